package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Database access of persistent class WIS_MetaData.<br>
  *  
  * @see WIS_MetaData
  */
class DbAccWIS_MetaData implements com.ibm.bpe.database.DbEntityAccessInterface<WIS_MetaDataPrimKey>
 {
  /** copyright statement */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
// Private part (internally used methods)
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  /** private method to transfer database result data to member class,
    * <br>the prerequisite is, that column order is like it is defined in
    *  dbCreate and dbSchema
    */
  private static final boolean resultToMember( DbSystem dbSystem,
                                               ResultSet resultSet,
                                               WIS_MetaData dataObject )
                                           throws SQLException
   {
    // exit value: fetch success? true : false 
    boolean bFound;

    // fetch from the result set
    bFound = resultSet.next();
    // Reads one row only. The column positions depend on the SELECT lists in this class listing
    // the 19 columns in this exact order, from WSID through VERSION_ID. A row that is not found
    // leaves dataObject unchanged.
    if (bFound) // supposed that a dependend object is found
     { 
      int iColumnRef=1;

      // WIS WSID, type RAW : [com.ibm.bpe.api.WSID] 
      byte[] WSIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, iColumnRef++);
      
      
      // WSID is the primary key column and is not nullable, so this conversion receives no null
      // check.
      dataObject._pk._idWSID = (WSID)BaseId.newId(WSIDJdbc);
      
      if (TraceLog.isTracing)
      {
    	  TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(dataObject._pk._idWSID));
      }
      

      // HASH CODE, type INT : [java.lang.Integer] NOT NULL
      dataObject._iHashCode = resultSet.getInt(iColumnRef++); 
      
      // OBJECT TYPE, type INT(Enum) : [int] Backing field of NOT NULL
      dataObject._enObjectType = resultSet.getInt(iColumnRef++); 
      
      // LAST CHECK, type TIMESTAMP : [com.ibm.bpe.api.UTCDate] NOT NULL
      Timestamp lastCheckJdbc = resultSet.getTimestamp(iColumnRef++,DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      
      
      // LAST_CHECK is NOT NULL, so the timestamp is wrapped without a null check. Both the read
      // here and the write in memberToStatement use a UTC calendar, which keeps the stored value
      // independent of the JVM time zone.
      dataObject._tsLastCheck = new UTCDate( lastCheckJdbc );
      

      // UNUSED, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bUnused = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO USER, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoRetrievedUser = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO OWNER ID, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoOwnerId = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO EVERYBODY, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoEverybody = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO GROUP, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoGroup = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO RETRIEVEDGROUP, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoRetrievedGroup = resultSet.getBoolean(iColumnRef++); 
      
      // AUTHINFO EMPTY, type boolean : [java.lang.Boolean] NOT NULL 
       dataObject._bAuthInfoEmpty = resultSet.getBoolean(iColumnRef++); 
      
      // WIS SHARINGPATTERN, type INT(Enum) : [int] Backing field of NOT NULL 
      dataObject._enSharingPattern = resultSet.getInt(iColumnRef++); 
      
      // BIT INDEX, type RAW : [byte[]]
      dataObject._biReasons = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, iColumnRef++);
      
      
      // DATA PARA A, type INT : [java.lang.Integer] 
      dataObject._iParameterA = new Integer(resultSet.getInt(iColumnRef));
      // getInt returns 0 for SQL NULL, so wasNull() has to be checked right after the read to tell
      // a stored 0 apart from a missing value.
      if ( resultSet.wasNull() ) {    dataObject._iParameterA = null; }
      iColumnRef++;
      
      
      // DATA PARA B, type INT : [java.lang.Integer] 
      dataObject._iParameterB = new Integer(resultSet.getInt(iColumnRef));
      if ( resultSet.wasNull() ) {    dataObject._iParameterB = null; }
      iColumnRef++;
      
      
      // DATA PARA C, type INT : [java.lang.Integer] 
      dataObject._iParameterC = new Integer(resultSet.getInt(iColumnRef));
      if ( resultSet.wasNull() ) {    dataObject._iParameterC = null; }
      iColumnRef++;
      
      // WIS PARAMETERD, type RAW : [com.ibm.bpe.api.OID] 
      byte[] parameterDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, iColumnRef++);
      
      // The wasNull() test applies to the column read just before it. Both checks here turn a
      // missing PARAMETER_D into null in place of an OID.
      if ( parameterDJdbc == null || resultSet.wasNull() )
        {
         dataObject._idParameterD = null;
        }
      else 
       {
         dataObject._idParameterD = (OID)BaseId.newId(parameterDJdbc);
       }
      
      
      // DATA PARA E, type TIMESTAMP : [com.ibm.bpe.api.UTCDate] 
      Timestamp parameterEJdbc = resultSet.getTimestamp(iColumnRef++,DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      
      // A missing PARAMETER_E becomes null and is not wrapped in a UTCDate.
      if ( parameterEJdbc == null || resultSet.wasNull() )
        {
         dataObject._tsParameterE = null;
        }
      else 
       {
         dataObject._tsParameterE = new UTCDate( parameterEJdbc );
       }
      

      // VERSION ID, type SMALLINT : [java.lang.Short] NOT NULL
      dataObject._sVersionId = resultSet.getShort(iColumnRef); 
     }

	return bFound;
} // end private static final boolean resultToMember( ResultSet resultSet, ...

  /** private method to transfer member class data to statement parameters,
    * <br>the prerequisite is, that column order is like it is defined in
    *  dbCreate and dbSchema
    */
  private static final void memberToStatement( DbSystem dbSystem,
                                               WIS_MetaData dataObject,
		                                       TomPreparedStatement pstmt ) 
                                           throws SQLException 
   {
    // The parameter order has to match the column lists of both the INSERT and the UPDATE SET
    // clause, 19 positions in all. A mismatch here silently writes values into the wrong columns.
    int iColumnRef=1;

    // WIS WSID, type RAW : [com.ibm.bpe.api.WSID] 
    pstmt.setStmtBinary(iColumnRef++,dataObject._pk._idWSID.toByteArray());

    // HASH CODE, type INT : [java.lang.Integer] NOT NULL
    pstmt.setInt(iColumnRef++, dataObject._iHashCode);

    // OBJECT TYPE, type INT(Enum) : [int] Backing field of NOT NULL
    pstmt.setInt(iColumnRef++, dataObject._enObjectType);

    // LAST CHECK, type TIMESTAMP : [com.ibm.bpe.api.UTCDate] NOT NULL
    pstmt.setTimestamp(iColumnRef++,dataObject._tsLastCheck.getTimestamp(),DbAccBase.getUTCCalendar(dbSystem));
    
    // UNUSED, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bUnused); 
    
    // AUTHINFO USER, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoRetrievedUser); 
    
    // AUTHINFO OWNER ID, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoOwnerId); 
    
    // AUTHINFO EVERYBODY, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoEverybody); 
    
    // AUTHINFO GROUP, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoGroup); 
    
    // AUTHINFO RETRIEVEDGROUP, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoRetrievedGroup); 
    
    // AUTHINFO EMPTY, type boolean : [java.lang.Boolean] NOT NULL
     pstmt.setBoolean(iColumnRef++, dataObject._bAuthInfoEmpty); 
    
    // WIS SHARINGPATTERN, type INT(Enum) : [int] Backing field of NOT NULL
    pstmt.setInt(iColumnRef++, dataObject._enSharingPattern); 

    // BIT INDEX, type RAW : [byte[]]
    pstmt.setStmtBinary(iColumnRef++, dataObject._biReasons);
    
    // DATA PARA A, type INT : [java.lang.Integer] 
    if ( dataObject._iParameterA == null ) {
        // A null Integer binds as SQL NULL, which keeps it distinct from 0 when resultToMember
        // reads it back.
        pstmt.setNull(iColumnRef++,  Types.INTEGER);
    } else {
    pstmt.setInt( iColumnRef++, dataObject._iParameterA );
    }
    
    
    // DATA PARA B, type INT : [java.lang.Integer] 
    if ( dataObject._iParameterB == null ) {
        pstmt.setNull(iColumnRef++,  Types.INTEGER);
    } else {
    pstmt.setInt( iColumnRef++, dataObject._iParameterB );
    }
    
    
    // DATA PARA C, type INT : [java.lang.Integer] 
    if ( dataObject._iParameterC == null ) {
        pstmt.setNull(iColumnRef++,  Types.INTEGER);
    } else {
    pstmt.setInt( iColumnRef++, dataObject._iParameterC );
    }
    
    // WIS PARAMETERD, type RAW : [com.ibm.bpe.api.OID] 
    if ( dataObject._idParameterD == null ) {
  	    // A null OID binds as a typed null that uses the binary SQL type of this database system,
  	    // sized for 16 bytes, so that it matches the RAW column.
  	    pstmt.setNull(iColumnRef++,  DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.CHAR, 16L ));
    } else {
    pstmt.setStmtBinary( iColumnRef++, dataObject._idParameterD.toByteArray() ); }
    
    
    // DATA PARA E, type TIMESTAMP : [com.ibm.bpe.api.UTCDate] 
    if ( dataObject._tsParameterE == null ) {
        pstmt.setNull(iColumnRef++, Types.TIMESTAMP);
    } else {
    pstmt.setTimestamp( iColumnRef++, dataObject._tsParameterE.getTimestamp(),DbAccBase.getUTCCalendar(dbSystem) );
    }
    

    // VERSION ID, type SMALLINT : [java.lang.Short] NOT NULL
    pstmt.setShort(iColumnRef, dataObject._sVersionId); 
  } // end private static final void memberToStatement( ResultSet resultSet, ...

