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
 * A service launcher for SCA services not steered by the BFM itself.
 */

public class OTaskSCAServiceLauncher {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  /**
   * Selects which OTaskServices method initiateService calls: startService for SYNC_CALL,
   * startServiceAsync for any other value.
   */
  private static final int SYNC_CALL  =  0;
  private static final int ASYNC_CALL =  1;

    
  /**
   * Synchronous SCA call handling for all services which are not steered by
   * the BFM. In one-way case the following applies:
   * <li>if the result is an exception, this exception is bubbled up (as 
   * CoreOTaskServiceRuntimeExceptionReceivedException),
   * <li>if result is set but null then no error is thrown.
   * 
   *  
   * @param tInstance
   *          The task instance.
   * @param tTemplate
   *          The task template.
   * @param inputMessage
   *          The service input message.
   * @param replyHandler
   *          The service reply handler.
   * @param callContext
   *          The call context.
   * @throws SCAServiceResultErrorException
   *           Thrown in case either the result of the service call is null, the service access succeeded but the service cannot be invoked.
   * @throws WrongMessageTypeException 
   *           Thrown in case of a wrong message type of the service result.
   * @throws SCAServiceAccessFailureException 
   *           Thrown in case a failure occurred during accessing the service invocation object or initiating the service call.
   *          
   */
    static final void startServiceSync(
      TaskInstance tInstance,
      TaskTemplate tTemplate,
      Serializable inputMessage,
      ReplyHandler replyHandler,
      CallContext callContext)
        throws SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongMessageTypeException {
    if (TraceLog.isTracing)
       TraceLog.entry();

    Tom tom = callContext.getTom();
    TServiceDescription tServiceDescription =
        tTemplate.getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null");
    
    
    InvocationResultB result = null;
    
    // invoke service and retrieve sca result
    try{
        result =
            initiateService(SYNC_CALL, tInstance, tTemplate, inputMessage,
                    callContext);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "retrieved sca service result: "+result);
        
    }catch(SCAServiceAccessFailureException safe){
    	throw safe;
    }
    catch(SCAServiceResultErrorException sree){
        throw sree;
}	
    

