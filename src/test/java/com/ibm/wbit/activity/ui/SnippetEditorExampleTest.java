/*
 * Starts SnippetEditorExample in a child JVM with a module folder and a snippet path, then checks
 * the text the child prints. The first test cuts that output at the markers "opened", "ran: Add"
 * and "undone:", and compares the snippet XML before the add, after it and after the undo. The
 * second test builds a module in a temporary directory from a copy of Customer.xsd and a model
 * from SnippetModels.broken. It then checks the line printed between the heading and the XML. Both
 * tests skip when DISPLAY is unset.
 */
package com.ibm.wbit.activity.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wbit.activity.builders.SnippetModels;

/**
 * The visual snippet editor opened on a snippet (the editor's diagram in a shell, on the
 * display .ci/run provides), an expression added through the create request of the palette's
 * tool on the editor's command stack, then undone; a snippet whose expression names a field the
 * business object lacks opens with the editor's message. Runs README's example in a JVM of its
 * own, as the platform it starts stays running.
 */
class SnippetEditorExampleTest {

	/**
	 * Launches the java binary of the running JVM with the same class path. The exit code must be
	 * zero, and the captured output doubles as the assertion message, so a failure shows what the
	 * child printed.
	 */
	static String run(String folder, String snippet) throws Exception {
		List<String> command = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), SnippetEditorExample.class.getName(), folder, snippet);
		Process p = new ProcessBuilder(command).start();
		// All output is read before waiting, so a child that prints a lot never blocks on a full
		// pipe. readAllBytes returns only once the child closes its output.
		byte[] out = p.getInputStream().readAllBytes();
		// waitFor returns false if the child is still running after 180 seconds, which fails the
		// test instead of letting it hang.
		assertTrue(p.waitFor(180, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), new String(out, StandardCharsets.UTF_8));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void anExpressionAddedThroughTheEditorIsInTheSnippetAndUndone() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("examples/activity", "orders/discount.activity");
		// The three slices need the markers in this order. A missing marker makes indexOf return
		// -1 and substring throw.
		String opened = out.substring(out.indexOf("opened"), out.indexOf("ran: Add"));
		String added = out.substring(out.indexOf("ran: Add"), out.indexOf("undone:"));
		String undone = out.substring(out.indexOf("undone:"));
		assertTrue(opened.startsWith("opened /activity/orders/discount.activity:\n<?xml"), out); // no problems
		assertFalse(opened.contains("assignable=\"true\""), out);
		assertTrue(added.contains("<executableElements xsi:type=\"activity:Expression\" assignable=\"true\">\n"
				+ "    <type xsi:type=\"activity:NullElementType\"/>"), out);
		// Splitting on the tag gives one more piece than there are occurrences, so this requires
		// exactly two executableGroups elements after the add.
		assertEquals(2, added.split("<executableGroups").length - 1, out);
		// Comparing from the XML declaration onward skips the heading lines and requires the undo
		// to restore the serialized snippet exactly.
		assertEquals(opened.substring(opened.indexOf("<?xml")), undone.substring(undone.indexOf("<?xml")), out);
	}

	@Test
	void aFieldTheBusinessObjectLacksIsTheEditorsMessage(@TempDir Path module) throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Files.copy(Path.of("examples/activity/Customer.xsd"), module.resolve("Customer.xsd"));
		// The model is written under orders/ in the temporary module. The printed heading uses the
		// module directory's name as its first path segment.
		SnippetModels.save(SnippetModels.broken(), module.resolve("orders/broken.activity").toFile());
		String out = run(module.toString(), "orders/broken.activity");
		assertTrue(out.contains("opened /" + module.getFileName() + "/orders/broken.activity:\n"
				+ "customer.points + 1: The field points does not exist in the type Customer.\n<?xml"), out);
	}
}
