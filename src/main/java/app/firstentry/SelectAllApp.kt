/*
 * Applies select or deselect to every app in one tab's list, then recounts the locked apps and
 * publishes all seven lists again.
 */
package app.firstentry

internal fun AppLockViewModel.selectAllApp(index: Int, select: Boolean) {


    // Index 0 is the full list and 1 to 6 are the category lists, in the same order as the
    // postValue calls below; any other index changes nothing but still publishes again.
    when (index) {
                0 -> {
                    allAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }
                }

                1 -> {
                    gameAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }

                }

                2 -> {
                    paymentAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }

                }

                3 -> {
                    systemAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }

                }

                4 -> {
                    messagingAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }
                }

                5-> {
                    socialAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }

                }

                6 -> {

                    mediaAppsLive.value?.forEach { it.copy().apply { this@selectAllApp.applyLockToLists(this, select) } }

                }
            }
        // Counted from the backing allApps list, not from the LiveData value.
        lockedCount = allApps.count { it.isLock }
        // toList gives each LiveData a fresh snapshot, and postValue allows calling this off the
        // main thread.
        allAppsLive.postValue(allApps.toList())
            gameAppsLive.postValue(gameApps.toList())
            paymentAppsLive.postValue(paymentApps.toList())
            systemAppsLive.postValue(systemApps.toList())
            messagingAppsLive.postValue(messagingApps.toList())
            socialAppsLive.postValue(socialApps.toList())
            mediaAppsLive.postValue(mediaApps.toList())
}
