/*
 * Routes a posted task to a library callback by kind b, casting the one stored target c to the
 * type that case reads. Most cases make a single call on the target. Several first check a flag or
 * take a lock, so a late or repeated run does nothing. Kinds 14 and 15 go through the private
 * helpers a and b.
 */
package androidx.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt$a;

import com.adjust.sdk.ActivityHandler;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.valledex.applock.ui.component.zalderix.ZaldeRixActivity;
import com.bgstudio.applock.evnemex.R;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;

import k2.n_2;

import o3.LottieDrawable;

import of.Unit;

import s.c1_2$a;
import app.dispatch.q1_2;
import app.dispatch.s1_2;
import app.dispatch.u_2;

import w9.b0_2;
import w9.g0_2;

import y.x0_2;

import z.c0_2;
import z.t_2;

import ag.Intrinsics;

import h1.Preconditions;

/**
 * One Runnable class for many unrelated tasks. The kind picks the branch in run, and the target is
 * cast to the type that branch expects. A target of the wrong type fails with ClassCastException
 * only when run.
 */
/*
 * The library branches R8 merged into DispatchingRunnable (AndroidX activity, emoji2, Room, CameraX,
 * ExoPlayer, AppLovin, Adjust, Lottie...), moved here unchanged. They reach those libraries'
 * internals, which no served package exposes, so this file stays out of the build (README, "Left
 * out").
 */
public final class DispatchingRunnableLibraryGlue implements Runnable {
    public final int b;
    public final Object c;

