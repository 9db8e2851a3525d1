/*
 * Receives model change notifications through handleChange, whose body does nothing, so any
 * notification passed in has no effect here.
 */
package com.ibm.wbit.bpel.extensions.ui;

import com.ibm.wbit.bpel.ui.extensions.IModelListener;

import org.eclipse.emf.common.notify.Notification;

/**
 * Model listener for the BPEL extensions UI plug-in.
 */
public class ModelListener implements IModelListener {
	
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bpel.ui.extensions.IModelListener#handleChange(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleChange(Notification notification) {
	}

}
