package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: why an ad did not load. The stand-ins always report "no fill". */
public class LoadAdError extends AdError {
    private LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load gets here: there are no ads. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }
}
