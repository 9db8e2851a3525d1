/*
 * Maps PeopleQuery objects to rows of the PEOPLE_QUERY_T table and back, building the SQL text for
 * the current database system and schema prefix. Each static operation looks up its statement text
 * in the shared _statements cache by a fixed slot, builds and stores new text when the slot is
 * empty or was built for another system or prefix, and then prepares, binds and runs it through
 * TomPreparedStatement. Writes bind the seven columns through memberToStatement, and reads fill a
 * PeopleQuery through resultToMember, both in the same column order. An update raises the stored
 * version, which verifyVersionAndLock can later compare, and on Oracle systems updateLobs4Oracle
 * writes large definitions through a BLOB locator into a row that must already exist. The instance
 * methods serve generic callers of DbEntityAccessInterface with key lists, condition-based SQL,
 * single-row loads and deletes by key.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PQID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Data access for PeopleQuery keyed by PeopleQueryPrimKey. The static methods are called directly
 * with a context or Tom, and the public instance methods satisfy the generic interface by
 * delegating to them or by returning SQL text. The class keeps no instance state; the only shared
 * state is the static statement cache at the end.
 */
class DbAccPeopleQuery implements DbEntityAccessInterface<PeopleQueryPrimKey> 
{
    // mapping
    private static final boolean resultToMember ( DbSystem dbSystem, ResultSet resultSet, PeopleQuery peopleQuery )
            throws SQLException {
        // Only one row is consumed per call. When the result set is empty or already exhausted,
        // this returns false and peopleQuery keeps every field as it was, so callers must check
        // the result before using the object.
        boolean bFound = resultSet.next();

        if ( bFound ) {
            byte[] PQIDJdbc;
            // Column 1 is the key. It is read through the helper with the system code because key
            // bytes are fetched differently per database system.
            PQIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 1 );

            // The cast assumes the bytes describe a PQID. Any other id type from BaseId.newId
            // fails here with a ClassCastException.
            peopleQuery._pk._idPQID         = (PQID) BaseId.newId (PQIDJdbc);
            if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf(peopleQuery._pk._idPQID));
            peopleQuery._strName            = resultSet.getString ( 2 );
            peopleQuery._strNamespace       = resultSet.getString ( 3 );
            // Columns 1 to 7 follow the SELECT lists in select and openFetchByApplicationName:
            // PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID.
            // Changing either side's order silently puts values into the wrong fields.
            peopleQuery._enType             = resultSet.getInt ( 4 );

            // Uses the same 3993600 byte limit that memberToStatement uses for writing this
            // column.
            peopleQuery._objQueryDefinitionByArr = DbAccBase.readResultBlob ( dbSystem, resultSet, 5, 3993600L);
            // Clears the definition object so it no longer disagrees with the bytes just read.
            peopleQuery._objQueryDefinition = null;

            peopleQuery._strApplicationName = resultSet.getString ( 6 );
            // wasNull refers to the last column read, column 6, so only a null APPLICATION_NAME
            // resets the field here.
            if ( resultSet.wasNull() )
                peopleQuery._strApplicationName = null;

