/*
 * Worker for LicenseInputActivity that saves the typed key through saveEncryptedLicense, checks it
 * and posts the result code to resultHandler as a what-0 message under "result". Results 0 and
 * 1103 leave the policy active and enable the SD card, system-app and system modes. Any other
 * result restores the policy state captured in activity.keyChecked, and a 5404 from
 * getConnectionType skips saving and checking entirely.
 */
package com.welvovex.VrmaPro3S.License;

import android.os.Bundle;
import android.os.Message;

import com.welvovex.VrmaLib.AntiMalware.AntiMalwareInterface;
import com.welvovex.VrmaPro3S.AntiMalware.AntiMalwareUtils;
import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

final class LicenseInputCheckThread extends Thread {
	final LicenseInputActivity activity;
	
	private LicenseInputCheckThread(LicenseInputActivity activity) {
		this.activity = activity;
	}
	
	LicenseInputCheckThread(LicenseInputActivity activity, byte ignored) {
		this(activity);
	}
	
	@Override
	public final void run() {
        AntiMalwareInterface ami = new AntiMalwareInterface(activity);
        ConnectionPolicy policy = new ConnectionPolicy(activity);

        // 5404 stays the result when the connection check returns 5404
        int isLicenseActive = 5404;
		if(AntiMalwareUtils.getConnectionType(activity) != 5404) {
			// save license info
			if( !ami.saveEncryptedLicense(activity.licenseEdit.getText().toString()) ) {
				return;
			}
	        
			// remember the current policy state
			activity.keyChecked = policy.isPolicyActive();
			
			// changeMode is passed through here, unlike the startup check thread, which always
			// passes false.
			isLicenseActive = ami.checkLicense("ViRobot Mobile 3S for Android", activity.state, activity.changeMode);
			
			if(isLicenseActive == 0 || isLicenseActive == 1103) {
				// license key valid
				policy.setPolicyActive(true);
			} else {
				// license invalid
				policy.setPolicyActive(false);
			}
		}
		
		if(isLicenseActive == 0 || isLicenseActive == 1103) {
			ami.applyUpdateLogSetting();
			ami.setSdcardEnabled(true);
			ami.enableSystemAppMode();
			ami.enableSystemMode();
		} else {
			// restore the previous policy state
			policy.setPolicyActive(activity.keyChecked);
		}
		
		// notify result
		Message msg = Message.obtain(activity.resultHandler, 0);
		Bundle bnd = new Bundle();
		String resultCode = Integer.toString(isLicenseActive);
		bnd.putString("result", resultCode);
		msg.setData(bnd);
		activity.resultHandler.sendMessage(msg);
	}
}
