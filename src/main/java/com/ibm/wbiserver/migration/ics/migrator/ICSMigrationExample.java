/*
 * Runs a whole migration outside the IDE. migrate starts a headless platform on a new temporary
 * workspace, creates the library project and runs the converter with a module creation that opens
 * one Java project per module. It then refreshes every project so the converter's files appear as
 * resources. main parses the arguments, calls migrate and prints every project's non-dot files,
 * then all collected messages, and exits with 1 only on a conversion failure.
 */
package com.ibm.wbiserver.migration.ics.migrator;

import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.migration.ui.converter.Converter;
import com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.JavaCore;

/**
 * Run of the migration wizard's converter: does the IDE's part. It starts the platform headless
 * with the migrator plug-in, creates the shared library project the wizard names, hands the
 * converter the repository jar with the wizard's options and a module creation that makes a Java
 * project for each module, and prints the files of the projects the migration filled and its
 * messages. Arguments: repository jar, library name, wizard options as name=value.
 */
public class ICSMigrationExample {

	/** Creates a module as the wizard does: a Java project of the module's name. */
	static class ModuleCreation implements Converter.ModuleCreation {
		/**
		 * The workspace of the running headless platform, where every module project is made.
		 */
		private final IWorkspace workspace;

		ModuleCreation(IWorkspace workspace) {
			this.workspace = workspace;
		}

		/**
		 * The kind is not read, so every module becomes the same kind of Java project, named after
		 * the module. A CoreException is wrapped so the converter gets its own exception type.
		 */
		public IProject createModule(int kind, String name) throws Converter.ConversionException {
			try {
				return createProject(workspace, name);
			} catch (CoreException e) {
				throw new Converter.ConversionException(e);
			}
		}

		public void deleteAllModules() {
		}
	}

	static IProject createProject(IWorkspace workspace, String name) throws CoreException {
		// An existing project of that name is reused. A new one gets only the Java nature. Both
		// kinds are opened, so a closed existing project is usable too.
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = workspace.getRoot().getProject(name);
		if (!project.exists()) {
			IProjectDescription description = workspace.newProjectDescription(name);
			description.setNatureIds(new String[] { JavaCore.NATURE_ID });
			project.create(description, monitor);
		}
		project.open(monitor);
		return project;
	}

	/**
	 * Runs the converter as the wizard does; returns the projects afterwards (refreshed) and fills
	 * messages with the converter's messages.
	 */
	public static IProject[] migrate(File jar, String library, Properties options, List messages) throws Exception {
		// Each run starts on a fresh temporary directory, so no projects from an earlier run are
		// present.
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), ICSMigratorPlugin.PLUGIN_ID); //$NON-NLS-1$
		// The library project exists before the conversion starts, so the converter finds it under
		// the given name.
		createProject(workspace, library);
		new ICSConverter().convert(jar.getAbsolutePath(), library, options, new NullProgressMonitor(), messages,
				new ModuleCreation(workspace));
		IProject[] projects = workspace.getRoot().getProjects();
		for (int i = 0; i < projects.length; i++) {
			// The refresh brings the workspace in line with the file system, and print relies on
			// this when it lists members.
			projects[i].refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
		}
		return projects;
	}

	public static void main(String[] args) throws Exception {
		Properties options = new Properties();
		// Options start at the third argument. Each must contain '=', and the first '=' splits
		// name from value, so a=b=c sets a to b=c.
		for (int i = 2; i < args.length; i++) {
			options.setProperty(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		}
		List messages = new ArrayList();
		int exit = 0;
		try {
			IProject[] projects = migrate(new File(args[0]), args[1], options, messages);
			for (int i = 0; i < projects.length; i++) {
				print(projects[i]);
			}
		} catch (Converter.ConversionException e) {
			System.out.println("conversion failed: " + e.getMessage()); //$NON-NLS-1$
			exit = 1;
		}
		// Messages are printed after the files, even when the conversion failed. Type 1 is printed
		// as an error and any other type as a warning.
		for (Iterator it = messages.iterator(); it.hasNext();) {
			MigrationMessage message = (MigrationMessage) it.next();
			System.out.println((message.getType() == 1 ? "error: " : "warning: ") + message.getShortDescription()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		System.exit(exit);
	}

	private static void print(IContainer container) throws CoreException {
		IResource[] members = container.members();
		for (int i = 0; i < members.length; i++) {
			if (members[i].getName().startsWith(".")) { //$NON-NLS-1$
				continue; // the project's own settings
			}
			if (members[i] instanceof IContainer) {
				// Folders are walked depth first, and only files are printed, by their full
				// workspace path.
				print((IContainer) members[i]);
			} else {
				System.out.println(members[i].getFullPath());
			}
		}
	}
}
