package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This is the database access class for the database table 
 * ACTIVITY_INSTANCE_T
 * 
 */
class DbAccActivityInstance {

	/**  
	* Reads current resultset row and fills the data into activity instance. 
	*/

	private static final boolean resultToMember(short dbSystem,
												ResultSet result,
												ActivityInstance activityInst) throws SQLException {
		// Each call advances the cursor by one row. When no row is left, the result is false and
		// activityInst is untouched.
		boolean bExists = result.next();
		if (bExists) {			
			// AIID - AI identifier (PK, BINARY(8))
			byte[] rgb = DbAccBase.readResultBinary(dbSystem, result, 1);
			activityInst._pk._idAIID = (AIID) BaseId.newId(rgb);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(activityInst._pk._idAIID));
			}
			
			// KIND - derived from AI kind (INTEGER)
			activityInst._enKind = result.getInt(2);
			
			// PIID - PI identifier (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 3);
			activityInst._idPIID = (PIID) BaseId.newId(rgb);
			
			// PTID - PT identifier (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 4);
			activityInst._idPTID = (PTID) BaseId.newId(rgb);
			
			// ATID - AT identifier (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 5);
			activityInst._idATID = (ATID) BaseId.newId(rgb);
			
			// RUN_MODE - how to run the activity (INTEGER)
			activityInst._enRunMode = result.getInt(6);
			
			// FINISHED - timestamp when the activity has been finished (TIMESTAMP)
			Timestamp timestamp = result.getTimestamp(7);
			// A null timestamp or a SQL NULL column leaves the member null rather than an empty
			// UTCDate. The same rule applies to every timestamp column below.
			if (timestamp == null || result.wasNull()) {
			    activityInst._tsFinished = null;
			} else {
			    activityInst._tsFinished = new UTCDate(timestamp);
			}
			
			// ACTIVATED - timestamp when the activity has been activated (TIMESTAMP)
			timestamp = result.getTimestamp(8);
			if (timestamp == null || result.wasNull()) {
                activityInst._tsActivated = null;
            } else {
                activityInst._tsActivated = new UTCDate(timestamp);
            }			

			// STARTED - timestamp when the activity has been started for the first time (TIMESTAMP)
			timestamp = result.getTimestamp(9);
			if (timestamp == null || result.wasNull()) {
			    activityInst._tsStarted = null;
			} else {
			    activityInst._tsStarted = new UTCDate(timestamp);
			}
			
			// LAST_MODIFIED - timestamp of the last modification of the instance (TIMESTAMP)
			timestamp = result.getTimestamp(10);
			if (timestamp == null || result.wasNull()) {
			    activityInst._tsLastModified = null;
			} else {
			    activityInst._tsLastModified = new UTCDate(timestamp);
			}
			
			// LAST_STATE_CHANGE - timestamp when the state has been set the last time (TIMESTAMP)
			timestamp = result.getTimestamp(11);
			if (timestamp == null || result.wasNull()) {
			    activityInst._tsLastStateChange = null;
			} else {
			    activityInst._tsLastStateChange = new UTCDate(timestamp);
			}
			
			// STATE - state of the activity instance (INTEGER)
			activityInst._enState = result.getInt(12);
			
			// TRANS_COND_VALUES - transition condition values (BINARY)
            rgb =  DbAccBase.readResultBinary(dbSystem, result, 13);
			// TRANS_COND_VALUES has no null check, so the array is always built from whatever
			// bytes were read.
			activityInst._triTransCondValues = new TriStateArray(rgb);
			
			// NUM_CONN_ACT_EVA - number connected activities still to be evaluated (INTEGER)
			activityInst._iNumConnActEva = result.getInt(14);
			
			// NUMBER_OF_ITERATIONS - number of iterations of this activity (INTEGER)
			activityInst._iNumberOfIterations = result.getInt(15);
			
			// NUMBER_OF_RETRIES - number of retries of this activity (INTEGER)
			activityInst._iNumberOfRetries = result.getInt(16);
			
			// HAS_CUSTOM_ATTRIBUTES - indicates custom attributes of this activity
			activityInst._bHasCustomAttributes = result.getBoolean(17); // convert to boolean
			
			// NON_BLOCK_PTID - non blocking dummy process template (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 18);
			activityInst._idNonBlockPTID = (PTID) BaseId.newId(rgb);
			
			// NON_BLOCK_PIID - non blocking dummy process instance (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 19);
			activityInst._idNonBlockPIID = (PIID) BaseId.newId(rgb);
			
			// EXPIRES - point in time this activity expires if not completed (TIMESTAMP)
            timestamp =result.getTimestamp(20);
            if (timestamp == null || result.wasNull() ) {
                activityInst._tsExpires = null;
            } else {
                activityInst._tsExpires = new UTCDate(timestamp);
            }
			
			// TASK_ID - task id for this activity (VARCHAR)
			activityInst._strTaskId = result.getString(21);
			if (result.wasNull()) {
				activityInst._strTaskId = null;
			}
			
			// UNHANDLED_EXCEPTION - unhandled exception, kept in serialized form (BLOB)
			activityInst._objUnhandledExceptionByArr = DbAccBase.readResultBlob(result, 22);
			// The cached object is cleared whenever the serialized bytes are reloaded, so only the
			// byte form reflects the row.
			activityInst._objUnhandledException = null;
			if (result.wasNull()) {
			    activityInst._objUnhandledException = null;
			}
			
			// SUB_PROCESS_PIID - PI identifier of subprocess (BINARY(8))
			rgb = DbAccBase.readResultBinary(dbSystem, result, 23);
			// A null SUB_PROCESS_PIID leaves the member null instead of building an id from null
			// bytes.
			if (rgb == null || result.wasNull() ) {
			    activityInst._idSubProcessPIID = null;
			} else {
                activityInst._idSubProcessPIID = (PIID) BaseId.newId(rgb);
            }
			
