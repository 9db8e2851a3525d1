/*
 * Maps rows of the property alias template table to PropertyAliasTemplateB objects and back
 * through JDBC, building SQL text for each database system: DB2 for z/OS V7 gets the shorter table
 * name PRP_ALIAS_TEMP_B_T, SQL Server 2000 gets WITH (ROWLOCK) hints, and Oracle wraps binary id
 * parameters in HEXTORAW. Each statement method first checks its own fixed slot in the shared
 * static _statements cache and rebuilds the text only when the cached entry fails its check for
 * the current system and schema prefix. Full-row reads all go through resultToMember, which
 * depends on the fixed 16-column SELECT order, while inserts go through memberToStatement using
 * the same order. The openFetchBy methods return an open JdbcResource that callers step through
 * with fetch and must close, whereas select and the delete methods run to completion. The
 * DbEntityAccessInterface methods supply generic primary-key SELECT and DELETE text, key
 * extraction and foreign-key metadata.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields: the row work is done in static methods, and the instance methods only
 * adapt them to DbEntityAccessInterface for PropertyAliasTemplateBPrimKey, so any instance behaves
 * the same as any other.
 */
class DbAccPropertyAliasTemplateB implements DbEntityAccessInterface<PropertyAliasTemplateBPrimKey>
{

public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

// /////////////////////////////////////////////////////////////////////////////////////////////
// private helper member functions
// /////////////////////////////////////////////////////////////////////////////////////////////

private static final boolean resultToMember(DbSystem dbSystem, ResultSet rs, PropertyAliasTemplateB o)
      throws SQLException
   {
   // Advances the cursor by exactly one row; when no row is left the method returns false and
   // leaves o untouched, which is how fetch signals that a cursor is exhausted.
   boolean bFound = rs.next();
   if (bFound)
      {// read primary key columns
      // Column positions 1 to 16 follow the SELECT list shared by every full-row query in this
      // class, with PAID first and IS_DEFINED_INLINE last, so changing the order on either side
      // breaks the mapping. Binary ids are read through DbAccBase with the database system code,
      // then turned into typed ids by BaseId.newId and cast to the expected id class.
      byte[] PAIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1); o._pk._idPAID = (PAID) BaseId.newId(PAIDJdbc);
      if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idPAID )); }
      // read non-key columns
 {// retrieve columns for idPTID
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2); o._idPTID = (PTID) BaseId.newId(PTIDJdbc); }
 {// retrieve columns for idCOID
      byte[] COIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3); o._idCOID = (COID) BaseId.newId(COIDJdbc); }
 {// retrieve columns for iSequenceNumber
      // Columns 1 to 10 are read without any null check; for the int columns, JDBC getInt yields 0
      // when the value is SQL NULL.
      o._iSequenceNumber = rs.getInt(4); }
 {// retrieve columns for idPropertyUTID
      byte[] propertyUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 5); o._idPropertyUTID = (UTID) BaseId.newId(propertyUTIDJdbc); }
 {// retrieve columns for strPropertyName
      o._strPropertyName = rs.getString(6); }
 {// retrieve columns for strJavaType
      o._strJavaType = rs.getString(7); }
 {// retrieve columns for idMsgTypeUTID
      byte[] msgTypeUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 8); o._idMsgTypeUTID = (UTID) BaseId.newId(msgTypeUTIDJdbc); }
 {// retrieve columns for strMsgTypeName
      o._strMsgTypeName = rs.getString(9); }
 {// retrieve columns for enMsgTypeKind
      o._enMsgTypeKind = rs.getInt(10); }
 {// retrieve columns for idPropertyTypeUTID
      byte[] propertyTypeUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 11);
      {
      // PROPERTY_TYPE_UTID is optional: a null byte array and an SQL NULL both leave
      // _idPropertyTypeUTID null, so BaseId.newId is only called when there are bytes to build an
      // id from.
      if ( propertyTypeUTIDJdbc != null && !rs.wasNull() )
         { o._idPropertyTypeUTID = (UTID) BaseId.newId(propertyTypeUTIDJdbc); }
      else
      { o._idPropertyTypeUTID = null; }
      }
      }
 {// retrieve columns for strPropertyTypeName
      // Columns 12 to 14 are optional strings; wasNull is checked right after each getString so an
      // SQL NULL is stored as Java null.
      o._strPropertyTypeName = rs.getString(12);
      if ( rs.wasNull() ) { o._strPropertyTypeName = null; }
      }
 {// retrieve columns for strPart
      o._strPart = rs.getString(13);
      if ( rs.wasNull() ) { o._strPart = null; }
      }
 {// retrieve columns for strQuery
      o._strQuery = rs.getString(14);
      if ( rs.wasNull() ) { o._strQuery = null; }
      }
 {// retrieve columns for enQueryLanguage
      // Read without a null check, so an SQL NULL here becomes 0 for the int and false for the
      // boolean, as JDBC defines for these getters.
      o._enQueryLanguage = rs.getInt(15); }
 {// retrieve columns for bIsDefinedInline
      o._bIsDefinedInline = rs.getBoolean(16); }
      }
   return bFound;
   }

