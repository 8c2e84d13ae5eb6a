/*
 * Keeps a few boolean license and policy flags in a private SharedPreferences file. Reads go
 * straight to the preferences, while every setter writes through writeBoolean, which first takes a
 * static flag shared by all instances so that writes made through this class happen one at a time.
 */
package com.welvovex.VrmaPro3S.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public final class ConnectionPolicy {
	/**
	 * Static, so one flag guards writes from every instance; true while a write is in progress.
	 */
	private static boolean locked;

	private static String prefsName = "VRMA_ConfigPolicy";
	private Context context;
	public SharedPreferences prefs;

	public ConnectionPolicy(Context context) {
		this.context = context;
		this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	private boolean writeBoolean(String key, boolean value) {
		int acquired = 0;
		// Tries up to 10 times with a 10 ms sleep after each miss, so a writer waits about 100 ms
		// at most before returning false without writing.
		for (int j = 0; j < 10; j++)
			if (lock(true)) {
				acquired = 1;
				break;
			}
			else {
				SystemClock.sleep(10L);
			}
		if (acquired != 0) {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.putBoolean(key, value);
			// commit writes synchronously and reports whether the value was stored; the lock is
			// released whether or not it succeeded.
			boolean commit = editor.commit();
			lock(false);
			return commit;
		}
		return false;
	}

	/**
	 * Acquire or release lock to ensure operation on SharedPreferences is atomic.
	 * 
	 * @param acquire
	 *            If true perform acquire, otherwise perform release lock.
	 * @return True if lock acquired on acquire operation, or true if lock released on release operation. False on failure.
	 */
	private static synchronized boolean lock(boolean acquire) {
		// Being static synchronized makes the check and set of locked one step, so only one caller
		// can acquire it; release never fails, even if the lock was not held.
		if (acquire) {
			if (locked) {
				return false;
			}
			locked = true;
			return true;
		}
		locked = false;
		return true;
	}

	public final boolean clearAntiMalwareAdminUpdatePkg() {
		return writeBoolean("AntiMalware_admin_update_pkg", false);
	}

	public final boolean isAgreedLicense() {
		return this.prefs.getBoolean("Agreed_License", false);
	}

	/**
	 * 안티 멀웨어 관리자 업데이트 패키지 여부, 기본값 false
	 */
	public final boolean isAntiMalwareAdminUpdatePkg() {
		return this.prefs.getBoolean("AntiMalware_admin_update_pkg", false);
	}

	public final boolean isLicenseActionCode() {
		return this.prefs.getBoolean("License_Action_Code", false);
	}

	public final boolean isLicenseFinished() {
		return this.prefs.getBoolean("License_Finished", false);
	}

	public final boolean isPolicyActive() {
		return this.prefs.getBoolean("Policy_Active", false);
	}

	public final boolean setAgreedLicense(boolean agreed) {
		boolean saved = false;
		// i runs 3, 2, 1, 0 and the loop stops after the failure at 0, giving up to four write
		// attempts.
		for (int i = 3;; i--) {
			saved = writeBoolean("Agreed_License", agreed);
			if (saved) {
				break;
			}
			if (i <= 0) {
				break;
			}
		}
		return saved;
	}

	public final boolean setLicenseActionCode(boolean actionCode) {
		return writeBoolean("License_Action_Code", actionCode);
	}

	public final boolean setLicenseFinished(Boolean finished) {
		// Unboxing a null finished throws NullPointerException.
		return writeBoolean("License_Finished", finished.booleanValue());
	}

	public final boolean setPolicyActive(boolean active) {
		return writeBoolean("Policy_Active", active);
	}

	public final boolean setPolicyEnabled(boolean enabled) {
		return writeBoolean("Policy_Enabled", enabled);
	}
}
