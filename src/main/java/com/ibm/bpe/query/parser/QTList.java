package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for the value list of an IN operator; only visitor dispatch is added to SimpleNode.
 */
public class QTList extends SimpleNode {
  public QTList(int id) {
    super(id);
  }

  /**
   * It has one Value child per element, at least one, and the parentheses are among its tokens.
   */
  public QTList(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
