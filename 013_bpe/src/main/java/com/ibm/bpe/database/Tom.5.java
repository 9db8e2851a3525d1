/*
 * Creates and looks up process-template objects (scopes, services, activities, alarms, fault
 * handlers, links, resets and template attributes) in static TomTemplateCache instances, one per
 * type. Each new* method builds a primary key, either from a freshly generated id or from the ids
 * of the objects it joins, then constructs the object with a persistence flag taken from its
 * owning process or activity and records it in _aNewTemplateObjects. It then hands the object to
 * its type's cache through addOrReplace. Each lookup passes this object as the context, plus the
 * matching cache and _isCacheVisible, to the type's static get or selectCache* method. Lookups
 * also call assertBpelProcessTemplateInCache for the owning PTID, either before querying or after
 * a hit.
 */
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

/**
 * Implements both DbAccessInterface and DatabaseContext, so each lookup passes this object as the
 * context argument to the template classes' static get methods.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{	
	/**
	 * Starts false and is passed unchanged into every get and selectCache* call below, so all
	 * lookups in this class see the same setting.
	 */
	private boolean _isCacheVisible = false;
	
	/*
     * List of newly created template objects.
     */
    List _aNewTemplateObjects = new ArrayList();
    
    /* ------------------------------------------------------------------ *
     *                 templates                                       	  *
     * ------------------------------------------------------------------ */

    private void clearProcessTemplateSecondaryCache()
    {
    	
        // Clears the secondary caches class by class; the list reaches beyond the types this class
        // creates, covering variable, correlation, event handler, custom extension, service
        // location and staff query templates as well.
        ScopeTemplateB.clearSecondaryCaches();
        ServiceTemplateB.clearSecondaryCaches();
        ActivityServiceTemplateB.clearSecondaryCaches();
        ActivityTemplateB.clearSecondaryCaches();
        AlarmTemplateB.clearSecondaryCaches();
        FaultHandlerTemplateB.clearSecondaryCaches();
        LinkTemplateB.clearSecondaryCaches();
        
        ResetTemplateB.clearSecondaryCaches();

        VariableTemplateB.clearSecondaryCaches();
        VariableMappingTemplateB.clearSecondaryCaches();
        ActivityFaultTemplateB.clearSecondaryCaches();
        PartnerLinkTemplateB.clearSecondaryCaches();
        UriTemplateB.clearSecondaryCaches();
        ClientSettingTemplateB.clearSecondaryCaches();
        AssignTemplateB.clearSecondaryCaches();

        VariableStackTemplateB.clearSecondaryCaches();
        LinkBoundaryTemplateB.clearSecondaryCaches();
        
        CorrelationSetTemplateB.clearSecondaryCaches();
        CorrelationTemplateB.clearSecondaryCaches();
        PropertyAliasTemplateB.clearSecondaryCaches();

        EventHandlerTemplateB.clearSecondaryCaches();
        EHAlarmTemplateB.clearSecondaryCaches();
        
        CustomExtTemplateB.clearSecondaryCaches();
        CustomStmtTemplateB.clearSecondaryCaches();
        
        ServiceLocationTemplateB.clearSecondaryCaches();
        ServiceFaultTemplateB.clearSecondaryCaches();

        ActivityTemplateAttrB.clearSecondaryCaches();
        ProcessTemplateAttributeB.clearSecondaryCaches();
        
        ForEachTemplateB.clearSecondaryCaches();
        
        GraphicalProcessModel.clearSecondaryCaches();
        
        QueryableVariableTemplate.clearSecondaryCaches();
        
        StaffQueryTemplate.clearSecondaryCaches();
    }
    
    /*
     * TomTemplateCache instances for the template classes
     */
    
    // scope template
    static final TomTemplateCache _scopeTemplateBCache = new TomTemplateCache("ScopeTemplateB") ;
    
    // service template
    static final TomTemplateCache _serviceTemplateBCache = new TomTemplateCache("ServiceTemplateB") ;
    

    // Activity service template
    static final TomTemplateCache _activityServiceTemplateBCache = new TomTemplateCache("ActivityServiceTemplateB") ;
   
    // activity template
    static final TomTemplateCache _activityTemplateBCache = new TomTemplateCache("ActivityTemplateB") ;
    
    // alarm template 
    static final TomTemplateCache _alarmTemplateBCache = new TomTemplateCache("AlarmTemplateB"); 
        
    // fault handler template
    static final TomTemplateCache _faultHandlerTemplateBCache = new TomTemplateCache("FaultHandlerTemplateB");
    
    // link template
    static final TomTemplateCache _linkTemplateBCache = new TomTemplateCache("LinkTemplateB");
    
    // reset template
    static final TomTemplateCache _resetTemplateBCache = new TomTemplateCache("ResetTemplateB");
    
    // process template attribute
    static final TomTemplateCache _processTemplateAttributeBCache = new TomTemplateCache("ProcessTemplateAttributeB");

    /**
     * Keyed by the pair of ptid and strName, with no generated id. Calling twice with the same
     * pair builds two objects, and List.add puts both into _aNewTemplateObjects; only the cache
     * goes through addOrReplace.
     */
    public final ProcessTemplateAttributeB newProcessTemplateAttributeB(PTID ptid,
			String strName, String strValue) throws InvalidLengthException {
		// Both key parts must be present; strValue may be null and is stored as given by setValue.
		Assert.assertion(ptid != null && strName != null, "ptid != null && strName != null");
		if(TraceLog.isTracing) {
			TraceLog.entry(ptid+", "+strName+", "+strValue);
		}
		// The primary key combines the process template id and the attribute name, so an attribute
		// is identified by its process and name.
		ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey(ptid, strName);
		
		ProcessTemplateAttributeB pta = new ProcessTemplateAttributeB(pk, true, 
				ptid.isPersistent());
        pta.setValue(strValue);
        _aNewTemplateObjects.add(pta);
        _processTemplateAttributeBCache.addOrReplace(pta, 1);
		if(TraceLog.isTracing) {
			TraceLog.exit();
		}
        return pta;
	}

	/**
	 * Delegates the whole lookup to ProcessTemplateAttributeB.get. The persistence flag of ptid
	 * tells it which kind of object to look for, unlike the list methods below.
	 */
	public final ProcessTemplateAttributeB getProcessTemplateAttributeB(PTID ptid,
			String strName) {
		Assert.assertion(ptid != null && strName != null, "ptid != null && strName != null");
		return ProcessTemplateAttributeB.get(this, ptid, strName, 
				ptid.isPersistent(), _processTemplateAttributeBCache, _isCacheVisible);
	}
	
	/**
	 * Checks the owning process through assertBpelProcessTemplateInCache first, then selects every
	 * attribute of that process from the attribute cache only.
	 */
	public final List getProcessTemplateAttributesB( PTID ptid )
    {
        Assert.assertion(ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache( ptid );
        
        return ProcessTemplateAttributeB.selectCacheByPTID(_processTemplateAttributeBCache, ptid, _isCacheVisible);
    }
	
	/**
	 * Turns the cached attributes of one process into a map from attribute key to value. A TreeMap
	 * is used, so iteration follows key order. If two attributes shared a key, the later one in
	 * the list would overwrite the earlier value.
	 */
	public final Map listProcessTemplateAttributesB( PTID ptid )
	{
	    assertBpelProcessTemplateInCache( ptid );
	    List ptas = ProcessTemplateAttributeB.selectCacheByPTID(_processTemplateAttributeBCache, ptid, _isCacheVisible);
	    Map map = new TreeMap();
	    for (int i = 0; i < ptas.size(); i++)
        {
            ProcessTemplateAttributeB pta = (ProcessTemplateAttributeB)ptas.get( i );
            map.put( pta.getAttrKey(), pta.getValue() );
        }
	    
	    return map;
	}
    
    /**
     * Creates a scope template with a newly generated STID. The scope takes its persistence from
     * the owning process's PTID and is linked to that process through setPTID.
     */
    public final ScopeTemplateB newScopeTemplateB(ProcessTemplateB processTemplB)
    {
        if( TraceLog.isTracing ) TraceLog.entry( processTemplB.getName() );
        Assert.precondition( processTemplB != null, "processTemplB != null" );

        PTID ptid = processTemplB.getPTID();
        // A fresh STIDimpl is built for every call, so each scope gets its own id. The persistence
        // flag must match the process, because the same flag is later used when the scope is
        // looked up by stid.isPersistent().
        ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey(new STIDimpl(ptid.isPersistent(), (byte)16));
        ScopeTemplateB scopeTemplate = new ScopeTemplateB(pk, true, ptid.isPersistent());
        scopeTemplate.setPTID( ptid );
        _aNewTemplateObjects.add(scopeTemplate);

        // put new object in the ScopeTemplateBCache
        _scopeTemplateBCache.addOrReplace(scopeTemplate, 1);
        if( TraceLog.isTracing ) TraceLog.exit( scopeTemplate.getSTID() );
        return scopeTemplate;
    }

    /**
     * A null id yields null here instead of failing an assertion, unlike getActivityTemplateB. The
     * process-cache check runs only when a scope is found, because the PTID comes from the result.
     */
    public final ScopeTemplateB getScopeTemplateB(STID stid)
    {
        if( stid == null ) {
            return null;
        }

        ScopeTemplateB scopeTemplate = ScopeTemplateB.get(this, stid, stid.isPersistent(), 
        		_scopeTemplateBCache, _isCacheVisible);
        
        if( scopeTemplate != null ) {
            assertBpelProcessTemplateInCache( scopeTemplate.getPTID() );
        }
        return scopeTemplate;
    }
    
    /**
     * Same pattern as scopes, but the generated key is a VTIDimpl. The persistence flag is read
     * once from the process's PTID and reused for both the id and the object.
     */
    public final ServiceTemplateB newServiceTemplateB( ProcessTemplateB processTemplB )
    {
        if( TraceLog.isTracing ) TraceLog.entry( processTemplB.getPTID() );
        boolean isPersistent = processTemplB.getPTID().isPersistent();
        
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey(new VTIDimpl(isPersistent, (byte) 16));
		
        ServiceTemplateB serviceTemplate = new ServiceTemplateB(pk, true, isPersistent);
        serviceTemplate.setPTID( processTemplB.getPTID() );
        _aNewTemplateObjects.add(serviceTemplate);

        // put new object in the ServiceTemplateBCache 
        _serviceTemplateBCache.addOrReplace(serviceTemplate, 1);
        if( TraceLog.isTracing ) TraceLog.exit( serviceTemplate.getVTID() );
        return serviceTemplate;
    }
    

    /**
     * No id is generated here. The key is the triple of the activity's ATID, the service's VTID
     * and kind, so the same activity and service pair can appear once per kind.
     */
    public final ActivityServiceTemplateB newActivityServiceTemplateB( ActivityTemplateB activityTemplB, ServiceTemplateB serviceTemplB, int kind )
    {
        if( TraceLog.isTracing ) TraceLog.entry( activityTemplB.getPTID().toString() );
        // Both templates must hang off the same process, because the new object takes its PTID and
        // persistence from the activity alone.
        Assert.assertion( activityTemplB.getPTID().equals( serviceTemplB.getPTID() ), "ActivityTemplate and ServiceTemplate belong to the same ProcessTemplate" );
        
        boolean isPersistent= activityTemplB.getPTID().isPersistent();
        
        ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey(activityTemplB.getATID(), serviceTemplB.getVTID(), kind);
        ActivityServiceTemplateB actServiceTemplate = new ActivityServiceTemplateB(pk, true, isPersistent);
        actServiceTemplate.setPTID(activityTemplB.getPTID() );
        _aNewTemplateObjects.add(actServiceTemplate);
        
        // put new object in the ActivityServiceTemplateBCache
        _activityServiceTemplateBCache.addOrReplace(actServiceTemplate, 1);
        if( TraceLog.isTracing ) TraceLog.exit( actServiceTemplate.getATID() + ";" + actServiceTemplate.getVTID() );
        return actServiceTemplate;
    }
    
    
    /**
     * Creates an activity template with a newly generated ATID, following the same steps as
     * newScopeTemplateB: fresh key, persistence from the PTID, setPTID, registration in the
     * new-objects list and the activity cache.
     */
    public final ActivityTemplateB newActivityTemplateB(ProcessTemplateB processTemplB)
    {
        if( TraceLog.isTracing ) TraceLog.entry( processTemplB.getPTID() );
        Assert.precondition( processTemplB != null, "processTemplB != null" );

        PTID ptid = processTemplB.getPTID();
        ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey(new ATIDimpl(ptid.isPersistent(), (byte)16)); 
        ActivityTemplateB activityTemplB = new ActivityTemplateB(pk, true, ptid.isPersistent());
        activityTemplB.setPTID(ptid);
        _aNewTemplateObjects.add(activityTemplB);

        // put new object in the ActivityTemplateBCache
        _activityTemplateBCache.addOrReplace(activityTemplB, 1);
        if( TraceLog.isTracing ) TraceLog.exit();
        return activityTemplB;
    }

    /**
     * Unlike the scope and alarm getters, a null atid fails an assertion instead of returning
     * null, because atid.isPersistent() is needed to pick where to look.
     */
    public final ActivityTemplateB getActivityTemplateB( ATID atid )
    {
        Assert.assertion( atid != null, "atid != null" );
        
        ActivityTemplateB activityTemplateB = ActivityTemplateB.get(this, atid, 
        		atid.isPersistent(), _activityTemplateBCache, _isCacheVisible);
        
        if( activityTemplateB != null ) {
            assertBpelProcessTemplateInCache( activityTemplateB.getPTID() );
        }
        return activityTemplateB;
    }
    
    
    /**
     * Finds the process's start activity by scanning the activity cache for that PTID with a fixed
     * selector value. The process-cache check runs first, so the scan runs only after that check
     * has been made for this PTID.
     */
    public final ActivityTemplateB getStartActivityTemplateB( ProcessTemplateB processTemplate )
    {
        Assert.assertion( processTemplate != null, "processTemplate != null" );
        PTID ptid = processTemplate.getPTID();
    
        assertBpelProcessTemplateInCache( ptid );
        ActivityTemplateB activityTemplate = ActivityTemplateB.selectCacheByStartActivity(_activityTemplateBCache, ptid, 40, _isCacheVisible);
        return activityTemplate;

    }
    
    
    /**
     * Finds the begin activity paired with a given end activity. ptid is used only for the
     * process-cache check; the select itself filters by correspondingEndATID alone.
     */
    public final ActivityTemplateB getCorrespondingBeginActivityTemplateB( PTID ptid, ATID correspondingEndATID )
    {
        Assert.assertion( ptid != null && correspondingEndATID != null, "(ptid != null) && (correspondingEndATID != null)" );
        assertBpelProcessTemplateInCache( ptid );
        return ActivityTemplateB.selectCacheByCorrespondingEndATID(_activityTemplateBCache,  correspondingEndATID, _isCacheVisible);
    }
    
    /**
     * Returns every cached activity of the process with the given display id as a list, since the
     * selection is not limited to one match.
     */
    public final List getActivityTemplatesB( PTID ptid, int displayId )
    {
        Assert.assertion( ptid != null, "ptid != null" );
        assertBpelProcessTemplateInCache( ptid );
        return ActivityTemplateB.selectCacheByPTIDdisp(_activityTemplateBCache, ptid, displayId, _isCacheVisible);
    }

    /**
     * Overload that selects the process's cached activities by name instead of display id; the
     * name is passed through without a null check.
     */
    public final List getActivityTemplatesB( PTID ptid, String activityName )
    {
        Assert.assertion( ptid != null, "ptid != null" );
        assertBpelProcessTemplateInCache( ptid );
        return ActivityTemplateB.selectCacheByName(_activityTemplateBCache, ptid, activityName, _isCacheVisible);
    }
    
    /**
     * Lists the activities enclosed in a given for-each activity. As with
     * getCorrespondingBeginActivityTemplateB, ptid serves only the cache check and is not part of
     * the select.
     */
    public final List getActivityTemplatesBEnclosedInForEach( PTID ptid, ATID enclosingForEachATID )
    {
        Assert.assertion( ptid != null && enclosingForEachATID != null, "(ptid != null) && (enclosingForEachATID != null)" );
        assertBpelProcessTemplateInCache( ptid );
        return ActivityTemplateB.selectCacheByEnclosingForEachATID(_activityTemplateBCache, enclosingForEachATID, _isCacheVisible);
    }

    /**
     * Lists the activities that implement an event handler, selected by EHTID alone, with ptid
     * used only for the process-cache check.
     */
    public final List getImplementationActivityTemplatesB( EHTID ehtid, PTID ptid )
    {
        Assert.assertion( ehtid != null && ptid != null, "ehtid != null && ptid != null" );
        assertBpelProcessTemplateInCache( ptid );
        return ActivityTemplateB.selectCacheByEHTID(_activityTemplateBCache, ehtid, _isCacheVisible);
    }


/* ------------------------------------------------------------------ *
 *                Alarm objects related to Activity templates         *
 * ------------------------------------------------------------------ */

    public final AlarmTemplateB newAlarmTemplateB(ActivityTemplateB activityTemplate)
    {
        
        // The activity supplies everything the alarm needs: its persistence for the new XTID and
        // the object, and its ATID and PTID as the alarm's owners.
        Assert.precondition( activityTemplate != null, "activityTemplate != null");
        
        if(TraceLog.isTracing) {
            TraceLog.entry(activityTemplate.getATID().toString());
        }
        
        // Each alarm gets a newly generated XTID, so several alarms can belong to one activity;
        // getAlarmTemplatesB below returns them as a list.
        AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey(new XTIDimpl(activityTemplate.isPersistent(), (byte)16));
        AlarmTemplateB alarmTemplate = new AlarmTemplateB(pk, true, activityTemplate.isPersistent());
        
        alarmTemplate.setATID(activityTemplate.getATID());
        alarmTemplate.setPTID(activityTemplate.getPTID());
        _aNewTemplateObjects.add(alarmTemplate);
        

        // insert new object in the AlarmTemplateCache
        _alarmTemplateBCache.addOrReplace(alarmTemplate, 1);
        if(TraceLog.isTracing) {
            TraceLog.exit();
        }
        return alarmTemplate;
    }

    /**
     * A null id yields null. The process check uses the PTID stored on the found alarm, copied
     * from its activity when the alarm was created.
     */
    public final AlarmTemplateB getAlarmTemplateB(XTID xtid)
    {
        if( xtid == null ) {
            return null;
        }
        
        AlarmTemplateB alarmTemplate = AlarmTemplateB.get(this, xtid, xtid.isPersistent(), 
        		_alarmTemplateBCache, _isCacheVisible);
        
        if( alarmTemplate != null ) {
            assertBpelProcessTemplateInCache( alarmTemplate.getPTID() );
        }
        
        return alarmTemplate;
    }

    /**
     * A null activity yields null, not an empty list, so callers must handle both results.
     * Otherwise it filters the activity's alarms by kind.
     */
    public final List getAlarmTemplatesB( ActivityTemplateB activityTemplate, int kind )
    {
        if( activityTemplate == null ) {
            return null;
        }
        
        assertBpelProcessTemplateInCache( activityTemplate.getPTID() );
        return AlarmTemplateB.selectCacheByKind(_alarmTemplateBCache, activityTemplate.getATID(), kind, _isCacheVisible);
    }


/* ------------------------------------------------------------------ *
 *                 Fault Handler related to Process templates          *
 * ------------------------------------------------------------------ */

    public final FaultHandlerTemplateB newFaultHandlerTemplateB( ProcessTemplateB processTemplate )
    {
        // Each fault handler gets a newly generated FTID, and its persistence follows the process
        // template object rather than its PTID.
        Assert.precondition( processTemplate != null, "processTemplate != null" );
        if(TraceLog.isTracing) {
            TraceLog.entry(processTemplate.getName());
        }
        FaultHandlerTemplateBPrimKey pk = new FaultHandlerTemplateBPrimKey(new FTIDimpl(processTemplate.isPersistent(), (byte)16));
        FaultHandlerTemplateB faultHandlerTemplate = new FaultHandlerTemplateB( pk, true, processTemplate.isPersistent());
  
        faultHandlerTemplate.setPTID(processTemplate.getPTID());

        _aNewTemplateObjects.add(faultHandlerTemplate);

        // insert new object in the FaultHandlerTemplateCache
        _faultHandlerTemplateBCache.addOrReplace(faultHandlerTemplate, 1);
        if(TraceLog.isTracing) {
            TraceLog.exit(faultHandlerTemplate.getFTID().toString());
        }
        return faultHandlerTemplate;
    }

    /**
     * Same null and cache-check handling as getAlarmTemplateB, keyed by FTID.
     */
    public final FaultHandlerTemplateB getFaultHandlerTemplateB( FTID ftid )
    {
        if( ftid == null ) {
            return null;
        }
        
        FaultHandlerTemplateB faultHandlerTemplate = FaultHandlerTemplateB.get(this, ftid, 
        		ftid.isPersistent(), _faultHandlerTemplateBCache, _isCacheVisible);
        
        if( faultHandlerTemplate != null ) {
            assertBpelProcessTemplateInCache( faultHandlerTemplate.getPTID() );
        }
        
        return faultHandlerTemplate;
    }


/* ------------------------------------------------------------------ *
 *                       Link templates                               *
 * ------------------------------------------------------------------ */

    public final LinkTemplateB newLinkTemplateB(ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity)
    {
        if(TraceLog.isTracing)
          TraceLog.entry(sourceActivity.getATID().toString() + "/" + targetActivity.getATID().toString());
        
        // The preconditions also require both activities to be created in this session
        // (isNewCreated) and to share one process. A link therefore joins two newly built
        // activities of one process template.
        Assert.precondition(sourceActivity != null, "sourceActivity != null");
        Assert.precondition(targetActivity != null, "targetActivity != null");

        Assert.precondition(sourceActivity.isNewCreated(), "sourceActivity.isNewCreated()");
        Assert.precondition(targetActivity.isNewCreated(), "targetActivity.isNewCreated()");
        
        Assert.precondition(sourceActivity.getPTID().equals(targetActivity.getPTID()), "Activities belong to same process");


        // The key is the ordered pair of source and target ATIDs, so there is one link per
        // direction between two activities. Swapping the two arguments gives a different key.
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey(sourceActivity.getATID(), targetActivity.getATID());
        // Persistence and PTID come from the source activity, which is enough because both
        // activities were checked to belong to the same process.
        LinkTemplateB linkTemplate = new LinkTemplateB(pk,  true, sourceActivity.isPersistent());
        linkTemplate.setPTID(sourceActivity.getPTID());
        
        

        _aNewTemplateObjects.add(linkTemplate);

        // put new object in LinkTemplateCache
        _linkTemplateBCache.addOrReplace(linkTemplate, 1);
        if(TraceLog.isTracing)
          TraceLog.exit();
          
        return linkTemplate;
    }

    /**
     * Either activity being null yields null. The process check uses the source's PTID before the
     * lookup, and persistence is likewise taken from the source.
     */
    public final LinkTemplateB getLinkTemplateB(ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity)
    {
        if (sourceActivity == null || targetActivity == null) {
            return null;
        }
        
        Assert.assertion(sourceActivity.getPTID().equals(targetActivity.getPTID()), "Activities belong to same process");
        assertBpelProcessTemplateInCache( sourceActivity.getPTID() );
        
        LinkTemplateB linkTemplateB = LinkTemplateB.get(this, sourceActivity.getATID(), targetActivity.getATID(), 
        		sourceActivity.isPersistent(), _linkTemplateBCache, _isCacheVisible);
        
        return linkTemplateB;

    }
    
    /**
     * Selection by link name returns a list, so several links of one process can match the same
     * name.
     */
    public final List getLinkTemplateB( PTID ptid, String linkName )
    {
        Assert.precondition( ptid != null && linkName != null, "Process template and link name != null" );
        assertBpelProcessTemplateInCache( ptid );
        return LinkTemplateB.selectCacheByName(_linkTemplateBCache, linkName, ptid, _isCacheVisible);
    }
    
    /**
     * Selection by display id returns a single link. The precondition requires displayId to be 0
     * or greater; for example, -1 fails the assertion.
     */
    public final LinkTemplateB getLinkTemplateB( PTID ptid, int displayId )
    {
        Assert.precondition( ptid != null && displayId > -1, "ptid != null && displayId > -1" );
        assertBpelProcessTemplateInCache( ptid );
        return LinkTemplateB.selectCacheByPTIDDisplayId(_linkTemplateBCache, ptid, displayId, _isCacheVisible);
    }
    
    
/* ------------------------------------------------------------------ *
 *                       Reset templates                              *
 * ------------------------------------------------------------------ */

    public final ResetTemplateB newResetTemplateB(ActivityTemplateB loopEntryActivityTemplate, ActivityTemplateB loopBodyActivityTemplate)
    {
        // Creates a reset template joining a loop-entry activity to a loop-body activity. Both
        // must exist and share a PTID, which becomes the reset template's process and persistence
        // source.
        if(TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(loopEntryActivityTemplate != null && loopBodyActivityTemplate != null, "loopEntryActivityTemplate and loopBodyActivityTemplate != null");
        Assert.precondition(loopEntryActivityTemplate.getPTID().equals(loopBodyActivityTemplate.getPTID()), "Activities belong to same process");
        PTID ptid = loopEntryActivityTemplate.getPTID();
        
        // The key is the pair of loop-entry and loop-body ATIDs, with no generated id, so each
        // entry and body pair maps to one cache key.
        ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey(loopEntryActivityTemplate.getATID(), loopBodyActivityTemplate.getATID());
        ResetTemplateB resetTemplate = new ResetTemplateB(pk, true, ptid.isPersistent());
        resetTemplate.setPTID(ptid);
        _aNewTemplateObjects.add(resetTemplate);

        // put new object in ResetTemplateCache
        _resetTemplateBCache.addOrReplace(resetTemplate, 1);
        if(TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resetTemplate;
    }

    /**
     * Either id being null yields null. Persistence comes from loopEntryATID only, and the process
     * check runs only on a hit, using the found template's PTID.
     */
    public final ResetTemplateB getResetTemplateB(ATID loopEntryATID, ATID loopBodyATID)
    {
        if (loopEntryATID == null || loopBodyATID == null) {
            return null;
        }
        
        ResetTemplateB resetTemplate = ResetTemplateB.get(this, loopEntryATID, loopBodyATID,
        		loopEntryATID.isPersistent(), _resetTemplateBCache, _isCacheVisible);
        
        if( resetTemplate != null ) {
            assertBpelProcessTemplateInCache( resetTemplate.getPTID() );
        }
        
        return resetTemplate;
    }

    /**
     * Lists the reset templates of one loop entry. ptid is checked against the process cache but
     * does not narrow the select, which filters by loopEntryATID only.
     */
    public final List getResetTemplatesB(ATID loopEntryATID, PTID ptid) 
    {
        Assert.precondition(loopEntryATID != null && ptid != null, "loopEntryATID != null && ptid != null" );
        assertBpelProcessTemplateInCache( ptid );
        return ResetTemplateB.selectCacheByLoopEntryATID(_resetTemplateBCache, loopEntryATID, _isCacheVisible);
    }

    /**
     * Mirror of getResetTemplatesB keyed by the loop-body ATID, with the same use of ptid for the
     * cache check only.
     */
    public final List getResetTemplatesBForLoopBody(ATID loopBodyATID, PTID ptid) 
    {
        Assert.precondition(loopBodyATID != null && ptid != null, "loopBodyATID != null && ptid != null" );
        assertBpelProcessTemplateInCache( ptid );
        
        return ResetTemplateB.selectCacheByLoopBodyATID(_resetTemplateBCache, loopBodyATID, _isCacheVisible);
    }

    /**
     * There is no ptid parameter, so the process check uses the PTID of the first result. For
     * example, when nothing matches the loop entry and kind, the empty list is returned and no
     * check runs.
     */
    public final List getResetTemplatesBForLoopEntryATID(ATID loopEntryATID, int kind) 
    {
        Assert.precondition(loopEntryATID != null, "loopEntryATID != null");
        List rt = ResetTemplateB.selectCacheByLoopEntryATIDKind(_resetTemplateBCache, loopEntryATID, kind, _isCacheVisible);
        if(rt.size()>0){
        	assertBpelProcessTemplateInCache(((ResetTemplateB)rt.get(0)).getPTID());
        }
        return rt;
    }
}
