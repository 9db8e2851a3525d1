/*
 * Maps IORCounter objects to rows of the IORCOUNTER_T table, keyed by the binary GATEWAY_AIID
 * column, with PIID, the COUNTER character large object and VERSION_ID as data. Each static method
 * builds its SQL text for the current database system and schema prefix, and caches it in one slot
 * of the shared static _statements array, rebuilding it when either of those changes. Inserts and
 * updates take two calls: newInsertStatement or newUpdateStatement prepares the statement, then
 * the matching setParameters method binds the members through memberToStatement. Reads go through
 * select or fetch into resultToMember. VERSION_ID supports optimistic checks: updates bump it and
 * verifyVersionAndLock compares it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * DbAcc Class for IORCOUNTER_T
 */
class DbAccIORCounter implements DbEntityAccessInterface<IORCounterPrimKey> {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

   /**
    * Copies at most one row into the given object and reports whether a row was there. Columns are
    * read by position 1 to 4, so the result set must list GATEWAY_AIID, PIID, COUNTER, VERSION_ID
    * in that order, as the SELECT built in select does. The cursor moves forward one row per call.
    */
   private static final boolean resultToMember(
										  DbSystem dbSystem,
										  ResultSet rsltSet,
										  IORCounter _tomObj)
   throws
      SQLException {
         // check return value of ResultSet.next to find out whether a row was fetched
         boolean found = rsltSet.next();

         // When no row is fetched, the object is left as it was and false is returned, so callers
         // such as newTomObjectBase can tell "not found" from an empty object.
         if (found) {

            // The key column is read as raw bytes for the current database system and turned back
            // into an id object; the cast to AIID assumes the stored bytes encode that id type.
            byte _byteArrGatewayAIID[] = DbAccBase.readResultBinary(
                  dbSystem.getDbSystem() , rsltSet, 
                  1);
            _tomObj._pk._idGatewayAIID = (AIID) BaseId.newId(_byteArrGatewayAIID);
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                              String.valueOf(_tomObj._pk._idGatewayAIID));
            }

            byte _byteArrPIID[] = DbAccBase.readResultBinary(
                  dbSystem.getDbSystem() , rsltSet, 
                  2);
            _tomObj._idPIID = (PIID) BaseId.newId(_byteArrPIID);

            // The same 3900L limit is passed when binding COUNTER in memberToStatement, so the two
            // calls must be changed together.
            _tomObj._strCounter = DbAccBase.readResultClob(
               dbSystem,
               rsltSet, 
               3,
               3900L);

            // VERSION_ID is kept on the object so that later version checks and update increments
            // start from the value actually stored.
            _tomObj._sVersionId = rsltSet.getShort(4);
         }

         return found;
      }

   /**
    * Binds the four data columns as parameters 1 to 4, in the order of both the INSERT column list
    * and the UPDATE SET list. Reordering these calls would write values into the wrong columns for
    * both statements. For updates, the WHERE key must then be bound as parameter 5 by the caller.
    */
   private static final void memberToStatement(
												   DbSystem _dbSystem,
											   IORCounter _tomObj,
											   TomPreparedStatement stmt)
   throws SQLException {
	   // The counter advances after each bind, so the positions stay 1, 2, 3, 4 with no hard-coded
	   // numbers to keep in step.
	   int _iParamCount = 1;

      stmt.setStmtBinary(_iParamCount++, _tomObj._pk._idGatewayAIID.toByteArray());

      stmt.setStmtBinary(_iParamCount++, _tomObj._idPIID.toByteArray());

      stmt.setStmtClob(
		  _iParamCount++,
		  _tomObj._strCounter,
		  3900L);

      stmt.setShort(_iParamCount++, _tomObj._sVersionId);

   }

   /**
    * Special treatment of clobs for oracle.
    *
    * @parm final DatabaseContext dbCtx
    * @parm IORCounter _tomObj tomObject containing the clob to be updated
    * @exception SQLException if an error during update occurs
    */
   @SuppressWarnings("unused")
