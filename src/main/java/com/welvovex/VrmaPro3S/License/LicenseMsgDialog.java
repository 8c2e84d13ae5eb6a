/*
 * Picks an AlertDialog's message and buttons from a license result code and shows it; the clicks
 * are handled by listeners that are each given this activity.
 */
package com.welvovex.VrmaPro3S.License;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.welvovex.VrmaPro3S.R;
import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

/**
 * Shows the message for the License_Message_Id extra in an AlertDialog; its buttons close it or
 * open the shop or install address.
 */
public final class LicenseMsgDialog extends Activity {
	SharedPreferences prefs;
	String shopUrl;
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = new ConnectionPolicy(this).prefs;
		shopUrl = getString(R.string.license_shop_URL);
		// A missing extra falls back to 1100, which takes the else branch below.
		int messageId = getIntent().getIntExtra("License_Message_Id", 1100);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setOnCancelListener(new LicenseMsgCancelListener(this));
		// Only 1103 and 5404 get a fixed message and a single OK button; any other code, such as
		// 1234, is formatted into license_msg_inactive and gets three buttons.
		if (messageId == 1103 || messageId == 5404) {
			builder.setMessage(messageId == 1103 ? R.string.license_msg_active : R.string.license_msg_no_network);
			builder.setPositiveButton(R.string.license_ok, new LicenseMsgFinishListener(this));
		} else {
			builder.setMessage(getString(R.string.license_msg_inactive, messageId));
			builder.setPositiveButton(R.string.license_shop, new LicenseMsgOpenUrlListener(this));
			builder.setNeutralButton(R.string.license_install, new LicenseMsgInstallUrlListener(this));
			builder.setNegativeButton(R.string.license_close, new LicenseMsgDismissOkListener(this));
		}
		builder.show();
	}
	
	/**
	 * startActivity throws ActivityNotFoundException if nothing on the device can view the parsed
	 * address.
	 */
	final void openUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
