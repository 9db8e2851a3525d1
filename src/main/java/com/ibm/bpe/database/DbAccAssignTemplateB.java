/*
 * Maps AssignTemplateB objects to rows of the ASSIGN_TEMPLATE_B_T table and back. On
 * DBSYSTEM_DB2V7ZOS the table is ASSIGN_TEMPL_B_T with shortened column names. Each SQL method
 * builds its statement text for the current database system, caches it in a fixed slot of the
 * shared _statements array, and binds the key values. memberToStatement writes the fifteen columns
 * in one fixed order, and resultToMember reads them back in that same order. The four BLOB columns
 * travel as serialized byte arrays, and reading leaves the matching object fields null.
 * updateLobs4Oracle is a separate pass that reads an existing row FOR UPDATE and streams every
 * BLOB longer than 1000 bytes through the driver's Blob object; the open methods return a
 * JdbcResource that fetch consumes one row per call.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The static methods are called directly by code in this package. The instance methods come from
 * DbEntityAccessInterface and build generic primary-key, delete and foreign-key information for
 * this entity.
 */
class DbAccAssignTemplateB 
	implements DbEntityAccessInterface<AssignTemplateBPrimKey> 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
	
	// Helper methods
	// ------------------------------------------------------
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, AssignTemplateB o) throws SQLException
	// ------------------------------------------------------
	{
		// next() moves the cursor, so every call consumes one row. select calls this once for a
		// single row; fetch calls it repeatedly to walk a result opened by the open methods. When
		// no row is left, o is not touched and false is returned.
		boolean bFound = resultSet.next();
		
		if( bFound){ // else not found
			// initialize value Object from ResultSet
			byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			// Column 1 must be ATID and column 2 ORDER_NUMBER, because every SELECT in this class
			// lists the columns in the order that the indexes 1 to 15 below expect. Changing a
			// SELECT list means changing these indexes too.
			o._pk._idATID = (ATID)BaseId.newId( ATIDJdbc );
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idATID)); 
			
			// getInt returns 0 for an SQL NULL, so the int columns 2, 4, 8, 9 and 13 cannot tell
			// NULL apart from 0.
			o._pk._iOrderNumber = resultSet.getInt(2);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._iOrderNumber)); 
			
			
			// PTID is read without a NULL check, unlike the two CTID columns, so newId gets
			// whatever bytes readResultBinary returns.
			byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			o._idPTID = (PTID)BaseId.newId( PTIDJdbc );
			
			o._enFromSpec = resultSet.getInt(4);
			
			byte[] fromVariableCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            // A database NULL in this nullable ID column is kept as a Java null rather than turned
            // into an ID.
            if(fromVariableCTIDJdbc != null && !resultSet.wasNull()) {
                o._idFromVariableCTID = (CTID)BaseId.newId(fromVariableCTIDJdbc);
            } else {
                o._idFromVariableCTID = null;
            }
            
			// The wasNull check must come directly after getString(6), because wasNull refers only
			// to the last column read.
			o._strFromParameter2 = resultSet.getString(6);
			if( resultSet.wasNull()) o._strFromParameter2 = null;
			
			// Only the raw bytes are kept here, limited to 1073741823 bytes. The object field is
			// cleared so it is deserialized on first use and no value from an earlier row is left
			// behind.
			o._objFromParameter3ByArr = DbAccBase.readResultBlob(dbSystem,resultSet,7,
				1073741823L );
			o._objFromParameter3 = null; // on demand serialization
			
			o._enFromParameter3Language = resultSet.getInt(8);
			
			o._enToSpec = resultSet.getInt(9);
			
			byte[] toVariableCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
			if(toVariableCTIDJdbc != null && !resultSet.wasNull()) {
			    o._idToVariableCTID = (CTID)BaseId.newId(toVariableCTIDJdbc);
	        } else {
	            o._idToVariableCTID = null;
	        }
			
			o._strToParameter2 = resultSet.getString(11);
			if( resultSet.wasNull()) o._strToParameter2 = null;
			
			// The limit of 3993600 bytes here must match the limit that memberToStatement uses for
			// parameter 12.
			o._objToParameter3ByArr = DbAccBase.readResultBlob(dbSystem,resultSet,12,
				3993600L );
			o._objToParameter3 = null; // on demand serialization
			
			o._enToParameter3Language = resultSet.getInt(13);
			
			o._objFromExpressionMapByArr = DbAccBase.readResultBlob(dbSystem,resultSet,14,
				3993600L );
			o._objFromExpressionMap = null; // on demand serialization
			
			o._objToExpressionMapByArr = DbAccBase.readResultBlob(dbSystem,resultSet,15,
				3993600L );
			o._objToExpressionMap = null; // on demand serialization
			
		} // end if( bFound)
		
		return bFound;
	} // end resultToMember(DbSystem dbSystem, ResultSet resultSet, AssignTemplateB o)
	
	// ------------------------------------------------------
	private static final void memberToStatement(DbSystem dbSystem, AssignTemplateB t, 
		TomPreparedStatement pstmt) throws SQLException
	// ------------------------------------------------------
	{		
		// The parameter indexes follow the column list of the INSERT built in newInsertStatement.
		// Both the ATID in the key and _idPTID must be non-null, because toByteArray is called on
		// them without a check.
		pstmt.setStmtBinary( 1, t._pk._idATID.toByteArray() );

		pstmt.setInt( 2, t._pk._iOrderNumber );

		pstmt.setStmtBinary( 3, t._idPTID.toByteArray() );

		pstmt.setInt( 4, t._enFromSpec );
        
		if(t._idFromVariableCTID == null) {
			// The binary NULL type is asked for using the same length of 16 as the column, because
			// some databases need the column's exact type when a NULL is bound.
			pstmt.setNull( 5, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L ));
		} else {
			pstmt.setStmtBinary( 5, t._idFromVariableCTID.toByteArray() );
		}
        

		// A Java null in either string field is bound as a typed VARCHAR NULL, so the row keeps
		// NULL rather than an empty string.
		if( t._strFromParameter2 == null ) {
			pstmt.setNull( 6, java.sql.Types.VARCHAR );
		} else {
			pstmt.setString( 6, t._strFromParameter2 );
			
		}

		// The result of serializedObject is stored back into t, so after binding, each byte field
		// holds exactly what was sent. updateLobs4Oracle later tests the length of these same
		// fields to decide which columns to stream.
		t._objFromParameter3ByArr = TomObjectBase.serializedObject( t._objFromParameter3, t._objFromParameter3ByArr, true);
		if( t._objFromParameter3ByArr == null ) {
			// A null byte array means the column is stored as NULL. The NULL type is asked for
			// with the same 1073741823-byte limit that resultToMember uses when it reads column 7.
			pstmt.setNull( 7, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 1073741823L ));
		} else {
			pstmt.setStmtBlob( 7, t._objFromParameter3ByArr, 1073741823L );
		}

		// Columns 8, 9 and 13 are plain ints and are bound even when the neighbouring object
		// columns are NULL.
		pstmt.setInt( 8, t._enFromParameter3Language );

		pstmt.setInt( 9, t._enToSpec );

		if(t._idToVariableCTID == null) {
			pstmt.setNull( 10, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L ));
		} else {
			pstmt.setStmtBinary( 10, t._idToVariableCTID.toByteArray() );
		}
		
		if( t._strToParameter2 == null ) {
			pstmt.setNull( 11, java.sql.Types.VARCHAR );
		} else {
			pstmt.setString( 11, t._strToParameter2 );
			
		}

		// Columns 12, 14 and 15 share the 3993600-byte limit. Only column 7 allows the larger
		// 1073741823-byte size.
		t._objToParameter3ByArr = TomObjectBase.serializedObject( t._objToParameter3, t._objToParameter3ByArr, true);
		if( t._objToParameter3ByArr == null ) {
			pstmt.setNull( 12, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ));
		} else {
			pstmt.setStmtBlob( 12, t._objToParameter3ByArr, 3993600L );
		}

		pstmt.setInt( 13, t._enToParameter3Language );

		t._objFromExpressionMapByArr = TomObjectBase.serializedObject( t._objFromExpressionMap, t._objFromExpressionMapByArr, true);
		if( t._objFromExpressionMapByArr == null ) {
			pstmt.setNull( 14, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ));
		} else {
			pstmt.setStmtBlob( 14, t._objFromExpressionMapByArr, 3993600L );
		}

		t._objToExpressionMapByArr = TomObjectBase.serializedObject( t._objToExpressionMap, t._objToExpressionMapByArr, true);
		if( t._objToExpressionMapByArr == null ) {
			pstmt.setNull( 15, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ));
		} else {
			pstmt.setStmtBlob( 15, t._objToExpressionMapByArr, 3993600L );
		}

	} // end memberToStatement(DbSystem dbSystem,AssignTemplateB t, TomPreparedStatement pstmt)

	
	// ------------------------------------------------------
	static final void updateLobs4Oracle(DatabaseContext dbCtx, AssignTemplateB t) throws SQLException
	// ------------------------------------------------------
	{
		// The connection is fetched only to check the precondition; the statement itself is
		// prepared from dbCtx.
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		// The schema prefix goes both into the table name and into the cache check, so a different
		// prefix forces the statement to be built again.
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	
		// Only BLOB values longer than 1000 bytes go through this stream path; shorter ones are
		// left as the insert or update bound them. Each of the four checks below repeats this same
		// size test, so each column is handled on its own.
		if(
		  (t._objFromParameter3ByArr != null && t._objFromParameter3ByArr.length > 1000) 
		  || (t._objToParameter3ByArr != null && t._objToParameter3ByArr.length > 1000) 
		  || (t._objFromExpressionMapByArr != null && t._objFromExpressionMapByArr.length > 1000) 
		  || (t._objToExpressionMapByArr != null && t._objToExpressionMapByArr.length > 1000) 
		 )
		 {
	
            // -----------------------------------------
            String selString = null; // (optimized) select statement 
            // Slot 0 is used only by this method.
            int selStringIndex = 0;  // (optimized) see above
            SQLStatement selStringSql = _statements[selStringIndex]; 
            // The cache check uses the fixed key 19 instead of the DbSystem value, so this slot
            // holds only the Oracle form of the statement.
            if(selStringSql != null && selStringSql.check((short) 19,databaseSchemaPrefix)){
                selString = selStringSql.getStatement();
            }
            else
            {
                // The FOR UPDATE locks the selected row so its LOB locators can be written. The
                // column order FROM_PARAMETER3, TO_PARAMETER3, FROM_EXPRESSION_MAP,
                // TO_EXPRESSION_MAP must match the getBlob indexes 1 to 4 used below.
                selString = 
                "SELECT FROM_PARAMETER3, TO_PARAMETER3, FROM_EXPRESSION_MAP, " +
                        "TO_EXPRESSION_MAP FROM " + databaseSchemaPrefix + 
                        "ASSIGN_TEMPLATE_B_T " + "WHERE (ATID = HEXTORAW(?)) AND (ORDER_NUMBER = ?)"
                        + " FOR UPDATE";
                // The slot is stored under key 19 together with the prefix, so later calls with
                // the same prefix reuse this text whatever the actual database system is.
                _statements[selStringIndex] = new SQLStatement(selString,(short) 19,databaseSchemaPrefix);
            }

			// Both references start as null so the finally block can close whatever was opened
			// before a failure.
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			  					  
			try{
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);		
	
				 			  						
			// The key is bound with setBytes here, while the other methods use setStmtBinary.
			pstmt.setBytes( 1, t._pk._idATID.toByteArray() );
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idATID) ); 
			pstmt.setInt( 2, t._pk._iOrderNumber );
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._iOrderNumber) ); 
			// The query returns at most one row, because ATID and ORDER_NUMBER together form the
			// primary key.
			rset = pstmt.executeQuery();
	
			
			// If the row is not found, no BLOB is written and the method returns without an error.
			if( rset.next()){
			
				// Each column is written only when its own array is longer than 1000 bytes. For
				// example, with 1500 bytes in FROM_PARAMETER3 and 400 in TO_PARAMETER3, only
				// column 1 of the result is streamed here.
				if(t._objFromParameter3ByArr != null && t._objFromParameter3ByArr.length > 1000)
				{	 		
					try{
					  
						final Blob blob = rset.getBlob(1);
						// The object is serialized again here so the bytes streamed into the
						// locator match the current object. The field is updated in place, so
						// memberToStatement and this step agree on the value.
						t._objFromParameter3ByArr = TomObjectBase.serializedObject( t._objFromParameter3, t._objFromParameter3ByArr, true);
						// The array is copied into a final local so the anonymous action can read
						// it.
						final byte[] objByteArr = t._objFromParameter3ByArr;
						// doPrivileged runs the reflective calls and the stream writes with the
						// permissions of this class, so callers further up the stack do not need
						// those permissions when a security manager is active.
						AccessController.doPrivileged(
							new PrivilegedExceptionAction<Object>()
							{
								public Object run() throws Exception
								{
								Class<? extends Blob> oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
								final Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
								final OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
								// The chunk size and the output stream are looked up by reflection
								// on the driver's Blob class. If that class has no such methods,
								// getMethod throws and the error reaches the caller as a
								// TomSQLException.
								final int chunk = (Integer)getChunkSize.invoke(blob,(Object[]) null );
								// With numBytes above 1000 the loop always runs at least once. The
								// last write covers everything left over, because the else branch
								// is taken whenever i plus chunk reaches or passes numBytes.
								byte[] data = objByteArr;
								final int numBytes = data.length;
								// The loop writes the array in pieces of the driver's chunk size,
								// with a shorter final piece. For example, 2500 bytes with a chunk
								// of 1024 are written as 1024, 1024 and 452. A chunk of zero or
								// less would keep i from moving forward.
								for (int i = 0; i < numBytes; i += chunk) {
							if (i + chunk < numBytes) {
								out.write(data, i, chunk);
							} else
								out.write(data, i, numBytes - i);
								}
								// Closing the stream is what completes the write. If a write
								// throws first, close is not reached.
								out.close();
								// The action's return value is not used; only its side effect of
								// writing the BLOB matters.
								return null;
							}
							});
					  }
					  catch( PrivilegedActionException pae ){
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString() );
						// The checked exception from inside the privileged block is unwrapped, so
						// callers see the real cause wrapped in a TomSQLException.
						throw new TomSQLException( pae.getException() );
					  }
	
				}
	
				// Same steps as the block above, for TO_PARAMETER3 in result column 2.
				if(t._objToParameter3ByArr != null && t._objToParameter3ByArr.length > 1000)
				{	 		
					try{
					
					   	final Blob blob = rset.getBlob(2);
						// Serializing again means this stream sends the same bytes that the field
						// now holds.
						t._objToParameter3ByArr = TomObjectBase.serializedObject( t._objToParameter3, t._objToParameter3ByArr, true);
						final byte[] objByteArr = t._objToParameter3ByArr;
						AccessController.doPrivileged(
							new PrivilegedExceptionAction<Object>()
							{
								public Object run() throws Exception
								{
								Class<? extends Blob> oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
								final  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
								final OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
								final int chunk = (Integer)getChunkSize.invoke(blob,(Object[]) null );
								byte[] data = objByteArr;
								final int numBytes = data.length;
								
								// For example, 5000 bytes with a chunk of 2048 are written as
								// 2048, 2048 and 904.
								for (int i = 0; i < numBytes; i += chunk) {
								  if (i + chunk < numBytes) {
								   out.write(data, i, chunk);
								  } else
								   out.write(data, i, numBytes - i);
								}
	
								out.close();
								return null;
							}
							});
					  }
					  catch( PrivilegedActionException pae ){
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString() );
						// As in the first block, the real cause taken from the
						// PrivilegedActionException is what the caller receives.
						throw new TomSQLException( pae.getException() );
					  }
	
				}
	
				// Same steps for FROM_EXPRESSION_MAP in result column 3.
				if(t._objFromExpressionMapByArr != null && t._objFromExpressionMapByArr.length > 1000)
				{	 		
					try{
					
						final Blob blob = rset.getBlob(3);
						t._objFromExpressionMapByArr = TomObjectBase.serializedObject( t._objFromExpressionMap, t._objFromExpressionMapByArr, true);
						final byte[] objByteArr = t._objFromExpressionMapByArr;
	
						AccessController.doPrivileged(
							new PrivilegedExceptionAction<Object>()
							{
							   public Object run() throws Exception
								{
								Class<? extends Blob> oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
								final  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
								final OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
								final int chunk = (Integer)getChunkSize.invoke(blob,(Object[]) null );
								byte[] data = objByteArr;
								final int numBytes = data.length;
	
								for (int i = 0; i < numBytes; i += chunk) {
								  if (i + chunk < numBytes) {
								   out.write(data, i, chunk);
								  } else
								   out.write(data, i, numBytes - i);
								}
								out.close();
								return null;
							  }
							});
					  }
					  catch( PrivilegedActionException pae ){
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString() );
						throw new TomSQLException( pae.getException() );
					  }
	
				}
	
				// Same steps for TO_EXPRESSION_MAP in result column 4. The four blocks run in
				// column order, so a failure in one leaves the later columns unwritten.
				if(t._objToExpressionMapByArr != null && t._objToExpressionMapByArr.length > 1000)
				{	 		
					try{
					
						final Blob blob = rset.getBlob(4);
						t._objToExpressionMapByArr = TomObjectBase.serializedObject( t._objToExpressionMap, t._objToExpressionMapByArr, true);
						final byte[] objByteArr = t._objToExpressionMapByArr;
	
						AccessController.doPrivileged(
							new PrivilegedExceptionAction<Object>()
							{
								public Object run() throws Exception
								{
								Class<? extends Blob> oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
								final  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
								final OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
								final int chunk = (Integer)getChunkSize.invoke(blob,(Object[]) null );
								byte[] data = objByteArr;
								final int numBytes = data.length;
	
								for (int i = 0; i < numBytes; i += chunk) {
								  if (i + chunk < numBytes) {
								   out.write(data, i, chunk);
								  } else
								   out.write(data, i, numBytes - i);
								}
								out.close();
								return null;
							}
							});
					  }
					  catch( PrivilegedActionException pae ){
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString() );
						throw new TomSQLException( pae.getException() );
					  }
	
				}
	
			}// end if( rset.next())
		}
		finally{
			// This runs on success and on every exception. If prepare or executeQuery failed,
			// pstmt or rset is still null when passed here.
			JdbcResource.close(pstmt,rset);
		}
	
	  } // end if(large BLOBs)
	
	} // end updateLobs4Oracle(DatabaseContext dbCtx, AssignTemplateB t)
		
	// CRUD operations
		
	// ------------------------------------------------------
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
	throws SQLException
	// ------------------------------------------------------
	{
		// Every method that builds SQL first checks that the context has a live connection.
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) insert statement 
		int strStmtIndex = 1;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		// Unlike the LOB select, the cache check uses the real database system value, so switching
		// between DBSYSTEM_DB2V7ZOS and another system rebuilds the text.
		if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
				
            // System 4 uses the table ASSIGN_TEMPL_B_T and the shortened column names. The
            // placeholder order still matches memberToStatement.
            if(dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " 
                    + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T (" 
                    + 
    "ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, " +
    "FROM_PARM3_LANG, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, TO_PARM3_LANG, FROM_EXPR_MAP, TO_EXPR_MAP " +
    ") VALUES ( " +
    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?)";
            }
            else {
                strStmt = "INSERT INTO " 
                    + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T (" 
                    + 
    "ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, " +
    "FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, TO_PARAMETER3_LANGUAGE, " +
    "FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
    ") VALUES ( " +
    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?)";
            }
			// Slot 1 caches the insert text. Only the column names and table name differ between
			// the two branches; the fifteen placeholders stay in the same order.
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem.getDbSystem(),databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
		
		// A new prepared statement is returned on every call and is not closed here. The caller
		// binds it with setParametersForInsertStmt and then runs it.
		return TomPreparedStatement.prepare( dbCtx, strStmt );
	} // end newInsertStatement(DatabaseContext dbCtx)
	
	// ------------------------------------------------------
	static final void setParametersForInsertStmt(DatabaseContext dbCtx, AssignTemplateB t, TomPreparedStatement pstmt)
	throws SQLException
	// ------------------------------------------------------
	{
		// The object is traced before binding, so the trace shows the state before the byte fields
		// are serialized again.
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		// Binding changes t, because memberToStatement writes freshly serialized bytes back into
		// its four byte-array fields.
		memberToStatement( dbCtx.getDbSystem(), t, pstmt );
	} // end setParametersForInsertStmt(DatabaseContext dbCtx, AssignTemplateB t, TomPreparedStatement pstmt)
	
	// ------------------------------------------------------
	static final int delete( DatabaseContext dbCtx, AssignTemplateBPrimKey pk ) 
	throws SQLException
	// ------------------------------------------------------
	{	
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) delete statement 
		int strStmtIndex = 2;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		if(strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// Four forms are possible: the shortened table for DBSYSTEM_DB2V7ZOS, a row-lock table
			// hint for DBSYSTEM_MSSQL2000, HEXTORAW around the ATID parameter for Oracle, and a
			// plain statement for every other system.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T " 
                    + "WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WITH (ROWLOCK) "
					+ "WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
			}
			else if( DbHelper.isDbSystemOracle(dbSystem ) ){
				
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (ATID = HEXTORAW(?)) AND (ORDER_NUMBER = ?)";
			}
            else
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
			
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
		
		if(TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString()); 
		}
		// The key is bound in the same order as the WHERE clause: ATID first, then ORDER_NUMBER.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
		pstmt.setStmtBinary( 1, pk._idATID.toByteArray());
		pstmt.setInt( 2, pk._iOrderNumber );
	
		// Because the key is unique, rows is 1 when the row existed and 0 when it did not. Unlike
		// deleteDbByPTID, this method does not call notifyUncommittedUpdates.
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
	
		// The count is returned unchanged, so a caller can treat 0 as not found.
		return rows;
	} // end delete( DatabaseContext dbCtx, AssignTemplateBPrimKey pk )
	
	// ------------------------------------------------------
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, AssignTemplateB tomObject)
	throws SQLException
	// ------------------------------------------------------
	{
		// The caller must have opened the resource with openFetchByATIDOrdered or openFetchByPTID,
		// whose SELECT lists match resultToMember. For example, three matching rows give true,
		// true, true and then false.
		return resultToMember(dbSystem, resource.getResultSet(), tomObject );
	}
	
	// ------------------------------------------------------
	static final boolean select( DatabaseContext dbCtx, AssignTemplateBPrimKey pk, AssignTemplateB t) 
					throws SQLException
	// ------------------------------------------------------
	{
		// This overload always reads with the isolation level that the connection already has.
		return select( dbCtx, pk, t, false);
	}
	
	// ------------------------------------------------------
	static final boolean select( DatabaseContext dbCtx, AssignTemplateBPrimKey pk, AssignTemplateB t, boolean readUncommitted) 
					throws SQLException
	// ------------------------------------------------------
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) select statement 
		int strStmtIndex = 3;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		// Slot 3 holds the select text without WITH UR, so both overloads share the same cached
		// entry.
		if(strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " 
                    + "FROM_PARAMETER3, FROM_PARM3_LANG, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " 
                    + "TO_PARM3_LANG, FROM_EXPR_MAP, TO_EXPR_MAP " 
                    + "FROM " + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T " 
					+ "WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
				{
				strStmt = 
					"SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
					"FROM " + databaseSchemaPrefix + 
					"ASSIGN_TEMPLATE_B_T " + 
					"WITH (ROWLOCK) " + 
					"WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
				}
				
			else if( DbHelper.isDbSystemOracle( dbSystem ))
				
				{
				strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
					"FROM " + databaseSchemaPrefix +
					"ASSIGN_TEMPLATE_B_T " + 
					"WHERE (ATID = HEXTORAW(?)) AND (ORDER_NUMBER = ?)";
				}
                
			else
				strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
					"FROM " + databaseSchemaPrefix +
					"ASSIGN_TEMPLATE_B_T " + 
					"WHERE (ATID = ?) AND (ORDER_NUMBER = ?)";
			
			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}
        
		// On systems that are not DB2, readUncommitted has no effect and the statement stays as
		// cached.
		if(readUncommitted)
		{
		    if (dbCtx.getDbSystem().isDb2())
		    {
		        // The clause is added to the local string after the statement has been cached, so
		        // the cached text never contains WITH UR.
		        strStmt += " WITH UR"; // with UR: perform read on UNCOMMITED READ instead of Repeateable Read
		    }
		}
		
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if(TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
		boolean bResultFound;
		try{ // to close the prepared statement finally
			// Prepare, binding and the query all run inside the try block, so the finally block
			// still closes whatever is open if any step throws.
			pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
			pstmt.setStmtBinary( 1, pk._idATID.toByteArray());
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idATID) ); 
			pstmt.setInt( 2, pk._iOrderNumber );
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._iOrderNumber) ); 
			resultSet = pstmt.executeQuery();
			// Only the first matching row is read. The primary key makes the match unique.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t );
		} finally
		{
			// Both objects are closed before returning, so t already holds all values read; the
			// BLOB object fields stay null until they are deserialized.
			JdbcResource.close(pstmt, resultSet);
		}
		return bResultFound;
	} // end select( DatabaseContext dbCtx, AssignTemplateBPrimKey pk, AssignTemplateB t, boolean readUncommitted) 
	
	// ------------------------------------------------------
	static final JdbcResource openFetchByATIDOrdered( DatabaseContext dbCtx, ATID ATID)
		throws SQLException
	// ------------------------------------------------------
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) select statement 
		int strStmtIndex = 4;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		if(strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// The rows come back sorted by ORDER_NUMBER, so successive fetch calls return one
			// ATID's entries in ascending order.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
    "FROM_PARAMETER3, FROM_PARM3_LANG, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
    "TO_PARM3_LANG, FROM_EXPR_MAP, TO_EXPR_MAP " +
    "FROM " + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T " 
					+ "WHERE (ATID = ?) ORDER BY ORDER_NUMBER";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){			
				 strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
    				"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
    				"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
    				"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " + 
    					" WITH (ROWLOCK) " + 
    					"WHERE (ATID = ?) ORDER BY ORDER_NUMBER";				
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) ){
                                
				strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
					"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (ATID = HEXTORAW(?)) ORDER BY ORDER_NUMBER";
			}
            else
                strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " +
					"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (ATID = ?) ORDER BY ORDER_NUMBER";

			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
		// The statement is prepared outside the try block; if prepare throws, nothing has been
		// opened yet.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
		ResultSet resultSet = null;
        try
        {
            // This overload of setStmtBinary takes the ID object itself rather than its byte
            // array.
            pstmt.setStmtBinary( 1, ATID);		
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID)); 
            resultSet = pstmt.executeQuery();
        } finally
        {
            // The statement is closed here only when the query failed. On success, ownership
            // passes to the JdbcResource that is returned.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
		// The caller owns the returned resource and must close it when it has finished calling
		// fetch.
		return new JdbcResource(pstmt, resultSet );
	}
	
	// ------------------------------------------------------
	static final JdbcResource openFetchByPTID( DatabaseContext dbCtx, PTID PTID)
		throws SQLException
	// ------------------------------------------------------
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) select statement 
		int strStmtIndex = 5;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		if(strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// There is no ORDER BY in any branch here, so the order in which fetch returns rows is
			// up to the database.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
    "FROM_PARAMETER3, FROM_PARM3_LANG, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
    "TO_PARM3_LANG, FROM_EXPR_MAP, TO_EXPR_MAP " + 
    "FROM " + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T " 
					+ "WHERE (PTID = ?) ";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
				strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
	    				"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
	    				"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " + 
	    				"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " +
	    					" WITH (ROWLOCK) " + 
						"WHERE (PTID = ?) ";
			}
			else if(DbHelper.isDbSystemOracle(dbSystem) ){
                                
				strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " + 
					"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (PTID = HEXTORAW(?)) ";
			}
            else
                strStmt = "SELECT ATID, ORDER_NUMBER, PTID, FROM_SPEC, FROM_VARIABLE_CTID, FROM_PARAMETER2, " +
					"FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, TO_SPEC, TO_VARIABLE_CTID, TO_PARAMETER2, TO_PARAMETER3, " +
					"TO_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, TO_EXPRESSION_MAP " + 
					"FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T " 
					+ "WHERE (PTID = ?) ";

			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
		TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
		ResultSet resultSet = null;
        try
        {
            // Slot 5 holds this text; binding follows the same pattern as openFetchByATIDOrdered.
            pstmt.setStmtBinary( 1, PTID);		
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); 
            resultSet = pstmt.executeQuery();
        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
		// As with openFetchByATIDOrdered, closing the returned resource is up to the caller.
		return new JdbcResource(pstmt, resultSet );
	}
	
	// ------------------------------------------------------
	static final int deleteDbByPTID( Tom tom, PTID PTID ) 
	throws SQLException
	// ------------------------------------------------------
	{
		// The connection, database system and prefix come from the Tom object, not from a
		// DatabaseContext.
		Connection con = tom.getConnection();
		Assert.precondition(con != null,"database connection != null"); 
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();	
		
		// -----------------------------------------
		String strStmt = null; // (optimized) delete statement 
		int strStmtIndex = 6;  // (optimized) see above
		SQLStatement strStmtSql = _statements[strStmtIndex]; 
		if(strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPL_B_T  WHERE (PTID = ?) ";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
				strStmt = "DELETE FROM " + databaseSchemaPrefix + 
				"ASSIGN_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
                {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
			}
            else
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "ASSIGN_TEMPLATE_B_T  WHERE (PTID = ?) ";

			_statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
		}
		
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
		
		// One statement removes every row with the given PTID, so rows can be any count from 0
		// upward.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
		pstmt.setStmtBinary( 1, PTID);		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID) ); 
		
		int rows = pstmt.executeUpdate(true);
		// notifyUncommittedUpdates is called only when at least one row was removed. A PTID with
		// no rows leaves the Tom object without a change notice.
		if (rows>0) tom.notifyUncommittedUpdates();
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
		
		return rows;
	}
	
	public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
		// With no condition the statement selects the key of every row, sorted by ATID and then
		// ORDER_NUMBER.
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}
	
	/**
	 * The result set must list ATID first and ORDER_NUMBER second, as the statements from
	 * getSelectPKStmtWithConditionOrdered do. An empty result gives an empty list, never null.
	 */
	public final java.util.List<AssignTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
	{
	  java.util.List<AssignTemplateBPrimKey> pks = new java.util.ArrayList<AssignTemplateBPrimKey>();
	  AssignTemplateBPrimKey pk = null;
	  while( resultSet.next() )
	  {
		pk = new AssignTemplateBPrimKey();
		// initialize pk Object from ResultSet
		pk._idATID = (ATID)DbAccBase.getBaseId(resultSet, 1,dbCtx.getDbSystem().getDbSystem());
		pk._iOrderNumber = resultSet.getInt(2);
		pks.add(pk);
	  }
	  return pks;
	}
       
	/**
	 * The key must be an AssignTemplateBPrimKey, or the cast throws ClassCastException.
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) 
	  throws SQLException
	{
	  // Returns null when no row matches the key.
	  AssignTemplateB tomObj = new AssignTemplateB( (AssignTemplateBPrimKey)pk, false, true );
	  // select fills tomObj in place, so the object is returned only after all its columns have
	  // been read.
	  if (select( dbCtx, tomObj._pk, tomObj ))
	  {
		  return tomObj;
	  }
	  return null;
	}

	// ------------------------------------------------------
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
	// ------------------------------------------------------
	{
		// Results from this method are always ordered.
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	// ------------------------------------------------------
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	// ------------------------------------------------------
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
			
		// A null condition gives a statement with no WHERE clause, which matches every row.
		String where = condition != null ? " WHERE (" + condition + ")" : "";
		String order = ordered ? " ORDER BY ATID, ORDER_NUMBER" : "";
		String orderZ = ordered ? " ORDER BY ATID, ORDER_NUMBER" : "";

		// Unlike the CRUD methods, these statements are built again on every call and are not
		// cached in _statements.
		String selectStmt = 
			"SELECT ATID, ORDER_NUMBER FROM " + dbCtx.getDatabaseSchemaPrefix() + "ASSIGN_TEMPLATE_B_T"
			+ where 
			+ order;
			
		// Only the table name changes for DBSYSTEM_DB2V7ZOS; the two selected columns have the
		// same names in both tables.
		if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
		{
			selectStmt = 
				"SELECT ATID, ORDER_NUMBER FROM " + dbCtx.getDatabaseSchemaPrefix() + "ASSIGN_TEMPL_B_T"
				+ where 
				+ orderZ;
		}

		return selectStmt;
		
	} // end getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	
	// ------------------------------------------------------
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	// ------------------------------------------------------
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
			
		// A null condition gives a DELETE with no WHERE clause, which removes every row in the
		// table.
		String where = condition != null ? " WHERE (" + condition + ")" : "";

		String selectStmt = "DELETE FROM " 
			+ dbCtx.getDatabaseSchemaPrefix()  
			+ "ASSIGN_TEMPLATE_B_T" 
			+ where;

		// The statement is only returned as text; this method does not run it.
		if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
		{
			selectStmt = "DELETE FROM " 
				+ dbCtx.getDatabaseSchemaPrefix()  
				+ "ASSIGN_TEMPL_B_T" 
				+ where;
		}

		return selectStmt;
	} // end getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	
	/**
	 * Both maps are filled once in the static initializer and are never changed in this class
	 * afterwards.
	 */
	private static final java.util.Map<java.lang.String, ForeignKey> foreignKeys = new java.util.HashMap<String, ForeignKey>();
	/**
	 * System 4 gets its own foreign key map, even though its contents are the same as the other
	 * map.
	 */
	private static final java.util.Map<java.lang.String, ForeignKey> foreignKeysDB2zV7 = new java.util.HashMap<String, ForeignKey>();
	/**
	 * This array holds one cached statement per operation: 0 for the Oracle LOB select, 1 for
	 * insert, 2 for delete, 3 for select, 4 for fetch by ATID, 5 for fetch by PTID, and 6 for
	 * delete by PTID. SQLStatement.check rebuilds a slot when the database system or schema prefix
	 * changes. The array is shared by all threads and is not synchronized.
	 */
	private static final SQLStatement[] _statements = new SQLStatement[7];
	
	static
	{
	 // Each ForeignKeyImpl lists the referencing column PTID, with one entry in the short array
	 // for each name in the string array.
	 foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[]{"PTID" }, new short[]{2}));
	 foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[]{"PTID" }, new short[]{2}));
	}

	/**
	 * The static map itself is returned, not a copy, so any change a caller makes would be seen by
	 * every later call.
	 */
	public final java.util.Map<java.lang.String, ForeignKey> getForeignKeys(short dbSystem)
	{
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
			return foreignKeysDB2zV7;
		}
		else
		{
			return foreignKeys;
		}
	}

	/**
	 * A name without an entry gives null. ProcessTemplateB is the only name with an entry in
	 * either map.
	 */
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

	/**
	 * The key is cast without a check, so any key type other than AssignTemplateBPrimKey throws
	 * ClassCastException. The return value is the row count from delete, 0 or 1.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (AssignTemplateBPrimKey)pk);
	}

} // end class DbAccAssignTemplateB
