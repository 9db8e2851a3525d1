package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.sql.Connection;
import java.util.List;

import javax.sql.DataSource;

/**
 * The Tom class is a TOM - transient object manager. It performs the instantiate, delete,
 * and navigate DB queries for persistent objects.
 * Fundamental to the Tom is its support of dual access paths to PO (persistent objects): the DB itself, 
 * and a cache. This dual search feature allows callers to transparently retrieve objects already
 * instantiated within the cache, or just as transparently obtain those persistent objects from the DB.
 */
public class Tom implements DbAccessInterface, DatabaseContext {
	/**
	 * Every query method asserts that either _con or _dataSource is set before it touches the
	 * database.
	 */
	private DataSource _dataSource = null;
	private Connection _con = null;
	
	/**
	 * There is one cache per persistent type. All new..., get..., select... and delete... calls
	 * for that type share it, which is how objects created in this Tom become visible to its later
	 * queries.
	 */
	private final TomInstanceCache _undoActionBCache = new TomInstanceCache("UndoActionB", null);

	private final TomInstanceCache _eventHandlerInstanceBCache = new TomInstanceCache("EventHandlerInstanceB", null);

	private final TomInstanceCache _customStmtInstanceBCache = new TomInstanceCache("CustomStmtInstanceB", null);

	private final TomInstanceCache _compWorkPendingBCache = new TomInstanceCache("CompWorkPendingB", null);

	private final TomInstanceCache _compParentActivityInstBCache = new TomInstanceCache("CompParentActivityInstB", null);

	private final TomInstanceCache _restartEventBCache = new TomInstanceCache("RestartEventB", null);

    private final TomInstanceCache _forEachInstanceBCache = new TomInstanceCache("ForEachInstanceB", null);

    private final TomInstanceCache _queryableVariableInstanceCache = 
	    			new TomInstanceCache("QueryableVariableInstance", null);
	
	/**
	 * Returns all <code>UndoActionBs</code> which belongs to a given compensation scope.
	 *  
	 * @param strCScopeId The id of the compensation scope for which the undo actions are requested.
	 * @return All <code>UndoActionBs</code> 
	 */
	public final List getUndoActionsBForCscope(String strCScopeId) {
	    Assert.assertion(strCScopeId != null && _con != null || _dataSource != null, "strCScopeId != null && _con != null || _dataSource !=  null");
		// The database read has to come before the cache read. It loads the matching rows into
		// _undoActionBCache, and the cache read that follows then returns them together with any
		// matching objects already held in the cache. Reversing the two calls would miss rows that
		// are not cached yet.
		UndoActionB.selectDbByCscopeId(this, strCScopeId,  _undoActionBCache, false);
	     return UndoActionB.selectCacheByCscopeId(_undoActionBCache, strCScopeId, false);
	}
	
	/**
	 * Returns the ordered <code>UndoActionBs</code> of a given compensation scope whose do-operation
	 * was not transactional.
	 * 
	 * @param strCScopeId	Identifies the compensation scope the undo actions belong to.
	 * @return the list of queried <code>UndoActionBs</code>
	 */
	 public final List getUndoActionsBNotTxnalInCscopeOrdered(String strCScopeId) {
	     Assert.assertion(strCScopeId != null && _con != null || _dataSource != null, "strCScopeId != null && _con != null || _dataSource !=  null");
		UndoActionB.selectDbByCscopeIdDoOpWasTxnalOrdered(this, strCScopeId, false, _undoActionBCache, false);
	     return UndoActionB.selectCacheByCscopeIdDoOpWasTxnalOrdered(_undoActionBCache, strCScopeId, false, false);
	}
	
