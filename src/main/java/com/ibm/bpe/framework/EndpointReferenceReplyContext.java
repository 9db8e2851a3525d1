package com.ibm.bpe.framework;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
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
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.Serializable;

/**
 * implement ReplyContext that sends the replies to an SCA service callback
 *
 */
public class EndpointReferenceReplyContext implements ReplyContext 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2010.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  protected static final String CALLBACK_ASYNC_RESPONSE = "callbackAsyncResponse";
  protected static final String CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT = "callbackAsyncBusinessFault";
  protected static final String CALLBACK_ASYNC_RESPONSE_PROCESSFAULT = "callbackAsyncProcessFault";
  protected static final String BFM_API_COMPONENT_NAME = "com/ibm/bpe/api/sca/BFMWsdl";
  
  protected String _processTemplateName;
  protected Service _serviceCallback;
  
  public EndpointReferenceReplyContext(String processTemplateName, Service serviceCallback)
  { 
    if (TraceLog.isTracing) TraceLog.entry(processTemplateName);  
      
    // A null callback fails here, because every reply path invokes _serviceCallback with no
    // further check.
    Assert.assertion(serviceCallback != null, "serviceCallback == null");
    
    _processTemplateName = processTemplateName;
    _serviceCallback = serviceCallback;
    
    if (TraceLog.isTracing) TraceLog.exit();     
  }
  
  /**
   * get method
   * 
   * @return the service callback
   */
  public Service getServiceCallback() { return _serviceCallback; }

  /**
   * send an exception of the process as business fault or process fault
   * 
   * @param processState the state of process at the time of the request
   * @param processInstanceName the process instance name
   * @param exception the exception from the process
   */
  public void replyException(final int processState, String processInstanceName, final Exception exception) throws SendReplyErrorException
  { 
    if (TraceLog.isTracing) TraceLog.entry(processInstanceName, exception);
    
    ServiceManager serviceManager = ServiceManager.INSTANCE;
    // use the BOFactory implementation
    BOFactory boFactory = (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");   
    
    if (exception instanceof BpelException)
    { 
      if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "is a BpelException");
      // ReplyContext must handle also Business fault
      try {
        // map to wsdl type
        BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
        EngineContext context = new EngineContextImpl();

        // map the BpelException using WSDL bpelfault
        DataObject replyBusinessFault = SCADataMapping.copyToDataObject(processService, context, _processTemplateName, (BpelException) exception);
        
        // use RootDataObject as wrapper    
        DataObject outInvokeW = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT);
        // add output to wrapper
        outInvokeW.set(0, replyBusinessFault);                          
        if (TraceLog.isTracing) TraceLog.exit("outInvokeW= "+BpelVariableHandler.messageToTraceString(outInvokeW));
        // call the callback operation of the ServiceCallback as asynch call
        _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT, outInvokeW);
      } 
      catch (Exception e) 
      {
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception at mapping BpelException in dataObject");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
        // if the BpelException cannot be mapped, it is treated as ProcessFault
        DataObject replyProcessFault = SCADataMapping.copyToDataObject(exception);
  
        // use RootDataObject as wrapper    
        DataObject outInvokeW = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
        // add output to wrapper
        outInvokeW.set(0, replyProcessFault);
 
        if (TraceLog.isTracing) TraceLog.exit("outInvokeW= "+BpelVariableHandler.messageToTraceString(outInvokeW));
        // call the callback operation of the ServiceCallback as asynch call
        _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, outInvokeW);
      }
      
    }
    else    
    {  
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "is NOT a BpelException");
      // any other exception is treated as ProcessFault
      
      DataObject replyProcessFault = SCADataMapping.copyToDataObject(exception);

      // use RootDataObject as wrapper    
      DataObject replyWrapper = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
      // add message for fault handler result to wrapper
      replyWrapper.set(0, replyProcessFault);
      
      if (TraceLog.isTracing) TraceLog.exit("outInvokeW= "+BpelVariableHandler.messageToTraceString(replyWrapper));
      // call the callback operation of the ServiceCallback as asynch call
      _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, replyWrapper);
    }
    
    if (TraceLog.isTracing) TraceLog.exit();  
  }

  /**
   * send the process result
   * 
   * @param processState the state of process at the time of the request
   * @param processInstanceName the process instance name
   * @param resultMessage the result
   */
  public void replyProcessResult(final int processState, String processInstanceName, final Object resultMessage) throws SendReplyErrorException
  { 
    // The cast assumes resultMessage is Serializable; the cast runs only while tracing is on.
    if (TraceLog.isTracing) TraceLog.entry(processInstanceName, BpelVariableHandler.messageToTraceString((Serializable) resultMessage));
        
    ServiceManager serviceManager = ServiceManager.INSTANCE;
    // use the BOFactory implementation
    BOFactory boFactory = (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");   
    
    // Any failure while mapping or sending the result, including one thrown by the first invoke,
    // is converted into a process fault reply instead of being thrown to the caller.
    try {
      // map to wsdl type
      BusinessProcessServiceImpl processService = new BusinessProcessServiceImpl();
      // use the static method of BFMIFImpl to creaate and set the context
      EngineContext context = BFMIFImpl.createAndSetContext();
      // get message definition, only used for SDO message type
      DeployedSDOMessageType dSDOmt = processService.getOutputMessageDefinition(_processTemplateName, context); 
      
      // wrapper element for the output message
      DataObject outInvokeW = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", CALLBACK_ASYNC_RESPONSE);
      setInvokeOutput(outInvokeW, dSDOmt, resultMessage);

      // Traces the exit before invoke, so the finally below may record a second exit.
      if (TraceLog.isTracing){  TraceLog.exit("outInvokeW= "+BpelVariableHandler.messageToTraceString(outInvokeW)); }
      
      // call the callback operation of the ServiceCallback as asynch call
      _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE, outInvokeW);
    }
    catch (Exception xcp)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
      // any exception while sending the result is treated as ProcessFault
      DataObject replyProcessFault = SCADataMapping.copyToDataObject(xcp);

      // use RootDataObject as wrapper    
      DataObject outInvokeW = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1", CALLBACK_ASYNC_RESPONSE_PROCESSFAULT);
      // add output to wrapper
      outInvokeW.set(0, replyProcessFault);

      if (TraceLog.isTracing) TraceLog.exit("outInvokeW= "+BpelVariableHandler.messageToTraceString(outInvokeW));
      // call the callback operation of the ServiceCallback as asynch call
      _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_PROCESSFAULT, outInvokeW);
    }      
    finally
    {
      if (TraceLog.isTracing) TraceLog.exit();  
    }
  }

  /**
   * set Output of invokeOutW using SDOMT and the object resultMessage for the response
   * 
   * @param outInvokeW the wrapper object for output
   * @param dSDOmt output object type
   * @param oWtarget the object from engine as an body of the response
   * @throws Exception
   */
  public static void setInvokeOutput( final Object outInvokeW,
                                      final DeployedSDOMessageType dSDOmt,
                                      Object oWtarget) throws Exception 
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace = '"+dSDOmt.getXSDElementNamespace()+"', local name = '"+dSDOmt.getXSDElementLocalName()+"'");

    // use the BOXSDHelper implementation
    ServiceManager serviceManager = ServiceManager.INSTANCE;
    BOXSDHelper boXsdHelper = (BOXSDHelper) serviceManager.locateService("com/ibm/websphere/bo/BOXSDHelper");
 
    // output will be of dsdomt type
    Property outputProperty = boXsdHelper.getGlobalProperty(dSDOmt.getXSDElementNamespace(),
                                                            dSDOmt.getXSDElementLocalName(), true);
                                                 
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "property = " + (outputProperty != null ? outputProperty.toString() : "null") );

    // check if the target data objects are SCA wrapper types already -
    // Check all call DataObjects.
    if (oWtarget != null)
    {
      // get rid of all kinds of client object wrappers
      if (oWtarget instanceof ClientObjectWrapper)
        oWtarget = ((ClientObjectWrapper) oWtarget).getObject();

      // get rid of special SCA wrapper fragments
      if (oWtarget instanceof DataObject)
      {
        try
        {
          // Only special SCA wrapper types are converted to the WSDL containment form; any other
          // data object is added unchanged.
          if (WSDLTypeHelper.isSCAType(((DataObject) oWtarget).getType()))
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
            oWtarget = WSDLTypeHelper.convertToWSDLType((DataObject) oWtarget, false);
          }
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }

      // Adding to the wrapper's sequence is serialized on the BFMIFLazyAware class lock, so this
      // is mutually exclusive with any other code holding the same lock.
      synchronized(BFMIFLazyAware.class)
      {
        Sequence anySeq = ((DataObject)outInvokeW).getSequence();
        // add the output to element property element
        if ((outputProperty != null))
          { anySeq.add(outputProperty, oWtarget); }
      }
    }// end if output is not null
  } // end setInvokeOutput
}
