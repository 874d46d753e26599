package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for AndroidX core's InputContentInfoCompat on API 25+; only constructed. */
public final class ContentInfoApi25 {
    /**
     * The arguments are dropped; AndroidX keeps them for getContentUri() and the other getters.
     */
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
