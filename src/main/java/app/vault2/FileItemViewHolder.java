/*
 * Row view for a FileItem. bind fills the checkbox, the video marker and duration, and the
 * thumbnail, then attaches fresh click handlers that capture the current item and listener. Both
 * adapters call bind in each of their bind overloads, so a recycled row ends up showing and
 * reporting the item at its new position.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;

import app.click.MultiClickListener;

import app.permission3.ItemClickListener;

import com.valledex.applock.data.model.FileItem;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Arrays;

public final class FileItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemImageRecyclerviewBinding binding;
    public final Context context;
    public static final int DURATION_UNIT_NONE = 0;

    public FileItemViewHolder(@NonNull ItemImageRecyclerviewBinding binding, @NonNull Context context) {
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(context, "context");

        this.binding = binding;
        this.context = context;
    }

    public final void bind(FileItem fileItem, FileItemListener recyclerFileItemListener) {
        Intrinsics.checkNotNullParameter(recyclerFileItemListener, "recyclerFileItemListener");
        ItemImageRecyclerviewBinding itemImageBinding = this.binding;
        itemImageBinding.cbChecked.setChecked(fileItem.isSelect());

        View ivZoom = itemImageBinding.ivZoom;
        Intrinsics.checkNotNullExpressionValue(ivZoom, "itemImageBinding.ivZoom");

        final String path;
        path = "file://" + fileItem.getUrlNew();

        Uri uri = Uri.parse(path);
        // getType true marks a video, so the play icon and duration are shown. Otherwise both are
        // hidden, which also resets a recycled row that last showed a video.
        if (fileItem.getType()) {
            View ivPlayVideo = itemImageBinding.ivPlayVideo;
            Intrinsics.checkNotNullExpressionValue(ivPlayVideo, "itemImageBinding.ivPlayVideo");
            ivPlayVideo.setVisibility(View.VISIBLE);
            TextView tvDuration = itemImageBinding.tvDuration;
            Intrinsics.checkNotNullExpressionValue(tvDuration, "itemImageBinding.tvDuration");
            tvDuration.setVisibility(View.VISIBLE);

            // The duration is treated as milliseconds and cut to whole seconds, then split into
            // minutes and seconds: 125000 ms gives 125 s, shown as 02:05. Minutes are not capped
            // at 59, so 6000 s shows as 100:00.
            long seconds = (long) fileItem.getDuration() / 1000;

            long l2 = seconds % 60;
            long l = seconds / 60;

            String durationText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{l, l2}, 2));

            Intrinsics.checkNotNullExpressionValue(durationText, "format(format, *args)");
            tvDuration.setText(durationText);
        } else {
            View ivPlayVideo = itemImageBinding.ivPlayVideo;
            Intrinsics.checkNotNullExpressionValue(ivPlayVideo, "itemImageBinding.ivPlayVideo");
            ivPlayVideo.setVisibility(View.GONE);
            TextView tvDuration = itemImageBinding.tvDuration;
            Intrinsics.checkNotNullExpressionValue(tvDuration, "itemImageBinding.tvDuration");
            tvDuration.setVisibility(View.GONE);
        }

        // Shows a placeholder while loading and an error drawable if the load fails. The image is
        // center-cropped first, then its corners are rounded with a radius of 20 pixels.
        Context viewContext = this.context;
        ((RequestBuilder) ((RequestBuilder)((RequestBuilder)Glide.with(viewContext).load(uri).placeholder(R.drawable.ic_default_place_holder))
                .transform(new CenterCrop(), new RoundedCorners(20))).error(R.drawable.ic_bg_error_files)).into(itemImageBinding.ivImage);



        // Handlers are replaced on each bind so they capture this item rather than the one a
        // recycled row last showed.
        itemImageBinding.cbChecked.setOnClickListener(new ItemClickListener(
                6,
                this,
                recyclerFileItemListener,
                fileItem
        ));

        // The zoom icon uses mode 0 of FileItemClickListener, which sends video items to
        // onItemLongClick and others to onItemClick.
        ivZoom.setOnClickListener(new FileItemClickListener(fileItem, recyclerFileItemListener, 0));
        itemImageBinding.cardView.setOnClickListener(new MultiClickListener(
                4,
                this,
                recyclerFileItemListener,
                fileItem
        ));
    }
}
