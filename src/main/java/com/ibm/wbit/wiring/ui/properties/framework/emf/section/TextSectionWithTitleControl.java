/*
 * Text section that, on refresh, copies the feature's current value as a string into the inherited
 * text control and clears its modified flag; all other behaviour comes from
 * AbstractTextSectionWithTitleControl.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TextSectionWithTitleControl extends AbstractTextSectionWithTitleControl 
{

	private static final String copyright =
	"Licensed Material - Property of Acme Software  " +
	"5724-I66" +
	" (C) Copyright Acme Software Corporation 2005, 2007 - All Rights Reserved." + 
	" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software Corp.".intern();

	/**
	 * Set back to false by every refresh, after the widget has been reloaded from the model.
	 */
	protected boolean _textControlModified;

	protected TextSectionWithTitleControl ( EClass eClass, EStructuralFeature eStructuralFeature, boolean lineSensitive, ResourceBundle resourceBundle, EReference[] enclosingFeatures)
	{
		super (eClass, eStructuralFeature, lineSensitive, resourceBundle, enclosingFeatures);
	}		
	
	public void refresh()
	{		
		// Overwrites whatever the text control held with the model value.
		getTextControl().setText (getCurrentValueAsString());
		_textControlModified = false;
	}		
}
