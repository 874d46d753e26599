package com.google.firebase.components;

import java.util.Set;
import com.google.firebase.inject.Provider;

/** Stand-in for Firebase's ComponentContainer: a = get, c = setOf, e = getProvider. */
public interface ComponentContainer {
    Object a(Class type);

    Set c(Class type);

    Provider e(Class type);
}
