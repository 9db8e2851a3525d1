/*
 * A factory for the model's five object types. getEdPackage gives the package whose metadata
 * describes those types.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EdFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface EdFactory extends EFactory {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	/**
	 * A single factory instance is created when the interface is initialised and shared by all
	 * callers.
	 */
	EdFactory eINSTANCE = new EdFactoryImpl();
	DocumentRoot createDocumentRoot();
	EventDefinitionListType createEventDefinitionListType();
	EventDefinitionType createEventDefinitionType();
	ExtendedDataElementType createExtendedDataElementType();
	PropertyType createPropertyType();
	EdPackage getEdPackage();
} //EdFactory