/**
 * Binds the 16 fields to parameters 1 to 16 in the same column order as the INSERT text built by
 * newInsertStatement. The mandatory id fields are dereferenced directly, so PAID, PTID, COID, the
 * property UTID and the message type UTID must all be set before this runs, or a
 * NullPointerException is thrown.
 */
private static final void memberToStatement(DbSystem dbSystem, PropertyAliasTemplateB t, TomPreparedStatement pstmt)
      throws SQLException
   { // map primary key columns
      pstmt.setStmtBinary(1, t._pk._idPAID.toByteArray());
      // map non-key columns
      pstmt.setStmtBinary(2, t._idPTID.toByteArray());
      pstmt.setStmtBinary(3, t._idCOID.toByteArray());
      pstmt.setInt(4, t._iSequenceNumber);
      pstmt.setStmtBinary(5, t._idPropertyUTID.toByteArray());
      pstmt.setString(6, t._strPropertyName);
      pstmt.setString(7, t._strJavaType);
      pstmt.setStmtBinary(8, t._idMsgTypeUTID.toByteArray());
      pstmt.setString(9, t._strMsgTypeName);
      pstmt.setInt(10, t._enMsgTypeKind);
      {
      // A null optional id is bound with setNull, using the binary SQL type that DbAccBase reports
      // for this database system with CHAR and length 16 as arguments, so the column receives SQL
      // NULL.
      if ( t._idPropertyTypeUTID == null ) { pstmt.setNull(11, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L)); }
      else { pstmt.setStmtBinary(11, t._idPropertyTypeUTID.toByteArray()); }
      }
      {
      // Each optional string is bound as SQL NULL of type VARCHAR when it is null, and as its
      // value otherwise.
      if ( t._strPropertyTypeName == null ) { pstmt.setNull(12, Types.VARCHAR); }
      else { pstmt.setString(12, t._strPropertyTypeName); }
      }
      {
      if ( t._strPart == null ) { pstmt.setNull(13, Types.VARCHAR); }
      else { pstmt.setString(13, t._strPart); }
      }
      {
      if ( t._strQuery == null ) { pstmt.setNull(14, Types.VARCHAR); }
      else { pstmt.setString(14, t._strQuery); }
      }
      // Primitive fields have no null case, so parameters 15 and 16 always receive a value.
      pstmt.setInt(15, t._enQueryLanguage);
      pstmt.setBoolean(16, t._bIsDefinedInline);
   }

// /////////////////////////////////////////////////////////////////////////////////////////////
// statement creation routines
// /////////////////////////////////////////////////////////////////////////////////////////////

static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
   Connection cn = dbCtx.getConnection();
   // Fails fast through Assert.precondition when the context has no connection, before any SQL
   // text is built.
   Assert.precondition(cn != null, "database connection != null");

   DbSystem dbSystem = dbCtx.getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 0;
   // Slot 0 of the shared cache holds the INSERT text. The cached string is reused only when
   // SQLStatement.check accepts the current system code and schema prefix; otherwise the text is
   // rebuilt below and replaces the slot. Every statement method follows this pattern with its own
   // fixed slot from 0 to 7.
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        // The insert differs per system only in table name: DB2 z/OS V7 uses PRP_ALIAS_TEMP_B_T,
        // and every other system uses PROPERTY_ALIAS_TEMPLATE_B_T with no Oracle or SQL Server
        // variant.
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
             // The placeholders are split as 14 plus 2, giving the 16 parameters that
             // memberToStatement binds; the count must stay equal to the column list.
             strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
                                          .append("PRP_ALIAS_TEMP_B_T (")
                                          .append("PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE ) VALUES ( ")
                                          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                                          .append("?, ?)").toString();
        } else {
             strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
                                          .append("PROPERTY_ALIAS_TEMPLATE_B_T (")
                                          .append("PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE ) VALUES ( ")
                                          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                                          .append("?, ?)").toString();
        }
        // The schema prefix is stored with the text, so a later call with a different prefix fails
        // the check above and rebuilds the statement.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }
   // Returns the prepared statement unbound; the caller then binds it with
   // setParametersForInsertStmt, executes it, and is left to close it.
   return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

