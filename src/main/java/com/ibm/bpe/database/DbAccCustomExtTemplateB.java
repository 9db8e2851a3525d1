/*
 * Maps CustomExtTemplateB objects to rows of CUSTOM_EXT_TEMPLATE_B_T, which is named
 * CUST_EXT_TEMPL_B_T when the system is DBSYSTEM_DB2V7ZOS. Each static method builds SQL for the
 * current database system and schema prefix, caches the text in its own slot of _statements, and
 * prepares it through TomPreparedStatement. memberToStatement binds an object's fields as
 * statement parameters, and resultToMember copies a result row back into an object. An insert
 * takes two calls, newInsertStatement and then setParametersForInsertStmt; on Oracle,
 * updateLobs4Oracle then writes large BLOBs into the row once it exists. The openFetch methods
 * return a JdbcResource that callers read with fetch and must close themselves.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DbAccCustomExtTemplateB
implements DbEntityAccessInterface<CustomExtTemplateBPrimKey> {
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /**
   * Advances the cursor exactly one row and copies columns 1 to 6 into tomObject, so the column
   * order of every SELECT in this class must stay PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO,
   * INSTANCE_INFO. If there is no further row it returns false and leaves tomObject untouched.
   * Because it reads only one row per call, fetch can call it repeatedly on the same cursor.
   */
  private final static boolean resultToMember(
    DbSystem               dbSystem,
    ResultSet resultSet,
    CustomExtTemplateB     tomObject
  ) throws SQLException {
    boolean                bFound = false;
    byte[]                 PKIDJdbc;


    bFound = resultSet.next();

    if( bFound ) {
                                          // PKID and PTID are read as raw bytes through the
                                          // db-system-aware helper and then wrapped into id
                                          // objects by BaseId.newId.
                                          PKIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1);
                           tomObject._pk._idPKID = (PKID)BaseId.newId( PKIDJdbc );
                           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));
                                          PKIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 2);
                                  tomObject._idPTID = (PTID)BaseId.newId( PKIDJdbc );
                                tomObject._strNamespace = resultSet.getString( 3);
                                tomObject._strLocalname = resultSet.getString( 4);
                                    // The same limit, 3993600, is passed when reading and when
                                    // binding both BLOB columns.
                                    tomObject._objTemplateInfoByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 5,  3993600L );
              // Only the raw bytes are kept after a read; the object field is cleared so it cannot
              // hold a value left over from a previous row.
              tomObject._objTemplateInfo = null;
                          tomObject._objInstanceInfoByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 6,  3993600L );
              tomObject._objInstanceInfo = null;
              }

    return bFound;
  }

  /**
   * Binds parameters 1 to 6 in the column order of the INSERT built by newInsertStatement. Each
   * BLOB field's byte array is first replaced by the result of TomObjectBase.serializedObject, and
   * that array is what gets stored.
   */
  private final static void memberToStatement(
    DbSystem           dbSystem,
    CustomExtTemplateB t,
    TomPreparedStatement   jdbcStmt
  ) throws SQLException {
    jdbcStmt.setStmtBinary( 1, t._pk._idPKID.toByteArray() );
    jdbcStmt.setStmtBinary( 2, t._idPTID.toByteArray() );
              jdbcStmt.setString( 3, t._strNamespace );
              jdbcStmt.setString( 4, t._strLocalname );
          t._objTemplateInfoByArr = TomObjectBase.serializedObject( t._objTemplateInfo, t._objTemplateInfoByArr, true);
        // A null byte array is bound as SQL NULL, typed with the BLOB SQL type that DbAccBase
        // reports for this database system and size limit.
        if ( t._objTemplateInfoByArr == null ) {
      jdbcStmt.setNull( 5,  DbAccBase.getBlobSqlType( dbSystem.getDbSystem(),  3993600L ) );
    }
    else {
      jdbcStmt.setStmtBlob( 5, t._objTemplateInfoByArr,  3993600L );
    }
             t._objInstanceInfoByArr = TomObjectBase.serializedObject( t._objInstanceInfo, t._objInstanceInfoByArr, true);
        if ( t._objInstanceInfoByArr == null ) {
      jdbcStmt.setNull( 6,  DbAccBase.getBlobSqlType( dbSystem.getDbSystem(),  3993600L ) );
    }
    else {
      jdbcStmt.setStmtBlob( 6, t._objInstanceInfoByArr,  3993600L );
    }
  }

  /*
     *
     * Writes BLOBs larger than 1000 bytes into the already inserted row (Oracle).
     *
     */
