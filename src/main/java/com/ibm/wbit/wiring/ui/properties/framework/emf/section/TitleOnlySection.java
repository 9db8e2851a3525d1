/*
 * Section control that only records a type name; it builds no widgets, and setting input or
 * disposing does nothing.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

public class TitleOnlySection implements ISectionControl
{

	private static final String copyright =
	"Licensed Material - Property of Acme Software  " +
	"5724-I66" +
	" (C) Copyright Acme Software Corporation 2005, 2007 - All Rights Reserved." + 
	" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software Corp.".intern();

	protected String _typeName;

	protected TitleOnlySection (String typeName)
	{
		_typeName = typeName;
	}

	/**
	 * Adds nothing to parent, so dispose has nothing to release.
	 */
	public void createControls (Composite parent, TabbedPropertySheetWidgetFactory factory)
	{
	}

	public void dispose ()
	{
	}

	public void setInput (EObject newEObject, IEditorHandler handler)
	{
	}

}