    /**
     * Target first, kind second, the opposite of the field order.
     */
    public DispatchingRunnableLibraryGlue(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    /**
     * Loads emoji font metadata for the loader held in the target. Success or failure goes to the
     * loader's callback, if one is still registered.
     */
    private final void a() {
        // Cast outside the try, so a wrong target type escapes run instead of reaching the failure
        // callback.
        androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.c;
        // If no callback is registered any more, the load is skipped entirely.
        synchronized (loader.d) {
            // The callback is checked under loader.d, the same lock used when the result is
            // delivered.
            if (loader.h == null) {
                return;
            }
        }
        try {
            // Called outside the lock, so another thread can clear h while the font info is
            // fetched.
            f1.m_2 fontInfo = loader.d();
            int resultCode = fontInfo.e;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any result code other than 0 aborts the load and is reported through the failure
            // path below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.m_2 metadata;
            try {
                int ignored = e1.m_2.a;
                // This labelled a call and the inner one are each matched by a b call on every
                // path. On success, the two b calls after the blocks match them. On failure, the
                // catch blocks call b and rethrow, so the outer catch still runs.
                e1.m_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.a;
                f1.m_2[] fonts = {fontInfo};
                Typeface typeface = z0.e_2.a.b(context, fonts, 0);
                // The file is mapped from fontInfo.a with the loader's context, the same context
                // the typeface was built with.
                MappedByteBuffer buffer = z0.m_2.e(loader.a, fontInfo.a);
                // Both the typeface and the mapped font file are needed to build the metadata, so
                // either being null aborts the load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    e1.m_2.a_2.a("EmojiCompat.MetadataRepo.create");
                    metadata = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                } catch (Throwable th) {
                    int ignoredOnError = e1.m_2.a;
                    e1.m_2.a_2.b();
                    throw th;
                }
                e1.m_2.a_2.b();
            } catch (Throwable th) {
                int ignored = e1.m_2.a;
                e1.m_2.a_2.b();
                throw th;
            }
            e1.m_2.a_2.b();
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading outside it.
            synchronized (loader.d) {
                androidx.emoji2.text.f.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadata);
                }
            }
            // loader.b() runs after the callback on both paths, outside the lock.
            loader.b();
        } catch (Throwable th) {
            // Every failure, including a non-zero result code or a missing file, goes to the
            // failure callback and never escapes run.
            synchronized (loader.d) {
                androidx.emoji2.text.f.h_2 callback = loader.h;
                if (callback != null) {
                    // An exception from callback.b or loader.b() on the success path also lands
                    // here, so a failure callback can follow a success callback.
                    callback.a(th);
                }
            }
            loader.b();
        }
    }

    /**
     * Both steps run under the same lock, so other threads holding it see them together.
     */
    private final void b() {
        k2.i_2 owner = (k2.i_2) this.c;
        synchronized (owner.l) {
            // g is cleared before i.d() runs, so code reached from i.d() on this thread already
            // sees g as false.
            owner.g = false;
            owner.i.d();
            Unit unit = Unit.a;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case handles one kind value. The default covers every kind not listed, not just 29.
        switch (this.b) {
            case 0:
                ((ComponentActivity) this.c).invalidateOptionsMenu();
                return;
            case 1:
                // g_2 is unqualified and not imported, so it is this package's class; the target
                // is passed to its static a.
                g_2.a((g_2) this.c);
                return;
            case 2:
                ((OnBackPressedDispatcher) this.c).d();
                return;
            case 3:
                {
                    Toolbar.f expanded = ((Toolbar) this.c).O;
                    // The toolbar may have no expanded item, and then there is nothing to
                    // collapse.
                    androidx.appcompat.view.menu.h_2 menuItem = expanded != null ? expanded.c : null;
                    if (menuItem == null) {
                        return;
                    }
                    menuItem.collapseActionView();
                    return;
                }
            case 4:
                ((n1_2) this.c).c(false);
                return;
            case 5:
                {
                    BiometricPrompt$a listener = (BiometricPrompt$a) this.c;
                    BiometricPrompt biometricPrompt = listener.this$0;
                    // With c() true, the text comes from f_3.h and f_3.b() follows the report.
                    // Otherwise the text comes from the d.c bundle and e.a(2) follows.
                    CharSequence text = "";
                    // Either path reports 13 together with a text. A missing label or missing
                    // "negative_text" argument becomes an empty string.
                    if (BiometricPrompt.c()) {
                        CharSequence label = biometricPrompt.f_3.h;
                        if (label != null) {
                            text = label;
                        }
                        biometricPrompt.c.a(13, text);
                        biometricPrompt.f_3.b();
                        return;
                    }
                    CharSequence negativeText = biometricPrompt.d.c.getCharSequence("negative_text");
                    if (negativeText != null) {
                        text = negativeText;
                    }
                    biometricPrompt.c.a(13, text);
                    biometricPrompt.e.a(2);
                    return;
                }
            case 6:
                ((androidx.biometric.i_2) this.c).dismiss();
                return;
            case 7:
                ((BiometricPrompt.b_2) this.c).b();
                return;
            case 8:
                {
                    u_2.d_2.b_2 task = (u_2.d_2.b_2) this.c;
                    // Does nothing once the task's c flag is set.
                    if (!task.c) {
                        Preconditions.g(null, task.this$1.this$0.g == 6);
                        // The choice between D(true) and E(true) is made by this$1.c() when the
                        // task runs, not when it is created.
                        if (task.this$1.c()) {
                            task.this$1.this$0.D(true);
                        } else {
                            task.this$1.this$0.E(true);
                        }
                    }
                    return;
                }
            case 9:
                {
                    Set<s1_2> items = (LinkedHashSet<s1_2>) this.c;
                    int ignored = c1_2$a.b;
                    // The cast to LinkedHashSet means items are visited in insertion order.
                    for (s1_2 item : items) {
                        // Each item is passed to whatever its own b() returns, so items of one set
                        // can go to different receivers.
                        item.b().m(item);
                    }
                    return;
                }
            case 10:
                {
                    c0_2 session = (c0_2) this.c;
                    // q1_2.p is reached through the class, so the removal is seen by every user of
                    // it.
                    q1_2.p.remove(session);
                    return;
                }
            case 11:
                ((HandlerThread) this.c).quitSafely();
                return;
            case 12:
                {
                    x0_2 resource = (x0_2) this.c;
                    // The n flag, checked and set under lock m, makes the release idempotent. A
                    // second run, from any thread, closes and releases nothing twice.
                    synchronized (resource.m) {
                        if (!resource.n) {
                            // n is set only after all three steps. If close, release or t.a()
                            // throws, n stays false and a later run starts again from o.
                            resource.o.close();
                            resource.p.release();
                            resource.t.a();
                            resource.n = true;
                        }
                    }
                    return;
                }
            case 13:
                {
                    // The target is cast to t_2.b_2 and then to u_2.b_2, so it must be an instance
                    // of both.
                    u_2.b_2 callback = (u_2.b_2) (t_2.b_2) this.c;
                    // Only acts while the owner's g field equals 2, so a late run is a no-op.
                    if (callback.this$0.g == 2) {
                        // E gets false here, where kind 8 passes true.
                        callback.this$0.E(false);
                    }
                    return;
                }
            case 14:
                // Kinds 14 and 15 are the only callers of the private a and b, which each cast c
                // to their own target type.
                a();
                return;
            case 15:
                b();
                return;
            case 16:
                Intrinsics.f((k2.l_2) this.c, "this$0");
                throw null;
            case 17:
                Intrinsics.f((n_2) this.c, "this$0");
                throw null;
            case 18:
                // Kinds 1, 18, 20, 22, 23 and the default pass the target to a static method on
                // its own class; 21 passes it to MessagingServiceImpl.
                ActivityHandler.b((ActivityHandler) this.c);
                return;
            case 19:
                {
                    LottieDrawable lottieDrawable = (LottieDrawable) this.c;
                    Semaphore semaphore = lottieDrawable.L;
                    w3.c_2 layer = lottieDrawable.r;
                    // Skipped when the drawable has no layer. The drawable's semaphore keeps the
                    // update exclusive with its other users. An interrupt while waiting skips the
                    // update.
                    if (layer != null) {
                        try {
                            semaphore.acquire();
                            // The value from c.e() is read and applied only while the semaphore is
                            // held.
                            layer.t(lottieDrawable.c.e());
                        } catch (InterruptedException ignored) {
                        } finally {
                            semaphore.release();
                        }
                    }
                    return;
                }
            case 20:
                com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) this.c);
                return;
            case 21:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.c);
                return;
            case 22:
                com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.c);
                return;
            case 23:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) this.c);
                return;
            // There is no case 24, so a 24 also reaches the default below.
            case 25:
                {
                    b0_2 source = (b0_2) this.c;
                    // The source's callback is notified only while N is false.
                    if (!source.N) {
                        g0_2.a_2 callback = source.s;
                        // The callback receives the source itself.
                        callback.c(source);
                    }
                    return;
                }
            case 26:
                {
                    DashMediaSource dashMediaSource = (DashMediaSource) this.c;
                    int ignored = DashMediaSource.R;
                    dashMediaSource.z(false);
                    return;
                }
            case 27:
                ((ba.l_2.a_2) (ba.n_2.a_2) this.c).b();
                return;
            case 28:
                {
                    com.google.android.exoplayer2.ui.d_2 controlView = (com.google.android.exoplayer2.ui.d_2) this.c;
                    float[] ignored = com.google.android.exoplayer2.ui.d_2.z0;
                    controlView.p();
                    return;
                }
            // Any kind outside 0 to 28 lands here and treats the target as this inmobi controller.
            default:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.c);
                return;
        }
    }
}
