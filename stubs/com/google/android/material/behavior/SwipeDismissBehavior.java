package com.google.android.material.behavior;

import drag.DragHelper;

/** Stand-in for Material's SwipeDismissBehavior: only its drag helper ({@code a}) is used. */
public class SwipeDismissBehavior {
    public DragHelper a;
}
