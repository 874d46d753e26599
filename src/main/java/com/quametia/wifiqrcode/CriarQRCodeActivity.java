/*
 * Builds QR content by type and lists earlier creations. onCreate shows a banner ad unless the
 * "premium" preference is set, binds the inputs of every content type, loads saved
 * HistoricoQRCodeCriado records newest first into a list, and opens on the Wi-Fi fields.
 * showTypeFields resets every input and reveals only the panel for one type code. Tapping a
 * history item rebuilds its bitmap with generateQrBitmap and opens ResultadoCriacaoQRCode. The
 * bitmap goes through the static MainActivity.lastBitmap, while barcodes travel as an intent extra
 * instead.
 */
package com.quametia.wifiqrcode;

import generator.QrBitmapGenerator;

import app.listeners.AdInitListener;
import app.listeners.CriarQRCodeClickListener;
import app.listeners.DeleteHistoryItemListener;
import app.listeners.DialogDismissListener;
import app.listeners.QRTypeRadioListener;

import app.qrcode.adapters.QrListAdapter;

import ui.QrActionListener;
import listeners.QrTypeSelectionListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.Entidades.TipoQRCode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.appcompat.app.AppCompatActivity;

import persistence.RecordBase;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public class CriarQRCodeActivity extends AppCompatActivity
        implements QrActionListener, QrTypeSelectionListener {

    public LinearLayout rootLayout;
    public EditText latitudeInput;
    public EditText longitudeInput;
    public EditText wifiSsidInput;
    public EditText wifiPasswordInput;
    public EditText emailAddressInput;
    public EditText emailSubjectInput;
    public EditText emailBodyInput;
    public EditText smsNumberInput;
    public EditText smsMessageInput;
    public EditText contactNameInput;
    public EditText contactPhoneInput;
    public EditText contactEmailInput;
    public EditText contactCompanyInput;
    public EditText eventNameInput;
    public EditText eventPlaceInput;
    public EditText eventNotesInput;
    public EditText eventStartInput;
    public EditText eventEndInput;
    public EditText titleInput;
    public EditText barcodeInput;
    /**
     * Holds an event date as a string, starting as "" in onCreate; eventStartDate is its
     * counterpart.
     */
    public String eventEndDate;
    public CheckBox hiddenCheckBox;
    public RadioGroup securityGroup;
    public Button generateButton;
    public QrListAdapter cacheAdapter;
    public LinearLayout linkPanel;
    public LinearLayout wifiPanel;
    public LinearLayout locationPanel;
    public LinearLayout smsPanel;
    public LinearLayout emailPanel;
    public LinearLayout eventPanel;
    public LinearLayout filePanel;
    public LinearLayout contactPanel;
    public RadioGroup typeGroup;
    /**
     * Dismissed at the end of showTypeFields whenever it is showing, so picking a type also closes
     * the picker.
     */
    public AlertDialog typeDialog;
    public MaterialEditText mainInput;
    public RecyclerView historyList;
    public RecyclerView cacheList;
    public ArrayList historyCache;
    public String eventStartDate;
    public ArrayList historyItems;
    public QrListAdapter historyAdapter;
    /**
     * Starts as "QRCode" in onCreate.
     */
    public String codeFormat;
    public TextView titleView;
    public ImageView iconView;
    public LinearLayout historyPanel;
    /**
     * Holds the code of the current type. It is set to "link" in onCreate, but showTypeFields
     * replaces it with "wifi" before the screen is shown.
     */
    public String typeCode;
    public static final int initialTypeIndex = 0;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criar_qr_code);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getWindow().setSoftInputMode(20);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Any exception from ad setup is swallowed so the rest of the screen still builds, and
        // premium users get the banner view removed from layout entirely.
        try {
            MobileAds.initialize(this, new AdInitListener(1));
            AdView anuncioBanner = findViewById(R.id.anuncioBanner);
            if (!prefs.getBoolean("premium", false)) {
                AdRequest adView = new AdRequest.Builder().build();
                anuncioBanner.loadAd(adView);
            } else {
                anuncioBanner.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        codeFormat = "QRCode";
        eventStartDate = "";
        eventEndDate = "";
        typeCode = "link";

        linkPanel = (LinearLayout) findViewById(R.id.panel_link);
        typeGroup = (RadioGroup) findViewById(R.id.radio_group_tipos);
        barcodeInput = findViewById(R.id.extra_input);
        // Registered before the typeGroup.check at the end of onCreate, so that check reaches this
        // listener.
        typeGroup.setOnCheckedChangeListener(new QRTypeRadioListener(this));

        LinearLayout typeSelectButton = (LinearLayout) findViewById(R.id.tipo_qrcode_onclick);
        typeSelectButton.setOnClickListener(new CriarQRCodeClickListener(this, 0));

        // eventos
        eventPanel = (LinearLayout) findViewById(R.id.panel_evento);
        eventNameInput = (EditText) findViewById(R.id.evento_nome);
        eventPlaceInput = (EditText) findViewById(R.id.evento_local);
        eventNotesInput = (EditText) findViewById(R.id.evento_descricao);
        eventStartInput = (EditText) findViewById(R.id.evento_data_inicio);
        eventEndInput = (EditText) findViewById(R.id.evento_data_fim);
        // The date fields open on click through listener tags 1 and 2 instead of being typed into.
        eventStartInput.setOnClickListener(new CriarQRCodeClickListener(this, 1));
        eventEndInput.setOnClickListener(new CriarQRCodeClickListener(this, 2));

        // contatos
        contactPanel = (LinearLayout) findViewById(R.id.panel_contato);
        contactNameInput = (EditText) findViewById(R.id.contato_nome);
        contactPhoneInput = (EditText) findViewById(R.id.contato_telefone);
        contactEmailInput = (EditText) findViewById(R.id.contato_email);
        contactCompanyInput = (EditText) findViewById(R.id.contato_endereco);

        // location
        locationPanel = (LinearLayout) findViewById(R.id.panel_localizacao);
        latitudeInput = (EditText) findViewById(R.id.localizacao_endereco);
        longitudeInput = (EditText) findViewById(R.id.localizacao_nome_local);

        // icon e main title
        iconView = (ImageView) findViewById(R.id.icone_tipo_qrcode);
        titleView = (TextView) findViewById(R.id.txt_titulo_tipo_qrcode);

        wifiPanel = (LinearLayout) findViewById(2131362197);
        filePanel = (LinearLayout) findViewById(R.id.panel_arquivo_copiar);
        // sms
        smsPanel = (LinearLayout) findViewById(R.id.panel_verificar_sms_enviado);
        // email
        emailPanel = (LinearLayout) findViewById(R.id.panel_verificar_email_enviado);
        emailAddressInput = (EditText) findViewById(R.id.email_endereco);
        emailSubjectInput = (EditText) findViewById(R.id.email_assunto);
        emailBodyInput = (EditText) findViewById(R.id.email_mensagem);

        smsNumberInput = (EditText) findViewById(R.id.sms_numero);
        smsMessageInput = (EditText) findViewById(R.id.sms_mensagem);

        // Wi-fi
        wifiSsidInput = (EditText) findViewById(R.id.wifi_nome_rede);
        wifiPasswordInput = (EditText) findViewById(R.id.wifi_senha);

        hiddenCheckBox = (CheckBox) findViewById(R.id.wifi_oculto);
        securityGroup = (RadioGroup) findViewById(R.id.wifi_security_group);

        // arquivo
        titleInput = findViewById(R.id.arquivo_copiar_download);

        historyPanel = findViewById(R.id.panel_history_cache);
        // A provisional state; the history check below decides the final visibility.
        historyPanel.setVisibility(View.GONE);
        mainInput = (MaterialEditText) findViewById(R.id.criar_qrcode_text_input);
        generateButton = (Button) findViewById(R.id.button_criar_qrcode);
        generateButton.setOnClickListener(new CriarQRCodeClickListener(this, 3));
        historyList = (RecyclerView) findViewById(R.id.recycler_history_cache);
        historyList.setLayoutManager(new LinearLayoutManager(1));
        historyItems = new ArrayList();

        // listAll output is reversed so the last record it returns appears at the top. For
        // example, stored A, B, C shows as C, B, A.
        historyItems.addAll(RecordBase.listAll(HistoricoQRCodeCriado.class));
        Collections.reverse(historyItems);

        // With no records the whole history section stays hidden rather than showing an empty
        // list.
        if (historyItems.isEmpty()) {
            historyPanel.setVisibility(View.GONE);
        } else {
            historyPanel.setVisibility(View.VISIBLE);
        }
        // The activity is passed for both listener parameters of the adapter.
        historyAdapter = new QrListAdapter(historyItems, this, this);
        historyList.setAdapter(historyAdapter);


        // The screen opens on Wi-Fi, so onItem handlers and the generate button start with
        // typeCode "wifi" even though "link" was set above.
        TipoQRCode qrContentType = new TipoQRCode("wifi", getString(R.string.tipo_wifi), R.drawable.ic_wifi_preto_24dp);
        showTypeFields(qrContentType);

        // Launching with the "historico" extra moves focus to the history list.
        if (getIntent().hasExtra("historico")) {
            historyList.requestFocus();
        }
        typeGroup.check(R.id.qr_radio);
    }

    /**
     * Clears the text inputs, hides every panel and the main input, then reveals what the code
     * needs. Nine link-like codes ("link" through "telefone") reuse mainInput with their own hint.
     * "contato", "localizacao", "evento", "sms" and "email" each show one panel. "wifi" shows its
     * panel with WPA preselected, and "arquivo" shows both its panel and mainInput. An unknown
     * code leaves every field hidden. For example, "sms" hides all fields, then makes only
     * smsPanel visible.
     */
    public final void showTypeFields(TipoQRCode typeData) {
        typeCode = typeData.getCodigo();
        titleView.setText(typeData.getNome());
        iconView.setImageDrawable(ContextCompat.getDrawable(this, typeData.getIcone()));

        mainInput.setText("");
        titleInput.setText("");
        eventEndInput.setText("");
        eventStartInput.setText("");
        eventNotesInput.setText("");
        eventPlaceInput.setText("");
        eventNameInput.setText("");
        contactEmailInput.setText("");
        contactPhoneInput.setText("");
        contactNameInput.setText("");
        emailBodyInput.setText("");
        wifiPasswordInput.setText("");
        wifiSsidInput.setText("");
        smsMessageInput.setText("");
        smsNumberInput.setText("");
        emailAddressInput.setText("");
        emailSubjectInput.setText("");
        contactCompanyInput.setText("");
        emailPanel.setVisibility(View.GONE);

        smsPanel.setVisibility(View.GONE);
        filePanel.setVisibility(View.GONE);
        wifiPanel.setVisibility(View.GONE);
        eventPanel.setVisibility(View.GONE);
        locationPanel.setVisibility(View.GONE);
        contactPanel.setVisibility(View.GONE);
        mainInput.setVisibility(View.GONE);

        if (typeCode.equals("link")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(getString(R.string.input_linkURL));
            mainInput.setFloatingLabelText(getString(R.string.input_linkURL));
        } else if (typeCode.equals("texto")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(getString(R.string.input_textoInserir));
            mainInput.setFloatingLabelText(getString(R.string.input_textoInserir));
        } else if (typeCode.equals("facebook")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(getString(R.string.input_facebookLink));
            mainInput.setFloatingLabelText(getString(R.string.input_facebookLink));
        } else if (typeCode.equals("whatsappgroup")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(getString(R.string.input_whatsappLink));
            mainInput.setFloatingLabelText(getString(R.string.input_whatsappLink));
        } else if (typeCode.equals("telegramgroup")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(getString(R.string.input_telegramLink));
            mainInput.setFloatingLabelText(getString(R.string.input_telegramLink));
        } else if (typeCode.equals("instagram")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(R.string.input_instagramLink);
            mainInput.setFloatingLabelText(getString(R.string.input_instagramLink));
        } else if (typeCode.equals("youtube")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(R.string.input_youtubeLink);
            mainInput.setFloatingLabelText(getString(R.string.input_youtubeLink));
        } else if (typeCode.equals("twitter")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(R.string.input_twitterLink);
            mainInput.setFloatingLabelText(getString(R.string.input_twitterLink));
        } else if (typeCode.equals("telefone")) {
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(R.string.input_telefone);
            mainInput.setFloatingLabelText(getString(R.string.input_telefone));
        } else if (typeCode.equals("contato")) {
            contactPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("localizacao")) {
            locationPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("evento")) {
            eventPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("sms")) {
            smsPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("email")) {
            emailPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("wifi")) {
            // WPA is reselected every time Wi-Fi is chosen, so an earlier security choice does not
            // carry over.
            securityGroup.check(R.id.security_wpa_radio);
            wifiPanel.setVisibility(View.VISIBLE);
        } else if (typeCode.equals("arquivo")) {
            filePanel.setVisibility(View.VISIBLE);
            mainInput.setVisibility(View.VISIBLE);
            mainInput.setHint(R.string.input_url_arquivo);
            mainInput.setFloatingLabelText(getString(R.string.input_url_arquivo));
        }
        if (typeDialog != null && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
    }

    /**
     * Returns null instead of throwing when generation fails, so callers must null-check.
     */
    public static Bitmap generateQrBitmap(String content) {
        Bitmap bitmap;
        // The content is encoded with the platform default charset, UTF-8 on Android, and each
        // byte is reread as one ISO-8859-1 char. "é" becomes the two bytes C3 A9 and then the
        // two-char string "Ã©".
        QrBitmapGenerator qrCodeGenerator = new QrBitmapGenerator(new String(content.getBytes(), StandardCharsets.ISO_8859_1));
        try {
            bitmap = qrCodeGenerator.toBitmap();
        } catch (Exception error) {
            Log.v("qrcodegenerator error", error.toString());
            bitmap = null;
        }
        return bitmap;
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discards the state saved by super, so the input fields and selected type are not
        // restored when the screen is recreated.
        outState.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (rootLayout != null) {
            // Drops focus from whatever input held it when the screen comes back.
            rootLayout.clearFocus();
        }
    }

    @Override
    public final void onItemIconClicked(final HistoricoQRCodeCriado history) {
        // The dialog can be cancelled. The positive button only dismisses it, while the negative
        // button hands this record to DeleteHistoryItemListener.
        AlertDialog.Builder dialogCriado = new AlertDialog.Builder(this);

        dialogCriado.setTitle(getString(2132017201));
        dialogCriado.setMessage(getString(2132017784));
        dialogCriado.setCancelable(true);
        dialogCriado.setPositiveButton(getString(2132017636), new DialogDismissListener(0));
        dialogCriado.setNegativeButton(getString(2132017769), new DeleteHistoryItemListener(this, history, 0));
        Dialog dialog = dialogCriado.create();
        dialog.show();
    }

    @Override
    public final void onItemClicked(HistoricoQRCodeCriado item) {
        // A record without content can't be rendered, so the user gets the invalid-code toast.
        if (item.getConteudo() == null) {
            Toast.makeText(this, getString(R.string.qrcode_invalido), Toast.LENGTH_LONG).show();
            return;
        }
        if (item.getTipo() != null && item.getTipo().equals("Barcode")) {
            item.getConteudo();
            // The shared static is nulled so a bitmap from an earlier item is not left there.
            // Barcode content travels as the "barcode" extra instead.
            MainActivity.lastBitmap = null;
            startActivity(new Intent(this, ResultadoCriacaoQRCode.class).putExtra("barcode", item.getConteudo()));
            return;
        }
        // Content is trimmed before encoding, so surrounding whitespace never reaches the
        // generated code.
        Bitmap bitmap = generateQrBitmap(item.getConteudo().trim());
        if (bitmap != null) {
            // The bitmap is handed over through the static field, not the intent, and only the
            // title goes as an extra.
            MainActivity.lastBitmap = bitmap;
            startActivity(new Intent(this, ResultadoCriacaoQRCode.class).putExtra("titulo", item.getTitulo()));
        } else {
            Toast.makeText(this, getString(R.string.qrcode_invalido), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true marks it handled.
        super.onBackPressed();
        return true;
    }
}
