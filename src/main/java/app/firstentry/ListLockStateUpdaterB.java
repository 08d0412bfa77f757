/*
 * Runnable that reports to the fragment's lock-state listener whether all apps in one list are
 * locked, tagging the report with code 2 for id 0 and code 5 for any other id. Without a listener
 * it returns at once. Otherwise it stops scanning at the first app whose isLock is false and sends
 * the negation of that finding.
 */
package app.firstentry;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.ui.component.firstentry.allapp.AllAppFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListLockStateUpdaterB implements Runnable {
    public final int id;
    public final AllAppFragment fragment;
    /**
     * List scanned on each run; its elements are cast to AppProtect, and it must not be null once
     * a listener is present.
     */
    public final List listData;

    public ListLockStateUpdaterB(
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
                    // The emptiness test avoids creating an iterator for an empty collection.
                    // Because hasUnlocked keeps its false default, an empty list yields
                    // setAllLocked(2, true).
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
                    // For example, with locks [false, true] the first element already ends the
                    // scan, so the listener gets setAllLocked(2, false). An all-true list gives
                    // setAllLocked(2, true).
                    listener.setAllLocked(2, !hasUnlocked);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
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
                    // Reached for every id except 0; apart from sending code 5 it behaves exactly
                    // like the first branch, including the empty-list case.
                    listener2.setAllLocked(5, !hasUnlocked2);
                    return;
                }
                return;
        }
    }
}
