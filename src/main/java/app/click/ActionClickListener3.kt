/*
 * Handles one click by picking one of 28 branches with the action number, then casting the held
 * object to the type that branch expects. If the action and object don't match, the cast throws a
 * ClassCastException when the click happens. The branches cover these jobs: setting up a
 * fingerprint scan with a keystore key and cipher, a biometric prompt or a re-lock choice dialog,
 * select-all in a media list, all-files permission requests, navigation after the intro, clearing
 * app data, unlocking an app, showing interstitial ads, and dismissing sheets. The listener stores
 * only its two constructor values, so each click reads fresh state from its target.
 */
package app.click

import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.binding.DialogReLockTypeBinding
import app.binding.PinCircleBinding
import app.lockscreen.BiometricAuthCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetDialogTwo
import app.callback.CallbackDispatcher
import app.dialog.clearall.ClearAllDataDialog
import app.dialog.fileinfo.ConfirmActionDialog
import app.dialog.fileinfo.FileActionsDialog
import s.DispatchingCallback
import app.intruder.dialog.HackerIntruderSheet
import app.admin.ui.LockDialog
import app.lock.ui.PatternLockFragment
import app.permission.AllFilesSheet
import evnemex.dialog.AllFileAccessSheet
import app.permission.sheet.WhyDoesAppLockSheet
import app.permission2.PermissionGuideBottomSheet
import app.protect.ConfirmUnlockDialog
import app.search.update.ConfirmUnlockSheet
import app.ui.click.ResetClickListener
import app.util.AppPreferences
import callbacks.AdCallback
import ads.nativead.InterstitialUtil
import ads.nativead.NativeAdHelper
import ads.nativead.ThemeHelper
import com.valledex.applock.service.UsageManageService
import com.valledex.applock.ui.component.camouflag.CamouflageDialogFragment
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity
import com.valledex.applock.ui.component.intro.IntroActivity2
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity
import com.valledex.applock.ui.component.intruderselfie.PreviewIntruderActivity
import com.valledex.applock.ui.component.lockscreen.LockScreenActivity
import com.valledex.applock.ui.component.mangedata.ManageDataActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import com.valledex.applock.ui.component.theme.preview.SuccessThemeActivity
import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity
import com.valledex.applock.ui.component.uninstall.UninstallProtectionActivity
import com.valledex.applock.ui.component.vault.unhide.VaultUnHideActivity
import com.valledex.applock.ui.component.vault.zoom.ZoomVaultActivity
import com.bgstudio.applock.evnemex.R
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.security.cert.CertificateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.intro.IntroActivity2Listener
import evnemex.dialog.AllFileAccessSheet as ConfirmSheet
import evnemex.dialog.PermissionInfoSheet

/**
 * Shared click listener; [action] selects the handler and [fragment] is the object it works on.
 */
