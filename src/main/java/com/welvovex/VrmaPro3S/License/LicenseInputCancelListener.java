/*
 * Cancelling the key-entry dialog stops the activity's check thread, dismisses the dialog and
 * finishes LicenseInputActivity, in that order.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

final class LicenseInputCancelListener implements DialogInterface.OnCancelListener {
	final LicenseInputActivity activity;
	
	LicenseInputCancelListener(LicenseInputActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.stopThread();
		dialog.dismiss();
		activity.finish();
	}
}
