/*
 * Runs the monitoring-specification validator as a child Java process on a module folder and
 * checks the text it prints. validate starts the JVM found under java.home with the test's own
 * class path, merges standard error into standard output, reads all of it and returns it as UTF-8.
 * Each test then looks for expected "file:line: severity: message" lines. The first test uses the
 * shipped bomap example. The second builds a module in a temporary folder from string fragments,
 * so each malformed monitor or event source lands on a known line.
 */
package com.ibm.wbiserver.monitoring.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The monitoring-specification validator run over a module folder as the IDE's build runs it (in a VM of its own: the platform). */
class MonitorValidationExampleTest {

	/**
	 * Opening of a monitor element, left unclosed so each test can append targetName,
	 * targetNamespace and kind attributes and then close it with /> or with > and child elements.
	 */
	static final String MONITOR = "<mon:Monitor xmlns:mon=\"http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon\" name=\"M\" ";

	/**
	 * The leading space keeps it apart from the attribute before it; this kind marks the monitored
	 * target as a business object map, which the validator looks up among the folder's .map files.
	 */
	static final String MAP_KIND = " kind=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\"";

	static String validate(Path folder) throws IOException, InterruptedException {
		// The child sees the same validator classes as the test; the folder is its only program
		// argument.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), MonitorValidationExample.class.getName(), folder.toString())
				.redirectErrorStream(true).start();
		// Reads all output before waiting, because waiting first could block once the child fills
		// the pipe; readAllBytes returns when the child closes its output.
		byte[] out = p.getInputStream().readAllBytes();
		// Fails rather than hangs if the child has not ended within two minutes; the exit code is
		// not checked, only the output.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void eventNaturesAndTransformationsOfAMapMonitorAreCheckedAndACleanMonitorHasNoProblem() throws Exception {
		String out = validate(Path.of("examples/bomap"));
		assertTrue(out.contains("CustomerToPerson.mon:6: warning: The event MAP.FAILURE carries no business object, so its payload cannot be full or digest."), out);
		assertTrue(out.contains("CustomerToPerson.map:1: warning: The event MAP.FAILURE carries no business object"), out);
		assertTrue(out.contains("CustomerToPerson.mon:8: warning: The event source Transformation:/9 does not name exactly one element of the map."), out);
		// The example's second map and its monitor have no problems, so that name never appears.
		assertFalse(out.contains("AddressToLocation"), out);
		// The run ends with a summary line naming the folder's last path element.
		assertTrue(out.endsWith("validated bomap\n"), out);
	}

	@Test
	void monitorsAndEventSourcesThatNameNothingMonitorableAreReported(@TempDir Path dir) throws Exception {
		Path module = Files.createDirectories(dir.resolve("module"));
		Files.copy(Path.of("examples/bomap/AddressToLocation.map"), module.resolve("AddressToLocation.map"));
		Files.writeString(module.resolve("NoMonitor.mon"), "<mon:Monitors xmlns:mon=\"http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon\"/>");
		// A kind that is not the map kind cannot be monitored.
		Files.writeString(module.resolve("Other.mon"), MONITOR + "targetName=\"T\" targetNamespace=\"http://example/maps:T\" kind=\"http://example/kind\"/>");
		// The map kind is used here, but the named map is absent from the folder.
		Files.writeString(module.resolve("Nowhere.mon"), MONITOR + "targetName=\"T\" targetNamespace=\"http://example/maps:Nowhere\"" + MAP_KIND + "/>");
		// The embedded newlines put each event source on its own line, 2 through 6, matching the
		// line numbers asserted below.
		Files.writeString(module.resolve("Sources.mon"), MONITOR + "targetName=\"T\" targetNamespace=\"http://example/maps:AddressToLocation\"" + MAP_KIND
				+ ">\n<EventSource Name=\"MAP\"/>\n<EventSource Name=\"Rule:/r1\"/>\n<EventSource Name=\"MAP:/x\"/>\n"
				+ "<EventSource Name=\"Transformation:/first\"/>\n<EventSource Name=\"MAP:/\"><Event name=\"START\"/></EventSource>\n</mon:Monitor>");
		String out = validate(module);
		assertTrue(out.contains("NoMonitor.mon:0: error: The file holds no monitor."), out);
		assertTrue(out.contains("Other.mon:1: warning: Artifacts of the kind http://example/kind cannot be monitored."), out);
		assertTrue(out.contains("Nowhere.mon:1: warning: The monitored business object map is not found."), out);
		assertTrue(out.contains("Sources.mon:2: warning: The event source name is not of the form kind:/name"), out);
		assertTrue(out.contains("Sources.mon:3: warning: The element kind Rule has no event natures."), out);
		assertTrue(out.contains("Sources.mon:4: warning: The element of a map event source must have no name."), out);
		assertTrue(out.contains("Sources.mon:5: warning: The element of the event source must be named by its id."), out);
		assertTrue(out.contains("Sources.mon:6: warning: The event nature START does not exist for the element kind."), out);
		// The copied map itself is valid, and the monitors' problems are not reported against it.
		assertFalse(out.contains("AddressToLocation.map"), out);
	}
}
