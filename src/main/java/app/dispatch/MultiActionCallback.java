/*
 * Runs the screen action that follows a closed interstitial ad, picked by the integer kind. Most
 * branches build or receive an Intent and launch it through the target activity's result launcher.
 * Other branches restart with a new intent, or dismiss a dialog after the activity handles the
 * closed ad. The Kotlin null checks throw before any launch when target or a checked payload is
 * null.
 */
package app.dispatch;

import android.content.Intent;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.valledex.applock.ui.component.imagevideo.zoom.ZoomImageVideoActivity;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.intruderselfie.PreviewIntruderActivity;
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.protectapp.allapp.locksuccess.LockAppSuccessActivity;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity;

import java.io.File;

import ads.nativead.InterstitialUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;
import app.util.ActivityLauncher;

/**
 * The follow-up action run when an interstitial closes. target and payload are cast per kind, and
 * kind selects the branch in onAdClosed. A mismatched pairing throws ClassCastException.
 */
public final class MultiActionCallback implements
        InterstitialUtil.OnAdClosedListener {

    /**
     * Values 4 through 10 have their own branches. Every other value, including 0 to 3 and
     * negative numbers, uses the default branch, which expects an ActivityResultLauncher.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdClosed() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 4: {
                ImagesVideosActivity activity = (ImagesVideosActivity) target;
                FileItem fileItem = (FileItem) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$fileZoom");
                // The chosen FileItem travels to the zoom screen as the "key_select_video_zoom"
                // extra.
                Intent intent = new Intent(activity, ZoomImageVideoActivity.class).putExtra("key_select_video_zoom", fileItem);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(this@ImagesVideos\u2026                        )");
                // This branch goes through ActivityLauncher.launchAfterAdInters with the
                // activity's resultLauncher, instead of calling launch directly as the other
                // launcher branches do.
                ActivityLauncher.launchAfterAdInters(activity.resultLauncher, activity, intent);
                break;
            }
            case 5: {
                IntruderSelfieActivity activity = (IntruderSelfieActivity) target;
                File selfieFile = (File) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The payload File is not null-checked, so a null fails at getAbsolutePath. The
                // preview screen receives the path string, not the File.
                Intent intent = new Intent(activity, PreviewIntruderActivity.class).putExtra("intruder_extra", selfieFile.getAbsolutePath());
                activity.resultLauncher.launch(intent);
                break;
            }
            case 6: {
                LanguageSettingActivity2 activity = (LanguageSettingActivity2) target;
                Intent intent = (Intent) payload;
                int i = LanguageSettingActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                // The activities in this task's affinity are finished first, and only then is the
                // payload intent started, so the new screen does not sit above them.
                activity.finishAffinity();
                activity.startActivity(intent);
                break;
            }
            case 7: {
                ProtectAppActivity activity = (ProtectAppActivity) target;
                Intent intent = (Intent) payload;
                int i = ProtectAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                activity.resultLauncher.launch(intent);
                break;
            }
            case 8: {
                ProtectAppActivity activity = (ProtectAppActivity) target;
                Pair appInfo = (Pair) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LockAppSuccessActivity.class);
                // Pair.second must hold the package name and Pair.first the display name. Both
                // must be Strings, or the casts throw ClassCastException.
                intent.putExtra("package_name", (String) appInfo.second);
                intent.putExtra("name", (String) appInfo.first);
                intent.addFlags(4194304);
                activity.resultLauncher.launch(intent);
                break;
            }
            case 9: {
                SearchActivity activity = (SearchActivity) target;
                Intent intent = (Intent) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                activity.resultLauncher.launch(intent);
                break;
            }
            case 10: {
                PreviewThemeActivity activity = (PreviewThemeActivity) target;
                AlertDialog alertBuilder = (AlertDialog) payload;
                int i = PreviewThemeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(alertBuilder, "$alertBuilder");
                // The activity handles the closed ad before the dialog passed as payload is
                // dismissed.
                activity.handleAdClosed();
                alertBuilder.dismiss();
                break;
            }
            default: {
                // The type argument is erased at runtime, so only a target that is not an
                // ActivityResultLauncher makes this cast fail.
                ActivityResultLauncher<Intent> scope = (ActivityResultLauncher<Intent>) target;
                Intent intent = (Intent) payload;
                Intrinsics.checkNotNullParameter(scope, "$this_launchAfterAdInters");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                scope.launch(intent);
                break;
            }
        }
    }

}
