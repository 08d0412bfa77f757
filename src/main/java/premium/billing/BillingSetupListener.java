package premium.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.valledex.applock.ui.component.premium.PremiumActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Billing connection listener of PremiumActivity.
 * Queries the subscription product once billing is set up and reconnects when the service disconnects.
 */
public final class BillingSetupListener implements BillingClientStateListener {

    public final PremiumActivity activity;

    public BillingSetupListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    /**
     * Called when the billing setup process completes.
     * Retrieves subscription details if setup is successful.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is OK; on failure no product query is made and no retry happens here.
        if (billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Product[] productArr = new QueryProductDetailsParams.Product[1];
            QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
            builder.setProductId("app_lock_pro");
            // "subs" queries subscriptions, matching the subscription offer details read in
            // PurchaseUpdateListener.
            builder.setProductType("subs");
            productArr[0] = builder.build();
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>(Arrays.asList(productArr));

            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            // Rejects an empty list and products of different types.
            paramsBuilder.setProductList(productList);

            QueryProductDetailsParams params = paramsBuilder.build();
            BillingClient billingClient = activity.billingClient;

            if (billingClient != null) {
                PurchaseUpdateListener listener = new PurchaseUpdateListener(activity);

                // The billing library delivers the details as an ArrayList.
                billingClient.queryProductDetailsAsync(params, (result, list) -> listener.onProductDetailsResponse(result, (ArrayList<ProductDetails>) list));
            } else Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        }
    }

    /**
     * Called when the billing service disconnects.
     * Attempts to reconnect to the billing service.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        PremiumActivity premiumActivity = activity;
        BillingClient billingClient = premiumActivity.billingClient;

        if (billingClient != null) {
            // Each reconnect uses a new listener, so a successful reconnect queries the product
            // details again.
            billingClient.startConnection(new BillingSetupListener(premiumActivity));
        } else Intrinsics.throwUninitializedPropertyAccessException("billingClient");
    }
}
