package com.ibm.bpe.framework;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.sca.ServiceCallbackReplyContext;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.message.Message;

import commonj.sdo.DataObject;

import java.io.Serializable;

/**
 * The AsyncReplyContext is responsible for sending the results of an 
 * asynchronous process (result of invocation or fault) back to the original 
 * client caller. 
 * <p>This class is a sub class of the ServiceCallbackReplyContext.
 * <p>When the replyException() method of the AsyncReplyContext gets called, the
 * received exception will be converted into a DataObject (valid business object). This
 * is required since SCA requires all exception objects to be a valid business object,
 * but a BPEL engine exception is in general not (exceptions extends from java.lang.Exception).
 * <p>When the replyProcessResult() method of the AsyncReplyContext gets called, the 
 * invocation result will be converted into a DataObject.
 */
public class AsyncReplyContext extends ServiceCallbackReplyContext implements ReplyContext {

  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright Sample Vendor 2001, 2007."
    + "\n\n";

  
  private static final long serialVersionUID = 1L;
  public static final String CALL_RESPONSE = "callResponse";
  
  //The name of the process template to which the AsyncReplyContext is associated
  protected String _processTemplateName;

  /**
   * Constructor
   * @param processTemplateName
   * @param message
   */
  public AsyncReplyContext(String processTemplateName, Message message) {
    super(message);
    
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplateName);
    
    // remember name of process template (required by replyProcessResult())
    _processTemplateName = processTemplateName;

    if (TraceLog.isTracing)
      TraceLog.exit(processTemplateName);
  } // constructor
  
  protected AsyncReplyContext(Message message) {
    super(message);
  }

  /**
   * @see com.ibm.bpe.api.ReplyContext#replyException(int, java.lang.String,
   *      java.lang.Exception)
   */
  public void replyException(int errorCode, String errorMessage, Exception ex)
      throws SendReplyErrorException {
    if (TraceLog.isTracing) {
      TraceLog.entry(errorMessage, ex);
    }

    BpelException bpeException = null;

    if (ex instanceof BpelException) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "is a BpelException");
      }
      bpeException = (BpelException) ex;
      // A BpelException is first mapped to a DataObject with the process template context; if that
      // fails, the generic mapping of the failure itself is sent instead.
      try {
        // convert exception into business object
        DataObject dObj = SCADataMapping.copyToDataObject(
            new BusinessProcessServiceImpl(), new EngineContextImpl(), _processTemplateName,
            bpeException);

        if (TraceLog.isTracing)
          TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(dObj));

        // send result(exception) back to client caller via callback manager
        super.replyException(errorCode, errorMessage, new ServiceBusinessException(dObj));
      } catch (Exception e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // The exception sent here is the mapping failure e, not the original bpeException.
        replyProcessException(errorCode, errorMessage, e);
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "is NOT a BpelException");
      }

      replyProcessException(errorCode, errorMessage, ex);
    }


    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * @see com.ibm.bpe.api.ReplyContext#replyProcessResult(int, java.lang.String,
   *      java.lang.Object)
   */
  public void replyProcessResult(int errorCode, String errorMessage, Object outInvokeWI)
      throws SendReplyErrorException {

    if (TraceLog.isTracing) {
      TraceLog.entry(errorMessage, BpelVariableHandler
          .messageToTraceString((Serializable) outInvokeWI));
    }

    // locate the business object factory
    BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE
        .locateService("com/ibm/websphere/bo/BOFactory");

    try {
      // get output message type of the process template
      BusinessProcessServiceImpl proc = new BusinessProcessServiceImpl();
      // Creates and installs an engine context, which the output message lookup needs.
      EngineContext context = BFMIFImpl.createAndSetContext();
      DeployedSDOMessageType returnType = proc
          .getOutputMessageDefinition(_processTemplateName, context);

      
      // create the 'callResponse' business object
      DataObject dObj = boFactory.createByElement(
          "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", CALL_RESPONSE);


      // set output of client invocation into inner part contained in
      // 'callResponse' element
      BFMIFImpl.setInvokeOutput(dObj, returnType, outInvokeWI);

      
      if (TraceLog.isTracing)
        TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(dObj));

      // send result back to client caller via callback manager
      super.replyProcessResult(errorCode, errorMessage, dObj);
      

    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // On any failure the result is turned into a fault reply, so the caller always receives
      // either a result or an exception.
      replyException(errorCode, errorMessage, e);
    }

    //do not exit within an catch loop
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Mapping for non-BPEL exceptions; SCA needs a business object, not a Java exception, as the
   * fault payload.
   */
  protected void replyProcessException(int errorCode, String errorMessage, Exception ex)
      throws SendReplyErrorException {
    DataObject dObj = SCADataMapping.copyToDataObject(ex);
    if (TraceLog.isTracing)
      TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(dObj));
    super.replyException(errorCode, errorMessage, new ServiceBusinessException(dObj));    
  }
  
}
