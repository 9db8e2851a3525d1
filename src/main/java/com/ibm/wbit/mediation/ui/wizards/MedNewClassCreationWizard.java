/*
 * Extends the JDT new-class wizard so that a caller can preset the superclass and then read back
 * the created class's workspace path, without the created file being opened. setSuperclass must be
 * called before addPages to take effect.
 */
package com.ibm.wbit.mediation.ui.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.internal.ui.wizards.NewClassCreationWizard;
import org.eclipse.jdt.ui.wizards.NewClassWizardPage;

public class MedNewClassCreationWizard extends NewClassCreationWizard {
	
	private String superclassName;
	
	public String getClassName() {
		// Assumes the first page is a NewClassWizardPage; returns an empty string when no resource
		// was created.
		IResource publishableClassResource= ((NewClassWizardPage)getPages()[0]).getModifiedResource();		
		if(publishableClassResource != null)
			return publishableClassResource.getFullPath().toString();
		else
			return "";
	}
	
	public void setSuperclass(String superclass){
		this.superclassName=superclass;
	}
	
	public void addPages() {
		super.addPages();
		((NewClassWizardPage)getPages()[0]).setSuperClass(superclassName, true);
	}

	/**
	 * Empty override, so finishing the wizard does not open the new file.
	 */
	protected void openResource(IFile resource) {}

}
