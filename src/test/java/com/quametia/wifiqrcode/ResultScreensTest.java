/*
 * Robolectric tests for the three result screens, each opened from the Intent the app itself
 * builds. Scanned text goes through MessageUtils.parseResult; a created code goes through
 * MainActivity.lastBitmap plus a title extra; a saved barcode goes through
 * CriarQRCodeActivity.onItemClicked. Tests click views and read the effects from shadows: toasts,
 * the clipboard, started activities and the Intent inside a chooser. Tests that expect a dialog on
 * back call openedTwice before opening the screen; the first part of the text back test skips it
 * to show that back then closes at once.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.clip;
import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.shared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import startup.AppInitializer;
import utils.MessageUtils;

/** The result screens of a scanned network, a scanned text and a created code. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    /**
     * The application context used to parse scans and build Intents, outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the screen the app's Intent names. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // buildActivity creates `type` whatever component the Intent names, so without this check
        // a scan routed to the wrong screen would still pass.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen of a scanned text, from the Intent the app builds for it (MainActivity.handleScanResult). */
    private <T extends Activity> T scanned(Class<T> type, String text) {
        // The screen is built from the Intent carried by the parse result, so routing and extras
        // are exactly what the app produces.
        return open(type, MessageUtils.parseResult(context, text).getIntent());
    }

    /** The screen CriarQRCodeActivity opens after generating a code (its image in MainActivity.lastBitmap). */
    private ResultadoCriacaoQRCode created() {
        // The result screen reads its image from the static MainActivity.lastBitmap, so the image
        // must be set before the activity is built.
        MainActivity.lastBitmap = MessageUtils.createQrBitmap("https://example.org");
        return open(ResultadoCriacaoQRCode.class, new Intent(context, ResultadoCriacaoQRCode.class).putExtra("titulo", "Site"));
    }

    /** The rating and donation dialogs show once the app has been opened twice. */
    private void openedTwice() {
        AppInitializer.initialize(context);
        AppInitializer.initialize(context);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertSharesTheApp(Activity activity) {
        // shared consumes the next started activity, so each call must follow its own click.
        String text = shared(activity).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the store link built from this activity's own package name.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    /** The chooser's image: a PNG the receiving app may read through its content Uri. */
    private static void assertSharesAPng(Activity activity) throws Exception {
        Intent send = shared(activity);
        assertEquals("image/png", send.getType());
        // The image travels as EXTRA_STREAM with a content Uri, and the read-grant flag must be
        // set so another app can open it.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the activity's own ContentResolver shows the Uri resolves; only the
        // first eight bytes are read, and the first four must be the PNG signature, decoded one
        // char per byte via ISO-8859-1.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            byte[] head = new byte[8];
            assertEquals(8, in.read(head));
            assertEquals("\u0089PNG", new String(head, 0, 4, "ISO-8859-1"));
        }
    }

    @Test
    public void scannedNetworkIsShownCopiedAndShared() {
        // Escaped ';' and ':' belong to the SSID and password.
        ResultadoRedeWifi screen = scanned(ResultadoRedeWifi.class, "WIFI:T:WPA;S:Casa\\;2;P:se\\:nha;;");
        // The backslashes are gone in the shown values: the SSID reads Casa;2 and the password
        // reads se:nha.
        assertEquals("Casa;2", text(screen, R.id.ssid_text));
        assertEquals("se:nha", text(screen, R.id.senha_text));
        assertEquals("WPA", text(screen, R.id.criptografia_text));
        // The scan has no H field, so the hidden-network row is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_ssid_hidden).getVisibility());

        // The copy icon puts the password on the clipboard and shows the copied toast; the SSID
        // icon then replaces the clip with the SSID.
        screen.findViewById(R.id.senha_copy_icon).performClick();
        assertEquals(screen.getString(R.string.text_copiado), ShadowToast.getTextOfLatestToast());
        assertEquals("se:nha", clip(screen));
        screen.findViewById(R.id.ssid_copy_icon).performClick();
        assertEquals("Casa;2", clip(screen));
        // layout_share copies both fields, btn_compartilhar sends both through a chooser, and
        // layout_click_action shares the app link.
        screen.findViewById(R.id.layout_share).performClick();
        assertTrue(clip(screen).contains("Casa;2") && clip(screen).contains("se:nha"));
        screen.findViewById(R.id.btn_compartilhar).performClick();
        String network = shared(screen).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(network, network.contains("Casa;2") && network.contains("se:nha"));
        screen.findViewById(R.id.layout_click_action).performClick();
        assertSharesTheApp(screen);
        screen.findViewById(R.id.text_promocao).performClick();
        Intent promo = shadowOf(screen).getNextStartedActivity();
        assertEquals(PromocaoActivity.class.getName(), promo.getComponent().getClassName());
        // The promotion screen learns its source from the "tipo" extra.
        assertEquals("resultado_wifi", promo.getStringExtra("tipo"));
    }

    @Test
    public void hiddenOpenNetworkShowsItsFlagAndPlaceholders() {
        // An empty S and H:true show placeholders for the missing name and password, hide the
        // encryption row and show the hidden flag.
        ResultadoRedeWifi screen = scanned(ResultadoRedeWifi.class, "WIFI:S:;H:true;;");
        assertEquals(screen.getString(R.string.label_sem_rede), text(screen, R.id.ssid_text));
        assertEquals(screen.getString(R.string.label_sem_senha), text(screen, R.id.senha_text));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_criptografia).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_ssid_hidden).getVisibility());
        assertEquals(screen.getString(R.string.label_rede_escondida), text(screen, R.id.ssid_hidden_text));
    }

    @Test
    public void wifiBackOpensThePromotionThenTheDonationDialogOnceThenCloses() {
        openedTwice();
        // The count of results opened that MainActivity.handleScanResult keeps.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("contador_resultado_wifi", 1).commit();
        // With the counter at 1, back presses go in order: the first opens the promotion, the
        // second shows the donation dialog, and only the third finishes.
        ResultadoRedeWifi screen = scanned(ResultadoRedeWifi.class, "WIFI:T:WPA;S:Casa;P:senha123;;");
        screen.onBackPressed();
        Intent promo = shadowOf(screen).getNextStartedActivity();
        assertEquals("resultado_wifi", promo.getStringExtra("tipo"));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.contribua_com_o_app), shadowOf(dialog).getTitle().toString());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scannedTextIsShownCopiedSearchedAndShared() throws Exception {
        ResultadoQRCode screen = scanned(ResultadoQRCode.class, "olá mundo");
        assertEquals("olá mundo", text(screen, R.id.result_text));
        // Here save_layout is the view that copies and copy_layout is the one that opens a web
        // search.
        screen.findViewById(R.id.save_layout).performClick();
        assertEquals(screen.getString(R.string.text_copiado), ShadowToast.getTextOfLatestToast());
        assertEquals("olá mundo", clip(screen));
        screen.findViewById(R.id.copy_layout).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The query is percent-encoded UTF-8: á becomes %C3%A1 and the space %20, not '+'.
        assertEquals("https://www.google.com/search?q=ol%C3%A1%20mundo", search.getDataString());

        // The share button opens a card with two choices: share_2 dismisses it and shares the
        // text, share_1 shares the code as a PNG.
        screen.findViewById(R.id.btn_compartilhar).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.share_2).performClick();
        assertFalse(card.isShowing());
        assertEquals("olá mundo", shared(screen).getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.btn_compartilhar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_1).performClick();
        assertSharesAPng(screen);

        screen.findViewById(R.id.btn_compartilhar_app).performClick();
        assertSharesTheApp(screen);
    }

    @Test
    public void textBackOrUpShowsTheRatingDialogOnlyOnceAndOnlyWhenAllowed() {
        // Without openedTwice, back shows no dialog at all (none was ever recorded) and closes the
        // screen directly.
        ResultadoQRCode first = scanned(ResultadoQRCode.class, "olá mundo");
        first.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(first.isFinishing());

        openedTwice();
        ResultadoQRCode screen = scanned(ResultadoQRCode.class, "olá mundo");
        // The toolbar's up button is reached with find, which returns the first ImageButton in the
        // toolbar's tree.
        find(screen.findViewById(R.id.mToolbar), ImageButton.class).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Up shows the congratulation dialog instead of leaving; the back press after it finishes
        // the screen, so the dialog appears only once.
        assertEquals(screen.getString(R.string.lbl_Congrats), shadowOf(dialog).getTitle().toString());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void createdCodeIsShownAndSharedAsAPng() throws Exception {
        ResultadoCriacaoQRCode screen = created();
        // The "titulo" extra becomes the activity title; a QR code shows the image and hides the
        // barcode layout.
        assertEquals("Site", screen.getTitle().toString());
        assertEquals(View.VISIBLE, screen.qrImage.getVisibility());
        assertEquals(View.GONE, screen.barcodeLayout.getVisibility());
        screen.findViewById(R.id.btn_compartilhar).performClick();
        assertSharesAPng(screen);
        screen.findViewById(R.id.btn_compartilhar_app).performClick();
        assertSharesTheApp(screen);
    }

    @Test
    public void savedBarcodeShowsItsTextAndSharesTheBarcodeLayout() throws Exception {
        // A saved history item of type "Barcode", clicked in the creation screen, must start the
        // result screen with its content; that screen shows the barcode layout with the text
        // instead of the image, and sharing still yields a PNG.
        CriarQRCodeActivity create = Robolectric.buildActivity(CriarQRCodeActivity.class).setup().get();
        HistoricoQRCodeCriado item = new HistoricoQRCodeCriado();
        item.setTipo("Barcode");
        item.setConteudo("7891234567895");
        create.onItemClicked(item);
        ResultadoCriacaoQRCode screen = open(ResultadoCriacaoQRCode.class, shadowOf(create).getNextStartedActivity());
        assertEquals("7891234567895", screen.barcodeText.getText().toString());
        assertEquals(View.VISIBLE, screen.barcodeLayout.getVisibility());
        assertEquals(View.GONE, screen.qrImage.getVisibility());
        screen.findViewById(R.id.btn_compartilhar).performClick();
        assertSharesAPng(screen);
    }

    @Test
    public void createdBackRatingDialogTakesStarsOnceWhenAllowed() {
        openedTwice();
        ResultadoCriacaoQRCode screen = created();
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The RatingBar is found inside the dialog's window by type.
        RatingBar stars = find(dialog.getWindow().getDecorView(), RatingBar.class);
        stars.requestFocus();
        // A DPAD right on the focused RatingBar raises the rating by one step, as a user's change
        // would.
        stars.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Runs what the rating change posted; after that the dialog is dismissed while the
        // activity stays open, and the next back finishes it.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Depth-first, pre-order search: returns the view itself if it matches, otherwise the first
     * match among its children in index order. It returns null when nothing matches, and also when
     * `view` is null, since neither check passes.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