//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
// Public part (externally used methods)
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------

  /** construct prepared statement for insert and return it to caller.
    * build this statement always with the same way of statement processing.
    */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx )
		                                           throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();

    // Every statement method requires an open connection from the context. The cached SQL text
    // does not depend on it, but prepare does.
    Assert.precondition( dbConn != null, "database connection != null" );
    
    DbSystem dbSystem = dbCtx.getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 0;
	//handling of statement depending from related database system
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Each _statements slot holds one text, built for the database system and schema prefix it was
    // created with. check() reuses that text only when both still match. Otherwise the text is
    // rebuilt and replaces the entry, so switching between systems or prefixes means rebuilding it
    // each time.
    if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix)){
        strStmt = strStmtSql.getStatement();
    }
    else
    { 
    	if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
        strStmt = "INSERT INTO " + schemaPrefix + "WIS_META_DATA_T (" +
    	  "WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	  "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	  "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID ) VALUES ( " +
    	  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
    	  "?, ?, ?, ?, ?)";
    	
    	} else {
    		
            strStmt = "INSERT INTO " + schemaPrefix + "WIS_META_DATA_T (" +
      	    "WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      	    "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      	    "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID ) VALUES ( " +
      	    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
      	    "?, ?, ?, ?, ?)";  	
            
    	}	
    	
        // This static array is shared by every caller of the class, and the read, check and write
        // of the slot have no synchronisation. If two threads race, each one builds an equivalent
        // string and the later write stays in the slot.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
    }        
    
    if (TraceLog.isTracing) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    return pstmt;
   } // end void static final void newInsertStatement( ...


  /** set parameters of data object to prepared statement for insert.
    */
  static final void setParametersForInsertStmt( DatabaseContext dbCtx,
                             WIS_MetaData  dataObject,
		                     TomPreparedStatement pstmt ) 
                                            throws SQLException
   {
    if (TraceLog.isTracing)
    {
    	// The trace logs the object before memberToStatement binds its values, so it shows exactly
    	// what is about to be inserted.
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, dataObject.traceString());
    }
    
    // transfer member to statement
    memberToStatement(dbCtx.getDbSystem(), dataObject, pstmt );
   } // end static final void setParametersForInsertStmt( ...


