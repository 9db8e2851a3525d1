package com.ibm.task.core;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.TServiceDescription;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * A service launcher for services which are steered by the BFM itself.
 */

public class OTaskBFMServiceLauncher {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  /**
   * Filled once when the class loads; if the lookup fails it stays null, and each start method
   * calls initFMP() again so a later call can still obtain it.
   */
  private static FlowManagerPlugin _flowManagerPlugin = null;

  static {
      // try to initialize the plugin
      _flowManagerPlugin =
          initFMP();
  }

  /**
   * Synchronous service call handling for services which are in the BFM
   * process space.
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
        throws SCAServiceResultErrorException,
               WrongMessageTypeException, SCAServiceAccessFailureException {
    if (TraceLog.isTracing)
       TraceLog.entry();

    //
    // prerequisites
    //
    initFMP();

    // The store handle is needed to read the service description from the template, so its absence
    // is caught here before any work is done.
    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom!=null");


    TServiceDescription tServiceDescription =
      tTemplate.getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null");

    // The containment context of the template is cast to a PTID, so this launcher only applies to
    // templates held inside a process.
    PTID ptid =
        (PTID) tTemplate.getContainmentContextID();
    Assert.assertion(ptid != null, "ptid!=null");

    
    
    QName portTypeQName = 
      new QName(tServiceDescription.getPortTypeNS(),
                tServiceDescription.getPortTypeName());
    Assert.assertion(portTypeQName != null, "portTypeQName!=null");

    String operationName  =
      tServiceDescription.getOperation();
    Assert.assertion(operationName != null, "operationName!=null");

    // get TKIID
    TKIID tkiid =
      tInstance.getTKIID();
    Assert.assertion(tkiid != null, "tkiid!=null");

      // A security token is registered for this task before the plugin call and removed
      // afterwards; the returned value is not used here.
      OTaskServiceLauncherCommon.getSecurityToken(tkiid);
      
    
    InvocationResultB result =
      null;
    
    // invoke service and retrieve result
    try {
    result =
      _flowManagerPlugin.receiveEventSync(ptid,
                                                               tkiid,
                                                               portTypeQName,
                                                               operationName,
                                                               inputMessage,
                                                               callContext);
    } finally {
      // remove security token
      OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
    		  "for sync BFM call retrieved result: "+result);
    
    // handle one-way calls
    if (tServiceDescription.getIsOneWay()) {
    	if (TraceLog.isTracing)
    		TraceLog.exit("sync one-way BFM call completed");
      // For one-way operations the result is dropped without inspection, even if it carries an
      // exception.
      return;
    }

      // handle synchronous invocation:
      try{
          // Only request-response calls reach this point; result handling is delegated and its
          // checked exceptions are rethrown unchanged.
          OTaskServiceLauncherCommon.handleServiceResult(tInstance, result, replyHandler, callContext);
      }catch(SCAServiceResultErrorException sre){
          throw sre;  
      } catch (WrongMessageTypeException wmte){
          throw wmte;
      }
      if (TraceLog.isTracing)
          TraceLog.exit("sync BFM call completed");
      return;
  }

  /**
   * Asynchronous service call for services which are in BFM process space. 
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
   *        
   */
  static final void startServiceAsync(
      TaskInstance tInstance,
      TaskTemplate tTemplate,
      Serializable inputMessage,
      ReplyHandler replyHandler,
      CallContext callContext) throws SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongMessageTypeException {
    // Same preconditions as the sync path, but the plugin call here does not wait for the service
    // result.
    if (TraceLog.isTracing)
       TraceLog.entry();

    //
    // prerequisites
    //
    initFMP();

    
    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom!=null");

    PTID ptid =
        (PTID) tTemplate.getContainmentContextID();
    Assert.assertion(ptid != null, "ptid!=null");
    
    TServiceDescription tServiceDescription =
      tTemplate.getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null");

    QName portTypeQName = 
      new QName(tServiceDescription.getPortTypeNS(),
                tServiceDescription.getPortTypeName());
    Assert.assertion(portTypeQName != null, "portTypeQName!=null");

    String operationName  =
      tServiceDescription.getOperation();
    Assert.assertion(operationName != null, "operationName!=null");
    
          
    // get TKIID
    TKIID tkiid =
      tInstance.getTKIID();
    Assert.assertion(tkiid != null, "tkiid!=null");
      OTaskServiceLauncherCommon.getSecurityToken(tkiid);
      

      
    // A plugin failure is recorded, the security token is released, and the failure is rethrown as
    // an access failure so the caller never sees the raw UnexpectedFailureException.
    try {
      _flowManagerPlugin.receiveEventAsync(ptid,
              tkiid,
              portTypeQName,
              operationName,
              inputMessage,
              callContext);
    } catch (UnexpectedFailureException ufe) {
        FFDCFilter.processException(
                ufe,
          "BFM async call failed",
          "002");

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,ufe+"BFM async call failed");
            
        OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
            
        throw new SCAServiceAccessFailureException(null, ufe);
    }
      
      
    // The token is removed on the success path too; paired with the removal in the catch block,
    // every path that started the call releases it.
    OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
      
