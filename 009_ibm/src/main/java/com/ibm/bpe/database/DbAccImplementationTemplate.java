package com.ibm.bpe.database;

import com.ibm.bpe.api.ITID;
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

/**  
 * This class implements all static database access methods for class ImplementationTemplate.
 */
class DbAccImplementationTemplate {
    
    // Internal methods
    // ----------------
    
    /**  
     * Copy the row of this ResultSet to the object instance.  The cursor
     * position must be set already. 
     * 
     * @param dbSystem The database system.
     * @param rs The ResultSet positioned on the row.
     * @param member The target object instance.
     * @return true if there is a row, false otherwise.
     * @throws SQLException in case of database access error.
     */
    private final static boolean resultToMember(short dbSystem,
                                                ResultSet rs, 
                                                ImplementationTemplate member) throws SQLException {
        // This advances the cursor itself, so callers must not call next() before it. Each call
        // consumes exactly one row.
        boolean hasNext = rs.next();
        
        if (hasNext) {  
          // The ITID column is read through DbAccBase because binary columns are read differently
          // per database system. A null key column is not expected here.
          byte[] temp1=  DbAccBase.readResultBinary(dbSystem, rs, 1);
          member._pk._idITID = (ITID) BaseId.newId(temp1);    
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + member._pk._idITID);
          }
            
          member._strImplName = rs.getString(2);
          if (rs.wasNull()) {
            member._strImplName = null;
          }
            
          member._strApplicationName = rs.getString(3); 
          if (rs.wasNull()) {
            member._strApplicationName = null;
          }
            
          byte[] temp4 = DbAccBase.readResultBinary(dbSystem, rs, 4);
          // Both checks are needed: readResultBinary may return null, and wasNull reports a SQL
          // NULL in column 4. Either case leaves _idPTID null instead of building an id from no
          // bytes.
          if (temp4 == null || rs.wasNull()) {
            member._idPTID = null;
          }
          else {
          member._idPTID = (PTID) BaseId.newId(temp4);
          }

          Timestamp temp5 = rs.getTimestamp(5);
          // VALID_FROM is wrapped unconditionally, so a NULL timestamp still yields a UTCDate
          // instance.
          member._tsValidFrom = new UTCDate(temp5); 
            
          member._strTOperation = rs.getString(6);
          if (rs.wasNull()) {
            member._strTOperation = null;
          }
            
