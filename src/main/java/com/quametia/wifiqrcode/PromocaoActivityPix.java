/*
 * Runs the Pix variant of the premium promotion, with the same billing and purchase-flag flow as
 * the card screen. It adds a product-details lookup, a scroll listener, a tinted buy area and a
 * different processing message. onCreate builds the BillingClient and hands connection results to
 * PixBillingConnectionListener. queryLifetimeProduct asks for the premium_vitalicio in-app
 * product. Purchase updates and resume queries lead into handlePurchase, which keeps the
 * compra_pendente and premium flags in Preferences and shares processingDialog with
 * showProcessingDialog. Back handling works in two steps, driven by exitRequested.
 */
package com.quametia.wifiqrcode;

import holders.HistoryActivityHolder;

import B1.a_2;
import B1.BillingClient;
import billing.DialogBuilder;
import B1.o_2;

import app.listeners.CompatHelper;
import app.listeners.DialogDismissListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.PixActivityRunnable;
import app.listeners.PixClickListener;
import app.listeners.PixPurchaseCallback;
import app.listeners.PixPurchaseListener;
import app.listeners.ScrollEndListener;
import app.listeners.Preferences;

import collections.ListUtils;

import billing.PixBillingConnectionListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;

import c3.ClientOptions;

import messaging.RequestBuilder;

import w1.d_2;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.TintHelper;

