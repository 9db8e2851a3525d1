/*
 * Outline tree node for an Import model object. It adds a delete policy on top of the inherited
 * policies and shows the import's interface set as its only possible child. It also adds the
 * markers of the import's binding to the inherited marker list. Children and markers are read from
 * the model each time the viewer asks, so no state is kept here.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.Import;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;

/**
 * Tree node for representing <code>Import</code>s in the outline view.
 *
 */
public class ImportTreeEditPart extends SCDLNodeTreeEditPart
{
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
                                                    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
                                                    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$


    @Override
	protected void createEditPolicies() {
        super.createEditPolicies();
        // The inherited policies are installed first, so this delete policy takes the component
        // role and replaces any policy the superclass put under that key.
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
    }

    /** @see org.eclipse.gef.editparts.AbstractTreeEditPart#getModelChildren() */
    @SuppressWarnings("unchecked")
    @Override
	protected List getModelChildren()
    {
        Import importModel = (Import)getModel();
        List<EObject> sortedChildren = new ArrayList<EObject>();
        
        // An import without an interface set gives an empty child list, and the node shows no
        // children; the empty list still goes through the sorter.
        if (importModel.getInterfaceSet() != null)
        	sortedChildren.add(importModel.getInterfaceSet());
        	
        return SCDLSorter.getInstance().sort(sortedChildren, new SCDLModelSorterHelper());
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractEditPart#getMarkers()
     */
	@SuppressWarnings("unchecked")
	@Override
    public List getMarkers() {
    	List<IMarker> markers = super.getMarkers();
    	Import importModel = (Import)getModel();
    	
    	// The binding's markers are added to the list returned by the superclass, so problems on
    	// the binding also show on this node; an import without a binding reports only the
    	// inherited markers.
    	if (importModel.getBinding() != null ) {
    		markers.addAll( getSCDLModelManager().getAllMarkers(importModel.getBinding()) );
    	}
    	
    	return markers;
    	
    }

}
