/*
 * An action that lets the user pick one or more business object types in a blocking type selection
 * dialog and adds each chosen type as an input of the map. The dialog is scoped to the project of
 * the edited file, includes shared artifact modules and hides arrays. A filter also removes
 * wrappers and simple business objects. Each chosen type is resolved in the editor's resource set
 * and wrapped in an AddInputBOCommand. All of these commands are gathered in one CompoundCommand,
 * so the whole choice executes as a single command-stack step. The action is always enabled.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bomap.ui.commands.AddInputBOCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.ui.DataTypeSelectionDialog;
import com.ibm.wbit.ui.ISelectionFilter;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.ui.logicalview.model.SimpleBusinessObjectArtifact;

import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;

public class AddInputBOAction extends SelectionAction {

	private static final String  copyright = "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	 	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AddInputBOAction";
	public AddInputBOAction (IWorkbenchPart editor) 
	{		
		super( editor);
		setId(ACTION_ID); 
		setToolTipText(BOMapUIPlugin.getResourceString("action.add.input.bo"));
		
		setHoverImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/addInputBO.gif")); //$NON-NLS-1$
		setImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/elcl16/addInputBO.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor (BOMapUIPlugin.getDefault().getImageDescriptor ("icons/dlcl16/addInputBO.gif")); //$NON-NLS-1$
		
		setEnabled( true);
	}
	
	protected boolean calculateEnabled()
	{
		
		return true;
	}
	
	public void run() 
	{
		BOMapEditor editor = (BOMapEditor) getWorkbenchPart();
		 // The editor input is cast to IFileEditorInput, so the map must be opened from a
		 // workspace file; that file's project limits the types the dialog offers.
		 IProject project = ((IFileEditorInput)editor.getEditorInput()).getFile().getProject();

	        DataTypeSelectionDialog picker = new DataTypeSelectionDialog(this.getWorkbenchPart().getSite().getShell(), 
		            IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE, project);
	        picker.setIncludeAllSharedArtifactModules(true);
	        picker.setShowArray(false);
			// Because open blocks until the dialog closes, its return code and result can be read
			// immediately afterwards.
			picker.setBlockOnOpen(true);
			
			// Hide wrappers and simple business objects from the selection
			ISelectionFilter filter = new ISelectionFilter() { 

				// A null array yields null. Otherwise the method returns a new array of the
				// elements that are neither wrappers nor SimpleBusinessObjectArtifact, kept in
				// their original order. Example: [wrapper, A, simple B, C] becomes [A, C]. Each
				// element must be a DataTypeArtifactElement, or the cast throws.
				public Object[] filter(Object[] elements) { 
					
					if (elements==null) 
						return null; 

					ArrayList<Object> f = new ArrayList<Object>(elements.length); 
					for (int i = 0; i < elements.length; i++) { 
						DataTypeArtifactElement element = (DataTypeArtifactElement) elements[i]; 
						if (element.isWrapper() || element instanceof SimpleBusinessObjectArtifact)
							continue;
						f.add(element);
														
					} 
					return f.toArray(); 
				} 
			};
			picker.addSelectionFilter(filter);
			
			int ret = picker.open();
			// Cancelling or closing the dialog leaves the map untouched.
			if (ret == Window.OK){		    	   
				Object[] obj = picker.getResult();				    
 
				CompoundCommand cc = new CompoundCommand();
				for(int i=0;i<obj.length;i++)
				{
					DataTypeArtifactElement element = (DataTypeArtifactElement)obj[i];
					// getDataType resolves the chosen artifact in the editor's resource set, so
					// the command works on types from the same set as the mapping root.
					AddInputBOCommand addInpCmd = new AddInputBOCommand(editor.getMappingRoot(),element.getDataType(editor.getResourceSet()));
					cc.add(addInpCmd);
				}

				// Nothing runs without a command stack or when the compound cannot execute. An
				// empty result gives an empty CompoundCommand, which reports that it cannot
				// execute.
				if ((editor.getAdapter(CommandStack.class) != null)
						&& cc.canExecute())
					{
						CommandStack cs = (CommandStack) editor.getAdapter(CommandStack.class);
						cs.execute(cc);		
					}
			}			
		
	}

}
