/*
 * Parse-tree node for an identifier in an order-by expression.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated code
 */
public
class QTOBIdentifier extends SimpleNode {
  public QTOBIdentifier(int id) {
    super(id);
  }

  public QTOBIdentifier(QTOBParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(QTOBParserVisitor visitor, Object data) {
    // Because this is typed QTOBIdentifier, the call binds to visit(QTOBIdentifier, Object), not
    // the SimpleNode overload.
    return visitor.visit(this, data);
  }
}
