package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.MTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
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

/**
 * Data access object for ActivityMessageInstance rows. The table is named
 * ACTIVITY_MESSAGE_INSTANCE_T, or ACT_MSG_INST_T for database system 4.
 */
class DbAccActivityMessageInstance {
	/**
	 * Transfer column values from current row in ResultSet to member variables
	 * by using ResultSet.getXXX(int columnIndex).
	 * The BeanData object data is always reset to null; only its serialized form is read.
	 * 
	 * @param rs the result set to read the results from database
	 * @param obj object of persistent state instance into which the query result are written 
	 * @return <u>true</u>: a result exists<br>
	 *          <u>false</u>: no result available, ResultSet contains no more rows
	 * @throws SQLException if a database error occurs
	 */
    private final static boolean resultToMember(final short dbSystem, ResultSet rs, ActivityMessageInstance obj)
    throws SQLException {
        // Moves the cursor forward by one row, so each call consumes one row of the result set.
        boolean retval = rs.next();
    
        if (retval) {
            // Column indexes 1 to 7 must match the SELECT column list in select(), and the list of
            // any query used by fetch().
            obj._pk._idPIID = (PIID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 1));
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._idPIID));
            }
            obj._pk._idTTID = (TTID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 2));
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._idTTID));
            }
            obj._idPTID = (PTID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 3));
            obj._idATID = (ATID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 4));
            obj._idMTID = (MTID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 5));
            obj._objDataByArr = DbAccBase.readResultBlob(rs, 6);
            // The deserialized object is dropped so that it is rebuilt from _objDataByArr when
            // needed; this keeps it from getting out of step with the bytes just read.
            obj._objData = null;
            if (rs.wasNull()) {
                obj._objData = null;
            }
            obj._sVersionId = rs.getShort(7);
        }
        return retval;    
    } // resultToMember()
     
   /**
    * Transfer member variables including the primary key of persistent
    * state instance to the SQL statement for insert or update.
    * 
    * @param pstmt prepared statement for inserting or updating an instance of data base object
    * @param obj object of persistent state instance
    * @throws SQLException if a database error occurs 
    */
    private final static void memberToStatement(final short dbSystem, ActivityMessageInstance obj, PreparedStatement pstmt) 
    throws SQLException {
        // The seven parameters follow the column order of the INSERT and UPDATE statements: PIID,
        // TTID, PTID, ATID, MTID, DATA, VERSION_ID. All ids must be non-null, or toByteArray
        // fails.
        DbAccBase.setStmtBinary( dbSystem, pstmt, 1, obj._pk._idPIID.toByteArray());
        DbAccBase.setStmtBinary( dbSystem, pstmt, 2, obj._pk._idTTID.toByteArray());
        DbAccBase.setStmtBinary( dbSystem, pstmt, 3, obj._idPTID.toByteArray());
        DbAccBase.setStmtBinary( dbSystem, pstmt, 4, obj._idATID.toByteArray());
        DbAccBase.setStmtBinary( dbSystem, pstmt, 5, obj._idMTID.toByteArray());
        // serializedObject rebuilds the bytes from _objData, passing the last serialized bytes
        // along as well. The result is saved back on obj so that updateLobs4Oracle can reuse it.
        obj._objDataByArr = TomObjectBase.serializedObject(obj._objData, obj._objDataByArr);
        if (obj._objDataByArr == null) {
            // A null DATA column must be bound with the BLOB SQL type of the database system, so
            // setNull is given that type.
            pstmt.setNull( 6, DbAccBase.getBlobSqlType( dbSystem));
        }
        else {
            DbAccBase.setStmtBlob( pstmt, 6, obj._objDataByArr);
        }
        pstmt.setShort( 7, obj._sVersionId);
    } // memberToStatement()
 
   /**
    * Update the LOB values of the row for this instance of data base object to
    * the current BeanData object. If the size of the LOB is larger than 1000 bytes 
    * the LOB value is selected for update from the database and written in chunks
    * within the current transaction.
    * Supported Oracle databases are thin drivers with Oracle 9i and Oracle 8i 
    * and oci driver with Oracle 8i  
    * 
    */
    static final void updateLobs4Oracle(Tom tom, final ActivityMessageInstance obj)
    throws SQLException {
        Assert.assertion(tom.getDbSystem()==2 || tom.getDbSystem()==10,
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
        if (obj._objDataByArr == null) {
            return;  // no BLOB supplied for this instance
        }
        // Values of up to 1000 bytes were already bound in full by memberToStatement, so only
        // larger values are streamed again through the locator.
        if (obj._objDataByArr.length <= 1000) {
            return;  // no need to lock for stream transmission
        }
        
        final String sqlstmt;

        // FOR UPDATE locks the row and returns a writable BLOB locator; the row must already
        // exist, which is why this runs after the insert or update. Only the long table name is
        // used because the assertion limits this method to database systems 2 and 10.
        sqlstmt = "SELECT DATA FROM ACTIVITY_MESSAGE_INSTANCE_T" + 
			" WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?) FOR UPDATE";

		java.sql.PreparedStatement pstmt = null;

		pstmt = tom.getConnection().prepareStatement(sqlstmt);

		pstmt.setBytes(1, obj._pk._idPIID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"set 1 = " + obj._pk._idPIID);
		}

		pstmt.setBytes(2, obj._pk._idTTID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"set 2 = " + obj._pk._idTTID);
		}

		ResultSet rs = pstmt.executeQuery();
		// If no row matches, nothing is written and the method returns without error.
		if (rs.next()) {
			try {
				final Blob blob = rs.getBlob(1);

				// Serializes again from the BeanData object so that the streamed bytes match its
				// current state rather than possibly stale bytes.
				obj._objDataByArr =
					TomObjectBase.serializedObject(obj._objData, obj._objDataByArr);
					final byte data[] = obj._objDataByArr;

				// Runs under doPrivileged because reflective calls into driver classes may need
				// permissions that the calling code does not hold.
				AccessController.doPrivileged(new PrivilegedExceptionAction() {
					public Object run() throws Exception {
                        // OracleBlob 
						Class blobClass = blob.getClass();
                        // The driver BLOB methods are looked up by name through reflection, so
                        // this class compiles without the driver classes. A driver BLOB that lacks
                        // these methods fails here and is rethrown as TomSQLException.
                        Method getBinaryOutputStreamMethod = blobClass.getMethod("getBinaryOutputStream", null);
                        Method getChunkSizeMethod = blobClass.getMethod("getChunkSize", null);
						OutputStream blobOut = (OutputStream)getBinaryOutputStreamMethod.invoke(blob, null);
                        int chunkSize = ((Integer)getChunkSizeMethod.invoke(blob, null)).intValue();
                        // Writes data in pieces of the driver's chunk size; the last write covers
                        // only the remainder. Example: 2500 bytes with chunk size 1024 gives
                        // writes of 1024, 1024 and 452 bytes.
                        for (int i = 0, length = data.length; i < length; i += chunkSize) {
							if (i + chunkSize < length) {
								blobOut.write(data, i, chunkSize);
							} else {
								blobOut.write(data, i, (length - i));
							}
						}
						blobOut.close();
						return null;
					}
				});
			} catch (PrivilegedActionException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.toString());
				}
                // The cause is wrapped so that callers see only SQLException from this method.
                throw new TomSQLException( ex.getException());
			}
		}
		rs.close();
		pstmt.close();
    } // updateLobs4Oracle()
    
    
    /**
	 * Prepare INSERT statement for prepared statement
	 * and execution on database.
	 * 
	 * @return prepared statement for inserting instance of persistent state object
	 * @throws SQLException if a database error occurs 
	 */
    final static PreparedStatement newInsertStatement(Tom tom) throws SQLException {
        final String sqlinsert;
        // Every system except 4 uses the long table name. The column order must match
        // memberToStatement.
        if (tom.getDbSystem() != 4) {
            sqlinsert = "INSERT INTO ACTIVITY_MESSAGE_INSTANCE_T" +
            " (PIID, TTID, PTID, ATID, MTID, DATA, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        }
        else {
            sqlinsert = "INSERT INTO ACT_MSG_INST_T" +
            " (PIID, TTID, PTID, ATID, MTID, DATA, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        }

    	if (TraceLog.isTracing) {
    		TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlinsert);
    	}
    	PreparedStatement pstmt = tom.getConnection().prepareStatement(sqlinsert);
        return pstmt;
    } // newInsertStatement()

	/**
	 * Transfer member variables of this object to the
	 * SQL statement for insert. The statement itself is not executed here.
	 * 
	 * @param pstmt the prepared statement to hold the input data for a SQL insert
	 *        operation
	 * @throws SQLException if a database error occurs 
	 */
    final static void insert(Tom tom, ActivityMessageInstance obj, PreparedStatement pstmt) 
	throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
        }
	
		// Only binds the parameters; the caller executes the statement and may reuse it for
		// several rows.
		memberToStatement( tom.getDbSystem(), obj, pstmt);
		// Signals to Tom that database updates occur; here it runs before the caller executes the
		// statement.
		tom.notifyDbUpdates();
    } // insert()

    /**
     * Perform a dummy update to serialize database access via row locking.
     * Only the version information is touched with this request.
     * 
     * @param pk primary key of the instance, which database row should be updated
     * @return number of database rows that have been updated
     * @throws SQLException if a database error occurs 
     */
	final static int doDummyUpdate(Tom tom, ActivityMessageInstancePrimKey pk)
	throws SQLException {
	    if (TraceLog.isTracing) {
	    	TraceLog.entry();
	    }
	
		final String sqlupdate;
	    int retval;
	    short dbSystem = tom.getDbSystem();
	
		// Database system 4 uses the short table name ACT_MSG_INST_T. Oracle wraps each binary key
		// in HEXTORAW, which matches how setStmtBinary binds ids for Oracle.
		if (dbSystem == 4) {
			sqlupdate = 
				"UPDATE ACT_MSG_INST_T SET VERSION_ID=VERSION_ID" + 
                    " WHERE PIID = ? AND TTID = ?";
		}
		else if (DbHelper.isDbSystemOracle( dbSystem)) {
            // Setting VERSION_ID to itself leaves the data unchanged but still takes the row lock.
            sqlupdate =
                "UPDATE ACTIVITY_MESSAGE_INSTANCE_T SET VERSION_ID=VERSION_ID" + 
                    " WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?)";
		}   // Oracle
	    else {
            sqlupdate =
                "UPDATE ACTIVITY_MESSAGE_INSTANCE_T SET VERSION_ID=VERSION_ID" + 
                    " WHERE PIID = ? AND TTID = ?";
	    }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlupdate);
        }
    
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqlupdate);
	    DbAccBase.setStmtBinary( dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 1 = " + pk._idPIID);
        }

        DbAccBase.setStmtBinary( dbSystem, pstmt, 2, pk._idTTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 2 = " + pk._idTTID);
        }

	    // A return value of 0 means no row has this key, so nothing was locked.
	    retval = pstmt.executeUpdate();
	    pstmt.close();
        
	    if (TraceLog.isTracing) {
	    	TraceLog.exit(new Integer(retval));
	    }	
	    return (retval);   
	} // doDummyUpdate()

    /**
     * Verify version stamp within current row against expected version and
     * optional lock instance on database access.
     * 
     * @param pk primary key of the instance, which should be verified and locked
     * @param sVersionId version of data base row instance for the instance modification.
     * @param bLocking if <b>true</b> the row is selected for update  
     * @return <u>true</u> the expected version was found within the current row<br>
     *         <u>false</u> the expected version missmatches the current version
     * @throws SQLException if a database error occurs
     */
    final static boolean verifyVersionAndLock(
        Tom tom, 
        ActivityMessageInstancePrimKey pk, 
        short sVersionId,
        boolean bLocking) 
    throws SQLException {
        
        final String sqlselectfront;
        final String sqlselectwhere;
        final String sqlselectfetch;
        final String sqlselect;
        final short dbSystem = tom.getDbSystem();
    
        // For system 4 no FOR UPDATE hint or fetch clause is added here, although sqlselectfetch
        // may still append one below.
        if (dbSystem == 4) {
            sqlselectfront = "SELECT 'Y' FROM ACT_MSG_INST_T";
            sqlselectwhere = " WHERE PIID = ? AND TTID = ?";
        }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {
            // The hint goes directly after the table name, while the FOR UPDATE string is appended
            // after the WHERE clause. Both are empty when bLocking is false.
            sqlselectfront = "SELECT 'Y' FROM ACTIVITY_MESSAGE_INSTANCE_T " +
                (bLocking ? tom.getForUpdateHint() : "");
            sqlselectwhere = " WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?)";
        }   // Oracle
        else {
            sqlselectfront = "SELECT 'Y' FROM ACTIVITY_MESSAGE_INSTANCE_T " +
                (bLocking ? tom.getForUpdateHint() : "");
            sqlselectwhere = " WHERE PIID = ? AND TTID = ?";
        }
            
        sqlselectfetch = bLocking ? tom.getForUpdateString() : "";

        // A false result means either the key is missing or the version differs; the two cases are
        // not told apart.
        sqlselect = sqlselectfront + sqlselectwhere + " AND VERSION_ID = ?" + sqlselectfetch;
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlselect);
        }
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqlselect);
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPIID);
        }
        DbAccBase.setStmtBinary(dbSystem, pstmt, 2, pk._idTTID.toByteArray());
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idTTID);
        }
        pstmt.setShort(3, sVersionId);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + sVersionId);
        }
        // At most one row is needed, because only the existence of a match decides the result.
        pstmt.setMaxRows(1);
    
        final ResultSet rs = pstmt.executeQuery();
        final boolean bret = rs.next();
    
        rs.close();
        pstmt.close();
    
        return bret;
    } // verifyVersionAndLock()
    
    /**
     * Load and optionally lock instance data from database.
     * 
     * @param pk primary key of the instance, which database row should be selected
     * @param obj object of persistent state instance into which the query result are written 
     * @param bLocking if <b>true</b> the row is selected for update
     * @return <u>true</u> data base row for the requested instance was obtained<br>
     *         <u>false</u> the there does not exist a database row with the provided primary key
     * @throws SQLException if a database error occurs
     */
    final static boolean select(
        Tom tom, 
        ActivityMessageInstancePrimKey pk, 
        ActivityMessageInstance obj,
        boolean bLocking) 
    throws SQLException {
        final String sqlselectfront;
        final String sqlselectwhere;
        final String sqlselectfetch;
        final String sqlselect;
        final short dbSystem = tom.getDbSystem();
        
        if (dbSystem == 4) {			
            sqlselectfront = "SELECT PIID, TTID, PTID, ATID, MTID, DATA, VERSION_ID "
                +" FROM ACT_MSG_INST_T "
                +(bLocking ? tom.getForUpdateHint() : "");
            sqlselectwhere = " WHERE PIID = ? AND TTID = ?";
        }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {        
            sqlselectfront = "SELECT PIID, TTID, PTID, ATID, MTID, DATA, VERSION_ID "
                +" FROM ACTIVITY_MESSAGE_INSTANCE_T "
                +(bLocking ? tom.getForUpdateHint() : "");
                sqlselectwhere = " WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?)";
        }	// Oracle
        else {
            sqlselectfront = "SELECT PIID, TTID, PTID, ATID, MTID, DATA, VERSION_ID "
                +" FROM ACTIVITY_MESSAGE_INSTANCE_T "
                +(bLocking ? tom.getForUpdateHint() : "");
                sqlselectwhere = " WHERE PIID = ? AND TTID = ?";
        }
        sqlselectfetch = bLocking ? tom.getForUpdateString() : "";
        sqlselect = sqlselectfront + sqlselectwhere + sqlselectfetch;
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlselect);
        }
        
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqlselect);
        DbAccBase.setStmtBinary( dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 1 = " + pk._idPIID);
        }
        
        DbAccBase.setStmtBinary( dbSystem, pstmt, 2, pk._idTTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 2 = " + pk._idTTID);
        }
        
        final ResultSet rs = pstmt.executeQuery();    
        // resultToMember reads only the first row; the key should match at most one row.
        final boolean bret = resultToMember( tom.getDbSystem(), rs, obj);
        rs.close();
        pstmt.close();
        
        return (bret);
    } // select()
    
    /**
     * Prepare UPDATE statement for prepared statement
     * and execution on database.
     * 
     * @return prepared statement for updating instance of persistent state object
     * @throws SQLException if a database error occurs 
     */
    final static PreparedStatement newUpdateStatement(Tom tom) throws SQLException {
        final String sqlupdate;
        final short dbSystem = tom.getDbSystem();
    
        // No HEXTORAW is used here even though SET also binds binary ids; only the WHERE key is
        // wrapped for Oracle.
        if (dbSystem == 4) {
            sqlupdate =
                "UPDATE ACT_MSG_INST_T SET PIID= ?, TTID= ?, PTID= ?, ATID= ?, MTID= ?," +
                " DATA= ?, VERSION_ID= ?" + 
                    " WHERE PIID = ? AND TTID = ?";
            }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {
            sqlupdate =
                "UPDATE ACTIVITY_MESSAGE_INSTANCE_T SET PIID= ?, TTID= ?, PTID= ?, ATID= ?, MTID= ?," +
                " DATA= ?, VERSION_ID= ?" + 
                    " WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?)";
        }	// Oracle
        else {
            sqlupdate =
                "UPDATE ACTIVITY_MESSAGE_INSTANCE_T SET PIID= ?, TTID= ?, PTID= ?, ATID= ?, MTID= ?," +
                " DATA= ?, VERSION_ID= ?" + 
                    " WHERE PIID = ? AND TTID = ?";
        }
     
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlupdate);
        }
        
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqlupdate);
        return pstmt;
    } // newUpdateStatement()
    
    /**
     * Transfer member variables of this object and the primary key to the
     * SQL statement for update. The statement itself is not executed here.
     * The version information of this instance is increased during update.
     * 
     * @param pk primary key of the instance, which database row should be updated
     * @param pstmt the prepared statement to hold the input data for a SQL update
     *        operation
     * @throws SQLException if a database error occurs 
     */
    final static void update(Tom tom, ActivityMessageInstancePrimKey pk, ActivityMessageInstance obj, PreparedStatement pstmt)
	throws SQLException {
        // The version is raised before binding, so column 7 holds the new value.
        // verifyVersionAndLock must check the old value, which is read before this call. The short
        // cast wraps from 32767 to -32768.
        obj.setVersionId((short)(obj.getVersionId()+1));
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
        }
        
        final short dbSystem = tom.getDbSystem();
    
        memberToStatement(dbSystem, obj, pstmt);	
        // Parameters 8 and 9 are the WHERE key that follows the seven SET columns. The old key is
        // taken from pk, so the update can change the key columns of the row it finds.
        DbAccBase.setStmtBinary( dbSystem, pstmt, 8, pk._idPIID.toByteArray());
        DbAccBase.setStmtBinary( dbSystem, pstmt, 9, pk._idTTID.toByteArray());
        
        tom.notifyDbUpdates();
    } // update()
    
    /**
     * Fetch the result data of a query into the member variable of a specified data base object.
     * 
     * @param dbFetchContext the fetch context holding the result set of the query
     * @param obj object of persistent state instance into which the query result are written 
     * @return <u>true</u> a row was fetched, <u>false</u> no more rows are available
     * @throws SQLException if a database error occurs
     */
    final static boolean fetch(
            DbAccFetchContext dbFetchContext,
            ActivityMessageInstance obj) 
        throws SQLException 
    {
        // The fetch context supplies the database system, so binary ids are read the same way as
        // in select().
        return resultToMember( dbFetchContext.getDbSystem(), dbFetchContext.getResultSet(), obj);
    } // fetch()
    
    /**
     * Close the fetch context.
     * @throws SQLException if a database error occurs.
     */
    final static void close( DbAccFetchContext dbFetchContext)  throws SQLException {
        dbFetchContext.close();
    }
    
    /** 
     * Delete row of the data base object from the database.
     * 
     * @param pk primary key of the instance, which database row should be deleted
     * @return number of database rows that have been deleted
     * @throws SQLException if a database error occurs 
     */
    final static int delete(Tom tom, ActivityMessageInstancePrimKey pk) throws SQLException {
        short dbSystem = tom.getDbSystem();
        final String sqldelete;

        if (dbSystem == 4) {
                sqldelete = "DELETE FROM ACT_MSG_INST_T" + 
 				" WHERE PIID = ? AND TTID = ?";
        }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {
                sqldelete = "DELETE FROM ACTIVITY_MESSAGE_INSTANCE_T" + 
 				" WHERE PIID = HEXTORAW(?) AND TTID = HEXTORAW(?)";
        }   // Oracle
        else {
            sqldelete = "DELETE FROM ACTIVITY_MESSAGE_INSTANCE_T" + 
                    " WHERE PIID = ? AND TTID = ?";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqldelete);
        }
        
        if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  pk.traceString());
        }
            
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqldelete);
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        DbAccBase.setStmtBinary(dbSystem, pstmt, 2, pk._idTTID.toByteArray());
        int retval = pstmt.executeUpdate();
        pstmt.close();
        // Called even when no row was deleted.
        tom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(retval));
        }
        
        return retval;
    } // delete()
    
    /**
     * Remove all Activity messages instances which are assigned to the specific process instance
     * @param tom the persistence manager providing the connection
     * @param idPIID id of the process instance
     * @return number of database rows that have been deleted
     * @throws SQLException if a database error occurs
     */
    final static int deleteByPIID(Tom tom, PIID idPIID) throws SQLException {
        short dbSystem = tom.getDbSystem();
        final String sqldelete;

        // Deletes every message instance of the process instance, whatever its TTID; 0 is returned
        // when none exist.
        if (dbSystem == 4) {
                sqldelete = "DELETE FROM ACT_MSG_INST_T" + 
 				" WHERE PIID = ? ";
        }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {
                sqldelete = "DELETE FROM ACTIVITY_MESSAGE_INSTANCE_T" + 
 				" WHERE PIID = HEXTORAW(?) ";
        }   // Oracle
        else {
            sqldelete = "DELETE FROM ACTIVITY_MESSAGE_INSTANCE_T" + 
                    " WHERE PIID = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqldelete);
        }
        
        PreparedStatement pstmt = tom.getConnection().prepareStatement(sqldelete);
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, idPIID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 1 = " + idPIID);
        }
        int retval = pstmt.executeUpdate();
        pstmt.close();
        tom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(retval));
        }
        
        return retval;
    }
} // class DbAccActivityMessageInstance
