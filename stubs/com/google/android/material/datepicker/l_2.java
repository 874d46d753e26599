package com.google.android.material.datepicker;

import android.widget.Button;

/** Stand-in for Material's MaterialDatePicker (named l_2 in the code): Z = the confirm button; g() toggles between calendar and text input. */
public class l_2 {
    public Button Z;
    public boolean textInput;

    public void g() {
        this.textInput = !this.textInput;
    }
}
