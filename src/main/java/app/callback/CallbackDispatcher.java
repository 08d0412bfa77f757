/*
 * Runs a screen's follow-up once an interstitial closes or a launched screen returns a result; one
 * class serves both callbacks and kind selects the action. kind also fixes what owner must be,
 * since each branch casts it, so a kind paired with another owner type throws ClassCastException.
 * Kinds 26 and 27 only launch coroutines on the IO dispatcher and return at once.
 */
package app.callback;

import ads.nativead.InterstitialUtil;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import app.guide2.NotificationPermissionSheet;
import app.trash2.RecoverTrashCoroutine;
import app.vault3.MoveToTrashCoroutineKt;

import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity;

import evnemex.dialog.AllFileAccessSheet;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * What runs once an interstitial shown by a screen is closed, or a screen it started returns; kind
 * picks the screen's action.
 */
public final class CallbackDispatcher implements InterstitialUtil.OnAdClosedListener, ActivityResultCallback<Object> {
    public final Object owner;

    public final int kind;

    public CallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            // The toolbar's back arrow: leave the screen.
            case 7:
                ((Activity) owner).finish();
                break;
            // The zoomed trash file goes back to the vault.
            case 26: {
                ZoomTrashActivity activity = (ZoomTrashActivity) owner;
                // Launched in the view model's scope, so the recovery is cancelled if that view
                // model is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(activity.viewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> new RecoverTrashCoroutine(activity.viewModel).recoverTrash(continuation));
                break;
            }
            // The selected vault files go to the trash.
            case 27: {
                AllFileAccessSheet sheet = (AllFileAccessSheet) owner;
                // A new scope is created for each close, so this move is tied to no lifecycle and
                // keeps running after the dismiss below, which does not wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> MoveToTrashCoroutineKt.vaultMoveToTrashListFile(sheet.getViewModel(), continuation));
                ((DialogFragment) owner).dismiss();
                break;
            }
            // Kind 22 lands here as well, since it acts only in onActivityResult.
            default:
                break;
        }
    }

    /**
     * The result itself is never read; kind alone decides.
     */
    @Override
    public void onActivityResult(Object result) {
        // The notification settings screen returned: show the grants as they are now.
        if (kind == 22) {
            ((NotificationPermissionSheet) owner).updateSwitchStates();
        }
    }
}
