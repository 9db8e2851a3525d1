/*
 * Persists a result aggregation template row keyed by a RATID and carrying an order number, a
 * CMTID, a TKTID, a containment context ID, two bounded strings and three serializable values.
 * Static methods serve single lookups and deletes by key, deletes by containment context, and list
 * selects by CMTID or TKTID. Reads and deletes always go to the passed template cache first and
 * reach the database only when the persistent flag allows. Cache-side list selects are memoized in
 * static secondary caches that clearSecondaryCaches empties. Setters record write access, and the
 * serializable values are kept both as objects and as byte arrays.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.RATID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

 /**
 *  Tom Template Class for Entity 'ResultAggregationTemplate'
 */
public class ResultAggregationTemplate extends TomTemplateBase implements Serializable{

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

	/**
	 * Stores the key by reference. The get and database select paths pass isNewCreated false and
	 * isPersistent true, because their objects are filled from an existing row.
	 */
	ResultAggregationTemplate(ResultAggregationTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent) {
		super(isNewCreated,isPersistent);
		_pk = pk;
	}


	/**
	 * Copy constructor
	 */
	 public ResultAggregationTemplate(final ResultAggregationTemplate o){
	 	// Copies the key into a new key object, then copyDataMember assigns every data field. The
	 	// serializable objects and byte arrays therefore end up shared by reference with the
	 	// source.
	 	super(o);
		 _pk = new ResultAggregationTemplatePrimKey(o._pk);
		copyDataMember(o);
	}


	@Override
	public boolean isReferencedByPredefinedQueryTable() { 
		return  false;
	}


