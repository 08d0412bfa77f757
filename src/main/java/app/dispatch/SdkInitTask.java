/*
 * Runs one library initialization entry point chosen by taskId on whatever thread executes this
 * Runnable. Id 0 does nothing, ids 1 through 6 each call one fixed entry point, and any other id
 * calls the final executor entry point.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.fb_2;
import com.inmobi.media.o2_2;
import com.inmobi.media.o3_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class SdkInitTask implements Runnable {
    
        public final int taskId;
    
        public SdkInitTask(int taskId) {
            this.taskId = taskId;
        }

        @Override
        public final void run() {
            // Negative ids and ids above 6 all reach the default branch, so an unexpected id still
            // triggers a call.
            switch (taskId) {
                case 0:
                    break;
                case 1: {
                    // Reading the static field only triggers class initialization.
                    int value = AlarmManagerSchedulerBroadcastReceiver.a;
                    break;
                }
                case 2:
                    fb_2.a();
                    break;
                case 3:
                    o2_2.a();
                    break;
                case 4:
                    o3_2.y();
                    break;
                case 5:
                    InMobiUnifiedIdService.a();
                    break;
                case 6:
                    com.vungle.ads.l_2.a();
                    break;
                default:
                    com.vungle.ads.internal.executor.e_2.b();
                    break;
            }
        }
    }
