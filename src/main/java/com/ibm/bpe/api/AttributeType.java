package com.ibm.bpe.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * 
 * This class describes the attribute types of a variable or of a message.
 * Allowed attribute types are:
 * - ID
 * - STRING
 * - NUMBER
 * - TIMESTAMP
 * - BINARY
 * - DECIMAL
 * - BOOLEAN
 * 
 */
public final class AttributeType implements Serializable
	{

	  // source version string
	public static final String COPYRIGHT 
	= "\n\n(C) Copyright IBM Corporation 2008.\n\n"; //$NON-NLS-1$
	
	// Attribute types:
	/**
	 * Allowed type
	 */
	public final static AttributeType ID = new AttributeType("ID");
	/**
	 * Allowed type
	 */
	public final static AttributeType STRING = new AttributeType("STRING");
	/**
	 * Allowed type
	 */
	public final static AttributeType NUMBER = new AttributeType("NUMBER");
	/**
	 * Allowed type
	 */
	public final static AttributeType TIMESTAMP = new AttributeType("TIMESTAMP");
	/**
	 * Allowed type
	 */
	public final static AttributeType BINARY = new AttributeType("BINARY");
	/**
	 * Allowed type
	 */
	public final static AttributeType DECIMAL = new AttributeType("DECIMAL");
	/**
	 * Allowed type
	 */
	public final static AttributeType BOOLEAN = new AttributeType("BOOLEAN");
    
	/**
	 * Create an AttributeType object from its string value.
	 * 
	 * @param typeString the string constant from AttributeType.toString
	 * @return the AttributeType object. null is returned on wrong value, i.e. a value not returned by toString.
	 * 
	 */
    public static AttributeType newAttributeType(String typeString) {    	
        // Comparison is exact and case-sensitive. A null or unknown string falls through to null
        // rather than an exception.
        if      (ID.toString().equals(typeString))			return ID;
		else if (STRING.toString().equals(typeString)) 		return STRING;
		else if (NUMBER.toString().equals(typeString)) 		return NUMBER;
		else if (TIMESTAMP.toString().equals(typeString)) 	return TIMESTAMP;
		else if (BINARY.toString().equals(typeString)) 		return BINARY;
		else if (DECIMAL.toString().equals(typeString)) 	return DECIMAL;
		else if (BOOLEAN.toString().equals(typeString)) 	return BOOLEAN;
		else 					return null;
	}

    /**
     * Get the string value of this AttributeType object
     * @return the string value
     */
    public String toString() {
		return _typeString;
	}
	
	/**
	 * Hidden constructor.
	 */
	private AttributeType(String type) {
		_typeString = type;
	}
	
	/**
	 * On deserialization, return the real AttributeType _type.
	 */
	private Object readResolve() throws ObjectStreamException {
	 // Returns the shared instance, so identity comparison (==) with the constants stays valid
	 // after deserialization.
	 return (Object)PRIVATE_VALUES[_type];
	}
	/**
	 * Each constant takes its _type from _nextType in declaration order, so this array must list
	 * the constants in that same order; readResolve indexes it by _type.
	 */
	private static final AttributeType[] PRIVATE_VALUES = { ID, STRING, NUMBER, TIMESTAMP,
	  BINARY, DECIMAL, BOOLEAN};
	private static int _nextType = 0; // used to initialize _type
	/**
	 * ID gets 0 and BOOLEAN 6. Inserting or reordering a constant shifts every later index and
	 * breaks streams written before the change.
	 */
	private final int _type = _nextType++;
	/**
	 * Transient, so a deserialized copy has no string; readResolve swaps it for the canonical
	 * constant, which does.
	 */
	private final transient String _typeString;

	// Serialization constants
	private static final long serialVersionUID = 1L;	
	
}
