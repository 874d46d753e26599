package consent;

/**
 * Stand-in for UMP's ConsentRequestParameters.Builder: tagged = whether the user is tagged as
 * under the age of consent.
 */
public final class ConsentParams {
    public boolean tagged;
}
