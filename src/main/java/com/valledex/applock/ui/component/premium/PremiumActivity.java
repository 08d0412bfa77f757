/*
 * Ties the Play Billing client to the plan screen: onCreate builds and connects it, onResume
 * queries owned subscriptions, and onDestroy ends the connection. The view model supplies the
 * price texts and the ProductDetails to buy. When selectedProductData emits, launchPurchase finds
 * the offer whose base plan id equals selectedPlanId and starts the billing flow for it.
 * handlePurchase is the step that records a bought plan and moves on.
 */
package com.valledex.applock.ui.component.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseLockActivity;
import app.binding.PremiumPlanBinding;
import app.click.ActionClickListener2;
import app.ui.click.ResetClickListener;
import app.util.AppPreferences;
import callbacks.AdCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bgstudio.applock.evnemex.R;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

import premium.billing.BillingSetupListener;
import premium.billing.PremiumClickListener;
import premium.billing.PremiumRunnable;
import premium.billing.PremiumViewModel;
import premium.billing.PurchaseUpdateListener;

/**
 * The premium subscription plans of product "app_lock_pro": shows the prices of the base plans,
 * lets the user pick one and buy it; a purchase is acknowledged, stored as "prefs_premium_key" and
 * the app restarts from the launcher.
 */
public final class PremiumActivity extends BaseLockActivity {
    public static int classInit;

    public PremiumPlanBinding binding;

    public BillingClient billingClient;

    /** The base plan bought by the buy button; the plan items set it, yearly at first. */
    public String selectedPlanId;

    /**
     * Lazy, so the view model is first created when setupObservers reads it.
     */
    public final Lazy<PremiumViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(PremiumViewModel.class));

    public PremiumPlanBinding getBinding() {
        return binding;
    }

    @Override
    public void setupListeners() {
        binding = PremiumPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBuy.setOnClickListener(new PremiumClickListener(this, binding));
        binding.itemYearly.setOnClickListener(new PremiumClickListener(binding, this));
        binding.itemWeekly.setOnClickListener(new ActionClickListener2(10, binding, this));
        binding.itemMonthly.setOnClickListener(new ResetClickListener(5, binding, this));
        // Clicking yearly in code runs its listener, which makes yearly the selection before any
        // user tap.
        binding.itemYearly.callOnClick();
    }

    @Override
    public void setupObservers() {
        PremiumViewModel viewModel = viewModelLazy.getValue();
        // The three plain prices are shown as given; the two per-week prices go through
        // premium_per_week.
        showPrice(viewModel.weeklyPriceData, binding.tvPriceWeekly, false);
        showPrice(viewModel.monthlyPriceData, binding.tvPriceMonthly, false);
        showPrice(viewModel.yearlyPriceData, binding.tvPriceYearly, false);
        showPrice(viewModel.monthPerWeekPriceData, binding.tvPriceMonthPerWeek, true);
        showPrice(viewModel.yearPerWeekPriceData, binding.tvPriceYearPerWeek, true);
        // false: the buy button was pressed without a network.
        viewModel.purchasedData.observe(this, purchased -> {
            // Only FALSE shows the toast; TRUE and null are ignored here.
            if (Boolean.FALSE.equals(purchased)) {
                Toast.makeText(this, R.string.premium_no_internet, Toast.LENGTH_SHORT).show();
            }
        });
        // The cast expects the LiveData to hold ProductDetails; a null value reaches
        // launchPurchase, which returns at once.
        viewModel.selectedProductData.observe(this, product -> launchPurchase((ProductDetails) product));
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Purchases made in the billing flow come back here (AdCallback.onPurchasesUpdated).
        billingClient = BillingClient.newBuilder(this)
                .setListener(new AdCallback(this, 0))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The connection is set up asynchronously, and BillingSetupListener receives the setup
        // result.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Owned subscriptions not yet acknowledged are handled here, also after the billing flow.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new PurchaseUpdateListener(this));
    }

    @Override
    public void onDestroy() {
        // Closes the connection opened in onCreate.
        billingClient.endConnection();
        super.onDestroy();
    }

    /** Acknowledges a bought subscription, stores premium and restarts the app at the launcher. */
    public void handlePurchase(Purchase purchase) {
        // Only PURCHASED counts; pending and unspecified purchases return here.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // An acknowledgement is sent only once per purchase. One already acknowledged, such as a
        // purchase found again on a later onResume, goes straight to storing premium.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
        }
        AppPreferences.putBoolean("prefs_premium_key", true);
        // Posted to the UI thread because billing callbacks may arrive on another thread;
        // PremiumRunnable kind 1 continues from here.
        runOnUiThread(new PremiumRunnable(this, 1));
    }

    private void launchPurchase(ProductDetails product) {
        // A null product, or one with no subscription offers, is ignored.
        if (product == null || product.getSubscriptionOfferDetails() == null) {
            return;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : product.getSubscriptionOfferDetails()) {
            // equals is called on the offer's id, so a null selectedPlanId matches nothing and no
            // flow starts.
            if (offer.getBasePlanId().equals(selectedPlanId)) {
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
                                        .setOfferToken(offer.getOfferToken()).build()))
                        .build());
                // Only the first matching offer is used: if the yearly base plan has two offers,
                // the flow starts with the first one's token.
                return;
            }
        }
    }

    private void showPrice(LiveData<?> price, TextView view, boolean perWeek) {
        // Plain prices are cast to String; per-week values are placed into premium_per_week.
        price.observe(this, value -> view.setText(perWeek ? getString(R.string.premium_per_week, value) : (String) value));
    }

    /** Marks every view of a plan's group as chosen or not. */
    public static void setGroupSelected(Group group, boolean selected) {
        // A Group's parent is cast to ConstraintLayout so that its referenced ids can be looked up
        // there.
        ConstraintLayout parent = (ConstraintLayout) group.getParent();
        // Ids not found in the parent are skipped.
        for (int id : group.getReferencedIds()) {
            View view = parent.getViewById(id);
            if (view != null) {
                view.setSelected(selected);
            }
        }
    }

    /**
     * Passes straight through to setGroupSelected.
     */
    public static void updateGroup(Group group, boolean selected) {
        setGroupSelected(group, selected);
    }

    /**
     * Passes straight through to setGroupSelected.
     */
    public static void setPlanGroupSelected(Group group, boolean selected) {
        setGroupSelected(group, selected);
    }
}
