/*
 * Bundles several small callbacks behind one class, and the int kind chosen at construction
 * decides which branch of apply_2, b and d runs. apply_2 either reads from an SQLite database the
 * transport contexts that still have events, or reports whether a cursor has rows. b derives short
 * strings from the app info, the platform version and device features. d builds Firebase
 * components from a ComponentContainer, g supplies a Surface to a camera SurfaceRequest, and a
 * passes a registrar's components through. The only state shared beyond one instance is the lazily
 * created GlobalLibraryVersionRegistrar.L.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Base64;
import android.view.Surface;

import app.eventstore.RowMapper;

import com.quametia.wifiqrcode.MainActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.camera.core.SurfaceProvider;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.SurfaceReleaser;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportContextBuilder;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.VersionExtractor;
import components.RatingDismissListener;
import components.RatingListener;

/**
 * Implementações agrupadas de várias interfaces; {@code kind} escolhe qual comportamento é executado.
 */
public final class AppRuntimeHelper implements RatingListener, RatingDismissListener, SurfaceProvider, ComponentFactory, ComponentRegistrarProcessor, RowMapper, VersionExtractor {
    /**
     * Branch selector fixed at construction: apply_2 treats 11 specially, b treats 2, 3 and 4, and
     * d treats 9 and 10; any other value takes each method's default branch. The caller must pair
     * the kind with the right argument type, because apply_2 casts to SQLiteDatabase for 11 and to
     * Cursor otherwise.
     */
    public final int kind;

    public AppRuntimeHelper(int i) {
        this.kind = i;
    }
    /**
     * Returns the registrar's own component list; nothing is filtered here.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * With kind 11 the argument must be an SQLiteDatabase and a list of TransportContext comes
     * back; otherwise it must be a Cursor, and the result is Boolean true exactly when it holds at
     * least one row.
     */
    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 11:
                // DISTINCT collapses the join, so a context with five rows in events yields one
                // row, and a context with no events yields none.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes a TransportContext built from backend_name in column 1, the
                    // int in column 2 mapped through PriorityMapping.b, and the extras column.
                    while (rawQuery.moveToNext()) {
                        TransportContextBuilder builder = TransportContext.a();
                        builder.Y(rawQuery.getString(1));
                        builder.Z(PriorityMapping.b(rawQuery.getInt(2)));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with the default flags; a
                        // null column stays null rather than becoming an empty array.
                        builder.L = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.j());
                    }
                    return arrayList;
                } finally {
                    rawQuery.close();
                }
            default:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    /**
     * Returns a string derived from the Context, or an empty string when the needed value is not
     * available.
     */
    public String b(Context context) {
        switch (this.kind) {
            case 2:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            // minSdkVersion exists on ApplicationInfo only from API 24, so older devices get an
            // empty string.
            case 3:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                    return "";
                }
                return String.valueOf(applicationInfo2.minSdkVersion);
            // Form factors are tried in a fixed order and the first match wins, so a device
            // reporting both television and watch features yields tv. Automotive is asked only
            // from API 23 and embedded only from API 26; no match gives an empty string.
            case 4:
                int i = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                return (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
            // Uses the package that installed this app, passed through FirebaseCommonRegistrar.a;
            // when the package manager reports no installer, the result is empty.
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Component factory: kind 10 delegates to FirebaseInstallationsRegistrar.a, kind 9 builds a
     * DefaultHeartBeatController, and any other kind builds a DefaultUserAgentPublisher.
     */
    @Override
    public Object d(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 10:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                // Gathers the controller's inputs: the Context, the string from FirebaseApp.c(),
                // every HeartBeatConsumer as a Set, and a Provider of the publisher instead of the
                // publisher itself.
                Context context = (Context) componentContainer.a(Context.class);
                String applicationId = ((FirebaseApp) componentContainer.a(FirebaseApp.class)).c();
                Set components = componentContainer.c(HeartBeatConsumer.class);
                Provider provider = componentContainer.e(DefaultUserAgentPublisher.class);
                return new DefaultHeartBeatController(context, applicationId, components, provider);
            default:
                Set versions = componentContainer.c(LibraryVersion.class);
                // The registrar is created once and shared. The second null check inside the lock
                // stops two threads that both saw null from each creating an instance and
                // overwriting the other's.
                GlobalLibraryVersionRegistrar defaultVersionInfo = GlobalLibraryVersionRegistrar.L;
                if (defaultVersionInfo == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        defaultVersionInfo = GlobalLibraryVersionRegistrar.L;
                        if (defaultVersionInfo == null) {
                            defaultVersionInfo = new GlobalLibraryVersionRegistrar(0);
                            GlobalLibraryVersionRegistrar.L = defaultVersionInfo;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, defaultVersionInfo);
        }
    }

    @Override
    public void e(float f) {
        Bitmap bitmap = MainActivity.lastBitmap;
    }

    /**
     * Creates an off-screen SurfaceTexture sized to the request's resolution, wraps it in a
     * Surface and offers that to the request. The SurfaceReleaser passed as the result callback
     * receives both the Surface and the texture.
     */
    @Override
    public void g(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceRequest.a(surface, rendering.SurfaceFactory.directExecutor(), new SurfaceReleaser(0, surface, surfaceTexture));
    }

    @Override
    public void n() {
        Bitmap bitmap = MainActivity.lastBitmap;
    }

    /**
     * Fixes kind at 8 and stores nothing from the argument. Since 8 matches no case in any switch
     * here, every method takes its default branch.
     */
    public AppRuntimeHelper(M.b source) {
        this.kind = 8;
    }
}
