package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Collection of database access methods for the Sync entity.
 */
class DbAccSync implements DbEntityAccessInterface<SyncPrimKey>
{
  public static final String COPYRIGHT
  = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * @param dbSyst The database system 
   * @param resultSet the result which contains the values of a Sync
   * @param obj the Sync where the values are copied to
   * @return true iff resultset not empty
   */

  private static final boolean resultToMember(final DbSystem dbSyst,
      ResultSet resultSet,
      Sync obj) throws SQLException
  {
    // Only one row is consumed. With no row, obj is left unchanged and false is returned.
    final boolean bFound = resultSet.next();
    if (bFound)
    {
      // Column positions are fixed: 1 is IDENTIFIER, 2 is VERSION_ID, as in every SELECT built
      // here.
      obj._pk._strIdentifier =
      resultSet.getString(1);
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._strIdentifier) );
      obj._sVersionId =
      resultSet.getShort(2);
    }

    return bFound;
  }

  /**
   * @param dbSyst The database system
   * @param obj the Sync where the values are copied from
   * @param stmt the statement where the parameters must be set
   * @throws SQLException
   */

  private static final void memberToStatement(final DbSystem dbSyst,
                                              final Sync obj,
                                              TomPreparedStatement stmt)
    throws SQLException
  {
    // The parameter order matches both the INSERT column list and the UPDATE SET list (IDENTIFIER,
    // VERSION_ID).
    stmt.setString(1, obj._pk._strIdentifier );
    stmt.setShort(2, obj._sVersionId );
  }

  /**
   * create an insert prepared statement for database access
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext c) throws SQLException
  {
    final Connection con = c.getConnection();
    // Statements are prepared on the context, so a connection must already be set.
    Assert.precondition(con != null, "database connection != null");

    DbSystem dbSyst = c.getDbSystem();

    // get the right SQL statement depending on the database schema
    String strStmt = null;
    {
      final int nIndex = 0;

      final String strSchema = c.getDatabaseSchemaPrefix();

      // A cached entry is reused only when it was built for the same database system and schema
      // prefix; otherwise it is rebuilt and overwrites the slot. The array is static and shared,
      // so a context with another schema replaces the entry that other contexts then rebuild on
      // their next call.
      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst.getDbSystem(), strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
        {
          strStmt = new StringBuilder(400)
          .append("INSERT INTO ")
          .append(strSchema)
          .append("SYNC_T (")

          .append("IDENTIFIER, VERSION_ID )")
          .append(" VALUES ( ")
          .append("?, ?")
          .append(")")
          .toString();
        }
        else
        {
          strStmt = new StringBuilder(400)
            .append("INSERT INTO ")
            .append(strSchema)
            .append("SYNC_T (")

            .append("IDENTIFIER, VERSION_ID )")
            .append(" VALUES ( ")
            .append("?, ?")
            .append(")")
            .toString();
        }
        // The same text is built on both branches. It is cached together with the system and
        // schema it was built for.
        _statements[nIndex] = new SQLStatement(strStmt, dbSyst.getDbSystem(), strSchema);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

    // Only the SQL is prepared here. Values are bound afterwards through
    // setParametersForInsertStmt.
    final TomPreparedStatement stmt = TomPreparedStatement.
      prepare(c, strStmt);

    return stmt;
  } // newInsertStatement

  /**
   * @param c the database context where the JDBC connection was set
   * @param obj the implementation of an persistant object
   * @param stmt the PreparedStatement where the parameters are set
   * @throws SQLException
   */

  static final void setParametersForInsertStmt(DatabaseContext c,
                                               Sync obj,
                                               TomPreparedStatement stmt)
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, obj.traceString() );
    // The values are bound as they are; the insert does not change the version.
    memberToStatement(c.getDbSystem(), obj, stmt);
  }

  /**
   * Delete a Sync from the database. 
   * @param c
   * @param pk the primary key of the object where the identifies the
   *           object in the database which must be deleted.
   * @return number of affected lines in the database.
   */
  static final int delete(final DatabaseContext c, final SyncPrimKey pk)
  throws SQLException
  {
    final Connection con = c.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSyst = c.getDbSystem().getDbSystem();
    final String strSchema = c.getDatabaseSchemaPrefix();

    String strStmt = null;
    {
      final int nIndex = 1;

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst == 4 )
        {
          strStmt = new StringBuilder("DELETE FROM ")
          .append(strSchema)
          .append("SYNC_T")     
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else if ( dbSyst == 14 )
        {
          // This system gets a row-level lock hint on the table in delete, update and select
          // statements.
          strStmt = new StringBuilder("DELETE FROM ")
          .append(strSchema)
          .append("SYNC_T WITH (ROWLOCK)")     
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strStmt = new StringBuilder("DELETE FROM ")
          .append(strSchema)
          .append("SYNC_T")     
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else
        {
          strStmt = new StringBuilder("DELETE FROM ")
            .append(strSchema)
            .append("SYNC_T")             
            .append(" WHERE (IDENTIFIER = ?)")
            .toString();
        }
        _statements[nIndex] = new SQLStatement(strStmt, dbSyst, strSchema);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );

    final TomPreparedStatement stmt = TomPreparedStatement.
      prepare(c, strStmt);
     
    stmt.setString(1, pk._strIdentifier );
    // Returns the number of deleted rows, 0 when no entry had the identifier.
    int nResult = stmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(nResult) );

    return nResult;
  }

  /**
   * create an update prepared statement for database access
   *
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext c) throws SQLException
  {
    final Connection con = c.getConnection();
    Assert.precondition(con != null, "database connection != null");
    final short dbSyst = c.getDbSystem().getDbSystem();
    final String strSchema = c.getDatabaseSchemaPrefix();

    // get the right SQL statement depending on the database schema
    String strStmt = null;
    {
      final int nIndex = 2;

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst == 4 )
        {
          strStmt = new StringBuilder()
          .append("UPDATE ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" SET IDENTIFIER = ?, VERSION_ID = ?")
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else if ( dbSyst == 14 )
        {
          strStmt = new StringBuilder()
          .append("UPDATE ")
          .append(strSchema)
          .append("SYNC_T WITH (ROWLOCK)")
          .append(" SET IDENTIFIER = ?, VERSION_ID = ?")
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strStmt = new StringBuilder()
          .append("UPDATE ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" SET IDENTIFIER = ?, VERSION_ID = ?")
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else
        {
          strStmt = new StringBuilder()
            .append("UPDATE ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" SET IDENTIFIER = ?, VERSION_ID = ?")
            .append(" WHERE (IDENTIFIER = ?)")
            .toString();
        }
        _statements[nIndex] = new SQLStatement(strStmt, dbSyst, strSchema);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );        

    // Values are bound afterwards through setParametersForUpdateStmt, which also increments the
    // version.
    final TomPreparedStatement updStmt = TomPreparedStatement.
      prepare(c, strStmt);

    return updStmt;
  } // newUpdateStatement

  /**
   * @param c the database context where the JDBC connection was set
   * @param obj the implementation of an persistant object
   * @param stmt the PreparedStatement where the parameters are set
   * @throws SQLException
   */

  static final void setParametersForUpdateStmt(DatabaseContext c,
                                               Sync obj,
                                               TomPreparedStatement stmt)
    throws SQLException
  {
    // The new VersionId is actually the old one incremented by 1
    obj.setVersionId((short)(obj.getVersionId() + 1));
    // The version was incremented just above, so the trace and the bound VERSION_ID show the new
    // value. The short cast wraps, so 32767 becomes -32768 rather than failing.
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, obj.traceString() );
    DbAccSync.memberToStatement(c.getDbSystem(), obj, stmt);
    // Parameter 3 is the WHERE identifier; parameters 1 and 2 come from memberToStatement in the
    // SET order IDENTIFIER, VERSION_ID. The same identifier is bound to both the SET and the WHERE
    // clause.
    stmt.setString(3, obj._pk._strIdentifier );
  }

  /**
   * Fetches the next row from the resultset and copies the values into a Sync.
   * @param dbSystem the database system
   * @param jr the resource which contains the result set with the values of a Sync
   * @param obj the Sync where the values are copied to
   * @return true iff resultset not empty
   * @throws SQLException
   */
  static final boolean fetch(
      DbSystem dbSystem,
      JdbcResource jr,
      Sync obj) throws SQLException
  {
    return resultToMember(dbSystem,
                          jr.getResultSet(),
                          obj);    
  }

  /**
   * Perform an dummy update to the Sync
   * @param tom the Tom where the JDBC connection was set
   * @param pk the primary key of the Sync
   * @return the number of updated rows
   * @throws SQLException
   */
  static final int doDummyUpdate(
      final Tom    tom,
      final SyncPrimKey pk)
    throws SQLException
  {
    // The statement runs on the Tom's own connection, which must already be set.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) TraceLog.entry();
    final short     dbSyst = tom.getDbSystem().getDbSystem();    
    final String strSchema = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    {
      // the dummy update statement is cached at index 3
      final int nIndex = 3;

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strUpdStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst == 4 )
        {
          // Setting VERSION_ID to itself changes no data, but the update still makes the database
          // take a row lock on the matching entry.
          strUpdStmt = new StringBuilder()
            .append("UPDATE ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" SET VERSION_ID=VERSION_ID WHERE (IDENTIFIER = ?)")
            .toString();
        }
        else if ( dbSyst == 14 )
        {
          strUpdStmt = new StringBuilder()
            .append("UPDATE ")
            .append(strSchema)
            .append("SYNC_T WITH (ROWLOCK)")
            .append(" SET VERSION_ID=VERSION_ID WHERE (IDENTIFIER = ?)")
            .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strUpdStmt = new StringBuilder()
            .append("UPDATE ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" SET VERSION_ID=VERSION_ID WHERE (IDENTIFIER = ?)")
            .toString();
        }
        else
        {
          strUpdStmt = new StringBuilder()
            .append("UPDATE ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" SET VERSION_ID=VERSION_ID WHERE (IDENTIFIER = ?)")
            .toString();
        }
        _statements[nIndex] = new SQLStatement(strUpdStmt, dbSyst, strSchema);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );        

    final TomPreparedStatement updStmt =
      TomPreparedStatement.prepare(tom, strUpdStmt);

    updStmt.setString(1, pk._strIdentifier );
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier) );

    // Returns 0 when no row has the identifier, so callers can tell a missing entry from a locked
    // one.
    int nUpdateCount = updStmt.executeUpdate(true);

    if (TraceLog.isTracing) TraceLog.exit(Integer.valueOf(nUpdateCount));

    return nUpdateCount;

  } // doDummyUpdate()

  /**
   * the following methods make an existence check.
   * identify the Sync by the primary key and check that the versionid
   * have the same value. This method is used for updates and updated
   * must be called by pessimistic locking otherwise there is a possibility
   * of lost updates.
   * @param c the database context
   * @param pk the primary key of the persistent object
   * @param versionId the VersionId to compare
   * @param forUpdate must be true in case of pessimistic locking
   * @return true if one entry was successful selected
   */

  static final boolean verifyVersionAndLock(
      DatabaseContext c,
      SyncPrimKey     pk,
      short           versionId,
      boolean         forUpdate)
    throws SQLException
  {
    Assert.precondition(c.getConnection() != null, "database connection != null");
    final short dbSyst = c.getDbSystem().getDbSystem();
    final String strSchema = c.getDatabaseSchemaPrefix();

    String strStmt = null;
    {
      // the object locking statements are the statements 4 and 5,
      // we manipulate the the right index to get the statement
      // from the cache
      final int nIndex = 4 + ((forUpdate) ? 1 : 0);

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {

        // create a new one
        if ( dbSyst == 4 )
        {
          strStmt = new StringBuilder()
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)")
          .append( (forUpdate)
                   ? c.getDbSystem().getForUpdateString()
                   : "")
          .toString();
        }
        else if ( dbSyst == 14 )
        {
          // With forUpdate, the system's own locking hint takes the place of the trailing FOR
          // UPDATE string used by the other branches.
          strStmt = new StringBuilder()
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" ")
          .append(
                  forUpdate
                  ? c.getDbSystem().getForUpdateHint()
                  : " WITH (ROWLOCK) " )
          .append(" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)")
          .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strStmt = new StringBuilder()
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)")
          .append( (forUpdate)
                   ? c.getDbSystem().getForUpdateString()
                   : "")
          .toString();
        }
        else
        {
          strStmt = new StringBuilder()
            .append("SELECT 'Y' FROM ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)")
            .append( (forUpdate)
                     ? c.getDbSystem().getForUpdateString()
                     : "")
            .toString();
        }
        _statements[nIndex] = new SQLStatement(strStmt, dbSyst, strSchema);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

    TomPreparedStatement stmt = null;
    ResultSet resultSet = null;
    try
    {
      stmt = TomPreparedStatement.prepare(c, strStmt);

      // Check if the entry can be selected for update according ot the pk
      // and versionId
      stmt.setString(1, pk._strIdentifier );
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier) );

      stmt.setShort(2, versionId );
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId) );

      // only one row is needed for the check
      stmt.setMaxRows(1);

      resultSet = stmt.executeQuery();

      // True only if a row matches both the identifier and the expected version; a changed version
      // gives false, the same as a missing row.
      return resultSet.next();
    }
    finally
    {
      JdbcResource.close(stmt, resultSet);      
    }
  }

  /**
   * Selects a Sync entry
   * with "select for update"
   * @param c the database context
   * @param pk the primary key of the sync
   * @param obj this object will be filled with the result
   * @param forUpdate define the "select for update" behavior
   */
  static final boolean select(final DatabaseContext        c,
                              final SyncPrimKey pk,
                              Sync obj,
                              boolean forUpdate) throws SQLException
  {
    // Delegates with committed reads only.
    return select(c, pk, obj, forUpdate, false);
  }

  /**
   * Selects a Sync entry
   * with "select for update"
   * @param c the database context
   * @param pk the primary key of the sync
   * @param obj this object will be filled with the result
   * @param forUpdate define the "select for update" behavior
   * @param bReadUncommited read uncommitted data (DB2 only, ignored for updates)
   * @return true iff resultset not empty
   * @throws SQLException
   */
  static final boolean select(final DatabaseContext        c,
                              final SyncPrimKey pk,
                              Sync obj,
                              boolean forUpdate,
                              boolean bReadUncommited)
  throws SQLException
  {
    Assert.precondition(c.getConnection() != null, "database connection != null");

    final short     dbSyst = c.getDbSystem().getDbSystem();       
    final String strSchema = c.getDatabaseSchemaPrefix();

    String strStmt = null;
    {
      // the object locking statements are the statements 6 and 7,
      // we manipulate the the right index to get the statement from the cache
      final int nIndex = 6 + ((forUpdate) ? 1 : 0);

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst == 4 )
        {
          strStmt = new StringBuilder()
          .append("SELECT IDENTIFIER, VERSION_ID FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" WHERE (IDENTIFIER = ?)")
          .append( (forUpdate)
                   ? c.getDbSystem().getForUpdateString()
                   : "")
          .toString();
        }
        else if ( dbSyst == 14 )
        {
          strStmt = new StringBuilder()
          .append("SELECT IDENTIFIER, VERSION_ID FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" ")
          .append(
                  forUpdate
                  ? c.getDbSystem().getForUpdateHint()
                  : " WITH (ROWLOCK) " )
          .append(" WHERE (IDENTIFIER = ?)")
          .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strStmt = new StringBuilder()
          .append("SELECT IDENTIFIER, VERSION_ID FROM ")
          .append(strSchema)
          .append("SYNC_T")
          .append(" WHERE (IDENTIFIER = ?)")
          .append( (forUpdate)
                   ? c.getDbSystem().getForUpdateString()
                   : "")
          .toString();
        }
        else
        {
          strStmt = new StringBuilder()
            .append("SELECT IDENTIFIER, VERSION_ID FROM ")
            .append(strSchema)
            .append("SYNC_T")
            .append(" WHERE (IDENTIFIER = ?)")
            .append( (forUpdate)
                     ? c.getDbSystem().getForUpdateString()
                     : "")
            .toString();
        }
        _statements[nIndex] = new SQLStatement(strStmt, dbSyst, strSchema);
      }

      // for DB2 read uncommitted is requested with the WITH UR clause
      if ( (! forUpdate ) && bReadUncommited && c.getDbSystem().isDb2())
      {
        strStmt = strStmt + " WITH UR";
      }
    }
    TomPreparedStatement stmt = null;
    ResultSet            resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    boolean bResultFound = false;
    try
    {
      stmt = TomPreparedStatement.prepare(c, strStmt);

      stmt.setString(1, pk._strIdentifier );
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier) );

      resultSet = stmt.executeQuery();

      // The column order of the SELECT must match resultToMember, which reads IDENTIFIER from
      // column 1 and VERSION_ID from column 2.
      bResultFound = resultToMember(c.getDbSystem(), resultSet, obj);

    } // end try
    finally
    {
      // Release all SQL resources of the statement and the resultSet
      //-----------------------------------------------------------------------
      JdbcResource.close(stmt, resultSet);
    }

    return bResultFound;
  } // select(..)

  /**
   * Check whether a Sync with the given identifier exists.
   * @param c the database context
   * @param identifier the identifier
   * @return true entry exist
   * @exception SQLException
   */
  static final boolean existByIdentifier(
      DatabaseContext c,
      String identifier)
    throws SQLException
  {
    Assert.precondition(c.getConnection() != null, "database connection != null");

    final short     dbSyst = c.getDbSystem().getDbSystem();       
    final String strSchema = c.getDatabaseSchemaPrefix();

    String strStmt = null;
    {
      final int nIndex = 8;

      final SQLStatement stmt = _statements[nIndex];
      if (stmt != null && stmt.check(dbSyst, strSchema))
      {
        // get statement from cache
        strStmt = stmt.getStatement();
      }
      else 
      {
        // create a new one
        if ( dbSyst == 4 )
        {
          strStmt = new StringBuilder(256)
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T ")
          .append(" WHERE ")
          .append(DbAccBase.existClause(dbSyst, "(IDENTIFIER = ?) "))
          .toString();
        }
        else if ( dbSyst == 14 )
        {
          strStmt = new StringBuilder(256)
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T ")
          .append(" WITH (ROWLOCK)")
          .append(" WHERE ")
          .append(DbAccBase.existClause(dbSyst, "(IDENTIFIER = ?) "))
          .toString();
        }
        else if ( DbHelper.isDbSystemOracle(dbSyst) )
        {
          strStmt = new StringBuilder(256)
          .append("SELECT 'Y' FROM ")
          .append(strSchema)
          .append("SYNC_T ")
          .append(" WHERE ")
          .append(DbAccBase.existClause(dbSyst, "(IDENTIFIER = ?) "))
          .toString();
        }
        else
        {
          strStmt = new StringBuilder(256)
            .append("SELECT 'Y' FROM ")
            .append(strSchema)
            .append("SYNC_T ")
            .append(" WHERE ")
            .append(DbAccBase.existClause(dbSyst, "(IDENTIFIER = ?) "))
            .toString();
        }

        _statements[nIndex] = new SQLStatement(strStmt, dbSyst, strSchema);
      }

    }
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

    TomPreparedStatement stmt = null;
    ResultSet            resultSet = null;
    try
    {
      stmt = TomPreparedStatement.prepare(c, strStmt);

      stmt.setString(1, identifier );
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(identifier) );

      // only one row is needed for the check
      stmt.setMaxRows(1);

      resultSet = stmt.executeQuery();
      // True if at least one row matches; the row contents are not read.
      return resultSet.next();
    }
    finally
    {
      JdbcResource.close(stmt, resultSet);      
    }

  } // existByIdentifier()

  public final String getSelectPKStmt(final DatabaseContext c) {
	// The primary key select always has no condition and is sorted by IDENTIFIER.
	return getSelectPKStmtWithConditionOrdered(c, null, true);
  }	  

  public final List<SyncPrimKey> getPrimaryKeys(final DatabaseContext c,
		ResultSet rs) throws SQLException {
	List<SyncPrimKey> pks = new ArrayList<SyncPrimKey>();
	SyncPrimKey pk = null;
	// Returns an empty list for an empty result. Only column 1 is read, so the statement must
	// select IDENTIFIER first.
	while (rs.next()) {
		pk = new SyncPrimKey();
		pk._strIdentifier = rs.getString(1);
		pks.add(pk);
	}
	return pks;	  
  }  

  public final String getSelectPKStmtWithCondition(DatabaseContext c, final String cond) {
	return getSelectPKStmtWithConditionOrdered(c, cond, true);
  }
  
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext c, final String cond, boolean ordered) {
	final short dbSyst = c.getDbSystem().getDbSystem();
	// cond is inserted verbatim inside parentheses; null gives no WHERE clause at all.
	final String strCondition = (cond != null) ? " WHERE (" + cond + ")"
			 : "";
	// The ordering is by the key column only, and only when ordered is true.
	final String orderBy = ordered ? " ORDER BY IDENTIFIER" : "";
	final String orderByDB = ordered ? " ORDER BY IDENTIFIER" : "";
	String stmt = new StringBuilder(300).append("SELECT IDENTIFIER FROM ")
					.append(c.getDatabaseSchemaPrefix()).append("SYNC_T").append(strCondition).append(orderBy).toString();
	if (4 == dbSyst) {
		stmt = new StringBuilder(300).append("SELECT IDENTIFIER FROM ")
					.append(c.getDatabaseSchemaPrefix()).append("SYNC_T").append(strCondition).append(orderByDB).toString();
	}
	return stmt;
}

  public final String getDeleteStmtWithCondition(DatabaseContext c, final String cond) {
	final short dbSyst = c.getDbSystem().getDbSystem();
	final String strCondition = (cond != null) ? " WHERE (" + cond + ")"
			 : "";
	// A null cond produces a DELETE without a WHERE clause, which removes every row of the table.
	String stmt = new StringBuilder(300).append("DELETE FROM ")
					.append(c.getDatabaseSchemaPrefix()).append("SYNC_T").append(strCondition).toString();
	if (4 == dbSyst) {
		stmt = new StringBuilder(300).append("DELETE FROM ")
						.append(c.getDatabaseSchemaPrefix()).append("SYNC_T").append(strCondition).toString();
	}
	return stmt;
}

  public final Map<String, ForeignKey> getForeignKeys(short dbSyst) {
	  // This entity has no foreign keys, so the map is always empty.
	  return Collections.emptyMap();   
  }  

  public final ForeignKey getForeignKey(final DatabaseContext c,
      String foreignTableName) {
	  // With no foreign keys, null is returned for every table name.
	  return null;  
  }
  
  public final int deleteByPrimaryKey(DatabaseContext c, TomObjectPkBase pk) throws SQLException {
	  // The key must be a SyncPrimKey; any other key type causes a ClassCastException.
	  return DbAccSync.delete(c, (SyncPrimKey) pk);
  }  

  public final TomObjectBase newTomObjectBase(DatabaseContext c, TomObjectPkBase pk) throws SQLException {
	  Sync tomObj = new Sync((SyncPrimKey) pk, false, true);
	  // The read does not lock and asks for uncommitted data, which takes effect only on DB2.
	  // Returns null when no row has the key.
	  if (DbAccSync.select(c, tomObj._pk, tomObj, false, true)) {
		  return tomObj;
	  }
	  return null;
  }  

////////////////////////////////////////////////////////////////////////////

  private static final SQLStatement[] _statements = new SQLStatement[9];

}
