package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMTID;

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
 * Provides database access functionality for ITaskMessageDefinition.java.<p>
 *
 */
class DbAccITaskMessageDefinition implements DbEntityAccessInterface<ITaskMessageDefinitionPrimKey> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011." +
    "\n\n";


  /**
   * Cursors the result sets returned by database.<p>
   *
   * @param dbSystem      SQL dialect specification of the database system.
   * @param resultSet     Cursorable ResultSet returned by database.
   * @param o             The entity member, to be filled with the result set.
   * @return              True if a result set row was found and o was filled.<br>
   *                      False if no result set row was found and o was not changed.
   * @exception SQLException    if there is a problem with the database.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              ITaskMessageDefinition o)
    throws SQLException {
    // Only one row is read per call. Callers iterating a multi-row result set call this repeatedly
    // through fetch.
    boolean bFound = resultSet.next();
    if (bFound) {
      byte[] TMTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idTMTID = (TMTID)BaseId.newId(TMTIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idTMTID));
      }

      byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // wasNull is checked after reading column 2, so a NULL TKIID always maps to a null field
      // even if the binary reader returns an empty array.
      if ( (TKIIDJdbc != null) && (!resultSet.wasNull())) {
        o._idTKIID = (TKIID)BaseId.newId(TKIIDJdbc);
      }
      else {
        o._idTKIID = null;
      }

      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      // CONTAINMENT_CONTEXT_ID is not checked for NULL, unlike TKIID; the column is expected to be
      // filled.
      o._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);

      o._strFaultName = resultSet.getString(4);
      if (resultSet.wasNull()) o._strFaultName = null;

      o._enKind = resultSet.getInt(5);
      o._strMessageTypeNS = resultSet.getString(6);
      o._strMessageTypeName = resultSet.getString(7);

      // The BLOB is read with an upper bound of 3993600 bytes (3900 * 1024).
      o._objMessageDefinitionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 8, 3993600L);
      // Only the raw bytes are loaded here. The deserialized object is cleared so it is rebuilt
      // from the bytes fresh, rather than a stale object being kept.
      o._objMessageDefinition = null;
      // VERSION_ID is read back with the row; setParametersForUpdateStmt and verifyVersionAndLock
      // compare against it.
      o._sVersionId = resultSet.getShort(9);
    }
    return bFound;
  }


  /**
   * Updates the database statement instance by the entity member.<p>
   *
   * @param dbSystem      SQL dialect specification of the database system.
   * @param t             The entity member, to be used for the update.
   * @param pstmt         SQL statement instance to be updated.
   * @exception SQLException    if there is a problem with the database.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              ITaskMessageDefinition t,
                                              TomPreparedStatement pstmt)
    throws SQLException {
    // Parameter positions 1 to 9 follow the column order of the INSERT and UPDATE texts. Any
    // change to a column list must be made here too.
    pstmt.setStmtBinary(1, t._pk._idTMTID.toByteArray());

    if (t._idTKIID == null) {
      // The NULL type for TKIID is derived from the database system and a 16-byte binary length,
      // so the null binding matches the column type on each dialect.
      pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(2, t._idTKIID.toByteArray());

    }

    // Containment context ID and the primary key have no null branch; a null value here throws
    // NullPointerException.
    pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray());

    if (t._strFaultName == null) {
      pstmt.setNull(4, Types.VARCHAR);
    }
    else {
      pstmt.setString(4, t._strFaultName);
    }

    pstmt.setInt(5, t._enKind);
    pstmt.setString(6, t._strMessageTypeNS);
    pstmt.setString(7, t._strMessageTypeName);

    // The serialized bytes are refreshed from the object before binding and stored back on the
    // member. The same array is later reused by updateLobs4Oracle.
    t._objMessageDefinitionByArr = TomObjectBase.serializedObject(t._objMessageDefinition,
                                                                  t._objMessageDefinitionByArr,
                                                                  true);
    if (t._objMessageDefinitionByArr == null) {
      // A null definition is bound as SQL NULL of the dialect's BLOB type, sized with the same
      // 3993600-byte limit used when reading.
      pstmt.setNull(8, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
                                                3993600L));
    }
    else {
      pstmt.setStmtBlob(8, t._objMessageDefinitionByArr,
                        3993600L);
    }
    pstmt.setShort(9, t._sVersionId);
  }


  /**
   * Writes the MESSAGE_DEFINITION BLOB to Oracle when it is larger than
   * 1000 bytes.<p>
   *
   * The row is selected FOR UPDATE and the serialized data is written
   * chunk by chunk through the driver's BLOB output stream.<p>
   *
   * @param dbCtx              database context.
   * @param t                  The entity member, to be used for the update.
   * @exception SQLException   if there is a problem with the database.
   */

  static final void updateLobs4Oracle(DatabaseContext dbCtx,
                    final ITaskMessageDefinition t)
          throws SQLException {
    // The statement runs on the context's current connection, so the row lock belongs to the
    // caller's transaction.
    final Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only BLOBs larger than 1000 bytes are written separately
    if ((t._objMessageDefinitionByArr != null) && (t._objMessageDefinitionByArr.length > 1000))
    {
      String selString = null;
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // Slot 0 is checked against the fixed tag 19 rather than the current database system,
      // because this SELECT has only one form. It is reused only while the schema prefix is
      // unchanged.
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
        selString = selStringSql.getStatement();
      else
        {selString = new StringBuilder("SELECT MESSAGE_DEFINITION FROM ")
            .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
            .append("WHERE (TMTID = HEXTORAW(?)) FOR UPDATE").toString();
          _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix); }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // setBytes is used here rather than setStmtBinary, and the value is matched through
        // HEXTORAW in the SQL text.
        pstmt.setBytes(1, t._pk._idTMTID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
                 + String.valueOf(t._pk._idTMTID));
        }

        rset = pstmt.executeQuery();
        // If no row matches the key, nothing is written and the method returns without an error.
        if (rset.next())
        {
          try
          {
            final Blob blob = rset.getBlob(1);

            // get raw data to be stored
            t._objMessageDefinitionByArr = TomObjectBase.serializedObject(t._objMessageDefinition,
              t._objMessageDefinitionByArr,
              true);
            // array of raw data to be stored as a BLOB
            final byte[] objByteArr = t._objMessageDefinitionByArr;

            // The driver's BLOB class is reached through reflection inside doPrivileged, so the
            // stream methods run with this code's own permissions. Any reflection or I/O failure
            // reaches the caller as a PrivilegedActionException.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
               public Object run() throws Exception {
                  // Access the driver's BLOB stream by reflection
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  // getBinaryOutputStream and getChunkSize are looked up on the runtime class of
                  // the driver's Blob. A Blob class without these methods fails here with
                  // NoSuchMethodException.
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);

                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                  int chunk = (Integer) getChunkSize.invoke(blob, (Object[])null);
                  final byte[] data = objByteArr;
                  final int numBytes = data.length ;
                  // The loop writes whole chunks and then a shorter tail. For example, 2500 bytes
                  // with a chunk size of 1024 are written as 1024, 1024 and 452 bytes.
                  for (int i=0; i < numBytes; i+=chunk) {
                    // When i + chunk equals numBytes exactly, the else branch writes numBytes - i,
                    // which is the same length as a full chunk.
                    if (i+chunk < numBytes)
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, numBytes -i);
                  }
                  // Closing the stream is part of the write; the bytes are not guaranteed to reach
                  // the BLOB before the stream is closed.
                  out.close();
                  return null;
               }
            });
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            }
            // The cause inside the PrivilegedActionException is wrapped into a TomSQLException, so
            // callers only need to handle SQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      }
      finally {
        // The statement and result set are closed in every case. The SELECT FOR UPDATE row lock
        // stays held until the surrounding transaction ends.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Creates an new prepared INSERT statement.<p>
   *
   * @param dbCtx database context.
   * @return                  The prepared INSERT statement.
   * @exception SQLException  if there is a problem with the database.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition( connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Statements are cached per slot in _statements. A cached text is reused only if it was built
    // for the same database system and schema prefix; otherwise it is rebuilt and replaces the
    // slot.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      // Database system 4 uses the table name ITASK_MSG_DEF_T and the column CONTAINMENT_CTX_ID;
      // every other system uses ITASK_MESSAGE_DEFINITION_T and CONTAINMENT_CONTEXT_ID. Every
      // statement builder here keeps this split.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("INSERT INTO ").append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T (")
                        .append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ")
                        .append("MESSAGE_DEFINITION, VERSION_ID ) VALUES ( ")
                        .append("?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
      }
      else {
        strStmt = new StringBuilder("INSERT INTO ").append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T (")
                        .append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ")
                        .append("MESSAGE_DEFINITION, VERSION_ID ) VALUES ( ")
                        .append("?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
      }
      // The slot is overwritten without locking. Concurrent callers may rebuild the same text,
      // which is harmless because both build the same string.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }


  /**
   * Inserts the member as a new row into the database.<p>
   *
   * @param dbCtx database context.
   * @param t                 The entity member, to be used for the insert.
   * @param pstmt             The prepared INSERT statement, to be used for the insert.
   * @exception SQLException  if there is a problem with the database.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,  ITaskMessageDefinition t, TomPreparedStatement pstmt)
    throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // Binding and tracing only; the caller executes the prepared INSERT.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * Deletes one row from the database.<p>
   *
   * @param dbCtx database context.
   * @param pk                    The primary key of the row to be deleted.
   * @return                      Number of deleted rows.
   * @exception SQLException if there is a problem with the database.
   */
  static final int delete(DatabaseContext dbCtx, ITaskMessageDefinitionPrimKey pk)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null");

    // Delete, update, lock and select all keep the same four-way split: system 4 uses short names,
    // system 14 uses a ROWLOCK hint, Oracle wraps the key in HEXTORAW, and the rest use plain SQL.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MSG_DEF_T " + "WHERE (TMTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For system 14, the ROWLOCK table hint must stand directly after the table name and
        // before WHERE.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T WITH (ROWLOCK) " + "WHERE (TMTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Oracle matches the binary key through HEXTORAW(?). The parameter is still bound with
        // setStmtBinary, which is expected to supply a form that HEXTORAW accepts.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T " + "WHERE (TMTID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T " + "WHERE (TMTID = ?)";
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

    pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());

    // Returns the count as reported, which is 0 when no row has the key. No uncommitted-update
    // notification is sent here, unlike the bulk deletes below.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

    /**
   * Creates an new prepared UPDATE statement
   * .<p>
   *
   * @param dbCtx database context.
   * @return                 The prepared UPDATE statement
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Slot 3 holds the UPDATE text. It sets every column, including TMTID itself, and uses ten
    // parameters.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T SET ")
                         .append("TMTID = ?, TKIID = ?, CONTAINMENT_CTX_ID = ?, FAULT_NAME = ?, KIND = ?, ")
                         .append("MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, ")
                         .append("MESSAGE_DEFINITION = ?, VERSION_ID = ? ").append("WHERE (TMTID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T WITH (ROWLOCK) SET ")
                         .append("TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, KIND = ?, ")
                         .append("MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, ")
                         .append("MESSAGE_DEFINITION = ?, VERSION_ID = ? ").append("WHERE (TMTID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T SET ")
                         .append("TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, KIND = ?, ")
                         .append("MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, ")
                         .append("MESSAGE_DEFINITION = ?, VERSION_ID = ? ").append("WHERE (TMTID = HEXTORAW(?))").toString();
      }
      else {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T SET ")
                         .append("TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, KIND = ?, ")
                         .append("MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, ")
                         .append("MESSAGE_DEFINITION = ?, VERSION_ID = ? ").append("WHERE (TMTID = ?)").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    return pstmt;
  }


    /**
   * Updates one row by the member in the database.<p>
   * .
   *
   * @param dbCtx database context.
   * @param t                 The entity member, to be used for the update
   * .
   * @param pstmt             The prepared UPDATE statement
   * , to be used
   *                          for the update.
   * @exception SQLException  if there is a problem with the database.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ITaskMessageDefinition t, TomPreparedStatement pstmt)
    throws SQLException {

    // The version ID is raised before the parameters are bound, so VERSION_ID is written as the
    // new value while the WHERE clause matches on TMTID only. The cast to short wraps, so 32767 +
    // 1 becomes -32768.
    t.setVersionId((short)(t.getVersionId() + 1));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    DbAccITaskMessageDefinition.memberToStatement(dbCtx.getDbSystem(), t, pstmt);

    // Parameter 10 is the WHERE (TMTID = ?) key of the UPDATE statement; parameters 1 to 9 were
    // bound by memberToStatement in column order.
    pstmt.setStmtBinary(10, t._pk._idTMTID.toByteArray());
  }

  /**
   * Fetches a the result of a SELECT statement -- iterates over one result set.<p>
   *
   * @param dbSys               SQL dialect specification of the database system.
   * @param resource            Resource of a SELECT - open result set.
   * @param tomObject           The member object, to be filled with the fetched data.
   * @return                    true if a row was found and data was returned<br>
   *                            false if not
   * @exception SQLException    if there is a problem with the database.
   */

  static final boolean fetch(
           DbSystem dbSys,
           JdbcResource resource,
           ITaskMessageDefinition tomObject)
         throws SQLException
  {
    // Returns false once the result set is exhausted; the object keeps its previous values then.
    boolean bFound = resultToMember(dbSys, resource.getResultSet(), tomObject);

    return bFound;
  }


  /**
   * Does a dummy UPDATE for the database row with the specified primary
   * key.<p>
   *
   * @param tom database context.
   * @param pk                    Primary key of the entity to be locked.
   * @return                      Number of updated rows.
   * @exception SQLException if there is a problem with the database.
   */
  static final int doDummyUpdate(
                         Tom tom,
                         ITaskMessageDefinitionPrimKey pk)
                   throws SQLException

  {
    Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null");

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    // Slot 4 holds a no-op UPDATE (VERSION_ID = VERSION_ID). It takes a write lock on the row
    // without changing any data.
    int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
      strUpdStmt = strUpdStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ITASK_MSG_DEF_T "
                       + "SET VERSION_ID=VERSION_ID "
                       + "WHERE (TMTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T WITH (ROWLOCK) "
                       + "SET VERSION_ID=VERSION_ID "
                       + "WHERE (TMTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                       + "SET VERSION_ID=VERSION_ID "
                       + "WHERE (TMTID = HEXTORAW(?))";
      }
      else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                       + "SET VERSION_ID=VERSION_ID "
                       + "WHERE (TMTID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(pk._idTMTID));
    }

    // Zero updated rows means no row has this key, so no lock was taken.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      // Tracing only.
      TraceLog.exit( new Integer(updatedRows));
    }
    return updatedRows;
  }


  /**
   * Does a SELECT [FOR UPDATE] for the database row with the specified primary
   * key and checks the version ID.<p>
   *
   * @param dbCtx database context.
   * @param pk                    Primary key of the entity.
   * @param versionId             Version ID of the entity.
   * @param forUpdate             use "for update".
   * @return                      <code>true</code> if database row was found
   *                              with specified version ID.
   * @exception SQLException      if there is a problem with the database.
   */
  static final boolean verifyVersionAndLock(
         DatabaseContext dbCtx,
         ITaskMessageDefinitionPrimKey pk,
         short versionId,
         boolean forUpdate)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 5 and 6 hold the version check without and with the lock clause; forUpdate selects the
    // slot, so both variants are cached independently.
    int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ITASK_MSG_DEF_T "
                      + "WHERE " + "(TMTID = ?) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
         // For system 14, locking comes from a table hint placed before WHERE rather than a
         // trailing clause. The plain read still carries ROWLOCK.
         strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                       + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                       + " WHERE " + "(TMTID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + "WHERE " + "(TMTID = HEXTORAW(?)) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + "WHERE " + "(TMTID = ?) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
            + String.valueOf(pk._idTMTID));
      }
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
            + String.valueOf(versionId));
      }
      // At most one row is needed to answer the check, so the driver is limited to one row.
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();
      // True only if a row has both this key and this exact version, meaning no other writer has
      // raised the version since it was read.
      return resultSet.next();
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
  }


  /**
   * Does a SELECT [FOR UPDATE] for the database row with the specified
   * primary key.<p>
   *
   * @param dbCtx database context.
   * @param pk                Primary key of the entity to be selected.
   * @param t                 Entity instance to select.
   * @param forUpdate         use "for update".
   * @return                  True if the select has found the entity.
   * @exception SQLException  if there is a problem with the database.
   */
  static final boolean select(
         DatabaseContext dbCtx,
         ITaskMessageDefinitionPrimKey pk,
         ITaskMessageDefinition t,
         boolean forUpdate)
    throws SQLException {
    // Plain selects never read uncommitted data.
    return select(dbCtx, pk, t, forUpdate, false);
  }

  static final boolean select(
         DatabaseContext dbCtx,
         ITaskMessageDefinitionPrimKey pk,
         ITaskMessageDefinition t,
         boolean forUpdate, boolean readUncommitted)
    throws SQLException {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 7 and 8 hold the key SELECT without and with the lock clause.
    int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT "
                      + "TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, "
                      + "VERSION_ID FROM " + databaseSchemaPrefix
                      + "ITASK_MSG_DEF_T WHERE (TMTID = ?)"
                      + (forUpdate
                            ? dbCtx.getDbSystem().getForUpdateString()
                            : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT "
                      + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, "
                      + "VERSION_ID FROM " + databaseSchemaPrefix
                      + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + " WHERE (TMTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = "SELECT "
                      + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, "
                      + "VERSION_ID FROM " + databaseSchemaPrefix
                      + "ITASK_MESSAGE_DEFINITION_T WHERE (TMTID = HEXTORAW(?))"
                      + (forUpdate
                            ? dbCtx.getDbSystem().getForUpdateString()
                            : "");
      }
      else {
        strStmt = "SELECT "
                      + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, "
                      + "VERSION_ID FROM " + databaseSchemaPrefix
                      + "ITASK_MESSAGE_DEFINITION_T WHERE (TMTID = ?)"
                      + (forUpdate
                            ? dbCtx.getDbSystem().getForUpdateString()
                            : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // Allow uncommitted read for DB2 databases on plain reads
    // Caution: we cannot use this for create, update, insert, delete statements
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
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

      pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
            + String.valueOf(pk._idTMTID));
      }

      resultSet = pstmt.executeQuery();
      // If no row is found, t is left unchanged and false is returned.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }


  /**
   * The method opens a result set, which returns all rows of the
   * table matching the input parameters <br>
   * .
   *
   * @param dbCtx database context.
   * @param TKIID
   * .
   * @param forUpdate
   * .
   * @return JdbcResource;
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final JdbcResource openFetchByTKIID(DatabaseContext dbCtx, TKIID TKIID, boolean forUpdate)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 9 and 10; each openFetch variant uses its own pair of slots, ending at 17 and 18.
    int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T ").append("WHERE (TKIID = ?) ")
                         .append((forUpdate
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, "
                      + "MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID "
                      + "FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (TKIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = HEXTORAW(?)) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      else {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ").append("WHERE (TKIID = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      Assert.assertion((TKIID != null), "TKIID != null");
      // The TKIID object itself is bound, not a byte array. A null value fails the assertion
      // before binding.
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      }
      // On success the statement stays open inside the returned JdbcResource, and the caller must
      // close it. If executeQuery throws, resultSet is still null and the statement is closed in
      // the finally block.
      resultSet = pstmt.executeQuery();
    } finally {
      // we close the statement only if creating the result set failed
      // otherwise, the resultSet users must invoke resultSet.close()
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * The method opens a result set, which returns all rows of the
   * table matching the input parameters <br>
   * .
   *
   * @param dbCtx database context.
   * @param TKIID
   * .
   * @param kind
   * .
   * @param forUpdate
   * .
   * @return JdbcResource;
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final JdbcResource openFetchByTKIIDKind(DatabaseContext dbCtx, TKIID TKIID, int kind, boolean forUpdate)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 11 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T ").append("WHERE (TKIID = ?) AND (KIND = ?) ")
                         .append((forUpdate
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, "
                      + "MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID "
                      + "FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (TKIID = ?) AND (KIND = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      else {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ").append("WHERE (TKIID = ?) AND (KIND = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      Assert.assertion((TKIID != null), "TKIID != null");
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      }
      // KIND is bound as int, the same as the _enKind column read in resultToMember.
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      // we close the statement only if creating the result set failed
      // otherwise, the resultSet users must invoke resultSet.close()
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * The method opens a result set, which returns all rows of the
   * table matching the input parameters <br>
   * .
   *
   * @param dbCtx database context.
   * @param TKIID
   * .
   * @param messageTypeNS
   * .
   * @param messageTypeName
   * .
   * @param forUpdate
   * .
   * @return JdbcResource;
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final JdbcResource openFetchByTKIIDMessageTypeNSMessageTypeName(DatabaseContext dbCtx, TKIID TKIID, String messageTypeNS, String messageTypeName, boolean forUpdate)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 13 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T ")
                         .append("WHERE (TKIID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, "
                      + "MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID "
                      + "FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (TKIID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = HEXTORAW(?)) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      else {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      Assert.assertion((TKIID != null), "TKIID != null");
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      }
      // Null namespace or name values are bound as given. A SQL equality with NULL matches no
      // rows.
      pstmt.setString(2, messageTypeNS);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(messageTypeNS));
      }
      pstmt.setString(3, messageTypeName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(messageTypeName));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      // we close the statement only if creating the result set failed
      // otherwise, the resultSet users must invoke resultSet.close()
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * The method opens a result set, which returns all rows of the
   * table matching the input parameters <br>
   * .
   *
   * @param dbCtx database context.
   * @param TKIID
   * .
   * @param kind
   * .
   * @param messageTypeNS
   * .
   * @param messageTypeName
   * .
   * @param forUpdate
   * .
   * @return JdbcResource;
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final JdbcResource openFetchByTKIIDKindType(DatabaseContext dbCtx, TKIID TKIID, int kind, String messageTypeNS, String messageTypeName, boolean forUpdate)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 15 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T ")
                         .append("WHERE (TKIID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, "
                      + "MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID "
                      + "FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (TKIID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      else {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      Assert.assertion((TKIID != null), "TKIID != null");
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      }
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      }
      pstmt.setString(3, messageTypeNS);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(messageTypeNS));
      }
      pstmt.setString(4, messageTypeName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(messageTypeName));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      // we close the statement only if creating the result set failed
      // otherwise, the resultSet users must invoke resultSet.close()
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * The method opens a result set, which returns all rows of the
   * table matching the input parameters <br>
   * .
   *
   * @param dbCtx database context.
   * @param TKIID
   * .
   * @param kind
   * .
   * @param faultName
   * .
   * @param forUpdate
   * .
   * @return JdbcResource;
   * .
   * @exception SQLException if there is a problem with the database.
   */
  static final JdbcResource openFetchByTKIIDKindFaultname(DatabaseContext dbCtx, TKIID TKIID, int kind, String faultName, boolean forUpdate)
  throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(  con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 17 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MSG_DEF_T ")
                         .append("WHERE (TKIID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ")
                         .append((forUpdate
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, "
                      + "MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID "
                      + "FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (TKIID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) AND (FAULT_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      else {
        strStmt = new StringBuilder("SELECT ").append("TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, ")
                         .append("MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION, VERSION_ID ").append("FROM ")
                         .append(databaseSchemaPrefix).append("ITASK_MESSAGE_DEFINITION_T ")
                         .append("WHERE (TKIID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ")
                         .append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      Assert.assertion((TKIID != null), "TKIID != null");
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      }
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      }
      // Unlike the message type strings, the fault name must not be null, since FAULT_NAME = NULL
      // would never match.
      Assert.assertion((faultName != null), "faultName != null");
      pstmt.setString(3, faultName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(faultName));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      // we close the statement only if creating the result set failed
      // otherwise, the resultSet users must invoke resultSet.close()
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Deletes all rows from the database where the containment context ID
   *  matches the input parameter.<p>.<p>
   *
   * @param tom database context.
   * @param containmentContextID
   * .
   * @return                  Number of deleted rows.
   * .
   * @exception SQLException  if there is a problem with the database.
   */
  static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {

    Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 19 and 20 are the bulk deletes and the last entries of the 21-element cache.
    int strStmtIndex = 19;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MSG_DEF_T  "
                      + "WHERE (CONTAINMENT_CTX_ID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WITH (ROWLOCK) "
                      + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));
    }

    int rows = pstmt.executeUpdate(true);
    // The transaction context is told about uncommitted changes only when rows were actually
    // deleted; zero rows leaves it untouched.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }


  /**
   * Deletes all rows from the database where the TKIID
   *  matches the input parameter.<p>.<p>
   *
   * @param tom database context.
   * @param TKIID
   * .
   * @return                  Number of deleted rows.
   * .
   * @exception SQLException  if there is a problem with the database.
   */
  static final int deleteDbByTKIID(Tom tom, TKIID TKIID) throws SQLException {

    Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix  = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 20;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MSG_DEF_T  "
                      + "WHERE (TKIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WITH (ROWLOCK) "
                      + "WHERE (TKIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WHERE (TKIID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ITASK_MESSAGE_DEFINITION_T  "
                      + "WHERE (TKIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    Assert.assertion((TKIID != null), "TKIID != null");
    pstmt.setStmtBinary(1, TKIID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
    }

    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }


  /**
   * Returns a SELECT statement to return the primary key columns of all
   * instances in ascending order.<p>
   *
   * @param dbCtx database context.
   * @return                  SELECT statement to return PK columns.
   * @see #getPrimaryKeys(DatabaseContext, ResultSet)
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }


  /**
   * Returns all primary keys of all rows retrieved by using the SELECT
   * statement returned by <code>getSelectPKStmt</code>.<p>
   *
   * @param dbCtx database context.
   * @param resultSet   Result set retrieved using the SELECT statement
   *                    returned by <code>getSelectPKStmt</code>.
   * @return            List of primary keys, each of class
   *                    <code>TomObjectPkBase</code>.
   * @exception SQLException if there is a problem with the result set.
   * @see #getSelectPKStmt(DatabaseContext)
   * @see #newTomObjectBase(DatabaseContext, TomObjectPkBase)
   */
  public final List<ITaskMessageDefinitionPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
      throws SQLException {
    List<ITaskMessageDefinitionPrimKey> pks = new ArrayList<ITaskMessageDefinitionPrimKey>();
    ITaskMessageDefinitionPrimKey pk = null;
    while (resultSet.next()) {
      pk = new ITaskMessageDefinitionPrimKey();
      // Keys are read through getBaseId with the database system, so the binary column is decoded
      // the same way as in resultToMember.
      pk._idTMTID = (TMTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }


  /**
   * Builds a new instance of <code>TomObjectBase</code>-derived class by the
   * passed primary key.<p>.<p>
   *
   * @param pk            Primary key, required to recreate the object.
   * @return              The new instance for the passed primary key, filled with values,
   *                      retrieved from the database.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,  TomObjectPkBase pk)
                             throws SQLException {
    ITaskMessageDefinition tomObj =
      new ITaskMessageDefinition((ITaskMessageDefinitionPrimKey)pk, false, true);
    // Objects rebuilt from a key are read with readUncommitted set, so on DB2 they may reflect
    // uncommitted data. Null is returned when the row no longer exists.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    return null;
  }

  /**
   * Returns a SELECT statement to return the primary key columns of all
   * instances in the database table satisfying the condition.<p>
   *
   * @param dbCtx database context.
   * @param condition         Condition restricting the database rows to be fetched,
   *                          e.g it could be a WHERE clause of the SQL statement.
   * @return                  SELECT statement to return PK columns.
   * @see #getPrimaryKeys(DatabaseContext, ResultSet)
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }


  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as raw SQL inside parentheses; a null condition selects every row.
    String where = condition != null ? " WHERE ("+condition+")" : "";
    String order = ordered ? " ORDER BY TMTID" : "";
    // Both branches order by TMTID, so the key lists come out in the same order on every system.
    String orderZ = ordered ? " ORDER BY TMTID" : "";
    String selectStmt = "SELECT TMTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITASK_MESSAGE_DEFINITION_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
       selectStmt = "SELECT TMTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITASK_MSG_DEF_T" + where + orderZ;
    }
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE ("+condition+")" : "";
    // Like the SELECT form, a null condition produces a DELETE without a WHERE clause.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITASK_MESSAGE_DEFINITION_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
       selectStmt ="DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITASK_MSG_DEF_T" + where;
    }
    return selectStmt;
  }


  // Foreign keys to the task instance and the containing process instance
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  static {
    // Each foreign key maps a referenced entity to its column in this table. System 4 needs a
    // separate map only because the containment column has a different name.
    foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"},  new short[] {2}));
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
  } 
  
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"},  new short[] {2}));
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CTX_ID"}, new short[] {2}));
  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem){
    // The short-name map is used only for database system 4, consistent with the statement
    // builders.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Returns null for an entity name that has no foreign key entry.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  // optimizations for sql generation
  private static final SQLStatement[] _statements = new SQLStatement[21];
  
  // Interface
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException{
    // Deletes through the cached single-row DELETE and returns the row count.
    return DbAccITaskMessageDefinition.delete(dbCtx, (ITaskMessageDefinitionPrimKey) pk);
  }
}
