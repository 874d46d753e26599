package u2;

/** Stand-in for a library type (StoreDefaults keeps one as "clock"); only constructed. */
public class e_2 {
}
