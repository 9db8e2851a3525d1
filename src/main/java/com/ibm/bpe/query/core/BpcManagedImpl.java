/*
 * Holds a composite table's implementation type, its condition text with the parse tree built from
 * it, and its referenced query tables in the order they were added. complete first completes every
 * reference through the callback and then every column against this table. Only when all of these
 * succeed and the primary reference's table has an entity key does it build this table's key. The
 * superclass completion runs last. Template status, the kind and the primary table name in the
 * static metadata all come from the primary reference.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.QueryTableKind;
import com.ibm.bpe.query.api.QueryConditionInvalidException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.ParseTree;
import com.ibm.bpe.query.parser.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * A composite query table. Completing it resolves its referenced query tables and the columns
 * that reference theirs; its entity key is the primary query table's: each key column is the
 * column of this table that references it, or a system-generated column E_K_&lt;name&gt; that does.
 */
class BpcManagedImpl extends QueryTableInfoImpl implements BpcManaged
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** Prefix of the system-generated entity key columns. */
  static final String ENTITY_KEY_PREFIX = "E_K_";

  private short _implementationType = 0;
  private String _condition = null;
  /**
   * Cached parse of _condition, filled by getParsedCondition on the first call whose parse
   * succeeds.
   */
  private ParseTree _parseTree = null;
  /**
   * Lookups by id and for the primary reference scan this list in order and return the first
   * match.
   */
  private final List<ReferencedQueryTable> _references = new ArrayList<ReferencedQueryTable>();

  BpcManagedImpl(final String name)
  {
    super(name);
  }

  public void setImplementationType(final short type)
  {
    _implementationType = type;
  }

  public short getImplementationType()
  {
    return _implementationType;
  }

  public void setCondition(final String condition)
  {
    _condition = condition;
  }

  public String getCondition()
  {
    return _condition;
  }

  public synchronized ParseTree getParsedCondition() throws QueryTableException
  {
    // A null or blank condition (for example "   ", which trims to length 0) returns null without
    // parsing. A failed parse leaves the cache null, so every later call parses again and throws
    // again.
    if (_parseTree == null && _condition != null && _condition.trim().length() > 0)
    {
      final ParseResult result = Parser.parse(_condition);
      if (result.getParseTree() == null)
      {
        // The exception carries the condition text, this table's name and the parser messages
        // joined into one string.
        throw new QueryConditionInvalidException(new Object[] { _condition, getName(),
            QueryTableUtil.validationMessagesToString(result.getMessages()) });
      }
      _parseTree = result.getParseTree();
    }
    return _parseTree;
  }

  public void addReferencedQueryTable(final ReferencedQueryTable referencedQueryTable)
  {
    _references.add(referencedQueryTable);
  }

  public ReferencedQueryTable getReferencedQueryTable(final String id)
  {
    for (ReferencedQueryTable ref : _references)
    {
      // With duplicate ids the earlier reference wins; a null id matches nothing and yields null.
      if (ref.getId().equals(id))
      {
        return ref;
      }
    }
    return null;
  }

  public List<ReferencedQueryTable> getReferencedQueryTables()
  {
    // The live list is returned, so changes made by callers change this table's references.
    return _references;
  }

  public ReferencedQueryTable getPrimaryReferencedTable()
  {
    for (ReferencedQueryTable ref : _references)
    {
      // If no reference is marked primary the result is null; if several are, the first added
      // wins.
      if (ref.isPrimaryQueryTable())
      {
        return ref;
      }
    }
    return null;
  }

  public boolean complete(final MgrCallback callback) throws QueryTableException
  {
    // The &= operator does not short-circuit, so every reference and every column is completed
    // even after one has failed.
    boolean resolved = true;
    for (ReferencedQueryTable ref : _references)
    {
      resolved &= ref.complete(callback);
    }
    // Iterates over a snapshot, so the loop is unaffected by columns added to the table while it
    // runs.
    for (QueryColumnInfo column : new ArrayList<QueryColumnInfo>(getQueryColumns()))
    {
      resolved &= column.complete(this);
    }
    final ReferencedQueryTable primary = getPrimaryReferencedTable();
    // If any step failed or the primary table has no key, the entity key is left as it was.
    if (resolved && primary != null && primary.getQueryTable().getEntityKey() != null)
    {
      final EntityKey key = new EntityKeyImpl();
      // For example, with a primary key column PIID: a column referencing primary.PIID becomes the
      // key column; if there is none, E_K_PIID is generated.
      for (QueryColumnInfo keyColumn : primary.getQueryTable().getEntityKey().getColumns())
      {
        QueryColumnInfo column = null;
        for (QueryColumnInfo c : getQueryColumns())
        {
          // Identity comparison, so a match needs the same reference and column objects that
          // completion resolved.
          if (c.getReferencedQueryTable() == primary && c.getReferencedQueryColumn() == keyColumn)
          {
            column = c;
            break;
          }
        }
        if (column == null)
        {
          // The generated column takes the key column's type and references it through the primary
          // reference's id. It is added and completed like the other columns, but its completion
          // result does not change the result of this method.
          column = new QueryColumnInfoImpl(ENTITY_KEY_PREFIX + keyColumn.getName(), keyColumn.getType());
          column.setReference(primary.getId(), keyColumn.getName());
          column.setIsSystemGenerated(true);
          addQueryColumnInfo(column);
          column.complete(this);
        }
        // EntityKeyImpl.add also flags the column as an entity key column.
        key.add(column);
      }
      setEntityKey(key);
    }
    // Because && short-circuits, the superclass completion runs only when everything above
    // resolved.
    return resolved && super.complete(callback);
  }

  /** A composite query table is a template when its primary query table is one. */
  public boolean isTemplate()
  {
    final ReferencedQueryTable primary = getPrimaryReferencedTable();
    // The result is false when there is no primary reference or its table is unresolved.
    return primary != null && primary.getQueryTable() != null && primary.getQueryTable().isTemplate();
  }

  public AuthorizationInfo getAuthorizationInfo()
  {
    // When no authorization was set, a new AuthorizationImpl with its default settings is
    // returned.
    return (AuthorizationInfo) (getAuthorization() != null ? getAuthorization() : new AuthorizationImpl());
  }

  public StaticMetaData getStaticMetaData()
  {
    final StaticMetaData metaData = super.getStaticMetaData();
    metaData.setKind(QueryTableKind.COMPOSITE);
    final ReferencedQueryTable primary = getPrimaryReferencedTable();
    // The primary table name is null when no reference is primary.
    metaData.setPrimaryTableName(primary != null ? primary.getName() : null);
    return metaData;
  }
}
