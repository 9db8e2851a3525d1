/*
 * Computes logical AND or OR over two numeric operands, treats any non-zero value as true and
 * returns 1 for true or 0 for false.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class ConditionalOperator extends BinaryOperator {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Only the names array's length is read here, as the upper bound for valid operator types in
     * the constructor.
     */
    private static final String[] OPERATORS_NAMES = { "AND", "OR" };
    private static final String[] OPERATORS_SIGNS = { "AND", "OR" };

    public static final int OPERATOR_AND = 0;
    public static final int OPERATOR_OR = 1;

    private int fOperatorType;

    /**
     * Accepts only 0 or 1; any other code throws Error rather than an exception, so a bad code
     * fails at construction instead of at evaluation.
     */
    public ConditionalOperator(int operatorType) {
        if (operatorType < OPERATORS_NAMES.length && operatorType >= 0) {
            fOperatorType = operatorType;
        }
        else {
            throw new Error(getClass().getName()
                + ": ConditionalOperator: Operator type is invalid: " + operatorType);
        }
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // Inherited typing applies: unless both operands are numbers, getReturnType throws before
        // any value is read.
        if (getReturnType(parameters) != 2) {
            throw new IllegalStateException();
        }

        // Both operands are read before they are combined, so short-circuiting never skips
        // fetching the second one; for example, 0.5 and 0 become true and false, giving 0 for AND
        // and 1 for OR.
        boolean val1 = (parameters.getDoubleValue(FIRST_OPERAND) != 0);
        boolean val2 = (parameters.getDoubleValue(SECOND_OPERAND) != 0);
        boolean result = false;

        switch (fOperatorType) {
            case OPERATOR_AND:
                result = val1 && val2;
                break;
            case OPERATOR_OR:
                result = val1 || val2;
                break;
            default :
                throw new IllegalStateException("Not supported operator.");
        }
        return (result ? 1d : 0d);
    }

}
