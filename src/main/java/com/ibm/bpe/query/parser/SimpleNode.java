package com.ibm.bpe.query.parser;

/**
 * Base of the condition's parse-tree nodes: its children, the first and last token it was parsed
 * from, and the visitor dispatch (the node classes override it to call their own overload).
 */
public class SimpleNode implements Node {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  protected Node parent;
  protected Node[] children;
  protected int id;
  protected QTParser parser;
  protected Token firstToken;
  protected Token lastToken;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(QTParser p, int i) {
    this(i);
    parser = p;
  }

  public void jjtSetParent(Node n) {
    parent = n;
  }

  public Node jjtGetParent() {
    return parent;
  }

  /**
   * The array grows only to i + 1, so the child count is the highest index added plus one.
   * Children must be added at consecutive indexes, because childrenAccept visits every slot and a
   * skipped one stays null.
   */
  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node[] c = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  /**
   * This base version calls the visitor's SimpleNode overload, so a node class that does not
   * override it is visited as a plain node.
   */
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /** Accepts the visitor on each child in turn. */
  public Object childrenAccept(QTParserVisitor visitor, Object data) {
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        children[i].jjtAccept(visitor, data);
      }
    }
    return data;
  }

  public Token getFirstToken() {
    return firstToken;
  }

  public void setFirstToken(Token t) {
    firstToken = t;
  }

  public Token getLastToken() {
    return lastToken;
  }

  public void setLastToken(Token t) {
    lastToken = t;
  }

  public int getId() {
    return id;
  }

  public String toString() {
    return QTParserTreeConstants.jjtNodeName[id];
  }
}