static final void updateLobs4Oracle(
      DatabaseContext        dbCtx,
      final CustomExtTemplateB t
)
throws SQLException
{
// Does nothing unless at least one serialized array is longer than 1000 bytes. For example, with a
// 1500-byte template and a 200-byte instance array, the query runs but only column 1 is written.
// If the row is not found, nothing is written and no error is raised.
Connection con;
int selStringIndex;
  String    selString;
  SQLStatement  selStringSql;
  TomPreparedStatement pstmt;
  ResultSet rset;
con   = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

if(
true     && (( t._objTemplateInfoByArr != null) && (t._objTemplateInfoByArr.length > 1000))     || true     && (( t._objInstanceInfoByArr != null) && (t._objInstanceInfoByArr.length > 1000))   ) {
    selString = null;
  selStringIndex = 0;
  // Slot 0 of the statement cache is used only by this method. Its entry is checked and stored
  // with the fixed code 19 together with the schema prefix, not with the context's db system
  // value.
  selStringSql = _statements[ selStringIndex ];
  if(selStringSql != null && selStringSql.check((short)19, databaseSchemaPrefix)) {
    selString = selStringSql.getStatement();
  } else {
        // FOR UPDATE locks the row and returns BLOB locators that can be written through; HEXTORAW
        // is the Oracle function that turns a hex string into a RAW value for the key comparison.
        selString = "SELECT TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
  "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
                _statements[ selStringIndex ] = new SQLStatement(selString, (short)19, databaseSchemaPrefix);
  }
  pstmt = null;
  rset = null;
  try {
    pstmt = TomPreparedStatement.prepare(dbCtx, selString);
    // The key is bound with plain setBytes here, whereas the other statements in this class use
    // setStmtBinary.
    pstmt.setBytes( 1, t._pk._idPKID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (t._pk._idPKID));
    rset = pstmt.executeQuery();
    if(rset.next())
    { if(
  true   && (( t._objTemplateInfoByArr != null) && (t._objTemplateInfoByArr.length > 1000))   ) {
try {
// Updating BLOB:
final Blob blob = rset.getBlob(1);
  // The array is refreshed again from the object, then copied to a final local because the
  // anonymous action below may only capture final variables.
  t._objTemplateInfoByArr = TomObjectBase.serializedObject( t._objTemplateInfo, t._objTemplateInfoByArr, true);
  final byte[] objByteArr = t._objTemplateInfoByArr;
	// The write runs inside doPrivileged because it uses reflection on the driver's Blob class.
	// Any exception thrown in run() arrives wrapped in PrivilegedActionException.
	AccessController.doPrivileged(
              new PrivilegedExceptionAction<Object>(){
                    public Object run() throws Exception {
                      java.lang.Class<? extends Blob> oracleBlobClass = blob.getClass();
                      // Both methods are looked up reflectively on the runtime class of the
                      // locator, so no driver-specific type is referenced. If the class lacks
                      // either method, getMethod throws NoSuchMethodException, which ends up in
                      // the catch below.
                      Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                      OutputStream out =(OutputStream) getBinaryOutputStream.invoke(blob,(Object[]) null );
                      int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                      int i=0; // offset
                      byte[] data = objByteArr;
                      final int numBytes = data.length;
                      // Writes in pieces of the driver's chunk size. Example: 2500 bytes with
                      // chunk 1024 writes 1024 at offset 0, 1024 at offset 1024, and then the
                      // remaining 452 at offset 2048, because 2048 + 1024 is not below 2500; i
                      // then becomes 3072 and the loop ends.
                      while(i < numBytes) {
                        if(i + chunk < numBytes) {
                          out.write(data, i, chunk);
                        } else { // smaller last chunk
                          out.write(data, i, numBytes-i);
                        }
                        i += chunk;
                      }
                      // Closing the stream is what completes the write to the BLOB.
                      out.close();
                      return null;
                    }
                  });
} catch (  PrivilegedActionException pae) {
 if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
// The checked exception from inside the action is unwrapped and rethrown as TomSQLException, so
// callers see an SQLException.
throw new TomSQLException(pae.getException());
}
}
if(
  true   && (( t._objInstanceInfoByArr != null) && (t._objInstanceInfoByArr.length > 1000))   ) {
try {
// Updating BLOB:
final Blob blob = rset.getBlob(2);
  t._objInstanceInfoByArr = TomObjectBase.serializedObject( t._objInstanceInfo, t._objInstanceInfoByArr, true);
  final byte[] objByteArr = t._objInstanceInfoByArr;
	AccessController.doPrivileged(
              new PrivilegedExceptionAction<Object>(){
                    public Object run() throws Exception {
                      java.lang.Class<? extends Blob> oracleBlobClass = blob.getClass();
                      Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                      OutputStream out =(OutputStream) getBinaryOutputStream.invoke(blob,(Object[]) null );
                      int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                      int i=0; // offset
                      byte[] data = objByteArr;
                      final int numBytes = data.length;
                      while(i < numBytes) {
                        if(i + chunk < numBytes) {
                          out.write(data, i, chunk);
                        } else { // smaller last chunk
                          out.write(data, i, numBytes-i);
                        }
                        i += chunk;
                      }
                      out.close();
                      return null;
                    }
                  });
} catch (  PrivilegedActionException pae) {
 if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
throw new TomSQLException(pae.getException());
}
}
    }
  } finally {
    // The statement and result set are closed whether or not the writes succeed. The row lock
    // taken by FOR UPDATE lasts until the surrounding transaction ends, not until this close.
    JdbcResource.close(pstmt, rset);
  }
}


  }

  /**
   * Returns a prepared INSERT with no parameters bound. Callers must then call
   * setParametersForInsertStmt and execute the statement themselves, and on Oracle call
   * updateLobs4Oracle for large BLOBs. The cached text in slot 1 is reused only while its check
   * against the db system and prefix passes; otherwise the text is rebuilt and replaces the slot.
   */
  static final TomPreparedStatement newInsertStatement(
    DatabaseContext        dbCtx
  ) throws SQLException {
    Connection                con;
    DbSystem                  dbSystem;
    int                       strStmtIndex ;
    String                    strStmt;
    SQLStatement              strStmtSql;
    TomPreparedStatement              jdbcStmt = null;
    con       =  dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");

    dbSystem  =  dbCtx.getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 1;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // DBSYSTEM_DB2V7ZOS uses the shortened table name CUST_EXT_TEMPL_B_T. All other systems use
      // the full name with an identical column list.
      if(dbSystem.getDbSystem() ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T (" +
          "PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO ) VALUES ( " +
          "?, ?, ?, ?, ?, ?)";
      }
      else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T (" +
          "PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO ) VALUES ( " +
          "?, ?, ?, ?, ?, ?)";
      }
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    jdbcStmt  = TomPreparedStatement.prepare(dbCtx, strStmt );
    return jdbcStmt;
  }


  /**
   * Traces the object and then delegates the binding to memberToStatement, passing the context's
   * DbSystem. As a side effect, the object's BLOB byte arrays are refreshed.
   */
  static final void setParametersForInsertStmt(
    DatabaseContext            dbCtx,
    CustomExtTemplateB         t,
    TomPreparedStatement       jdbcStmt
  ) throws java.sql.SQLException {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    memberToStatement( dbCtx.getDbSystem(), t, jdbcStmt );
  }


  /**
   * Deletes by PKID and returns the affected row count, which is 0 when no row matches. Unlike
   * deleteDbByPTID, it does not call notifyUncommittedUpdates.
   */
  static final int delete(
    DatabaseContext            dbCtx,
    CustomExtTemplateBPrimKey  pk
  ) throws java.sql.SQLException {
    Connection                 con;
    short                      dbSystem;
    String                     strStmt;
    int                        strStmtIndex ;
    SQLStatement               strStmtSql;
    TomPreparedStatement               jdbcStmt = null;
    int                        rows=0;
    con   = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");

    dbSystem = dbCtx.getDbSystem().getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 2;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T WHERE (PKID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
      } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T WHERE (PKID = HEXTORAW(?))";
      } else {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T WHERE (PKID = ?)";
      }

      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    jdbcStmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    jdbcStmt.setStmtBinary( 1, pk._idPKID.toByteArray() );

    rows = jdbcStmt.executeUpdate( true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Reads the next row of a cursor opened by one of the openFetch methods into tomObject. It
   * returns false once the cursor is exhausted.
   */
  static final boolean fetch(
    DbSystem               dbSystem,
    JdbcResource resource,
    CustomExtTemplateB     tomObject)
  throws SQLException {
    return resultToMember( dbSystem, resource.getResultSet(), tomObject);
  }


  /**
   * Reads with the default committed isolation by passing readUncommitted as false.
   */
  static final boolean select(
    DatabaseContext            dbCtx,
    CustomExtTemplateBPrimKey  pk,
    CustomExtTemplateB         dbT
  ) throws java.sql.SQLException {
	return select(dbCtx, pk, dbT, false);
  }

  /**
   * Loads the single row for pk into dbT and returns whether one was found. The statement and
   * cursor are always closed before returning, even when an exception is thrown.
   */
  static final boolean select(
    DatabaseContext            dbCtx,
    CustomExtTemplateBPrimKey  pk,
    CustomExtTemplateB         dbT,
    boolean                    readUncommitted
  ) throws java.sql.SQLException {
    Connection                 con;
    short                      dbSystem;
    String                     strStmt;
    int                        strStmtIndex ;
    SQLStatement               strStmtSql;
    TomPreparedStatement               jdbcStmt = null;
    ResultSet          resultSet = null;
    boolean                    bResultFound;
    con = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");
    dbSystem = dbCtx.getDbSystem().getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 3;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " +
          databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T " +
          "WHERE (PKID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " +
          databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T WITH (ROWLOCK) " +
          "WHERE (PKID = ?)";
      } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " +
          databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
          "WHERE (PKID = HEXTORAW(?))";
      } else {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " +
          databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
          "WHERE (PKID = ?)";
      }

      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

	// The WITH UR (uncommitted read) clause is appended only for DB2 systems and only after the
	// cache slot has been filled, so the cached text stays without it. On other systems
	// readUncommitted has no effect.
	if (readUncommitted
		&&
	   	dbCtx.getDbSystem().isDb2())
	{
		  strStmt = strStmt + " WITH UR";
	}

    jdbcStmt = null;
    resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    try {
      jdbcStmt  = TomPreparedStatement.prepare(dbCtx, strStmt);
      jdbcStmt.setStmtBinary( 1, pk._idPKID.toByteArray() );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (pk._idPKID));
      resultSet = jdbcStmt.executeQuery();
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, dbT);
    } finally {
      JdbcResource.close(jdbcStmt, resultSet);
    }

    return bResultFound;
  }

