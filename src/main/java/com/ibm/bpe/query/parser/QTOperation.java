package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for an attribute with its operator and value; only visitor dispatch is added to SimpleNode.
 */
public class QTOperation extends SimpleNode {
  public QTOperation(int id) {
    super(id);
  }

  /**
   * Children: QTView_prop, then either QTBinary_op and QTValue, or QTUnary_op, or QTList_op and
   * QTList.
   */
  public QTOperation(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
