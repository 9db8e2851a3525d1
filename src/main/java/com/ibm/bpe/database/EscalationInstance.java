/*
 * Holds one escalation instance row as fields and moves it between the database, through
 * DbAccEscalationInstance, and a per-transaction TomInstanceCache, so that one key maps to one
 * object in the cache. The lookups come in pairs: a selectCacheBy method scans the cached objects
 * and sorts its matches by ESIID, and the matching selectDbBy method runs a query and merges each
 * fetched row with any cached object that has the same key. The forUpdate flag decides whether a
 * cached copy that was read without a lock may be reused or must be read again. Deletes remove
 * matching cache entries first and then, for persistent objects, the table rows. The setters call
 * writeAccess or writeAccessMandatoryField before they change a field, and they check string
 * lengths and enum code ranges. getColumnNames and getColumnValues expose the 24 data columns in
 * the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent row object for one escalation instance, keyed by ESIID. The state fields and their
 * reference links go through Tom, which serves them from the per-transaction caches or from the
 * database.
 */
public class EscalationInstance extends com.ibm.bpe.database.TomInstanceBase implements Serializable, WorkItemEntity

{
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";


	/**
	 * Holds the template found by getEscalationTemplate. A null value means no template has been
	 * stored since the last reset, so the next call asks Tom again.
	 */
	transient EscalationTemplate _rEscalationTemplate;
 	/**
 	 * State codes 1 to 4. setState accepts exactly this range, getStateAsString names each code,
 	 * and new objects start at STATE_INACTIVE.
 	 */
 	public static final int STATE_INACTIVE = 1;
 	public static final int STATE_WAITING = 2;
 	public static final int STATE_ESCALATED = 3;
 	public static final int STATE_SUPERFLUOUS = 4;
 	/**
 	 * Activation codes 2, 3, 8 and 20. New objects start at ACTIVATION_STATE_READY, and the TKIID
 	 * activation-state selects compare this field with the code passed in.
 	 */
 	public static final int ACTIVATION_STATE_READY = 2;
 	public static final int ACTIVATION_STATE_RUNNING = 3;
 	public static final int ACTIVATION_STATE_CLAIMED = 8;
 	public static final int ACTIVATION_STATE_WAITING_FOR_SUBTASK = 20;
 	/**
 	 * Codes for atLeastExpectedState. The TKIID select on this field tests for equality with the
 	 * given code, not for a value at or above it.
 	 */
 	public static final int AT_LEAST_EXPECTED_STATE_CLAIMED = 8;
 	public static final int AT_LEAST_EXPECTED_STATE_ENDED = 20;
 	public static final int AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED = 21;
 	/**
 	 * Codes 1 to 3, exactly the range setIncreasePriority accepts. New objects start at
 	 * INCREASE_PRIORITY_NO.
 	 */
 	public static final int INCREASE_PRIORITY_NO = 1;
 	public static final int INCREASE_PRIORITY_ONCE = 2;
 	public static final int INCREASE_PRIORITY_REPEATED = 3;
 	/**
 	 * Codes 1 to 3, exactly the range setAction accepts. New objects start at
 	 * ACTION_CREATE_WORK_ITEM.
 	 */
 	public static final int ACTION_CREATE_WORK_ITEM = 1;
 	public static final int ACTION_SEND_EMAIL = 2;
 	public static final int ACTION_CREATE_EVENT = 3;
	
	/**
	 * The lookups here call this with isNewCreated false and isPersistent true, which marks an
	 * object that stands for an existing row. The key object is stored as given, not copied. Every
	 * data field keeps its declared initial value until a select or fetch fills it.
	 */
	EscalationInstance(EscalationInstancePrimKey pk, boolean isNewCreated, boolean isPersistent)
	{
		super(isNewCreated, isPersistent);
		_pk = pk;
	}
	
	/**
	 * The list selects use this copy to detach a fetched row from the shared fetch buffer.
	 * super(o) handles the base-class state, and copyDataMember copies the data fields. The
	 * template memo is not copied, so it starts out null in the new object.
	 */
	public EscalationInstance(EscalationInstance o)
	{
		super(o);
		// The key gets its own copy, so a change to the source's key does not affect this copy.
		_pk = new EscalationInstancePrimKey(o._pk); 
		copyDataMember(o);		
	}
	
	/**
	 * Answers true whatever the field values are.
	 */
	public boolean isReferencedByPredefinedQueryTable()
	{
		return true;
	}
	
	/**
	 * Takes an exclusive row lock by issuing a no-op update. It returns the number of rows
	 * touched: 0 for a transient ESIID or a missing row, otherwise the count from the database.
	 */
	public static final int getXLockOnDb(Tom tom, ESIID esiid) {
		int updatedRows = 0;
		// A transient ESIID has no row, so no SQL runs and the result stays 0.
		if ( esiid.isPersistent() )
		{
			EscalationInstancePrimKey pk = new EscalationInstancePrimKey(esiid);
			try {
			    updatedRows = com.ibm.bpe.database.DbAccEscalationInstance.doDummyUpdate ( tom , pk );
			}
			catch (SQLException exc)
			{
			    // The SQLException becomes the unchecked TomSQLException, which carries only its
			    // text, so callers need no throws clause.
			    throw new TomSQLException ( exc.toString() );
			}
			
		}
		return updatedRows;
	}

	public static EscalationInstance get(Tom tom, ESIID ESIID, boolean forUpdate)
	{
		// The null check has to come first, because the next line calls isPersistent on the ID.
		Assert.precondition ( (ESIID != null) , "(ESIID != null)" );
		// Persistence comes from the ID, and the cache is the escalation-instance cache held in
		// tom._instanceCaches. The package-private overload does the rest of the work.
		return get ( tom, ESIID, ESIID.isPersistent(), tom._instanceCaches._escalationInstanceCache, forUpdate );
	}

