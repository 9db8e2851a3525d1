package com.ibm.bpe.query.parser;

/**
 * Parse-tree node for a parameter, PARAM(name); only visitor dispatch is added to SimpleNode.
 */
public class QTParam extends SimpleNode {
  public QTParam(int id) {
    super(id);
  }

  /**
   * Its tokens are PARAM(, the parameter's identifier and the closing parenthesis.
   */
  public QTParam(QTParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(QTParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
