// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): a project's EMF context that hands out edit models over its resource set.
package com.ibm.wtp.emf.workbench;

import com.ibm.wtp.emf.workbench.edit.EditModel;

import org.eclipse.core.resources.IProject;

public class EMFWorkbenchContext extends EMFWorkbenchContextBase {

	public EMFWorkbenchContext(IProject project) {
		super(project);
	}

	/** An edit model of the given kind over this context's resources, for the accessor to change and save. */
	public EditModel getEditModelForWrite(String editModelID, Object accessor) {
		// Gives a new model on every call and ignores the accessor, unlike the tools platform's
		// context, which shares one model per id.
		return new EditModel(editModelID, this);
	}
}
