/*
 * Maps rows of ACTIVITY_FAULT_TEMPLATE_B_T, or ACT_FLT_TEMPL_B_T when the system is
 * DBSYSTEM_DB2V7ZOS, to and from ActivityFaultTemplateB objects over JDBC. Each operation builds
 * its SQL text for the current database system and schema prefix, caches it at a fixed slot of the
 * shared static _statements array, prepares it through TomPreparedStatement and binds the IDs as
 * binary values. Rows come back through resultToMember, which expects the six columns in the order
 * AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE used by every full SELECT here. Inserts take
 * two calls, newInsertStatement then setParametersForInsertStmt, and updateLobs4Oracle can then
 * write a large message into the stored row. Multi-row reads return an open JdbcResource that the
 * caller drains with fetch and must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The JDBC class DbAccActivityFaultTemplateB handles the
 * JDBC access-code for the database table ACTIVITY_FAULT_TEMPLATE_B_T.
 * It also provides the foreign keys for the entity ActivityFaultTemplateB.
 */
class DbAccActivityFaultTemplateB
implements DbEntityAccessInterface<ActivityFaultTemplateBPrimKey>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /* ***************************************************************** *\
     PRIVATE HELPER FUNCTIONS
  \* ***************************************************************** */   
  
  private final static boolean resultToMember( DbSystem dbSystem, ResultSet resultSet, ActivityFaultTemplateB tomObject )
    throws SQLException
  {
    // Reads only the current next row, so fetch can call it again and again to walk a multi-row
    // result; it returns false once the rows run out, and in that case tomObject is left
    // untouched. The column index i is advanced before each read, so the reads must stay in the
    // same order as the SELECT column list: moving or adding a column in the SQL without changing
    // this order shifts every later value.
    boolean bFound = resultSet.next(); // read first line from result
    if (bFound) { // first result line found
      int i = 0; // columnIndex
      byte[] AFIDJdbc;
      // AFID, ATID and PTID are turned into typed IDs without a null check, so these three columns
      // are expected to hold a value in every row.
      AFIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++i);
      tomObject._pk._idAFID = (AFID) BaseId.newId(AFIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idAFID));

      byte[] ATIDJdbc;
      ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++i);
      tomObject._idATID = (ATID) BaseId.newId(ATIDJdbc);

      byte[] PTIDJdbc;
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++i);
      tomObject._idPTID = (PTID) BaseId.newId(PTIDJdbc);

      tomObject._strFaultName = resultSet.getString(++i);

      byte[] faultUTIDJdbc;
      faultUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++i);

      // FAULT_UTID may be NULL in the table, and both the returned array and wasNull are checked
      // before an ID is built; in either null case the member becomes null.
      if (faultUTIDJdbc != null && !resultSet.wasNull()) {
        tomObject._idFaultUTID = (UTID) BaseId.newId(faultUTIDJdbc);
      } else {
        tomObject._idFaultUTID = null;
      }
      // The message is kept only in its byte form, bounded by the same limit that
      // memberToStatement uses when it writes the value.
      tomObject._objMessageByArr = DbAccBase.readResultBlob(
          dbSystem, resultSet, ++i, 3993600L);
      // Clears any message object left from earlier use, so the object no longer disagrees with
      // the byte array just read.
      tomObject._objMessage = null;
    }
    return bFound;
  } // resultToMember

  /**
   * Binds the six insert parameters in the column order of the INSERT text built by
   * newInsertStatement, as in AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE. AFID, ATID and
   * PTID must be non-null because toByteArray is called on them directly.
   */
  private final static void memberToStatement( DbSystem dbSystem, 
                                               ActivityFaultTemplateB tomObject, 
                                               TomPreparedStatement pstmt )
    throws SQLException
  {
    int i = 0; // wildcard index
    pstmt.setStmtBinary(++i, tomObject._pk._idAFID.toByteArray()); // wildcard
    pstmt.setStmtBinary(++i, tomObject._idATID.toByteArray()); // wildcard
    pstmt.setStmtBinary(++i, tomObject._idPTID.toByteArray()); // wildcard
 
    pstmt.setString(++i, tomObject._strFaultName);
    // A missing fault type is bound as an SQL NULL of the binary type that DbAccBase reports for
    // this system, so the statement still gets a value of the right type.
    if (tomObject._idFaultUTID == null) {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L)); // wildcard
    } else {
      pstmt.setStmtBinary(++i, tomObject._idFaultUTID.toByteArray()); // wildcard
    }
    // The message is serialized just before binding, and the result is stored back into the
    // object, so updateLobs4Oracle later sees the same byte array that was bound here.
    tomObject._objMessageByArr = 
        TomObjectBase.serializedObject(tomObject._objMessage, tomObject._objMessageByArr, true);
    pstmt.setStmtBlob(++i, tomObject._objMessageByArr, 3993600L); // wildcard
  } // memberToStatement

  /**
   * Reads the MESSAGE LOB with a select FOR UPDATE statement and
   * writes the serialized message into it.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final ActivityFaultTemplateB tomObject)
      throws SQLException {
    // Runs after the row has been stored, because the SELECT below needs an existing row with this
    // AFID to lock and write into. If no row matches, nothing is written and no error is raised.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    if (tomObject._objMessageByArr != null && tomObject._objMessageByArr.length > 1000) {
      // only messages longer than 1000 bytes are written here
      String selString = null;
      // cache key for prepared statement
      int selStringIndex = 0;
      // Slot 0 of the statement cache is checked against a fixed system code rather than the
      // context's system, because this text is built only in one SQL form.
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null
          && selStringSql.check(
          (short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        selString = new StringBuilder().append("SELECT MESSAGE").append(" FROM ").append(
            databaseSchemaPrefix).append("ACTIVITY_FAULT_TEMPLATE_B_T").append(" WHERE (AFID = HEXTORAW")
            .append("(?)) FOR UPDATE").toString(); //$NON-NLS-1$
        _statements[selStringIndex] = new SQLStatement(selString,
            (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        // prepared statement for retrieving the LOBs of the Message
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // 1 = AFID
        pstmt.setBytes(1, tomObject._pk._idAFID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idAFID)); //$NON-NLS-1$
        // resultset of retrieving the LOBs
        rset = pstmt.executeQuery();

        if (rset.next()) {
          // write LOBs of the Message
          try {
            // The BLOB comes from a FOR UPDATE query, so the row stays locked while its content is
            // replaced. The message is serialized again here so the written bytes match the
            // current object.
            final Blob blob = rset.getBlob(1);
            tomObject._objMessageByArr = TomObjectBase.serializedObject(tomObject._objMessage,
                tomObject._objMessageByArr, true);
            final byte[] objByteArr = tomObject._objMessageByArr;
            // write the blob in chunks of the driver's chunk size, accessed by reflection
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception {
                // getBinaryOutputStream and getChunkSize are not part of java.sql.Blob, so they
                // are looked up on the driver's concrete class and called by reflection; a driver
                // whose BLOB class lacks them makes getMethod throw, which arrives as a
                // PrivilegedActionException.
                Class<? extends Blob> blobClass = blob.getClass();
                Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null); //$NON-NLS-1$
                Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null); //$NON-NLS-1$
                OutputStream os = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes whole chunks until the last one, which holds only the rest of the data.
                // With 2500 bytes and a chunk size of 1024, the writes cover 0 to 1024 and 1024 to
                // 2048, then at i = 2048 the sum 3072 is not below 2500, so the final 452 bytes
                // are written.
                for (int i = 0; i < numBytes; i += chunk) {
                  if (i + chunk < numBytes) {
                    os.write(data, i, chunk);
                  } else {
                    os.write(data, i, numBytes - i);
                  }
                }
                os.close();
                return null;
              }
            });
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The checked exception thrown inside the privileged action is unwrapped and passed on
            // as a TomSQLException, so callers only deal with SQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // The statement and the result set are both closed whether the write succeeded or failed.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /* ***************************************************************** *\
     METHODS FOR OBJECT MANAGER
  \* ***************************************************************** */

  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException 
  {
    // Only prepares the statement; the caller must then bind values with
    // setParametersForInsertStmt and execute it. Slot 1 of the cache is reused only while its
    // system and schema prefix still match, and otherwise the text is rebuilt and the slot
    // overwritten.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if ( strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      // DB2 on z/OS V7 uses the short table name
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) { 
        strStmt = new StringBuilder()
            .append("INSERT INTO ").append(databaseSchemaPrefix)
            .append("ACT_FLT_TEMPL_B_T (")
        .append("AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE ) VALUES ( ")
        .append("?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
      } else {
         strStmt = new StringBuilder()
            .append("INSERT INTO ").append(databaseSchemaPrefix)
            .append("ACTIVITY_FAULT_TEMPLATE_B_T (")
        .append("AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE ) VALUES ( ")
        .append("?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(),
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newInsertStatement


  /**
   * Binds one object's values into a statement from newInsertStatement; all binding is done in
   * memberToStatement so the insert and its column order stay in one place.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ActivityFaultTemplateB tomObject, TomPreparedStatement pstmt)
      throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

    memberToStatement( dbCtx.getDbSystem(), tomObject, pstmt );
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this AFID. The WHERE clause
   * differs by system: SQL Server gets a ROWLOCK hint, and systems for which
   * DbHelper.isDbSystemOracle is true compare against HEXTORAW of the bound parameter.
   */
  final static int delete( DatabaseContext dbCtx, ActivityFaultTemplateBPrimKey pk )
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) { 
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_FLT_TEMPL_B_T" + " WHERE (AFID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        // SQL Server
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T WITH (ROWLOCK)" + " WHERE (AFID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T" + " WHERE (AFID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T" + " WHERE (AFID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int rows;
    pstmt.setStmtBinary(1, pk._idAFID.toByteArray());
    // Nothing notifies the caller's transaction state here, unlike deleteDbByPTID; the row count
    // is simply returned.
    rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ));
     
    return rows;
  } // delete()

  /**
   * Interface entry point; the key is cast to ActivityFaultTemplateBPrimKey, so passing another
   * key type throws ClassCastException.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException {
    return delete(dbCtx, (ActivityFaultTemplateBPrimKey) pk);
  }

  /**
   * Reads the next row of a resource opened by one of the openFetchBy methods into tomObject;
   * returns false once no rows are left.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityFaultTemplateB tomObject)
    throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /* ***************************************************************** *\
     METHODS THAT HAVE TO KNOW DAO-ATTRIBUTES
  \* ***************************************************************** */

  final static boolean select( DatabaseContext dbCtx, 
                               ActivityFaultTemplateBPrimKey primKey, 
                               ActivityFaultTemplateB tomObject )
    throws SQLException
  {
    // Reads committed data; the overload below is used when an uncommitted read is wanted.
    return select(dbCtx, primKey, tomObject, false);
  }

  /**
   * Loads the row with the given AFID into tomObject and returns whether it exists. Slot 3 of the
   * cache holds the base text for the current system and schema prefix.
   */
  final static boolean select( DatabaseContext dbCtx, 
                               ActivityFaultTemplateBPrimKey primKey, 
                               ActivityFaultTemplateB tomObject, 
                               boolean readUncommitted )
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else { 

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) { 
        strStmt = "SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE" //$NON-NLS-1$ 
            + " FROM " + databaseSchemaPrefix + "ACT_FLT_TEMPL_B_T" //$NON-NLS-1$ //$NON-NLS-2$
            + " WHERE (AFID = ?)"; //$NON-NLS-1$
      } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        strStmt = "SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE" //$NON-NLS-1$ 
            + " FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T WITH (ROWLOCK)" //$NON-NLS-1$ //$NON-NLS-2$
            + " WHERE (AFID = ?)"; //$NON-NLS-1$
      } else { 
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE" //$NON-NLS-1$ 
              + " FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
              + " WHERE (AFID = HEXTORAW(?))"; //$NON-NLS-1$
        } else {
          strStmt = "SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE" //$NON-NLS-1$ 
              + " FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
              + " WHERE (AFID = ?)"; //$NON-NLS-1$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // The WITH UR suffix is added only to the local text after caching, so the cached base
    // statement stays usable for committed reads. On systems that are not DB2 the flag has no
    // effect.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }
  
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;
    
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, primKey._idAFID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(primKey._idAFID)); //$NON-NLS-1$
      }
      resultSet = pstmt.executeQuery();
      // Only one row is read, since AFID is the primary key; the statement and result set are
      // closed in the finally block even when the read fails.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, tomObject );
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  } // select

  /**
   * Selects every AFID of the table ordered by AFID; getPrimaryKeys turns the rows of this query
   * into key objects.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }  

  /**
   * Expects AFID in column 1, as produced by the getSelectPKStmt family; an empty result gives an
   * empty list, never null.
   */
  public final List<ActivityFaultTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
  throws SQLException {
    List<ActivityFaultTemplateBPrimKey> pks = new ArrayList<ActivityFaultTemplateBPrimKey>();
    ActivityFaultTemplateBPrimKey pk = null;
    while (resultSet.next()) {
      pk = new ActivityFaultTemplateBPrimKey();
      pk._idAFID = (AFID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()); 
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Builds an object for the key and fills it from the database; returns null when no row with
   * that AFID exists, so callers must check for null.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
  throws SQLException {
    ActivityFaultTemplateB tomObj = new ActivityFaultTemplateB((ActivityFaultTemplateBPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } else {
      return null;
    }
  }
  
  /**
   * Same as getSelectPKStmt but restricted by condition; the result is always ordered by AFID.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
 	return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * The condition is pasted into the text as given, so it must be valid SQL over this table's
   * columns; null means no WHERE clause. For example, condition "PTID = ?" with ordered set gives
   * SELECT AFID FROM <prefix>ACTIVITY_FAULT_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY AFID. The text
   * is not cached in _statements.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition!=null?" WHERE (" + condition + ")" : ""); //$NON-NLS-1$ //$NON-NLS-2$
    String order = (ordered?" ORDER BY AFID" : ""); //$NON-NLS-1$ //$NON-NLS-2$
    String orderZ = (ordered?" ORDER BY AFID" : ""); //$NON-NLS-1$ //$NON-NLS-2$

    String selectStmt = "SELECT AFID" //$NON-NLS-1$ 
        + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_FAULT_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
        + where + order;
    
    // For DBSYSTEM_DB2V7ZOS the whole text is rebuilt with the short table name, keeping the same
    // WHERE and ORDER BY parts.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT AFID" //$NON-NLS-1$  
          + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACT_FLT_TEMPL_B_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$
    }
    return selectStmt;
  }
    
  /**
   * Builds a DELETE restricted by condition; with a null condition there is no WHERE clause, so
   * the statement would delete every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition!=null?" WHERE (" + condition + ")" : ""); //$NON-NLS-1$ //$NON-NLS-2$

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_FAULT_TEMPLATE_B_T" + where; //$NON-NLS-1$ //$NON-NLS-2$
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACT_FLT_TEMPL_B_T" + where; //$NON-NLS-1$ //$NON-NLS-2$
    }
    return selectStmt;
  }    


  /**
   * Opens a fetch operation by PTID and opens the result set. The rows can be
   * read using {@link #fetch(DbSystem, JdbcResource, ActivityFaultTemplateB)} and the
   * returned resource must be closed afterwards.
   * 
   * @param dbCtx   database context 
   * @param PTID    the process template id
   * @return JdbcResource holding the statement and the result set
   * @throws  SQLException if error in db access occurs
   */
  final static JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID)
    throws SQLException
  {
    // Slot 4 of the cache holds the PTID lookup; only the WHERE clause and table name differ by
    // system, while the column list stays the one that resultToMember expects.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
    String strStmt = null;
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACT_FLT_TEMPL_B_T")
        .append(" WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACTIVITY_FAULT_TEMPLATE_B_T ")
        .append(" WITH (ROWLOCK) WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (PTID = HEXTORAW(?)) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary( 1,  PTID );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$

      // If executeQuery throws, resultSet stays null and the finally block closes the statement;
      // on success both are handed to the returned JdbcResource, which then owns them.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  } // openFetchByPTID


  /**
   * Opens a fetch operation by ATID and opens the result set. The rows can be
   * read using {@link #fetch(DbSystem, JdbcResource, ActivityFaultTemplateB)} and the
   * returned resource must be closed afterwards.
   * 
   * @param dbCtx   database context 
   * @param ATID    the activity template id
   * @return JdbcResource holding the statement and the result set
   * @throws  SQLException if error in db access occurs
   */
  final static JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID ATID)
    throws SQLException
  {
    // Same pattern as openFetchByPTID with cache slot 5 and ATID as the only key.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
    String strStmt = null;
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACT_FLT_TEMPL_B_T")
        .append(" WHERE (ATID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACTIVITY_FAULT_TEMPLATE_B_T ")
        .append(" WITH (ROWLOCK) WHERE (ATID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (ATID = HEXTORAW(?)) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (ATID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary( 1,  ATID );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID)); //$NON-NLS-1$

      // On failure the statement is closed here; on success the caller owns it through the
      // returned resource.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  } // openFetchByATID


  /**
   * Opens a fetch operation by ATID, fault UTID and fault name and opens the result set.
   * The rows can be read using {@link #fetch(DbSystem, JdbcResource, ActivityFaultTemplateB)}
   * and the returned resource must be closed afterwards.
   * 
   * @param dbCtx      database context 
   * @param ATID       the activity template id
   * @param faultUTID  the fault type id, must not be null
   * @param faultName  the fault name
   * @return JdbcResource holding the statement and the result set
   * @throws  SQLException if error in db access occurs
   */
  final static JdbcResource openFetchByATIDUTIDName(DatabaseContext dbCtx, ATID ATID, UTID faultUTID, String faultName)
    throws SQLException
  {
    // Slot 6 of the cache holds this three-part lookup; on systems for which
    // DbHelper.isDbSystemOracle is true both ID columns are compared through HEXTORAW.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
    String strStmt = null;
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACT_FLT_TEMPL_B_T")
        .append(" WHERE (ATID = ?) AND (FAULT_UTID = ?) AND (FAULT_NAME = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder()
            .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
        .append(" FROM ").append(databaseSchemaPrefix)
        .append("ACTIVITY_FAULT_TEMPLATE_B_T ")
        .append(" WITH (ROWLOCK) WHERE (ATID = ?) AND (FAULT_UTID = ?) AND (FAULT_NAME = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (ATID = HEXTORAW(?)) AND (FAULT_UTID = HEXTORAW(?)) AND (FAULT_NAME = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          strStmt = new StringBuilder()
              .append("SELECT AFID, ATID, PTID, FAULT_NAME, FAULT_UTID, MESSAGE")
          .append(" FROM ").append(databaseSchemaPrefix)
          .append("ACTIVITY_FAULT_TEMPLATE_B_T")
          .append(" WHERE (ATID = ?) AND (FAULT_UTID = ?) AND (FAULT_NAME = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary( 1, ATID );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID)); //$NON-NLS-1$
      
      // The assertion is placed before binding so that a null fault type is rejected at this point
      // rather than bound as a value.
      Assert.assertion(faultUTID != null, "faultUTID != null"); //$NON-NLS-1$
      pstmt.setStmtBinary( 2, faultUTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(faultUTID)); //$NON-NLS-1$
      
      // FAULT_NAME is compared by plain equality, so the name must match exactly as stored.
      pstmt.setString(3, faultName);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(faultName)); //$NON-NLS-1$
  
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  } // openFetchByATIDUTIDName

  // Deletes all rows of the given process template with one statement
  final static int deleteDbByPTID(Tom tom, PTID PTID)
    throws SQLException
  {
    // Takes a Tom instead of a DatabaseContext and uses cache slot 7. The parameter is bound
    // straight from the PTID object rather than from its byte array.
    Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix(); 
    String strStmt = null;
    int strStmtIndex = 7;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_FLT_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
        + " WHERE (PTID = ?) " ; //$NON-NLS-1$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
        + " WITH (ROWLOCK) WHERE (PTID = ?) " ; //$NON-NLS-1$
      } else {
        // Oracle, DB2 and others
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
          + " WHERE (PTID = HEXTORAW(?)) " ; //$NON-NLS-1$
        } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_FAULT_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
          + " WHERE (PTID = ?) " ; //$NON-NLS-1$
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$

    int rows = pstmt.executeUpdate(true);
    if (rows > 0) { // the delete affected the database data
      // The notification is sent only when at least one row was removed; a delete that matched
      // nothing leaves the Tom without a note of uncommitted updates.
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ));
    return rows;
  } // deleteDbByPTID

  /* ******************************************************************** *\
      E V E R Y T H I N G   T H A T   N E E D S   T O   K N O W
                   T H E   B E A N / D A O - L A Y O U T
  \* ******************************************************************** */

  /* ************************************************** *\
    foreign keys
  \* ************************************************** */   

  // key: foreign-bean-name
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * Separate map used when the system is DBSYSTEM_DB2V7ZOS; the static block fills it with the
   * same entry as foreignKeys.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Both maps hold a single entry, which links the PTID column to the ProcessTemplateB entity; a
    // new foreign key must be added to both so that both kinds of system see it.
    foreignKeys.put( "ProcessTemplateB", 
                     new ForeignKeyImpl("ProcessTemplateB", //$NON-NLS-1$
                                        new String[]{"PTID"}, //$NON-NLS-1$
                                        new short[]{2}));
    foreignKeysDB2zV7.put( "ProcessTemplateB", 
                     new ForeignKeyImpl("ProcessTemplateB", //$NON-NLS-1$
                                        new String[]{"PTID"}, //$NON-NLS-1$
                                        new short[]{2}));
    
  }

  /**
   * Chooses the map by system code; every other system gets foreignKeys. The maps themselves are
   * returned, not copies.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }

  /**
   * Looks up one foreign key by entity name; any name other than ProcessTemplateB gives null from
   * the map.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }

  }
  
  /* ************************************************** *\
    datamembers of DAO
  \* ************************************************** */   

  // cache of the prepared statement texts, indexed by query
  private final static SQLStatement[] _statements = 
      new SQLStatement[8];    
  
} // DbAccActivityFaultTemplateB
