package K1;

/** Stand-in for the image-picker library's ImageProvider enum (named K1.a_2 in the code): where the image comes from. */
public enum a_2 {
    GALLERY
}
