package messages;

/** Stand-in for the code-scanner library's decode result (ZXing's Result there): text = the decoded text. */
public final class ToastMessage {
    public final String text;

    public ToastMessage(String text) {
        this.text = text;
    }
}
