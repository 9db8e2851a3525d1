package com.ibm.wbit.index.util;

/**
 * An object encapsulating the name and value parts of a property. Both
 * parts are of type String.
 */
public class Property {
	private static final String copyright =
		"Licensed Material - Property of Exemplar  5724-I66 (C) "
			+ "Copyright Exemplar Soft 2005, 2007 - All Rights Reserved. Note "
			+ "to U.S. Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Exemplar Soft.".intern();

	/**
	 * Fields are public and mutable; either part may be null.
	 */
	public String name;
	public String value;
	
	public Property() {
		this.name = null;
		this.value = null;
	}
	
	public Property ( String name, String value ) {
		this.name = name;
		this.value = value;
	}
}
