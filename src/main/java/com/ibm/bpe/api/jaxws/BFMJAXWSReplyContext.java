package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding.BFMJAXWSCallbackPortType;
import com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding.BFMJAXWSCallbackService;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType;

/**
 * Asynchronous API reply context implementation. This class must only be used in 
 * the context of an asynchronous invocation of a process or an activity. 
 */
public class BFMJAXWSReplyContext implements ReplyContext 
{
  public static final String COPYRIGHT = "\n\nCopyright Example Corporation 2009, 2010.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Describes the output message; used to map the process result into UserDataType.
   */
  protected DeployedSDOMessageType dSDOmt;
  
  /**
   * The endpoint reference is held in serialized form so that this context can be serialized. It
   * is parsed again on every reply.
   */
  private byte[] endpointReferenceBytes = null;

  /**
   * Set only by replyException, and read when a business fault needs the process instance to find
   * its template.
   */
  private String processInstanceName;
  
  /**
   * Create a new JAX-WS reply context.
   *
   * @param endpointReference endpoint reference for asynchronous reply, must not be null
   * @param dSDOmt describes the output message of the process or activity,
   *               must not be null
   * @throws UnexpectedFailureException converting the endpoint reference into a byte array
   *                       has failed
   */
  public BFMJAXWSReplyContext(EndpointReferenceType endpointReference, DeployedSDOMessageType dSDOmt) 
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
    Assert.assertion(endpointReference != null, "EndpointReferenceType != null");
      
    this.dSDOmt = dSDOmt;
    // The 2004/08 reference is first transformed to the W3C form, because getEndpointReference
    // reads the bytes back as a W3CEndpointReference.
    this.endpointReferenceBytes = BFMJAXWSHelper.getInstance().toByteArray(
        BFMJAXWSHelper.getInstance().transformEndpointReferenceType(endpointReference));
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Create a new JAX-WS reply context.
   *
   * @param endpointReference endpoint reference for asynchronous reply, must not be null
   * @param dSDOmt describes the output message of the process or activity,
   *               must not be null
   * @throws UnexpectedFailureException converting the endpoint reference into a byte array
   *                       has failed
   */
  public BFMJAXWSReplyContext(org.w3._2005._08.addressing.EndpointReferenceType endpointReference, DeployedSDOMessageType dSDOmt) 
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
    Assert.assertion(endpointReference != null, "EndpointReferenceType != null");
      
    this.dSDOmt = dSDOmt;
    this.endpointReferenceBytes = BFMJAXWSHelper.getInstance().toByteArray(endpointReference);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * @see com.ibm.bpe.api.ReplyContext#replyException(int, java.lang.String, java.lang.Exception)
   */
  public void replyException(int processState, String processInstanceName, Exception exception) 
      throws SendReplyErrorException
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    // Stored before the reply so that getBusinessFaultType can look up the instance. In
    // replyProcessResult, processInstanceName is passed in but not stored.
    this.processInstanceName = processInstanceName;
    doReply(exception);
    if(TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * @see com.ibm.bpe.api.ReplyContext#replyProcessResult(int, java.lang.String, java.lang.Object)
   */
  public void replyProcessResult(int processState, String processInstanceName, Object outputMessage)
      throws SendReplyErrorException
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    
    try
    {
      UserDataType userdata = BFMJAXWSHelper.getInstance().getUserDataType(outputMessage, dSDOmt);
      doReply(userdata);
    } 
    catch (UnexpectedFailureException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // A failure to map the output is sent to the callback as an exception reply instead of being
      // thrown to the caller.
      replyException(processState, processInstanceName, e);
    }//catch
    finally
    {
      if(TraceLog.isTracing)
        TraceLog.exit();
    }//finally
  }
  
