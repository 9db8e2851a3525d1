package com.ibm.bpe.framework;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.io.Serializable;

/**
 * This class is used from within user service beans in order to reply to an async activity if
 * WebService calls are used.
 */
public class EndpointReferenceReplyContext implements ReplyContext 
{


  //
  // Constants
  //

  /**
   * Constant holding copyright statement.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

  /**
   * The generated serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * WSDL operation for the callback if the service replies async 
   * with the activity returned output values.
   */
  protected static final String CALLBACK_ASYNC_RESPONSE = "callbackAsyncResponse";

  /**
   * WSDL operation for the callback if the service replies async 
   * with an BpelException. 
   */
  protected static final String CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT = "callbackAsyncBusinessFault";

  /**
   * WSDL operation for the callback if the service replies async 
   * with an exception.
   */
  protected static final String CALLBACK_ASYNC_RESPONSE_PROCESSFAULT = "callbackAsyncProcessFault";
  
  /**
   * Constant for the interface name 
   */
  protected static final String BFM_API_COMPONENT_NAME =
    "com/ibm/bpe/api/sca/BFMWsdl";

  /**
   * The template name in which the call back is running. This is
   * used for the data mapping to API objects like the BPC.
   */
  protected String _processTemplateName;

  /**
   * The endpoint reference for the callback.
   */
  protected Service _serviceCallback;



  //
  // Constructors
  //

  /**
   * Creates a new EndpointReferenceReplyContext to send replies to.
   * 
   * @param processTemplateName the name of the process template on which the callback is executed
   * @param service the service object containing the callback information
   */
  public EndpointReferenceReplyContext(
    String processTemplateName, Service service)
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(processTemplateName);
    }

    // A null service would only fail later, when a reply is sent, so it is rejected here.
    Assert.assertion(service != null, "serviceCallback == null");
    _processTemplateName = processTemplateName;
    _serviceCallback = service;

    if ( TraceLog.isTracing )
    {
      TraceLog.exit();
    }
  }



  //
  // Methods
  //

  /**
   * Get the service callback reference passed to the service impl class by the engine
   * @return the service callback reference.
   */
  public Service getServiceCallback() 
  {
    return _serviceCallback;
  }

  /**
   * @see com.ibm.bpe.api.ReplyContext#replyException(int, String, java.lang.Exception)
   */
  public void replyException(
    int processID,
    String piid,
    Exception ex)
    throws SendReplyErrorException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(piid, ex);
    }

    // The factory is looked up on every reply instead of being kept in a field, so the context
    // holds no reference to it.
    BOFactory boFactory = 
      (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    
    // Only a BpelException can be mapped to a business fault; every other exception is sent as a
    // process fault.
    if (ex instanceof BpelException) 
    {
      if ( TraceLog.isTracing ) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "is a BpelException");
      }
      
      try
      {
        // The mapping needs the process template name, so a null _processTemplateName can make
        // this step fail and fall back to a process fault.
        DataObject doException = 
          SCADataMapping.copyToDataObject(new BusinessProcessServiceImpl(), 
                                          new EngineContextImpl(), 
                                          _processTemplateName,
                                          (BpelException) ex);  
      
        DataObject outputMsg = boFactory.createByElement(
          "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", 
          CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT);
        // The fault data object fills the first property of the callback message, index 0.
        outputMsg.set(0, doException);
      
        if ( TraceLog.isTracing ) 
        {
          TraceLog.exit(
            "outInvokeW= " 
            + BpelVariableHandler.messageToTraceString(outputMsg));
        }

        // reply
        _serviceCallback.invoke(
          CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT, outputMsg);
      }
      catch (Exception exPagate)
      {
        // If mapping or sending the business fault fails, the original exception is still reported
        // as a process fault, so the caller does not lose the fault information.
        if ( TraceLog.isTracing) 
        {
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "Exception at mapping BpelException in dataObject");
          TraceLog.trace ( TraceLogger.TYPE_DEBUG, ex);
        }
        
        // Create a ProcessFault to avoid 
        // loss of infos
        DataObject doException = 
          SCADataMapping.copyToDataObject(ex);
        // An exception thrown here is not caught and reaches the caller, and no reply is sent.
        DataObject outputMsg = boFactory.createByElement(
          "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", 
          CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
        outputMsg.set(0, doException);
      
        if ( TraceLog.isTracing ) 
        {
          TraceLog.exit(
            "outInvokeW= " 
            + BpelVariableHandler.messageToTraceString(outputMsg));
        }

        // reply
        _serviceCallback.invoke(
          CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, outputMsg);
      }
    }
    else 
    {
      if ( TraceLog.isTracing ) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "is NOT a BpelException");
      }
    
      // Create a ProcessFault
      DataObject doException = 
        SCADataMapping.copyToDataObject(ex);  
      // Mapping the exception generically keeps the failure information even when it has no
      // business fault shape.
      DataObject outputMsg = boFactory.createByElement(
        "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", 
        CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
      outputMsg.set(0, doException);
      
      if ( TraceLog.isTracing ) 
      {
        TraceLog.exit(
          "outInvokeW= " 
          + BpelVariableHandler.messageToTraceString(outputMsg));
      }

      // reply
      _serviceCallback.invoke(
        CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, outputMsg);
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.exit();
    }
  }
  
  /**
   * @see com.ibm.bpe.api.ReplyContext#replyProcessResult(int, String, java.lang.Object)
   */
  public void replyProcessResult(
    int processID,
    String piid,
    Object result)
  throws SendReplyErrorException
  {
    if ( TraceLog.isTracing )
    {
      // The cast assumes the result is Serializable; any other object throws ClassCastException
      // while tracing is on.
      TraceLog.entry(piid, BpelVariableHandler.messageToTraceString((Serializable)result));
    }

    BOFactory boFactory = 
      (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    
    try 
    { 
      BusinessProcessServiceImpl bpc = new BusinessProcessServiceImpl();
      // The output message definition is read with a freshly created engine context, before the
      // reply message is built.
      EngineContext ctx = BFMIFImpl.createAndSetContext();
      DeployedSDOMessageType outputMsgType = 
          bpc.getOutputMessageDefinition(_processTemplateName, ctx);
      DataObject outputMsg=boFactory.createByElement(
                  "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", 
                  CALLBACK_ASYNC_RESPONSE);
      // Maps the result into the callback message using the output type of the process template.
      BFMIFImpl.setInvokeOutput(outputMsg, outputMsgType, result);
      
      if ( TraceLog.isTracing ) 
      {
        TraceLog.exit(
          "outInvokeW= " 
          + BpelVariableHandler.messageToTraceString(outputMsg));
      }
  
      // reply
      _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE, outputMsg);
    }
    catch (Exception ex)
    {
      // Any failure while building or sending the normal reply, including an exception thrown by
      // invoke itself, is turned into a process fault reply instead.
      if ( TraceLog.isTracing) 
      {
        TraceLog.trace ( TraceLogger.TYPE_DEBUG, ex);
      }
      
      // Create a ProcessFault
      DataObject doException = SCADataMapping.copyToDataObject(ex);
      DataObject outputMsg = boFactory.createByElement(
        "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", 
        CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
      outputMsg.set(0, doException);
      
      if ( TraceLog.isTracing ) 
      {
        TraceLog.exit(
          "outInvokeW= " 
          + BpelVariableHandler.messageToTraceString(outputMsg));
      }

      // reply
      _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, outputMsg);
    } 
    finally
    {
      // Runs on both the normal reply path and the fault path.
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    }

  }


}
