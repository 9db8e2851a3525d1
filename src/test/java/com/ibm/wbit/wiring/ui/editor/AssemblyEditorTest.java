package com.ibm.wbit.wiring.ui.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The assembly editor opened on a module of two wired components (the editor's viewer in a
 * shell, on the display .ci/run provides), a component added through the editor's create command
 * and saved, then undone and saved again; renaming the new component to a name in use or to a name
 * that is not an NCName is refused with its message; a synchronize whose save is declined leaves
 * the editor's changes unsaved. Runs in a JVM of its own, as the platform it
 * starts stays running.
 */
class AssemblyEditorTest {

	static String run(String folder) throws Exception {
		List<String> command = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), AssemblyEditorDriver.class.getName(), folder);
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(180, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), new String(out, StandardCharsets.UTF_8));
		return new String(out, StandardCharsets.UTF_8);
	}

	/** The output from the line that starts with the heading to the next heading. */
	static String section(String out, String heading, String next) {
		int start = out.indexOf(heading + ":\n");
		int end = next == null ? out.length() : out.indexOf(next + ":\n", start);
		return out.substring(start, end < 0 ? out.length() : end);
	}

	@Test
	void componentAddedThroughTheEditorIsSavedAndUndone() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("examples/wiring/OrderModule");

		String opened = section(out, "opened", "added and saved");
		assertTrue(opened.contains("  Component OrderEntry\n    wire to Component Shipping\n"), out);
		assertFalse(opened.contains("Component1"), out);

		String added = section(out, "added and saved", "undone and saved");
		assertTrue(added.contains("  Component Component1\n"), out);
		assertTrue(added.contains("--- Component1.component\n"), out);
		assertTrue(added.contains("<scdl:component xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" displayName=\"Component1\" name=\"Component1\"/>"), out);
		// the diagram's extension keeps where the component was put
		assertTrue(added.contains("href=\"Component1.component#"), out);
		assertTrue(added.contains("x=\"400\" y=\"250\""), out);

		String undone = section(out, "undone and saved", "synchronize declined");
		assertFalse(undone.contains("Component1"), out);
		assertTrue(undone.contains("  Component OrderEntry\n    wire to Component Shipping\n"), out);
	}

	@Test
	void synchronizeWithTheSaveDeclinedLeavesTheEditorDirty() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("examples/wiring/OrderModule");
		String declined = section(out, "synchronize declined", null);
		assertTrue(declined.contains("  dirty true\n") && declined.contains("  Component Component1\n"), out);
	}

	@Test
	void renameToANameInUseOrNotAnNCNameIsRefused() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("examples/wiring/OrderModule");
		assertTrue(out.contains("rename to Shipping: The name Shipping is already in use.\n"), out);
		assertTrue(out.contains("rename to Order Entry: The name Order Entry is not valid.\n"), out);
		assertTrue(out.contains("rename to Billing: OK\n"), out);
	}
}
