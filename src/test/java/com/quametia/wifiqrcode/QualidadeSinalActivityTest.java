/*
 * Robolectric tests for QualidadeSinalActivity's live signal screen, run against shadowed
 * WifiManager and ConnectivityManager services. A per-test setup grants location access and fakes
 * an active Wi-Fi connection. Each test then opens the activity, sends the Wi-Fi state broadcast
 * and advances the main looper's clock so the delayed handling runs. Later changes to the shared
 * WifiInfo shadow reach the screen through its own polling, so tests change `info` and advance the
 * clock instead of broadcasting again. The lit helper reads every bar's colour filter, counting
 * one colour and requiring grey for all the others.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.message;
import static com.quametia.wifiqrcode.Screen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The live Wi-Fi signal screen, driven by the host's ConnectivityManager and WifiManager. */
@RunWith(RobolectricTestRunner.class)
public class QualidadeSinalActivityTest {
    /**
     * Both location permissions: granted in setup, denied in the permission test, and LOCATION[0]
     * is expected first in the runtime request.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * System services taken from this application are the same shadowed instances the activity
     * reads, so changes made here are what it sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can disable Wi-Fi after setup.
     */
    private WifiManager wifi;
    /**
     * Kept so a test can change the RSSI and link speed the activity reads after it has opened.
     */
    private WifiInfo info;

    /**
     * Runs before each test: a connection to "Casa" at -55 dBm and 72 Mbps, with Wi-Fi as the
     * active network; tests that need another state override the active network afterwards.
     */
    @Before
    public void connectedToCasa() {
        shadowOf(app).grantPermissions(LOCATION);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Casa");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);
        setActive(ConnectivityManager.TYPE_WIFI, true);
    }

