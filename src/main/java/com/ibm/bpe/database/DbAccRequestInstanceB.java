package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.RIID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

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
 * Persistence class access implementation for class RequestInstanceB
 */
class DbAccRequestInstanceB implements
  DbEntityAccessInterface<RequestInstanceBPrimKey>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Writes the result row from a resultSet into a member object.
   * @param resultSet the resultSet returned by a preceding SELECT
   * @param member the member type object of Class RequestInstanceB
   */
  private final static boolean resultToMember(DbSystem dbSystem, 
    ResultSet resultSet, RequestInstanceB member) throws SQLException
  {
    // Only the first row is read; a primary-key select can return at most one. If there is no row,
    // member is left unchanged and false is returned.
    boolean bFound = resultSet.next();
    if (bFound)
    {
          // Assignment for attribute Request Instance Identifier
      byte [] RIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      member._pk._idRIID = (RIID)BaseId.newId(RIIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        String.valueOf(member._pk._idRIID));
          // Assignment for attribute Process Instance Identifier
      byte [] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      member._idPIID = (PIID)BaseId.newId(PIIDJdbc);
          // Assignment for attribute VTID
      byte [] VTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      member._idVTID = (VTID)BaseId.newId(VTIDJdbc);
          // Assignment for attribute Activity Template Identifier
      byte [] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      member._idATID = (ATID)BaseId.newId(ATIDJdbc);
          // Assignment for attribute EHIID
      byte [] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
      // wasNull is checked as well as the returned array, so that a SQL NULL maps to a null id and
      // never to an id built from empty bytes.
      if (EHIIDJdbc != null && !(resultSet.wasNull()))
        member._idEHIID = (EHIID)BaseId.newId(EHIIDJdbc);
      else
        member._idEHIID = null;
          // Assignment for attribute Task Instance Identifier
      byte [] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
      if (TKIIDJdbc != null && !(resultSet.wasNull()))
        member._idTKIID = (TKIID)BaseId.newId(TKIIDJdbc);
      else
        member._idTKIID = null;
          // Assignment for attribute FEIID
      byte [] FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
      if (FEIIDJdbc != null && !(resultSet.wasNull()))
        member._idFEIID = (FEIID)BaseId.newId(FEIIDJdbc);
      else
        member._idFEIID = null;
          // Assignment for attribute Instantiating
      member._bInstantiating = resultSet.getBoolean(8);
          // Assignment for attribute Reply Context
      member._objReplyContextByArr = DbAccBase.readResultBlob(dbSystem,
        resultSet, 9, 3993600L);
      // Only the serialized bytes are loaded. The object form is cleared so that it stays
      // consistent with the bytes just read.
      member._objReplyContext = null;
   
      // VERSION_ID is read with the row; setParametersForUpdateStmt increments it, and
      // verifyVersionAndLock compares against it.
      member._sVersionId = resultSet.getShort(10);
        }
    return bFound;
  }

  /**
   * Parameters 1 to 10 follow the column order of the INSERT and of the SET list of the UPDATE.
   * The update binds its key as parameter 11, so any change to the column order must be made here
   * and in every statement string.
   */
  private static final void memberToStatement(DbSystem dbSystem,
    RequestInstanceB member, TomPreparedStatement pstmt) throws SQLException
  {
        // Statement for Request Instance Identifier
    pstmt.setStmtBinary(1, member._pk._idRIID.toByteArray());
        // Statement for Process Instance Identifier
    pstmt.setStmtBinary(2, member._idPIID.toByteArray());
        // Statement for VTID
    pstmt.setStmtBinary(3, member._idVTID.toByteArray());
        // Statement for Activity Template Identifier
    pstmt.setStmtBinary(4, member._idATID.toByteArray());
        // Statement for EHIID
    if (member._idEHIID == null)
      pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(5, member._idEHIID.toByteArray());
        // Statement for Task Instance Identifier
    if (member._idTKIID == null)
      pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(6, member._idTKIID.toByteArray());
        // Statement for FEIID
    if (member._idFEIID == null)
      pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(7, member._idFEIID.toByteArray());
        // Statement for Instantiating
    pstmt.setBoolean(8, member._bInstantiating);
        // Statement for Reply Context
    member._objReplyContextByArr = TomObjectBase.serializedObject(
      member._objReplyContext, member._objReplyContextByArr, true);
    // A null serialized reply context is bound as a typed SQL NULL, using the same size limit of
    // 3993600 bytes that is applied on reading.
    if (member._objReplyContextByArr == null)
      pstmt.setNull(9, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    else
      pstmt.setStmtBlob(9, member._objReplyContextByArr, 3993600L);
        // Statement for Version Identifier for Concurrency Control
    pstmt.setShort(10, member._sVersionId);
  }

    /**
     * updates the lob columns for oracle
     * 
     * @param dbCtx the database context
     * @param member the entity object
     */
    final static void updateLobs4Oracle(DatabaseContext dbCtx, RequestInstanceB member)
                throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        // get the prefix
        String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
        // only lob contents longer than 1000 bytes are written via the blob stream
        if (member._objReplyContextByArr != null && member._objReplyContextByArr.length > 1000) {
            // generate the select string
            String selectStmt = null;
            int index = 0;
            SQLStatement sqlStmt = _statements[index];
            // Slot 0 is checked against the fixed code 19 rather than the current system code,
            // because this statement only exists in the Oracle form.
            if (sqlStmt != null && sqlStmt.check((short) 19, dbPrefix))
            {
                selectStmt = sqlStmt.getStatement();
            } else {
                // build the string for the invocations
                StringBuilder selectStmtBuilder = new StringBuilder("SELECT REPLY_CONTEXT");
                
                selectStmtBuilder.append(" FROM ");
                selectStmtBuilder.append(dbPrefix);
                selectStmtBuilder.append("REQUEST_INSTANCE_B_T ");
                
                // HEXTORAW(?) follows the same pattern as the other statements for Oracle-type
                // systems, where the key is bound into a RAW comparison.
                selectStmtBuilder.append("WHERE (RIID = HEXTORAW(?))");
                // add for update
                selectStmtBuilder.append(" FOR UPDATE");
    
                selectStmt = selectStmtBuilder.toString();
                _statements[index] = 
                    new SQLStatement(selectStmt, (short) 19, dbPrefix);
            }
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try
            {
                // create prepared statement
                pstmt = TomPreparedStatement.prepare(dbCtx, selectStmt);
                // set primary key
                pstmt.setBytes(1, member._pk._idRIID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                String.valueOf(member._pk._idRIID));
                // execute get cursor for processing
                rset = pstmt.executeQuery();
                // fetch result row
                if (rset.next())
                {
                    try {
                        Blob blob = rset.getBlob(1);
                        // The reply context is serialized again here, and the field is reassigned,
                        // so that the stream receives the same bytes that memberToStatement bound.
                        // The array is held in a final local so the anonymous action can read it.
                        final byte[] objByteArr = 
                                        member._objReplyContextByArr = 
                                        TomObjectBase.serializedObject(member._objReplyContext, 
                                                        member._objReplyContextByArr, true);
                        // The blob's stream methods are looked up by reflection on the driver's
                        // concrete blob class, so this class needs no compile-time link to that
                        // driver. The lookup and the calls run inside doPrivileged so they can
                        // pass a security manager check.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                                        public Object run() throws Exception
                                        { 
                                            Class<? extends Blob> oracleBlobClass = 
                                                                        blob.getClass();
                                            Method getBinaryOutputStream = 
                                                            oracleBlobClass.getMethod(
                                                            "getBinaryOutputStream", (Class[])null);
                                            Method getChunkSize = 
                                                            oracleBlobClass.getMethod(
                                                            "getChunkSize", (Class[])null);
                                            // access lob streams via Java reflection
                                            OutputStream out = 
                                                            (OutputStream)getBinaryOutputStream.invoke(
                                                            blob, (Object[])null);
                                            // The chunk size comes from the blob itself, so each
                                            // write matches the size the driver reports; the loop
                                            // writes whole chunks and then one shorter tail. For
                                            // example, 2500 bytes with a chunk of 1024 are written
                                            // as 1024, 1024 and 452 bytes.
                                            int chunk = ((Integer)getChunkSize.invoke(
                                                            blob, (Object[])null)).intValue();
                                            // write the data to the blob
                                            final byte[] data = objByteArr;
                                            final int numBytes = data.length;
                                            int i = 0;
                                            while (i < numBytes) {
                                                // check if less than a complete chunk is left
                                                if (i + chunk < numBytes) {
                                                    // write complete chunk
                                                    out.write(data, i, chunk); 
                                                } else { 
                                                    // calculate remaining number of bytes to write
                                                    int len = numBytes - i; 
                                                    out.write(data, i, len); 
                                                } 
                                                // The offset always moves by a full chunk, even
                                                // after the tail write; this is what ends the loop,
                                                // because i then reaches or passes numBytes.
                                                i += chunk; 
                                            }
                                            out.close();
                                            return null;
                                        }
                                    });
                    } catch (PrivilegedActionException pae) {
                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        // The checked exception thrown inside the privileged action is unwrapped
                        // and passed on as an SQLException, so callers only have to deal with SQL
                        // failures.
                        throw new TomSQLException(pae.getException());
                    }
                    
                } // if (rset.next()
            } // try
            finally
            {
                JdbcResource.close(pstmt, rset);
            } // finally
        }
    }

  /**
   * Constructs an insert statement for all columns.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 1;
    SQLStatement sqlStmt = _statements[index];
    // A cached string is reused only if it was built for the same system code and schema prefix;
    // otherwise it is rebuilt and overwrites the slot.
    if (sqlStmt != null && sqlStmt.check(dbSystem.getDbSystem(), dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      // System 4 uses the table name REQ_INST_B_T; all other systems use REQUEST_INSTANCE_B_T with
      // the same columns.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + dbPrefix + "REQ_INST_B_T (" +
          "RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, " +
          "INSTANTIATING, REPLY_CONTEXT, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + dbPrefix + "REQUEST_INSTANCE_B_T (" +
          "RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, " +
          "INSTANTIATING, REPLY_CONTEXT, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      _statements[index] = new SQLStatement(strStmt, dbSystem.getDbSystem(),
        dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Fills the statement for all columns.
   * @param dbCtx The database context.
   * @param member Request instance.
   * @param pstmt The prepared stmt.
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx,
    RequestInstanceB member, TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }

  /**
   * Constructs a delete statements for primary key.
   */
  final static int delete(DatabaseContext dbCtx, RequestInstanceBPrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 2;
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQ_INST_B_T " +
          "WHERE (RIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " + 
          "WITH (ROWLOCK) " +
          "WHERE (RIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = HEXTORAW(?))";
      }
      else
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = ?)";
      }
      _statements[index] = new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // log the DB key
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // put the DB key into the statement
    pstmt.setStmtBinary(1, pk._idRIID.toByteArray());
    // Unlike the deletes by PIID, this path does not notify tom; the row count is returned to the
    // caller.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Constructs an update statements for all columns.
   */
  final static TomPreparedStatement
    newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 3;
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "UPDATE " + dbPrefix + "REQ_INST_B_T " +
          "SET RIID = ?, PIID = ?, VTID = ?, ATID = ?, EHIID = ?, " +
          "TKIID = ?, FEIID = ?, INSTANTIATING = ?, REPLY_CONTEXT = ?, VERSION_ID = ? " +
          "WHERE (RIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WITH (ROWLOCK) " +
          "SET RIID = ?, PIID = ?, VTID = ?, ATID = ?, EHIID = ?, " +
          "TKIID = ?, FEIID = ?, INSTANTIATING = ?, REPLY_CONTEXT = ?, VERSION_ID = ? " +
          "WHERE (RIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "SET RIID = ?, PIID = ?, VTID = ?, ATID = ?, EHIID = ?, " +
          "TKIID = ?, FEIID = ?, INSTANTIATING = ?, REPLY_CONTEXT = ?, VERSION_ID = ? " +
          "WHERE (RIID = HEXTORAW(?))";
      }
      else
      {
        strStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "SET RIID = ?, PIID = ?, VTID = ?, ATID = ?, EHIID = ?, " +
          "TKIID = ?, FEIID = ?, INSTANTIATING = ?, REPLY_CONTEXT = ?, VERSION_ID = ? " +
          "WHERE (RIID = ?)";
      }
      _statements[index] = new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Fills the statement for all columns.
   * @param dbCtx The database context.
   * @param member Request instance.
   * @param pstmt The prepared stmt.
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
    RequestInstanceB member, TomPreparedStatement pstmt) throws SQLException
  {
    // increment VERSION_ID +1
    member.setVersionId((short)(member.getVersionId() + 1));
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    // put the data into the statement
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    // put the primary key into the statement
    pstmt.setStmtBinary(11, member._pk._idRIID.toByteArray());
    }

  /**
   * Fetches the next element into this object.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource,
    RequestInstanceB member) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), member);
  }

  /**
   * Constructs an dummy update statements and performs the update on
   * the database. The statement sets the version id to itself. The update
   * is executed directly after the preparation.
   */
  final static int doDummyUpdate(Tom tom, RequestInstanceBPrimKey pk)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing)
      TraceLog.entry();
    short dbSystem = tom.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = tom.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strUpdStmt = null;
    int index = 4;
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strUpdStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt =
          "UPDATE " + dbPrefix + "REQ_INST_B_T SET VERSION_ID=VERSION_ID WHERE (RIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (RIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (RIID = HEXTORAW(?))";
        }
      else
      {
        strUpdStmt =
          "UPDATE " + dbPrefix + "REQUEST_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (RIID = ?)";
        }
      _statements[index] =
        new SQLStatement(strUpdStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing)   TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    // create a new prepared statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    // put the primary key into the statement
    pstmt.setStmtBinary(1, pk._idRIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
      String.valueOf(pk._idRIID));
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  }

  /**
   * Checks that the row with the given primary key has the given version id,
   * optionally locking it for update.
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx,
    RequestInstanceBPrimKey pk, short versionId, boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    // Each statement owns a fixed slot in _statements: 0 is the Oracle blob select, 1 insert, 2
    // delete, 3 update, 4 dummy update, 5 and 6 version check, 7 and 8 select, 9 and 10 fetch by
    // PIID, 11 and 12 fetch by PIID and VTID, 13 and 14 the deletes by foreign key. Locking
    // variants use the odd slot (base + 1). A new statement needs a new slot and a larger array.
    int index = 5 + (forUpdate ? 1 : 0);
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT 'Y' FROM " + dbPrefix + "REQ_INST_B_T " +
          "WHERE (RIID = ?) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For system 14 the lock is requested by a table hint placed before WHERE, not by a
        // trailing clause. Without a lock the hint is WITH (ROWLOCK).
        strStmt = "SELECT 'Y' FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          " WHERE (RIID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT 'Y' FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      else
      {
        strStmt = "SELECT 'Y' FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = ?) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[index] =
        new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // set primary key
      pstmt.setStmtBinary(1, pk._idRIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(pk._idRIID));
      // set version id
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + 
        String.valueOf(versionId));
      // execute select
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // check for resultSet
      return resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
  }


  /**
   * Constructs a select-by-primary-key statement for all columns.
   */
  final static boolean select(DatabaseContext dbCtx, RequestInstanceBPrimKey pk,
    RequestInstanceB member, boolean forUpdate) throws SQLException
  {
    return select(dbCtx, pk, member, forUpdate, false);
  }

  /**
   * Constructs a select-by-primary-key statement for all columns.
   */
  final static boolean select(DatabaseContext dbCtx, RequestInstanceBPrimKey pk,
    RequestInstanceB member, boolean forUpdate, boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 7 + (forUpdate ? 1 : 0);
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      // general form
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQ_INST_B_T " +
          "WHERE (RIID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          " WHERE (RIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = HEXTORAW(?))" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      else
      {
        strStmt = "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (RIID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[index] =
        new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    // WITH UR is appended after the cached string has been stored, so the cache never holds the
    // uncommitted-read form. It is added only for DB2 and only when no row lock is requested.
    if( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // set primary key
      pstmt.setStmtBinary(1, pk._idRIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(pk._idRIID));
      // execute select
      resultSet = pstmt.executeQuery();
      // put row into object and return
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, member);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Opens a select statements for non-unique field.
   */
  final static JdbcResource openFetchByPIID(DatabaseContext dbCtx,
    PIID PIID, boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 9 + (forUpdate ? 1 : 0);
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQ_INST_B_T " +
          "WHERE (PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      else
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[index] =
        new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // put the PRIMARY KEY/conditional value(s) into the statement
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
        String.valueOf(PIID));
      // execute
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // The statement is closed here only if the query failed to produce a result set. On success
      // it is handed to the JdbcResource, and the caller owns it and must close it.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a select statements for non-unique field.
   */
  final static JdbcResource openFetchByPIIDVTID(DatabaseContext dbCtx,
    PIID PIID, VTID VTID, boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 11 + (forUpdate ? 1 : 0);
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQ_INST_B_T " +
          "WHERE (PIID = ?) AND (VTID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) AND (VTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      else
      {
        strStmt =
          "SELECT RIID, PIID, VTID, ATID, EHIID, TKIID, FEIID, INSTANTIATING, REPLY_CONTEXT, VERSION_ID FROM " + dbPrefix + "REQUEST_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (VTID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[index] =
        new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // put the PRIMARY KEY/conditional value(s) into the statement
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
        String.valueOf(PIID));
      pstmt.setStmtBinary(2, VTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " +
        String.valueOf(VTID));
      // execute
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Delete statements for non-unique field.
   */
  final static int deleteDbByPIIDVTID(Tom tom,
    PIID PIID, VTID VTID) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = tom.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 13;
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQ_INST_B_T  " +
          "WHERE (PIID = ?) AND (VTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WITH (ROWLOCK) " +
          "WHERE (PIID = ?) AND (VTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WHERE (PIID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WHERE (PIID = ?) AND (VTID = ?) ";
      }
      _statements[index] = new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(tom, strStmt);
    // put the PRIMARY KEY/conditional value(s) into the statement
    pstmt.setStmtBinary(1, PIID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
        String.valueOf(PIID));
    pstmt.setStmtBinary(2, VTID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " +
        String.valueOf(VTID));
    // execute the update/delete
    int rows = pstmt.executeUpdate(true);
    if(rows > 0) tom.notifyUncommittedUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Delete statements for non-unique field.
   */
  final static int deleteDbByPIID(Tom tom,
    PIID PIID) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    // get the prefix
    String dbPrefix = tom.getDatabaseSchemaPrefix();
    // get the string from cache or create it
    String strStmt = null;
    int index = 14;
    SQLStatement sqlStmt = _statements[index];
    if (sqlStmt != null && sqlStmt.check(dbSystem, dbPrefix))
    {
      strStmt = sqlStmt.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQ_INST_B_T  " +
          "WHERE (PIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WITH (ROWLOCK) " +
          "WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt =
          "DELETE FROM " + dbPrefix + "REQUEST_INSTANCE_B_T  " +
          "WHERE (PIID = ?) ";
      }
      _statements[index] = new SQLStatement(strStmt, dbSystem, dbPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(tom, strStmt);
    // put the PRIMARY KEY/conditional value(s) into the statement
    pstmt.setStmtBinary(1, PIID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
        String.valueOf(PIID));
    // execute the update/delete
    int rows = pstmt.executeUpdate(true);
    if(rows > 0) tom.notifyUncommittedUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Returns a statement string to be used for a select of the primary keys
   * for all entities that are accessed by this data access module.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * reads the primaryKey from the resultSet.
   */
  public final List<RequestInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
    ResultSet resultSet) throws SQLException
  {
    List<RequestInstanceBPrimKey> pks = new ArrayList<RequestInstanceBPrimKey>();
    RequestInstanceBPrimKey pk = null;
    // The key is read from column 1, so the statement must select RIID first, as getSelectPKStmt
    // does.
    while (resultSet.next())
    {
      pk = new RequestInstanceBPrimKey();
      pk._idRIID = (RIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Creates an object of the corresponding type for the given primary key
   * and loads it from the database; returns null if no row is found.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
    TomObjectPkBase pk) throws SQLException
  {
    RequestInstanceB tomObj =
      new RequestInstanceB((RequestInstanceBPrimKey)pk, false, true);
    // The read is done without a lock and allows uncommitted data, so on DB2 the object can
    // reflect changes that other transactions have not yet committed.
    if (select(dbCtx, tomObj._pk, tomObj, false, true))
      return tomObj;
    return null;
  }

  /**
   * Returns a statement string to be used for a select of the primary keys
   * for all entities that are accessed by this data access module and the
   * passed condition.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
    String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Returns a statement string to be used for a select of the primary keys
   * for all entities that are accessed by this data access module and the
   * passed condition.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
    String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as raw SQL text, in parentheses. A null condition gives a
    // statement with no WHERE clause that covers the whole table.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY RIID" : "";
    // Both orderings are the same; the separate value only serves the shorter table name used for
    // system 4.
    String orderZ = ordered ? " ORDER BY RIID" : "";
    // general form
    String selectStmt = "SELECT RIID FROM " +
       dbCtx.getDatabaseSchemaPrefix() + "REQUEST_INSTANCE_B_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT RIID FROM " +
       dbCtx.getDatabaseSchemaPrefix() + "REQ_INST_B_T" + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * Returns a statement string to be used for a delete of the primary keys
   * for all entities that are accessed by this data access module and the
   * passed condition.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
    String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // general form
    String selectStmt = "DELETE FROM " +
       dbCtx.getDatabaseSchemaPrefix() + "REQUEST_INSTANCE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " +
       dbCtx.getDatabaseSchemaPrefix() + "REQ_INST_B_T" + where;
    }
    return selectStmt;
  }

  private final static Map<String, ForeignKey> foreignKeys =
    new HashMap<String, ForeignKey>();  
  /**
   * The two maps hold the same entry and are selected by system code. Each maps ProcessInstanceB
   * to column PIID, which is column 2 of this table.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 =
	    new HashMap<String, ForeignKey>();  

  static
  {
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
      new String []
      {"PIID"},
      new short []
      {2} ));    
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
      new String []
      {"PIID"},
      new short []
      {2} ));    
  }

  /**
   * Returns foreign keys in an entity.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // System 4 receives its own map, just as it uses the shorter table name in every statement.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /**
   * Returns the foreign key for table, if table is a dependant.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get( foreignEntity );
    }
    return foreignKeys.get( foreignEntity );
    }

  /**
   * Array for the cached prepared statements
   */
  private final static SQLStatement [] _statements =
  new SQLStatement [15];

  /**
   * Deletes the instance with the given primary key.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    // The cast fails with ClassCastException if the key is of any type other than
    // RequestInstanceBPrimKey.
    return delete(dbCtx, (RequestInstanceBPrimKey)pk);
  }
}
