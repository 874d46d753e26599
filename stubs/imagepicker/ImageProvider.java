package imagepicker;

/** Stand-in for the image-picker library's ImageProvider enum: where the image comes from. */
public enum ImageProvider {
    GALLERY
}
