/*
 * Maps rows of the process-instance attribute table to ProcessInstanceAttribute objects and back
 * through JDBC, building SQL that differs by database system. Each statement builder picks a
 * string by the DbSystem code, and caches it in a fixed slot of the shared static _statements
 * array together with the system code and schema prefix. DBSYSTEM_DB2V7ZOS uses the short table
 * name PROC_INST_ATTRIB_T, DBSYSTEM_MSSQL2000 adds ROWLOCK hints, and systems accepted by
 * DbHelper.isDbSystemOracle wrap the PIID parameter in HEXTORAW. Reads go through resultToMember,
 * either for one key via select or row by row via openFetchByPIID followed by repeated fetch
 * calls. Inserts and updates bind the same six columns in the same order through
 * memberToStatement. Updates raise VERSION_ID by one, and verifyVersionAndLock tests that a key
 * and version still match, optionally locking the row.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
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
 * Static helpers do the per-row SQL work, while the instance methods implement
 * DbEntityAccessInterface for generic callers that work with primary keys, SQL conditions and
 * foreign keys. Both kinds of method share the _statements cache.
 */
class DbAccProcessInstanceAttribute
  implements DbEntityAccessInterface<ProcessInstanceAttributePrimKey>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Advances the result set by exactly one row and copies that row into member. The columns are
   * read by position, so the SELECT list must stay in the order PIID, ATTR_KEY, VALUE, DATA_TYPE,
   * DATA, VERSION_ID. If there is no row, member is left untouched and false is returned.
   */
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ProcessInstanceAttribute member) throws SQLException {
    boolean bFound = resultSet.next();
    if (bFound) {
      // transfer the fetched data into member attributes
      byte PIIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1); 
      member._pk._idPIID = (PIID) BaseId.newId(PIIDJdbc); // PIID
      if (TraceLog.isTracing)
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idPIID)); // PIID
      member._pk._strAttrKey = resultSet.getString(2); // AttrKey
      if (TraceLog.isTracing)
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._strAttrKey)); // AttrKey

      // A SQL NULL in VALUE or DATA_TYPE ends up as a Java null on the member, which
      // memberToStatement later writes back as a VARCHAR NULL.
      member._strValue = resultSet.getString(3); // Value
      if (resultSet.wasNull())
        member._strValue = null;
      
      member._strDataType = resultSet.getString(4); // DataType
      if (resultSet.wasNull())
        member._strDataType = null;

      // DATA is read as serialized bytes with a length limit of 1073741823, the same limit
      // memberToStatement uses when writing the column.
      member._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 5, 1073741823L);
      // Only the byte form is loaded here. Dropping the previously deserialized object keeps it
      // from standing in for the newly read bytes.
      member._objData = null;  // get rid of an old deserialized object
      // getShort returns 0 if VERSION_ID is SQL NULL, so a row without a version reads as version
      // 0.
      member._sVersionId = resultSet.getShort(6); // VersionId
    }
    return(bFound);
  } // resultToMember


  /**
   * Binds parameters 1 to 6 in the column order of the INSERT column list and of the first six
   * UPDATE SET assignments. Callers that need more parameters, such as the update WHERE keys, bind
   * them after this call.
   */
  private final static void memberToStatement(DbSystem dbSystem, ProcessInstanceAttribute member, TomPreparedStatement pstmt)
    throws SQLException {
    pstmt.setStmtBinary(1, member._pk._idPIID.toByteArray()); // PIID
    pstmt.setString(2, member._pk._strAttrKey); // AttrKey

    if (member._strValue == null) {
      pstmt.setNull(3, Types.VARCHAR);
    } else
      pstmt.setString(3, member._strValue); //Value

    if (member._strDataType == null) {
      pstmt.setNull(4, Types.VARCHAR);
    } else
      pstmt.setString(4, member._strDataType); //DataType

    // The byte form is recomputed from the object form and the current bytes, and the result is
    // stored back on the member. updateLobs4Oracle serializes the same way again, so both work
    // from the same data.
    member._objDataByArr =
      TomObjectBase.serializedObject(
        member._objData,
        member._objDataByArr,
        true);

    // With no serialized data, DATA is set to NULL using the BLOB SQL type that DbAccBase reports
    // for this database system and length limit.
    if (member._objDataByArr == null ) {
      pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    } else
      pstmt.setStmtBlob(5, member._objDataByArr, 1073741823L); // data

    // The version is written exactly as held on the member. For updates it has already been raised
    // by setParametersForUpdateStmt.
    pstmt.setShort(6, member._sVersionId); //VersionId
  } //memberToStatement

  // writes object data larger than 1000 bytes in chunks through the driver's BLOB output stream
  final static void updateLobs4Oracle(DatabaseContext dbCtx, ProcessInstanceAttribute member)
    throws SQLException {

    // Like every statement builder here, this fails the precondition when the context has no
    // connection, before any SQL is built.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(
      connection != null,
      "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only serialized data longer than 1000 bytes is rewritten through the LOB stream. For
    // example, 1000 bytes does nothing and 1001 bytes takes this path. The row must already exist,
    // because its BLOB is selected and then overwritten in place.
    if (member._objDataByArr != null && member._objDataByArr.length > 1000)
    { 

		// get the appropriate statement
		String selString = null;
		// Slot 0 of the cache holds this SELECT. It is checked against the fixed code 19 and the
		// schema prefix, not against the current system code.
		final int selStringIndex = 0;
		SQLStatement selStringSql = _statements[selStringIndex];
		if (selStringSql != null
			&& selStringSql.check((short) 19, databaseSchemaPrefix))
		{
			selString = selStringSql.getStatement();
		}
		else
		{
			StringBuilder stmt = new StringBuilder();
			// FOR UPDATE locks the row for the rest of the transaction and returns a writable BLOB
			// for DATA. HEXTORAW converts the PIID parameter to the column's binary form.
			stmt.append("SELECT DATA FROM ")
			  .append(databaseSchemaPrefix)
			  .append("PROCESS_INSTANCE_ATTRIBUTE_T ")
			  .append("WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?) FOR UPDATE");
			selString = stmt.toString();
			
			_statements[selStringIndex] =
				new SQLStatement(
					selString,
					(short) 19,
					databaseSchemaPrefix);
		}

		TomPreparedStatement pstmt = null;
		ResultSet rset = null;
		try {
		  pstmt = TomPreparedStatement.prepare(dbCtx, selString);
		  // Unlike the other methods, which use setStmtBinary, this one binds the PIID bytes with
		  // plain setBytes.
		  pstmt.setBytes(1, member._pk._idPIID.toByteArray());
		  if (TraceLog.isTracing)
			TraceLog.trace(
			  TraceLogger.TYPE_DEBUG,
			  "set 1 = " + String.valueOf(member._pk._idPIID));

		  pstmt.setString(2, member._pk._strAttrKey);
		  if (TraceLog.isTracing)
			TraceLog.trace(
			  TraceLogger.TYPE_DEBUG,
			  "set 2 = " + String.valueOf(member._pk._strAttrKey));

		  rset = pstmt.executeQuery();
		  // If no row matches the key, nothing is written and the method returns normally.
		  if (rset.next()) {
			try {
			  final Blob blob = rset.getBlob(1);
			  // Serializes again so that the bytes streamed below match what memberToStatement
			  // produced. The final local copy lets the anonymous action use them.
			  member._objDataByArr =
				TomObjectBase.serializedObject(
				  member._objData,
				  member._objDataByArr,
				  true);
			  final byte[] objByteArr = member._objDataByArr;
			  // The reflective lookups and calls run inside doPrivileged, so they use this code's
			  // own permissions. Any checked exception thrown in run comes back wrapped in
			  // PrivilegedActionException.
			  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
				public Object run() throws Exception {
				  {
					
					// getBinaryOutputStream and getChunkSize are looked up by name on the driver's
					// concrete BLOB class, because java.sql.Blob does not declare them.
					Class<? extends Blob > oracleBlobClass = blob.getClass();
					Method getBinaryOutputStream 
						= oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
					Method getChunkSize
						= oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

					OutputStream out
						= (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
					// The chunk size reported by the BLOB sets how many bytes each write passes to
					// the stream.
					int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
					
					byte[] data = objByteArr;
					int numBytes = data.length;
					// Writes full chunks, then whatever remains. For example, with 2500 bytes and
					// a chunk of 1024, the writes cover offsets 0 to 1023 and 1024 to 2047, and
					// then the last 452 bytes starting at 2048.
					for (int i = 0; i < numBytes; i += chunk) {
					  if ((i + chunk) < numBytes) {
						out.write(data, i, chunk);
					  } else {
						out.write(data, i, numBytes - i);
					  }
					}
					
					// Closing the stream is what completes the write into the BLOB. If a write
					// throws first, close is not reached.
					out.close();
					}
				  return null; // nothing to return
				}
			  });
			} catch (PrivilegedActionException pae) {
			  if (TraceLog.isTracing)
				TraceLog.trace(
				  TraceLogger.TYPE_DEBUG,
				  pae.toString());
			  // The underlying exception from the reflective calls or the stream is passed on as
			  // the cause of a TomSQLException.
			  throw new TomSQLException(pae.getException());
			}
		  }
		} finally {
		  // The statement and result set are closed on every path, including when the privileged
		  // action fails.
		  JdbcResource.close(pstmt, rset);
		}
	}
  }
    


  /**
   * Returns a prepared INSERT with six placeholders. The caller must bind them with
   * setParametersForInsertStmt and execute it. Slot 1 of the cache holds the string.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(
      connection != null,
      "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Only the table name depends on the system here. The insert has no HEXTORAW or ROWLOCK
      // variants.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("INSERT INTO ").append(databaseSchemaPrefix)
          .append("PROC_INST_ATTRIB_T (")
          .append("PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?)");
        strStmt = stmt.toString();

      } else {
        StringBuilder stmt = new StringBuilder();
        stmt.append("INSERT INTO ").append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T (")
          .append("PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?)");
        strStmt = stmt.toString();
      }

      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);

    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The statement is prepared on every call. Only the SQL text comes from the cache.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newInsertStatement


  /**
   * Traces the whole member, then binds parameters 1 to 6. The version is inserted unchanged,
   * unlike the update path.
   */
  final static void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    ProcessInstanceAttribute member,
    TomPreparedStatement pstmt)
    throws SQLException {

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  } // setParametersForInsertStmt


  /**
   * Deletes the single row with the given PIID and attribute key and returns the number of rows
   * removed. The result is 0 when no such row exists.
   */
  final static int delete(DatabaseContext dbCtx, ProcessInstanceAttributePrimKey pk)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(
      con != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Four variants are built: the short table name, a ROWLOCK hint, HEXTORAW for the PIID, and
      // the plain form. Slot 2 of the cache holds the chosen string.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
            + "PROC_INST_ATTRIB_T "
            + "WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
                       + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + "WITH (ROWLOCK) "
          + "WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
                       + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + "WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?)";
      } else {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
                           + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + "WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      }

      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    // Parameter 1 is the PIID bytes and parameter 2 the attribute key, matching the WHERE clause
    // order in every variant.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    pstmt.setString(2, pk._strAttrKey); // AttrKey

    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  } // delete


  /**
   * Returns a prepared UPDATE with eight placeholders. The first six are the new column values
   * bound by memberToStatement, and the last two identify the row by its current PIID and
   * attribute key. Slot 3 of the cache holds the string.
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(
      connection != null,
      "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        StringBuilder stmt = new StringBuilder();
        // The SET list must stay in the same order as memberToStatement's parameters 1 to 6. The
        // WHERE keys come after them as parameters 7 and 8.
        stmt.append("UPDATE ").append(databaseSchemaPrefix)
          .append("PROC_INST_ATTRIB_T SET PIID = ?, ATTR_KEY = ?, VALUE = ?, DATA_TYPE = ?, DATA = ?, ")
          .append("VERSION_ID = ? ")
          .append("WHERE (PIID = ?) AND (ATTR_KEY = ?)");          
        strStmt = stmt.toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("UPDATE ").append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T WITH (ROWLOCK) SET PIID = ?, ATTR_KEY = ?, VALUE = ?, DATA_TYPE = ?, DATA = ?, ")
          .append("VERSION_ID = ? ")
          .append("WHERE (PIID = ?) AND (ATTR_KEY = ?)");          
        strStmt = stmt.toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("UPDATE ").append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T SET PIID = ?, ATTR_KEY = ?, VALUE = ?, DATA_TYPE = ?, DATA = ?, ")
          .append("VERSION_ID = ? ")
          .append("WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?)");          
        strStmt = stmt.toString();
      } else {
        StringBuilder stmt = new StringBuilder();
        stmt.append("UPDATE ").append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T SET PIID = ?, ATTR_KEY = ?, VALUE = ?, DATA_TYPE = ?, DATA = ?, ")
          .append("VERSION_ID = ? ")
          .append("WHERE (PIID = ?) AND (ATTR_KEY = ?)");          
        strStmt = stmt.toString();
      }

      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newUpdateStatement


  /**
   * Raises the member's version before binding, so the row is written with the next version. For
   * example, version 4 is stored as 5. Because of the cast to short, 32767 wraps to -32768.
   */
  final static void setParametersForUpdateStmt(
    DatabaseContext dbCtx,
    ProcessInstanceAttribute member,
    TomPreparedStatement pstmt) throws SQLException {

    // Increase the version Id to VersionId + 1
    member.setVersionId((short) (member.getVersionId() + 1));

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    
    // memberToStatement binds the already raised version as parameter 6.
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);

    // The WHERE clause is matched against the member's own key, so the row being updated is the
    // one whose key the member holds.
    pstmt.setStmtBinary(7, member._pk._idPIID.toByteArray()); // PIID
    pstmt.setString(8, member._pk._strAttrKey); // AttrKey
  } // setParametersForUpdateStmt


  /**
   * Reads the next row of a result set opened by openFetchByPIID into member. It returns false
   * once the rows are exhausted, and the caller keeps calling it until then.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, ProcessInstanceAttribute member) throws SQLException {   

 
    return resultToMember(dbSystem, resource.getResultSet(), member);

  } // fetch



  /**
   * Runs an UPDATE that sets VERSION_ID to itself for one key, so no column value changes, and
   * returns the number of rows the database reports as updated. It takes a Tom rather than a
   * DatabaseContext for the connection, system and prefix.
   */
  final static int doDummyUpdate(Tom tom, ProcessInstanceAttributePrimKey pk)
    throws SQLException {
    Assert.precondition(
      tom.getConnection() != null,
      "database connection != null");

    if (TraceLog.isTracing)
      TraceLog.entry();

    // get the appropriate statement
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null
      && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Slot 4 of the cache holds this statement. The variants differ in the same way as in
        // delete.
        strUpdStmt = "UPDATE "
                                                       + databaseSchemaPrefix
                                                       + "PROC_INST_ATTRIB_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE "
          + databaseSchemaPrefix
                     + "PROCESS_INSTANCE_ATTRIBUTE_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE "
          + databaseSchemaPrefix
                     + "PROCESS_INSTANCE_ATTRIBUTE_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?)";
      } else {
        strUpdStmt = "UPDATE "
                                                       + databaseSchemaPrefix
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      }

      _statements[strUpdStmtIndex] =
        new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    // create a prepared statement and execute
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));

    pstmt.setString(2, pk._strAttrKey);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strAttrKey));

    // 0 means no row exists for the key, and 1 means the row was matched and written.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
  } //doDummyUpdate



  // Check if a tuple exists with the specified key and versionId
  // and set an appropriate DB lock
  final static boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    ProcessInstanceAttributePrimKey pk,
    short versionId,
    boolean forUpdate) throws SQLException {
    // Returns true only if a row with this key still carries exactly versionId. With forUpdate
    // true, the system's for-update clause or hint is added so the matched row is locked.
    Assert.precondition(
      dbCtx.getConnection() != null,
      "database connection != null");

    // Determine the proper SQL string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 5 holds the plain query and slot 6 the locking one, so both forms stay cached side by
    // side.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM "
                                                       + databaseSchemaPrefix
                                                       + "PROC_INST_ATTRIB_T WHERE (PIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For DBSYSTEM_MSSQL2000 the locking hint goes after the table name and before WHERE.
        // Without forUpdate, only a ROWLOCK hint is used there.
        strStmt = "SELECT 'Y' FROM "
                                                       + databaseSchemaPrefix
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T "+
          (forUpdate
            ? dbCtx.getDbSystem().getForUpdateHint()
            : " WITH (ROWLOCK) ")
          + " WHERE (PIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM "
          + databaseSchemaPrefix
                     + "PROCESS_INSTANCE_ATTRIBUTE_T WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      } else {
        strStmt = "SELECT 'Y' FROM "
          + databaseSchemaPrefix
                     + "PROCESS_INSTANCE_ATTRIBUTE_T WHERE (PIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      }
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // create a prepared statement and execute
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    boolean exists;
    {
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf(pk._idPIID));

        pstmt.setString(2, pk._strAttrKey); // AttrKey
        if (TraceLog.isTracing)
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + String.valueOf(pk._strAttrKey));
        pstmt.setShort(3, versionId); // VersionId
        if (TraceLog.isTracing)
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 3 = " + String.valueOf(versionId));

        // At most one row is fetched, because only the existence of a row matters.
        pstmt.setMaxRows(1);

        resultSet = pstmt.executeQuery();
        // result set must have at least 1 row, if there was no optimistic lock violation
        exists = resultSet.next();
      } finally {
        JdbcResource.close(pstmt, resultSet);
      }
    }

    return exists;
  } //verifyVersionAndLock


  /**
   * Same as the five-argument select with readUncommitted set to false.
   */
  final static boolean select(
    DatabaseContext dbCtx,
    ProcessInstanceAttributePrimKey pk,
    ProcessInstanceAttribute member,
    boolean forUpdate) throws SQLException {
    return select( dbCtx, pk, member, forUpdate, false);
  }

  /**
   * Loads the row for pk into member and returns whether it was found. With forUpdate true, the
   * row is selected with the system's locking clause or hint.
   */
  final static boolean select(
    DatabaseContext dbCtx,
    ProcessInstanceAttributePrimKey pk,
    ProcessInstanceAttribute member,
    boolean forUpdate,
    boolean readUncommitted) throws SQLException {
    Assert.precondition(
      dbCtx.getConnection() != null,
      "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 7 and 8 hold the plain and locking forms of the single-row SELECT.
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM "
          + databaseSchemaPrefix
          + "PROC_INST_ATTRIB_T "
          + "WHERE (PIID = ?) AND (ATTR_KEY = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM "
                                                       + databaseSchemaPrefix
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateHint()
            : " WITH (ROWLOCK) ")
          + " WHERE (PIID = ?) AND (ATTR_KEY = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM "
                                                       + databaseSchemaPrefix
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + "WHERE (PIID = HEXTORAW(?)) AND (ATTR_KEY = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      } else {
        strStmt = "SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM "
                                                       + databaseSchemaPrefix
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T "
          + "WHERE (PIID = ?) AND (ATTR_KEY = ?)"
          + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
      }
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is added only to this call's copy of the string, after the cache is filled, so the
    // cached text never contains it. It applies only when the row is not being locked and the
    // system reports DB2.
    if (!forUpdate
      && readUncommitted
      && dbCtx.getDbSystem().isDb2())
      strStmt += " WITH UR";

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    // create a prepared statement and execute
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));

      pstmt.setString(2, pk._strAttrKey); // AttrKey
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strAttrKey));

      resultSet = pstmt.executeQuery();
      // The result set and statement are closed in the finally block below. The member has already
      // been filled by then, so no open cursor outlives this method.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, member);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  } // select


  /**
   * Opens a query over all attribute rows of one process instance and returns the open statement
   * and result set as a JdbcResource. The caller reads the rows with fetch and owns closing them.
   */
  final static JdbcResource openFetchByPIID(
    DatabaseContext dbCtx,
    PIID PIID,
    boolean forUpdate) throws SQLException {
    Assert.precondition(
      dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 9 and 10 hold the plain and locking forms of the per-instance query.
    final int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM ")
          .append(databaseSchemaPrefix)
          .append("PROC_INST_ATTRIB_T ")
          .append("WHERE (PIID = ?) ")
          .append(forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
        strStmt = stmt.toString();
             } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM ")
                                                     .append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T ")
          .append(forUpdate
            ? dbCtx.getDbSystem().getForUpdateHint()
            : " WITH (ROWLOCK) ")
          .append("WHERE (PIID = ?) ");
        strStmt = stmt.toString();        
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM ")
          .append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T ")
          .append("WHERE (PIID = HEXTORAW(?)) ")
          .append(forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
        strStmt = stmt.toString();          
      } else {
        StringBuilder stmt = new StringBuilder();
        stmt.append("SELECT PIID, ATTR_KEY, VALUE, DATA_TYPE, DATA, VERSION_ID FROM ")
          .append(databaseSchemaPrefix)
          .append("PROCESS_INSTANCE_ATTRIBUTE_T ")
          .append("WHERE (PIID = ?) ")
          .append(forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "");
        strStmt = stmt.toString();
      }
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // create a prepared statement and execute
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

      resultSet = pstmt.executeQuery();
    } finally {
      // If executeQuery throws, resultSet is still null, so the statement is closed here before
      // the exception propagates. On success both stay open for the returned resource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet); 
  } //openFetchByPIID


    /**
     * Deletes every attribute row of one process instance and returns how many were removed, which
     * is 0 when the instance has none. Slot 11 of the cache holds the SQL string.
     */
    final static int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        
        // Get the proper SQL statement string
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        final int strStmtIndex = 11;
        String strStmt = null;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROC_INST_ATTRIB_T  WHERE (PIID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_INSTANCE_ATTRIBUTE_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_INSTANCE_ATTRIBUTE_T  WHERE (PIID = HEXTORAW(?)) ";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_INSTANCE_ATTRIBUTE_T  WHERE (PIID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        // Create a prepared statement and execute
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1, PIID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

   

        // Execute the Statement
        int rows = pstmt.executeUpdate(true);

        // The Tom is told about uncommitted changes only when at least one row was actually
        // deleted.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

  
        return rows;
    } //deleteDbByPIID


  ///////////////////////////////////////////////////////////////////
  // tool methods, provide a select statement returning the primary keys
  public final String getSelectPKStmt(
    DatabaseContext dbCtx) {
    // Returns the unconditioned primary-key query, ordered by PIID and ATTR_KEY.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads every remaining row of a result set produced by one of the primary-key queries, taking
   * PIID from column 1 and ATTR_KEY from column 2. An empty result gives an empty list.
   */
  public final List<ProcessInstanceAttributePrimKey> getPrimaryKeys(
    DatabaseContext dbCtx,
    ResultSet resultSet) throws SQLException {

    List<ProcessInstanceAttributePrimKey> pks = new ArrayList<ProcessInstanceAttributePrimKey>();
    ProcessInstanceAttributePrimKey pk = null;
    while (resultSet.next()) {
      pk = new ProcessInstanceAttributePrimKey();

      // PIID is decoded through DbAccBase.getBaseId for the current system, rather than with
      // BaseId.newId as resultToMember does.
      pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()); // PIID
      pk._strAttrKey = resultSet.getString(2); // AttrKey

      pks.add(pk);
    }
    return pks;
  } // getPrimaryKeys

  /**
   * Creates a member for the given key and loads it without locking and with readUncommitted set.
   * It returns null when no row exists.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException {

    ProcessInstanceAttribute member = new ProcessInstanceAttribute((ProcessInstanceAttributePrimKey) pk,
                                                      false,
                                                      true);

    // Because readUncommitted is true, a DB2 system reads the row WITH UR.
    if (select(dbCtx, member._pk, member, false, true))
      return member;
    else
      return null;
  } // newTomObjectBase
  
  // tool methods, provide a select statement returning the primary keys
  public final String getSelectPKStmtWithCondition(
    DatabaseContext dbCtx,
    String condition) {

    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Builds a query that returns only PIID and ATTR_KEY. A non-null condition is inserted verbatim
   * inside WHERE (...), and null means no WHERE clause. For example, condition "PIID = ?" with
   * ordered true gives "SELECT PIID, ATTR_KEY FROM <prefix>PROCESS_INSTANCE_ATTRIBUTE_T WHERE
   * (PIID = ?) ORDER BY PIID, ATTR_KEY".
   */
  public final String getSelectPKStmtWithConditionOrdered(
    DatabaseContext dbCtx,
    String condition,
    boolean ordered) {

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY PIID, ATTR_KEY" : "";
    // orderZ, used for the DBSYSTEM_DB2V7ZOS table name, currently holds the same ordering text as
    // order.
    String orderZ = ordered ? " ORDER BY PIID, ATTR_KEY" : "";
    
    String selectStmt = "SELECT PIID, ATTR_KEY FROM "
                                                       + dbCtx.getDatabaseSchemaPrefix()
                                                       + "PROCESS_INSTANCE_ATTRIBUTE_T" + where + order;

    // The string is first built with the long table name and then replaced entirely for
    // DBSYSTEM_DB2V7ZOS. None of the methods from here on use the _statements cache.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PIID, ATTR_KEY FROM "
                                                       + dbCtx.getDatabaseSchemaPrefix()
                                                       + "PROC_INST_ATTRIB_T" + where + orderZ;
    }
    return selectStmt;
  } //getSelectPKStmtWithConditionOrdered


  /**
   * Builds a DELETE over the table with the same verbatim condition handling as the primary-key
   * query, including no WHERE clause when the condition is null.
   */
  public final String getDeleteStmtWithCondition(
      DatabaseContext dbCtx, String condition)
  {
  short dbSystem = dbCtx.getDbSystem().getDbSystem();
  String where = (condition != null) ? " WHERE (" + condition + ")" : "";
  String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                     "PROCESS_INSTANCE_ATTRIBUTE_T" + where;
                     

  if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    selectStmt = "DELETE FROM " +
                 dbCtx.getDatabaseSchemaPrefix() +
                 "PROC_INST_ATTRIB_T" + where;
  }
  return selectStmt;
  }
  
  ///////////////////
  // foreign keys

  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * Separate foreign-key map for DBSYSTEM_DB2V7ZOS. It currently holds the same single
   * ProcessInstanceB entry as foreignKeys.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    // Both maps are filled once, when the class initializes, and are only read afterwards.
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));

    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));
  } //static

  /**
   * Returns the map itself rather than a copy, so every caller shares the same instance.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { return foreignKeysDB2zV7; }
    return foreignKeys;
  }

  /**
   * Looks up the foreign key to the named entity for the context's system. It returns null when
   * the entity has no entry.
   */
  public final ForeignKey getForeignKey(
    DatabaseContext dbCtx,
    String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }

  /**
   * Casts the generic key to ProcessInstanceAttributePrimKey, which throws ClassCastException for
   * any other key type, and then deletes that one row.
   */
  public final int deleteByPrimaryKey(
    DatabaseContext dbCtx,
    TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (ProcessInstanceAttributePrimKey)pk);
  }

  ////////////////////////////
  // cached SQL statements

  private final static SQLStatement[] _statements =
    new SQLStatement[12];
} //class DbAccProcessInstanceAttribute
