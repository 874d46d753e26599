package com.google.firebase.components;

/** Stand-in for Firebase's ComponentFactory: d = create the component from the container. */
public interface ComponentFactory {
    Object d(ComponentContainer container);
}
