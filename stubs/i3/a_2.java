package i3;

/** Stand-in for ML Kit's Barcode (named i3.a_2 in the code): one code found in an image; a.d() is its raw text. */
public final class a_2 {
    public final Value a;

    public a_2(String rawValue) {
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
