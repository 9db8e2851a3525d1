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
 * Defines static methods for invoking the business flow manager.
 */
public class OTaskBFMServiceLauncher
{
  /** Defines the copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Holds a reference to the flow manager plugin on this server.
   */
  private static FlowManagerPlugin _flowManagerPlugin = initFMP();
  
  
  /**
   * Synchronously invokes a BFM service operation and waits for the result.
   * 
   * @param tInstance The task instance for which the service is started.
   * @param tTemplate The template of the task instance for which the service is
   *          started.
   * @param input The actual input data.
   * @param replyHdl The appropriate reply handler to start the operation.
   * @param callContext The corresponding call context.
   * @throws SCAServiceResultErrorException If the called service terminated
   *           with a business exception.
   * @throws SCAServiceAccessFailureException If the call to the invoked service
   *           failed.
   */
  static final void startServiceSync(TaskInstance tInstance,
                                     TaskTemplate tTemplate,
                                     Serializable input,
                                     ReplyHandler replyHdl,
                                     CallContext callContext)
      throws SCAServiceResultErrorException,
             WrongMessageTypeException, SCAServiceAccessFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // The field may still be null if the lookup at class load failed, so each call retries the
    // lookup; a null result here fails with a NullPointerException at the flow manager call.
    FlowManagerPlugin flowMgrPlugin = initFMP();      

    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom!=null");
    
    TServiceDescription tServiceDescription = tTemplate
        .getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null"); //$NON-NLS-1$

    // The template's containment context ID is cast to PTID; a template contained in anything
    // other than a process would fail this cast with a ClassCastException.
    PTID ptid = (PTID) tTemplate.getContainmentContextID();
    Assert.assertion(ptid != null, "ptid!=null"); //$NON-NLS-1$

    // QName rejects a null local part, so a missing port type name fails here rather than at the
    // assertion that follows.
    QName portTypeQName = new QName(tServiceDescription.getPortTypeNS(),
                                    tServiceDescription.getPortTypeName());
    Assert.assertion(portTypeQName != null, "portTypeQName!=null"); //$NON-NLS-1$

    String operationName = tServiceDescription.getOperation();
    Assert.assertion(operationName != null, "operationName!=null"); //$NON-NLS-1$

    TKIID tkiid = tInstance.getTKIID();
    Assert.assertion(tkiid != null, "tkiid!=null");

    //Ensure that the security invocation credential was received and stored.
    OTaskServiceLauncherCommon.getSecurityToken(tkiid);
    
    InvocationResultB invocationResult = null;
    
