package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a whole condition; only visitor dispatch is added to SimpleNode.
 */
public class QTInput extends SimpleNode {
  public QTInput(int id) {
    super(id);
  }

  /**
   * The root has one Condition child; its last token is the EOF token.
   */
  public QTInput(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