//------------------------------------------------------------------------------
  /** delete the row according to primary key and return the number
    * of deleted rows to caller.
    */
  static final int delete( DatabaseContext dbCtx,
                           WIS_MetaDataPrimKey primKey) throws SQLException
   {
    /////////////////////////////////////////////////////////////////////////////
    // get the proper prepared statement
    Connection dbConn = dbCtx.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strDelStmt = null;
    int strDelStmtIndex = 1; //statement array index for current statement.
    SQLStatement strDelStmtSql = _statements[strDelStmtIndex];
    //find out if statement is already prepared for current db system; else add new statement to cache.
    if(strDelStmtSql != null && strDelStmtSql.check(dbSystem, schemaPrefix))
    {
        //use existing statement of this type
        strDelStmt = strDelStmtSql.getStatement();
    }
    else
    {
        //add new statement to cache
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    	{
    	strDelStmt = "DELETE FROM " + schemaPrefix + "WIS_META_DATA_T" + " WHERE (WSID = ?)";
    	}
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	{
        	// System 14 uses table hints in place of a trailing FOR UPDATE. ROWLOCK keeps the
        	// delete at row granularity.
        	strDelStmt = "DELETE FROM " + schemaPrefix + "WIS_META_DATA_T WITH (ROWLOCK)" + " WHERE (WSID = ?)";
        	}
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        		{
        		// Oracle compares the RAW column through HEXTORAW(?), so the bound value has to
        		// arrive as a hex string. setStmtBinary is expected to produce that form for this
        		// system, and all Oracle branches below follow the same rule.
        		strDelStmt = "DELETE FROM " + schemaPrefix + "WIS_META_DATA_T" + " WHERE (WSID = HEXTORAW(?))";
        		}
        		else
        			{ //fall back
        			strDelStmt = "DELETE FROM " + schemaPrefix + "WIS_META_DATA_T" + " WHERE (WSID = ?)" ;
        			}
        //put new statement to cache
        _statements[strDelStmtIndex] = new SQLStatement(strDelStmt,dbSystem,schemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strDelStmt);
    }
    
    if (TraceLog.isTracing)
    {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strDelStmt);
    // Normal handling
    int iColumnRef=1;

    pstmt.setStmtBinary(iColumnRef , primKey._idWSID.toByteArray());
    /////////////////////////////////////////////////////////////////////////////

    // execute statement, the automatic close is wanted for this case.
    int iReturnCount = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iReturnCount));
    }
    return iReturnCount;
   } // end static final int delete( ...


