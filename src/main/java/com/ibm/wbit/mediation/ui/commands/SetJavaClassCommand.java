/*
 * Sets the Java class name on one JavaSnippet parameter mediation and lets it be undone. The
 * constructor takes the new class name and the target mediation; execute finds that exact instance
 * among the parameter mediations of every operation binding, saves its current class name in
 * backupClassName, then writes the new one. undo writes the backup directly onto selectedParMed
 * without searching, and redo repeats the search. If the mediation is not found or is not a
 * JavaSnippet, nothing changes.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.JavaSnippet;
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
 * Set a Java class.
 */
public class SetJavaClassCommand extends Command implements IEditModelCommand {

	public static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/** The interface mediation container */
    private InterfaceMediationContainer interfaceMediationContainer;
    /** The selected parameter mediation */
    private ParameterMediation selectedParMed;
    /** A class name */
    private String className;
    /** A backup from the class name */
    private String backupClassName;
    /** A parameter mediation */
    private ParameterMediation parMed;
    
    private MediationEditor editor;
    
    /**
     * Set a Java class.  
     * @param editor the mediation editor
     * @param selectedParMed, the already selected ParameterMediation
     * @param className the selected class name
     */
    public SetJavaClassCommand(MediationEditor editor, ParameterMediation selectedParMed, String className) {
		super(IMediationEditorCommandNames.CMD_NAME_SET_JAVA_CLASS);
		this.editor = editor;
        interfaceMediationContainer = editor.getMediationContainer();
   		this.selectedParMed = selectedParMed;
   		this.className = className;
	}    	
    
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
    public void execute() {
    	OperationBinding operationBinding;
    	Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator();
    	while (iter.hasNext()){
    		operationBinding =  (OperationBinding)iter.next();
    		for(Iterator iterator = operationBinding.getParameterMediation().iterator();iterator.hasNext();){
    			// The field is overwritten at each step, so after the loop it holds the last
    			// mediation scanned, not necessarily the matched one.
    			parMed = (ParameterMediation)iterator.next();
    			// Identity comparison: an equal but distinct object does not match.
    			if(parMed == selectedParMed){
    				if(parMed instanceof JavaSnippet){
    					// The old name is saved before the new one is written so undo can restore
    					// it.
    					backupClassName = ((JavaSnippet)parMed).getJavaclass();
    					((JavaSnippet)parMed).setJavaclass(className);
    				}
    			}
    		}
     		
    	}
    }
    
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
   public void undo() {
    	// If execute never matched, backupClassName is still null and undo sets the class name to
    	// null.
    	if(selectedParMed instanceof JavaSnippet){
    		((JavaSnippet)selectedParMed).setJavaclass(backupClassName);
    	}
    }
    
	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
    public void redo() {
        // Rerunning execute saves a fresh backup, which after an undo is the original name again.
        execute();
    }


	public Resource[] getResources() {
		return new Resource[]{editor.getResource()};
	}
	
	public Resource [] getModifiedResources() {
		return new Resource[] {editor.getResource()};
	}

}
