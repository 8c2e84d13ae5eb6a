/*
 * Button handler for LicenseMsgDialog that dismisses the dialog first, then finishes the hosting
 * LicenseMsgDialog activity, closing the message screen.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

final class LicenseMsgDismissLaterListener implements DialogInterface.OnClickListener {
	final LicenseMsgDialog dialog;
	
	LicenseMsgDismissLaterListener(LicenseMsgDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		dialog.finish();
	}
}