            // Under JDBC rules getShort gives 0 for SQL NULL. This value is the version that
            // verifyVersionAndLock compares and that the next update raises by one.
            peopleQuery._sVersionId = resultSet.getShort(7);
        }

        return bFound;
    } // resultToMember

    /**
     * Binds parameters 1 to 7 in the column order of the INSERT and of the UPDATE SET list. Update
     * adds the key as parameter 8.
     */
    private static final void memberToStatement ( DbSystem dbSystem, PeopleQuery t, TomPreparedStatement pstmt )
            throws SQLException {
        // Parameter 1 is the key as bytes. For an update it also appears as parameter 8 in the
        // WHERE clause.
        pstmt.setStmtBinary ( 1, t._pk._idPQID.toByteArray() );

        pstmt.setString ( 2, t._strName );

        pstmt.setString ( 3, t._strNamespace );

        pstmt.setInt ( 4, t._enType );

        // Refreshes the byte form from the object before binding. A null result is bound as SQL
        // NULL of the BLOB type for this database.
        t._objQueryDefinitionByArr = TomObjectBase.serializedObject ( t._objQueryDefinition, t._objQueryDefinitionByArr, true );
        // The null check runs on the refreshed array, so a definition object that serializes to
        // null leaves column 5 NULL.
        if ( t._objQueryDefinitionByArr == null )
            pstmt.setNull ( 5, DbAccBase.getBlobSqlType (dbSystem.getDbSystem(), 3993600L) );
        else
            pstmt.setStmtBlob(5, t._objQueryDefinitionByArr, 3993600L);

        // The explicit VARCHAR type makes a null application name a typed SQL NULL rather than an
        // untyped one.
        if ( t._strApplicationName == null )
            pstmt.setNull ( 6, Types.VARCHAR );
        else
            pstmt.setString ( 6, t._strApplicationName );

        // The version is bound exactly as it stands in the object. Insert writes the current
        // value; update has already raised it in setParametersForUpdateStmt.
        pstmt.setShort(7, t._sVersionId);
    } // memberToStatement
    
    // for ORACLE only
    static final void updateLobs4Oracle ( DatabaseContext dbCtx, final PeopleQuery t ) throws SQLException {
        // Called after the row has been written. It reads the row back by key and overwrites
        // QUERY_DEFINITION through the BLOB locator. If no row has the key, the select returns
        // nothing and the method ends without writing.
        Connection connection = dbCtx.getConnection();
        Assert.precondition ( connection != null, "database connection != null" );
        
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // A null definition, or an array of 1000 bytes or fewer, is skipped, so the column keeps
        // the value bound by memberToStatement.
        if ( t._objQueryDefinitionByArr != null && t._objQueryDefinitionByArr.length > 1000 ) {
            String selString = null;
            // select ...
            final int selStringIndex = 0;
            SQLStatement selStringSql = _statements[selStringIndex];
            // Slot 0 is checked against the fixed system code passed here, not against dbCtx's
            // system. The cached text is therefore reused for as long as the schema prefix
            // matches.
            if ( selStringSql != null && selStringSql.check ( (short) 19, databaseSchemaPrefix ) ) {
                selString = selStringSql.getStatement();
            } else {
                // FOR UPDATE locks the row and returns a BLOB locator that can be written to. The
                // key goes through HEXTORAW, so it is bound as bytes.
                selString = new StringBuilder().append ( "SELECT " ).append ( "QUERY_DEFINITION" ).append ( " FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "WHERE (PQID = HEXTORAW(?)) " ).append ( "FOR UPDATE" ).toString();
    
                _statements[selStringIndex] = new SQLStatement ( selString, (short) 19, databaseSchemaPrefix );
            }
            // execute select
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try {
                // pstmt and rset start as null so the finally block can close whatever was opened
                // before a failure.
                pstmt = TomPreparedStatement.prepare ( dbCtx, selString );
                int i = 1;
                // Here the key uses plain setBytes, whereas the other methods use setStmtBinary.
                pstmt.setBytes ( i++, t._pk._idPQID.toByteArray() );
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(t._pk._idPQID));
                rset = pstmt.executeQuery();
                // Only the first matching row is written; a missing row is not reported to the
                // caller.
                if ( rset.next() ) {
                    try {
                        final Blob blob = rset.getBlob ( 1 );
                        // Re-serializes so the bytes written match the current definition object.
                        // The same array is what memberToStatement stored in the member.
                        t._objQueryDefinitionByArr = TomObjectBase.serializedObject ( t._objQueryDefinition, t._objQueryDefinitionByArr, true );
                        // The anonymous action below can read only final locals, so the array is
                        // copied into one after re-serialization.
                        final byte[] objByteArr = t._objQueryDefinitionByArr;
                        // Runs in doPrivileged because it uses reflection on the driver's BLOB
                        // class. Any exception thrown inside arrives wrapped in
                        // PrivilegedActionException and is rethrown as TomSQLException with the
                        // original cause.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
                        {

                            public Object run() throws Exception
                            {
                                // getBinaryOutputStream and getChunkSize are looked up by name on
                                // the runtime class, so this works only with a BLOB implementation
                                // that has both public no-arg methods; otherwise getMethod throws.
                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null );
                                Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",          (Class[]) null );
                                OutputStream out   = (OutputStream) getBinaryOutputStream.invoke(blob,(Object[])null);
                                // The chunk size comes from the driver's BLOB object and sets the
                                // write granularity of the loop below.
                                int          chunk = ((Integer)getChunkSize.invoke        (blob,(Object[])null)).intValue();
    
                                // This i belongs to run and is separate from the parameter counter
                                // in the enclosing method.
                                int i = 0;
                                byte[] data     = objByteArr;
                                int    numBytes = data.length;
    
                                // Writes in driver chunk-sized pieces. With 2500 bytes and a chunk
                                // of 1024, it writes 1024 at offset 0, 1024 at 1024, then 452 at
                                // 2048. When i + chunk equals the length exactly, the else branch
                                // writes the same chunk size.
                                while (i < numBytes) {
                                    if (i + chunk < numBytes) {
                                        out.write(data, i, chunk);
                                    }
                                    else {
                                        out.write(data, i, numBytes - i);
                                    }
    
                                    i += chunk;
                                }
                                // Closing the stream commits the written bytes to the locator. It
                                // is not closed if a write throws.
                                out.close();
                                return null;
                            }
                        });
                    } catch (PrivilegedActionException pae) {
                        if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, pae.toString());
                        // The wrapped cause is kept, so callers see the original reflection or I/O
                        // exception inside the SQLException type.
                        throw new TomSQLException(pae.getException());
                    }
                }
            } finally {
                // Runs on both success and failure, so the locked select's statement and result
                // set are closed in every case.
                JdbcResource.close ( pstmt, rset );
            }
        }
    } // updateLobs4Oracle

    // insert
    static final TomPreparedStatement newInsertStatement ( DatabaseContext dbCtx ) throws SQLException {
        // Returns a prepared INSERT whose parameters 1 to 7 match memberToStatement. The caller
        // binds it through setParametersForInsertStmt and then executes it.
        Connection connection = dbCtx.getConnection();
        Assert.precondition ( connection != null, "database connection != null" );
        
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // insert ...
        final int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The cached text is reused only when the entry was built for the same system code and
        // schema prefix. Otherwise new text is built and replaces slot 1.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if ( dbSystem.getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
				  	new StringBuilder().append ( "INSERT INTO " )
				  		.append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T (" )
				  		.append ( "PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID " ).append ( ") VALUES ( " )
				  		.append ( "?, ?, ?, ?, ?, ?, ?)" ).toString();
            }
			else {
				strStmt =
				  	new StringBuilder().append ( "INSERT INTO " )
				  		.append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T (" )
				  		.append ( "PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID " ).append ( ") VALUES ( " )
				  		.append ( "?, ?, ?, ?, ?, ?, ?)" ).toString();
			}

            // The new entry remembers the system code and prefix it was built for, which the next
            // check compares against.
            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return ( TomPreparedStatement.prepare ( dbCtx, strStmt ) );
    }

    /**
     * Unlike the update path, insert leaves the version unchanged, so a new row stores the
     * object's current version.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, PeopleQuery t, TomPreparedStatement pstmt) throws SQLException {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() );

        // The system object comes from the context because memberToStatement needs it to choose
        // the BLOB null type and its binding.
        memberToStatement ( dbCtx.getDbSystem(), t, pstmt );
    }

    /**
     * Returns the number of rows deleted, which is 0 when the key does not exist. The Oracle
     * variant wraps the key in HEXTORAW.
     */
    static final int delete ( DatabaseContext dbCtx, PeopleQueryPrimKey pk ) throws SQLException {
        // Deletes the single row with the given key. The key is bound as bytes to parameter 1 in
        // every variant.
        Connection con = dbCtx.getConnection();
        Assert.precondition ( con != null, "database connection != null" );
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();      

        String strStmt = null;
        // delete stmt
        final int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt =  "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // ROWLOCK is a table hint asking the server to lock at row level rather than at
                // page level.
                strStmt =  "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WITH (ROWLOCK) WHERE (PQID = ?)";
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strStmt =  "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = HEXTORAW(?))";
            }
            else {
                strStmt =  "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?)";
            }

            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // execute delete
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare ( dbCtx, strStmt );
        pstmt.setStmtBinary ( 1, pk._idPQID.toByteArray() );
        // The row count is returned unchanged. deleteByPrimaryKey passes it through to generic
        // callers.
        int rows = pstmt.executeUpdate ( true );
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
    }

    // update
    static final TomPreparedStatement newUpdateStatement ( DatabaseContext dbCtx ) throws SQLException {
        // Returns an UPDATE with 8 parameters: 1 to 7 are the SET values in memberToStatement
        // order, and 8 is the key in the WHERE clause. setParametersForUpdateStmt fills all of
        // them.
        Assert.precondition ( dbCtx.getConnection() != null, "database connection != null" );
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 

        String strStmt = null;
        final int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
  
        if ( strStmtSql != null && strStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt = new StringBuilder().append ( "UPDATE " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "SET PQID = ?, " ).append ( "NAME = ?, " ).append ( "NAMESPACE = ?, " ).append ( "TYPE = ?, " ).append ( "QUERY_DEFINITION = ?, " ).append ( "APPLICATION_NAME = ?, " ).append ( "VERSION_ID = ? " ).append ( "WHERE (PQID = ?)" ).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append ( "UPDATE " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T WITH (ROWLOCK) " ).append ( "SET PQID = ?, " ).append ( "NAME = ?, " ).append ( "NAMESPACE = ?, " ).append ( "TYPE = ?, " ).append ( "QUERY_DEFINITION = ?, " ).append ( "APPLICATION_NAME = ?, " ).append ( "VERSION_ID = ? " ).append ( "WHERE (PQID = ?)" ).toString();
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strStmt = new StringBuilder().append ( "UPDATE " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "SET PQID = ?, " ).append ( "NAME = ?, " ).append ( "NAMESPACE = ?, " ).append ( "TYPE = ?, " ).append ( "QUERY_DEFINITION = ?, " ).append ( "APPLICATION_NAME = ?, " ).append ( "VERSION_ID = ? " ).append ( "WHERE (PQID = HEXTORAW(?))" ).toString();
            }
            else {
                strStmt = new StringBuilder().append ( "UPDATE " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "SET PQID = ?, " ).append ( "NAME = ?, " ).append ( "NAMESPACE = ?, " ).append ( "TYPE = ?, " ).append ( "QUERY_DEFINITION = ?, " ).append ( "APPLICATION_NAME = ?, " ).append ( "VERSION_ID = ? " ).append ( "WHERE (PQID = ?)" ).toString();
            }

            // Slot 3 holds the update text; a later call with another system or prefix replaces
            // it.
            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem,
                                                           databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return ( TomPreparedStatement.prepare ( dbCtx, strStmt ) );
    }

    static final void setParametersForUpdateStmt ( DatabaseContext dbCtx, PeopleQuery t, TomPreparedStatement pstmt )
            throws SQLException {
        // Increments the version before binding, so the row is written with the new version and
        // the in-memory object carries it too. A short wraps from 32767 to -32768.
        t.setVersionId((short)(t.getVersionId()+1));
        // From here on, the traced object and the bound values carry the raised version.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() );

        // Example: an object read with version 4 is bound with 5 at parameter 7. A later
        // verifyVersionAndLock call with version 4 then finds no row once this update commits.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);

        // Parameter 8 is the WHERE key. It is the same value as parameter 1, so the key column is
        // rewritten unchanged.
        pstmt.setStmtBinary (8, t._pk._idPQID.toByteArray() );
    }

    // fetch
    static final boolean fetch ( DbSystem dbSystem, JdbcResource resource, PeopleQuery tomObject )
            throws SQLException {
        // Reads the next row of a result set that stays open, such as one from
        // openFetchByApplicationName. Call it repeatedly until it returns false, then close the
        // resource.
        return (resultToMember(dbSystem, resource.getResultSet(), tomObject));
    }

    // doDummyUpdate
    static final int doDummyUpdate (Tom tom, PeopleQueryPrimKey pk ) throws SQLException {
        // Sets VERSION_ID to itself for the keyed row, so no value changes but the row is still
        // updated. Returns the number of updated rows, 0 when no row has the key.
        Assert.precondition ( tom.getConnection() != null, "database connection != null" );
        if (TraceLog.isTracing) TraceLog.entry();

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix(); 

        String strUpdStmt = null;
        final int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if ( strUpdStmtSql != null &&
                strUpdStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                // The self-assignment keeps the stored version as it is, so a later
                // verifyVersionAndLock still matches.
                strUpdStmt =  "UPDATE " + databaseSchemaPrefix + "PEOPLE_QUERY_T SET VERSION_ID=VERSION_ID WHERE (PQID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt =  "UPDATE " + databaseSchemaPrefix + "PEOPLE_QUERY_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PQID = ?)";
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strUpdStmt =  "UPDATE " + databaseSchemaPrefix + "PEOPLE_QUERY_T SET VERSION_ID=VERSION_ID WHERE (PQID = HEXTORAW(?))";
            }
            else {
                strUpdStmt =  "UPDATE " + databaseSchemaPrefix + "PEOPLE_QUERY_T SET VERSION_ID=VERSION_ID WHERE (PQID = ?)";
            }

            _statements[strUpdStmtIndex] = new SQLStatement ( strUpdStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        // This overload prepares against the Tom object rather than a DatabaseContext.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare ( tom, strUpdStmt );
        pstmt.setStmtBinary ( 1, pk._idPQID.toByteArray() );
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (1) + " = " + String.valueOf(pk._idPQID));
        
        int updatedRows = pstmt.executeUpdate ( true );
        if (TraceLog.isTracing) TraceLog.exit(new Integer ( updatedRows ));

        return updatedRows;
    }


    /**
     * Returns true only if a row with this key still has the given version. With forUpdate it also
     * locks that row. setMaxRows(1) stops after the first match.
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, PeopleQueryPrimKey pk, short versionId, boolean forUpdate)
                throws SQLException 
    {
        // Example: with key K and versionId 5 the query binds K and 5. It returns true only if the
        // row exists and its VERSION_ID is still 5.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Locking and non-locking variants take separate cache slots, 5 and 6, because their SQL
        // differs.
        int strStmtIndex = 5 + ( forUpdate ? 1 : 0 );


        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) 
        {
            strStmt = strStmtSql.getStatement();
        }

        else 
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) 
            {
                // Most systems add the locking clause from getForUpdateString after the WHERE
                // clause; MSSQL2000 below places a hint after the table name instead.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?) AND (VERSION_ID = ?)" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) );
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
            {
                // Without forUpdate, MSSQL2000 still uses the ROWLOCK hint, so slot 5 and slot 6
                // differ only in the hint.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T " + ( ( forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateHint() ) : ( " WITH (ROWLOCK) " ) ) + " WHERE (PQID = ?) AND (VERSION_ID = ?)";
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) )
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = HEXTORAW(?)) AND (VERSION_ID = ?)" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) ) ;
            }
            else 
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?) AND (VERSION_ID = ?)" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) ) ;
            }

            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // execute select
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean exists;
        try {
            pstmt = TomPreparedStatement.prepare ( dbCtx, strStmt );
            int i = 1;

            pstmt.setStmtBinary ( i++, pk._idPQID.toByteArray() );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1)
 + " = " + String.valueOf(pk._idPQID));

            // Parameter 2 is the version, bound as a short to match the column read by
            // resultToMember.
            pstmt.setShort (i++, versionId);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(versionId));

            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // Only whether a row exists matters; the selected 'Y' is never read.
            exists = resultSet.next();
        }
        finally 
        {
            JdbcResource.close ( pstmt, resultSet );
        }

        return exists;
    } // verify


    // select
    static final boolean select ( DatabaseContext dbCtx, PeopleQueryPrimKey pk, PeopleQuery t, boolean forUpdate )
            throws SQLException {
        // Same as the five-argument form with readUncommitted false, so reads use the connection's
        // normal isolation.
        return select ( dbCtx, pk, t, forUpdate, false );
    }

    /**
     * readUncommitted takes effect only when forUpdate is false and the database is DB2; otherwise
     * it is ignored.
     */
    static final boolean select ( DatabaseContext dbCtx, PeopleQueryPrimKey pk, PeopleQuery t, boolean forUpdate,
            boolean readUncommitted ) throws SQLException {
        Assert.precondition ( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        String strStmt = null;
        // Slots 7 and 8 hold the non-locking and locking texts.
        final int strStmtIndex = 7 + ( forUpdate ? 1 : 0 );
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null &&
                strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt = "SELECT PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?)" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) );
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // The column list here must keep the order that resultToMember reads.
                strStmt = "SELECT PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T " + ( ( forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateHint() ) : ( " WITH (ROWLOCK) " ) ) + " WHERE (PQID = ?)";
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strStmt = "SELECT PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = HEXTORAW(?))" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) );
            }
            else {
                strStmt = "SELECT PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T WHERE (PQID = ?)" + ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) );
            }
            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem,
                    databaseSchemaPrefix );
        }

        // WITH UR is appended after caching, so the cached text never contains it. It applies only
        // to non-locking reads on DB2.
        if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() )
            strStmt += " WITH UR";

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;

        // execute select
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        try {
            pstmt = TomPreparedStatement.prepare ( dbCtx, strStmt );
            int i = 1;
            pstmt.setStmtBinary ( i++, pk._idPQID.toByteArray() );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(pk._idPQID));
            
            resultSet = pstmt.executeQuery();
            // Only the first row is mapped. Because the WHERE clause is on the key, at most one
            // row is expected.
            bResultFound = resultToMember ( dbCtx.getDbSystem(), resultSet, t );
        }
        finally {
            // Closes on both paths, so t is the only result and no JDBC resource outlives the
            // call.
            JdbcResource.close ( pstmt, resultSet );
        }
        return bResultFound;
    } // select

    // fetch by applicationName
    static final JdbcResource openFetchByApplicationName ( DatabaseContext dbCtx, String applicationName, boolean forUpdate ) throws SQLException {
        // Opens a query for every row with the given application name and returns it still open.
        // The caller reads rows with fetch and must close the returned JdbcResource.
        Assert.precondition ( dbCtx.getConnection() != null, "database connection != null" );

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        String strStmt = null;
        // Slots 9 and 10 hold the non-locking and locking texts.
        int strStmtIndex = 9 + ( forUpdate ? 1 : 0 );
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
                strStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt = new StringBuilder().append ( "SELECT " ).append ( "PQID, NAME, NAMESPACE, TYPE, " ).append ( "QUERY_DEFINITION, APPLICATION_NAME, " ).append ( "VERSION_ID" ).append ( " FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "WHERE (APPLICATION_NAME = ?) " ).append ( ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) ) ).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL2000 again puts the lock hint after the table name. Without forUpdate it
                // uses ROWLOCK.
                strStmt = "SELECT PQID, NAME, NAMESPACE, TYPE, QUERY_DEFINITION, APPLICATION_NAME, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_QUERY_T " + ( ( forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateHint() ) : ( " WITH (ROWLOCK) " ) ) + "WHERE (APPLICATION_NAME = ?) ";
            }
            else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strStmt = new StringBuilder().append ( "SELECT " ).append ( "PQID, NAME, NAMESPACE, TYPE, " ).append ( "QUERY_DEFINITION, APPLICATION_NAME, " ).append ( "VERSION_ID" ).append ( " FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "WHERE (APPLICATION_NAME = ?) " ).append ( ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) ) ).toString();
            }
            else {
                strStmt = new StringBuilder().append ( "SELECT " ).append ( "PQID, NAME, NAMESPACE, TYPE, " ).append ( "QUERY_DEFINITION, APPLICATION_NAME, " ).append ( "VERSION_ID" ).append ( " FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( "WHERE (APPLICATION_NAME = ?) " ).append ( ( (forUpdate ) ? ( dbCtx.getDbSystem().getForUpdateString() ) : ( "" ) ) ).toString();
            }

            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem,
                    databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // query can be closed by caller
        TomPreparedStatement pstmt = TomPreparedStatement.prepare ( dbCtx, strStmt );
        ResultSet resultSet = null;
        try {
            int i = 1;
            {
                // The null check happens after the statement is prepared. An assertion failure
                // there leaves resultSet null, so the finally block still closes the statement.
                Assert.assertion ( applicationName != null,
                        "applicationName != null" );
                pstmt.setString ( i++, applicationName );
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1)
 + " = " + String.valueOf(applicationName));
            }
            // An SQL failure here also leaves resultSet null, so the finally block closes the
            // statement.
            resultSet = pstmt.executeQuery();
        } finally {
            // After a successful query the statement stays open, because the returned resource
            // owns both it and the result set.
            if ( resultSet == null ) {
                pstmt.close();
            }
        }
        // Rows are not ordered, since the SQL has no ORDER BY.
        return new JdbcResource ( pstmt, resultSet );

    } // openFetchByApplicationName

    // delete all members with the specified applicationName
    static final int deleteDbByApplicationName ( Tom tom, String applicationName ) throws SQLException {
        // Deletes every row with the given application name and returns the count, which may be 0
        // or more than 1.
        Assert.precondition ( tom.getConnection() != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix(); 

        String strStmt = null;
        // query
        int strStmtIndex = 11;

        // Slot 11 has no locking variant, so one entry serves all calls.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
                strStmtSql.check ( dbSystem, databaseSchemaPrefix ) ) {
            strStmt = strStmtSql.getStatement();
        } else {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt = new StringBuilder()
                    .append ( "DELETE FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( " " )
                    .append ( "WHERE (APPLICATION_NAME = ?) " )
                    .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder()
                    .append ( "DELETE FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( " " ).append ( "WITH (ROWLOCK) " )
                    .append ( "WHERE (APPLICATION_NAME = ?) " )
                    .toString();
            } else if ( DbHelper.isDbSystemOracle ( dbSystem ) ) {
                strStmt = new StringBuilder()
                    .append ( "DELETE FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( " " )
                    .append ( "WHERE (APPLICATION_NAME = ?) " )
                    .toString();
            } else {
                strStmt = new StringBuilder()
                    .append ( "DELETE FROM " ).append ( databaseSchemaPrefix ).append ( "PEOPLE_QUERY_T " ).append ( " " )
                    .append ( "WHERE (APPLICATION_NAME = ?) " )
                    .toString();
            }

            _statements[strStmtIndex] = new SQLStatement ( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);


        // execute query
        TomPreparedStatement pstmt = TomPreparedStatement.prepare ( tom, strStmt );
        int i = 1;
        {
            // The null check runs after prepare. A null name therefore fails only after the
            // statement exists.
            Assert.assertion ( applicationName != null,
                    "applicationName != null" );
            pstmt.setString ( i++, applicationName );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1)
 + " = " + String.valueOf(applicationName));
        }
        // Tom is told about uncommitted changes only when at least one row was deleted. A count of
        // 0 leaves its state unchanged.
        int rows = pstmt.executeUpdate ( true );
        if ( rows > 0 )
            tom.notifyUncommittedUpdates();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
    } // deleteDbByApplicationName


	public final String getSelectPKStmt(DatabaseContext dbCtx) {
		// Selects every key in the table, sorted by PQID.
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

    /**
     * Reads the key column of every remaining row. Returns an empty list when the result set has
     * no rows.
     */
    public final List<PeopleQueryPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Reads column 1 only, so the result set must have PQID first, as the statements from
        // getSelectPKStmt* do.
        List<PeopleQueryPrimKey> pks = new ArrayList<PeopleQueryPrimKey>();
        PeopleQueryPrimKey pk = null;
        while (resultSet.next())
        {
            pk = new PeopleQueryPrimKey();
            // getBaseId is given the system code because key bytes are read differently per
            // system.
            pk._idPQID = (PQID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }
    
    /**
     * Reads without a lock and with uncommitted reads allowed. Returns null when no row has the
     * key.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // The key object is shared with the new PeopleQuery, and select fills the other fields.
        PeopleQuery tomObj = new PeopleQuery((PeopleQueryPrimKey)pk, false, true);
        // Calls select with forUpdate false and readUncommitted true. On DB2 this adds WITH UR;
        // other systems run a plain select.
        if (select(dbCtx, tomObj._pk, tomObj, false, true))
            return tomObj;
        return null;
    }
	
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		// Same as the ordered form with ordering on.
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	/**
	 * condition is inserted as raw SQL inside parentheses. null means no WHERE clause. With
	 * ordered set, rows are sorted by PQID.
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// Example: condition "NAME = ?" with prefix "S." and ordered true gives "SELECT PQID FROM
		// S.PEOPLE_QUERY_T WHERE (NAME = ?) ORDER BY PQID". The text is built on each call and
		// never cached.
		String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
		String order = (ordered) ? (" ORDER BY PQID") : "";
		String orderZ = (ordered) ? (" ORDER BY PQID") : "";

		// Any parameters in the condition are bound by the caller, who prepares this text.
		String selectStmt = "SELECT PQID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_QUERY_T" + where + order;

		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "SELECT PQID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_QUERY_T" + where + orderZ;
		}

		return selectStmt;
	}


	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
		// Example: condition "TYPE = 2" with prefix "S." gives "DELETE FROM S.PEOPLE_QUERY_T WHERE
		// (TYPE = 2)". A null condition gives a DELETE with no WHERE, which removes every row.
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_QUERY_T" + where;

		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_QUERY_T" + where;

		return selectStmt;
	}
	
	/**
	 * This table has no foreign keys, so the map is always empty and getForeignKey always returns
	 * null.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
	  return Collections.emptyMap();
	}

	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		// No table name leads to a foreign key here, whatever foreignEntity holds.
		return null;
	}


	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException 
	{
	  // The key must be a PeopleQueryPrimKey; any other type fails the cast with a
	  // ClassCastException. Returns the deleted row count.
	  return delete(dbCtx, (PeopleQueryPrimKey) pk);
	}

	
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Statement cache shared by all calls, indexed as follows: 0 LOB select, 1 insert, 2 delete, 3
     * update, 4 dummy update, 5 and 6 version check without and with lock, 7 and 8 select without
     * and with lock, 9 and 10 fetch by application name without and with lock, 11 delete by
     * application name. An entry is rebuilt whenever check reports a different database system or
     * schema prefix.
     */
    private static final SQLStatement[] _statements = new SQLStatement[12];
}
