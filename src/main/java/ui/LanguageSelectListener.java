package ui;

/**
 * Marks the screen that owns a LanguageAdapter; the adapter's row buttons reach it through this
 * type (EscolhaIdiomaActivity).
 */
public interface LanguageSelectListener {
}
