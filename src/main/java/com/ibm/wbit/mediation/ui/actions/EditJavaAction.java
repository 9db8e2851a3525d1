/*
 * Opens a Java source file named by a dotted class name that was stored with setJava, taking the
 * project from the resource of the active mediation editor. run turns the name into a workspace
 * path, looks up the default editor for that path and opens the file in the editor's page. It
 * returns quietly when the name is null or empty, when no file backs the active editor, or when no
 * editor is registered for the path.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

public class EditJavaAction extends Action {
	
	public static final String copyright =
	"Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
	"Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Corp.".intern();
	
	protected MediationEditor fEditor = null;
	private String java;
	private String JAVA = ".java";
	
	/**
	 * Constructor for the action
	 */
	public EditJavaAction(MediationEditor editor) {
		super();
		this.fEditor = editor;
	}
	
	/**
	 * The run method of the action
	 */
	public void run() {
		if(java==null||java.length()==0) return;
		
		IFile efxFile = MediationUtils.getFile(MediationUtils.getActiveMediationGraphicalEditorPart().getResource());
		if(efxFile==null) return;
		
		// Dots become folder separators, and the project name and the .java extension are added:
		// with project Proj and name pkg.Helper the path is Proj/pkg/Helper.java.
		if(java.indexOf('.')!=-1){
			java = java.replace('.','/');
		}
		// The java field itself is overwritten with this path, so setJava must be called again
		// before the next run.
		java = efxFile.getProject().getName()+'/'+java+JAVA;
		
		IFile javaFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(java));
		if(javaFile!=null) {
			try
			{
				IWorkbench workbench  = fEditor.getEditorSite().getWorkbenchWindow().getWorkbench();
				
				// First retrieve the IEditorDescriptor object that is required to open an editor.
				String editorId = null;
				IEditorDescriptor desc = workbench.getEditorRegistry().getDefaultEditor(java);
				// With no editor registered for the path, nothing opens and nothing is logged.
				if(desc==null) return;
				editorId = desc.getId();
				
				// Then retrieve the IEditorInput object that is required to open an editor
				IEditorInput fileInput = new FileEditorInput(javaFile);
				
				// And finally, open the editor on the selected file
				fEditor.getSite().getPage().openEditor(fileInput, editorId);
			}
			catch (PartInitException e)
			{
				MediationUIPlugin.logError(e,"EditJavaAction.openEditor()");
			}
		}
	}
	
	
	
	public void setJava(String java) {
		this.java = java;
	}
}
