package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Action that opens the business object map named by the QName set through setMap, in the default
 * editor for its file.
 */
public class EditBOMapAction extends Action {
	
	public static final String copyright =
	"Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
	"Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Corp.".intern();
	
	protected MediationEditor fEditor = null;
	private Object map;
	
	/**
	 * Constructor for the action
	 */
	public EditBOMapAction(MediationEditor editor) {
		super();
		this.fEditor = editor;
	}
	
	/**
	 * The run method of the action
	 */
	public void run() {
		// Determine the real name of the input Map by removing the NameSpace
		// info.
		IFile bmapFile = null;
		// Only the local part of the QName is used; a dotted local part such as "a.b.MyMap" is cut
		// below to its last segment, "MyMap".
		String inputBMapName = XMLTypeUtil.getQNameLocalPart(map);
		String realBMapName = inputBMapName;
		
		if (inputBMapName.lastIndexOf(".") > -1) {
			realBMapName = inputBMapName.substring(inputBMapName
					.lastIndexOf(".") + 1);
		} 
		
		// The map is looked up in the project of the active mediation editor's file; with no file
		// there is nothing to search, so the action does nothing.
		IFile efxFile = MediationUtils.getFile(MediationUtils.getActiveMediationGraphicalEditorPart().getResource());
		if(efxFile==null) return;
		
		
		// Get all of the Business Object Maps from the index
		BusinessObjectMapArtifact[] maps = IndexSystemUtils
				.getBusinessObjectMaps(efxFile.getProject(), true);
		
		// Every map is checked with no break, so when several share the display name the last one
		// with a primary file wins.
		if (maps != null && maps.length > 0) {
			for (int j = 0; j < maps.length; j++) {
				BusinessObjectMapArtifact field = maps[j];
				if (field.getDisplayName().equals(realBMapName)&&field.getPrimaryFile()!=null) {
					bmapFile=field.getPrimaryFile();
				}
			}
		}
		
		// No matching map means the action ends silently.
		if(bmapFile!=null){
			// Now that we have the file that holds the map, lets open it in an editor
			try
			    {
				    IWorkbench workbench  = fEditor.getEditorSite().getWorkbenchWindow().getWorkbench();
				    
				    // First retrieve the IEditorInput object that is required to open an editor
				    IEditorInput fileInput = new FileEditorInput(bmapFile);
				    
				    // Now retrieve the IEditorDescriptor object that is required to open an editor.
				    String editorId = null;
				    IEditorDescriptor desc = workbench.getEditorRegistry().getDefaultEditor(bmapFile.getFullPath().toString());
				    editorId = desc.getId();
		
				    // And finally, open the editor on the selected file
				    fEditor.getSite().getPage().openEditor(fileInput, editorId);
			    }
			    catch (PartInitException e)
			    {
			    	MediationUIPlugin.logError(e,"openEditor");
			    }
		}
	}
	
	
	
	public void setMap(Object map) {
		this.map = map;
	}
}
