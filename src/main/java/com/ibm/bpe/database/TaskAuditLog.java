/*
 * Holds one task audit event as an in-memory row that is read, cached, locked, inserted and
 * deleted through the DbAccTaskAuditLog access class and a per-Tom instance cache. The static get
 * and delete methods consult the cache first and touch the database only for persistent keys.
 * Setters call writeAccess before storing and reject strings longer than their column limits.
 * Message data is kept as an object, as serialized bytes, or both, and is converted lazily between
 * the two. getColumnValues and aStrColumnNames describe the same 32 columns in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * 
 * An object representing one task audit event.
 *
 * 
 */
public class TaskAuditLog extends TomInstanceBase implements Serializable
{  
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

		/**
		 * Package-private constructor used by get when building an object from a database row; the
		 * two flags go to the base class and _pk is stored as given, not copied.
		 */
		TaskAuditLog(TaskAuditLogPrimKey pk, boolean isNewCreated, boolean isPersistent) {
			super(isNewCreated, isPersistent);

			_pk = pk;	 
		}
	
		/**
		 * Copy constructor.
		 */
		public TaskAuditLog(TaskAuditLog o) {
			// The base class copies its state first, then the key is duplicated so the copy does
			// not share the key object, and copyDataMember copies every data field.
			super(o);
			_pk = new TaskAuditLogPrimKey(o._pk);
			copyDataMember(o);
		}
	
		/**
		 * Dummy implementation of abstract base class method.
		 */
		@Override
		public boolean isReferencedByPredefinedQueryTable() {
			// Always false: audit rows are never reported as referenced by the predefined query
			// tables.
			return false;
		}

