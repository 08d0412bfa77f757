package app.vault;

import ag.k_2;

import android.view.View;

import ads.nativead.InterstitialUtil;

import app.binding.ActivityVaultBinding;

import com.valledex.applock.ui.component.vault.VaultActivity;

import kg.d0_2;
import kg.q0_2;

import pg.n_2;

/**
 * Type 1 runs on the selected files, type 0 shows an ad before the picker, any other type runs
 * performAction.
 */
public final class VaultButtonListener implements View.OnClickListener {

    public final int type;

    public final VaultActivity activity;


    public VaultButtonListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }
    @Override
    public final void onClick(View recentWrapper) {
        if (type == 1) {
            k_2.f(activity, "this$0");
            boolean isSelectAll;
            // Does nothing when no files are selected.
            isSelectAll = activity.getViewModel().selectedVaultFiles.size() != 0;
            if (!isSelectAll) return;
            ActivityVaultBinding binding = activity.binding;
            if (binding == null) {
                k_2.m("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            k_2.e(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE; the progress bar stays until the coroutine's work hides it.
            progressBar.setVisibility(0);
            VaultViewModel viewModel = activity.getViewModel();
            qg.c_2 defaultDispatcher = q0_2.a;
            kg.e_2.c(d0_2.a(n_2.a), null, new UnlockAppVaultCoroutine(viewModel, null), 3);
            return;
        } else  {

            if (type == 0) {
                k_2.f(activity, "this$0");
                String tag = InterstitialUtil.TAG;
                InterstitialUtil.Instance.INSTANCE.showAd(activity,  new VaultTrashResultListener(activity, 1));
                return;


            } else {
                k_2.f(activity, "this$0");
                // Skips the tap while an earlier action is still running, so a double tap does not
                // repeat it.
                if (!activity.isProcessing) {
                    activity.performAction();
                }
                return;
            }
        }
    }
}
