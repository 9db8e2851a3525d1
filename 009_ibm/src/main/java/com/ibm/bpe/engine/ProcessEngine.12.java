package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.engine.bpmn.message.BpmnActivateNodeEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Process engine handling internal and external message queues, the tracking of
 * persistent and transient activities, engine pre- and postconditions, and the
 * lookup of process bases and custom activity plugins.
 */
public final class ProcessEngine
  implements
    EngineNavigationContext,
    TomStateChangeCallback,
    BpelEngine
{
  
  private boolean _isReusable = true;

  private ActivityInstanceB _lastActivatedActivity = null;

  /**
   * Defaults to true; only an explicit doNotPersistWavefront value of true turns wavefront
   * persistence off, and the setting is read once per class load, not per engine.
   */
  private static boolean _persistWavefront = (Environment.getBoolean("doNotPersistWavefront") == null) ? true : !Environment.getBoolean("doNotPersistWavefront").booleanValue();
  
  
  // response messages
  private Serializable _reply = null;

  // local message queue for current scope
  private ArrayList _internalMessageQueue = new ArrayList(40);

  // external message queue
  private ArrayList _externalMessageQueue = new ArrayList(20);
  
  // local Collection for transient activities
  private HashSet _transientActivities = new HashSet(20);
  
  // local Collection for persistent activities
  private HashSet _persistentActivities = new HashSet(20);
  
  
  // engine abstraction for current process type
  protected ProcessBaseIF _processBase = null;

  // EngineContext
  private EngineContext _context = null;

  // debug interface, if debugging is enabled
  private DebugIF _debugIF = null;

  // activity template id
  private ATID _replyATID;

  // cache loaded plugins
  private HashMap _customActivityPlugins = new HashMap();

  private short _maxNumberOfRetries = 32767;

  private short _messageRetryCount = 0;

  /** Transactional context for current thread. */
  private TransactionalContext _transactionalContext = null;

  /// Instance of the InvocationHandlerFactory
  private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  
  private Tom _tom = null;
  
  /**
   * Process all messages of the internal message queue of the current process engine.
   */
  public void processInternalMessages()
  {
    ClassLoader pCl = null;
    String applicationName = null;
    
    try
    {
      // Make sure that the BFM application classloader is set in case of persistent messages
      if (!_internalMessageQueue.isEmpty())
      {
        // Only the first queued message decides whether an application class loader is installed
        // at all; if it belongs to a transient process, applicationName stays null and later
        // messages never switch loaders.
        BpelEngineMessage bem = (BpelEngineMessage)_internalMessageQueue.get(0);
    
        if (bem.getPIID() != null && bem.getPIID().isPersistent())
        {
          applicationName = bem.getApplicationName(getTom());
    
          // The returned loader is the thread's previous context loader, which the finally block
          // restores; it is non-null only when a loader was switched here.
          pCl = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
        }
      }
      
      while (!_internalMessageQueue.isEmpty())
      {
        // get message from list
        BpelEngineMessage bem = (BpelEngineMessage)_internalMessageQueue.get(0);

        // The message is removed before it runs, so messages it queues while executing are
        // appended behind the rest and processed in the same loop.
        _internalMessageQueue.remove(0);
    
        // Before executing the message, switch the BFM application classloader if the application changes
        if (applicationName != null && !applicationName.equals(bem.getApplicationName(getTom())))
        {
          applicationName = bem.getApplicationName(getTom());
    
          ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
        }
        
        try
        {
          // invoke message 
          bem.execute(this);
        }
        catch (ProcessException se)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,se);
          // A ProcessException is not expected here; it is only caught because
          // the execute interface declares it.
          FFDCFilter.processException(se, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6357", new Object[0]);
          Assert.assertion(false, "Invalid branch");
        }
        catch (RuntimeException rte)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6364", new Object[0]);
          
          // Rollback message execution and remove all messages from the list.
          clearInternalMessageQueueAndEnforceRollbackIfRequired();
          throw rte;
        }
        catch (Error error)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6371", new Object[0]);
          clearInternalMessageQueueAndEnforceRollbackIfRequired();
          throw error;
        }
      } // while
    }
    finally
    {
      // Restoring runs in a privileged block because setting the context class loader may be
      // guarded by a security manager; it runs on normal exit and on any thrown exception.
      if (pCl != null)
      {
        // reset the class loader of the current thread
        final ClassLoader pClrestore = pCl;
  
        AccessController.doPrivileged(new PrivilegedAction()
        {
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(pClrestore);
            return null;
          }
        });
  
        pCl = null;
      }
    }
  } // processInternalMessages

  /**
   * Unwrap message.
   * 
   * @param ocw
   * @return The message which is wrapped in the ClientObjectWrapper object.
   * @throws EngineWrongMessageTypeException
   */
  private Object unwrapMessage(ClientObjectWrapper ocw) throws EngineWrongMessageTypeException
  {
    
    // A null wrapper yields null rather than an exception; any failure while reading the wrapped
    // object is reported as a wrong message type named by the wrapper's class.
    if (ocw == null)
    {
      return null;
    }
    
    try 
    {
      Object obj = ocw.getObject();
      return obj;
              
    }
    catch (Exception e)
    {
      throw new EngineWrongMessageTypeException(new Object[] {ocw.getClass().getName()}, e);
    }
  }
  
  /**
   * Gets the TOM instance associated with the current transaction.
   * 
   * @return TOM instance which is used for the current transaction.
   */
  public Tom getTom()
  {
    
    // The Tom is fetched lazily and cached until afterCompletion clears it, and registering the
    // callback here is what makes afterCompletion run for this engine at all.
    if (_tom == null)
    {
      // get the Tom interface
      _tom = TomFactory.getInstance().getTom();
      
      // register for state change callback
      _tom.registerStateChangeCallback(this);
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "cache Tom and register StateChangeCallback. Tom= " + _tom);
    }
    
    if (TraceLog.isTracing) TraceLog.exit("Tom= " + _tom);
    
    return _tom;
  } 
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomStateChangeCallback#beforeCompletion(com.ibm.bpe.database.Tom)
   */
  public void beforeCompletion(Tom tom)
  {
    // nothing to do before completion
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomStateChangeCallback#afterCompletion(boolean)
   */
  public void afterCompletion(boolean committed)
  {
    // invalidate Tom
    _tom = null;
    
    // A non-reusable engine is never checked or handed back to the pool; a reusable one must be
    // emptied by enginePostcondition before release, because the pool hands it to the next
    // transaction as is.
    if ( _isReusable )
    {
      enginePostcondition();
      ProcessEnginePool.getInstance().releaseReusableEngine(this);
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidate cached TOM instance");
    
  }

  
  /**
   * Adds a message for the given process instance. For a process instance in
   * state 11, the message is additionally stored as a suspended message instance.
   */
  public void addMessage(ProcessInstanceB pi, EngineMessage message, int mode)
  {
    // override mode for retried BPMN navigation messages
    if (getMessageRetryCount() > 0 &&
       (message instanceof BpmnContinueSequenceFlowEngineMessage ||
        message instanceof BpmnActivateNodeEngineMessage))
    {
      mode = -1;
    }

    // store the message as suspended message instance of the top level process
    if (mode == -1
          && pi.getState() == 11)
    {
      SuspendedMessageInstanceB smib;
      
      smib = getTom().newSuspendedMessageInstanceB(pi.getTopLevelPIID());
      
      smib.setPIID(pi.getTopLevelPIID());
      smib.setEngineMessage(message);
    } 

    addMessage(message, mode);
  }

  /**
   * Adds a message to the external or internal message queue, depending on the mode.
   */
  public void addMessage(EngineMessage message, int mode)
  {
    // If the message is related to a transient process, then the message becomes a transient message.
    PIID piid = message.getPIID();

    // A persistent request for a transient process is downgraded to internal, since such a message
    // cannot be stored outside the current step; a message without a PIID keeps its mode.
    if (mode== -1 && (piid!=null && piid.isPersistent()==false ))
    {
    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change mode from persistent to transient");
    	mode= -2;
    }
    
    // determine whether the message is to be added to the external or
    // the internal queue as requested
    if (mode == -1)
    {
    	// With the external queue disabled, persistent messages run in the current step like
    	// internal ones, and the last activated activity stays a candidate for transient removal.
    	if (FlavorManager.getInstance().getBFMEngineCharacteristic().isExternalMessageQueueEnabled())
    	{
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external message " + message.toString());
    		_externalMessageQueue.add(message);
            
            // the last activated activity is no longer a candidate for transient removal
            if (_persistWavefront && _lastActivatedActivity != null)
            {
                removePersistentActivityFromPotentialTransientActivityList(_lastActivatedActivity.getAIID());
            }
    	}
    	else
    	{
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external message (treated as internal message) " + message.toString());
          _internalMessageQueue.add(message);
    	}
    }
    else if (mode == -2)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding internal message "+message.toString());
      _internalMessageQueue.add(message);
    }
    else
    {
      // Any mode other than -1 or -2 is rejected; the message is then not queued at all.
      Assert.assertion(false,"mode != EngineNavigationContext.TRANSIENT_MESSAGE && mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
    }
  }

  /**
   * This method can be used to add a list of messages in the wavefront.
   */
  public void addMessages(ArrayList ml, int mode)
  {
    // Same routing rules as the single-message addMessage, but without the transient-process
    // downgrade, so the caller must pass a mode that matches the messages; a null list adds
    // nothing yet still updates the activity sets.
    if (mode == -1)
    {
      if (FlavorManager.getInstance().getBFMEngineCharacteristic().isExternalMessageQueueEnabled())
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external messages.");
        if (ml != null) _externalMessageQueue.addAll(ml);
        
        // the last activated activity is no longer a candidate for transient removal
        if (_persistWavefront && _lastActivatedActivity != null)
        {
            removePersistentActivityFromPotentialTransientActivityList(_lastActivatedActivity.getAIID());
        }
      }
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external messages (treated as internal messages).");
        if (ml != null) _internalMessageQueue.addAll(ml);
      }
    }
    else if (mode == -2)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding internal messages.");
      
      if (ml != null) _internalMessageQueue.addAll(ml);
    }
    else
    {
      Assert.assertion(false,"mode != EngineNavigationContext.TRANSIENT_MESSAGE && mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
    }
    
  }

  /**
   * Checks whether messages of one process instance are to be serialized via container messages.
   * This requires runtime version 6.1.0.1 or later and one of the listed database systems.
   * 
   * @return 
   */
  protected boolean requiresSerializationViaMessage()
  {
    boolean isNewerThan6101 = ( Environment.isRuntimeVersionLessThan(6,1,0,1) == false );
    short dbSys = Tom.getDbSystemStatic();    
    
    return (isNewerThan6101 && (dbSys==17 || 
                                dbSys==3 || 
                                dbSys==16 ||
                                dbSys==20 ||
                                DbHelper.isDbSystemOracle(dbSys)));
    
  }

  /**
   * If the message is a BpelMessageContainerEngineMessage, the external message queue
   * is extended with the remaining messages of the container and the first message
   * is returned for execution. Otherwise the message itself is returned.
   * 
   * @param messageInstance 
   * @return 
   */
  protected EngineMessage unwrapContainerMessage(EngineMessage messageInstance)
  {
    Assert.precondition(messageInstance!=null,"containerMessage != null");
    
    if(messageInstance instanceof BpelMessageContainerEngineMessage)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Container Message received.");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"First message is: "+ (( BpelMessageContainerEngineMessage ) messageInstance ).getFirstMessage());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"There are "+ (( BpelMessageContainerEngineMessage ) messageInstance ).getRemainingMessages().size()+" remaining messages.");

      BpelEngineMessage firstMessage = ((BpelMessageContainerEngineMessage) messageInstance).getFirstMessage();

      // transport the retry count to the first message for execution
      firstMessage.setRetryCount(messageInstance.getRetryCount());

      // The remaining messages are queued externally, so they run in later transactions one after
      // another instead of in this one.
      _externalMessageQueue.addAll( (( BpelMessageContainerEngineMessage ) messageInstance ).getRemainingMessages() );

      // return first instance of the message container 
      messageInstance = firstMessage;  
    }
    
    return messageInstance;
  }

  
  /**
   * If serialization via messages is required, the messages of the external message queue
   * for the given PIID are wrapped into container messages.
   * 
   * @return the resulting external message queue
   */
  protected ArrayList wrapMessages2ContainerMessageIfRequired(PIID piid)
  {
      
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found "+_externalMessageQueue.size()+" in external message queue for PIID: "+piid+".");
    
    ArrayList ml=null;
    
    // selects only messages which have the same PIID from the external queue
    if (requiresSerializationViaMessage() && piid!=null)
    {
      // A queue of zero or one message needs no wrapping and is returned as is.
      if(_externalMessageQueue.size()<=1)
      {
        ml = _externalMessageQueue;
      }
      else
      {
        // New list of external message queue for messages which have a 
        // different PIID than the given and the containermessages
        ArrayList newExternalMessageQueque = new ArrayList(_externalMessageQueue.size());
        
        // List for messages towards the same PIID then the given as input parameter
        ArrayList messagesForGivenPiid = new ArrayList(10);
        BpelEngineMessage currMessage=null;
        
        for (int i = 0, size = _externalMessageQueue.size(); i < size; i++)
        {
          currMessage = ((BpelEngineMessage) _externalMessageQueue.get(i));
          
          // container messages and messages for other PIIDs stay in the external queue
          if (currMessage instanceof BpelMessageContainerEngineMessage || 
                  (currMessage.getPIID()==null || currMessage.getPIID().equals(piid)==false))
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Message wir different PIID or container message : "+currMessage);
            newExternalMessageQueque.add(currMessage);
          }
          else
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding to container message: "+currMessage);
            messagesForGivenPiid.add(currMessage);
          }
        }

        // With at most one matching message, the original queue is kept and the partitioned copy
        // is discarded, so the order stays unchanged.
        if(messagesForGivenPiid.size()<=1)
        {
          ml = _externalMessageQueue;
        }
        else
        {
          ArrayList containers = BpelMessageContainerEngineMessage.createContainerMessage(messagesForGivenPiid);
          
          // Containers are placed after all other messages, so for the given PIID the order
          // changes from interleaved to grouped at the end; e.g. [A1, B1, A2] with piid A becomes
          // [B1, container(A1, A2)] when one container is created.
          newExternalMessageQueque.addAll(containers);
        
          // The field is replaced, not modified, so a list obtained earlier from this method still
          // holds the old order.
          _externalMessageQueue = newExternalMessageQueque;
          
          ml = newExternalMessageQueque;
          
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"New external message queue has: "+newExternalMessageQueque.size()+" messages.");
        }
      }

    }
    else
    {
      ml = _externalMessageQueue;
    }
    
    return ml;
  }
  
  
 
  /**
   * Checks if the engine message is to be executed even when the process is suspended.
   * 
   * @param engineMessage 
   * @return 
   */
  protected boolean executeMessageWhenProcesIsSuspended(EngineMessage engineMessage)
  {
    // Only these message types run while the process is suspended; a new type that must bypass
    // suspension has to be added here.
    return (engineMessage instanceof BpelAsynchronousResponseEngineMessage ||
        engineMessage instanceof BpelOnAlarmEngineMessage || 
        engineMessage instanceof BpelOnAlarmEngineMessageForEH || 
        engineMessage instanceof BpelForceTerminateProcessEngineMessage ||
        engineMessage instanceof BpelActivityCompleteEngineMessage ||
        engineMessage instanceof BpelActivityForceCompleteAndJumpEngineMessage ||
        engineMessage instanceof BpelActivityForceCompleteEngineMessage ||
        engineMessage instanceof BpelActivityForceRetryEngineMessage ||
        engineMessage instanceof BpelActivitySkipEngineMessage ||
        engineMessage instanceof BpelCreateNewUserSecurityContextEngineMessage ||
        engineMessage instanceof BpelClaimProcessOwnershipEngineMessage ||
        engineMessage instanceof BpelReplyMessage);
    
  }
  
  public void addReply(Serializable msg)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding reply messages.");
    _reply = msg;
  }

  public void setMessageRetryCount(short retryCount)
  {
    _messageRetryCount = retryCount;
  }

  public short getMessageRetryCount()
  {
    return _messageRetryCount;
  }
  
  public short getMaxNumberOfMessageRetries()
  {
    return _maxNumberOfRetries;
  }

  
  /**
   * Registers an activity instance which has been created persistently.
   */
  public void registerPersistentActivityInstanceCreation(AIID activityAIID)
  { 
    _persistentActivities.add(activityAIID);
  }

  
  /**
   * Marks a completed activity instance as transient if it was registered as
   * persistently created, so that it is removed at the end of the step.
   * 
   * @param activityAIID
   */
  public void registerPersistentActivityInstanceCompletion(AIID activityAIID)
  {
    // Only activities registered as persistently created in this step are candidates; completing
    // any other activity leaves the sets unchanged.
    if (_persistentActivities.contains(activityAIID))
    {
      _transientActivities.add(activityAIID);
    }   
  }
  

  /**
   * Removes an activity from the lists of persistent and transient activities.
   * @param activityAIID
   */
  public void removePersistentActivityFromPotentialTransientActivityList(AIID activityAIID)
  {
    _persistentActivities.remove(activityAIID);
    _transientActivities.remove(activityAIID);
  }
    
  
  /**
   * Cleanup engine caches at the end of the transaction.
   * The activity instances marked as transient are deleted unless a rollback is required;
   * both activity sets are reset in any case.
   */
  protected void removeTransientActivityInstances(boolean isRollback)
  {   
    ActivityInstanceB aib = null;
    Iterator i = _transientActivities.iterator();
    Tom tom = getTom();
    
    try 
    {
    
      // On rollback nothing is deleted, because the rolled-back transaction already undoes the
      // creations; the sets are still reset by the finally block.
      if (isRollback==false)
      {
        while (i.hasNext())
        {
          AIID aiid = (AIID)i.next();
          
          aib = tom.getActivityInstanceB(aiid, false);
          // An activity that can no longer be found is skipped, so a duplicate or already deleted
          // entry does not fail the cleanup.
          if (aib!=null)
          {
            tom.deleteActivityInstanceB(aib);
          }
    
        }
      }
    
    }
    finally
    {
      // The sets are replaced even if a delete throws, so the next step never inherits stale
      // activity ids.
      _transientActivities = new HashSet(20);
      _persistentActivities = new HashSet(20);
    }
  }
  

  /**
   * These method checks if there are any instances registered in the engine local capabilities like 
   * internal and external message queue. this must be empty when this is thrown away and after 
   * reinstantiated.
   */
  protected void enginePrecondition()
  {
    boolean preConditionViolation = false;
    String preConditionViolationText = "";
    
    // Each violation is repaired before the assertion, so that the engine is usable again if the
    // assertion does not stop processing; all violations are reported together in one text.
    if (_internalMessageQueue.size()!=0)
    {
      // ensure correct precondition, otherwise it brings us only in further trouble
      _internalMessageQueue = new ArrayList(40);
      preConditionViolation = true;
      preConditionViolationText = "Internal message queue is not empty! ";
    }

    if (_externalMessageQueue.size()!=0)
    {
      // ensure correct precondition, otherwise it brings us only in further trouble
      _externalMessageQueue = new ArrayList(20);
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "External message queue is not empty! ";
    }
    
    if (_persistentActivities.size()!=0)
    {
      _persistentActivities = new HashSet(20);      
      preConditionViolation = true;;
      preConditionViolationText = preConditionViolationText + "Persistent activities set not empty! ";
    }
    
    if (_transientActivities.size()!=0)
    {
      _transientActivities = new HashSet(20);      
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "Transient activities set not empty!";
    }
    
    // A leftover reply template id also counts as a violation here but is not checked in
    // enginePostcondition.
    if (_replyATID!=null)
    {
      _replyATID = null;
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "(_replyATID == null) ";
    }
    Assert.precondition(preConditionViolation == false,preConditionViolationText);
  }

  /**
   * These method checks if there are any instances registered in the engine local capabilities like 
   * internal and external message queue. this must be empty when this is tried to be put back into 
   * the engine pool.
   */
  protected void enginePostcondition()
  {
    // Same repair-then-assert pattern as enginePrecondition; it runs before the engine is returned
    // to the pool.
    boolean postConditionViolation = false;
    String postConditionViolationText="";
    if (_internalMessageQueue.size()!=0)
    {
      // ensure correct postcondition, otherwise it brings us only in further trouble
      _internalMessageQueue = new ArrayList(40);
      postConditionViolation = true;
      postConditionViolationText = "Internal message queue was not empty. ";
    }

    if (_externalMessageQueue.size()!=0)
    {
      // ensure correct postcondition, otherwise it brings us only in further trouble
      _externalMessageQueue = new ArrayList(20);
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText + "External message queue was not empty. ";
    }
    
    if (_transientActivities.size()!=0)
    {
      _transientActivities = new HashSet(20);      
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText+"(_transientActivities.size() == 0). "; 
    }
        
    if (_persistentActivities.size()!=0)
    {
      _persistentActivities = new HashSet(20);
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText+"(_persistentActivities.size() == 0)."; 
    }
    
    Assert.postcondition(postConditionViolation==false,postConditionViolationText);
  }
  
  
  protected void clearExternalMessageQueue()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    _externalMessageQueue.clear();
    if (TraceLog.isTracing) TraceLog.exit();
  }  


  /**
   * This method will be called in case of an error to guarantee that no queued messages
   * are processed later. If messages are still queued, the transaction is marked rollback-only.
   */
  protected void clearInternalMessageQueueAndEnforceRollbackIfRequired()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    int messagesInQueue=_internalMessageQueue.size();
    
    if (messagesInQueue>0)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Number of messages on internal queue: "+Integer.toString(messagesInQueue));
      
      // Without a transactional context the queue is still cleared, but no rollback can be
      // enforced.
      if (_transactionalContext!=null)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Enforce Rollback"); 
        _transactionalContext.setRollbackOnly();
      }

      _internalMessageQueue.clear();
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }  


  /**
   * Returns the process base of this engine; it is looked up for the given
   * process template on first use and cached afterwards.
   * 
   * @param ptid 
   * @return ProcessBaseIF 
   * @throws EngineBaseClassNotFoundException 
   */
  public ProcessBaseIF getProcessBase(PTID ptid) throws EngineBaseClassNotFoundException
  {
    if (TraceLog.isTracing) TraceLog.entry(ptid);
    
    // The process base is cached per engine regardless of ptid; a later call with a different
    // template still returns the first one.
    if ( _processBase != null) 
    {
      return _processBase;
    } 
    
    Tom tom = getTom();
    
    ProcessTemplateB ptb = tom.getProcessTemplateB(ptid);
    
    _processBase = ProcessBaseClassFactory.getInstance().getProcessBaseForTemplate(ptb);

    if (TraceLog.isTracing) TraceLog.entry(_processBase);
    
    return _processBase;
  }

  /**
   * Gets a custom activity plugin implementation.
   */
  public CustomActivityPlugin getCustomActivityPlugin(String className) throws EngineCannotInitializePluginException
  {
    if (TraceLog.isTracing) TraceLog.entry(className);

    // Plugins are cached by class name for the lifetime of this engine; a failed load is not
    // cached and is retried on the next call.
    CustomActivityPlugin cacp = (CustomActivityPlugin)_customActivityPlugins.get(className);
    if (cacp == null)
    {
      try 
      {
        PluginFactory pf = PluginFactory.newInstance();
        Object obj = pf.newCustomactivityPlugin(className);
        
        if (obj instanceof CustomActivityPlugin) {
          cacp = (CustomActivityPlugin)obj;
        }
        
      } 
      catch (Exception e) 
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        
        throw new EngineCannotInitializePluginException((Object[]) null,e);
      }

      // A class that loads but does not implement CustomActivityPlugin gives the same exception
      // type as a load failure, without a cause.
      if (cacp == null)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Plug-in class found but does not implement required interface");
        
        throw new EngineCannotInitializePluginException((Object[]) null, null);
      }
      
      _customActivityPlugins.put(className, cacp);
    }

    if (TraceLog.isTracing) TraceLog.exit();

    return cacp;
  }

  
  /**
   * Returns the debug interface in case debugging has been enabled. 
   * @return DebugIF interface
   */
  public DebugIF getDebugIF()
  {
    return _debugIF;
  }

  
  /**
   * Returns the engine context.
   * @return EngineContext 
   */
  public EngineContext getContext()
  {
    return _context;
  }


}
