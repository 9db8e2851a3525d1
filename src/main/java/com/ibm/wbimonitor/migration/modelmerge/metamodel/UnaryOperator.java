/*
 * A one-operand operator whose only known name is "Not", at index 0. Every constructor ends in the
 * protected one: a name becomes its index in UNARY_NAMES, and the single operand is wrapped in a
 * one-element array before it reaches FunctionOperand. getOperationIndex and getOperationName map
 * between names and indexes against the same list.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class UnaryOperator
    extends FunctionOperand {

  public static final String COPYRIGHT =
      "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private final static int OPERANDS_COUNT = 1;

  public final static String NOT_OPERATOR_NAME = "Not";

  private final static String[] UNARY_NAMES = {NOT_OPERATOR_NAME};

  public UnaryOperator(String operatorName, Operand initOperand) {
    // The name lookup runs before the object exists, so the two-argument getOperationIndex it
    // calls must be static.
    this(getOperationIndex(operatorName, UNARY_NAMES), initOperand);
  }

  public UnaryOperator(int initOperation, Operand initOperand) {
    this(initOperation, UnaryOperator.getOperandArray(initOperand));
  }

  /**
   * Class constructor
   * @param initOperation unary operation
   * @param initOperands operand
   */
  protected UnaryOperator(int initOperation, Operand initOperands[]) {
    super(initOperation, initOperands);
  }

  /**
   * @param initOperand initial operand
   * @return an array holding the single given operand
   */
  static Operand[] getOperandArray(Operand initOperand) {
    Operand[] initOperands = new Operand[1];
    initOperands[0] = initOperand;
    return initOperands;
  }

  protected int getOperationIndex(String operName) {
    return getOperationIndex(operName, UNARY_NAMES);
  }

  protected java.lang.String getOperationName(int indx) {
    return getOperationName(indx, UNARY_NAMES);
  }

  public static String[] getUnaryOperatorsNamesList() {
    // Returns the shared array itself, so callers must not write into it; every UnaryOperator
    // resolves names against it.
    return UNARY_NAMES;
  }

}
