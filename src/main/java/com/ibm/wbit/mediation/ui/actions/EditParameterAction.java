/*
 * Opens the file that defines a parameter's XSD type in the editor with the fixed id
 * com.ibm.wbit.bo.ui.boeditor.BOEditor. The parameter is stored with setParam before run. run
 * returns without doing anything when the type has no XSD definition, and it logs a failure to
 * open the editor.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.xsd.XSDTypeDefinition;

public class EditParameterAction extends Action {
	
	public static final String copyright =
	"Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
	"Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Corp.".intern();
	
	protected MediationEditor fEditor = null;
	private MEParameter param;
	
	/**
	 * Constructor for the action
	 */
	public EditParameterAction(MediationEditor editor) {
		super();
		this.fEditor = editor;
	}
	
	/**
	 * The run method of the action
	 */
	public void run() {
		// setParam must have been called first; the file is found from the EMF resource that holds
		// the type definition.
		XSDTypeDefinition def = param.getType().getXsdDef();
		if(def==null) return;
		
		IFile inFile = MediationUtils.getFile(def.eResource());
		
		try
		{
			// First retrieve the IEditorInput object that is required to open an editor
			IEditorInput fileInput = new FileEditorInput(inFile);
			
			// And finally, open the editor on the selected file
			fEditor.getSite().getPage().openEditor(fileInput, "com.ibm.wbit.bo.ui.boeditor.BOEditor");
		}
		catch (PartInitException e)
		{
			MediationUIPlugin.logError(e,"openEditor");
		}
	}
	
	
	
	public void setParam(MEParameter param) {
		this.param = param;
	}
}
