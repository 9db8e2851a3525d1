/*
 * Renames one WSDL binding operation when performed and flags its resource as modified so the
 * rename is saved. Both the description and the details texts fill the "GenericChange" message
 * with the old and new names, in that order.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.BindingOperation;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

public class OperationReferenceChange extends BaseInterfaceElementChange {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String oldName;
	private String newName;
	private BindingOperation bindingOperation;
	protected IParticipantContext participantContext;

	/**
	 * The binding operation passed as action is the object that perform renames; oldName is used
	 * only in the texts shown to the user.
	 */
	public OperationReferenceChange(IParticipantContext pCtx, IElement element, String oldName, String newName, BindingOperation action) {
		super(element);

		this.participantContext = pCtx;		
		this.bindingOperation = action;
		
		this.oldName = oldName;
		this.newName = newName;		
	}

	public String getChangeDescription() {
		return Messages.getString("GenericChange",new Object[] { this.oldName, this.newName }); //$NON-NLS-1$
	}

	public String getChangeDetails() {
		return Messages.getString("GenericChange",new Object[] { this.oldName, this.newName }); //$NON-NLS-1$
	}

	/**
	 * Returns null, so no undo change is offered; the binding operation must be attached to a
	 * resource, because eResource() is dereferenced.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {
		bindingOperation.setName(this.newName);
		bindingOperation.eResource().setModified(true);
		return null;
	}	
}
