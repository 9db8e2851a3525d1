/*
 * Maps TaskInstLDesc entities to rows of TASK_INST_LDESC_T, keyed by task instance id plus locale,
 * and builds the SQL to insert, update, delete, lock, version-check and read those rows. Each
 * statement method picks a dialect variant from the database type and schema prefix. It caches the
 * text in a fixed slot of the shared _statements array and reuses it while the cached entry still
 * checks out for that type and prefix. Values move between entity and statement through
 * memberToStatement and resultToMember, both tied to one column order: TKIID, LOCALE, containment
 * id, display name, description, version id. Inserts and updates take two steps, first a
 * new…Statement call that prepares and then a setParameters… call that binds. openFetchByTKIID
 * returns an open result that fetch reads row by row. The instance methods serve the generic
 * entity-access interface with key queries, conditional deletes and foreign-key descriptions.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for persistent data managed by TomEntity TaskInstLDesc.
 * @see TaskInstLDesc
 */
class DbAccTaskInstLDesc implements DbEntityAccessInterface<TaskInstLDescPrimKey>
{
  // -----------------------------------------------------------------------------------------------
  //
  // Constants
  //
  // -----------------------------------------------------------------------------------------------
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  // -----------------------------------------------------------------------------------------------
  //
  // Database helper
  //
  // -----------------------------------------------------------------------------------------------

  // -----------------------------------------------------------------------------------------------
  //  @param ResultSet
  //  @param TaskInstLDesc
  //  @return boolean
  // -----------------------------------------------------------------------------------------------
  private static final boolean resultToMember( DbSystem        dbSystem,
                                               ResultSet       rs,
                                               TaskInstLDesc   o )
    throws SQLException
  {
    // Only one row is consumed per call, and select and fetch both read through here. An empty
    // result returns false and leaves o unchanged.
    boolean bFound = rs.next();

    if ( bFound == true )
    {
      // Column positions 1 to 6 follow the SELECT lists in select and openFetchByTKIID, so
      // reordering those columns means changing these indexes too. The raw bytes become an id
      // object through BaseId.newId and are cast to the key's id type.
      byte[] TKIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), rs, 1 );

