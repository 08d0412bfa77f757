/*
 * Routes vault menu clicks by type. Type 1 shows an interstitial ad, then VaultResultListener type
 * 2 opens the trash screen when the ad closes. Type 0 shows an ad with VaultActivityCallbacks as
 * its close handler. Any other type opens the input dialog with an empty initial string.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ads.nativead.InterstitialUtil;

import com.valledex.applock.ui.component.vault.VaultActivity;

public final class VaultMenuClickListener implements View.OnClickListener {

    public final int type;

    public final VaultActivity activity;

    public VaultMenuClickListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }

    @Override
    public final void onClick(View view) {
        if (type==1) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String tag = InterstitialUtil.TAG;
            // VaultResultListener's onAdClosed ignores its type and launches TrashActivity through
            // trashLauncher.
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, new VaultResultListener(activity, 2));
            return;


        } else if(type==0) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String tag = InterstitialUtil.TAG;
            InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, new VaultActivityCallbacks(activity));
            return;

        } else {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // An empty string is passed as the dialog's initial text.
            activity.showInputDialog(new String());
        }
    }
}
