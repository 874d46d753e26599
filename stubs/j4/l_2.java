package j4;

/** Stand-in for Kotlin's one-argument function type (named l_2 in the code). */
public interface l_2 {
    Object apply(Object arg);
}
