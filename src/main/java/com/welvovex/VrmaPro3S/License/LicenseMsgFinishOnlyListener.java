/*
 * Button handler that finishes the LicenseMsgDialog activity without calling dismiss on the dialog
 * interface it receives.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

final class LicenseMsgFinishOnlyListener implements DialogInterface.OnClickListener {
	final LicenseMsgDialog dialog;
	
	LicenseMsgFinishOnlyListener(LicenseMsgDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialog.finish();
	}
}
