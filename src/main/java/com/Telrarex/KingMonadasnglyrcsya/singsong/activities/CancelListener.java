/*
 * Stateless dialog button handler: a click cancels the dialog that owns the button, so one shared
 * INSTANCE can serve every dialog.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {

    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
