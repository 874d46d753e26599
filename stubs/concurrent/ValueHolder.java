package concurrent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for AndroidX core's InputContentInfoCompat before API 25 (a merged "kind" class in the
 * code; kind 23): holds the content URI, its description and the link URI.
 */
public final class ValueHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
