package viewcompat;

/** Stand-in for an AndroidX view-delegate base (which one is unknown); view.PrimaryContentView and SecondaryContentView extend it and add nothing. */
public abstract class ViewDelegate {
}
