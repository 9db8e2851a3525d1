package com.ibm.wbiservers.customization.installapp;

import com.ibm.websphere.management.application.Scheduler;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Helpers shared by the customization component's install and update tasks.
 */
public class CustomizationTaskUtils {

	/** The repository context of the application the scheduler works on. */
	public static RepositoryContext getAppRepositoryContext(Scheduler scheduler) {
		return scheduler.getAppContext();
	}

	/**
	 * Writes CustomizationData/customization-timestamp.xml under the application's context,
	 * recording the application, the time, and whether it updates an earlier file (1) or is the
	 * first one (0).
	 */
	public static void createCustomizationTimestampFile(RepositoryContext appContext, String appName, int update)
			throws IOException {
		File dir = new File(appContext.getPath(), "CustomizationData");
		// The result is ignored; if the folder cannot be made, opening the file throws an
		// IOException.
		dir.mkdirs();
		File file = new File(dir, "customization-timestamp.xml");
		// Replaces any earlier file, and the writer is closed even when a write fails.
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			// The timestamp is in milliseconds since the epoch; update is written exactly as
			// given.
			w.write("<customizationTimestamp application=\"" + appName + "\" timestamp=\""
					+ System.currentTimeMillis() + "\" update=\"" + update + "\"/>\n");
		}
	}
}
