package premium.billing;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.valledex.applock.ui.component.premium.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the purchases query result and the product details result for PremiumActivity.
 */
public final class PurchaseUpdateListener implements PurchasesResponseListener {

    public final PremiumActivity activity;

    public PurchaseUpdateListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    /**
     * Called with the user's purchases.
     * Hides the loading indicator and hands each purchased, not yet acknowledged purchase to the activity.
     *
     * @param billingResult result of the purchases query.
     * @param purchaseList  purchases owned by the user.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        // Only response code 0 (OK) is handled; on any other code the loading indicator stays
        // visible and no purchase is processed.
        if (billingResult.getResponseCode() == 0) {
            // Hiding the indicator goes through runOnUiThread because this callback may arrive off
            // the main thread, and views must only be touched on it.
            this.activity.runOnUiThread(new PremiumRunnable(activity, 0));

            // An empty list just leaves the indicator hidden; already acknowledged or pending
            // purchases are skipped, so handlePurchase sees each purchase at most once per query.
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    this.activity.handlePurchase(purchase);
                }
            }
        }
    }

    /**
     * Called when product details are available.
     * Stores the product details and posts the formatted price of each plan.
     *
     * @param billingResult      result of the product details query.
     * @param productDetailsList details of the available products.
     */
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList<ProductDetails> productDetailsList) {
        PremiumViewModel viewModel = ((PremiumViewModel) this.activity.viewModelLazy.getValue());
        // An empty result keeps the previously stored details, so the buy button can still use the
        // last known product.
        if (!productDetailsList.isEmpty()) {
            ArrayList<ProductDetails> productDetails = viewModel.productDetailsList;
            // Cleared before refilling so repeated queries never accumulate duplicate entries.
            productDetails.clear();
            productDetails.addAll(productDetailsList);

            // Only the first product is read for prices; a null offer list (for example, a
            // non-subscription product) posts no prices at all.
            List<ProductDetails.SubscriptionOfferDetails> pricingList = productDetailsList.get(0).getSubscriptionOfferDetails();
            if (pricingList == null) return;
            int size = pricingList.size();
            for (int priceIndex = 0; priceIndex < size; priceIndex++) {
                int phaseSize = pricingList.get(priceIndex).getPricingPhases().getPricingPhaseList().size();
                // Every pricing phase posts to the same LiveData, so for a plan with several
                // phases the last phase's price is the one that remains.
                for (int phaseIndex = 0; phaseIndex < phaseSize; phaseIndex++) {
                    String price = pricingList.get(priceIndex).getPricingPhases().getPricingPhaseList().get(phaseIndex).getFormattedPrice();
                    // Unknown base plan ids are ignored; these ids must match the plans configured
                    // for the product, or their price is never shown.
                    switch (pricingList.get(priceIndex).getBasePlanId()) {
                        case "applock-weekly-cost":
                            ((MutableLiveData) viewModel.weeklyPriceLazy.getValue()).postValue(price);
                            break;
                        case "applock-month-per-week-cost":
                            ((MutableLiveData) viewModel.monthPerWeekPriceLazy.getValue()).postValue(price);
                            break;
                        case "applock-monthly-cost":
                            ((MutableLiveData) viewModel.monthlyPriceLazy.getValue()).postValue(price);
                            break;
                        case "applock-year-per-week-cost":
                            ((MutableLiveData) viewModel.yearPerWeekPriceLazy.getValue()).postValue(price);
                            break;
                        case "applock-yearly-cost":
                            ((MutableLiveData) viewModel.yearlyPriceLazy.getValue()).postValue(price);
                            break;
                    }
                }
            }
        }
    }
}