/**
 * Second step of an insert: binds t into a statement from newInsertStatement, tracing the whole
 * object first when tracing is on.
 */
static final void setParametersForInsertStmt(DatabaseContext dbCtx, PropertyAliasTemplateB t, TomPreparedStatement pstmt)
      throws SQLException
   {
   if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() ); }
   memberToStatement(dbCtx.getDbSystem(), t, pstmt);
   }


/**
 * Deletes the row whose PAID equals the key and returns the affected row count, 0 when nothing
 * matched. Unlike deleteDbByPTID, it does not call notifyUncommittedUpdates.
 */
static final int delete(DatabaseContext dbCtx, PropertyAliasTemplateBPrimKey pk)
      throws SQLException
   {
   Connection con   = dbCtx.getConnection();
   Assert.precondition(con != null, "database connection != null");

   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 1;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        // Choice of dialect shared by the query and delete methods: DB2 z/OS V7 gets the short
        // table name, SQL Server 2000 a WITH (ROWLOCK) table hint, Oracle compares through
        // HEXTORAW(?), and any other system the plain form. Example: on Oracle with prefix S. the
        // text is DELETE FROM S.PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PAID = HEXTORAW(?)).
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "PRP_ALIAS_TEMP_B_T WHERE (PAID = ?)";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PAID = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PAID = HEXTORAW(?))";
        } else {
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PAID = ?)";
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

   if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() ); }
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
   { pstmt.setStmtBinary(1, pk._idPAID.toByteArray()); }
   int rows = pstmt.executeUpdate(true);
   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
   return rows;
   }

// /////////////////////////////////////////////////////////////////////////////////////////////
// static member functions
// /////////////////////////////////////////////////////////////////////////////////////////////

static final boolean fetch(DbSystem dbSystem, JdbcResource resource, PropertyAliasTemplateB tom)
      throws SQLException
   {
   // Reads the next row of a cursor opened by one of the openFetchBy methods into tom and returns
   // false once the cursor is exhausted, leaving tom unchanged, so a caller can loop on it and
   // then close the resource.
   boolean bResultFound = resultToMember(dbSystem, resource.getResultSet(), tom);
   return bResultFound;
   }

static final boolean select(DatabaseContext dbCtx, PropertyAliasTemplateBPrimKey pk, PropertyAliasTemplateB t)
      throws SQLException
   {
   // Committed read: delegates with readUncommitted set to false.
   return select(dbCtx, pk, t, false);
   }
/**
 * Loads the row with the given PAID into t and returns whether one was found. Only one rs.next
 * call is made, so at most the first matching row is read, and the statement and result set are
 * closed before returning.
 */
static final boolean select(DatabaseContext dbCtx, PropertyAliasTemplateBPrimKey pk, PropertyAliasTemplateB t, boolean readUncommitted)
      throws SQLException
   {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 2;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        // Every full-row SELECT lists the same 16 columns in the order that resultToMember reads
        // them by position.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = "SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, IS_DEFINED_INLINE FROM " + databaseSchemaPrefix + "PRP_ALIAS_TEMP_B_T WHERE (PAID = ?)";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = "SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, IS_DEFINED_INLINE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PAID = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = "SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, IS_DEFINED_INLINE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PAID = HEXTORAW(?))";
        } else {
             strStmt = "SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, IS_DEFINED_INLINE FROM " + databaseSchemaPrefix + "PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PAID = ?)";
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   // The WITH UR suffix is added after caching, so slot 2 keeps the plain text and the suffix is
   // applied per call, only on DB2 systems and only when readUncommitted is true. Example: on DB2
   // the text ends in WHERE (PAID = ?) WITH UR; on other systems the flag has no effect.
   if ( readUncommitted && dbCtx.getDbSystem().isDb2() )
      { strStmt = strStmt + " WITH UR"; }

   // pstmt and rs start as null so the finally block can close whatever was opened if preparing,
   // binding or executing throws.
   TomPreparedStatement pstmt = null;
   ResultSet rs = null;
   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
   boolean bResultFound;
   try
      {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      { pstmt.setStmtBinary(1, pk._idPAID.toByteArray());
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idPAID ));}
      }
      rs = pstmt.executeQuery();
      bResultFound = resultToMember(dbCtx.getDbSystem(), rs, t);
      }
   finally
      { JdbcResource.close(pstmt, rs); }
   return bResultFound;
   }
