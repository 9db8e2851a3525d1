package com.ibm.bpe.query.core;

import com.ibm.bpe.database.DbSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * What the condition and order-by visitors translate against (the query table, the work item view
 * and their aliases, the database system and time zone) and what they produce: the SQL text, the
 * values of its parameter markers and the attributes named.
 */
class ConditionVisitorContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private QueryTableInfo _queryTable = null;
  private BpcBuiltIn _workItemView = null;
  private String _workItemAlias = null;
  private String _tableAlias = null;
  private DbSystem _dbSystem = null;
  private TimeZone _timeZone = null;
  private boolean _writeLiterals = false;
  private String _schemaName = null;
  private boolean _localeBestMatch = false;

  private final StringBuffer _stringBuffer = new StringBuffer(256);
  private final List<LiteralValue> _literalValues = new ArrayList<LiteralValue>();
  private final List<String> _referencedColumnNames = new ArrayList<String>();
  private final List<QueryColumnInfo> _referencedQueryTableColumns = new ArrayList<QueryColumnInfo>();
  private final List<QueryColumnInfo> _referencedWorkItemColumns = new ArrayList<QueryColumnInfo>();

  /** The attribute of the operation being translated. */
  private QueryColumnInfo _currentColumn = null;

  QueryTableInfo getQueryTable()
  {
    return _queryTable;
  }

  void setQueryTable(final QueryTableInfo queryTable)
  {
    _queryTable = queryTable;
  }

  BpcBuiltIn getWorkItemView()
  {
    return _workItemView;
  }

  void setWorkItemView(final BpcBuiltIn workItemView)
  {
    _workItemView = workItemView;
  }

  String getWorkItemAlias()
  {
    return _workItemAlias;
  }

  void setWorkItemAlias(final String workItemAlias)
  {
    _workItemAlias = workItemAlias;
  }

  /** The alias of the query table in the statement; null to name its attributes unqualified. */
  String getTableAlias()
  {
    return _tableAlias;
  }

  void setTableAlias(final String tableAlias)
  {
    _tableAlias = tableAlias;
  }

  DbSystem getDbSystem()
  {
    return _dbSystem;
  }

  void setDbSystem(final DbSystem dbSystem)
  {
    _dbSystem = dbSystem;
  }

  TimeZone getTimeZone()
  {
    return _timeZone;
  }

  void setTimeZone(final TimeZone timeZone)
  {
    _timeZone = timeZone;
  }

  /** Whether the values of the condition are kept as the values of its parameter markers. */
  boolean isWriteLiterals()
  {
    return _writeLiterals;
  }

  void setWriteLiterals(final boolean writeLiterals)
  {
    _writeLiterals = writeLiterals;
  }

  String getSchemaName()
  {
    return _schemaName;
  }

  void setSchemaName(final String schemaName)
  {
    _schemaName = schemaName;
  }

  boolean isLocaleBestMatch()
  {
    return _localeBestMatch;
  }

  void setLocaleBestMatch(final boolean localeBestMatch)
  {
    _localeBestMatch = localeBestMatch;
  }

  StringBuffer getStringBuffer()
  {
    return _stringBuffer;
  }

  List<LiteralValue> getLiteralValues()
  {
    return _literalValues;
  }

  List<String> getReferencedColumnNames()
  {
    return _referencedColumnNames;
  }

  List<QueryColumnInfo> getReferencedQueryTableColumns()
  {
    return _referencedQueryTableColumns;
  }

  List<QueryColumnInfo> getReferencedWorkItemColumns()
  {
    return _referencedWorkItemColumns;
  }

  QueryColumnInfo getCurrentColumn()
  {
    return _currentColumn;
  }

  void setCurrentColumn(final QueryColumnInfo column)
  {
    _currentColumn = column;
  }

  /**
   * Writes the SQL name of an attribute as written (WI.NAME for the work item's), qualified with its
   * alias, records it as referenced and returns it; null if there is no such attribute.
   */
  QueryColumnInfo writeColumn(final String name)
  {
    QueryColumnInfo column = null;
    String alias = null;
    // The length check makes a bare "WI." a query table name. The prefix matches in any case, and
    // only the part after its three characters is looked up in the work item view.
    if (name.length() > 3 && name.substring(0, 3).equalsIgnoreCase("WI."))
    {
      // Without a work item view a WI. name is unknown: nothing is written or recorded and null is
      // returned.
      column = _workItemView != null ? _workItemView.getQueryColumnInfo(name.substring(3)) : null;
      alias = _workItemAlias;
      // Each column is recorded once however often it is written, so the lists hold distinct
      // columns in first-use order.
      if (column != null && !_referencedWorkItemColumns.contains(column))
      {
        _referencedWorkItemColumns.add(column);
      }
    }
    else
    {
      // The query table must be set before a name without the WI. prefix is written, as it is used
      // without a check.
      column = _queryTable.getQueryColumnInfo(name);
      alias = _tableAlias;
      if (column != null && !_referencedQueryTableColumns.contains(column))
      {
        _referencedQueryTableColumns.add(column);
      }
    }
    if (column != null)
    {
      // Unlike the column lists, this keeps every occurrence, duplicates included, in the order
      // written.
      _referencedColumnNames.add(name);
      // The column's own name is written, qualified when an alias is set. For alias QT and column
      // STATE this gives QT.STATE, and with no alias just STATE.
      _stringBuffer.append(alias != null ? alias + "." : "").append(column.getName());
    }
    return column;
  }
}
