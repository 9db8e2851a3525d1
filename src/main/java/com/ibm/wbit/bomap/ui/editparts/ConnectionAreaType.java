/*
 * Model for the map's connection area: it keeps the business object map root from ContainerType,
 * but its child list is always empty.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import java.util.Collections;
import java.util.List;

public class ConnectionAreaType extends ContainerType
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	public ConnectionAreaType(BusinessObjectMap root)
	{
		super(root);
	}
	
	public List getChildren()
	{
		// The shared immutable empty list; adding to it throws UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}
}
