package com.ibm.bpe.database;

import com.ibm.bpe.api.GCID;
import com.ibm.bpe.api.MTID;
import com.ibm.bpe.api.PIID;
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
 * This class implements the database access for the VariableInstance object. 
 */
class DbAccVariableInstance
{

    /**
     * Fill the result set entry into members.
     * @param oResultSet the open result set
     * @return boolean true if entry found, false if EOF
     * @exception SQLException
     * 
     */
    private static final boolean resultToMember(
        final short iDbSystem,
        ResultSet oResultSet,
        VariableInstance oVariableInstance )
        throws SQLException
    {
        // Fetch next result
        boolean bFound = oResultSet.next();

        // Check if we found data
        if ( bFound ) 
        {
            // Get data about the process instance
            byte[] idPIID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 1 );
            // Columns are read by position, so the SELECT column order in select() and in the
            // fetch context's query must stay PIID, GCID, PTID, MTID, DATA, SHARED_PIID,
            // SHARED_GCID, VERSION_ID.
            oVariableInstance._pk._idPIID = (PIID) BaseId.newId( idPIID );
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( oVariableInstance._pk._idPIID ) );

            // Get data about the variable
            byte[] idGCID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 2 );
            oVariableInstance._pk._idGCID = (GCID) BaseId.newId( idGCID );
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( oVariableInstance._pk._idGCID ) );

            // Get data about the process template and model
            byte[] idPTID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 3 );
            oVariableInstance._idPTID = (PTID) BaseId.newId( idPTID );

            byte[] idMTID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 4 );
            oVariableInstance._idMTID = (MTID) BaseId.newId( idMTID );

            // Get data about the serialized object
            oVariableInstance._objDataByArr = DbAccBase.readResultBlob( oResultSet, 5 );
            // Any deserialized object left from an earlier read is dropped so that it cannot take
            // priority over the freshly read bytes when memberToStatement serializes again.
            oVariableInstance._objData = null;
            if ( oResultSet.wasNull() )
                oVariableInstance._objData = null;

            // Get data about the shared process instance
            byte[] idSharedPIID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 6 );
            // The shared ids are optional columns; a SQL NULL leaves the field null instead of
            // building an id from no bytes.
            if ( ( null == idSharedPIID ) || oResultSet.wasNull() )
            {
                oVariableInstance._idSharedPIID = null;
            }
            else
            {
                oVariableInstance._idSharedPIID = (PIID) BaseId.newId( idSharedPIID );
            }

            byte[] idSharedGCID = DbAccBase.readResultBinary( iDbSystem, oResultSet, 7 );

            if (( null == idSharedGCID ) || oResultSet.wasNull() )
            {
                oVariableInstance._idSharedGCID = null;
            }
            else
            {
                oVariableInstance._idSharedGCID = (GCID) BaseId.newId( idSharedGCID );
            }

            // Get data about the version number
            oVariableInstance._sVersionId = oResultSet.getShort( 8 );
        } // End if( bFound )

        // On false the instance is left exactly as it was; no field is reset.
        return bFound;
    } // End resultToMember

    /**
     * Fill members into a statement
     * 
     */
    private static final void memberToStatement(
        final short iDbSystem,
        VariableInstance oVariableInstance,
        PreparedStatement oStatement )
        throws SQLException
    {

        //      1 PIID ( via PK )
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 1, 
                                 (byte[]) oVariableInstance._pk._idPIID.toByteArray() );

        //		2 GCID ( via PK )
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 2, 
                                 (byte[]) oVariableInstance._pk._idGCID.toByteArray() );

        //		3 PTID 
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 3, 
                                 (byte[]) oVariableInstance._idPTID.toByteArray() );

        //		4 MTID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 4, 
                                 (byte[]) oVariableInstance._idMTID.toByteArray() );

        //		5 (V)DATA
        // cached object has priority on cached byte array
        oVariableInstance._objDataByArr = TomObjectBase.serializedObject( oVariableInstance._objData, 
                                                                          oVariableInstance._objDataByArr );
        // A null DATA is bound as an explicit SQL NULL of the platform's blob type, because
        // setStmtBlob is not given null.
        if ( null == oVariableInstance._objDataByArr )
        {
            oStatement.setNull( 5, DbAccBase.getBlobSqlType( iDbSystem ) );
        }
        else
        {
            DbAccBase.setStmtBlob( oStatement, 5, oVariableInstance._objDataByArr );
        }

        //		6 SHARED_PIID
        if ( null == oVariableInstance._idSharedPIID )
        {
            // A SQL NULL still needs a type; the binary type for the platform is used for the
            // empty shared PIID.
            oStatement.setNull( 6, DbAccBase.getBinarySqlType( iDbSystem, 1 ) );
        }
        else
        {
            DbAccBase.setStmtBinary( iDbSystem, 
                                     oStatement, 
                                     6, 
                                     (byte[]) oVariableInstance._idSharedPIID.toByteArray() );
        }

        //		7 SHARED_GCID
        if ( null == oVariableInstance._idSharedGCID )
        {
            // Same NULL binding for the optional shared GCID.
            oStatement.setNull( 7, DbAccBase.getBinarySqlType( iDbSystem, 1 ) );
        }
        else
        {
            DbAccBase.setStmtBinary( iDbSystem, 
                                     oStatement, 
                                     7, 
                                     (byte[]) oVariableInstance._idSharedGCID.toByteArray() );
        }

        //		8 VERSION_ID
        oStatement.setShort( 8, oVariableInstance._sVersionId );
    } // End memberToStatement

    /**
     * Special update operation for ORACLE. The database system is asserted to be Oracle with thin
     * or oci driver; the column DATA is then updated in a special way.
     * <br><br>
     * In order to update LOBs (CLOB, BLOB, ...) in Oracle, the LOB is first created within the
     * row by the insert, and its contents are set afterwards. The contents are written through the
     * method 'getBinaryOutputStream()' of the LOB object, in chunks of 'getChunkSize()' bytes.
     */
    /* package */
    static final void updateLobs4Oracle(
        final Tom oTom,
        VariableInstance oVariableInstance )
        throws SQLException
    {
        // check that database is Oracle with thin or oci driver
        Assert.assertion( 
                    oTom.getDbSystem() == 2 || 
                    oTom.getDbSystem() == 10,
                    "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver" );
      
        // only done for data longer than 1000 bytes, because a new prepared statement is created
        if ( ( null != oVariableInstance._objDataByArr ) && (oVariableInstance._objDataByArr.length > 1000) )
        {
            // The DATA column is reselected with FOR UPDATE so the row is locked and the Blob
            // handle returned can be written; this runs after the insert or update has stored the
            // row, otherwise no row is found and nothing is written.
            PreparedStatement oPStatement = oTom.getConnection().prepareStatement( "SELECT DATA " + 
                                                                                   "FROM VARIABLE_INSTANCE_T " + 
                                                                                   "WHERE PIID = HEXTORAW(?) AND " +
                                                                                   "GCID = HEXTORAW(?) " + 
                                                                                   "FOR UPDATE" );
            // setBytes is used directly here instead of DbAccBase.setStmtBinary because the query
            // wraps each key in HEXTORAW; the key order must match the placeholders, PIID first
            // and GCID second.
            oPStatement.setBytes( 1, oVariableInstance._pk._idPIID.toByteArray() );
            if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oVariableInstance._pk._idPIID );
            oPStatement.setBytes( 2, oVariableInstance._pk._idGCID.toByteArray() );
            if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + oVariableInstance._pk._idGCID );
    
            ResultSet oResultSet = oPStatement.executeQuery();
    
            if ( oResultSet.next() )
            {
                try
                {
                    // call java code using reflection, not to obtain compile time dependencies
                    final Blob blob = (Blob) oResultSet.getBlob( 1 );
                    // The cached object takes priority over the cached byte array, the same rule
                    // memberToStatement applies, so the bytes written to the LOB match the bytes
                    // bound at insert or update.
                    oVariableInstance._objDataByArr = TomObjectBase.serializedObject(oVariableInstance._objData,
                                                                                     oVariableInstance._objDataByArr);
                    final byte[] objByteArr = oVariableInstance._objDataByArr;
                    
                    // The reflective lookups run inside doPrivileged so that a security manager
                    // checks this code's permissions and not those of its callers.
                    AccessController.doPrivileged( new PrivilegedExceptionAction()
                    {
                        public Object run() throws Exception
                        {
                            Class blobClass = blob.getClass();
                            // The methods are found by name on the runtime class of the Blob, so a
                            // driver whose Blob has no such methods fails with
                            // NoSuchMethodException, which surfaces as the wrapped cause of the
                            // TomSQLException.
                            Method methodGetBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", null);
                            Method methodGetChunkSize = blobClass.getMethod("getChunkSize", null);
                            OutputStream outputStream = (OutputStream) methodGetBinaryOutputStream.invoke(blob, null);
                            int chunkSize = ((Integer)methodGetChunkSize.invoke(blob, null)).intValue();
                
                            int length = objByteArr.length;
                            // Bytes are written in slices of chunkSize; with 2500 bytes and a
                            // chunk size of 1000 the writes cover 0-999, 1000-1999 and then the
                            // 500 remaining bytes from 2000. A chunk size of zero or less would
                            // never advance the loop.
                            for (int i=0; i < length ; i = i + chunkSize)
                            {
                                if ((i + chunkSize) < length)
                                {
                                    outputStream.write(objByteArr, i, chunkSize);
                                }
                                else
                                {
                                    outputStream.write(objByteArr, i, length - i);
                                }
                            }
                            // Closing the stream flushes the last chunk into the LOB; this close
                            // is skipped when a write throws.
                            outputStream.close();
                            return null;
                        }
                    });
                } // end try
                catch ( PrivilegedActionException exc )
                {
                    if ( TraceLog.isTracing )
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, exc.toString() ); // NO-NLS-1
                    // The checked exception thrown inside run() is unwrapped so callers see the
                    // real cause inside a TomSQLException.
                    throw new TomSQLException( exc.getException() );
                }
            } // end if
            // The result set and statement are closed only on the normal path; an exception thrown
            // above leaves them open.
            oResultSet.close();
            oPStatement.close();
        }// end optimizing
    } // updateLobs4Oracle

    /* package */
    static final PreparedStatement newInsertStatement( final Tom oTom )
        throws SQLException
    {
        // Setup SQL statement; database system 4 uses the short table name
        String sQuery;
        // Every statement in this class picks the table name by database system; 4 uses
        // VARIABLE_INST_T and all others use VARIABLE_INSTANCE_T, so a new statement must follow
        // the same rule.
        if ( 4 != oTom.getDbSystem() )
        {
            sQuery = "INSERT INTO VARIABLE_INSTANCE_T (" +  // NO-NLS-1
                     "PIID, " +  // NO-NLS-1
                     "GCID, " +  // NO-NLS-1
                     "PTID, " +  // NO-NLS-1
                     "MTID, " +  // NO-NLS-1
                     "DATA, " +  // NO-NLS-1
                     "SHARED_PIID, " +  // NO-NLS-1
                     "SHARED_GCID, " +  // NO-NLS-1
                     "VERSION_ID " +  // NO-NLS-1
                     ") VALUES ( " +  // NO-NLS-1
                     "?, " +    //  1 PIID  // NO-NLS-1
                     "?, " +    //  2 GCID  // NO-NLS-1
                     "?, " +    //  3 PTID  // NO-NLS-1
                     "?, " +    //  4 MTID  // NO-NLS-1
                     "?, " +    //  5 DATA  // NO-NLS-1
                     "?, " +    //  6 SHARED_PIID  // NO-NLS-1
                     "?, " +    //  7 SHARED_GCID  // NO-NLS-1
                     "?)"; //  8 VERSION_ID  // NO-NLS-1
        }
        else
        {
            sQuery = "INSERT INTO VARIABLE_INST_T (" +  // NO-NLS-1
                     "PIID, " +  // NO-NLS-1
                     "GCID, " +  // NO-NLS-1
                     "PTID, " +  // NO-NLS-1
                     "MTID, " +  // NO-NLS-1
                     "DATA, " +  // NO-NLS-1
                     "SHARED_PIID, " +  // NO-NLS-1
                     "SHARED_GCID, " +  // NO-NLS-1
                     "VERSION_ID " +  // NO-NLS-1
                     ") VALUES ( " +  // NO-NLS-1
                     "?, " +    //  1 PIID  // NO-NLS-1
                     "?, " +    //  2 GCID  // NO-NLS-1
                     "?, " +    //  3 PTID  // NO-NLS-1
                     "?, " +    //  4 MTID  // NO-NLS-1
                     "?, " +    //  5 DATA  // NO-NLS-1
                     "?, " +    //  6 SHARED_PIID  // NO-NLS-1
                     "?, " +    //  7 SHARED_GCID  // NO-NLS-1
                     "?)"; //  8 VERSION_ID  // NO-NLS-1
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        return oTom.getConnection().prepareStatement( sQuery );
    } // newInsertStatement

    /* package */
    static final void insert(
        final Tom oTom,
        VariableInstance oVariableInstance,
        PreparedStatement oStatement )
        throws SQLException
    {
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, oVariableInstance.traceString() );

        // Only the parameters are bound here; the caller executes the statement, which allows one
        // prepared statement to be reused for several rows.
        memberToStatement( oTom.getDbSystem(), oVariableInstance, oStatement );

        // notifyDbUpdates is called here even though the insert itself runs later in the caller.
        oTom.notifyDbUpdates();
    } // insert

    /* package */
    static final int delete(
        final Tom oTom,
        VariableInstancePrimKey oPrimKey )
        throws SQLException
    {
        // Create SQL statement
        String sQuery;
        if ( 4 == oTom.getDbSystem() )
        {
            sQuery = "DELETE FROM VARIABLE_INST_T WHERE PIID = ? AND GCID = ?";// NO-NLS-1
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            // On Oracle the keys are compared through HEXTORAW, in the same way as in the other
            // Oracle queries in this class.
            sQuery = "DELETE FROM VARIABLE_INSTANCE_T WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)";// NO-NLS-1
        }
        else
        {
            sQuery = "DELETE FROM VARIABLE_INSTANCE_T WHERE PIID = ? AND GCID = ?";// NO-NLS-1
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, oPrimKey.traceString() );

        PreparedStatement oStatement = oTom.getConnection().prepareStatement( sQuery );

        //		1 PIID
        DbAccBase.setStmtBinary( oTom.getDbSystem(), 
                                 oStatement, 
                                 1, 
                                 (byte[]) oPrimKey._idPIID.toByteArray() );
        //		2 GCID
        DbAccBase.setStmtBinary( oTom.getDbSystem(), 
                                 oStatement, 
                                 2, 
                                 (byte[]) oPrimKey._idGCID.toByteArray() );

        // Execute statement
        int iUpdated = oStatement.executeUpdate();
        // Close statement
        oStatement.close();

        // The update notification runs whether or not a row was deleted; a count of zero is
        // returned to the caller without an error.
        oTom.notifyDbUpdates();

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( iUpdated ) );

        // Return count of deleted entries
        return iUpdated;
    } // End delete

    /* package */
    static final PreparedStatement newUpdateStatement( final Tom oTom )
        throws SQLException
    {
        // Setup SQL statement
        String sQuery;
        if ( 4 == oTom.getDbSystem() )
        {
            sQuery = "UPDATE VARIABLE_INST_T SET " +  // NO-NLS-1
                     "PIID= ?, " +  // NO-NLS-1
                     "GCID= ?, " +  // NO-NLS-1
                     "PTID= ?, " +  // NO-NLS-1
                     "MTID= ?, " +  // NO-NLS-1
                     "DATA= ?, " +  // NO-NLS-1
                     "SHARED_PIID= ?, " +  // NO-NLS-1
                     "SHARED_GCID= ?, " +  // NO-NLS-1
                     "VERSION_ID= ? " +  // NO-NLS-1
                     "WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            sQuery = "UPDATE VARIABLE_INSTANCE_T SET " +  // NO-NLS-1
                     "PIID= ?, " +  // NO-NLS-1
                     "GCID= ?, " +  // NO-NLS-1
                     "PTID= ?, " +  // NO-NLS-1
                     "MTID= ?, " +  // NO-NLS-1
                     "DATA= ?, " +  // NO-NLS-1
                     "SHARED_PIID= ?, " +  // NO-NLS-1
                     "SHARED_GCID= ?, " +  // NO-NLS-1
                     "VERSION_ID= ? " +  // NO-NLS-1
                     "WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)";  // NO-NLS-1
        }
        else
        {
            sQuery = "UPDATE VARIABLE_INSTANCE_T SET " +  // NO-NLS-1
                     "PIID= ?, " +  // NO-NLS-1
                     "GCID= ?, " +  // NO-NLS-1
                     "PTID= ?, " +  // NO-NLS-1
                     "MTID= ?, " +  // NO-NLS-1
                     "DATA= ?, " +  // NO-NLS-1
                     "SHARED_PIID= ?, " +  // NO-NLS-1
                     "SHARED_GCID= ?, " +  // NO-NLS-1
                     "VERSION_ID= ? " +  // NO-NLS-1
                     "WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        return oTom.getConnection().prepareStatement( sQuery );
    } // newUpdateStatement

    /**
     * Fills the update statement for the given variable instance.
     * The version id is incremented first.
     * 
     * @param oTom
     * @param oPrimKey
     * @param oVariableInstance
     * @param oStatement
     * @throws SQLException
     */
    /* package */
    static final void update(
        final Tom oTom,
        VariableInstancePrimKey oPrimKey,
        VariableInstance oVariableInstance,
        PreparedStatement oStatement )
        throws SQLException
    {
        // The version is increased before binding, so the row stores the new value. A short wraps,
        // so 32767 plus 1 becomes -32768; verifyVersionAndLock only compares for equality, so the
        // wrap is harmless.
        oVariableInstance.setVersionId( (short) (oVariableInstance.getVersionId() + 1) );

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, oVariableInstance.traceString() );

        short iDbSystem = oTom.getDbSystem();

        //      1 PIID ( via PK )
        //		2 GCID
        //		3 PTID 
        //		4 MTID
        //		5 (V)DATA
        //		6 SHARED_PIID
        //		7 SHARED_GCID
        //		8 VERSION_ID
        memberToStatement( iDbSystem, oVariableInstance, oStatement );

        //		9 PIID (old)
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 9, 
                                 (byte[]) oPrimKey._idPIID.toByteArray() );

        //		10 GCID (old)
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 10, 
                                 (byte[]) oPrimKey._idGCID.toByteArray() );

        // As with insert, only the binding happens here and the caller executes the statement.
        oTom.notifyDbUpdates();
    } // update

    /* package */
    static final boolean fetch(
        final DbAccFetchContext oDbAccFetchContext,
        VariableInstance oVariableInstance )
        throws SQLException
    {
        // The fetch context owns the result set; each call moves one row forward and returns false
        // when no rows remain.
        return resultToMember( oDbAccFetchContext.getDbSystem(), 
                               oDbAccFetchContext.getResultSet(), 
                               oVariableInstance );
    }

    /* package */
    static final void close( final DbAccFetchContext oDbAccFetchContext )
        throws SQLException
    {
        oDbAccFetchContext.close();
    }

    /**
     * Does a dummy update on a row in the VI database table
     * in order to do an update lock on the correct row.
     * 
     * @param oTom
     * @param oPrimKey
     * 
     * @return the number of updated rows
     * @throws SQLException
     */
    /* package */
    static final int doDummyUpdate(
        final Tom oTom,
        final VariableInstancePrimKey oPrimKey )
        throws SQLException
    {
        if ( TraceLog.isTracing )
            TraceLog.entry();

        String sQuery;
        short iDbSystem = oTom.getDbSystem();

        //    Create SQL statement
        if ( 4 == iDbSystem )
        {
            // Setting a column to itself changes no data but makes the database take a row update
            // lock, which serializes competing writers on this key.
            sQuery = "UPDATE VARIABLE_INST_T " +  // NO-NLS-1
                     "SET VERSION_ID=VERSION_ID " +  // NO-NLS-1
                     "WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            sQuery = "UPDATE VARIABLE_INSTANCE_T " +  // NO-NLS-1
                     "SET VERSION_ID=VERSION_ID " +  // NO-NLS-1
                     "WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)";  // NO-NLS-1
        }
        else
        {
            sQuery = "UPDATE VARIABLE_INSTANCE_T " +  // NO-NLS-1
                     "SET VERSION_ID=VERSION_ID " +  // NO-NLS-1
                     "WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        PreparedStatement oStatement = oTom.getConnection().prepareStatement( sQuery );

        // 1      PIID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 1, 
                                 (byte[]) oPrimKey._idPIID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oPrimKey._idPIID );
        //    		2		GCID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 2, 
                                 (byte[]) oPrimKey._idGCID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + oPrimKey._idGCID );

        // Execute statement
        int iCount = oStatement.executeUpdate();

        // Close statement
        oStatement.close();

        if ( TraceLog.isTracing )
            TraceLog.exit( new Integer( iCount ) );

        // A count of 0 means no row exists for the key, so nothing was locked.
        return iCount;
    } // End doDummyUpdate

    /**
     * This method verifies that the VariableInstance-record over the specified PrimKey has the
     * same versionId in the database. If so, true gets returned, false otherwise.
     * 
     * @param oTom
     * @param oPrimKey
     * @param iVersionId
     * @param bUpdateLock
     * 
     * @return true, if VariableInstance is valid
     * @throws SQLException
     */
    /* package */
    static final boolean verifyVersionAndLock(
        final Tom oTom,
        final VariableInstancePrimKey oPrimKey,
        final short iVersionId,
        final boolean bUpdateLock )
        throws SQLException
    {
        String sQuery;
        short iDbSystem = oTom.getDbSystem();

        //		Create SQL statement
        if ( 4 == iDbSystem )
        {
            // On database system 4 no for-update hint is placed after the table name; only the
            // for-update string appended below is added when locking.
            sQuery = "SELECT 'Y' FROM VARIABLE_INST_T " +  // NO-NLS-1
                     "WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            sQuery = "SELECT 'Y' FROM VARIABLE_INSTANCE_T " +  // NO-NLS-1
                     (bUpdateLock ? oTom.getForUpdateHint() : "") + // NO-NLS-1
                     " WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)";  // NO-NLS-1
        }
        else
        {
            sQuery = "SELECT 'Y' FROM VARIABLE_INSTANCE_T " +  // NO-NLS-1
                             (bUpdateLock ? oTom.getForUpdateHint() : "") + // NO-NLS-1
                             " WHERE PIID = ? AND GCID = ?";  // NO-NLS-1
        }

        // add version Id query
        sQuery = sQuery + " AND VERSION_ID = ?" + (bUpdateLock ? oTom.getForUpdateString() : ""); // NO-NLS-1

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        PreparedStatement oStatement = oTom.getConnection().prepareStatement( sQuery );

        // 1      PIID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 1, 
                                 (byte[]) oPrimKey._idPIID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oPrimKey._idPIID );
        //    	2		GCID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 2, 
                                 (byte[]) oPrimKey._idGCID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + oPrimKey._idGCID );
        //    	3		VERSION_ID
        oStatement.setShort( 3, iVersionId );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + iVersionId );

        // at most one row is needed
        oStatement.setMaxRows(1);
        // Execute statement
        ResultSet oResultSet = oStatement.executeQuery();

        // fetch, to move to next entry
        boolean bFound = oResultSet.next();

        // Close result and statement
        oResultSet.close();
        // Only presence matters: a row with the given key and version means the cached copy is
        // still current.
        oStatement.close();

        // Return true if we found the data
        return bFound;
    } // end verifyVersionAndLock


    /**
     * Select variable instance data for specified primary key
     * 
     * @param oTom instance to access the database
     * @param oPrimKey primary key that univocally represents a tuple
     * @param oVariableInstance <code>VariableInstance</code> instance on which to put values retrieved
     * @param blockUpdate if set to true an update statement
     *   is executed on the row to prevent update from another thread
     * 
     *  @return true if record was found, false otherwise
     * @throws SQLException
     */
    /* package */
    static final boolean select(
        final Tom oTom,
        final VariableInstancePrimKey oPrimKey,
        VariableInstance oVariableInstance,
        boolean blockUpdate )
        throws SQLException
    {
        short iDbSystem = oTom.getDbSystem();

        String sQuery;
        if ( 4 == iDbSystem )
        {
            sQuery = "SELECT " + // NO-NLS-1
                             "PIID, " +  // NO-NLS-1
                             "GCID, " +  // NO-NLS-1
                             "PTID, " +  // NO-NLS-1
                             "MTID, " +  // NO-NLS-1
                             "DATA, " +  // NO-NLS-1
                             "SHARED_PIID, " +  // NO-NLS-1
                             "SHARED_GCID, " +  // NO-NLS-1
                             "VERSION_ID  " +  // NO-NLS-1
                             // Fill from table
                             "FROM VARIABLE_INST_T " +  // NO-NLS-1
                              (blockUpdate ? oTom.getForUpdateHint() : "") + // NO-NLS-1
                             // Add selection over primary key (PIID, GCID)
                             " WHERE PIID = ? AND GCID = ?"; // NO-NLS-1
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            sQuery = "SELECT " +  // NO-NLS-1
                             "PIID, " +  // NO-NLS-1
                             "GCID, " +  // NO-NLS-1
                             "PTID, " +  // NO-NLS-1
                             "MTID, " +  // NO-NLS-1
                             "DATA, " +  // NO-NLS-1
                             "SHARED_PIID, " +  // NO-NLS-1
                             "SHARED_GCID, " +  // NO-NLS-1
                             "VERSION_ID  " +  // NO-NLS-1
                             // Fill from table
                             "FROM VARIABLE_INSTANCE_T " +  // NO-NLS-1
                             (blockUpdate ? oTom.getForUpdateHint() : "") + // NO-NLS-1
                             // Add selection over primary key (PIID, GCID)
                             " WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)"; // NO-NLS-1
        }
        else
        {
            sQuery = "SELECT " +  // NO-NLS-1
                             "PIID, " +  // NO-NLS-1
                             "GCID, " +  // NO-NLS-1
                             "PTID, " +  // NO-NLS-1
                             "MTID, " +  // NO-NLS-1
                             "DATA, " +  // NO-NLS-1
                             "SHARED_PIID, " +  // NO-NLS-1
                             "SHARED_GCID, " +  // NO-NLS-1
                             "VERSION_ID  " +  // NO-NLS-1
                             // Fill from table
                             "FROM VARIABLE_INSTANCE_T " +  // NO-NLS-1
                             (blockUpdate ? oTom.getForUpdateHint() : "") + // NO-NLS-1
                             // Add selection over primary key (PIID, GCID)
                             " WHERE PIID = ? AND GCID = ?"; // NO-NLS-1
        }

        // Add "for update" to lock the instance
        if (blockUpdate)
        {
            sQuery = sQuery + oTom.getForUpdateString();
        }

        // Do an update lock, except on database system 4
        if ( blockUpdate && iDbSystem != 4)
        {
            String doUpdateQuery;
            if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
            {
                doUpdateQuery = "UPDATE VARIABLE_INSTANCE_T " + 
                               "SET VERSION_ID=VERSION_ID " + 
                               "WHERE PIID = HEXTORAW(?) AND GCID = HEXTORAW(?)";
            }
            else
            {
                doUpdateQuery = "UPDATE VARIABLE_INSTANCE_T " + 
                               "SET VERSION_ID=VERSION_ID " + 
                               "WHERE PIID = ? AND GCID = ?";
            }
            if ( TraceLog.isTracing ) 
            { 
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "UpdateLock" );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, doUpdateQuery );
            }
            
            PreparedStatement doUpdateStatement = oTom.getConnection().prepareStatement(doUpdateQuery);
            
            // 1      PIID
            DbAccBase.setStmtBinary( iDbSystem, 
                                     doUpdateStatement, 
                                     1, 
                                     (byte[]) oPrimKey._idPIID.toByteArray() );
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oPrimKey._idPIID );
            }
            //    	2		GCID 
            DbAccBase.setStmtBinary( iDbSystem, 
                                     doUpdateStatement, 
                                     2, 
                                     (byte[]) oPrimKey._idGCID.toByteArray() );
            if ( TraceLog.isTracing )
            {    
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + oPrimKey._idGCID );
            }
            
            // if this statement fails nothing is updated; the failure is ignored
            try
            {    
                // A failure here is swallowed because the select that follows still returns the
                // row or reports it missing; the lock is a best-effort step.
                doUpdateStatement.executeUpdate();
            }
            catch (SQLException e)
            {
                // ignored
            }
            doUpdateStatement.close();
        }    
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        PreparedStatement oStatement = oTom.getConnection().prepareStatement( sQuery );

        // 		1      PIID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 1, 
                                 (byte[]) oPrimKey._idPIID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oPrimKey._idPIID );
        //    	2		GCID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 2, 
                                 (byte[]) oPrimKey._idGCID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + oPrimKey._idGCID );

        // Execute statement
        ResultSet oResultSet = oStatement.executeQuery();

        // Only the first row is read; the key is the primary key, so there is at most one.
        boolean bFound = resultToMember( oTom.getDbSystem(), oResultSet, oVariableInstance );

        // Close result and statement
        oResultSet.close();
        oStatement.close();

        // Return true if we found the data
        return bFound;
    } // End select

    /**
     * deletes variable instances for given PIID
     *
     */
    /* package */
    static final int deleteByPIID(
        final Tom oTom,
        final PIID oPIID )
        throws SQLException
    {
        // Create SQL statement
        String sQuery;
        short iDbSystem = oTom.getDbSystem();

        // All variables of the process instance are removed at once; the count may be zero when
        // the instance had none.
        if ( 4 == iDbSystem )
        {
            sQuery = "DELETE FROM VARIABLE_INST_T " + // NO-NLS-1
                     "WHERE PIID = ? " ; // NO-NLS-1$
        }
        else if ( DbHelper.isDbSystemOracle( oTom.getDbSystem() ) )
        {
            sQuery = "DELETE FROM VARIABLE_INSTANCE_T " + // NO-NLS-1
                     "WHERE PIID = HEXTORAW(?) " ; // NO-NLS-1$
        }
        else
        {
            sQuery = "DELETE FROM VARIABLE_INSTANCE_T " + // NO-NLS-1
                     "WHERE PIID = ? " ; // NO-NLS-1$
        }
        
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, sQuery );

        // Prepare statement
        PreparedStatement oStatement = oTom.getConnection().prepareStatement( sQuery );

        // 1      PIID
        DbAccBase.setStmtBinary( iDbSystem, 
                                 oStatement, 
                                 1, 
                                 (byte[]) oPIID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + oPIID );

        // Execute statement
        int iUpdated = oStatement.executeUpdate();
        // Close statement
        oStatement.close();

        // Notify updates
        oTom.notifyDbUpdates();

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( iUpdated ) );

        // Return count of deleted entries
        return iUpdated;

    }
} // End DbAccVariableInstance
