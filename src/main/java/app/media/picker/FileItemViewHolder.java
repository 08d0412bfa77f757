/*
 * Holds one inflated item layout and fills it from a FileItem: checkbox state, a minutes:seconds
 * duration label, visibility of the play icon and label, a Glide-loaded rounded thumbnail, and
 * click listeners for the checkbox, zoom icon and whole row. bind runs on every adapter bind, so
 * each call replaces the three listeners with new ones tied to the given item and
 * FileItemActionListener.
 */
package app.media.picker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageRecyclerviewBinding;
import app.click.MultiClickListener;
import app.permission3.ItemClickListener;
import app.ui.fileaction.FileItemActionListener;

import com.valledex.applock.data.model.FileItem;
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity;
import com.bgstudio.applock.evnemex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Arrays;

public final class FileItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_IMAGE;
    public static final int VIEW_TYPE = 0;

    public final ItemImageRecyclerviewBinding binding;
    public final ImagesVideosActivity activity;

    static {
        TYPE_IMAGE = 0;
    }

    /**
     * The activity is kept so Glide requests follow its lifecycle.
     */
    public FileItemViewHolder(ItemImageRecyclerviewBinding binding, ImagesVideosActivity imagesVideosActivity) {
        super(binding.rootView);
        this.binding = binding;
        this.activity = imagesVideosActivity;
    }

    public final void bind(FileItem item, FileItemActionListener recyclerFileItemListener) {
        ItemImageRecyclerviewBinding binding = this.binding;

        binding.cbChecked.setChecked(item.isSelect());
        // The duration is divided by 1000 and treated as seconds; the label shows whole minutes,
        // then the seconds remainder. Example: 125000 gives 125 seconds, remainder 5 and minutes
        // 2, so 02:05; minutes past 99 print with more digits.
        long seconds = (long)item.getDuration() / 1000;
        long hours = seconds % 60;
        long minutes = seconds / (long)60;
        Object[] args = new Object[]{minutes, hours};
        String result = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
        TextView tvDuration = binding.tvDuration;
        tvDuration.setText(result);
        boolean isVideo = item.getType();
        View ivPlayVideo = binding.ivPlayVideo;
        // getType returning true marks a video; images hide both the play icon and the duration.
        if (isVideo) {
            ivPlayVideo.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
        } else {
            ivPlayVideo.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(item.getUri());
        requestBuilder = requestBuilder.placeholder(R.drawable.ic_default_place_holder);
        // Center crop runs before the corner rounding, so corners of radius 20 are cut from the
        // already cropped image; the placeholder shows while loading and the error drawable on
        // failure.
        requestBuilder = requestBuilder.transform(new CenterCrop(), new RoundedCorners(20));
        requestBuilder =
                requestBuilder.error(R.drawable.ic_bg_error_files);
        requestBuilder.into(binding.ivImage);
        // Action 0 makes a checkbox click add the item to the selection or remove it through the
        // listener, depending on the checked state.
        ActionClickListener checkedClickListener = new ActionClickListener(0, this,
                recyclerFileItemListener, item);

        binding.cbChecked
                .setOnClickListener(checkedClickListener);

        View.OnClickListener zoomClickListener = new MultiClickListener(1, recyclerFileItemListener, item,  this);

        binding.ivZoom.setOnClickListener(zoomClickListener);
        View.OnClickListener rootClickListener = new ItemClickListener(1, this, recyclerFileItemListener, item);

        binding.rootView.setOnClickListener(rootClickListener);
    }
}
