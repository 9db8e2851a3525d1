/*
 * Edit part contract that makes getModelChildren public, since GEF's base edit part declares it
 * protected; code outside an edit part can then read its model children.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import java.util.List;

import org.eclipse.gef.EditPart;

public interface IMediationEditPart extends EditPart {
	
	String copyright="Licensed Material - Property of Example Corp. 5724-I66 (C) Copyright Example Corp. " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The method returns List of all model children
	 */
	public List getModelChildren();
	
}
