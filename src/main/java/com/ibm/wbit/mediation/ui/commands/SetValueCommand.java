package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * Command to set the constant value.
 */
public class SetValueCommand extends Command implements IEditModelCommand {
	private static final String copyright = "Licensed Material - Property of IBM " +
    		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
    		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/** The interface mediation container */
    private InterfaceMediationContainer interfaceMediationContainer;
    /** The already selected parameter mediation */
    private ParameterMediation selectedParMed;
    /** A constant value */
    private String constantValue;
    /** A backup of the constant value */
    private String backupConstValue;
    /** A backup of the from location */
    private FromLocation backupFrom;
    
	private MediationEditor editor;
      
    /**
     * Constructor
     * @param editor the mediation editor
     * @param selectedParMed, the already selected ParameterMediation
     * @param constantValue, the selected constant value
     */
    public SetValueCommand(MediationEditor editor, ParameterMediation selectedParMed, String constantValue) {
		// The new value is fixed here; execute finds the selected mediation to change.
		super(IMediationEditorCommandNames.CMD_NAME_SET_VALUE);
		this.editor = editor;
        interfaceMediationContainer = editor.getMediationContainer();
   		this.selectedParMed = selectedParMed;
   		this.constantValue = constantValue;
	}    	
    
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		FromLocation backupFrom;
    	OperationBinding operationBinding;
    	ParameterMediation parameterMediation;
    	ParameterBinding parameterBinding;
    	//iterate through the mediation
    	Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator();
    	while (iter.hasNext()){
    		operationBinding =  (OperationBinding)iter.next();
    		Iterator iterator = operationBinding.getParameterMediation().iterator();
    		while (iterator.hasNext()){
    			parameterMediation = (ParameterMediation)iterator.next();
    			//search for the already selected parameter mediation
    			if(parameterMediation == selectedParMed){
    				Iterator it = parameterMediation.getParameterBinding().iterator();
    				//search for the location
    				while(it.hasNext()){
    					parameterBinding = (ParameterBinding)it.next();
    					backupFrom = parameterBinding.getFrom();
    					// location value 1 marks a constant
    					if(backupFrom.getLocation().getValue()==1){
    						// The field keeps the last match; the local of the same name holds
    						// each binding's from location in turn.
    						this.backupFrom = backupFrom;
    						//save the original value
    						this.backupConstValue = backupFrom.getValue();
    						//set the constant
    						backupFrom.setValue(constantValue);
    					}
    				}
    			}
    		}
    	}
    }
    
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
    public void undo(){
    	// Assumes execute found a constant; otherwise the backup is null here.
    	backupFrom.setValue(backupConstValue);
    }
    
    /**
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
