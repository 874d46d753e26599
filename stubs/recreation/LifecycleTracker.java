package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX core's ActivityRecreator.LifecycleCheckCallbacks: registered on the
 * Application while an activity is recreated; {@code currentActivity} is the activity it watches.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    /**
     * All callbacks are empty here; AndroidX's version records the watched activity's start, pause
     * and destruction.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
