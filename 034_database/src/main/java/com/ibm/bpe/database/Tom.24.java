/*
 * Creates, finds and deletes the task-side persistent objects for one database context: task and
 * escalation descriptions, custom properties, documentation, message instances and definitions,
 * service descriptions, timers, mails, audit logs, reply handlers, UI settings and task contexts.
 * Each kind has its own TomInstanceCache field owned by this Tom. Every new* method builds a
 * primary key, constructs the object and adds it to that cache. The get, select and delete paths
 * hand this context and the same cache to static methods of the entity class. Persistence is
 * mostly taken from the identifier passed in. List queries let the entity class read stored rows
 * into the cache first and then answer from the cache, so unsaved objects and stored ones come
 * back together.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;
import java.util.List;

/**
 * Abstract superclass for database access; holds the instance caches
 * of the task related persistent classes.
 */
public abstract class Tom 
implements DbAccessInterface, DatabaseContext
{
   /**
    * Passed as the last argument of IMail.get in getIMail, where the other getters pass a
    * caller-supplied forUpdate flag. It starts false and has package visibility, so other code in
    * this package can set it before a mail lookup.
    */
   boolean _isCacheVisible = false;

  // intra Tom Caches

  // Escalation
  private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache( "EscalationInstanceCache", null);

  // Task Custom Property
  private final TomInstanceCache _taskInstCPropCache = new TomInstanceCache("TaskInstCPropCache", null);

  // Esc Custom Property
  private final TomInstanceCache _escInstCPropCache = new TomInstanceCache("EscInstCPropCache", null);

  // TaskInstLDesc
  private final TomInstanceCache _taskInstLDescCache = new TomInstanceCache("TaskInstLDescCache", null);

  // EscInstLDesc
  private final TomInstanceCache _escInstLDescCache = new TomInstanceCache("EscInstLDescCache", null);

  // IServiceDescription
  private final TomInstanceCache _iServiceDescriptionCache = new TomInstanceCache("IServiceDescriptionCache", null);

  // TaskMessageInstance
  private final TomInstanceCache _taskMessageInstanceCache;

  // ITaskMessageDefinition
  private final TomInstanceCache _iTaskMessageDefinitionCache;

  // ReplyHandlerInstance
  private final TomInstanceCache _replyHandlerInstanceCache = new TomInstanceCache("ReplyHandlerInstance", null);

  // UiSettingsInstance
  private final TomInstanceCache _uiSettingsInstanceCache = new TomInstanceCache("UISettingsInstance", null);  



  // intra Tom caches

  // TIDocumentation cache
  private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache("TIDocumentationInstance", null);

  // EIDocumentation cache
  private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache("EIDocumentationInstance", null);

  // TaskAuditLog cache
  private final TomInstanceCache _taskAuditLogCache = new TomInstanceCache("TaskAuditLog", null);  

  // TaskTimer cache
  private final TomInstanceCache _taskTimerInstanceCache = new TomInstanceCache("TaskTimer", null);

  // IMail cache
  private final TomInstanceCache _iMailCache = new TomInstanceCache("IMail", null);

  // initializations of the caches backed by inter transaction caches
  {
    // These three caches take a static Tom field as their second constructor argument, where every
    // other cache here passes null. Because the fields are blank finals, this initializer must
    // assign each of them exactly once, or the class will not compile.
    _taskMessageInstanceCache = new TomInstanceCache("TaskMessageInstance", 
                                                     Tom._taskMessageInstanceCacheI);
    _iTaskMessageDefinitionCache = new TomInstanceCache("ITaskMessageMessage", 
                                                        Tom._iTaskMessageDefinitionCacheI);
    // Assigning _taskContextInstanceCache here, before its declaration further down, is legal Java
    // because the field appears only on the left side of a simple assignment. The field has no
    // initializer of its own, so textual order cannot overwrite this value.
    _taskContextInstanceCache = new TomInstanceCache("TaskContext", Tom._taskContextInstanceCacheI);
  }

   // TaskContext cache
  private final TomInstanceCache _taskContextInstanceCache;
 
  
  // *** new *** //

  public final ReplyHandler newReplyHandler(TKIID id)
  {
    // Entry and exit tracing is guarded by TraceLog.isTracing throughout, so argument formatting
    // costs nothing when tracing is off.
    if ( TraceLog.isTracing ) {
      TraceLog.entry(id);
    }

    // do args validation
    Assert.precondition( id != null, " tkiid != null " );

    // The reply handler key is built from the task instance id alone. Timer keys add a timer type,
    // and description keys add a locale.
    ReplyHandlerPrimKey primKey = new ReplyHandlerPrimKey(id);
        
    // Persistence follows the TKIID, so a transient task instance gets a transient handler.
    ReplyHandler handler = new ReplyHandler(primKey, true, id.isPersistent());
    // The new object goes into this Tom's reply handler cache. No get method for this cache
    // appears in this class.
    _replyHandlerInstanceCache.addOrReplace(handler, 1);

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
    
    
    return handler;
  }
  
  public final UISettings newUISettings(TKIID id)
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(id);
    }

    // do args validation
    Assert.precondition( id != null, " tkiid != null " );

    // Like the reply handler, UI settings are keyed by the task instance id only, and persistence
    // is copied from it on the next line.
    UISettingsPrimKey primKey = new UISettingsPrimKey(id);
        
    UISettings uiSettings = new UISettings(primKey, true, id.isPersistent());
    _uiSettingsInstanceCache.addOrReplace(uiSettings, 1);

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
    
    
    return uiSettings;
  }
 
  public final TaskContext newTaskContext(TKIID tkiid)
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(tkiid);
    }

    // do args validation
    Assert.precondition( tkiid != null, " tkiid != null " );

    // The task context key is the TKIID itself. Its cache is one of the three built in the
    // initializer block with a static Tom field as second argument.
    TaskContextPrimKey primKey = new TaskContextPrimKey(tkiid);

    TaskContext taskContext = new TaskContext(primKey, true, tkiid.isPersistent());
    _taskContextInstanceCache.addOrReplace(taskContext, 1);
    
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
        
    return taskContext;
  }
  
  /**
   * Two timers of the same OID are told apart by timerType, which is part of the key. getTaskTimer
   * and deleteTaskTimer therefore need the same OID and timerType pair to reach this object.
   */
  public final TaskTimer newTaskTimer(OID oid, int timerType)
  {
    
    if ( TraceLog.isTracing ) {
      // Only the OID is traced; the timer type does not appear in the trace.
      TraceLog.entry(oid);
    }

    // do args validation
    Assert.precondition( oid != null, " oid != null " );

    TaskTimerPrimKey primKey = new TaskTimerPrimKey(oid, timerType);
        
    TaskTimer taskTimer = new TaskTimer(primKey, 
                                        true, 
                                        oid.isPersistent()
                                        );
    _taskTimerInstanceCache.addOrReplace(taskTimer, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }
        
    return taskTimer;
  }

  // *** get *** //
  
  public final TaskTimer getTaskTimer(OID oid, int timerType, boolean forUpdate)
  {

    if ( TraceLog.isTracing ) {
      TraceLog.entry(oid);
    }

    // do args validation
    Assert.precondition( oid != null, " oid != null " );

    // TaskTimer.get rebuilds the lookup from OID and timerType and searches the timer cache owned
    // by this Tom. forUpdate is handed through unchanged.
    TaskTimer taskTimer = TaskTimer.get(this, oid, timerType, oid.isPersistent(), 
                           _taskTimerInstanceCache, forUpdate);

    if ( TraceLog.isTracing) {
      TraceLog.exit(taskTimer);
    }

    return taskTimer;
  }

  // *** delete *** //
  public final void deleteTaskTimer(OID oid, int timerType)
  {

    // do args validation
    Assert.precondition( oid != null, "oid != null" );
    
    // This method does no tracing and returns nothing. The delete works on the timer cache and
    // uses the persistence of the OID, matching how newTaskTimer created the object.
    TaskTimer.delete(this, oid, timerType, _taskTimerInstanceCache, oid.isPersistent());
    
  }
  
  
  // *** new *** //
  
  public final TaskInstLDesc newTaskInstLDesc(TKIID tkiid,
                                              String locale)
    throws InvalidLengthException
  {
    // Tracing is done before any argument is checked, and this method has no precondition. A null
    // tkiid is printed as "null" in the trace and then dereferenced by isPersistent below.
    if ( TraceLog.isTracing ) {
      TraceLog.entry(tkiid + " / " + locale);
    }
    
    // Task descriptions are keyed by TKIID plus locale, so one task instance can hold one
    // description per locale. The method declares InvalidLengthException; the key and constructor
    // calls are the only steps here apart from tracing and caching.
    TaskInstLDescPrimKey primKey = new TaskInstLDescPrimKey(tkiid, locale);
    
    TaskInstLDesc taskInstLDesc = new TaskInstLDesc(primKey, 
                                                    true, 
                                                    tkiid.isPersistent()
                                                    );
    _taskInstLDescCache.addOrReplace(taskInstLDesc, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return taskInstLDesc;
  }

  /** 
   * Return a TaskInstLDesc object by primary key fields.
   */
  public final TaskInstLDesc getTaskInstLDesc(TKIID tkiid,
                                              String locale,
                                              boolean forUpdate
                                              )
  {
    // do args validation
    Assert.precondition( (tkiid != null) && (locale != null), 
                         "(tkiid != null) && (locale != null)" );

    // The same TKIID and locale pair given to newTaskInstLDesc finds that object. Persistence
    // again comes from the TKIID.
    TaskInstLDesc taskInstLDesc = 
      TaskInstLDesc.get( this, tkiid, locale, tkiid.isPersistent(), _taskInstLDescCache, forUpdate);

    return taskInstLDesc;
  }
  
  // *** new *** //
  
  public final TIDocumentation newTIDocumentation(TKIID tkiid,
                                                  String locale
                                                  )
  {
    if ( TraceLog.isTracing ) {
      // String.valueOf keeps the trace line from failing on a null id, unlike newEscInstLDesc,
      // which calls esiid.toString().
      TraceLog.entry(String.valueOf(tkiid) + "/" + locale);
    }
    
    // Documentation is keyed by TKIID and locale like TaskInstLDesc, but it lives in its own cache
    // and its creator declares no checked exception.
    TIDocumentationPrimKey primKey = new TIDocumentationPrimKey(tkiid, locale);
    
    TIDocumentation tiDocumentation = new TIDocumentation(primKey,
                                                          true, 
                                                          tkiid.isPersistent()
                                                          );
    _tiDocumentationInstanceCache.addOrReplace(tiDocumentation, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return tiDocumentation;
  }

  // *** new *** //
  
  public final EscInstLDesc newEscInstLDesc(ESIID esiid,
                                            String locale)
    throws InvalidLengthException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(esiid.toString() + " / " + locale); 
    }
    
    // This is the escalation counterpart of newTaskInstLDesc: the ESIID and locale form the key,
    // and the ESIID decides persistence.
    EscInstLDescPrimKey primKey = new EscInstLDescPrimKey(esiid, locale);
    
    EscInstLDesc escInstLDesc = new EscInstLDesc(primKey, 
                                                 true, 
                                                 esiid.isPersistent()
                                                 );
    _escInstLDescCache.addOrReplace(escInstLDesc, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return escInstLDesc;
  }

  /** 
   * Return a EscInstLDesc object by primary key fields.
   */
  public final EscInstLDesc getEscInstLDesc(ESIID esiid,
                                            String locale,
                                            boolean forUpdate
                                            )
  {
    // do args validation
    Assert.precondition( (esiid != null) && (locale != null), 
                         "(esiid != null) && (locale != null)" );

    // The lookup uses the escalation description cache. Passing a TKIID-based cache here would
    // never find escalation entries.
    EscInstLDesc escInstLDesc = 
      EscInstLDesc.get(this, esiid, locale, esiid.isPersistent(), _escInstLDescCache, forUpdate);

    return escInstLDesc;
  }


  // *** new *** //
  
  public final EIDocumentation newEIDocumentation(ESIID esiid,
                                                  String locale
                                                  )
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(esiid) + "/" + locale);
    }
    
    // Escalation documentation mirrors TIDocumentation, but keyed by ESIID and locale and held in
    // its own cache.
    EIDocumentationPrimKey primKey = new EIDocumentationPrimKey(esiid, locale);
    
    EIDocumentation eiDocumentation = new EIDocumentation(primKey,
                                                          true, 
                                                          esiid.isPersistent()
                                                          );
    _eiDocumentationInstanceCache.addOrReplace(eiDocumentation, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return eiDocumentation;
  }

  
  // *** new *** //
  
  public final TaskMessageInstance newTaskMessageInstance(TKIID tkiid)
  {
    if ( TraceLog.isTracing ) {
      // tkiid.toString() is called before anything checks tkiid, so a null argument fails here
      // whenever tracing is on.
      TraceLog.entry(tkiid.toString());
    }
    
    // Unlike the TKIID-keyed objects above, a message instance gets a fresh TMIID of its own. It
    // is created with the same persistence as the owning task instance.
    TaskMessageInstancePrimKey primKey = new TaskMessageInstancePrimKey(
        new TMIIDimpl(tkiid.isPersistent(), (byte) 32));
    
    TaskMessageInstance taskMessageInstance = new TaskMessageInstance(primKey, 
                                                                      true, 
                                                                      tkiid.isPersistent()
                                                                      );
    // The owning task is stored as a field rather than in the key. This is what lets
    // getTaskMessageInstance(TKIID, kind, ...) and deleteTaskMessageInstance find the object by
    // task.
    taskMessageInstance.setTKIID(tkiid);
    _taskMessageInstanceCache.addOrReplace(taskMessageInstance, 1);

    if ( TraceLog.isTracing) {
      // The generated TMIID is traced on exit because callers see it here for the first time.
      TraceLog.exit(taskMessageInstance.getTMIID());
    }

    return taskMessageInstance;
  }
  
  // *** delete *** //
  public void deleteTaskMessageInstance(TKIID tkiid, int kind)
  {
    // Matching is done by task instance and kind, not by TMIID, and the cache is passed along with
    // the TKIID's persistence. This method is not final and has no precondition.
    TaskMessageInstance.deleteByTKIIDKind(this, tkiid, kind, _taskMessageInstanceCache, tkiid.isPersistent());
  }


  // *** get *** //
  
  public final TaskMessageInstance getTaskMessageInstance(TMIID tmiid, 
                                                          boolean forUpdate
                                                          )
  {
    // do args validation
    Assert.precondition( tmiid != null, "tmiid != null");

    // A lookup by the message instance's own id. Persistence is read from the TMIID, which
    // newTaskMessageInstance made equal to that of the owning task.
    TaskMessageInstance taskMessageInstance = 
      TaskMessageInstance.get(this, tmiid, tmiid.isPersistent(), _taskMessageInstanceCache, forUpdate);
    
    return taskMessageInstance;
  }

  /**
   * @param tkiid
   * @param kind
   * @param forUpdate
   * @return TaskMessageInstance
   */
  public final TaskMessageInstance getTaskMessageInstance(TKIID tkiid, int kind, boolean forUpdate)
  {
    // do args validation
    Assert.precondition( tkiid != null, " tkiid != null ");

    // The cache is searched first, so a message instance created in this context but not yet
    // stored is found without a database call.
    TaskMessageInstance taskMessageInstance = 
      TaskMessageInstance.selectCacheByTKIIDKind(this, _taskMessageInstanceCache, tkiid, kind, forUpdate);

    // The database is queried only on a cache miss and only for a persistent TKIID. A transient
    // task instance with no cached match yields null. For example, a persistent task whose message
    // of the requested kind is only stored triggers one selectDbByTKIIDKind call.
    if (taskMessageInstance == null && tkiid.isPersistent()) {
      taskMessageInstance = 
        TaskMessageInstance.selectDbByTKIIDKind(this, tkiid, kind, _taskMessageInstanceCache, forUpdate);
    }
    
    return taskMessageInstance;
  }


  // *** new *** //
  
  public final ITaskMessageDefinition newITaskMessageDefinition(TKIID tkiid)
  {

    // Here the precondition is checked before tracing starts, the reverse of the order in
    // newTaskMessageInstance.
    Assert.precondition( tkiid != null, " tkiid != null ");

    if(TraceLog.isTracing){
      TraceLog.entry();
    }

    // Definitions get a fresh TMTID whose persistence follows the TKIID. The owning task is set as
    // a field on the next lines, so the by-task queries below can select on it.
    ITaskMessageDefinitionPrimKey primKey = new ITaskMessageDefinitionPrimKey(
        new TMTIDimpl(tkiid.isPersistent(), (byte) 32));
 
    ITaskMessageDefinition iTaskMesageTemplate = new ITaskMessageDefinition(primKey,
                                                                            true,
                                                                            tkiid.isPersistent()
                                                                            );
    iTaskMesageTemplate.setTKIID(tkiid);
    _iTaskMessageDefinitionCache.addOrReplace(iTaskMesageTemplate, 1);

    if(TraceLog.isTracing){
      TraceLog.exit(iTaskMesageTemplate.getTMTID());
    }
    
    return iTaskMesageTemplate;
  }

  // *** get *** //
  
  public final ITaskMessageDefinition getITaskMessageDefinition(TMTID tmtid, boolean forUpdate)
  {
    // do args validation
    Assert.precondition( tmtid != null, " tmtid != null ");

    // This is a single lookup by the definition's own id, with persistence read from the TMTID.
    ITaskMessageDefinition taskMessageDefinition = ITaskMessageDefinition.
      get(this, tmtid, tmtid.isPersistent(), _iTaskMessageDefinitionCache, forUpdate);

    return taskMessageDefinition;
  }
  
  /**
   * @param tkiid
   * @param kind
   * @return List
   */
  public final List /*<ITaskMessageDefinition>*/ getITaskMessageDefinitions(TKIID tkiid, int kind)
  {
    // do args validation
    Assert.precondition( tkiid != null, " tkiid != null ");

    // For a persistent task, the database select is run only for its effect on the cache; its
    // return value is ignored.
    if (tkiid.isPersistent()) {
      ITaskMessageDefinition.selectDbByTKIIDKind(this, tkiid, kind, 
                                                 _iTaskMessageDefinitionCache, false);
    }
    
    // The result always comes from the cache. It therefore holds definitions read just now plus
    // any created in this context and not yet stored. For a transient TKIID only cached
    // definitions can appear.
    return ITaskMessageDefinition.selectCacheByTKIIDKind(_iTaskMessageDefinitionCache, 
                                                                     tkiid, kind, false);
  }
  
  public final List /*<ITaskMessageDefinition>*/ 
    getITaskMessageDefinitions(TKIID tkiid, String messageTypeNamespace, 
                               String messageTypeName
                               )
  {
    // do args validation
    Assert.precondition( ((tkiid != null) && 
                          (messageTypeNamespace != null) &&
                          (messageTypeName != null)),
                         "tkiid != null && msgTypeNamespace != null && " +
                         "msgTypeName != null");

    // This uses the same load-then-read pattern as the kind query, with the filter being message
    // type namespace plus name. All three arguments are required by the precondition above.
    if (tkiid.isPersistent()) {
      ITaskMessageDefinition.
        selectDbByTKIIDMessageTypeNSMessageTypeName(this, tkiid, messageTypeNamespace, 
                                                    messageTypeName, _iTaskMessageDefinitionCache, false);
    }

    // The cache query applies the same three filters as the database query, so newly created
    // definitions are matched by the same rule as stored ones.
    return ITaskMessageDefinition.selectCacheByTKIIDMessageTypeNSMessageTypeName
      (_iTaskMessageDefinitionCache, tkiid, messageTypeNamespace, messageTypeName, false);

  }
  
  public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, 
                                                                     String messageTypeNamespace, 
                                                                     String messageTypeName)
  {
    // Only tkiid is checked. The two message type strings go unchecked into both lookups.
    Assert.precondition( tkiid != null, " tkiid != null");

    // The kind is fixed at 3 in both the cache lookup and the database lookup. A definition is
    // found only if it was created or stored with that kind.
    ITaskMessageDefinition taskMessageDefinition = ITaskMessageDefinition.
      selectCacheByTKIIDKindType(this, _iTaskMessageDefinitionCache, tkiid, 3, messageTypeNamespace, messageTypeName, false);

    // The database is tried only after a cache miss and only for a persistent task, so a cached
    // match always wins over a stored row.
    if (taskMessageDefinition == null && tkiid.isPersistent()) {
      taskMessageDefinition = ITaskMessageDefinition.
        selectDbByTKIIDKindType(this, tkiid, 3, messageTypeNamespace, 
                                messageTypeName, _iTaskMessageDefinitionCache, false);
    }
    
    return taskMessageDefinition;
  }
  
  public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, 
                                                                     String faultName)
  {
    Assert.precondition( tkiid != null, " tkiid != null");

    // This is the same cache-first pattern as the overload above, but matching on a fault name
    // instead of a message type. The kind is again fixed at 3.
    ITaskMessageDefinition taskMessageDefinition = ITaskMessageDefinition.
      selectCacheByTKIIDKindFaultname(this, _iTaskMessageDefinitionCache, tkiid, 3, faultName, false);

    if (taskMessageDefinition == null && tkiid.isPersistent()) {
      taskMessageDefinition = ITaskMessageDefinition.
        selectDbByTKIIDKindFaultname(this, tkiid, 3, faultName, _iTaskMessageDefinitionCache, false);
    }
    
    return taskMessageDefinition;
  }


  public final TaskInstCProp newTaskInstCProp(TKIID aTkiid, String aName) throws InvalidLengthException
  {
    if ( TraceLog.isTracing ) {
      // aTkiid.toString() runs before anything checks the argument.
      TraceLog.entry(aTkiid.toString() + " / " + aName);
    }
    
    // A custom property is keyed by task instance and property name, so one name can hold at most
    // one property per task in the key space.
    TaskInstCPropPrimKey primKey = new TaskInstCPropPrimKey(aTkiid, aName);

    TaskInstCProp cProp = new TaskInstCProp(primKey, 
                                            true,
                                            aTkiid.isPersistent());

    _taskInstCPropCache.addOrReplace(cProp, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }

    return cProp;
  }
  

  public final TaskInstCProp getCustomProperty(TKIID aTkiid, String aName, boolean forUpdate)
  {
    // This getter checks its arguments with Assert.assertion, where most getters in this class use
    // Assert.precondition.
    Assert.assertion( (aTkiid != null) && (aName != null), 
                      " (tkiid != null && name != null)");
    // The lookup goes through the task custom property cache with the TKIID's persistence;
    // forUpdate is handed through unchanged.
    TaskInstCProp taskInstCProp = TaskInstCProp.
        get(this, aTkiid, aName, aTkiid.isPersistent(), _taskInstCPropCache, forUpdate);
    return taskInstCProp;
  }
  

  public final EscInstCProp newEscInstCProp(ESIID aEsiid, String aName) throws InvalidLengthException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(aEsiid.toString() + " / " + aName);
    }
    
    // Escalation properties use ESIID plus name as key and live in a cache separate from task
    // properties, so equal names on a task and an escalation never meet.
    EscInstCPropPrimKey primKey = new EscInstCPropPrimKey(aEsiid, aName);

    EscInstCProp cProp = new EscInstCProp(primKey, 
                                          true,      
                                          aEsiid.isPersistent());

    _escInstCPropCache.addOrReplace(cProp, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit();
    }

    return cProp;
  }


  public final EscInstCProp getCustomProperty(ESIID aEsiid, String aName, boolean forUpdate)
  {
    // This overload is chosen by the ESIID argument type. It validates with Assert.assertion like
    // its task counterpart.
    Assert.assertion( (aEsiid != null) && (aName != null), 
                      " (esiid != null && name != null)");

    EscInstCProp escInstCProp = EscInstCProp.
        get(this, aEsiid, aName, aEsiid.isPersistent(), _escInstCPropCache, forUpdate);

    return escInstCProp;
  }


  // *** new *** //
  public final EscalationInstance newEscalationInstance(boolean isPersistent)
  {
    // Persistence is given by the caller here, since there is no parent identifier to copy it
    // from.
    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(isPersistent));
    }
    
    // A fresh ESIID is generated with the requested persistence and becomes the whole key.
    EscalationInstancePrimKey primKey = new 
        EscalationInstancePrimKey(new ESIIDimpl(isPersistent, (byte) 32));

    EscalationInstance escalationInstance = 
      new EscalationInstance(primKey, true, isPersistent);

    _escalationInstanceCache.addOrReplace(escalationInstance, 1);
    
    if ( TraceLog.isTracing) {
      // The new ESIID is traced because this is where it first becomes visible.
      TraceLog.exit(escalationInstance.getESIID());
    }

    return escalationInstance;
  }


  /** 
   * Return a EscalationInstance object by primary key field.
   */
  public final EscalationInstance getEscalationInstance(ESIID aESIID, 
                                                        boolean forUpdate)
  {
    // do args validation
    Assert.precondition( aESIID != null , "esiid != null" );

    // Persistence comes from the ESIID, so an id created transient by newEscalationInstance is
    // looked up the same way.
    EscalationInstance escalationInstance = 
      EscalationInstance.get(this, aESIID, aESIID.isPersistent(), 
                             _escalationInstanceCache, forUpdate);
    
    return escalationInstance;
  }

  /**
   * @param tkiid
   * @param activationState
   * @param notInactive
   */
  public List /*<EscalationInstance>*/ getEscalationInstances(TKIID tkiid, 
                                                              int activationState, 
                                                              boolean notInactive)
  {
    // persistent instances are first loaded from the database into the cache,
    // the result is then selected from the cache
    
    List escalationInstances = null;
    
    // notInactive picks the query pair. True selects escalations not in the inactive state for the
    // given activation state; false selects those in it. In both cases the database query only
    // fills the cache, and its return value is dropped.
    if (notInactive) {
      // all escalation instances not in inactive state
      if (tkiid.isPersistent()) {
        EscalationInstance.
          selectDbByTKIIDActivationStateNotInactive(this, tkiid, activationState, 
                                                    _escalationInstanceCache, false);
      }
      // Reading from the cache returns stored and newly created escalations together.
      escalationInstances = 
        EscalationInstance.selectCacheByTKIIDActivationStateNotInactive(_escalationInstanceCache, 
                                                                        tkiid, activationState, false);
    } else {
      // all escalation instances that are in the given inactive state
      if (tkiid.isPersistent()) {
        EscalationInstance.
          selectDbByTKIIDActivationStateInactive(this, tkiid, activationState, 
                                                 _escalationInstanceCache, false);
      }
      // The cache-side query mirrors the database-side filter, so both sources are judged by the
      // same rule.
      escalationInstances = 
        EscalationInstance.selectCacheByTKIIDActivationStateInactive(_escalationInstanceCache, 
                                                                     tkiid, activationState, false);
    }
    return escalationInstances;
  }

  /**
   * @param tkiid
   * @param stat
   */
  public List /*<EscalationInstance>*/ getEscalationInstances(TKIID tkiid, int stat)
  {
    // This uses the same load-then-read pattern, filtered by task instance and state. A transient
    // TKIID skips the database entirely.
    if (tkiid.isPersistent()) {
      EscalationInstance.
        selectDbByTKIIDState(this, tkiid, stat, _escalationInstanceCache, false);
    }
    return EscalationInstance.selectCacheByTKIIDState(_escalationInstanceCache,
                                                      tkiid, stat, false);
  }

  public final List /*<EscalationInstance>*/ getEscalationInstances(ESTID estid)
  {
    // Escalations are selected by escalation template id. This query is not limited to one task
    // instance.
    if (estid.isPersistent()) {
      EscalationInstance.selectDbByESTID(this, estid, _escalationInstanceCache, false);
    }

    return EscalationInstance.selectCacheByESTID(_escalationInstanceCache, estid, false);
  }
  
  public final List/*<EscalationInstance>*/ getEscalationInstancesByExpectedEndState( TKIID tkiid,
	        																			  int atLeastExpectedState)
  {
	  // For a persistent task, stored escalations matching the expected-state filter are first
	  // loaded into the cache. The list on the next statement is then built from the cache alone.
	  if (tkiid.isPersistent()) { 
		   EscalationInstance.selectDbByTKIIDAtLeastExpectedState(this, tkiid, atLeastExpectedState, 
		 		  																		  	 _escalationInstanceCache, false);    	
	  }
      
	  return EscalationInstance.selectCacheByTKIIDAtLeastExpectedState(_escalationInstanceCache, 
		 		  																			   tkiid, atLeastExpectedState, false);
  }


  public final List /*<EscalationInstance>*/ getEscalationInstancesWithRunningTimer(TKIID tkiid)
  {
    // This selects escalations of the task whose scheduler id is set in the database, then applies
    // the same filter to the cache. That way an escalation whose timer was set in this context is
    // included too.
    if (tkiid.isPersistent()) {
      EscalationInstance.selectDbByTKIIDSchedulerIDdNotNull(this, tkiid, _escalationInstanceCache, false);
    }

    return EscalationInstance.selectCacheByTKIIDSchedulerIDdNotNull(_escalationInstanceCache, 
                                                                    tkiid, false);
  }


  // *** new *** //

  public final IServiceDescription newIServiceDescription(TKIID tkiid)
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry(tkiid.toString());
    }
    // A service description gets its own fresh SVTID with the task's persistence. The task link is
    // set as a field afterwards.
    IServiceDescriptionPrimKey primKey = new IServiceDescriptionPrimKey(
        new SVTIDimpl(tkiid.isPersistent(), (byte) 32));
    IServiceDescription iServiceDescription = new IServiceDescription(primKey, 
                                                                      true, 
                                                                      tkiid.isPersistent()
                                                                      );
    iServiceDescription.setTKIID(tkiid);
    _iServiceDescriptionCache.addOrReplace(iServiceDescription, 1);
    if ( TraceLog.isTracing) {
      TraceLog.exit(iServiceDescription.getSVTID());
    }
    return iServiceDescription;
  }

  public final IServiceDescription getIServiceDescription(SVTID aSVTID, 
                                                          boolean forUpdate
                                                          )
  {
    // This is a lookup by SVTID only; there is no by-task query for service descriptions in this
    // class.
    Assert.precondition( aSVTID != null , "svtid != null");
    IServiceDescription iServiceDescription = 
      IServiceDescription.get(this, aSVTID, aSVTID.isPersistent(), 
                              _iServiceDescriptionCache, forUpdate);
    return iServiceDescription;
  }
  
  // *** new *** //
  
  public final IMail newIMail(ESIID esiid, String locale)
  {
    // do args validation
    Assert.precondition( (esiid != null) && (locale != null), 
                         "(esiid != null) && (locale != null)" );

    if ( TraceLog.isTracing ) {
      TraceLog.entry(String.valueOf(esiid) + ',' + locale);
    }
    
    // The key combines the escalation id, a default from-state and to-state supplied by IMail, and
    // the locale. A mail created here is found by getIMail only when the caller passes those same
    // default states.
    IMailPrimKey primKey = new IMailPrimKey(esiid, IMail.getFromStateDefault(),
        IMail.getToStateDefault(), locale);
        
    // The mail is made persistent exactly when the escalation instance is.
    IMail mail = new IMail(primKey, true, esiid.isPersistent());
    
    _iMailCache.addOrReplace(mail, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(mail));
    }
    
    return mail;
  }

  /** 
   * Return a IMail object by primary key fields.
   */
  public final IMail getIMail(OID oid, String locale, int fromState, 
                              int toState
                              )
  {
    // do args validation
    Assert.precondition( (oid != null) && (locale != null), 
                         "(oid != null) && (locale != null)" );

    // Any OID may be given here, not only an ESIID. The lookup passes _isCacheVisible in the place
    // other getters use for forUpdate.
    IMail mail = IMail.get(this, oid, fromState, toState, locale, 
                                   oid.isPersistent(), _iMailCache, _isCacheVisible);

    return mail;
  }
  
  /** 
   * Return a List of IMail object by entity id field.
   */
  public final List getIMails(OID oid)
  {
    // The database select runs without checking whether the OID is persistent, and its result is
    // ignored. The cache then supplies the list, so it covers stored mails and mails created in
    // this context.
    IMail.selectDbByOID(this, oid, _iMailCache, false);
    List mails = IMail.selectCacheByOID(_iMailCache, oid, false);
    return mails;
  }
  
  // *** new *** //
  
  public final TaskAuditLog newTaskAuditLog()
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    
    // An audit log entry is persistent regardless of any caller input, since no argument is taken.
    TaskAuditLogPrimKey primKey = new TaskAuditLogPrimKey(
        new ALIDimpl(true/*alwaysPersistent*/, (byte) 32));

    TaskAuditLog taskAuditLog = new TaskAuditLog(primKey, 
                                                 true/* mustInsert*/, 
                                                 true/*alwaysPersistent*/);
    
    // The entry goes into the audit log cache so that getTaskAuditLog and deleteTaskAuditLog in
    // this context reach it.
    _taskAuditLogCache.addOrReplace(taskAuditLog, 1);

    if ( TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(taskAuditLog.getALID()));
    }
    
    return taskAuditLog;
  }

  /** 
   * Return a TaskAuditLog object by unique id field.
   */
  public final TaskAuditLog getTaskAuditLog(ALID auid)
  {
    // Persistence is read from the ALID; newTaskAuditLog always creates persistent ones.
    TaskAuditLog taskAuditLog = 
      TaskAuditLog.get(this, auid, auid.isPersistent(), _taskAuditLogCache, false);

    return taskAuditLog;
  }

  public final void deleteTaskAuditLog(TaskAuditLog taskAuditLog)
  {
    // An entry already marked deleted is skipped, so calling this twice on the same object does
    // nothing the second time.
    if (taskAuditLog.isDeleted()) {
      return;
    }
    // The delete is keyed by the entry's ALID and always passes true for persistence, matching how
    // newTaskAuditLog creates every entry.
    TaskAuditLog.delete(this, taskAuditLog.getALID(), _taskAuditLogCache, true);
  }

}
