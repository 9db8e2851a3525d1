/*
 * Shows one parameter collected for the outline as a leaf node, using the parameter's own icon.
 * Its label is the name, three spaces, then the type, so a parameter named order of type Order
 * reads "order   Order".
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.editor.outline.OutlineOperationParameterUtilCallback.Parameter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class ParameterOutlineEditPart extends AbstractOutlineViewEditPart {

	public final static String copyright =
		"Licensed Material - Property of IBM " +//$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	protected Image getImage() {
		return getParameter().getIcon();	
	}

	protected String getLabel() {
		Parameter param = getParameter();
		return param.getName() +"   " + param.getType();//$NON-NLS-1$
	
	}

	protected List getModelChildren() {
		// A new empty list on each call keeps this node a leaf.
		return new ArrayList();
	}
	
	private Parameter getParameter(){
		return (Parameter)getModel();
	}
	
	public void modelChanged(Notification notification) {
		// The superclass handling runs first, and a refresh follows for every event except adapter
		// removal.
		super.modelChanged(notification);
		if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
			refreshMediation();
		}
		 
	}

}
