package com.google.android.material.datepicker;

/** Stand-in for Material's MaterialCalendar: N = the selector shown (1 day, 2 year); g(selector) switches to it. */
public class MaterialCalendar {
    public int N = 1;

    public void g(int selector) {
        // Only the selector is stored; Material's MaterialCalendar also swaps its year and day
        // views here.
        this.N = selector;
    }
}
