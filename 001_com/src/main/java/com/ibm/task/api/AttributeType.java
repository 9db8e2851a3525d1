package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Specifies the various data types supported in the attributes
 * of a task or activity
 * 
 */
public final class AttributeType implements Serializable {

    /**
     * This is a type-safe enumeration. Identity is kept across serialization by readResolve, so
     * the instances can be compared with ==.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Identifier type: the type of an attribute acting as an ID
     */
    public static final AttributeType ID = new AttributeType("ID"); 

    /**
     * String type: an attribute of type String
     */
    public static final AttributeType STRING = new AttributeType("STRING"); 

    /**
     * Number type: a numeric attribute
     */
    public static final AttributeType NUMBER = new AttributeType("NUMBER"); 

    /**
     * Timestamp type: an attribute of type Timestamp
     */
    public static final AttributeType TIMESTAMP = new AttributeType("TIMESTAMP"); 

    /**
     * Binary type: a binary attribute
     */
    public static final AttributeType BINARY = new AttributeType("BINARY"); 

    /**
     * Decimal type: a decimal attribute
     */
    public static final AttributeType DECIMAL = new AttributeType("DECIMAL"); 

    /**
     * Boolean type: an attribute of type Boolean
     */
    public static final AttributeType BOOLEAN = new AttributeType("BOOLEAN");

    /**
     * This methods creates a AttributeType from the given type.
     * Depending on the type parameter, the returned object is one of this classes static 
     * final fields.
     *
     * @param type String representation of an AttributeType 
     * @return AttributeType representing the given type, or null if type parameter is invalid
     */
    public static AttributeType newAttributeType(String type) {

        // Matching is exact and case-sensitive, and only one of the seven names matches. Null or
        // any other string gives null.
        if (ID.toString().equals(type)) {

            return ID;
        } 

        else if (STRING.toString().equals(type)) {

            return STRING;
        } 

        else if (NUMBER.toString().equals(type)) {

            return NUMBER;
        } 

        else if (TIMESTAMP.toString().equals(type)) {

            return TIMESTAMP;
        } 

        else if (BINARY.toString().equals(type)) {

            return BINARY;
        } 

        else if (DECIMAL.toString().equals(type)) {

            return DECIMAL;
        } 

        else if (BOOLEAN.toString().equals(type)) {

            return BOOLEAN;
        }

        return null; // illegal type parameter        
    }

    /**
     * Returns a string representation of the type
     * 
     * @return String string representation of the type
     */
    public String toString() {

        return _typeString;
    }

    /**
     * AttributeType constructor
     * 
     * @param typeString internal string representation of the type
     */
    private AttributeType(String typeString) {

        super();
        _typeString = typeString;
    }

    /**
     * Deserialization returns the shared constant by ordinal, so no duplicate instance escapes.
     * This is also why _typeString can be transient.
     */
    private Object readResolve() throws ObjectStreamException {

        return PRIVATE_VALUES[_type];
    }

    /**
     * The order must match the order of declaration above. _type is taken from a counter as each
     * constant is created, so reordering either breaks readResolve.
     */
    private static final AttributeType PRIVATE_VALUES[] = {ID, STRING, NUMBER, TIMESTAMP, BINARY, DECIMAL, BOOLEAN};

    private static int _nextType = 0;

    /**
     * Gives the ordinals 0 to 6 in construction order. Any new constant must also be appended to
     * PRIVATE_VALUES.
     */
    private final int _type = _nextType++;

    private final transient String _typeString;

    private final static long serialVersionUID = 1L;
}
