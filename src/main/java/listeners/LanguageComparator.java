package listeners;

import com.quametia.wifiqrcode.Entidades.Idiomas;

import java.util.Comparator;

/**
 * Orders the language rows of EscolhaIdiomaActivity: the device's language first, then the others
 * by their name, ignoring case.
 */
public final class LanguageComparator implements Comparator<Idiomas> {
    /** The device's language code, e.g. "pt". */
    public final String currentLanguage;
    /** The decompiled kind; only 0 (the language order) is used. */
    public final int kind;

    public LanguageComparator(String currentLanguage, int kind) {
        this.currentLanguage = currentLanguage;
        this.kind = kind;
    }

    @Override
    public int compare(Idiomas a, Idiomas b) {
        boolean aCurrent = a.getSiglaLocalizacao() != null && a.getSiglaLocalizacao().equals(this.currentLanguage);
        boolean bCurrent = b.getSiglaLocalizacao() != null && b.getSiglaLocalizacao().equals(this.currentLanguage);
        if (aCurrent != bCurrent) {
            return aCurrent ? -1 : 1;
        }
        String aName = a.getIdioma() == null ? "" : a.getIdioma();
        String bName = b.getIdioma() == null ? "" : b.getIdioma();
        return aName.compareToIgnoreCase(bName);
    }
}
