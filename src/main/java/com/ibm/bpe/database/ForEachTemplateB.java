package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForEachTemplateB extends TomTemplateBase implements Serializable {
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	
	//**************************************************************
	//CONSTRUCTORS
	//**************************************************************
	// creates a new database object
	ForEachTemplateB(ForEachTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	// creates a new Tom object with the same column values like the given one
	public ForEachTemplateB(ForEachTemplateB o) {
		super(o);
		// The key is copied so the new object does not share its key with the source.
		_pk = new ForEachTemplateBPrimKey(o._pk);
		// Data members are assigned by reference, so expression objects and byte arrays are shared
		// with the source.
		copyDataMember(o);
	}

	@Override
	public boolean isReferencedByPredefinedQueryTable() {
		return false;
	}
	
	
	//**************************************************************
	//FACTORY METHODS
	//**************************************************************
	/**
	 * Gets the object with the given primary key value.
	 */
	static final ForEachTemplateB get(
		Tom tom,
		ATID atid,
		boolean bPersistent,
		TomTemplateCache<ForEachTemplateB> tomCache,
		boolean isCacheVisible) 
	{
		ForEachTemplateBPrimKey pk;

		pk = new ForEachTemplateBPrimKey(atid);

		ForEachTemplateB tomObject = tomCache.get(pk);
		// A cached hit is returned unless it was created in this unit of work and not yet stored;
		// such new objects are returned only when the caller may see uncommitted cache state.
		if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible)) {
			return tomObject;
		}

		// A non-persistent lookup never reaches the database; a cache miss or a hidden new object
		// yields null.
		if (bPersistent) {
			tomObject = new ForEachTemplateB(pk, false, true);
			try {
				// A false result means no row exists for this key, so null is returned and nothing
				// is cached.
				if (!DbAccForEachTemplateB.select(tom, pk, tomObject)) 
					return null;
				
				// addOrReplace may hand back an instance other than the one passed, so the
				// returned object is used, not the freshly selected one.
				tomObject = tomCache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				return tomObject;
			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}

		return null;
	}

	/**
	 * Deletes the object with the given primary key value.
	 */
	static final int delete(
		Tom tom, ATID atid, TomTemplateCache<ForEachTemplateB> tomCache, boolean isPersistent) 
	{
		Assert.precondition(atid != null, "parameter(s) must not be null!");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(atid));
		
		
		ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey(atid);

		ForEachTemplateB tomObject = tomCache.get(pk);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		if (tomObject != null) {
			// One deleted row is counted only when the cache really held and removed the entry.
			if (tomCache.delete(pk) != null) 
				rowsDeleted = 1;

			// An object that is new in the cache was never written, so there is no row to delete
			// in the database.
			if (tomObject.isNewCreated())
				doDeleteInDb = false;
		}

		if (doDeleteInDb && isPersistent) {
			try {
				// When the database is reached its row count replaces the cache count, so a cached
				// and stored object counts once, not twice.
				rowsDeleted = DbAccForEachTemplateB.delete(tom, pk);
				if (rowsDeleted > 0)
					tom.notifyUncommittedUpdates();
			} catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}

	//**************************************************************
	//SECONDARY CACHES
	//**************************************************************
	private static TomSecondaryTemplateCache<ForEachTemplateB> _secondaryCache0 =
		new TomSecondaryTemplateCache<ForEachTemplateB>();


	//**************************************************************
	//ENUMERATIONS
	//**************************************************************
	public static final int START_COUNTER_LANGUAGE_JAVA = 1;
	public static final int START_COUNTER_LANGUAGE_XPATH = 2;
	public static final int FINAL_COUNTER_LANGUAGE_JAVA = 1;
	public static final int FINAL_COUNTER_LANGUAGE_XPATH = 2;
	public static final int COMPLETION_CONDITION_LANGUAGE_NONE = 0;
	public static final int COMPLETION_CONDITION_LANGUAGE_JAVA = 1;
	public static final int COMPLETION_CONDITION_LANGUAGE_XPATH = 2;

	//**************************************************************
	//FACTORY METHODS (SELECT METHODS WITHOUT PRIMARY KEY)
	//**************************************************************
	/**
	 * Gets all objects with the given values.
	 * @param tomCache The active cache.
	 */
	static final List<ForEachTemplateB> selectCacheByPTID(
		TomTemplateCache<ForEachTemplateB> tomCache, PTID ptid, boolean isCacheVisible) 
	{
		SecondaryKey sk = null;
		// A secondary hit returns the stored unmodifiable list, so callers must not add to it.
		if (Tom._isSecondaryTemplateCacheEnabled) {
			sk = new SecondaryKey(new Object[]{ptid});
			List<ForEachTemplateB> cachedResult = _secondaryCache0.get(sk);
			if (cachedResult != null)
				return cachedResult;
		}
		// The result may be kept in the secondary cache only if the caller does not see new
		// objects and the loop finds none in the active cache; otherwise a later caller could get
		// a list that includes or omits uncommitted objects.
		boolean addToCache = !isCacheVisible;

		// the result array is initially empty
		List<ForEachTemplateB> result = Collections.emptyList();

		// loop over all objects in the Active cache
		ForEachTemplateB tomObj;
		for (int i = 0; i < tomCache.size(); i++) {
			// get the current element
			tomObj = tomCache.get(i);
			// Any new object in the active cache disables caching of this result, even one with
			// another PTID, because it could change later query results.
			if (tomObj.isNewCreated())
				addToCache = false;

			// newly created objects are only visible if the cache is visible
			if (tomObj.isNewCreated() && !isCacheVisible)
				continue;

			// check if the object attributes matches the input parameters
			if (tomObj.getPTID().equals(ptid)) {
				// The shared empty list is replaced by a real list only on the first match, so
				// no-match results cost no allocation and are immutable.
				if (result.isEmpty()) 
					result = new ArrayList<ForEachTemplateB>();
				result.add(tomObj);
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
			// The list is wrapped as unmodifiable before being shared, because every later hit
			// returns this same instance.
			_secondaryCache0.put(sk, Collections.unmodifiableList(result));
		}
		return result;
	}

	/**
	 * Select all objects with given values from the database and all modifications from the cache.
	 * @param tom The database connection.
	 * @param tomCache The active cache, may be null.
	 */
	static final List<ForEachTemplateB> selectDbByPTID(
		Tom tom, PTID ptid, TomTemplateCache<ForEachTemplateB> tomCache) 
	{
		// the result array is initially empty
		List<ForEachTemplateB> result = Collections.emptyList();

		// One scratch object is refilled by each fetch; rows are kept only as copies or cached
		// instances, never as this object itself.
		ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey();
		ForEachTemplateB tomObject = new ForEachTemplateB(pk, false, true);

		JdbcResource jr = null;
		try {
			jr = DbAccForEachTemplateB.openFetchByPTID(tom, ptid);
	
			// loop over all result rows, create an object for each row
			while (DbAccForEachTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
				if (tomCache != null) {
					// A row whose key is already cached is returned as the cached instance, so
					// changes made in this unit of work win over the stored values.
					ForEachTemplateB cachedObject = tomCache.get(tomObject.getPrimKey());
					if (cachedObject == null) {
						cachedObject = new ForEachTemplateB(tomObject);
						// Rows first seen here are copied, added to the cache, and the instance
						// the cache returns is used.
						cachedObject = tomCache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
					}
					if (result.isEmpty()) 
						result = new ArrayList<ForEachTemplateB>();
					result.add(cachedObject);
				} else {
					if (result.isEmpty()) 
						result = new ArrayList<ForEachTemplateB>();
					// Without a cache every row is returned as its own copy, since the scratch
					// object is overwritten on the next fetch.
					result.add(new ForEachTemplateB(tomObject));
				}
			}
		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		} finally {
			// The fetch resource is closed on every path, including a failed fetch.
			if (jr != null) 
				jr.close();
		}

		return result;
	}

	/**
	 * Deletes all objects with the given values in cache.
	 */
	static final int deleteCacheByPTID(
		TomTemplateCache<ForEachTemplateB> tomCache, 
		PTID ptid) 
	{
		// Build list with all keys of objects we want delete
		ForEachTemplateB tomObj;
		// Keys are collected first and deleted in a second loop, because deleting inside the index
		// loop would shift the cache positions being iterated.
		List<ForEachTemplateBPrimKey> resultPks = new ArrayList<ForEachTemplateBPrimKey>();
		for (int i = 0; i < tomCache.size(); i++) {
			tomObj = tomCache.get(i);
			if (tomObj.getPTID().equals(ptid)) {
				resultPks.add(tomObj._pk);
			}
		}

		// Delete all objects identified by the keys in resultPks
		int size = resultPks.size();
		for (int i = 0; i < size; i++) {
			tomCache.delete(resultPks.get(i));
		}
		// The count is the number of matching cached objects, including new ones never written.
		return size;
	}

	/**
	 * Delete all objects with the given values from database and all modifications from the cache.
	 */
static final int deleteByPTID(
	Tom tom, PTID ptid, TomTemplateCache<ForEachTemplateB> tomCache, boolean isPersistent) 
{
	Assert.precondition(ptid != null, "parameter(s) must not be null! "); 
	if (TraceLog.isTracing)
		TraceLog.entry(String.valueOf(ptid));
	int rowsDeleted = 0;


	// delete all objects from cache
	rowsDeleted = deleteCacheByPTID(tomCache, ptid);
	
	if (isPersistent) {
		try {
			rowsDeleted = DbAccForEachTemplateB.deleteDbByPTID(tom, ptid);
			if (rowsDeleted > 0)
				tom.notifyUncommittedUpdates();
		} catch (SQLException sqle) {
			throw new TomSQLException(sqle);
		}
	}

	if (TraceLog.isTracing)
		TraceLog.exit(String.valueOf(rowsDeleted));
	return rowsDeleted;
}

	//**************************************************************
	//METHODS RELATED TO SECONDARY CACHE
	//**************************************************************
	/**
	 * Clear the internal caches.
	 */
	static final void clearSecondaryCaches() {
		// Secondary results are held in one static cache for all instances of this class, so
		// clearing affects every user of it.
		_secondaryCache0.clear();
	}

	
	//**************************************************************
	//UPDATE METHODS
	//**************************************************************
	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
		return DbAccForEachTemplateB.newInsertStatement(dbCtx);
	}

	/** 
	 * Inserts the object into the datastore.
	 */
	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException {
		// determine the insert statement
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		
		DbAccForEachTemplateB.setParametersForInsertStmt( dbCtx, 
														this, 
														pstmtInsert );

		// perform the insert
		pstmtInsert.executeUpdate(true);

		// The insert marks the context as holding uncommitted changes before any Oracle large
		// object update runs.
		dbCtx.notifyUncommittedUpdates();
		
		// Oracle without batch update support needs a separate pass to write large object columns
		// after the insert.
		if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) { 
			updateLobs4Oracle(dbCtx);
		}
	}

	/** 
	 * Dedicated update method to be called only by Oracle if no batch updates are supported.
	 *  
	 */
	@Override
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
		// Reaching this on another database system is a programming error.
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
		// works only with Oracle
		
		DbAccForEachTemplateB.updateLobs4Oracle(dbCtx, this);
	}

	
	//**************************************************************
	//PUBLIC ACCESSOR METHODS (GETTERS, SETTERS)
	//**************************************************************
	public ATID getATID() {
		return _pk._idATID;
	} 
		
	/** 
	 * Returns the ptid of the parent object.
	 */
	public PTID getPTID() {
		return _idPTID;
	} 
		
	/** 
	 * Returns counterCTID. null indicates that there is no counter variable id set.
	 */
	public CTID getCounterCTID() {
		return _idCounterCTID;
	} 
		
	/** 
	 * specifies whether foreach tolerates failed branch
	 */
	public boolean getSuccessfulBranchesOnly() {
		return _bSuccessfulBranchesOnly;
	} 
		
	public static boolean getSuccessfulBranchesOnlyDefault() {
		return false;
	}
	
	/** 
	 * Returns startCounterLanguage.
	 */
	public int getStartCounterLanguage() {
		return _enStartCounterLanguage;
	} 
		
	public static int getStartCounterLanguageDefault() {
		// Matches the field initializer, XPath (2).
		return 2;
	}
		
	/**
	 * Returns the string representation of the enum _enStartCounterLanguage. 
	 */
	public final String getStartCounterLanguageAsString() {
		return getStartCounterLanguageAsString(_enStartCounterLanguage);
	} 
	
	/**
	 * Returns the string representation of the given enum value. 
	 * @param value the enum value. 
	 */
	 public static final String  getStartCounterLanguageAsString(int value) {
		switch (value) {
		case 1:
			return "START_COUNTER_LANGUAGE_JAVA";
		case 2:
			return "START_COUNTER_LANGUAGE_XPATH";
		}
		// Unknown values map to an empty string rather than an exception.
		return "";
	}
	 
	/** 
	 * Returns finalCounterLanguage.
	 */
	public int getFinalCounterLanguage() {
		return _enFinalCounterLanguage;
	} 
		
	public static int getFinalCounterLanguageDefault() {
		// Matches the field initializer, XPath (2).
		return 2;
	}
		
	/**
	 * Returns the string representation of the enum _enFinalCounterLanguage. 
	 */
	public final String getFinalCounterLanguageAsString() {
		return getFinalCounterLanguageAsString(_enFinalCounterLanguage);
	} 
	
	/**
	 * Returns the string representation of the given enum value. 
	 * @param value the enum value. 
	 */
	 public static final String  getFinalCounterLanguageAsString(int value) {
		switch (value) {
		case 1:
			return "FINAL_COUNTER_LANGUAGE_JAVA";
		case 2:
			return "FINAL_COUNTER_LANGUAGE_XPATH";
		}
		return "";
	}
	 
	/** 
	 * Returns completionConditionLanguage.
	 */
	public int getCompletionConditionLanguage() {
		return _enCompletionConditionLanguage;
	} 
		
	public static int getCompletionConditionLanguageDefault() {
		// Matches the field initializer, no condition (0).
		return 0;
	}
		
	/**
	 * Returns the string representation of the enum _enCompletionConditionLanguage. 
	 */
	public final String getCompletionConditionLanguageAsString() {
		return getCompletionConditionLanguageAsString(_enCompletionConditionLanguage);
	} 
	
	/**
	 * Returns the string representation of the given enum value. 
	 * @param value the enum value. 
	 */
	 public static final String  getCompletionConditionLanguageAsString(int value) {
		switch (value) {
		case 0:
			return "COMPLETION_CONDITION_LANGUAGE_NONE";
		case 1:
			return "COMPLETION_CONDITION_LANGUAGE_JAVA";
		case 2:
			return "COMPLETION_CONDITION_LANGUAGE_XPATH";
		}
		return "";
	}
	 
	/** 
	 * Returns startCounterExpression. null indicates that the object has not been set.
	 */
	public Serializable getStartCounterExpression() {
		// The object is rebuilt from its bytes on first read and kept in the field, so later calls
		// return the same instance.
		_objStartCounterExpression = 
			(Serializable) TomObjectBase.deserializedObject(
											_objStartCounterExpression, _objStartCounterExpressionByArr);
		return  _objStartCounterExpression;
	} 
		
	/** 
	 * Returns finalCounterExpression. null indicates that the object has not been set.
	 */
	public Serializable getFinalCounterExpression() {
		// Lazily rebuilt from the serialized bytes and kept for later reads.
		_objFinalCounterExpression = 
			(Serializable) TomObjectBase.deserializedObject(
											_objFinalCounterExpression, _objFinalCounterExpressionByArr);
		return  _objFinalCounterExpression;
	} 
		
	/** 
	 * Returns completionCondExpression. null indicates that the object has not been set.
	 */
	public Serializable getCompletionCondExpression() {
		// Lazily rebuilt from the serialized bytes and kept for later reads.
		_objCompletionCondExpression = 
			(Serializable) TomObjectBase.deserializedObject(
											_objCompletionCondExpression, _objCompletionCondExpressionByArr);
		return  _objCompletionCondExpression;
	} 
		
	/** 
	 * Returns forEachMethod.
	 */
	public String getForEachMethod() {
		return _strForEachMethod;
	} 
		
	/** 
	 * Returns startCounterExpressionMap. null indicates that the object has not been set.
	 */
	public Serializable getStartCounterExpressionMap() {
		// Lazily rebuilt from the serialized bytes and kept for later reads.
		_objStartCounterExpressionMap = 
			(Serializable) TomObjectBase.deserializedObject(
											_objStartCounterExpressionMap, _objStartCounterExpressionMapByArr);
		return  _objStartCounterExpressionMap;
	} 
		
	/** 
	 * Returns finalCounterExpressionMap. null indicates that the object has not been set.
	 */
	public Serializable getFinalCounterExpressionMap() {
		// Lazily rebuilt from the serialized bytes and kept for later reads.
		_objFinalCounterExpressionMap = 
			(Serializable) TomObjectBase.deserializedObject(
											_objFinalCounterExpressionMap, _objFinalCounterExpressionMapByArr);
		return  _objFinalCounterExpressionMap;
	} 
		
	/** 
	 * Returns completionCondExpressionMap. null indicates that the object has not been set.
	 */
	public Serializable getCompletionCondExpressionMap() {
		// Lazily rebuilt from the serialized bytes and kept for later reads.
		_objCompletionCondExpressionMap = 
			(Serializable) TomObjectBase.deserializedObject(
											_objCompletionCondExpressionMap, _objCompletionCondExpressionMapByArr);
		return  _objCompletionCondExpressionMap;
	} 
		
	/** 
	 * Sets the ptid of the parent object.
	 */
	public final void setPTID(PTID ptid) {
		 // check preconditions
		if (ptid == null)
			throw new TomFieldNullException(getClassName() + ".PTID");

		// Bit 0 of the mandatory field mask records that PTID has been set; with bit 1 for
		// counterCTID the full mask is 0x03.
		writeAccessMandatoryField(0);
		_idPTID = ptid;
	} 
		
	/** 
	 * Sets counterCTID.
	 */
	public final void setCounterCTID(CTID counterCTID) {
		 // check preconditions
		if (counterCTID == null)
			throw new TomFieldNullException(getClassName() + ".counterCTID");

		// Bit 1 of the mandatory field mask records that counterCTID has been set, even though the
		// getter allows null until then.
		writeAccessMandatoryField(1);
		_idCounterCTID = counterCTID;
	} 
		
	/** 
	 * Sets successfulBranchesOnly.
	 */
	public final void setSuccessfulBranchesOnly(boolean successfulBranchesOnly) {
		writeAccess();
		_bSuccessfulBranchesOnly = successfulBranchesOnly;
	} 
		
	/** 
	 * Sets startCounterLanguage.
	 */
	public final void setStartCounterLanguage(int startCounterLanguage) {
		writeAccess();
		_enStartCounterLanguage = startCounterLanguage;

		// Valid values are 1 and 2; the value is stored before the check, so an out of range call
		// still leaves it in the field when the exception is thrown.
		if ((startCounterLanguage < 1) ||
			(startCounterLanguage > 2))
			throw new TomEnumOutOfRangeException("class ForEachTemplateB, member: startCounterLanguage");
	} 
		
	/** 
	 * Sets finalCounterLanguage.
	 */
	public final void setFinalCounterLanguage(int finalCounterLanguage) {
		writeAccess();
		_enFinalCounterLanguage = finalCounterLanguage;

		// Valid values are 1 and 2; as with the start language, the field is assigned before the
		// range check.
		if ((finalCounterLanguage < 1) ||
			(finalCounterLanguage > 2))
			throw new TomEnumOutOfRangeException("class ForEachTemplateB, member: finalCounterLanguage");
	} 
		
	/** 
	 * Sets completionConditionLanguage.
	 */
	public final void setCompletionConditionLanguage(int completionConditionLanguage) {
		writeAccess();
		_enCompletionConditionLanguage = completionConditionLanguage;

		// Valid values are 0 to 2, where 0 means no completion condition; the field is assigned
		// before the range check.
		if ((completionConditionLanguage < 0) ||
			(completionConditionLanguage > 2))
			throw new TomEnumOutOfRangeException("class ForEachTemplateB, member: completionConditionLanguage");
	} 
		
	/** 
	 * Sets startCounterExpression.
	 */
	public final void setStartCounterExpression(Serializable startCounterExpression) {
		writeAccess();
		_objStartCounterExpression = startCounterExpression;
		// Clearing the byte array makes the next read or store use the new object instead of stale
		// serialized bytes.
		_objStartCounterExpressionByArr = null;
	} 
		
	/** 
	 * Sets startCounterExpression, but serializes the object immediately.
	 */
	public final void setStartCounterExpressionSerialized(Serializable startCounterExpression) {
		writeAccess();
		_objStartCounterExpression = startCounterExpression;
		// The old bytes are dropped first so serializedObject builds the array from the new
		// object.
		_objStartCounterExpressionByArr = null;
		_objStartCounterExpressionByArr = TomObjectBase.serializedObject(
											_objStartCounterExpression, _objStartCounterExpressionByArr, true);
	} 
		
	/** 
	 * Sets finalCounterExpression.
	 */
	public final void setFinalCounterExpression(Serializable finalCounterExpression) {
		writeAccess();
		_objFinalCounterExpression = finalCounterExpression;
		_objFinalCounterExpressionByArr = null;
	} 
		
	/** 
	 * Sets finalCounterExpression, but serializes the object immediately.
	 */
	public final void setFinalCounterExpressionSerialized(Serializable finalCounterExpression) {
		writeAccess();
		_objFinalCounterExpression = finalCounterExpression;
		_objFinalCounterExpressionByArr = null;
		_objFinalCounterExpressionByArr = TomObjectBase.serializedObject(
											_objFinalCounterExpression, _objFinalCounterExpressionByArr, true);
	} 
		
	/** 
	 * Sets completionCondExpression.
	 */
	public final void setCompletionCondExpression(Serializable completionCondExpression) {
		writeAccess();
		_objCompletionCondExpression = completionCondExpression;
		_objCompletionCondExpressionByArr = null;
	} 
		
	/** 
	 * Sets completionCondExpression, but serializes the object immediately.
	 */
	public final void setCompletionCondExpressionSerialized(Serializable completionCondExpression) {
		writeAccess();
		_objCompletionCondExpression = completionCondExpression;
		_objCompletionCondExpressionByArr = null;
		_objCompletionCondExpressionByArr = TomObjectBase.serializedObject(
											_objCompletionCondExpression, _objCompletionCondExpressionByArr, true);
	} 
		
	/** 
	 * Sets forEachMethod.
	 */
	public final void setForEachMethod(String forEachMethod) 
		throws InvalidLengthException 
	{
		writeAccess();

		// Null is allowed; a longer name is rejected before the field changes, e.g. 255 characters
		// against the 254 limit.
		if (( forEachMethod != null) &&
			( forEachMethod.length() >
				ForEachTemplateB.STRFOREACHMETHOD_LENGTH) ) {
			throw new InvalidLengthException(
				new Object[] { forEachMethod, 
							   new Integer(ForEachTemplateB.STRFOREACHMETHOD_LENGTH),
							   new Integer(forEachMethod.length())});
		}

		_strForEachMethod = forEachMethod;

	}

	/** 
	 * Sets startCounterExpressionMap.
	 */
	public final void setStartCounterExpressionMap(Serializable startCounterExpressionMap) {
		writeAccess();
		_objStartCounterExpressionMap = startCounterExpressionMap;
		_objStartCounterExpressionMapByArr = null;
	} 
		
	/** 
	 * Sets startCounterExpressionMap, but serializes the object immediately.
	 */
	public final void setStartCounterExpressionMapSerialized(Serializable startCounterExpressionMap) {
		writeAccess();
		_objStartCounterExpressionMap = startCounterExpressionMap;
		_objStartCounterExpressionMapByArr = null;
		_objStartCounterExpressionMapByArr = TomObjectBase.serializedObject(
											_objStartCounterExpressionMap, _objStartCounterExpressionMapByArr, true);
	} 
		
	/** 
	 * Sets finalCounterExpressionMap.
	 */
	public final void setFinalCounterExpressionMap(Serializable finalCounterExpressionMap) {
		writeAccess();
		_objFinalCounterExpressionMap = finalCounterExpressionMap;
		_objFinalCounterExpressionMapByArr = null;
	} 
		
	/** 
	 * Sets finalCounterExpressionMap, but serializes the object immediately.
	 */
	public final void setFinalCounterExpressionMapSerialized(Serializable finalCounterExpressionMap) {
		writeAccess();
		_objFinalCounterExpressionMap = finalCounterExpressionMap;
		_objFinalCounterExpressionMapByArr = null;
		_objFinalCounterExpressionMapByArr = TomObjectBase.serializedObject(
											_objFinalCounterExpressionMap, _objFinalCounterExpressionMapByArr, true);
	} 
		
	/** 
	 * Sets completionCondExpressionMap.
	 */
	public final void setCompletionCondExpressionMap(Serializable completionCondExpressionMap) {
		writeAccess();
		_objCompletionCondExpressionMap = completionCondExpressionMap;
		_objCompletionCondExpressionMapByArr = null;
	} 
		
	/** 
	 * Sets completionCondExpressionMap, but serializes the object immediately.
	 */
	public final void setCompletionCondExpressionMapSerialized(Serializable completionCondExpressionMap) {
		writeAccess();
		_objCompletionCondExpressionMap = completionCondExpressionMap;
		_objCompletionCondExpressionMapByArr = null;
		_objCompletionCondExpressionMapByArr = TomObjectBase.serializedObject(
											_objCompletionCondExpressionMap, _objCompletionCondExpressionMapByArr, true);
	} 
		
	
	//**************************************************************
	//META DATA
	//**************************************************************
	/**
	 * Returns the primary key of this object.
	 */
	@Override
	final TomObjectPkBase getPrimKey() {
		return _pk;
	}

	/**
	 * Returns the template flag of this object.<br>
	 * @return the template flag<br>
	 */
	@Override
	final boolean isTemplate() {
		return true;
	}

	/**
	 * Returns the database version ID of the object.
	 * @return The version ID of the object.
	 */
	@Override
	final short getVersionId() {
		// Template rows carry no version counter, so the version ID is always 0.
		return 0;
	}

	/**
	 * Copies the values of the given object to this object.
	 */
	@Override
	final void copyDataMember(TomObjectBase t) {
		super.copyDataMember(t);
		// Callers must pass a ForEachTemplateB; any other type fails the cast.
		ForEachTemplateB o = (ForEachTemplateB)t;

		_idPTID = o._idPTID;
		_idCounterCTID = o._idCounterCTID;
		_bSuccessfulBranchesOnly = o._bSuccessfulBranchesOnly;
		_enStartCounterLanguage = o._enStartCounterLanguage;
		_enFinalCounterLanguage = o._enFinalCounterLanguage;
		_enCompletionConditionLanguage = o._enCompletionConditionLanguage;
		// Both the object and its bytes are taken over so the copy keeps whichever form the source
		// held.
		_objStartCounterExpression = o._objStartCounterExpression;
		_objStartCounterExpressionByArr = o._objStartCounterExpressionByArr;
		_objFinalCounterExpression = o._objFinalCounterExpression;
		_objFinalCounterExpressionByArr = o._objFinalCounterExpressionByArr;
		_objCompletionCondExpression = o._objCompletionCondExpression;
		_objCompletionCondExpressionByArr = o._objCompletionCondExpressionByArr;
		_strForEachMethod = o._strForEachMethod;
		_objStartCounterExpressionMap = o._objStartCounterExpressionMap;
		_objStartCounterExpressionMapByArr = o._objStartCounterExpressionMapByArr;
		_objFinalCounterExpressionMap = o._objFinalCounterExpressionMap;
		_objFinalCounterExpressionMapByArr = o._objFinalCounterExpressionMapByArr;
		_objCompletionCondExpressionMap = o._objCompletionCondExpressionMap;
		_objCompletionCondExpressionMapByArr = o._objCompletionCondExpressionMapByArr;
	}

	// Column names as String array
	static final String[] aStrColumnNames={
		"PTID", "counterCTID", "successfulBranchesOnly", "startCounterLanguage", "finalCounterLanguage",
		"completionConditionLanguage", "startCounterExpression", "finalCounterExpression", "completionCondExpression", "forEachMethod",
		"startCounterExpressionMap", "finalCounterExpressionMap", "completionCondExpressionMap"};

	/** Primary key of this object */
	ForEachTemplateBPrimKey _pk;
	
	/** Default serial version uid */
	private static final long serialVersionUID = 1L;

	// **********************************************************
	/**
	 * Returns a String array containing the column names of this object.
	 */
	@Override
	public final String[] getColumnNames() {
		return aStrColumnNames;
	}

	/**
	 * Returns a String array containing the column values of this object. Mainly used for debugging purposes.
	 */
	@Override
	public final String[] getColumnValues() {
		// The array size and slots follow the order of aStrColumnNames, 13 entries.
		String[] r = new String[13];

		r[0] = String.valueOf(_idPTID);
		r[1] = String.valueOf(_idCounterCTID);
		r[2] = String.valueOf(_bSuccessfulBranchesOnly);
		r[3] = getStartCounterLanguageAsString();
		r[4] = getFinalCounterLanguageAsString();
		r[5] = getCompletionConditionLanguageAsString();
		// Serialized expressions show only their byte length, and an object without bytes is shown
		// as not serialized.
		if (_objStartCounterExpression == null && _objStartCounterExpressionByArr == null)
			r[6] = "null";
		else if (_objStartCounterExpressionByArr == null)
			r[6] = "(Object not serialized)";
		else
			r[6] = "(ObjectType) Length: " + _objStartCounterExpressionByArr.length;
		if (_objFinalCounterExpression == null && _objFinalCounterExpressionByArr == null)
			r[7] = "null";
		else if (_objFinalCounterExpressionByArr == null)
			r[7] = "(Object not serialized)";
		else
			r[7] = "(ObjectType) Length: " + _objFinalCounterExpressionByArr.length;
		if (_objCompletionCondExpression == null && _objCompletionCondExpressionByArr == null)
			r[8] = "null";
		else if (_objCompletionCondExpressionByArr == null)
			r[8] = "(Object not serialized)";
		else
			r[8] = "(ObjectType) Length: " + _objCompletionCondExpressionByArr.length;
		r[9] = String.valueOf(_strForEachMethod);
		if (_objStartCounterExpressionMap == null && _objStartCounterExpressionMapByArr == null)
			r[10] = "null";
		else if (_objStartCounterExpressionMapByArr == null)
			r[10] = "(Object not serialized)";
		else
			r[10] = "(ObjectType) Length: " + _objStartCounterExpressionMapByArr.length;
		if (_objFinalCounterExpressionMap == null && _objFinalCounterExpressionMapByArr == null)
			r[11] = "null";
		else if (_objFinalCounterExpressionMapByArr == null)
			r[11] = "(Object not serialized)";
		else
			r[11] = "(ObjectType) Length: " + _objFinalCounterExpressionMapByArr.length;
		if (_objCompletionCondExpressionMap == null && _objCompletionCondExpressionMapByArr == null)
			r[12] = "null";
		else if (_objCompletionCondExpressionMapByArr == null)
			r[12] = "(Object not serialized)";
		else
			r[12] = "(ObjectType) Length: " + _objCompletionCondExpressionMapByArr.length;
		return r;
	}
	
	// **********************************************************
	/**
	 * Returns a String array containing the primary key column names of this object.
	 * @return String[] The primary key column names.
	 */
	@Override
	public final String[] getPkColumnNames() {
		return _pk.getColumnNames();
	}

	/**
	 * Returns a String array containing the primary key column values of this object.
	 * @return String[] The primary key column values.
	 */
	@Override
	public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}

	@Override
	protected final long getAllMandatoryFieldsSetMask() {
		// Two mandatory fields, PTID (bit 0) and counterCTID (bit 1), give 0x01 | 0x02 = 0x03.
		return 0x03;
	}

	// **********************************************************
	// Data members
	PTID _idPTID;	
	CTID _idCounterCTID;	/** Is null as long as no counter variable id has been set */
	boolean _bSuccessfulBranchesOnly = false;
	/**
	 * Default language values here must stay equal to the matching get...Default methods.
	 */
	int _enStartCounterLanguage = 2;
	int _enFinalCounterLanguage = 2;
	int _enCompletionConditionLanguage = 0;
	Serializable _objStartCounterExpression;
	byte[] _objStartCounterExpressionByArr;
	Serializable _objFinalCounterExpression;
	byte[] _objFinalCounterExpressionByArr;
	Serializable _objCompletionCondExpression;
	byte[] _objCompletionCondExpressionByArr;
	String _strForEachMethod;
	/**
	 * Maximum length accepted by setForEachMethod.
	 */
	public static final int STRFOREACHMETHOD_LENGTH = 254;
	Serializable _objStartCounterExpressionMap;
	byte[] _objStartCounterExpressionMapByArr;
	Serializable _objFinalCounterExpressionMap;
	byte[] _objFinalCounterExpressionMapByArr;
	Serializable _objCompletionCondExpressionMap;
	byte[] _objCompletionCondExpressionMapByArr;
}
