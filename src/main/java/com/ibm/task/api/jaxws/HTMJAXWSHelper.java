package com.ibm.task.api.jaxws;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.framework.TaskManagerServiceImpl;
import com.ibm.task.util.BPCJAXWSHelper;
import com.ibm.task.util.SCADataMapping7;
import com.ibm.task.util.TraceLog;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.BusinessFaultMsg;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.TaskFaultMsg;
import com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariableType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariablesType;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3._2005._08.addressing.EndpointReferenceType;

/**  
 * This class provides helper functions to get a specific business object from another.
 * Applies to the Web service interface.
 *
 * 
 */

public class HTMJAXWSHelper {

  /**
   * The COPYRIGHT
   */
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  /** 
   * Singelton instance. 
   */
  private static HTMJAXWSHelper instance = null;

  /** 
   * The initial JNDI context (java.naming.Context)
   */
  private Context initialContext = null;

  /**
   * Returns the singleton instance.
   * 
   * @throws RuntimeException if can not resolve initial context
   */
  public static HTMJAXWSHelper getInstance() {
    // Not synchronized; concurrent first calls may create more than one instance, and only the
    // last one is kept.
    if (instance == null) {
      try {
        instance = new HTMJAXWSHelper();
      }
      catch (NamingException e) {
        // A naming failure is recorded and turned into an unchecked exception, and since no
        // instance is stored, the next call retries.
        FFDCFilter.processException(e, "com.ibm.task.api.jaxws.HTMJAXWSHelper<init>", "88");
        throw new RuntimeException(e);
      }
    }
    return instance;
  }

  /**
   * Private constructor.
   * 
   * @throws NamingException if can not resolve initial context
   */
  private HTMJAXWSHelper() throws NamingException {
    this.initialContext = new InitialContext();
  }


  /**
   * Creates a call context.
   * 
   * @param txContext The transactional context
   * @return a new call context
   * @throws UnexpectedFailureException 
   */
  public CallContext createCallContext(final TransactionalContext txContext) throws
      UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The cast requires the factory to return a CallContextImpl, because the setters below exist
    // only on that implementation.
    final CallContextImpl ctx = (CallContextImpl) CallContextFactory.getInstance().
        createCallContextWithoutTomAndWIM();

    // Caller identity and role flags are taken from infrastructure service 2 and copied onto the
    // new context.
    final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().
            getInfrastructureService(2);

