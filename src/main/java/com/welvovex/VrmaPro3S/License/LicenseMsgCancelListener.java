/*
 * When the message dialog is cancelled, this dismisses it and finishes the LicenseMsgDialog
 * activity that hosts it.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

final class LicenseMsgCancelListener implements DialogInterface.OnCancelListener {
	final LicenseMsgDialog dialog;
	
	LicenseMsgCancelListener(LicenseMsgDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		dialogInterface.dismiss();
		dialog.finish();
	}
}