          // Only the serialized bytes are loaded here, and _objOperation is cleared. This means
          // the object form is not taken from a previous row that was fetched into the same
          // member.
          member._objOperationByArr = DbAccBase.readResultBlob(rs, 7);
          // The comment on the wasNull branch records that a NULL column leaves the byte array
          // null as well.
          member._objOperation = null;
          if (rs.wasNull()) {
            member._objOperation = null; // m_operationByArr == null too 
          }
        }
        return hasNext;
    }
    /**  
     * Copy member data to the PreparedStatement instance.  
     * 
     * @param dbSystem The database system.
     * @param member The source object instance.
     * @param ps The target database PreparedStatement.
     * @throws SQLException in case of database access error.
     */
    private final static void memberToStatement(short dbSystem,
                                                ImplementationTemplate member, 
                                                PreparedStatement ps) throws SQLException {
        // ITID
        DbAccBase.setStmtBinary(dbSystem, ps, 1, member._pk._idITID.toByteArray());
        // IMPL_NAME
        if (member._strImplName == null) {
            ps.setNull(2, java.sql.Types.VARCHAR);
        }
        else {
            ps.setString(2, member._strImplName);
        }
        // APPLICATION_NAME
        if (member._strApplicationName == null) {
            ps.setNull(3, java.sql.Types.VARCHAR);
        }
        else {
            ps.setString(3, member._strApplicationName);
        }
        // PTID
        if (member._idPTID == null) {
            // The null type for PTID comes from DbAccBase for this database system, because the
            // binary column type differs between systems.
            ps.setNull(4, DbAccBase.getBinarySqlType(dbSystem, 1));
        }
        else {
            DbAccBase.setStmtBinary(dbSystem, ps, 4, member._idPTID.toByteArray());
        }
        // VALID_FROM 
        ps.setTimestamp(5, member._tsValidFrom.getTimestamp());
        // T_OPERATION
        if (member._strTOperation == null) {
            ps.setNull(6, java.sql.Types.VARCHAR);
        }
        else {
            ps.setString(6, member._strTOperation);
        }
        // OPERATION 
        member._objOperationByArr = TomObjectBase.serializedObject(member._objOperation, 
                                                    member._objOperationByArr);
        // A null serialized form is sent as SQL NULL of the blob type for this database system.
        // Otherwise the bytes go through setStmtBlob.
        if (member._objOperationByArr == null) {
            ps.setNull(7,DbAccBase.getBlobSqlType(dbSystem));
        } else {
            DbAccBase.setStmtBlob(ps, 7, member._objOperationByArr);
        }
    }
    
    /**  
     * Update the LOB columns of the inserted or updated database row.   
     * The row lock is not released by this method! 
     * <br>
     * The LOB values are written via:
     * SELECT OPERATION FROM IMPLEMENTATION_TEMPLATE_T WHERE ITID = HEXTORAW(?) FOR UPDATE
     *
     * @param tom The Tom database connection for the database system and database access.
     * @param member The source object instance.
     * @throws SQLException in case of database access error.
     */
    final static void updateLobs4Oracle(Tom tom, 
                                        ImplementationTemplate member) throws SQLException {
        // Only the two Oracle system codes named in the message are accepted, because the chunked
        // write below relies on Oracle driver Blob methods.
        Assert.assertion( (tom.getDbSystem() == 2 ||
                        tom.getDbSystem() == 10) ,
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
        // only LOBs larger than 1000 bytes are written in chunks
        if (member._objOperationByArr != null && 
            member._objOperationByArr.length > 1000) {
            // FOR UPDATE keeps the row lock after this method returns. The lock is released only
            // when the surrounding transaction ends, not here.
            String sql = "SELECT OPERATION FROM IMPLEMENTATION_TEMPLATE_T " +
                              "WHERE ITID = HEXTORAW(?) " +
                              "FOR UPDATE"; 
            
            PreparedStatement ps = tom.getConnection().prepareStatement(sql);
            // set ID
            ps.setBytes(1,member._pk._idITID.toByteArray()); 
            // trace
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                             member._pk._idITID);
            ResultSet rs = ps.executeQuery(); 
            // If no row with this ITID exists, nothing is written and no error is raised. The
            // statement and result set are still closed below.
            if (rs.next()) {
                try {
                    final Blob blob = rs.getBlob(1);
                    // getChunkSize and getBinaryOutputStream are only available with the oracle driver,
                    // so they are called via reflection inside a privileged action

                    // write chunks
                    member._objOperationByArr = TomObjectBase.
                    serializedObject(member._objOperation,
                                    member._objOperationByArr);
                    // The array is copied into a final local so the anonymous action can read it.
                    // It is serialized again first, so the bytes written match the current
                    // _objOperation, just as memberToStatement sends them.
                    final byte[] temp = member._objOperationByArr;

                    // The driver-specific Blob methods are looked up by reflection inside a
                    // privileged action, so this class needs no compile-time dependency on the
                    // Oracle driver classes. Any failure inside run() reaches the caller wrapped
                    // in a PrivilegedActionException.
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                            int i,j,chunk;
                            // use the oracle driver methods via reflection
                            Class _blobClass = blob.getClass();
                            // Both methods are looked up on the runtime class of the returned
                            // Blob. If the driver's Blob has no such methods, getMethod throws and
                            // the row stays as the plain insert or update left it.
                            Method getBOS = _blobClass.getMethod("getBinaryOutputStream", null);
                            Method getChunkSize = _blobClass.getMethod("getChunkSize", null);
                            //  get output stream
                            OutputStream os = (OutputStream) getBOS.invoke(blob, null);
                            // get suggested chunk size

                            chunk = ((Integer) getChunkSize.invoke(blob, null)).intValue();
                            // write chunks of byte[]
                            i = 0;
                            // j is fixed before the loop. i may pass j after the last step, which
                            // ends the loop because the test is i < j.
                            j = temp.length;
                            // Writes full chunks while more than one chunk remains, then the
                            // remainder. For example, 2500 bytes with a chunk size of 1024 are
                            // written as 1024, 1024 and 452 bytes.
                            while (i < j) {
                                if (i + chunk < j)
                                    os.write(temp, i, chunk);
                                else
                                    os.write(temp, i, j - i);
                                i += chunk;
                            }
                            // close the output stream
                            os.close();
                            return null;
                        }
                    });
                    
                } catch (PrivilegedActionException e) {
                    // The wrapped cause is passed to TomSQLException so the original exception
                    // stays in the chain. On this path rs and ps are not closed by this method.
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                    }
                    //use this method so we keep the chain
                    throw new TomSQLException(e.getException());
                }
            }
                        
            rs.close();
            ps.close(); 
        }
    }
    /**  
     * Get instance of a PreparedStatement used to insert ImplementationTemplate 
     * database rows. 
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @return A new instance of PreparedStatement with parameters for all columns.
     * @throws SQLException in case of database access error.
     */
    final static PreparedStatement newInsertStatement(Tom tom) throws SQLException {
        String sql;
        // dbSystem 4 uses the short table name IMPL_TEMPL_T. Every statement in this class repeats
        // this same split.
        if (tom.getDbSystem() == 4) {
          sql = "INSERT INTO IMPL_TEMPL_T (ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        } else {
          sql = "INSERT INTO IMPLEMENTATION_TEMPLATE_T "+
                "(ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION ) "+
                "VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        }   
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
                             
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        return stmt;
    }            
    /**  
     * Insert an ImplementationTemplate database row. 
     *
     * @param tom The Tom database connection for the database system and database access.
     * @param member The source object instance.
     * @param stmt The non-null PreparedStatement instance as received from newInsertStatement.
     * @throws SQLException in case of database access error.
     * @see DbAccImplementationTemplate#updateLobs4Oracle
     */
    final static void insert(Tom tom, 
                             ImplementationTemplate member, 
                             PreparedStatement stmt) throws SQLException {
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
        
        // Only binds the parameters and reports the update to tom. Executing stmt is left to the
        // caller, which allows one statement from newInsertStatement to be reused.
        memberToStatement(tom.getDbSystem(), member, stmt);
        tom.notifyDbUpdates();      
    }
    /**
     * Delete one ImplementationTemplate database row.
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param primKey The primary key.
     * @return number of rows deleted, 0 if no row is found.
     * @throws SQLException in case of database error.
     */
    final static int delete(Tom tom, ImplementationTemplatePrimKey primKey) 
                            throws SQLException
    {    
        String sql;
        short dbSystem = tom.getDbSystem();
        
        if (dbSystem == 4) {
            sql = "DELETE FROM IMPL_TEMPL_T WHERE ITID = ?";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                // On Oracle the key is bound as bytes and converted with HEXTORAW. The other
                // systems compare the binary parameter directly.
                sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T WHERE ITID = HEXTORAW(?)";      
            } else {    sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T WHERE ITID = ?";
            }    
        }
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
  
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());
                
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        int count = 0;
        
        // primary key fields
        DbAccBase.setStmtBinary(dbSystem, ps, 1, primKey._idITID.toByteArray());
        
        // Returns 0 when no row matches. The delete is still reported to tom through
        // notifyDbUpdates.
        count = ps.executeUpdate();
        ps.close();
        
        tom.notifyDbUpdates();
        
        // trace 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(count));
        
        return count;
    }
    
    /**  
     * Fetch the next row of this implementation template cursor and copy the data to 
     * the ImplementationTemplate instance.
     * 
     * @param context The fetch context instance from the "openFetch" method call.
     * @param template Target template instance, if return value == true of this method.
     * @return true if a ResultSet row exists, false otherwise.
     * @throws SQLException in case of database access error.
     */
	final static boolean fetch(DbAccFetchContext context, ImplementationTemplate template) throws SQLException {
        // Delegates to resultToMember, which moves the cursor held in the context. A false return
        // means the cursor is exhausted, and the caller still has to call close.
        return DbAccImplementationTemplate.resultToMember(context.getDbSystem(), 
                                                    context.getResultSet(), template);
    }
    /**  
     * Close this implementation template cursor.   
     *
     * @param context The fetch context instance from the "openFetch" method call.
     * @throws SQLException in case of database access error.
     */
	final static void close(DbAccFetchContext context) throws SQLException {
        // Releases the statement and result set that the openFetch methods handed to the context.
        context.close();
    }
    /**  
     * Verify version via SQL select, closes the PreparedStatement and ResultSet 
     * instance completely.
     * @param tom The Tom database connection for the database system and database access.
     * @param primKey The primary key.
     * @param version Compare with version_id in database.
     * @param withLock Lock the row for update.
     * @return true if a row with this key and version exists, false otherwise.
     * @throws SQLException in case of database access error.
     */
    final static boolean verifyVersionAndLock(Tom tom, 
                                              ImplementationTemplatePrimKey primKey, 
                                              short version, 
                                              boolean withLock) throws SQLException {
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "SELECT 'Y' FROM IMPL_TEMPL_T WHERE ITID = ?";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                sql = "SELECT 'Y' FROM IMPLEMENTATION_TEMPLATE_T WHERE ITID = HEXTORAW(?)"; 
            } else {    sql = "SELECT 'Y' FROM IMPLEMENTATION_TEMPLATE_T WHERE ITID = ?";
            }    
        }
        // The version condition is appended after every table variant, so the version is always
        // parameter 2.
        sql += " AND VERSION_ID = ?" + (withLock ? tom.getForUpdateString() : "");
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        // primary key field
        DbAccBase.setStmtBinary(dbSystem, ps, 1, primKey._idITID.toByteArray());
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._idITID);
        
        // search for exact one row
        ps.setShort(2 ,version);
        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + version);
        
        // A single matching row is enough to answer, so at most one row is fetched.
        ps.setMaxRows(1);
        ResultSet rs = ps.executeQuery();
        // true means the key exists with exactly this VERSION_ID.
        boolean considered = rs.next();
                
        rs.close();
        ps.close();
        
        return considered;
    }
    /**  
     * Read implementation template data. This works like a fetch with an openFetch call 
     * followed by a sucessfull fetch, but the database cursor is already closed, if
     * this call returns and all resources are freed.
     * 
     * @param tom The connetion instance for the database system and database access.
     * @param primKey Values of the primary key for search in database.
     * @param template Target implementation template instance, if return value == true of this method.
     * @return true if a ResultSet row exists, false otherwise.
     * @throws SQLException in case of database access error.
     */
    final static boolean select(Tom tom, 
                                ImplementationTemplatePrimKey primKey, 
                                ImplementationTemplate template) throws SQLException {
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION "
                + " FROM IMPL_TEMPL_T" + " WHERE ITID = ?";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION "
                    + " FROM IMPLEMENTATION_TEMPLATE_T" + " WHERE ITID = HEXTORAW(?)"; 
            } else {    
                sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION "
                    + " FROM IMPLEMENTATION_TEMPLATE_T" + " WHERE ITID = ?";
            }    
        }
          
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        // primary key fields
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idITID.toByteArray());
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._idITID);
        
        ResultSet rs = stmt.executeQuery();
        // At most the first row is copied. The cursor is closed right after, so the caller owns no
        // resources on return.
        boolean hasNext = resultToMember(tom.getDbSystem(), rs, template);
        rs.close();
        stmt.close();
        return hasNext;
    }
    /**  
     * Open fetch.  
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param ptid The PTID as key for all matching template rows in database.
     * @return The fetch context of the opened cursor.
     * @throws SQLException in case of database access error.
     */
    final static DbAccFetchContext openFetchByPTID(Tom tom, 
                                                   PTID ptid) throws SQLException {
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPL_TEMPL_T" +
                              " WHERE PTID = ? ";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE PTID = HEXTORAW(?) ";         		
            } else {    sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE PTID = ? ";
        	}
        }     
        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        // The statement is prepared before the assertion, so a null ptid fails only after
        // prepareStatement has already run.
        Assert.assertion(ptid != null, "PTID != null");
        DbAccBase.setStmtBinary(dbSystem, ps, 1, ptid.toByteArray());
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
        
        ResultSet rs = ps.executeQuery();
        // The context takes ownership of ps and rs. They stay open until close(context) is called.
        DbAccFetchContext fetch_CTXT = new DbAccFetchContext(ps, rs, dbSystem, false);
        return fetch_CTXT;
    }
    /**  
     * Open fetch.  
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param implName The IMPL_NAME as key for all matching template rows in database.
     * @param dateTime The latest VALID_FROM not after this point in time is searched.
     * @return The fetch context of the opened cursor.
     * @throws SQLException in case of database access error.
     */   
    final static DbAccFetchContext openFetchByName(Tom tom, 
                                                   String implName, 
                                                   UTCDate dateTime) throws SQLException {
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPL_TEMPL_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM IMPL_TEMPL_T" +
                                " WHERE IMPL_NAME = ? AND VALID_FROM <= ?)";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM IMPLEMENTATION_TEMPLATE_T" +
                            " WHERE IMPL_NAME = ?  AND VALID_FROM <= ?)";         		
            } else {
            	sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM <= ?)";
            	}
        }   
        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        
        Assert.assertion(implName != null, "implName != null");
        ps.setString(1, implName);
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + implName);
        
        // nested sub select implName
        ps.setString(2, implName);
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + implName);    
        
        // nested sub select dateTime
        ps.setTimestamp(3, dateTime.getTimestamp()); 
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + dateTime);      
         
        ResultSet rs = ps.executeQuery();
        DbAccFetchContext fetch_CTXT = new DbAccFetchContext(ps, rs, dbSystem, false);
        return fetch_CTXT;
    }
    /**  
     * Open fetch.  
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param implName The IMPL_NAME as key for all matching template rows in database.
     * @param dateTime The exact VALID_FROM of the searched rows.
     * @return The fetch context of the opened cursor.
     * @throws SQLException in case of database access error.
     */   
    final static DbAccFetchContext openFetchByNameValid(Tom tom, 
                                                   String implName, 
                                                   UTCDate dateTime) throws SQLException {
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPL_TEMPL_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = ? ";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = ? ";         		
            } else {
            	sql = "SELECT ITID, IMPL_NAME, APPLICATION_NAME, PTID, VALID_FROM, T_OPERATION, OPERATION" +
                              " FROM IMPLEMENTATION_TEMPLATE_T" +
                              " WHERE IMPL_NAME = ? AND VALID_FROM = ? ";
            }        
        }           
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
      
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        
        Assert.assertion(implName != null, "implName != null");
        ps.setString(1, implName);
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + implName);
        
        // VALID_FROM dateTime
        ps.setTimestamp(2, dateTime.getTimestamp()); 
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + dateTime);      
         
        ResultSet rs = ps.executeQuery();
        DbAccFetchContext fetch_CTXT = new DbAccFetchContext(ps, rs, dbSystem, false);
        return fetch_CTXT;
    }
    /**
     * Delete ImplementationTemplate database rows.
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param ptid The PTID as key for all deleted template rows in database.
     * @return number of rows deleted, 0 if no row is found.
     * @throws SQLException in case of database error.
     */
    final static int deleteByPTID(Tom tom, 
                                  PTID ptid) 
                            throws SQLException
    {    
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "DELETE FROM IMPL_TEMPL_T" +
                              " WHERE PTID = ? ";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
            sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T" +
                            " WHERE PTID = HEXTORAW(?) ";     		
            } else {    sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T" +
                            " WHERE PTID = ? ";
            }    
        }     
                
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
      
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        int count = 0;
        
        // The assertion follows prepareStatement, so the statement already exists when a null ptid
        // is rejected.
        Assert.assertion(ptid != null, "PTID != null");
        DbAccBase.setStmtBinary(dbSystem, ps, 1, ptid.toByteArray());
        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
        
        count = ps.executeUpdate();
        ps.close();
        
        tom.notifyDbUpdates();
        
        // trace 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(count));
        
        return count;
    }
    /**
     * Delete ImplementationTemplate database rows.
     * 
     * @param tom The Tom database connection for the database system and database access.
     * @param applicationName The APPLICATION_NAME as key for all deleted template rows in database.
     * @return number of rows deleted, 0 if no row is found.
     * @throws SQLException in case of database error.
     */
    final static int deleteByApplicationName(Tom tom, 
                                  String applicationName) 
                            throws SQLException
    {    
        short dbSystem = tom.getDbSystem();
        String sql;
        if (dbSystem == 4) {
            sql = "DELETE FROM IMPL_TEMPL_T" +
                              " WHERE APPLICATION_NAME = ? ";
        } else {
            if(DbHelper.isDbSystemOracle(dbSystem)) {
                // APPLICATION_NAME is a string column, so the Oracle branch needs no HEXTORAW and
                // uses the same text as the default branch.
                sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T" +
                                            " WHERE APPLICATION_NAME = ? ";
    	} else {    sql = "DELETE FROM IMPLEMENTATION_TEMPLATE_T" +
                                            " WHERE APPLICATION_NAME = ? ";
        }    
        }
                        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
      
        PreparedStatement ps = tom.getConnection().prepareStatement(sql);
        int count = 0;
        
        // A null name is rejected instead of being bound, because "= NULL" would never match any
        // row.
        Assert.assertion(applicationName != null, "applicationName != null");
        ps.setString(1, applicationName);
        
        // trace
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + applicationName);
        
        count = ps.executeUpdate();
        ps.close();
        
        tom.notifyDbUpdates();
        
        // trace 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(count));
        
        return count;
    }    
}
