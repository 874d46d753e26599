/*
 * Base class that holds a mutable, insertion-ordered map of extras, which subclasses inherit.
 */
package lifecycle;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap<>();
}
