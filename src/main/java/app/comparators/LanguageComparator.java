/*
 * Compares Idiomas rows in two stages: first whether each row's code equals currentLanguage, then
 * their names, ignoring case. A sort therefore puts the device's language on top.
 */
package app.comparators;

import com.quametia.wifiqrcode.Entidades.Idiomas;

import java.util.Comparator;

/**
 * Orders the language rows of EscolhaIdiomaActivity: the device's language first, then the others
 * by their name, ignoring case.
 */
public final class LanguageComparator implements Comparator<Idiomas> {
    /** The device's language code, e.g. "pt". */
    public final String currentLanguage;

    public LanguageComparator(String currentLanguage, int kind) {
        this.currentLanguage = currentLanguage;
    }

    @Override
    public int compare(Idiomas a, Idiomas b) {
        boolean aCurrent = a.getSiglaLocalizacao().equals(this.currentLanguage);
        boolean bCurrent = b.getSiglaLocalizacao().equals(this.currentLanguage);
        // With "pt" current, a "pt" row against an "en" row gives -1. Two rows that are both not
        // "pt" fall through to the name comparison.
        if (aCurrent != bCurrent) {
            return aCurrent ? -1 : 1;
        }
        return a.getIdioma().compareToIgnoreCase(b.getIdioma());
    }
}
