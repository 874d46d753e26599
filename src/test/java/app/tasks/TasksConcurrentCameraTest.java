/*
 * Exercises the app's executors, futures, DispatchRunnable kinds, ThreadLocalState and camera
 * helpers under Robolectric. Work runs either on the calling thread through DIRECT or by idling
 * the shadowed main Looper, so Handler-posted and time-scheduled tasks run only when a test
 * advances that Looper. ResultCompleter pairs a settable completer with its future. Recorder
 * captures what a callback receives. DispatchRunnable takes a numeric kind that selects its
 * behaviour, and each test checks several kinds against their outcomes.
 */
package app.tasks;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Path;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.RetryResult;

import camera.CameraFeatureFlags;
import camera.CaptureSessionHelper;
import camera.DeferrableSurfaceCloser;
import camera.PreviewConfig;

import com.google.android.material.behavior.SwipeDismissBehavior;

import completion.ResultCompleter;

import concurrent.DirectExecutor;
import concurrent.LoggingRunnable;
import concurrent.LooperScheduledExecutor;
import concurrent.NamedThreadFactory;
import concurrent.PooledExecutor;
import concurrent.ScheduledCallableFuture;
import concurrent.SerialExecutor;
import concurrent.SingleThreadExecutor;
import concurrent.ThreadLocalState;

import conditions.ConditionController;

import coroutines.Dispatcher;

import executors.OrderedExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import holders.HistoryActivityHolder;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import params.SessionSettings;

import quirks.CaptureSessionQuirk;
import quirks.ImageReaderQuirk;
import quirks.PreviewSupportQuirk;

import recreation.LifecycleTracker;

import scheduling.QueueDispatcher;

import session.SessionSurface;

import trackers.StateTracker;

import work.DelayedWorkScheduler;

import workitems.WorkItem;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;

/** The executors, futures, DispatchRunnable kinds, ThreadLocalState and camera helpers run as written. */
@RunWith(RobolectricTestRunner.class)
public class TasksConcurrentCameraTest {

    /**
     * Kind 0 runs each task on the calling thread, as the first test proves. Callbacks wired
     * through it therefore finish before the next assert runs.
     */
    private static final DirectExecutor DIRECT = new DirectExecutor(0);

    /** Records what a DispatchRunnable kind 0 hands to its callback. */
    private static final class Recorder implements FutureCallback {
        /**
         * Neither field is ever reset. One Recorder is reused, so each check reads only the field
         * the latest call wrote, and an earlier value stays in place.
         */
        Object value;
        Throwable failure;

        @Override
        public void onSuccess(Object result) {
            this.value = result;
        }

        @Override
        public void onFailure(Throwable t) {
            this.failure = t;
        }
    }

