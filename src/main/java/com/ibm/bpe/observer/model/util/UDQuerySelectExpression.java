package com.ibm.bpe.observer.model.util;

/**
 * A select item of a user-defined query: one column, written as the query's column element.
 */
public class UDQuerySelectExpression {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

  private String column = null;

  public UDQuerySelectExpression() { }

  public void setColumn(String column) {
    this.column = column;
  }

  public String emitXML() {
    // The column name is inserted as given. Without a setColumn call, the attribute is written as
    // name="null".
    return "<column name=\"" + column + "\"></column> \n";
  }
}
