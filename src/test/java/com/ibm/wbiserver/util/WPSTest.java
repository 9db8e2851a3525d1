/*
 * Checks how the WPS feature flags depend on each other: without server.root the overall flag is
 * off, BPC stays off until it is set even after CORE is set explicitly, and an unset WBI follows
 * BPC until it is set itself.
 */
package com.ibm.wbiserver.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WPSTest {
	@Test
	void explicitCoreMakesTheOthersFollowBpc() {
		// no server.root: the overall flag is off
		assertFalse(WPS.isEnabled());
		WPS.setCOREEnabled(true);
		assertTrue(WPS.isEnabledCORE());
		assertFalse(WPS.isEnabledBPC(), "BPC unset after CORE is set: off");
		WPS.setBPCEnabled(true);
		assertTrue(WPS.isEnabled());
		assertTrue(WPS.isEnabledWBI(), "WBI unset follows BPC");
		WPS.setWBIEnabled(false);
		assertFalse(WPS.isEnabledWBI());
	}
}
