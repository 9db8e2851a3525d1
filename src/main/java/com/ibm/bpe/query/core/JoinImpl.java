/*
 * Stores the source column and the target's table and column names. complete looks up the target
 * table through the callback and then the column in it. Its result is false, with the target
 * column null, when either one is missing. Completing again repeats the lookup and overwrites the
 * earlier result.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryTableException;

/**
 * A join from a column to a column of a target query table, both named until completed.
 */
class JoinImpl implements Join
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final QueryColumnInfo _sourceColumn;
  private final String _targetColumnName;
  private final String _targetTableName;
  private QueryColumnInfo _targetColumn = null;

  JoinImpl(final QueryColumnInfo sourceColumn, final String targetColumnName, final String targetTableName)
  {
    _sourceColumn = sourceColumn;
    _targetColumnName = targetColumnName;
    _targetTableName = targetTableName;
  }

  public boolean complete(final MgrCallback callback) throws QueryTableException
  {
    final QueryTableInfo target = callback.getQueryTableInfo(_targetTableName);
    // A missing table gives a null column rather than an exception.
    _targetColumn = target != null ? target.getQueryColumnInfo(_targetColumnName) : null;
    return _targetColumn != null;
  }

  public QueryColumnInfo getSourceColumn()
  {
    return _sourceColumn;
  }

  public QueryColumnInfo getTargetColumn()
  {
    return _targetColumn;
  }

  public String getTargetQueryTableName()
  {
    return _targetTableName;
  }

  public String toString()
  {
    // Uses the stored names, so this works before completion too.
    return _sourceColumn.getName() + " -> " + _targetTableName + "." + _targetColumnName;
  }
}
