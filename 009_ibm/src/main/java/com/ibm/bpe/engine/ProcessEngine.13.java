package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.engine.observer.DelayedStateObserverEvent;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.sca.Service;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.naming.InitialContext;
import javax.naming.NamingException;

final public class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {

  private Tom _tom;
  
  // if an activity has been activated during fault handling this variable contains a reference to it
  private ActivityInstanceB _lastActivatedActivity = null;
  
  // the wavefront is persisted unless the "doNotPersistWavefront" property is set to true
  private static boolean _persistWavefront = Environment.getBoolean("doNotPersistWavefront") == null ? true
      : !Environment.getBoolean("doNotPersistWavefront").booleanValue();
  
  private Serializable _reply = null;
  
  // a verbose state observer context which trace all SOP events for the engine view of the observe action
  private StateObserverContext _stateObserverContext = null;
  
  
  // context which carries the reply message for the current engine entry point
  // if null the current entry point is not the response to a callback
  // is only set temporary (one entry point); must be set explicitely for every entry point
  private ReplyContext _replyContext = null;
  
  // current ATID for the reply of a two way request
  // is set while the request datum is committed and is needed to add the atid with acquired process correlation
  // as soon as a valid process correlation value ise found;
  private ATID _replyATID;

  // the engine context
  //this is only set temporary for each entry point - must be explicitely set!
  private EngineContext _context = null;
  
  private DebugIF _debugIF = null;


  //navigation loop for process base
  private boolean _executeFaultHandler = true;
  
  
  //to be sure only one exception is set during one engine entry point
  // in particular a reason for an endFault (see EndFault support in ProcessBase) is recorded
  private ProcessException _exc = null;  
 
  
  // temp. information during navigation: managed by ProcessBase
   private ArrayList _internalMessageQueue = new ArrayList(40);
   private ArrayList _externalMessageQueue = new ArrayList(20);
   private HashSet _transientActivities = new HashSet(20);
   private HashSet _persistentActivities = new HashSet(20);
   protected ProcessBaseIF _processBase = null; 
  
  private MessageLogger _messageLogger;
  
  //if the Process were wire selected and retry must occur, the actual binding and concrete process info 
  //is delete and needs to be restored for MessageRetry scenerio.
  private HashMap _partnerLinkToPortsMap = new HashMap(20);
  
  // list of Holder for OnAlarmEventHandler runnables which need to be retried
  private List _onAlarmEventHandlersToBeRetried = new ArrayList(5);
  
  private HashMap _customActivityPlugins = new HashMap();
  
  /**
   * Short.MAX_VALUE is the default retry limit, and it is restored together with the retry count
   * on every reset.
   */
  private short _maxNumberOfRetries = Short.MAX_VALUE;
  private short _messageRetryCount = 0;
  
  private TransactionalContext _transactionalContext = null;
  
  //in case of an exception , the code is enforceing a rollback
  private boolean _enforceRollback = false;
  
  //per default the link values aren't persisted. But e.g. in the case of a process instance creation
  // it is necessary to persist the link status and link values in TC_LINK
  // if this flag is true then OutGoingLinks are persisted to TC_LINK, when the process instance is persisted
  private boolean _persistOutGoingLinks = false;

  //if this flag is raised then the existing process engine will be reused
  private boolean _processIsRestarting = false;
  
  // this flag indicates whether the activity instance is currently executed in a retry mode.
  // The retry information is necessary to allow the Transit Collaboration (if the activity is a StaffActivity)
  // to send a new Collaboration request although there exists already an COM request
  // e.g. force retry after crash
  private boolean _isInsideForceRetry = false;    
  
  // flag which determines the creation of a recovery service for the OnAlarm Event Handler
  // for performance reason this property will be set once
  private static Boolean _disableRecoveryHandler = null;
  
  // family context
  private FamilyProcessContext _familyContext = null;
  // family context factory which is handling the communication with the WAS Work Area
  private WorkAreaFamilyProcessContextFactory _familyContextFactory = new WorkAreaFamilyProcessContextFactory(); 
  