static final void updateLobs4Oracle(
   final DatabaseContext dbCtx,
   IORCounter _tomObj)
   throws SQLException {
      // Rewrites the COUNTER large object in place on database systems that need it. It selects
      // the column with a row lock and streams the text into the locator the driver returns. A
      // live connection is required.
      final Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");

      final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // Counters that are null or 1000 characters or shorter are skipped, so this path only runs
      // for long values.
      if(_tomObj._strCounter != null  &&  _tomObj._strCounter.length() > 1000){
         String selString = null;
         final int selStringIndex = 0;
         // Slot 0 of the shared cache holds this lock-and-read query. It is validated with a fixed
         // short instead of the context's database system value.
         SQLStatement selStringSql = _statements[selStringIndex];
         // check if statement string exists and is up-to-date
         if(selStringSql != null  &&  selStringSql.check((short)19, dbSchemaPrefix)){
            // Reusing the cached text avoids rebuilding the string when the schema prefix has not
            // changed.
            selString = selStringSql.getStatement();
         }else{
            // if not previously initialized, do it now
            selString = "SELECT COUNTER FROM " + dbSchemaPrefix + "IORCOUNTER_T " + "WHERE (GATEWAY_AIID = HEXTORAW(?)) FOR UPDATE";
            // The key comparison wraps the parameter in HEXTORAW, which matches the raw-byte key
            // bound with setBytes below.
            _statements[selStringIndex] = new SQLStatement(selString, (short)19, dbSchemaPrefix);
         }

         TomPreparedStatement pstmt = null;
         ResultSet rs = null;
         try{
            // The statement and result set are released in the finally block even if the stream
            // write fails.
            pstmt = TomPreparedStatement.prepare(dbCtx, selString);

            // The key is bound with plain setBytes rather than setStmtBinary, because the SQL
            // converts it itself.
            pstmt.setBytes( 1, _tomObj._pk._idGatewayAIID.toByteArray() );
            if ( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( _tomObj._pk._idGatewayAIID ) );
            }

            rs = pstmt.executeQuery();

            // go to first row; should be exactly one since
            // we selected over the primary key
            if(rs.next()){
               // read the lob from result set and get the stream
               Clob clob = rs.getClob(1);
                  try {
                     // The string is turned into bytes once, outside the privileged block, so the
                     // anonymous class only captures a final array.
                     final byte[] objByteArr = _tomObj._strCounter.getBytes();
                     // write the content chunk-wise to the clob's ascii output stream
                     AccessController.doPrivileged(
                        new PrivilegedExceptionAction<Object>() {
                           public Object run() throws Exception { 
                              // The ascii stream and chunk size are obtained by reflection on the
                              // driver's concrete Clob class, so this compiles without that
                              // driver. It runs inside doPrivileged so the reflective calls run
                              // with this code's own permissions.
                              Class<? extends Clob > oracleClobClass = clob.getClass();
                              Method asciiOutputStreamMethod = oracleClobClass.getMethod( "getAsciiOutputStream", (Class[])null);
                              Method chunkSizeMethod = oracleClobClass.getMethod( "getChunkSize", (Class[])null);
                              OutputStream outStream = (OutputStream)asciiOutputStreamMethod.invoke( clob, (Object[])null);
                              Integer cunkSize = (Integer)chunkSizeMethod.invoke( clob, (Object[])null);
                              int chunkSizeInt = cunkSize.intValue();
                              byte[] objByteArrLocal = null;
                              objByteArrLocal = objByteArr;
                              int length = objByteArrLocal.length;
                                    // Writes whole chunks while a full chunk fits, then the
                                    // remainder. For example, with 2500 bytes and a chunk size of
                                    // 1024, it writes 1024 bytes at 0, 1024 bytes at 1024, and
                                    // finally 452 bytes at 2048, because 2048 + 1024 is not below
                                    // 2500.
                                    for (int i=0; i < length; i+=chunkSizeInt)
                                       if ((i+chunkSizeInt) < length)
                                          outStream.write(objByteArrLocal,i,chunkSizeInt);
                                       else
                                          outStream.write(objByteArrLocal,i,length-i);
                              // Closing the stream completes the write into the locked large
                              // object.
                              outStream.close();
                              return null;
                           }
                        }
                     );
                  } catch (PrivilegedActionException pae ) {
                     if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                        pae.toString());
                     }
                     // The checked exception thrown inside the privileged action is unwrapped and
                     // rethrown as a TomSQLException, so callers only deal with SQL exceptions.
                     throw new TomSQLException( pae.getException());

                  }
            }
         }finally{
            // Closes the statement and result set whether or not a row was found or the write
            // failed.
            JdbcResource.close(pstmt, rs);
         }
      }
   }

   /**
    * Prepares, but does not execute, the INSERT for one row. The caller must bind values with
    * setParametersForInsertStmt before executing. The text is cached in slot 1.
    */
   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
   throws SQLException {
         final Connection con = dbCtx.getConnection();
         Assert.precondition(con != null, "database connection != null");
         DbSystem _dbSystem = dbCtx.getDbSystem();

         final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
         String strStmt;
         final int strStmtIndex = 1;
         SQLStatement strStmtSql = _statements[strStmtIndex];
         // check if statement string exists and is up-to-date
         if(strStmtSql != null  &&  strStmtSql.check(_dbSystem.getDbSystem(), dbSchemaPrefix)){
            strStmt = strStmtSql.getStatement();
         }else{
            // if not previously initialized, do it now
                        if (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
                        {
                                strStmt = "INSERT INTO " + dbSchemaPrefix + "IORCOUNTER_T (" +
							"GATEWAY_AIID, PIID, COUNTER, VERSION_ID ) VALUES ( " +
							 "?, ?, ?, ?)";
                        }
			else
                        {
   			    strStmt = "INSERT INTO " + dbSchemaPrefix + "IORCOUNTER_T (" +
										"GATEWAY_AIID, PIID, COUNTER, VERSION_ID ) VALUES ( " +
										 "?, ?, ?, ?)";
			}
            // The cache entry records the database system and schema prefix, so the check above
            // rebuilds the text when either differs.
            _statements[strStmtIndex] = new SQLStatement(strStmt, _dbSystem.getDbSystem(), dbSchemaPrefix);
         }

         if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
         }
         return TomPreparedStatement.prepare(dbCtx, strStmt);
      }

   /**
    * Binds the four columns of an insert prepared by newInsertStatement. Unlike the update path,
    * it leaves VERSION_ID at whatever value the object currently holds.
    */
   static final void setParametersForInsertStmt(
												DatabaseContext dbCtx,
											IORCounter _tomObj,
											TomPreparedStatement _pstmt)
   throws SQLException {

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, _tomObj.traceString());
      }

      memberToStatement(
			dbCtx.getDbSystem(),
					_tomObj,
					_pstmt);
   }

   /**
    * Deletes the row with the given key and returns the number of rows deleted: 0 if no such row
    * exists, otherwise 1, because the key is the primary key. The text is cached in slot 2.
    */
   static final int delete(
						DatabaseContext dbCtx,
					IORCounterPrimKey _pk)
   throws SQLException {
      final Connection con = dbCtx.getConnection();	  
      Assert.precondition(con != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();

      final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt;
      final int strStmtIndex = 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // check if statement string exists and is up-to-date
      if(strStmtSql != null  &&  strStmtSql.check(dbSystem, dbSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }else{
         // if not previously initialized, do it now
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T WHERE (GATEWAY_AIID = ?)";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // The DBSYSTEM_MSSQL2000 variant adds a ROWLOCK table hint; the isDbSystemOracle
            // variant below wraps the binary parameter in HEXTORAW. Other systems compare the
            // bytes directly.
            strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T WITH (ROWLOCK) WHERE (GATEWAY_AIID = ?)";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T WHERE (GATEWAY_AIID = HEXTORAW(?))";
         } else {
            strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T WHERE (GATEWAY_AIID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
      }

      if ( TraceLog.isTracing ) {
         TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, _pk.traceString());
      }
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, _pk._idGatewayAIID.toByteArray());
      // executeUpdate is called with true, the same flag used by every other update and delete in
      // this class.
      int rows = pstmt.executeUpdate(true);
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }
      return rows;
   }

   /**
    * Prepares, but does not execute, an UPDATE that rewrites all four columns of the row selected
    * by GATEWAY_AIID. It has five parameters, and setParametersForUpdateStmt binds all of them.
    * The text is cached in slot 3.
    */
   static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
   throws SQLException {
      final Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();

      final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt;
      final int strStmtIndex = 3;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // check if statement string exists and is up-to-date
      if(strStmtSql != null  &&  strStmtSql.check(dbSystem, dbSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }else{
         // if not previously initialized, do it now
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "UPDATE " + dbSchemaPrefix +
                      "IORCOUNTER_T SET GATEWAY_AIID = ?, PIID = ?, " +
                      "COUNTER = ?, VERSION_ID = ? " +
                      "WHERE (GATEWAY_AIID = ?)";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T WITH (ROWLOCK) SET GATEWAY_AIID = ?, PIID = ?, " +
                    "COUNTER = ?, VERSION_ID = ? " +
                    "WHERE (GATEWAY_AIID = ?)";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T SET GATEWAY_AIID = ?, PIID = ?, " +
                                       "COUNTER = ?, VERSION_ID = ? " +
						     "WHERE (GATEWAY_AIID = HEXTORAW(?))";
         } else {
				strStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T SET GATEWAY_AIID = ?, PIID = ?, " +
                                       "COUNTER = ?, VERSION_ID = ? " +
                                       "WHERE (GATEWAY_AIID = ?)";
         }

         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   /**
    * Prepares the object and the statement for an update. The object's version is raised first, so
    * the row is written with the new value and the in-memory object matches it.
    */
   static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
												   IORCounter _tomObj,
												   TomPreparedStatement _pstmt)
   throws SQLException {

      // For example, version 3 becomes 4. Because of the cast to short, 32767 becomes -32768.
      _tomObj.setVersionId((short)(_tomObj.getVersionId() + 1));

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, _tomObj.traceString());
      }

      // Parameters 1 to 4 come from memberToStatement, so the key for the WHERE clause has to go
      // into position 5.
      memberToStatement(dbCtx.getDbSystem(), _tomObj, _pstmt);

      // primary key for the WHERE clause
      _pstmt.setStmtBinary(5, _tomObj._pk._idGatewayAIID.toByteArray());
   }

   /**
    * Reads the next row from an already executed result set held by the resource. It relies on the
    * query's column order matching resultToMember.
    */
   static final boolean fetch(
						DbSystem dbSystem,
					JdbcResource rsrc,
					IORCounter _tomObj)
   throws SQLException{

      return resultToMember(dbSystem, rsrc.getResultSet(), _tomObj);
   }

   /**
    * Runs an update that sets VERSION_ID to itself. This touches the row with this key without
    * changing any data, and returns the count of matched rows, so 0 means the row does not exist.
    * The text is cached in slot 4.
    */
   static final int doDummyUpdate(
							  Tom _tom,
				  IORCounterPrimKey _pk)
   throws SQLException {
		Connection con = _tom.getConnection();
		Assert.precondition(con != null, "database connection != null");
		if(TraceLog.isTracing){
			TraceLog.entry();
		}

		short dbSystem = _tom.getDbSystem().getDbSystem();
		String dbSchemaPrefix = _tom.getDatabaseSchemaPrefix();
		String strUpdStmt;
		int strUpdStmtIndex = 4;
		SQLStatement stmtSql = _statements[strUpdStmtIndex];
        // check if statement string exists and is up-to-date
        if(stmtSql != null  &&  stmtSql.check(dbSystem, dbSchemaPrefix)){
                 strUpdStmt = stmtSql.getStatement();
        }else{
		 // set VERSION_ID = VERSION_ID
		 if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strUpdStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T SET VERSION_ID=VERSION_ID WHERE (GATEWAY_AIID = ?)";
		 } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			strUpdStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (GATEWAY_AIID = ?)";
		 } else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strUpdStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T SET VERSION_ID=VERSION_ID WHERE (GATEWAY_AIID = HEXTORAW(?))";
		 } else {
			strUpdStmt = "UPDATE " + dbSchemaPrefix + "IORCOUNTER_T SET VERSION_ID=VERSION_ID WHERE (GATEWAY_AIID = ?)";
		 }

		 _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, dbSchemaPrefix);             
        }
        if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

		// This path prepares through the Tom object rather than a DatabaseContext, but with the
		// same key binding as delete.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(_tom, strUpdStmt);
		pstmt.setStmtBinary(1, _pk._idGatewayAIID.toByteArray());
		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_pk._idGatewayAIID));
		}

		int updatedRows = pstmt.executeUpdate(true);

		if(TraceLog.isTracing){
			TraceLog.exit(new Integer(updatedRows));
		}
		return updatedRows;
   }

   /**
    * Answers whether a row with this key still carries the given version, and when
    * withReadUpdateLock is true, appends the system's FOR UPDATE clause or hint so that the row is
    * locked. Locking and non-locking texts use separate cache slots.
    */
   static final boolean verifyVersionAndLock(
						DatabaseContext dbCtx,
					IORCounterPrimKey _pk,
                   short _ver,
                   boolean withReadUpdateLock)
   throws SQLException {
		// Verifies the version of a tomobject.
		// If withReadUpdateLock is set, the database record is locked.
		// _pk is the primary key of the object
		// _ver contains the version number of the tomobject
		// If there was an update since last time the object was loaded according to the token ('_ver'), return 'false'.
		// The value of _ver is not changed by this function call.
		final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();

		final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt;
		// Slot 5 holds the plain query and slot 6 the locking one. Sharing one slot would let a
		// cached text with the wrong lock mode be reused, because the cache check only compares
		// database system and schema prefix.
		final int strStmtIndex = 5 + (withReadUpdateLock?1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// check if statement string exists and is up-to-date
		if(strStmtSql != null  &&  strStmtSql.check(dbSystem, dbSchemaPrefix)){
			strStmt = strStmtSql.getStatement();
		}else{
			// if not previously initialized, do it now
		 if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			 strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
										 "WHERE (GATEWAY_AIID = ?) AND (VERSION_ID = ?)" +
										 (withReadUpdateLock == true ?
										  dbCtx.getDbSystem().getForUpdateString() : "");
		 } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			 // On DBSYSTEM_MSSQL2000 locking is a table hint placed before WHERE. Without a lock
			 // it falls back to ROWLOCK. Other systems append a clause at the end.
			 strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
				   (withReadUpdateLock == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
								 " WHERE (GATEWAY_AIID = ?) AND (VERSION_ID = ?)";

		 } else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
						"WHERE (GATEWAY_AIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
												(withReadUpdateLock == true ? dbCtx.getDbSystem().getForUpdateString() : "");
		 } else {
			strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
										 "WHERE (GATEWAY_AIID = ?) AND (VERSION_ID = ?)" +
						(withReadUpdateLock == true ? dbCtx.getDbSystem().getForUpdateString() : "");
		 }


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
		}

		if ( TraceLog.isTracing ) {
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
		}


		TomPreparedStatement pstmt = null;
		ResultSet rset = null;
		try { 
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			pstmt.setStmtBinary(1, _pk._idGatewayAIID.toByteArray());
			if ( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( _pk._idGatewayAIID ) );
			}

			pstmt.setShort(2, _ver);
			if ( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( _ver ) );
			}

			// Only existence matters, so at most one row is fetched and rset.next() gives the
			// answer.
			pstmt.setMaxRows(1);

			rset = pstmt.executeQuery();

			// return true if one row was returned, false otherwise
			return rset.next();
		} finally {
			JdbcResource.close(pstmt, rset);
		}
   }

   static final boolean select(
						DatabaseContext dbCtx,
					IORCounterPrimKey _pk,
					IORCounter _tomObj,
					boolean withUpdateLock)
   throws SQLException {
      return select( dbCtx, _pk, _tomObj, withUpdateLock, false);
   }

   // ignoreLock reads uncommitted data on DB2 if no update lock is requested
   static final boolean select(
						DatabaseContext dbCtx,
					IORCounterPrimKey _pk,
					IORCounter _tomObj,
					boolean withUpdateLock,
					boolean ignoreLock)
   throws SQLException {

      // Loads the row with this key into the object and reports whether it was found. The lock
      // choice picks cache slot 7 (no update lock) or 8 (update lock), with the same per-system
      // lock forms as verifyVersionAndLock.
      final Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt;
      final int strStmtIndex = 7 + (withUpdateLock?1:0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // check if statement string exists and is up-to-date
      if(strStmtSql != null  &&  strStmtSql.check(dbSystem, dbSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }else{
         // if not previously initialized, do it now
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT GATEWAY_AIID, PIID, COUNTER, VERSION_ID " +
                                         "FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
                                         "WHERE (GATEWAY_AIID = ?)" +
                (withUpdateLock == true ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT GATEWAY_AIID, PIID, COUNTER, VERSION_ID " +
                                         "FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
         			     (withUpdateLock == true ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                                         " WHERE (GATEWAY_AIID = ?)";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "SELECT GATEWAY_AIID, PIID, COUNTER, VERSION_ID " +
                                         "FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
						"WHERE (GATEWAY_AIID = HEXTORAW(?))" +
						(withUpdateLock == true ? dbCtx.getDbSystem().getForUpdateString() : "");
		 } else {
			strStmt = "SELECT GATEWAY_AIID, PIID, COUNTER, VERSION_ID " +
										 "FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
                                         "WHERE (GATEWAY_AIID = ?)" +
                (withUpdateLock == true ? dbCtx.getDbSystem().getForUpdateString() : "");
		 }

                 _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
      }

		// " WITH UR" is appended after caching, so the cached text never carries it. It is added
		// per call only when no update lock is requested, the caller asked to ignore locks, and
		// the database is a DB2 system.
		if ( !withUpdateLock  && ignoreLock && dbCtx.getDbSystem().isDb2() ) {
			strStmt = strStmt + " WITH UR";
		}
		TomPreparedStatement pstmt = null;
		ResultSet result = null;
                if(TraceLog.isTracing){
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
                }
        
		boolean bResultFound = false;
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			pstmt.setStmtBinary(1, _pk._idGatewayAIID.toByteArray());
			if ( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( _pk._idGatewayAIID ) );
        }
			result = pstmt.executeQuery();
			// The query's columns are listed in the positions resultToMember reads.
			bResultFound = resultToMember(dbCtx.getDbSystem(), result, _tomObj);
		}finally{
			JdbcResource.close(pstmt, result);
		}

		return bResultFound;
   }

   /*
    * Delete all rows of the given process instance from database
    */
   static final int deleteDbByPIID(Tom _tom,
															   PIID _Param_PIID)
   throws SQLException {

      // Deletes every row that belongs to the given process instance and returns how many went.
      // The text is cached in slot 9.
      Connection con = _tom.getConnection();
      Assert.precondition(con != null, "database connection != null");
      short dbSystem = _tom.getDbSystem().getDbSystem();
      String dbSchemaPrefix = _tom.getDatabaseSchemaPrefix();
      String strStmt;
      int strStmtIndex = 9;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // check if statement string exists and is up-to-date
      if(strStmtSql != null  &&  strStmtSql.check(dbSystem, dbSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }else{
         // if not previously initialized, do it now
                 if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                                strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
                                                 " WHERE (PIID = ?) ";
                 } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                                strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
                                                 " WITH (ROWLOCK) WHERE (PIID = ?) ";
                 } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                                strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
						 " WHERE (PIID = HEXTORAW(?)) ";
		 } else {
			strStmt = "DELETE FROM " + dbSchemaPrefix + "IORCOUNTER_T " +
																		 " WHERE (PIID = ?) ";
		 }
		 
		 _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
		}	


        if(TraceLog.isTracing) {
        	TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        }

		TomPreparedStatement stmt = TomPreparedStatement.prepare(_tom,strStmt);
                // The PIID is bound directly rather than as a byte array as in the other methods.
                stmt.setStmtBinary(1, _Param_PIID);
		if(TraceLog.isTracing) {
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( _Param_PIID ) );
		}

		int rows = stmt.executeUpdate(true);
		// The Tom is told about uncommitted updates only when rows were actually removed; a delete
		// that matches nothing does not mark the transaction.
		if (rows > 0)
     	   _tom.notifyUncommittedUpdates();
		if(TraceLog.isTracing){ 
        	TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows));
   		}              
		return rows;
   }




   /**
    * Returns statement string to get primary keys.
    * @return statement string
    */
   public final String getSelectPKStmt(final DatabaseContext dbCtx) {
      // The query has no condition and is ordered by GATEWAY_AIID; getPrimaryKeys expects its
      // single key column.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

   /**
    * Returns a list of primary keys gathered by the given resultset.
    * This method may only be used, if getSelectPKStmt was also used.
    * @parm DatabaseContext dbCtx database context / connection
    * @parm ResultSet rs resultset built by statement returned from getSelectPKStmt
    * @return list of primary keys (being empty if no entries have been found)
    */
   public final List<IORCounterPrimKey> getPrimaryKeys(
      final DatabaseContext dbCtx,
      ResultSet rs)
     throws SQLException {

      // Builds one key per row from column 1, the only column of the getSelectPK statements. It
      // consumes the whole result set and returns an empty list when there are no rows.
      List<IORCounterPrimKey> pks = new ArrayList<IORCounterPrimKey>();
      IORCounterPrimKey pk = null;
      while(rs.next()) {
         pk = new IORCounterPrimKey();
        int columnIndex = 1;
	pk._idGatewayAIID = (AIID) DbAccBase.getBaseId(
		rs, columnIndex++, dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
      }
      return pks;

   }

   /**
    * Creates a new tom object base object of type IORCounter.
    * For a description of the parameters see TomObjectBase.
    * @param   dbCtx   active database context / connection
    * @param   pk      the primary key of the object to be create
    * @return  a newly created IORCounter object, or null if it is not found
    * @exception SQLException 
    */
   public final TomObjectBase newTomObjectBase(
      final DatabaseContext dbCtx,
      final TomObjectPkBase pk)
      throws SQLException {
      // Loads without an update lock and with ignoreLock set, so on DB2 systems the read may see
      // uncommitted data. Returns null rather than a half-filled object when the key has no row.
      IORCounter tomObj = new IORCounter((IORCounterPrimKey) pk, false, true);
      if(select(dbCtx, tomObj._pk, tomObj, false, true)){
         return tomObj;
      }
      return null;
   }

       public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String _Condition){
          // Same as the ordered variant with ordering on, so keys come back sorted by
          // GATEWAY_AIID.
          return getSelectPKStmtWithConditionOrdered(dbCtx, _Condition, true);
       }

   public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String _Condition, boolean _Ordered){
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The condition text is inserted verbatim inside parentheses. For example, condition "PIID
		// = ?" with prefix "S." gives "SELECT GATEWAY_AIID FROM S.IORCOUNTER_T WHERE (PIID = ?)
		// ORDER BY GATEWAY_AIID". A null condition gives no WHERE clause.
		String cond = (_Condition != null)? (" WHERE (" + _Condition +  ")") : "" ;
		String ord = (_Ordered)? (" ORDER BY GATEWAY_AIID") : "";
		String ordZ = (_Ordered)? (" ORDER BY GATEWAY_AIID") : "";
		String selectStmt = "SELECT GATEWAY_AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_T" + cond + ord;
		if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS){
			selectStmt = "SELECT GATEWAY_AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_T" + cond + ordZ;
		}
		return selectStmt;	
	}

   public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String _Condition){
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // With a null condition the resulting statement has no WHERE clause and so deletes every row
      // of the table. Any condition is inserted as given.
      String cond = (_Condition != null)? (" WHERE (" + _Condition +  ")") : "" ;
	   String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_T" + cond ;
	   if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS){
		   selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +"IORCOUNTER_T"  + cond ;
		}
		return selectStmt;
   }

   /**
    * Static structures: Concrete entity data access objects must initialize
    * those with their own values.
    */

   /**
    * foreign keys of this entity
    */
   private static final Map<String, ForeignKey > foreignKeys = new HashMap<String, ForeignKey >();
   /**
    * Separate map for the DBSYSTEM_DB2V7ZOS database system, chosen by getForeignKeys and
    * getForeignKey.
    */
   private static final Map<String, ForeignKey > foreignKeysDB2zV7 = new HashMap<String, ForeignKey >();

   /**
    * static array to save SQLStatements for later reuse
    */
   private static final SQLStatement _statements[];

   static {
	  // Both maps get the same single entry: the ProcessInstanceB entity reached through the PIID
	  // column.
	  foreignKeys.put("ProcessInstanceB",
					  new ForeignKeyImpl("ProcessInstanceB",
										 new String[]{"PIID"},
										 new short[]{2}));

	  foreignKeysDB2zV7.put("ProcessInstanceB",
					  new ForeignKeyImpl("ProcessInstanceB",
										 new String[]{"PIID"},
										 new short[]{2}));

      // Ten slots match the indexes 0 to 9 used by the methods above. Each slot belongs to one
      // statement shape, and the slots are shared by all callers.
      _statements = new SQLStatement[10];
   }

   /**
    * Returns all foreign keys of this entity class.
    * @return map<String, ForeignKey> foreign keys.
    */
   public final Map< String, ForeignKey > getForeignKeys(short dbSystem) {
	   // Returns the shared map itself, so anything a caller puts into it changes what every later
	   // caller sees.
	   if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		   return foreignKeysDB2zV7;
	   } else {
		   return foreignKeys;
	   }
   }

    /**
     * Returns a foreign key specified by a foreign entity name or null 
     * if the specified foreign entity type is not available as a foreign key.
     * @param   dbCtx       active database context / connection
     * @param   foreignEntity entityname of type to specified foreign key
     * @return  ForeignKey of reqested entity
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    
    	// Returns null when the entity name has no entry, following HashMap.get.
    	if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		return foreignKeysDB2zV7.get(foreignEntity);
    	} else {
    		return foreignKeys.get(foreignEntity);
    	}
    }

   /**
    * Deletes the persistent object represented by the TomObject parameter.
    * @param   dbCtx   active database context / connection
    * @param   pk      the primary key of the object to be deleted
    * @exception SQLException is a subclass of <code>Exception</code>
    */
    public final int deleteByPrimaryKey(final DatabaseContext dbCtx, final TomObjectPkBase pk)
	   throws SQLException
	{
		// The cast throws ClassCastException if a key of another entity type is passed in.
		// Otherwise the result is the row count from delete.
		return delete(dbCtx, (IORCounterPrimKey) pk);
	}
}
