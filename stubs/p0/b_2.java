// Stand-in for a package manager wrapper: f() tells whether the app runs as an instant app.
package p0;

import android.content.Context;

public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public boolean f() {
        return context.getPackageManager().isInstantApp();
    }
}
