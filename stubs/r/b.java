package r;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's CameraEventCallbacks (named r.b in the code): a = the callbacks; a() = none. */
public class b {
    public final List a;

    public b(List callbacks) {
        this.a = callbacks;
    }

    public static b a() {
        return new b(new ArrayList());
    }
}
