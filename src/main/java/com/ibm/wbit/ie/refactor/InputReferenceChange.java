package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.BindingInput;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * A change that renames a binding input to the new input name.
 */
public class InputReferenceChange extends BaseInterfaceElementChange {
	
	/**
	 * Interned so the notice is stored once in the string pool.
	 */
	public static final String copyright = 
        "Licensed Material - Property of Exemplar Labs " +       // $NON-NLS-1$
        " 5724-I66 (C) Copyright Exemplar Labs 2007" + //$NON-NLS-1$
        " - All Rights Reserved. Note to U.S. " +   //$NON-NLS-1$
        "Government Users Restricted Rights - Use," + //$NON-NLS-1$
        " duplication or disclosure " +             //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Exemplar Labs.".intern(); //$NON-NLS-1$
	
    /**
     * Old Input Name
     */
    private String oldName;
    
	/**
     * new Input Name
     */
    private String newName;

    /**
     * The targeted Binding Input
     */
    private BindingInput bindingInput;
    
    /**
     * The context of the refactoring operation
     */
    protected IParticipantContext participantContext;

	/**
     * Change the name of the Input of the Operation of the Binding from the old
     * name to the new name.
     * 
     * @param participantContext The context of the refactoring operation
     * @param element The element that contains the operation this changing is affecting    
     * @param oldName The old input name
     * @param newName The new input name
     * @param bindingInput The binding input to be changed
     */
    public InputReferenceChange(IParticipantContext participantContext,
            IElement element, String oldName, String newName, BindingInput bindingInput) {
    	// The participant context is kept for subclasses; perform does not use it.
    	super(element);
    	this.participantContext = participantContext;
    	this.bindingInput = bindingInput;
    	this.oldName = oldName;
    	this.newName = newName;
    }

    /** {@inheritDoc} */
	public String getChangeDescription() {
		// Description and details are built from the same message, with old and new names as
		// arguments.
		return Messages.getString("GenericChange", new Object[] { oldName, newName });
	}

	/** {@inheritDoc} */	
	public String getChangeDetails() {
		return Messages.getString("GenericChange", new Object[] { oldName, newName });
	}
	

    /** {@inheritDoc} */
	public Change perform(IProgressMonitor pm) throws CoreException {
		//set the new input name
		bindingInput.setName(newName);
		
		//tag the resource as modified
        bindingInput.eResource().setModified(true);
        
        // Returning null means this change offers no undo change.
        return null;
	}
}
