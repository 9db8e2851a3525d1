/*
 * Runs a one-page wizard that turns the activity shown in an embedded editor into a new custom
 * activity file. addPages builds the page from the editor passed to the constructor, and init sets
 * the window title and banner image. performFinish asks that page to create the file, so addPages
 * must run before performFinish, which dereferences the page.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.util.IActivityModelConstants;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Wizard use to perform file creation
 */
public class ConvertToCustomActivityWizard extends Wizard implements
		INewWizard {

	/**
	 * The editor whose activity definition and context the page reads.
	 */
	protected EmbeddedActivityEditor embeddedEditor;
	
	/**
	 * Null until addPages runs, and performFinish relies on it being set.
	 */
	public ConvertToCustomeActivityPage newPage;
	
	public ConvertToCustomActivityWizard(EmbeddedActivityEditor embeddedEditor) {
		super();
		this.embeddedEditor = embeddedEditor;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		
		// Creating the file is left entirely to the page.
		IFile result = newPage.createNewFile();
		FileEditorInput fileInput = new FileEditorInput(result);

		if (fileInput == null)
			return false;
		

		// Returning true lets the wizard close after the file is created.
		return true;
	}
	
	/**
	 * 
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The title comes from the externalized message bundle.
		setWindowTitle(Messages.getString("NewActivityWizard.windowTitle")); //$NON-NLS-1$
		setDefaultPageImageDescriptor(
				ActivityUIPlugin.getPlugin().getImageDescriptor(
						"wizban/custom_snip_wizban.gif")); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	@Override
	public void addPages() {
		newPage = new ConvertToCustomeActivityPage(embeddedEditor);

		// The page is given the activity artifact type before it is registered with the wizard.
		newPage.setArtifactType(IActivityModelConstants.INDEX_QNAME_ACTIVITY); 

		addPage(newPage);
		
	}


	


}
