/*
 * Shows Wi-Fi signal quality as ten coloured bars, a percentage and a level/description text pair,
 * and warns about location permission and location services. onCreate finds the views, clears the
 * texts and hides the details and fallback panels. It shows a dialog when a location permission is
 * missing, builds wifiHelper and starts a looping blink on the title. onResume registers two
 * ConnectivityReceiver instances, one for network-state changes and one for location-provider
 * changes, and onPause unregisters both and empties the handler, so those two calls must stay
 * paired. updateSignal turns an RSSI in dBm into bar colours and texts in one pass and reads all
 * ten bar fields, so it needs onCreate to have run first.
 */
package com.quametia.wifiqrcode;

import app.listeners.ConnectivityReceiver;
import app.listeners.RetryOrLeaveDialogListener;
import app.listeners.SignalPermissionDialogListener;

import helpers.WifiHelper;

import utils.ConnectivityUtils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Every field is public, and the receivers and dialog listeners are built with this activity as a
 * constructor argument.
 */
public class QualidadeSinalActivity extends AppCompatActivity {

    // VIEWS
    public TextView signalTitle;
    public TextView statusText;
    public TextView descriptionText;
    /**
     * levelText and descriptionText get the two halves of the status string split at a dash, and
     * percentText gets 100 minus the RSSI magnitude.
     */
    public TextView levelText;
    public TextView percentText;
    /**
     * Visible only while location services are off; onCreate and onResume both re-check this.
     */
    public LinearLayout wifiWarningLayout;
    /**
     * Both panels start hidden in onCreate whatever the permission or location state.
     */
    public LinearLayout fallbackLayout;
    public LinearLayout detailsLayout;

    /**
     * updateSignal colours the bars in the fixed order 1, 9, 8, 7, 6, 5, 4, 3, 2, 0. Weaker
     * signals move more bars from the front of that order to the shared colour 2131099712, and the
     * rest take that band's own colour.
     */
    public ImageView signalBar0;
    public ImageView signalBar1;
    public ImageView signalBar2;
    public ImageView signalBar3;
    public ImageView signalBar4;
    public ImageView signalBar5;
    public ImageView signalBar6;
    public ImageView signalBar7;
    public ImageView signalBar8;
    public ImageView signalBar9;

    // ANIMAÇÕES
    public ObjectAnimator blinkAnimator;

    // TIMER
    public final Handler handler = new Handler();

    // HELPER
    public WifiHelper wifiHelper;

    // LISTENERS
    public final IntentFilter wifiStateFilter = new IntentFilter();
    /**
     * Mode 0 instance, registered in onResume for the PROVIDERS_CHANGED location broadcast and
     * unregistered in onPause.
     */
    public final ConnectivityReceiver locationReceiver = new ConnectivityReceiver(this, 0);
    /**
     * Mode 1 instance, registered in onResume with wifiStateFilter, whose only action is
     * NETWORK_STATE_CHANGED_ACTION added in onCreate.
     */
    public final ConnectivityReceiver wifiReceiver = new ConnectivityReceiver(this, 1);

    public static final int DEFAULT_VALUE = 0;

