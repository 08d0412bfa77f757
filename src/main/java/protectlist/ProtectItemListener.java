/*
 * A single-method callback that receives the tapped AppProtect item.
 */
package protectlist;

import com.valledex.applock.data.model.AppProtect;

/** Told when an app of the protect grid is tapped. */
public interface ProtectItemListener {
    void onItemClick(AppProtect item);
}
