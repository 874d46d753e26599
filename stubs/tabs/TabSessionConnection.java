package tabs;

import android.os.Bundle;

/** Stand-in for AndroidX browser's Custom Tabs session wrapper: forwards to its {@code callback}. */
public final class TabSessionConnection {
    /** Stand-in for CustomTabsCallback; its methods do nothing unless overridden. */
    public static class Callback {
        public void onMessageChannelReady(Bundle extras) {
        }
    }

    public Callback callback;
}
