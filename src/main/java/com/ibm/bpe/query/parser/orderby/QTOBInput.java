/*
 * Parse-tree node of the Input kind in the order-by grammar.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated code
 */
public
class QTOBInput extends SimpleNode {
  public QTOBInput(int id) {
    super(id);
  }

  public QTOBInput(QTOBParser p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(QTOBParserVisitor visitor, Object data) {
    // The static type of this selects visit(QTOBInput, Object), so visitors get per-kind handling.
    return visitor.visit(this, data);
  }
}
