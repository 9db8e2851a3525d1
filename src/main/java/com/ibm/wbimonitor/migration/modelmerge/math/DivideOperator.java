/*
 * Divides the first operand by the second, and requires both operands to be numbers.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class DivideOperator extends BinaryOperator {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public double getDoubleValue(Parameters parameters) {
        if (getReturnType(parameters) != 2) {
            throw new IllegalStateException();
        }

        double first = parameters.getDoubleValue(FIRST_OPERAND);
        double second = parameters.getDoubleValue(SECOND_OPERAND);
        // A zero divisor throws instead of producing infinity or NaN: 7 and 2 give 3.5, while 7
        // and 0 throw IllegalStateException, as does a divisor of -0.0, which also compares equal
        // to 0.
        if (second == 0) {
            throw new IllegalStateException("Second operand can't be 0");
        }
        return first / second;
    }

}
