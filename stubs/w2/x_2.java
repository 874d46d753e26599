package w2;

import android.content.Context;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (named w2.x_2 in the code). */
public interface x_2 {
    String b(Context context);
}
