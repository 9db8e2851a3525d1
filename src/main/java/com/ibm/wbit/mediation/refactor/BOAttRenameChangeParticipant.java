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
 * Create a refactoring change for Interface Maps which are affected by a Business Object's attribute being renamed.
 * <p>
 * Any Interface Map which uses the attribute is re-written to use the new name.
 */
public class BOAttRenameChangeParticipant extends IFMapSecondaryChangeParticipant {

	/**
	 * Builds one BOAttRenameChange for each affected interface map; other affected element types
	 * are ignored.
	 */
	public Change createChange(final IProgressMonitor pm) throws CoreException,
			OperationCanceledException {
		CompositeChange compChange = new CompositeChange();

    	// -----------------------------------------------------------------------------------------
    	// Loop through all affected items - create the Interface Map change.
    	// -----------------------------------------------------------------------------------------
		
    	IElement[] affElems = this.getParticipantSpecificAffectedElements();
    	for( int i=0; i<affElems.length; i++ ) {
    		if( affElems[i].getElementType().equals(WBIUIConstants.INDEX_QNAME_MEDIATORS) ) {
    			// Each change gets the element being renamed so its snippet checks match that
    			// element.
    			BOAttRenameChange boAttRenameChange = new BOAttRenameChange(
    				getParticipantContext(), 
    				affElems[i], 
    				oldName, 
    				newName, 
    				((ElementRenameArguments)getElementLevelChangeArguments()).getChangingElement());
	    		if (boAttRenameChange != null){
	    			compChange.add(boAttRenameChange);
	    		}
	    		
    		}

    	}

		// The composite is returned even when it has no children.
		return compChange;	
	}
	
}