/**
 * Opens a cursor over all rows with the given PTID and hands both the statement and the result set
 * to the returned JdbcResource. From then on the caller owns them, reads rows with fetch, and must
 * close the resource.
 */
static final JdbcResource openFetchByPTID(
    DatabaseContext     dbCtx,
      PTID                     PTID
)
  throws SQLException {
    Connection               con;
    short                    dbSystem;
    String                   strStmt;
    int                      strStmtIndex ;
    SQLStatement             strStmtSql;
    TomPreparedStatement             jdbcStmt;
    ResultSet        resultSet = null;

    con   = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");
    dbSystem = dbCtx.getDbSystem().getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 4;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T " +
      "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T "
            + " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
      "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
      "WHERE (PTID = ?) ";
      }

      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    jdbcStmt  = TomPreparedStatement.prepare(dbCtx, strStmt);
    try {
                  // The PTID is bound directly rather than through toByteArray as the PKID
                  // statements do.
                  jdbcStmt.setStmtBinary( 1, PTID );
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (PTID));
        resultSet = jdbcStmt.executeQuery();
    } finally {
      // A null result set here means binding or executeQuery threw, because executeQuery never
      // returns null. Only in that case is the statement closed before the exception propagates;
      // on success the statement stays open for the JdbcResource.
      if (resultSet == null) {
        jdbcStmt.close();
      }
    }
    return new JdbcResource(jdbcStmt, resultSet);
}

