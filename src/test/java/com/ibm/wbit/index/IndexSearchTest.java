package com.ibm.wbit.index;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * T2: the index manager (behind the index plug-in's licence check, which refuses) indexes a module's
 * files through the registered task index handler and answers searches by element name. Each run starts
 * the platform, so it runs in a JVM of its own, as README's example.
 */
class IndexSearchTest {

	static final String TEL = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";

	static String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), IndexExample.class.getName()));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void taskFileIsFoundByNameAndAnotherNameNowhere() throws Exception {
		String out = run("examples/jsfclient", TEL, "HumanTask", "http://orders/", "ApproveOrder");
		assertTrue(out.contains("/Module/ApproveOrder.tel: {" + TEL + "}HumanTask/{http://orders/}ApproveOrder"), out);
		assertTrue(out.endsWith("1 file(s) found\n"), out);
		out = run("examples/jsfclient", TEL, "HumanTask", "http://orders/", "ShipOrder");
		assertTrue(out.endsWith("\n0 file(s) found\n") || out.equals("0 file(s) found\n"), out);
	}

	@Test
	void taskFileThatDoesNotLoadIsDefinedByItsFolderAndName(@TempDir Path folder) throws Exception {
		Files.write(folder.resolve("Broken.tel"), "<task".getBytes());
		String out = run(folder.toString(), TEL, "HumanTask", "/Module", "Broken");
		assertTrue(out.contains("/Module/Broken.tel: {" + TEL + "}HumanTask/{/Module}Broken"), out);
	}
}
