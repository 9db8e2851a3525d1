package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;

/**
 * Wrapper for the database context: implements the interface.
 */
class DatabaseCtxImpl implements DatabaseContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  private final Connection _connection;
  private final DbSystem _dbSystem;
  private final String _schemaName;
  private final String _schemaNamePrefix;

  /**
   * Constructor for the database context implmentation.
   * 
   * @param con the JDBC connection
   * @param dbsytem the kind of database (as identified by the JDBC connection)
   * @param databaseSchemaName user/schema name used by the given JDBC connection
   */
  DatabaseCtxImpl(Connection con, DbSystem dbsytem, String databaseSchemaName)
  {
    this._connection = con;
    this._dbSystem = dbsytem;
    _schemaName = databaseSchemaName;
    // Null and empty schema names both give an empty prefix; "S" gives "S.", so SQL built from the
    // prefix never starts with a bare dot.
    _schemaNamePrefix = _schemaName == null || "".equals(_schemaName) ? "" : 
      _schemaName + ".";
  }

  /**
   * Get the Tom-managed Connection.
   * 
   * @return the Tom-managed Connection
   */
  public Connection getConnection()
  {
    return _connection;
  }

  /**
   * Get the user/schema name used by the given JDBC connection
   * 
   * @return the user/schema name used by the given JDBC connection
   */
  public String getDatabaseSchemaName() 
  { 
    return _schemaName; 
  }
  /**
   * Get the schema name followed by a dot, or an empty string if there is no schema name.
   */
  public String getDatabaseSchemaPrefix()
  {
    return _schemaNamePrefix;
  }
  /**
   * Getter for the DbSystem being used.
   * 
   * @return the current database system being used
   */
  public DbSystem getDbSystem()
  {
    return _dbSystem;
  }

  /**
   * Notification that an update will take place that cannot be rolled back.
   */
  public void notifyUncommittedUpdates()
  {
    // nothing to do
    return;
  }

  /**
   * Performs a commit and closes the underlying connection.
   */
  public void close() throws Exception
  {
    try
    {
      // Commits before closing; if commit throws, the connection is still closed and the commit
      // error is what the caller sees.
      _connection.commit();
    }
    finally
    {
      _connection.close();
    }
  }

  /**
   * commits the Connection - using connection.commit()
   * 
   * @exception SQLException
   */
  public void commit() throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "commit");
    }
    _connection.commit();
  }
}
