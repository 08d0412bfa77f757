/*
 * Serves ProtectAppActivity twice: as the callback of an activity-result launcher and as its
 * window-insets listener. On a successful result it starts UpdateResultSearchCoroutine with the
 * activity's view model. On each insets pass it moves the toolbar below the status bar and the ad
 * frame above the navigation bar by setting margins. The insets path reads the activity's binding,
 * which must be set before insets arrive.
 */
package app.protect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.binding.ActivityProtectAppBinding;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewMarginsKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ProtectAppResultListener implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final ProtectAppActivity activity;

    public ProtectAppResultListener(ProtectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult it = (ActivityResult) result;
        int i = ProtectAppActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // -1 is Activity.RESULT_OK
        if (it.getResultCode() == -1) {
            AppProtectViewModel viewModel = activity.getViewModel();
            // getClass throws NullPointerException if getViewModel returned null, before the
            // coroutine is built.
            viewModel.getClass();
            new UpdateResultSearchCoroutine(viewModel).update();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = ProtectAppActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // 1 = status bars, 2 = navigation bars
        Insets statusBarInsets = windowInsets.getInsets(1);
        Intrinsics.checkNotNullExpressionValue(statusBarInsets, "insets.getInsets(WindowI\u2026Compat.Type.statusBars())");
        Insets navigationBarInsets = windowInsets.getInsets(2);
        Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "insets.getInsets(WindowI\u2026at.Type.navigationBars())");
        // A margin is set only for a positive inset, so a zero inset leaves the earlier margin in
        // place. Example: a status-bar top of 63 px gives the toolbar a 63 px top margin.
        if (statusBarInsets.top > 0) {
            ActivityProtectAppBinding activityProtectAppBinding = activity.binding;
            if (activityProtectAppBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toolbar toolbar = activityProtectAppBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            ViewMarginsKt.setTopMargin(statusBarInsets.top, toolbar);
        }

        if (navigationBarInsets.bottom > 0) {
            ActivityProtectAppBinding activityProtectAppBinding = activity.binding;
            if (activityProtectAppBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayout = activityProtectAppBinding.nativeAds.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.nativeAds.root");
            ViewMarginsKt.setBottomMargin(navigationBarInsets.bottom, frameLayout);
        }
        // The insets are returned unconsumed, so child views still receive the same values.
        return windowInsets;
    }
}
