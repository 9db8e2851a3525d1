package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import com.ibm.bpe.util.Assert;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings( { "unused", "nls" })
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
	
	/**
	 * Extracts the data which have been read out of a row from the database
	 * and fills them into the appropriate members of the given instance of
	 * ActivityInstanceB.
	 * 
	 * @param dbSystem the database system the data was read from
	 * @param rs the result set containing the data
	 * @param instance the destination of the extracted data
	 * @return true if a result was found, false if the result is empty
	 * @throws SQLException
	 */
	private static final boolean resultToMember(final DbSystem dbSystem, ResultSet rs, ActivityInstanceB instance) throws SQLException
	{
		// Only the current row is consumed; the cursor is advanced once, so a caller reading
		// several rows must call this once per row, and an empty result leaves the instance
		// untouched and returns false.
		boolean bFound = rs.next();
		if( bFound )
		{
			// JDBC column indexes are one-based, so the first column is 1, not 0.
			int columnIndex = 1;
			//CHECKSTYLE:OFF
			//	The current content of each Database Member is fully replaced by the new value.
			//
			// member name _idAIID
			byte[] AIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			// The primary key is read without a null check, so the first column must never be SQL
			// NULL for a row to map.
			instance._pk._idAIID = (AIID) BaseId.newId( AIIDJdbc );
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(instance._pk._idAIID));
			// member name _idATID
			byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			instance._idATID = (ATID) BaseId.newId( ATIDJdbc );
			// member name _idSIID
			byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			// The byte array is tested for null as well as wasNull(), so either signal leaves the
			// optional id as null instead of building an id from it.
			if (SIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idSIID = null;
			}
			else {
			    // member is not null
				instance._idSIID = (SIID) BaseId.newId( SIIDJdbc );
			}
			// member name _idPIID
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			instance._idPIID = (PIID) BaseId.newId( PIIDJdbc );
			// member name _idPTID
			byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			instance._idPTID = (PTID) BaseId.newId( PTIDJdbc );
			// member name _idEHIID
			byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (EHIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idEHIID = null;
			}
			else {
			    // member is not null
				instance._idEHIID = (EHIID) BaseId.newId( EHIIDJdbc );
			}
			// member name _idEnclosingFEIID
			byte[] enclosingFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (enclosingFEIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idEnclosingFEIID = null;
			}
			else {
			    // member is not null
				instance._idEnclosingFEIID = (FEIID) BaseId.newId( enclosingFEIIDJdbc );
			}
			// member name _idICIID
			byte[] ICIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (ICIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idICIID = null;
			}
			else {
			    // member is not null
				instance._idICIID = (ICIID) BaseId.newId( ICIIDJdbc );
			}
			// member name _idParentAIID
			byte[] parentAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (parentAIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idParentAIID = null;
			}
			else {
			    // member is not null
				instance._idParentAIID = (AIID) BaseId.newId( parentAIIDJdbc );
			}
			// member name _idErrorEventATID
			byte[] errorEventATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (errorEventATIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idErrorEventATID = null;
			}
			else {
			    // member is not null
				instance._idErrorEventATID = (ATID) BaseId.newId( errorEventATIDJdbc );
			}
			// member name _idPTKIID
			byte[] pTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (pTKIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idPTKIID = null;
			}
			else {
			    // member is not null
				instance._idPTKIID = (TKIID) BaseId.newId(pTKIIDJdbc);
			}
			// member name _idATKIID
			byte[] aTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (aTKIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idATKIID = null;
			}
			else {
			    // member is not null
				instance._idATKIID = (TKIID) BaseId.newId(aTKIIDJdbc);
			}
			// member name _idInvokedInstanceID
			byte[] invokedInstanceIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (invokedInstanceIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idInvokedInstanceID = null;
			}
			else {
			    // member is not null
				instance._idInvokedInstanceID = (OID) BaseId.newId( invokedInstanceIDJdbc );
			}
			// member name _enInvokedInstanceType
			instance._enInvokedInstanceType = rs.getInt( columnIndex++ );
			// member name _enState
			instance._enState = rs.getInt( columnIndex++ );
			// member name _enBpmnState
			instance._enBpmnState = rs.getInt( columnIndex++ );
			// member name _triTransCondValues
			byte[] transCondValuesJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			// This column is used without a null check, so the TriStateArray constructor receives
			// whatever the read returns, including null.
			instance._triTransCondValues = new TriStateArray( transCondValuesJdbc );
			// member name _iNumberLinksEvaluated
			instance._iNumberLinksEvaluated = rs.getInt( columnIndex++ );
			// member name _tsFinished
			Timestamp finishedJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()) );
			if (finishedJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsFinished = null;
			}
			else {
			    // member is not null
				instance._tsFinished = new UTCDate( finishedJdbc );
			}
			// member name _tsActivated
			Timestamp activatedJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (activatedJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsActivated = null;
			}
			else {
			    // member is not null
				instance._tsActivated = new UTCDate( activatedJdbc );
			}
			// member name _tsFirstActivated
			Timestamp firstActivatedJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (firstActivatedJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsFirstActivated = null;
			}
			else {
			    // member is not null
				instance._tsFirstActivated = new UTCDate( firstActivatedJdbc );
			}
			// member name _tsStarted
			Timestamp startedJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (startedJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsStarted = null;
			}
			else {
			    // member is not null
				instance._tsStarted = new UTCDate( startedJdbc );
			}
			// member name _tsLastModified
			Timestamp lastModifiedJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (lastModifiedJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsLastModified = null;
			}
			else {
			    // member is not null
				instance._tsLastModified = new UTCDate( lastModifiedJdbc );
			}
			// member name _tsLastStateChange
			Timestamp lastStateChangeJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (lastStateChangeJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsLastStateChange = null;
			}
			else {
			    // member is not null
				instance._tsLastStateChange = new UTCDate( lastStateChangeJdbc );
			}
			// member name _strOwner
			instance._strOwner = rs.getString( columnIndex++ );
			// getString already yields null for SQL NULL; this check only makes the null explicit
			// and keeps the pattern uniform with the numeric columns.
			if( rs.wasNull() )
			{
				instance._strOwner = null;
			}
			// member name _strDescription
			instance._strDescription = rs.getString( columnIndex++ );
			if( rs.wasNull() )
			{
				instance._strDescription = null;
			}
			// member name _iLinkOrderNumber
			instance._iLinkOrderNumber = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iLinkOrderNumber = null;
			}
			// member name _strSchedulerTaskId
			instance._strSchedulerTaskId = rs.getString( columnIndex++ );
			if( rs.wasNull() )
			{
				instance._strSchedulerTaskId = null;
			}
			// member name _tsExpires
			Timestamp expiresJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (expiresJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsExpires = null;
			}
			else {
			    // member is not null
				instance._tsExpires = new UTCDate( expiresJdbc );
			}
			// member name _bContinueOnError
			instance._bContinueOnError = rs.getBoolean( columnIndex++ );
			// member name _objUnhandledExceptionByArr
			instance._objUnhandledExceptionByArr = DbAccBase.readResultBlob(dbSystem, rs, columnIndex++, 1073741823L);
			// The deserialized form is reset so it cannot disagree with the raw bytes just loaded;
			// it is derived from the byte array rather than read from its own column.
			instance._objUnhandledException = null;
			// member name _enStopReason
			instance._enStopReason = rs.getInt( columnIndex++ );
			// member name _iPreviousState
			instance._iPreviousState = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iPreviousState = null;
			}
			// member name _iInvocationCounter
			instance._iInvocationCounter = rs.getInt( columnIndex++ );
			// member name _lForEachStartCounterValue
			instance._lForEachStartCounterValue = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachStartCounterValue = null;
			}
			// member name _lForEachFinalCounterValue
			instance._lForEachFinalCounterValue = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachFinalCounterValue = null;
			}
			// member name _lForEachCurrentCounterValue
			instance._lForEachCurrentCounterValue = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachCurrentCounterValue = null;
			}
			// member name _lForEachCompletedBranches
			instance._lForEachCompletedBranches = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachCompletedBranches = null;
			}
			// member name _lForEachFailedBranches
			instance._lForEachFailedBranches = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachFailedBranches = null;
			}
			// member name _lForEachMaxComplBranches
			instance._lForEachMaxComplBranches = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachMaxComplBranches = null;
			}
			// member name _lForEachAwaitedBranches
			instance._lForEachAwaitedBranches = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lForEachAwaitedBranches = null;
			}
			// member name _bIs51Activity
			instance._bIs51Activity = rs.getBoolean( columnIndex++ );
			// member name _bMayHaveSubprocess
			instance._bMayHaveSubprocess = new Boolean( rs.getBoolean( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._bMayHaveSubprocess = null;
			}
			// member name _bSkipRequested
			instance._bSkipRequested = rs.getBoolean( columnIndex++ );
			// member name _idJumpTargetATID
			byte[] jumpTargetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (jumpTargetATIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idJumpTargetATID = null;
			}
			else {
			    // member is not null
				instance._idJumpTargetATID = (ATID) BaseId.newId( jumpTargetATIDJdbc );
			}
			// member name _enSubState
			instance._enSubState = rs.getInt( columnIndex++ );
			// member name _objPendingRequestDataByArr
			instance._objPendingRequestDataByArr = DbAccBase.readResultBlob(dbSystem, rs, columnIndex++, 1073741823L);
			// As with the unhandled exception, the cached object is cleared so it stays consistent
			// with the newly read byte array.
			instance._objPendingRequestData = null;
			// member name _idXTID
			byte[] XTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (XTIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idXTID = null;
			}
			else {
			    // member is not null
				instance._idXTID = (XTID) BaseId.newId( XTIDJdbc );
			}
			// member name _iExpirationCounter
			instance._iExpirationCounter = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iExpirationCounter = null;
			}
			// member name _tsPreviousExpirationDate
			Timestamp previousExpirationDateJdbc = rs.getTimestamp( columnIndex++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
			if (previousExpirationDateJdbc == null || rs.wasNull()) {
			    // member is null
				instance._tsPreviousExpirationDate = null;
			}
			else {
			    // member is not null
				instance._tsPreviousExpirationDate = new UTCDate( previousExpirationDateJdbc );
			}
			// member name _idTargetIORAIID
			byte[] targetIORAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (targetIORAIIDJdbc == null || rs.wasNull()) {
			    // member is null
				instance._idTargetIORAIID = null;
			}
			else {
			    // member is not null
				instance._idTargetIORAIID = (AIID) BaseId.newId( targetIORAIIDJdbc );
			}
			// member name _strDisplayIdExt
			instance._strDisplayIdExt = rs.getString( columnIndex++ );
			if( rs.wasNull() )
			{
				instance._strDisplayIdExt = null;
			}
			// member name _lMaxCompensationNumber
			instance._lMaxCompensationNumber = new Long( rs.getLong( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._lMaxCompensationNumber = null;
			}
			// member name _idWSID_1
			byte[] WSID_1Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (WSID_1Jdbc == null || rs.wasNull()) {
			    // member is null
				instance._idWSID_1 = null;
			}
			else {
			    // member is not null
				instance._idWSID_1 = (WSID) BaseId.newId( WSID_1Jdbc );
			}
			// member name _iWSID_1Hc
			instance._iWSID_1Hc = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iWSID_1Hc = null;
			}
			// member name _idWSID_2
			byte[] WSID_2Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, columnIndex++);
			if (WSID_2Jdbc == null || rs.wasNull()) {
			    // member is null
				instance._idWSID_2 = null;
			}
			else {
			    // member is not null
				instance._idWSID_2 = (WSID) BaseId.newId( WSID_2Jdbc );
			}
			// member name _iWSID_2Hc
			instance._iWSID_2Hc = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iWSID_2Hc = null;
			}
			// member name _iLoopCounter
			instance._iLoopCounter = new Integer( rs.getInt( columnIndex++ ) );
			if( rs.wasNull() )
			{
				instance._iLoopCounter = null;
			}
			// member name _iAwaitedActivities
			instance._iAwaitedActivities = rs.getInt( columnIndex++ );
			// member name _sVersionId
			instance._sVersionId = rs.getShort( columnIndex++ );
			//CHECKSTYLE:ON
		}
		// True means exactly one row was copied into the instance; it says nothing about whether
		// further rows remain in the result set.
		return bFound;
   }


  /**
   * Cache of built SQL text, indexed by statement kind: slot 0 holds the LOB select-for-update and
   * slot 1 holds the insert. A slot is rebuilt when SQLStatement.check rejects the cached entry's
   * database system or schema prefix.
   */
  private static final SQLStatement[] _statements;

  /**
   * Binds every column of the insert in the exact order of the column list in newInsertStatement.
   * Adding, removing or reordering a bind here needs the same change there, because parameters are
   * matched only by position, 1 through 60.
   */
  private static final void memberToStatement( DbSystem dbSystem,
      ActivityInstanceB activityInstance, TomPreparedStatement pstmt /* IN */)
      throws SQLException {

    // Running parameter index. Each branch below advances it exactly once, including the null
    // branches, so a skipped increment would shift every later column.
    int iCount = 1;
    pstmt.setStmtBinary(iCount++, activityInstance._pk._idAIID.toByteArray());
    pstmt.setStmtBinary(iCount++, activityInstance._idATID.toByteArray());
    // Optional ids are bound as typed NULLs. The SQL type comes from DbAccBase for this database
    // system, using the same 16-byte binary length as the non-null case.
    if (activityInstance._idSIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idSIID.toByteArray());
    }
    pstmt.setStmtBinary(iCount++, activityInstance._idPIID.toByteArray());
    pstmt.setStmtBinary(iCount++, activityInstance._idPTID.toByteArray());
    if (activityInstance._idEHIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idEHIID.toByteArray());
    }
    if (activityInstance._idEnclosingFEIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt
          .setStmtBinary(iCount++, activityInstance._idEnclosingFEIID.toByteArray());
    }
    if (activityInstance._idICIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idICIID.toByteArray());
    }
    if (activityInstance._idParentAIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt
          .setStmtBinary(iCount++, activityInstance._idParentAIID.toByteArray());
    }
    if (activityInstance._idErrorEventATID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idErrorEventATID
          .toByteArray());
    }
    if (activityInstance._idPTKIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idPTKIID.toByteArray());
    }
    if (activityInstance._idATKIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idATKIID.toByteArray());
    }
    if (activityInstance._idInvokedInstanceID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idInvokedInstanceID
          .toByteArray());
    }
    // The enum-like fields and counters from here on are primitives, so they are always bound as
    // values and never as NULL.
    pstmt.setInt(iCount++, activityInstance._enInvokedInstanceType);
    pstmt.setInt(iCount++, activityInstance._enState);
    pstmt.setInt(iCount++, activityInstance._enBpmnState);
    pstmt.setStmtBinary(iCount++, activityInstance._triTransCondValues
        .getByteArray());
    pstmt.setInt(iCount++, activityInstance._iNumberLinksEvaluated);
    // Timestamps are bound with the UTC calendar from DbAccBase, so stored values do not depend on
    // the JVM's default time zone. Reads need the same calendar to round-trip.
    if (activityInstance._tsFinished == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsFinished.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsActivated == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsActivated
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsFirstActivated == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsFirstActivated
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsStarted == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsStarted.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsLastModified == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsLastModified
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsLastStateChange == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsLastStateChange
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._strOwner == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strOwner);
    }
    if (activityInstance._strDescription == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strDescription);
    }
    if (activityInstance._iLinkOrderNumber == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iLinkOrderNumber);
    }
    if (activityInstance._strSchedulerTaskId == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strSchedulerTaskId);
    }
    if (activityInstance._tsExpires == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsExpires.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    pstmt.setBoolean(iCount++, activityInstance._bContinueOnError);
    // Serializes the exception object into its cached byte array before binding, and stores the
    // result back on the entity. updateLobs4Oracle later relies on this array to decide whether a
    // second LOB write is needed.
    activityInstance._objUnhandledExceptionByArr = TomObjectBase
        .serializedObject(activityInstance._objUnhandledException,
            activityInstance._objUnhandledExceptionByArr, true);
    if (activityInstance._objUnhandledExceptionByArr == null) {
      // A null serialized form is stored as a NULL LOB typed for this database system.
      pstmt.setNull(iCount++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
          1073741823L));

    }
    else {
      // The declared maximum length passed with the blob must agree with the length used for the
      // NULL type above.
      pstmt.setStmtBlob(iCount++,
          activityInstance._objUnhandledExceptionByArr,
          1073741823L);

    }
    pstmt.setInt(iCount++, activityInstance._enStopReason);
    if (activityInstance._iPreviousState == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iPreviousState);
    }
    pstmt.setInt(iCount++, activityInstance._iInvocationCounter);
    if (activityInstance._lForEachStartCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachStartCounterValue);
    }
    if (activityInstance._lForEachFinalCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachFinalCounterValue);
    }
    if (activityInstance._lForEachCurrentCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachCurrentCounterValue);
    }
    if (activityInstance._lForEachCompletedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachCompletedBranches);
    }
    if (activityInstance._lForEachFailedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachFailedBranches);
    }
    if (activityInstance._lForEachMaxComplBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachMaxComplBranches);
    }
    if (activityInstance._lForEachAwaitedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachAwaitedBranches);
    }
    pstmt.setBoolean(iCount++, activityInstance._bIs51Activity);
    if (activityInstance._bMayHaveSubprocess == null) {
      pstmt.setNull(iCount++, Types.SMALLINT);
    }
    else {
      // This Boolean is bound as a boolean when present, but its NULL is typed SMALLINT.
      pstmt.setBoolean(iCount++, activityInstance._bMayHaveSubprocess);
    }
    pstmt.setBoolean(iCount++, activityInstance._bSkipRequested);
    if (activityInstance._idJumpTargetATID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idJumpTargetATID
          .toByteArray());
    }
    pstmt.setInt(iCount++, activityInstance._enSubState);
    // The serialize, write-back and bind sequence here matches the one used for the unhandled
    // exception above.
    activityInstance._objPendingRequestDataByArr = TomObjectBase
        .serializedObject(activityInstance._objPendingRequestData,
            activityInstance._objPendingRequestDataByArr, true);
    if (activityInstance._objPendingRequestDataByArr == null) {
      pstmt.setNull(iCount++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
          1073741823L));

    }
    else {
      pstmt.setStmtBlob(iCount++,
          activityInstance._objPendingRequestDataByArr,
          1073741823L);

    }
    if (activityInstance._idXTID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idXTID.toByteArray());
    }
    if (activityInstance._iExpirationCounter == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iExpirationCounter);
    }

    if (activityInstance._tsPreviousExpirationDate == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++,
          activityInstance._tsPreviousExpirationDate.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));

    }
    if (activityInstance._idTargetIORAIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));

    }
    else {
      pstmt.setStmtBinary(iCount++,
          activityInstance._idTargetIORAIID.toByteArray());
    }

    if (activityInstance._strDisplayIdExt == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strDisplayIdExt);
    }
    if (activityInstance._lMaxCompensationNumber == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lMaxCompensationNumber);
    }

    if (activityInstance._idWSID_1 == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idWSID_1.toByteArray());
    }
    if (activityInstance._iWSID_1Hc == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iWSID_1Hc);
    }
    if (activityInstance._idWSID_2 == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idWSID_2.toByteArray());
    }
    if (activityInstance._iWSID_2Hc == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iWSID_2Hc);
    }

    if (activityInstance._iLoopCounter == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iLoopCounter);
    }

    pstmt.setInt(iCount++, activityInstance._iAwaitedActivities);

    // The version id is the last parameter and must stay in step with VERSION_ID, the final entry
    // of the insert column list.
    pstmt.setShort(iCount++, activityInstance._sVersionId);
  }

  /**
   * Second write pass for large LOBs, to be called after the row has been inserted. It runs only
   * when either serialized array is longer than 1000 bytes. It locks the row with SELECT ... FOR
   * UPDATE and streams the bytes into the returned Blob locators. Arrays of 1000 bytes or less,
   * and null arrays, are left as bound by memberToStatement.
   */
  static final void updateLobs4Oracle( DatabaseContext dbCtx /* IN */,
      ActivityInstanceB activityInstance) throws SQLException {

    // commons
    Connection connection = dbCtx.getConnection();
    // make sure that there is a valid DB connection
    Assert.precondition((connection != null), "database connection != null");
    // get the schema prefix
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // large LOBs are written through the driver's blob stream after the row exists
    if ( ((activityInstance._objUnhandledExceptionByArr != null) && (activityInstance._objUnhandledExceptionByArr.length > 1000))
        || ((activityInstance._objPendingRequestDataByArr != null) && (activityInstance._objPendingRequestDataByArr.length > 1000))) {
      String selString = null;
      // Build the statement string, reuse sql statements

      int selStringIndex = 0;
      // Slot 0 is reused only when the cache check accepts the fixed code 19 and the current
      // schema prefix. Otherwise the text is rebuilt and the slot is replaced.
      SQLStatement selStringSql = _statements[selStringIndex];
      if ((selStringSql != null) && selStringSql.check((short) 19,
          databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      }
      else {
        StringBuilder strStmt = new StringBuilder();
        strStmt.append("SELECT UNHANDLED_EXCEPTION, PENDING_REQUEST_DATA ");
        strStmt.append(
            "FROM ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INSTANCE_B_T ");
        // HEXTORAW together with FOR UPDATE ties this query to Oracle syntax. The row lock keeps
        // the LOB locators writable until the surrounding transaction ends.
        strStmt.append("WHERE (AIID = HEXTORAW(?)) FOR UPDATE");
        selString = strStmt.toString();

        _statements[selStringIndex] = new SQLStatement(selString,
            (short) 19, databaseSchemaPrefix);
      }

      // declaration of variables
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        int iCount = 1;
        // The key is bound with setBytes, not setStmtBinary, because this statement is built
        // outside the per-system binding used by the insert.
        pstmt.setBytes(iCount++, activityInstance._pk._idAIID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (iCount - 1)
              + " = " + activityInstance._pk._idAIID);
        }
        rset = pstmt.executeQuery();
        // If no row matches the key, nothing is written and no error is raised.
        if (rset.next()) {
          if ((activityInstance._objUnhandledExceptionByArr != null)
              && (activityInstance._objUnhandledExceptionByArr.length > 1000)) {
            try {
              // Column 1 is UNHANDLED_EXCEPTION, matching the order of the select list.
              final Blob blob = rset.getBlob(1);

              // Serializes again into the cached array so the bytes streamed out reflect the
              // current object.
              activityInstance._objUnhandledExceptionByArr = TomObjectBase
                  .serializedObject(activityInstance._objUnhandledException,
                      activityInstance._objUnhandledExceptionByArr, true);
              final byte[] objByteArr = activityInstance._objUnhandledExceptionByArr;
              // Reflection on the driver's Blob class runs inside doPrivileged, so the
              // security-manager checks for reflective access apply to this code's permissions
              // rather than to the caller's.
              AccessController
                  .doPrivileged(new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                      @SuppressWarnings("unchecked")
                      Class<Blob> c = (Class<Blob>) blob.getClass();
                      // getBinaryOutputStream and getChunkSize are looked up by name at runtime,
                      // so the concrete driver Blob class must expose both. Otherwise getMethod
                      // fails, and the failure is rethrown below as TomSQLException.
                      Method m1 = c.getMethod("getBinaryOutputStream", null);
                      Method m2 = c.getMethod("getChunkSize", null);
                      OutputStream out = (OutputStream) m1
                          .invoke(blob, null);
                      int nChunkSize = (Integer) m2.invoke(blob, null);
                      int numBytes = objByteArr.length;
                      // The bytes are written in chunks of the size the driver reports. The final
                      // write takes only the remainder. For example, 2500 bytes with a chunk size
                      // of 1024 are written as 1024, 1024 and 452 bytes.
                      for (int k = 0; k < numBytes; k += nChunkSize) {
                        if ((k + nChunkSize) < numBytes) {
                          out.write(objByteArr, k, nChunkSize);
                        }
                        else {
                          out.write(objByteArr, k, (numBytes - k));
                        }
                      }
                      // Closing the stream completes the write. It is not reached if a write
                      // throws.
                      out.close();
                      return null;
                    }
                  });
            }
            catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
          if ((activityInstance._objPendingRequestDataByArr != null)
              && (activityInstance._objPendingRequestDataByArr.length > 1000)) {
            try {
              // Column 2 is PENDING_REQUEST_DATA. The same streaming steps as above apply to this
              // column.
              final Blob blob = rset.getBlob(2);

              activityInstance._objPendingRequestDataByArr = TomObjectBase
                  .serializedObject(activityInstance._objPendingRequestData,
                      activityInstance._objPendingRequestDataByArr, true);
              final byte[] objByteArr = activityInstance._objPendingRequestDataByArr;
              AccessController
                  .doPrivileged(new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                      @SuppressWarnings("unchecked")
                      Class<Blob> c = (Class<Blob>) blob.getClass();
                      Method m1 = c.getMethod("getBinaryOutputStream", null);
                      Method m2 = c.getMethod("getChunkSize", null);
                      OutputStream out = (OutputStream) m1
                          .invoke(blob, null);
                      int nChunkSize = (Integer) m2.invoke(blob, null);
                      int numBytes = objByteArr.length;
                      for (int k = 0; k < numBytes; k += nChunkSize) {
                        if ((k + nChunkSize) < numBytes) {
                          out.write(objByteArr, k, nChunkSize);
                        }
                        else {
                          out.write(objByteArr, k, (numBytes - k));
                        }
                      }
                      out.close();
                      return null;
                    }
                  });
            }
            catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }
      }
      finally {
        // Releases the statement and result set on every path, including after an exception from
        // the LOB writes.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Prepares the insert for one ActivityInstanceB. Callers bind it with memberToStatement. The
   * cached text is keyed by database system and schema prefix.
   */
  static final TomPreparedStatement newInsertStatement(
      DatabaseContext dbCtx /* IN */) throws SQLException {

    // commons
    Connection connection = dbCtx.getConnection();
    // make sure that there is a valid DB connection
    Assert.precondition((connection != null), "database connection != null");
    // get the dbSystem
    DbSystem dbSystem = dbCtx.getDbSystem();
    // get the schema prefix
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Build the statement string, reuse sql statements
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(),
        databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      StringBuilder strStmtBld = new StringBuilder();

      // Database system code 4 uses a different table name and shortened column names. The column
      // order is the same as in the other branch, so a single binding order serves both.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmtBld.append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INST_B_T (");
        strStmtBld.append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ");
        strStmtBld.append("ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ");
        strStmtBld.append("BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, ");
        strStmtBld.append("LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, ");
        strStmtBld.append("STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, ");
        strStmtBld.append("FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, ");
        strStmtBld.append("XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, ");
        strStmtBld.append("WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ) VALUES ( ");
      }
      else {
        strStmtBld.append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INSTANCE_B_T (");
        strStmtBld.append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ");
        strStmtBld.append("ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ");
        strStmtBld.append("BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, ");
        strStmtBld.append("LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, ");
        strStmtBld.append("STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, ");
        strStmtBld.append("FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, ");
        strStmtBld.append("XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, ");
        strStmtBld.append("WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ) VALUES ( ");
      }
      // There are 60 placeholders in total (14 + 15 + 15 + 15 + 1), one for each listed column.
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?)");

      strStmt = strStmtBld.toString();

      // Replaces the cached text unconditionally. There is no synchronization, so concurrent
      // callers may each build the text and store it into this slot.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem
          .getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared fresh on each call. Only the SQL text is reused from the cache.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /* ---------------------------------------------------------------- */
  /* helper methods for DbMgrActivityInstanceB */
  /* ---------------------------------------------------------------- */

  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ActivityInstanceB t, TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  static final int delete(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 2;
    // Each statement kind owns a fixed slot in _statements. The cached text is reused only when it
    // was built for the same database system and schema prefix; otherwise it is rebuilt and the
    // slot is overwritten.
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T WHERE (AIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) ").append("WHERE (AIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The key is bound as bytes and compared through HEXTORAW here. The binary binding in
        // setStmtBinary is expected to match that form for this system.
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WHERE (AIID = HEXTORAW(?))").toString();
      } else { // other databases: generic SQL
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WHERE (AIID = ?)").toString();
      }
      // Replaces whatever text the slot held before, so alternating between two systems or
      // prefixes rebuilds the text each time.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // The only parameter is the primary key; the return value is the number of deleted rows, 0
    // when no row had this AIID.
    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());

    final int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Returns a prepared but unbound statement. setParametersForUpdateStmt fills it, and the column
   * order in every branch must match the order memberToStatement binds in.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 3;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INST_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INST_ID = ?, INVOKED_INST_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUM_LINKS_EVA = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXC = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_CNT = ?, ")
            .append("FOR_EACH_FINAL_CNT = ?, FOR_EACH_CURR_CNT = ?, FOR_EACH_COMPL_BRN = ?, FOR_EACH_FAIL_BRN = ?, FOR_EACH_MAX_COMPL = ?, FOR_EACH_AWAIT_BRN = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUB_PROC = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQ_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) ")
            .append("SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = HEXTORAW(?))")
            .toString();
        //@formatter:on
      } else { // other databases: generic SQL
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      // The four branches differ only in table name, column spellings, row-lock hint and the key
      // comparison; the placeholder count and order must stay identical in all of them.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ActivityInstanceB t, TomPreparedStatement pstmt) throws SQLException {
    // The version is bumped before the members are bound, so the row is written with the new
    // VERSION_ID. A caller that compares versions later must use the incremented value, and the
    // short cast wraps silently after 32767.
    t.setVersionId((short) (t.getVersionId() + 1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // Parameter 61 is the WHERE (AIID = ?) placeholder that follows the 60 SET columns of
    // newUpdateStatement, so it must be bound after memberToStatement and must move if a SET
    // column is added or removed.
    pstmt.setStmtBinary(61, t._pk._idAIID.toByteArray()); // set primary key
  }

  /**
   * gets the member object from the result set of the resource
   * 
   * @param dbSystem the database system
   * @param resource the resource holding the result set
   * @param tomObject the ActivityInstanceB
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityInstanceB tomObject) throws SQLException {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }



  /**
   * Updates the version column onto itself, which locks the row.
   */
  static final int doDummyUpdate(Tom tom, ActivityInstanceBPrimKey pk) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;

    final int strUpdStmtIndex = 4;
    final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = HEXTORAW(?))").toString();
      } else { // other databases: generic SQL
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
    }

    // A count of 0 means no row with this AIID exists, so no lock was taken.
    final int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * verify the Version and if 'for update' lock the row
   * 
   * @return false if no row could be selected which represents it
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slots 5 and 6 keep the plain and the locking variant apart, because they differ in SQL text
    // but not in database system or schema prefix, and SQLStatement.check could not tell them
    // apart.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INST_B_T WHERE (AIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on

      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint()  : " WITH (ROWLOCK) ") 
            .append(" WHERE (AIID = ?) AND (VERSION_ID = ?)")
            .toString();
        //@formatter:on
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WHERE (AIID = HEXTORAW(?)) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on
      } else { // other databases: generic SQL
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WHERE (AIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    boolean exists;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idAIID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
      }

      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }
      // At most one row can match the primary key, so only the presence of a row matters; 'Y' is
      // never read.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // A false result means either that no row has this AIID or that its VERSION_ID differs from
      // versionId. The two cases are not told apart.
      exists = resultSet.next();
    }
    finally {
      // close prepared statement and result set
      JdbcResource.close(pstmt, resultSet);
    }

    return exists;
  } // verifyVersionAndLock


  /**
   * Delegates with the last flag false.
   */
  static final boolean select(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk, ActivityInstanceB t, boolean forUpdate) throws SQLException {
    return select(dbCtx, pk, t, forUpdate, false);
  }

  /**
   * Reads one ACTIVITY_INSTANCE_B row by primary key into actB_o. lock_i requests a row lock for
   * update, and dirtyRead_i permits an uncommitted read on DB2 only when no lock is requested.
   */
  final static boolean select(DatabaseContext dbCtx_i, ActivityInstanceBPrimKey pk_i,
      ActivityInstanceB actB_o, boolean lock_i, boolean dirtyRead_i) throws SQLException
  {
    // A connection must already be attached to the context; statements are prepared against it.
    Assert.precondition(dbCtx_i.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx_i.getDbSystem().getDbSystem();
    final String schemaPrefix = dbCtx_i.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 7 holds the unlocked and slot 8 the locked select by AIID. These must not collide with
    // the slots used by other methods, such as 9 and 10 in openFetchByPIID.
    int idx = 7 + (lock_i ? 1 : 0);
    SQLStatement sqlStatement = _statements[idx];

    // A cached statement is reused only if it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt and overwrites the slot, so switching prefix or system costs
    // one rebuild rather than producing wrong SQL.
    if ((sqlStatement != null) && sqlStatement.check(dbSystem, schemaPrefix))
      strStmt = sqlStatement.getStatement();

    else {
      // System 4 uses a table and columns with shortened names (ACTIVITY_INST_B_T, NUM_LINKS_EVA,
      // and so on). The column order must stay identical across all branches, because
      // resultToMember reads them by position for every system.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ").append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(
            " FROM ").append(schemaPrefix).append("ACTIVITY_INST_B_T").append(" WHERE (AIID = ?)").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
            " WHERE (AIID = ?)").toString();

      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T").append(" WHERE (AIID = HEXTORAW(?))").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T").append(" WHERE (AIID = ?)").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      // The slot caches the text without the DB2 " WITH UR" suffix, which is appended per call
      // below. This keeps dirty and clean reads sharing one cached entry.
      _statements[idx] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    /*
     * On DB2, an unlocked read may read uncommitted data
     */
    if (!lock_i && dirtyRead_i && dbCtx_i.getDbSystem().isDb2())
      strStmt += " WITH UR";

    TomPreparedStatement stmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try {
      stmt = TomPreparedStatement.prepare(dbCtx_i, strStmt);
      // Binds the activity instance id as a byte array. The AIID column is compared against binary
      // data on every system except Oracle, where HEXTORAW does the conversion.
      stmt.setStmtBinary(1, pk_i._idAIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk_i._idAIID);

      resultSet = stmt.executeQuery();
      // The return value from resultToMember is the method's result, presumably false when no row
      // matches AIID. actB_o is filled only from the first row.
      return resultToMember(dbCtx_i.getDbSystem(), resultSet, actB_o);
    }
    finally {
      // Statement and result set are always released here, even when prepare or the query throws,
      // because the row has already been copied into actB_o.
      JdbcResource.close(stmt, resultSet);
    }
  }

  /**
   * Opens a cursor over all activity instances of one process instance, optionally locking the
   * rows. Ownership of the open JDBC resources passes to the caller on success.
   */
  final static JdbcResource openFetchByPIID(DatabaseContext dbCtx_i, PIID processInstID_i,
      boolean lock_i) throws SQLException
  {
    Assert.precondition(dbCtx_i.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx_i.getDbSystem().getDbSystem();
    final String schemaPrefix = dbCtx_i.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 9 holds the unlocked and slot 10 the locked fetch by PIID. The lock flag adds one to
    // the base index in the same way as select.
    int idx = 9 + (lock_i ? 1 : 0);
    SQLStatement sqlStatement = _statements[idx];

    if ((sqlStatement != null) && sqlStatement.check(dbSystem, schemaPrefix))
      strStmt = sqlStatement.getStatement();

    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ").append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(schemaPrefix).append("ACTIVITY_INST_B_T").append(" WHERE (PIID = ?) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
            "WHERE (PIID = ?) ").toString();

      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            "WHERE (PIID = HEXTORAW(?)) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      _statements[idx] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Prepare runs outside the try block. If it fails, no statement exists to close and the
    // exception propagates directly.
    TomPreparedStatement stmt = TomPreparedStatement.prepare(dbCtx_i, strStmt);
    ResultSet resultSet = null;

    try {
      // This passes the PIID object itself rather than its bytes, unlike select. That relies on
      // setStmtBinary having an overload for PIID.
      stmt.setStmtBinary(1, processInstID_i);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + processInstID_i);

      resultSet = stmt.executeQuery();
    }
    finally {
      // Closes the statement only when executeQuery never produced a result set, that is, when it
      // threw. On success both statement and result set are handed to the returned JdbcResource,
      // and the caller must close them. Closing here on success would give the caller a dead
      // cursor.
      if (resultSet == null)
        stmt.close();
    }
    // The returned resource is open and positioned before the first row. If no activity instance
    // belongs to the process instance, the caller simply sees an empty result set.
    return new JdbcResource(stmt, resultSet);
  }

  /**
   * Generates and prepares a SELECT statement and fetches all columns for the following combination of keys:
   * <ul>
   * <li>SIID
   * </ul>
   * A cursor through which the entities can be fetched is returned.
   *
   * @param dbCtx
   *          database context
   * @param SIID
   *          SIID
   * @param forUpdate
   *          Flag indicates that select for update is required
   * @exception SQLException
   *              DBMS exceptions e.g. communication errors are passed to the
   *              caller to be handled.
   */
  static final JdbcResource openFetchBySIID( final DatabaseContext dbCtx,
                                             final SIID SIID,
                                             final boolean forUpdate
                                             ) throws SQLException
  {
    // Callers must supply a context with an open connection. The statement is prepared on it, and
    // the returned cursor stays bound to it.
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
    // The system code decides both the SQL dialect used below and whether the cached text can be
    // reused.
    final short dbSystem = dbCtx.getDbSystem()
                                .getDbSystem();
    // The prefix is placed directly in front of the table name, so it must already include any
    // separator it needs.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // try to get SQL statement from array cache
    String strStmt = null;
    // Each query shape has two cache slots: the plain select and the select-for-update variant.
    // Without forUpdate the index is 11, with it 12. The texts differ in their locking clause, so
    // sharing one slot would hand out the wrong locking behaviour.
    final int strStmtIndex = 11 + ( forUpdate ? 1 : 0 );
    // Null on first use of this slot; the else branch then builds and stores the text.
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    // A cached text is reused only if it was built for the same database system and schema prefix.
    // Both are baked into the string: table and column names, the lock clause, and the qualified
    // table name. Otherwise the text is rebuilt and the slot is overwritten.
    if( ( strStmtSql != null) && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // database system 4 uses shortened table and column names
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INST_ID, " )
                              .append( "INVOKED_INST_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUM_LINKS_EVA, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXC, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_CNT, " )
                              .append( "FOR_EACH_FINAL_CNT, " )
                              .append( "FOR_EACH_CURR_CNT, " )
                              .append( "FOR_EACH_COMPL_BRN, " )
                              .append( "FOR_EACH_FAIL_BRN, " )
                              .append( "FOR_EACH_MAX_COMPL, " )
                              .append( "FOR_EACH_AWAIT_BRN, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUB_PROC, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQ_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INST_B_T " )
                              .append( "WHERE (SIID = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      // database system 14 takes the lock hint right after the table name
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateHint() 
                                        : " WITH (ROWLOCK) " )
                              .append( "WHERE (SIID = ?) " )
                              .toString();
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( "WHERE (SIID = HEXTORAW(?)) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      else
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( "WHERE (SIID = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      //put sql statement to array cache
      strStmtSql = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
      // The new text replaces whatever the slot held. A later call with a different system or
      // prefix rebuilds again, so the slot always reflects the most recent combination.
      _statements[ strStmtIndex ] = strStmtSql;
    }

    // The SQL text is traced whether it came from the cache or was just built.
    if( TraceLog.isTracing )
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    // Prepare statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Stays null until executeQuery returns. The finally block relies on this to tell success from
    // failure.
    ResultSet resultSet = null;
    try
    {
      //set key columns from variable parameters
      Assert.assertion( SIID != null, "SIID != null" );
      // The SIID is bound as binary into the single placeholder. For Oracle that placeholder is
      // the HEXTORAW argument.
      pstmt.setStmtBinary(1, SIID);
      // Only the key value is traced, not the rows it matches.
      if( TraceLog.isTracing )
      {
        TraceLog.trace(  TraceLogger.TYPE_DEBUG,
                         new StringBuilder(  "set 1 = ").append( String.valueOf( SIID ) )
                                                               .toString() );
      }
      //execute prepared statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // The statement is closed here only when no result set was produced, which means prepare
      // succeeded but binding or executeQuery threw. On success both the statement and the open
      // cursor pass to the returned JdbcResource, which then owns them, so closing here would
      // invalidate the cursor the caller is about to read.
      if( resultSet == null )
        pstmt.close();
    }
    // The caller must read and then close this resource. It holds both the open cursor and its
    // prepared statement.
    return new JdbcResource( pstmt, resultSet );
  }


  /**
   * Generates and prepares a SELECT statement and fetches all columns for the following combination of keys:
   * <ul>
   * <li><tt>PIID</tt>.
   * <li><tt>state</tt>.
   * </ul>
   * 
   * A cursor through which the entities can be fetched is returned.
   * 
   * @param dbCtx
   *          database context
   * @param PIID
   *          process instance id
   * @param state
   *          activity state
   * @param forUpdate
   *          Flag indicates that select for update is required
   * @exception SQLException
   *              DBMS exceptions e.g. communication errors are passed to the
   *              caller to be handled.
   */
  static final JdbcResource openFetchByPIIDState(
                        final DatabaseContext dbCtx,
                        final PIID PIID,
                        final int state, 
                        final boolean forUpdate
                        ) throws SQLException
  {
    // Same precondition as openFetchBySIID: the connection must be open before the statement is
    // prepared.
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem()
                                .getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // try to get SQL statement from array cache
    String strStmt = null;
    // Slots 13 and 14 hold the PIID/state query, without and with forUpdate. They must not overlap
    // slots 11 and 12 used by openFetchBySIID, or one method would run the other's SQL.
    final int strStmtIndex = 13 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    // The same reuse rule applies: the cached text is valid only for the same system and schema
    // prefix.
    if( ( strStmtSql != null) && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
    {
        strStmt = strStmtSql.getStatement();
    }
    else
    {
      // database system 4 uses shortened table and column names
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INST_ID, " )
                              .append( "INVOKED_INST_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUM_LINKS_EVA, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXC, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_CNT, " )
                              .append( "FOR_EACH_FINAL_CNT, " )
                              .append( "FOR_EACH_CURR_CNT, " )
                              .append( "FOR_EACH_COMPL_BRN, " )
                              .append( "FOR_EACH_FAIL_BRN, " )
                              .append( "FOR_EACH_MAX_COMPL, " )
                              .append( "FOR_EACH_AWAIT_BRN, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUB_PROC, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQ_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INST_B_T " )
                              .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      // database system 14 takes the lock hint right after the table name
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For system 14 the locking clause sits between the table name and WHERE, not at the end.
        // With forUpdate the system's update hint is used; otherwise a row-lock hint is still
        // applied to plain reads.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateHint() 
                                       : " WITH (ROWLOCK) " )
                             .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                             .toString();
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        // In the Oracle form the PIID placeholder is wrapped in HEXTORAW, so the bound value is
        // converted to a raw value before comparison. STATE is compared as a plain integer.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( "WHERE (PIID = HEXTORAW(?)) AND (STATE = ?) " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateString()
                                       : "" )
                             .toString();

      }
      else
      {
        // Generic form: the full table and column names, plus the system's for-update suffix
        // appended after the WHERE clause when requested.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateString()
                                       : "" )
                             .toString();
      }
      
      //put sql statement to array cache
      strStmtSql = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      // The stored slot is overwritten whenever the system or prefix changes.
      _statements[strStmtIndex] = strStmtSql;
    }

    if( TraceLog.isTracing )
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    // Prepare statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until executeQuery succeeds. The finally block uses this to close the statement on
    // failure.
    ResultSet resultSet = null;
    try
    {
      //set key columns from variable parameters
      pstmt.setStmtBinary(1, PIID);
      // Tracing of the bound values follows each bind in parameter order.
      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        new StringBuilder(  "set 1 = " ).append(String.valueOf( PIID ))
                                                               .toString() );
      }
      // Parameter order must follow the WHERE clause: PIID is 1 and STATE is 2 in every dialect
      // branch.
      pstmt.setInt(2, state);
      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        new StringBuilder(  "set 2 = " ).append(String.valueOf( state ))
                                                        .toString() );
      }
      // On success the statement stays open, because the cursor returned to the caller depends on
      // it.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // This close runs only after a failure in binding or execution. On success, JdbcResource
      // owns the statement.
      if( resultSet == null )
        pstmt.close();
    }
    // The caller owns this cursor and its statement and must close them. The result may be empty
    // if no activity matches the given PIID and state.
    return new JdbcResource( pstmt, resultSet );
  }

    /**
     * Opens a query for the activity instances of one process instance whose STATE is one of 2, 3,
     * 11, 8 or 13. The caller owns the returned JdbcResource and must close it, because the
     * statement stays open while the result set is read.
     */
    static final JdbcResource openFetchByPIIDincludeActiveStates(DatabaseContext dbCtx,
                                                                 PIID PIID,
                                                                 boolean forUpdate) throws SQLException {
        // Fails before any SQL is built if the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // Slot 15 holds the plain query and slot 16 the locking one. The two variants differ in
        // SQL text, so they must never share a slot.
        int strStmtIndex = 15 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached entry is reused only if it was built for the same database system and schema
        // prefix. Otherwise the text is rebuilt and the slot is overwritten.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // This system uses shortened table and column names, such as ACTIVITY_INST_B_T and
            // INVOKED_INST_ID. The columns keep the same order as the other branches, so readers
            // that go by column position get the same layout.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INST_B_T ") // from
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // Here the lock goes in as a table hint between the table name and WHERE, not as a
                // trailing clause. Without forUpdate the query still asks for row-level locks
                // through WITH (ROWLOCK).
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append(
                                forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                          : " WITH (ROWLOCK) ")
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // The bound key goes through HEXTORAW before it is compared with PIID. The other
                // branches compare the parameter directly.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = HEXTORAW(?)) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            }
            // cache the statement for later calls
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        // trace only in debug mode
        if (TraceLog.isTracing) {
            // The SQL is traced before it is prepared, so the text appears in the trace even if
            // preparing fails.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // The only placeholder is PIID at position 1, and it is bound as binary for every
            // database system.
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(1).append(" = ").append(String.valueOf(PIID)).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set here means setStmtBinary or executeQuery threw. The statement is
            // closed so it does not leak. On success it is left open, because the returned
            // resource still needs it.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // This hands the open statement and its result set to the caller, who must close them.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for the activity instance with the given process instance and template ids,
     * whatever its state. The caller must close the returned JdbcResource.
     */
    static final JdbcResource openFetchByPIIDATID(DatabaseContext dbCtx,
                                                  PIID PIID,
                                                  ATID ATID,
                                                  boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // Slot 17 holds the plain query and slot 18 the locking one. These must not overlap slots
        // 15 and 16, which the query above uses.
        int strStmtIndex = 17 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Shortened names again; the column order must stay the same as in the other branches.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INST_B_T ") // from
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // The lock hint, or WITH (ROWLOCK) when not locking, sits before WHERE instead of
                // at the end of the statement.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append(
                                forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                          : " WITH (ROWLOCK) ")
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Both keys go through HEXTORAW, matching the order of the placeholders that are
                // bound below.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            }
            // cache the statement for later calls
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        // trace only in debug mode
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // If preparing fails, the exception propagates before the try block, and no statement has
        // been opened that needs closing.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // The binding order must follow the WHERE clause: PIID at position 1, then ATID at
            // position 2. Swapping them would match different rows without raising any error.
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(1).append(" = ").append(String.valueOf(PIID)).toString());
            }
            pstmt.setStmtBinary(2, ATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(2).append(" = ").append(String.valueOf(ATID)).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when binding or executing threw. Otherwise its
            // ownership passes to the returned JdbcResource.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

  /**
   * Fetches the activity instances by PIID, EHIID, ATID list and enclosing FEIID.
   *
   * @param dbCtx database context
   * @param piid process instance identifier
   * @param ehiid event handler instance identifier
   * @param enclosingFeiid enclosing FEIID
   * @param atids list of ATIDs
   * @param forUpdate whether the rows are locked for update
   * @return fetched activity instances
   * @throws SQLException error in database connection layer
   */
  static final JdbcResource openFetchByPIIDATIDListEHIIDenclosingFEIID(DatabaseContext dbCtx,
                                                                       PIID piid, EHIID ehiid,
                                                                       FEIID enclosingFeiid,
                                                                       ATID[] atids,
                                                                       boolean forUpdate)
                                                                                         throws SQLException {
    // precondition: database connection != null
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INST_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) "))
          + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
          + DbAccBase.getParameterMarkers(atids.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      // On Oracle the ID parameters are wrapped in HEXTORAW and the ATID markers come from
      // getParameterMarkersOracle, so the bound values must match what those markers expect.
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND ATID IN ( "
                 + DbAccBase.getParameterMarkersOracle(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The statement is prepared before the try block, so a failure while preparing leaves nothing
    // to close here; once prepared, it is closed in the finally block unless a result set was
    // obtained.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try
    {
      int index = 1;
      pstmt.setStmtBinary(index, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + piid);
      }

      index++;
      // The EHIID is bound with an equality test, so a null value could never match; it is
      // asserted non-null before binding.
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(index, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + ehiid);
      }

      index++;
      // The FEIID is bound as a parameter, so it must not be null; a null enclosing FEIID needs
      // the IS NULL variant of this query, because a comparison with NULL matches no rows.
      Assert.assertion(enclosingFeiid != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(index, enclosingFeiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + enclosingFeiid);
      }

      // Binding order must follow the marker order in the statement: PIID at 1, EHIID at 2,
      // enclosing FEIID at 3, then the ATIDs from 4 on. With three ATIDs they take indexes 4, 5
      // and 6.
      ++index;

      // The number of ATIDs bound must equal atids.length, the count used to build the IN list, or
      // the statement would have unbound markers. An empty array yields an IN list with no
      // markers, and a null array fails with a NullPointerException when the statement is built.
      for (int i = 0; i < atids.length; ++i) {
        pstmt.setStmtBinary(index + i, atids[i].toByteArray()); // BINARY
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
        }
      }

      resultSet = pstmt.executeQuery();
    } finally
    {
      // A null result set means binding or executing failed, so the statement is closed before the
      // exception leaves the method; on success it stays open and the returned JdbcResource takes
      // over both the statement and the result set.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Fetches the activity instances by PIID, EHIID, ATID list and a NULL enclosing FEIID.
   *
   * @param dbCtx database context
   * @param piid process instance identifier
   * @param ehiid event handler instance identifier
   * @param atids list of ATIDs
   * @param forUpdate whether the rows are locked for update
   * @return fetched activity instances
   * @throws SQLException error in database connection layer
   */
  static final JdbcResource openFetchByPIIDATIDListEHIIDenclosingFEIIDnull(DatabaseContext dbCtx,
                                                                           PIID piid,
                                                                           EHIID ehiid,
                                                                           ATID[] atids,
                                                                           boolean forUpdate)
                                                                                             throws SQLException {
    // precondition: database connection != null
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INST_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) "))
          + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
          + DbAccBase.getParameterMarkers(atids.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      // Same as the Oracle branch of the previous method, except that the enclosing FEIID is
      // tested with IS NULL and is not bound.
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM " + databaseSchemaPrefix
                 + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL"
                 + ")" + " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length)
                 + " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try
    {
      int index = 1;
      pstmt.setStmtBinary(index, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + piid);
      }

      index++;
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(index, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + ehiid);
      }

      // Without a bound enclosing FEIID the ATIDs start at index 3. With two ATIDs they take
      // indexes 3 and 4.
      ++index;

      for (int i = 0; i < atids.length; ++i) {
        pstmt.setStmtBinary(index + i, atids[i].toByteArray()); // BINARY
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
        }
      }

      resultSet = pstmt.executeQuery();
    } finally
    {
      // On failure the statement is closed here; on success ownership passes to the returned
      // JdbcResource, which the caller must close.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }
    /**
     * Opens a query for activity instance rows of process instance piid that belong to
     * enclosingFEIID, have no EHIID and whose ATID is one of atids. The statement text is chosen
     * per database system and differs only in table and column names, lock syntax and how binary
     * ids are bound. Each branch must keep the same WHERE conditions and parameter order, because
     * binding below does not depend on the branch. The caller owns the returned JdbcResource and
     * must close its ResultSet, which also closes the statement.
     */
    static final JdbcResource openFetchByPIIDATIDListEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID piid, FEIID enclosingFEIID,
                                                                             ATID[] atids, boolean forUpdate) throws SQLException {
        // Both methods require an open connection on dbCtx before any statement text is built.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // On this system the locking clause is appended after the WHERE clause only when forUpdate
        // is set. Otherwise no lock clause is added.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // this system uses shortened table and column names
            strStmt = new StringBuilder("SELECT AIID, ATID" +
                           ", SIID, PIID, PTID, EHIID" +
                           ", ENCLOSING_FEIID" +
                           ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                           ", INVOKED_INST_ID, INVOKED_INST_TYPE, STATE" +
                           ", BPMN_STATE" +
                           ", TRANS_COND_VALUES, NUM_LINKS_EVA" +
                           ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                           ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                           ", OWNER, DESCRIPTION" +
                           ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                           ", EXPIRES, CONTINUE_ON_ERROR" +
                           ", UNHANDLED_EXC" +
                           ", STOP_REASON" +
                           ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                           ", FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT" +
                           ", FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN" +
                           ", FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN" +
                           ", IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED" +
                           ", JUMP_TARGET_ATID, SUB_STATE" +
                           ", PENDING_REQ_DATA" +
                           ", XTID" +
                           ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                           ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                           ", LOOP_COUNTER" +
                           ", AWAITED_ACTIVITIES" +
                           ", VERSION_ID" +
                           " FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T" +
                           " WHERE (PIID = ?)" +
                           " AND (ENCLOSING_FEIID = ?)" +
                           " AND (EHIID IS NULL)" +
                           " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL syntax is different!
                strStmt = new StringBuilder("SELECT AIID, ATID" +
                                              ", SIID, PIID, PTID, EHIID" +
                                              ", ENCLOSING_FEIID" +
                                              ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                              ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                              ", BPMN_STATE" +
                                              ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                              ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                              ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                              ", OWNER, DESCRIPTION" +
                                              ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                              ", EXPIRES, CONTINUE_ON_ERROR" +
                                              ", UNHANDLED_EXCEPTION" +
                                              ", STOP_REASON" +
                                              ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                              ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                              ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                              ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                              ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                              ", JUMP_TARGET_ATID, SUB_STATE" +
                                              ", PENDING_REQUEST_DATA" +
                                              ", XTID" +
                                              ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                              ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                              ", LOOP_COUNTER" +
                                              ", AWAITED_ACTIVITIES" +
                                              ", VERSION_ID" +
                                              " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " +
                                              ((forUpdate) ?
                                                      (dbCtx.getDbSystem().getForUpdateHint()) :
                                                      (" WITH (ROWLOCK) ")) +
                                              "WHERE (PIID = ?)" +
                                              " AND (ENCLOSING_FEIID = ?)" +
                                              " AND (EHIID IS NULL)" +
                                              " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) ").toString();
            } else

                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // ORACLE syntax is different!
                    // The binary ids in the where-clause are bound through HEXTORAW().
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = HEXTORAW(?))" +
                                                  " AND (ENCLOSING_FEIID = HEXTORAW(?))" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                } // standard SQL
                else {
                    // Default statement for all other systems. It uses the full table and column
                    // names with plain markers, and the locking clause is appended at the end when
                    // forUpdate is set.
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = ?)" +
                                                  " AND (ENCLOSING_FEIID = ?)" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
        // Traces the full statement text, which contains only markers and never the bound id
        // values. Those are traced one by one as they are bound.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // Prepared outside the try block. If preparing fails, there is no statement for the
        // finally block to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);
            // Checked only after the statement has been prepared and PIID bound. A failure here
            // still closes pstmt through the finally block, because resultSet is null.
            Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
            pstmt.setStmtBinary(2, enclosingFEIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + enclosingFEIID);

            // Parameters 1 and 2 are PIID and ENCLOSING_FEIID, so the ATID markers start at 3. For
            // three ATIDs they are bound to markers 3, 4 and 5. This must match the order of the
            // markers in the statement text.
            int index = 3;
            for (int i = 0; i < atids.length; i++) {
                // Every element of atids must be non-null. A null element fails here, and the
                // finally block then closes pstmt because no ResultSet exists yet.
                pstmt.setStmtBinary(index + i, atids[i].toByteArray());
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // Only close pstmt in case of exception. In case of success it will
            // be closed by method using ResultSet object by calling
            // ResultSet.close() which closes Statement object.
            if (resultSet == null)
                pstmt.close();
        }
        // On success this holds both the open statement and the ResultSet, and the caller is
        // responsible for closing them.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Same as openFetchByPIIDATIDListEHIIDnullEnclosingFEIID, but it matches rows whose
     * ENCLOSING_FEIID is NULL. That condition is written as IS NULL and takes no marker, so every
     * branch binds one parameter fewer. The caller again owns the returned JdbcResource and must
     * close its ResultSet.
     */
    static final JdbcResource openFetchByPIIDATIDListEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID piid,
                                                                                 ATID[] atids, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // this system uses shortened table and column names
            strStmt = new StringBuilder("SELECT AIID, ATID" +
                           ", SIID, PIID, PTID, EHIID" +
                           ", ENCLOSING_FEIID" +
                           ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                           ", INVOKED_INST_ID, INVOKED_INST_TYPE, STATE" +
                           ", BPMN_STATE" +
                           ", TRANS_COND_VALUES, NUM_LINKS_EVA" +
                           ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                           ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                           ", OWNER, DESCRIPTION" +
                           ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                           ", EXPIRES, CONTINUE_ON_ERROR" +
                           ", UNHANDLED_EXC" +
                           ", STOP_REASON" +
                           ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                           ", FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT" +
                           ", FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN" +
                           ", FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN" +
                           ", IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED" +
                           ", JUMP_TARGET_ATID, SUB_STATE" +
                           ", PENDING_REQ_DATA" +
                           ", XTID" +
                           ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                           ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                           ", LOOP_COUNTER" +
                           ", AWAITED_ACTIVITIES" +
                           ", VERSION_ID" +
                           " FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T" +
                           " WHERE (PIID = ?)" +
                           " AND (EHIID IS NULL)" +
                           " AND (ENCLOSING_FEIID IS NULL)" +
                           " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL syntax is different!
                strStmt = new StringBuilder("SELECT AIID, ATID" +
                                              ", SIID, PIID, PTID, EHIID" +
                                              ", ENCLOSING_FEIID" +
                                              ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                              ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                              ", BPMN_STATE" +
                                              ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                              ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                              ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                              ", OWNER, DESCRIPTION" +
                                              ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                              ", EXPIRES, CONTINUE_ON_ERROR" +
                                              ", UNHANDLED_EXCEPTION" +
                                              ", STOP_REASON" +
                                              ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                              ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                              ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                              ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                              ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                              ", JUMP_TARGET_ATID, SUB_STATE" +
                                              ", PENDING_REQUEST_DATA" +
                                              ", XTID" +
                                              ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                              ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                              ", LOOP_COUNTER" +
                                              ", AWAITED_ACTIVITIES" +
                                              ", VERSION_ID" +
                                              " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " +
                                              ((forUpdate) ?
                                                      (dbCtx.getDbSystem().getForUpdateHint()) :
                                                      (" WITH (ROWLOCK) ")) +
                                              "WHERE (PIID = ?)" +
                                              " AND (EHIID IS NULL)" +
                                              " AND (ENCLOSING_FEIID IS NULL)" +
                                              " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) ").toString();
            } else

                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // ORACLE syntax is different!
                    // The binary ids in the where-clause are bound through HEXTORAW().
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = HEXTORAW(?))" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND (ENCLOSING_FEIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                } // standard SQL
                else {
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = ?)" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND (ENCLOSING_FEIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // Prepared outside the try block, so a failing prepare leaves nothing for the finally
        // block to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);
            // With no ENCLOSING_FEIID parameter, the ATID markers start at 2 instead of 3. For
            // three ATIDs they are bound to markers 2, 3 and 4. Starting at 3 here would leave one
            // marker unbound and shift every ATID by one.
            int index = 2;
            for (int i = 0; i < atids.length; i++) {
                // Every element of atids must be non-null. On failure the finally block closes
                // pstmt.
                pstmt.setStmtBinary(index + i, atids[i].toByteArray());
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // Only close pstmt in case of exception. In case of success it will
            // be closed by method using ResultSet object by calling
            // ResultSet.close() which closes Statement object.
            if (resultSet == null)
                pstmt.close();
        }
        // The caller closes the ResultSet, which in turn closes pstmt.
        return new JdbcResource(pstmt, resultSet);
    }

  /**
   * Opens a query for the activity instances matching a process instance, display id extension,
   * event handler instance and enclosing for-each instance. The returned resource owns the
   * prepared statement and result set and must be closed by the caller.
   */
  final static JdbcResource openFetchByPIIDDisplayEHIIDenclosingFEIID(DatabaseContext dbCtx,
                                                                      PIID             PIID,
                                                                      String        displayIdExt,
                                                                      EHIID            EHIID,
                                                                      FEIID            enclosingFEIID,
                                                                      boolean          forUpdate)
  throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null,
                        "database connection != null");

    short dbSys = dbCtx.getDbSystem().getDbSystem();
    String schema =  dbCtx.getDatabaseSchemaPrefix();

    String sql = null;
    SQLStatement stt;

    // cached statement slot; the for-update variant uses the next slot
    int sttID = 19 + (forUpdate ? 1 : 0);

    // A cached entry is reused only if check() accepts the current system and schema; otherwise
    // the text is rebuilt and overwrites the slot.
    if ( _statements[sttID] != null &&
        (stt = _statements[sttID]).check( dbSys, schema) ) {
      sql = stt.getStatement();
    }
    else {
      // System 4 uses abbreviated column names and the ACTIVITY_INST_B_T table name, so its select
      // list must stay aligned column by column with the other branches for positional reads to
      // work.
      if(dbSys == 4) {
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ").
          append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INST_B_T ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }
      else if(dbSys == 14) {
        // For system 14 the lock hint goes between the table name and WHERE instead of at the end.
        // Without forUpdate it still adds ROWLOCK, so plain reads also take row-level locks there.
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSys)) {
        // Oracle compares the binary id columns against HEXTORAW of the bound values, so the id
        // parameters reach the database in hex text form here.
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append("WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }
      else {
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }

      // Two threads may build the same text at once; the last write wins, and both hold equivalent
      // SQL.
      _statements[sttID] = new SQLStatement( sql, dbSys, schema);
    }

    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, sql);

    // Parameters are bound in the order of the placeholders in every variant: PIID, display id
    // extension, EHIID, enclosing FEIID. Reordering the WHERE clause requires reordering the binds
    // below.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, sql);
    ResultSet result = null;

    try {
      int idx = 1;
      // PIID is bound without a null assertion, unlike the three later parameters.
      pstmt.setStmtBinary(idx, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(PIID).toString());
      idx++;

      // A null display id extension is rejected, because DISPLAY_ID_EXT = NULL would never match a
      // row.
      Assert.assertion(displayIdExt != null,
                       "displayIdExt != null");
      pstmt.setString(idx, displayIdExt);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(displayIdExt).toString());
      idx++;

      Assert.assertion(EHIID != null,
                       "EHIID != null");
      pstmt.setStmtBinary(idx, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(EHIID).toString());
      idx++;

      Assert.assertion(enclosingFEIID != null,
          "enclosingFEIID != null");
      pstmt.setStmtBinary(idx, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(enclosingFEIID).toString());

      // If binding or execution throws, result stays null and the finally block closes the
      // statement before the exception propagates.
      result = pstmt.executeQuery();
    }
    finally {
      // the statement stays open for the caller only when a result set was produced
      if (result == null)
        pstmt.close();
    }
    // Reached only after executeQuery returned, so the statement is still open and its ownership
    // passes to the JdbcResource.
    return new JdbcResource( pstmt, result);
  }

  /**
   * Select for database table
   * 
   * @param dbCtx
   *          Database Context
   * @param piid
   *          known with WHERE requirements
   * @param displayIdExt
   *          known with WHERE requirements
   * @param ehiid
   *          known with WHERE requirements
   * @param forUpdate
   *          if the select for update shall be executed
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDenclosingFEIIDnull(
      DatabaseContext dbCtx, PIID piid, String displayIdExt, EHIID ehiid, boolean forUpdate)
      throws SQLException
  {
    // Both the prepare call and the cached statement assume an open connection on the context.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // the "for update" variant is cached in the slot after the plain one
    int strStmtIndex = 21 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached entry is reused only when check accepts the current database system and schema
    // prefix; otherwise the text is rebuilt, because a different prefix or system yields different
    // SQL in the same slot.
    if (strStmtSql == null || !(strStmtSql.check(dbSystem, databaseSchemaPrefix)))
    {
      // build the statement for the current database system
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // The EHIID must match while ENCLOSING_FEIID is null; the sibling method selects the
        // opposite case, so together they cover rows scoped to either an event handler or a
        // for-each.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For system 14 the lock clause is a table hint placed after the table name and before
        // WHERE, not a trailing clause; without for update it still adds a row-lock hint.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // On Oracle the binary key parameters are wrapped in HEXTORAW, so the values bound at
        // positions 1 and 3 arrive as hex text and are converted to raw for comparison.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         "WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt =
                  new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                    ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                                                                                                           "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").append(
                                                                                                                                                                                                             forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                                                                                                                                                                                                                           : "").toString();
      }
      // The rebuilt text replaces whatever the slot held, so the next call with the same system
      // and prefix reuses it without rebuilding.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    // The statement is handed back unclosed inside the JdbcResource once the query has run, so the
    // caller owns closing both the statement and the result set; it is closed here only when
    // binding or execution throws.
    try
    {

      // The PIID is bound without a null assertion, unlike the other two parameters; the bind
      // order 1, 2, 3 must follow the placeholders PIID, DISPLAY_ID_EXT and EHIID in the WHERE
      // clause.
      pstmt.setStmtBinary(1, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }

      // A null display id would compare as unknown in SQL and match no row, so it is rejected
      // before binding.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
      }

      // A null EHIID would make the equality test match nothing; callers wanting a null EHIID use
      // the sibling lookup instead.
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(3, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehiid));
      }

      resultSet = pstmt.executeQuery();

    } finally
    {
      // if an exception occurred, close the statement
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select for database table
   * 
   * @param dbCtx
   *          Database Context
   * @param piid
   *          known with WHERE requirements
   * @param displayIdExt
   *          known with WHERE requirements
   * @param enclosingFEIID
   *          known with WHERE requirements
   * @param forUpdate
   *          if the select for update shall be executed
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDnullEnclosingFEIID(DatabaseContext dbCtx,
                                                                          PIID piid,
                                                                          String displayIdExt,
                                                                          FEIID enclosingFEIID,
                                                                          boolean forUpdate)
      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // the "for update" variant is cached in the slot after the plain one
    int strStmtIndex =
        23 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !(strStmtSql.check(dbSystem, databaseSchemaPrefix)))
    {
      // build the statement for the current database system
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // This is the mirror of the EHIID lookup: ENCLOSING_FEIID must match and EHIID must be
        // null.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For system 14 the lock clause is a table hint placed between the table name and WHERE;
        // the plain variant still carries a row-lock hint.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // On Oracle both binary key parameters go through HEXTORAW; the display id at position 2
        // stays a plain string comparison.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         "WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt =
                  new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                    ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                                                                                                           "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").append(
                                                                                                                                                                                                             forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                                                                                                                                                                                                                           : "").toString();
      }
      // The rebuilt text replaces whatever the slot held, so the next call with the same system
      // and prefix reuses it without rebuilding.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try
    {

      // Bind positions follow the WHERE clause: PIID, then DISPLAY_ID_EXT, then ENCLOSING_FEIID;
      // the PIID is not asserted non-null here.
      pstmt.setStmtBinary(1, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }

      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
      }

      // A null enclosing FEIID would make the equality test match nothing; the null case is served
      // by the EHIID lookup.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(enclosingFEIID));
      }

      resultSet = pstmt.executeQuery();

    } finally
    {
      // if an exception occurred, close the statement
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * SELECT statement by process instance ID and display ID extension.
   * WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL)
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
    DatabaseContext dbCtx,
    PIID PIID,
    String displayIdExt,
    boolean forUpdate) throws SQLException
  {
    // Both the connection and the database system are read from the context, so it must be fully
    // set up before calling.
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Reuse the cached statement if it fits the database system and schema prefix.
    int strStmtIndex = 25 + (forUpdate ? 1 : 0);
    // A cached entry is reused only when check() accepts the current database system and schema
    // prefix, since the table name and the dialect-specific locking text are baked into the stored
    // string.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      switch (dbSystem)
      {
      case DbSystem.DBSYSTEM_DB2V7ZOS:
        // System 4 uses shorter table and column names, such as ACTIVITY_INST_B_T and
        // NUM_LINKS_EVA, so the column list differs from the other branches while the order of
        // selected columns stays the same.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        break;
      case DbSystem.DBSYSTEM_MSSQL2000:
        // For system 14 the lock hint is placed after the table name instead of at the end, and a
        // ROWLOCK hint is used even when no update lock is requested.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").toString();
        break;
      default:
        if (DbHelper.isDbSystemOracle(dbSystem))
          // With Oracle the binary IDs are compared via HEXTORAW.
          strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        else
          strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        break;
      }

      // The cache slot is overwritten whenever the stored statement was built for another database
      // system or schema prefix, so one slot holds one variant at a time and a switch of context
      // rebuilds the text.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // The PIID is bound without a null assertion, while the other binds assert non-null first;
      // the WHERE clause compares with equality, so a null would match no row.
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      // The display ID extension must be non-null; an equality test against a null parameter would
      // never match.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // executeQuery sets resultSet only on success, so a null here means binding or execution
      // threw; the statement is closed only then, and on success both statement and result set
      // pass to the returned JdbcResource, whose holder must close them.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * SELECT statement by process instance ID, event handler instance ID,
   * enclosing for-each instance ID and a list of display ID extensions.
   * WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND (DISPLAY_ID_EXT IN (set of variable length))
   */
  static final JdbcResource openFetchByPIIDDispIdExtListEHIIDenclosingFEIID(
    DatabaseContext dbCtx,
    PIID PIID,
    EHIID EHIID,
    FEIID enclosingFEIID,
    String[] displayIdExt,
    boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Unlike the single-value query, this text is rebuilt on every call and never cached, because
    // the number of IN markers depends on the length of the displayIdExt array.
    switch (dbSystem)
    {
    case DbSystem.DBSYSTEM_DB2V7ZOS:
      // The parameter order here (PIID, EHIID, ENCLOSING_FEIID, then the list) must stay in step
      // with the binding code below in every dialect branch.
      strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      break;
    case DbSystem.DBSYSTEM_MSSQL2000:
      // For system 14 the lock hint goes after the table name rather than at the end; without
      // forUpdate a ROWLOCK hint is still added so reads keep row-level locking.
      strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").toString();
      break;
    default:
      if (DbHelper.isDbSystemOracle(dbSystem))
        // With Oracle the binary IDs are compared via HEXTORAW.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      break;
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      // EHIID and enclosing FEIID must be non-null here, as this query compares them by equality,
      // whereas the other query selects the rows where they are NULL.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmt.setStmtBinary(2, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(EHIID));
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      // The list values follow the three fixed ID parameters, so they bind from position 4 on;
      // with three extensions they take positions 4, 5 and 6, matching the markers generated from
      // displayIdExt.length.
      int index = 4;
      // insert parameter values of the displayIdExt variable length list
      for (int i = 0; i < displayIdExt.length; i++)
      {
        // Each extension is bound as a string in array order; an empty array yields an IN list
        // with no markers, which is left to getParameterMarkers and the database.
        pstmt.setString(index + i, displayIdExt[i]);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // A null resultSet means a bind or executeQuery threw; only then is the statement closed
      // here, otherwise the caller owns both through the returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

	// method to fetch a DbActivityInstanceB by PIID, DISPLAY_ID_EXT and EHIID
	// with ENCLOSING_FEIID = null.
	static final JdbcResource openFetchByPIIDDispIdExtListEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID,
			EHIID EHIID, String[] displayIdExt, boolean forUpdate) throws SQLException {

		// A usable connection is required before any SQL is built or prepared.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// This system uses the shortened table name ACTIVITY_INST_B_T and abbreviated column names
		// (INVOKED_INST_ID, NUM_LINKS_EVA, FOR_EACH_START_CNT and so on). Column order must stay
		// the same in all branches because the result set is read by position of the same select
		// list.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, "
					+ "INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, "
					+ "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			// Here the lock clause sits between the table name and WHERE as a table hint, not at
			// the end. Without forUpdate the statement still asks for WITH (ROWLOCK). The
			// statement therefore ends after the IN list, with no trailing FOR UPDATE string.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
					+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
					+ "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			// The binary keys are wrapped in HEXTORAW(?), so the bound PIID and EHIID are compared
			// after conversion to the column's raw type. The display ID values are plain string
			// markers and are not wrapped.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = HEXTORAW(?))"
					+ " AND " + "(EHIID = HEXTORAW(?))"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else {
			// Default branch: full column names, the ACTIVITY_INSTANCE_B_T table and the system's
			// FOR UPDATE string appended at the end when forUpdate is set.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// From here the statement owns a database resource. Every exit path must either close it
		// or hand it to the returned JdbcResource.
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		try {
			// Bind order has to match the marker order in the WHERE clause: PIID first, then
			// EHIID, then the display ID values.
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

			// EHIID is compared with "=", so a null value could never match a row. Only
			// ENCLOSING_FEIID is tested for IS NULL in this query.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(2, EHIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(EHIID));

			// Display values take positions 3 to length + 2. For example, with two values they are
			// bound at 3 and 4, after PIID at 1 and EHIID at 2.
			int index = 3;
			int i = 0;

			// display ID extension values start at parameter 3
			for (i = 0; i < displayIdExt.length; i++) {
				// The number of values bound here must equal displayIdExt.length, the same count
				// used for getParameterMarkers when the SQL was built.
				pstmt.setString(index + i, displayIdExt[i]);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
			}

			resultSet = pstmt.executeQuery();
		} finally {
			// resultSet is still null only if binding or executing threw. In that case the
			// statement is closed here and the exception propagates. On success the statement
			// stays open for the caller.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		// The caller owns both the statement and the result set through the JdbcResource and is
		// responsible for closing them.
		return new JdbcResource(pstmt, resultSet);
	}

	// method to fetch a DbActivityInstanceB by PIID, DISPLAY_ID_EXT and ENCLOSING_FEIID
	// with EHIID = null.
	static final JdbcResource openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID PIID,
			FEIID enclosingFEIID, String[] displayIdExt, boolean forUpdate) throws SQLException {

		// Same query shape as the EHIID variant, but the roles are swapped: ENCLOSING_FEIID must
		// equal the given value and EHIID must be NULL. A usable connection is required first.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Shortened table and column names for this system. The select list must keep the same
		// order as the other branches.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, "
					+ "INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, "
					+ "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			// The lock hint goes after the table name. Without forUpdate the statement still uses
			// WITH (ROWLOCK), and nothing is appended after the IN list.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
					+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
					+ "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			// PIID and ENCLOSING_FEIID are compared through HEXTORAW(?). The display ID markers
			// stay plain strings.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = HEXTORAW(?))"
					+ " AND " + "(ENCLOSING_FEIID = HEXTORAW(?))"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else {
			// Default branch: full names, with the FOR UPDATE string appended at the end when
			// requested.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// The statement must be closed here on failure or passed to the returned JdbcResource on
		// success.
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		try {
			// The marker order is PIID, then ENCLOSING_FEIID, then the display ID values. Binding
			// must follow that order.
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

			// ENCLOSING_FEIID is matched with "=", so the value must be non-null. The null case
			// for this column is handled by the other method.
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmt.setStmtBinary(2, enclosingFEIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(enclosingFEIID));

			// Display values occupy positions 3 through length + 2. For example, three values are
			// bound at 3, 4 and 5.
			int index = 3;
			int i = 0;

			// display ID extension values start at parameter 3
			for (i = 0; i < displayIdExt.length; i++) {
				pstmt.setString(index + i, displayIdExt[i]);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
			}

			// After this line a failure can no longer leave the statement unclosed, because
			// resultSet is set.
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed only when execution did not complete, so a successful call
			// never closes what it returns.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}


  // ------------------------------------------------------------ GET methods


  /**
   * <p>Fetch ActivityInstanceBPersistentDescriptionLevel objects for given PIID 
   * and set of display_id_exts, where EHIID and ENCLOSING_FEIID are null.</p>
   *
   * @return JdbcResource handle containing a prepared <tt>PreparedStatement</tt>
   * execution of that returns a <tt>ResultSet</tt>
   */
   final static JdbcResource openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull( DatabaseContext dbCtx, PIID PIID, String[] displayIdExt, boolean forUpdate )
      throws SQLException
   {
      // The caller must supply an open connection. The statement is prepared on it, and the
      // returned JdbcResource keeps it in use until the caller closes the resource.
      Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

      // Selects the SQL dialect. System 4 uses shortened column names and the ACTIVITY_INST_B_T
      // table name, while all other systems use ACTIVITY_INSTANCE_B_T.
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // SQL statement generation
      String strStmt = null;
      // Unlike openFetchByPIIDATIDICIID, this query is never cached. The number of parameter
      // markers depends on displayIdExt.length, so the text changes from call to call.
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ")
              .append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                     ? dbCtx.getDbSystem().getForUpdateString()
                     : "" )
              .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On system 14 the lock is a table hint placed after the table name, not a clause at the
        // end. Without forUpdate it still adds ROWLOCK. Moving this append after the WHERE clause
        // would produce invalid SQL.
        strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateHint()
                      : " WITH (ROWLOCK) " )
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
         // On Oracle the binary PIID is bound as a hex string and converted with HEXTORAW. The
         // display id values are plain strings and need no conversion.
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append("WHERE (PIID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateString()
                      : "" )
              .toString();
      }
      else
      {
         // Dialect used by all remaining systems: full column names, with the FOR UPDATE string
         // appended at the end when requested.
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateString()
                      : "" )
              .toString();
      }

      // The full SQL text is traced, so the marker count seen in the trace matches the length of
      // displayIdExt.
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );

      // set parameters
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      // Stays null until executeQuery succeeds. The finally block uses this to decide who owns the
      // statement.
      ResultSet resultSet = null;
      try
      {
         // PIID is always parameter 1. The display id values follow it starting at index 2, which
         // matches their order in the WHERE clause.
         pstmt.setStmtBinary( 1, PIID );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PIID );

         // Parameter indexes are 1-based and PIID takes index 1. For three ids, the values are
         // bound to indexes 2, 3 and 4.
         int index = 2;
         int i = 0;
         for ( i = 0; i < displayIdExt.length; i++ )
         {
            // Each marker produced by getParameterMarkers(displayIdExt.length) receives exactly
            // one value, so the array length and the marker count always match.
            pstmt.setString( index + i, displayIdExt[i] );
            if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + displayIdExt[i] );
         }

         // open resource
         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // If binding or execution throws, the statement is closed here, so no statement leaks. On
         // success ownership passes to the returned JdbcResource, which the caller must close.
         if ( resultSet == null )
            pstmt.close();
      }

      // The caller receives an open statement and result set and is responsible for closing them.
      return new JdbcResource( pstmt, resultSet );
   }


   /**
    * Fetch ActivityInstanceB object by PIID, ATID, and ICIID.
    *
    * @param dbCtx current database context
    * @param piid  PIID value to match
    * @param atid  ATID value to match
    * @param iciid ICIID value to match
    * @param forUpdate <tt>boolean</tt> whether or not the SQL statement is to be
    *                  ended with "for update"
    * @return JdbcResource handle containing a prepared <tt>PreparedStatement</tt>
    *         for execution that returns a <tt>ResultSet</tt>
    */
   final static JdbcResource openFetchByPIIDATIDICIID( DatabaseContext dbCtx,
                                                       PIID         piid,
                                                       ATID         atid,
                                                       ICIID        iciid,
                                                       boolean      forUpdate )
      throws SQLException
   {
      // The caller must supply an open connection. The statement prepared on it remains open
      // inside the returned resource.
      Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // SQL statement generation
      String strStmt = null;
      // Slots 27 and 28 of the shared cache hold this query, the plain form and the locking form.
      // Any change to the SQL text must stay consistent for both slots, and no other query may
      // reuse these indexes.
      int strStmtIndex = 27 + (forUpdate ? 1 : 0) ;
      SQLStatement strStmtSql = _statements[ strStmtIndex ];
      // The cached text is reused only if it was built for the same database system and schema
      // prefix. Otherwise it is rebuilt and overwrites the slot, so a context with another prefix
      // never runs SQL aimed at a different schema.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt =  strStmtSql.getStatement();
      else
      {
         // System 4 uses shortened column names and the ACTIVITY_INST_B_T table. Result columns
         // are read elsewhere, so the column order must stay identical in every branch.
         if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ")
                 .append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
         {
            // System 14 expresses locking as a table hint ahead of the WHERE clause and defaults
            // to ROWLOCK when forUpdate is false.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateHint()
                         : " WITH (ROWLOCK) " )
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .toString();
         }
         else if ( DbHelper.isDbSystemOracle(dbSystem) )
         {
            // On Oracle all three binary ids are passed as hex strings and converted with
            // HEXTORAW.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (ICIID = HEXTORAW(?)) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         else
         {
            // Dialect used by all remaining systems, with an optional FOR UPDATE suffix.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         // The slot is replaced without synchronization. Two threads may both build and store the
         // statement, which is harmless because the text is fully determined by dbSystem, prefix
         // and forUpdate.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // Traces the statement text, which may come from the cache or from a fresh build.
      if ( TraceLog.isTracing)
         TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

      // set parameters
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      // Stays null until the query executes. The finally block uses this to decide whether to
      // close the statement.
      ResultSet resultSet = null;
      try
      {

         // The bind order PIID, ATID, ICIID must match the order of the markers in the WHERE
         // clause.
         pstmt.setStmtBinary( 1, piid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + piid );

         pstmt.setStmtBinary( 2, atid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + atid );

         // A null ICIID is rejected before binding. Binding null would match no row, because ICIID
         // = NULL is never true in SQL.
         Assert.assertion( iciid != null, "ICIID != null" );
         pstmt.setStmtBinary( 3, iciid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + iciid );

         // open resource
         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // Closes the statement only when the query failed to produce a result set. Otherwise the
         // returned JdbcResource owns it.
         if ( resultSet == null )
            pstmt.close();
      }

      // The caller must close the returned resource to release both the statement and the result
      // set.
      return new JdbcResource( pstmt, resultSet );
   }

    /**
     * Opens a cursor over all rows whose ICIID matches. On success the caller owns the returned
     * JdbcResource and must close it. If executing the query fails, the statement is closed here
     * and the SQLException propagates.
     */
    static final JdbcResource openFetchByICIID(DatabaseContext dbCtx, ICIID ICIID, boolean forUpdate)
        throws SQLException
    {
        // Checked before any SQL is built or prepared.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sql = null;

        // get the sql from the cache if possible
        int sqlIndex = 29 + (forUpdate ? 1 : 0);
        // A cached entry is reused only if it was built for the same database system and schema
        // prefix. Otherwise the text is rebuilt and replaces the entry, so a changed prefix never
        // reuses a stale table name.
        SQLStatement sqlStmt = _statements[sqlIndex];
        if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix))
        {
            sql = sqlStmt.getStatement();
        }
        else
        {
            // create select statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // For system code 4 the table and several columns use shortened names, such as
                // ACTIVITY_INST_B_T and NUM_LINKS_EVA. The columns still appear in the same
                // positions as in the other variants, so every branch yields the same 60-column
                // layout.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                        .append("WHERE (ICIID = ?) ")
                        .append(
                                (forUpdate)
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")
                        .toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Here the lock clause is a table hint placed between the table name and WHERE,
                // not a trailing clause. Without forUpdate it still adds WITH (ROWLOCK), so even
                // plain reads carry a hint in this variant.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ")
                        .append("WHERE (ICIID = ?) ")
                        .toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // Only this variant wraps the placeholder in HEXTORAW(). The parameter is still
                // bound through setStmtBinary, as in the other branches.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (ICIID = HEXTORAW(?)) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }
            else
            {
                // Default variant: full column and table names, with the lock string appended
                // after WHERE when forUpdate is set.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (ICIID = ?) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }

            // save the statement in the cache
            _statements[sqlIndex] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        // The statement is prepared before the parameter assertion. Everything from here on runs
        // inside try/finally, so a failure still closes it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
        ResultSet resultSet = null;
        try
        {
            // set the parameters in the statement
            int count = 1;
            // A null ICIID fails here, inside the try, so the finally block closes the prepared
            // statement.
            Assert.assertion(ICIID != null, "ICIID != null");

            // JDBC parameter indexes start at 1. This query has a single placeholder.
            pstmt.setStmtBinary(count++, ICIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               new StringBuilder("set 1 = ").append(String.valueOf(ICIID))
                                                       .toString());
            }

            // open the cursor
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // if the opening of the cursor is not successful
            // close the statement
            if (resultSet == null)
            {
                // resultSet stays null only if executeQuery threw. On success the statement must
                // stay open because the returned cursor depends on it.
                pstmt.close();
            }
        }
        // Ownership of both the statement and the result set passes to the JdbcResource.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a cursor over the child rows of parentAIID whose STATE is in the listed set. The same
     * ownership rules apply as for the fetch by ICIID.
     */
    static final JdbcResource openFetchByParentAIIDActiveStates(DatabaseContext dbCtx, AIID parentAIID, boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sql = null;

        // get the sql from the cache if possible
        int sqlIndex = 31
                       + (forUpdate ? 1 : 0);
        // Uses cache slots 31 and 32. The cached text must be rebuilt here as well whenever the
        // database system or the schema prefix differs.
        SQLStatement sqlStmt = _statements[sqlIndex];
        if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix))
        {
            sql = sqlStmt.getStatement();
        }
        else
        {
            // create select statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // The STATE list is written literally into each variant. Changing the set means
                // editing all four branches alike, or the results will differ by database system.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append(
                                (forUpdate)
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")
                        .toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The hint placement matches the ICIID query, so ROWLOCK is present even without
                // forUpdate.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // The parent AIID placeholder is wrapped in HEXTORAW() only in this variant.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (PARENT_AIID = HEXTORAW(?)) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }
            else
            {
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }

            // save the statement in the cache
            _statements[sqlIndex] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
        ResultSet resultSet = null;
        try
        {
            // set the parameters in the statement
            int count = 1;
            // Asserted inside the try, so a null parent AIID still closes the prepared statement.
            Assert.assertion(parentAIID != null, "parentAIID != null");

            pstmt.setStmtBinary(count++, parentAIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               new StringBuilder("set 1 = ").append(String.valueOf(parentAIID))
                                                       .toString());
            }

            // open the cursor
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // if the opening of the cursor is not successful
            // close the statement
            if (resultSet == null)
            {
                // Reached only when executeQuery did not return; otherwise the open statement
                // belongs to the returned resource.
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for the activity instance rows of one process instance that have the given
     * target id, optionally with an update lock. The connection in dbCtx must already be present.
     */
    static final JdbcResource openFetchByPIIDtargetIORAIID(DatabaseContext dbCtx, PIID piid, AIID targetIORAIID, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String stmtText = null;

        // Look if we have already a SQL statement available for
        // fetching the data of the specified persistent entity.
        // If not create it.
        int stmtIndex = 33 + (forUpdate ? 1 : 0);
        SQLStatement cachedSql = _statements[stmtIndex];

        // A cached statement is reused only if it was built for the same database system and
        // schema prefix; otherwise it is rebuilt and the cache slot is overwritten, so contexts
        // with different prefixes keep replacing each other's entry.
        if ((cachedSql != null) && (cachedSql.check(dbSystem, databaseSchemaPrefix))) {
            stmtText = cachedSql.getStatement();
        } else {
            // construct the sql statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // This system uses the shortened table name ACTIVITY_INST_B_T and abbreviated
                // column names. The column order is identical across all branches so the result
                // set can be read positionally the same way whatever the database.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // On this system the lock request is a table hint placed after the table name
                // rather than a trailing clause; when no update lock is requested a row-lock hint
                // is still added.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Oracle comparisons wrap every bound id in HEXTORAW, so the ids are matched as
                // raw binary values.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_IORAIID = HEXTORAW(?)) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            }
            // The new text is stored together with the system and prefix it was built for, which
            // lets the check above detect when it no longer matches.
            _statements[stmtIndex] = new SQLStatement(stmtText, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtText);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmtText);

        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);

            // Only the target id is asserted non-null; piid is bound without such a check.
            Assert.assertion(targetIORAIID != null, "targetIORAIID != null");
            pstmt.setStmtBinary(2, targetIORAIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + targetIORAIID);

            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set at this point means prepare succeeded but binding or executing
            // threw, so the statement is closed here; on success its ownership passes to the
            // returned JdbcResource, which the caller must close.
            if (resultSet == null) // an exception occurred
                pstmt.close();
        }
        // The caller receives an open result set positioned before the first row and may get zero
        // rows if nothing matches.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for the activity instance rows matching a process instance, activity template,
     * event handler instance and enclosing for-each instance, optionally with an update lock. All
     * four ids are bound in that order as binary parameters.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID piid, ATID atid, EHIID ehiid, FEIID enclosingFEIID, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String stmtText = null;

        // Look if we have already a SQL statement available for
        // fetching the data of the specified persistent entity.
        // If not create it.
        int stmtIndex = 35 + (forUpdate ? 1 : 0);
        SQLStatement cachedSql = _statements[stmtIndex];

        // Same cache rule as the target lookup: reuse only when the system and schema prefix match
        // the cached entry, otherwise rebuild and overwrite the slot.
        if ((cachedSql != null) && (cachedSql.check(dbSystem, databaseSchemaPrefix))) {
            stmtText = cachedSql.getStatement();
        } else {
            // construct the sql statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // As in the target lookup, the lock hint comes directly after the table name and
                // before WHERE, and a row-lock hint is used even when forUpdate is false.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Each of the four ids is wrapped in HEXTORAW so that all bound values are
                // compared as raw binary on Oracle.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) ").
                        append("AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            }
            // Cached with its system and prefix so later calls can reuse it only under the same
            // context.
            _statements[stmtIndex] = new SQLStatement(stmtText, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtText);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmtText);

        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);

            pstmt.setStmtBinary(2, atid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + atid);

            // EHIID and the enclosing FEIID must be non-null because they are compared with "=",
            // and a null parameter would match no row. A failed assertion inside the try still
            // closes the statement.
            Assert.assertion(ehiid != null, "EHIID != null");
            pstmt.setStmtBinary(3, ehiid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + ehiid);

            Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
            pstmt.setStmtBinary(4, enclosingFEIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

            resultSet = pstmt.executeQuery();

        } finally {
            // A null result set here means binding or executing threw, including a failed
            // assertion, so the statement is closed before the exception propagates; on success
            // the returned JdbcResource owns both the statement and the result set and the caller
            // must close it.
            if (resultSet == null) // an exception occurred
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

  /**
   * Opens a cursor over activity instances of one process instance and activity template within
   * the given EHIID, limited to rows whose ENCLOSING_FEIID is null. With forUpdate, the rows are
   * selected with the system-specific lock clause. The caller must close the returned
   * JdbcResource.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDenclosingFEIIDnull
      (DatabaseContext dbCtx, PIID PIID, ATID ATID, EHIID EHIID, boolean forUpdate)
          throws SQLException {

    // The statement is prepared on the context's connection, so a context without a connection
    // fails here, before any SQL is built.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Each method owns two consecutive cache slots, the plain variant first and the locking
    // variant second: 37 without a lock, 38 with forUpdate. The slots 39 and 40 belong to the
    // enclosing-FEIID query, so changing either base index must keep the pairs from overlapping.
    int strStmtIndex = 37 + ((forUpdate) ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if it was built for the same database system and schema
    // prefix. Any mismatch rebuilds the text and overwrites the slot, so contexts that alternate
    // systems or prefixes keep rebuilding rather than reading the wrong SQL.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // On this system the table and several columns have shorter names, for example
        // INVOKED_INST_ID, NUM_LINKS_EVA and FOR_EACH_CURR_CNT. The column order still has to
        // match the other branches, because rows are read by position.
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, " +
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, " +
            "MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ");
        // Only rows that belong to the given event handler instance and have no enclosing FEIID
        // are matched. That is why EHIID must be bound, while ENCLOSING_FEIID is tested with IS
        // NULL and not bound as a parameter.
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // On this system the lock hint goes between the table name and WHERE, not after the WHERE
        // clause. When no update lock is requested, WITH (ROWLOCK) is added instead, so the read
        // still carries row-level locking.
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strStmt = strBuf.toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // Each key is passed through HEXTORAW, so the bound value is compared as raw bytes;
        // setStmtBinary supplies the keys for this form of comparison.
        strBuf.append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      }
      // The slot is replaced with the statement just built, tagged with the system and prefix it
      // was built for. Two threads that miss at the same time may both build and store the text;
      // the last write wins, and since both wrote equal text for equal inputs the outcome is the
      // same.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      pstmt.setStmtBinary(2, ATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ATID));
      // A null EHIID is rejected, because an equality test against NULL in SQL never matches a
      // row. The IS NULL form belongs only to the other key column.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmt.setStmtBinary(3, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(EHIID));

      resultSet = pstmt.executeQuery();
    }
    finally {
      // Close the statement only when the query never produced a result set, that is, when binding
      // or executeQuery threw. On success the statement stays open and the returned JdbcResource
      // owns it together with its cursor, so the caller must close that resource.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over activity instances of one process instance and activity template inside
   * the given enclosing FEIID, limited to rows whose EHIID is null. The caller closes the returned
   * JdbcResource, and forUpdate requests row locks.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDnullEnclosingFEIID
      (DatabaseContext dbCtx, PIID PIID, ATID ATID, FEIID enclosingFEIID, boolean forUpdate)
          throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 39 and 40 hold this query, without and with forUpdate. They follow directly after the
    // pair 37 and 38 used by the EHIID variant.
    int strStmtIndex = 39 + ((forUpdate) ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Shortened table and column names are used on this system. The column order must remain
        // identical to the other branches.
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, " +
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, " +
            "MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ");
        // This is the mirror image of the EHIID query: ENCLOSING_FEIID must equal the bound value
        // and EHIID must be NULL.
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // The lock hint has to come right after the table name here, before WHERE. A read without
        // forUpdate still gets WITH (ROWLOCK).
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strStmt = strBuf.toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // The three key parameters are wrapped in HEXTORAW, matching how setStmtBinary binds
        // values on this system.
        strBuf.append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      pstmt.setStmtBinary(2, ATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ATID));
      // A null enclosingFEIID is rejected, since "= ?" with NULL would match no rows.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));

      resultSet = pstmt.executeQuery();
    }
    finally {
      // Close the statement only when no result set was obtained, which happens only if binding or
      // the query threw. On success, ownership of both the statement and the open cursor passes to
      // the returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  static final int SQL_IDX_FETCH_BY_PIID_AND_ATID = 41;

  static final int SQL_IDX_FETCH_BY_AIID_UR = 43;

  /**
   * Opens a cursor over the activity instance rows of one process instance and activity template
   * that lie outside any event handler and any enclosing for-each instance. When forUpdate is set,
   * a locking clause or hint is added. On success the caller owns the returned JdbcResource and
   * must close it.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDnullEnclosingFEIIDnull(final DatabaseContext dbCtx, final PIID piid, final ATID atid, final boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbs = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // The locking variant always sits in the slot right after the plain one, so this query uses
    // slots 41 and 42. Each SQL_IDX_ constant must be at least 2 apart from the next, or two
    // queries would overwrite each other's cached text.
    final int strStmtIndex = DbAccActivityInstanceB.SQL_IDX_FETCH_BY_PIID_AND_ATID+ (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = DbAccActivityInstanceB._statements[strStmtIndex];

    // A cached statement is reused only if it was built for the same database system and the same
    // schema prefix. If either differs, the text is rebuilt and the slot is overwritten.
    if (strStmtSql != null && strStmtSql.check(dbSystem, dbs)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // This branch uses shortened column and table names, such as INVOKED_INST_ID and
      // ACTIVITY_INST_B_T. It selects the same columns in the same order as the other branches, so
      // any column added here must also be added to every other branch, and the reverse.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ")
            .append(
                "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, ")
            .append(
                "FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INST_B_T ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On this system the lock or row hint is a table hint, so it goes after the table name and
        // before WHERE rather than at the end. When forUpdate is false, WITH (ROWLOCK) is used.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The key placeholders are wrapped in HEXTORAW so they compare against RAW key columns.
        // Binding still uses setStmtBinary, so parameter positions stay the same as in the other
        // branches.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }

      // The new text is stored with the system and prefix it was built for, which the check above
      // compares against on later calls.
      DbAccActivityInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbs);
    }

    // The guard avoids building trace strings when tracing is off.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Preparation happens outside the try block. If prepare throws, there is no statement yet to
    // close.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,
        strStmt);

    ResultSet resultSet = null;

    try {
      // Parameter 1 is PIID and parameter 2 is ATID, matching the order of the placeholders in
      // every branch's WHERE clause.
      pstmt.setStmtBinary(1, piid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(piid)).toString());
      }

      pstmt.setStmtBinary(2, atid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 2 = ").append(String.valueOf(atid)).toString());
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // resultSet is still null only when binding or executeQuery threw. In that case the
      // statement is closed here, and the exception keeps propagating. On success the statement
      // stays open, because the JdbcResource returned below takes ownership of it.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the single activity instance row with the given AIID. Without forUpdate,
   * most systems read it with uncommitted-read isolation. With forUpdate, the locking clause
   * replaces the uncommitted-read clause, so a locking read is never also uncommitted. The caller
   * owns and must close the returned JdbcResource.
   */
  static final JdbcResource openFetchByAIIDWithUR(final DatabaseContext dbCtx, final AIID aiid, final boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbs = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // This uses slots 43 and 44, directly after the pair used by the PIID and ATID query.
    final int strStmtIndex = DbAccActivityInstanceB.SQL_IDX_FETCH_BY_AIID_UR + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = DbAccActivityInstanceB._statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, dbs)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The uncommitted-read clause WITH UR is appended after WHERE only when forUpdate is false.
      // The shortened column names must stay in step with the other branches.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ")
        .append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, ")
        .append(
            "FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INST_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")
            .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Here isolation is set by a table hint placed before WHERE. When not locking,
        // READUNCOMMITTED is used; when locking, the system's for-update hint is used.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
            .append(
                "WHERE (AIID = ?) ")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW wraps the AIID placeholder. No uncommitted-read clause is added on this system,
        // only the optional locking clause.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = HEXTORAW(?)) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else if (dbSystem != DbSystem.DBSYSTEM_INFORMIX9 && dbSystem != DbSystem.DBSYSTEM_INFORMIX10) {
        // Every system not matched above, except 16 and 20, gets the trailing WITH UR when
        // forUpdate is false.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")
            .toString();
      } else {
        // Systems 16 and 20 get no isolation clause. When forUpdate is false, they read with the
        // connection's default isolation.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
      }

      // The cache is keyed the same way as in the other query, by slot, database system and schema
      // prefix.
      DbAccActivityInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbs);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,
        strStmt);

    ResultSet resultSet = null;

    try {
      // AIID is the only parameter. Every branch has exactly one placeholder.
      pstmt.setStmtBinary(1, aiid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(aiid)).toString());
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed only when the query did not produce a result set. Otherwise the
      // JdbcResource returned below owns it.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }
  static final boolean existByPTID(DatabaseContext dbCtx, PTID value)
    throws SQLException {

    if (!(dbCtx.getConnection() != null)) {
      Assert.precondition(false, "database connection != null");
    }

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slot 45 must stay unique within _statements, which has 47 entries. Any new cached statement
    // needs a new index and a larger array.
    int stmtIndex = 45;
    // Each cached statement is reused only while check() matches the current dbSystem and schema
    // prefix. On a mismatch it is rebuilt and overwrites the slot, so the cache holds one variant
    // per index, keyed by the last caller.
    SQLStatement cachedStmt = _statements[stmtIndex];

    if (cachedStmt != null && cachedStmt.check(dbSystem, databaseSchemaPrefix)) {
      stmt = cachedStmt.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        stmt = new StringBuilder("SELECT 'Y' FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INST_B_T  WHERE ")
          .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // When dbSystem is 14, WITH (ROWLOCK) is added to the table reference, unlike the other
        // variants.
        stmt = new StringBuilder("SELECT 'Y' FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INSTANCE_B_T  WITH (ROWLOCK) WHERE ")
          .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
      }
      else {
        // On Oracle the binary id is bound through HEXTORAW(?), so the bound value is compared as
        // a hex-encoded RAW.
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          stmt = new StringBuilder("SELECT 'Y' FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE ")
            .append(DbAccBase.existClause(dbSystem, "(PTID = HEXTORAW(?)) ")).toString();
        }
        else {
          stmt = new StringBuilder("SELECT 'Y' FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE ")
            .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
        }

      }

      _statements[stmtIndex] = new SQLStatement(stmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;

    try {

      pstmt = TomPreparedStatement.prepare(dbCtx, stmt);

      pstmt.setStmtBinary(1, value);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(value).toString());
      }

      // At most one row is fetched, because only the presence of a match matters.
      pstmt.setMaxRows(1);

      rs = pstmt.executeQuery();

      // The query returns true when any row matches the PTID. The closes in the finally block
      // still run if prepare or execute throws.
      exists = rs.next();
    }
    finally {
      JdbcResource.close(pstmt, rs);
    }

    return exists;
  }

  static final int deleteDbByPIID(Tom tom, PIID piid)
    throws SQLException {

    if (!(tom.getConnection() != null)) {
      Assert.precondition(false, "database connection != null");
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slot 46 is the last index in the 47-entry _statements array.
    int stmtIndex = 46;
    SQLStatement cachedStmt = _statements[stmtIndex];

    if (cachedStmt != null && cachedStmt.check(dbSystem, databaseSchemaPrefix)) {
      stmt = cachedStmt.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        stmt = new StringBuilder("DELETE FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INST_B_T  WHERE (PIID = ?) ").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        stmt = new StringBuilder("DELETE FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INSTANCE_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ").toString();
      }
      else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          stmt = new StringBuilder("DELETE FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE (PIID = HEXTORAW(?)) ").toString();
        }
        else {
          stmt = new StringBuilder("DELETE FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE (PIID = ?) ").toString();
        }

      }

      _statements[stmtIndex] = new SQLStatement(stmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    int numDeletes = 0;
    // Unlike existByPTID, this method closes no statement in a finally block.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, stmt);

    pstmt.setStmtBinary(1, piid);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(piid).toString());
    }

    // Returns the number of rows removed, which is 0 when the process instance has no activity
    // rows.
    numDeletes = pstmt.executeUpdate(true);
    // The Tom is told about uncommitted updates only when rows were actually deleted.
    if (numDeletes > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(numDeletes));
    }

    return numDeletes;
  }

  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final List<ActivityInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException {
    List<ActivityInstanceBPrimKey> pks = new ArrayList();
    ActivityInstanceBPrimKey pk = null;

    while (resultSet.next()) {
      pk = new ActivityInstanceBPrimKey();
      pk._idAIID = ((AIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()));
      pks.add(pk);
    }

    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException {
    ActivityInstanceB tomObj = new ActivityInstanceB((ActivityInstanceBPrimKey)pk, false, true);

    // Returns null when no row exists for the key.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }

    return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * A null condition gives no WHERE clause. A non-null condition is wrapped in parentheses and
   * inserted verbatim, so it must already be valid SQL for this table.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean orderBy)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String order = orderBy ? " ORDER BY AIID" : "";

    String orderDb2 = orderBy ? " ORDER BY AIID" : "";

    String selectStmt = new StringBuilder("SELECT AIID FROM ")
      .append(dbCtx.getDatabaseSchemaPrefix())
      .append("ACTIVITY_INSTANCE_B_T")
      .append(where)
      .append(order).toString();

    // The statement built above is replaced here with the same text but a different table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = new StringBuilder("SELECT AIID FROM ")
        .append(dbCtx.getDatabaseSchemaPrefix())
        .append("ACTIVITY_INST_B_T")
        .append(where)
        .append(orderDb2).toString();
    }
    return selectStmt;
  }

  /**
   * With a null condition, the statement deletes every row in the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String selectStmt = new StringBuilder("DELETE FROM ")
      .append(dbCtx.getDatabaseSchemaPrefix())
      .append("ACTIVITY_INSTANCE_B_T")
      .append(where).toString();

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = new StringBuilder("DELETE FROM ")
        .append(dbCtx.getDatabaseSchemaPrefix())
        .append("ACTIVITY_INST_B_T")
        .append(where).toString();
    }
    return selectStmt;
  }

  private static final Map<String, ForeignKey> foreignKeys = new HashMap();

  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap();

  static {
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));

    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));

    // The size must exceed the highest stmtIndex in use, which is 46.
    _statements = new SQLStatement[47];
  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String entityName)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(entityName);
    }
    return foreignKeys.get(entityName);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (ActivityInstanceBPrimKey)pk);
  }

  /**
   * This selects activity instances whose WSID_1 and WSID_2 are both null. A null or negative
   * limit adds no row cap. For example, a limit of 100 on DB2 appends " FETCH FIRST 100 ROWS
   * ONLY". On Oracle the query is wrapped in a ROWNUM <= 100 subquery. Other systems get no
   * SQL-side cap, and getPKOIDs enforces it instead.
   */
  public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
  {
    String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";

    String select = getSelectPKStmtWithCondition(dbCtx, condition);

    if ((limit != null) && (limit.intValue() >= 0)) {
      DbSystem dbSystem = dbCtx.getDbSystem();
      if (dbSystem.isDb2())
        select = new StringBuilder(String.valueOf(select)).append(" FETCH FIRST ").append(limit.intValue()).append(" ROWS ONLY").toString();
      else if (dbSystem.isOracle()) {
        select = new StringBuilder("SELECT * FROM (").append(select).append(") WHERE ROWNUM <= ").append(limit.intValue()).toString();
      }

    }

    return select;
  }

  /**
   * Reads AIIDs from column 1 of the result set. A non-null limit stops reading once that many ids
   * have been collected, so a limit of 0 returns an empty list. A negative limit reads all ids.
   */
  public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit)
    throws SQLException
  {
    List<OID> oids = new ArrayList();

    while (resultSet.next())
    {
      if ((limit != null) && (limit.intValue() >= 0) && (oids.size() >= limit.intValue())) {
        break;
      }
      AIID id = (AIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      oids.add(id);
    }

    return oids;
  }

  public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx) {
    String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
    String select = getCountStmtWithCondition(dbCtx, condition, true);

    return select;
  }

  public final String getCountTotalStmt(DatabaseContext dbCtx) {
    return getCountStmtWithCondition(dbCtx, null, true);
  }

  /**
   * When isolationUR is true and the database is DB2, the count is run with " WITH UR"
   * (uncommitted read). Other systems ignore the flag.
   */
  public final String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean isolationUR)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String selectStmt = null;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = new StringBuilder("SELECT COUNT(*) FROM ").append(dbCtx.getDatabaseSchemaPrefix()).append("ACTIVITY_INST_B_T").append(where).toString();
    else {
      selectStmt = new StringBuilder("SELECT COUNT(*) FROM ").append(dbCtx.getDatabaseSchemaPrefix()).append("ACTIVITY_INSTANCE_B_T").append(where).toString();
    }

    if ((isolationUR) && (dbCtx.getDbSystem().isDb2())) {
      selectStmt = new StringBuilder(String.valueOf(selectStmt)).append(" WITH UR").toString();
    }
    return selectStmt;
  }
}
