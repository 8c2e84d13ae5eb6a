/*
 * Checks that ConnectionPolicy's flag setters report success and persist, and that a null value is
 * refused.
 */
package com.welvovex.VrmaPro3S.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ConnectionPolicyTest {
	private final ConnectionPolicy policy = new ConnectionPolicy(RuntimeEnvironment.getApplication());
	
	@Test
	public void flagsWrittenUnderTheLockReadBackFromANewInstance() {
		assertTrue(policy.setPolicyActive(true));
		assertTrue(policy.setAgreedLicense(true));
		assertTrue(policy.setLicenseFinished(true));
		assertTrue(policy.setLicenseFinished(false));
		// A fresh instance sees these values only if they were stored; finished reads false
		// because the later write wins.
		ConnectionPolicy other = new ConnectionPolicy(RuntimeEnvironment.getApplication());
		assertTrue(other.isPolicyActive());
		assertTrue(other.isAgreedLicense());
		assertFalse(other.isLicenseFinished());
	}
	
	@Test
	public void nullFinishedThrowsAndWritesNothing() {
		policy.setLicenseFinished(true);
		// Null compiles only because the setter takes a Boolean object; the earlier true must
		// survive the exception.
		assertThrows(NullPointerException.class, () -> policy.setLicenseFinished(null));
		assertTrue(policy.isLicenseFinished());
	}
}
