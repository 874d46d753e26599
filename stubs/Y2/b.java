package Y2;

import java.util.Set;

/** Stand-in for Firebase's DefaultUserAgentPublisher (named Y2.b in the code): the library versions and the global registrar. */
public class b {
    public final Set libraryVersions;
    public final c_2 registrar;

    public b(Set libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
