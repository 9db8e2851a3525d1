package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Interface providing access to a custom property meta informations
 */
public interface CustomPropertyInfo extends Serializable
{
	/**
	 * Describes a custom property definition, not its value.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    /**
	 * Getter method to retrieve the name of the custom property.
	 * 
	 * @return name - the name of the custom property
	 */
	public String getName();
	
  	/**
	 * Returns the type of the object the custom property is associated with.
     * @return type - the type of the associated object
	 */
    public int getAssociatedObjectType();
	
    /**
     * Returns true if the custom property is binary - otherwise false.
     * @return true - if the custom property is binary - otherwise false
     */
	public boolean isBinary();

}
