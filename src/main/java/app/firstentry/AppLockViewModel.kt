/*
 * Holds the app-lock screen's app lists: one list of all apps and six category lists, each paired
 * with a LiveData that publishes it. The keyword predicates decide which category an app falls
 * into, and an app can fall into several. updateAppLists replaces entries and publishes them,
 * while applyLockToLists edits the lists without publishing. hasOtherUnlocked reads the published
 * values. A repeating 200 ms timer emits tickSignal once touches have stopped, but only while
 * suppressed is set and isPaused is clear.
 */
package app.firstentry

import android.app.Application
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.gartedor.AppLockWatcher
import com.valledex.applock.data.model.AppProtect

class AppLockViewModel(application: Application) : AppLockWatcher(application) {
    /**
     * Compared with System.currentTimeMillis() in UsageTimer.onTick, so it must hold wall-clock
     * milliseconds.
     */
    var lastTouchTime = 0L
    /**
     * Ticks are posted only while this is true.
     */
    var suppressed = false
    /**
     * While true, UsageTimer posts nothing even after the 200 ms quiet gap.
     */
    var isPaused = false
    /**
     * Recomputed from allApps in updateAppLists each time an incoming entry matches one there;
     * applyLockToLists leaves it unchanged.
     */
    var lockedCount = 0
    /** The tab now shown (the index hasOtherUnlocked takes); the activity sets it on each page change. */
    var initialApps = 0
    /** Set by the first touch of a row; later touches within 200 ms extend the burst. */
    var monitoring = false
    /**
     * Entries are matched by packageName, and only the first match in a list is ever replaced.
     */
    val allApps = ArrayList<AppProtect>()
    val gameApps = ArrayList<AppProtect>()
    val paymentApps = ArrayList<AppProtect>()
    val systemApps = ArrayList<AppProtect>()
    val messagingApps = ArrayList<AppProtect>()
    val socialApps = ArrayList<AppProtect>()
    val mediaApps = ArrayList<AppProtect>()
    /**
     * updateAppLists sets each value to the backing ArrayList itself, so later in-place edits show
     * through value without notifying observers.
     */
    val allAppsLive = MutableLiveData<List<AppProtect>>()
    val gameAppsLive = MutableLiveData<List<AppProtect>>()
    val paymentAppsLive = MutableLiveData<List<AppProtect>>()
    val systemAppsLive = MutableLiveData<List<AppProtect>>()
    val messagingAppsLive = MutableLiveData<List<AppProtect>>()
    val socialAppsLive = MutableLiveData<List<AppProtect>>()
    val mediaAppsLive = MutableLiveData<List<AppProtect>>()
    val unlockResult = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData(false)
    var retryCount = 0
    val tickSignal = MutableLiveData<Boolean>()
    /**
     * Refers to the same MutableLiveData object as tickSignal, not a read-only wrapper.
     */
    val tickSignalView = tickSignal
    /**
     * Declared before the init block because Kotlin initializes in declaration order; init would
     * otherwise find this null.
     */
    val usageTimer = UsageTimer()

    init {
        usageTimer.start()
    }

    override fun onCleared() {
        // Cancelled here because onFinish restarts the timer, so it would never stop by itself.
        usageTimer.cancel()
        super.onCleared()
    }

    // Restarts itself on finish, so it keeps ticking every 200 ms
    inner class UsageTimer : CountDownTimer(1000L, 200L) {
        override fun onFinish() {
            // Starts another 1000 ms run, which gives an endless 200 ms tick until cancel().
            start()
        }

        override fun onTick(value: Long) {
            // For example, with lastTouchTime 1000, a tick at 1150 posts nothing and a tick at
            // 1250 posts true; postValue lets this run off the main thread.
            if (suppressed && System.currentTimeMillis() - lastTouchTime >= 200L && !isPaused) {
                tickSignal.postValue(true)
            }
        }
    }

    /** The select-all button's form of selectAllApp. */
    fun onSelectAllButtonClick(select: Boolean, index: Int) = selectAllApp(index, select)

