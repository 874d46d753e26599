package B;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's Config (named B.B_2 in the code): a = the options (a B.c_2 key, or a
 * CaptureRequest.Key for a capture-request option, to its value); Q = retrieveOption with a default.
 */
public class B_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public Object Q(c_2 option, Object valueIfMissing) {
        return this.a.containsKey(option) ? this.a.get(option) : valueIfMissing;
    }
}
