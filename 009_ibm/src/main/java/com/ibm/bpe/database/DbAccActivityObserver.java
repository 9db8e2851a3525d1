/*
 * Reads and writes rows of the activity observer table. Each row is keyed by an activity template
 * ID plus an observer type, and also holds a process template ID and a serialized data object. The
 * SQL text depends on the database system code: code 4 uses the table name ACT_OBSERVER_T, Oracle
 * systems wrap binary ID parameters in HEXTORAW, and all others use plain parameters.
 * resultToMember copies one row into an ActivityObserver, and memberToStatement binds an observer
 * in the column order ATID, OBSERVER_TYPE, PTID, DATA. Reads over several rows go through
 * openFetchByPTID or openFetchByATID, then repeated fetch calls, then close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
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
 * Provide database access functions for
 * activity observer table.
 * 
 */
class DbAccActivityObserver {

    //----------------------------------------------------------------------------
    // Copy the contents of the current row to the member variables
    // of the activity observer object.
    //
    private static final boolean resultToMember( short dbSystem, ResultSet rs, ActivityObserver observer )
                throws SQLException {
        // read data from DB
        boolean ok = rs.next();
        // rs.next() advances the cursor once, so each call consumes exactly one row. On false
        // nothing in the observer is touched, which tells the caller that no row (or no further
        // row) exists.
        if (ok) {
            // activity templates ID
            byte[] idArr = DbAccBase.readResultBinary( dbSystem, rs, 1 );
            // Column 1 holds the binary activity template ID. BaseId.newId builds an ID object
            // from the bytes, and the cast requires those bytes to describe an ATID.
            observer._pk._idATID = (ATID) BaseId.newId( idArr );
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( observer._pk._idATID ) );
            }
            
