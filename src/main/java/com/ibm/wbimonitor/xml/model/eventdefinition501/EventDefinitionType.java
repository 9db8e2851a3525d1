/*
 * One event definition: lists of properties and extended data elements, plus a name and a parent,
 * both held as strings.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EventDefinitionType extends EObject {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	EList getProperty();
	EList getExtendedDataElement();
	String getName();
	void setName(String value);
	/**
	 * The parent is a plain string, not a reference to another definition object.
	 */
	String getParent();
	void setParent(String value);
} //EventDefinitionType
