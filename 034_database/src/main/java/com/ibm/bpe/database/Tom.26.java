/*
 * Gives data access for the process engine's templates and runtime instances, with two kinds of
 * in-memory cache. Template reads first call an assert method for the owning process template
 * (PTID) or task template (TKTID), then query only a static template cache that every Tom object
 * shares. Instance reads go through per-object instance caches: when the key is persistent a
 * selectDb call runs first and is handed the cache, then a selectCache call on that cache gives
 * the result. Plugin lookups for process and task applications are created lazily in static fields
 * and run inside privileged actions.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * TOM - TemplateObjectManager
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext
{

/**
 * Static, so every Tom object shares one database system. getDbSystem and getDbSystemStatic both
 * read it, so it must be assigned before either is called.
 */
static DbSystem _dbSystem;

/**
 * Passed as the last argument of every template-cache get and select in this class, where instance
 * reads pass a for-update flag instead. It starts false and nothing shown here changes it.
 */
boolean _isCacheVisible = false;

// instance cache

private final TomInstanceCache _scopeInstanceBCache = new TomInstanceCache(
  "ScopeInstanceB", Tom._scopeInstanceCacheI);

/**
 * Each instance cache is a final per-object field, so two Tom objects never share instance
 * entries. Each is built from a name string and a second argument that is either a static Tom
 * field or null.
 */
private final TomInstanceCache _activityInstanceBCache = new TomInstanceCache(
  "ActivityInstanceB", Tom._activityInstanceCacheI);

private final TomInstanceCache _eventInstanceBCache = new TomInstanceCache(
  "EventInstanceB", null);

private final TomInstanceCache _variableInstanceBCache = new TomInstanceCache(
  "VariableInstanceB", null);

private final TomInstanceCache _suspendedMessageInstanceBCache = new TomInstanceCache(
  "SuspendedMessageInstanceB", Tom._suspendedMessageInstanceBCacheI);

private final TomInstanceCache _taskInstanceCache = new TomInstanceCache(
  "TaskInstanceCache", Tom._taskInstanceCacheI);

private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache(
  "EscalationInstanceCache", null);

private final TomInstanceCache _taskInstCPropCache = new TomInstanceCache(
  "TaskInstCPropCache", null);

private final TomInstanceCache _escInstCPropCache = new TomInstanceCache(
  "EscInstCPropCache", null);

private final TomInstanceCache _taskInstLDescCache = new TomInstanceCache(
  "TaskInstLDescCache", null);

private final TomInstanceCache _escInstLDescCache = new TomInstanceCache(
  "EscInstLDescCache", null);

private final TomInstanceCache _taskMessageInstanceCache = new TomInstanceCache(
  "TaskMessageInstance", Tom._taskMessageInstanceCacheI);

private final TomInstanceCache _contactQueriesInstanceCache = new TomInstanceCache(
  "ContactQueriesInstance", null);

private final TomInstanceCache _replyHandlerInstanceCache = new TomInstanceCache(
  "ReplyHandlerInstance", null);

private final TomInstanceCache _uiSettingsInstanceCache = new TomInstanceCache(
  "UISettingsInstance", null);

private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache(
  "TIDocumentationInstance", null);

private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache(
  "EIDocumentationInstance", null);

private final TomInstanceCache _taskTimerInstanceCache = new TomInstanceCache(
  "TaskTimer", null);

private final TomInstanceCache _taskContextInstanceCache = new TomInstanceCache(
  "TaskContext", Tom._taskContextInstanceCacheI);

private final TomInstanceCache _completionInstanceCache = new TomInstanceCache(
  "CompletionInstance", null);

private final TomInstanceCache _resultAggregationInstanceCache = new TomInstanceCache(
  "ResultAggregationInstance", null);

// instance cache end


static BusinessProcessAppFinderPlugin _processPlugin;
/**
 * Created on first use by getHumanTaskApplications and then reused by every Tom object.
 * _processPlugin is handled the same way by getProcessApplications.
 */
static HumanTaskAppFinderPlugin _taskPlugin;


