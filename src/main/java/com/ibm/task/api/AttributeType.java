package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Enumeration that provides all available types for custom business-relevant data attributes
 */
public final class AttributeType implements Serializable {
    /** The identifier type */
    public static final AttributeType ID=new AttributeType("ID");
    /** The string type */
    public static final AttributeType STRING=new AttributeType("STRING");
    /** The number type */
    public static final AttributeType NUMBER=new AttributeType("NUMBER");
    /** The timestamp type */
    public static final AttributeType TIMESTAMP=new AttributeType("TIMESTAMP");
    /** The binary type */
    public static final AttributeType BINARY=new AttributeType("BINARY");
    /** The decimal type */
    public static final AttributeType DECIMAL=new AttributeType("DECIMAL");
    /** The boolean type */
    public static final AttributeType BOOLEAN=new AttributeType("BOOLEAN");

    /**
     * Create a specific AttributeType with the provided type name
     * @param typeString the name of the type
     * @return the resolved AttributeType, or null if the name is unknown
     */
    public static AttributeType newAttributeType(String typeString) {
        // The match is exact and case-sensitive. A null or unknown name returns null rather than
        // throwing.
        if (ID.toString().equals(typeString))
            return ID;
        if (STRING.toString().equals(typeString))
            return STRING;
        if (NUMBER.toString().equals(typeString))
            return NUMBER;
        if (TIMESTAMP.toString().equals(typeString))
            return TIMESTAMP;
        if (BINARY.toString().equals(typeString))
            return BINARY;
        if (DECIMAL.toString().equals(typeString))
            return DECIMAL;
        if (BOOLEAN.toString().equals(typeString))
            return BOOLEAN;
        return null;
    }

    /**
     * Internal use: override Object.toString()
     */
    @Override
    public String toString() {
        return _typeString;
    }

    // internal use
    private static int _nextType=0;
    /**
     * Ordinals follow declaration order, ID=0 through BOOLEAN=6, and must equal each constant's
     * position in PRIVATE_VALUES. The constants are built before the counter's initializer runs,
     * so they start from its default 0.
     */
    private final int _type=_nextType++;
    /**
     * Transient, so only the ordinal is serialized; the name comes back through readResolve.
     */
    private final transient String _typeString;
    private AttributeType(String type) {
        _typeString=type;
    }
    
    /**
     * Swaps a deserialized copy for the canonical constant, so identity comparisons keep working.
     * An ordinal outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    private Object readResolve() throws ObjectStreamException {
        return PRIVATE_VALUES[_type];
    }
    /**
     * Must list the constants in declaration order. Reordering either list maps serialized values
     * to the wrong type.
     */
    private static final AttributeType[] PRIVATE_VALUES = {
      ID, STRING, NUMBER, TIMESTAMP, BINARY, DECIMAL, BOOLEAN
    };
    
    private static final long serialVersionUID = 1L;
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";
}
