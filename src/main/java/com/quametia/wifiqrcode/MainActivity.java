/*
 * Runs the app's main screen: it binds a CameraX preview and an image-analysis use case, decodes
 * codes from gallery images returned to onActivityResult, and turns a decoded text into a saved
 * history entry plus a follow-up screen in handleScanResult. A Preferences object created in
 * onCreate holds the premium flag, the pending-purchase flags, a result counter and the chosen
 * language, and every other callback reads it. Billing is connected in onCreate, re-queried on
 * later resumes, and its purchases are applied through handlePurchase and unlockPremium. onCreate
 * may stop early on a package-name check or restart itself to apply a saved language, so later
 * callbacks guard against a null preferences field.
 */
package com.quametia.wifiqrcode;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import B1.a_2;
import B1.BillingClient;
import B1.o_2;

import app.tasks.ChainingFuture;
import androidx.camera.core.impl.utils.futures.Futures;

import completion.ResultFuture;

import billing.BillingConnectionListener;

import callbacks.AcknowledgeListener;
import callbacks.AnalyzerWrapper;

import app.listeners.AdLoadOnInitListener;
import app.listeners.ApiHelper;
import app.listeners.AppRuntimeHelper;
import app.listeners.BillingListener;
import app.listeners.BillingResultHandler;
import app.listeners.DialogDismissListener;
import app.listeners.MainActivityRunnable;
import app.listeners.MainDialogClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.Preferences;
import listeners.AdManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.android.billingclient.api.Purchase;
import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.QRCodeIntent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

import startup.AppInitializer;

import utils.MessageUtils;

import androidx.camera.core.Preview;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCaseBuilder;
import androidx.camera.lifecycle.CameraProviderTransform;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;
import com.google.mlkit.vision.common.InputImage;
import imagepicker.ImagePickerBuilder;
import imagepicker.ImageProvider;

public class MainActivity extends AppCompatActivity {
    public PreviewView previewView;
    public TextView adTitle;
    /**
     * Gate for handleScanResult: onResume sets it true and a handled non-empty result sets it
     * false, so one result is acted on per resume.
     */
    public boolean scanEnabled;
    public FrameLayout nativeAdContainer;
    public ChainingFuture cameraProviderFuture;
    public BarcodeScannerImpl barcodeScanner;
    public Preferences preferences;
    public BillingClient billingClient;
    public AdManager adManager;
    /**
     * In-memory guard so unlockPremium writes its preferences only once per activity instance.
     */
    public boolean premium_activado = false;
    public o_2 purchaseHelper;
    public String scanType;
    public boolean flashLigado;
    public ImageView flash;
    /**
     * Last scanned text, reset to "" in onCreate; a result equal to it is not saved to history
     * again.
     */
    public String resultadoAnterior;
    public AdRequest adRequest;
    public boolean avaliacaoMostrada;
    /**
     * True until the first onResume, which then skips the purchase query because onCreate has just
     * started the billing connection.
     */
    public boolean primeiro_acesso_on_resume=true;
    public LinearLayout linearLayoutRateImagem;
    public Camera camera;
    public static Bitmap lastBitmap;
    public LinearLayout pequenoLembrete;
    public AlertDialog cameraDialog;
    public AlertDialog rationaleDialog;
    public LinearLayout listaRedes;
    public LinearLayout gerarqrcode;
    public LinearLayout qrcodeUrl;
    public LinearLayout qrcodeWifi;
    /**
     * Set when onCreate restarts the activity for a language change, so onPause leaves the
     * "reiniciou_local_string" flag set during that restart.
     */
    public boolean trocando_idioma;
    public ImageView infoIcon;

    /**
     * Passed to the BillingClient built in onCreate as its purchases-updated listener.
     */
    public final BillingResultHandler purchasesUpdatedListener =
            new BillingResultHandler(this, 0);