    ctx.setUserInformation(ifSvc.getCallerPrincipal());
    ctx.setSystemAdministrator(ifSvc.isSystemAdministrator());
    ctx.setSystemMonitor(ifSvc.isSystemMonitor());
    ctx.setBusinessCategorySystemAdministrator(ifSvc.isBusinessCategorySystemAdministrator());
    ctx.setWorkBasketSystemAdministrator(ifSvc.isWorkBasketSystemAdministrator());
    // The transactional context is attached last; it may be null if the caller passes none.
    ctx.setTransactionalContext(txContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(ctx);
    }
    return ctx;
  }

  /**
   * Gets the byte array content of a jaxb object.
   * 
   * @param any the JAXB object
   * @throws UnexpectedFailureException
   */
  public byte[] getByteArray(final Object any) throws com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    byte[] userDataArray = null;
    try {
      userDataArray = BPCJAXWSHelper.getByteArray(any);
    } catch (Exception e) {
      throw new com.ibm.task.api.UnexpectedFailureException(null, e);
    }

    if(TraceLog.isTracing) {
      TraceLog.exit();
    }

    return userDataArray;
  }

  /**
   * This method extracts a DataObject from a UserDataType object.
   * 
   * @param userDataType
   * @return DataObject containing the data of the UserDataType object
   * @throws UnexpectedFailureException 
   */
  public DataObject getDataObject(final UserDataType userDataType) throws com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    DataObject dataObject = null;
    // A null UserDataType is accepted and yields a null DataObject; it is only traced, not treated
    // as an error.
    if (userDataType != null) {
      try {
        // Every conversion failure, checked or unchecked, is rewrapped as the task API's
        // UnexpectedFailureException.
        dataObject = BPCJAXWSHelper.getDataObject(userDataType.getAny());
      } catch (Exception e) {
        throw new com.ibm.task.api.UnexpectedFailureException(null, e);
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UserDataType is 'null' - is it really optional?");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(dataObject);
    }
    return dataObject;
  }

  /**
   * This method extracts a DataObject from any object.
   * 
   * Non JAXB object are not allowed.
   * 
   * @param any any object
   * @return DataObject containing the data of the UserDataType object
   * @throws UnexpectedFailureException
   */
  public DataObject getDataObject(Object any) throws com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    DataObject dataObject = null;
    try {
      dataObject = BPCJAXWSHelper.getDataObject(any);
    } catch (Exception e) {
      throw new com.ibm.task.api.UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing) {
      // The exit trace formats the whole message, so this cost applies only while tracing is on.
      TraceLog.exit("user data = " + BpelVariableHandler.messageToTraceString(dataObject));
    }

    return dataObject;
  }


  /**
   * Converts a DataObject to a UserDataType object.
   * 
   * JAXB support is always required.
   * 
   * @param userData Must be a WAS-specific SDO
   * @param dSDOmt
   * @return any object
   * @throws UnexpectedFailureException 
   */
  public UserDataType getUserDataType(final Object userData, DeployedSDOMessageType dSDOmt) throws
    com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    UserDataType userDataDO = null;
    try {
      // Any exception from the conversion, including runtime ones, is rewrapped as
      // UnexpectedFailureException.
      userDataDO = BPCJAXWSHelper.getUserDataType(userData, dSDOmt); 
    } catch (Exception e) {
      throw new com.ibm.task.api.UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return userDataDO;
  }


  /**
   * Handles business faults.
   * 
   * @param taskTemplateName - name of the task template
   * @param namespaceName - name of the task template name space 
   * @param fault - the caught fault
   * @param ctx - call context
   * @param txContext - the transactional context
   * @throws BusinessFaultMsg
   * @throws TaskFaultMsg
   */
  public void handleBusinessFault(final String taskTemplateName, final String namespaceName, final FaultReplyException fault,
      final CallContext ctx, TransactionalContext txContext) throws BusinessFaultMsg, TaskFaultMsg {
    BusinessFaultMsg bfm = null;
    TaskFaultMsg tfm = null;

    BusinessFaultType businessFault = null;

    // Any failure while building the business fault, including a null fault message, turns into a
    // generic TaskFaultMsg after marking rollback.
    try {
      Serializable jaxbCustomException = fault.getFaultMessage();
      final String faultName = fault.getFaultName();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " + jaxbCustomException.getClass());
      }

      TaskManagerServiceImpl htm = new TaskManagerServiceImpl();
      // The context must be prepared for the template before its fault message definition can be
      // looked up.
      htm.prepareContext(taskTemplateName, namespaceName, ctx);

      final DeployedSDOMessageType dSDOmt = htm.getFaultMessageDefinition(taskTemplateName, namespaceName, faultName, ctx);

      // Both branches make the same call; the DataObject check does not currently change the
      // conversion.
      if ( jaxbCustomException instanceof DataObject ) {
        businessFault = HTMJAXWSConverter.getInstance().getBusinessFaultType(faultName, jaxbCustomException, dSDOmt);
      } else {
        businessFault = HTMJAXWSConverter.getInstance().getBusinessFaultType(faultName, jaxbCustomException, dSDOmt);
      }
    }
    catch (Exception e) {
      // A failed conversion marks the transaction rollback-only when one exists; a null txContext
      // skips this.
      if (txContext != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
        }
        txContext.setRollbackOnly();
      }
      FFDCFilter.processException(e, "com.ibm.bpe.api.jaxws.HTMJAXWSHelper",
          "88", HTMJAXWSHelper.class, new Object[] { e.getCause() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // The reply carries an empty BPCFaultType, so the caller gets no details of the underlying
      // error.
      tfm = new TaskFaultMsg("Human Task Manager Unexpected Service Fault", new BPCFaultType());
      throw tfm;
    }
    // A successful conversion does not mark rollback; the business fault is logged and then always
    // thrown, so this method never returns normally.
    bfm = new BusinessFaultMsg("Human Task Manager Business Fault", businessFault);

    // just log the fault to have it in the server logfiles, if needed
    SCADataMapping7.writeLogAndTraceEntry(bfm);

    throw bfm;
  }


  /**
   * Handles exceptions as service faults after marking the transaction as rollback only depending on the type of 
   * the exception.
   * 
   * @param Throwable t the thrown exception
   * @param TransactionalContext txContext - the transactional context (might be null)
   * @throws TaskFaultMsg
   */
  public void handleException(Throwable t, final TransactionalContext txContext) throws TaskFaultMsg {
    TaskFaultMsg tfm = null;
    // t must be non-null; it is dereferenced below for its message and type.
    Assert.assertion(t != null, "Exception is null");
    if (TraceLog.isTracing) {
      TraceLog.entry(t.getMessage());
    }
    boolean noStackTrace = true;

    // The fault data contains a stack trace only if the exception is an UnexpectedFailureException
    if (t instanceof com.ibm.task.api.UnexpectedFailureException) {
      // Only UnexpectedFailureException keeps its stack trace in the fault data; all other
      // exceptions are copied without one.
      noStackTrace = false;
    }

    // Task/process API exceptions roll back the transaction, except for ID format/type and null parameter errors;
    // any other exception is reported as an unexpected service fault with rollback
    if (t instanceof TaskException || t instanceof ProcessException) {
      // ID format, ID type and null-parameter errors leave the transaction intact; every other
      // task or process exception marks it rollback-only.
      if (!(t instanceof IdWrongFormatException) && !(t instanceof IdWrongTypeException)
          && !(t instanceof ParameterNullException)) {
        if (txContext != null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
          }
          txContext.setRollbackOnly();
        }
      }
      DataObject dataObject = SCADataMapping7.copyToDataObject(t, noStackTrace);
      BPCFaultType fault = null;
      try {
        // If JAXB conversion fails, the original exception is recorded and an empty fault is sent
        // instead, so the caller still gets a TaskFaultMsg.
        fault = (BPCFaultType) HTMJAXWSConverter.getInstance().getJAXBInstance(dataObject);
      }
      catch (com.ibm.task.api.UnexpectedFailureException e) {
        FFDCFilter.processException(t, "com.ibm.task.api.jaxws.HTMJAXWSHelper",
            "88", HTMJAXWSHelper.class, new Object[] { t.getCause() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        }
        fault = new BPCFaultType();
      }
      tfm = new TaskFaultMsg("Human Task Manager Service Fault", fault);
      throw tfm;
    } else {
      // Exceptions outside the task and process API always mark rollback when a transaction exists
      // and are reported with an empty fault body.
      if (txContext != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
        }
        txContext.setRollbackOnly();
      }
      FFDCFilter.processException(t, "com.ibm.task.api.jaxws.HTMJAXWSHelper",
          "88", HTMJAXWSHelper.class, new Object[] { t.getCause() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }
      tfm = new TaskFaultMsg("Human Task Manager Unexpected Service Fault", new BPCFaultType());
      throw tfm;
    }
  }


  /**
   * Converts JAXB ContextVariablesType to map consisting of pairs of context variable names and 
   * arrays of context variable values. 
   * 
   * @param contextVariablesType - context variables JAXB object
   * @return map containing context variable name/context variable values pairs
   */
  public HashMap<String,String[]> getContextVariables(ContextVariablesType contextVariablesType) {
    if (TraceLog.isTracing){
      TraceLog.entry("ContextVariablesType:" + contextVariablesType);  
    }
    
    // contextVariablesType must not be null. A repeated name overwrites the earlier entry, so the
    // last value list for a name is kept.
    List<ContextVariableType> l = contextVariablesType.getContextVariable();
    HashMap<String,String[]> result = new HashMap<String,String[]>();
    
    for(int i=0; i <l.size(); i++){
      ContextVariableType cp = l.get(i);
      // A null value list throws NullPointerException; an empty list maps to an empty array.
      result.put(cp.getName(), cp.getValue().toArray(new String[0]));
    }
    
    if (TraceLog.isTracing){
      TraceLog.exit();  
    }
      
    return result;
  }


  /**
   * Serializes an endpoint reference into a byte array.
   * 
   * @param endPointReference the endpoint reference
   * @return the serialized endpoint reference
   * @throws com.ibm.task.api.UnexpectedFailureException if the conversion fails
   */
  public byte[] toByteArray(EndpointReferenceType endPointReference) throws
        com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    byte[] dataArray = null;
    try {
      // Any failure while serializing is rewrapped as UnexpectedFailureException with no message
      // parameters.
      dataArray = BPCJAXWSHelper.toByteArray(endPointReference);
    } catch (Exception e) {
      throw new com.ibm.task.api.UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return dataArray;
  }

  /**
   * Converts a WS-Addressing 2004/08 endpoint reference into a W3C 2005/08 endpoint reference.
   * 
   * @param dotNetEPR the 2004/08 endpoint reference
   * @return the converted endpoint reference
   * @throws com.ibm.task.api.UnexpectedFailureException if the conversion fails
   */
  public EndpointReferenceType transformEndpointReferenceType(org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType dotNetEPR)
      throws com.ibm.task.api.UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    EndpointReferenceType finEPRTyp = null;
    try {
      // Any failure from the conversion is rewrapped as UnexpectedFailureException, so callers
      // handle only the task API type.
      finEPRTyp = BPCJAXWSHelper.transformEndpointReferenceType(dotNetEPR);
    } catch (Exception e) {
      throw new com.ibm.task.api.UnexpectedFailureException(null, e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return finEPRTyp;
  }

}
