/*
 * Connection area for the input side; it adds nothing to ConnectionAreaType and differs from it
 * only by its class, still reporting no children.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

public class InputConnectionAreaType extends ConnectionAreaType
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	public InputConnectionAreaType(BusinessObjectMap root)
	{
		super(root);
	}
}
