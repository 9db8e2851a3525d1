package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The <code>Entity</code> represents a query result.
 */
public interface Entity extends Serializable 
{

	/**
	 * Every field declared in an interface is implicitly public, static and final, so this string
	 * is a compile-time constant shared by all implementations.
	 */
	final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

	/**
	 * Return entity metadata.
	 */
	public EntityInfo getEntityInfo();

	/**
	 * Return the attribute value for the given attribute name.
	 */
	public Serializable getAttributeValue( String attributeName );
	
	/**
     * Return the attribute values for the given attribute name.  
     * If the attribute is defined multiple times inside an attribute array the result could contain multiple entries.   
     */
	public Serializable[] getAttributeValuesOfArray( String attributeName );

	/**
	 * Return all attributes that are described as key fields.
	 */
	public KeyAttributes getKeyAttributes();

}