  /**
   * Sends exactly one callback that matches the object's type. The order of the checks matters:
   * FaultReplyException and ProcessException must be tested before the generic Exception branch.
   */
  private void doReply(final Object object) throws SendReplyErrorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    final InfrastructureRunnableWithException<Void> runnable = new InfrastructureRunnableWithException<Void>()
    {
      public Void run() throws Exception
      {
          final BFMJAXWSCallbackPortType port = getPort();
          if (object instanceof UserDataType)
          {
            //normal output
            port.callbackAsyncResponse((UserDataType) object);
          }
          else if (object instanceof FaultReplyException)
          {
            //business fault
            BusinessFaultType faultType = getBusinessFaultType((FaultReplyException) object, getTransactionalContext());
            // A null fault type means the conversion failed and doReply has already sent a process
            // fault, so nothing more is sent here.
            if (faultType != null)
              port.callbackAsyncBusinessFault(faultType);
          }
          else if (object instanceof ProcessException)
          {
            //process fault
            BPCFaultType faultType = getBPCFaultType((ProcessException) object);
            if (faultType != null)
              port.callbackAsyncProcessFault(faultType);
          }
          else if (object instanceof Exception)
          {
            Exception exception = (Exception) object;
            FFDCFilter.processException(exception, "com.ibm.bpe.api.jaxws.BFMJAXWSReplyContext", "88", BFMJAXWSReplyContext.class, new Object[] { exception.getCause() });
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,  exception);
            
            SCADataMapping7.writeLogAndTraceEntry(exception);
            
            //Unexpected 
            port.callbackAsyncProcessFault(new BPCFaultType());
          }
          else
          {
            Assert.assertion(false, "Unsupported response type");
          }
        
        return null;
      }//run
    };//InfrastructureRunnableWithException
    
    /** executed in privileged mode */
    PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>()
    {
      public Void run() 
        throws UnexpectedFailureException, InfrastructureRunnableException
      {
        // Runs the callback in a component-scope transaction and class-loader context, using the
        // default (null) settings, with privileges granted by this code's own protection domain.
        return InfrastructureServicesFactory.getInstance().
          getInfrastructureService(1).
          runInCScopeTxClassLoaderContextsWithException(null, runnable);     
      }
    };//PrivilegedExceptionAction
    
    try
    {
      AccessController.doPrivileged(action);
    }
    catch (PrivilegedActionException xcpt)
    {
      if(TraceLog.isTracing)
      {
        Exception e = xcpt.getException();
        TraceLog.exit(e.getCause());
      }
      throw new SendReplyErrorException(xcpt.getException());
    }//catch
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  private BFMJAXWSCallbackPortType getPort()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    BFMJAXWSCallbackService service = new BFMJAXWSCallbackService();
    // No extra web service features are requested for the callback port.
    final WebServiceFeature[] features = null;
    BFMJAXWSCallbackPortType port = service.getPort(getEndpointReference(), BFMJAXWSCallbackPortType.class, features);
    
    if(TraceLog.isTracing)
      TraceLog.exit();
    return port;
  }
  
  /**
   * Rebuilds the reply endpoint from the stored bytes. A new port is created for each reply.
   */
  private EndpointReference getEndpointReference()
  {
    ByteArrayInputStream is = new ByteArrayInputStream(this.endpointReferenceBytes);
    return W3CEndpointReference.readFrom(new StreamSource(is));
  }
  
  /**
   * @param fault An business fault message.
   * @param txContext The transaction context 
   * @return The JAXB representation
   */
  private BusinessFaultType getBusinessFaultType(FaultReplyException fault, TransactionalContext txContext)
    throws SendReplyErrorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    try
    {
      Serializable message = fault.getFaultMessage();
      String faultName = fault.getFaultName();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " + message.getClass());

      BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
      // Uses the caller's principal from the current thread, so the process instance lookup
      // depends on the reply thread's security context.
      EngineContext ctx = BFMJAXWSHelper.getInstance().createEngineContext(txContext);
      ProcessInstanceData processInstance = bfm.getProcessInstance((Object) this.processInstanceName, ctx);
      DeployedSDOMessageType dSDOmt = bfm.getFaultMessageDefinition(processInstance.getProcessTemplateName(), faultName, ctx);
      SCADataMapping7.writeLogAndTraceEntry(fault);
      return BFMJAXWSConverter.getInstance().getBusinessFaultType(faultName, message, dSDOmt);
    } 
    catch (Exception e)
    {
      // Recursive reply: an UnexpectedFailureException takes the ProcessException branch of
      // doReply. If its mapping also fails, an empty process fault is sent.
      doReply(new UnexpectedFailureException(null, e));
      // the failure has been reported to the callback, so null is returned
      return null;
    }
    finally
    {
      if(TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  /**
   * @param exception A BPE API Exception.
   * @return The JAXB representation
   */
  private BPCFaultType getBPCFaultType(ProcessException exception)
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    
    try
    {
      boolean withoutStacktrace = true;
      // Asynchronous process faults are always sent without a stack trace, unlike handleException
      // in the helper.
      DataObject dataObject = SCADataMapping7.copyToDataObject(exception, withoutStacktrace);
      SCADataMapping7.writeLogAndTraceEntry(exception);
      return (BPCFaultType) BFMJAXWSConverter.getInstance().getJAXBInstance(dataObject);
    } 
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // the conversion failed, so an empty process fault is returned
      return new BPCFaultType();
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
