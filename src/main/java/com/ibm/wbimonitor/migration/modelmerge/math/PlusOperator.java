/*
 * Adds two numbers, or concatenates when either operand is a string. getReturnType records the
 * operand types and reports 2 for two numbers and 1 otherwise. The matching value method then
 * reads the recorded types, so callers choose getStringValue or getDoubleValue based on that
 * result.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

class PlusOperator extends BinaryOperator {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters parameters) {
        setOperandsType(parameters);
        // a string operand turns the addition into concatenation
        if (fFirstType != Types.TYPE_STRING && fSecondType != Types.TYPE_STRING) {
            return 2;
        }
        return 1;
    }

    @Override
    public String getStringValue(Parameters parameters) {
        // Numbers join as Double.toString text, so the string "a" plus the number 1 gives "a1.0".
        if (getReturnType(parameters) != 1) {
            throw new IllegalStateException();
        }

        String s1;
        String s2;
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
        return s1 + s2;
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // Fails whenever either operand is a string, since the return type is then 1.
        if (getReturnType(parameters) != 2) {
            throw new IllegalStateException();
        }

        return parameters.getDoubleValue(FIRST_OPERAND) + parameters.getDoubleValue(SECOND_OPERAND);
    }

}
