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

/**
 * Implementações agrupadas de várias interfaces; {@code kind} escolhe qual comportamento é executado.
 */
public final class AppRuntimeHelper implements I1.b, I1.a_2, z.U_2, I2.f_2, I2.e_2, RowMapper, w2.x_2 {
    public final int kind;

    public AppRuntimeHelper(int i) {
        this.kind = i;
    }
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 11:
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        D.c_2 builder = Q1.j_2.a();
                        builder.Y(rawQuery.getString(1));
                        builder.Z(a2.a_2.b(rawQuery.getInt(2)));
                        String string = rawQuery.getString(3);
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

    public String b(Context context) {
        switch (this.kind) {
            case 2:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 3:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                    return "";
                }
                return String.valueOf(applicationInfo2.minSdkVersion);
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
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public Object d(I2.t_2 componentContainer) {
        switch (this.kind) {
            case 10:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                Context context = (Context) componentContainer.a(Context.class);
                String applicationId = ((E2.g) componentContainer.a(E2.g.class)).c();
                Set components = componentContainer.c(R2.e_2.class);
                S2.a_2 provider = componentContainer.e(Y2.b.class);
                return new R2.d_2(context, applicationId, components, provider);
            default:
                Set versions = componentContainer.c(Y2.a_2.class);
                Y2.c_2 defaultVersionInfo = Y2.c_2.L;
                if (defaultVersionInfo == null) {
                    synchronized (Y2.c_2.class) {
                        defaultVersionInfo = Y2.c_2.L;
                        if (defaultVersionInfo == null) {
                            defaultVersionInfo = new Y2.c_2(0);
                            Y2.c_2.L = defaultVersionInfo;
                        }
                    }
                }
                return new Y2.b(versions, defaultVersionInfo);
        }
    }

    @Override
    public void e(float f) {
        Bitmap bitmap = MainActivity.lastBitmap;
    }

    @Override
    public void g(z.c0_2 surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceRequest.a(surface, rendering.SurfaceFactory.directExecutor(), new F.c_2(0, surface, surfaceTexture));
    }

    @Override
    public void n() {
        Bitmap bitmap = MainActivity.lastBitmap;
    }

    public AppRuntimeHelper(M.b source) {
        this.kind = 8;
    }
}
