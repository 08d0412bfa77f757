package callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.valledex.applock.ui.component.firstentry.allapp.FirstEntryActivity
import com.valledex.applock.ui.component.firstentry.search.SearchEntryActivity
import com.valledex.applock.ui.component.home.HomeActivity
import com.valledex.applock.ui.component.home.HomeActivity2
import com.valledex.applock.ui.component.home.HomeActivity3
import com.valledex.applock.ui.component.imagevideo.activity.ImagesVideosActivity
import com.valledex.applock.ui.component.intro.IntroActivity2
import com.valledex.applock.ui.component.intruderselfie.IntruderSelfieActivity
import com.valledex.applock.ui.component.language.LanguageSettingActivity
import com.valledex.applock.ui.component.language.SelectLanguageActivity
import com.valledex.applock.ui.component.language.news2.LanguageSettingActivity2
import com.valledex.applock.ui.component.launch.LauncherActivity
import com.valledex.applock.ui.component.launchalias.LauncherNotifyActivity
import com.valledex.applock.ui.component.premium.PremiumActivity
import com.valledex.applock.ui.component.protectapp.allapp.ProtectAppActivity
import com.valledex.applock.ui.component.protectapp.allapp.locksuccess.LockAppSuccessActivity
import com.valledex.applock.ui.component.setupscreen.SetupActivity
import com.valledex.applock.ui.component.theme.preview.PreviewThemeActivity
import com.valledex.applock.ui.component.trash.zoom.ZoomTrashActivity
import com.bgstudio.applock.evnemex.R
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.unity3d.ads.IUnityAdsTokenListener
import app.files.lock.FilesViewModel
import app.files.lock.LockFilesJob
import app.dialog.fileinfo.FileActionsDialog
import app.permission2.PermissionGuideBottomSheet
import app.view.p0_2
import kg.d0_2
import kg.q0_2
import p6.LockViewModel
import p6.VaultMoveToTrashAction
import app.guide2.NotificationPermissionSheet
import app.permission3.PermissionBottomSheet
import app.dispatch.l0_2
import app.dispatch.q1_2
import search.LockAppTask
import app.permission.sheet.WhyDoesAppLockSheet
import app.trash2.DeleteVaultCoroutine
import ads.nativead.InterstitialUtil
import ads.nativead.NativeAdHelper
import ads.nativead.ThemeHelper
import app.vault3.DeleteListFileCoroutine
import app.vault3.FileListViewModel
import app.vault3.UnlockAppVaultCoroutine
import evnemex.dialog.AllFileAccessSheet
import evnemex.dialog.PermissionInfoSheet
import views.setBottomMargin
import views.setTopMargin
import z.i1_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback whose behaviour is chosen by [type]; [target] is the object the callback acts on.
 */
