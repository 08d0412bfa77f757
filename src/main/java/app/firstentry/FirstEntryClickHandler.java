/*
 * Handles two clicks on the first-entry screen, chosen by id. Id 0 calls proceed on the activity
 * unless its isBusy flag is set. Any other id saves every app the view model marks as locked, each
 * on its own IO coroutine. It then either shows an interstitial ad whose close callback continues
 * the flow, or navigates at once: to one of three home screens when setup is completed, otherwise
 * to SetupActivity, finishing the activity in both direct cases.
 */
package app.firstentry;

import android.content.Intent;
import android.view.View;

import ads.nativead.InterstitialUtil;
import ads.nativead.NativeAdHelper;
import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.home.HomeActivity3;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import runtime.ViewModelScopeProvider;

import java.util.ArrayList;

public final class FirstEntryClickHandler implements View.OnClickListener {
    public final int id;
    public final FirstEntryActivity activity;

    public FirstEntryClickHandler(FirstEntryActivity firstEntryActivity,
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
                // The isBusy guard drops taps while the activity is busy; such a click is ignored,
                // not queued.
                if (!activity.isBusy) {
                    activity.proceed();
                }
                return;
            default:
                int i2 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppLockViewModel viewModel = activity.getViewModel();
                // Persist every app the user marked as locked
                for (AppProtect appProtect : (ArrayList<AppProtect>)
                        viewModel.getAllApps()) {
                    if (appProtect.isLock()) {
                        // One coroutine is launched per locked app, in the view model's scope on
                        // the IO dispatcher. They are not awaited, so the navigation below can
                        // start before any save finishes. With five apps of which two are locked,
                        // two coroutines start.
                        BuildersKt.launch(
                                ViewModelScopeProvider.getViewModelScope(viewModel),
                                Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveLockedAppBlock(
                                        viewModel, appProtect, null));
                    }
                }
                int i3 = NativeAdHelper.NONE;
                NativeAdHelper.Companion companion =
                        NativeAdHelper.Companion;
                companion.getClass();
                // The ad flag is checked first. When it is on, setup completion only decides which
                // close callback the ad gets; when it is off, setup completion decides the direct
                // destination.
                if (NativeAdHelper.isShowInterBeforeHome()) {
                    if (FirstEntryActivity.isSetupCompleted()) {
                        String tag = InterstitialUtil.TAG;
                        InterstitialUtil.InstanceHolder.INSTANCE.showAd(
                                activity,
                                new FirstEntryInsetsListener(activity));
                    } else {
                        String tag = InterstitialUtil.TAG;
                        InterstitialUtil.InstanceHolder.INSTANCE.showAd(
                                activity,
                                new FirstEntryAdCallback(activity, 1));
                    }
                } else if (FirstEntryActivity.isSetupCompleted()) {
                    // A home screen type of 1 opens HomeActivity, 2 opens HomeActivity2, and any
                    // other value, such as 0 or 3, opens HomeActivity3.
                    if (NativeAdHelper.getHomeScreenType() == 1L) {
                        activity.startActivity(
                                new Intent(activity, HomeActivity.class));
                    } else if (NativeAdHelper.getHomeScreenType() ==
                            2L) {
                        activity.startActivity(new Intent(
                                activity, HomeActivity2.class));
                    } else {
                        activity.startActivity(new Intent(
                                activity, HomeActivity3.class));
                    }
                    activity.finish();
                } else {
                    activity.startActivity(
                            new Intent(activity, SetupActivity.class));
                    activity.finish();
                }
                return;
        }
    }

}
