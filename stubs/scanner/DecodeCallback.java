package scanner;

import com.google.zxing.Result;

/** Stand-in for the code-scanner library's DecodeCallback: told each decoded result (ZXing's Result). */
public interface DecodeCallback {
    void onDecoded(Result result);
}
