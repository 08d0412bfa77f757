/*
 * Handles the return from the trash screen and the close of an ad on the vault screen.
 * onActivityResult ignores type: on RESULT_OK with key_trash_back true, it reloads the vault on
 * the IO dispatcher. onAdClosed uses type. With 1 it opens ImagesVideosActivity through
 * imageVideoLauncher with key_vault_chose_image_video false. Any other value starts
 * UninstallProtectionActivity directly, so no result comes back from it.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import ads.nativead.InterstitialUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VaultTrashResultListener implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {

    public final int type;


    public final VaultActivity activity;


    public VaultTrashResultListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Anything but RESULT_OK (-1) is ignored.
        if (it.getResultCode() != -1) return;

        Intent intent = it.getData();
        // A missing intent or a missing extra both count as false.
        boolean booleanValue = (intent != null) && intent.getBooleanExtra("key_trash_back", false);
        if (!booleanValue) return;

        // The reload coroutine gets a new IO-dispatcher scope and the activity as its argument.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVaultAfterUpdateKt.loadVaultAfterUpdate(activity, continuation));
    }

    @Override
    public final void onAdClosed() {
        if (type != 1) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity, UninstallProtectionActivity.class);
            activity.startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Launched through imageVideoLauncher so the picker's result returns to the callback
            // registered with it.
            Intent intent = new Intent(activity, ImagesVideosActivity.class).putExtra("key_vault_chose_image_video", false);
            activity.imageVideoLauncher.launch(intent);
        }
    }
}