    @Test
    public void executorsKeepOrderAndSwallowFailuresWhereTheirKindSays() throws Exception {
        // The lambdas write into array slots because they cannot assign captured locals.
        Thread[] ran = new Thread[2];
        DIRECT.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        CountDownLatch started = new CountDownLatch(1);
        // Kind 1 runs the task on another thread. The latch waits up to 5 s so ran[1] is set
        // before it is compared.
        new DirectExecutor(1).execute(() -> {
            ran[1] = Thread.currentThread();
            started.countDown();
        });
        assertTrue(started.await(5, SECONDS));
        assertNotSame(Thread.currentThread(), ran[1]);

        // SerialExecutor on a pool of four threads: one task at a time, in submission order.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        // Tasks may land on different pool threads, so the list is synchronized. running counts
        // tasks that are in progress at the same moment.
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicBoolean overlap = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(200);
        for (int i = 0; i < 200; i++) {
            int n = i;
            serial.execute(() -> {
                // A count above 1 means another task sat between its increment and its decrement,
                // which would break the one-at-a-time rule.
                if (running.incrementAndGet() > 1) {
                    overlap.set(true);
                }
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        // Order is checked only after all 200 tasks have counted down. Otherwise the list could
        // still be filling.
        assertTrue(done.await(10, SECONDS));
        for (int i = 0; i < 200; i++) {
            assertEquals(i, (int) order.get(i));
        }
        assertFalse(overlap.get());
        // Shutting the pool down keeps its threads from outliving the test.
        pool.shutdown();

        Runnable failing = () -> {
            throw new IllegalStateException("falhou");
        };
        // Kind 1 swallows the exception and run returns normally. Kind 0 lets it escape.
        new LoggingRunnable(failing, 1).run();
        assertThrows(IllegalStateException.class, () -> new LoggingRunnable(failing, 0).run());
        // Over DIRECT the failing task runs inside execute on this thread, so the test passes only
        // if kind 1 keeps the exception from escaping.
        SingleThreadExecutor logged = new SingleThreadExecutor(DIRECT, 1);
        logged.execute(failing);

        // Each factory kind produces its own exact thread name. newThread only builds the thread
        // and never starts it.
        assertEquals("CameraX-camerax_io_0", new NamedThreadFactory(0).newThread(() -> { }).getName());
        assertEquals("firebase-installations-executor-1", new NamedThreadFactory(1).newThread(() -> { }).getName());
        assertEquals("arch_disk_io_0", new NamedThreadFactory(2).newThread(() -> { }).getName());

        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean posted = new AtomicBoolean();
        // PooledExecutor posts to the Handler, so the task runs only when the main Looper is idled
        // on the next line.
        new PooledExecutor(main).execute(() -> posted.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.get());

        // ScheduledCallableFuture: runs on its Handler at the trigger time; a cancelled one never runs.
        long now = System.currentTimeMillis();
        // The trigger time is absolute, 1000 ms after now, so getDelay is positive. Idling 500 ms
        // stays before the trigger. Another 600 ms makes 1100 ms, past the 1000 mark, so the
        // callable has run by then.
        ScheduledCallableFuture task = new ScheduledCallableFuture(main, now + 1000, () -> "feito");
        assertTrue(task.getDelay(MILLISECONDS) > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(task.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(task.isDone());
        assertEquals("feito", task.get());
        AtomicBoolean called = new AtomicBoolean();
        ScheduledCallableFuture cancelled = new ScheduledCallableFuture(main, now + 1000, () -> {
            called.set(true);
            return null;
        });
        // cancel(false) before the trigger returns true. Idling 2 s goes past the trigger, yet the
        // callable never runs.
        assertTrue(cancelled.cancel(false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(called.get());
        assertTrue(cancelled.isCancelled());
        // A trigger equal to now is due at once, so a plain idle runs it. get then wraps the
        // callable's IOException in an ExecutionException.
        ScheduledCallableFuture throwing = new ScheduledCallableFuture(main, now, () -> {
            throw new IOException("erro");
        });
        shadowOf(Looper.getMainLooper()).idle();
        ExecutionException e = assertThrows(ExecutionException.class, throwing::get);
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void futuresDeliverSuccessFailureAndCancellation() throws Exception {
        // getDone returns the value of a completed future. It throws IllegalStateException for a
        // pending future and ExecutionException for a failed one.
        assertEquals(3, FutureUtils.getDone(FutureUtils.immediateFuture(3)));
        assertThrows(IllegalStateException.class, () -> FutureUtils.getDone(new ResultCompleter().future));
        assertThrows(ExecutionException.class, () -> FutureUtils.getDone(new CompletedFuture(new IOException("z"), 1)));

        // Kind 0 straight: a done, failed and cancelled future reach the callback.
        Recorder recorder = new Recorder();
        // Kind 0 reads the future's outcome and calls onSuccess or onFailure. A cancelled future
        // arrives as a CancellationException failure.
        new DispatchRunnable(0, FutureUtils.immediateFuture("v"), recorder).run();
        assertEquals("v", recorder.value);
        ResultCompleter failed = new ResultCompleter();
        failed.setException(new IOException("x"));
        new DispatchRunnable(0, failed.future, recorder).run();
        assertTrue(recorder.failure instanceof IOException);
        ResultCompleter cancelled = new ResultCompleter();
        cancelled.future.cancel(false);
        new DispatchRunnable(0, cancelled.future, recorder).run();
        assertTrue(recorder.failure instanceof CancellationException);

        // propagateCallback: the completer follows the future; with propagation, cancelling back.
        ResultCompleter input = new ResultCompleter();
        ResultCompleter output = new ResultCompleter();
        // With DIRECT, set delivers to output right away, so the following get does not block.
        FutureUtils.propagateCallback(false, input.future, output, DIRECT);
        input.set("ok");
        assertEquals("ok", output.future.get());
        input = new ResultCompleter();
        output = new ResultCompleter();
        FutureUtils.propagateCallback(true, input.future, output, DIRECT);
        output.future.cancel(false);
        assertTrue(input.future.isCancelled());

        ResultCompleter original = new ResultCompleter();
        // The copy can be cancelled on its own while the original stays pending.
        ListenableFuture copy = FutureUtils.nonCancellationPropagating(original.future);
        copy.cancel(true);
        assertTrue(copy.isCancelled());
        assertFalse(original.future.isCancelled());

        // transform: the function's future decides the outcome (DispatchRunnable kind 9).
        ResultCompleter source = new ResultCompleter();
        ResultCompleter[] inner = new ResultCompleter[1];
        // Each call creates a new inner completer and keeps it in inner[0]. That lets the test
        // settle the future the chain is waiting on after source is set.
        AsyncFunction later = value -> {
            inner[0] = new ResultCompleter();
            return inner[0].future;
        };
        ChainingFuture chain = FutureUtils.transform(source.future, later, DIRECT);
        source.set(1);
        // The source is done, but the chain stays pending until the function's future completes.
        assertFalse(chain.isDone());
        inner[0].set("pronto");
        assertEquals("pronto", chain.get());
        // pendingInput is cleared once the chain finishes.
        assertNull(chain.pendingInput);
        source = new ResultCompleter();
        // A future completes only once, so each outcome case gets a fresh source and chain.
        chain = FutureUtils.transform(source.future, later, DIRECT);
        source.set(1);
        inner[0].setException(new IOException("y"));
        ExecutionException e = assertThrows(ExecutionException.class, chain::get);
        assertTrue(e.getCause() instanceof IOException);
        source = new ResultCompleter();
        chain = FutureUtils.transform(source.future, later, DIRECT);
        source.set(1);
        inner[0].future.cancel(false);
        assertTrue(chain.isCancelled());
    }

    @Test
    public void dispatchRunnableKindsDoWhatTheirCaseSays() throws Exception {
        // 6: the watchdog cancels a pending future and runs the follow-up; a done one is left alone.
        ResultCompleter pending = new ResultCompleter();
        AtomicInteger followUps = new AtomicInteger();
        // The Runnable cast picks the constructor overload that takes a follow-up. The future that
        // is already done is neither cancelled nor followed up, so the count stays at 1.
        new DispatchRunnable(6, pending.future, (Runnable) followUps::incrementAndGet).run();
        assertTrue(pending.future.isCancelled());
        assertEquals(1, followUps.get());
        new DispatchRunnable(6, FutureUtils.immediateFuture("x"), (Runnable) followUps::incrementAndGet).run();
        assertEquals(1, followUps.get());

        LifecycleTracker tracker = new LifecycleTracker();
        // Kind 11 stores the given object as the tracker's currentActivity.
        new DispatchRunnable(11, tracker, "atividade").run();
        assertEquals("atividade", tracker.currentActivity);

        List<WorkItem> scheduled = new ArrayList<>();
        // Kind 14 hands the work item to the scheduler, and the scheduler's consumer here is the
        // list's add.
        new DispatchRunnable(14, new WorkItem("w1"), new DelayedWorkScheduler(scheduled::add)).run();
        assertEquals("w1", scheduled.get(0).id);

        // 15 returns at once when nothing is registered.
        new DispatchRunnable(15, new ReferenceQueue(), new HashSet()).run();

        // 19 stops when the behavior has no drag helper.
        new DispatchRunnable(new SwipeDismissBehavior(), null, false).run();

        StateTracker states = new StateTracker();
        states.currentState = "ligado";
        ConditionController controller = new ConditionController();
        List<Object> told = new ArrayList<>();
        controller.callback = told::add;
        // Kind 20 copies currentState into each controller's currentValue and calls its callback
        // once with that value.
        new DispatchRunnable(20, Arrays.asList(controller), states).run();
        assertEquals("ligado", controller.currentValue);
        assertEquals(Arrays.asList("ligado"), told);

        // 21: the ordered executor runs its tasks in order, the next one after each ends.
        List<Integer> order = new ArrayList<>();
        // Over DIRECT each task finishes inside execute, so both entries are present when the list
        // is checked.
        OrderedExecutor ordered = new OrderedExecutor(DIRECT);
        ordered.execute(() -> order.add(1));
        ordered.execute(() -> order.add(2));
        assertEquals(Arrays.asList(1, 2), order);

        HistoryActivityHolder fontHolder = new HistoryActivityHolder(null, 0);
        AtomicReference<Typeface> typeface = new AtomicReference<>();
        // The cast turns the method reference into the holder's font callback, which kind 22 calls
        // with the typeface.
        fontHolder.fontCallback = (fontrequest.FontCallback) typeface::set;
        new DispatchRunnable(22, fontHolder, Typeface.DEFAULT).run();
        assertSame(Typeface.DEFAULT, typeface.get());

        List<Object> consumed = new ArrayList<>();
        // Kind 23 passes the value to the consumer exactly once.
        new DispatchRunnable(23, (consumers.ValueConsumer) consumed::add, "valor").run();
        assertEquals(Arrays.asList("valor"), consumed);

        // 24: with the constraints unmet the worker's result is a retry, else the given future's.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.L = true;
        new DispatchRunnable(24, FutureUtils.immediateFuture("r"), worker).run();
        assertTrue(worker.M.get() instanceof RetryResult);
        // A fresh worker is not given the first worker's setting, so its result follows the given
        // future's "r".
        worker = new ConstraintTrackingWorker();
        new DispatchRunnable(24, FutureUtils.immediateFuture("r"), worker).run();
        assertEquals("r", worker.M.get());

        // default: the queue loop runs every task, a failing one included, until the queue is empty.
        QueueDispatcher queue = new QueueDispatcher(new Dispatcher(DIRECT));
        List<Integer> ran = new ArrayList<>();
        // The queue holds 19 tasks adding 1..19, a throwing task, then a task adding 20. Together
        // with the Runnable adding 0, that makes 21 entries, and the throwing task adds none. 20
        // at index 20 shows that the loop went past the failure to the last task.
        for (int i = 1; i < 20; i++) {
            int n = i;
            queue.queue.add(() -> ran.add(n));
        }
        queue.queue.add(() -> {
            throw new IllegalStateException("falhou");
        });
        queue.queue.add(() -> ran.add(20));
        new DispatchRunnable(99, (Runnable) () -> ran.add(0), queue).run();
        assertEquals(21, ran.size());
        assertEquals(20, (int) ran.get(20));
    }

    @Test
    public void threadLocalStateGivesEachKindItsInitialValue() throws Exception {
        assertTrue(new ThreadLocalState(0).get() instanceof LooperScheduledExecutor);
        assertTrue(new ThreadLocalState(1).get() instanceof ArrayList);
        assertTrue(new ThreadLocalState(6).get() instanceof Random);
        assertTrue(new ThreadLocalState(8).get() instanceof Path);
        // Kind 12 starts as a four-element float array.
        assertEquals(4, ((float[]) new ThreadLocalState(12).get()).length);
        Object[] onPlainThread = new Object[1];
        // On a plain new thread, kind 0 yields null, while on this test thread it yields a
        // LooperScheduledExecutor. join runs before the read so the write is visible.
        Thread thread = new Thread(() -> onPlainThread[0] = new ThreadLocalState(0).get());
        thread.start();
        thread.join();
        assertNull(onPlainThread[0]);
    }

    @Test
    public void cameraHelpersFollowTheQuirks() throws Exception {
        // The holders differ only in their quirk list: none is empty, and some carries the three
        // quirks.
        HistoryActivityHolder none = new HistoryActivityHolder(new ArrayList(), 0);
        HistoryActivityHolder some = new HistoryActivityHolder(Arrays.asList(new PreviewSupportQuirk(), new ImageReaderQuirk(), new CaptureSessionQuirk()), 0);
        // With the three quirks supportsPreview is true, and with none it is false.
        // hasSecondaryCamera stays false even with the quirks.
        assertTrue(new CameraFeatureFlags(some).supportsPreview);
        assertFalse(new CameraFeatureFlags(none).supportsPreview);
        assertFalse(new CameraFeatureFlags(some).hasSecondaryCamera);
        assertNull(new PreviewConfig().deviceQuirks);

        SessionSurface surface = new SessionSurface(null);
        // The same surface is reused. With none as both arguments it stays open, and with some as
        // the first argument the second call closes it.
        new DeferrableSurfaceCloser(none, none).closeDeferrableSurfaces(Arrays.asList(surface));
        assertFalse(surface.closed);
        new DeferrableSurfaceCloser(some, none).closeDeferrableSurfaces(Arrays.asList(surface));
        assertTrue(surface.closed);

        // Without the quirk the init future is done; with it, it waits for the first capture.
        assertTrue(new CaptureSessionHelper(none).initFuture.isDone());
        CaptureSessionHelper waiting = new CaptureSessionHelper(some);
        assertFalse(waiting.initFuture.isDone());
        // Null arguments and zero timestamps are enough for the handler to complete initFuture.
        waiting.resetHandler.onCaptureStarted(null, null, 0L, 0L);
        assertTrue(waiting.initFuture.isDone());

        // A session opens on Robolectric's camera once every surface future has its surface.
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registering camera "0" with default characteristics lets openCamera succeed on the
        // shadow manager.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                device[0] = camera;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        }, new Handler(Looper.getMainLooper()));
        // onOpened comes through the main Handler, so device[0] is set only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // A Surface over a SurfaceTexture gives the session a real output. It is released at the
        // end.
        Surface target = new Surface(new SurfaceTexture(0));
        ChainedFuture opened = CaptureSessionHelper.openCaptureSession(device[0], new SessionSettings(), new ArrayList(), new ArrayList(Arrays.asList(new SessionSurface(target))), null);
        // Idling delivers the session callbacks, so get returns the opened CameraCaptureSession
        // instead of waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.get() instanceof CameraCaptureSession);
        target.release();
    }
}
