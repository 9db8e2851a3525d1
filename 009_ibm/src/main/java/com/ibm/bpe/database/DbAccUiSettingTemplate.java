/*
 * Maps UiSettingTemplate objects to and from rows of a UI setting template table through JDBC,
 * choosing the table name and key predicate for each database system code. Code 4 uses the
 * UI_SETTING_TEMPL_T table name, Oracle systems wrap binary keys in HEXTORAW, and all other
 * systems bind them directly. Rows are read by resultToMember, either directly in select or one at
 * a time through the DbAccFetchContext returned by the openFetch methods, which the caller
 * advances with fetch and then releases with close. Writes go through memberToStatement, which
 * serializes the object's UI setting data before binding; updateLobs4Oracle then streams large
 * data into a row that must already exist.
 */
package com.ibm.bpe.database;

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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/* package */class DbAccUiSettingTemplate {

	/**
	 * Read one result row into a UiSettingTemplate object.
	 * 
	 * @return true if row was present, false otherwise
	 */
	private static final boolean resultToMember(short dbSystem,
												ResultSet oResultSet,
												UiSettingTemplate oUiSettingTemplate) throws SQLException {
		// The cursor is advanced here, so callers must not call next() first; a false return
		// leaves the receiver untouched. Columns 1 to 4 are read by position and must match the
		// SELECT lists, in the order BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA.
		boolean bOk = oResultSet.next();
		if (bOk == true) {
			byte[] rawbytes;
			rawbytes = DbAccBase.readResultBinary(dbSystem, oResultSet, 1);
			oUiSettingTemplate._pk._idBid = BaseId.newId(rawbytes);
			if (TraceLog.isTracing == true) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + oUiSettingTemplate._pk._idBid);
			}
			oUiSettingTemplate._pk._strPluginType = oResultSet.getString(2);
			if (TraceLog.isTracing == true) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + oUiSettingTemplate._pk._strPluginType);
			}
			rawbytes = DbAccBase.readResultBinary(dbSystem, oResultSet, 3);
			// The PTID column also goes through BaseId.newId, and the cast assumes those bytes
			// produce a PTID; other bytes would end in a ClassCastException.
			oUiSettingTemplate._idPTID = (PTID) BaseId.newId(rawbytes);
			
			// Only the serialized bytes are loaded, and the deserialized object is cleared so it
			// cannot hold data from a row read earlier into the same receiver.
			oUiSettingTemplate._objUiSettingDataByArr = DbAccBase.readResultBlob(oResultSet, 4);
			oUiSettingTemplate._objUiSettingData = null;
			
			// wasNull reports on the last column read, which is column 4, the blob.
			if (oResultSet.wasNull() == true) {
				oUiSettingTemplate._objUiSettingData = null;
			}
		}
		return bOk;
	}

	/**
	 * Populate an insert statement with data from a UiSettingTemplate object. The serialized
	 * UI setting data of the object is refreshed before it is written.
	 */
	private static final void memberToStatement(short dbSystem, UiSettingTemplate oUiSettingTemplate, PreparedStatement statement) throws SQLException {
		// The parameter positions 1 to 4 must match the column list built in newInsertStatement.
		DbAccBase.setStmtBinary(dbSystem, statement, 1, oUiSettingTemplate._pk._idBid.toByteArray());
		statement.setString(2, oUiSettingTemplate._pk._strPluginType);
		DbAccBase.setStmtBinary(dbSystem, statement, 3, oUiSettingTemplate._idPTID.toByteArray());
		
		// serializedObject receives both the live object and the cached bytes, and its result
		// replaces the cached bytes, so the value bound below and the length later tested by
		// updateLobs4Oracle come from this refresh.
		oUiSettingTemplate._objUiSettingDataByArr = TomObjectBase.serializedObject(oUiSettingTemplate._objUiSettingData, oUiSettingTemplate._objUiSettingDataByArr);

		if (oUiSettingTemplate._objUiSettingDataByArr == null) {
			// setNull needs a type code, so the database-specific blob type from getBlobSqlType is
			// used for an absent value.
			statement.setNull(4, DbAccBase.getBlobSqlType(dbSystem));
		} else {
			DbAccBase.setStmtBlob(statement, 4, oUiSettingTemplate._objUiSettingDataByArr);
		}
	}

	/**
	 * method specifically for 9i with thin and 8i with thin and oci driver
	 */
	static final void updateLobs4Oracle(Tom oTom, UiSettingTemplate oUiSettingTemplate) throws SQLException {
		// Only database system codes 2 and 10 pass this assertion.
		Assert.assertion((oTom.getDbSystem() == 2) || (oTom.getDbSystem() == 10),
						 "Database system either Oracle 9i with thin driver or Oracle 8i "
							 + "with thin or oci driver");
		// Null data and arrays of 1000 bytes or less leave without touching the database, so a
		// 1000-byte array is skipped and a 1001-byte one is streamed. The test uses the bytes
		// cached before the refresh further down.
		if ((oUiSettingTemplate._objUiSettingDataByArr != null) && (oUiSettingTemplate._objUiSettingDataByArr.length > 1000)) {
			// FOR UPDATE locks the row so that the blob it returns can be written within the
			// current transaction.
			String strLobStmt = "SELECT UI_SETTING_DATA FROM UI_SETTING_TEMPLATE_T "
				+ "WHERE BID = HEXTORAW(?) AND PLUGIN_TYPE = ? FOR UPDATE";
			PreparedStatement statement = oTom.getConnection().prepareStatement(strLobStmt);
			
			statement.setBytes(1, oUiSettingTemplate._pk._idBid.toByteArray());
			if (TraceLog.isTracing == true) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oUiSettingTemplate._pk._idBid);
			}
			statement.setString(2, oUiSettingTemplate._pk._strPluginType);
			if (TraceLog.isTracing == true) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + oUiSettingTemplate._pk._strPluginType);
			}
			
			ResultSet rsLob = statement.executeQuery();
			// When no row matches the key, nothing is written and no error is raised.
			if (rsLob.next()) {
				try {
					final Blob blob = rsLob.getBlob(1);
					
					// The bytes are serialized again, so the streamed content follows the current
					// object even if it changed since the insert.
					oUiSettingTemplate._objUiSettingDataByArr = TomObjectBase.serializedObject(oUiSettingTemplate._objUiSettingData, oUiSettingTemplate._objUiSettingDataByArr);

					final byte[] objByteArr = oUiSettingTemplate._objUiSettingDataByArr;
					
					// getBinaryOutputStream and getChunkSize are looked up by reflection on the
					// driver's Blob class, inside a privileged block. Any failure there, including
					// a missing method, reaches the catch as a PrivilegedActionException.
					AccessController.doPrivileged(new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							Class cls = blob.getClass();
							Method getBinaryOutputStream = cls.getMethod("getBinaryOutputStream", null);
							Method getChunkSize = cls.getMethod("getChunkSize", null);
							OutputStream oOutputStream = (OutputStream) getBinaryOutputStream
								.invoke(blob, null);
							int iChunkSize = ((Integer) getChunkSize
								.invoke(blob, null)).intValue();
							// write byte array piecewise
							int iPos = 0;
							// The loop writes one chunk at a time. For example, with 2500 bytes
							// and a chunk size of 1024 it writes 1024 bytes at 0, 1024 at 1024,
							// then the remaining 452 at 2048, after which iPos is 3072 and the
							// loop ends. A positive chunk size is needed for iPos to advance.
							int iLength = objByteArr.length;
							while (iPos < iLength) {
								if (iPos + iChunkSize < iLength) {
									oOutputStream.write(objByteArr,
														iPos,
														iChunkSize);
								} else {
									oOutputStream.write(objByteArr,
														iPos, iLength
															- iPos);
								}
								iPos += iChunkSize;
							}
							oOutputStream.close();
							return null;
						}
					});
				} catch (PrivilegedActionException ex) {
					if (TraceLog.isTracing == true) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.toString());
					}
					// The cause is unwrapped from the privileged wrapper and carried up inside a
					// TomSQLException.
					throw new TomSQLException(ex.getException());
				}
			} // if
			rsLob.close();
			statement.close();
		}
	}

	/**
	 * switch statement for a particular database system
	 */
	static final PreparedStatement newInsertStatement(Tom oTom) throws SQLException {
		String strStatement;
		// Unlike the other statements, the insert uses plain placeholders for every system, Oracle
		// included; the binary form is left to setStmtBinary in memberToStatement.
		if (oTom.getDbSystem() == 4) { 
			strStatement = "INSERT INTO UI_SETTING_TEMPL_T " +
					   		"(BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA ) VALUES ( ?, ?, ?, ?)";
		} else {
			strStatement = "INSERT INTO UI_SETTING_TEMPLATE_T " +
				   		"(BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA ) VALUES ( ?, ?, ?, ?)";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		// The caller owns the returned statement: it passes it to insert for each object, then
		// executes and closes it itself.
		return oTom.getConnection().prepareStatement(strStatement);
	}

	/**
	 * insert data from a UiSettingTemplate object into DB.
	 */
	static final void insert(Tom oTom, UiSettingTemplate oUiSettingTemplate, PreparedStatement oInsertStmt) throws SQLException {
		// Nothing is executed here. The statement is only bound, and notifyDbUpdates is called
		// before the caller runs it.
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, oUiSettingTemplate.traceString());
		}
		memberToStatement(oTom.getDbSystem(), oUiSettingTemplate, oInsertStmt);
		oTom.notifyDbUpdates();
	}

	/**
	 * switch statements for particular database system
	 */
	static final int delete(Tom oTom, UiSettingTemplatePrimKey oUiSettingTemplatePrimKey) throws SQLException {
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		// Only the table name and the HEXTORAW wrapping vary by system. The count returned is 0
		// when no row matches the key.
		if (dbSystem == 4) {
			strStatement = "DELETE FROM UI_SETTING_TEMPL_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "DELETE FROM UI_SETTING_TEMPLATE_T WHERE BID = HEXTORAW(?) AND PLUGIN_TYPE = ?";
		} else {
			strStatement = "DELETE FROM UI_SETTING_TEMPLATE_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, oUiSettingTemplatePrimKey.traceString());
		}
		// The statement is prepared for this one call and closed right after it runs.
		// notifyDbUpdates runs even when the count is 0.
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		DbAccBase.setStmtBinary(dbSystem, statement, 1, oUiSettingTemplatePrimKey._idBid.toByteArray());
		
		statement.setString(2, oUiSettingTemplatePrimKey._strPluginType);
		int iUpdateCount = statement.executeUpdate();
		statement.close();
		oTom.notifyDbUpdates();
		
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iUpdateCount));
		}
		return iUpdateCount;
	}

	/**
	 * get next row in result set into a UiSettingTemplate object
	 */
	static final boolean fetch(DbAccFetchContext oFetchContext, UiSettingTemplate oUiSettingTemplate) throws SQLException {
		return resultToMember(oFetchContext.getDbSystem(), oFetchContext.getResultSet(), oUiSettingTemplate);
	}
 
	/**
	 * close result set and statement connected with a fetch context
	 */
	static final void close(DbAccFetchContext oFetchContext) throws SQLException {
		oFetchContext.close();
	}
	
	/**
	 * <p>
	 * Verify whether a particular version of the data row exists in DB.
	 * </p>
	 * 
	 * @param oTom data base handle
	 * @param oUiSettingTemplatePrimKey primary key
	 * @param sVersion the version that needs to be verified
	 * @param bVerifyLock lock the row for update
	 * @return true if this particular version exists in database, otherwise false
	 * @throws SQLException
	 */
	static final boolean verifyVersionAndLock(Tom oTom,
											  UiSettingTemplatePrimKey oUiSettingTemplatePrimKey,
											  short sVersion,
											  boolean bVerifyLock) throws SQLException {
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		// The three dialect forms follow the same pattern as in delete and select.
		if (dbSystem == 4) {
			strStatement = "SELECT 'Y' FROM UI_SETTING_TEMPL_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "SELECT 'Y' FROM UI_SETTING_TEMPLATE_T WHERE BID = HEXTORAW(?) AND PLUGIN_TYPE = ?";
		} else {
			strStatement = "SELECT 'Y' FROM UI_SETTING_TEMPLATE_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		}
		// The version check is appended to every dialect, so the row must match both the key and
		// the given version; bVerifyLock locks the row for update.
		strStatement = new StringBuffer(strStatement).append(" AND VERSION_ID = ?").append(bVerifyLock ? oTom.getForUpdateString() : "").toString();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		DbAccBase.setStmtBinary(dbSystem, statement, 1, oUiSettingTemplatePrimKey._idBid.toByteArray());
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oUiSettingTemplatePrimKey._idBid);
		}
		statement.setString(2, oUiSettingTemplatePrimKey._strPluginType);
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + oUiSettingTemplatePrimKey._strPluginType);
		}
		statement.setShort(3, sVersion);
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + sVersion);
		}
		// Only the existence of a row matters, so at most one row is requested.
		statement.setMaxRows(1);

		ResultSet rsResult = statement.executeQuery();
		// False means either that no row has this key or that its VERSION_ID differs; callers
		// cannot tell the two cases apart.
		boolean bResult = rsResult.next();
		rsResult.close();
		statement.close();
		return bResult;
	}

	/**
	 * <p>
	 * Select data row specified by primary key into structure <code>UiSettingTemplate</code>.
	 * </p>
	 * 
	 * @param oTom data base handle
	 * @param oUiSettingTemplatePrimKey primary key specifying the row
	 * @param oReceiver <code>UiSettingTemplate</code> structure to return the values to
	 * @return true if row was present, false otherwise
	 * @exception SQLException
	 */
	static final boolean select(Tom oTom, UiSettingTemplatePrimKey oUiSettingTemplatePrimKey, UiSettingTemplate oReceiver) throws SQLException {
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		if (dbSystem == 4) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA  "
				+ "FROM UI_SETTING_TEMPL_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA  "
				+ "FROM UI_SETTING_TEMPLATE_T WHERE BID = HEXTORAW(?) AND PLUGIN_TYPE = ?";
		} else {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA  "
				+ "FROM UI_SETTING_TEMPLATE_T WHERE BID = ? AND PLUGIN_TYPE = ?";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		// The key is bound the same way as in delete and verifyVersionAndLock, so all three
		// methods match the same row.
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		DbAccBase.setStmtBinary(dbSystem, statement, 1, oUiSettingTemplatePrimKey._idBid.toByteArray());
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oUiSettingTemplatePrimKey._idBid);
		}
		statement.setString(2, oUiSettingTemplatePrimKey._strPluginType);
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
				+ oUiSettingTemplatePrimKey._strPluginType);
		}
		ResultSet rsResultSet = statement.executeQuery();
		// resultToMember reads at most the first row, and a full primary key matches no more than
		// one.
		boolean bResult = resultToMember(oTom.getDbSystem(), rsResultSet, oReceiver);
		rsResultSet.close();
		statement.close();
		return bResult;
	}

	/**
	 * Open a fetch over all rows with the given BID.
	 */
	static final DbAccFetchContext openFetchByOid(Tom oTom, BaseId oBid) throws SQLException {
		// Only BID is filtered, so the fetch can return several rows, one for each plugin type
		// stored under that BID.
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		if (dbSystem == 4) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPL_T "
				+ "WHERE BID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPLATE_T "
				+ "WHERE BID = HEXTORAW(?) ";
		} else {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPLATE_T "
				+ "WHERE BID = ? ";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		DbAccBase.setStmtBinary(dbSystem, statement, 1, oBid.toByteArray());
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oBid);
		}
		ResultSet resultSet = statement.executeQuery();
		// The statement and result set stay open inside the context; the caller loops on fetch
		// until it returns false, then calls close.
		return new DbAccFetchContext(statement, resultSet, dbSystem, false);
	}
	
	/**
	 * Get all UI settings for a template type with the given PTID
	 */
	static final DbAccFetchContext openFetchByPTID(Tom oTom, PTID ptid) throws SQLException {
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		if (dbSystem == 4) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPL_T "
				+ "WHERE PTID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPLATE_T "
				+ "WHERE PTID = HEXTORAW(?) ";
		} else {
			strStatement = "SELECT BID, PLUGIN_TYPE, PTID, UI_SETTING_DATA "
				+ "FROM UI_SETTING_TEMPLATE_T "
				+ "WHERE PTID = ? ";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		DbAccBase.setStmtBinary(dbSystem, statement, 1, ptid.toByteArray());
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
		}
		ResultSet resultSet = statement.executeQuery();
		return new DbAccFetchContext(statement, resultSet, dbSystem, false);
	}
	
	/**
	 * Removes every row whose PTID matches and returns how many rows went; this may be more than
	 * one, or 0, and notifyDbUpdates runs in either case.
	 */
	static final int deleteByPTID(Tom oTom, PTID ptid) throws SQLException {
		String strStatement = null;
		short dbSystem = oTom.getDbSystem();
		if (dbSystem == 4) {
			strStatement = "DELETE FROM UI_SETTING_TEMPL_T WHERE PTID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStatement = "DELETE FROM UI_SETTING_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
		} else {
			strStatement = "DELETE FROM UI_SETTING_TEMPLATE_T WHERE PTID = ? ";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStatement);
		}
		PreparedStatement statement = oTom.getConnection().prepareStatement(strStatement);
		// The PTID is bound through setStmtBinary, the same way as in openFetchByPTID, so both
		// methods select the same rows.
		DbAccBase.setStmtBinary(dbSystem, statement, 1, ptid.toByteArray());
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ptid);
		}
		int iUpdateCount = statement.executeUpdate();
		statement.close();
		oTom.notifyDbUpdates();
		
		if (TraceLog.isTracing == true) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iUpdateCount));
		}
		return iUpdateCount;
	}
	
}
