// Stand-in for the appcompat alert dialog and its builder, on the framework AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {

    protected k(Context context) {
        super(context);
    }

    public static class a_2 {

        private final Context context;
        public final AlertController.b_2 a_5 = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters in a_5. */
        public k a() {
            k dialog = new k(context);
            dialog.setMessage(a_5.h);
            dialog.setCancelable(a_5.r);
            if (a_5.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            return dialog;
        }
    }
}
