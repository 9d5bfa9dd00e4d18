// Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its parameters.
package P0;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b_2 {
    public final AlertController.AlertParams P = new AlertController.AlertParams();
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // Applies only these two parameters to a framework dialog, unlike AppCompat's Builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(P.mCancelable);
        if (P.mViewLayoutResId != 0) {
            builder.setView(P.mViewLayoutResId);
        }
        return builder.create();
    }
}