//------------------------------------------------------------------------------
  /** construct prepared statement for update according to primary key, and
    * return it to caller.
    */
  static final TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx ) 

                                                        throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    
    int strUpdStmtIndex = 2; //the array index for the update statement.
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem ,schemaPrefix))
    {
        //use existing statement from cache
        strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
        strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET WSID = ?, HASH_CODE = ?, OBJECT_TYPE = ?, LAST_CHECK = ?, UNUSED = ?, " +
    	"AUTH_INFO_RETRIEVED_USER = ?, AUTH_INFO_OWNER_ID = ?, AUTH_INFO_EVERYBODY = ?, AUTH_INFO_GROUP = ?, AUTH_INFO_RETRIEVED_GROUP = ?, AUTH_INFO_EMPTY = ?, " +
    	"SHARING_PATTERN = ?, REASONS = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, " +
    	"PARAMETER_E = ?, VERSION_ID = ? " +
    	"WHERE (WSID = ?)" ;
    	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	
    		  strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T WITH (ROWLOCK)" +" SET WSID = ?, HASH_CODE = ?, OBJECT_TYPE = ?, LAST_CHECK = ?, UNUSED = ?, " +
    	  	    	"AUTH_INFO_RETRIEVED_USER = ?, AUTH_INFO_OWNER_ID = ?, AUTH_INFO_EVERYBODY = ?, AUTH_INFO_GROUP = ?, AUTH_INFO_RETRIEVED_GROUP = ?, AUTH_INFO_EMPTY = ?, " +
    	  	    	"SHARING_PATTERN = ?, REASONS = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, " +
    	  	    	"PARAMETER_E = ?, VERSION_ID = ? " +
    	  	    	"WHERE (WSID = ?)" ;		
    		
    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		
    		  strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET WSID = ?, HASH_CODE = ?, OBJECT_TYPE = ?, LAST_CHECK = ?, UNUSED = ?, " +
    	  	    	"AUTH_INFO_RETRIEVED_USER = ?, AUTH_INFO_OWNER_ID = ?, AUTH_INFO_EVERYBODY = ?, AUTH_INFO_GROUP = ?, AUTH_INFO_RETRIEVED_GROUP = ?, AUTH_INFO_EMPTY = ?, " +
    	  	    	"SHARING_PATTERN = ?, REASONS = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, " +
    	  	    	"PARAMETER_E = ?, VERSION_ID = ? " +
    	  	    	"WHERE (WSID = HEXTORAW(?))" ;		
    		
    	} else { 
    		
    		//fall back
    	strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET WSID = ?, HASH_CODE = ?, OBJECT_TYPE = ?, LAST_CHECK = ?, UNUSED = ?, " +
      "AUTH_INFO_RETRIEVED_USER = ?, AUTH_INFO_OWNER_ID = ?, AUTH_INFO_EVERYBODY = ?, AUTH_INFO_GROUP = ?, AUTH_INFO_RETRIEVED_GROUP = ?, AUTH_INFO_EMPTY = ?, " +
      "SHARING_PATTERN = ?, REASONS = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, " +
      "PARAMETER_E = ?, VERSION_ID = ? " +
      "WHERE (WSID = ?)" ;
        }

    	_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
    	  TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    	}
    return TomPreparedStatement.prepare(dbCtx, strUpdStmt);
   } // end static final TomPreparedStatement newUpdateStatement( ...


//------------------------------------------------------------------------------
  /** set parameters of data object to prepared statement.
    * the version id is increased with each update.
    */
  static final void setParametersForUpdateStmt( DatabaseContext dbCtx,
		                                        WIS_MetaData dataObject,
		                                        TomPreparedStatement pstmt ) 
                                             throws SQLException
   {
    (dataObject).setVersionId( ((short) ((dataObject).getVersionId() + 1)) );
    if (TraceLog.isTracing)
    {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, dataObject.traceString());
    }
    
    // transfer member to statement
    memberToStatement(dbCtx.getDbSystem(), dataObject, pstmt);

    // primary key of the WHERE clause, after the 19 column parameters
    pstmt.setStmtBinary(20 , dataObject._pk._idWSID.toByteArray());
   } // end static final void setParametersForUpdateStmt( ...


//------------------------------------------------------------------------------
  /** fetch method to read the next element with primary key and then 
    * transfer result into dependend object structure.
    * <br>the prerequisite is, that column order is like it is defined in
    * dbCreate and dbSchema
    */
  static final boolean fetch( DbSystem dbSystem,
                              JdbcResource jdbcResource,
                              WIS_MetaData  dataObject )
                        throws SQLException
   {
    // exit value: fetch success? true : false 
    boolean bFound;

    // fetch from the result set
    bFound = resultToMember( dbSystem, jdbcResource.getResultSet(), dataObject );

    return bFound;
   } // end static final boolean fetch( ResultSet resultSet, ...

//------------------------------------------------------------------------------
  /** make a dummy update for this data object for
    * deadlock prevention, and return the number of updated rows to caller.
    */
  static final int doDummyUpdate( Tom tom,
                                   WIS_MetaDataPrimKey primKey ) 

                                     throws SQLException
   {
    Connection dbConn = tom.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    if ( TraceLog.isTracing) TraceLog.entry(); 
    short dbSystem = tom.getDbSystem().getDbSystem();

    String schemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    
    int strUpdStmtIndex = 3; //array index for this statement.
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    //abort statement handling if its already prepared for current db system else add as new statement to cache.
    if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, schemaPrefix))
    {
        //use existing statement from cache
        strUpdStmt = strUpdStmtSql.getStatement();
    }
    else //prepare statement 
    {
    	// VERSION_ID=VERSION_ID changes no data but makes the database take a row write lock, so
    	// later reads and writes in this transaction run after the lock is held. The version is
    	// not increased here.
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
    strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET VERSION_ID=VERSION_ID WHERE (WSID = ?)";
    	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    		
    		strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T WITH (ROWLOCK)" + " SET VERSION_ID=VERSION_ID WHERE (WSID = ?)";
    		
    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		
    		strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET VERSION_ID=VERSION_ID WHERE (WSID = HEXTORAW(?))";
    		
    	} else {
    		//fall back
    		strUpdStmt = "UPDATE " + schemaPrefix + "WIS_META_DATA_T SET VERSION_ID=VERSION_ID WHERE (WSID = ?)";
    	
    	}
    	 _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
    }
    if (TraceLog.isTracing) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom,strUpdStmt );
    // Normal handling
    int iColumnRef=1;

    pstmt.setStmtBinary(iColumnRef , primKey._idWSID.toByteArray());
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + primKey._idWSID);

    }

    int iReturnCount = pstmt.executeUpdate( true );

    if ( TraceLog.isTracing)
       TraceLog.exit(new Integer(iReturnCount));

    return iReturnCount;
   } // end


