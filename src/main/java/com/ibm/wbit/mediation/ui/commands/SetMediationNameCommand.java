/*
 * Renames the editor's interface mediation, changes its target namespace, or both, as one undoable
 * step. execute saves both current values, applies each new value only when it is non-null and
 * non-empty, and when at least one was applied sends a SET notification to the mediation's
 * adapters. undo writes both saved values back without a notification; redo reruns execute, which
 * takes fresh backups first.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * SetMediationNameCommand which will set a new name and namespace to the mediation.  
 * 
 */

public class SetMediationNameCommand extends Command implements IEditModelCommand {

	public static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private InterfaceMediationContainer mediationContainer;
    private String mediationName;
    private String mediationNamespace;
    
    private String backupMediationName;
    private String backupMediationNamespace;

	private MediationEditor editor;
    
    /**
     * Constructor to set a mediationname
     * @param editor
     * @param mediationName the new mediation name
     * @param mediationNamespace the new mediation namespace
     */
    public SetMediationNameCommand(MediationEditor editor, String mediationName, String mediationNamespace) {
		super(IMediationEditorCommandNames.CMD_NAME_SET_MEDIATION_NAME);
		this.editor = editor;
        mediationContainer = editor.getMediationContainer();
        this.mediationName = mediationName;
        this.mediationNamespace = mediationNamespace;
	}    	

    public void execute() {
    	InterfaceMediation im = mediationContainer.getMediation();
    	// Both values are saved before any setter runs, so undo restores both, even one that
    	// execute left unchanged.
    	backupMediationName = im.getName();
    	backupMediationNamespace = im.getTargetNamespace();
    	boolean notify = false;
		// Example: name "OrderMed" with namespace "" sets only the name, keeps the namespace and
		// still sets notify.
		if(mediationName!= null && mediationName.length()>0){
			im.setName(mediationName);
			notify = true;
		}
		if(mediationNamespace!=null && mediationNamespace.length()>0){
			im.setTargetNamespace(mediationNamespace);
			notify = true;
		}
		if(notify){
			// The notification carries a null old value and the mediation as its new value, with
			// no feature given.
			im.eNotify(new NotificationImpl(Notification.SET,null, im));
		}
	}
    
    /**
     * Undo the command
     * @see org.eclipse.gef.commands.Command#undo
     */
    public void undo() {
    	// Unlike execute, these setters are followed by no explicit notification.
    	InterfaceMediation im = mediationContainer.getMediation();
    	im.setName(backupMediationName);
    	im.setTargetNamespace(backupMediationNamespace);
    }

    /**
     * Redo the command
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        execute();
    }


	public Resource[] getResources() {
		return new Resource[]{editor.getResource()};
	}
	
	public Resource [] getModifiedResources() {
		return new Resource[] {editor.getResource()};
	}

}
