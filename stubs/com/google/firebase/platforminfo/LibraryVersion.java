package com.google.firebase.platforminfo;

/** Stand-in for Firebase's LibraryVersion; only its class is used. */
public class LibraryVersion {
}
