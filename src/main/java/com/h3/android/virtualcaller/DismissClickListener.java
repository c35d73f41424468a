/*
 * A shared, stateless dialog button listener that only closes the dialog, so any dialog can reuse
 * its one instance.
 */
package com.h3.android.virtualcaller;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final static DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
