/*
 * Declares one visit overload per parse-tree node type, each taking the node plus a
 * caller-supplied data object and returning an Object. The node classes shown call
 * visitor.visit(this, data) from jjtAccept, so the overload is picked by the node's own class and
 * an implementation can handle each kind of node separately.
 */
package com.ibm.bpe.query.parser;

public interface QTParserVisitor {
  /**
   * Catch-all for nodes typed only as the base SimpleNode.
   */
  public Object visit(SimpleNode node, Object data);
  public Object visit(QTInput node, Object data);
  public Object visit(QTParam node, Object data);
  public Object visit(QTId node, Object data);
  public Object visit(QTTimestamp node, Object data);
  public Object visit(QTNumber node, Object data);
  public Object visit(QTFloat node, Object data);
  public Object visit(QTDelimitedString node, Object data);
  public Object visit(QTLiteral node, Object data);
  public Object visit(QTBoolean node, Object data);
  public Object visit(QTValue node, Object data);
  public Object visit(QTList node, Object data);
  public Object visit(QTBinary_op node, Object data);
  public Object visit(QTUnary_op node, Object data);
  public Object visit(QTList_op node, Object data);
  public Object visit(QTView_prop node, Object data);
  public Object visit(QTIdentifier node, Object data);
  public Object visit(QTProp_const node, Object data);
  public Object visit(QTCondition node, Object data);
  public Object visit(QTAnd_condition node, Object data);
  public Object visit(QTSimple_condition node, Object data);
  public Object visit(QTOperation node, Object data);
}
