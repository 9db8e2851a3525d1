/*
 * Builds the refactoring change for interface maps affected when a business object is renamed.
 * createChange looks through the participant's affected elements and makes one BORenameChange for
 * each element typed as a mediator. Each change gets the inherited oldName and newName and the
 * element being renamed, and all of them are collected in a single composite change.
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

/**
 * Create a refactoring change for Interface Maps which are affected by the rename of a Business Object.
 */
public class BORenameChangeParticipant extends IFMapSecondaryChangeParticipant {

	public Change createChange(final IProgressMonitor pm) throws CoreException,
			OperationCanceledException {
		CompositeChange compChange = new CompositeChange();

    	// -----------------------------------------------------------------------------------------
    	// Loop through all affected items - create the Interface Map change.
    	// -----------------------------------------------------------------------------------------
		
    	IElement[] affElems = this.getParticipantSpecificAffectedElements();
    	for( int i=0; i<affElems.length; i++ ) {
    		// Elements of any other type are skipped; the composite is returned even when no
    		// element matched, so it may hold no children.
    		if( affElems[i].getElementType().equals(WBIUIConstants.INDEX_QNAME_MEDIATORS) ) {
       			BORenameChange change = new BORenameChange(this.getParticipantContext(),
		    			affElems[i], this.oldName, this.newName, ((ElementRenameArguments)this.getElementLevelChangeArguments()).getChangingElement());
				if(change != null)
					compChange.add(change);
    		}
    	}
		return compChange;	
	}	
	
}
