package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a quoted string; only visitor dispatch is added to SimpleNode.
 */
public class QTDelimitedString extends SimpleNode {
  public QTDelimitedString(int id) {
    super(id);
  }

  /**
   * Its token image keeps the enclosing quotes and any doubled quote inside.
   */
  public QTDelimitedString(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
