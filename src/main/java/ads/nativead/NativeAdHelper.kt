/*
 * Decides whether a native ad may be shown on a named screen or dialog, then shows a shimmer
 * placeholder and starts a Google Mobile Ads native load for it. loadNativeAd passes a chain of
 * gates in order: the global Remote Config switch, the stored click limit, the activity's state
 * and the screen's own flag. It then inflates a layout binding, finds the ad container and shimmer
 * inside the given parent or the activity, and adjusts margins for some screens. Finally it
 * resolves the screen's ad unit ID and hands the views to the loader's listeners.
 * populateNativeAdView copies a loaded NativeAd into its view, and Holder supplies one shared
 * helper instance.
 */
package ads.nativead

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bgstudio.applock.evnemex.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import app.ui.binding.DefaultNativeAdBinding as AdNativeAdmobDefaultBinding
import app.ui.binding.FirstEntryNativeAdBinding as AdNativeAdmobFirstEntryBinding
import app.ui.binding.IntroNativeAdBinding as AdNativeAdmobIntroBinding
import app.ui.binding.LanguageSettingsNativeAdBinding as AdNativeAdmobLanguageSettingsBinding
import app.ui.binding.CardViewNativeAdBinding as AdNativeAdmobPreviewThemeMediumBinding
import app.ui.binding.SelectLanguageNativeAdBinding as AdNativeAdmobSelectLanguageLargeBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig

class NativeAdHelper {

    /**
     * Replaced by every call that gets past all gates, so on a shared instance it refers only to
     * the most recent loader; it stays null until the first such call.
     */
    @JvmField var adLoader: AdLoader? = null

    /**
     * Every gate returns without touching any view, so a rejected call shows nothing and registers
     * no listener. When parent is null, the container and shimmer are looked up in the activity's
     * own view tree instead.
     */
    fun loadNativeAd(activity: Activity, parent: ViewGroup?, screen: String) {
        // Checked first, so when this switch is off no preferences, views or per-screen flags are
        // read.
        val isShowNative = RemoteConfig.getInstance().getBoolean("is_show_native")
        if (!isShowNative) return

        // No native ads once the stored click count reaches the configured limit
        if (activity.getSharedPreferences("count_ad_clicks", Context.MODE_PRIVATE).getLong("ad_clicks_limit_key", 1) >= activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getLong("limit_ad", 1)) {
            // Both reads fall back to 1 when nothing is stored, so with no stored values 1 >= 1
            // returns here. With 3 stored clicks and a limit of 5, the load goes on.
            return
        }

        // Checked before anything is inflated from the activity's layoutInflater or attached to
        // its views.
        if (activity.isDestroyed || activity.isFinishing) return

        // Assigned exactly once in each branch below, or the branch returns, so binding is
        // definitely set after the when.
        val binding: ViewBinding

        // Screen names must match exactly; any other name returns at the else branch. Each case
        // first checks its own Remote Config flag, so an individual screen can be switched off
        // alone.
        when (screen) {
            "screen_preview_theme" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_use_preview")) return
                binding = AdNativeAdmobPreviewThemeMediumBinding.inflate(activity.layoutInflater)
            }

            "screen_select_language" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_select_language")) return
                binding = if (RemoteConfig.getInstance().getLong("select_language_screen_type") == 1L) AdNativeAdmobSelectLanguageLargeBinding.inflate(
                    activity.layoutInflater
                )
                else AdNativeAdmobSelectLanguageLargeBinding.inflate(activity.layoutInflater)
            }

