/*
 * Opens the workspace file that holds the chosen port type's port, using the workbench's default
 * editor for that file. The caller stores the port type with setPortType and then calls run. run
 * reads the port, maps its EMF resource to a workspace file, and asks the mediation editor's page
 * to open that file. When the port is gone, or the editor can't be opened, a warning dialog about
 * a deleted port is shown instead.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

public class EditInterfaceAction extends Action {
	
	public static final String copyright =
	"Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
	"Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Corp.".intern();
	
	protected MediationEditor fEditor = null;
	private MEPortType portType;
	
	/**
	 * Constructor for the action
	 */
	public EditInterfaceAction(MediationEditor editor) {
		super();
		this.fEditor = editor;
	}
	
	/**
	 * The run method of the action
	 */
	public void run() {
		
		// A null port means the port type no longer points at a live port, so there is no file to
		// open; setPortType must have been called before run, or portType itself is null here.
		if(portType.getPort()==null){
			displayWarning();
			return;
		}
		
		
		IFile file = MediationUtils.getFile(portType.getPort().eResource());
		
		try
		{
			IWorkbench workbench  = fEditor.getEditorSite().getWorkbenchWindow().getWorkbench();
			
			// First retrieve the IEditorInput object that is required to open an editor
			IEditorInput fileInput = new FileEditorInput(file);
			
			// Now retrieve the IEditorDescriptor object that is required to open an editor.
			String editorId = null;
			// The editor is the registry's default for the file's full path string.
			IEditorDescriptor desc = workbench.getEditorRegistry().getDefaultEditor(file.getFullPath().toString());
			editorId = desc.getId();

			// And finally, open the editor on the selected file
			fEditor.getSite().getPage().openEditor(fileInput, editorId);
		}
		catch (PartInitException e)
		{
			// A failure to open is reported with the same deleted-port warning instead of being
			// logged.
			displayWarning();
		}
	}
	
	/**
	 * Shows a modal warning box over the mediation editor's shell, with its title and text taken
	 * from the Messages keys for a deleted port.
	 */
	private void displayWarning(){
		MessageBox msgBox = new MessageBox(fEditor.getSite().getShell(),  SWT.OK |
                SWT.ICON_WARNING);
		msgBox.setText(Messages.getString("dialog.warning"));
		msgBox.setMessage(Messages.getString("dialog.warning.portdeleted"));
		while(msgBox.open()!=SWT.OK){
			try {
				this.wait(100l);
			} catch (InterruptedException e) {
				//don't care
			}
		}
	}
	
	
	
	public void setPortType(MEPortType portType) {
		this.portType = portType;
	}
}
