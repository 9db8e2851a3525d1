/*
 * Base for editor container models: each keeps the business object map it belongs to, fixed at
 * construction, and subclasses decide which children it reports through getChildren.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import java.util.List;

public abstract class ContainerType
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	protected BusinessObjectMap fRoot = null;
	
	public ContainerType(BusinessObjectMap root)
	{
		fRoot = root;
	}
	
	public BusinessObjectMap getBusinessObjectMap()
	{
		return fRoot;
	}
	
	/**
	 * Subclasses supply the children; ConnectionAreaType always returns an empty list.
	 */
	public abstract List getChildren();
	
	
}
