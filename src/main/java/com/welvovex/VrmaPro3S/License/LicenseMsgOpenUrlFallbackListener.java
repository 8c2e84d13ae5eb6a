/*
 * Button handler that opens the "License_Action_URL" value from the dialog's prefs, dismisses the
 * dialog and finishes the LicenseMsgDialog activity.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

final class LicenseMsgOpenUrlFallbackListener implements DialogInterface.OnClickListener {
	final LicenseMsgDialog dialog;
	
	LicenseMsgOpenUrlFallbackListener(LicenseMsgDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		String openUrl = dialog.prefs.getString("License_Action_URL", dialog.shopUrl);
		// When the lookup yields null, shopUrl is used instead, the same value as the lookup
		// default.
		if (openUrl == null) {
			openUrl = dialog.shopUrl;
		}
        dialog.openUrl(openUrl);
		dialogInterface.dismiss();
		dialog.finish();
	}
}
