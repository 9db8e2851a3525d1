package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for the IN or NOT IN operator; only visitor dispatch is added to SimpleNode.
 */
public class QTList_op extends SimpleNode {
  public QTList_op(int id) {
    super(id);
  }

  /**
   * It spans IN, or NOT and IN; a NOT first token means NOT IN.
   */
  public QTList_op(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