            // observer type
            observer._pk._strObserverType = rs.getString( 2 );
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( observer._pk._strObserverType ) );
            }
            
            // process templates ID
            idArr = DbAccBase.readResultBinary( dbSystem, rs, 3 );
            // Column 3 is read the same way as column 1 but cast to PTID.
            observer._idPTID = (PTID) BaseId.newId( idArr );
            
            // data object
            observer._objDataByArr = DbAccBase.readResultBlob( rs, 4 );
            // Only the raw bytes of column 4 are kept. _objData is reset to null whether or not
            // the column was SQL NULL, so an object left over from a previous row never survives
            // into this one.
            observer._objData      = null;
            if ( rs.wasNull() ) {
                observer._objData = null;
            }
        }
        // True means the observer now holds the row's values; false means the result set had no
        // row.
        return ok;
    }

    //----------------------------------------------------------------------------
    // Sets the member variables of the activity observer object
    // to the statement.
    //
    private static final void memberToStatement( short dbSystem, ActivityObserver observer, PreparedStatement stmt )
            throws SQLException {
        // Positions must match the insert statement's column list: 1 ATID, 2 OBSERVER_TYPE, 3
        // PTID, 4 DATA. pos is incremented after each bind, so a new column must be bound in the
        // same order it appears in the SQL.
        int pos = 1;
        // activity templates ID
        DbAccBase.setStmtBinary( dbSystem, stmt, pos++, observer._pk._idATID.toByteArray() );
        // observer type
        stmt.setString( pos++, observer._pk._strObserverType );
        // process templates ID
        DbAccBase.setStmtBinary( dbSystem, stmt, pos++, observer._idPTID.toByteArray() );
        // data object
        observer._objDataByArr = TomObjectBase.serializedObject( observer._objData, observer._objDataByArr );
        // The result of serializedObject, given both the object and its current bytes, is stored
        // back on the observer, so the observer keeps exactly the bytes that were bound. A null
        // result is bound as SQL NULL using the BLOB type this database system reports.
        if (observer._objDataByArr == null) {
            stmt.setNull( pos++, DbAccBase.getBlobSqlType( dbSystem ) );
        }
        else {
            DbAccBase.setStmtBlob( stmt, pos++, observer._objDataByArr );
        }
    }

    /**
     * Oracle requires additional database access to store BLOB obbjects larger than 1000 bytes.
     */
    static final void updateLobs4Oracle(final Tom tom, final ActivityObserver aObs) throws SQLException {
        // Only the two system codes accepted by this assertion may call this method, because it
        // relies on driver-specific BLOB methods found below.
        Assert.assertion( tom.getDbSystem() == 2 
                || tom.getDbSystem() == 10, 
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver" );
        // Null data and data of 1000 bytes or less need no second write, so for them the method
        // returns without touching the database.
        if ( (aObs._objDataByArr != null) && (aObs._objDataByArr.length>1000) ) {
            // send select for update
            final PreparedStatement stmt = tom.getConnection().prepareStatement(
                    "SELECT DATA FROM ACTIVITY_OBSERVER_T WHERE ATID = HEXTORAW(?) AND OBSERVER_TYPE = ? FOR UPDATE");
            // activity templates ID
            stmt.setBytes( 1, aObs._pk._idATID.toByteArray() );
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( aObs._pk._idATID ) );
            }
            
            // observer type
            stmt.setString( 2, aObs._pk._strObserverType );
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( aObs._pk._strObserverType ));
            }
            
            // FOR UPDATE locks the matching row, so the BLOB locator it returns can be written
            // through.
            final ResultSet resultSet = stmt.executeQuery();
            
            // If no row matches the key, nothing is written and the result set and statement are
            // simply closed.
            if (resultSet.next()) {
                try {
                    // The stream opened below writes into this locator for column 1.
                    final Blob blob = resultSet.getBlob( 1 );
                   
                    // The data is serialized again the same way memberToStatement does, so the
                    // bytes written reflect the current _objData.
                    aObs._objDataByArr = TomObjectBase.serializedObject( aObs._objData, aObs._objDataByArr );
                    
                    final byte[] objByteArr = aObs._objDataByArr;
                    // getBinaryOutputStream and getChunkSize are looked up by reflection on the
                    // Blob's runtime class, so these calls do not need the driver classes at
                    // compile time. doPrivileged runs the reflection with this code's own
                    // permissions. A missing method or a failing write surfaces as a
                    // PrivilegedActionException.
                    AccessController.doPrivileged( new PrivilegedExceptionAction() {
                        
                        public Object run() throws Exception {
                            Class aClass = blob.getClass();
                            
                            Method getBinaryOutputStreamMethod = aClass.getMethod( "getBinaryOutputStream", null );
                            Method getChunkSizeMethod = aClass.getMethod( "getChunkSize", null );
                            OutputStream blobStream = (OutputStream) getBinaryOutputStreamMethod.invoke( blob, null );
                            int chunkSize = ((Integer) getChunkSizeMethod.invoke( blob, null )).intValue();
                            
                            int pos = 0;
                            
                            // Writes full chunks while at least one byte would remain after the
                            // chunk. For example, with length 2500 and chunk 1024 it writes bytes
                            // 0 to 1023 and 1024 to 2047. Then 2048 + 1024 = 3072 is not below
                            // 2500, so the final write covers the last 452 bytes. A length of
                            // exactly 2048 ends with one full 1024-byte final write.
                            while ((pos + chunkSize) < objByteArr.length) {
                                blobStream.write( objByteArr, pos, chunkSize );
                                pos += chunkSize;
                            }
                            blobStream.write( objByteArr, pos, objByteArr.length - pos );
                            // The stream is closed before run returns so the written bytes reach
                            // the BLOB.
                            blobStream.close();
                            return null;
                        }
                    } );
                } 
                catch (PrivilegedActionException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString() );
                    }
                    // The exception thrown inside run, not the wrapper, is passed to
                    // TomSQLException, so the trace and the rethrown error show the real cause.
                    throw new TomSQLException( e.getException() );
                }
            }
            resultSet.close();
            stmt.close();
        }
    }

    //----------------------------------------------------------------------------
    // Return a PreparedStatement for use by insert()
    // don't forget to notify about changes
    //
    static final PreparedStatement newInsertStatement( Tom tom ) throws SQLException {
        // System code 4 uses the shorter table name. Unlike the select and delete statements here,
        // the insert does not wrap IDs in HEXTORAW for Oracle.
        String sqlINSERT =
            ( tom.getDbSystem() != 4 )
            ?  "INSERT INTO ACTIVITY_OBSERVER_T (ATID, OBSERVER_TYPE, PTID, DATA ) VALUES ( ?, ?, ?, ?)" 
            :  "INSERT INTO ACT_OBSERVER_T (ATID, OBSERVER_TYPE, PTID, DATA ) VALUES ( ?, ?, ?, ?)";
            
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlINSERT );
        }
        
        // The statement is returned with no parameters bound; insert binds one observer into it.
        PreparedStatement stmt = tom.getConnection().prepareStatement( sqlINSERT );
        return stmt;
    }

    //----------------------------------------------------------------------------
    // Insert current instance to database.
    // A PreparedStatement matching the actual insert statement must be provided!
    //
    static final void insert( Tom dbTom, ActivityObserver aObs, PreparedStatement stmt ) throws SQLException {
        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, aObs.traceString() );
        }

        // Only the four parameters are bound here; this method does not execute the statement, so
        // the caller must run it afterwards. notifyDbUpdates is still called immediately.
        memberToStatement( dbTom.getDbSystem(), aObs, stmt );

        // notify about changes
        dbTom.notifyDbUpdates();
    }

    //----------------------------------------------------------------------------
    // Delete a row in the database.
    //
    static final int delete( Tom dbTom, ActivityObserverPrimKey aKey ) throws SQLException {

        short dbSystem = dbTom.getDbSystem();

        String sqlDEL = null;
        // This uses the same three-way choice as the other statements here: table name by code 4,
        // HEXTORAW for Oracle, plain parameters otherwise.
        if ( dbSystem == 4 )  {
            sqlDEL = "DELETE FROM ACT_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }
        else if ( DbHelper.isDbSystemOracle( dbSystem )) {
            // Oracle
            sqlDEL = "DELETE FROM ACTIVITY_OBSERVER_T WHERE ATID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        }
        else {
            sqlDEL = "DELETE FROM ACTIVITY_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }

        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlDEL );
            TraceLog.trace(TraceLogger.TYPE_DEBUG, aKey.traceString() );
        }

        // execute parameterized statement
        PreparedStatement stmt = dbTom.getConnection().prepareStatement( sqlDEL );
        // The ATID is bound through setStmtBinary with the system code, the same way insert and
        // select bind it.
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, aKey._idATID.toByteArray() );
        stmt.setString( 2, aKey._strObserverType );
        // executeUpdate returns the number of deleted rows, which is 0 when no row has this key.
        int rows = stmt.executeUpdate();
        stmt.close();

        // notify about changes
        dbTom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( rows ));
        }

        // The row count is returned after notifyDbUpdates has been called, even when it is 0.
        return rows;
    }

    //----------------------------------------------------------------------------
    // Fetch an entry from the database.
    //
    static final boolean fetch( DbAccFetchContext fctx, ActivityObserver aObs ) throws SQLException {
        // The system code and result set come from a context opened by openFetchByPTID or
        // openFetchByATID. Each call reads the next row, and false means the cursor is exhausted.
        return resultToMember( fctx.getDbSystem(), fctx.getResultSet(), aObs );
    }

    //----------------------------------------------------------------------------
    // Close a fetch session.
    //
    static final void close(DbAccFetchContext fctx) throws SQLException {
        // Ends a session started by one of the openFetch methods. Call it after the last fetch,
        // including when fetch returned false.
        fctx.close();
    }

    //----------------------------------------------------------------------------
    // Verifies that there is a data set in the database matching the key and 
    // version.
    //
    static final boolean verifyVersionAndLock( Tom dbTom, ActivityObserverPrimKey aPK, short version, boolean forUpdate ) throws SQLException {
        // The key condition is chosen per system as in select, and the version condition is then
        // appended to it.
        short dbSystem = dbTom.getDbSystem();

        String sql = null;
        if ( dbSystem == 4 ) {
            sql = 
               "SELECT 'Y' "
                 + "FROM ACT_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }
        else if ( DbHelper.isDbSystemOracle( dbSystem )) {
            // Oracle
            sql = 
               "SELECT 'Y' "
                 + "FROM ACTIVITY_OBSERVER_T WHERE ATID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        }
        else {
            sql =
               "SELECT 'Y' "
                 + "FROM ACTIVITY_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }
        // The version condition is appended after the key, so the version parameter is always the
        // third parameter.
        sql += " AND VERSION_ID = ?";
        // getForUpdateString supplies the system's locking clause. It is appended after the
        // version condition so that it ends the statement.
        if ( forUpdate ) {
            sql += dbTom.getForUpdateString();
        }

        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql );
        }
        
        // execute
        PreparedStatement stmt = dbTom.getConnection().prepareStatement( sql );
        // Binding order must follow the WHERE clause: 1 ATID, 2 OBSERVER_TYPE, 3 VERSION_ID.
        int pos = 1;
        DbAccBase.setStmtBinary( dbSystem, stmt, pos++, aPK._idATID.toByteArray() );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos-1) + " = " + String.valueOf( aPK._idATID ) );
        }
        
        stmt.setString( pos++, aPK._strObserverType );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos-1) + " = " + String.valueOf( aPK._strObserverType ));
        }
        
        stmt.setShort( pos++, version );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos-1) + " = " + String.valueOf( version ));
        }
        
        // Only existence matters here, so one row is enough. With forUpdate the row is locked.
        stmt.setMaxRows( 1 );
        ResultSet rs = stmt.executeQuery();
        // True only when a row with this key and this exact version exists. A row whose version
        // has changed, or a deleted row, gives false.
        boolean bRowExists = rs.next();
        rs.close();
        stmt.close();
        return bRowExists;
    }

    //----------------------------------------------------------------------------
    // Select an entry in the database.
    //
    static final boolean select(Tom dbTom, ActivityObserverPrimKey aPK, ActivityObserver aObs) throws SQLException {
    
        short dbSystem = dbTom.getDbSystem();
    
        String sqlSEL = null;
        // Column order matches resultToMember: 1 ATID, 2 OBSERVER_TYPE, 3 PTID, 4 DATA.
        if ( dbSystem == 4 )  {
            sqlSEL =  "SELECT ATID, OBSERVER_TYPE, PTID, DATA "
                        + " FROM ACT_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }
        else if ( DbHelper.isDbSystemOracle( dbSystem )) {
            // Oracle
            sqlSEL =  
                "SELECT ATID, OBSERVER_TYPE, PTID, DATA "
                 + " FROM ACTIVITY_OBSERVER_T WHERE ATID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        }
        else {
            sqlSEL =
               "SELECT ATID, OBSERVER_TYPE, PTID, DATA "
                 + " FROM ACTIVITY_OBSERVER_T WHERE ATID = ? AND OBSERVER_TYPE = ?";
        }
     
        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlSEL );
        }

        // execute parameterized select
        PreparedStatement stmt = dbTom.getConnection().prepareStatement( sqlSEL );
        int pos = 1;
        // The key is bound the same way as in delete and verifyVersionAndLock.
        DbAccBase.setStmtBinary( dbSystem, stmt, pos++, aPK._idATID.toByteArray() );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos-1) + " = " + String.valueOf( aPK._idATID ) );
        }
        
        stmt.setString( pos++, aPK._strObserverType );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos-1) + " = " + String.valueOf( aPK._strObserverType ));
        }
        
        // resultToMember reads at most the first row of this result.
        ResultSet rs = stmt.executeQuery();

        // store data from result set to member variables
        boolean ok = resultToMember( dbTom.getDbSystem(), rs, aObs );

        // The result set and statement are closed here, so the observer keeps only copied values
        // and raw bytes.
        rs.close();
        stmt.close();
        
        // False means no row has this key, and aObs is then left unchanged.
        return ok;
    }

    //----------------------------------------------------------------------------
    // Open a cursor for specified process template.
    //
    static final DbAccFetchContext openFetchByPTID(Tom dbTom, PTID aPTID) throws SQLException {
        
        short dbSystem = dbTom.getDbSystem();
        
        // -----------------------------------------------------------
        // read observer
        // -----------------------------------------------------------
        String sql =
          ( dbSystem == 4 )
          ?  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACT_OBSERVER_T WHERE PTID = ? "
          : ( DbHelper.isDbSystemOracle( dbSystem ))
          ?  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACTIVITY_OBSERVER_T WHERE PTID = HEXTORAW(?) "
          :  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACTIVITY_OBSERVER_T WHERE PTID = ? ";
        
        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql );
        }
        
        // execute
        PreparedStatement stmt 
            = dbTom.getConnection().prepareStatement( sql );

        // Only the PTID is bound, so rows for every activity template of that process template are
        // returned.
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, aPTID.toByteArray() );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( aPTID ) );
        }
        
        // execute SQL statement and get table
        ResultSet tab = stmt.executeQuery();
        
        // The statement and result set are not closed here; they stay open inside the context
        // until close is called with it.
        return new DbAccFetchContext( stmt, tab, dbSystem, false);
    }

    //----------------------------------------------------------------------------
    // Open a cursor for specified ATID.
    //
    static final DbAccFetchContext openFetchByATID(Tom dbTom, ATID aATID) throws SQLException {
        short dbSystem = dbTom.getDbSystem();
        
        // -----------------------------------------------------------
        // read observer
        // -----------------------------------------------------------
        String sql =
          ( dbSystem == 4 )
          ?  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACT_OBSERVER_T WHERE ATID = ? "
          : ( DbHelper.isDbSystemOracle( dbSystem ))
          ?  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACTIVITY_OBSERVER_T WHERE ATID = HEXTORAW(?) "
          :  "SELECT ATID, OBSERVER_TYPE, PTID, DATA"
                     + " FROM ACTIVITY_OBSERVER_T WHERE ATID = ? ";
        
        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql );
        }
        
        // execute
        PreparedStatement stmt 
            = dbTom.getConnection().prepareStatement( sql );

        // Only the ATID is bound, so the cursor yields one row per observer type stored for this
        // activity template.
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, aATID.toByteArray() );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( aATID ) );
        }
        
        // execute SQL statement and get table
        ResultSet tab = stmt.executeQuery();
        
        // As with openFetchByPTID, the caller must call fetch and then close with the returned
        // context.
        return new DbAccFetchContext( stmt, tab, dbSystem, false);
    }

    //-------------------------------------------------------------------------
    // Delete activity observers of a process template.
    static final int deleteByPTID( Tom dbTom, PTID aPTID) throws SQLException {

        // delete observer
        short dbsys = dbTom.getDbSystem();
        // Removes every observer of the process template in one statement. The table name and
        // HEXTORAW choice follow the same system codes as elsewhere.
        String sql =
          ( dbsys == 4 )
          ?  "DELETE FROM ACT_OBSERVER_T WHERE PTID = ? "
          : ( DbHelper.isDbSystemOracle( dbsys ))
           ? "DELETE FROM ACTIVITY_OBSERVER_T WHERE PTID = HEXTORAW(?) "
          : "DELETE FROM ACTIVITY_OBSERVER_T WHERE PTID = ? ";

        // trace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql );
        }
        
        int stmtpos = 1;
        PreparedStatement stmt = dbTom.getConnection().prepareStatement( sql );
        DbAccBase.setStmtBinary( dbsys, stmt, stmtpos++, aPTID.toByteArray() );
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (stmtpos-1) + " = " + String.valueOf( aPTID ) );
        }
        
        // execute
        int count = stmt.executeUpdate();
        stmt.close();
        
        // notify about changes
        dbTom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( count ));
        }
        
        // The count of deleted rows, which may be 0, is returned after notifyDbUpdates has been
        // called.
        return count;
    }

}
