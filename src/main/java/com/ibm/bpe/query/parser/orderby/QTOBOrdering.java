/*
 * Parse-tree node for one ordering item in an order-by expression.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated code
 */
public
class QTOBOrdering extends SimpleNode {
  public QTOBOrdering(int id) {
    super(id);
  }

  public QTOBOrdering(QTOBParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(QTOBParserVisitor visitor, Object data) {
    // The static type of this selects visit(QTOBOrdering, Object) rather than the SimpleNode
    // overload.
    return visitor.visit(this, data);
  }
}