  // hash table for the previous resolved outbound tBinding's Service proxies.  Proxies maybe cached for the 
  // entire microflow orchestration.  This HashTable is only used for microflows.  But is still being maintain for 
  // long running Bpel processes.
  private HashMap _services = new HashMap(10);
  
  /**
	 * this boolean will be set to
	 * <ul>
	 * <li>true if the API is changing persisten scoped variables or the process activity instance state</li>
	 * <li>false if this is an onEvent processing</li>
	 * </ul>
	 * it is used to decide whether the sop has to be delayed or not 
	 */
	private boolean _externalResourceModified = false;
	
	/**
	 * this list will be filled for alle LoopIterations. Callback is the LoopIteration.
     * it will be processed in processDelayedSopEvents()
	 */
	private ArrayList _delayedSopEvents = new ArrayList(5);
	
	/**
	 * flag set if the sop must be delayed besause of a loop iteration
	 */
	private boolean _stateObserversShouldBeDelayed = false;
	
	private long _eventLocalCount = 0;
    // number of events for a given process instance.  Comes from DB for persistent process.
	private long _eventProgressCount = -1;
	
	private boolean _isThreadContextRestored = false;


  /**
   * see InitialContext class
   */
  private InitialContext _initialContext = null;
  
  /**
   * workitem manager plugin
   * if null then HumanTaskManager plugin is not supported
   */
  private static HumanTaskManagerPlugin _humanTaskManagerPlugin = null;
  private static PluginFactory _pluginFactory = null;
  /**
   * A shared static lock object for the lazy singletons. It only serves as a monitor, and its
   * value carries no meaning.
   */
  private static final Integer SEMAPHORE = new Integer(12);
  
  //a flag describing that the process has been created within 
  // an inlinesubprocess with on-e-task and fo-e task. Combine process ptid with operation name string = key
  private String _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask = null;
  private TKIID _oTkiid = null;
  
  private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  private static final InvocationHandlerInterface _invocationHandler =
      factory.newInvocationHandler();
  
  // allowed values: 27, 28, 29
  private int _continueOnError = 27;
  
  private boolean _informHorizontalTrace = true;
  
  /**
	 * this value indicates what kind of the API has been called
	 * 0 - no api request
	 */
  private int _apiRequest = 0;
  
  /**
   * Long.MAX_VALUE marks "no entry point running". setContext() replaces it with the current time
   * in milliseconds.
   */
  private long _startTime = Long.MAX_VALUE;
  private boolean _endlessLoopMessageLogged = false;
  
  public static final String SUSPENSION_REQUIRED = "suspensionRequired=true";
  
  private boolean _isReusable = true;
  
  private Long _forEachCurrentCounterValue = null;
  
  private Exception _navigationException = null;
  
  
  public StateObserverContext getStateObserverContext() {
    return _stateObserverContext;
  }
  
  public ReplyContext getReplyContext() {
    return _replyContext;
  }
  
  public void setReplyContext(ReplyContext replyContext) {
    _replyContext = replyContext;
  }
  
  public void addException(ProcessException exc) {
    _exc = exc;
  }
 
  public ProcessException getException() {
    return _exc;
  }
  
  public void setEnforceRollback(boolean enforceRollback) {
      this._enforceRollback = enforceRollback;
  }
  
  public boolean getEnforceRollback( ) {
      return _enforceRollback;
  }
  
  /**
   * Sets EngineContext for an entry point
   * @param context has to be J2EE caller context
   */
  public void setContext(EngineContext context){
    Assert.precondition(context!=null,"context != null");
    _context = context;
    _transactionalContext = context.getTransactionalContext();
    // create a verbose state observer context which trace all SOP events for the engine view of the observe action
    _stateObserverContext = new StateObserverContextImpl(this);
    _startTime = new Date().getTime();
    _endlessLoopMessageLogged = false;
    TraceLog.refreshCachedSettings();
  }
  
