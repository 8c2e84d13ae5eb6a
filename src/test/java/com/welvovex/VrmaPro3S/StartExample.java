/*
 * Reports the outcome of the app's first screen on standard output instead of asserting it.
 */
package com.welvovex.VrmaPro3S;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, with Robolectric as the device: launches the manifest's launcher activity,
 * lets its check end, and prints what the app opened next. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartExample {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loads whichever class the manifest names; asSubclass throws ClassCastException if it is
		// not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Waits at most about five seconds, 500 rounds of 10 ms, idling the main looper; unlike
		// the license tests, it goes on even if the activity is still open.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("launched: " + launcher.getName());
		// next is null when nothing was started, and dialog is null when none was shown, so each
		// is printed as a word instead.
		System.out.println("opened next: " + (next == null ? "nothing" : next.getComponent().getClassName() + " " + next.getExtras()));
		System.out.println("dialog: " + (dialog == null ? "none" : shadowOf(dialog).getMessage()));
	}
}
