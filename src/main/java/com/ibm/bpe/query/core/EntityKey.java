package com.ibm.bpe.query.core;

import java.util.List;

/**
 * The attributes that identify an entity of a query table.
 */
interface EntityKey
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /**
   * Columns keep the order they are added in.
   */
  void add(QueryColumnInfo column);

  List<QueryColumnInfo> getColumns();
}
