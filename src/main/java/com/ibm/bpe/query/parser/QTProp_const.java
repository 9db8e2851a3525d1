/*
 * Parse-tree node for QTProp_const; jjtAccept passes this node to the visitor's QTProp_const
 * overload.
 */
package com.ibm.bpe.query.parser;

public class QTProp_const extends SimpleNode {
  public QTProp_const(int id) {
    super(id);
  }

  public QTProp_const(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