	/**
	 * All UndoActions which belong to the given activity instance and were not converted are read from
	 * the database and stored in the transient cache.
	 * Thereafter these UndoActions are read from the cache.
	 * 
	 * @param aiid	Identifies activity instance.
	 * @return list with undo actions
	 */ 
	public final List getUndoActionsBNotAlreadyConverted(AIID aiid) {
	    Assert.assertion(aiid != null && _con != null || _dataSource != null, "aiid != null && _con != null || _dataSource !=  null");
		// State 1 is used for both the database read and the cache read. The two values must stay
		// equal, or the result would mix rows from different states.
		UndoActionB.selectDbByAIIDStateOrdered(this, aiid, 1, _undoActionBCache, false);
	     return UndoActionB.selectCacheByAIIDStateOrdered(_undoActionBCache, aiid, 1, false);
	}
	
	/**
	 * Reads all <code>UndoActions</code>, stored as <code>UndoActionBs</code>, which belongs to a given compensation scope, from the database.
	 * 
	 * @param CScopeId The id of the compensation scope for which the undo actions are requested.
	 * @return All <code>UndoActionBs</code> which were not converted. 
	 */
	 public final List getUndoActionsBNotAlreadyConverted(String CScopeId) {
	     Assert.assertion(CScopeId != null && _con != null || _dataSource != null, "CScopeId != null && _con != null || _dataSource !=  null");
		UndoActionB.selectDbByCscopeIdStateOrdered(this, CScopeId, 1, _undoActionBCache, false);
	     return UndoActionB.selectCacheByCscopeIdStateOrdered(_undoActionBCache, CScopeId, 1, false);
	}
	
	/**
	 * Reads all <code>UndoActionBs</code> which were not converted and failed from the database and stores them in the transient cache.
	 * Then these <code>UndoActionBs</code> are returned from the cache.
	 * 
	 * @return all <code>UndoActionBs</code> which were not converted and failed.
	 */
	 public final List getUndoActionsBNotAlreadyConvertedAndFailed() {
	     // There is no scope or activity filter here. Every undo action in state 1 with fault data
	     // is loaded into the cache.
	     Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");
		UndoActionB.selectDbByStateFaultData(this, 1, _undoActionBCache, false);
	     return UndoActionB.selectCacheByStateFaultData(_undoActionBCache, 1, false);
	}

	/**
	 * Get list of unconverted and visible undo actions
	 * 
	 * @return list of unconverted and visible undo actions
	 */
	 public final List getUndoActionsBNotAlreadyConvertedAndVisible() {
	     Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");
		// This filters on state 1 and visibility true. The cache read must use the same two
		// values, or it would return a different set than the one just loaded.
		UndoActionB.selectDbByStateIsVisible(this, 1, true, _undoActionBCache, false);
	     return UndoActionB.selectCacheByStateIsVisible(_undoActionBCache, 1, true, false);
	}
	
	/**
	* Deletes the persistent object of type {@link UndoActionB} with given primary key.<br>
	* 
	* @param pkid The primary key of the corresponding {@link UndoActionB} object.
	*/
	public final void deleteUndoActionB (PKID pkid) {
		// The single delete and the bulk deletes below all go through _undoActionBCache, so
		// matching cached objects are handled together with the database rows.
		UndoActionB.delete(this, pkid, _undoActionBCache, true);
	}
	
	/**
	* Deletes all persistent objects of type {@link UndoActionB} with given attributes.<br>
	* 
	* @param ptid PTID of UndoActionB object(s) to be deleted.
	* @param atid ATID of UndoActionB object(s) to be deleted.
	* @param cscopeId CSCOPEID of UndoActionB object(s) to be deleted.
	* @param uuid UUID of UndoActionB object(s) to be deleted.
	* @param compCreationTime the creation timestamp of UndoActionB object(s) to be deleted
	*/
	public final void deleteUndoActionB(PTID ptid, ATID atid, String cscopeId, String uuid, UTCDate compCreationTime) {
		UndoActionB.deleteByPTIDATIDCscopeIdUUIDCompCreationTime(this, ptid, atid, cscopeId, uuid, compCreationTime, _undoActionBCache, true);
	}
	
