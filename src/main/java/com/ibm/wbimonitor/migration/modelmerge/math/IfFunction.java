/*
 * Chooses between two values: parameter 0 is the condition, where non-zero means true, and
 * parameter 1 or 2 supplies the result.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public class IfFunction extends Function {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters parameters) {
        // string (1) if either branch is a string, otherwise number (2)
        if (parameters.getType(1) != 1 && parameters.getType(2) != 1) {
            return 2;
        }
        else {
            return 1;
        }
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // Reads only the chosen branch; with condition 0 and branches 4 and 9, the result is 9.
        if (parameters.getDoubleValue(0) != 0) {
            return parameters.getDoubleValue(1);
        }
        else {
            return parameters.getDoubleValue(2);
        }
    }

    @Override
    public String getStringValue(Parameters parameters) {
        // Reads the condition as a number even on this string path, so callers use this method
        // when getReturnType reports 1.
        if (parameters.getDoubleValue(0) != 0) {
            return parameters.getStringValue(1);
        }
        else {
            return parameters.getStringValue(2);
        }
    }

}
