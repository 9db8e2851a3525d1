/*
 * Returns the larger of the first two parameters, typed as a number without checking the argument
 * types.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public class MaxFunction extends Function {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters parameters) {
        return 2;
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // Math.max gives NaN when either value is NaN and ranks 0.0 above -0.0; the max of 3 and
        // -1 is 3.
        return Math.max(parameters.getDoubleValue(0), parameters.getDoubleValue(1));
    }

}