  /**
   * Resets context for a new CreateAndStart call reset.
   */
  protected void resetContextForCreateAndStart(){
    //the context is not set inside the engine
    _context = null;

    // the reply context is not initialized yet
    _replyContext = null;
  
    // if an activity has been activated during fault handling this variable contains a reference to it
    _lastActivatedActivity = null;
    
    //fault handler are per default used by the engine
    _executeFaultHandler = true;
  
    //reset navigation for a process
    _reply = null;
    _exc = null;
    _processBase = null;
    _replyATID = null;
   
    //this is important for retry scenerio
    _partnerLinkToPortsMap = new HashMap(20);
    _messageRetryCount = 0;
    _maxNumberOfRetries = Short.MAX_VALUE;    
    
    //per default there will be no retry scheduled
    _enforceRollback = false;
    
    _persistOutGoingLinks = false;
    //this information is used for AM and links
    _processIsRestarting = false; 
    
    //not important for InvocationHandler 
    _isInsideForceRetry = false;    
    
    //cached family process context should not be used between engine calls
    _familyContext = null;      

    //this services are connected to the parent process instance
    _services.clear();
    
    _continueOnError = 27;
    
    _informHorizontalTrace = true;
    
    _endlessLoopMessageLogged = false;
    _startTime = Long.MAX_VALUE;
    _forEachCurrentCounterValue = null;
    
  }

  /**
   * removes reference to context
   */
  protected void resetContext(){
    
    //reset the underlying state
    resetContextForCreateAndStart();
    
    _apiRequest = 0;
	_stateObserverContext = null;
	_delayedSopEvents.clear();
	_externalResourceModified = false;
	_stateObserversShouldBeDelayed = false;
	
	_eventLocalCount = 0;
	_eventProgressCount = -1;
	
    _isThreadContextRestored = false;
    
    _continueOnError = 27;
    _startTime = Long.MAX_VALUE;
    _endlessLoopMessageLogged = false;
    _forEachCurrentCounterValue = null;
  }
  
  /**
   * @return the map of partner links with the ports and partner link type QName
   */
  public Map getResolvedPartnerLinks(){
    return _partnerLinkToPortsMap;
  }
  
  
  public boolean getExecuteFaultHandler() {
    return _executeFaultHandler;
  }
  
  
  private void setExecuteFaultHandler(boolean executeFaultHandler) {
    _executeFaultHandler = executeFaultHandler;
  }


  /**
   * The result is cached per engine entry point because it is needed often during navigation. The
   * engine context is consulted first, then the WAS work area through JNDI. The cache is cleared
   * by resetContextForCreateAndStart(), so a context is never reused across engine calls. A null
   * result from both sources is returned as null and is looked up again on the next call.
   */
  public FamilyProcessContext getFamilyProcessContext() throws EngineParentProcessContextException {
    if(TraceLog.isTracing){
      TraceLog.entry();
    }
    
    // the family process context should represent the context belonging to the family process instance, e.g. porcess which surrounds current process
    //therefore the cache has to realized on engine level
    //during navigation this context is frequently used - even if no sub family project context exist
    //-> to prevent a lots of JNDI call this information is cached here during navigation loop   
    if(_familyContext == null){
        // _context must already be set by setContext(). With a null context this call throws a
        // NullPointerException.
        _familyContext = _context.getFamilyProcessContext();
        
        // check whether context is available in the TranCtx
        // otherwise force a search in the work area
        if (_familyContext == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No family Context found in engine context. Check work area!");
            }
            try {
                _familyContext = _familyContextFactory.getFamilyProcessContext(getInitialContext());
            } catch (NamingException e) {
                // NamingException from the work area lookup is wrapped so that callers see only
                // the engine's parent-context exception.
                throw new EngineParentProcessContextException(new Object[0], e);
            }
        }    
    }
    
    if(TraceLog.isTracing){
      TraceLog.exit(_familyContext);
    }
    
