package app.vault;

import ag.k_2;

import android.content.Intent;

import ads.nativead.InterstitialUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;

import app.vault2.FileItemAdapter;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.trash.TrashActivity;
import com.valledex.applock.ui.component.vault.VaultActivity;
import com.valledex.applock.ui.component.vault.VaultActivity$n;

import java.io.Serializable;

import kg.d0_2;
import kg.q0_2;

/**
 * Type 0 handles the unhide result; any other type handles the vault update result. onAdClosed
 * opens the trash screen whatever the type.
 */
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
            a_2 it = (a_2) obj;
            k_2.f(activity, "this$0");
            // -1 is Activity.RESULT_OK; cancelled results change nothing.
            if (it.b != -1) return;

            Intent intent = it.c;
            if (intent == null) return;

            Serializable serializable = intent.getSerializableExtra("key_vault_unhide");
            // Removes only the one unhidden file from the list; any other extra is ignored.
            if (serializable instanceof FileItem) {
                FileItem it1 = (FileItem) serializable;
                FileItemAdapter vaultsAdapter = activity.vaultsAdapter;
                // A result can arrive before the adapter is set; this throws instead of silently
                // skipping.
                if (vaultsAdapter == null) {
                    k_2.m("vaultsAdapter");
                    throw null;
                }
                FileItem[] fileItemArray = new FileItem[]{it1};
                vaultsAdapter.removeSelected(cc.g_2.g0(fileItemArray));
                return;
            }
        } else {
            a_2 it = (a_2) obj;
            k_2.f(activity, "this$0");
            if (it.b == -1) {
                Intent intent = it.c;
                // A missing intent or extra counts as false, so no reload is started.
                Boolean flag = intent != null ? intent.getBooleanExtra("key_vault_update", false) : null;
                if ((flag != null ? flag.booleanValue() : false)) {
                    kg.e_2.c(d0_2.a(q0_2.b), null, new VaultActivity$n(activity, null), 3);
                }
            }
            return;
        }
    }

    @Override
    public final void onAdClosed() {
        k_2.f(activity, "this$0");
        Intent intent = new Intent(activity, TrashActivity.class);
        // Launched through the trash launcher so its result comes back to a registered callback.
        activity.trashLauncher.a(intent);
    }
}
