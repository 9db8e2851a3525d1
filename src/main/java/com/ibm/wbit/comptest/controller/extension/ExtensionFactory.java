/*
 * EMF factory that creates the extension model objects and links back to their package.
 */
package com.ibm.wbit.comptest.controller.extension;

import com.ibm.wbit.comptest.controller.extension.impl.ExtensionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ExtensionFactory extends EFactory {
	
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		  " 5724-I66 " +
		  "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();
	  
	/**
	 * Single shared instance created when this interface is first initialized, so callers need not
	 * construct the implementation themselves.
	 */
	ExtensionFactory eINSTANCE = new ExtensionFactoryImpl();

	ControllerExtension createControllerExtension();

	ControllerExtensions createControllerExtensions();

	ExtensionPackage getExtensionPackage();

}
