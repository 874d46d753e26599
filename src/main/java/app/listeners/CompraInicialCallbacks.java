/*
 * Gathers the billing and consent callbacks of the purchase screen into one class, with kind
 * choosing the behaviour where an interface method is shared. Billing answers land in a, b, c and
 * d. These log the result code, update purchase flags through the activity's preferences and post
 * UI work to CompraInicialRunnable on the main thread. The consent methods form a chain: an info
 * update leads to a form load, and a loaded form is shown only for status 2. Every dead end calls
 * loadInterstitialAd. All state lives in the activity.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.quametia.wifiqrcode.CompraInicialActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.OnConsentFormLoadFailureListener;
import com.google.android.ump.OnConsentFormLoadSuccessListener;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

public final class CompraInicialCallbacks implements B1.p_2, OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener, B1.b, OnConsentFormLoadSuccessListener, OnConsentFormLoadFailureListener, B1.r_2 {
    // Selects which billing or consent callback this instance serves.
    public final int kind;
    /**
     * Owner of all state these callbacks change. Several instances built for the same activity
     * write the same flags and fields.
     */
    public final CompraInicialActivity activity;

    public CompraInicialCallbacks(CompraInicialActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The purchase-update handler does not look at kind. Code 0 with a list passes each purchase
     * to handlePurchase. An exception from one purchase ends the loop for the rest without
     * logging.
     */
    @Override
    public void a(B1.j_2 billingResult, List list) {
        int i = CompraInicialActivity.initialPurchaseState;
        CompraInicialActivity activity = this.activity;
        Log.i("BILLING - Main", "purchasesUpdatedListener " + billingResult.a);
        int responseCode = billingResult.a;
        // A null list with code 0 falls through to the last else and is logged as an error, not as
        // cancelled.
        if (responseCode == 0 && list != null) {
            try {
                for (Purchase purchase : (List<Purchase>) list) {
                    activity.handlePurchase(purchase);
                }
            } catch (Exception e) {
            }
        } else if (responseCode == 7) {
            Log.i("BILLING - Main", "onPurchasesUpdated: Item Already Owned");
            // The log labels code 7 as already owned. The user is marked premium with an active
            // subscription, and the opening purchase screen is marked as shown so it is not
            // offered again.
            activity.preferences.writeFlag("compra_pendente", false);
            activity.preferences.writeFlag("premium", true);
            activity.preferences.writeFlag("assinatura_ativa", true);
            activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
            // Runnable kind 6 has no case of its own, so its default branch opens MainActivity and
            // finishes this screen.
            activity.runOnUiThread(new CompraInicialRunnable(activity, 6));
        } else {
            Log.i("BILLING - Main", responseCode == 1 ? "onPurchasesUpdated: Purchase Canceled" : "onPurchasesUpdated: Error");
        }
    }

    @Override
    public void b(B1.j_2 billingResult) {
        CompraInicialActivity activity = this.activity;
        switch (kind) {
            case 4: {
                int i = CompraInicialActivity.initialPurchaseState;
                int responseCode = billingResult.a;
                // Codes 0 and 7 both count as success. On any other code the premium flags are
                // cleared only while consentRequired is still false. So once an earlier success
                // has set it, a later failure leaves premium in place.
                if (responseCode != 7 && responseCode != 0) {
                    if (!activity.consentRequired) {
                        Log.i("BILLING - Main", "Acknowledge fail");
                        activity.preferences.writeFlag("premium", false);
                        activity.preferences.writeFlag("assinatura_ativa", false);
                    }
                } else {
                    activity.preferences.writeFlag("compra_pendente", false);
                    // Setting consentRequired here is what shields the premium flags from later
                    // failures in this method.
                    activity.consentRequired = true;
                    Log.i("BILLING - Main", "Acknowledge ok");
                    activity.preferences.writeFlag("premium", true);
                    activity.preferences.writeFlag("assinatura_ativa", true);
                    activity.preferences.writeFlag("premium_recuperado", true);
                }
                return;
            }
            case 8: {
                int i = CompraInicialActivity.initialPurchaseState;
                // Any code but 0 changes nothing. On success every premium flag is set, then
                // runnable kind 3 opens MainActivity.
                if (billingResult.a == 0) {
                    activity.preferences.writeFlag("compra_pendente", false);
                    activity.preferences.writeFlag("premium_recuperado", true);
                    activity.preferences.writeFlag("premium", true);
                    activity.preferences.writeFlag("assinatura_ativa", true);
                    activity.preferences.writeFlag("mostrou_tela_compra_abertura", true);
                    activity.runOnUiThread(new CompraInicialRunnable(activity, 3));
                }
                return;
            }
            default: {
                // The rule matches kind 4 but also sets e_assinatura. The subscription check in
                // PurchaseQueryListener passes its own listener to this path.
                int i = CompraInicialActivity.initialPurchaseState;
                int responseCode = billingResult.a;
                if (responseCode != 7 && responseCode != 0) {
                    if (!activity.consentRequired) {
                        Log.i("BILLING - Main", "Acknowledge fail");
                        activity.preferences.writeFlag("premium", false);
                        activity.preferences.writeFlag("assinatura_ativa", false);
                    }
                } else {
                    activity.preferences.writeFlag("compra_pendente", false);
                    activity.consentRequired = true;
                    Log.i("BILLING - Main", "Acknowledge ok");
                    activity.preferences.writeFlag("premium", true);
                    activity.preferences.writeFlag("assinatura_ativa", true);
                    activity.preferences.writeFlag("premium_recuperado", true);
                    activity.preferences.writeFlag("e_assinatura", true);
                }
                return;
            }
        }
    }

    /**
     * Scans purchase history only on code 0 with a non-null list. Each record's a field is parsed
     * as JSON. The first record whose productId is subs_pro_34_sem runs runnable kind 4 and ends
     * the scan. Records that fail to parse are skipped, and no match changes nothing.
     */
    public void c(B1.j_2 billingResult, List purchaseHistoryRecordList) {
        int i = CompraInicialActivity.initialPurchaseState;
        CompraInicialActivity activity = this.activity;
        if (billingResult.a == 0 && purchaseHistoryRecordList != null) {
            for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) purchaseHistoryRecordList) {
                try {
                    if (new JSONObject(record.a).getString("productId").equals("subs_pro_34_sem")) {
                        activity.runOnUiThread(new CompraInicialRunnable(activity, 4));
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void d(B1.j_2 billingResult, ArrayList arrayList) {
        CompraInicialActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = CompraInicialActivity.initialPurchaseState;
                Log.i("BILLING - Main", billingResult.b);
                // Only the first product is used, and an empty list only logs. Storing it in
                // paymentHelper lets the runnables and later steps read the same product.
                if (!arrayList.isEmpty()) {
                    activity.paymentHelper = (B1.o_2) arrayList.get(0);
                    w1.d_2 flowParamsBuilder = B1.h_2.a();
                    w1.d_2 productParamsBuilder = new w1.d_2(7, false);
                    productParamsBuilder.W(activity.paymentHelper);
                    // The offer token comes from the first entry of the product's h list. An empty
                    // or null token throws IllegalArgumentException, which is not caught here, so
                    // no flow starts.
                    String offerToken = ((B1.n_2) activity.paymentHelper.h.get(0)).a;
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.L = offerToken;
                    B1.e_2 productParams = productParamsBuilder.j();
                    int listInit = collections.ProductList.MARKER;
                    // The single product's parameters are wrapped in a one-element list and copied
                    // into an ArrayList for the flow builder's K field.
                    collections.SingleProductList productParamsList = new collections.SingleProductList(productParams);
                    flowParamsBuilder.K = new ArrayList<>(productParamsList);
                    B1.h_2 flowParams = flowParamsBuilder.k();
                    // Starts the purchase flow with this activity as host.
                    activity.billingClient.d(activity, flowParams);
                } else {
                    Log.i("BILLING - Main", "onProductDetailsResponse: No products");
                }
                return;
            }
            default: {
                int i = CompraInicialActivity.initialPurchaseState;
                Log.i("BILLING - Main", billingResult.b);
                if (!arrayList.isEmpty()) {
                    activity.paymentHelper = (B1.o_2) arrayList.get(0);
                    Log.i("BILLING - Main", "achei produto verificar preco");
                    try {
                        // Runnable kind 0 reads the price from paymentHelper itself, so it does
                        // not depend on pendingSku being assigned first.
                        activity.runOnUiThread(new CompraInicialRunnable(activity, 0));
                        // The price is the last element of the first offer's b.K list; with three
                        // entries the index is 3 - 1 = 2. An empty K list gives index -1, the get
                        // throws, and the catch skips queryActivePurchases.
                        activity.pendingSku = ((B1.m_2) ((ArrayList) ((B1.n_2) activity.paymentHelper.h.get(0)).b.K).get(((ArrayList) ((B1.n_2) activity.paymentHelper.h.get(0)).b.K).size() - 1)).a;
                        activity.queryActivePurchases();
                    } catch (Exception e) {
                    }
                } else {
                    Log.i("BILLING - Main", "onProductDetailsResponse: No products");
                }
                return;
            }
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        int i = CompraInicialActivity.initialPurchaseState;
        // A form that fails to load still leads to the interstitial, so the ad path continues
        // without consent UI.
        activity.loadInterstitialAd();
        System.out.println("CONSENT: FORMLOAD FAILURE");
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int i = CompraInicialActivity.initialPurchaseState;
        PrintStream printStream = System.out;
        CompraInicialActivity activity = this.activity;
        printStream.println("CONSENT: FORMLOAD SUCESS " + activity.consentInformation.getConsentStatus());
        // Status 2, which the log prints as required, shows the form, and ConsentShowCallback kind
        // 0 loads it again on dismissal. If the status is still 2 then, the form is shown again;
        // any other status goes to the interstitial.
        if (activity.consentInformation.getConsentStatus() == 2) {
            printStream.println("CONSENT: REQUIRED");
            consentForm.show(activity, new ConsentShowCallback(activity, 0));
        } else {
            activity.loadInterstitialAd();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        int i = CompraInicialActivity.initialPurchaseState;
        CompraInicialActivity activity = this.activity;
        System.out.println("CONSENT: INFOUPDATEFAILURE " + formError.a);
        // formError.a is only printed, and the ad still loads.
        activity.loadInterstitialAd();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        CompraInicialActivity activity = this.activity;
        // Both instances are of this class, so the load outcome returns to the two form-load
        // methods above. Their kinds, 5 and 6, do not matter there, because the consent methods
        // never read kind.
        if (activity.consentInformation.isConsentFormAvailable()) {
            CompraInicialCallbacks successCallback = new CompraInicialCallbacks(activity, 5);
            CompraInicialCallbacks failureCallback = new CompraInicialCallbacks(activity, 6);
            zza.zza(activity).zzc().zzb(successCallback, failureCallback);
        } else {
            System.out.println("CONSENT: consent nao disponivel " + activity.consentInformation.getConsentStatus());
            activity.loadInterstitialAd();
        }
    }
}
