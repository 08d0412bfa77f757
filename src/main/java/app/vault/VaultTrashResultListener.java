package app.vault;

import ag.k_2;

import android.content.Intent;

import ads.nativead.InterstitialUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;

import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;
import com.valledex.applock.ui.component.vault.VaultActivity$m;

import kg.d0_2;
import kg.q0_2;

/**
 * onActivityResult reloads the vault when the trash screen reports a change; onAdClosed picks the
 * next screen by type.
 */
public final class VaultTrashResultListener implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {

    public final int type;


    public final VaultActivity activity;


    public VaultTrashResultListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        a_2 it = (a_2) obj;
        k_2.f(activity, "this$0");
        if (it.b != -1) return;

        Intent intent = it.c;
        // Reloads only on RESULT_OK with key_trash_back set; a missing intent counts as false.
        boolean booleanValue = (intent != null) && intent.getBooleanExtra("key_trash_back", false);
        if (!booleanValue) return;

        kg.e_2.c(d0_2.a(q0_2.b), null, new VaultActivity$m(activity, null), 3);
    }

    @Override
    public final void onAdClosed() {
        // Type 1 opens the image/video picker for its result; every other type starts uninstall
        // protection with no result.
        if (type != 1) {
            k_2.f(activity, "this$0");
            Intent intent = new Intent(activity, UninstallProtectionActivity.class);
            activity.startActivity(intent);
        } else {
            k_2.f(activity, "this$0");
            // The extra is false here.
            Intent intent = new Intent(activity, ImagesVideosActivity.class).putExtra("key_vault_chose_image_video", false);
            activity.imageVideoLauncher.a(intent);
        }
    }
}
