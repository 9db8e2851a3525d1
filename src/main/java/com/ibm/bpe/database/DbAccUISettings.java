/*
 * Reads and writes UISettings objects as rows of the UISETTINGS_T table, with four columns in a
 * fixed order: TKIID, the containment context id, the serialized UI_SETTINGS blob and the short
 * VERSION_ID. Each static access method builds its SQL text for the current database system and
 * schema prefix, caches it in one slot of the shared _statements array, prepares it, binds the key
 * bytes and runs it. resultToMember and memberToStatement are the single places where column order
 * meets object fields, so every SELECT and INSERT/UPDATE text here must list columns in that
 * order. The instance methods expose primary-key queries, delete statements, foreign-key maps and
 * object loading to the generic TomObjectBase mechanism. Large serialized settings need a second
 * step, updateLobs4Oracle, which streams the bytes into a row that has already been written.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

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
 * Holds no instance state; the instance methods read only the static maps and the static statement
 * cache, so one instance behaves the same as any other.
 */
class DbAccUISettings implements DbEntityAccessInterface<UISettingsPrimKey>  {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
    
  // ----------------------------------------------------------------------
  // call back methods for result set and statement parameter handling
  // ----------------------------------------------------------------------  
    /**
     * Fetch all result columns into local variables ("members") returns true
     * if there is a result row. Comments indicate column numbers in the result row.
     */
    private static final boolean resultToMember( DbSystem dbSystem,
                                                   ResultSet result, 
                                                   UISettings member )
    throws SQLException
    {
      // Reads at most one row per call; when result.next() is false the member is left untouched
      // and false is returned, which callers such as select pass on as "not found".
      boolean bFound = result.next();
      int colPutTo = 0;
      if( bFound ) {
        // colPutTo is post-incremented, so the reads use indexes 1, 2, 3, 4 in exactly the order
        // of the SELECT lists built in select and openFetchByTKIID; reordering either side would
        // put bytes into the wrong field.
        colPutTo = 1;
        // 1 TKIID
        byte[] TKIIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), result, colPutTo++);
        // The cast throws ClassCastException if BaseId.newId builds some other id type from the
        // stored bytes.
        member._pk._idTKIID = (TKIID)BaseId.newId(TKIIDJdbc);
         if( TraceLog.isTracing ) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idTKIID));
         }
        // 2 CONTAINMENT_CTX_ID/CONTAINMENT_CONTEXT_ID
        byte[] containmentContextIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), result, colPutTo++);
        // Same conversion as for the key, cast to OID; this column is named CONTAINMENT_CTX_ID on
        // DBSYSTEM_DB2V7ZOS and CONTAINMENT_CONTEXT_ID elsewhere, but it is always read by
        // position.
        member._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);
        // 3 UI_SETTINGS
        member._objUiSettingsByArr = DbAccBase.readResultBlob(dbSystem, result,  colPutTo++, 
            3993600L);
        // only the serialized form is kept after reading
        member._objUiSettings = null;
        // 4 VERSION_ID
        member._sVersionId = result.getShort( colPutTo++ );
      }
      
      // False only when the result set had no further row; the result set itself is not closed
      // here.
      return bFound;
    }
    
    /**
     * Set statement parameters from the DB member variables
     */
    private static final void memberToStatement( DbSystem dbSystem,
                                                   UISettings pDbMember,
                                                   TomPreparedStatement pstmtUncasted )
    throws SQLException
    {
      TomPreparedStatement pstmt = pstmtUncasted;
      // Pre-increment makes the first index 1, binding TKIID, containment id, UI_SETTINGS,
      // VERSION_ID as parameters 1 to 4; this matches the INSERT column list and the first four
      // SET entries of the UPDATE, which is why setParametersForUpdateStmt binds the key at 5.
      int colPutTo = 0;
      // 1 TKIID
      pstmt.setStmtBinary(++colPutTo, pDbMember._pk._idTKIID.toByteArray());
      // 2 CONTAINMENT_CTX_ID/CONTAINMENT_CONTEXT_ID
      pstmt.setStmtBinary(++colPutTo, pDbMember._idContainmentContextID.toByteArray());
      // 3 UI_SETTINGS
      pDbMember._objUiSettingsByArr = TomObjectBase.serializedObject(pDbMember._objUiSettings, 
          pDbMember._objUiSettingsByArr, true);
      // The bytes bound here are those just returned by TomObjectBase.serializedObject, and they
      // are also stored back in the member, so a later updateLobs4Oracle call streams the same
      // array that was bound here.
      pstmt.setStmtBlob(++colPutTo, pDbMember._objUiSettingsByArr, 
          3993600L);
      // 4 VERSION_ID
      pstmt.setShort( ++colPutTo, pDbMember._sVersionId );
    }
    
    
  // ----------------------------------------------------------------------
  // special LOB access methods
  // ---------------------------------------------------------------------- 
    
    static final void updateLobs4Oracle (DatabaseContext pDbCtx, UISettings objToUpdate)
    throws SQLException 
    {
      // Every access method asserts a live connection first, so a missing connection fails the
      // precondition before any SQL text is built or cached.
      Connection dbConnection = pDbCtx.getConnection();
      Assert.precondition(dbConnection != null, "database connection != null");

      // The schema prefix is part of both the SQL text and the cache check, so a change of prefix
      // forces the statement to be rebuilt.
      String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
      
      // Streaming happens only for serialized arrays longer than 1000 bytes; with null or at most
      // 1000 bytes the method returns without touching the database, e.g. 1000 bytes does nothing
      // while 1001 bytes runs the SELECT below.
      if(objToUpdate._objUiSettingsByArr != null && objToUpdate._objUiSettingsByArr.length > 1000) {
      	
         String selString = null;
         final String selFinalString;
         
         // Slot 0 of _statements is used only by this method.
         final int selStringIndex = 0;
         SQLStatement selStringSql = _statements[ selStringIndex ];
         // The cached text is reused only if its check against the constant (short) 19 and the
         // current prefix passes; otherwise the SELECT is rebuilt and stored under the same
         // constant.
         if( selStringSql == null || !selStringSql.check((short) 19, schemaPrefix) )
         { 
            StringBuilder query = new StringBuilder("SELECT ").append("UI_SETTINGS").append(" FROM ");
         	query.append(schemaPrefix).append("UISETTINGS_T ");
            query.append("WHERE (");
         	query.append("TKIID").append(" = ");
         	
            // The key is passed through HEXTORAW, matching the HEXTORAW form used by the other
            // statements when DbHelper.isDbSystemOracle is true.
            query.append("HEXTORAW(").append("?").append(")");
            
            query.append(")");

            // FOR UPDATE locks the selected row for the rest of the transaction while its blob is
            // written through the returned Blob object.
            query.append(" FOR UPDATE");
            
            selString = query.toString();
            _statements[ selStringIndex ] = new SQLStatement( selString, (short) 19, 
                  schemaPrefix);
         }
         else {
            selString = selStringSql.getStatement();
         }
         // The final copy holds whichever text was chosen above, cached or newly built, for the
         // prepare call.
         selFinalString = selString;
         TomPreparedStatement pstmt = null;
         ResultSet rset = null;
         
         try {
        	 pstmt = TomPreparedStatement.prepare(pDbCtx,selFinalString);
        	 // Only one parameter exists, the raw TKIID bytes, bound with setBytes.
        	 pstmt.setBytes(1, objToUpdate._pk._idTKIID.toByteArray());
        	 
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + objToUpdate._pk._idTKIID);
              }
              rset = pstmt.executeQuery();
              
              // If no row has this TKIID nothing is written and the method ends normally, so the
              // row must already exist, for example from an earlier insert or update in the same
              // transaction.
              if (rset.next()) {
                  try {
                      final Blob blob = rset.getBlob(1);

                      // The array is serialized again here, and the stored field is refreshed, so
                      // the bytes streamed below are the current serialized form.
                      objToUpdate._objUiSettingsByArr = TomObjectBase.
                      	serializedObject(objToUpdate._objUiSettings, objToUpdate._objUiSettingsByArr, true);

                      // A final local is needed so the anonymous PrivilegedExceptionAction can
                      // capture the array.
                      final byte[] objByteArr = objToUpdate._objUiSettingsByArr; 
                      // establish streaming into the result BLOB
                      AccessController.doPrivileged(
                          new PrivilegedExceptionAction<Object>()
                          {
                              // getBinaryOutputStream and getChunkSize are not declared by
                              // java.sql.Blob, so they are looked up by reflection on the driver's
                              // runtime Blob class; a missing method or failed call surfaces as a
                              // checked exception wrapped in PrivilegedActionException.
                              public Object run() throws java.lang.Exception {
                                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                                  Method getBinaryOutputStream = oracleBlobClass.
                                          getMethod("getBinaryOutputStream", (Class<?>[])null);
                                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class<?>[])null);

                                  OutputStream out = (OutputStream)
                                          getBinaryOutputStream.invoke(blob, (Object[])null);
                                  // The chunk size reported by the driver sets the size of each
                                  // write below.
                                  int chunk = ((Integer)
                                          getChunkSize.invoke(blob, (Object[])null)).intValue();

                                  byte [] data = objByteArr;
                                  int numBytes = data.length;

                                  // Writes full chunks while a whole chunk still fits and then the
                                  // remainder: with 2500 bytes and a chunk of 1024 it writes 1024
                                  // at 0, 1024 at 1024 and 452 at 2048.
                                  for (int i=0; i<numBytes; i+=chunk) {
                                      if (i+chunk<numBytes)
                                      	out.write(data, i, chunk);
                                      else out.write(data, i, numBytes-i);
                                  }
                                  // Closing the stream ends the write into the blob before the
                                  // action returns.
                                  out.close();
                                  return null;
                              }
                          }
                      );
                  } catch(PrivilegedActionException e) {
                    // Only checked exceptions from run arrive here wrapped; runtime exceptions
                    // thrown inside run propagate from doPrivileged unchanged.
                    if(TraceLog.isTracing) 
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        		  e.toString());
                        // The cause is unwrapped with getException and rethrown as
                        // TomSQLException.
                        throw new TomSQLException(e.getException());
                  } 
              } 
         }finally {
        	 // Closes statement and result set on every path, including the no-row case and any
        	 // exception.
        	 JdbcResource.close(pstmt, rset);
         }
      }
    }
    

  // ----------------------------------------------------------------------
  // access methods for one entity
  // ----------------------------------------------------------------------

    static final TomPreparedStatement newInsertStatement( DatabaseContext pDbCtx )throws SQLException {
        
        Connection dbConnection = pDbCtx.getConnection();
        Assert.precondition(dbConnection != null, "database connection != null");

        // The DbSystem object is kept because memberToStatement is not called here; only its short
        // code goes into the cache check.
        DbSystem dbSystem = pDbCtx.getDbSystem();
        String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
          
        String strStmt = null;
        // Slot 1 holds the INSERT text.
        final int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        // The INSERT is rebuilt when the slot is empty or was built for another database system or
        // prefix, then overwrites the slot.
        if( strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix) ) { 
          // INSERT INTO
          StringBuilder query = new StringBuilder();
          query.append( "INSERT INTO " ).append(schemaPrefix).append( "UISETTINGS_T (" );
          query.append( "TKIID" ).append( ", " );

          // Only DBSYSTEM_DB2V7ZOS uses the short column name CONTAINMENT_CTX_ID; all other
          // systems use CONTAINMENT_CONTEXT_ID.
          if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {

        	  query.append( "CONTAINMENT_CTX_ID" ).append( ", " );
          }
          else {

        	  query.append( "CONTAINMENT_CONTEXT_ID" ).append( ", " );
          }

          query.append( "UI_SETTINGS" ).append( ", " );
          query.append( "VERSION_ID" ).append( " ) VALUES ( " );
          // Four placeholders in column order; setParametersForInsertStmt fills them through
          // memberToStatement.
          query.append("?").append(", ").append("?").append(", ");
          query.append("?").append(", ").append("?").append( ")" );
          strStmt = query.toString();
          _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem.getDbSystem(), schemaPrefix);
        }
        else {
          strStmt = strStmtSql.getStatement();
        }
          
        if( TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // A new prepared statement is returned on each call; the caller binds it with
        // setParametersForInsertStmt, runs it and closes it.
        return TomPreparedStatement.prepare( pDbCtx,strStmt );
    }
  
    /**
     * sets the insert statement parameters from an object of type UISettings 
     */
    static final void setParametersForInsertStmt( DatabaseContext pDbCtx,
                                                                     UISettings objToInsert,
                                                                     TomPreparedStatement pstmt )
    throws SQLException {

      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, objToInsert.traceString());
      }
      // Besides binding, this serializes the UI settings into _objUiSettingsByArr, which
      // updateLobs4Oracle later relies on.
      memberToStatement( pDbCtx.getDbSystem(), objToInsert, pstmt );   
    }

    /**
     * Deletes the row with the given key and returns the count reported by executeUpdate, 0 when
     * no row has that TKIID.
     */
    static final int delete( DatabaseContext pDbCtx,
            UISettingsPrimKey key )
    throws SQLException 
    {
        Connection dbConnection = pDbCtx.getConnection();
        Assert.precondition(dbConnection != null, "database connection != null");

        short dbSystem = pDbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
      
        String strStmt = null;
        // Slot 2 holds the single-row DELETE text.
        final int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) { 
            StringBuilder query = new StringBuilder();

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" );
                
                // WHERE
                query.append( " WHERE (" ).append( "TKIID" ).append( " = " ).append( "?").append(")");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              
                // DBSYSTEM_MSSQL2000 adds the WITH (ROWLOCK) table hint to the DELETE.
                query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" WITH (ROWLOCK)");
                
                // WHERE
                query.append( " WHERE (" ).append( "TKIID" ).append( " = " ).append( "?").append(")");
                
            } else {
              query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" );
              
              // WHERE
              query.append( " WHERE (" );
              // Systems for which DbHelper.isDbSystemOracle is true compare the key through
              // HEXTORAW(?); the others compare the raw parameter.
              if (DbHelper.isDbSystemOracle(dbSystem)) {
                 query.append( "TKIID" ).append( " = ");
                 query.append("HEXTORAW(").append( "?").append(")");
              }else {
                 query.append( "TKIID" ).append( " = " ).append( "?");
              }
              query.append(")");
            }
          
            strStmt = query.toString();
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
          
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
          
       if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, key.traceString());
        }
          
         // The single WHERE parameter is the key's TKIID bytes, bound at index 1.
         TomPreparedStatement pstmt = TomPreparedStatement.prepare( pDbCtx,strStmt );
         int colPutTo = 0;
  
         // WHERE clause
         pstmt.setStmtBinary(++colPutTo, key._idTKIID.toByteArray());
         
         // DELETE 1  
         final int iResult = pstmt.executeUpdate(true);
         if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(iResult) );
         }
         
         // Unlike deleteDbByTKIID, this path does not call notifyUncommittedUpdates.
         return iResult;
    }
    
    /**
     * Builds the UPDATE that rewrites all four columns, TKIID included, and selects the row by
     * TKIID, giving five placeholders that setParametersForUpdateStmt fills.
     */
    static final TomPreparedStatement newUpdateStatement( DatabaseContext pDbCtx )throws SQLException {
        Connection dbConnection = pDbCtx.getConnection();
        Assert.precondition(dbConnection != null, "database connection != null");
        short dbSystem = pDbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
      
        String strStmt = null;
        // Slot 3 holds the UPDATE text.
        final int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) { 
            StringBuilder query = new StringBuilder();
          
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                query.append( "UPDATE " ).append(schemaPrefix).append( "UISETTINGS_T" ).append( " SET " );
                /* SET clause: Values and parameters for ALL non-pkeys */
                query.append( "TKIID" ).append( " = " ).append( "?" ).append( ", " );
                // The SET list follows the column order of memberToStatement so parameters 1 to 4
                // line up with the bound values.
                query.append( "CONTAINMENT_CTX_ID" ).append( " = " ).append( "?" ).append( ", " );
                query.append( "UI_SETTINGS" ).append( " = " ).append( "?" ).append( ", " );
                query.append( "VERSION_ID" ).append( " = " ).append( "?" ).append( " " );
                /* WHERE clause: Parameters for IdNr ...*/
                query.append("WHERE (").append( "TKIID" ).append( " = " ).append( "?" ).append( ")" );
            }
            else 
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

                // DBSYSTEM_MSSQL2000 puts the WITH (ROWLOCK) hint between the table name and SET.
                query.append( "UPDATE " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" WITH (ROWLOCK)").append( " SET " );
                /* SET clause: Values and parameters for ALL non-pkeys */
                query.append( "TKIID" ).append( " = " ).append( "?" ).append( ", " );
                query.append( "CONTAINMENT_CONTEXT_ID" ).append( " = " ).append( "?" ).append( ", " );
                query.append( "UI_SETTINGS" ).append( " = " ).append( "?" ).append( ", " );
                query.append( "VERSION_ID" ).append( " = " ).append( "?" ).append( " " );
                /* WHERE clause: Parameters for IdNr ...*/
                query.append("WHERE (").append( "TKIID" ).append( " = " ).append( "?" ).append( ")" );

            } else {
              query.append("UPDATE ").append(schemaPrefix).append("UISETTINGS_T").append(" SET ");

              /* SET clause: Values and parameters for ALL non-pkeys */  
              query.append( "TKIID" ).append( " = " ).append( "?" ).append( ", " ); 
              query.append( "CONTAINMENT_CONTEXT_ID" ).append( " = " ).append( "?" ).append( ", " ); 
              query.append( "UI_SETTINGS" ).append( " = " ).append( "?" ).append( ", " ); 
              query.append( "VERSION_ID" ).append( " = " ).
                                                      append("?").append(" "); // no comma at the end
        /* WHERE clause: Parameters for IdNr ...*/
              query.append("WHERE (");
              // "))" closes both HEXTORAW and the WHERE parenthesis; the plain branch needs only
              // one.
              if (DbHelper.isDbSystemOracle( dbSystem )) 
                 query.append("TKIID").append(" = ").append("HEXTORAW(").append("?").append( "))" );
              else
                 query.append("TKIID").append(" = ").append("?").append( ")" );
            }
      
            strStmt = query.toString();    
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
        }else {
          strStmt = strStmtSql.getStatement();
        }
        
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // Returned unbound; setParametersForUpdateStmt must be called before execution.
        return TomPreparedStatement.prepare( pDbCtx,strStmt );
    }

    /**
     * Increments the in-memory version before binding, so the row is written with the new version
     * and stale copies later fail verifyVersionAndLock.
     */
    static final void setParametersForUpdateStmt( DatabaseContext pDbCtx,
                                                  UISettings objToUpdate,
                                                  TomPreparedStatement pstmt)
    throws SQLException 
    {
      // The increment happens even if the UPDATE later fails; as a short it wraps, so 32767
      // becomes -32768.
      objToUpdate.setVersionId( (short) (objToUpdate.getVersionId() + 1) );
           
      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, objToUpdate.traceString());
      }
         
      DbSystem dbSystem = pDbCtx.getDbSystem();
      // Binds parameters 1 to 4, including the already incremented version, and serializes the
      // settings; the key then goes into parameter 5, the WHERE placeholder.
      memberToStatement( dbSystem, objToUpdate, pstmt );

        // WHERE clause
        int colPutTo = 5;
  
        // primary key
        pstmt.setStmtBinary(colPutTo, objToUpdate._pk._idTKIID.toByteArray());
    }
 
    /**
     * fetch the current row of the given result set into the object.
     * @return true if a row was found
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource rset,  UISettings obj) throws SQLException {
        // Reads one row per call from a cursor opened by openFetchByTKIID; call it until it
        // returns false, then close the JdbcResource.
        return resultToMember(dbSystem, rset.getResultSet(), obj);
    }    
    
    /**
     * Performs a dummy update on the row to obtain an update lock.
     * @return the number of updated rows
     */
    static final int doDummyUpdate(    Tom tom,
                                                                UISettingsPrimKey key )
    throws SQLException 
    {
      // The row is selected by TKIID only; the version is not compared.
      Connection dbConnection = tom.getConnection();
      Assert.precondition(dbConnection != null, "database connection != null");
      
      if ( TraceLog.isTracing )
        TraceLog.entry ( );
      
      short dbSystem = tom.getDbSystem().getDbSystem();
      String schemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strUpdStmt = null;
        // Slot 4 holds the no-op UPDATE text.
        final int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[ strUpdStmtIndex ];
        if( strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem, schemaPrefix) ) { 
            StringBuilder query = new StringBuilder();
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {	
                query.append( "UPDATE " ).append(schemaPrefix).append( "UISETTINGS_T" ).append( " SET " );
                // use VERSION_ID = VERSION_ID here as its just for update lock
                query.append( "VERSION_ID" ).append( "=" ).append( "VERSION_ID" ).append( " " );           
                query.append( "WHERE (" ).append( "TKIID" ).append( " = " ).append( "?" ).append( ")" );
            }
            else 
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    query.append( "UPDATE " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" WITH (ROWLOCK)").append( " SET " );
                    // use VERSION_ID = VERSION_ID here as its just for update lock
                    query.append( "VERSION_ID" ).append( "=" ).append( "VERSION_ID" ).append( " " );           
                    query.append( "WHERE (" ).append( "TKIID" ).append( " = " ).append( "?" ).append( ")" );
                    
                } else {
                    query.append( "UPDATE " ).append(schemaPrefix).append( "UISETTINGS_T" ).append( " SET " );
                    // use VERSION_ID = VERSION_ID here as its just for update lock
                    query.append( "VERSION_ID" ).append( "=" ).append( "VERSION_ID" ).append( " " );           
                    query.append( "WHERE (" );           
                    if (DbHelper.isDbSystemOracle(dbSystem)) {
                    	query.append( "TKIID" ).append(" = ").append("HEXTORAW(").append( "?" ).append( "))" );
                    }else {
                    	query.append( "TKIID" ).append(" = ").append( "?" ).append( ")" );
                    }
                }
          
            strUpdStmt = query.toString();    
            _statements[ strUpdStmtIndex ] = new SQLStatement( strUpdStmt, dbSystem, schemaPrefix);
        } else {
         strUpdStmt = strUpdStmtSql.getStatement();
        }
      
      if ( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare    (tom, 
                                                                strUpdStmt );
      // The only parameter is the key's TKIID bytes.
      pstmt.setStmtBinary(1, key._idTKIID.toByteArray());
      
      // leave some trace what is going on
      if ( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + 
                                " = " + key._idTKIID);
      }
      
      // 0 means no row with this key exists, so no lock was taken; the caller must check the
      // count.
      int updatedRows = pstmt.executeUpdate( true ); 
      if ( TraceLog.isTracing )
        TraceLog.exit ( new Integer ( updatedRows ) );
      
      return updatedRows;
    }
    
    /**
     * Returns true only if a row with both this TKIID and exactly this version exists, optionally
     * taking an update lock on it.
     */
    static final boolean verifyVersionAndLock( DatabaseContext pDbCtx,
                                               UISettingsPrimKey key,
                                               short lVersionId,
                                               boolean bWithUpdLock )
    throws SQLException 
    {
        Connection dbConnection = pDbCtx.getConnection();
        Assert.precondition(dbConnection != null, "database connection != null");

        short dbSystem = pDbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slots 5 and 6 hold the variants without and with lock, e.g. bWithUpdLock true uses slot
        // 6, so both forms stay cached side by side.
        final int strStmtIndex = 5 + (bWithUpdLock ? 1 : 0);
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) 
        { 
            StringBuilder query = new StringBuilder();
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {	
                // Selects the constant 'Y' because only the existence of a matching row matters.
                query.append( "SELECT " ).append("'Y'").append( " FROM " );
                query.append(schemaPrefix).append( "UISETTINGS_T" );
                query.append( " WHERE (" );
                query.append( "TKIID" ).append( " = " ).append( "?" );
                query.append( ")" ).append( " AND " ).append( "(" );
                query.append( "VERSION_ID" ).append( " = " );
                query.append( "?" ).append( ")" );
                // The lock clause from getForUpdateString is appended at the end of the query; an
                // empty string leaves a plain SELECT.
                query.append( bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "" );
            }
            else 
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    query.append( "SELECT " ).append("'Y'").append( " FROM " );
                    query.append(schemaPrefix).append( "UISETTINGS_T " );
                    // For DBSYSTEM_MSSQL2000 the lock is a table hint placed after the table name;
                    // without a lock the ROWLOCK hint is used instead.
                    query.append(bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
                    query.append( " WHERE (" );
                    query.append( "TKIID" ).append( " = " ).append( "?" );
                    query.append( ")" ).append( " AND " ).append( "(" );
                    query.append( "VERSION_ID" ).append( " = " );
                    query.append( "?" ).append( ")" );
                } else {
                    query.append( "SELECT " ).append("'Y'").append( " FROM " );
                    query.append(schemaPrefix).append( "UISETTINGS_T" );
                    query.append( " WHERE (" );
                    if (DbHelper.isDbSystemOracle(dbSystem)) {
                        query.append( "TKIID" ).append( " = " )
                        .append("HEXTORAW(").append( "?" ).append( "))" );
                    }
                    else {
                    	query.append( "TKIID" ).append( " = " )
                    	.append( "?" ).append( ")" );
                    }
                    query.append( " AND " ).append( "(" );
                    query.append( "VERSION_ID" ).append( " = " );
                    query.append( "?" ).append( ")" );
                    query.append( bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "" );
                }
        
            strStmt = query.toString();    
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
        } else {
           strStmt = strStmtSql.getStatement();
        }
           
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
       
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bExists;

        try {          
          pstmt = TomPreparedStatement.prepare    (pDbCtx, 
                                                                strStmt);
          
          int index = 0;
          
          // Parameter order is fixed: TKIID at 1, version at 2, matching the placeholder order in
          // all three branches.
          pstmt.setStmtBinary(++index, key._idTKIID.toByteArray());
          if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + 
                                       " = " + key._idTKIID);  
          }
          
          pstmt.setShort(++index, lVersionId);
          if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + 
                                               " = " + lVersionId);  
          }
                   
          // At most one row is needed to answer the question.
          pstmt.setMaxRows(1);   		  	
          resultSet = pstmt.executeQuery();
            
          // A changed version or a deleted row both yield false.
          bExists = resultSet.next();
        }
        finally {
          // Closes both resources whether or not the query succeeded.
          JdbcResource.close(pstmt, resultSet);
        }
      
        return bExists;
    }
    
    static final boolean select( DatabaseContext pDbCtx,
                                                    UISettingsPrimKey key,
                                                    UISettings outObj,
                                                    boolean bWithUpdLock )
    throws SQLException 
    {
       // Delegates with useUR false, so reads never get the WITH UR suffix through this overload.
       return select(pDbCtx, key, outObj, bWithUpdLock, false);
    }
    
    /**
     * Loads the row with the given key into outObj and returns whether it was found; outObj is
     * left unchanged when no row matches.
     */
    static final boolean select( DatabaseContext pDbCtx,
            UISettingsPrimKey key,
            UISettings outObj,
            boolean bWithUpdLock,
            boolean useUR )
   throws SQLException 
   {
      Connection dbConnection = pDbCtx.getConnection();
      Assert.precondition(dbConnection != null, "database connection != null");
      
      short dbSystem = pDbCtx.getDbSystem().getDbSystem();
      String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
    
      String strStmt = null;
      // Slots 7 and 8 hold the select without and with lock.
      final int strStmtIndex = 7 + (bWithUpdLock ? 1 : 0);
      SQLStatement strStmtSql = _statements[ strStmtIndex ];
      if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) 
      { 
          StringBuilder query = new StringBuilder();
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {	
              query.append( "SELECT " ).append( "TKIID" ).append( ", " );
              query.append( "CONTAINMENT_CTX_ID" ).append( ", " );
              query.append( "UI_SETTINGS" ).append( ", " );
              query.append( "VERSION_ID" ).append( " FROM " );
              query.append(schemaPrefix).append( "UISETTINGS_T" ).append( " WHERE " );
              query.append( "(" ).append( "TKIID" ).append( " = " );
              query.append( "?" ).append( ")" );
              query.append( bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "" );
          }
          else 
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              query.append( "SELECT " ).append( "TKIID" ).append( ", " );
              query.append( "CONTAINMENT_CONTEXT_ID" ).append( ", " );
              query.append( "UI_SETTINGS" ).append( ", " );
              query.append( "VERSION_ID" ).append( " FROM " );
              query.append(schemaPrefix).append( "UISETTINGS_T " );
              // For DBSYSTEM_MSSQL2000 the lock hint, or ROWLOCK without lock, sits after the
              // table name.
              query.append(bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
              query.append( " WHERE " );
              query.append( "(" ).append( "TKIID" ).append( " = " );
              query.append( "?" ).append( ")" );
              
            } else {
                query.append( "SELECT " ).append( "TKIID" ).append( ", " );
                query.append( "CONTAINMENT_CONTEXT_ID" ).append( ", " );
                query.append( "UI_SETTINGS" ).append( ", " );
                query.append( "VERSION_ID" ).append( " FROM " );
                query.append(schemaPrefix).append( "UISETTINGS_T" );
                query.append( " WHERE (" );
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    query.append( "TKIID" ).append( " = " ).append("HEXTORAW(")
                    .append( "?" ).append( "))" );
                } else {
                    query.append( "TKIID" ).append( " = " )
                    .append( "?" ).append( ")" );
                }
                query.append( bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "" );
            }
    
          strStmt = query.toString();    
          _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
      } else {
         strStmt = strStmtSql.getStatement();
      }
      
      // WITH UR is appended after the cache lookup, so the cached text never contains it; it is
      // added only for isDb2() systems when no update lock is requested, since the lock clause
      // would otherwise sit before it.
      if (!bWithUpdLock && useUR && pDbCtx.getDbSystem().isDb2()) {
         strStmt = strStmt + " WITH UR";
      }
         
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;

      if( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      boolean bResultFound;
      try {
          pstmt = TomPreparedStatement.prepare    (pDbCtx, strStmt);
        
          pstmt.setStmtBinary(1, key._idTKIID.toByteArray());
              
          if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + 
                               " = " + key._idTKIID);
          } 
 
          // The SELECT list order matches resultToMember, which then fills outObj from the first
          // row only.
          resultSet = pstmt.executeQuery();
             
          // single result row expected
          bResultFound = DbAccUISettings.resultToMember(pDbCtx.getDbSystem(), resultSet, outObj);
      }
      finally {
      // Both resources are closed here; outObj already holds copies of the column values.
      JdbcResource.close(pstmt, resultSet);
      }

      return bResultFound;  
   }
		
    /**
     * Opens a cursor over the rows with the given TKIID and returns it open; ownership of
     * statement and result set passes to the returned JdbcResource, which the caller reads with
     * fetch and must close.
     */
    final static JdbcResource openFetchByTKIID(  DatabaseContext pDbCtx,
                                                                  TKIID TKIID,
                                                                  boolean bWithUpdLock)
    throws SQLException 
    {
      
      Connection dbConnection = pDbCtx.getConnection();
      Assert.precondition(dbConnection != null, "database connection != null");
    short dbSystem = pDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = pDbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
      // Slots 9 and 10 hold the cursor query without and with lock.
      final int strStmtIndex = 9 + (bWithUpdLock ? 1 : 0);
      SQLStatement strStmtSql = _statements[ strStmtIndex ];
      if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) { 
          StringBuilder query = new StringBuilder();
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {
              query.append( "SELECT " ).append( "TKIID" ).append( ", " );
              query.append( "CONTAINMENT_CTX_ID" ).append( ", " );
              query.append( "UI_SETTINGS" ).append( ", " );
              query.append( "VERSION_ID" ).append( " FROM " );
              query.append(schemaPrefix).append( "UISETTINGS_T " ).append( "WHERE " );
              query.append( "(" ).append( "TKIID" ).append( " = " );
              query.append( "?" ).append( ") " );
              query.append( (bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "") );
          }
          else 
            if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
                query.append( "SELECT " ).append( "TKIID" ).append( ", " );
                query.append( "CONTAINMENT_CONTEXT_ID" ).append( ", " );
                query.append( "UI_SETTINGS" ).append( ", " );
                query.append( "VERSION_ID" ).append( " FROM " );
                query.append(schemaPrefix).append( "UISETTINGS_T " );
                query.append( (bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") );
                query.append( "WHERE " ).append( "(" ).append( "TKIID" );
                query.append( " = " ).append( "?" ).append( ") " );
            } else {
              query.append( "SELECT " ).append( "TKIID" ).append( ", " );
              query.append( "CONTAINMENT_CONTEXT_ID" ).append( ", " );
              query.append( "UI_SETTINGS" ).append( ", " );
              query.append( "VERSION_ID" ).append( " FROM " );
                query.append(schemaPrefix).append( "UISETTINGS_T " ).append( "WHERE " );
              query.append( "(" );
               if (DbHelper.isDbSystemOracle (dbSystem))
                  query.append( "TKIID" ).append( " = " ).append("HEXTORAW(")
                  .append( "?" ).append( ")) " );
              else
                  query.append( "TKIID" ).append( " = " )
                  .append( "?" ).append( ") " );
              query.append((bWithUpdLock ? pDbCtx.getDbSystem().getForUpdateString() : "" ));
            }
          strStmt = query.toString();    
        _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
      } else {
         strStmt = strStmtSql.getStatement();
      }
   
      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      // Preparing happens outside the try, so if prepare throws there is nothing yet to close.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare    (pDbCtx, strStmt);
      ResultSet resultSet = null;
      
      try {
         // The TKIID object is bound directly, using the setStmtBinary overload for id objects.
         pstmt.setStmtBinary(1, TKIID);
         if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + TKIID);    
         }
         resultSet = pstmt.executeQuery();
      }
      finally {
        // resultSet is still null only when executeQuery threw, so the statement is closed just on
        // that failure path; on success it must stay open for the returned JdbcResource.
        if(resultSet == null)
        pstmt.close();
      }
    
      // The caller must close this resource, which closes both the statement and the cursor.
      return new JdbcResource(pstmt, resultSet);   
    }

    
    
