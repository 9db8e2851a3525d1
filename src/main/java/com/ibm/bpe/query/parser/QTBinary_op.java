package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a comparison operator; only visitor dispatch is added to SimpleNode.
 */
public class QTBinary_op extends SimpleNode {
  public QTBinary_op(int id) {
    super(id);
  }

  /**
   * It spans one token, or two for NOT LIKE; a NOT first token means NOT LIKE.
   */
  public QTBinary_op(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
