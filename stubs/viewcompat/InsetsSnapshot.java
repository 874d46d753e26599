package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/** Stand-in for AndroidX core's WindowInsetsCompat: over the framework's WindowInsets, equal by them. */
public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && Objects.equals(this.insets, ((InsetsSnapshot) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.insets);
    }
}
