/*
 * run starts StaffPropertyPageExample in a child JVM on examples/staff/OrderModule with a typed
 * path and returns what it prints. The tests match the printed lines for the page's state, the
 * typed path's validity and the verb set stored for the module.
 */
package com.ibm.wbit.tel.platform.wid.module.properties;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The staff property page shows the verb set a module's shared properties name (examples/staff/OrderModule),
 * refuses a path that names no workspace file (keeping the stored one) and stores the default verb set as its plug-in
 * URL.
 * Each run starts the platform and a window, so it runs README's example in a JVM of its own.
 */
class StaffProjectPropertyPageTest {

	static String run(String typed) throws Exception {
		// Without DISPLAY the test is skipped before any process starts.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), StaffPropertyPageExample.class.getName(), "examples/staff/OrderModule", typed).redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void showsTheModulesVerbSetAndRefusesAMissingFile() throws Exception {
		String out = run("OrderModule/missing.xml");
		// The embedded newlines require these three lines together and in this order.
		assertTrue(out.contains("verb set file: OrderModule/staff/VerbSet.xml\nuse default verb set: false\nvalid: true"), out);
		assertTrue(out.contains("typed OrderModule/missing.xml: valid: false, error: STAFF_PROJ_INVALID_FILE"), out);
		// After the invalid path, the stored value is still the module's own file, as a
		// platform:/resource URL.
		assertTrue(out.contains("module's verb set: platform:/resource/OrderModule/staff/VerbSet.xml"), out);
	}

	@Test
	void storesTheDefaultVerbSetAsThePluginUrl() throws Exception {
		String out = run("com.ibm.wbit.tel.ui/xml/VerbSet.xml");
		// A typed plug-in path is stored as a platform:/plugin URL.
		assertTrue(out.contains("module's verb set: platform:/plugin/com.ibm.wbit.tel.ui/xml/VerbSet.xml"), out);
	}
}
