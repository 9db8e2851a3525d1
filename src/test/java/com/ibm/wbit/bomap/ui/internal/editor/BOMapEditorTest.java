/*
 * Runs BOMapEditorDriver once in a child JVM on examples/bomap and caches its combined output. The
 * display tests then cut sections out of it by heading, and they skip without DISPLAY. The last
 * test runs in this JVM without a display. It executes and undoes UpdateSetValueHelperCommand on a
 * fresh property map.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.gef.commands.Command;
import org.junit.jupiter.api.Test;

import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.commands.UpdateSetValueHelperCommand;

/**
 * The map editor opened on CustomerToPerson.map (the editor's viewer in a shell, on the
 * display .ci/run provides) lists each field of its business objects once; a source field
 * mapped to a target field through the editor's connection requests adds a move, and its undo removes it; a mapping onto a source field is
 * refused, and a map whose business object does not exist shows the editor's message; a value given
 * to a change summary that had none is unset again by the command's undo; the map's
 * platform resource resolves to its workspace file. The driver
 * runs in a JVM of its own, as the platform it starts stays running.
 */
class BOMapEditorTest {

	/**
	 * The driver output shared by all tests; it stays null until the first run.
	 */
	static String output;

	/**
	 * Synchronized and cached, so tests share one driver run whatever their order. Later calls
	 * return the stored text.
	 */
	static synchronized String run() throws Exception {
		if (output == null) {
			List<String> command = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", System.getProperty("java.class.path"), BOMapEditorDriver.class.getName(), "examples/bomap");
			// Standard error is merged into standard output, so stack traces reach the assertion
			// messages and cannot fill an unread pipe.
			Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
			byte[] out = p.getInputStream().readAllBytes();
			assertTrue(p.waitFor(180, TimeUnit.SECONDS));
			output = new String(out, StandardCharsets.UTF_8);
			assertEquals(0, p.exitValue(), output);
		}
		return output;
	}

	/** The output from the line that starts with the heading to the next empty line. */
	static String section(String out, String heading) {
		// A missing heading gives an empty string, and a heading with no empty line after it runs
		// to the end of the output. Otherwise the section runs from the heading up to, but not
		// including, the next blank line.
		int start = out.indexOf(heading);
		int end = out.indexOf("\n\n", start);
		return start < 0 ? "" : out.substring(start, end < 0 ? out.length() : end);
	}

	@Test
	void fieldMappedThroughTheEditorAndUndone() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run();
		String move = "  Move Customer/customerNumber -> Person/id";
		assertTrue(section(out, "opened:").contains("  Move Customer/firstName -> Person/givenName\n"), out);
		assertFalse(section(out, "opened:").contains(move), out);
		String mapped = section(out, "mapped (CreateBOMappingCommand):");
		// endsWith requires the new move to be the last transformation, right after the existing
		// submap.
		assertTrue(mapped.endsWith("  Submap Customer/address -> Person/home\n" + move), out);
		assertFalse(section(out, "undone:").contains(move), out);
		assertTrue(section(out, "undone:").contains("  Submap Customer/address -> Person/home"), out);
	}

	@Test
	void eachFieldListedOnce() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		// Fields are listed in child order within a line, and the lines are sorted, so Customer
		// comes before Person.
		assertEquals("fields:\n  Customer: firstName lastName customerNumber phones address\n"
				+ "  Person: givenName fullName id phone title home", section(run(), "fields:"));
	}

	@Test
	void theMapResourceResolvesToItsWorkspaceFile() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		assertTrue(run().contains("map file: /bomap/CustomerToPerson.map\n"), output);
	}

	@Test
	void mappingOntoASourceAndAMapOfAMissingBusinessObjectAreRefused() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run();
		assertTrue(out.contains("onto a source field: refused\n"), out);
		assertTrue(out.contains("invalid map: The business objects of the map cannot be found:  Missing\n"), out);
	}

	@Test
	void undoClearsAChangeSummaryValueThatWasUnset() {
		PropertyMap map = MapFactory.eINSTANCE.createPropertyMap();
		map.setBusinessObjectSetChangeSummary(MapFactory.eINSTANCE.createBusinessObjectSetChangeSummary());
		// The change summary starts with no value. The command sets it to "created", and undo must
		// leave it null again.
		Command command = new UpdateSetValueHelperCommand(map, "created");
		command.execute();
		assertEquals("created", map.getBusinessObjectSetChangeSummary().getValue());
		command.undo();
		assertNull(map.getBusinessObjectSetChangeSummary().getValue());
	}
}
