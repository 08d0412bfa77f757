package com.valledex.applock.ui.component.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.launch.LauncherActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premium.billing.PurchaseUpdateListener;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    private static String offer(String basePlan, String price) {
        return "{\"basePlanId\":\"" + basePlan + "\",\"offerIdToken\":\"token-" + basePlan + "\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":1,"
                + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}";
    }

    private static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"app_lock_pro\",\"purchaseToken\":\"t\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}", "sig");
    }

    @Test
    public void opensUnpaidShowsThePlanPricesAndBuyingWithoutAStoreLeavesPremiumOff() throws Exception {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        app.idleMainLooper(1000);
        assertEquals("applock-yearly-cost", activity.selectedPlanId);
        assertTrue(activity.getBinding().itemYearly.isSelected());

        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        ProductDetails product = details.newInstance("{\"productId\":\"app_lock_pro\",\"type\":\"subs\","
                + "\"title\":\"Pro\",\"name\":\"Pro\",\"description\":\"\",\"skuDetailsToken\":\"s\","
                + "\"subscriptionOfferDetails\":[" + offer("applock-weekly-cost", "$1") + ","
                + offer("applock-monthly-cost", "$3") + "," + offer("applock-yearly-cost", "$20") + ","
                + offer("applock-month-per-week-cost", "$0.75") + "," + offer("applock-year-per-week-cost", "$0.40") + "]}");
        new PurchaseUpdateListener(activity).onProductDetailsResponse(OK, new ArrayList<>(Arrays.asList(product)));
        app.idleMainLooper(100);
        assertEquals("$1", activity.getBinding().tvPriceWeekly.getText().toString());
        assertEquals("$3", activity.getBinding().tvPriceMonthly.getText().toString());
        assertEquals("$20", activity.getBinding().tvPriceYearly.getText().toString());
        assertEquals("$0.75 / week", activity.getBinding().tvPriceMonthPerWeek.getText().toString());
        assertEquals("$0.40 / week", activity.getBinding().tvPriceYearPerWeek.getText().toString());

        activity.getBinding().tvBuy.performClick();
        app.idleMainLooper(1000);
        assertFalse(app.prefs().getBoolean("prefs_premium_key", false));
        assertNull(app.awaitNextStartedActivity(activity, 500));
    }

    @Test
    public void onlyABoughtUnacknowledgedPurchaseStoresPremiumAndRestartsAtTheLauncher() throws Exception {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        PurchaseUpdateListener listener = new PurchaseUpdateListener(activity);

        // purchaseState 4 is pending; an acknowledged purchase was handled before.
        listener.onQueryPurchasesResponse(OK, Arrays.asList(purchase(4, false), purchase(0, true)));
        assertNull(app.awaitNextStartedActivity(activity, 500));
        assertFalse(app.prefs().getBoolean("prefs_premium_key", false));

        listener.onQueryPurchasesResponse(OK, Arrays.asList(purchase(0, false)));
        Intent next = app.awaitNextStartedActivity(activity, 1000);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.prefs().getBoolean("prefs_premium_key", false));
        assertEquals(View.VISIBLE, activity.getBinding().pbLoading.getVisibility());
    }
}
