package com.ibm.wsspi.monitoring.metadata;

/**
 * An abstract type for a field in an event.
 */
public interface DataType { 
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /*
     * The predefined types, backed by the core implementation.
     */
    public static final DataType NO_VALUE = com.ibm.ws.monitoring.core.DataType.NO_VALUE;
    /**
     * Each constant is the core implementation's own object, so comparing against these with ==
     * matches what the core hands out.
     */
    public static final DataType BYTE = com.ibm.ws.monitoring.core.DataType.BYTE;
    public static final DataType SHORT = com.ibm.ws.monitoring.core.DataType.SHORT;
    public static final DataType INT = com.ibm.ws.monitoring.core.DataType.INT;
    public static final DataType LONG = com.ibm.ws.monitoring.core.DataType.LONG;
    public static final DataType FLOAT = com.ibm.ws.monitoring.core.DataType.FLOAT;
    public static final DataType DOUBLE = com.ibm.ws.monitoring.core.DataType.DOUBLE;
    public static final DataType STRING = com.ibm.ws.monitoring.core.DataType.STRING;
    public static final DataType DATE_TIME = com.ibm.ws.monitoring.core.DataType.DATE_TIME;
    public static final DataType BOOLEAN = com.ibm.ws.monitoring.core.DataType.BOOLEAN;
    public static final DataType PRIMITIVE = com.ibm.ws.monitoring.core.DataType.PRIMITIVE;
    public static final DataType BUSINESS_OBJECT = com.ibm.ws.monitoring.core.DataType.BUSINESS_OBJECT;
    public static final DataType EXCEPTION = com.ibm.ws.monitoring.core.DataType.EXCEPTION;
    public static final DataType BYTE_ARRAY = com.ibm.ws.monitoring.core.DataType.BYTE_ARRAY;
    public static final DataType SHORT_ARRAY = com.ibm.ws.monitoring.core.DataType.SHORT_ARRAY;
    public static final DataType INT_ARRAY = com.ibm.ws.monitoring.core.DataType.INT_ARRAY;
    public static final DataType LONG_ARRAY = com.ibm.ws.monitoring.core.DataType.LONG_ARRAY;
    public static final DataType FLOAT_ARRAY = com.ibm.ws.monitoring.core.DataType.FLOAT_ARRAY;
    public static final DataType DOUBLE_ARRAY = com.ibm.ws.monitoring.core.DataType.DOUBLE_ARRAY;
    public static final DataType STRING_ARRAY = com.ibm.ws.monitoring.core.DataType.STRING_ARRAY;
    public static final DataType DATE_TIME_ARRAY = com.ibm.ws.monitoring.core.DataType.DATE_TIME_ARRAY;
    public static final DataType BOOLEAN_ARRAY = com.ibm.ws.monitoring.core.DataType.BOOLEAN_ARRAY;
    public static final DataType PRIMITIVE_ARRAY = com.ibm.ws.monitoring.core.DataType.PRIMITIVE_ARRAY;
    public static final DataType BUSINESS_OBJECT_ARRAY = com.ibm.ws.monitoring.core.DataType.BUSINESS_OBJECT_ARRAY;
    /**
     * BINARY is the last entry that all lists, so a new predefined type has to be added both here
     * and to all.
     */
    public static final DataType BINARY = com.ibm.ws.monitoring.core.DataType.BINARY; 

    /**
     * The distinguished BOGUS type; it is not part of the list of all types.
     */
    public static final DataType BOGUS = com.ibm.ws.monitoring.core.DataType.BOGUS;

    /**
     * A registry of DataType objects to support extensibility.
     */
    public interface Manager {
        /**
         * Fetch a type by name.
         *
         * @param name the name of the desired type
         * @return the requested type
         */
        public DataType get (String name);
    }

    /**
     * The registry is named Manager, the same as the interface, so DataType.Manager.get(name)
     * resolves to this field; renaming either one changes that call.
     */
    public static final Manager Manager = com.ibm.ws.monitoring.core.DataType.Manager;
    /**
     * Lists every predefined type except BOGUS, in declaration order, with NO_VALUE first. The
     * array is mutable and shared by every caller, so writing into it changes the list for all of
     * them.
     */
    static final DataType []all = {
        NO_VALUE,
        BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, STRING,
        DATE_TIME, BOOLEAN, PRIMITIVE, BUSINESS_OBJECT, EXCEPTION,
        BYTE_ARRAY, SHORT_ARRAY, INT_ARRAY, LONG_ARRAY,
        FLOAT_ARRAY, DOUBLE_ARRAY, STRING_ARRAY,
        DATE_TIME_ARRAY, BOOLEAN_ARRAY, PRIMITIVE_ARRAY,
        BUSINESS_OBJECT_ARRAY, BINARY};

    /**
     * Return the name identifying this type.
     *
     * @return the name of this type
     */
    public String getName ();

    /**
     * Determine if the descriptor is satisfied by the provided value.
     *
     * @param value instance to check.
     * @return true if it is satisfied by value, false otherwise
     */  
    public boolean hasInstance (Object value);
}
