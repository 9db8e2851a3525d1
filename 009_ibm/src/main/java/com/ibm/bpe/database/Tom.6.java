package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class Tom implements DatabaseContext
{
  // passed on to every cache lookup
  boolean _isCacheVisible=false;

  // This list contains all newly created template objects.
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

  // begin of ProcessTemplateAttributeB f(x) group

  public final ProcessTemplateAttributeB getProcessTemplateAttributeB( PTID ptid,
                                                               String strName )
  {
    Assert.assertion( (ptid != null && strName != null), "ptid != null && strName != null");
    return ProcessTemplateAttributeB.get( this,
                                          ptid,
                                          strName,
                                          ptid.isPersistent(),
                                          TomCaches._processTemplateAttributeBCache, _isCacheVisible );
  }
  
  public final List<ProcessTemplateAttributeB> getProcessTemplateAttributesB( PTID ptid )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ProcessTemplateAttributeB.selectCacheByPTID( TomCaches._processTemplateAttributeBCache,
                                                ptid, _isCacheVisible );
  }
  
  /**
   * Unlike getProcessTemplateAttributesB, this method has no null check on ptid, so a null ptid
   * goes straight into the cache check and the select.
   */
  public final Map<String, String> listProcessTemplateAttributesB(PTID ptid) {
	  assertBpelProcessTemplateInCache(ptid);
	  List<ProcessTemplateAttributeB> ptas = ProcessTemplateAttributeB.selectCacheByPTID( TomCaches._processTemplateAttributeBCache,
              ptid, _isCacheVisible );

	  // Make sure that attributes are unique by adding them to a map ordered by key.
	  Map<String, String> map = new TreeMap<String, String>();
	  for (int i = 0; i < ptas.size(); i++) {
		  ProcessTemplateAttributeB pta = ptas.get(i);
		  
		  // Duplicate keys collapse to one entry and the value of the later list element wins; the
		  // TreeMap also returns the keys in ascending order, so for keys "b","a","b" the map
		  // holds two entries in the order a, b.
		  map.put(pta.getAttrKey(), pta.getValue());
	  }
	  
	  return map;
  }
  
  public final List<ProcessTemplateAttributeB> getProcessTemplateAttributesBById( PTID ptid,
                                                                      String displayIdExt )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ProcessTemplateAttributeB.selectCacheByPTIDdispExt( TomCaches._processTemplateAttributeBCache,
                                                       ptid, displayIdExt,
                                                        _isCacheVisible );
  }
  
  // end of ProcessTemplateAttributeB f(x) group

  public final ScopeTemplateB newScopeTemplateB( ProcessTemplateB processTemplB )
  {
    // The entry trace dereferences processTemplB before the precondition below runs, so a null
    // argument fails here with a NullPointerException instead of the assertion whenever tracing is
    // on.
    if (TraceLog.isTracing) TraceLog.entry( processTemplB.getName() );
    Assert.precondition( processTemplB != null, "processTemplB != null");

    // create new object with defaults and add it to the cache
    PTID ptid = processTemplB.getPTID();
    // The new scope ID inherits the persistence flag of its process template, so objects of a
    // transient process stay transient; the same 16 is passed to every ID constructor in this
    // class.
    ScopeTemplateBPrimKey pk =
        new ScopeTemplateBPrimKey( new STIDimpl( ptid.isPersistent(),
                                                 (byte) 16 ) );
    
    ScopeTemplateB scopeTemplate =
        new ScopeTemplateB( pk, true, ptid.isPersistent() );
    scopeTemplate.setPTID( ptid );
    // Every new object is recorded in _aNewTemplateObjects and then added to its cache, so it is
    // visible to the cache selects before it is stored.
    _aNewTemplateObjects.add( scopeTemplate );
    // addOrReplace replaces any cached object with the same primary key; the freshly generated ID
    // keeps this from hitting an existing entry.
    TomCaches._scopeTemplateBCache.addOrReplace( scopeTemplate, 1 );

    if (TraceLog.isTracing) TraceLog.exit( scopeTemplate.getSTID() );

    return scopeTemplate;
  }
  
  public final ScopeTemplateB getScopeTemplateB( STID stid )
  {
    if (stid == null) {
      return null;
    }
    // The cache lookup receives the ID's own persistence flag, so persistent and transient IDs are
    // looked up in matching storage.
    ScopeTemplateB scopeTemplate = ScopeTemplateB.get( this,
                                                       stid,
                                                       stid.isPersistent(),
                                                       TomCaches._scopeTemplateBCache, _isCacheVisible );
    // The owning process template is checked only after a hit, since a null result has no PTID to
    // check.
    if (scopeTemplate != null) {
      assertBpelProcessTemplateInCache( scopeTemplate.getPTID() );
    }
    return scopeTemplate;
  }

  public final List<ScopeTemplateB> getEnclosedScopeTemplatesB( PTID ptid, STID stid )
  {
    Assert.assertion( (ptid != null && stid != null), "ptid != null && stid != null" );
    assertBpelProcessTemplateInCache(ptid);
    return ScopeTemplateB.selectCacheByParentSTID( TomCaches._scopeTemplateBCache,
                                           stid, _isCacheVisible );
  }

  public final ServiceTemplateB newServiceTemplateB( ProcessTemplateB processTemplB )
  {
    if (TraceLog.isTracing) TraceLog.entry( processTemplB.getPTID() );

    boolean isPersistent = processTemplB.getPTID().isPersistent();
    
    // create new object with defaults and add it to the cache
    ServiceTemplateBPrimKey pk =
      new ServiceTemplateBPrimKey( new VTIDimpl( isPersistent,
                                                  (byte) 16 ) );
    
    ServiceTemplateB serviceTemplate =
        new ServiceTemplateB( pk, true, isPersistent );
    serviceTemplate.setPTID( processTemplB.getPTID() );

    _aNewTemplateObjects.add( serviceTemplate );
    TomCaches._serviceTemplateBCache.addOrReplace(
        serviceTemplate,
        1);

    if (TraceLog.isTracing) TraceLog.exit( serviceTemplate.getVTID() );

    return serviceTemplate;
  }
  
  public final ActivityServiceTemplateB newActivityServiceTemplateB( ActivityTemplateB activityTemplB,
                                                                ServiceTemplateB serviceTemplB,
                                                                final int kind )
  {
    if (TraceLog.isTracing) TraceLog.entry( activityTemplB.getPTID().toString() );
    // Service and activity templates must share a process; the link object takes its PTID and
    // persistence from the activity template only.
    Assert.assertion( activityTemplB.getPTID().equals( serviceTemplB.getPTID() ),
                      "ActivityTemplate and ServiceTemplate belong to the same ProcessTemplate" );

    boolean isPersistent = activityTemplB.getPTID().isPersistent();
    
    // create new object with defaults and add it to the cache
    ActivityServiceTemplateBPrimKey pk =
        new ActivityServiceTemplateBPrimKey( activityTemplB.getATID(),
                                             serviceTemplB.getVTID(),
                                             kind );
    
    ActivityServiceTemplateB actServiceTemplate =
        new ActivityServiceTemplateB( pk, true, isPersistent );
    actServiceTemplate.setPTID( activityTemplB.getPTID() );

    _aNewTemplateObjects.add( actServiceTemplate );
    TomCaches._activityServiceTemplateBCache.addOrReplace(
        actServiceTemplate,
        1);

    if (TraceLog.isTracing) TraceLog.exit( actServiceTemplate.getATID() + ";" + actServiceTemplate.getVTID() );

    return actServiceTemplate;
  }

  public final ActivityTemplateB newActivityTemplateB(ProcessTemplateB processTemplB) {
    if (TraceLog.isTracing) TraceLog.entry(processTemplB.getPTID());
    Assert.precondition( processTemplB != null, "processTemplB != null");

    // create new object with defaults and add it to the cache
    PTID ptid = processTemplB.getPTID();
    ActivityTemplateBPrimKey pk =
      new ActivityTemplateBPrimKey( new ATIDimpl( ptid.isPersistent(),
                                                  (byte) 16) );
    
    ActivityTemplateB activityTemplB =
        new ActivityTemplateB( pk, true, ptid.isPersistent() );
    activityTemplB.setPTID(ptid);
    
    _aNewTemplateObjects.add(activityTemplB);
    
    TomCaches._activityTemplateBCache.addOrReplace(
        activityTemplB,
        1);

    if (TraceLog.isTracing) TraceLog.exit( );

    return activityTemplB;
  }

  public final ActivityTemplateB getActivityTemplateB(final ATID atid) {
    Assert.assertion(atid != null, "atid != null");
    ActivityTemplateB activityTemplateB = ActivityTemplateB
        .get(this, atid, atid.isPersistent(), TomCaches._activityTemplateBCache, _isCacheVisible);
    if (activityTemplateB != null) {
      assertBpelProcessTemplateInCache(activityTemplateB.getPTID());
    }
    return activityTemplateB;
  }

  /**
   * Start activities are selected by the fixed kind value 40 within the process.
   */
  public final ActivityTemplateB getStartActivityTemplateB( final ProcessTemplateB processTemplateB )
  {
    Assert.assertion (processTemplateB != null, "processTemplate != null");
    PTID ptid = processTemplateB.getPTID();
    assertBpelProcessTemplateInCache(ptid);
    ActivityTemplateB activityTemplate =
      ActivityTemplateB.selectCacheByStartActivity( TomCaches._activityTemplateBCache,
                                                    ptid,
                                                    40, _isCacheVisible );
    return activityTemplate;
  }

  public final ActivityTemplateB getCorrespondingBeginActivityTemplateB( PTID ptid, ATID correspondingEndATID )
  {
    Assert.assertion( (ptid != null) && (correspondingEndATID != null),
                      "(ptid != null) && (correspondingEndATID != null)");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByCorrespondingEndATID( TomCaches._activityTemplateBCache,
                                                       correspondingEndATID, _isCacheVisible );
  }
  
  public final List<ActivityTemplateB> getActivityTemplatesB( PTID ptid, int displayId )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByPTIDdisp( TomCaches._activityTemplateBCache,
                                            ptid, displayId, _isCacheVisible );
  }
  
  public final List<ActivityTemplateB> getActivityTemplatesBById( PTID ptid, String displayIdExt )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByPTIDdispExt( TomCaches._activityTemplateBCache,
                                               ptid, displayIdExt, _isCacheVisible );
  }
    
  public final List<ActivityTemplateB> getActivityTemplatesB( PTID ptid, String activityName )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByName( TomCaches._activityTemplateBCache,
                                        ptid, activityName, _isCacheVisible );
  }

  public final List<ActivityTemplateB>  getActivityTemplatesBEnclosedInForEach(PTID ptid, ATID enclosingForEachATID)
  {
    Assert.assertion( (ptid != null) && (enclosingForEachATID != null),
                      "(ptid != null) && (enclosingForEachATID != null)" );
    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.selectCacheByEnclosingForEachATID( TomCaches._activityTemplateBCache,
                                                        enclosingForEachATID, _isCacheVisible );
    
  }

  public final List<ActivityTemplateB> getImplementationActivityTemplatesB( EHTID ehtid, PTID ptid )
  {
    Assert.assertion( ehtid != null && ptid != null, "ehtid != null && ptid != null" );
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByEHTID( TomCaches._activityTemplateBCache,
                                         ehtid, _isCacheVisible );
  }

  public final List<ActivityTemplateB> getBasicActivityTemplatesB(PTID ptid) {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.selectCacheByPTIDBasicKinds(
        TomCaches._activityTemplateBCache, ptid, _isCacheVisible);
  }

  public final List<ActivityTemplateB> getBasicActivityTemplatesB(PTID ptid, STID stid) {
    Assert.assertion(ptid != null && stid != null, "ptid != null && stid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheBySTIDBasicKinds(
        TomCaches._activityTemplateBCache, stid, _isCacheVisible);
  }

  public final List<ActivityTemplateB> getActivityTemplatesB(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry( new Object[]{ ptid, atid } );

    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);

    List<ActivityTemplateB> result = null;

    // A null atid means "activities without a parent" within ptid, not "all activities"; both
    // branches return a list, and the trace below calls size() on it, so the select methods are
    // expected never to return null.
    if (atid == null) {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDnull(
          TomCaches._activityTemplateBCache, ptid, _isCacheVisible);
    } else {
      result = ActivityTemplateB.selectCacheByPTIDParentATID(
          TomCaches._activityTemplateBCache, ptid, atid, _isCacheVisible);
    }

    // Tracing prints only the result size, never the objects.
    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );

    return result;
  }
  
  /**
   * Only the parent-ATID lookup is ordered by the caller's parentATID; a null parent selects the
   * top-level activities of the process with the same kind filter, so callers must not treat null
   * as "any parent".
   */
  public final List<ActivityTemplateB> getActivityTemplatesBOrdered( PTID ptid, ATID parentATID, final int kind )
  {
    if (TraceLog.isTracing) TraceLog.entry( new Object[] { ptid, parentATID, new Integer( kind ) });
    Assert.precondition( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    List<ActivityTemplateB>result = null;
    if (parentATID != null) {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDkindOrdered( TomCaches._activityTemplateBCache,
                                                                 ptid, parentATID, kind, _isCacheVisible );
    }
    else {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDnullKindOrdered( TomCaches._activityTemplateBCache,
                                                                     ptid, kind, _isCacheVisible );
    }
    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );
    return result;
  }

  // begin of VariableTemplate f(x) group

  public final List<VariableTemplateB> getVariableTemplatesB( PTID ptid,
                                                            ATID atid )
  {
    if (TraceLog.isTracing) TraceLog.entry( new Object[] { ptid, atid } );

    Assert.assertion( ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);

    List<VariableTemplateB> result = null;

    // With a null atid the variables are looked up by process and a missing activity; with an atid
    // the lookup is by activity alone and ptid is used only for the cache check above.
    if (atid == null) {
      result = VariableTemplateB.selectCacheByPTIDATIDnull(
          TomCaches._variableTemplateBCache, ptid, _isCacheVisible );
    }
    else {
      result = VariableTemplateB.selectCacheByATID(
          TomCaches._variableTemplateBCache, atid, _isCacheVisible );
    }

    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );

    return result;
  }

  // end of VariableTemplate f(x) group

  // begin of AlarmTemplateB f(x) group
  
  public final AlarmTemplateB newAlarmTemplateB( ActivityTemplateB activityTemplate )
  {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");
    
    if (TraceLog.isTracing) TraceLog.entry( activityTemplate.getATID().toString() );

    AlarmTemplateBPrimKey pk =
      new AlarmTemplateBPrimKey( new XTIDimpl( activityTemplate.isPersistent(),
                                               (byte) 16 ) );
    AlarmTemplateB alarmTemplate =
        new AlarmTemplateB( pk, true,activityTemplate.isPersistent() );
    alarmTemplate.setATID( activityTemplate.getATID() );
    alarmTemplate.setPTID( activityTemplate.getPTID() );
    _aNewTemplateObjects.add( alarmTemplate );
    TomCaches._alarmTemplateBCache.addOrReplace( alarmTemplate, 1 );
    
    if (TraceLog.isTracing) TraceLog.exit( );
    
    return alarmTemplate;    
  }

  public final AlarmTemplateB getAlarmTemplateB( XTID xtid )
  {
    if (xtid == null) {
      return null;
    }
    AlarmTemplateB alarmTemplate = AlarmTemplateB.get( this,
                                                       xtid,
                                                       xtid.isPersistent(),
                                                       TomCaches._alarmTemplateBCache, _isCacheVisible );
    // assert process template is in cache
    if (alarmTemplate != null) {
      assertBpelProcessTemplateInCache( alarmTemplate.getPTID() );
    }
    return alarmTemplate;
  }
  
  public final List<AlarmTemplateB> getAlarmTemplatesB( ActivityTemplateB activityTemplate, int kind )
  {
    // A null activity template yields null, not an empty list; callers must handle both.
    if (activityTemplate == null) {
      return null;
    }
    assertBpelProcessTemplateInCache( activityTemplate.getPTID() );
    return AlarmTemplateB.selectCacheByKind( TomCaches._alarmTemplateBCache,
                                     activityTemplate.getATID(), kind, _isCacheVisible );
  }
  
  /**
   * No null check on ptid here; the lookup depends on the cache check accepting it.
   */
  public final AlarmTemplateB getAlarmTemplateBByPTIDdispExt( PTID ptid,
                                                            String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return AlarmTemplateB.selectCacheByPTIDdispExt( TomCaches._alarmTemplateBCache,
                                                        ptid, displayIdExt, _isCacheVisible );
  }

  // end of AlarmTemplateB f(x) group
  
  
  // begin of FaultHandlerTemplateB f(x) group
  
  public final FaultHandlerTemplateB newFaultHandlerTemplateB( ProcessTemplateB processTemplate)
  {
    Assert.precondition( (processTemplate != null), "processTemplate != null");
    if (TraceLog.isTracing) TraceLog.entry( processTemplate.getName());

    FaultHandlerTemplateBPrimKey pk =
      new FaultHandlerTemplateBPrimKey( new FTIDimpl( processTemplate.isPersistent(),
                                                      (byte) 16 ) );
    FaultHandlerTemplateB faultHandlerTemplate = 
        new FaultHandlerTemplateB( pk, true,processTemplate.isPersistent() );
    faultHandlerTemplate.setPTID( processTemplate.getPTID() );
    _aNewTemplateObjects.add( faultHandlerTemplate );
    TomCaches._faultHandlerTemplateBCache.addOrReplace( faultHandlerTemplate, 1 );

    if (TraceLog.isTracing) TraceLog.exit( faultHandlerTemplate.getFTID().toString() );
 
    return faultHandlerTemplate;
  }

  public final FaultHandlerTemplateB getFaultHandlerTemplateB( FTID ftid )
  {
    if (ftid == null) {
      return null;
    }
    FaultHandlerTemplateB faultHandlerTemplate = FaultHandlerTemplateB.get( this,
                                                                    ftid,
                                                                    ftid.isPersistent(),
                                                                    TomCaches._faultHandlerTemplateBCache, _isCacheVisible );
    if (faultHandlerTemplate != null) {
      assertBpelProcessTemplateInCache( faultHandlerTemplate.getPTID() );
    }

    return faultHandlerTemplate;
  }

  /**
   * implementationATID is passed unchecked; ptid serves only for the cache check and does not
   * narrow the select.
   */
  public final FaultHandlerTemplateB getFaultHandlerTemplateB( ATID implementationATID, PTID ptid)
  {
    assertBpelProcessTemplateInCache(ptid);
    return FaultHandlerTemplateB.selectCacheByImplATID( TomCaches._faultHandlerTemplateBCache,
                                                                      implementationATID, _isCacheVisible );
  }
  
  public final FaultHandlerTemplateB getFaultHandlerTemplateBByPTIDdispExt( PTID ptid,
                                                                      String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return FaultHandlerTemplateB.selectCacheByPTIDdispExt( TomCaches._faultHandlerTemplateBCache,
                                                                         ptid, displayIdExt, _isCacheVisible );
  }

