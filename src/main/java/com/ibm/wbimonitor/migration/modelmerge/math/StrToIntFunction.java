/*
 * Converts the first parameter, which must be a string, into a whole number returned as a double.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

/**
 * Defines STRTOINT operator. The return value is of the Types.TYPE_DOUBLE type.
 */
public class StrToIntFunction extends Function {    
    public static final String COPYRIGHT = 
        "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
        "(c) Copyright IBM Corp. 1998, 2007.  " +
        "All rights reserved.  US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters p) {
        return Types.TYPE_DOUBLE;
    }
    
    @Override
    public double getDoubleValue(Parameters p) {
        if (p.getType(0) == Types.TYPE_STRING) {
            try {
                // Integer.parseInt accepts only an optional sign and decimal digits, so "42" gives
                // 42.0, while "4.2", " 42" or a value beyond int range fails.
                return Integer.parseInt(p.getStringValue(0));
            } catch (NumberFormatException nfExc) {
                // Parse failures and non-string input both surface as IllegalStateException.
                throw new IllegalStateException("Invalid numeric conversion.");
            }
        } else {
            throw new IllegalStateException("Invalid required type operation.");            
        }
    }
}
