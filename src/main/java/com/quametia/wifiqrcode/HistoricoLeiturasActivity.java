/*
 * Shows two histories, scanned records and created QR codes, each in its own RecyclerView, with a
 * radio group whose listener switches between them. Scanned records get a QR intent attached
 * before display, and opening one sends either a rendered bitmap through the static
 * MainActivity.lastBitmap or the raw barcode content as an extra to the result screen. Deleting
 * goes through a confirmation dialog that hands the chosen record to DeleteHistoryItemListener. A
 * banner ad loads unless the "premium" preference is true, and saved instance state is cleared.
 */
package com.quametia.wifiqrcode;

import holders.HistoryActivityHolder;

import app.listeners.AdInitListener;
import app.listeners.DeleteHistoryItemListener;
import app.listeners.DialogDismissListener;
import listeners.FilterGroupListener;

import app.qrcode.adapters.QrListAdapter;

import listeners.HistoryActionListener;

import persistence.RecordBase;

import utils.MessageUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoricoLeiturasActivity extends AppCompatActivity implements HistoryActionListener {
    public static final /* synthetic */ int DEFAULT_INDEX = 0;

    public RadioGroup filterGroup;
    public ArrayList criados;
    public ArrayList historicos;
    public RecyclerView criadosList;
    public RecyclerView historicoList;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public QrListAdapter criadosAdapter;
    public QrListAdapter historicoAdapter;

    /**
     * The positive button is labelled "no" and only dismisses; the negative button, labelled
     * "yes", runs the delete listener with this activity and the given record.
     */
    public final void showDeleteDialog(final Historico history) {
        // Cria o AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.are_you_want_to_delete));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.no), new DialogDismissListener(2));
        builder.setNegativeButton(getString(R.string.yes), new DeleteHistoryItemListener(this, history, 1));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public final void openHistoricoResult(Historico historico) {
        Intent intent;
        // Anything not typed exactly "barcode", including a null type, is treated as a QR code.
        if (historico.getTipo() == null || !historico.getTipo().equals("barcode")) {
            Bitmap bitmap = MessageUtils.createQrBitmap(historico.getConteudo());
            // The bitmap travels through a static field rather than the intent, so it must be set
            // before startActivity.
            MainActivity.lastBitmap = bitmap;
            intent = new Intent(this, ResultadoCriacaoQRCode.class)
                    .putExtra("titulo", getString(R.string.parche_os_resultados_do_qr_code_lido));
        } else {
            intent = new Intent(this, ResultadoCriacaoQRCode.class)
                    .putExtra("barcode", historico.getConteudo())
                    .putExtra("titulo", getString(R.string.parche_os_resultados_do_qr_code_lido));
            // Cleared so a bitmap from an earlier item does not remain in the shared field when a
            // barcode is shown.
            MainActivity.lastBitmap = null;
        }
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_leituras);
        // Guarded because the layout may have no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().o(true);
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Ad failures are swallowed so the history lists still get built; no preference means ads
        // load.
        try {
            MobileAds.initialize(this, new AdInitListener(3));
            AdView mAdView = findViewById(R.id.adView);
            boolean premium = pref.getBoolean("premium", false);
            if (!premium) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } else {
                mAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        this.historicoList = findViewById(2131362220);
        this.historicoList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.historicos = new ArrayList();
        List historyList = RecordBase.listAll(Historico.class);
        this.historicos.addAll(historyList);
        // Reversing puts the last record returned by listAll first.
        Collections.reverse(this.historicos);
        if (this.historicos.isEmpty()) {
            // With no stored scans, a single null element is added so the adapter still receives
            // one item; the loop below and its null check skip it.
            this.historicos.add(null);
        }
        for (Historico historyItem : (ArrayList<Historico>) this.historicos) {
            // Records with null content get no intent attached.
            if (!(historyItem == null || historyItem.getConteudo() == null)) {
                historyItem.setQrCodeIntent(MessageUtils.createQrIntent(this, historyItem.getConteudo()));
            }
        }
        // Context, items and listener are assigned directly on the adapter instead of through a
        // constructor, and items is this same list, not a copy.
        QrListAdapter historicoAdapter = new QrListAdapter(0);
        new ArrayList<>();
        historicoAdapter.context = this;
        historicoAdapter.items = this.historicos;
        historicoAdapter.listener = this;
        this.historicoAdapter = historicoAdapter;
        this.historicoList.setAdapter(historicoAdapter);
        this.filterGroup = findViewById(R.id.filter);

        // Registered before the check call at the end of onCreate, so the initial selection also
        // reaches this listener.
        filterGroup.setOnCheckedChangeListener(new FilterGroupListener(this));

        this.emptyText = findViewById(R.id.text_empty);
        // Both empty views start hidden; only emptyText is shown again below, and only for the
        // created list.
        this.emptyText.setVisibility(View.GONE);
        this.emptyLayout = findViewById(R.id.empty_layout);
        this.emptyLayout.setVisibility(View.GONE);
        this.criadosList = findViewById(2131362221);
        this.criadosList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.criados = new ArrayList();
        List criadosSalvos = RecordBase.listAll(HistoricoQRCodeCriado.class);
        this.criados.addAll(criadosSalvos);
        Collections.reverse(this.criados);
        // Empty-state visibility here reflects only the created-codes list, not the scanned list.
        if (!this.criados.isEmpty()) {
            this.emptyText.setVisibility(View.GONE);
        } else {
            this.emptyText.setVisibility(View.VISIBLE);
        }
        // Row views for this list come from HistoryActivityHolder bound to this activity, unlike
        // the scanned list's adapter.
        this.criadosAdapter = new QrListAdapter(this.criados, new HistoryActivityHolder(this, 3), this);
        this.criadosList.setAdapter(this.criadosAdapter);
        this.emptyLayout.setVisibility(View.GONE);
        this.historicoList.setVisibility(View.VISIBLE);
        // Selecting "leituras" last makes the scanned list the starting view; RadioGroup notifies
        // the filter listener when this changes the checked button.
        this.filterGroup.check(R.id.leituras);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts like back, and returning true marks it handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Drops all saved state after super has written it, so recreation reloads both lists from
        // storage.
        savedInstanceState.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
