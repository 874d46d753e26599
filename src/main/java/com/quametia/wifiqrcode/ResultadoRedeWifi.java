package com.quametia.wifiqrcode;

import listeners.AdManager;
import app.listeners.LayoutClickForwarder;
import app.listeners.Preferences;
import app.listeners.ResultadoClickListener;

import components.DialogBuilder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.quametia.wifiqrcode.Entidades.RedeWifi;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one scanned network passed in as a RedeWifi, plus promotion and donation prompts for
 * non-premium users.
 */
public class ResultadoRedeWifi extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    public ClipboardManager clipboardManager;
    public AdManager adManager;
    public Preferences preferences;
    public RedeWifi redeWifi;
    public TextView senhaText;
    public LinearLayout layoutShare;
    public LinearLayout actionLayout;
    public boolean promoShown;
    public TextView ssidText;
    public FirebaseAnalytics analytics;
    public ImageView ssidCopyIcon;
    public ImageView senhaCopyIcon;
    public TextView ssidHiddenText;
    public LinearLayout layoutSsidHidden;
    public LinearLayout layoutCriptografia;
    public TextView criptografiaText;
    public LinearLayout layoutClickAction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_rede_wifi);
        if (getSupportActionBar() != null) {
            getSupportActionBar().o(true);
            getSupportActionBar().f();
        }

        preferences = new Preferences(this);
        analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "20");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "activity_resultado_rede_wifi_aberta");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity_resultado_rede_wifi_aberta");
        analytics.a(bundle);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The launching Intent must carry a RedeWifi under "wifi". With no extras at all this line
        // throws.
        redeWifi = (RedeWifi) getIntent().getExtras().get("wifi");
        adManager = new AdManager(this);


        // Reset so the donation dialog can appear once per instance of this screen.
        dialogShown = false;

        LinearLayout ad_6 = findViewById(R.id.ad_6);
        LinearLayout ad_7 = findViewById(R.id.ad_7);
        TextView texhbkjter = findViewById(R.id.texhbkjter);
        texhbkjter.setVisibility(View.GONE);

        LinearLayout layoutPromocao = findViewById(R.id.layout_promocao);
        // The second argument selects which action the shared listener runs; each view gets its
        // own code.
        layoutPromocao.setOnClickListener(new ResultadoClickListener(this, 0));

        TextView textPromocao = findViewById(R.id.text_promocao);
        textPromocao.setOnClickListener(new LayoutClickForwarder(layoutPromocao, 1));

        // Premium users get no ad containers. Everyone else gets the blinking promotion banner
        // instead.
        if (preferences.readFlag("premium")) {
            ad_6.setVisibility(View.GONE);
            ad_7.setVisibility(View.GONE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
            layoutPromocao.setAnimation(animation);
        }

        ssidHiddenText = findViewById(R.id.ssid_hidden_text);
        layoutSsidHidden = findViewById(R.id.layout_ssid_hidden);
        ssidCopyIcon = findViewById(R.id.ssid_copy_icon);
        senhaCopyIcon = findViewById(R.id.senha_copy_icon);
        senhaText = findViewById(R.id.senha_text);
        ssidText = findViewById(R.id.ssid_text);
        layoutShare = findViewById(R.id.layout_share);
        actionLayout = findViewById(2131361928);

        Button btn = findViewById(R.id.btn_conectar);
        layoutCriptografia = findViewById(R.id.layout_criptografia);
        criptografiaText = findViewById(R.id.criptografia_text);
        layoutClickAction = findViewById(R.id.layout_click_action);

        // Every field starts empty and the hidden-network row starts hidden. The checks below fill
        // them only from values present in redeWifi.
        layoutSsidHidden.setVisibility(View.GONE);
        ssidHiddenText.setText("");
        senhaText.setText("");
        ssidText.setText("");
        criptografiaText.setText("");

        layoutClickAction.setOnClickListener(new ResultadoClickListener(this, 1));

        // ssidHidden is a string flag: any casing of "true" shows the row. Null or any other value
        // keeps it hidden.
        if (redeWifi.getSsidHidden() != null && redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
            layoutSsidHidden.setVisibility(View.VISIBLE);
            ssidHiddenText.setText(getString(R.string.label_rede_escondida));
            ssidHiddenText.setTextColor(ContextCompat.getColor(this, R.color.ColorPrimary));
        }

        // Null and empty are treated alike: a placeholder label in the primary colour replaces the
        // missing SSID, and likewise for the password below.
        if (redeWifi.getSsid() != null && !redeWifi.getSsid().isEmpty()) {
            ssidText.setText(redeWifi.getSsid());
        } else {
            ssidText.setText(getString(R.string.label_sem_rede));
            ssidText.setTextColor(ContextCompat.getColor(this, R.color.ColorPrimary));
        }

        if (redeWifi.getSenha() != null && !redeWifi.getSenha().isEmpty()) {
            senhaText.setText(redeWifi.getSenha());
        } else {
            senhaText.setText(getString(R.string.label_sem_senha));
            senhaText.setTextColor(ContextCompat.getColor(this, R.color.ColorPrimary));
        }

        // Unlike SSID and password, a missing encryption type hides its whole row rather than
        // showing a placeholder.
        if (redeWifi.getCriptografia() != null && !redeWifi.getCriptografia().isEmpty()) {
            criptografiaText.setText(redeWifi.getCriptografia());
        } else {
            layoutCriptografia.setVisibility(View.GONE);
        }

        senhaCopyIcon.setOnClickListener(new ResultadoClickListener(this, 2));
        ssidCopyIcon.setOnClickListener(new ResultadoClickListener(this, 3));
        actionLayout.setOnClickListener(new ResultadoClickListener(this, 4));
        layoutShare.setOnClickListener(new ResultadoClickListener(this, 5));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards the saved view state, so a recreated screen rebuilds from
        // its Intent extra.
        outState.clear();
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public boolean dialogShown;

    @Override
    public final void onBackPressed() {
        // First back press for a non-premium user opens the promotion and stays here. promoShown
        // makes this happen only once.
        if (preferences != null && !preferences.readFlag("premium") && !promoShown) {
            startActivity(new Intent(this, PromocaoActivity.class).putExtra("tipo", "resultado_wifi"));
            promoShown = true;
        } else {
            // The donation dialog needs a ready ad, must not have been shown yet, and needs
            // contador_resultado_wifi above 0 or premium. Otherwise back behaves normally.
            if (adManager.canShowDialog() && !dialogShown && (preferences.prefs.getInt("contador_resultado_wifi",
                    0) > 0 || preferences.readFlag("premium"))) {
                DialogBuilder builder = new DialogBuilder(ResultadoRedeWifi.this);
                builder.b = getString(R.string.contribua_com_o_app);
                builder.l = R.color.ColorSecundary;
                builder.u = 4F;
                builder.c = (getString(R.string.faca_doacao_app));
                builder.d = (getString(R.string.faca_doacao_pix));
                builder.j = (R.color.ColorSecundary);
                builder.k = R.color.ColorSecundary;
                builder.m = (R.color.Fontcor2);
                builder.n = (R.color.White);
                builder.f = (getString(R.string.fazer_doacao));
                builder.i = (getString(R.string.text_promocao));
                builder.g = (getString(R.string.melhor_ajuda));
                builder.h = (getString(R.string.por_enquanto_nao));
                builder.o = R.color.ColorSecundary;

                builder.a().show();

                // Set after showing so the next back press leaves the screen.
                dialogShown = true;
            } else {
                super.onBackPressed();
            }
        }
    }

}
