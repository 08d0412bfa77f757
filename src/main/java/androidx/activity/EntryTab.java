/*
 * Gives each first-run tab a string resource id for its title. The static getTitleRes returns that
 * same field and throws NullPointerException for a null tab.
 */
package androidx.activity;

import com.bgstudio.applock.evnemex.R;

/**
 * The tabs of the first-run screen, in page order. Page i shows the view model's list i (all, then
 * the lists GetApp fills from isMessagingApp, isSocialApp, isSystemApp, isPaymentApp, isMediaApp and
 * isGameApp), so each tab is titled by the check that fills its list.
 */
public enum EntryTab {
    ALL(R.string.all),
    HOT(R.string.hot),
    SOCIAL(R.string.social),
    SYSTEM(R.string.system),
    PAYMENT(R.string.payment),
    PLAYER(R.string.player),
    GAME(R.string.game);

    /**
     * A string resource id, resolved through a Context where it is shown.
     */
    public final int titleRes;

    EntryTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public static int getTitleRes(EntryTab tab) {
        return tab.titleRes;
    }
}