// template cache

final static TomTemplateCache _scopeTemplateBCache;

/**
 * Static final template caches hold one copy of each template table for the whole class. The
 * accessors below only read them after the matching assert call, so a template that is not cached
 * cannot be reached through this class.
 */
final static TomTemplateCache _activityTemplateBCache;

final static TomTemplateCache _alarmTemplateBCache;

final static TomTemplateCache _faultHandlerTemplateBCache;

final static TomTemplateCache _linkTemplateBCache;

final static TomTemplateCache _variableTemplateBCache;

final static TomTemplateCache _partnerLinkTemplateBCache;

final static TomTemplateCache _correlationSetTemplateBCache;

final static TomTemplateCache _correlationTemplateBCache;

final static TomTemplateCache _propertyAliasTemplateBCache;

final static TomTemplateCache _tTaskMessageDefinitionCache;

final static TomTemplateCache _escalationTemplateCache;

final static TomTemplateCache _taskTemplLDescCache;

final static TomTemplateCache _escTemplLDescCache;

final static TomTemplateCache _tServiceDescriptionCache;

final static TomTemplateCache _taskTemplCPropCache;

final static TomTemplateCache _escTemplCPropCache;

final static TomTemplateCache _completionTemplateCache;

final static TomTemplateCache _resultAggregationTemplateCache;

// template cache end


/*  ********************
 *  *** DB Accessors ***
 *  ********************  */

// template accessors begin

final ActivityTemplateB getTargetActivityTemplateB(
  ATID targetATID, PTID ptid) {  // PK get

  // Runs before the cache read so the activity lookup never happens for a process template that is
  // not in the cache. Every process-template accessor in this class starts this way.
  assertBpelProcessTemplateInCache(ptid);

  // Primary-key get. The key's persistence flag tells the get method whether the key comes from
  // stored data, and the visibility flag is passed through unchanged.
  return (ActivityTemplateB) ActivityTemplateB.get(

    this, targetATID, targetATID.isPersistent(),

      _activityTemplateBCache,
      _isCacheVisible);

}


final ActivityTemplateB getFlowBeginActivityTemplateB(
  ATID flowBeginATID, PTID ptid) {  // PK get

  assertBpelProcessTemplateInCache(ptid);

  return (ActivityTemplateB) ActivityTemplateB.get(

    this, flowBeginATID,
      flowBeginATID.isPersistent(),

      _activityTemplateBCache,
      _isCacheVisible);

}


public final PropertyAliasTemplateB getPropertyAliasTemplateB(
  PAID paid, PTID ptid) {  // PK get

  assertBpelProcessTemplateInCache(ptid);

  return (PropertyAliasTemplateB) PropertyAliasTemplateB.get(

    this, paid, paid.isPersistent(),

      _propertyAliasTemplateBCache,
      _isCacheVisible);

}


/**
 * This and getParentCompensableScopeInstanceB do the same primary-key get on the scope instance
 * cache. Only the role of the SIID the caller passes differs, and bForUpdate is handed on as the
 * lock flag.
 */
final ScopeInstanceB getParentScopeInstanceB(
  SIID parentSiid, boolean bForUpdate) {

  return (ScopeInstanceB) ScopeInstanceB.get(

    this, parentSiid, parentSiid.isPersistent(),

      _scopeInstanceBCache,
      bForUpdate);

}


/**
 * The same call as getParentScopeInstanceB, so a change to scope-instance lookup must be made in
 * both places.
 */
final ScopeInstanceB getParentCompensableScopeInstanceB(

  SIID siid, boolean bForUpdate) {

  return (ScopeInstanceB) ScopeInstanceB.get(

    this, siid, siid.isPersistent(),

      _scopeInstanceBCache,
      bForUpdate);

}


