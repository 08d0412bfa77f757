/*
 * Serves several single-method callback interfaces from one class: each interface method casts
 * target and payload to the types it needs, and only attachCompleter also branches on kind. apply
 * checks whether a record's context has events, create measures each track of a group against a
 * target size and marks which are small enough, attachCompleter hands a future's completer on,
 * onEvent fans one event out to two listeners, execute inserts a usage record, invoke notifies a
 * player listener and then forwards a finished task. Calling a method the instance was not built
 * for throws ClassCastException at the first cast.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import app.adapter.CallbackToFutureAdapter;
import app.callback.AppInfo;
import app.collect.ImmutableCollection;
import app.collect.ImmutableList;
import app.collect.Ordering;
import app.config.CaptureConfig;
import app.core.CameraSystem;
import app.encoding.Encoding;
import app.event.Event;
import app.event.EventSource;
import app.executor.ExecutorProvider;
import app.format.Format;
import app.future.FutureChain;
import app.future.Futures;
import app.media.ListenerSet;
import app.media.MediaUtil;
import app.player.PlayerListener;
import app.record.UsageRecord;
import app.scheduling.UsageService;
import app.source.TrackGroup;
import app.sync.SynchronizationGuard;
import app.trackselection.TrackSelector;

/*
 * The library branches R8 merged into MultiActionCallback (Firebase datatransport's event store,
 * ExoPlayer's track selection and listeners, CameraX's capture and provider futures, Firebase
 * Remote Config's fetch), moved here unchanged. They reach those libraries' internals, which no
 * served package exposes, so this file stays out of the build (README, "Left out").
 */