//------------------------------------------------------------------------------
  /** method to verify the version of an object and optionally lock it.
    * <br>like: SELECT 'Y' FROM ... WHERE ... FOR UPDATE OF ...
    */
  static final boolean verifyVersionAndLock( DatabaseContext dbCtx,
                                              WIS_MetaDataPrimKey primKey,
                                              short versionId,
		                                      boolean lock )
                                          throws SQLException
   {
    boolean bFound = false;

   /////////////////////////////////////////////////////////////////////////////
    // get the proper prepared statement
    Connection dbConn = dbCtx.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // lock selects slot 5 and no lock selects slot 4, so the FOR UPDATE and plain variants are
    // cached side by side and neither overwrites the other.
    int strStmtIndex = 4 + ((lock) ? 1 : 0); //array index for current check statement.
    SQLStatement strStmtSqlZ = _statements[strStmtIndex];
    if(strStmtSqlZ != null && strStmtSqlZ.check(dbSystem ,schemaPrefix))
    {
        strStmt = strStmtSqlZ.getStatement();
    }
    else
    {

    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
    strStmt = "SELECT 'Y' FROM " +
    schemaPrefix + "WIS_META_DATA_T" +
    " WHERE (WSID = ?) AND (VERSION_ID = ?)" +
    (lock ? dbCtx.getDbSystem().getForUpdateString() : "");
    		
    	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    		
    		strStmt = "SELECT 'Y' FROM " +
    	    schemaPrefix + "WIS_META_DATA_T" + " " +
    	    (lock ? (dbCtx.getDbSystem()).getForUpdateHint() : " WITH (ROWLOCK) ") +
    	    " WHERE (WSID = ?) AND (VERSION_ID = ?)";
    		
    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		
    		strStmt = "SELECT 'Y' FROM " +
    	    schemaPrefix + "WIS_META_DATA_T" +
    	    " WHERE (WSID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
    	    (lock ? dbCtx.getDbSystem().getForUpdateString() : "");
    		
    	} else {
    		
    		//fall back
    strStmt = "SELECT 'Y' FROM " +
    schemaPrefix + "WIS_META_DATA_T" +
    " WHERE (WSID = ?) AND (VERSION_ID = ?)" +
    (lock ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      // Normal handling
      int iColumnRef=1;
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(iColumnRef , primKey._idWSID.toByteArray());
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + primKey._idWSID);

        }
      iColumnRef++;
      

      pstmt.setShort(iColumnRef , versionId);
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + versionId);

        }
      

      // not more than 1 row is of interest
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();

      bFound = resultSet.next();
    }
    finally {
      // The statement and result set are closed even when execution fails. pstmt can still be null
      // here if prepare threw.
      JdbcResource.close(pstmt, resultSet);
    }
    /////////////////////////////////////////////////////////////////////////////

    return bFound;
  } // end static final boolean verifyVersionAndLock( ...


  /** select method, including lock it for later update.
    */
  static final boolean select( DatabaseContext dbCtx,
                               WIS_MetaDataPrimKey primKey,
                               WIS_MetaData dataObject,
                               boolean forUpdate) throws SQLException
   {
     return DbAccWIS_MetaData.select( dbCtx, primKey, dataObject, forUpdate, false);
   }

//------------------------------------------------------------------------------
  /** select method, and transfer result into dependend object structure.
    * <br>on DB2 a select without lock can read uncommitted data, depending on the parameter readUncommitted
    * <br>modify if modifying DbAccWIS_MetaData.fetch/resultToMember
    */
  static final boolean select( DatabaseContext dbCtx,
		                       WIS_MetaDataPrimKey primKey,
		                       WIS_MetaData dataObject,
		                       boolean forUpdate,
		                       boolean readUncommitted //defines if the "WITH UR" clause should be used in case of no update.
		                        ) throws SQLException
   {
    /* exit value: fetch success? true : false */
    boolean bResultFound;

   /////////////////////////////////////////////////////////////////////////////
    // get the proper prepared statement
    Connection dbConn = dbCtx.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    //for update statements get similar statement handling as select statements.
    int strStmtIndex = 6+ ((forUpdate) ? 1 : 0); //array index for current select statement.
    SQLStatement strStmtSqlZ = _statements[strStmtIndex];
    //abort statement handling if its already prepared for current db system else add as new statement to cache.
    if(strStmtSqlZ != null && strStmtSqlZ.check(dbSystem, schemaPrefix))
    {
        //use existing statement from cache;
        strStmt = strStmtSqlZ.getStatement();
    }
    else
    {
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
    strStmt = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
      schemaPrefix + "WIS_META_DATA_T" +
      " WHERE (WSID = ?)" +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	
    	  strStmt = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	    "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	    "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	     schemaPrefix + "WIS_META_DATA_T" + " " +
    	      (forUpdate ? (dbCtx.getDbSystem()).getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (WSID = ?)";

    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	
    	  strStmt = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	    "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	    "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	     schemaPrefix + "WIS_META_DATA_T" +
    	      " WHERE (WSID = HEXTORAW(?))" +
    	      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    } else {
    	//fall back
    	strStmt = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
        schemaPrefix + "WIS_META_DATA_T" +
        " WHERE (WSID = ?)" +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    } 
    	_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,schemaPrefix);
    }

    // WITH UR is appended after the cache lookup and never goes into _statements. Entries 6 and 7
    // therefore stay plain and the suffix is added anew on each call, only for DB2, only without
    // forUpdate, and only when readUncommitted is requested.
    if ((!forUpdate) && readUncommitted && dbCtx.getDbSystem().isDb2()) {
        strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
    
    try
    {
      // Normal handling
      int iColumnRef=1;
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(iColumnRef , primKey._idWSID.toByteArray());
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + primKey._idWSID);

        }
      
      resultSet = pstmt.executeQuery();

      // choose for single record of interest
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, dataObject );
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    /////////////////////////////////////////////////////////////////////////////

    return bResultFound;
   } // end static final boolean select( PreparedStatement preparedStmt, ...


