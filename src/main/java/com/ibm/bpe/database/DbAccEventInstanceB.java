/*
 * Reads and writes EventInstanceB rows in the EVENT_INSTANCE_B_T table, or in EVENT_INST_B_T with
 * shorter column names on DB2 V7 z/OS. SQL text is built per database system and cached in the
 * shared _statements array, one fixed slot per query. Row transfers go through two helpers that
 * agree on one 22-column order: resultToMember fills an entity from a result row, and
 * memberToStatement binds an entity's members as parameters. Writers call newInsertStatement or
 * newUpdateStatement, then the matching setParametersFor... method. On Oracle, LOBs over 1000
 * bytes are streamed into an existing row by updateLobs4Oracle. The openFetch methods return an
 * open JdbcResource whose rows are read one by one with fetch.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access class for EventInstanceB.
 */
class DbAccEventInstanceB implements DbEntityAccessInterface<EventInstanceBPrimKey>, WorkItemEntityAccess
{
	// ------------------------------------------------------------------------
	// Constants
	//
	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$
	
	// ------------------------------------------------------------------------
	// Private Methods
	//
	/**
	 * Converts SQL ResultSet to tom object.
	 **/
	private static final boolean resultToMember(DbSystem dbSystem,
			                                        ResultSet resultSet,
																							EventInstanceB o) 
	        throws SQLException
	{
		// Advances the cursor by exactly one row and, if there is one, copies its 22 columns into
		// o in the SELECT list order used by every query here, with EIID first and VERSION_ID
		// last. colIndex is post-incremented once per column, so a column added to the SQL without
		// a matching read here shifts every later value. When the cursor is already exhausted it
		// returns false and leaves o untouched.
		boolean bFound;

		bFound = resultSet.next();
		if (bFound)
		{
			int colIndex = 1;
			byte[] EIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			o._pk._idEIID = (EIID) BaseId.newId(EIIDJdbc);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idEIID));
			}
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			o._idPIID = (PIID) BaseId.newId(PIIDJdbc);
			byte[] VTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			o._idVTID = (VTID) BaseId.newId(VTIDJdbc);
			o._bIsTwoWay = resultSet.getBoolean(colIndex++);
			o._bIsPrimaryEventInstance = resultSet.getBoolean(colIndex++);
			o._enState = resultSet.getInt(colIndex++);
			byte[] AIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			// A nullable id column becomes a Java null when the driver returns no bytes or reports
			// SQL NULL. Only then is BaseId.newId skipped, so a present value always yields a
			// typed id.
			if (AIIDJdbc != null && !resultSet.wasNull())
			{
				o._idAIID = (AIID) BaseId.newId(AIIDJdbc);
			}
			else
			{
				o._idAIID = null;
			}
			byte[] EHTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (EHTIDJdbc != null && !resultSet.wasNull())
			{
				o._idEHTID = (EHTID) BaseId.newId(EHTIDJdbc);
			}
			else
			{
				o._idEHTID = null;
			}
			byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (SIIDJdbc != null && !resultSet.wasNull())
			{
				o._idSIID = (SIID) BaseId.newId(SIIDJdbc);
			}
			else
			{
				o._idSIID = null;
			}
			
			byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (TKIIDJdbc != null && !resultSet.wasNull())
			{
				o._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
			}
			else
			{
				o._idTKIID = null;
			}
			
			byte[] nextPostedEventJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (nextPostedEventJdbc != null && !resultSet.wasNull())
			{
				o._idNextPostedEvent = (EIID) BaseId.newId(nextPostedEventJdbc);
			}
			else
			{
				o._idNextPostedEvent = null;
			}
			byte[] lastPostedEventJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (lastPostedEventJdbc != null && !resultSet.wasNull())
			{
				o._idLastPostedEvent = (EIID) BaseId.newId(lastPostedEventJdbc);
			}
			else
			{
				o._idLastPostedEvent = null;
			}
			
			o._iPostCount = resultSet.getInt(colIndex++);

			byte[] WSID_1Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (WSID_1Jdbc != null && !resultSet.wasNull())
			{
				o._idWSID_1 = (WSID) BaseId.newId(WSID_1Jdbc);
			}
			else
			{
				o._idWSID_1 = null;
			}
			// getInt returns 0 for SQL NULL, so the wasNull check directly after it is what
			// separates a stored 0 from a missing value; in the missing case the Integer is
			// replaced by null.
			o._iWSID_1Hc = new Integer(resultSet.getInt(colIndex++)); // $JL-SQL_NUMERIC$
			if (resultSet.wasNull())
			{
				o._iWSID_1Hc = null;
			}
			
			byte[] WSID_2Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, colIndex++);
			if (WSID_2Jdbc != null && !resultSet.wasNull())
			{
				o._idWSID_2 = (WSID) BaseId.newId(WSID_2Jdbc);
			}
			else
			{
				o._idWSID_2 = null;
			}
			o._iWSID_2Hc = new Integer(resultSet.getInt(colIndex++)); // $JL-SQL_NUMERIC$
			if (resultSet.wasNull())
			{
				o._iWSID_2Hc = null;
			}
			// The size arguments here (1073741823 for the message, 3993600 for the reply context)
			// are the same ones memberToStatement passes when binding, so reading and writing
			// agree. The matching object fields are cleared, which leaves the byte arrays as the
			// only current content of both columns.
			o._objMessageByArr = DbAccBase.readResultBlob(dbSystem, resultSet, colIndex++, 1073741823); // $JL-SQL_NUMERIC$
			o._objMessage = null;
			o._objReplyContextByArr = DbAccBase.readResultBlob(dbSystem, resultSet, colIndex++, 3993600); // $JL-SQL_NUMERIC$
			o._objReplyContext = null;
			// The timestamp is read with the UTC calendar from DbAccBase, the same kind of
			// calendar memberToStatement passes when writing, so a stored value round-trips
			// unchanged.
			Timestamp postTimeJdbc = resultSet.getTimestamp(colIndex++, DbAccBase.getUTCCalendar(dbSystem
																													.getDbSystem()));
			if(postTimeJdbc != null && !resultSet.wasNull())
			{
				o._tsPostTime = new UTCDate(postTimeJdbc);
			}
			else
			{
				o._tsPostTime = null;
			}
			
			o._iMaxNumberOfPosts = resultSet.getInt(colIndex++);			
			
			// VERSION_ID is the optimistic-locking counter: verifyVersionAndLock compares against
			// it and setParametersForUpdateStmt increments it.
			o._sVersionId = resultSet.getShort(colIndex++);
		}

		return (bFound);
	}

	/**
	 * Write member into SQL statement 
	 */
	private static final void memberToStatement(DbSystem dbSystem,
			                                        EventInstanceB t,
	                                            TomPreparedStatement pstmt)
	        	throws SQLException
	{
		// Binds parameters 1 to 22 in the same column order as the INSERT column list and the
		// UPDATE SET list; the update then adds the key as parameter 23. The first six members are
		// bound without null checks, so EIID, PIID and VTID must be set or toByteArray throws a
		// NullPointerException.
		int colIndex = 1;
		pstmt.setStmtBinary(colIndex++, t._pk._idEIID.toByteArray());

		// not null member _idPIID
		pstmt.setStmtBinary(colIndex++, t._idPIID.toByteArray());

		// not null member _idVTID
		pstmt.setStmtBinary(colIndex++, t._idVTID.toByteArray());

		// not null member _bIsTwoWay
		pstmt.setBoolean(colIndex++, t._bIsTwoWay);
		
		// not null member _bIsPrimaryEventInstance
		pstmt.setBoolean(colIndex++, t._bIsPrimaryEventInstance);

		// not null member _enState
		pstmt.setInt(colIndex++, t._enState);
		
		// A null id is bound as a typed NULL. Its SQL type comes from getBinarySqlType for this
		// database system with a length of 16, the same width used for every id column below.
		if (t._idAIID == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idAIID.toByteArray());
		}
		
		if (t._idEHTID == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idEHTID.toByteArray());
		}

		if (t._idSIID == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idSIID.toByteArray());
		}
		
		if (t._idTKIID == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idTKIID.toByteArray());
		}
		
		if (t._idNextPostedEvent == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idNextPostedEvent.toByteArray());
		}
		
		if (t._idLastPostedEvent == null)
		{
			pstmt.setNull(colIndex++, 
                        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                   Types.CHAR, 
                                                   16)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBinary(colIndex++, t._idLastPostedEvent.toByteArray());
		}
		
		// POST_COUNT is a primitive and is always written. The two WSID_n_HC members are Integers
		// that map null to an INTEGER NULL, mirroring the wasNull handling in resultToMember.
		pstmt.setInt(colIndex++, t._iPostCount);
		if(t._idWSID_1 == null)
		{
		  pstmt.setNull(colIndex++, 
		        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
		            Types.CHAR, 
		            16)); // $JL-SQL_NUMERIC$
		}
		else
		{
		  pstmt.setStmtBinary(colIndex++, t._idWSID_1.toByteArray());
		}
		if(t._iWSID_1Hc == null)
		{
		  pstmt.setNull(colIndex++, Types.INTEGER);
		}
		else
		{
		  pstmt.setInt(colIndex++, t._iWSID_1Hc.intValue());
		}
		if(t._idWSID_2 == null)
		{
		  pstmt.setNull(colIndex++, 
		        DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
		            Types.CHAR, 
		            16)); // $JL-SQL_NUMERIC$
		}
		else
		{
		  pstmt.setStmtBinary(colIndex++, t._idWSID_2.toByteArray());
		}
		if(t._iWSID_2Hc == null)
		{
		  pstmt.setNull(colIndex++, Types.INTEGER);
		}
		else
		{
		  pstmt.setInt(colIndex++, t._iWSID_2Hc.intValue());
		}
		
		// The serializedObject result is stored back into the entity, so after binding
		// _objMessageByArr holds exactly the bytes sent to the database. updateLobs4Oracle later
		// checks that array's length to decide whether a streamed write is needed.
		t._objMessageByArr = TomObjectBase.serializedObject(t._objMessage, 
                                                        t._objMessageByArr, 
                                                        true);
		// A null byte form is bound as a NULL of the blob SQL type that getBlobSqlType gives for
		// this database system and size.
		if (t._objMessageByArr == null)
		{
			pstmt.setNull(
                    colIndex++, 
                    DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBlob(colIndex++, t._objMessageByArr, 1073741823);
		}

		// The reply context is handled exactly like the message, but with the 3993600 size used by
		// resultToMember.
		t._objReplyContextByArr = TomObjectBase.serializedObject(t._objReplyContext,
                                                             t._objReplyContextByArr,
		                                                         true);
		if (t._objReplyContextByArr == null)
		{
			pstmt.setNull(colIndex++,
                    DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
                    															   3993600)); // $JL-SQL_NUMERIC$
		}
		else
		{
			pstmt.setStmtBlob(colIndex++, t._objReplyContextByArr, 3993600);
		}
		// Post time is optional. When present it is bound with the UTC calendar, so it round-trips
		// with resultToMember.
		if (t._tsPostTime == null)
		{
			pstmt.setNull(colIndex++, Types.TIMESTAMP);
		}
		else
		{
			pstmt.setTimestamp(colIndex++, 
                         t._tsPostTime.getTimestamp(), 
                         DbAccBase.getUTCCalendar(dbSystem));
		}
		pstmt.setInt(colIndex++, t._iMaxNumberOfPosts);	
		// Binds the version already held by t; for updates, setParametersForUpdateStmt has
		// incremented it before this call.
		pstmt.setShort(colIndex++, t._sVersionId); // optimistic version
	}

	/**
	 * Streams large LOB values into an existing row on Oracle. The row is locked with SELECT ...
	 * FOR UPDATE on its EIID, and each LOB larger than 1000 bytes is written through the driver
	 * Blob's output stream; smaller values are not touched here. When neither column exceeds the
	 * threshold no SQL is issued, and when no row matches the EIID nothing is written.
	 */
	static final void updateLobs4Oracle (DatabaseContext   dbCtx, 
			                                 final EventInstanceB  t) 
	throws SQLException
	{
		final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// only LOBs larger than 1000 bytes are written through the Oracle BLOB stream
		boolean bUpdateBlobRequired = 
            (t._objMessageByArr != null && t._objMessageByArr.length > 1000) ||
		        (t._objReplyContextByArr != null && t._objReplyContextByArr.length > 1000);
		
		int colIndex;
		if (bUpdateBlobRequired)
		{
			String selString = null;
			int selStringIndex = 0;
			// Slot 0 of the cache is checked against and tagged with the fixed value 19 instead of
			// the connection's database system. This Oracle-only statement is therefore reused as
			// long as the schema prefix is unchanged.
			SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null && selStringSql.check((short)19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
	      StringBuffer selStringBuff = new StringBuffer();
	      selStringBuff.append("SELECT MESSAGE, REPLY_CONTEXT FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append("WHERE (EIID = HEXTORAW(?)) FOR UPDATE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	      selString = selStringBuff.toString();
        _statements[selStringIndex] = new SQLStatement(selString, (short)19, databaseSchemaPrefix);
      }
			
	    TomPreparedStatement pstmt = null;
			ResultSet   rset = null;

			try
			{
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				
				colIndex = 1;
				
				pstmt.setBytes(colIndex++, t._pk._idEIID.toByteArray());
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(t._pk._idEIID)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				}
				
				// execute SELECT command
				rset = pstmt.executeQuery();
				
				// SELECT FOR UPDATE on the primary key returns at most 1 row
				if (rset.next())
				{
					// Update blob fields
					if (t._objMessageByArr != null && t._objMessageByArr.length > 1000)
					{
						try
					  {
							// Column 1 is MESSAGE and column 2 is REPLY_CONTEXT, matching the
							// order of the SELECT list above.
							final  Blob		blob = rset.getBlob(1);
							// The byte form is recomputed with serializedObject and stored back
							// into t before streaming. The final local copy is what the privileged
							// action writes.
							t._objMessageByArr = TomObjectBase.serializedObject(t._objMessage, 
                                                                  t._objMessageByArr, 
									 																							true);
							final byte[]	objByteArr = t._objMessageByArr;
							
							// 1. Encapsulate in a PrivilegedExceptionAction
							// 2. Access to the privileged code using the AccessController 
							//    within  a Try/Catch block.
							AccessController.doPrivileged(new PrivilegedExceptionAction<Object>(){

								public Object run() throws Exception {

									 @SuppressWarnings("unchecked")
									   Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
									   
									   java.lang.reflect.Method getBinaryOutputStream    = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);	 //$JL-REFLECTION$
									   java.lang.reflect.Method getChunkSize 						= oracleBlobClass.getMethod("getChunkSize", (Class[])null);						 //$JL-REFLECTION$

									   // variables to handle Oracle object via reflection
									   Method						ora_getBinaryOutputStream = null;
									   Method						ora_getChunkSize = null;

									   java.io.OutputStream	os = null;
									   int							chunkSize = 0;
									   
									   // 1. get method objects
									   ora_getBinaryOutputStream = getBinaryOutputStream;
									   ora_getChunkSize = getChunkSize;
									   
									   // 2. access methods of Oracle object via reflection
									   os = (java.io.OutputStream) ora_getBinaryOutputStream.invoke(blob, (Object[])null);
									   chunkSize = ((Integer) ora_getChunkSize.invoke(blob, (Object[])null)).
			                                   intValue();

									   byte[] data = objByteArr;
									   final int numBytes = data.length;
									   
									   // Writes the array in pieces of chunkSize bytes, and the
									   // last piece takes whatever remains. Example: 2500 bytes
									   // with a chunk size of 1024 writes 1024 bytes at offset 0
									   // and 1024 at offset 1024. Then, because 2048 + 1024 is not
									   // below 2500, it writes the remaining 452 at offset 2048.
									   for (int i = 0; i < numBytes ; i+=chunkSize)
									   {
										   if ((i+chunkSize) < numBytes)
										   {
											   os.write(data, i, chunkSize);
										   }
										   else
										   {
											   os.write(data, i, (numBytes-i));					
										   }
									   }
									   // The stream is closed inside the action, so the write has
									   // ended before doPrivileged returns. The statement and
									   // result set are closed later in the outer finally block.
									   os.close();
									   return null;
								} 
							}); 

					  }
						catch(PrivilegedActionException pae)
				    {
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
							}
							// The exception thrown inside the action, not the
							// PrivilegedActionException wrapper, is handed to TomSQLException,
							// after an optional debug trace of the wrapper.
							throw new TomSQLException(pae.getException());
				    }
					}
					// The reply context goes through the same steps on column 2, independently of
					// whether the message was streamed.
					if (t._objReplyContextByArr != null && t._objReplyContextByArr.length > 1000)
					{
						try
					  {
							final  Blob		blob = rset.getBlob(2);
							t._objReplyContextByArr = TomObjectBase.serializedObject(t._objReplyContext, 
                                                                           t._objReplyContextByArr,
									 																				   true);
							final byte[]	objByteArr = t._objReplyContextByArr;
							
							// 1. Encapsulate in a PrivilegedExceptionAction
							// 2. Access to the privileged code using the AccessController 
							//    within  a Try/Catch block.
							AccessController.doPrivileged(new PrivilegedExceptionAction<Object>(){

								public Object run() throws Exception {
									 @SuppressWarnings("unchecked")
									   Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
									   java.lang.reflect.Method getBinaryOutputStream    = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);	 //$JL-REFLECTION$
									   java.lang.reflect.Method getChunkSize 						= oracleBlobClass.getMethod("getChunkSize", (Class[])null);						 //$JL-REFLECTION$

									   // variables to handle Oracle object via reflection
									   Method						ora_getBinaryOutputStream = null;
									   Method						ora_getChunkSize = null;
									   
									   java.io.OutputStream	os = null;
									   int							chunkSize = 0;
									   
									   // 1. get method objects
									   ora_getBinaryOutputStream = getBinaryOutputStream;
									   ora_getChunkSize = getChunkSize;
									   
									   // 2. access methods of Oracle object via reflection
									   os = (java.io.OutputStream) ora_getBinaryOutputStream.invoke(blob, (Object[])null);
									   chunkSize = ((Integer) ora_getChunkSize.invoke(blob, (Object[])null)).
			                       intValue();

									   byte[] data = objByteArr;
									   final int numBytes = data.length;
									   
									   // Same chunking as for the message: full chunks while a
									   // whole chunk fits before numBytes, then one final partial
									   // write of numBytes - i bytes.
									   for (int i = 0; i < numBytes ; i+=chunkSize)
									   {
										   if ((i+chunkSize) < numBytes)
										   {
											   os.write(data, i, chunkSize);
										   }
										   else
										   {
											   os.write(data, i, (numBytes-i));					
										   }
									   }
									   os.close();
									   return null;
								} 
							}); 

					  }
						catch(PrivilegedActionException pae)
				    {
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
							}
							throw new TomSQLException(pae.getException());
				    }
					}
				}
			}
			finally
			{
				// The statement and result set are released on every path, including when a
				// reflective write throws.
				JdbcResource.close(pstmt, rset);
			}
		}
	}

	/**
	 * Builds or reuses the cached INSERT text in slot 1 and prepares it. Parameters are bound
	 * separately by setParametersForInsertStmt, whose 22 bindings must line up with the 22
	 * placeholders here. Unlike most statements in this class, the INSERT has no Oracle HEXTORAW
	 * form; only the DB2 V7 z/OS case differs.
	 */
	final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
	throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
		
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when check accepts this database system and schema prefix.
    // Otherwise it is rebuilt and the slot is replaced, so switching prefix or system simply
    // overwrites the cache entry.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // DB2 V7 on z/OS uses the shorter table name EVENT_INST_B_T and the column names
      // IS_PRIMARY_EV_INST and MAX_NUM_POSTS. Most statements in this class branch on that same
      // case.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder()
				.append("INSERT INTO ").append(databaseSchemaPrefix).append("EVENT_INST_B_T (") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
				.append("EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EV_INST, STATE, AIID, ") //$NON-NLS-1$
				.append("EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, ") //$NON-NLS-1$
				.append("WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUM_POSTS, VERSION_ID ) VALUES ( ") //$NON-NLS-1$
				.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ") //$NON-NLS-1$
				.append("?, ?, ?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
      }
      else
      {
        strStmt = new StringBuilder()
				.append("INSERT INTO ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T (") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
				.append("EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, ") //$NON-NLS-1$
				.append("EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, ") //$NON-NLS-1$
				.append("WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID ) VALUES ( ") //$NON-NLS-1$
				.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ") //$NON-NLS-1$
				.append("?, ?, ?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		return (TomPreparedStatement.prepare(dbCtx, strStmt));
	}


	/**
	 * Expects a statement from newInsertStatement. It traces the entity and delegates to
	 * memberToStatement, which as a side effect also refreshes the entity's serialized LOB byte
	 * arrays.
	 */
	final static void setParametersForInsertStmt(DatabaseContext   dbCtx, 
			                                         EventInstanceB      t, 
			                                         TomPreparedStatement    pstmt) 
	throws SQLException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}


	/**
	 * Removes one row by EIID and returns the row count from executeUpdate, so 0 means no row with
	 * that key existed. Oracle compares the key through HEXTORAW, and SQL Server 2000 adds a
	 * ROWLOCK hint after the table name.
	 */
	final static int delete(DatabaseContext         dbCtx, 
			                    final EventInstanceBPrimKey pk) 
	throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
		
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuffer strStmtBuff = new StringBuffer();
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                   .append("WHERE (EIID = ?)"); //$NON-NLS-1$
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T WITH (ROWLOCK) ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	               .append("WHERE (EIID = ?)"); //$NON-NLS-1$
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
										 append("WHERE (EIID = HEXTORAW(?))"); //$NON-NLS-1$
			}
			else
			{
				// All systems not matched above use the plain form with the full table name and an
				// unwrapped binary parameter.
				strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
										 append("WHERE (EIID = ?)");	 //$NON-NLS-1$
			}
      strStmt = strStmtBuff.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		int colIndex = 1;
		pstmt.setStmtBinary(colIndex++, pk._idEIID.toByteArray());
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return (rows);
	}


	/**
	 * Builds or reuses the full-row UPDATE in slot 3. It sets all 22 columns, including EIID
	 * itself, and is keyed by EIID as parameter 23. The Oracle form has the same SET list and uses
	 * HEXTORAW only in the WHERE clause.
	 */
	final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) 
	throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuffer strStmtBuff = new StringBuffer();
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			  strStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("SET EIID = ?, PIID = ?, VTID = ?, IS_TWO_WAY = ?, IS_PRIMARY_EV_INST = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
	               			 .append("STATE = ?, AIID = ?, EHTID = ?, SIID = ?, TKIID = ?, NEXT_POSTED_EVENT = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	               			 .append("LAST_POSTED_EVENT = ?, POST_COUNT = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 .append("MESSAGE = ?, REPLY_CONTEXT = ?, POST_TIME = ?, MAX_NUM_POSTS = ?, VERSION_ID = ? ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 .append("WHERE (EIID = ?)");  //$NON-NLS-1$
			}
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T WITH (ROWLOCK) ").append("SET EIID = ?, PIID = ?, VTID = ?, IS_TWO_WAY = ?, IS_PRIMARY_EVENT_INSTANCE = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
	               			 .append("STATE = ?, AIID = ?, EHTID = ?, SIID = ?, TKIID = ?, NEXT_POSTED_EVENT = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	               			 .append("LAST_POSTED_EVENT = ?, POST_COUNT = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 .append("MESSAGE = ?, REPLY_CONTEXT = ?, POST_TIME = ?, MAX_NUMBER_OF_POSTS = ?, VERSION_ID = ? ").//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 append("WHERE (EIID = ?)");  //$NON-NLS-1$
			}
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
				// NOTE: large BLOB values are written separately by updateLobs4Oracle
				strStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append("SET EIID = ?, PIID = ?, VTID = ?, IS_TWO_WAY = ?, IS_PRIMARY_EVENT_INSTANCE = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
	               			 .append("STATE = ?, AIID = ?, EHTID = ?, SIID = ?, TKIID = ?, NEXT_POSTED_EVENT = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	               			 .append("LAST_POSTED_EVENT = ?, POST_COUNT = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 .append("MESSAGE = ?, REPLY_CONTEXT = ?, POST_TIME = ?, MAX_NUMBER_OF_POSTS = ?, VERSION_ID = ? ").//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	               			 append("WHERE (EIID = HEXTORAW(?))");  //$NON-NLS-1$
			}
			else
			{
				strStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append("SET EIID = ?, PIID = ?, VTID = ?, IS_TWO_WAY = ?, IS_PRIMARY_EVENT_INSTANCE = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
                  						 .append("STATE = ?, AIID = ?, EHTID = ?, SIID = ?, TKIID = ?, NEXT_POSTED_EVENT = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                  						 .append("LAST_POSTED_EVENT = ?, POST_COUNT = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
                  						 .append("MESSAGE = ?, REPLY_CONTEXT = ?, POST_TIME = ?, MAX_NUMBER_OF_POSTS = ?, VERSION_ID = ? ").//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
                         							     append("WHERE (EIID = ?)");  //$NON-NLS-1$
      }
	    strStmt = strStmtBuff.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		return (TomPreparedStatement.prepare(dbCtx, strStmt));
	}

	/**
	 * Increments the entity's version before binding, so the row is written with the next version.
	 * Example: an entity read with VERSION_ID 7 is written with 8, and through the short cast
	 * 32767 wraps to -32768. Parameter 23 is the WHERE key, the one slot after memberToStatement's
	 * 22.
	 */
	final static void setParametersForUpdateStmt(DatabaseContext   dbCtx, 
			                                         EventInstanceB      t, 
			                                         TomPreparedStatement    pstmt) 
	throws SQLException
	{
		// perform optimistic concurrency control
		t.setVersionId((short)(t.getVersionId() + 1));

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
		pstmt.setStmtBinary(23, t._pk._idEIID.toByteArray());
	}


	/**
	 * Reads the next row of a result set opened by one of the openFetch methods into t. It returns
	 * false once the cursor is exhausted and leaves t unchanged; the JdbcResource stays open and
	 * owned by the caller.
	 */
	final static boolean fetch(DbSystem         dbSystem,
			                       JdbcResource     resource,
			                       EventInstanceB t)
	        throws SQLException
	{
		ResultSet resultSet = resource.getResultSet();
		
		return resultToMember(dbSystem, resultSet, t);
	}
	
	
	/**
	 * Performs a dummy update on the row with the given primary key.
	 * @return number of updated rows
	 * @throws SQLException
	 */
	final static int doDummyUpdate(Tom tom, EventInstanceBPrimKey pk) throws SQLException
	{	
		// Uses Tom rather than a DatabaseContext for its connection, prepare and schema prefix.
		// The statement assigns VERSION_ID to itself, so the row is touched by an UPDATE without
		// its data changing. Because EIID is the key, the result is 1 when the row exists and 0
		// when it does not.
		Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		
		String strUpdStmt = null;
		int strUpdStmtIndex = 4;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strUpdStmtBuff = new StringBuffer();
	
	    // sets VERSION_ID to itself, so no value is modified
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	    	strUpdStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
              				  .append("SET VERSION_ID=VERSION_ID ") //$NON-NLS-1$
                        		  .append("WHERE (EIID = ?)"); //$NON-NLS-1$
	    }
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
	    	strUpdStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T WITH (ROWLOCK) ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                		  .append("SET VERSION_ID=VERSION_ID ") //$NON-NLS-1$
	                		  .append("WHERE (EIID = ?)");  //$NON-NLS-1$
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	    	strUpdStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                		  .append("SET VERSION_ID=VERSION_ID ") //$NON-NLS-1$
	                 		  .append("WHERE (EIID = HEXTORAW(?))");  //$NON-NLS-1$
			}
			else
	    {
	    	strUpdStmtBuff.append("UPDATE ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                		  .append("SET VERSION_ID=VERSION_ID ") //$NON-NLS-1$
	                		  .append("WHERE (EIID = ?)"); //$NON-NLS-1$
	    }
	    strUpdStmt = strUpdStmtBuff.toString();
	    _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

	    if (TraceLog.isTracing)
	    {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	    }
			
	    TomPreparedStatement pstmt  = TomPreparedStatement.prepare(tom, strUpdStmt);
	    int colIndex = 1;
	    pstmt.setStmtBinary(colIndex++, pk._idEIID.toByteArray());
	    if (TraceLog.isTracing)
	    {
	    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(pk._idEIID)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    }
			int updatedRows = pstmt.executeUpdate(true);
			if (TraceLog.isTracing)
			{
				TraceLog.exit(new Integer(updatedRows));
			}
			return updatedRows;
	}

	/**
	 * Returns true only when a row with this EIID still carries exactly versionId, which tells the
	 * caller whether the row changed since the version was read. With forUpdate, the for-update
	 * suffix of the database system is appended, or the for-update table hint on SQL Server, so
	 * the matched row is selected for update.
	 */
	static final boolean verifyVersionAndLock(DatabaseContext           dbCtx,
			                                      final EventInstanceBPrimKey   pk,
			                                      final short                   versionId,
			                                      boolean                       forUpdate)
	throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		// The slot is 5 without forUpdate and 6 with it, so the two variants are cached
		// separately. The same pattern gives the pairs 7/8, 9/10, 11/12 and 13/14 in the methods
		// below.
		int strStmtIndex = 5 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strStmtBuff = new StringBuffer();
		
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
			  strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("WHERE (EIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
      }
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// SQL Server puts the locking hint right after the table name instead of a
				// trailing clause: the for-update hint when forUpdate is set, otherwise WITH
				// (ROWLOCK).
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(" WHERE (EIID = ?) AND (VERSION_ID = ?)");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ $JL-SQL$ $NON-NLS-1$
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                append("WHERE (EIID = HEXTORAW(?)) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			else
      {
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
													append("WHERE (EIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
			strStmt = strStmtBuff.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		if (TraceLog.isTracing)
		{
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt = null;
    ResultSet   rset = null;
		try
		{
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			
			int colIndex = 1;

			pstmt.setStmtBinary(colIndex++, pk._idEIID.toByteArray());

			if (TraceLog.isTracing)
	    {
		  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(pk._idEIID)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    }

			pstmt.setShort(colIndex++, versionId);

			if (TraceLog.isTracing)
	    {
		  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(versionId)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    }

			// One row is enough to answer the question, so the driver is told to return at most
			// one.
			pstmt.setMaxRows(1);
		
			rset = pstmt.executeQuery();

			return rset.next();
		}
		finally
		{
			JdbcResource.close(pstmt, rset);
		}
	}
	

	/**
	 * Same as the five-argument form with readUncommitted false.
	 */
	final static boolean select(DatabaseContext           dbCtx,
			                        final EventInstanceBPrimKey   pk,
			                        EventInstanceB                t,
	                            boolean                       forUpdate) 
	         throws
             SQLException
	{
		return select(dbCtx, pk, t, forUpdate, false);
	}

	/**
	 * Reads one row by EIID into t and returns whether it was found. The statement and result set
	 * are closed before returning, so t is the only output.
	 */
	final static boolean select(DatabaseContext           dbCtx,
			                        final EventInstanceBPrimKey   pk,
			                        EventInstanceB                t,
	                            boolean                       forUpdate,
	                            boolean                       readUncommitted) 
	         throws
             SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 7 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strStmtBuff = new StringBuffer();
 		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EV_INST, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUM_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("WHERE (EIID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
      	}
		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(" WHERE (EIID = ?)");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ $JL-SQL$ $NON-NLS-1$
		}
		else if (DbHelper.isDbSystemOracle(dbSystem))
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
		                append("WHERE (EIID = HEXTORAW(?))").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    		append("WHERE (EIID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
      	}
    	strStmt = strStmtBuff.toString();
      	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // WITH UR is appended after caching, so the cached text never contains it. It is added only on
    // DB2 and only for a read without forUpdate; the readUncommitted variants share slots 7 and 8.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) 
    {
    	strStmt += " WITH UR"; //$NON-NLS-1$
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
				
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		
		boolean bResultFound;
		try
		{
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			
			int colIndex = 1;
		
			pstmt.setStmtBinary(colIndex++, pk._idEIID.toByteArray());
		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(pk._idEIID)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
			
			resultSet = pstmt.executeQuery();
		
			// resultToMember consumes only the first row; EIID is the key, so at most one row
			// matches.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
		finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
		return (bResultFound);
	}

	/**
	 * Opens a cursor over every event instance with the given PIID and returns it still open
	 * inside a JdbcResource; rows are read with fetch, and the resource must be closed afterwards.
	 * The query has no ORDER BY, so rows come back in no defined order.
	 */
	final static JdbcResource openFetchByPIID(DatabaseContext dbCtx,
			                                      final PIID      piid,
            		                                   boolean       forUpdate) 
	   throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 9 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strStmtBuff = new StringBuffer();
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EV_INST, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUM_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    .append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("WHERE (PIID = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      	}
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	                .append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) ");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
	    else if (DbHelper.isDbSystemOracle(dbSystem))
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                    .append("WHERE (PIID = HEXTORAW(?)) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    		append("WHERE (PIID = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
      	}
        strStmt = strStmtBuff.toString();
      	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
    // The statement is prepared before the try block, so a failure while preparing leaves nothing
    // to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		// the statement stays open for the caller unless the query fails
		try
		{
			int colIndex = 1;

      		// piid is passed as an id object rather than a byte array, using the other
      		// setStmtBinary overload.
      		pstmt.setStmtBinary(colIndex++, piid);

			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(piid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The statement is closed here only when no result set was produced, that is when
			// binding or the query threw. On success, ownership passes to the returned
			// JdbcResource.
			if (resultSet == null)
			{
				pstmt.close();
			}
		}

		// The JdbcResource bundles the open statement and result set; fetch later reads from its
		// result set.
		return (new JdbcResource(pstmt, resultSet));
	}
	
  /**
   * Like openFetchByPIID, but restricted to rows whose primary flag equals isPrimaryEventInstance
   * and whose STATE is the literal 2; cached in slots 11 and 12. Parameters are bound in WHERE
   * order: PIID first, then the flag as a boolean.
   */
  final static JdbcResource openFetchByPIIDisPrimaryEventInstanceWaiting(DatabaseContext dbCtx,
                                                      final PIID      piid,
                                                      final boolean   isPrimaryEventInstance,
                                                         boolean       forUpdate) 
     throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 11 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuffer strStmtBuff = new StringBuffer();
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
      strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EV_INST, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUM_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    .append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("WHERE (PIID = ?) AND (IS_PRIMARY_EV_INST = ?) AND STATE IN(2) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
      strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
                  .append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (IS_PRIMARY_EVENT_INSTANCE = ?) AND STATE IN(2) ");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }
      else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                        .append("WHERE (PIID = HEXTORAW(?)) AND (IS_PRIMARY_EVENT_INSTANCE = ?) AND STATE IN(2) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    else
        {
      strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                      .append("WHERE (PIID = ?) AND (IS_PRIMARY_EVENT_INSTANCE = ?) AND STATE IN(2) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        strStmt = strStmtBuff.toString();
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    // the statement stays open for the caller unless the query fails
    try
    {
      int colIndex = 1;

          pstmt.setStmtBinary(colIndex++, piid);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(piid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      }
      
      pstmt.setBoolean(colIndex++, isPrimaryEventInstance);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(isPrimaryEventInstance)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      }

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // As in openFetchByPIID, the statement is closed only when no result set exists; otherwise
      // the caller's JdbcResource owns it.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return (new JdbcResource(pstmt, resultSet));
  }
	
	/**
	 * Opens a cursor over rows matching PIID, VTID and the primary flag in any state, bound in
	 * that order; cached in slots 13 and 14. On Oracle both id parameters go through HEXTORAW,
	 * while the boolean is compared directly.
	 */
	final static JdbcResource openFetchByPIIDVTIDisPrimaryEventInstance(DatabaseContext dbCtx,
                                                                      final PIID      piid,
			                                                                final VTID      vtid,
			                                                                final boolean   isPrimaryEventInstance,
            		                                                        boolean       forUpdate) 
	   throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 13 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strStmtBuff = new StringBuffer();
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EV_INST, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUM_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    .append(databaseSchemaPrefix).append("EVENT_INST_B_T ").append("WHERE (PIID = ?) AND (VTID = ?) AND (IS_PRIMARY_EV_INST = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      	}
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ $JL-SQL$ $NON-NLS-1$
	                .append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (VTID = ?) AND (IS_PRIMARY_EVENT_INSTANCE = ?) ");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
	    else if (DbHelper.isDbSystemOracle(dbSystem))
		{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                    .append("WHERE (PIID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (IS_PRIMARY_EVENT_INSTANCE = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
      	{
			strStmtBuff.append("SELECT EIID, PIID, VTID, IS_TWO_WAY, IS_PRIMARY_EVENT_INSTANCE, STATE, AIID, EHTID, SIID, TKIID, NEXT_POSTED_EVENT, LAST_POSTED_EVENT, POST_COUNT, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, MESSAGE, REPLY_CONTEXT, POST_TIME, MAX_NUMBER_OF_POSTS, VERSION_ID FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    		append("WHERE (PIID = ?) AND (VTID = ?) AND (IS_PRIMARY_EVENT_INSTANCE = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
      	}
        strStmt = strStmtBuff.toString();
      	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		// the statement stays open for the caller unless the query fails
		try
		{
			int colIndex = 1;

      		pstmt.setStmtBinary(colIndex++, piid);

			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(piid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
			
			pstmt.setStmtBinary(colIndex++, vtid);
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(vtid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
			
			pstmt.setBoolean(colIndex++, isPrimaryEventInstance);
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(isPrimaryEventInstance)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			if (resultSet == null)
			{
				pstmt.close();
			}
		}

		return (new JdbcResource(pstmt, resultSet));
	}
	/**
	 * Reports whether at least one event instance with the given PIID and state has a non-null
	 * AIID. The condition is wrapped by DbAccBase.existClause for the database system, and at most
	 * one row is fetched. The result is cached in slot 15 without a forUpdate variant.
	 */
	final static boolean existByPIIDStateAIIDNotNull(DatabaseContext dbCtx,
                                                   final PIID      piid,
			                                             final int       state) 
	         throws
             SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 15;
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
    	StringBuffer strStmtBuff = new StringBuffer();
		
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      			{
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ").//$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
				append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(PIID = ?) AND (STATE = ?) AND (AIID IS NOT NULL) "));  //$NON-NLS-1$ //$NON-NLS-2$
      			}
				else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ").append(" WITH (ROWLOCK) ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	                .append("WHERE ").append(DbAccBase.existClause(dbSystem, "(PIID = ?) AND (STATE = ?) AND (AIID IS NOT NULL) "));  //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
	            .append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(PIID = HEXTORAW(?)) AND (STATE = ?) AND (AIID IS NOT NULL) "));  //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
		  	{
				strStmtBuff.append("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                		     .append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(PIID = ?) AND (STATE = ?) AND (AIID IS NOT NULL) "));  //$NON-NLS-1$ //$NON-NLS-2$
		  	}
			strStmt = strStmtBuff.toString();
  	    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
		if (TraceLog.isTracing)
		{
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt = null;
    ResultSet   rset = null;
		try
		{
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			
			int colIndex = 1;

			pstmt.setStmtBinary(colIndex++, piid);

			if (TraceLog.isTracing)
	    {
		  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(piid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    }

			pstmt.setInt(colIndex++, state);

			if (TraceLog.isTracing)
	    {
		  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(state)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	    }

			pstmt.setMaxRows(1);
		
			rset = pstmt.executeQuery();

			return (rset.next());
		}
		finally
		{
			JdbcResource.close(pstmt, rset);
		}
	}

	/**
	 * Deletes all event instances with the given PIID in one statement and returns the count. A
	 * positive count is reported to tom through notifyUncommittedUpdates, while deleting nothing
	 * reports nothing. Slot 16 is the last of the 17 cache entries.
	 */
	final static int deleteDbByPIID(Tom tom,
                                  final PIID      piid) 
	   throws SQLException
	{
		Connection con = tom.getConnection();
		Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 16;
		SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuffer strStmtBuff = new StringBuffer();
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
		strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INST_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                 		  .append(" WHERE (PIID = ?) ");  //$NON-NLS-1$
      }
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
												   .append(" WITH (ROWLOCK) ")//$NON-NLS-1$ $JL-SQL$ $NON-NLS-1$
	                                               .append("WHERE (PIID = ?) ");  //$NON-NLS-1$
			}
	    else if (DbHelper.isDbSystemOracle(dbSystem))
		{
			strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
					  .append(" WHERE (PIID = HEXTORAW(?)) ");  //$NON-NLS-1$
		}
      		else
      		{
        	strStmtBuff.append("DELETE FROM ").append(databaseSchemaPrefix).append("EVENT_INSTANCE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ $NON-NLS-1$
                    		  .append(" WHERE (PIID = ?) ");  //$NON-NLS-1$
      		}
      		strStmt = strStmtBuff.toString();
      		_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    	}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
			
		int colIndex = 1;

		pstmt.setStmtBinary(colIndex++, piid);

		if (TraceLog.isTracing)
		  {
		  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (colIndex - 1) + " = " + String.valueOf(piid)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		  }

			int rows = pstmt.executeUpdate(true);

			if (rows > 0)
      {
        tom.notifyUncommittedUpdates();
      }
      
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
			}
			return (rows);
	}


	//-----------------
	// --- Members ---
	//-----------------
	
	public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
		// Key query over the whole table, ordered by EIID.
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}
	
	/**
	 * Reads the result set from its current position to the end and turns column 1 of every row
	 * into a new key; an empty result gives an empty list.
	 */
	public final List<EventInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
	throws SQLException
	{
		List<EventInstanceBPrimKey> pks = new ArrayList<EventInstanceBPrimKey>();
		EventInstanceBPrimKey pk = null;
		while(resultSet.next())
		{
			pk = new EventInstanceBPrimKey();
			pk._idEIID = (EIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Loads the entity for a key through an unlocked select with readUncommitted set, which adds
	 * WITH UR on DB2. Returns null when no row has the key.
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
			throws SQLException
	{
			EventInstanceB tomObj = new EventInstanceB((EventInstanceBPrimKey)pk, false, true);
			if(select(dbCtx, tomObj._pk, tomObj, false, true))
			{
				return tomObj;
			}
			return null;
	}

	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}
	
	/**
	 * Builds the text fresh on every call instead of using the cache. condition is inserted
	 * verbatim inside parentheses, so it must use this table's column names, and null gives no
	 * WHERE. Example: condition "STATE = 2" with ordered true yields SELECT EIID FROM, the prefix,
	 * EVENT_INSTANCE_B_T WHERE (STATE = 2) ORDER BY EIID.
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where = condition != null ? " WHERE ("+condition+")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ //$NON-NLS-3$
		String order = ordered ? " ORDER BY EIID" : ""; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
		String orderZ = ordered ? " ORDER BY EIID" : ""; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
		String selectStmt = "SELECT EIID FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
                dbCtx.getDatabaseSchemaPrefix()+"EVENT_INSTANCE_B_T" +where + order; //$NON-NLS-1$
		
		// On DB2 V7 z/OS the same query is rebuilt against the shorter table name; order and
		// orderZ hold the same clause.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	{
			selectStmt = "SELECT EIID FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
          					dbCtx.getDatabaseSchemaPrefix()+"EVENT_INST_B_T" + where + orderZ; //$NON-NLS-1$
      	}
		
		return selectStmt;
	}
	
	/**
	 * Same shape as the key query, but a DELETE with no ordering. A null condition produces a
	 * statement that deletes every row of the table.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where = condition != null ? " WHERE ("+condition+")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ //$NON-NLS-3$
		String selectStmt = "DELETE FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
                dbCtx.getDatabaseSchemaPrefix()+"EVENT_INSTANCE_B_T" +where; //$NON-NLS-1$
		
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      	{
			selectStmt = "DELETE FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
          					dbCtx.getDatabaseSchemaPrefix()+"EVENT_INST_B_T" + where; //$NON-NLS-1$
      	}
		
		return selectStmt;
	}
	
	// ------------------------------------------------------------------------
	// Foreign keys
	//
	private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	/**
	 * Two foreign key maps keyed by the referenced entity name. Both hold one identical entry for
	 * ProcessInstanceB through PIID, and getForeignKeys and getForeignKey choose between them by
	 * whether the database is DB2 V7 z/OS.
	 */
	private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
	
	/**
	 * Fills both maps once, when the class is loaded.
	 */
	static
	{
		//----------------- ProcessInstanceB
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl( //$NON-NLS-1$
				"ProcessInstanceB",  //$NON-NLS-1$
				new String[] {
						"PIID",  //$NON-NLS-1$
				},
				new short[] {
				        2
				}));
		//----------------------------
		
		//----------------- ProcessInstanceB
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl( //$NON-NLS-1$
				"ProcessInstanceB",  //$NON-NLS-1$
				new String[] {
						"PIID",  //$NON-NLS-1$
				},
				new short[] {
				        2
				}));
		//----------------------------
	}
	
	//--------------
	// --- SQL ---
	//--------------
	private static final SQLStatement[] _statements = new SQLStatement[17];
	
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
	{
		if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
			return foreignKeysDB2zV7;
		}
		return foreignKeys;
	}
	
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		// Returns null when no foreign key is registered for foreignEntity.
		if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS){
			return foreignKeysDB2zV7.get(foreignEntity);
		}
		return foreignKeys.get(foreignEntity);
	}

	/**
	 * Interface entry point for delete; pk must be an EventInstanceBPrimKey or the cast throws
	 * ClassCastException.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
			throws SQLException
	{
		return delete(dbCtx, (EventInstanceBPrimKey)pk);
	}
	
	//WI Migration
	public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
	{
		// Selects rows whose WSID_1 and WSID_2 are both NULL. The condition goes through
		// getSelectPKStmtWithCondition, so the result is ordered by EIID.
		String condition = "WSID_1 IS NULL" + " AND " + "WSID_2 IS NULL";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String select = getSelectPKStmtWithCondition(dbCtx, condition);
		// A null or negative limit means no limit. DB2 gets FETCH FIRST n ROWS ONLY and Oracle a
		// ROWNUM filter around a subquery; other systems get no limit in the SQL, and getPKOIDs
		// counts rows instead. Example: limit 50 on Oracle gives SELECT * FROM (the ordered query)
		// WHERE ROWNUM <= 50.
		if (limit != null && limit.intValue() >= 0)
		{
			DbSystem dbSystem = dbCtx.getDbSystem();
			if (dbSystem.isDb2())
			{
				select += " FETCH FIRST " + limit.intValue() + " ROWS ONLY"; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
			}
			else if (dbSystem.isOracle())
			{
				// ROWNUM is restricted in an outer query so that the ORDER BY is applied first
				select = "SELECT * FROM (" + select + ") WHERE ROWNUM <= " + limit.intValue(); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return select;
	}
	
	public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit)
	throws SQLException
	{
		List<OID> oids = new ArrayList<OID>();
		// The size check comes after resultSet.next(), so the loop stops only after the cursor has
		// moved one row further, and a limit of 0 returns an empty list. Example: limit 2 over 5
		// rows adds rows 1 and 2, advances to row 3, then stops.
		while(resultSet.next() && (limit == null || limit.intValue() < 0 || oids.size() < limit.intValue()))
		{
			EIID id = (EIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			oids.add(id);
		}
		return oids;
	}
	
	public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx)
	{
		String condition = "WSID_1 IS NULL" + " AND " + "WSID_2 IS NULL";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The count over the same migration rows passes readUncommitted true, so on DB2 it is an
		// uncommitted read.
		String statement = getCountStmtWithCondition(dbCtx, condition, true);
		return statement;
	}
	
	public final String getCountTotalStmt(DatabaseContext dbCtx)
	{
		// Count over the whole table, read uncommitted on DB2.
		return getCountStmtWithCondition(dbCtx, null, true);
	}
	
	/**
	 * Builds a COUNT(*) over the table with an optional verbatim condition in parentheses, and is
	 * not cached. readUncommitted adds WITH UR only on DB2 and is ignored on other systems.
	 */
	public final String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean readUncommitted)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where = condition != null ? " WHERE ("+condition+")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$ //$NON-NLS-3$
		String selectStmt = null;
		
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
			selectStmt = "SELECT COUNT(*) FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
			dbCtx.getDatabaseSchemaPrefix()+"EVENT_INST_B_T" +where; //$NON-NLS-1$
		}
		else
		{
			selectStmt = "SELECT COUNT(*) FROM "+ //$NON-NLS-1$ //$NON-NLS-2$ $JL-SQL$
			dbCtx.getDatabaseSchemaPrefix()+"EVENT_INSTANCE_B_T" +where; //$NON-NLS-1$
		}
		
		if (readUncommitted && dbCtx.getDbSystem().isDb2()) 
	    {
	    	selectStmt += " WITH UR"; //$NON-NLS-1$
	    }
		return selectStmt;
	}
}
