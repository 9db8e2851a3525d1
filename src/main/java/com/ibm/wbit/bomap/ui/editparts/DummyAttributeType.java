/*
 * Attribute with no model, BO name or paths that is never treated as a BG attribute.
 */
package com.ibm.wbit.bomap.ui.editparts;

public class DummyAttributeType extends AttributeType
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	public DummyAttributeType()
	{
		super(null, null, null, null);
	}
	
	/**
	 * Because the superclass constructor calls this override, the BG helpers are never consulted
	 * with the null model.
	 */
	protected boolean getIsBGAttribute()
	{
		return false;
	}
}
