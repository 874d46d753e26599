/*
 * Implements several unrelated roles; the owner's type decides which methods may be called. An
 * Activity owner serves the created-codes list callbacks, a GenericGF owner serves process, and an
 * Iterable owner serves get and contains. The one-argument constructor only keeps params for the
 * product-details query and leaves owner null. Calling a method of another role makes its cast
 * throw ClassCastException.
 */
package holders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import app.listeners.DeleteHistoryItemListener;
import app.listeners.DialogDismissListener;

import com.quametia.wifiqrcode.CriarQRCodeActivity;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.R;
import com.quametia.wifiqrcode.ResultadoCriacaoQRCode;

import ui.QrActionListener;
import components.RatingDismissListener;

/**
 * The decompiler's merged "kind" class. Each role does what its callers need:
 * <ul>
 * <li>{@code (Object owner, int kind)}, kind 3: the created-codes list listener of
 * HistoricoLeiturasActivity ({@code owner}): a row opens its code, the row's icon asks to delete
 * it; kind 4: the "later" listener of ResultadoCriacaoQRCode's rating dialog; kind 23 with a
 * ZXing GenericGF owner: the Reed-Solomon decoder of MultiPurposeHandler; a collection owner: a
 * camera quirk set ({@link #get}, {@link #contains}).</li>
 * <li>{@code (Object params)}: Play Billing's product-details query parameters, built from a
 * request builder ({@code params}).</li>
 * </ul>
 */
public class HistoryActivityHolder implements QrActionListener, RatingDismissListener {
    /** The activity (or field) the role works for. */
    public Object owner;
    /** The request builder of the product-details query role. */
    public Object params;
    /** Font-request role (DispatchRunnable kind 22): the fontrequest.FontCallback told of the loaded typeface, or null. */
    public Object fontCallback;

    public HistoryActivityHolder(Object owner, int kind) {
        this.owner = owner;
    }

    public HistoryActivityHolder(Object params) {
        this.params = params;
    }

    /** Kind 3: opens the created code in ResultadoCriacaoQRCode, as CriarQRCodeActivity does. */
    @Override
    public void onItemClicked(HistoricoQRCodeCriado item) {
        // owner must be an Activity here and in onItemIconClicked.
        Activity activity = (Activity) this.owner;
        // A null content is rejected before any Intent is built, with the same toast as a failed
        // QR encoding.
        if (item.getConteudo() == null) {
            Toast.makeText(activity, activity.getString(R.string.qrcode_invalido), Toast.LENGTH_LONG).show();
            return;
        }
        if ("Barcode".equals(item.getTipo())) {
            // The shared static lastBitmap is cleared so no earlier QR image stays in it; the
            // barcode travels as the "barcode" extra instead.
            MainActivity.lastBitmap = null;
            activity.startActivity(new Intent(activity, ResultadoCriacaoQRCode.class).putExtra("barcode", item.getConteudo()));
            return;
        }
        // The content is trimmed before encoding; a null bitmap is treated as content that could
        // not be encoded.
        Bitmap bitmap = CriarQRCodeActivity.generateQrBitmap(item.getConteudo().trim());
        if (bitmap == null) {
            Toast.makeText(activity, activity.getString(R.string.qrcode_invalido), Toast.LENGTH_LONG).show();
            return;
        }
        // The bitmap is passed through the static MainActivity.lastBitmap rather than the Intent,
        // so it must be set before startActivity.
        MainActivity.lastBitmap = bitmap;
        activity.startActivity(new Intent(activity, ResultadoCriacaoQRCode.class).putExtra("titulo", item.getTitulo()));
    }

    /** Kind 3: asks before deleting; "yes" runs DeleteHistoryItemListener's holder branch. */
    @Override
    public void onItemIconClicked(HistoricoQRCodeCriado item) {
        Activity activity = (Activity) this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.delete));
        builder.setMessage(activity.getString(R.string.are_you_want_to_delete));
        builder.setCancelable(true);
        // Labels and button roles are crossed. "no" is the positive button and only dismisses
        // (DialogDismissListener 2); "yes" is the negative button and deletes through
        // DeleteHistoryItemListener, which receives this holder and the item.
        builder.setPositiveButton(activity.getString(R.string.no), new DialogDismissListener(2));
        builder.setNegativeButton(activity.getString(R.string.yes), new DeleteHistoryItemListener(this, item, 2));
        builder.create().show();
    }

    /** Kind 4: "later" on the rating dialog; the dialog closes itself and the screen stays. */
    @Override
    public void n() {
    }

    /** Kind 23: corrects the codewords in place (twoS error-correction codewords), with ZXing. */
    public void process(int twoS, int[] codewords) throws ReedSolomonException {
        // Reed-Solomon corrects at most twoS / 2 unknown errors (5 for twoS 10); beyond that
        // decode throws ReedSolomonException.
        new ReedSolomonDecoder((GenericGF) this.owner).decode(codewords, twoS);
    }

    /** Quirk-set role: the held element that is an instance of the class, or null. */
    public Object get(Class type) {
        // The scan is linear and returns the first match in iteration order. With two quirks of
        // the same class, the later one is never returned.
        for (Object quirk : (Iterable) this.owner) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /** Quirk-set role: whether an element of the class is held. */
    public boolean contains(Class type) {
        // isInstance is false for null, so a null element never counts as held.
        return get(type) != null;
    }
}
