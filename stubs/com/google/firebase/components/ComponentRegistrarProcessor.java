package com.google.firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor: a = the components of a registrar. */
public interface ComponentRegistrarProcessor {
    List a(ComponentRegistrar registrar);
}