//------------------------------------------------------------------------------
  /** open method for select FETCH read, according to alternate key hashCode, and
    * return the JDBC Result Set in an open state to the caller, the caller
    * reads the rows with fetch().
    */
  static final JdbcResource openFetchByHashCode( DatabaseContext dbCtx,
		                                         int hashCode,
		                                         boolean forUpdate ) 
                                               throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();
    
    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strSel = null;
    // Slots 8 and 9 hold the plain and locking variants of the hash-code query. HASH_CODE is not
    // unique, so the caller can fetch any number of rows.
    int strSelIndex = 8 + ((forUpdate) ? 1 : 0); //array index for current select statement.
    SQLStatement strSelSqlZ = _statements[strSelIndex];
    if(strSelSqlZ != null && strSelSqlZ.check(dbSystem,schemaPrefix))
    {
        strSel = strSelSqlZ.getStatement();
    }
    else
    { 
    	
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
     strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
      schemaPrefix + "WIS_META_DATA_T " +
      "WHERE (HASH_CODE = ?) " +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	
    		strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	      schemaPrefix + "WIS_META_DATA_T " +
    	      (forUpdate ? " WITH (UPDLOCK,ROWLOCK,INDEX(WMD_HC)) " :  " WITH (ROWLOCK,INDEX(WMD_HC)) ") +
    	      "WHERE (HASH_CODE = ?) ";
    	
    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		
    		strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	      schemaPrefix + "WIS_META_DATA_T " +
    	      "WHERE (HASH_CODE = ?) " +
    	      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    		
    	} else {
    		//fall back
    		strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
        schemaPrefix + "WIS_META_DATA_T " +
        "WHERE (HASH_CODE = ?) " +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    	_statements[strSelIndex] = new SQLStatement(strSel,dbSystem,schemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strSel);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strSel);

    ResultSet resultSet = null;

    try
    {
      int iColumnRef=1;

      pstmt.setInt(iColumnRef , hashCode);
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + hashCode);

          }
      

      // On success the open statement and result set are handed over inside the JdbcResource. The
      // caller owns them, reads the rows with fetch() and must close them.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // on error the statement is closed here, otherwise by the caller
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt,resultSet);
  } // end static final ResultSet openFetchByHashCode( ...



//------------------------------------------------------------------------------
  /** open method for select FETCH read, to select all from database,
    * and return the JDBC Result Set in an open state to the caller, the caller
    * reads the rows with fetch().
    */
  static final JdbcResource openFetchByAll( DatabaseContext dbCtx,
		                                    boolean forUpdate) 
                                            throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();
    
    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strSelAll = null;
    
    // The forUpdate variant goes to slot 11 and the plain variant to slot 10. "WHERE 1 = 1"
    // selects every row.
    int strAllIndex = 10 + ((forUpdate) ? 1 : 0); //get the proper statement from array.
    SQLStatement strAllSqlZ = _statements[strAllIndex];
    if(strAllSqlZ != null && strAllSqlZ.check(dbSystem, schemaPrefix))
    {
        strSelAll = strAllSqlZ.getStatement();
    }
    else
    { 
    	
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
    strSelAll = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
      schemaPrefix + "WIS_META_DATA_T " +
      "WHERE 1 = 1" +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	
    	 strSelAll = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	   "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	   "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	   schemaPrefix + "WIS_META_DATA_T" + " " +
    	     (forUpdate ? (dbCtx.getDbSystem()).getForUpdateHint() : " WITH (ROWLOCK) ") +
    	     "WHERE 1 = 1";

    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	
    	 strSelAll = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	   "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	   "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	   schemaPrefix + "WIS_META_DATA_T " +
    	   "WHERE 1 = 1" +
    	   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	
    } else {
    	
    	//fall back
    	strSelAll = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
        schemaPrefix + "WIS_META_DATA_T " +
        "WHERE 1 = 1" +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    	_statements[strAllIndex] = new SQLStatement(strSelAll,dbSystem,schemaPrefix);
    }
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strSelAll);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strSelAll);

    ResultSet resultSet = null;

    try
    {
      resultSet = pstmt.executeQuery();
    }
    finally {
      // on error the statement is closed here, otherwise by the caller
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt,resultSet);
  } // end static final ResultSet openFetchByAll( ...