    private static NetworkInfo network(int type, boolean connected) {
        // Builds either a fully connected or a fully disconnected NetworkInfo, with detailed state
        // and state kept consistent, subtype 0 and availability true.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Replaces what the ConnectivityManager shadow reports as the active network; the activity
     * sees it only when the next broadcast is handled.
     */
    private void setActive(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(network(type, connected));
    }

    private QualidadeSinalActivity open() {
        // setup() drives create, start, resume and visible, so the screen's receiver is registered
        // before the first broadcast is sent.
        return Robolectric.buildActivity(QualidadeSinalActivity.class, new Intent(app, QualidadeSinalActivity.class)).setup().get();
    }

    /** The host's Wi-Fi state broadcast, then the 500 ms the receiver waits. */
    private void broadcastWifiState(boolean connected) {
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network(ConnectivityManager.TYPE_WIFI, connected)));
        // idleFor moves the paused looper's clock forward and runs every task that falls due,
        // including the delayed work the broadcast posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static ImageView[] bars(QualidadeSinalActivity a) {
        // lit only counts matches, so the order of this array does not matter; what matters is
        // that all ten bars are listed once.
        return new ImageView[]{a.signalBar0, a.signalBar2, a.signalBar3, a.signalBar4, a.signalBar5,
            a.signalBar6, a.signalBar7, a.signalBar8, a.signalBar9, a.signalBar1};
    }

    /** How many bars (bottom up) are lit in the given colour; the others must be the grey "off" colour. */
    private int lit(QualidadeSinalActivity a, int colorId) {
        int n = 0;
        for (ImageView bar : bars(a)) {
            // Every bar is expected to carry a PorterDuffColorFilter; a bar without a filter fails
            // here with a NullPointerException rather than counting as off.
            int color = ((PorterDuffColorFilter) bar.getColorFilter()).getColor();
            if (color == app.getColor(colorId)) {
                n++;
            } else {
                // A bar in any third colour fails the test instead of being ignored, so the count
                // also proves the remaining bars are off.
                assertEquals(app.getColor(R.color.closed_box_count_text_color), color);
            }
        }
        return n;
    }

    @Test
    public void connectedWifiIsPolledEvery500ms() {
        // Worked example: -55 dBm shows "45%", "Muito bom" and six bars in the good colour; the
        // percentage is 100 plus the RSSI.
        QualidadeSinalActivity a = open();
        broadcastWifiState(true);
        assertEquals("Casa", text(a.signalTitle));
        assertEquals(app.getString(R.string.current_status_format, -55, 72), text(a.statusText));
        assertEquals("45%", text(a.percentText));
        assertEquals("Muito bom", text(a.levelText));
        assertEquals("Sinal forte, ótimo para vídeos e chamadas", text(a.descriptionText));
        assertEquals(6, lit(a, R.color.sinal_bom));

        // No new broadcast is sent: the connection info changes and 500 ms pass, so the update
        // proves the screen polls; -75 dBm gives 25% and four bars in the weak colour.
        shadowOf(info).setRssi(-75);
        shadowOf(info).setLinkSpeed(24);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(app.getString(R.string.current_status_format, -75, 24), text(a.statusText));
        assertEquals("25%", text(a.percentText));
        assertEquals(4, lit(a, R.color.sinal_fraco));
    }

    @Test
    public void disconnectedGreysEveryBarAndText() {
        QualidadeSinalActivity a = open();
        broadcastWifiState(true);
        // Wi-Fi left, mobile data on: the title says disconnected and the fallback layout shows.
        setActive(ConnectivityManager.TYPE_MOBILE, true);
        broadcastWifiState(false);
        // After the disconnect, the title, status, level and description all show the same
        // disconnected string.
        String disconnected = app.getString(R.string.disconnected);
        assertEquals(disconnected, text(a.signalTitle));
        assertEquals(View.VISIBLE, a.fallbackLayout.getVisibility());
        // No network at all.
        setActive(ConnectivityManager.TYPE_WIFI, false);
        // With no network at all, the whole screen greys out, which the next assertions check.
        broadcastWifiState(false);
        assertEquals(disconnected, text(a.signalTitle));
        assertEquals(disconnected, text(a.statusText));
        assertEquals(disconnected, text(a.levelText));
        assertEquals(disconnected, text(a.descriptionText));
        // Because lit requires every unmatched bar to be grey, a count of 0 in the good colour
        // shows that all ten bars are off.
        assertEquals(0, lit(a, R.color.sinal_bom));
    }

    @Test
    public void wifiOffAsksToActivateItAndOkCloses() {
        // Mobile data is active and Wi-Fi is disabled before the activity opens, so it starts with
        // Wi-Fi off.
        setActive(ConnectivityManager.TYPE_MOBILE, true);
        wifi.setWifiEnabled(false);
        QualidadeSinalActivity a = open();
        broadcastWifiState(false);
        // The expected message is the resource text followed by a blank line and a "- Wi-Fi" line.
        assertEquals(app.getString(R.string.wifi_disabled_message) + "\n\n- Wi-Fi", message());
        assertEquals(app.getString(R.string.activate_wifi), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // press also idles the looper, so whatever the OK button posted has run before isFinishing
        // is checked.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void locationPermissionIsAskedAndDenialLeaves() {
        // Denied before opening, so the activity finds the permission missing during its first
        // lifecycle pass.
        shadowOf(app).denyPermissions(LOCATION);
        QualidadeSinalActivity a = open();
        assertEquals(app.getString(R.string.lbl_GrantPermission), message());
        // The neutral button of the explanation dialog starts the runtime request under code 0.
        press(DialogInterface.BUTTON_NEUTRAL);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(LOCATION[0], request.requestedPermissions[0]);
        // A denial under code 0 shows one dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        // -1 is PERMISSION_DENIED; the dialog count is compared so that exactly one new dialog,
        // the need-permission one, is shown.
        a.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{-1});
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(app.getString(R.string.lbl_NeedToGrantPermission), message());

        // 0 is PERMISSION_GRANTED; a grant under code 0 leads to a second request under code 1,
        // which is then denied for the fine permission; its neutral button closes the screen.
        a.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{0});
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(1, new String[]{LOCATION[1]}, new int[]{-1});
        assertEquals(app.getString(R.string.lbl_NeedToGrantPermission), message());
        press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(a.isFinishing());
    }

    @Test
    public void signalBandsSetBarsPercentAndLevel() {
        // updateSignal is called directly with each RSSI, with no broadcasts or polling involved.
        QualidadeSinalActivity a = open();
        // Each row holds the RSSI, the number of lit bars, their colour, the percentage text and
        // the level text. The percentage is always 100 plus the RSSI, so -62 gives 38%. Bars and
        // level use different cut-offs: at -45 seven bars light in the very-good colour while the
        // level still reads Excelente.
        Object[][] bands = {
            {-5, 10, R.color.sinal_excelente, "95%", "Excelente"},
            {-30, 9, R.color.sinal_excelente, "70%", "Excelente"},
            {-45, 7, R.color.sinal_muito_bom, "55%", "Excelente"},
            {-62, 6, R.color.sinal_razoavel, "38%", "Bom"},
            {-69, 5, R.color.sinal_medio, "31%", "Razoável"},
            {-85, 2, R.color.sinal_ruim, "15%", "Ruim"},
            {-100, 1, R.color.sinal_pessimo, "0%", "Péssimo"},
            // Weaker than -100 dBm matches no band: the bars keep the last colours, the level is blank.
            {-110, 1, R.color.sinal_pessimo, "-10%", ""},
        };
        // All rows run on one activity from strongest to weakest, so the last row keeps the bars
        // left by -100.
        for (Object[] band : bands) {
            a.updateSignal((Integer) band[0]);
            assertEquals("bars at " + band[0], band[1], lit(a, (Integer) band[2]));
            assertEquals(band[3], text(a.percentText));
            assertEquals(band[4], text(a.levelText));
        }
    }
}
