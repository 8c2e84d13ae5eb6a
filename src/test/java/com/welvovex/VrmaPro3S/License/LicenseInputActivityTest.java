/*
 * Robolectric tests that type a key into LicenseInputActivity, press the check button, and inspect
 * what happens once the check thread ends.
 */
package com.welvovex.VrmaPro3S.License;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.welvovex.VrmaPro3S.R;
import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public final class LicenseInputActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	
	private LicenseInputActivity typeKeyAndCheck(boolean changeMode) {
		Intent intent = new Intent(app, LicenseInputActivity.class).putExtra("changeMode", changeMode);
		LicenseInputActivity activity = Robolectric.buildActivity(LicenseInputActivity.class, intent).setup().get();
		activity.licenseEdit.setText("ABCD-1234");
		// The click reaches startLicenseCheck, which shows the progress dialog and starts
		// checkThread.
		activity.findViewById(R.id.licenseCheckButton).performClick();
		return activity;
	}
	
	private static void awaitResult(LicenseInputActivity activity) throws InterruptedException {
		// Joining first ensures the thread has finished before idle runs the main looper, so any
		// result message it posted is handled by the time this returns.
		activity.checkThread.join();
		shadowOf(getMainLooper()).idle();
	}
	
	@Test
	public void refusedKeyOpensTheMessageAndDisablesThePolicy() throws Exception {
		LicenseInputActivity activity = typeKeyAndCheck(false);
		awaitResult(activity);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LicenseMsgDialog.class.getName(), next.getComponent().getClassName());
		assertEquals(1100, next.getIntExtra("License_Message_Id", 0));
		// The default passed to getBoolean is the opposite of the expected value, so a missing key
		// also fails the assertion.
		assertFalse(new ConnectionPolicy(app).prefs.getBoolean("Policy_Enabled", true));
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void changeModeLeavesThePolicyEnabled() throws Exception {
		// Policy_Enabled starts as true so the test can show that change mode keeps it, while the
		// refused case above turns it off.
		new ConnectionPolicy(app).setPolicyEnabled(true);
		awaitResult(typeKeyAndCheck(true));
		assertTrue(new ConnectionPolicy(app).prefs.getBoolean("Policy_Enabled", false));
	}
	
	@Test
	public void cancelBeforeTheResultFinishesWithoutAMessage() throws Exception {
		LicenseInputActivity activity = typeKeyAndCheck(false);
		Dialog progress = ShadowDialog.getLatestDialog();
		// Fires the progress dialog's cancel listener directly, as a user cancel would, before the
		// result is handled; the test then expects the activity to finish and start nothing.
		shadowOf(progress).getOnCancelListener().onCancel(progress);
		awaitResult(activity);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
