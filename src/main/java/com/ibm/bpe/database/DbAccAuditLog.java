/*
 * Maps AuditLog entities to and from rows of the AUDIT_LOG_T table. SQL text is built per database
 * system id and schema prefix and cached in the static _statements array, with one slot per
 * statement kind and lock mode. Reads go through select, openFetchByPTID with fetch, or
 * newTomObjectBase, and each ends in resultToMember copying 35 columns by position. Writes prepare
 * a statement with newInsertStatement or newUpdateStatement, then bind it through
 * setParametersForInsertStmt or setParametersForUpdateStmt, which share memberToStatement. Every
 * SELECT, INSERT and UPDATE column list must keep the order those two positional mappers use.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Data access class for 
 * entity AuditLog
 */
class DbAccAuditLog implements DbEntityAccessInterface<AuditLogPrimKey>
{
  public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
	
  /**
   * set the member attributes from the next row of the result set
   */
  static final private boolean resultToMember(final DbSystem dbSystem, final ResultSet resultSet, final AuditLog auditLog) throws SQLException
  {
    // Advances the cursor by exactly one row. A false result leaves auditLog untouched, so callers
    // must treat false as no row and not read the object. Columns are read strictly by position 1
    // to 35, matching the column lists of the SELECT statements built in select and
    // openFetchByPTID; inserting or reordering a column there means renumbering every read below.
    boolean bFound = resultSet.next();
    
    if (bFound)
    {
      // ALID is the key and is read without a null check. The binary read goes through
      // DbAccBase.readResultBinary with the database system id, and the same helper is used for
      // every id column below.
      byte[] ALIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1);
      auditLog._pk._idALID=(ALID) BaseId.newId( ALIDJdbc);
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(auditLog._pk._idALID));
      }
      // EVENT_TIME is wrapped in a UTCDate with no null check, so the column is treated as always
      // present.
      Timestamp eventTimeJdbc = resultSet.getTimestamp(2);
      auditLog._tsEventTime = new UTCDate(eventTimeJdbc);
      // Column 3 is read with the UTC calendar from DbAccBase, so JDBC interprets the stored value
      // in UTC rather than in the default time zone; memberToStatement binds it with the same
      // calendar.
      Timestamp eventTimeUTCJdbc = resultSet.getTimestamp(3, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // Either a null reference or wasNull marks SQL NULL, and both map to a null field instead of
      // a UTCDate.
      if ( (eventTimeUTCJdbc == null) || (resultSet.wasNull()) )
      {
        auditLog._tsEventTimeUTC = null;
      }
      else
      {
        auditLog._tsEventTimeUTC = new UTCDate(eventTimeUTCJdbc);
      }
      // AUDIT_EVENT is read into a primitive int with no wasNull check; getInt returns 0 for SQL
      // NULL.
      auditLog._iAuditEvent=resultSet.getInt(4);
      // PTID is converted without a null check, unlike the optional ids PIID, AIID and SIID that
      // follow.
      byte[] PTIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 5);
      auditLog._idPTID=(PTID) BaseId.newId( PTIDJdbc);
      byte[] PIIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 6);
      // Pattern for each optional binary id: a null array or wasNull after the read gives a null
      // field. Otherwise BaseId.newId builds the id, and the cast selects the concrete id type for
      // that column.
      if (  (PIIDJdbc == null) || (resultSet.wasNull()) ) {
        auditLog._idPIID = null;
      }
      else 
      {
        auditLog._idPIID = (PIID)BaseId.newId(PIIDJdbc);
      }
      byte[] AIIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 7);
      if ( (AIIDJdbc == null) || (resultSet.wasNull() ) )  {
        auditLog._idAIID = null;
      }
      else 
      {
        auditLog._idAIID = (AIID) BaseId.newId(AIIDJdbc);
      }
      byte[] SIIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 8);
      if ( (SIIDJdbc == null) || (resultSet.wasNull() ) )  {
        auditLog._idSIID = null;
      }
      else 
      {
        auditLog._idSIID = (SIID) BaseId.newId(SIIDJdbc);
      } 
      // getString already returns null for SQL NULL; the wasNull branch sets the same null
      // explicitly, and the later string columns follow this pattern.
      auditLog._strVariableName=resultSet.getString(9);
      if (resultSet.wasNull()) {
    	auditLog._strVariableName = null;  
  	  }
      // PROCESS_TEMPL_NAME is taken as returned, with no wasNull branch.
      auditLog._strProcessTemplName=resultSet.getString(10);
      auditLog._strProcessInstName=resultSet.getString(11);
	  if (resultSet.wasNull()) {
      auditLog._strProcessInstName = null;  
  	  }
      auditLog._strTopLevelPiName=resultSet.getString(12);
      if (resultSet.wasNull()) {
    	auditLog._strTopLevelPiName = null;  
  	  }
      // TOP_LEVEL_PIID and PARENT_PIID both become PIID objects, the same id type as column 6.
      byte[] topLevelPIIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 13);
      if ( (topLevelPIIDJdbc == null) || (resultSet.wasNull()) ) {
        auditLog._idTopLevelPIID = null;
      }
      else 
      {
        auditLog._idTopLevelPIID = (PIID)BaseId.newId(topLevelPIIDJdbc);
      }
      auditLog._strParentPiName=resultSet.getString(14);
      if (resultSet.wasNull()) {
    	auditLog._strParentPiName = null;  
  	  }   
      byte[] parentPIIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 15);
      if ( (parentPIIDJdbc == null) || (resultSet.wasNull()) ) {
        auditLog._idParentPIID = null;
      }
      else 
      {
        auditLog._idParentPIID = (PIID)BaseId.newId(parentPIIDJdbc);
      }
      // VALID_FROM is optional here, unlike EVENT_TIME; column 17 repeats the UTC-calendar read
      // used for column 3.
      Timestamp validFromJdbc = resultSet.getTimestamp(16);
      if ( (validFromJdbc == null) || (resultSet.wasNull()) ) {
        auditLog._tsValidFrom = null;
      }
      else 
      {
        auditLog._tsValidFrom = new UTCDate(validFromJdbc);
      }
      Timestamp validFromUTCJdbc = resultSet.getTimestamp(17, DbAccBase.getUTCCalendar( dbSystem.getDbSystem()) );
      if ( (validFromUTCJdbc == null) || (resultSet.wasNull()) ) {
        auditLog._tsValidFromUTC = null;
      }
      else 
      {
        auditLog._tsValidFromUTC = new UTCDate(validFromUTCJdbc);
      }
      // ATID follows the optional-id pattern, using column 18.
      byte[] ATIDJdbc= DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 18);
      if ( (ATIDJdbc==null) || (resultSet.wasNull()))  
      {
    	auditLog._idATID=null;
      }  
      else
      {
        auditLog._idATID=(ATID)BaseId.newId(ATIDJdbc);
      }  
      auditLog._strActivityName=resultSet.getString(19);
      if (resultSet.wasNull()) {
        auditLog._strActivityName = null;  
  	  }
      // Nullable integer columns are boxed first and then replaced by null when wasNull reports
      // SQL NULL, because getInt alone would give 0 and lose the difference.
      auditLog._iActivityKind=new Integer(resultSet.getInt(20));
      if (resultSet.wasNull()) {
        auditLog._iActivityKind = null;  
  	  }
      auditLog._iActivityState=new Integer(resultSet.getInt(21));
      if (resultSet.wasNull()) {
        auditLog._iActivityState = null;  
  	  }
      auditLog._strControlLinkName=resultSet.getString(22);
      if (resultSet.wasNull()) {
        auditLog._strControlLinkName = null;  
  	  }
      auditLog._strImplName = resultSet.getString(23);
      if (resultSet.wasNull()) {
        auditLog._strImplName = null;  
  	  }
      auditLog._strPrincipal=resultSet.getString(24);
      if (resultSet.wasNull()) {
        auditLog._strPrincipal = null;  
  	  }
      auditLog._strTerminalName=resultSet.getString(25);
      if (resultSet.wasNull()) {
        auditLog._strTerminalName = null;  
	  }
      // VARIABLE_DATA is kept as raw bytes with the 1073741823 read limit that memberToStatement
      // also uses for column 26. _objVariableData is cleared so it cannot disagree with the bytes
      // just read.
      auditLog._objVariableDataByArr= DbAccBase.readResultBlob( dbSystem, resultSet, 26, 1073741823L);
      auditLog._objVariableData = null;
      // The CLOB columns 27, 29 and 31 are read through readResultClob with the 4096 limit that
      // memberToStatement passes when binding them.
      auditLog._strExceptionText=DbAccBase.readResultClob( dbSystem, resultSet, 27, 4096L);
      if (resultSet.wasNull()) {
        auditLog._strExceptionText = null;  
  	  }
      auditLog._strDescription=resultSet.getString(28);
      if (resultSet.wasNull()) {
        auditLog._strDescription = null;  
	  }
          auditLog._strCorrSetInfo=DbAccBase.readResultClob( dbSystem, resultSet, 29, 4096L);
      if (resultSet.wasNull()) {
        auditLog._strCorrSetInfo = null;  
	  }
      auditLog._strUserName=resultSet.getString(30);
      if (resultSet.wasNull()) {
        auditLog._strUserName = null;  
	  }
      auditLog._strAdditionalInfo=DbAccBase.readResultClob( dbSystem, resultSet, 31, 4096L);
      if (resultSet.wasNull()) {
        auditLog._strAdditionalInfo = null;  
	  }			
      // OBJECT_META_TYPE uses the same box-then-null pattern as the activity kind and state.
      auditLog._iObjectMetaType=new Integer(resultSet.getInt(32));
	  if (resultSet.wasNull())
      {
        auditLog._iObjectMetaType = null;  
      }
      auditLog._strSnapshotID=resultSet.getString(33);
	  if (resultSet.wasNull())
      {
        auditLog._strSnapshotID = null;  
      }
	  // PROCESS_APP_ACRONYM is column 34, the last nullable column before the version.
	  auditLog._strProcessAppAcronym = resultSet.getString(34);
	  if (resultSet.wasNull()) {
		  auditLog._strProcessAppAcronym = null;
	  }
	  
	  // VERSION_ID goes into a primitive short with no null handling. This is the column
	  // verifyVersionAndLock compares and setParametersForUpdateStmt increments on the object.
	  auditLog._sVersionId=resultSet.getShort(35);	
    }
    return bFound;
  }

  /**
   * set the statements parameter values from a member attributes of a given object 
   */
  static final private void memberToStatement(final DbSystem dbSystem, final AuditLog auditLog, final TomPreparedStatement pstmt) throws SQLException
  {
    
    // Binds parameters 1 to 35 in the column order of the INSERT and UPDATE lists;
    // setParametersForUpdateStmt adds the key as parameter 36. ALID, EVENT_TIME and PTID are
    // dereferenced without null checks, so they must be set before binding. The primitive event
    // and version fields are always bound, and every other nullable field binds a typed SQL NULL.
    pstmt.setStmtBinary(1, auditLog._pk._idALID.toByteArray());
    pstmt.setTimestamp(2, auditLog._tsEventTime.getTimestamp());
    if (auditLog._tsEventTimeUTC == null) {
      // A null UTC timestamp is bound as a TIMESTAMP NULL. The non-null case passes the UTC
      // calendar, the write-side counterpart of the UTC read in resultToMember.
      pstmt.setNull(3, Types.TIMESTAMP); 
    }
    else {
      pstmt.setTimestamp(3, auditLog._tsEventTimeUTC.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    // The primitive audit event is always bound; there is no NULL case for column 4.
    pstmt.setInt(4, auditLog._iAuditEvent);
    pstmt.setStmtBinary(5, auditLog._idPTID.toByteArray());
    if (auditLog._idPIID == null ) {
      // A NULL for a binary id still needs an SQL type. getBinarySqlType is asked for the type of
      // a CHAR column of length 16 on the current system, and each nullable id column below uses
      // the same call.
      pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L) );
    }
    else 
    {
    pstmt.setStmtBinary(6, auditLog._idPIID.toByteArray());
    }
    if( auditLog._idAIID  == null ) {
      pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else 
    {
      pstmt.setStmtBinary(7, auditLog._idAIID.toByteArray());
    }
    if (   auditLog._idSIID == null ) {
      pstmt.setNull(8, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else 
    {
      pstmt.setStmtBinary(8, auditLog._idSIID.toByteArray());          
    }
    if (   auditLog._strVariableName == null) {
      pstmt.setNull(9, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(9, auditLog._strVariableName);
    }
    // PROCESS_TEMPL_NAME is passed to setString as is, whether or not it is null.
    pstmt.setString(10, auditLog._strProcessTemplName);
    if ( auditLog._strProcessInstName == null) {
      pstmt.setNull(11, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(11, auditLog._strProcessInstName);          
    }
    if ( auditLog._strTopLevelPiName == null) {
      pstmt.setNull(12, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(12, auditLog._strTopLevelPiName);          
    }
    if ( auditLog._idTopLevelPIID == null) {
      pstmt.setNull(13, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else 
    {
      pstmt.setStmtBinary(13, auditLog._idTopLevelPIID.toByteArray());          
    }
    if ( auditLog._strParentPiName == null) {
      pstmt.setNull(14, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(14, auditLog._strParentPiName);          
    }
    if ( auditLog._idParentPIID == null) {
      pstmt.setNull(15, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else 
    {
      pstmt.setStmtBinary(15, auditLog._idParentPIID.toByteArray());          
    }
    // VALID_FROM without a calendar matches the plain getTimestamp(16) read; VALID_FROM_UTC below
    // uses the UTC calendar.
    if ( auditLog._tsValidFrom == null) {
      pstmt.setNull(16, Types.TIMESTAMP); 
    }
    else 
    {
      pstmt.setTimestamp(16, auditLog._tsValidFrom.getTimestamp());        
    }
    if ( auditLog._tsValidFromUTC == null) {
      pstmt.setNull(17, Types.TIMESTAMP); 
    }
    else 
    {
      pstmt.setTimestamp(17, auditLog._tsValidFromUTC.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));        
    }
    if ( auditLog._idATID == null) {
      pstmt.setNull(18, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else 
    {
      pstmt.setStmtBinary(18, auditLog._idATID.toByteArray());        
    }
    if ( auditLog._strActivityName  == null) {
      pstmt.setNull(19, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(19, auditLog._strActivityName);          
    }
    // Boxed integers bind Types.INTEGER NULL when null and their int value otherwise, mirroring
    // the box-then-null reads.
    if ( auditLog._iActivityKind == null) {
	  pstmt.setNull(20, Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(20, auditLog._iActivityKind.intValue());
    }
    if( auditLog._iActivityState == null) {
      pstmt.setNull(21, Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(21, auditLog._iActivityState.intValue());
    }
    if ( auditLog._strControlLinkName == null) {
      pstmt.setNull(22, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(22, auditLog._strControlLinkName);
    }	
    if ( auditLog._strImplName == null) {
      pstmt.setNull(23, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(23, auditLog._strImplName);
    }	
    if ( auditLog._strPrincipal == null) {
      pstmt.setNull(24, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(24, auditLog._strPrincipal);
    }		
    if ( auditLog._strTerminalName == null) {
      pstmt.setNull(25, Types.VARCHAR);
    }
    else 
    {
        pstmt.setString(25, auditLog._strTerminalName);
    }		
    // Serializes _objVariableData and stores the result back into _objVariableDataByArr before
    // binding, so after this call the entity holds the exact bytes sent to column 26. The final
    // false argument is passed through as given.
    auditLog._objVariableDataByArr = TomObjectBase.serializedObject(auditLog._objVariableData, auditLog._objVariableDataByArr, false);
    if ( auditLog._objVariableDataByArr == null) {
      // A null byte array binds a NULL of the BLOB type that getBlobSqlType reports for this
      // system and the 1073741823 limit.
      pstmt.setNull(26, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else {
      pstmt.setStmtBlob(26, auditLog._objVariableDataByArr, 1073741823L);           
    }	   
    if ( auditLog._strExceptionText == null) {
      // CLOB NULLs take their type from getClobSqlType, and non-null text goes through setStmtClob
      // with the 4096 limit. Columns 29 and 31 repeat this pattern.
      pstmt.setNull(27, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096L));
    }
    else {
      pstmt.setStmtClob(27, auditLog._strExceptionText, 4096L);
    }	
    if ( auditLog._strDescription == null) {
      pstmt.setNull(28, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(28, auditLog._strDescription);
    }	
    if ( auditLog._strCorrSetInfo == null) {
      pstmt.setNull(29, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096L));
    }
    else {
      pstmt.setStmtClob(29, auditLog._strCorrSetInfo, 4096L);
    }	
    if ( auditLog._strUserName == null) {
      pstmt.setNull(30, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(30, auditLog._strUserName);
    }	
    if ( auditLog._strAdditionalInfo == null) {
      pstmt.setNull(31, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096L));
    }
    else {
      pstmt.setStmtClob(31, auditLog._strAdditionalInfo, 4096L);
    }	
    if ( auditLog._iObjectMetaType == null) {
      pstmt.setNull(32, Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(32, auditLog._iObjectMetaType.intValue());
    }	
    if ( auditLog._strSnapshotID == null) {
      pstmt.setNull(33, Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(33, auditLog._strSnapshotID);
    }
    // The acronym is column 34; the version follows as the last positional parameter.
    if ( auditLog._strProcessAppAcronym == null) {
        pstmt.setNull(34, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(34, auditLog._strProcessAppAcronym);
      }
	
	// VERSION_ID always comes from the primitive field. After setParametersForUpdateStmt has
	// incremented it, the row receives the incremented value.
	pstmt.setShort(35,auditLog._sVersionId);
	
  }

  /*
   * Writes large LOB values of an audit log entry on Oracle through the row locked for update
   */
  static final void updateLobs4Oracle (DatabaseContext dbCtx, AuditLog auditLog) throws SQLException
  {
    // Acts only when at least one LOB value is over 1000 in size. In that case the row is selected
    // FOR UPDATE by ALID, and each oversized value is streamed into the locator returned for its
    // column. Values of 1000 or less are skipped here. If no row with this ALID exists, rs.next()
    // is false and the method returns without writing or failing.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );
	
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

	// The BLOB test counts bytes, but the three CLOB tests count String.length() characters. For
	// example, a 1500-character exception text takes this path even when the variable byte array
	// holds only 800 bytes.
	if (  ( auditLog._objVariableDataByArr != null && auditLog._objVariableDataByArr.length > 1000 )
	   || ( auditLog._strExceptionText != null && auditLog._strExceptionText.length() > 1000 )
	   || ( auditLog._strCorrSetInfo != null && auditLog._strCorrSetInfo.length() > 1000 )
	   || ( auditLog._strAdditionalInfo != null && auditLog._strAdditionalInfo.length() > 1000 )
	   )
	{	
		// select the LOB columns with FOR UPDATE and write into them
		
		String stmt = null; 
		// Slot 0 of the shared cache holds this query.
		final int stmtIndex = 0;

		SQLStatement sqlStmt = _statements[ stmtIndex ];
		// The slot is tagged and checked with the constant system id 19 instead of the context's
		// id, so the entry is validated against that constant together with the schema prefix.
		if( (sqlStmt != null) && sqlStmt.check( (short) 19, dbSchemaPrefix)) {
			stmt = sqlStmt.getStatement();
		}
		else 
		{
  		  // HEXTORAW(?) turns the bound key into a raw value for comparison with the binary ALID
  		  // column. FOR UPDATE locks the row so the LOB locators it returns can be written.
  		  stmt = "SELECT VARIABLE_DATA, EXCEPTION_TEXT, CORR_SET_INFO, ADDITIONAL_INFO FROM " + dbSchemaPrefix 
  				+ "AUDIT_LOG_T " 
  				+ "WHERE (ALID = HEXTORAW(?)) FOR UPDATE";	
  		  
  		  _statements[stmtIndex] =
  			  new SQLStatement( stmt, (short) 19, dbSchemaPrefix);
		}	
		TomPreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Preparation happens inside the try, so the finally block closes whatever was opened
			// even if binding or the query throws.
			pstmt = TomPreparedStatement.prepare(dbCtx, stmt );
			int i = 1;
			// Unlike the other methods in this class, the key is bound with plain setBytes rather
			// than setStmtBinary.
			pstmt.setBytes(i++, auditLog._pk._idALID.toByteArray());
			if (TraceLog.isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(auditLog._pk._idALID));
			}
			
			rs = pstmt.executeQuery();
			// At most one row can match the key, so a single next() decides whether any writing
			// happens.
			if ( rs.next() ) 
			{
				// Write each large LOB chunk by chunk through the driver's LOB output stream,
				// looked up by reflection.
				if( auditLog._objVariableDataByArr != null && auditLog._objVariableDataByArr.length > 1000 ) {
					try {
						final Blob blob = rs.getBlob(1);
						// Serializes again from _objVariableData so the streamed bytes reflect the
						// current object. objByteArr copies the reference into a final local for
						// the anonymous class.
						auditLog._objVariableDataByArr =
							TomObjectBase.serializedObject(
								 auditLog._objVariableData, auditLog._objVariableDataByArr, false);
						final byte[] objByteArr = auditLog._objVariableDataByArr;
						AccessController.doPrivileged(
							new PrivilegedExceptionAction() { 
								@Override
                                public Object run() throws Exception {	
									// getBinaryOutputStream and getChunkSize are looked up on the
									// runtime class of the Blob the driver returned. The
									// doPrivileged block runs these reflective calls and writes
									// with this code's permissions.
									Class blobClass = blob.getClass();
									Method getBinaryOutputStreamMethod = blobClass.getMethod("getBinaryOutputStream", (Class[])null );
									Method getChunkSizeMethod = blobClass.getMethod("getChunkSize", (Class[])null );
									OutputStream out = (OutputStream) getBinaryOutputStreamMethod.invoke(blob, (Object[])null);
									int chunkSize = ((Integer)getChunkSizeMethod.invoke(blob, (Object[])null)).intValue();
									byte[] data = objByteArr;
									// Writes in steps of chunkSize, and the last write is cut to
									// the remainder. With 2500 bytes and a chunkSize of 1024, the
									// writes are 1024 bytes at 0, 1024 at 1024 and 452 at 2048.
									for (int i=0, length=data.length; i<length; i=i+chunkSize) {
										// A final chunk of exactly chunkSize fails the < test and
										// goes to the else branch, whose length - i equals
										// chunkSize, so the same bytes are written.
										if (i+chunkSize < length) {
											out.write(data, i, chunkSize);
										} else {
											out.write(data, i, length-i);
										}
									}
									out.close();
									return null; 
									} 
						}); // end doPrivileged
					}
			        catch ( PrivilegedActionException pae ) 
			        {
	        	      // Any failure inside run, from reflection or from the stream writes, arrives
	        	      // wrapped in PrivilegedActionException. The wrapper is traced, and its inner
	        	      // exception becomes the cause of the TomSQLException.
	        	      if (TraceLog.isTracing)
	        	      {
	        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        	      }
			            // Rethrow as TomSQLException
			            Exception ewte = pae.getException();
			            throw new TomSQLException(ewte);
			        }
				}
				if( auditLog._strExceptionText != null && auditLog._strExceptionText.length()  > 1000 ) {
					try {
						// Same streaming as the BLOB block, but for EXCEPTION_TEXT in column 2,
						// using the Clob's getAsciiOutputStream found by reflection.
						final Clob clob =  rs.getClob(2); 
						// String.getBytes uses the platform default charset, and those bytes are
						// what the ASCII stream receives; the 1000 test above counted characters,
						// not these bytes.
						final byte[] objByteArr = auditLog._strExceptionText.getBytes();
						
						AccessController.doPrivileged(
								new PrivilegedExceptionAction() { 
									@Override
                                    public Object run() throws Exception {	
								        Class clobClass = clob.getClass();
								        Method getBinaryOutputStreamMethod = clobClass.getMethod("getAsciiOutputStream", (Class[])null );
								        Method getChunkSizeMethod = clobClass.getMethod("getChunkSize", (Class[])null );
								        OutputStream out =  (OutputStream) getBinaryOutputStreamMethod.invoke(clob, (Object[])null);
								        int chunkSize = ((Integer)getChunkSizeMethod.invoke(clob, (Object[])null)).intValue();
								        byte[] data = objByteArr;
								        for (int i=0, length=data.length; i<length; i=i+chunkSize) {
								          if (i+chunkSize < length) {
								            out.write(data, i, chunkSize);
								          } else {
								            out.write(data, i, length-i);
								          }
								        }
								        out.close();
								        return null; 
								      }
								    }); // end doPrivileged 
					}
			        catch ( PrivilegedActionException pae ) 
			        {
	        	      if (TraceLog.isTracing)
	        	      {
	        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        	      }
			            // Rethrow as TomSQLException
			            Exception ewte = pae.getException();
			            throw new TomSQLException(ewte);
			        }
				}
				if( auditLog._strCorrSetInfo != null && auditLog._strCorrSetInfo.length() > 1000 ) {
					try {
						// Same as the exception-text block, for CORR_SET_INFO in column 3.
						final Clob clob = rs.getClob(3);
						final byte[] objByteArr = auditLog._strCorrSetInfo.getBytes(); 
						
						AccessController.doPrivileged(
								new PrivilegedExceptionAction() { 
									@Override
                                    public Object run() throws Exception {	
								        Class clobClass = clob.getClass();
								        Method getBinaryOutputStreamMethod = clobClass.getMethod("getAsciiOutputStream", (Class[])null );
								        Method getChunkSizeMethod = clobClass.getMethod("getChunkSize", (Class[])null );
								        OutputStream out =  (OutputStream) getBinaryOutputStreamMethod.invoke(clob, (Object[])null);
								        int chunkSize = ((Integer)getChunkSizeMethod.invoke(clob, (Object[])null)).intValue();
								        byte[] data = objByteArr;
								        for (int i=0, length=data.length; i<length; i=i+chunkSize) {
								          if (i+chunkSize < length) {
								            out.write(data, i, chunkSize);
								          } else {
								            out.write(data, i, length-i);
								          }
								        }
								        out.close();
								        return null; 
								      }
								    }); // end doPrivileged 
					}
			        catch ( PrivilegedActionException pae ) 
			        {
	        	      if (TraceLog.isTracing)
	        	      {
	        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        	      }
			            // Rethrow as TomSQLException
			            Exception ewte = pae.getException();
			            throw new TomSQLException(ewte);
			        }
				}
				if( auditLog._strAdditionalInfo != null && auditLog._strAdditionalInfo.length() > 1000 ) {
					try {
						// Same as the exception-text block, for ADDITIONAL_INFO in column 4.
						final Clob clob = rs.getClob(4);
						final byte[] objByteArr = auditLog._strAdditionalInfo.getBytes();    
						
						AccessController.doPrivileged(
								new PrivilegedExceptionAction() { 
									@Override
                                    public Object run() throws Exception {	
								        Class clobClass = clob.getClass();
								        Method getBinaryOutputStreamMethod = clobClass.getMethod("getAsciiOutputStream", (Class[])null );
								        Method getChunkSizeMethod = clobClass.getMethod("getChunkSize", (Class[])null );
								        OutputStream out =  (OutputStream) getBinaryOutputStreamMethod.invoke(clob, (Object[])null);
								        int chunkSize = ((Integer)getChunkSizeMethod.invoke(clob, (Object[])null)).intValue();
								        byte[] data = objByteArr;
								        for (int i=0, length=data.length; i<length; i=i+chunkSize) {
								          if (i+chunkSize < length) {
								            out.write(data, i, chunkSize);
								          } else {
								            out.write(data, i, length-i);
								          }
								        }
								        out.close();
								        return null; 
								      }
								    }); // end doPrivileged 
					}
			        catch ( PrivilegedActionException pae ) 
			        {
	        	      if (TraceLog.isTracing)
	        	      {
	        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        	      }
			            // Rethrow as TomSQLException
			            Exception ewte = pae.getException();
			            throw new TomSQLException(ewte);
			        }
				}
			}
		}	
        finally 
        {
		  // Statement and result set are closed whether the writes succeed or throw.
		  JdbcResource.close(pstmt, rs);
        }
	}
  }

  /**
   * new PreparedStatement for INSERT 
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    // Returns a prepared INSERT for all 35 columns without binding it; callers then bind it with
    // setParametersForInsertStmt. The text is cached in slot 1 and reused while check accepts the
    // current system id and schema prefix; otherwise it is rebuilt and replaces the slot.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    String insStmt = null;
    final int insStmtIndex = 1;
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement sqlStmt = _statements[insStmtIndex];
    if( (sqlStmt != null) && sqlStmt.check(dbSystem.getDbSystem(), dbSchemaPrefix)) {
      insStmt = sqlStmt.getStatement();
    }
    else 
    {  
      // DBSYSTEM_DB2V7ZOS names the control link column CONTR_LINK_NAME, and all other systems use
      // CONTROL_LINK_NAME. The same split appears in the update, select and fetch-by-PTID
      // statements, so a column rename must touch all of them.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        insStmt =
          "INSERT INTO " + dbSchemaPrefix
		  + "AUDIT_LOG_T (" +
	                    "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " +
                        "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " +
					    "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTR_LINK_NAME, IMPL_NAME, " +
					    "PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, " +
					    "OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		 ") VALUES ( " +
		"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?)";
      } else {
        insStmt =
          "INSERT INTO " + dbSchemaPrefix
		  + "AUDIT_LOG_T (" +
	                    "ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " +
                        "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " +
					    "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, " +
					    "PRINCIPAL, TERMINAL_NAME, VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, " +
					    "OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		 ") VALUES ( " +
		"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?)";
      }
      // The new entry is stored with the system id and prefix it was built from, the same pair
      // passed to check on later calls.
      _statements[insStmtIndex] =
         new SQLStatement( insStmt, dbSystem.getDbSystem(), dbSchemaPrefix );
    }
    
    if (TraceLog.isTracing) 
    {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, insStmt);
    }
    // The prepared statement is returned open and unbound.
    return TomPreparedStatement.prepare(dbCtx,insStmt);
  }

  /**
   * fill data in a 'new' preparedStatement 
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, AuditLog auditLog, TomPreparedStatement pstmt) throws SQLException
  {
    // Binding only delegates to memberToStatement. Unlike the update binder it leaves the version
    // alone, so the row is inserted with whatever VERSION_ID the object holds.
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, auditLog.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), auditLog, pstmt);
  } 
  
  /*
   * call DELETE-Statement with primary key
   */
  static final int delete(final DatabaseContext dbCtx, final AuditLogPrimKey pk)
                           throws SQLException
  {
    // Deletes the row with the given ALID and returns the count from executeUpdate, which is 0
    // when no such row exists.
    final Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null, "database connection != null");
	
	final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    final int stmtIndex = 2;

    // Slot 2 caches the delete text per system id and schema prefix.
    SQLStatement sqlStmt = _statements[ stmtIndex ];
    if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) 
	{
      stmt = sqlStmt.getStatement();
    }
    else 
    {
      // Per system, MSSQL2000 adds a ROWLOCK table hint and Oracle wraps the bound key in
      // HEXTORAW. DBSYSTEM_DB2V7ZOS and the remaining systems compare ALID directly. In every case
      // the key is bound with setStmtBinary.
      if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        stmt = "DELETE FROM " + dbSchemaPrefix + "AUDIT_LOG_T WHERE (ALID = ?)";
      } else if( dbSystemId == DbSystem.DBSYSTEM_MSSQL2000 ) {
        stmt = "DELETE FROM " + dbSchemaPrefix + "AUDIT_LOG_T WITH (ROWLOCK) WHERE (ALID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
        stmt = "DELETE FROM " + dbSchemaPrefix + "AUDIT_LOG_T WHERE (ALID = HEXTORAW(?))";
      } else {
        stmt = "DELETE FROM " + dbSchemaPrefix + "AUDIT_LOG_T WHERE (ALID = ?)";
      }
      _statements[stmtIndex] =
        new SQLStatement( stmt, dbSystemId, dbSchemaPrefix);
    }
     
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    
    TomPreparedStatement pstmt = null;

	pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
    int i = 1;
 
	pstmt.setStmtBinary(  i++, pk._idALID.toByteArray());
	
    // The true flag is passed to executeUpdate as given, and the count it returns is traced and
    // returned unchanged.
    final int success = pstmt.executeUpdate(true);
    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(success));
    }
	
	return success;
  }
  
  /**
   * new PreparedStatement for UPDATE 
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    // Returns a prepared UPDATE that rewrites all 35 columns, ALID included, and selects the row
    // by ALID as parameter 36. The text is cached in slot 3.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );
    
	final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    final int stmtIndex = 3;

    SQLStatement sqlStmt = _statements[ stmtIndex ];

    if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) 
	{
      stmt = sqlStmt.getStatement();
    }
    else 
    {
      // The four variants differ only in the control link column name on DBSYSTEM_DB2V7ZOS, the
      // ROWLOCK hint on MSSQL2000 and HEXTORAW on the key for Oracle.
      if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        stmt =
	    "UPDATE " + dbSchemaPrefix
	    +"AUDIT_LOG_T SET " +
        "ALID = ?, EVENT_TIME = ?, EVENT_TIME_UTC = ?, AUDIT_EVENT = ?, PTID = ?, " +
        "PIID = ?, AIID = ?, SIID = ?, VARIABLE_NAME = ?, PROCESS_TEMPL_NAME = ?, PROCESS_INST_NAME = ?, " +
        "TOP_LEVEL_PI_NAME = ?, TOP_LEVEL_PIID = ?, PARENT_PI_NAME = ?, PARENT_PIID = ?, VALID_FROM = ?, VALID_FROM_UTC = ?, " +
        "ATID = ?, ACTIVITY_NAME = ?, ACTIVITY_KIND = ?, ACTIVITY_STATE = ?, CONTR_LINK_NAME = ?, IMPL_NAME = ?, " +
        "PRINCIPAL = ?, TERMINAL_NAME = ?, VARIABLE_DATA = ?, EXCEPTION_TEXT = ?, DESCRIPTION = ?, CORR_SET_INFO = ?, " +
        "USER_NAME = ?, ADDITIONAL_INFO = ?, OBJECT_META_TYPE = ?, SNAPSHOT_ID = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? " +
        "WHERE (ALID = ?)";
      } else if( dbSystemId == DbSystem.DBSYSTEM_MSSQL2000 ) {
        stmt =
	    "UPDATE " + dbSchemaPrefix
	    +"AUDIT_LOG_T WITH (ROWLOCK) SET " +
        "ALID = ?, EVENT_TIME = ?, EVENT_TIME_UTC = ?, AUDIT_EVENT = ?, PTID = ?, " +
        "PIID = ?, AIID = ?, SIID = ?, VARIABLE_NAME = ?, PROCESS_TEMPL_NAME = ?, PROCESS_INST_NAME = ?, " +
        "TOP_LEVEL_PI_NAME = ?, TOP_LEVEL_PIID = ?, PARENT_PI_NAME = ?, PARENT_PIID = ?, VALID_FROM = ?, VALID_FROM_UTC = ?, " +
        "ATID = ?, ACTIVITY_NAME = ?, ACTIVITY_KIND = ?, ACTIVITY_STATE = ?, CONTROL_LINK_NAME = ?, IMPL_NAME = ?, " + 
        "PRINCIPAL = ?, TERMINAL_NAME = ?, VARIABLE_DATA = ?, EXCEPTION_TEXT = ?, DESCRIPTION = ?, CORR_SET_INFO = ?, " +
        "USER_NAME = ?, ADDITIONAL_INFO = ?, OBJECT_META_TYPE = ?, SNAPSHOT_ID = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? " +
        "WHERE (ALID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
         stmt =
	     "UPDATE " + dbSchemaPrefix
	     + "AUDIT_LOG_T SET " +
         "ALID = ?, EVENT_TIME = ?, EVENT_TIME_UTC = ?, AUDIT_EVENT = ?, PTID = ?, " +
         "PIID = ?, AIID = ?, SIID = ?, VARIABLE_NAME = ?, PROCESS_TEMPL_NAME = ?, PROCESS_INST_NAME = ?, " +
         "TOP_LEVEL_PI_NAME = ?, TOP_LEVEL_PIID = ?, PARENT_PI_NAME = ?, PARENT_PIID = ?, VALID_FROM = ?, VALID_FROM_UTC = ?, " +
         "ATID = ?, ACTIVITY_NAME = ?, ACTIVITY_KIND = ?, ACTIVITY_STATE = ?, CONTROL_LINK_NAME = ?, IMPL_NAME = ?, " +
         "PRINCIPAL = ?, TERMINAL_NAME = ?, VARIABLE_DATA = ?, EXCEPTION_TEXT = ?, DESCRIPTION = ?, CORR_SET_INFO = ?, " +
         "USER_NAME = ?, ADDITIONAL_INFO = ?, OBJECT_META_TYPE = ?, SNAPSHOT_ID = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? " +
         "WHERE (ALID = HEXTORAW(?))";
      } else {
        // other DbSystems
        stmt =
	    "UPDATE " + dbSchemaPrefix
	    + "AUDIT_LOG_T SET " +
         "ALID = ?, EVENT_TIME = ?, EVENT_TIME_UTC = ?, AUDIT_EVENT = ?, PTID = ?, " +
         "PIID = ?, AIID = ?, SIID = ?, VARIABLE_NAME = ?, PROCESS_TEMPL_NAME = ?, PROCESS_INST_NAME = ?, " +
         "TOP_LEVEL_PI_NAME = ?, TOP_LEVEL_PIID = ?, PARENT_PI_NAME = ?, PARENT_PIID = ?, VALID_FROM = ?, VALID_FROM_UTC = ?, " +
         "ATID = ?, ACTIVITY_NAME = ?, ACTIVITY_KIND = ?, ACTIVITY_STATE = ?, CONTROL_LINK_NAME = ?, IMPL_NAME = ?, " +
         "PRINCIPAL = ?, TERMINAL_NAME = ?, VARIABLE_DATA = ?, EXCEPTION_TEXT = ?, DESCRIPTION = ?, CORR_SET_INFO = ?, " +
         "USER_NAME = ?, ADDITIONAL_INFO = ?, OBJECT_META_TYPE = ?, SNAPSHOT_ID = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? " +
         "WHERE (ALID = ?)";
      }

      _statements[stmtIndex] =
        new SQLStatement( stmt, dbSystemId, dbSchemaPrefix);
    }    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }
    // The statement is returned unbound; setParametersForUpdateStmt must fill all 36 parameters
    // before it runs.
    return TomPreparedStatement.prepare(dbCtx, stmt);
  }
  
  /**
   * fill data in a 'new' preparedStatement 
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, final AuditLog auditLog, TomPreparedStatement pstmt) throws SQLException
  {
    // Increments the version on the object before binding, so the row receives the new VERSION_ID;
    // an object read with version 4 is written with 5. The short cast wraps 32767 to -32768.
    auditLog.setVersionId( (short)(auditLog.getVersionId()+1) );
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, auditLog.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), auditLog, pstmt);
    // Parameter 36 is the WHERE key and uses the same ALID as parameter 1, so setting ALID in the
    // SET list leaves the key unchanged.
    pstmt.setStmtBinary(36, auditLog._pk._idALID.toByteArray());
  }

  /**
   * fetch data from a database result of an executed statement into an object
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource jdbc, AuditLog tomObject) throws SQLException
  {
    // Reads the next row of an already open cursor, such as the JdbcResource returned by
    // openFetchByPTID. It returns false once the rows are exhausted.
    ResultSet resultSet  = jdbc.getResultSet();
    return resultToMember(dbSystem, resultSet, tomObject);
  }

  static final int doDummyUpdate(Tom tom, AuditLogPrimKey pk)  throws SQLException
  {
    // Issues an UPDATE that sets VERSION_ID to itself, touching the row by ALID without changing
    // data. The returned row count shows whether the row exists, and the update takes the database
    // write lock on it.
    Connection dbConnection = tom.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );
	
	if (TraceLog.isTracing) 
    {
      TraceLog.entry();
    }

	final short dbSystemId = tom.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String updStmt = null;
    final int updStmtIndex = 4;

    // Slot 4 caches this statement.
    SQLStatement sqlStmt = _statements[updStmtIndex];
	if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) {
      updStmt = sqlStmt.getStatement();
    }
    else 
    {
	  // The variants follow the same per-system split as delete: a ROWLOCK hint for MSSQL2000 and
	  // HEXTORAW for Oracle.
	  if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
        updStmt = "UPDATE " + dbSchemaPrefix + "AUDIT_LOG_T SET VERSION_ID=VERSION_ID "
                        + "WHERE (ALID = ?)";
      } else if( dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) {
        updStmt = "UPDATE " + dbSchemaPrefix + "AUDIT_LOG_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                        + "WHERE (ALID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
        updStmt = "UPDATE " + dbSchemaPrefix + "AUDIT_LOG_T SET VERSION_ID=VERSION_ID "
            + "WHERE (ALID = HEXTORAW(?))";
      } else {
        updStmt = "UPDATE " + dbSchemaPrefix + "AUDIT_LOG_T SET VERSION_ID=VERSION_ID "
            + "WHERE (ALID = ?)";
      }
      
	  _statements[updStmtIndex] =
          new SQLStatement( updStmt, dbSystemId, dbSchemaPrefix);
    }     
	
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updStmt);
    }
    
    // This method prepares through the Tom object rather than a DatabaseContext, and takes its
    // connection, system and prefix from it.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, updStmt);
    int i = 1;

    pstmt.setStmtBinary(  i++, pk._idALID.toByteArray() );
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idALID));
    }
    // The row count is traced on exit and returned as is.
    int updatedRows = pstmt.executeUpdate(true);
    
    if (TraceLog.isTracing) 
    {
      TraceLog.exit(Integer.valueOf(updatedRows));
    }
    return updatedRows;
  }  

  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, final AuditLogPrimKey pk, short id, boolean forUpdate)
                        throws SQLException
  {
    // Returns true only when a row exists with the given ALID and a VERSION_ID equal to id. With
    // forUpdate the query also carries the system's lock clause, so a match leaves the row locked
    // for the transaction.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );
	
	final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String lockStmt = null;
    // forUpdate adds 1, choosing slot 6 instead of 5, so the plain and the locking text stay
    // cached side by side. select uses slots 7 and 8, and openFetchByPTID uses 9 and 10, in the
    // same way.
    final int lockStmtIndex = 5 + (forUpdate?1:0);
    SQLStatement sqlStmt = _statements[lockStmtIndex];
	if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) {
      lockStmt = sqlStmt.getStatement();
    }
	else 
	{
      if( (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) ) {
      lockStmt = "SELECT 'Y' FROM " + dbSchemaPrefix
                 + "AUDIT_LOG_T WHERE (ALID = ?)"
                 + " AND (VERSION_ID = ?)"        
                 + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      } else if( (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) ) {
      // On MSSQL2000 the lock is a table hint from getForUpdateHint placed after the table name,
      // and the non-locking form still uses ROWLOCK. The other systems append getForUpdateString
      // at the end.
      lockStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "AUDIT_LOG_T "
                 + (forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
                 + " WHERE (ALID = ?)"
                 + " AND (VERSION_ID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
      lockStmt =
		"SELECT 'Y' FROM " + dbSchemaPrefix
                 + "AUDIT_LOG_T WHERE (ALID = HEXTORAW(?))"
                 + " AND (VERSION_ID = ?)"        
                 + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      } else {
        lockStmt = "SELECT 'Y' FROM " + dbSchemaPrefix
                 + "AUDIT_LOG_T WHERE (ALID = ?)"        
                 + " AND (VERSION_ID = ?)"        
                 + (forUpdate?dbCtx.getDbSystem().getForUpdateString():""); 
      }
                 
	  _statements[lockStmtIndex] =
	      new SQLStatement( lockStmt, dbSystemId, dbSchemaPrefix);
    }       
    if (TraceLog.isTracing) 
    {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, lockStmt);
    }	
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try 
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, lockStmt);

      int i = 1;
      pstmt.setStmtBinary(  i++, pk._idALID.toByteArray());
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idALID));
      }
      // The version is bound with setShort to match the short VERSION_ID that memberToStatement
      // writes.
      pstmt.setShort(  i++, id);
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(id));
      }

      // only need to know whether a matching row exists
      pstmt.setMaxRows(1);

      resultSet  = pstmt.executeQuery();
       
       // SELECT 'Y' returns a constant, so no column is read; the result is only whether next()
       // found a row.
       boolean existanceFlag = resultSet.next();
       return existanceFlag;
    }     
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
  }

  
  static final boolean select(DatabaseContext dbCtx, final AuditLogPrimKey pk, AuditLog auditLog, boolean forUpdate)
                        throws SQLException
  {
	  // Delegates with dirty set to false, so this overload never adds the uncommitted-read
	  // suffix.
	  return select(dbCtx, pk, auditLog, forUpdate, false);
  }
  
  
  static final boolean select(DatabaseContext dbCtx, final AuditLogPrimKey pk, AuditLog auditLog, boolean forUpdate, boolean dirty)
                           throws SQLException
  {
    // Loads one AuditLog by key into auditLog and returns whether the row was found. With
    // forUpdate the read also locks the row. The column list matches resultToMember position by
    // position.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );

	final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slot 7 holds the plain read and slot 8 the locking read.
    final int stmtIndex = 7 + (forUpdate?1:0);
    SQLStatement sqlStmt = _statements[stmtIndex];
	if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) {
      stmt = sqlStmt.getStatement();
    }
	else
	{
	  if( (dbSystemId== DbSystem.DBSYSTEM_DB2V7ZOS) ) {
		stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
			   "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
			   "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTR_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
			   "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		   "FROM " + dbSchemaPrefix
           + "AUDIT_LOG_T WHERE (ALID = ?)"
           + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      } else if( (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) ) {
        stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
			   "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
			   "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
			   "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		   "FROM " + dbSchemaPrefix
           + "AUDIT_LOG_T "
           + (forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
           + " WHERE (ALID = ?)";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
        stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
	       "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
	       "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
	       "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
	   "FROM " + dbSchemaPrefix
	   + "AUDIT_LOG_T "
	   + "WHERE (ALID = HEXTORAW(?))"
	   + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      } else {
        // all other database systems
        stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
			   "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
			   "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
			   "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		   "FROM " + dbSchemaPrefix
           + "AUDIT_LOG_T WHERE (ALID = ?)"
           + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      }
	  _statements[stmtIndex] =
         new SQLStatement( stmt, dbSystemId, dbSchemaPrefix);
    }     
	
	// WITH UR is appended after the cache lookup, so the text cached in slot 7 never contains it
	// and a dirty read affects only this call. It is added only for non-locking reads on systems
	// where isDb2 is true.
	if (! forUpdate )
   {
     if (dirty && dbCtx.getDbSystem().isDb2())
     {
	       stmt = stmt + " WITH UR";
     }
   }
    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound = false;
    try {
        // The statement is prepared from the local stmt, which may include the WITH UR suffix.
        pstmt = TomPreparedStatement.prepare(dbCtx,stmt );
            
            int i = 1;
            pstmt.setStmtBinary(  i++, pk._idALID.toByteArray());
            if (TraceLog.isTracing) 
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idALID));
            }

            resultSet  = pstmt.executeQuery();
            
            // auditLog is filled only when a row is found.
            bResultFound   = resultToMember(dbCtx.getDbSystem(), resultSet, auditLog);
    } 
    finally
    {
        // Both resources are closed here, so a select never leaves a cursor open.
        JdbcResource.close(pstmt, resultSet);
    }
    return  bResultFound;
  }
  
    
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID, boolean forUpdate)
                            throws SQLException 
  {
    // Opens a cursor over all rows with the given PTID and returns it together with its statement
    // in a JdbcResource. Rows are then read one at a time with fetch, and the caller closes the
    // resource. No ORDER BY is added, so the row order is whatever the database returns.
    Connection dbConnection = dbCtx.getConnection();
    Assert.precondition(dbConnection != null,"database connection != null" );

	final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
	final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slots 9 and 10 hold the plain and the locking text.
    final int stmtIndex = 9 + (forUpdate?1:0);

    SQLStatement sqlStmt= _statements[stmtIndex];
    if( (sqlStmt != null) && sqlStmt.check(dbSystemId, dbSchemaPrefix)) {
      stmt = sqlStmt.getStatement();
    }
	else
	{
      // The per-system split matches select, but the WHERE clause compares PTID instead of ALID.
      if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
        stmt = new StringBuilder() 
          .append("SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " )
          .append("SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " )
          .append("VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTR_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " )
          .append("VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " )
          .append("FROM ").append(dbSchemaPrefix).append("AUDIT_LOG_T " )
          .append("WHERE (PTID = ?) " )
          .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
          .toString(); 
      } else if( dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) {
        stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
			   "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
			   "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
			   "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		   "FROM " + dbSchemaPrefix
           + "AUDIT_LOG_T "
           + (forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
           + "WHERE (PTID = ?) ";
      } else if( DbHelper.isDbSystemOracle( dbSystemId ) ) {
        stmt = "SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " + 
		       "SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " + 
		       "VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " +
			   "VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " +
		   "FROM " + dbSchemaPrefix
		   + "AUDIT_LOG_T "
		   + "WHERE (PTID = HEXTORAW(?)) "
		   + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
      } else {
        // all other database systems
        stmt = new StringBuilder() 
		   .append("SELECT ALID, EVENT_TIME, EVENT_TIME_UTC, AUDIT_EVENT, PTID, PIID, AIID, " )
		   .append("SIID, VARIABLE_NAME, PROCESS_TEMPL_NAME, PROCESS_INST_NAME, TOP_LEVEL_PI_NAME, TOP_LEVEL_PIID, PARENT_PI_NAME, PARENT_PIID, " )
		   .append("VALID_FROM, VALID_FROM_UTC, ATID, ACTIVITY_NAME, ACTIVITY_KIND, ACTIVITY_STATE, CONTROL_LINK_NAME, IMPL_NAME, PRINCIPAL, TERMINAL_NAME, " )
		   .append("VARIABLE_DATA, EXCEPTION_TEXT, DESCRIPTION, CORR_SET_INFO, USER_NAME, ADDITIONAL_INFO, OBJECT_META_TYPE, SNAPSHOT_ID, PROCESS_APP_ACRONYM, VERSION_ID " )
		   .append("FROM ").append(dbSchemaPrefix).append("AUDIT_LOG_T " )
		   .append("WHERE (PTID = ?) " )
		   .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
		   .toString(); 
      }
	  _statements[stmtIndex] =
		 new SQLStatement(stmt, dbSystemId, dbSchemaPrefix);
    }     
    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmt);

    ResultSet resultSet = null;
    try 
    {
      // Binds the PTID object itself, whereas the other methods bind toByteArray() results.
      pstmt.setStmtBinary(  1, PTID);
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      }

      resultSet  = pstmt.executeQuery();
      return new JdbcResource(pstmt, resultSet);
    } 
    finally
    {
      // If binding or executeQuery throws, resultSet is still null and the statement is closed
      // here. On success both stay open and pass to the caller inside the JdbcResource.
      if (resultSet == null)
      {
         pstmt.close();
      }
    }
  }


  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException {   
	  // Builds an AuditLog for the key and fills it with a non-locking dirty select. A missing row
	  // gives null, not an exception. The two boolean constructor arguments are passed as given.
	  AuditLog tomObj = new AuditLog( (AuditLogPrimKey)pk , false, true );
	  boolean ok = select( dbCtx, tomObj._pk, tomObj, false, true ); //an entity not being in the db is no error
	  return ok ? tomObj : null;
  }
  
    /**
   *  select statement for the primary keys of all entries
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
	// Selects the ALID of every row, ordered by ALID.
	return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /*
   * reads the primary keys from the result set
   */
  public final List<AuditLogPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
  throws SQLException
  {
	// Reads every remaining row and takes ALID from column 1 of each, so the result set must come
	// from a query that selects ALID first, as the getSelectPKStmt variants build. An empty result
	// set gives an empty list.
	List<AuditLogPrimKey> pks = new ArrayList<AuditLogPrimKey>();
	AuditLogPrimKey pk = null;
	while (resultSet.next())
	{
	  pk = new AuditLogPrimKey();
	  int i = 1;
	  // getBaseId receives the system id, so binary keys are decoded the same way per system as in
	  // the other reads.
	  pk._idALID = (ALID)DbAccBase.getBaseId(resultSet, i++, dbCtx.getDbSystem().getDbSystem()); 
	  pks.add(pk);
	}
	return pks; 
  }

  /*
   * build select pk string with condition
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /*
   * build select pk string with condition
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean orderedByPk)
  {
				
	short dbSystem= dbCtx.getDbSystem().getDbSystem();
		
	// condition is inserted as SQL text inside parentheses, and null means no WHERE clause. For
	// example, condition PTID = ? with ordering gives SELECT ALID FROM prefixAUDIT_LOG_T WHERE
	// (PTID = ?) ORDER BY ALID.
	final String where = (condition!=null) ? (" WHERE (" + condition + ")") : "";
	// Ordering by ALID, the key, gives callers that page or compare key lists a fixed order.
	final String order = (orderedByPk) ? " ORDER BY ALID" : "";
        
	final String orderZ = (orderedByPk) ? " ORDER BY ALID" : "";
	String selectStmt = "SELECT ALID FROM " + dbCtx.getDatabaseSchemaPrefix() + "AUDIT_LOG_T" + where + order;
		if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) { 
		  selectStmt = "SELECT ALID FROM " + dbCtx.getDatabaseSchemaPrefix() + "AUDIT_LOG_T" + where + orderZ;
	        }
	return selectStmt;
  }
  
  /*
   * build delete string with condition
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
	short dbSystem= dbCtx.getDbSystem().getDbSystem();

	// Deletes every row matching the condition, or every row of the table when condition is null.
	final String where = (condition!=null) ? (" WHERE (" + condition + ")") : "";
	String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "AUDIT_LOG_T" + where;
    if( dbSystem== DbSystem.DBSYSTEM_DB2V7ZOS ) { 
	  selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "AUDIT_LOG_T" + where;
    }
	return selectStmt;
  }
  
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
  {
        // No foreign keys are reported for this entity, and getForeignKey likewise returns null
        // for any name.
        return Collections.emptyMap();
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
	return null;
  }
  
  /**
   * call DELETE-Statement with primary key
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
	// Casts the generic key to AuditLogPrimKey; a key of another type fails with
	// ClassCastException.
	return delete(dbCtx, (AuditLogPrimKey)pk);
  }

  
  /**
   * Statement text cache shared by all callers: slot 0 holds the LOB select, 1 insert, 2 delete, 3
   * update and 4 the dummy update. Slots 5 and 6 hold the version check, 7 and 8 the select by key
   * and 9 and 10 the fetch by PTID, each pair without and with the lock. An entry is replaced when
   * its system id or schema prefix no longer matches.
   */
  private static final SQLStatement _statements[] = new SQLStatement[11];

}
