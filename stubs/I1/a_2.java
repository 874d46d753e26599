package I1;

/** Stand-in for the rating-dialog library's listener (named I1.a_2 in the code): n() when the dialog is left without rating. */
public interface a_2 {
    void n();
}
