package com.google.mlkit.vision.barcode.common;

/** Stand-in for ML Kit's Barcode: one code found in an image; a.d() is its raw text. */
public final class Barcode {
    public final Value a;

    public Barcode(String rawValue) {
        this.a = new Value(rawValue);
    }

    /** The barcode's decoded value. */
    public static final class Value {
        private final String rawValue;

        Value(String rawValue) {
            this.rawValue = rawValue;
        }

        /** The raw text the code holds. */
        public String d() {
            return this.rawValue;
        }
    }
}