    /**
     * Substring checks are case-sensitive, so a label "My Game" matches only through category 0 on
     * API 26 and up.
     */
    fun isGameApp(packageName: String, label: String, category: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            category == 0 || packageName.contains("game") || label.contains("game")
        } else {
            packageName.contains("game") || label.contains("game")
        }
    }

    fun isMessagingApp(packageName: String, label: String): Boolean {
        // Mixes exact label equality with substring tests on the package name and label;
        // "settings" is also in isSystemApp, so such an app lands in both lists.
        return label == "Google" || label == "Chrome" || label == "Facebook" ||
            label == "Messenger" || label == "YouTube" || label == "Telegram" ||
            label == "Gmail" || label.contains("tiktok") || label == "Zalo" ||
            packageName.contains("whatsapp") || label.contains("whatsapp") ||
            packageName.contains("vending") || packageName.contains("settings")
    }

    fun isSystemApp(packageName: String): Boolean {
        // Matches anywhere in the name, so "com.example.phonebook" counts through "phone".
        return packageName.contains("com.google.android") || packageName.contains("com.android") ||
            packageName.contains("com.sec.android") || packageName.contains("com.samsung") ||
            packageName.contains("com.miui") || packageName.contains("com.coloros") ||
            packageName.contains("com.asus") || packageName.contains("com.bkav") ||
            packageName.contains("gallery") || packageName.contains("contacts") ||
            packageName.contains("browser") || packageName.contains("calendar") ||
            packageName.contains("dialer") || packageName.contains("camera") ||
            packageName.contains("clock") || packageName.contains("calculator") ||
            packageName.contains("phone") || packageName.contains("settings")
    }

    fun isMediaApp(packageName: String, label: String, category: Int): Boolean {
        // Same as the older branch except that a category of 1 also qualifies.
        return if (Build.VERSION.SDK_INT >= 26) {
            category == 1 || packageName.contains("play") || label.contains("play") ||
                packageName.contains("music") || label.contains("music") ||
                packageName.contains("audio") || label.contains("audio") ||
                packageName.contains("video") || label.contains("video")
        } else {
            packageName.contains("play") || label.contains("play") ||
                packageName.contains("music") || label.contains("music") ||
                packageName.contains("audio") || label.contains("audio") ||
                packageName.contains("video") || label.contains("video")
        }
    }

    fun isSocialApp(label: String, category: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            category == 4 || label == "Facebook" || label == "Slack" || label == "Reddit" ||
                label == "Twitter" || label == "Gmail" || label == "Messenger" ||
                label.contains("whatsapp") || label == "Instagram" || label == "Telegram" ||
                label == "Zalo"
        } else {
            label == "Facebook" || label == "Slack" || label == "Reddit" || label == "Twitter" ||
                label == "Gmail" || label == "Messenger" || label.contains("Whatsapp") ||
                label == "Instagram" || label == "Telegram"
        }
    }

    fun isPaymentApp(packageName: String, label: String): Boolean {
        // Case-sensitive substring match, so "com.example.paypal" qualifies through "pay" but a
        // label "PayApp" does not.
        return packageName.contains("pay") || label.contains("pay") ||
            packageName.contains("bank") || label.contains("bank") ||
            packageName.contains("wallet") || label.contains("wallet")
    }

    // True when the category's list is not loaded yet or holds an unlocked app other than protect
    fun hasOtherUnlocked(category: Int, protect: AppProtect?): Boolean {
        // Maps tab index to list: 0 all, 1 game, 2 payment, 3 system, 4 messaging, 5 social, 6
        // media; any other index counts as true.
        val live = when (category) {
            0 -> allAppsLive
            1 -> gameAppsLive
            2 -> paymentAppsLive
            3 -> systemAppsLive
            4 -> messagingAppsLive
            5 -> socialAppsLive
            6 -> mediaAppsLive
            else -> return true
        }
        // A list never published counts as still having unlocked apps.
        val list = live.value ?: return true
        val iterator = list.iterator()
        // Stops at the first qualifying unlocked entry; an empty list gives false. With [A locked,
        // B unlocked], protect B gives false and protect A gives true.
        while (true) {
            if (!iterator.hasNext()) {
                return false
            }
            val element = iterator.next()
            if (protect != null) {
                if (!element.isLock && element.packageName != protect.packageName) {
                    return true
                }
            } else if (!element.isLock) {
                return true
            }
        }
    }

    /**
     * Writes a copy of protect, not of the stored entry, so every field but isLock comes from
     * protect. It posts nothing and leaves lockedCount alone. The index is never -1 because any()
     * has already found a match.
     */
    fun applyLockToLists(protect: AppProtect, isLock: Boolean) {
        if (allApps.any { it.packageName == protect.packageName }) {
            val index = allApps.indexOfFirst { it.packageName == protect.packageName }
            allApps[index] = protect.copy(isLock = isLock)
        }
        if (systemApps.any { it.packageName == protect.packageName }) {
            val index2 = systemApps.indexOfFirst { it.packageName == protect.packageName }
            systemApps[index2] = protect.copy(isLock = isLock)
        }
        if (gameApps.any { it.packageName == protect.packageName }) {
            val index3 = gameApps.indexOfFirst { it.packageName == protect.packageName }
            gameApps[index3] = protect.copy(isLock = isLock)
        }
        if (paymentApps.any { it.packageName == protect.packageName }) {
            val index4 = paymentApps.indexOfFirst { it.packageName == protect.packageName }
            paymentApps[index4] = protect.copy(isLock = isLock)
        }
        if (messagingApps.any { it.packageName == protect.packageName }) {
            val index5 = messagingApps.indexOfFirst { it.packageName == protect.packageName }
            messagingApps[index5] = protect.copy(isLock = isLock)
        }
        if (socialApps.any { it.packageName == protect.packageName }) {
            val index6 = socialApps.indexOfFirst { it.packageName == protect.packageName }
            socialApps[index6] = protect.copy(isLock = isLock)
        }
        if (mediaApps.any { it.packageName == protect.packageName }) {
            val index7 = mediaApps.indexOfFirst { it.packageName == protect.packageName }
            mediaApps[index7] = protect.copy(isLock = isLock)
        }
    }

    /**
     * Incoming entries with no match in a list are skipped, never added. Each match reassigns the
     * LiveData value, which must happen on the main thread and notifies observers once per
     * matching entry.
     */
    fun updateAppLists(receivedList: List<AppProtect>) {
        for (protect in receivedList) {
            if (allApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst =
                    allApps.indexOfFirst { it.packageName == protect.packageName }
                allApps[indexOfFirst] = protect
                // For example, with allApps holding A locked and B unlocked, receiving B locked
                // gives lockedCount 2.
                lockedCount = allApps.count { it.isLock }
                allAppsLive.value = allApps
            }
            if (systemApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst2 =
                    systemApps.indexOfFirst { it.packageName == protect.packageName }
                systemApps[indexOfFirst2] = protect
                systemAppsLive.value = systemApps
            }
            if (gameApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst3 =
                    gameApps.indexOfFirst { it.packageName == protect.packageName }
                gameApps[indexOfFirst3] = protect
                gameAppsLive.value = gameApps
            }
            if (paymentApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst4 =
                    paymentApps.indexOfFirst { it.packageName == protect.packageName }
                paymentApps[indexOfFirst4] = protect
                paymentAppsLive.value = paymentApps
            }
            if (messagingApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst5 =
                    messagingApps.indexOfFirst { it.packageName == protect.packageName }
                messagingApps[indexOfFirst5] = protect
                messagingAppsLive.value = messagingApps
            }
            if (socialApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst6 =
                    socialApps.indexOfFirst { it.packageName == protect.packageName }
                socialApps[indexOfFirst6] = protect
                socialAppsLive.value = socialApps
            }
            if (mediaApps.any { it.packageName == protect.packageName }) {
                val indexOfFirst7 =
                    mediaApps.indexOfFirst { it.packageName == protect.packageName }
                mediaApps[indexOfFirst7] = protect
                mediaAppsLive.value = mediaApps
            }
        }
    }
}
