/*
 * Packs many small, unrelated jobs into one Runnable type: the constructors store a kind code and
 * two untyped operands, and run() switches on kind, casting first and second to whatever that case
 * expects. Cases include handing a finished future to a callback, answering billing listeners with
 * an unavailable result, refreshing a Wi-Fi signal screen, completing a chained future, releasing
 * a shared barcode model, running tasks one at a time and draining a task queue. Callers must pair
 * each kind with operands of the right types, because a mismatch only shows up as a
 * ClassCastException when run() executes. Only first can change: the default case overwrites it
 * with each task it pulls.
 */
package app.tasks;


import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.RetryResult;
import androidx.work.Logger;

import app.listeners.CompraInicialCallbacks;
import app.listeners.RetryOrLeaveDialogListener;

import barcode.BarcodeOptionsMapper;
import barcode.BarcodeScannerModel;

import B1.BillingClient;
import billing.BillingEvents;
import B1.j_2;
import billing.BillingResults;
import billing.DialogBuilder;
import billing.PurchaseHistoryListener;

import camera.PreviewSize;
import camera.ScannerCamera;

import cleanup.CleanupReference;

import com.quametia.wifiqrcode.ActivityReader;
import com.quametia.wifiqrcode.QualidadeSinalActivity;
import com.quametia.wifiqrcode.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;
import com.google.android.gms.internal.mlkit_vision_barcode.zztx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.content.ContextCompat;

import completion.ResultCompleter;

import conditions.ConditionController;

import consumers.ValueConsumer;

import contexts.EmptyContext;

import coroutines.Dispatcher;
import coroutines.ExceptionHandling;

import detection.ManagedModel;

import dialogs.DialogController;
import androidx.appcompat.app.AlertDialog;

import drag.DragHelper;

import executors.OrderedExecutor;

import fontrequest.FontCallback;

import com.google.common.util.concurrent.ListenableFuture;

import holders.HistoryActivityHolder;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.zxing.Result;

import mlkit.MlTaskException;

import callbacks.ScanResultListener;

import recreation.LifecycleTracker;
import recreation.RecreationHelper;

import scheduling.QueueDispatcher;

import sequential.ExclusiveRunner;

import tabs.TabSessionConnection;

import trackers.StateTracker;

import views.ViewAnimations;
import views.ViewRegistry;

import wifi.WifiUnavailableException;

import work.DelayedWorkScheduler;

import workitems.WorkItem;
import com.google.common.util.concurrent.FutureCallback;