    // Call the flow manager directly.
    invocationResult = flowMgrPlugin.receiveEventSync(ptid, tkiid, portTypeQName, operationName, input, callContext);
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "for sync BFM call retrieved result: "+invocationResult); //$NON-NLS-1$
        
    // The token is removed only after a normal return; if receiveEventSync throws, the stored
    // credential stays in place.
    OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
    
    // A one-way operation has no reply, so the result is neither handed to the reply handler nor
    // checked for errors.
    if (tServiceDescription.getIsOneWay())
    {            
      if (TraceLog.isTracing)
        TraceLog.exit("sync one-way BFM call completed"); //$NON-NLS-1$
      return;
    }
    
    try
    {
      // Both caught exceptions are rethrown unchanged; any other checked exception declared by
      // handleServiceResult would still have to be covered by this method's throws clause.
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
    
    if (TraceLog.isTracing)
      TraceLog.exit("sync BFM call completed"); //$NON-NLS-1$
  }

    /**
     * Asynchronously invoke a BFM service operation.
     * 
     * @param tInstance The task instance for which the service is started.
     * @param tTemplate The template of the task instance for which the service
     *          is started.
     * @param input The actual input data.
     * @param replyHdl The appropriate reply handler to start the operation.
     * @param callContext The appropriate call context.
     * @throws SCAServiceResultErrorException If the called service terminated
     *           with a business exception.
     * @throws SCAServiceAccessFailureException If the call to the invoked
     *           service failed.
     */
  static final void startServiceAsync(TaskInstance tInstance,
                                      TaskTemplate tTemplate,
                                      Serializable input,
                                      ReplyHandler replyHdl,
                                      CallContext callContext)
      throws SCAServiceAccessFailureException,
             SCAServiceResultErrorException,
             WrongMessageTypeException

  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    FlowManagerPlugin flowMgrPlugin = initFMP();  
    
    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom!=null");    
    
    PTID ptid = (PTID) tTemplate.getContainmentContextID();
    Assert.assertion(ptid != null, "ptid!=null"); //$NON-NLS-1$

    TServiceDescription tServiceDescription = tTemplate
        .getTServiceDescription(tom);
    Assert.assertion(tServiceDescription != null, "tServiceDescription!=null"); //$NON-NLS-1$

    QName portTypeQName = new QName(tServiceDescription.getPortTypeNS(),
                                    tServiceDescription.getPortTypeName());
    Assert.assertion(portTypeQName != null, "portTypeQName!=null"); //$NON-NLS-1$

    String operationName = tServiceDescription.getOperation();
    Assert.assertion(operationName != null, "operationName!=null"); //$NON-NLS-1$

    TKIID tkiid = tInstance.getTKIID();
    Assert.assertion(tkiid != null, "tkiid!=null");

    //Ensure that the security invocation credential was received and stored.
    OTaskServiceLauncherCommon.getSecurityToken(tkiid);
    
    try
    {
      // Only UnexpectedFailureException is translated into an access failure; the token is removed
      // on this path too so a failed call does not leave the credential stored.
      flowMgrPlugin.receiveEventAsync(ptid, tkiid, portTypeQName, operationName, input, callContext);  
    } catch(UnexpectedFailureException ufe)
    {
      FFDCFilter.processException(ufe, "BFM async call failed", "002"); //$NON-NLS-1$  //$NON-NLS-2$
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ufe+"BFM async call failed");  //$NON-NLS-1$
      OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
      throw new SCAServiceAccessFailureException (null, ufe);
    }

    OTaskServiceLauncherCommon.removeSecurityToken(tInstance.getTKIID());
    
    // For a request-response operation the result arrives later through onStartServiceResponse, so
    // both branches only end the trace.
    if (tServiceDescription.getIsOneWay())
    {
      if (TraceLog.isTracing)
        TraceLog.exit("async one-way BFM call completed"); //$NON-NLS-1$
      
      return;
    }

    if (TraceLog.isTracing)
      TraceLog.exit("BFM async call trigerred");  //$NON-NLS-1$
  }

  
  
  
  /**
   * Obtain the BFM plugin on this server.
   * 
   * @return The flow manager plugin, or null if it could not be retrieved.
   */
  private static FlowManagerPlugin initFMP ()
  {
    if (TraceLog.isTracing)
      TraceLog.entry ();         

    // The plugin is looked up once and cached in the static field; a failed lookup is logged and
    // leaves the field null, so the next call tries again.
    if (_flowManagerPlugin == null)
    {
      try
      {
        _flowManagerPlugin = CoreHelper.getBFMPlugin ();   
      }
      catch (UnexpectedFailureException ex)
      {
        FFDCFilter.processException(ex, "could not retrieve flow manager plugin", "003"); //$NON-NLS-1$ //$NON-NLS-2$         
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex+"could not retrieve flow manager plugin");  //$NON-NLS-1$
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit ();         
    
    return _flowManagerPlugin;
  }

  
  
  
  
  /*
   * Handles responses from asynchronous BFM calls.
   * 
   * @param tInstance The task instance for which the service is started.
   * 
   * @param result The asynchronous response message.
   * 
   * @param callContext Context information of the invoking context.
   */
  public static void onStartServiceResponse(TaskInstance tInstance,
                                            InvocationResultB result,
                                            CallContext callContext)
  {   
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { "    input param: tInstance: " + tInstance,  //$NON-NLS-1$
                                    "    input param: result: " + result,        //$NON-NLS-1$
                                    "    input param: callContext: " + callContext });//$NON-NLS-1$

    ReplyHandler replyHdl = null;

    Tom tom = callContext.getTom();
    // The reply handler is optional; when the instance has none, replyHdl stays null and result
    // handling must accept that.
    com.ibm.bpe.database.ReplyHandler replyHandler = tInstance.getReplyHandler(tom, false);
    if( replyHandler != null )
      replyHdl = (ReplyHandler) replyHandler.getReplyHandler();
    
    
    // decide whether a system exception has to be thrown or not
    TaskException sysException = OTaskServiceLauncherCommon.handleServiceResultAndGetException(tInstance,
                                                                                               result,
                                                                                               replyHdl,
                                                                                               callContext);

    // A non-null exception means the result could not be handled as a normal or fault reply and is
    // raised as a runtime fault toward the reply handler.
    if (sysException != null)
    {
      CoreHelper.throwRuntimeFault(sysException, tInstance, replyHdl, callContext);
    }
    else 
    {

      if (TraceLog.isTracing)
        TraceLog.exit("async BFN call completed incl. result handling in callback"); //$NON-NLS-1$
    }
  }
}
