/*
 * One extended data element. It can hold default values, default bytes, nested elements of the
 * same type, occurrence bounds, a name and a type.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExtendedDataElementType extends EObject {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	EList getDefaultValue();
	/**
	 * Holds the default as raw bytes, separate from the default value list.
	 */
	byte[] getDefaultHexValue();
	void setDefaultHexValue(byte[] value);
	EList getExtendedDataElement();
	/**
	 * Declared as Object. The unset and isSet pair tells an explicit bound apart from an absent
	 * one.
	 */
	Object getMaxOccurs();
	void setMaxOccurs(Object value);
	void unsetMaxOccurs();
	boolean isSetMaxOccurs();
	Object getMinOccurs();
	void setMinOccurs(Object value);
	void unsetMinOccurs();
	boolean isSetMinOccurs();
	String getName();
	void setName(String value);
	/**
	 * isSetType tells whether a type was given, and unsetType clears it again.
	 */
	TypeType getType();
	void setType(TypeType value);
	void unsetType();
	boolean isSetType();
} //ExtendedDataElementType
