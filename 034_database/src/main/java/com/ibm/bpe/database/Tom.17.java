/*
 * Provides data access for activity instances, scope instances and link status of processes, using
 * the per-connection caches _activityInstanceBCache and _scopeInstanceBCache and the static
 * template caches. Most list reads follow one pattern. When the id reports isPersistent, a
 * database select first loads matching rows into the instance cache, and a cache select then
 * builds the result, so objects that exist only in the cache are returned too. Single scope
 * lookups reverse this order: they search the cache first and go to the database only on a miss.
 * Template lookups read the static template caches, with _isCacheVisible passed along.
 * SQLExceptions are rethrown as TomSQLException.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//------------------------------------------------------------------------------

/**
 * This class implements the methods of the DbAccess.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

	//------------------------------------------------------------------------------
	/** If this flag is set to TRUE the caches are returned even if its transaction is not confirmed.
	* The values are contained in the transactional caches and may be overwritten in the next request.
	*/
	boolean _isCacheVisible = false; 
	//------------------------------------------------------------------------------	
	
   // This is the cache for ScopeInstanceB objects
	private final TomInstanceCache _scopeInstanceBCache = new TomInstanceCache("ScopeInstanceB", _scopeInstanceCacheI);
	
   // This is the cache for ActivityInstanceB objects
	private final TomInstanceCache _activityInstanceBCache = new TomInstanceCache("ActivityInstanceB", _activityInstanceCacheI);
	 
   // This is the cache for ActivityTemplateB objects
   static final TomTemplateCache _activityTemplateBCache;

   // This is the cache for LinkTemplateB objects
   static final TomTemplateCache _linkTemplateBCache;

	//------------------------------------------------------------------------------
	public final List<ActivityInstanceB> getActivityInstanceB(PIID piid, String displayIdExt, EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate) {
		// Only piid must be non-null. The null or non-null state of ehiid and enclosingFEIID picks
		// one of four query variants below.
		Assert.precondition(piid != null,"piid != null");	
		
		List<ActivityInstanceB> resultList  = Collections.EMPTY_LIST;

		// Both optional ids are null, so the variant selects rows whose EHIID and enclosing FEIID
		// are both null.
		if (ehiid == null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				// The database select is called only for its effect: it loads matching rows into
				// _activityInstanceBCache so that the cache select below can see them.
				// Non-persistent instances skip it and are read from the cache alone.
				ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIIDnull(this, piid, displayIdExt, _activityInstanceBCache, bForUpdate);
			}
			// The returned list always comes from the cache select. It therefore also contains
			// matching objects that are present only in the cache.
			resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIIDnull(_activityInstanceBCache, piid, displayIdExt, bForUpdate);
		} else if (ehiid != null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				// The list assigned here is replaced on the next statement. This call matters
				// because it fills the cache that the cache select reads.
				resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIIDnull(this, piid, displayIdExt, ehiid, _activityInstanceBCache, bForUpdate);
			}
			resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIIDnull(_activityInstanceBCache, piid, displayIdExt, ehiid, bForUpdate);
		} else if (ehiid == null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIID(this, piid, displayIdExt, enclosingFEIID, _activityInstanceBCache, bForUpdate);
			}
			resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIID(_activityInstanceBCache, piid, displayIdExt, enclosingFEIID, bForUpdate);
		} else if (ehiid != null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIID(this, piid, displayIdExt, ehiid, enclosingFEIID, _activityInstanceBCache, bForUpdate);
			}
			resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIID(_activityInstanceBCache, piid, displayIdExt, ehiid, enclosingFEIID, bForUpdate);
		}

		return resultList;
	}	
	/** 
	 * @param bForUpdate TRUE to fetch the records for update
	 * @return List with activity instances 
	 */
	public final List getActivityInstancesB(PIID piid, List atidList, EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate) {
		// An empty atidList fails the precondition rather than producing an empty result.
		Assert.precondition(piid != null && atidList != null, "piid != null && atidList != null");
		Assert.precondition(atidList.size() > 0,"atidList.size() > 0");
		
		// toArray with a typed array throws ArrayStoreException if any element is not an ATID.
		ATID [] ATIDarray =  (ATID []) atidList.toArray(new ATID[atidList.size()]);
		
		// The four branches cover every combination of ehiid and enclosingFEIID being null, so
		// exactly one of them assigns activityList.
		List activityList = null;
		if (ehiid == null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				// These list variants take ehiid or enclosingFEIID before the ATID array, while
				// the single-display variants take them after displayIdExt. Keep the argument
				// order when editing.
				ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull(this, piid, ATIDarray, _activityInstanceBCache, bForUpdate);
			}
			activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull(_activityInstanceBCache, piid, ATIDarray, bForUpdate);
		} else if (ehiid != null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIIDnull(this, piid, ehiid, ATIDarray, _activityInstanceBCache, bForUpdate);
			}
			activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull(_activityInstanceBCache, piid, ehiid, ATIDarray, bForUpdate);
		} else if (ehiid == null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIID(this, piid, enclosingFEIID, ATIDarray, _activityInstanceBCache, bForUpdate);
			}	
			activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID(_activityInstanceBCache, piid, enclosingFEIID, ATIDarray, bForUpdate);
		} else if (ehiid != null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIID(this, piid, ehiid, enclosingFEIID, ATIDarray, _activityInstanceBCache, bForUpdate);
			}			
			activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIID(_activityInstanceBCache, piid, ehiid, enclosingFEIID, ATIDarray, bForUpdate);
		}		
		// The result is the cache view after the optional database load. The database call's
		// return value is never used in this method.
		return activityList;
	}
	/**
	 * Mirrors the ATID-list lookup, but matches activity instances by a list of extended display
	 * ids instead of ATIDs.
	 */
	public final List getActivityInstancesBByDisplayIdExtended(PIID piid, List displayIdExtendedList, EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate) {
		Assert.precondition(piid != null && displayIdExtendedList != null, "piid != null && displayIdExtendedList != null");
		// An empty display id list is rejected by the precondition.
		Assert.precondition(displayIdExtendedList.size() > 0,"displayIdExtendedList.size() > 0");
		
		// Every element must be a String, or toArray throws ArrayStoreException.
		String [] dispIdExtArray =  (String []) displayIdExtendedList.toArray(new String[displayIdExtendedList.size()]);
		
		List activityList = null;
		if (ehiid == null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(this, piid, dispIdExtArray, _activityInstanceBCache, bForUpdate);
			}
			activityList = ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(_activityInstanceBCache, piid, dispIdExtArray, bForUpdate);
		} else if (ehiid != null && enclosingFEIID == null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIIDnull(this, piid, ehiid, dispIdExtArray, _activityInstanceBCache, bForUpdate);
			}
			activityList = ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIIDnull(_activityInstanceBCache, piid, ehiid, dispIdExtArray, bForUpdate);
		} else if (ehiid == null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIID(this, piid, enclosingFEIID, dispIdExtArray, _activityInstanceBCache, bForUpdate);
			}	
			activityList = ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIID(_activityInstanceBCache, piid, enclosingFEIID, dispIdExtArray, bForUpdate);
		} else if (ehiid != null && enclosingFEIID != null) {
			if (piid.isPersistent()) {
				ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIID(this, piid, ehiid, enclosingFEIID, dispIdExtArray, _activityInstanceBCache, bForUpdate);
			}			
			activityList = ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIID(_activityInstanceBCache, piid, ehiid, enclosingFEIID, dispIdExtArray, bForUpdate);
		}		
		return activityList;
	}	
	
	/**
	 * Collects the instances of every activity template with the given name in the process
	 * template of processInstance. It does not filter on ehiid or enclosingFEIID.
	 */
	public final List getActivityInstancesB(ProcessInstanceB processInstance, String activityTemplateName) {
		Assert.assertion(processInstance!=null && activityTemplateName!=null, "processInstance != null && activityTemplateName != null");

      PTID ptid = processInstance.getPTID();
		PIID piid = processInstance.getPIID();
      
		// Runs before the read of _activityTemplateBCache below; keep this order.
		assertBpelProcessTemplateInCache(ptid);
      
      // we select all activity templates with the given name (there may be more than one)
      List activityTemplates = ActivityTemplateB.selectCacheByName(_activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);
      
      // for each of those ATs we select all activity instances and add them to a list that is returned.
      List activityInstances = new ArrayList();
      // Example: two templates named "A", with one and three instances, give a four-element list,
      // ordered by template and then by cache order.
      for (int i=0; i<activityTemplates.size(); i++) {
      	// get AT and associated ATID 
      	ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
         ATID atid = activityTemplate.getATID();
         // fault in the activity instances into the cache so that we can use the AI cache helper
         if (piid.isPersistent()) {
            // Loads the instances for this ATID into the cache without an update lock, because the
            // read below also passes false.
            ActivityInstanceB.selectDbByPIIDATID(this, piid, atid, _activityInstanceBCache, false);
         }
         // get a list of activity instances from cache
         List activityInstances2 = ActivityInstanceB.selectCacheByPIIDATID(_activityInstanceBCache, piid, atid, false);
         // Appends the cache result element by element to the combined list.
         for (int n=0; n < activityInstances2.size(); n++) {
         	activityInstances.add(activityInstances2.get(n));
         }
      }
      // This is an empty list when no template has the name.
      return activityInstances;
	}
	

   /**
    * Returns at most one instance per matching template, found through getActivityInstanceB with
    * ehiid and enclosingFEIID both null.
    */
   public final List getActivityInstancesBNotInEventHandlerAndForEach(ProcessInstanceB processInstance, String activityTemplateName) {
      Assert.assertion(((processInstance != null) && (activityTemplateName != null)), "processInstance != null && activityTemplateName != null");

      PTID ptid = processInstance.getPTID();
      PIID piid = processInstance.getPIID();
      
      assertBpelProcessTemplateInCache(ptid);
      
      // we select all activity templates with the given name (there may be more than one)
      List activityTemplates = ActivityTemplateB.selectCacheByName(_activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);
      
      // for each of those ATs we select the activity instance and add it to a list that is returned.
      List activityInstances = new ArrayList();
      
      for (int i = 0; i < activityTemplates.size(); i++) {
         ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);

         ActivityInstanceB activityInstance = null;
         // For migrated process instances, instances are matched by the template's extended
         // display id rather than by its ATID.
         if (processInstance.getIsMigrated()) {
            // migrated process: look up the activity instances by display id
            String displayIdExt = activityTemplate.getDisplayIdExt();
            // Passing null for both optional ids selects the first branch of getActivityInstanceB,
            // with no update lock.
            List <ActivityInstanceB>activities = getActivityInstanceB(piid, displayIdExt, null, null, false);
            if (activities.size() == 1) {
               activityInstance = activities.get(0);
            } else if (activities.size() == 2) {
               // take the one whose activity template has a name
               activityInstance = activities.get(0);
               // With two matches, the first is kept unless its template name is null, and then
               // the second is taken. Example: if the first template's name is null and the
               // second's is "B", the second instance is used. The second instance's name is not
               // checked.
               if (activityInstance.getActivityTemplate(this).getName() == null) {
                  activityInstance = activities.get(1);
               }
            } else if (activities.size() > 2) {
               // With more than two matches, or none at all, activityInstance stays null and the
               // template is skipped. The count is only traced.
               if (TraceLog.isTracing){
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected number(" + activities.size() + ") of activities with same display id: " + displayIdExt);
               }
            }
         } else {
            ATID atid = activityTemplate.getATID();
            // For non-migrated instances, the single instance is looked up by ATID through another
            // getActivityInstanceB overload.
            activityInstance = getActivityInstanceB(piid, atid, null, null, false);
         }
         // Templates without a found instance are left out, so the result can be shorter than the
         // template list.
         if (activityInstance != null) {
         	activityInstances.add(activityInstance);
         }
      }
      return activityInstances;
   }

   /**
    * Resolves an AIID to its ATID with uncommitted-read semantics. It checks the cache first and
    * falls back to a one-row database fetch, and returns null if neither finds the instance.
    */
   public ATID getATIDForAIIDWithUncommittedRead(AIID aiid) {
      // The cache lookup uses the uncommitted-read variant and does not request an update lock.
      ActivityInstanceB ai = ActivityInstanceB.selectCacheByAIIDWithUR(_activityInstanceBCache, aiid, false);
      if (ai != null) {
         return ai.getATID();
      } else {
         // fault in from database with uncommitted read
         ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
         // A fresh object only serves as the fetch target. This method does not add it to
         // _activityInstanceBCache, so later cache lookups will not find it.
         ai = new ActivityInstanceB(pk, false, true);
         DbAccFetchContext ctx = null;
         
         try {
            // ctx is assigned before fetching, so the finally block can close it even if fetch
            // throws.
            ctx = DbAccActivityInstanceB.openFetchByAIIDWithUR(this, aiid, false);
            // fetch returns false when no row matches, and the method then returns null.
            if(DbAccActivityInstanceB.fetch(ctx, ai)) {
               return ai.getATID();
            } else {
               return null;
            }
         } catch (SQLException exc) {
            // Only the exception's text is carried into TomSQLException, not the original
            // exception object.
            throw new TomSQLException(exc.toString());
         } finally {
            // The context is closed on every path. A failing close throws TomSQLException, which
            // replaces any pending return value or earlier exception, because that is how an
            // exception thrown in a finally block behaves in Java.
            if (ctx != null) {
               try {
                  ctx.close();
               } catch (SQLException exc) {
                  throw new TomSQLException(exc.toString());
               }
            }
         }
      }
   }

	//------------------------------------------------------------------------------
	public final List getActivityInstanceBInState(PIID piid, short[] asStates, boolean bForUpdate) { 

      // piid is dereferenced without a null check, and its object meta type must be 16.
      Assert.assertion(piid.getObjectMetaType()==16, "BPEL process");
				
      if (piid.isPersistent()) {
         // Runs one database select per requested state to load the cache. Example: states {2, 5}
         // on a persistent piid run two selects.
         for (int i = 0; i < asStates.length; ++i) {
         	short sState = asStates[i];
         	ActivityInstanceB.selectDbByPIIDState(this, piid, sState, _activityInstanceBCache, bForUpdate);
         }
      }
      List result = new ArrayList();
      // Unions the cache results state by state. A state listed twice in asStates adds its
      // instances twice, and an empty array returns an empty list.
      for (int i = 0; i < asStates.length; ++i) {
      	short sState = asStates[i];
         result.addAll(ActivityInstanceB.selectCacheByPIIDState(_activityInstanceBCache, piid, sState, bForUpdate));
      }
      return result;
	}
	
	/**
	 * A cache-only variant: it never touches the database and never requests update locks. It only
	 * sees instances already loaded or created in the cache.
	 */
	public final List getActivityInstanceBInStateInCache(PIID piid, short[] asStates) { 

	      Assert.assertion(piid.getObjectMetaType()==16, "BPEL process");

	      List result = new ArrayList();
	      for (int i = 0; i < asStates.length; ++i) {
	         short sState = asStates[i];
	         result.addAll(ActivityInstanceB.selectCacheByPIIDState(_activityInstanceBCache, piid, sState, false));
	      }
	      return result;
	   }
	

   /** 
    * @param piid process instance id
    * @param bForUpdate TRUE to fetch records for update
    * @return List with the activity instances in active states
    */
   public final List getActivityInstancesBInActiveStates(PIID piid, boolean bForUpdate) {
      // Loads the persistent instances in active states into the cache. Which states count as
      // active is decided inside ActivityInstanceB.
      if (piid.isPersistent()) {
         ActivityInstanceB.selectDbByPIIDincludeActiveStates(this, piid, _activityInstanceBCache, bForUpdate);
      }
      // Reading from the cache also returns matching instances that are held only in the cache.
      return ActivityInstanceB.selectCacheByPIIDincludeActiveStates(_activityInstanceBCache, piid, bForUpdate);
   }
   
	//------------------------------------------------------------------------------
	public final List getActivityInstancesB(PIID piid) { 
		// Loads every instance of the process into the cache without update locks before the cache
		// read returns them all.
		if (piid.isPersistent()) {
			ActivityInstanceB.selectDbByPIID(this, piid, _activityInstanceBCache, false);
      }
      return ActivityInstanceB.selectCacheByPIID(_activityInstanceBCache, piid, false);
	}
	
	/**
	 * Same load-then-read pattern, restricted to instances whose targetIORAIID matches. forUpdate
	 * is passed to both the database select and the cache select.
	 */
	public final List<ActivityInstanceB> getActivityInstancesB(PIID PIID1, AIID targetIORAIID, boolean forUpdate) { 
		if (PIID1.isPersistent()) {
			ActivityInstanceB.selectDbByPIIDtargetIORAIID(this, PIID1, targetIORAIID, _activityInstanceBCache, forUpdate);
      }
      return ActivityInstanceB.selectCacheByPIIDtargetIORAIID(_activityInstanceBCache, PIID1, targetIORAIID, forUpdate);
	}
	
	//------------------------------------------------------------------------------
	public final boolean existsActivityInstanceB(PTID PTID) { 
		// The cache is checked first, and the database is queried only when the cache reports no
		// instance for the PTID.
		boolean exists = ActivityInstanceB.existCacheByPTID(_activityInstanceBCache, PTID);
		if (exists != true) {	
   		// A database hit overrides a cache miss. A cache hit skips the query entirely.
   		try { exists = DbAccActivityInstanceB.existByPTID(this, PTID);
   		} catch (SQLException e) { 
   		   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, e);}
   		   // Unlike getATIDForAIIDWithUncommittedRead, this wraps the original exception object
   		   // rather than only its text.
   		   throw new TomSQLException(e);
   		}
		}
      // The final answer is traced whichever source produced it.
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(exists));}
      return exists;
	}

	//------------------------------------------------------------------------------
	public final void deleteActivityInstanceB( ActivityInstanceB activityInstanceB ) {
		// Delegates to ActivityInstanceB.delete with the instance's AIID, the cache, and the
		// instance's own isPersistent flag, which lets delete tell a persistent instance from a
		// cache-only one.
		ActivityInstanceB.delete(this, activityInstanceB.getAIID(), _activityInstanceBCache, activityInstanceB.isPersistent());
	}
	
	//------------------------------------------------------------------------------
	
	public final int getActivityLinkStatus(ActivityInstanceB activityInstance, String linkName) throws TomTemplateNotFoundException {
		// Returns the stored transition-condition value for the incoming link named linkName of
		// this activity. The link template is found by the activity's ATID as the link target.
		ATID endATID = activityInstance.getATID();
		
		assertBpelProcessTemplateInCache(activityInstance.getPTID());
		
		// The template cache lookup matches both the target ATID and the link name.
		List linkTemplates = LinkTemplateB.selectCacheByTargetATID(_linkTemplateBCache, endATID, linkName, _isCacheVisible);
		
		// If no link template matches, TomTemplateNotFoundException is thrown with the link name.
		if (linkTemplates.size() == 0) {
			throw new TomTemplateNotFoundException(linkName);
		} else {
			// More than one link template with this name and target is treated as an assertion
			// failure.
			if (linkTemplates.size() != 1) 
			  Assert.assertion(false,"More than one Link with name: " + linkName + " to activity: " + endATID.toString());
		}
		LinkTemplateB linkTemplate = ((LinkTemplateB) linkTemplates.get(0));
		
		// The link's sequence number indexes the instance's transition-condition values. Example:
		// sequence number 2 reads element 2 of getTransCondValues().
		int sequenceNumber = linkTemplate.getSequenceNumber();
		return activityInstance.getTransCondValues().get(sequenceNumber);
	}
	
	//------------------------------------------------------------------------------
	public final ScopeInstanceB newScopeInstanceB(STID stid, PIID piid ) {
		// The entry trace records stid and piid, so both must be non-null here.
		if (TraceLog.isTracing) {TraceLog.entry(stid.toString() + ", " + piid.toString());}
		
		// Only processes of object meta type 16 may create scope instances through this method.
		Assert.precondition(piid.getObjectMetaType()==16, "process is type B");		
		// The new SIID takes its persistence from piid and uses the same type byte, 16, that the
		// precondition checks. A scope instance is therefore persistent exactly when its process
		// instance is.
		ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(new SIIDimpl(piid.isPersistent(), (byte) 16));
		ScopeInstanceB scopeInstance = new ScopeInstanceB( pk, true, piid.isPersistent() );
		scopeInstance.setSTID(stid);
		// Both STID and PIID are set before caching, so that cache selects by PIID and STID can
		// match the new object.
		scopeInstance.setPIID(piid);
		
		// The new instance goes only into _scopeInstanceBCache, so the cache-first lookups in
		// getScopeInstanceB can find it.
		_scopeInstanceBCache.addOrReplace(scopeInstance, 1);
      if (TraceLog.isTracing) {TraceLog.exit(scopeInstance.getSIID());}
		return scopeInstance;
	}

	//------------------------------------------------------------------------------
	public final ScopeInstanceB getScopeInstanceB(SIID siid, boolean bForUpdate) {
      // The SIID's own persistence flag, not a PIID's, decides whether ScopeInstanceB.get may
      // consult the database.
      Assert.precondition(siid != null, "siid != null");
      
      return ScopeInstanceB.get(this, siid, siid.isPersistent(), _scopeInstanceBCache, bForUpdate);	
	}	
	
	
	/**
	 * Finds a single scope instance for piid and stid, passing true as the active-state criterion.
	 * ehiid and enclosingFEIID choose one of four query variants, just as in getActivityInstanceB.
	 */
	public final ScopeInstanceB getScopeInstanceB(PIID piid, STID stid, EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate) {		
		Assert.assertion(piid != null && stid != null, "piid != null && stid != null");
		
		ScopeInstanceB scopeInstance = null;
		// Unlike the list methods, this searches the cache first and uses the database only on a
		// miss, so an instance already cached is never re-read.
		if (ehiid == null && enclosingFEIID == null) {
			// look in the cache first
			scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(this, _scopeInstanceBCache,piid, stid, true, bForUpdate);
			// For a non-persistent piid, a cache miss ends the search and the method returns null.
			if (scopeInstance == null && piid.isPersistent()) {
				// didn't find the object yet, so try in the database
				scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(this, piid, stid, true, _scopeInstanceBCache, bForUpdate);
			}
		} else if (ehiid != null && enclosingFEIID == null) {
			// look in the cache first
			scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(this, _scopeInstanceBCache, piid, stid, true, ehiid, bForUpdate);
			if (scopeInstance == null && piid.isPersistent()) {
				// didn't find the object yet, so try in the database
				scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(this, piid, stid, true, ehiid, _scopeInstanceBCache, bForUpdate);		
			}
		} else if (ehiid == null && enclosingFEIID != null) {
			// look in the cache first
			scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(this, _scopeInstanceBCache, piid, stid, true, enclosingFEIID, bForUpdate);
			if (scopeInstance == null && piid.isPersistent()) {
				// didn't find the object yet, so try in the database
				scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(this, piid, stid, true, enclosingFEIID, _scopeInstanceBCache, bForUpdate);		
			}
		} else if (ehiid != null && enclosingFEIID != null) {
			// look in the cache first
			scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIID(this, _scopeInstanceBCache, piid, stid, true, ehiid, enclosingFEIID, bForUpdate);
			if (scopeInstance == null && piid.isPersistent()) {
				// didn't find the object yet, so try in the database
				scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIID(this, piid, stid, true, ehiid, enclosingFEIID, _scopeInstanceBCache, bForUpdate);		
			}
		} 
		// The result is null when neither the cache nor the database has a matching scope
		// instance.
		return scopeInstance;
	}
	
	
	/** Fetch the top-level scope instance of a process instance.
	 * @param bForUpdate If TRUE the scope is fetched for update.
	 * @return ScopeInstanceB instance referencing the top-level scope
	 */
	public final ScopeInstanceB getScopeInstanceBTopLevel(PIID piid, boolean bForUpdate) {
		// As in newScopeInstanceB, the process must have object meta type 16.
		Assert.precondition(piid.getObjectMetaType()==16, "process is type B");
		// look in the cache first
		ScopeInstanceB scopeInstance = ScopeInstanceB.selectCacheByTopLevelIsActive(this,	_scopeInstanceBCache, piid, true, bForUpdate);
		// The database is consulted only when the cache has no top-level scope and the process is
		// persistent.
		if (scopeInstance == null && piid.isPersistent()) {
			// didn't find the object yet, so try in the database
			scopeInstance = ScopeInstanceB.selectDbByTopLevelIsActive(this, piid, true, _scopeInstanceBCache, bForUpdate);		
		}
		return scopeInstance;	
	}

   /**
    * Uses the load-then-read pattern, so the list holds every cached scope instance of this stid
    * after any persistent rows are loaded.
    */
   public final List getScopeInstancesB(PIID piid, STID stid, boolean bForUpdate) { 
      Assert.assertion(((piid != null) && (stid != null)), "(piid != null) && (stid != null)");
      if (piid.isPersistent()) {
         ScopeInstanceB.selectDbByPIIDSTID(this, piid, stid, _scopeInstanceBCache, bForUpdate);
      }
      return ScopeInstanceB.selectCacheByPIIDSTID(_scopeInstanceBCache, piid, stid, bForUpdate);
   }

   /**
    * Returns all scope instances of the process after optionally loading them from the database
    * into _scopeInstanceBCache.
    */
   public final List getScopeInstancesB(PIID piid, boolean bForUpdate) {
      Assert.assertion((piid != null) , "(piid != null)");
      if (piid.isPersistent()) {
         ScopeInstanceB.selectDbByPIID(this, piid, _scopeInstanceBCache, bForUpdate);
      }
      return ScopeInstanceB.selectCacheByPIID(_scopeInstanceBCache, piid, bForUpdate);
   }}
