package u2;

/** Stand-in for a library type (named u2.e_2 in the code; StoreDefaults keeps one as "clock"); only constructed. */
public class e_2 {
}
