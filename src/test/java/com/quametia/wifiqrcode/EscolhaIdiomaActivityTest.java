/*
 * Launches EscolhaIdiomaActivity with Locale.getDefault changed to a chosen device locale. It
 * reads each row of languageList as flag, name and current-language marker, and checks the order
 * and marking of the rows. Choosing a row or Concluir must store idioma_selecionado in the default
 * SharedPreferences, start MainActivity with tipo "splash" and finish. The default locale is
 * JVM-wide state, so restoreLocale puts back the value captured when the test instance was
 * created.
 */
package com.quametia.wifiqrcode;

import static com.quametia.wifiqrcode.Screen.idle;
import static com.quametia.wifiqrcode.Screen.message;
import static com.quametia.wifiqrcode.Screen.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The language list, choosing a language (or "Concluir"), and leaving. */
@RunWith(RobolectricTestRunner.class)
public class EscolhaIdiomaActivityTest {
    /**
     * Expected texts of each row's txt_bandeira view, compared as written.
     */
    private static final String US = "\ud83c\uddfa\ud83c\uddf8";
    private static final String ES = "\ud83c\uddea\ud83c\uddf8";
    private static final String PT = "\ud83c\uddf5\ud83c\uddf9";
    private static final String BR = "\ud83c\udde7\ud83c\uddf7";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured at construction, before any open() replaces the default locale.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    /** Opened as SplashActivity opens it (no language saved yet). */
    private EscolhaIdiomaActivity open(Locale device) {
        // Must be set before the build, so that onCreate orders and marks the rows for this device
        // locale.
        Locale.setDefault(device);
        EscolhaIdiomaActivity activity = Robolectric.buildActivity(EscolhaIdiomaActivity.class,
                new Intent(app, EscolhaIdiomaActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static ViewGroup rows(EscolhaIdiomaActivity activity) {
        return activity.findViewById(R.id.languageList);
    }

    /** Each row as "flag name" plus " *" when it is marked as the device's language. */
    private static String shown(EscolhaIdiomaActivity activity) {
        StringBuilder out = new StringBuilder();
        ViewGroup rows = rows(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.txt_bandeira)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.txt_nome_idioma)).getText())
                    .append(row.findViewById(R.id.txt_idioma_atual).getVisibility() == View.VISIBLE ? " *" : "")
                    .append('|');
        }
        return out.toString();
    }

    private void assertOpensMainAndCloses(EscolhaIdiomaActivity activity, String saved) {
        // A null default means the assertion fails when nothing was saved.
        assertEquals(saved, PreferenceManager.getDefaultSharedPreferences(app).getString("idioma_selecionado", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("tipo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsTheThreeLanguagesInTheirOwnLanguageWithTheDeviceOneFirst() {
        // With a US device, English is first and the only row marked. The other languages follow.
        assertEquals(US + " English *|" + ES + " Español|" + PT + " Português|", shown(open(Locale.US)));
    }

    @Test
    public void choosingALanguageSavesItAndOpensMain() {
        EscolhaIdiomaActivity activity = open(Locale.US);
        // Under a US device, row 2 is Português, so "pt" is saved.
        rows(activity).getChildAt(2).findViewById(R.id.btn_selecionar_idioma).performClick();
        assertOpensMainAndCloses(activity, "pt");
    }

    @Test
    public void concluirKeepsTheDeviceLanguageAndOpensMain() {
        EscolhaIdiomaActivity activity = open(Locale.US);
        activity.findViewById(R.id.Concluirtext).performClick();
        // Concluir saves the literal "default" instead of a language code.
        assertOpensMainAndCloses(activity, "default");
    }

    @Test
    public void backAsksFirstNoStaysYesCloses() {
        EscolhaIdiomaActivity activity = open(Locale.US);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.are_you_want_to_exit), message());
        // The negative button only dismisses and the activity stays. Pressing the positive button
        // on a second back press finishes it.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDeviceLanguageLeadsWithItsCountryFlagOrNoneIsMarked() {
        // A pt-BR device puts Português first with the BR flag and marks it. An unlisted locale
        // such as Germany marks no row and keeps the order English, Español, Português with the PT
        // flag.
        assertEquals(BR + " Português *|" + US + " English|" + ES + " Español|", shown(open(new Locale("pt", "BR"))));
        assertEquals(US + " English|" + ES + " Español|" + PT + " Português|", shown(open(Locale.GERMANY)));
    }
}
