package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle's ViewModel: the type factories create. */
public class ViewModel {
}
