package consent;


/**
 * Stand-in for UMP's ConsentRequestParameters, built from ConsentParams; consent is not required
 * here, so nothing reads them.
 */
public final class ConsentRequest {

    public ConsentRequest(ConsentParams params) {
    }
}
