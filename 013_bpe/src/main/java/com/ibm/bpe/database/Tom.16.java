/*
 * Creates, caches and looks up the per-transaction objects of a BPEL process run: variable
 * snapshots, scoped variable instances, staff messages, event instances, request instances and
 * partner link instances. Each kind has its own TomInstanceCache, and every new object is put into
 * that cache at once through addOrReplace. Single-object lookups search the cache first and read
 * the database only on a miss and only when the owning id is persistent. List lookups work the
 * other way: for persistent ids they first load matching database rows into the cache, then answer
 * from the cache, so the result also holds objects created on this Tom and not yet in the
 * database. insertCorrelationSetInstanceB writes a correlation set instance straight to the
 * database with a prepared statement.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

/**
 * Implements both interfaces and passes itself as the first argument to the static helpers of each
 * B type and to DbAccCorrelationSetInstanceB.insert, so those helpers work through this object.
 */
public class Tom implements DbAccessInterface, DatabaseContext{

  // database resources
  private DataSource _dataSource = null;
  private Connection _con = null;
  /**
   * Static, so every Tom shares one DbSystem; the insert method uses it to build its statement and
   * to decide whether LOBs need a second update.
   */
  private static DbSystem _dbSystem = new DbSystem();
  
  // caches
  
  // caches without inter-transaction cache
  private final TomInstanceCache _eventInstanceBCache  = new TomInstanceCache(
    "EventInstanceB", null);
  /**
   * Like the event instance cache above, this one gets null as its second argument, so no other
   * cache stands behind it.
   */
  private final TomInstanceCache _requestInstanceBCache  = new TomInstanceCache(
    "RequestInstanceB", null);
  private final TomInstanceCache _variableSnapshotBCache = new TomInstanceCache(
    "VariableSnapshotB", null);
    
