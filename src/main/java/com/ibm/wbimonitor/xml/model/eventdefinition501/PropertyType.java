/*
 * One property of an event definition. It holds strings for the default, minimum, maximum, name
 * and path, a list of permitted values, and a required flag.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PropertyType extends EObject {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	String getDefaultValue();
	void setDefaultValue(String value);
	EList getPermittedValue();
	String getMinValue();
	void setMinValue(String value);
	String getMaxValue();
	void setMaxValue(String value);
	String getName();
	void setName(String value);
	String getPath();
	void setPath(String value);
	/**
	 * A primitive boolean cannot be null, so isSetRequired and unsetRequired track whether the
	 * flag was given at all.
	 */
	boolean isRequired();
	void setRequired(boolean value);
	void unsetRequired();
	boolean isSetRequired();
} //PropertyType
