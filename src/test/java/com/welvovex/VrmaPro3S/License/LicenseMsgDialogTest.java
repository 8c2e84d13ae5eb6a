/*
 * Robolectric tests that launch LicenseMsgDialog with a given code and check the dialog's message
 * and the address its positive button opens.
 */
package com.welvovex.VrmaPro3S.License;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.welvovex.VrmaPro3S.R;
import com.welvovex.VrmaPro3S.config.ConnectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public final class LicenseMsgDialogTest {
	private final Application app = RuntimeEnvironment.getApplication();
	
	private LicenseMsgDialog show(int messageId) {
		Intent intent = new Intent(app, LicenseMsgDialog.class).putExtra("License_Message_Id", messageId);
		return Robolectric.buildActivity(LicenseMsgDialog.class, intent).setup().get();
	}
	
	private static String message() {
		// Reads the most recently shown AlertDialog, so after several show calls in one test it
		// belongs to the last one.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
	
	/** Clicks the open-address button and returns the address that the activity opened. */
	private static String openAddress(LicenseMsgDialog activity) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The click is expected to finish the activity as well as start the view intent;
		// getNextStartedActivity takes that intent off the queue.
		assertTrue(activity.isFinishing());
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}
	
	@Test
	public void showsTheMessageForItsCode() {
		show(5404);
		assertEquals(app.getString(R.string.license_msg_no_network), message());
		// 1234 is neither 1103 nor 5404, so the code is formatted into the inactive message.
		show(1234);
		assertTrue(message().contains("1234"));
	}
	
	@Test
	public void openAddressButtonPrefersTheStoredActionUrlOverTheShop() {
		LicenseMsgDialog activity = show(1100);
		assertEquals(activity.shopUrl, openAddress(activity));
		// commit writes synchronously, so the next dialog's preferences already hold
		// License_Action_URL when its button is clicked; with nothing stored, the first click
		// opened shopUrl.
		new ConnectionPolicy(app).prefs.edit().putString("License_Action_URL", "market://details?id=action").commit();
		assertEquals("market://details?id=action", openAddress(show(1100)));
	}
}
