/*
 * Tests equality or inequality and yields 1 for true or 0 for false. getReturnType reports a
 * number whenever it returns, after recording both operand types. getDoubleValue then uses those
 * recorded types to choose a numeric comparison or a string comparison, turning a numeric operand
 * into text with Double.toString. The two not-equal subtypes behave the same way.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class EqualityOperator extends BinaryOperator {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The names array's length bounds the valid subtype codes in the constructor.
     */
    private static final String[] OPERATORS_NAMES = { "EQ", "NOT EQ", "NOT EQ" };
    private static final String[] OPERATORS_SIGNS = { "=", "<>", "!=" };

    public static final int OPERATOR_EQ = 0;
    public static final int OPERATOR_NOT_EQ_1 = 1;
    public static final int OPERATOR_NOT_EQ_2 = 2;

    private int fOperatorType;

    /**
     * Accepts codes 0 to 2; any other code throws Error at construction.
     */
    public EqualityOperator(int operatorType) {
        if (operatorType < OPERATORS_NAMES.length && operatorType >= 0) {
            fOperatorType = operatorType;
        }
        else {
            throw new Error(getClass().getName() + ": EqualityOperator: Operator type is invalid: "
                + operatorType);
        }
    }

    /**
     * Overrides the numeric-only default so that string operands are allowed; it must still run
     * first because it fills fFirstType and fSecondType.
     */
    @Override
    public int getReturnType(Parameters parameters) {
        setOperandsType(parameters);
        return 2;
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // This call matters for its side effect, because it records the operand types that the
        // branch below reads.
        if (getReturnType(parameters) != 2) {
            throw new IllegalStateException();
        }

        double value = 0;
        double first = 0;
        double second = 0;
        String s1;
        String s2;

        //we check if any of the operands is string.
        //if any of them is string we will compare them as strings
        //otherwise as numbers
        if (fFirstType != Types.TYPE_STRING && fSecondType != Types.TYPE_STRING) {
            first = parameters.getDoubleValue(FIRST_OPERAND);
            second = parameters.getDoubleValue(SECOND_OPERAND);
            value = getDoubleValue(first, second);
        }
        else {
            // Mixed operands compare as text, so the number 5 becomes "5.0" and comparing it with
            // the string "5" gives not equal.
            if (fFirstType == Types.TYPE_STRING) {
                s1 = parameters.getStringValue(FIRST_OPERAND);
            }
            else {
                s1 = Double.toString(parameters.getDoubleValue(FIRST_OPERAND));
            }
            if (fSecondType == Types.TYPE_STRING) {
                s2 = parameters.getStringValue(SECOND_OPERAND);
            }
            else {
                s2 = Double.toString(parameters.getDoubleValue(SECOND_OPERAND));
            }
            value = getDoubleValue(s1, s2);
        }
        return value;
    }

    /**
     * Uses exact double comparison; NaN is unequal to everything, including itself, so NaN
     * compared with NaN under EQ yields 0.
     */
    private double getDoubleValue(double first, double second) {
        boolean result = false;
        switch (fOperatorType) {
            case OPERATOR_EQ:
                result = first == second;
                break;
            case OPERATOR_NOT_EQ_1:
                result = first != second;
                break;
            case OPERATOR_NOT_EQ_2:
                result = first != second;
                break;
            default :
                throw new IllegalStateException("Not supported operator.");
        }

        return (result ? 1d : 0d);
    }

    private double getDoubleValue(String first, String second) {
        // A null string counts as empty, so null equals "" and equals never meets a null receiver.
        if (first == null) {
            first = "";
        }
        if (second == null) {
            second = "";
        }

        boolean result = false;
        switch (fOperatorType) {
            case OPERATOR_EQ:
                result = first.equals(second);
                break;
            case OPERATOR_NOT_EQ_1:
                result = !first.equals(second);
                break;
            case OPERATOR_NOT_EQ_2:
                result = !first.equals(second);
                break;
            default :
                throw new IllegalStateException("Not supported operator.");
        }

        return (result ? 1d : 0d);
    }

}
