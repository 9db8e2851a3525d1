// Stand-in for the IDE base's UI (com.ibm.wbit.ui): asks the user to add a project reference so an artifact of another project can be used.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;

public class ManageProjectDependencyDialog {

	/** Whether another project may depend on the project: an open module project. */
	public static boolean canBeDependentProject(IProject project) {
		return com.ibm.wbit.project.nature.WBINatureUtils.isWBIModuleProject(project);
	}

	/** Whether the project references the other one (a project depends on itself). */
	public static boolean hasProjectDependency(IProject project, IProject other) {
		if (project == null || other == null || project.equals(other)) {
			return true;
		}
		try {
			IProject[] referenced = project.getReferencedProjects();
			for (int i = 0; i < referenced.length; i++) {
				if (referenced[i].equals(other)) {
					return true;
				}
			}
		} catch (CoreException e) {
			// an unreadable description references nothing
		}
		return false;
	}

	public static boolean handleProjectDependency(Shell shell, IWorkbenchPage page, IProject project, IProject other) {
		return handleProjectDependency(shell, page, project, new IProject[] { other });
	}

	/** True when the project references the others, after adding the references the user agrees to. */
	public static boolean handleProjectDependency(Shell shell, IWorkbenchPage page, IProject project, IProject[] others) {
		for (int i = 0; i < others.length; i++) {
			if (hasProjectDependency(project, others[i])) {
				continue;
			}
			if (shell == null || !MessageDialog.openQuestion(shell, project.getName(),
					"Add a dependency on " + others[i].getName() + "?")) { //$NON-NLS-1$ //$NON-NLS-2$
				return false;
			}
			try {
				IProjectDescription description = project.getDescription();
				IProject[] old = description.getReferencedProjects();
				IProject[] references = new IProject[old.length + 1];
				System.arraycopy(old, 0, references, 0, old.length);
				references[old.length] = others[i];
				description.setReferencedProjects(references);
				project.setDescription(description, new NullProgressMonitor());
			} catch (CoreException e) {
				return false;
			}
		}
		return true;
	}
}
