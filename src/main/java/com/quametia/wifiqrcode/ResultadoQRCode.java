/*
 * Displays a result string from the "resultado" intent extra and attaches ResultClickListener in
 * modes 0 to 3 to four controls, one per action. The rest of the setup matches the creation-result
 * screen: a banner ad unless the "premium" preference is set, an analytics instance, an AdManager
 * and a once-per-instance dialog on back press. The toolbar becomes the support action bar, and
 * its navigation icon gets an ActionClickListener in mode 1.
 */
package com.quametia.wifiqrcode;

import app.listeners.ActionClickListener;
import app.listeners.AdInitListener;
import listeners.AdManager;
import app.listeners.ResultClickListener;

import callbacks.DialogCallback;

import components.DialogBuilder;

import messaging.RequestBuilder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ResultadoQRCode extends AppCompatActivity {

    // VIEWS
    public TextView resultText;
    public LinearLayout saveLayout;
    public LinearLayout copyLayout;
    public LinearLayout shareLayout;

    // RESULTADO
    public String resultValue;

    // ADMANAGER
    public AdManager adManager;

    // FLAG PARA DIALOG
    public boolean dialogShown;

    // ANALYTICS
    public FirebaseAnalytics analytics;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // dialogShown starts false in onCreate and is not saved across recreation, so the dialog
        // appears at most once per instance.
        if (adManager.canShowDialog() && !dialogShown) {
            DialogBuilder dialogBuilder = new DialogBuilder(ResultadoQRCode.this);
            dialogBuilder.b = getString(R.string.lbl_Congrats);
            dialogBuilder.l = R.color.white;
            dialogBuilder.u = 4.0F;
            dialogBuilder.c = getString(R.string.lbl_ItLooksLikeYouWant);
            dialogBuilder.d = getString(2132017639);
            dialogBuilder.j = R.color.white;
            dialogBuilder.k = R.color.white;
            dialogBuilder.m = 2131099682;
            dialogBuilder.n = 2131099713;
            dialogBuilder.f = getString(2132017388);
            dialogBuilder.i = getString(2132017269);
            dialogBuilder.g = getString(2132017387);
            dialogBuilder.h = getString(2132017235);
            dialogBuilder.o = R.color.white;
            dialogBuilder.s = new RequestBuilder(ResultadoQRCode.this, 5);
            dialogBuilder.r = new DialogCallback(ResultadoQRCode.this, 6);

            dialogBuilder
                    .a()
                    .show();
            dialogShown = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_qr_code);
        Toolbar mToolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(mToolbar);
        // Set after setSupportActionBar, which installs the toolbar's own navigation handling, so
        // this listener is the one that stays in effect.
        mToolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // ADMOB FRAMEWORK
        try {
            // Ad setup errors are swallowed so the result still appears; premium users get the
            // banner hidden instead of loaded.
            MobileAds.initialize(this, new AdInitListener(5));
            AdView admobView = findViewById(R.id.adView_Adaptive);
            if (!defaultSharedPreferences.getBoolean("premium", false)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                admobView.loadAd(adRequest);
            } else {
                admobView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        // FIREBASE FRAMEWORK
        analytics = FirebaseAnalytics.getInstance(this);
        adManager = new AdManager(ResultadoQRCode.this);
        dialogShown = false;
        //região Mostrar dados
        resultValue = getIntent().getStringExtra("resultado");
        resultText = findViewById(R.id.result_text);
        resultText.setText(resultValue);
        saveLayout = findViewById(R.id.save_layout);
        copyLayout = findViewById(R.id.copy_layout);
        shareLayout = findViewById(2131361928);
        // inserção de listeners
        saveLayout.setOnClickListener(new ResultClickListener(this, 0));
        copyLayout.setOnClickListener(new ResultClickListener(this, 1));
        shareLayout.setOnClickListener(new ResultClickListener(this, 2));
        LinearLayout googleResult = findViewById(2131361954);
        googleResult.setOnClickListener(new ResultClickListener(this, 3));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards all framework-saved state, so a recreated instance
        // rebuilds only from its intent and resets dialogShown.
        outState.clear();
    }
}