    // handle one-way calls
    if (tServiceDescription.getIsOneWay()) {
        if (TraceLog.isTracing)
            TraceLog.exit("async one-way BFM call completed");
        // The reply of a request-response call arrives later through onStartServiceResponse, so
        // neither branch handles a result here.
        return;
    }

    // async call ...
    if (TraceLog.isTracing)
       TraceLog.exit("BFM async call trigerred");
  }


    /**
     * Initialize the FlowManagerPlugin.
     *
     * @return FlowManagerPlugin The FlowManagerPlugin.
     */
    private static FlowManagerPlugin initFMP() {

        if (TraceLog.isTracing)
            TraceLog.entry();

        // Lazy initialisation: if the plugin was already obtained it is reused; a lookup failure
        // is only logged and null is returned.
        if (_flowManagerPlugin == null) {
            try {
                _flowManagerPlugin =
                        CoreHelper.getBFMPlugin();
            } catch (UnexpectedFailureException ufe) {
              FFDCFilter.processException(ufe,
                                            "could not retrieve flow manager plugin",
                                            "003");
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, ufe+"could not retrieve flow manager plugin");
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();

        return _flowManagerPlugin;
    }


  /**
   * The entry point for receiving the response of an asynchronous invocation.
   * 
   * @param tInstance  the task instance
   * @param result     the asynch invocation result          
   * @param callContext the call context
   */  
  public static void onStartServiceResponse(
      TaskInstance tInstance,
      InvocationResultB result,
      CallContext callContext) {

    if (TraceLog.isTracing)
       TraceLog.entry(new Object[] {
          "    input param: tInstance: " + tInstance,
          "    input param: result: " + result,
          "    input param: callContext: " + callContext});
    
    // Callback entry for an async BFM call: it reads the task's stored reply handler and passes
    // the result to the shared result handling.
    Tom tom = callContext.getTom();
    
      // Passing false as the second argument reflects how the reply handler is read here; if none
      // is stored, result handling receives a null handler.
      com.ibm.bpe.database.ReplyHandler tomReplyHandler = tInstance.getReplyHandler(tom, false);
      ReplyHandler replyHandler = null;

      if (tomReplyHandler != null){
        replyHandler = (ReplyHandler) tomReplyHandler.getReplyHandler();
    }
    
      TaskException exception  = OTaskServiceLauncherCommon.handleServiceResultAndGetException(tInstance, result, replyHandler, callContext);
        
      // A non-null exception from result handling is reported as a runtime fault with the same
      // handler; otherwise the callback ends normally.
      if (exception != null){
          CoreHelper.throwRuntimeFault(exception, tInstance, replyHandler, callContext);
      } else {
          if (TraceLog.isTracing)
              TraceLog.exit("async BFN call completed incl. result handling in callback");
          return;
      }
      
  }

}
