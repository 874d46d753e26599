/*
 * Lists the stored created-QR records in a vertical RecyclerView, in the reverse of the order that
 * RecordBase.listAll returns. A banner ad is loaded unless the "premium" preference is true, in
 * which case the ad view is hidden. Saved instance state is cleared, so nothing is carried over
 * when the activity is recreated. Item clicks reach this activity but do nothing.
 */
package com.quametia.wifiqrcode;

import app.listeners.AdInitListener;

import app.qrcode.adapters.QrListAdapter;

import ui.QrActionListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import persistence.RecordBase;

public class HistoricoCriacaoQRCode extends AppCompatActivity implements QrActionListener {
    public static final /* synthetic */ int DEFAULT_INDEX = 0;

    public ArrayList criados;
    public RecyclerView criadosList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_criacao_qrcode);
        getSupportActionBar().o(true);

        this.criadosList = findViewById(2131362220);
        this.criadosList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.criados = new ArrayList();
        // Loads every stored record of this type; reversing a copy puts the last record returned
        // by listAll at the top.
        List historyList = RecordBase.listAll(HistoricoQRCodeCriado.class);
        this.criados.addAll(historyList);
        Collections.reverse(this.criados);
        // The activity serves both as the adapter's context and as its click listener.
        QrListAdapter criadosAdapter = new QrListAdapter(this.criados, this, this);
        this.criadosList.setAdapter(criadosAdapter);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // Any exception from ad setup is swallowed, so the list above stays usable even if the
            // ad view or SDK fails.
            MobileAds.initialize(this, new AdInitListener(2));
            AdView mAdView = findViewById(R.id.adView);
            // A missing preference counts as not premium, so ads load by default.
            boolean premium = pref.getBoolean("premium", false);
            if (!premium) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } else {
                // GONE rather than INVISIBLE, so the banner also gives up its layout space.
                mAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back button; returning true marks navigation as
        // handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Clearing after super drops everything the framework just saved, including view state, so
        // a recreated screen starts from the stored records again.
        savedInstanceState.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Taps on an item's icon are received but have no effect on this screen.
     */
    @Override
    public final void onItemIconClicked(HistoricoQRCodeCriado historico) {
    }

    @Override
    public final void onItemClicked(HistoricoQRCodeCriado historico) {
    }
}
