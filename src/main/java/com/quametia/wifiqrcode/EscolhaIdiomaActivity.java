/*
 * Shows a language picker screen: it builds one entry per supported language code, each with its
 * name written in that language and a flag string, marks the entry matching the device language,
 * sorts the entries and hands them to a vertical RecyclerView adapter. The device locale is read
 * once into currentLanguage, which both the marking loop and the comparator use. Ads are
 * initialised with a listener bound to this activity, back press asks for confirmation, and the
 * confirm text view gets its own click listener.
 */
package com.quametia.wifiqrcode;

import billing.DialogBuilder;

import app.listeners.Preferences;

import app.listeners.RetryOrLeaveDialogListener;
import app.listeners.DialogDismissListener;
import app.listeners.AdLoadOnInitListener;
import listeners.ConfirmClickListener;
import app.comparators.LanguageComparator;

import app.qrcode.adapters.LanguageAdapter;

import ui.LanguageSelectListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.Idiomas;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EscolhaIdiomaActivity extends AppCompatActivity implements LanguageSelectListener {
    public static final /* synthetic */ int DEFAULT_INDEX = 0;

    public RecyclerView languageList;
    public String currentLanguage;
    public NativeAd nativeAd;
    public ArrayList idiomas;
    public Preferences preferences;

    /**
     * Back press opens a confirmation dialog instead of leaving right away. Yes goes to
     * RetryOrLeaveDialogListener, bound to this activity, and no goes to DialogDismissListener.
     */
    @Override
    public final void onBackPressed() {
        // The title and the yes and no buttons go through the builder's own methods, while
        // cancelable and message are written straight onto the shared params object below.
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams params = builder.params;
        // Lets the dialog be dismissed without pressing either button.
        params.cancelable = true;
        builder.k(R.string.exit);
        // The text is resolved through the params' context, so it must be set after the builder
        // has created params.
        params.message = params.context.getText(R.string.are_you_want_to_exit);
        builder.j(R.string.yes, new RetryOrLeaveDialogListener(this, 1));
        builder.i(R.string.no, new DialogDismissListener(1));
        builder.e().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View root;
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the root must be passed to setContentView
        // itself; a null result ends up in the NullPointerException at the bottom of this method.
        root = getLayoutInflater().inflate(2131558430, null, false);
        if (root != null) {
            setContentView((CoordinatorLayout) root);
            // Ad initialisation starts before the list is built; its listener receives this
            // activity.
            MobileAds.initialize(this, new AdLoadOnInitListener(this, 0));
            this.preferences = new Preferences(this);
            // Only the bare language code is kept (for example "pt" on a device set to pt-BR), so
            // it can be compared with the codes in availableLanguages.
            this.currentLanguage = Locale.getDefault().getLanguage();

            PrintStream printStream = System.out;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("idioma default usuario: ");
            stringBuilder.append(this.currentLanguage);
            printStream.println(stringBuilder.toString());
            this.languageList = (RecyclerView) findViewById(R.id.languageList);
            // Vertical orientation and not reversed, so entries appear top to bottom in list
            // order.
            this.languageList.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.idiomas = new ArrayList();
            getResources();
            ArrayList<String> languageLabels = new ArrayList<>();

            Map<String, String> languageFlags;
            // Maps a bare language code to a flag string; only codes listed in availableLanguages
            // are ever looked up here.
            languageFlags = new HashMap<>();
            languageFlags.put("en", "\ud83c\uddfa\ud83c\uddf8");  // Inglês (US)
            languageFlags.put("zh", "\ud83c\udde8\ud83c\uddf3");  // Chinês Mandarim
            languageFlags.put("hi", "\ud83c\uddee\ud83c\uddf3");  // Hindi
            languageFlags.put("es", "\ud83c\uddea\ud83c\uddf8");  // Espanhol
            languageFlags.put("ar", "\ud83c\uddf8\ud83c\udde6");  // Árabe
            languageFlags.put("bn", "\ud83c\udde7\ud83c\udde9");  // Bengali
            languageFlags.put("pt", "\ud83c\uddf5\ud83c\uddf9");  // Português
            languageFlags.put("ru", "\ud83c\uddf7\ud83c\uddfa");  // Russo
            languageFlags.put("ja", "\ud83c\uddef\ud83c\uddf5");  // Japonês
            languageFlags.put("pa", "\ud83c\uddf5\ud83c\uddf0");  // Panjabi
            languageFlags.put("de", "\ud83c\udde9\ud83c\uddea");  // Alemão
            languageFlags.put("jv", "\ud83c\uddee\ud83c\udde9");  // Javanês
            languageFlags.put("wuu", "\ud83c\udde8\ud83c\uddf3"); // Wu
            languageFlags.put("ms", "\ud83c\uddf2\ud83c\uddfe");  // Malaio (Malaysia)
            languageFlags.put("te", "\ud83c\uddee\ud83c\uddf3");  // Telugue
            languageFlags.put("vi", "\ud83c\uddfb\ud83c\uddf3");  // Vietnamita
            languageFlags.put("ko", "\ud83c\uddf0\ud83c\uddf7");  // Coreano (Coreia do Sul)
            languageFlags.put("fr", "\ud83c\uddeb\ud83c\uddf7");  // Francês
            languageFlags.put("mr", "\ud83c\uddee\ud83c\uddf3");  // Marathi
            languageFlags.put("ta", "\ud83c\uddee\ud83c\uddf3");  // Tamil
            languageFlags.put("ur", "\ud83c\uddf5\ud83c\uddf0");  // Urdu
            languageFlags.put("tr", "\ud83c\uddf9\ud83c\uddf7");  // Turco
            languageFlags.put("it", "\ud83c\uddee\ud83c\uddf9");  // Italiano
            languageFlags.put("th", "\ud83c\uddf9\ud83c\udded");  // Tailandês
            languageFlags.put("gu", "\ud83c\uddee\ud83c\uddf3");  // Gujarati
            languageFlags.put("nan", "\ud83c\udde8\ud83c\uddf3"); // Min Nan Chinês
            languageFlags.put("fa", "\ud83c\uddee\ud83c\uddf7");  // Persa (Farsi)
            languageFlags.put("pl", "\ud83c\uddf5\ud83c\uddf1");  // Polonês
            languageFlags.put("uk", "\ud83c\uddfa\ud83c\udde6");  // Ucraniano
            languageFlags.put("ro", "\ud83c\uddf7\ud83c\uddf4");  // Romeno
            languageFlags.put("nl", "\ud83c\uddf3\ud83c\uddf1");  // Holandês
            languageFlags.put("hu", "\ud83c\udded\ud83c\uddfa");  // Húngaro
            languageFlags.put("el", "\ud83c\uddec\ud83c\uddf7");  // Grego
            languageFlags.put("sv", "\ud83c\uddf8\ud83c\uddea");  // Sueco
            languageFlags.put("da", "\ud83c\udde9\ud83c\uddf0");  // Dinamarquês
            languageFlags.put("fi", "\ud83c\uddeb\ud83c\uddee");  // Finlandês
            languageFlags.put("sk", "\ud83c\uddf8\ud83c\uddf0");  // Eslovaco
            languageFlags.put("no", "\ud83c\uddf3\ud83c\uddf4");  // Norueguês
            languageFlags.put("he", "\ud83c\uddee\ud83c\uddf1");  // Hebraico
            languageFlags.put("cs", "\ud83c\udde8\ud83c\uddff");  // Tcheco (República Tcheca)
            languageFlags.put("bg", "\ud83c\udde7\ud83c\uddec");  // Búlgaro
            languageFlags.put("sr", "\ud83c\uddf7\ud83c\uddf8");  // Sérvio
            languageFlags.put("hr", "\ud83c\udded\ud83c\uddf7");  // Croata
            languageFlags.put("sl", "\ud83c\uddf8\ud83c\uddee");  // Esloveno
            languageFlags.put("lt", "\ud83c\uddf1\ud83c\uddf9");  // Lituano
            languageFlags.put("lv", "\ud83c\uddf1\ud83c\uddfb");  // Letão
            languageFlags.put("et", "\ud83c\uddea\ud83c\uddea");  // Estoniano
            languageFlags.put("mt", "\ud83c\uddf2\ud83c\uddf9");  // Maltês
            languageFlags.put("mk", "\ud83c\uddf2\ud83c\uddf0");  // Macedônio
            languageFlags.put("sq", "\ud83c\udde6\ud83c\uddf1");  // Albanês (Albania)

            // Maps a language-country tag to a regional flag; it is consulted only for the entry
            // matching the device language, replacing the generic flag from languageFlags.
            Map<String, String> localeFlags = new HashMap<>();
            // Inglês
            localeFlags.put("en-US", "\ud83c\uddfa\ud83c\uddf8");  // Inglês (Estados Unidos)
            localeFlags.put("en-GB", "\ud83c\uddec\ud83c\udde7");  // Inglês (Reino Unido)
            localeFlags.put("en-CA", "\ud83c\udde8\ud83c\udde6");  // Inglês (Canadá)
            localeFlags.put("en-AU", "\ud83c\udde6\ud83c\uddfa");  // Inglês (Austrália)
            localeFlags.put("en-NZ", "\ud83c\uddf3\ud83c\uddff");  // Inglês (Nova Zelândia)
            localeFlags.put("en-ZA", "\ud83c\uddff\ud83c\udde6");  // Inglês (África do Sul)
            localeFlags.put("en-IN", "\ud83c\uddee\ud83c\uddf3");  // Inglês (Índia)

            // Português
            localeFlags.put("pt-BR", "\ud83c\udde7\ud83c\uddf7");  // Português (Brasil)
            localeFlags.put("pt-PT", "\ud83c\uddf5\ud83c\uddf9");  // Português (Portugal)
            localeFlags.put("pt-AO", "\ud83c\udde6\ud83c\uddf4");  // Português (Angola)
            localeFlags.put("pt-MZ", "\ud83c\uddf2\ud83c\uddff");  // Português (Moçambique)

            // Espanhol
            localeFlags.put("es-US", "\ud83c\uddfa\ud83c\uddf8");  // Espanhol (Estados Unidos)
            localeFlags.put("es-ES", "\ud83c\uddea\ud83c\uddf8");  // Espanhol (Espanha)
            localeFlags.put("es-MX", "\ud83c\uddf2\ud83c\uddfd");  // Espanhol (México)
            localeFlags.put("es-AR", "\ud83c\udde6\ud83c\uddf7");  // Espanhol (Argentina)
            localeFlags.put("es-CO", "\ud83c\udde8\ud83c\uddf4");  // Espanhol (Colômbia)
            localeFlags.put("es-PE", "\ud83c\uddf5\ud83c\uddea");  // Espanhol (Peru)
            localeFlags.put("es-VE", "\ud83c\uddfb\ud83c\uddea");  // Espanhol (Venezuela)
            localeFlags.put("es-CL", "\ud83c\udde8\ud83c\uddf1");  // Espanhol (Chile)
            localeFlags.put("es-UY", "\ud83c\uddfa\ud83c\uddfe");  // Espanhol (Uruguai)
            localeFlags.put("es-EC", "\ud83c\uddea\ud83c\udde8");  // Espanhol (Equador)
            localeFlags.put("es-GT", "\ud83c\uddec\ud83c\uddf9");  // Espanhol (Guatemala)
            localeFlags.put("es-CU", "\ud83c\udde8\ud83c\uddfa");  // Espanhol (Cuba)

            // Francês
            localeFlags.put("fr-FR", "\ud83c\uddeb\ud83c\uddf7");  // Francês (França)
            localeFlags.put("fr-CA", "\ud83c\udde8\ud83c\udde6");  // Francês (Canadá)

            // Alemão
            localeFlags.put("de-DE", "\ud83c\udde9\ud83c\uddea");  // Alemão (Alemanha)

            // Adicione outros locales conforme necessário
            localeFlags.put("ru", "\ud83c\uddf7\ud83c\uddfa");  // Russo
            localeFlags.put("zh", "\ud83c\udde8\ud83c\uddf3");  // Chinês
            localeFlags.put("hi", "\ud83c\uddee\ud83c\uddf3");  // Hindi

            try {
                // These three codes alone decide which entries exist, so the list always has at
                // most three items whatever the maps contain.
                String[] availableLanguages = {"en", "es", "pt"}; // Substitua pela sua lista de localizações

                for (String languageCode : availableLanguages) {
                    Locale locale = new Locale(languageCode);
                    // Passing the same locale to getDisplayName yields the language name in that
                    // language itself, e.g. "español" for "es".
                    String language = locale.getDisplayName(locale);
                    // A code with no map entry gets an empty flag rather than null.
                    String flag = languageFlags.containsKey(languageCode) ? languageFlags.get(languageCode) : "";

                    languageLabels.add(language + " (" + languageCode + ") " + flag);

                    System.out.println("achou idioma pasta values: " + languageCode);
                    Idiomas idioma = new Idiomas();

                    // Upper-cases only the first character, e.g. "português" becomes "Português";
                    // the empty check prevents substring from failing on an empty name.
                    if (language != null && !language.isEmpty()) {
                        language = language.substring(0, 1).toUpperCase() + language.substring(1);
                    }

                    idioma.setIdioma(language);
                    idioma.setBandeira(flag);

                    idioma.setSiglaLocalizacao(languageCode);
                    // At most one entry matches, and none does if the device language is not one
                    // of the three codes, in which case nothing is marked current.
                    if (languageCode.equals(this.currentLanguage)) {
                        System.out.println("debug pais + idioma: " + getLocaleTag());
                        idioma.setIdiomaAtual(true);
                        // For a pt-BR device the tag "pt-BR" is found and its regional flag
                        // replaces the generic "pt" one; when the locale has no country the tag is
                        // "pt-", no key matches, and the flag becomes empty.
                        idioma.setBandeira(localeFlags.containsKey(getLocaleTag()) ? localeFlags.get(getLocaleTag()) : "");
                    }
                    this.idiomas.add(idioma);
                }
            } catch (Exception e) {
                // Any exception is only logged; entries added before it stay in the list and the
                // sort and adapter setup below still run.
                System.out.println("IOException getAvailableLanguages: " + e.getMessage());
                e.printStackTrace();
            }
            // The comparator receives the device language so it can use it while ordering; sorting
            // happens before the adapter gets the list, so the first display is already ordered.
            Collections.sort(this.idiomas, new LanguageComparator(this.currentLanguage, 0));
            LanguageAdapter languageAdapter = new LanguageAdapter();
            // The adapter holds this same list object, not a copy, so later changes to idiomas are
            // seen by it.
            languageAdapter.languages = this.idiomas;
            languageAdapter.listener = this;

            this.languageList.setAdapter(languageAdapter);
            ((TextView) findViewById(R.id.Concluirtext)).setOnClickListener(new ConfirmClickListener(this, 0));
            return;
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Joins language and country with a hyphen, e.g. "pt" and "BR" give "pt-BR"; it reads the
     * default locale on each call, so repeated calls reflect any locale change made in between.
     */
    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
