/*
 * Outline tree node for a ReferenceSet. Its children are the set's references, copied into a new
 * list and ordered by the shared sorter.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit part for a reference set displayed in the tree
 */
public class ReferencesTreeEditPart extends SCDLAbstractTreeEditPart {


   private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

	
    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLTreeEditPart#getModelChildren()
     */
    protected List getModelChildren() {
        // Copying leaves the model's own reference list untouched by sorting. An empty set gives
        // no children.
        List list = new ArrayList(((ReferenceSet) getModel()).getReferences());
        return SCDLSorter.getInstance().sort(list, new SCDLModelSorterHelper());
    }
}
