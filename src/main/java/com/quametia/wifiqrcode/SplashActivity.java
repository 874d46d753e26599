/*
 * Entry screen that decides where the app goes next. The Pix build goes straight to MainActivity.
 * Offline non-premium users get either a no-internet alert or MainActivity. Premium users go
 * directly to proceedToNextScreen, which picks the language, promotion or main screen. Other users
 * have consent information requested with SplashConsentCallbacks, fall back to initializeAds if
 * that throws, and get a SplashRunnable scheduled on the main looper after five seconds. onDestroy
 * removes any pending runnables, and onSaveInstanceState drops the saved state.
 */
package com.quametia.wifiqrcode;

import consent.ConsentParams;
import billing.DialogBuilder;

import app.listeners.RetryOrLeaveDialogListener;
import app.listeners.AdLoadOnInitListener;
import app.listeners.Preferences;
import app.listeners.SplashConsentCallbacks;
import app.listeners.SplashRunnable;

import concurrent.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;

public class SplashActivity extends AppCompatActivity {
    public boolean isStarted;
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_CODE = 0;
    public boolean timeoutReached = false;
    public boolean isNavigating = false;
    public Handler splashHandler;
    public SplashRunnable splashRunnable;
    public Handler adHandler;
    public SplashRunnable adRunnable;
    public zzj consentInformation;
    public AdRequest adRequest;
    public Preferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The decoded constant is compared with the running package name. On a mismatch onCreate
        // returns right after setContentView, leaving the layout shown with nothing scheduled and
        // no navigation.
        byte[] data = Base64.decode("Y29tLmFwcHV0aWxzLndpZmlxcmNvZGU=", Base64.DEFAULT);
        String decoded = new String(data, StandardCharsets.UTF_8);

        if (!getPackageName().equals(decoded)) {
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().f();
        }

        if (Utils.isPixVersion()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            preferences = new Preferences(this);
            preferences.writeFlag("reiniciou_local_string", false);

            isStarted = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, which is treated the
            // same as a network that exists but is not connected.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Being offline matters only for non-premium users. Premium users continue to
            // proceedToNextScreen even without a connection.
            if ((activeNetwork == null || !activeNetwork.isConnected()) && !preferences.readFlag("premium")) {
                // With no language chosen, a non-cancelable alert is shown, and its confirm button
                // is handled by RetryOrLeaveDialogListener with code 4. With a language already
                // chosen, the offline user goes straight to MainActivity tagged "splash".
                if (preferences.readString("idioma_selecionado").isEmpty()) {
                    DialogBuilder builder = new DialogBuilder(this);
                    builder.params
                            .cancelable = false;
                    builder.k(R.string.alerta);
                    builder.params
                            .message = (builder.params.context.getText(R.string.este_app_necessita_internet));
                    builder.j(R.string.confirmar, new RetryOrLeaveDialogListener(this, 4));
                    builder.e().show();
                    return;
                } else {
                    startActivity(new Intent(this, MainActivity.class).putExtra("tipo", "splash"));
                    finish();
                    return;
                }
            }
            if (preferences.readFlag("premium")) {
                proceedToNextScreen();
            } else {
                try {
                    ConsentParams consentParams = new ConsentParams();
                    consentParams.tagged = false;
                    consent.ConsentRequest params = new consent.ConsentRequest(consentParams);
                    // requestConsentInfoUpdate gets separate SplashConsentCallbacks instances for
                    // its success and failure listeners. If anything in this block throws, ads are
                    // initialized directly instead.
                    consentInformation = zza.zza(this)
                            .zzb();
                    consentInformation.requestConsentInfoUpdate(this, params, new SplashConsentCallbacks(this), new SplashConsentCallbacks(this));
                } catch (Exception e) {
                    initializeAds();
                }

                // Scheduled whether or not the consent request threw. The handler and runnable are
                // kept in fields so onDestroy can cancel them.
                splashRunnable = new SplashRunnable(this, 0);
                splashHandler = new Handler(Looper.getMainLooper());
                splashHandler.postDelayed(splashRunnable, 5000);
            }
        }
    }

    public final void initializeAds() {
        Log.i("Splash", "iniciarCarregamentoComAds");
        // MobileAds.initialize reports completion to AdLoadOnInitListener with code 2.
        MobileAds.initialize(this, new AdLoadOnInitListener(this, 2));
    }

    /**
     * Routes in priority order. A missing language goes to EscolhaIdiomaActivity, even for premium
     * users. Next, a non-premium user with primeira_init set goes to the Pix or regular promotion
     * screen. Everyone else goes to MainActivity tagged "splash". Every path then finishes the
     * splash, so it does not stay in the back stack.
     */
    public final void proceedToNextScreen() {
        preferences.writeFlag("recreate_splash", false);
        System.out.println("startApp");
        interstitialAd = null;
        if (preferences.readString("idioma_selecionado").isEmpty()) {
            startActivity(new Intent(this, EscolhaIdiomaActivity.class));
        } else if (!preferences.readFlag("premium") && preferences.readFlag("primeira_init")) {
            if (Utils.isPixVersion()) {
                startActivity(new Intent(this, PromocaoActivityPix.class));
            } else {
                startActivity(new Intent(this, PromocaoActivity.class));
            }
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtra("tipo", "splash"));
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        preferences.writeFlag("recreate_splash", false);
        adRequest = null;
        interstitialAd = null;
        finish();
    }

    @Override
    public final void onDestroy() {
        // Each pending runnable is removed only when both its handler and its runnable exist. The
        // premium, offline and Pix paths never create splashHandler.
        if (adHandler != null && adRunnable != null) {
            adHandler.removeCallbacks(adRunnable);
        }
        if (splashHandler != null && splashRunnable != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
        super.onDestroy();
        Log.d("TestHandler", "Runnable removido no onDestroy()");
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Everything super saved is dropped, so a recreated splash restores no view state.
        outState.clear();
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
