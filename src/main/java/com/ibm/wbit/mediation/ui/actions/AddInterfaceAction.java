/*
 * Toolbar action for the mediation editor that adds the source interface. calculateEnabled and run
 * share a lazily cached InterfaceMediationContainer, and the action is enabled only while that
 * container has no source interface. On run the user picks an interface from the project of the
 * edited file. A chosen PortType is wrapped through MEPortType and handed to an
 * AddInterfaceCommand, which runs on the command stack so it can be undone. If a source interface
 * already exists by then, a warning dialog is shown instead and the model is left unchanged.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.AddInterfaceCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.utils.InterfaceSelectionUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.FileEditorInput;

/**
 * 
 * Contributed action to add a 
 * new source Interface, if one not
 * already existing (from 
 * the editor toolbar)
 */
public class AddInterfaceAction extends WorkbenchPartAction { 
    
    public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";
    public static final String ACTION_ID = "com.ibm.wbit.mediation.ui.actions.AddInterfaceAction" ;
	/**
	 * Filled on the first call to calculateEnabled or run and reused after that; nothing resets
	 * it, so it keeps the container of the editor the action was built for.
	 */
	private InterfaceMediationContainer container;

    public AddInterfaceAction(IWorkbenchPart part) {
        super(part);
        // The id is the ACTION_ID constant, so code that registers or looks up this action finds
        // it under that key.
        setId(AddInterfaceAction.ACTION_ID);
        setText(Messages.getString("action.add.interface"));
        String iconLoc = "icons"  ;  
        setDisabledImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor(iconLoc + "/dlcl16/add_interface.gif"));        
        setImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor(iconLoc + "/elcl16/add_interface.gif")); 
        setToolTipText(Messages.getString("action.add.interface"));
    }

    /**
     * based on src interface in existence
     */
    protected boolean calculateEnabled() {
    	// Assumes the part is a MediationEditor: the cast here is unconditional, so any other part
    	// type would throw ClassCastException.
    	if (container == null) {
    		container = ((MediationEditor)getWorkbenchPart()).getMediationContainer();
    	}
    	// Example: a new mediation with no source interface gives true and the button is live;
    	// once a source interface is set, this gives false. A null container also gives false.
    	if (container != null  &&  container.getSourceInterface() == null) {
    		return true;
    	}
		return false;
    }

    /**
     * let the user pick an interface;
     * warn if a source interface already
     *  exists, otherwise create the
     *  add interface cmd and execute
     */
	public void run() {        
        // For any part that is not a MediationEditor, run does nothing at all.
        if (getWorkbenchPart() instanceof MediationEditor){   
           	MediationEditor edPart = (MediationEditor) getWorkbenchPart();
        	// The editor input must be a FileEditorInput; the file is used only for its project,
        	// which limits the interfaces the dialog offers.
        	IFile medFile = ((FileEditorInput)edPart.getEditorInput()).getFile(); 
        	
			// Make sure we have the interface container
        	if (container == null) {
        		container = edPart.getMediationContainer();
        	}
        	container.getMediation().getInterfaces();
        	
        	// select an interface for this project
        	Object selected = InterfaceSelectionUtils.selectInterface(edPart.getSite().getShell(), 
        			                                                  medFile.getProject(), 
        			                                                  edPart.getResourceSet(), 
        			                                                  Messages.getString("action.add.interface"));
        	// Any result that is not a PortType, including null, ends the run with no change to
        	// the model.
        	if (selected instanceof PortType) {
                PortType portType = (PortType) selected;
                // run does not consult calculateEnabled, so the source-interface rule is checked
                // again here against the current model.
                if (container.getSourceInterface() != null) {
                	MessageBox dialog = new MessageBox(edPart.getSite().getShell(),SWT.ICON_WARNING | SWT.OK);        		
                	dialog.setText(Messages.getString("dialog.warning"));
                	dialog.setMessage(Messages.getString("dialog.warning.sourceInterface"));
                	dialog.open(); 
                } else {
            		// The literal true goes both to MEPortType.getInterface and to the command,
            		// where AddReferenceAction passes false; the flag marks the source side of the
            		// mediation.
            		AddInterfaceCommand cmd = new AddInterfaceCommand(edPart, MEPortType.getInterface(portType, true), true);
            		// Running through the editor's command stack makes the addition undoable and
            		// redoable like other edits.
            		getCommandStack().execute(cmd);
                }
        	}
        	return;  
        }
   	}
}
