package I2;

/** Stand-in for Firebase's ComponentFactory (named I2.f_2 in the code): d = create the component from the container. */
public interface f_2 {
    Object d(t_2 container);
}
