/*
 * Binds one trash row. The checkbox shows the item's selection, videos show a play icon and a
 * minutes:seconds duration, and the thumbnail loads from the item's new path. Click handlers for
 * the checkbox, zoom icon and card are set on each bind, each given the item and the adapter's
 * listener.
 */
package app.trash;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;
import app.click.ActionClickListener2;
import app.click.MultiClickListener;
import app.permission3.ItemClickListener;

import com.valledex.applock.data.model.FileItem;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TrashViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemImageRecyclerviewBinding binding;
    public final Context context;

    public TrashViewHolder(ItemImageRecyclerviewBinding binding, Context context) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }

    public final void bind(FileItem fileItem,TrashItemListener recyclerFileItemListener) {
        Intrinsics.checkNotNullParameter(recyclerFileItemListener, "recyclerFileItemListener");
        ItemImageRecyclerviewBinding imageBinding = this.binding;
        // The checkbox is set here and visibility is set in both branches below, so a recycled
        // holder never keeps the previous item's state.
        imageBinding.cbChecked.setChecked(fileItem.isSelect());
        // urlNew is treated as a file-system path and turned into a file URI for Glide.
        Uri uri = Uri.parse("file://" + fileItem.getUrlNew());
        boolean isVideo = fileItem.getType();
        View ivPlayVideo = imageBinding.ivPlayVideo;
        TextView tvDuration = imageBinding.tvDuration;
        if (isVideo) {
            Intrinsics.checkNotNullExpressionValue(ivPlayVideo, "itemImageBinding.ivPlayVideo");
            ivPlayVideo.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(tvDuration, "itemImageBinding.tvDuration");
            tvDuration.setVisibility(View.VISIBLE);
            // Integer division truncates and minutes are not wrapped at 60. For example, 125400 ms
            // gives 125 s, shown as 02:05, while 3725000 ms gives 62 minutes 5 seconds, shown as
            // 62:05.
            long mili = (long) fileItem.getDuration();
            long second = (mili / (long) 1000);
            long minute = second / 60;
            long remainderSecond = second % 60;
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minute, remainderSecond}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            tvDuration.setText(format);
        } else {
            Intrinsics.checkNotNullExpressionValue(ivPlayVideo, "itemImageBinding.ivPlayVideo");
            ivPlayVideo.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tvDuration, "itemImageBinding.tvDuration");
            tvDuration.setVisibility(View.GONE);
        }
        // Hiển thị thumbnail
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(uri).placeholder(R.drawable.ic_default_place_holder))
                .transform(new CenterCrop(), new RoundedCorners(20)))
                .error(R.drawable.ic_bg_error_files));
        // Glide center-crops before rounding the corners by 20 pixels, so the rounding applies to
        // the cropped image. The placeholder shows while loading and the error drawable shows if
        // the load fails.
        requestBuilder.into(imageBinding.ivImage);
        // setOnClickListener replaces any earlier handler, so each listener here acts on the item
        // bound last, not on one from an earlier use of this holder.
        ItemClickListener clickListener = new ItemClickListener(5,this,recyclerFileItemListener,fileItem);
        imageBinding.cbChecked.setOnClickListener(clickListener);

        ActionClickListener2 clickListener2 = new ActionClickListener2(16,fileItem,recyclerFileItemListener);
        imageBinding.ivZoom.setOnClickListener(clickListener2);

        MultiClickListener clickListener3 = new MultiClickListener(3,this,recyclerFileItemListener,fileItem);
        imageBinding.cardView.setOnClickListener(clickListener3);
    }
}
