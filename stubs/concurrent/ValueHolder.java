package concurrent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for AndroidX core's InputContentInfoCompat before API 25 (a merged "kind" class in the
 * code; kind 23); only constructed.
 */
public final class ValueHolder {
    /**
     * Keeps none of its arguments, whereas AndroidX's InputContentInfoCompat keeps the uri,
     * description and link for its getters.
     */
    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean unused) {
    }
}
