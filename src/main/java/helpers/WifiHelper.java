/*
 * isConnected casts context to Context, gets the ConnectivityManager, and returns true only when
 * an active network exists and is connected. A null active network gives false. context must be
 * assigned before the first call, since the constructor leaves it null.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Wi-Fi helper of QualidadeSinalActivity: holds the application context and tells whether the
 * device is connected to a network. Any connected network counts: with Wi-Fi switched off and
 * mobile data on, the signal poll must go on to its "activate Wi-Fi" dialog; with no network at
 * all it shows "disconnected".
 */
public class WifiHelper {
    /** The application context (a Context). */
    public Object context;

    public WifiHelper(int kind) {
    }

    /** Whether the active network is connected. */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) ((Context) this.context).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}
