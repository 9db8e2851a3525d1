package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for an integer number; only visitor dispatch is added to SimpleNode.
 */
public class QTNumber extends SimpleNode {
  public QTNumber(int id) {
    super(id);
  }

  /**
   * Its token is digits, possibly after one sign; "-5" is a single token.
   */
  public QTNumber(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
