/*
 * Handles clicks on the premium screen in a mode fixed by which constructor built it. In mode 0, a
 * buy click animates the buy button and then either hands the first loaded product to the view
 * model with a purchase flag, or flags false when offline. In mode 1, the clicked view and the
 * yearly group become selected, the weekly and monthly items and groups are cleared, and the
 * activity records the yearly plan id.
 */
package premium.billing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import app.binding.PremiumPlanBinding;
import app.util.NetworkUtilsKt;

import com.valledex.applock.ui.component.premium.PremiumActivity;

import kotlin.Lazy;

/**
 * Click handler of the premium screen: mode 0 starts buying the first product, mode 1 selects the yearly plan.
 */
public final class PremiumClickListener implements android.view.View.OnClickListener {

    public final PremiumActivity activity;
    public final PremiumPlanBinding binding;
    public final int mode;

    /**
     * Putting the activity first gives mode 0, the buy handler.
     */
    public PremiumClickListener(PremiumActivity activity, PremiumPlanBinding binding) {
        mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Putting the binding first gives mode 1, the yearly plan handler.
     */
    public PremiumClickListener(PremiumPlanBinding binding, PremiumActivity activity) {
        mode = 1;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                // The whole click, animation included, is ignored while the loading indicator's
                // visibility equals 0.
                if (activity.getBinding().pbLoading.getVisibility() != 0) {
                    TextView tvBuy = binding.tvBuy;
                    // Both axes scale from 1.05 back to 1.0 over 300 ms.
                    ObjectAnimator scaleXShrink = ObjectAnimator.ofFloat(tvBuy, "scaleX", 1.05f, 1.0f);
                    ObjectAnimator scaleYShrink = ObjectAnimator.ofFloat(tvBuy, "scaleY", 1.05f, 1.0f);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(scaleXShrink, scaleYShrink);
                    animatorSet.setDuration(300L);
                    animatorSet.start();

                    PremiumViewModel premiumViewModel = (PremiumViewModel) activity.viewModelLazy.getValue();
                    boolean isNetworkAvailable = NetworkUtilsKt.isNetworkAvailable(activity);
                    Lazy purchasedData = premiumViewModel.purchasedLazy;
                    if (isNetworkAvailable) {
                        // PurchaseUpdateListener.onProductDetailsResponse fills this list, and
                        // while it is empty an online click posts nothing. setValue delivers the
                        // product at once on the main thread, while postValue delivers the flag
                        // later.
                        if (premiumViewModel.productDetailsList.size() != 0) {
                            ((MutableLiveData) purchasedData.getValue()).postValue(true);
                            ((MutableLiveData) premiumViewModel.selectedProductLazy.getValue()).setValue(premiumViewModel.productDetailsList.get(0));
                        }
                    } else {
                        ((MutableLiveData) purchasedData.getValue()).postValue(false);
                    }
                }
                break;


            case 1:
                view.setSelected(true);
                PremiumPlanBinding premiumPlanBinding = this.binding;
                premiumPlanBinding.itemWeekly.setSelected(false);
                premiumPlanBinding.itemMonthly.setSelected(false);
                // Matches the yearly base plan id that PurchaseUpdateListener uses when it posts
                // the yearly price.
                activity.selectedPlanId = "applock-yearly-cost";
                Group groupItemWeekly = premiumPlanBinding.groupItemWeekly;
                PremiumActivity.setGroupSelected(groupItemWeekly, false);
                Group groupItemMonthly = premiumPlanBinding.groupItemMonthly;
                PremiumActivity.setGroupSelected(groupItemMonthly, false);
                Group groupItemYearly = premiumPlanBinding.groupItemYearly;
                PremiumActivity.setGroupSelected(groupItemYearly, true);
        }
    }
}
