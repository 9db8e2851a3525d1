/*
 * Maps ProcessContext objects to rows of the PROCESS_CONTEXT_T table by building SQL text for each
 * database system, binding parameters and reading result rows back into objects. All statement
 * text is cached in the shared static _statements array, one fixed slot per statement variant, and
 * is rebuilt whenever the cached entry fails its check against the current system code and schema
 * prefix. Reads and writes share one column order (PIID, REPLY_CONTEXT, SERVICE_CONTEXT,
 * STARTER_EXPIRES, VERSION_ID), kept by resultToMember and memberToStatement. Writes pair
 * newInsertStatement or newUpdateStatement with the matching setParameters method, and
 * updateLobs4Oracle rewrites large context blobs of a row that already exists. Row locks come from
 * no-op updates that set VERSION_ID to itself, and optimistic checks compare VERSION_ID, which
 * each update binding raises by one.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access object for ProcessContext.
 */
class DbAccProcessContext
    implements DbEntityAccessInterface<ProcessContextPrimKey>
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     *	Copies the next row of the result set into the given process context.
     *	@param result result set
     *	@param o process context to fill
     *	@return true if a row was found
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet result, final ProcessContext o) throws SQLException
    {
        // Columns are numbered from 1 with pre-increment, so the reads below follow the SELECT
        // list order PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID. Every
        // query whose result set reaches this method must keep that order.
        int iCol = 0;
        // Moves the cursor by exactly one row, so repeated calls through fetch consume one row
        // each; when no row is left the method returns false and leaves o unchanged.
        boolean bFound = result.next();
        if(bFound)
        {
            {
                // The raw key bytes are turned back into a PIID through BaseId.newId before being
                // stored in the primary key of o.
                byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, ++iCol);
                o._pk._idPIID = (PIID) BaseId.newId(PIIDJdbc);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(o._pk._idPIID));
            }
            // Only the byte form of each context is filled here; the object form is reset to null
            // so it cannot stay paired with bytes from a different row. The same 3993600 value is
            // passed when these columns are bound in memberToStatement.
            o._objReplyContextByArr = DbAccBase.readResultBlob(dbSystem, result, ++iCol, 3993600L);
            o._objReplyContext = null;
            o._objServiceContextByArr = DbAccBase.readResultBlob(dbSystem, result, ++iCol, 3993600L);
            o._objServiceContext = null;
            // The UTC calendar tells the driver how to interpret the stored timestamp, and
            // memberToStatement writes with a UTC calendar as well, so a value read back matches
            // the value written.
            Timestamp starterExpiresJdbc = result.getTimestamp(++iCol, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            // Both a null reference and wasNull are checked, so a SQL NULL always leaves
            // _tsStarterExpires null instead of wrapping it in a UTCDate.
            if (starterExpiresJdbc == null || result.wasNull()) {
                o._tsStarterExpires = null;
            } else {
            o._tsStarterExpires = new UTCDate(starterExpiresJdbc);
            }
            // Per JDBC, getShort returns 0 for SQL NULL, so a row with a null VERSION_ID reads as
            // version 0.
            o._sVersionId = result.getShort(++iCol);
        }
        return(bFound);
    } 
  
    /**
     * Stores primary key and all data to prepared statement.
     *@param t process context
     *@param pstmt prepared statement
     */
    private static final void memberToStatement(DbSystem dbSystem, ProcessContext t, TomPreparedStatement pstmt) throws SQLException
    {
        // Binds exactly five markers, 1 to 5, matching the INSERT column list and the UPDATE SET
        // list; setParametersForUpdateStmt relies on this count to put the WHERE key at marker 6.
        int iCol = 0;
        pstmt.setStmtBinary(++iCol, t._pk._idPIID.toByteArray());
        // The array returned by serializedObject is stored back into the field, so the bytes bound
        // here are the same bytes that updateLobs4Oracle later compares against its 1000-byte
        // limit.
        t._objReplyContextByArr = TomObjectBase.serializedObject(t._objReplyContext, t._objReplyContextByArr, true);
        // A null array binds a typed SQL NULL whose type DbAccBase derives from the system code
        // and the size value, rather than binding an empty blob.
        if(t._objReplyContextByArr == null) {
            pstmt.setNull(++iCol, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        } else {
            pstmt.setStmtBlob(++iCol, t._objReplyContextByArr, 3993600L);
        }
        t._objServiceContextByArr = TomObjectBase.serializedObject(t._objServiceContext, t._objServiceContextByArr, true);
        if(t._objServiceContextByArr == null) {
            pstmt.setNull(++iCol, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        } else {
            pstmt.setStmtBlob(++iCol, t._objServiceContextByArr, 3993600L);
        }
        // A missing expiry binds NULL of type TIMESTAMP; otherwise the timestamp is written with a
        // UTC calendar, matching the read in resultToMember.
        if (t._tsStarterExpires == null) {
            pstmt.setNull(++iCol, java.sql.Types.TIMESTAMP);
        } else {
        pstmt.setTimestamp(++iCol, t._tsStarterExpires.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        }
        // Writes whatever version the object holds; for updates setParametersForUpdateStmt has
        // already raised it by one.
        pstmt.setShort(++iCol, t._sVersionId);
    }
  
    /**
     * Writes large LOBs directly through the Oracle BLOB locator.
     * 
     * @param dbCtx  The database context
     * @param t      ProcessContext object whose LOBs are written
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, ProcessContext t)
        throws SQLException
    {
        Connection connection = null;
        connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Only LOBs larger than 1000 bytes are written directly
        if ((t._objReplyContextByArr != null && t._objReplyContextByArr.length > 1000) || (t._objServiceContextByArr != null && t._objServiceContextByArr.length > 1000)) {
            String selString = null;

            // create select statement
            {
                // Slot 0 of the shared cache. Unlike the other slots, the entry is checked and
                // stored against the fixed code 19 rather than the current system code, so one
                // cached text is reused by every caller with the same schema prefix.
                int selStringIndex = 0;
                SQLStatement selStringSql = _statements[selStringIndex];
                if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
                    selString = selStringSql.getStatement();
                } else {
                    // FOR UPDATE locks the row while its blob locators are written, and the key is
                    // compared through HEXTORAW, the same form the other statements use for
                    // systems accepted by DbHelper.isDbSystemOracle.
                    selString = 
                    "SELECT REPLY_CONTEXT, SERVICE_CONTEXT FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                    + "WHERE (PIID = HEXTORAW(?)) FOR UPDATE";
                    _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
                }
            }

            // select the BLOBs for update
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try {
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                
                int iCol = 0;
                int colInstanceId = 0;

                colInstanceId = ++iCol;
                // The key is bound here with plain setBytes, whereas every other statement in this
                // class binds it through setStmtBinary.
                pstmt.setBytes(colInstanceId, t._pk._idPIID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + colInstanceId + " = " + String.valueOf(t._pk._idPIID));
                }
                
                rset = pstmt.executeQuery();

                // When no row has this key, neither blob is written and the method returns
                // normally without raising an error.
                if (rset.next()) {

                    // process reply context
                    if (t._objReplyContextByArr != null && t._objReplyContextByArr.length > 1000) {
                        try{
                            // Column 1 is REPLY_CONTEXT, following the order of the SELECT list
                            // built above.
                            final Blob blob = rset.getBlob(1);
                            // serializedObject is called again and its result stored in the field;
                            // the final local copy is what the privileged action below writes.
                            t._objReplyContextByArr = TomObjectBase.serializedObject(t._objReplyContext, t._objReplyContextByArr, true);
                            final byte [] objByteArr = t._objReplyContextByArr;
                            // The methods getBinaryOutputStream and getChunkSize are looked up by
                            // reflection on the runtime class of the driver's Blob, so this class
                            // needs no compile-time link to the driver; the lookups and calls run
                            // inside doPrivileged with this code's own permissions.
                            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                              public Object run() throws Exception
                              {
                                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                                  
                                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                                byte[] data = objByteArr;
                                int numBytes = data.length;
                                // Writes the array in slices of the locator's chunk size: for 2500
                                // bytes and a chunk of 1024, slices start at 0 and 1024 with 1024
                                // bytes each, then 452 bytes from offset 2048.
                                for(int i = 0; i < numBytes; i += chunk)
                                { 
                                  // When i plus chunk equals numBytes exactly, the else branch
                                  // writes numBytes minus i, which is the same full chunk, so the
                                  // last slice never runs past the array.
                                  if(i + chunk < numBytes)
                                  {
                                      out.write(data, i, chunk);
                                  }
                                  else
                                  {
                                      out.write(data, i, numBytes - i);
                                  }
                                }
                                out.close();
                                return null;
                              }
                            });
                        } catch(PrivilegedActionException pae) {
                            if (TraceLog.isTracing){
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                            }
                            throw new TomSQLException(pae.getException());
                        }
                    }

                    // process service context
                    if (t._objServiceContextByArr != null && t._objServiceContextByArr.length > 1000) {
                        try{
                            final Blob blob = rset.getBlob(2);
                            t._objServiceContextByArr = TomObjectBase.serializedObject(t._objServiceContext, t._objServiceContextByArr, true);
                            final byte [] objByteArr = t._objServiceContextByArr;
                            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                              public Object run() throws Exception
                              {
                                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                                  
                                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                                byte[] data = objByteArr;
                                int numBytes = data.length;
                                for(int i = 0; i < numBytes; i += chunk)
                                { 
                                  if(i + chunk < numBytes)
                                  {
                                      out.write(data, i, chunk);
                                  }
                                  else
                                  {
                                      out.write(data, i, numBytes - i);
                                  }
                                }
                                out.close();
                                 return null;
                              }
                            });
                        } catch(PrivilegedActionException pae) {
                            if (TraceLog.isTracing){
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                            }
                            throw new TomSQLException(pae.getException());
                         }
                    }
                }
            } finally{
                // Closes the statement and result set on every path, including when a blob write
                // has thrown.
                JdbcResource.close(pstmt, rset);
            }
        }

        return;
    }

    /**
    *Prepares the insert statement for the process context table.
    *@param dbCtx  The database context
    *@return the prepared insert statement
    */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Connection connection = null;
        connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 1. Both branches below build identical text, so the system code only affects
            // the cache check, not the INSERT itself.
            int strStmtIndex = 1;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem.getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt =  
                    "INSERT INTO " + databaseSchemaPrefix + "PROCESS_CONTEXT_T ("
                    + "PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID ) VALUES ( "
                    + "?, ?, ?, ?, ?)";
                } else  {
                    strStmt = 
                    "INSERT INTO " + databaseSchemaPrefix + "PROCESS_CONTEXT_T ("
                    + "PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID ) VALUES ( "
                    + "?, ?, ?, ?, ?)";
                }
                // The new entry records the system code and prefix it was built for; a later call
                // with a different prefix fails the check and overwrites this slot for every
                // caller.
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
            }
        }      

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        // The statement is returned with all five markers still unbound;
        // setParametersForInsertStmt fills them from one ProcessContext.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }
      
      

    /**
     * Sets all parameters of the insert statement from the process context.
     * @param dbCtx  The database context
     * @param t  ProcessContext object to be inserted
     * @param pstmt  The prepared statement for insert
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, ProcessContext t, TomPreparedStatement pstmt)
            throws SQLException
    {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
            // Unlike the update path, no version increment happens here, so the row is inserted
            // with the version the object already carries.
            memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    
    /**
     * deletes one process context in process_context table using primary key.
     * @param dbCtx  The database context
     * @param pk  primary key of object to be deleted
     */
    static final int delete(DatabaseContext dbCtx, ProcessContextPrimKey pk)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 2. DBSYSTEM_MSSQL2000 adds a ROWLOCK hint, systems accepted by
            // DbHelper.isDbSystemOracle compare the key through HEXTORAW, and all other systems,
            // DBSYSTEM_DB2V7ZOS included, use a plain comparison.
            int strStmtIndex = 2;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = ?)";
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) "
                         + "WHERE (PIID = ?)";
                } else {
                    if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = HEXTORAW(?))";
                    } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                     + "WHERE (PIID = ?)";
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        int iCol = 0;
        int rows = 0;
        int colInstanceId = 0;
      
        colInstanceId = ++iCol;
        // The key is bound as its byte array, the same form memberToStatement writes into the PIID
        // column.
        pstmt.setStmtBinary(colInstanceId, pk._idPIID.toByteArray());

        {
            // Returns the affected row count; 0 means no row had this key, and that case is
            // returned to the caller rather than raised as an error.
            rows =  pstmt.executeUpdate(true);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return(rows);
    } 
  
    /**
     * Prepares statement to update all data of a process context row.
     *@param dbCtx  The database context
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 3. Every variant has six markers: the five SET values bound by
            // memberToStatement and the key in the WHERE clause; PIID is rewritten in SET with the
            // same value, so the key never changes.
            int strStmtIndex = 3;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem== DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET "
                         + "PIID = ?, REPLY_CONTEXT = ?, SERVICE_CONTEXT = ?, STARTER_EXPIRES = ?, VERSION_ID = ? "
                         + "WHERE (PIID = ?)";
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) SET "
                         + "PIID = ?, REPLY_CONTEXT = ?, SERVICE_CONTEXT = ?, STARTER_EXPIRES = ?, VERSION_ID = ? "
                         + "WHERE (PIID = ?)";
                } else  { 
                    if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET "
                         + "PIID = ?, REPLY_CONTEXT = ?, SERVICE_CONTEXT = ?, STARTER_EXPIRES = ?, VERSION_ID = ? "
                         + "WHERE (PIID = HEXTORAW(?))";
                    } else {
                        strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET "
                         + "PIID = ?, REPLY_CONTEXT = ?, SERVICE_CONTEXT = ?, STARTER_EXPIRES = ?, VERSION_ID = ? "
                         + "WHERE (PIID = ?)";
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    } 
  
    /**
     * Sets parameters for update statement
     *@param dbCtx  The database context
     *@param t object which should be written into statement
     *@param pstmt prepared statement
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ProcessContext t, TomPreparedStatement pstmt)
            throws SQLException
    {
        // The version is raised on the object before binding, so the row is written with the new
        // number and the object already carries it when the statement runs; version 3 is stored as
        // 4. The short cast wraps 32767 around to -32768.
        t.setVersionId((short)(t.getVersionId() + 1));
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
        // memberToStatement has filled markers 1 to 5, so pre-incrementing from 5 places the WHERE
        // key at marker 6.
        int iCol = 5;
        pstmt.setStmtBinary(++iCol, t._pk._idPIID.toByteArray());
    }
  
    /**
     *	Reads the next row of the resource's result set into the given object.
     *	@return true if a row was found
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ProcessContext tomObject)
      throws SQLException
    {
        // Reads one row per call from a resource such as the one openFetchByPIIDWithUR returns,
        // using the same column mapping as select.
        return(resultToMember(dbSystem, resource.getResultSet(), tomObject));
    }
    
    /**
     * Locks the row of pk without changing data, since VERSION_ID is set to itself, and returns
     * the updated row count, 0 when the key is absent. The statement is cached in slot 4 and
     * prepared against the Tom handle rather than a DatabaseContext.
     */
    static final int doDummyUpdate(Tom tom, ProcessContextPrimKey pk) 
            throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        if (TraceLog.isTracing) TraceLog.entry();
        
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        {
            int strUpdStmtIndex = 4;
            SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
            if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strUpdStmt = strUpdStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                strUpdStmt = 
                   "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = 
                "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                } else  {
                    if( DbHelper.isDbSystemOracle(dbSystem) ){
                    strUpdStmt = 
                    "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?))";
                    } else {
                    strUpdStmt = 
                    "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";            
                    }
                }
                _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
            }
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        
        int iCol = 0;
        int updatedRows = 0;
        int colInstanceId = 0;
        
        colInstanceId = ++iCol;
        pstmt.setStmtBinary(colInstanceId, pk._idPIID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + colInstanceId + " = " + String.valueOf(pk._idPIID));
        }
                    
        updatedRows = pstmt.executeUpdate(true);
        
        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }

    /**
     * Returns true only when the row of pk still holds versionId; with a stored version of 5, a
     * check against 4 matches no row and yields false. If forUpdate is set or the system requires
     * database serialization, a no-op update both checks and locks the row; otherwise a one-row
     * SELECT only checks.
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, ProcessContextPrimKey pk, short versionId, boolean forUpdate)
            throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 5 holds the SELECT form and slot 6 the UPDATE form; the same condition picks
            // the text below and the execution path further down, so slot, text and execution stay
            // paired.
            int strStmtIndex =  5 + ((forUpdate || DbAccBase.getRequiresDatabaseSerialization(dbSystem)) ? 1 : 0);
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (forUpdate || DbAccBase.getRequiresDatabaseSerialization(dbSystem)){
                    if (dbSystem== DbSystem.DBSYSTEM_DB2V7ZOS){
                    strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                    } else  {
                        if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (VERSION_ID = ?)"; 
                        } else {
                        strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                        }
                    }
                } else {
                    if (dbSystem== DbSystem.DBSYSTEM_DB2V7ZOS){
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                    } else  {
                        if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WHERE (PIID = HEXTORAW(?)) AND (VERSION_ID = ?)"; 
                        } else {
                        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WHERE (PIID = ?) AND (VERSION_ID = ?)"; 
                        }
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean    exists = false;    
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            int iCol = 0;
            int colVersionId = 0;
            int colInstanceId = 0;
            
            colInstanceId = ++iCol;
            pstmt.setStmtBinary(colInstanceId, pk._idPIID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + colInstanceId + " = " + String.valueOf(pk._idPIID));
            }
                    
            colVersionId = ++iCol;
            pstmt.setShort(colVersionId, versionId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + colVersionId + " = " + String.valueOf(versionId));
            }

            if ( (forUpdate || DbAccBase.getRequiresDatabaseSerialization(dbSystem)) ) {
                // Any nonzero update count counts as a match, so the row is locked and verified in
                // one statement.
                exists = pstmt.executeUpdate(false) != 0;
            } else {
                // Only existence matters, so at most one row is requested and the first next()
                // call decides the result.
                pstmt.setMaxRows(1);
                resultSet = pstmt.executeQuery();
                exists = resultSet.next();
            }
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }    
        return exists;
    }

    /**
    *Selects one process context row and stores data in t.
    *@param dbCtx  The database context
    *@param pk primary key
    *@param t object to store data in
    *@param forUpdate update lock
    *@return true - exists, false - object not found in database
    */
    static final boolean select(DatabaseContext dbCtx, ProcessContextPrimKey pk, ProcessContext t, boolean forUpdate)
            throws SQLException
    {
            // Delegates with readUncommitted false, so this form never adds WITH UR.
            return select(dbCtx, pk, t, forUpdate, false);
    }

    /**
    *Selects one process context row and stores data in t.
    *@param dbCtx  The database context
    *@param pk primary key
    *@param t object to store data in
    *@param forUpdate update lock
    *@param readUncommitted with (UR)
    *@return true - exists, false - object not found in database
    */
    static final boolean select(DatabaseContext dbCtx, ProcessContextPrimKey pk, ProcessContext t, boolean forUpdate, boolean readUncommitted)
            throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 7 holds the plain SELECT and slot 8 the form with lock text from DbSystem;
            // readUncommitted does not pick a slot because WITH UR is appended only after caching.
            int strStmtIndex = 7 + ( forUpdate ? 1 : 0 );
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = ?)"
                         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    // For DBSYSTEM_MSSQL2000 the lock request is a table hint in front of WHERE,
                    // getForUpdateHint when locking and ROWLOCK otherwise, while the other systems
                    // append getForUpdateString after the WHERE clause.
                    strStmt = "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) 
                         + " WHERE (PIID = ?)";
                } else  {
                    if( DbHelper.isDbSystemOracle(dbSystem) ){
                    strStmt = "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = HEXTORAW(?))"
                         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                    } else {
                    strStmt = "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                     + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                     + "WHERE (PIID = ?)"
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }

        // A lock is taken not only when forUpdate is set but also whenever the system requires
        // database serialization, even for a plain read.
        boolean getXLock = forUpdate;
        if (DbAccBase.getRequiresDatabaseSerialization(dbSystem)){
            getXLock = true;
        }
        // acquire the exclusive lock with a dummy update before reading
        if (getXLock && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS )  {
            String strUpdStmt = null;
            {
                // Slot 9 holds the lock statement, separate from the SELECT slots 7 and 8, and
                // follows the same per-system rules for the ROWLOCK hint and HEXTORAW.
                int strUpdStmtIndex = 9;
                SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
                if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                    strUpdStmt = strUpdStmtSql.getStatement();
                } else {

                    if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                    } else  {
                        if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?))";                
                        } else {
                        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                        }
                    }
                    _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
            }

            TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
            
            int iCol = 0;
            int rowCount = 0 ;
            int colInstanceId = 0 ; 

            colInstanceId = ++iCol;
            pstmtUpd.setStmtBinary(colInstanceId, pk._idPIID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + colInstanceId + " = " + String.valueOf(pk._idPIID));
            }
           
            rowCount = pstmtUpd.executeUpdate(true);
            // Zero updated rows means no row has this key, so the method returns false before the
            // SELECT and t is left unchanged.
            if(rowCount == 0) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no rows updated - return ");
                return false;
            }
        }

        // WITH UR is added only to this local copy after the cache slot is filled, so the cached
        // text stays without it; it applies only to unlocked reads on systems for which isDb2
        // holds.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            strStmt = strStmt + " WITH UR";
        }
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        boolean bResultFound;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            int iCol = 0;
            int colInstanceId = 0;
            colInstanceId = ++iCol;
            pstmt.setStmtBinary(colInstanceId, pk._idPIID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + iCol + " = " + String.valueOf(pk._idPIID));
            }
            
            resultSet = pstmt.executeQuery();
            // Only the first row is copied into t; the result tells whether a row existed at all.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
        
    }
    
    
    /**
     * Open a query and return the result set.
     * @param dbCtx  The database context
     * @param PIID  PK column
     * @return JdbcResource ( PreparedStatement, ResultSet )
     * @throws SQLException
     */
    static final JdbcResource openFetchByPIIDWithUR(DatabaseContext dbCtx, PIID PIID, boolean forUpdate)
        throws SQLException
    {
        // Opens a read of one process context row and hands back the open statement and result
        // set. Unlocked reads use read-uncommitted text on DBSYSTEM_DB2V7ZOS, DBSYSTEM_MSSQL2000
        // and the default branch, but not on the HEXTORAW systems or the two Informix codes.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 10 holds the unlocked variant and slot 11 the locked one.
            int strStmtIndex = 10 + (forUpdate ? 1 : 0);
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = 
                         "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = ?) "
                         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                      // DBSYSTEM_MSSQL2000 places either the for-update hint or READUNCOMMITTED in
                      // the table hint position, ahead of WHERE.
                      strStmt = 
                         "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
                         + "WHERE (PIID = ?) ";
                } else  {
                    if(DbHelper.isDbSystemOracle(dbSystem)) { 
                      strStmt = 
                         "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = HEXTORAW(?)) "
                         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                    } else {
                    // Both Informix codes get no WITH UR clause on an unlocked read, unlike the
                    // default branch that follows.
                    if(dbSystem == DbSystem.DBSYSTEM_INFORMIX9
                            || dbSystem == DbSystem.DBSYSTEM_INFORMIX10) {
                      strStmt = 
                         "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                         + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                         + "WHERE (PIID = ?) "
                         + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                    } else {
                    strStmt = 
                     "SELECT PIID, REPLY_CONTEXT, SERVICE_CONTEXT, STARTER_EXPIRES, VERSION_ID "
                     + "FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                     + "WHERE (PIID = ?) "
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
                    }
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }


        // For locked reads on systems other than DBSYSTEM_DB2V7ZOS, a no-op update locks the row
        // first; its row count is ignored, so a missing key simply yields an empty result set.
        if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {

            String strUpdStmt = null;
            {
                // Slot 12 caches the lock statement used only by this method.
                int strUpdStmtIndex = 12;
                SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
                if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                    strUpdStmt = strUpdStmtSql.getStatement();
                } else {
                    if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                        strUpdStmt = 
                         "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T WITH (ROWLOCK) "
                         + "SET VERSION_ID=VERSION_ID " 
                         + "WHERE (PIID = ?) ";
                    } else {
                        if(DbHelper.isDbSystemOracle(dbSystem)) {
                            strUpdStmt = 
                             "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                             + "SET VERSION_ID=VERSION_ID " 
                             + "WHERE (PIID = HEXTORAW(?)) ";
                        } else {
                        strUpdStmt = 
                            "UPDATE " + databaseSchemaPrefix + "PROCESS_CONTEXT_T "
                             + "SET VERSION_ID=VERSION_ID " 
                             + "WHERE (PIID = ?) ";
                        }
                    }
                _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
            }

            TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
            // The PIID itself is passed to setStmtBinary here, whereas select passes the key's
            // byte array.
            pstmtUpd.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PIID));
            }
            pstmtUpd.executeUpdate(true); 
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        // Prepared outside the try block, so a failure while preparing leaves nothing to close
        // here.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PIID));
            }
            resultSet = pstmt.executeQuery(); 
        } finally {
            // resultSet is still null only when binding or executeQuery threw, so the statement is
            // closed on failure and left open on success.
            if (resultSet == null){
                pstmt.close();
            }
        }  
        // The caller owns the returned resource: it reads rows through fetch and must close the
        // statement and result set through JdbcResource.
        return new JdbcResource(pstmt, resultSet);
    }

    
    /**
    *Checks whether a process context row exists
    *@param dbCtx  The database context
    *@param PIID      PK column
    *@return true - object found in database, false - object not found
    */
    static final boolean existByPIID(DatabaseContext dbCtx, PIID PIID)
            throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 13. The key predicate is passed through DbAccBase.existClause for each system
            // before being placed after WHERE.
            int strStmtIndex = 13;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                         + "WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " WITH (ROWLOCK)"
                         + " WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
                } else  {
                    if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                         + "WHERE " + DbAccBase.existClause(dbSystem, "(PIID = HEXTORAW(?)) ");
                    } else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                     + "WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
                    }
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean    exists = false;    
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PIID));
            }
            // Only existence matters, so the driver is asked for at most one row and the first
            // next() call decides the answer.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            exists = resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }    
        return exists;
    }

    /**
    *Deletes one process context row using PK column.
    *@param tom database access
    *@param PIID      PK column
    *@return number of rows deleted
    */
    static final int deleteDbByPIID(Tom tom, PIID PIID)
            throws SQLException{
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        {
            // Slot 14, a second cached DELETE by key that, unlike delete, is prepared against a
            // Tom handle and reports changes to it.
            int strStmtIndex = 14;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                      strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                         + "WHERE (PIID = ?) ";
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                      strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " WITH (ROWLOCK) "
                         + "WHERE (PIID = ?) ";
                } else  {
                   if( DbHelper.isDbSystemOracle(dbSystem) ){
                        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                         + "WHERE (PIID = HEXTORAW(?)) ";
                    } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CONTEXT_T " + " "
                     + "WHERE (PIID = ?) ";
                    } 
                }
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1, PIID);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PIID));
        }
                    
        int rows = pstmt.executeUpdate(true);
        // The Tom handle is told about uncommitted updates only when at least one row was actually
        // removed; deleting a missing key notifies nothing.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }
    
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));

        return rows;
    }
  
    // Entity Access Interfaces
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
      // No condition and ordered by PIID, so the statement lists every key of the table in key
      // order.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<ProcessContextPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
            // An empty result set gives an empty list, never null.
            List<ProcessContextPrimKey> pks = new ArrayList<ProcessContextPrimKey>();
        ProcessContextPrimKey pk = null;
        while (resultSet.next()) {
            pk = new ProcessContextPrimKey();
            // The key is read from column 1, so the query must select PIID first, as the
            // getSelectPK statements of this class do.
            pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }

        return pks;
    }  

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The object is built around the given key and filled by select without a lock and with
        // readUncommitted, so on systems for which isDb2 holds the read uses WITH UR.
        ProcessContext tomObj = new ProcessContext((ProcessContextPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return(tomObj);
        } else {
            // No row with this key gives null rather than an empty object.
            return null;
        }
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted as given inside parentheses; with prefix "S." and condition
        // "VERSION_ID > 1" the result is "SELECT PIID FROM S.PROCESS_CONTEXT_T WHERE (VERSION_ID >
        // 1) ORDER BY PIID".
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY PIID" : "";
        // orderZ equals order, so the DBSYSTEM_DB2V7ZOS branch below builds the same text as the
        // general case.
        String orderZ = ordered ? " ORDER BY PIID" : "";

        String selectStmt = "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CONTEXT_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CONTEXT_T" + where + orderZ;
        }

        return selectStmt;
    }
   
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition yields a DELETE with no WHERE clause, which covers every row of the
        // table.
        String where = condition != null ? " WHERE (" + condition + ")" : "";

        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CONTEXT_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CONTEXT_T" + where;
        }

        return selectStmt;
    }

    /**
     * Keyed by foreign entity name; both maps are filled with the same single entry in the static
     * block below and picked by system code in getForeignKeys and getForeignKey.
     */
    private final static Map<String, ForeignKey> foreignKeys = new HashMap<>();
    private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<>();
    
    static {
        // ProcessInstanceB
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", 
                new String[] {"PIID"}, new short[] {2}));
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", 
                new String[] {"PIID"}, new short[] {2}));

    }

    // SQL statements
    private final static SQLStatement _statements[];
    static {
        // Fifteen slots, 0 to 14, each used by exactly one statement variant of this class; a new
        // variant needs its own slot and a larger array.
        _statements = new SQLStatement[15];
    }

  // Entity Access Interfaces
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // DBSYSTEM_DB2V7ZOS gets its own map and every other system the general one; the map object
    // itself is returned, so changes made by a caller are seen by all later callers.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7;
    }
    else
    {
      return foreignKeys;
    }
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      // An entity name with no entry yields null, as HashMap.get does.
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else
    {
      return foreignKeys.get(foreignEntity);
    }
  }
  
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The key is cast to ProcessContextPrimKey, so a key of any other type fails with
    // ClassCastException before any SQL runs.
    return delete(dbCtx, (ProcessContextPrimKey) pk);
  }
}
