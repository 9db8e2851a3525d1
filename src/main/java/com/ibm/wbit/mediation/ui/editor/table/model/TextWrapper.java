/*
 * Adds a locally held text string to the common text wrapper for an EMF object's feature. The text
 * is set by callers and is not read from the wrapped feature by this class.
 */
package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.visual.editor.common.CommonTextWrapper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TextWrapper extends CommonTextWrapper {

	public static final String copyright = "Licensed Material - Property of Example Vendor "
			+ " "
			+ "5724-I66"
			+ " "
			+ "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved."
			+ " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
					.intern()
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Stays null until setText or getText is called.
	 */
	protected String fText;

	public TextWrapper(EObject element, EStructuralFeature feature) {
		super(element, feature);
	}

	public String getText() {
		// Null is replaced lazily with an empty string, so getText never returns null, even after
		// setText(null).
		if (fText == null) {
			fText = ""; //$NON-NLS-1$
		}
		return fText;
	}

	public void setText(String text) {
		this.fText = text;
	}
}
