/*
 * EMF package metadata for the extension model: its name, namespace URI and prefix, the numeric
 * IDs of its classes, features and types, and accessors for the matching Ecore meta-objects and
 * the factory.
 */
package com.ibm.wbit.comptest.controller.extension;

import com.ibm.wbit.comptest.controller.extension.impl.ExtensionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ExtensionPackage extends EPackage {
	
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		  " 5724-I66 " +
		  "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();
	
	String eNAME = "extension";

	String eNS_URI = "com.ibm.wbit.comptest.controller/extension";

	String eNS_PREFIX = "extension";

	/**
	 * Assigned by ExtensionPackageImpl.init() when the interface is initialized, giving one shared
	 * package instance.
	 */
	ExtensionPackage eINSTANCE = ExtensionPackageImpl.init();

	/**
	 * Classifier IDs run 0 to 3 across the two classes, the enum and its object data type; feature
	 * IDs restart at 0 within each class.
	 */
	int CONTROLLER_EXTENSION = 0;

	int CONTROLLER_EXTENSION__FACTORY_CLASS_NAME = 0;

	int CONTROLLER_EXTENSION__KEY = 1;

	int CONTROLLER_EXTENSION__ORDER = 2;

	int CONTROLLER_EXTENSION__RESOLVED_CLASS = 3;

	int CONTROLLER_EXTENSION__SERVICE_TYPE = 4;

	/**
	 * Equals the number of feature IDs above it for this class, 0 through 4 giving five; the same
	 * holds for the two CONTROLLER_EXTENSIONS features.
	 */
	int CONTROLLER_EXTENSION_FEATURE_COUNT = 5;

	int CONTROLLER_EXTENSIONS = 1;

	int CONTROLLER_EXTENSIONS__GROUP = 0;

	int CONTROLLER_EXTENSIONS__CONTROLLER_EXTENSION = 1;

	int CONTROLLER_EXTENSIONS_FEATURE_COUNT = 2;

	int SERVICE_TYPE = 2;

	int SERVICE_TYPE_OBJECT = 3;


	EClass getControllerExtension();

	EAttribute getControllerExtension_FactoryClassName();

	EAttribute getControllerExtension_Key();

	EAttribute getControllerExtension_Order();

	EAttribute getControllerExtension_ResolvedClass();

	EAttribute getControllerExtension_ServiceType();

	EClass getControllerExtensions();

	EAttribute getControllerExtensions_Group();

	EReference getControllerExtensions_ControllerExtension();

	EEnum getServiceType();

	EDataType getServiceTypeObject();

	ExtensionFactory getExtensionFactory();

}
