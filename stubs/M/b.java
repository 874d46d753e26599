package M;

/** Stand-in for a library type (named M.b in the code) that is only a constructor parameter of AppRuntimeHelper; its role is unknown. */
public class b {
}
