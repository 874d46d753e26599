package com.google.android.material.datepicker;

import android.widget.Button;

/** Stand-in for Material's MaterialDatePicker: Z = the confirm button; g() toggles between calendar and text input. */
public class MaterialDatePicker {
    public Button Z;
    public boolean textInput;

    public void g() {
        this.textInput = !this.textInput;
    }
}