final EscalationTemplate getPreviousEscalationTemplate(
  ESTID previousEstid, TKTID tktid) {

  // Escalation templates belong to a task template, so the TKTID is checked even though the search
  // key is the previous ESTID.
  assertHTMTaskTemplateInCache(tktid);

  // Searches only the cache. A template whose predecessor is previousEstid is returned, and if
  // there is none the result is whatever the select method gives back.
  EscalationTemplate escalationTemplate = (EscalationTemplate)

    EscalationTemplate.selectCacheByPreviousESTID(

      _escalationTemplateCache,
      previousEstid,
      _isCacheVisible);

  return escalationTemplate;

}


final TServiceDescription getTServiceDescription(
  TKTID tktid) {  // UK get

  assertHTMTaskTemplateInCache(tktid);

  TServiceDescription tServiceDescription =

    (TServiceDescription) TServiceDescription.

    selectCacheByTKTID(

      _tServiceDescriptionCache,
      tktid,
      _isCacheVisible);

  return tServiceDescription;

}


/**
 * Only TKIID owners can name a task instance. A null owner or any other OID subtype gives null, so
 * callers must handle null as "not a task".
 */
final TaskInstance getTaskInstance(OID ownerId, boolean isForUpdate) {

  // The cast picks the TKIID overload of getTaskInstance, which does the real lookup.
  if (ownerId != null && (ownerId instanceof TKIID))
    return getTaskInstance((TKIID) ownerId, isForUpdate);

  return null;

}


final ContactQueries getContactQueries(

  TKIID tkiid, boolean isForUpdate) {

  // This, getReplyHandler, getUISettings and getTaskContext each key one object per task instance
  // by the TKIID. Each uses its own instance cache and passes isForUpdate through.
  return (ContactQueries) ContactQueries.get(

    this, tkiid, tkiid.isPersistent(),

      _contactQueriesInstanceCache,
      isForUpdate);

}


final ReplyHandler getReplyHandler(

  TKIID tkiid, boolean isForUpdate) {

  return (ReplyHandler) ReplyHandler.get(

    this, tkiid, tkiid.isPersistent(),

      _replyHandlerInstanceCache,
      isForUpdate);

}


final UISettings getUISettings(

  TKIID tkiid, boolean isForUpdate) {

  return (UISettings) UISettings.get(

    this, tkiid, tkiid.isPersistent(),

      _uiSettingsInstanceCache,
      isForUpdate);

}


final TaskContext getTaskContext(

  TKIID tkiid, boolean isForUpdate) {

  return (TaskContext) TaskContext.get(

    this, tkiid, tkiid.isPersistent(),

      _taskContextInstanceCache,
      isForUpdate);

}


final TIDocumentation getTIDocumentation(

  TKIID tkiid, String locale, boolean isForUpdate) {

  // The locale is part of the key, so one task instance can have one documentation object per
  // locale. getEIDocumentation does the same for escalation instances.
  return (TIDocumentation) TIDocumentation.get(

    this, tkiid, locale, tkiid.isPersistent(),

      _tiDocumentationInstanceCache,
      isForUpdate);

}


final EIDocumentation getEIDocumentation(

  ESIID esiid, String locale, boolean isForUpdate) {

  return (EIDocumentation) EIDocumentation.get(

    this, esiid, locale, esiid.isPersistent(),

      _eiDocumentationInstanceCache,
      isForUpdate);

}


final EscalationInstance

  getPreviousEscalationInstance(
    ESIID previousESIID, boolean isForUpdate) {


  // Tries the cache first, so an escalation instance that exists only in memory is found without a
  // database read.
  EscalationInstance escalationInstance =

    (EscalationInstance) EscalationInstance.

    selectCacheByPreviousESIID(

      this,
      _escalationInstanceCache,
      previousESIID, isForUpdate);

  // The database is read only on a cache miss for a persistent key. A transient key that misses
  // returns null with no query.
  if (escalationInstance == null &&
    previousESIID.isPersistent()) {

   // DB-get

   escalationInstance =

     (EscalationInstance) EscalationInstance.

     selectDbByPreviousESIID(

       this,
       previousESIID,
       _escalationInstanceCache,
       isForUpdate);

  }

  // Null when neither the cache nor the database, where it was queried, holds a successor of
  // previousESIID.
  return escalationInstance;

}


