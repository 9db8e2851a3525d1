package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for an identifier (a column or constant name); only visitor dispatch is added to SimpleNode.
 */
public class QTIdentifier extends SimpleNode {
  public QTIdentifier(int id) {
    super(id);
  }

  /**
   * It is one token, possibly dotted like WI.COLUMN; a dotted name is never read as a keyword.
   */
  public QTIdentifier(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
