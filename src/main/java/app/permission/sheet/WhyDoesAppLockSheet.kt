/*
 * A bottom sheet that inflates its explanation layout and wires the grant button to
 * ActionClickListener3 with code 4. The view model is shared with the hosting activity. The
 * permission launcher is a property, so it is registered while the fragment is being constructed.
 */
package app.permission.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.click.ActionClickListener3
import app.files.lock.FilesViewModel
import callbacks.AdCallback
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells why the vault needs access to the device's files and asks for it: the all-files access
 * settings from Android 11, the storage permission before (its result comes back to AdCallback 7).
 */
class WhyDoesAppLockSheet : BottomSheetDialogFragment() {
    val viewModel: FilesViewModel by activityViewModels()

    /**
     * registerForActivityResult must be called before the fragment reaches the created state,
     * which initialising it as a property guarantees. A launch made later delivers its result to
     * AdCallback with code 7.
     */
    val dismissLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AdCallback(this, 7)::onActivityResult)

    /**
     * Overriding getTheme applies this sheet's own dialog style in place of the app default.
     */
    override fun getTheme() = R.style.BottomSheetDialogAllFileAccessTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_why_does_app_lock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvGrant).setOnClickListener(ActionClickListener3(this, 4))
    }
}
