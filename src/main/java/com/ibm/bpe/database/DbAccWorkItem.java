package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles work item database entities
 */
class DbAccWorkItem implements DbEntityAccessInterface<WorkItemPrimKey> {

  /**
   * Package copyright statement
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";


  /**
   * Copies the current result set row into the work item
   * @return <b>true</b>, if a row was found; else <b>false</b>
   */
  private final static boolean resultToMember(final DbSystem dbSystem, final ResultSet resultSet, final WorkItem workItem) throws SQLException
  {
    // fetch from result set
    boolean bFound = resultSet.next();
    // When next() returns false the cursor is past the last row and no column is read, so the
    // WorkItem keeps the values it had before the call. This method moves the cursor itself, one
    // row per call, so a caller must not call next() on the same result set, or a row would be
    // skipped.
    if (bFound)
    {
      // WIID
      byte[] WIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // Columns are read by position 1 to 16, in the order every SELECT list in this class uses,
      // WIID first and VERSION_ID last. A SELECT with a different order would still run, but the
      // values would land in the wrong fields or fail their casts.
      workItem._pk._idWIID = (WIID)BaseId.newId(WIIDJdbc);
      if (TraceLog.isTracing)
      {
        // The key is traced before the other columns are read, so a debug log names the row even
        // if a later column read throws.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(workItem._pk._idWIID));
      }
      // PARENT_WIID
      byte[] parentWIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // wasNull is checked after the binary read because a driver may return an empty array rather
      // than null for a NULL column; either case maps to a null id.
      if (parentWIIDJdbc != null && !resultSet.wasNull())
      {
        // The cast succeeds only when BaseId.newId returns a WIID for these bytes; any other id
        // type throws ClassCastException, which leaves the WorkItem partly filled, since WIID was
        // already set.
        workItem._idParentWIID = (WIID)BaseId.newId(parentWIIDJdbc);
      }
      else
      {
        // The field is cleared explicitly because the same WorkItem can be passed to fetch again
        // for the next row; without this branch a parent id from an earlier row would stay on a
        // row whose PARENT_WIID is NULL.
        workItem._idParentWIID = null;
      }
      // OWNER_ID
      workItem._strOwnerId = resultSet.getString(3);
      if (resultSet.wasNull())
      {
        workItem._strOwnerId = null;
      }
      // GROUP_NAME
      workItem._strGroupName = resultSet.getString(4);
      if (resultSet.wasNull())
      {
        workItem._strGroupName = null;
      }
      // EVERYBODY
      workItem._bEverybody = resultSet.getBoolean(5);
      // EXCLUDE
      workItem._bExclude = resultSet.getBoolean(6);
      // QIID
      byte[] QIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
      // QIID is nullable at both ends: memberToStatement writes a typed null for a null _idQIID,
      // and this branch turns the NULL back into null, so a write followed by a read gives back
      // the same value.
      if (QIIDJdbc != null && !resultSet.wasNull())
      {
        workItem._idQIID = (QIID)BaseId.newId(QIIDJdbc);
      }
      else
      {
        workItem._idQIID = null;
      }
      // OBJECT_TYPE
      workItem._enObjectType = resultSet.getInt(8);
      // OBJECT_ID
      byte[] objectIdJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
      // OBJECT_ID is read without a null check, so the column is expected to be non-null for every
      // row.
      workItem._idObjectId = (OID)BaseId.newId(objectIdJdbc);
      // ASSOC_OBJECT_TYPE
      workItem._iAssociatedObjectType = resultSet.getInt(10);
      // ASSOC_OID
      byte[] associatedOidJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 11);
      // ASSOC_OID is read from column 11 whichever column name the SELECT used, ASSOC_OID or
      // ASSOCIATED_OID, because only the position matters here. A NULL is mapped back to null, in
      // the same way as QIID.
      if (associatedOidJdbc != null && !resultSet.wasNull())
      {
        workItem._idAssociatedOid = (OID)BaseId.newId(associatedOidJdbc);
      }
      else
      {
        workItem._idAssociatedOid = null;
      }
      // REASON
      workItem._enReason = resultSet.getInt(12);
      // CREATION_TIME
      Timestamp creationTimeJdbc = resultSet.getTimestamp(13, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // CREATION_TIME is wrapped without a null check and relies on the column always holding a
      // value.
      workItem._tsCreationTime = new UTCDate(creationTimeJdbc);
      // KIND
      workItem._enKind = resultSet.getInt(14);
      // AUTH_INFO
      workItem._enAuthInfo = resultSet.getInt(15);
      // VERSION_ID
      workItem._sVersionId = resultSet.getShort(16);
    }
    // The result is true exactly when a row was consumed and copied. It is false for an empty
    // result and also at the end of a multi-row result, which is how fetch callers know to stop
    // looping.
    return bFound;
  }

  /**
   * Sets the work item members as statement parameters 1 to 16
   */
  private final static void memberToStatement(final DbSystem dbSystem, WorkItem workItem, TomPreparedStatement pstmt) throws SQLException
  {
    // Parameters are numbered by pre-increment in the exact column order of the INSERT and UPDATE
    // texts; adding, removing or reordering a column here requires the same change in every
    // statement, or values land in the wrong columns.
    int index = 0;
    // WIID
    pstmt.setStmtBinary(++index, workItem._pk._idWIID.toByteArray());
    // PARENT_WIID
    if (workItem._idParentWIID == null)
    {
      // A typed null is needed for nullable binary columns; the SQL type comes from the database
      // system so drivers that reject an untyped null still accept it.
      pstmt.setNull(++index, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    }
    else
    {
      // For a non-null parent the raw bytes from toByteArray are bound. The null branch above and
      // this branch each advance the counter once, so parameter 2 is always taken and the later
      // positions stay fixed.
      pstmt.setStmtBinary(++index, workItem._idParentWIID.toByteArray());
    }
    // OWNER_ID
    if (workItem._strOwnerId == null)
    {
      // OWNER_ID and GROUP_NAME use a plain VARCHAR null type, while the binary id columns ask
      // DbAccBase for a system-specific binary type, because the SQL type of a binary column
      // varies by database system.
      pstmt.setNull(++index, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(++index, workItem._strOwnerId);
    }
    // GROUP_NAME
    if (workItem._strGroupName == null)
    {
      // Example of the count so far: WIID 1, PARENT_WIID 2, OWNER_ID 3 and GROUP_NAME 4, so
      // EVERYBODY and EXCLUDE below take parameters 5 and 6.
      pstmt.setNull(++index, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(++index, workItem._strGroupName);
    }
    // EVERYBODY
    pstmt.setBoolean(++index, workItem._bEverybody);
    // EXCLUDE
    pstmt.setBoolean(++index, workItem._bExclude);
    // QIID
    if (workItem._idQIID == null)
    {
      // QIID takes parameter 7 and gets the same 16-byte binary null type as PARENT_WIID, so a
      // work item without a queue reference is stored as NULL and not as an empty array.
      pstmt.setNull(++index, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(++index, workItem._idQIID.toByteArray());
    }
    // OBJECT_TYPE
    pstmt.setInt(++index, workItem._enObjectType);
    // OBJECT_ID
    pstmt.setStmtBinary(++index, workItem._idObjectId.toByteArray());
    // ASSOC_OBJECT_TYPE
    pstmt.setInt(++index, workItem._iAssociatedObjectType);
    // ASSOC_OID
    if (workItem._idAssociatedOid == null)
    {
      // OBJECT_ID at parameter 9 has no null branch, so _idObjectId must be set on every WorkItem
      // written, or toByteArray throws NullPointerException before execution. ASSOC_OID here at
      // parameter 11 may be null.
      pstmt.setNull(++index, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    }
    else
    {
      // The remaining parameters are REASON 12, CREATION_TIME 13, KIND 14, AUTH_INFO 15 and
      // VERSION_ID 16. The UPDATE text relies on this by putting its key marker at position 17.
      pstmt.setStmtBinary(++index, workItem._idAssociatedOid.toByteArray());
    }
    // REASON
    pstmt.setInt(++index, workItem._enReason);
    // CREATION_TIME
    pstmt.setTimestamp(++index, workItem._tsCreationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    // KIND
    pstmt.setInt(++index, workItem._enKind);
    // AUTH_INFO
    pstmt.setInt(++index, workItem._enAuthInfo);
    // VERSION_ID
    pstmt.setShort(++index, workItem._sVersionId);
  }

  /**
   * Prepare the statement to insert the WorkItem data
   * @return prepared insert statement
   */
  final static TomPreparedStatement 
    newInsertStatement(final DatabaseContext dbCtx) throws SQLException
  {
    // The connection is fetched only so it can be checked. Preparing goes through the
    // DatabaseContext at the end, not through this local.
    Connection connection = dbCtx.getConnection();
    // Assert.precondition stops the method when the context has no connection, before any cache
    // slot is read or written.
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // AC_IndexInsert names the one slot for the INSERT text. Because _statements is static, this
    // slot is shared by every caller of this class and not kept per context.
    int strStmtIndex = AC_IndexInsert;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when check accepts the current database system and schema
    // prefix. Otherwise the text is rebuilt and the slot overwritten, so contexts that alternate
    // between two prefixes rebuild the text on each switch.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // System 4 uses the shortened column names ASSOC_OBJECT_TYPE and ASSOC_OID; every other
      // system uses ASSOCIATED_OBJECT_TYPE and ASSOCIATED_OID. Any new statement must follow the
      // same split.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // This text lists the sixteen columns with the short names ASSOC_OBJECT_TYPE and
        // ASSOC_OID, followed by sixteen markers that line up one to one with parameters 1 to 16
        // bound by memberToStatement.
        strStmt = "INSERT INTO "+ databaseSchemaPrefix + "WORK_ITEM_T (" + 
                         "WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, " +
                         "OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, " +
                         "VERSION_ID ) VALUES ( " +                                               
                         "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                         "?, ?)"; 		
      }
      else
      {
        // This text differs from the one above only in the two associated-object column names.
        // Marker count and order are identical, so the same binding code serves both.
        strStmt = "INSERT INTO "+ databaseSchemaPrefix + "WORK_ITEM_T (" + 
                         "WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, " +
                         "OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, " +
                         "VERSION_ID ) VALUES ( " +                                               
                         "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                         "?, ?)"; 		
      }
      // The new SQLStatement holds the text together with the system and prefix it was built for,
      // which is what check compares on the next call.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(),databaseSchemaPrefix);
    }
    // The SQL text is traced whether it came from the cache or was just built, so every prepare
    // appears in a debug log.
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Returns a prepared statement with no parameters bound. setParametersForInsertStmt must fill
    // all sixteen markers for each WorkItem before the caller executes it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Set the insert WorkItem parameters
   */
  final static void setParametersForInsertStmt(final DatabaseContext dbCtx, final WorkItem workItem, final TomPreparedStatement pstmt) throws SQLException
  {
    // The WorkItem is traced before binding, so a failing bind still leaves the intended row
    // values in the log.
    if(TraceLog.isTracing)
    {
      // traceString covers the whole object, not just the key, which is why it is only built when
      // tracing is on.
      TraceLog.trace(TraceLogger.TYPE_DEBUG, workItem.traceString());
    }
    // Unlike the update path, insert binds the version id unchanged, so a new row is stored with
    // whatever version the WorkItem already carries.
    DbAccWorkItem.memberToStatement(dbCtx.getDbSystem(), workItem, pstmt);
  }

  /**
   * Delete the WorkItem with the given primary key
   * @return number of deleted rows
   */

  final static int delete(final DatabaseContext dbCtx, final WorkItemPrimKey pk) throws SQLException
  {
    // Only the presence of the connection is checked; the statement is prepared through the
    // context further down.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    // The short system code chooses the SQL variant and is also part of what is stored with the
    // cached text.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The delete-by-key text has its own slot, separate from the four delete-by-column methods
    // further down, which use slots 42 to 45.
    int strStmtIndex = AC_IndexDelete;
    SQLStatement jdbcSQLStmt = _statements[strStmtIndex];
    if (jdbcSQLStmt != null && jdbcSQLStmt.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = jdbcSQLStmt.getStatement();
    }
    else
    {
      // There are four variants. DBSYSTEM_DB2V7ZOS and the default branch use a plain marker,
      // DBSYSTEM_MSSQL2000 adds a row-lock hint, and the isDbSystemOracle branch wraps the marker.
      // All of them bind exactly one parameter.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // System 14 adds a ROWLOCK table hint so the delete takes row locks instead of escalating.
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WITH (ROWLOCK) WHERE (WIID = ?)";
      }
      else
      {
        // DbHelper.isDbSystemOracle is checked only after the two exact system codes have been
        // ruled out, so a code equal to one of them never reaches this branch.
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On Oracle the key is compared through HEXTORAW, so the binary bind is matched against
          // the RAW column.
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = HEXTORAW(?))";
        }
        else
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?)";
        }
      }
      // The text is stored only after it has been built; on a cache hit the slot is left as it is.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The key is traced separately from the SQL text, so the log shows which row was targeted.
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    TomPreparedStatement pstmt;
    int rows;
    // Only the SQL string is cached. A new TomPreparedStatement is prepared on every call, even
    // when the text came from the cache.
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // The key bytes are the only parameter. A null pk._idWIID makes toByteArray throw
    // NullPointerException before anything runs.
    pstmt.setStmtBinary(1, pk._idWIID.toByteArray());
    // The count is returned unchanged; 0 means no row had that key, and the caller decides whether
    // that is an error.
    rows = pstmt.executeUpdate(true);
    // The count is traced after execution, so a debug log shows whether the key matched a row.
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Prepare the statement to update the WorkItem data
   * @return prepared update statement
   */

