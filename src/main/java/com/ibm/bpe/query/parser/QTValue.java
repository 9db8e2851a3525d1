/*
 * Parse-tree node for QTValue; jjtAccept passes this node to the visitor's QTValue overload.
 */
package com.ibm.bpe.query.parser;

public class QTValue extends SimpleNode {
  public QTValue(int id) {
    super(id);
  }

  public QTValue(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
