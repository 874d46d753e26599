/*
 * Implements several unrelated callback interfaces on one object whose three untyped fields,
 * owner, state and extra, are cast to whatever the invoked method expects, so each instance must
 * be built with objects matching the method it will receive. Only h and apply_2 read mode; the
 * others ignore it. b continues the purchase flow started in BillingListener.c, releaseCapture and
 * e update a PreviewView and its camera observers, and apply opens a camera capture session.
 * execute logs and stores an event by handing a mode-6 instance to SQLiteEventStore.i. apply_2
 * writes an event in mode 6, reads events in mode 7 and otherwise builds ClientMetrics from drop
 * counts.
 */
package app.listeners;

import androidx.camera.core.impl.SessionConfig;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import app.eventstore.EventRowMapper;
import app.eventstore.EventStoreConfig;
import app.eventstore.PersistedEvent;
import app.eventstore.RowMapper;
import com.google.common.util.concurrent.AsyncFunction;
import app.tasks.ChainedFuture;
import app.tasks.CompletedFuture;

import com.quametia.wifiqrcode.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.ListenableFuture;

import session.SessionSurface;

import transport.TransportPriority;
import adapters.Resolver;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.internal.Camera2CaptureRequestBuilder;
import androidx.camera.camera2.internal.CaptureResultCallback;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.camera2.internal.CaptureSessionState;
import androidx.camera.camera2.internal.SessionConfiguredCallback;
import androidx.camera.camera2.internal.SessionStateCallbacks;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.camera2.internal.SynchronizedSessionStateCallback;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.TransformationInfo;
import androidx.camera.core.TransformationInfoListener;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureConfigBuilder;
import androidx.camera.core.impl.ConfigWrapper;
import androidx.camera.core.impl.LiveDataObserverAdapter;
import androidx.camera.core.impl.OutputConfig;
import androidx.camera.core.impl.RemoveObserverTask;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InitRendererTask;
import androidx.camera.core.processing.RejectedTaskHandler;
import androidx.camera.core.processing.ShaderProvider;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewViewImplementation;
import androidx.camera.view.StreamState;
import androidx.camera.view.TextureViewImplementation;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.EventInternalBuilder;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder;
import com.google.android.datatransport.runtime.firebase.transport.DropReason;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.CriticalSection;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class ResultHandler implements B1.b, Resolver, TransformationInfoListener, CriticalSection, RowMapper, AsyncFunction {
  /**
   * Read only by h (1 or other) and apply_2 (6, 7 or other); one instance answers just one branch
   * of each.
   */
  public final int mode;

  /**
   * Cast per method: MainActivity in b, CaptureSession in apply, DefaultScheduler in execute,
   * SQLiteEventStore in apply_2, DefaultSurfaceProcessor or PreviewStreamStateObserver in h, and a
   * holder whose owner is a PreviewView in releaseCapture and e.
   */
  public final Object owner;

  /**
   * Cast per method, for example the unlock text in b, SessionConfig in apply, the
   * PreviewStreamStateObserver in releaseCapture and the EventInternal in apply_2 mode 6.
   */
  public final Object state;

  /**
   * Cast per method, for example the B1.a_2 params in b, the CameraDevice in apply, the
   * SurfaceRequest in e and the TransportContext in apply_2 modes 6 and 7.
   */
  public final Object extra;

  /**
   * Stores the arguments unchecked; a type mismatch only shows up later, in the invoked method, as
   * a ClassCastException.
   */
  public ResultHandler(Object owner, Object state, Object extra, int mode) {
     this.mode = mode;
     this.owner = owner;
     this.state = state;
     this.extra = extra;
  }

  /**
   * Mode-1 constructor for h, with extra fixed to ShaderProvider.a.
   */
  public ResultHandler(DefaultSurfaceProcessor owner, DynamicRange state) {
     this.mode = 1;
     ShaderProvider extra = ShaderProvider.a;
     this.owner = owner;
     this.state = state;
     this.extra = extra;
  }

  /**
   * Detaches the observer in state from the PreviewView and from the camera in extra. It clears
   * the view's observer reference if that reference still holds this observer, cancels the
   * observer's pending future and removes its registered adapter.
   */
  public final void releaseCapture() {
    holders.HistoryActivityHolder holder = (holders.HistoryActivityHolder) this.owner;
    PreviewStreamStateObserver capture = (PreviewStreamStateObserver) this.state;
    CameraInternal state = (CameraInternal) this.extra;
    AtomicReference ref = ((PreviewView) holder.owner).O_3;
    // compareAndSet clears the reference only while it still holds capture; if another observer
    // has replaced it, the get check ends the loop and the newer one is left in place. Only the
    // caller whose swap succeeds reports IDLE.
    while (true) {
      if (ref.compareAndSet(capture, null)) {
        capture.a(StreamState.IDLE);
        break;
      }
      if (ref.get() != capture) {
        break;
      }
    }
    // cancel(false) does not interrupt running work, and nulling f makes a repeated call skip the
    // cancel.
    Future future = (ChainedFuture) capture.f;
    if (future != null) {
      future.cancel(false);
      capture.f = null;
    }
    w1.d_2 params = state.n();
    // Removal happens under the map's lock, so at most one caller gets the callback. J is set to
    // false before the callback is handed to the main-thread executor.
    synchronized (((HashMap) params.L)) {
      LiveDataObserverAdapter callback =
          (LiveDataObserverAdapter) ((HashMap) params.L).remove(capture);
      // An observer that was never registered, or was already removed, yields null here and
      // nothing is posted.
      if (callback != null) {
        callback.J.set(false);
        rendering.SurfaceFactory.mainThreadExecutor().execute(new RemoveObserverTask(1, params, callback));
      }
    }
  }

  /**
   * Opens the capture session only in the state handled by case 2. Every failure is returned as an
   * failed CompletedFuture instead of being thrown. Cases 0 and 1 reach the IllegalStateException after the switch,
   * case 4 returns an IllegalStateException, and other states return a CancellationException.
   */
  @Override
  public final ListenableFuture apply(Object object) {
    // object is the surface list, index-aligned with session.k; extra may be a null CameraDevice,
    // in which case no capture request is attached.
    CaptureSession session = (CaptureSession) owner;
    SessionConfig config = (SessionConfig) state;
    CameraDevice device = (CameraDevice) extra;
    List surfaces = (List) object;
    Object lock = session.a;
    // The state read, the map refill and the move to l = 4 all happen under session.a, so no other
    // holder of that lock sees the surface map half filled.
    synchronized (lock) {
      int state = CaptureSessionState.k(session.l);
      switch (state) {
        case 0:
        case 1:
          {
            break;
          }
        case 2:
          {
            // session.j is rebuilt from scratch by pairing surfaces.get(i) with session.k.get(i).
            // session.k needs at least as many entries as surfaces, else get throws
            // IndexOutOfBoundsException.
            session.j.clear();
            for (int i = 0; i < surfaces.size(); i++) {
              session.j.put(
                  (SessionSurface)
                      session.k.get(i),
                  (Surface) surfaces.get(i));
            }
            // The state changes before any step below can fail, so a CameraAccessException return
            // still leaves l at 4.
            session.l = 4;
            utils.MessageUtils.debug("CaptureSession", "Opening capture session.");
            List available =
                Arrays.asList(
                    new SynchronizedSessionStateCallback[] {session.d, new SessionStateCallbacks(config.c, 1) });
            // complex wraps the list of session.d and a SessionStateCallbacks over config.c, and
            // is stored in impl.f further down.
            SessionStateCallbacks complex = new SessionStateCallbacks(available, 2);
            core.OptionsConfig sessionOptions = config.f.b;
            ConfigWrapper options = new Camera2ImplConfig(sessionOptions, 27);
            CameraEventCallbacks available1 =
                ((CameraEventCallbacks)
                    sessionOptions
                        .retrieveOptionOrDefault(
                            Camera2ImplConfig.Q,
                            CameraEventCallbacks.a()));
            // session.i keeps the CameraEventCallbacks read from the session options, or CameraEventCallbacks.a() when the option is
            // absent.
            session.i = available1;
            available1.getClass();
            List list =
                Collections.unmodifiableList(
                    new ArrayList(available1.a));
            ArrayList temp = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
              Objects.requireNonNull(
                  iterator.next());
              temp.add(null);
            }
            ArrayList captureConfigs = new ArrayList();
            Iterator iterator2 = temp.iterator();
            while (iterator2.hasNext()) {
              Object next = iterator2.next();
              Objects.requireNonNull(next);
              throw null;
            }
            CaptureConfig sessionConfig = config.f;
            CaptureConfigBuilder builder = new CaptureConfigBuilder(sessionConfig);
            Iterator iterator3 = captureConfigs.iterator();
            while (iterator3.hasNext()) {
              CaptureConfig captureConfig =
                  (CaptureConfig) iterator3.next();
              builder.c(captureConfig.b);
            }
            ArrayList outputList = new ArrayList();
            core.ConfigOption key = Camera2ImplConfig.S;
            // The physical camera id is optional; with option S absent it is null and is passed as
            // null to session.d for every output.
            String physicalCameraId =
                (String)
                    ((core.OptionsConfig) options.K)
                        .retrieveOptionOrDefault(key, null);
            // Each OutputConfig in config.a becomes an output configuration built against the
            // surface map filled above. When session.o has a long for its key, that value is
            // passed to surfaceConfig.a.i.
            Iterator iterator4 = ((List) config.a).iterator();
            while (iterator4.hasNext()) {
              OutputConfig outputConfig =
                  (OutputConfig) iterator4.next();
              OutputConfigurationCompat surfaceConfig =
                  session.d(
                      outputConfig, session.j, physicalCameraId);
              if (session.o.containsKey(outputConfig.a)) {
                long timestamp = ((Long) session.o.get(outputConfig.a)).longValue();
                surfaceConfig.a.i(timestamp);
              }
              outputList.add(surfaceConfig);
            }
            ArrayList outputConfigs = CaptureSession.e(outputList);
            SynchronizedCaptureSessionImpl impl = (SynchronizedCaptureSessionImpl) session.e.K;
            impl.f = complex;
            SessionConfiguredCallback stateCallback =
                new SessionConfiguredCallback(impl, 1);
            Executor executor = impl.d;
            SessionConfigurationCompat internal =
                new SessionConfigurationCompat(
                    outputConfigs, executor, stateCallback);
            // The input configuration is attached only when config.f.c is 5 and config.g_2 is set;
            // in any other case internal gets none.
            if (config.f.c == 5) {
              InputConfiguration input = config.g_2;
              if (input != null) {
                InputConfigurationCompat name = InputConfigurationCompat.a(input);
                internal.a.h(name);
              }
            }
            try {
              CaptureConfig captureConfig =
                  builder.d();
              CaptureRequest build = null;
              // With a null device no request is created and none is attached to internal.
              if (device != null) {
                CaptureRequest.Builder builder2 =
                    device.createCaptureRequest(captureConfig.c);
                Camera2CaptureRequestBuilder.b(
                    builder2, captureConfig.b);
                build = builder2.build();
              }
              if (build != null) {
                internal.a.g(build);
              }
            } catch (CameraAccessException e) {
              return new CompletedFuture(
                  e, 1);
            }
            // The future returned by impl.n for the device, the built configuration and session.k
            // is the method's result and is not waited on here.
            return ((SynchronizedCaptureSessionImpl)
                        session.e.K)
                    .n(
                        device, internal, session.k);
          }
        case 4:
          {
            String error =
                "openCaptureSession() should not be possible in state: ".concat(
                    CaptureSessionState.m(session.l));
            IllegalStateException ise = new IllegalStateException(error);
            return new CompletedFuture(ise, 1);
          }
        default:
          {
            String error2 =
                "openCaptureSession() not execute in state: ".concat(
                    CaptureSessionState.m(session.l));
            CancellationException ce = new CancellationException(error2);
            return new CompletedFuture(ce, 1);
          }
      }
      String error3 =
          "openCaptureSession() should not be possible in state: ".concat(
              CaptureSessionState.m(session.l));
      IllegalStateException ise2 = new IllegalStateException(error3);
      return new CompletedFuture(ise2, 1);
    }
  }

  /**
   * Second billing step, reached from BillingListener.c with owner the MainActivity, state the
   * unlock text and extra the token params. A zero code unlocks premium. Any other code calls
   * billingClient.a again with the same params and a new BillingListener for the same activity and
   * text, so the outcome is handled there.
   */
  @Override
  public final void b(B1.j_2 billingResult) {
    Bitmap oldPixmap = MainActivity.lastBitmap;
    MainActivity activity =
        (MainActivity) this.owner;
    activity.getClass();
    String itemId = (String) this.state;
    if (billingResult.a == 0) {
      activity.unlockPremium(itemId);
      return;
    }
    B1.BillingClient client = activity.billingClient;
    BillingListener listener =
        new BillingListener(activity, itemId);
    client.a((B1.a_2) this.extra, listener);
  }

  /**
   * Copies a TransformationInfo, together with surfaceRequest.b as the size, into the
   * PreviewView's PreviewTransformation. It then decides view.M and calls view.a only after every
   * field is set.
   */
  @Override
  public final void e(TransformationInfo transformationInfo) {
    SurfaceRequest surfaceRequest = (SurfaceRequest) this.extra;
    holders.HistoryActivityHolder holder = (holders.HistoryActivityHolder) this.owner;
    holder.getClass();
    utils.MessageUtils.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
    // The boolean is true when state's k().b() returns 0 and is stored in transform.f.
    boolean completeTransformCompat = ((CameraInternal) this.state).k().b() == 0;
    PreviewView view = (PreviewView) holder.owner;
    PreviewTransformation transform = view.L;
    Size size = surfaceRequest.b;
    transform.getClass();
    utils.MessageUtils.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + size + " " + completeTransformCompat);
    transform.b = transformationInfo.a;
    transform.c = transformationInfo.b;
    int rotation = transform.e = transformationInfo.c;
    transform.a = size;
    transform.f = completeTransformCompat;
    transform.g = transformationInfo.d;
    transform.d = transformationInfo.e;
    // view.M is false only when rotation is not -1 and the implementation is null or not a
    // TextureViewImplementation. Example: rotation 90 with a TextureViewImplementation gives true,
    // rotation 90 with no implementation gives false, and rotation -1 always gives true.
    if (rotation != -1) {
      PreviewViewImplementation scaleType = view.K;
      if (scaleType == null || !(scaleType instanceof TextureViewImplementation)) {
        view.M = false;
      } else {
        view.M = true;
      }
    } else {
      view.M = true;
    }
    view.a();
  }

  /**
   * Runs as a CriticalSection: logs at DEBUG level when enabled, stores the event through a mode-6
   * ResultHandler, then calls helper.a.a for the destination. The new instance swaps the order,
   * with the event as state and the destination as extra, to match the casts in apply_2 mode 6.
   */
  @Override
  public final Object execute() {
    DefaultScheduler helper = (DefaultScheduler) this.owner;
    SQLiteEventStore store = (SQLiteEventStore) helper.d;
    store.getClass();
    TransportContext destination = (TransportContext) this.state;
    TransportPriority priority = destination.c;
    EventInternal eventInternal = (EventInternal) this.extra;
    String name = eventInternal.a;
    String TAG = Logging.q("SQLiteEventStore");
    if (Log.isLoggable(TAG, 3)) {
      Log.d(TAG, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination.a);
    }
    ResultHandler temp = new ResultHandler(store, eventInternal, destination, 6);
    // getClass throws NullPointerException if store.i returns null; the value is not used
    // otherwise, so helper.a.a runs for any non-null result.
    Long result = (Long) store.i(temp);
    result.getClass();
    helper.a.a(destination, 1, false);
    return null;
  }

  /**
   * Mode 1 submits an InitRendererTask carrying the DynamicRange, ShaderProvider and completer to
   * the processor's b, together with RejectedTaskHandler(1). Other modes register a
   * CaptureResultCallback on the CameraInfoInternal. Each returns a fixed string naming the
   * operation.
   */
  @Override
  public final Object h(completion.ResultCompleter it) {
    switch (this.mode) {
      case 1:
        {
          ((DefaultSurfaceProcessor) this.owner).getClass();
          ((DefaultSurfaceProcessor) this.owner).b(new InitRendererTask((DefaultSurfaceProcessor) this.owner, (DynamicRange) this.state, (ShaderProvider) this.extra, it, 0), new RejectedTaskHandler(1));
          return "Init GlRenderer";
        }
      default:
        {
          ((PreviewStreamStateObserver) this.owner).getClass();
          CameraInfoInternal captureSession = (CameraInfoInternal) this.state;
          // The callback is added to the extra list before it is registered through k, so the list
          // already holds it when registration happens.
          CaptureResultCallback r = new CaptureResultCallback(it, captureSession);
          ((List) this.extra).add(r);
          captureSession.k(rendering.SurfaceFactory.directExecutor(), r);
          return "waitForCaptureResult";
        }
    }
  }

  @Override
  public Object apply_2(Object object) {
    DropReason cacheFull = DropReason.CACHE_FULL;
    switch (this.mode) {
      case 6:
        {
          // Stores an event; payloads larger than the blob limit are split into chunks.
          SQLiteDatabase database = (SQLiteDatabase) object;
          SQLiteEventStore store = (SQLiteEventStore) this.owner;
          // Database size is page_size times page_count: for example, 4096-byte pages times 250
          // pages gives 1,024,000 bytes. If that reaches maxStorageSizeInBytes, the event is not
          // written; store.o is called with 1, CACHE_FULL and the transport name, and -1 is
          // returned.
          long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
          long dbSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
          EventStoreConfig storeConfig = store.M;
          long maxStorageSize = storeConfig.maxStorageSizeInBytes;
          EventInternal event = (EventInternal) this.state;
          Long result;
          if (dbSize >= maxStorageSize) {
            store.o(1L, cacheFull, event.a);
            result = -1L;
          } else {
            TransportContext transportContext = (TransportContext) this.extra;
            // An existing transport_contexts row is reused. Otherwise a row is inserted with the
            // mapped priority, next_request_ms 0 and, when extras are present, Base64
            // DEFAULT-encoded extras, and its new row id is used.
            Long existingContextId = SQLiteEventStore.e(database, transportContext);
            long contextId;
            if (existingContextId != null) {
              contextId = existingContextId;
            } else {
              ContentValues contextValues = new ContentValues();
              contextValues.put("backend_name", transportContext.a);
              contextValues.put("priority", Integer.valueOf(PriorityMapping.a(transportContext.c)));
              contextValues.put("next_request_ms", Integer.valueOf(0));
              byte[] extras = transportContext.b;
              if (extras != null) {
                contextValues.put("extras", Base64.encodeToString(extras, 0));
              }
              contextId = database.insert("transport_contexts", null, contextValues);
            }
            byte[] payload = event.c.b;
            int maxBlobSize = storeConfig.maxBlobByteSizePerRow;
            // A payload at or below maxBlobByteSizePerRow is stored in the events row; a larger
            // one leaves an empty payload there and goes to event_payloads.
            boolean inline = payload.length <= maxBlobSize;
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextId));
            values.put("transport_name", event.a);
            values.put("timestamp_ms", Long.valueOf(event.d));
            values.put("uptime_ms", Long.valueOf(event.e));
            values.put("payload_encoding", event.c.a.a);
            values.put("code", event.b);
            values.put("num_attempts", Integer.valueOf(0));
            values.put("inline", Boolean.valueOf(inline));
            values.put("payload", inline ? payload : new byte[0]);
            long eventId = database.insert("events", null, values);
            if (!inline) {
              // Floating division keeps the remainder: 2500 bytes with a 1000-byte limit gives
              // ceil(2.5) = 3 chunks, [0,1000), [1000,2000) and [2000,2500), with sequence_num 1,
              // 2 and 3.
              int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
              for (int i = 1; i <= chunkCount; i++) {
                byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(i));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
              }
            }
            // Each entry of event.f becomes one event_metadata row tied to eventId.
            for (Iterator iterator = Collections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
              Map.Entry entry = (Map.Entry) iterator.next();
              ContentValues metadataValues = new ContentValues();
              metadataValues.put("event_id", Long.valueOf(eventId));
              metadataValues.put("name", (String) entry.getKey());
              metadataValues.put("value", (String) entry.getValue());
              database.insert("event_metadata", null, metadataValues);
            }
            // The result is the id of the new events row.
            result = eventId;
          }
          return result;
        }
      case 7:
        {
          // Reads persisted events, joining chunked payloads back together.
          Cursor cursor = (Cursor) object;
          SQLiteEventStore store = (SQLiteEventStore) this.owner;
          store.getClass();
          // Expected columns are 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
          // inline payload, 6 code and 7 inline flag. A null encoding falls back to SQLiteEventStore.O.
          while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any nonzero value in column 7 means the payload is in column 5; zero means it must
            // be rebuilt from event_payloads.
            boolean inline = cursor.getInt(7) != 0;
            EventInternalBuilder builder = new EventInternalBuilder();
            builder.f = new HashMap<>();
            String transportName = cursor.getString(1);
            // A null transport name throws and stops reading the remaining rows.
            if (transportName == null) {
              throw new NullPointerException("Null transportName");
            }
            builder.a = transportName;
            builder.d = cursor.getLong(2);
            builder.e = cursor.getLong(3);
            if (inline) {
              String encodingName = cursor.getString(4);
              Encoding encoding = encodingName == null ? SQLiteEventStore.O : new Encoding(encodingName);
              byte[] blob = cursor.getBlob(5);
              builder.l(new EncodedPayload(encoding, blob));
            } else {
              String encodingName = cursor.getString(4);
              Encoding encoding = encodingName == null ? SQLiteEventStore.O : new Encoding(encodingName);
              // Chunks are fetched ordered by sequence_num, so joining them restores the order
              // mode 6 wrote them in.
              Cursor chunkCursor = store.b()
                  .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                      new String[]{String.valueOf(id)}, null, null, "sequence_num");
              byte[] payload;
              try {
                ArrayList chunks = new ArrayList<>();
                // Two passes: sum the chunk lengths, then copy each chunk at a running offset.
                // Chunks of 1000, 1000 and 500 bytes give a 2500-byte array filled at offsets 0,
                // 1000 and 2000; with no chunks the payload is empty.
                int totalLength = 0;
                while (chunkCursor.moveToNext()) {
                  byte[] blob = chunkCursor.getBlob(0);
                  chunks.add(blob);
                  totalLength += blob.length;
                }
                payload = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                  byte[] chunk = (byte[]) chunks.get(i);
                  System.arraycopy(chunk, 0, payload, offset, chunk.length);
                  offset += chunk.length;
                }
              } finally {
                // Closed in finally so that a failing getBlob still releases the chunk cursor.
                chunkCursor.close();
              }
              builder.l(new EncodedPayload(encoding, payload));
            }
            // A null code column leaves the builder's code unset.
            if (!cursor.isNull(6)) {
              builder.b = cursor.getInt(6);
            }
            EventInternal event = builder.c();
            // Every row gets the same TransportContext from extra and is appended to the list in
            // state.
            TransportContext transportContext = (TransportContext) this.extra;
            PersistedEvent persistedEvent = new PersistedEvent(id, transportContext, event);
            ((List) this.state).add(persistedEvent);
          }
          return null;
        }
      default:
        {
          // Collects dropped-event counts per log source and builds the metrics.
          Cursor cursor = (Cursor) object;
          SQLiteEventStore store = (SQLiteEventStore) this.owner;
          store.getClass();
          // state is a map from log source to its LogEventDropped list, filled in place; the
          // columns are 0 log source, 1 reason code and 2 count.
          Map eventsBySource = (Map) this.state;
          while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            DropReason reason = DropReason.REASON_UNKNOWN;
            // Codes 1 to 6 map to named reasons and 0 to REASON_UNKNOWN; any other code, such as
            // 9, is logged and also treated as REASON_UNKNOWN.
            if (reasonCode != 0) {
              if (reasonCode == 1) {
                reason = DropReason.MESSAGE_TOO_OLD;
              } else if (reasonCode == 2) {
                reason = cacheFull;
              } else if (reasonCode == 3) {
                reason = DropReason.PAYLOAD_TOO_BIG;
              } else if (reasonCode == 4) {
                reason = DropReason.MAX_RETRIES_REACHED;
              } else if (reasonCode == 5) {
                reason = DropReason.INVALID_PAYLOD;
              } else if (reasonCode == 6) {
                reason = DropReason.SERVER_ERROR;
              } else {
                Logging.k("SQLiteEventStore",
                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                    reasonCode);
              }
            }
            long count = cursor.getLong(2);
            // The first row for a source creates its list; later rows for it append in cursor
            // order.
            if (!eventsBySource.containsKey(logSource)) {
              eventsBySource.put(logSource, new ArrayList<>());
            }
            ((List) eventsBySource.get(logSource)).add(new LogEventDropped(count, reason));
          }
          ClientMetricsBuilder metricsBuilder = (ClientMetricsBuilder) this.extra;
          Iterator iterator = eventsBySource.entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int initialCount = LogSourceMetrics.c;
            new ArrayList<>();
            String key = (String) entry.getKey();
            List list = Collections.unmodifiableList((List) entry.getValue());
            // Each source gives one LogSourceMetrics holding an unmodifiable view of its drop
            // list, and it is appended to metricsBuilder.K.
            LogSourceMetrics sourceMetrics = new LogSourceMetrics(key, list);
            ((ArrayList) metricsBuilder.K).add(sourceMetrics);
          }
          long now = store.K.getTime();
          SQLiteDatabase database = store.b();
          // The time window is read inside a transaction, with EventRowMapper(now) building it from the last
          // upload time.
          database.beginTransaction();
          TimeWindow timeWindow;
          try {
            timeWindow = (TimeWindow) SQLiteEventStore.Q(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                new String[0]), new EventRowMapper(now));
            database.setTransactionSuccessful();
          } finally {
            // endTransaction runs even on failure; without setTransactionSuccessful the
            // transaction is rolled back and the exception propagates.
            database.endTransaction();
          }
          metricsBuilder.J = timeWindow;
          // Storage size is recomputed here the same way as in mode 6.
          long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
          long dbSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
          // The limit comes from EventStoreConfig.DEFAULT, not from store.M as in mode 6.
          long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
          StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxStorageSize);
          metricsBuilder.L = new GlobalMetrics(storageMetrics);
          metricsBuilder.M = (String) store.N.get();
          // The metrics take the time window, the per-source list as an unmodifiable view, the
          // global storage metrics and store.N's value.
          return new ClientMetrics((TimeWindow) metricsBuilder.J, Collections.unmodifiableList((ArrayList) metricsBuilder.K), (GlobalMetrics) metricsBuilder.L,
              (String) metricsBuilder.M);
        }
    }
  }
}
