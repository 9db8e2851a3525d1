/*
 * Subtracts the second operand from the first, and requires both operands to be numbers.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class MinusOperator extends BinaryOperator {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public double getDoubleValue(Parameters parameters) {
        // The inherited getReturnType throws when either operand is not a number, so a string
        // operand fails here before any value is read; 5 and 8 give -3.
        if (getReturnType(parameters) != 2) {
            throw new IllegalStateException();
        }

        return parameters.getDoubleValue(FIRST_OPERAND) - parameters.getDoubleValue(SECOND_OPERAND);
    }

}
