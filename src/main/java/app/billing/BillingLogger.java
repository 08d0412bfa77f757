/*
 * Sends billing log records or, in its other role, registers a receiver for purchase broadcasts.
 * Which role an instance plays depends on the constructor, because both fields are typed Object
 * and each method casts them. The first constructor stores a BillingLogSender as handler and the
 * zzio config as context, which logFailure and logSuccess use. The second stores an Android
 * Context and a PurchaseBroadcastReceiver built with this instance, which registerPurchaseReceiver
 * needs. Calling a method on the wrong kind of instance ends in a ClassCastException, which only
 * the logging methods swallow.
 */
package app.billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;

import compat.ReceiverCompat;

public final class BillingLogger {
    public final Object handler;
    public final Object context;

    public BillingLogger(Context context, zzio config) {
        this.handler = new BillingLogSender(context);
        this.context = config;
    }

    public BillingLogger(Context context, PurchasesListener listener, BillingLogger logger) {
        this.context = context;
        this.handler = new PurchaseBroadcastReceiver(this, listener, logger);
    }

    public final void logFailure(zzhy event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            Object obj = this.context;
            // The config is optional: a null one leaves the builder's config unset, and the event
            // is still sent.
            if (obj != null) {
                builder.zzk((zzio) obj);
            }
            builder.zzi(event);
            ((BillingLogSender) this.handler).send((zziv) builder.zzc());
        } catch (Throwable unused) {
            // Any failure while building or sending, including a wrong cast of handler, is only
            // reported through zzb.zzk and never reaches the caller.
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    public final void logSuccess(zzic event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            Object obj = this.context;
            if (obj != null) {
                builder.zzk((zzio) obj);
            }
            builder.zzj(event);
            ((BillingLogSender) this.handler).send((zziv) builder.zzc());
        } catch (Throwable unused) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    public final void registerPurchaseReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        Context context = (Context) this.context;
        context.getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseBroadcastReceiver receiver = (PurchaseBroadcastReceiver) this.handler;
        // The lock on the receiver and its registered flag make registration happen at most once
        // per receiver, even when this method is called again or from several threads.
        synchronized (receiver) {
            if (!receiver.registered) {
                // API level 33 and up goes through ReceiverCompat.register, while older levels
                // call Context.registerReceiver directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.register(context, (PurchaseBroadcastReceiver) receiver.parent.handler, intentFilter);
                } else {
                    BillingLogger billingLogger = receiver.parent;
                    ((Context) billingLogger.context).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchaseBroadcastReceiver) billingLogger.handler, intentFilter);
                }
                receiver.registered = true;
            }
        }
    }
}
