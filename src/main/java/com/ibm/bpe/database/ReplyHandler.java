package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Cached and persisted entity keyed by TKIID that holds a serialized reply handler and the
 * containment context it belongs to.
 */
public class ReplyHandler extends TomInstanceBase implements java.io.Serializable {
	public static final String COPYRIGHT =
		"\n" + "\n(C) Copyright Sample Vendor 2001, 2011." + "\n" + "\n";

	/**
	 * The primary key is stored as given, not copied; the copy constructor below copies it.
	 */
	ReplyHandler(ReplyHandlerPrimKey pk, boolean isNewCreated, boolean isPersistent) {
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	public ReplyHandler(ReplyHandler o) {
		super(o);
		_pk = new ReplyHandlerPrimKey(o._pk);
		/* copy the data members */
		this.copyDataMember(o);
	}
   
   /**
    * defines, if the entity is referenced by a predefined query table
    * @return boolean
    */
   @Override
   public boolean isReferencedByPredefinedQueryTable() {
      return false;
   }

	/**
	 * Dummy updates the table ReplyHandler on the database in order to
	 * place an X lock on it, but only if it is persistent.
	 * 
	 * @param tom Tom instance
	 * @param tkiid task identifier
	 * @return the number of updated rows 
	 */
	static final public int getXLockOnDb(Tom tom, TKIID tkiid) {
		// Stays 0 for a non-persistent TKIID, because no dummy update is run then.
		int updatedRows = 0;

		// in case the reply handler is non-persistent - no other TOM instance
		// can reach it - no need to lock
		if (tkiid.isPersistent()) {
			ReplyHandlerPrimKey pk = new ReplyHandlerPrimKey(tkiid);
			try {
				updatedRows = DbAccReplyHandler.doDummyUpdate(tom, pk);
			}
			catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}
		return updatedRows;
	}

	static public ReplyHandler get(Tom tom, TKIID tkiid, boolean forUpdate) {
		Assert.precondition(tkiid != null, "(TKIID != null)");
		return get(
			tom,
			/*TKIID=*/
			tkiid,
			/*bPersistent=*/
			tkiid.isPersistent(),
			/*TomInstanceCache=*/
			tom._instanceCaches._replyHandlerCache,
			/*for Update=*/
			forUpdate);
	}

	static final ReplyHandler get(
		Tom tom,
		TKIID tkiid,
		boolean bPersistent,
		TomInstanceCache<ReplyHandler> cache,
		boolean forUpdate) {
		ReplyHandlerPrimKey pk = new ReplyHandlerPrimKey(tkiid);

		// first try to find tom object in instance cache
		ReplyHandler tomObject = cache.get(tom, pk, forUpdate);
		// A cached object can be used unless a persistent object is wanted for update and the
		// cached copy was not read for update; in that case it is read again from the database.
		if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
			// Tom object found in cache and either it is not persistent or forUpdate
			// was false (then everything we expect is returned) or
			// in case of a persistent object forUpdate was set and the cached tom
			// object was 'changeable'.
			return tomObject;
		}

		// A non-persistent object not found in the cache is returned as null, because there is no
		// row to read.
		if (bPersistent) {
			// so also try to find it in db

			tomObject = new ReplyHandler(pk, /*isNewCreated=*/
			false, /*isPersistent=*/
			true);

			try {

				boolean found = DbAccReplyHandler.select(tom, pk, tomObject, forUpdate);

				if (!found) {
					// tom object was not present in db
					return null;
				}

				if (forUpdate) {
					tomObject.setForUpdate(true);
				}

				// put tom object in cache
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
			}

			catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}

		return tomObject;
	}

