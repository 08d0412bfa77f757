package app.permission3

import androidx.fragment.app.Fragment

class PermissionBottomSheet : Fragment() {
    // placeholder: owned by the area that brings in app/permission3 (PermissionBottomSheet.kt replaces it)
    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun showNotificationPermission() {
    }
}
