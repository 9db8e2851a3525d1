package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for conditions joined by OR; only visitor dispatch is added to SimpleNode.
 */
public class QTCondition extends SimpleNode {
  public QTCondition(int id) {
    super(id);
  }

  /**
   * It has one And_condition child per OR-joined operand; a condition without OR still has one.
   */
  public QTCondition(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
