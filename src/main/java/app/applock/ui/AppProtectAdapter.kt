/*
 * Renders a list of AppProtect entries and sends every lock switch and touch through one shared
 * callback that edits the view model directly. A toggle flips the entry's lock state, adjusts the
 * locked count and loading flag, then writes the flipped copy into each category list holding that
 * package name and reposts that list. Touches feed a simple timer in the view model. Binding with
 * a payload of true refreshes only the toggle of a row.
 */
package app.applock.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ItemEntryAppBinding
import app.firstentry.AppLockViewModel
import app.util.AppProtectDiffCallback
import com.valledex.applock.data.model.AppProtect

class AppProtectAdapter(
    private val viewModel: AppLockViewModel,
    private val context: Context
) : ListAdapter<AppProtect, AppViewHolder>(AppProtectDiffCallback()) {

    /**
     * One instance is handed to every view holder, so all rows share the same view model state.
     */
    private val toggleListener = object : ToggleCallback {
        override fun onToggle(app: AppProtect) {
            // The app passed in still holds its old state, so this is the state after the toggle.
            val encrypted = !app.isLock

            if (encrypted) {
                viewModel.lockedCount++
                val hasUnlocked = viewModel.hasOtherUnlocked(viewModel.initialApps, app)
                // Loading becomes the negation of hasOtherUnlocked over initialApps, so it can
                // turn true only when locking.
                viewModel.loadingState.value = !hasUnlocked
            } else {
                viewModel.lockedCount--
                viewModel.loadingState.value = false
            }

            val allApps = viewModel.allApps
            // Every list that holds the package gets the flipped copy, so an app filed under two
            // categories is updated in both; the any check means indexOfFirst never returns -1.
            if (allApps.any { it.packageName == app.packageName }) {
                val index = allApps.indexOfFirst { it.packageName == app.packageName }
                // The list is changed in place and then assigned back, e.g. an entry with isLock
                // false is stored as a copy with isLock true.
                allApps[index] = app.copy(isLock = !app.isLock)
                viewModel.allAppsLive.value = allApps
            }

            val systemApps = viewModel.systemApps
            if (systemApps.any { it.packageName == app.packageName }) {
                val index = systemApps.indexOfFirst { it.packageName == app.packageName }
                systemApps[index] = app.copy(isLock = !app.isLock)
                viewModel.systemAppsLive.value = systemApps
            }

            val games = viewModel.gameApps
            if (games.any { it.packageName == app.packageName }) {
                val index = games.indexOfFirst { it.packageName == app.packageName }
                games[index] = app.copy(isLock = !app.isLock)
                viewModel.gameAppsLive.value = games
            }

            val payments = viewModel.paymentApps
            if (payments.any { it.packageName == app.packageName }) {
                val index = payments.indexOfFirst { it.packageName == app.packageName }
                payments[index] = app.copy(isLock = !app.isLock)
                viewModel.paymentAppsLive.value = payments
            }

            val messaging = viewModel.messagingApps
            if (messaging.any { it.packageName == app.packageName }) {
                val index = messaging.indexOfFirst { it.packageName == app.packageName }
                messaging[index] = app.copy(isLock = !app.isLock)
                viewModel.messagingAppsLive.value = messaging
            }

            val social = viewModel.socialApps
            if (social.any { it.packageName == app.packageName }) {
                val index = social.indexOfFirst { it.packageName == app.packageName }
                social[index] = app.copy(isLock = !app.isLock)
                viewModel.socialAppsLive.value = social
            }

            val media = viewModel.mediaApps
            if (media.any { it.packageName == app.packageName }) {
                val index = media.indexOfFirst { it.packageName == app.packageName }
                media[index] = app.copy(isLock = !app.isLock)
                viewModel.mediaAppsLive.value = media
            }
        }

        override fun onTouch() {
            if (viewModel.suppressed) return

            // The first touch only starts monitoring and stamps the time.
            if (!viewModel.monitoring) {
                viewModel.monitoring = true
                viewModel.lastTouchTime = System.currentTimeMillis()
            } else {
                // Refresh the timestamp while touches keep coming within 200 ms
                val now = System.currentTimeMillis()
                // A gap of 200 ms or more freezes the timestamp for good, e.g. stamps at 1000 and
                // 1150, then a touch at 1400 leaves 1150 and every later touch is even further
                // off.
                if (now - viewModel.lastTouchTime < 200L) {
                    viewModel.lastTouchTime = now
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(getItem(position), toggleListener, context)
    }

    /**
     * With no payload the base class falls back to the full two-argument bind; any payload whose
     * first item is not true binds nothing.
     */
    override fun onBindViewHolder(
        holder: AppViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            // Partial update for only the toggle state if payload is present
            payloads[0] == true -> holder.updateToggle(getItem(position), toggleListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding =
            ItemEntryAppBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AppViewHolder(binding)
    }


}
