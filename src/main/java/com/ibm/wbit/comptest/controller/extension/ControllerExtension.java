/*
 * EMF model of one controller extension entry: a factory class name, a key, a sort order, a
 * resolved class object and a service type.
 */
package com.ibm.wbit.comptest.controller.extension;

import org.eclipse.emf.ecore.EObject;

public interface ControllerExtension extends EObject {
	
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		  " 5724-I66 " +
		  "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();
	  
	String getFactoryClassName();

	void setFactoryClassName(String value);

	String getKey();

	void setKey(String value);

	int getOrder();

	void setOrder(int value);

	/**
	 * Order and service type are unsettable features, so unset clears them and isSet tells a set
	 * zero apart from a value never set.
	 */
	void unsetOrder();

	boolean isSetOrder();

	Object getResolvedClass();

	void setResolvedClass(Object value);

	ServiceType getServiceType();

	void setServiceType(ServiceType value);

	void unsetServiceType();

	boolean isSetServiceType();

}
