package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class Tom implements DbAccessInterface, DatabaseContext {

	/**
	 * Passed to every cache lookup and selection below, so it decides for this instance which
	 * cached template objects the queries see.
	 */
	boolean _isCacheVisible = false;
  
	// transaction remembered new objects
	List _aNewTemplateObjects = new ArrayList();
	
	/** creates and adds a process template attribute.
	 *  @return the newly created process template attribute
	 */
	public final ProcessTemplateAttributeB newProcessTemplateAttributeB(PTID ptid, String strName, String strValue) 
        throws InvalidLengthException {
		
		// parameter assertion
		Assert.assertion((ptid != null) && (strName != null), "ptid != null && strName != null");

		// Tracing happens after the assertion, so a null ptid or name fails before any trace
		// output.
		if (TraceLog.isTracing)
			TraceLog.entry(ptid + ", " + strName + ", " + strValue);

		// set primary key
		ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey(ptid, strName);
		
		// create new "object"
		ProcessTemplateAttributeB pta = new ProcessTemplateAttributeB(pk, true, ptid.isPersistent());
		// A null value is passed on unchanged. Only ptid and strName are asserted non-null.
		pta.setValue(strValue);
		
		// remember even in new state
			_aNewTemplateObjects.add(pta);
		
		// add new object to cache
		_processTemplateAttributeBCache.addOrReplace(pta, 1);
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return pta;
	}

    /**
     * reads a specific Process Template Attribute
     * @param ptid - ID of the process template
     * @param strName - Name of the attribute
     * @return the attribute
     */
	public final ProcessTemplateAttributeB getProcessTemplateAttributeB(PTID ptid, String strName) {
		
		// parameter assertion
		Assert.assertion( (ptid != null) && (strName != null), "ptid != null && strName != null");
		
		// Persistence of the lookup follows the PTID, so transient and persistent templates are
		// looked up the same way.
		return ProcessTemplateAttributeB.get(this, ptid, strName, ptid.isPersistent(), _processTemplateAttributeBCache,_isCacheVisible);
	}
	
    /**
     * returns a List of "ProcessTemplateAttributeB" objects of the given ptid
     */
	public final List getProcessTemplateAttributesB(PTID ptid) {
		
		// parameter assertion
		Assert.assertion(ptid != null, "ptid != null");
		
		// check if object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// select list of connected attributes
		return ProcessTemplateAttributeB.selectCacheByPTID(_processTemplateAttributeBCache,ptid,_isCacheVisible);

	}

	/**
	 * returns a Map of the attribute keys to the attribute values of the given ptid
	 */
	public final Map listProcessTemplateAttributesB(PTID ptid) {
		
		// Unlike the sibling accessor, this one has no null assertion on ptid, so a null goes
		// straight into the cache check.
		assertBpelProcessTemplateInCache(ptid);
        
        List ptas = ProcessTemplateAttributeB.selectCacheByPTID(
        	_processTemplateAttributeBCache, ptid, _isCacheVisible);
        
        // A TreeMap keeps the result ordered by attribute key. If two attributes share a key, the
        // later one in the list wins.
        Map map = new TreeMap();
        for (int i = 0; i < ptas.size(); i++) {
        		ProcessTemplateAttributeB pta = (ProcessTemplateAttributeB) ptas.get(i);
        		map.put(pta.getAttrKey(), pta.getValue());
        }
        return map;
	}
    
    /**
     * Returns a list of template attribute objects for the readable Id of the process template identified by the ptid.
     */
    public final List < ProcessTemplateAttributeB > getProcessTemplateAttributesBById(PTID PTID, String displayIdExt) {
        // parameter assertion
        Assert.assertion(PTID != null, "ptid != null");
        
        // check if object exists
        assertBpelProcessTemplateInCache(PTID);
        
        // select list of connected attributes
        return ProcessTemplateAttributeB.selectCacheByPTIDdispExt(_processTemplateAttributeBCache, PTID, displayIdExt, _isCacheVisible);
    }	
		

	/** newScopeTemplateB
	 *  @return the newly created scope template
	 */
	public final ScopeTemplateB newScopeTemplateB(ProcessTemplateB processTemplB) {
		
		// Tracing reads processTemplB before the null precondition below, so a null argument
		// surfaces from the trace call rather than from the assertion while tracing is on.
		if (TraceLog.isTracing)
			TraceLog.entry(processTemplB.getName());
		
		// parameter assertion
		Assert.precondition( (processTemplB != null),  "processTemplB != null");
		
		// set primary key
		PTID ptid = processTemplB.getPTID();
		// The new scope key gets a freshly built STID whose persistence follows the owning process
		// template, so a transient template only ever yields transient scopes.
		ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey(new STIDimpl(ptid.isPersistent(),(byte) 16));
		
		// create new "object"
		ScopeTemplateB scopeTemplate = new ScopeTemplateB(pk, true, ptid.isPersistent());
        // Records the owning process template, which later lookups use to confirm that the
        // containing template is still in the cache.
        scopeTemplate.setPTID(ptid);
        
		// remember even in new state
        _aNewTemplateObjects.add(scopeTemplate);
		
		// add new object to cache
		_scopeTemplateBCache.addOrReplace(scopeTemplate, 1);

		if (TraceLog.isTracing)
			TraceLog.exit(scopeTemplate.getSTID());

		return scopeTemplate;
	}

	/** getScopeTemplateB
	 *  @return the found scope
	 */
	public final ScopeTemplateB getScopeTemplateB(STID stid) {
		
		// A null STID returns null instead of failing the way the asserted lookups do.
		if (stid == null)
			return null;
		
		ScopeTemplateB scopeTemplate = 
			ScopeTemplateB.get(this, stid,stid.isPersistent(),_scopeTemplateBCache,_isCacheVisible);
		
		// check if containing object exists
		if (scopeTemplate != null) {
			// Looking up a scope only checks its containing process template when the scope was
			// found.
			assertBpelProcessTemplateInCache(scopeTemplate.getPTID());
		}
		
		return scopeTemplate;
	}

	
	/** getEnclosedScopeTemplatesB
	 *  @return all enclosed scope templates of the given scope template
	 */
	public final List getEnclosedScopeTemplatesB(PTID ptid, STID stid) {
		
		// parameter assertion
		Assert.assertion( (ptid != null) && (stid != null), "ptid != null && stid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
	
		// select list of enclosed scope templates
		return ScopeTemplateB.selectCacheByParentSTID(_scopeTemplateBCache, stid, _isCacheVisible);
	}
	
	
	/** newServiceTemplateB
	 *  @return the newly created service
	 */
	public final ServiceTemplateB newServiceTemplateB(ProcessTemplateB processTemplB) {
		
		// Unlike the other create methods, no null precondition is asserted here; a null process
		// template fails on its first dereference.
		if (TraceLog.isTracing)
			TraceLog.entry(processTemplB.getPTID());
			
		// set primary key
		
		boolean isPersistent = processTemplB.getPTID().isPersistent();
		
		// The new VTID takes its persistence from the process template's PTID, the same flag
		// handed to the object below.
		ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey(new VTIDimpl(isPersistent,(byte) 16));
	
		
		// create new "object"
		ServiceTemplateB serviceTemplate = new ServiceTemplateB(pk, true, isPersistent);
		// Every create method registers the object in _aNewTemplateObjects before adding it to its
		// cache. New objects therefore stay reachable through that list even if the cache later
		// replaces them.
		serviceTemplate.setPTID(processTemplB.getPTID());
	
		
		// remember even in new state
		_aNewTemplateObjects.add(serviceTemplate);
		
		// add new object to cache
		_serviceTemplateBCache.addOrReplace(serviceTemplate, 1);
	
		
		if (TraceLog.isTracing)
			TraceLog.exit(serviceTemplate.getVTID());
	
		
		return serviceTemplate;
	}
 
	
	/** newActivityServiceTemplateB
	 *  @return the newly created service
	 */
	public final ActivityServiceTemplateB newActivityServiceTemplateB(ActivityTemplateB activityTemplB, ServiceTemplateB serviceTemplB, int kind) {
		
		// activityTemplB and serviceTemplB are dereferenced without null checks, so both must be
		// non-null.
		if (TraceLog.isTracing)
			TraceLog.entry(activityTemplB.getPTID().toString());
		
		// parameter assertion
		Assert.assertion(activityTemplB.getPTID().equals(serviceTemplB.getPTID()), "ActivityTemplate and ServiceTemplate belong to the same ProcessTemplate");
		        
		// set primary key
		
		boolean isPersistent = activityTemplB.getPTID().isPersistent();
		
		// The key combines activity, service and kind, so one activity and service pair can hold
		// one entry per kind.
		ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey(activityTemplB.getATID(),serviceTemplB.getVTID(),kind);
	
	
	
		// create new "object"
		ActivityServiceTemplateB actServiceTemplate = new ActivityServiceTemplateB(pk, true, isPersistent);
		// The PTID comes from the activity; the assertion above guarantees that the service shares
		// it.
		actServiceTemplate.setPTID(activityTemplB.getPTID());
	
	
		// remember even in new state
		_aNewTemplateObjects.add(actServiceTemplate);
		
		// add new object to cache
		_activityServiceTemplateBCache.addOrReplace(actServiceTemplate, 1);
	
		
		if (TraceLog.isTracing)
			TraceLog.exit(actServiceTemplate.getATID() +";"+ actServiceTemplate.getVTID());
	
		return actServiceTemplate;
	}
	
	
	/** newActivityTemplateB
	 *  @return the newly created activity
	 */
	public final ActivityTemplateB newActivityTemplateB(ProcessTemplateB processTemplB) {
		
		if (TraceLog.isTracing)
			TraceLog.entry(processTemplB.getPTID());

		// parameter assertion
		Assert.precondition( (processTemplB != null),  "processTemplB != null");
		
		// set primary key
		PTID ptid = processTemplB.getPTID();
		// The key gets a newly generated ATID; the persistence flag matches the owning PTID.
		ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey(new ATIDimpl(ptid.isPersistent(),(byte) 16));
		
		// create new "object"
		ActivityTemplateB activityTemplB = new ActivityTemplateB(pk, true, ptid.isPersistent());
		
		// The PTID must be set before caching so that PTID-based selections find this activity.
		activityTemplB.setPTID(ptid);
		
		// remember even in new state
		_aNewTemplateObjects.add(activityTemplB);
		
		// add new object to cache
		_activityTemplateBCache.addOrReplace(activityTemplB, 1);

		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return activityTemplB;
	}

	
	/** getActivityTemplateB
	 *  @return the found activity
	 */
	public final ActivityTemplateB getActivityTemplateB(ATID atid) {
		
		// parameter assertion
		Assert.assertion(atid != null,  "atid != null");
		
		ActivityTemplateB activityTemplateB = 
			ActivityTemplateB.get(this, atid,atid.isPersistent(),_activityTemplateBCache,_isCacheVisible);

		// check if containing object exists
		if (activityTemplateB != null) {
			// The containing-template check runs only when the activity template is found; a null
			// result is returned as is.
			assertBpelProcessTemplateInCache(activityTemplateB.getPTID());
		}

		return activityTemplateB;
	}
	
	/**
	 * returns the start ActivityTemplate 
	 */
	public final ActivityTemplateB getStartActivityTemplateB(ProcessTemplateB processTemplateB)
	{
		Assert.assertion(processTemplateB != null, "processTemplate != null");
		
		PTID ptid = processTemplateB.getPTID();
		assertBpelProcessTemplateInCache(ptid);
		
		// The start activity is selected by the kind value 40, which is passed straight to the
		// cache selection.
		ActivityTemplateB activityTemplate =            
		    ActivityTemplateB.selectCacheByStartActivity(_activityTemplateBCache, ptid, 40, _isCacheVisible); 
		        
		return activityTemplate;
	}
	
	
	
	/** getCorrespondingBeginActivityTemplateB
	 *  @return the found corresponding begin activity template
	 */
	public final ActivityTemplateB getCorrespondingBeginActivityTemplateB(PTID ptid, ATID correspondingEndATID) {
		
		// parameter assertion
		Assert.assertion((ptid != null) && (correspondingEndATID != null), 
						 "(ptid != null) && (correspondingEndATID != null)");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// select begin activity template by connected end activity template
		return ActivityTemplateB.selectCacheByCorrespondingEndATID(_activityTemplateBCache, correspondingEndATID, _isCacheVisible);
		
	}
	

	
	/** getActivityTemplatesB
	 *  @return the found list of activity templates
	 */
	public final List getActivityTemplatesB(PTID ptid, int displayId) {
		// parameter assertion
		Assert.assertion(ptid != null,  "ptid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// select activity template by Activity ID
		return ActivityTemplateB.selectCacheByPTIDdisp(_activityTemplateBCache, ptid, displayId, _isCacheVisible);
	}
    
    /**
     * Returns a list of activity template objects for the readable Id of the process template identified by the ptid.
     */
    public final List getActivityTemplatesBById(PTID ptid, String displayIdExt) {
        // parameter assertion
        Assert.assertion(ptid != null,  "ptid != null");
        
        // check if containing object exists
        assertBpelProcessTemplateInCache(ptid);
        
        // select activity template by Activity readable ID
        return ActivityTemplateB.selectCacheByPTIDdispExt(_activityTemplateBCache, ptid, displayIdExt, _isCacheVisible);
    }	
	
	
	/** getActivityTemplatesB
	 *  @return the found list of activity templates
	 */
	public final List getActivityTemplatesB(PTID ptid, String activityName) {
		// parameter assertion
		Assert.assertion(ptid != null,  "ptid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// select activity template by Activity name
		return ActivityTemplateB.selectCacheByName(_activityTemplateBCache, ptid, activityName, _isCacheVisible);
	}
	

	public final List getActivityTemplatesBEnclosedInForEach(PTID ptid, ATID enclosingForEachATID) {
		
		// Both IDs must be non-null. The ptid is used only for the containment check, and the
		// selection itself uses only the enclosing forEach ATID.
		Assert.assertion(ptid != null && enclosingForEachATID != null, "(ptid != null) && (enclosingForEachATID != null)");
		
		assertBpelProcessTemplateInCache(ptid);
		
		return ActivityTemplateB.selectCacheByEnclosingForEachATID(_activityTemplateBCache, enclosingForEachATID, _isCacheVisible);
	}	
	

	public final List getImplementationActivityTemplatesB(EHTID ehtid, PTID ptid) {
		
		// parameter assertion
		Assert.assertion(ehtid != null && ptid != null, "ehtid != null && ptid != null");

		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// Selection is by EHTID alone; ptid serves only to confirm that the containing template is
		// cached.
		return ActivityTemplateB.selectCacheByEHTID(_activityTemplateBCache, ehtid, _isCacheVisible);
	}	
	
	
	public final List getBasicActivityTemplatesB(PTID ptid) {
        
		// parameter assertion
		Assert.assertion(ptid != null, "ptid != null");
        
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
        
		// Returns only activity templates of the basic kinds that belong to the whole process
		// template.
		return ActivityTemplateB.selectCacheByPTIDBasicKinds(_activityTemplateBCache, ptid, _isCacheVisible);
	}	

	
	public final List getBasicActivityTemplatesB(PTID ptid, STID stid) {
		
		// parameter assertion
		Assert.assertion(ptid != null && stid != null, "ptid != null && stid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// The same basic-kind filter as above, narrowed to one scope by its STID.
		return ActivityTemplateB.selectCacheBySTIDBasicKinds(_activityTemplateBCache, stid, _isCacheVisible);
	}	
	
// alarm template

	/** newAlarmTemplateB
	 *  @return the newly created alarm template
	 */
	public final AlarmTemplateB newAlarmTemplateB(ActivityTemplateB activityTemplate) {
		
		// parameter assertion
		Assert.precondition( (activityTemplate != null),  "activityTemplate != null");

		if (TraceLog.isTracing)
			TraceLog.entry(activityTemplate.getATID().toString());
		
		// set primary key
		AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey(new XTIDimpl(activityTemplate.isPersistent(),(byte) 16));

		// create new "object"
		AlarmTemplateB alarmTemplate = new AlarmTemplateB(pk, true, activityTemplate.isPersistent());
		// An alarm is tied to both its activity and that activity's process template, so it can be
		// found by either.
		alarmTemplate.setATID(activityTemplate.getATID());
		alarmTemplate.setPTID(activityTemplate.getPTID());
		
		// remember even in new state
		_aNewTemplateObjects.add(alarmTemplate);
		
		// add new object to cache
		_alarmTemplateBCache.addOrReplace(alarmTemplate, 1);

		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return alarmTemplate;
	}

	/** getAlarmTemplateB
	 *  @return the found alarm template
	 */
	public final AlarmTemplateB getAlarmTemplateB(XTID xtid) {
		
		// A null XTID returns null, matching the scope and fault handler getters.
		if (xtid == null) {
			return null;
		}
		
		AlarmTemplateB alarmTemplate = 
			AlarmTemplateB.get(this, xtid,xtid.isPersistent(),_alarmTemplateBCache,_isCacheVisible);
		
		// check if containing object exists
		if (alarmTemplate != null) {
			assertBpelProcessTemplateInCache(alarmTemplate.getPTID());
		}
		
		return alarmTemplate;
	}

	/** getAlarmTemplatesB
	 *  @return the alarm templates of the given kind for the activity template
	 */
	public final List getAlarmTemplatesB(ActivityTemplateB activityTemplate, int kind) {
		
		// A null activity template returns null instead of an empty list, so callers must check
		// for null.
		if (activityTemplate == null) {
			return null;
		}
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(activityTemplate.getPTID());
		
		return AlarmTemplateB.selectCacheByKind(_alarmTemplateBCache, activityTemplate.getATID(), kind, _isCacheVisible);
	}

	/**
	 * This method has no null assertion; ptid is passed straight to the containment check.
	 */
	public final AlarmTemplateB getAlarmTemplateBByPTIDdispExt(PTID ptid, String displayIdExt) {
		
		assertBpelProcessTemplateInCache(ptid);
		
		return AlarmTemplateB.selectCacheByPTIDdispExt(_alarmTemplateBCache, ptid, displayIdExt, _isCacheVisible);
	}

// fault handler template

	/** newFaultHandlerTemplateB
	 * @param The template for the process to which this fault handler belongs
	 * @return the newly created fault handler template object
	 */
	public final FaultHandlerTemplateB newFaultHandlerTemplateB(ProcessTemplateB processTemplate) {
		
		// parameter assertion
		Assert.precondition( (processTemplate != null),  "processTemplate != null");

		if (TraceLog.isTracing)
			TraceLog.entry(processTemplate.getName());
		
		// set primary key
		FaultHandlerTemplateBPrimKey pk  = new FaultHandlerTemplateBPrimKey(new FTIDimpl(processTemplate.isPersistent(),(byte) 16));

		// create new "object"
		FaultHandlerTemplateB faultHandlerTemplate = new FaultHandlerTemplateB(pk, true, processTemplate.isPersistent());
		// The fault handler's persistence comes from the process template rather than from its
		// PTID.
		faultHandlerTemplate.setPTID(processTemplate.getPTID());
		
		// remember even in new state
		_aNewTemplateObjects.add(faultHandlerTemplate);
		
		// add new object to cache
		_faultHandlerTemplateBCache.addOrReplace(faultHandlerTemplate, 1);

		if (TraceLog.isTracing) {
			// Logs the generated FTID so the new key can be traced.
			TraceLog.exit( faultHandlerTemplate.getFTID().toString() );
		}
		
		return faultHandlerTemplate;
	}

	
	/** getFaultHandlerTemplateB
	 *  @return the found fault handler template
	 */
	public final FaultHandlerTemplateB getFaultHandlerTemplateB(FTID ftid) {
		
		// A null FTID returns null rather than failing an assertion.
		if (ftid == null) {
            return null;
		}
		
		FaultHandlerTemplateB faultHandlerTemplate = 
			FaultHandlerTemplateB.get(this, ftid,ftid.isPersistent(),_faultHandlerTemplateBCache,_isCacheVisible);
		
		// check if containing object exists
		if (faultHandlerTemplate != null) {
			assertBpelProcessTemplateInCache(faultHandlerTemplate.getPTID());
		}
		
	
		return faultHandlerTemplate;
	}

    /** 
     * Get the fault handler for the given implementation activity template
     */
    
    public final FaultHandlerTemplateB getFaultHandlerTemplateB(ATID implementationATID, PTID PTID){
        // check if containing object exists
        assertBpelProcessTemplateInCache(PTID);
        
        // The lookup is by implementation ATID only, and it returns null or a single handler.
        FaultHandlerTemplateB faultHandlerTemplate = 
            FaultHandlerTemplateB.selectCacheByImplATID(_faultHandlerTemplateBCache, implementationATID, _isCacheVisible);
       
        return faultHandlerTemplate;
    }

    /**
     * This method has no parameter assertion; ptid goes directly into the containment check.
     */
    public final FaultHandlerTemplateB getFaultHandlerTemplateBByPTIDdispExt(PTID ptid, String displayIdExt) {
        
        assertBpelProcessTemplateInCache(ptid);
       
        return FaultHandlerTemplateB.selectCacheByPTIDdispExt(_faultHandlerTemplateBCache, ptid, displayIdExt, _isCacheVisible);
    }
    
	/** newLinkTemplateB
	 *  @return the newly created link template
	 */
	public final LinkTemplateB newLinkTemplateB(ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity) {
		
		if (TraceLog.isTracing)
			TraceLog.entry(sourceActivity.getATID().toString() + "/" + targetActivity.getATID().toString()) ;
		
		// parameter assertion
		Assert.precondition( (sourceActivity != null),  "sourceActivity != null");
		Assert.precondition( (targetActivity != null),  "targetActivity != null");
		// Links are only created between activity templates that are still in their newly created
		// state within this unit of work.
		Assert.precondition( (sourceActivity.isNewCreated()),  "sourceActivity.isNewCreated()");
		Assert.precondition( (targetActivity.isNewCreated()),  "targetActivity.isNewCreated()");

		// Both ends of a link must belong to one process template; the link takes its PTID and
		// persistence from the source activity alone.
		Assert.precondition(sourceActivity.getPTID().equals(targetActivity.getPTID()), "Activities belong to same process");

		// set primary key
		LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey(sourceActivity.getATID(),targetActivity.getATID());
		
		// create new "object"
		LinkTemplateB linkTemplate = new LinkTemplateB(pk, true, sourceActivity.isPersistent());
		linkTemplate.setPTID(sourceActivity.getPTID());
	
		// remember even in new state
		_aNewTemplateObjects.add(linkTemplate);
		
		// add new object to cache
		_linkTemplateBCache.addOrReplace(linkTemplate, 1);

		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return linkTemplate;
	}

	
	/** getLinkTemplateB
	 *  @return the found link template
	 */
	public final LinkTemplateB getLinkTemplateB(ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity) {

		// Either activity being null yields null. The same-process assertion applies only when
		// both are present.
		if (sourceActivity == null || targetActivity == null)
			return null;

		Assert.assertion(sourceActivity.getPTID().equals(targetActivity.getPTID()), "Activities belong to same process");
		
		// Only the source's PTID is checked, since the assertion above makes it equal to the
		// target's.
		assertBpelProcessTemplateInCache(sourceActivity.getPTID());

		LinkTemplateB linkTemplateB = 
			LinkTemplateB.get(this, sourceActivity.getATID(), targetActivity.getATID(),sourceActivity.isPersistent(),_linkTemplateBCache,_isCacheVisible);

		return linkTemplateB;
	}

	/** getLinkTemplateB
	 *  @return the found list of link template
	 */
	public final List getLinkTemplateB(PTID ptid, String linkName) {
		// parameter assertion
		Assert.precondition( ptid != null && linkName != null, "Process template and link name != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// Link names are matched within one process template; the result is a list, since a name
		// may match several links.
		return LinkTemplateB.selectCacheByName(_linkTemplateBCache, linkName, ptid,_isCacheVisible);
	}
    
    /**
     * returns the LinkTemplateB with the given display id in the process template identified by the ptid
     */
    public final LinkTemplateB getLinkTemplateB(PTID ptid, int displayId) {
        // parameter assertion
        Assert.precondition( ptid != null && displayId > -1, "ptid != null && displayId > -1");
        
        // check if containing object exists
        assertBpelProcessTemplateInCache(ptid);
        
        // The display id must be zero or greater, as asserted above.
        return LinkTemplateB.selectCacheByPTIDDisplayId(_linkTemplateBCache, ptid, displayId, _isCacheVisible);
    }

    /**
     * This method has no null assertion; ptid goes directly to the containment check.
     */
    public final LinkTemplateB getLinkTemplateBById(PTID ptid, String displayIdExt) {
        
        assertBpelProcessTemplateInCache(ptid);
        
        return LinkTemplateB.selectCacheByPTIDdispExt(_linkTemplateBCache, ptid, displayIdExt, _isCacheVisible);
    }
    
    	/** newResetTemplateB
	 *  @return the newly created reset template
	 */
	public final ResetTemplateB newResetTemplateB(ActivityTemplateB loopEntryActivityTemplate, ActivityTemplateB loopBodyActivityTemplate) {
		
		// Unlike the other create methods, the entry trace logs no arguments.
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// parameter assertion
		Assert.precondition( (loopEntryActivityTemplate != null && loopBodyActivityTemplate != null),  "loopEntryActivityTemplate and loopBodyActivityTemplate != null");
		// Entry and body must share a process template; persistence is taken from the entry's
		// PTID.
		Assert.precondition(loopEntryActivityTemplate.getPTID().equals(loopBodyActivityTemplate.getPTID()), "Activities belong to same process");
		
		// set primary key
		PTID ptid = loopEntryActivityTemplate.getPTID();
		// The key is the ordered pair of entry and body ATIDs, so swapping them gives a different
		// reset template.
		ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey(
			loopEntryActivityTemplate.getATID(), loopBodyActivityTemplate.getATID());
		
		// create new "object"
		ResetTemplateB resetTemplate = new ResetTemplateB(pk, true, ptid.isPersistent());
		resetTemplate.setPTID(ptid);
	
		// remember even in new state
		_aNewTemplateObjects.add(resetTemplate);
		
		// add new object to cache
		_resetTemplateBCache.addOrReplace(resetTemplate, 1);

		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return resetTemplate;
	}

	
	/** getResetTemplateB
	 *  @return the found reset template
	 */
	public final ResetTemplateB getResetTemplateB(ATID loopEntryATID, ATID loopBodyATID) {

		// Either ATID being null yields null. Persistence for the lookup follows the loop-entry
		// ATID.
		if (loopEntryATID == null || loopBodyATID == null) {
			return null;
		}

		ResetTemplateB resetTemplate = ResetTemplateB.get(this, loopEntryATID, loopBodyATID,
                                                          loopEntryATID.isPersistent(), _resetTemplateBCache, _isCacheVisible);

		if (resetTemplate != null) {
			assertBpelProcessTemplateInCache(resetTemplate.getPTID());
		}

		return resetTemplate;
	}

	/** getResetTemplatesB
	 *  @return the found list of reset template
	 */

	public final List getResetTemplatesB(ATID loopEntryATID, PTID ptid) {
		// parameter assertion
		Assert.precondition( loopEntryATID != null && ptid != null, "loopEntryATID != null && ptid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// Selection is by loop-entry ATID; ptid is used only for the containment check.
		return ResetTemplateB.selectCacheByLoopEntryATID(_resetTemplateBCache, loopEntryATID, _isCacheVisible);
	}

	public final List getResetTemplatesBForLoopBody(ATID loopBodyATID, PTID ptid) {
		// parameter assertion
		Assert.precondition( loopBodyATID != null && ptid != null, "loopBodyATID != null && ptid != null");
		
		// check if containing object exists
		assertBpelProcessTemplateInCache(ptid);
		
		// Same as above, but selecting by loop-body ATID.
		return ResetTemplateB.selectCacheByLoopBodyATID(_resetTemplateBCache, loopBodyATID, _isCacheVisible);
	}

	public final List getResetTemplatesBForLoopEntryATID(ATID loopEntryATID, int kind) {
		// parameter assertion
		Assert.precondition( loopEntryATID != null, "loopEntryATID != null");
		
		// No ptid is given here, so the containment check uses the first result's PTID. An empty
		// result skips the check.
		List rt = ResetTemplateB.selectCacheByLoopEntryATIDKind(_resetTemplateBCache, loopEntryATID, kind, _isCacheVisible);

		// check if containing object exists
		if (rt.size() > 0) {
			// Only the first element is checked, on the basis that all results share one loop
			// entry and therefore one process template.
			assertBpelProcessTemplateInCache( ((ResetTemplateB) rt.get(0)).getPTID() );
		}
		
		return rt;
	}

  
  // static caches
  final static TomTemplateCache _scopeTemplateBCache;
  final static TomTemplateCache _serviceTemplateBCache;
  final static TomTemplateCache _activityServiceTemplateBCache;
  final static TomTemplateCache _activityTemplateBCache;
  final static TomTemplateCache _alarmTemplateBCache;
  final static TomTemplateCache _faultHandlerTemplateBCache;
  final static TomTemplateCache _linkTemplateBCache;
  final static TomTemplateCache _resetTemplateBCache;
  final static TomTemplateCache _processTemplateAttributeBCache;
  
}
