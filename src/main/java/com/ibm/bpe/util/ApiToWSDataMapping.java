package com.ibm.bpe.util;

import com.ibm.bpe.api.AttributeType;

import java.util.Calendar;

/**
 * Maps flow engine attribute values to the object types used by the WS-HT interface, choosing the
 * target type from the AttributeType.
 */
public class ApiToWSDataMapping {

    /**
     * Copyright header
     */
    public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2010.\n\n";

    /**
     * Performs the mapping of the flow engine data.
     * 
     * @param source_tbl_name  Database table name
     * @param source_attr_name Table attribute name
     * @param apiType          API type of the provided object
     * @param apiObject        The provided object
     * 
     * @return The object in WS-HT type format.
     */
    public static Object getValue(String source_tbl_name, String source_attr_name, AttributeType apiType, Object apiObject) {

        if (TraceLog.isTracing)
            TraceLog.entry("com.ibm.task.api,  sourceTableName: " + source_tbl_name + " sourceAttributeName: " + source_attr_name + " AttributeType: " + apiType + " apiObject: " + apiObject);
        Object value = null;
        
        // A null apiObject skips every branch, so null is returned for any type.
        if (apiObject != null) {
            if (apiType == AttributeType.BINARY) {
                value = (byte[]) apiObject;

            } else if (apiType == AttributeType.BOOLEAN) {
                value = (Boolean) apiObject;

            } else if (apiType == AttributeType.DECIMAL) {
                value = (Double) apiObject;

            } else if (apiType == AttributeType.ID) {
                value = apiObject.toString();

            } else if (apiType == AttributeType.NUMBER) {
                // NUMBER values are first offered to EnumConverter as an int so enumeration
                // columns come back as their string names.
                Integer intValue = convertToInteger((Number) apiObject);
                String value_s = EnumConverter.getStringRepresentation(source_tbl_name, source_attr_name, intValue);
                
                // With no string name for the value, the raw number is returned, which here must
                // be a Long or the cast fails.
                if (value_s != null && value_s.length() != 0) {
                    value = value_s;
                } else {
                    value = (Long) apiObject;
                }

            } else if (apiType == AttributeType.STRING) {
                value = (String) apiObject;

            } else if (apiType == AttributeType.TIMESTAMP) {
                value = (Calendar) apiObject;

            } else {
                // Any type not listed above must already hold a String, otherwise a
                // ClassCastException is thrown.
                value = (String) apiObject;
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(value);
        return value;
    }

    /**
     * Converts a number to an integer.
     * @param n The number to convert.
     * @return The integer value of the provided number.
     *
     */
    private static Integer convertToInteger(Number n) {
        Integer result = null;
        // Only Long and Integer are converted; any other Number yields null, and a Long outside
        // the int range wraps during narrowing.
        if (n instanceof Long) {
            result = ((Long) n).intValue();
        } else if (n instanceof Integer) {
            result = ((Integer) n).intValue();
        }
        return result;
    }
}
