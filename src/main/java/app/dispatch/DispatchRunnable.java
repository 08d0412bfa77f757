/*
 * Packs one deferred call as a Runnable. The constructor stores a selector and three untyped
 * operands. run() casts the operands to the types that selector needs and makes the matching call.
 * Selectors 0 to 24 have their own cases, and every other value takes the default branch. Casts
 * happen only inside run(), so operands of the wrong type throw ClassCastException when the task
 * executes, not when it is built.
 */
package app.dispatch;

import android.app.Activity;
import android.util.Pair;

import com.applovin.impl.c5_2;
import com.applovin.impl.fc_2;
import com.applovin.impl.fe;
import com.applovin.impl.fm;
import com.applovin.impl.h4_2;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.ld_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.load.c_2$c;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.load.e_2$b;

import app.dispatch.n_2;
import app.dispatch.u_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rh.h_2$a_2$a;

/**
 * Runs one of several deferred calls; {@link #kind} selects the call and the three objects are its operands.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Any value outside 0 to 24, negatives included, runs the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Case 14 reads only target and argument, so extra may be anything there.
     */
    public final Object extra;

    public DispatchRunnable(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                n_2 cameraMotionManager = (n_2) this.target;
                Executor executor = (Executor) this.argument;
                z.g_2 callback = (z.g_2) this.extra;
                // The callback goes into both collections a and b, and b maps it to its executor.
                // The two updates are not atomic, so another thread can see the callback in a
                // before b has its executor.
                n_2.a_2 trackingInit = cameraMotionManager.w;
                trackingInit.a.add(callback);
                trackingInit.b.put(callback, executor);
                return;
            case 1:
                u_2 cameraUseCaseAdapter = (u_2) this.target;
                String str = (String) this.argument;
                z.g1_2 useCaseConfig = (z.g1_2) this.extra;
                // Forces a NullPointerException at this point if the adapter is null.
                cameraUseCaseAdapter.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("Use case ");
                sb.append(str);
                sb.append(" UPDATED");
                // With a name of "Preview" this logs "Use case Preview UPDATED". It then stores
                // the new config under that name through b.d before F() runs, so F() sees the
                // updated config.
                cameraUseCaseAdapter.o(sb.toString(), null);
                cameraUseCaseAdapter.b.d(str, useCaseConfig);
                cameraUseCaseAdapter.F();
                return;
            case 2:
                y.h0_2 cameraInternal = (y.h0_2) this.target;
                Executor executor2 = (Executor) this.argument;
                y.h0_2.h_2 stateListener = (y.h0_2.h_2) this.extra;
                y.h0_2.e_2 defaults = y.h0_2.F;
                cameraInternal.B(executor2, stateListener);
                return;
            case 3:
                // Cases 3 to 10 pass the three operands unchanged and in order to a static method.
                // The target's own type supplies that method, or the rewards or review helper in
                // cases 4 and 5.
                c5_2.c((c5_2) this.target, (List) this.argument, (androidx.browser.customtabs.m_2) this.extra);
                return;
            case 4:
                fc_2.g((AppLovinAdRewardListener) this.target, (AppLovinAd) this.argument, (Map) this.extra);
                return;
            case 5:
                fc_2.G((MaxAdReviewListener) this.target, (String) this.argument, (MaxAd) this.extra);
                return;
            case 6:
                fm.e((fm)this.target, (zj)this.argument, (yj.a_2)this.extra);
                return;
            case 7:
                h4_2.f((h4_2)this.target, (Activity)this.argument, (h4_2.b_2)this.extra);
                return;
            case 8:
                com.applovin.impl.mediation.g_2.f((com.applovin.impl.mediation.g_2)this.target, (String)this.argument, (Runnable)this.extra);
                return;
            case 9:
                com.applovin.impl.mediation.g_2.g((com.applovin.impl.mediation.g_2)this.target, (fe)this.argument, (Runnable)this.extra);
                return;
            case 10:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2)this.target, (com.applovin.impl.sdk.network.d_2)this.argument, (AppLovinPostbackListener)this.extra);
                return;
            case 11:
                u8.w0_2 exoPlayer = (u8.w0_2)this.target;
                dc.t_2.a_2 builder = (dc.t_2.a_2)this.argument;
                w9.u_2.b_2 mediaId = (w9.u_2.b_2)this.extra;
                exoPlayer.getClass();
                // The item list is built from the builder only now, when the task runs. It goes to
                // the player's c.J together with the media id.
                dc.m0_2 items = builder.e();
                exoPlayer.c.J(items, mediaId);
                return;
            case 12:
                u8.c1_2.a_2 listener = (u8.c1_2.a_2)this.target;
                Pair pair = (Pair)this.argument;
                Exception error = (Exception)this.extra;
                // Splits the pair into its Integer and media-id halves and forwards them with the
                // error to h on the listener's enclosing instance.
                listener.this$0.h.b0((Integer)pair.first, (w9.u_2.b_2)pair.second, error);
                return;
            case 13:
                w9.x_2.a_2 pending = (w9.x_2.a_2)this.target;
                w9.x_2 dispatcher = (w9.x_2)this.argument;
                w9.r_2 payload = (w9.r_2)this.extra;
                // The pending object contributes its a and b fields, and the payload follows as
                // the third argument.
                dispatcher.W(pending.a, pending.b, payload);
                return;
            case 14:
                com.google.android.exoplayer2.source.rtsp.g_2.f sender = (com.google.android.exoplayer2.source.rtsp.g_2.f)this.target;
                byte[] bytes = (byte[])this.argument;
                sender.getClass();
                // Any exception from the write is caught, and run() returns normally in both
                // branches. A failed send therefore never reaches the thread running this task.
                try {
                    sender.b.write(bytes);
                    return;
                } catch (Exception writeError) {
                    if (!sender.this$0.h) {
                        sender.this$0.b.getClass();
                        return;
                    } else {
                        return;
                    }
                }
            case 15:
                pc.f serialExecutor = (pc.f)this.target;
                Runnable runnable = (Runnable)this.argument;
                pc.g_2.b_2 task = (pc.g_2.b_2)this.extra;
                serialExecutor.getClass();
                // Wraps the runnable and the task in an oc.i_2 tagged 1 and hands it to executor
                // b. Nothing runs on the current thread.
                serialExecutor.b.execute(new oc.i_2(1, runnable, task));
                return;
            case 16:
                Callable titleRebel = (Callable)this.target;
                Executor continuationExecutor = (Executor)this.argument;
                TaskCompletionSource completion = (TaskCompletionSource)this.extra;
                ExecutorService executorService = uc.n0_2.a;
                try {
                    ((Task)titleRebel.call()).continueWith(continuationExecutor, new q8.l_2(completion, 10));
                    return;
                } catch (Exception exception) {
                    // The catch covers call(), the cast and continueWith. Any of their exceptions
                    // fail the completion source instead of escaping run().
                    completion.setException(exception);
                    return;
                }
            case 17:
                // Cases 17 to 24 also forward their operands in order to static methods. In case
                // 24 the string comes first and the target object second.
                ld_2.b((InMobiUnifiedIdInterface)this.target, (JSONObject)this.argument, (Error)this.extra);
                return;
            case 18:
                ShowOperationState.d((ShowOperationState)this.target, (UnityAds.UnityAdsShowError)this.argument, (String)this.extra);
                return;
            case 19:
                com.vungle.ads.internal.downloader.b_2.a((com.vungle.ads.internal.downloader.b_2)this.target, (com.vungle.ads.internal.downloader.c_2)this.argument, (com.vungle.ads.internal.downloader.a_2)this.extra);
                return;
            case 20:
                c_2$c.b((com.vungle.ads.internal.downloader.a_2.a_3)this.target, (com.vungle.ads.internal.load.c_2)this.argument, (com.vungle.ads.internal.downloader.c_2)this.extra);
                return;
            case 21:
                d_2$a.b((com.vungle.ads.internal.load.d_2)this.target, (Throwable)this.argument, (gf.l_2)this.extra);
                // Leaving the switch also ends run(), so this break acts like the returns in the
                // other cases.
                break;
            case 22:
                e_2$b.b((File)this.target, (File)this.argument, (File)this.extra);
                return;
            case 23:
                com.vungle.ads.internal.network.e_2.a((com.vungle.ads.internal.network.e_2)this.target, (String)this.argument, (String)this.extra);
                return;
            case 24:
                com.vungle.ads.internal.util.g_2.a((String)this.target, (com.vungle.ads.internal.util.g_2)this.argument, (zf.l_2)this.extra);
                return;
            default:
                h_2$a_2$a parentCallback = (h_2$a_2$a)this.target;
                rh.d_2 handler = (rh.d_2)this.argument;
                Throwable throwable = (Throwable)this.extra;
                // The handler receives the enclosing instance of the callback, not the callback
                // itself, along with the throwable.
                handler.b(parentCallback.this$0, throwable);
                return;
        }
    }
}
