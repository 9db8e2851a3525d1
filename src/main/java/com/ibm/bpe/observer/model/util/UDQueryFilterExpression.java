/*
 * Holds one filter condition as plain state: a first operand, a relational operator, a second
 * operand and a UDQueryType, all starting as null.
 */
package com.ibm.bpe.observer.model.util;

public class UDQueryFilterExpression {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  private static final long	serialVersionUID	= 1L;
  private String op1 = null;
  private String relOp = null;
  private String op2 = null;
  private UDQueryType opType = null;

  public UDQueryFilterExpression() { }

  public String getOperand1() {
    return op1;
  }

  /**
   * Setters store their argument unchanged, null included, and each getter returns whatever its
   * setter last stored, with no checks on operands or operator.
   */
  public void setOperand1(String op1) {
    this.op1 = op1;
  }

  public String getRelOp() {
    return relOp;
  }

  public void setRelOp(String relOp) {
    this.relOp = relOp;
  }

  public String getOperator2() {
    return op2;
  }

  public void setOperator2(String op2) {
    this.op2 = op2;
  }

  public UDQueryType getType() {
    return opType;
  }

  public void setType(UDQueryType type) {
    this.opType = type;
  }
  
  public String emitXML() {
    return null;
  }


}