class AdCallback(val target: Any?, val type: Int) :
    oc.f<Any?>,
    l0.b_2.c_2<Any?>,
    p.a_2<Any?, Any?>,
    InterstitialUtil.OnAdClosedListener,
    ActivityResultCallback<Any?>,
    i1.r_2,
    c4.j_2,
    TabLayoutMediator.TabConfigurationStrategy,
    IUnityAdsTokenListener {

    /**
     * Type 0 queues the work on the controller's executor and every other type on the camera
     * callback's executor. The returned string only labels the pending operation, and the
     * completer is passed into the task so it can be finished later.
     */
    override fun d(completer: l0.b_2.a_2<Any?>): Any? {
        when (type) {
            0 -> {
                val controller = target as s.n_2
                val task = s.l_2(0, controller, completer)
                controller.c.execute(task)
                return "updateSessionConfigAsync"
            }
            else -> {
                val cameraCallback = target as x.c_2
                val task = androidx.biometric.c_2(6, cameraCallback, completer)
                cameraCallback.d.execute(task)
                return "addCaptureRequestOptions"
            }
        }
    }

    /**
     * Type 1 starts the session processor, type 3 forwards to AppLovinNativeAdImpl, and every
     * other type sends one gzip JSON POST and turns the outcome into a response holding a status
     * code, an optional redirect URL and a next-request delay.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            1 -> {
                val captureSession = target as q1_2
                val sessionProcessor = captureSession.d
                val state = captureSession.i
                // The session must be in state 2 here. It moves to state 3 only after the
                // processor surfaces have been handed over.
                h1.h_2.c(state == 2, "Invalid state state:" + android.support.v4.media.session.a_2.y(state))
                val surfaces = captureSession.g.b()
                val processorSurfaces = ArrayList<i1_2>()
                for (surface in surfaces) {
                    // Every configured surface must be an i1_2. One surface of another kind fails
                    // the check before anything is started.
                    h1.h_2.c(surface is i1_2, "Surface must be SessionProcessorSurface")
                    processorSurfaces.add(surface as i1_2)
                }
                l0_2(sessionProcessor, processorSurfaces)
                captureSession.a.e()
                // The state is set before the stored config and pending requests are applied, so
                // those calls see the session as already advanced.
                captureSession.i = 3
                val sessionConfig = captureSession.f_3
                if (sessionConfig != null) {
                    captureSession.f(sessionConfig)
                }
                if (captureSession.j != null) {
                    // The pending requests are copied and j is cleared before they are submitted,
                    // so the same requests are never sent twice.
                    val pendingRequests = Arrays.asList(captureSession.j)
                    captureSession.j = null
                    captureSession.a(pendingRequests)
                }
                return null
            }
            3 -> return AppLovinNativeAdImpl.d(target as p.a_2<*, *>, input as tl)
            else -> {
                val backend = target as h8.b_2
                val request = input as h8.b_2.a_2
                val url = request.a
                val requestTag = n8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                val connection = request.a.openConnection() as HttpURLConnection
                // Connecting may take up to 30 s, while the read timeout comes from the backend's
                // g.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                // together with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is always gzip-compressed, so this header must stay in step with the
                // GZIPOutputStream below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The nested use blocks close the gzip stream before the connection stream, so
                    // the gzip trailer is written before the body ends.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val encoder = backend.a
                            val body = request.b
                            val writer = OutputStreamWriter(stream)
                            encoder.a(body, BufferedWriter(writer))
                        }
                    }
                } catch (e: ConnectException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return h8.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return h8.b_2.b_3(500, null, 0L)
                } catch (e: ed.b_2) {
                    n8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return h8.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return h8.b_2.b_3(400, null, 0L)
                }
                val responseCode = connection.responseCode
                val statusTag = n8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                n8.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                n8.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // A 301, 302 or 307 skips reading the body and falls through to the Location
                // handling below.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // Any other non-200 code returns at once without reading the body, with a
                    // delay of 0.
                    if (responseCode != 200) {
                        return h8.b_2.b_3(responseCode, null, 0L)
                    }
                    val response = connection.inputStream.use { inputStream ->
                        val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        responseStream.use { stream ->
                            val reader = InputStreamReader(stream)
                            // On a 200 the body is parsed only for its next-request time in
                            // milliseconds.
                            val nextRequestMillis = i8.n_2.a(BufferedReader(reader)).a
                            h8.b_2.b_3(responseCode, null, nextRequestMillis)
                        }
                    }
                    return response
                }
                val location = connection.getHeaderField("Location")
                return h8.b_2.b_3(responseCode, URL(location), 0L)
            }
        }
    }

    override fun b(
        view: View,
        insets: p0_2
    ): p0_2 {
        when (type) {
            8 -> {
                val intro = target as IntroActivity2
                // The bottom margin is applied only when the inset is positive, so a zero inset
                // keeps the existing layout margin.
                val systemBarsInsets = insets.a(2)
                val bottomMargin = systemBarsInsets.d
                if (bottomMargin > 0) {
                    val frameLayout = intro.binding.root
                    val params = frameLayout.layoutParams as FrameLayout.LayoutParams
                    params.bottomMargin = bottomMargin
                    frameLayout.layoutParams = params
                }
                return insets
            }
            else -> {
                val langScreen = target as LanguageSettingActivity
                // The top inset moves the toolbar and the bottom inset moves both native ad
                // containers. Each inset is applied only when it is above 0.
                val statusInsets = insets.a(1)
                val bottomInsets = insets.a(2)
                val topMargin = statusInsets.b
                if (topMargin > 0) {
                    setTopMargin(topMargin, langScreen.binding.toolbar)
                }
                val bottomMargin = bottomInsets.d
                if (bottomMargin > 0) {
                    setBottomMargin(bottomMargin, langScreen.binding.nativeAds.root)
                    setBottomMargin(bottomMargin, langScreen.binding.nativeAdsMediumBot.root)
                }
                return insets
            }
        }
    }

    override fun c(billingResult: BillingResult, purchases: List<Purchase>?) {
        val premium = target as PremiumActivity
        // Response code 0 is BillingResponseCode.OK. Any other result, or a null purchase list,
        // handles nothing.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                premium.handlePurchase(purchase)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val protectApp = target as ProtectAppActivity
        tab.a(
            when (position) {
                0 -> protectApp.getString(R.string.unlocked)
                1 -> protectApp.getString(R.string.locked)
                else -> protectApp.getString(R.string.unlocked)
            }
        )
    }

    override fun f(container: oc.w_2): Any? {
        when (type) {
            // Type 0 returns target as the component instance itself. Other types build a jd.d_2
            // from the container, running on the executor registered under the given qualifier.
            0 -> return target
            else -> {
                val qualifier = target as oc.v_2<*>
                val ctx = container.a(Context::class.java)
                val appKey = container.a(hc.e_2::class.java).c()
                val registrarSet = container.h(jd.e_2::class.java)
                val provider = container.f(qd.g_2::class.java)
                val executor = container.c(qualifier) as Executor
                return jd.d_2(ctx, appKey, registrarSet, provider, executor)
            }
        }
    }

    /**
     * This runs after an interstitial closes and carries out the navigation or action chosen by
     * type.
     */
    override fun onAdClosed() {
        when (type) {
            4 -> {
                val searchEntry = target as SearchEntryActivity
                val vm = searchEntry.viewModel
                // One LockAppTask is launched for each locked item, so the jobs run independently
                // of one another.
                for (appProtect in vm.allItems) {
                    if (appProtect.isLock()) {
                        kg.e_2.c(ag.e_2.k(vm), q0_2.b, LockAppTask(vm, appProtect, null), 2)
                    }
                }
                when {
                    // Home screen type 1 opens HomeActivity and 2 opens HomeActivity2. Any other
                    // value opens HomeActivity3, and the type is read again for each comparison.
                    NativeAdHelper.getHomeScreenType() == 1L -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity2::class.java)
                    )
                    else -> searchEntry.startActivity(
                        Intent(searchEntry, HomeActivity3::class.java)
                    )
                }
                // Finishing here keeps Back from returning to the search screen after Home opens.
                searchEntry.finish()
                return
            }
            6 -> {
                val imagesVideos = target as ImagesVideosActivity
                imagesVideos.binding.progressBar.visibility = View.VISIBLE
                val filesVM = imagesVideos.viewModel
                kg.e_2.c(ag.e_2.k(filesVM), q0_2.b, LockFilesJob(filesVM, null), 2)
                return
            }
            11 -> {
                val selectLang = target as SelectLanguageActivity
                selectLang.startActivity(
                    when (NativeAdHelper.getLanguageScreenViewType()) {
                        1L -> Intent(selectLang, LanguageSettingActivity::class.java)
                        2L -> Intent(selectLang, LanguageSettingActivity2::class.java)
                        else -> Intent(selectLang, LanguageSettingActivity::class.java)
                    }
                )
                return
            }
            12 -> {
                val langScreen = target as LanguageSettingActivity2
                when {
                    NativeAdHelper.getHomeScreenType() == 1L -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity2::class.java)
                    )
                    else -> langScreen.startActivity(
                        Intent(langScreen, HomeActivity3::class.java)
                    )
                }
                // finishAffinity also closes the activities below this one in the task, so Home
                // becomes the root.
                langScreen.finishAffinity()
                return
            }
            13 -> {
                val launcher = target as LauncherActivity
                launcher.startActivity(
                    Intent(launcher, FirstEntryActivity::class.java)
                )
                launcher.finish()
                return
            }
            14 -> {
                val launcherNotify = target as LauncherNotifyActivity
                launcherNotify.startActivity(
                    Intent(launcherNotify, FirstEntryActivity::class.java)
                )
                launcherNotify.finish()
                return
            }
            18 -> {
                val lockAppSuccess = target as LockAppSuccessActivity
                // The result is set before finish so the caller receives RESULT_OK.
                lockAppSuccess.setResult(Activity.RESULT_OK)
                lockAppSuccess.finish()
                return
            }
            20 -> {
                val setup = target as SetupActivity
                when {
                    NativeAdHelper.getHomeScreenType() == 1L -> setup.startActivity(
                        Intent(setup, HomeActivity::class.java)
                    )
                    NativeAdHelper.getHomeScreenType() == 2L -> setup.startActivity(
                        Intent(setup, HomeActivity2::class.java)
                    )
                    else -> setup.startActivity(
                        Intent(setup, HomeActivity3::class.java)
                    )
                }
                setup.finish()
                return
            }
            22 -> {
                val zoomTrash = target as ZoomTrashActivity
                val deleteVM = zoomTrash.viewModel
                // The job runs in a new scope built from q0_2.b rather than in the view model's
                // scope.
                kg.e_2.c(d0_2.a(q0_2.b), null, DeleteVaultCoroutine(deleteVM, null), 3)
                return
            }
            23 -> {
                val allFileSheet = target as AllFileAccessSheet
                val listVM = allFileSheet.viewModel.value as FileListViewModel
                kg.e_2.c(d0_2.a(q0_2.b), null, DeleteListFileCoroutine(listVM, null), 3)
                // The sheet is dismissed right after the job is launched, without waiting for it
                // to complete.
                allFileSheet.dismiss()
                return
            }
            24 -> {
                val permInfo = target as PermissionInfoSheet
                val fileListVM = permInfo.viewModel.value as FileListViewModel
                // Unlike the other file jobs, this one is launched on a scope built from pg.n_2.a.
                kg.e_2.c(d0_2.a(pg.n_2.a), null, UnlockAppVaultCoroutine(fileListVM, null), 3)
                permInfo.dismiss()
                return
            }
            else -> {
                val fileActions = target as FileActionsDialog
                val lockVM = fileActions.viewModel.value as LockViewModel
                kg.e_2.c(d0_2.a(q0_2.b), null, VaultMoveToTrashAction(lockVM, null), 3)
                val ctx = fileActions.requireContext()
                val inflater = ctx.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                // The move-to-trash notice is a toast with a custom view and duration 0, which is
                // Toast.LENGTH_SHORT.
                val layout = inflater.inflate(
                    R.layout.toast_notification_move, null as ViewGroup?
                )
                val toast = Toast(ctx)
                toast.duration = 0
                toast.view = layout
                toast.show()
                fileActions.dismiss()
                return
            }
        }
    }

    /**
     * For types 5 and 7 the result must be a Boolean, and for the default branch it must be an
     * ActivityResult. Any other type makes the cast throw.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            5 -> {
                val permSheet = target as PermissionBottomSheet
                if (result as Boolean) {
                    permSheet.updateSwitches()
                }
                return
            }
            7 -> {
                val whyDoes = target as WhyDoesAppLockSheet
                if (result as Boolean) {
                    val filesVM = whyDoes.viewModel.value as FilesViewModel
                    // The loading flag is cleared before the sheet closes, and only when the
                    // result is true. A false result leaves both as they are.
                    filesVM.loadingFlag.k(false)
                    whyDoes.dismiss()
                }
                return
            }
            9 -> {
                val intruderSelfie = target as IntruderSelfieActivity
                // The launcher starts again on every result, whatever that result is.
                intruderSelfie.getLauncher().launch(intruderSelfie)
                return
            }
            17 -> {
                val guideSheet = target as PermissionGuideBottomSheet
                guideSheet.updateSwitches()
                return
            }
            19 -> {
                val notifSheet = target as NotificationPermissionSheet
                notifSheet.updateSwitchStates()
                return
            }
            else -> {
                val previewTheme = target as PreviewThemeActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A theme name returned by the launched screen is passed on to this screen's
                    // caller. Without one, only RESULT_OK is sent.
                    val themeName = activityResult.data?.getStringExtra("name_theme_success")
                    if (themeName != null) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("name_theme_success", themeName)
                        previewTheme.setResult(Activity.RESULT_OK, resultIntent)
                    } else {
                        previewTheme.setResult(Activity.RESULT_OK)
                    }
                    // The preview closes only on RESULT_OK. Any other result leaves it open.
                    ThemeHelper.finishScreen(previewTheme)
                }
                return
            }
        }
    }

    override fun onUnityAdsTokenReady(token: String?) {
        // The token is forwarded as received, including null, to the waiting signal callbacks.
        UnityMediationAdapter.a(target as SignalCallbacks, token)
    }
}