            "screen_intruder_selfie" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_intruder_selfie")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_success_theme" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_success_theme")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_first_entry" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_fist_entry")) return
                binding = AdNativeAdmobFirstEntryBinding.inflate(activity.layoutInflater)
            }

            "screen_intro" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_intro")) return
                binding = AdNativeAdmobIntroBinding.inflate(activity.layoutInflater)
            }

            "screen_protect_app" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_protect_app")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_lock_successfully" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_lock_successfully")) return
                binding = AdNativeAdmobSelectLanguageLargeBinding.inflate(activity.layoutInflater)
            }

            "screen_manage_data" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_manage_data")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_home" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_home")) return

                binding = if (homeScreenType == 1L) AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
                else if (homeScreenType == 2L) AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
                else AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_vault_unhide" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_vault_unhide")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "dialog_exit" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_exit_dialog")) return
                binding = AdNativeAdmobSelectLanguageLargeBinding.inflate(activity.layoutInflater)
            }

            "dialog_bottom_sheet_permission" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_bottom_sheet_permission")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_language_settings" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_language")) return
                // Read into a local so that both comparisons use a single Remote Config read. A
                // value other than 1 or 2, such as 0, picks the language settings layout.
                val screenViewType = languageScreenViewType
                binding = if (screenViewType == 1L) AdNativeAdmobSelectLanguageLargeBinding.inflate(activity.layoutInflater)
                else if (screenViewType == 2L) AdNativeAdmobLanguageSettingsBinding.inflate(activity.layoutInflater)
                else AdNativeAdmobLanguageSettingsBinding.inflate(activity.layoutInflater)
            }

            "screen_uninstall_protection" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_uninstall_protection")) return
                binding = AdNativeAdmobSelectLanguageLargeBinding.inflate(activity.layoutInflater)
            }

            "screen_image_video" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_image_video")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            "screen_use_pattern" -> {
                if (!RemoteConfig.getInstance().getBoolean("is_show_native_use_pattern")) return
                binding = AdNativeAdmobDefaultBinding.inflate(activity.layoutInflater)
            }

            else -> {
                return
            }
        }

        val view = binding.root
        // Not null-checked here; whatever findViewById returns is passed unchanged to
        // NativeAdLoadListener.
        val adView = view.findViewById<NativeAdView>(R.id.unifiedAdView)
        val adContainer: FrameLayout
        val shimmerFrameLayout: ShimmerFrameLayout
        if (parent == null) {
            // The !! throws NullPointerException if the layout lacks either id, so every screen
            // that calls this must contain both views.
            adContainer = activity.findViewById<FrameLayout>(R.id.native_ad_container)!!
            shimmerFrameLayout = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)!!
        } else {
            adContainer = parent.findViewById<FrameLayout>(R.id.native_ad_container)!!
            shimmerFrameLayout = parent.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)!!
        }

        // The placeholder is shown and animated before the request is sent, so it covers the whole
        // loading time.
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()

        val languageScreenViewType = Companion.languageScreenViewType
        // Turns 5 dp into pixels; at density 2.625 this gives 13.125, truncated to 13 px.
        val dpMargin = (5 * activity.resources.displayMetrics.density).toInt()

        // Side margins for the ad and its placeholder; the language settings screen also gets a bottom margin
        if ((screen == "screen_language_settings" && (languageScreenViewType == 1L || languageScreenViewType == 2L)) || screen == "screen_protect_app" || screen == "screen_lock_successfully") {
            // The ?. skips layouts without clAd. The cast needs clAd's params to be
            // FrameLayout.LayoutParams, otherwise it throws ClassCastException. Assigning the
            // params back through also requests a new layout, which editing them in place does
            // not. Example: language settings with type 1 gets margins of 5, 0, 5 and 5 dp, while
            // protect app gets 5, 0, 5 and 0.
            view.findViewById<ConstraintLayout?>(R.id.clAd)?.apply {
                (layoutParams as FrameLayout.LayoutParams).apply {
                    if (screen == "screen_language_settings") setMargins(dpMargin, 0, dpMargin, dpMargin)
                    else setMargins(dpMargin, 0, dpMargin, 0)
                }.also { layoutParams = it }
            }

            // Gives the placeholder the same margins as the ad, so the view does not shift when
            // the ad replaces it.
            shimmerFrameLayout.findViewById<ConstraintLayout?>(R.id.clHolderAd)?.apply {
                (layoutParams as FrameLayout.LayoutParams).apply {
                    if (screen == "screen_language_settings") setMargins(dpMargin, 0, dpMargin, dpMargin)
                    else setMargins(dpMargin, 0, dpMargin, 0)
                }.also { layoutParams = it }
            }
        }

        // Each screen name maps to its own ad unit ID string resource, and the cases cover the
        // same names as the layout choice above.
        val adID = when (screen) {
            "screen_preview_theme" -> activity.getString(R.string.id_admob_native_preview_theme)
            "screen_select_language" -> activity.getString(R.string.id_admob_native_select_language)
            "screen_intruder_selfie" -> activity.getString(R.string.id_admob_native_intruder_selfie)
            "screen_success_theme" -> activity.getString(R.string.id_admob_native_success_theme)
            "screen_first_entry" -> activity.getString(R.string.id_admob_native_first_entry)
            "screen_intro" -> activity.getString(R.string.id_admob_native_intro)
            "screen_protect_app" -> activity.getString(R.string.id_admob_native_protect_app)
            "screen_lock_successfully" -> activity.getString(R.string.id_admob_native_lock_successfully)
            "screen_manage_data" -> activity.getString(R.string.id_admob_native_manage_data)
            "screen_home" -> activity.getString(R.string.id_admob_native_home)
            "screen_vault_unhide" -> activity.getString(R.string.id_admob_native_vault_unhide)
            "dialog_exit" -> activity.getString(R.string.id_admob_native_exit)
            "dialog_bottom_sheet_permission" -> activity.getString(R.string.id_admob_native_bottom_sheet_permission)
            "screen_language_settings" -> activity.getString(R.string.id_admob_native_language_settings)
            "screen_uninstall_protection" -> activity.getString(R.string.id_admob_native_uninstall_protection)
            "screen_image_video" -> activity.getString(R.string.id_admob_native_image_video)
            "screen_use_pattern" -> activity.getString(R.string.id_admob_native_use_pattern)
            else -> return
        }

        // NativeAdLoadListener receives this helper and every view it may need once an ad arrives,
        // and ShimmerAdListener receives the placeholder and activity. Video options are built
        // with the library defaults.
        adLoader = AdLoader.Builder(activity, adID).forNativeAd(
            NativeAdLoadListener(
                this, adView, adContainer, view, activity, shimmerFrameLayout
            )
        ).withAdListener(ShimmerAdListener(shimmerFrameLayout, activity)).withNativeAdOptions(
            NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().build()).build()
        ).build()
        // loadAd returns at once. Results arrive later through the listeners registered above, not
        // through this method.
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    companion object {
        const val NONE = 0

        private val TAG = NativeAdHelper::class.simpleName

        /**
         * Reads Remote Config on every access, so a newly activated value takes effect at the next
         * read. If neither a fetched value nor an in-app default exists, getLong returns 0.
         */
        @JvmStatic val caseLanguageScreenView: Long
            get() = RemoteConfig.getInstance().getLong("case_language_screen_view")

        @JvmStatic val homeScreenType: Long
            get() = RemoteConfig.getInstance().getLong("home_screen_type")

        /** Kotlin callers' form of the Java getter; Java calls the property's static getter. */
        @JvmName("homeScreenTypeValue") fun getHomeScreenType(): Long = homeScreenType

        @JvmStatic fun isShowInterBeforeHome(): Boolean =
            RemoteConfig.getInstance().getBoolean("is_show_inter_before_home")

        @JvmStatic val languageScreenViewType: Long
            get() = RemoteConfig.getInstance().getLong("language_screen_view_type")

        /**
         * The property already generates a JVM getter named getLanguageScreenViewType, so the
         * rename avoids a signature clash with this function.
         */
        @JvmName("languageScreenViewTypeValue") fun getLanguageScreenViewType(): Long = languageScreenViewType

        /**
         * Registers the asset views found by id on adView, fills each one from nativeAd, and hides
         * assets that are null.
         */
        @JvmStatic fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // The lookups assume these ids point to views of the cast types below; a different
            // type throws ClassCastException at the cast.
            adView.mediaView = adView.findViewById<MediaView?>(R.id.mediaView)
            adView.headlineView = adView.findViewById(R.id.tvTitleAds)
            adView.bodyView = adView.findViewById(R.id.tvMessageAds)
            adView.callToActionView = adView.findViewById(R.id.tvOpenAds)
            adView.iconView = adView.findViewById(R.id.imgIcon)

            (adView.headlineView as TextView?)?.text = nativeAd.headline

            if (nativeAd.body == null) {
                // INVISIBLE rather than GONE keeps the view's space, so the layout does not move
                // when an asset is missing.
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // Price, store, rating and advertiser views are not looked up here. They are filled
            // only if already set on adView; otherwise the ?. calls do nothing.
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView?)?.text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView?)?.text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                // The rating arrives as a Double and is narrowed for RatingBar, so 4.5 becomes
                // 4.5f.
                nativeAd.starRating?.let { (adView.starRatingView as RatingBar?)?.rating = it.toFloat() }
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // Called last, after all asset views are registered, because the SDK links the ad to
            // the views set on adView at this point; it also fills the MediaView with the ad's
            // media.
            adView.setNativeAd(nativeAd)
        }
    }

    class Holder {
        companion object {
            /**
             * Created once, when Holder's companion is first used. Every caller of INSTANCE shares
             * its adLoader field, so each new load overwrites the previous reference.
             */
            @JvmField val INSTANCE = NativeAdHelper()
        }
    }
}