final List getActivityTemplatesB(PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  // Every activity template of the process comes from the cache, with no database read.
  return ActivityTemplateB.selectCacheByPTID(

    _activityTemplateBCache, ptid, _isCacheVisible);

}


final List getReceiveActivityTemplatesB(PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  // Same PTID search as getActivityTemplatesB, but the cache select also filters on an activity
  // kind code, passed here as a literal.
  return ActivityTemplateB.

    selectCacheByPTIDkind(_activityTemplateBCache, ptid,

                          23,

                          _isCacheVisible);

}


final List getScopeTemplatesB(PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  return ScopeTemplateB.selectCacheByPTID(_scopeTemplateBCache,

      ptid, _isCacheVisible);

}


final List getFaultHandlerTemplatesBOrdered(
  STID stid, PTID ptid) {  // FK get

  // get all FaultHandlerTemplateB objects for a ScopeTemplateB object

  assertBpelProcessTemplateInCache(ptid);

  // The method name says the list comes back ordered, and the STID overload and the ATID overload
  // below use separate cache selects on the same fault-handler cache.
  return FaultHandlerTemplateB.selectCacheBySTIDOrdered(

    _faultHandlerTemplateBCache, stid, _isCacheVisible);

}


final List getFaultHandlerTemplatesBOrdered(
  ATID atid, PTID ptid) {  // FK get

  // get all FaultHandlerTemplateB objects for an ActivityTemplateB object

  assertBpelProcessTemplateInCache(ptid);

  return FaultHandlerTemplateB.selectCacheByATIDOrdered(
    _faultHandlerTemplateBCache, atid, _isCacheVisible);

}


final List getOutgoingLinkTemplatesB(
  ATID sourceAtid, PTID ptid) {  // FK get
  //get all outgoing LinkTemplateB for an activity

  assertBpelProcessTemplateInCache(ptid);

  return LinkTemplateB.selectCacheBySourceATID(
    _linkTemplateBCache, sourceAtid, _isCacheVisible);

}


final List getOutgoingLinkTemplatesBOrdered(
  ATID sourceAtid, PTID ptid) {  // FK get
  //get all outgoing LinkTemplateB for an activity

  assertBpelProcessTemplateInCache(ptid);

  return LinkTemplateB.selectCacheBySourceATIDOrdered(
    _linkTemplateBCache, sourceAtid, _isCacheVisible);

}


final List getAlarmTemplatesB(
  ATID atid, PTID ptid) {  // FK get
  // get all alarms of an activity

  assertBpelProcessTemplateInCache(ptid);

  return AlarmTemplateB.selectCacheByATID(

    _alarmTemplateBCache, atid, _isCacheVisible);

}


final List getEnclosedJoinActivityTemplatesB(
  ATID complexBeginAtid, PTID ptid) {  // FK get
  // get all activities enclosed by the given complex begin activity

  assertBpelProcessTemplateInCache(ptid);

  return ActivityTemplateB.selectCacheByComplexBeginATID(

    _activityTemplateBCache, complexBeginAtid, _isCacheVisible);

}


final List getVariableTemplatesB(PTID ptid) {  // FK

  assertBpelProcessTemplateInCache(ptid);

  return VariableTemplateB.selectCacheByPTID(_variableTemplateBCache,

      ptid, _isCacheVisible);

}


final List getPartnerLinkTemplatesB(PTID ptid) {  // FK

  assertBpelProcessTemplateInCache(ptid);

  return PartnerLinkTemplateB.

    selectCacheByPTID(_partnerLinkTemplateBCache, ptid, _isCacheVisible);

}


final List getLinkTemplatesB(PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  return LinkTemplateB.selectCacheByPTID(

    _linkTemplateBCache, ptid, _isCacheVisible);

}


final List getCorrelationSetTemplatesB(PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  return CorrelationSetTemplateB.selectCacheByPTID(
    _correlationSetTemplateBCache, ptid, _isCacheVisible);

}


