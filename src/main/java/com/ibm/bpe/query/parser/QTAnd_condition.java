package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for conditions joined by AND; only visitor dispatch is added to SimpleNode.
 */
public class QTAnd_condition extends SimpleNode {
  public QTAnd_condition(int id) {
    super(id);
  }

  /**
   * QTParser gives it one Simple_condition child per operand; with no AND it has just one child.
   */
  public QTAnd_condition(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
