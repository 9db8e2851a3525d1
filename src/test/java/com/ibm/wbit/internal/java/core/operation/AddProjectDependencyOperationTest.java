/*
 * main starts a headless platform, creates two Java projects, runs the data model's default
 * operation to make Module depend on Library, and prints Module's raw classpath. The test launches
 * that main in a child JVM and looks for a project entry for Library in the printed text. main
 * ends with System.exit(0), so a zero exit value shows the child got past every step.
 */
package com.ibm.wbit.internal.java.core.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.launcher.HeadlessPlatform;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.junit.jupiter.api.Test;

/** The operation adds a project dependency to a java project; the platform runs in a VM of its own. */
class AddProjectDependencyOperationTest {

	/**
	 * Creates and opens a project with the Java nature, then sets its raw classpath to one source
	 * entry at the project root, with output in bin.
	 */
	static IProject javaProject(IWorkspace workspace, String name) throws Exception {
		IProject project = workspace.getRoot().getProject(name);
		IProjectDescription description = workspace.newProjectDescription(name);
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.create(description, null);
		project.open(null);
		JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath()) },
				project.getFullPath().append("bin"), null);
		return project;
	}

	/** Module depends on Library through the data model's default operation; prints Module's classpath. */
	public static void main(String[] args) throws Exception {
		// Each child run starts from a fresh temporary workspace.
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"));
		IProject module = javaProject(workspace, "Module");
		javaProject(workspace, "Library");
		AddProjectDependencyDataModel model = new AddProjectDependencyDataModel();
		model.setProperty(AddProjectDependencyDataModel.MODULE_PROJECT_NAME, "Module");
		model.setProperty(AddProjectDependencyDataModel.DEPENDENCY_PROJECT_NAME, "Library");
		model.getDefaultOperation().run(null);
		System.out.println("classpath: " + Arrays.toString(JavaCore.create(module).getRawClasspath()));
		System.exit(0);
	}

	@Test
	void dependencyProjectIsAddedToTheModuleClasspath() throws Exception {
		// Uses the same java binary and class path as this test; stderr is merged so that failures
		// show in the message.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				AddProjectDependencyOperationTest.class.getName()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		// Arrays.toString of the raw entries must include the Library project path with the
		// CPE_PROJECT kind.
		assertTrue(out.contains("/Library[CPE_PROJECT]"), out);
	}
}
