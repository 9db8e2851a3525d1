package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/* ----------------------------------------------------------------------------------------------------
 * DbAccActivityInstanceAttribute: Database access class of the class ActivityInstanceAttribute.
 * ----------------------------------------------------------------------------------------------------
 */


class DbAccActivityInstanceAttribute
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2005.\n\n";


	/**
	 * Copies the given result set to the given instance. This is the natural mapping between a ResultSet
	 * and an instance of ActivityInstanceAttribute.
	 * @param iDbSystem  the DB system
	 * @param result  the SQL result set
	 * @param inst  the target object
	 * @return false if there are no more rows; then no member is set at all
	 */
	private static final boolean resultToMember(short iDbSystem,
								 				ResultSet result,
								 				ActivityInstanceAttribute inst)
		throws SQLException
	{
		// Each call moves the cursor one row. When it returns false, inst keeps whatever values it
		// held before.
		boolean bMoreRows = result.next();

		if (bMoreRows)
		{
			// Column indexes 1 to 5 assume the SELECT list order AIID, ATTR_KEY, VALUE, PIID,
			// VERSION_ID used by select and openFetchByAIID.
			inst._pk._idAIID = (AIID)BaseId.newId(DbAccBase.readResultBinary(iDbSystem,result,1));
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(inst._pk._idAIID));
			inst._pk._strAttrKey = result.getString(2);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(inst._pk._strAttrKey));
			inst._strValue = result.getString(3); if (result.wasNull()) inst._strValue = null;
			inst._idPIID = (PIID)BaseId.newId(DbAccBase.readResultBinary(iDbSystem,result,4));
			inst._sVersionId = result.getShort(5);
		}

		return bMoreRows;
	}


	/**
	 * Copies the given instance to the prepared statement. This is the natural mapping between an instance of
	 * ActivityInstanceAttribute and a PreparedStatement.
	 * @param iDbSystem  the DB system
	 * @param inst  the source object
	 * @param stmt  the target statement
	 */
	private static final void memberToStatement(short iDbSystem,
												ActivityInstanceAttribute inst,
												PreparedStatement stmt)
		throws SQLException
	{
		// Parameters 1 to 5 follow the column order AIID, ATTR_KEY, VALUE, PIID, VERSION_ID. The
		// INSERT text and the first five markers of the UPDATE text must keep this order.
		DbAccBase.setStmtBinary(iDbSystem,stmt,1,inst._pk._idAIID.toByteArray());
		stmt.setString(2,inst._pk._strAttrKey);
		// A null value is bound explicitly as VARCHAR null, so the column is stored as SQL NULL.
		if (inst._strValue == null)
			stmt.setNull(3,java.sql.Types.VARCHAR);
		else
			stmt.setString(3,inst._strValue);
		DbAccBase.setStmtBinary(iDbSystem,stmt,4,inst._idPIID.toByteArray());
		stmt.setShort(5,inst._sVersionId);
	}


	/**
	 * Creates a new prepared statement for database insert statements.
	 * @param db  transaction object
	 * @return the new prepared statement
	 */
	static final PreparedStatement newInsertStatement(Tom db)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		PreparedStatement stmt = null; String strSql = null;
		{
			// System 4 uses the shorter table name ACT_INST_ATTRIB_T. All other systems use
			// ACTIVITY_INSTANCE_ATTRIBUTE_T.
			if (iDbSystem == 4)
			{
				strSql = "INSERT INTO ACT_INST_ATTRIB_T "
							 						  + "(AIID, ATTR_KEY, VALUE, PIID, VERSION_ID "
							 						  + ") VALUES "
							 						  + "( ?, ?, ?, ?, ?"
							 						  + ")"
							 						  ;
			}
			else
			{
				strSql =	  "INSERT INTO ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 						  + "(AIID, ATTR_KEY, VALUE, PIID, VERSION_ID "
							 						  + ") VALUES "
							 						  + "( ?, ?, ?, ?, ?"
							 						  + ")"
							 						  ;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		// The statement is only prepared here. The caller binds it through insert and runs it, and
		// may reuse it for several rows.
		stmt = db.getConnection().prepareStatement(strSql);

		return stmt;
	}


	/**
	 * Writes the given object into the given prepared statement.
	 * @param db  transaction object
	 * @param inst  source instance
	 * @param stmt  the prepared statement
	 */
	static final void insert(Tom db, ActivityInstanceAttribute inst, PreparedStatement stmt)
		throws SQLException
	{
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,inst.traceString());

		memberToStatement(db.getDbSystem(),inst,stmt);

		db.setUncommittedDbUpdates(true);
	}


	/**
	 * Deletes the respective row from the table.
	 * @param db  transaction object
	 * @param cpk  compter primary key object
	 */
	static final int delete(Tom db, ActivityInstanceAttributePrimKey cpk)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql = "DELETE FROM ACT_INST_ATTRIB_T "
								  					 			+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  					 			;
			}
			else if (iDbSystem == 14)
			{
				// For system 14, the ROWLOCK hint asks for row locks on this delete.
				strSql =	  "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
								  					 			+ "WITH (ROWLOCK) "
								  					 			+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  					 			;
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =	  "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
								  					 			+ "WHERE (AIID = HEXTORAW(?)) AND (ATTR_KEY = ?)"
								  					 			;
			}
			else
			{
				strSql =	  "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
								  					 			+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  					 			;
			}
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,cpk.traceString());
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		DbAccBase.setStmtBinary(iDbSystem,stmt,1,cpk._idAIID.toByteArray());
		stmt.setString(2,cpk._strAttrKey);
		// The result is the number of rows removed: 1 for an existing key and 0 if the key is
		// absent.
		int iResult = stmt.executeUpdate();
		stmt.close();
		// The transaction is marked as having uncommitted updates even when no row was deleted.
		db.setUncommittedDbUpdates(true);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));
		return iResult;
	}


	/**
	 * Creates a new prepared statement for database update statements.
	 * @param db  transaction object
	 * @return the new prepared statement
	 */
	static final PreparedStatement newUpdateStatement(Tom db)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		PreparedStatement stmt = null; String strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql = "UPDATE ACT_INST_ATTRIB_T "
									 + "SET AIID = ?, ATTR_KEY = ?, VALUE = ?, PIID = ?, VERSION_ID = ? "
									 + "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
									 ;
			}
			else if (iDbSystem == 14)
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T "
									 + "WITH (ROWLOCK) "
									 + "SET AIID = ?, ATTR_KEY = ?, VALUE = ?, PIID = ?, VERSION_ID = ? "
									 + "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
									 ;
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T "
									 + "SET AIID = ?, ATTR_KEY = ?, VALUE = ?, PIID = ?, VERSION_ID = ? "
									 + "WHERE (AIID = HEXTORAW(?)) AND (ATTR_KEY = ?)"
									 ;
			}
			else
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T "
									 + "SET AIID = ?, ATTR_KEY = ?, VALUE = ?, PIID = ?, VERSION_ID = ? "
									 + "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
									 ;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		// The caller binds this statement through update and runs it. It holds seven markers: five
		// for the new values and two for the old key.
		stmt = db.getConnection().prepareStatement(strSql);

		return stmt;
	}


	/**
	 * Updates an already locked instance into the table using the given prepared statement.
	 * @param db  transaction object
	 * @param cpk  compter primary key object
	 * @param inst  source instance
	 * @param stmt  the prepared statement
	 */
	static final void update(Tom db,
							 ActivityInstanceAttributePrimKey cpk,
							 ActivityInstanceAttribute inst,
							 PreparedStatement stmt)
		throws SQLException
	{
		// The version is raised before memberToStatement, so parameter 5 writes the new value and
		// the in-memory instance matches the row. A short wraps, so 32767 + 1 becomes -32768.
		inst.setVersionId((short)(inst.getVersionId() + 1));
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,inst.traceString());

		short iDbSystem = db.getDbSystem();
		memberToStatement(iDbSystem,inst,stmt);
		// Parameters 6 and 7 take the old key from cpk, not from inst, so the SET clause can move
		// the row to a new AIID or ATTR_KEY while the WHERE clause still finds it by the old one.
		DbAccBase.setStmtBinary(iDbSystem,stmt,6,cpk._idAIID.toByteArray());
		stmt.setString(7,cpk._strAttrKey);

		// Only parameters are bound here. The caller runs the statement, but the transaction is
		// already marked as having uncommitted updates.
		db.setUncommittedDbUpdates(true);
	}


	/**
	 * Reads the next row of the fetch context into the given instance.
	 * @param ctx  an open fetch context
	 * @param inst  target instance
	 * @return false if there are no more rows
	 */
	static final boolean fetch(DbAccFetchContext ctx,
							   ActivityInstanceAttribute inst)
		throws SQLException
	{
		// The fetch uses the database system stored in the context, so the context must come from
		// openFetchByAIID on the same connection.
		return resultToMember(ctx.getDbSystem(),ctx.getResultSet(),inst);
	}


	/**
	 * Closes the given fetch context.
	 */
	static final void close(DbAccFetchContext ctx)
		throws SQLException
	{
		// Closing the context also releases the statement and result set it holds.
		ctx.close();
	}


	/**
	 * Executes a dummy update that leaves the version field unchanged on the row with the given primary key.
	 * @param db  transaction object
	 * @param pk  the respective primary key
	 * @return the number of updated rows
	 */
	static final int doDummyUpdate(Tom db, ActivityInstanceAttributePrimKey pk)
		throws SQLException
	{
		// This method has no version check. Use verifyVersionAndLock when the version matters.
		Assert.precondition(db.getConnection() != null, "database connection != null");

		if (TraceLog.isTracing)
			TraceLog.entry();

		short iDbSystem = db.getDbSystem();
		 String strSql = null;
		{
			if (iDbSystem == 4)
			{
				// Setting VERSION_ID to itself changes no data, but the row is still written, so
				// it is locked for the rest of the transaction without changing its version. A
				// missing row gives a count of 0.
				strSql =	  "UPDATE ACT_INST_ATTRIB_T SET VERSION_ID=VERSION_ID "
								  						+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  						;
			}
			else if (iDbSystem == 14)
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T "
								  						+ "WITH (ROWLOCK) "
								  						+ "SET VERSION_ID=VERSION_ID "
								  						+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  						;
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T SET VERSION_ID=VERSION_ID "
								  						+ "WHERE (AIID = HEXTORAW(?)) AND (ATTR_KEY = ?)"
								  						;
			}
			else
			{
				strSql =	  "UPDATE ACTIVITY_INSTANCE_ATTRIBUTE_T SET VERSION_ID=VERSION_ID "
								  						+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
								  						;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);

		int n = 1;
		int iAIID = n++;
		DbAccBase.setStmtBinary(iDbSystem,stmt,iAIID,pk._idAIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAIID + " = " + String.valueOf(pk._idAIID));
		int iAttrKey = n++;
		stmt.setString(iAttrKey, pk._strAttrKey);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAttrKey + " = " + String.valueOf(pk._strAttrKey));

		// The count is returned as is: 0 means no row has this key.
		int i = stmt.executeUpdate();
		stmt.close();

		if (TraceLog.isTracing)
			TraceLog.exit(new Integer(i));
		return i;
	}


	/**
	 * Verifies if there is any matching row with the given primary key.
	 * @param db  transaction object
	 * @param pk  the respective primary key
	 * @param iVersionId  the concurrency control field
	 * @param lock  true if you want to lock the matching row if found
	 */
	static final boolean verifyVersionAndLock(Tom db, ActivityInstanceAttributePrimKey pk, short iVersionId, boolean lock)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String  strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql =    "SELECT 'Y' FROM ACT_INST_ATTRIB_T "
							+ "WHERE (AIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
							+ (lock ? db.getForUpdateString() : "");
			}
			else if (iDbSystem == 14)
			{
				// System 14 puts its table hint after the table name. When locking, the hint from
				// db replaces the plain ROWLOCK hint.
				strSql =    "SELECT 'Y' FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (lock ? db.getForUpdateHint() : " WITH (ROWLOCK) ")
							+ " WHERE (AIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
							+ (lock ? db.getForUpdateString() : "");
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				// In the Oracle branch the AIID parameter goes through HEXTORAW. The value that
				// setStmtBinary binds for this system must be in a form HEXTORAW accepts.
				strSql =    "SELECT 'Y' FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (lock ? db.getForUpdateHint() : "")
							+ " WHERE (AIID = HEXTORAW(?)) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
							+ (lock ? db.getForUpdateString() : "");
			}
			else
			{
				strSql =    "SELECT 'Y' FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (lock ? db.getForUpdateHint() : "")
							+ " WHERE (AIID = ?) AND (ATTR_KEY = ?) AND (VERSION_ID = ?)"
							+ (lock ? db.getForUpdateString() : "");
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		int n = 1;
		int iAIID = n++;
		DbAccBase.setStmtBinary(iDbSystem,stmt,iAIID,pk._idAIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAIID + " = " + String.valueOf(pk._idAIID));
		int iAttrKey = n++;
		stmt.setString(iAttrKey,  pk._strAttrKey);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAttrKey + " = " + String.valueOf(pk._strAttrKey));
		int iPar3 = n++;
		stmt.setShort (iPar3,iVersionId);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iPar3 + " = " + String.valueOf(iVersionId));

		// Only existence matters, so one row is enough. The result is false both when the row is
		// gone and when its version is no longer iVersionId.
		stmt.setMaxRows(1);
		ResultSet rslt = stmt.executeQuery();
		boolean b = rslt.next();

		rslt.close();
		stmt.close();
		return b;
	}


	/**
	 * Loads the row with the given primary key into the given instance.
	 * @param db  transaction object
	 * @param pk  the respective primary key
	 * @param inst  target instance
	 * @param forUpdate  true as you want to lock the row if found
	 * @return true if a row was found
	 */
	static final boolean select(Tom db, ActivityInstanceAttributePrimKey pk, ActivityInstanceAttribute inst, boolean forUpdate)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String  strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACT_INST_ATTRIB_T "
							+ "WHERE (AIID = ?) AND (ATTR_KEY = ?)"
							+ (forUpdate ? db.getForUpdateString() : "");
			}
			else if (iDbSystem == 14)
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (forUpdate ? db.getForUpdateHint() : " WITH (ROWLOCK) ")
							+ " WHERE (AIID = ?) AND (ATTR_KEY = ?)"
							+ (forUpdate ? db.getForUpdateString() : "");
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (forUpdate ? db.getForUpdateHint() : "")
							+ " WHERE (AIID = HEXTORAW(?)) AND (ATTR_KEY = ?)"
							+ (forUpdate ? db.getForUpdateString() : "");
			}
			else
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							+ (forUpdate ? db.getForUpdateHint() : "")
							+ " WHERE (AIID = ?) AND (ATTR_KEY = ?)"
							+ (forUpdate ? db.getForUpdateString() : "");
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		int n = 1;
		int iAIID = n++;
		DbAccBase.setStmtBinary(iDbSystem,stmt,iAIID,pk._idAIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAIID + " = " + String.valueOf(pk._idAIID));
		int iAttrKey = n++;
		stmt.setString(iAttrKey,  pk._strAttrKey);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + iAttrKey + " = " + String.valueOf(pk._strAttrKey));
		// The key is the full primary key, so at most one row matches, and a single resultToMember
		// call reads it.
		ResultSet rslt = stmt.executeQuery();
		boolean b = false;

		// If no row is found, the result is false and inst is left unchanged.
		b = resultToMember(db.getDbSystem(),rslt,inst);

		rslt.close();
		stmt.close();
		return b;
	}


	/**
	 * Opens a fetch context for all rows with the given AIID.
	 * @param db  transaction object
	 */
	static final DbAccFetchContext openFetchByAIID(Tom db, AIID idAIID, boolean forUpdate)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACT_INST_ATTRIB_T "
							 			   			 			   + "WHERE (AIID = ?) "
							 			   			 			   + (forUpdate ? db.getForUpdateString() : "");
			}
			else if (iDbSystem == 14)
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 			   			 			   + (forUpdate ? db.getForUpdateHint() : " WITH (ROWLOCK) ")
							 			   			 			   + "WHERE (AIID = ?) "
							 			   			 			   + (forUpdate ? db.getForUpdateString() : "");
			}
			else if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 			   			 			   + (forUpdate ? db.getForUpdateHint() : "")
							 			   			 			   + "WHERE (AIID = HEXTORAW(?)) "
							 			   			 			   + (forUpdate ? db.getForUpdateString() : "");
			}
			else
			{
				strSql =   "SELECT AIID, ATTR_KEY, VALUE, PIID, VERSION_ID FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 			   			 			   + (forUpdate ? db.getForUpdateHint() : "")
							 			   			 			   + "WHERE (AIID = ?) "
							 			   			 			   + (forUpdate ? db.getForUpdateString() : "");
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		int n = 1;
		// AIID is the only parameter, so n is always 1 here.
		DbAccBase.setStmtBinary(iDbSystem,stmt,n++,idAIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(idAIID));
		ResultSet rslt = stmt.executeQuery();
		// The statement and result set stay open and belong to the returned context. The caller
		// must release them with close(ctx).
		return new DbAccFetchContext(stmt,rslt,iDbSystem,forUpdate);
	}


	/**
	 * Deletes all objects from DB, which belongs to the given PIID.
	 * @param db  transaction object
	 */
	static final int deleteDbByPIID(Tom db, PIID idPIID)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql =   "DELETE FROM ACT_INST_ATTRIB_T "
							 + " WHERE (PIID = ?) ";
			}
			else if (iDbSystem == 14)
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WITH (ROWLOCK) WHERE (PIID = ?) ";
			}
			else  if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WHERE (PIID = HEXTORAW(?)) ";
			}
			else
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WHERE (PIID = ?) ";
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		int n = 1;
		DbAccBase.setStmtBinary(iDbSystem,stmt,n++,idPIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(idPIID));

		// All attribute rows of the process instance are removed at once. The count may be 0.
		int iResult = stmt.executeUpdate();
		stmt.close();
		db.setUncommittedDbUpdates(true);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));
		return iResult;
	}


	/**
	 * Deletes all objects from DB, which belongs to the given AIID.
	 * @param db  transaction object
	 */
	static final int deleteDbByAIID(Tom db, AIID idAIID)
		throws SQLException
	{
		Assert.precondition(db.getConnection() != null, "database connection != null");

		short iDbSystem = db.getDbSystem();
		 String strSql = null;
		{
			if (iDbSystem == 4)
			{
				strSql =   "DELETE FROM ACT_INST_ATTRIB_T "
							 + " WHERE (AIID = ?) ";
			}
			else if (iDbSystem == 14)
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WITH (ROWLOCK) WHERE (AIID = ?) ";
			}
			else  if (DbHelper.isDbSystemOracle(iDbSystem))
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WHERE (AIID = HEXTORAW(?)) ";
			}
			else
			{
				strSql =   "DELETE FROM ACTIVITY_INSTANCE_ATTRIBUTE_T "
							 + " WHERE (AIID = ?) ";
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,strSql);
		PreparedStatement stmt = db.getConnection().prepareStatement(strSql);
		int n = 1;
		DbAccBase.setStmtBinary(iDbSystem,stmt,n++,idAIID.toByteArray());
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(idAIID));

		// All attribute rows of the activity instance are removed, whatever their ATTR_KEY.
		int iResult = stmt.executeUpdate();
		stmt.close();
		db.setUncommittedDbUpdates(true);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));
		return iResult;
	}

}
