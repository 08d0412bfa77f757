/*
 * Runnable that reports to the fragment's lock-state listener whether every app in a list is
 * locked, with three branches. Id 0 sends code 0, id 1 sends code 3, and any other id sends code 6
 * as the first argument of setAllLocked. Together with the two other updaters, each code from 0 to
 * 6 comes from exactly one branch. No listener means no call, and each scan ends at the first
 * unlocked app.
 */
package app.firstentry;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.AllAppFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LockStateUpdater implements Runnable {
    public final int id;
    public final AllAppFragment fragment;
    /**
     * Read again on every run, so changes to the list's lock flags between runs are reflected;
     * elements must be AppProtect.
     */
    public final List listData;

    public LockStateUpdater(
            AllAppFragment allAppFragment,
            List list, int id) {
        this.id = id;
        this.fragment = allAppFragment;
        this.listData = list;
    }

    @Override
    public final void run() {
        int id = this.id;
        AllAppFragment fragment = this.fragment;
        List listData = this.listData;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AllAppFragment.LockStateListener listener = fragment.lockStateListener;
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(listData, "listData");
                    Iterable iterable = (Iterable) listData;
                    // Set when the list holds at least one unlocked app
                    boolean hasUnlocked = false;
                    // Skipping iteration of an empty collection leaves hasUnlocked false, so an
                    // empty list counts as all locked and yields setAllLocked(0, true).
                    if (!(iterable instanceof Collection) ||
                            !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else if (!((AppProtect) iterator.next()).isLock()) {
                                hasUnlocked = true;
                                break;
                            }
                        }
                    }
                    // The listener receives the inverse of hasUnlocked. Locks [true, true, false]
                    // find the unlocked third app and send setAllLocked(0, false).
                    listener.setAllLocked(0, !hasUnlocked);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is read again in each branch, so a listener set or cleared on the
                // fragment before this runnable executes decides whether anything is sent.
                AllAppFragment.LockStateListener listener2 = fragment.lockStateListener;
                if (listener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(listData, "listData");
                    Iterable iterable2 = (Iterable) listData;
                    boolean hasUnlocked2 = false;
                    if (!(iterable2 instanceof Collection) ||
                            !((Collection) iterable2).isEmpty()) {
                        Iterator iterator2 = iterable2.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            } else if (!((AppProtect) iterator2.next()).isLock()) {
                                hasUnlocked2 = true;
                                break;
                            }
                        }
                    }
                    // Id 1 uses code 3; the scan is the same as in case 0, so [true] sends
                    // setAllLocked(3, true).
                    listener2.setAllLocked(3, !hasUnlocked2);
                    return;
                }
                return;
            default:
                // Every id other than 0 and 1, including negative ones, takes this branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AllAppFragment.LockStateListener listener3 = fragment.lockStateListener;
                if (listener3 != null) {
                    Intrinsics.checkNotNullExpressionValue(listData, "listData");
                    Iterable iterable3 = (Iterable) listData;
                    boolean hasUnlocked3 = false;
                    if (!(iterable3 instanceof Collection) ||
                            !((Collection) iterable3).isEmpty()) {
                        Iterator iterator3 = iterable3.iterator();
                        while (true) {
                            if (!iterator3.hasNext()) {
                                break;
                            } else if (!((AppProtect) iterator3.next()).isLock()) {
                                hasUnlocked3 = true;
                                break;
                            }
                        }
                    }
                    // Code 6 goes out from this fallback branch; a list whose first app is
                    // unlocked sends setAllLocked(6, false) after checking that single element.
                    listener3.setAllLocked(6, !hasUnlocked3);
                    return;
                }
                return;
        }
    }
}