final List getCorrelationTemplatesB(COID coid, PTID ptid) {  // FK get

  assertBpelProcessTemplateInCache(ptid);

  return CorrelationTemplateB.selectCacheByCOID(
    _correlationTemplateBCache, coid, _isCacheVisible);

}


final List getAlarmTemplatesB(PTID ptid) {  // FK get
  // get all alarms of a process

  assertBpelProcessTemplateInCache(ptid);

  return AlarmTemplateB.selectCacheByPTID(_alarmTemplateBCache,

      ptid, _isCacheVisible);

}

// template accessors end

// -----------------------------------------------

// instance accessors begin

public final List getVariableInstancesB51x(PIID piid) {  // FK
  
  // Transient process instances skip the query because there are no rows to load.
  if (piid.isPersistent()) {

    // The returned value is discarded; this call matters only through the cache it is given, since
    // the result below is read from that cache.
    VariableInstanceB.selectDbByPIID(this,

      piid, _variableInstanceBCache, false);

  }

  // The result always comes from the cache, whether or not the database was read, so objects
  // created in memory but not yet stored are included.
  return VariableInstanceB.selectCacheByPIID(
    _variableInstanceBCache, piid, false);

}


final List getEnclosedScopeInstancesB(
  PIID piid, SIID parentSiid) {  // FK

  // Persistence is checked on the parent scope key, not on piid, so a persistent parent under any
  // piid triggers the query.
  if (parentSiid.isPersistent()) {

    ScopeInstanceB.selectDbByPIIDParentSIID(this, piid,

      parentSiid, _scopeInstanceBCache, false);

  }

  return ScopeInstanceB.selectCacheByPIIDParentSIID(_scopeInstanceBCache,

    piid, parentSiid, false);

}


final List getEnclosedActivityInstancesB(SIID siid) {  // FK

  if (siid.isPersistent()) {

    ActivityInstanceB.selectDbBySIID(this, siid, _activityInstanceBCache, false);

  }

  return ActivityInstanceB.selectCacheBySIID(_activityInstanceBCache,
      siid, false);

}


final List getSuspendedMessageInstancesB(PIID piid) {  // FK

  if (piid.isPersistent()) {
    // Same load-then-read pattern as the other instance lists, with no lock flag set.
    SuspendedMessageInstanceB.selectDbByPIID(this,piid, _suspendedMessageInstanceBCache, false);
  }

  return SuspendedMessageInstanceB.selectCacheByPIID(
    _suspendedMessageInstanceBCache, piid, false);

}


final List getEnclosedCompensableScopeInstancesB(

  SIID parentCompSIID) {

  if (parentCompSIID.isPersistent()) {

    ScopeInstanceB.selectDbByParentCompSIID(this, parentCompSIID,

      _scopeInstanceBCache, false);

  }

  return ScopeInstanceB.selectCacheByParentCompSIID(_scopeInstanceBCache,

      parentCompSIID, false);

}


final List getEnclosedNotCompensableScopeInstancesB(

  SIID lastCompSIID) {

  if (lastCompSIID.isPersistent()) {

    ScopeInstanceB.selectDbByLastCompSIID(this, lastCompSIID,

      _scopeInstanceBCache, false);

  }

  return ScopeInstanceB.selectCacheByLastCompSIID(_scopeInstanceBCache,

      lastCompSIID, false);

}


final List getEventInstancesB(PIID piid) {  // FK

  if (piid.isPersistent()) {

    EventInstanceB.selectDbByPIID(this, piid, _eventInstanceBCache, false);

  }

  return EventInstanceB.selectCacheByPIID(_eventInstanceBCache, piid, false);

}


final List getLDescriptions(TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return TaskTemplLDesc.selectCacheByTKTID(_taskTemplLDescCache,

    tktid, _isCacheVisible);

}


final List getLDescriptions(ESTID estid, TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return EscTemplLDesc.selectCacheByESTID(_escTemplLDescCache,

    estid, _isCacheVisible);

}


final List getTTaskMessageDefinitions(TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return TTaskMessageDefinition.selectCacheByTKTID(
    _tTaskMessageDefinitionCache, tktid, _isCacheVisible);

}


