/*
 * Toolbar action for the mediation editor that adds the target interface, mirroring
 * AddInterfaceAction on the target side. calculateEnabled and run share a lazily cached
 * InterfaceMediationContainer, and the action is enabled only while that container has no target
 * interface. On run the user picks an interface from the edited file's project. A chosen PortType
 * becomes an AddInterfaceCommand with the target flag, carrying the name of a newly created SCDL
 * Reference, and runs on the command stack. If a target interface already exists by then, only a
 * warning dialog appears.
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
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.FileEditorInput;

/**
 * 
 * Contributed action to add a target
 * interface, if one does not already
 * exist (from the editor toolbar)
 */
public class AddReferenceAction extends WorkbenchPartAction { 
    
    public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";
    public static final String ACTION_ID = "com.ibm.wbit.mediation.ui.actions.AddReferenceAction" ;
	/**
	 * Filled on first use by calculateEnabled or run and never reset afterwards, so it stays bound
	 * to the editor the action was created for.
	 */
	private InterfaceMediationContainer container;

    public AddReferenceAction(IWorkbenchPart part) {
        super(part);
        setId(AddReferenceAction.ACTION_ID);
        setText(Messages.getString("action.add.reference"));
        String iconLoc = "icons"  ;
       
        setDisabledImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor(iconLoc + "/dlcl16/add_reference.gif"));        
        setImageDescriptor(MediationUIPlugin.getDefault().getImageDescriptor(iconLoc + "/elcl16/add_reference.gif")); 
        setToolTipText(Messages.getString("action.add.reference"));
    }

    /**
     * based on tgt interface in existence
     */
    protected boolean calculateEnabled() {
    	if (container == null) {
    		// The cast assumes the workbench part is a MediationEditor; any other part type throws
    		// ClassCastException here.
    		container = ((MediationEditor)getWorkbenchPart()).getMediationContainer();
    	}
    	// Example: with no target interface set this returns true; once one exists, or when no
    	// container is available, it returns false and the button is disabled.
    	if (container != null  &&  container.getTargetInterface() == null) {
    		return true;
    	}
		return false;
    }

    /**
     * let the user pick an interface;
     * warn if a target interface already
     *  exists, otherwise create the
     *  add interface cmd and execute
     */
	public void run() {        
        // Parts that are not a MediationEditor make run a no-op.
        if (getWorkbenchPart() instanceof MediationEditor){   
           	MediationEditor edPart = (MediationEditor) getWorkbenchPart();
        	// The editor input is expected to be a FileEditorInput; only the file's project is
        	// used, to scope the selection dialog.
        	IFile medFile = ((FileEditorInput)edPart.getEditorInput()).getFile(); 
        	
			// Make sure we have the interface container
        	if (container == null) {
        		container = edPart.getMediationContainer();
        	}
        	
        	// new reference, its name is passed to the command
        	Reference ref = SCDLFactory.eINSTANCE.createReference();
        	container.getMediation().getReferences();
        	
        	// select an interface for this project
        	Object selected = InterfaceSelectionUtils.selectInterface(edPart.getSite().getShell(), 
        			                                                  medFile.getProject(), 
        			                                                  edPart.getResourceSet(), 
        			                                                  Messages.getString("action.add.reference"));
        	// A null or non-PortType result, such as from a dismissed dialog, leaves everything as
        	// it was.
        	if (selected instanceof PortType) {
                PortType portType = (PortType) selected;
                // The target-interface rule is checked again here because run does not go through
                // calculateEnabled.
                if (container.getTargetInterface() != null) {
                	MessageBox dialog = new MessageBox(edPart.getSite().getShell(),SWT.ICON_WARNING | SWT.OK);        		
                	dialog.setText(Messages.getString("dialog.warning"));
                	dialog.setMessage(Messages.getString("dialog.warning.targetInterface"));
                	dialog.open(); 
                } else {
            		// false is passed to both MEPortType.getInterface and the command, the
            		// opposite of AddInterfaceAction, selecting the target side.
            		AddInterfaceCommand cmd = new AddInterfaceCommand(edPart, MEPortType.getInterface(portType, false), false);
            		// The Reference is created by the factory just above and is not attached to
            		// anything here; only its name reaches the command.
            		cmd.setRefName(ref.getName());
            		// Executing on the command stack lets the user undo the new target interface.
            		getCommandStack().execute(cmd);
                }
        	}
        	return;  
        }
   	}
}
