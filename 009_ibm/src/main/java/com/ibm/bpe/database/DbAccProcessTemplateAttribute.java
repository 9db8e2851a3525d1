package com.ibm.bpe.database;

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
import java.sql.Types;

/**
 * Class DbAccProcessTemplateAttribute provides TOM functionality to database.
 * It corresponds to the TOM object class. Static methods are provided that
 * correspond to database operations.
 */
class DbAccProcessTemplateAttribute {
    
    /**
     * Read a general object from a result set and store in class member.
     * 
     * @param m_dbSystem - database system
     * @param rs - ResultSet form query
     * @param ope - ProcessTemplateAttribute object to be update by result set data
     * @return true - if data found
     * @throws SQLException -  on database error
     */
    private static final boolean resultToMember( short m_dbSystem,
        ResultSet rs, ProcessTemplateAttribute ope) throws SQLException {
        int ind = 0;
        boolean bFound;

        // Reads at most one row; a caller iterating a fetch context advances the cursor once per
        // call. The column order read here must match the SELECT lists in select and
        // openFetchByPTID.
        if (bFound = rs.next()) {
            // PTID
            byte barrPK[] = DbAccBase.readResultBinary(m_dbSystem, rs, ++ind);
            ope._pk._idPTID = (PTID)BaseId.newId( barrPK );
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    String.valueOf( ope._pk._idPTID));
            // AttrKey
            ope._pk._strAttrKey = rs.getString(++ind);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    String.valueOf( ope._pk._strAttrKey));
            // ReadOnly
            ope._bReadOnly = rs.getBoolean(++ind);
            // TValue
            ope._strTValue = rs.getString(++ind);
            // Treats a SQL NULL as Java null explicitly, independent of what the driver returns
            // from getString for NULL.
            if (rs.wasNull())
                ope._strTValue = null;
            // Value
            ope._objValueByArr = DbAccBase.readResultBlob( rs, ++ind);
            // Only the serialized bytes are loaded; _objValue is left null so it can be
            // deserialized from _objValueByArr on demand. The following wasNull check is therefore
            // redundant but harmless.
            ope._objValue = null;  // only the serialized form is kept here
            if (rs.wasNull())
                ope._objValue = null;
        }
        
        return bFound;
    }


    /**
     * Set the values of a set statement accordingly to ProcessTemplateAttribute member vars.
     * The statement is indicated by ps
     * 
     * @param m_dbSystem - database type
     * @param ope - ProcessTemplateAttribute object to be used
     * @param ps - the prepared statement
     * @throws SQLException - on DB error
     */
    private static final void memberToStatement( short m_dbSystem,
        ProcessTemplateAttribute ope, PreparedStatement ps)
        throws SQLException{
        
            // Parameter order must match the column list in newInsertStatement: PTID, ATTR_KEY,
            // READ_ONLY, T_VALUE, VALUE.
            int ind=0;
            
        // PK
        DbAccBase.setStmtBinary( m_dbSystem, ps, ++ind, ope._pk._idPTID.toByteArray());
           
        ps.setString( ++ind, ope._pk._strAttrKey);
       
        // Read only
        ps.setBoolean( ++ind, ope._bReadOnly);
       
        // TValue
        if (ope._strTValue == null) {
            ps.setNull( ++ind, Types.VARCHAR);
        } else {
            ps.setString( ++ind, ope._strTValue);
        }
       
        // Value
        ope._objValueByArr = TomObjectBase.serializedObject( ope._objValue,
                                                             ope._objValueByArr);
        if (ope._objValueByArr == null) {
            // Null is bound with the database-specific blob SQL type, since a generic type may be
            // rejected for LOB columns on some systems.
            ps.setNull( ++ind, DbAccBase.getBlobSqlType(m_dbSystem) );
        } else {
            DbAccBase.setStmtBlob( ps, ++ind, ope._objValueByArr);
        }
    }
    
    
    /**
     * Update the LOB fields with proprietary Oracle code
     * 
     * @param tomSystem - the tom system
     * @param tomObject - the object to be updated
     * @throws SQLException - on DB error
     */
    static final void updateLobs4Oracle( Tom tomSystem,
        final ProcessTemplateAttribute tomObject) throws SQLException {
        
        // Only the two Oracle database system codes may reach this method; the Oracle-specific SQL
        // and Blob stream calls below depend on it.
        Assert.assertion( ( tomSystem.getDbSystem() == 2
                     || tomSystem.getDbSystem() == 10
                   ),
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
        
        // The separate LOB write applies only to serialized values over 1000 bytes; shorter or
        // null values are left to the normal insert/update path, which binds them inline.
        if (tomObject._objValueByArr != null
            && tomObject._objValueByArr.length > 1000)
        {
            // FOR UPDATE locks the row so the Blob locator returned is writable for the rest of
            // the transaction; the row must already exist, otherwise rs.next() is false and
            // nothing is written.
            PreparedStatement ps = tomSystem.getConnection().prepareStatement
                ("SELECT VALUE FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE PTID = HEXTORAW(?) AND ATTR_KEY = ? FOR UPDATE");
            
            int ind = 1;
    
            // PK
            ps.setBytes(ind, tomObject._pk._idPTID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "set " + ind + " = " + String.valueOf( tomObject._pk._idPTID));
            ++ind;         
            ps.setString(ind, tomObject._pk._strAttrKey);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "set " + ind + " = " + String.valueOf( tomObject._pk._strAttrKey));
            ResultSet rs = ps.executeQuery();
            
            if (rs.next()) {
                try {
                    final Blob blob = rs.getBlob(1);
                    // Re-serializes so the bytes streamed reflect the current _objValue, matching
                    // what memberToStatement bound, rather than a stale cached array.
                    tomObject._objValueByArr = TomObjectBase.serializedObject( tomObject._objValue,
                                                                           tomObject._objValueByArr);
                    final byte[] objByteArr = tomObject._objValueByArr;
                    
                    // write the bytes through the driver's own Blob stream, looked up by reflection
                    AccessController.doPrivileged (new PrivilegedExceptionAction()
                    {
                        public Object run() throws Exception
                        {
                            Class blobClass = blob.getClass();
                            // The driver's Blob class is reached by reflection, so no compile-time
                            // dependency on driver classes exists; a driver lacking these methods
                            // fails with NoSuchMethodException, surfaced as TomSQLException.
                            Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", null);
                            Method getChunkSize = blobClass.getMethod("getChunkSize", null);
                
                            OutputStream outStream
                                = (OutputStream)getBinaryOutputStream.invoke(blob,null);
                            int chunkSize = ((Integer)getChunkSize.invoke( blob, null)).intValue();
                            byte buff[] = objByteArr;
                            // Writes in driver-reported chunk sizes; e.g. len 2500 with chunkSize
                            // 1024 gives writes of 1024, 1024 and 452 bytes. The condition is
                            // strict, so a final exact-fit chunk still goes through the else
                            // branch with len - i equal to chunkSize.
                            for (int i = 0,len = buff.length;i < len; i += chunkSize) 
                            {
                               if ((i + chunkSize) < len)
                               {
                                  outStream.write(buff, i, chunkSize);
                               }
                               else 
                               {
                                  outStream.write(buff, i, len - i);        
                               }
                            }
                            // Closing the stream flushes the remaining bytes to the LOB; the
                            // stream is not closed if a write throws.
                            outStream.close();
                            return null;
                        }
                    }
        
                    );
                } catch (PrivilegedActionException pae) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                           pae.toString());
                    // Unwraps the checked exception thrown inside run() so callers see a single
                    // SQLException type.
                    throw new TomSQLException(pae.getException());
                }
                
            }
            rs.close();
            ps.close();
        }
        
    }

    
    /**
     * @param tomSystem   - the tom system to be used
     * @return            - the prepared statement
     * @throws SQLException - on DB errors
     */
    static final PreparedStatement newInsertStatement( Tom tomSystem)
        throws SQLException {

        String query;
        // Database system 4 uses the shorter table name PROC_TEMPL_ATTR_T; every other system uses
        // PROCESS_TEMPLATE_ATTRIBUTE_T.
        if (tomSystem.getDbSystem() == 4) {
            query = "INSERT INTO PROC_TEMPL_ATTR_T "
                + "(PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE ) VALUES ( "
                + "?, ?, ?, ?, ?)";

        } else {
            query = "INSERT INTO PROCESS_TEMPLATE_ATTRIBUTE_T "
                + "(PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE ) VALUES ( "
                + "?, ?, ?, ?, ?)";

        }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
        return tomSystem.getConnection().prepareStatement(query);
    }


    /**
     * Insert an object of ProcessTemplateAttribute to database using a
     * PreparedStatement previously prepared for this object class.
     * 
     * @param tomSystem - the tom system
     * @param tomObject - the object to be inserted
     * @param ps - the prepared statement
     * @throws SQLException - on DB errors
     */
    static final void insert( Tom tomSystem, ProcessTemplateAttribute tomObject,
       PreparedStatement ps) throws SQLException {

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
              tomObject.traceString());
        // Only binds the parameters; executing the statement is left to the caller that owns ps,
        // which allows the same statement to be reused or batched.
        memberToStatement(tomSystem.getDbSystem(), tomObject, ps);

        // Signals that the database was changed, even though the insert itself runs later through
        // the caller.
        tomSystem.notifyDbUpdates();
    }



    /**
     * Delete the object with the given key.
     * 
     * @param tomSystem - the tom system to be used
     * @param pk        - the primary key of the object to be deleted
     * @return int      - the number of objects deleted (should be 1)
     * @throws SQLException - on DB errors
     */
     static final int delete( Tom tomSystem, ProcessTemplateAttributePrimKey pk)
        throws SQLException {
            
            String query = null;
            
            if (tomSystem.getDbSystem() == 4)
            {
                query = "DELETE FROM PROC_TEMPL_ATTR_T WHERE "
                    + "PTID = ? AND ATTR_KEY = ?";
            }
            
            else if (DbHelper.isDbSystemOracle(tomSystem.getDbSystem()))
            {
                // On Oracle the PTID is bound as a hex string and converted with HEXTORAW to match
                // the raw column.
                query = "DELETE FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE "
                  + "PTID = HEXTORAW(?) AND ATTR_KEY = ?";
            }
            else 
            {
                query = "DELETE FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE "
                    + "PTID = ? AND ATTR_KEY = ?";
            }
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                pk.traceString());

        int ind = 1;
        PreparedStatement ps = tomSystem.getConnection().prepareStatement(query);
        DbAccBase.setStmtBinary( tomSystem.getDbSystem(), ps, ind, pk._idPTID.toByteArray());
       ++ind;
       ps.setString(ind, pk._strAttrKey);
       
       // Returns 0 when no row matched the key; the caller decides whether that is an error.
       int iDeletedRows = ps.executeUpdate();
       ps.close();
       
       tomSystem.notifyDbUpdates();
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
               Integer.toString( iDeletedRows));
       return iDeletedRows;
    }


    /**
     * Fetch the object with the given statement.
     * 
     * @param dac       - the DbAccFetchContext to be used
     * @param tomObject - the object to be updated
     * @return           - true if a row was fetched
     * @throws  SQLException - on database error
     */
     static final boolean fetch( DbAccFetchContext dac, ProcessTemplateAttribute tomObject)
        throws SQLException {

        return resultToMember(dac.getDbSystem(), dac.getResultSet(), tomObject);
    }
    
    /**
     * Close the DbAccFetchContext object.
     * 
     * @param dac   - the db access context
     * @throws  SQLException  - on database error
     */
     static final void close( DbAccFetchContext dac)
        throws SQLException {

        dac.close();
    }


    /**
     * Verify the version id of the given object.
     * 
     * @param tomSystem  - the tom system to be used
     * @param pk         - the primary key of the object
     * @param sVersionId - the version id to be verified
     * @param bAddReadLocks - flag true if read locks should be set
     * @return            true if the version id is the same as expected
     * @throws SQLException - on database error
     */
     static final boolean verifyVersionAndLock( Tom tomSystem,
         ProcessTemplateAttributePrimKey pk, short sVersionId, boolean bAddReadLocks)
        throws SQLException {

        String query = null;
        
        if (tomSystem.getDbSystem() == 4)
        {
                query = "SELECT 'Y' FROM PROC_TEMPL_ATTR_T WHERE "
                        + "PTID = ? AND ATTR_KEY = ?";
        }
        
        else if (DbHelper.isDbSystemOracle(tomSystem.getDbSystem()))
        {
              
               query = "SELECT 'Y' FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE "
                       + "PTID = HEXTORAW(?) AND ATTR_KEY = ?";
        }
        
        else {
            
                query = "SELECT 'Y' FROM PROCESS_TEMPLATE_ATTRIBUTE_T"
                        + " WHERE PTID = ? AND ATTR_KEY = ?";
        }
        // The version condition is appended to whichever base query was chosen, so it is the third
        // parameter in every variant.
        query += " AND VERSION_ID = ?" + (bAddReadLocks ? tomSystem.getForUpdateString() : "");
                
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
        int ind = 1;
        PreparedStatement ps = tomSystem.getConnection().prepareStatement(query);
       DbAccBase.setStmtBinary( tomSystem.getDbSystem(), ps, ind++, pk._idPTID.toByteArray());
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 1 = " + String.valueOf( pk._idPTID));
       ps.setString(ind++, pk._strAttrKey);
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "set 2 = " + String.valueOf( pk._strAttrKey));
       ps.setShort(ind++, sVersionId);
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 3 = " + String.valueOf( sVersionId));
       // Only existence matters, so at most one row is fetched.
       ps.setMaxRows( 1);     

       ResultSet rs = ps.executeQuery();

       boolean bFound = rs.next();
       rs.close();
       ps.close();

       return bFound;
     }

    /**
     * Get the data object with the existing key.
     * 
     * @param tomSystem  - the tom system to be used
     * @param pk         - the primary key of the object to be read
     * @param tomObject - the object to be updated
     * @return           - true if object was found and could be selected
     * @throws SQLException - on database error
     */
     static final boolean select( Tom tomSystem,
         ProcessTemplateAttributePrimKey pk, ProcessTemplateAttribute tomObject)
            throws SQLException {

        String query = null;
       
       if (tomSystem.getDbSystem() == 4)
       {
               query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE " 
                       + " FROM PROC_TEMPL_ATTR_T"
                       + " WHERE PTID = ? AND ATTR_KEY = ?";
       }
       else if (DbHelper.isDbSystemOracle(tomSystem.getDbSystem()))
       {
               query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE " 
                       + " FROM PROCESS_TEMPLATE_ATTRIBUTE_T"
                       + " WHERE PTID = HEXTORAW(?) AND ATTR_KEY = ?";
       }
        else {
            
                query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE " 
                        + " FROM PROCESS_TEMPLATE_ATTRIBUTE_T"
                        + " WHERE PTID = ? AND ATTR_KEY = ?";
        }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
        int ind = 1;
        PreparedStatement ps = tomSystem.getConnection().prepareStatement(query);
       DbAccBase.setStmtBinary( tomSystem.getDbSystem(), ps, ind++, pk._idPTID.toByteArray());
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "set 1 = " + String.valueOf( pk._idPTID));
        ps.setString(ind++, pk._strAttrKey);
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "set 2 = " + String.valueOf( pk._strAttrKey));

        ResultSet rs = ps.executeQuery();
        // A missing row leaves tomObject untouched and returns false.
        boolean bFound = resultToMember(tomSystem.getDbSystem(), rs, tomObject);
        rs.close();
        ps.close();

        return bFound;
     }
     

    
    /**
     * Select the attributes to a PTID.
     * 
     * @param tomSystem     - the TOM system to be used
     * @param ptid          - the PTID
     * @return  DbAccFetchContext   - the fetch context for result fetching
     * @throws SQLException - on DB errors
     */
     static final DbAccFetchContext openFetchByPTID(Tom  tomSystem, PTID ptid)
        throws SQLException 
     {

        String query = null;
            
        if (tomSystem.getDbSystem() == 4)
        {
                query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE" 
                        + " FROM PROC_TEMPL_ATTR_T"
                        + " WHERE PTID = ? ";
        }
        
        else if (DbHelper.isDbSystemOracle(tomSystem.getDbSystem()))
        {
                query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE" 
                        + " FROM PROCESS_TEMPLATE_ATTRIBUTE_T"
                        + " WHERE PTID = HEXTORAW(?) ";
        }
         else {
             
                 query = "SELECT PTID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE" 
                         + " FROM PROCESS_TEMPLATE_ATTRIBUTE_T"
                         + " WHERE PTID = ? ";
         }
             if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
         int ind = 1;
         PreparedStatement ps = tomSystem.getConnection().prepareStatement(query);
        DbAccBase.setStmtBinary( tomSystem.getDbSystem(), ps, ind++, ptid.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                 "set 1 = " + String.valueOf( ptid));

         ResultSet rs = ps.executeQuery();
         // The statement and result set stay open and are owned by the returned context; callers
         // must release them through close.
         return new DbAccFetchContext(ps, rs, tomSystem.getDbSystem(), false);    
     }


    
    /**
     * Delete the Attributes with the given PTID.
     * 
     * @param tomSystem  - the tom system to be used
     * @param ptid       - the PTID of the attributes to be deleted
     * @return            - the number of deleted objects
     * @throws SQLException - on database error
     */
     static final int deleteByPTID( Tom tomSystem, PTID ptid)
        throws SQLException {

        String query = null;
            
        if (tomSystem.getDbSystem() == 4)
        {
                query = "DELETE FROM PROC_TEMPL_ATTR_T WHERE " 
                        + "PTID = ? ";
        }
        
        else if (DbHelper.isDbSystemOracle(tomSystem.getDbSystem()))
        {
                query = "DELETE FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE " 
                        + "PTID = HEXTORAW(?) ";
        }
         else {
             
                 query = "DELETE FROM PROCESS_TEMPLATE_ATTRIBUTE_T WHERE " 
                         + "PTID = ? ";
         }
             if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, query);
         int ind = 1;
         PreparedStatement ps = tomSystem.getConnection().prepareStatement(query);
        DbAccBase.setStmtBinary( tomSystem.getDbSystem(), ps, ind++, ptid.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                 "set 1 = " + String.valueOf( ptid));

        // May delete zero or many rows, one for each attribute key under the PTID.
        int iCount = ps.executeUpdate();
        ps.close();
        tomSystem.notifyDbUpdates();
        
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
               Integer.toString( iCount));
        return iCount;
     }
}
