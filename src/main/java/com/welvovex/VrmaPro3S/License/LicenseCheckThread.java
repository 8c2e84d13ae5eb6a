/*
 * Runs the license check off the UI thread for LicenseActivity and reports the outcome to its
 * resultHandler. When getConnectionType does not return 5404, it saves the prior policy state in
 * activity.licenseAgreed, calls checkLicense and sets the shared policy active only for results 0
 * or 1103. Those two results then run applyUpdateLogSetting and start StartService, while any
 * other result restores the saved state. The code is always sent as a decimal string under
 * "result" in a what-0 message.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.welvovex.VrmaLib.AntiMalware.AntiMalwareInterface;
import com.welvovex.VrmaPro3S.AntiMalware.AntiMalwareUtils;
import com.welvovex.VrmaPro3S.StartService;

final class LicenseCheckThread extends Thread {
	final LicenseActivity activity;
	
	private LicenseCheckThread(LicenseActivity activity) {
		this.activity = activity;
	}
	
	LicenseCheckThread(LicenseActivity activity, byte ignored) {
		this(activity);
	}
	
	@Override
	public final void run() {
        AntiMalwareInterface ami = new AntiMalwareInterface(activity);
        // 5404 stays the result when the connection check returns 5404
        int isLicenseActive = 5404;

        // Skipping the check leaves the result at 5404, so the restore branch below runs with
        // whatever licenseAgreed already held.
        if(AntiMalwareUtils.getConnectionType(activity) != 5404) {
        	activity.licenseAgreed = LicenseActivity.licenseManager.isPolicyActive();
        	isLicenseActive = ami.checkLicense("ViRobot Mobile 3S for Android", activity.installState, false);
			
			if(isLicenseActive == 0 || isLicenseActive == 1103) {
				LicenseActivity.licenseManager.setPolicyActive(true);
			} else {
				LicenseActivity.licenseManager.setPolicyActive(false);
			}
		}
		
		if(isLicenseActive == 0 || isLicenseActive == 1103) {
			ami.applyUpdateLogSetting();
			// initialization
			Intent intent = new Intent(activity, StartService.class);
			activity.startService(intent);
		} else {
			// restore the previous policy state
			LicenseActivity.licenseManager.setPolicyActive(activity.licenseAgreed);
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
