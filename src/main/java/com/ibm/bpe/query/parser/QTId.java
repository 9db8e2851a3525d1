package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for an object id, ID('...'); only visitor dispatch is added to SimpleNode.
 */
public class QTId extends SimpleNode {
  public QTId(int id) {
    super(id);
  }

  /**
   * Its tokens are ID(, the quoted string argument and the closing parenthesis.
   */
  public QTId(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
