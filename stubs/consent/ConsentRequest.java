package consent;

import billing.ConsentParams;

/** Stand-in for UMP's ConsentRequestParameters (also named z2.g in the code), built from ConsentParams. */
public final class ConsentRequest {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequest(ConsentParams params) {
        this.tagForUnderAgeOfConsent = params.tagged;
    }
}