	/**
	 * A cached object is returned unless it is new-created and isCacheVisible is false. Otherwise,
	 * when bPersistent is set, the row is read into a fresh object, and the caller gets whatever
	 * addOrReplace returns. A missing row, or bPersistent false after a cache miss, yields null.
	 */
	static final ResultAggregationTemplate get(final Tom tom, final RATID ratid, final boolean bPersistent,
		final TomTemplateCache<ResultAggregationTemplate> cache, boolean isCacheVisible) {
		final ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey(ratid);

		{
			ResultAggregationTemplate tomObject = cache.get(pk);

			// Example: a new-created cached object with isCacheVisible false falls through; with
			// bPersistent false the method then returns null even though the cache holds the key.
			if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible)) {
				return tomObject; // Found in cache or is new created
			}
		}

		if (bPersistent) {
			ResultAggregationTemplate tomObject = new ResultAggregationTemplate(pk, false,true);
			
			try {
				if (!DbAccResultAggregationTemplate.select(tom, pk, tomObject)) {
					return null; // not found
				}

				// The reference returned by addOrReplace is the one handed back, not the local
				// object built for the select.
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				return tomObject;

			} catch (SQLException exc) {
				// Error
				throw new TomSQLException(exc.toString());
			}
		}

		return null; // not found
	}


	/**
	 * Returns the number of rows removed. A successful cache removal counts as 1, but for a
	 * persisted row the database count replaces it. A new-created cached object never reaches the
	 * database. Example: a cached, persisted row gives 1 from the cache, then the database delete
	 * returns 1, so the result is 1.
	 */
	static final int delete(final Tom tom, final RATID ratid,TomTemplateCache<ResultAggregationTemplate> tomCache,boolean isPersistent) {

		Assert.precondition((ratid != null), "parameter(s) must not be null!"); //$NON-NLS-1$
		
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(ratid)); //$NON-NLS-1$
		}

		final ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey(ratid);

		final ResultAggregationTemplate tomObject = tomCache.get(pk);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;

		if (tomObject != null) {
			
			if (tomCache.delete(pk) != null) {
				rowsDeleted = 1; // delete was successfull
			}

			if (tomObject.isNewCreated()) {
				doDeleteInDb = false; // object is not in db
			}
		}


		if (doDeleteInDb && isPersistent) {
			try {
				rowsDeleted = DbAccResultAggregationTemplate.delete(tom, pk);
				
				// Uncommitted updates are reported only when the database delete actually removed
				// something.
				if (rowsDeleted > 0){
					// notify for commit
					tom.notifyUncommittedUpdates();
				}

			} catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(rowsDeleted)); //$NON-NLS-1$
		}
		return rowsDeleted;
	}


	/**
	 * Maps a one-element SecondaryKey built from a CMTID to an unmodifiable list of matches. The
	 * map is static, so it is shared by every caller in the process until clearSecondaryCaches
	 * runs.
	 */
	private static TomSecondaryTemplateCache<ResultAggregationTemplate> secondaryCacheByCMTID =  new TomSecondaryTemplateCache<ResultAggregationTemplate>();

    /**
     * A memo hit returns the stored unmodifiable list at once. Otherwise the primary cache is
     * scanned by index, and matches are sorted by ascending order number. The result is memoized
     * only when isCacheVisible is false and the cache held no new-created object. With no matches,
     * the immutable empty list is returned.
     */
    static final List<ResultAggregationTemplate> selectCacheByCMTID(TomTemplateCache<ResultAggregationTemplate> tomCache,
        final CMTID cmtid,boolean isCacheVisible) {

        List<ResultAggregationTemplate> result;
        SecondaryKey sk = null;
	    if (Tom._isSecondaryTemplateCacheEnabled) {
	
	        sk = new SecondaryKey(new Object[]{cmtid});
	        result = secondaryCacheByCMTID.get(sk);
			
	        if (result != null) { // In cache 
	            return result;// found in cache
	        }
	    }
        
        boolean addToCache = ! isCacheVisible;
        
        
        result = Collections.emptyList(); // init with unmodifiable collection
        
        for (int i = 0; i < tomCache.size(); ++i) {

            ResultAggregationTemplate tomObj = tomCache.get(i);

            // Any new-created object in the cache blocks memoization, even one with a different
            // CMTID, so the memo only reflects a cache holding persisted rows.
            if(tomObj.isNewCreated()){
            	addToCache = false;
            }
 
            // New-created objects are included only when isCacheVisible is true.
            if((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getCMTID().equals(cmtid)) {
                
                if(result.isEmpty()) {
                    result = new ArrayList<ResultAggregationTemplate>(); // convert to modifiable collection
                }
                
                result.add(tomObj);
            }
        }

        // Sort by order number
        int size = result.size();
                
		// Exchange sort: for each position i, every later element with a smaller order number is
		// swapped into i. Example: [3,1,2] becomes [1,3,2] after i=0 and [1,2,3] after i=1. A list
		// of size 0 or 1 skips the loop, so the immutable empty list is never written to.
		for (int i=0;i < (size-1);i++)
		{
			ResultAggregationTemplate itemI = result.get(i);
			
			for (int j=i;j < size;j++)
			{	
				ResultAggregationTemplate itemJ = result.get(j);						        			
    				
				if (itemI.getOrderNumber() > itemJ.getOrderNumber())
				{
					result.set(i,itemJ);
					result.set(j,itemI);
					// Swapping the locals keeps itemI equal to the element now stored at position
					// i for the remaining comparisons.
					ResultAggregationTemplate tmp = itemI;
					itemI = itemJ;
					itemJ = tmp;
				}						        				
			}
		}

        
        // The memo stores an unmodifiable view of the list, so later hits hand out a list callers
        // cannot change.
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            secondaryCacheByCMTID.put(sk, (Collections.unmodifiableList(result)));
        }
        
        return result;
    }

    /**
     * Reads every row with this CMTID through a fetch cursor into one reusable scratch object.
     * When a cache is given, an already cached instance is used in place of the fetched data, and
     * unknown rows are copied and added. Without a cache, each row is copied. No sort is applied
     * here.
     */
    static final List<ResultAggregationTemplate> selectDbByCMTID(final Tom tom, final CMTID cmtid,
        final TomTemplateCache<ResultAggregationTemplate> cache) {
        List<ResultAggregationTemplate> result = Collections.emptyList(); // unmodifiable

        // prepare column data
        final ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey();
        final ResultAggregationTemplate tomObject = new ResultAggregationTemplate(pk, false, true);

        // prepare reading
        JdbcResource jdbcResource = null;

        try {
            jdbcResource = DbAccResultAggregationTemplate.openFetchByCMTID(tom, cmtid);

            // fetch overwrites the scratch object on each call and returns false after the last
            // row. This is why each row must be copied before it is kept.
            while (DbAccResultAggregationTemplate.fetch(tom.getDbSystem(), jdbcResource, tomObject)) {
                if (cache != null) {
                    ResultAggregationTemplate cachedObject = cache.get(tomObject.getPrimKey());
                    
                    if (cachedObject == null) {
                        // The copy is what gets cached; caching the scratch object itself would
                        // let the next fetch overwrite it.
                        cachedObject = new ResultAggregationTemplate(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
                        result = new ArrayList<ResultAggregationTemplate>(); // convert	 to modifiable collection
                    }
                    
                    result.add(cachedObject);
                    
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ResultAggregationTemplate>(); // convert to modifiable collection
                    }
                    
                    result.add(new ResultAggregationTemplate(tomObject));
                }
            
            }

        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString()); // Error
        } finally {
            // jdbcResource stays null when opening the cursor failed, so only a cursor that was
            // opened is closed.
            if (jdbcResource != null) {
                jdbcResource.close();
            }
        }

        return result;
    }
	/**
	 * Same role as the CMTID memo, keyed by a one-element SecondaryKey built from a TKTID.
	 */
	private static TomSecondaryTemplateCache<ResultAggregationTemplate> secondaryCacheByTKTID =  new TomSecondaryTemplateCache<ResultAggregationTemplate>();

    /**
     * Works like the CMTID cache select, with the same memo and visibility rules. The difference
     * is the ordering: results are sorted by CMTID first and by order number within equal CMTIDs.
     */
    static final List<ResultAggregationTemplate> selectCacheByTKTID(TomTemplateCache<ResultAggregationTemplate> tomCache,
        final TKTID tktid,boolean isCacheVisible) {

        List<ResultAggregationTemplate> result;
        SecondaryKey sk = null;
	    if (Tom._isSecondaryTemplateCacheEnabled) {
	
	        sk = new SecondaryKey(new Object[]{tktid});
	        result = secondaryCacheByTKTID.get(sk);
			
	        if (result != null) { // In cache 
	            return result;// found in cache
	        }
	    }
        
        boolean addToCache = ! isCacheVisible;
        
        
        result = Collections.emptyList(); // init with unmodifiable collection
                
        for (int i = 0; i < tomCache.size(); ++i) {
            ResultAggregationTemplate tomObj = tomCache.get(i);
			if(tomObj.isNewCreated()){
				addToCache = false;
			}
            if((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getTKTID().equals(tktid)) {
                
                if(result.isEmpty()) {
                    result = new ArrayList<ResultAggregationTemplate>(); // convert to modifiable collection
                }
                
                result.add(tomObj);
            }
        }
        
        // Sort by CMTID, then by order number

        int size = result.size();
        
		// Example with (CMTID, order): [(b,1),(a,2),(a,1)] where a compares below b. At i=0, j=1
		// swaps in (a,2), then j=2 swaps in (a,1) on the order tie-break, giving
		// [(a,1),(b,1),(a,2)]. At i=1, j=2 swaps, giving [(a,1),(a,2),(b,1)].
		for (int i=0;i < (size-1);i++)
		{
			ResultAggregationTemplate itemI = result.get(i);
			
			for (int j=i;j < size;j++)
			{	
				ResultAggregationTemplate itemJ = result.get(j);						        			
    				
				// CMTID order comes from compareTo; order numbers are compared only when the
				// CMTIDs compare equal.
				if (itemI.getCMTID().compareTo(itemJ.getCMTID()) > 0 )
				{
					result.set(i,itemJ);
					result.set(j,itemI);
					ResultAggregationTemplate tmp = itemI;
					itemI = itemJ;
					itemJ = tmp;
				}						        				
				else					
				if ((itemI.getCMTID().compareTo(itemJ.getCMTID()) == 0)
				&& (itemI.getOrderNumber() > itemJ.getOrderNumber()))
				{
					result.set(i,itemJ);
					result.set(j,itemI);
					ResultAggregationTemplate tmp = itemI;
					itemI = itemJ;
					itemJ = tmp;
				}						        				
			}
		}

        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            secondaryCacheByTKTID.put(sk, (Collections.unmodifiableList(result)));
        }
        
        return result;
    }

    /**
     * Database counterpart for TKTID, with the same scratch-object, cache-reuse and cursor-closing
     * rules as the CMTID select.
     */
    static final List<ResultAggregationTemplate> selectDbByTKTID(final Tom tom, final TKTID tktid,
        final TomTemplateCache<ResultAggregationTemplate> cache) {
        List<ResultAggregationTemplate> result = Collections.emptyList(); // unmodifiable

        // prepare column data
        final ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey();
        final ResultAggregationTemplate tomObject = new ResultAggregationTemplate(pk, false, true);

        // prepare reading
        JdbcResource jdbcResource = null;

        try {
            // The cursor only selects rows by TKTID; the loop below does no sorting of its own.
            jdbcResource = DbAccResultAggregationTemplate.openFetchByTKTID(tom, tktid);

            while (DbAccResultAggregationTemplate.fetch(tom.getDbSystem(), jdbcResource, tomObject)) {
                if (cache != null) {
                    ResultAggregationTemplate cachedObject = cache.get(tomObject.getPrimKey());
                    
                    if (cachedObject == null) {
                        cachedObject = new ResultAggregationTemplate(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
                        result = new ArrayList<ResultAggregationTemplate>(); // convert	 to modifiable collection
                    }
                    
                    result.add(cachedObject);
                    
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ResultAggregationTemplate>(); // convert to modifiable collection
                    }
                    
                    result.add(new ResultAggregationTemplate(tomObject));
                }
            
            }

        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString()); // Error
        } finally {
            if (jdbcResource != null) {
                jdbcResource.close();
            }
        }

        return result;
    }
	/**
	 * Removes every cached object whose containment context ID equals the argument and returns the
	 * number of matches found. Keys are collected first and deleted afterwards, so removals do not
	 * shift the indexed scan over the cache. The count does not depend on what tomCache.delete
	 * returns.
	 */
	static final int deleteCacheByContainmentContextID(TomTemplateCache<ResultAggregationTemplate> tomCache,
	final OID containmentContextID) {
		int result = 0;
		List<ResultAggregationTemplatePrimKey> resultPks = new ArrayList<ResultAggregationTemplatePrimKey>();

		for (int i = 0; i < tomCache.size(); ++i) {
			ResultAggregationTemplate tomObj = tomCache.get(i);
			
			if (tomObj.getContainmentContextID().equals(containmentContextID)) {
				
				resultPks.add(tomObj._pk);
			}
		}
		
		result = resultPks.size();
		
		for (int i = 0; i < result; ++i) { // remove rows in cache
			tomCache.delete(resultPks.get(i));
		}		
		return result;
	}

	/**
	 * Delete multiple rows in the table. Delete all rows which match a common
	 * containmentContextID.
	 * 
	 * @param containmentContextID
	 *            the containment context ID of the rows to delete
	 * @return Number of deleted rows.
	 */
	static final int deleteByContainmentContextID(final Tom tom, final OID containmentContextID,
		final TomTemplateCache<ResultAggregationTemplate> tomCache, boolean isPersistent) {

		// A null containment context ID fails the precondition before the cache or the database is
		// touched.
		Assert.precondition((containmentContextID != null),"parameter(s) must not be null! "); //$NON-NLS-1$

		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(containmentContextID)); //$NON-NLS-1$
		}

		// The cache count is returned only when isPersistent is false. Otherwise the database
		// count replaces it. Example: two cached matches, one of them new-created, and one stored
		// row give a cache count of 2 but a final result of 1.
		int rowsDeleted = 0;

		// check cache for data
		rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

		if(isPersistent){
			try {
				rowsDeleted = DbAccResultAggregationTemplate.deleteDbByContainmentContextID(tom, containmentContextID);
			} catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(rowsDeleted)); //$NON-NLS-1$
		}
		return rowsDeleted;
	}
	/**
	 * clears all secondary caches.
	 */
	static final void clearSecondaryCaches() {
		// Drops the memoized lists for both keys, so the next cache select rescans the primary
		// cache.
		secondaryCacheByCMTID.clear();
		secondaryCacheByTKTID.clear();
	}

	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
		// Statement creation is delegated to the database access class; insertDb fills in the
		// parameters.
		return DbAccResultAggregationTemplate.newInsertStatement(dbCtx);

	}

	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException {
		// Prepares the insert, binds this object's fields, runs it and reports uncommitted
		// updates. On Oracle without batch update support, LOB columns are written in a second
		// step after the row exists.
		final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

		DbAccResultAggregationTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

		pstmtInsert.executeUpdate(true);

		dbCtx.notifyUncommittedUpdates();

		if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() ) {
            updateLobs4Oracle(dbCtx);
		}
	}
    
	@Override
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
        // Callable only when the database system is Oracle; the assertion guards the
        // Oracle-specific LOB write.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

		DbAccResultAggregationTemplate.updateLobs4Oracle(dbCtx, this);
	}
	


	//---Data Member Interface-----------------------------------------------------
	public RATID getRATID() {
		return _pk._idRATID;
	}

	public int getOrderNumber() {
		return _iOrderNumber;
	}

	public CMTID getCMTID() {
		return _idCMTID;
	}

	public TKTID getTKTID() {
		return _idTKTID;
	}

	public OID getContainmentContextID() {
		return _idContainmentContextID;
	}

	public String getAggrPart() {
		return _strAggrPart;
	}

	public Serializable getAggrLocation() {
		// Passes both the object and its byte form to deserializedObject and keeps the returned
		// value in the object field, so later reads and copies see the deserialized value.
		_objAggrLocation = (Serializable) TomObjectBase.deserializedObject(_objAggrLocation, _objAggrLocationByArr);
		return _objAggrLocation;
	}

	public String getAggrFunction() {
		return _strAggrFunction;
	}

	public Serializable getAggrCondition() {
		_objAggrCondition = (Serializable) TomObjectBase.deserializedObject(_objAggrCondition, _objAggrConditionByArr);
		return _objAggrCondition;
	}

	public Serializable getPrefixMap() {
		_objPrefixMap = (Serializable) TomObjectBase.deserializedObject(_objPrefixMap, _objPrefixMapByArr);
		return _objPrefixMap;
	}

	public final void setOrderNumber(final int orderNumber) {
		// Mandatory fields use indices 0 to 4: order number, CMTID, TKTID, containment context ID
		// and aggregation function. These five indices match the low bits of the mask 31 (binary
		// 11111) returned by getAllMandatoryFieldsSetMask.
		writeAccessMandatoryField(0);
		_iOrderNumber = orderNumber;
	}

	public final void setCMTID(final CMTID cmtid) {
		// A null CMTID throws before writeAccessMandatoryField runs, so a rejected value never
		// reaches the write-access call.
		if (cmtid == null) {
			throw new TomFieldNullException(getClassName() + ".CMTID"); //$NON-NLS-1$
		}
		writeAccessMandatoryField(1);
		_idCMTID = cmtid;
	}

	public final void setTKTID(final TKTID tktid) {
		if (tktid == null) {
			throw new TomFieldNullException(getClassName() + ".TKTID"); //$NON-NLS-1$
		}
		writeAccessMandatoryField(2);
		_idTKTID = tktid;
	}

	public final void setContainmentContextID(final OID containmentContextID) {
		if (containmentContextID == null) {
			throw new TomFieldNullException(getClassName() + ".containmentContextID"); //$NON-NLS-1$
		}
		writeAccessMandatoryField(3);
		_idContainmentContextID = containmentContextID;
	}

	public final void setAggrPart(final String aggrPart) throws InvalidLengthException {
		writeAccess();

		// Null is accepted for this optional column. Otherwise at most 254 characters are allowed;
		// a 255-character value throws with the value, the limit and its length. writeAccess has
		// already run at that point.
		if ((aggrPart != null) && (aggrPart.length() > STRAGGRPART_LENGTH)) {
			throw new InvalidLengthException(new Object[]{aggrPart, new Integer(STRAGGRPART_LENGTH),
				new Integer(aggrPart.length())});
		}
		_strAggrPart = aggrPart;
	}

	public final void setAggrLocation(final Serializable aggrLocation) {
		writeAccess();
		_objAggrLocation = aggrLocation;
		// Clearing the byte form keeps a stale serialized copy from being taken for the new
		// object.
		_objAggrLocationByArr = null;
	}

	public final void setAggrLocationSerialized(final Serializable aggrLocation) {
		writeAccess();
		_objAggrLocation = aggrLocation;
		_objAggrLocationByArr = null;
		// Produces the byte form immediately instead of leaving only the object. The array is
		// nulled first so serializedObject receives no old bytes.
		_objAggrLocationByArr = TomObjectBase.serializedObject(_objAggrLocation, _objAggrLocationByArr, true);
	}

	public final void setAggrFunction(final String aggrFunction) throws InvalidLengthException {
		// The aggregation function is mandatory: null is rejected before write access is recorded,
		// and the 254-character limit is checked after it.
		if (aggrFunction == null) {
			throw new TomFieldNullException(getClassName() + ".aggrFunction"); //$NON-NLS-1$
		}
		writeAccessMandatoryField(4);

		if (aggrFunction.length() > STRAGGRFUNCTION_LENGTH) {
			throw new InvalidLengthException(new Object[]{aggrFunction, new Integer(STRAGGRFUNCTION_LENGTH),
				new Integer(aggrFunction.length())});
		}
		_strAggrFunction = aggrFunction;
	}

	public final void setAggrCondition(final Serializable aggrCondition) {
		writeAccess();
		_objAggrCondition = aggrCondition;
		_objAggrConditionByArr = null;
	}

	public final void setAggrConditionSerialized(final Serializable aggrCondition) {
		writeAccess();
		_objAggrCondition = aggrCondition;
		_objAggrConditionByArr = null;
		// Same immediate serialization as for the aggregation location, applied to the condition.
		_objAggrConditionByArr = TomObjectBase.serializedObject(_objAggrCondition, _objAggrConditionByArr, true);
	}

	public final void setPrefixMap(final Serializable prefixMap) {
		writeAccess();
		_objPrefixMap = prefixMap;
		_objPrefixMapByArr = null;
	}

	public final void setPrefixMapSerialized(final Serializable prefixMap) {
		writeAccess();
		_objPrefixMap = prefixMap;
		_objPrefixMapByArr = null;
		// Same immediate serialization, applied to the prefix map.
		_objPrefixMapByArr = TomObjectBase.serializedObject(_objPrefixMap, _objPrefixMapByArr, true);
	}

	//---Protected/Private Area---------------------------------------------------
	final TomObjectPkBase getPrimKey() {
		return _pk;
	}

	final boolean isTemplate() {
		return true;
	}

	final short getVersionId() {
		// Always 0 for this template type.
		return 0;
	}

	final void copyDataMember(final TomObjectBase t) {
		// The base class copies its state first. Every field here is then assigned by reference,
		// including the serializable objects and their byte arrays.
		super.copyDataMember(t);
		final ResultAggregationTemplate o = (ResultAggregationTemplate) t;
		_iOrderNumber = o._iOrderNumber;
		_idCMTID = o._idCMTID;
		_idTKTID = o._idTKTID;
		_idContainmentContextID = o._idContainmentContextID;
		_strAggrPart = o._strAggrPart;
		_objAggrLocation = o._objAggrLocation;
		_objAggrLocationByArr = o._objAggrLocationByArr;
		_strAggrFunction = o._strAggrFunction;
		_objAggrCondition = o._objAggrCondition;
		_objAggrConditionByArr = o._objAggrConditionByArr;
		_objPrefixMap = o._objPrefixMap;
		_objPrefixMapByArr = o._objPrefixMapByArr;
	}

	//---DataMembers--------------------------------------------------------------
	final static String[] aStrColumnNames = {
		"orderNumber", "CMTID", "TKTID", "containmentContextID", "aggrPart", "aggrLocation", "aggrFunction", "aggrCondition", "prefixMap", //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	};
	/**
	 * Key holding the RATID returned by getRATID and by the key column accessors.
	 */
	ResultAggregationTemplatePrimKey _pk;
	private static final long serialVersionUID = 1L;

	int _iOrderNumber;
	CMTID _idCMTID;
	TKTID _idTKTID;
	OID _idContainmentContextID;
	String _strAggrPart; 
	/**
	 * Maximum length in characters enforced by setAggrPart; STRAGGRFUNCTION_LENGTH plays the same
	 * role for setAggrFunction.
	 */
	public final static int STRAGGRPART_LENGTH = 254; //$NON-NLS-1$
	 
	Serializable _objAggrLocation;
	/**
	 * Serialized form of the aggregation location, kept beside the object; the condition and
	 * prefix map use the same pairing.
	 */
	byte[] _objAggrLocationByArr; // <Serializable>
	String _strAggrFunction; 
	public final static int STRAGGRFUNCTION_LENGTH = 254; //$NON-NLS-1$
	 
	Serializable _objAggrCondition;
	byte[] _objAggrConditionByArr; // <Serializable>
	Serializable _objPrefixMap;
	byte[] _objPrefixMapByArr; // <Serializable>

 
	 public final String[] getColumnNames() { return aStrColumnNames; }
 
	 /**
	  * Produces nine values in the same order as aStrColumnNames. Null references become the text
	  * "null" through String.valueOf. Each serializable column shows "null" when both forms are
	  * null, "(Object not serialized)" when only the object is set, and otherwise the byte length.
	  * Example: a 40-byte array gives "(ObjectType) Length: 40".
	  */
	 public final String[] getColumnValues() {
		final String[] r = new String[9];
		r[0] = String.valueOf(_iOrderNumber);
		r[1] = String.valueOf(_idCMTID);
		r[2] = String.valueOf(_idTKTID);
		r[3] = String.valueOf(_idContainmentContextID);
		r[4] = String.valueOf(_strAggrPart);
		if (_objAggrLocation == null && _objAggrLocationByArr == null) r[5] = "null";
		else if (_objAggrLocationByArr == null) r[5] = "(Object not serialized)"; //$NON-NLS-1$
		else r[5] = "(ObjectType) Length: " + String.valueOf(_objAggrLocationByArr.length); //$NON-NLS-1$
		r[6] = String.valueOf(_strAggrFunction);
		if (_objAggrCondition == null && _objAggrConditionByArr == null) r[7] = "null";
		else if (_objAggrConditionByArr == null) r[7] = "(Object not serialized)"; //$NON-NLS-1$
		else r[7] = "(ObjectType) Length: " + String.valueOf(_objAggrConditionByArr.length); //$NON-NLS-1$
		if (_objPrefixMap == null && _objPrefixMapByArr == null) r[8] = "null";
		else if (_objPrefixMapByArr == null) r[8] = "(Object not serialized)"; //$NON-NLS-1$
		else r[8] = "(ObjectType) Length: " + String.valueOf(_objPrefixMapByArr.length); //$NON-NLS-1$
		return r;
	}
 
	 public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
  
	 public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}

	/**
	 * Five bits, one for each mandatory field index 0 to 4 used by the setters.
	 */
	protected final long getAllMandatoryFieldsSetMask() { return 31; }


}
