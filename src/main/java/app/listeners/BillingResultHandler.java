/*
 * Routes billing, camera-frame and barcode-scan callbacks into MainActivity from one class. The
 * action field matters only in onSuccess. Camera frames arrive in c and go to the activity's
 * barcode scanner, and the decoded list comes back to onSuccess, which passes barcode text to
 * handleScanResult. On the billing side, d starts a purchase flow for the first product returned,
 * and a passes each updated purchase to handlePurchase. b sets the preference flags
 * compra_pendente, compra_pendente_acknowledge and premium from a billing result code.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.camera.core.Analyzer;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageProxyCloser;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

public final class BillingResultHandler implements B1.r_2, OnSuccessListener, B1.p_2, OnFailureListener, Analyzer, B1.b {
    public final MainActivity activity;
    /**
     * Selects the branch in onSuccess: 1 drops short numeric codes, and any other value passes
     * every barcode through; the other callbacks ignore it.
     */
    public final int action;

    public BillingResultHandler(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void a(B1.j_2 result, List purchases) {
        Bitmap lastBitmap = MainActivity.lastBitmap;
        MainActivity activity = this.activity;
        activity.getClass();
        Log.i("BILLING - Main", "purchasesUpdatedListener " + result.a);
        int responseCode = result.a;
        // Purchases are processed only for a zero code with a non-null list; a zero code with a
        // null list falls through to the generic error log below.
        if (responseCode == 0 && purchases != null) {
            try {
                // Purchases go to handlePurchase in list order; an exception from one ends the
                // loop, so later purchases in the same list are skipped.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    activity.handlePurchase(purchase);
                }
            } catch (Exception e) {
            }
            return;
        }
        // For the code logged as item already owned, both pending flags are cleared and premium is
        // set directly, without calling handlePurchase.
        if (responseCode == 7) {
            Log.i("BILLING - Main", "onPurchasesUpdated: Item Already Owned");
            activity.preferences.writeFlag("compra_pendente", false);
            activity.preferences.writeFlag("compra_pendente_acknowledge", false);
            activity.preferences.writeFlag("premium", true);
            return;
        }
        // Code 1 is logged as a cancellation and any other code as an error; neither changes a
        // stored flag.
        Log.i("BILLING - Main", responseCode == 1 ? "onPurchasesUpdated: Purchase Canceled" : "onPurchasesUpdated: Error");
    }

    @Override
    public void b(B1.j_2 result) {
        Bitmap lastBitmap = MainActivity.lastBitmap;
        MainActivity activity = this.activity;
        activity.getClass();
        // On a zero code both pending flags are cleared and premium is set, then
        // MainActivityRunnable action 8 runs on the UI thread; 8 falls to that class's default
        // branch, which dismisses open dialogs and recreates the activity.
        if (result.a == 0) {
            activity.preferences.writeFlag("compra_pendente_acknowledge", false);
            activity.preferences.writeFlag("compra_pendente", false);
            activity.preferences.writeFlag("premium", true);
            activity.runOnUiThread(new MainActivityRunnable(activity, 8));
            return;
        }
        // On any other code only compra_pendente_acknowledge becomes true and compra_pendente
        // false; premium is left as it was.
        activity.preferences.writeFlag("compra_pendente_acknowledge", true);
        activity.preferences.writeFlag("compra_pendente", false);
    }

    @Override
    public void c(ImageProxy imageProxy) {
        Bitmap bitmap = MainActivity.lastBitmap;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();

        try {
            // A new handler with action 1 receives the decoded list, and an ImageProxyCloser is
            // the completion listener, which the Tasks API calls after success and after failure
            // alike.
            InputImage image = InputImage.b(imageProxy.K.w(), imageProxy.N.c());
            mainActivity.barcodeScanner.b(image)
                    .addOnSuccessListener(new BillingResultHandler(mainActivity, 1))
                    .addOnCompleteListener(new ImageProxyCloser(imageProxy, 1));

        } catch (Exception e) {
            // If wrapping or submitting the frame throws, no completion listener was registered,
            // so the frame must be closed here or CameraX stops delivering new frames to the
            // analyzer.
            imageProxy.close();
        }
    }

    @Override
    public void d(B1.j_2 result, ArrayList productList) {
        Bitmap lastBitmap = MainActivity.lastBitmap;
        MainActivity activity = this.activity;
        activity.getClass();
        Log.i("BILLING - Main", result.b);
        // Only the first product is used; an empty list just logs.
        if (!productList.isEmpty()) {
            B1.o_2 productDetails = (B1.o_2) productList.get(0);
            // The product is stored on the activity before the null check, so purchaseHelper can
            // end up null.
            activity.purchaseHelper = productDetails;
            if (productDetails != null) {
                // The product parameters go into a one-element list, which is copied into the flow
                // builder, and the built parameters are passed with the activity to
                // billingClient.d.
                ArrayList paramsList = new ArrayList();
                w1.d_2 productParams = new w1.d_2(7, false);
                productParams.W(activity.purchaseHelper);
                paramsList.add(productParams.j());
                w1.d_2 flowBuilder = B1.h_2.a();
                flowBuilder.K = new ArrayList<>(paramsList);
                B1.h_2 flowParams = flowBuilder.k();
                activity.billingClient.d(activity, flowParams);
                return;
            }
            return;
        }
        Log.i("BILLING - Main", "onProductDetailsResponse: No products");
    }

    @Override
    public void onFailure(Exception e) {
        Bitmap lastBitmap = MainActivity.lastBitmap;
        MainActivity activity = this.activity;
        activity.getClass();
        // A scan failure shows MainActivityRunnable action 2, a long toast, on the UI thread
        // before the exception is logged.
        activity.runOnUiThread(new MainActivityRunnable(activity, 2));
        Log.e("QR Code Error", "Falha ao processar QR Code", e);
    }

    @Override
    public void onSuccess(Object obj) {
        MainActivity activity = this.activity;
        int action = this.action;
        List list = (List) obj;
        switch (action) {
            case 1:
                Bitmap lastBitmap = MainActivity.lastBitmap;
                activity.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Barcode barcode = (Barcode) it.next();
                    String text = barcode.a.d();

                    // Short purely numeric codes are ignored
                    if (text != null && text.length() <= 10) {
                        try {
                            // Example: 12345 and -42 parse and are dropped; abc throws and is
                            // handled; 9999999999 is numeric but over the int range, so it throws
                            // and is handled as well.
                            Integer.parseInt(text);
                            System.out.println("debug leitura qrcode valida: leitura qr code é int");
                        } catch (Exception e) {
                            System.out.println("debug leitura qrcode valida: exception");
                            activity.handleScanResult(text);
                        }
                    } else if (text != null) {
                        // Text longer than ten characters is always handled, numeric or not; null
                        // text is skipped in this branch.
                        activity.handleScanResult(text);
                    }
                }
                break;
            // Any other action passes every barcode's text straight to handleScanResult, with no
            // null or length check.
            default:
                Bitmap lastBitmap2 = MainActivity.lastBitmap;
                activity.getClass();
                for (Barcode barcode : (List<Barcode>) list) {
                    activity.handleScanResult(barcode.a.d());
                }
                break;
        }
    }

}