/**
 * Opens a cursor over all rows with the given PTID and returns it still open; the caller reads
 * rows with fetch and must close the returned JdbcResource. The id object itself is passed to
 * setStmtBinary, whereas select and delete pass toByteArray().
 */
static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID)
      throws SQLException
   {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 3;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PRP_ALIAS_TEMP_B_T ")
                                          .append("WHERE (PTID = ?) ").toString();
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append(" WITH (ROWLOCK) WHERE (PTID = ?) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = HEXTORAW(?)) ").toString();
        } else {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = ?) ").toString();
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }
   // The statement is prepared outside the try, so if prepare throws there is nothing here to
   // close.
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
   ResultSet rs = null;
   try 
      {
      { pstmt.setStmtBinary(1, PTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( PTID ));}
      }
      rs = pstmt.executeQuery();
      }
   finally 
      {
      // rs is still null when binding or executeQuery threw, so the statement is closed here on
      // that path; on success, ownership of both the statement and the result set passes to the
      // returned JdbcResource.
      if ( rs == null ) { pstmt.close(); }
      }
   return new JdbcResource(pstmt, rs);
   }
/**
 * Cursor over rows that match COID, message type UTID and message type name together, bound as
 * parameters 1 to 3; it uses slot 4 and follows the same ownership rules as openFetchByPTID. On
 * Oracle only the two binary ids are wrapped in HEXTORAW, and the name is compared as a plain
 * string.
 */
static final JdbcResource openFetchByCOIDMSG(DatabaseContext dbCtx, COID COID, UTID msgTypeUTID, String msgTypeName)
      throws SQLException
   {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 4;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PRP_ALIAS_TEMP_B_T ")
                                          .append("WHERE (COID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) ").toString();
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append(" WITH (ROWLOCK) WHERE (COID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (COID = HEXTORAW(?)) AND (MSG_TYPE_UTID = HEXTORAW(?)) AND (MSG_TYPE_NAME = ?) ").toString();
        } else {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (COID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) ").toString();
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
   ResultSet rs = null;
   try 
      {
      { pstmt.setStmtBinary(1, COID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( COID ));}
      }
      {
      { pstmt.setStmtBinary(2, msgTypeUTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(  msgTypeUTID ));}
      }
      }
      {
      pstmt.setString(3, msgTypeName);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(  msgTypeName ));}
      }
      rs = pstmt.executeQuery();
      }
   finally 
      {
      if ( rs == null ) { pstmt.close(); }
      }
   return new JdbcResource(pstmt, rs);
   }
/**
 * Cursor filtered by PTID, message type UTID, message type name, property name and the inline
 * flag, bound in that order as parameters 1 to 5; it uses slot 5 and follows the same ownership
 * rules as openFetchByPTID.
 */
static final JdbcResource openFetchByPTIDPROPNAMEMSGisDefinedInline(DatabaseContext dbCtx, PTID PTID, UTID msgTypeUTID, String msgTypeName, String propertyName, boolean isDefinedInline)
      throws SQLException
   {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 5;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PRP_ALIAS_TEMP_B_T ")
                                          .append("WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = HEXTORAW(?)) AND (MSG_TYPE_UTID = HEXTORAW(?)) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
   ResultSet rs = null;
   try 
      {
      { pstmt.setStmtBinary(1, PTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( PTID ));}
      }
      {
      { pstmt.setStmtBinary(2, msgTypeUTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(  msgTypeUTID ));}
      }
      }
      {
      pstmt.setString(3, msgTypeName);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(  msgTypeName ));}
      }
      {
      pstmt.setString(4, propertyName);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(  propertyName ));}
      }
      // The inline flag is bound with setBoolean, the same way memberToStatement writes
      // IS_DEFINED_INLINE.
      pstmt.setBoolean(5, isDefinedInline);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(  isDefinedInline ));}
      rs = pstmt.executeQuery();
      }
   finally 
      {
      if ( rs == null ) { pstmt.close(); }
      }
   return new JdbcResource(pstmt, rs);
   }
