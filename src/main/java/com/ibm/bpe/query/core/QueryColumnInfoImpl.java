package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a managed query column definition. The column can reference a
 * column in another query table.
 * 
 * References are resolved when the overall query definition is complete.
 */
public final class QueryColumnInfoImpl implements QueryColumnInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  private final String _name;
  private String _referencedColumnName = null;
  private String _referencedQueryTableId = null;
  private final ColumnType _type;
  private final List _constants; // .count(): 0 ... n
  private QueryTableInfo _queryTable = null;
  private ReferencedQueryTable _referencedQueryTable = null;
  private QueryColumnInfo _referencedQueryColumn = null; // .count(): 0 ... 1
  private boolean _isEntityKeyColumn = false;
  private boolean _isSystemGenerated = false;

  /**
   * Constructor
   * 
   * @param name the column name
   * @param type the column type
   */
  QueryColumnInfoImpl(final String name, final ColumnType type)
  {
    // the columns name
    _name = name;

    // The internal type, external is the type of the referenced column.
    _type = type;

    _constants = new ArrayList();
  }

  //############################
  // implements interfaces
  //############################

  /**
   * Resolves the reference to the column of another query table, if any.
   */
  public boolean complete(final QueryTableInfo table)
  {
    // The table passed in is cast to BpcManaged below when this column holds a reference, so
    // callers must pass a BpcManaged table in that case, or a ClassCastException follows.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(table));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, this._name);
    }

    // by default let's assume that we can make the referenced
    // query table and query column accessable ...
    boolean resolvered = true;

    // ... but if the column references another query table,
    // that reference has to be resolved.
    if (_referencedQueryTableId != null)
    {
      // has to be changed, unless refernciedQueryTable is found 
      resolvered = false;

      // Only BpcManaged can look up a referenced query table by its id, so this cast is the one
      // place the reference id gets turned into an object.
      final BpcManaged bpcMgd = (BpcManaged) table;
      _referencedQueryTable = bpcMgd.getReferencedQueryTable(_referencedQueryTableId);
      if (_referencedQueryTable != null)
      {
        // find referenced query column
        final QueryTableInfo qt = _referencedQueryTable.getQueryTable();
        // A missing column leaves _referencedQueryColumn null and the result false, so getType()
        // keeps returning the own type.
        _referencedQueryColumn = qt.getQueryColumnInfo(_referencedColumnName);
        if (_referencedQueryColumn != null)
        {
          // referenced query column found, so the column is
          // resolved
          resolvered = true;

          // when there are no constants defined then
          // inherit all constants from
          // the referenced query column, otherwise
          // resolve all given constants according to
          // the referenced query column.
          if (!_constants.isEmpty())
          {
            // Each constant overwrites the result, and the loop stops at the first failure. The
            // method returns true only if every declared constant resolves against the referenced
            // column's constants.
            for (final Iterator i = _constants.iterator(); i.hasNext();)
            {
              final Constant constant = (Constant) i.next();
              resolvered = constant.complete(_referencedQueryColumn.getConstants());
              if (!resolvered)
              {
                // can stop right away because all needs to be resolved
                // which is not the case.
                break;
              }
            }
          }
          else
          {
            // With no own constants, every referenced constant is added to this column's list.
            // Each goes through addConstant, so a duplicate in the referenced list fails its
            // precondition.
            for (final Iterator i = _referencedQueryColumn.getConstants().iterator(); i.hasNext();)
            {
              addConstant((Constant) i.next());
            }
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit((String.valueOf(resolvered)));
    }
    return resolvered;
  }

  public void setEntityKeyColumn(boolean isEntityKey)
  {
    _isEntityKeyColumn = isEntityKey;
  }

  public void setIsSystemGenerated(boolean isGenerated)
  {
    _isSystemGenerated = isGenerated;
  }

  void setQueryTable(QueryTableInfo queryTable)
  {
    _queryTable = queryTable;
  }

  public String getName()
  {
    return _name;
  }

  /*
   * @see com.ibm.bpe.query.core.QueryColumnInfo#setReference(java.lang.String,
   * java.lang.String)
   */
  public void setReference(String id, String name)
  {
    // This must be set before complete() runs. With a null id, complete() treats the column as
    // local and always succeeds.
    _referencedQueryTableId = id;
    _referencedColumnName = name;
  }

  public ReferencedQueryTable getReferencedQueryTable()
  {
    return _referencedQueryTable;
  }

  public QueryColumnInfo getReferencedQueryColumn()
  {
    return _referencedQueryColumn;
  }

  /**
   * Returns the type of the referenced column if there is one, otherwise the
   * own type.
   */
  public ColumnType getType()
  {
    // The result is the own type until complete() has found the referenced column. After that it
    // is always the referenced column's type.
    return _referencedQueryColumn != null ? _referencedQueryColumn.getType() : _type;
  }

  public void addConstant(final Constant constant)
  {
    // Duplicates are detected with Constant.equals, so a list of n constants never holds two equal
    // entries.
    Assert.precondition(!_constants.contains(constant), "!_constants.contains( constant)");
    _constants.add(constant);
  }

  public Constant getConstant(final String name)
  {
    Constant constant = null;
    // The first constant whose name matches is returned, or null when none matches or the list is
    // empty.
    for (int i = 0, size = _constants.size(); i < size; i++)
    {
      final Constant c = (Constant) _constants.get(i);
      if (c.getName().equals(name))
      {
        constant = c;
        break;
      }
    }
    return constant;
  }

  public List getConstants()
  {
    // This is the live list, not a copy, so callers that add to it bypass the duplicate check in
    // addConstant.
    return _constants;
  }

  public QueryTableInfo getQueryTable()
  {
    return _queryTable;
  }

  /**
   * Equality rests on the name alone and accepts any QueryColumnInfo implementation. Two columns
   * with the same name in different tables compare equal, which matches hashCode below.
   */
  public boolean equals(Object o)
  {
    boolean result = true;

    if (this == o)
    {
      return true;
    }

    if (!(o instanceof QueryColumnInfo))
    {
      return false;
    }
    else
    {
      QueryColumnInfo other = (QueryColumnInfo) o;
      result = result && this.getName().equals(other.getName());
    }
    return result;
  }

  public int hashCode()
  {
    return this.getName().hashCode();
  }

  public String toString()
  {
    StringBuffer sbResult = new StringBuffer();
    sbResult.append('[');
    sbResult.append(this.getName());
    sbResult.append(", ");
    sbResult.append(this.getReferencedQueryColumn());
    sbResult.append(", ");
    sbResult.append(this.getType());
    sbResult.append(']');

    return sbResult.toString();
  }

  /**
   * @return Returns the _isEntityKeyColumn.
   */
  public boolean isEntityKeyColumn()
  {
    return _isEntityKeyColumn;
  }

  public boolean isSystemGenerated()
  {
    return _isSystemGenerated;
  }

  public boolean isWorkItemColumn()
  {
    QueryColumnInfo col = this;
    if (_referencedQueryColumn != null)
    {
      // this column references a column defined in another query table
      col = _referencedQueryColumn;
    }
    // The query table of the resolved column must already be set, because getName() is called on
    // it without a null check.
    return "WORK_ITEM".equals(col.getQueryTable().getName());
  }
}
