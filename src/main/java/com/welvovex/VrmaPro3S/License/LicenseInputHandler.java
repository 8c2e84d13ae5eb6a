/*
 * Handles the what-0 result posted by LicenseInputCheckThread on the thread that owns this
 * handler; other message codes are ignored. Unless the activity was cancelled or is installing, it
 * parses the code, ends the check and enables the policy and initializes the app for 0 or 1103.
 * For 1103 and every other result it also shows LicenseMsgDialog with the code, then finishes the
 * activity.
 */
package com.welvovex.VrmaPro3S.License;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

final class LicenseInputHandler extends Handler {
	final LicenseInputActivity activity;
	/**
	 * Last parsed result, set to 1100 when the message carried no "result" string.
	 */
	int resultCode = 0;
	Intent resultIntent = null;
	
	LicenseInputHandler(LicenseInputActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		ConnectionPolicy policy = new ConnectionPolicy(activity);
		
		switch(msg.what) {
		case 0:
			if(!activity.cancelled && !activity.installing) {
				Bundle bnd = msg.getData();
				
				// define return code
				activity.enteredKey = bnd.getString("result");
				// The check threads put Integer.toString output here, so parseInt gets a decimal
				// string; for example "1103" becomes 1103.
				if ( activity.enteredKey == null ) {
					resultCode = 1100;
				} else {
					resultCode = Integer.parseInt(activity.enteredKey);
				}
				
				activity.endLicenseCheck();
				
				switch(resultCode) {
				// license valid, policy activated
				case 0:
					policy.setPolicyEnabled(true);
					activity.initializeApp();
					break;
				
				// policy activated, and the result message is shown as well
				case 1103:
					policy.setPolicyEnabled(true);
					activity.initializeApp();
					resultIntent = new Intent(activity, LicenseMsgDialog.class);
					resultIntent.putExtra("License_Message_Id", resultCode);
					activity.startActivity(resultIntent);
					break;
				
				// any other result
				default:
					// outside change mode the policy is disabled
					if ( !activity.changeMode ) {
						policy.setPolicyEnabled(false);
					}
					// show alert message with result information
					resultIntent = new Intent(activity, LicenseMsgDialog.class);
					resultIntent.putExtra("License_Message_Id", resultCode);
					activity.startActivity(resultIntent);
					break;
				}
				
				activity.finish();
			}
			break;
		}
	}
}
