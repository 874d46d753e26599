package M;

/** Stand-in for a library type that is only a constructor parameter of AppRuntimeHelper; its role is unknown. */
public class b {
}
