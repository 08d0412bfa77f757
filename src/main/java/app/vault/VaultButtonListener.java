/*
 * Handles clicks on three vault screen controls, with the branch chosen by type. Type 1 acts only
 * when vault files are selected: it shows the progress bar and launches unlockAppVault with the
 * activity's view model. Type 0 shows an interstitial ad whose close handler,
 * VaultTrashResultListener type 1, opens the image and video picker. Any other type calls
 * performAction unless the activity reports it is already processing.
 */
package app.vault;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ads.nativead.InterstitialUtil;

import app.binding.ActivityVaultBinding;

import com.valledex.applock.ui.component.vault.VaultActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VaultButtonListener implements View.OnClickListener {

    /**
     * 1 and 0 pick their own branches; every other value takes the performAction branch.
     */
    public final int type;

    public final VaultActivity activity;


    public VaultButtonListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }
    @Override
    public final void onClick(View recentWrapper) {
        if (type == 1) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            boolean isSelectAll;
            // True when one or more files are selected; with none, the click does nothing.
            isSelectAll = activity.getViewModel().getSelectedVaultFiles().size() != 0;
            if (!isSelectAll) return;
            ActivityVaultBinding binding = activity.binding;
            if (binding == null) {
                // A null binding throws here, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // The progress bar stays until the coroutine's work hides it.
            progressBar.setVisibility(View.VISIBLE);
            VaultViewModel viewModel = activity.getViewModel();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The coroutine runs in a new scope on the main dispatcher, not tied to the activity.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UnlockAppVaultCoroutineKt.unlockAppVault(viewModel, continuation));
            return;
        } else  {

            if (type == 0) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String tag = InterstitialUtil.TAG;
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity,  new VaultTrashResultListener(activity, 1));
                return;


            } else {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Skips the action while isProcessing is set, so repeated taps do not start it
                // again.
                if (!activity.isProcessing) {
                    activity.performAction();
                }
                return;
            }
        }
    }
}
