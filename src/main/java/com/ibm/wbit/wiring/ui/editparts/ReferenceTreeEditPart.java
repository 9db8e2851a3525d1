/*
 * Outline tree node for a single Reference. Its children are the reference's interfaces plus its
 * outgoing wires, ordered by the shared sorter. It can be deleted through a component-role delete
 * policy. Its markers are the inherited ones plus those of each interface.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.Reference;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;

/**
 * Edit part for SCA reference component type model
 */
public class ReferenceTreeEditPart extends SCDLAbstractTreeEditPart {
   

      private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /**
     * Install edit policies
     *
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
     */
    protected void createEditPolicies() {
        super.createEditPolicies();
        // Installed after the inherited policies, so it holds the COMPONENT_ROLE slot.
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLTreeEditPart#getModelChildren()
     */
    protected List getModelChildren() {
        // Copies the interface list, so adding the wires leaves the model's own list unchanged.
        List list = new ArrayList(((Reference) getModel()).getInterfaces());
        list.addAll(getSCDLModelManager().getHelper().getSourceWires(getModel()));
        // The sorter orders interfaces and wires together, so the result need not keep interfaces
        // ahead of wires.
        return SCDLSorter.getInstance().sort(list, new SCDLModelSorterHelper());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#getMarkers()
     */
    public List getMarkers() {
        // Adds to the list returned by the superclass, appending each interface's markers in
        // interface order.
        List list = super.getMarkers();
        Reference reference = (Reference) getModel();
        List interfaces = reference.getInterfaces();
        for (int i = 0; i < interfaces.size(); i++) {
            EObject intf = (EObject) interfaces.get(i);
            // Uses getMarkers for each interface, where the diagram edit part uses getAllMarkers.
            list.addAll(getSCDLModelManager().getMarkers(intf));
        }
        return list;
    }
}
