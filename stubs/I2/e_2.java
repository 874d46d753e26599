package I2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor (named I2.e_2 in the code): a = the components of a registrar. */
public interface e_2 {
    List a(ComponentRegistrar registrar);
}