// ----

//------------------------------------------------------------------------------
  /** open method for select FETCH read, according to alternate key WSID, and
    * return the JDBC Result Set in an open state to the caller, the caller
    * reads the rows with fetch().
    */
  static final JdbcResource openFetchByWSID( DatabaseContext dbCtx,
                                             WSID WSID,
                                             boolean forUpdate ) 
                                           throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();
    
    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strSel = null;
    // Slots 12 and 13 hold the lookup by WSID. At most one row is expected, because WSID is the
    // primary key.
    int strSelIndex = 12 + ((forUpdate) ? 1 : 0); //array index for current select statement.
    SQLStatement strSelSqlZ = _statements[strSelIndex];
    if(strSelSqlZ != null && strSelSqlZ.check(dbSystem , schemaPrefix))
    {
        strSel = strSelSqlZ.getStatement();
    }
    else
    { 
    	
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
    strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
      schemaPrefix + "WIS_META_DATA_T " +
      "WHERE (WSID = ?) " +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	
    	 strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	   "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	   "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	   schemaPrefix + "WIS_META_DATA_T" + " " +
    	     (forUpdate ? (dbCtx.getDbSystem()).getForUpdateHint() : " WITH (ROWLOCK) ") +
    	     "WHERE (WSID = ?) ";

    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	
    	 strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
    	   "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
    	   "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
    	   schemaPrefix + "WIS_META_DATA_T " +
    	   "WHERE (WSID = HEXTORAW(?)) " +
    	   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    } else {
    	//fall back
    	strSel = "SELECT WSID, HASH_CODE, OBJECT_TYPE, LAST_CHECK, UNUSED, AUTH_INFO_RETRIEVED_USER, AUTH_INFO_OWNER_ID, " +
      "AUTH_INFO_EVERYBODY, AUTH_INFO_GROUP, AUTH_INFO_RETRIEVED_GROUP, AUTH_INFO_EMPTY, SHARING_PATTERN, REASONS, PARAMETER_A, PARAMETER_B, " +
      "PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID FROM " +
        schemaPrefix + "WIS_META_DATA_T " +
        "WHERE (WSID = ?) " +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    	_statements[strSelIndex] = new SQLStatement(strSel, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strSel);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strSel);

    ResultSet resultSet = null;

    try
    {
      int iColumnRef=1;

      // Unlike the other methods, the WSID object is passed directly here, not its toByteArray().
      pstmt.setStmtBinary(iColumnRef , WSID);
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set "+iColumnRef+" = " + WSID);

          }
      
      resultSet = pstmt.executeQuery();
    }
    finally {
      // on error the statement is closed here, otherwise by the caller
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt,resultSet);
  } // end static final ResultSet openFetchByWSID( ...
// ----


//------------------------------------------------------------------------------
  /** Exists method for select all from
    * table WIS_META_DATA_T.
    */
  static final boolean existByAll( DatabaseContext dbCtx ) throws SQLException
   {
    Connection dbConn = dbCtx.getConnection();

    Assert.precondition( dbConn != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 14 has only one variant, because this exists check never takes a lock.
    int strStmtIndex = 14; //array index for this select statement.
    SQLStatement strStmtSqlZ = _statements[strStmtIndex];
    if(strStmtSqlZ != null && strStmtSqlZ.check(dbSystem ,schemaPrefix))
    {
        strStmt = strStmtSqlZ.getStatement();
    }
    else
    {															
    	
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		
     strStmt = "SELECT 'Y' FROM " + schemaPrefix + "WIS_META_DATA_T " +
      " WHERE " + DbAccBase.existClause(dbSystem, "1 = 1");
    	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    		
    		strStmt = "SELECT 'Y' FROM " + schemaPrefix + "WIS_META_DATA_T " + " WITH (ROWLOCK)" +
      " WHERE " + DbAccBase.existClause(dbSystem, "1 = 1");
    		
    	} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    		
    		strStmt = "SELECT 'Y' FROM " + schemaPrefix + "WIS_META_DATA_T " +
      " WHERE " + DbAccBase.existClause(dbSystem, "1 = 1");
    		
    	} else {
    		//fall back
    strStmt = "SELECT 'Y' FROM " + schemaPrefix + "WIS_META_DATA_T " + 
    " WHERE " + DbAccBase.existClause(dbSystem, "1 = 1");
    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    boolean bFound;
    try {
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

    //only one row is of interest.
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();

      bFound = resultSet.next();
    }
    finally {
      JdbcResource.close(pstmt,resultSet);
    }

    return bFound;
  } // end static final boolean existByAll( PreparedStatement preparedStmt )


//-----------------------------------------------------------------------
// implementations of the DbEntityAccessInterface interface

  /** Returns the partial select statement to get the primary keys of objects of this class.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) 
   {
     { return getSelectPKStmtWithConditionOrdered( dbCtx, null, true ); }
   }  // end getSelectPKStmt

  
  //-----------------------------------------------------------------------
  /** fetch method to read the next element with primary key.
    */
  public final List<WIS_MetaDataPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
            ResultSet resultSet) throws SQLException
   {
    List<WIS_MetaDataPrimKey> pkList = new ArrayList<WIS_MetaDataPrimKey>();
    WIS_MetaDataPrimKey pkObj;

    /* fetch from the result set*/
    while(resultSet.next())
     {
      pkObj = new WIS_MetaDataPrimKey();
      int iColumnRef=1;

      // WIS WSID, type RAW : [com.ibm.bpe.api.WSID]
      pkObj._idWSID = (WSID)DbAccBase.getBaseId( resultSet, iColumnRef, dbCtx.getDbSystem().getDbSystem() );

      pkList.add(pkObj);
     }
    return pkList;
   } // end getPrimaryKeys

