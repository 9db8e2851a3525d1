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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access class for the table TASK_INST_CPROP_T.
 * 
 * @generated
 */
class DbAccTaskInstCProp implements DbEntityAccessInterface<TaskInstCPropPrimKey>
{
 
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
    
    
 
    /**
     * Map the current row to the given object.
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, TaskInstCProp o) throws SQLException
    {
         /**
          * Navigate [1:1] to local Object and map it
          */
        boolean bFound = resultSet.next();
        
        if (bFound)
        {
            // TKIID 
             byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
             o._pk._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
             if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idTKIID));}
            // NAME 
             o._pk._strName = resultSet.getString(2);
             if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strName));}
            // CONTAINMENT_CONTEXT_ID 
             byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
             o._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            // DATA_TYPE nullable
             o._strDataType = resultSet.getString(4);
             if (resultSet.wasNull()) o._strDataType = null;
            // STRING_VALUE nullable
             o._strStringValue = resultSet.getString(5);
             if (resultSet.wasNull()) o._strStringValue = null;
            // DATA nullable
             o._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 6, 1073741823L);
             o._objData = null;
            // VERSION_ID 
             o._sVersionId = resultSet.getShort(7);
        }
        
        return bFound;
    }
    
    
 
    /**
     * Map the current member to the statement.
     */
     private static final void memberToStatement(DbSystem dbSystem, TaskInstCProp t , TomPreparedStatement pstmt) throws SQLException
     {
         
         
         
         /**
          * Navigate [1:1] to local Object and map it
          */
         
        // TKIID 
         pstmt.setStmtBinary(1,((BaseId)t._pk._idTKIID).toByteArray() );
        // NAME 
         pstmt.setString(2,t._pk._strName);
        // CONTAINMENT_CONTEXT_ID 
         pstmt.setStmtBinary(3,((BaseId)t._idContainmentContextID).toByteArray() ); 
        // DATA_TYPE nullable
         if (t._strDataType == null)
         	pstmt.setNull( 4, Types.VARCHAR );
         else
            pstmt.setString(4,t._strDataType);
        // STRING_VALUE nullable
         if (t._strStringValue == null)
         	pstmt.setNull( 5, Types.VARCHAR );
         else
            pstmt.setString(5,t._strStringValue);
        // DATA nullable (Serializable)
        t._objDataByArr = TomObjectBase.serializedObject( t._objData, t._objDataByArr, /* zip*/ true);
        if (t._objDataByArr == null)
        	pstmt.setNull( 6, DbAccBase.getBlobSqlType (dbSystem.getDbSystem(), 1073741823L));
        else
         	pstmt.setStmtBlob( 6, t._objDataByArr, 1073741823L);
        // VERSION_ID
         pstmt.setShort(7,t._sVersionId);
     }

    
    /**
     * Updates the LOB columns through the driver's getBinaryOutputStream() method.
     */
     static final void updateLobs4Oracle(DatabaseContext dbCtx, TaskInstCProp t) throws SQLException
     {
         Connection connection = dbCtx.getConnection();
         Assert.precondition (connection != null, "database connection != null");
         
         String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

         
       if (t._objDataByArr != null && t._objDataByArr.length > 1000)
       {
         // Select the BLOB with for update
         String selString = null;
         int    selStringIndex = 0;
    
         SQLStatement selStringSql = DbAccTaskInstCProp._statements [selStringIndex];
         if (selStringSql != null && selStringSql.check ((short) 19, databaseSchemaPrefix))
         {
         	selString = selStringSql.getStatement();        
         } else 
         {
            selString = "SELECT DATA FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
												"WHERE (TKIID = HEXTORAW(?)) AND " +
												 
            "(NAME = ?) " +
            "FOR UPDATE";

            DbAccTaskInstCProp._statements [selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
         }

         TomPreparedStatement pstmt = null;
         ResultSet rset = null;

         try
         {
        	pstmt = TomPreparedStatement.prepare( dbCtx, selString );
            // Set the parameters
              pstmt.setBytes(1,((BaseId)t._pk._idTKIID).toByteArray() );
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idTKIID));}
              pstmt.setString(2,t._pk._strName);
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._strName));}
            
             // Execute the query
             rset = pstmt.executeQuery();

            if (rset.next()) 
            { 
                try
                {
                   final Blob blob = rset.getBlob(1);
     
                   // calls the serialization 
                   t._objDataByArr = TomObjectBase.serializedObject( t._objData, t._objDataByArr, /* zip*/ true);
                     
                   // write the bytes to the blob     
                   final byte[] objByteArr = t._objDataByArr;
                   
                   PrivilegedExceptionAction<Object> action = 
                       new PrivilegedExceptionAction<Object>() {
                            public Object run() throws Exception {
                               
                               // call the driver method
                               Class<? extends Blob> oracleBlobClass = blob.getClass();
                               @SuppressWarnings("unchecked")
                               Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                               @SuppressWarnings("unchecked")
                               Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);    
                               
                               OutputStream out = (OutputStream)getBinaryOutputStream.invoke (blob, (Object[])null);
                               int chunk = ((Integer) getChunkSize.invoke(blob, (Object[])null)).intValue();
                     
                               int i;
                               for (i = 0; i < objByteArr.length; i += chunk)
                               {     
                                 if (i + chunk < objByteArr.length)
                                     out.write(objByteArr, i, chunk);
                                 else        
                                     out.write(objByteArr, i, objByteArr.length - i);
                               } 
                               
                               out.close();
                               
                               return null;
                           }
                       };
                   
                   // perform privileged action
                   AccessController.doPrivileged(action);
     
                }
                catch (PrivilegedActionException pae)
                {
                   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
                   throw new TomSQLException(pae.getException());
                }
             }
         }
         finally
         {
            // Close resources
            JdbcResource.close( pstmt, rset );
         }

      }
    }
    
    
    	  
    /**
     * Insert a row into the table.
     *
     * @generated
     */
    static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition (connection != null, "database connection != null");
        
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;	
        
        int     strStmtIndex = 1;
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
        	 
         if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
            strStmt = "INSERT INTO " + databaseSchemaPrefix + 
			                               "TASK_INST_CPROP_T (" + 
             					      "TKIID, NAME, CONTAINMENT_CTX_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID ) VALUES ( " +
                                      "?, ?, ?, ?, ?, ?, ?)";
         }                          
         else // all other systems use the long containment context column name
         {
            strStmt = "INSERT INTO " + databaseSchemaPrefix + 
			                               "TASK_INST_CPROP_T (" + 
             					      "TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID ) VALUES ( " +
                                      "?, ?, ?, ?, ?, ?, ?)";
         }
      
        DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
       }
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}	
        
        return TomPreparedStatement.prepare( dbCtx, strStmt );
    }   
      
    
    
 
    /**
     * Set the parameters to the statement.
     *
     * @param t
     * @generated
     */
    static final void setParametersForInsertStmt (DatabaseContext dbCtx,
                                               TaskInstCProp t,
                                               TomPreparedStatement pstmt) throws SQLException
    {
         
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}    

        // Map t to the PreparedStatement
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );

    }    

    
    
    
    
 
    /**
     * Delete from the table identified by the primary key.
     *
     * @param pk
     * @return int - number of rows, deleted
     *               1 = row exists and was deleted successfully
     *               0 = row did not exist in the table. 
     * @generated
     */
    static final int delete (DatabaseContext dbCtx,
                            TaskInstCPropPrimKey pk) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int    strStmtIndex = 2;
        
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
         if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix))
         {
           strStmt = strStmtSql.getStatement();        
         } else 
         {
           if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
           {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
								"WHERE (TKIID = ?) AND " +
							     
              								"(NAME = ?)" ;
           } else
           if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
           {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T WITH (ROWLOCK) " +
								"WHERE (TKIID = ?) AND " +
							     
              								"(NAME = ?)" ;
           } else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
           strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
								"WHERE (TKIID = HEXTORAW(?)) AND " +
							     
               								"(NAME = ?)" ;
            }
            else // default for all other 
            {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
										 "WHERE (TKIID = ?) AND " +
										  
              								"(NAME = ?)" ;
            }

            DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
         }
        
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}	

         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}

         TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    
         // Set the key parameters
        pstmt.setStmtBinary(1,((BaseId)pk._idTKIID).toByteArray() );
        pstmt.setString(2,pk._strName);

         // Perform the DELETE 
         int rows = pstmt.executeUpdate(true);
    
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}	
         return rows;
    }

    
    /**
     * Update the table.
     *
     * @generated
     */
    static final TomPreparedStatement newUpdateStatement (DatabaseContext dbCtx) throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition (connection != null, "database connection != null");
            
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int 	strStmtIndex = 3;

        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
            
               strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
								"SET TKIID = ?, " +
									 "NAME = ?, " +
									 "CONTAINMENT_CTX_ID = ?, " +
									 "DATA_TYPE = ?, " +
									 "STRING_VALUE = ?, " +
									 "DATA = ?, " +
									 "VERSION_ID = ? " +
							      "WHERE (TKIID = ?) AND " +
							     
              								"(NAME = ?)" ;
            } else 
            if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
            
               strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T WITH (ROWLOCK) " + 
								"SET TKIID = ?, " +
									 "NAME = ?, " +
									 "CONTAINMENT_CONTEXT_ID = ?, " +
									 "DATA_TYPE = ?, " +
									 "STRING_VALUE = ?, " +
									 "DATA = ?, " +
									 "VERSION_ID = ? " +
							      "WHERE (TKIID = ?) AND " +
							     
              								"(NAME = ?)" ;
            } else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
               strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
								"SET TKIID = ?, " +
									 "NAME = ?, " +
									 "CONTAINMENT_CONTEXT_ID = ?, " +
									 "DATA_TYPE = ?, " +
									 "STRING_VALUE = ?, " +
									 "DATA = ?, " +
									 "VERSION_ID = ? " +
							      "WHERE (TKIID = HEXTORAW(?)) AND " +
							     
                                 "(NAME = ?)" ;

            }
            else // default for all other 
            {
              strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
									 "SET TKIID = ?, " +
										 "NAME = ?, " +
										 "CONTAINMENT_CONTEXT_ID = ?, " +
										 "DATA_TYPE = ?, " +
										 "STRING_VALUE = ?, " +
										 "DATA = ?, " +
										 "VERSION_ID = ? " +
								      "WHERE (TKIID = ?) AND " +
								     
              								"(NAME = ?)" ;
            }

            DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}	

        return TomPreparedStatement.prepare( dbCtx, strStmt );
    }


    /**
     * Set the Key and Not Null-Parameters to the statement.
     *
     * @param t
     * @param pstmt
     * @generated
     */
    static final void setParametersForUpdateStmt (DatabaseContext dbCtx,
                                               TaskInstCProp t,
                                               TomPreparedStatement pstmt) throws SQLException
    {
        t.setVersionId( (short)(t.getVersionId() + 1) ); 
                                       
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}			
        
        // Map t to the PreparedStatement
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
    
        pstmt.setStmtBinary(8,((BaseId)t._pk._idTKIID).toByteArray() );
        pstmt.setString(9,t._pk._strName);
    
    }

    
    /**
     * Fetch a row into an object using the resultset.
     *
     * @param dbSystem
     * @param resource
     * @param tomObject
     * @return true if fetch was successful, otherwise false.
     * @generated
     */
    static final boolean fetch (DbSystem dbSystem,
                                JdbcResource resource,
                                TaskInstCProp tomObject) throws SQLException
    {
        // Map result to specified instance
        return resultToMember( dbSystem, resource.getResultSet(), tomObject );
    }

    /**
     * Perform an update of the row identified by the primary key
     * that leaves the VERSION_ID unchanged, so that the row gets locked.
     *
     * @param pk
     * @return int - number of rows, updated
     * @generated
     */
     static final int doDummyUpdate(Tom tom, TaskInstCPropPrimKey pk) throws SQLException
    {
        Assert.precondition (tom.getConnection() != null, "database connection != null");

        if (TraceLog.isTracing) {TraceLog.entry();};

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        int    strUpdStmtIndex = 4;

        SQLStatement strUpdStmtSql = DbAccTaskInstCProp._statements [strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check (dbSystem, databaseSchemaPrefix))
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else
        {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND " +

                                                                                                                             "(NAME = ?)" ;
            }else

            if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND " +

                                                                                                                             "(NAME = ?)" ;

            }else

            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = HEXTORAW(?)) AND " +

                                                                                                                             "(NAME = ?)" ;

            } else
            {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_INST_CPROP_T SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND " +

                                                                                                                             "(NAME = ?)" ;

            }
            DbAccTaskInstCProp._statements [strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);}

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );

        pstmt.setStmtBinary(1,((BaseId)pk._idTKIID).toByteArray() );
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID));}
        pstmt.setString(2,pk._strName);
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));}

        // Perform the update
        int updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) { TraceLog.exit(new Integer(updatedRows));};
        return updatedRows;
    }
    
    
    /**
     * Check if the object is up to date and lock it.
     *
     * @param pk
     * @param versionId
     * @param forUpdate
     * @return true if a row with the given key and version exists
     * @generated
     */
    static final boolean verifyVersionAndLock (DatabaseContext dbCtx,
                                      TaskInstCPropPrimKey pk, 
                                      short versionId,
                                      boolean forUpdate) throws SQLException
    {
        Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        int 	strStmtIndex = 5 + (forUpdate ? 1 : 0) ;
        
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
           if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
           {
            strStmt =  "SELECT 'Y' " + 
							    "FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
								"WHERE (TKIID = ?) AND " +
							    
								"(NAME = ?) AND " +
								"(VERSION_ID = ?)" + 
								(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else
           if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
           {
            strStmt =  "SELECT 'Y' " + 
							    "FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
								(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
							    " WHERE (TKIID = ?) AND " +
							    
								"(NAME = ?) AND " +
								"(VERSION_ID = ?)";
           }
           else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt =  "SELECT 'Y' " + 
							        "FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
								    "WHERE (TKIID = HEXTORAW(?)) AND " +
							        
							    	"(NAME = ?) AND " +
                                    "(VERSION_ID = ?)" + 
                                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else // default for all other 
            {
            strStmt =  "SELECT 'Y' " + 
							    "FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
								"WHERE (TKIID = ?) AND " + 
								
								"(NAME = ?) AND " +
								"(VERSION_ID = ?)" +
							    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }

            DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}	
    
        // Prepare it
        TomPreparedStatement pstmt = null;
        ResultSet  resultSet = null;
            
        try
        {
        	pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

         // Set the key parameters
         pstmt.setStmtBinary(1,((BaseId)pk._idTKIID).toByteArray() );
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID));}
         pstmt.setString(2,pk._strName);
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));}
         // Set the versionId parameter
         pstmt.setShort(3,versionId);
         if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));}
    
            // Query
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            
            // Return true if something is found
            return resultSet.next() ;
        } 
        
        // Close resources
        finally
        {
            JdbcResource.close( pstmt, resultSet );
        }
    }

    

 
    /**
     * Select a row (Case 1.1: all members)
     *
     * @param pk
     * @param t
     * @param forUpdate
     * @return true if the row was selected
     * @generated
     */
    static final boolean select (DatabaseContext dbCtx,
                                      TaskInstCPropPrimKey pk, 
                                      TaskInstCProp t,
                                      boolean forUpdate) throws SQLException
    {
      return DbAccTaskInstCProp.select(dbCtx, pk, t, forUpdate, /* readUncommitted */ false);
    }
    
    static final boolean select (DatabaseContext dbCtx,
                                      TaskInstCPropPrimKey pk, 
                                      TaskInstCProp t,
                                      boolean forUpdate,
                                      boolean readUncommitted) throws SQLException
    {
        Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        int strStmtIndex = 7 + (forUpdate ? 1 : 0); 
        
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
         if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
        strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CTX_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
                       "WHERE (TKIID = ?) AND " +
                     
              		"(NAME = ?)" +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else
         if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
         {
        strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                      " WHERE (TKIID = ?) AND " +
                     
              		"(NAME = ?)";
         } else
          if (DbHelper.isDbSystemOracle(dbSystem))
          {
             strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
	                "WHERE (TKIID = HEXTORAW(?)) AND " +
				   
	            "(NAME = ?)" +
                	(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                    }
            else // default for all other 
             {
        strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
	                "WHERE (TKIID = ?) AND " +
				   
	            "(NAME = ?)" +
                	(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            
         DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        if ( ! forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            strStmt += " WITH UR";
        }
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}	

        boolean bResultFound;
        try
        {
            pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

            // Set the primary key parameters
            pstmt.setStmtBinary(1,((BaseId)pk._idTKIID).toByteArray() );
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID));}
            pstmt.setString(2,pk._strName);
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));}
            
            //
            // Execute the query
            //
            resultSet = pstmt.executeQuery();
        
            //
            // Map result fields to the instance
            //
            bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t );
        }
        finally
        {
            JdbcResource.close( pstmt, resultSet );
        }
        
        return bResultFound;
    }
    
    /**
     * Open a fetch cursor by a foreign key field.
     * @generated
     */
    static final JdbcResource openFetchByTKIID (DatabaseContext dbCtx,TKIID TKIID, boolean forUpdate)
    throws SQLException
    {
        Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        int strStmtIndex = 9 + (forUpdate ? 1 : 0); 

        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
         if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
            strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CTX_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 
                        "WHERE (TKIID = ?) " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else
          if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
          {
            strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
                      "WHERE (TKIID = ?) ";
          }
          else
          if (DbHelper.isDbSystemOracle(dbSystem))
          {
             strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 	                 
 	                     "WHERE (TKIID = HEXTORAW(?)) " +   
                	(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          else // default for all other 
          {
            strStmt =  "SELECT TKIID, NAME, CONTAINMENT_CONTEXT_ID, DATA_TYPE, STRING_VALUE, DATA, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T " + 	                 
 	                     "WHERE (TKIID = ?) " +   
	                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          
          DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} 

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

        // Create a result set
        ResultSet resultSet = null;
        
        try 
        {
            // Set the parameters
            pstmt.setStmtBinary(1,((BaseId)TKIID).toByteArray() );
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));}
    
            // Execute
            resultSet = pstmt.executeQuery();
        } 
        finally 
        {
            if (resultSet == null) 
            {
                pstmt.close();
            }
        }
    
        return new JdbcResource( pstmt, resultSet );
    }


    
    /**
     * @param containmentContextID
     * @return int - number of rows, deleted
     *               0 = no row existed in the table. 
     * @generated
     */
    static final int deleteDbByContainmentContextID (Tom tom, OID containmentContextID) throws SQLException
    {
        Assert.precondition (tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        int strStmtIndex = 11;
        
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
           if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
           {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
	                            "WHERE (CONTAINMENT_CTX_ID = ?) ";
           }else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
           {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  WITH (ROWLOCK) " + 
	                            "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
	                            "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
                              "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            
            DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} 

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        
        // Bind columns to the PreparedStatement
        pstmt.setStmtBinary(1,((BaseId)containmentContextID).toByteArray() );
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));}

        // Perform the DELETE 
        int rows = pstmt.executeUpdate(true);
        
        if (rows > 0)
        {
        	tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}

        return rows;
    }

 

 
    /**
     * @param TKIID
     * @return int - number of rows, deleted
     *               0 = no row existed in the table. 
     * @generated
     */
    static final int deleteDbByTKIID (Tom tom, TKIID TKIID) throws SQLException
    {
        Assert.precondition (tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        int strStmtIndex = 12;
        
        SQLStatement strStmtSql = DbAccTaskInstCProp._statements [strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
        	strStmt = strStmtSql.getStatement();        
        } else 
        {
           if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
           {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
	                            "WHERE (TKIID = ?) ";
           } else
           if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
           {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  WITH (ROWLOCK) " + 
	                            "WHERE (TKIID = ?) ";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
	                            "WHERE (TKIID = HEXTORAW(?)) ";
            }
            else
            {
               strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_INST_CPROP_T  " + 
                              "WHERE (TKIID = ?) ";
            }
            
            DbAccTaskInstCProp._statements [strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} 

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        
        // Bind columns to the PreparedStatement
        pstmt.setStmtBinary(1,((BaseId)TKIID).toByteArray() );
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));}

        // Perform the DELETE 
        int rows = pstmt.executeUpdate(true);
        
        if (rows > 0)
        {
        	tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}

        return rows;
    }

 
    /**
     * @return the ordered select statement for all primary keys
    */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }
    
    public final List<TaskInstCPropPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)throws SQLException
    {
        List<TaskInstCPropPrimKey> pks = new ArrayList<TaskInstCPropPrimKey>();
        TaskInstCPropPrimKey pk = null;
        while ( resultSet.next() )
        { 
            pk = new TaskInstCPropPrimKey();
            pk._idTKIID = ((TKIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()));
            pk._strName = resultSet.getString(2);
             
            pks.add( pk );
        }
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        TaskInstCProp tomObj = new TaskInstCProp( (TaskInstCPropPrimKey)pk, false, true );
        if ( DbAccTaskInstCProp.select(dbCtx, tomObj._pk, tomObj, false, /*read uncommitted*/ true) )
        {
            return tomObj;
        } else
        {
            return null;
        }
    }

    /**
     * Same as getSelectPKStmtWithConditionOrdered,
     * always including the order by clause
    */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }    

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        String where = condition != null ? (" WHERE (" + condition + ")") : "";
        String order = ordered ? " ORDER BY TKIID, NAME" : "";

        String orderZ = ordered ? " ORDER BY TKIID, NAME" : "";
        
        String selectStmt = "SELECT TKIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_CPROP_T" + where + order;
        
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
        	selectStmt = "SELECT TKIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_CPROP_T" + where + orderZ;
        }
        return selectStmt;
    }
    
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {  
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        String where = condition != null ? (" WHERE (" + condition + ")") : "";
        
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_CPROP_T" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INST_CPROP_T" + where;
        }

        
        return selectStmt;
    }    
    
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    
    static
    {
        foreignKeys.put("TaskInstance", 				new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"}, new short[] {2}));
        foreignKeys.put("ProcessInstanceB",                    	new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
    }

    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    
    static
    {
        foreignKeysDB2zV7.put("TaskInstance", 				new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"}, new short[] {2}));
        foreignKeysDB2zV7.put("ProcessInstanceB",                     	new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CTX_ID"}, new short[] {2}));
    }

    
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7;
        } else
        {
            return foreignKeys;
        }
    }
    
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        } else
        {
            return foreignKeys.get(foreignEntity);
        }
        
    }
  
    /**
     * Static array to store prepared SQL String objects.
     */
    private static final SQLStatement[]
    _statements = new SQLStatement [13];

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return delete(dbCtx, (TaskInstCPropPrimKey)pk);
    }
}
