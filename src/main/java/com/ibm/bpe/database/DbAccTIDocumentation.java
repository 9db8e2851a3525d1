/*
 * Maps rows of the TIDOCUMENTATION_T table, keyed by TKIID and LOCALE, to and from TIDocumentation
 * objects through JDBC. It builds SQL for each database system for insert, update, delete, select,
 * version checks and row locks, and it binds and reads the five columns in one fixed order. Each
 * statement builder caches its SQL text in a slot of the shared _statements array. It rebuilds the
 * text only when the slot is empty or SQLStatement.check rejects the current system code and
 * schema prefix. The DBSYSTEM_DB2V7ZOS texts name the context column CONTAINMENT_CTX_ID, the
 * others CONTAINMENT_CONTEXT_ID, and the isDbSystemOracle texts wrap binary parameters in
 * HEXTORAW.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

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
 * Implements DbEntityAccessInterface for the composite key TIDocumentationPrimKey. The instance
 * methods serve generic callers, while the static methods are called directly with a
 * DatabaseContext or a Tom.
 */
class DbAccTIDocumentation implements DbEntityAccessInterface<TIDocumentationPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Common for select statement including the fields order
   * copy to the PS and load to the object 
   *<br/>
   * <b>order of the parameters</b>
   *<ul>
   *   <li>1. TIDOCUMENTATION.TKIID</li>
   *   <li>2. TIDOCUMENTATION.LOCALE</li>
   *   <li>3. TIDOCUMENTATION.CONTAINMENT_CTX_ID</li>
   *   <li>4. TIDOCUMENTATION.DOCUMENTATION</li>
   *   <li>5. TIDOCUMENTATION.VERSION_ID</li>
   *</ul>
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
      TIDocumentation tiDocumentation) throws SQLException {
    // Only one call to next is made, so each call reads at most one row. A false return leaves
    // tiDocumentation unchanged.
    boolean bFound = resultSet.next();
    if (bFound) {
      // TKIID
      byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, 1);
      // The binary column is turned back into an id by BaseId.newId, and the cast expects that id
      // to be a TKIID.
      tiDocumentation._pk._idTKIID = (TKIID)BaseId.newId(TKIIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tiDocumentation._pk._idTKIID));
      }
      // LOCALE
      tiDocumentation._pk._strLocale = resultSet.getString(2);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tiDocumentation._pk._strLocale));
      }
      // CONTAINMENT_CTX_ID
      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, 3);
      tiDocumentation._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);
      // DOCUMENTATION
      tiDocumentation._strDocumentation =  DbAccBase.readResultClob(dbSystem,resultSet, 4, 4096L);
      // wasNull refers to the last column read, column 4, so a SQL NULL documentation ends up as
      // null whatever readResultClob returned.
      if (resultSet.wasNull()) {
        tiDocumentation._strDocumentation = null;
      }
      // VERSION_ID
      tiDocumentation._sVersionId = resultSet.getShort(5);
      
    }
    return bFound;
  }
  
  
  /**
   * Common for insert statement including the field order
   * copy to the PS from the object 
   *<br/>
   * <b>order of the parameters</b>
   *<ul>
   *   <li>1. TIDOCUMENTATION.TKIID</li>
   *   <li>2. TIDOCUMENTATION.LOCALE</li>
   *   <li>3. TIDOCUMENTATION.CONTAINMENT_CTX_ID</li>
   *   <li>4. TIDOCUMENTATION.DOCUMENTATION</li>
   *   <li>5. TIDOCUMENTATION.VERSION_ID</li>
   *</ul>
   */
  private static final void memberToStatement(DbSystem dbSystem, TIDocumentation t, TomPreparedStatement pstmt)  throws SQLException {
    // Positions 1 to 5 must match the column order of the INSERT text and the first five SET
    // columns of the UPDATE text. setParametersForUpdateStmt relies on positions 6 and 7 staying
    // free for the key.
    pstmt.setStmtBinary(1, t._pk._idTKIID.toByteArray());
    pstmt.setString(2, t._pk._strLocale);
    pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray());
    if (t._strDocumentation == null) {
      // A null documentation is bound as a typed NULL, using the CLOB SQL type that DbAccBase
      // reports for this system and a 4096 length.
      pstmt.setNull(4, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), (long)4096));
    } else {
      pstmt.setStmtClob(4, t._strDocumentation, 4096L);
    }
    pstmt.setShort(5, t._sVersionId);
  }
  
  /**
   * Writes documentation text longer than 1000 characters straight into the CLOB of an existing
   * row through the driver's own writer. The row is selected FOR UPDATE, so it is locked for the
   * current transaction. If the key matches no row, nothing is written.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, TIDocumentation t) throws SQLException {
    
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Null text, or text of 1000 characters or fewer, returns without touching the database.
    if (t._strDocumentation != null && t._strDocumentation.length() > 1000) {
    
      String selString=null;
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // Slot 0 is checked against the fixed code 19 instead of the context's system code, so the
      // cached text varies only with the schema prefix.
      if (selStringSql == null || selStringSql.check((short) 19,databaseSchemaPrefix) == false) {
        selString=new StringBuilder().append("SELECT DOCUMENTATION FROM ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T ").append("WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?) FOR UPDATE").toString();
        _statements[selStringIndex]=new SQLStatement(selString,(short) 19, databaseSchemaPrefix);
      } else {
        selString=selStringSql.getStatement();
      }

      TomPreparedStatement pstmt=null;
      ResultSet rset = null;
      try {
        pstmt=TomPreparedStatement.prepare(dbCtx, selString);
        // set 1 = idTKIID;
        pstmt.setBytes(1, t._pk._idTKIID.toByteArray());
        if (TraceLog.isTracing) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+ String.valueOf(t._pk._idTKIID)); 
        } 
        pstmt.setString(2, t._pk._strLocale);
        if (TraceLog.isTracing) { 
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+ String.valueOf(t._pk._strLocale)); 
        } 

        rset = pstmt.executeQuery();
        
        if (rset.next()) {

          try {
            final Clob clob = rset.getClob(1);
            // The characters are taken directly from the string and written to a character
            // stream, so no charset conversion applies.
            final char[] objByteArr = t._strDocumentation.toCharArray();
            // doPrivileged runs the reflective calls with this code's own permissions. A checked
            // exception thrown inside arrives as PrivilegedActionException and is rethrown below
            // as a TomSQLException that wraps the original cause.
            AccessController.doPrivileged ( 
                new PrivilegedExceptionAction<Object>() {
               public Object run() 
                 throws Exception {

                 // getCharacterOutputStream and getChunkSize are not part of java.sql.Clob, so they
                 // are looked up on the driver's concrete class.
                 Class<? extends Clob> oracleClobClass = clob.getClass();
                
                 Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[]) null);
                 Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                 Writer out = (Writer) getCharacterOutputStream.invoke(clob, (Object[]) null);
                 // The chunk size comes from the driver and sets the step of the loop below.
                 int chunk =(Integer) getChunkSize.invoke(clob, (Object[]) null);

                 char[] data = null;

                 data = objByteArr;  
                 int numBytes = data.length;
                 // The data is written in pieces of the driver's chunk size. For example, 2500
                 // characters with a chunk of 1024 are written as 1024, 1024 and 452 characters.
                 for(int i = 0; i < numBytes; i += chunk) {
                   // The last piece writes only the remainder, so no index past data.length is
                   // ever used.
                   if((i + chunk) < numBytes) {
                     out.write(data, i, chunk);
                   } else {
                     out.write(data, i, (numBytes - i));
                   }
                 }
                 // Closing the writer flushes any characters it still buffers.
                 out.close();
                 return null;
               }
           });
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString()); }
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Runs on every path, including when the CLOB write throws.
        JdbcResource.close(pstmt, rset);
      }
    }
  }


  
  /**
   * Return a PreparedStatement for the database TIDOCUMENTATION_T using the member (persistent object) state
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    // Builds the INSERT text once per system code and prefix in slot 1. The two variants differ
    // only in the name of the context column.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt=null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix) == false) {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {   
          strStmt=new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T (").append("TKIID, LOCALE, CONTAINMENT_CTX_ID, DOCUMENTATION, VERSION_ID )"+" VALUES ( ").append("?, ?, ?, ?, ?)").toString();
      } else {
          strStmt=new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T (").append("TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DOCUMENTATION, VERSION_ID )"+" VALUES ( ").append("?, ?, ?, ?, ?)").toString();
      }
      _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem.getDbSystem(),databaseSchemaPrefix);
    }
    else {
      strStmt=strStmtSql.getStatement();
    }
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // A new statement is prepared on every call. Its five parameters are filled by
    // setParametersForInsertStmt.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Set the parameter fields of the PreparedStatement
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
      TIDocumentation t, TomPreparedStatement pstmt)
                                                    throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    // Binds only positions 1 to 5, and the version is stored as it stands, unlike in the update
    // path.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }
  
  //////////////////////////////////////////////////////////////////////////////////////////////////////// static delete statement
  /**
   * Implement the delete of this row
   */

  static final int delete(DatabaseContext dbCtx, TIDocumentationPrimKey pk) throws SQLException {
    // Removes the one row with this TKIID and LOCALE and returns the count, which is 0 when no
    // such row exists. No version is checked.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt=null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false) {
      // DBSYSTEM_DB2V7ZOS and DBSYSTEM_MSSQL2000 are tested before isDbSystemOracle, and any other
      // system falls through to the plain form.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WITH (ROWLOCK) WHERE (TKIID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?)";
      }

      _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt=strStmtSql.getStatement();
    }
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt); 
    // The key bytes go through setStmtBinary, and in the isDbSystemOracle text this parameter sits
    // inside HEXTORAW(?).
    pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());
    pstmt.setString(2, pk._strLocale);
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }
  //////////////////////////////////////////////////////////////////////////////////////////////////////// static update statement
  /**
   * Return a PreparedStatement for the database for an update statement using the member 
   * (persistent object) state
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException {
    // Slot 3 holds the UPDATE text. Parameters 1 to 5 rewrite every column, key columns included,
    // and parameters 6 and 7 find the row by TKIID and LOCALE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
   
    if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false) {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt=new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T ").append("SET TKIID = ?, LOCALE = ?, CONTAINMENT_CTX_ID = ?, DOCUMENTATION = ?, VERSION_ID = ? ").append("WHERE (TKIID = ?) AND (LOCALE = ?)").toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // DBSYSTEM_MSSQL2000 puts the ROWLOCK hint directly after the table name, before SET.
        strStmt=new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T").append(" WITH (ROWLOCK) SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, VERSION_ID = ? ").append("WHERE (TKIID = ?) AND (LOCALE = ?)").toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T").append(" SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, VERSION_ID = ? ").append("WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)").toString(); 

      } else {
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append("TIDOCUMENTATION_T").append(" SET TKIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, VERSION_ID = ? ").append("WHERE (TKIID = ?) AND (LOCALE = ?)").toString(); 
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Set the parameter fields of the PreparedStatement
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
      TIDocumentation t, TomPreparedStatement pstmt)
                                                    throws SQLException {

    // increase version before storing the object
    t.setVersionId((short)(t.getVersionId() + 1));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // The version was raised before binding, so the row receives the new value. For example, a
    // loaded version 4 is written as 5, and a later verifyVersionAndLock must be given 5 to match.
    // The short cast wraps 32767 to -32768.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // Positions 6 and 7 fill the WHERE clause with the same key that positions 1 and 2 write back,
    // so the key itself does not change.
    pstmt.setStmtBinary(6, t._pk._idTKIID.toByteArray());
    pstmt.setString(7, t._pk._strLocale);
  }
  
  
  /**
   * Load this object from ResultSet
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource,
    TIDocumentation tomObject)
                                                     throws SQLException {
    // The resource's result set moves one row per call, so repeated calls walk through a result of
    // several rows, and the call after the last row returns false.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  
  /**
   * Do a dummy update statement to lock the database row
   * @return the number of updated rows 
   */
  
  static final int doDummyUpdate(Tom tom, TIDocumentationPrimKey pk)
    throws SQLException { 
    // Takes a row lock through an update that sets VERSION_ID to its own value, so no data
    // changes. It returns 0 when the key matches no row, in which case nothing is locked.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt;
    int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql == null || strUpdStmtSql.check(dbSystem,databaseSchemaPrefix) == false) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {  

        strUpdStmt="UPDATE " + databaseSchemaPrefix + "TIDOCUMENTATION_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strUpdStmt="UPDATE " + databaseSchemaPrefix + "TIDOCUMENTATION_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (TKIID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt="UPDATE " + databaseSchemaPrefix + "TIDOCUMENTATION_T SET VERSION_ID=VERSION_ID WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strUpdStmt="UPDATE " + databaseSchemaPrefix + "TIDOCUMENTATION_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?) AND (LOCALE = ?)";
      }
      _statements[strUpdStmtIndex]=new SQLStatement(strUpdStmt,dbSystem,databaseSchemaPrefix);
    }
    else {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt); 
    } 
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt); 

    // set 1 = idTKIID;
    pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID)); 
    } 

    // set 2 = strLocale;
    pstmt.setString(2, pk._strLocale);
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale)); 
    } 

    // do the update
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(updatedRows));
    }

    // return the number of updated rows
    return updatedRows;
  }

  
  /** 
   * Verify the version of the data set on the server
   * @return true if the current object is still the
   *         same as on the data base else false
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
          TIDocumentationPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
    // Returns true only when a row with this key still has exactly versionId. A missing row and a
    // changed version both give false.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // forUpdate selects slot 6 instead of 5, so the locking and non-locking texts are cached side
    // by side.
    int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false) {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt="SELECT 'Y' FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

         // For DBSYSTEM_MSSQL2000, locking is a table hint placed after the table name, so a lock
         // request replaces the ROWLOCK hint instead of adding a suffix as the other systems do.
         strStmt="SELECT 'Y' FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";

       } else if (DbHelper.isDbSystemOracle(dbSystem)) {

         strStmt="SELECT 'Y' FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

       } else {
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

       }

       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);

     } else {

       strStmt = strStmtSql.getStatement();

     }

     if (TraceLog.isTracing) { 
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
     } 
     
     boolean exists = false;
   
     TomPreparedStatement pstmt = null; 
     ResultSet resultSet = null;
     try {
       pstmt = TomPreparedStatement.prepare(dbCtx, strStmt); 

       pstmt.setStmtBinary(1, pk._idTKIID.toByteArray() );
       if (TraceLog.isTracing) { 
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID)); 
       } 
       
       pstmt.setString( 2, pk._strLocale);
       if (TraceLog.isTracing) { 
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale)); 
       } 
 
       pstmt.setShort( 3, versionId);
       if (TraceLog.isTracing) { 
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId)); 
       } 
       // One row is enough, because only whether a row exists matters.
       pstmt.setMaxRows(1);
       resultSet = pstmt.executeQuery();
       exists = resultSet.next();
     } finally {
       JdbcResource.close(pstmt,resultSet);
     }
     return exists;
   }


  
  
 /**
  * Select entity's member fields based on the primary key
  */   
 static final boolean select(DatabaseContext dbCtx, TIDocumentationPrimKey pk, TIDocumentation t, boolean forUpdate)
   throws SQLException {
   // Delegates with readUncommitted set to false, so this form never adds WITH UR.
   return select(dbCtx, pk, t, forUpdate, false);
 } 
  
 static final boolean select(DatabaseContext dbCtx, TIDocumentationPrimKey pk, TIDocumentation t, boolean forUpdate,
     boolean readUncommitted) throws SQLException {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

   String strStmt = null;
   // Slots 7 and 8 hold the non-locking and locking SELECT. Their column order must match the
   // positions that resultToMember reads.
   int strStmtIndex = 7 + (forUpdate ? 1 : 0);
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false) {
     if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CTX_ID, DOCUMENTATION, VERSION_ID FROM "
         + databaseSchemaPrefix
         + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?)"
         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
     } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
       strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DOCUMENTATION, VERSION_ID FROM "
         + databaseSchemaPrefix
         + "TIDOCUMENTATION_T "
         + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
         + " WHERE (TKIID = ?) AND (LOCALE = ?)";
     } else if (DbHelper.isDbSystemOracle(dbSystem)) {
       strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DOCUMENTATION, VERSION_ID FROM "
         + databaseSchemaPrefix
         + "TIDOCUMENTATION_T WHERE (TKIID = HEXTORAW(?)) AND (LOCALE = ?)"
         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
     } else {
       strStmt = "SELECT TKIID, LOCALE, CONTAINMENT_CONTEXT_ID, DOCUMENTATION, VERSION_ID FROM "
         + databaseSchemaPrefix
         + "TIDOCUMENTATION_T WHERE (TKIID = ?) AND (LOCALE = ?)"
         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
     }
     _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   } else {
     strStmt = strStmtSql.getStatement();
   }
   
   // WITH UR is appended after the cache step, so the cached text never contains it. It is added
   // only when isDb2 is true and no lock is requested.
   if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
     strStmt += " WITH UR";
   }
   
   TomPreparedStatement pstmt = null; 
   ResultSet resultSet = null;
   boolean bResultFound;

   if (TraceLog.isTracing) { 
     TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
   } 
   try {   
     pstmt = TomPreparedStatement.prepare(dbCtx, strStmt); 

     pstmt.setStmtBinary(1, pk._idTKIID.toByteArray() );
     if (TraceLog.isTracing) { 
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID)); 
     } 

     // set 2 = strLocale;
     pstmt.setString( 2, pk._strLocale);
     if (TraceLog.isTracing) { 
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale)); 
     } 

     resultSet = pstmt.executeQuery();

     // Only the first row of the result is copied into t.
     bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);

   } finally {
     JdbcResource.close(pstmt,resultSet);
   }
   return bResultFound;
 }
 
  /**
   * Deletes all rows with the given containment context ID.
   * <p>
   * <b>Caution</b> <br/>
   * There is no check concerning optimistic locking!
   * 
   * @return the number of rows affected by this delete
   * @throws SQLException
   */
 static final int deleteDbByContainmentContextID(Tom tom,
    OID containmentContextID)
    throws SQLException {
    // No version is checked here. Every row whose context column equals the given id is removed,
    // so one call can delete rows of many TKIID and LOCALE pairs.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   
    String strStmt = null;
    int strStmtIndex = 9;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || strStmtSql.check(dbSystem,databaseSchemaPrefix) == false) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
       } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
       } else if (DbHelper.isDbSystemOracle(dbSystem)) {
         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
       } else {
         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
       }
       _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
     }
     else {
        strStmt = strStmtSql.getStatement();
     }
     if (TraceLog.isTracing) { 
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
     } 
     TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt); 
        
      // set 1 = containmentContextID;
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID)); 
      } 

      // do the delete
      int rows = pstmt.executeUpdate(true);
                  
      // Tom is notified only when at least one row was removed. A delete that matches nothing
      // triggers no notification.
      if (rows > 0) {
          tom.notifyUncommittedUpdates();
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }
      
      return rows;
  }

  /**
   * Deletes all rows with the given task instance ID.
   * <p>
   * <b>Caution</b> <br/>
   * There is no check concerning optimistic locking!
   * 
   * @return the number of rows affected by this delete
   * @throws SQLException
   */
 static final int deleteDbByTKIID(Tom tom,
    TKIID TKIID)
    throws SQLException {
    // Removes the rows for every LOCALE value of this TKIID in one statement, with no version
    // check.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   
    String strStmt = null;
    int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || strStmtSql.check(dbSystem,databaseSchemaPrefix) == false) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (TKIID = ?) ";
       } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WITH (ROWLOCK) WHERE (TKIID = ?) "; 
       } else if (DbHelper.isDbSystemOracle(dbSystem)) {

         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (TKIID = HEXTORAW(?)) ";
       } else {
         strStmt="DELETE FROM " + databaseSchemaPrefix + "TIDOCUMENTATION_T  WHERE (TKIID = ?) ";
       }
       _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
     }
     else {
        strStmt = strStmtSql.getStatement();
     }
     if (TraceLog.isTracing) { 
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
     }
     TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt); 
      
      // set 1 = idTKIID;
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID)); 
      } 

      // do the delete
      int rows = pstmt.executeUpdate(true);
                  
      if (rows > 0) {
          tom.notifyUncommittedUpdates();
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }
      
      return rows;
  }


  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Selects every key of the table in TKIID, LOCALE order, with no condition.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final List<TIDocumentationPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    // Reads all remaining rows, and an empty result gives an empty list rather than null. Column 1
    // must hold TKIID and column 2 LOCALE, as in the text from getSelectPKStmt.
    List<TIDocumentationPrimKey> pks = new ArrayList<TIDocumentationPrimKey>();
    TIDocumentationPrimKey pk = null;
    while (resultSet.next()) {
      pk = new TIDocumentationPrimKey();
      // The id is read through DbAccBase.getBaseId with the system code, whereas resultToMember
      // uses readResultBinary and BaseId.newId.
      pk._idTKIID = (TKIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strLocale = resultSet.getString(2);
      pks.add(pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // The constructor flags false and true are passed as they stand. The object is then filled by
    // a non-locking select with readUncommitted set, which adds WITH UR where isDb2 is true.
    TIDocumentation tomObj = new TIDocumentation((TIDocumentationPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    } else {
      // null tells the caller that no row exists for this key.
      return null;
    }
  }
  
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as given inside parentheses, so it must use this system's column
    // names, and null means no WHERE clause. For example, LOCALE = 'de' gives "...
    // TIDOCUMENTATION_T WHERE (LOCALE = 'de') ORDER BY TKIID, LOCALE".
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = (ordered ? " ORDER BY TKIID, LOCALE" : ""); 
    String orderZ = (ordered ? " ORDER BY TKIID, LOCALE" : "");
     String selectStmt = "SELECT TKIID, LOCALE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TIDOCUMENTATION_T" + where + order;

    // order and orderZ hold equal text, so this branch produces the same statement as the default.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       selectStmt = "SELECT TKIID, LOCALE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TIDOCUMENTATION_T" + where + orderZ;
    }
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Only the text is built here. A null condition gives a DELETE without WHERE, which covers the
    // whole table.
    String selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TIDOCUMENTATION_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TIDOCUMENTATION_T" + where;
    }
    return selectStmt;
  }
  
  /**
   * Foreign key descriptions keyed by the related entity name. The two maps differ only in the
   * context column name used for ProcessInstanceB.
   */
  private static final Map<String, ForeignKey> foreignKeys =
    new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 =
    new HashMap<String, ForeignKey>();
  static {
    foreignKeys.put("TaskInstance", 
       new ForeignKeyImpl("TaskInstance", 
          new String[] {"TKIID"}, new short[] {2}));
    foreignKeysDB2zV7.put("TaskInstance", 
      new ForeignKeyImpl("TaskInstance", 
         new String[] {"TKIID"}, new short[] {2}));
    foreignKeys.put("ProcessInstanceB",
       new ForeignKeyImpl("ProcessInstanceB",
          new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
    foreignKeysDB2zV7.put("ProcessInstanceB",
      new ForeignKeyImpl("ProcessInstanceB",
         new String[] {"CONTAINMENT_CTX_ID"}, new short[] {2}));
  }

  /**
   * Any system code other than DBSYSTEM_DB2V7ZOS gets the default map. The static maps are
   * returned themselves, so a change made through the result is seen by every caller.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }
  
  /**
   * An entity name that is not in the map gives null.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Eleven cached statement texts shared by every call in this class: 0 is the CLOB select, 1
   * insert, 2 delete, 3 update, 4 dummy update, 5 and 6 the version check, 7 and 8 the select, and
   * 9 and 10 the bulk deletes. A new statement needs a larger array and an unused index.
   */
  private static final SQLStatement[] _statements = 
        new SQLStatement[11];
  
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, 
      TomObjectPkBase pk) throws SQLException {
    // A key of any other type fails the cast with ClassCastException before any SQL runs.
    return delete(dbCtx, (TIDocumentationPrimKey)pk);
  }
}
