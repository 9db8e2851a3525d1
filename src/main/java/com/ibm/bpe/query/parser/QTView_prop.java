/*
 * Parse-tree node for QTView_prop; jjtAccept passes this node to the visitor's QTView_prop
 * overload.
 */
package com.ibm.bpe.query.parser;

public class QTView_prop extends SimpleNode {
  public QTView_prop(int id) {
    super(id);
  }

  public QTView_prop(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
