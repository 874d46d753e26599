package components;

/** Stand-in for the rating-dialog library's rating listener: e(stars) when the user rates. */
public interface RatingListener {
    void e(float rating);
}
