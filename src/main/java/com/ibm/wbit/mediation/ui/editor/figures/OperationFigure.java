/*
 * Builds the figure for an operation node on top of InterfaceFigure. It passes the full name both
 * to the superclass constructor and as the node name, and gives the node two icons taken from the
 * plugin's graphics provider.
 */
package com.ibm.wbit.mediation.ui.editor.figures;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;

/**
 * Figure for the operation.
 * 
 */
public class OperationFigure extends InterfaceFigure {
    
    private static final String copyright = 
    			 "Licensed Material - Property of Example Vendor " +
                 " 5724-I66" +
                 " (C) Copyright Example Vendor Ltd 2005, 2007 - All Rights Reserved." +
                 " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
                 "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.".intern();

	/**
	 * Constructor
	 * @param fullName
	 * @param editPart
	 */
    public OperationFigure(String fullName, OperationEditPart editPart) {
        super(fullName, editPart);
        setNodeName(fullName);
        // The obj16 image is the normal icon, and the dobj16 image of the same name is the one set
        // for the deleted state.
        setNameLabelIcon(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/operation_obj.gif"));
        setNameLabelIconDeleted(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/operation_obj.gif"));
    }
    
}
