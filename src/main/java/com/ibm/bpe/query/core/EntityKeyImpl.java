/*
 * Collects the key columns in the order they are added, without checking for duplicates. add marks
 * each column as an entity key column before storing it. getColumns returns the live list.
 */
package com.ibm.bpe.query.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity key; its columns are marked as entity key columns.
 */
class EntityKeyImpl implements EntityKey
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final List<QueryColumnInfo> _columns = new ArrayList<QueryColumnInfo>();

  public void add(final QueryColumnInfo column)
  {
    column.setEntityKeyColumn(true);
    _columns.add(column);
  }

  public List<QueryColumnInfo> getColumns()
  {
    return _columns;
  }

  public String toString()
  {
    return _columns.toString();
  }
}
