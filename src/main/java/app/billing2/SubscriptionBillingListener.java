/*
 * Waits for the billing connection callback; when its result code is 0, it asks queryer for
 * purchases of type "subs". Disconnection does nothing.
 */
package app.billing2;

import android.content.Context;

import app.billing.b_2;
import app.billing.c_2;
import app.billing.d_2;
import app.billing.l_2;

import kotlin.jvm.internal.Intrinsics;

import y.e1_2;

public final class SubscriptionBillingListener implements d_2 {
    public final b_2 queryer;
    public final Context context;

    public SubscriptionBillingListener(c_2 client, Context context) {
        this.queryer = client;
        this.context = context;
    }

    // Once the connection is set up, queries the subscription purchases.
    @Override // c4.d_2
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any code other than 0 skips the query.
        if (billingResult.a == 0) {
            l_2.a_2 builder = new l_2.a_2();
            builder.a = "subs";
            // The e1_2 gets the setup result and the stored context along with the query.
            this.queryer.a(new l_2(builder), new e1_2(1, billingResult, this.context));
        }
    }

    @Override // c4.d_2
    public final void onBillingServiceDisconnected() {
    }
}
