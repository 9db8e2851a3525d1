/*
 * Reads and writes VariableSnapshotB objects in the table VARIABLE_SNAPSHOT_B_T, which is named
 * VAR_SNAPSHOT_B_T on DB2 V7 z/OS, and adjusts each SQL text to the database system in use. Each
 * static operation builds its SQL the first time, stores it in a fixed slot of the shared
 * _statements cache, and reuses it while the slot's check against the database system and schema
 * prefix passes. resultToMember and memberToStatement are the single mapping between the six
 * columns and the object's members: select and fetch read through the first, and the insert and
 * update parameter setters write through the second. Writing a row is a two-step call order:
 * prepare with newInsertStatement or newUpdateStatement, then bind with the matching
 * setParametersFor method. The interface methods at the end build uncached, condition-based SQL,
 * turn key result sets into primary keys and expose the foreign key to ProcessInstanceB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SNID;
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

/**
 * Stateless apart from the static SQL cache and the foreign key maps, so every operation is a
 * static method or an instance method that uses no instance fields.
 */
class DbAccVariableSnapshotB implements DbEntityAccessInterface<VariableSnapshotBPrimKey>{

	public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


	/**
	 * Moves the cursor forward once and copies that one row into o, returning false and leaving o
	 * untouched when no row is left; fetch relies on this to walk a cursor row by row.
	 */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, VariableSnapshotB o) throws SQLException {
		boolean bFound = resultSet.next();
		if (bFound) {			
			// Column numbers 1 to 6 follow the order SNID, CTID, PIID, DATA, COPY_VERSION,
			// VERSION_ID that every SELECT in this class uses, so a change to a select list must
			// change these indexes too.
			byte[] SNIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			o._pk._idSNID = (SNID) BaseId.newId(SNIDJdbc);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + o._pk._idSNID);
			byte[] CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
			o._idCTID = (CTID) BaseId.newId(CTIDJdbc);
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			o._idPIID = (PIID) BaseId.newId(PIIDJdbc);
			// object i/o is deferred/lazy 
		  	o._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 4, 1073741823L);
			// Clearing the object leaves the bytes just read as the only form of the data, so
			// nothing left over from earlier use of o is paired with the new row.
			o._objData = null;
		  	o._sCopyVersion = resultSet.getShort(5);
		  	o._sVersionId = resultSet.getShort(6);
		}
		return bFound;  
	}

	/**
	 * Binds parameters 1 to 6 in the column order shared by the INSERT column list and the UPDATE
	 * SET list; the update statement adds the key as parameter 7 afterwards.
	 */
	private static final void memberToStatement(DbSystem dbSystem, VariableSnapshotB t, TomPreparedStatement pstmt) throws SQLException {		
		pstmt.setStmtBinary(1, t._pk._idSNID.toByteArray());
		pstmt.setStmtBinary(2, t._idCTID.toByteArray());
		pstmt.setStmtBinary(3, t._idPIID.toByteArray());
		// object i/o is deferred/lazy
		t._objDataByArr = TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
		// A null payload is bound as a typed SQL NULL, using the blob type the database system
		// reports for the same size limit, because a plain blob binding cannot carry null.
		if (t._objDataByArr == null) {
			pstmt.setNull(4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
		}
		else {
			pstmt.setStmtBlob(4, t._objDataByArr, 1073741823L);
		}
		pstmt.setShort(5, t._sCopyVersion);
		pstmt.setShort(6, t._sVersionId);
	}
	
	/**
	 * For Oracle: writes the serialized object into the DATA LOB
	 * of the existing row in chunks.
	 * The members are accessed directly instead of via the getters.
	 */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, VariableSnapshotB t) throws SQLException {
		// The connection is read only for the precondition; the query below runs through dbCtx.
		Connection connection = dbCtx.getConnection();
		Assert.precondition (connection != null, "database connection != null");
		
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		// Payloads of at most 1000 bytes are left as the normal statement bound them. For example,
		// an 800-byte payload returns at once, while a 5000-byte payload is rewritten through the
		// LOB stream below.
		if (t._objDataByArr != null && t._objDataByArr.length > 1000) {
			// if we have just a short stream, we can ignore this method
			String selString = null;
			int selStringIndex = 0;
			SQLStatement selStringSql = _statements[selStringIndex];
			// Slot 0 is checked against the fixed code 19 instead of the context's database
			// system, so only a change in schema prefix rebuilds it.
			if (selStringSql!= null && selStringSql.check(
					(short)19,databaseSchemaPrefix)) {
				selString = selStringSql.getStatement();
			}
			else {
				// FOR UPDATE locks the existing row so its LOB can be written in place, and
				// HEXTORAW converts the bound key on Oracle; the row must already have been
				// inserted, or the query finds nothing.
				selString = "SELECT DATA FROM " + databaseSchemaPrefix +
				"VARIABLE_SNAPSHOT_B_T " +
				"WHERE (SNID = HEXTORAW(?)) FOR UPDATE";
				_statements[selStringIndex] = new SQLStatement(selString, (short)19,
						databaseSchemaPrefix);
			}
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try
			{
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				pstmt.setBytes(1, t._pk._idSNID.toByteArray()); // 1 = pk SNID
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + t._pk._idSNID);
				rset = pstmt.executeQuery();
				// No matching row means nothing is written and no error is raised.
				if (rset.next())
				{
					// Do low level Oracle stuff
					// No Oracle package or class is available at compile time,
					// so the LOB handling is done by reflection
					try {
						final Blob blob = rset.getBlob(1);
						// Serializes again so the bytes streamed match the current object rather
						// than bytes left from an earlier bind.
						t._objDataByArr = TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
						final byte[] objByteArr = t._objDataByArr;						
						// The reflective calls run inside doPrivileged, so every checked exception
						// they throw arrives wrapped in PrivilegedActionException and is handled
						// by the single catch below.
						AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
						       {
						           public Object run() throws Exception
						           {
						               // Do the code that requires privilege here
											Class<? extends Blob> oracleBlobClass = blob.getClass();									
											// Both methods are looked up on the runtime class of
											// the Blob the driver returned; a Blob without them
											// fails with NoSuchMethodException, which reaches the
											// caller wrapped.
											Method getBinaryOutputStream =
												oracleBlobClass.getMethod("getBinaryOutputStream",(Class<?>[])null);
											Method getChunkSize =
												oracleBlobClass.getMethod("getChunkSize",(Class<?>[])null);															
											OutputStream out = (OutputStream)
												getBinaryOutputStream.invoke(blob,(Object[])null);									
											// The chunk size comes from the LOB itself, and each
											// write below is at most that many bytes.
											int chunk =
												((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();																	
											byte[] data = objByteArr;
											int numBytes = data.length;									
											// Example with 2500 bytes and a chunk of 1024: writes
											// of 1024 at offset 0 and 1024 at offset 1024, then at
											// offset 2048 the sum 3072 is not below 2500, so the
											// remaining 452 bytes are written and the loop ends.
											for (int i = 0; i < numBytes; i += chunk) {
												if (i+chunk < numBytes)
													out.write(data,i,chunk);
												else
													out.write(data,i,numBytes-i);	
											}
											// Closing the stream completes the LOB write before
											// the statement and result set are closed in the
											// finally block.
											out.close();
											return null; // nothing to return			
										}
						       });			
					}
					catch (PrivilegedActionException pae) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
						}
						// The cause inside the PrivilegedActionException is rewrapped, so callers
						// see an SQLException subtype rather than a reflection or security
						// exception.
						throw new TomSQLException(pae.getException()); 
					}
				}			
			} finally {
				// Runs on success and on failure, so the locking statement and its result set
				// never outlive this call.
				JdbcResource.close(pstmt, rset);
			}
		}
	}

	/**
	 * Returns an insert statement with nothing bound; callers must then call
	 * setParametersForInsertStmt with the same object before executing it.
	 */
	static final TomPreparedStatement newInsertStatement (final DatabaseContext dbCtx) throws SQLException {
		Connection connection = dbCtx.getConnection();
		Assert.precondition (connection != null, "database connection != null");
		
		final DbSystem dbSystem = dbCtx.getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		// Slot 1 holds the insert text, rebuilt only when the database system or schema prefix no
		// longer matches the cached entry.
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(
				dbSystem.getDbSystem(),
				databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			// DB2 V7 z/OS uses the shorter table name; every other system shares one insert text,
			// since the insert has no key in a WHERE clause that would need HEXTORAW.
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt =
					"INSERT INTO " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T (" +
					"SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID ) VALUES ( " +
					"?, ?, ?, ?, ?, ?)";
			else
				strStmt =
					"INSERT INTO " +  databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T (" +
					"SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID ) VALUES ( " +
					"?, ?, ?, ?, ?, ?)";
			_statements[strStmtIndex] = new SQLStatement(strStmt,
				dbSystem.getDbSystem(), databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}  

	/**
	 * Binds all six columns of t into a statement from newInsertStatement.
	 */
	static final void setParametersForInsertStmt (DatabaseContext dbCtx, VariableSnapshotB t, TomPreparedStatement pstmt)  throws SQLException {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}  

  /**
   * Deletes the single row with the given SNID and returns the number of rows removed, 0 when no
   * row has that key.
   */
  static final int delete(DatabaseContext dbCtx, VariableSnapshotBPrimKey pk) throws SQLException {
   	Connection con = dbCtx.getConnection();
    Assert.precondition (con != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(
				dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			// The same delete in four forms: short table name for DB2 V7 z/OS, a ROWLOCK hint for
			// SQL Server 2000, a HEXTORAW key for Oracle, and plain SQL for the rest.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T WHERE (SNID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T WITH (ROWLOCK) WHERE (SNID = ?)";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + 
          "VARIABLE_SNAPSHOT_B_T WHERE (SNID = HEXTORAW(?))";
      } else {
				strStmt = "DELETE FROM " +  databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T WHERE (SNID = ?)";
			}
			// Slot 2 is shared by every database system, so a context on another system or prefix
			// overwrites the cached text.
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
		}
    if (TraceLog.isTracing)
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		pstmt.setStmtBinary(1, pk._idSNID.toByteArray()); // 1 = pk SNID
  
			int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
  }  

	/**
	 * Returns an update statement with seven placeholders: the six column values, then the key in
	 * the WHERE clause, bound by setParametersForUpdateStmt.
	 */
	static final TomPreparedStatement newUpdateStatement (final DatabaseContext dbCtx) throws SQLException {
		Assert.precondition (dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(
				dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt =
					"UPDATE " +  databaseSchemaPrefix + "VAR_SNAPSHOT_B_T SET SNID = ?, CTID = ?, PIID = ?, DATA = ?, COPY_VERSION = ?, " +
					"VERSION_ID = ? " +
					"WHERE (SNID = ?)";
      else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt =
          "UPDATE " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T WITH (ROWLOCK) SET SNID = ?, CTID = ?, PIID = ?, DATA = ?, COPY_VERSION = ?, " +
          "VERSION_ID = ? " +
          "WHERE (SNID = ?)";
        else if(DbHelper.isDbSystemOracle(dbSystem)) {
          // On Oracle only the WHERE key goes through HEXTORAW; the SET values are bound as they
          // are on the other systems.
          strStmt = "UPDATE " + databaseSchemaPrefix + 
          "VARIABLE_SNAPSHOT_B_T SET SNID = ?, CTID = ?, PIID = ?, DATA = ?, COPY_VERSION = ?, " +
          "VERSION_ID = ? " +
          "WHERE (SNID = HEXTORAW(?))";
        } else
        strStmt =
          "UPDATE " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T SET SNID = ?, CTID = ?, PIID = ?, DATA = ?, COPY_VERSION = ?, " +
          "VERSION_ID = ? " +
          "WHERE (SNID = ?)";                       
			_statements[strStmtIndex] = new SQLStatement(strStmt,
				dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, VariableSnapshotB t, TomPreparedStatement pstmt) throws SQLException {
		// The version is raised before binding, so the row stores the new value and t keeps it
		// even if the statement later fails. Example: version 4 is written as 5; at 32767 the
		// short cast wraps the value to -32768.
		t.setVersionId((short)(t.getVersionId() + 1));
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
		// The key in the WHERE clause is the same SNID that parameter 1 writes, so the update
		// never moves a row to another key.
		pstmt.setStmtBinary(7, t._pk._idSNID.toByteArray()); // 7 = pk SNID
	} 

  /**
   * Reads the next row of a cursor opened by openFetchByPIID or openFetchByCTIDPIID into tomObject
   * and returns false once the cursor is used up.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, VariableSnapshotB tomObject) throws SQLException {    
  	return resultToMember(dbSystem, resource.getResultSet(), tomObject);     
  }	

  /**
   * Touches the row with the given key without changing any value and returns the number of rows
   * matched, 0 when the key is absent.
   */
  static final int doDummyUpdate(Tom tom, VariableSnapshotBPrimKey pk) throws SQLException {
    Connection connection = tom.getConnection();
    Assert.precondition (connection != null, "database connection != null");
    if (TraceLog.isTracing)
    	TraceLog.entry();
		
		final short dbSystem = tom.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
    String strUpdStmt=null;
    int strUpdStmtIndex = 4;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if (strUpdStmtSql!= null && strUpdStmtSql.check(
						dbSystem,databaseSchemaPrefix)) {
			strUpdStmt = strUpdStmtSql.getStatement();
		}
		else {
			// Setting VERSION_ID to itself leaves the data unchanged, but the database still
			// treats the row as updated and takes its write lock.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T SET VERSION_ID=VERSION_ID WHERE (SNID = ?)";
      else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
         strUpdStmt = "UPDATE " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SNID = ?)";
      }   
      else if(DbHelper.isDbSystemOracle(dbSystem))
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T SET VERSION_ID=VERSION_ID WHERE (SNID = HEXTORAW(?))";
      else
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T SET VERSION_ID=VERSION_ID WHERE (SNID = ?)";
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt,
				dbSystem,databaseSchemaPrefix);
		}
    if (TraceLog.isTracing)
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idSNID.toByteArray()); // 1 = pk SNID
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + pk._idSNID);
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
    	TraceLog.exit(new Integer(updatedRows));
		return updatedRows;
	}

  /**
   * Returns true only when a row with this SNID still carries versionId; with forUpdate it also
   * locks that row through the system's FOR UPDATE clause or hint.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, VariableSnapshotBPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
  	Assert.precondition (dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		// The locking and non-locking texts use separate slots, 5 and 6; for example, forUpdate
		// true selects slot 6, so switching modes does not rebuild the cache each time.
		int strStmtIndex = 5 + (forUpdate == true ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(
						dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T WHERE (SNID = ?) AND (VERSION_ID = ?)" +
									(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // On SQL Server 2000 the lock hint goes after the table name instead of at the end;
            // without forUpdate a ROWLOCK hint is used.
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
                (forUpdate == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                " WHERE (SNID = ?) AND (VERSION_ID = ?)";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + 
        "VARIABLE_SNAPSHOT_B_T WHERE (SNID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
        (forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix  + "VARIABLE_SNAPSHOT_B_T WHERE (SNID = ?) AND (VERSION_ID = ?)" +
									(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try
    {
    	pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    	pstmt.setStmtBinary(1, pk._idSNID.toByteArray()); // 1 = pk SNID
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + pk._idSNID);
    	pstmt.setShort(2, versionId); // 2 = version
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + versionId);
    	// Only the existence of a matching row matters, so one row is enough.
    	pstmt.setMaxRows(1);  
    	resultSet = pstmt.executeQuery();
    	return (resultSet.next()); 
    }
    finally 
    {
			JdbcResource.close(pstmt, resultSet);
    }
  }

  /**
   * Same as the five-argument select with readUncommitted false.
   */
  static final boolean select(DatabaseContext dbCtx, VariableSnapshotBPrimKey pk, VariableSnapshotB t, boolean forUpdate) throws SQLException {
    return DbAccVariableSnapshotB.select(dbCtx, pk, t, forUpdate, false);
  }

  /**
   * Loads the row with pk's SNID into t and returns whether it exists; forUpdate locks the row,
   * and readUncommitted allows dirty reads on DB2.
   */
  static final boolean select(DatabaseContext dbCtx, VariableSnapshotBPrimKey pk, VariableSnapshotB t, boolean forUpdate, boolean readUncommitted) throws SQLException {
  	Assert.precondition (dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		// Slots 7 and 8 hold the non-locking and locking select texts.
		int strStmtIndex = 7 + (forUpdate == true ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(
						dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T WHERE (SNID = ?)" +
									(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
              (forUpdate == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
              " WHERE (SNID = ?)";
        } else if(DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " +  databaseSchemaPrefix + 
            "VARIABLE_SNAPSHOT_B_T WHERE (SNID = HEXTORAW(?))" +
            (forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
        } else {
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " +  databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T WHERE (SNID = ?)" +
									(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
        // WITH UR is appended after caching, so the cached text stays plain and the clause is
        // added per call, only on DB2 and never together with a locking read.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) strStmt += " WITH UR";
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		boolean bResultFound = false;
    try
    {
    	pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    	pstmt.setStmtBinary(1, pk._idSNID.toByteArray()); // 1 = pk SNID
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + pk._idSNID);
    	resultSet = pstmt.executeQuery();
    	// SNID is the key, so at most one row matches and resultToMember reads only the first.
    	bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally 
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

	/**
	 * Opens a cursor over every snapshot row of the given process instance. The returned
	 * JdbcResource owns both the statement and the result set, so the caller must close it after
	 * reading rows with fetch.
	 */
	static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException {
  	Assert.precondition (dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		// Slots 9 and 10 hold the non-locking and locking variants.
		int strStmtIndex = 9 + (forUpdate == true ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T " +
					"WHERE (PIID = ?) " + 
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "")
					;
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
            (forUpdate == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            "WHERE (PIID = ?) ";
        else if(DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + 
            databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
					"WHERE (PIID = HEXTORAW(?)) " +
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
        }  else {
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
					"WHERE (PIID = ?) " +
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
    try
    {
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + PIID);
			resultSet = pstmt.executeQuery();
		}
	    finally 
	    {
	    	// A null result set means binding or the query threw, so the statement is closed here
	    	// before the exception propagates; on success, ownership passes to the returned
	    	// resource.
	    	if (resultSet == null) {
	    		pstmt.close();
	    	}
	    }
	    return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Opens a cursor over the rows matching both CTID and PIID, with the same ownership rule as
	 * openFetchByPIID: the caller must close the returned resource.
	 */
	static final JdbcResource openFetchByCTIDPIID(DatabaseContext dbCtx, CTID CTID, PIID PIID, boolean forUpdate) throws SQLException {
  	Assert.precondition (dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		// Slots 11 and 12 hold the non-locking and locking variants.
		int strStmtIndex = 11 + (forUpdate == true ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T " +
					"WHERE (CTID = ?) AND (PIID = ?) " +
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "")
					;
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
            (forUpdate == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            "WHERE (CTID = ?) AND (PIID = ?) ";
      }	else if(DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + 
            databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
				  	"WHERE (CTID = HEXTORAW(?)) AND (PIID = HEXTORAW(?)) " +
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
      }	else {
				strStmt = "SELECT SNID, CTID, PIID, DATA, COPY_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " +
					"WHERE (CTID = ?) AND (PIID = ?) " +
					(forUpdate == true ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, CTID);     // 1 = key CTID
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + CTID);
			pstmt.setStmtBinary(2, PIID);     // 2 = key PIID
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + PIID);
			resultSet = pstmt.executeQuery();
		}
	    finally 
	    {
	    	if (resultSet == null) {
	    		pstmt.close();
	    	}
	    }
	    return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Deletes every snapshot row of a process instance and returns how many were removed.
	 */
	static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {
  	Assert.precondition (tom.getConnection() != null, "database connection != null");
		
		final short dbSystem = tom.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		int strStmtIndex = 13;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T " + 
					" WHERE (PIID = ?) ";
		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " + 
               " WITH (ROWLOCK) WHERE (PIID = ?) ";
      }	else if(DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " +  databaseSchemaPrefix + 
          "VARIABLE_SNAPSHOT_B_T " + " WHERE (PIID = HEXTORAW(?)) ";
      } else {
				strStmt = "DELETE FROM " +  databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " + 
					" WHERE (PIID = ?) ";
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		pstmt.setStmtBinary(1, PIID);     // 1 = PIID
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + PIID);
			int rows = pstmt.executeUpdate(true);
		// Tom is told of uncommitted changes only when at least one row was deleted; a delete that
		// matched nothing leaves it untouched.
		if (rows > 0) {
			tom.notifyUncommittedUpdates();
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	/**
	 * Deletes the row with the given SNID through Tom; unlike delete, it also reports removed rows
	 * to Tom as uncommitted updates.
	 */
	static final int deleteDbBySNID(Tom tom, SNID SNID) throws SQLException {
  	Assert.precondition (tom.getConnection() != null, "database connection != null");
		
		final short dbSystem = tom.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strStmt=null;
		int strStmtIndex = 14;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql!= null && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "VAR_SNAPSHOT_B_T " + 
					" WHERE (SNID = ?) ";
		 } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
           strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " + 
               " WITH (ROWLOCK) WHERE (SNID = ?) ";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " +  databaseSchemaPrefix + 
          "VARIABLE_SNAPSHOT_B_T " + " WHERE (SNID = HEXTORAW(?)) ";
      } else {
				strStmt = "DELETE FROM " +  databaseSchemaPrefix + "VARIABLE_SNAPSHOT_B_T " + 
					" WHERE (SNID = ?) ";
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		pstmt.setStmtBinary(1, SNID);     // 1 = SNID
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + SNID);
			int rows = pstmt.executeUpdate(true);
		if (rows > 0) {
			tom.notifyUncommittedUpdates();
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	/*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmt(com.ibm.bpe.database.DatabaseContext)
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // No condition, ordered by SNID.
    return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, 
    String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmtWithConditionOrdered(com.ibm.bpe.database.DatabaseContext, java.lang.String, boolean)
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
    String condition, boolean ordered)
  {
    // Builds the text on every call without the _statements cache. The key is returned as column
    // 1, which getPrimaryKeys reads.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    // The condition is inserted as raw SQL inside parentheses; for example, "PIID = ?" gives "
    // WHERE (PIID = ?)", while null gives no WHERE clause at all.
    final String where = (condition != null)?" WHERE ("+condition+")":"";
    final String order = ordered?" ORDER BY SNID":"";
    final String orderZ = ordered?" ORDER BY SNID":"";
    
    String selectStmt ="SELECT SNID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                        "VARIABLE_SNAPSHOT_B_T" + where + order;

    // DB2 V7 z/OS replaces the whole text so that only the table name differs.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    	selectStmt="SELECT SNID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
    				"VAR_SNAPSHOT_B_T" + where + orderZ;
    }
    
    return selectStmt;
  }

  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getDeleteStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    // Builds an uncached DELETE with the same condition handling as the key select; a null
    // condition yields a delete of every row in the table.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    final String where = (condition != null)?" WHERE ("+condition+")":"";
    
    String selectStmt ="DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                        "VARIABLE_SNAPSHOT_B_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    	selectStmt ="DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
    						"VAR_SNAPSHOT_B_T" + where;
    }
    
    return selectStmt;
  }

  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getPrimaryKeys(com.ibm.bpe.database.DatabaseContext, java.sql.ResultSet)
   */
  public final List<VariableSnapshotBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    // An empty result set gives an empty list, never null.
    List<VariableSnapshotBPrimKey> pks = new ArrayList<VariableSnapshotBPrimKey>();
    VariableSnapshotBPrimKey pk = null;
    while(resultSet.next())
    {
      pk = new VariableSnapshotBPrimKey();
      // Column 1 must hold SNID, as in the texts from getSelectPKStmt.
      pk._idSNID = (SNID)DbAccBase.getBaseId(resultSet,1,dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#newTomObjectBase(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Loads a fresh object for the key without locking, allowing uncommitted reads on DB2, and
    // returns null when no row has that key.
    VariableSnapshotB tomObj = new VariableSnapshotB((VariableSnapshotBPrimKey)pk,false,true);
    if (DbAccVariableSnapshotB.select(dbCtx,tomObj._pk, tomObj, false, true))  return tomObj;
    else return null;
  }

  /**
   * Foreign keys from this entity
   */
   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   /**
    * DB2 V7 z/OS gets its own map, filled in the static blocks below with the same entry as the
    * general map.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   /**
    * SQL cache with one slot per statement: 0 Oracle LOB select, 1 insert, 2 delete by key, 3
    * update, 4 dummy update, 5 and 6 version check, 7 and 8 select, 9 and 10 fetch by PIID, 11 and
    * 12 fetch by CTID and PIID, 13 delete by PIID, 14 delete by SNID.
    */
   private static final SQLStatement _statements[] = new SQLStatement[15];

   static {
      // Records that the PIID column refers to ProcessInstanceB.
      foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));
   }

    static {
      foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));
    }   
   
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKeys(short)
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // Returns the shared static map itself, so any change a caller makes to it affects every later
    // lookup.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)    return foreignKeysDB2zV7;
    else return foreignKeys;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKey(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // An unknown entity name gives null from either map.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)   return foreignKeysDB2zV7.get(foreignEntity);
    return foreignKeys.get(foreignEntity);
  }

  /**
   * @param dbCtx
	 * @param pk
   * @throws SQLException
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException 
  {
    // The key is cast to VariableSnapshotBPrimKey, so any other key type fails with
    // ClassCastException before any SQL runs.
    return DbAccVariableSnapshotB.delete(dbCtx, (VariableSnapshotBPrimKey)pk);
  }
}