// ----------------------------------------------------------------------
// access methods for all entities of the same container
// ----------------------------------------------------------------------

    static final int deleteDbByContainmentContextID( Tom pTom,
            OID lContainmentContextID) throws SQLException 
    {
      // Deletes every row belonging to one containment context and returns the number removed.
      Connection dbConnection = pTom.getConnection();
      Assert.precondition(dbConnection != null, "database connection != null");
      
      short dbSystem = pTom.getDbSystem().getDbSystem();
      String schemaPrefix = pTom.getDatabaseSchemaPrefix();
      
      String strStmt = null;
      // Slot 11 holds this DELETE text.
      final int strStmtIndex = 11;
      SQLStatement strStmtSql = _statements[ strStmtIndex ];
      
      if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) 
      { 
          StringBuilder query = new StringBuilder();
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {
              query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" ");
              // DBSYSTEM_DB2V7ZOS filters on the short column name CONTAINMENT_CTX_ID.
              query.append( " WHERE " ).append( "(" ).append( "CONTAINMENT_CTX_ID" );
              query.append( " = " ).append( "?" ).append( ") " );
          }
          else
          if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
          {
              query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append("  WITH (ROWLOCK)");
              query.append( " WHERE " ).append( "(" ).append( "CONTAINMENT_CONTEXT_ID" );
              query.append( " = " ).append( "?" ).append( ") " );
          } else {
              query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" ");
              query.append( " WHERE " ).append( "(" );
              if( DbHelper.isDbSystemOracle (dbSystem))
              {
                 query.append( "CONTAINMENT_CONTEXT_ID" ).append( " = " ).append("HEXTORAW(")
                 .append( "?" ).append( ")) " );
              }
              else
              {
                 query.append( "CONTAINMENT_CONTEXT_ID" ).append( " = " )
                 .append( "?" ).append( ") " );
              }
          }
          strStmt = query.toString();    
         _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
      } else {
         strStmt = strStmtSql.getStatement();
      }
   
      if( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
        
      final TomPreparedStatement pstmt = TomPreparedStatement.prepare    (pTom, strStmt);
  
      // The OID is bound directly as the single parameter.
      pstmt.setStmtBinary(1, lContainmentContextID);
      if( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + lContainmentContextID);
      }
      
        // the deleted objects are not known individually, so report uncommitted updates
        final int iResult = pstmt.executeUpdate(true);
        // notifyUncommittedUpdates is called only when at least one row was removed; a count of 0
        // leaves the Tom state untouched.
        if(iResult > 0)
        pTom.notifyUncommittedUpdates();
        
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iResult) );
        }
       
        return iResult;
    }
    
    /**
     * Same flow as deleteDbByContainmentContextID but filtered by TKIID, cached in slot 12, and
     * notifies Tom when rows were removed.
     */
    static final int deleteDbByTKIID( Tom pTom,
            TKIID TKIID) throws SQLException 
{
Connection dbConnection = pTom.getConnection();
Assert.precondition(dbConnection != null, "database connection != null");

short dbSystem = pTom.getDbSystem().getDbSystem();
String schemaPrefix = pTom.getDatabaseSchemaPrefix();
      
String strStmt = null;
final int strStmtIndex = 12;
SQLStatement strStmtSql = _statements[ strStmtIndex ];
      
if( strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix) ) 
{ 
StringBuilder query = new StringBuilder();
if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
{
  query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" ");
  query.append( " WHERE " ).append( "(" ).append( "TKIID" );
  query.append( " = " ).append( "?" ).append( ") " );
}
else
if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
{
  query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append("  WITH (ROWLOCK)");
  query.append( " WHERE " ).append( "(" ).append( "TKIID" );
  query.append( " = " ).append( "?" ).append( ") " );
} else {
              query.append( "DELETE FROM " ).append(schemaPrefix).append( "UISETTINGS_T" ).append(" ");
              query.append( " WHERE " ).append( "(" );
              if( DbHelper.isDbSystemOracle (dbSystem))
              {
                 query.append( "TKIID" ).append( " = " ).append("HEXTORAW(")
                 .append( "?" ).append( ")) " );
              }
              else
              {
                 query.append( "TKIID" ).append( " = " )
                 .append( "?" ).append( ") " );
              }
          }       
