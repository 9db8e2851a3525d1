package com.ibm.wbit.mediation.ui.editor;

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
 * The interface-map editor opened on a map of two interfaces with one operation mapping (the
 * editor's viewer in a shell, on the display .ci/run provides), a second operation mapped through
 * the editor's connection command and saved, then undone and saved again; a source operation that
 * is mapped already, and two operations of one interface, are refused; the reference dialog refuses
 * a reference name in use with its message. Runs in a JVM of its own, as the platform it starts
 * stays running.
 */
class MediationEditorTest {

	static String run(String... scenario) throws Exception {
		List<String> command = new java.util.ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), MediationEditorDriver.class.getName(), "examples/ifmap/QuoteModule"));
		command.addAll(Arrays.asList(scenario));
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
	void undoingAnAddedReferenceKeepsTheReferencesThatWereThere() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("undoReference");
		assertTrue(out.contains("<reference name=\"PriceProviderPartner\">") && !out.contains("QuoteServicePartner"), out);
	}

	@Test
	void faultMediationChangedToASetValueKeepsBothFaultTypes() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run("faultToSetValue");
		assertTrue(out.contains("SetValue source fault {http://example/quote}QuoteFault target fault {http://example/price}PriceFault\n"), out);
		// the replaced mediation is no longer in a binding: the command does not run on it
		assertTrue(out.contains("replaced mediation changed again; last SetValue\n"), out);
	}

	@Test
	void operationMappedThroughTheEditorIsSavedAndUndoneAndBadMappingsAndNamesAreRefused() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		String out = run();

		String opened = section(out, "opened", "added and saved");
		assertTrue(opened.contains("  source QuoteService\n    getQuote -> fetchPrice\n    getName\n  target PriceProvider\n"), out);

		String added = section(out, "added and saved", "undone and saved");
		assertTrue(opened.contains("map getName to lookupName: ran\n"), out);
		assertTrue(added.contains("    getName -> lookupName\n"), out);
		assertTrue(added.contains("<operationBinding source=\"getName\" target=\"lookupName\"/>"), out);
		// the mapping that was there keeps its parameter mappings
		assertTrue(added.contains("<from location=\"source\" param=\"symbol\" paramType=\"input\"/>"), out);

		String undone = section(out, "undone and saved", "refused");
		assertFalse(undone.contains("lookupName\"/>"), out);
		assertTrue(undone.contains("    getName\n"), out);
		assertTrue(undone.contains("<operationBinding source=\"getQuote\" target=\"fetchPrice\">"), out);

		String refused = section(out, "refused", null);
		// a source operation is mapped to one target only; operations of one interface are not mapped
		assertTrue(refused.contains("map getQuote to lookupName: refused\n"), out);
		assertTrue(refused.contains("map fetchPrice to lookupName: refused\n"), out);
		assertTrue(refused.contains("    getQuote -> fetchPrice\n    getName\n"), out);
		// a new reference's name is unique among the map's references: the name proposed, a name in use refused
		assertTrue(refused.contains("new reference of PriceProvider: PriceProviderPartner1\n"), out);
		assertTrue(refused.contains("reference name PriceProviderPartner: Name not unique\n"), out);
		assertTrue(refused.contains("reference name PricingPartner: OK\n"), out);
	}
}
