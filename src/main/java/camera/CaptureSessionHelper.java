/*
 * Tracks capture session setup and opens sessions once their surfaces are ready. The constructor
 * records whether CaptureSessionQuirk is present. Only in that case does it start initFuture from
 * a CallbackTask; otherwise initFuture is already complete with null. openCaptureSession is static
 * and needs no instance: it gathers each surface's future, waits on their combination, then hands
 * the result to SessionOpener.
 */
package camera;

import holders.HistoryActivityHolder;

import app.tasks.ChainedFuture;
import app.tasks.CombinedFuture;
import app.tasks.FutureUtils;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.CallbackTask;

import completion.ResultCompleter;

import adapters.FutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import params.SessionSettings;

import quirks.CaptureSessionQuirk;

import rendering.SurfaceFactory;

import session.SessionCallback;
import session.SessionOpener;
import session.SessionSurface;

public final class CaptureSessionHelper {
    public final ListenableFuture initFuture;
    public ResultCompleter session;
    public final Object lock = new Object();
    public boolean released = false;
    public final boolean hasCameraX;
    public final SessionCallback resetHandler = new SessionCallback(this, 3);

    public CaptureSessionHelper(HistoryActivityHolder historyActivityHolder) {
        this.hasCameraX = historyActivityHolder.contains(CaptureSessionQuirk.class);
        this.initFuture = this.hasCameraX ? FutureAdapter.getFuture(new CallbackTask(this, 20)) : FutureUtils.immediateFuture(null);
    }

    public static ChainedFuture openCaptureSession(CameraDevice cameraDevice, SessionSettings sessionSettings, List list, ArrayList arrayList, CallbackTask callbackTask) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SessionSurface) it.next()).surfaceFuture());
        }
        // All surface futures are merged into one, so session opening cannot begin until every
        // listed surface has produced its value.
        ChainedFuture surfacesFuture = ChainedFuture.from(new CombinedFuture(new ArrayList(arrayList2), false, SurfaceFactory.directExecutor()));
        // SessionOpener receives the combined surfaces together with the device, settings and list
        // passed in here.
        return FutureUtils.transform(surfacesFuture, new SessionOpener(callbackTask, cameraDevice, sessionSettings, list), SurfaceFactory.directExecutor());
    }
}
