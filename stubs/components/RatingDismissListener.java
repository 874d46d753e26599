package components;

/** Stand-in for the rating-dialog library's listener: n() when the dialog is left without rating. */
public interface RatingDismissListener {
    void n();
}
