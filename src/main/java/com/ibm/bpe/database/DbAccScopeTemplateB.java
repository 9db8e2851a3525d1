/*
 * Maps rows of the SCOPE_TEMPLATE_B_T table to ScopeTemplateB objects and back through JDBC
 * prepared statements. Each statement method builds SQL text for the current database system and
 * schema prefix, caches it in its own slot of the shared _statements array (insert 0, delete by
 * key 1, select by key 2, fetch by PTID 3, fetch by parent STID 4, delete by PTID 5), and reuses
 * it while system and prefix still match. Rows are read through resultToMember and written through
 * memberToStatement. Both walk the same fourteen columns in the order of the SQL column lists, so
 * a column change must be made in all of them together. The openFetch methods return an open
 * JdbcResource that the caller drains with fetch, while the instance methods serve the generic
 * entity interface with key queries, deletes and foreign key lookups.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains methods to query/write Java instances from/to database for the
 * SCOPE_TEMPLATE_B_T table.
 * 
 * @see ScopeTemplateB
 */

class DbAccScopeTemplateB implements DbEntityAccessInterface<ScopeTemplateBPrimKey>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";  
    
  // =======================================================================
  // ======== Generic =====================================================
  // =======================================================================

  private static final boolean resultToMember(
    DbSystem dbSystem,
    ResultSet resultSet,
    ScopeTemplateB scopeTemplate) throws SQLException
  {
    // Reads the current row of resultSet into scopeTemplate and returns whether there was a row;
    // on false the object is left untouched. The counter is pre-incremented before each read, so
    // columns are taken as 1 STID, 2 PARENT_STID, 3 PTID and so on up to 14
    // HAS_COMPENSATION_HANDLER, matching the SELECT lists in this class. Adding a column to the
    // SQL without the same read here shifts every later field by one.
    int position = 0;

    // -- fetch row
    boolean bFound = resultSet.next();

    // Only one row is consumed per call: the key lookup selects by STID and expects at most one
    // row, while fetch calls this once per row of an open cursor.
    if (bFound)
    {
      // Raw bytes of the binary id columns; each is turned into a typed id by BaseId.newId and
      // cast to the id type of its column.
      byte[] STIDJdbc;
      byte[] parentSTIDJdbc;
      byte[] PTIDJdbc;
      byte[] compHandlerATIDJdbc;
      byte[] implementsEHTIDJdbc;
      byte[] forEachATIDJdbc;

      // -- set primary key
      STIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                             resultSet,
                                             ++position );
      // The key is converted without a null check, so the STID column must hold a value.
      scopeTemplate._pk._idSTID = (STID) BaseId.newId( STIDJdbc );
      // Traces the loaded key so a row read can be matched to its statement in the debug log.
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(scopeTemplate._pk._idSTID));

      // -- set parent STID
      parentSTIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                                   resultSet,
                                                   ++position );
      // A nullable id counts as absent when the helper returns null or the driver reports SQL
      // NULL; wasNull must be asked right after this column's read, before the next column is
      // touched.
      if ( parentSTIDJdbc == null || resultSet.wasNull() )
        scopeTemplate._idParentSTID = null;
      else
        scopeTemplate._idParentSTID = (STID) BaseId.newId( parentSTIDJdbc );

      // -- set PTID
      PTIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                             resultSet,
                                             ++position );
      // Like STID, PTID is converted without a null check, so this column is expected to be
      // filled.
      scopeTemplate._idPTID = (PTID) BaseId.newId( PTIDJdbc );

      // -- set compensation handler activity ATID
      compHandlerATIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                                        resultSet,
                                                        ++position );
      // Same null rule as the parent STID: with no stored compensation handler activity the field
      // stays null.
      if ( compHandlerATIDJdbc == null || resultSet.wasNull() )
        scopeTemplate._idCompHandlerATID = null;
      else
        scopeTemplate._idCompHandlerATID = (ATID) BaseId.newId( compHandlerATIDJdbc );

      // -- set implementing event handler template EHTID
      implementsEHTIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                                        resultSet,
                                                        ++position );
      if ( implementsEHTIDJdbc == null || resultSet.wasNull() )
        scopeTemplate._idImplementsEHTID = null;
      else
        scopeTemplate._idImplementsEHTID = (EHTID) BaseId.newId( implementsEHTIDJdbc );

      // -- set ForEach activity ATID
      forEachATIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
                                                    resultSet,
                                                    ++position );
      if ( forEachATIDJdbc == null || resultSet.wasNull() )
        scopeTemplate._idForEachATID = null;
      else
        scopeTemplate._idForEachATID = (ATID) BaseId.newId( forEachATIDJdbc );

      // -- set display ID
      scopeTemplate._iDisplayId = resultSet.getInt( ++position );

      // -- set display ID extension
      scopeTemplate._strDisplayIdExt = resultSet.getString( ++position );
      // The display id extension is nullable, so SQL NULL is kept as a Java null rather than any
      // other string.
      if (resultSet.wasNull())
      {
        scopeTemplate._strDisplayIdExt = null;
      }

      // -- set is isolated boolean 
      scopeTemplate._bIsolated = resultSet.getBoolean( ++position );

      // -- is compensable
      scopeTemplate._bIsCompensable = resultSet.getBoolean( ++position );

      // -- set business relevance
      scopeTemplate._bBusinessRelevance = resultSet.getBoolean( ++position );

      // -- set task template id
      byte[] aTKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                     resultSet,
                                                     ++position);
      // The task template id is optional like the other secondary ids. The boolean reads around it
      // return false when a flag column is SQL NULL, as JDBC getBoolean does.
      if (aTKTIDJdbc == null || resultSet.wasNull())
        scopeTemplate._idATKTID = null;
      else
        scopeTemplate._idATKTID = (TKTID) BaseId.newId(aTKTIDJdbc);

      // -- set flag for isImplicit
      scopeTemplate._bIsImplicit = resultSet.getBoolean( ++position );
 
      // -- set flag for hasCompensation handler
      scopeTemplate._bHasCompensationHandler = resultSet.getBoolean( ++position );
    }

    // True means scopeTemplate now holds the row; select and fetch pass this value on unchanged.
    return bFound;
  }

  /**
   * Binds scopeTemplate into the fourteen placeholders of the insert statement, in the order of
   * its column list, from STID first to HAS_COMPENSATION_HANDLER last. _pk._idSTID and _idPTID are
   * dereferenced directly, so both must be set or toByteArray throws a NullPointerException. The
   * other ids and the display id extension may be null and are bound as typed SQL NULLs.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              ScopeTemplateB scopeTemplate,
                                              TomPreparedStatement pstmt) throws SQLException
  {
    // Each column's if and else branch advances this counter exactly once, so both paths end on
    // the same parameter index. Example: with a null parent STID, setNull uses index 2 and the
    // PTID still lands on index 3.
    int position = 0;

    // -- set primary key
    pstmt.setStmtBinary(++position, scopeTemplate._pk._idSTID.toByteArray());

    // -- set parent STID
    if (scopeTemplate._idParentSTID == null)
      pstmt.setNull(++position,
                    DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(++position,
                          scopeTemplate._idParentSTID.toByteArray());

    // -- set PTID
    pstmt.setStmtBinary(++position, scopeTemplate._idPTID.toByteArray());

    // -- set compensation handler activity ATID
    if (scopeTemplate._idCompHandlerATID == null)
      pstmt.setNull(++position,
                    DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(++position,
                          scopeTemplate._idCompHandlerATID.toByteArray());
      
    // -- set implementing event handler EHTID
    if (scopeTemplate._idImplementsEHTID == null)
      pstmt.setNull(++position,
                    DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(++position,
                          scopeTemplate._idImplementsEHTID.toByteArray());

    // -- set ATID of corresponding ForEach activity
    if (scopeTemplate._idForEachATID == null)
      pstmt.setNull(++position,
                    DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(++position,
                          scopeTemplate._idForEachATID.toByteArray());

    // -- set display ID
    pstmt.setInt(++position, scopeTemplate._iDisplayId);
      
    // -- set display ID extension
    if (scopeTemplate._strDisplayIdExt == null) 
      pstmt.setNull(++position, Types.VARCHAR);
    else
      pstmt.setString(++position, scopeTemplate._strDisplayIdExt);

    // -- set is isolated boolean 
    pstmt.setBoolean(++position, scopeTemplate._bIsolated );

    // -- is compensable
    pstmt.setBoolean(++position, scopeTemplate._bIsCompensable );

    // -- set business relevance
    pstmt.setBoolean(++position, scopeTemplate._bBusinessRelevance );

    // -- set task template id
    if (scopeTemplate._idATKTID == null)
      pstmt.setNull(++position,
                    DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(++position,
                          scopeTemplate._idATKTID.toByteArray());
    // -- set flag for isImplicit
    pstmt.setBoolean(++position, scopeTemplate._bIsImplicit );
    
    // -- set flag for hasCompensationHandler
    pstmt.setBoolean(++position, scopeTemplate._bHasCompensationHandler );
    }

  // =======================================================================
  // ======== Statements for SCopeTemplateB table ===========================
  // =======================================================================

  ////==================================================
  // ---------- insert ----------
  //==================================================

  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // Returns a prepared insert statement with no parameters bound; binding is done by
    // setParametersForInsertStmt and execution by the caller.
    Connection con = dbCtx.getConnection();

    // The connection is not used here; the check stops preparation early when the context has
    // none.
    Assert.precondition(con != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    // The prefix is placed right before the table name, so a non-empty prefix must carry its own
    // separator: a prefix of "S." gives S.SCOPE_TEMPLATE_B_T.
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // -- prepare insert statement
    String strStmt = null;
    // Slot 0 of _statements holds the insert text.
    int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when check confirms it was built for the same database system
    // and schema prefix; otherwise it is rebuilt, so changing either value never runs SQL built
    // for the other.
    if ( strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      // Both branches build the same text; its fourteen placeholders must stay equal in number and
      // order to the bindings in memberToStatement.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T ("+
          "STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER ) VALUES ( "+
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T ("+
          "STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER ) VALUES ( "+
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      // Storing the new text in the slot lets the next call with the same system and prefix take
      // the cached path.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Only the SQL text is cached; a statement is prepared on every call.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds all insert parameters of pstmt from scopeTemplate. pstmt is expected to come from
   * newInsertStatement, whose column order memberToStatement follows. Execution is left to the
   * caller.
   */
  final static void setParametersForInsertStmt( DatabaseContext dbCtx,
                                                ScopeTemplateB scopeTemplate, 
                                                TomPreparedStatement pstmt) throws SQLException
  {
      // traceString is built only while tracing is on, so the string costs nothing otherwise.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, scopeTemplate.traceString());        
      
      memberToStatement( dbCtx.getDbSystem(),
                         scopeTemplate,
                         pstmt);
  }

  ////==================================================
  // ---------- delete ----------
  //==================================================

  final static int delete( DatabaseContext dbCtx,
                           ScopeTemplateBPrimKey pk ) throws SQLException
  {
    // Deletes the row whose STID matches pk and returns the update count. The dialect choice
    // mirrors select: the MSSQL2000 form adds a row lock hint, and systems that DbHelper counts as
    // Oracle compare STID against HEXTORAW of the bound value.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    // The short system code serves both as the dialect selector and as part of the cache check.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // -- prepare delete statement
    String strStmt = null;
    // Slot 1 of _statements holds the delete-by-key text.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      // Exact system codes are tested first, then any system DbHelper counts as Oracle, then the
      // default form.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // WITH (ROWLOCK) is a table hint that requests row-level locks for the delete.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (STID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // HEXTORAW converts the bound parameter to a raw value before it is compared with STID.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // -- set IN parameters
    int index = 0;
    // The key bytes are the only parameter; pk._idSTID must be non-null.
    pstmt.setStmtBinary(++index, pk._idSTID.toByteArray() );

    // -- execute statement
    int rows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    // -- number of deleted rows (1 or 0)
    return rows;
  }

  ////==================================================
  // ---------- select ----------
  //==================================================

  final static boolean fetch(
    DbSystem dbSystem,
    JdbcResource resource,
    ScopeTemplateB scopeTemplate) throws SQLException
  {
    // Reads the next row of a resource opened by openFetchByPTID or openFetchByParentSTID into
    // scopeTemplate; callers repeat this until it returns false. The resource stays open, and
    // closing it is left to the caller.
    boolean bFound = resultToMember( dbSystem,
                                     resource.getResultSet(),
                                     scopeTemplate );

    return bFound;
  }

  /**
   * Reads the committed row for pk, exactly as the four-argument form does with readUncommitted
   * false.
   */
  final static boolean select( DatabaseContext dbCtx,
                               ScopeTemplateBPrimKey pk,
                               ScopeTemplateB scopeTemplate ) throws SQLException
  {
    return select(dbCtx, pk, scopeTemplate, false);
  }
 
  /**
   * Loads the row with pk's STID into scopeTemplate and returns whether it exists. The finally
   * block closes statement and result set on every path, including when binding or execution
   * throws.
   */
  final static boolean select( DatabaseContext dbCtx,
                               ScopeTemplateBPrimKey pk,
                               ScopeTemplateB scopeTemplate, 
                               boolean readUncommitted) throws SQLException
  {
    // -- check database connection (Connection != null)
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // -- prepare select statement
    String strStmt = null;
    // Slot 2 of _statements holds the select-by-key text, stored without any isolation suffix.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      // The four variants differ only in the table hint and the key comparison; the default and
      // DB2V7ZOS forms compare STID with the parameter directly.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " + 
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " + 
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (STID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " + 
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = HEXTORAW(?))";
      }
      else
      {
        strStmt =
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " + 
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T WHERE (STID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // WITH UR is appended after caching and only to the local copy, so the cached text stays valid
    // for committed reads. On systems where isDb2 is false the flag has no effect. Example:
    // readUncommitted true on such a system yields "... WHERE (STID = ?) WITH UR".
    if (readUncommitted)
    {
      if (dbCtx.getDbSystem().isDb2())
        strStmt = strStmt+" WITH UR";
    }

    // Declared outside the try so the finally block can close whatever was opened; anything not
    // reached is passed to JdbcResource.close as null.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound = false;

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // -- set IN parameters
      int index = 0;
      // pk._idSTID must be non-null; its byte form is the single parameter.
      pstmt.setStmtBinary(++index, pk._idSTID.toByteArray() );
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+index+" = " + String.valueOf(pk._idSTID));

      // -- execute query
      resultSet = pstmt.executeQuery();

      // -- fetch next (the only) row
      bResultFound = resultToMember( dbCtx.getDbSystem(),
                                     resultSet,
                                     scopeTemplate );
    }
    finally
    {
      // -- close query and statement
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Opens a cursor over every scope template row with the given PTID and returns it still open as
   * a JdbcResource, whose rows are read one at a time with fetch. If binding or execution fails,
   * the statement is closed before the exception leaves.
   */
  final static JdbcResource openFetchByPTID( DatabaseContext dbCtx,
                                             PTID PTID) throws SQLException
  {
    // -- check database connection (Connection != null)
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // -- prepare select statement
    String strStmt = null;
    // Slot 3 of _statements holds the fetch-by-PTID text.
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " + " WITH (ROWLOCK) "+
          "WHERE (PTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {

      // -- set IN parameters
      int index = 0;
      // The PTID object is bound directly through the setStmtBinary form that takes an id rather
      // than a byte array.
      pstmt.setStmtBinary(++index, PTID );
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+index+" = " + String.valueOf(PTID));

      // -- execute query
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // resultSet is still null only if binding or executeQuery threw. In that case the statement
      // is closed here, because no JdbcResource will carry it back; on success both are handed
      // over open.
      if (resultSet == null)
        pstmt.close();
    }
    // The caller owns the returned resource and must close it after the last fetch.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Same pattern as openFetchByPTID, but it selects the child scopes whose PARENT_STID equals
   * parentSTID.
   */
  final static JdbcResource openFetchByParentSTID( DatabaseContext dbCtx,
                                           STID parentSTID) throws SQLException
  {
    // -- check database connection (Connection != null)
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // -- prepare select statement
    String strStmt = null;
    // Slot 4 of _statements holds the fetch-by-parent text.
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PARENT_STID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " + " WITH (ROWLOCK) "+
          "WHERE (PARENT_STID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PARENT_STID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = 
          "SELECT STID, PARENT_STID, PTID, COMP_HANDLER_ATID, IMPLEMENTS_EHTID, FOR_EACH_ATID, DISPLAY_ID, "+
          "DISPLAY_ID_EXT, ISOLATED, IS_COMPENSABLE, BUSINESS_RELEVANCE, A_TKTID, IS_IMPLICIT, HAS_COMPENSATION_HANDLER FROM " +
          databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T " +
          "WHERE (PARENT_STID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {

      // The check runs inside the try, so if it throws, the finally block still closes the already
      // prepared statement. A null parent could never match anyway, since a comparison with SQL
      // NULL is never true.
      Assert.assertion(parentSTID != null, "parentSTID != null");
      
      // -- set IN parameters
      int index = 0;
      pstmt.setStmtBinary(++index, parentSTID );
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+index+" = " + String.valueOf(parentSTID));

      // -- execute query
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // As in openFetchByPTID, the statement is closed here only when no result set was produced.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  ////==================================================
  // ---------- delete special method ----------
  //==================================================

  final static int deleteDbByPTID( Tom tom,
                                     PTID PTID) throws SQLException
{
  // -- check database connection (Connection != null)
  Assert.precondition(tom.getConnection() != null, "database connection != null");

  // Deletes every scope template row of a process template and returns the count, which may be
  // zero or many. It takes a Tom instead of a DatabaseContext and, unlike delete, notifies it of
  // uncommitted updates when rows were removed.
  short dbSystem = tom.getDbSystem().getDbSystem();
  String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
  // -- delete rows
  String strStmt = null;
  // Slot 5, the last of the six in _statements, holds the delete-by-PTID text.
  int strStmtIndex = 5;
  SQLStatement strStmtSql = _statements[strStmtIndex];
  if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    strStmt = strStmtSql.getStatement();
  else
  {
    // Same dialect choice as the other statements, filtering on PTID instead of the key.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      strStmt = 
        "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T  " +
        "WHERE (PTID = ?) ";
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
      strStmt = 
        "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T  " + " WITH (ROWLOCK) "+
        "WHERE (PTID = ?) ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      strStmt = 
        "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T  " +
        "WHERE (PTID = HEXTORAW(?)) ";
      }
    else
    {
      strStmt = 
        "DELETE FROM " + databaseSchemaPrefix + "SCOPE_TEMPLATE_B_T  " +
        "WHERE (PTID = ?) ";
      }
    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

  TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

  // -- set IN parameters
  int index = 0;
  // PTID is bound as an id object, as in openFetchByPTID.
  pstmt.setStmtBinary(++index, PTID );
  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+index+" = " + String.valueOf(PTID));

  // -- execute statement
  int rows = pstmt.executeUpdate(true);
  // With zero rows deleted nothing changed, so no notification is sent.
  if ( rows > 0 )
  tom.notifyUncommittedUpdates();

  // -- number of deleted rows (0 or more)
  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

  return rows;
}

  ////==================================================
  // ---------- primary key statements ----------
  //==================================================

  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // The full key query: ordered by STID and with no WHERE clause.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Turns each row of a key query such as getSelectPKStmt into a ScopeTemplateBPrimKey, reading
   * STID from column 1; an empty result set gives an empty list. The result set is read to its end
   * but not closed here.
   */
  public final List<ScopeTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
  {
    List<ScopeTemplateBPrimKey> pks = new ArrayList<ScopeTemplateBPrimKey>();
    ScopeTemplateBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new ScopeTemplateBPrimKey();
      pk._idSTID = (STID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Loads the full row for pk through select and returns null when no row has that key, so callers
   * can tell a missing row from a loaded one.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The cast requires pk to be a ScopeTemplateBPrimKey, or a ClassCastException is thrown.
    ScopeTemplateB tomObj = new ScopeTemplateB((ScopeTemplateBPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    return null;
  }

  /**
   * Ordered key query restricted by condition.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Builds a key query with an optional filter and optional ordering, pasting condition into the
   * SQL as given, inside parentheses. Example: condition "PTID = ?", ordered true and prefix "S."
   * give "SELECT STID FROM S.SCOPE_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY STID".
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition becomes an empty string, so the query has no WHERE clause.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY STID" : "";
    String orderZ = ordered ? " ORDER BY STID" : "";
    String selectStmt = "SELECT STID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_TEMPLATE_B_T" + where + order;
    // For DBSYSTEM_DB2V7ZOS the text is rebuilt with orderZ, which holds the same ORDER BY clause
    // as order.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT STID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_TEMPLATE_B_T" + where + orderZ;
    return selectStmt;
  }

  /**
   * Builds a DELETE for the table with condition inserted verbatim in parentheses. A null
   * condition yields a DELETE with no WHERE clause, which removes every row of the table when run.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_TEMPLATE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_TEMPLATE_B_T" + where;
    return selectStmt;
  }

  // =======================================================================
  // ======== Helper ======================================================
  // =======================================================================

  ////==================================================
  // ---------- foreign key methods ----------
  //==================================================

  // foreign key information map : the information is provided by key EntityName

  private static final java.util.Map<String,ForeignKey>
    foreignKeys = new HashMap<String,ForeignKey>();

  /**
   * Foreign key definitions returned for DBSYSTEM_DB2V7ZOS; after the static block both maps hold
   * the same single entry.
   */
  private static final java.util.Map<String,ForeignKey>
    foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();


  /**
   * Runs once when the class loads, before any lookup, so both maps are complete whenever
   * getForeignKeys or getForeignKey reads them. Nothing in this class changes them afterwards.
   */
  static
  {
    // The entry is keyed by the referenced entity name, ProcessTemplateB, and names PTID as the
    // referencing column.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                           new String[]{"PTID"},
                                                           new short[]{2}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                                 new String[]{"PTID"},
                                                                 new short[]{2}));
  }

  /**
   * getForeignKeys - Get an array containing all Foreign Key definitions of this DBI class.
   * Get only the foreigns keys depending on the database system.
   * @param dbSystem
   * @return The map of ForeignKey[].
   */
  public final java.util.Map<String,ForeignKey> getForeignKeys(short dbSystem)
  {
    // The shared static map itself is returned, not a copy, so any change a caller makes would
    // affect every later lookup.
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      return foreignKeysDB2zV7;
    
    return foreignKeys;
  }
  
  /**
   * getForeignKey - Get the ForeignKey definition to a referenced Entity.
   * Get the ForeignKey dependeing on database system.
   * @param foreignEntity DBI entity name
   * @return The foreign key
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
   // Returns null when foreignEntity has no entry; ProcessTemplateB is the only name with one.
   if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      return foreignKeysDB2zV7.get(foreignEntity);
   else
       return foreignKeys.get(foreignEntity);
  }

  ////==================================================
  // ---------- predefined statements ----------
  //==================================================

  // This array contains the SQL statements for that entity table.
  // The first statement is always the insert statement (I=0),
  // 2nd statement is always the delete by primary key statement (D=1),
  // 3rd statement is the fetch by primary key statement (S=2).
  // Further statement are related table specific statements (R=3, ...).

  private static final SQLStatement[] _statements = new SQLStatement[6];

/**
 * internal method for DBI API framework <b>(DO NOT USE)</b>.
 */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Bridges the generic interface to delete; the cast requires pk to be a ScopeTemplateBPrimKey.
    return delete(dbCtx, (ScopeTemplateBPrimKey) pk);
  }

}
