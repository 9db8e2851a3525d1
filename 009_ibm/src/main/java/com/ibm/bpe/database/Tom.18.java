package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Tom implements DatabaseContext {

  // visibility of information in cache
  boolean _isCacheVisible = false;

  // cache for objects
  final TomCaches _instanceCaches = new TomCaches();

  /**
   * Get ActivityInstance from cache or persistent ActivityInstance from database.
   * The persistent flag of the AIID is used to look first in persistent cache or
   * first in temporary cache.
   * If not found in cache, ActivityInstance is read from database if the ActivityInstance
   * root object is persistent.
   * 
   * @param aiid UID of activity instance
   * @param bForUpdate true if container lock, else false (optimistic lock)
   * @return ActivityInstanceB or null, if not found in cache or database
   */
  public final ActivityInstanceB getActivityInstanceB(AIID aiid, boolean bForUpdate) {
	Assert.precondition(aiid != null, "aiid != null");
	
	// aiid.isPersistent() picks which cache is searched first; when nothing is cached, the
	// database is read only for persistent instances.
	ActivityInstanceB a = ActivityInstanceB.get(this, aiid, aiid.isPersistent(), _instanceCaches._activityInstanceBCache, bForUpdate);
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, a != null ? a.traceString() : String.valueOf(a));
	return a;
  }


  /**
   * Get unique ActivityInstance from cache or persistent ActivityInstance from database
   * by PIID, ATID, EHIID and enclosing FEIID.
   * The cache is searched first.
   * If not found in cache, ActivityInstance is read from database if the process
   * instance is persistent.
   * 
   * @param piid process instance id 
   * @param atid activity template id
   * @param ehiid event handler instance id (could be null -> select without event handler)
   * @param fFEIID enclosing frame instance id (could be null -> select without frame)
   * @param bForUpdate true if container lock, else false
   * @return ActivityInstanceB or null, if not found in cache or database
   */
  public final ActivityInstanceB getActivityInstanceB(
		  PIID piid, ATID atid, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {

	Assert.assertion(piid != null && atid != null, "piid != null && atid != null");
	
	ActivityInstanceB activityInstance = null;
    // Each null/non-null pair of ehiid and fFEIID needs its own select, because a null value means
    // "without event handler" or "without frame", not "any".
    if (ehiid == null && fFEIID == null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, bForUpdate);    			
    	
    	// Transient process instances exist only in the cache, so a cache miss for them yields
    	// null without a database query.
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull(
    				this, piid, atid, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid != null && fFEIID == null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIIDnull(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, ehiid, bForUpdate); 
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIIDnull(
    				this, piid, atid, ehiid, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid == null && fFEIID != null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIID(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, fFEIID, bForUpdate); 
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIID(
    				this, piid, atid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid != null && fFEIID != null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIID(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, ehiid, fFEIID, bForUpdate);
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIID(
    				this, piid, atid, ehiid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    return activityInstance;
  }

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by PIID, extended display id, EHIID and enclosing FEIID.
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * This method is used for supporting migration, where multiple activity instances
   * may exist for the same display id.
   * 
   * @param piid process instance id 
   * @param displayIdExt extended display id of the activity
   * @param ehiid event handler instance id (could be null)
   * @param fFEIID enclosing frame instance id (could be null)
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB, possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstanceB(PIID piid, String displayIdExt, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  Assert.precondition(piid != null, "piid != null");
	  // Stays empty only if no branch runs; the four branches cover every null/non-null
	  // combination of ehiid and fFEIID, so one always replaces it.
	  List<ActivityInstanceB> resultList = Collections.emptyList();
	    
	  if (ehiid == null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    	  // The return value is ignored on purpose: this call only fills
	    	  // _activityInstanceBCache so that the cache select below sees the persistent rows
	    	  // too.
	    	  ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, displayIdExt, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      // The result always comes from the cache, so instances created in this transaction and
	      // not yet written are included along with those just loaded from the database.
	      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, bForUpdate);
	      
	  }
	  else if (ehiid != null && fFEIID == null) {
	      // Unlike the null/null branch, this assignment is kept, but it is overwritten by the
	      // cache select below; the database call matters only for loading matching rows into the
	      // cache.
	      if (piid.isPersistent()) {
	    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIIDnull(
	    			  this, piid, displayIdExt, ehiid, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, ehiid, bForUpdate);
	  }
	  else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIID(
		    			  this, piid, displayIdExt, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
		      }
		      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, fFEIID, bForUpdate);
	  }
	  else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
		    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIID(
		    			  this, piid, displayIdExt, ehiid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
		      }
		      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, ehiid, fFEIID, bForUpdate);
	  }

	  return resultList;
  }

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by PIID, a list of ATIDs, EHIID and enclosing FEIID. 
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * @param piid process instance id 
   * @param atidList non-empty list of activity template ids
   * @param ehiid event handler instance id (could be null)
   * @param fFEIID enclosing frame instance id (could be null)
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, List<ATID> atidList, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  
	    Assert.precondition(piid != null && atidList != null, "piid != null && atidList != null");
	    // An empty ATID list is rejected before the database query is built.
	    Assert.precondition(atidList.size() > 0, "atidList.size() > 0");

	    // Copied to an array once so the same ATIDs are passed to both the database and the cache
	    // select.
	    ATID[] ATIDarray = atidList.toArray(new ATID[atidList.size()]);
        List<ActivityInstanceB> activityList = null;
 
	    if (ehiid == null && fFEIID == null) {
	      // The database select only loads rows into the cache; the returned list comes from the
	      // cache, which also holds instances not yet written.
	      if (piid.isPersistent()) {
	    	  ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ATIDarray, bForUpdate);
	    }
	    else if (ehiid != null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    		  ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIIDnull(
	    				  this, piid, ehiid, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ehiid, ATIDarray, bForUpdate);
	    }
	    else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		      ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIID(
		    		  this, piid, fFEIID, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, fFEIID, ATIDarray, bForUpdate);
 	    }
	    else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
			  ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIID(
		    		  this, piid, ehiid, fFEIID, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, ehiid, fFEIID, ATIDarray, bForUpdate);
		}

	    return activityList;
	  }
  
  public final List<ActivityInstanceB> getActivityInstancesBByDisplayIdExtended(PIID piid, List<String> displayIdExtendedList, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  
	    Assert.precondition(piid != null && displayIdExtendedList != null, "piid != null && displayIdExtendedList != null");
	    // An empty display id list is rejected up front, just like the ATID variant.
	    Assert.precondition(displayIdExtendedList.size() > 0, "displayIdExtendedList.size() > 0");
	    
	    String[] dispIdExtArray = displayIdExtendedList.toArray(new String[displayIdExtendedList.size()]);
        List<ActivityInstanceB> activityList = null;
 
	    if (ehiid == null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    	  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, dispIdExtArray, bForUpdate);
	    }
	    else if (ehiid != null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    		  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIIDnull(
	    				  this, piid, ehiid, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ehiid, dispIdExtArray, bForUpdate);
	    }
	    else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		      ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIID(
		    		  this, piid, fFEIID, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, fFEIID, dispIdExtArray, bForUpdate);
 	    }
	    else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
			  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIID(
		    		  this, piid, ehiid, fFEIID, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, ehiid, fFEIID, dispIdExtArray, bForUpdate);
		}

	    return activityList;
	  }  

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by process instance and activity template name. 
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * @param processInstance process instance
   * @param activityTemplateName activity name, not trimmed
   * @return List<ActivityInstanceB> - is not-null, but might be empty!!
   */
  public final List<ActivityInstanceB> getActivityInstancesB(ProcessInstanceB processInstance, String activityTemplateName) {
	  
	  Assert.assertion(processInstance != null && activityTemplateName != null, "processInstance != null && activityTemplateName != null");
	  
	  PTID ptid = processInstance.getPTID();
	  PIID piid = processInstance.getPIID();
	  
	  // Templates are looked up in the shared static template cache, so the process template must
	  // already be there.
	  assertBpelProcessTemplateInCache(ptid);
	  
	  // more than one template might have the given name
	  List<ActivityTemplateB> activityTemplates = ActivityTemplateB.selectCacheByName(TomCaches._activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);

	  List<ActivityInstanceB> activityInstances = new ArrayList<ActivityInstanceB>();

	  // Each template with this name may have its own instances; results for all of them are
	  // appended in template order.
	  for (int i=0; i<activityTemplates.size(); i++) {
		  ActivityTemplateB activityTemplate = activityTemplates.get(i);
		  ATID atid = activityTemplate.getATID();
		  if (piid.isPersistent()) {
			  // This read is done without locks (false); it only fills the cache for the cache
			  // select that follows.
			  ActivityInstanceB.selectDbByPIIDATID(this, piid, atid, _instanceCaches._activityInstanceBCache, false);
		  }
		  List<ActivityInstanceB> activityInstances2 = ActivityInstanceB.selectCacheByPIIDATID(_instanceCaches._activityInstanceBCache, piid, atid, false);
		  for (int n=0; n<activityInstances2.size(); n++) {
			  activityInstances.add(activityInstances2.get(n));
		  }
	  }
	  
	  return activityInstances;
  }
  
  /**
   * Get list of ActivityInstances without those placed inside event handler activities or for each scope
   * For a given name of the activity instance; this function
   * takes care of migrated activities that have same name.
   * 
   * 
   * @param processInstance
   * @param activityTemplateName
   * @return List<ActivityInstanceB> - is not-null, but might be empty!!
   */
  public final List<ActivityInstanceB> getActivityInstancesBNotInEventHandlerAndForEach(ProcessInstanceB processInstance, String activityTemplateName) {
	  
	  Assert.assertion(processInstance != null && activityTemplateName != null, "processInstance != null && activityTemplateName != null");
	  
	  PTID ptid = processInstance.getPTID();
	  PIID piid = processInstance.getPIID();
	  
	  assertBpelProcessTemplateInCache(ptid);
	  
	  // more than one template might have the given name
	  List<ActivityTemplateB> activityTemplates = ActivityTemplateB.selectCacheByName(TomCaches._activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);
      ActivityInstanceB activityInstance;
	  List<ActivityInstanceB> activityInstances = new ArrayList<ActivityInstanceB>();

	  for (int i=0; i<activityTemplates.size(); i++) {
		  ActivityTemplateB activityTemplate = activityTemplates.get(i);	
		  
		  // Reset on every pass so a value from the previous template is never added twice.
		  activityInstance = null;
		  // Migrated process instances can hold several activity instances for one template
		  // position, so the lookup goes by extended display id instead of ATID.
		  if (processInstance.getIsMigrated()) {
			  String displayIdExt = activityTemplate.getDisplayIdExt();
			  List<ActivityInstanceB> activities = getActivityInstanceB(piid, displayIdExt, null, null, false);
			  if (activities.size() == 1) {
			      activityInstance = activities.get(0);
			  } else if (activities.size() == 2) {
				  activityInstance = activities.get(0);
				  // With exactly two instances sharing a display id after migration, the first is
				  // preferred unless its template has no name, in which case the second is taken.
				  // For example, if entry 0's template name is null, entry 1 is returned.
				  if (activityInstance.getActivityTemplate(this).getName() == null) { // check if primary activity instance has a name
					  activityInstance = activities.get(1);
				  }
			  } else if (activities.size() > 2 && TraceLog.isTracing) { 
			      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
			    		  "Unexpected number("+ activities.size() + ") of activities with same display id: " + displayIdExt);
			  } 
		  } else {
			  ATID atid = activityTemplate.getATID(); 
			  // Passing null ehiid and fFEIID selects only instances outside event handlers and
			  // for-each frames, which is what keeps this method's result restricted.
			  activityInstance = getActivityInstanceB(piid, atid, null, null, false);		  
		  }		  
		  // Templates with no matching instance are skipped, so the list can be shorter than
		  // activityTemplates or empty.
		  if (activityInstance != null) {
			  activityInstances.add(activityInstance);
		  }
	  }
	  
	  return activityInstances;
  }

  
  /**
   * Get all ActivityInstances by PIID, ATID and ICIID from cache or database.
   * 
   * @param piid process instance id
   * @param atid activity template id
   * @param iciid iterator of for-each scope
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, ATID atid, ICIID iciid, boolean bForUpdate) {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { piid, atid, iciid });

	Assert.precondition(piid != null && atid != null && iciid != null, "piid != null && atid != null && iciid != null");
        
    // Loads persistent matches into the cache first; the cache select that follows then returns
    // them together with any instances that are still only in memory.
    if (piid.isPersistent())
      ActivityInstanceB.selectDbByPIIDATIDICIID(this, piid, atid, iciid, _instanceCaches._activityInstanceBCache, bForUpdate);

    List<ActivityInstanceB> activityInstances =  
      ActivityInstanceB.selectCacheByPIIDATIDICIID(_instanceCaches._activityInstanceBCache, piid, atid, iciid, bForUpdate);	
    
    if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(activityInstances.size()));
    
    return activityInstances;    
  }

  /**
   * Get all ActivityInstances by ICIID from cache or database.
   * @param piid process instance id 
   * @param iciid iterator of for-each scope
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
 public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, ICIID iciid, boolean bForUpdate) {
   if (TraceLog.isTracing)
     TraceLog.entry(new Object[] { piid, iciid });

   Assert.precondition(piid != null && iciid != null, "piid != null && iciid != null");
        
   // Only iciid drives the selects; piid is used just to decide whether the database is read.
   if (piid.isPersistent())
     ActivityInstanceB.selectDbByICIID(this, iciid, _instanceCaches._activityInstanceBCache, bForUpdate);

   List<ActivityInstanceB> activityInstances =  
     ActivityInstanceB.selectCacheByICIID(_instanceCaches._activityInstanceBCache, iciid, bForUpdate);	
    
   if (TraceLog.isTracing)
     TraceLog.exit(String.valueOf(activityInstances.size()));
    
   return activityInstances;    
 }
  
  
  /**
   * Get all SubProcessActivity instances in active states by parent AIID from cache or database.
   * @param aiid activity instance id 
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
  public final List<ActivityInstanceB> getSubProcessActivityActivityInstancesBInActiveStates(AIID aiid, boolean bForUpdate) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(aiid));

    Assert.assertion(aiid != null, "aiid != null");
        
    // The persistence of the parent aiid decides whether children are read from the database.
    if (aiid.isPersistent())
      ActivityInstanceB.selectDbByParentAIIDActiveStates(
    		  this, aiid, _instanceCaches._activityInstanceBCache, bForUpdate);
        
	List<ActivityInstanceB> activityInstances = 
      ActivityInstanceB.selectCacheByParentAIIDActiveStates(_instanceCaches._activityInstanceBCache, aiid, bForUpdate);	
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(activityInstances.size()));
        
    return activityInstances;
  }

  /**
   * Get ATID for given AIID using database uncommitted read.
   * @param aiid activity instance id 
   * @return ATID or null, if not found in cache or database
   */
  public ATID getATIDForAIIDWithUncommittedRead(AIID aiid) {
	// first check without lock of entry
	ActivityInstanceB ai = ActivityInstanceB.selectCacheByAIIDWithUR(_instanceCaches._activityInstanceBCache, aiid, false);
    // A cache hit avoids the database; the cache lookup here takes no lock on the entry.
    if (ai != null) return ai.getATID();
    
    // A blank ActivityInstanceB serves only as the fetch target; it is never put into the cache.
    ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
    ai = new ActivityInstanceB(pk, false, true);
	JdbcResource jr = null;
	try {
		jr = DbAccActivityInstanceB.openFetchByAIIDWithUR(this, aiid, false /*forUpdate*/);
		// No row for aiid gives null rather than an exception.
		if (!DbAccActivityInstanceB.fetch(getDbSystem(), jr, ai)) return null;
		
		return ai.getATID();
	} catch (SQLException exc) {
		// SQLException is wrapped in the unchecked TomSQLException, so callers don't have to
		// declare it.
		throw new TomSQLException(exc.toString());
	} finally {
		// jr stays null if the open call throws, so close is only called on a resource that was
		// really opened.
		if (jr != null) {
			jr.close();
		}
	}
  }

  /**
   * Get list of ActivityInstances in certain states from database and populating the cache.
   * @param piid process instance id
   * @param asStates states
   * @return List of ActivityInstanceB, if none could be found in database
   */
  public final List<ActivityInstanceB> getActivityInstanceBInState(PIID piid, short[] asStates, boolean bForUpdate) {
    // Only BPEL process instances are accepted; the meta type value 16 is checked as it stands.
    Assert.assertion(piid.getObjectMetaType() == 16, "BPEL process");
        
    // One database select per state loads every requested state into the cache before the cache is
    // read below.
    if (piid.isPersistent())
      for (int i = 0; i < asStates.length; i++)
		ActivityInstanceB.selectDbByPIIDState(this, piid, asStates[i], _instanceCaches._activityInstanceBCache, bForUpdate);


    List<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>(); 
    
    // Results are collected state by state in array order; an empty asStates gives an empty list.
    // A state repeated in the array adds its instances twice.
    for (int i = 0; i < asStates.length; i++)
        result.addAll(ActivityInstanceB.selectCacheByPIIDState(_instanceCaches._activityInstanceBCache, piid, asStates[i], bForUpdate));

    return result;
  }

  /**
   * Get list of ActivityInstances in certain states from cache.
   * @param piid process instance id
   * @param asStates states
   * @return List of ActivityInstanceB, if none could be found in cache
   */
  public final List<ActivityInstanceB> getActivityInstanceBInStateInCache(PIID piid, short[] asStates) {
    // Reads only the cache and never touches the database, so persistent instances that were never
    // loaded are missing from the result.
    Assert.assertion(piid.getObjectMetaType() == 16, "BPEL process");
        
    List<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>(); 
    
    for (int i = 0; i < asStates.length; i++)
        result.addAll(ActivityInstanceB.selectCacheByPIIDState(_instanceCaches._activityInstanceBCache, piid, asStates[i], false));

    return result;
  }


  /**
   * Get list of ActivityInstances in the active states from database.
   * @param piid process instance id
   * @return List of ActivityInstanceB, if none could be found in database
   */
  public final List<ActivityInstanceB> getActivityInstancesBInActiveStates(PIID piid, boolean bForUpdate) {
    // For a transient process only the cache is searched.
    if (piid.isPersistent())
      ActivityInstanceB.selectDbByPIIDincludeActiveStates(
    		  this, piid, _instanceCaches._activityInstanceBCache, bForUpdate);

    return ActivityInstanceB.selectCacheByPIIDincludeActiveStates(_instanceCaches._activityInstanceBCache, piid, bForUpdate);
  }



  /**
   * Get list of all ActivityInstances in the process instance from database.
   * @param piid process instance id
   * @return List of ActivityInstanceB, always list possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid) {
    // Loads the whole process instance's activity instances into the cache without locking before
    // the cache is read.
    if (piid.isPersistent()) {
      ActivityInstanceB.selectDbByPIID(this, piid, _instanceCaches._activityInstanceBCache, false);
    }
    return ActivityInstanceB.selectCacheByPIID(_instanceCaches._activityInstanceBCache, piid, false);
  }
  
  /**
   * Get list of all ActivityInstances in the process instance with this targetIORAIID from database.
   * @param piid process instance id
   * @param targetIORAIID
   * @param forUpdate true if container lock, else false
   * @return List of ActivityInstanceB, always list possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, AIID targetIORAIID, boolean forUpdate) {
    if (piid.isPersistent()) {
      ActivityInstanceB.selectDbByPIIDtargetIORAIID(this, piid, targetIORAIID, _instanceCaches._activityInstanceBCache, forUpdate);
    }
    return ActivityInstanceB.selectCacheByPIIDtargetIORAIID(_instanceCaches._activityInstanceBCache, piid, targetIORAIID, forUpdate);
  }


  /**
   * Ask for existence of activity instances by ptid.
   * 
   * @param ptid process template UID
   * @return whether an activity instance exists
   */
  public final boolean existsActivityInstanceB(PTID ptid) {
	// The cache is checked first; the database is asked only when the cache has no instance for
	// the template.
	boolean exists = ActivityInstanceB.existCacheByPTID(
			_instanceCaches._activityInstanceBCache, ptid);
	if (!exists) {
		try {
			exists = DbAccActivityInstanceB.existByPTID(this, ptid);
		} catch (SQLException e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			// Any SQL failure is traced and rethrown unchecked instead of being reported as false.
			throw new TomSQLException(e);
		}
	} 
	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(exists));
	return exists;
  }

  /**
   * Delete ActivityInstance from cache and database. The persistent flag
   * of the activity instance is passed here additionally. 
   */
  public final void deleteActivityInstanceB(ActivityInstanceB activityInstanceB) {
    // The instance's own persistent flag decides whether the delete also reaches the database.
    ActivityInstanceB.delete(this, activityInstanceB.getAIID(), _instanceCaches._activityInstanceBCache, activityInstanceB.isPersistent());
  }


}