  // caches backed by an inter-transaction cache
  private final TomInstanceCache _staffMessageInstanceBCache = new TomInstanceCache(
    "StaffMessageInstanceB", _staffMessageInstanceBCacheI);
  private final TomInstanceCache _partnerLinkInstanceBCache = new TomInstanceCache(
    "PartnerLinkInstanceB", _partnerLinkInstanceCacheI);
  /**
   * All six caches are final and owned by this Tom; the new methods below add objects to them and
   * the lookup methods read from them, so objects created here are visible to later queries on the
   * same Tom.
   */
  private final TomInstanceCache _scopedVariableInstanceBCache = new TomInstanceCache(
    "ScopedVariableInstanceB", _scopedVariableInstanceBCacheI);
  
  
  // Variable Snapshot
  /** {@inheritDoc} */
  public final VariableSnapshotB newVariableSnapshotB(VariableInstanceB variableInstance, 
                                                      final Serializable data)
  {
    // The process instance id decides persistence: both the generated snapshot id and the snapshot
    // itself take piid.isPersistent().
    PIID piid = variableInstance.getPIID();
       
    if (TraceLog.isTracing)
      TraceLog.entry(variableInstance.getCTID() + ", " + piid.toString());

    // The assertion fails only when all three hold: data is the very object the instance holds,
    // the instance is held for update, and it is not newly created. In that case the snapshot and
    // the updatable instance would share one mutable object, so callers must pass a copy.
    Assert.assertion(((data != variableInstance.getData()) || 
                      !variableInstance.isForUpdate() || 
                      variableInstance.isNewCreated()) , 
                     "Snapshot is taken for updateable data - consider copying");
    
    // A new SNIDimpl is built for each call, with its persistence taken from the process instance
    // id.
    VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), 
                                                                            (byte) 16));
    VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());

    variableSnapshot.setCTID(variableInstance.getCTID());
    variableSnapshot.setPIID(variableInstance.getPIID());
    variableSnapshot.setData(data);
    // Records which version of the instance was copied; the CTID/PIID overload has no instance and
    // stores 0 instead.
    variableSnapshot.setCopyVersion(variableInstance.getVersionId());
    
    // Caching the snapshot right away lets getVariableSnapshotB and getVariableSnapshotsB return
    // it before any database write.
    _variableSnapshotBCache.addOrReplace(variableSnapshot, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID().toString());
    
    return variableSnapshot;
  }

  /** {@inheritDoc} */
  public final VariableSnapshotB newVariableSnapshotB(ScopedVariableInstanceB scopedVariableInstance, 
      														final Serializable data)
  {
	// Same steps as the VariableInstanceB overload, but CTID, PIID, the data check and the version
	// all come from a scoped variable instance.
	PIID piid = scopedVariableInstance.getPIID();
		
	if (TraceLog.isTracing)
	  TraceLog.entry(scopedVariableInstance.getCTID() + ", " + piid.toString());

	Assert.assertion(((data != scopedVariableInstance.getData()) || 
	               !scopedVariableInstance.isForUpdate() || 
	               scopedVariableInstance.isNewCreated()) , 
	              "Snapshot is taken for updateable data - consider copying");
	
	VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), 
	 (byte) 16));
	VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());   
	
	variableSnapshot.setCTID(scopedVariableInstance.getCTID());
	variableSnapshot.setPIID(scopedVariableInstance.getPIID());
	variableSnapshot.setData(data);
	variableSnapshot.setCopyVersion(scopedVariableInstance.getVersionId());
	
	_variableSnapshotBCache.addOrReplace(variableSnapshot, 1);

	if (TraceLog.isTracing)
	  TraceLog.exit(variableSnapshot.getSNID().toString());
	
	return variableSnapshot;
}
  
  /** {@inheritDoc} */
  public final VariableSnapshotB newVariableSnapshotB(CTID ctid, PIID piid, Serializable data)
  {
    // With no source instance to read from, both ids are checked here, and the piid must be
    // non-null anyway for isPersistent().
    Assert.assertion((ctid != null) && (piid != null), " ctid != null && piid != null");

    if (TraceLog.isTracing)
      TraceLog.entry(ctid.toString() + ", " + piid.toString());
    
    VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), 
                                                                            (byte) 16));
    VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());
    
    variableSnapshot.setCTID(ctid);
    variableSnapshot.setPIID(piid);
    // Zero because there is no instance version to copy.
    variableSnapshot.setCopyVersion((short)0);
    variableSnapshot.setData(data);
    
    _variableSnapshotBCache.addOrReplace(variableSnapshot, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID().toString());
    
    return variableSnapshot;
  }

  /** {@inheritDoc} */
  public final VariableSnapshotB getVariableSnapshotB(SNID snid, boolean bForUpdate) 
  {
    Assert.precondition(snid != null, "snid != null");
	  
    // The cache and the persistence flag of the SNID are handed to VariableSnapshotB.get, which
    // performs the cache lookup and any database read.
    return VariableSnapshotB.get(this,
                                 snid,
                                 snid.isPersistent(),
                                 _variableSnapshotBCache,
                                 bForUpdate);
  }
  
  /** {@inheritDoc} */
  public final List getVariableSnapshotsB(CTID ctid, PIID piid)
  {
    Assert.precondition((ctid != null) && (piid != null), "ciid and piid != null");
    
    // Only persistent process instances have rows to load; for a transient piid the cache alone is
    // searched.
    if (piid.isPersistent())
     VariableSnapshotB.selectDbByCTIDPIID(this,
                                          ctid,
                                          piid,
                                          _variableSnapshotBCache,
                                          false);
    
    // The answer always comes from the cache, so loaded rows and snapshots created on this Tom are
    // returned together.
    return VariableSnapshotB.selectCacheByCTIDPIID(_variableSnapshotBCache,
                                                   ctid,
                                                   piid,
                                                   false);
  }

  // ScopedVariableInstance
  /** {@inheritDoc} */
  public final ScopedVariableInstanceB newScopedVariableInstanceB(
  	CTID ctid, PIID piid) {
		// No null check here: piid.isPersistent() is always called, so piid must not be null; with
		// tracing on, ctid must not be null either.
		if (TraceLog.isTracing) {
			TraceLog.entry(ctid.toString() + ", " + piid.toString());
		}
	
		// The new SVIID takes its persistence from the process instance id, as the instance itself
		// does.
		final ScopedVariableInstanceBPrimKey pk =
			new ScopedVariableInstanceBPrimKey(new SVIIDimpl(piid.isPersistent(), (byte) 16));
		final ScopedVariableInstanceB svi =
			new ScopedVariableInstanceB(pk, true, piid.isPersistent());
	
		svi.setCTID(ctid);
		svi.setPIID(piid);
		// Cached at once so the cache-side queries below can return it in the same transaction.
		_scopedVariableInstanceBCache.addOrReplace(svi, 1);
	
		if (TraceLog.isTracing) {
			TraceLog.exit(svi.getSVIID().toString());
		}
		return svi;
	  }

  /** {@inheritDoc} */
  public final ScopedVariableInstanceB getScopedVariableInstanceB(
  	SVIID sviid, boolean bForUpdate) {
	  Assert.precondition((sviid != null), "sviid != null");
	  // The persistence flag comes from the SVIID itself; lookup and loading happen in
	  // ScopedVariableInstanceB.get.
	  return ScopedVariableInstanceB.get(this, sviid, sviid.isPersistent(), _scopedVariableInstanceBCache,
																		   bForUpdate);
  }

  /** {@inheritDoc} */
  public final ScopedVariableInstanceB getScopedVariableInstanceBActive(
  		PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean bForUpdate) {
  		Assert.assertion(piid != null && ctid != null, "piid != null && ctid != null");
	  
  		ScopedVariableInstanceB scopedVariableInstance = null;
  		// The four branches cover every null and non-null combination of ehiid and feiid, and each
  		// calls its own query variant. For example, a null ehiid with a set feiid selects the
  		// EHIIDnullFEIID variant.
  		if (ehiid == null && feiid == null) {
  			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive(
  										this,
  										_scopedVariableInstanceBCache,
							  	        piid,
							  	        ctid,
							  	        true,
							  	        bForUpdate);
  		} else if (ehiid == null && feiid != null)  {
  			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDActive(
					this,
  									_scopedVariableInstanceBCache,
									piid,
									ctid,
									feiid,
									true,
									bForUpdate);  			
  		} else if (ehiid != null && feiid == null) {
  			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDnullActive(
					this,
  									_scopedVariableInstanceBCache,
									piid,
									ctid,
									ehiid,
									true,
									bForUpdate);
  		} else if (ehiid != null && feiid != null) {
  			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDActive(
					this,
  									_scopedVariableInstanceBCache,
									piid,
									ctid,
									ehiid,
									feiid,
									true,
									bForUpdate);
  		}
  		// The database is read only on a cache miss and only for a persistent piid; a transient
  		// instance that is not cached yields null.
  		if (scopedVariableInstance == null && piid.isPersistent()) {
  			// no VI found in cache --> load from database
  			if (ehiid == null && feiid == null) {
  				// Same four-way choice as the cache step, now with the database variants; these
  				// also receive the cache.
  				scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDnullActive(
  											this,
  											piid,
  	                                        ctid,
  	                                        true,
  	                                        _scopedVariableInstanceBCache,
  	                                        bForUpdate);
  			} else if (ehiid == null && feiid != null)  {
  				scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDActive(
  													this,
  													piid,
  					                                ctid,
  					                                feiid,
  					                                true,
  					                                _scopedVariableInstanceBCache,
  					                                bForUpdate);
  			} else if (ehiid != null && feiid == null) {
  				scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDnullActive(
  													this,
  													piid,
  					                              	ctid,
  					                              	ehiid,
  					                              	true,
  					                              	_scopedVariableInstanceBCache,
  					                              	bForUpdate);
  			} else if (ehiid != null && feiid != null) {		
  				scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDActive(
  													this,
  													piid,
			                                        ctid,
			                                        ehiid,
			                                        feiid,
			                                        true,
			                                        _scopedVariableInstanceBCache,
			                                        bForUpdate);
  			}
  		}
  		// Null when neither the cache nor, for persistent ids, the database had a match.
  		return scopedVariableInstance;
  }

  /** {@inheritDoc} */
  public final List getScopedVariableInstancesB(SIID siid, CTID ctid) {
	  Assert.assertion(siid != null && ctid != null, "(siid != null) && (ctid != null)");
	  // For a persistent scope id, rows matching siid and ctid are first loaded into the cache, so
	  // the cache query below also sees them.
	  if (siid.isPersistent()) {
	      // fill the cache from the database
		  ScopedVariableInstanceB.selectDbBySIIDCTID(this,
                  									 siid,
                  									 ctid,
                  									 _scopedVariableInstanceBCache,
                  									 false);
	  }
      // retrieve the ones for use from the cache
	  return ScopedVariableInstanceB.selectCacheBySIIDCTID(_scopedVariableInstanceBCache,                                          
			  													   	   	  siid,
			  														      ctid,
			  														      false);
  }

  	/** {@inheritDoc} */
    public final ScopedVariableInstanceB getScopedVariableInstanceBDeactive(
    		SIID siid, CTID ctid, EHIID ehiid, boolean bForUpdate) {
    		// ehiid may be null
    		Assert.assertion(siid != null && ctid != null, "(siid != null) && (ctid != null)");
    		
    		// Same cache-then-database pattern as getScopedVariableInstanceBActive, but keyed by
    		// SIID and CTID, with only ehiid choosing the variant and false passed where the
    		// active lookup passes true.
    		ScopedVariableInstanceB scopedVariableInstance = null;
    		if (ehiid == null) {
    			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDnullDeactive(
    											this,
    											_scopedVariableInstanceBCache,
												ctid,
												siid,
												false,
												bForUpdate);
    		} else {
    			scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDDeactive(
						this,
						_scopedVariableInstanceBCache,
						ctid,
						siid,
						ehiid,
						false,
						bForUpdate);
    		}
    		
    		// Database fallback only on a cache miss and only when the scope id is persistent.
    		if (scopedVariableInstance == null && siid.isPersistent()) {
    			if (ehiid == null) {
    				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDnullDeactive(
    											this,
    											ctid,
    											siid, 
    											false,
    											_scopedVariableInstanceBCache,
                                        		bForUpdate);
    			} else {
    				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDDeactive(
    											this,
    											ctid,
    											siid,
                                        		ehiid, 
                                        		false,
                                        		_scopedVariableInstanceBCache,
                                        		bForUpdate);
            	}
    		}
    		return scopedVariableInstance;
    	}

    /** {@inheritDoc} */
    public final List getScopedVariableInstancesB(SIID siid) {
	  Assert.precondition(siid != null, "siid != null");

	  // Loads every row for the scope into the cache first, then the cache query returns them with
	  // any unsaved ones.
	  if (siid.isPersistent()) {
		  ScopedVariableInstanceB.selectDbBySIID(this,
	                                                  		siid,
	                                                  		_scopedVariableInstanceBCache,
	                                                  		false);
	  }
	  return ScopedVariableInstanceB.selectCacheBySIID(_scopedVariableInstanceBCache,
												  		   siid,
												  		   false);
  } 
	
  
  // StaffMessageInstance

  /** {@inheritDoc} */
  public final StaffMessageInstanceB newStaffMessageInstanceB(ActivityInstanceB activityInstanceB, 
		                                                      int kind)
  {
    // activityInstanceB must not be null; its AIID and PIID are both read.
    if (TraceLog.isTracing)
      TraceLog.entry(activityInstanceB.getAIID().toString() + ", " +
    		         Integer.toString(kind));
      
    PIID  piid = activityInstanceB.getPIID();
    AIID  aiid = activityInstanceB.getAIID();
      
    // Unlike the other new methods, which generate a fresh id, the key here is made from the
    // activity id and the kind passed in.
    StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey(aiid, kind);
    // Persistence follows the process instance id here, while getStaffMessageInstanceB and
    // deleteStaffMessageInstanceB take it from the aiid.
    StaffMessageInstanceB staffMessageInstance = new StaffMessageInstanceB(pk, true, piid.isPersistent());
      
    staffMessageInstance.setPIID(piid);

    _staffMessageInstanceBCache.addOrReplace(staffMessageInstance,
    		                                 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return staffMessageInstance;  
  }
  
  /** {@inheritDoc} */
  public final StaffMessageInstanceB getStaffMessageInstanceB(AIID aiid, 
                                                              int kind,
                                                              boolean bForUpdate)
  {
    Assert.precondition(aiid != null, "aiid != null");
    Assert.assertion(aiid.getObjectMetaType() == 16,
                     "Activity belongs to BPEL process"); 
    
    return StaffMessageInstanceB.get(this,
                                     aiid,
                                     kind,
                                     aiid.isPersistent(),
                                     _staffMessageInstanceBCache,
                        		     bForUpdate);
  }

  /** {@inheritDoc} */
  public final void deleteStaffMessageInstanceB(AIID aiid, int kind) {
    // aiid must not be null because aiid.isPersistent() is evaluated for the last argument; the
    // helper receives both the cache and that flag.
    StaffMessageInstanceB.deleteByAIIDKind(this, 
                                           aiid,
                                           kind,
                                           _staffMessageInstanceBCache,
                        		     aiid.isPersistent()); 
  }
 

  // EventInstance
  /** {@inheritDoc} */
  public final EventInstanceB newEventInstanceB(boolean isPersistent, 
                                                ServiceTemplateB serviceTemplate,
                                                PIID piid) 
  {
    
    // Persistence comes from the isPersistent parameter, not from piid; serviceTemplate must not
    // be null since getVTID() is always called.
    if (TraceLog.isTracing)
      TraceLog.entry(serviceTemplate.getOperationName() + ", " + piid.toString());

    EventInstanceBPrimKey pk = new EventInstanceBPrimKey(new EIIDimpl(isPersistent, (byte) 16));
    EventInstanceB eventInstB = new EventInstanceB(pk, true, isPersistent);
      

    eventInstB.setPIID(piid);
    // The VTID copied from the service template is the second key that getEventInstanceB(PIID,
    // VTID, ...) searches by.
    eventInstB.setVTID(serviceTemplate.getVTID());
    
    _eventInstanceBCache.addOrReplace(eventInstB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(eventInstB.getEIID());

    return eventInstB;    
  }

  /** {@inheritDoc} */
  public final EventInstanceB getEventInstanceB(EIID eiid, boolean bForUpdate) {
    Assert.precondition(eiid != null, "eiid != null");
    
    return  EventInstanceB.get(this, eiid, eiid.isPersistent(),
                               _eventInstanceBCache, bForUpdate);
  }

  /** {@inheritDoc} */
  public final EventInstanceB getEventInstanceB(PIID piid, VTID vtid, boolean bForUpdate) {

    EventInstanceB eventInstance = null;

    eventInstance = EventInstanceB.selectCacheByPIIDVTIDisPrimaryEventInstance(
	    					this,
	    					_eventInstanceBCache,
	    					piid,
	    					vtid,
	    					true,
	    					bForUpdate);
    
    // Falls back to the database only on a cache miss with a persistent piid; piid must not be
    // null here since no precondition guards it.
    if (eventInstance == null && piid.isPersistent()) {
	  // get the data from db
	  eventInstance = EventInstanceB.selectDbByPIIDVTIDisPrimaryEventInstance(
	                                   this, piid, vtid, true,
	                                   _eventInstanceBCache,
	                                   bForUpdate);
    }

    return eventInstance;
    
  }
  
  /** {@inheritDoc} */
  public final List getEventInstancesBInWaiting(PIID piid) {
	  
	    // For persistent process instances the waiting event instances are first loaded into the
	    // cache; the cache query then returns them with unsaved ones.
	    if (piid.isPersistent()) {
	        EventInstanceB.selectDbByPIIDisPrimaryEventInstanceWaiting(
	                                           this,
	                                           piid,
	                                           true,
	                                           _eventInstanceBCache,
	                                           false);
	      }
	      
	      return EventInstanceB.selectCacheByPIIDisPrimaryEventInstanceWaiting(
	                                           _eventInstanceBCache,
	                                           piid,
	                                           true,
	                                           false);
  }
  
  /** {@inheritDoc} */
  public final void deleteEventInstanceB(EIID eiid) {
    // The helper receives the cache and the eiid's persistence flag, so eiid must not be null.
    EventInstanceB.delete(this, 
                          eiid,
                          _eventInstanceBCache,
                          eiid.isPersistent()); 
  }
  
  // RequestInstance
  /** {@inheritDoc} */
  public final RequestInstanceB newRequestInstanceB(boolean isPersistent, 
                                                ServiceTemplateB serviceTemplate,
                                                PIID piid, ATID atid ) 
  {
    
    if (TraceLog.isTracing)
      TraceLog.entry(serviceTemplate.getOperationName() + ", " + piid.toString());

    // The new RIID and the request instance both take persistence from the isPersistent parameter.
    RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey(new RIIDimpl(isPersistent, (byte) 16));
    RequestInstanceB requestInstB = new RequestInstanceB(pk, true, isPersistent);
      
    // Besides PIID and VTID, a request instance also records the ATID passed in.
    requestInstB.setATID(atid);
    requestInstB.setPIID(piid);
    requestInstB.setVTID(serviceTemplate.getVTID());
    
    _requestInstanceBCache.addOrReplace(requestInstB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(requestInstB.getRIID());

    return requestInstB;    
  }
  
  /** {@inheritDoc} */
  public final List getRequestInstancesB(PIID piid) {
    // Same load-then-read pattern as the other list lookups, keyed by process instance only.
    if (piid.isPersistent()) {
      RequestInstanceB.selectDbByPIID(this,
                                      piid,
                                      _requestInstanceBCache,
                                      false);
    }
    
    return RequestInstanceB.selectCacheByPIID(
                                      _requestInstanceBCache,
                                      piid,
                                      false);
  }

  /** {@inheritDoc} */
  public final void deleteRequestInstanceB(PIID piid, VTID vtid) {
    // Deletion is keyed by PIID and VTID, and the piid's persistence flag is passed on together
    // with the cache.
    RequestInstanceB.deleteByPIIDVTID(this, 
                          piid, vtid, 
                          _requestInstanceBCache,
                          piid.isPersistent()); 
  }
  
  /** {@inheritDoc} */
  public final RequestInstanceB getRequestInstanceB(
	        PIID piid, VTID vtid, boolean bForUpdate) {
	    Assert.assertion((piid != null) && (vtid != null), "piid != null && vtid != null");

	    RequestInstanceB requestInstance = null;

	    // Cache first; on a miss the database is read only for a persistent piid, so a transient
	    // miss returns null.
	    requestInstance = RequestInstanceB.selectCacheByPIIDVTID(
		    					this,
		    					_requestInstanceBCache,
		    					piid,
		    					vtid,
		    					bForUpdate);
	    
	    if (requestInstance == null && piid.isPersistent()) {
		  // get the data from db
		  requestInstance = RequestInstanceB.selectDbByPIIDVTID(
		                                   this, piid, vtid, 
		                                   _requestInstanceBCache,
		                                   bForUpdate);
	    }

	    return requestInstance;
	  }
  
  // PartnerLinkInstance
  /** {@inheritDoc} */
  public final PartnerLinkInstanceB newPartnerLinkInstanceB(PIID piid, String name) 
  	throws InvalidLengthException {

    if (TraceLog.isTracing)
      TraceLog.entry(piid.toString() + ", " + name);

    // The key is the process instance id plus the name, not a generated id. The declared
    // InvalidLengthException propagates to the caller, and if it arises before addOrReplace, the
    // new object never reaches the cache.
    PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey(piid, name);
    PartnerLinkInstanceB partnerLinkInstance = new PartnerLinkInstanceB(pk, true, piid.isPersistent());
      
    partnerLinkInstance.setName(name);
    partnerLinkInstance.setPIID(piid);
    
    _partnerLinkInstanceBCache.addOrReplace(partnerLinkInstance, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return partnerLinkInstance;    
  }
  
  /** {@inheritDoc} */
  public final PartnerLinkInstanceB getPartnerLinkInstanceB(PIID piid, String name, boolean bForUpdate) {
    Assert.precondition((name != null) && (piid != null), "name and piid != null");

    // Persistence for the lookup comes from piid; name and piid are both part of the key.
    return PartnerLinkInstanceB.get(this,
        piid,
        name,
        piid.isPersistent(),
        _partnerLinkInstanceBCache,
        bForUpdate);
        }
  
  /** {@inheritDoc} */
  public final List getPartnerLinkInstancesB(PIID piid) {
    Assert.precondition(piid != null, "piid != null");
    
    // For persistent process instances all partner link rows are loaded into the cache before the
    // cache query runs.
    if (piid.isPersistent()) {
      PartnerLinkInstanceB.selectDbByPIID(this,
                                          piid,
                                          _partnerLinkInstanceBCache,
                                          false);       
    }
    
    return PartnerLinkInstanceB.selectCacheByPIID(_partnerLinkInstanceBCache,
                                                  piid,
                                                  false);
  }
  
  
  /*------------
   * insert database methods
   */
  public final void insertCorrelationSetInstanceB(CorrelationSetInstanceB corrSetInstanceB) throws SQLException {

	  Assert.precondition(corrSetInstanceB != null, " corrSetInstanceB != null ");
	    if (TraceLog.isTracing) {
	      TraceLog.entry(corrSetInstanceB.getPIID());
	    }

	    PreparedStatement pstmt = null;
	    
	    // Only persistent correlation sets are written to the database; transient ones take the
	    // else branch, where no SQL runs.
	    if (corrSetInstanceB.getPIID().isPersistent()) {
	      try {
	        // The statement is built from this Tom's connection, the shared static DbSystem and
	        // the schema prefix.
	        pstmt =         
	        DbAccCorrelationSetInstanceB.newInsertStatement( getConnection(), _dbSystem, getDatabaseSchemaPrefix() );


	        // Binds the correlation set's values into the prepared statement; the row is written
	        // by executeUpdate below.
	        DbAccCorrelationSetInstanceB.insert( 
	        		this, 
	        		corrSetInstanceB,
	        		pstmt );
	        corrSetInstanceB.setNewCreated(false);
	        corrSetInstanceB.setDirty( false );
	        pstmt.executeUpdate();
	        
	        //check whether lobs need to be updated for Oracle
	        if( _dbSystem.getDbSystem() == 10 || _dbSystem.getDbSystem() == 19 ) {
	          // Runs after executeUpdate and only for the two DbSystem codes tested above.
	          corrSetInstanceB.updateLobs4Oracle( this );
	        }
	      }       
	      catch (SQLException e) {
	        if (TraceLog.isTracing) {
	          TraceLog.trace(TraceLogger.TYPE_DEBUG,  e);
	        }
	        // Rethrown after tracing so the caller sees the failure; the finally block still
	        // closes the statement.
	        throw e;
	      }
	      finally {              
	        if( pstmt != null ) {
	          try {
	            // A failure while closing is only traced, so it cannot replace an exception
	            // already being thrown or turn a successful insert into an error.
	            pstmt.close();
	          } catch (SQLException e) {

	            if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG,  e);
	            }
	          }
	        }
	        // Tracing the exit inside finally keeps entry and exit paired on both the success and
	        // the failure path.
	        if (TraceLog.isTracing) {
	          TraceLog.exit();
	        }

	      }   
	  } else {
	      // A transient instance gets the same flag changes as after a database insert, but
	      // without any statement or connection being used.
	      corrSetInstanceB.setNewCreated(false);
	      corrSetInstanceB.setDirty( false );
	    
	      if (TraceLog.isTracing) {
	          TraceLog.exit();
	        }
	  }
  }
  

}
