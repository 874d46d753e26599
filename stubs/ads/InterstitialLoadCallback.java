package ads;

/**
 * Stand-in for a Kotlin string-concatenation helper that the code names ads.InterstitialLoadCallback
 * (not the AdMob load callback app.listeners.InterstitialLoadCallback): join(a, b) = a + b.
 */
public final class InterstitialLoadCallback {
    private InterstitialLoadCallback() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
