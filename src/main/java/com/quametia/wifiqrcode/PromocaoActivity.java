/*
 * Runs a full-screen promotion that sells a premium in-app purchase through the BillingClient.
 * onCreate builds the client, starts its connection and wires the buy and close views to
 * PromoClickListener instances. Purchase updates reach purchaseListener, and the resume query
 * reaches a second PromoPurchaseListener; both lead into handlePurchase. handlePurchase keeps the
 * compra_pendente and premium flags in Preferences and uses the shared processingDialog that
 * showProcessingDialog creates. Back presses work in two steps, driven by exitRequested: the first
 * shows a confirmation dialog, the second leaves the screen.
 */
package com.quametia.wifiqrcode;

import B1.a_2;
import B1.BillingClient;
import billing.DialogBuilder;
import B1.o_2;

import app.listeners.PromoActivityRunnable;
import app.listeners.PromoClickListener;
import app.listeners.PromoDialogClickListener;
import app.listeners.PromoPurchaseCallback;
import app.listeners.PromoPurchaseListener;
import app.listeners.CompatHelper;
import app.listeners.Preferences;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import c3.ClientOptions;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import network.MultiPurposeHandler;

public class PromocaoActivity extends AppCompatActivity {
    /**
     * Shared by onCreate, the resume query, handlePurchase's acknowledgement and onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Handed to the BillingClient constructor for purchase updates; the integer tells it apart
     * from the code-3 instance used by onResume.
     */
    public final PromoPurchaseListener purchaseListener = new PromoPurchaseListener(this, 0);
    public static final int requestId = 0;
    /**
     * False until the first back press; once true, the next back press leaves instead of showing
     * the dialog again.
     */
    public boolean exitRequested;
    /**
     * Added verbatim to the end of the back-press message; with the default empty string the
     * message ends with the last resource string.
     */
    public String extra = "";
    /**
     * Lets onResume skip the query that would overlap onCreate's fresh connection; it is cleared
     * after every resume, so only the first one is skipped.
     */
    public boolean firstResume = true;
    public LinearLayout buyLayout;
    public o_2 productDetails;
    public Preferences preferences;
    public String source = "";
    public TextView titleView;
    public TextView priceText;
    public String price;
    /**
     * One dialog shared across calls: showProcessingDialog creates and shows it, and both
     * PURCHASED branches of handlePurchase dismiss it.
     */
    public AlertDialog processingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        titleView = (TextView) findViewById(R.id.tituloPromoText);
        priceText = (TextView) findViewById(R.id.textPreco);
        // The client is built only when it is missing or not ready. purchaseListener is final and
        // always set, so the constructor that takes the listener is the one that runs.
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
        // The connection starts asynchronously; its outcome goes to MultiPurposeHandler with code
        // 2, so isReady() may still be false during the first onResume.
        this.billingClient.startConnection(new MultiPurposeHandler(this, 2));
        preferences = new Preferences(this);
        source = "splash_promotion";
        buyLayout = (LinearLayout) findViewById(R.id.linearDestaque);
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.fade_pulse);
        buyLayout.startAnimation(pulse);
        // The same listener class serves the pulsing buy area (code 0) and the close icon (code
        // 1).
        buyLayout.setOnClickListener(new PromoClickListener(this, 0));
        ((ImageView) findViewById(R.id.imageCloseTop)).setOnClickListener(new PromoClickListener(this, 1));
        TextView disclaimerText = findViewById(R.id.textViewDisclaimer);
        disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        String disclaimerHtml = getString(R.string.disclaimer_text);
        // CompatHelper.fromHtml is used only from API 24 (N). On older devices the disclaimer and
        // its links are hidden rather than shown as raw HTML.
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
        if (!firstResume && preferences != null && !preferences.readFlag("premium") && billingClient != null && billingClient.isReady()) {
            a_2 request = new a_2();
            request.J = "inapp";
            billingClient.queryPurchasesAsync(request.build(), new PromoPurchaseListener(this, 3));
        }
        firstResume = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // endConnection is called only on a ready client; a connection that never finished setting
        // up is left alone.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public final void onBackPressed() {
        if (exitRequested) {
            // When opened with tipo equal to resultado_wifi, the screen just finishes and the
            // activity below it returns. For any other tipo, or none, MainActivity is started
            // before finishing.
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
        // Not cancelable, so back or an outside tap cannot close it; one of the two
        // PromoDialogClickListener buttons must be chosen.
        params.cancelable = false;
        params.message = mensagem;
        dialogBuilder.setPositiveButton(R.string.dlg_yes, new PromoDialogClickListener(this, 0));
        dialogBuilder.setNegativeButton(R.string.dlg_no, new PromoDialogClickListener(this, 1));
        dialogBuilder.create().show();
    }

    public final void handlePurchase(Purchase purchase) {
        // Set on every call and cleared only in the final branch, so a PENDING purchase or any
        // other state leaves compra_pendente true.
        preferences.writeFlag("compra_pendente", true);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            runOnUiThread(new PromoActivityRunnable(this, 0));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            if (processingDialog != null && processingDialog.isShowing()) processingDialog.dismiss();

            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            a_2 acknowledgeRequest = new a_2();
            acknowledgeRequest.J = purchaseToken;
            billingClient.acknowledgePurchase(acknowledgeRequest, new PromoPurchaseCallback(this, acknowledgeRequest, 0));

        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (processingDialog != null && processingDialog.isShowing()) processingDialog.dismiss();

            preferences.writeFlag("compra_pendente", false);
            // Premium is written only for a purchase that is PURCHASED and already acknowledged;
            // runOnUiThread then moves the follow-up runnable to the main thread.
            preferences.writeFlag("premium", true);
            runOnUiThread(new PromoActivityRunnable(this, 1));
        }
    }

    public final void showProcessingDialog(Context context) {
        // Returns early if the dialog is already showing, so repeated taps never stack a second
        // dialog over the first.
        if (processingDialog != null && processingDialog.isShowing()) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(context);
        AlertParams params = builder.params;
        params.cancelable = false;
        params.view = LayoutInflater.from(context).inflate(R.layout.loading_purchase_dialog, null);
        TextView message = params.view.findViewById(R.id.loadingMessage);
        message.setText(R.string.purchase_loading);

        processingDialog = builder.create();
        Window window = processingDialog.getWindow();
        if (window != null) {
            // The transparent background and wrap-content size leave only the inflated loading
            // layout visible, centred on screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        processingDialog.show();
    }
}
