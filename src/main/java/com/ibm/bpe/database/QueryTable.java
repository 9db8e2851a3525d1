package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QueryTable extends TomInstanceBase
	implements Serializable
{
	public QueryTable(com.ibm.bpe.database.QueryTable original) {
		super(original);
		// A new primary key is built from the original, so the copy does not share its key
		// instance with the original.
		_pk=new com.ibm.bpe.database.QueryTablePrimKey(original._pk);
		copyDataMember(original);
	}


	
	@Override
	public boolean isReferencedByPredefinedQueryTable()
	{
		// A QueryTable always reports no reference from a predefined query table.
		return false;
	}
	/*
	 * ------------------------------------------------------------------ *
	 *                      static methods
	 * ------------------------------------------------------------------ *
	 */

	// selects a QueryTable object from:
	// - the TOM cache, if it exists there
	// - otherwise from DB, and stores this object in the TOM cache
	//
	// returns null in case that the object does not exist
	//
	public static QueryTable get(Tom tom, String name, boolean forUpdate) {
		// Only the name is checked. tom must also be non-null, since its cache is read before
		// anything else.
		Assert.precondition((name != null), "(name != null)");
		return get(tom, name, true, tom._instanceCaches._queryTableCache, forUpdate);
	}

	// selects a QueryTable object from:
	// - the TOM cache, if it exists there
	// - otherwise from DB, and stores this object in the TOM cache

	// if bPersistent=false then
	// - select the object from the TOM cache only
	// - if this object does not exist, then return null
	//
	// returns null in case that the object does not exist
	//
	static final QueryTable get(
		Tom tom,
		String name,
		boolean bPersistent,
		TomInstanceCache<QueryTable> cache,
		boolean forUpdate)
	{
		QueryTablePrimKey pk = new QueryTablePrimKey(name);
		// check in cache
		QueryTable tomObject = cache.get(tom, pk, forUpdate);
		// A cached object is reloaded from the DB when an update is asked for but the cached copy
		// is read-only, so callers that asked forUpdate always get a writable instance.
		if (tomObject == null
			|| (bPersistent && forUpdate && tomObject.isForUpdate() == false))
		{
			if (bPersistent) {
				tomObject = new QueryTable(pk, false, true);

				// check in DB
				try {
					if (!DbAccQueryTable.select(tom, pk, tomObject, forUpdate))
						return null; // object does not exist
						
					if (forUpdate)
						tomObject.setForUpdate(true);

					// addOrReplace may hand back an instance other than the one passed in, so its
					// result is returned rather than the freshly read object.
					tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
						
				} catch (java.sql.SQLException exc) {
					throw new TomSQLException(exc.toString());
				}
			} else {
				return null;
			}
			
		}
		return tomObject;
	}

	// Delete the object from the TOM cache and, if isPersistent is set and
	// the object was not newly created, from the DB.
	// Returns the number of deleted instances
	//
	static final int delete(Tom tom, String name, TomInstanceCache<QueryTable> tomCache, boolean isPersistent) {
		Assert.precondition((name != null), "parameter(s) must not be null!");
		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(name));

		QueryTablePrimKey pk = new QueryTablePrimKey(name);

		QueryTable tomObject = tomCache.get(tom, pk, false);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		
		if (tomObject != null) {
			if( tomCache.delete(pk)!=null)
				rowsDeleted = 1;
			// An object created in this transaction has no row yet, so only the cache entry is
			// removed. rowsDeleted is then 1 when the cache held it.
			if ( tomObject.isNewCreated() )
				doDeleteInDb = false;
		}
		// When the DB delete runs, its row count replaces the cache count, so an object only in
		// the cache with no DB row reports 0.
		if (doDeleteInDb && isPersistent)
			try {
				rowsDeleted = DbAccQueryTable.delete(tom, pk);
				// Only a delete that changed rows marks the transaction as having uncommitted
				// updates.
				if (rowsDeleted > 0)
					tom.notifyUncommittedUpdates();
			} catch (java.sql.SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
		return(rowsDeleted);
	}

	// selects all QueryTable object from the TOM cache and give back
	// those objects which has the following value for the column type:
	//	- QueryTable.TYPE_MATERIALIZED_TABLE
	//
	// This is a list of class instances (not proxies) !!!
	// returns: != null in case of success
	//
	static final List<QueryTable> selectCacheByTypeMatTables(
		TomInstanceCache<QueryTable> tomCache,
		boolean forUpdate)
	{
		List<QueryTable> result = Collections.emptyList();
		QueryTable tomObj;
		int type;
		int size = tomCache.size();

		for (int i = 0; i < size; i += 1) {
			tomObj = tomCache.get(i);
			type = tomObj.getType();
			
			// Read-only persistent instances are skipped when forUpdate is set. A matching row
			// then has to come from selectDbByTypeMatTables.
			if( tomObj.isPersistent() && forUpdate && tomObj.isForUpdate() == false )
				continue;	// writable instance should be returned
				
			// This test must stay in step with the filter in
			// DbAccQueryTable.openFetchByTypeMatTables, or cache and DB selects return different
			// sets.
			if (type == QueryTable.TYPE_MATERIALIZED_TABLE)
				{
				// !!! CHANGE THE CONDITION ALSO FOR THE DB FETCH METHOD
				//
				if( forUpdate )
					tomObj.setForUpdate(true);
				// The shared empty list is immutable and is replaced on the first match. With no
				// match the caller gets the empty list, never null.
				if (result.isEmpty())
					result = new ArrayList<QueryTable>();
				result.add(tomObj);
				}
		}
		return result;
	}

	// Select all persistent objects from the result set by extacting each row from
	// the result set and giving back those objects which has the following values
	//for the column type:
	//	- QueryTable.TYPE_MATERIALIZED_TABLE
	//
	// The method puts the converted objects from the result set in the TOM cache.
	// Be carful, because some elements of the result set may already exist in the TOM
	// cache.
	// This is a list of class instances (not proxies) !!!
	// != null, in case of success
	//
	static final List<QueryTable> selectDbByTypeMatTables(
		Tom tom,
		TomInstanceCache<QueryTable> cache,
		boolean forUpdate)
	{
		List<QueryTable> result = Collections.emptyList();
		
		QueryTablePrimKey pk = new QueryTablePrimKey();
		// One scratch object is refilled by each fetch. Every row kept is copied with new
		// QueryTable(tomObject), so entries never share it.
		QueryTable tomObject = new QueryTable(pk, false, true);
		JdbcResource jr = null;
		try {
			jr = DbAccQueryTable.openFetchByTypeMatTables(tom, forUpdate);
			
			while (DbAccQueryTable.fetch(tom.getDbSystem(), jr, tomObject)) {
				// check in cache

				QueryTable cachedObject =
					cache.get(tom, tomObject.getPrimKey(), forUpdate);
					
				// A read-only cached copy is set aside when forUpdate is set, so a writable copy
				// is built and replaces it in the cache.
				if( cachedObject!=null && forUpdate && cachedObject.isForUpdate()==false )
					// e.g. exists in read, but should be in writable cache
					cachedObject = null;
				
				// in case that not in cache or forUpdate is required and cached object is readonly,
				//  than add it to TOM cache
				if (cachedObject == null) {
					//transform
					cachedObject = new QueryTable(tomObject);
					if( forUpdate )
						cachedObject.setForUpdate(true);
					cachedObject = 
						cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(
					cachedObject != null,
					"cacheObject != null");

				if (result.isEmpty())
					result = new ArrayList<QueryTable>();
				result.add(cachedObject);
			}
		} catch (java.sql.SQLException exc) {
			throw new TomSQLException(exc.toString());
		} finally {
			// The JDBC resource is closed on both normal end and SQLException.
			if( jr != null )
				jr.close();
		}
		return result;
	}

	// selects all QueryTable object from the TOM cache and give back
	// those objects which has the given value for the column kind
	//
	// This is a list of class instances (not proxies) !!!
	// returns: != null in case of success
	//
	static final List<QueryTable> selectCacheByKind(
		TomInstanceCache<QueryTable> tomCache,
		int kind,
		boolean forUpdate)
	{
		List<QueryTable> result = Collections.emptyList();
		QueryTable tomObj;
		int k;
		int size = tomCache.size();

		for (int i = 0; i < size; i += 1) {
			tomObj = tomCache.get(i);
			k = tomObj.getKind();
				
			if( tomObj.isPersistent() && forUpdate && tomObj.isForUpdate() == false )
				continue;	// writable instance should be returned
				
			// This test must stay in step with the kind filter in DbAccQueryTable.openFetchByKind.
			if (k == kind) {
				// !!! CHANGE THE CONDITION ALSO FOR THE DB FETCH METHOD
				//
				if( forUpdate )
					tomObj.setForUpdate(true);
				// The immutable empty list is replaced on the first match, so the result is never
				// null.
				if (result.isEmpty())
					result = new ArrayList<QueryTable>();
				result.add(tomObj);
			}
		}
		return result;
	}

	// Select all persistent objects from the result set by extacting each row from
	// the result set and giving back those objects which has the given value
	// for the column kind
	//
	// The method puts the converted objects from the result set in the TOM cache.
	// Be carful, because some elements of the result set may already exist in the TOM
	// cache.
	// This is a list of class instances (not proxies) !!!
	// != null, in case of success
	//
	static final List<QueryTable> selectDbByKind(
		Tom tom,
		int kind,
		TomInstanceCache<QueryTable> cache,
		boolean forUpdate)
	{
		List<QueryTable> result = Collections.emptyList();
		
		QueryTablePrimKey pk = new QueryTablePrimKey();
		// One scratch object is refilled by each fetch. Each kept row is copied before it goes
		// into the cache.
		QueryTable tomObject = new QueryTable(pk, false, true);
		JdbcResource jr = null;
		try {
			jr = DbAccQueryTable.openFetchByKind(tom, kind, forUpdate);
			
			while (DbAccQueryTable.fetch(tom.getDbSystem(), jr, tomObject)) {
				// check in cache

				QueryTable cachedObject =
					cache.get(tom, tomObject.getPrimKey(), forUpdate);
					
				// A read-only cached copy is set aside when forUpdate is set, so a writable copy
				// is added in its place.
				if( cachedObject!=null && forUpdate && cachedObject.isForUpdate()==false )
					// e.g. exists in read, but should be in writable cache
					cachedObject = null;
				
				// in case that not in cache or forUpdate is required and cached object is readonly,
				//  than add it to TOM cache
				if (cachedObject == null) {
					//transform
					cachedObject = new QueryTable(tomObject);
					if( forUpdate )
						cachedObject.setForUpdate(true);
					cachedObject = 
						cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(
					cachedObject != null,
					"cacheObject != null");

				if (result.isEmpty())
					result = new ArrayList<QueryTable>();
				result.add(cachedObject);
			}
		} catch (java.sql.SQLException exc) {
			throw new TomSQLException(exc.toString());
		} finally {
			// The JDBC resource is closed whether the fetch loop ends or throws.
			if( jr != null )
				jr.close();
		}
		return result;
	}


	/*
	 * ------------------------------------------------------------------ *
	 *                     methods which call DbAcc... functions
	 * ------------------------------------------------------------------ *
	 */

	// a) Set parameters for insert and update statements
	// b) update LOB's 
	// c) others
	
	// ----------------------------- insert ------------------------------
	
	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
		throws SQLException 
	{
		return DbAccQueryTable.newInsertStatement(dbCtx);
	}

	@Override
	final void setParametersForInsertStmt(
		Tom tom,
		TomPreparedStatement pstmt)
		throws SQLException
	{
		Assert.assertion(
			tom != null && pstmt != null,
			"tom != null && pstmt != null");
		DbAccQueryTable.setParametersForInsertStmt(tom, this, pstmt);
	}


	
	// The method inserts the current object into the DB.
	// In the case of an error, an exception will be thrown.

	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException {

		TomPreparedStatement pstmtInsert = 
			newInsertStatement(dbCtx);
		DbAccQueryTable.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true);
		// The transaction is marked as having uncommitted updates right after the insert, before
		// any LOB update.
		dbCtx.notifyUncommittedUpdates();
		// Oracle needs an additional update statement to 
		// set the LOB values in the database, when doing inserts
		if ( dbCtx.getDbSystem().isOracle() 
			&& !dbCtx.getDbSystem().supportsBatchUpdates() ) {
			updateLobs4Oracle(dbCtx);
		}
	}



	// ----------------------------- update ------------------------------

	@Override
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
		return(DbAccQueryTable.newUpdateStatement(tom)); 
	}


	
	// Set all parameters for the update statement for all columns (except of the primary 
	// key columns)
	
	@Override
	final void setParametersForUpdateStmt(
		Tom tom,	TomPreparedStatement pstmt) throws SQLException
	{
		DbAccQueryTable.setParametersForUpdateStmt(tom, this,	pstmt);
	}

	// -------------------------------------------------------------------
	
	// calls the corresponding DbAccXxx method

	@Override
	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
		throws SQLException 
	{
		return DbAccQueryTable
				.verifyVersionAndLock(dbCtx, _pk, getVersionId(),forUpdate);
	}

	@Override
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException 
	{
		// Only the Oracle path may call this.
		Assert.assertion(
			dbCtx.getDbSystem().isOracle(),
			"dbCtx.getDbSystem().isOracle()"); 
		DbAccQueryTable.updateLobs4Oracle(dbCtx, this);
	}


	/*
	 * ------------------------------------------------------------------ *
	 *            methods to access the members
	 * ------------------------------------------------------------------ *
	 */
	public static final int KIND_USER_DEFINED = 0;
	public static final int KIND_CUSTOM_TABLE = 1;
	public static final int KIND_BUILT_IN_VIEW = 2;
	
	public String getName()
	{
		return _pk._strName;
	}

	public int getKind()
	{
		return _enKind;
	}
	public static int getKindDefault() {
		return KIND_USER_DEFINED;
	}

	public final String getKindAsString()
	{
		return getKindAsString(_enKind);
	}

	public static final String getKindAsString(int value)
	{
		switch (value) {
			case KIND_USER_DEFINED:
				return "KIND_USER_DEFINED";
			case KIND_CUSTOM_TABLE:
				return "KIND_CUSTOM_TABLE";
			case KIND_BUILT_IN_VIEW:
				return "KIND_BUILT_IN_VIEW";
		}
		// Values outside the KIND_ constants give an empty string, not an exception.
		return "";
	}



	public static final int TYPE_VIRTUAL_VIEW = 0;
	public static final int TYPE_DATABASE_VIEW = 1;
	public static final int TYPE_MATERIALIZED_VIEW = 2;
	public static final int TYPE_MATERIALIZED_TABLE = 3;
	
	public int getType()
	{
		return _enType;
	}
	public static int getTypeDefault() {
		return TYPE_VIRTUAL_VIEW;
	}

	public final String getTypeAsString()
	{
		return getTypeAsString(_enType);
	}

	public static final String getTypeAsString(int value)
	{
		switch (value) {
			case TYPE_VIRTUAL_VIEW:
				return "TYPE_VIRTUAL_VIEW";
			case TYPE_DATABASE_VIEW:
				return "TYPE_DATABASE_VIEW";
			case TYPE_MATERIALIZED_VIEW:
				return "TYPE_MATERIALIZED_VIEW";
			case TYPE_MATERIALIZED_TABLE:
				return "TYPE_MATERIALIZED_TABLE";
		}
		// Values outside the TYPE_ constants give an empty string.
		return "";
	}



	public int getVersion() {
		return _iVersion;
	}
	public UTCDate getLastUpdated() {
		return _tsLastUpdated;
	}
	public String getPrimaryView() {
		return _strPrimaryView;
	}


	public Serializable getDefinition()
	{
		// The object is built from the byte array on first access and then kept, so later calls
		// return the same instance until a setter or resetSerializable clears it.
		_objDefinition = (Serializable) TomObjectBase.deserializedObject(
			_objDefinition, _objDefinitionByArr);
		return _objDefinition;
	}


	public Serializable getVvCfg()
	{
		_objVvCfg = (Serializable) TomObjectBase.deserializedObject(
			_objVvCfg, _objVvCfgByArr);
		return _objVvCfg;
	}


	public Serializable getDvCfg()
	{
		_objDvCfg = (Serializable) TomObjectBase.deserializedObject(
			_objDvCfg, _objDvCfgByArr);
		return _objDvCfg;
	}


	public Serializable getMvCfg()
	{
		_objMvCfg = (Serializable) TomObjectBase.deserializedObject(
			_objMvCfg, _objMvCfgByArr);
		return _objMvCfg;
	}


	public Serializable getMtCfg()
	{
		_objMtCfg = (Serializable) TomObjectBase.deserializedObject(
			_objMtCfg, _objMtCfgByArr);
		return _objMtCfg;
	}

	// VersionId is a reserved column used by the optimistic locking strategy
	// Version is a user-defined column

	@Override
	short getVersionId() {
		return _sVersionId;
	}

	
	
// setter ------------------------------------------------------------------------

	public final void setKind(
		int kind)
	{
		writeAccess();
		// The value is stored before the range check, so a rejected kind such as 3 is still kept
		// in _enKind when TomEnumOutOfRangeException is thrown. The bound 2 must follow
		// KIND_BUILT_IN_VIEW.
		_enKind = kind;
		if (kind < 0
			|| kind > 2) {
			throw new TomEnumOutOfRangeException(
				"class QueryTable, member: kind");
		}
	}


	public final void setType(
		int type)
	{
		writeAccess();
		// As in setKind, the value is stored before the check, so a rejected type stays in
		// _enType. The bound 3 must follow TYPE_MATERIALIZED_TABLE.
		_enType = type;
		if (type < 0
			|| type > 3) {
			throw new TomEnumOutOfRangeException(
				"class QueryTable, member: type");
		}
	}


	public final void setVersion(
		int version)
	{
		writeAccessMandatoryField(0);
		_iVersion = version;
	}


	public final void setLastUpdated(
		UTCDate lastUpdated)
	{
		// The null check comes before writeAccessMandatoryField, so a null never marks lastUpdated
		// as set.
		if (lastUpdated == null)
			throw new com.ibm.bpe.database.TomFieldNullException(
				getClassName()
				+ "."
				+ "lastUpdated");
		writeAccessMandatoryField(1);

		_tsLastUpdated = lastUpdated;
	}


	public final void setPrimaryView(
		String primaryView)
		throws InvalidLengthException
	{
		writeAccess();
		// Null passes the length check. Longer than STRPRIMARYVIEW_LENGTH (32) chars is rejected,
		// for example a 33-char name.
		if (primaryView != null
			&& primaryView.length() > STRPRIMARYVIEW_LENGTH) {
			throw new InvalidLengthException(
				new Object[] {
					primaryView,
					new Integer(STRPRIMARYVIEW_LENGTH),
					new Integer(primaryView.length())});
		}
		_strPrimaryView = primaryView;
	}


	public final void setDefinition(
		Serializable definition)
	{
		// definition is mandatory; null is rejected before mandatory bit 2 is marked.
		if (definition == null)
			throw new com.ibm.bpe.database.TomFieldNullException(
				getClassName()
				+ "."
				+ "definition");
		writeAccessMandatoryField(2);

		_objDefinition = definition;
		// The stale byte array is dropped so the next serialization reflects the new object.
		_objDefinitionByArr = null;
	}
	
	public final void setDefinitionSerialized(
		Serializable definition)
	{
		if (definition == null)
			throw new com.ibm.bpe.database.TomFieldNullException(
				getClassName()
				+ "."
				+ "definition");
		writeAccessMandatoryField(2);

		_objDefinition = definition;
		_objDefinitionByArr = null;
		//
		// get the serialized byte array
		_objDefinitionByArr =
			TomObjectBase.serializedObject(_objDefinition, _objDefinitionByArr, true);
	}


	public final void setVvCfg(
		Serializable vvCfg)
	{
		writeAccess();
		_objVvCfg = vvCfg;
		_objVvCfgByArr = null;
	}
	
	public final void setVvCfgSerialized(
		Serializable vvCfg)
	{
		writeAccess();
		_objVvCfg = vvCfg;
		_objVvCfgByArr = null;
		//
		// get the serialized byte array
		_objVvCfgByArr =
			TomObjectBase.serializedObject(_objVvCfg, _objVvCfgByArr, true);
	}


	public final void setDvCfg(
		Serializable dvCfg)
	{
		writeAccess();
		_objDvCfg = dvCfg;
		_objDvCfgByArr = null;
	}
	
	public final void setDvCfgSerialized(
		Serializable dvCfg)
	{
		writeAccess();
		_objDvCfg = dvCfg;
		_objDvCfgByArr = null;
		//
		// get the serialized byte array
		_objDvCfgByArr =
			TomObjectBase.serializedObject(_objDvCfg, _objDvCfgByArr, true);
	}


	public final void setMvCfg(
		Serializable mvCfg)
	{
		writeAccess();
		_objMvCfg = mvCfg;
		_objMvCfgByArr = null;
	}
	
	public final void setMvCfgSerialized(
		Serializable mvCfg)
	{
		writeAccess();
		_objMvCfg = mvCfg;
		_objMvCfgByArr = null;
		//
		// get the serialized byte array
		_objMvCfgByArr =
			TomObjectBase.serializedObject(_objMvCfg, _objMvCfgByArr, true);
	}


	public final void setMtCfg(
		Serializable mtCfg)
	{
		writeAccess();
		_objMtCfg = mtCfg;
		_objMtCfgByArr = null;
	}
	
	public final void setMtCfgSerialized(
		Serializable mtCfg)
	{
		writeAccess();
		_objMtCfg = mtCfg;
		_objMtCfgByArr = null;
		//
		// get the serialized byte array
		_objMtCfgByArr =
			TomObjectBase.serializedObject(_objMtCfg, _objMtCfgByArr, true);
	}

// --------------------------- VersionId ------------------------------------------
// VersionId is a reserved column used by the optimistic locking strategy
// Version is a user-defined column
	final void setVersionId(short versionId)
	{
		writeAccess();
		_sVersionId = versionId;
	}


	/*
	 * ------------------------------------------------------------------ *
	 *             TomObjectBase methods
	 * ------------------------------------------------------------------ *
	 */

	@Override
	final TomObjectPkBase getPrimKey()
	{
		return _pk;
	}

	@Override
	final SecondaryKey[] getSelectUniqueSecondaryKeys()
	{
		// This type has no unique secondary keys, so a fresh empty array is returned.
		return new SecondaryKey[0];
	}

	@Override
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
	// optionally drops the byte arrays of set serializable members and/or
	// the serializable references before the object is added to the
	// inter transaction cache
	{
		if (resetByteArray) {
			resetByteArray();
		}
		if (resetSerializable) {
    		resetSerializable();
    	}	
		// Relation caches are reset after any trimming, whatever the flags say.
		resetCachedRelations();
	}

	/**
	 * A byte array is dropped only when its object is still held, so each config can still be
	 * rebuilt from one of the two forms.
	 */
	private final void resetByteArray()
	{
		//objDefinition
		if (_objDefinition != null) {
			_objDefinitionByArr = null;
		}
		// objVvCfg
		if (_objVvCfg != null) {
			_objVvCfgByArr = null;
		}
		// objDvCfg
		if (_objDvCfg != null) {
			_objDvCfgByArr = null;
		}
		// objMvCfg
		if (_objMvCfg != null) {
			_objMvCfgByArr = null;
		}
		// objMtCfg
		if (_objMtCfg != null) {
			_objMtCfgByArr = null;
		}
	}

	/**
	 * The objects are dropped even when no byte array is held. Calling this without a prior
	 * serialization loses the value.
	 */
	private final void resetSerializable()
		{
			// objDefinition
			_objDefinition = null;
			// objVvCfg
			_objVvCfg = null;
			// objDvCfg
			_objDvCfg = null;
			// objMvCfg
			_objMvCfg = null;
			// objMtCfg
			_objMtCfg = null;
		}

	/**
	 * Returns false when any held object no longer serializes to its stored bytes. The checks stop
	 * at the first difference, and a member whose object is null counts as equal.
	 */
	@Override
	final boolean compareSerializable() {
		// checks if the serialized arrays and the 
		// original object are "equals"
		
  		boolean compareResult = true;
    	byte[] b = null;
    	
		// objDefinition
    	if( compareResult &&_objDefinition!=null) {
    		b = TomObjectBase.serializedObject(_objDefinition, null, true);
    		compareResult = Arrays.equals(b, _objDefinitionByArr);
    	}
		// objVvCfg
    	if( compareResult &&_objVvCfg!=null) {
    		b = TomObjectBase.serializedObject(_objVvCfg, null, true);
    		compareResult = Arrays.equals(b, _objVvCfgByArr);
    	}
		// objDvCfg
    	if( compareResult &&_objDvCfg!=null) {
    		b = TomObjectBase.serializedObject(_objDvCfg, null, true);
    		compareResult = Arrays.equals(b, _objDvCfgByArr);
    	}
		// objMvCfg
    	if( compareResult &&_objMvCfg!=null) {
    		b = TomObjectBase.serializedObject(_objMvCfg, null, true);
    		compareResult = Arrays.equals(b, _objMvCfgByArr);
    	}
		// objMtCfg
    	if( compareResult &&_objMtCfg!=null) {
    		b = TomObjectBase.serializedObject(_objMtCfg, null, true);
    		compareResult = Arrays.equals(b, _objMtCfgByArr);
    	}
    	return compareResult;
	}

	private final void resetCachedRelations()
	{
	}

// --------------------------------------------------------------

	@Override
	final boolean isTemplate()
	{
		return false;
	}

	@Override
	final void copyDataMember(
		TomObjectBase t)
	{
		super.copyDataMember(t);
		QueryTable o = (QueryTable) t;
		_enKind = o._enKind;
		_enType = o._enType;
		_iVersion = o._iVersion;
		_tsLastUpdated = o._tsLastUpdated;
		_strPrimaryView = o._strPrimaryView;
		// The Serializable objects and byte arrays are shared by reference, not cloned, so the
		// copy and the original see the same instances.
		_objDefinition = o._objDefinition;
		_objDefinitionByArr = o._objDefinitionByArr;
		_objVvCfg = o._objVvCfg;
		_objVvCfgByArr = o._objVvCfgByArr;
		_objDvCfg = o._objDvCfg;
		_objDvCfgByArr = o._objDvCfgByArr;
		_objMvCfg = o._objMvCfg;
		_objMvCfgByArr = o._objMvCfgByArr;
		_objMtCfg = o._objMtCfg;
		_objMtCfgByArr = o._objMtCfgByArr;
		// VersionId is a reserved column used by the optimistic locking strategy
		// Version is a user-defined column
		_sVersionId = o._sVersionId;
	}

	/**
	 * The order must match the indexes filled in getColumnValues, 0 to 10.
	 */
	static final String[] aStrColumnNames =
	{
		"kind",
		"type",
		"version",
		"lastUpdated",
		"primaryView",
		"definition",
		"vvCfg",
		"dvCfg",
		"mvCfg",
		"mtCfg",
		"versionId" };

	/*
	 * ------------------------------------------------------------------ *
	 *                      constructors 
	 * ------------------------------------------------------------------ *
	 */

	/**
	 * Use this constructor to create a new QueryTable object.
	 */

	QueryTable(com.ibm.bpe.database.QueryTablePrimKey pk, boolean isNewCreated, boolean isPersistent)
	{
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	/*
	 * ------------------------------------------------------------------ *
	 *                      protected members
	 * ------------------------------------------------------------------ *
	 */

	QueryTablePrimKey _pk;

	private static final long serialVersionUID = 1L;

	/*
	 * ------------------------------------------------------------------ *
	 *                      members which can be accessed by queries
	 * ------------------------------------------------------------------ *
	 */

	int _enKind;
	int _enType;
	int _iVersion;
	UTCDate _tsLastUpdated;
	public static final int STRPRIMARYVIEW_LENGTH = 32;
	String _strPrimaryView;
	Serializable _objDefinition;
	byte[] _objDefinitionByArr;
	Serializable _objVvCfg;
	byte[] _objVvCfgByArr;
	Serializable _objDvCfg;
	byte[] _objDvCfgByArr;
	Serializable _objMvCfg;
	byte[] _objMvCfgByArr;
	Serializable _objMtCfg;
	byte[] _objMtCfgByArr;
	// VersionId is a reserved column used by the optimistic locking strategy
	// Version is a user-defined column
	short _sVersionId = 0;



	
	//--------------------------------------------------------------------------------------
	// implementation of methods defined in the interface:  
	//
	// public String[] getColumnNames();
	// public String[] getColumnValues();
	// public String[] getPkColumnNames();
	// public String[] getPkColumnValues();
	//  
	//
	@Override
	public final String[] getColumnNames() {
	  	return aStrColumnNames;
	}
	
	@Override
	public final String[] getColumnValues() 
	{ 
	  	// The size 11 equals aStrColumnNames.length. Adding a column needs both changed.
	  	String r[] = new String[11];
	r[0] = getKindAsString();
	r[1] = getTypeAsString();
	r[2] =  String.valueOf(_iVersion);
	r[3] =  String.valueOf(_tsLastUpdated);
	r[4] =  String.valueOf(_strPrimaryView);
	if( _objDefinition==null && _objDefinitionByArr==null )
		r[5] = "null";
	else {
		// An object set but not yet serialized reports no length.
		if( _objDefinitionByArr==null ) 
			r[5] = "(Object not serialized)";
		else
			r[5] = "(ObjectType) Length: " + _objDefinitionByArr.length;
	}
	if( _objVvCfg==null && _objVvCfgByArr==null )
		r[6] = "null";
	else {
		if( _objVvCfgByArr==null ) 
			r[6] = "(Object not serialized)";
		else
			r[6] = "(ObjectType) Length: " + _objVvCfgByArr.length;
	}
	if( _objDvCfg==null && _objDvCfgByArr==null )
		r[7] = "null";
	else {
		if( _objDvCfgByArr==null ) 
			r[7] = "(Object not serialized)";
		else
			r[7] = "(ObjectType) Length: " + _objDvCfgByArr.length;
	}
	if( _objMvCfg==null && _objMvCfgByArr==null )
		r[8] = "null";
	else {
		if( _objMvCfgByArr==null ) 
			r[8] = "(Object not serialized)";
		else
			r[8] = "(ObjectType) Length: " + _objMvCfgByArr.length;
	}
	if( _objMtCfg==null && _objMtCfgByArr==null )
		r[9] = "null";
	else {
		if( _objMtCfgByArr==null ) 
			r[9] = "(Object not serialized)";
		else
			r[9] = "(ObjectType) Length: " + _objMtCfgByArr.length;
	}
	r[10] =  String.valueOf(_sVersionId);
	return r;
	}
	
	
	@Override
	public final String[] getPkColumnNames() {
		return _pk.getColumnNames();
	}
	
	@Override
	public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}


	  
	//
	// implementation of protected method from base class
	//
	@Override
	protected final long getAllMandatoryFieldsSetMask() {
		// Bits 0, 1 and 2 stand for version, lastUpdated and definition, the fields set through
		// writeAccessMandatoryField(0), (1) and (2); 7 is 1+2+4, so all three must be set.
		return 7L;
	}

}
