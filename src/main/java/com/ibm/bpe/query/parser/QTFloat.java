package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a decimal number; only visitor dispatch is added to SimpleNode.
 */
public class QTFloat extends SimpleNode {
  public QTFloat(int id) {
    super(id);
  }

  /**
   * Its token has a point or an exponent, as in .5, 1. or 2e3.
   */
  public QTFloat(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
