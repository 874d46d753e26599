/*
 * Shows a subscription offer and drives the billing, consent and interstitial-ad steps around it.
 * onCreate sends premium users straight to MainActivity, blocks offline users with a dialog, and
 * otherwise connects a BillingClient and wires the buttons. runBillingStep, queryActivePurchases
 * and handlePurchase query purchases and products and turn purchase states into flags in
 * Preferences. The flags "premium", "compra_pendente" and "primeira_init", together with the
 * origin field, decide which buttons and dialogs appear, including on back press.
 */
package com.quametia.wifiqrcode;

import holders.HistoryActivityHolder;

import B1.BillingClient;
import billing.BillingEvents;
import B1.a_2;
import billing.BillingResults;
import billing.BillingRunnable;
import B1.j_2;
import consent.ConsentParams;
import billing.DialogBuilder;
import B1.o_2;
import billing.ProductParams;

import app.listeners.AdInitListener;
import app.listeners.ButtonClickListener;
import app.listeners.CompatHelper;
import app.listeners.CompraInicialCallbacks;
import app.listeners.CompraInicialRunnable;
import app.listeners.RetryOrLeaveDialogListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.Preferences;
import app.listeners.PurchaseDialogListener;
import app.listeners.PurchaseQueryListener;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;

import w1.d_2;

import collections.ProductList;
import collections.SingleProductList;

import consent.ConsentRequest;

import messaging.RequestBuilder;

import c3.ClientOptions;

import app.tasks.DispatchRunnable;

public class CompraInicialActivity extends AppCompatActivity {

