/*
 * Maps rows of TLDESCRIPTION_T, keyed by owner ID and locale and also holding owner type,
 * description, display name, a documentation CLOB and a TKTID, to and from TLDescription objects
 * over the JDBC connection the Tom supplies. Each query picks its SQL text by database system
 * number; on Oracle systems binary IDs are compared through HEXTORAW. resultToMember reads a row
 * and memberToStatement binds one, both using the same seven-column order. Multi-row reads are a
 * sequence: an openFetchBy method, then fetch until it returns false, then close.
 * updateLobs4Oracle can only write documentation into a row that already exists, and the methods
 * that write rows call tom.notifyDbUpdates afterwards.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class handles these tom functions for table TLDESCRIPTION_T :
 *      updateLobs4Oracle(...)
 *      newInsertStatement(...)
 *      insert(...)
 *      delete(...)
 *      fetch(...)
 *      close(...)
 *      verifyVersionAndLock(...)
 *      select(...)
 *      openFetchByOwnerID(...)
 *      openFetchByTKTID(...)
 *      deleteByTKTID(...)
 */
class DbAccTLDescription
{
    /**
     * Moves the cursor one row and copies its seven columns into member by position, so the order
     * must match the SELECT lists below; on false, when there are no more rows, member is left
     * unchanged.
     */
    private static final boolean resultToMember( short dbSystem, ResultSet rs, TLDescription member ) throws SQLException
    {
        boolean success = rs.next();
        if ( success )
        {
            // The raw bytes of column 1 are turned back into an ID object and cast to OID, so the
            // column must hold owner-ID bytes.
            member._pk._idOwnerID = (OID) BaseId.newId( DbAccBase.readResultBinary( dbSystem, rs, 1 ) );
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( member._pk._idOwnerID ) );
            member._pk._strLocale = rs.getString( 2 );
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( member._pk._strLocale ) );
            member._enOwnerType = rs.getInt( 3 );
            member._strDescription = rs.getString( 4 );
            // wasNull applies to the column read just before it, so each check must stay directly
            // after its own read.
            if ( rs.wasNull() )
                member._strDescription = null;
            member._strDisplayName = rs.getString( 5 );
            if ( rs.wasNull() )
                member._strDisplayName = null;
            // Documentation is read through the CLOB helper because the column is a large object
            // rather than a plain VARCHAR.
            member._strDocumentation = DbAccBase.readResultClob( rs, 6 );
            if ( rs.wasNull() )
                member._strDocumentation = null;
            // The TKTID is rebuilt from bytes the same way as the owner ID, but cast to TKTID.
            member._idTKTID = (TKTID) (BaseId.newId( DbAccBase.readResultBinary( dbSystem, rs, 7 ) ));
        }
        return success;
    }

    /**
     * Binds member into parameters 1 to 7 in the same column order as the INSERT text; both IDs
     * must be non-null, since toByteArray is called on them directly.
     */
    private static final void memberToStatement( short dbSystem, TLDescription member, PreparedStatement stmt ) throws SQLException
    {
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, member._pk._idOwnerID.toByteArray());
        stmt.setString( 2, member._pk._strLocale );
        stmt.setInt( 3, member._enOwnerType );
        // Null strings are bound with an explicit SQL type so the driver knows the parameter type
        // without a value.
        if ( member._strDescription == null )
            stmt.setNull( 4, Types.VARCHAR );
        else
            stmt.setString( 4, member._strDescription );
        if ( member._strDisplayName == null )
            stmt.setNull( 5, Types.VARCHAR );
        else
            stmt.setString( 5, member._strDisplayName );
        // A null CLOB uses the CLOB SQL type that matches this database system, not VARCHAR.
        if ( member._strDocumentation == null )
            stmt.setNull( 6, DbAccBase.getClobSqlType( dbSystem ) );
        else
            DbAccBase.setStmtClob( stmt, 6, member._strDocumentation );
        DbAccBase.setStmtBinary(dbSystem, stmt, 7, member._idTKTID.toByteArray());
    }

    /**
     * Insert Lobs when using Oracle thin driver
     * 
     * @param tom
     *            Tom access
     * @param member
     *            TLDescription
     * @throws SQLException
     */
    static final void updateLobs4Oracle( final Tom tom, TLDescription member )
            throws SQLException
    {
        // database systems 2 and 10 are the Oracle variants
        Assert.assertion( tom.getDbSystem() == 2
                || tom.getDbSystem() == 10, "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver" );

        // Only documentation longer than 1000 characters is rewritten here; shorter or null text
        // is left as the earlier binding stored it.
        if (member._strDocumentation != null && member._strDocumentation.length() > 1000) 
        {
            // FOR UPDATE locks the row and returns a CLOB locator that can be written, so the row
            // must already be inserted; if it is missing the query returns nothing and no text is
            // written.
            PreparedStatement stmt = tom.getConnection().prepareStatement("SELECT DOCUMENTATION FROM TLDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ? FOR UPDATE");
            
            stmt.setBytes(1, member._pk._idOwnerID.toByteArray());
            if ( TraceLog.isTracing ) 
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + member._pk._idOwnerID);
            stmt.setString( 2, member._pk._strLocale );
            if ( TraceLog.isTracing ) 
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + member._pk._strLocale);

            ResultSet rs = stmt.executeQuery();
            if (rs.next()) 
            {
                try 
                {
                   // The CLOB is declared final because the anonymous action below reads it.
                   final java.sql.Clob clob = rs.getClob(1);
        
                   // write the documentation into the CLOB through the driver's ASCII output stream,
                   // run as a privileged action
                   java.security.AccessController.doPrivileged( new PrivilegedExceptionAction(){
                       // The documentation is converted to bytes with the platform default charset
                       // when the action object is created, before doPrivileged runs it.
                       final byte[] objByteArr = member._strDocumentation.getBytes();
                       public Object run() throws Exception
                       {
                           // Both methods are looked up by reflection on the driver's own CLOB
                           // class, since they are not part of java.sql.Clob.
                           Method m_getOutStream_BLOB = clob.getClass().getMethod("getAsciiOutputStream", null);
                           Method m_getChunkSize_BLOB = clob.getClass().getMethod("getChunkSize", null);
                           
                           OutputStream out_blob = (OutputStream)m_getOutStream_BLOB.invoke(clob, null);
 
                           // determine chunk_size
                           final int chunk_size = ((Integer)m_getChunkSize_BLOB.invoke(clob, null)).intValue();
                           
                           // write CLOB in chunks
                           for ( int pos = 0, data_len = objByteArr.length; pos < data_len; pos = pos + chunk_size )
                           {
                               // Full chunks are written while a whole chunk still fits; the last
                               // write takes the remainder. With 2500 bytes and a chunk size of
                               // 1024: pos 0 writes 1024, pos 1024 writes 1024, and pos 2048
                               // writes 452 because 3072 is not below 2500.
                               if ( pos + chunk_size < data_len )
                               {
                                   out_blob.write(objByteArr, pos, chunk_size);
                               }
                               else
                               {
                                   out_blob.write(objByteArr, pos, data_len - pos);
                               }
                           }
                           // Closing the stream finishes the write into the CLOB.
                           out_blob.close();       
                           return null; 
                       }
                   });
                } 
                catch (PrivilegedActionException pex) 
                {
                    if ( TraceLog.isTracing ) 
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, pex.toString());
                              
                    // Whatever the action threw, including reflection or I/O errors, is unwrapped
                    // and passed on as a TomSQLException, so callers only see SQLException types.
                    throw new TomSQLException(pex.getException());
                }
            }
            rs.close();
            stmt.close();
        }
    }
    
    /**
     * Returns a prepared but unexecuted INSERT for one row; the statement text is the same for
     * every database system.
     */
    static final PreparedStatement newInsertStatement( Tom tom ) throws SQLException
    {
        String strSQLStatement =
            tom.getDbSystem() != 4
            ? "INSERT INTO TLDESCRIPTION_T (OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKTID ) "
              + "VALUES ( ?, ?, ?, ?, ?, ?, ?)"
            : "INSERT INTO TLDESCRIPTION_T (OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKTID ) "
              + "VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        return stmt;
    }

    /**
     * Only binds member into the caller's statement and notifies the Tom; executing the statement
     * is left to whoever holds it.
     */
    static final void insert( Tom tom, TLDescription member, PreparedStatement stmt ) throws SQLException
    {
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, member.traceString() );
        memberToStatement( tom.getDbSystem(), member, stmt );
        tom.notifyDbUpdates();
    }

    /**
     * Deletes the row with the given owner ID and locale and returns the update count, 0 when no
     * row matched.
     */
    static final int delete( Tom tom, TLDescriptionPrimKey pk ) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
        else
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, pk._idOwnerID.toByteArray() );
        stmt.setString( 2, pk._strLocale );
        // The statement is run and closed before notifyDbUpdates, which is called even when
        // nothing was deleted.
        int nUpdateCount = stmt.executeUpdate();
        stmt.close();
        tom.notifyDbUpdates();
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( nUpdateCount ) );
        return nUpdateCount;
    }

    /**
     * Reads the next row of an open fetch context into member; returns false once the rows run
     * out, and the caller then calls close.
     */
    static final boolean fetch( DbAccFetchContext ctx, TLDescription member ) throws SQLException
    {
        return resultToMember( ctx.getDbSystem(), ctx.getResultSet(), member );
    }

    /**
     * Releases whatever the context holds; call it after the last fetch.
     */
    static final void close( DbAccFetchContext ctx ) throws SQLException
    {
        ctx.close();
    }

    /**
     * Returns true only when a row with this key also carries the given version ID. With bForUpdate
     * the row is locked for update.
     */
    static final boolean verifyVersionAndLock( Tom tom, TLDescriptionPrimKey pk, short sVersionID, boolean bForUpdate ) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
            strSQLStatement = "SELECT 'Y' FROM TLDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            strSQLStatement = "SELECT 'Y' FROM TLDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
        else
            strSQLStatement = "SELECT 'Y' FROM TLDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
        // The version check and the system-specific lock clause are added to every variant. If the
        // stored VERSION_ID is 3, passing 3 finds the row and returns true, while passing 4
        // returns false, just like a missing key.
        strSQLStatement = strSQLStatement + " AND VERSION_ID = ?" + ( bForUpdate ? tom.getForUpdateString() : "" );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, pk._idOwnerID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idOwnerID);
        stmt.setString( 2, pk._strLocale );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale);
        stmt.setShort( 3, sVersionID );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + sVersionID );
        // One row is enough to prove a match, since only whether a row exists is used.
        stmt.setMaxRows( 1 );
        ResultSet rs = stmt.executeQuery();
        boolean bVerified = rs.next();
        rs.close();
        stmt.close();
        return bVerified;
    }

    /**
     * Loads the row for a primary key into member and returns false when no row has that key; only
     * the first row is read.
     */
    static final boolean select( Tom tom, TLDescriptionPrimKey pk, TLDescription member ) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKTID "
                              + " FROM TLDESCRIPTION_T"
                              + " WHERE OWNER_ID = ? AND LOCALE = ?";
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKTID "
                              + " FROM TLDESCRIPTION_T"
                              + " WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
        else
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKTID "
                              + " FROM TLDESCRIPTION_T"
                              + " WHERE OWNER_ID = ? AND LOCALE = ?";

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, pk._idOwnerID.toByteArray() );
        if ( TraceLog.isTracing )
        	TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idOwnerID);
        stmt.setString( 2, pk._strLocale );
        if ( TraceLog.isTracing )
        	TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale);
        ResultSet rs = stmt.executeQuery();
        // The cursor is positioned by resultToMember itself, so no rs.next call is made here.
        boolean bVerified = resultToMember( tom.getDbSystem(), rs, member );
        rs.close();
        stmt.close();
        return bVerified;
    }

    /**
     * Opens a cursor over every locale row of one owner; the returned context holds both the
     * statement and the result set, so they stay open until close is called.
     */
    static final DbAccFetchContext openFetchByOwnerID( Tom tom, OID ownerID ) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE OWNER_ID = ? ";
        }
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) ";
        }
        else  // all other database systems
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE OWNER_ID = ? ";
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, ownerID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + ownerID);
        ResultSet rs = stmt.executeQuery();
        // Nothing is closed here, because fetch keeps reading from this result set.
        return new DbAccFetchContext( stmt, rs, dbSystem, false );
    }

    /**
     * Opens a cursor over all rows carrying the given TKTID, to be read with fetch and released
     * with close.
     */
    static final DbAccFetchContext openFetchByTKTID(Tom tom, TKTID tktID) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE TKTID = ? ";
        }
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE TKTID = HEXTORAW(?) ";
        }
        else  // all other database systems
        {
            strSQLStatement = "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
                                        "TKTID FROM TLDESCRIPTION_T WHERE TKTID = ? ";
        }

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );
        DbAccBase.setStmtBinary( dbSystem, stmt, 1, tktID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + tktID);
        ResultSet rs = stmt.executeQuery();
        return new DbAccFetchContext( stmt, rs, dbSystem, false );
    }

    /**
     * Deletes every row carrying the given TKTID, whatever its owner or locale, and returns how
     * many were removed.
     */
    static final int deleteByTKTID(Tom tom, TKTID tktID ) throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String strSQLStatement = null;
        if ( dbSystem == 4 )
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE TKTID = ? ";
        else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE TKTID = HEXTORAW(?) ";
        else
            strSQLStatement = "DELETE FROM TLDESCRIPTION_T WHERE TKTID = ? ";

        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strSQLStatement );
        PreparedStatement stmt = tom.getConnection().prepareStatement( strSQLStatement );

        DbAccBase.setStmtBinary( dbSystem, stmt, 1, tktID.toByteArray() );
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + tktID); 
        // The update count can be 0 or greater than 1, since TKTID is not part of the key.
        int nUpdateCount = stmt.executeUpdate();
        stmt.close();
        // The Tom is notified after every run, including runs that removed no rows.
        tom.notifyDbUpdates();
        if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( nUpdateCount ) );
        return nUpdateCount;
    }
}