final List getCustomProperties(TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return TaskTemplCProp.selectCacheByTKTID(_taskTemplCPropCache,

    tktid, _isCacheVisible);

}


final List getCustomProperties(ESTID estid, TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return EscTemplCProp.selectCacheByESTID(_escTemplCPropCache,

    estid, _isCacheVisible);

}


final List getEscalationTemplates(TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return EscalationTemplate.selectCacheByTKTID(

    _escalationTemplateCache, tktid, _isCacheVisible);

}


final List getFirstEscalationTemplates(TKTID tktid) {  // FK get

  // Goes through getEscalationTemplates, so the task-template assert runs here as well.
  List escalationTemplates = getEscalationTemplates(tktid);

  List firstEscalationTemplates =

    new ArrayList();

  // keep only the templates that start an escalation chain
  for (int i = 0; i < escalationTemplates.size(); i++) {

    EscalationTemplate escalationTemplate =
      (EscalationTemplate) escalationTemplates.get(i);

    // A template counts only if its first-ESTID equals its own ESTID. For templates A (first A), B
    // (first A) and C (first C), the result is [A, C]. An empty input gives an empty list.
    if (escalationTemplate.getFirstESTID().equals(
      escalationTemplate.getESTID())) {

      firstEscalationTemplates.add(escalationTemplate);

    }

  }

  return firstEscalationTemplates;

}


final List getCompletionTemplates(TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return CompletionTemplate.selectCacheByTKTID(

    _completionTemplateCache, tktid, _isCacheVisible);

}


final List getResultAggregationTemplates(CMTID cmtid,

  TKTID tktid) {  // FK get

  assertHTMTaskTemplateInCache(tktid);

  return ResultAggregationTemplate.selectCacheByCMTID(

    _resultAggregationTemplateCache, cmtid, _isCacheVisible);

}


// task instance accessors begin

public final List getSubTaskInstances(TKIID parentTkiid) {  // FK get

  if (parentTkiid.isPersistent()) {

    // The literal 1 is passed to both the database select and the cache select, so the two must
    // match for the cache read to return the rows just loaded.
    TaskInstance.selectDbByParentContextIDHierarchy(this, parentTkiid,

      1, _taskInstanceCache, false);

  }

  // get only subtasks

  return TaskInstance.selectCacheByParentContextIDHierarchy(_taskInstanceCache,

    parentTkiid, 1, false);

}

// task instance accessors end

// ---------------------------------------------

// task instance cache accessors begin

final List getLDescriptions(TKIID tkiid) {  // FK get

  if (tkiid.isPersistent()) {

    TaskInstLDesc.selectDbByTKIID(this, tkiid, _taskInstLDescCache, false);

  }

  return TaskInstLDesc.selectCacheByTKIID(_taskInstLDescCache, tkiid, false);

}


final List getLDescriptions(ESIID esiid) {  // FK get

  if (esiid.isPersistent()) {

    EscInstLDesc.selectDbByESIID(this, esiid, _escInstLDescCache, false);

  }

  return EscInstLDesc.selectCacheByESIID(_escInstLDescCache, esiid, false);

}


final List getTaskMessageInstances(TKIID tkiid) {  // FK get

  if (tkiid.isPersistent()) {

    TaskMessageInstance.selectDbByTKIID(this,

      tkiid, _taskMessageInstanceCache, false);

  }

  return TaskMessageInstance.selectCacheByTKIID(
    _taskMessageInstanceCache, tkiid, false);

}


final List getCustomProperties(TKIID tkiid) {  // FK get

  if (tkiid.isPersistent()) {

    TaskInstCProp.selectDbByTKIID(this, tkiid, _taskInstCPropCache, false);

  }

  return TaskInstCProp.selectCacheByTKIID(_taskInstCPropCache, tkiid, false);

}


final List getCustomProperties(ESIID esiid) {  // FK get

  if (esiid.isPersistent()) {

    EscInstCProp.selectDbByESIID(this, esiid, _escInstCPropCache, false);

  }

  return EscInstCProp.selectCacheByESIID(_escInstCPropCache, esiid, false);

}


