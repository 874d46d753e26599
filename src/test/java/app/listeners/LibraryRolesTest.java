/*
 * Robolectric tests that drive ResultHandler, AppRuntimeHelper and ActionClickListener through the
 * roles their mode argument selects, checking each against real or stub library objects. The first
 * test stores events through DefaultScheduler into an SQLiteEventStore and reads them back with
 * ResultHandler's row mappers, including drop metrics of a full store. The second checks preview
 * capture release, transform updates and GL renderer start-up; the third covers Firebase component
 * factories, app-info strings and click handlers on a calendar, a date picker, a dialog and an
 * action mode.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;

import app.eventstore.EventStoreConfig;
import app.eventstore.PersistedEvent;
import app.tasks.ChainedFuture;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import completion.ResultCompleter;

import dialogs.DialogController;

import holders.HistoryActivityHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.TransportPriority;
import androidx.appcompat.view.ActionMode;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.TransformationInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObserverAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.StreamState;
import androidx.camera.view.TextureViewImplementation;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.EventInternalBuilder;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * ResultHandler's, AppRuntimeHelper's and ActionClickListener's library roles
 * (ResultHandler's acknowledge callback for the main screen: MainActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {

    /**
     * Every event gets "app", 10 and 20 in the same builder fields, so events differ only by code,
     * payload and metadata, which keeps the equality checks on whole events meaningful; the code
     * may be null, as for the big event.
     */
    private static EventInternal event(Integer code, byte[] payload, Map metadata) {
        EventInternalBuilder builder = new EventInternalBuilder();
        builder.a = "app";
        builder.b = code;
        builder.d = 10;
        builder.e = 20;
        builder.f = metadata;
        return builder.l(new EncodedPayload(new Encoding("proto"), payload)).c();
    }

    /** Mode 7 on the events of one context. */
    private static List<PersistedEvent> read(SQLiteEventStore store, long contextId, TransportContext context) {
        List<PersistedEvent> events = new ArrayList<>();
        // Rows of one context are read in _id order, so the list follows insertion order; mode 7
        // turns each row into a PersistedEvent in the given list.
        SQLiteEventStore.Q(store.b().query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{String.valueOf(contextId)}, null, null, "_id"), new ResultHandler(store, events, context, 7));
        return events;
    }

    @Test
    public void eventStoreInsertsEventsAndReadsThemBack() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the clock lambda see the later change to 5000.
        long[] now = {1000};
        // Blobs over 4 bytes go to event_payloads in chunks.
        SQLiteEventStore store = new SQLiteEventStore(context, null, new EventStoreConfig(10485760L, 604800000L, 200, 10000, 4), () -> now[0], () -> "ns");
        List<Object> scheduled = new ArrayList<>();
        // The scheduler records each upload request as context, attempt and force flag; attempt 1
        // with force false after every insert is what the assertion below expects.
        DefaultScheduler scheduler = new DefaultScheduler((destination, attempt, force) -> scheduled.add(destination + " " + attempt + force), store);
        TransportContext plain = new TransportContext("cct", null, TransportPriority.DEFAULT);
        TransportContext withExtras = new TransportContext("cct", new byte[]{1, 2, 3}, TransportPriority.HIGHEST);
        EventInternal small = event(5, new byte[]{7, 8}, Map.of("k", "v"));
        EventInternal big = event(null, new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, new HashMap());
        // Mode 0 stores the event under the context and then asks the scheduler for an upload.
        new ResultHandler(scheduler, plain, small, 0).execute();
        new ResultHandler(scheduler, withExtras, big, 0).execute();
        // Storing the big event a second time, under plain, gives it id 3, after small (1) and the
        // first big (2); plain's context id is 1 and withExtras' is 2, matching the reads below.
        new ResultHandler(scheduler, plain, big, 0).execute();
        assertEquals(Arrays.asList(plain + " 1false", withExtras + " 1false", plain + " 1false"), scheduled);

        SQLiteDatabase db = store.b();
        // Mode 11 lists the stored transport contexts; comparing as sets ignores their order.
        assertEquals(new HashSet<>(Arrays.asList(plain, withExtras)), new HashSet<>((List) new AppRuntimeHelper(11).apply_2(db)));
        // Only the small event carried metadata and it is event 1, so exactly one k=v row exists.
        assertEquals(1, db.rawQuery("SELECT * FROM event_metadata WHERE event_id = 1 AND name = 'k' AND value = 'v'", null).getCount());
        List<PersistedEvent> events = read(store, 1, plain);
        assertEquals(2, events.size());
        assertEquals(new PersistedEvent(3, plain, big), events.get(1));
        assertArrayEquals(new byte[]{7, 8}, events.get(0).event.c.b);
        assertEquals(Integer.valueOf(5), events.get(0).event.b);
        assertEquals(big, read(store, 2, withExtras).get(0).event);

        // A full store (limit 0) stores nothing and counts the drops; metrics read them back.
        SQLiteEventStore full = new SQLiteEventStore(context, null, new EventStoreConfig(0L, 604800000L, 200, 10000, 4), () -> now[0], () -> "ns");
        DefaultScheduler fullScheduler = new DefaultScheduler((destination, attempt, force) -> { }, full);
        new ResultHandler(fullScheduler, plain, small, 0).execute();
        new ResultHandler(fullScheduler, plain, small, 0).execute();
        assertTrue(read(full, 1, plain).isEmpty());
        now[0] = 5000;
        // Mode 8 folds the drop rows into the metrics builder; the two refused events appear as
        // one source "app" with count 2 and reason CACHE_FULL.
        ClientMetrics metrics = (ClientMetrics) SQLiteEventStore.Q(full.b().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null),
                new ResultHandler(full, new HashMap(), new ClientMetricsBuilder(), 8));
        LogSourceMetrics source = (LogSourceMetrics) metrics.b.get(0);
        LogEventDropped dropped = (LogEventDropped) source.b.get(0);
        assertEquals("app 2 CACHE_FULL", source.a + " " + dropped.a + " " + dropped.b);
        // 1000 and 5000 are the two clock values the test set, before and after moving it.
        assertEquals("1000-5000", metrics.a.a + "-" + metrics.a.b);
        // The storage figure reported is the default config's limit, not this store's 0.
        assertEquals(EventStoreConfig.DEFAULT.maxStorageSizeInBytes, metrics.c.a.b);
        assertEquals("ns", metrics.d);
    }

    @Test
    public void resultHandlerRolesDoWhatTheirCodeSays() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Capture release: the stream state goes IDLE, its future is cancelled, its observer removed.
        PreviewView view = new PreviewView(activity);
        CameraInternal camera = new CameraInternal(new CameraInfoInternal(0));
        PreviewStreamStateObserver capture = new PreviewStreamStateObserver();
        ChainedFuture pending = new ChainedFuture();
        capture.f = pending;
        LiveDataObserverAdapter observer = new LiveDataObserverAdapter();
        ((Map) camera.n().L).put(capture, observer);
        view.O_3.set(capture);
        new ResultHandler(new HistoryActivityHolder(view, 0), capture, camera, 0).releaseCapture();
        assertNull(view.O_3.get());
        assertEquals(StreamState.IDLE, capture.state);
        assertTrue(pending.isCancelled());
        assertNull(capture.f);
        assertFalse(observer.J.get());
        assertTrue(((Map) camera.n().L).isEmpty());
        PreviewStreamStateObserver other = new PreviewStreamStateObserver();
        view.O_3.set(other);
        // Releasing a capture that isn't the view's current one leaves the view's reference
        // untouched.
        new ResultHandler(new HistoryActivityHolder(view, 0), new PreviewStreamStateObserver(), camera, 0).releaseCapture();
        assertSame(other, view.O_3.get());

        // Transformation info: copied to the view's transform; the compat flag from the implementation.
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        ResultHandler transform = new ResultHandler(new HistoryActivityHolder(view, 0), camera, request, 0);
        // The 640x480 size comes from the surface request, the crop rect and 90 degrees from the
        // info.
        transform.e(new TransformationInfo(new Rect(0, 0, 640, 480), 90, 1, true, false));
        PreviewTransformation t = view.L;
        assertEquals(Arrays.asList(new Size(640, 480), new Rect(0, 0, 640, 480), 90, 1, false, true, true), Arrays.asList(t.a, t.b, t.c, t.e, t.d, t.f, t.g));
        assertFalse(view.M);
        view.K = new TextureViewImplementation();
        transform.e(new TransformationInfo(new Rect(), 0, 1, false, false));
        // Setting a TextureViewImplementation turns the flag on.
        assertTrue(view.M);
        view.K = null;
        transform.e(new TransformationInfo(new Rect(), 0, -1, false, false));
        // Once set, the flag stays true even after the implementation is cleared and the info
        // changes.
        assertTrue(view.M);

        // h: the renderer initialises on its GL executor (nothing when it refuses); the capture waits.
        DefaultSurfaceProcessor processor = new DefaultSurfaceProcessor(Runnable::run);
        DynamicRange range = new DynamicRange(1, 8);
        ResultCompleter initialised = new ResultCompleter();
        assertEquals("Init GlRenderer", new ResultHandler(processor, range).h(initialised));
        assertTrue(initialised.future.isDone());
        assertSame(range, processor.dynamicRange);
        ResultCompleter refused = new ResultCompleter();
        // An executor that rejects every task makes h leave its completer pending rather than
        // throw.
        new ResultHandler(new DefaultSurfaceProcessor(task -> {
            throw new RejectedExecutionException();
        }), range).h(refused);
        assertFalse(refused.future.isDone());
        CameraInfoInternal info = new CameraInfoInternal(1);
        List waiting = new ArrayList();
        assertEquals("waitForCaptureResult", new ResultHandler(new PreviewStreamStateObserver(), info, waiting, 0).h(new ResultCompleter()));
        // This mode puts the camera info's callbacks into the waiting list; the set comparison
        // ignores their order.
        assertEquals(info.callbacks.keySet(), new HashSet<>(waiting));
    }

    @Test
    public void firebaseRolesAndClickKindsDoWhatTheirCasesSay() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp app = new FirebaseApp("[DEFAULT]");
        Set<Object> set = Set.of("x");
        Provider provider = () -> "agent";
        ComponentContainer container = new ComponentContainer() {
            @Override
            public Object a(Class type) {
                // The container answers Context.class with the context and every other class with
                // the app, and returns the same set and provider for every request.
                return type == Context.class ? context : app;
            }

            @Override
            public Set c(Class type) {
                return set;
            }

            @Override
            public Provider e(Class type) {
                return provider;
            }
        };
        // Modes 10, 9 and 0 of d build the installations object, the heart-beat controller and the
        // user-agent publisher from the container's parts.
        assertSame(app, ((FirebaseInstallationsRegistrar.Installations) new AppRuntimeHelper(10).d(container)).app);
        DefaultHeartBeatController heartBeats = (DefaultHeartBeatController) new AppRuntimeHelper(9).d(container);
        assertEquals(Arrays.asList(context, "[DEFAULT]", set, provider), Arrays.asList(heartBeats.context, heartBeats.persistenceKey, heartBeats.consumers, heartBeats.userAgentProvider));
        DefaultUserAgentPublisher publisher = (DefaultUserAgentPublisher) new AppRuntimeHelper(0).d(container);
        assertSame(set, publisher.libraryVersions);
        // Two publishers built separately share one registrar instance.
        assertSame(publisher.registrar, ((DefaultUserAgentPublisher) new AppRuntimeHelper(0).d(container)).registrar);
        assertEquals(Arrays.asList("c"), new AppRuntimeHelper(0).a(() -> Arrays.asList("c")));

        // Modes 2 and 3 give the target and minimum SDK as text; mode 4 answers "watch" only once
        // the device reports the watch feature, and mode 5 gives the installer package with spaces
        // turned into underscores, or "" when none is set.
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), new AppRuntimeHelper(2).b(context));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), new AppRuntimeHelper(3).b(context));
        assertEquals("", new AppRuntimeHelper(4).b(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", new AppRuntimeHelper(4).b(context));
        assertEquals("", new AppRuntimeHelper(5).b(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android vending");
        assertEquals("com.android_vending", new AppRuntimeHelper(5).b(context));

        // ActionClickListener 2: the calendar flips between year (2) and day (1) only.
        MaterialCalendar calendar = new MaterialCalendar();
        View.OnClickListener flip = new ActionClickListener(calendar, 2);
        calendar.N = 2;
        flip.onClick(null);
        assertEquals(1, calendar.N);
        flip.onClick(null);
        assertEquals(2, calendar.N);
        calendar.N = 3;
        flip.onClick(null);
        assertEquals(3, calendar.N);
        // 3: toggles the input mode, then fails on the null the shrunk code kept (throw null).
        MaterialDatePicker picker = new MaterialDatePicker();
        assertThrows(NullPointerException.class, () -> new ActionClickListener(picker, 3).onClick(null));
        assertTrue(picker.textInput);

        // 4: the clicked button's message is sent, then the dialog is dismissed.
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Integer> sent = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), message -> sent.add(message.what));
        View button = new View(activity);
        // The registered button and an unrelated view are both clicked: only the button sends
        // message 7, yet both dismiss the dialog, so sent holds a single 7.
        for (View clicked : new View[]{button, new View(activity)}) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").show();
            DialogController controller = new DialogController(dialog);
            controller.k = button;
            controller.m = Message.obtain(handler, 7);
            new ActionClickListener(controller, 4).onClick(clicked);
            // Idling the main looper runs whatever the click posted before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(7), sent);

        // 5 finishes the action mode.
        boolean[] finished = {false};
        // The anonymous ActionMode records the call to a, which mode 5 makes on click.
        new ActionClickListener(new ActionMode() {
            @Override
            public void a() {
                finished[0] = true;
            }
        }, 5).onClick(null);
        assertTrue(finished[0]);
    }
}
