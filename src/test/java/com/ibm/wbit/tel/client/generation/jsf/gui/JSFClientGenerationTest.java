/*
 * run starts JSFClientExample in a child JVM on a folder, the task file ApproveOrder.tel and the
 * web project name ApproveOrderClient, and returns everything it prints. The tests look for the
 * result messages and for the generated files' paths, each printed on a line of its own.
 */
package com.ibm.wbit.tel.client.generation.jsf.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The JSF client of a to-do task is generated into a web project: its pages show the task's input
 * message read-only and its output message as input fields, its descriptors carry the client's settings;
 * a task that no SCA component implements is not supported. Each run starts the platform, so it runs
 * README's example in a JVM of its own.
 */
class JSFClientGenerationTest {

	static String run(String folder) throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), JSFClientExample.class.getName(), folder, "ApproveOrder.tel", "ApproveOrderClient")
				.redirectErrorStream(true).start();
		// The output is read fully before waiting, so the child cannot block on a full pipe.
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		// The exit value is not checked, so a failed generation still returns its output for the
		// message checks.
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void toDoClientIsGeneratedWithTheTasksMessageFields() throws Exception {
		String out = run("examples/jsfclient");
		assertTrue(out.contains("The client was generated into the web project ApproveOrderClient."), out);
		for (String file : new String[] { "WebContent/ToDo_input1_task_ApproveOrder.jsp", "WebContent/ToDo_output1_task_ApproveOrder.jsp",
				"WebContent/Workplace.jsp", "WebContent/WEB-INF/faces-config.xml", "WebContent/WEB-INF/web.xml", "WebContent/theme/styles.css" })
			assertTrue(out.contains("\n" + file + "\n"), out);
	}

	@Test
	void taskThatNoComponentImplementsIsNotSupported(@TempDir Path folder) throws Exception {
		// Only the task and its WSDL are copied, so the folder holds no component that implements
		// the task.
		for (String name : new String[] { "ApproveOrder.tel", "OrderApproval.wsdl" })
			Files.copy(Path.of("examples/jsfclient", name), folder.resolve(name));
		String out = run(folder.toString());
		assertTrue(out.contains("The generator does not support task ApproveOrder"), out);
	}
}