final List getEscalationInstances(TKIID tkiid) {  // FK get

  if (tkiid.isPersistent()) {

    EscalationInstance.selectDbByTKIID(this, tkiid, _escalationInstanceCache, false);

  }

  return EscalationInstance.selectCacheByTKIID(
    _escalationInstanceCache, tkiid, false);

}


final List getChainEscalationInstances(
  ESIID firstEsiid) {  // FK get

  if (firstEsiid.isPersistent()) {

    EscalationInstance.selectDbByFirstESIID(

      this, firstEsiid, _escalationInstanceCache, false);

  }

  return EscalationInstance.selectCacheByFirstESIID(_escalationInstanceCache,

    firstEsiid, false);

}


// task timer instance accessors begin

public final List getTaskTimers(OID oid) {

  // always read from the database, never for update

  TaskTimer.selectDbByOID(this, oid, _taskTimerInstanceCache, false);

  // Unlike the other instance lists, there is no persistence check, so the query runs for any OID
  // before the cache is read.
  return TaskTimer.selectCacheByOID(_taskTimerInstanceCache, oid, false);

}

//task timer instance accessors end


// completion task instance accessor begin

final List getCompletionInstances(TKIID tkiid) {  // FK get

  if (tkiid.isPersistent()) {

    CompletionInstance.selectDbByTKIID(this,

      tkiid, _completionInstanceCache, false);

  }

  return CompletionInstance.selectCacheByTKIID(
    _completionInstanceCache, tkiid, false);

}


final List getResultAggregationInstances(CMIID cmiid) {  // FK get

  if (cmiid.isPersistent()) {

    ResultAggregationInstance.selectDbByCMIID(this,

      cmiid, _resultAggregationInstanceCache, false);

  }

  return ResultAggregationInstance.selectCacheByCMIID(

    _resultAggregationInstanceCache, cmiid, false);

}

// completion task instance accessor end

// ---------------------------------------------

public final DbSystem getDbSystem() {

  // Returns the shared static instance, so every Tom object sees the same database system.
  return _dbSystem;

}


public static short getDbSystemStatic()
{
	// Gives the short database-system code from the shared DbSystem without needing a Tom object.
	return _dbSystem.getDbSystem();
}


private Map getProcessApplications() {
  Map appMap = null;
  try {
    // Lazy creation on the first call; later calls reuse the static plugin.
    if (_processPlugin == null) {
      _processPlugin = (BusinessProcessAppFinderPlugin) PluginFactory.newInstance().newBusinessProcessAppFinder();
    }
    // The plugin call runs through AccessController.doPrivileged, so it is checked against this
    // code's permissions and not those of the callers further up the stack. Any exception it
    // throws comes out wrapped, to be caught below.
    appMap = (Map) AccessController.doPrivileged(
      new PrivilegedExceptionAction() {
        public Object run() throws Exception {
            return _processPlugin.getBusinessProcessApplications();
        }
      });
  } catch (Exception e) {
    // Any failure, from the factory, the privileged action or the plugin, is wrapped in a
    // TomException. The method declares no checked exceptions, so TomException must be unchecked.
    // getHumanTaskApplications handles failures the same way.
    final TomException fnfe = new TomException(e);
    throw fnfe;
  }
  return appMap;
}

private Map getHumanTaskApplications() {
	  Map appMap = null;
	  try {
	    if (_taskPlugin == null) {
	    	  _taskPlugin = (HumanTaskAppFinderPlugin) PluginFactory.newInstance().newHumanTaskAppFinder();
	    }
	    appMap = (Map) AccessController.doPrivileged(
	      new PrivilegedExceptionAction() {
	        public Object run() throws Exception {
	            return _taskPlugin.getHumanTaskApplications();
	        }
	      });
	  } catch (Exception e) {
	    final TomException fnfe = new TomException(e);
	    throw fnfe;
	  }
	  return appMap;
	}

} /* class */
