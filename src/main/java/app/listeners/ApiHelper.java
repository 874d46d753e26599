/*
 * Thin static wrappers over Android framework calls for permissions, alarms, notifications and
 * audio routing. None of them keeps any state, so each can be called on its own in any order.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.security.NetworkSecurityPolicy;

import com.quametia.wifiqrcode.MainActivity;

public abstract class ApiHelper {

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }


    public static void requestPermissions(Activity activity, String[] permissions) {
        // 12345 is the request code that the platform hands back to the activity's
        // permission-result callback, so the receiving code must check for this same number.
        activity.requestPermissions(permissions, 12345);
    }

    /**
     * True only when the camera permission was requested before and refused, which is the point to
     * explain it before asking again.
     */
    public static boolean shouldShowCameraRationale(MainActivity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    }

    public static boolean shouldShowStorageRationale(MainActivity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void scheduleIdleAlarm(AlarmManager manager, long triggerAt, PendingIntent operation) {
        // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
        // device; this variant lets the alarm fire even while the device is idle.
        manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    /**
     * Returns Object, so callers must cast the result to NotificationManager.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager manager) {
        // Lists output devices only; an entry from this list can be passed to setPreferredDevice
        // to route an AudioTrack.
        return manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }
}
