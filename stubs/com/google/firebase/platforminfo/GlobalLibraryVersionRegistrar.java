package com.google.firebase.platforminfo;

/** Stand-in for Firebase's GlobalLibraryVersionRegistrar: L = the shared instance, made on first use. */
public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar L;

    public GlobalLibraryVersionRegistrar(int kind) {
    }
}
