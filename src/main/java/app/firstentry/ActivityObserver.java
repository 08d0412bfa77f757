/*
 * Adapts a Kotlin one-argument function to a LiveData-style Observer, so each onChanged call hands
 * the value straight to the stored function. The integer id picks a switch branch. Ids 0 through
 * 27 null-check the function and invoke it with the value as given, and some of them first read a
 * static field of a screen class. Any other id takes the default branch, which passes on only
 * non-null values. Both fields are fixed at construction, so one instance always takes the same
 * branch.
 */
package app.firstentry;

import androidx.lifecycle.Observer;

import com.valledex.applock.ui.component.firstentry.allapp.AllAppFragment;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.premium.PremiumActivity;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;
import app.protect.AppProtectListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards each observed value to the wrapped function; the id tells the call sites apart.
public final class ActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged and has no other use here; negative values and values above
     * 27 fall to the default branch.
     */
    public final int id;
    /**
     * Receives every forwarded value; whatever invoke returns is ignored.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here; a null function is caught only when onChanged first runs,
     * at checkNotNullParameter.
     */
    public ActivityObserver(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        int id = this.id;
        final Function1 function = this.function;
        // Every case returns, so exactly one branch runs per call and the order of the cases does
        // not matter. In each numbered case a null value is still passed on, so id 27 with null
        // calls function.invoke(null) and the function must accept it.
        switch (id){
            case 27:
                // Where a case reads a static classInit field, the read has no effect on the result;
                // it only touches the named class before the call.
                // Fails fast if the wrapped function is null, before invoke is reached.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 17:
                // The value of initialPosition is discarded in the same way, in cases 16, 17 and
                // 18; reading it only makes sure AppProtectListFragment is initialized before
                // invoke.
                int i17 = AppProtectListFragment.initialPosition;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 16:
                int i16 = AppProtectListFragment.initialPosition;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 18:
                int i18 = AppProtectListFragment.initialPosition;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 19:
                // Cases 19 and 20 touch SearchActivity, 15 touches ProtectAppActivity, 12 to 14
                // touch PremiumActivity, 1 and 2 touch AllAppFragment and 0 touches
                // FirstEntryActivity; the other numbered cases touch no class before invoking.
                int i19 = SearchActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 20:
                int i20 = SearchActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 15:
                int i15 = ProtectAppActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 14:
                int i14 = PremiumActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 13:
                int i13 = PremiumActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 12:
                int i12 = PremiumActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 1:
                int i1 = AllAppFragment.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 0:
                int i0 = FirstEntryActivity.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            case 2:
                int i2 = AllAppFragment.classInit;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            // This branch checks the function under the name "$observer" and drops null values.
            // With id 99, a null value does nothing, while "x" reaches invoke. A null function
            // still throws here even when the value is null, because the check comes first.
            default:
                Intrinsics.checkNotNullParameter(function, "$observer");
                if (o != null) {
                    function.invoke(o);
                    return;
                }
                return;
        }
    }

}
