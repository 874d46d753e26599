package events;

/** Stand-in for the rating-dialog library's rating listener as ResultadoCriacaoQRCode's handler implements it: onRated(stars). */
public interface ChangeListener {
    void onRated(float rating);
}