      o._pk._idTKIID =  ( TKIID )BaseId.newId( TKIIDJdbc );
      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idTKIID ) );

      // LOCALE is the second half of the composite key, so after this line the entity's _pk names
      // the row just read.
      o._pk._strLocale = rs.getString( 2 );
      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._strLocale ) );


      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), rs, 3 );

      // The containment id is stored as binary like the task id and converted the same way, here
      // cast to OID.
      o._idContainmentContextID =  ( OID )BaseId.newId( containmentContextIDJdbc );

      o._strDisplayName = rs.getString( 4 );

      // wasNull refers to the column read last, so it must directly follow getString(4); a SQL
      // NULL leaves the display name null.
      if( rs.wasNull() )
        o._strDisplayName = null;

      o._strDescription = rs.getString( 5 );

      if( rs.wasNull() )
        o._strDescription = null;

      // No wasNull check follows, and JDBC getShort yields 0 for a SQL NULL, so a null VERSION_ID
      // is read as 0.
      o._sVersionId = rs.getShort( 6 );

    }

    return (bFound);
  }

  // -----------------------------------------------------------------------------------------------
  //  @param TaskInstLDesc
  //  @param TomPreparedStatement
  // -----------------------------------------------------------------------------------------------
  private static final void memberToStatement( DbSystem         dbSystem,
                                               TaskInstLDesc  t,
                                               TomPreparedStatement pstmt )
    throws SQLException
  {
    // Positions 1 to 6 match both the INSERT column list and the first six SET assignments of the
    // UPDATE, so this one binder serves both statements. The key id and containment id are
    // dereferenced directly, so both must be non-null or a NullPointerException results.
    pstmt.setStmtBinary( 1     , t._pk._idTKIID.toByteArray() );
    pstmt.setString      ( 2      , t._pk._strLocale );
    pstmt.setStmtBinary( 3     , t._idContainmentContextID.toByteArray() );

    // setNull takes an explicit SQL type, VARCHAR here to match the text column, when the field is
    // absent.
    if( t._strDisplayName == null )
      pstmt.setNull( 4, java.sql.Types.VARCHAR );
    else
      pstmt.setString( 4, t._strDisplayName );

    if( t._strDescription == null )
      pstmt.setNull( 5, java.sql.Types.VARCHAR );
    else
      pstmt.setString( 5, t._strDescription );

    // The version is bound as the entity holds it: setParametersForUpdateStmt raises it before
    // calling here, while an insert writes the current value unchanged.
    pstmt.setShort      ( 6                 , t._sVersionId );
  }

  /**
   * Create a prepared statement for insertion of a TomEntity.
   *
   * @param dbCtx             database context to be used for generating the SQL statement
   * @return the prepared statement ready for method setParametersForInsertStmt
   * @see #setParametersForInsertStmt(DatabaseContext, TaskInstLDesc, TomPreparedStatement)
   */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    String dpfx = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 0;
    // Slot 0 of the shared cache holds the insert text. It is reused only when check accepts the
    // current database type and prefix; otherwise the text is rebuilt and overwrites the slot, so
    // a changed prefix just regenerates the SQL.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Only DBSYSTEM_DB2V7ZOS uses the column name CONTAINMENT_CTX_ID; every other type writes
      // CONTAINMENT_CONTEXT_ID, the same split the foreign-key maps below keep.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "INSERT INTO " + dpfx + "TASK_INST_LDESC_T (" +
                "TKIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                ") VALUES ( " +
                "?, ?, ?, ?, ?, ?)";
      else
        strStmt = "INSERT INTO " + dpfx + "TASK_INST_LDESC_T (" +
                "TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                ") VALUES ( " +
                "?, ?, ?, ?, ?, ?)";
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), dpfx );
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

    // The statement comes back with no parameters bound; setParametersForInsertStmt must fill all
    // six before it is executed.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Set the parameters for an insert statement from the data of a TomEntity.
   *
   * @param dbCtx             database context used for the DB operation
   * @param t                 Entity to be inserted
   * @param pstmt             The prepared statement for insertion of a TomEntity. Must have
   *                          been created by method newInsertStatement
   * @see #newInsertStatement(DatabaseContext)
   */
  static final void setParametersForInsertStmt( DatabaseContext dbCtx,
                                                TaskInstLDesc  t,
                                                TomPreparedStatement pstmt )
      throws SQLException
  {
    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );

    // All six insert placeholders are bound by memberToStatement, so the entity's key and
    // containment id must already be set.
    memberToStatement( dbCtx.getDbSystem(), t, pstmt );
  }

  // -----------------------------------------------------------------------------------------------
  //  @param PrimaryKey
  //  @return int number of deleted rows
  // -----------------------------------------------------------------------------------------------
  static final int delete( DatabaseContext dbCtx, TaskInstLDescPrimKey pk ) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 1 of the cache holds the delete-by-key text.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Type 4 and the fallback give identical text here. Type 14 adds a WITH (ROWLOCK) table
      // hint, and the Oracle variant wraps the key parameter in HEXTORAW so it is compared as RAW.
      if (dbTyp == 4)
        strStmt = "DELETE FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (dbTyp == 14)
        strStmt = "DELETE FROM " + dpfx + "TASK_INST_LDESC_T " + "WITH (ROWLOCK) " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "DELETE FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)";
      else
        strStmt = "DELETE FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbTyp, dpfx );
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );
    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );

    TomPreparedStatement  pstmt  = TomPreparedStatement.prepare( dbCtx, strStmt );

    // Parameter 1 is the task id bytes and 2 the locale, matching the two placeholders of every
    // variant. The returned count is 0 when no row has that key.
    pstmt.setStmtBinary( 1     , pk._idTKIID.toByteArray() );
    pstmt.setString( 2     , pk._strLocale );

    int rows = 0;
    rows = pstmt.executeUpdate(true);


    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) );

    return rows;
  }

  // -----------------------------------------------------------------------------------------------
  //  @return <code>TomPreparedStatement</code> for updating all columns of a row by primary key
  // -----------------------------------------------------------------------------------------------
  static final TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx ) throws SQLException
  {
    Connection con = dbCtx.getConnection();

    Assert.precondition( con != null, "database connection != null" );

    DbSystem dbSystem = dbCtx.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 2 holds the update text.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The SET list rewrites all six columns, including both key columns, and the WHERE takes the
      // key in placeholders 7 and 8. Only type 4 names CONTAINMENT_CTX_ID, type 14 adds WITH
      // (ROWLOCK), and Oracle wraps the WHERE key in HEXTORAW.
      if (dbTyp == 4)
        strStmt = "UPDATE " + dpfx + "TASK_INST_LDESC_T " +
                "SET TKIID = ?, LOCALE = ?, CONTAINMENT_CTX_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (dbTyp == 14)
        strStmt = "UPDATE " + dpfx + "TASK_INST_LDESC_T " + "WITH (ROWLOCK) " +
                "SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "UPDATE " + dpfx + "TASK_INST_LDESC_T " +
                "SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)";
      else
        strStmt = "UPDATE " + dpfx + "TASK_INST_LDESC_T " +
                "SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
    }
    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

    // Returned unbound; setParametersForUpdateStmt fills all eight placeholders.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Set the parameters for an update statement from the data of a TomEntity.
   * The version id of the entity is incremented before the parameters are set.
   *
   * @param dbCtx             database context used for the DB operation
   * @param t                 Entity to be updated
   * @param pstmt             The prepared statement created by method newUpdateStatement
   * @see #newUpdateStatement(DatabaseContext)
   */
  static final void setParametersForUpdateStmt( DatabaseContext dbCtx,
                                                TaskInstLDesc  t,
                                                TomPreparedStatement pstmt )
      throws SQLException
  {
    // The version is raised on the entity itself before binding, so the row receives the new value
    // and the entity keeps it even if execution later fails. As a short it wraps, so 32767 + 1
    // becomes -32768.
    t.setVersionId ((short) (t.getVersionId()+1));
    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );


    memberToStatement( dbCtx.getDbSystem() , t, pstmt );
    // Placeholders 7 and 8 form the WHERE key and come from the same _pk as placeholders 1 and 2,
    // so the key columns are rewritten with their current values. For example, an entity read at
    // version 3 updates its row to version 4.
    pstmt.setStmtBinary( 7, t._pk._idTKIID.toByteArray() );
    pstmt.setString( 8, t._pk._strLocale );
  }

  /**
   * Fetch one result of a result set into a TomEntity.
   * @param jdbcResource      Resource holding the result set opened before by a query
   * @param tomObject         Entity to be retrieved
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource jdbcResource, TaskInstLDesc tomObject)
    throws SQLException
  {
    // Reads the next row of the result set held by jdbcResource, such as the one returned by
    // openFetchByTKIID. It returns false once rows run out, and closing the resource stays with
    // the caller.
    return resultToMember(dbSystem, jdbcResource.getResultSet(), tomObject);
  }

  /**
   * Lock a row by a dummy update and return the number of updated rows. If the row
   * does not exist, we are not able to lock it.
   */
  static final int doDummyUpdate( Tom tom, TaskInstLDescPrimKey pk )
    throws SQLException
  {
    Connection con = tom.getConnection();

    Assert.precondition( con != null, "database connection != null" );
    if( TraceLog.isTracing )
      TraceLog.entry();

    DbSystem dbSystem = tom.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 3 holds the dummy update.
    int strUpdStmtIndex = 3;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbTyp, dpfx)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      // SET VERSION_ID=VERSION_ID changes no value but still makes the row the target of an
      // UPDATE, which gives the lock the method's contract describes. The variants differ as in
      // delete.
      if (dbTyp == 4)
        strUpdStmt = "UPDATE " + dpfx +
                "TASK_INST_LDESC_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (dbTyp == 14)
        strUpdStmt = "UPDATE " + dpfx +
                "TASK_INST_LDESC_T " + "WITH (ROWLOCK) " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strUpdStmt = "UPDATE " + dpfx +
                "TASK_INST_LDESC_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)";
      else
        strUpdStmt = "UPDATE " + dpfx +
                "TASK_INST_LDESC_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)";
      _statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbTyp, dpfx );
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt  );

    // Connection, type and prefix come from a Tom here instead of a DatabaseContext, and the
    // statement is prepared with it.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    pstmt.setStmtBinary( 1, pk._idTKIID.toByteArray() );

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKIID );

    pstmt.setString( 2, pk._strLocale );

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale );

    int updatedRows = 0;
    // A count of 0 means no row has this key, so nothing was locked.
    updatedRows = pstmt.executeUpdate(true);
    if( TraceLog.isTracing )
          TraceLog.exit( new Integer(updatedRows) );

    return updatedRows;
  }

  // -----------------------------------------------------------------------------------------------
  //  Checks whether the row with the given primary key still has the given version,
  //  optionally locking it for update.
  //  @return boolean     true if a matching row exists
  // -----------------------------------------------------------------------------------------------

  static final boolean verifyVersionAndLock(  DatabaseContext dbCtx,
                                              TaskInstLDescPrimKey pk,
                                              short sCurrentVersion,
                                              boolean bLock )
  throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // bLock picks slot 4 or 5, so the plain and locking variants stay cached side by side; bLock
    // true gives index 4 + 1 = 5.
    int strStmtIndex = 4 + (bLock ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // When locking, types other than 14 append getForUpdateString after the WHERE clause. Type
      // 14 instead places getForUpdateHint after the table name, in place of WITH (ROWLOCK). The
      // version becomes the third placeholder.
      if (dbTyp == 4)
        strStmt = "SELECT 'Y' FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      else if (dbTyp == 14)
        strStmt = "SELECT 'Y' FROM " + dpfx + "TASK_INST_LDESC_T " +
                (bLock ? dbCtx.getDbSystem().getForUpdateHint() : " " + "WITH (ROWLOCK) ") +
                " WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "SELECT 'Y' FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      else
        strStmt = "SELECT 'Y' FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

    TomPreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary( 1, pk._idTKIID.toByteArray() );

      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKIID );

      pstmt.setString( 2, pk._strLocale );

      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale );

      pstmt.setShort( 3, sCurrentVersion );

      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + sCurrentVersion );

      // only the existence of one matching row is of interest
      pstmt.setMaxRows( 1 );

      rs = pstmt.executeQuery();

      // A row is found only if the key matches and VERSION_ID still equals sCurrentVersion, so
      // false means the row is gone or its version changed. The finally closes statement and
      // result set on both return and exception.
      return( rs.next() );
    }
    finally
    {
      JdbcResource.close(pstmt, rs);
    }
  }

  static final boolean select( DatabaseContext dbCtx,
                               TaskInstLDescPrimKey pk,
                               TaskInstLDesc t,
                               boolean bLock )
  throws SQLException
  {
    // Delegates with dirtyRead false, so this overload never reads uncommitted data.
    return select( dbCtx, pk, t, bLock, false);
  }

  static final boolean select( DatabaseContext dbCtx,
                               TaskInstLDescPrimKey pk,
                               TaskInstLDesc t,
                               boolean bLock,
                               boolean dirtyRead )
  throws SQLException
  {
    boolean     bResultFound;

    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 6 and 7 hold the unlocked and locking variants of the single-row read.
    int strStmtIndex = 6 + (bLock ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The SELECT column order must stay exactly as resultToMember reads it, since values are
      // taken by position.
      if (dbTyp == 4)
        strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                "FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      else if (dbTyp == 14)
        strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                "FROM " + dpfx + "TASK_INST_LDESC_T " +
                (bLock ? dbCtx.getDbSystem().getForUpdateHint() : " " + "WITH (ROWLOCK) ") +
                " WHERE (TKIID = ?) AND (LOCALE = ?)";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                "FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      else
        strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                "FROM " + dpfx + "TASK_INST_LDESC_T " +
                "WHERE (TKIID = ?) AND (LOCALE = ?)" +
                (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
    }

    // WITH UR, the DB2 uncommitted-read clause, is appended after caching, so the cached slot
    // keeps the base text and the suffix is added per call. It applies only to unlocked reads with
    // dirtyRead set on a DB2 system; otherwise the flag has no effect.
    if((!bLock && dirtyRead) && dbSystem.isDb2())
      strStmt += " WITH UR";

    TomPreparedStatement pstmt = null;

    ResultSet rs = null;

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

    try{
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary( 1     , pk._idTKIID.toByteArray() );

      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKIID );

      pstmt.setString( 2, pk._strLocale );

      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale );

      rs = pstmt.executeQuery();

      // resultToMember copies the matching row into t. When none matches, t keeps its previous
      // fields and false is returned.
      bResultFound = resultToMember( dbCtx.getDbSystem(), rs, t );
    }finally{
        JdbcResource.close( pstmt, rs );
    }

    return( bResultFound );
  }

  // -----------------------------------------------------------------------------------------------
  //  @return <code>JdbcResource</code> holding the open result set of all rows with the given TKIID
  // -----------------------------------------------------------------------------------------------
  static final JdbcResource openFetchByTKIID(DatabaseContext dbCtx, TKIID TKIID, boolean bLock)
  throws SQLException
  {
      Connection con = dbCtx.getConnection();
      Assert.precondition( con != null, "database connection != null" );
      DbSystem dbSystem = dbCtx.getDbSystem();
      short dbTyp = dbSystem.getDbSystem();
      String dpfx = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      // Slots 8 and 9 hold this query, which filters on the task id alone, so it can return one
      // row per locale of that task instance.
      int strStmtIndex = 8 + (bLock ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
        strStmt = strStmtSql.getStatement();
      } else {
        if (dbTyp == 4)
          strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                  "FROM " + dpfx + "TASK_INST_LDESC_T " +
                  "WHERE (TKIID = ?) " +
                  (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
        else if (dbTyp == 14)
          strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                  "FROM " + dpfx + "TASK_INST_LDESC_T " +
                  (bLock ? dbCtx.getDbSystem().getForUpdateHint() : " " + "WITH (ROWLOCK) ") +
                  "WHERE (TKIID = ?) ";
        else if (DbHelper.isDbSystemOracle(dbTyp))
          strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                  "FROM " + dpfx + "TASK_INST_LDESC_T " +
                  "WHERE (TKIID = HEXTORAW(?)) " +
                  (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
        else
          strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID " +
                  "FROM " + dpfx + "TASK_INST_LDESC_T " +
                  "WHERE (TKIID = ?) " +
                  (bLock ? dbCtx.getDbSystem().getForUpdateString() : "");
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
      }
      if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

      // Prepared outside the try, so a failing prepare leaves nothing open to close here.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet rs        = null;

      try
      {
        // This setStmtBinary overload takes the TKIID object itself rather than its byte array.
        pstmt.setStmtBinary( 1     , TKIID );

        if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + TKIID );

        rs = pstmt.executeQuery();
      }
      finally
      {
        // rs stays null only if binding or executeQuery threw, so the statement is closed here on
        // failure. On success both statement and result set pass to the returned JdbcResource,
        // which the caller must close.
        if( rs == null )
          pstmt.close();
      }

      // The caller calls fetch on this resource until it returns false, then closes it.
      return new JdbcResource( pstmt, rs );
  }

  // -----------------------------------------------------------------------------------------------
  //  Delete all LDESCs of the given containment context from TASK_INST_LDESC_T <p>
  //  @param  Tom        tom
  //  @param  OID        containmentContextID
  //  @return int         number of deleted rows
  // -----------------------------------------------------------------------------------------------
  static final int deleteDbByContainmentContextID( Tom tom, OID containmentContextID )throws SQLException
  {
    Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = tom.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 10 holds the delete-by-containment text.
    int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Matches on the containment column instead of the key, so one call can remove rows of many
      // task instances. Only type 4 names the column CONTAINMENT_CTX_ID, and Oracle wraps the
      // parameter in HEXTORAW.
      if (dbTyp == 4)
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
      else if (dbTyp == 14)
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " + "WITH (ROWLOCK) " +
                "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " +
                "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      else
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " +
                "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

    // The OID is bound as an object through the setStmtBinary overload, as with the TKIID in
    // openFetchByTKIID.
    pstmt.setStmtBinary( 1, containmentContextID );

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID );

    int rows = pstmt.executeUpdate(true);

    // The Tom is notified of uncommitted updates only when at least one row was removed; a count
    // of 0 leaves it untouched.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) );

    return rows;
  }

 static final int deleteDbByTKIID( Tom tom, TKIID TKIID )throws SQLException
  {
    Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    DbSystem dbSystem = tom.getDbSystem();
    short dbTyp = dbSystem.getDbSystem();
    String dpfx = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 11 holds the text that removes every locale row of one task instance.
    int strStmtIndex = 11;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbTyp, dpfx)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbTyp == 4)
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  WHERE (TKIID = ?) ";
      else if (dbTyp == 14)
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " + "WITH (ROWLOCK) " +
                "WHERE (TKIID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbTyp))
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " +
                "WHERE (TKIID = HEXTORAW(?)) ";
      else
        strStmt = "DELETE FROM " + dpfx +
                "TASK_INST_LDESC_T  " +
                "WHERE (TKIID = ?) ";
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbTyp, dpfx);
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt  );

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

    pstmt.setStmtBinary( 1, TKIID );

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + TKIID );

    int rows = pstmt.executeUpdate(true);

    // Same notification rule as deleteDbByContainmentContextID: only a nonzero count reports
    // uncommitted updates.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) );

    return rows;
  }

 public final String getSelectPKStmt(DatabaseContext dbCtx) {
   // Passing a null condition yields a statement with no WHERE, ordered by TKIID and LOCALE.
   return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
 }

  /**
   * Get the primary keys from the result of a SQL query.
   */
 public final List<TaskInstLDescPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
     throws SQLException {
   // Column 1 must be TKIID and column 2 LOCALE, as in the statements from
   // getSelectPKStmtWithConditionOrdered. Each row yields a fresh key object, and an empty result
   // gives an empty list.
   List<TaskInstLDescPrimKey> pks = new ArrayList<TaskInstLDescPrimKey>();
   TaskInstLDescPrimKey pk = null;
    while (resultSet.next()) {
      pk = new TaskInstLDescPrimKey();
      // DbAccBase.getBaseId reads the binary id column according to the database type, and the
      // result is cast to TKIID.
      pk._idTKIID = ( TKIID )DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strLocale = resultSet.getString(2);
      pks.add(pk);
    }
    return pks;
  }

 public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
   // Reads without a lock and with dirtyRead true, so on DB2 the query runs WITH UR; null is
   // returned when no row has the key.
   TaskInstLDesc tomObj = new TaskInstLDesc((TaskInstLDescPrimKey)pk, false, true);
   if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
     return tomObj;
   }
   return null;
 }

 public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
   return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
 }

 public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbTyp = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim inside parentheses. With prefix "S." and condition
    // "LOCALE = 'en'", the result is SELECT TKIID, LOCALE FROM S.TASK_INST_LDESC_T WHERE (LOCALE =
    // 'en') ORDER BY TKIID, LOCALE.
    String where = condition != null ? " WHERE (" + condition + ")"  : "";
    String order = ordered ? " ORDER BY TKIID, LOCALE"  : "";
    // orderZ holds the same clause as order, so the type-4 branch below builds the same text as
    // the default.
    String orderZ = ordered ? " ORDER BY TKIID, LOCALE"  : "";
    String selectStmt = "SELECT TKIID, LOCALE "
                        + "FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_LDESC_T"
                        + where + order;
    if (dbTyp == 4) {
      selectStmt = "SELECT TKIID, LOCALE "
        + "FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_LDESC_T"
        + where + orderZ;
    }

    return selectStmt;
  }

 public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbTyp = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")"  : "";
    // Uses the same condition convention; a null condition yields a DELETE with no WHERE, which
    // removes every row of the table.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_LDESC_T"
                        + where;
    if (dbTyp == 4) {
      // This type-4 branch builds the same text as the default above.
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_LDESC_T"
      + where;
    }

    return selectStmt;
  }

 // -----------------------------------------------------------------------------------------------
 //
 // the following constants and methods are used for database abstraction in
 // conjunction with TomEntity functionality.
 //
 // -----------------------------------------------------------------------------------------------
 private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
 /**
  * The two maps differ only in the containment column name, CONTAINMENT_CTX_ID here, matching the
  * SQL this class builds for that database type.
  */
 private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

 static {
   // Each map holds two entries keyed by foreign entity name: the TaskInstance link uses TKIID,
   // and the ProcessInstanceB link uses the containment column.
   foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
       new String[] { "TKIID" }, new short[] { 2 }));
   foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
       new String[] { "TKIID" }, new short[] { 2 }));

   foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
       new String[] { "CONTAINMENT_CONTEXT_ID" },
       new short[] { 2 }));
   foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
       new String[] { "CONTAINMENT_CTX_ID" },
       new short[] { 2 }));
 }

 // -----------------------------------------------------------------------------------------------
 //  @return [fkList]
 // -----------------------------------------------------------------------------------------------
 public final Map<String, ForeignKey> getForeignKeys(short dbTyp) {
   // This method tests the literal type 4, while getForeignKey compares against DBSYSTEM_DB2V7ZOS.
   if (dbTyp == 4)
     return foreignKeysDB2zV7;

   return foreignKeys;
 }

 // -----------------------------------------------------------------------------------------------
 //  @param strForeignEntity
 //  @return fk
 // -----------------------------------------------------------------------------------------------
 public final ForeignKey getForeignKey(DatabaseContext dbCtx, String strForeignEntity) {
   // HashMap.get returns null for any entity name other than TaskInstance or ProcessInstanceB.
   if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
     return foreignKeysDB2zV7.get(strForeignEntity);

   return foreignKeys.get(strForeignEntity);
 }

 // -----------------------------------------------------------------------------------------------
 //  @param primkey
 //  @return int number of deleted rows
 public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase primkey)
     throws SQLException
 {
   // The cast means a key of any other type throws ClassCastException before any SQL runs.
   return delete(dbCtx, (TaskInstLDescPrimKey)primkey);
 }

 /**
  * Twelve slots, one per statement shape: 0 insert, 1 delete, 2 update, 3 dummy update, 4 and 5
  * version check, 6 and 7 select, 8 and 9 fetch by task id, 10 delete by containment, 11 delete by
  * task id. The array is static, so all callers share it, and any entry that check rejects is
  * overwritten.
  */
 private static final SQLStatement[] _statements = new SQLStatement[12];
}
