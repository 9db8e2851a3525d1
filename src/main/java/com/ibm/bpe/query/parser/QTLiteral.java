package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a literal value (number, decimal, string or boolean); only visitor dispatch is added to SimpleNode.
 */
public class QTLiteral extends SimpleNode {
  public QTLiteral(int id) {
    super(id);
  }

  /**
   * It always has exactly one child: a QTNumber, QTFloat, QTDelimitedString or QTBoolean.
   */
  public QTLiteral(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
