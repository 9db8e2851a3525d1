/*
 * Builds one IFOpRenameChange per affected interface map, all inside a CompositeChange. It uses
 * the names stored by the inherited checkConditions, which must therefore run first.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;

public class IFOpRenameChangeParticipant extends IFMapSecondaryChangeParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
									" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
									"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
									"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	public Change createChange(IProgressMonitor arg0) throws CoreException, OperationCanceledException {
		CompositeChange cChange = new CompositeChange();
		IFOpRenameChange io;
		IElement[] affectedElements = getParticipantSpecificAffectedElements();
		for (int i = 0; i < affectedElements.length; i++) {
			// Only affected elements of the mediator index type get a change; others are skipped,
			// so the composite may be empty.
			if(affectedElements[i].getElementType().equals(WBIUIConstants.INDEX_QNAME_MEDIATORS)) {
				// Each change also receives the changing element from the rename arguments, which
				// it matches against the map's port types.
				io = new IFOpRenameChange(this.getParticipantContext(), affectedElements[i], oldName, newName, 
						((ElementRenameArguments)getElementLevelChangeArguments()).getChangingElement());
				if (io != null)
					cChange.add(io);
			}
		}
		return cChange; 

	}

}
