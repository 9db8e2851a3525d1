package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a boolean, TRUE or FALSE; only visitor dispatch is added to SimpleNode.
 */
public class QTBoolean extends SimpleNode {
  public QTBoolean(int id) {
    super(id);
  }

  /**
   * A leaf with no children; its one token is TRUE or FALSE, written in any case.
   */
  public QTBoolean(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
