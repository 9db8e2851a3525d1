package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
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

class DbAccRestartEventB implements DbEntityAccessInterface<RestartEventBPrimKey>
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";



  /**
   * Read the data of the passed ResultSet and fill the object members.
   * 
   * @param dbSystem the database system object
   * @param resultSet The ResultSet with the data to be converted.
   * @param o The object to be updated
   * 
   * @return <code>true</code> if the result set contains data (member
   *         functions have been updated) or <code>false</code> otherwise
   *         (the member functions keep unchanged)
   */
  private static final boolean resultToMember(
              DbSystem dbSystem, ResultSet resultSet, RestartEventB o)
              throws SQLException {

    // Only one row is consumed per call. fetch calls this repeatedly to walk a multi-row result.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Columns are read by position. The order PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE,
      // INPUT_MESSAGE, REPLY_CTX, VERSION_ID must match every SELECT column list in this class.
      short pointer = 0;

      byte[] PKIDJdbc =
        DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++pointer);
      o._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPKID));

      byte[] PIIDJdbc =
        DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, ++pointer);
      o._idPIID = (PIID) BaseId.newId(PIIDJdbc);

      o._strPortType = resultSet.getString(++pointer);
      o._strOperation = resultSet.getString(++pointer);
      o._strNamespace = resultSet.getString(++pointer);

      // The upper bounds given for the two LOB columns are 1073741823 and 3993600 bytes. These are
      // the same limits used when binding them for insert and update.
      o._objInputMessageByArr = DbAccBase.readResultBlob(dbSystem, resultSet, ++pointer, 1073741823L);
      // The deserialized object is cleared, so the freshly read bytes are the only current value.
      // Any object left from a previous row is not kept.
      o._objInputMessage = null;

      o._objReplyCtxByArr = DbAccBase.readResultBlob(dbSystem, resultSet, ++pointer, 3993600L);
      o._objReplyCtx = null;
      o._sVersionId = resultSet.getShort(++pointer);
    }

      return bFound;
  }



  /**
   * Copy members of the passed BaseClass object into the passed
   * PreparedStatement.
   * 
   * @param dbSystem the database system object
   * @param t The object with values to be copied.
   * @param pstmt The PreparedStatement to be updated.
   * 
   * @throws SQLException if accessing PreparedStatement fails
   */
  private static final void memberToStatement(DbSystem dbSystem, RestartEventB t, TomPreparedStatement pstmt)
        throws SQLException {

    // Parameter order must match the column order of both the INSERT and the UPDATE SET list.
    short pointer = 0;
    pstmt.setStmtBinary(++pointer, t._pk._idPKID.toByteArray());
    pstmt.setStmtBinary(++pointer, t._idPIID.toByteArray());
    pstmt.setString(++pointer, t._strPortType);
    pstmt.setString(++pointer, t._strOperation);
    pstmt.setString(++pointer, t._strNamespace);
    // The object is serialized before binding, so the bytes sent match the object and the field
    // holds exactly what was written. A null result is bound as SQL NULL of the BLOB type.
    t._objInputMessageByArr =
      TomObjectBase.serializedObject(t._objInputMessage, t._objInputMessageByArr, true);
    if (t._objInputMessageByArr == null
    ) {
      pstmt.setNull(++pointer, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    } else {
      pstmt.setStmtBlob(++pointer, t._objInputMessageByArr, 1073741823L);
    }
    t._objReplyCtxByArr =
      TomObjectBase.serializedObject(t._objReplyCtx, t._objReplyCtxByArr, true);
    if (t._objReplyCtxByArr == null
    ) {
      pstmt.setNull(++pointer, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    } else {
      pstmt.setStmtBlob(++pointer, t._objReplyCtxByArr, 3993600L);
    }
    pstmt.setShort(++pointer, t._sVersionId);

  }



  /**
   * Select the LOB columns of the passed object for update and write
   * large serialized values (more than 1000 bytes) into them chunk by chunk.
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param t The object with the values to be written.
   * 
   * @throws SQLException if writing the LOB values into the database fails.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, RestartEventB t)
              throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Values of 1000 bytes or less are already complete from the plain insert or update. Only
    // larger values are written again here, through the driver's LOB stream on rows locked by the
    // select below.
    if ((t._objInputMessageByArr != null && t._objInputMessageByArr.length > 1000)
       || (t._objReplyCtxByArr != null && t._objReplyCtxByArr.length > 1000)
      ) {
      String selString = null;
      final int selStringIndex = 0;
      // This entry is cached and checked under the fixed system value 19, not the context's own
      // value. It can only match what this method stored, and the statement is the Oracle form
      // (HEXTORAW, FOR UPDATE).
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null
        && selStringSql.check((short)19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      } else {
        //selString generation
        selString =
          "SELECT INPUT_MESSAGE, REPLY_CTX FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T " +
          "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
        // The generated text is cached together with the system value and schema prefix. A later
        // call whose context differs in either one regenerates the text and replaces the slot.
        _statements[selStringIndex] =
          new SQLStatement(selString, (short)19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes(1, t._pk._idPKID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPKID));

        rset = pstmt.executeQuery();

        // If no row matches the key, nothing is written and no error is raised.
        if (rset.next()) {

          // Fill CLOB/BLOB Fields
          //
          if (t._objInputMessageByArr != null && t._objInputMessageByArr.length > 1000) {

            try {
              final Blob blob = rset.getBlob(1);

              // The value is serialized again so the bytes written match the current object. The
              // length check above used the bytes held before this call.
              t._objInputMessageByArr = TomObjectBase.serializedObject(t._objInputMessage, t._objInputMessageByArr, true);

              final byte[] objByteArr = t._objInputMessageByArr;

              AccessController.doPrivileged(new PrivilegedExceptionAction()
              {
                public Object run()
                  throws Exception
                {
                  // getBinaryOutputStream and getChunkSize are looked up on the runtime class of
                  // the Blob the driver returned, not on java.sql.Blob. This needs reflection
                  // inside doPrivileged, and it fails with an exception if the driver's class has
                  // no such methods.
                  Class oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream =
                    oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize =
                    oracleBlobClass.getMethod("getChunkSize", (Class[])null);

                  OutputStream out =
                    (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);

                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // The data is written in pieces of the driver's chunk size. For example, 2500
                  // bytes with a chunk of 1024 are written as 1024, 1024 and then 452 bytes. When
                  // i + chunk equals numBytes exactly, the else branch writes numBytes - i, which
                  // is one full chunk, so the result is the same.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the stream finishes the LOB write. Nothing is committed here.
                  out.close();

                  return null;
                }
              });
            }
            catch (PrivilegedActionException pae)
            {
					if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());

					// Any failure inside the privileged block, from reflection or from writing,
					// reaches the caller as a TomSQLException wrapping the original cause.
					throw new TomSQLException( pae.getException() );
            }

          }

          if (t._objReplyCtxByArr != null && t._objReplyCtxByArr.length > 1000) {

            try {
              final Blob blob = rset.getBlob(2);

              t._objReplyCtxByArr = TomObjectBase.serializedObject(t._objReplyCtx, t._objReplyCtxByArr, true);

              final byte[] objByteArr = t._objReplyCtxByArr;

              AccessController.doPrivileged(new PrivilegedExceptionAction()
              {
                public Object run()
                  throws Exception
                {
                  Class oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream =
                    oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize =
                    oracleBlobClass.getMethod("getChunkSize", (Class[])null);

                  OutputStream out =
                    (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);

                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  out.close();

                  return null;
                }
              });
            }
            catch (PrivilegedActionException pae)
            {
					if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());

					throw new TomSQLException( pae.getException() );
            }

          }

        }
      }
      finally {

        // The statement and result set are released on every path, including when writing fails.
        JdbcResource.close(pstmt, rset);
      }
    }
  }



  /**
   * Create the insert statement.
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @return TomPreparedStatement the insert statement which can be used
   *         multiple times with setParametersForInsertStmt
   * 
   * @throws SQLException if preparing the statement fails.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
              throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when it was built for the same database system and schema
    // prefix.
    if (strStmtSql != null
      && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      //strStmt generation
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix + "RESTART_EVENT_B_T (" +
          "PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, " +
          "VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?)";
      } else {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix + "RESTART_EVENT_B_T (" +
          "PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, " +
          "VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?)";
      }
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      return TomPreparedStatement.prepare(dbCtx, strStmt);
  }



  /**
   * Convert the passed BaseClass object into a PreparedStatement and
   * set the parameters of the information statement
   * 
   * <p>Call this method AFTER newInsertStatement()
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param t The object with values to be inserted.
   * @param pstmt the statement where the parameters are set
   * 
   * @throws SQLException if commiting the new object into the database fails.
   */
  static final void setParametersForInsertStmt(
              DatabaseContext dbCtx, RestartEventB t, TomPreparedStatement pstmt)
              throws SQLException {


  	// trace values of object members

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    // convert class into statement

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);

  }



  /**
   * Make a JDBC connection based on the passed database context, set the
   * delete statement and execute it.
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param pk The primary key information.
   * @return The number of deleted rows.
   * @throws SQLException if deleting the object from the database fails.
   */
  static final int delete(DatabaseContext dbCtx, RestartEventBPrimKey pk) throws SQLException
  {

   Connection con = dbCtx.getConnection();
   Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      // strStmt generation
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?)";
      else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
      else
      if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = HEXTORAW(?))";
      else
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?)";
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    // The statement is not closed in this method.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;

  }



  /**
   * Make a JDBC connection based on the passed database context and create
   * a new update statement.
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @return TomPreparedStatement
   * 
   * @throws SQLException if preparing the statement fails.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
              throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET PKID = ?, PIID = ?, PORT_TYPE = ?, OPERATION = ?, NAMESPACE = ?, " +
					"INPUT_MESSAGE = ?, REPLY_CTX = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000
        )
        {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T WITH (ROWLOCK) SET PKID = ?, PIID = ?, PORT_TYPE = ?, OPERATION = ?, NAMESPACE = ?, " +
					"INPUT_MESSAGE = ?, REPLY_CTX = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
        } else
        if (DbHelper.isDbSystemOracle(dbSystem))
        {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET PKID = ?, PIID = ?, PORT_TYPE = ?, OPERATION = ?, NAMESPACE = ?, " +
					"INPUT_MESSAGE = ?, REPLY_CTX = ?, VERSION_ID = ? " + "WHERE (PKID = HEXTORAW(?))";
        } else {
				strStmt =
		   		"UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET PKID = ?, PIID = ?, PORT_TYPE = ?, OPERATION = ?, NAMESPACE = ?, " +
					"INPUT_MESSAGE = ?, REPLY_CTX = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
        }
      }
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      return TomPreparedStatement.prepare(dbCtx, strStmt);
  }



  /**
   * Convert the passed BaseClass object into a PreparedStatement and
   * set the parameters of the information statement
   * 
   * <p>Call this method AFTER newUpdateStatement()
   * 
   * This method does not commit the data to the database.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param t The object with values to be updated.
   * @param pstmt the statement object in which values of t are entered
   * 
   * @throws SQLException if updating the object into the database fails.
   */
  static final void setParametersForUpdateStmt(
              DatabaseContext dbCtx, RestartEventB t, TomPreparedStatement pstmt)
              throws SQLException {


  	// Increment version id
   	t.setVersionId( (short) (t.getVersionId() + 1) );
  	// trace values of object members

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    // convert class into statement
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);

    // memberToStatement binds exactly eight parameters (PKID through VERSION_ID, in SET order), so
    // the key for the WHERE clause is parameter 9. If a column is added to the SET list, this
    // start value must grow with it. The version id was already incremented before binding, so the
    // row is written with the new version.
    short pointer = 8;
  	pstmt.setStmtBinary(++pointer, t._pk._idPKID.toByteArray());

  }



  /**
   * fetches the next row of the resultset to the tom object
   * <p>Call this method AFTER <code>openFetch</code> until it returns
   * <code>false</code>
   * 
   * @param dbSystem the database system object
   * @param resource the JdbcResource 
   * @param tomObject the Rowclass Object
   * @return boolean <code>true</code> if the next element of the resultset 
   * has been fetched, otherwise <code>false</code>
   * @throws SQLException if fetching an element of the resultset fails
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, RestartEventB tomObject)
                               throws SQLException {
     return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }



  /**
   * Do a dummy update to the one object in the database identified by
   * the passed key.
   * 
   * @param tom The connection interface
   * @param pk The primary key of the object.
   * 
   * @return The number of updated rows.
   * @throws SQLException if updating the object in the database fails.
   */
  static final int doDummyUpdate(Tom tom, RestartEventBPrimKey pk) throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing)
      TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null
      && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
    	// strUpdStmt generation
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
      // Setting VERSION_ID to itself changes no data, but the update takes a row lock on the
      // matching row. The returned count is 0 when the key does not exist.
      strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)";
      } else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
      strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +  "WHERE (PKID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem))
      {
      strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET VERSION_ID=VERSION_ID " +  "WHERE (PKID = HEXTORAW(?))";
      } else {
      strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RESTART_EVENT_B_T SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)";
      }
      _statements[strUpdStmtIndex] =
        new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

      int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
  }



  /**
   * Verify if this object exists and is locked. 
   * Thereby version id is checked, whether it has an expected value.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param pk The primary key of the object.
   * @param versionId the current expected version of this object
   * @param forUpdate flag to indicate the usage of a FOR UPDATE statement
   * @return true, if we could lock the object and its version is expected
   * @throws SQLException
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, RestartEventBPrimKey pk, short versionId, boolean forUpdate)
                throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Each statement has its own slot in _statements. verifyVersionAndLock uses slot 5 without FOR
    // UPDATE and slot 6 with it, so the locking and non-locking texts never overwrite each other.
    // The other slots are: 0 LOB select, 1 insert, 2 delete by key, 3 update, 4 dummy update, 7/8
    // select, 9/10 fetch by PIID, 11 delete by PIID.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      //strStmt generation
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)"+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?) AND (VERSION_ID = ?)";
      else
      if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      else
      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(versionId));

      // At most one row is needed to answer the question.
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();

      // The result is true only if a row has both this key and exactly this version. A row with
      // another version gives false, as does a missing row.
      return resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

  }

  /**
   * @see #select(DatabaseContext, RestartEventBPrimKey, RestartEventB, boolean, boolean)
   */
  static final boolean select(
                                DatabaseContext dbCtx,
                                RestartEventBPrimKey pk,
                                RestartEventB t,
                                boolean forUpdate) throws SQLException {
    return select(dbCtx, pk, t, forUpdate, false);
  }

  /**
   * select: send a select statement to the database and copy the results into
   * the TOM variables of the passed variable. If forUpdate is set to true then
   * the affected rows are locked for update. This method does always read
   * objects from the database, no caching is involved.
   * 
   * @param dbCtx The DatabaseContext to be used.
   * @param pk The primary key of the object.
   * @param t The object where the value are to be set.
   * @param forUpdate indicates if the affected rows have to be locked
   * @param readUncommitted indicates if uncommitted data may be read
   *   (used on DB2 when not reading for update)
   * @return boolean true if a row was found
   * @throws SQLException
   */
  static final boolean select(
                                DatabaseContext dbCtx,
                                RestartEventBPrimKey pk,
                                RestartEventB t,
                                boolean forUpdate,
                                boolean readUncommitted) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
    	//strStmt generation
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      	strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?)";
      else
      if (DbHelper.isDbSystemOracle(dbSystem))
  			strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      else
  			strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // on DB2, read uncommitted data when not selecting for update
    if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      // The suffix is added after the text is cached, so the cached statement never carries it. It
      // is added again on every call where it applies, and never when locking.
      strStmt += " WITH UR";
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    final boolean bResultFound;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

      resultSet = pstmt.executeQuery();

      // The result set is closed right after the first row is copied, so at most one row is read
      // into t.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

  	return bResultFound;
  }


  /**
   * opens a fetch of the rows belonging to the given process instance
   * 
   * @param dbCtx Database context to be used
   * @param PIID ProcessInstanceB
   * @param forUpdate indicates the usage with or without locking
   * @return JdbcResource containing the result of the select statement
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIID(
              DatabaseContext dbCtx,
              PIID PIID,
              boolean forUpdate) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      //strStmt generation
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
	      strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " +
		       databaseSchemaPrefix + "RESTART_EVENT_B_T " +
					 "WHERE (PIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
	      strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " +
		       databaseSchemaPrefix + "RESTART_EVENT_B_T " +
				  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +	"WHERE (PIID = ?) ";
        } else
        if (DbHelper.isDbSystemOracle(dbSystem))
        {
	      strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " +
		         databaseSchemaPrefix + "RESTART_EVENT_B_T " +
					"WHERE (PIID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        } else {
          strStmt = "SELECT PKID, PIID, PORT_TYPE, OPERATION, NAMESPACE, INPUT_MESSAGE, REPLY_CTX, VERSION_ID FROM " +
		       databaseSchemaPrefix + "RESTART_EVENT_B_T " +
					"WHERE (PIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      }
      _statements[strStmtIndex] =	new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // The PIID object itself is passed here, where other methods pass toByteArray().
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

      resultSet = pstmt.executeQuery();
    }
    finally {
    	// On success the statement stays open and is handed over inside the JdbcResource. The
    	// caller owns it and must close it after fetching. It is closed here only when
    	// executeQuery did not return a result set.
    	if (resultSet == null) pstmt.close();  // the query failed -> release the statement
    }
    return new JdbcResource(pstmt, resultSet);
  }


  /**
   * Make a JDBC connection based on the passed database context, set the
   * delete statement and execute it.
   * 
   * This method does not commit the data to the database.
   * 
   * @return The number of deleted rows.
   * @throws SQLException if deleting the rows from the database fails.
   */
  static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 11;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else {
      // strStmt generation
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T  WHERE (PIID = ?) ";
      else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
      else
      if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T  WHERE (PIID = HEXTORAW(?)) ";
      else
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESTART_EVENT_B_T  WHERE (PIID = ?) ";
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PIID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

      int rows = pstmt.executeUpdate(true);
    // Deleting no rows leaves the transaction state alone. Any deletion marks the connection as
    // holding work that must be committed later. The single-row delete() does not do this.
    if (rows > 0 )
    { 
    	// if more than 0 rows have been deleted, the transaction has to be 
    	// comitted later
   		tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }




  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads the rest of the result set. PKID must be column 1 of the select that produced it.
   */
  public final List<RestartEventBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<RestartEventBPrimKey> pks = new ArrayList<RestartEventBPrimKey>();
    RestartEventBPrimKey pk = null;
    while(resultSet.next())
    {
      pk = new RestartEventBPrimKey();
      pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    RestartEventB tomObj = new RestartEventB((RestartEventBPrimKey)pk, false, true);
    // The row is read with readUncommitted set, so on DB2 this read may see uncommitted data. The
    // method returns null when no row exists for the key.
    if ( select(dbCtx, tomObj._pk, tomObj, false, true) )
    {
      return tomObj;
    }
    return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    String selectStmt = null;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted into the SQL text exactly as given, so it must be valid SQL for
    // this table. A null condition selects or deletes every row.
    String where = (condition != null ? " WHERE ("+condition+")" : "");
    String order = (ordered ? " ORDER BY PKID" : "");
    String orderZ = (ordered ? " ORDER BY PKID" :  "");
    selectStmt = "SELECT PKID FROM "+ dbCtx.getDatabaseSchemaPrefix() +"RESTART_EVENT_B_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT PKID FROM "+ dbCtx.getDatabaseSchemaPrefix() +"RESTART_EVENT_B_T" + where + orderZ;
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    String selectStmt = null;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null ? " WHERE ("+condition+")" : "");
    selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"RESTART_EVENT_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"RESTART_EVENT_B_T" + where;
    return selectStmt;
  }



  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  // Initialize the RowClass ForeignKey
  static
	{
    // PIID is registered as position 2, its place in the column order read by resultToMember.
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
	}

  // Describe the Index <-> ForeignKey reference map
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
	{
    // System 4 gets its own map, even though both maps currently hold the same entry.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return DbAccRestartEventB.foreignKeysDB2zV7;
    else
      return DbAccRestartEventB.foreignKeys;
	}

  /**
   * @param foreignEntity
   * @return ForeignKey
   */
  // Describe the Index <-> ForeignKey reference map
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return DbAccRestartEventB.foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return DbAccRestartEventB.foreignKeys.get(foreignEntity);
    }

	}

	/**
	 * @see com.ibm.bpe.database.DbEntityAccessInterface#deleteByPrimaryKey(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
	{
			return delete(dbCtx, (RestartEventBPrimKey) pk);
	}

	/**
	 * Holds one slot for each statement variant, indexed 0 to 11 as used in the methods above.
	 * Entries are filled on first use and replaced when the system or prefix changes.
	 */
	private static final SQLStatement _statements[] = new SQLStatement[12];

  }