  final static TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx) throws SQLException
  {
    // Unlike newInsertStatement, the connection is checked in place and not kept in a local
    // variable.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // The short system code decides both the SQL variant and the cache check, as in the other
    // builders.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexUpdate;
    // AC_IndexUpdate is the one slot for the full-row UPDATE text, shared by all callers.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The SET list names all sixteen columns in memberToStatement order, so markers 1 to 16
      // carry the row values and marker 17 in the WHERE clause carries the key. This variant uses
      // the ASSOC_ column names.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, "+
                        "EXCLUDE = ?, QIID = ?, OBJECT_TYPE = ?, OBJECT_ID = ?, ASSOC_OBJECT_TYPE = ?, ASSOC_OID = ?, "+
                        "REASON = ?, CREATION_TIME = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? "+
                        "WHERE (WIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000 the row-lock hint comes between the table name and SET, the same
        // place the delete text uses. The column names are the long ASSOCIATED_ forms.
        strStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T WITH (ROWLOCK) SET WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, "+
                        "EXCLUDE = ?, QIID = ?, OBJECT_TYPE = ?, OBJECT_ID = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, "+
                        "REASON = ?, CREATION_TIME = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? "+
                        "WHERE (WIID = ?)";
      }
      else
      {
        // On the isDbSystemOracle branch only the WHERE marker is wrapped. The SET markers,
        // including WIID = ?, are bound as plain values.
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, "+
                          "EXCLUDE = ?, QIID = ?, OBJECT_TYPE = ?, OBJECT_ID = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, "+
                          "REASON = ?, CREATION_TIME = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? "+
                          "WHERE (WIID = HEXTORAW(?))";
        }
        else
        {
          strStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, "+
                          "EXCLUDE = ?, QIID = ?, OBJECT_TYPE = ?, OBJECT_ID = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, "+
                          "REASON = ?, CREATION_TIME = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? "+
                          "WHERE (WIID = ?)";
        }
      }
      // The stored text matches whichever of the four variants was built. A later call with a
      // different system code fails check and rebuilds it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // As with insert, binding and execution are left to the caller; setParametersForUpdateStmt
    // supplies all seventeen parameters.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Prepare the update statement for execution
   */
  final static void setParametersForUpdateStmt(final DatabaseContext dbCtx, WorkItem workItem, final TomPreparedStatement pstmt) throws SQLException
  {
    // Generate next version id
    workItem.setVersionId((short)(workItem.getVersionId()+1));
    // The increment happens before binding and before execution, so the WorkItem already carries
    // the new version when the statement runs. The short cast wraps around, so 32767 + 1 becomes
    // -32768.
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, workItem.traceString());
    }
    // memberToStatement fills parameters 1 to 16, including the incremented VERSION_ID. Because
    // WIID = ? in the SET list is bound from the same _pk._idWIID as the WHERE marker, the key
    // column is written with its own value.
    DbAccWorkItem.memberToStatement(dbCtx.getDbSystem(), workItem, pstmt);
    // set primary key attributes for the where clause
    pstmt.setStmtBinary(17, workItem._pk._idWIID.toByteArray());
  }

  /**
   * Copies the next row of an open JdbcResource, such as one returned by an open method, into
   * tomObject by way of resultToMember. It returns false once the rows are used up and leaves
   * closing the resource to the caller.
   */
  final static boolean fetch(final DbSystem dbSystem, final JdbcResource resource, final WorkItem tomObject) throws SQLException
  {
    return DbAccWorkItem.resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Updates VERSION_ID to itself to take a write lock on the row without changing data; returns 0
   * when no row has the key.
   */
  final static int doDummyUpdate(final Tom tom, final WorkItemPrimKey pk) throws SQLException
  {
    // This method takes a Tom rather than a DatabaseContext and reads the connection, system and
    // schema prefix from it in the same way.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if(TraceLog.isTracing)
    {
      // Entry and exit are traced as a pair, with the exit carrying the row count, so a trace
      // shows the call's boundaries.
      TraceLog.entry();
    }
    // The system code comes from the Tom's DbSystem and drives the same four-way choice used for
    // delete.
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix =  tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    int strUpdStmtIndex = AC_IndexDummyUpdate;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    // Slot AC_IndexDummyUpdate has no ForUpdate partner, because an UPDATE already locks the rows
    // it touches.
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      // Setting VERSION_ID to itself leaves both the data and the version as they were, so a later
      // verifyVersionAndLock with the version the caller already holds still matches.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strUpdStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET VERSION_ID=VERSION_ID WHERE (WIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strUpdStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (WIID = ?)";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // The isDbSystemOracle text wraps the key marker the same way the key lookups do, so the
          // one binary parameter is compared against the key column.
          strUpdStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET VERSION_ID=VERSION_ID WHERE (WIID = HEXTORAW(?))";
        }
        else
        {
          strUpdStmt = "UPDATE "+ databaseSchemaPrefix + "WORK_ITEM_T SET VERSION_ID=VERSION_ID WHERE (WIID = ?)";
        }
      }
  		// The text is stored together with the system and prefix from the Tom, so a
  		// DatabaseContext call with the same pair would accept the same entry.
  		_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }
    int updatedRows;
    // The statement is prepared through the Tom, which therefore also serves as the context for
    // TomPreparedStatement.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    // The key is bound as bytes from toByteArray; a null _idWIID throws NullPointerException here,
    // before execution.
    pstmt.setStmtBinary(1, pk._idWIID.toByteArray());
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idWIID));
    }
    // updatedRows is the number of rows whose WIID matched. No further check is made here, so the
    // caller decides what a count of 0 means.
    updatedRows = pstmt.executeUpdate(true);
    if(TraceLog.isTracing)
    {
      // The count is boxed only for the exit trace; the method returns the primitive value.
      TraceLog.exit(new Integer(updatedRows));
    }
    return updatedRows;
  }

  /**
   * Verifies object existence with version id check
   */

  final static boolean verifyVersionAndLock(final DatabaseContext dbCtx, final WorkItemPrimKey pk, short versionId, final boolean forUpdate) throws SQLException
  {
    // The precondition runs before the forUpdate choice, so a missing connection fails the same
    // way for both variants.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // forUpdate picks the cache slot and also, further down, whether the system's locking suffix
    // or hint goes into the text. The two resulting texts never share a slot.
    int strStmtIndex = (forUpdate ? AC_IndexVerifyVersionAndLockForUpdate : AC_IndexVerifyVersionAndLock);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cache hit returns the text with the locking part already in it, which is why the slot was
    // chosen from forUpdate before this lookup.
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // On DBSYSTEM_DB2V7ZOS and on the default and isDbSystemOracle branches, the locking text is
      // appended after the WHERE clause, and a non-locking read appends nothing.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // SELECT 'Y' returns a constant, so only the presence of a row matters. A wrong version
        // and a missing key both give no row, and the two cases cannot be told apart from the
        // result.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?) AND (VERSION_ID = ?)"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // On system 14 locking is expressed as a table hint placed before WHERE, not as a trailing
        // clause, so the forUpdate text goes between the table name and WHERE.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+" WHERE (WIID = ?) AND (VERSION_ID = ?)";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = HEXTORAW(?)) AND (VERSION_ID = ?)"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?) AND (VERSION_ID = ?)"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Both are declared outside the try so the finally block can pass whatever was opened to
    // JdbcResource.close, even if one of them is still null.
    ResultSet resultSet = null;
    TomPreparedStatement pstmt = null;
    boolean exists;
    try
    {
      // The statement is prepared inside the try, so a failure while binding or querying still
      // reaches the finally block with the statement set.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Parameter 1 is the key and parameter 2 is the version id the caller last read. The WHERE
      // clause of every variant lists them in this order.
      int parameterIndex = 0;
      pstmt.setStmtBinary(++parameterIndex, pk._idWIID.toByteArray());
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(pk._idWIID));
      }
      // versionId is bound as a short to match VERSION_ID, which memberToStatement and
      // resultToMember also handle as a short.
      pstmt.setShort(++parameterIndex, versionId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(versionId));
      }
      // At most one row is needed to decide existence, so the driver is told not to fetch more.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // next() is true only when the key exists with exactly versionId. For example, a caller
      // holding version 5 gets false once setParametersForUpdateStmt and an executed update have
      // moved the row to 6.
      exists = resultSet.next();
    }
    finally
    {
      // Closing in finally releases the statement and result set whether the query succeeded or
      // threw, and the result has already been captured in exists.
      JdbcResource.close(pstmt,resultSet);
    }
    return exists;
  }

  /**
   * Select WorkItem entity by primary key.
   *
   * @param pk primary key for workItem record
   * @param t WorkItem entity
   * @param forUpdate boolean flag to lock database record
   * @return boolean row found or not
   * @throws SQLException
   */
  final static boolean select(final DatabaseContext dbCtx, final WorkItemPrimKey pk, final WorkItem t, final boolean forUpdate ) throws SQLException
  {
    // Passes readUncommitted as false, so this overload never adds WITH UR and reads with the
    // session's normal isolation.
    return select(dbCtx, pk, t, forUpdate, false);
  } 

  /**
   * readUncommitted only affects non-locking reads on Db2; on other systems, or with forUpdate, it
   * has no effect.
   */
  final static boolean select(final DatabaseContext dbCtx, final WorkItemPrimKey pk, final WorkItem t, final boolean forUpdate, final boolean readUncommitted) throws SQLException
  {
    // The connection check comes first, so none of the statement text is built for a context
    // without a connection.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // A locking read and a plain read of the same key use slots 7 and 6, so neither overwrites the
    // other's cached text.
    int strStmtIndex = (forUpdate ? AC_IndexReadWorkItemForUpdate : AC_IndexReadWorkItem);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The text checked here never contains WITH UR; that suffix is added after this block, so the
    // UR and non-UR calls share one slot.
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Every SELECT list in this class names the sixteen columns in the order resultToMember
        // reads them. Only the two associated-object column names differ on DBSYSTEM_DB2V7ZOS.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?)"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // On DBSYSTEM_MSSQL2000 a non-locking read still carries a row-lock hint, and forUpdate
        // replaces it with the system's own update hint. In both cases the hint comes before
        // WHERE.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+" WHERE (WIID = ?)";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // The isDbSystemOracle variant wraps the key marker and appends the locking suffix after
          // it, just like the default branch.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = HEXTORAW(?))"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (WIID = ?)"+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
        }
      }
      // The slot is filled with the text before the uncommitted-read suffix is considered.
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
    }
    // WITH UR is appended after caching, so the cached text never carries it; the suffix applies
    // only to non-locking reads on Db2 and is added again on every call.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt += " WITH UR";
    }
    // Declared before the try so the finally block can close both whether the query ran or not.
    ResultSet resultSet = null;
    TomPreparedStatement pstmt = null;
    boolean bResultFound = false;
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    try
    {
      // Unlike the open methods, this method prepares inside the try, so a failure while binding
      // still reaches the finally block with the statement set.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int parameterIndex = 0;
      // The key is the only parameter, bound as toByteArray bytes. A null _idWIID throws
      // NullPointerException inside the try, and the statement is then closed.
      pstmt.setStmtBinary(++parameterIndex, pk._idWIID.toByteArray());
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(pk._idWIID));
      }
      resultSet = pstmt.executeQuery();
      // resultToMember moves to the first row and copies it into t. The result set is closed right
      // after, so a second matching row, if any, is never read.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    // false means no row matched. In that case t keeps the values it had before the call,
    // including those set by its constructor.
    return bResultFound;
  }

  /**
   * Select WorkItem entity parent work item reference by object reference and reason.
   *
   * @param objectType object type for workItem record
   * @param objectId object id for workItem record
   * @param reason reason for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchParentWorkItemByObjectReason(final DatabaseContext dbCtx, final int objectType, final OID objectId, final int reason, final boolean forUpdate ) throws SQLException
  {
    // As in every open method, the connection is checked before the cache slot is read.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The pair of slots 8 and 9 keeps the locking and non-locking texts of this query apart.
    int strStmtIndex = (forUpdate ? AC_IndexFetchParentWorkItemByObjectReasonForUpdate : AC_IndexFetchParentWorkItemByObjectReason);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // On a cache hit the text already has any locking suffix or hint in it, because the slot was
    // chosen from forUpdate.
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The four variants differ only in the associated-object column names, where the locking
      // text goes, and the wrapped OBJECT_ID marker; the WHERE conditions and their order are the
      // same.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The query matches rows with the given object type, object id and reason that have no
        // PARENT_WIID, that is, only the top-level rows for that object.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The non-locking DBSYSTEM_MSSQL2000 text still carries a row-lock hint. With forUpdate
        // the update hint takes its place, in front of WHERE.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // Only the OBJECT_ID marker is wrapped on the isDbSystemOracle branch; the type and
          // reason markers are plain integers.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // prepare runs before the try, so if it fails there is no statement to close and the exception
    // leaves the method directly.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // Binding order is objectType 1, objectId 2, reason 3, matching the marker order in every
      // variant of the WHERE clause.
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      // Here setStmtBinary receives the OID object itself, while select, delete and
      // openFetchByWIIDs pass the byte array from toByteArray.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      // After a successful executeQuery, resultSet is non-null, so the finally block below leaves
      // the statement open for the returned resource.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // Ownership of the statement passes to the returned JdbcResource once the query succeeds;
      // the statement is closed here only when executeQuery failed and no result set exists, and
      // the caller must close the resource otherwise.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // The caller owns the returned resource: it reads the rows with fetch and must close it to
    // release both the statement and the result set.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of WorkItem entities by object reference and reason.
   *
   * @param objectType object type for workItem record
   * @param objectId object id for workItem record
   * @param reason reason for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByObjectReason(final DatabaseContext dbCtx, final int objectType, final OID objectId, final int reason, final boolean forUpdate) throws SQLException
  {
    // Apart from the missing PARENT_WIID condition, this method follows the same steps as
    // openFetchParentWorkItemByObjectReason.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 10 and 11 are separate from slots 8 and 9, because the texts differ in the PARENT_WIID
    // test even though the parameters are the same.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByObjectReasonForUpdate : AC_IndexFetchByObjectReason);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // This is the same filter as openFetchParentWorkItemByObjectReason without the PARENT_WIID
        // IS NULL test, so rows that have a parent are returned too.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // As in the other DBSYSTEM_MSSQL2000 texts, the hint comes between the table name and
        // WHERE, and the WHERE clause keeps the order type, id, reason.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Preparing outside the try means a prepare failure leaves nothing to clean up and propagates
    // at once.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // If binding or executeQuery threw, resultSet is still null and the statement is closed here
      // before the exception leaves the method. On success nothing is closed.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // The resource carries the open statement and result set; the caller reads them with fetch and
    // then closes the resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select WorkItem entities by OID, object type and a list of reasons.
   *
   * @param objectId OID for workItem record
   * @param objectType Object type for workItem record
   * @param reason reasons for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByOidReasons(final DatabaseContext dbCtx, final OID objectId, final int objectType, final int[] reason, final boolean forUpdate) throws SQLException
  {
    // Because the number of IN markers follows reason.length, this method has no cache slot, and
    // each of its four texts is built on every call.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // strStmt is assigned by exactly one of the four branches below, so it is never null when it
    // is prepared.
    String strStmt = null;
    // Not cached: the statement text depends on the number of reasons
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // getParameterMarkers(reason.length) supplies one marker per reason. For example, three
        // reasons give parameters objectId 1, objectType 2 and reasons 3 to 5. The WHERE order
        // here is OBJECT_ID then OBJECT_TYPE, the reverse of openFetchByObjectReason.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // On DBSYSTEM_MSSQL2000 the IN list and its markers are the same as in the other variants,
        // so the binding loop below needs no system check.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          // The default text keeps the same marker order as the other variants, so one binding
          // sequence serves all four.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The text is prepared only after tracing, so a failing prepare still shows the exact SQL in
    // the log.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      // Reasons are bound in array order after the two fixed parameters. A duplicate reason only
      // repeats a value in the IN list and does not duplicate rows.
      for (int i = 0; i < reason.length; i++)
      {
        pstmt.setInt(++parameterIndex, reason[i]);
        if(TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + parameterIndex  + " = " + String.valueOf(reason[i]));
        }
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // Ownership passes to the caller as in the other open methods; a null resultSet can only reach
    // this line if executeQuery returned null.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a result over the rows whose WIID is in wiids, with one IN marker per key. Because the
   * marker count depends on the array length, the text is built on every call and never cached,
   * and the caller must close the returned JdbcResource.
   */
  final static JdbcResource openFetchByWIIDs(final DatabaseContext dbCtx, final WIID[] wiids, final boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The branch order matches the cached builders: the two exact system codes first, then
    // isDbSystemOracle, then the default.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
      // With two keys the IN list has two markers, bound as parameters 1 and 2 in array order.
      // There is no ORDER BY, so rows come back in the order the database chooses, not in array
      // order.
      strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE WIID IN (" + " " + DbAccBase.getParameterMarkers(wiids.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
    {
      // The DBSYSTEM_MSSQL2000 text places the hint before WHERE, as elsewhere, and uses the
      // common marker helper.
      strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE WIID IN (" + " " + DbAccBase.getParameterMarkers(wiids.length) + " ) ";
    }
    else
    {
      if( DbHelper.isDbSystemOracle(dbSystem) )
      {
        // Oracle uses its own marker helper for the WIID list, since each key must be wrapped for
        // comparison with the RAW column.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE WIID IN (" + " " + DbAccBase.getParameterMarkersOracle(wiids.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE WIID IN (" + " " + DbAccBase.getParameterMarkers(wiids.length) + " ) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // prepare sits outside the try, as in the other open methods, so only failures after it reach
    // the cleanup.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // Keys are bound in array order starting at parameter 1; duplicates in wiids produce
      // duplicate markers but no duplicate rows.
      for (int i = 0; i < wiids.length; i++)
      {
        // Keys are passed as toByteArray bytes here, unlike the other open methods, which pass the
        // id object. A null element throws NullPointerException, after which the statement is
        // closed.
        pstmt.setStmtBinary(++parameterIndex, wiids[i].toByteArray());
        if(TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + parameterIndex  + " = " + String.valueOf(wiids[i]));
        }
      }
      // executeQuery is the last step that can fail before ownership of the statement passes to
      // the returned resource.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // The returned resource holds at most one row per distinct key in wiids, because WIID is the
    // WHERE column.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of WorkItem entities with given object id and object type.
   *
   * @param objectId object id for workItem record
   * @param objectType object type for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByObjectIdType(final DatabaseContext dbCtx, final OID objectId, final int objectType, final boolean forUpdate) throws SQLException
  {
    // The steps here are the same as in the other cached open methods; only the filter and the
    // binding order differ.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 12 and 13 hold the texts for this object id and type lookup.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByObjectIdTypeForUpdate : AC_IndexFetchByObjectIdType);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Filters by object id and type only, with no reason or parent condition, so every row for
        // the object is returned.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // objectId is bound first and objectType second, matching OBJECT_ID = ? AND OBJECT_TYPE = ?
      // in every variant.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // The caller owns the resource and releases both the statement and the result set by closing
    // it.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select parent work item reference by object Id.
   *
   * @param objectId Object id for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchParentWorkItemByObjectId(final DatabaseContext dbCtx, final OID objectId, final boolean forUpdate ) throws SQLException
  {
    // This method has a single parameter, so it needs no parameter-order care beyond position 1.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 14 and 15 hold the text restricted to rows without a parent.
    int strStmtIndex = (forUpdate ? AC_IndexFetchParentWorkItemByObjectIdForUpdate : AC_IndexFetchParentWorkItemByObjectId);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Only the object id and PARENT_WIID IS NULL filter the rows. Object type is not part of
        // the match, so rows of any type with that id qualify.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // The object id is the one and only marker, bound as the OID object.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    // As with the other open methods, the resource must be closed by the caller after fetch
    // returns false.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of associated WorkItem entities for the given object id.
   *
   * @param objectId object id for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchAssociatedWorkItemByObjectId(final DatabaseContext dbCtx, final OID objectId, final boolean forUpdate) throws SQLException
  {
    // This method is the counterpart of openFetchParentWorkItemByObjectId and uses the same single
    // parameter.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 16 and 17 hold this query's texts, separate from the top-level lookup in slots 14 and
    // 15.
    int strStmtIndex = (forUpdate ? AC_IndexFetchAssociatedWorkItemByObjectIdForUpdate : AC_IndexFetchAssociatedWorkItemByObjectId);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // This is the complement of openFetchParentWorkItemByObjectId: the same object id, but
        // only rows that do have a PARENT_WIID. Together the two queries cover every row for the
        // object id.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The non-locking DBSYSTEM_MSSQL2000 text still carries the row-lock hint, as in every
        // other read in this class.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NOT NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // The one parameter is the object id; the PARENT_WIID IS NOT NULL test needs no value.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of workItems with given associated object Id and reason.
   *
   * @param objectId OID for workItem record
   * @param reason Reason for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchAssociatedWorkByObjectIdReason(final DatabaseContext dbCtx, final OID objectId, final int reason, final boolean forUpdate) throws SQLException
  {
    // This method narrows openFetchAssociatedWorkItemByObjectId by one integer parameter.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 18 and 19 keep the reason-filtered text apart from the unfiltered one in 16 and 17.
    int strStmtIndex = (forUpdate ? AC_IndexFetchAssociatedWorkByObjectIdReasonForUpdate : AC_IndexFetchAssociatedWorkByObjectIdReason);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Adds a REASON match to the PARENT_WIID IS NOT NULL filter.
        // existAssociatedWorkItemByObjectIdReason tests the same condition as an existence check.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      // reason is parameter 2, after the object id, following the WHERE order OBJECT_ID then
      // REASON.
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select WorkItem by associated Object Id and associated object type with parentWIID==null.
   *
   * @param associatedOid OID for workItem record
   * @param associatedObjectType Object type for workItem
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByAssociatedOidParentWIIDNull(final DatabaseContext dbCtx, final OID associatedOid, final int associatedObjectType, final boolean forUpdate) throws SQLException
  {
    // This method filters on the associated-object columns rather than on OBJECT_ID and
    // OBJECT_TYPE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 20 and 21 hold the associated-object texts.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByAssociatedOidParentWIIDNullForUpdate : AC_IndexFetchByAssociatedOidParentWIIDNull);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Under DBSYSTEM_DB2V7ZOS the associated-object columns are ASSOC_OID and
        // ASSOC_OBJECT_TYPE. The binding order is associatedOid 1, then associatedObjectType 2.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (ASSOC_OID = ?) AND (ASSOC_OBJECT_TYPE = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The long column names ASSOCIATED_OID and ASSOCIATED_OBJECT_TYPE are used here and on
        // every branch except DBSYSTEM_DB2V7ZOS.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (ASSOCIATED_OID = ?) AND (ASSOCIATED_OBJECT_TYPE = ?) AND (PARENT_WIID IS NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On the isDbSystemOracle branch the wrapped marker is ASSOCIATED_OID, since that is the
          // binary column in this query.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (ASSOCIATED_OID = HEXTORAW(?)) AND (ASSOCIATED_OBJECT_TYPE = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (ASSOCIATED_OID = ?) AND (ASSOCIATED_OBJECT_TYPE = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // The assertion runs after prepare and inside the try, so a null associatedOid still leaves
      // resultSet null and the finally block closes the statement.
      Assert.assertion(associatedOid != null,"associatedOid != null");
      pstmt.setStmtBinary(++parameterIndex, associatedOid);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(associatedOid));
      }
      // The type is parameter 2 here, while deleteDbByAssociatedOid binds the type first; each
      // binding follows its own WHERE clause.
      pstmt.setInt(++parameterIndex, associatedObjectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(associatedObjectType));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of parent work items by QIID
   *
   * @param dbCtx DatabaseContext
   * @param QIID QIID for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchParentWorkItemByQIID(final DatabaseContext dbCtx, final QIID QIID, final boolean forUpdate ) throws SQLException
  {
    // This overload has no row limit; the overload that takes a threshold returns at most that
    // many of the same rows.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 22 and 23 hold the unlimited texts. The threshold overload has no slot, because its
    // limit is written into the text.
    int strStmtIndex = (forUpdate ? AC_IndexFetchParentWorkItemByQIIDForUpdate : AC_IndexFetchParentWorkItemByQIID);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Returns the top-level rows (PARENT_WIID IS NULL) for one QIID. countByQIID counts every
        // row with that QIID, including those that have a parent.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (QIID = ?) AND (PARENT_WIID IS NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = HEXTORAW(?)) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // A null QIID fails this assertion after prepare, and because resultSet is still null the
      // finally block closes the statement.
      Assert.assertion(QIID != null,"QIID != null");
      pstmt.setStmtBinary(++parameterIndex, QIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(QIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of parent work items by QIID
   *
   * @param dbCtx DatabaseContext
   * @param threshold threshold value for one fetch
   * @param QIID QIID for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchParentWorkItemByQIID(final DatabaseContext dbCtx, final int threshold, final QIID QIID, final boolean forUpdate ) throws SQLException
  {
    // The SQL text embeds the threshold, so the method builds it on every call and never reads or
    // writes _statements.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Each branch below assigns strStmt exactly once; the nested checks are ordered so that more
    // specific system tests come first.
    String strStmt = null;
    // Not cached: the statement text depends on threshold
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The limit goes into the text, for example threshold 50 gives FETCH FIRST 50 ROWS ONLY
        // here and on other isDb2() systems, SELECT TOP 50 on DBSYSTEM_MSSQL2000, ROWNUM <= 50 on
        // the isDbSystemOracle branch and SELECT FIRST 50 on DBSYSTEM_INFORMIX9 and 10.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL)  FETCH FIRST "+threshold+" ROWS ONLY "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // On DBSYSTEM_MSSQL2000 the limit is written as TOP right after SELECT, ahead of the
        // column list, while the hint still follows the table name.
        strStmt = "SELECT TOP "+threshold+" WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (QIID = ?) AND (PARENT_WIID IS NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On the isDbSystemOracle branch the limit is a ROWNUM predicate joined to the WHERE
          // clause, placed before any locking suffix.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = HEXTORAW(?)) AND (PARENT_WIID IS NULL)  AND ROWNUM <= "+threshold+""+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10)
          {
            // The DBSYSTEM_INFORMIX9 and DBSYSTEM_INFORMIX10 texts use FIRST right after SELECT
            // and add the locking suffix at the end as usual.
            strStmt = "SELECT FIRST "+threshold+" WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
          }
          else
          {
            if (dbCtx.getDbSystem().isDb2()) {
              // Any isDb2() system other than DBSYSTEM_DB2V7ZOS reaches this text, which uses the
              // same FETCH FIRST form.
              strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL)  FETCH FIRST "+threshold+" ROWS ONLY "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
            } else {
              // This variant has no row limit in the SQL; the cap comes only from setMaxRows.
              strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (QIID = ?) AND (PARENT_WIID IS NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
            }
          }
        }
      }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The statement is prepared outside the try; the row cap is set on it in the first step inside
    // the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // With threshold 0, JDBC treats setMaxRows(0) as no limit, while the SQL limits above return
      // no rows. A negative threshold makes setMaxRows throw SQLException, and the statement is
      // then closed because resultSet is still null.
      int parameterIndex = 0;
      // setMaxRows caps the rows the driver returns even where the SQL text has no limit, so every
      // system sees at most threshold rows.
      pstmt.setMaxRows(threshold);

      // The assertion comes after setMaxRows, so both the cap and the null check happen before the
      // only bind.
      Assert.assertion(QIID != null,"QIID != null");
      pstmt.setStmtBinary(++parameterIndex, QIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(QIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of WorkItem entities by parent wiid.
   *
   * @param parentWIID parent WIID for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByParentWIID(final DatabaseContext dbCtx, final WIID parentWIID, final boolean forUpdate) throws SQLException
  {
    // This method and the two parent-WIID overloads that follow all match on PARENT_WIID, with
    // different extra conditions.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 24 and 25 hold the unlimited child lookup; the threshold variant of this query has no
    // slot.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByParentWIIDForUpdate : AC_IndexFetchByParentWIID);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Returns all direct children of one work item, matched by PARENT_WIID. countByParentWIID,
        // existByParentWIID and deleteDbByParentWIID apply the same condition.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (PARENT_WIID = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = HEXTORAW(?)) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // A null parentWIID fails the assertion after prepare, so the finally block closes the
      // statement before the error leaves the method.
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(++parameterIndex, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(parentWIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select parent work item reference by object id and kind.
   *
   * @param objectId object id for workItem record
   * @param kind kind for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchParentWorkItemByObjectIdKind(final DatabaseContext dbCtx, final OID objectId, final int kind, final boolean forUpdate ) throws SQLException
  {
    // This method is a narrower form of openFetchParentWorkItemByObjectId with two more
    // conditions.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 26 and 27 hold this query's texts.
    int strStmtIndex = (forUpdate ? AC_IndexFetchParentWorkItemByObjectIdKindForUpdate : AC_IndexFetchParentWorkItemByObjectIdKind);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Besides object id and kind, the query requires no parent and a non-null QIID, so
        // top-level rows without a QIID are excluded. kind is bound as parameter 2.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (KIND = ?) AND (PARENT_WIID IS NULL) AND (QIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (OBJECT_ID = ?) AND (KIND = ?) AND (PARENT_WIID IS NULL) AND (QIID IS NOT NULL) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (KIND = ?) AND (PARENT_WIID IS NULL) AND (QIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (OBJECT_ID = ?) AND (KIND = ?) AND (PARENT_WIID IS NULL) AND (QIID IS NOT NULL) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // objectId is parameter 1 and kind parameter 2, following the WHERE clause; the two null
      // tests take no parameters.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, kind);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(kind));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of WorkItem entities by parent wiid and the qiid.
   *
   * @param parentWIID parent WIID for workItem record
   * @param QIID QIID for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByParentWIIDQIID(final DatabaseContext dbCtx, final WIID parentWIID, final QIID QIID, final boolean forUpdate) throws SQLException
  {
    // Both binary parameters of this method are asserted non-null before they are bound.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 28 and 29 hold the combined parent and QIID lookup.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByParentWIIDQIIDForUpdate : AC_IndexFetchByParentWIIDQIID);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Matches the children of one work item that also carry the given QIID, with parent WIID
        // bound first and QIID second.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (QIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (PARENT_WIID = ?) AND (QIID = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On the isDbSystemOracle branch both markers are wrapped, since both parameters are
          // binary ids.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = HEXTORAW(?)) AND (QIID = HEXTORAW(?)) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (QIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // Each assertion sits right before its own bind, so a failure names exactly which of the two
      // ids was null.
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(++parameterIndex, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(parentWIID));
      }
      // By the time a null QIID fails here, parameter 1 is already bound; the statement is still
      // closed by the finally block.
      Assert.assertion(QIID != null,"QIID != null");
      pstmt.setStmtBinary(++parameterIndex, QIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(QIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select list of WorkItem entities by parent wiid.
   *
   * @param dbCtx DatabaseContext
   * @param threshold threshold value for one fetch
   * @param parentWIID parent WIID for workItem record
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByParentWIIDWithThreshold(final DatabaseContext dbCtx, final int threshold, final WIID parentWIID, final boolean forUpdate) throws SQLException
  {
    // Like the QIID threshold overload, this method writes the limit into the text and therefore
    // bypasses the cache.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Not cached: the statement text depends on threshold
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Example: threshold 10 gives FETCH FIRST 10 ROWS ONLY here. The other branches write TOP
        // 10, ROWNUM <= 10 or FIRST 10, or rely on setMaxRows alone.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?)  FETCH FIRST "+threshold+" ROWS ONLY "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The hint still follows the table name on DBSYSTEM_MSSQL2000, while TOP precedes the
        // column list.
        strStmt = "SELECT TOP "+threshold+" WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (PARENT_WIID = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // The ROWNUM limit is joined to the parent condition, and the locking suffix follows it
          // directly.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = HEXTORAW(?))  AND ROWNUM <= "+threshold+""+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10)
          {
            // DBSYSTEM_INFORMIX9 and DBSYSTEM_INFORMIX10 put FIRST before the columns, as in the
            // QIID threshold overload.
            strStmt = "SELECT FIRST "+threshold+" WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
          }
          else
          {
            if (dbCtx.getDbSystem().isDb2())
            {
              strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?)  FETCH FIRST "+threshold+" ROWS ONLY "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
            }
            else
            {
              strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
            }
          }
        }
      }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // setMaxRows comes before binding, as in the QIID threshold overload, and on the last
      // branch, where the SQL has no limit, it is the only cap. A threshold of 0 removes the cap
      // there.
      pstmt.setMaxRows(threshold);
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(++parameterIndex, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(parentWIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select a WorkItem by parent work item reference, oid and reason.
   *
   * @param parentWIID parent work item identifier
   * @param objectId object id
   * @param reason reason
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByParentWIIDOIDReason(final DatabaseContext dbCtx, final WIID parentWIID, final OID objectId, final int reason, final boolean forUpdate ) throws SQLException
  {
    // This method matches on parent, object id and reason, the same three values
    // deleteDbByParentWIIDOIDreason uses.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 30 and 31 hold the committed-read texts; the uncommitted-read method below uses 32 and
    // 33.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByParentWIIDOIDReasonForUpdate : AC_IndexFetchByParentWIIDOIDReason);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Parameter order is parentWIID 1, objectId 2, reason 3, and deleteDbByParentWIIDOIDreason
        // deletes exactly the rows this query selects.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+"WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On the isDbSystemOracle branch both binary markers are wrapped and the reason stays a
          // plain integer.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      // Only parentWIID is asserted. objectId is bound without a check, so a null there depends on
      // how setStmtBinary handles null.
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(++parameterIndex, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(parentWIID));
      }
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      // A successful query hands the statement over to the returned resource; an exception before
      // this point closes it.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select a WorkItem by parent work item reference, oid and reason, reading uncommitted data where supported.
   *
   * @param parentWIID parent work item identifier
   * @param objectId object id
   * @param reason reason
   * @param forUpdate boolean flag to lock database record
   * @return JdbcResource statement and resultset inside
   * @throws SQLException
   */
  final static JdbcResource openFetchByParentWIIDOIDReason_UR(final DatabaseContext dbCtx, final WIID parentWIID, final OID objectId, final int reason, final boolean forUpdate ) throws SQLException
  {
    // This method has the same filter and binding as openFetchByParentWIIDOIDReason and differs
    // only in the isolation clause written into the text.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // This method has its own slot pair, apart from openFetchByParentWIIDOIDReason, because the
    // cached text here carries the uncommitted-read clause.
    int strStmtIndex = (forUpdate ? AC_IndexFetchByParentWIIDOIDReason_URForUpdate : AC_IndexFetchByParentWIIDOIDReason_UR);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Non-locking reads on system 4 and on the default branch add WITH UR, system 14 uses a
        // READUNCOMMITTED hint, and Oracle and systems 16 and 20 add nothing and read at the
        // session's isolation level.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOC_OBJECT_TYPE, ASSOC_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():" WITH UR")+"";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // DBSYSTEM_MSSQL2000 expresses the uncommitted read as a table hint before WHERE. With
        // forUpdate the update hint replaces it.
        strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T "+(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (READUNCOMMITTED) ")+"WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ";
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          // On the isDbSystemOracle branch this text is the same as the committed-read method's,
          // because no isolation clause is added.
          strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
        }
        else
        {
          if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10)
          {
            strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")+"";
          }
          else
          {
            // With forUpdate the locking suffix replaces WITH UR instead of joining it, so a
            // locking read from this method never runs as an uncommitted read.
            strStmt = "SELECT WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, EXCLUDE, QIID, OBJECT_TYPE, OBJECT_ID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, REASON, CREATION_TIME, KIND, AUTH_INFO, VERSION_ID FROM "+ databaseSchemaPrefix + "WORK_ITEM_T WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "+(forUpdate?dbCtx.getDbSystem().getForUpdateString():" WITH UR")+"";
          }
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // From here on the method is line for line the same as openFetchByParentWIIDOIDReason: three
    // parameters, then ownership passes to the returned resource.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      int parameterIndex = 0;
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(++parameterIndex, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(parentWIID));
      }
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Exists workitem entities with a group name
   *
   * @return boolean true, if the workitem was found; else false
   */
  final static boolean existByGroupNameNotNull(final DatabaseContext dbCtx) throws SQLException
  {
    // None of the exist methods take a ForUpdate flag, so each needs only one cache slot.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 34 holds the group-name existence text, which has no parameters.
    int strStmtIndex = AC_IndexExistWorkItemsByGroupNameNotNull;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // existClause wraps the condition in the system's existence form; the query returns a row
        // only when a match exists.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(GROUP_NAME IS NOT NULL) " ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The DBSYSTEM_MSSQL2000 text adds the row-lock hint here too, even though this is a
        // read-only existence test.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(GROUP_NAME IS NOT NULL) " ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(GROUP_NAME IS NOT NULL) " ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(GROUP_NAME IS NOT NULL) " ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The condition is a constant with no markers, so the cached text runs as it is, without
    // binding.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // setMaxRows(1) lets the driver stop after the first row, which is all the existence test
      // needs.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when at least one row has a non-null GROUP_NAME; an empty table gives
      // false.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Exists workItem entities with a given QIID
   *
   * @return boolean true, if the workItem was found; else false
   */
  final static boolean existByQIID(final DatabaseContext dbCtx, final QIID QIID) throws SQLException
  {
    // This method follows the same pattern as existByGroupNameNotNull, with one binary parameter
    // added.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexExistWorkItemByQIID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The QIID test is passed through existClause like the other conditions, so the wrapping
        // form comes from the database system.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(QIID = ?) " ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(QIID = ?) " ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(QIID = HEXTORAW(?)) " ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(QIID = ?) " ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // A null QIID fails the assertion inside the try, so the finally block still closes the
      // prepared statement.
      Assert.assertion(QIID != null,"QIID != null");
      pstmt.setStmtBinary(1, QIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(QIID));
      }
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when any row carries the QIID, whether or not it has a parent.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Exists any workitem entity
   *
   * @return boolean true, if a workitem was found; else false
   */
  final static boolean existByAll(final DatabaseContext dbCtx) throws SQLException
  {
    // This method has no parameters; its condition only serves to give existClause something to
    // wrap.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 36 holds the all-rows existence text.
    int strStmtIndex = AC_IndexExistWorkItemByAll;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // 1 = 1 is used as an always-true condition so existClause has a predicate to wrap; the
        // result is true when the table has any row.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "1 = 1" ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "1 = 1" ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "1 = 1" ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "1 = 1" ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // One row is enough to decide, so the driver is told to return no more.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true as soon as the table holds any row, and the statement is prepared, run
      // and closed within this call.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }


  /**
   * Exists workItem entities with a given OID and object type.
   *
   * @param objectId OID for workItem record
   * @param objectType workItem record
   * @return boolean OID found for object type
   * @throws SQLException
   */
  final static boolean existByOID(final DatabaseContext dbCtx, final OID objectId, final int objectType) throws SQLException
  {
    // This method is the existence form of openFetchByObjectIdType, with the same two parameters.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 37 holds this text; the form with a reason list below has no slot.
    int strStmtIndex = AC_IndexExistWorkItemByOID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The condition order OBJECT_ID then OBJECT_TYPE matches the binding below: objectId 1,
        // objectType 2.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) " ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) " ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) " ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) " ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int parameterIndex = 0;
      // objectId is bound as the OID object with no null assertion, unlike the QIID and
      // parent-WIID checks.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when some row has this object id and type, regardless of reason or
      // parent.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }


  /**
   * Exists workItem entities with a given OID, object type and one of the given reasons.
   *
   * @param objectId OID for workItem record
   * @param objectType workItem record
   * @param reason reasons for workItem record
   * @return boolean OID found for object type
   * @throws SQLException
   */
  final static boolean existByOIDReasons(final DatabaseContext dbCtx, final OID objectId, final int objectType, final int[] reason) throws SQLException
  {
    // The reason list sets the marker count, so this method builds its text on every call like
    // openFetchByOidReasons.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // This method has no cache slot. For example, a reason array of length 2 binds objectId 1,
    // objectType 2 and reasons at 3 and 4.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
      // The IN list with its markers is placed inside the condition passed to existClause, so it
      // is wrapped together with the other predicates.
      strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) " ); 
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
    {
      strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) " ); 
    }
    else
    {
      if( DbHelper.isDbSystemOracle(dbSystem) )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) " ); 
      }
      else
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN (" + " " + DbAccBase.getParameterMarkers(reason.length) + " ) " ); 
      }
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int parameterIndex = 0;
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, objectType);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectType));
      }
      // Reasons are bound in array order starting at parameter 3; a repeated reason only repeats
      // an IN value.
      for (int i = 0; i < reason.length; i++)
      {
        pstmt.setInt(++parameterIndex, reason[i]);
        if(TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + parameterIndex  + " = " + String.valueOf(reason[i]));
        }
      }
      // The cap is set after all parameters are bound and before the query runs.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when some row has the object id, the type and any one of the listed
      // reasons.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Exists workItem entities by parent wiid.
   *
   * @param parentWIID WIID for workItem record
   * @return boolean true, if the workItem was found; else false
   */
  final static boolean existByParentWIID(final DatabaseContext dbCtx, final WIID parentWIID) throws SQLException
  {
    // This method is the existence form of openFetchByParentWIID.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexExistWorkItemByParentWIID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The single parent marker is wrapped by existClause together with its condition.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) " ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) " ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(PARENT_WIID = HEXTORAW(?)) " ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) " ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // The assertion follows prepare inside the try, so a null parentWIID still leads to the
      // statement being closed.
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(1, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentWIID));
      }
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when the work item has at least one child row.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Exists workItem by association and reason
   *
   * @return boolean true, if the workItem was found; else false
   */
  final static boolean existAssociatedWorkItemByObjectIdReason(final DatabaseContext dbCtx, final OID objectId, final int reason) throws SQLException
  {
    // This method runs the same condition as openFetchAssociatedWorkByObjectIdReason, but only
    // tests for a row.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexExistAssociatedWorkItemByObjectIdReason;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The three conditions are object id, reason and a non-null parent; only the first two
        // take parameters.
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) " ); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) " ); 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) " ); 
        }
        else
        {
          strStmt = "SELECT 'Y' FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE "+DbAccBase.existClause(dbSystem, "(OBJECT_ID = ?) AND (REASON = ?) AND (PARENT_WIID IS NOT NULL) " ); 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int parameterIndex = 0;
      // objectId is parameter 1 and reason parameter 2, matching the order inside the condition.
      pstmt.setStmtBinary(++parameterIndex, objectId);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(objectId));
      }
      pstmt.setInt(++parameterIndex, reason);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parameterIndex + " = " + String.valueOf(reason));
      }
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // The result is true when a child row exists for this object id and reason.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * count workItem entities by qiid.
   *
   * @param QIID QIID for workItem record
   * @return int number of matching entries
   */
  final static int countByQIID(final Tom tom, final QIID QIID) throws SQLException
  {
    // This method takes a Tom, like doDummyUpdate and the delete-by-column methods, and reads its
    // system and prefix from it.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 40 holds the QIID count text, separate from the existence text in slot 35.
    int strStmtIndex = AC_IndexCountWorkItemByQIID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Counts all rows with the QIID, with or without a parent, unlike
        // openFetchParentWorkItemByQIID, which returns only top-level rows.
        strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (QIID = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The count text for DBSYSTEM_MSSQL2000 also carries the row-lock hint.
        strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (QIID = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (QIID = HEXTORAW(?)) "; 
        }
        else
        {
          strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (QIID = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    int iCount = 0;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try
    {
      // Preparing goes through the Tom, which therefore also acts as the context for
      // TomPreparedStatement.
      pstmt = TomPreparedStatement.prepare(tom, strStmt);
      Assert.assertion(QIID != null,"QIID != null");
      pstmt.setStmtBinary(1, QIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(QIID));
      }
      resultSet = pstmt.executeQuery();
      // COUNT(*) always returns one row; the 0 default only applies if that row is missing.
      if (resultSet.next())
      {
        // getInt(1) reads the single count column; no matching row gives COUNT(*) = 0, not an
        // empty result.
        iCount = resultSet.getInt(1);
      }
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    // The default of 0 is also what a missing result row produces, so the two cases return the
    // same value.
    return iCount;
  }


  /**
   * count workItem entities by parentWiid.
   *
   * @param parentWIID parentWiid for workItem record
   * @return int number of matching entries
   */
  final static int countByParentWIID(final Tom tom, final WIID parentWIID) throws SQLException
  {
    // This method follows the same steps as countByQIID, with the parent WIID as the only
    // parameter.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexCountWorkItemByParentWIID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // For example, a work item with three children returns 3, and one with no children returns
        // 0.
        strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (PARENT_WIID = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = HEXTORAW(?)) "; 
        }
        else
        {
          strStmt = "SELECT COUNT(*) FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    int iCount = 0;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(tom, strStmt);
      Assert.assertion(parentWIID != null,"parentWIID != null");
      pstmt.setStmtBinary(1, parentWIID);
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentWIID));
      }
      resultSet = pstmt.executeQuery();
      // The single count row is read once; no other columns exist.
      if (resultSet.next())
      {
        iCount = resultSet.getInt(1);
      }
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return iCount;
  }

  /**
   * Delete workItem entities from database by object Id.
   *
   * @param objectId object id for workItem record
   * @return int number of deleted rows
   * @throws SQLException
   */
  final static int deleteDbByObjectId(final Tom tom, final OID objectId) throws SQLException
  {
    // None of the delete-by-column methods have a locking variant, because a DELETE locks the rows
    // it removes.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 42 holds the delete-by-object-id text.
    int strStmtIndex = AC_IndexDeleteWorkItemByObjectId;
    SQLStatement jdbcSQLStmt = _statements[strStmtIndex];
    if (jdbcSQLStmt != null && jdbcSQLStmt.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = jdbcSQLStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Removes every row for the object id, regardless of type, parent or reason.
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (OBJECT_ID = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (OBJECT_ID = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (OBJECT_ID = HEXTORAW(?)) "; 
        }
        else
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (OBJECT_ID = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt;
    int rows;
    // The statement is prepared from the cached or newly built text on every call.
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, objectId);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));
    }
    rows = pstmt.executeUpdate(true);
    // Uncommitted updates are reported only when rows were actually removed, so an empty delete
    // leaves the tracking state untouched.
    if (rows > 0)
    {
      // The Tom is told about the change here, after execution and before the count is traced.
      tom.notifyUncommittedUpdates();
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    // The return value is the count from executeUpdate; a count of 0 means nothing matched and
    // nothing was reported to the Tom.
    return rows;
  }

  /**
   * Delete workItem entities from database by parent work item reference.
   *
   * @param parentWIID parent work item identifier
   * @return int number of deleted rows
   * @throws SQLException
   */
  final static int deleteDbByParentWIID(final Tom tom, final WIID parentWIID) throws SQLException
  {
    // This method removes children by parent, the delete counterpart of openFetchByParentWIID.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexDeleteWorkItemByParentWIID;
    SQLStatement jdbcSQLStmt = _statements[strStmtIndex];
    if (jdbcSQLStmt != null && jdbcSQLStmt.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = jdbcSQLStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Removes all rows whose PARENT_WIID equals the given id; rows further down, whose parent
        // is one of those children, are not matched by this condition.
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (PARENT_WIID = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = HEXTORAW(?)) "; 
        }
        else
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt;
    int rows;
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // The assertion comes before the bind, so a null parentWIID stops the method before the DELETE
    // runs.
    Assert.assertion(parentWIID != null,"parentWIID != null");
    pstmt.setStmtBinary(1, parentWIID);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentWIID));
    }
    rows = pstmt.executeUpdate(true);
    // The Tom is told about uncommitted updates only when at least one row was removed, following
    // the same rule as the other delete-by-column methods.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Delete WorkItem entities by parent work item reference, oid and reason.
   *
   * @param parentWIID parent work item identifier
   * @param objectId object id
   * @param reason reason
   * @return int number of deleted rows
   * @throws SQLException
   */
  final static int deleteDbByParentWIIDOIDreason(final Tom tom, final WIID parentWIID, final OID objectId, final int reason) throws SQLException
  {
    // This method deletes exactly the rows that openFetchByParentWIIDOIDReason selects for the
    // same three values.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexDeleteWorkItemsByParentWIIDOIDReason;
    SQLStatement jdbcSQLStmt = _statements[strStmtIndex];
    if (jdbcSQLStmt != null && jdbcSQLStmt.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = jdbcSQLStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Three conditions, with no null tests, so every deleted row has a parent equal to
        // parentWIID.
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) "; 
        }
        else
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (PARENT_WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt;
    int rows;
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    Assert.assertion(parentWIID != null,"parentWIID != null");
    // Fixed indexes are used instead of a counter: parentWIID 1, objectId 2, reason 3, matching
    // the WHERE order.
    pstmt.setStmtBinary(1, parentWIID);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentWIID));
    }
    // objectId is not asserted, unlike parentWIID just above.
    pstmt.setStmtBinary(2, objectId);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectId));
    }
    pstmt.setInt(3, reason);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(reason));
    }
    // The count reflects the rows removed for this exact triple.
    rows = pstmt.executeUpdate(true);
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Delete WorkItem entities by associated object type and associated oid.
   *
   * @param associatedObjectType object type for workItem record
   * @param associatedOid OID for workItem record
   * @return int number of deleted rows
   * @throws SQLException
   */
  final static int deleteDbByAssociatedOid(final Tom tom, final int associatedObjectType, final OID associatedOid) throws SQLException
  {
    // This method is the only delete in this class that filters on the associated-object columns.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = AC_IndexDeleteWorkItemByAssociatedOid;
    SQLStatement jdbcSQLStmt = _statements[strStmtIndex];
    if (jdbcSQLStmt != null && jdbcSQLStmt.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = jdbcSQLStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // The binding order here is associatedObjectType 1 then associatedOid 2, the reverse of
        // openFetchByAssociatedOidParentWIIDNull, and without a PARENT_WIID condition child rows
        // are deleted too.
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) "; 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WITH (ROWLOCK) WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) "; 
      }
      else
      {
        if( DbHelper.isDbSystemOracle(dbSystem) )
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) "; 
        }
        else
        {
          strStmt = "DELETE FROM "+ databaseSchemaPrefix + "WORK_ITEM_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) "; 
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt;
    int rows;
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // The type is bound first with a fixed index, following the WHERE clause of every variant.
    pstmt.setInt(1, associatedObjectType);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(associatedObjectType));
    }
    // The assertion comes after the first bind but before execution, so a null associatedOid stops
    // the method before any row is deleted.
    Assert.assertion(associatedOid != null,"associatedOid != null");
    pstmt.setStmtBinary(2, associatedOid);
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(associatedOid));
    }
    // The count covers rows with and without a parent, because the condition does not test
    // PARENT_WIID.
    rows = pstmt.executeUpdate(true);
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }


  /**
   * SQL statement to query primary keys
   */
  public final String getSelectPKStmt(final DatabaseContext dbCtx)
  {
    // With no condition and ordered set, the text selects every key in the table in WIID order;
    // getPrimaryKeys reads its result.
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads all primary keys from the result set
   */
  public final List<WorkItemPrimKey> getPrimaryKeys(final DatabaseContext dbCtx, final ResultSet resultSet) throws SQLException
  {
    // An empty result set gives an empty list, never null.
    List<WorkItemPrimKey> pks = new ArrayList<WorkItemPrimKey>();
    WorkItemPrimKey pk = null;
    // The loop reads every remaining row of the result set, so a caller that has already advanced
    // the cursor loses the rows it skipped.
    while (resultSet.next())
    {
      pk = new WorkItemPrimKey();
      // Column 1 holds the WIID. getBaseId converts it for the database system, and the cast
      // expects a WIID, so any other id type throws ClassCastException.
      pk._idWIID = (com.ibm.bpe.api.WIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    // Keys are added in result order, which is WIID order when the text came from getSelectPKStmt.
    return pks;
  }

  /**
   * Reads the work item with the given primary key, or null if not found
   */
  public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException
  {
    // The record is read without locking and with readUncommitted set, so on Db2 the result may
    // reflect uncommitted data; null means no row has the key.
    WorkItem tomObj = new WorkItem((WorkItemPrimKey)pk, false, true);
    // The WorkItem is passed both as the object to fill and, through tomObj._pk, as the source of
    // the key.
    if (DbAccWorkItem.select(dbCtx, tomObj._pk, tomObj, false, true))
    {
      return tomObj;
    }
    // A missing row returns null rather than an empty WorkItem, so callers test the result for
    // null.
    return null;
  }

  /**
   * This is the ordered variant with a caller-supplied condition;
   * getSelectPKStmtWithConditionOrdered shows how the condition is spliced in.
   */
  public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String condition)
  {
    return this.getSelectPKStmtWithConditionOrdered(dbCtx,condition,true);
  }

  /**
   * Builds a SELECT WIID text over WORK_ITEM_T without caching or running it. For example, prefix
   * S. with condition QIID IS NULL and ordered true gives SELECT WIID FROM S.WORK_ITEM_T WHERE
   * (QIID IS NULL) ORDER BY WIID.
   */
  public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String condition, final boolean ordered)
  {
    // The system code is read only to choose between the two assignments below.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // condition is inserted verbatim into the SQL text; it must be a complete predicate, and null
    // means no WHERE clause.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // With ordered false both order strings are empty, so the text ends right after the table name
    // or the WHERE clause.
    String order = ordered ? " ORDER BY WIID" : "";
    String orderZ = ordered ? " ORDER BY WIID" : "";
    // The schema prefix is concatenated directly in front of the table name, so it must already
    // end with any separator it needs.
    String selectStmt = "SELECT WIID" +
                              " FROM " +
                                dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" +
                              where + order;
    // The system 4 branch builds the same text as the default, so both paths give identical SQL.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT WIID" +
                      " FROM " +
                        dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" +
                      where + orderZ;
    }                                                                  
	  return selectStmt;
  }

  /**
   * Builds a DELETE text over WORK_ITEM_T. With a null condition there is no WHERE clause, so
   * running the text removes every row of the table.
   */
  public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Like the select builder, this method only returns text; running it and handling the count
    // are left to the caller.
    String selectStmt = "DELETE FROM " +
                          dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" +
                         where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " +
                      dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" +
                  		   where;
    }                                                                  
	  // The returned text contains no markers, so any values have to be written into condition
	  // itself.
	  return selectStmt;
  }


  /**
   * Foreign keys
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * System 4 needs its own foreign key map because the referencing column there is ASSOC_OID, not
   * ASSOCIATED_OID.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static
  {
    // Each entry maps a referencing entity name to the column of this table that holds its id,
    // plus a short array passed through unchanged. The two maps hold the same entity names and
    // differ only in the column name.
    foreignKeys.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[] {"ASSOCIATED_OID"}, new short[] {2}));
    foreignKeysDB2zV7.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[] {"ASSOC_OID"}, new short[] {2}));
    // TaskInstance is registered the same way as ProcessInstanceB, so both entities resolve to the
    // associated-object column.
    foreignKeys.put("TaskInstance",new ForeignKeyImpl("TaskInstance", new String[] {"ASSOCIATED_OID"}, new short[] {2}));
    foreignKeysDB2zV7.put("TaskInstance",new ForeignKeyImpl("TaskInstance", new String[] {"ASSOC_OID"}, new short[] {2}));
  }

  /**
   * Get all foreign keys referring to itself.
   * @param dbSystem The database (vendor) to be used.
   * @return Map containing the foreign keys for this table.
   */
  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem)
  {
    // System 4 returns the map with the shortened column names, which match its table layout.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
  	  return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /**
   * Get the foreign key referring to itself within another (referring) table.
   * @param dbCtx The connection to be used.
   * @param foreignEntity Name of the referring entity.
   * @return The foreign key (or null) for the given entity name.
   */
  public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity)
  {
    // The map is chosen from the context's system code. A name not present in it, meaning any name
    // other than ProcessInstanceB or TaskInstance, gives null.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    // Every system other than DBSYSTEM_DB2V7ZOS uses the map with the ASSOCIATED_OID column name.
    return foreignKeys.get(foreignEntity);
  }


  /**
   * Deletes the work item with the given primary key.
   */
  public final int deleteByPrimaryKey(final DatabaseContext dbCtx, final TomObjectPkBase pk)  throws SQLException
  {
    // The cast requires pk to be a WorkItemPrimKey; any other key type throws ClassCastException.
    // The return value is the deleted-row count from delete.
    return DbAccWorkItem.delete(dbCtx, (WorkItemPrimKey)pk);
  }
  /*
   **************************************************************************
   * PRIVATE PART
   **************************************************************************
   */

  /** SQL statements cache */
  private final static SQLStatement [] _statements = new SQLStatement[46];

  // SQL statement cache indexes; each ForUpdate variant has its own slot
  private final static int AC_IndexInsert                                                           =  0    ;
  /**
   * Slot numbers must stay unique and below the array length of 46; two statements sharing a slot
   * would keep overwriting each other's cached text and rebuilding it.
   */
  private final static int AC_IndexDelete                                                           =  1    ;
  /**
   * The update text has a single slot; its lock comes from the UPDATE itself.
   */
  private final static int AC_IndexUpdate                                                           =  2    ;
  /**
   * The dummy update keeps its own slot, separate from the full-row update, because the two texts
   * differ.
   */
  private final static int AC_IndexDummyUpdate                                                      =  3    ;
  /**
   * Each ForUpdate variant has its own slot because the locking clause or hint is baked into the
   * cached text; sharing a slot would hand a locking statement to a non-locking caller or the
   * reverse.
   */
  private final static int AC_IndexVerifyVersionAndLock            = 4,AC_IndexVerifyVersionAndLockForUpdate         = 5    ;
  /**
   * Slots 6 and 7 are used by select for its plain and locking reads of one key.
   */
  private final static int AC_IndexReadWorkItem                    = 6,AC_IndexReadWorkItemForUpdate                 = 7    ;
  private final static int AC_IndexFetchParentWorkItemByObjectReason = 8    ,AC_IndexFetchParentWorkItemByObjectReasonForUpdate                     = 9    ;
  private final static int AC_IndexFetchByObjectReason = 10    ,AC_IndexFetchByObjectReasonForUpdate                     = 11   ;
  private final static int AC_IndexFetchByObjectIdType             = 12,AC_IndexFetchByObjectIdTypeForUpdate         = 13   ;
  private final static int AC_IndexFetchParentWorkItemByObjectId   = 14,AC_IndexFetchParentWorkItemByObjectIdForUpdate        = 15   ;
  private final static int AC_IndexFetchAssociatedWorkItemByObjectId = 16,AC_IndexFetchAssociatedWorkItemByObjectIdForUpdate            = 17   ;
  private final static int AC_IndexFetchAssociatedWorkByObjectIdReason = 18,AC_IndexFetchAssociatedWorkByObjectIdReasonForUpdate                = 19   ;
  private final static int AC_IndexFetchByAssociatedOidParentWIIDNull = 20,AC_IndexFetchByAssociatedOidParentWIIDNullForUpdate       = 21   ;
  /**
   * Slots 22 and 23 belong to the unlimited QIID overload only; the threshold overload never
   * touches them.
   */
  private final static int AC_IndexFetchParentWorkItemByQIID       = 22,AC_IndexFetchParentWorkItemByQIIDForUpdate                   = 23   ;
  private final static int AC_IndexFetchByParentWIID               = 24,AC_IndexFetchByParentWIIDForUpdate                       = 25   ;
  private final static int AC_IndexFetchParentWorkItemByObjectIdKind = 26,AC_IndexFetchParentWorkItemByObjectIdKindForUpdate               = 27   ;
  private final static int AC_IndexFetchByParentWIIDQIID           = 28,AC_IndexFetchByParentWIIDQIIDForUpdate                   = 29   ;
  private final static int AC_IndexFetchByParentWIIDOIDReason              = 30,AC_IndexFetchByParentWIIDOIDReasonForUpdate                 = 31    ;
  /**
   * Slots 32 and 33 hold texts with the isolation clause already written in, which is why they are
   * kept apart from slots 30 and 31.
   */
  private final static int AC_IndexFetchByParentWIIDOIDReason_UR   = 32,AC_IndexFetchByParentWIIDOIDReason_URForUpdate       = 33   ;
  /**
   * Slots 34 to 45 have no ForUpdate partner, because the exist, count and delete texts have no
   * locking variant.
   */
  private final static int AC_IndexExistWorkItemsByGroupNameNotNull
                                                                              = 34                                                    ;
  private final static int AC_IndexExistWorkItemByQIID                                                          = 35                                                    ;
  private final static int AC_IndexExistWorkItemByAll                                                           = 36                                                    ;
  private final static int AC_IndexExistWorkItemByOID                                                           = 37                                                    ;
  private final static int AC_IndexExistWorkItemByParentWIID                                                    = 38                                                    ;
  private final static int AC_IndexExistAssociatedWorkItemByObjectIdReason                                      = 39                                                    ;
  /**
   * The count texts in slots 40 and 41 are separate from the existence texts in slots 35 and 38,
   * even though their conditions are the same.
   */
  private final static int AC_IndexCountWorkItemByQIID                                                          = 40                                                    ;
  private final static int AC_IndexCountWorkItemByParentWIID                                                    = 41                                                    ;
  /**
   * Slots 42 to 45 hold the Tom-based deletes, all of which tell the Tom about changes when rows
   * are removed.
   */
  private final static int AC_IndexDeleteWorkItemByObjectId                                                     = 42                                                    ;
  private final static int AC_IndexDeleteWorkItemByParentWIID                                                   = 43                                                    ;
  private final static int AC_IndexDeleteWorkItemsByParentWIIDOIDReason                                         = 44                                                    ;
  /**
   * 45 is the last slot, so the array of 46 entries fits exactly, and a new cached statement needs
   * both a new index and a larger array.
   */
  private final static int AC_IndexDeleteWorkItemByAssociatedOid                                                = 45                                                    ;
}
