/*
 * Top outline node built for a MediationOutlineWrapper. It shows the wrapped mediation's name with
 * an expand icon and has exactly one child, the InterfaceMediationContainer itself, which the
 * factory turns into the mediation part.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class MediationOutlineWrapperEditPart extends AbstractOutlineViewEditPart {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	protected MediationEditor fEditor;
	public MediationOutlineWrapperEditPart(MediationEditor editor) {
		fEditor = editor;
	}

	protected Image getImage() {
		return MediationUIPlugin.getGraphicsProvider().getImage("icons/obj16/expand_obj.gif"); //$NON-NLS-1$
	}

	protected String getLabel() {
		InterfaceMediation mediation = ((MediationOutlineWrapper)getModel()).getModel().getMediation();
		return (mediation.getName());
	}

	/**
	 * Returns the unwrapped container as the only child, so the tree shows this node above a
	 * mediation node that carries the same name.
	 */
	protected List getModelChildren() {
		List children = new ArrayList();
		children.add(((MediationOutlineWrapper) getModel()).getModel());
		return children;
	}
}
