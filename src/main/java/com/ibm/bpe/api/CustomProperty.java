package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Interface providing access to a custom properties
 */

public interface CustomProperty extends Serializable
{
	/**
	 * Custom properties are exchanged as name and value strings only.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

    /**
	 * Getter method to retrieve the name of the custom property.
	 * 
	 * @return name - the name of the custom property
	 */
	public String getName();
	
	/**
	 * Getter method to retrieve the value of the custom property.
	 * 	 
	 * @return value - the value of the custom property
	 */
	public String getValue();
}
