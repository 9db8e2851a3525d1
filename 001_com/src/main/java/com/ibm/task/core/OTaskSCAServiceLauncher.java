package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.TServiceDescription;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LocalEJBCache;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CoreOTaskServiceRuntimeExceptionReceivedException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.framework.OTaskServices;
import com.ibm.task.framework.OTaskServicesImpl;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.Ticket;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.NamingException;

/**
 * Static methods for invoking SCA service operations.
 */
public class OTaskSCAServiceLauncher{

  /**
   * Defines the copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";  //$NON-NLS-1$

  
  /**
   * Defines the mode for the service invocation.
   */  
  private static final int  SYNC_CALL           = 0;
  /**
   * Passed as the mode to initiateService to choose between startService and startServiceAsync.
   */
  private static final int  ASYNC_CALL          = 1;
  


  /** 
   * 
   * Synchronously invokes an SCA service operation and
   * waits for the result. 
   *
   * @param tInstance The task instance for which the service is started.  
   * @param tTemplate The template of the task instance for which the service is started.
   * @param input	The actual input data.
   * @param replyHdl The apropriate reply handler to start the operation.
   * @param callContext The corresponding call context.
   * @throws SCAServiceResultErrorException If the called service terminated with a business exception.
   * @throws SCAServiceAccessFailureException If the call to the invoked service failed.
   */
  static final void startServiceSync(TaskInstance tInstance, TaskTemplate tTemplate,                                     
                                     Serializable input,
                                     ReplyHandler replyHdl,                                     
                                     CallContext callContext  ) 
          throws SCAServiceAccessFailureException, 
                 SCAServiceResultErrorException,
                 WrongMessageTypeException                 
   {
     if (TraceLog.isTracing) TraceLog.entry();   
       
     
     Tom tom = callContext.getTom();
     // The description is fetched again at the one-way check below, so it must stay available from
     // the same Tom for the whole call.
     Assert.assertion(tTemplate.getTServiceDescription(tom)!= null, "tServiceDescription!=null"); //$NON-NLS-1$
     
     InvocationResultB invocationResult = null;

     try
     {
       invocationResult = initiateService(SYNC_CALL,
                                          tInstance,
                                          tTemplate,
                                          input,                                          
                                          callContext );

       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca service result: "+ invocationResult); //$NON-NLS-1$
     }
     catch (SCAServiceAccessFailureException scaEx)
     {
       throw scaEx;
     }
     catch (SCAServiceResultErrorException scaEx)
     {
       throw scaEx;
     }
     
     if (tTemplate.getTServiceDescription(tom).getIsOneWay())
     {
       // state 30: the service returned a runtime exception
       if ((invocationResult != null) &&
           (invocationResult.state() == 30))
       {
         Serializable error = invocationResult.getException();
         FFDCFilter.processException(new TaskException("received sca runtime exception"),  //$NON-NLS-1$
                                     "received sca runtime exception" + error, "014");  //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.LEVEL_FINE, "received sca runtime exception"+error.getClass().getName()); //$NON-NLS-1$
         // The stored exception is cast to Throwable; a result in state 30 must therefore carry a
         // Throwable as its exception.
         throw new CoreOTaskServiceRuntimeExceptionReceivedException(null, (Throwable) invocationResult
             .getException());
       }
       else
       {
         if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.LEVEL_FINE, "sync one-way sca call completed"); //$NON-NLS-1$                  
         if (TraceLog.isTracing) TraceLog.exit();         
         return;         
       }
     }

     
     try
     {
       OTaskServiceLauncherCommon.handleServiceResult(tInstance, invocationResult, replyHdl, callContext);
     }
     catch (SCAServiceResultErrorException scaEx)
     {
       throw scaEx;
     }
     catch (WrongMessageTypeException wme)
     {
       throw wme;
     }    
     if (TraceLog.isTracing) TraceLog.exit("sync sca call completed"); //$NON-NLS-1$  
   }
  
  
  /**
   * Asynchronously invokes an SCA service operation. 
   *
   * @param tInstance The task instance for which the service is started.   
   * @param tTemplate The template of the task instance for which the service is started.
   * @param input The actual input data.
   * @param replyHdl The apropriate reply handler to start the operation.
   * @param callContext The apropriate call context.
   * @throws SCAServiceResultErrorException If the called service terminated with a business exception.
   * @throws SCAServiceAccessFailureException If the call to the invoked service failed.
   */
  static final void startServiceAsync(TaskInstance tInstance,
                                      TaskTemplate tTemplate,
                                      Serializable input,
                                      ReplyHandler replyHdl,                                      
                                      CallContext callContext )
          throws SCAServiceAccessFailureException,
                 SCAServiceResultErrorException,
                 WrongMessageTypeException                 
   {
     if (TraceLog.isTracing) TraceLog.entry();   
   
     Tom tom = callContext.getTom();

     Assert.assertion(tom != null, "tom != null");  //$NON-NLS-1$
     
     TServiceDescription tServiceDescription = tTemplate.getTServiceDescription(tom);
     Assert.assertion(tServiceDescription != null, "tServiceDescription!=null");      //$NON-NLS-1$  
     
     InvocationResultB invocationResult = null;
     
     try
     {
       invocationResult = initiateService(ASYNC_CALL,
                                          tInstance,
                                          tTemplate,
                                          input,                                          
                                          callContext );

       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca call result: " + invocationResult); //$NON-NLS-1$
     }
     catch (SCAServiceAccessFailureException sae)
     {
       throw sae;
     }
     catch (SCAServiceResultErrorException sre)
     {
       throw sre;
     }
      
     if (tServiceDescription.getIsOneWay())
     {
       // state 30: the service returned a runtime exception
       if ((invocationResult != null) &&
           (invocationResult.state() == 30))
       {
         Serializable error = invocationResult.getException();
         FFDCFilter.processException(new TaskException("received sca runtime exception"),  //$NON-NLS-1$
                                     "received sca runtime exception" + error, "015");  //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.LEVEL_FINE, "received sca runtime exception"+error.getClass().getName()); //$NON-NLS-1$
         throw new CoreOTaskServiceRuntimeExceptionReceivedException(null, (Throwable) invocationResult
             .getException());
       }
       else
       {
         if (TraceLog.isTracing)
           TraceLog.exit("async one-way sca call completed"); //$NON-NLS-1$
         return;
       }
     }

     
     // From here on a request-response call needs a result, because its correlation ID is what
     // ties the later response to this task.
     if (invocationResult==null) 
     {
       FFDCFilter.processException(new TaskException("received null as sca result"),  //$NON-NLS-1$
                                   "received null as sca result", "001");  //$NON-NLS-1$ //$NON-NLS-2$
       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "\received null as sca result");  //$NON-NLS-1$
       throw new SCAServiceResultErrorException(new Object[0]);
     }
     
     // the correlation ID is stored as service ticket in String form
     CorrelationId correlationID = invocationResult.getCorrelationId();
     if (correlationID == null)
     {
       FFDCFilter.processException(new TaskException("could not obtain sca correlation id"),  //$NON-NLS-1$
                                   "could not obtain sca correlation id", "002");  //$NON-NLS-1$ //$NON-NLS-2$
       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "could not obtain sca correlation id");  //$NON-NLS-1$
       throw new SCAServiceResultErrorException(new Object[0]);
     }
     
     try
     {
       // The correlation ID string is stored as the service ticket; onStartServiceResponse looks
       // the task up by the same string, so both sides must encode it identically.
       tInstance.setServiceTicket(correlationID.getCorrelationIdAsString());       
     }
     catch (InvalidLengthException ile)
     {
       FFDCFilter.processException(ile, "got invalid length for correlation id", "003");  //$NON-NLS-1$ //$NON-NLS-2$
       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINE, "got invalid length for correlation id: "); //$NON-NLS-1$  
       throw new SCAServiceResultErrorException(null, ile);
     }
     catch (UnsupportedEncodingException e)
     {
       FFDCFilter.processException(e, "got invalid length for correlation id", "004");  //$NON-NLS-1$ //$NON-NLS-2$
       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "got invalid encoding for correlation id: "); //$NON-NLS-1$  
       throw new SCAServiceResultErrorException(null, e);
     }

    if (TraceLog.isTracing)
          TraceLog.exit("async sca invocation triggered");  //$NON-NLS-1$
  }

  
  
   
  
  
  /**
   * Synchronously or asynchronously invokes an SCA service operation. 
   *
   * @param mode SYNC_CALL or ASYNC_CALL.
   * @param tInstance The task instance for which the service is started.   
   * @param tTemplate The task template of the task instance for which the service is started.
   * @param input  The actual input data.
   * @param callContext The corresponding call context.
   * @throws SCAServiceResultErrorException If the called service terminated with a business exception.
   * @throws SCAServiceAccessFailureException If the call to the invoked service failed.
   */
  private static final InvocationResultB initiateService(final int mode,
                                        TaskInstance tInstance,
                                        TaskTemplate tTemplate,
                                        Serializable input,                                        
                                        CallContext callContext)
    throws SCAServiceAccessFailureException,
           SCAServiceResultErrorException,
           WrongMessageTypeException
  {
    // A null mode check is not needed: any value other than SYNC_CALL takes the asynchronous path.
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = callContext.getTom();

    TServiceDescription tServiceDescription = tTemplate.getTServiceDescription(tom);
    
    // get the service name and the operation name form the task template
    String serviceName = tServiceDescription.getServiceRefName();   
    String operationName = tServiceDescription.getOperation();   
    String sBeanJndiName = tTemplate.getTServiceDescription(tom).getSBeanJndiName();   

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca service name: " + serviceName); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca operation name: " + operationName); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca sBeanJndiName: " + sBeanJndiName); //$NON-NLS-1$
    }

    InvocationResultB invocationResult = null;
    
    OTaskServices oTaskServices = null;
    try
    {
      oTaskServices = getOTaskServices(tInstance.getTaskTemplate(tom),sBeanJndiName);
    }
    catch (SCAServiceAccessFailureException ex)
    {
      FFDCFilter.processException(ex, "could not retreive sca service access object", "005");  //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "could not retrieve sca service access object"+ex); //$NON-NLS-1$
      throw ex;
    }    

    TKIID tkiid = tInstance.getTKIID();
    Assert.assertion (tkiid != null , "tkiid!=null");
    // The token is removed only after the call succeeds; if startService throws, the stored
    // credential is left in place.
    long credentialToken = OTaskServiceLauncherCommon.getSecurityToken(tkiid);
    
    try
    {
      if(mode == SYNC_CALL)
        invocationResult = oTaskServices.startService(serviceName,
                                                      operationName,
                                                      input,
                                                      tkiid,
                                                      credentialToken);
      else
      {
        invocationResult = oTaskServices.startServiceAsync(serviceName,
                                                           operationName,
                                                           input,
                                                           tkiid,
                                                           credentialToken);
      }
    }
    catch (InvocationException ex)
    {
      FFDCFilter.processException(ex, "could not retreive sca service result", "006");  //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "could not retreive sca service result: "+ex);  //$NON-NLS-1$
      throw new SCAServiceAccessFailureException(null, ex);
    } 
    OTaskServiceLauncherCommon.removeSecurityToken(tkiid);

    if (TraceLog.isTracing)
      TraceLog.exit();
    return invocationResult;
  }

  /**
   * Looks up the session bean in the namespace to start a service.
   *
   * @param tTemplate The template of the task instance for which the service is started.
   * @param sBeanJndiName The JNDI name of the session bean.
   * @return An instance of the OTaskServices.
   * @throws SCAServiceAccessFailureException If the call to the invoked service failed.
   */
  private static OTaskServices getOTaskServices (TaskTemplate tTemplate, String sBeanJndiName)
  throws SCAServiceAccessFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Service names with the "sca-module:" prefix are served directly without an EJB lookup; a
    // null name falls through to the lookup.
    if (sBeanJndiName!= null && sBeanJndiName.startsWith("sca-module:"))
      return new OTaskServicesImpl(tTemplate, sBeanJndiName);

    
    // If this point is reached, its not a SCA service invocation

    String cacheKey = tTemplate.getNamespace() + tTemplate.getName() + tTemplate.getValidFrom();
    Object home = null;
    Method createMethod = null;
    OTaskServices oTaskServices = null;
    int tries = 0;
    // With maxTries 1 a failing create is retried exactly once after clearing the cached home, so
    // a stale home costs one extra lookup.
    int maxTries = 1;
    while (true)
    {
      try
      {
        home = LocalEJBCache.lookup(cacheKey, sBeanJndiName);
      }
      catch (NamingException e)
      {
        throw new SCAServiceAccessFailureException (null, e);
      }
      createMethod = getCreateMethod(home);
      // If the home has no public no-argument create method, the service cannot be accessed.
      if(createMethod == null)
        throw new SCAServiceAccessFailureException (null, new NoSuchMethodException("create")); //$NON-NLS-1$
      if(createMethod != null)
      {
        try
        {
          oTaskServices = (OTaskServices)createMethod.invoke(home, (Object[]) null);
        }
        catch (IllegalAccessException iae)
        {
          throw new SCAServiceAccessFailureException (null, iae);
        }
        catch (InvocationTargetException ite)
        {
          if(tries == maxTries)
            throw new SCAServiceAccessFailureException (null, ite);

          // drop the cached home and retry the lookup
          LocalEJBCache.clear(cacheKey);
          tries++;
          continue;
        }
        if(TraceLog.isTracing)
          TraceLog.exit();      
        return oTaskServices;
      }
    }
  }

  /**
   * Looks for the create method of a remote EJB home and returns it.
   * @param home Cached remote home.
   * @return The create method of the home.
   */
  private static Method getCreateMethod(Object home)
  {
    if(TraceLog.isTracing)
      TraceLog.entry();

    Method createMethod = null;
    try
    {
      // Only a public no-argument create method is found; getMethod does not see non-public or
      // overloaded variants with parameters.
      createMethod = home.getClass().getMethod("create", (Class[]) null); //$NON-NLS-1$
    }
    catch (NoSuchMethodException nsme)
    {
      if(TraceLog.isTracing)
        TraceLog.exit("Home createMethod not found."); //$NON-NLS-1$
      return null;
    }
    if(TraceLog.isTracing)
      TraceLog.exit("Home createMethod: "+createMethod.getName()); //$NON-NLS-1$
    return createMethod;
  }

  /**
   * Invoked when a service provider terminates the service task. The actual
   * continuation is done in the reply handler.
   * 
   * The ticket is used as correlation value between the asynchronous service
   * call and the asynchronous response.
   * 
   * @param ticket
   *          A correlation id of the recent request.
   * @param result
   *          The call result.
   */
  public static void onStartServiceResponse(Ticket ticket,
      InvocationResultB result) {
    if (TraceLog.isTracing)
     TraceLog.entry(new Object[] { 
       "    input param: ticket: " + ticket, //$NON-NLS-1$
       "    input param: result: " + result }); //$NON-NLS-1$
     
    // A null ticket cannot be correlated with any task, so the response is logged and dropped.
    if ((ticket==null))
    {
      FFDCFilter.processException(new TaskException("received ticket null"),  //$NON-NLS-1$
                                  "received ticket: null,", "007");   //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
        TraceLog.exit("received ticket: "+ticket); //$NON-NLS-1$
      return;
    }

    // The correlation string is built from the ticket the same way it was stored as the service
    // ticket when the asynchronous call started.
    CorrelationId customCorrId = new InvocationCorrelationId(ticket);
    String corrIdStr=null;
    
    try
    {
      corrIdStr = customCorrId.getCorrelationIdAsString();
    }
    catch (UnsupportedEncodingException e)
    {
      FFDCFilter.processException(e, "computed invalid correlation id, ", "008"); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "invalid correlation id: "+e); //$NON-NLS-1$
      if (TraceLog.isTracing)
        TraceLog.exit("computed invalid correlation id"); //$NON-NLS-1$
      return;
    }


    TaskInstance tInstance;
    ReplyHandler replyHdl; 
    CallContext callContext;
    Tom tom =  null;
    
    try 
    {
      callContext = CallContextFactory.getInstance().createCallContext(null);
      tom = callContext.getTom();
  
      Assert.assertion(tom != null, "tom != null");  //$NON-NLS-1$
  
      tInstance = null;
      
      try
      {
        // The task is fetched and locked by its service ticket; a missing task is only logged, so
        // a late or duplicate response is dropped rather than failing.
        tInstance = LockManager.getTask(corrIdStr, true, callContext);
      }
      catch (TaskDoesNotExistException tdnee)
      {
        FFDCFilter.processException(tdnee, OTaskSCAServiceLauncher.class.getName(), "625", new Object[] { corrIdStr,
                                                                                                         customCorrId,
                                                                                                         ticket,
                                                                                                         result,
                                                                                                         callContext }); //$NON-NLS-1$     
      }
      
  
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved tInstance: "+ tInstance);   //$NON-NLS-1$
      
      if (tInstance == null)
      {
        if (TraceLog.isTracing)
          TraceLog.exit("computed correlationId: "+corrIdStr+", no task instance found to this ticket");  //$NON-NLS-1$//$NON-NLS-2$
        return;
      }
      
      // The callback runs without the original caller, so the task starter becomes the user of the
      // new call context.
      String starter = tInstance.getStarter();
      ((CallContextImpl)callContext).setUserInformation(starter);
  
      replyHdl = null;
      
      com.ibm.bpe.database.ReplyHandler replyHandler = tInstance.getReplyHandler(tom, false);
      if( replyHandler != null )
        replyHdl = (ReplyHandler) replyHandler.getReplyHandler();
  
      // decide whether a system exception has to be thrown or not
      TaskException sysException = OTaskServiceLauncherCommon.handleServiceResultAndGetException(tInstance,
                                                                                                 result,
                                                                                                 replyHdl,
                                                                                                 callContext);
      if (sysException != null)
      {
        CoreHelper.throwRuntimeFault(sysException, tInstance, replyHdl, callContext);
      }
    }
    finally
    {
      // Runs even on an early return or an exception; if createCallContext itself threw, tom is
      // still null and this line throws a NullPointerException that hides the original exception.
      tom.flush();
      if (TraceLog.isTracing)
        TraceLog.exit("async sca call completed incl. result handling in callback"); //$NON-NLS-1$      
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();         
  }
}
