package app.firstentry;

import androidx.lifecycle.Observer;

import com.valledex.applock.ui.component.firstentry.allapp.AllAppFragment;
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity;
import com.valledex.applock.ui.component.home.HomeActivity;
import com.valledex.applock.ui.component.home.HomeActivity2;
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity;
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity;
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity;
import com.valledex.applock.ui.component.premium.PremiumActivity;
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity;
import com.valledex.applock.ui.component.protectapp.search.SearchActivity;
import com.valledex.applock.ui.component.settings.SettingsActivity;
import com.valledex.applock.ui.component.setupscreen.SetupActivity;
import com.valledex.applock.ui.component.theme.ThemeActivity;
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity;
import functions.Function1;
import app.lock.ui.PatternLockFragment;
import app.protect.AppProtectListFragment;
import support.Intrinsics;

// Forwards each observed value to the wrapped function; the id tells the call sites apart.
public final class ActivityObserver implements Observer {
    public final int id;
    public final Function1 function;

    public ActivityObserver(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        // Every numbered case forwards the value unchanged, even when it is null; only the default
        // branch drops null values before calling the function.
        int id = this.id;
        final Function1 function = this.function;
        // Case order carries no meaning, since each case returns on its own. A new id only needs a
        // case added; any id without one falls to the default and loses the null pass-through.
        switch (id){
            case 27:
                // The read of the static classInit field has no effect on the result; it only
                // touches the named class before the call. The same holds in every case below.
                int i27 = UninstallProtectionActivity.classInit;
                // Fails fast if the wrapped function is null, before invoke is reached.
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 26:
                int i26 = ThemeActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 17:
                int i17 = AppProtectListFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 16:
                int i16 = AppProtectListFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 25:
                int i25 = PatternLockFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 24:
                int i24 = SetupActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 18:
                int i18 = AppProtectListFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 22:
                int i22 = SettingsActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 23:
                int i23 = SettingsActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 21:
                int i21 = SettingsActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 19:
                int i19 = SearchActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 20:
                int i20 = SearchActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 15:
                int i15 = ProtectAppActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 14:
                int i14 = PremiumActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 9:
                int i9 = ZaldeRixActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 8:
                int i8 = ZaldeRixActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 13:
                int i13 = PremiumActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 12:
                int i12 = PremiumActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 1:
                int i1 = AllAppFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 0:
                int i0 = FirstEntryActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 6:
                int i6 = IntruderSelfieActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 11:
                int i11 = LockScreenActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 10:
                int i10 = LockScreenActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 3:
                int i3 = HomeActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 4:
                int i4 = HomeActivity2.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            // Unlike the other cases, case 5 reads no classInit field before forwarding.
            case 5:
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 7:
                int i7 = ZaldeRixActivity.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            case 2:
                int i2 = AllAppFragment.classInit;
                Intrinsics.f(function, "$tmp0");
                function.invoke(o);
                return;
            default:
                // The default branch checks the function under a different label than the numbered
                // cases, so a null function reports "$observer" here and "$tmp0" elsewhere.
                Intrinsics.f(function, "$observer");
                // A null value is ignored here, so the function never sees null through the
                // default path.
                if (o != null) {
                    function.invoke(o);
                    return;
                }
                return;
        }
    }

}
