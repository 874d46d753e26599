package listeners;

/**
 * Marks the screen that receives a QR type picked in the type dialog (CriarQRCodeActivity, whose
 * showTypeFields shows the chosen type's fields).
 */
public interface QrTypeSelectionListener {
}
