/*
 * Runs one of sixteen deferred actions, chosen by an integer kind, on three untyped arguments
 * captured at construction. run() casts first, second and third to the types that kind expects and
 * calls the matching method. Most branches pass the arguments straight through. Case 0 updates
 * per-use-case state before calling F, and case 9 hands its work to an executor. Any kind without
 * its own case, negative values included, falls to the default branch.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import com.applovin.impl.fe;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.ironsource.ma_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class DispatchRunnable2 implements Runnable {
    /**
     * The kind has to agree with the argument types. A mismatch shows up only when run() executes,
     * as a ClassCastException in the chosen case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // UnityAds
    public DispatchRunnable2(IUnityAdsInitializationListener iUnityAdsInitializationListener, UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        // The error is stored in third and the message in second, which is the layout case 14
        // reads back.
        this.kind = 14;
        this.first = iUnityAdsInitializationListener;
        this.third = unityAdsInitializationError;
        this.second = str;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                u_2 camera = (u_2) first;
                String str = (String) second;
                z.g1_2 useCaseConfig = (z.g1_2) third;
                // Calling getClass on a null camera throws NullPointerException before anything is
                // logged or changed.
                camera.getClass();
                camera.o("Use case " + str + " ACTIVE", null);
                z.o1_2 useCaseStates = camera.b;
                LinkedHashMap entries = useCaseStates.b;
                // Entries are keyed by use-case name. The first call for a name creates an entry
                // from the config. Later calls for the same name reuse that entry and only set c
                // again, and d and F still run every time.
                z.o1_2.a_2 useCaseEntry = (z.o1_2.a_2) entries.get(str);
                if (useCaseEntry == null) {
                    useCaseEntry = new z.o1_2.a_2(useCaseConfig);
                    entries.put(str, useCaseEntry);
                }
                useCaseEntry.c = true;
                useCaseStates.d(str, useCaseConfig);
                camera.F();
                return;
            case 1:
                t.g_2.c_2 wrapper = (t.g_2.c_2) first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) second;
                Surface surface = (Surface) third;
                t.b_2.a(wrapper.a, cameraCaptureSession, surface);
                return;
            case 2:
                k2.l_2 database = (k2.l_2) first;
                o2.d_2 query = (o2.d_2) second;
                k2.m_2 program = (k2.m_2) third;
                ag.k_2.f(database, "this$0");
                ag.k_2.f(query, "$query");
                ag.k_2.f(program, "$queryInterceptorProgram");
                query.a();
                throw null;
            case 3:
                // Cases 3 to 6 forward all three arguments unchanged to one helper each. Only the
                // casts differ.
                com.applovin.impl.mediation.g_2.t((com.applovin.impl.mediation.g_2) first, (fe) second, (Activity) third);
                return;
            case 4:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                return;
            case 5:
                // third reaches the helper uncast, so any type passes. second must be a Long or
                // null.
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) first, (Long) second, third);
                return;
            case 6:
                ImageViewUtils.d((com.applovin.impl.sdk.j_2) first, (Bitmap) second, (ImageView) third);
                return;
            case 7:
                w8.h_2.a_2 holder = (w8.h_2.a_2) first;
                u8.m0_2 argument = (u8.m0_2) second;
                x8.i_2 details = (x8.i_2) third;
                holder.getClass();
                int staticField = ta.i0.a;
                // n() on holder.b is called before e() receives the argument and details.
                holder.b.n();
                holder.b.e(argument, details);
                return;
            case 8:
                x9.c_2.a_2 outer = (x9.c_2.a_2) first;
                outer.getClass();
                int m = x9.c_2.m;
                throw null;
            case 9:
                pc.f executorOwner = (pc.f) first;
                Runnable runnable = (Runnable) second;
                pc.g_2.b_2 pending = (pc.g_2.b_2) third;
                executorOwner.getClass();
                // The runnable and pending are not run here. They are wrapped in a ClosedState
                // built with 27 and passed to executorOwner.b, and that executor decides which
                // thread runs them.
                executorOwner.b.execute(new ClosedState(27, runnable, pending));
                return;
            case 10:
                BiConsumer biConsumer = (BiConsumer) first;
                String key = (String) second;
                sd.d_2 entryValue = (sd.d_2) third;
                Pattern pattern = sd.e_2.e;
                // Feeds one key and value pair to the consumer.
                biConsumer.accept(key, entryValue);
                return;
            case 11:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) first, (zf.a_2) second, (zf.l_2) third);
                return;
            case 12:
                // first is cast to the a_2 controller type, not e_2, and is passed ahead of
                // second.
                com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.a_2) first, (com.inmobi.ads.controllers.e_2) second,
                        (InMobiAdRequestStatus) third);
                return;
            case 13:
                ma_2 adapter = (ma_2) first;
                AdapterNativeAdData adapterNativeAdData = (AdapterNativeAdData) second;
                AdapterNativeAdViewBinder adapterNativeAdViewBinder = (AdapterNativeAdViewBinder) third;
                ag.k_2.f(adapter, "this$0");
                ag.k_2.f(adapterNativeAdData, "$adapterNativeAdData");
                ag.k_2.f(adapterNativeAdViewBinder, "$nativeAdViewBinder");
                // Binds the native ad data through the view binder by calling J on the adapter.
                adapter.J(adapterNativeAdData, adapterNativeAdViewBinder);
                return;
            case 14:
                // The helper takes listener, error and message in that order, so third and second
                // are read back swapped compared with how the fields are named.
                SdkProperties.a((IUnityAdsInitializationListener) first,
                        (UnityAds.UnityAdsInitializationError) third,
                        (String) second);
                return;
            default:
                // This branch needs a WebView, a String and a ValueCallback in first, second and
                // third.
                WebView.a((WebView) first, (String) second, (ValueCallback) third);
                return;
        }
    }
}
