package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

/**
 * This class represents the output connection area of a business object map.
 */
public class OutputConnectionAreaType extends ConnectionAreaType {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * All behaviour comes from ConnectionAreaType; this subclass only marks the output side.
	 */
	public OutputConnectionAreaType(BusinessObjectMap boMap) {
		super(boMap);
	}

}
