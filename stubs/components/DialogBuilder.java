package components;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Stand-in for the rating-dialog library's builder. a() builds a real AlertDialog: title b; texts
 * c, d; five stars; captions g, h; buttons f and i. Picking stars reports them to s (RatingListener.e or
 * events.ChangeListener.onRated) and closes the dialog; either button closes it and tells r
 * (RatingDismissListener.n). Colour ids j, k, l, m, n, o, the threshold u and the session count t are kept as
 * given.
 */
public final class DialogBuilder {
    public final Context context;
    public String b;
    public String c;
    public String d;
    public String f;
    public String g;
    public String h;
    public String i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int t;
    public float u;
    public Object s;
    public Object r;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        LinearLayout content = new LinearLayout(this.context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * this.context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, 0);
        addText(content, this.c);
        addText(content, this.d);
        RatingBar stars = new RatingBar(this.context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addText(content, this.g);
        addText(content, this.h);
        AlertDialog dialog = new AlertDialog.Builder(this.context)
                .setTitle(this.b)
                .setView(content)
                .setPositiveButton(this.f, (di, which) -> leftWithoutRating())
                .setNegativeButton(this.i, (di, which) -> leftWithoutRating())
                .create();
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                dialog.dismiss();
                if (this.s instanceof RatingListener) {
                    ((RatingListener) this.s).e(rating);
                } else if (this.s instanceof events.ChangeListener) {
                    ((events.ChangeListener) this.s).onRated(rating);
                }
            }
        });
        return dialog;
    }

    private void addText(LinearLayout content, String text) {
        if (text != null) {
            TextView view = new TextView(this.context);
            view.setText(text);
            content.addView(view);
        }
    }

    private void leftWithoutRating() {
        if (this.r instanceof RatingDismissListener) {
            ((RatingDismissListener) this.r).n();
        }
    }
}