// end of FaultHandlerTemplateB f(x) group

  // begin of LinkTemplateB f(x) group
  
  public final LinkTemplateB newLinkTemplateB( ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity )
  {
    // As in newScopeTemplateB, the entry trace dereferences both arguments before the null
    // preconditions, so null fails here with a NullPointerException when tracing is on.
    if (TraceLog.isTracing) TraceLog.entry( sourceActivity.getATID().toString() + "/" + targetActivity.getATID().toString() );

    Assert.precondition( sourceActivity != null, "sourceActivity != null");
    Assert.precondition( targetActivity != null, "targetActivity != null");
    // Links may only join activities created in this context, never ones loaded from the database.
    Assert.precondition( sourceActivity.isNewCreated(), "sourceActivity.isNewCreated()");
    Assert.precondition( targetActivity.isNewCreated(), "targetActivity.isNewCreated()");
    Assert.precondition( sourceActivity.getPTID().equals( targetActivity.getPTID() ), "Activities belong to same process");

    // A link is keyed by its source and target IDs only, so at most one link exists per ordered
    // pair; a second call replaces the cached one.
    LinkTemplateBPrimKey pk =
        new LinkTemplateBPrimKey( sourceActivity.getATID(),
                                  targetActivity.getATID() );
    // Persistence follows the source activity; the same-process precondition keeps both ends of
    // the link alike.
    LinkTemplateB linkTemplate =
        new LinkTemplateB( pk, true,sourceActivity.isPersistent() );
    linkTemplate.setPTID( sourceActivity.getPTID() );
    _aNewTemplateObjects.add( linkTemplate );
    TomCaches._linkTemplateBCache.addOrReplace( linkTemplate, 1 );

    if (TraceLog.isTracing) TraceLog.exit( );

    return linkTemplate;
  }
  
  public final LinkTemplateB getLinkTemplateB( ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity )
  {
    // Missing endpoints give null instead of an assertion failure.
    if (sourceActivity == null || targetActivity == null) {
      return null;
    }
    Assert.assertion( sourceActivity.getPTID().equals( targetActivity.getPTID() ), "Activities belong to same process");
    assertBpelProcessTemplateInCache( sourceActivity.getPTID() );
    LinkTemplateB linkTemplateB = LinkTemplateB.get( this, sourceActivity.getATID(), targetActivity.getATID(),
        sourceActivity.isPersistent(), TomCaches._linkTemplateBCache, _isCacheVisible );

    return linkTemplateB;
  }

  public final List<LinkTemplateB> getLinkTemplateB( PTID ptid, String linkName )
  {
    Assert.precondition (ptid != null && linkName != null, "Process template and link name != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByName( TomCaches._linkTemplateBCache, linkName, ptid, _isCacheVisible );
  }
  
  public final LinkTemplateB getLinkTemplateB( PTID ptid, int displayId )
  {
    // displayId must be zero or more; -1 and below are rejected.
    Assert.precondition( ptid != null && displayId > -1, "ptid != null && displayId > -1");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByPTIDDisplayId( TomCaches._linkTemplateBCache,
                                                            ptid, displayId, _isCacheVisible );
  }
  
  public final LinkTemplateB getLinkTemplateBById( PTID ptid, String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByPTIDdispExt( TomCaches._linkTemplateBCache,
                                                          ptid, displayIdExt, _isCacheVisible );
  }
  
  // end of LinkTemplateB f(x) group
  

  // begin of ResetTemplateB f(x) group
  public final ResetTemplateB newResetTemplateB( ActivityTemplateB loopEntryActivityTemplate,
                                                 ActivityTemplateB loopBodyActivityTemplate ) {
    if (TraceLog.isTracing) TraceLog.entry();

    Assert.precondition(loopEntryActivityTemplate != null && loopBodyActivityTemplate != null,
                        "loopEntryActivityTemplate and loopBodyActivityTemplate != null");
    Assert.precondition(loopEntryActivityTemplate.getPTID().equals(loopBodyActivityTemplate.getPTID()),
                        "Activities belong to same process");

    PTID ptid = loopEntryActivityTemplate.getPTID();
    // Like links, a reset template is keyed by the pair of loop-entry and loop-body IDs.
    ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey(loopEntryActivityTemplate.getATID(),
                                                         loopBodyActivityTemplate.getATID() );
    // No PTID is set on the reset template here, unlike the other new... methods, while
    // getResetTemplateB checks getPTID() of what it finds.
    ResetTemplateB resetTemplate = new ResetTemplateB(pk, true, ptid.isPersistent() );
    _aNewTemplateObjects.add( resetTemplate );
    TomCaches._resetTemplateBCache.addOrReplace( resetTemplate, 1 );

    if (TraceLog.isTracing) TraceLog.exit();

    return resetTemplate;
  }

  public final ResetTemplateB getResetTemplateB( com.ibm.bpe.api.ATID loopEntryATID,
                                                 com.ibm.bpe.api.ATID loopBodyATID ) {
    if (loopEntryATID == null || loopBodyATID == null) {
      return null;
    }
    ResetTemplateB resetTemplate = ResetTemplateB.get( this,
                                                       loopEntryATID,
                                                       loopBodyATID,
                                                       loopEntryATID.isPersistent(),
                                                       TomCaches._resetTemplateBCache, _isCacheVisible );
    if (resetTemplate != null) {
      assertBpelProcessTemplateInCache( resetTemplate.getPTID() );
    }

    return resetTemplate;

  }
  // end of ResetTemplateB f(x) group

}