      // handle one-way calls
      if (tTemplate.getTServiceDescription(tom).getIsOneWay()) {
          if (result != null) {
              // exception during execution of one-way call: bubble up
              if (result.state() == InvocationResultB.XCP) {
                  java.io.Serializable exception = result.getException();
                  FFDCFilter.processException(
                          new TaskException("received sca runtime exception"),
                          "received sca runtime exception"+exception,
                          "014");
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.LEVEL_FINE, "received sca runtime exception"+exception.getClass().getName());
                  throw new CoreOTaskServiceRuntimeExceptionReceivedException(null,OTaskServiceLauncherCommon.asThrowable(exception, "received sca runtime exception ")); //$NON-NLS-1$
              }
          }
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "sync one-way sca call completed");
          if (TraceLog.isTracing)
              TraceLog.exit();
          return;
      }

      // handle synchronous invocation:
      try{
          OTaskServiceLauncherCommon.handleServiceResult(tInstance, result, replyHandler, callContext);
      }catch(SCAServiceResultErrorException sre){
          throw sre;  
      } catch (WrongMessageTypeException wmte){
          throw wmte;
      }
      if (TraceLog.isTracing)
          TraceLog.exit("sync sca call completed");
      return;
    }





  /**
   * Asynchronous SCA call handling for all services which are not steered by
   * the BFM. In one-way case the following applies:
   * <li>if result is an exception, this exception is bubbled up (as 
   * CoreOTaskServiceRuntimeExceptionReceivedException), <li>if triggering the service
   * invocation is not successful, the SCAServiceAccessFailureException is thrown, <li>
   * if result is set but null then no error is thrown.
   * 
   *  
   * @param tInstance
   *          The task instance.
   * @param tTemplate
   *          The task template.
   * @param inputMessage
   *          The service input message.
   * @param replyHandler
   *          The service reply handler.
   * @param callContext
   *          The call context.
   * @throws SCAServiceAccessFailureException 
   *           Thrown in case a failure occurred during accessing the service invocation object or initiating the service call.
   *          
   * @throws SCAServiceResultErrorException
   *           Thrown in case of an error during getting the service invocation correlation id.
   */
    static final void startServiceAsync(
      TaskInstance tInstance,
      TaskTemplate tTemplate,
      Serializable inputMessage,
      ReplyHandler replyHandler,
      CallContext callContext) throws SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongMessageTypeException {

    if (TraceLog.isTracing)
       TraceLog.entry();

    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom != null");

    TServiceDescription tServiceDescription =
        tTemplate.getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null");
      
    InvocationResultB result = null;
      
    // invoke service and retrieve sca result
    try {
        result =
                initiateService(
                    ASYNC_CALL,
                    tInstance,
                    tTemplate,
                    inputMessage,
                    callContext);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
            		"retrieved sca call result: "+result);

    }catch(SCAServiceAccessFailureException safe){
        throw safe;
    }
    catch(SCAServiceResultErrorException sree){
        throw sree;
    }

      // handle one-way calls
      if (tServiceDescription.getIsOneWay()) {
          if (result != null) {
              // exception during execution of one-way call: bubble up
              if (result.state() == InvocationResultB.XCP) {
                  java.io.Serializable exception = result.getException();
                  FFDCFilter.processException(
                          new TaskException("received sca runtime exception"),
                          "received sca runtime exception"+exception,
                          "015");
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.LEVEL_FINE, "received sca runtime exception"+exception.getClass().getName());
                  throw new CoreOTaskServiceRuntimeExceptionReceivedException(null,OTaskServiceLauncherCommon.asThrowable(exception, "received sca runtime exception ")); //$NON-NLS-1$
              }
          }
          if (TraceLog.isTracing)
              TraceLog.exit("async one-way sca call completed");
          return;
      }
      
      
    // here comes the asynch service invocation only:
    // handle error case
    if (result == null) {
        //result shall not be null!
        FFDCFilter.processException(new TaskException("received null as sca result"),
                                    "received null as sca result",
                                    "001");
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"\received null as sca result");
        throw new SCAServiceResultErrorException(new Object[] {});
      
    }

    // get hold of correlation id on service for later communication with
    // service
    CorrelationId correlationId = result.getCorrelationId();
    if (correlationId == null) {
        //correlation id shall be set
        FFDCFilter.processException(new TaskException("could not obtain sca correlation id"),
                                    "could not obtain sca correlation id",
                                    "002");
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"could not obtain sca correlation id");
        throw new SCAServiceResultErrorException(new Object[] {});
    }

    // set correlation id on task instance
    try {
      // The correlation id string is stored as the task's service ticket; onStartServiceResponse
      // rebuilds the same string from the ticket to find the task again.
      tInstance.setServiceTicket(correlationId.getCorrelationIdAsString());
    } catch (InvalidLengthException ile) {
        FFDCFilter.processException(ile,
                                    "got invalid length for correlation id",
        "003");
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "got invalid length for correlation id: ");
        throw new SCAServiceResultErrorException(null,ile);
    } catch (UnsupportedEncodingException use) {
    	FFDCFilter.processException(use,
                                    "got invalid length for correlation id",
        "004");
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "got invalid encoding for correlation id: ");
        throw new SCAServiceResultErrorException(null,use);
    }

    // async call: do not wait for response and return ...
    if (TraceLog.isTracing)
       TraceLog.exit("async sca invocation triggered");
    return;
  }

  // helper method which handles service invocation including setting up a
  // security token
  private static final InvocationResultB initiateService(
    int callType,
    TaskInstance tInstance,
    TaskTemplate tTemplate,
    Serializable inputMessage,
    CallContext callContext)
    throws SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongMessageTypeException {

    if (TraceLog.isTracing)
       TraceLog.entry();

    Tom tom = callContext.getTom();
    TServiceDescription tServiceDescription =
      tTemplate.getTServiceDescription(tom);
      
    String serviceName =
        tServiceDescription.getServiceRefName();

    String operationName =
        tServiceDescription.getOperation();

    // Get the jndi name from the service description            
    String sBeanJndiName =
        tTemplate.getTServiceDescription(tom).getSBeanJndiName();
      
    if (TraceLog.isTracing) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca service name: " + serviceName);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca operation name: " + operationName);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved sca sBeanJndiName: " + sBeanJndiName);
    }
      
    // Get hold of the o-task session bean to invoke the service through.
    OTaskServices oTaskServices = null;
    try {
        oTaskServices = getOTaskServices(tInstance.getTaskTemplate(tom), sBeanJndiName);
    } catch (SCAServiceAccessFailureException fse) {
    	FFDCFilter.processException(fse,
      	                            "could not retreive sca service access object",
    	"005");
        if (TraceLog.isTracing)
       	   TraceLog.trace(TraceLogger.LEVEL_FINE, "could not retrieve sca service access object"+fse);
        throw fse;
    }
      
    // get TKIID
    TKIID tkiid =
            tInstance.getTKIID();
    Assert.assertion(tkiid != null, "tkiid!=null");

    // set a correct security token
    long secToken = OTaskServiceLauncherCommon.getSecurityToken(tkiid);
      
    // invoke service and retrieve sca result
    InvocationResultB result = null;
    try {
        if(callType == SYNC_CALL) {
            result =
                    oTaskServices.startService(
                            serviceName,
                            operationName,
                            inputMessage,
                            tkiid,
                            secToken);
        } else {
            result =
                    oTaskServices.startServiceAsync(
                            serviceName,
                            operationName,
                            inputMessage,
                            tkiid,
                            secToken);
        }
    } catch (InvocationException ie) {
    	FFDCFilter.processException(ie,
      	                            "could not retreive sca service result",
    	"006");
        if (TraceLog.isTracing)
       	   TraceLog.trace(TraceLogger.LEVEL_FINE, "could not retreive sca service result: "+ie);
    	throw new SCAServiceAccessFailureException(null,ie);
    } finally {
        // remove security token
        OTaskServiceLauncherCommon.removeSecurityToken(tkiid);
    }

    if (TraceLog.isTracing)
       TraceLog.exit();
      
    return result;
  }


  // special handling of getting the invocation interface 
  private static OTaskServices getOTaskServices(TaskTemplate tTemplate,
                                                String sBeanJndiName) throws SCAServiceAccessFailureException {
      
    if (TraceLog.isTracing)
       TraceLog.entry();
    
    // Targets addressed with the sca-module: prefix get a direct implementation, and the EJB home
    // lookup and retry below are skipped.
    if (sBeanJndiName != null && sBeanJndiName.startsWith("sca-module:")) {
        return new OTaskServicesImpl(tTemplate, sBeanJndiName);
    }
    // A task whose component has no target has no service to access.
    if (sBeanJndiName == null) {
        throw new SCAServiceAccessFailureException(null);
    }

    OTaskServices sessionBean = null;

    // Cache key for the EJB home: namespace, name and valid-from date joined together, so
    // different versions of one template get separate cache entries.
    String uniqueTemplateName =
          tTemplate.getNamespace()
        + tTemplate.getName()
        + tTemplate.getValidFrom();

      // At most one retry: after the first InvocationTargetException the cached home for this
      // template is cleared and the lookup repeats; a second failure is thrown.
      int retryCount = 0;
      final int maxRetries = 1;
      while (true) {
          Object home = null;
          try {
              home = LocalEJBCache.lookup(uniqueTemplateName, sBeanJndiName);
          } catch (NamingException ne) {
            throw new SCAServiceAccessFailureException(null, ne);
          }

          Method createMethod = getCreateMethod(home);

          // If the home has no no-argument create method, the service cannot be accessed.
          if (createMethod == null)
            throw new SCAServiceAccessFailureException(null, new NoSuchMethodException("create")); //$NON-NLS-1$
          if (createMethod != null) {
            try {
              sessionBean = (OTaskServices) createMethod.invoke(home, (Object[]) null);

            } catch (IllegalAccessException iae) {
              throw new SCAServiceAccessFailureException(null, iae);
            } catch (InvocationTargetException ite) {

                // if a failure occured, this failure may be caused by
                // wrong caching of those ejb home objects. Thus we need to reset 
                // the cache and try once again.
                if (retryCount < maxRetries) {
                    LocalEJBCache.clear(uniqueTemplateName);
                    retryCount++;
                    continue;
                }
                
                throw new SCAServiceAccessFailureException(null, ite);
            }
            if (TraceLog.isTracing)
                TraceLog.exit();
            return sessionBean;
          }   
       }   
  }

  /*
   * Returns the Home.create() Method
   */
    private static Method getCreateMethod(Object home) {

        if (TraceLog.isTracing)
            TraceLog.entry();

        Method createMethod = null;
        try {
            // Looks up a public no-argument create() method by reflection, since the home type is
            // not known at compile time.
            createMethod = home.getClass().getMethod("create", (Class[]) null);
        } catch (NoSuchMethodException e) {
            if (TraceLog.isTracing)
                TraceLog.exit("Home createMethod not found.");
            return null;
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Home createMethod: " + createMethod.getName());
        return createMethod;
    }

  
     /**
      * The entry point for receiving the response of an asynchronous SCA
      * invocation.
      * 
      * @param ticket        the asynchronous invocation ticket 
      * @param result     the asynch invocation result          
      */
     public static void onStartServiceResponse(Ticket ticket, InvocationResultB result) {

         if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {
               "    input param: ticket: " + ticket,
               "    input param: result: " + result});
         
         // With no ticket the task cannot be matched, so the response is recorded and dropped.
         if (ticket == null) {
             FFDCFilter.processException(new TaskException("received ticket null"),
                     "received ticket: "+null+",",
                     "007");
             if (TraceLog.isTracing)
                 TraceLog.exit("received ticket: "+ticket);
             return;
         }
         
         
         CorrelationId correlationId =
               new InvocationCorrelationId(ticket);

         String correlationIdAsString = null;

         // tom is set to null before the try block so that the finally clause can use it, but it
         // is only given a value inside; if creating the call context fails, tom.flush() would
         // throw NullPointerException.
         Tom tom;
         try {
             correlationIdAsString = correlationId.getCorrelationIdAsString();
             tom = null;
         } catch (UnsupportedEncodingException uee) {
             FFDCFilter.processException(uee,
                     "computed invalid correlation id, ",
             "008");
             if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "invalid correlation id: "+uee);
                 TraceLog.exit("computed invalid correlation id");
             }
             return;
         }
         try{ // finally to flush tom
         
         CallContext callContext =
                 CallContextFactory.getInstance().createCallContext(null);
           tom =
               callContext.getTom();

           Assert.assertion(tom != null, "tom != null");

           // Get hold of the task instance
           TaskInstance tInstance = null;
           try {
              // The task is looked up by the correlation id stored as its service ticket when the
              // async call started; a missing task is recorded and the response is ignored.
              tInstance = LockManager.getTask(correlationIdAsString, true, callContext);
           } catch (TaskDoesNotExistException xcp) {
               FFDCFilter.processException(xcp, OTaskSCAServiceLauncher.class.getName(),
                                           "625",
                                           new Object[] {
                        correlationIdAsString,
                        correlationId,
                        ticket,
                        result,
                        callContext});
           }

           if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved tInstance: "+tInstance);

           if (tInstance == null) {
               // Only log that no instance could be found to the correlationId.
              if (TraceLog.isTracing)
                TraceLog.exit("computed correlationId: "+correlationIdAsString+", no task instance found to this ticket");
              return;
            }

           // The call context takes the identity of the task's starter before result handling
           // runs.
           String userId=tInstance.getStarter();
         ((CallContextImpl)callContext).setUserInformation(userId);
           
           com.ibm.bpe.database.ReplyHandler tomReplyHandler =
               tInstance.getReplyHandler(tom, false);
           ReplyHandler replyHandler = null;

           if (tomReplyHandler != null){
             replyHandler = (ReplyHandler) tomReplyHandler.getReplyHandler();
         }
         TaskException exception = OTaskServiceLauncherCommon.handleServiceResultAndGetException(tInstance, result, replyHandler, callContext);
         
         if (exception != null){
             CoreHelper.throwRuntimeFault(exception, tInstance, replyHandler, callContext);
         }
         }finally{
             // Flushes the store's pending changes on every path once the call context exists,
             // including the early return when no task is found and when a runtime fault is
             // thrown.
             tom.flush();
             if (TraceLog.isTracing)
                TraceLog.exit("async sca call completed incl. result handling in callback");
         }

         if (TraceLog.isTracing)
            TraceLog.exit();
      }

}
