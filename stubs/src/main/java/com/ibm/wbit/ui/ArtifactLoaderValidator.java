// Stand-in for the IDE base's UI (com.ibm.wbit.ui): checks that selected artifacts can be loaded from a project: each one's file exists and lies in the project or a project it references.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

public class ArtifactLoaderValidator {

	private IProject scope;

	private final String kind;

	private boolean cacheVisibleArtifacts;

	/** A validator of artifacts of the kind (e.g. "schema") seen from the project. */
	public ArtifactLoaderValidator(IProject scope, String kind, boolean cacheVisibleArtifacts) {
		this.scope = scope;
		this.kind = kind;
		this.cacheVisibleArtifacts = cacheVisibleArtifacts;
	}

	public void setScope(IProject scope) {
		this.scope = scope;
	}

	public void setCacheVisibleArtifacts(boolean cache) {
		cacheVisibleArtifacts = cache;
	}

	public IStatus validate(Object[] selection) {
		for (int i = 0; selection != null && i < selection.length; i++) {
			if (!(selection[i] instanceof ArtifactElement))
				continue;
			IFile file = ((ArtifactElement) selection[i]).getPrimaryFile();
			if (file == null || !file.exists())
				return new Status(IStatus.ERROR, "com.ibm.wbit.ui", "The " + kind + " of " + selection[i] + " does not exist."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			if (scope != null && !visible(file.getProject()))
				return new Status(IStatus.ERROR, "com.ibm.wbit.ui", "The " + kind + " of " + selection[i] + " is not visible from " + scope.getName() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		return Status.OK_STATUS;
	}

	private boolean visible(IProject project) {
		if (project.equals(scope))
			return true;
		try {
			IProject[] referenced = scope.getReferencedProjects();
			for (int i = 0; i < referenced.length; i++) {
				if (referenced[i].equals(project))
					return true;
			}
		} catch (CoreException e) {
			// a closed project references none
		}
		return false;
	}
}
