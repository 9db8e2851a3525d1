/*
 * Maps SuspendedMessageInstanceB objects to and from table rows of four columns (PKID, PIID,
 * ENGINE_MESSAGE, VERSION_ID) and builds the SQL for each access. Every statement is built on
 * first use for the current database system and schema prefix, then kept in the shared _statements
 * array at a fixed slot. It is reused while SQLStatement.check still matches that system and
 * prefix. Rows are read into objects by resultToMember and objects are bound to statements by
 * memberToStatement, so both rely on the same column order. Large engine messages are written in a
 * separate step, updateLobs4Oracle, which needs the row to exist already.
 */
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

/**
 * Database access for rows of the SUSPENDED_MESSAGE_INSTANCE_B_T table
 * (SUSP_MSG_INST_B_T on database system 4).
 */
class DbAccSuspendedMessageInstanceB implements DbEntityAccessInterface<SuspendedMessageInstanceBPrimKey> {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Moves the cursor forward by one row and, only when a row is there, copies columns 1 to 4
     * into o. It returns false and leaves o unchanged when the cursor is exhausted. The column
     * positions must match the SELECT lists built in select and openFetchByPIID.
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, SuspendedMessageInstanceB o) throws SQLException {    
		            
        boolean bFound = resultSet.next();
        
        if (bFound) {
            // retrieve value for PKID, type=binary
            byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // BaseId.newId builds the id from the raw column bytes, and the cast expects those
            // bytes to denote a PKID.
            o._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(o._pk._idPKID));
                    
            // retrieve foreign key as base id for object PIID, type=binary
            byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            o._idPIID = (PIID) BaseId.newId(PIIDJdbc);
                            
            // retrieve value for ENGINE_MESSAGE, type=blob, size=1073741823 
            o._objEngineMessageByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 3, 1073741823L);
            // Clearing the object form leaves the freshly read bytes as the only description of
            // the message, so no object from an earlier state of o remains.
            o._objEngineMessage = null;
                            
            // retrieve value for VERSION_ID, type=smallint
            o._sVersionId = resultSet.getShort(4);
        }
        return bFound;    
    }

	/**
	 * Binds parameters 1 to 4 in the same column order for both the insert and the update
	 * statement. The update binds the key for its WHERE clause afterwards, as parameter 5.
	 */
	private static final void memberToStatement(DbSystem dbSystem, SuspendedMessageInstanceB t, TomPreparedStatement pstmt) throws SQLException {
            
        // insert value for PKID, type=binary
        pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());
            
        // insert foreign key as base id for object PIID, type=binary
		pstmt.setStmtBinary(2, t._idPIID.toByteArray());
            
        // insert value for ENGINE_MESSAGE, type=blob, size=1073741823 
        t._objEngineMessageByArr = TomObjectBase.serializedObject(t, t._objEngineMessage, t._objEngineMessageByArr, true);
        // insert BLOB or byte[]
		pstmt.setStmtBlob(3, t._objEngineMessageByArr, 1073741823L);
            
        // insert value for VERSION_ID, type=smallint
        pstmt.setShort(4, t._sVersionId);
    }
    
    /**
     * Writes engine messages longer than 1000 bytes into the row's blob. It selects the blob with
     * FOR UPDATE and streams the bytes into it. For a null or shorter message it does nothing, and
     * if no row has this PKID the query finds nothing and nothing is written. Slot 0 is checked
     * against the fixed code 19, not against the context's system.
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, SuspendedMessageInstanceB t) throws SQLException {
        
        Connection connection = dbCtx.getConnection();
        Assert.precondition((connection != null), "database connection != null");
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        // Threshold example: a 1000-byte message is skipped here, while a 1001-byte message is
        // streamed.
        if ((t._objEngineMessageByArr != null) && ( (t._objEngineMessageByArr.length > 1000) ) ) {
            String selString = null;
            int selStringIndex = 0;
            SQLStatement selStringSql = _statements[selStringIndex];
            // A cached statement is reused only when it was built for the same code and schema
            // prefix. Otherwise the text is rebuilt and replaces the cached entry, so a prefix
            // change never runs old SQL.
            if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
                selString = selStringSql.getStatement();
            } else {
                selString = 
                     "SELECT ENGINE_MESSAGE FROM " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T " +
                     "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
                _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
            }
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try {
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                // The key is bound as raw bytes with setBytes, against the HEXTORAW(?) placeholder
                // in the query.
                pstmt.setBytes(1, t._pk._idPKID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(t._pk._idPKID) );
                }
                rset = pstmt.executeQuery();
                if (rset.next()) {
                    
                    try {
                        final Blob blob = rset.getBlob(1);
                        
                        // The message is serialized again so that the bytes written reflect the
                        // current object, not only what was bound at insert or update time.
                        t._objEngineMessageByArr = TomObjectBase.serializedObject(t, t._objEngineMessage, t._objEngineMessageByArr, true);
                        
                        final byte[] objByteArr = t._objEngineMessageByArr;
                        
                        // The blob is written in chunks through the driver's blob class,
                        // accessed reflectively inside a privileged block.
                        AccessController.doPrivileged((new PrivilegedExceptionAction<Object>() {
                            public Object run() throws Exception {
                                // getBinaryOutputStream and getChunkSize are looked up on the
                                // driver's concrete blob class, because java.sql.Blob does not
                                // declare them. A missing method surfaces as a
                                // PrivilegedActionException.
                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);                            
                                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                                byte[] data = objByteArr;
                                int numBytes = data.length;
                                // Writes one chunk per pass and a shorter final write. Example:
                                // 2500 bytes with a chunk of 1024 writes 1024 bytes at 0, 1024
                                // bytes at 1024, then at i = 2048 the test 3072 < 2500 fails and
                                // 452 bytes are written.
                                for (int i = 0; i < numBytes; i += chunk) {
                                    if (i + chunk < numBytes) {
                                        out.write(data, i, chunk);
                                    } else {
                                        out.write(data, i, numBytes - i);
                                    }
                                }
                                // Closing the stream completes the write into the blob before the
                                // action returns.
                                out.close();
                                return null;
                            }
                        }));
            
                    } catch (PrivilegedActionException pae) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString());
                        // The checked cause inside the privileged wrapper is rethrown as an SQL
                        // exception, so callers only handle SQLException.
                        throw new TomSQLException(pae.getException());
                    }
                } 
            } finally {
                // Closes the statement and the cursor on every path, including when the write
                // throws.
                JdbcResource.close(pstmt,rset);
            }
        }
    }

    /**
     * Returns a prepared insert statement from slot 1 with no parameters bound. The caller binds
     * them with setParametersForInsertStmt and executes it. Only the table name differs:
     * DBSYSTEM_DB2V7ZOS uses the short name SUSP_MSG_INST_B_T.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

        Connection connection = dbCtx.getConnection();
        Assert.precondition((connection != null), "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 1;    	
		SQLStatement strStmtSql = _statements[strStmtIndex];		
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {		
		    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
		        strStmt = "INSERT INTO " + databaseSchemaPrefix 
    				+ "SUSP_MSG_INST_B_T (" 
					+ "PKID, PIID, ENGINE_MESSAGE, VERSION_ID ) VALUES ( " 
					+ "?, ?, ?, ?)";
   		    } else {
   		        strStmt = "INSERT INTO " + databaseSchemaPrefix 
    				+ "SUSPENDED_MESSAGE_INSTANCE_B_T (" 
					+ "PKID, PIID, ENGINE_MESSAGE, VERSION_ID ) VALUES ( " 
					+ "?, ?, ?, ?)";
               
    	    } 
    	    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }  
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);       
        return TomPreparedStatement.prepare(dbCtx,strStmt);
    }

    /**
     * Traces the object and then binds all four columns through memberToStatement. The version ID
     * is left as it is, unlike in the update path.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx , SuspendedMessageInstanceB t, TomPreparedStatement pstmt) throws SQLException {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);        
    }
    
    /**
     * Deletes the single row with the key's PKID from slot 2 and returns the update count, which
     * is 0 when no row matches.
     */
    static final int delete(DatabaseContext dbCtx, SuspendedMessageInstanceBPrimKey pk) throws SQLException {
    
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {
			// The branches differ as follows. DBSYSTEM_DB2V7ZOS uses the short table name,
			// DBSYSTEM_MSSQL2000 adds a row-lock hint after the table, and systems accepted by
			// DbHelper.isDbSystemOracle compare the key through HEXTORAW.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       			strStmt = "DELETE FROM " + databaseSchemaPrefix 
    				+ "SUSP_MSG_INST_B_T WHERE (PKID = ?)"; 				
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
       			strStmt = "DELETE FROM " + databaseSchemaPrefix 
    				+ "SUSPENDED_MESSAGE_INSTANCE_B_T WITH (ROWLOCK) WHERE (PKID = ?)"; 				
	    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
	            strStmt = "DELETE FROM " + databaseSchemaPrefix 
    				+ "SUSPENDED_MESSAGE_INSTANCE_B_T WHERE (PKID = HEXTORAW(?))";
    		} else {				
    			strStmt = "DELETE FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T WHERE (PKID = ?)";
	    	}
       		_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}  
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
            
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
            
        // set the primary key value PKID, type=binary
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        
        // execute the delete statement
        int rows = pstmt.executeUpdate(true);
        
        if (TraceLog.isTracing)                
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
            
        return rows;
    }

    /**
     * Builds the update from slot 3 with five placeholders. PKID is set as well as matched, so
     * callers must bind it through setParametersForUpdateStmt, which fills parameter 5.
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
    
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {			
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		        strStmt = "UPDATE " + databaseSchemaPrefix + "SUSP_MSG_INST_B_T SET " 
				+ "PKID = ?, PIID = ?, ENGINE_MESSAGE = ?, VERSION_ID = ? "  
				+ "WHERE (PKID = ?)";
		    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		        strStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T WITH (ROWLOCK) SET " 
				+ "PKID = ?, PIID = ?, ENGINE_MESSAGE = ?, VERSION_ID = ? "  
				+ "WHERE (PKID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    strStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T SET " 
				+ "PKID = ?, PIID = ?, ENGINE_MESSAGE = ?, VERSION_ID = ? "  
				+ "WHERE (PKID = HEXTORAW(?))";
			} else {
			    strStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T SET " 
				+ "PKID = ?, PIID = ?, ENGINE_MESSAGE = ?, VERSION_ID = ? "  
				+ "WHERE (PKID = ?)";                
                
        	}			
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}  
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        
		return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Raises the version by one before binding, so the stored row carries the new version that
     * verifyVersionAndLock later compares against. The short cast wraps, so version 32767 becomes
     * -32768.
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx ,  SuspendedMessageInstanceB t,   TomPreparedStatement pstmt) throws SQLException {
                
        // increment Version ID
        t.setVersionId((short)(t.getVersionId() + 1));
    
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
        
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    
        // set the primary key value PKID, type=binary, for the WHERE clause
        pstmt.setStmtBinary(5, t._pk._idPKID.toByteArray());
    }
    
    /**
     * Reads the next row of a cursor opened by openFetchByPIID into tomObject. Callers repeat this
     * until it returns false and then close the resource.
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource , SuspendedMessageInstanceB tomObject) throws SQLException {
        ResultSet resultSet = resource.getResultSet();        
        return resultToMember(dbSystem, resultSet, tomObject);
    }

    /**
     * Runs an update that sets VERSION_ID to itself on the row from slot 4. No values change, but
     * the statement still touches the row. Returns the update count: 1 when the row exists and 0
     * otherwise. This method takes a Tom rather than a plain DatabaseContext.
     */
    static final int doDummyUpdate(Tom tom, SuspendedMessageInstanceBPrimKey pk) throws SQLException {

        Assert.precondition(tom.getConnection() != null, "database connection != null");
            
        if (TraceLog.isTracing)
            TraceLog.entry();
        
		short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
		int strUpdStmtIndex = 4;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];		      	
		if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strUpdStmt = strUpdStmtSql.getStatement();
		} else {
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SUSP_MSG_INST_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
		    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            	strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";               
	        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
	            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
			} else {
	            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
			}
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt,dbSystem,databaseSchemaPrefix);
		} 
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
            
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom,strUpdStmt);
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idPKID) );}
        int updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(updatedRows));
        
        return updatedRows;
    }
    
    /**
     * Returns true only when a row with this PKID holds exactly versionId. Example: stored version
     * 7 and versionId 6 gives false. With forUpdate, the system's for-update clause or hint is
     * added, so the matched row is also locked.
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx , SuspendedMessageInstanceBPrimKey pk, 
                                              short versionId, boolean forUpdate) throws SQLException {

        Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
        
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;		
		// The locking and non-locking texts differ, so each gets its own slot: 5 without the lock
		// and 6 with it.
		int strStmtIndex = 5 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix  + "SUSP_MSG_INST_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
		    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		        // For DBSYSTEM_MSSQL2000 the lock request is a table hint placed before WHERE, not
		        // a clause appended at the end. Without forUpdate it falls back to the row-lock
		        // hint.
		        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
				+ " WHERE (PKID = ?) AND (VERSION_ID = ?)";
		    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
		        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
			} else {
			    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);			
		}
  
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean exists;
        
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
            
            // set the unique field PKID, type=binary, as the first parameter
            pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idPKID) );}
            // set the VERSION_ID
            pstmt.setShort(2, versionId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + String.valueOf(versionId) );}

            //execute statement (not need to extract values !)            
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();  
            exists = resultSet.next();

        } finally {
            JdbcResource.close(pstmt,resultSet);
        }
        return exists;        
    }

    /**
     * Same as the five-argument select, with uncommitted reads turned off.
     */
    static final boolean select(DatabaseContext dbCtx , SuspendedMessageInstanceBPrimKey pk,   SuspendedMessageInstanceB t, boolean forUpdate) throws SQLException {
        return select(dbCtx, pk, t, forUpdate, false);
    }

	/**
	 * Reads the row for pk into t and returns true, or returns false and leaves t unchanged when
	 * no row has that PKID. Slot 7 holds the plain query and slot 8 the locking query.
	 */
	static final boolean select(DatabaseContext dbCtx , SuspendedMessageInstanceBPrimKey pk,   SuspendedMessageInstanceB t, boolean forUpdate, boolean readUncommitted) throws SQLException {

		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");        
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
		int strStmtIndex = 7 + (forUpdate ? 1 : 0);

	    SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSP_MSG_INST_B_T " 
				+ "WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
		    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			    strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
				+ " WHERE (PKID = ?)";	
		    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
		        strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ "WHERE (PKID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
			} else {
			    strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ "WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}
        
		//if readUncommitted is true and no update lock is requested, add WITH UR
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			//append WITH UR for DB2 only
			strStmt += " WITH UR";
		}
		
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);     
        
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
            
            // set the unique field PKID, type=binary, as the first parameter
            pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idPKID) );}
            
            resultSet = pstmt.executeQuery();

            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
                    
        } finally {
            JdbcResource.close(pstmt,resultSet);
        }
        return bResultFound;
    }    
    

    /**
     * Opens a cursor over every row with the given PIID and returns it wrapped in a JdbcResource.
     * The caller owns that resource, reads it with fetch, and must close it. Slot 9 holds the
     * plain query and slot 10 the locking query.
     */
    static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    			       
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;		
		int strStmtIndex = 9 + (forUpdate ? 1 : 0);		
		SQLStatement strStmtSql = _statements[strStmtIndex];		
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {            
            strStmt = strStmtSql.getStatement();			
		
		} else {

		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSP_MSG_INST_B_T " 
				+ "WHERE (PIID = ?) "                                                     
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
				+ "WHERE (PIID = ?) ";                
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
				+ "WHERE (PIID = HEXTORAW(?)) "                                                     
				+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
			    strStmt = "SELECT PKID, PIID, ENGINE_MESSAGE, VERSION_ID FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
            	+ "WHERE (PIID = ?) "                                                     
    			+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		 }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);                
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
        
        ResultSet resultSet = null;
        
        try {
            
            // The PIID object is passed directly, unlike the PKID binds elsewhere, which pass
            // toByteArray().
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(PIID) );
            }
         
            resultSet = pstmt.executeQuery();
            
        } finally {
            // The result set is still null only when executeQuery did not return. In that case no
            // JdbcResource will own the statement, so it is closed here. On success it stays open
            // for the caller.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // return both resources in the newly instantiated JdbcResource object
        return new JdbcResource(pstmt,resultSet);

    }    

    /**
     * Deletes every row belonging to the process instance, using slot 11, and returns how many
     * were removed. Zero is a valid result when none existed.
     */
    static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
		short dbSystem = tom.getDbSystem().getDbSystem();		
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
		int strStmtIndex = 11;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
		} else {
    		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "SUSP_MSG_INST_B_T " 
    				+ " WHERE (PIID = ?) ";	
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
    				+ " WITH (ROWLOCK) WHERE (PIID = ?) ";
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		    strStmt = "DELETE FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
    				+ " WHERE (PIID = HEXTORAW(?)) ";
    		} else {		    
		        strStmt = "DELETE FROM " + databaseSchemaPrefix  + "SUSPENDED_MESSAGE_INSTANCE_B_T " 
					+ " WHERE (PIID = ?) ";
		    }
    		_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);			
		}          
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom,strStmt);
        pstmt.setStmtBinary(1, PIID);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(PIID) );
        }
        int rows = pstmt.executeUpdate(true);
        
        // deletion changed database
        if (rows > 0) {
            // Tom is told about uncommitted changes only when rows were actually removed.
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));}
            
        return rows;
    }    

    /**
     * Builds the ordered key query with no WHERE clause.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Collects the PKID in column 1 of each remaining row into a new list, so an exhausted result
     * set gives an empty list. The result set must come from a query whose first column is PKID,
     * such as getSelectPKStmt.
     */
    public final List<SuspendedMessageInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
        List<SuspendedMessageInstanceBPrimKey> pks = new ArrayList<SuspendedMessageInstanceBPrimKey>();
        SuspendedMessageInstanceBPrimKey pk = null;
        while (resultSet.next()) {
            pk = new SuspendedMessageInstanceBPrimKey();
            // get binary value for PKID
        	pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());            
            pks.add(pk);  
        }
        return pks;
    }

    /**
     * Loads the object for pk with uncommitted reads allowed and no lock. It returns null when no
     * row has that key. The cast requires a SuspendedMessageInstanceBPrimKey.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        SuspendedMessageInstanceB tomObj = new SuspendedMessageInstanceB((SuspendedMessageInstanceBPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk , tomObj, false, true)) {
            return tomObj;
        } else {
            return null;
        }    
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds uncached key queries with the condition inserted verbatim in parentheses. Example:
     * condition "PIID = ?" gives "SELECT PKID FROM <prefix>SUSPENDED_MESSAGE_INSTANCE_B_T WHERE
     * (PIID = ?) ORDER BY PKID". A null condition drops the WHERE clause. The order and orderZ
     * values are the same text.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String where = (condition != null) ? (" WHERE ("+condition+")") : "";
        final String order = (ordered) ? " ORDER BY PKID" : "";
        final String orderZ = (ordered) ? " ORDER BY PKID" : "";

        String selectStmt = "SELECT PKID FROM " +dbCtx.getDatabaseSchemaPrefix() + "SUSPENDED_MESSAGE_INSTANCE_B_T" + where + order;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT PKID FROM " +dbCtx.getDatabaseSchemaPrefix() + "SUSP_MSG_INST_B_T"+ where + orderZ;
        }             
        return selectStmt;
    }

    /**
     * Like the key query, the condition is inserted verbatim and a null condition deletes every
     * row of the table. Only DBSYSTEM_DB2V7ZOS switches to the short table name.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String where = (condition != null) ? (" WHERE ("+condition+")") : "";

        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SUSPENDED_MESSAGE_INSTANCE_B_T"+ where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " +dbCtx.getDatabaseSchemaPrefix() + "SUSP_MSG_INST_B_T"+ where;
        }             
        return selectStmt;
    }

    /**
     * Links the entity name "ProcessInstanceB" to the PIID column, given with position 2, which is
     * where PIID stands in this file's column order.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static {
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" },
                new short[] { 2 }));
    };
        
    /**
     * Holds the same single entry as foreignKeys, kept apart so that DBSYSTEM_DB2V7ZOS has its own
     * map.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
            foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" },
                new short[] { 2 }));
            };
            
    /**
     * Picks the map by system code. Every code other than DBSYSTEM_DB2V7ZOS gets the general map.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    	switch (dbSystem) {
    	case DbSystem.DBSYSTEM_DB2V7ZOS:
    		return foreignKeysDB2zV7;
    	default:
    		return foreignKeys;
    	}
    }

    /**
     * Returns null for any entity name other than "ProcessInstanceB", since each map holds only
     * that key.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        switch (dbCtx.getDbSystem().getDbSystem()) {
            case DbSystem.DBSYSTEM_DB2V7ZOS:
                return foreignKeysDB2zV7.get(foreignEntity);
            default:
                return foreignKeys.get(foreignEntity);
        }
    }

	/**
	 * Delegates to delete after casting, so a key of any other type throws ClassCastException.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (SuspendedMessageInstanceBPrimKey) pk);
	}

    
    /**
     * Shared statement cache with 12 slots, one per statement text. Slot 0 is the blob select, 1
     * the insert, 2 the delete, 3 the update, 4 the dummy update, 5 and 6 the version check, 7 and
     * 8 the select, 9 and 10 the fetch by PIID, and 11 the delete by PIID. Each method overwrites
     * its slot whenever check fails.
     */
    private static final SQLStatement[] _statements = new SQLStatement[12];

}
