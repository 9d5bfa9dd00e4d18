// Stand-in for Jetpack Core's WindowInsetsCompat: wraps the framework insets.
package androidx.core.view;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    /**
     * Public here; the real class hides these, returned by toWindowInsets().
     */
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
