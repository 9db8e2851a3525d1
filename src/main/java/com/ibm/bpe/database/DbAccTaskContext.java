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
 * The database part of the persistence of <code>TaskContext</code>.
 */
class DbAccTaskContext implements DbEntityAccessInterface<TaskContextPrimKey>
{

	public static final String COPYRIGHT =
		"\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n";


	// Private Methods.

	/**
	 * Reads the data from a result set into the member variables.
	 *
	 * @return true if the result contained a row; false otherwise.
	 */
	private final static
	boolean resultToMember( DbSystem dbSystem
	                      , ResultSet resultSet
	                      , TaskContext taskContext
	                      ) throws SQLException
	{
		boolean bFound = resultSet.next();

		if ( bFound )
		{
			byte[] tkiidJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem()
			                                             , resultSet
			                                             , 1 // tkiid
			                                             );
			taskContext._pk._idTKIID = (TKIID) BaseId.newId( tkiidJdbc );

			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( taskContext._pk._idTKIID ) );

			byte[] containmentContextIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem()
			                                                            , resultSet
			                                                            , 2 // containmentContextID
			                                                            );
			taskContext._idContainmentContextID = (OID) BaseId.newId( containmentContextIDJdbc );

			// 3993600 is the maximum LOB length in bytes used for SERVICE_CONTEXT. The same limit
			// is used in memberToStatement, so reads and writes agree on the column size.
			taskContext._objServiceContextByArr = DbAccBase.readResultBlob( dbSystem
			                                                              , resultSet
			                                                              , 3 // objServiceContext
			                                                              , 3993600L
			                                                              );
			// Only the serialized bytes are loaded; the object field is cleared so it no longer
			// holds a value from before this read.
			taskContext._objServiceContext = null;

			taskContext._sVersionId = resultSet.getShort( 4 );
		}

		return bFound;
	}

	/**
	 * Writes the data from the member variables into a PreparedStatement.
	 */
	private final static
	void memberToStatement( DbSystem dbSystem
	                      , TaskContext taskContext
	                      , TomPreparedStatement pstmt
	                      ) throws SQLException
	{
		pstmt.setStmtBinary( 1 // tkiid
		                   , taskContext._pk._idTKIID.toByteArray()
		                   );

		pstmt.setStmtBinary( 2 // containmentContextID
		                   , taskContext._idContainmentContextID.toByteArray()
		                   );

		// The object is serialized into the byte array before binding. A null result binds SQL
		// NULL with the blob type for this database system, instead of an empty blob.
		taskContext._objServiceContextByArr = TomObjectBase.serializedObject( taskContext._objServiceContext
		                                                                    , taskContext._objServiceContextByArr
		                                                                    , true
		                                                                    );
		if ( taskContext._objServiceContextByArr == null )
		{
			pstmt.setNull( 3 // objServiceContext
			             , DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L )
			             );
		}
		else
		{
			pstmt.setStmtBlob( 3 // objServiceContext
			                 , taskContext._objServiceContextByArr
			                 , 3993600L
			                 );
		}

		// The version is bound as parameter 4. setParametersForUpdateStmt increments it before
		// this call, so the row stores the new version.
		pstmt.setShort( 4 // versionId
		              , taskContext._sVersionId
		              );
	}

	/**
	 * Writes the service context LOB (if larger than 1000 bytes) through the blob's
	 * binary output stream, using a SELECT ... FOR UPDATE on the row.
	 */
	static final
	void updateLobs4Oracle( DatabaseContext dbCtx, final TaskContext taskContext ) throws SQLException
	{
		Connection connection = dbCtx.getConnection();

		Assert.precondition(   connection != null
		                   , "database connection != null"	
		                   );

		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		// Service contexts of 1000 bytes or less return here without touching the LOB, so this
		// method only streams larger values.
		if(taskContext._objServiceContextByArr == null || taskContext._objServiceContextByArr.length <= 1000) 
		{
			return;
		}
		
		final int selStringIndex = 0;
		String selString = null;
		SQLStatement selStringSql = _statements[selStringIndex];
		// The cache entry is checked against the constant 19 rather than the connection's database
		// system, because this statement is only built in the form with HEXTORAW and FOR UPDATE.
		if ( selStringSql != null && selStringSql.check( (short) 19, databaseSchemaPrefix ) )
		{
			selString = selStringSql.getStatement();
		}
		else
		{
			selString = "SELECT SERVICE_CONTEXT FROM "
			            + databaseSchemaPrefix
			            + "TASK_CONTEXT_T "
			            + "WHERE (TKIID = HEXTORAW(?)) FOR UPDATE";

			_statements[selStringIndex] = new SQLStatement( selString, (short) 19, databaseSchemaPrefix );
		}

		TomPreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = TomPreparedStatement.prepare( dbCtx, selString );
			
			// Uses plain setBytes here, unlike the setStmtBinary calls used everywhere else for
			// the TKIID.
			pstmt.setBytes( 1, taskContext._pk._idTKIID.toByteArray() );
			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( taskContext._pk._idTKIID ) );
		
			rset = pstmt.executeQuery();

			// If no row matches the TKIID, nothing is written and the method returns quietly.
			if ( rset.next() )
			{
				try
				{
					final Blob blob = rset.getBlob( 1 );

					// Write the data
					taskContext._objServiceContextByArr = TomObjectBase.serializedObject( taskContext._objServiceContext
					                                                                    , taskContext._objServiceContextByArr
					                                                                    , true
					                                                                    );

					final byte[] objByteArr = taskContext._objServiceContextByArr;

					// The blob is driven through reflection because getBinaryOutputStream and
					// getChunkSize are looked up on the driver's concrete Blob class, not on
					// java.sql.Blob; the lookup runs inside doPrivileged so it is not limited by
					// the caller's permissions.
					AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
					{
						public Object run() throws Exception 
						{
							Class<? extends Blob> oracleBlobClass = blob.getClass();
							
							Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[])null );
							Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[])null);

							OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[])null );

							int chunk = ((Integer) getChunkSize.invoke( blob, (Object[])null )).intValue();

							int i = 0;

							byte[] data = objByteArr;

							// Writes the bytes in driver-sized chunks; the last piece is shortened
							// to the remainder. For example, 2500 bytes with a chunk size of 1024
							// are written as 1024, 1024 and 452 bytes.
							for( int j = data.length; i < j; i += chunk )
								if( i + chunk < j )
									out.write( data, i, chunk );
								else
									out.write( data, i, j - i );

							// The stream is only closed on success; if a write throws, the
							// exception reaches the PrivilegedActionException handler without a
							// close here.
							out.close();
							
							return null;
						}
					});
				}
				catch ( PrivilegedActionException pae )
				{
					if( TraceLog.isTracing )
					  TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString() );
					// The checked exception thrown inside run() is unwrapped and rethrown as an
					// SQLException subtype so callers only deal with SQLException.
					throw new TomSQLException( pae.getException() );
				}
			}
		}
		finally
		{
			JdbcResource.close( pstmt, rset );
		}
	}

	/**
	 * Gets and initializes a PreparedStatement used for an insert.<br>
	 *
	 * <pre>
	 * INSERT INTO TASK_CONTEXT_T (
	 *    TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID
	 *    ) VALUES (
	 *    ?, ?, ?, ?
	 *    )
	 * </pre>
	 *
	 * @return the prepared statement.
	 */
	static final
	TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
	{
		//
		// Get a connection
		//
		Connection connection = dbCtx.getConnection();

		Assert.precondition(   connection != null
		                   , "database connection != null"	
		                   );

		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		//
		// Get from cache or build the statement string
		//
		String strStmt = null;

		final int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// System 4 uses the column name CONTAINMENT_CTX_ID instead of CONTAINMENT_CONTEXT_ID.
			// All statements built for that system, and its foreign-key map, follow the same rule.
			if( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "INSERT INTO "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T ("
				        + "TKIID, CONTAINMENT_CTX_ID, SERVICE_CONTEXT, VERSION_ID ) VALUES ( "
				        + "?, ?, ?, ?)";

			}
			else
			{
				strStmt = "INSERT INTO "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T ("
				        + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID ) VALUES ( "
				        + "?, ?, ?, ?)";

			}
			// Each statement is cached per slot together with the database system and schema
			// prefix. check() rebuilds the string when either value differs from the cached one.
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		//
		// Create new PreparedStatement from that string
		//
		return TomPreparedStatement.prepare( dbCtx, strStmt );
	}

	/**
	 * Sets the parameters for the insert statement.
	 */
	static final
	void setParametersForInsertStmt( DatabaseContext dbCtx
	                               , TaskContext taskContext
	                               , TomPreparedStatement pstmt
	                               ) throws SQLException
	{
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, taskContext.traceString() );

		//
		// Write the data
		//
		memberToStatement( dbCtx.getDbSystem(), taskContext, pstmt );
	}

	/**
	 * Deletes the object with a given primary key from the database.<br>
	 *
	 * <pre>
	 *    DELETE FROM TASK_CONTEXT_T WHERE (TKIID = ?)
	 * </pre>
	 *
	 * @return number of affected rows (1 = success or 0)
	 */
	static final
	int delete( DatabaseContext dbCtx
	          , TaskContextPrimKey pk
	          ) throws SQLException
	{
		//
		// Get a connection
		//
		Connection con = dbCtx.getConnection();

		Assert.precondition(   con != null
		                   , "database connection != null"	
		                   );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		
		final int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// The dialect branches differ only as follows: system 14 adds a WITH (ROWLOCK) table
			// hint, and Oracle wraps the key in HEXTORAW because the bound id is compared as raw
			// bytes.
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
			{
				strStmt = "DELETE FROM " 
				          + databaseSchemaPrefix  
				          + "TASK_CONTEXT_T" 
				          + " WHERE (TKIID = ?)";
		    }
		    else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt = "DELETE FROM " 
				          + databaseSchemaPrefix  
				          + "TASK_CONTEXT_T WITH (ROWLOCK)"
				          + " WHERE (TKIID = ?)";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt = "DELETE FROM " 
				          + databaseSchemaPrefix  
				          + "TASK_CONTEXT_T" 
				          + " WHERE (TKIID = HEXTORAW(?))";
		    }
			else 
			{
				strStmt = "DELETE FROM " 
				          +  databaseSchemaPrefix  
					      + "TASK_CONTEXT_T" 
					      + " WHERE (TKIID = ?)";
		    }		

			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}
		
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

		//
		// Write the data
		//
		int stmtIndex = 1;
		// Only the key is bound; the row is deleted whatever its VERSION_ID is.
		pstmt.setStmtBinary( stmtIndex++, pk._idTKIID.toByteArray() );

		// no version check

		// Update table
		int rows = pstmt.executeUpdate( true /* forceFlush */ );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );

		return rows;
	}

	/**
	 * Gets and initializes a PreparedStatement used for an update.
	 *
	 * <pre>
	 *    UPDATE TASK_CONTEXT_T SET TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, SERVICE_CONTEXT = ?, VERSION_ID = ? WHERE (TKIID = ?)
	 * </pre>
	 *
	 * @return the prepared statement.
	 */
	static final
	TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx ) throws SQLException
	{
		//
		// Get a connection
		//
		Connection connection = dbCtx.getConnection();

		Assert.precondition(   connection != null
		                   , "database connection != null"	
		                   );

		// Get from cache or build the statement string
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;

		final int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "UPDATE "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T SET "
				        + "TKIID = ?, CONTAINMENT_CTX_ID = ?, SERVICE_CONTEXT = ?, VERSION_ID = ? "
				        + "WHERE (TKIID = ?)";
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt = "UPDATE "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T WITH (ROWLOCK) SET "
				        + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, SERVICE_CONTEXT = ?, VERSION_ID = ? "
				        + "WHERE (TKIID = ?)";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt = "UPDATE "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T SET "
				        + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, SERVICE_CONTEXT = ?, VERSION_ID = ? "
				        + "WHERE (TKIID = HEXTORAW(?))";
		    }
			else
			{
				strStmt = "UPDATE "
				        + databaseSchemaPrefix
				        + "TASK_CONTEXT_T SET "
				        + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, SERVICE_CONTEXT = ?, VERSION_ID = ? "
				        + "WHERE (TKIID = ?)";
		    }

			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		//
		// Create new PreparedStatement from that string
		//
		return TomPreparedStatement.prepare( dbCtx, strStmt );
	}

	/**
	 * Sets the parameters for the update statement.
	 */
	static final
	void setParametersForUpdateStmt( DatabaseContext dbCtx
	                               , TaskContext taskContext
	                               , TomPreparedStatement pstmt
	                               ) throws SQLException
	{
		// Increment version number
		taskContext.setVersionId( (short) ( taskContext.getVersionId() + 1 ) );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, taskContext.traceString() );

		//
		// Write the data
		//
		memberToStatement( dbCtx.getDbSystem(), taskContext, pstmt );

		// Parameter 5 is the WHERE key. It is bound after memberToStatement because parameters 1
		// to 4 are the SET columns.
		pstmt.setStmtBinary( 5 // pk.tkiid
		                   , taskContext._pk._idTKIID.toByteArray()
		                   );
	}

	/**
	 * Reads a task context from the result set.
	 *
	 * @return true if the result contained a row; false otherwise.
	 */
	static final
	boolean fetch( DbSystem dbSystem
	             , JdbcResource resource
	             , TaskContext taskContext
	             ) throws SQLException
	{
		return resultToMember( dbSystem, resource.getResultSet(), taskContext );
	}

	/**
	 * Does a dummy update with the given primary key (no version check).<br>
	 *
	 * <pre>
	 *    UPDATE TASK_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)
	 * </pre>
	 *
	 * @return number of affected rows (1 = success or 0)
	 */
	static final
	int doDummyUpdate( Tom tom
	                 , TaskContextPrimKey pk
	                 ) throws SQLException
	{
		Assert.precondition(   tom.getConnection() != null
		                   , "database connection != null"
		                   );

		if ( TraceLog.isTracing )
			TraceLog.entry();

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strUpdStmt = null;

		final int strUpdStmtIndex = 4;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if ( strUpdStmtSql != null && strUpdStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strUpdStmt = strUpdStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strUpdStmt = "UPDATE "
				           + databaseSchemaPrefix
				           + "TASK_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strUpdStmt = "UPDATE "
				           + databaseSchemaPrefix
				           + "TASK_CONTEXT_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strUpdStmt = "UPDATE "
				           + databaseSchemaPrefix
				           + "TASK_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (TKIID = HEXTORAW(?))";
		    }
			else
			{
				strUpdStmt = "UPDATE "
				           + databaseSchemaPrefix
				           + "TASK_CONTEXT_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
		    }

			_statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbSystem, databaseSchemaPrefix );
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );

		int stmtIndex = 1;
		pstmt.setStmtBinary( stmtIndex++, pk._idTKIID.toByteArray() );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + ( stmtIndex - 1 ) + " = " + String.valueOf( pk._idTKIID ) );

		int updatedRows = pstmt.executeUpdate( true ); // forceFlush

		if ( TraceLog.isTracing )
			TraceLog.exit( new Integer( updatedRows ) );

		return updatedRows;
	}

	/**
	 * Verifies if there is a tuple with the given primary key and version id in the database.<br>
	 *
	 * <pre>
	 *    SELECT 'Y' FROM TASK_CONTEXT_T WHERE (TKIID = ?) AND (VERSION_ID = ?) FOR UPDATE
	 * </pre>
	 *
	 * @return true if such a tuple exists; false otherwise.
	 */
	final static
	boolean verifyVersionAndLock( DatabaseContext dbCtx
	                            , TaskContextPrimKey pk
	                            , short versionId
	                            , boolean forUpdate
	                            ) throws SQLException
	{
		Assert.precondition(   dbCtx.getConnection() != null
		                   , "database connection != null"
		                   );

		// Get from cache or build the statement string
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
				
		String strStmt = null;
		
		// Slots 5 and 6 hold the versions without and with the lock clause. forUpdate chooses the
		// slot, so both strings can stay cached side by side.
		final int strStmtIndex = 5 + ( forUpdate ? 1 : 0 );
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt	= "SELECT 'Y' FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T WHERE (TKIID = ?) AND (VERSION_ID = ?)"
						+ ( forUpdate 
						  ? dbCtx.getDbSystem().getForUpdateString()
						  : ""
						  );
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// On system 14 the lock is requested with a table hint placed before WHERE,
				// instead of a trailing FOR UPDATE clause.
				strStmt	= "SELECT 'Y' FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ ( forUpdate 
						  ? dbCtx.getDbSystem().getForUpdateHint()
						  : " WITH (ROWLOCK) "
						  ) 
						+ " WHERE (TKIID = ?) AND (VERSION_ID = ?)";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt	= "SELECT 'Y' FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T WHERE (TKIID = HEXTORAW(?)) AND (VERSION_ID = ?)"
						+ ( forUpdate
						  ? dbCtx.getDbSystem().getForUpdateString()
						  : ""
						  );
		    }
			else
			{
				strStmt	= "SELECT 'Y' FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T WHERE (TKIID = ?) AND (VERSION_ID = ?)"
						+ ( forUpdate
						  ? dbCtx.getDbSystem().getForUpdateString()
						  : ""
						  );
		    }

			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}
		
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try
		{
			pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

			// Check for tkiid.
			int stmtIndex = 1;
			pstmt.setStmtBinary( stmtIndex++, pk._idTKIID.toByteArray() );
			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + ( stmtIndex - 1 ) + " = " + String.valueOf( pk._idTKIID ) );

			// Check for versionId.
			pstmt.setShort( stmtIndex++, versionId );
			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + ( stmtIndex - 1 ) + " = " + String.valueOf( versionId ) );

			// The method only needs to know whether at least one row exists, so at most one row is
			// fetched.
			pstmt.setMaxRows( 1 ); // One is enough

			// Check if we got something.
			resultSet = pstmt.executeQuery();
			return resultSet.next();
		}
		finally
		{
			JdbcResource.close( pstmt, resultSet );
		}
	}

	/**
	 * Selects the attributes with a given primary key from the database.<br> This is the execution statement for an
	 * entity find.<br>
	 *
	 * <pre>
	 *    SELECT TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID FROM TASK_CONTEXT_T WHERE (TKIID = ?)
	 * </pre>
	 * 
	 * @return true if a row was found; false otherwise.
	 */
	static final
	boolean select( DatabaseContext dbCtx
	              , TaskContextPrimKey pk
	              , TaskContext taskContext
	              , boolean forUpdate
	              ) throws SQLException
	{
		return select( dbCtx, pk, taskContext, forUpdate, false );
	}
	
	/**
	 * Selects the attributes with a given primary key from the database.<br>
	 * This is the execution statement for an entity find.
	 * @param readUncommitted if true, not for update and db2 the query is executed with 'WITH UR'
	 * @return true if a row was found; false otherwise.
	 */
	static final
	boolean select( DatabaseContext dbCtx
	              , TaskContextPrimKey pk
	              , TaskContext taskContext
	              , boolean forUpdate
	              , boolean readUncommitted
	              ) throws SQLException
	{
		Assert.precondition(   dbCtx.getConnection() != null
                           , "database connection != null"
                           );
		
		// Get from cache or build the statement string
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;

		// Slots 7 and 8 follow the same forUpdate pairing as slots 5 and 6.
		final int strStmtIndex = 7 + ( forUpdate ? 1 : 0 );
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CTX_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T WHERE (TKIID = ?)"
                      + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T " 
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateHint()
                        : " WITH (ROWLOCK) "
                        ) 
                      + " WHERE (TKIID = ?)";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T WHERE (TKIID = HEXTORAW(?))"
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateString()
                        : ""
                        );
		    }
			else
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T WHERE (TKIID = ?)"
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateString()
                        : ""
                        );
		    }

			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}
		
		// The read-uncommitted suffix is added after caching, so the cached string never contains
		// it. It only applies to DB2 reads without a lock, and other systems ignore the flag.
		if( !forUpdate && readUncommitted )
		{
			if( dbCtx.getDbSystem().isDb2() )
			{
				strStmt = strStmt + " WITH UR";
			}
		}
		
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

		boolean bResultFound;

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		try
		{
			pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

			// Resolve the PK and write into statement
			int stmtIndex = 1;
			pstmt.setStmtBinary( stmtIndex++, pk._idTKIID.toByteArray() );			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + ( stmtIndex - 1 ) + " = " + String.valueOf( pk._idTKIID ) );

			// Execute select to get taskContext.
			resultSet = pstmt.executeQuery();

			//
			// Transfer the data from the result set to the member variables
			//
			bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, taskContext );
		}
		finally
		{
			JdbcResource.close( pstmt, resultSet );
		}

		return bResultFound;
	}

	/**
	 * Opens a result set over the task context rows with the given TKIID.
	 */
	static final
	JdbcResource openFetchByTKIID( DatabaseContext dbCtx
	                             , TKIID tkiid
	                             , boolean forUpdate
	                             ) throws SQLException
	{
		Assert.precondition(   dbCtx.getConnection() != null
                           , "database connection != null"
                           );

		// Get from cache or build the statement string
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
				
		String strStmt = null;
        
		// Slots 9 and 10 follow the same forUpdate pairing.
		final int strStmtIndex = 9 + ( forUpdate ? 1 : 0 );
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CTX_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T "
                      + "WHERE (TKIID = ?) " 
                      + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T "
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateHint()
                        : " WITH (ROWLOCK) "
                        ) 
                      + "WHERE (TKIID = ?) " ;
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T "
                      + "WHERE (TKIID = HEXTORAW(?)) "
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateString()
                        : ""
                        );
		    }
			else
			{
				strStmt	= "SELECT "
                      + "TKIID, CONTAINMENT_CONTEXT_ID, SERVICE_CONTEXT, VERSION_ID "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "TASK_CONTEXT_T "
                      + "WHERE (TKIID = ?) "
                      + ( forUpdate
                        ? dbCtx.getDbSystem().getForUpdateString()
                        : ""
                        );
		    }

			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

		ResultSet resultSet = null;

		try
		{
			// Resolve the PK and write into statement
			pstmt.setStmtBinary( 1 // tkiid
			                   , tkiid
			                   );
			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( tkiid ) );

			resultSet = pstmt.executeQuery();

			// On success the statement and the result set pass to the returned JdbcResource, and
			// the caller must close it.
			return new JdbcResource( pstmt, resultSet );
		}
		finally
		{
			// A null result set means preparing or executing failed, so the statement is closed
			// here. Otherwise it must stay open for the caller.
			if ( resultSet == null )
				pstmt.close();
		}
	}

	/**
	 * Deletes the objects from the database that are connected with the given containment context id.
	 * 
	 * @param tom
	 *            Tom associated with current transaction
	 * @param containmentContextID
	 *            Containment context id
	 * @exception SQLException
	 *                Thrown in case of SQL failure.
	 * @return Number of deleted rows
	 */
	static final
	int deleteDbByContainmentContextID( Tom tom
	                                  , OID containmentContextID
	                                  ) throws SQLException
	{
		Assert.precondition( tom.getConnection() != null, "database connection != null" );

		// Get from cache or build the statement string
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		
		final int strStmtIndex = 11;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (CONTAINMENT_CTX_ID = ?) ";
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt	= "DELETE FROM "
					    + databaseSchemaPrefix
					    + "TASK_CONTEXT_T  WITH (ROWLOCK)"
					    + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
		    }
			else
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
		    }
			
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}
		
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

		// Resolve the FK and write into statement
		pstmt.setStmtBinary( 1, containmentContextID );
		if ( TraceLog.isTracing )
			TraceLog.trace(   TraceLogger.TYPE_DEBUG
			              , "set 1 = " + String.valueOf( containmentContextID )
			              );

		int rows = pstmt.executeUpdate( true ); /* true -> force flush */

		// The Tom is told about uncommitted updates only when rows were actually removed. A delete
		// of zero rows leaves it unchanged.
		if ( rows > 0 )
		{
			tom.notifyUncommittedUpdates();
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );

		return rows;
	}

	/**
	 * Deletes the task context with the given TKIID from the database.
	 * 
	 * @see #deleteDbByContainmentContextID
	 * 
	 * @param tom
	 *            Tom associated with current transaction
	 * @param tkiid
	 *            TKIID (task instance ID)
	 * @exception SQLException
	 *                Thrown in case of SQL failure.
	 * @return Number of deleted rows
	 */
	static final
	int deleteDbByTKIID( Tom tom, TKIID tkiid ) throws SQLException
	{
		Assert.precondition( tom.getConnection() != null, "database connection != null" );
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		
		final int strStmtIndex = 12;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (TKIID = ?) ";
		    }
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt	= "DELETE FROM "
					    + databaseSchemaPrefix
					    + "TASK_CONTEXT_T  WITH (ROWLOCK)"
					    + " WHERE (TKIID = ?) ";
		    }
			else if( DbHelper.isDbSystemOracle( dbSystem ) )
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (TKIID = HEXTORAW(?)) ";
		    }
			else
			{
				strStmt	= "DELETE FROM "
						+ databaseSchemaPrefix
						+ "TASK_CONTEXT_T "
						+ " WHERE (TKIID = ?) ";
		    }
			
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}
		
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

		pstmt.setStmtBinary( 1, tkiid );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( tkiid ) );

		int rows = pstmt.executeUpdate( true );

		if ( rows > 0 )
		{
			tom.notifyUncommittedUpdates();
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );

		return rows;
	}


	// --------------------------------------------------------------------------------------
	// class specific methods
	// --------------------------------------------------------------------------------------


	/**
	 * Returns a statement that returns all selected primary keys in the result set.
	 * 
	 * @see DbEntityAccessInterface#getSelectPKStmt
	 */
	public final
	String getSelectPKStmt( DatabaseContext dbCtx )
	{
		return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
	}

	/**
	 * Gets the primary keys from a result set.
	 */
	public final
	List<TaskContextPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet ) throws SQLException
	{
		List<TaskContextPrimKey> pks = new ArrayList<TaskContextPrimKey>();
		
		TaskContextPrimKey pk = null;
		
		while ( resultSet.next() )
		{
			pk = new TaskContextPrimKey();
			
			// Reads the key from column 1; the select statement built below returns only TKIID.
			pk._idTKIID = (TKIID) DbAccBase.getBaseId( resultSet, 1, dbCtx.getDbSystem().getDbSystem() );
			
			pks.add( pk );
		}
		return pks;
	}

	/**
	 * Reads the task context with the given primary key (uncommitted reads allowed).
	 *
	 * @return the task context, or null if none was found.
	 */
	public final
	TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException
	{
		// The row is read without a lock and with readUncommitted set, so on DB2 this can return
		// data another transaction has not committed yet.
		TaskContext tomObj = new TaskContext( (TaskContextPrimKey) pk, false, true );
		if ( select( dbCtx, tomObj._pk, tomObj, false, true ) )
			return tomObj;
		else
			return null;
	}

	/**
	 * Returns a statement that returns all selected primary keys in the result set.
	 *  
	 * @see DbEntityAccessInterface#getSelectPKStmtWithCondition
	 */
	public final
	String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
	{
		return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
	}

	/**
	 * Returns a statement that returns all selected primary keys in the result set.
	 *  
	 * @param condition a condition to specify which database elements to choose.
	 * @param ordered make ORDER BY if true.
	 * @see DbEntityAccessInterface#getSelectPKStmtWithConditionOrdered
	 */
	public final
	String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered )
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// The condition is pasted into the SQL without change, so it must be valid SQL for this
		// table. A null condition selects all rows.
		String where = condition != null ? " WHERE (" + condition + ")" : "";        
        
		String order = ordered ? " ORDER BY TKIID" : "";
        
		String orderZ = ordered ? " ORDER BY TKIID" : "";
		
        String selectStmt = "SELECT " 
                + "TKIID"
                + " FROM " 
                + dbCtx.getDatabaseSchemaPrefix() 
                + "TASK_CONTEXT_T" 
                + where
                + order;
   		
		// This branch produces the same string as the default statement. Unlike the other
		// statements, the primary-key select uses the column TKIID, whose name is the same on
		// system 4.
		if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
		{
			selectStmt = "SELECT "
             	+ "TKIID"        
                + " FROM " 
                + dbCtx.getDatabaseSchemaPrefix() 
                + "TASK_CONTEXT_T" 
                + where
                + orderZ;
		}      		

        return selectStmt;
	}

	/**
	 * Returns a DELETE statement to delete all selected database elements
	 * @param condition a condition to specify which database elements to delete.
	 * @return never null.
	 */
	public final
	String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

	    // A null condition gives a DELETE without WHERE, which removes every row of the table.
	    String where = condition != null ? " WHERE (" + condition + ")" : "";

	    String selectStmt = "DELETE FROM " 
	                + dbCtx.getDatabaseSchemaPrefix()  
	                + "TASK_CONTEXT_T" 
	                + where;
	      
	    if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
		{
			selectStmt = "DELETE FROM "
	         	+ dbCtx.getDatabaseSchemaPrefix() 
	         	+ "TASK_CONTEXT_T" 
	         	+ where;	              
		}      
	    
	    return selectStmt;

	}

	/**
	 * All foreign keys of this table; key: name of foreign <code>DbEntity</code>.
	 */
	private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

	private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

	/**
	 * Two maps are kept because system 4 names the containment column CONTAINMENT_CTX_ID. Any new
	 * foreign key must be added to both maps.
	 */
	static
	{
		foreignKeys.put( "TaskInstance"
		               , new ForeignKeyImpl( "TaskInstance"
		                                   , new String[] { "TKIID" }
		                                   , new short[] { 2 }
		                                   )
		               );
		foreignKeysDB2zV7.put( "TaskInstance"
		               , new ForeignKeyImpl( "TaskInstance"
		                                   , new String[] { "TKIID" }
		                                   , new short[] { 2 }
		                                   )
		               );
		foreignKeys.put( "ProcessInstanceB"
		               , new ForeignKeyImpl( "ProcessInstanceB"
		                                   , new String[] { "CONTAINMENT_CONTEXT_ID" }
		                                   , new short[] { 2 }
		                                   )
		               );
		foreignKeysDB2zV7.put( "ProcessInstanceB"
		               , new ForeignKeyImpl( "ProcessInstanceB"
		                                   , new String[] { "CONTAINMENT_CTX_ID" }
		                                   , new short[] { 2 }
		                                   )
		               );
	}


	/**
	 * Returns a map of foreign keys.<br> The key is the name of the foreign <code>DbEntity</code>.
	 * 
	 * @return foreign keys.
	 */
	public final
	Map<String, ForeignKey> getForeignKeys(short dbSystem)
	{
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7;
		else
			return foreignKeys;
	}
	
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
		    return foreignKeysDB2zV7.get(foreignEntity);
		}
		else
		{
		    return foreignKeys.get(foreignEntity);
		}
	}
	
	// --------------------------------------------------------------------------------------
	// Member declaration.
	// --------------------------------------------------------------------------------------


	/**
	 * Number of different statements in DbAccTaskContext.
	 */
	private final static int NUM_POSSIBLE_STATEMENTS = 13;

	/**
	 * Automatic statements, maintained by the methods.
	 */
	private final static SQLStatement[] _statements = new SQLStatement[ NUM_POSSIBLE_STATEMENTS ];

	/**
	 * Deletes the object with a given primary key from the database.<br>
	 *
	 * <pre>
	 *    DELETE FROM TASK_CONTEXT_T WHERE (TKIID = ?)
	 * </pre>
	 *
	 * @return number of deleted rows.
	 */
	public final
	int deleteByPrimaryKey( DatabaseContext dbCtx
	                      , TomObjectPkBase pk
	                      ) throws SQLException
	{
		// The cast requires callers to pass a TaskContextPrimKey; any other key type throws
		// ClassCastException.
		return delete( dbCtx, (TaskContextPrimKey) pk );
	}

}
