/*
 * Acts as the base and factory for two-operand formula nodes, with createObject mapping an
 * operator code to a new concrete node. Each node reads its operands as parameters 0 and 1.
 * getReturnType calls setOperandsType, which stores both operand type codes in instance fields,
 * and subclass value methods read those fields afterwards, so the type check must run first in
 * every evaluation. The default typing accepts two numbers only; the plus and equality nodes widen
 * it to allow strings.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public abstract class BinaryOperator extends AbstractFormula {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Operator codes accepted by createObject, each mapped to one factory below; the two not-equal
     * codes build the same node class and differ only in the stored subtype.
     */
    public static final int PLUS_OPERATOR = 0;
    public static final int MINUS_OPERATOR = 1;
    public static final int MULTIPLY_OPERATOR = 2;
    public static final int DIVIDE_OPERATOR = 3;
    public static final int CONDITIONAL_AND_OPERATOR = 4;
    public static final int CONDITIONAL_OR_OPERATOR = 5;
    public static final int EQUALITY_EQ_OPERATOR = 6;
    public static final int EQUALITY_NOT_EQ_OPERATOR1 = 7;
    public static final int EQUALITY_NOT_EQ_OPERATOR2 = 8;
    public static final int RELATIONAL_GT_OPERATOR = 9;
    public static final int RELATIONAL_LT_OPERATOR = 10;
    public static final int RELATIONAL_GT_EQ_OPERATOR = 11;
    public static final int RELATIONAL_LT_EQ_OPERATOR = 12;
    
    /**
     * Parameter indexes of the left and right operands.
     */
    protected static final int FIRST_OPERAND = 0;
    protected static final int SECOND_OPERAND = 1;

    // operand type codes: 1 is string, 2 is number
    protected int fFirstType = 0;
    /**
     * Both fields hold the types from the latest setOperandsType call and stay 0 until one is
     * made.
     */
    protected int fSecondType = 0;

    /**
     * Returns null instead of throwing for any code outside 0 to 12, so callers must check the
     * result; createObject(9) yields a greater-than node, while createObject(13) yields null.
     */
    public static Formula createObject(int aType) {
        Formula result = null;
        switch (aType) {
            case PLUS_OPERATOR:
                result = createPlusOperator();
                break;
            case MINUS_OPERATOR:
                result = createMinusOperator();
                break;
            case MULTIPLY_OPERATOR:
                result = createMultiplyOperator();
                break;
            case DIVIDE_OPERATOR:
                result = createDivideOperator();
                break;
            case CONDITIONAL_AND_OPERATOR:
                result = createConditional_AND_Operator();
                break;
            case CONDITIONAL_OR_OPERATOR:
                result = createConditional_OR_Operator();
                break;
            case EQUALITY_EQ_OPERATOR:
                result = createEquality_EQ_Operator();
                break;
            case EQUALITY_NOT_EQ_OPERATOR1:
                result = createEquality_NOT_EQ_Operator1();
                break;
            case EQUALITY_NOT_EQ_OPERATOR2:
                result = createEquality_NOT_EQ_Operator2();
                break;
            case RELATIONAL_GT_OPERATOR:
                result = createRelational_GT_Operator();
                break;
            case RELATIONAL_LT_OPERATOR:
                result = createRelational_LT_Operator();
                break;
            case RELATIONAL_GT_EQ_OPERATOR:
                result = createRelational_GT_EQ_Operator();
                break;
            case RELATIONAL_LT_EQ_OPERATOR:
                result = createRelational_LT_EQ_Operator();
                break;
            default :
                break;
        }
        return result;
    }

    /**
     * Throws IllegalStateException when the second type code is negative; otherwise it stores both
     * codes and returns true.
     */
    protected final boolean setOperandsType(Parameters parameters) {
        fFirstType = parameters.getType(FIRST_OPERAND);
        fSecondType = parameters.getType(SECOND_OPERAND);

        if (fSecondType < 0) {
            throw new IllegalStateException("types not supported");
        }

        return true;
    }

    /**
     * Types arithmetic results: two numbers (2 and 2) give 2, and any string operand throws
     * IllegalStateException, which the subclass value methods rely on to reject bad input.
     */
    @Override
    public int getReturnType(Parameters parameters) {
        setOperandsType(parameters);
        if (fFirstType == 2 && fSecondType == 2) {
            return 2;
        }
        else {
            throw new IllegalStateException();
        }
    }

    public static Formula createPlusOperator() {
        return new PlusOperator();
    }

    public static Formula createMinusOperator() {
        return new MinusOperator();
    }

    public static Formula createMultiplyOperator() {
        return new MultiplyOperator();
    }

    public static Formula createDivideOperator() {
        return new DivideOperator();
    }

    /**
     * AND and OR share one node class, chosen by the constant passed to it.
     */
    public static Formula createConditional_AND_Operator() {
        return new ConditionalOperator(ConditionalOperator.OPERATOR_AND);
    }

    public static Formula createConditional_OR_Operator() {
        return new ConditionalOperator(ConditionalOperator.OPERATOR_OR);
    }

    /**
     * Both not-equal factories build an EqualityOperator, and the subtype constant keeps the two
     * codes distinct.
     */
    public static Formula createEquality_EQ_Operator() {
        return new EqualityOperator(EqualityOperator.OPERATOR_EQ);
    }

    public static Formula createEquality_NOT_EQ_Operator1() {
        return new EqualityOperator(EqualityOperator.OPERATOR_NOT_EQ_1);
    }

    public static Formula createEquality_NOT_EQ_Operator2() {
        return new EqualityOperator(EqualityOperator.OPERATOR_NOT_EQ_2);
    }

    /**
     * The relational subtype is passed as 0 to 3 in the order greater, less, greater-or-equal,
     * less-or-equal, matching codes 9 to 12 minus 9.
     */
    public static Formula createRelational_GT_Operator() {
        return new RelationalOperator(0);
    }

    public static Formula createRelational_LT_Operator() {
        return new RelationalOperator(1);
    }

    public static Formula createRelational_GT_EQ_Operator() {
        return new RelationalOperator(2);
    }

    public static Formula createRelational_LT_EQ_Operator() {
        return new RelationalOperator(3);
    }

}