    /**
     * Returns the cached object when it may be reused. Otherwise it reads the row into a new
     * object and registers that object. The result is null when a transient ID is not cached or
     * when no row has the key. Example: for a persistent ID cached without a lock and a call with
     * forUpdate true, the cached copy is skipped and the row is read again with forUpdate.
     */
    static final EscalationInstance get(Tom tom, ESIID ESIID, boolean bPersistent, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
    {
    	EscalationInstancePrimKey pk = new EscalationInstancePrimKey (ESIID);	
    	EscalationInstance tomObject = cache.get(tom, pk, forUpdate);	
    	// The cached object is only reused if no lock is needed, if the object is transient, or if
    	// it was already read for update. Otherwise the row is read again so the database lock is
    	// taken.
    	if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    		return tomObject;
		// A transient object exists only in the cache, so a cache miss for it returns null without
		// a database read.
		if ( bPersistent )
   		{
			// A fresh object that stands for the stored row, to be filled by select.
			tomObject = new EscalationInstance (pk , false , true);
			try
	        {
	            // A false return means no row has this key, and the caller gets null.
	            if ( ! com.ibm.bpe.database.DbAccEscalationInstance.select ( tom , pk , tomObject , forUpdate ) )
	            	return null;
	            // The flag lets a later forUpdate lookup of the same key reuse this object instead
	            // of reading the row again.
	            if (forUpdate)
	            	tomObject.setForUpdate(true);
	        	// addOrReplace may return a different instance than the one passed in. Callers
	        	// must use the returned object.
	        	tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
	        }
	        catch (SQLException exc)
	        {
	            throw new TomSQLException ( exc.toString() );
	        }
   		}
	    return tomObject;
    }

	
	
	/**
	 * Removes the object from the cache and, when the object is persistent and was not created in
	 * this transaction, from the table as well. A newly created object was never inserted, so only
	 * the cache entry is dropped.
	 */
	static final int delete ( Tom tom , ESIID ESIID , TomInstanceCache<EscalationInstance> tomCache , boolean isPersistent )
	{
		Assert.precondition(ESIID != null, "parameter(s) must not be null!");
		if ( TraceLog.isTracing ) {
			TraceLog.entry( String.valueOf ( ESIID ) );
		}


		EscalationInstancePrimKey pk = new EscalationInstancePrimKey(ESIID);
		// forUpdate is false here because only whether a cached copy exists matters, not whether
		// it is locked.
		EscalationInstance tomObject = tomCache.get(tom, pk, false);

		int rowsDeleted = 0;

		boolean doDeleteInDb = true;
		if ( tomObject != null )
		{
			// rowsDeleted counts the cache removal first. The database count replaces it whenever
			// a database delete runs, so the result is the database count in that case.
			if (tomCache.delete (pk) != null)
				rowsDeleted = 1;
			if ( tomObject.isNewCreated() )
				doDeleteInDb = false;
		}

		// Example: a cached transient ESIID returns 1 from the cache removal and runs no SQL, and
		// an uncached transient ESIID returns 0.
		if ( doDeleteInDb && isPersistent ) 
		{
			try {
				rowsDeleted = com.ibm.bpe.database.DbAccEscalationInstance.delete ( tom , pk );
				if (rowsDeleted > 0)
				{
					// Only a delete that really removed rows marks the transaction as having
					// uncommitted updates.
					tom.notifyUncommittedUpdates();
				}
			} catch ( SQLException sqle ) {
				// Unlike the lookup paths, this wraps the SQLException itself rather than only its
				// text.
				throw new TomSQLException ( sqle );				
			}
		}

		if ( TraceLog.isTracing ) {
			TraceLog.exit( String.valueOf ( rowsDeleted ) );
		}
		return rowsDeleted;
	}

	/**
	 * Scans the cache by position and returns the objects whose first ESIID equals the argument,
	 * sorted by ESIID. It reads only the cache, and selectDbByFirstESIID runs the query for rows
	 * that have not been loaded.
	 */
	static final List<EscalationInstance> selectCacheByFirstESIID(TomInstanceCache<EscalationInstance> tomCache, ESIID firstESIID, boolean forUpdate)
	{
		Assert.assertion((firstESIID != null),
			"firstESIID != null");

		// An immutable empty list is shared until the first match. A caller that gets no matches
		// must not add to the returned list.
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			// For a locking read, persistent objects cached without a lock are skipped, so the
			// database query returns them and locks them. Transient objects have no row, so they
			// always qualify.
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			// firstESIID may be null on an object, so it is tested before equals, and such an
			// object never matches.
			if (tomObj.getFirstESIID() != null &&
			    tomObj.getFirstESIID().equals(firstESIID))
			{
				// In a locking read, an object that gets here is either transient or already
				// locked, so this line changes the flag only on transient objects.
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		// Sorts by swapping. For each position i, the inner loop compares the current holder oi
		// with every later entry and swaps whenever oi's ESIID is greater, so position i ends up
		// holding the smallest. The local swap of oi and oj keeps oi pointing at that holder.
		// Example with ESIIDs c, a, b: i=0 swaps c and a to give a, c, b, and i=1 swaps c and b to
		// give a, b, c. At j equal to i the entry is compared with itself and never swapped.
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				// compareTo is called on each match's ESIID, so every matched object needs a
				// non-null ESIID.
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * Runs the query for the first ESIID and returns the rows in the order the cursor delivers
	 * them, each as the object registered in the cache. Unlike the cache scan, this method does no
	 * sorting.
	 */
	static final List<EscalationInstance> selectDbByFirstESIID(Tom tom, ESIID firstESIID, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		// Stays the shared immutable empty list when the cursor yields no rows.
		List<EscalationInstance> result = Collections.emptyList ();

		// One scratch object serves as the fetch buffer for all rows. After each fetch, its key
		// names the row just read, and the cache lookup uses that key.
		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            // forUpdate goes to the query as well as to the cache checks below, so a locking read
            // reaches the database as one.
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByFirstESIID ( tom , firstESIID , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				// A cached object wins over the fetched row so that uncommitted changes in this
				// transaction are kept. For a locking read, a cached copy that was not read for
				// update is discarded and replaced with the freshly locked row.
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					// The fetch buffer tomObject is overwritten by every fetch, so each row is
					// copied before it goes into the cache. Caching the buffer itself would leave
					// every list entry aliasing the last row.
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				// A null here stops the method by assertion rather than putting null into the
				// list.
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			// jr is null only when opening the cursor failed. close runs after a normal end of the
			// loop and also when an exception leaves early.
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * The same cache scan as by first ESIID, keyed by the template ID. It returns the objects
	 * whose ESTID equals the argument, sorted by ESIID.
	 */
	static final List<EscalationInstance> selectCacheByESTID(TomInstanceCache<EscalationInstance> tomCache, ESTID ESTID, boolean forUpdate)
	{
		Assert.assertion((ESTID != null),
			"ESTID != null");

		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			// ESTID may be null on an object, so it is checked before equals.
			if (tomObj.getESTID() != null &&
			    tomObj.getESTID().equals(ESTID))
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		// The same swap sort by ascending ESIID as in the other cache scans.
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of selectCacheByESTID. Rows come back in cursor order and are
	 * merged with the cache one by one.
	 */
	static final List<EscalationInstance> selectDbByESTID(Tom tom, ESTID ESTID, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByESTID ( tom , ESTID , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					// The cache and the list hold this copy, not the buffer that the next fetch
					// overwrites.
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			// Releases the cursor on every exit from the method.
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * Cache scan by task instance ID. The argument has no null check: a null TKIID matches
	 * nothing, because equals(null) is false, so the result is the empty list.
	 */
	static final List<EscalationInstance> selectCacheByTKIID(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			// Every cached object is assumed to have a TKIID. The setter rejects null, so only
			// objects built without that setter could fail here.
			if (tomObj.getTKIID().equals(TKIID))
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		// Sorts the matches by ascending ESIID with the same swap loop.
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of selectCacheByTKIID. Unlike the cache scan, it leaves the rows in
	 * cursor order.
	 */
	static final List<EscalationInstance> selectDbByTKIID(Tom tom, TKIID TKIID, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIID ( tom , TKIID , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					// Each new row gets its own object, so list entries stay distinct after the
					// buffer is reused.
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			// Releases the cursor, including when TomSQLException is thrown.
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * A match needs the TKIID, the given activation state, and state STATE_INACTIVE. Example: with
	 * 3 passed in, an object with the right TKIID and activation state 3 but state 2 is left out.
	 */
	static final List<EscalationInstance> selectCacheByTKIIDActivationStateInactive(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, int activationState, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int state, size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			state = tomObj.getState();
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			if (tomObj.getTKIID().equals(TKIID)  &&
			    tomObj.getActivationState() == activationState &&
			    state == STATE_INACTIVE)
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		// The same ascending ESIID sort as in the other scans.
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of the inactive cache scan. It passes the TKIID and the activation
	 * state to the query and merges the rows with the cache as the other database selects do.
	 */
	static final List<EscalationInstance> selectDbByTKIIDActivationStateInactive(Tom tom, TKIID TKIID, int activationState, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIIDActivationStateInactive ( tom , TKIID , activationState , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					// Copies the buffer before caching it, as the other list selects do.
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * The same as the inactive variant, except that state must be WAITING, ESCALATED or
	 * SUPERFLUOUS. Of the codes setState accepts, this admits every one except STATE_INACTIVE.
	 */
	static final List<EscalationInstance> selectCacheByTKIIDActivationStateNotInactive(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, int activationState, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int state, size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			state = tomObj.getState();
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			if (tomObj.getTKIID().equals(TKIID)  &&
			    tomObj.getActivationState() == activationState &&
			    (state == STATE_WAITING ||
			     state == STATE_ESCALATED ||
			     state == STATE_SUPERFLUOUS))
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of the not-inactive cache scan, returning rows in cursor order.
	 */
	static final List<EscalationInstance> selectDbByTKIIDActivationStateNotInactive(Tom tom, TKIID TKIID, int activationState, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIIDActivationStateNotInactive ( tom , TKIID , activationState , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * Matches the TKIID together with the exact state code the caller gives, so any of the four
	 * codes can be requested.
	 */
	static final List<EscalationInstance> selectCacheByTKIIDState(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, int state, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			if (tomObj.getTKIID().equals(TKIID)  &&
			    tomObj.getState() == state)
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of selectCacheByTKIIDState. The state code goes straight to the
	 * query.
	 */
	static final List<EscalationInstance> selectDbByTKIIDState(Tom tom, TKIID TKIID, int state, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIIDState ( tom , TKIID , state , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * The at-least-expected code must match exactly. Example: asking for
	 * AT_LEAST_EXPECTED_STATE_ENDED (20) does not return objects that hold 21.
	 */
	static final List<EscalationInstance> selectCacheByTKIIDAtLeastExpectedState(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, int atLeastExpectedState, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			if (tomObj.getTKIID().equals(TKIID)  &&
			    tomObj.getAtLeastExpectedState() == atLeastExpectedState)
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of selectCacheByTKIIDAtLeastExpectedState, with rows merged into
	 * the cache.
	 */
	static final List<EscalationInstance> selectDbByTKIIDAtLeastExpectedState(Tom tom, TKIID TKIID, int atLeastExpectedState, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIIDAtLeastExpectedState ( tom , TKIID , atLeastExpectedState , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * Matches objects of the task instance that have a scheduler ID. Only a null scheduler ID
	 * excludes an object.
	 */
	static final List<EscalationInstance> selectCacheByTKIIDSchedulerIDdNotNull(TomInstanceCache<EscalationInstance> tomCache, TKIID TKIID, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();		
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				continue;
			if (tomObj.getTKIID().equals(TKIID)  &&
			    tomObj.getSchedulerID() != null)
			{
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(tomObj);
			}
		}
		
		// order the result by ESIID
		size = result.size();
		for (int i=0; i<size-1; ++i) {
			EscalationInstance oi = result.get(i);
			for (int j=i; j<size; ++j) {
				EscalationInstance oj = result.get(j);
				if (oi.getESIID().compareTo(oj.getESIID()) > 0) {
					result.set(i,oj);
					result.set(j,oi);
					EscalationInstance tmp = oi;
					oi = oj;
					oj = tmp;
				}
			}
		}		
		return result;
	}
	
	/**
	 * The database counterpart of the scheduler-ID cache scan. The query receives only the TKIID.
	 */
	static final List<EscalationInstance> selectDbByTKIIDSchedulerIDdNotNull(Tom tom, TKIID TKIID, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		List<EscalationInstance> result = Collections.emptyList ();

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByTKIIDSchedulerIDdNotNull ( tom , TKIID , forUpdate );

			while ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					cachedObject = new EscalationInstance(tomObject);	
					if (forUpdate)
						cachedObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				if (result.isEmpty())
					result = new ArrayList<EscalationInstance>();
				result.add(cachedObject);
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			if ( jr != null )
				jr.close ();
		}

		return result;
	}
	
	/**
	 * Returns the first cached object whose previous ESIID equals the argument, or null. Unlike
	 * the list scans, it stops at the first match and does no sorting.
	 */
	static final EscalationInstance selectCacheByPreviousESIID(TomInstanceCache<EscalationInstance> tomCache, ESIID previousESIID, boolean forUpdate)
	{
		Assert.assertion((previousESIID != null),
			"previousESIID != null");

		EscalationInstance result = null;
		EscalationInstance tomObj;
		
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			// Objects without a previous ESIID, or with a different one, are passed over.
			if (tomObj.getPreviousESIID() == null ||
				!tomObj.getPreviousESIID().equals(previousESIID))
				continue;
			// If the first match is cached without a lock during a locking read, the search stops
			// with null. The caller then falls back to the database, which locks the row.
			if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) )
				break;
			// In a locking read, the object here is transient or already locked, so the flag
			// changes only on transient objects.
			if (forUpdate)
				tomObj.setForUpdate(true);
			result = tomObj;
			break;
		}
		return result;
	}
	
	/**
	 * The database counterpart of selectCacheByPreviousESIID. It returns null when no row matches,
	 * otherwise the object registered in the cache for the single matching row.
	 */
	static final EscalationInstance selectDbByPreviousESIID(Tom tom, ESIID previousESIID, TomInstanceCache<EscalationInstance> cache, boolean forUpdate)
	{
		EscalationInstance result = null;

		EscalationInstancePrimKey pk = new EscalationInstancePrimKey();
		EscalationInstance tomObject = new EscalationInstance (pk, false , true);

		JdbcResource jr = null;

		try
        {
            jr = com.ibm.bpe.database.DbAccEscalationInstance.openFetchByPreviousESIID ( tom , previousESIID , forUpdate );

			// An if rather than a loop, so fetch reads only one row.
			if ( com.ibm.bpe.database.DbAccEscalationInstance.fetch ( tom.getDbSystem() , jr , tomObject ) )
			{
				EscalationInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if ((cachedObject != null) &&
				    forUpdate && !cachedObject.isForUpdate() )
					cachedObject = null;
					
				if (cachedObject == null)
				{
					// Unlike the list selects, this path caches the fetch buffer itself, not a
					// copy. That is only safe because the buffer is used for a single row here.
					if (forUpdate)
						tomObject.setForUpdate(true);
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion((cachedObject != null),
					"cacheObject != null");
				result = cachedObject;	
				// The lookup by previousESIID should match at most one row. After the first row is
				// fetched, the cursor is advanced once more, and the assertion fails if a second
				// row exists.
				Assert.assertion((jr.getResultSet().next() == false),
					"Key not unique for EscalationInstance");
				
			}
        }
        catch (SQLException exc)
        {
            throw new TomSQLException ( exc.toString() );
        }
		finally
		{
			// Releases the cursor whether or not a row was found.
			if ( jr != null )
				jr.close ();
		}

		return result;
	}

	
	/**
	 * Keys are collected first and deleted afterwards, because deleting inside the index loop
	 * would shift the cache positions. Returns how many cache entries were removed.
	 */
	static final int deleteCacheByContainmentContextID ( TomInstanceCache<EscalationInstance> tomCache , OID containmentContextID )
	{
		// Gathers the keys in this list, so the second loop works from the list rather than from
		// cache positions.
		List<EscalationInstancePrimKey> resultPks = new ArrayList<EscalationInstancePrimKey>();
		EscalationInstance tomObj;
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			// The call is made on every cached object, so each one must have a containment context
			// ID set.
			if (tomObj.getContainmentContextID().equals ( containmentContextID ))
				resultPks.add(tomObj._pk);
		}
		size = resultPks.size();
		for (int i=0; i<size; i++) {
			tomCache.delete(resultPks.get(i));
		}
		// Returns the number of keys collected. Example: three cached objects with this context ID
		// give 3, whatever the delete calls return.
		return size;
	}
	
	static final int deleteByContainmentContextID( Tom tom, OID containmentContextID, TomInstanceCache<EscalationInstance> tomCache , boolean isPersistent)
	{
		Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
		if ( TraceLog.isTracing ) {
			TraceLog.entry( String.valueOf ( containmentContextID ) );
		}
		int rowsDeleted = 0;
		// When the object is persistent, this count is replaced by the database row count, because
		// the table also holds rows that were never loaded into the cache.
		rowsDeleted = deleteCacheByContainmentContextID ( tomCache , containmentContextID );
		// For a transient context, the cache count is the result. Example: two cached matches with
		// isPersistent false return 2, and with isPersistent true the result is the number of
		// table rows deleted.
		if ( isPersistent ) {
			try {
				rowsDeleted = com.ibm.bpe.database.DbAccEscalationInstance.deleteDbByContainmentContextID ( tom , containmentContextID );				
			} catch ( SQLException sqle ) {
				throw new TomSQLException ( sqle );				
			}	
		}
		
		if ( TraceLog.isTracing ) {
			TraceLog.exit( String.valueOf (rowsDeleted) );
		}
		return rowsDeleted;
	}
	
	/**
	 * The same two-pass pattern as deleteCacheByContainmentContextID, keyed by TKIID, with the
	 * same count of collected keys as the result.
	 */
	static final int deleteCacheByTKIID ( TomInstanceCache<EscalationInstance> tomCache , TKIID TKIID )
	{
		List<EscalationInstancePrimKey> resultPks = new ArrayList<EscalationInstancePrimKey>();
		EscalationInstance tomObj;
		int size = tomCache.size();
		for (int i=0; i<size; i++)
		{
			tomObj = tomCache.get(i);
			// getTKIID is called on every cached object, so each one needs a TKIID, which setTKIID
			// makes mandatory.
			if (tomObj.getTKIID().equals ( TKIID ))
				resultPks.add(tomObj._pk);
		}
		size = resultPks.size();
		for (int i=0; i<size; i++) {
			tomCache.delete(resultPks.get(i));
		}
		return size;
	}
	
	/**
	 * Removes the cache entries first and then, when isPersistent is true, the table rows. A TKIID
	 * with no rows and no cached objects returns 0.
	 */
	static final int deleteByTKIID( Tom tom, TKIID TKIID, TomInstanceCache<EscalationInstance> tomCache , boolean isPersistent)
	{
		Assert.precondition(TKIID != null, "parameter(s) must not be null! ");
		if ( TraceLog.isTracing ) {
			TraceLog.entry( String.valueOf ( TKIID ) );
		}
		int rowsDeleted = 0;
		// As with deletion by containment context, the database count replaces the cache count for
		// persistent objects.
		rowsDeleted = deleteCacheByTKIID ( tomCache , TKIID );
		if ( isPersistent ) {
			try {
				rowsDeleted = com.ibm.bpe.database.DbAccEscalationInstance.deleteDbByTKIID ( tom , TKIID );				
			} catch ( SQLException sqle ) {
				throw new TomSQLException ( sqle );				
			}	
		}
		
		if ( TraceLog.isTracing ) {
			TraceLog.exit( String.valueOf (rowsDeleted) );
		}
		return rowsDeleted;
	}
	

	
	
	
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		// insertDb gets its statement here, and DbAccEscalationInstance builds it.
		return com.ibm.bpe.database.DbAccEscalationInstance.newInsertStatement ( dbCtx );
	}

	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		Assert.assertion(( ((tom != null) && (pstmt != null)) ),
			"tom != null && pstmt != null");
		// Binds this object's field values through the Tom overload of the binder.
		com.ibm.bpe.database.DbAccEscalationInstance.setParametersForInsertStmt(tom, this, pstmt);
	}

	/**
	 * Runs the whole insert in one call: a new statement, bound with this object's values through
	 * the DatabaseContext overload, then executed.
	 */
	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement (dbCtx);
		com.ibm.bpe.database.DbAccEscalationInstance.setParametersForInsertStmt ( dbCtx , this , pstmtInsert);
		// Marks the transaction as holding uncommitted updates once the insert has run.
		pstmtInsert.executeUpdate (true);
		dbCtx.notifyUncommittedUpdates();
			
		return;
	}
	

	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
	{
		return com.ibm.bpe.database.DbAccEscalationInstance.newUpdateStatement ( tom );				
	}
	
	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		// The binder receives this object, so it reads the current field values, including the
		// version ID.
		com.ibm.bpe.database.DbAccEscalationInstance.setParametersForUpdateStmt(tom, this, pstmt);
	}

	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
	{
		// Checks that the stored version still equals the in-memory versionId, and locks the row
		// when forUpdate is true. A false result means the row changed or disappeared since it was
		// read.
		return com.ibm.bpe.database.DbAccEscalationInstance.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}
	
	/**
	 * This type has no LOB columns, so there is nothing to write.
	 */
	final void updateLobs4Oracle(DatabaseContext dbCtx) { }

	
	
	/**
	 * An object whose key has no ESIID gets an empty list without asking Tom.
	 */
	public final java.util.List<EscInstLDesc> getLDescriptions(Tom tom)
	{
	       if (_pk._idESIID == null)
	           return Collections.emptyList();
	       return tom.getLDescriptions(_pk._idESIID);
	}

	/**
	 * Chain members are looked up by the first ESIID, so every instance in one chain gets the same
	 * answer. Without a first ESIID the list is empty.
	 */
	public final java.util.List<EscalationInstance> getChainEscalationInstances(Tom tom)
	{
	       if (_idFirstESIID == null)
	           return Collections.emptyList();
	       return tom.getChainEscalationInstances(_idFirstESIID);	
	}

	/**
	 * An empty list when the key holds no ESIID; otherwise Tom looks up the properties by this
	 * ESIID.
	 */
	public final java.util.List<EscInstCProp> getCustomProperties(Tom tom)
	{
	       if (_pk._idESIID == null)
	           return Collections.emptyList();
	       return tom.getCustomProperties(_pk._idESIID);
	}

	

  		
	/**
	 * With no first ESIID there is no link, and null comes back without a lookup.
	 */
	public final EscalationInstance getFirstEscalationInstance(Tom tom, boolean isForUpdate)
	{
		if ( ( _idFirstESIID == null ) )
			return null;	
    	return tom.getEscalationInstance ( _idFirstESIID , isForUpdate );
	}

	/**
	 * With no previous ESIID there is no link, and null comes back without a lookup.
	 */
	public final EscalationInstance getPreviousEscalationInstance(Tom tom, boolean isForUpdate)
	{
		if ( ( _idPreviousESIID == null ) )
			return null;	
    	return tom.getEscalationInstance ( _idPreviousESIID , isForUpdate );
	}

	/**
	 * The next instance in a chain is the one whose previousESIID is this object's ESIID, so it is
	 * found through the previous-ESIID lookup.
	 */
	public final EscalationInstance getNextEscalationInstance(Tom tom, boolean isForUpdate)
	{
		if ( ( _pk._idESIID == null ) )
			return null;	
	   	return tom.getPreviousEscalationInstance ( _pk._idESIID , isForUpdate );
	}

    public final EscalationTemplate getEscalationTemplate(Tom tom)
    {
    	EscalationTemplate tomObj;
    	// The template reference is cached on first lookup, except when the template was created
    	// in this transaction, which is returned without caching. The field is transient, and it
    	// is cleared by setESTID and before the object enters the inter-transaction cache.
    	if (_rEscalationTemplate == null)
    	{
    		if ( ( _idESTID == null ) )
    			return null;	
    	    tomObj = tom.getEscalationTemplate ( _idESTID );
			if (tomObj == null)
				return null;		
			// A template created in this transaction is returned but not kept, so each call looks
			// it up again until it is no longer new.
			if (tomObj.isNewCreated())
				return tomObj;
			_rEscalationTemplate = tomObj;
		}
		return _rEscalationTemplate;
	}

    /**
     * Null when no TKIID is set. Otherwise Tom resolves the TKIID with the given lock flag.
     */
    public final TaskInstance getTaskInstance(Tom tom, boolean isForUpdate)
    {
    	if ( ( _idTKIID == null ) )
    		return null;	
       	return tom.getTaskInstance ( _idTKIID , isForUpdate );
	}


	/**
	 * The ESIID is stored in the primary key, not in a separate field, and getOID reads the same
	 * value.
	 */
	public ESIID getESIID()
	{
		return _pk._idESIID;
	}

	public ESTID getESTID()
	{
		return _idESTID;
	}

	public ESIID getFirstESIID()
	{
		return _idFirstESIID;
	}

	public ESIID getPreviousESIID()
	{
		return _idPreviousESIID;
	}

	public TKIID getTKIID()
	{
		return _idTKIID;
	}

	public MNTID getMNTID()
	{
		return _idMNTID;
	}

	public OID getContainmentContextID()
	{
		return _idContainmentContextID;
	}

	public WSID getWSID_1()
	{
		return _idWSID_1;
	}

	/**
	 * A boxed Integer, so it may be null. getWSID_HC with pattern 0 returns the same value.
	 */
	public Integer getWSID_1Hc()
	{
		return _iWSID_1Hc;
	}

	public WSID getWSID_2()
	{
		return _idWSID_2;
	}

	/**
	 * A boxed Integer that may be null. getWSID_HC with pattern 1 returns the same value.
	 */
	public Integer getWSID_2Hc()
	{
		return _iWSID_2Hc;
	}

	public String getName()
	{
		return _strName;
	}

	public int getState()
	{
		return _enState;
	}

	/**
	 * The same value as the initial value of _enState.
	 */
	public static int getStateDefault()
	{
		return STATE_INACTIVE;
	}

	public final String getStateAsString()
	{
		return getStateAsString(_enState);
	}

	public static final String getStateAsString(int value)
	{
	    // Values outside the known constants map to an empty string, not to an exception.
	    String ret = "";
		switch ( value )
		{
			case STATE_INACTIVE:
				ret = "STATE_INACTIVE";
				break;		
			case STATE_WAITING:
				ret = "STATE_WAITING";
				break;		
			case STATE_ESCALATED:
				ret = "STATE_ESCALATED";
				break;		
			case STATE_SUPERFLUOUS:
				ret = "STATE_SUPERFLUOUS";
				break;		
		}
		return ret;
	}

	public int getActivationState()
	{
		return _enActivationState;
	}

	/**
	 * The same value as the initial value of _enActivationState.
	 */
	public static int getActivationStateDefault()
	{
		return ACTIVATION_STATE_READY;
	}

	public final String getActivationStateAsString()
	{
		return getActivationStateAsString(_enActivationState);
	}

	/**
	 * Unknown codes give an empty string. A code the setter accepts but that has no constant, such
	 * as 5, also gives an empty string.
	 */
	public static final String getActivationStateAsString(int value)
	{
	    String ret = "";
		switch ( value )
		{
			case ACTIVATION_STATE_READY:
				ret = "ACTIVATION_STATE_READY";
				break;		
			case ACTIVATION_STATE_RUNNING:
				ret = "ACTIVATION_STATE_RUNNING";
				break;		
			case ACTIVATION_STATE_CLAIMED:
				ret = "ACTIVATION_STATE_CLAIMED";
				break;		
			case ACTIVATION_STATE_WAITING_FOR_SUBTASK:
				ret = "ACTIVATION_STATE_WAITING_FOR_SUBTASK";
				break;		
		}
		return ret;
	}

	public int getAtLeastExpectedState()
	{
		return _enAtLeastExpectedState;
	}

	/**
	 * The same value as the initial value of _enAtLeastExpectedState.
	 */
	public static int getAtLeastExpectedStateDefault()
	{
		return AT_LEAST_EXPECTED_STATE_CLAIMED;
	}

	public final String getAtLeastExpectedStateAsString()
	{
		return getAtLeastExpectedStateAsString(_enAtLeastExpectedState);
	}

	/**
	 * As in the other converters, a code such as 9, which setAtLeastExpectedState accepts, gives
	 * an empty string.
	 */
	public static final String getAtLeastExpectedStateAsString(int value)
	{
	    String ret = "";
		switch ( value )
		{
			case AT_LEAST_EXPECTED_STATE_CLAIMED:
				ret = "AT_LEAST_EXPECTED_STATE_CLAIMED";
				break;		
			case AT_LEAST_EXPECTED_STATE_ENDED:
				ret = "AT_LEAST_EXPECTED_STATE_ENDED";
				break;		
			case AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED:
				ret = "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED";
				break;		
		}
		return ret;
	}

	public UTCDate getActivationTime()
	{
		return _tsActivationTime;
	}

	public UTCDate getEscalationTime()
	{
		return _tsEscalationTime;
	}

	public String getDurationUntilEscalation()
	{
		return _strDurationUntilEscalation;
	}

	public String getDurationUntilRepeats()
	{
		return _strDurationUntilRepeats;
	}

	public int getIncreasePriority()
	{
		return _enIncreasePriority;
	}

	public static int getIncreasePriorityDefault()
	{
		return INCREASE_PRIORITY_NO;
	}

	public final String getIncreasePriorityAsString()
	{
		return getIncreasePriorityAsString(_enIncreasePriority);
	}

	/**
	 * Codes 1 to 3 each have a name, so every value setIncreasePriority accepts maps to a
	 * non-empty string.
	 */
	public static final String getIncreasePriorityAsString(int value)
	{
	    String ret = "";
		switch ( value )
		{
			case INCREASE_PRIORITY_NO:
				ret = "INCREASE_PRIORITY_NO";
				break;		
			case INCREASE_PRIORITY_ONCE:
				ret = "INCREASE_PRIORITY_ONCE";
				break;		
			case INCREASE_PRIORITY_REPEATED:
				ret = "INCREASE_PRIORITY_REPEATED";
				break;		
		}
		return ret;
	}

	public int getAction()
	{
		return _enAction;
	}

	public static int getActionDefault()
	{
		return ACTION_CREATE_WORK_ITEM;
	}

	public final String getActionAsString()
	{
		return getActionAsString(_enAction);
	}

	/**
	 * Codes 1 to 3 each have a name, so every value setAction accepts maps to a non-empty string.
	 */
	public static final String getActionAsString(int value)
	{
	    String ret = "";
		switch ( value )
		{
			case ACTION_CREATE_WORK_ITEM:
				ret = "ACTION_CREATE_WORK_ITEM";
				break;		
			case ACTION_SEND_EMAIL:
				ret = "ACTION_SEND_EMAIL";
				break;		
			case ACTION_CREATE_EVENT:
				ret = "ACTION_CREATE_EVENT";
				break;		
		}
		return ret;
	}

	public OID getEscalationReceiverQTID()
	{
		return _idEscalationReceiverQTID;
	}

	public OID getReceiverEMailQTID()
	{
		return _idReceiverEMailQTID;
	}

	public String getSchedulerID()
	{
		return _strSchedulerID;
	}

	/**
	 * verifyVersionAndLock reads this to compare it with the stored version.
	 */
	short getVersionId()
	{
		return _sVersionId;
	}


	/**
	 * Changing the template invalidates the cached template reference, so the next
	 * getEscalationTemplate call looks it up again.
	 */
	public final void setESTID(ESTID ESTID)
	{
		writeAccess();
		_idESTID = ESTID;
  		templateIDChanged();
  		_rEscalationTemplate = null;
	}


	/**
	 * Null is accepted. getFirstEscalationInstance then returns null and
	 * getChainEscalationInstances returns an empty list.
	 */
	public final void setFirstESIID(ESIID firstESIID)
	{
		writeAccess();
		_idFirstESIID = firstESIID;
	}


	/**
	 * Null is accepted, and getPreviousEscalationInstance then returns null.
	 */
	public final void setPreviousESIID(ESIID previousESIID)
	{
		writeAccess();
		_idPreviousESIID = previousESIID;
	}


	/**
	 * TKIID is mandatory field bit 0. A null value is rejected before the field is marked as
	 * written.
	 */
	public final void setTKIID(TKIID TKIID)
	{
		if (TKIID == null)
			throw new TomFieldNullException ( getClassName() + ".TKIID" );
		writeAccessMandatoryField(0);
		_idTKIID = TKIID;
	}


	public final void setMNTID(MNTID MNTID)
	{
		writeAccess();
		_idMNTID = MNTID;
	}


	/**
	 * containmentContextID is mandatory field bit 1. Together with TKIID it forms the mask 3L
	 * returned by getAllMandatoryFieldsSetMask.
	 */
	public final void setContainmentContextID(OID containmentContextID)
	{
		if (containmentContextID == null)
			throw new TomFieldNullException ( getClassName() + ".containmentContextID" );
		writeAccessMandatoryField(1);
		_idContainmentContextID = containmentContextID;
	}


	/**
	 * Only the WSID changes here. WSID_1Hc has its own setter.
	 */
	public final void setWSID_1(WSID WSID_1)
	{
		writeAccess();
		_idWSID_1 = WSID_1;
	}


	public final void setWSID_1Hc(Integer WSID_1Hc)
	{
		writeAccess();
		_iWSID_1Hc = WSID_1Hc;
	}


	public final void setWSID_2(WSID WSID_2)
	{
		writeAccess();
		_idWSID_2 = WSID_2;
	}


	public final void setWSID_2Hc(Integer WSID_2Hc)
	{
		writeAccess();
		_iWSID_2Hc = WSID_2Hc;
	}


	public final void setName(String name) throws InvalidLengthException
	{
		// writeAccess is called even when the length is then rejected, and in that case the field
		// keeps its old value.
		writeAccess();
		// 220 matches STRNAME_LENGTH. Null is allowed, and the limit counts Java chars.
		if (name != null && name.length()>220)
			throw new InvalidLengthException (new Object[] { name , new Integer (220) , new Integer ( name.length() ) });
		_strName = name;
	}


	public final void setState(int state)
	{
		writeAccess();
		// The value is stored before the range check. An out-of-range value therefore stays in the
		// field even though the exception is thrown.
		_enState = state;
		if ( state>=1 && state<=4)
			return;
		throw new TomEnumOutOfRangeException( "class EscalationInstance, member: state");		
	}


	public final void setActivationState(int activationState)
	{
		writeAccess();
		_enActivationState = activationState;
		// Only the bounds are checked, so any value from 2 to 20 is accepted, not just the four
		// named constants. For example, 5 passes.
		if ( activationState>=2 && activationState<=20)
			return;
		throw new TomEnumOutOfRangeException( "class EscalationInstance, member: activationState");		
	}


	public final void setAtLeastExpectedState(int atLeastExpectedState)
	{
		writeAccess();
		_enAtLeastExpectedState = atLeastExpectedState;
		// Only the bounds are checked, so any value from 8 to 21 is accepted, not just CLAIMED,
		// ENDED and SUBTASKS_COMPLETED.
		if ( atLeastExpectedState>=8 && atLeastExpectedState<=21)
			return;
		throw new TomEnumOutOfRangeException( "class EscalationInstance, member: atLeastExpectedState");		
	}


	public final void setActivationTime(UTCDate activationTime)
	{
		writeAccess();
		_tsActivationTime = activationTime;
	}


	public final void setEscalationTime(UTCDate escalationTime)
	{
		writeAccess();
		_tsEscalationTime = escalationTime;
	}


	public final void setDurationUntilEscalation(String durationUntilEscalation) throws InvalidLengthException
	{
		// Null is allowed. Only a length above 254 is rejected, and the exception carries the
		// value, the limit and the actual length.
		writeAccess();
		// 254 matches STRDURATIONUNTILESCALATION_LENGTH.
		if (durationUntilEscalation != null && durationUntilEscalation.length()>254)
			throw new InvalidLengthException (new Object[] { durationUntilEscalation , new Integer (254) , new Integer ( durationUntilEscalation.length() ) });
		_strDurationUntilEscalation = durationUntilEscalation;
	}


	public final void setDurationUntilRepeats(String durationUntilRepeats) throws InvalidLengthException
	{
		writeAccess();
		if (durationUntilRepeats != null && durationUntilRepeats.length()>254)
			throw new InvalidLengthException (new Object[] { durationUntilRepeats , new Integer (254) , new Integer ( durationUntilRepeats.length() ) });
		_strDurationUntilRepeats = durationUntilRepeats;
	}


	public final void setIncreasePriority(int increasePriority)
	{
		writeAccess();
		_enIncreasePriority = increasePriority;
		// The range 1 to 3 covers exactly the three named constants.
		if ( increasePriority>=1 && increasePriority<=3)
			return;
		throw new TomEnumOutOfRangeException( "class EscalationInstance, member: increasePriority");		
	}


	public final void setAction(int action)
	{
		writeAccess();
		_enAction = action;
		// The range 1 to 3 covers exactly the three named constants, so no unnamed code gets
		// through.
		if ( action>=1 && action<=3)
			return;
		throw new TomEnumOutOfRangeException( "class EscalationInstance, member: action");		
	}


	public final void setEscalationReceiverQTID(OID escalationReceiverQTID)
	{
		writeAccess();
		_idEscalationReceiverQTID = escalationReceiverQTID;
	}


	public final void setReceiverEMailQTID(OID receiverEMailQTID)
	{
		writeAccess();
		_idReceiverEMailQTID = receiverEMailQTID;
	}


	public final void setSchedulerID(String schedulerID) throws InvalidLengthException
	{
		writeAccess();
		// 254 matches STRSCHEDULERID_LENGTH. A non-null scheduler ID is what the
		// SchedulerIDdNotNull selects match on.
		if (schedulerID != null && schedulerID.length()>254)
			throw new InvalidLengthException (new Object[] { schedulerID , new Integer (254) , new Integer ( schedulerID.length() ) });
		_strSchedulerID = schedulerID;
	}


	/**
	 * Package-private, so only code in this package sets the version.
	 */
	final void setVersionId(short versionId)
	{
		writeAccess();
		_sVersionId = versionId;
	}



	public final TomObjectPkBase getPrimKey()
	{
		// Returns the key object itself, so a change made through it affects this instance.
		return _pk;
	}

	final SecondaryKey[] getSelectUniqueSecondaryKeys()
	{
		// No unique secondary keys exist, so lookups other than by primary key go through the
		// select methods.
		return new SecondaryKey[0];
	}


	/**
	 * Clears transient references before the object is shared across transactions, so no stale
	 * template from one transaction leaks into another.
	 */
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
	{
		// Both optional resets are empty for this type, so only the relation reset changes any
		// state.
		if (resetByteArray)
			resetByteArray();
		if (resetSerializable)
			resetSerializable();
		resetCachedRelations();
	}
	
	/**
	 * This type has no byte-array field, so there is nothing to clear.
	 */
	private final void resetByteArray()
	{
	}
	
	/**
	 * This method resets no field.
	 */
	private final void resetSerializable()
	{
	}
	
	final boolean compareSerializable()
	{
		// Reports true without comparing any field.
		return true; 
	}
  private final void resetCachedRelations()
  {
  	// After this, the next getEscalationTemplate call looks the template up again.
  	_rEscalationTemplate = null;
  }
    /**
     * The ESIID serves as the object ID, so getOID and getESIID return the same value.
     */
    public OID getOID()
	{
   		return _pk._idESIID;
	}

	/**
	 * The template ID is the ESTID, the same field that setESTID changes.
	 */
	public OID getTemplateID()
	{
   		return _idESTID;
	}

    public int getObjectType()
	{
        // Object type code 7 is what this entity reports through getObjectType.
        return  7;
	}

	
	
	// sharing pattern 0 selects WSID_1, 1 selects WSID_2
	public Integer getWSID_HC(int sharingPattern)
	{
		// Only the patterns 0 and 1 exist. Any other value throws an exception.
		if (sharingPattern==0)
			return _iWSID_1Hc;
		else if (sharingPattern==1)
			return _iWSID_2Hc;
		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
	}


	/**
	 * Uses the same two patterns as getWSID_HC, and any other value throws.
	 */
	public WSID getWSID(int sharingPattern)
	{
		if (sharingPattern==0)
			return _idWSID_1;
		else if (sharingPattern==1)
			return _idWSID_2;
		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
	}


	/**
	 * Goes through setWSID_1 or setWSID_2, so writeAccess runs just as with a direct call. An
	 * unknown pattern throws before any field changes.
	 */
	public void setWSID(WSID WSID, int sharingPattern)
	{
		if (sharingPattern==0)
			setWSID_1(WSID);
		else if (sharingPattern==1)
			setWSID_2(WSID);
		else
			throw new IllegalArgumentException("sharingPattern" + sharingPattern);
		return;
	}

	
	/**
	 * Goes through setWSID_1Hc or setWSID_2Hc, and an unknown pattern throws before any field
	 * changes.
	 */
	public void setWSID_HC(Integer hc, int sharingPattern)
	{
		if (sharingPattern==0)
			setWSID_1Hc(hc);
		else if (sharingPattern==1)
			setWSID_2Hc(hc);
		else
			throw new IllegalArgumentException("sharingPattern" + sharingPattern);
		return;
	}

    final boolean isTemplate()
	{
		// An escalation instance never reports itself as a template.
		return false;
	}

	/**
	 * Copies references, not deep copies. The primary key is copied separately by the copy
	 * constructor, and the transient template reference is not copied.
	 */
	final void copyDataMember(TomObjectBase t)
	{
		// The base class copies its own part first.
		super.copyDataMember(t);
		// The cast throws ClassCastException when t is any other type.
		EscalationInstance o = (EscalationInstance) t;
		_idESTID = o._idESTID;
		_idFirstESIID = o._idFirstESIID;
		_idPreviousESIID = o._idPreviousESIID;
		_idTKIID = o._idTKIID;
		_idMNTID = o._idMNTID;
		_idContainmentContextID = o._idContainmentContextID;
		_idWSID_1 = o._idWSID_1;
		_iWSID_1Hc = o._iWSID_1Hc;
		_idWSID_2 = o._idWSID_2;
		_iWSID_2Hc = o._iWSID_2Hc;
		_strName = o._strName;
		_enState = o._enState;
		_enActivationState = o._enActivationState;
		_enAtLeastExpectedState = o._enAtLeastExpectedState;
		_tsActivationTime = o._tsActivationTime;
		_tsEscalationTime = o._tsEscalationTime;
		_strDurationUntilEscalation = o._strDurationUntilEscalation;
		_strDurationUntilRepeats = o._strDurationUntilRepeats;
		_enIncreasePriority = o._enIncreasePriority;
		_enAction = o._enAction;
		_idEscalationReceiverQTID = o._idEscalationReceiverQTID;
		_idReceiverEMailQTID = o._idReceiverEMailQTID;
		_strSchedulerID = o._strSchedulerID;
		_sVersionId = o._sVersionId;
	}

	
	static private final long serialVersionUID = 1L;
	/**
	 * The key object that holds the ESIID. getPrimKey exposes it, and the copy constructor
	 * duplicates it.
	 */
	EscalationInstancePrimKey _pk;
	ESTID _idESTID;
	ESIID _idFirstESIID;
	ESIID _idPreviousESIID;
	TKIID _idTKIID;
	MNTID _idMNTID;
	OID _idContainmentContextID;
	WSID _idWSID_1;
	Integer _iWSID_1Hc;
	WSID _idWSID_2;
	Integer _iWSID_2Hc;
	String _strName;
	/**
	 * The same value as the literal limit in setName.
	 */
	public static final int STRNAME_LENGTH = 220;

	public final String[] getColumnNames()
	{
		// Returns the shared static array itself, so a caller that writes into it changes it for
		// every instance.
		return aStrColumnNames;
	}
	
	public final String[] getColumnValues()
	{
		// The array must line up index by index with aStrColumnNames, 24 entries in the same
		// order. Enum columns are rendered by their constant names, and nulls become the text
		// "null".
		String[] r = new String [24];		
		r[0] = String.valueOf(_idESTID);		
		r[1] = String.valueOf(_idFirstESIID);		
		r[2] = String.valueOf(_idPreviousESIID);		
		r[3] = String.valueOf(_idTKIID);		
		r[4] = String.valueOf(_idMNTID);		
		r[5] = String.valueOf(_idContainmentContextID);		
		r[6] = String.valueOf(_idWSID_1);		
		r[7] = String.valueOf(_iWSID_1Hc);		
		r[8] = String.valueOf(_idWSID_2);		
		r[9] = String.valueOf(_iWSID_2Hc);		
		r[10] = String.valueOf(_strName);		
		r[11] = getStateAsString();		
		r[12] = getActivationStateAsString();		
		r[13] = getAtLeastExpectedStateAsString();		
		r[14] = String.valueOf(_tsActivationTime);		
		r[15] = String.valueOf(_tsEscalationTime);		
		r[16] = String.valueOf(_strDurationUntilEscalation);		
		r[17] = String.valueOf(_strDurationUntilRepeats);		
		r[18] = getIncreasePriorityAsString();		
		r[19] = getActionAsString();		
		r[20] = String.valueOf(_idEscalationReceiverQTID);		
		r[21] = String.valueOf(_idReceiverEMailQTID);		
		r[22] = String.valueOf(_strSchedulerID);		
		// The version short appears as its decimal text, for example 0 for a new object.
		r[23] = String.valueOf(_sVersionId);		
		return r;
	}
	
	public final String[] getPkColumnNames()
	{
		// The key columns come from _pk and are not among the 24 data columns.
		return _pk.getColumnNames();
	}
	
	public final String[] getPkColumnValues()
	{
		return _pk.getColumnValues();
	}
	
	protected final long getAllMandatoryFieldsSetMask()
	{
		// Bit 0 is TKIID and bit 1 is containmentContextID, matching the writeAccessMandatoryField
		// indices.
		return  3L;
	}
	
	/**
	 * 24 names in the order getColumnValues uses, without the key column.
	 */
	static final String[] aStrColumnNames = 
	{
	"ESTID",
	"firstESIID",
	"previousESIID",
	"TKIID",
	"MNTID",
	"containmentContextID",
	"WSID_1",
	"WSID_1Hc",
	"WSID_2",
	"WSID_2Hc",
	"name",
	"state",
	"activationState",
	"atLeastExpectedState",
	"activationTime",
	"escalationTime",
	"durationUntilEscalation",
	"durationUntilRepeats",
	"increasePriority",
	"action",
	"escalationReceiverQTID",
	"receiverEMailQTID",
	"schedulerID",
	"versionId"
	};
	
	/**
	 * These initial values match the corresponding get...Default methods.
	 */
	int _enState = STATE_INACTIVE;
	int _enActivationState = ACTIVATION_STATE_READY;
	int _enAtLeastExpectedState = AT_LEAST_EXPECTED_STATE_CLAIMED;
	UTCDate _tsActivationTime;
	UTCDate _tsEscalationTime;
	String _strDurationUntilEscalation;
	public static final int STRDURATIONUNTILESCALATION_LENGTH = 254;
	String _strDurationUntilRepeats;
	public static final int STRDURATIONUNTILREPEATS_LENGTH = 254;
	int _enIncreasePriority = INCREASE_PRIORITY_NO;
	int _enAction = ACTION_CREATE_WORK_ITEM;
	OID _idEscalationReceiverQTID;
	OID _idReceiverEMailQTID;
	String _strSchedulerID;
	public static final int STRSCHEDULERID_LENGTH = 254;
	/**
	 * The version starts at 0 for new objects, and verifyVersionAndLock compares this value with
	 * the stored one.
	 */
	short _sVersionId = 0;

}