    // atualiza as barras e os textos conforme a intensidade do sinal (RSSI em dBm)
    public final void updateSignal(int RSSI) {
        // Negates the dBm reading so the bands compare a positive magnitude; for example -65
        // becomes 65.
        RSSI = RSSI * -1;
        String status;
        // Bands are tested in rising order, so each branch covers the range above the previous
        // bound up to its own bound. Any value at or below 10 lands here, including a positive
        // input that the negation made negative.
        if (RSSI <= 10) {
            // All magnitudes up to 50 share the R.string.HIGH status; only the bar colours tell
            // those bands apart.
            status = getString(R.string.HIGH);

            // The two lowest bands paint all ten bars 2131099758 with the same status, so -5 and
            // -18 dBm differ only in the percentage (95% against 82%).
            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099758));
        } else if (RSSI <= 20) {
            status = getString(R.string.HIGH);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099758));
        } else if (RSSI <= 30) {
            status = getString(R.string.HIGH);

            // From this band on, bar1 takes 2131099712 while the other nine keep the band colour.
            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099758));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099758));
        } else if (RSSI <= 40) {
            status = getString(R.string.HIGH);

            // Two bars (1 and 9) now take 2131099712, and the remaining eight switch to
            // 2131099757.
            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099757));
        } else if (RSSI <= 50) {
            status = getString(R.string.HIGH);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099757));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099757));
        } else if (RSSI <= 60) {
            // From here the status strings come from raw resource ids, and each band from 60 to
            // 100 reads a different one.
            status = getString(2132017323);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            // Same four bars as the band above; only the colour of the other six and the status
            // string change.
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099756));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099756));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099756));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099756));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099756));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099756));
        } else if (RSSI <= 67) {
            // Example: -65 dBm gives 65, which fails the 60 test and passes this one. Bars 1, 9, 8
            // and 7 take 2131099712, the other six take 2131099765, and percentText shows 35%.
            status = getString(2132017324);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099765));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099765));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099765));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099765));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099765));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099765));
        } else if (RSSI <= 70) {
            status = getString(2132017325);

            // Five bars take 2131099712, leaving bars 5, 4, 3, 2 and 0 with 2131099764.
            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099764));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099764));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099764));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099764));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099764));
        } else if (RSSI <= 80) {
            status = getString(2132017326);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099712));
            // Six bars now take 2131099712, and bars 4, 3, 2 and 0 share 2131099763.
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099763));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099763));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099763));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099763));
        } else if (RSSI <= 90) {
            status = getString(2132017327);

            // This band moves two bars at once: eight take 2131099712 and only bars 2 and 0 keep a
            // band colour, 2131099759.
            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099759));
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099759));
        } else if (RSSI <= 100) {
            status = getString(2132017328);

            signalBar1.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar9.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar8.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar7.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar6.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar5.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar4.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar3.setColorFilter(ContextCompat.getColor(this, 2131099712));
            signalBar2.setColorFilter(ContextCompat.getColor(this, 2131099712));
            // Weakest coloured band: bar0 alone keeps a band colour, 2131099755.
            signalBar0.setColorFilter(ContextCompat.getColor(this, 2131099755));
        } else {
            // Magnitudes above 100 (readings below -100 dBm) set no colour, so the bars keep
            // whatever the last call painted. The empty status then leaves the level and
            // description blank.
            status = "";
        }
        // The percentage is 100 minus the magnitude with no clamping: -65 gives 35%, -110 gives
        // -10% and a positive 5 gives 105%.
        percentText.setText(String.valueOf(100 - RSSI) + "%");
        // The first dash-separated piece becomes the level and the second the description;
        // anything after a second dash is dropped. A status with no dash leaves the description
        // empty. An empty status splits into one empty string, so parts[0] exists for it.
        String[] parts = status.split("-");
        levelText.setText(parts[0].trim());
        descriptionText.setText(parts.length > 1 ? parts[1].trim() : "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualidade_sinal);
        // The action bar is null-checked before the up arrow is enabled; onOptionsItemSelected
        // handles that arrow as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        }
        PreferenceManager.getDefaultSharedPreferences(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // All five texts start empty, and of these only levelText, descriptionText and percentText
        // are written by updateSignal.
        signalTitle = findViewById(R.id.signal_title);
        signalTitle.setText("");
        statusText = findViewById(R.id.rl_status_text);
        statusText.setText("");
        descriptionText = findViewById(R.id.description_text);
        descriptionText.setText("");
        levelText = findViewById(R.id.level_text);
        levelText.setText("");
        percentText = findViewById(R.id.rl_percent_text);
        percentText.setText("");

        wifiWarningLayout = findViewById(R.id.wifi_warning_layout);
        // Visible when location services are off; onResume repeats the check because the setting
        // can change while the activity is in the background.
        if (!ConnectivityUtils.isLocationEnabled(this)) wifiWarningLayout.setVisibility(View.VISIBLE);
        else wifiWarningLayout.setVisibility(View.GONE);

        fallbackLayout = findViewById(R.id.fallback_layout);
        detailsLayout = findViewById(R.id.details_layout);
        detailsLayout.setVisibility(View.GONE);
        fallbackLayout.setVisibility(View.GONE);

        // verifica permissões e avisa o usuário
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // On API 27 (O_MR1) and above, missing either coarse or fine location shows an
            // explanatory dialog; this method makes no permission request itself.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Built from the activity rather than the application context, because an
                // AlertDialog needs an activity window to show in.
                final AlertDialog permissionDialog = new AlertDialog.Builder(QualidadeSinalActivity.this).create();
                // Not cancelable, so the only way out is the OK button and its
                // SignalPermissionDialogListener in mode 0.
                permissionDialog.setCancelable(false);
                permissionDialog.setTitle(getString(R.string.lbl_PermissionNeeded));
                permissionDialog.setMessage(getString(R.string.lbl_GrantPermission));
                permissionDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new SignalPermissionDialogListener(this, 0));
                permissionDialog.show();
            }
        }

        // criar wifiHelper
        Context applicationContext = getApplicationContext();
        // The helper is given the application context, which lives as long as the process, rather
        // than this activity.
        WifiHelper holder = new WifiHelper(0);
        holder.context = applicationContext;
        wifiHelper = holder;

        // adiciona ações para receivers
        wifiStateFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        // BUSCA OS IMAGE VIEWS DAS BARRAS DE SINAL
        signalBar0 = findViewById(R.id.progress_bar_0);
        // The lookup order does not matter, but all ten bars must be assigned before updateSignal
        // runs, since it dereferences every one.
        signalBar2 = findViewById(R.id.progress_bar_2);
        signalBar3 = findViewById(R.id.progress_bar_3);
        signalBar4 = findViewById(R.id.progress_bar_4);
        signalBar5 = findViewById(R.id.progress_bar_5);
        signalBar6 = findViewById(R.id.progress_bar_6);
        signalBar7 = findViewById(R.id.progress_bar_7);
        signalBar8 = findViewById(R.id.progress_bar_8);
        signalBar9 = findViewById(R.id.progress_bar_9);
        signalBar1 = findViewById(R.id.progress_bar_1);

        // inicia animação para o título
        TextView wifiTitle = findViewById(R.id.wifi_title);
        // Fades the title's alpha from 0 to 1 over 2000 ms; with REVERSE and INFINITE it fades
        // back forever, so one full in-and-out cycle takes 4000 ms.
        blinkAnimator = ObjectAnimator.ofFloat(wifiTitle, "alpha", 0.0f, 1.0f);
        blinkAnimator.setDuration(2000);
        blinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        blinkAnimator.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An infinite animator never ends on its own, so it is stopped here; the isRunning check
        // skips the cancel when it has already stopped.
        if (blinkAnimator.isRunning()) blinkAnimator.cancel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and behaves like the back key; returning true
        // marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes both registrations from onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so these calls must stay matched with onResume.
        unregisterReceiver(locationReceiver);
        unregisterReceiver(wifiReceiver);
        // A null token removes every pending callback and message on handler, so nothing posted to
        // it runs after the pause.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 0 and 1 are handled; any other code passes through with no action.
        switch (requestCode) {
            case 0:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant under code 0 chains a second request for fine location under code 1,
                    // whose result the next case handles.
                    ActivityCompat.requestPermissions(QualidadeSinalActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                } else {
                    // On denial the OK button gets SignalPermissionDialogListener in mode 1, and
                    // the break skips the rest of this case.
                    AlertDialog permissionDialog = new AlertDialog.Builder(QualidadeSinalActivity.this).create();
                    permissionDialog.setTitle(getString(R.string.lbl_PermissionNeededError));
                    permissionDialog.setCancelable(false);
                    permissionDialog.setMessage(getString(R.string.lbl_NeedToGrantPermission));
                    permissionDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new SignalPermissionDialogListener(this, 1));
                    permissionDialog.show();
                    break;
                }
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog permissionDialog = new AlertDialog.Builder(QualidadeSinalActivity.this).create();
                    permissionDialog.setTitle(getString(R.string.lbl_PermissionNeededError));
                    permissionDialog.setCancelable(false);
                    permissionDialog.setMessage(getString(R.string.lbl_NeedToGrantPermission));
                    permissionDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new RetryOrLeaveDialogListener(this, 2));
                    permissionDialog.show();
                }
                break;
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog permissionDialog = new AlertDialog.Builder(QualidadeSinalActivity.this).create();
                    permissionDialog.setTitle(getString(R.string.lbl_PermissionNeededError));
                    permissionDialog.setCancelable(false);
                    permissionDialog.setMessage(getString(R.string.lbl_NeedToGrantPermission));
                    // Unlike the code 0 denial, this dialog's button uses
                    // RetryOrLeaveDialogListener in mode 2.
                    permissionDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new RetryOrLeaveDialogListener(this, 2));
                    permissionDialog.show();
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // registra o listener no sistema
        registerReceiver(wifiReceiver, wifiStateFilter);
        // listener para o gps
        registerReceiver(locationReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        // Checked on every resume because location may have been toggled while the activity was
        // away; later changes arrive as PROVIDERS_CHANGED broadcasts to locationReceiver.
        if (!ConnectivityUtils.isLocationEnabled(QualidadeSinalActivity.this))  wifiWarningLayout.setVisibility(View.VISIBLE);
        else  wifiWarningLayout.setVisibility(View.GONE);
    }

}
