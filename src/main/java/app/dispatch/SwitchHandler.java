/*
 * Handles the user-earned-reward callback. It checks that the reward item and its type are
 * non-null, then writes a single debug line with type and amount under the rewarded-ad manager's
 * tag.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;


/**
 * The rewarded ad's reward listener; it logs the reward earned.
 */
public final class SwitchHandler implements OnUserEarnedRewardListener {
    public final int type;

    public SwitchHandler(int type) {
        this.type = type;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        String tag = RewardedAdManager.TAG;
        // Throws before any field is read if the SDK passes a null reward item.
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        // Fails fast if the item reports a null type, so the message never contains the text
        // "null".
        Intrinsics.checkNotNullExpressionValue(type, "rewardItem.type");
        // A reward of type "coins" and amount 5 gives "Earn coins and 5".
        String message = "Earn " + type + " and " + amount;
        Log.d(RewardedAdManager.TAG, message);
    }

}
