package com.welvovex.VrmaPro3S.License;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.welvovex.VrmaPro3S.R;
import com.welvovex.VrmaPro3S.StartService;
import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

/**
 * Takes a license key and checks it on LicenseInputCheckThread behind a cancelable progress
 * dialog; LicenseInputHandler acts on the result.
 */
public final class LicenseInputActivity extends Activity {
	EditText licenseEdit;
	int state;
	boolean changeMode;
	boolean keyChecked;
	boolean cancelled;
	boolean installing;
	String enteredKey;
	final Handler resultHandler = new LicenseInputHandler(this);
	ProgressDialog progressDialog;
	LicenseInputCheckThread checkThread;
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.license_input);
		licenseEdit = (EditText) findViewById(R.id.licenseEdit);
		state = getIntent().getIntExtra("state", 0);
		changeMode = getIntent().getBooleanExtra("changeMode", false);
		// read here too, since the thread restores it on 5404 without reading it
		keyChecked = new ConnectionPolicy(this).isPolicyActive();
	}
	
	/**
	 * The check button's android:onClick.
	 */
	public final void startLicenseCheck(View view) {
		// Reset so a cancel of an earlier check does not mark this one as cancelled.
		cancelled = false;
		// Indeterminate and cancelable; back or an outside touch reaches the cancel listener.
		progressDialog = ProgressDialog.show(this, null, getString(R.string.license_checking), true, true,
				new LicenseInputCancelListener(this));
		checkThread = new LicenseInputCheckThread(this, (byte) 0);
		checkThread.start();
	}
	
	final void stopThread() {
		// Set before the interrupt, so the flag is already true when the thread is interrupted.
		cancelled = true;
		// Needs startLicenseCheck to have run first; otherwise checkThread is null and this
		// throws.
		checkThread.interrupt();
	}
	
	final void endLicenseCheck() {
		progressDialog.dismiss();
	}
	
	final void initializeApp() {
		// Set before the service starts; StartService stops itself after one pass.
		installing = true;
		startService(new Intent(this, StartService.class));
	}
}