public final class MultiActionCallbackLibraryGlue implements CallbackToFutureAdapter.Resolver,
        SynchronizationGuard.CriticalSection, AppInfo.QueryFunction, ListenerSet.Event,
        TrackSelector.TrackInfo.Factory, EventSource.Listener, Continuation {

    /**
     * Read only by attachCompleter; every other method ignores it.
     */
    public final int kind;
    /**
     * What target and payload hold depends on the method the caller will invoke, since each method
     * casts them to its own types.
     */
    public final Object target;
    public final Object payload;

    public MultiActionCallbackLibraryGlue(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns FALSE when the record has no context id. Otherwise the result says whether at least
     * one events row has that context id.
     */
    @Override
    public final Object apply(Object input) {
        AppInfo controller = (AppInfo) this.target;
        UsageRecord record = (UsageRecord) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding findMethod = AppInfo.DEFAULT_ENCODING;
        // This call only throws NullPointerException when target is null; the lookup below is
        // static and does not use controller.
        controller.getClass();
        Long rowId = AppInfo.findContextId(database, record);
        if (rowId == null) return Boolean.FALSE;
        // The context id is found through the database passed in, but the existence query runs on
        // the controller's own readable database.
        SQLiteDatabase db = controller.getReadableDatabase();
        // The id is passed as a bound argument rather than concatenated into the SQL.
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{rowId.toString()});
        Boolean result = (Boolean) AppInfo.readCursor(cursor, new ReadState(13));
        return result;
    }

    @Override
    public final ImmutableCollection create(int input, TrackGroup audioTracks, int[] priorities) {
        // target gives the target width, height and the orientation flag; payload holds one int
        // per group index, read at input.
        TrackSelector.Parameters camcorderProfiles = (TrackSelector.Parameters) this.target;
        int[] qualityLevels = (int[]) this.payload;
        Ordering<Integer> constraint = TrackSelector.INTEGER_ORDERING;
        // This value is passed unchanged into every track info built below.
        int profile = qualityLevels[input];
        int maxWidth = camcorderProfiles.targetWidth;
        int maxHeight;
        int limit;
        // A limit is computed only when both target width and height are set. If either is
        // Integer.MAX_VALUE, every track passes.
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = camcorderProfiles.targetHeight) != Integer.MAX_VALUE) {
            // Integer.MAX_VALUE is the no-limit value the second loop tests for; if no track
            // passes the 98% check, limit stays here and every track qualifies.
            limit = Integer.MAX_VALUE;
            for (int t = 0; t < audioTracks.length; t++) {
                Format mediaFormat = audioTracks.formats[t];
                int width = mediaFormat.width;
                // Tracks with unknown or non-positive dimensions cannot be fitted and are skipped.
                if (width <= 0) {
                    continue;
                }
                int height = mediaFormat.height;
                if (height <= 0) {
                    continue;
                }
                int adjustedWidth;
                int adjustedHeight;
                // Swaps the target dimensions when the track and target orientations differ.
                if (camcorderProfiles.orientationMayChange && (width > height) != (maxWidth > maxHeight)) {
                    // Example: a 1280x720 target and a 720x1280 track differ in orientation, so
                    // with the flag set the track is fitted into 720x1280.
                    adjustedHeight = maxWidth;
                    adjustedWidth = maxHeight;
                } else {
                    adjustedWidth = maxWidth;
                    adjustedHeight = maxHeight;
                }
                // Cross-multiplying compares aspect ratios without division. scaledHeight >=
                // scaledWidth means the track is at least as wide relative to the target, so it
                // fits to the target width.
                int scaledHeight = width * adjustedHeight;
                int scaledWidth = height * adjustedWidth;
                Point trackSize;
                // A 1920x800 track into 1280x720: 1920 * 720 = 1382400 is at least 800 * 1280 =
                // 1024000, so the width stays 1280 and the height is ceil(1024000 / 1920) = 534.
                if (scaledHeight >= scaledWidth) {
                    int sdkInt = MediaUtil.SDK_INT;
                    // Ceiling division. A 640x480 track into 1280x720 takes the other branch:
                    // ceil(460800 / 480) = 960, giving 960x720.
                    int fittedHeight = (scaledWidth + width - 1) / width;
                    trackSize = new Point(adjustedWidth, fittedHeight);
                } else {
                    int sdkInt = MediaUtil.SDK_INT;
                    int fittedWidth = (scaledHeight + height - 1) / height;
                    trackSize = new Point(fittedWidth, adjustedHeight);
                }
                int trackWidth = mediaFormat.width;
                int trackArea = trackWidth * height;
                // The smallest track reaching 98% of the fitted size in both dimensions sets the
                // limit. For 960x720 that means at least 940x705.
                if (trackWidth >= (int) (trackSize.x * 0.98F) && height >= (int) (trackSize.y * 0.98F)
                        && trackArea < limit) {
                    // Example, target 1280x720: a 960x720 track fits to 960x720 and a 1280x720
                    // track to 1280x720, both pass, and limit ends at 691200, the smaller area; a
                    // 640x480 track fits to 960x720 but fails because 640 is below 940.
                    limit = trackArea;
                }
            }
        } else {
            limit = Integer.MAX_VALUE;
        }
        ImmutableList.Itr results = ImmutableList.EMPTY_ITR;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();

        // This pass covers every track, including those the first loop skipped, and keeps group
        // order, so priorities must have an entry for each index t.
        for (int t = 0; t < audioTracks.length; t++) {
            Format trackInfo = audioTracks.formats[t];
            // Stays -1 when either dimension is unknown.
            int trackLimit = -1;
            int width = trackInfo.width;
            // Only -1 counts as unknown here: a width or height of 0 gives an area of 0, which is
            // within any limit.
            if (width != -1) {
                int height = trackInfo.height;
                if (height != -1) {
                    // In that example the 1280x720 track gives 921600, over the 691200 limit, so
                    // it is not marked smaller.
                    trackLimit = width * height;
                }
            }

            // With no limit every track qualifies. With a limit, a track of unknown size never
            // qualifies.
            boolean isSmaller = (limit == Integer.MAX_VALUE) || (trackLimit != -1 && trackLimit <= limit);

            int priority = priorities[t];
            Object h = new TrackSelector.VideoTrackInfo(input, audioTracks, t, camcorderProfiles, priority, profile, isSmaller);
            builder.add(h);
        }
        // One info per track, in track order.
        return builder.build();
    }

    /**
     * Kind 0 attaches a still-capture callback to the builder. Kind 2 stores the completer in the
     * reference. Any other kind chains camera initialisation. The returned string serves as the
     * future's tag.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                CapturePipeline.CaptureSessionState state = (CapturePipeline.CaptureSessionState) this.target;
                CaptureConfig.Builder builder = (CaptureConfig.Builder) this.payload;
                // getClass() only checks that target is not null; state is not used further.
                state.getClass();
                // Only the capture callback receives the completer; this branch settles nothing
                // itself.
                builder.addCaptureCallback(new StillCaptureCallback(completer));
                return "submitStillCapture";
            }
            case 2:
                AtomicReference ref = (AtomicReference) this.target;
                String tag = (String) this.payload;
                // The completer is stored rather than used, so whoever holds ref settles the
                // future later.
                ref.set(completer);
                // A tag "x" becomes "x-status".
                return tag + "-status";
            default: {
                ProcessCameraProvider provider = (ProcessCameraProvider) this.target;
                CameraSystem camera = (CameraSystem) this.payload;
                // The chain is built while holding provider.a. Both steps run on the direct
                // executor.
                synchronized (provider.a) {
                    // Only the final callback receives camera together with the completer; the
                    // transform step receives camera alone.
                    Futures.addCallback(
                            FutureChain.from(provider.c).transform(new androidx.camera.lifecycle.c_2(camera),
                                    ExecutorProvider.directExecutor()),
                            new androidx.camera.lifecycle.d_2(camera, completer), ExecutorProvider.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
        }
    }

    /**
     * Forwards to target first, then payload. An exception from the first stops the second.
     */
    @Override
    public final void onEvent(Event event) {
        // Both casts happen before either call, so a wrong type in payload throws before target
        // sees the event.
        EventSource.Listener first = (EventSource.Listener) this.target;
        EventSource.Listener second = (EventSource.Listener) this.payload;
        first.onEvent(event);
        second.onEvent(event);
    }

    /**
     * Inserts the record through the service's dao and returns whatever the insert returns.
     */
    @Override
    public final Object execute() {
        UsageService service = (UsageService) this.target;
        UsageRecord record = (UsageRecord) this.payload;
        return service.dao.insertRecord(record);
    }

    /**
     * Ignores kind, target and payload; each listener the list passes in gets onPlayerEvent.
     */
    @Override
    public final void invoke(Object input) {
        ((PlayerListener) input).onPlayerEvent();
    }

    @Override
    public final Object then(Task task) {
        // Both target and payload come from the constructor; only the completed task comes from
        // the caller.
        com.google.firebase.remoteconfig.internal.b_2 controller =
                (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Map resetOptions = (Map) this.payload;
        int[] metadata = com.google.firebase.remoteconfig.internal.b_2.k;
        // Delegates with 0L, the completed task and the map.
        return controller.b(0L, task, resetOptions);
    }
}
