package com.google.firebase.platforminfo;

import java.util.Set;

/** Stand-in for Firebase's DefaultUserAgentPublisher: the library versions and the global registrar. */
public class DefaultUserAgentPublisher {
    public final Set libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
