package app.main.core.shared.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import app.main.core.shared.listeners.ConfirmClickListener;

/**
 * A message with a title and one confirm button.
 */
public class MessageDialog extends AlertDialog {

    /** 0 is the plain message. */
    public int type;

    public MessageDialog(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Whether back or a touch outside closes the dialog. */
    public void setDismissible(boolean dismissible) {
        // Both flags get the same value, so back and a touch outside always agree.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setContentText(String content) {
        setMessage(content);
    }

    public void setConfirmButton(String text, ConfirmClickListener listener) {
        // AlertDialog closes the dialog after any button click anyway, besides what the listener
        // does.
        setButton(BUTTON_POSITIVE, text, listener);
    }
}
