package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.ui.WBIUIConstants;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Picks the map rename or namespace change for each affected interface map according to rename_ns.
 */
public class BOMapRenameChangeParticipant extends IFMapSecondaryChangeParticipant {

	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		//	we'll be returning a single change to the refactor framework, so create a composite
		CompositeChange compChange = new CompositeChange();

    	// -----------------------------------------------------------------------------------------
    	// Loop through all affected items.  If they represent an Interface Map, process it.
    	// -----------------------------------------------------------------------------------------
		
    	IElement[] affElems = this.getParticipantSpecificAffectedElements();
    	for( int i=0; i<affElems.length; i++ ) {
    		if( affElems[i].getElementType().equals(WBIUIConstants.INDEX_QNAME_MEDIATORS) ) {
       			IFMapChange docChange;
       			// When rename_ns is true, BOMapRenameChange is used; when it is false,
       			// BOMapNSChange is used.
       			if (rename_ns){
       				// create an Interface Map document change for the affected Interface Map
       				docChange = new BOMapRenameChange(this.getParticipantContext(),
       						affElems[i], oldName, newName);
       			
       			} else {        	
       				// create an Interface Map document change for the affected Interface Map
       				docChange = new BOMapNSChange(this.getParticipantContext(),
       						affElems[i], oldName, newName);
       			}        			
       			// add the change to the composite
       			compChange.add(docChange);    			
    		}
    	}
    	
    	//	Only return a change if there are children.
		if (compChange.getChildren().length > 0) {
			// An empty composite is never returned; with no affected interface maps the result is
			// null.
			return compChange;
		} else {
			return null;
		}
	}	
}