public class PromocaoActivityPix extends AppCompatActivity {
    /**
     * Used without an isReady() check in queryLifetimeProduct and acknowledgePurchase, but guarded
     * by one in onResume and onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Serves as the purchase-updates listener with code 3; other PixPurchaseListener instances use
     * code 4 for the resume query and code 0 for product details.
     */
    public final PixPurchaseListener purchaseListener = new PixPurchaseListener(this, 3);
    public static final int requestId = 0;
    /**
     * Set by the first back press so that the second one exits.
     */
    public boolean exitRequested;
    public String extra = "";
    public boolean firstResume = true;
    public LinearLayout buyLayout;
    public o_2 productDetails;
    public Preferences preferences;
    public ScrollView scrollView;
    public String source = "";
    public TextView titleView;
    /**
     * Created lazily by showProcessingDialog and dismissed when handlePurchase sees a PURCHASED
     * state.
     */
    public AlertDialog processingDialog;
    public LinearLayout layoutInfo;
    public TextView textPrice;
    public String price;
    public ImageView iconImage;
    public boolean doneShown;
    public boolean endReached;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_pix);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        titleView = (TextView) findViewById(R.id.tituloPromoText);
        // The client is rebuilt only if it is absent or not ready; because purchaseListener is a
        // final, initialised field, the listener-taking constructor is always chosen.
        if (this.billingClient == null || !this.billingClient.isReady()) {
            ClientOptions clientOptions = new ClientOptions(4);
            if (this.purchaseListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else if (this.purchaseListener != null) {
                this.billingClient = new BillingClient(clientOptions, this, this.purchaseListener);
            } else {
                this.billingClient = new BillingClient(clientOptions, this);
            }
        }
        // The connection is asynchronous, and its result arrives at PixBillingConnectionListener
        // with code 5.
        this.billingClient.startConnection(new PixBillingConnectionListener(this, 5));
        preferences = new Preferences(this);
        source = "splash_promotion";

        Animation blink = AnimationUtils.loadAnimation(this, R.anim.fade_blink);
        ((ImageView) findViewById(R.id.textpayhint)).startAnimation(blink);

        buyLayout = (LinearLayout) findViewById(R.id.linearDestaque);
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.fade_pulse);
        buyLayout.startAnimation(pulse);
        // The pulsing buy area gets a background tint from colorPaymentGoogle before its click
        // listener (code 0) is attached.
        TintHelper.setBackgroundTintList(buyLayout, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPaymentGoogle)));
        buyLayout.setOnClickListener(new PixClickListener(this, 0));

        scrollView = findViewById(R.id.scrollViewCard);
        // setOnScrollChangeListener on a View needs API 23 (M); below that no ScrollEndListener is
        // attached and scrolling triggers nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new ScrollEndListener(this));
        }
        layoutInfo = findViewById(R.id.linearInfos);
        textPrice = findViewById(R.id.textPreco);
        // The second setText replaces the first, so the price view ends up showing
        // promo_msg_titulo.
        textPrice.setText(R.string.valor_compra_pix);
        textPrice.setText(R.string.promo_msg_titulo);
        iconImage = findViewById(R.id.imagePromo);
        iconImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cupom_de_desconto_cartoes));
        ((ImageView) findViewById(R.id.imageCloseTop)).setOnClickListener(new PixClickListener(this, 1));
        TextView disclaimerText = findViewById(R.id.textViewDisclaimer);
        disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        String disclaimerHtml = getString(R.string.disclaimer_text);
        // From API 24 the disclaimer is rendered from HTML with clickable links through
        // LinkMovementMethod; earlier versions hide the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disclaimerText.setText(CompatHelper.fromHtml(disclaimerHtml));
        } else {
            disclaimerText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-check owned purchases when returning to the screen, skipping the first resume
        if (!this.firstResume && this.preferences != null && !this.preferences.readFlag("premium")) {
            if (this.billingClient != null && this.billingClient.isReady()) {
                a_2 request = new a_2();
                request.J = "inapp";
                // Code 4 keeps the resume query's results apart from purchase updates handled by
                // the code-3 instance.
                billingClient.queryPurchasesAsync(request.build(), new PixPurchaseListener(this, 4));
            }
        }
        this.firstResume = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The connection is closed only if it reached the ready state.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public final void onBackPressed() {
        if (exitRequested) {
            // With tipo set to resultado_wifi the screen only finishes; in every other case
            // MainActivity is started first, then the screen finishes.
            if (!getIntent().hasExtra("tipo") || !getIntent().getStringExtra("tipo").equals("resultado_wifi")) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
            return;
        }
        exitRequested = true;
        String mensagem = this.getString(R.string.mais_info1) + "\n\n" +
                this.getString(R.string.mais_info2) +
                this.getString(R.string.mais_info3) + "\n\n" +
                this.getString(R.string.mais_info4) + "\n\n" +
                this.getString(2132017703) + extra;
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setTitle(R.string.dlg_titulo);
        AlertParams params = dialogBuilder.params;
        // Not cancelable, so the user must pick a button: positive goes to
        // DialogDismissListener(1), negative to ExitDialogClickListener(this, 1).
        params.cancelable = false;
        params.message = mensagem;
        dialogBuilder.setPositiveButton(R.string.dlg_yes, new DialogDismissListener(1));
        dialogBuilder.setNegativeButton(R.string.dlg_no, new ExitDialogClickListener(this, 1));
        dialogBuilder.create().show();
    }

    public final void handlePurchase(Purchase purchase) {
        // compra_pendente is set true before the state is inspected and cleared only when an
        // acknowledged purchase is confirmed, so PENDING and other states keep it set.
        preferences.writeFlag("compra_pendente", true);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            runOnUiThread(new PixActivityRunnable(this, 1));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            if (processingDialog != null && processingDialog.isShowing()) processingDialog.dismiss();

            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                // A missing token throws out of handlePurchase, so nothing is acknowledged and
                // compra_pendente stays true.
                throw new IllegalArgumentException("Purchase token must be set");
            }
            a_2 acknowledgeRequest = new a_2();
            acknowledgeRequest.J = purchaseToken;
            billingClient.acknowledgePurchase(acknowledgeRequest, new PixPurchaseCallback(this, acknowledgeRequest, 0));

        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (processingDialog != null && processingDialog.isShowing()) processingDialog.dismiss();

            preferences.writeFlag("compra_pendente", false);
            // Premium is granted only for a purchased, already acknowledged purchase;
            // PixActivityRunnable code 2 then runs on the main thread.
            preferences.writeFlag("premium", true);
            runOnUiThread(new PixActivityRunnable(this, 2));
        }
    }


    /**
     * Builds a one-product query and passes it to queryProductDetails, with PixPurchaseListener
     * code 0 receiving the results.
     */
    public final void queryLifetimeProduct() {
        RequestBuilder request = new RequestBuilder(2);
        d_2 productParams = new d_2(8, false);
        // premium_vitalicio with type inapp names the single product whose details are requested.
        productParams.K = "premium_vitalicio";
        productParams.L = "inapp";
        request.setProducts(ListUtils.of(productParams.l()));
        HistoryActivityHolder queryParams = new HistoryActivityHolder(request);

        billingClient.queryProductDetails(queryParams, new PixPurchaseListener(this, 0));
    }

    public final void showProcessingDialog(Context context) {
        // An existing visible dialog is reused; a dismissed or never-created one is replaced by a
        // fresh instance below.
        if (processingDialog != null && processingDialog.isShowing()) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(context);
        AlertParams params = builder.params;
        params.cancelable = false;
        params.view = LayoutInflater.from(context).inflate(R.layout.loading_purchase_dialog, null);
        TextView message = params.view.findViewById(R.id.loadingMessage);
        // purchase_pix_loading is the only difference from the card screen's processing dialog.
        message.setText(R.string.purchase_pix_loading);

        processingDialog = builder.create();
        Window window = processingDialog.getWindow();
        if (window != null) {
            // A transparent window background with wrap-content size shows only the inflated
            // loading layout, centred; the dialog is not cancelable, so it stays up until
            // handlePurchase dismisses it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        processingDialog.show();
    }
}
