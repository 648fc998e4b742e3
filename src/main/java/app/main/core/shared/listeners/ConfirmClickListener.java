package app.main.core.shared.listeners;

import android.content.DialogInterface;

/**
 * The confirm button of a MessageDialog: it closes the dialog.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button closes it, since which is never checked.
        dialog.dismiss();
    }
}
