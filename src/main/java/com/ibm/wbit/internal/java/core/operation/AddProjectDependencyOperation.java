package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.operation.WTPOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Operation to add a java module dependency to another java module in the 
 * workspace
 *
 */
public class AddProjectDependencyOperation extends WTPOperation {
	
	
	/**
	 * Create an operation with a default data model
	 */
	public AddProjectDependencyOperation() {
		this(new AddProjectDependencyDataModel());
	}
	
	/**
	 * Create an operation with the given data model
	 * @param dataModel
	 */
	public AddProjectDependencyOperation(AddProjectDependencyDataModel dataModel) {
		super(dataModel);
	}
	
	/**
	 * @see com.ibm.wtp.common.operation.WTPOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// AddProjectDependencyDataModel implements IProjectDependencyCreation.
		IProjectDependencyCreation dm = (IProjectDependencyCreation)getOperationDataModel();
		IProject dependingProject = dm.getModuleProject();
		// If either project is missing, nothing happens and no error is reported.
		if (dependingProject != null) {
			IProject dependencyProject = dm.getDependencyProject();
			if (dependencyProject != null) {
				// The dependency's full path is passed as path, so the duplicate check and the new
				// entry use the same project path.
				addClasspath(dependingProject, dependencyProject, dependencyProject.getFullPath());
			}
		}
	}
	/** add the requiredClasspath to the project's classpath */
	protected void addClasspath(IProject importingProject, IProject requiredProject, IPath path) {
		
		// add the required project to the importing project's classpath
		try {

			// don't make a source path if the user selects the same project 
			if (!importingProject.getFullPath().equals(path)) {


				// find out if the classpath exists
				IJavaProject importingJavaProject = JavaCore.create(importingProject);
				// The resolved classpath is searched, skipping unresolved entries, so a project
				// entry added through a container or variable also counts as present.
				IClasspathEntry[] entries = importingJavaProject.getResolvedClasspath(true);
				boolean match = false;
				int entryKind;

				for (int i = 0; i < entries.length; i++) {

					entryKind = entries[i].getEntryKind();

					if (IClasspathEntry.CPE_PROJECT == entryKind)
						if (path.equals(entries[i].getPath())) {
							match = true;
							break;
						}
				}

				// the required project isn't on the classpath yet,
				// so add it
				if (!match) {

					// The new entry is appended to the raw classpath, so containers and variables
					// stay unexpanded when saved, existing order is kept and the new project goes
					// last.
					IClasspathEntry[] oldEntries = importingJavaProject.getRawClasspath();
					IClasspathEntry[] newEntries = new IClasspathEntry[oldEntries.length + 1];
					System.arraycopy(oldEntries, 0, newEntries, 0, oldEntries.length);
					newEntries[newEntries.length - 1] = JavaCore.newProjectEntry(requiredProject.getFullPath());

					importingJavaProject.setRawClasspath(newEntries, new NullProgressMonitor());
				}
			}
		} 
		catch (JavaModelException e) {
			// Classpath errors are logged, not rethrown, so execute completes normally even if no
			// entry was added.
			Logger.getLogger().log(e);
		}
		
	}

	
}