/**
 * Like openFetchByPTID, but also filters by NAMESPACE and LOCALNAME. The parameters are bound in
 * the order PTID, namespace, localname to match the placeholders, and the same ownership rule for
 * the returned JdbcResource applies.
 */
static final JdbcResource openFetchByPTIDNamespaceLocalname(
    DatabaseContext     dbCtx,
      PTID                     PTID,
        String                   namespace,
  String                   localname
)
  throws SQLException {
    Connection               con;
    short                    dbSystem;
    String                   strStmt;
    int                      strStmtIndex ;
    SQLStatement             strStmtSql;
    TomPreparedStatement             jdbcStmt;
    ResultSet        resultSet = null;

    con   = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");
    dbSystem = dbCtx.getDbSystem().getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 5;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T " +
      "WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T "
            + " WITH (ROWLOCK) WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) ";
      } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
      "WHERE (PTID = HEXTORAW(?)) AND (NAMESPACE = ?) AND (LOCALNAME = ?) ";
      } else {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, TEMPLATE_INFO, INSTANCE_INFO FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T " +
      "WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) ";
      }

      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    jdbcStmt  = TomPreparedStatement.prepare(dbCtx, strStmt);
    try {
                  jdbcStmt.setStmtBinary( 1, PTID );
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (PTID));
        jdbcStmt.setString( 2, namespace );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + (namespace));
        jdbcStmt.setString( 3, localname );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + (localname));
        resultSet = jdbcStmt.executeQuery();
    } finally {
      if (resultSet == null) {
        jdbcStmt.close();
      }
    }
    return new JdbcResource(jdbcStmt, resultSet);
}