    /**
     * Returns early if premium was already unlocked in this instance; otherwise stores premium,
     * clears both pending-purchase flags, records the purchase type given in str, and posts
     * MainActivityRunnable code 4 to the UI thread.
     */
    public final void unlockPremium(String str) {
        if (this.premium_activado) {
            return;
        }
        this.premium_activado = true;
        this.preferences.writeFlag("premium", true);
        this.preferences.writeFlag("compra_pendente", false);
        this.preferences.writeFlag("compra_pendente_acknowledge", false);
        this.preferences.writeString("tipo_de_compra", str);
        runOnUiThread(new MainActivityRunnable(this, 4));
    }

    /**
     * Ignored while scanning is disabled or when the text is null or empty. A text that differs
     * from the previous one is saved as a Historico with its content and a timestamp; a repeat
     * only refreshes resultadoAnterior. Then the text is parsed into a QRCodeIntent and scanning
     * stays off until the next onResume.
     */
    public final void handleScanResult(String resultado) {
        AlertDialog.Builder builder;
        if (!this.scanEnabled) {
            return;
        }
        System.out.println("resultado leitura codigo de barras recebido");
        if (resultado != null && !resultado.isEmpty()) {
            if (!resultado.isEmpty()) {
                if (!resultado.equals(this.resultadoAnterior)) {
                    Historico historico = new Historico();
                    // The type is set only in barcode mode for a 13-character text such as
                    // "1234567890123"; every other result is saved without a type.
                    if (this.scanType.equals("barcode") && resultado.length() == 13) {
                        historico.setTipo(this.scanType);
                    }
                    historico.setConteudo(resultado);
                    // SimpleDateFormat() formats with the default pattern of the default locale.
                    historico.setData(new SimpleDateFormat().format(Calendar.getInstance().getTime()));
                    historico.save();
                }
                this.resultadoAnterior = resultado;
            }
            Toast.makeText(this, getString(R.string.resultado_do_scan), Toast.LENGTH_LONG).show();

            final QRCodeIntent gerarIntentToUsuario = MessageUtils.parseResult(this, resultado);

            this.scanEnabled = false;
            // Free users get one result: once the counter is above 0 and premium is false, a
            // non-cancelable purchase dialog replaces the result and the counter stays as it is.
            // With the counter at 0, the first scan opens its result and sets it to 1; the next
            // scan shows the dialog.
            if (!this.preferences.readFlag("premium") && this.preferences.prefs.getInt("contador_resultado_wifi", 0) > 0) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.atencao));
                builder.setMessage(getString(R.string.mensagem_wifi_premium));
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.comprar), new MainDialogClickListener(this, 1));
                builder.setNegativeButton(getString(2132017632), new MainDialogClickListener(this, 2));
                builder.show();
                return;
            }

            // The counter goes up for every opened result of any type, before the next screen
            // starts.
            int contador = preferences.prefs.getInt("contador_resultado_wifi", 0) + 1;
            preferences.prefs.edit().putInt("contador_resultado_wifi", contador).apply();
            // Wi-Fi results open ResultadoRedeWifi with the network under the "wifi" extra; any
            // other type starts the intent that parseResult prepared.
            startActivity(gerarIntentToUsuario.getTipo().equals("wifi") ? new Intent(this, ResultadoRedeWifi.class).putExtra("wifi", gerarIntentToUsuario.getRedeWifi()) : gerarIntentToUsuario.getIntent());
        }
    }


    /**
     * Creates the process-wide provider future under the provider's lock on first use, so
     * concurrent callers share one CameraX initialisation, then transforms it and runs
     * MainActivityRunnable code 3 on the main thread once it completes. Called from onCreate when
     * the camera permission is held and from onRequestPermissionsResult after a grant.
     */
    public final void initCameraProvider() {
        this.previewView = findViewById(R.id.view_finder);
        ProcessCameraProvider providerInstance = ProcessCameraProvider.f;
        Object lock = providerInstance.a;
        ResultFuture providerFuture;
        // Create the shared provider future only once
        synchronized (lock) {
            providerFuture = providerInstance.b;
            if (providerFuture == null) {
                CameraX cameraX = new CameraX(this);
                providerFuture = adapters.FutureAdapter.getFuture(new AcknowledgeListener(9, providerInstance, cameraX));
                providerInstance.b = providerFuture;
            }
        }
        CameraProviderTransform transform = new CameraProviderTransform(this);
        concurrent.DirectExecutor directExecutor = rendering.SurfaceFactory.directExecutor();
        // With a direct executor, the transform runs on whichever thread completes the source
        // future.
        this.cameraProviderFuture = Futures.f(providerFuture, new messaging.RequestBuilder(transform, 6), directExecutor);
        this.cameraProviderFuture.addListener(new MainActivityRunnable(this, 3), ContextCompat.getMainExecutor(this));
    }

    /**
     * Non-cancelable explanation of the camera permission; its OK button is handled by
     * MainDialogClickListener code 3. Shown when the permission is missing at start and when a
     * rationale should be shown after a denial.
     */
    public final void showCameraDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.ao_obter_permissao_de_camera));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new MainDialogClickListener(this, 3));
        builder.create().show();
    }

    /**
     * Builds a preview drawing into previewView and a selector filtered by lens facing value 1,
     * obtains an ML Kit barcode scanner, and binds the preview alone to fill this.camera. It then
     * builds an image-analysis use case whose analyzer runs on the main executor and binds
     * analysis and preview together with the same selector and lifecycle owner.
     */
    public final void startCamera(ProcessCameraProvider cameraProvider) {
        UseCaseBuilder builder = new UseCaseBuilder(2);
        PreviewConfig useCaseConfig = new PreviewConfig(MutableOptionsBundle.a(builder.b));
        ImageOutputConfig.e(useCaseConfig);
        Preview preview = new Preview(useCaseConfig);
        preview.n = Preview.t;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(new LensFacingCameraFilter(1));
        CameraSelector cameraSelector = new CameraSelector();
        cameraSelector.a = linkedHashSet;
        preview.D(this.previewView.getSurfaceProvider());
        BarcodeScannerFactory scannerProvider = (BarcodeScannerFactory) MlKitContext.c().a(BarcodeScannerFactory.class);
        this.barcodeScanner = scannerProvider.a(BarcodeScannerImpl.P);
        this.camera = cameraProvider.b(this, cameraSelector, preview);
        UseCaseBuilder cameraImageAnalysisFactory = new UseCaseBuilder(1);
        core.ConfigOption keyImageAnalysis = ImageAnalysisConfig.K;
        Integer strategy = 0;
        // Option value 0 is put into the builder's bundle before the bundle is copied into the
        // analysis config.
        cameraImageAnalysisFactory.b.m(keyImageAnalysis, strategy);
        ImageAnalysisConfig imageAnalysis = new ImageAnalysisConfig(MutableOptionsBundle.a(cameraImageAnalysisFactory.b));
        ImageOutputConfig.e(imageAnalysis);
        ImageAnalysis imageAnalysisUseCase = new ImageAnalysis(imageAnalysis);
        Executor executor = ContextCompat.getMainExecutor(this);
        BillingResultHandler analyzer = new BillingResultHandler(this, 5);

        // Attach the analyzer on the main thread executor
        synchronized (imageAnalysisUseCase.n) {
            imageAnalysisUseCase.m.i(executor, new AnalyzerWrapper(analyzer, 22));
            if (imageAnalysisUseCase.o == null) {
                imageAnalysisUseCase.m();
            }
            imageAnalysisUseCase.o = analyzer;
        }

        cameraProvider.b(this, cameraSelector, imageAnalysisUseCase, preview);
    }



    /**
     * Free users get Mobile Ads initialised with an on-init listener, a visible ad title and a
     * hidden rate image. Premium users get the rate image's animation stopped, the rate image
     * hidden and the native ad container hidden. Both branches end in the single
     * setVisibility(GONE) on the chosen view.
     */
    public final void updateAdVisibility() {
        View view;
        if (!preferences.readFlag("premium") ) {
            MobileAds.initialize(this, new AdLoadOnInitListener(this, 1));
            this.adTitle.setVisibility(View.VISIBLE);
            view = this.linearLayoutRateImagem;
        } else {
            this.linearLayoutRateImagem.clearAnimation();
            this.linearLayoutRateImagem.setVisibility(View.GONE);
            view = this.nativeAdContainer;
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        System.out.println("debug onActivityResult: " + resultCode + " request code: " + requestCode);
        // Only request code 123 with RESULT_OK and a non-null data URI is decoded. The image
        // becomes an InputImage and goes to a new scanner built with options 256; success goes to
        // BillingResultHandler code 2 and failure to code 4.
        if (requestCode == 123 && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            try {
                InputImage fromFilePath = InputImage.a(this, intent.getData());
                BarcodeScannerOptions build = new BarcodeScannerOptions(256);
                Preconditions.checkNotNull(build, "You must provide a valid BarcodeScannerOptions.");
                ((BarcodeScannerFactory) MlKitContext.c().a(BarcodeScannerFactory.class)).a(build).b(fromFilePath).addOnSuccessListener(new BillingResultHandler(this, 2)).addOnFailureListener(new BillingResultHandler(this, 4));
                // Logged once the scan task is started; its outcome arrives later through the
                // listeners above.
                System.out.println("debug onActivityResult OK:");
            } catch (IOException e) {
                // An unreadable image is only logged; no message is shown.
                System.out.println("debug onActivityResult fail: "+ e.getMessage());
            }
        }
    }

    /**
     * When the ad manager allows a dialog, back has not yet shown the rating dialog in this
     * instance, and the user has opened a result or is premium, back shows the rating dialog
     * instead of leaving. Every other case falls through to normal back handling.
     */
    @Override
    public final void onBackPressed() {
        if (this.adManager.canShowDialog()) {
            if (!this.avaliacaoMostrada && (preferences.prefs.getInt("contador_resultado_wifi", 0) > 0 || this.preferences.readFlag("premium"))) {
                components.DialogBuilder ratingDialog = new components.DialogBuilder(this);
                ratingDialog.b = getString(R.string.gostando_do_app);
                ratingDialog.l = R.color.primary;
                ratingDialog.u = 4.0f;
                ratingDialog.c = getString(R.string.avaliar);
                ratingDialog.d = getString(R.string.nao_gosto);
                ratingDialog.j = R.color.primary;
                ratingDialog.k = R.color.primary;
                ratingDialog.m = R.color.text_dark;
                ratingDialog.n = R.color.dark;
                ratingDialog.f = getString(R.string.lembrar_mais_tarde);
                ratingDialog.i = getString(R.string.cancelar);
                ratingDialog.g = getString(R.string.lembrar_me_mais_tarde);
                ratingDialog.h = getString(R.string.nunca);
                ratingDialog.o = R.color.primary;
                ratingDialog.s = new AppRuntimeHelper(0);
                ratingDialog.r = new AppRuntimeHelper(1);
                ratingDialog.a().show();
                // Set only here, so the rating dialog shown by onCreate does not stop back from
                // showing it once more.
                this.avaliacaoMostrada = true;
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The order matters: the package check, then the language restart, then views, camera, ads,
     * billing and finally the rating dialog.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.compra_layout_base);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Stop here when running under a different package name
        String decode = new String(Base64.decode("Y29tLmFwcHV0aWxzLndpZmlxcmNvZGU=", 0), StandardCharsets.UTF_8);
        // Returning here leaves preferences null, which is why onResume and onPause check it for
        // null.
        if (!getPackageName().equals(decode)) {
            return;
        }
        // Created only after the package check passes; every later step reads it.
        this.preferences = new Preferences(this);
        // Applies a saved language other than "default" once and restarts the activity; when
        // "reiniciou_local_string" is already set, the block is skipped.
        try {
            // Apply the chosen language once and restart the activity
            if (!preferences.readFlag("reiniciou_local_string") && !this.preferences.readString("idioma_selecionado").isEmpty() && !this.preferences.readString("idioma_selecionado").equals("default")) {
                // The flag is set before the restart so the new instance skips this block instead
                // of restarting again.
                this.preferences.writeFlag("reiniciou_local_string", true);
                // API 24 and above use Configuration.setLocale; older versions assign the locale
                // field. Both then push the configuration into the resources.
                if (Build.VERSION.SDK_INT >= 24) {
                    String idioma = this.preferences.readString("idioma_selecionado");
                    // A code with a hyphen such as "pt-BR" becomes Locale("pt", "BR"); one
                    // without, such as "es", becomes Locale("es").
                    Locale newLocale = idioma.contains("-") ? new Locale(idioma.split("-")[0], idioma.split("-")[1]) : new Locale(idioma);
                    Locale.setDefault(newLocale);
                    Configuration configuration = getResources().getConfiguration();
                    configuration.setLocale(newLocale);
                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                    System.out.println("mudou idioma: " + this.preferences.readString("idioma_selecionado"));
                } else {
                    String idioma = this.preferences.readString("idioma_selecionado");
                    Locale newLocale = idioma.contains("-") ? new Locale(idioma.split("-")[0], idioma.split("-")[1]) : new Locale(idioma);
                    Locale.setDefault(newLocale);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = newLocale;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                // Keeps this instance's onPause from clearing the flag. A normally paused instance
                // clears it, so the language is applied again on the next start.
                this.trocando_idioma = true;
                finish();
                startActivity(new Intent(this, MainActivity.class));
                return;
            }
        } catch (Exception e) {
            // A failed language switch is logged and setup continues in the current locale.
            System.out.println("debug exception mudar idioma: " + e.getMessage());
        }
        this.preferences.writeFlag("primeira_init", true);
        AppInitializer.initialize(this);
        this.scanType = "qrcode";
        this.resultadoAnterior = "";
        (this.nativeAdContainer = findViewById(R.id.native_ad_container)).setVisibility(View.GONE);
        this.adTitle = findViewById(R.id.title_anuncio);
        this.gerarqrcode = findViewById(R.id.gerar_qrcode);
        this.listaRedes = findViewById(R.id.ler_codigo_de_barras);
        this.gerarqrcode.setOnClickListener(new MainMenuClickListener(this, 11));
        this.listaRedes.setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.opcao_gerador_easter_egg).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.opcao_gerador_imagem).setOnClickListener(new MainMenuClickListener(this, 2));
        this.adManager = new AdManager(this);
        this.avaliacaoMostrada = false;
        this.linearLayoutRateImagem = findViewById(R.id.rate_imagem);
        // Each animated view gets its own Animation object loaded from the same resource.
        Animation rateAnimation = AnimationUtils.loadAnimation(this, R.anim.image_rate_animation);
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.image_rate_animation);
        AnimationUtils.loadAnimation(this, R.anim.slide_in__1_);
        AnimationUtils.loadAnimation(this, R.anim.slide_out__1_);
        this.linearLayoutRateImagem.startAnimation(rateAnimation);
        this.pequenoLembrete = findViewById(R.id.info_button);
        this.pequenoLembrete.setVisibility(View.GONE);
        this.pequenoLembrete.setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.bounce).startAnimation(bounceAnimation);
        this.linearLayoutRateImagem.setOnClickListener(new MainMenuClickListener(this, 4));
        this.qrcodeUrl = findViewById(R.id.qrcode_url);
        this.qrcodeWifi = findViewById(R.id.qrcode_wifi);
        this.qrcodeUrl.setOnClickListener(new MainMenuClickListener(this, 5));
        this.qrcodeWifi.setOnClickListener(new MainMenuClickListener(this, 6));
        findViewById(R.id.selecionar_qrcode_v2).setOnClickListener(new MainMenuClickListener(this, 7));
        this.infoIcon = findViewById(R.id.info_icon);
        this.infoIcon.setOnClickListener(new MainMenuClickListener(this, 8));
        this.flash = findViewById(R.id.flash_on);
        // The flash icon starts in the off state, the same state onPause resets it to.
        this.flash.setImageDrawable(ContextCompat.getDrawable(this ,R.drawable.ic_flash_off));
        this.flash.setOnClickListener(new MainMenuClickListener(this, 12));
        findViewById(R.id.codigo_de_barras).setOnClickListener(new MainMenuClickListener(this, 13));

        // Without the camera permission, the explanation dialog is shown instead of starting the
        // camera.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            showCameraDenied();
        } else {
            initCameraProvider();
        }
        // Runs after the camera branch and before billing, whether or not the camera permission
        // was granted.
        updateAdVisibility();
        try {
            // A new client is built only when none exists or c() returns false. The connection is
            // then started, with BillingConnectionListener receiving the outcome. Any exception in
            // this block is swallowed, so setup continues without billing.
            BillingClient billingClient = this.billingClient;
            if (!(billingClient != null && billingClient.c())) {
                c3.ClientOptions pendingPurchases = new c3.ClientOptions(4);
                if (this.purchasesUpdatedListener != null) {
                    this.billingClient = this.purchasesUpdatedListener != null ? new BillingClient(pendingPurchases, this, this.purchasesUpdatedListener) : new BillingClient(pendingPurchases, this);
                } else {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
            }
            this.billingClient.startConnection(new BillingConnectionListener(this));
        } catch (Exception unused) {
        }
        // On every full create, users who have opened a result or are premium get the rating
        // dialog. Unlike the back-press version, this one also sets t to 2.
        if (this.preferences.prefs.getInt("contador_resultado_wifi", 0) > 0 || this.preferences.readFlag("premium")) {
            components.DialogBuilder ratingDialog = new components.DialogBuilder(this);
            ratingDialog.b = getString(R.string.gostando_do_app);
            ratingDialog.l = R.color.primary;
            ratingDialog.u = 4.0f;
            ratingDialog.t = 2;
            ratingDialog.c = getString(R.string.avaliar);
            ratingDialog.d = getString(R.string.nao_gosto);
            ratingDialog.j = R.color.primary;
            ratingDialog.k = R.color.primary;
            ratingDialog.m = R.color.text_dark;
            ratingDialog.n = R.color.dark;
            ratingDialog.f = getString(R.string.lembrar_mais_tarde);
            ratingDialog.i = getString(R.string.cancelar);
            ratingDialog.g = getString(R.string.lembrar_me_mais_tarde);
            ratingDialog.h = getString(R.string.nunca);
            ratingDialog.o = R.color.primary;
            ratingDialog.s = new AppRuntimeHelper(0);
            ratingDialog.r = new AppRuntimeHelper(1);
            ratingDialog.a().show();
        }
    }


    /**
     * Request code 1 is the storage request and code 0 is the camera request; any other code is
     * only logged.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("chamei debug onrequestpermission ");
        if (requestCode == 1) {
            System.out.println("permissao escrita garantida");
            // A grant opens the gallery image picker with the size values below, where f is 1024 *
            // 1024 = 1,048,576 and d and e are 1080.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImagePickerBuilder picker = new ImagePickerBuilder(this);
                picker.c = true;
                picker.f = 1024 * 1024L;
                picker.d = 1080;
                picker.e = 1080;
                picker.a = ImageProvider.GALLERY;
                picker.a();
                return;
            }
            // When a rationale should be shown, an explanation with OK handled by
            // MainDialogClickListener code 0 is shown. Otherwise the final denial notice below is
            // shown.
            if (Build.VERSION.SDK_INT >= 23 && ApiHelper.shouldShowStorageRationale(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.mostrar_rationale_permission_writing));
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.ok), new MainDialogClickListener(this, 0));
                builder.create().show();
                return;
            }

            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setMessage(getString(R.string.escrita_no_armazenamento_negada));
            builder2.setCancelable(false);
            builder2.setPositiveButton(getString(R.string.ok), new DialogDismissListener(4));
            builder2.create().show();
        } else if (requestCode == 0) {
            // A grant starts the camera provider. A denial needing a rationale shows the camera
            // explanation again, and any other denial shows an OK-only notice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCameraProvider();
            } else if (Build.VERSION.SDK_INT >= 23 && ApiHelper.shouldShowCameraRationale(this)) {
                showCameraDenied();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(2132017838));
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.ok), new DialogDismissListener(5));
                builder.create().show();
            }
        }
    }

    /**
     * Re-enables scanning on every resume. The purchase query is skipped on the first resume, when
     * onCreate stopped before creating preferences, and for premium users. Otherwise, with a
     * connected client, both "inapp" and "subs" purchases are queried and each reply goes to a
     * BillingListener tagged with its type.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.scanEnabled = true;
        System.out.println("Chamei onresume");
        if (this.primeiro_acesso_on_resume || this.preferences == null || this.preferences.readFlag("premium")) {
            this.primeiro_acesso_on_resume = false;
            return;
        }

        BillingClient billingClient = this.billingClient;
        if (billingClient != null && billingClient.c()) {
            a_2 newBuilderonresumehelper = new a_2();
            newBuilderonresumehelper.J = "inapp";
            billingClient.f(newBuilderonresumehelper.a(), new BillingListener(this,"inapp"));
            a_2 newBuilderonresumehelper2 = new a_2();
            newBuilderonresumehelper2.J = "subs";
            billingClient.f(newBuilderonresumehelper2.a(), new BillingListener(this,"subs"));
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClient billingClient = this.billingClient;
        // The connection is ended only for an existing client whose c() returns true.
        if (billingClient != null && billingClient.c()) {
            this.billingClient.endConnection();
        }
    }

    @Override
    public final void onPause() {
        // Resets the flash state and icon to off, so the next resume starts with the off icon.
        if (this.flashLigado) {
            this.flashLigado = false;
            this.flash.setImageDrawable(ContextCompat.getDrawable(this,  R.drawable.ic_flash_off));
        }
        // Clears the language-restart flag unless this pause comes from the language restart;
        // preferences is null when onCreate stopped at the package check.
        if (!this.trocando_idioma && this.preferences != null) {
            this.preferences.writeFlag("reiniciou_local_string", false);
        }
        System.out.println("chamei debug onpause ");
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Everything super saved is cleared, so a recreated activity receives an empty bundle
        // instead of its previous view state.
        bundle.clear();
    }

    public final void openPromo() {
        Intent intent = new Intent(this, PromocaoActivity.class);
        startActivity(intent);
        // Finishes this activity after starting PromocaoActivity, so back does not return here.
        finish();
    }

    /**
     * When a() is 2, the pending flag is set, the acknowledge flag is cleared and UI runnable code
     * 0 is posted. When a() is 1 and c() is false, the flags are swapped and an acknowledgement is
     * sent with the token from b(); a null token throws. When a() is 1 and c() is true, both flags
     * are cleared, premium is stored and runnable code 1 is posted. Other values change nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.a() == 2) {
            this.preferences.writeFlag("compra_pendente", true);
            this.preferences.writeFlag("compra_pendente_acknowledge", false);
            runOnUiThread(new MainActivityRunnable(this, 0));
        } else if (purchase.a() == 1 && !purchase.c()) {
            this.preferences.writeFlag("compra_pendente", false);
            this.preferences.writeFlag("compra_pendente_acknowledge", true);
            String purchaseToken = purchase.b();
            if (purchaseToken != null) {
                a_2 acknowledgeParams = new a_2();
                acknowledgeParams.J = purchaseToken;
                this.billingClient.a(acknowledgeParams, new AcknowledgeListener(1, this, acknowledgeParams));
                return;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        } else if (purchase.a() == 1) {
            this.preferences.writeFlag("compra_pendente", false);
            this.preferences.writeFlag("compra_pendente_acknowledge", false);
            this.preferences.writeFlag("premium", true);
            runOnUiThread(new MainActivityRunnable(this, 1));
        }
    }

    /**
     * Does nothing while an earlier rationaleDialog is still showing, so repeated calls do not
     * stack dialogs. Otherwise it shows a non-cancelable dialog with a go-to-settings button (code
     * 4) and a cancel button (code 5), and keeps it in rationaleDialog.
     */
    public final void showSettingsDialog() {
        AlertDialog.Builder builder;
        String string;
        DialogInterface.OnClickListener mainDialogClickListener;
        if (this.rationaleDialog == null || !this.rationaleDialog.isShowing()) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.need_permissions);
            builder.setMessage(getString(R.string.this_app_needs_write_permission, getString(R.string.settings)));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.goto_settings, new MainDialogClickListener(this, 4));
            string = getString(R.string.cancel);
            mainDialogClickListener = new MainDialogClickListener(this, 5);
        } else {
            return;
        }
        builder.setNegativeButton(string, mainDialogClickListener);
        this.rationaleDialog = builder.show();
    }
}
