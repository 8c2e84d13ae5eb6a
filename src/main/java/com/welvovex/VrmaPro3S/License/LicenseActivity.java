package com.welvovex.VrmaPro3S.License;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

/**
 * Launcher: checks the license on LicenseCheckThread; LicenseCheckHandler moves the user on.
 */
public final class LicenseActivity extends Activity {
	/**
	 * Static so LicenseCheckHandler can reach it without the activity; every onCreate replaces it
	 * before the check thread starts.
	 */
	static ConnectionPolicy licenseManager;
	boolean licenseAgreed;
	int installState;
	/**
	 * Built while the activity is constructed on the main thread, so results run on the main
	 * looper.
	 */
	final Handler resultHandler = new LicenseCheckHandler(this);
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		licenseManager = new ConnectionPolicy(this);
		// read here too, since the thread restores it on 5404 without reading it
		licenseAgreed = licenseManager.isPolicyActive();
		installState = getIntent().getIntExtra("state", 0);
		new LicenseCheckThread(this, (byte) 0).start();
	}
}
