/*
 * Parse-tree node for QTSimple_condition; jjtAccept passes this node to the visitor's
 * QTSimple_condition overload unchanged.
 */
package com.ibm.bpe.query.parser;

public class QTSimple_condition extends SimpleNode {
  public QTSimple_condition(int id) {
    super(id);
  }

  public QTSimple_condition(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
