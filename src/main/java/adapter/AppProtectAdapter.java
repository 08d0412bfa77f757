/*
 * Shows a grid of apps over a list it keeps by reference and routes each cell's tap back to
 * onItemClick through ActionClickListener. A tap on an unlocked app goes straight to a new
 * LockToggleListener, which reaches the view model through getLockViewModel. A tap on a locked app
 * instead stores the item in viewModel.currentItem and shows ConfirmUnlockDialog. setData swaps
 * the list contents and redraws every cell.
 */
package adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemProtectAppGridBinding;
import app.click.ActionClickListener;
import app.protect.AppProtectViewModel;
import app.protect.ConfirmUnlockDialog;
import applock.toggle.LockToggleListener;
import applock.toggle.ToggleHost;

import com.bgstudio.applock.evnemex.R;
import com.valledex.applock.data.model.AppProtect;

import java.util.List;

import protectlist.ProtectItemListener;

/**
 * The protect grid: icon, name and lock state of each app. A tap on an unlocked app locks it; on a
 * locked app it asks first (ConfirmUnlockDialog).
 */
public final class AppProtectAdapter extends RecyclerView.Adapter<AppProtectAdapter.ViewHolder>
        implements ProtectItemListener, ToggleHost {
    public final AppProtectViewModel viewModel;
    /**
     * Held by reference, so setData also changes the list of whoever passed it in.
     */
    public final List<AppProtect> list;
    /**
     * Must be a FragmentActivity by the time a locked item is tapped, since onItemClick casts it
     * to get the fragment manager.
     */
    public final Context context;

    public AppProtectAdapter(AppProtectViewModel viewModel, List<AppProtect> list, Context context) {
        this.viewModel = viewModel;
        this.list = list;
        this.context = context;
    }

    public void setData(List<AppProtect> data) {
        // Passing this adapter's own list leaves it empty, because clear runs before addAll reads
        // it.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public AppProtectViewModel getLockViewModel() {
        return viewModel;
    }

    @Override
    public void onItemClick(AppProtect item) {
        if (item.isLock()) {
            // Set before the dialog is shown, so the item is already in place when the dialog
            // starts.
            viewModel.currentItem = item;
            new ConfirmUnlockDialog().show(((FragmentActivity) context).getSupportFragmentManager(), "confirm_unlock");
        } else {
            new LockToggleListener(this).toggleLock(item);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemProtectAppGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppProtect item = list.get(position);
        // Set on every bind, so a recycled cell never acts on the item it showed before.
        holder.itemView.setOnClickListener(new ActionClickListener(8, this, item));
        holder.binding.tvNameAppLock.setText(item.getName());
        holder.binding.tvLocked.setSelected(item.isLock());
        holder.binding.tvLocked.setText(item.isLock() ? R.string.locked : R.string.unlocked);
        try {
            holder.binding.ivIconApp.setImageDrawable(context.getPackageManager().getApplicationIcon(item.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            // Clears an icon the recycled cell may still hold from an earlier app.
            holder.binding.ivIconApp.setImageDrawable(null);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemProtectAppGridBinding binding;

        public ViewHolder(ItemProtectAppGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