strStmt = query.toString();    
_statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, schemaPrefix);
} else {
strStmt = strStmtSql.getStatement();
}

if( TraceLog.isTracing ) {
TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
}
        
final TomPreparedStatement pstmt = TomPreparedStatement.prepare    (pTom, strStmt);

// The TKIID object is the only parameter.
pstmt.setStmtBinary(1, TKIID);
      if( TraceLog.isTracing ) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + TKIID);
      }
      
        // the deleted objects are not known individually, so report uncommitted updates
        final int iResult = pstmt.executeUpdate(true);
        // A count of 0 skips the notification.
        if(iResult > 0)
        pTom.notifyUncommittedUpdates();
        
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iResult));
        }
       
        return iResult;
    }
    
// ----------------------------------------------------------------------
// methods needed by the TomObjectBase Mechanism
// ----------------------------------------------------------------------

    public final List<UISettingsPrimKey> getPrimaryKeys(DatabaseContext dbCtx, 
    		ResultSet resultSet) 
    throws SQLException {

    	// Reads column 1 of every remaining row as a TKIID, so it expects a result set from a
    	// statement such as getSelectPKStmt; an empty result gives an empty list.
    	List<UISettingsPrimKey> pks = new ArrayList<UISettingsPrimKey>();
    	UISettingsPrimKey pk = null;
    	// go over the result sets and read the primary key
    	while (resultSet.next())
    	{   
    		pk = new UISettingsPrimKey();
    		// DbAccBase.getBaseId gets the database system code so it can decode the key column
    		// for that system.
    		pk._idTKIID = (TKIID) (DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()));
    		pks.add(pk);
    	}

    	return pks;   
    }
    
    public final TomObjectBase newTomObjectBase( DatabaseContext	pDbCtx, 
            TomObjectPkBase	pk) throws SQLException{
    	UISettings tomObj = new UISettings((UISettingsPrimKey)pk, false, true );
    	// Loads without lock and with useUR true, so on isDb2() systems the read uses WITH UR.
    	boolean selected = (DbAccUISettings.select( pDbCtx, 
    			tomObj._pk, tomObj, false, true ));
   	
    	// Returns null when no row has the key, so callers must handle a missing object.
    	if ( selected )
            return tomObj;
    		
    	return null;
    }
    
    public final String getSelectPKStmt(DatabaseContext pDbCtx) {
    	// No condition and ordered by TKIID.
    	return (getSelectPKStmtWithConditionOrdered( pDbCtx,null,true));
            
    }
    
    public final String getSelectPKStmtWithCondition(DatabaseContext pDbCtx, 
    		String condition) {
    	return getSelectPKStmtWithConditionOrdered(pDbCtx, condition, true);
            
    }
    
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext pDbCtx, 
    		String condition, boolean ordered) {
    	short dbSystem;
    	String selectStmt;
    	String conditionStr, orderByStr, orderByZ; 

    	dbSystem = pDbCtx.getDbSystem().getDbSystem();
    	// A non-null condition is inserted as-is inside WHERE ( ... ); e.g. "VERSION_ID = 3" gives
    	// "SELECT TKIID FROM <prefix>UISETTINGS_T WHERE (VERSION_ID = 3) ORDER BY TKIID".
    	conditionStr = condition != null ? " WHERE (" + condition + ")" : "";
    	orderByStr = ordered?(" ORDER BY " + "TKIID") : "";
    	orderByZ = ordered?" ORDER BY " + "TKIID" : "";
    	
    	selectStmt = "SELECT " + "TKIID" + " FROM "  + pDbCtx.getDatabaseSchemaPrefix() +  "UISETTINGS_T" + conditionStr + orderByStr;
    	if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    		selectStmt = "SELECT " + "TKIID" + " FROM " + pDbCtx.getDatabaseSchemaPrefix() + "UISETTINGS_T" + conditionStr + orderByZ;
    	
    	return selectStmt;
            
    }
    
    public final String getDeleteStmtWithCondition(DatabaseContext pDbCtx, String condition){
       short dbSystem;
       String  selectStmt;
              
       dbSystem = pDbCtx.getDbSystem().getDbSystem();
       // With a null condition no WHERE clause is added, so the resulting DELETE matches every row
       // of the table.
       String conditionStr = condition != null ? " WHERE (" + condition + ")" : "";
               
       selectStmt =  "DELETE FROM " + pDbCtx.getDatabaseSchemaPrefix() + "UISETTINGS_T" + conditionStr;
       if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          selectStmt = "DELETE FROM " + pDbCtx.getDatabaseSchemaPrefix() + "UISETTINGS_T" + conditionStr;
       
       return selectStmt;
           
    }
    
    // ----------------------------------------------------------------------
