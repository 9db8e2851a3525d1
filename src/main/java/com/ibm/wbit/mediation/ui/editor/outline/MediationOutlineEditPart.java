/*
 * Outline node for an interface mediation: it shows the mediation's name and icon and lists one
 * child for each operation connection of its InterfaceMediationContainer model. The change adapter
 * goes on the container, when that is an EObject, and also on the mediation returned by
 * getModelObject, so edits to either one refresh this node. Operation-level parts reach this part
 * through refreshMediation.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class MediationOutlineEditPart extends AbstractOutlineViewEditPart {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	protected MediationEditor fEditor;
	public MediationOutlineEditPart(MediationEditor editor) {
		fEditor = editor;
	}

	/**
	 * Requires the container to return an InterfaceMediation; the same shared adapter is added to
	 * both objects, and detachAdapter removes it from both.
	 */
	protected void attachAdapter() {
		super.attachAdapter();
		((InterfaceMediation) getModelObject()).eAdapters().add(
			getModelAdapter());
	}

	protected void detachAdapter() {
		super.detachAdapter();
		((InterfaceMediation) getModelObject()).eAdapters().remove(
			getModelAdapter());
	}

	protected Image getImage() {
		return MediationUIPlugin.getGraphicsProvider().getImage("icons/full/etool16/mediation.gif"); //$NON-NLS-1$
	}

	protected String getLabel() {
		InterfaceMediation mediation = ((InterfaceMediationContainer)getModel()).getMediation();
		return (mediation.getName());
	}

	/**
	 * Each connection is wrapped in a new OperationConnectionOutlineWrapper, which the factory
	 * maps to an operation mapping part; the list keeps the container's connection order.
	 */
	protected List getModelChildren() {
		List children = new ArrayList();
		Iterator iter = ((InterfaceMediationContainer)getModel()).getOperationConnections().iterator();
		while (iter.hasNext()) {
			OperationConnection conn = (OperationConnection)iter.next();
			children.add(new OperationConnectionOutlineWrapper(conn));
		}
		return children;
	}

	protected Object getModelObject() {
		return ((InterfaceMediationContainer) getModel()).getMediation();
	}


}