    return _familyContext;
  }
  
  public void setFamilyProcessContext (FamilyProcessContext familyContext) throws EngineParentProcessContextException {
        
      try{
          this._familyContextFactory.setFamilyProcessContext(familyContext, getInitialContext());
      }
      catch(NamingException e){
          throw new EngineParentProcessContextException(new Object[0], e);
      }
  }  
  
  public void invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls () throws EngineParentProcessContextException {
        
      try{
          this._familyContextFactory.invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls(getInitialContext());
      }
      catch(NamingException e){
          throw new EngineParentProcessContextException(new Object[0], e);
      }
  }  
  
  public TransactionalContext getTransactionalContext() {
    return _transactionalContext;
  }    
    
  /**
   * The InitialContext is created once per engine on first use and reused for all family-context
   * work area calls.
   */
  public InitialContext getInitialContext() throws NamingException {
      if (_initialContext == null){
          _initialContext = new InitialContext();
      }
      return _initialContext;
  }

  public MessageLogger getMessageLogger() {
    return _messageLogger;
  }
  
  public ATID getReplyAtid() {
    return _replyATID;
  }
  
  public void setReplyAtid(ATID at)  {
    _replyATID = at;
  }

  
  /**
   * Set the isReusable flag. Only the creating end fault handler can theortically reuse an engine
   * For onCorrelation even they may required an engine delete.  Hence need to reset the flag
   */
  public void setIsReusable(boolean isReusable) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"new reusability: " + isReusable);
    }
    _isReusable = isReusable;
  }

  public void setPersistOutGoingLinks(boolean persistOutGoingLinks) {
      _persistOutGoingLinks = persistOutGoingLinks;
  }
  
  public void resetPersistOutGoingLinks() {
      _persistOutGoingLinks = false;
  }

  public boolean getPersistOutGoingLinks() {
    return _persistOutGoingLinks;
  }
  
  public void setProcessIsRestarting(boolean processIsRestarting) {
      _processIsRestarting = processIsRestarting;
  }
  
  public boolean getProcessIsRestarting() {
      return _processIsRestarting;
  }
  
  public HumanTaskManagerPlugin getHumanTaskManagerPlugin() {
      return getHumanTaskManagerPluginForAPI();
  }
  
  /**
   * Creates the HumanTaskManager plugin lazily as a static singleton guarded by SEMAPHORE. If
   * creation throws a ProcessException, the plugin stays null and null is returned. Callers must
   * treat null as "HumanTaskManager not supported", and the next call tries again.
   */
  public static HumanTaskManagerPlugin getHumanTaskManagerPluginForAPI() {
      
      if ( TraceLog.isTracing )
      {
          TraceLog.entry();
      }
      
      // This unsynchronized check skips the lock once the plugin exists. Only the first callers
      // contend for SEMAPHORE.
      if ( _humanTaskManagerPlugin == null )
      {
        //some synchronization needed, but only once for singleton creation
        synchronized( SEMAPHORE )
        {
          try
          {
            if ( _pluginFactory == null )
            {
                _pluginFactory = PluginFactory.newInstance();
            }            
            
            _humanTaskManagerPlugin = (HumanTaskManagerPlugin) _pluginFactory.newHumanTaskManagerPlugin("htm");
          }
          // FFDC event being generated here....
          catch ( ProcessException e )
          {
            if ( TraceLog.isTracing )           
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
              FFDCFilter.processException( e, "ProcessEngine.getHumanTaskManager()", "7228", new Object[0] );           
            }
          }
        }
      }
      if ( TraceLog.isTracing )
      {
          TraceLog.exit(_humanTaskManagerPlugin);
      }
      
      return _humanTaskManagerPlugin;
  }
    
  /**
   * Returns the inline task id only when the stored port type and operation key matches exactly. A
   * null stored key or a null argument both yield null.
   */
  public TKIID getOTaskForCreatingOperation(String portTypeOperation) {
      if(TraceLog.isTracing){
          TraceLog.entry("comparing " + portTypeOperation + " with "+ _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask);
      }
      if (null != _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask && _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask.equals(portTypeOperation)){
          if(TraceLog.isTracing)
              TraceLog.exit(_oTkiid);
          return _oTkiid;
      }

      if(TraceLog.isTracing)
          TraceLog.exit();
      return null;
  }
       
  public void setIsInsideForceRetry(boolean newValue) {
      _isInsideForceRetry = newValue;      
  }
  
  public boolean getIsInsideForceRetry() {
      return _isInsideForceRetry;
  }  
  

  /**
   * @return Returns the _onAlarmEventHandlersToBeRetried.
   */
  public List getOnAlarmEventHandlersToBeRetried() {
    return _onAlarmEventHandlersToBeRetried;
  }
  
  public void addOnAlarmEventHandlerToBeRetried(BpelEventHandlerImpl.Holder h) {
    _onAlarmEventHandlersToBeRetried.add(h);
  }
  
  /**
   * The property is read once per JVM under SEMAPHORE and then cached in a static field. An unset
   * property, or an exception while reading it, both count as false, so the recovery handler stays
   * enabled by default.
   */
  public boolean getIsRecoveryHandlerDisabled(){
    synchronized( SEMAPHORE )
    {
        if ( _disableRecoveryHandler == null ) {
            try {
                String prop = Environment.getProperty("disableRecoveryHandler");;
                if ( prop != null ) {
                    _disableRecoveryHandler = Boolean.valueOf(prop);;
                }
            }
            catch ( Exception ignoreIt ) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt );
                }
                
                _disableRecoveryHandler = new Boolean(false);
            }
            if ( _disableRecoveryHandler == null ) {
                _disableRecoveryHandler = new Boolean(false);
            }
        }
    }
    
    return _disableRecoveryHandler.booleanValue();
  }

  /**
  * find all activities for the given activity or process instance which could be used as a jump target
  * @param aiid
  * @param context context which has to represent a valid J2EE caller
  * @return list of activity names
  * @throws EngineActivityDoesNotExistException
  * @throws EngineAmbiguousActivityException
  * @throws EngineUnknownActivityException
  * @throws EngineNotAuthorizedException
  */
  public List getJumpTargetNames(AIID aiid, EngineContext context) 
    throws EngineActivityDoesNotExistException, EngineAmbiguousActivityException, 
      EngineUnknownActivityException, EngineNotAuthorizedException{
      
      if(TraceLog.isTracing){
          TraceLog.entry("AIID: " + aiid);
      }
      
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(context!=null, "context!=null");
      Assert.precondition(context.getPrincipal()!=null, "context.getPrincipal()!=null");
      
      List result = new ArrayList();
      
      enginePrecondition();
      
      setContext(context);
      
      // Only enginePostcondition() runs in finally here. Unlike jump(), the context set above is
      // still bound after this method returns.
      try{
        result = EngineCore.getJumpTargetsExternal(aiid, this);
      }
      finally{
        enginePostcondition();
      }
      
      if(TraceLog.isTracing){
        TraceLog.exit("jump targets: " + result.size());
      }
      
      return result;
      
  }
    
  public void jump(AIID sourceAIID, String targetActivityName, EngineContext context)
    throws EngineActivityDoesNotExistException, EngineActivityMultipleJumpRequestsException,
      EngineProcessWrongBuildVersionException, EngineWrongKindException,
      EngineWrongStateException, EngineAmbiguousActivityException, EngineUnknownActivityException, 
      EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, EngineNotAuthorizedException{

    if(TraceLog.isTracing){
      TraceLog.entry(new Object[]{"AIID: " + sourceAIID, ", targetActivityName: " + targetActivityName});
    }

    Assert.precondition(sourceAIID != null, "sourceAIID!=null");
    Assert.precondition(targetActivityName != null, "targetActivityName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    // resetContext() runs before enginePostcondition() and runs even when the jump throws, so no
    // caller context stays bound to the engine.
    try{
      EngineCore.jump(sourceAIID, targetActivityName, getTom(), this);
    }
    finally{
      resetContext();
      enginePostcondition();
    }

    if(TraceLog.isTracing){
      TraceLog.exit();
    }
  }

 
  /**
   * Service proxies are cached per partner link name until the next context reset. A cached null
   * is returned as is, so the invocation handler is not asked again for that name. Every returned
   * object must be an SCA Service, otherwise the assertion fails.
   */
  public Object getService(String partnerLinkName) throws InvocationException {
    Object service = null;
    
    if (_services.containsKey(partnerLinkName)) {
      service = _services.get(partnerLinkName);
    }
    else {
      service = _invocationHandler.getService(partnerLinkName);
      _services.put(partnerLinkName,service);
    }
    Assert.assertion(service instanceof Service, "service instanceof Service");
    return service;
  }
  
  
  /**
   * this mehtod will be called if persistent scoped objects will be changed or the actual process instance object
   */
  public void setExternalResourceHasBeenModified() {
    _externalResourceModified = true;
  }
  
  public boolean getExternalResourceHasBeenModified() {
    return _externalResourceModified;
  }
  
  public void setStateObserversShouldBeDelayed(boolean flag) {
    _stateObserversShouldBeDelayed = flag;
  }
  
  /**
	 * return the flag for a sop requires delay
	 */
	public boolean getStateObserversShouldBeDelayed() {
	    return _stateObserversShouldBeDelayed;
	}
	
	/**
	 * add a DelayedStateObserverEvent for a StateObserver to the engine
	 * @param ev
	 */
	public void addDelayedSopEvent(DelayedStateObserverEvent ev) {
		_delayedSopEvents.add(ev);
	}
	
	/**
	 * the delayed sop events will be triggered if the engine has worked on all activities 
	 * connected to the loop iteration
	 */
	public void processDelayedSopEvents() {
	
		// here we must fire the delayed state observer events
		if (_delayedSopEvents.size() > 0) {
			try {
				Iterator iter = _delayedSopEvents.iterator();
				while (iter.hasNext()) {
					DelayedStateObserverEvent event = (DelayedStateObserverEvent) iter.next();
					event.observe(getTom());
				}
			}
			finally {
				_delayedSopEvents.clear();
			}
		}
	}
    
	public long getEventLocalCount() {
		return _eventLocalCount;
	}
    
	/**
	 * Returns one event progress count per engine call. The value is cached in
	 * _eventProgressCount, and -1 means it has not been fetched yet. The Tom redo-log is asked
	 * first so that a transaction that already increased the count reuses that value instead of
	 * increasing it a second time. Only when the Tom holds no value is a new increase done.
	 */
	public long getEventProgressCount(PIID piid) {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);
        
        Tom tom = getTom();
        
		//increment only one time per engine call
		if (_eventProgressCount == -1) {
            //check the redo-log first - carely only per Tx one increase shall be performed
            //but never two different increases for one Tx
            Long tomRes = tom.getEventProgressCount(piid);
            
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomRes + "");
            if (tomRes != null) _eventProgressCount = tomRes.longValue();
			else _eventProgressCount = tom.increaseEventProgressCount(piid);
		}
		if (TraceLog.isTracing)
			TraceLog.exit(_eventProgressCount + "");
		return _eventProgressCount;
	}
    
	public long increaseEventLocalCount() {
		if (TraceLog.isTracing)
			TraceLog.entry();
        
		_eventLocalCount++;

		if (TraceLog.isTracing)
			TraceLog.exit(new Long(_eventLocalCount));
		return _eventLocalCount;
	}
    
    public void setEventLocalCount(long count) {
        if (TraceLog.isTracing)
            TraceLog.entry(count + "");
        _eventLocalCount = count;
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

	/**
	 * Microflow (non-persistent) instances return without any change. For persistent instances the
	 * count is only increased when "CEI" is one of the configured BFM state observers. After the
	 * increase the local count restarts at 0, so each (progress, local) pair stays distinct. For
	 * example, progress 5 with local 3 becomes progress 6 with local 0.
	 */
	public void increaseEventProgressCount(PIID piid) {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		// A microflow has no persisted event progress count, so nothing is changed for it.
		if (!piid.isPersistent()) {
			if (TraceLog.isTracing)
				TraceLog.exit("This is a microflow.");
			return;
		};

        //check if CEI is enabled
        List sops = Environment.getBFMStateObservers();
        boolean isCEIEnabled = false;
        // A plain OR scan over the observer list. A duplicate "CEI" entry gives the same result,
        // and an empty list leaves CEI disabled.
        for (int i = 0; i<sops.size(); i++) {
            isCEIEnabled = isCEIEnabled || "CEI".equals(sops.get(i));
        };
        
        if (isCEIEnabled) {
            //increase 
            _eventProgressCount = getTom().increaseEventProgressCount(piid);
            _eventLocalCount = 0;
        };
        if (TraceLog.isTracing)
            TraceLog.exit("CEI enabled: " + isCEIEnabled + ", event progress count is: " + _eventProgressCount + ", event local count is: " + _eventLocalCount + ".");
    }

    /**
     * The following methods are needed for ThreadContext restoration (isThreadContext) 
     * and to store the last activity navigated.
     */
    public void setIsThreadContextRestored(boolean isThreadContextRestored) {
       _isThreadContextRestored =  isThreadContextRestored;
       if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "isThreadContextRestored: " + _isThreadContextRestored);
    }
       
    public boolean isThreadContextRestored() { 
       return _isThreadContextRestored;
    }
       
    public void setLastActivatedActivity(ActivityInstanceB activity) {
       if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "last activated activity = " + activity);
       _lastActivatedActivity = activity;
    }
    
    public String getBpelNamespace(PTID ptid) {
        return getTom().getUriTemplateB(getTom().getProcessTemplateB(ptid).getBpewsUTID()).getURI();
    }
    
    public String getWPCNamespace(PTID ptid) {
        return getTom().getUriTemplateB(getTom().getProcessTemplateB(ptid).getWpcUTID()).getURI();
    }
    
    public String getDONamespace(PTID id) {
        return "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessObject/6.0.0";
    }
    
    /**
     * Only 27, 28 and 29 are accepted, and any other value fails the assertion. 27 is the default
     * restored on every reset.
     */
    public void setContinueOnError(int flag) {
        Assert.assertion(flag == 27 ||
                flag == 28 ||
                flag == 29,
                "continueOnError has invalid value " + flag);
        _continueOnError = flag;
    }
    
    public int getContinueOnError() {
        return _continueOnError;
    }
    
    public void setInformHorizontalTrace(boolean newValue) {
    	_informHorizontalTrace = newValue;
    }

	/**
	 * 0 - no api request
	 */
	public int getApiRequest() {
		return this._apiRequest;
	}
    
	/**
	 * 0 - no api request
	 */
	public void setApiRequest(int apiRequest) {
		this._apiRequest = apiRequest;
	}

    public void resetApiRequest() {
        _apiRequest = 0;
    }
	
    public long getStartTime() {
    	return _startTime;
    }
    
    public void setEndlessLoopMessageLogged(boolean messageLogged) {
        _endlessLoopMessageLogged = messageLogged;
    }
    
    public boolean isEndlessLoopMessageLogged() {
        return _endlessLoopMessageLogged;
    }

    public Long getForEachCurrentCounterValue() {
        return _forEachCurrentCounterValue;
    }

    public void setForEachCurrentCounterValue(Long forEachCurrentCounterValue) {
        this._forEachCurrentCounterValue = forEachCurrentCounterValue;
    }
    
    /**
     * While an entry point is active the exception is stored in the engine context. Without a
     * context it is kept in this engine, so a value set before setContext() is not visible
     * afterwards.
     */
    public Exception getNavigationException() {
        if(_context != null) {
        	return _context.getNavigationException();
        } else {
        	return _navigationException;
        }
    }
    
    public void setNavigationException(Exception exception) {
        if(_context != null)
        	_context.setNavigationException(exception);
        else
        	_navigationException = exception;
    }
}
