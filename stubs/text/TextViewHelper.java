package text;

import android.widget.TextView;

/**
 * Stand-in for AndroidX's EmojiTextViewHelper: no emoji compatibility library here, so the text
 * view is kept as it is.
 */
public final class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
