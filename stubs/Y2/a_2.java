package Y2;

/** Stand-in for Firebase's LibraryVersion (named Y2.a_2 in the code); only its class is used. */
public class a_2 {
}
