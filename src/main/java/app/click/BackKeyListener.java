/*
 * Dismisses the given service's lock screen when the Home or Back key reaches the view this
 * listener is attached to.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import com.valledex.applock.service.UsageManageService;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements View.OnKeyListener {
    public final UsageManageService service;

    public BackKeyListener(UsageManageService usageManageService) {
        this.service = usageManageService;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int companionZero = UsageManageService.ZERO;
        UsageManageService usageManageService = this.service;
        Intrinsics.checkNotNullParameter(usageManageService, "this$0");
        // 3 and 4 are KeyEvent.KEYCODE_HOME and KEYCODE_BACK. Both down and up events match, so
        // hideLockScreen can run twice per press.
        if (keyCode == 3 || keyCode == 4) {
            usageManageService.hideLockScreen();
        }
        // Returning true for every key, matched or not, consumes all key events so none reach
        // other handlers.
        return true;
    }
}