	/** Deletes tom object from the cache and, if it is persistent and was
	 *  not newly created, from the database.
	 *  @param tom          : the Tom instance
	 *  @param tkiid        : The TKIID. 
	 *  @param tomCache     : the tom cache
	 *  @param isPersistent : whether the database is touched
	 *  @return the number of deleted rows
	 **/    
	static final int delete(
		Tom tom,
		TKIID tkiid,
		TomInstanceCache<ReplyHandler> tomCache,
		boolean isPersistent) {
		Assert.precondition(tkiid != null, "parameter(s) must not be null!");

		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(tkiid));
		}
		ReplyHandlerPrimKey pk;
		pk = new ReplyHandlerPrimKey(tkiid);

		int rowsDeleted = 0;

		ReplyHandler tomObject;
		tomObject = tomCache.get(tom, pk, /*forUpdate=*/
		false);

		boolean doDeleteInDb = true;

		if (tomObject != null) {
			// A cache hit counts as one deleted row; a database delete below overwrites this
			// count.
			if (tomCache.delete(pk) != null) {
				rowsDeleted = 1;
			}
			if (tomObject.isNewCreated()) {
				doDeleteInDb = false; // newly created objects have no db entry
			}
		}

		// When the object is newly created, or isPersistent is false, only the cache is changed.
		if (doDeleteInDb && isPersistent) {
			// delete Tom object in db
			try {
				rowsDeleted = DbAccReplyHandler.delete(tom, pk);
				if (rowsDeleted > 0) {
					/* the context has been updated in this transaction */
					tom.notifyUncommittedUpdates();
				}
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(rowsDeleted));
		}
		return rowsDeleted;

	}

	static final List<ReplyHandler> selectCacheByTKIID(
		TomInstanceCache<ReplyHandler> tomCache,
		final TKIID tkiid,
		boolean forUpdate) {

		List<ReplyHandler> result = Collections.emptyList();

		// search matching object in cache
		int size = tomCache.size();
		for (int i = 0; i < size; ++i) {
			ReplyHandler tomObj = tomCache.get(i);
			// Persistent objects that were not read for update are skipped when forUpdate is
			// requested, so the caller reads them again from the database.
			if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
				// not persistent or forUpdate is not set or current instance
				// was set for changing lock and lock operation can be done on
				// this persistent instance - now look at the comparison values

				if (tomObj.getTKIID().equals(tkiid)) {
					if (forUpdate) {
						tomObj.setForUpdate(true);
					}
					// Returns the shared empty list when nothing matches; a list is created only
					// for the first match.
					if (result.isEmpty()) {
						result = new ArrayList<ReplyHandler>();
					}
					result.add(tomObj);
				}
			}
		}

		return result;
	}

	static final List<ReplyHandler> selectDbByTKIID(
		Tom tom,
		final TKIID tkiid,
		TomInstanceCache<ReplyHandler> cache,
		boolean forUpdate) {

		List<ReplyHandler> result = Collections.emptyList();

		ReplyHandlerPrimKey pk = new ReplyHandlerPrimKey();
		// This single object is reused as the fetch buffer for every row, so each cached entry is
		// a copy made from it.
		ReplyHandler tomObject = new ReplyHandler(pk, /*isNewCreated=*/
		false, /*isPersistent=*/
		true);

		JdbcResource jr = null;
		try {

			// open db cursor
			jr = DbAccReplyHandler.openFetchByTKIID(tom, tkiid, forUpdate);

			while (DbAccReplyHandler.fetch(tom.getDbSystem(), jr, tomObject)) {
				// for each instance we read from db there is already a tom object in the
				// cache?

				ReplyHandler cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

				// if there is already a tom instance in cache and we want to update it
				// but the one in cache has not been set for changing lock - set cachedObject to
				// null, to force the following case by reusing the object from db
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
					cachedObject = null;
				}

				// if not, we need to put a tom instance in cache to return it later
				// on again in this method
				if (cachedObject == null) {
					cachedObject = new ReplyHandler(tomObject);
					if (forUpdate) {
						cachedObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");

				if (result.isEmpty()) {
					result = new ArrayList<ReplyHandler>();
				}
				result.add(cachedObject);
			}
		}

		catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}

		finally {
			if (jr != null) {
				jr.close();
			}
		}

		return result;
	}

	static final int deleteCacheByContainmentContextID(
		TomInstanceCache<ReplyHandler> tomCache,
		OID containmentContextID) {

		// Keys are collected first and deleted afterwards, so deleting does not change the
		// index-based scan of the cache.
		List<ReplyHandlerPrimKey> resultPks = new ArrayList<ReplyHandlerPrimKey>();

		int size = tomCache.size();
		for (int i = 0; i < size; ++i) {
			ReplyHandler tomObj = tomCache.get(i);
			if (tomObj.getContainmentContextID().equals(containmentContextID)) {
				resultPks.add(tomObj._pk);
			}
		}

		size = resultPks.size();
		for (int i = 0; i < size; ++i) {
			tomCache.delete(resultPks.get(i));
		}
		return size;
	}

	static final int deleteByContainmentContextID(
		Tom tom,
		OID containmentContextID,
		TomInstanceCache<ReplyHandler> tomCache,
		boolean isPersistent) {
		Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(containmentContextID));
		}

		int rowsDeleted = 0;
		rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
		if (isPersistent) {
			try {
				// For persistent data the result is the database row count, which replaces the
				// number removed from the cache.
				rowsDeleted = DbAccReplyHandler.deleteDbByContainmentContextID(tom, containmentContextID);
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(rowsDeleted));
		}
		return rowsDeleted;
	}

	static final int deleteCacheByTKIID(TomInstanceCache<ReplyHandler> tomCache, TKIID tkiid) {

		List<ReplyHandlerPrimKey> resultPks = new ArrayList<ReplyHandlerPrimKey>();

		int size = tomCache.size();
		for (int i = 0; i < size; ++i) {
			ReplyHandler tomObj = tomCache.get(i);
			if (tomObj.getTKIID().equals(tkiid)) {
				resultPks.add(tomObj._pk);
			}
		}

		size = resultPks.size();
		for (int i = 0; i < size; ++i) {
			tomCache.delete(resultPks.get(i));
		}
		return size;
	}

	static final int deleteByTKIID(
		Tom tom,
		TKIID tkiid,
		TomInstanceCache<ReplyHandler> tomCache,
		boolean isPersistent) {
		Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(tkiid));
		}

		int rowsDeleted = 0;
		// As above, the database count replaces the cache count when isPersistent is true.
		rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);
		if (isPersistent) {
			try {
				rowsDeleted = DbAccReplyHandler.deleteDbByTKIID(tom, tkiid);
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(rowsDeleted));
		}
		return rowsDeleted;
	}

	/* handle db operations */

	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
		return DbAccReplyHandler.newInsertStatement(dbCtx);
	}

	@Override
	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
		Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
		DbAccReplyHandler.setParametersForInsertStmt(tom, this, pstmt);
	}

	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException {
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		// set parameters
		DbAccReplyHandler.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		// and finally
		// execute statement
		pstmtInsert.executeUpdate(true);
		// the context has been updated in this transaction
		dbCtx.notifyUncommittedUpdates();

		// Oracle without batch updates needs the LOB columns written in a separate step after the
		// insert.
		if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
			updateLobs4Oracle(dbCtx);
		}
	}

	@Override
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
		return DbAccReplyHandler.newUpdateStatement(tom);
	}

	@Override
	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
		DbAccReplyHandler.setParametersForUpdateStmt(tom, this, pstmt);
	}

	@Override
	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
		return DbAccReplyHandler.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}

	@Override
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
		DbAccReplyHandler.updateLobs4Oracle(dbCtx, this);
	}

	/**
	 * Gives TKIID of ReplyHandler entity
	 * 
	 * @return the TKIID
	 */
	public TKIID getTKIID() {
		return _pk._idTKIID;
	}

	/**
	 * Gives the context id of containment context
	 * 
	 * @return the ID
	 */
	public OID getContainmentContextID() {
		return _idContainmentContextID;
	}

	/**
	 * Get the reply handler
	 * 
	 * @return optional information
	 */
	public java.io.Serializable getReplyHandler() {
		// Deserializes lazily from the byte array when needed, and keeps the result in the field
		// for later calls.
		_objReplyHandler =
			(java.io.Serializable) TomObjectBase.deserializedObject(_objReplyHandler, _objReplyHandlerByArr);
		return _objReplyHandler;
	}

	/**
	 * Get the version id
	 *
	 * @return the version id
	 */
	@Override
	short getVersionId() {
		return _sVersionId;
	}

	/**
	 * Sets the new value for the containment context id
	 * 
	 * @param containmentContextID value to set.
	 */
	public final void setContainmentContextID(OID containmentContextID) {
		if (containmentContextID == null) {
			throw new TomFieldNullException(getClassName() + ".containmentContextID");
		}
		// Marks mandatory field 0 as set; getAllMandatoryFieldsSetMask value 1 means this field is
		// the only mandatory one.
		writeAccessMandatoryField(0);

		_idContainmentContextID = containmentContextID;
	}

	/**
	 * Sets the new value for the reply handler information, the information
	 * to identify the correct activity.
	 * 
	 * @param replyHandler value to set.
	 */
	public final void setReplyHandler(java.io.Serializable replyHandler) {
		writeAccess();
		_objReplyHandler = replyHandler;
		// Clearing the byte array makes the new object be serialized again later, so a stale
		// serialized form is never written.
		_objReplyHandlerByArr = null;
	}

	/**
	 * Sets the new value for the reply handler information. In addition, the
	 * ReplyHandler data object is serialized immediately into the byte array.
	 * 
	 * @param replyHandler ReplyHandler data object to serialize.
	 */
	public final void setReplyHandlerSerialized(java.io.Serializable replyHandler) {
		writeAccess();
		_objReplyHandler = replyHandler;
		// force serializing immediately
		_objReplyHandlerByArr = null;
		_objReplyHandlerByArr = TomObjectBase.serializedObject(_objReplyHandler, _objReplyHandlerByArr, true);
	}

	/**
	  * @param versionId the version id to set
	  */
	final void setVersionId(short versionId) {
		writeAccess();
		_sVersionId = versionId;
	}

	// primary key
	@Override
	final TomObjectPkBase getPrimKey() {
		return _pk;
	}

	// unique secondary keys

	@Override
	final SecondaryKey[] getSelectUniqueSecondaryKeys() {
		return new SecondaryKey[] {
		};
	}

	/**
	 * Should be reset serialized object before add to inter transaction cache.
	 * @param resetByteArray true if byte array is reset
	 * @param resetSerializable true if serializable object is reset
	 */
	@Override
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
		if (resetByteArray) {
			resetByteArray();
		}
		if (resetSerializable) {
			resetSerializable();
		}
		resetCachedRelations();
	}

	private final void resetByteArray() {
		// The bytes are dropped only when the object is present, so the data is never lost by
		// clearing both forms.
		if (_objReplyHandler != null) {
			//    	for deferred serialization we have set the byte array to null
			_objReplyHandlerByArr = null;
		}
	}

	private final void resetSerializable() {
		_objReplyHandler = null;
	}

	@Override
	final boolean compareSerializable() {
		// Reports a change when the object serializes to bytes other than the stored form; with no
		// deserialized object it reports equal.
		boolean compareResult = true;
		byte[] serialized = null;
		if (compareResult && _objReplyHandler != null) {
			serialized = TomObjectBase.serializedObject(_objReplyHandler, null, /*isToReset*/
			true);
			compareResult = Arrays.equals(serialized, _objReplyHandlerByArr);
		}
		return compareResult;
	}

	private final void resetCachedRelations() {
	}

	/**
	  * @return false - the tom object is not a template
	  */
	@Override
	final boolean isTemplate() {
		return false;
	}

	/**
	  * copies the data member of a tom object <br>
	  * precondition: the type of tomObject is the same.
	  */
	@Override
	final void copyDataMember(TomObjectBase t) {
		super.copyDataMember(t);
		ReplyHandler o = (ReplyHandler) t;
		_idContainmentContextID = o._idContainmentContextID;
		_objReplyHandler = o._objReplyHandler;
		_objReplyHandlerByArr = o._objReplyHandlerByArr;
		_sVersionId = o._sVersionId;
	}

	/**
	* used for tracing
	* @return the field names
	*/
	@Override
	public final String[] getColumnNames() {
		return aStrColumnNames;
	}

	/**
	* used for tracing
	* @return the values of the fields
	*/
	@Override
	public final String[] getColumnValues() {
		int offset = 0;
		// The three values match aStrColumnNames in order; the reply handler is shown only as
		// null, unserialized or its byte length.
		String[] values = new String[3];
		values[offset + 0] = String.valueOf(_idContainmentContextID);

		if (_objReplyHandler == null && _objReplyHandlerByArr == null) {
			values[offset + 1] = "null";
		}
		else if (_objReplyHandlerByArr == null) {
			values[offset + 1] = "(Object not serialized)";
		}
		else {
			values[offset + 1] = "(ObjectType) Length: " + _objReplyHandlerByArr.length;
		}
		values[offset + 2] = String.valueOf(_sVersionId);
		return values;
	}

	/**
	* used for tracing
	* @return the field names of the primary key
	*/
	@Override
	public final String[] getPkColumnNames() {
		return _pk.getColumnNames();
	}

	/**
	* used for tracing
	* @return the values of the primary key
	*/
	@Override
	public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}

	@Override
	final protected long getAllMandatoryFieldsSetMask() {
		return 1L;
	}

	/********************************************************************
	*                     M E M B E R   S E C T I O N                   *
	********************************************************************/
	static final String[] aStrColumnNames = new String[] {
		"containmentContextID", "replyHandler", "versionId",
	};
	ReplyHandlerPrimKey _pk;
	private static final long serialVersionUID = 1L;

	/**
	  * containment context id in the context  management*/
	OID _idContainmentContextID;
	/**
	  * Deserialized reply handler*/
	java.io.Serializable _objReplyHandler;
	/**
	  * Serialized form of the reply handler*/
	byte[] _objReplyHandlerByArr;
	/**
	 * Version for optimistic locking */
	short _sVersionId = 0;
}
