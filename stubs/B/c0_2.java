package B;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's OptionsBundle / MutableOptionsBundle (named B.c0_2 in the code): the
 * options of a use-case configuration. m(option, value) sets one; a(bundle) = OptionsBundle.from (a copy).
 */
public final class c0_2 {
    public final Map<c_2, Object> options = new LinkedHashMap<>();

    public static c0_2 a(c0_2 source) {
        c0_2 copy = new c0_2();
        copy.options.putAll(source.options);
        return copy;
    }

    public void m(c_2 option, Object value) {
        this.options.put(option, value);
    }
}
