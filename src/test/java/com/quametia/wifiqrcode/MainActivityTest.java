/*
 * Drives MainActivity under Robolectric through scan results, camera frames, gallery picks, the
 * torch, the menu tiles, camera permission answers and billing, checking which screen it starts,
 * which toast or dialog it shows and which flags it writes to Preferences. start builds the
 * activity once per test and then sets its fields and click listeners by hand, giving each tile a
 * MainMenuClickListener with its own index, so every test begins from the same wired screen. The
 * helpers read the next started Intent, the latest dialog and the saved history count. Billing
 * tests connect a client themselves before acting. After each test, emptyTheStore clears the
 * purchases kept on B1.BillingClient.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.message;
import static com.quametia.wifiqrcode.Screen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.view.View;

import app.listeners.MainMenuClickListener;
import app.listeners.Preferences;
import app.listeners.ResultHandler;

import com.android.billingclient.api.Purchase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.RedeWifi;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import persistence.RecordBase;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * MainActivity's jobs, begun behind the package-name check; with the acknowledge callback of
 * its purchases.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tests can pause and resume the same activity that a points to.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    /** Builds the screen, then sets and wires what onCreate does after the package check. */
    @Before
    public void start() {
        // setup runs the activity through create, start and resume before any field below is set.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tipo", "splash")).setup();
        a = controller.get();
        a.preferences = new Preferences(a);
        startup.AppInitializer.initialize(a);
        a.scanType = "qrcode";
        a.resultadoAnterior = "";
        a.nativeAdContainer = a.findViewById(R.id.native_ad_container);
        a.adTitle = a.findViewById(R.id.title_anuncio);
        a.linearLayoutRateImagem = a.findViewById(R.id.rate_imagem);
        a.adManager = new listeners.AdManager(a);
        a.infoIcon = a.findViewById(R.id.info_icon);
        a.flash = a.findViewById(R.id.flash_on);
        // Each row pairs a view id with the index its MainMenuClickListener receives; no view gets
        // 9 or 10, and the tests read the effects, for example index 5 on qrcode_url toggling the
        // torch and index 6 on qrcode_wifi opening a picker.
        int[][] tiles = {{R.id.ler_codigo_de_barras, 0}, {R.id.opcao_gerador_easter_egg, 1},
            {R.id.opcao_gerador_imagem, 2}, {R.id.info_button, 3}, {R.id.rate_imagem, 4},
            {R.id.qrcode_url, 5}, {R.id.qrcode_wifi, 6}, {R.id.selecionar_qrcode_v2, 7},
            {R.id.info_icon, 8}, {R.id.gerar_qrcode, 11}, {R.id.flash_on, 12}, {R.id.codigo_de_barras, 13}};
        for (int[] tile : tiles) {
            a.findViewById(tile[0]).setOnClickListener(new MainMenuClickListener(a, tile[1]));
        }
    }

    @After
    public void emptyTheStore() {
        // Purchases added with addPurchase are held on the class rather than on an instance, so
        // without this one test's purchase would still be there in the next.
        B1.BillingClient.clearPurchases();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so successive calls step through the
     * started screens and give null once none remain; assertNull(next()) is how the tests show
     * that nothing opened.
     */
    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    private String nextScreen() {
        // Throws on a null Intent, so this is used only where a screen must have been started.
        return next().getComponent().getClassName();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static int historySize() {
        return RecordBase.listAll(Historico.class).size();
    }

    private static BitMatrix qr(String text) throws Exception {
        // 240 by 240 matches the Frame buffer and the gallery image, so one module grid fills each
        // exactly.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    }

    @Test
    public void scannedWifiIsSavedToastedAndOpened() {
        // The Wi-Fi text is parsed into a RedeWifi sent as the "wifi" extra, while the history row
        // keeps the raw scanned string.
        a.handleScanResult("WIFI:S:Casa;T:WPA;P:senha;;");
        assertEquals(a.getString(R.string.resultado_do_scan), ShadowToast.getTextOfLatestToast());
        Intent next = next();
        assertEquals(ResultadoRedeWifi.class.getName(), next.getComponent().getClassName());
        assertEquals("senha", ((RedeWifi) next.getSerializableExtra("wifi")).getSenha());
        assertEquals("WIFI:S:Casa;T:WPA;P:senha;;", RecordBase.listAll(Historico.class).get(0).getConteudo());
    }

    @Test
    public void repeatIsNotSavedAndFurtherResultIsGatedForNonPremium() {
        a.handleScanResult("olá mundo");
        assertEquals("olá mundo", next().getStringExtra("resultado"));
        // Straight after a handled result, a new one starts nothing until the activity resumes.
        a.handleScanResult("outro");
        assertNull(next());
        // After resume, the same text again adds no second history row, and because the user is
        // not premium the premium dialog appears instead of a screen.
        controller.pause().resume();
        a.handleScanResult("olá mundo");
        assertEquals(1, historySize());
        AlertDialog premium = dialog();
        assertEquals(a.getString(R.string.mensagem_wifi_premium), message());
        assertNull(next());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(premium.isShowing());
        // Dismissing with the negative button leaves scanning enabled, so "terceiro" is handled
        // and its dialog's positive button opens the promotion and finishes this activity.
        assertTrue(a.scanEnabled);
        a.handleScanResult("terceiro");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(PromocaoActivity.class.getName(), nextScreen());
        assertTrue(a.isFinishing());
    }

    @Test
    public void premiumUserOpensEveryLinkAndEmptyTextDoesNothing() {
        // With the premium flag set, the gate is lifted; an empty result still starts nothing, and
        // onResume before each link lets both links open as ACTION_VIEW.
        a.preferences.writeFlag("premium", true);
        a.handleScanResult("");
        assertNull(next());
        for (String link : new String[]{"https://example.org/a", "https://example.org/b"}) {
            a.onResume();
            a.handleScanResult(link);
            Intent next = next();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(link, next.getDataString());
        }
    }

    /** Starts the camera as onCreate does; returns the ImageAnalysis use case it bound. */
    private ImageAnalysis analysis() {
        // idle lets the posted provider and binding work run, so the use cases are bound before
        // the loop reads them.
        a.initCameraProvider();
        idle();
        Object last = null;
        // Keeps the last ImageAnalysis among the bound use cases; if none was bound, last stays
        // null and so does the result.
        for (Object useCase : androidx.camera.lifecycle.ProcessCameraProvider.f.useCases) {
            last = useCase instanceof ImageAnalysis ? useCase : last;
        }
        return (ImageAnalysis) last;
    }

    @Test
    public void cameraFrameWithCodeIsDecodedButShortNumbersAreIgnored() throws Exception {
        ImageAnalysis analysis = analysis();
        // Seven digits decode but are ignored, and the frame is still closed afterwards.
        ImageProxy numeric = new ImageProxy(new Frame(qr("1234567")), 0);
        analysis.m.analyze(numeric);
        idle();
        assertTrue(numeric.closed);
        assertNull(next());
        // The second frame passes 90 rather than 0 as the ImageProxy argument and is still decoded
        // and opened.
        analysis.m.analyze(new ImageProxy(new Frame(qr("https://example.org")), 90));
        idle();
        assertEquals("https://example.org", next().getDataString());
        assertEquals(1, historySize());
    }

    @Test
    public void galleryImageIsDecodedOrReportsItsFailure() throws Exception {
        BitMatrix matrix = qr("texto da imagem");
        // Dark modules are painted black and light ones white; the blank 50 by 50 image holds no
        // code.
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File png = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", png);
        File blank = File.createTempFile("blank", ".png");
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", blank);

        a.findViewById(R.id.qrcode_wifi).performClick();
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // -1 is Activity.RESULT_OK; an image without a code gives neither a screen nor a toast.
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(blank)));
        idle();
        assertNull(next());
        assertEquals(0, ShadowToast.shownToastCount());
        // A content URI that resolves to nothing gives the nenhum_codigo_na_imagem toast instead.
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.parse("content://nada/x")));
        idle();
        assertEquals(a.getString(R.string.nenhum_codigo_na_imagem), ShadowToast.getTextOfLatestToast());
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(png)));
        idle();
        assertEquals("texto da imagem", next().getStringExtra("resultado"));
    }

    @Test
    public void torchSwitchesAndShowsOffAfterLeaving() {
        analysis();
        View tile = a.findViewById(R.id.qrcode_url);
        // Each click on this tile flips the torch on the bound camera, and the flash icon follows
        // it.
        tile.performClick();
        assertTrue(a.camera.b().isTorchOn());
        assertEquals(R.drawable.ic_flash_on, shadowOf(a.flash.getDrawable()).getCreatedFromResId());
        tile.performClick();
        assertFalse(a.camera.b().isTorchOn());
        assertEquals(R.drawable.ic_flash_off, shadowOf(a.flash.getDrawable()).getCreatedFromResId());
        // After the flash view is clicked, pausing the activity leaves flashLigado false and the
        // icon showing off.
        a.flash.performClick();
        controller.pause();
        assertFalse(a.flashLigado);
        assertEquals(R.drawable.ic_flash_off, shadowOf(a.flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tilesAndOptionsOpenThePromotionOrForAPremiumUserTheirScreens() {
        // Without premium, each of these tiles opens the promotion screen.
        for (int tile : new int[]{R.id.ler_codigo_de_barras, R.id.opcao_gerador_easter_egg,
            R.id.opcao_gerador_imagem, R.id.gerar_qrcode, R.id.rate_imagem}) {
            a.findViewById(tile).performClick();
            assertEquals(PromocaoActivity.class.getName(), nextScreen());
        }
        a.findViewById(R.id.codigo_de_barras).performClick();
        AlertDialog options = dialog();
        // For a user who is not premium, the options dialog hides the manage-subscription entry,
        // and its buy entry closes the dialog, opens the promotion and finishes this activity.
        assertEquals(View.GONE, options.findViewById(R.id.gerenciarInscricao).getVisibility());
        options.findViewById(R.id.assinarCompra).performClick();
        assertFalse(options.isShowing());
        assertEquals(PromocaoActivity.class.getName(), nextScreen());
        assertTrue(a.isFinishing());

        // Premium with purchase type "subs" sends each tile to its own screen and makes the
        // options dialog show manage subscription instead of buy.
        a.preferences.writeFlag("premium", true);
        a.preferences.writeString("tipo_de_compra", "subs");
        Object[][] tiles = {{R.id.ler_codigo_de_barras, ListaRedesActivity.class},
            {R.id.opcao_gerador_easter_egg, CriarQRCodeActivity.class},
            {R.id.opcao_gerador_imagem, HistoricoLeiturasActivity.class},
            {R.id.gerar_qrcode, QualidadeSinalActivity.class}};
        for (Object[] tile : tiles) {
            a.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), nextScreen());
        }
        a.findViewById(R.id.info_button).performClick();
        assertTrue(next().getDataString().startsWith("market://details?id="));
        a.findViewById(R.id.codigo_de_barras).performClick();
        options = dialog();
        // The tile and the dialog entry both share a text holding this package's store link.
        for (View share : new View[]{a.findViewById(R.id.selecionar_qrcode_v2), options.findViewById(R.id.compartilharPixromAtivity)}) {
            share.performClick();
            assertTrue(Screen.shared(a).getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + a.getPackageName()));
        }
        assertEquals(View.GONE, options.findViewById(R.id.assinarCompra).getVisibility());
        options.findViewById(R.id.gerenciarInscricao).performClick();
        assertTrue(next().getDataString().contains("subscriptions?sku="));
        // wifiToQRCode opens the privacy page straight away, while texToQRCode first shows a
        // dialog whose link closes it and then opens the same page.
        options.findViewById(R.id.wifiToQRCode).performClick();
        assertEquals("https://app.example/privacypolicy.html", next().getDataString());
        options.findViewById(R.id.texToQRCode).performClick();
        AlertDialog privacy = dialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.privacidade_link).performClick();
        assertFalse(privacy.isShowing());
        assertEquals("https://app.example/privacypolicy.html", next().getDataString());
    }

    @Test
    public void cameraPermissionDeniedExplainsAndAsksAgainGrantedStartsTheCamera() {
        String[] camera = {android.Manifest.permission.CAMERA};
        // The explanation's positive button requests CAMERA with request code 0.
        a.showCameraDenied();
        assertEquals(a.getString(R.string.ao_obter_permissao_de_camera), message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(camera[0], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // In the int array, -1 means denied and 0 granted; a denial with no rationale shows
        // camera_negada, and a denial with a rationale shows the explanation again.
        a.onRequestPermissionsResult(0, camera, new int[]{-1});
        assertEquals(a.getString(R.string.camera_negada), message());
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(camera[0], true);
        a.onRequestPermissionsResult(0, camera, new int[]{-1});
        assertEquals(a.getString(R.string.ao_obter_permissao_de_camera), message());
        assertNull(a.camera);
        // Only a grant creates the camera and the barcode scanner, after idle runs the binding.
        a.onRequestPermissionsResult(0, camera, new int[]{0});
        idle();
        assertTrue(a.camera != null && a.barcodeScanner != null);
    }

    /** The billing client as onCreate makes and connects it. */
    private void connectBilling() {
        // Built with the activity's purchasesUpdatedListener, and the test needs c() to be true
        // once the connection callback has run under idle.
        a.billingClient = new B1.BillingClient(new c3.ClientOptions(4), a, a.purchasesUpdatedListener);
        a.billingClient.startConnection(new billing.BillingConnectionListener(a));
        idle();
        assertTrue(a.billingClient.c());
    }

    @Test
    public void billingAnswersUnpaidUntilAResumeFindsAPurchase() {
        connectBilling();
        // With no purchase, premium stays off, the native ad and its title show, the rate image
        // hides and an ad request is made.
        a.updateAdVisibility();
        idle();
        assertFalse(a.preferences.readFlag("premium"));
        assertEquals(View.VISIBLE, a.adTitle.getVisibility());
        assertEquals(View.GONE, a.linearLayoutRateImagem.getVisibility());
        assertEquals(View.VISIBLE, a.nativeAdContainer.getVisibility());
        assertTrue(a.adRequest != null);
        // Adding a subscription and then resuming makes the activity query again, which sets
        // premium with type "subs" and hides the ad.
        B1.BillingClient.addPurchase("subs", new Purchase("subs_pro_34_sem", 1, "token", true));
        controller.pause().resume();
        idle();
        assertTrue(a.preferences.readFlag("premium"));
        assertEquals("subs", a.preferences.readString("tipo_de_compra"));
        assertEquals(View.GONE, a.nativeAdContainer.getVisibility());
    }

    /** ResultHandler kind 0, the answer to acknowledging a purchase that billing reports. */
    @Test
    public void aFailedAcknowledgementKeepsThePurchaseWaitingASuccessGrantsPremium() {
        // This client has no purchases listener and is never connected, so the repeated attempt
        // waits for a connection.
        a.billingClient = new B1.BillingClient(new c3.ClientOptions(4), a);
        B1.a_2 params = new B1.a_2();
        // The token matches the one on the purchase added below, which is what the connection
        // later finds.
        params.J = "token";
        // A failure asks again through BillingListener; the client is not connected, so it waits.
        new ResultHandler(a, "inapp", params, 0).b(new B1.j_2(6, "erro"));
        idle();
        // After the failure, compra_pendente_acknowledge stays set, a dialog shows and premium
        // stays off.
        assertTrue(a.preferences.readFlag("compra_pendente_acknowledge"));
        assertTrue(dialog().isShowing());
        assertFalse(a.preferences.readFlag("premium"));
        // Once billing connects and finds this purchase, premium is granted with type "inapp".
        B1.BillingClient.addPurchase("inapp", new Purchase("premium_vitalicio", 1, "token", false));
        connectBilling();
        assertTrue(a.preferences.readFlag("premium"));
        assertEquals("inapp", a.preferences.readString("tipo_de_compra"));
    }

    @Test
    public void handlePurchaseMarksPendingAcknowledgesAndGrantsPremium() {
        connectBilling();
        // State 2 sets compra_pendente and shows the need_permissions dialog, which is still the
        // latest after showSettingsDialog.
        a.handlePurchase(new Purchase("vitalicio", 2, "t1", false));
        assertTrue(a.preferences.readFlag("compra_pendente"));
        assertEquals(a.getString(R.string.need_permissions), shadowOf(dialog()).getTitle());
        AlertDialog settings = dialog();
        a.showSettingsDialog();
        assertEquals(settings, dialog());
        // With no store app, the button falls back to the store's web page.
        shadowOf(a.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(web.getData(), next().getData());
        shadowOf(a.getApplication()).checkActivities(false);
        // State 1 without acknowledgement sets compra_pendente_acknowledge first; premium comes
        // only when idle runs the acknowledgement, which also clears that flag.
        Purchase bought = new Purchase("vitalicio", 1, "t2", false);
        B1.BillingClient.addPurchase("inapp", bought);
        a.handlePurchase(bought);
        assertTrue(a.preferences.readFlag("compra_pendente_acknowledge"));
        assertFalse(a.preferences.readFlag("premium"));
        idle();
        assertTrue(a.preferences.readFlag("premium"));
        assertFalse(a.preferences.readFlag("compra_pendente_acknowledge"));
        a.preferences.writeFlag("premium", false);
        // An already acknowledged purchase grants premium at once, with no idle needed.
        a.handlePurchase(new Purchase("vitalicio", 1, "t3", true));
        assertTrue(a.preferences.readFlag("premium"));
    }

    @Test
    public void backAsksForARatingOnceAfterAResult() {
        startup.AppInitializer.initialize(a);
        a.handleScanResult("olá");
        // After a handled result, the first back shows the rating dialog and keeps the activity,
        // and the second back finishes it.
        a.onBackPressed();
        assertEquals(a.getString(R.string.gostando_do_app), shadowOf(dialog()).getTitle());
        assertTrue(dialog().isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** A camera frame as the ImageAnalysis stand-in takes it: YUV_420_888, its Y plane the code. */
    static final class Frame extends Image {
        /**
         * One byte per pixel, 240 times 240, written row by row so that index y*240+x holds pixel
         * (x, y).
         */
        private final ByteBuffer luma = ByteBuffer.allocate(240 * 240);

        Frame(BitMatrix matrix) {
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    // Dark modules become 0 and light ones 255, so the luminance alone carries the
                    // code.
                    luma.put((byte) (matrix.get(x, y) ? 0 : 255));
                }
            }
        }

        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return 240; }
        @Override public int getHeight() { return 240; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        /**
         * A single plane with row stride 240 and pixel stride 1 describes packed rows with no
         * padding; every call returns a new Plane over the same buffer.
         */
        @Override public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override public int getRowStride() { return 240; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return luma; }
            }};
        }
    }
}