	/**
	 * Runs the access class's dummy update on the row for this ALID and returns its updated-row
	 * count; a non-persistent ALID skips the database and returns 0. An SQLException is rewrapped
	 * as TomSQLException carrying only its text.
	 */
	public static final int getXLockOnDb(Tom tom, ALID alid) {
		int updatedRows = 0;

		if ( alid.isPersistent() ) {
			TaskAuditLogPrimKey pk = new TaskAuditLogPrimKey(alid);
			try {
				updatedRows = DbAccTaskAuditLog.doDummyUpdate(tom, pk);
			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}

		return updatedRows;
	}			
	
	/**
	 * Public lookup that derives persistence from the ALID and uses the Tom's own audit log cache;
	 * alid must not be null.
	 */
	public static TaskAuditLog get(Tom tom,
					 ALID alid,
					 boolean forUpdate)
	{
		Assert.precondition(alid != null, "(ALID != null)");

		return get(tom, alid, 
				   alid.isPersistent(),
				   tom._instanceCaches._taskAuditLogCache,
				   forUpdate);					
	}

	/**
	 * A cached object is returned unless all three hold: the key is persistent, forUpdate is
	 * requested, and the cached copy was not read for update. Only in that case is the row re-read
	 * so the database lock is taken. A cache miss on a non-persistent key returns null without a
	 * query; a persistent key with no matching row also returns null.
	 */
	static final TaskAuditLog get(Tom tom,
				ALID alid,
				boolean bPersistent,
				TomInstanceCache<TaskAuditLog> cache,
				boolean forUpdate)
	{
		TaskAuditLogPrimKey pk = new TaskAuditLogPrimKey(alid);
		TaskAuditLog tomObject = cache.get(tom, pk, forUpdate);

		// Example: cached object with isForUpdate false, bPersistent true, forUpdate true gives
		// !(true && true && true), which is false, so the code falls through and selects again.
		if (tomObject != null && 
				!(bPersistent && forUpdate && !(tomObject.isForUpdate()))) {
			return tomObject;
		}

		if ( bPersistent ) {
			tomObject = new TaskAuditLog(pk, false, true);

			try {
				if ( ! DbAccTaskAuditLog.select(tom, pk, tomObject, forUpdate) ) {
					return null;
				}

				// Marking the object lets a later forUpdate lookup be served from the cache
				// instead of selecting again.
				if (forUpdate) { // this object might now be locked exclusively
					tomObject.setForUpdate(true);
				}
				// if cache already contains object, overwrite it
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

				return tomObject;
			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns 1 when only the cache held the object, or the database's delete count when the
	 * database is hit; that count replaces the cache result. A newly created object was never
	 * written, so removing it from the cache is enough. Example: a cached, not-new, persistent
	 * object returns whatever DbAccTaskAuditLog.delete reports, possibly 0.
	 */
	static final int delete(Tom tom,
				ALID alid,
			  TomInstanceCache<TaskAuditLog> tomCache,
			  boolean isPersistent)
	{
		Assert.precondition(alid != null, "parameter(s) must not be null!");

		if (TraceLog.isTracing) { TraceLog.entry ( String.valueOf(alid) ); }

		TaskAuditLogPrimKey pk = new TaskAuditLogPrimKey(alid);
		TaskAuditLog tomObject = tomCache.get(tom, pk, false);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;

		if (tomObject != null) {
			if (tomCache.delete(pk) != null) {
				rowsDeleted = 1;
			}

			if (tomObject.isNewCreated()) {
				doDeleteInDb = false;
			}
		}

		//Make sure transaction is persistent before going to the Db
		if ( doDeleteInDb && isPersistent ) {
			try {
				rowsDeleted = DbAccTaskAuditLog.delete(tom, pk);		 
				if ( rowsDeleted > 0 ) {
					// Only a real row removal marks the transaction as having uncommitted database
					// changes.
					tom.notifyUncommittedUpdates();
				}			
			} catch (SQLException sqle) {
				// Unlike getXLockOnDb and get, the original SQLException is passed on rather than
				// its text.
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing) 
			TraceLog.exit ( String.valueOf(rowsDeleted) );

		return rowsDeleted;
	}

	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException{
		return DbAccTaskAuditLog.newInsertStatement(dbCtx);
	}

	@Override
	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException{
		Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
		DbAccTaskAuditLog.setParametersForInsertStmt(tom, this, pstmt);
	}

	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{	
		// The insert is bound and executed before the LOB step, so the row exists when its LOB
		// columns are written separately.
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

		DbAccTaskAuditLog.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true/*count*/);
		// Recorded right after executeUpdate so the context knows the transaction now has
		// uncommitted work, even if the LOB step below then throws.
		dbCtx.notifyUncommittedUpdates();  
		// The separate LOB write runs only when isOracle() is true and batch updates are not
		// supported; other systems rely on the insert statement alone.
		if ( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() ) {
			updateLobs4Oracle(dbCtx);
		}
	}

	@Override
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException	
	{
		return DbAccTaskAuditLog.newUpdateStatement(tom);
	}

	@Override
	final void setParametersForUpdateStmt(Tom tom,
									  TomPreparedStatement pstmt) throws SQLException
	{		
		DbAccTaskAuditLog.setParametersForUpdateStmt(tom, this, pstmt);
	}

	@Override
	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
	{
		// Passes the key and the version id currently held in memory, so the access class can
		// compare it with the stored row.
		return DbAccTaskAuditLog.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}

	@Override 
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
	{
		// Guards the precondition that callers, such as insertDb, already checked the database
		// system.
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()"); 
		DbAccTaskAuditLog.updateLobs4Oracle(dbCtx, this);
	}

	public ALID getALID() { 
	  return _pk._idALID;
	}    
	public int getAuditEvent() {
	  return _iAuditEvent;
	}
	public TKIID getTKIID() {
	  return _idTKIID;
	}
	public TKTID getTKTID() {
	  return _idTKTID;
	}
	public ESIID getESIID() {
	  return _idESIID;
	}
	public ESTID getESTID() {
	  return _idESTID;
	}
	public TKIID getTopTKIID() {
	  return _idTopTKIID;
	}
	public TKIID getFollowOnTKIID() {
	  return _idFollowOnTKIID;
	}
	public TKIID getParentTKIID() {
	  return _idParentTKIID;
	}
	public OID getParentContextID() {
	  return _idParentContextID;
	}
	public OID getContainmentContextID() {
	  return _idContainmentContextID;
	}
	public Integer getWiReason() {
	  return _iWiReason;
	}
	public String getName() {
	  return _strName;
	}
	public String getNamespace() {
	  return _strNamespace;
	}
	public UTCDate getValidFromUTC() {
	  return _tsValidFromUTC;
	}
	public UTCDate getEventTimeUTC() {
	  return _tsEventTimeUTC;
	}
	public String getParentTaskName() {
	  return _strParentTaskName;
	}
	public String getParentTaskNamespace() {
	  return _strParentTaskNamespace;
	}
	public Integer getTaskKind() {
	  return _iTaskKind;
	}
	public Integer getTaskState() {
	  return _iTaskState;
	}
	public String getFaultTypeName() {
	  return _strFaultTypeName;
	}
	public String getFaultNamespace() {
	  return _strFaultNamespace;
	}
	public String getFaultName() {
	  return _strFaultName;
	}
	public String getNewUser() {
	  return _strNewUser;
	}
	public String getOldUser() {
	  return _strOldUser;
	}
	public String getPrincipal() {
	  return _strPrincipal;
	}
	public String getUsers() {
	  return _strUsers;
	}
	public String getDescription() {
	  return _strDescription;
	}

	/**
	 * Message data, kept as object and/or in serialized form.
	 */
	Serializable _objMessageData;
	/**
	 * Serialized form of _objMessageData; either field may be null, and getColumnValues reports
	 * which forms are present.
	 */
	byte[] _objMessageDataByArr;

	/**
	 * Returns the message data, deserializing it on demand.
	 */
	public Serializable getMessageData() {
	  // Rebuilds the object from _objMessageDataByArr when needed and keeps the result, so later
	  // calls return the same instance.
	  _objMessageData = (Serializable) TomObjectBase.deserializedObject(_objMessageData, _objMessageDataByArr);	
	  return _objMessageData;	
	}

	public String getSnapshotID() {
	  return _strSnapshotID;
	}
	public String getSnapshotName() {
	  return _strSnapshotName;
	}
	public String getProcessAppAcronym() {
	  return _strProcessAppAcronym;
	}


	/**
	 * This method is for internal use only!!
	 * 
	 * Returns the versionId.
	 */ 
	@Override
	short getVersionId() {
		return _sVersionId;
	}


	public final void setAuditEvent(int auditEvent) { 
	  // Index 0 is the only bit set in getAllMandatoryFieldsSetMask, so the audit event is the
	  // sole mandatory field.
	  writeAccessMandatoryField(0);
	  _iAuditEvent = auditEvent;
	}
	public final void setTKIID(TKIID TKIID) {
	  // Each setter calls writeAccess before any check, so a rejected value still leaves
	  // writeAccess called while the field keeps its old value.
	  writeAccess();
	  _idTKIID = TKIID;
	}
	public final void setTKTID(TKTID TKTID) {
	  writeAccess();
	  _idTKTID = TKTID;
	}
	public final void setESIID(ESIID ESIID) {
	  writeAccess();
	  _idESIID = ESIID;
	}
	public final void setESTID(ESTID ESTID) {
	  writeAccess();
	  _idESTID = ESTID;
	}
	public final void setTopTKIID(TKIID topTKIID) {
	  writeAccess();
	  _idTopTKIID = topTKIID;
	}
	public final void setFollowOnTKIID(TKIID followOnTKIID) {
	  writeAccess();
	  _idFollowOnTKIID = followOnTKIID;
	}
	public final void setParentTKIID(TKIID parentTKIID) {
	  writeAccess();
	  _idParentTKIID = parentTKIID;
	}
	public final void setParentContextID(OID parentContextID) {
	  writeAccess();
	  _idParentContextID = parentContextID;
	}
	public final void setContainmentContextID(OID containmentContextID) {
	  writeAccess();
	  _idContainmentContextID = containmentContextID;
	}
	public final void setWiReason(Integer wiReason) {
	  writeAccess();
	  _iWiReason = wiReason;
	}
	public final void setName(String name) 
		  throws InvalidLengthException {
	  writeAccess();
	  // Null is accepted; the exception carries the value, the limit and the actual length.
	  // Example: a 255-character name gives {name, 254, 255}. The 254 limit matches
	  // STRNAME_LENGTH.
	  if ( ( name != null ) && ( name.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { name , new Integer(254) , new Integer(name.length()) } );
	  }
	  _strName = name;
	}
	public final void setNamespace(String namespace) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( namespace != null ) && ( namespace.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { namespace , new Integer(254) , new Integer(namespace.length()) } );
	  }
	  _strNamespace = namespace;
	}
	public final void setValidFromUTC(UTCDate validFromUTC) {
	  writeAccess();
	  _tsValidFromUTC = validFromUTC;
	}	
	public final void setEventTimeUTC(UTCDate eventTimeUTC) {
	  writeAccess();
	  _tsEventTimeUTC = eventTimeUTC;
	}	
	public final void setParentTaskName(String parentTaskName) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( parentTaskName != null ) && ( parentTaskName.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { parentTaskName , new Integer(254) , new Integer(parentTaskName.length()) } );
	  }
	  _strParentTaskName = parentTaskName;
	}
	public final void setParentTaskNamespace(String parentTaskNamespace) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( parentTaskNamespace != null ) && ( parentTaskNamespace.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { parentTaskNamespace , new Integer(254) , new Integer(parentTaskNamespace.length()) } );
	  }
	  _strParentTaskNamespace = parentTaskNamespace;
	}
	public final void setTaskKind(Integer taskKind) {
	  writeAccess();
	  _iTaskKind = taskKind;
	}
	public final void setTaskState(Integer taskState) {
	  writeAccess();
	  _iTaskState = taskState;
	}
	public final void setFaultTypeName(String faultTypeName) 
		  throws InvalidLengthException {
	  writeAccess();
	  // Fault fields share a 220-character limit, matching the STRFAULT..._LENGTH constants.
	  if ( ( faultTypeName != null ) && ( faultTypeName.length() > 220 ) ) {
		  throw new InvalidLengthException( new Object[] { faultTypeName , new Integer(220) , new Integer(faultTypeName.length()) } );
	  }
	  _strFaultTypeName = faultTypeName;
	}
	public final void setFaultNamespace(String faultNamespace) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( faultNamespace != null ) && ( faultNamespace.length() > 220 ) ) {
		  throw new InvalidLengthException( new Object[] { faultNamespace , new Integer(220) , new Integer(faultNamespace.length()) } );
	  }
	  _strFaultNamespace = faultNamespace;
	}
	public final void setFaultName(String faultName) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( faultName != null ) && ( faultName.length() > 220 ) ) {
		  throw new InvalidLengthException( new Object[] { faultName , new Integer(220) , new Integer(faultName.length()) } );
	  }
	  _strFaultName = faultName;
	}
	public final void setNewUser(String newUser) 
		  throws InvalidLengthException {
	  writeAccess();
	  // User and principal fields are limited to 128 characters, matching the STR..._LENGTH
	  // constants for them.
	  if ( ( newUser != null ) && ( newUser.length() > 128 ) ) {
		  throw new InvalidLengthException( new Object[] { newUser , new Integer(128) , new Integer(newUser.length()) } );
	  }
	  _strNewUser = newUser;
	}
	public final void setOldUser(String oldUser) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( oldUser != null ) && ( oldUser.length() > 128 ) ) {
		  throw new InvalidLengthException( new Object[] { oldUser , new Integer(128) , new Integer(oldUser.length()) } );
	  }
	  _strOldUser = oldUser;
	}
	public final void setPrincipal(String principal) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( principal != null ) && ( principal.length() > 128 ) ) {
		  throw new InvalidLengthException( new Object[] { principal , new Integer(128) , new Integer(principal.length()) } );
	  }
	  _strPrincipal = principal;
	}
	public final void setUsers(String users) 
		  throws InvalidLengthException {
	  writeAccess();
	  // users and description allow up to 8192 characters.
	  if ( ( users != null ) && ( users.length() > 8192 ) ) {
		  throw new InvalidLengthException( new Object[] { users , new Integer(8192) , new Integer(users.length()) } );
	  }
	  _strUsers = users;
	}
		  
	public final void setDescription(String description) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( description != null ) && ( description.length() > 8192 ) ) {
		  throw new InvalidLengthException( new Object[] { description , new Integer(8192) , new Integer(description.length()) } );
	  }
	  _strDescription = description;
	}

	/**
	 * Sets the message data; serialization is deferred.
	 *  
	 * @see com.ibm.bpe.database.TaskAuditLog#setMessageDataSerialized(Serializable)<br>
	 */		
	public final void setMessageData(Serializable messageData) {
	  writeAccess();
	  _objMessageData = messageData;
	  // Dropping the old bytes keeps a stale serialized form from being stored or returned by
	  // getMessageData; serialization happens later when required.
	  _objMessageDataByArr = null;
	}

	/**
	 * Sets the message data and serializes it immediately.
	 * 
	 * @see com.ibm.bpe.database.TaskAuditLog#setMessageData(Serializable)<br>
	 */		
	public final void setMessageDataSerialized(Serializable messageData) {
	  writeAccess();
	  _objMessageData = messageData;
	  _objMessageDataByArr = null;
	  
	  // Serializing at once fixes the stored bytes to the object's current state, so later changes
	  // to the object are not reflected until it is set again.
	  _objMessageDataByArr = TomObjectBase.serializedObject(_objMessageData, _objMessageDataByArr, false);
	}
	
	public final void setSnapshotID(String snapshotID) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( snapshotID != null ) && ( snapshotID.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { snapshotID , new Integer(254) , new Integer(snapshotID.length()) } );
	  }
	  
	  _strSnapshotID = snapshotID;
	}
	public final void setSnapshotName(String snapshotName) 
		  throws InvalidLengthException {
	  writeAccess();
	  if ( ( snapshotName != null ) && ( snapshotName.length() > 254 ) ) {
		  throw new InvalidLengthException( new Object[] { snapshotName , new Integer(254) , new Integer(snapshotName.length()) } );
	  }
	  
	  _strSnapshotName = snapshotName;
	}
	public final void setProcessAppAcronym(String processAppAcronym) 
		  throws InvalidLengthException {
	  writeAccess();
	  // The acronym allows at most 7 characters, matching STRPROCESSAPPACRONYM_LENGTH; an
	  // 8-character value throws with {value, 7, 8}.
	  if ( ( processAppAcronym != null ) && ( processAppAcronym.length() > 7 ) ) {
		  throw new InvalidLengthException( new Object[] { processAppAcronym , new Integer(7) , new Integer(processAppAcronym.length()) } );
	  }
	  
	  _strProcessAppAcronym = processAppAcronym;
	}


	/**
	  * This method is for internal use only!
	  *  
	  * Sets the versionId.
	  */
	final void setVersionId(short versionId) {
		// Goes through writeAccess like the data setters, so changing the version counts as a
		// write.
		writeAccess();
		_sVersionId = versionId;
	}

	@Override 
	final TomObjectPkBase getPrimKey() {
		return _pk;
	}

	@Override 	   
	final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    
		// An empty array means no unique secondary key is offered for selecting this type.
		return new SecondaryKey[0];		
	}

	@Override
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
		// Prepares the object for the inter-transaction cache; each flag independently drops one
		// form of the message data.
		if (resetByteArray) {
			resetByteArray();
		}
		if (resetSerializable) {
			resetSerializable();
		}
		resetCachedRelations();
	}

	private final void resetByteArray () {
		// Bytes are dropped only while the object form exists, so the message data is never left
		// with neither form by this step.
		if ( _objMessageData != null ) {
			_objMessageDataByArr = null;
		}
	}
	private final void resetSerializable() {
		// Drops the object form unconditionally; getMessageData can rebuild it later from the
		// bytes if they were kept.
		_objMessageData = null;
	}

	@Override
	final boolean compareSerializable() {
		boolean compareResult = true;
		byte[] b = null;

		// When an object is present it is serialized afresh and compared byte for byte with the
		// stored form; with no object the result is true. A null stored array compared with fresh
		// bytes gives false.
		if ( compareResult && _objMessageData != null ) {
			b = TomObjectBase.serializedObject(_objMessageData, null, false);
			compareResult = Arrays.equals(b, _objMessageDataByArr);		
		}
		return compareResult;
	}

	private final void resetCachedRelations() {
	}
	
	@Override
	final boolean isTemplate() {return false;}

	@Override
	final void copyDataMember(TomObjectBase t) { 
		super.copyDataMember(t);

		// Fields are copied by reference, so the copy shares the message object and byte array
		// with its source.
		TaskAuditLog o = (TaskAuditLog) t;

		_iAuditEvent = o._iAuditEvent;
		_idTKIID = o._idTKIID;
		_idTKTID = o._idTKTID;
		_idESIID = o._idESIID;
		_idESTID = o._idESTID;
		_idTopTKIID = o._idTopTKIID;
		_idFollowOnTKIID = o._idFollowOnTKIID;
		_idParentTKIID = o._idParentTKIID;
		_idParentContextID = o._idParentContextID;
		_idContainmentContextID = o._idContainmentContextID;
		_iWiReason = o._iWiReason;
		_strName = o._strName;
		_strNamespace = o._strNamespace;
		_tsValidFromUTC = o._tsValidFromUTC;
		_tsEventTimeUTC = o._tsEventTimeUTC;
		_strParentTaskName = o._strParentTaskName;
		_strParentTaskNamespace = o._strParentTaskNamespace;
		_iTaskKind = o._iTaskKind;
		_iTaskState = o._iTaskState;
		_strFaultTypeName = o._strFaultTypeName;
		_strFaultNamespace = o._strFaultNamespace;
		_strFaultName = o._strFaultName;
		_strNewUser = o._strNewUser;
		_strOldUser = o._strOldUser;
		_strPrincipal = o._strPrincipal;
		_strUsers = o._strUsers;
		_strDescription = o._strDescription;
		_objMessageData = o._objMessageData;
		_objMessageDataByArr = o._objMessageDataByArr;
		_strSnapshotID = o._strSnapshotID;
		_strSnapshotName = o._strSnapshotName;
		_strProcessAppAcronym = o._strProcessAppAcronym;

		_sVersionId = o._sVersionId;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * The order must match the value order produced by getColumnValues, entry for entry.
	 */
	static final String [] aStrColumnNames = {
	"auditEvent","TKIID","TKTID","ESIID","ESTID","topTKIID","followOnTKIID","parentTKIID","parentContextID","containmentContextID","wiReason","name","namespace","validFromUTC","eventTimeUTC","parentTaskName","parentTaskNamespace","taskKind","taskState","faultTypeName","faultNamespace","faultName","newUser","oldUser","principal","users","description","messageData","snapshotID","snapshotName","processAppAcronym","versionId"
	};

	/** primary key */  
	TaskAuditLogPrimKey _pk;

	/**
	 * Audit event code; the only mandatory field, tracked by bit 0 of the mandatory mask.
	 */
	int _iAuditEvent;
	TKIID _idTKIID;
	TKTID _idTKTID;
	ESIID _idESIID;
	ESTID _idESTID;
	TKIID _idTopTKIID;
	TKIID _idFollowOnTKIID;
	TKIID _idParentTKIID;
	OID _idParentContextID;
	OID _idContainmentContextID;
	Integer _iWiReason;
	String _strName;
   //maximum field length
  public static final int STRNAME_LENGTH = 254;
	String _strNamespace;
   //maximum field length
  public static final int STRNAMESPACE_LENGTH = 254;
	UTCDate _tsValidFromUTC;
	UTCDate _tsEventTimeUTC;
	String _strParentTaskName;
   //maximum field length
  public static final int STRPARENTTASKNAME_LENGTH = 254;
	String _strParentTaskNamespace;
   //maximum field length
  public static final int STRPARENTTASKNAMESPACE_LENGTH = 254;
	Integer _iTaskKind;
	Integer _iTaskState;
	String _strFaultTypeName;
   //maximum field length
  public static final int STRFAULTTYPENAME_LENGTH = 220;
	String _strFaultNamespace;
   //maximum field length
  public static final int STRFAULTNAMESPACE_LENGTH = 220;
	String _strFaultName;
   //maximum field length
  public static final int STRFAULTNAME_LENGTH = 220;
	String _strNewUser;
   //maximum field length
  public static final int STRNEWUSER_LENGTH = 128;
	String _strOldUser;
   //maximum field length
  public static final int STROLDUSER_LENGTH = 128;
	String _strPrincipal;
   //maximum field length
  public static final int STRPRINCIPAL_LENGTH = 128;
	String _strUsers;
	String _strDescription;
	String _strSnapshotID;
   //maximum field length
  public static final int STRSNAPSHOTID_LENGTH = 254;
	String _strSnapshotName;
   //maximum field length
  public static final int STRSNAPSHOTNAME_LENGTH = 254;
	String _strProcessAppAcronym;
   //maximum field length
  public static final int STRPROCESSAPPACRONYM_LENGTH = 7;

	/**
	 * method from interface TomObject ...
	 */
	@Override
	public final String[] getColumnNames() {   
		return aStrColumnNames;
	}

	/**
	 * method from interface TomObject ...
	 */
	@Override
	public final String[] getColumnValues(){

		int i = 0;
		// Sized for exactly 32 entries, one per name in aStrColumnNames; i ends at 32.
		String [] r = new String[32];
    r[i++] = String.valueOf(_iAuditEvent);
    r[i++] = String.valueOf(_idTKIID);
    r[i++] = String.valueOf(_idTKTID);
    r[i++] = String.valueOf(_idESIID);
    r[i++] = String.valueOf(_idESTID);
    r[i++] = String.valueOf(_idTopTKIID);
    r[i++] = String.valueOf(_idFollowOnTKIID);
    r[i++] = String.valueOf(_idParentTKIID);
    r[i++] = String.valueOf(_idParentContextID);
    r[i++] = String.valueOf(_idContainmentContextID);
    r[i++] = String.valueOf(_iWiReason);
    r[i++] = String.valueOf(_strName);
    r[i++] = String.valueOf(_strNamespace);
    r[i++] = String.valueOf(_tsValidFromUTC);
    r[i++] = String.valueOf(_tsEventTimeUTC);
    r[i++] = String.valueOf(_strParentTaskName);
    r[i++] = String.valueOf(_strParentTaskNamespace);
    r[i++] = String.valueOf(_iTaskKind);
    r[i++] = String.valueOf(_iTaskState);
    r[i++] = String.valueOf(_strFaultTypeName);
    r[i++] = String.valueOf(_strFaultNamespace);
    r[i++] = String.valueOf(_strFaultName);
    r[i++] = String.valueOf(_strNewUser);
    r[i++] = String.valueOf(_strOldUser);
    r[i++] = String.valueOf(_strPrincipal);
    r[i++] = String.valueOf(_strUsers);
    r[i++] = String.valueOf(_strDescription);
    // Message data is never rendered in full: "null" when both forms are absent, a marker when
    // only the object exists, otherwise the byte count. Example: a 120-byte array gives
    // "(ObjectType) Length: 120".
    if (_objMessageData==null && _objMessageDataByArr==null){
      r[i++] = "null";
    }
    else {
      if (_objMessageDataByArr==null){
        r[i++] = "(Object not serialized)";
      }
      else {
        r[i++] = "(ObjectType) Length: "+_objMessageDataByArr.length; 
      }
    }        
    r[i++] = String.valueOf(_strSnapshotID);
    r[i++] = String.valueOf(_strSnapshotName);
    r[i++] = String.valueOf(_strProcessAppAcronym);
    r[i++] = String.valueOf(_sVersionId);
		return r;
	}

	/**
	 * Method from interface TomObject.
	 */
	@Override
	public final String[] getPkColumnNames() {
		return _pk.getColumnNames();
	} 

	/**
	 * Method from interface TomObject.
	 */
	@Override
	public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}

	/**
	 * return long containing mandatory fields mask
	 */
	@Override
	protected final long getAllMandatoryFieldsSetMask() {
		// Binary 1 covers only bit 0, the index that setAuditEvent passes to
		// writeAccessMandatoryField.
		return 1L;
	} 

	/*
	 * TOM versioning capability
	 */
	short _sVersionId = 0;
}
