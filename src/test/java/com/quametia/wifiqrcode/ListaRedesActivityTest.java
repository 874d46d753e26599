/*
 * Stubs the platform WifiManager and LocationManager through Robolectric shadows, with the
 * connected SSID "Casa" and controlled scan results. It then opens ListaRedesActivity and checks
 * each row's derived texts: security, signal, band and width, channel, percent and quality label.
 * Location permission is granted per test. The one test that withholds it answers the activity's
 * prompts by calling onRequestPermissionsResult directly with request codes 0 and 1. Service-off
 * and denial dialogs are answered with press, and each must finish the activity.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.message;
import static com.quametia.wifiqrcode.Screen.press;
import static com.quametia.wifiqrcode.Screen.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eo.view.signalstrength.SignalStrengthView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The nearby Wi-Fi list, its permission and service checks (host WifiManager/LocationManager). */
@RunWith(RobolectricTestRunner.class)
public class ListaRedesActivityTest {
    /**
     * Both location permissions. Request code 0 asks only for the first and request code 1 only
     * for the second.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private final Application app = RuntimeEnvironment.getApplication();
    private WifiManager wifi;
    private LocationManager location;

    @Before
    public void hostServicesOn() {
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Casa");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(new ArrayList<>());
    }

    /**
     * Fills the public ScanResult fields directly. width uses the platform's channel-width
     * constants: 0 is 20 MHz, 1 is 40 MHz and 2 is 80 MHz, which matches the expected labels
     * below.
     */
    private static ScanResult scan(String ssid, String bssid, String caps, int level, int frequency, int width) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = caps;
        r.level = level;
        r.frequency = frequency;
        r.channelWidth = width;
        return r;
    }

    private ListaRedesActivity open() {
        ListaRedesActivity activity = Robolectric.buildActivity(ListaRedesActivity.class,
                new Intent(app, ListaRedesActivity.class)).setup().get();
        // idle() lets the dialogs and list updates posted after setup() appear before assertions.
        idle();
        return activity;
    }

    @Test
    public void listsEveryScanResultWithTheConnectedNetworkFirst() {
        shadowOf(app).grantPermissions(LOCATION);
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Vizinho", "11:22:33:44:55:66", "[WEP]", -72, 5180, 2),
                scan("Casa", "aa:bb:cc:dd:ee:ff", "[WPA2-PSK-CCMP][ESS]", -45, 2437, 0)));
        ListaRedesActivity activity = open();

        assertEquals("2 redes encontradas", ((TextView) activity.findViewById(R.id.txt_resultados)).getText().toString());
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View casa = list.getChildAt(0);
        assertEquals("Casa", text(casa, R.id.ssid));
        assertEquals("aa:bb:cc:dd:ee:ff", text(casa, R.id.mac));
        assertEquals("WPA2", text(casa, R.id.criptografia));
        // The connected row shows the signal as "-45dBm" and hides the chart. Other rows show the
        // bare level, a percent, a quality label and the chart.
        assertEquals("-45dBm", text(casa, R.id.signal));
        assertEquals("2.4Ghz (20mhz)", text(casa, R.id.frequencia));
        // The expected channels follow the usual Wi-Fi numbering: (2437 − 2407) / 5 = 6, (5180 −
        // 5000) / 5 = 36, and 2484 MHz is channel 14.
        assertEquals("6 (2437)", text(casa, R.id.canal));
        assertEquals(View.VISIBLE, casa.findViewById(R.id.layout_conectado).getVisibility());
        assertEquals(View.GONE, casa.findViewById(R.id.signalChart).getVisibility());

        View vizinho = list.getChildAt(1);
        assertEquals("Vizinho", text(vizinho, R.id.ssid));
        assertEquals("WEP", text(vizinho, R.id.criptografia));
        assertEquals("-72", text(vizinho, R.id.level));
        assertEquals("5Ghz (80mhz)", text(vizinho, R.id.frequencia));
        assertEquals("36 (5180)", text(vizinho, R.id.canal));
        // Both expected percents equal 100 plus the dBm level: 100 − 72 = 28 here, and 100 − 104 =
        // −4 in the last test. The chart shows the same 28 in the bad-signal color.
        assertEquals("28%", text(vizinho, R.id.pctTextView));
        assertEquals("Ruim", text(vizinho, R.id.tituloDescricao));
        assertEquals("Conexão lenta e instável", text(vizinho, R.id.descricao_sinal));
        SignalStrengthView chart = vizinho.findViewById(R.id.signalChart);
        assertEquals(28, chart.getSignalLevel());
        assertEquals(app.getColor(R.color.badsignalcolor), chart.getColor());
        assertEquals(View.GONE, vizinho.findViewById(R.id.layout_conectado).getVisibility());
    }

    @Test
    public void missingPermissionIsAskedThenGrantedListsOrDeniedLeaves() {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Vizinho", "11:22", "[ESS]", -60, 2412, 0)));
        ListaRedesActivity activity = open();
        // Without the grant, opening shows the access dialog. Its neutral button requests only
        // coarse location, under code 0.
        assertEquals(app.getString(R.string.forneca_acesso_local), message());
        press(DialogInterface.BUTTON_NEUTRAL);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{LOCATION[0]}, request.requestedPermissions);
        // A denial under code 0 shows one dialog, which leaves.
        int shown = ShadowDialog.getShownDialogs().size();
        // −1 and 0 are the platform's denied and granted codes. A denial under code 0 adds exactly
        // one dialog, and its neutral button finishes.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{-1});
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        activity = open();
        press(DialogInterface.BUTTON_NEUTRAL);

        shadowOf(app).grantPermissions(LOCATION);
        // A grant under code 0 makes the activity request code 1 next and fill the list from the
        // scan results.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{0});
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("1 redes encontradas", ((TextView) activity.findViewById(R.id.txt_resultados)).getText().toString());
        assertEquals("Vizinho", text(((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0), R.id.ssid));

        // A denial under code 1 shows the denied message, and its neutral button dismisses it and
        // finishes.
        activity.onRequestPermissionsResult(1, new String[]{LOCATION[1]}, new int[]{-1});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.forneca_acesso_local_negado), message());
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(denied.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceOffShowsWhichAndOkCloses() {
        shadowOf(app).grantPermissions(LOCATION);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        wifi.setWifiEnabled(false);
        ListaRedesActivity activity = open();
        // Each disabled service is appended after the base text with blank-line separators.
        // Location counts as off only when both the GPS and network providers are off.
        assertEquals(app.getString(R.string.favor_atualizar_servicos) + "\n\n " + app.getString(R.string.servico_de_localizacao)
                + "\n\n - Wi-Fi", message());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildCount());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // Only Wi-Fi off: the message names Wi-Fi alone.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        open();
        assertEquals(app.getString(R.string.favor_atualizar_servicos) + "\n\n - Wi-Fi", message());
    }

    @Test
    public void refreshScansAgainAndBackLeaves() {
        shadowOf(app).grantPermissions(LOCATION);
        ListaRedesActivity activity = open();
        assertEquals("0 redes encontradas", ((TextView) activity.findViewById(R.id.txt_resultados)).getText().toString());
        // These results are set after opening, so only the refresh click can show them. "[ESS]"
        // with no cipher reads as Open, and width 1 gives 40 MHz.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Nova", "01:02", "[ESS]", -50, 2462, 1)));
        activity.findViewById(R.id.btn_atualizar).performClick();
        View row = ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("Nova", text(row, R.id.ssid));
        assertEquals("Open", text(row, R.id.criptografia));
        assertEquals("2.4Ghz (40mhz)", text(row, R.id.frequencia));
        assertFalse(activity.isFinishing());
        // btn_voltar finishes the activity without asking first.
        activity.findViewById(R.id.btn_voltar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVeryWeakNetworkShowsNoLevelLabel() {
        shadowOf(app).grantPermissions(LOCATION);
        // "[WPA-PSK]" reads as WPA. At −104 dBm, the quality title and description are left empty.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Longe", "0a:0b", "[WPA-PSK][ESS]", -104, 2484, 0)));
        View row = ((ViewGroup) open().findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("WPA", text(row, R.id.criptografia));
        assertEquals("14 (2484)", text(row, R.id.canal));
        assertEquals("-4%", text(row, R.id.pctTextView));
        assertEquals("", text(row, R.id.tituloDescricao));
        assertEquals("", text(row, R.id.descricao_sinal));
    }
}
