package app.callback;

import ads.nativead.InterstitialUtil;

import android.app.Activity;

/**
 * What runs once an interstitial shown by a screen is closed; kind picks the screen's action.
 */
public final class CallbackDispatcher implements InterstitialUtil.OnAdClosedListener {
    public final Object owner;

    public final int kind;

    public CallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            // The toolbar's back arrow: leave the screen.
            case 7:
                ((Activity) owner).finish();
                break;
            default:
                break;
        }
    }
}
