// Stand-in for AppCompat's AlertController: only the dialog parameters the app sets.
package androidx.appcompat.app;

public class AlertController {
    public static class AlertParams {
        /** Whether the dialog can be cancelled. */
        public boolean mCancelable = true;
        /** The layout of the dialog's custom view, 0 for none. */
        public int mViewLayoutResId;
    }
}
