/*
 * Starts the app through its launch intent and checks that the splash shows the app name. It then
 * opens every screen with the extras it needs and checks that each one shows a layout and stays
 * open. Screen.idle drains pending main-thread work after each setup, so delayed work that might
 * finish a screen runs before the checks.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.MessageUtils;

/** The app starts (splash shown) and every screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // Under Robolectric the application object is the app's MultiDexApplication.
        assertTrue(context instanceof MultiDexApplication);
        // The intent comes from the package's launcher entry, so the splash starts with the same
        // intent a launcher would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The title is read as the first child of the first child of content, so reordering the
        // splash layout breaks this lookup.
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(context.getString(R.string.app_name), title.getText().toString());
        // The package-name check stops the splash after its layout.
        assertNull(splash.preferences);
    }

    @Test
    public void everyScreenOpensWithTheIntentTheAppGivesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The static bitmap is set before the loop so that screens reading lastBitmap find one.
        MainActivity.lastBitmap = MessageUtils.createQrBitmap("https://example.org");
        // Each row pairs a screen with its intent. The wifi result intent comes from
        // MessageUtils.parseResult on a wifi text, so it carries whatever extras that parser sets.
        Object[][] screens = {
            {MainActivity.class, new Intent().putExtra("tipo", "splash")},
            {CriarQRCodeActivity.class, new Intent()},
            {EscolhaIdiomaActivity.class, new Intent()},
            {HistoricoLeiturasActivity.class, new Intent()},
            {HistoricoCriacaoQRCode.class, new Intent()},
            {ListaRedesActivity.class, new Intent()},
            {QualidadeSinalActivity.class, new Intent()},
            {PromocaoActivity.class, new Intent()},
            {PromocaoActivityPix.class, new Intent()},
            {CompraInicialActivity.class, new Intent().putExtra("tipo", "in_app")},
            {ResultadoRedeWifi.class, MessageUtils.parseResult(context, "WIFI:T:WPA;S:Casa;P:senha;;").getIntent()},
            {ResultadoQRCode.class, new Intent().putExtra("resultado", "olá mundo")},
            {ResultadoCriacaoQRCode.class, new Intent().putExtra("titulo", "Site")},
            {ActivityReader.class, new Intent()},
        };
        for (Object[] screen : screens) {
            // asSubclass checks at run time that each listed class is an Activity. setClass then
            // points the row's intent at that class.
            Class<? extends Activity> type = ((Class<?>) screen[0]).asSubclass(Activity.class);
            Intent intent = ((Intent) screen[1]).setClass(context, type);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Each message names the screen, so a failure shows which screen showed no layout or
            // closed itself.
            assertTrue(type.getSimpleName() + " shows no layout", content.getChildCount() > 0);
            assertFalse(type.getSimpleName() + " closed itself", activity.isFinishing());
        }
    }
}
