/*
 * Seeds Historico scan records and HistoricoQRCodeCriado created records with save() before
 * launching an activity, so the lists built during setup() contain them. Rows are then reached by
 * child index, and child 0 is the record saved last. Most tests work HistoricoLeiturasActivity:
 * its filterGroup switches between scans and created codes, and each row can open, copy, share and
 * delete after a confirm. The last test covers the separate HistoricoCriacaoQRCode screen.
 * Rendered codes are checked through CriarQRCodeActivityTest.decode on MainActivity.lastBitmap.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.clip;
import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.press;
import static com.quametia.wifiqrcode.Screen.shared;
import static com.quametia.wifiqrcode.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import persistence.RecordBase;

/** The scan history (HistoricoLeiturasActivity) and the created-codes list (HistoricoCriacaoQRCode). */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
    /**
     * A Wi-Fi payload with H:true. Its row must show SSID Casa, password segredo and the
     * hidden-network label.
     */
    private static final String WIFI = "WIFI:T:WPA;S:Casa;P:segredo;H:true;;";

    private static void scan(String content) {
        Historico scan = new Historico();
        scan.setConteudo(content);
        // Every scan gets the same date, so the newest-first order checked below cannot come from
        // the date.
        scan.setData("01/02/2025");
        scan.save();
    }

    private static void created(String title, String content) {
        HistoricoQRCodeCriado code = new HistoricoQRCodeCriado();
        code.setTipo("QRCode");
        code.setTitulo(title);
        code.setConteudo(content);
        code.save();
    }

    private static <T extends android.app.Activity> T start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * idle() after each click lets any dialog or posted work appear before the next step.
     */
    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    @Test
    public void scansAreListedNewestFirstAndTheFilterSwitchesToTheCreatedCodes() {
        // WIFI is saved second, so it is row 0, with the parsed Wi-Fi fields. The URL scan is row
        // 1, labelled as a URL action.
        scan("https://example.org");
        scan(WIFI);
        HistoricoLeiturasActivity activity = start(HistoricoLeiturasActivity.class);
        ViewGroup scans = activity.historicoList;
        assertEquals(2, scans.getChildCount());
        assertEquals("Casa", text(scans.getChildAt(0), R.id.txt_ssid));
        assertEquals("segredo", text(scans.getChildAt(0), R.id.txt_senha));
        assertEquals(activity.getString(R.string.label_rede_escondida), text(scans.getChildAt(0), R.id.txt_rede_oculta));
        assertEquals("https://example.org", text(scans.getChildAt(1), R.id.txt_conteudo));
        assertEquals(activity.getString(R.string.qr_tipo_url), text(scans.getChildAt(1), R.id.txt_nome_acao));
        assertEquals(View.VISIBLE, scans.getVisibility());
        assertEquals(View.GONE, activity.criadosList.getVisibility());

        // Switching to criados hides the scans and shows the created list. That list is empty, so
        // emptyText is visible. Switching back hides emptyText again.
        activity.filterGroup.check(R.id.criados);
        assertEquals(View.GONE, scans.getVisibility());
        assertEquals(View.VISIBLE, activity.criadosList.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        activity.filterGroup.check(R.id.leituras);
        assertEquals(View.VISIBLE, scans.getVisibility());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
    }

    @Test
    public void aScanRowOpensCopiesSharesAndDeletesAfterTheConfirm() throws Exception {
        scan("olá mundo");
        HistoricoLeiturasActivity activity = start(HistoricoLeiturasActivity.class);
        View row = activity.historicoList.getChildAt(0);

        // "Ver código" renders the scanned text into lastBitmap and opens the result screen under
        // a fixed title string.
        click(row, R.id.btn_ver_codigo);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultadoCriacaoQRCode.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.getString(R.string.parche_os_resultados_do_qr_code_lido), result.getStringExtra("titulo"));
        assertEquals("olá mundo", CriarQRCodeActivityTest.decode(MainActivity.lastBitmap));

        click(row, R.id.btn_copiar);
        assertEquals("olá mundo", clip(activity));
        assertEquals(activity.getString(R.string.text_copiado), ShadowToast.getTextOfLatestToast());

        click(row, R.id.btn_compartilhar);
        // Share opens an options dialog whose product-search option is hidden for this text.
        // Sharing the text closes the dialog and sends EXTRA_TEXT. Opening the content shares it
        // as image/png.
        Dialog options = ShadowDialog.getLatestDialog();
        View window = options.getWindow().getDecorView();
        assertEquals(View.GONE, window.findViewById(R.id.opcao_buscar_produto).getVisibility());
        click(window, R.id.opcao_compartilhar_texto);
        assertFalse(options.isShowing());
        assertEquals("olá mundo", shared(activity).getStringExtra(Intent.EXTRA_TEXT));
        click(row, R.id.btn_compartilhar);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.opcao_abrir_conteudo);
        assertEquals("image/png", shared(activity).getType());

        click(row, R.id.icone_apagar);
        press(DialogInterface.BUTTON_POSITIVE); // "no"
        assertEquals(1, RecordBase.listAll(Historico.class).size());
        click(row, R.id.icone_apagar);
        press(DialogInterface.BUTTON_NEGATIVE); // "yes"
        assertTrue(RecordBase.listAll(Historico.class).isEmpty());
        // The empty list shows its placeholder row.
        assertEquals(1, activity.historicoList.getChildCount());
        assertEquals(null, activity.historicoList.getChildAt(0).findViewById(R.id.txt_conteudo));
    }

    @Test
    public void aWifiScanRowCopiesThePasswordAndSharesTheNetwork() {
        scan(WIFI);
        HistoricoLeiturasActivity activity = start(HistoricoLeiturasActivity.class);
        View row = activity.historicoList.getChildAt(0);
        // Wi-Fi rows carry a copy-password button that puts only the password on the clipboard.
        click(row, R.id.btn_copiar_senha);
        assertEquals("segredo", clip(activity));
        click(row, R.id.btn_compartilhar);
        // The shared intent is read right after the share click, with no option chosen.
        String text = shared(activity).getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message prints the whole shared text on failure. It must contain
        // each prefix joined to its value, plus the hidden-network note.
        assertTrue(text, text.contains(activity.getString(R.string.prefixo_nome_da_rede) + "Casa"));
        assertTrue(text, text.contains(activity.getString(R.string.prefixo_senha) + "segredo"));
        assertTrue(text, text.contains(activity.getString(R.string.dados_da_rede_oculta)));
    }

    @Test
    public void theCreatedCodesOfTheHistoryOpenAndDelete() throws Exception {
        created("Antigo", "https://example.org/old");
        created("Rede", WIFI);
        HistoricoLeiturasActivity activity = start(HistoricoLeiturasActivity.class);
        activity.filterGroup.check(R.id.criados);
        ViewGroup list = activity.criadosList;
        // Two created records exist, so emptyText stays hidden. Row 0 is "Rede", whose Wi-Fi
        // content also fills the SSID view.
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        assertEquals("Rede", text(list.getChildAt(0), R.id.txt_titulo_item));
        assertEquals("Casa", text(list.getChildAt(0), R.id.txt_ssid));
        // Row 1 is "Antigo", saved first. Opening it passes its title and renders its content.
        click(list.getChildAt(1), R.id.layout_abrir_item);
        assertEquals("Antigo", shadowOf(activity).getNextStartedActivity().getStringExtra("titulo"));
        assertEquals("https://example.org/old", CriarQRCodeActivityTest.decode(MainActivity.lastBitmap));
        // Deleting row 0 twice removes both records, because the list shrinks after each delete.
        // This list leaves no placeholder row and shows emptyText instead.
        click(list.getChildAt(0), R.id.icone_apagar);
        press(DialogInterface.BUTTON_NEGATIVE);
        click(list.getChildAt(0), R.id.icone_apagar);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(RecordBase.listAll(HistoricoQRCodeCriado.class).isEmpty());
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }

    @Test
    public void theCreatedCodesScreenListsNewestFirst() {
        created("Primeiro", "um");
        created("Segundo", "dois");
        HistoricoCriacaoQRCode activity = start(HistoricoCriacaoQRCode.class);
        ViewGroup list = activity.criadosList;
        // The separate created-codes screen also lists newest first: "Segundo" before "Primeiro".
        assertEquals(2, list.getChildCount());
        assertEquals("Segundo", text(list.getChildAt(0), R.id.txt_titulo_criado));
        assertEquals("Primeiro", text(list.getChildAt(1), R.id.txt_titulo_criado));
    }
}
