package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * WorkItem sharing support for migration:
 * <ul>
 * <li>Work Item entity object info
 * </ul>
 */
public final class WorkItemEntityInfo
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

  /**
   * 
   * @param p_entityName
   * @param p_tableName
   * @param p_tableNameShort
   * @param p_objectType
   * @param p_dbAcc
   */
  WorkItemEntityInfo(final String p_entityName, final String p_tableName, final String p_tableNameShort,
      final int p_objectType, final WorkItemEntityAccess p_dbAcc)
  {
    _entityName = p_entityName;
    _tableName = p_tableName;
    _tableNameShort = p_tableNameShort;
    _objectType = p_objectType;
    _wiEntityAcc = p_dbAcc;
  }

  /**
   * @param p_entityName
   * @param p_tableName
   * @param p_tableNameShort
   * @param p_objectType
   */
  WorkItemEntityInfo(final String p_entityName, final String p_tableName, final String p_tableNameShort,
      final int p_objectType)
  {
    // This constructor leaves the access object null, so getworkItemEntityAccess() returns null
    // for such an entry.
    _entityName = p_entityName;
    _tableName = p_tableName;
    _tableNameShort = p_tableNameShort;
    _objectType = p_objectType;
  }

  /**
   * @return the business entity name
   */
  public String getEntityName()
  {
    return _entityName;
  }

  /**
   * Get full table name, or the short table name for database system 4.
   * @param dbSystem can be null.
   * @return the table name
   */
  public String getTableName(final DbSystem dbSystem)
  {
    // A null dbSystem gives the full table name.
    if (dbSystem != null && dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return _tableNameShort;
    } else
    {
      return _tableName;
    }
  }

  /**
   * @return the object type
   */
  public int getObjectType()
  {
    return _objectType;
  }

  /**
   * @return the database access class
   */
  public WorkItemEntityAccess getworkItemEntityAccess()
  {
    return _wiEntityAcc;
  }

  /**
   * Return OIDs for migration.
   * 
   * @param p_dbCtx the database context
   * @param p_threshold maximum number of OIDs
   * @return the work item entity OIDs for migration
   */
  List<OID> getOID4Migration(final DatabaseContext p_dbCtx, final int p_threshold) throws SQLException
  {
    List<OID> wiEntityOIDs = Collections.<OID> emptyList();

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      // The threshold goes into the generated statement, into setMaxRows and into getPKOIDs, so
      // the result is capped even where one of them does not limit it.
      String sql = _wiEntityAcc.getSelectPKStmtForWorkItemMigration(p_dbCtx, p_threshold);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
      }

      pstmt = p_dbCtx.getConnection().prepareStatement(sql);

      // database system 13 gets no row limit on the statement
      if (p_dbCtx.getDbSystem().getDbSystem() != DbSystem.DBSYSTEM_DB2iSeries)
      {
        // Caps the rows the driver returns at p_threshold.
        pstmt.setMaxRows(p_threshold);
      }

      rs = pstmt.executeQuery();

      // An exception from the query propagates; the empty default is returned only if no statement
      // was built and no exception occurred.
      wiEntityOIDs = _wiEntityAcc.getPKOIDs(p_dbCtx, rs, p_threshold);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wiEntityOIDs.size()));
      }
    } finally
    {
      // Close failures are only traced, so they never replace an exception or the result of the
      // query.
      if (rs != null)
      {
        try
        {
          rs.close();
        } catch (SQLException bpeSqlEx)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bpeSqlEx);
          }
        }
      }
      if (pstmt != null)
      {
        try
        {
          pstmt.close();
        } catch (SQLException bpeSqlEx)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bpeSqlEx);
          }
        }
      }
    }
    return wiEntityOIDs;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append('[');
    sb.append(_entityName);
    sb.append(' ');
    sb.append(_tableName);
    sb.append(' ');
    sb.append(_tableNameShort);
    sb.append(' ');
    sb.append(_objectType);
    sb.append(']');

    return sb.toString();
  }

  /* business entity name */
  private String _entityName = null;

  /* database table name */
  private String _tableName = null;

  /* short database table name */
  private String _tableNameShort = null;

  /* type value */
  private int _objectType = -1;

  /* database access class */
  private WorkItemEntityAccess _wiEntityAcc = null;
}
