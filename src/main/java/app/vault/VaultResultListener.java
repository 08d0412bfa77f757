/*
 * Serves two roles for the vault screen, as an activity-result callback and as an ad-closed
 * listener. With type 0, a successful result whose intent carries a FileItem under
 * key_vault_unhide removes that item from the vault adapter. With any other type, a successful
 * result with key_vault_update true reloads the vault on the IO dispatcher. onAdClosed ignores
 * type and opens TrashActivity through the activity's trashLauncher, so that screen's result comes
 * back to whichever callback the launcher was registered with.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import ads.nativead.InterstitialUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import app.vault2.FileItemAdapter;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.trash.TrashActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;

import java.io.Serializable;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VaultResultListener implements ActivityResultCallback, InterstitialUtil.OnAdClosedListener {


    public final int type;


    public final VaultActivity activity;


    public VaultResultListener(VaultActivity vaultActivity, int type) {
        this.type = type;
        this.activity = vaultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (type == 0) {
            ActivityResult it = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // -1 is Activity.RESULT_OK; cancelled or other results are ignored.
            if (it.getResultCode() != -1) return;

            Intent intent = it.getData();
            if (intent == null) return;

            Serializable serializable = intent.getSerializableExtra("key_vault_unhide");
            // instanceof is false for a missing extra, so no item is removed then.
            if (serializable instanceof FileItem) {
                FileItem it1 = (FileItem) serializable;
                FileItemAdapter vaultsAdapter = activity.vaultsAdapter;
                if (vaultsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultsAdapter");
                    throw null;
                }
                FileItem[] fileItemArray = new FileItem[]{it1};
                // removeSelected takes a list, so the single item is wrapped in a one-element
                // list.
                vaultsAdapter.removeSelected(CollectionsKt.listOf(fileItemArray));
                return;
            }
        } else {
            ActivityResult it = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (it.getResultCode() == -1) {
                Intent intent = it.getData();
                // With no result intent the flag stays null, and the next check treats that as
                // false.
                Boolean flag = intent != null ? intent.getBooleanExtra("key_vault_update", false) : null;
                if ((flag != null ? flag.booleanValue() : false)) {
                    // The reload runs in a fresh IO-dispatcher scope, off the main thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVaultAfterUpdateKt.loadVaultAfterUpdate(activity, continuation));
                }
            }
            return;
        }
    }

    @Override
    public final void onAdClosed() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, TrashActivity.class);
        // trashLauncher must be registered before the ad closes, since launch is called on it
        // here.
        activity.trashLauncher.launch(intent);
    }
}
