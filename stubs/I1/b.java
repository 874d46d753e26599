package I1;

/** Stand-in for the rating-dialog library's rating listener (named I1.b in the code): e(stars) when the user rates. */
public interface b {
    void e(float rating);
}
