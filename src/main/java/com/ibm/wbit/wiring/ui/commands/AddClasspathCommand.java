package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Add a new project to another project's classpath
 * 
 */
public class AddClasspathCommand extends Command {
	/**
	* Constant for the copyright statement.
	*/
	private static final String copyright = "(C) Copyright Example Corp. All Rights Reserved.";		

	protected IProject project;
	protected IProject dependency;
	protected IPath path;
	protected boolean added;

	/**
	 * Create a new <code>AddClasspathCommand</code>.
	 * 
	 * @param project - the project who's classpath will be changed
	 * @param dependency - the project being added to the project's classpath's
	 */
	public AddClasspathCommand(IProject project, IProject dependency) {
		super(Messages.getString("AddClasspathCommand.TITLE")); //$NON-NLS-1$
		this.project = project;
		this.dependency = dependency;
	}

	/**
	 * Create a new <code>AddClasspathCommand</code>.
	 * 
	 * @param project - the project who's classpath will be changed
	 * @param path - the path being added to the project's classpath's
	 */
	public AddClasspathCommand(IProject project, IPath path) {
		super(Messages.getString("AddClasspathCommand.TITLE")); //$NON-NLS-1$
		this.project = project;
		this.path = path;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Reset first so a run that adds nothing reports false.
		added = false;
		if (project!=null) {
			// A dependency project takes precedence over a path when both are set.
			if (dependency!=null) {
				addClasspath(project, dependency.getFullPath(), IClasspathEntry.CPE_PROJECT);
			} else if (path!=null) {
				addClasspath(project, path, IClasspathEntry.CPE_LIBRARY);
			}
		}		
	}
	
	protected void addClasspath(IProject project, IPath path, int kind) {
		// Adding a project to its own classpath is skipped.
		if (project.getFullPath().equals(path)) return;

		try {
			IJavaProject javaProject = JavaCore.create(project);

			// Checks the resolved classpath so entries brought in through containers or variables
			// also count as present.
			IClasspathEntry[] entries = javaProject.getResolvedClasspath(true);
			boolean exists = false;
			// A match needs both the same entry kind and the same path.
			for (int i=0; i<entries.length; i++) {				
				if (kind==entries[i].getEntryKind() &&
					path.equals(entries[i].getPath())) {
						exists = true;
						break;
				}
			}
						
			if (!exists) {	
				// The new entry is appended to the raw classpath, not the resolved one, so
				// containers and variables stay unexpanded when stored.
				IClasspathEntry[] newEntries = javaProject.getRawClasspath();
				// One slot longer than the raw classpath; the last slot stays null for any kind
				// other than project or library.
				IClasspathEntry[] entriesToStore = new IClasspathEntry[newEntries.length+1];

				System.arraycopy(newEntries, 0, entriesToStore, 0, newEntries.length);				
				if (kind==IClasspathEntry.CPE_PROJECT) {
					entriesToStore[entriesToStore.length - 1] = JavaCore.newProjectEntry(dependency.getFullPath());
				} else if (kind==IClasspathEntry.CPE_LIBRARY) {
					entriesToStore[entriesToStore.length - 1] = JavaCore.newLibraryEntry(path, null, null);
				}
				javaProject.setRawClasspath(entriesToStore, new NullProgressMonitor());
				// Set only after setRawClasspath succeeds; a JavaModelException leaves it false
				// and is only logged.
				added = true;
			}
		} catch (JavaModelException e) {
			SCDLLogger.logError(this, "addClasspath", e); //$NON-NLS-1$
		}
	}
		

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
	}

}
