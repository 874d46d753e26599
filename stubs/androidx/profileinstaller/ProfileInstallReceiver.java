package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver: a plain BroadcastReceiver. This
 * build ships no baseline profile, so a broadcast installs nothing; results are reported through
 * the inherited {@code setResultCode(int)}.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Empty body, so no result code is set; the library's receiver sets one for each action it
     * handles.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
