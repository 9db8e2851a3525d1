/*
 * Parse-tree node for QTTimestamp; jjtAccept passes this node to the visitor's QTTimestamp
 * overload.
 */
package com.ibm.bpe.query.parser;

public class QTTimestamp extends SimpleNode {
  public QTTimestamp(int id) {
    super(id);
  }

  public QTTimestamp(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
