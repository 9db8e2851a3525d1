package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides available operations against the
 * table REGION_CONTENT_TEMPLATE_T.
 */
class DbAccRegionContentTemplate implements DbEntityAccessInterface<RegionContentTemplatePrimKey>
{
   // ====================================================================
   //
   // Constants
   //
   // ====================================================================

	final public static String COPYRIGHT = "\n\n(C) Copyright Sample Software Inc. 2001, 2011.\n\n";

   // ====================================================================
	//
	// Static Methods - private
	//
	// ====================================================================
	
	/**
	 * The current row of the result set will be converted from
	 * its database representation into the members of the object.
	 * @param dbSystem (DbSystem)
	 * @param resultSet (ResultSet)
	 * @param tomObject (RegionContentTemplate)
	 * @return true if found
	 * @exception SQLException
	 */
	private final static boolean resultToMember(
      DbSystem dbSystem,
      ResultSet resultSet,
      RegionContentTemplate tomObject)
	throws SQLException
	{
		// Advances the cursor by exactly one row, so each call consumes one row. Callers that loop
		// over a cursor call this repeatedly until it returns false.
		boolean bFound = resultSet.next();

		// When no row is left, tomObject is left untouched and the caller sees false.
		if (bFound)
		{
			// RTID   ( 1)
         byte[] RTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,1);
         // The first two columns form the primary key, so they are written into the key object
         // rather than the entity fields.
         tomObject._pk._idRTID = (RTID)BaseId.newId(RTIDJdbc);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idRTID));
			// CONTAINED_ATID   ( 2)
         byte[] containedATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,2);
         tomObject._pk._idContainedATID = (ATID)BaseId.newId(containedATIDJdbc);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idContainedATID));
			// PTID   ( 3)
         byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,3);
         // Reads column 3 in the same order the SELECT statements list RTID, CONTAINED_ATID, PTID;
         // changing that column order breaks this mapping.
         tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);
		}
		return bFound;
	}


	/**
	 * The members of the RegionContentTemplate will be converted
	 * in this method from a memory representation into a database
	 * representation (statement parameters) and set on the
	 * prepared statement.
	 * @param dbSystem (DbSystem)
	 * @param tomObject (RegionContentTemplate)
	 * @param pstmt (TomPreparedStatement)
	 * @exception SQLException
	 */
	private final static void memberToStatement(DbSystem dbSystem,
		RegionContentTemplate tomObject,
		TomPreparedStatement pstmt)
		throws SQLException
	{
		// RTID   ( 1)
      pstmt.setStmtBinary(1, tomObject._pk._idRTID.toByteArray());
		// CONTAINED_ATID   ( 2)
      pstmt.setStmtBinary(2, tomObject._pk._idContainedATID.toByteArray());
		// PTID   ( 3)
      pstmt.setStmtBinary(3, tomObject._idPTID.toByteArray());
	}


	// ====================================================================
	//
	// Static Methods - package
	//
	// ====================================================================


	/**
	 * This method provides a prepared statement for
	 * inserting a row to the table REGION_CONTENT_TEMPLATE_T.
	 * @param dbCtx (DatabaseContext)
	 * @return TomPreparedStatement prepared insert statement
	 * @exception SQLException
	 */
	final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		// get the database connection
		Connection connection = dbCtx.getConnection();
		// Fails early when no connection is present, before any statement is built or prepared.
		Assert.precondition(connection != null,"database connection != null");
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		final int strStmtIndex = 0; // INSERT
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // The cached text is reused only when check confirms it was built for the same db system and
      // schema prefix; otherwise the statement is rebuilt and the slot is replaced.
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
			// build statement
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "INSERT INTO " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T ("
				+ "RTID, CONTAINED_ATID, PTID "
				+") VALUES ( "
				+ "?, " // RTID 
				+ "?, " // CONTAINED_ATID 
				+ "?" // PTID 
				+ ")";
			}
			else
			{
				strStmt = "INSERT INTO " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T ("
				+ "RTID, CONTAINED_ATID, PTID "
				+") VALUES ( "
				+ "?, " // RTID 
				+ "?, " // CONTAINED_ATID 
				+ "?" // PTID 
				+ ")";
			}
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		return TomPreparedStatement.prepare(dbCtx,strStmt);
	}


	/**
	 * Sets the Member attributes to the parameters of the
	 * prepared statement for the SQL Insert statement.
	 * <BR>Important: The Id has to be set before by the caller!
	 * @param dbCtx (DatabaseContext)
	 * @param tomObject (RegionContentTemplate)
	 * @param pstmt (TomPreparedStatement)
	 * @exception SQLException
	 */
	final static void setParametersForInsertStmt(
		DatabaseContext dbCtx,
		RegionContentTemplate tomObject,
		TomPreparedStatement pstmt)
		throws SQLException
	{
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,tomObject.traceString());

		DbSystem dbSystem = dbCtx.getDbSystem();

		memberToStatement(dbSystem,tomObject, pstmt);
	}

	/**
	 * This method deletes a row from the table REGION_CONTENT_TEMPLATE_T.
	 * @param dbCtx (DatabaseContext)
	 * @param pk (RegionContentTemplatePrimKey)
	 * @return deleted rows, expected: 0 or 1
	 * @exception SQLException
	 */
	final static int delete(DatabaseContext dbCtx, RegionContentTemplatePrimKey pk)
		throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,"database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // gen statement
		String strStmt = null;
		// Slot 1 is shared by every caller that deletes by primary key.
		final int strStmtIndex = 1; // DELETE
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For db system 14 a ROWLOCK hint goes on the table, asking for row-level locks on
                // the deleted rows.
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T WITH (ROWLOCK) WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
				else if (DbHelper.isDbSystemOracle(dbSystem))
				{
					// On Oracle the key bytes are bound through HEXTORAW, so the comparison
					// against the binary column uses the converted value.
					strStmt = 
					  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T WHERE ("
					  + "RTID = HEXTORAW(?)) AND ("
					  + "CONTAINED_ATID = HEXTORAW(?))";
				}
            else
            {
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
		
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);

		// The bind order follows the WHERE clause: RTID first, CONTAINED_ATID second.
		pstmt.setStmtBinary(1,pk._idRTID.toByteArray());
      // RTID (1)

		pstmt.setStmtBinary(2,pk._idContainedATID.toByteArray());
      // CONTAINED_ATID (2)

		int rows = pstmt.executeUpdate(true);

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));

		return rows;
	}

 	/**
    * Use this method to fetch a result after opening a cursor.
 	 * The Member attributes are set with the values from the
    * acutal row of the ResultSet. No statement is executed!
    * <BR><B>Use this method with table data cursors only!</B>
 	 * @param dbSystem (DbSystem)
 	 * @param resource (JdbcResource)
 	 * @param tomObject (RegionContentTemplate)
 	 * @return true if found
 	 * @exception SQLException
 	 */
	final static boolean fetch(DbSystem dbSystem, JdbcResource resource, RegionContentTemplate tomObject)
		throws SQLException
	{
		// Only reads the next row of an already open cursor and runs no statement; the cursor must
		// select the three columns in table order.
		return resultToMember(dbSystem,resource.getResultSet(), tomObject);
	}

	/**
	 * This method reads a row from the table REGION_CONTENT_TEMPLATE_T.
	 *
	 * @param dbCtx (DatabaseContext)
	 * @param pk (RegionContentTemplatePrimKey)
	 * @param t (RegionContentTemplate)
	 * @return TRUE if object read
	 * @exception SQLException
	 */
	final static boolean select(DatabaseContext dbCtx, 
										 RegionContentTemplatePrimKey pk, 
										 RegionContentTemplate t)
		throws SQLException
	{
		// Uses a committed read, since readUncommitted is false.
		return select(dbCtx, pk, t, false);
	}

	/**
	 * This method reads a row from the table REGION_CONTENT_TEMPLATE_T.
	 *
	 * @param dbCtx (DatabaseContext)
	 * @param pk (RegionContentTemplatePrimKey)
	 * @param t (RegionContentTemplate)
	 * @param readUncommitted (enable reading changes from other transactions that are in waiting state)
	 * @return TRUE if object read
	 * @exception SQLException
	 */
	final static boolean select(DatabaseContext dbCtx, 
										 RegionContentTemplatePrimKey pk, 
										 RegionContentTemplate t,
										 boolean readUncommitted)
		throws SQLException
	{
		boolean bResultFound;

		Assert.precondition(dbCtx.getConnection() != null,"database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // gen statement
		String strStmt = null;
		final int strStmtIndex = 2; // SELECT
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T WITH (ROWLOCK) "
                  + "WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE ("
                  + "RTID = HEXTORAW(?)) AND ("
                  + "CONTAINED_ATID = HEXTORAW(?))";
            }
            else
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE ("
                  + "RTID = ?) AND ("
                  + "CONTAINED_ATID = ?)";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

		
		// WITH UR is appended after caching, so the cached slot always holds the plain text and a
		// later committed-read call on the same slot does not inherit it.
		if (readUncommitted && dbCtx.getDbSystem().isDb2())
			strStmt = strStmt + " WITH UR";

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		try
		{
			pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
		
			pstmt.setStmtBinary(1,pk._idRTID.toByteArray());// RTID (1)
		if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idRTID));

			pstmt.setStmtBinary(2,pk._idContainedATID.toByteArray());// CONTAINED_ATID (2)
		if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idContainedATID));

			resultSet = pstmt.executeQuery();
			// A key that matches no row returns false and leaves t unchanged.
			bResultFound = resultToMember(dbCtx.getDbSystem(),resultSet,t);
		}
		finally
		{
			// Cleanup
			JdbcResource.close(pstmt,resultSet);
		}
		return bResultFound;
	}







	/**
	 * This method opens a cursor to fetch rows 
	 * according to the passed foreign key.
	 * The caller must commit or rollback the current
	 * transaction and should close it as soon
	 * as the requested information is read!
	 * @param dbCtx (DatabaseContext)
	 * @param RTID (RTID)
	 * @return JdbcResource
	 * @exception SQLException
	 */
	final static JdbcResource openFetchByRTID(
		DatabaseContext dbCtx, RTID RTID)
		throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null,"database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // gen statement
		String strStmt = null;
		final int strStmtIndex = 3; // LOOKUP RTID
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (RTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WITH (ROWLOCK) "
                  + "WHERE (RTID = ?) ";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = 
				  "SELECT "
					+ "RTID, "
					+ "CONTAINED_ATID, "
					+ "PTID "
				  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
				  + "WHERE (RTID = HEXTORAW(?)) ";
			}
			else
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (RTID = ?) ";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		TomPreparedStatement pstmt = 
			TomPreparedStatement.prepare(dbCtx,strStmt);

		ResultSet resultSet = null;

		try
		{
			// The id object is bound directly here, unlike select and delete, which pass
			// toByteArray().
			pstmt.setStmtBinary(1,RTID);// RTID (1)
		if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(RTID));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// Cleanup
			if (resultSet == null)
				pstmt.close();
		}

		// result set has to be closed by the caller !!!
		return new JdbcResource(pstmt,resultSet);
	}
	

	/**
	 * This method opens a cursor to fetch rows 
	 * according to the passed foreign key.
	 * The caller must commit or rollback the current
	 * transaction and should close it as soon
	 * as the requested information is read!
	 * @param dbCtx (DatabaseContext)
	 * @param PTID (PTID)
	 * @return JdbcResource
	 * @exception SQLException
	 */
	final static JdbcResource openFetchByPTID(
		DatabaseContext dbCtx, PTID PTID)
		throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null,"database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // gen statement
		String strStmt = null;
		final int strStmtIndex = 4; // LOOKUP PTID
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WITH (ROWLOCK) "
                  + "WHERE (PTID = ?) ";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = 
				  "SELECT "
					+ "RTID, "
					+ "CONTAINED_ATID, "
					+ "PTID "
				  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
				  + "WHERE (PTID = HEXTORAW(?)) ";
			}
			else
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (PTID = ?) ";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		TomPreparedStatement pstmt = 
			TomPreparedStatement.prepare(dbCtx,strStmt);

		ResultSet resultSet = null;

		try
		{
			pstmt.setStmtBinary(1,PTID);// PTID (1)
		if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// Cleanup
			if (resultSet == null)
				pstmt.close();
		}

		// result set has to be closed by the caller !!!
		return new JdbcResource(pstmt,resultSet);
	}
	

	/**
	 * This method opens a cursor to fetch rows 
	 * according to the passed foreign key.
	 * The caller must commit or rollback the current
	 * transaction and should close it as soon
	 * as the requested information is read!
	 * @param dbCtx (DatabaseContext)
	 * @param containedATID (ATID)
	 * @return JdbcResource
	 * @exception SQLException
	 */
	final static JdbcResource openFetchByContainedATID(
		DatabaseContext dbCtx, ATID containedATID)
		throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null,"database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // gen statement
		String strStmt = null;
		final int strStmtIndex = 5; // LOOKUP CONTAINED_ATID
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (CONTAINED_ATID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WITH (ROWLOCK) "
                  + "WHERE (CONTAINED_ATID = ?) ";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = 
				  "SELECT "
					+ "RTID, "
					+ "CONTAINED_ATID, "
					+ "PTID "
				  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
				  + "WHERE (CONTAINED_ATID = HEXTORAW(?)) ";
			}
			else
            {
                strStmt = 
                  "SELECT "
                     + "RTID, "
                     + "CONTAINED_ATID, "
                     + "PTID "
                  + "FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + "WHERE (CONTAINED_ATID = ?) ";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		TomPreparedStatement pstmt = 
			TomPreparedStatement.prepare(dbCtx,strStmt);

		ResultSet resultSet = null;

		try
		{
			pstmt.setStmtBinary(1,containedATID);// CONTAINED_ATID (1)
		if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containedATID));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// Cleanup
			if (resultSet == null)
				pstmt.close();
		}

		// result set has to be closed by the caller !!!
		return new JdbcResource(pstmt,resultSet);
	}
	



	/**
	 * Deletes the entries according to a given foreign key (PTID).
	 * Note, that you must commit or rollback the
	 * transaction after calling this method.
	 *
	 * @param tom (Tom)
	 * @param PTID (PTID)
	 * @return number of deleted rows
	 * @exception SQLException
	 */
	final static int deleteDbByPTID(Tom tom, 
											PTID PTID)
		throws SQLException
	{
		Assert.precondition(tom.getConnection() != null,"database connection != null");
      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
      String strStmt = null;
		final int strStmtIndex = 6; // DELETE PTID
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WHERE (PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WITH (ROWLOCK) "
                  + "WHERE (PTID = ?) ";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = 
				  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
				  + " WHERE (PTID = HEXTORAW(?)) ";
			}
			else
            {
                strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "REGION_CONTENT_TEMPLATE_T "
                  + " WHERE (PTID = ?) ";
            }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }


		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom,strStmt);
		pstmt.setStmtBinary(1,PTID);// PTID (1)
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

		int rows = pstmt.executeUpdate(true);
		// The Tom is told about uncommitted changes only when a row was actually removed; a delete
		// that matched nothing leaves its state alone.
		if (rows > 0)
			tom.notifyUncommittedUpdates();

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));

		return rows;
	}
	


	// ====================================================================
	//
	// Interface Methods
	//
	// ====================================================================

	/**
	 * This method returns a select statement to select
	 * all primary key attributes.
	 * @see DbEntityAccessInterface#getSelectPKStmt(DatabaseContext)
	 * @param dbCtx (DatabaseContext)
	 * @return String
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
		// Passing null as the condition yields a statement with no WHERE clause, so every key of
		// the table is selected, ordered by RTID and then CONTAINED_ATID.
		return getSelectPKStmtWithConditionOrdered(dbCtx,null, /* order */ true);
	}

	/**
	 * This method returns a list of primary keys
	 * of selected rows.
	 * @see DbEntityAccessInterface#getPrimaryKeys(DatabaseContext,ResultSet)
	 * @param dbCtx (DatabaseContext)
	 * @param resultSet (ResultSet)
	 * @return List
	 * @exception SQLException
	 */
	public final List<RegionContentTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx,
		ResultSet resultSet)
		throws SQLException
	{
		List<RegionContentTemplatePrimKey> pks = new ArrayList<RegionContentTemplatePrimKey>();
		RegionContentTemplatePrimKey pk = null;
		// An empty result set gives an empty list, never null.
		while (resultSet.next())
		{
			pk = new RegionContentTemplatePrimKey();
			// RTID (1)
         pk._idRTID = (RTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			// CONTAINED_ATID (2)
         pk._idContainedATID = (ATID)DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Returns a specific object from the database.
	 * @see DbEntityAccessInterface#newTomObjectBase(DatabaseContext,TomObjectPkBase)
	 * @param dbCtx (DatabaseContext)
	 * @param pk (TomObjectPkBase)
	 * @return TomObjectBase
	 * @exception SQLException
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
		throws SQLException
	{
		// The select below fills the remaining fields from the row whose key is stored in
		// tomObj._pk.
		RegionContentTemplate tomObj = 
			new RegionContentTemplate((RegionContentTemplatePrimKey) pk,
			false,
			true);
		// Returns null rather than a half-filled object when no row has this key.
		if (select(dbCtx,tomObj._pk, tomObj))
			return tomObj;
		else
			return null;
	}

	/**
	 * This method returns a select statement to select
	 * all primary key attributes of rows according to a passed condition.
	 * @see DbEntityAccessInterface#getSelectPKStmtWithCondition(DatabaseContext,String)
	 * @param dbCtx (DatabaseContext)
	 * @param condition (String)
	 * @return String
	 */
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		return getSelectPKStmtWithConditionOrdered(dbCtx,condition, /* order */ true);
	}

	/**
	 * This method returns a select statement to select
	 * all primary key attributes of rows according to a passed condition.
	 * The result should contain the entries ordered by the Id.
	 * @see DbEntityAccessInterface#getSelectPKStmtWithConditionOrdered(DatabaseContext,String,boolean)
	 * @param dbCtx (DatabaseContext)
	 * @param condition (String)
	 * @param ordered
	 * @return String
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, 
		String condition,
		boolean ordered)
	{
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The condition is inserted as raw SQL inside parentheses, so a condition built from OR
		// terms cannot leak past the clause. For example, "RTID = ?" becomes " WHERE (RTID = ?)".
		String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
		String order = "";
		String orderZ = "";
		if (ordered)
		{
			order = 
			" ORDER BY "
			+ "RTID, "
			+ "CONTAINED_ATID";
			orderZ = 
			" ORDER BY "
			+ "RTID, "
			+ "CONTAINED_ATID";
		}
		String selectStmt = 
		"SELECT "
		+ "RTID, "
		+ "CONTAINED_ATID "
		+ "FROM " + dbCtx.getDatabaseSchemaPrefix() + "REGION_CONTENT_TEMPLATE_T"
			+ where
		+ order;

		// zos version
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
			selectStmt = 
			"SELECT "
			+ "RTID, "
			+ "CONTAINED_ATID "
			+ "FROM " + dbCtx.getDatabaseSchemaPrefix() + "REGION_CONTENT_TEMPLATE_T"
				+ where
			+ orderZ;
		}

		return selectStmt;
	}

	/**
	 * This method returns a delete statement to delete
	 * all rows according to a passed condition.
	 * @see DbEntityAccessInterface#getDeleteStmtWithCondition(DatabaseContext,String)
	 * @param dbCtx (DatabaseContext)
	 * @param condition (String)
	 * @return String
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// A null condition gives a DELETE with no WHERE clause, which removes every row of the
		// table.
		String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
		String selectStmt = 
		"DELETE "
		+ "FROM " + dbCtx.getDatabaseSchemaPrefix() + "REGION_CONTENT_TEMPLATE_T"
			+ where;

		// zos version
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
			selectStmt = 
			"DELETE "
			+ "FROM " + dbCtx.getDatabaseSchemaPrefix() + "REGION_CONTENT_TEMPLATE_T"
				+ where;
		}

		return selectStmt;
	}


	// ====================================================================
	//
	// Members
	//
	// ====================================================================

	/** foreign key relationships */
	private final static Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
	/**
	 * The key maps the parent entity name to the child column PTID. The value 2 is stored as
	 * given.
	 */
	static
	{
		// name of parent table & foreign key attributes of this child table
		foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl(
			"ProcessTemplateB",
			new String[] {"PTID"},
			new short[] {2}));
	}

	/** foreign key relationships - zos version */
	private final static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
	static
	{
		// name of parent table & foreign key attributes of this child table
		foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl(
			"ProcessTemplateB",
			new String[] {"PTID"},
			new short[] {2}));
	}
	
	/**
	 * Holds one cached statement per operation, so its length of 7 must match the highest
	 * strStmtIndex (6) plus one. Each entry remembers the db system and schema prefix it was built
	 * for; a mismatch makes the caller rebuild and overwrite the slot.
	 */
	private final static SQLStatement _statements[] = new SQLStatement[7];
	// cached statements, indexed by the strStmtIndex of each operation
	
   public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
   {
		// Db system 4 uses its own foreign key map; every other system uses the default one.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7;
		return foreignKeys;
   }
   
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7.get(foreignEntity);
		return foreignKeys.get(foreignEntity);
	}

   // ====================================================================
   //
   // Overridden methods
   //
   // ====================================================================

   /**
    * Delete an entry for a given primary key.
    * Note, that you must commit or rollback the
    * transaction after calling this method.
	 * @see DbEntityAccessInterface#deleteByPrimaryKey(DatabaseContext,TomObjectPkBase)
	 * @param dbCtx (DatabaseContext)
	 * @param pk (TomObjectPkBase)
	 * @return int number of deleted rows
	 * @exception SQLException
	 */
	public final int deleteByPrimaryKey (DatabaseContext dbCtx, TomObjectPkBase pk)
		throws SQLException
	{
      // return the number of deleted rows. Expected: 0 or 1
      return delete(dbCtx, (RegionContentTemplatePrimKey)pk);
	}

}
