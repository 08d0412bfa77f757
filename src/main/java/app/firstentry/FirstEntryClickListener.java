/*
 * Handles two clicks on the first-entry screen, chosen by id. Id 0 may show an interstitial ad
 * with FirstEntryTabListener as its close callback. Any other id opens PremiumActivity without
 * finishing the current activity.
 */
package app.firstentry;

import android.content.Intent;
import android.view.View;

import ads.nativead.InterstitialUtil;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.premium.PremiumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FirstEntryClickListener implements View.OnClickListener {
    public final int id;
    public final FirstEntryActivity activity;

    public FirstEntryClickListener(FirstEntryActivity firstEntryActivity,
                                   int id) {
        this.id = id;
        this.activity = firstEntryActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        FirstEntryActivity activity = this.activity;
        switch (id) {
            case 0:
                int i1 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // areEqual compares with equals, so the ad shows only when the unlock result holds
                // false. A true value or a null value makes the click do nothing.
                if (Intrinsics.areEqual(activity.getViewModel().getUnlockResult().getValue(),
                        Boolean.FALSE)) {
                    String tag = InterstitialUtil.TAG;
                    InterstitialUtil.InstanceHolder.INSTANCE.showAd(
                            activity, new FirstEntryTabListener(activity));
                    return;
                }
                return;
            default:
                int i2 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing is checked before this launch, so every click with this id opens another
                // PremiumActivity.
                activity.startActivity(
                        new Intent(activity, PremiumActivity.class));
                return;
        }
    }

}
