package com.google.android.material.datepicker;

/** Stand-in for Material's MaterialCalendar (named k_2 in the code): N = the selector shown (1 day, 2 year); g(selector) switches to it. */
public class k_2 {
    public int N = 1;

    public void g(int selector) {
        this.N = selector;
    }
}
