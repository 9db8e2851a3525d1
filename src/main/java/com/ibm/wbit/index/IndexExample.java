package com.ibm.wbit.index;

import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.launcher.HeadlessPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * T2 run: does the IDE's part for the workspace index. It starts the platform headless with the index
 * plug-in (whose own start the licence check refuses) and the plug-ins that register index handlers,
 * copies a folder of files into a module project, starts the index manager the plug-in would start (its
 * initial update indexes the workspace's projects through the registered handlers, in one background
 * job), waits for the index updates, and searches the index for element definitions of a type by name.
 * Arguments: folder, element type namespace, type name, element namespace, element name. An error (a
 * missing folder) ends the run with exit code 1.
 */
public class IndexExample {

	/** The module nature the task index handler asks for. */
	static final String MODULE_NATURE = "com.ibm.wbit.project.generalmodulenature"; //$NON-NLS-1$

	/** Starts the platform, copies the folder's files into project Module, starts the index manager, waits for its updates and searches. */
	public static ElementDefInfo[] indexAndSearch(File folder, QName type, QName name) throws Exception {
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), //$NON-NLS-1$
				"com.ibm.wbit.index", "com.ibm.wbit.tel", "com.ibm.wbit.tel.platform.wid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = workspace.getRoot().getProject("Module"); //$NON-NLS-1$
		if (!project.exists()) {
			IProjectDescription description = workspace.newProjectDescription(project.getName());
			description.setNatureIds(new String[] { MODULE_NATURE });
			project.create(description, monitor);
			project.open(monitor);
		}
		for (File f : folder.listFiles()) {
			IFile file = project.getFile(f.getName());
			try (FileInputStream in = new FileInputStream(f)) {
				if (file.exists()) file.setContents(in, true, false, monitor);
				else file.create(in, true, monitor);
			}
		}
		IndexManager.getIndexManager().waitForIndexUpdates(60000, false, true);
		return new IndexSearcher().findElementDefinitions(null, type, name, null, monitor);
	}

	public static void main(String[] args) throws Exception {
		int exit = 0;
		try {
			ElementDefInfo[] found = indexAndSearch(new File(args[0]), new QName(args[1], args[2]), new QName(args[3], args[4]));
			for (ElementDefInfo def : found) {
				for (ElementInfo element : def.getElements()) {
					System.out.println(def.getFile().getFullPath() + ": " + element.getElement());
				}
			}
			System.out.println(found.length + " file(s) found");
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}
}
