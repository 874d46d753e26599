/*
 * Answers two yes/no questions about device services, asking the system service afresh on every
 * call so nothing is cached.
 */
package utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

/**
 * Location and Wi-Fi service checks (the Wi-Fi list and the signal screens need both on).
 */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    /** Whether a location provider (GPS or network) is enabled. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough; only both off gives false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Whether Wi-Fi is switched on. */
    public static boolean isWifiEnabled(Context context) {
        // The Wi-Fi service is looked up through the application context rather than the context
        // passed in.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.isWifiEnabled();
    }
}