//-----------------------------------------------------------------------
  /** create new TomObjectBase-object and fill it with values according to pk.
    */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                              TomObjectPkBase pk ) 
                                             throws SQLException 
   {
    WIS_MetaData obj = new WIS_MetaData((WIS_MetaDataPrimKey)pk, false, true);
    // The object is read with readUncommitted set to true, so on DB2 a row that another
    // transaction has not yet committed can be returned. null means no row has this key.
    return select(dbCtx, obj._pk, obj, false, true) ?  obj : null;
   } // end newTomObjectBase

//-----------------------------------------------------------------------
  /** Returns the partial select statement to get the primary keys of objects 
    * of this class, with WHERE-clause, and ORDER BY.
    */
  public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx,
                                                       String condition)
   {
     { return getSelectPKStmtWithConditionOrdered (dbCtx, condition, true ); }
   }  // end getSelectPKStmtWithCondition
//------------------------

//-----------------------------------------------------------------------
  /** Returns the partial select statement to get the primary keys of objects 
    * of this class, with WHERE-clause, and optional ORDER BY.
    */
  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx,
                                                           String condition,
                                                           boolean ordered )
   {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String strWhereClause = "";
    if ( condition != null )
      strWhereClause = " WHERE (" + condition + ")";
    String strOrderBy = "";
    // The ORDER BY by WSID is applied only when ordered is true. A null condition produces a
    // statement without a WHERE clause.
    if ( ordered )
      strOrderBy = " ORDER BY WSID";
    String strOrderByZ = "";
    if ( ordered )
      strOrderByZ = " ORDER BY WSID";
      String strPKStmt = "SELECT WSID FROM " + dbCtx.getDatabaseSchemaPrefix()
    + "WIS_META_DATA_T" + strWhereClause + strOrderBy;
     // prepare statement for SELECT, then return it
     if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strPKStmt = "SELECT WSID FROM " + dbCtx.getDatabaseSchemaPrefix()
    + "WIS_META_DATA_T" + strWhereClause + strOrderByZ;
     }

    return strPKStmt;
   }  // end getSelectPKStmtWithConditionOrdered

//-----------------------------------------------------------------------
  /** Returns the partial delete statement to delete objects WHERE condition
    */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
                                                 String condition )
   {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String strWhereClause = "";
    // A null condition leaves out the WHERE clause, so the returned statement deletes every row of
    // the table.
    if ( condition != null )
      strWhereClause = " WHERE (" + condition + ")";
      String strDelStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
    + "WIS_META_DATA_T" + strWhereClause;
     // prepare statement for DELETE, then return it
     if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strDelStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
    + "WIS_META_DATA_T" + strWhereClause;
     }

    return strDelStmt;
   }  // end getDeleteStmtWithCondition
//------------------------

//-----------------------------------------------------------------------
/** return a Map of ForeignKey objects for foreign-key 
 * fields of this class. 
 * <br>Foreign key to objects reference stores only the primary key of the foreign entity.
 * <br>The keys of the Map are the names of the constraints.
 */
 public final Map<String,ForeignKey> getForeignKeys(short iDbSystem)
  {
    // This class declares no foreign keys, so the map is always empty.
    return Collections.emptyMap();
  } // end getForeignKeys

//-----------------------------------------------------------------------
/** return the ForeignKey for the foreign-key 
 * fields of this class. 
 * <br>Foreign key to objects reference stores only the primary key of the foreign entity.
 */
 public final ForeignKey getForeignKey(DatabaseContext dbCtx, String idEntity)
  {
	return null;
  } // end getForeignKey

 /** delete one WIS_MetaData. <br>
  *  
  * @param primKey the primary key of the WIS_MetaData to remove
  * @see WIS_MetaData
  * @return int number of removed entries
  */
 public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase primKey) throws SQLException {
   // The cast fails with ClassCastException if a key of another entity is passed in.
   return delete( dbCtx, (WIS_MetaDataPrimKey)primKey);
 }
  
  
//------------------------

  /** buffered SQL statements
    */
    
    private static final SQLStatement[] _statements = new SQLStatement[15];
  // indices
  // 0: insert
  // 1: delete
  // 2: update
  // 3: do dummy update
  // 4: verifyVersionAndLock without lock
  // 5: verifyVersionAndLock with lock
  // 6: select without lock
  // 7: select with lock
  // 8: openFetchByHashCode without lock
  // 9: openFetchByHashCode with lock
  // 10: openFetchByAll without lock
  // 11: openFetchByAll with lock
  // 12: openFetchByWSID without lock
  // 13: openFetchByWSID with lock
  // 14: existByAll
}