    public static final int initialPurchaseState = 0;
    public BillingClient billingClient;
    /**
     * Created with the activity so it already exists when onCreate builds the billing client;
     * onCreate throws if it is null.
     */
    public final CompraInicialCallbacks purchasesListener = new CompraInicialCallbacks(this, 7);
    public zzj consentInformation;
    public String pendingSku = "";
    public o_2 paymentHelper;
    public TextView titleText;
    public TextView subtitleText;
    public TextView skipButton;
    public AlertDialog loadingDialog;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public Preferences preferences;
    public AlertDialog pendingDialog;
    /**
     * Stays "" unless the launching intent carries tipo equal to "in_app". It controls the close
     * icon and the back-press route.
     */
    public String origin = "";
    public boolean isBillingReady;
    public boolean isAdsLoading;
    public boolean consentRequired = false;
    public InterstitialLoadCallback interstitialLoadCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compra_inicial);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        titleText = (TextView) findViewById(R.id.text_titulo);

        preferences = new Preferences(this);
        // Checked before the network test, so premium users are never blocked offline. The return
        // skips all billing and view setup.
        if (preferences.readFlag("premium")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network counts as present only when active network info exists and reports
        // connected.
        if (!(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected())
                && !preferences.readFlag("premium")) {
            // The dialog can't be cancelled, so its positive button handled by
            // RetryOrLeaveDialogListener is the only way out. The return below leaves billing
            // unconnected and the buttons unwired.
            DialogBuilder offlineDialog = new DialogBuilder(this);
            AlertParams offlineParams = offlineDialog.params;
            offlineParams.cancelable = false;
            offlineDialog.setTitle(2132017751);
            offlineParams.message = offlineParams.context.getText(2132017853);
            offlineDialog.setPositiveButton(2132017788, new RetryOrLeaveDialogListener(this, 0));
            offlineDialog.create().show();
            return;
        }
        BillingClient billingClient2 = this.billingClient;
        // A client that already exists and is ready is reused; otherwise a new one is built with
        // ClientOptions(4) and purchasesListener.
        if (billingClient2 == null || !billingClient2.isReady()) {
            ClientOptions options = new ClientOptions(4);
            CompraInicialCallbacks listener = this.purchasesListener;
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (listener != null) {
                this.billingClient = new BillingClient(options, this, listener);
            } else {
                this.billingClient = new BillingClient(options, this);
            }
        }
        // The connection starts on every onCreate that gets this far, and the setup result goes to
        // RequestBuilder(this, 4).
        this.billingClient.startConnection(new RequestBuilder(this, 4));
        if (getIntent().hasExtra("tipo") && getIntent().getStringExtra("tipo").equals("in_app")) {
            System.out.println("debug status intent achei intent");
            this.origin = "in_app";
        } else {
            System.out.println("debug status intent NAO achei intent");
        }
        LinearLayout btnAssinar = findViewById(R.id.btn_assinar);
        btnAssinar.setOnClickListener(new ButtonClickListener(this, 0));
        btnAssinar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.botao_animada));
        TextView openSettingsButton = (TextView) findViewById(R.id.btn_abrir_configuracoes);
        // Kept in a field so the close-icon check below can hide it.
        this.skipButton = openSettingsButton;
        openSettingsButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.subtitleText = (TextView) findViewById(R.id.text_texto_aviso);
        TextView txtTerms = findViewById(R.id.txt_termos);
        // This makes links inside the terms text clickable once the HTML is set.
        txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
        String terms = getString(R.string.txt_termosUso);
        // HTML terms are shown only on API 24 and above. Older versions hide the view.
        if (!(Build.VERSION.SDK_INT < 24)) {
            txtTerms.setText(CompatHelper.fromHtml(terms));
        } else {
            txtTerms.setVisibility(View.GONE);
        }
        ImageView closeIcon = findViewById(R.id.btn_evil3);
        // Hidden by default. It is shown, and the skip button hidden, only for in-app launches or
        // once "primeira_init" is set, so other users see skip instead of close.
        closeIcon.setVisibility(View.GONE);
        closeIcon.setOnClickListener(new ButtonClickListener(this, 2));
        if (this.origin.equals("in_app") || preferences.readFlag("primeira_init")) {
            closeIcon.setVisibility(View.VISIBLE);
            this.skipButton.setVisibility(View.GONE);
        }
    }

    /**
     * 0 queries subscription purchases with callbacks tag 10 wrapped in PurchaseQueryListener. 1
     * and 2 build the same details request for product "subs_pro_34_sem" of type "subs" and differ
     * only in callback tag, 0 against 3. Any other value does nothing.
     */
    public final void runBillingStep(int state) {
        if (state == 0) {
            Log.i("BILLING - Main", "verificarCompra");
            CompraInicialCallbacks purchasesCallback = new CompraInicialCallbacks(this, 10);
            a_2 request = new a_2();
            request.J = "subs";
            this.billingClient.queryPurchasesAsync(request.build(), new PurchaseQueryListener(this, purchasesCallback, 1));
        } else if (state == 1) {
            RequestBuilder productosDetalhesParams3 = new RequestBuilder(2);
            d_2 productosDetalhesParams = new d_2(8, false);
            productosDetalhesParams.K = ("subs_pro_34_sem");
            productosDetalhesParams.L = ("subs");
            ProductParams produto = productosDetalhesParams.l();
            int listMarker = ProductList.MARKER;
            productosDetalhesParams3.setProducts(new SingleProductList(produto));
            this.billingClient.queryProductDetails(new HistoryActivityHolder(productosDetalhesParams3), new CompraInicialCallbacks(this, 0));
        } else if (state == 2) {
            RequestBuilder p2 = new RequestBuilder(2);
            d_2 p = new d_2(8, false);
            p.K = ("subs_pro_34_sem");
            p.L = ("subs");
            ProductParams produto = p.l();
            int listMarker = ProductList.MARKER;
            p2.setProducts(new SingleProductList(produto));
            this.billingClient.queryProductDetails(new HistoryActivityHolder(p2), new CompraInicialCallbacks(this, 3));
        }
    }

    public final void loadInterstitialAd() {
        // Shown as the custom title of a cancelable dialog while the ad loads. The dialog is kept
        // in loadingDialog so the callbacks can reach it.
        final ProgressBar barra = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        barra.setIndeterminate(true);
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        AlertParams dialogParams = dialogBuilder.params;
        dialogParams.cancelable = true;
        dialogParams.customTitleView = barra;
        this.loadingDialog = dialogBuilder.create();
        this.loadingDialog.show();
        // Initialization and the ad load are started back to back without waiting for each other,
        // and the load result goes to InterstitialLoadCallback(this, 0).
        MobileAds.initialize(this, new AdInitListener(0));
        Log.i("BILLING - Main", "carregarInters compra inicial activity log");
        this.adRequest = new AdRequest.Builder().build();
        this.interstitialLoadCallback = new InterstitialLoadCallback(this, 0);
        Log.i("BILLING - Main", "carregarInters compra inicial activity log FIM");
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", this.adRequest, this.interstitialLoadCallback);
    }

    public final void requestConsentInfo() {
        try {
            ConsentParams consentParams = new ConsentParams();
            consentParams.tagged = false;
            ConsentRequest request = new ConsentRequest(consentParams);
            zzj consentInformationVar = zza.zza(this).zzb();
            this.consentInformation = consentInformationVar;
            // CompraInicialCallbacks tags 1 and 2 are passed as the two listeners of the update
            // request.
            consentInformationVar.requestConsentInfoUpdate(this, request, new CompraInicialCallbacks(this, 1), new CompraInicialCallbacks(this, 2));
        } catch (Exception e) {
            // Any failure while building or sending the consent request falls straight through to
            // the interstitial load, so the ad flow continues without a consent update.
            loadInterstitialAd();
        }
    }

    /**
     * On a client that is not ready, this reports NOT_CONNECTED with event code 2. If scheduling
     * fails, it reports the client's current result with code 25. Both failure paths log an event
     * and call the callbacks (tag 9) synchronously with that result and null; a scheduled query
     * instead answers later.
     */
    public final void queryActivePurchases() {
        BillingClient client = this.billingClient;
        CompraInicialCallbacks callbacks = new CompraInicialCallbacks(this, 9);
        j_2 result;
        int code;
        if (!client.isReady()) {
            result = BillingResults.NOT_CONNECTED;
            code = 2;
        } else {
            // Query runs in the background with a 30 s timeout; null means it could not be scheduled
            if (client.executeAsync(new BillingRunnable(client, "subs", callbacks, 2), 30000L, new DispatchRunnable(2, client, callbacks), client.callbackHandler()) != null) {
                return;
            }
            result = client.currentResult();
            code = 25;
        }
        client.logEvent(BillingEvents.create(code, 11, result));
        callbacks.c(result, null);
    }

    /**
     * Cases: state 2, which Play Billing defines as pending, sets "compra_pendente" and posts
     * runnable 1. State 1 (purchased) and not yet acknowledged goes to the final branch and sends
     * an acknowledgement. State 1 and already acknowledged clears the pending flag, sets the
     * premium flags and posts runnable 2. Any other state does nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 2) {
            this.preferences.writeFlag("compra_pendente", true);
            runOnUiThread(new CompraInicialRunnable(this, 1));
        } else if (purchase.getPurchaseState() != 1 || purchase.isAcknowledged()) {
            if (purchase.getPurchaseState() == 1) {
                // Any open pending dialog is closed before the flags change, so it does not stay
                // on screen over the unlocked state.
                if (this.pendingDialog != null && this.pendingDialog.isShowing()) {
                    this.pendingDialog.dismiss();
                }
                this.preferences.writeFlag("compra_pendente", false);
                this.preferences.writeFlag("premium_recuperado", true);
                this.preferences.writeFlag("premium", true);
                this.preferences.writeFlag("assinatura_ativa", true);
                this.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                runOnUiThread(new CompraInicialRunnable(this, 2));
            }
        } else {
            if (this.pendingDialog != null && this.pendingDialog.isShowing()) {
                this.pendingDialog.dismiss();
            }
            String token = purchase.getPurchaseToken();
            // The pending dialog has already been dismissed when a missing token throws here.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            a_2 request = new a_2();
            request.J = token;
            // The acknowledgement result goes to callbacks tag 8. The flags are set only on a
            // later pass, once the purchase reports acknowledged.
            this.billingClient.acknowledgePurchase(request, new CompraInicialCallbacks(this, 8));
        }
    }

    /**
     * Kept in pendingDialog so handlePurchase can dismiss it once the purchase completes. The
     * dialog can't be cancelled, so its single button (listener tag 2) is the only way out.
     */
    public final void showPendingPurchaseDialog(Context context) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setTitle(2132017272);
        AlertParams dialogParams = dialogBuilder.params;
        dialogParams.cancelable = false;
        dialogParams.message = dialogParams.context.getText(2132017775);
        dialogBuilder.setPositiveButton(2132017851, new PurchaseDialogListener(this, 2));
        this.pendingDialog = dialogBuilder.create();
        this.pendingDialog.show();
    }

    public final void showPurchaseMessage() {
        // Posted to the UI thread, so it may be called from billing or ad callbacks.
        runOnUiThread(new CompraInicialRunnable(this, 5));
    }

    /**
     * super.onBackPressed is never called, so back never simply closes this screen. In-app
     * launches only post runnable 5. Otherwise a first-init non-premium user goes to
     * PromocaoActivity. Everyone else gets the non-cancelable two-button dialog, and with the
     * pending flag set the pending dialog is shown as well.
     */
    @Override
    public final void onBackPressed() {
        if (this.origin.equals("in_app")) {
            showPurchaseMessage();
        } else {
            if (this.preferences.readFlag("compra_pendente")) {
                showPendingPurchaseDialog(this);
            } else if (this.preferences.readFlag("primeira_init") && !this.preferences.readFlag("premium")) {
                startActivity(new Intent(this, PromocaoActivity.class));
                finish();
                return;
            }

            DialogBuilder dialogPatrocinio = new DialogBuilder(this);
            String titulo = getString(2132017277);
            AlertParams dialogParams = dialogPatrocinio.params;
            dialogParams.title = titulo;
            dialogParams.cancelable = false;
            String positivo = getString(2132017869);
            PurchaseDialogListener positiveListener = new PurchaseDialogListener(this, 3);
            dialogParams.positiveText = positivo;
            dialogParams.positiveListener = positiveListener;
            String negativo = getString(2132017648);
            PurchaseDialogListener negativeListener = new PurchaseDialogListener(this, 4);
            dialogParams.negativeText = negativo;
            dialogParams.negativeListener = negativeListener;
            dialogPatrocinio.create().show();
        }
    }
}
