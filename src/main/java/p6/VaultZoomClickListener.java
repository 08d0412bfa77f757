/*
 * Click handler for the vault zoom screen whose action code picks the behavior: 0 opens the file
 * details dialog, and any other value shares the shown file through a FileProvider URI and the
 * system chooser. The shared path comes from the view model's selected image, but the MIME type
 * comes from the activity's launch extras.
 */
package p6;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.dialog.fileinfo.FileDetailsDialog;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.vault.zoom.ZoomVaultActivity;
import com.bgstudio.applock.evnemex.R;

import java.io.File;
import java.io.Serializable;

public final class VaultZoomClickListener implements View.OnClickListener {
    public final int action;
    public final ZoomVaultActivity activity;

    public VaultZoomClickListener(ZoomVaultActivity zoomVaultActivity, int action) {
        this.action = action;
        this.activity = zoomVaultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ZoomVaultActivity.STATIC_INIT;
                ZoomVaultActivity zoomVaultActivity = this.activity;
                Intrinsics.checkNotNullParameter(zoomVaultActivity, "this$0");
                FileDetailsDialog fileDetailsDialog = new FileDetailsDialog();
                fileDetailsDialog.show(zoomVaultActivity.getSupportFragmentManager(), fileDetailsDialog.getTag());
                return;
            default:
                int j = ZoomVaultActivity.STATIC_INIT;
                ZoomVaultActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileItem selectedItem = (FileItem) activity.getViewModel().selectedImageView.getValue();
                // With nothing selected, String.valueOf turns null into the text "null", which
                // then becomes the file path.
                String path = String.valueOf(selectedItem != null ? selectedItem.getUrlNew() : null);
                // The authority must match a FileProvider declared for this app, and the file must
                // lie under one of its configured roots.
                Uri uriForFile = FileProvider.getUriForFile(activity, "com.bgstudio.applock.evnemex.fileprovider", new File(path));
                Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         …  imageFile\n            )");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                Serializable imageExtra = activity.getIntent().getSerializableExtra("key_vault_zoom_image");
                FileItem videoItem = null;
                FileItem imageItem = imageExtra instanceof FileItem ? (FileItem) imageExtra : null;
                Serializable videoExtra = activity.getIntent().getSerializableExtra("key_vault_zoom_video");
                if (videoExtra instanceof FileItem) {
                    videoItem = (FileItem) videoExtra;
                }
                if (imageItem != null) {
                    intent.setType("image/*");
                }
                if (videoItem != null) {
                    intent.setType("video/*");
                }
                // The chooser title comes from the share string resource.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                return;
        }
    }
}
