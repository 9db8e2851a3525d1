/*
 * Text section that validates and handles its value as a token: it keeps the text-section
 * behaviour and only replaces the validator and the property handler before the inherited setup
 * runs.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.properties.framework.validators.TokenPropertyHandler;
import com.ibm.wbit.wiring.ui.properties.framework.validators.TokenValidator;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Text section whose value is validated and handled as a token.
 */
public class TokenSectionWithTitleControl extends TextSectionWithTitleControl 
{

	private static final String copyright =
	"Licensed Material - Property of Acme Software  " +
	"5724-I66" +
	" (C) Copyright Acme Software Corporation 2005, 2007 - All Rights Reserved." + 
	" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software Corp.".intern();

	protected TokenSectionWithTitleControl ( EClass eClass, EStructuralFeature eStructuralFeature, boolean lineSensitive, ResourceBundle resourceBundle, EReference[] enclosingFeatures)
	{
		super (eClass, eStructuralFeature, lineSensitive, resourceBundle, enclosingFeatures);
	}		

	/**
	 * Both inherited fields are assigned before super.initialize, so any use of them during the
	 * inherited setup already sees the token versions; each section gets its own new validator and
	 * handler.
	 */
	protected void initialize (ResourceBundle resourceBundle)		
	{
		_validator = new TokenValidator ();
		_propertyHandler = new TokenPropertyHandler ();		
		super.initialize (resourceBundle);		
	}

}