/**
 * Same query as the previous method with PROPERTY_UTID added as the third condition; the six
 * parameters are bound in argument order, it uses slot 6, and on Oracle the three binary ids go
 * through HEXTORAW.
 */
static final JdbcResource openFetchByPTIDPROPMSGisDefinedInline(DatabaseContext dbCtx, PTID PTID, UTID msgTypeUTID, UTID propertyUTID, String msgTypeName, String propertyName, boolean isDefinedInline)
      throws SQLException
   {
   Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 6;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PRP_ALIAS_TEMP_B_T ")
                                          .append("WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (PROPERTY_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (PROPERTY_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = HEXTORAW(?)) AND (MSG_TYPE_UTID = HEXTORAW(?)) AND (PROPERTY_UTID = HEXTORAW(?)) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        } else {
             strStmt = new StringBuilder().append("SELECT PAID, PTID, COID, SEQUENCE_NUMBER, PROPERTY_UTID, PROPERTY_NAME, JAVA_TYPE, ")
                                          .append("MSG_TYPE_UTID, MSG_TYPE_NAME, MSG_TYPE_KIND, PROPERTY_TYPE_UTID, PROPERTY_TYPE_NAME, PART, QUERY, QUERY_LANGUAGE, ")
                                          .append("IS_DEFINED_INLINE FROM ").append(databaseSchemaPrefix).append("PROPERTY_ALIAS_TEMPLATE_B_T ")
                                          .append("WHERE (PTID = ?) AND (MSG_TYPE_UTID = ?) AND (PROPERTY_UTID = ?) AND (MSG_TYPE_NAME = ?) AND (PROPERTY_NAME = ?) AND (IS_DEFINED_INLINE = ?) ").toString();
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
   ResultSet rs = null;
   try 
      {
      { pstmt.setStmtBinary(1, PTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( PTID ));}
      }
      {
      { pstmt.setStmtBinary(2, msgTypeUTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(  msgTypeUTID ));}
      }
      }
      {
      { pstmt.setStmtBinary(3, propertyUTID);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(  propertyUTID ));}
      }
      }
      {
      pstmt.setString(4, msgTypeName);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(  msgTypeName ));}
      }
      {
      pstmt.setString(5, propertyName);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(  propertyName ));}
      }
      pstmt.setBoolean(6, isDefinedInline);
      
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 6 = " + String.valueOf(  isDefinedInline ));}
      rs = pstmt.executeQuery();
      }
   finally 
      {
      if ( rs == null ) { pstmt.close(); }
      }
   return new JdbcResource(pstmt, rs);
   }
/**
 * Deletes every row with the given PTID and returns the number removed, 0 when none matched. The
 * Tom supplies the connection, system code and schema prefix here instead of a DatabaseContext,
 * and it is also prepared through the Tom.
 */
static final int deleteDbByPTID(Tom tom, PTID PTID)
      throws SQLException
   {
   Connection cn = tom.getConnection();
   Assert.precondition(cn != null, "database connection != null");

   short dbSystem = tom.getDbSystem().getDbSystem();
   String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   String strStmt = null;
   int strStmtIndex = 7;
   SQLStatement strStmtSql = _statements[strStmtIndex];
   if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       strStmt = strStmtSql.getStatement();
   }
   else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix +"PRP_ALIAS_TEMP_B_T  WHERE (PTID = ?) ";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix +"PROPERTY_ALIAS_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix +"PROPERTY_ALIAS_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
        } else {
            strStmt = "DELETE FROM " + databaseSchemaPrefix +"PROPERTY_ALIAS_TEMPLATE_B_T  WHERE (PTID = ?) ";
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
   }
   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
{ pstmt.setStmtBinary(1, PTID);
if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( PTID ));}
}

   int rows = pstmt.executeUpdate(true);
   // notifyUncommittedUpdates is called on the Tom only when at least one row was actually
   // removed; a delete that matched nothing leaves it untouched.
   if ( rows > 0 ) { tom.notifyUncommittedUpdates(); }
   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
   return rows;
   }
