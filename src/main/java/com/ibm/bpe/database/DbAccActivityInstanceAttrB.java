package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence access class for the ActivityInstanceAttrB entity.
 * 
 */
class DbAccActivityInstanceAttrB implements DbEntityAccessInterface<ActivityInstanceAttrBPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /** Reads the next row of the result set into the member; returns false if there is no row. */
  private final static boolean resultToMember( final DbSystem dbSystem, final ResultSet resultSet,
                                               final ActivityInstanceAttrB member ) throws SQLException {
    // A false return leaves every field of member untouched; the caller must not read member in
    // that case.
    boolean bFound = resultSet.next();
    if( bFound ) {

      // PKID
      final byte[] PKIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1 );
			// Column positions 1 to 11 must match the order of the column list in every SELECT
			// built by this class (PKID, PIID, ATID, EHIID, FEIID, AIID, ATTR_KEY, ATTR_VALUE,
			// DATA_TYPE, DATA, VERSION_ID).
			member._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idPKID));
      }
      // Foreign Key
      final byte[] PIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 2 );
			// PKID, PIID and ATID are read without a null check because they are treated as
			// mandatory columns; memberToStatement never writes null into them.
			member._idPIID = (PIID) BaseId.newId(PIIDJdbc);
      // Scalar Attribute
      final byte[] ATIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 3 );
			member._idATID = (ATID) BaseId.newId(ATIDJdbc);
      final byte[] EHIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 4 );
      // EHIID, FEIID and AIID are optional. Both a null array and wasNull() are checked so that a
      // driver returning an empty value for SQL NULL still yields a null id.
      if( ( EHIIDJdbc != null ) && ( resultSet.wasNull() == false ) ) {
				member._idEHIID = (EHIID) BaseId.newId(EHIIDJdbc);
      }
      else {
        member._idEHIID = null;
      }

      final byte[] FEIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 5 );
      if( ( FEIIDJdbc != null ) && ( resultSet.wasNull() == false ) ) {
				member._idFEIID = (FEIID) BaseId.newId(FEIIDJdbc);
      }
      else {
        member._idFEIID = null;
      }

      final byte[] AIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 6 );
      if( ( AIIDJdbc != null ) && ( resultSet.wasNull() == false ) ) {
				member._idAIID = (AIID) BaseId.newId(AIIDJdbc);
      }
      else {
        member._idAIID = null;
      }

      // ATTR_KEY is taken as returned by the driver; only ATTR_VALUE and DATA_TYPE are normalised
      // to null after a wasNull() check.
      member._strAttrKey = resultSet.getString( 7 );
      member._strAttrValue = resultSet.getString( 8 );
      if( resultSet.wasNull() ) {
        member._strAttrValue = null;
      }
      member._strDataType = resultSet.getString( 9 );
      if( resultSet.wasNull() ) {
        member._strDataType = null;
      }
      // The limit 1073741823 is 2^30 - 1 bytes, just under 1 GiB; the same limit is used when the
      // DATA column is written.
      member._objDataByArr = DbAccBase.readResultBlob( dbSystem,
                                                       resultSet, 10,
                                                       1073741823L );
      // Only the serialized bytes are loaded; clearing _objData drops any object left from an
      // earlier row so the member reflects just this row.
      member._objData = null;

      // getShort returns 0 for SQL NULL, so a null VERSION_ID would read as version 0.
      member._sVersionId = resultSet.getShort( 11 );
    }
    return bFound;
  }

  /**
   * Sets a member into a SQL statement. This method is used for setting parameters
   * into an INSERT or UPDATE statement.
   * 
   * @param dbSystem
   *                 The database system
   * @param member
   *                 The current member instance.
   * @param pstmt
   *                 The PreparedStatement object.
   * @throws SQLException
   *                 on any SQL error
   */
  private final static void memberToStatement( final DbSystem dbSystem,
                                               final ActivityInstanceAttrB member,
                                               final TomPreparedStatement pstmt ) throws SQLException 
	{
    // Primary key
    pstmt.setStmtBinary(
      1, member._pk._idPKID.toByteArray() );

    // Foreign Key
    pstmt.setStmtBinary(
      2, member._idPIID.toByteArray() );

    // Scalar Attribute
    pstmt.setStmtBinary(
      3, member._idATID.toByteArray() );
    // A typed null is bound because the SQL type of a binary column depends on the database
    // system; 16L is the column length used for these ids.
    if( member._idEHIID == null ) {
      pstmt.setNull( 4, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.CHAR, 16L ) );
    }
    else {
      pstmt.setStmtBinary(
        4, member._idEHIID.toByteArray() );
    }
    if( member._idFEIID == null ) {
      pstmt.setNull( 5, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.CHAR, 16L ) );
    }
    else {
      pstmt.setStmtBinary(
        5, member._idFEIID.toByteArray() );
    }
    if( member._idAIID == null ) {
      pstmt.setNull( 6, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.CHAR, 16L ) );
    }
    else {
      pstmt.setStmtBinary(
        6, member._idAIID.toByteArray() );
    }
    // ATTR_KEY is bound without a null branch, unlike ATTR_VALUE and DATA_TYPE.
    pstmt.setString( 7, member._strAttrKey );
    if( member._strAttrValue == null ) {
      pstmt.setNull( 8, Types.VARCHAR );
    }
    else {
      pstmt.setString( 8, member._strAttrValue );
    }
    if( member._strDataType == null ) {
      pstmt.setNull( 9, Types.VARCHAR );
    }
    else {
      pstmt.setString( 9, member._strDataType );
    }
    // The object is serialized just before binding so the DATA column receives the current state
    // of _objData; the result is also kept in _objDataByArr for updateLobs4Oracle.
    member._objDataByArr = TomObjectBase.serializedObject(member._objData, member._objDataByArr, true);

    if( member._objDataByArr == null ) {
      // The null type for the blob is derived from the same 1073741823-byte limit used for the
      // non-null case.
      pstmt.setNull( 10, DbAccBase.getBlobSqlType (dbSystem.getDbSystem(), 1073741823L) );
    }
    else {
      pstmt.setStmtBlob(
        10, member._objDataByArr, 1073741823L );
    }
    // The version is written as stored in the member; for updates it has already been incremented
    // by the caller.
    pstmt.setShort( 11, member._sVersionId );
  } // memberToStatement

	/**
   * Writes the DATA LOB through the Oracle blob output stream if it is larger than 1000 bytes.
	 */
	final static void updateLobs4Oracle(DatabaseContext dbCtx, ActivityInstanceAttrB member) throws SQLException 
	{
    // get database connection	
    java.sql.Connection con = dbCtx.getConnection();
		// The SELECT below is Oracle-only (HEXTORAW and FOR UPDATE), so this method is only meant
		// for connections whose database system is 19, the code the cached statement is checked
		// against.
		Assert.precondition(con != null,"database connection != null");
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
    // LOBs of 1000 bytes or less are left to the normal INSERT or UPDATE binding; only larger ones
    // are streamed through the blob locator here. A null or short byte array makes the method
    // return without touching the database.
    if(	(member._objDataByArr != null) && (member._objDataByArr.length> 1000))
    {
      // Slot 0 of the statement cache belongs to this method and is always checked against system
      // 19, regardless of the connection's actual system.
      String selString = null;
    
      // statement index of this method
      int selStringIndex = 0;
    
      // existing SQL statement bound to this table
      SQLStatement selStringSql = _statements[selStringIndex];
    
      // Check if current statement is same for database system and for database 
      // schema prefix as this Tom
      if ((selStringSql != null)
        && (selStringSql.check((short) 19, databaseSchemaPrefix))) {
        selString = selStringSql.getStatement();
      } else {
        // construct new statement
        selString =  "SELECT DATA FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T "+  
				             "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
        
        // The cached entry is replaced rather than added to, so a change of schema prefix rebuilds
        // the statement once and later calls reuse it.
        _statements[selStringIndex] = 
          new SQLStatement(selString,
                           (short) 19,
                           databaseSchemaPrefix);
      }
    
      // define PreparedStatement and ResultSet to read the LOB locator
      TomPreparedStatement pstmt = null;
      // Both resources start as null so the finally block can close whatever was opened before a
      // failure.
      ResultSet rset = null;
    
      // FOR UPDATE locks the row while its locator is written, so no other transaction changes
      // DATA between reading the locator and closing the stream.
      try {
        // init PreparedStatement
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
    
          // set parameters and execute query
        pstmt.setBytes( 1, member._pk._idPKID.toByteArray() );
    
        if( TraceLog.isTracing) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( member._pk._idPKID ) );
        }
        rset = pstmt.executeQuery();
    
        // access the one found object and read it
        if(rset.next()) 
				{
          try {
						// The vendor-specific blob methods are called by reflection so that
						// no Oracle driver classes are needed at compile time
						final Blob blob = rset.getBlob(1);
						// The object is serialized again so that the bytes streamed are the
						// current state of _objData, not a stale array.
						member._objDataByArr = TomObjectBase.serializedObject(member._objData, member._objDataByArr, true);
						final byte[] objByteArr = member._objDataByArr;
						// The reflective lookup runs privileged so that a security manager checks
						// this code's permissions rather than every caller's.
						AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
						  public Object run() throws Exception 
						  {
								Class<? extends Blob> oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",  (Class[]) null);
								Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
								final OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
								// The driver's chunk size decides how many bytes each write call
								// sends.
								int chunk = (Integer)getChunkSize.invoke(blob, (Object[]) null);
								byte[] data = objByteArr;
								int numBytes = data.length;
								// Writes full chunks and then the remainder. Example: 2500 bytes
								// with a chunk of 1024 are written as 1024, 1024 and 452 bytes,
								// starting at offsets 0, 1024 and 2048.
								for (int i = 0; i < numBytes; i = i+chunk) {
								    if (i + chunk < numBytes) {
	                    out.write(data, i, chunk);
	                  } else {
	                    out.write(data, i, numBytes - i);
	                  }
							  }
                // Closing the stream is what completes the write into the locked LOB; without it
                // the data may not reach the row.
                out.close();
                return null;
						  }
						});
					} catch (PrivilegedActionException e) {
						// The exception from run() is wrapped, so the cause is traced and then
						// rethrown as the underlying exception inside a TomSQLException.
						if (TraceLog.isTracing) {
							TraceLog.trace( TraceLogger.TYPE_DEBUG, e.toString());
						}
						throw new TomSQLException(e.getException());
					}
        }
      } finally {
        // Statement and result set are always released, whether the LOB was written, no row was
        // found, or an exception was thrown.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Creates an insert statement for this TomObject.
   * 
   * @param dbCtx
   *                 The database context of the tom.
   * @return
   *                 A PreparedStatement object to execute the insert statement.
   * @throws SQLException
   *                 on any SQL error
   */
  final static TomPreparedStatement newInsertStatement( final DatabaseContext dbCtx )
                                                                                     throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    // Slot 1 of the statement cache holds the INSERT; the statement is rebuilt whenever the
    // database system or the schema prefix differs from the cached one.
    Assert.precondition( con != null, "database connection != null" );

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 1;

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix ) ) ) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // construct new statement
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
			  // The eleven placeholders must stay in the order of memberToStatement's parameter
			  // indexes.
			  strStmt = "INSERT INTO " + databaseSchemaPrefix + "ACT_INST_ATTR_B_T (" +
	                  "PKID, PIID, ATID, EHIID, FEIID, AIID, ATTR_KEY, " +
	                  "ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID ) VALUES ( " +
                    "?, " + // PKID
                    "?, " + // PIID
                    "?, " + // ATID
                    "?, " + // EHIID
                    "?, " + // FEIID
                    "?, " + // AIID
	          	        "?, " +  // ATTR_KEY
                    "?, " +  // ATTR_VALUE
                    "?, " + // DATA_TYPE
                    "?, " + // DATA
                    "?" + // VERSION_ID
                    ")";
			} else {
			  strStmt = "INSERT INTO " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T (" +
	                  "PKID, PIID, ATID, EHIID, FEIID, AIID, ATTR_KEY, " +
	                  "ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID ) VALUES ( " +
                    "?, " + // PKID
                    "?, " + // PIID
                    "?, " + // ATID
                    "?, " + // EHIID
                    "?, " + // FEIID
                    "?, " + // AIID
	          	        "?, " +  // ATTR_KEY
                    "?, " +  // ATTR_VALUE
                    "?, " + // DATA_TYPE
                    "?, " + // DATA
                    "?" + // VERSION_ID
                    ")";
			}

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem.getDbSystem(),
                                                    databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    // A new prepared statement is returned on every call; only the SQL text is cached. The caller
    // binds parameters with setParametersForInsertStmt and closes the statement.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Binds all eleven columns for the INSERT built by newInsertStatement.
   */
  final static void setParametersForInsertStmt( final DatabaseContext dbCtx,
                                                final ActivityInstanceAttrB member,
                                                final TomPreparedStatement pstmt ) throws SQLException 
	{
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, member.traceString() );
    }
    memberToStatement( dbCtx.getDbSystem(), member, pstmt );
  } // setParametersForInsertStmt

  /**
   * Deletes the row with the given primary key.
   */
  final static int delete( final DatabaseContext dbCtx,
                           final ActivityInstanceAttrBPrimKey pk ) throws SQLException 
	{
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    // Slot 2 of the statement cache holds this DELETE.
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 2;

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) ) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // construct new statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			  strStmt = "DELETE FROM " + databaseSchemaPrefix + 
			            "ACT_INST_ATTR_B_T WHERE (PKID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			  strStmt =  "DELETE FROM " + databaseSchemaPrefix + 
			  "ACTIVITY_INSTANCE_ATTR_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T" +
                  " WHERE (PKID = HEXTORAW(?))";
      } else {
        strStmt =  "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T WHERE (PKID = ?)";
      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    pstmt.setStmtBinary(
      1, pk._idPKID.toByteArray() );
    // Returns the number of deleted rows; 0 means no row had this key and is not treated as an
    // error here.
    int rows = pstmt.executeUpdate( true );

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
    }

    return rows;
  } // delete( dbCtx, ActivityInstanceAttrBPrimKey pk )

    /**
     * Creates an update statement for this TomObject. The constructed statement
     * is cached for this table.
     *
     * @return A PreparedStatement object to execute the update statement.
     * @throws SQLException on any SQL error
     */
    final static TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx)
            throws SQLException {
        // get database connection
        java.sql.Connection con = dbCtx.getConnection();
        // Slot 3 of the statement cache holds the UPDATE.
        Assert.precondition(con != null,"database connection != null");

        // database system of current database connection
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // database schema prefix of this Tom's table
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // statement index of this method
        int strStmtIndex = 3;

        // existing SQL statement bound to this table
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // Check if current statement is same for database system and for database
        // schema prefix as this Tom
        if ((strStmtSql != null)
            && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            // construct new statement
          	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          		// PKID is part of the SET list as well as the WHERE clause, so the primary key is
          		// rewritten with its own value; the twelfth placeholder is the key in the WHERE
          		// clause.
          		strStmt = "UPDATE " + databaseSchemaPrefix + "ACT_INST_ATTR_B_T " +
                        "SET " +
                        "PKID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, " +
                        "AIID = ?, ATTR_KEY = ?, ATTR_VALUE = ?, DATA_TYPE = ?, DATA = ?, VERSION_ID = ? " +
                        "WHERE (PKID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = "UPDATE " + databaseSchemaPrefix +
                                         "ACTIVITY_INSTANCE_ATTR_B_T WITH (ROWLOCK) SET " +
                                         "PKID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, " +
                                         "AIID = ?, ATTR_KEY = ?, ATTR_VALUE = ?, DATA_TYPE = ?, DATA = ?, VERSION_ID = ? " +
                                         "WHERE (PKID = ?)";

            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "UPDATE " + databaseSchemaPrefix +
                                    "ACTIVITY_INSTANCE_ATTR_B_T SET " +
                                    "PKID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, " +
                                    "AIID = ?, ATTR_KEY = ?, ATTR_VALUE = ?, DATA_TYPE = ?, DATA = ?, VERSION_ID = ? " +
                                    "WHERE (PKID = HEXTORAW(?))";
            } else {
                strStmt = "UPDATE " + databaseSchemaPrefix +
                                    "ACTIVITY_INSTANCE_ATTR_B_T SET " +
                                    "PKID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, " +
                                    "AIID = ?, ATTR_KEY = ?, ATTR_VALUE = ?, DATA_TYPE = ?, DATA = ?, VERSION_ID = ? " +
                                    "WHERE (PKID = ?)";

            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           strStmt);
        }

        return TomPreparedStatement.prepare(dbCtx, strStmt);
    } // newUpdateStatement()

    final static void setParametersForUpdateStmt(final DatabaseContext dbCtx,
                                                 final ActivityInstanceAttrB member,
                                                 final TomPreparedStatement pstmt)
            throws SQLException 
    {
        // The version is raised before binding, so the row stores the new version and the member
        // holds it afterwards. The short cast wraps: 32767 + 1 becomes -32768.
        member.setVersionId((short)(member.getVersionId() + 1));

      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, member.traceString() );
      }

        //copy all attributes to PreparedStatement
    memberToStatement( dbCtx.getDbSystem(), member, pstmt );

        // primary key
        pstmt.setStmtBinary(12, member._pk._idPKID.toByteArray());
    } // setParametersForUpdateStmt

  /**
   * Fetches the result found by previous openFetch.
   * @param dbSystem the DbSystem instance
   * @param jdbcResource contains the result set of a query
   * @param tomObject new ActivityInstanceAttrB to be filled from result set
   */
  final static boolean fetch(final DbSystem dbSystem, final JdbcResource jdbcResource,
                             final ActivityInstanceAttrB tomObject)
    throws SQLException
  {
    // Delegates to resultToMember, so each call advances the cursor by one row and returns false
    // once the rows are exhausted.
    return resultToMember( dbSystem, jdbcResource.getResultSet(), tomObject);
  }

  /**
   * Runs an update that changes nothing on the row with the given primary key.
   */
  final static int doDummyUpdate( final Tom tom,
                                  final ActivityInstanceAttrBPrimKey pk ) throws SQLException 
	{
    // get database connection
    
    java.sql.Connection con = tom.getConnection();
	Assert.precondition(con != null, "database connection != null");
    if( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    // database system of current database connection
    short dbSystem = tom.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;

    // statement index of this method
    int strUpdStmtIndex = 4;

    // existing SQL statement bound to this table
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strUpdStmtSql != null ) &&
        ( strUpdStmtSql.check( dbSystem, databaseSchemaPrefix ) ) ) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {
      // construct new statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			  strUpdStmt = "UPDATE " + databaseSchemaPrefix +
	                     "ACT_INST_ATTR_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
			}else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                           "ACTIVITY_INSTANCE_ATTR_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T" +
                     " SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
      } else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T" +
                     " SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }

      _statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt,
                                                       dbSystem,
                                                       databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );
    }
    // This statement is prepared from the Tom rather than from a DatabaseContext, as are those of
    // deleteDbByPIID.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );
    pstmt.setStmtBinary(
      1, pk._idPKID.toByteArray() );
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                      String.valueOf( pk._idPKID ) );
    }
    int updatedRows = pstmt.executeUpdate( true );

    if( TraceLog.isTracing ) {
      TraceLog.exit( new Integer( updatedRows ) );
    }
    return updatedRows;
  }

  /**
   * Returns true only when the row with this key still has exactly the given version, which lets a
   * caller detect a concurrent change; with forUpdate the matching row is also locked.
   */
  final static boolean verifyVersionAndLock( final DatabaseContext dbCtx,
                                             final ActivityInstanceAttrBPrimKey pk,
                                             final short versionId,
                                             final boolean forUpdate )
    throws SQLException {
      
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 5 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) ) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // construct new statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ACT_INST_ATTR_B_T " +
                "WHERE (PKID = ?) " +
                "AND (VERSION_ID = ?)"+
                ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           // For system 14 the lock request is a table hint, so the FOR UPDATE string is replaced
           // by getForUpdateHint() placed before the WHERE clause.
           strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                                    ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                                    " WHERE (PKID = ?) " +
                                    "AND (VERSION_ID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PKID = HEXTORAW(?)) " +
                  "AND (VERSION_ID = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      } else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                "ACTIVITY_INSTANCE_ATTR_B_T " +
                "WHERE (PKID = ?) " +
                "AND (VERSION_ID = ?)" +
                ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );


      }
      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      strStmt );
    }

    // define PreparedStatement (bound) and ResultSet to pass through data
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt  );
      pstmt.setStmtBinary(
        1, pk._idPKID.toByteArray() );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( pk._idPKID ) );
      }

      pstmt.setShort( 2, versionId );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( versionId ) );
      }

      // execute query
      pstmt.setMaxRows( 1 );
      resultSet = pstmt.executeQuery();

      // Returning from inside try still runs the finally block, so resources are closed before the
      // result reaches the caller.
      return resultSet.next();
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
  }

  /**
   * Reads the row with the given primary key into t.
   */
  final static boolean select( final DatabaseContext dbCtx,
                               final ActivityInstanceAttrBPrimKey pk,
                               final ActivityInstanceAttrB t,
                               final boolean forUpdate )
    throws SQLException {
      
    // Reads committed data; uncommitted read is never used by this overload.
    return select(dbCtx, pk, t, forUpdate, false);
  }

  /**
   * Reads the row with the given primary key into t, optionally with uncommitted read on DB2.
   */
  final static boolean select( final DatabaseContext dbCtx,
                               final ActivityInstanceAttrBPrimKey pk,
                               final ActivityInstanceAttrB t,
                               final boolean forUpdate,
                               final boolean readUncommitted) throws SQLException 
	{
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 7 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) ) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // construct new statement
      
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			  strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
			  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
        "ACT_INST_ATTR_B_T WHERE (PKID = ?)"+
        ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" )
        ;
		  } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
     {
      strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                      databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      " WHERE (PKID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PKID = HEXTORAW(?))" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) 
                  ;
      } else {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                "ACTIVITY_INSTANCE_ATTR_B_T WHERE (PKID = ?)" +
                ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" )
                ;

      }
      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
    }
    
    // lock option for DB2 WITH UR
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt = strStmt + " WITH UR";
    }

    // define PreparedStatement (bound) and ResultSet to pass through data
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    boolean bResultFound;
    try {
      // set key parameters
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      pstmt.setStmtBinary(
        1, pk._idPKID.toByteArray() );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( pk._idPKID ) );
      }

      // execute query
      resultSet = pstmt.executeQuery();
      // At most one row matches a primary key, so only the first row is read; t is left unchanged
      // when nothing is found.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t );
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Open query for all entities with the given PIID, ATID, EHIID and FEIID.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param EHIID Value to compare to column 'EHIID'.
   * @param FEIID Value to compare to column 'FEIID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDFEIID( final DatabaseContext dbCtx,
                                                           final PIID PIID,
                                                           final ATID ATID, 
                                                           final EHIID EHIID, 
                                                           final FEIID FEIID,
                                                           final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 9 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (EHIID = ?) " + "AND (FEIID = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (EHIID = ?) " +
                      "AND (FEIID = ?) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (EHIID = HEXTORAW(?)) " +
                  "AND (FEIID = HEXTORAW(?)) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (EHIID = ?) " +
                  "AND (FEIID = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
      }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
      }
      // EHIID and FEIID must be non-null here: SQL equality with NULL matches no row, so the IS
      // NULL variants of this query exist for those cases.
      Assert.assertion( EHIID != null, "EHIID != null" );
      pstmt.setStmtBinary(
        3, EHIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( EHIID ) );
      }
      Assert.assertion( FEIID != null, "FEIID != null" );
      pstmt.setStmtBinary(
        4, FEIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 4 = " +
                        String.valueOf( FEIID ) );
      }
      resultSet = pstmt.executeQuery();

    }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities with the given PIID, ATID and EHIID and no FEIID.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param EHIID Value to compare to column 'EHIID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchBYPIIDATIDEHIIDFEIIDisNull( final DatabaseContext dbCtx,
                                                                 final PIID PIID,
																 final ATID ATID,
																 final EHIID EHIID,
																 final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 11 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        // FEIID IS NULL is needed because FEIID = NULL would never be true; only rows with no
        // FEIID are returned.
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (EHIID = ?) " + "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (EHIID = ?) " +
                      "AND (FEIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (EHIID = HEXTORAW(?)) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (EHIID = ?) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
    }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
      }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
      }
      Assert.assertion( EHIID != null, "EHIID != null" );
      pstmt.setStmtBinary(
        3, EHIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( EHIID ) );
      }
      resultSet = pstmt.executeQuery();

    }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities with the given PIID, ATID and FEIID and no EHIID.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param FEIID Value to compare to column 'FEIID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchBYPIIDATIDEHIIDisNullFEIID( final DatabaseContext dbCtx,
                                                                 final PIID PIID,
																 final ATID ATID,
																 final FEIID FEIID,
																 final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 13 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (FEIID = ?) " + "AND (EHIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (FEIID = ?) " +
                      "AND (EHIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (FEIID = HEXTORAW(?)) " +
                  "AND (EHIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (FEIID = ?) " +
                  "AND (EHIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
      }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
      }
      Assert.assertion( FEIID != null, "FEIID != null" );
      pstmt.setStmtBinary(
        3, FEIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( FEIID ) );
        }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities with the given PIID and ATID and neither EHIID nor FEIID.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDFEIIDareNull( final DatabaseContext dbCtx,
                                                                  final PIID PIID,
																  final ATID ATID,
																  final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 15 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (EHIID IS NULL) " + "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (EHIID IS NULL) " +
                      "AND (FEIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (EHIID IS NULL) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (EHIID IS NULL) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
        }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities with the given AIID.
   * 
   * @param dbCtx The database context.
   * @param AIID Value to compare to column 'AIID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByAIID( final DatabaseContext dbCtx,
                                             final AIID AIID,
																			 final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 17 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (AIID = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (AIID = ?) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (AIID = HEXTORAW(?)) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (AIID = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      Assert.assertion( AIID != null, "AIID != null" );
      pstmt.setStmtBinary(
        1, AIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( AIID ) );
        }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities by same value for column PIID.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByPIID( final DatabaseContext dbCtx,
                                             final PIID PIID,
																			 final boolean forUpdate )
                                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 19 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
        "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
        "ACTIVITY_INSTANCE_ATTR_B_T " +
        ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
        "WHERE (PIID = ?) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for the unique constraint.
   * Use openFetch and fetch on returned value 
   * to get a tom object on the unique constraint.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param EHIID Value to compare to column 'EHIID'.
   * @param FEIID Value to compare to column 'FEIID'.
   * @param attrKey Value to compare to column 'ATTR_KEY'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByUniqueKey( final DatabaseContext dbCtx,
                                                  final PIID PIID,
																									final ATID ATID, 
																									final EHIID EHIID,
																									final FEIID FEIID,
                                                  final String attrKey,
                                                  final boolean forUpdate )
                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 21 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (EHIID = ?) " + "AND (FEIID = ?) " + "AND (ATTR_KEY = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (EHIID = ?) " +
                      "AND (FEIID = ?) " +
                      "AND (ATTR_KEY = ?) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (EHIID = HEXTORAW(?)) " +
                  "AND (FEIID = HEXTORAW(?)) " +
                  "AND (ATTR_KEY = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (EHIID = ?) " +
                  "AND (FEIID = ?) " +
                  "AND (ATTR_KEY = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
      }
      Assert.assertion( EHIID != null, "EHIID != null" );
      pstmt.setStmtBinary(
        3, EHIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( EHIID ) );
    }
      Assert.assertion( FEIID != null, "FEIID != null" );
      pstmt.setStmtBinary(
        4, FEIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 4 = " +
                        String.valueOf( FEIID ) );
      }
      // ATTR_KEY is a string column, so it is bound as a string and never wrapped in HEXTORAW.
      pstmt.setString( 5, attrKey );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 5 = " +
                        String.valueOf( attrKey ) );
      }
      resultSet = pstmt.executeQuery();

    }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for the unique constraint with no EHIID.
   * Use openFetch and fetch on returned value 
   * to get a tom object on the unique constraint.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param FEIID Value to compare to column 'FEIID'.
   * @param attrKey Value to compare to column 'ATTR_KEY'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByUniqueKeyEHIIDisNull( final DatabaseContext dbCtx,
                                                                       final PIID PIID,
																									     final ATID ATID, 
																										   final FEIID FEIID,
                                                             final String attrKey,
                                                             final boolean forUpdate )
                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 23 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (FEIID = ?) " + "AND (ATTR_KEY = ?) " + "AND (EHIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                        : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (FEIID = ?) " +
                      "AND (ATTR_KEY = ?) " +
                      "AND (EHIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (FEIID = HEXTORAW(?)) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (EHIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (FEIID = ?) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (EHIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
    }
      Assert.assertion( FEIID != null, "FEIID != null" );
      pstmt.setStmtBinary(
        3, FEIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( FEIID ) );
      }
      pstmt.setString( 4, attrKey );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 4 = " +
                        String.valueOf( attrKey ) );
      }
      resultSet = pstmt.executeQuery();

    }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for the unique constraint with no FEIID.
   * Use openFetch and fetch on returned value 
   * to get a tom object on the unique constraint.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param EHIID Value to compare to column 'EHIID'.
   * @param attrKey Value to compare to column 'ATTR_KEY'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByUniqueKeyFEIIDisNull( final DatabaseContext dbCtx,
                                                                       final PIID PIID,
																									     final ATID ATID, 
																										   final EHIID EHIID,
                                                             final String attrKey,
                                                             final boolean forUpdate )
                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 25 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (EHIID = ?) " + "AND (ATTR_KEY = ?) " + "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                        : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (EHIID = ?) " +
                      "AND (ATTR_KEY = ?) " +
                      "AND (FEIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (EHIID = HEXTORAW(?)) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (EHIID = ?) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
    }
      Assert.assertion( EHIID != null, "EHIID != null" );
      pstmt.setStmtBinary(
        3, EHIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( EHIID ) );
      }
      pstmt.setString( 4, attrKey );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 4 = " +
                        String.valueOf( attrKey ) );
      }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for the unique constraint with neither EHIID nor FEIID.
   * Use openFetch and fetch on returned value 
   * to get a tom object on the unique constraint.
   * 
   * @param dbCtx The database context.
   * @param PIID Value to compare to column 'PIID'.
   * @param ATID Value to compare to column 'ATID'.
   * @param attrKey Value to compare to column 'ATTR_KEY'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByUniqueKeyFEIIDEHIIDareNull( final DatabaseContext dbCtx,
                                                                       final PIID PIID,
																									     final ATID ATID, 
                                                             final String attrKey,
                                                             final boolean forUpdate )
                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 27 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (PIID = ?) " + "AND (ATID = ?) " + "AND (ATTR_KEY = ?) " + "AND (EHIID IS NULL) " + "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                        : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (PIID = ?) " +
                      "AND (ATID = ?) " +
                      "AND (ATTR_KEY = ?) " +
                      "AND (EHIID IS NULL) " +
                      "AND (FEIID IS NULL) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = HEXTORAW(?)) " +
                  "AND (ATID = HEXTORAW(?)) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (EHIID IS NULL) " +
                  "AND (FEIID IS NULL) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
          strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (PIID = ?) " +
                  "AND (ATID = ?) " +
                  "AND (ATTR_KEY = ?) " +
                  "AND (EHIID IS NULL) " +
                  "AND (FEIID IS NULL) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      pstmt.setStmtBinary(
        1, PIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( PIID ) );
        }
      pstmt.setStmtBinary(
        2, ATID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( ATID ) );
    }
      pstmt.setString( 3, attrKey );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " +
                        String.valueOf( attrKey ) );
      }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Open query for all entities with the given AIID and attribute key.
   * 
   * @param dbCtx The database context.
   * @param AIID Value to compare to column 'AIID'.
   * @param attrKey Value to compare to column 'ATTR_KEY'.
   * @param forUpdate whether the rows are locked for update
   * @return jdbcResource contains the result set of the query
   * @throws SQLException on any SQL error
   */
  static final JdbcResource openFetchByAIIDKey( final DatabaseContext dbCtx,
                                                                      final AIID AIID,
                                                                      final String attrKey,
																	  final boolean forUpdate )
                                                                    throws SQLException {
    // get database connection
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 29 + ( ( forUpdate ) ? 1 : 0 );

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // construct new statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
	                       "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
	                       "ACT_INST_ATTR_B_T " +
        "WHERE (AIID = ?) " + "AND (ATTR_KEY = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                      "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                      "ACTIVITY_INSTANCE_ATTR_B_T " +
                      ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                      "WHERE (AIID = ?) " +
                      "AND (ATTR_KEY = ?) ";
      }
	  else if( DbHelper.isDbSystemOracle( dbSystem ) )
	  { 
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (AIID = HEXTORAW(?)) " +
                  "AND (ATTR_KEY = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
	  else
	  {
        strStmt = "SELECT PKID, PIID, ATID, EHIID, FEIID, " +
                  "AIID, ATTR_KEY, ATTR_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  "WHERE (AIID = ?) " +
                  "AND (ATTR_KEY = ?) " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );

      }

      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    ResultSet resultSet = null;
    try {
      // set key parameters
      Assert.assertion( AIID != null, "AIID != null" );
      pstmt.setStmtBinary(
        1, AIID );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                        String.valueOf( AIID ) );
        }
      pstmt.setString( 2, attrKey );
      if( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +
                        String.valueOf( attrKey ) );
        }
      resultSet = pstmt.executeQuery();

      }
    finally {
      // if an error occurred here close resources here
      if( resultSet == null ) {
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Deletes all rows of the given process instance.
   */
  final static int deleteDbByPIID( final Tom tom,
                                   final PIID PIID ) throws SQLException {
    // get database connection
    java.sql.Connection con = tom.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    // database system of current database connection
    short dbSystem = tom.getDbSystem().getDbSystem();

    // database schema prefix of this Tom's table
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // statement index of this method
    int strStmtIndex = 31;

    // existing SQL statement bound to this table
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Check if current statement is same for database system and for database
    // schema prefix as this Tom
    if( ( strStmtSql != null ) &&
        ( strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) ) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // construct new statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  	{
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
                  "ACT_INST_ATTR_B_T " +
                  " WHERE (PIID = ?) ";
			}
		  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
			  strStmt = "DELETE FROM " + databaseSchemaPrefix +
			  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  " WITH (ROWLOCK) WHERE (PIID = ?) ";
			}
		  else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  " WHERE (PIID = HEXTORAW(?)) ";
      }
		  else
			{
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
                  "ACTIVITY_INSTANCE_ATTR_B_T " +
                  " WHERE (PIID = ?) ";

        }
      _statements[strStmtIndex] = new SQLStatement( strStmt,
                                                    dbSystem,
                                                    databaseSchemaPrefix );
      }

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
    pstmt.setStmtBinary(
      1, PIID );
    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " +
                      String.valueOf( PIID ) );
      }
    int rows = pstmt.executeUpdate( true );
    // Uncommitted updates are reported to the Tom only when a row was actually deleted; deleting
    // nothing leaves its state unchanged.
    if( rows > 0 ) {
  		tom.notifyUncommittedUpdates();
  	  }
  	

    if( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
      }
    return rows;
} // deleteDbByPIID


  // implementation of interface DbEntityAccessInterface

    /**
     * @see DbEntityAccessInterface#getSelectPKStmt(DatabaseContext)
     */
    public final String getSelectPKStmt(final DatabaseContext dbCtx)
    {
      // Lists all primary keys, ordered by PKID.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * @see DbEntityAccessInterface#getPrimaryKeys(DatabaseContext,ResultSet)
     */
    public final List<ActivityInstanceAttrBPrimKey> getPrimaryKeys(final DatabaseContext dbCtx, final ResultSet resultSet) 
		  throws SQLException 
	{
      List<ActivityInstanceAttrBPrimKey> pks = new ArrayList<ActivityInstanceAttrBPrimKey>();
      ActivityInstanceAttrBPrimKey pk = null;
      
      while (resultSet.next()) 
      {
        pk = new ActivityInstanceAttrBPrimKey();
        // PKID
        pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
        pks.add(pk);
      }
      return pks;
    }

    /**
     * @see DbEntityAccessInterface#newTomObjectBase(DatabaseContext,TomObjectPkBase)
     */
    public final TomObjectBase newTomObjectBase (final DatabaseContext dbCtx, final TomObjectPkBase pk) 
  	  throws SQLException 
  	{
      // The flags passed to the constructor are kept as they stand; the row is then read with
      // uncommitted read on DB2 and without a lock.
      ActivityInstanceAttrB tomObj = new ActivityInstanceAttrB((ActivityInstanceAttrBPrimKey) pk, false,
          true);
      if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
        return tomObj;
      } 
  		else 
  		{
        return null;
      }
    }

    /**
     * @see DbEntityAccessInterface#getSelectPKStmtWithCondition(DatabaseContext,String)
     */
    public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String condition) {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * @see DbEntityAccessInterface#getSelectPKStmtWithConditionOrdered(DatabaseContext,String,boolean)
     */
    public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String condition, final boolean ordered) 
  	{
      short dbSystem = dbCtx.getDbSystem().getDbSystem();

      // The condition is inserted into the SQL text as given, inside parentheses; a null condition
      // selects every row.
      String where = (condition != null) ? " WHERE (" + condition + ")" : "";
      // order and orderZ hold the same clause; the second is used only for system 4.
      String order = (ordered) ? " ORDER BY PKID" : "";
      String orderZ = (ordered) ? " ORDER BY PKID" : "";
      String selectStmt =
      		"SELECT PKID FROM "
      				+ dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INSTANCE_ATTR_B_T" + where + order;

			// For system 4 the statement is rebuilt with the short table name, replacing the
			// default built above.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
		  {
      selectStmt =
      		"SELECT PKID FROM "
      				+ dbCtx.getDatabaseSchemaPrefix() + "ACT_INST_ATTR_B_T" + where + orderZ;
			}

      return selectStmt;
    }

    /**
     * @see DbEntityAccessInterface#getDeleteStmtWithCondition(DatabaseContext,String)
     */
    public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String condition) 
	{
      short dbSystem = dbCtx.getDbSystem().getDbSystem();

      // The condition is inserted as given; a null condition yields a DELETE without a WHERE
      // clause, which removes every row of the table.
      String where = (condition != null) ? " WHERE (" + condition + ")" : "";
      String selectStmt =
      		"DELETE FROM "
      				+ dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INSTANCE_ATTR_B_T" + where;

			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
		  {
      selectStmt =
      		"DELETE FROM "
      				+ dbCtx.getDatabaseSchemaPrefix() + "ACT_INST_ATTR_B_T" + where;
			}

      return selectStmt;
    }

  /** declare foreign keys in the table */
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    // The key lists PIID as the referencing column; 2 is its position in the column order used by
    // this class.
    foreignKeys.put(
      "ProcessInstanceB", 
      new ForeignKeyImpl(
        "ProcessInstanceB",
        new String[] { "PIID" },
        new short[] { 2 }) );

    foreignKeysDB2zV7.put(
      "ProcessInstanceB", 
      new ForeignKeyImpl(
        "ProcessInstanceB",
        new String[] { "PIID" },
        new short[] { 2 }) );

  }

  /** cached statements; each is rebuilt when database system or schema prefix changes */
  private final static SQLStatement[] _statements = new SQLStatement[32];

  /**
   * @see DbEntityAccessInterface#getForeignKeys(short)
   */
  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem)
  {
		// System 4 gets its own map, so foreign keys for that system can be changed without
		// affecting the others.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  	{
  		return foreignKeysDB2zV7;
  	} else {
  		return foreignKeys;
  	}
  	
  }

  /**
   * @see DbEntityAccessInterface#getForeignKey(DatabaseContext,String)
   */
  public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity)
  {
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) 
	  	{
  		return foreignKeysDB2zV7.get(foreignEntity);
  	} else {
  		return foreignKeys.get(foreignEntity);
  	}

  }

  /**
   * @see DbEntityAccessInterface#deleteByPrimaryKey(DatabaseContext,TomObjectPkBase)
   */
  public final int deleteByPrimaryKey(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException {
    // The cast requires pk to be an ActivityInstanceAttrBPrimKey; any other key type fails with a
    // ClassCastException.
    return delete(dbCtx, (ActivityInstanceAttrBPrimKey) pk);
  }
}
