/*
 * Click handler for four settings rows, chosen by clickId: an action passed to the activity, a
 * dialog for choosing when the lock re-engages, an interstitial that opens the language screen
 * when it closes, and a link to a web page. The dialog is kept in the activity's reLockTypeDialog
 * field, so a repeat tap can dismiss the old dialog before building a new one. Each of its two
 * options gets its own click handler, which receives the dialog binding and the activity.
 */
package app.settings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.app.AlertDialog;

import com.valledex.applock.ui.component.settings.SettingsActivity;
import com.bgstudio.applock.evnemex.R;

import ads.nativead.InterstitialUtil;
import app.click.ActionClickListener;
import app.binding.DialogReLockTypeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.ResetClickListener;

public final class SettingsClickListener implements View.OnClickListener {
    public final int clickId;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                SettingsActivity activity = this.activity;
                int i = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleAction(new String());
                break;
            case 1:
                SettingsActivity activity2 = this.activity;
                int j = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AlertDialog reLockTypeDialog = activity2.reLockTypeDialog;
                // Dismissing any earlier dialog stops repeated taps from stacking dialogs; the
                // field is then replaced by the new one below.
                if (reLockTypeDialog != null) reLockTypeDialog.dismiss();
                DialogReLockTypeBinding bindingReLock = DialogReLockTypeBinding.inflate(activity2.getLayoutInflater());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity2, R.style.AlertDialogSettingsStyle)
                        .setView(bindingReLock.getRoot());
                // 200 dp converted to pixels; at density 2.75 this is 550 px, applied as the
                // window width with height -2 (WRAP_CONTENT).
                float width = 200 * activity2.getResources().getDisplayMetrics().density;
                AlertDialog createdDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(createdDialog, "builder.create()");
                activity2.reLockTypeDialog = createdDialog;
                // A transparent window background (colour 0) lets the inflated layout's own
                // background and shape show.
                createdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                AlertDialog dialog = activity2.reLockTypeDialog;
                // The field was assigned just above, so these lateinit checks do not trip here.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reLockTypeDialog");
                    throw null;
                }
                dialog.getWindow().setLayout((int) width, -2);
                Integer num = (Integer) activity2.getViewModel().reLockType.getValue();
                TextView tvAfterScreenOff = bindingReLock.tvAfterScreenOff;
                TextView tvAfterExit = bindingReLock.tvAfterExit;
                // A reLockType of 0 preselects the after-exit option and 1 preselects the
                // after-screen-off option; null or any other value leaves both unselected.
                if (num != null) {
                    int hp = num;
                    if (hp != 0) {
                        if (hp == 1) tvAfterScreenOff.setSelected(true);
                    } else tvAfterExit.setSelected(true);
                }
                tvAfterExit.setOnClickListener(new ResetClickListener(7, bindingReLock, activity2));
                tvAfterScreenOff.setOnClickListener(new ActionClickListener(10, bindingReLock, activity2));
                Dialog dialog2 = activity2.reLockTypeDialog;
                if (dialog2 != null) {
                    dialog2.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reLockTypeDialog");
                    throw null;
                }
                break;
            case 2:
                SettingsActivity activity3 = this.activity;
                int k = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                String tag = InterstitialUtil.TAG;
                // LanguageResultListener.onAdClosed opens the language screen once the
                // interstitial is dismissed.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity3, new LanguageResultListener(activity3));
                break;
            default:
                SettingsActivity activity4 = this.activity;
                int l = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Opens the web page in whichever app handles ACTION_VIEW for that address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor-site.example/"));
                activity4.startActivity(intent);
                break;
        }
    }
}
