/*
 * Finishes a Remote Config fetch once the installation ID and token tasks are done. A failure of
 * either becomes a failed task; otherwise owner's a is called with the ID, token, date and
 * signals. A response whose a is 0 is written through f.d before it is passed on. The five
 * constructor arguments are stored as Object and cast only in then, in the order owner, ID task,
 * token task, Date, Map.
 */
package ads.nativead;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;

import u8.g0_2;

/*
 * Firebase Remote Config's fetch continuation, merged by R8 into ConsentLoader and moved here
 * unchanged. It reaches Remote Config internals that no served package exposes, so it stays out of
 * the build (README, "Left out").
 */
public final class ConsentLoaderFetchContinuation implements Continuation {
    public final Object owner;
    /**
     * An unfinished task counts as not successful in then, so it is reported as a failure rather
     * than waited on.
     */
    public final Object consent;
    /**
     * Its result is cast to ld.h_2, whose a() supplies the token string.
     */
    public final Object helper;
    public final Object app;
    public final Object listener;

    public ConsentLoaderFetchContinuation(Object owner, Object consent, Object helper, Object app, Object listener) {
        this.owner = owner;
        this.consent = consent;
        this.helper = helper;
        this.app = app;
        this.listener = listener;
    }

    /**
     * This path requires owner to be b_2 and consent and helper to be Tasks; the UMP fields do not
     * fit here.
     */
    public final Object then(Task task) {
        // A wrong type in any field surfaces here as ClassCastException, not at construction.
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.owner;
        Task installationIdTask = (Task) this.consent;
        Task authTokenTask = (Task) this.helper;
        Date currentDate = (Date) this.app;
        Map customSignals = (Map) this.listener;

        // Read but not used in this method.
        int[] table = com.google.firebase.remoteconfig.internal.b_2.k;
        Task resultTask;

        // The installation ID is checked before the token, so when both fail only the ID error is
        // reported.
        if (!installationIdTask.isSuccessful()) {
            resultTask = Tasks.forException(new rd.g_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!authTokenTask.isSuccessful()) {
            resultTask = Tasks.forException(
                    new rd.g_2(
                            "Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String installationToken = ((ld.h_2) authTokenTask.getResult()).a();

            try {
                // Only rd.h_2 is turned into a failed task; any other exception thrown here
                // escapes then.
                com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse =
                        fetchHandler.a(
                                installationId,
                                installationToken,
                                currentDate,
                                customSignals);

                // When a is not 0, the response is returned without writing to the cache.
                if (fetchResponse.a != 0) {
                    resultTask = Tasks.forResult(fetchResponse);
                } else {
                    // When a is 0, the content is written first, and the result is only passed on
                    // after the write succeeds.
                    Task cachePutTask = fetchHandler.f.d(fetchResponse.b);
                    // If the write fails, resultTask fails with that exception; the g0_2
                    // continuation runs on the executor fetchHandler.c.
                    resultTask = cachePutTask.onSuccessTask(fetchHandler.c, new g0_2(fetchResponse));
                }
            } catch (rd.h_2 fetchException) {
                resultTask = Tasks.forException(fetchException);
            }
        }

        return resultTask;
    }
}
