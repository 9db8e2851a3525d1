/*
 * Maps rows of the correlation template table to CorrelationTemplateB objects and back through
 * prepared statements wrapped in TomPreparedStatement. The static methods that prepare SQL choose
 * its text by database system: short table and column names (CORR_TEMPL_B_T, IS_FOR_EVENT_HDL) for
 * DBSYSTEM_DB2V7ZOS, a ROWLOCK hint for DBSYSTEM_MSSQL2000 and HEXTORAW around binary key
 * parameters for systems DbHelper classes as Oracle. Each caches its text in its own slot of the
 * shared static _statements array. Single-row reads (select) and cursor reads (an openFetchBy
 * method, then repeated fetch calls) both decode rows through resultToMember, which relies on the
 * fixed seven-column order ATID, VTID, COID, flag, PTID, INITIATE, PATTERN. The instance methods
 * implement DbEntityAccessInterface: they build primary-key SELECT and DELETE text, read key
 * lists, load objects by key and report the one foreign key, to ProcessTemplateB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table access class for entity CorrelationTemplateB.
 */
class DbAccCorrelationTemplateB implements DbEntityAccessInterface <CorrelationTemplateBPrimKey> {

    /** Copyright notice. */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Retrieves the contents of a table row in the database and places
     * them into a tom object.
     *
     * @param               dbSystem an identifier for the database system
     * @param               resultSet the result set to use
     * @param               tomObject the tom object to set
     * @return      boolean indicating whether entry was found
     */
    private final static boolean resultToMember (DbSystem dbSystem,
                                                 ResultSet resultSet,
                                                 CorrelationTemplateB tomObject)
                                                     throws SQLException {
        // Holds the raw column bytes, which BaseId.newId turns into typed id objects.
        boolean bFound;
        byte[] ATIDJdbc;
        byte[] VTIDJdbc;
        byte[] COIDJdbc;
        byte[] PTIDJdbc;
        // first advance to first record (can be the only record)
        bFound = resultSet.next();
        // When next() returns false, no field of tomObject is touched, so a caller must check the
        // return value before using the object.
        if (bFound) {
      // Column positions 1 to 7 are read by index, so they only line up with SELECT lists that
      // name ATID, VTID, COID, the flag, PTID, INITIATE and PATTERN in that order; every SELECT
      // built in this class does so.
      ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      tomObject._pk._idATID = (ATID)BaseId.newId(ATIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         String.valueOf(tomObject._pk._idATID));
      VTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      tomObject._pk._idVTID = (VTID)BaseId.newId(VTIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         String.valueOf(tomObject._pk._idVTID));
      COIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      tomObject._pk._idCOID = (COID)BaseId.newId(COIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         String.valueOf(tomObject._pk._idCOID));
      // Column 4 is the flag that is part of the primary key, stored under IS_FOR_EVENT_HANDLER,
      // or IS_FOR_EVENT_HDL on DBSYSTEM_DB2V7ZOS.
      tomObject._pk._bIsForEventHandler = resultSet.getBoolean(4);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         String.valueOf(tomObject._pk._bIsForEventHandler));
      // PTID is not part of the primary key, so it goes into the object's own field rather than
      // _pk.
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
      tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);
            // INITIATE and PATTERN are kept as plain int codes and copied as they are, with no
            // range check.
            tomObject._enInitiate = resultSet.getInt(6);
            tomObject._enPattern = resultSet.getInt(7);
        }
        // Only one row is consumed per call; a cursor opened by an openFetchBy method needs one
        // call per row.
        return bFound;
    }


    /**
     * Retrieves the contents of a table row in the database and places
     * them into a tom object.
     *
     * @param               dbSystem db system identifier
     * @param               t the tom object to get
     * @param               pstmt the prepared statement
     */
    private final static void memberToStatement (DbSystem dbSystem,
                    CorrelationTemplateB t,
                        TomPreparedStatement pstmt)
                            throws SQLException {

    // Parameter indexes must match the INSERT column order, with the four key fields first, then
    // PTID, INITIATE and PATTERN; reordering either side binds values to the wrong columns.
    pstmt.setStmtBinary(1, t._pk._idATID.toByteArray());
    pstmt.setStmtBinary(2, t._pk._idVTID.toByteArray());
    pstmt.setStmtBinary(3, t._pk._idCOID.toByteArray());
        pstmt.setBoolean(4, t._pk._bIsForEventHandler);
    pstmt.setStmtBinary(5, t._idPTID.toByteArray());
    pstmt.setInt(6, t._enInitiate);
    pstmt.setInt(7, t._enPattern);
    }


    /**
     * Returns a new prepared statement.
     *
     * @param  dbCtx the database context
     * @return  The new prepared statement.
     */
    final static TomPreparedStatement newInsertStatement
      (DatabaseContext dbCtx)
      throws SQLException {

    // The connection itself is not used here; it is only fetched to assert the precondition before
    // any SQL is built.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
      DbSystem dbSystem = dbCtx.getDbSystem();
      String dbSchema = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 0;
      // Slot 0 of _statements belongs to the insert statement; each SQL-building method has its
      // own fixed index from 0 to 7.
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ( strStmtSql != null
           && strStmtSql.check(dbSystem.getDbSystem(),
                               dbSchema) )
      {
          // The cached text is reused only when check accepts the current system value and schema
          // prefix; otherwise the text is rebuilt and the slot is overwritten.
          strStmt = strStmtSql.getStatement();
      }
      else
      {
          // The insert has just two variants: short names for DBSYSTEM_DB2V7ZOS and the long table
          // name for all other systems, with no HEXTORAW or ROWLOCK forms.
          if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "INSERT INTO " + dbSchema +"CORR_TEMPL_B_T ("
                    + "ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HDL, "
                    + "PTID, INITIATE, PATTERN )"
            + " VALUES ( " + "?, ?, ?, ?, ?, ?, ?)";
          else
         strStmt = "INSERT INTO " + dbSchema +"CORRELATION_TEMPLATE_B_T ("
               + "ATID, VTID, "
               + "COID, IS_FOR_EVENT_HANDLER, "
               + "PTID, INITIATE, PATTERN )"
           + " VALUES ( " + "?, ?, ?, ?, ?, ?, ?)";

       // create sql statement for not yet existing entry
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem.getDbSystem(),
                                                   dbSchema);
    }

    // Every trace call is guarded by isTracing, so the message text is only built when tracing is
    // on.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Only prepares the statement; no parameters are bound and nothing is executed here.
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    // The caller must then bind values with setParametersForInsertStmt before executing the
    // statement it got back.
    return pstmt;

  }


    /**
     * Sets the parameter for an insert statement in the case of
     * a prepared statement. Set the parameter from tomObject t.
     *
     * @param        dbCtx       Database context
     * @param        t            The tom object to get.
     * @param        pstmt       The prepared statement
     */
    final static void setParametersForInsertStmt
                                 (DatabaseContext dbCtx,
                                  CorrelationTemplateB t,
                                     TomPreparedStatement pstmt)
      throws SQLException {

    // Traces the whole object before binding, so the trace shows every value about to be written.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                             t.traceString());

    // Binds all seven parameters; the statement must come from newInsertStatement so the positions
    // match its column list.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


    /**
     * Deletes the table row that meets its primary key conditions in the
     * database. In order to identify the row to be deleted , the appropriate
     * subset of the tom object attributes is used.
     *
     * @param        dbCtx       Database context
     * @param        pk           Primary key of the tom object for deletion.
     * @return       int          Number of deleted entries
     */
    final static int delete (DatabaseContext dbCtx,
                               CorrelationTemplateBPrimKey pk)
                                    throws SQLException {
        // Holds the update count from executeUpdate, which is 0 when no row matches the key.
        int rows;
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
        // Slot 1 caches the delete-by-primary-key text.
        int strStmtIndex = 1;

        // The system value is read once into dbSystemValue and used for both the cache check and
        // the branch below.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
               && strStmtSql.check(dbSystemValue,
                                  dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Four variants: short names for DBSYSTEM_DB2V7ZOS, a ROWLOCK hint for
            // DBSYSTEM_MSSQL2000, HEXTORAW-wrapped id parameters for Oracle-classified systems and
            // plain placeholders for the rest.
            if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "DELETE FROM "+ dbSchema
                      +"CORR_TEMPL_B_T" +
                      " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HDL = ?)";
          else
          if (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
              strStmt = "DELETE FROM "+ dbSchema
                      +"CORRELATION_TEMPLATE_B_T WITH (ROWLOCK)" +
                      " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HANDLER = ?)";
              else
                  if (DbHelper.isDbSystemOracle(dbSystemValue))
              strStmt = "DELETE FROM "+ dbSchema
                      +"CORRELATION_TEMPLATE_B_T" +
                      " WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (IS_FOR_EVENT_HANDLER = ?)";
                else
              strStmt = "DELETE FROM "+ dbSchema
                          +"CORRELATION_TEMPLATE_B_T" +
                          " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HANDLER = ?)";

          // create sql statement for not yet existing entry
          _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                   dbSystemValue,
                                                   dbSchema);

       }

      // The SQL and then the key are traced before the statement is prepared.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       pk.traceString());

        // The statement is prepared fresh on every call; only the SQL text is cached.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // All four key fields must be set, since each one appears in the WHERE clause; a null id in
    // the key fails on toByteArray.
    pstmt.setStmtBinary(1, pk._idATID.toByteArray());
    pstmt.setStmtBinary(2, pk._idVTID.toByteArray());
    pstmt.setStmtBinary(3, pk._idCOID.toByteArray());
        pstmt.setBoolean(4, pk._bIsForEventHandler);
        // The statement is executed at once; unlike deleteDbByPTID, this method does not call
        // notifyUncommittedUpdates.
        rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       Integer.toString(rows));
    // A value of 0 means the row was already gone; the key columns make up the WHERE clause, so
    // more than one row is not expected.
    return(rows);
  }

    /**
     * Retrieves the current contents of the table row referenced
     * by the resultSet and places the values into tom object t.
     * Only the row at the current cursor position is fetched.
     *
     * @param               dbSystem the database system
     * @param               resource The JdbcResource
     * @param               tomObject the tom object to set
     * @return      boolean indicating whether entry was found
     */
    final static boolean fetch (DbSystem dbSystem,
                          JdbcResource resource,
                          CorrelationTemplateB tomObject)
                            throws SQLException {

        // Uses the result set held by the resource from an openFetchBy method; the resource stays
        // open, and closing it is left to the caller.
        ResultSet resultSet = resource.getResultSet();
        // Moves the cursor forward by one row and fills tomObject from it; returns false once the
        // cursor is past the last row.
        return resultToMember(dbSystem, resultSet, tomObject);
    }

    /**
     * Selects the table row that meets its primary key conditions in the
     * database and places the values into tom object t.
     *
     *  @param        dbCtx       Database context
     * @param        pk           Primary key of the tom object to be selected.
     * @param        t            The selected tom object
     * @return       boolean      Indicating whether entry was found
     */
    final static boolean select (DatabaseContext dbCtx,
                             CorrelationTemplateBPrimKey pk,
                             CorrelationTemplateB t)
                                  throws SQLException {
       // Delegates with readUncommitted false, so the plain SQL text without the uncommitted-read
       // clause is used.
       return select(dbCtx,
                 pk,
                 t,
             false);
    }


    /**
     * Loads the row for one primary key into t and reports whether it exists; when readUncommitted
     * is true and the system is DB2, the query runs with the WITH UR isolation clause. Statement
     * and result set are closed before returning, whether the read succeeds or throws.
     */
    final static boolean select (DatabaseContext dbCtx,
                            CorrelationTemplateBPrimKey pk,
                            CorrelationTemplateB t,
                            boolean readUncommitted)
                                throws SQLException {

        // Stays false unless resultToMember finds a row, so an exception leaves nothing to return.
        boolean bResultFound = false;
         Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();

    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

        // Slot 2 caches the select-by-primary-key text.
        int strStmtIndex = 2;
    boolean bResult;
        // The cached text never carries WITH UR, because that clause is appended to the local copy
        // only after caching.
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ( strStmtSql != null
           && strStmtSql.check(dbSystem.getDbSystem(), dbSchema) )
      {
        strStmt = strStmtSql.getStatement();
      }
      else
      {
            // Same four-way choice as in delete: short names, ROWLOCK, HEXTORAW or plain
            // placeholders.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "SELECT ATID, VTID, "
              + "COID, IS_FOR_EVENT_HDL, "
              + "PTID, INITIATE, PATTERN FROM "+ dbSchema
              +"CORR_TEMPL_B_T" +
                        " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HDL = ?)";
          else
          if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000)
             strStmt = "SELECT ATID, VTID, "
              + "COID, IS_FOR_EVENT_HANDLER, "
              + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                        + "CORRELATION_TEMPLATE_B_T WITH (ROWLOCK)" +
                            " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HANDLER = ?)";
                    else
                        if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
              strStmt = "SELECT ATID, VTID, "
                  + "COID, IS_FOR_EVENT_HANDLER, "
                  + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                  + "CORRELATION_TEMPLATE_B_T" +
                                " WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (IS_FOR_EVENT_HANDLER = ?)";
             else
           strStmt = "SELECT ATID, VTID, "
           + "COID, IS_FOR_EVENT_HANDLER, "
           + "PTID, INITIATE, PATTERN FROM "+ dbSchema
           + "CORRELATION_TEMPLATE_B_T" +
                       " WHERE (ATID = ?) AND (VTID = ?) AND (COID = ?) AND (IS_FOR_EVENT_HANDLER = ?)";

        // create sql statement for not yet existing entry
        _statements[strStmtIndex]= new SQLStatement(strStmt,
                                                    dbSystem.getDbSystem(),
                                                    dbSchema);
      }

        //  isolation level UR in sql statement
      if (readUncommitted)
      {
          // Only DB2 systems get the clause; on other systems readUncommitted has no effect on the
          // SQL.
          if (dbCtx.getDbSystem().isDb2())
          {
            // Appended to the local string only, so the cached SQLStatement keeps the text without
            // the clause and later calls with readUncommitted false still get committed reads.
            strStmt = strStmt + " WITH UR";
          }
      }

        // Declared as null outside the try so the finally block can close whatever was opened
        // before a failure.
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        try
        {
      // Parameters 1 to 4 follow the order of the WHERE clause: ATID, VTID, COID, then the flag.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idATID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idATID);

      pstmt.setStmtBinary(2, pk._idVTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idVTID);

      pstmt.setStmtBinary(3, pk._idCOID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + pk._idCOID);

            pstmt.setBoolean(4, pk._bIsForEventHandler);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + pk._bIsForEventHandler);

      // At most one row is expected, because the WHERE clause covers the whole primary key.
      resultSet = pstmt.executeQuery();

      //  retrieve row
      bResult = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      // When no row matches, t keeps the values it had before the call.
      bResultFound = bResult;
        }
        finally
        {
      // Runs on success and on exceptions alike, so neither the statement nor the result set
      // outlives this call.
      JdbcResource.close(pstmt, resultSet);
    }

    // true only when a row was read into t.
    return(bResultFound);
  }

    /**
     * Opens a cursor over all rows with the given ATID and VTID and returns the statement and
     * result set wrapped in a JdbcResource; rows are then read one at a time with fetch, and the
     * caller owns the resource and must close it.
     */
    final static JdbcResource openFetchByATIDVTID (DatabaseContext dbCtx,
                                                    ATID ATID,
                                                    VTID VTID)
                                                        throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 3 caches the query by ATID and VTID.
    int strStmtIndex = 3;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
              && strStmtSql.check(dbSystemValue, dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
             if  (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "SELECT ATID, VTID, "
                        + "COID, IS_FOR_EVENT_HDL, "
                        + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                        +"CORR_TEMPL_B_T " +
                        "WHERE (ATID = ?) AND (VTID = ?) ";
           else
           if  (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
              strStmt = "SELECT ATID, VTID, "
                        + "COID, IS_FOR_EVENT_HANDLER, "
                        + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                        + "CORRELATION_TEMPLATE_B_T " +
                            " WITH (ROWLOCK) WHERE (ATID = ?) AND (VTID = ?) ";
                  else
             if (DbHelper.isDbSystemOracle(dbSystemValue))
                 strStmt = "SELECT ATID, VTID, "
                                 + "COID, IS_FOR_EVENT_HANDLER, "
                                 + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                                 + "CORRELATION_TEMPLATE_B_T " +
                                 "WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) ";
                 else
             strStmt = "SELECT ATID, VTID, "
                 + "COID, IS_FOR_EVENT_HANDLER, "
                 + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                 + "CORRELATION_TEMPLATE_B_T " +
                       "WHERE (ATID = ?) AND (VTID = ?) ";

           // create sql statement for not yet existing entry
           _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                    dbSystemValue,
                                                    dbSchema);
        }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // Prepared outside the try, so a failure here leaves nothing open to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;

    try
      {
      // The id objects are passed to setStmtBinary directly, not through toByteArray as in select
      // and delete.
      pstmt.setStmtBinary(1, ATID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ATID);
      pstmt.setStmtBinary(2, VTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + VTID);
      // resultSet stays null if any bind or the query throws, and the finally block uses that to
      // tell failure from success.
      resultSet = pstmt.executeQuery();
    }
    finally
      {
        // Closes the statement only on failure; on success it must stay open, because the returned
        // resource still reads from it.
        if(resultSet == null)
        pstmt.close();
    }

    // Ownership of both statement and result set passes to the returned resource.
    JdbcResource resource = new JdbcResource(pstmt, resultSet);
    return(resource);
  }

    /**
     * Opens a cursor over every row with the given COID, with the same ownership rules as
     * openFetchByATIDVTID: read rows with fetch, then close the returned resource.
     */
    final static JdbcResource openFetchByCOID (DatabaseContext dbCtx,
                                                COID COID)
                                                    throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 4 caches the query by COID.
    int strStmtIndex = 4;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
              && strStmtSql.check(dbSystemValue, dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "SELECT ATID, VTID, "
              + "COID, IS_FOR_EVENT_HDL, "
              + "PTID, INITIATE, PATTERN FROM "+ dbSchema
              +"CORR_TEMPL_B_T " +
                "WHERE (COID = ?) ";
          else
          if (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
                  strStmt = "SELECT ATID, VTID, "
                  + "COID, IS_FOR_EVENT_HANDLER, "
                  + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                  + "CORRELATION_TEMPLATE_B_T " +
                  " WITH (ROWLOCK) WHERE (COID = ?) ";
                  else
                  if (DbHelper.isDbSystemOracle(dbSystemValue))
                  strStmt = "SELECT ATID, VTID, "
                  + "COID, IS_FOR_EVENT_HANDLER, "
                  + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                  + "CORRELATION_TEMPLATE_B_T " +
                    "WHERE (COID = HEXTORAW(?)) ";
                  else
                  strStmt = "SELECT ATID, VTID, "
                  + "COID, IS_FOR_EVENT_HANDLER, "
                  + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                  + "CORRELATION_TEMPLATE_B_T " +
            "WHERE (COID = ?) ";

           // create sql statement for not yet existing entry
           _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                    dbSystemValue,
                                                    dbSchema);
        }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,
                                                          strStmt);

    ResultSet resultSet = null;

    try
      {
      // COID is the only parameter; on Oracle-classified systems it goes through HEXTORAW(?) in
      // the WHERE clause.
      pstmt.setStmtBinary(1, COID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + COID);
      resultSet = pstmt.executeQuery();
    }
    finally
      {
        // Closes the statement only when the query did not produce a result set, so a failed open
        // leaves no statement behind.
        if(resultSet == null)
        pstmt.close();
    }

    JdbcResource resource = new JdbcResource(pstmt, resultSet);
    return(resource);
  }

    /**
     * Opens a cursor over every row belonging to one PTID, with the same pattern of statement
     * caching, cleanup on failure and ownership transfer as the other openFetchBy methods.
     */
    final static JdbcResource openFetchByPTID (DatabaseContext dbCtx,
                                                PTID PTID)
                                                    throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 5 caches the query by PTID; deleteDbByPTID uses a different slot for its own text.
    int strStmtIndex = 5;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
              && strStmtSql.check(dbSystemValue, dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "SELECT ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HDL, "
                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                    +"CORR_TEMPL_B_T " +
                    "WHERE (PTID = ?) ";
          else
          if (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
                 strStmt = "SELECT ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HANDLER, "
                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                      + "CORRELATION_TEMPLATE_B_T " +
                             " WITH (ROWLOCK) WHERE (PTID = ?) ";
                       else
                         if (DbHelper.isDbSystemOracle(dbSystemValue))
                             strStmt = "SELECT ATID, VTID, "
                                + "COID, IS_FOR_EVENT_HANDLER, "
                                + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                                + "CORRELATION_TEMPLATE_B_T " +
                                "WHERE (PTID = HEXTORAW(?)) ";
                       else
                strStmt = "SELECT ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HANDLER, "
                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                    + "CORRELATION_TEMPLATE_B_T " +
                                    "WHERE (PTID = ?) ";

           // create sql statement for not yet existing entry
           _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                dbSystemValue,
                                                dbSchema);
        }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt =
                                   TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;

    try
      {
      // Binds the PTID object directly as the single parameter.
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
      resultSet = pstmt.executeQuery();
    }
    finally
      {
        if(resultSet == null)
        pstmt.close();
    }

    JdbcResource resource = new JdbcResource(pstmt, resultSet);
    return(resource);
  }

    /**
     * Opens a cursor over the rows with the given VTID and flag value; the flag is bound as a
     * boolean parameter, so true and false select disjoint sets of rows.
     */
    final static JdbcResource openFetchByVTIDForEventH (DatabaseContext dbCtx,
                                                      VTID VTID,
                                                            boolean isForEventHandler)
                                                    throws SQLException {

        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 6 caches the query by VTID and flag.
    int strStmtIndex = 6;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
              && strStmtSql.check(dbSystemValue, dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
          if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "SELECT ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HDL, "
                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                    +"CORR_TEMPL_B_T " +
                    "WHERE (VTID = ?) AND (IS_FOR_EVENT_HDL = ?) ";
           else
          if (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
             strStmt = "SELECT ATID, VTID, "
                    + "COID, IS_FOR_EVENT_HANDLER, "
                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                    + "CORRELATION_TEMPLATE_B_T " +
                             " WITH (ROWLOCK) WHERE (VTID = ?) AND (IS_FOR_EVENT_HANDLER = ?) ";
                       else
                        if (DbHelper.isDbSystemOracle(dbSystemValue))
                            strStmt = "SELECT ATID, VTID, "
                                    + "COID, IS_FOR_EVENT_HANDLER, "
                                    + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                                    + "CORRELATION_TEMPLATE_B_T " +
                                    "WHERE (VTID = HEXTORAW(?)) AND (IS_FOR_EVENT_HANDLER = ?) ";
                         else
                         strStmt = "SELECT ATID, VTID, "
                                     + "COID, IS_FOR_EVENT_HANDLER, "
                                     + "PTID, INITIATE, PATTERN FROM "+ dbSchema
                                     + "CORRELATION_TEMPLATE_B_T " +
                            "WHERE (VTID = ?) AND (IS_FOR_EVENT_HANDLER = ?) ";

           // create sql statement for not yet existing entry
           _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                    dbSystemValue,
                                                    dbSchema);
        }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;

    try
      {
          pstmt.setStmtBinary(1, VTID);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "set 1 = " + VTID);

          // Parameter 2 is the flag; only the VTID parameter is wrapped in HEXTORAW on
          // Oracle-classified systems.
          pstmt.setBoolean(2, isForEventHandler);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "set 2 = " + isForEventHandler);

          resultSet = pstmt.executeQuery();
      }
      finally
      {
        if(resultSet == null)
        pstmt.close();
    }

    JdbcResource resource = new JdbcResource(pstmt, resultSet);
    return(resource);
  }


    /**
     * Deletes all rows that meet given conditions in the
     * database.
     *
     * @param        dbCtx       Database context
     * @param        PTID         processTemplateId
     * @return       int          Number of deleted entries
     */
    final static int deleteDbByPTID (Tom dbCtx, PTID PTID)
                                         throws SQLException {
        // Takes a Tom rather than a DatabaseContext, but uses the same connection, system and
        // schema accessors, plus notifyUncommittedUpdates.
        int rows;
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemValue = dbSystem.getDbSystem();
    String dbSchema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 7, the last of the eight slots in _statements, caches the delete-by-PTID text.
    int strStmtIndex = 7;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null
              && strStmtSql.check(dbSystemValue, dbSchema) )
        {
              strStmt = strStmtSql.getStatement();
        }
        else
        {
          // Same four-way choice as the other statements; the DBSYSTEM_DB2V7ZOS text uses the
          // short table name.
          if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM "+ dbSchema
        +"CORR_TEMPL_B_T " +
        " WHERE (PTID = ?) ";
      else
      if (dbSystemValue == DbSystem.DBSYSTEM_MSSQL2000)
              strStmt = "DELETE FROM "+ dbSchema
      +"CORRELATION_TEMPLATE_B_T  WITH (ROWLOCK)" +
      " WHERE (PTID = ?) ";
          else
        if (DbHelper.isDbSystemOracle(dbSystemValue))
              strStmt = "DELETE FROM "+ dbSchema
                        +"CORRELATION_TEMPLATE_B_T " +
                        " WHERE (PTID = HEXTORAW(?)) ";
        else
        strStmt = "DELETE FROM "+ dbSchema
        +"CORRELATION_TEMPLATE_B_T " +
                    " WHERE (PTID = ?) ";

           // create sql statement for not yet existing entry
           _statements[strStmtIndex] =  new SQLStatement(strStmt,
                                                    dbSystemValue,
                                                    dbSchema);
        }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               strStmt);


        // The statement is prepared per call from the cached text.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        pstmt.setStmtBinary(1, PTID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);

      // Can remove any number of rows, one for each correlation template row of the given PTID,
      // and 0 when none exist.
      rows = pstmt.executeUpdate(true);
      // report uncommitted updates when rows were deleted
      if (rows > 0)
      {
      // Only called when at least one row was removed, so a delete that matches nothing reports no
      // change to the context.
      dbCtx.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                             Integer.toString(rows));
    // The count goes back to the caller; for example, three template rows for one PTID yield 3.
    return(rows);
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmt(com.ibm.bpe.database.DatabaseContext)
     */
    public final String getSelectPKStmt(DatabaseContext dbContext){
      // Builds the unconditional form: no WHERE clause, ordered by the four key columns.
      return getSelectPKStmtWithConditionOrdered(dbContext,null, true);
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getPrimaryKeys(com.ibm.bpe.database.DatabaseContext, java.sql.ResultSet)
     */
    public final List<CorrelationTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbContext,
                                    ResultSet resultSet)
                                      throws SQLException {
      // A result set with no rows yields an empty list, never null.
      List<CorrelationTemplateBPrimKey> pks = new ArrayList<CorrelationTemplateBPrimKey>();
      CorrelationTemplateBPrimKey pk = null;
      // Reads every remaining row, so the result set must come from a statement whose first four
      // columns are the key columns in the order getSelectPKStmt uses.
      while (resultSet.next()) {
        pk = new CorrelationTemplateBPrimKey();
                // Ids are built with DbAccBase.getBaseId, which receives the system value, unlike
                // resultToMember, which uses BaseId.newId on raw bytes.
                pk._idATID = (ATID)DbAccBase.getBaseId(resultSet, 1, dbContext.getDbSystem().getDbSystem());
                pk._idVTID = (VTID)DbAccBase.getBaseId(resultSet, 2, dbContext.getDbSystem().getDbSystem());
                pk._idCOID = (COID)DbAccBase.getBaseId(resultSet, 3, dbContext.getDbSystem().getDbSystem());
                pk._bIsForEventHandler = resultSet.getBoolean(4);
        pks.add(pk);
      }
      // Keys come back in the order the result set delivers them, which is key order when the
      // ordered statement was used.
      return pks;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#newTomObjectBase(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbContext, TomObjectPkBase pk) throws SQLException {
        // The object wraps the given key; a key of another class fails the cast with a
        // ClassCastException.
        CorrelationTemplateB tomObj = new CorrelationTemplateB((CorrelationTemplateBPrimKey)pk,false,true);

        // Loads the row with committed reads; a missing row turns into a null return rather than
        // an exception.
        if (!select(dbContext, tomObj._pk, tomObj))
          return null;
        return tomObj;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbContext, String condition)
    {
      // Like getSelectPKStmt, but with a WHERE clause and still ordered by key.
      return getSelectPKStmtWithConditionOrdered(dbContext, condition, true);
    }

  /**
   * Builds a SELECT of the four key columns, optionally filtered and ordered. For example, with
   * schema prefix "S.", condition "PTID = ?" and ordered true, it returns "SELECT ATID, VTID,
   * COID, IS_FOR_EVENT_HANDLER FROM S.CORRELATION_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY ATID,
   * VTID, COID, IS_FOR_EVENT_HANDLER".
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbContext, String condition, boolean ordered)
  {
    String selectStmt;
    short dbSystemValue = dbContext.getDbSystem().getDbSystem();
    // A null condition leaves this empty, so the query covers all rows.
    String where = "";
    // The condition text is inserted as it is, inside parentheses, so it must already use the
    // column names of the target system.
    if (condition != null) where = " WHERE "+"("+condition+")";
    String order = "";
    String orderZ = "";
    // Two ORDER BY variants are prepared because the flag column has a different name on
    // DBSYSTEM_DB2V7ZOS.
    if (ordered)
    {
      order = " ORDER BY ATID, VTID, COID, IS_FOR_EVENT_HANDLER";
      orderZ = " ORDER BY ATID, VTID, COID, IS_FOR_EVENT_HDL";
    }
    // This generic text has no ROWLOCK or HEXTORAW forms; it is used for every system except
    // DBSYSTEM_DB2V7ZOS.
    selectStmt = "SELECT "+"ATID, VTID, COID, IS_FOR_EVENT_HANDLER " +
                       "FROM " + dbContext.getDatabaseSchemaPrefix()+"CORRELATION_TEMPLATE_B_T"+
                       where +
                       order;

    // For DBSYSTEM_DB2V7ZOS the whole statement is replaced, using the short table and flag column
    // names together with orderZ.
    if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
        selectStmt = "SELECT "+"ATID, VTID, COID, IS_FOR_EVENT_HDL "+
          "FROM " + dbContext.getDatabaseSchemaPrefix()+"CORR_TEMPL_B_T"+
          where +
          orderZ;
    }
    // Only the SQL text is returned; preparing and running it is left to the caller.
    return selectStmt;
  }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getDeleteStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbContext, String condition)
    {
      String selectStmt;
      short dbSystemValue = dbContext.getDbSystem().getDbSystem();
      String where = "";
      // With a null condition there is no WHERE clause, so the resulting statement deletes every
      // row in the table.
      if (condition != null) where = " WHERE "+"("+condition+")";
      // The variable is named selectStmt, but it holds DELETE text.
      selectStmt = "DELETE " + "FROM " + dbContext.getDatabaseSchemaPrefix()+"CORRELATION_TEMPLATE_B_T"+
                         where;

      // DBSYSTEM_DB2V7ZOS gets the short table name; all other systems share the long name.
      if (dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
          selectStmt = "DELETE " + "FROM " + dbContext.getDatabaseSchemaPrefix()+"CORR_TEMPL_B_T"+
                             where;
      }

      // The statement is only built here; nothing is executed.
      return selectStmt;
    }

    /**
     * Filled once in the static block below and returned as the map itself, not a copy, by
     * getForeignKeys.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static {
      foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                             new String[]{"PTID"},
                                                             new short[]{2}) );
    }

    /**
     * Holds the same ProcessTemplateB entry as foreignKeys and is returned only when the system
     * value is DBSYSTEM_DB2V7ZOS.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
      foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                             new String[]{"PTID"},
                                                             new short[]{2}) );
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKeys(short)
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystemValue)
    {
        // Chooses the map by system value alone; any value other than DBSYSTEM_DB2V7ZOS gets
        // foreignKeys.
        if ( dbSystemValue == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
        return foreignKeys;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKey(com.ibm.bpe.database.DatabaseContext, java.lang.String)
     */
    public final ForeignKey getForeignKey(DatabaseContext dbContext, String foreignEntity) {
        // Looks up by entity name; an unknown name returns null, as HashMap.get does.
        if ( dbContext.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
        return foreignKeys.get(foreignEntity);
    }

    /**
     * One slot for each SQL-building method, indexes 0 to 7; slots start as null and are filled on
     * first use or whenever check rejects the cached system or schema.
     */
    private static final SQLStatement[] _statements = new SQLStatement[8];

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.DbEntityAccessInterface#deleteByPrimaryKey(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The cast fails with a ClassCastException if pk is not a CorrelationTemplateBPrimKey.
        CorrelationTemplateBPrimKey corTemBPk = (CorrelationTemplateBPrimKey)pk;
        int rows = DbAccCorrelationTemplateB.delete (dbCtx, corTemBPk);
        return rows;
    }
}
