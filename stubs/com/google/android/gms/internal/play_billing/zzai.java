package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Stand-in for Play Billing's internal ImmutableList; zzk() is the empty list. */
public final class zzai extends AbstractList<Object> {
    public static zzai zzk() {
        return new zzai();
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
