package S2;

/** Stand-in for Firebase's Provider (named S2.a_2 in the code). */
public interface a_2 {
    Object get();
}
