/*
 * Visitor contract for the order-by parse tree, with one visit overload per node class.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated source
 */
public
interface QTOBParserVisitor
{
  /**
   * Fallback for nodes typed only as SimpleNode; each node's jjtAccept picks its own overload
   * below.
   */
  public Object visit(SimpleNode node, Object data);
  public Object visit(QTOBInput node, Object data);
  public Object visit(QTOBOrdering node, Object data);
  public Object visit(QTOBView_prop node, Object data);
  public Object visit(QTOBIdentifier node, Object data);
}
