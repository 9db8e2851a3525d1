package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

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
 * The task template client property dao table access interface.
 * 
 */
class DbAccTaskTemplCProp implements DbEntityAccessInterface<TaskTemplCPropPrimKey> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Convert the resultset to a TaskTemplCProp row.
   * 
   * @param dbSystem
   *          The database system.
   * @param rs
   *          The resultset.
   * @param o
   *          The TaskTemplCProp.
   * @return
   *          true if a row was retrieved.
   * @exception SQLException
   *          The SQL error.
   */
  private final static boolean resultToMember(final DbSystem dbSystem,
      final ResultSet rs,
      final TaskTemplCProp o) throws SQLException {
    boolean bFound = false;
    // Only the first row is read; further rows of the result set stay unread.
    bFound = rs.next();
    if (bFound) {
      // Columns are read by position in the order of the select lists in this class; all selects
      // must keep TKTID, NAME, containment context id, DATA_TYPE, STRING_VALUE, DATA in that
      // order.
      int count = 1;
      final byte[] _idTKTID = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
        rs, count++);
      o._pk._idTKTID = (TKTID) BaseId.newId(_idTKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            String.valueOf(o._pk._idTKTID));
      }
      o._pk._strName = rs.getString(count++);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            String.valueOf(o._pk._strName));
      }
      final byte[] _idContainmentContextID = DbAccBase.readResultBinary(
        dbSystem.getDbSystem(), rs,
        count++);
      o._idContainmentContextID = (OID) BaseId
          .newId(_idContainmentContextID);
      o._strDataType = rs.getString(count++);
      // Empty or missing strings are normalized to null when the column was SQL NULL.
      if (rs.wasNull()) {
        o._strDataType = null;
      }
      o._strStringValue = rs.getString(count++);
      if (rs.wasNull()) {
        o._strStringValue = null;
      }
      // DATA is read only as bytes, with at most 1073741823 bytes; the object is built from them
      // only on demand.
      o._objDataByArr = DbAccBase.readResultBlob(dbSystem, rs, count++,
        1073741823L);
      // the object is deserialized from the byte array on demand
      o._objData = null;
    }
    return bFound;
  }

  /**
   * Convert a TaskTemplCProp row to a prepared statement.
   * 
   * @param dbSystem
   *          The database system.
   * @param t
   *          The TaskTemplCProp.
   * @param stmt
   *          The prepared statement.
   * @exception SQLException
   *          The SQL error.
   */
  private final static void memberToStatement(final DbSystem dbSystem,
      final TaskTemplCProp t,
      final TomPreparedStatement stmt) throws SQLException {
    // Parameters are bound in the column order of the insert statement: TKTID, NAME, containment
    // context id, DATA_TYPE, STRING_VALUE, DATA. Changing either order breaks the insert.
    int count = 1;
    stmt.setStmtBinary(count++, t._pk._idTKTID.toByteArray());
    stmt.setString(count++, t._pk._strName);
    // The containment context id is dereferenced without a check, so it must not be null.
    stmt.setStmtBinary(count++, t._idContainmentContextID.toByteArray());
    if (t._strDataType == null) {
      stmt.setNull(count++,
        Types.VARCHAR);
    }
    else {
      stmt.setString(count++, t._strDataType);
    }
    if (t._strStringValue == null) {
      stmt.setNull(count++,
        Types.VARCHAR);
    }
    else {
      stmt.setString(count++, t._strStringValue);
    }
    // The object is serialized before binding, so the DATA column reflects the current object; a
    // null result binds SQL NULL with the BLOB type the database system needs for the 1073741823
    // byte limit.
    t._objDataByArr = TomObjectBase.serializedObject(t._objData,
            t._objDataByArr, true);
    if (t._objDataByArr == null) {
      stmt.setNull(count++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
        1073741823L));
    }
    else {
      stmt.setStmtBlob(count++, t._objDataByArr, 1073741823L);
    }
  }

  /**
   * Update Oracle BLOB attributes with streams.
   * 
   * @param dbCtx
   *          The database context.
   * @param t
   *          The TaskTemplCProp.
   * @exception SQLException
   *          The SQL error.
   */
  static final void updateLobs4Oracle(final DatabaseContext dbCtx,
      final TaskTemplCProp t) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null,"database connection != null");
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    // Only values longer than 1000 bytes are rewritten through the LOB stream here, after the row
    // has been written with the statement parameters; shorter or null values are left as they are.
    if ((t._objDataByArr != null)&&(t._objDataByArr.length > 1000)) {
      String selString = null;
      final int selStringIndex=_SELECT_SYSTEM_LOBS;
      SQLStatement selStringSql =_statements[selStringIndex];
      // The cached statement is reused only when it was built for the same database system and
      // schema prefix; here the system code is always 19, whatever the context says.
      if (selStringSql!=null&&selStringSql.check((short) 19,schema)) {
    	  selString = selStringSql.getStatement();
      }
      else {
    	  // FOR UPDATE locks the row, so its BLOB locator can be written to; HEXTORAW is used
    	  // because the id is bound as bytes against a RAW key column.
    	  selString = "SELECT DATA FROM "+schema+"TASK_TEMPL_CPROP_T "+
          "WHERE (TKTID = HEXTORAW(?)) AND (NAME = ?) FOR UPDATE";
    	  _statements[selStringIndex]=new SQLStatement(selString,(short) 19,schema);
      }
      TomPreparedStatement upd = null;
      ResultSet rs = null;
      try {
        upd = TomPreparedStatement.prepare(dbCtx, selString);
        int count = 1;
        upd.setBytes(count++, t._pk._idTKTID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idTKTID));
        }
        upd.setString(count++, t._pk._strName);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._strName));
        }
        // execute
        rs = upd.executeQuery();
        // When no row matches, nothing is written and no error is raised.
        if (rs.next()) {
          try {
            final Blob _data = rs.getBlob(1);
            // The object is serialized again so that the bytes streamed into the locator match the
            // current object and not a stale byte array.
            t._objDataByArr= TomObjectBase.serializedObject(t._objData,t._objDataByArr, true);
            final byte[] value = t._objDataByArr;
            // The driver's Blob class is reached by reflection for getBinaryOutputStream and
            // getChunkSize, so no driver classes are needed at compile time; the calls run in a
            // privileged block because reflection can require permissions the caller lacks.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception {
                final Blob blob = _data;
                final Class<? extends Blob> c = blob.getClass();
                final Method method1 = c.getMethod("getBinaryOutputStream", (Class[]) null);
                final Method method2 = c.getMethod("getChunkSize", (Class[]) null);
                final OutputStream stream = (OutputStream) method1.invoke(blob, (Object[]) null);
                final int size = ((Integer) method2.invoke(blob, (Object[]) null)).intValue();
                final byte[] array = value;
                // write data in chunks of the blob's chunk size
                final int maxPos = array.length;
                // The loop splits the value into chunk-sized writes; e.g. a 2500 byte value with
                // chunk size 1024 is written as 1024, 1024 and 452 bytes, and the last write is
                // never longer than the bytes left.
                for (int i = 0; i < maxPos; i += size) {
                  if (i + size < maxPos) {
                    stream.write(array, i, size);
                  }
                  else {
                    stream.write(array, i, maxPos - i);
                  }
                }
                stream.close();
                return null;
              }
            });
          }
          catch (final PrivilegedActionException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
            }
            // The checked exception thrown inside the privileged block is unwrapped and passed on
            // as an SQL exception, so callers only handle SQLException.
            throw new TomSQLException(e.getException());
          }
        }
      }
      finally {
       	// Statement and result set are closed on every path, also when the stream write fails.
       	JdbcResource.close(upd,rs);
      }
    }
  }

  /**
   * Return the new prepared statement to insert a row.
   * 
   * @param dbCtx
   *          The database context.
   * @return
   *          The new prepared statement.
   * @exception SQLException
   *          The SQL error.
   */
  final static TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null,"database connection != null");
    DbSystem dbSystem=dbCtx.getDbSystem();
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex=_INSERT_INTO_TASK_TEMPL_CPROP_T;
    final SQLStatement strStmtSql =_statements[strStmtIndex];
    String strStmt=null;
    if (strStmtSql!=null&&strStmtSql.check(dbSystem.getDbSystem(),schema)) {
    	strStmt=strStmtSql.getStatement();
    }
    else {
      // On system 4 the containment context column is named CONTAINMENT_CTX_ID; every other system
      // uses CONTAINMENT_CONTEXT_ID, and the same split runs through all statements and foreign
      // keys here.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
    	  strStmt = "INSERT INTO " +
            schema +
            "TASK_TEMPL_CPROP_T (" +
            "TKTID, NAME, CONTAINMENT_CTX_ID, DATA_TYPE, STRING_VALUE, " +
            "DATA ) VALUES ( " +
            "?, ?, ?, ?, ?, ?)";
      }
      else {
    	  strStmt = "INSERT INTO " +
            schema +
            "TASK_TEMPL_CPROP_T (" +
            "TKTID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, " +
            "DATA ) VALUES ( " +
            "?, ?, ?, ?, ?, ?)";
      }
      // The built statement is cached per index together with system and schema, so later calls
      // with the same context skip building it again.
      _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem.getDbSystem(),schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Set the member to the prepared statement.
   * 
   * @param dbCtx
   *          The database context.
   * @param t
   *          The TaskTemplCProp.
   * @param stmt
   *          The prepared statement.
   * @exception SQLException
   *          The SQL error.
   */
  final static void setParametersForInsertStmt(final DatabaseContext dbCtx,
      final TaskTemplCProp t,
      final TomPreparedStatement stmt) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    DbAccTaskTemplCProp.memberToStatement(
        dbCtx.getDbSystem(), t, stmt);
  }

  /**
   * Delete task template client property by pk.
   * 
   * @param dbCtx
   *          The database context.
   * @param pk
   *          The TaskTemplCPropPrimKey.
   * @return
   *          The rows deleted.
   * @exception SQLException
   *          The SQL error.
   */
  final static int delete(final DatabaseContext dbCtx,
      final TaskTemplCPropPrimKey pk) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null,"database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex=_DELETE_TASK_TEMPL_CPROP_T;
    final SQLStatement strStmtSql =_statements[strStmtIndex];
    String strStmt=null;
    if (strStmtSql!=null&&strStmtSql.check(dbSystem,schema)) {
    	strStmt=strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      	strStmt = "DELETE FROM " +
          schema + "TASK_TEMPL_CPROP_T" + " WHERE (TKTID = ?) AND (NAME = ?)";
      }
      else if (dbSystem==DbSystem.DBSYSTEM_MSSQL2000) {
    	// System 14 gets a ROWLOCK table hint, so the delete locks single rows.
    	strStmt = "DELETE FROM " + schema
            + "TASK_TEMPL_CPROP_T WITH (ROWLOCK) WHERE (TKTID = ?) AND " 
    		+ "(NAME = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	// On Oracle the key is matched with HEXTORAW, as the binary id is bound for a RAW column.
    	strStmt = "DELETE FROM " + schema + "TASK_TEMPL_CPROP_T WHERE (TKTID = HEXTORAW(?)) AND (NAME = ?)";
      }
      else {
    	strStmt = "DELETE FROM " + schema + "TASK_TEMPL_CPROP_T WHERE (TKTID = ?) AND (NAME = ?)";
      }
      _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem,schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    final TomPreparedStatement stmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int count = 1;
    stmt.setStmtBinary(count++, pk._idTKTID.toByteArray());
    stmt.setString(count++, pk._strName);
    // The count of deleted rows is returned; zero means no row had this key, which is not treated
    // as an error.
    final int rows = stmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Fetch a row from the resultset.
   * 
   * @param dbSystem
   *          The database system.
   * @param res
   *          The JDBC resource.
   * @param tomObject
   *          The TaskTemplCProp.
   * @return
   *          true if a row was retrieved.
   * @exception SQLException
   *          The SQL error.
   */
  static final boolean fetch(DbSystem dbSystem, final JdbcResource res,
      final TaskTemplCProp tomObject) throws SQLException {
    return DbAccTaskTemplCProp.resultToMember(dbSystem, 
      res.getResultSet(),tomObject);
  }

  /**
   * Select task template client property by pk.
   * 
   * @param dbCtx
   *          The database context.
   * @param pk
   *          The TaskTemplCPropPrimKey.
   * @param t
   *          The TaskTemplCProp.
   * @return
   *          true if a row was retrieved.
   * @exception SQLException
   *          The SQL error.
   */
  static final boolean select(final DatabaseContext dbCtx,
      final TaskTemplCPropPrimKey pk,
      final TaskTemplCProp t) throws SQLException {
    return select(dbCtx, pk, t, false);
  }
  
  /**
  * Select task template client property by pk.
  * 
  * @param dbCtx
  *          The database context.
  * @param pk
  *          The TaskTemplCPropPrimKey.
  * @param t
  *          The TaskTemplCProp.
   * @param readUncommitted
   *          If isolation level uncommitted read should be used 
  * @return
  *          true if a row was retrieved.
  * @exception SQLException
  *          The SQL error.
  */
  static final boolean select(final DatabaseContext dbCtx,
      final TaskTemplCPropPrimKey pk,
      final TaskTemplCProp t,
      final boolean readUncommitted) throws SQLException {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex=_SELECT_TASK_TEMPL_CPROP_T;
    final SQLStatement strStmtSql =_statements[strStmtIndex];
    String strStmt=null;
    if (strStmtSql!=null&&strStmtSql.check(dbSystem,schema)) {
    	strStmt=strStmtSql.getStatement();
    }
    else {
    	if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) {
	      	strStmt ="SELECT TKTID, NAME, CONTAINMENT_CTX_ID, DATA_TYPE, STRING_VALUE, " +
	      	    "DATA FROM "+ schema + "TASK_TEMPL_CPROP_T WHERE (TKTID = ?) AND (NAME = ?)";
    	}
    	else if (dbSystem==DbSystem.DBSYSTEM_MSSQL2000) {
    		strStmt ="SELECT TKTID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, " +
    	      "DATA FROM "+ schema + "TASK_TEMPL_CPROP_T WITH (ROWLOCK) WHERE (TKTID = ?) AND (NAME = ?)";
    	}
    	else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		strStmt ="SELECT TKTID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, " +
    	      "DATA FROM "+ schema + "TASK_TEMPL_CPROP_T WHERE (TKTID = HEXTORAW(?)) AND (NAME = ?)";      		
    	}
    	else {
	      	strStmt ="SELECT TKTID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, " +
	      	    "DATA FROM "+ schema + "TASK_TEMPL_CPROP_T WHERE (TKTID = ?) AND (NAME = ?)";
    	}	
    	_statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem,schema);
    }
    // isolation level "uncommitted read" on DB2
    if(readUncommitted && dbCtx.getDbSystem().isDb2()) {
		strStmt = strStmt + " WITH UR";		
	}
    TomPreparedStatement stmt = null;
    ResultSet rset = null;        
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    boolean bResultFound=false;
    try {
      stmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int count = 1;
      stmt.setStmtBinary(count++, pk._idTKTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf(pk._idTKTID));
      }
      stmt.setString(count++, pk._strName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 2 = " + String.valueOf(pk._strName));
      }
      // execute
      rset = stmt.executeQuery();
      // The result set holds at most one row since the query selects by the full primary key.
      bResultFound=DbAccTaskTemplCProp.resultToMember(dbCtx.getDbSystem(), rset,t);
    }
    finally {
      JdbcResource.close(stmt,rset);
    }
    return bResultFound;
  }

  /**
   * Open a fetch cursor to retrieve task template client properties by tktid.
   * The fetch operation can be invoked with the fetch method.
   * 
   * @param dbCtx
   *          The database context.
   * @param TKTID
   *          The task template id.
   * @return
   *          The JDBC resource.
   * @exception SQLException
   *          The SQL error.
   */
  static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx,
      TKTID TKTID) throws SQLException {
	Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
	final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	final String schema = dbCtx.getDatabaseSchemaPrefix();
	final int strStmtIndex=_SELECT_TASK_TEMPL_CPROP_T_BY_TKTID;
	final SQLStatement strStmtSql =_statements[strStmtIndex];
	String strStmt=null;
	if (strStmtSql!=null&&strStmtSql.check(dbSystem,schema)) {
	    strStmt=strStmtSql.getStatement();
	}
	else {
	  if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		strStmt = "SELECT TKTID, NAME, "
	            + "CONTAINMENT_CTX_ID, DATA_TYPE, "
	            + "STRING_VALUE, "
	            + "DATA "
	            + "FROM "+schema+"TASK_TEMPL_CPROP_T "
	            + "WHERE (TKTID = ?) ";
	  }
	  else if (dbSystem==DbSystem.DBSYSTEM_MSSQL2000) {
		strStmt = "SELECT TKTID, NAME, "
	            + "CONTAINMENT_CONTEXT_ID, DATA_TYPE, "
	            + "STRING_VALUE, "
	            + "DATA "
	            + "FROM "+schema+"TASK_TEMPL_CPROP_T "
	            + " WITH (ROWLOCK) WHERE (TKTID = ?) ";
	  }
	  else if (DbHelper.isDbSystemOracle(dbSystem) ){
		strStmt = "SELECT TKTID, NAME, "
	        + "CONTAINMENT_CONTEXT_ID, DATA_TYPE, "
	        + "STRING_VALUE, "
	        + "DATA "
	        + "FROM "+schema+"TASK_TEMPL_CPROP_T "
	        + "WHERE (TKTID = HEXTORAW(?)) ";  
	  }
	  else {
		strStmt = "SELECT TKTID, NAME, "
	            + "CONTAINMENT_CONTEXT_ID, DATA_TYPE, "
	            + "STRING_VALUE, "
	            + "DATA "
	            + "FROM "+schema+"TASK_TEMPL_CPROP_T "
	            + "WHERE (TKTID = ?) ";
	  }
	  _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem,schema);
	}
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
	final TomPreparedStatement stmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	ResultSet rset = null;
	try {
	  int count = 1;
	  // The whole id object is bound here, unlike the byte array bound in the primary key methods.
	  stmt.setStmtBinary(count++, TKTID);
	  if (TraceLog.isTracing) {
	    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID));
	  }
	  // execute
	  rset = stmt.executeQuery();
	}
	finally {
	  // When the query fails before a result set exists, the statement is closed here; otherwise
	  // ownership of both passes to the returned JdbcResource, which the caller must close.
	  if (rset==null) {
	    stmt.close();
	  }
	}
	return new JdbcResource(stmt, rset);
  }

  /**
   * Delete all task template client properties by containment context id.
   * 
   * @param tom
   *          The resource manager.
   * @param containmentContextID
   *          The containment context id.
   * @return
   *          The deleted rows.
   * @exception SQLException
   *          The SQL error.
   */
  static final int deleteDbByContainmentContextID(Tom tom,
      OID containmentContextID) throws SQLException {
    Assert.precondition(tom.getConnection() != null,
        "database connection != null");
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String schema = tom.getDatabaseSchemaPrefix();
    final int strStmtIndex=_DELETE_TASK_TEMPL_CPROP_T_BY_CONTAINMENT_CONTEXT_ID;
    final SQLStatement strStmtSql =_statements[strStmtIndex];
    String strStmt=null;
    if (strStmtSql!=null&&strStmtSql.check(dbSystem,schema)) {
    	strStmt=strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       	strStmt = "DELETE FROM "
            + schema
            + "TASK_TEMPL_CPROP_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
       	strStmt = "DELETE FROM "
            + schema
            + "TASK_TEMPL_CPROP_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
    	strStmt = "DELETE FROM "
            + schema
            + "TASK_TEMPL_CPROP_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";  
      }
      else {
    	strStmt = "DELETE FROM "
            + schema
            + "TASK_TEMPL_CPROP_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex]=new SQLStatement(strStmt,dbSystem,schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    final TomPreparedStatement stmt = TomPreparedStatement.prepare(tom, strStmt);
    int count = 1;
    stmt.setStmtBinary(count++, containmentContextID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(containmentContextID));
    }
    // execute
    final int rows = stmt.executeUpdate(true);
    // The resource manager is told of uncommitted updates only when rows were really deleted.
    if (rows>0) {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Get the sql statement to retrieve the primary key. The statement uses
   * connection from the database context.
   * 
   * @param dbCtx
   *          The database context.
   * @return
   *          The sql statement string.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Fill list of primary keys by resultset retrieved from the database.
   * 
   * @param dbCtx
   *          The database context.
   * @param rs
   *          The resultset.
   * @return
   *          The list of primary keys.
   * @exception SQLException
   *          The SQL error.
   */
  public final List<TaskTemplCPropPrimKey> 
    getPrimaryKeys(DatabaseContext dbCtx,
      ResultSet rs) throws SQLException {
    List<TaskTemplCPropPrimKey> pks =  new ArrayList<TaskTemplCPropPrimKey>();
    TaskTemplCPropPrimKey pk = null;
    while (rs.next()) {
      pk = new TaskTemplCPropPrimKey();
      int i = 1;
      pk._idTKTID = (TKTID) DbAccBase.getBaseId(rs, i++,
          dbCtx.getDbSystem().getDbSystem());
      pk._strName = rs.getString(i++);
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Create a new TOM object base by primary key. Select the TOM object and 
   * return the TOM object base.
   * 
   * @param dbCtx
   *          The database context.
   * @param pk
   *          The primary key.
   * @return
   *          The TOM object base or null if the TOM object was not found.
   * @exception SQLException
   *          The SQL error.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
      TomObjectPkBase pk) throws SQLException {
    TaskTemplCProp tomObj =  new TaskTemplCProp(
        (TaskTemplCPropPrimKey) pk,false,true);
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    }
    return null;
  }

  /**
   * Get the sql statement to retrieve the primary keys. The statement uses
   * connection from the database context.
   * 
   * @param dbCtx
   *          The database context.
   * @param condition
   *          The sql where condition without "where".
   * @return
   *          The sql statement string.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
      String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Get the sql statement to retrieve the primary keys. The statement uses
   * connection from the database context.
   * 
   * @param dbCtx
   *          The database context.
   * @param condition
   *          The sql where condition without "where".
   * @param ordered
   *          Order the result according to the primary key.
   * @return
   *          The sql statement string.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
      String condition,
      boolean ordered) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim in parentheses; a null condition selects all rows.
    final String where = (condition != null)? " WHERE ("+condition+")" : "";
    final String order = (ordered)? " ORDER BY TKTID, "
      + "NAME" : "";
    final String orderZ = (ordered)? " ORDER BY TKTID, "
      + "NAME" : "";
    String selectStmt =
      "SELECT TKTID, "
      + "NAME FROM "
      + dbCtx.getDatabaseSchemaPrefix()
      + "TASK_TEMPL_CPROP_T" + where + order;
    // Both branches build the same text, because the primary key columns have the same names on
    // all systems.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =
         "SELECT TKTID, "
          + "NAME FROM "
          + dbCtx.getDatabaseSchemaPrefix()
          + "TASK_TEMPL_CPROP_T" + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * Get the sql statement to delete the rows matching a condition.
   * 
   * @param dbCtx
   *          The database context.
   * @param condition
   *          The sql where condition without "where".
   * @return
   *          The sql statement string.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
      String condition) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String where = (condition != null)? " WHERE ("+condition+")" : "";
    String selectStmt =
      "DELETE FROM "
      + dbCtx.getDatabaseSchemaPrefix()
      + "TASK_TEMPL_CPROP_T" + where;
    // The statement is the same on every system since no containment context column is named.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =
        "DELETE FROM "
         + dbCtx.getDatabaseSchemaPrefix()
         + "TASK_TEMPL_CPROP_T" + where;
    }
    return selectStmt;
  }

  private final static Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();

  /**
   * Foreign keys for system 4 use the short column name CONTAINMENT_CTX_ID; the map for other
   * systems uses CONTAINMENT_CONTEXT_ID.
   */
  private final static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();

  static {
    foreignKeys.put("TaskTemplate",new ForeignKeyImpl(
      "TaskTemplate",new String[]{"TKTID"},new short[]{2}));
    foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl(
			"TaskTemplate",
			new String[] { "TKTID" },
			new short[] { 2 }));
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl(
  			"ProcessTemplateB",
  			new String[] { "CONTAINMENT_CONTEXT_ID" },
  			new short[] { 2 }));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl(
  			"ProcessTemplateB",
  			new String[] { "CONTAINMENT_CTX_ID" },
  			new short[] { 2 }));
  }

  /**
   * Return the foreign keys.
   * 
   * @return
   *          The foreign keys.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
	}
    else {
      return foreignKeys;
    } 
  }

  /**
   * Return the foreign key by entity name.
   * 
   * @param dbCtx
   *          The database context.
   * @param foreignEntity
   *          The foreign entity name of the foreign key.
   * @return
   *          The foreign key.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx,
      String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
	}
    else {
      return foreignKeys.get(foreignEntity);
    } 
  }

  /**
   * Delete by primary key.
   * 
   * @param dbCtx
   *          The database context.
   * @param pk
   *          The primary key.
   * @return
   *          The number of deleted rows.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException {
    return delete(dbCtx, (TaskTemplCPropPrimKey) pk);
  }
  private final static int _SELECT_SYSTEM_LOBS = 0;

  private final static int _INSERT_INTO_TASK_TEMPL_CPROP_T = 1;

  private final static int _DELETE_TASK_TEMPL_CPROP_T = 2;

  private final static int _SELECT_TASK_TEMPL_CPROP_T = 3;

  private final static int _SELECT_TASK_TEMPL_CPROP_T_BY_TKTID = 4;

  private final static int _DELETE_TASK_TEMPL_CPROP_T_BY_CONTAINMENT_CONTEXT_ID = 5;

  /**
   * One cache slot per statement index above; the array size must grow when a new index is added.
   */
  private final static SQLStatement[] _statements = new SQLStatement[6];
}
