package viewcompat;

/** Stand-in for AndroidX core's MenuProvider, used here only as a type. */
public interface MenuEntryProvider {
}