	/**
	* Deletes all persistent objects of type {@link UndoActionB} with given compensation scope id.<br>
	* 
	* @param cSID CSID of UndoActionB object(s) to be deleted.
	*/
	public final void deleteUndoActionsB(String cSID) {
		// Removes every undo action of the compensation scope, not just one.
		UndoActionB.deleteByCscopeId(this, cSID, _undoActionBCache, true);
	}
	
	/**
	* Deletes all persistent objects of type {@link UndoActionB} with given parent activity instance id.<br>
	* 
	* @param parentAIID of UndoActionB object(s) to be deleted.
	*/
	public final void deleteUndoActionsB(AIID parentAIID) {
		UndoActionB.deleteByParentAIID(this, parentAIID, _undoActionBCache, true);
	}
	
	
	/**
	 * Creates a new event handler instance in the cache.
	 * 
	 * @param piid the process instance the event handler instance belongs to.
	 * @return the new EventHandlerInstanceB
	 */
	public final EventHandlerInstanceB newEventHandlerInstanceB(PIID piid) {
		Assert.assertion(piid != null, "piid != null");
		
    	// Tracing is guarded so the argument strings are built only when tracing is on.
    	if (TraceLog.isTracing) {
    		TraceLog.entry(piid.toString());
    	}
    	// The new key takes its persistence from the PIID, so a transient process instance gets a
    	// transient event handler instance. This method always passes true for cleanObject,
    	// whereas the other new...B methods pass piid.isPersistent().
    	EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(new EHIIDimpl(piid.isPersistent(), (byte) 16));
		
		EventHandlerInstanceB eventHandlerInstanceB = new EventHandlerInstanceB(pk, true/*new instance*/, true/*cleanObject*/);
		
		eventHandlerInstanceB.setPIID(piid);
	
		// Registering the new object in the cache is what makes it visible to later
		// getEventHandlerInstancesB* calls on this Tom before it exists in the database.
		_eventHandlerInstanceBCache.addOrReplace(eventHandlerInstanceB, 1);

		if (TraceLog.isTracing) {
    		TraceLog.exit(pk.toString());
    	}
    	
	    return eventHandlerInstanceB;	
	}	
	
	/**
	 * Searches with the DBM the persistent object of type {@link EventHandlerInstanceB} 
	 * with given primary key and returns this one if found.
	 * 
	 * @param ehiid <B>[Key] </B> Event handler instance id, uniquely identifying an event handler instance.
	 * @param bForUpdate Flag if journal entries should be written
	 * @return EventHandlerInstanceB object with the given ehiid or null if there is no such one.
	 */
	public final EventHandlerInstanceB getEventHandlerInstanceB(EHIID ehiid, boolean bForUpdate) {
		Assert.assertion(ehiid != null, "ehiid != null");
		// Persistence is taken from the id, so for a transient EHIID the lookup is expected to
		// stay within the cache.
		return EventHandlerInstanceB.get(this, ehiid, ehiid.isPersistent(), _eventHandlerInstanceBCache, bForUpdate);
	}

    /**
     * Searches with the DBM the persistent objects of type {@link EventHandlerInstanceB} 
     * for given EHTID and PIID and returns the found ones.
     * 
     * @param piid the piid which identifies the containing process instance.
     * @param ehtid identifies the event handler model.
     * @return List of EventHandlerInstanceB objects.
     */
    public final List getEventHandlerInstancesB(PIID piid, EHTID ehtid) {
        Assert.precondition(piid != null && ehtid != null, "piid != null && ehtid != null");

        // A non-persistent PIID has no database rows, so only the cache is searched. This skips a
        // query that could return nothing.
        if (piid.isPersistent()) {
            EventHandlerInstanceB.selectDbByPIIDEHTID(this, piid, ehtid, _eventHandlerInstanceBCache, false);
        }
        return EventHandlerInstanceB.selectCacheByPIIDEHTID(_eventHandlerInstanceBCache, piid, ehtid, false);
    }

	
    /**
     * Searches with the DBM the persistent objects of type {@link EventHandlerInstanceB} 
     * for given SIID and returns the found ones.
     * 
     * @param siid the scope Instance ID in which the event handler is enabled.
     * @return List of EventHandlerInstanceB objects.
     */
    public final List getEventHandlerInstancesBForScope(SIID siid) {
        Assert.precondition(siid != null, "siid != null");

        if (siid.isPersistent()) {
        	EventHandlerInstanceB.selectDbBySIID(this, siid, _eventHandlerInstanceBCache, false);
        }
        return EventHandlerInstanceB.selectCacheBySIID(_eventHandlerInstanceBCache, siid, false);
    }