//  members to maintain foreign keys for the relations
// ----------------------------------------------------------------------
    
  private static final Map<String , ForeignKey>    foreignKeys           = new HashMap<String , ForeignKey>();
  /**
   * Two maps keyed by the related type name; the DBSYSTEM_DB2V7ZOS map differs only in using the
   * column name CONTAINMENT_CTX_ID for the ProcessInstanceB relation.
   */
  private static final Map<String , ForeignKey>    foreignKeysDB2zV7     = new HashMap<String , ForeignKey>();
  
  /**
   * Runs once at class load, so both maps are complete before any getter can be called.
   */
  static
  {
      foreignKeys.put( "TaskInstance" , new ForeignKeyImpl( "TaskInstance", new String[]{ "TKIID" }, new short[]{ 2 }));
      
      foreignKeysDB2zV7.put( "TaskInstance", new ForeignKeyImpl( "TaskInstance", new String[]{ "TKIID" }, new short[]{ 2 }));
      
      foreignKeys.put( "ProcessInstanceB" , new ForeignKeyImpl( "ProcessInstanceB", new String[]{ "CONTAINMENT_CONTEXT_ID" }, new short[]{ 2 }));
      
      foreignKeysDB2zV7.put( "ProcessInstanceB", new ForeignKeyImpl( "ProcessInstanceB", new String[]{ "CONTAINMENT_CTX_ID"}, new short[]{ 2 }));
      
  }
    
  /**
   * Returns the shared static map itself, so any change a caller makes to it affects every later
   * lookup.
   */
  public final Map<String , ForeignKey> getForeignKeys(short dbSystem){
  	if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
  		return foreignKeysDB2zV7;
  	else
  		return foreignKeys;  
      }

	/**
	 * Picks the map the same way as getForeignKeys; an unknown key returns null from HashMap.get.
	 */
	public final ForeignKey getForeignKey(DatabaseContext pDbCtx ,String key){
		if(pDbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7.get(key);
		else
			return foreignKeys.get(key);
		 }

	/**
	  * deletes the object having the id of UISettingsPrimKey in DB
	  */
	 public final int deleteByPrimaryKey(DatabaseContext pDbCtx, TomObjectPkBase pk) throws SQLException
	 {
		 // Delegates to the static delete, so unlike deleteDbByTKIID it does not call
		 // notifyUncommittedUpdates.
		 return DbAccUISettings.delete(pDbCtx, (UISettingsPrimKey)pk);
	 }

	 // cached SQL statements, indexed per statement kind
	 private static final SQLStatement[] _statements = new SQLStatement[13];

}