// /////////////////////////////////////////////////////////////////////////////
// methods of DbEntityAccessInterface
// /////////////////////////////////////////////////////////////////////////////

public final String getSelectPKStmt(DatabaseContext dbCtx)
      {
      // Unfiltered key query, ordered by PAID.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
      }

/**
 * Collects PAID from column 1 of each remaining row of a result set produced from one of the
 * getSelectPK statements; an empty result gives an empty list. The loop consumes the result set
 * but does not close it.
 */
public final List<PropertyAliasTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
      throws SQLException
   {
   List<PropertyAliasTemplateBPrimKey> pks = new ArrayList<PropertyAliasTemplateBPrimKey>();
   PropertyAliasTemplateBPrimKey pk = null;
   while ( resultSet.next() )
      {
      pk = new PropertyAliasTemplateBPrimKey();
      // DbAccBase.getBaseId reads the id using the database system code, and the cast assumes the
      // column holds a PAID.
      pk._idPAID = (PAID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()); 
      pks.add(pk);
      }
   return pks;
   }

/**
 * Creates the object for pk and fills it with a committed select, returning null when no row with
 * that PAID exists. A key of any other type throws ClassCastException at the cast.
 */
public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
   {
   PropertyAliasTemplateB tomObj = new PropertyAliasTemplateB((PropertyAliasTemplateBPrimKey)pk, false, true);
   if(select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
   return null;
   }

public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
      {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
      }

/**
 * Builds SELECT PAID text with an optional condition placed verbatim inside parentheses. Example:
 * the condition PTID = ? with ordered true gives SELECT PAID FROM
 * <prefix>PROPERTY_ALIAS_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY PAID. A null condition omits the
 * WHERE clause, and ordered false omits ORDER BY. The condition is not adapted per system, so it
 * must already use the column names and syntax the target database expects.
 */
public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
   {
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String where = condition != null ? " WHERE (" + condition + ")" : "";
   String order = ordered ? " ORDER BY PAID" : "";
   String orderZ = ordered ? " ORDER BY PAID" : "";
   String selectStmt = "SELECT PAID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROPERTY_ALIAS_TEMPLATE_B_T" + where + order;
   // DB2 z/OS V7 rebuilds the whole text with the short table name while keeping the same WHERE
   // and ORDER BY parts; no ROWLOCK or HEXTORAW variants apply to this generic text.
   if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
      selectStmt = "SELECT PAID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PRP_ALIAS_TEMP_B_T" + where + orderZ;
      }
   return selectStmt;
   }

/**
 * Builds DELETE text in the same way; a null condition yields a statement with no WHERE clause,
 * which targets every row of the table. Only the text is returned, and nothing is executed here.
 */
public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String where = condition != null ? " WHERE (" + condition + ")" : "";
   String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROPERTY_ALIAS_TEMPLATE_B_T" + where;
   if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PRP_ALIAS_TEMP_B_T" + where;
      }
   return selectStmt;
   }

/**
 * Foreign-key metadata for systems other than DB2 z/OS V7: a single entry keyed by the referenced
 * entity ProcessTemplateB over column PTID. It is filled once in the static initializer, and this
 * class adds nothing to it afterwards.
 */
private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
static
   {
   // referenced table with table constraint name
   foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
   }

/**
 * Map returned for DB2 z/OS V7; its single entry has the same content as foreignKeys.
 */
private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
static
   {
   // referenced table with table constraint name
   foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
   }

/**
 * Picks the map by system code and returns the shared static instance itself rather than a copy
 * made here.
 */
public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
      {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         return foreignKeysDB2zV7;      
      return foreignKeys;
      }

/**
 * Looks up an entry by referenced entity name; HashMap.get returns null for any name other than
 * ProcessTemplateB.
 */
public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
{
   if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      return foreignKeysDB2zV7.get(foreignEntity);      
   return foreignKeys.get(foreignEntity);
}

// cached statements, indexed by the strStmtIndex used in each statement method
private static final SQLStatement[] _statements = new SQLStatement[8];

/**
 * Generic entry point for deleting by key: casts to PropertyAliasTemplateBPrimKey, which throws
 * ClassCastException for other key types, and returns the row count from delete.
 */
public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException
   {
   return delete(dbCtx, (PropertyAliasTemplateBPrimKey)pk);
   }

}
