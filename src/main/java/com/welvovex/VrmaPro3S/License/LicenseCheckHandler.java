package com.welvovex.VrmaPro3S.License;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler for LicenseActivity's check result: an active license goes on, any other
 * code opens the key input; the activity finishes either way.
 */
final class LicenseCheckHandler extends Handler {
	final LicenseActivity activity;
	
	LicenseCheckHandler(LicenseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what) {
		// Only message 0 is acted on; any other what leaves the activity open.
		case 0:
			// A missing or non-numeric result throws NumberFormatException here.
			int resultCode = Integer.parseInt(msg.getData().getString("result"));
			Intent intent;
			
			switch(resultCode) {
			case 0:
				LicenseActivity.licenseManager.setPolicyEnabled(true);
				break;
			
			// Enables the policy like 0, but also shows the active-license message.
			case 1103:
				LicenseActivity.licenseManager.setPolicyEnabled(true);
				intent = new Intent(activity, LicenseMsgDialog.class);
				intent.putExtra("License_Message_Id", resultCode);
				activity.startActivity(intent);
				break;
			
			// Every other code, including 5404, sends the user to key input with the launch state.
			default:
				intent = new Intent(activity, LicenseInputActivity.class);
				intent.putExtra("state", activity.installState);
				activity.startActivity(intent);
				break;
			}
			
			activity.finish();
			break;
		}
	}
}
