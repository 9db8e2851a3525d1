/*
 * Function operand for two-operand operators. Each constructor packs both operands into a
 * two-element array and hands it to FunctionOperand together with an operation index. The
 * name-taking constructor turns a name into its index through BINARY_NAMES. The two overrides give
 * the superclass that same table for its own lookups, so an index is a position in the array, e.g.
 * 0 for PLUS and 3 for DIVIDE.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class BinaryOperator extends FunctionOperand {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final int OPERANDS_COUNT = 2; 

	private static final String[] BINARY_NAMES = {"PLUS", "MINUS", "MULTIPLY",
	"DIVIDE", "AND", "OR", "EQUALS", "NOT_EQUALS", "NOT_EQUALS",
	"GREATER_THAN", "LESS_THAN", "GREATER_THAN_OR_EQUALS", "LESS_THAN_OR_EQUALS"};


public BinaryOperator(int operationIndex, Operand operand0, Operand operand1) {
    this(operationIndex, getOperandArray(operand0, operand1));
}

/**
 * The name lookup runs inside the this(...) argument list, before the object exists, so it must
 * use the static two-argument form rather than the instance override.
 */
public BinaryOperator(String operationName, Operand operand0, Operand operand1) {
    this(getOperationIndex(operationName, BINARY_NAMES), getOperandArray(
        operand0, operand1));
}

protected BinaryOperator(int operationIndex, Operand[] operands) {
    super(operationIndex, operands);
}

/**
 * Operands keep the order given, so operand0 is the left side; neither is checked for null here.
 */
private static Operand[] getOperandArray(Operand operand0, Operand operand1) {
    return new Operand[]{operand0, operand1};
}

@Override
protected int getOperationIndex(String operationName) {
    return getOperationIndex(operationName, BINARY_NAMES);
}

@Override
protected String getOperationName(int operationIndex) {
    return getOperationName(operationIndex, BINARY_NAMES);
}

}
