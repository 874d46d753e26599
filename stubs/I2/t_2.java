package I2;

import java.util.Set;

/** Stand-in for Firebase's ComponentContainer (named I2.t_2 in the code): a = get, c = setOf, e = getProvider. */
public interface t_2 {
    Object a(Class type);

    Set c(Class type);

    S2.a_2 e(Class type);
}
