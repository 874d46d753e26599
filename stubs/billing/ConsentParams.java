package billing;

/**
 * Stand-in for UMP's ConsentRequestParameters.Builder (also named B1.f_2 in the code): tagged =
 * whether the user is tagged as under the age of consent.
 */
public final class ConsentParams {
    public boolean tagged;
}
