/*
 * Runs the customization update task with a scheduler whose change list holds the given paths,
 * then reports whether the scheduler is configured to restart. lib/Order.java together with
 * Order.XSD writes no timestamp and asks for no restart, while Order.java with a .brg rules file
 * does both.
 */
package com.ibm.wbiservers.customization.installapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.management.application.Scheduler;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomizationUpdateTaskTest {
	@TempDir
	Path dir;

	boolean run(String... updated) throws Exception {
		Scheduler s = new Scheduler("OrderApp", new RepositoryContext(dir.toString()));
		s.getProperties().put(WTEUtils.changeKeys[1], Arrays.asList(updated));
		CustomizationUpdateTask task = new CustomizationUpdateTask();
		task.setScheduler(s);
		// The task must report success in both cases; whether a restart is wanted is read back
		// from the scheduler.
		assertTrue(task.performTask());
		return WTEUtils.configuredToRestart(s);
	}

	@Test
	void customizationFileWritesTimestampAndRestarts() throws Exception {
		File stamp = dir.resolve("CustomizationData/customization-timestamp.xml").toFile();
		assertFalse(run("lib/Order.java", "Order.XSD"), "suffixes match case-sensitively");
		assertFalse(stamp.exists());
		assertTrue(run("Order.java", "rules/discount.brg"));
		assertTrue(stamp.exists());
	}
}