			// OWNER - Owner who can modify this activity instance (VARCHAR)
			activityInst._strOwner = result.getString(24);
            if (result.wasNull()) {
                activityInst._strOwner = null;
            }
            
            // USER_INPUT - User input for this activity (BINARY)
            rgb = DbAccBase.readResultBinary(dbSystem, result, 25);
            // A null USER_INPUT leaves the member null rather than an empty TriStateArray.
            if (rgb == null || result.wasNull() ) {
                activityInst._triUserInput = null;
            } else {
                activityInst._triUserInput = new TriStateArray(rgb);
            }
            
            // DESCRIPTION - Description for this activity (VARCHAR)           
            activityInst._strDescription = result.getString(26);
            if (result.wasNull()) {
                activityInst._strDescription = null;
            }
            
			// VERSION_ID - version counter for optimistic locking
			activityInst._sVersionId = result.getShort(27);
		}
		return bExists;
	}

	/**  
	* Fills the statement with the values of the given activity instance. 
	*/
	private static final void memberToStatement(short dbSystem,
												ActivityInstance activityInst, 
												PreparedStatement statement) throws SQLException {

        // AIID - AI identifier (PK, BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 1, activityInst._pk._idAIID.toByteArray());
	
		// KIND - derived from AI kind (INTEGER)
		statement.setInt(2, activityInst._enKind);
	
        // PIID - PI identifier (BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 3, activityInst._idPIID.toByteArray());
	
        // PTID - PT identifier (BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 4, activityInst._idPTID.toByteArray());
	
        // ATID - AT identifier (BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 5, activityInst._idATID.toByteArray());
	
		// RUN_MODE - how to run the activity (INTEGER)
		statement.setInt(6, activityInst._enRunMode);
           
		// FINISHED - timestamp when the activity has been finished (TIMESTAMP)
		if (activityInst._tsFinished == null) {
		    // A null timestamp is written as SQL NULL, mirroring how resultToMember reads it back.
		    statement.setNull(7, Types.TIMESTAMP);
		} else {
		    statement.setTimestamp(7, activityInst._tsFinished.getTimestamp());
		}
           
		// ACTIVATED - timestamp when the activity has been activated (TIMESTAMP)           
		if (activityInst._tsActivated == null) {
            statement.setNull(8, Types.TIMESTAMP);
        } else {
            statement.setTimestamp(8, activityInst._tsActivated.getTimestamp());
        }
		
		// STARTED - timestamp when the activity has been started for the first time (TIMESTAMP)
		if (activityInst._tsStarted == null) {
		    statement.setNull(9, Types.TIMESTAMP);
		} else {
		    statement.setTimestamp(9, activityInst._tsStarted.getTimestamp());
		}
            
		// LAST_MODIFIED - timestamp of the last modification of the instance (TIMESTAMP)
		if (activityInst._tsLastModified == null) {
		    statement.setNull(10, Types.TIMESTAMP);
		} else {
		    statement.setTimestamp(10, activityInst._tsLastModified.getTimestamp());
		}
            
		// LAST_STATE_CHANGE - timestamp when the state has been set the last time (TIMESTAMP)
		if (activityInst._tsLastStateChange == null) {
		    statement.setNull(11, Types.TIMESTAMP);
		} else {
		    statement.setTimestamp(11, activityInst._tsLastStateChange.getTimestamp());
		}
            
		// STATE - state of the activity instance (INTEGER)
		statement.setInt(12, activityInst._enState);
          
		// TRANS_COND_VALUES - transition condition values (BINARY)
        DbAccBase.setStmtBinary(dbSystem, statement, 13, activityInst._triTransCondValues.getByteArray());
            
		// NUM_CONN_ACT_EVA - number connected activities still to be evaluated (INTEGER)   
		statement.setInt(14, activityInst._iNumConnActEva);
		
		// NUMBER_OF_ITERATIONS - number of iterations of this activity (INTEGER)
		statement.setInt(15, activityInst._iNumberOfIterations);
		
		// NUMBER_OF_RETRIES - number of retries of this activity (INTEGER)
		statement.setInt(16, activityInst._iNumberOfRetries);
		
		// HAS_CUSTOM_ATTRIBUTES - indicates custom attributes of this activity
		statement.setBoolean(17, activityInst._bHasCustomAttributes);
            
		// NON_BLOCK_PTID - non blocking dummy process template (BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 18, activityInst._idNonBlockPTID.toByteArray());
           
		// NON_BLOCK_PIID - non blocking dummy process instance (BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 19, activityInst._idNonBlockPIID.toByteArray());
		
		// EXPIRES - point in time this activity expires if not completed (TIMESTAMP)
        if (activityInst._tsExpires == null) {
            statement.setNull(20, Types.TIMESTAMP);
        } else {
            statement.setTimestamp(20, activityInst._tsExpires.getTimestamp());
        }
            
		// TASK_ID - task id for this activity (VARCHAR)
		if (activityInst._strTaskId == null) {
			// A null string is bound as VARCHAR NULL, so reads return null rather than an empty
			// string.
			statement.setNull(21, Types.VARCHAR);
		} else {
			statement.setString(21, activityInst._strTaskId);
		}
		
		// UNHANDLED_EXCEPTION - unhandled exception, kept in serialized form (BLOB)
	    activityInst._objUnhandledExceptionByArr     = TomObjectBase.serializedObject(activityInst._objUnhandledException, activityInst._objUnhandledExceptionByArr); 		
        if (activityInst._objUnhandledExceptionByArr == null) {
            statement.setNull(22, DbAccBase.getBlobSqlType(dbSystem));
        } else {
            DbAccBase.setStmtBlob(statement, 22, activityInst._objUnhandledExceptionByArr);
        }
		
        // SUB_PROCESS_PIID - PI identifier of subprocess (BINARY(8))
        if (activityInst._idSubProcessPIID == null) {
            // A null id is bound as typed SQL NULL. The binary type is chosen per dbSystem so the
            // driver accepts the NULL for that column.
            statement.setNull(23, DbAccBase.getBinarySqlType(dbSystem, 1));
        } else {
            DbAccBase.setStmtBinary(dbSystem, statement, 23, activityInst._idSubProcessPIID.toByteArray());
        }
            
        // OWNER - Owner who can modify this activity instance (VARCHAR)
        if (activityInst._strOwner == null) {
            statement.setNull(24, Types.VARCHAR);
        } else {
            statement.setString(24, activityInst._strOwner);
        }
        
        // USER_INPUT - User input for this activity (BINARY)
        if (activityInst._triUserInput == null) {
            statement.setNull(25, DbAccBase.getBinarySqlType(dbSystem, 12));
        } else {
            DbAccBase.setStmtBinary(dbSystem, statement, 25, activityInst._triUserInput.getByteArray());
        }
        
        // DESCRIPTION - Description for this activity (VARCHAR)           
        if (activityInst._strDescription == null) {
            statement.setNull(26, Types.VARCHAR);
        } else {
            statement.setString(26, activityInst._strDescription);
        }    
            
		// VERSION_ID - version counter for optimistic locking
		statement.setShort(27, activityInst._sVersionId);
	}

	/**  
	* Updates the LOB's for Oracle.
	*
	* @param tom the persistence manager instance
	* @param activityInst the activity instance data
     * @throws SQLException to be thrown if the update fails
	*/
    static final void updateLobs4Oracle(Tom tom, ActivityInstance activityInst) throws SQLException {

    	try {
	    	// This method runs only for the two Oracle system codes named in the assertion
	    	// message. Any other dbSystem fails the assertion before any SQL runs.
	    	Assert.assertion((tom.getDbSystem() == 2) ||
    						 (tom.getDbSystem() == 10),
	    					 "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

            // only for serialized exceptions larger than 1000 bytes
            if ((activityInst._objUnhandledExceptionByArr != null) && (activityInst._objUnhandledExceptionByArr.length > 1000)) {
                // SELECT ... FOR UPDATE locks the row and returns a LOB locator that can be
                // written in place. The AIID is bound as raw bytes for HEXTORAW.
                String updateStmt = "SELECT UNHANDLED_EXCEPTION FROM " + "ACTIVITY_INSTANCE_T" + 
										" WHERE AIID = HEXTORAW(?)" + " FOR UPDATE";
                PreparedStatement statement = tom.getConnection().prepareStatement(updateStmt);
                // AIID - AI identifier (PK, BINARY(8))
                statement.setBytes(1, activityInst._pk._idAIID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
								(activityInst._pk._idAIID));
                }
                
                ResultSet res = statement.executeQuery();
                // If the row is missing, nothing is written and the method returns normally.
                if (res.next()) {
                    try {
                        final Blob blob = res.getBlob(1);
                        // The object is serialized again here, so the LOB gets the same bytes that
                        // memberToStatement would bind.
                        activityInst._objUnhandledExceptionByArr    = TomObjectBase.serializedObject(activityInst._objUnhandledException, activityInst._objUnhandledExceptionByArr);
                        // A final copy of the reference is needed so the anonymous privileged
                        // action can read it.
                        final byte[] finalArray = activityInst._objUnhandledExceptionByArr;
                        
                        // writes the data chunk-wise through the driver's blob stream,
                        // called reflectively and with elevated permissions
                        AccessController.doPrivileged (
                            new PrivilegedExceptionAction () {
                                public Object run () throws Exception {
                                    // The stream and chunk size come from driver-specific Blob
                                    // methods looked up by name. Because of that lookup, a driver
                                    // whose Blob lacks them fails here with a reflection
                                    // exception.
                                    Class blobClass = blob.getClass ();
                                    Method getBinaryOutputStreamMethod = blobClass.getMethod ("getBinaryOutputStream", null);
                                    Method getChunkSizeMethod = blobClass.getMethod ("getChunkSize", null);
                                    OutputStream outputStream = (OutputStream) getBinaryOutputStreamMethod.invoke (blob, null);
                                    int chunkSize = (Integer) getChunkSizeMethod.invoke (blob, null);
                                    int length = finalArray.length;
                                    // This writes the array in chunks of the driver's chunk size.
                                    // The last chunk takes what remains: 2500 bytes with a chunk
                                    // size of 1024 are written as 1024, 1024 and 452.
                                    for (int pos=0; pos<length; pos+=chunkSize) {
                                        if (pos + chunkSize < length) {
                                            outputStream.write (finalArray, pos, chunkSize);
                                        } else {
                                            outputStream.write (finalArray, pos, length - pos);
                                        }
                                    }
                                    outputStream.close ();
                                    return null;
                                }
                            }
                        );
                    } catch (PrivilegedActionException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                        }
                        
                        // The checked exception from the privileged block is unwrapped, so the
                        // caller sees the driver's cause inside a TomSQLException.
                        throw new TomSQLException (e.getException ());
                    }
                }
                
                res.close();
                statement.close ();
            }
         } catch (Throwable t) {
            // rethrows the original exception unchanged
            throw sneakyThrow(t);
         }
    }    
	
	/**
	 * Returns the insert statement.
     *
     * @param tom the persistence manager instance
     * @return the insert statement
     * @throws SQLException to be thrown, if a database error occurred.
     */
	static final PreparedStatement newInsertStatement(Tom tom)
		throws SQLException {
		String sqlMap;
		// dbSystem 4 uses table ACTIVITY_INST_T with shortened column names. The column order must
		// match the parameter indexes in memberToStatement.
		if (tom.getDbSystem() == 4) {
			sqlMap =
				"INSERT INTO "
					+ "ACTIVITY_INST_T"
					+ " ("
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		} else {
			// The 27 placeholders here correspond one to one with parameters 1 to 27 set by
			// memberToStatement.
			sqlMap =
				"INSERT INTO "
					+ "ACTIVITY_INSTANCE_T"
					+ " ("
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlMap);
		}
		// The caller owns the returned statement. It is meant to be reused across insert calls and
		// closed by the caller.
		return tom.getConnection().prepareStatement(sqlMap);
	}
	
	/** 
	* Inserts a new activity instance data.
	*
	* @param tom the persistence manager instance
	* @param activityInst the activity instance data
	* @param insertStmt the prepared statement to be reusable
     * @throws SQLException to be thrown if the insert fails
	*/
    static final void insert(Tom tom, ActivityInstance activityInst, PreparedStatement insertStmt) throws SQLException {
		
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, activityInst.traceString());
		}

		// fill in the prepared statement parameters
        memberToStatement(tom.getDbSystem(), activityInst, insertStmt);

	    // The persistence manager is told that the database is being changed.
	    tom.notifyDbUpdates();
    }
    
	/**  
	* Deletes activity instance data from the database.
	*
	* @param tom the persistence manager instance
	* @param activityInstKey the activity instance primary key
    * @return the number of deleted rows
     * @throws SQLException to be thrown if the delete fails
	*/
    static final int delete(Tom tom, ActivityInstancePrimKey activityInstKey) throws SQLException {
		
    	String deleteStmt;
        short dbSystem = tom.getDbSystem();
    	// The table and key syntax differ per dbSystem. The Oracle branches compare the bound
    	// bytes through HEXTORAW.
    	if (dbSystem == 4) {
	        deleteStmt = "DELETE FROM " + "ACTIVITY_INST_T" +
    						" WHERE AIID = ?";
    	} else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            deleteStmt = "DELETE FROM " + "ACTIVITY_INSTANCE_T" +
                            " WHERE AIID = HEXTORAW(?)";
        } else {  	
	    	deleteStmt = "DELETE FROM " + "ACTIVITY_INSTANCE_T" + 
    						" WHERE AIID = ?";
    	}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteStmt);
		}
    	
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, activityInstKey.traceString());
		}
    	
        PreparedStatement statement = tom.getConnection().prepareStatement(deleteStmt);

        //AIID - AI identifier (PK, BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 1, activityInstKey._idAIID.toByteArray());
        
        // The row count is 0 when no row had this AIID, and 1 otherwise for the primary key.
        int row = statement.executeUpdate();
        statement.close ();

		// Notification happens after the statement is closed, even when no row was deleted.
		tom.notifyDbUpdates();
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(row));
		}
		return row;
    }
    
    /**
     * Returns the update statement.
     *
     * @param tom the persistence manager instance
     * @return the update statement
     * @throws SQLException to be thrown, if a database error occurred.
     */
    static final PreparedStatement newUpdateStatement(Tom tom)
            throws SQLException {
        String sqlMap;
        short dbSystem = tom.getDbSystem();
        // The SET list repeats the insert column order, so memberToStatement can bind it
        // unchanged.
        if (dbSystem == 4) {
            sqlMap = "UPDATE " + "ACTIVITY_INST_T"
                    + " SET "
                    + "AIID= ?, "
                    + "KIND= ?, "
                    + "PIID= ?, "
                    + "PTID= ?, "
                    + "ATID= ?, "
                    + "RUN_MODE= ?, "
                    + "FINISHED= ?, "
                    + "ACTIVATED= ?, "
                    + "STARTED= ?, "
                    + "LAST_MODIFIED= ?, "
                    + "LAST_STATE_CHANGE= ?, "
                    + "STATE= ?, "
                    + "TRANS_COND_VALUES= ?, "
                    + "NUM_CONN_ACT_EVA= ?, "
                    + "NUMBER_ITERATIONS= ?, "
                    + "NUMBER_OF_RETRIES= ?, "
                    + "HAS_CUSTOM_ATTRIB= ?, "
                    + "NON_BLOCK_PTID= ?, "
                    + "NON_BLOCK_PIID= ?, "
                    + "EXPIRES= ?, "
                    + "TASK_ID= ?, "
                    + "UNHANDLED_EXC= ?, "
                    + "SUB_PROCESS_PIID= ?, "
                    + "OWNER= ?, "
                    + "USER_INPUT= ?, "
                    + "DESCRIPTION= ?, "
                    + "VERSION_ID= ? "
                    + "WHERE AIID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            sqlMap = "UPDATE " + "ACTIVITY_INSTANCE_T"
                    + " SET "
                    + "AIID= ?, "
                    + "KIND= ?, "
                    + "PIID= ?, "
                    + "PTID= ?, "
                    + "ATID= ?, "
                    + "RUN_MODE= ?, "
                    + "FINISHED= ?, "
                    + "ACTIVATED= ?, "
                    + "STARTED= ?, "
                    + "LAST_MODIFIED= ?, "
                    + "LAST_STATE_CHANGE= ?, "
                    + "STATE= ?, "
                    + "TRANS_COND_VALUES= ?, "
                    + "NUM_CONN_ACT_EVA= ?, "
                    + "NUMBER_OF_ITERATIONS= ?, "
                    + "NUMBER_OF_RETRIES= ?, "
                    + "HAS_CUSTOM_ATTRIBUTES= ?, "
                    + "NON_BLOCK_PTID= ?, "
                    + "NON_BLOCK_PIID= ?, "
                    + "EXPIRES= ?, "
                    + "TASK_ID= ?, "
                    + "UNHANDLED_EXCEPTION= ?, "
                    + "SUB_PROCESS_PIID= ?, "
                    + "OWNER= ?, "
                    + "USER_INPUT= ?, "
                    + "DESCRIPTION= ?, "
                    + "VERSION_ID= ? "
                    + "WHERE AIID = HEXTORAW(?)";
            
        } else {
            sqlMap = "UPDATE " + "ACTIVITY_INSTANCE_T"
                    + " SET "
                    + "AIID= ?, "
                    + "KIND= ?, "
                    + "PIID= ?, "
                    + "PTID= ?, "
                    + "ATID= ?, "
                    + "RUN_MODE= ?, "
                    + "FINISHED= ?, "
                    + "ACTIVATED= ?, "
                    + "STARTED= ?, "
                    + "LAST_MODIFIED= ?, "
                    + "LAST_STATE_CHANGE= ?, "
                    + "STATE= ?, "
                    + "TRANS_COND_VALUES= ?, "
                    + "NUM_CONN_ACT_EVA= ?, "
                    + "NUMBER_OF_ITERATIONS= ?, "
                    + "NUMBER_OF_RETRIES= ?, "
                    + "HAS_CUSTOM_ATTRIBUTES= ?, "
                    + "NON_BLOCK_PTID= ?, "
                    + "NON_BLOCK_PIID= ?, "
                    + "EXPIRES= ?, "
                    + "TASK_ID= ?, "
                    + "UNHANDLED_EXCEPTION= ?, "
                    + "SUB_PROCESS_PIID= ?, "
                    + "OWNER= ?, "
                    + "USER_INPUT= ?, "
                    + "DESCRIPTION= ?, "
                    + "VERSION_ID= ? "
                    + "WHERE AIID = ?";
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlMap);
        }
        // The caller owns the returned statement and passes it to update.
        return tom.getConnection().prepareStatement(sqlMap);
    }
    
	/**
	 * Updates activity instance data into the database.
	 * 
	 * @param tom the persistence manager instance
	 * @param activityInstKey the activity instance primary key
	 * @param activityInst the activity instance data
	 * @param updateStmt the statement to update the data row
     * @throws SQLException to be thrown if the update fails
	 */
    static final void update(Tom tom, ActivityInstancePrimKey activityInstKey, 
    						 ActivityInstance activityInst, PreparedStatement updateStmt) throws SQLException {
    		
		// The version is raised in memory before the members are bound, so parameter 27 carries
		// the new value. The short cast wraps around, so 32767 becomes -32768.
		activityInst.setVersionId((short)(activityInst.getVersionId()+1)); // update in memory
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, activityInst.traceString());
		}

        short dbSystem = tom.getDbSystem();
     	memberToStatement(dbSystem, activityInst, updateStmt);
     	               	
		// WHERE AIID = ?  
     	DbAccBase.setStmtBinary(dbSystem, updateStmt, 28, activityInstKey._idAIID.toByteArray());             	
                
		// The binding is only prepared here. Running updateStmt is up to its owner.
		tom.notifyDbUpdates();
    }

	/**  
	* Fetches next activity instance data row.
	*
	* @param fetchContext the fetch context
	* @param activityInst the activity instance data to fill
    * @return true if a row has been fetched
     * @throws SQLException to be thrown if the fetch fails
	*/
	static final boolean fetch(DbAccFetchContext fetchContext, ActivityInstance activityInst) throws SQLException {
		
		// This returns false at the end of the result set, leaving activityInst unchanged.
		return resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), activityInst);
	}

	/**  
	* Closes fetch
	*
	* @param fetchContext the fetch context to be closed
     * @throws SQLException to be thrown if the close fails
	*/
	static final void close(DbAccFetchContext fetchContext) throws SQLException {

	    // This closes the statement and result set held by the context, which were opened by an
	    // openFetch method.
	    fetchContext.close();
	}

	/** 
	* Performs a dummy update on the activity instance row.
	*
	* @param tom the persistence manager instance
	* @param activityInstKey the activity instance primary key
    * @return the number of updated rows
     * @throws SQLException to be thrown if the update fails
	*/
    final static int doDummyUpdate(Tom tom, ActivityInstancePrimKey activityInstKey) throws SQLException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

        PreparedStatement statement;
		String strQuery;
        short dbSystem = tom.getDbSystem();
        // Setting VERSION_ID to itself changes no data but makes the database take a row write
        // lock.
        if (dbSystem == 4) {
			strQuery = "UPDATE " + "ACTIVITY_INST_T" 
						+ " SET VERSION_ID=VERSION_ID"
    					+ " WHERE AIID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            strQuery = "UPDATE " + "ACTIVITY_INSTANCE_T" 
    					+ " SET VERSION_ID=VERSION_ID"
						+ " WHERE AIID = HEXTORAW(?)";
        } else {
			strQuery = "UPDATE " + "ACTIVITY_INSTANCE_T" 
						+ " SET VERSION_ID=VERSION_ID"
    					+ " WHERE AIID = ?";
        }
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
		}
    	statement = tom.getConnection().prepareStatement(strQuery);
    	
    	//AIID - AI identifier (PK, BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 1, activityInstKey._idAIID.toByteArray());           	
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf
						(activityInstKey._idAIID));
		}

    	// The count is 0 when no row with this AIID exists.
    	int rows = statement.executeUpdate();
    	statement.close ();
    	
		if (TraceLog.isTracing) {
			TraceLog.exit(new Integer(rows));
		}
        return rows;
    }

	/**  
	* Verifies version_id and optionally locks the row.
	*
	* @param tom the persistence manager instance
	* @param activityInstKey the activity instance primary key
	* @param activityInstVersionId the activity instance version id
	* @param lockFlag flag if the row should be locked
    * @return true if a row was found by the criteria
     * @throws SQLException to be thrown if the verify fails
	*/
	static final boolean verifyVersionAndLock(
							Tom tom, ActivityInstancePrimKey activityInstKey,
							short activityInstVersionId, boolean lockFlag) throws SQLException {
								
		boolean bExists = false;
		String query;
		short dbSystem = tom.getDbSystem();
		
		if (dbSystem == 4) {
			query = "SELECT 'Y' FROM " + "ACTIVITY_INST_T" +
						" WHERE AIID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {        
			query = "SELECT 'Y' FROM " + "ACTIVITY_INSTANCE_T" + " "
					+ ((lockFlag)?tom.getForUpdateHint():"")
					+ " WHERE AIID = HEXTORAW(?)";
        } else {
			query = "SELECT 'Y' FROM " + "ACTIVITY_INSTANCE_T" + " "
					+ ((lockFlag)?tom.getForUpdateHint():"")
					+ " WHERE AIID = ?";
        }
		// The version check is added after every branch. The trailing lock string must come last,
		// while the lock hint sits right after the table name. The dbSystem 4 branch adds no hint
		// even when lockFlag is set.
		query += " AND VERSION_ID = ?" + ((lockFlag) ? tom.getForUpdateString () :"");
        
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}
		PreparedStatement statement = tom.getConnection().prepareStatement(query);
    	
    	//AIID - AI identifier (PK, BINARY(8))
        DbAccBase.setStmtBinary(dbSystem, statement, 1, activityInstKey._idAIID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf
					(activityInstKey._idAIID));
		}

		statement.setShort(2, activityInstVersionId);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf
					(activityInstVersionId));
		}
		
		// At most one row is needed, because only existence is tested.
		statement.setMaxRows(1);
			
		ResultSet fetchResult = statement.executeQuery();
		
		// The result is true only when a row has both this AIID and this exact version.
		bExists = fetchResult.next();
		fetchResult.close ();
		statement.close ();
			
		return bExists;
	}
	
	/**  
	* Selects activity instance data into structure.
	*
	* @param tom the persistence manager instance
	* @param activityInstKey the activity instance primary key
	* @param activityInst the activity instance data to fill
	* @param lockFlag flag if the row should be locked
    * @return true if a row was found by the criteria
     * @throws SQLException to be thrown if the select fails
	*/
	static final boolean select(Tom tom, ActivityInstancePrimKey activityInstKey, 
								ActivityInstance activityInst, boolean lockFlag) throws SQLException {
	
		String query;
		short dbSystem = tom.getDbSystem();
		if (dbSystem == 4) {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ " FROM " + "ACTIVITY_INST_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE AIID = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem))
		{
		    query = "SELECT "
	                + "AIID, "
	                + "KIND, "
	                + "PIID, "
	                + "PTID, "
	                + "ATID, "
	                + "RUN_MODE, "
	                + "FINISHED, "
	                + "ACTIVATED, "
	                + "STARTED, "
	                + "LAST_MODIFIED, "
	                + "LAST_STATE_CHANGE, "
	                + "STATE, "
	                + "TRANS_COND_VALUES, "
	                + "NUM_CONN_ACT_EVA, "
	                + "NUMBER_OF_ITERATIONS, "
	                + "NUMBER_OF_RETRIES, "
	                + "HAS_CUSTOM_ATTRIBUTES, "
	                + "NON_BLOCK_PTID, "
	                + "NON_BLOCK_PIID, "
	                + "EXPIRES, "
	                + "TASK_ID, "
	                + "UNHANDLED_EXCEPTION, "
	                + "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
	                + " FROM " + "ACTIVITY_INSTANCE_T" + " " +
	                ((lockFlag) ? tom.getForUpdateHint() : "") +
	                " WHERE AIID = HEXTORAW(?)";
		} else {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ " FROM " + "ACTIVITY_INSTANCE_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE AIID = ?";
		}
		// The lock clause goes at the end, after the WHERE clause, while the hint was placed after
		// the table name.
		if (lockFlag) {
			query += tom.getForUpdateString(); 
		}
        
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}

		PreparedStatement statement = tom.getConnection().prepareStatement(query);
    	
    	//AIID - AI identifier (PK, BINARY(8))
		DbAccBase.setStmtBinary(dbSystem, statement, 1, activityInstKey._idAIID.toByteArray());
	
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (activityInstKey._idAIID));
        }
		
		ResultSet result = statement.executeQuery();
		// Only the first row is read, which is enough because AIID is the primary key.
		boolean bExists = resultToMember(tom.getDbSystem(), result, activityInst);
		result.close();
		statement.close ();
		
		return bExists;
	}

	/**  
	* Create a query to fetch all activity instance data for a subprocess
	* instance and kind
	*
	* @param tom the persistence manager instance
	* @param subProcessPIID PI identifier of the subprocess to select from
	* @param runMode kind of the activity instance
	* @param lockFlag flag if the rows should be locked
    * @return the fetch context created
     * @throws SQLException to be thrown if the open fetch fails
	*/
	static final
	DbAccFetchContext openFetchBySubProcess(Tom tom, PIID subProcessPIID, int runMode, 
										boolean lockFlag) throws SQLException {
											
		String query;
		short dbSystem = tom.getDbSystem();
		// The dbSystem 4 branch adds no lock hint, only the trailing lock string when lockFlag is
		// set.
		if (dbSystem == 4) {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM ACTIVITY_INST_T"
					+ " WHERE SUB_PROCESS_PIID = ? AND KIND = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem))
		{
            query = "SELECT "
	                + "AIID, "
	                + "KIND, "
	                + "PIID, "
	                + "PTID, "
	                + "ATID, "
	                + "RUN_MODE, "
	                + "FINISHED, "
	                + "ACTIVATED, "
	                + "STARTED, "
	                + "LAST_MODIFIED, "
	                + "LAST_STATE_CHANGE, "
	                + "STATE, "
	                + "TRANS_COND_VALUES, "
	                + "NUM_CONN_ACT_EVA, "
	                + "NUMBER_OF_ITERATIONS, "
	                + "NUMBER_OF_RETRIES, "
	                + "HAS_CUSTOM_ATTRIBUTES, "
	                + "NON_BLOCK_PTID, "
	                + "NON_BLOCK_PIID, "
	                + "EXPIRES, "
	                + "TASK_ID, "
	                + "UNHANDLED_EXCEPTION, "
	                + "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
	                + "FROM " + "ACTIVITY_INSTANCE_T" + " " +
	                ((lockFlag) ? tom.getForUpdateHint() : "") +
	                " WHERE SUB_PROCESS_PIID = HEXTORAW(?) AND KIND = ? ";
        } else {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM " + "ACTIVITY_INSTANCE_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE SUB_PROCESS_PIID = ? AND KIND = ? ";
        }
		if (lockFlag) {
			query += tom.getForUpdateString(); 
		}
        
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}

		PreparedStatement statement = tom.getConnection().prepareStatement(query);
	    	
    	//PIID - PI identifier (BINARY(8))
		Assert.assertion(subProcessPIID != null, "subProcessPIID != null");
			// A null subprocess id fails the assertion before any binding.
			DbAccBase.setStmtBinary(dbSystem, statement, 1, subProcessPIID.toByteArray());
		
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (subProcessPIID));
        }

		// KIND is compared against the runMode argument.
		statement.setInt(2, runMode);
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "2" + " = " + String.valueOf
                    (runMode));
       }

		ResultSet result = statement.executeQuery();
		// The returned context owns the statement and result set, and they stay open until close
		// is called.
		return new DbAccFetchContext(statement, result, dbSystem, lockFlag);
	}

	/**  
	* Create a query to fetch all activity instance data for a process instance
	* in a given state
	*
	* @param tom the persistence manager instance
	* @param piId PI identifier to select from
	* @param state state of the activity instance
	* @param lockFlag flag if the rows should be locked
    * @return the fetch context created
     * @throws SQLException to be thrown if the open fetch fails
	*/
	static final
	DbAccFetchContext openFetchByState(Tom tom, PIID piId, int state, 
										boolean lockFlag) throws SQLException {
											
		String query;
		short dbSystem = tom.getDbSystem();
		if (dbSystem == 4) {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM ACTIVITY_INST_T"
					+ " WHERE PIID = ? AND STATE = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem))
		{
            query = "SELECT "
	                + "AIID, "
	                + "KIND, "
	                + "PIID, "
	                + "PTID, "
	                + "ATID, "
	                + "RUN_MODE, "
	                + "FINISHED, "
	                + "ACTIVATED, "
	                + "STARTED, "
	                + "LAST_MODIFIED, "
	                + "LAST_STATE_CHANGE, "
	                + "STATE, "
	                + "TRANS_COND_VALUES, "
	                + "NUM_CONN_ACT_EVA, "
	                + "NUMBER_OF_ITERATIONS, "
	                + "NUMBER_OF_RETRIES, "
	                + "HAS_CUSTOM_ATTRIBUTES, "
	                + "NON_BLOCK_PTID, "
	                + "NON_BLOCK_PIID, "
	                + "EXPIRES, "
	                + "TASK_ID, "
	                + "UNHANDLED_EXCEPTION, "
	                + "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
	                + "FROM " + "ACTIVITY_INSTANCE_T" + " " +
	                ((lockFlag) ? tom.getForUpdateHint() : "") +
	                " WHERE PIID = HEXTORAW(?) AND STATE = ? ";
        } else {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM " + "ACTIVITY_INSTANCE_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE PIID = ? AND STATE = ? ";
        }
		if (lockFlag) {
			query += tom.getForUpdateString(); 
		}
        
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}

		PreparedStatement statement = tom.getConnection().prepareStatement(query);
	    	
    	//PIID - PI identifier (BINARY(8))
    	DbAccBase.setStmtBinary(dbSystem, statement, 1, piId.toByteArray());
		
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (piId));
        }

		statement.setInt(2, state);
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "2" + " = " + String.valueOf
                    (state));
       }

		ResultSet result = statement.executeQuery();
		// The returned context owns the statement and result set, and they stay open until close
		// is called.
		return new DbAccFetchContext(statement, result, dbSystem, lockFlag);
	}
    
	/**  
	* Create a query to fetch all activity instance data for a process instance
	* and activity template
	*
	* @param tom the persistence manager instance
	* @param piId PI identifier to select from
	* @param atId AT identifier
	* @param lockFlag flag if the rows should be locked
    * @return the fetch context created
     * @throws SQLException to be thrown if the open fetch fails
	*/
	static final 
	DbAccFetchContext openFetchByATID(Tom tom, PIID piId, ATID atId, 
										boolean lockFlag) throws SQLException {
											
		String query;
		short dbSystem = tom.getDbSystem();
		if (dbSystem == 4) {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM ACTIVITY_INST_T"
					+ " WHERE PIID = ? AND ATID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem))
		{
            query = "SELECT "
	                + "AIID, "
	                + "KIND, "
	                + "PIID, "
	                + "PTID, "
	                + "ATID, "
	                + "RUN_MODE, "
	                + "FINISHED, "
	                + "ACTIVATED, "
	                + "STARTED, "
	                + "LAST_MODIFIED, "
	                + "LAST_STATE_CHANGE, "
	                + "STATE, "
	                + "TRANS_COND_VALUES, "
	                + "NUM_CONN_ACT_EVA, "
	                + "NUMBER_OF_ITERATIONS, "
	                + "NUMBER_OF_RETRIES, "
	                + "HAS_CUSTOM_ATTRIBUTES, "
	                + "NON_BLOCK_PTID, "
	                + "NON_BLOCK_PIID, "
	                + "EXPIRES, "
	                + "TASK_ID, "
	                + "UNHANDLED_EXCEPTION, "
	                + "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
	                + "FROM " + "ACTIVITY_INSTANCE_T" + " " +
	                ((lockFlag) ? tom.getForUpdateHint() : "") +
	                " WHERE PIID = HEXTORAW(?) AND ATID = HEXTORAW(?) ";
        } else {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM " + "ACTIVITY_INSTANCE_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE PIID = ? AND ATID = ? ";
        }
		if (lockFlag) {
			query += tom.getForUpdateString(); 
		}
        
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}

		PreparedStatement statement = tom.getConnection().prepareStatement(query);
	    	
    	//PIID - PI identifier (BINARY(8))
		DbAccBase.setStmtBinary(dbSystem, statement, 1, piId.toByteArray());
		
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (piId));
       }

		// The ATID is bound as binary like the PIID. On Oracle, both go through HEXTORAW.
		DbAccBase.setStmtBinary(dbSystem, statement, 2, atId.toByteArray());
        
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "2" + " = " + String.valueOf
                    (atId));
       }

		ResultSet result = statement.executeQuery();
		// The returned context owns the statement and result set, and they stay open until close
		// is called.
		return new DbAccFetchContext(statement, result, dbSystem, lockFlag);
	}
	
	/**  
	* Create a query to fetch all activity instance data for a process instance
	* and kind
	*
	* @param tom the persistence manager instance
	* @param piId PI identifier to select from
	* @param kind kind of the activity instance
	* @param lockFlag flag if the rows should be locked
    * @return the fetch context created
     * @throws SQLException to be thrown if the open fetch fails
	*/
	static final
	DbAccFetchContext openFetchByPIIDkind(Tom tom, PIID piId, int kind, 
										boolean lockFlag) throws SQLException {
											
		String query;
		short dbSystem = tom.getDbSystem();
		if (dbSystem == 4) {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIB, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXC, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM ACTIVITY_INST_T"
					+ " WHERE PIID = ? AND KIND = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem))
		{
            query = "SELECT "
	                + "AIID, "
	                + "KIND, "
	                + "PIID, "
	                + "PTID, "
	                + "ATID, "
	                + "RUN_MODE, "
	                + "FINISHED, "
	                + "ACTIVATED, "
	                + "STARTED, "
	                + "LAST_MODIFIED, "
	                + "LAST_STATE_CHANGE, "
	                + "STATE, "
	                + "TRANS_COND_VALUES, "
	                + "NUM_CONN_ACT_EVA, "
	                + "NUMBER_OF_ITERATIONS, "
	                + "NUMBER_OF_RETRIES, "
	                + "HAS_CUSTOM_ATTRIBUTES, "
	                + "NON_BLOCK_PTID, "
	                + "NON_BLOCK_PIID, "
	                + "EXPIRES, "
	                + "TASK_ID, "
	                + "UNHANDLED_EXCEPTION, "
	                + "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
	                + "FROM " + "ACTIVITY_INSTANCE_T" + " " +
	                ((lockFlag) ? tom.getForUpdateHint() : "") +
	                " WHERE PIID = HEXTORAW(?) AND KIND = ? ";
        } else {
			query = "SELECT "
					+ "AIID, "
					+ "KIND, "
					+ "PIID, "
					+ "PTID, "
					+ "ATID, "
					+ "RUN_MODE, "
					+ "FINISHED, "
					+ "ACTIVATED, "
					+ "STARTED, "
					+ "LAST_MODIFIED, "
					+ "LAST_STATE_CHANGE, "
					+ "STATE, "
					+ "TRANS_COND_VALUES, "
					+ "NUM_CONN_ACT_EVA, "
					+ "NUMBER_OF_ITERATIONS, "
					+ "NUMBER_OF_RETRIES, "
					+ "HAS_CUSTOM_ATTRIBUTES, "
					+ "NON_BLOCK_PTID, "
					+ "NON_BLOCK_PIID, "
					+ "EXPIRES, "
					+ "TASK_ID, "
					+ "UNHANDLED_EXCEPTION, "
					+ "SUB_PROCESS_PIID, "
					+ "OWNER, "
					+ "USER_INPUT, "
                    + "DESCRIPTION, "
					+ "VERSION_ID "
					+ "FROM " + "ACTIVITY_INSTANCE_T" + " " +
					((lockFlag) ? tom.getForUpdateHint() : "") +
					" WHERE PIID = ? AND KIND = ? ";
        }
		if (lockFlag) {
			query += tom.getForUpdateString(); 
		}
        
		if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
		}

		PreparedStatement statement = tom.getConnection().prepareStatement(query);
	    	
    	//PIID - PI identifier (BINARY(8))
    	DbAccBase.setStmtBinary(dbSystem, statement, 1, piId.toByteArray());
		
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (piId));
        }

		statement.setInt(2, kind);
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "2" + " = " + String.valueOf
                    (kind));
       }

		ResultSet result = statement.executeQuery();
		// The returned context owns the statement and result set, and they stay open until close
		// is called.
		return new DbAccFetchContext(statement, result, dbSystem, lockFlag);
	}
		
	/**  
	* Deletes activity instance data from the database.
	*
	* @param tom the persistence manager instance
	* @param piId PI identifier to select from
    * @return the number of deleted rows
     * @throws SQLException to be thrown if the delete fails
	*/
    static final int deleteByPIID(Tom tom, PIID piId) throws SQLException {
		
    	String deleteStmt;
        short dbSystem = tom.getDbSystem();
    	if (dbSystem == 4) {
	        deleteStmt = "DELETE FROM " + "ACTIVITY_INST_T" +
    						" WHERE PIID = ? ";
    	} else  if (DbHelper.isDbSystemOracle(dbSystem))
        {
            deleteStmt = "DELETE FROM " + "ACTIVITY_INSTANCE_T" +
                            " WHERE PIID = HEXTORAW(?) ";
        } else { 	
	    	deleteStmt = "DELETE FROM " + "ACTIVITY_INSTANCE_T" + 
    						" WHERE PIID = ? ";
    	}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteStmt);
		}
    	
        PreparedStatement statement = tom.getConnection().prepareStatement(deleteStmt);

    	//PIID - PI identifier (BINARY(8))
    	DbAccBase.setStmtBinary(dbSystem, statement, 1, piId.toByteArray());
        
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + "1" + " = " + String.valueOf
                    (piId));
        }
        
        // The count covers every activity instance of the process instance and is 0 if none exist.
        int row = statement.executeUpdate();
        statement.close ();

		// Notification happens after the statement is closed, even when no row was deleted.
		tom.notifyDbUpdates();
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(row));
		}
		return row;
    }

    /**
     * Throws the given throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, this cast is never checked at run time. Any Throwable,
        // including a checked one, therefore propagates unwrapped, even though the method only
        // declares SQLException.
        throw (T) thrown;
    }

}
