/*
 * Maps rows of the service location template table to ServiceLocationTemplateB objects and back
 * over JDBC, using TomPreparedStatement for binding and execution. Each operation builds its SQL
 * for the current database system and schema prefix and caches it in its own slot of a shared
 * static statement array. It then binds the two-part key PTID plus VTID. Reads go through
 * resultToMember and inserts bind through memberToStatement; both rely on the column order PTID,
 * VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME. The DBSYSTEM_DB2V7ZOS system uses the short
 * table name SVC_LOC_TEMPL_B_T, and systems for which DbHelper.isDbSystemOracle is true wrap key
 * parameters in HEXTORAW.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements DbEntityAccessInterface for the key type ServiceLocationTemplateBPrimKey. The static
 * methods do the SQL work, and the interface methods at the end either delegate to them or build
 * statement text from a caller's condition.
 */
class DbAccServiceLocationTemplateB implements DbEntityAccessInterface<ServiceLocationTemplateBPrimKey> {

  public static final String COPYRIGHT =
          "\n\n(C) Copyright Example Software 2001, 2011.\n\n";


  /**
   * Transfers values from rset to tomObject.
   * The result set is advanced only to the next row by this method.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              ServiceLocationTemplateB tomObject)
          throws SQLException {
    // Advances exactly one row. When this returns false the tomObject is left unchanged, so
    // repeated calls through fetch stop cleanly at the end of the result set.
    boolean bFound = resultSet.next();

    if (bFound) {
      // These column indexes must match the column order of every SELECT in this class; reordering
      // a select list without changing the indexes would put values into the wrong fields.
      byte[] ptidBytes =
        DbAccBase.readResultBinary(
                 dbSystem.getDbSystem(), resultSet, 
                 1
            /*"PTID"*/);

      // BaseId.newId builds the id from the raw bytes. If it returns an id of another type, the
      // cast throws ClassCastException.
      tomObject._pk._idPTID = (PTID) BaseId.newId(ptidBytes);
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPTID));
      }
      
      byte[] vtidBytes =
        DbAccBase.readResultBinary(
                 dbSystem.getDbSystem(), resultSet, 
                 2
            /*"VTID"*/);

      tomObject._pk._idVTID = (VTID) BaseId.newId(vtidBytes);
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idVTID));
      }

      tomObject._strModuleName = resultSet.getString(3 /*"MODULE_NAME"*/);

      // The length 4096 is the same one used when this column is bound and typed in
      // memberToStatement.
      tomObject._strExportName = DbAccBase.readResultClob(dbSystem, resultSet, 
                                            4 /*"EXPORT_NAME"*/, 4096L);

      // wasNull refers to the last column read, column 4, so a SQL NULL in EXPORT_NAME becomes
      // null in the object whatever readResultClob returned.
      if (resultSet.wasNull())
        tomObject._strExportName = null;

      tomObject._strComponentName =
              DbAccBase.readResultClob(dbSystem, resultSet, 
                                   5 /*"COMPONENT_NAME"*/, 4096L);

    }
    return bFound;
  }

  /**
   * Transfers values from tomObject to pstmt.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              ServiceLocationTemplateB tomObject,
                                              TomPreparedStatement pstmt)
          throws SQLException {

    // Parameter positions 1 to 5 follow the column list of the insert built by newInsertStatement.
    // A null PTID or VTID on the key fails here with NullPointerException from toByteArray.
    pstmt.setStmtBinary(1, tomObject._pk._idPTID.toByteArray());

    pstmt.setStmtBinary(2, tomObject._pk._idVTID.toByteArray());

    pstmt.setString(3, tomObject._strModuleName);

    // A null export name has no string to hand to setStmtClob, so it is bound with setNull and the
    // CLOB SQL type that DbAccBase derives from the database system and the length 4096.
    if (tomObject._strExportName == null) {
      pstmt.setNull(4, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096L));
    } else {
      pstmt.setStmtClob(4, tomObject._strExportName, 4096L);
    }

    pstmt.setStmtClob(5, tomObject._strComponentName, 4096L);

  }

  /**
   * Updates the lob columns if the size is larger than 1000.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx,
                                      ServiceLocationTemplateB tomObject)
          throws SQLException {
    // Check database connection:
    Connection connection = dbCtx.getConnection();
    // Every entry point checks for an open connection first; a null connection fails this
    // precondition before any SQL is built.
    Assert.precondition(null != connection, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only values longer than 1000 characters trigger any database work. Example: an export name
    // of 1500 characters and a component name of 200 runs the select and writes only column 1; if
    // both values are null or at most 1000 characters, the method returns at once.
    if ((tomObject._strExportName != null &&
            tomObject._strExportName.length() > 1000) ||
            (tomObject._strComponentName != null &&
            tomObject._strComponentName.length() > 1000)) {
      String selString = null;
      int selStringIndex = 0;
      // Slot 0 of the statement cache belongs to this method. Its check uses the fixed code 19
      // rather than the context's system, so the cached text is reused whenever check accepts 19
      // together with the current schema prefix.
      SQLStatement selStringSql = _statements[selStringIndex];
      
      if (null != selStringSql &&
          selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        // FOR UPDATE locks the selected row for the current transaction while its CLOB values are
        // rewritten through the locators returned by the select.
        selString = new StringBuilder("SELECT ").
                append("EXPORT_NAME, ").
                append("COMPONENT_NAME ").
                append("FROM ").append(databaseSchemaPrefix).
                append("SERVICE_LOCATION_TEMPLATE_B_T ").
                append("WHERE (PTID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) ").
                append("FOR UPDATE").toString();
        
        _statements[selStringIndex] = new SQLStatement(selString,
                (short) 19, databaseSchemaPrefix);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // The key bytes are bound here with plain setBytes, while the other methods in this class
        // use setStmtBinary.
        pstmt.setBytes(1,
                tomObject._pk._idPTID.toByteArray());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tomObject._pk._idPTID);
        }

        pstmt.setBytes(2,
                tomObject._pk._idVTID.toByteArray());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + tomObject._pk._idVTID);
        }

        rset = pstmt.executeQuery();

        // If no row matches the key, the method ends without writing anything and without raising
        // an error.
        if (rset.next()) {
          if (tomObject._strExportName != null &&
                  tomObject._strExportName.length() > 1000) {
            try {
              // Column 1 of this select is EXPORT_NAME, because the select list here holds only
              // the two CLOB columns.
              final java.sql.Clob clob = rset.getClob(1);
              final char[] objByteArr = tomObject._strExportName.toCharArray();

              // Any exception thrown inside run, including the reflection failures below, arrives
              // as PrivilegedActionException and is rethrown as TomSQLException that wraps the
              // original cause.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {

                public Object run() throws Exception {
                  // getCharacterOutputStream and getChunkSize are looked up by name on the CLOB's
                  // runtime class. That class must have public no-argument methods with these
                  // names, and getChunkSize must return an Integer for the unboxing to work.
                  Class<? extends Clob> oracleClobClass = clob.getClass();
                  Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[])null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                  Writer out = (Writer)getCharacterOutputStream.invoke(clob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(clob, (Object[])null)).intValue();

                  char[] data = null;
                  data = objByteArr;

                  int numBytes = data.length;

                  // The loop writes the characters in pieces of the CLOB's own chunk size; the last
                  // piece takes whatever is left. With 2500 characters and a chunk of 1024 it writes
                  // 1024, 1024, then 452.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if ((i + chunk) < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  out.close();
                  return null;
                }
              });

            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }

          // This repeats the EXPORT_NAME steps for column 2, COMPONENT_NAME, and runs whether or
          // not the first column was written.
          if (tomObject._strComponentName != null &&
                  tomObject._strComponentName.length() > 1000) {
            try {
              final java.sql.Clob clob = rset.getClob(2);
              final char[] objByteArr = tomObject._strComponentName.toCharArray();

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {

                public Object run() throws Exception {
                  Class<? extends Clob> oracleClobClass = clob.getClass();
                  Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[])null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                  Writer out = (Writer)getCharacterOutputStream.invoke(clob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(clob, (Object[])null)).intValue();

                  char[] data = null;
                  data = objByteArr;

                  int numBytes = data.length;

                  // This uses the same chunking as above. For example, 1001 characters with a
                  // chunk of 512 are written as 512 and then 489.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if ((i + chunk) < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  out.close();
                  return null;
                }
              });

            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }

      } finally {
        // Closes the statement and the result set whether the writes succeed or throw.
        JdbcResource.close(pstmt, rset);
      }

    }
  }

  /**
   * Creates a TomPreparedStatement for inserting a ServiceLocationTemplateB row.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
          throws SQLException {
    // Check database connection:
    Connection connection = dbCtx.getConnection();
    Assert.precondition(null != connection, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 holds the insert text. The insert has no HEXTORAW variant, so every system except
    // DBSYSTEM_DB2V7ZOS gets the same statement.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = "INSERT INTO " + databaseSchemaPrefix +
             "SVC_LOC_TEMPL_B_T (" +
                 "PTID, " +
                 "VTID, " +
                 "MODULE_NAME, " +
                 "EXPORT_NAME, " +
                 "COMPONENT_NAME ) " +
             "VALUES ( " +
                 "?, ?, ?, ?, ?)";
      } else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix +
             "SERVICE_LOCATION_TEMPLATE_B_T (" +
                 "PTID, " +
                 "VTID, " +
                 "MODULE_NAME, " +
                 "EXPORT_NAME, " +
                 "COMPONENT_NAME ) " +
             "VALUES ( " +
                 "?, ?, ?, ?, ?)";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    // The returned statement has no parameters bound; setParametersForInsertStmt fills them in the
    // order of the column list above.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets all parameters of an insert statement created by newInsertStatement.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               ServiceLocationTemplateB tomObject,
                                               TomPreparedStatement pstmt)
           throws SQLException {

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }
    // memberToStatement binds by position, so it relies on the column order written in
    // newInsertStatement.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Deletes one row addressed by its primary key from database system.
   */
  static final int delete(DatabaseContext dbCtx, ServiceLocationTemplateBPrimKey pk) 
          throws SQLException {
    // Check database connection:
    Connection con = dbCtx.getConnection();
    Assert.precondition(null != con, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 2 caches the delete-by-key text, keyed by system and schema prefix through
    // SQLStatement.check.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
                "SVC_LOC_TEMPL_B_T " +
                "WHERE (PTID = ?) AND (VTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // WITH (ROWLOCK) is added only for DBSYSTEM_MSSQL2000; the other systems get no table
        // hint.
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
              "SERVICE_LOCATION_TEMPLATE_B_T WITH (ROWLOCK) " +
              "WHERE (PTID = ?) AND (VTID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
              "SERVICE_LOCATION_TEMPLATE_B_T " +
              "WHERE (PTID = HEXTORAW(?)) AND (VTID = HEXTORAW(?))";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
              "SERVICE_LOCATION_TEMPLATE_B_T " +
              "WHERE (PTID = ?) AND (VTID = ?)";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary(1, pk._idPTID.toByteArray());

    pstmt.setStmtBinary(2, pk._idVTID.toByteArray());

    // The row count is returned unchanged; 0 means no row matched the key.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Fetches next row from a JDBCResource and transfers it to a
   * ServiceLocationTemplateB tomObject.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, 
                             ServiceLocationTemplateB tomObject)
          throws SQLException {
    // Returns false once the result set is exhausted, so it can be called repeatedly on a resource
    // from openFetchByPTIDVTID or openFetchByPTID.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Selects this entity object from database
   * entity Object (out parameter)
   */
  static final boolean select(final DatabaseContext dbCtx, 
                              final ServiceLocationTemplateBPrimKey pk, 
                              final ServiceLocationTemplateB tomObject) 
          throws SQLException {
    // Delegates with readUncommitted set to false, so no WITH UR suffix is ever added on this
    // path.
    return select(dbCtx, pk, tomObject, false);
  }

  /**
   * Selects this entity object from database, possibly using the 'WITH UR'
   * clause for IBM DB2 databases
   * <pre>
   *   DatabaseContext dbCtx - currently open databaseContext 
   *   PrimKey primkey - primary key specifying the object to select.
   *   entity Object - (out parameter)
   *   useReadUncommitted - use read uncommitted
   * </pre>
   */
  static final boolean select(final DatabaseContext dbCtx, 
                              final ServiceLocationTemplateBPrimKey pk, 
                              final ServiceLocationTemplateB tomObject, boolean readUncommitted) 
          throws SQLException {

    // Check database connection:
    Assert.precondition(null != dbCtx.getConnection(), 
                        "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Slot 3 caches the select-by-key text for this method.
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SVC_LOC_TEMPL_B_T " + 
            
            "WHERE (PTID = ?) AND (VTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T WITH (ROWLOCK) " + 
            
            "WHERE (PTID = ?) AND (VTID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            
            "WHERE (PTID = HEXTORAW(?)) AND (VTID = HEXTORAW(?))";
      } else {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            
            "WHERE (PTID = ?) AND (VTID = ?)";
      }
  
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // The suffix is appended after the text has been cached, so the cache slot never holds WITH UR
    // and a later committed read reuses the slot unchanged. On systems where isDb2 is false the
    // flag has no effect.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
        strStmt = strStmt + " WITH UR";
    }
      
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
     
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
      
    boolean bResultFound;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idPTID.toByteArray());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPTID);
      }
  
      pstmt.setStmtBinary(2, pk._idVTID.toByteArray());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idVTID);
      }

      resultSet = pstmt.executeQuery();
      // Only the first row is read into tomObject, and the finally block closes the result set
      // before the result is returned.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Returns a jdbcResource containing the resultset of the rows matching PTID and VTID.
   */
  static final JdbcResource openFetchByPTIDVTID(DatabaseContext dbCtx, 
                                                PTID ptid, VTID vtid)
          throws SQLException {
    // Check database connection:
    Assert.precondition(null != dbCtx.getConnection(), 
                        "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 4 caches this select, which has the same columns and key condition as select but no
    // ROWLOCK placement difference except for DBSYSTEM_MSSQL2000.
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SVC_LOC_TEMPL_B_T " + 
            "WHERE (PTID = ?) AND (VTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            " WITH (ROWLOCK) WHERE (PTID = ?) AND (VTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            "WHERE (PTID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) ";
      } else {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            "WHERE (PTID = ?) AND (VTID = ?) ";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared outside the try, so a failing prepare leaves nothing to close
    // here.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // The id objects themselves are passed to setStmtBinary, whereas select passes their
      // toByteArray result.
      pstmt.setStmtBinary(1, ptid);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
      }
      
      pstmt.setStmtBinary(2, vtid);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + vtid);
      }

      resultSet = pstmt.executeQuery();

    } finally {
      // resultSet is still null here only if binding or executeQuery threw, and then the statement
      // is closed before the exception propagates. On success, the statement and result set stay
      // open inside the returned JdbcResource.
      if (null == resultSet) {
        pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Returns a jdbcResource containing the resultset of the rows matching PTID.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID ptid)
          throws SQLException {
    // Check database connection:
    Assert.precondition(null != dbCtx.getConnection(), 
                        "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 5 caches this select. Because it filters on PTID alone, the resource can yield one row
    // for each VTID under that PTID.
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SVC_LOC_TEMPL_B_T " + 
            "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt =
            "SELECT PTID, VTID, MODULE_NAME, EXPORT_NAME, COMPONENT_NAME " +
            "FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " + 
            "WHERE (PTID = ?) ";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      pstmt.setStmtBinary(1, ptid);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
      }
      
      resultSet = pstmt.executeQuery();

    } finally {
      if (null == resultSet) {
        pstmt.close();
      }
    }
     
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Deletes object by PTID from database.
   */
  static final int deleteDbByPTID(Tom tom, PTID ptid) throws SQLException {
    // Check database connection:
    Assert.precondition(null != tom.getConnection(), 
                        "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 6 caches the delete-by-PTID text. This method takes a Tom rather than a DatabaseContext
    // and prepares the statement through it.
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (null != strStmtSql && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "SVC_LOC_TEMPL_B_T " +
            " WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " +
            " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " +
            " WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "SERVICE_LOCATION_TEMPLATE_B_T " +
            " WHERE (PTID = ?) ";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, ptid);

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
    }
     
    int rows = pstmt.executeUpdate(true);
    
    // tom is notified of uncommitted updates only when at least one row was deleted; a count of
    // zero leaves it untouched.
    if (0 < rows) {
      tom.notifyUncommittedUpdates();
    }
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    
    return rows;
  }

  /**
   * Construct string SELECT stmt which returns the list of all PKs. <br>
   * @param dbCtx database context object
   * @return the SELECT statement which is used for getting the PK list 
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Passes no condition and asks for ordering, so the statement selects the key columns of every
    // row sorted by PTID, VTID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  } 

  /**
   * Convert result set to PK list
   * @param dbCtx database context object
   * @param resultSet resultset of a SELECT statement. Each row in resultset 
   * represents an object.
   * @return List of PKs of objects represented by resultset.
   */
  public final List<ServiceLocationTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, 
                                                  ResultSet resultSet) 
          throws SQLException {
    // Consumes the result set without closing it. Columns 1 and 2 must be PTID and VTID, as in the
    // statements from getSelectPKStmt.
    List<ServiceLocationTemplateBPrimKey> pks = new ArrayList<ServiceLocationTemplateBPrimKey>();
    ServiceLocationTemplateBPrimKey pk = null;
    while (resultSet.next()) {
        pk = new ServiceLocationTemplateBPrimKey();
        pk._idPTID = (PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
        pk._idVTID = (VTID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
        pks.add(pk);
    }
    return pks;  
  }

  /**
   * Creates an instance of TomObject which must be typecasted subsequently
   * to the specified entity type.
   * @param dbCtx database context object.
   * @param pk primary key specifying the object.
   * @return TomObject new instance of TomObject, or null if no row was found
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) 
          throws SQLException {
    // The cast throws ClassCastException for any other key type. If select finds no row, null is
    // returned instead of the half-filled object.
    ServiceLocationTemplateB tomObject = new ServiceLocationTemplateB((ServiceLocationTemplateBPrimKey)pk, false, true);
    if (select(dbCtx, tomObject._pk, tomObject)) return tomObject;
    else return null;
  }

  /**
   * Construct string SELECT stmt combining of getSelectPKStmt + WHERE clause. <br>
   * @param dbCtx database context object
   * @param condition WHERE clause without WHERE keyword
   * @return String the select statement which is used for getting the PK list 
   */

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
      // Always orders by PTID, VTID; use the Ordered variant to drop the ORDER BY.
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);    
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as given and wrapped in parentheses. Example: "PTID = ?" with
    // ordered true gives "SELECT PTID, VTID FROM <prefix>SERVICE_LOCATION_TEMPLATE_B_T WHERE (PTID
    // = ?) ORDER BY PTID, VTID", and a null condition gives no WHERE at all.
    String where = ((null!=condition) ? " WHERE (" + condition + ")" : ""); 
    String order    = (ordered ? " ORDER BY PTID, VTID" : "");
    String orderZ   = (ordered ? " ORDER BY PTID, VTID" : "");
    String selectStmt       = 
        "SELECT PTID, VTID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
        "SERVICE_LOCATION_TEMPLATE_B_T" + where + order;
    // For DBSYSTEM_DB2V7ZOS the whole statement is rebuilt on the short table name, reusing the
    // same where and order parts.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt       = 
            "SELECT PTID, VTID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
            "SVC_LOC_TEMPL_B_T" + where + orderZ;
    } 
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition the statement has no WHERE, so executing it would delete every row of
    // the table.
    String where = ((null!=condition) ? " WHERE (" + condition + ")" : "");
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                        "SERVICE_LOCATION_TEMPLATE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                     "SVC_LOC_TEMPL_B_T" + where;
    }
    return selectStmt;
  }

  /**
   * Foreign keys of this entity.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  /**
   * Foreign keys of this entity for the short-named table variant.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  // Static constructor section
  static {
    // Both maps hold the same single entry for ProcessTemplateB on column PTID; getForeignKeys and
    // getForeignKey choose between them by database system.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "PTID" }, new short[] { 2 })
        );
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "PTID" }, new short[] { 2 })
        );
    // Seven slots cover the cache indexes 0 to 6 used above. Each slot starts null, so the first
    // call of each method builds its SQL.
    _statements = new SQLStatement[7];
  }

  /**
   * This array is shared by all calls of all methods; each method reads and replaces only its own
   * slot.
   */
  private final static SQLStatement[] _statements;
  

  /**
   * Returns the shared static map itself, selected by the given system code.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
       return foreignKeysDB2zV7;
    else
       return foreignKeys;
  }

  /**
   * Returns the ForeignKey object for a specified entity.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Returns null when no foreign key is registered for the given entity name.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
       return foreignKeysDB2zV7.get(foreignEntity);
    else
       return foreignKeys.get(foreignEntity);
  }

  /**
   * Deletes the DB object with matching primary key
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) 
          throws SQLException {
    // The cast throws ClassCastException if pk is not a ServiceLocationTemplateBPrimKey; the
    // result is the deleted row count from delete.
    return delete(dbCtx, (ServiceLocationTemplateBPrimKey)pk); 
  }


}