/**
 * Deletes every row for a PTID and returns the count. It takes a Tom rather than a plain
 * DatabaseContext because it calls notifyUncommittedUpdates on it.
 */
static final int deleteDbByPTID(
    Tom                      dbCtx,
      PTID                     PTID
)
throws SQLException
{
    Connection                  con;
    short                       dbSystem;
    String                      strStmt;
    int                         strStmtIndex ;
    SQLStatement                strStmtSql;
    TomPreparedStatement                jdbcStmt = null;
    int                         rows = 0;
    con   = dbCtx.getConnection();
Assert.precondition(con != null, "database connection != null");
    dbSystem = dbCtx.getDbSystem().getDbSystem();
final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
        strStmtIndex = 6;
    strStmtSql = _statements[ strStmtIndex ];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if(dbSystem ==  DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUST_EXT_TEMPL_B_T  WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "CUSTOM_EXT_TEMPLATE_B_T  WHERE (PTID = ?) ";
      }
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    jdbcStmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    jdbcStmt.setStmtBinary( 1, PTID );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (PTID));
    rows = jdbcStmt.executeUpdate( true);
    // The context is notified only when at least one row was actually removed; deleting nothing
    // leaves it untouched.
    if ( rows > 0 ) {
        dbCtx.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
}

  /**
   * Both maps are keyed by the name of the referenced entity. The one entry pairs ProcessTemplateB
   * with the PTID column and the value 2, which is also PTID's position in this class's column
   * lists.
   */
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  /**
   * These are the statement text caches, one slot per statement kind: 0 the Oracle LOB select, 1
   * insert, 2 delete by key, 3 select by key, 4 fetch by PTID, 5 fetch by PTID, namespace and
   * localname, and 6 delete by PTID. The slots are shared by all callers.
   */
  private final static SQLStatement[] _statements;

  static {
      foreignKeys.put(
          "ProcessTemplateB",
          new ForeignKeyImpl(
              "ProcessTemplateB",
              new String[] {
                   "PTID"},
              new short[] {
                    2}));
      foreignKeysDB2zV7.put(
          "ProcessTemplateB",
          new ForeignKeyImpl(
              "ProcessTemplateB",
              new String[] {
                   "PTID"},
              new short[] {
                    2}));
    // The array holds seven entries, one for each slot index from 0 to 6.
    _statements = new SQLStatement[ 7 ];
  }

    /**
     * Returns the static map itself rather than a copy, so any change a caller makes to it alters
     * the shared state.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            return foreignKeysDB2zV7;
        else
            return foreignKeys;
    }


    /**
     * Picks the map the same way as getForeignKeys but from the context. It returns null when no
     * foreign key to that entity is registered.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            return foreignKeysDB2zV7.get(foreignEntity);
        else
            return foreignKeys.get(foreignEntity);
    }


  /**
   * The primary-key statement has no condition and is sorted by PKID.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }


  /**
   * Reads column 1 of every remaining row as a PKID and wraps each one in a new key object. An
   * empty result gives an empty list, and the rows are consumed.
   */
  public final List<CustomExtTemplateBPrimKey> getPrimaryKeys(
      DatabaseContext dbCtx,
      java.sql.ResultSet resultSet
      ) throws java.sql.SQLException {

    List<CustomExtTemplateBPrimKey> pks = new ArrayList<CustomExtTemplateBPrimKey>();
    CustomExtTemplateBPrimKey pk = null;
    while(resultSet.next())  {
      pk = new CustomExtTemplateBPrimKey();
            pk._idPKID = (PKID) ( (DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem ())) );

      pks.add(pk);
    }

    return pks;
  }


  /**
   * Loads the object for pk through select and returns null if no row exists. The cast requires
   * that pk is a CustomExtTemplateBPrimKey.
   */
  public final TomObjectBase newTomObjectBase(
      DatabaseContext dbCtx,
      TomObjectPkBase pk)
    throws java.sql.SQLException {

    CustomExtTemplateB tomObj = new CustomExtTemplateB( (CustomExtTemplateBPrimKey)pk, false, true);

    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } else {
      return null;
    }
  }


    /**
     * Returns SQL Statement "SELECT PKID FROM <TABLE> [ WHERE <condition> ] ORDER BY PKID";
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }


    /**
     * Returns SQL Statement "SELECT PKID FROM <TABLE> [ WHERE <condition> ] [ ORDER BY PKID ]";
     * @param ordered   with <b>ORDER BY</b> Clause
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

        String selectStmt;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted into the SQL as given and wrapped in parentheses. For example,
        // with prefix S., condition PTID = ? and ordered true, this produces SELECT PKID FROM
        // S.CUSTOM_EXT_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY PKID. A null condition leaves out
        // the WHERE clause.
        String where =  (condition != null) ? ( " WHERE (" + condition +")" ):"";
        // sort by primary key columns
        String order =  (ordered) ? " ORDER BY PKID" : "";
        String orderZ =  (ordered) ? " ORDER BY PKID" : "";

        selectStmt  = "SELECT PKID" +
        " FROM "+dbCtx.getDatabaseSchemaPrefix()+"CUSTOM_EXT_TEMPLATE_B_T" +
                where + order;
        // DBSYSTEM_DB2V7ZOS gets the same query against the short table name. The text is built
        // fresh on each call and is not cached in _statements.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        selectStmt  = "SELECT PKID" +
        " FROM "+dbCtx.getDatabaseSchemaPrefix()+"CUST_EXT_TEMPL_B_T" +
                where + orderZ;

        return selectStmt;

    }


    /**
     * Returns SQL Statement "DELETE FROM <TABLE> [ WHERE <condition> ]";
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        String selectStmt;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // As with the select, a null condition yields an unconditional DELETE covering every row
        // of the table.
        String where =  (condition != null) ? ( " WHERE (" + condition +")" ):"";
        selectStmt  = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"CUSTOM_EXT_TEMPLATE_B_T" +
                where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        selectStmt  = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"CUST_EXT_TEMPL_B_T" +
                where;

        return selectStmt;

    }


  /**
   * Deletes the row with the given primary key.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {

    // The cast throws ClassCastException if a key of a different entity is passed.
    return delete(dbCtx, (CustomExtTemplateBPrimKey)pk);

  }


}
