/*
 * Tests the premium purchase screen against billing clients that never reach a store. The first
 * test feeds made-up product details through PurchaseUpdateListener so the prices render. It then
 * swaps in FlowRecorder to capture which subscription offer each buy tap launches. The second test
 * pulls the purchases-updated listener out of the screen's client by reflection and replays
 * purchase updates. It checks that only a successful, unacknowledged purchase in the bought state
 * sets the premium preference and restarts at the launcher. Product details and purchases are
 * built from JSON strings holding the fields the billing library parses.
 */
package com.valledex.applock.ui.component.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.*;
import com.valledex.applock.AppRule;
import com.valledex.applock.ui.component.launch.LauncherActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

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

    /**
     * Response code 0 is the billing library's OK code; this one instance is returned by every
     * stubbed call.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    /** Reaches no store either; records the flow it is asked to launch. */
    private static final class FlowRecorder extends BillingClient {
        /**
         * Params of the most recent flow; null until the first buy tap.
         */
        BillingFlowParams launched;

        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launched = params;
            return OK;
        }

        /** The offer of the flow launched last (the library names its getters zzh and zzb). */
        String launchedOffer() {
            // Takes only the first product params of the flow and returns its offer token; it
            // throws a NullPointerException if no flow was launched yet.
            return ((BillingFlowParams.ProductDetailsParams) launched.zzh().get(0)).zzb();
        }

        @Override public int getConnectionState() { return 0; }
        @Override public BillingResult isFeatureSupported(String feature) { return OK; }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return OK; }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return OK; }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return OK; }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void endConnection() { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
        @Override public void startConnection(BillingClientStateListener l) { }
        /**
         * Reports ready, so readiness checks pass even though startConnection here never calls its
         * listener.
         */
        @Override public boolean isReady() { return true; }
    }

    /**
     * Builds one subscription offer whose token is "token-" plus the base plan id, so a launched
     * token names its plan: offer("applock-weekly-cost", "$1") gives token-applock-weekly-cost
     * with formatted price $1.
     */
    private static String offer(String basePlan, String price) {
        return "{\"basePlanId\":\"" + basePlan + "\",\"offerIdToken\":\"token-" + basePlan + "\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":1,"
                + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}";
    }

    /**
     * Builds an app_lock_pro purchase from minimal JSON with the given purchaseState and
     * acknowledged flag; the signature string is arbitrary.
     */
    private static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"app_lock_pro\",\"purchaseToken\":\"t\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}", "sig");
    }

    /** The purchases-updated listener the screen gave its billing client. */
    private static PurchasesUpdatedListener purchasesListener(PremiumActivity activity) throws Exception {
        // Looks through each field of the client, then through each field of that field's value,
        // for one declared exactly as PurchasesUpdatedListener. It returns the first match, so a
        // listener held deeper or declared under another type is not found.
        for (Field field : activity.billingClient.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object part = field.get(activity.billingClient);
            for (Field inner : part == null ? new Field[0] : part.getClass().getDeclaredFields()) {
                if (inner.getType() == PurchasesUpdatedListener.class) {
                    inner.setAccessible(true);
                    return (PurchasesUpdatedListener) inner.get(part);
                }
            }
        }
        throw new AssertionError("no purchases-updated listener");
    }

    @Test
    public void eachPlanItemSelectsItsPlanAndBuyingLaunchesItsOfferButLeavesPremiumOff() throws Exception {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Idling lets the screen finish its start-up work, after which the yearly plan is the
        // default selection.
        app.idleMainLooper(1000);
        assertEquals("applock-yearly-cost", activity.selectedPlanId);
        assertTrue(activity.getBinding().itemYearly.isSelected());

        // ProductDetails has no public constructor, so its JSON-taking one is opened by
        // reflection.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        ProductDetails product = details.newInstance("{\"productId\":\"app_lock_pro\",\"type\":\"subs\","
                + "\"title\":\"Pro\",\"name\":\"Pro\",\"description\":\"\",\"skuDetailsToken\":\"s\","
                + "\"subscriptionOfferDetails\":[" + offer("applock-weekly-cost", "$1") + ","
                + offer("applock-monthly-cost", "$3") + "," + offer("applock-yearly-cost", "$20") + ","
                + offer("applock-month-per-week-cost", "$0.75") + "," + offer("applock-year-per-week-cost", "$0.40") + "]}");
        // Passing the details and an empty purchase list through the listener fills the price
        // views the way a real query result would.
        PurchaseUpdateListener listener = new PurchaseUpdateListener(activity);
        listener.onProductDetailsResponse(OK, new ArrayList<>(Arrays.asList(product)));
        listener.onQueryPurchasesResponse(OK, Collections.emptyList());
        app.idleMainLooper(100);
        // Swapped in after the details are shown, so every later buy tap is captured here instead
        // of going to the screen's own client.
        FlowRecorder store = new FlowRecorder();
        activity.billingClient = store;
        assertEquals("$1", activity.getBinding().tvPriceWeekly.getText().toString());
        assertEquals("$3", activity.getBinding().tvPriceMonthly.getText().toString());
        assertEquals("$20", activity.getBinding().tvPriceYearly.getText().toString());
        // Only the two per-week prices get a " / week" suffix; the weekly, monthly and yearly
        // prices show exactly as given.
        assertEquals("$0.75 / week", activity.getBinding().tvPriceMonthPerWeek.getText().toString());
        assertEquals("$0.40 / week", activity.getBinding().tvPriceYearPerWeek.getText().toString());

        activity.getBinding().itemWeekly.performClick();
        assertEquals("applock-weekly-cost", activity.selectedPlanId);
        assertTrue(activity.getBinding().itemWeekly.isSelected());
        assertFalse(activity.getBinding().itemYearly.isSelected());
        activity.getBinding().tvBuy.performClick();
        app.idleMainLooper(500);
        // The token carries the plan id, which proves the buy tap used the selected weekly plan
        // rather than the default yearly one.
        assertEquals("token-applock-weekly-cost", store.launchedOffer());

        activity.getBinding().itemMonthly.performClick();
        assertEquals("applock-monthly-cost", activity.selectedPlanId);
        assertFalse(activity.getBinding().itemWeekly.isSelected());
        activity.getBinding().tvBuy.performClick();
        app.idleMainLooper(500);
        assertEquals("token-applock-monthly-cost", store.launchedOffer());
        // Launching a flow alone grants nothing: premium stays off and no screen starts until a
        // purchase is reported.
        assertFalse(app.prefs().getBoolean("prefs_premium_key", false));
        assertNull(app.awaitNextStartedActivity(activity, 500));
    }

    @Test
    public void onlyAPurchaseReportedBoughtStoresPremiumAndRestartsAtTheLauncher() throws Exception {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Taken from the screen's own client, so the updates below take the same path as updates
        // from the store.
        PurchasesUpdatedListener updates = purchasesListener(activity);

        // purchaseState 4 is pending; a failed result hands over nothing; an acknowledged
        // purchase found by the query was handled before.
        updates.onPurchasesUpdated(OK, Arrays.asList(purchase(4, false)));
        updates.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), Arrays.asList(purchase(0, false)));
        new PurchaseUpdateListener(activity).onQueryPurchasesResponse(OK, Arrays.asList(purchase(0, true)));
        // Half a second with no started activity and no premium flag shows that all three were
        // ignored.
        assertNull(app.awaitNextStartedActivity(activity, 500));
        assertFalse(app.prefs().getBoolean("prefs_premium_key", false));

        // State 0 with acknowledged false is the one case here that counts as a new purchase.
        updates.onPurchasesUpdated(OK, Arrays.asList(purchase(0, false)));
        Intent next = app.awaitNextStartedActivity(activity, 1000);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.prefs().getBoolean("prefs_premium_key", false));
    }
}
