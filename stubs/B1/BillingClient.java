package B1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchRunnable;

import billing.BillingResults;
import billing.BillingStateListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import holders.HistoryActivityHolder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's BillingClient. There is no store here, so it answers as for a user
 * who has paid nothing: startConnection reports OK, purchase and history queries report no
 * purchases, product queries report no products, and a purchase flow ends with USER_CANCELED and
 * no purchases.
 * Only a test may hand it purchases, through {@link #addPurchase}; the queries then report them,
 * acknowledging one marks it acknowledged, and a purchase flow for its product delivers it.
 * Likewise only a test may put a product in the store ({@link #addProduct}); product queries then
 * report it, so the app can start a purchase flow for it.
 * Like the real client, every listener is called later on the main thread (posted to the main
 * Looper). The code calls isReady also as c(), queryPurchasesAsync as f, acknowledgePurchase as a,
 * and launchBillingFlow as d.
 */
public class BillingClient {
    /** Purchases handed over by tests: product type ("inapp" or "subs") to purchase. */
    private static final List<Map.Entry<String, Purchase>> PURCHASES = new ArrayList<>();
    /** Product details handed over by tests. */
    private static final List<o_2> PRODUCTS = new ArrayList<>();

    /** Holds the purchases-updated listener, as the real client's broadcast manager does. */
    public final BroadcastManager broadcastManager = new BroadcastManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public BillingClient(c3.ClientOptions pendingPurchases, Context context, r_2 purchasesUpdatedListener) {
        this(pendingPurchases, context);
        this.broadcastManager.listener = purchasesUpdatedListener;
    }

    /**
     * Both arguments are ignored. With this constructor no purchases-updated listener is held, so
     * a purchase flow started through d tells nobody how it ended.
     */
    public BillingClient(c3.ClientOptions pendingPurchases, Context context) {
    }

    /** For tests: the store now holds this purchase of a product of the given type. */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        PURCHASES.add(new AbstractMap.SimpleEntry<>(productType, purchase));
    }

    /** For tests: the store now sells this product (its details answer product queries). */
    public static synchronized void addProduct(o_2 productDetails) {
        PRODUCTS.add(productDetails);
    }

    /** For tests: forget every purchase and product handed over. */
    public static synchronized void clearPurchases() {
        PURCHASES.clear();
        PRODUCTS.clear();
    }

    private static synchronized ArrayList<o_2> products(List<?> asked) {
        ArrayList<o_2> found = new ArrayList<>();
        for (o_2 product : PRODUCTS) {
            for (Object item : asked) {
                billing.ProductParams params = (billing.ProductParams) item;
                if (product.productId.equals(params.productId) && product.productType.equals(params.productType)) {
                    found.add(product);
                }
            }
        }
        return found;
    }

    private static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<String, Purchase> entry : PURCHASES) {
            if (entry.getKey().equals(productType)) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    private static synchronized void acknowledge(String purchaseToken) {
        for (Map.Entry<String, Purchase> entry : PURCHASES) {
            Purchase purchase = entry.getValue();
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                entry.setValue(new Purchase(purchase.getProducts().get(0), purchase.getPurchaseState(), purchaseToken, true));
            }
        }
    }

    public boolean isReady() {
        return this.connected;
    }

    public final boolean c() {
        return isReady();
    }

    public void startConnection(BillingStateListener listener) {
        // Setup always succeeds on the next turn of the main loop, and this listener only ever
        // hears OK. Play Billing's connection to the store can fail or drop.
        this.handler.post(() -> {
            this.connected = true;
            listener.onSetupFinished(BillingResults.OK);
        });
    }

    public void endConnection() {
        // The client can connect again after this. In Play Billing, a client that has been ended
        // cannot be reused, and a new one must be built.
        this.connected = false;
    }

    /** The purchases of the params' product type (J) that tests handed over. */
    public void queryPurchasesAsync(a_2 params, q_2 listener) {
        List<Purchase> found = this.connected ? purchases(params.J) : new ArrayList<>();
        j_2 result = currentResult();
        this.handler.post(() -> listener.c(result, found));
    }

    public final void f(a_2 params, q_2 listener) {
        queryPurchasesAsync(params, listener);
    }

    /** Acknowledges the purchase whose token is the params' J. */
    public final void a(a_2 params, b listener) {
        if (this.connected) {
            acknowledge(params.J);
        }
        j_2 result = currentResult();
        this.handler.post(() -> listener.b(result));
    }

    public void acknowledgePurchase(a_2 params, b listener) {
        a(params, listener);
    }

    /** The asked products (params' request builder, messaging.RequestBuilder) that tests put in the store. */
    public void queryProductDetails(HistoryActivityHolder params, p_2 listener) {
        j_2 result = currentResult();
        ArrayList<o_2> found = this.connected ? products(((messaging.RequestBuilder) params.params).products) : new ArrayList<>();
        this.handler.post(() -> listener.d(result, found));
    }

    /**
     * launchBillingFlow: no purchase screen here. The purchases-updated listener gets the purchases
     * tests handed over for the flow's products, or USER_CANCELED and no list.
     */
    public final j_2 d(Activity activity, h_2 flowParams) {
        if (!this.connected) {
            return BillingResults.NOT_CONNECTED;
        }
        List<Purchase> bought = new ArrayList<>();
        for (e_2 product : flowParams.productDetailsParams) {
            for (Purchase purchase : purchases(product.productDetails.productType)) {
                if (purchase.getProducts().contains(product.productDetails.productId)) {
                    bought.add(purchase);
                }
            }
        }
        r_2 listener = this.broadcastManager.listener;
        if (listener != null) {
            this.handler.post(() -> {
                if (bought.isEmpty()) {
                    listener.a(BillingResults.USER_CANCELED, null);
                } else {
                    listener.a(BillingResults.OK, bought);
                }
            });
        }
        return BillingResults.OK;
    }

    /** The purchase history of a product type: a record for each purchase tests handed over. */
    public List<PurchaseHistoryRecord> purchaseHistory(String productType) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : purchases(productType)) {
            // Each record holds only productId and purchaseToken, and the list is given whether or
            // not the client is connected. Play Billing's history records also carry purchase time
            // and quantity.
            records.add(new PurchaseHistoryRecord("{\"productId\":" + JSONObject.quote(purchase.getProducts().get(0))
                    + ",\"purchaseToken\":" + JSONObject.quote(purchase.getPurchaseToken()) + "}"));
        }
        return records;
    }

    /**
     * Runs the task on the handler and returns its future; after timeoutMillis a watchdog
     * (DispatchRunnable kind 6) cancels it and runs onTimeout if it has not finished.
     */
    public Future executeAsync(Runnable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<Object> future = new FutureTask<>(task, null);
        handler.post(future);
        handler.postDelayed(new DispatchRunnable(6, future, onTimeout), timeoutMillis);
        return future;
    }

    public Handler callbackHandler() {
        return this.handler;
    }

    /** OK while connected, NOT_CONNECTED otherwise. */
    public j_2 currentResult() {
        return this.connected ? BillingResults.OK : BillingResults.NOT_CONNECTED;
    }

    /** Billing's own event log: events are dropped here. */
    public void logEvent(Object event) {
    }

    /** Stand-in for the real client's broadcast manager: holds the purchases-updated listener. */
    public static final class BroadcastManager {
        public r_2 listener;
    }
}
