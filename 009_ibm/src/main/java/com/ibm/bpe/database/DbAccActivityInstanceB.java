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

}
