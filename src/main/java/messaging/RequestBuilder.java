/*
 * Acts as several unrelated callbacks in one class, each reading the single owner object it was
 * built with and casting it to the type its role needs. The billing setup callback drives
 * CompraInicialActivity's billing steps, the rating callback logs an analytics event through
 * ResultadoQRCode, and apply forwards to a CameraProviderTransform, while the products list only
 * carries query data. A callback whose owner is of another type fails with a ClassCastException,
 * so each instance must only be registered where its owner matches.
 */
package messaging;

import android.os.Bundle;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.ResultadoQRCode;

import java.util.List;
import java.util.function.Function;
import androidx.camera.lifecycle.CameraProviderTransform;

/**
 * The decompiler's merged "kind" class. Each kind does what its callers need:
 * <ul>
 * <li>kind 2: Play Billing's QueryProductDetailsParams.Builder; {@link #setProducts} takes the
 * products (billing.ProductParams) to ask for, and a holders.HistoryActivityHolder wraps it as the
 * query params.</li>
 * <li>kind 4: CompraInicialActivity's billing state listener: once billing is set up, it checks the
 * owned subscription (step 0) and asks for the subscription's price (step 2).</li>
 * <li>kind 5: ResultadoQRCode's rating-dialog listener: logs the stars given as an analytics event
 * "avaliado_N_estrelas", as MultiPurposeHandler.onRated does.</li>
 * <li>kind 6: CameraX's transform function that turns the CameraX instance into the
 * ProcessCameraProvider (the owner, a CameraProviderTransform).</li>
 * </ul>
 */
public final class RequestBuilder implements billing.BillingStateListener, events.ChangeListener, Function<Object, Object> {
    /**
     * Held untyped so one class can serve every role; each callback casts it to its own owner
     * type. It is null after the one-argument constructor, which suits only the products role.
     */
    public final Object owner;
    /** The products of the query (kind 2). */
    public List products;

    public RequestBuilder(int kind) {
        this(null, kind);
    }

    public RequestBuilder(Object owner, int kind) {
        this.owner = owner;
    }

    /**
     * Returns this so the call can be chained while the query is built.
     */
    public RequestBuilder setProducts(List products) {
        this.products = products;
        return this;
    }

    @Override
    public void onSetupFinished(B1.j_2 billingResult) {
        // Response code 0 is taken as success; on any other code neither step runs.
        if (billingResult.a == 0) {
            CompraInicialActivity activity = (CompraInicialActivity) this.owner;
            // Step 0 runs before step 2, so the owned subscription is checked before the price is
            // requested.
            activity.runBillingStep(0);
            activity.runBillingStep(2);
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onRated(float stars) {
        // Like MultiPurposeHandler.onRated: a failure while logging is swallowed.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "26");
            // The float is formatted as Java prints it, so 4 stars gives "avaliado_4.0_estrelas"
            // in both name and content type.
            bundle.putString("item_name", "avaliado_" + stars + "_estrelas");
            bundle.putString("content_type", "avaliado_" + stars + "_estrelas");
            ((ResultadoQRCode) this.owner).analytics.a(bundle);
        } catch (Exception ignored) {
        }
    }

    @Override
    public Object apply(Object cameraX) {
        return ((CameraProviderTransform) this.owner).apply(cameraX);
    }
}
