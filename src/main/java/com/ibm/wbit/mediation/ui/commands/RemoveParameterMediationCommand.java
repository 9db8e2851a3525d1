/*
 * Removes one ParameterMediation from the operation bindings of the editor's mediation that hold
 * it, as an undoable command. execute walks every OperationBinding, removes the mediation from
 * each parameter mediation list that contains it, and remembers the last such list in
 * parameterMediations. undo appends the mediation back to that list, and redo runs the full scan
 * again.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * A command to remove a parameter mediation
 */
public class RemoveParameterMediationCommand  extends Command implements IEditModelCommand{
	private static final String copyright = "Licensed Material - Property of IBM " +
    		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
    		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
    
	/** The interface mediation container */
    private InterfaceMediationContainer interfaceMediationContainer;
    /** The parameter mediation */
    private ParameterMediation parameterMediation;
    
    /** The List of parameterMediations */
    private List parameterMediations;
    private MediationEditor editor;
    
    /**
     * Create a command
     * @param editor the mediation editor
     */
    public RemoveParameterMediationCommand(MediationEditor editor) {
		super(IMediationEditorCommandNames.CMD_NAME_REMOVE_PARAMETER_MEDIATION);
		this.editor = editor;
        interfaceMediationContainer = editor.getMediationContainer();
	}    	
    
    /**
     * If no binding contains the mediation, parameterMediations is left as it was, null on a first
     * run.
     */
    public void execute() {    	
    	Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator();
    	OperationBinding s = null;
    	while (iter.hasNext()){
    		s =  (OperationBinding)iter.next();
    		List parameterMediation_ = s.getParameterMediation();
    		if(parameterMediation_.contains(parameterMediation)){
    			parameterMediation_.remove(parameterMediation);
    			// Only the last matching list is kept, so a mediation held by two bindings is
    			// restored into one of them by undo.
    			parameterMediations = parameterMediation_;
    		}
    	}
    }
    
    /** Set the parameter mediation
     *  @param parameterMediation
     */
    public void setParameterMediation(ParameterMediation parameterMediation){
        // Must be set before execute; the scan compares against this value.
        this.parameterMediation = parameterMediation;
    }
    
    /** 
     * Undo the command
     * @see org.eclipse.gef.commands.Command#undo
     */
    public void undo() {
    	// Appends at the end of the list, so the original position is not kept; this needs execute
    	// to have found the mediation first.
    	parameterMediations.add(parameterMediation);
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
