package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryTableException;

/**
 * A join of a query table to another: its column equals the target table's column.
 */
interface Join
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /**
   * The column of this query table whose value must equal the target column's.
   */
  QueryColumnInfo getSourceColumn();

  /** The target table's column; null until the join is completed. */
  QueryColumnInfo getTargetColumn();

  /**
   * The name given at construction; it is kept after completion.
   */
  String getTargetQueryTableName();

  /** Resolves the target table and its column; false if the column is not there. */
  boolean complete(MgrCallback callback) throws QueryTableException;
}
