/*
 * Outline tree node for a single Interface. It installs a delete policy in the component role. It
 * reports the problem markers of the interface together with those of each of its operations, but
 * only after the editor reports its second load; before that it reports none.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;
import com.ibm.wsspi.sca.scdl.Interface;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;

/**
 * Tree node for representing <code>Interface</code>s in the outline view.
 * 
 *
 */
public class InterfaceTreeEditPart extends SCDLAbstractTreeEditPart
{
	
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$

	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.editparts.WiringPartTreeEditPart#createEditPolicies()
	 */
	@Override
	protected void createEditPolicies() {
        super.createEditPolicies();
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
	}


    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractEditPart#getMarkers()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List getMarkers() {
    	// A new list is built instead of adding to the superclass result, so an empty list is
    	// returned whenever the second-load check fails.
    	List<IMarker> result = new ArrayList<IMarker>();
    	
    	// markers are only collected once the editor has completed its second load
    	if ( ((ISCDLRootEditPart)getRoot()).getEditor().isSecondLoad() ) {
            Interface interfac = (Interface)this.getModel();
            
            result.addAll(super.getMarkers());
            
            // Each operation adds its own markers, so an interface with two operations yields the
            // inherited markers plus the markers of both operations.
            List operations = interfac.getOperations();
            for (int i = 0; i < operations.size(); i++) {
                EObject eObject = (EObject) operations.get(i);
                result.addAll(getSCDLModelManager().getAllMarkers(eObject));
            }
    	}
    	
    	return result;
    }

}
