package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle's ViewModel (named V_2 in the code): the type factories create. */
public class V_2 {
}
