/*
 * Turns each AdMob paid event into Adjust reports. The value in micros becomes a currency amount,
 * which is sent once as ad revenue from source admob_sdk and once as a revenue event. The listener
 * holds no state.
 */
package ads.nativead;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paid-event listener of the AdMob banner and native ads. Moved unchanged out of the merged
 * dispatcher app.dispatch.SwitchHandler (kind 10), whose other branches serve SDK internals.
 */
public final class AdMobRevenueListener implements OnPaidEventListener {
    @Override
    public void onPaidEvent(AdValue value) {
        // Both checks throw NullPointerException before anything is tracked, so a null value or
        // currency code reports nothing.
        Intrinsics.checkNotNullParameter(value, "it");
        long valueMicros = value.getValueMicros();
        String currencyCode = value.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "it.currencyCode");
        // Reports the AdMob revenue to Adjust both as ad revenue and as a revenue event.
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // Micros are divided by one million, for example 2500000 micros gives 2.5; the float
        // literal makes the division run in float precision.
        double amount = valueMicros / 1E06F;
        // The amount is paired with the ad's own currency code; no conversion is done.
        revenue.setRevenue(amount, currencyCode);
        Adjust.trackAdRevenue(revenue);
        // The same amount and currency go to both the ad revenue call and this event.
        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        event.setRevenue(amount, currencyCode);
        Adjust.trackEvent(event);
    }
}
