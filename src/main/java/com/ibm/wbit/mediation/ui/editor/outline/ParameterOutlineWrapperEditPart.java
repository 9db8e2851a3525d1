/*
 * Shows a source or destination heading in the outline for a ParameterOutlineWrapper, labelled
 * from the message bundle according to the wrapper's source flag, and lists the wrapper's
 * parameters as its children.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class ParameterOutlineWrapperEditPart extends AbstractOutlineViewEditPart {

	public final static String copyright =
		"Licensed Material - Property of IBM " +//$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	protected Image getImage() {
		// Headings have no icon.
		return null;	
	}

	protected String getLabel() {
		String label = null;
		ParameterOutlineWrapper parameterWrapper = getParameterWrapper();
		// A true flag marks the source heading built first by the mapping node; false marks the
		// destination heading.
		if(parameterWrapper.isSource()) {
			label = Messages.getString("OutlineHeading.source.name");//$NON-NLS-1$
		} else {
			label = Messages.getString("OutlineHeading.destination.name");//$NON-NLS-1$
		}
		return label;
	
	}

	protected List getModelChildren() {
		List children = new ArrayList();
		// The parameters are copied into a new list, so changes to the returned children do not
		// alter the wrapper's list.
		children.addAll(getParameterWrapper().getParameters());
		return children;
	}
	
	private ParameterOutlineWrapper getParameterWrapper(){
		return (ParameterOutlineWrapper)getModel();
	}

	public void modelChanged(Notification notification) {
		super.modelChanged(notification);
		// Every notification other than adapter removal refreshes the mediation, after the
		// superclass has handled it.
		if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
			refreshMediation();
		}
		 
	}

}
