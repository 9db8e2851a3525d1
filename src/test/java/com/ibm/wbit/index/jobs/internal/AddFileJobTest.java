package com.ibm.wbit.index.jobs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.index.IndexExample;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.logging.internal.TimingManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

/** An added file's job traces its own counts. The platform runs in a JVM of its own, as README's example. */
class AddFileJobTest {

	/** Indexes the example module, adds one file again with timing on, and prints the file counts traced for the job. */
	public static void main(String[] args) throws Exception {
		IProject project = IndexExample.index(new File("examples/jsfclient"));
		Options.fgTimingTraceAddFiles = true;
		IndexManager.getIndexManager().addFileToIndex(project.getFile("ApproveOrder.tel"), new NullProgressMonitor());
		Field stats = TimingManager.class.getDeclaredField("fAddedFileStats");
		stats.setAccessible(true);
		Object traced = stats.get(TimingManager.getTimingManager());
		Field added = traced.getClass().getField("fTotalAddedFilesCount");
		Field removed = traced.getClass().getField("fTotalRemovedFilesCount");
		added.setAccessible(true);
		removed.setAccessible(true);
		System.out.println("traced: " + added.get(traced) + " added, " + removed.get(traced) + " removed");
		System.exit(0);
	}

	@Test
	void addedFileIsCountedInTheTrace() throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				AddFileJobTest.class.getName()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		assertTrue(out.contains("traced: 1 added, 0 removed"), out);
	}
}
