/*
 * Parse-tree node of the View_prop kind in an order-by expression.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated code
 */
public
class QTOBView_prop extends SimpleNode {
  public QTOBView_prop(int id) {
    super(id);
  }

  public QTOBView_prop(QTOBParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(QTOBParserVisitor visitor, Object data) {
    // The static type of this selects visit(QTOBView_prop, Object) instead of the SimpleNode
    // overload.
    return visitor.visit(this, data);
  }
}
