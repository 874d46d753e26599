package com.google.firebase.platforminfo;

import android.content.Context;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor. */
public interface VersionExtractor {
    String b(Context context);
}
