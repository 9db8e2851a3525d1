package com.ibm.bpe.query.api;

/**
 * The type of a query table column, as the query table model names it (the constant names are the
 * model's column type literals, so <code>valueOf(modelType.getName())</code> finds them).
 */
public enum ColumnType {
  /**
   * Renaming a constant breaks the lookup by the model's type name.
   */
  TYPE_ID,
  TYPE_STRING,
  TYPE_NUMBER,
  TYPE_TIMESTAMP,
  TYPE_BINARY,
  TYPE_DECIMAL,
  TYPE_BOOLEAN,
  TYPE_DATA;

}
