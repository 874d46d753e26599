/*
 * Installs a shared RecordContext holding a RecordDatabase at startup and registers itself for
 * activity lifecycle callbacks. It counts started activities to keep the static appVisible flag:
 * the flag becomes true when the count goes from 0 to 1 and false when the count returns to 0,
 * unless the last stop came from a configuration change. onTerminate closes the database held by
 * the shared context.
 */
package com.quametia.wifiqrcode;

import persistence.RecordDatabase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.os.Bundle;

import java.util.Collections;
import java.util.WeakHashMap;

import persistence.RecordContext;

public class MultiDexApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Static so other code can read whether any activity of the app is started.
     */
    public static boolean appVisible = false;
    public int startedActivityCount = 0;
    /**
     * Taken from the last stopped activity. During a rotation, the stop drops the count from 1 to
     * 0 with this set true, and the restart raises it back to 1, so appVisible stays unchanged.
     */
    public boolean changingConfig = false;

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        // Installed once at startup in the static RecordContext.M, with a synchronized weak map.
        RecordContext holder = new RecordContext(19, false);
        holder.K = new RecordDatabase(this);
        holder.L = Collections.synchronizedMap(new WeakHashMap<>());
        RecordContext.M = holder;
    }



    @Override
    public final void onTerminate() {
        super.onTerminate();
        RecordContext holder = RecordContext.M;
        if (holder != null) {
            // The writable database is opened under the instance lock if not yet open, then closed
            // outside the lock.
            RecordDatabase instance = (RecordDatabase) holder.K;
            if (instance != null) {
                SQLiteClosable database;
                synchronized (instance) {
                    if (instance.K == null) {
                        instance.K = instance.getWritableDatabase();
                    }
                    database = instance.K;
                }
                database.close();
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        System.out.println("ac monitoramento - criada " + activity.getLocalClassName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        System.out.println("ac monitoramento - destruida" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        System.out.println("ac monitoramento - pausada" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        System.out.println("ac monitoramento - resume" + activity.getLocalClassName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        System.out.println("ac monitoramento - save instace" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.startedActivityCount++;
        // Only the transition from 0 to 1 started activities marks the app visible, and only when
        // the last stop was not a configuration change.
        if (this.startedActivityCount == 1 && !this.changingConfig) {
            appVisible = true;
            System.out.println("app estado visivel");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.changingConfig = activity.isChangingConfigurations();
        this.startedActivityCount--;
        if (this.startedActivityCount == 0 && !this.changingConfig) {
            appVisible = false;
            System.out.println("app estado background");
        }
    }


}
