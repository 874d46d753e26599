/*
 * Drives CriarQRCodeActivity under Robolectric. Each test fills the fields of one QR kind, clicks
 * generate and decodes the bitmap the activity leaves in MainActivity.lastBitmap with the ZXing
 * QRCodeReader, so the exact payload text is compared. The generate helper also checks that
 * ResultadoCriacaoQRCode is started with the typed title. Saved HistoricoQRCodeCriado records are
 * read back with RecordBase.listAll. Steps that need a dialog (the kind list, the date picker, the
 * delete confirm) must click the view that shows the dialog before touching it or calling press.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.Entidades.TipoQRCode;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import persistence.RecordBase;

/** The generator screen (kinds, generation of each kind, its created-codes list, QR/Barcode). */
@RunWith(RobolectricTestRunner.class)
public class CriarQRCodeActivityTest {
    /**
     * Set before every test by open(). theCreatedListShowsNewestFirstOpensAndDeletesAfterYes
     * replaces it with a second start() so that records saved after the first launch appear in its
     * list.
     */
    private CriarQRCodeActivity activity;

    @Before
    public void open() {
        activity = start();
    }

    /**
     * setup() runs create, start and resume, so the views and the created-codes list already exist
     * when a test reads them.
     */
    private static CriarQRCodeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CriarQRCodeActivity.class);
        return Robolectric.buildActivity(CriarQRCodeActivity.class, intent).setup().get();
    }

    /**
     * Copies the pixels into an int array with stride w and passes them through RGBLuminanceSource
     * and HybridBinarizer to QRCodeReader. The reader throws when it finds no QR code, so a
     * missing or unreadable image fails the test. HistoryScreensTest uses this method too.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private void kind(String code) {
        // The code string is given as both of the first two constructor arguments with a fixed
        // drawable. The tests rely only on showTypeFields reacting to that code.
        activity.showTypeFields(new TipoQRCode(code, code, R.drawable.ic_text_qr));
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Clicks generate with a title; returns the decoded content of the image it made. */
    private String generate(String title) throws Exception {
        // Clearing the bitmap first means a click that renders nothing makes decode fail on null.
        // Without it, decode could read the previous kind's image.
        MainActivity.lastBitmap = null;
        type(activity.titleInput, title);
        activity.generateButton.performClick();
        // getNextStartedActivity takes the intent off the queue, so each generate sees only the
        // activity that its own click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultadoCriacaoQRCode.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("titulo"));
        return decode(MainActivity.lastBitmap);
    }

    private void pickDate(View field, int year, int month, int day) {
        // The dialog's month is zero-based, so (2025, 0, 31) is 31 January. idle() runs posted
        // work so the date is in the field before the next step.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theTypeButtonListsThirteenKindsAndARowShowsItsFields() {
        // The Wi-Fi panel is visible at launch, before any kind has been chosen.
        assertEquals(View.VISIBLE, activity.wifiPanel.getVisibility());
        activity.findViewById(R.id.tipo_qrcode_onclick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup rows = activity.cacheList;
        // The dialog fills cacheList with thirteen rows, and the fourth row (index 3) must carry
        // the e-mail label.
        assertEquals(13, rows.getChildCount());
        View emailRow = rows.getChildAt(3);
        assertEquals(activity.getString(R.string.qr_tipo_email), ((TextView) emailRow.findViewById(R.id.txt_nome_tipo)).getText().toString());
        // A row click dismisses the dialog, sets the title to the kind's label, shows that kind's
        // panel and hides both the Wi-Fi panel and the single main input.
        emailRow.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.qr_tipo_email), activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.emailPanel.getVisibility());
        assertEquals(View.GONE, activity.wifiPanel.getVisibility());
        assertEquals(View.GONE, activity.mainInput.getVisibility());
    }

    @Test
    public void everyKindGeneratesItsPayloadSavesItAndOpensTheResult() throws Exception {
        // "link" stands for the kinds whose text is taken as typed (texto, arquivo, the group links).
        String[][] mainInputKinds = {
            {"link", "https://example.org/a", "https://example.org/a"},
            {"facebook", "perfil", "https://www.facebook.com/perfil"},
            {"facebook", "https://fb.com/q", "https://fb.com/q"},
            {"instagram", "perfil", "https://www.instagram.com/perfil"},
            {"youtube", "abc123", "https://www.youtube.com/watch?v=abc123"},
            {"twitter", "perfil", "https://twitter.com/perfil"},
            {"telefone", "+5511999", "TEL:+5511999"},
        };
        // Each entry is kind, typed text and expected decoded text. The spaces added around the
        // input show that it is trimmed. A bare handle such as "perfil" gets the service's URL
        // prefix, while text that already starts with https passes through unchanged.
        for (String[] k : mainInputKinds) {
            kind(k[0]);
            type(activity.mainInput, " " + k[1] + " ");
            // The kind code is the assertion message, so a failure names the kind that broke.
            assertEquals(k[0], k[2], generate("T " + k[0]));
        }
        kind("sms");
        type(activity.smsNumberInput, "5511");
        type(activity.smsMessageInput, "oi");
        assertEquals("SMSTO:5511:oi", generate("sms"));
        kind("email");
        type(activity.emailAddressInput, "a@b.c");
        type(activity.emailSubjectInput, "Oi");
        type(activity.emailBodyInput, "Corpo");
        assertEquals("MATMSG:TO:a@b.c;SUB:Oi;BODY:Corpo;", generate("email"));
        kind("localizacao");
        type(activity.latitudeInput, "-23.5");
        type(activity.longitudeInput, "-46.6");
        assertEquals("GEO:-23.5,-46.6", generate("geo"));
        kind("contato");
        type(activity.contactNameInput, "Ana");
        type(activity.contactPhoneInput, "5511");
        type(activity.contactEmailInput, "ana@b.c");
        type(activity.contactCompanyInput, "Loja");
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ana\nFN:Ana\nTEL;type=CELL:5511\n"
                + "EMAIL;WORK;INTERNET:ana@b.c\nORG:Loja\nEND:VCARD", generate("contato"));
        kind("evento");
        type(activity.eventNameInput, "Festa");
        type(activity.eventPlaceInput, "Casa");
        type(activity.eventNotesInput, "Traga bolo");
        // The two picks give 2025-01-31 and 2025-02-02, which appear in the payload as
        // DTSTART:20250131 and DTEND:20250202.
        pickDate(activity.eventStartInput, 2025, 0, 31);
        pickDate(activity.eventEndInput, 2025, 1, 2);
        assertEquals("BEGIN:VCALENDAR\nVERSION:2.0\nBEGIN:VEVENT\nSUMMARY:Festa\nLOCATION:Casa\n"
                + "DESCRIPTION:Traga bolo\nDTSTART:20250131\nDTEND:20250202\nEND:VEVENT\nEND:VCALENDAR", generate("evento"));

        List<HistoricoQRCodeCriado> saved = RecordBase.listAll(HistoricoQRCodeCriado.class);
        // There are seven main-input codes plus sms, email, geo, contato and evento, so 12
        // records. The count holds only if the store is empty when the test starts.
        assertEquals(mainInputKinds.length + 5, saved.size());
        // The last listed record is the evento one generated last. Its non-empty date shows that
        // saving stamps one.
        HistoricoQRCodeCriado last = saved.get(saved.size() - 1);
        assertEquals("evento", last.getTitulo());
        assertEquals("QRCode", last.getTipo());
        assertTrue(last.getConteudo().startsWith("BEGIN:VCALENDAR"));
        assertFalse(last.getData().isEmpty());
        // The new code heads the screen's list.
        assertEquals("evento", ((TextView) activity.historyList.getChildAt(0).findViewById(R.id.txt_titulo_criado)).getText().toString());
        assertEquals(View.VISIBLE, activity.historyPanel.getVisibility());
    }

    @Test
    public void wifiCarriesTheCheckedSecurityAndTheHiddenFlag() throws Exception {
        // Round 0 checks WPA by its id and round 1 checks WEP. Round 2 checks the third radio
        // through setChecked, which yields nopass. H:true appears only in round 1, because
        // hiddenCheckBox is set when i == 1.
        String[] expected = {"WIFI:T:WPA;S:Casa;P:segredo;H:false;", "WIFI:T:WEP;S:Casa;P:segredo;H:true;", "WIFI:T:nopass;S:Casa;P:segredo;H:false;"};
        int[] radios = {R.id.security_wpa_radio, R.id.security_wep_radio, View.NO_ID};
        for (int i = 0; i < 3; i++) {
            kind("wifi");
            // Choosing the kind checks WPA.
            assertEquals(R.id.security_wpa_radio, activity.securityGroup.getCheckedRadioButtonId());
            if (radios[i] == View.NO_ID) {
                ((android.widget.RadioButton) activity.securityGroup.getChildAt(2)).setChecked(true);
            } else {
                activity.securityGroup.check(radios[i]);
            }
            activity.hiddenCheckBox.setChecked(i == 1);
            type(activity.wifiSsidInput, "Casa");
            type(activity.wifiPasswordInput, "segredo");
            assertEquals(expected[i], generate("rede " + i));
        }
        // The special characters of the name and the password are escaped.
        kind("wifi");
        // Each of ; : , \ and " gets a backslash before it, so "Casa;2" becomes "Casa\;2". In the
        // Java literals, every \\ is one backslash.
        type(activity.wifiSsidInput, "Casa;2");
        type(activity.wifiPasswordInput, "a:b,c\\d\"");
        assertEquals("WIFI:T:WPA;S:Casa\\;2;P:a\\:b\\,c\\\\d\\\";H:false;", generate("rede 3"));
    }

    @Test
    public void anEmptyTitleOrContentShowsTheHintAndGeneratesNothing() {
        String hint = activity.getString(R.string.dica_conteudo);
        // The first case has content but no title. The second has a title, with the kind switched
        // to instagram before generating. Both must only show the hint.
        kind("link");
        type(activity.mainInput, "https://example.org");
        activity.generateButton.performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        kind("instagram");
        type(activity.titleInput, "Título");
        // Resetting the toasts stops the second assertion from passing on the first click's toast.
        ShadowToast.reset();
        activity.generateButton.performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // Neither click started an activity or saved a record.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(RecordBase.listAll(HistoricoQRCodeCriado.class).isEmpty());
    }

    @Test
    public void theCreatedListShowsNewestFirstOpensAndDeletesAfterYes() throws Exception {
        // The two records are saved in this order and carry no date. The list must still show
        // "Novo" first.
        HistoricoQRCodeCriado older = new HistoricoQRCodeCriado();
        older.setTipo("QRCode");
        older.setTitulo("Antigo");
        older.setConteudo("https://example.org/old");
        older.save();
        HistoricoQRCodeCriado newer = new HistoricoQRCodeCriado();
        newer.setTipo("QRCode");
        newer.setTitulo("Novo");
        newer.setConteudo("texto novo");
        newer.save();
        activity = start();
        ViewGroup list = activity.historyList;
        assertEquals(2, list.getChildCount());
        assertEquals("Novo", ((TextView) list.getChildAt(0).findViewById(R.id.txt_titulo_criado)).getText().toString());

        // Opening a row renders its stored content again into lastBitmap and starts the result
        // screen with the row's title.
        list.getChildAt(0).findViewById(R.id.layout_abrir_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultadoCriacaoQRCode.class.getName(), next.getComponent().getClassName());
        assertEquals("Novo", next.getStringExtra("titulo"));
        assertEquals("texto novo", decode(MainActivity.lastBitmap));

        // Child 1 is "Antigo". The first confirm answered with the positive button keeps both
        // records. The second, answered with the negative button (labelled yes), deletes it, and
        // the row leaves the list without a restart.
        list.getChildAt(1).findViewById(R.id.icone_apagar).performClick();
        press(DialogInterface.BUTTON_POSITIVE); // "no"
        assertEquals(2, RecordBase.listAll(HistoricoQRCodeCriado.class).size());
        list.getChildAt(1).findViewById(R.id.icone_apagar).performClick();
        assertEquals(activity.getString(R.string.yes), ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        List<HistoricoQRCodeCriado> left = RecordBase.listAll(HistoricoQRCodeCriado.class);
        assertEquals(1, left.size());
        assertEquals("Novo", left.get(0).getTitulo());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void theBarcodeChoiceSwapsThePanelsAndOnlyShowsMessages() {
        ((android.widget.RadioButton) activity.typeGroup.getChildAt(1)).setChecked(true);
        // Checking the second radio sets codeFormat to "Barcode", hides linkPanel, shows
        // barcodeInput and relabels the button. Generating with an empty input shows the hint.
        // With text, it shows only a message, starts nothing and saves nothing.
        assertEquals("Barcode", activity.codeFormat);
        assertEquals(View.GONE, activity.linkPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.barcodeInput.getVisibility());
        assertEquals(activity.getString(R.string.frase_gerar_criar_codigo), activity.generateButton.getText().toString());
        activity.generateButton.performClick();
        assertEquals(activity.getString(R.string.dica_conteudo), ShadowToast.getTextOfLatestToast());
        type(activity.barcodeInput, "789123");
        activity.generateButton.performClick();
        assertEquals(activity.getString(R.string.frase_enviando_nomear_codigo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(RecordBase.listAll(HistoricoQRCodeCriado.class).isEmpty());

        // Checking qr_radio restores codeFormat "QRCode" and the link panel.
        activity.typeGroup.check(R.id.qr_radio);
        assertEquals("QRCode", activity.codeFormat);
        assertEquals(View.VISIBLE, activity.linkPanel.getVisibility());
        assertEquals(View.GONE, activity.barcodeInput.getVisibility());
    }
}
