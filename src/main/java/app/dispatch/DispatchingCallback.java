package app.dispatch;

import androidx.activity.result.ActivityResultCallback;

import ads.nativead.InterstitialUtil;

/**
 * What runs once an interstitial is closed or a started screen returns; kind picks the branch.
 */
public final class DispatchingCallback implements InterstitialUtil.OnAdClosedListener, ActivityResultCallback<Object> {
    // placeholder: owned by the dispatchers step (the branches are s.a0_2's onAdClosed and onActivityResult)
    public DispatchingCallback(Object owner, int kind) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
