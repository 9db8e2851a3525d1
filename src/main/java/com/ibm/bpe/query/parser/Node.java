package com.ibm.bpe.query.parser;

/**
 * A node of the condition's parse tree, as the condition parser builds it: a parent, its children
 * in the order they were parsed, and the visitor dispatch.
 */
public interface Node {

  public void jjtSetParent(Node n);

  public Node jjtGetParent();

  /**
   * The parser passes the current child count as i, so children are appended in parse order.
   */
  public void jjtAddChild(Node n, int i);

  public Node jjtGetChild(int i);

  public int jjtGetNumChildren();

  public Object jjtAccept(QTParserVisitor visitor, Object data);
}
