/*
 * Tree (outline) node for a phantom. The no-argument constructor gives it a small error overlay
 * icon, and it can be deleted through a component-role delete policy. Its marker refresh does
 * nothing.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;

import org.eclipse.gef.EditPolicy;

public class PhantomTreeEditPart extends SCDLAbstractTreeEditPart {

      private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    
    
    public PhantomTreeEditPart() {
        super();
        // Sets the inherited overlay to the 8-pixel error icon. The constructor that takes a model
        // does not set this field, so overlay keeps whatever the superclass gave it.
        overlay = SCDLImageConstants.getImage("icon_overlay_error", //$NON-NLS-1$
                                                            "_8"); //$NON-NLS-1$
    }

    
    public PhantomTreeEditPart(Object model) {
        super(model);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        // The inherited policies go in first. The delete policy installed next then holds the
        // COMPONENT_ROLE slot, because GEF replaces any policy already installed under the same
        // role.
        super.createEditPolicies();
        installEditPolicy(EditPolicy.COMPONENT_ROLE,
                          new SCDLDeleteEditPolicy());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#refreshMarkerVisuals()
     */
    public void refreshMarkerVisuals() {
        // do nothing
    }

}
