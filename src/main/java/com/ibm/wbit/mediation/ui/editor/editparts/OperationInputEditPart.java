/*
 * Edit part for one input parameter of an operation, built from the parameter model, the editor
 * and the owning OperationEditPart, with all behaviour inherited from ParameterEditPart.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;

/**
 * 
 * Edit part representing an operation's input
 *
 */

public class OperationInputEditPart extends ParameterEditPart {

	private static final String copyright =
		"Licensed Material - Property of Acme Works "
			+ "" //$NON-NLS-1$
			+ " 5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. "
			+ //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	public OperationInputEditPart(
		MEParameter param,
		MediationEditor anEditor,
		OperationEditPart operation) {
		// Code 0 is the input code in the 0/1/2 convention OperationEditPart uses.
		super(param, anEditor, operation, 0);

	}

}
