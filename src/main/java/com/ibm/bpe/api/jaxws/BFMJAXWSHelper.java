/*
 * Bridges Business Flow Manager engine calls and JAX-WS web service types. The conversion methods
 * pass their argument to BPCJAXWSHelper and rethrow any exception as an UnexpectedFailureException
 * with the original as cause. createEngineContext builds the caller's security context for engine
 * calls. handleBusinessFault and handleException map engine exceptions to the JAX-WS fault
 * messages BusinessFaultMsg and ProcessFaultMsg and always end by throwing. State is limited to a
 * lazily created singleton that holds an InitialContext.
 */
package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPCJAXWSHelper;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BusinessFaultMsg;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.ProcessFaultMsg;

import commonj.sdo.DataObject;

import java.io.Serializable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3._2005._08.addressing.EndpointReferenceType;

public class BFMJAXWSHelper 
{
  public static final String COPYRIGHT = "\n\nCopyright Example Corporation 2009, 2010.\n\n";
  
  // the singleton instance
  private static BFMJAXWSHelper instance;
  
  // the InitialContext of this VM
  private Context initialContext = null;

  /**
   * Creates the instance on the first call and then returns the same object. There is no locking,
   * so concurrent first calls can each build one, and the last assignment wins. If InitialContext
   * fails, the NamingException is reported through FFDC and rethrown unchecked, and instance stays
   * null, so a later call tries again.
   */
  public static BFMJAXWSHelper getInstance() 
  {
    if (instance == null) 
    {
      try 
      {
        instance = new BFMJAXWSHelper();
      } 
      catch (NamingException e) 
      {
        // must not happen!
        FFDCFilter.processException(e, "com.ibm.bpe.api.jaxws.BFMJAXWSHelper<init>", "88");
        throw new RuntimeException(e);
      }
    }//if
    return instance;
  }
  
  /**
   * Can throw NamingException, which getInstance converts; no other code shown here reads
   * initialContext.
   */
  private BFMJAXWSHelper() throws NamingException {
    initialContext = new InitialContext();
  }
  
	/**
	 * Fills a new EngineContext from the current caller: the principal and the administrator and
	 * monitor flags come from infrastructure service 1, and the group list comes from the human
	 * task manager plugin. txContext is stored unchanged, so the engine calls made with this
	 * context run in the caller's transaction.
	 */
	public EngineContext createEngineContext(TransactionalContext txContext) throws UnexpectedFailureException
	{
    if (TraceLog.isTracing) 
      TraceLog.entry();

    EngineContext ctx = new EngineContextImpl();
    InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
    ctx.setPrincipal(ifSvc.getCallerPrincipal());
    ctx.setSystemAdministrator(ifSvc.isSystemAdministrator());
    ctx.setSystemMonitor(ifSvc.isSystemMonitor());
    ctx.setGroupsForPrincipal(ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
    ctx.setTransactionalContext(txContext);

    if (TraceLog.isTracing)
      TraceLog.exit(ctx);
    return ctx;
	}
	
  /**
   * Any exception from the conversion, checked or unchecked, reaches the caller as an
   * UnexpectedFailureException carrying it as cause.
   */
  public byte[] getByteArray(Object object) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    byte[] bytes = null;
    try
    {
      bytes = BPCJAXWSHelper.getByteArray(object);
    } 
    catch (Exception e)
    {
      throw new UnexpectedFailureException(null, e);
    }
    
    if(TraceLog.isTracing)
      TraceLog.exit();
    return bytes;
  }

