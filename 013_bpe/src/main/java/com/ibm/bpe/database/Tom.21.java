/*
 * Tom hands out task, escalation and BPEL process objects, answering each request from an
 * in-memory cache and loading from the database where the id or the connection state allows. The
 * instance caches belong to each Tom object, while the template caches are static and shared by
 * every Tom. Template getters first call assertBpelProcessTemplateInCache or
 * assertHTMTaskTemplateInCache, then read the template cache only. List getters generally run a
 * selectDb… that fills a cache and then answer with the matching selectCache…. Each new… method
 * builds a primary key, constructs the object, registers it with addOrReplace and returns it.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.util.List;

import javax.sql.DataSource;

/**
 * Transaction Object Manager for Persistence, Transaction Handling and Caching
 */
public class Tom
  implements DbAccessInterface, DatabaseContext {

  /**
   * Together with _con, a non-null value here is what the escalation list getters and
   * getPreviousEscalationInstance test before querying the database; with both null those methods
   * answer from the cache alone.
   */
  private DataSource _dataSource = null;

  /**
   * Persistence-related variables
   */
  private Connection _con = null;
  /**
   * Starts false; passed as the final flag of every template cache read and of IMail.get, where
   * the other instance getters pass the caller's for-update flag instead.
   */
  private boolean _isCacheVisible = false;

  /**
   * Instance caches.
   */
  private final TomInstanceCache _scopeInstanceBCache =
    new TomInstanceCache("ScopeInstanceB",_scopeInstanceCacheI);

  /**
   * Receives objects from newEscalationInstance, and the escalation getters load database rows
   * into it before selecting from it.
   */
  private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache("EscalationInstanceCache", null);
 
  /**
   * Keys are TaskInstCPropPrimKey values built from the task instance id and property name, so a
   * second newTaskInstCProp with the same pair goes through addOrReplace on the same key.
   */
  private final TomInstanceCache _taskInstCPropCache      = new TomInstanceCache("TaskInstCPropCache", null);

  private final TomInstanceCache _escInstCPropCache = new TomInstanceCache("EscInstCPropCache", null);

  /**
   * Holds IServiceDescription objects keyed by a generated SVTID rather than by the owning task
   * instance id.
   */
  private final TomInstanceCache _iServiceDescriptionCache = new TomInstanceCache("IServiceDescriptionCache", null);
  
  /**
   * One of the few instance caches built with a non-null second argument;
   * getITaskMessageDefinitions and both getITaskFaultMessageDefinition overloads share it.
   */
  private final TomInstanceCache _iTaskMessageDefinitionCache =
    new TomInstanceCache("ITaskMessageMessage",_iTaskMessageDefinitionCacheI);
  
  private final TomInstanceCache _contactQueriesInstanceCache = new TomInstanceCache("ContactQueriesInstance", null);
  
  private final TomInstanceCache _replyHandlerInstanceCache = new TomInstanceCache("ReplyHandlerInstance", null);

  private final TomInstanceCache _uiSettingsInstanceCache		= new TomInstanceCache("UISettingsInstance", null);
  
  private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache("TIDocumentationInstance", null);
  
  private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache("EIDocumentationInstance", null);

  /**
   * Filled by newTaskAuditLog and getTaskAuditLog; deleteTaskAuditLog passes it to
   * TaskAuditLog.delete.
   */
  private final TomInstanceCache _taskAuditLogCache = new TomInstanceCache("TaskAuditLog", null);

  /**
   * Keys combine the escalation id, from-state, to-state and locale (see newIMail), so one
   * escalation can hold several mails.
   */
  private final TomInstanceCache _iMailCache = new TomInstanceCache("IMail", null);

  /**
   * Built with a companion cache field as its second argument, like the scope instance and message
   * definition caches.
   */
  private final TomInstanceCache _taskContextInstanceCache =
	new TomInstanceCache("TaskContext",_taskContextInstanceCacheI);

  /**
   * Cache for template objects.
   * Template caches are filled when the owning process or task template is asserted in cache.
   */
  static final TomTemplateCache _scopeTemplateBCache =
    new TomTemplateCache("ScopeTemplateB");
  /**
   * Like every template cache, this one is static, so its contents are shared across all Tom
   * objects, unlike the per-object instance caches above.
   */
  static final TomTemplateCache _activityTemplateBCache =
    new TomTemplateCache("ActivityTemplateB");
  static final TomTemplateCache _alarmTemplateBCache =
    new TomTemplateCache("AlarmTemplateB");
  static final TomTemplateCache _faultHandlerTemplateBCache =
    new TomTemplateCache("FaultHandlerTemplateB");
  static final TomTemplateCache _linkTemplateBCache =
    new TomTemplateCache("LinkTemplateB");
  static final TomTemplateCache _variableTemplateBCache =
    new TomTemplateCache("VariableTemplateB");
  static final TomTemplateCache _partnerLinkTemplateBCache =
    new TomTemplateCache("PartnerLinkTemplateB");
  static final TomTemplateCache _propertyAliasTemplateBCache =
    new TomTemplateCache("PropertyAliasTemplateB");
  static final TomTemplateCache _escalationTemplateCache =
    new TomTemplateCache("EscalationTemplate");
  
  /**
   * Read only through getTServiceDescription, after the owning HTM task template has been asserted
   * into the cache.
   */
  static final TomTemplateCache _tServiceDescriptionCache =
    new TomTemplateCache("TServiceDescription");

  
  /**
   * Message definition instances.
   * @param tkiid task instance id
   * @param msgTypeNamespace message type name space
   * @param msgTypeName message type name
   * @return list of ITaskMessageDefinition instances for the specified message type.
   */
  public final List getITaskMessageDefinitions(
    TKIID tkiid, String msgTypeNamespace, String msgTypeName) {

    // All three arguments must be non-null; the namespace and name are part of the lookup key.
    Assert.precondition(tkiid!=null && msgTypeNamespace!=null && msgTypeName!=null, "tkiid != null && msgTypeNamespace != null && msgTypeName != null");

    // fill the cache from the database
    if (tkiid.isPersistent()) {
      // For a persistent task id, matching rows are loaded into the cache first; a non-persistent
      // id skips the database and is served from the cache alone.
      ITaskMessageDefinition.selectDbByTKIIDMessageTypeNSMessageTypeName(
        this, tkiid, msgTypeNamespace, msgTypeName, _iTaskMessageDefinitionCache, false);
    }
    // The result always comes from the cache, so it holds objects added to the cache earlier as
    // well as rows just loaded.
    return ITaskMessageDefinition.selectCacheByTKIIDMessageTypeNSMessageTypeName(
      _iTaskMessageDefinitionCache, tkiid, msgTypeNamespace, msgTypeName, false);
  }
  
  /**
   * Fault message definition instance
   * 
   * @param tkiid			Task instance id
   * @return				ITaskMessageDefinition iti message instance for specified messageType.
   */
  public final ITaskMessageDefinition getITaskFaultMessageDefinition(
  		TKIID tkiid, String messageTypeNamespace, 
  		  String messageTypeName) {

  	// Only tkiid is checked; a null namespace or name is passed on to the selectors unchanged.
  	Assert.precondition(tkiid!=null," tkiid != null");
  	// The cache is tried first with kind 3; the database lookup below uses the same kind, so
  	// change both together.
  	ITaskMessageDefinition taskMessageDefinition =
  		ITaskMessageDefinition.selectCacheByTKIIDKindType(
  				this,
  				_iTaskMessageDefinitionCache,
  				tkiid,
  				3, messageTypeNamespace, messageTypeName, 
  				false);
  	// The database is queried only on a cache miss for a persistent id; a miss on a non-persistent
  	// id returns null.
  	if (taskMessageDefinition == null && tkiid.isPersistent()) {
  		taskMessageDefinition = ITaskMessageDefinition.selectDbByTKIIDKindType(this, tkiid,
  		3, messageTypeNamespace, messageTypeName,
  				_iTaskMessageDefinitionCache, false);
  	}
  	return taskMessageDefinition;
  }

  /**
   * Fault message definition instance by fault name
   * 
   * @param tkiid			Task instance id
   * @return				ITaskMessageDefinition iti message instance for specified fault name.
   */
  public final ITaskMessageDefinition getITaskFaultMessageDefinition(
  		TKIID tkiid, String faultName) {

  	Assert.precondition(tkiid!=null," tkiid != null");
  	// Same cache-then-database pattern as the namespace/name overload, keyed here by kind 3 and
  	// the fault name.
  	ITaskMessageDefinition taskMessageDefinition =
  		ITaskMessageDefinition.selectCacheByTKIIDKindFaultname(
  				this,
  				_iTaskMessageDefinitionCache,
  				tkiid,
  				3, faultName,
  				false);
  	// A cache miss falls back to the database only for persistent ids, otherwise null is returned.
  	if (taskMessageDefinition == null && tkiid.isPersistent()) {
  		taskMessageDefinition = ITaskMessageDefinition.selectDbByTKIIDKindFaultname(this, tkiid,
  		3, faultName, _iTaskMessageDefinitionCache, false);
  	}
  	return taskMessageDefinition;
  }

  /**
   * New TaskInstCProp instance.
   */
  public final TaskInstCProp newTaskInstCProp(TKIID tkiid, String name) throws InvalidLengthException {

    // With tracing on, the entry text is the task id and the name joined by " / ", for example "T1
    // / prio".
    if (TraceLog.isTracing) { TraceLog.entry(new StringBuilder(String.valueOf(tkiid.toString())).append(" / ").append(name).toString()); }

    TaskInstCPropPrimKey pk = new TaskInstCPropPrimKey(tkiid,name);
    // tkiid.isPersistent() is called without a prior null check, so a null tkiid fails here; the
    // new property takes its persistence from the task id.
    TaskInstCProp cProp = new TaskInstCProp(pk,true,tkiid.isPersistent());
    cProp.setTKIID(tkiid);
    cProp.setName(name);

    // Registered under its primary key so cache-based lookups that use this cache can see it
    // before anything else happens.
    _taskInstCPropCache.addOrReplace(cProp, 1);

    if (TraceLog.isTracing) { TraceLog.exit(); }

    return cProp;
  }

  /**
   * Custom Property get
   */
  public final TaskInstCProp getCustomProperty(TKIID tkiid, String name, boolean bForUpdate) {

    // Both arguments must be non-null; this uses Assert.assertion where the message-definition
    // getters use Assert.precondition.
    Assert.assertion(tkiid!=null && name!=null," (tkiid != null && name != null)");

    // Passes the id's persistence flag, the cache and the caller's for-update flag; whether cache
    // or database is used is decided inside TaskInstCProp.get.
    return TaskInstCProp.get(this,
      tkiid,
      name,
      tkiid.isPersistent(),
      _taskInstCPropCache,
      bForUpdate);
  }

  /**
   * New EscInstCProp instance.
   */
  public final EscInstCProp newEscInstCProp(ESIID esiid, String name) throws InvalidLengthException {

    if (TraceLog.isTracing) { TraceLog.entry(new StringBuilder(String.valueOf(esiid.toString())).append(" / ").append(name).toString()); }

    EscInstCPropPrimKey pk = new EscInstCPropPrimKey(esiid,name);
    // Mirrors newTaskInstCProp for escalations: persistence is taken from the escalation id and
    // the key combines that id with the name.
    EscInstCProp cProp = new EscInstCProp(pk,true,esiid.isPersistent());
    cProp.setESIID(esiid);
    cProp.setName(name);

    _escInstCPropCache.addOrReplace(cProp, 1);

    if (TraceLog.isTracing) { TraceLog.exit(); }

    return cProp;
  }

  /**
   * Custom Property get
   */
  public final EscInstCProp getCustomProperty(ESIID esiid, String name, boolean bForUpdate) {

    // Both arguments must be non-null before EscInstCProp.get is called.
    Assert.assertion(esiid!=null && name!=null," (esiid != null && name != null)");

    return EscInstCProp.get(this,
      esiid,
      name,
      esiid.isPersistent(),
      _escInstCPropCache,
      bForUpdate);
  }

  /**
   * New EscalationInstance
   */
  public final EscalationInstance newEscalationInstance(boolean isPersistent) {

    if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(isPersistent)); }

    // Every call creates a fresh escalation id; its persistence comes from the argument, not from
    // any existing object.
    EscalationInstancePrimKey pk = new EscalationInstancePrimKey(new ESIIDimpl(isPersistent, (byte)32));

    EscalationInstance escalationInstance = new EscalationInstance(pk, true, isPersistent);

    // Registered at once so later escalation cache selects can return it together with rows loaded
    // from the database.
    _escalationInstanceCache.addOrReplace(escalationInstance, 1);

    // The trace exit records the newly generated escalation id.
    if (TraceLog.isTracing) { TraceLog.exit(escalationInstance.getESIID()); }

    return escalationInstance;
  }

  /**
   * EscalationInstance get
   */
  public final EscalationInstance getEscalationInstance(ESIID esiid, boolean isForUpdate) {

    Assert.precondition(esiid!=null, "esiid != null");

    // Persistence is taken from the id, and the for-update flag is passed straight through.
    EscalationInstance escalationInstance =
      EscalationInstance.get(
        this,
        esiid,
        esiid.isPersistent(),
        _escalationInstanceCache,
        isForUpdate);

    return escalationInstance;
  }

  /**
   * Escalation instances getter by task instance id
   */
  public List getEscalationInstances(TKIID tkiid, int activationState, boolean active) {

    // Every branch assigns this, so null is never returned from here unless a selector returns
    // null.
    List escalationInstances = null;

    // active selects the NotInactive selectors, otherwise the Inactive ones; activationState is
    // passed to both.
    if (active) {
      // The database is read only when a connection or data source is present; otherwise only
      // objects already cached are considered.
      if( _con!=null || _dataSource != null ) {
        EscalationInstance.selectDbByTKIIDActivationStateNotInactive(this, tkiid, activationState, _escalationInstanceCache, false);
      }
      // The answer always comes from the cache, after any database rows have been merged into it.
      escalationInstances =
        EscalationInstance.selectCacheByTKIIDActivationStateNotInactive(_escalationInstanceCache,
          tkiid, activationState, false);
    }
    else {
      if( _con!=null || _dataSource != null ) {
        EscalationInstance.selectDbByTKIIDActivationStateInactive(this, tkiid, activationState, _escalationInstanceCache, false);
      }
      escalationInstances =
        EscalationInstance.selectCacheByTKIIDActivationStateInactive(_escalationInstanceCache,
          tkiid, activationState, false);
    }
    return escalationInstances;
  }

  /**
   * Escalations of a task instance in the given state.
   * 
   * @param tkiid 
   * @param state
   * 
   * @return List<EscalationInstance>  List of escalation instances in that state
   */
  public List getEscalationInstances(TKIID tkiid, int state) {

  	// Same guard as above: with neither a connection nor a data source, the result contains cached
  	// escalations only.
  	if( _con!=null || _dataSource != null ) {
      EscalationInstance.selectDbByTKIIDState(this, tkiid, state, _escalationInstanceCache, false);
    }
    return EscalationInstance.selectCacheByTKIIDState(_escalationInstanceCache, tkiid, state, false);
	}

  /**
   * estid is not checked for null before it is passed to both selectors.
   */
  public final List getEscalationInstances(ESTID estid) {

    if( _con!=null || _dataSource != null ) {
      EscalationInstance.selectDbByESTID( this, estid, _escalationInstanceCache, false );
    }

    return EscalationInstance.selectCacheByESTID( _escalationInstanceCache, estid, false );
  }

  
  /**
   * New iServiceDescription instance.
   */
  
  public final IServiceDescription newIServiceDescription(TKIID tkiid) {
    		  
    if (TraceLog.isTracing) { TraceLog.entry(tkiid.toString()); }

    // The new service description id takes its persistence from the owning task instance id; a
    // fresh id is generated on each call.
    IServiceDescriptionPrimKey pk =  new IServiceDescriptionPrimKey(new SVTIDimpl(tkiid.isPersistent(), (byte)32));

    IServiceDescription iServiceDescription = new IServiceDescription(pk, true, tkiid.isPersistent());
    
    // The task id is set after construction because it is not part of the primary key.
    iServiceDescription.setTKIID(tkiid);   
        
    _iServiceDescriptionCache.addOrReplace(iServiceDescription, 1);   

    if (TraceLog.isTracing) { TraceLog.exit(iServiceDescription.getSVTID()); }

    return iServiceDescription;
  }

  /**
   * Service Description instance getter.
   */
  public final IServiceDescription getIServiceDescription(SVTID svtid, boolean isForUpdate) {

    Assert.precondition(svtid!=null, "svtid != null");

    IServiceDescription iServiceDescription =
       IServiceDescription.get(
        this,
        svtid,
        svtid.isPersistent(),
        _iServiceDescriptionCache,
        isForUpdate);

    return iServiceDescription;
  }
  

  /**
   * New IMail instance. 
   */
  public final IMail newIMail(ESIID esiid, String locale) {

    // Both the escalation id and the locale are required, since both become part of the key.
    Assert.precondition(esiid!=null && locale!=null, "(esiid != null) && (locale != null)");

    if (TraceLog.isTracing) { TraceLog.entry(new StringBuilder(String.valueOf(String.valueOf(esiid))).append(',').append(locale).toString()); } 
    
        
    // The key uses IMail's default from-state and to-state, so getIMail finds this object only
    // when called with those same state values.
    IMailPrimKey pk = new IMailPrimKey(esiid,IMail.getFromStateDefault(), IMail.getToStateDefault(),locale);

    IMail mail = new IMail(pk, true, esiid.isPersistent());
        
    _iMailCache.addOrReplace(mail, 1);

    if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(mail)); }

    return mail;
  }
  
  /**
   * IMail instance getter.
   */
  public final IMail getIMail(OID oid, String locale, int fromState, int toState) {

    Assert.precondition(oid!=null && locale!=null, "(oid != null) && (locale != null)");

    // Unlike the other instance getters, the final argument here is _isCacheVisible rather than a
    // caller-supplied for-update flag.
    IMail mail = IMail.get(
      this,
      oid,
      fromState,
      toState,
      locale,
      oid.isPersistent(),
      _iMailCache,
      _isCacheVisible);

    return mail;
  }  

  /**
   * IMail instances getter.
   */
  public final List getIMails( OID oid ) {

    // Unlike the escalation list getters, this database select runs without checking _con or
    // _dataSource and without checking oid.isPersistent().
    IMail.selectDbByOID( this, oid, _iMailCache, false );

    return IMail.selectCacheByOID( _iMailCache, oid, false );
  }  
  
  /**
   * New default task audit log instance
   */
  public final TaskAuditLog newTaskAuditLog() {

    if (TraceLog.isTracing) { TraceLog.entry(); }

    // A connection is required because audit logs are always created persistent, whatever the
    // caller's context.
    Assert.assertion(this.hasConnection(), "hasConnection()");

    // The id is always generated as persistent, and the object below is created new and persistent
    // regardless of any task id.
    TaskAuditLogPrimKey pk = new TaskAuditLogPrimKey(new ALIDimpl(true, (byte)32));
    
    TaskAuditLog taskAuditLog = new TaskAuditLog(pk, true, true);

    _taskAuditLogCache.addOrReplace(taskAuditLog, 1);
    
    if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(taskAuditLog.getALID())); }

    return taskAuditLog;
  }

  /**
   * Get task audit log instance
   */
  public final TaskAuditLog getTaskAuditLog(ALID alid) {

    // alid is not null-checked; its persistence decides how TaskAuditLog.get is called, and no
    // for-update lock is requested.
    TaskAuditLog taskAuditLog =
      TaskAuditLog.get(
      this,
      alid,
      alid.isPersistent(),
      _taskAuditLogCache,
      false);

    return taskAuditLog;
  }

  /**
   * Delete the task audit log.
   */
  public final void deleteTaskAuditLog(TaskAuditLog taskAuditLog) {

    // An entry already marked deleted is skipped, so calling this twice on the same object does
    // nothing the second time.
    if (taskAuditLog.isDeleted()) {
      return;
    }
    
    // Deletion goes by the log's ALID and the audit log cache rather than by the object reference.
    TaskAuditLog.delete(
        this,
        taskAuditLog.getALID(),
        _taskAuditLogCache,
        true);
  }

  /**
   * Parent scope template getter
   */
  final ScopeTemplateB getParentScopeTemplateB(STID parentStid, PTID ptid) {

    // Asserting the process template first fills the template caches with its templates, so the
    // scope template read below can find its entry.
    assertBpelProcessTemplateInCache(ptid);

    ScopeTemplateB scopeTemplateB =
      ScopeTemplateB.get(
        this,
        parentStid,
        parentStid.isPersistent(),
        _scopeTemplateBCache,
        _isCacheVisible);

    return scopeTemplateB;
  }

  /**
   * CorrespondingEnd activity template getter
   */
  final ActivityTemplateB getCorrespondingEndActivityTemplateB(ATID correspondingEndAtid,
    PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    // Same lookup path as the other ActivityTemplateB getters; only the meaning of the passed id
    // differs.
    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.get(
        this,
        correspondingEndAtid,
        correspondingEndAtid.isPersistent(),
        _activityTemplateBCache,
        _isCacheVisible);

    return activityTemplateB;
  }

  /**
   * Implementation activity template getter
   */
  final ActivityTemplateB getImplementationActivityTemplateB(ATID implementationAtid,
    PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.get(
        this,
        implementationAtid,
        implementationAtid.isPersistent(),
        _activityTemplateBCache,
        _isCacheVisible);

    return activityTemplateB;
  }

  /**
   * Get scope begin activity template.
   */
  final ActivityTemplateB getScopeBeginActivityTemplateB( STID stid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    // This is a cache-only select with kind 40 and no database fallback, so it relies on the
    // assertion above having filled the activity template cache.
    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.selectCacheByScopeBeginATID( _activityTemplateBCache, stid,
          40, _isCacheVisible );

    return activityTemplateB;
  }

  /**
   * Source activity template getter
   */
  final ActivityTemplateB getSourceActivityTemplateB(ATID sourceATID, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    // Source and target lookups use identical calls; the link direction lives only in which ATID
    // the caller passes.
    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.get(
        this,
        sourceATID,
        sourceATID.isPersistent(),
        _activityTemplateBCache,
        _isCacheVisible);

    return activityTemplateB;
  }

  /**
   * Target activity template getter
   */
  final ActivityTemplateB getTargetActivityTemplateB(ATID targetATID, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.get(
        this,
        targetATID,
        targetATID.isPersistent(),
        _activityTemplateBCache,
        _isCacheVisible);

    return activityTemplateB;
  }

  /**
   * Flow-begin activity template getter
   */
  final ActivityTemplateB getFlowBeginActivityTemplateB( ATID flowBeginATID, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    ActivityTemplateB activityTemplateB =
      ActivityTemplateB.get(
        this, 
        flowBeginATID, 
        flowBeginATID.isPersistent(), 
        _activityTemplateBCache, 
        _isCacheVisible);

    return activityTemplateB;
  }

  /**
   * Getter for PropertyAliasTemplateB
   */
  public final PropertyAliasTemplateB getPropertyAliasTemplateB(PAID paid, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    // Property alias templates are read through their own cache after the process template has
    // been asserted.
    PropertyAliasTemplateB propertyAliasTemplateB =
      PropertyAliasTemplateB.get(
        this,
        paid,
        paid.isPersistent(),
        _propertyAliasTemplateBCache,
        _isCacheVisible);

    return propertyAliasTemplateB;
  }

  /**
   * Parent scope instance getter
   */
  final ScopeInstanceB getParentScopeInstanceB(SIID parentSiid, boolean bForUpdate) {

    // Scope instances use the caller's for-update flag, unlike template reads, which pass
    // _isCacheVisible.
    ScopeInstanceB siB = ScopeInstanceB.get(this, parentSiid, parentSiid.isPersistent(), 
      _scopeInstanceBCache, bForUpdate);

    return siB;
  }

  /**
   * Compensable scope instance getter
   */
  final ScopeInstanceB getParentCompensableScopeInstanceB(SIID siid, boolean bForUpdate) {
    // Performs the same cache/database lookup on the scope instance cache as
    // getParentScopeInstanceB, on whatever siid is passed.
    ScopeInstanceB siB = ScopeInstanceB.get(this, siid, siid.isPersistent(), 
      _scopeInstanceBCache, bForUpdate);
    return siB;
  }
 
  /**
   * previous escalation template
   */
  final EscalationTemplate getPreviousEscalationTemplate(ESTID previousEstid, TKTID tktid) {

    // The HTM task template must be asserted so its escalation templates are in the static cache
    // before the cache-only select below.
    assertHTMTaskTemplateInCache(tktid);

    // Returns the escalation template whose previous-ESTID matches, or null if none is cached.
    EscalationTemplate escalationTemplate =
      EscalationTemplate.selectCacheByPreviousESTID(
          _escalationTemplateCache,
          previousEstid,
          _isCacheVisible);

    return escalationTemplate;
  }
  
  /**
   * Answers from the static service description cache once the owning task template has been
   * asserted.
   */
  final TServiceDescription getTServiceDescription(TKTID tktid) {

    assertHTMTaskTemplateInCache(tktid);

    TServiceDescription tServiceDescription =
      TServiceDescription.selectCacheByTKTID(
          _tServiceDescriptionCache,
          tktid,
          _isCacheVisible);

    return tServiceDescription;
  }
  
  /**
   * Task instance getter by variable owner id
   * 
   * @param	ownerId	task instance OID
   */
  final TaskInstance getTaskInstance(OID ownerId, boolean isForUpdate) {

  	// Any owner id that is not a TKIID, including null, yields null; TKIIDs are handed to the
  	// getTaskInstance overload that takes a TKIID.
  	if (ownerId != null && ownerId instanceof TKIID) {
  		return getTaskInstance((TKIID)ownerId, isForUpdate);
  	}
    
    return null;
  }      
  
  /**
   * ContactQueries instance getter.
   */
  final ContactQueries getContactQueries(TKIID tkiid, boolean isForUpdate) {

    // Contact queries are looked up by task instance id, with persistence taken from that id.
    ContactQueries contactQueries = ContactQueries.get(
      this,
      tkiid,
      tkiid.isPersistent(),
      _contactQueriesInstanceCache,
      isForUpdate);

    return contactQueries;
  }
  
  /**
   * ReplyHandler instance getter.
   */
  final ReplyHandler getReplyHandler(TKIID tkiid, boolean isForUpdate) {

    ReplyHandler replyHandler = ReplyHandler.get(
      this,
      tkiid,
      tkiid.isPersistent(),
      _replyHandlerInstanceCache,
      isForUpdate);    
    
    return replyHandler;
  }

  /**
   * UISettings instance getter.
   */
  final UISettings getUISettings( TKIID tkiid, boolean isForUpdate ) {

    // Same single-object pattern as the other task-scoped getters: id, its persistence flag, the
    // cache and the for-update flag.
    UISettings uiSettings =
      UISettings.get(
        this,
        tkiid,
        tkiid.isPersistent(),
        _uiSettingsInstanceCache,
        isForUpdate);

    return uiSettings;
  }

  /**
   * TaskContext instance getter.
   */
  final TaskContext getTaskContext(TKIID tkiid,
	                                   boolean isForUpdate) {

	  TaskContext taskContext =
	    TaskContext.get(this,
	                    tkiid,
	                    tkiid.isPersistent(),
	                    _taskContextInstanceCache,
	                    isForUpdate);

    return taskContext;
  }

  /**
   * TIDocumentation instance getter.
   */
  final TIDocumentation getTIDocumentation( TKIID tkiid, String locale,
                                            boolean isForUpdate ) {

    // The locale is part of the lookup, so each task instance can hold one documentation object
    // per locale.
    TIDocumentation tiDocumentation =
      TIDocumentation.get(
        this,
        tkiid,
        locale,
        tkiid.isPersistent(),
        _tiDocumentationInstanceCache,
        isForUpdate);

    return tiDocumentation;
  }

  /**
   * EIDocumentation instance getter.
   */
  final EIDocumentation getEIDocumentation( ESIID esiid, String locale,
                                            boolean isForUpdate ) {

    // Escalation documentation follows the same per-locale lookup, keyed by the escalation
    // instance id.
    EIDocumentation eiDocumentation =
      EIDocumentation.get(
        this,
        esiid,
        locale,
        esiid.isPersistent(),
        _eiDocumentationInstanceCache,
        isForUpdate);

    return eiDocumentation;
  }

  /**
   * Previous escalation instance getter
   */
  final EscalationInstance getPreviousEscalationInstance(ESIID previousESIID, boolean isForUpdate) {

    // The cache is searched first for an escalation whose previous-ESIID matches.
    EscalationInstance escalationInstance = 
      EscalationInstance.selectCacheByPreviousESIID(
          this,
          _escalationInstanceCache,
          previousESIID,
          isForUpdate);

    // On a cache miss the database is tried only when a connection or data source exists; the id's
    // persistence is not consulted here.
    if ( (escalationInstance == null ) && ( _con!=null || _dataSource != null ) ) {

      escalationInstance =
        EscalationInstance.selectDbByPreviousESIID( this,
                                         previousESIID,
                                         _escalationInstanceCache,
                                         isForUpdate );
    }

    return escalationInstance;
  }
  
  final List getActivityTemplatesB( PTID ptid ) {

    // All activity templates of the process come from the cache alone, so the process template
    // must be asserted first.
    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.selectCacheByPTID( _activityTemplateBCache, ptid, _isCacheVisible );
  }

  final List getReceiveActivityTemplatesB( PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    // Narrows the process's activity templates to those with kind value 23.
    return ActivityTemplateB.selectCacheByPTIDkind(
        _activityTemplateBCache,
        ptid,
        23,
        _isCacheVisible);
  }

  final List getScopeTemplatesB( PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    // Scope templates of the process, read from the static cache after the assertion above.
    return ScopeTemplateB.selectCacheByPTID( _scopeTemplateBCache, ptid, _isCacheVisible);
  }

  final List getFaultHandlerTemplatesBOrdered( STID stid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    // The ordering comes from the selector; this method only filters the cached fault handlers by
    // scope template id.
    return FaultHandlerTemplateB.selectCacheBySTIDOrdered( _faultHandlerTemplateBCache, stid, _isCacheVisible );
  }

  /*
   * Get ordered fault handler templates for an activity
   */
  final List getFaultHandlerTemplatesBOrdered( ATID atid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid); 

    // Same as the scope variant but filters fault handlers attached to an activity template.
    return FaultHandlerTemplateB.selectCacheByATIDOrdered( _faultHandlerTemplateBCache, atid, _isCacheVisible );
  }

  /*
   * Get outgoing link templates
   */
  final List getOutgoingLinkTemplatesB( ATID sourceAtid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid); 

    // Unordered outgoing links; use the Ordered variant below when the order of the links matters.
    return LinkTemplateB.selectCacheBySourceATID( _linkTemplateBCache, sourceAtid, _isCacheVisible );
  }

  /*
   * Get outgoing link templates in order
   */
  final List getOutgoingLinkTemplatesBOrdered( ATID sourceAtid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid); 

    // Same filter as getOutgoingLinkTemplatesB, but the selector returns the links in order.
    return LinkTemplateB.selectCacheBySourceATIDOrdered( _linkTemplateBCache, sourceAtid, _isCacheVisible );
  }

  /*
   * Get alarm templates for activity
   */
  final List getAlarmTemplatesB( ATID atid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid); 

    // Alarm templates of one activity, taken from the static alarm template cache.
    return AlarmTemplateB.selectCacheByATID( _alarmTemplateBCache, atid, _isCacheVisible );
  }

  /*
   * Get enclosed join templates for complex begin
   */
  final List getEnclosedJoinActivityTemplatesB( ATID complexBeginAtid, PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid); 

    // Returns the activity templates whose complex-begin ATID matches the given one.
    return ActivityTemplateB.selectCacheByComplexBeginATID( 
        _activityTemplateBCache, complexBeginAtid, _isCacheVisible );
  }
  
  /**
   * Get applicable variable templates.
   */
  final List getVariableTemplatesB(PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    // Variable templates of the process, read from the cache only.
    List variabletemplates =
      VariableTemplateB.selectCacheByPTID( _variableTemplateBCache ,ptid, _isCacheVisible);

    return variabletemplates;
  }

  /**
   * Get applicable partner link templates.
   */
  final List getPartnerLinkTemplatesB(PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    // Partner link templates of the process, read from the cache only.
    List partnerlinktemplates =
      PartnerLinkTemplateB.selectCacheByPTID( _partnerLinkTemplateBCache, ptid, _isCacheVisible);

    return partnerlinktemplates;
  }

  /**
   * Get applicable link templates
   */
  final List getLinkTemplatesB( PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    // Unlike the source-ATID selectors, this returns every link template of the process.
    List linkTemplates =
      LinkTemplateB.selectCacheByPTID( _linkTemplateBCache, ptid, _isCacheVisible );

    return linkTemplates;
  }
}