    /**
     * Searches with the DBM the persistent objects of type {@link EventHandlerInstanceB} 
     * for given SIID and EHTID and returns the found ones.
     * 
     * @param siid the scope Instance ID in which the event handler is enabled.
     * @param ehtid identifies the event handler model.
     * @return List of EventHandlerInstanceB objects.
     */
    public final List getEventHandlerInstancesBForScope(SIID siid, EHTID ehtid) {
        Assert.precondition(siid != null && ehtid != null, "siid != null && ehtid != null");

        if (siid.isPersistent()) {
        	EventHandlerInstanceB.selectDbBySIIDEHTID(this, siid, ehtid, _eventHandlerInstanceBCache, false);
        }
        return EventHandlerInstanceB.selectCacheBySIIDEHTID(_eventHandlerInstanceBCache, siid, ehtid, false);
    }
    
	/**
     * Creates a new custom statement instance.
     * 
     *  @param piid the ProcessInstanceId this custom statement instance belongs to
     */
	public final CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(piid));
        }
		// piid is not asserted non-null here. A null piid throws NullPointerException on this
		// line, after the entry trace, which uses String.valueOf and so tolerates null.
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
		// Both the key persistence and the cleanObject flag follow piid.isPersistent().
		CustomStmtInstanceB customStmtsB = new CustomStmtInstanceB(pk, true/*new instance*/, piid.isPersistent());
		customStmtsB.setPIID(piid);

        _customStmtInstanceBCache.addOrReplace(customStmtsB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(customStmtsB.getPKID());
        }
        return customStmtsB;
     
	}
	
	/**
     * Searches with the DBM the list of all the persistent objects of type {@link CustomStmtInstanceB} 
     * for given PIID
     * 
     * @param piid the piid which identifies the containing process instance
     * @param namespace the namespace of the extension element
     * @param localname the local name of the extension element
     * @param purpose the purpose of the extension element
     * @return List of CustomStmtInstanceB objects.
     */
    public final List getCustomStmtInstancesB(PIID piid, String namespace, String localname, String purpose) {
        Assert.precondition(piid != null && namespace != null && localname != null && purpose != null, "piid != null && namespace != null && localname != null && purpose != null");

        // Only persistent process instances are looked up in the database. For a transient PIID,
        // the custom statements come from the cache alone.
        if (piid.isPersistent()) {
        	CustomStmtInstanceB.selectDbByPIIDNamespaceLocalnamePurpose(this, piid, namespace, localname, purpose, _customStmtInstanceBCache, false);
        }       
        return CustomStmtInstanceB.selectCacheByPIIDNamespaceLocalnamePurpose(_customStmtInstanceBCache, piid, namespace, localname, purpose, false);
    }
    
    /**
     * This method gets list of CustomStmtInstanceB objects for an invoke activity with a specific
     * snippet. 
     * 
     * @param sviid invoke activity's sviid
     * @param namespace extension element namespace
     * @param localname extension element local name
     * @param purpose extension element purpose
     * @return List of CustomStmtInstanceB objects 
     */
    public final List getCustomStmtInstancesB(SVIID sviid, String namespace, String localname, String purpose) {
        Assert.precondition(sviid != null && namespace != null && localname != null && purpose != null, "sviid != null && namespace != null && localname != null && purpose != null");

        // The SVIID's own persistence decides whether the database is queried. The PIID of the
        // owning process is not considered.
        if (sviid.isPersistent()) {
            CustomStmtInstanceB.selectDbBySVIIDNamespaceLocalnamePurpose(this, sviid, namespace, localname, purpose, _customStmtInstanceBCache, false);
        }       
        return CustomStmtInstanceB.selectCacheBySVIIDNamespaceLocalnamePurpose(_customStmtInstanceBCache, sviid, namespace, localname, purpose, false);
    }

    /**
     * Creates a new instance of pending compensation work in the cache.<br>
     * <br>
     * @param piid ProcessInstanceId of the parent process instance
     * @return new instance of pending compensation work in cache
     */
    public final CompWorkPendingB newCompWorkPendingB(PIID piid) {

    	Assert.assertion(piid != null, "piid != null");
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry(piid.toString());
    	}
    	
		// The parent PIID decides both the key persistence and the cleanObject flag of the new
		// pending compensation work.
		CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
		CompWorkPendingB compWorkPendingB = new CompWorkPendingB(pk, 
                true/*new instance*/, piid.isPersistent()/*cleanObject*/);
		compWorkPendingB.setParentPIID(piid);
		
		_compWorkPendingBCache.addOrReplace(compWorkPendingB, 1);
		
    	if (TraceLog.isTracing) {
    		TraceLog.exit(pk.toString());
    	}
    	
		return compWorkPendingB;	
    }

    /**
     * Returns the list of pending compensation works stored for a specific parent activity instance.
     * The parent activity instance is specified by its PIID and ATID, and optionally by its EHIID and FEIID.<br>
     * <br>
     * @param parentPIID PIID of parent compensation handler
     * @param parentATID ATID of parent compensation handler
     * @param parentEHIID EHIID of parent compensation handler
     * @param parentFEIID ForEachInstanceId of parent compensation handler
     * @param bForUpdate flag for locking the obtained objects
     * @return List of pending compensation works
     */
    public final List getCompWorkPendingsB(PIID parentPIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID, boolean bForUpdate) {

        Assert.precondition(parentPIID != null && parentATID!= null, "parentPIID != null && parentATID != null");

        List compWorkPendingList = null;

        // The four branches cover every combination of a null or non-null parentEHIID and
        // parentFEIID, so exactly one query pair runs. A null id does not mean "any value": it
        // picks the query variant that matches only rows where that column is null. Passing null
        // for parentEHIID therefore excludes every event handler's compensation work.
        if (parentEHIID != null && parentFEIID == null) {
            // Case: Compensation work of event handler.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull(this, parentPIID, parentATID, parentEHIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, bForUpdate);
        }
        else if (parentEHIID != null && parentFEIID != null) {
            // Case: Compensation work of event handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID(this, parentPIID, parentATID, parentEHIID, parentFEIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, parentFEIID, bForUpdate);
        }
        else if (parentEHIID == null && parentFEIID == null) {
            // Case: Regular compensation handler with void FEIID.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, parentPIID, parentATID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, bForUpdate);
        }
        else if (parentEHIID == null && parentFEIID != null) {
            // Case: Regular compensation handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID(this, parentPIID, parentATID, parentFEIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID(_compWorkPendingBCache, parentPIID, parentATID, parentFEIID, bForUpdate);
        }
        
        // Because one branch always assigns it, the initial null is returned only if the chosen
        // cache read itself yields null.
        return compWorkPendingList;
    }
    
    /**
     * Like {@link #getCompWorkPendingsB(PIID, ATID, EHIID, FEIID, boolean)}, but uses the uncommitted-read
     * queries and never locks the obtained objects.
     */
    public final List getCompWorkPendingsBUncommitted(PIID parentPIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID) {
        
        Assert.precondition(parentPIID != null && parentATID!= null, "parentPIID != null && parentATID != null");
        
        List compWorkPendingList = null;
        
        // These are the same four null combinations as in getCompWorkPendingsB, each mapped to its
        // _UR query. bForUpdate is always false here, so no objects are locked.
        if (parentEHIID != null && parentFEIID == null) {
            // Case: Compensation work of event handler.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull_UR(this, parentPIID, parentATID, parentEHIID, _compWorkPendingBCache, false);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull_UR(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, false);
        }
        else if (parentEHIID != null && parentFEIID != null) {
            // Case: Compensation work of event handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID_UR(this, parentPIID, parentATID, parentEHIID, parentFEIID, _compWorkPendingBCache, false);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID_UR(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, parentFEIID, false);
        }
        else if (parentEHIID == null && parentFEIID == null) {
            // Case: Regular compensation handler with void FEIID.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull_UR(this, parentPIID, parentATID, _compWorkPendingBCache, false);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull_UR(_compWorkPendingBCache, parentPIID, parentATID, false);
        }
        else if (parentEHIID == null && parentFEIID != null) {
            // Case: Regular compensation handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID_UR(this, parentPIID, parentATID, parentFEIID, _compWorkPendingBCache, false);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID_UR(_compWorkPendingBCache, parentPIID, parentATID, parentFEIID, false);
        }
        
        return compWorkPendingList;
    }

    /**
     * Returns the list of pending compensation works stored for a specific parent activity instance
     * and compensation scope.
     * The parent activity instance is specified by its PIID and ATID, and optionally by its EHIID and FEIID.<br>
     * <br>
     * @param parentPIID PIID of parent compensation handler
     * @param parentATID ATID of parent compensation handler
     * @param parentEHIID EHIID of parent compensation handler
     * @param parentFEIID ForEachInstanceId of parent compensation handler
     * @param cscopeId identifies parent compensation scope
     * @param bForUpdate flag for locking the obtained objects
     * @return List of pending compensation works
     */
    public final List getCompWorkPendingsB(PIID parentPIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID, String cscopeId, boolean bForUpdate) {

        Assert.precondition(parentPIID != null && parentATID!= null && cscopeId != null, "parentPIID != null && parentATID != null && cscopeId != null");

        List compWorkPendingList = null;

        // The branching on parentEHIID and parentFEIID is the same as in the overload without a
        // compensation scope. Here cscopeId is an extra filter that must not be null.
        if (parentEHIID != null && parentFEIID == null) {
            // Case: Compensation work of event handler.
            CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIIDnull(this, parentPIID, parentATID, cscopeId, parentEHIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, bForUpdate);
        }
        else if (parentEHIID != null && parentFEIID != null) {
            // Case: Compensation work of event handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIID(this, parentPIID, parentATID, cscopeId, parentEHIID, parentFEIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIID(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, parentFEIID, bForUpdate);
        }
        else if (parentEHIID == null && parentFEIID == null) {
            // Case: Regular compensation handler with void FEIID.
            CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIIDnull(this, parentPIID, parentATID, cscopeId, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, bForUpdate);
        }
        else if (parentEHIID == null && parentFEIID != null) {
            // Case: Regular compensation handler running in a for-each loop.
            CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIID(this, parentPIID, parentATID, cscopeId, parentFEIID, _compWorkPendingBCache, bForUpdate);
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIID(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentFEIID, bForUpdate);
        }
        
        return compWorkPendingList;
    }

	/**
     * Creates a new instance of compensable activity in the cache.
     * 
     * @param aiid
     *            ActivityInstanceId of compensable activity
     */
	public final CompParentActivityInstB newCompParentActivityInstB(AIID aiid) {
        Assert.assertion(aiid != null, "aiid != null");

    	if (TraceLog.isTracing) {
    		TraceLog.entry(aiid.toString());
    	}
        // The primary key is the given AIID itself, not a newly generated id, so the key is tied
        // to that activity instance.
        CompParentActivityInstB compPAIB = new CompParentActivityInstB(new CompParentActivityInstBPrimKey(aiid), true /*new instance*/, true /*clean*/);
        _compParentActivityInstBCache.addOrReplace(compPAIB, 1);
    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
        return compPAIB;

    }

    /**
     * Retrieves the persistent object of type <code>CompParentActivityInstB</code> with given primary key.<br>
     * If the object is not cached yet, it is read from the database, otherwise
     * the existing transient object with that primary key is returned.
     * 
     * @param aiid Primary key.
     * @param bForUpdate flag for locking the obtained object
     * @return CompParentActivityInstB object of type <code>CompParentActivityInstB</code>; if one exists.
     */
	public final CompParentActivityInstB getCompParentActivityInstB(AIID aiid, boolean bForUpdate)
    {
        Assert.assertion(aiid != null, "aiid != null");
        // As with the other get methods, aiid.isPersistent() tells get whether the database may be
        // consulted for this key.
        return CompParentActivityInstB.get(this, aiid, aiid.isPersistent(), _compParentActivityInstBCache, bForUpdate);
    }

    /**
     * Retrieves the ordered list of <code>CompParentActivityInstBs</code> in state 1 for a given SIID.
     * 
     * @param siid Identifies the instance.
     * @return List of CompParentActivityInstBs.
     */
	public final List getCompParentActivityInstsB(SIID siid)
    {
       	Assert.precondition(siid != null, "siid != null");

       	// This loads the rows in state 1 for the scope into the cache. The following cache read
       	// then returns them, in order, together with cached objects that match.
       	CompParentActivityInstB.selectDbBySIIDStateOrdered(this, siid, 1, _compParentActivityInstBCache, false /* no update */);
		return CompParentActivityInstB.selectCacheBySIIDStateOrdered(_compParentActivityInstBCache, siid, 1, false /* no update */);
	}

	/**
     * Creates a new instance of restart event in the cache.
     * 
     * @param piid
     *            piid
     */
	public final RestartEventB newRestartEventB(PIID piid) {

        Assert.precondition(piid != null, "piid != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(piid.toString());
        }
        // This key is generated independently of piid. Only its persistence is copied from the
        // PIID.
        RestartEventBPrimKey pk = new RestartEventBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
        RestartEventB restartEvent = new RestartEventB(pk, true/*new instance*/, piid.isPersistent()/*cleanObject*/);
        restartEvent.setPIID(piid);
        _restartEventBCache.addOrReplace(restartEvent, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(pk._idPKID));
        }

        return restartEvent;
    }

    /**
     * Returns the restart events for a given process instance.
     */
	public final List getRestartEventB(PIID piid)
    {
		Assert.precondition(piid != null, "piid != null");

		// Unlike the event handler and custom statement lookups, this one queries the database
		// without checking piid.isPersistent().
		RestartEventB.selectDbByPIID(this, piid, _restartEventBCache, false);
		return RestartEventB.selectCacheByPIID(_restartEventBCache, piid, false);
    }

    /**
     * Returns a RestartEventB instance.
     */
	public final RestartEventB getRestartEventB(PKID pkid, boolean bForUpdate)
    {
        Assert.precondition(pkid != null, "pkid != null");
        return RestartEventB.get(this, pkid, pkid.isPersistent(), _restartEventBCache, bForUpdate);
    }

	/**
     * Deletes the data of the given process instance for a restart.
     */
	public final void restartProcessInstanceB(ProcessInstanceB processInstance) {
    	if (TraceLog.isTracing) {
    		TraceLog.entry(String.valueOf(processInstance.getPIID()));
    	}
    	// A restart passes restart=true and forbids intermediate commits, so the deletion runs
    	// entirely within the caller's transaction.
    	deleteProcessInstanceBData(processInstance, /*restart*/true, /*bCommitInBetween*/false);
    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }

    /**
     * Instantiates a new persistent {@link com.ibm.bpe.database.ForEachInstanceB} in a Transient Cache
     * Persistency depends on the passed PIID
     * @param piid the process instance the for-each instance belongs to
     * @return the new ForEachInstanceB
     */
	    public final ForEachInstanceB newForEachInstanceB(PIID piid) {
	        Assert.assertion(piid != null, "piid != null");
	        if (TraceLog.isTracing) {
	            TraceLog.entry();
	        }
	        // The FEIID's persistence follows the PIID, so every for-each instance of a transient
	        // process stays transient.
	        ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey(new FEIIDimpl(piid.isPersistent(), (byte) 16));
	        ForEachInstanceB fei = new ForEachInstanceB(pk, true/*new instance*/, piid.isPersistent());
	        fei.setPIID(piid);
			
			_forEachInstanceBCache.addOrReplace(fei, 1);
	        
	        if (TraceLog.isTracing) {
	            TraceLog.exit(fei.getFEIID());
	        }
	        return fei;
	    }

	    /**
	     * Retrieves the persistent object of type <code>{@link ForEachInstanceB}</code> with given primary key.<br>
	     * If the object is not cached yet, it is read from the database, otherwise
	     * the existing transient object with that primary key is returned.
	     * 
	     * @param feiid Primary key.
	     * @return ForEachInstance object if a transient persistent object
	     * corresponding to the given Primary Key feiid is available
	     */
	    public final ForEachInstanceB getForEachInstanceB(FEIID feiid, boolean bForUpdate) {
	    	Assert.assertion(feiid != null, "feiid != null");
	        return ForEachInstanceB.get(this, feiid, feiid.isPersistent(), _forEachInstanceBCache, bForUpdate);
	    }

    /**
     * Instantiates a new persistent {@link com.ibm.bpe.database.QueryableVariableInstance} in a Transient Cache
     * Persistency depends on the passed PIID
     * @param piid Primary key attribute.
     */
    public final QueryableVariableInstance newQueryableVariableInstance(PIID piid) {
        Assert.assertion(piid != null, "piid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
        // The key persistence and the cleanObject flag both follow piid.isPersistent(), as for the
        // other per-process objects.
        QueryableVariableInstancePrimKey pk = new QueryableVariableInstancePrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
        QueryableVariableInstance qvi = new QueryableVariableInstance(pk, true, piid.isPersistent() );
        qvi.setPIID(piid);
		
		_queryableVariableInstanceCache.addOrReplace(qvi, 1);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(qvi.getPKID());
        }
        return qvi;
    }
        
    /**
     * Retrieves an existing persistent {@link com.ibm.bpe.database.QueryableVariableInstance} from a Transient Cache
     * If not already cached and the PIID is persistent, it is read from the database
     * @return QueryableVariableInstance instance for given primary key 
     */
    public final QueryableVariableInstance getQueryableVariableInstance(PIID piid, CTID ctid, PAID paid, boolean bForUpdate) {
        // The cache is checked first, so an instance created earlier through
        // newQueryableVariableInstance is found even though it is not in the database yet. The
        // database is hit only on a cache miss, and only for a persistent PIID.
        Assert.assertion(piid != null && ctid != null && paid != null, "(piid != null) && (ctid != null) && (paid != null)");
		
		//try getting the instance from cache 
		QueryableVariableInstance qvi = QueryableVariableInstance.selectCacheByPIIDCTIDPAID(this, _queryableVariableInstanceCache, piid, ctid, paid, bForUpdate);		

		// if instance is not found in cache get it from database
		if ( qvi == null && piid.isPersistent()) {		
			qvi = QueryableVariableInstance.selectDbByPIIDCTIDPAID(this, piid, ctid, paid, _queryableVariableInstanceCache, bForUpdate);
        }
     
        // This is null when neither the cache nor, for a persistent PIID, the database holds a
        // matching instance.
        return qvi;
    }
                
}
