/*
 * Supplies a GEF creation request with an interface artifact chosen in advance. A caller stores
 * the artifact with setInterfaceArtifact, and getNewObject then returns that same instance instead
 * of building a new one, while getObjectType always reports the InterfaceArtifact class.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

import org.eclipse.gef.requests.CreationFactory;

public class InterfaceFactory implements CreationFactory {
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	/**
	 * Holds the artifact most recently set. getNewObject returns null until setInterfaceArtifact
	 * is called, and each later call replaces the previous value.
	 */
	protected InterfaceArtifact fInterfaceArtifact;

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
	 */
	public Object getNewObject() {
		return fInterfaceArtifact;
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType() {
		return InterfaceArtifact.class;
	}

	/**
	 * @param interfaceArtifact
	 *          the interfaceArtifact to set
	 */
	public void setInterfaceArtifact(InterfaceArtifact interfaceArtifact) {
		fInterfaceArtifact = interfaceArtifact;
	}

}