class ActionClickListener3(val fragment: Any, val  action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored. All behaviour comes from the action and the object given to the
     * constructor.
     */
    override fun onClick(v: View?) {
        // This is a statement-form when with no else, so an action outside 0 to 27 makes the click
        // do nothing.
        when (action) {
            0 -> {
                // The branch runs only while the service's fingerprint flag is set.
                if ((fragment as UsageManageService).isFingerprintEnabled) {
                    // The manager is fetched again on every click. The safe cast leaves it null if
                    // the service is missing, and then the availability check below is false
                    // because a null comparison with true fails.
                    fragment.fingerprintManager = (fragment.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager)
                    // All three checks must hold before a key is created, otherwise the branch does
                    // nothing at all.
                    val isFingerprintAvailable = ContextCompat.checkSelfPermission(fragment, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED && fragment.fingerprintManager?.isHardwareDetected == true && fragment.fingerprintManager?.hasEnrolledFingerprints() == true
                    if (isFingerprintAvailable) {
                        fragment.apply {
                            try {
                                // If this fails, only the stack trace is printed, and keyStore
                                // keeps its earlier value, which may be null. The null-safe calls
                                // below then skip their work.
                                keyStore = KeyStore.getInstance("AndroidKeyStore")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            var keyGenerator: KeyGenerator? = null
                            try {
                                // If there is no AES generator from the Android keystore provider,
                                // keyGenerator stays null, so no key is generated and no error is
                                // reported.
                                keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            } catch (e: NoSuchAlgorithmException) {
                                // without a generator no new key is created below
                            } catch (e: NoSuchProviderException) {
                            }
                            try {
                                // An Android keystore must be loaded with a null parameter before
                                // keys can be read from it or written to it.
                                keyStore?.load(null)
                                // The key is created under a fixed alias for encryption and
                                // decryption with CBC and PKCS7. It requires user authentication,
                                // so it only works through the CryptoObject passed to the
                                // fingerprint scan. A key is generated under the same alias on
                                // every click.
                                keyGenerator?.init(
                                    KeyGenParameterSpec.Builder(
                                        "key_fingerprint_authenticate",
                                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                                    ).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
                                )
                                keyGenerator?.generateKey()
                            } catch (exc: NoSuchAlgorithmException) {
                                exc.printStackTrace()
                            } catch (exc: InvalidAlgorithmParameterException) {
                                exc.printStackTrace()
                            } catch (exc: CertificateException) {
                                exc.printStackTrace()
                            } catch (exc: KeyStoreException) {
                                exc.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            var cipherInit = false
                            try {
                                fragment.apply {
                                    // The transformation must match the block mode and padding of
                                    // the key spec above. Unlike the other failures in this
                                    // branch, a missing algorithm or padding here is rethrown and
                                    // ends the click with an exception.
                                    cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                                }
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException("Cipher failed", e)
                            } catch (e: NoSuchPaddingException) {
                                throw RuntimeException("Cipher failed", e)
                            }
                            try {
                                keyStore?.load(null)
                                // This reads back the key generated above by the same alias, and
                                // the cipher is put into encrypt mode with it.
                                val secretKey = keyStore?.getKey("key_fingerprint_authenticate", null) as SecretKey
                                cipher?.init(Cipher.ENCRYPT_MODE, secretKey)
                                // The flag is set only if every step above it completed. Any
                                // exception caught below leaves it false, which leads to the error
                                // toast.
                                cipherInit = true
                            } catch (e: CertificateException) {
                            } catch (e: UnrecoverableKeyException) {
                            } catch (e: IOException) {
                            } catch (e: NoSuchAlgorithmException) {
                            } catch (e: KeyStoreException) {
                            } catch (e: InvalidKeyException) {
                            }

                            if (cipherInit) {
                                val currentCipher = cipher
                                if (currentCipher != null) {
                                    // The cipher is wrapped so the scan is tied to the key that
                                    // requires authentication. The new CancellationSignal is kept
                                    // on the service so the running scan can be cancelled through
                                    // it. The result arrives in FingerprintAuthCallback, with
                                    // flags 0 and no handler.
                                    val cryptoObject = FingerprintManager.CryptoObject(currentCipher)
                                    cancellationSignal = CancellationSignal()
                                    fingerprintManager?.authenticate(cryptoObject, cancellationSignal, 0, FingerprintAuthCallback(), null)
                                    showPinFeedback(fragment, fragment.getString(R.string.use_your_fingerprint_to_authenticate), false)
                                    // The fingerprint label is shown only if it is hidden. When it
                                    // is shown, a LockViewUpdater with argument 1 is posted to the
                                    // main looper to run 3000 ms later, so repeated clicks while
                                    // it is visible do not queue more updaters.
                                    if (!lockBinding.tvUseFingerprint.isVisible) {
                                        lockBinding.tvUseFingerprint.visibility = View.VISIBLE
                                        Handler(Looper.getMainLooper()).postDelayed(LockViewUpdater(fragment, 1), 3000)
                                    }
                                }
                            } else {
                                Toast.makeText(fragment, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            1 -> (fragment as CamouflageDialogFragment).dismiss()
            // The select-all box decides the outcome. When it is checked, every loaded item is
            // copied with isSelect true, and the view model's selections are replaced by all of
            // them. For example, 5 loaded items give 5 selections and progress 5. If the data or
            // result is null, nothing changes.
            2 -> (fragment as ImagesVideosActivity).apply {
                if (binding.cbSelectAll.isChecked) {
                    getViewModel().mediaResult.value?.data?.map { item -> item.copy(isSelect = true) }
                        ?.toMutableList()?.let {
                            getViewModel().apply {
                                selections.clear()
                                selections.addAll(it)
                                _progress.value = selections.size
                            }
                            filesAdapter.updateItems(ArrayList(it))
                        }
                } else {
                    // When the box is unchecked, every item is copied with isSelect false, the
                    // selections are cleared and progress becomes 0. The list is then handed to
                    // the adapter through replaceItems rather than updateItems.
                    getViewModel().mediaResult.value?.data?.map { item -> item.copy(isSelect = false) }
                        ?.toMutableList()?.let {
                            getViewModel().apply {
                                selections.clear()
                                _progress.value = selections.size
                            }
                            filesAdapter.replaceItems(ArrayList(it))
                        }
                }
            }
            3 -> (fragment as AllFileAccessSheet).dismiss()
            4 -> {
                fragment as WhyDoesAppLockSheet
                // From API 30 on, all-files access is requested through system settings, and only
                // if it is not already granted. If it is already granted, the click does nothing.
                // Below API 30, the legacy write-storage permission is requested through the
                // sheet's launcher.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            // The app-specific settings screen, addressed by package URI, is tried
                            // first. If no activity handles it, the general all-files access list
                            // is opened instead.
                            val uri = Uri.parse("package:com.bgstudio.applock.evnemex")
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                            fragment.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                            fragment.startActivity(intent)
                        }
                    }
                } else {
                    fragment.dismissLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            5 -> (fragment as IntroActivity2).apply {
                // The intro is marked as done before either path runs, so it is recorded even when
                // an ad is shown first.
                AppPreferences.putBoolean("intro_screen_key", true)
                // When an interstitial should come before home, the ad is shown and the next step
                // is left to the listener passed in. Which listener is used depends on the
                // first-entry flag.
                if (NativeAdHelper.isShowInterBeforeHome() == true) {
                    if (AppPreferences.getBoolean("first_entry_screen_key", false)) {
                        InterstitialUtil.InstanceHolder.INSTANCE.showAd(fragment, IntroActivity2Listener(fragment))
                    } else {
                        InterstitialUtil.InstanceHolder.INSTANCE.showAd(fragment, DispatchingCallback(fragment, 14))
                    }
                } else {
                    // Without the ad, the first-entry flag selects the next screen: setup if the
                    // flag is set, first entry if it is not. finishAffinity closes the whole task,
                    // so pressing back does not return to the intro.
                    if (AppPreferences.getBoolean("first_entry_screen_key", false)) {
                        val intent = Intent(fragment, SetupActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    } else {
                        val intent = Intent(fragment, FirstEntryActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }
            6 -> (fragment as PreviewIntruderActivity).apply {
                // The sheet shown and the sheet whose tag is used are two separate instances.
                AllFilesSheet().show(supportFragmentManager, AllFilesSheet().tag)
            }
            7 -> (fragment as AllFilesSheet).apply {
                // The sheet's callback runs before the sheet is dismissed.
                callback.onAction()
                this.dismiss()
            }
            8 -> (fragment as HackerIntruderSheet).apply {
                // The intruder selfie screen is started from the sheet's host activity, then the
                // sheet closes. requireActivity throws if the sheet is no longer attached.
                requireActivity().startActivity(Intent(requireActivity(), IntruderSelfieActivity::class.java))
                this.dismiss()
            }
            9 -> (fragment as LockScreenActivity).apply {
                // When the fingerprint option is on, device capability is checked first. On Q and
                // later the platform BiometricManager gives the code. On older releases the
                // FingerprintManagerCompat checks are mapped to the same codes: no hardware, then
                // none enrolled, then success.
                if (getViewModel().useFingerprint.value == true) {
                    val errorCode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getSystemService(BiometricManager::class.java).canAuthenticate()
                    } else {
                        // same checks as the platform biometric manager on older releases
                        val fingerprintManagerCompat = FingerprintManagerCompat.from(fragment)
                        if (!fingerprintManagerCompat.isHardwareDetected) {
                            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                        } else if (!fingerprintManagerCompat.hasEnrolledFingerprints()) {
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                        } else {
                            BiometricManager.BIOMETRIC_SUCCESS
                        }
                    }
                    // The prompt is shown only on success. Any other code ends the click without
                    // any message.
                    if (errorCode == BiometricManager.BIOMETRIC_SUCCESS) {
                        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                            setTitle(fragment.getString(R.string.authenticate))
                            setSubtitle(fragment.getString(R.string.use_your_fingerprint_to_authenticate))
                            setNegativeButtonText(fragment.getString(android.R.string.cancel))
                        }.build()
                        // A new single-thread executor is created on each click.
                        // BiometricAuthCallback receives its results on that background thread,
                        // not on the main thread.
                        val biometricPromptExecutor = Executors.newSingleThreadExecutor()
                        val biometricPrompt = BiometricPrompt(
                            fragment,
                            biometricPromptExecutor,
                            BiometricAuthCallback(fragment)
                        )
                        biometricPrompt.authenticate(promptInfo)
                    }
                } else {
                    // Any re-lock dialog that is still showing is dismissed first, so repeated
                    // clicks replace the dialog instead of stacking copies of it.
                    reLockTypeDialog?.dismiss()
                    val dialogLockType = DialogReLockTypeBinding.inflate(this@apply.layoutInflater)
                    val builder = AlertDialog.Builder(this@apply, R.style.AlertDialogSettingsStyle).setView(dialogLockType.root)
                    // A width of 200 dp is converted to pixels. With a density of 2.75, for
                    // example, the dialog is 550 px wide, and its height wraps the content.
                    val dialogWidth = 200 * resources.displayMetrics.density
                    val dialog = builder.create()
                    reLockTypeDialog = dialog
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window?.setLayout(dialogWidth.toInt(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT)

                    // The current re-lock type preselects one option: 0 marks after-exit and 1
                    // marks after-screen-off. Any other value, or null, leaves both options
                    // unselected.
                    val typeId = getViewModel().reLockType.value
                    when (typeId) {
                        0 -> {
                            dialogLockType.tvAfterExit.isSelected = true
                        }

                        1 -> {
                            dialogLockType.tvAfterScreenOff.isSelected = true
                        }
                    }

                    // The two options are wired to different listener classes, and each is given
                    // the binding and the activity so it can update the choice.
                    dialogLockType.tvAfterExit.setOnClickListener(ActionClickListener2(9, dialogLockType,this@apply))
                    dialogLockType.tvAfterScreenOff.setOnClickListener(ResetClickListener(4, dialogLockType,this@apply))
                    dialog.show()
                }
            }

            10 -> (fragment as ClearAllDataDialog).apply {
                (requireActivity().applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                this.dismiss()
            }
            11 -> (fragment as ManageDataActivity).apply {
                // The click behaves like a back press, so any registered back callbacks run.
                onBackPressedDispatcher.onBackPressed()
            }

            12 -> (fragment as ConfirmUnlockDialog).apply {
                viewModel.apply {
                    // The toast message is cleared before the unlock so that a previous message is
                    // not shown again.
                    toastMessage.value = ""
                    lockedApps.value?.toMutableList()?.let {
                        // The current item is removed from a copy of the live list, and the copy
                        // is posted back to notify observers.
                        it.remove(currentItem)
                        // remove drops only the first item equal to currentItem. If the item is
                        // absent, the list is unchanged but is still reassigned, and the unlocked
                        // package name is still posted.
                        lockedApps.value = it
                        viewModelScope.launch(Dispatchers.IO) {
                            // postValue is used because this runs on the IO dispatcher, off the
                            // main thread.
                            _toastUnlocked.postValue(currentItem.packageName)
                        }
                    }
                }

                this.dismiss()
            }

            13 -> (fragment as PermissionGuideBottomSheet).apply {
                alertDialog.dismiss()
            }

            14 -> (fragment as ConfirmUnlockSheet).apply {
                viewModel.apply {
                    // The search query is cleared before the lock toggle runs on the same view
                    // model.
                    queryText.value = ""
                    toggleAppLock()
                }
                this.dismiss()
            }

            15 -> (fragment as BottomSheetDialog).apply {
                this.dismiss()
            }

            16 -> (fragment as BottomSheetDialogTwo).apply {
                this.dismiss()
            }

            17 -> (fragment as PinCircleBinding).apply {
                // This empties the entered PIN digits held by the binding.
                pinInput.clear()
            }

            18 -> (fragment as PatternLockFragment).apply {
                // The pattern view model is moved to state 2.
                getViewModel().changeState(2)
            }

            19 -> (fragment as SuccessThemeActivity).apply {
                // The result is set before finishing so the calling screen receives RESULT_OK.
                this.setResult(Activity.RESULT_OK)
                ThemeHelper.finishScreen(this@apply)
            }

            20 -> (fragment as ZoomTrashActivity).apply {
                // The interstitial is shown, and CallbackDispatcher with 26 decides what happens
                // after it.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(fragment, CallbackDispatcher(fragment, 26))
            }

            21 -> (fragment as LockDialog).apply {
                // keepAdmin is set before dismiss so the flag is already in place when the dialog
                // closes.
                keepAdmin = true
                this.dismiss()
            }

            22 -> (fragment as UninstallProtectionActivity).apply {
                // The direction is chosen by comparing the button's current label with the
                // localized enable string. If the label matches, protection is turned on. Any
                // other label turns it off.
                if (binding.btnProtection.text == fragment.getString(R.string.enable)) {
                    updateProtection(true)
                } else {
                    updateProtection(false)
                }
            }

            23 -> (fragment as VaultUnHideActivity).apply {
                // With no files selected, a custom toast view is inflated from a layout and shows
                // the please-select message. Otherwise the permission info sheet opens and nothing
                // is toasted.
                if (getViewModel().selectedItems.isEmpty()) {
                    val message = fragment.getString(R.string.please_select_file)
                    val toastView = (fragment.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.toast_notification_delete_fail, null)
                    toastView.findViewById<TextView>(R.id.tvHidden).text = message
                    val toast = Toast(fragment)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastView
                    toast.show()
                } else {
                    PermissionInfoSheet().apply { show(fragment.supportFragmentManager, tag) }
                }
            }

            24 -> (fragment as ConfirmSheet).apply {
                // ConfirmSheet is the second import name for AllFileAccessSheet. The ad is shown
                // on the sheet's host activity, and the continuation is left to CallbackDispatcher
                // with 27.
                val activity = fragment.requireActivity()
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, CallbackDispatcher(fragment, 27))
            }

            25 -> (fragment as ZoomVaultActivity).apply {
                val bottomSheetFragment = ConfirmActionDialog()
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            }

            26 -> (fragment as FileActionsDialog).apply {
                val activity = fragment.requireActivity()
                // The ad needs an activity, so the dialog's host is used. AdCallback with 25
                // receives the dialog for the step after the ad.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, AdCallback(fragment, 25))

            }

            27 -> (fragment as ConfirmActionDialog).apply {
                val activity = fragment.requireActivity()
                // This matches the branch above but passes the confirm dialog to
                // DispatchingCallback with 25.
                InterstitialUtil.InstanceHolder.INSTANCE.showAd(activity, DispatchingCallback(fragment, 25))
            }

        }
    }
}
