/*
 * Adapts the vault screen to system bar insets, reloads the vault when a launched screen reports
 * changes, and opens the image/video screen once an interstitial ad closes. Inset handling shifts
 * the toolbar and the banner ad at most once each. It checks their current margins first, so
 * repeated inset dispatches do not add up.
 */
package app.vault

import ads.nativead.InterstitialUtil
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity
import com.valledex.applock.ui.component.vault.VaultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * VaultActivity callbacks: window insets, activity results and ad closed.
 */
class VaultActivityCallbacks(
    private val activity: VaultActivity
) : OnApplyWindowInsetsListener,
    ActivityResultCallback<ActivityResult>,
    InterstitialUtil.OnAdClosedListener {

    // ── OnApplyWindowInsetsListener ──────────────────────────────────────────

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val top = systemBars.top
        if (top > 0) {
            val lp = activity.binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams
            // Only a toolbar with no top margin is shifted: a 24px status bar turns margin 0 into
            // 24, and later calls see 24 and skip.
            if ((lp?.topMargin ?: 0) == 0) {
                val toolbarLp = activity.binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
                toolbarLp.topMargin += top
                activity.binding.toolbar.layoutParams = toolbarLp
            }
        }
        val bottom = systemBars.bottom
        if (bottom > 0) {
            val lp = activity.binding.bannerAds.root.layoutParams as? ViewGroup.MarginLayoutParams
            // Only shift the banner once, while it still has its original bottom margin
            if ((lp?.bottomMargin ?: 0) == activity.bannerBottomMargin) {
                val newLp = activity.binding.bannerAds.root.layoutParams as ConstraintLayout.LayoutParams
                // With bannerBottomMargin 16 and a 48px navigation bar, the margin becomes 64,
                // which no longer matches on the next call.
                newLp.bottomMargin += bottom
                activity.binding.bannerAds.root.layoutParams = newLp
            }
        }
        // The insets are returned without being consumed.
        return insets
    }

    // ── ActivityResultCallback ───────────────────────────────────────────────

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or a missing extra counts as no change.
            val shouldRefresh = result.data?.getBooleanExtra("key_vault_update", false) ?: false
            if (shouldRefresh) {
                // The reload runs in a new IO scope of its own, not in a lifecycle scope.
                CoroutineScope(Dispatchers.IO).launch { loadVaultAfterUpdate(activity) }
            }
        }
    }

    // ── InterstitialUtil.OnAdClosedListener ──────────────────────────────────

    override fun onAdClosed() {
        val intent = Intent(activity, ImagesVideosActivity::class.java)
            .putExtra("key_vault_chose_image_video", true)
        // The screen is launched through the activity's registered launcher, so its result comes
        // back through that launcher rather than through startActivity.
        activity.imageVideoLauncher.launch(intent)
    }
}