  /**
   * Only the any payload of the UserDataType is converted. A null userData returns null instead of
   * failing, and only leaves a debug trace.
   */
  public DataObject getDataObject(UserDataType userData) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    DataObject dataobject = null;
    if (userData != null)
    {
      try
      {
        dataobject = BPCJAXWSHelper.getDataObject(userData.getAny());
      } 
      catch (Exception e)
      {
        throw new UnexpectedFailureException(null, e);
      }//catch
    }
    else if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "UserDataType is 'null' - is it really optional?");
    
    if(TraceLog.isTracing)
      TraceLog.exit(dataobject);
    return dataobject;
  }
  
  /**
   * Unlike the UserDataType overload, the object goes to the converter unchanged and null is not
   * handled here; the exit trace formats the result with messageToTraceString.
   */
  public DataObject getDataObject(Object object) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    DataObject dataobject = null;
    try
    {
      dataobject = BPCJAXWSHelper.getDataObject(object);
    } 
    catch (Exception e)
    {
      throw new UnexpectedFailureException(null, e);
    }
    
    if(TraceLog.isTracing)
      TraceLog.exit("user data = " + BpelVariableHandler.messageToTraceString(dataobject)); 
    return dataobject;
  }

  /**
   * dSDOmt gives the message type that shapes the resulting UserDataType.
   */
  public UserDataType getUserDataType(Object object, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    UserDataType userdata = null;
    try
    {
      userdata = BPCJAXWSHelper.getUserDataType(object, dSDOmt);
    } 
    catch (Exception e)
    {
      throw new UnexpectedFailureException(null, e);
    }//catch
    
    if(TraceLog.isTracing)
      TraceLog.exit();
    
    return userdata;
  }
  
  /**
   * Handle the FaultReplyException; if converting the fault fails, the 
   * transactional context (TransactionalContext) is set to rollback only
   * 
   * @param processTemplateName
   * @param faultReplyException
   * @param ctx
   * @param txContext
   * @throws ProcessFaultMsg - thrown if the business fault could not be converted
   * @throws BusinessFaultMsg - the mapped business fault message 
   */
  public void handleBusinessFault(String processTemplateName, FaultReplyException faultReplyException, EngineContext ctx, 
      TransactionalContext txContext) throws BusinessFaultMsg, ProcessFaultMsg
  {
    // stays null until one of the two conversion branches succeeds.
    BusinessFaultType businessfault = null;
    try
    {
      Serializable message = faultReplyException.getFaultMessage(); // DataObject or Serializable object
      String faultName = faultReplyException.getFaultName();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " + message.getClass());
      
      // A DataObject message is converted on its own. Any other Serializable message first needs
      // the deployed fault message type, found by process template name and fault name through a
      // BusinessProcessServiceImpl using ctx.
      if (message instanceof DataObject)
      {
        businessfault = BFMJAXWSConverter.getInstance().getBusinessFaultType(faultName, (DataObject) message);
      }
      else 
      {
        BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
        DeployedSDOMessageType dSDOmt = bfm.getFaultMessageDefinition(processTemplateName, faultName, ctx);
        businessfault = BFMJAXWSConverter.getInstance().getBusinessFaultType(faultName, message, dSDOmt);
      }//else
    } 
    catch (Exception e)
    {
      // set to rollback first
      if (txContext != null) 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
        // A failed conversion marks the transaction rollback-only before the fault is thrown. With
        // a null txContext this step is skipped and the fault is still thrown.
        txContext.setRollbackOnly();
      }//if
      
      FFDCFilter.processException(e, "com.ibm.bpe.api.jaxws.BFMJAXWSHelper", "88", BFMJAXWSHelper.class, new Object[] { e.getCause() });
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      //throw ProcessFaultMessage instead
      ProcessFaultMsg pfm = new ProcessFaultMsg("Business Flow Manager Unexpected Service Fault", new BPCFaultType());
      // The fault detail is an empty BPCFaultType. The conversion error is only passed to FFDC and
      // trace, not to the caller.
      throw pfm;
    }//catch
    
    // This throw sits after the try block, so a successfully mapped BusinessFaultMsg is never
    // caught and replaced by the generic ProcessFaultMsg above.
    BusinessFaultMsg bfm = new BusinessFaultMsg("Business Flow Manager Business Fault", businessfault);
    SCADataMapping7.writeLogAndTraceEntry(bfm);
    throw bfm;
  }

  /**
   * 
   * @param t
   * @param txContext
   * @throws ProcessFaultMsg - the mapped process error (fault, exception) message 
   */
  public void handleException(Throwable t, TransactionalContext txContext) throws ProcessFaultMsg
  {
    // A null throwable fails this assertion before any mapping.
    Assert.assertion(t != null, "Exception is null");
    if (TraceLog.isTracing)
      TraceLog.entry(t.getMessage());
    
    // Only an UnexpectedFailureException keeps its stack trace in the mapped fault data; every
    // other exception is copied without one.
    boolean withoutStacktrace = true;
    if (t instanceof UnexpectedFailureException)
      withoutStacktrace = false;
    
    // A ProcessException is mapped to a detailed BPCFaultType. IdWrongFormatException,
    // IdWrongTypeException and EngineParameterNullException leave the transaction untouched; every
    // other ProcessException sets rollback-only when txContext is not null. For example, an
    // IdWrongFormatException still becomes a ProcessFaultMsg with its details, but the caller's
    // transaction can still commit.
    if (t instanceof ProcessException)
    {
      /**
       * this general implementation can not be used for business fault messages
       * - see handleBusinessFault()
       */
      if (!(t instanceof IdWrongFormatException) && 
          !(t instanceof IdWrongTypeException) && 
          !(t instanceof EngineParameterNullException)
         )
      {
        /**
         * set to rollback before throwing the fault message
         */
        if (txContext != null)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
          txContext.setRollbackOnly();
        }//if
      }
      
      // The exception is first copied into an SDO DataObject, which the converter then turns into
      // the JAXB BPCFaultType.
      DataObject dataObject = SCADataMapping7.copyToDataObject(t, withoutStacktrace);

      BPCFaultType fault;
      try
      {
        fault = (BPCFaultType) BFMJAXWSConverter.getInstance().getJAXBInstance(dataObject);
      } 
      catch (UnexpectedFailureException e1)
      {
        // this must never happen
        FFDCFilter.processException(t, "com.ibm.bpe.api.jaxws.BFMJAXWSHelper", "88", BFMJAXWSHelper.class, new Object[] { t.getCause() });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        
        // If the JAXB conversion fails, the fault is still thrown with an empty detail; FFDC
        // records the original throwable t, not the conversion error e1.
        fault = new BPCFaultType();
      }//catch
      
      //throw ProcessFaultMessage
      ProcessFaultMsg pfm = new ProcessFaultMsg("Business Flow Manager Service Fault", fault);
      throw pfm;
    }//if
    
    // Any throwable that is not a ProcessException always sets rollback-only when a context
    // exists, is reported through FFDC, and becomes a generic fault with an empty detail.
    if (txContext != null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
      //set transaction to rollback
      txContext.setRollbackOnly();
    }//if
    
    FFDCFilter.processException(t, "com.ibm.bpe.api.jaxws.BFMJAXWSHelper", "88", BFMJAXWSHelper.class, new Object[] { t.getCause() });
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
    
    //throw ProcessFaultMessage
    ProcessFaultMsg pfm = new ProcessFaultMsg("Business Flow Manager Unexpected Service Fault", new BPCFaultType());
    throw pfm;
  }
  
  /**
   * Serializes a W3C 2005/08 endpoint reference. The reply context keeps these bytes and later
   * rebuilds the reference with W3CEndpointReference.readFrom.
   */
  public byte[] toByteArray(EndpointReferenceType endpointReference) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    byte[] bytes = null;
    try
    {
      bytes = BPCJAXWSHelper.toByteArray(endpointReference);
    } 
    catch (Exception e)
    {
      throw new UnexpectedFailureException(null, e);
    }//catch
    
    if(TraceLog.isTracing)
      TraceLog.exit();
    
    return bytes;
  }
  
  /**
   * Converts a 2004/08 WS-Addressing reference into the 2005/08 type. The reply context calls this
   * before toByteArray, so both reference formats end up stored as 2005/08 bytes.
   */
  public EndpointReferenceType transformEndpointReferenceType(org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType endpointReference) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    EndpointReferenceType epr = null;
    try
    {
      epr = BPCJAXWSHelper.transformEndpointReferenceType(endpointReference);
    } 
    catch (Exception e)
    {
      throw new UnexpectedFailureException(null, e);
    }//catch
    
    if(TraceLog.isTracing)
      TraceLog.exit();
    
    return epr;
  }
  
}
