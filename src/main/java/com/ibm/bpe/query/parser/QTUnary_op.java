/*
 * Parse-tree node for QTUnary_op; jjtAccept passes this node to the visitor's QTUnary_op overload.
 */
package com.ibm.bpe.query.parser;

public class QTUnary_op extends SimpleNode {
  public QTUnary_op(int id) {
    super(id);
  }

  public QTUnary_op(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
