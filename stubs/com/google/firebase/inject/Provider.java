package com.google.firebase.inject;

/** Stand-in for Firebase's Provider. */
public interface Provider {
    Object get();
}
