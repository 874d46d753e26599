package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AppCompat's ActionBar, as returned by AppCompatActivity.getSupportActionBar(): a
 * wrapper of the framework action bar (android.app.ActionBar), which may be null when the window
 * has no action bar; then every call does nothing. The code calls hide() also as f() and
 * setDisplayHomeAsUpEnabled(boolean) also as o(boolean).
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void hide() {
        if (this.bar != null) {
            this.bar.hide();
        }
    }

    public final void f() {
        hide();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (this.bar != null) {
            this.bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public final void o(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (this.bar != null) {
            this.bar.setBackgroundDrawable(drawable);
        }
    }
}
