/*
 * Button handler that opens the URL held in the license_install_initURL string resource through
 * the dialog's openUrl, then dismisses the dialog and finishes the LicenseMsgDialog activity.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.DialogInterface;

import com.welvovex.VrmaPro3S.R;

final class LicenseMsgInstallUrlListener implements DialogInterface.OnClickListener {
	final LicenseMsgDialog dialog;
	
	LicenseMsgInstallUrlListener(LicenseMsgDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		String openUrl = dialog.getString(R.string.license_install_initURL);
        dialog.openUrl(openUrl);
		dialogInterface.dismiss();
		dialog.finish();
	}
}
