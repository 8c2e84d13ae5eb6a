/*
 * Robolectric tests that launch LicenseActivity with state 2 and check where its background check
 * sends the user and what it leaves in the policy preferences.
 */
package com.welvovex.VrmaPro3S.License;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class LicenseActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	
	/** Launches the activity and runs the main looper until the check thread's result has finished it. */
	private LicenseActivity launch() throws InterruptedException {
		Intent intent = new Intent(app, LicenseActivity.class).putExtra("state", 2);
		LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
		// Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the main looper
		// each round so the check thread's message reaches LicenseCheckHandler, which finishes the
		// activity.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		return activity;
	}
	
	@Test
	public void refusedCheckOpensTheKeyInputWithTheState() throws Exception {
		LicenseActivity activity = launch();
		assertFalse(new ConnectionPolicy(app).isPolicyActive());
		// Here the check is expected to end with a code other than 0 or 1103, so the handler opens
		// the key input and passes the launch state on.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LicenseInputActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("state", 0));
	}
	
	@Test
	public void noNetworkMakesNoCheckAndLeavesThePolicyActive() throws Exception {
		new ConnectionPolicy(app).setPolicyActive(true);
		// With no active network, the test expects the check to leave the flag as it found it, so
		// the true written above must still be there.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		launch();
		assertTrue(new ConnectionPolicy(app).isPolicyActive());
	}
}
