package scanner;

import messages.ToastMessage;

/** Stand-in for the code-scanner library's DecodeCallback: told each decoded result. */
public interface DecodeCallback {
    void onDecoded(ToastMessage result);
}
