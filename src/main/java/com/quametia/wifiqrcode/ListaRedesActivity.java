/*
 * Lists the Wi-Fi access points found by the last scan, read from WifiManager. onCreate sets up
 * the views, the list and its adapter, then calls checkLocationAndScan, which either asks for
 * location access or passes the scan results to showScanResults. showScanResults checks that
 * location and Wi-Fi are on, turns each ScanResult into a RedeListada with band, width, signal,
 * security and channel, and moves the connected network to the top. The lista field is shared with
 * the adapter, so it is cleared and refilled in place before the adapter is notified.
 * onRequestPermissionsResult and onResume repeat the same checks, and static helpers let listeners
 * close a dialog and leave the screen.
 */
package com.quametia.wifiqrcode;

import billing.DialogBuilder;

import app.listeners.PermissionDialogListener;
import app.listeners.ListaRedesClickListener;
import app.listeners.ExitDialogClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.quametia.wifiqrcode.Entidades.ListaRedesAdapter;
import com.quametia.wifiqrcode.Entidades.RedeListada;

import dialogs.DialogController;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.ConnectivityUtils;

public class ListaRedesActivity extends AppCompatActivity {

    /**
     * The same ArrayList object is handed to ListaRedesAdapter in onCreate, so it must be changed
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList lista;
    public ListaRedesAdapter adapter;
    public RecyclerView recyclerView;
    public WifiManager mWifiManager;
    public TextView txt_num_resultados;
    /**
     * Passed as the second argument to ExitDialogClickListener when location access is denied.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shows a dialog that cannot be cancelled, with its OK button bound to
     * PermissionDialogListener code 1. Both showScanResults and onResume use it. The text goes
     * into the controller's message field, and also onto its message view when that view already
     * exists.
     */
    public final void showMessageDialog(String title, String message) {
        androidx.appcompat.app.AlertDialog dialog = new DialogBuilder(this).e();
        dialog.setTitle(title);
        DialogController dialogController = dialog.controller;
        dialogController.message = message;
        TextView textView = dialogController.messageView;
        if (textView != null) {
            textView.setText(message);
        }
        dialog.setCancelable(false);
        dialog.controller.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new PermissionDialogListener(this, 1));
        dialog.show();
    }

    /**
     * Called from onCreate. getScanResults returns the results of the latest scan that is already
     * stored; it does not start a new scan.
     */
    public final void checkLocationAndScan() {
        // From API 27, scan results are read only when both coarse and fine location are granted.
        // The dialog cannot be cancelled, so only its OK button closes it.
        if (Build.VERSION.SDK_INT >= 27 && (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED)) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.local_necessario));
            dialog.setMessage(getString(R.string.forneca_acesso_local));
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new PermissionDialogListener(this, 2));
            dialog.show();
            return;
        }
        showScanResults(mWifiManager.getScanResults());
    }

    /**
     * Takes a raw list of ScanResult. If location or Wi-Fi is off, it shows a dialog and returns,
     * leaving lista and the count text untouched.
     */
    public final void showScanResults(List list) {

        if (!ConnectivityUtils.isLocationEnabled(this) || !ConnectivityUtils.isWifiEnabled(this)) {
            String message = getString(R.string.favor_atualizar_servicos);

            if (!ConnectivityUtils.isLocationEnabled(this)) {
                // With both services off, the message becomes the base text, then "\n\n " and the
                // location label, then "\n\n - Wi-Fi".
                message = message + "\n\n " + getString(R.string.servico_de_localizacao);
            }

            if (!ConnectivityUtils.isWifiEnabled(this)) {
                message += "\n\n - Wi-Fi";
            }

            showMessageDialog(getString(R.string.local_desativado), message);
            return;
        }

        String ssid_rede;

        try {
            // The connected SSID comes wrapped in double quotes, while ScanResult.SSID does not,
            // so the quotes are removed before the comparison below. Any exception falls back to
            // an empty name.
            ssid_rede = mWifiManager.getConnectionInfo().getSSID().replace("\"", "");
        } catch (Exception e) {
            ssid_rede = "";
        }

        lista.clear();
        // The count is the raw number of results, including the entry that is later moved to the
        // top.
        txt_num_resultados.setText(list.size() + " " + getString(R.string.num_redes));

        // Holds the first entry whose SSID equals the connected name; it stays null if none
        // matches.
        RedeListada lista_redes_estouconectado = null;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            ScanResult scanResult = (ScanResult) iterator.next();

            RedeListada redeListada = new RedeListada();
            redeListada.setSsid(scanResult.SSID);
            redeListada.setMac(scanResult.BSSID);

            String frequencia;

            // Frequencies below 4000 MHz get the 2.4Ghz label, below 5925 MHz 5Ghz (e.g. 5180),
            // below 45000 MHz 6Ghz, and the rest 60Ghz, as the channel code below splits them.
            if (scanResult.frequency < 4000) {
                frequencia = "2.4Ghz";
            } else if (scanResult.frequency < 5925) {
                frequencia = "5Ghz";
            } else if (scanResult.frequency < 45000) {
                frequencia = "6Ghz";
            } else {
                frequencia = "60Ghz";
            }

            // Below API 23 channelWidth is not read and setFrequencia is never called, so the
            // entry has no band text. A width code other than 0 to 3 keeps the band label with no
            // width added.
            if (Build.VERSION.SDK_INT >= 23) {
                if (scanResult.channelWidth == 0) {
                    frequencia += " (20mhz)";
                } else if (scanResult.channelWidth == 1) {
                    frequencia += " (40mhz)";
                } else if (scanResult.channelWidth == 2) {
                    frequencia += " (80mhz)";
                } else if (scanResult.channelWidth == 3) {
                    frequencia += " (160mhz)";
                }
                redeListada.setFrequencia(frequencia);
            }

            // The level in dBm is stored three ways; for example, -67 gives "-67", -67 and
            // "-67dBm".
            redeListada.setLevel(String.valueOf(scanResult.level));
            redeListada.setSignalInt(scanResult.level);
            redeListada.setSignalVelocidade(String.valueOf(scanResult.level) + "dBm");
            String capabilities = scanResult.capabilities;
            // With capabilities "[WPA2-PSK-CCMP]", IEEE8021X and WPA-EAP do not match, WPA2 does,
            // so the result is WPA2 rather than WPA. No match keeps "Open".
            String[] security_modes = {"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
            int i;
            String criptografia = "Open";
            // Checked from the last entry down; the first match wins
            for (i = 4; i >= 0; i--) {
                if (capabilities.contains(security_modes[i])) {
                    criptografia = security_modes[i];
                    break;
                }
            }
            redeListada.setCriptografia(criptografia);

            // Derive the channel number from the frequency in MHz
            int freqMHz = scanResult.frequency;
            int channelNumber = 0;

            // Integer division truncates. For example, 2412 gives (2412-2407)/5 = 1, 5180 gives
            // 180/5 = 36, 4920 gives 184, 5955 gives 1, and 60480 gives 4320/2160 = 2. Values
            // above 45000 but outside 58320 to 70200 keep channel 0.
            if (freqMHz == 2484) {
                channelNumber = 14;
            } else if (freqMHz < 2484) {
                channelNumber = (freqMHz - 2407) / 5;
            } else if (freqMHz >= 4910 && freqMHz <= 4980) {
                channelNumber = (freqMHz - 4000) / 5;
            } else if (freqMHz < 5925) {
                channelNumber = (freqMHz - 5000) / 5;
            } else if (freqMHz == 5935) {
                channelNumber = 2;
            } else if (freqMHz > 45000) {
                if (freqMHz >= 58320 && freqMHz <= 70200){
                    channelNumber = (freqMHz - 56160) / 2160;
                }
            } else {
                channelNumber = (freqMHz - 5950) / 5;
            }

            // Shown as channel plus raw frequency, for example "36 (5180)".
            redeListada.setCanal(channelNumber + " (" + scanResult.frequency + ")");

            // Only the first access point with the connected name is taken as connected.
            if (!redeListada.getSsid().equals(ssid_rede) || lista_redes_estouconectado != null) {
                // Later access points with the connected SSID are added as ordinary rows.
                lista.add(redeListada);
            } else {
                lista_redes_estouconectado = redeListada;
            }
        }

        // The connected network is shown first
        if (lista_redes_estouconectado != null) {
            lista_redes_estouconectado.setEstouConectado(true);
            // The connected entry is flagged and inserted at index 0, after the loop, so it sits
            // above every other row.
            lista.add(0, lista_redes_estouconectado);
        }

        // The whole data set is reported as changed, because the list was cleared and rebuilt.
        adapter.notifyDataSetChanged();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lista_redes_layout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().f();
        }

        // The WifiManager comes from the application context rather than from the activity itself.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        findViewById(R.id.btn_voltar).setOnClickListener(new ListaRedesClickListener(this, 1));
        findViewById(R.id.btn_atualizar).setOnClickListener(new ListaRedesClickListener(this, 0));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        // The list is created before the adapter, so both share the same instance.
        lista = new ArrayList();
        adapter = new ListaRedesAdapter(this, lista);

        recyclerView.setAdapter(adapter);
        txt_num_resultados = (TextView) findViewById(R.id.txt_resultados);
        txt_num_resultados.setText("");


        // This is the first load of the list; the refresh button is wired to its own listener
        // above.
        checkLocationAndScan();

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 0 denied shows a dialog with PermissionDialogListener code 0 and returns. Code 0
        // granted requests fine location under code 1, then falls through and shows the results.
        // Code 1 skips straight to the block below. Any other code is ignored.
        if (requestCode != 0) {
            if (requestCode != 1) {
                return;
            }
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog deniedDialog = new AlertDialog.Builder(this).create();
            deniedDialog.setTitle(getString(R.string.local_negado));
            deniedDialog.setCancelable(false);
            deniedDialog.setMessage(getString(R.string.forneca_acesso_local_negado));
            deniedDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new PermissionDialogListener(this, 0));
            deniedDialog.show();
            return;
        } else {
            // The answer to this request comes back through the code 1 path. The current grant
            // still continues below and shows results right away.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        }

        // Runs for both codes, except a denial under code 0 (answered above). A grant shows the
        // scan, and a denial opens a dialog that uses the exit listener.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog deniedDialog = new AlertDialog.Builder(this).create();
            deniedDialog.setTitle(getString(R.string.local_negado));
            deniedDialog.setCancelable(false);
            deniedDialog.setMessage(getString(R.string.forneca_acesso_local_negado));
            deniedDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new ExitDialogClickListener(this, DEFAULT_VALUE));
            deniedDialog.show();
        } else {
            showScanResults(mWifiManager.getScanResults());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the same service check as showScanResults but only shows the dialog, without
        // rescanning. Any exception from the check or the dialog is swallowed.
        try {
            if (!ConnectivityUtils.isLocationEnabled(this) || !ConnectivityUtils.isWifiEnabled(this)) {
                String message = getString(R.string.favor_atualizar_servicos);

                if (!ConnectivityUtils.isLocationEnabled(this)) {
                    message = message + "\n\n " + getString(R.string.servico_de_localizacao);
                }

                if (!ConnectivityUtils.isWifiEnabled(this)) {
                    message += "\n\n - Wi-Fi";
                }
                showMessageDialog(getString(R.string.local_desativado), message);
            }

        } catch (Exception ignored) {
        }
    }

    // Closes the dialog and leaves the screen
    public static void dismissAndGoBack(ListaRedesActivity activity, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.callSuperOnBackPressed();
    }

    /**
     * Lets listeners leave the screen without a dialog to close.
     */
    public static void goBack(ListaRedesActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Private, so the static helpers reach AppCompatActivity's onBackPressed through it. Because
     * the override above only delegates to super, calling it has the same effect.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
