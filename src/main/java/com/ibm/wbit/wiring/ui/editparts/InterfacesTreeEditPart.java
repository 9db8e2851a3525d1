/*
 * Outline tree node for an InterfaceSet whose children are the set's interfaces. The interfaces
 * are copied into a new list and ordered by the shared sorter with a model sorter helper.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * An <code>EditPart</code> used for <code>InterfaceSet</code>s.
 *
 */
public class InterfacesTreeEditPart extends SCDLAbstractTreeEditPart {
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$


    /**
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getModelChildren()
     */
    @SuppressWarnings("unchecked")
    @Override
    protected List getModelChildren() {
    	// The sorter gets a copy, so whatever it does to the list, the model's own interface list
    	// is not passed to it.
    	List<EObject> children = new ArrayList<EObject>(((InterfaceSet)getModel()).getInterfaces());
    	return SCDLSorter.getInstance().sort(children, new SCDLModelSorterHelper());
    }
}
