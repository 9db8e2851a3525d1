package com.ibm.task.util;

import com.ibm.task.api.AttributeType;

import java.util.Calendar;

/**
 * Maps attribute values from the task API to the types used by the Web service layer.
 */
public class ApiToWSDataMapping {

    // ---< Static members >---------------------------------------------------

    public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2010.\n\n";

    // ---< Methods >-----------------------------------------------------------

    /**
     * Generic method to map value from one api object to the value of the counterpart Web service
     * 
     * @param sourceAttributeName
     *            source object/attribute name in api object
     * @param apiType
     *            api attribute type
     * @param apiObject
     *            api object with attribute value
     * @return if the api object is not null, return with value, otherwise, null
     */
    public static Object getValue(String sourceAttributeName, AttributeType apiType, Object apiObject) {
        if (com.ibm.bpe.util.TraceLog.isTracing) {
            com.ibm.bpe.util.TraceLog.entry("com.ibm.task.api,  sourceAttributeName: " + sourceAttributeName + " AttributeType: "
                    + apiType + " apiObject: " + apiObject);
        }

        // Stays null when apiObject is null, so every type yields null for missing input.
        Object value = null;

        // Each branch casts, so a value whose runtime class does not match apiType throws
        // ClassCastException instead of being converted.
        if (apiObject != null) {
            if (apiType == AttributeType.BINARY) {
                value = (byte[]) (byte[]) apiObject;
            }
            else if (apiType == AttributeType.BOOLEAN) {
                value = (Boolean) apiObject;
            }
            else if (apiType == AttributeType.DECIMAL) {
                value = (Double) apiObject;
            }
            else if (apiType == AttributeType.ID) {
                // IDs are sent as their string form rather than as the API object.
                value = apiObject.toString();
            }
            else if (apiType == AttributeType.NUMBER) {
                // Some numeric attributes are enum codes and must reach the Web service as their
                // string names; the rest pass through as Long.
                if (IntToStringMapping.containsKey(sourceAttributeName)) {
                    // if need enum mapping, convert to integer and mapping to string
                    Integer intValue = convertToInteger((Number) apiObject);
                    // convertToInteger yields null for anything other than Long or Integer, so
                    // getString then receives a null code.
                    value = IntToStringMapping.getString(sourceAttributeName, intValue);
                }
                else {
                    // Only a Long passes here; an Integer value for a non-mapped attribute fails
                    // the cast.
                    value = (Long) apiObject;
                }
            }
            else if (apiType == AttributeType.STRING) {
                value = (String) apiObject;
            }
            else if (apiType == AttributeType.TIMESTAMP) {
                value = (Calendar) apiObject;
            }
            else { // If other data type is defined later on, the string should also work

                // Unlisted attribute types are treated as strings, so a non-String value fails the
                // cast.
                value = (String) apiObject;
            }
        }

        if (com.ibm.bpe.util.TraceLog.isTracing) {
            com.ibm.bpe.util.TraceLog.exit(value);
        }

        return value;
    }

    // converts a Long or Integer to Integer; other number types yield null
    private static Integer convertToInteger(Number number) {

        // Long values are narrowed with intValue(), which keeps only the low 32 bits; 4294967297L
        // becomes 1.
        Integer intValue = null;
        if (number instanceof Long) {
            intValue = ((Long) number).intValue();
        }
        else if (number instanceof Integer) {
            intValue = (Integer) number;
        }

        return intValue;
    }

}
