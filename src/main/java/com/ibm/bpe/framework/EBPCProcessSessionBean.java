package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

/**
 * Session bean implementation class.
 */
public class EBPCProcessSessionBean 
     implements GenericAPIServices,
       TransactionalContext,
       SessionBean {
	public static final String COPYRIGHT = 
		"\n\n Copyright Example Vendor 2007, 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  /*
   * reference name (or JNDI name) for the local BFM bean
   */
  private static final String BFM_API_BEAN_LOOKUP_NAME =
    "com/ibm/bpe/api/BusinessFlowManagerHome";
  
  /*
   * Single shared instance of the stateless DbTransactionHelper
   */
  private static final DbTransactionHelper _helper =
    new DbTransactionHelperImpl ();
  

  /*
   * BFM API bean reference of the local BPC Container
   */
  private LocalBusinessFlowManager _bfmApiBean = null;


  /**
   * Bean context - set via setSessionContext().
   */
  protected SessionContext _mySessionCtx = null;

  /**
   * The exception type is only stored and returned here; nothing in this bean reads it.
   */
  private int exceptionType = 0;
  
  
  /**
   * getSessionContext - returns bean context
   */
  public SessionContext getSessionContext() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(_mySessionCtx);
    }

    return _mySessionCtx;
  }
  
  /**
   * This entry point is not supported by this bean. Reaching it fails the assertion, and null is
   * returned only if the assertion does not throw.
   */
  public String bpc_getCustomProperty(String envEntryName){
     
	  Assert.assertion(false, "invalid path!");
	  return null;
  }


  /**
   * setSessionContext - used when bean is created to set the
   * bean context for this object instance..
   */
  public void setSessionContext(SessionContext ctx) {
    if (TraceLog.isTracing) 
      TraceLog.entry(ctx);
    _mySessionCtx = ctx;
    if (TraceLog.isTracing) 
      TraceLog.exit();
  }
  

  /**
   * ejbCreate - standard factory method called when creating
   * a new bean object instance.
   */
  public void ejbCreate()
    throws javax.ejb.CreateException {
    if (TraceLog.isTracing) 
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * ejbRemove - cleanup when bean is deleted from the server.
   */
  public void ejbRemove() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * ejbActivate - must be implemented from SessionBean interface
   */
  public void ejbActivate() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * ejbPassivate - must be implemented from SessionBean interface
   */
  public void ejbPassivate () {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }  

  
  /**
   * bpc_invoke
   * asynchronous invocation with a reply context; returns the PIID
   * of the process instance that received the message
   */
  public PIID bpc_invoke(
    String templateName, 
    String validFrom, 
    javax.xml.namespace.QName portType,
    String operationName, 
    Serializable message,
    ReplyContextWrapper replyContext,
    int invocationCount,
    String requestId)
    throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    PIID piid = 
      invokeEngine(templateName, 
          validFrom, 
          portType,
          operationName, 
          message,
          replyContext,
          invocationCount,
          requestId);

    if (TraceLog.isTracing)
      TraceLog.exit(piid);
    return piid;
  }
  
  /**
   * synchronous invocation returning the response wrapper
   */
  public ProcessResponseWrapper bpc_invoke(
      String templateName, 
      String validFrom, 
      javax.xml.namespace.QName portType,
      String operationName, 
      Serializable message 
      )
      throws ProcessException, JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    ProcessResponseWrapper response = invokeEngine(templateName, 
        validFrom, 
        portType,
        operationName, 
        message 
        );
    
    if (TraceLog.isTracing)
      TraceLog.exit(response);
    
    return response;
    
  }


  /**
   * synchronous invocation returning the response wrapper; the task id
   * and the engine are not used
   */
  public ProcessResponseWrapper bpc_invoke(
      String templateName, 
      String validFrom, 
      TKIID oTkiid, 
      javax.xml.namespace.QName portType,
      String operationName, 
      Serializable message, 
      BpelEngine engine)
      throws EngineCannotOpenCompensationSphereException,
      ProcessException, JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    ProcessResponseWrapper response = invokeEngine(templateName, 
        validFrom, 
        portType,
        operationName, 
        message 
        );
    
    if (TraceLog.isTracing)
      TraceLog.exit(response);
    
    return response;
    
  }

  /**
   * implementation of the one-way web service invocation for  
   * macroflows
   */
  public com.ibm.bpe.api.PIID bpc_invokeForMacroflow(
      java.lang.String templateName, 
      java.lang.String validFrom, 
      javax.xml.namespace.QName portType, 
      java.lang.String operationName, 
      java.io.Serializable message)
      throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    PIID piid = invokeEngineForMacroflow(templateName, 
        validFrom, 
        portType,
        operationName, 
        message 
        );
    
    if (TraceLog.isTracing) 
      TraceLog.exit(piid);
    
    return piid;
  }

  /**
   * not supported by this bean
   */
  public PIID bpc_invokeForMacroflow(
      String templateName, 
      String validFrom, 
      TKIID oTkiid, 
      javax.xml.namespace.QName portType,
      String operationName, 
      Serializable message, 
      BpelEngine engine)
      throws EngineCannotOpenCompensationSphereException,
      ProcessException, JMSException {

    // Macroflow invocation with a task instance or an explicit engine is not offered by this bean.
    Assert.assertion(false, "Invalid path!");
    return null;
  }
  

  /**
   * invokes the undo action for the given activity template
   */
  public InvocationResultB bpc_invokeUndoAction(String templateName, String validFrom, ATID atid, Serializable message)
      throws com.ibm.bpe.api.ProcessException {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // The template name and validFrom are not needed; the undo action is resolved from the ATID
    // alone.
    InvocationResultB returnValue = 
      UndoActionInvoker.invokeUndoActionContextRestored(atid,message);

    if (TraceLog.isTracing)
        TraceLog.exit(returnValue);
    
    return returnValue;
  }
  
  /**
   * passes an internal engine message to the given engine
   */
  public void bpc_onMessage(String templateName, String validFrom, EngineMessage message,BpelEngine engine) {

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    try {
      ProcessEngine processEngine = (ProcessEngine)engine;
      
      EngineContext context = new EngineContextImpl();
      // The caller principal of the current EJB call becomes the engine principal. No
      // administrator or monitor roles are set on this context.
      String principal = _mySessionCtx.getCallerPrincipal().getName();
      context.setPrincipal(principal);
      context.setGroupsForPrincipal(processEngine.getHumanTaskManagerPlugin().getGroupsForCurrentUser());

      // start engine-synchronized workflow logic 
      EngineResult result = processEngine.onMessage(message,context);
      // Internal messages go out before the result is checked. An engine result carrying an
      // exception is treated as an impossible state here.
      InternalQueueSender.sendInternalMessages(result.getMessages());
      Assert.assertion( result.getException() == null, 
          "result.getException()==null" );
      
    }
    catch(JMSException jmse) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, jmse);
      FFDCFilter.processException(jmse, this.getClass().getName() + ".bpc_onMessage()",
          "197", this);
      // A send failure is recorded through FFDC and rethrown unchecked, so the container treats it
      // as a system exception.
      throw new RuntimeException(jmse);
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  
  /* 
   * implementation of TransactionalContext methods
   */
  public boolean isRollbackRequired() {
    // Reports the rollback-only flag of the current container transaction, which the engine can
    // check through this bean as its transactional context.
    boolean rollbackRequired = getSessionContext().getRollbackOnly();
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isRollbackRequired = " 
          + rollbackRequired);
    return rollbackRequired;
  }


  /*
   * (non-Javadoc)
   * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
   */
  public void setRollbackOnly() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    getSessionContext().setRollbackOnly();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * wrapper for synchronous engine invocation
   * - start/resume workflow engine logic synchronously and wait 
   *   for result (i.e. until the first wait state is reached)
   * - returns the response wrapper containing response data
   */
  protected ProcessResponseWrapper invokeEngine(String templateName, 
      String validFrom,  
      QName portType,
      String operationName, 
      Serializable message
      ) throws ProcessException,JMSException { 

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    MessageInfo info = new MessageInfo(templateName, validFrom, portType, operationName, message);
    Tom tom = 
      TomFactory.getInstance().getTom();

    // create new engine context from the session context
    EngineContext engineContext =  createEngineContext(templateName, validFrom);

    // finally, invoke the engine
    EngineResult engineResult = invokeEngineSync( info, engineContext);

    CustomClientSettings clientSettings = null;
    ATID atid = engineResult.getReplyAtid();
    
    /*
     * UndoAction will be called, therefore we have to return client settings
     */
    if ( atid != null ){
      // validFrom must parse as a UTCDate here, otherwise convertToUTCDate throws a ProcessError
      // after the engine has already run.
      PTID ptid = tom.getProcessTemplateB(templateName, convertToUTCDate(validFrom)).getPTID();
      List settings = tom.getClientSettingTemplatesB(atid, ptid);
      // Only the first client setting template is used. An empty list leaves clientSettings null
      // in the response wrapper.
      if ( settings.size() > 0 ){
        clientSettings = (CustomClientSettings) ((ClientSettingTemplateB) settings.get(0)).getSettings();
      }
    }
    
    // This is the second persist for this result: invokeEngineSync already persisted it through
    // throwEngineResultExceptions.
    persistResults(engineResult);
    
    // throw the exceptions from the engine result
    throwEngineResultExceptions(engineResult, true);
    
    ProcessResponseWrapper returnValue = 
    
    new ProcessResponseWrapper(engineResult.getOutputMessage() != null?engineResult.getOutputMessage().getObject():null,clientSettings);
    
    if ( TraceLog.isTracing )
      TraceLog.exit(returnValue);

    return returnValue;
  }
  
  /**
   * wrapper for asynchronous engine invocation, returning directly after
   * the first wait state is reached.
   * 
   * @throws EngineCannotOpenCompensationSphereException
   */
  protected PIID invokeEngine( 
    String templateName,
    String validFrom, 
    QName portType, 
    String operationName, 
    Serializable message,
    ReplyContextWrapper replyContextWrapper,
    int invocationCount,
    String requestId) 
    throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException { 

    if(TraceLog.isTracing)
      TraceLog.entry();
    
    MessageInfo info = new MessageInfo(templateName, validFrom, portType, operationName, message);

    // create new engine context from the session context
    EngineContext engineContext = createEngineContext(templateName, validFrom);

    //finally, invoke the engine
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "processName = " + templateName + "\n" +
          "validFrom = " + validFrom + "\n" +
          "ptNS      = " + info.getPortTypeNamespace() + "\n" + 
          "ptLoc     = " + info.getPortType() + "\n" + 
          "op        = " + operationName + "\n" + 
          "inputMsg  = " + info.getInputMessage() + "\n" + 
          "repCtxWr  = " + replyContextWrapper + "\n" + 
          "invCnt    = " + invocationCount + "\n" + 
          "reqId     = " + requestId);  

    // replyContextWrapper must not be null; the unwrapped reply context is what the engine uses to
    // answer later.
    ReplyContext replyContext = replyContextWrapper.getObject();
    EngineResult engineResult = invokeEngineAsync( info, engineContext, replyContext, requestId, invocationCount );
    
    // Only the PIID is returned; the reply itself is delivered later through the reply context,
    // not through this call.
    persistResults(engineResult);

    if(TraceLog.isTracing)
      TraceLog.exit(engineResult.getPiid());    
    
    return engineResult.getPiid();
  }
  
  /**
   * wrapper for synchronous engine invocation
   * - start/resume workflow engine logic synchronously and wait 
   *   for result (i.e. until the first wait state is reached)
   * - returns the PIID directly
   * 
   * @throws EngineCannotOpenCompensationSphereException
   */
  protected PIID invokeEngineForMacroflow( 
    String templateName,
    String validFrom, 
    QName portType, 
    String operationName, 
    Serializable message) 
    throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException { 

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    MessageInfo info = new MessageInfo(templateName, validFrom, portType, operationName, message);

    // create new engine context from the session context
    EngineContext engineContext = createEngineContext(templateName, validFrom);

    // finally, invoke the engine
    EngineResult engineResult = invokeEngineSync( info, engineContext );
    
    // The PIID is returned even if the engine produced a fault reply, because faults are not
    // rethrown on this path.
    persistResults(engineResult);

    if (TraceLog.isTracing)
      TraceLog.exit("PIID: " + engineResult.getPiid());
    
    return engineResult.getPiid();
  }

  
  /**
   * Starts a process synchronously (wraps engine receive event method)
   * 
   * @param info
   * @param engineContext 
   */
  private EngineResult invokeEngineSync( MessageInfo info, 
      EngineContext engineContext) 
      throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException { 

    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = TomFactory.getInstance().getTom();

    // get a local foundInstance object
    FoundInstance foundInstance = createOrFindInstance(info, null, engineContext , tom);
    
    ProcessEngine processEngine = ProcessEnginePool.getInstance().acquireReusableEngine();
    
    // start engine-synchronized workflow logic
    EngineResult engineResult = 
      processEngine.receiveEvent(foundInstance.getPIID(),
          foundInstance.getCOIDs(),
          info.getPortType(),
          info.getOperation(),
          info.getPortTypeNamespace(),
          info.getInputMessage(),
          engineContext);
    
    ArrayList messages = engineResult.getMessages();
    // Internal messages produced by the engine are sent before exceptions are checked. They go out
    // even when the result then throws.
    InternalQueueSender.sendInternalMessages(messages);
    
    // throw the exceptions from the engine result
    throwEngineResultExceptions(engineResult, false);

    if (TraceLog.isTracing)
      TraceLog.exit(engineResult);
    
    return engineResult;
  }
  
  /**
   * Starts a process asynchronously (wraps engine receive event
   * with reply context method)
   * 
   * @param info
   * @param engineContext
   */
   
  private EngineResult invokeEngineAsync( MessageInfo info, 
      EngineContext engineContext,
      ReplyContext replyContext,
      String requestId,
      int invocationCount 
      ) 
      throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException { 
    
    if(TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = TomFactory.getInstance().getTom();

    // get a local foundInstance object
    FoundInstance foundInstance = createOrFindInstance(info, null, engineContext, tom);
    
    ProcessEngine processEngine = ProcessEnginePool.getInstance().acquireReusableEngine();

    // start engine-synchronized workflow logic with the reply context
    EngineResult engineResult =
    processEngine.receiveEventWithReplyContext(
        foundInstance.getPIID(),
        foundInstance.getCOIDs(),
        info.getPortType(),
        info.getOperation(),
        info.getPortTypeNamespace(),
        info.getInputMessage(),
        replyContext,
        invocationCount,
        requestId,
        engineContext);
    
    ArrayList messages = engineResult.getMessages();
    // As in the synchronous path, queued internal messages are sent before any engine exception is
    // examined.
    InternalQueueSender.sendInternalMessages(messages);
    
    // throw the exceptions from the engine result
    throwEngineResultExceptions(engineResult, false);

    if (TraceLog.isTracing)
      TraceLog.exit(engineResult);
    
    return engineResult;
  }
  
  /**
   * used to find (correlate) an existing process instance at a message
   * event - if no corresponding process instance exists, a new instance 
   * is created
   * 
   * @param info
   * @param tom
   * @throws ProcessException 
   */
  private FoundInstance createOrFindInstance(
      MessageInfo info,
      TKIID oTkiid , 
      EngineContext engineContext, 
      Tom tom) 
      throws ProcessException {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    FoundInstance foundInstance = null;
    PIID piid = null;
    
    foundInstance = InstanceLocator.findInstance(info.getTemplateName(),
        info.getValidFrom(),
        info.getPortypeQname(),
        info.getOperation(),
        info.getInputMessage(),
        tom);
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found instance = " + foundInstance + ".");
    
    // No instance correlates with this message, so a new one is created and started with the
    // message as its start input. The resulting FoundInstance carries an empty correlation set
    // list.
    if (foundInstance == null) {
      // no receiving process instance --> create it
      ProcessEngine processEngine = ProcessEnginePool.getInstance().acquireReusableEngine();
      
      piid =
        processEngine.createAndStartProcessInstance(
            info.getTemplateName(),
            info.getValidFrom(),
            new QName(info.getPortTypeNamespace(), info.getPortType()),
            info.getOperation(),
            oTkiid,
            info.getInputMessage(),
            engineContext);
      
      // The PTID is read back from the newly created instance so the FoundInstance is complete,
      // just like one returned by the locator.
      PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
      foundInstance= new FoundInstance(piid,ptid,Collections.EMPTY_LIST);
    } else {
      piid = foundInstance.getPIID();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "PIID = " + foundInstance.getPIID() + ".");
    
    if (TraceLog.isTracing)
      TraceLog.exit("foundInstance: "+foundInstance);
    
    return foundInstance;
  }
  
  /**
   * creates an engine context from the current session context, i.e.
   * sets the transactional context and security information
   * 
   * @param templateName
   * @param validFrom
   */
  private EngineContext createEngineContext(
      String templateName,
      String validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    EngineContext engineContext =  new EngineContextImpl();
    SessionContext sessionContext = getSessionContext();
    String principal = sessionContext.getCallerPrincipal().getName();      
    LocalBusinessFlowManager bfm = getBusinessFlowManager();
    // Role checks below need the BFM bean. A failed lookup has already surfaced as a ProcessError
    // from getBusinessFlowManager.
    Assert.assertion( bfm!=null, "bfm != null" );
    boolean isBPESysAdmin = bfm.isBusinessProcessAdministrator();
    boolean isBPEMonitor = bfm.isBusinessProcessMonitor();
  
    if (TraceLog.isTracing)
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,
    			           "Caller principal '" + principal + "' is " + (isBPESysAdmin ? "" : " not ")  
    			           + "BusinessProcessAdministrator");
    if (TraceLog.isTracing)
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,
					           "Caller principal '" + principal + "' is " + (isBPEMonitor ? "" : " not ")  
					           + "BusinessProcessMonitor");
    
    engineContext.setSystemAdministrator(isBPESysAdmin);
    engineContext.setSystemMonitor(isBPEMonitor);
    
    engineContext.setPrincipal(principal);
    // Groups come from the API-level human task manager plugin. This differs from bpc_onMessage,
    // which asks the given engine's plugin.
    engineContext.setGroupsForPrincipal(ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
    // The bean passes itself as the transactional context, so the engine can query and set
    // rollback-only on this session's context through isRollbackRequired and setRollbackOnly.
    engineContext.setTransactionalContext(this);
    
    //store process execution context
    ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
    if ( TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"adding serviceContext to engineContext: "+serviceContext);
    engineContext.setServiceContext(serviceContext);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"Created engine context " + engineContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit(engineContext);
    
    return engineContext;
  }  
  
  /**
   * helper method to get a local reference to the local BFM API bean
   */
  private LocalBusinessFlowManager getBusinessFlowManager()   {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // The BFM bean is looked up and created once per bean instance and then reused for later calls
    // on the same instance.
    if (_bfmApiBean == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "BFM bean not yet cached, need to lookup");
      LocalBusinessFlowManagerHome bfmHome = null;
      try {
        Object result =
          LocalHomeAccessor.
              lookup(BFM_API_BEAN_LOOKUP_NAME);
        bfmHome = (LocalBusinessFlowManagerHome) result;
        _bfmApiBean = 
          bfmHome.create();
      }
      catch (NamingException ne) {
        // A naming failure is wrapped in a ProcessError without an FFDC record, unlike the create
        // failure below.
        if (TraceLog.isTracing){
          TraceLog.trace( TraceLogger.TYPE_DEBUG, ne );
        }
        throw new ProcessError (ne);
      }
      catch(CreateException ce) {
        if (TraceLog.isTracing){
          TraceLog.trace( TraceLogger.TYPE_DEBUG, ce );
        }
        FFDCFilter.processException(ce, this.getClass().getName() + 
            "getBusinessFlowManager()", "482", this);
        throw new ProcessError(ce);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(_bfmApiBean);
    
    return _bfmApiBean;
  }

  
  /**
   * converts a string into a UTC Date
   * @param date
   * @return UTCDate of the param date
   */
  private UTCDate convertToUTCDate( String date ){
    if (TraceLog.isTracing){
      TraceLog.entry();
    }
    UTCDate retVal = null;
    try{
      retVal = new UTCDate(date);
    }catch (ParseException e){
      if (TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
      }
      throw new ProcessError(e);
    }
    if (TraceLog.isTracing){
      TraceLog.exit(retVal);
    }
    return retVal;
  }
  
  /**
   * either flushes the engine results or, if the engine result enforces
   * a rollback, marks the transaction for rollback.
   *
   * @param engineResult 
   */
  private void persistResults(EngineResult engineResult) {
    if (TraceLog.isTracing) TraceLog.entry();

    SessionContext sessionContext = getSessionContext();
    Assert.assertion( sessionContext != null, "_sessionContext!=null" );
    
    boolean enforceRollback = false;
    Tom tom = TomFactory.getInstance().getTom();
    if ( engineResult != null ) {
      enforceRollback = engineResult.getEnforceRollback();
    }
    
    if ( enforceRollback ) {
      // without a global transaction the rollback is triggered by
      // throwing a runtime exception
      if ( _helper.isInGlobalTransaction() ) {
        sessionContext.setRollbackOnly();
      } else {
        // The exit trace is written by hand here because the throw below skips the trace at the
        // end of the method.
        if ( TraceLog.isTracing ) {
          TraceLog.exit();
        }
        throw new RuntimeException("Trigger activity session rollback.");
      }
    } else {
      // Flushing happens only when no rollback is enforced; a null engine result counts as "no
      // rollback" and is flushed.
      tom.flush();
    }
    
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }
  
  /**
   * method to throw the remaining engine exceptions after the engine results
   * are persisted 
   * 
   * @param engineResult
   * @throws FaultReplyException
   */
  private void throwEngineResultExceptions(EngineResult engineResult, boolean throwFaults) throws FaultReplyException, ProcessException 
 {
    if (TraceLog.isTracing) TraceLog.entry();
    
    // Persisting comes first, so the engine's work is flushed, or the transaction is marked for
    // rollback, before any exception leaves this method. A fault returned to the caller therefore
    // still leaves the instance state written.
    persistResults(engineResult);

    Exception e = engineResult.getException();
    if (e != null) {
      // possible candidates are:
      //   - FaultReplyException, if we got a fault message
      //   - ProcessException, if something unexpected happened
      if (e instanceof FaultReplyException || 
        e instanceof FaultReplyException2 ) {
        // Callers choose whether a fault reply reaches them. invokeEngineSync and
        // invokeEngineAsync pass false, so a fault is swallowed there. invokeEngine passes true on
        // its second check, so the synchronous bpc_invoke variants surface the fault to their
        // client. The macroflow path never rethrows a fault.
        if (throwFaults) {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found fault, exception is thrown: " + throwFaults);
          throw (FaultReplyException) e;
        } else {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found fault, exception is not thrown: " + throwFaults);
          if (TraceLog.isTracing) TraceLog.exit();
          return;
        }
      } else {
        // Every exception that is not a fault reply is cast to ProcessException. An engine result
        // must therefore carry only one of these kinds.
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Throw exception from engine result.");
        
        throw (ProcessException) e;
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  
  
  //>>>>>>>>>>>> PUBLISH/SUBSCRIBE SUPPORT <<<<<<<<<<<<
  
  /**
   * Not supported by this bean.
   */
  public PIID bpc_invoke(
      QName portType,
      String operationName,
      Serializable message,
      ReplyContextWrapper replyContext,
      int invocationCount,
      String requestId)
      throws EngineCannotOpenCompensationSphereException, ProcessException,
      JMSException {
    // Publish/subscribe invocation without a template name is not supported here and fails the
    // assertion.
    Assert.assertion(false,"Invalid path!");
    return null;
  }
  
  /**
   * Not supported by this bean.
   */
  public ProcessResponseWrapper bpc_invoke(QName portType, String operationName,
      Serializable message) throws ProcessException, JMSException {
    Assert.assertion(false,"Invalid path!");
    return null;
  }
  
  //<<<<<<<<<<<< END - PUBLISH/SUBSCRIBE SUPPORT <<<<<<<<<<<<
  
  
  /*
   * The following methods, except bpc_onMessage, are not supported
   * by this bean.
   */
  public ProcessResponseWrapper bpc_invoke(TKIID oTkiid, QName portType, String operationName, Serializable message, BpelEngine engine) throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
    Assert.assertion(false, "Invalid path!");
    return null;
  }
  public PIID bpc_invokeForMacroflow(QName portType, String operationName, Serializable message) throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
    Assert.assertion(false, "Invalid path!");
    return null;
  }
  public PIID bpc_invokeForMacroflow(TKIID oTkiid, QName portType, String operationName, Serializable message,BpelEngine engine) throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
    Assert.assertion(false, "Invalid path!");
    return null;
  }
  public InvocationResultB bpc_invokeUndoAction(ATID atid, Serializable message) throws ProcessException {
    Assert.assertion(false, "Invalid path!");
    return null;
  }
  public void bpc_onMessage(EngineMessage message,BpelEngine bpelEngine) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    try {
      // This variant behaves like the templated bpc_onMessage above; the engine must be a
      // ProcessEngine, or the cast fails.
      ProcessEngine engine = (ProcessEngine)bpelEngine;

      EngineContext context = new EngineContextImpl();
      String principal = _mySessionCtx.getCallerPrincipal().getName();
      context.setPrincipal(principal);
      context.setGroupsForPrincipal(engine.getHumanTaskManagerPlugin().getGroupsForCurrentUser());

      // start engine-synchronized workflow logic 
      EngineResult result = engine.onMessage(message,context);
      // Messages are sent first; the result is then expected to carry no exception.
      InternalQueueSender.sendInternalMessages(result.getMessages());
      Assert.assertion( result.getException() == null, 
          "result.getException()==null" );

    }
    catch(JMSException jmse) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, jmse);
      FFDCFilter.processException(jmse, this.getClass().getName() + ".bpc_onMessage()",
          "587", this);
      // The JMS failure is wrapped unchecked because this interface method declares no checked
      // exceptions.
      throw new RuntimeException(jmse);
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * not supported by this bean
   * @param ticket
   * @param outputMessage
   * @param exception
   * @param faultHeader
   * @param operationType
   */
  public void bpc_onInvokeResponse(Object ticket,Object outputMessage,Exception exception,Object faultHeader,Object operationType){
    // Asynchronous invoke responses are not routed to this bean.
    Assert.assertion(false, "invalid path!");
  }
  public Object processMessage(Object message) {
    Assert.assertion(false, "invalid path!");
    return null;
  }
  public boolean isAsync(Object message) {
    Assert.assertion(false, "invalid path!");
    return false;
  }
  
  /**
   * get exception type. 
   * @return The exception type.
   */
  public int getExceptionType() {
    return exceptionType;
  }

  /**
   * Sets the exception type. 
   * @param newType The exception type.
   */
  public void setExceptionType(int newType) {
    exceptionType = newType;
  }
  
  
  /**
   * MessageInfo
   * 
   * Helper class wrapping the information of an incoming message
   * that is passed to the engine.
   */
  private class MessageInfo {
	public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2007.\n\n";
    
    /**
     * These defaults are always overwritten by the constructor, the only one shown.
     */
    private String _templateName = "";
    private String _validFrom = "";
    private String _portTypeNamespace = "";
    private String _portType = "";
    private String _operation = "";
    private Serializable _inputMessage = null;

    public MessageInfo(String templateName, String validFrom, QName portTypeName,
        String operationName, Serializable message) {
      _templateName = templateName;
      _validFrom = validFrom;
      // portTypeName must not be null. Its namespace and local part are split here and rejoined by
      // getPortypeQname when needed.
      _portTypeNamespace = portTypeName.getNamespaceURI();
      _portType = portTypeName.getLocalPart();
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Using porttype {" + _portTypeNamespace + "}" + _portType + ".");
      _operation = operationName;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Using operation \"" + _operation + "\".");
      _inputMessage = message;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "(templateName, validFrom) = (" + _templateName + "," + _validFrom + ")");
    }

    public QName getPortypeQname() {
      return new QName(_portTypeNamespace, _portType);
    }
    
    public Serializable getInputMessage() {
      return _inputMessage;
    }
    
    public String getOperation() {
      return _operation;
    }
    
    public String getPortType() {
      return _portType;
    }
    
    public String getPortTypeNamespace() {
      return _portTypeNamespace;
    }
    
    public String getTemplateName() {
      return _templateName;
    }
    
    public String getValidFrom() {
      return _validFrom;
    }
  }

}
