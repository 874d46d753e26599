/*
 * Displays the bitmap held in MainActivity.lastBitmap: as a barcode with its text when the intent
 * has a "barcode" extra, and as a QR image otherwise. onCreate sets an optional title from the
 * "titulo" extra and loads a banner ad unless the "premium" preference is true. It also passes an
 * analytics event bundle and attaches ShareClickListener in modes 0 and 1 to two controls.
 * onBackPressed shows a DialogBuilder dialog at most once per activity instance when
 * adManager.canShowDialog() allows it, and the following back press leaves.
 */
package com.quametia.wifiqrcode;

import holders.HistoryActivityHolder;

import app.listeners.AdInitListener;
import listeners.AdManager;
import app.listeners.ShareClickListener;

import network.MultiPurposeHandler;

import components.DialogBuilder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ResultadoCriacaoQRCode extends AppCompatActivity {

    // VIEWS
    public ImageView qrImage;
    public ImageView barcodeImage;
    public LinearLayout barcodeLayout;
    public TextView barcodeText;

    // ADMANAGER
    public AdManager adManager;

    // FLAG PARA DIALOG
    public boolean dialogShown;

    // ANALYTICS
    public FirebaseAnalytics analytics;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // dialogShown limits the dialog to the first back press that qualifies. It starts false in
        // onCreate and is not saved, so a recreated activity can show the dialog again.
        if (adManager.canShowDialog() && !dialogShown) {
            DialogBuilder dialogBuilder = new DialogBuilder(ResultadoCriacaoQRCode.this);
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
            dialogBuilder.s = new MultiPurposeHandler(ResultadoCriacaoQRCode.this, 3);
            dialogBuilder.r = new HistoryActivityHolder(ResultadoCriacaoQRCode.this, 4);

            dialogBuilder
                    .a()
                    .show();
            // Set once the dialog is shown, so the next back press takes the else branch and
            // leaves the screen.
            dialogShown = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_criacao_qr_code);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().hasExtra("titulo")) {
            setTitle(getIntent().getStringExtra("titulo"));
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // ADMOB FRAMEWORK
        try {
            // Any exception during ad setup is swallowed, so a failure there does not stop the
            // rest of onCreate. Premium users get the banner hidden instead of loaded.
            MobileAds.initialize(this, new AdInitListener(4));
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
        Bundle params = new Bundle();
        // Fixed strings that identify this screen in the bundle handed to analytics.a.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "19");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "activity_resultado_criacao_aberta");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity_resultado_criacao_aberta");
        analytics.a(params);
        // INICIAN ADMANAGER
        adManager = new AdManager(ResultadoCriacaoQRCode.this);
        dialogShown = false;
        // buscamos as views
        qrImage = findViewById(R.id.qr_image);
        // All four views start hidden, and only the set that matches the intent is made visible
        // below.
        qrImage.setVisibility(View.GONE);
        barcodeText = findViewById(R.id.barcode_text);
        barcodeText.setVisibility(View.GONE);
        barcodeImage = findViewById(R.id.linear_barcode_image);
        barcodeImage.setVisibility(View.GONE);
        barcodeLayout = findViewById(R.id.linear_barcode_layout);
        barcodeLayout.setVisibility(View.GONE);
        // The "barcode" extra picks the mode: present shows the bitmap in barcodeImage with the
        // extra's text, absent shows it in qrImage. Either way the image comes from the static
        // MainActivity.lastBitmap, which must be set before this activity starts.
        if (getIntent().hasExtra("barcode")) {
            barcodeText.setVisibility(View.VISIBLE);
            barcodeLayout.setVisibility(View.VISIBLE);
            barcodeImage.setVisibility(View.VISIBLE);
            barcodeImage.setImageBitmap(MainActivity.lastBitmap);
            barcodeText.setText(getIntent().getStringExtra("barcode"));
        } else {
            qrImage.setVisibility(View.VISIBLE);
            qrImage.setImageBitmap(MainActivity.lastBitmap);
        }
        // INSERE AÇÕES
        ImageView shareIcon = findViewById(2131361928);
        shareIcon.setOnClickListener(new ShareClickListener(this, 0));
        LinearLayout shareButton = findViewById(2131361954);
        shareButton.setOnClickListener(new ShareClickListener(this, 1));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the framework saved, view state included, so a
        // recreated instance rebuilds from its intent alone and resets dialogShown.
        outState.clear();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Calls the superclass back handling directly, so the up arrow bypasses the
        // once-per-instance dialog in onBackPressed.
        super.onBackPressed();
        return true;
    }
}