/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(): codes 0 to 25 each have their own case, and any other value
     * falls through to the queue-draining default.
     */
    public final int kind;
    /**
     * Not final because the default case replaces it with each next task it takes from the
     * dispatcher, so one instance carries a whole batch.
     */
    public Object first;
    /**
     * In most cases this is the receiver of the outcome, such as the callback in case 0 or the
     * activity in case 8.
     */
    public final Object second;

    /**
     * Nothing is checked here; the operand types are only checked by the casts inside run().
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Holds the monitor of K so that reading L and completing M happen as one step. When L is set,
     * M gets a fresh RetryResult instead of the future held in first.
     */
    private final void reportWorkerResult() {
        synchronized (((ConstraintTrackingWorker) this.second).K) {
            if (((ConstraintTrackingWorker) this.second).L) {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.second;
                RetryResult result = new RetryResult();
                constraintTrackingWorker.M.i(result);
            } else {
                ((ConstraintTrackingWorker) this.second).M.k((ListenableFuture) this.first);
            }
        }
    }

    @Override
    public final void run() {
        // Counts the follow-up tasks that the default case runs back to back. No other kind uses
        // it, and every call to run() starts it again at 0.
        int iterations = 0;
        switch (this.kind) {
            case 0:
                // If first is not done, getDone's state check throws IllegalStateException. The
                // RuntimeException branch catches it and passes it to onFailure, so it does not
                // escape.
                FutureCallback callback = (FutureCallback) this.second;
                Object value;
                try {
                    value = FutureUtils.getDone((Future) this.first);
                } catch (ExecutionException e) {
                    // Unwraps the failure so the callback sees the task's own exception. Only when
                    // the cause is null is the ExecutionException itself reported.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        callback.onFailure(cause);
                        return;
                    }
                    callback.onFailure(e);
                    return;
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    return;
                } catch (Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback is
                // not turned into an onFailure call.
                callback.onSuccess(value);
                return;
            case 1:
                BillingClient billingClient = (BillingClient) this.first;
                // getClass() works as a null check: a null client throws NullPointerException
                // before any event is logged.
                billingClient.getClass();
                j_2 historyResult = BillingResults.UNAVAILABLE;
                // Logs an event with codes 24 and 9 and the unavailable result, then answers the
                // listener with that same result and an empty history. No query is made.
                billingClient.logEvent(BillingEvents.create(24, 9, historyResult));
                zzai emptyHistory = zzai.zzk();
                ((PurchaseHistoryListener) this.second).onPurchaseHistory(historyResult, emptyHistory);
                return;
            case 2:
                BillingClient billingClient2 = (BillingClient) this.first;
                billingClient2.getClass();
                j_2 callbackResult = BillingResults.UNAVAILABLE;
                // Uses the same first code 24 as cases 1, 3 and 5, but second code 11 sets this
                // entry apart. The listener gets the unavailable result and null in place of data.
                billingClient2.logEvent(BillingEvents.create(24, 11, callbackResult));
                ((CompraInicialCallbacks) this.second).c(callbackResult, null);
                return;
            case 3:
                BillingClient billingClient3 = (BillingClient) this.first;
                billingClient3.getClass();
                j_2 purchasesResult = BillingResults.UNAVAILABLE;
                billingClient3.logEvent(BillingEvents.create(24, 7, purchasesResult));
                // The receiver gets a new empty list, not null, with the unavailable result. The
                // event uses second code 7.
                ArrayList purchases = new ArrayList();
                ((B1.q_2) this.second).c(purchasesResult, purchases);
                return;
            case 4:
                BillingClient connection = (BillingClient) this.first;
                j_2 billingResult = (j_2) this.second;
                // Forwards the result passed in second, not the fixed unavailable one, to the
                // listener held by the client's broadcast manager. With no listener set, only a
                // warning is logged and the result goes nowhere.
                if (((B1.r_2) connection.broadcastManager.listener) != null) {
                    ((B1.r_2) connection.broadcastManager.listener).a(billingResult, null);
                    return;
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 5:
                BillingClient client = (BillingClient) this.first;
                client.getClass();
                j_2 listenerResult = BillingResults.UNAVAILABLE;
                // Second code 3. Unlike cases 1 to 3, the listener receives only the result, with
                // no data argument.
                client.logEvent(BillingEvents.create(24, 3, listenerResult));
                ((B1.b) this.second).b(listenerResult);
                return;
            case 6:
                Future future = (Future) this.first;
                // If the future has already finished or been cancelled, this does nothing.
                // Otherwise the future is cancelled with interruption, a warning is logged and the
                // optional runnable in second runs.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) this.second;
                    // second may be null, in which case cancelling and logging are the only
                    // effects.
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Shows the scanned text of the Result as a short toast on the listener's
                // activity. Like any Toast, it has to run on a thread with a Looper.
                Toast.makeText((ActivityReader) ((ScanResultListener) this.second).activity, ((Result) this.first).getText(), Toast.LENGTH_SHORT).show();
                return;
            case 8:
                // Refreshes the signal-quality screen and reposts itself while connected. Every
                // exception inside this case is caught by the outer catch and ends the case, which
                // stops the refresh loop.
                NetworkInfo wifiInfo = (NetworkInfo) this.first;
                QualidadeSinalActivity qualidadeSinalActivity = (QualidadeSinalActivity) this.second;
                try {
                    // When the helper reports no connection, all ten signal bars are greyed, the
                    // four labels show the disconnected text and the case returns without
                    // reposting.
                    if (!qualidadeSinalActivity.wifiHelper.isConnected()) {
                        qualidadeSinalActivity.signalBar1.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar9.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar8.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar7.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar6.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar5.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar4.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar3.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar2.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalBar0.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        qualidadeSinalActivity.signalTitle.setText(R.string.disconnected);
                        qualidadeSinalActivity.statusText.setText(R.string.disconnected);
                        qualidadeSinalActivity.levelText.setText(R.string.disconnected);
                        qualidadeSinalActivity.descriptionText.setText(R.string.disconnected);
                        return;
                    }
                    // A null WIFI_SERVICE skips to the throw after this block, and the outer catch
                    // swallows it.
                    Object systemService = ((Context) qualidadeSinalActivity.wifiHelper.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (systemService != null) {
                        // With Wi-Fi switched off, a dialog that cannot be cancelled asks the user
                        // to turn it on. Its only button uses a listener built from this runnable
                        // and 3, and nothing is reposted here.
                        if (!((WifiManager) systemService).isWifiEnabled()) {
                            String message = qualidadeSinalActivity.getString(R.string.wifi_disabled_message) + "\n\n- Wi-Fi";
                            AlertDialog dialog = new DialogBuilder(qualidadeSinalActivity).create();
                            DialogController controller = dialog.controller;
                            dialog.setTitle(qualidadeSinalActivity.getString(R.string.activate_wifi));
                            // The message is stored on the controller and also written into its
                            // text view when that view already exists, which covers both a present
                            // and a null view.
                            controller.message = message;
                            TextView textView = controller.messageView;
                            if (textView != null) {
                                textView.setText(message);
                            }
                            dialog.setCancelable(false);
                            controller.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new RetryOrLeaveDialogListener(this, 3));
                            dialog.show();
                            return;
                        }
                        Resources resources = qualidadeSinalActivity.getResources();
                        try {
                            // Reads the service again. When Wi-Fi is enabled nothing changes and
                            // control falls through. When it is disabled, the reactivate prompt
                            // shows, details become visible, fallback is hidden and the loop
                            // stops.
                            Object systemService2 = ((Context) qualidadeSinalActivity.wifiHelper.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (systemService2 == null) {
                                throw new WifiUnavailableException();
                            }
                            if (((WifiManager) systemService2).isWifiEnabled()) {
                                wifiInfo.isConnected();
                            } else {
                                qualidadeSinalActivity.signalTitle.setText(R.string.reactivate_wifi);
                                qualidadeSinalActivity.detailsLayout.setVisibility(View.VISIBLE);
                                qualidadeSinalActivity.fallbackLayout.setVisibility(View.GONE);
                                return;
                            }
                        } catch (WifiUnavailableException ignored) {
                        }
                        // A disconnected NetworkInfo in first shows the fallback layout instead of
                        // the details and ends the loop without reposting.
                        if (!wifiInfo.isConnected()) {
                            qualidadeSinalActivity.signalTitle.setText(R.string.disconnected);
                            qualidadeSinalActivity.detailsLayout.setVisibility(View.GONE);
                            qualidadeSinalActivity.fallbackLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Connected: both layouts are hidden so the live readings below are what
                        // shows.
                        qualidadeSinalActivity.detailsLayout.setVisibility(View.GONE);
                        qualidadeSinalActivity.fallbackLayout.setVisibility(View.GONE);
                        try {
                            Object systemService3 = ((Context) qualidadeSinalActivity.wifiHelper.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (systemService3 == null) {
                                throw new WifiUnavailableException();
                            }
                            // Link speed and RSSI come from separate getConnectionInfo() calls.
                            // The status format gets RSSI first, then link speed; for example,
                            // rssi -60 and speed 72 fill its two placeholders in that order.
                            // updateSignal then receives the RSSI.
                            int linkSpeed = ((WifiManager) systemService3).getConnectionInfo().getLinkSpeed();
                            Object systemService4 = ((Context) qualidadeSinalActivity.wifiHelper.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (systemService4 == null) {
                                throw new WifiUnavailableException();
                            }
                            int rssi = ((WifiManager) systemService4).getConnectionInfo().getRssi();
                            qualidadeSinalActivity.statusText.setText(String.format(resources.getString(R.string.current_status_format), Integer.valueOf(rssi), Integer.valueOf(linkSpeed)));
                            qualidadeSinalActivity.updateSignal(rssi);
                        } catch (WifiUnavailableException e) {
                            // A missing service at this point ends the refresh without reposting.
                            return;
                        }
                        Object systemService5 = ((Context) qualidadeSinalActivity.wifiHelper.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (systemService5 == null) {
                            throw new WifiUnavailableException();
                        }
                        String ssid = ((WifiManager) systemService5).getConnectionInfo().getSSID();
                        // A SSID wrapped in double quotes has them stripped, so "Home" with quotes
                        // becomes Home. A name without both quotes is kept as is.
                        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }
                        // The connection is checked again after the reads. If it dropped in
                        // between, the bars are greyed, but the SSID is still shown and the loop
                        // still reposts.
                        if (!qualidadeSinalActivity.wifiHelper.isConnected()) {
                            qualidadeSinalActivity.signalBar1.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar9.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar8.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar7.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar6.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar5.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar4.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar3.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar2.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                            qualidadeSinalActivity.signalBar0.setColorFilter(ContextCompat.getColor(qualidadeSinalActivity, R.color.closed_box_count_text_color));
                        }
                        qualidadeSinalActivity.signalTitle.setText(ssid);
                        // Reposting this same instance on the activity's handler repeats the
                        // refresh every 500 ms until one of the paths above returns early or an
                        // exception is thrown.
                        qualidadeSinalActivity.handler.postDelayed(this, 500L);
                        return;
                    }
                    // Reached only when the first WIFI_SERVICE lookup returned null. The catch
                    // just below swallows it and the case ends.
                    throw new WifiUnavailableException();
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                try {
                    // Copies the outcome of the input future in first to the chained future's
                    // completer. A value is set on the completer. Cancellation cancels the chained
                    // future without interruption. An ExecutionException passes its cause on.
                    // pendingInput is cleared in every outcome, including a runtime exception
                    // escaping past the finally.
                    ChainedFuture chainedFuture = (ChainingFuture) this.second;
                    Object result = FutureUtils.getUninterruptibly((ListenableFuture) this.first);
                    ResultCompleter completer = chainedFuture.completer;
                    // When no completer is attached, the value is not delivered anywhere.
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException e) {
                    ((ChainingFuture) this.second).cancel(false);
                } catch (ExecutionException e) {
                    ChainedFuture failedFuture = (ChainingFuture) this.second;
                    Throwable cause = e.getCause();
                    ResultCompleter failedCompleter = failedFuture.completer;
                    if (failedCompleter != null) {
                        failedCompleter.setException(cause);
                    }
                } finally {
                    ((ChainingFuture) this.second).pendingInput = null;
                }
                return;
            case 10:
                // Applies the preview size from first, plus the current autofocus and flash flags,
                // only when the camera's preview is ready. Otherwise the call does nothing and the
                // size is not kept.
                if (((ScannerCamera) this.second).previewReady) {
                    ((ScannerCamera) this.second).scannerView.setPreviewSize((PreviewSize) this.first);
                    ((ScannerCamera) this.second).scannerView.setAutoFocusEnabled(((ScannerCamera) this.second).autoFocus);
                    ((ScannerCamera) this.second).scannerView.setFlashEnabled(((ScannerCamera) this.second).flash);
                    ((ScannerCamera) this.second).applyPreview();
                    return;
                }
                return;
            // Records second as the tracker's current activity. Nothing checks its type.
            case 11:
                ((LifecycleTracker) this.first).currentActivity = this.second;
                return;
            // Unregisters the tracker in second from the application's lifecycle callbacks.
            case 12:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleTracker) this.second);
                return;
            case 13:
                try {
                    // Invokes a reflectively found stop method on first, passing second and false.
                    // The form that also takes a reason string is used when it was found.
                    // Otherwise the two-argument form is used, and that method must then be
                    // non-null.
                    Method method = RecreationHelper.performStopWithReasonMethod;
                    if (method != null) {
                        method.invoke(this.first, this.second, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        RecreationHelper.performStopMethod.invoke(this.first, this.second, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, a null message and any other message are swallowed.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable e) {
                    // Checked failures from reflection, such as InvocationTargetException or
                    // IllegalAccessException, end up here and are logged rather than rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            case 14:
                Logger workLogger = Logger.d();
                String tag = DelayedWorkScheduler.TAG;
                WorkItem workItem = (WorkItem) this.first;
                // Logs the item's id under the scheduler's tag, then hands the item to the
                // scheduler owned by second.
                workLogger.b(tag, "Scheduling work " + workItem.id);
                ((DelayedWorkScheduler) this.second).scheduler.schedule(workItem);
                return;
            case 15:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.first;
                // Blocks on the reference queue until the pending set in second is empty; an empty
                // set ends the loop before any wait. remove() waits for the next enqueued
                // reference, and an interrupt is ignored, so the loop keeps waiting.
                while (!((Set) this.second).isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) referenceQueue.remove();
                        // The action runs only when this call actually removed the reference from
                        // its pending set, so a reference no longer in the set is skipped. clear()
                        // drops the referent before the action runs.
                        if (reference.pending.remove(reference)) {
                            reference.clear();
                            reference.action.run();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 16:
                Callable callable = (Callable) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Object callResult;
                try {
                    // Its value becomes the task's result. An MlTaskException is passed on
                    // unchanged, and any other Exception is wrapped in a new MlTaskException with
                    // the original as its cause.
                    callResult = callable.call();
                } catch (MlTaskException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskCompletionSource.setResult(callResult);
                return;
            case 17:
                ManagedModel managedModel = (ManagedModel) this.first;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.second;
                // Releases one use of the shared model; the state check fails if releases
                // outnumber acquisitions. Only the release that brings the count to 0 closes the
                // model. For example, with two users the first call drops the count to 1 and the
                // second closes it.
                int decrementAndGet = ((AtomicInteger) managedModel.refCount).decrementAndGet();
                Preconditions.checkState(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    BarcodeScannerModel model = (BarcodeScannerModel) managedModel;
                    // Closing happens under the model's lock. It sends a close event through the
                    // model's logger that records thick or thin mode and the mapped options. After
                    // the lock is released, the running flag is cleared.
                    synchronized (model) {
                        model.detector.zzb();
                        // A static flag, so it records that some instance has been closed, not
                        // only this one.
                        BarcodeScannerModel.closedOnce = true;
                        zztx eventLogger = model.logger;
                        zzpl eventBuilder = new zzpl();
                        eventBuilder.zze(model.useThickClient ? zzpi.TYPE_THICK : zzpi.TYPE_THIN);
                        zzpx optionsBuilder = new zzpx();
                        optionsBuilder.zzi(BarcodeOptionsMapper.toProto(model.options));
                        eventBuilder.zzg(optionsBuilder.zzj());
                        eventLogger.zzd(zzua.zzf(eventBuilder), zzpk.ON_DEVICE_BARCODE_CLOSE);
                    }
                    ((AtomicBoolean) managedModel.running).set(false);
                }
                zzpj.zza();
                // The task source gets a null result whether or not this call closed the model.
                taskCompletionSource2.setResult(null);
                return;
            case 18:
                ExclusiveRunner exclusiveRunner = (ExclusiveRunner) this.first;
                Runnable task = (Runnable) this.second;
                // Claims the runner for the current thread. The state check fails if a thread is
                // already recorded as running, so tasks passed here must not overlap.
                Preconditions.checkState(((AtomicReference) exclusiveRunner.runningThread).getAndSet(Thread.currentThread()) == null);
                try {
                    // Whether the task returns or throws, the running thread is reset to null and
                    // onTaskFinished is called, so the next task can claim the runner.
                    task.run();
                } catch (Throwable th) {
                    try {
                        ((AtomicReference) exclusiveRunner.runningThread).set(null);
                        exclusiveRunner.onTaskFinished();
                    } catch (Throwable th2) {
                        try {
                            // A failure during cleanup is attached to the task's throwable as
                            // suppressed, with addSuppressed looked up reflectively. If that
                            // lookup fails it is ignored, and in every case the task's throwable
                            // is rethrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                        } catch (Exception ignored) {
                        }
                    }
                    throw th;
                }
                ((AtomicReference) exclusiveRunner.runningThread).set(null);
                exclusiveRunner.onTaskFinished();
                return;
            case 19:
                DragHelper dragHelper = ((SwipeDismissBehavior) this.second).a;
                // Keeps a settling drag going: while the helper reports more settling to do, this
                // runnable reposts itself for the next animation frame of the view in first. A
                // missing helper or a finished settle stops the loop.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    return;
                }
                WeakHashMap weakHashMap = ViewRegistry.registry;
                ViewAnimations.postOnAnimation((View) this.first, this);
                return;
            case 20:
                // Pushes the tracker's current state to each controller. It stores the state as
                // the controller's value, then calls update with the controller's own callback.
                // The state is read again on each pass.
                for (ConditionController conditionController : (List<ConditionController>) this.first) {
                    Object state = ((StateTracker) this.second).currentState;
                    conditionController.currentValue = state;
                    conditionController.update(conditionController.callback, state);
                }
                return;
            case 21:
                OrderedExecutor orderedExecutor = (OrderedExecutor) this.first;
                // The finally makes scheduleNext run even when the task throws, so the executor's
                // queue moves on; the exception still propagates.
                try {
                    ((Runnable) this.second).run();
                    return;
                } finally {
                    orderedExecutor.scheduleNext();
                }
            case 22:
                // Delivers the loaded typeface to the holder's callback if one is still set.
                // Otherwise the typeface is dropped.
                FontCallback fontCallback = (FontCallback) ((HistoryActivityHolder) this.first).fontCallback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceReady((Typeface) this.second);
                    return;
                }
                return;
            // Passes second to the consumer in first.
            case 23:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            case 24:
                reportWorkerResult();
                return;
            // Passes the bundle in first to the callback of the connection in second.
            case 25:
                ((TabSessionConnection) this.second).callback.onMessageChannelReady((Bundle) this.first);
                return;
            default:
                // Runs queued tasks; after 16 in a row, hands back to the dispatcher if it asks for it.
                while (true) {
                    try {
                        ((Runnable) this.first).run();
                    } catch (Throwable th) {
                        // A failing task goes to the exception handler with an empty context and
                        // the loop carries on, so one bad task does not stop the batch.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, th);
                    }
                    QueueDispatcher queueDispatcher = (QueueDispatcher) this.second;
                    Runnable next = queueDispatcher.obtainTask();
                    // An empty queue ends the loop, leaving first holding the last task that ran.
                    if (next == null) {
                        return;
                    }
                    this.first = next;
                    iterations++;
                    // After the sixteenth follow-up task, if the dispatcher needs a dispatch, this
                    // same instance is handed back to it with next already in first, and the next
                    // run() counts from 0 again. If no dispatch is needed, the loop goes on and
                    // checks after every further task, because the count stays at 16 or more.
                    if (iterations >= 16) {
                        Dispatcher dispatcher = queueDispatcher.dispatcher;
                        if (dispatcher.isDispatchNeeded()) {
                            dispatcher.dispatch(queueDispatcher, this);
                            return;
                        }
                    }
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets its own text, which names the class and the callback in second. Every
        // other kind uses Object's default.
        switch (this.kind) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + ((FutureCallback) this.second);
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind 19 runnable. The boolean only tells this signature apart and is not stored.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 19;
        this.second = behavior;
        this.first = view;
    }

    /**
     * Same as the main constructor with the operands in the other order. The flag is not stored.
     */
    public DispatchRunnable(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
