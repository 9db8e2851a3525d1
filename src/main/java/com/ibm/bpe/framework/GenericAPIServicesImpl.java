/*
 * Delivers requests, undo actions and navigation messages to the process engine for one process
 * template. Each public bpc_ method takes the SCA component and application from the template,
 * runs a callback inside the infrastructure's SCA scope, transaction and class-loader contexts,
 * and turns a wrapped failure back into its checked exception or a ProcessError. The callbacks
 * build an EngineContext, find the target instance by correlation or create one, and hand it the
 * message. They then suspend the instance or send its internal messages on, flush state through
 * Tom and rethrow engine faults. MessageInfo carries one delivery, and extractDataFromString
 * splits a flag, a template name and an instance name out of one string.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineMissingReceiveException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.TransactionRolledBackException;
import javax.xml.namespace.QName;

/**
 * Each instance is bound to one process template and, optionally, to one outer transactional
 * context. The overloads without a template name fill in this template's name and its valid-from
 * date as an XSD string.
 */
public class GenericAPIServicesImpl implements GenericAPIServices {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Shared by every instance and used only to decide whether a call runs inside a global
   * transaction, which selects the kind of engine in createProcessEngine4TxOrAS.
   */
  private final static DbTransactionHelper dbTxHelper = new DbTransactionHelperImpl();
  /**
   * Source of the SCA component, the application name and the PTID used in the template lookups,
   * and of the default name and valid-from date for the shorter overloads.
   */
  private ProcessTemplateB processTemplate = null;
  /**
   * Kept apart from the context that getTransactionalContext() supplies inside each callback. The
   * engine work uses the callback's context, while this one is told only about failures.
   */
  private TransactionalContext outsideTxCtx = null;

  /**
   * The template provides the name, valid-from date, application and component that every call
   * below uses. The transactional context may be null; it only receives the exception type when a
   * wrapped call fails.
   */
  public GenericAPIServicesImpl(ProcessTemplateB _processTemplate, TransactionalContext _outsideTxCtx) {
    processTemplate = _processTemplate;
    outsideTxCtx = _outsideTxCtx;
  }

  public String bpc_getCustomProperty(String envEntryName) {
    // This interface method is not meant to be reached through this implementation. Getting here
    // trips the assertion.
    Assert.assertion(false, "Invalid code path!");
    return null;
  }

  /**
   * Request path that carries a reply context. The call goes through the asynchronous engine entry
   * and returns the PIID of the instance that received the message, not a response.
   */
  public PIID bpc_invoke(javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    ReplyContextWrapper replyContext,
    int invocationCount,
    String requestId)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    // Uses this object's own template name and valid-from date as the target, without any instance
    // name or suspension flag.
    return bpc_invoke(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      portType,
      operationName,
      message,
      replyContext,
      invocationCount,
      requestId);
  }

  public PIID bpc_invoke(String templateAndInstanceName,
    String validFrom,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    ReplyContextWrapper replyContext,
    int invocationCount,
    String requestId)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    // The arguments are traced here. The engine target itself comes from processTemplate inside
    // invokeEngine.
    if (TraceLog.isTracing)
      TraceLog.entry(templateAndInstanceName, validFrom, portType, operationName, message,
        replyContext, invocationCount, requestId);

    PIID piid = null;
    try {
      // Every public method derives the SCA component name in the same way, from the template's
      // SBean60 lookup name, and pairs it with the template's application name to choose the scope
      // the callback runs in.
      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();

      // The constant 1 is passed as it stands to select the infrastructure service. The same value
      // is used in every method of this class.
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      // The engine call runs inside the component's SCA scope, transaction and class loader
      // context. Checked exceptions come back wrapped in an InfrastructureRunnableException.
      piid = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<PIID>() {
          public PIID run()
            throws EngineCannotOpenCompensationSphereException,
            ProcessException,
            JMSException {
            // Runs inside the infrastructure contexts. Its transactional context is the one that
            // getTransactionalContext() returns there, which is the context the engine marks
            // rollback-only or flushes against.
            return invokeEngine(processTemplate, portType, operationName, message,
              replyContext, invocationCount, requestId, getTransactionalContext());
          }
        });
      return piid;
      
    } catch (InfrastructureRunnableException e) {
      // Every wrapped failure is reported, and its exception type is copied to the enclosing
      // transactional context when there is one. Then the original checked exception is rethrown,
      // and anything unexpected is wrapped in a ProcessError.
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invoke()", "136", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      if (xcpt instanceof JMSException) {
        throw (JMSException) xcpt;
      } else if (xcpt instanceof EngineCannotOpenCompensationSphereException) {
        throw (EngineCannotOpenCompensationSphereException) xcpt;
      } else if (xcpt instanceof ProcessException) {
        throw (ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        // When the callback fails, piid is still null, so the exit trace records null rather than
        // a partial result.
        TraceLog.exit(piid);
      }
    }
  }

  /**
   * Synchronous request-response entry that uses this template's name. The reply's output message
   * and any client settings come back in a ProcessResponseWrapper.
   */
  public ProcessResponseWrapper bpc_invoke(javax.xml.namespace.QName portType,
    String operationName,
    Serializable message)
    throws
    ProcessException,
    JMSException {

    return bpc_invoke(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      portType,
      operationName,
      message);
  }

  public ProcessResponseWrapper bpc_invoke(String templateAndInstanceName,
    String validFrom,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message)
    throws
    ProcessException,
    JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry(templateAndInstanceName, validFrom, portType, operationName, message);

    ProcessResponseWrapper responseWrapper = null;
    
    try {

      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      responseWrapper = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<ProcessResponseWrapper>() {
          public ProcessResponseWrapper run()
            throws ProcessException, JMSException {
            // Faults found in the engine result are thrown from this call. The callback therefore
            // fails with a FaultReplyException, which is a ProcessException, and the catch block
            // below rethrows it.
            return invokeEngine(processTemplate, templateAndInstanceName, validFrom,
              portType, operationName, message,
              getTransactionalContext());
          }
        });
      return responseWrapper;
      
    } catch (InfrastructureRunnableException e) {
      // The same handling applies as in the reply-context overload, but only the two exception
      // types this method declares are rethrown as they are. Anything else becomes a ProcessError.
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invoke()", "183", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      if (xcpt instanceof JMSException) {
        throw (JMSException) xcpt;
      } else if (xcpt instanceof ProcessException) {
        throw (ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(responseWrapper);
      }
    }
  }

  /**
   * Variant for a delivery tied to a task. The TKIID is passed to the engine both when an instance
   * is created and when the event is received, so the task id travels with the message.
   */
  public ProcessResponseWrapper bpc_invoke(TKIID tkiid,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    BpelEngine engine)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    return bpc_invoke(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      tkiid,
      portType,
      operationName,
      message,
      engine);
  }

  /**
   * The engine argument is only forwarded. invokeEngine builds its own ProcessEngine through
   * createProcessEngine4TxOrAS.
   */
  public ProcessResponseWrapper bpc_invoke(String templateName,
    String validFrom,
    TKIID tkiid,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    BpelEngine engine)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry(templateName, validFrom, tkiid, portType, operationName,
        message, engine);
    
    ProcessResponseWrapper responseWrapper = null;
    
    try {
      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      responseWrapper = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<ProcessResponseWrapper>() {
          public ProcessResponseWrapper run() throws
            EngineCannotOpenCompensationSphereException,
            ProcessException,
            JMSException {
            // This path returns the response without sending the engine's internal messages, as
            // the comment inside invokeEngine notes.
            return invokeEngine(processTemplate, tkiid, portType,
              operationName, message, engine, getTransactionalContext());
          }
        });
      return responseWrapper;
      
    } catch (InfrastructureRunnableException e) {
      // An exception matching none of the three declared types is wrapped in a ProcessError, so
      // callers only ever see those types or an error.
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invoke()", "232", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      if (xcpt instanceof JMSException) {
        throw (JMSException) xcpt;
      } else if (xcpt instanceof EngineCannotOpenCompensationSphereException) {
        throw (EngineCannotOpenCompensationSphereException) xcpt;
      } else if (xcpt instanceof ProcessException) {
        throw (ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(responseWrapper);
      }
    }
  }

  /**
   * Macroflow entry: a synchronous engine call that returns the PIID instead of a response, with
   * faults from the engine result thrown to the caller.
   */
  public PIID bpc_invokeForMacroflow(javax.xml.namespace.QName portType, String operationName, Serializable message)
    throws
    ProcessException,
    EngineCannotOpenCompensationSphereException,
    JMSException {

    return bpc_invokeForMacroflow(
      processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      portType,
      operationName,
      message);
  }

  /**
   * templateAndInstanceName follows the format that extractDataFromString parses, so a leading
   * "suspensionRequired=true:" makes the new or found instance suspend after this step.
   */
  public PIID bpc_invokeForMacroflow(String templateAndInstanceName,
    String validFrom,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message)
    throws
    ProcessException,
    EngineCannotOpenCompensationSphereException,
    JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry(templateAndInstanceName, validFrom, portType, operationName, message);

    PIID result = null;
    
    try {

      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      result = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<PIID>() {
          public PIID run()
            throws EngineCannotOpenCompensationSphereException,
            ProcessException,
            JMSException {
            // Parsing of the flag and the instance name happens inside invokeEngineForMacroflow,
            // not here. The raw string is passed through unchanged.
            return invokeEngineForMacroflow(processTemplate, templateAndInstanceName, validFrom,
              portType, operationName, message,
              getTransactionalContext());
          }
        });
      return result;

    } catch (InfrastructureRunnableException e) {
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invokeForMacroflow()", "283", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      if (xcpt instanceof JMSException) {
        throw (JMSException) xcpt;
      } else if (xcpt instanceof EngineCannotOpenCompensationSphereException) {
        throw (EngineCannotOpenCompensationSphereException) xcpt;
      } else if (xcpt instanceof ProcessException) {
        throw (ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  /**
   * Task-linked macroflow entry. It fills in this template's name and valid-from date, then
   * delegates.
   */
  public PIID bpc_invokeForMacroflow(TKIID tkiid,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    BpelEngine unusedBpelEngine)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    return bpc_invokeForMacroflow(
      processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      tkiid,
      portType,
      operationName,
      message,
      unusedBpelEngine);
  }

  public PIID bpc_invokeForMacroflow(String templateName,
    String validFrom,
    TKIID tkiid,
    javax.xml.namespace.QName portType,
    String operationName,
    Serializable message,
    BpelEngine unusedBpelEngine)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    if (TraceLog.isTracing)
      TraceLog.entry(templateName, validFrom, tkiid, portType, operationName, message, unusedBpelEngine);

    PIID result = null;

    try {

      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      result = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<PIID>() {
          public PIID run()
            throws EngineCannotOpenCompensationSphereException,
            ProcessException,
            JMSException {
            // The suspension flag is fixed to false here, so this path always sends the internal
            // messages on and never persists them to suspend the instance.
            return invokeForMacroflow(processTemplate, tkiid, portType, operationName, message, unusedBpelEngine, false,
              getTransactionalContext());
          }
        });
      return result;

    } catch (InfrastructureRunnableException e) {
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invokeForMacroflow()", "334", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      if (xcpt instanceof JMSException) {
        throw (JMSException) xcpt;
      } else if (xcpt instanceof EngineCannotOpenCompensationSphereException) {
        throw (EngineCannotOpenCompensationSphereException) xcpt;
      } else if (xcpt instanceof ProcessException) {
        throw (ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  /**
   * Runs the undo action for an activity template against this process template. The overload
   * below does the work.
   */
  public InvocationResultB bpc_invokeUndoAction(com.ibm.bpe.api.ATID atid, Serializable message)
    throws com.ibm.bpe.api.ProcessException {
    return bpc_invokeUndoAction(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      atid,
      message);
  }

  public InvocationResultB bpc_invokeUndoAction(String templateName,
    String validFrom,
    com.ibm.bpe.api.ATID atid,
    Serializable message)
    throws com.ibm.bpe.api.ProcessException {

    if (TraceLog.isTracing)
      TraceLog.entry(templateName, validFrom, atid, message);

    // The operation name is looked up only to set up the invocation context. If the lookup fails,
    // or there is not exactly one matching template, the undo action still runs with a null
    // operation name.
    String operationName = null;
    try {
      // The lookup below uses the template's PTID, so the operation name comes from this
      // template's service definition, whichever templateName was passed in.
      Tom tom = TomFactory.getInstance().getTom();
      // The constant 2 is passed as it stands to select the activity service templates.
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid,
        2,
        processTemplate.getPTID());
      
      // Zero or several matches leave the operation name null. That case is traced only at debug
      // level and does not stop the undo action.
      if (activityServiceTemplates.size() == 1) {
        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
        ServiceTemplateB service = activityService.getServiceTemplateB(tom);
        operationName = service.getOperationName();
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "wrong number of activityServiceTemplates: " + activityServiceTemplates.size());
      }
    } catch (Exception e) {
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invokeUndoAction", "395", this);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo operation: " + operationName);

    InvocationResultB result = null;
    try {
      
      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      // Unlike the invoke paths, the undo runs without building an EngineContext here. The message
      // goes straight to UndoActionInvoker inside the infrastructure contexts.
      result = services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
        applicationName, message, operationName, new InfrastructureRunnableWithException<InvocationResultB>() {
          public InvocationResultB run() throws com.ibm.bpe.api.ProcessException {
            return UndoActionInvoker.invokeUndoActionContextRestored(atid, message);
          }
        });
      return result;
      
    } catch (InfrastructureRunnableException e) {
      FFDCFilter.processException(e, getClass().getName() + ".bpc_invokeUndoAction()", "384", this);
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      Exception xcpt = e.getException();
      // Only a ProcessException keeps its type, and any other wrapped failure becomes a
      // ProcessError, because this method declares nothing else.
      if (xcpt instanceof com.ibm.bpe.api.ProcessException) {
        throw (com.ibm.bpe.api.ProcessException) xcpt;
      } else {
        throw new com.ibm.bpe.api.ProcessError(xcpt);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  /**
   * Delivers an internal navigation message. The call returns nothing, and every failure surfaces
   * as a ProcessError.
   */
  public void bpc_onMessage(EngineMessage message,
    BpelEngine engine) {

    bpc_onMessage(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(),
      message, engine);
  }

  public void bpc_onMessage(String templateName,
    String validFrom,
    EngineMessage message,
    BpelEngine engine) {

    if (TraceLog.isTracing)
      TraceLog.entry(templateName, validFrom, message, engine);

    try {
      String scaComponent = AppManagementUtils.
        getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName());
      String applicationName = processTemplate.getApplicationName();
      
      // The engine must be a ProcessEngine. Any other BpelEngine implementation fails here with a
      // ClassCastException, which neither catch clause below handles.
      final ProcessEngine processEngine = (ProcessEngine) engine;
      
      InfrastructureServices services =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      services.
        runInScaCScopeTxClassLoaderContextsWithException(scaComponent,
          applicationName, null, null, new InfrastructureRunnableWithException<Object> () {

            public Object run() throws UnexpectedFailureException,
            JMSException {
              // Unlike createEngineContext, this context is given no service context, no request
              // delivery count and no family process context. Only the caller identity, the groups
              // and the transactional context are set.
              EngineContext context = new EngineContextImpl();
              InfrastructureServices ifSvc =
                InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
              context.setSystemAdministrator(ifSvc.isSystemAdministrator());
              context.setSystemMonitor(ifSvc.isSystemMonitor());
              context.setPrincipal(ifSvc.getCallerPrincipal());
          
              context.setGroupsForPrincipal(ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
              context.setTransactionalContext(getTransactionalContext());
              
              // Internal messages that this step produces are sent on right away. There is no
              // suspension branch here, unlike the invoke paths.
              EngineResult result = processEngine.onMessage(message, context);
              //process internal messages
              NavigationMessageHandler.sendInternalMessages(result.getMessages(), processEngine.getTom());
              // A message-driven navigation step is expected to fail only by throwing, never by
              // returning an exception in its result.
              Assert.assertion(result.getException() == null, "result.getException()==null");
              return null;
            }
          });
    } catch (InfrastructureRunnableException e) {
      // Every wrapped failure, checked or not, is turned into a ProcessError, since this method
      // declares no checked exceptions.
      Exception xcpt = e.getException();
      if (outsideTxCtx != null) {
        outsideTxCtx.setExceptionType(e.getExceptionType());
      }
      // The inner exception is reported here, whereas the bpc_invoke methods report the wrapper.
      FFDCFilter.processException(xcpt, GenericAPIServicesImpl.class.getName() + ".bpc_onMessage()", "450", this);
      throw new ProcessError(xcpt);
    } catch (UnexpectedFailureException e) {
      // Covers an UnexpectedFailureException that reaches this level without the wrapper. It is
      // reported and wrapped in the same way.
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".bpc_onMessage()", "453", this);
      throw new ProcessError(e);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  // **** 
  // * Private helper:
  // ****

  private static PIID invokeEngine(
    ProcessTemplateB processTemplate,
    QName portType,
    String operationName,
    Serializable message,
    ReplyContextWrapper replyContextWrapper,
    int invocationCount,
    String requestId,
    TransactionalContext txContext)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    // Asynchronous path behind the reply-context bpc_invoke. It builds the delivery from the
    // template alone, passes the reply context, request id and invocation count to the engine,
    // flushes, and returns the PIID.
    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, portType, operationName, message,
        replyContextWrapper, invocationCount, requestId);
    }

    PIID piid = null;
    try {
      // There is no instance name and no suspension here, so a newly created instance gets no name
      // and its internal messages are sent on instead of being persisted.
      MessageInfo info = new MessageInfo(processTemplate.getName(),
        processTemplate.getValidFrom().toXsdString(), null, portType.getNamespaceURI(), portType.getLocalPart(),
        operationName, false, message);

      EngineContext engineContext = createEngineContext(processTemplate, txContext);

      // replyContextWrapper must not be null. It is unwrapped here and used before any engine work
      // starts.
      ReplyContext replyContext = replyContextWrapper.getObject();

      // eprPIID is null, so createOrFindInstance skips the endpoint-reference PIID check. Faults
      // in the result are traced but not thrown by this call.
      EngineResult engineResult = invokeEngineAsync(info, engineContext, replyContext,
        requestId, invocationCount, null, txContext);

      // Flushing again after the result checks in invokeEngineAsync means the state is flushed
      // even when the engine returned no fault or error.
      persistResults(engineResult, txContext);

      piid = engineResult.getPiid();
      return piid;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(piid);
      }
    }
  }

  /**
   * Parses the combined name, runs the synchronous engine path, flushes, and then throws any
   * fault. The result is the PIID of the instance that received the message.
   */
  private static PIID invokeEngineForMacroflow(
    ProcessTemplateB processTemplate,
    String templateAndInstanceName,
    String validFrom,
    QName portType,
    String operationName,
    Serializable message,
    TransactionalContext txContext)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException,
    JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, templateAndInstanceName, validFrom,
        portType, operationName, message);
    }

    PIID result = null;
    try {
      // Example: "suspensionRequired=true:Order:o1" yields templateName "Order", instanceName "o1"
      // and suspendInstance true. A plain "Order" yields a null instance name and no suspension.
      String[] tokens = extractDataFromString(templateAndInstanceName);
      String templateName = tokens[0];
      String instanceName = tokens[1];
      // Only the exact text "suspensionRequired=true" turns suspension on. A null or empty slot 2
      // leaves it off.
      boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          " Retrieved template name " + templateName + " instance name "
          + instanceName + " suspension required: " + suspendInstance);
      }

      MessageInfo info = new MessageInfo(templateName, validFrom,
        instanceName, portType.getNamespaceURI(), portType.getLocalPart(),
        operationName, suspendInstance, message);

      EngineContext engineContext = createEngineContext(processTemplate, txContext);

      // eprPIID is null, so no endpoint-reference check takes place. invokeEngineSync only logs
      // faults, which leaves the throwing to the call below.
      EngineResult engineResult = invokeEngineSync(info, engineContext, null, txContext);

      persistResults(engineResult, txContext);

      throwEngineResultExceptions(engineResult, true, txContext);

      result = engineResult.getPiid();
      return result;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  /**
   * Synchronous request-response path. It parses the combined name, runs the engine, reads the
   * client settings of the reply activity, flushes, throws faults, and wraps the output message.
   */
  private static ProcessResponseWrapper invokeEngine(
    ProcessTemplateB processTemplate,
    String templateAndInstanceName,
    String validFrom,
    QName portType,
    String operationName,
    Serializable message,
    TransactionalContext txContext)
    throws
    ProcessException,
    JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, templateAndInstanceName, validFrom,
        portType, operationName, message);
    }

    ProcessResponseWrapper returnValue = null;
    try {
      String[] tokens = extractDataFromString(templateAndInstanceName);

      String templateName = tokens[0];
      String instanceName = tokens[1];
      boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);

      MessageInfo info = new MessageInfo(templateName, validFrom,
        instanceName, portType.getNamespaceURI(), portType.getLocalPart(),
        operationName, suspendInstance, message);

      EngineContext engineContext = createEngineContext(processTemplate, txContext);

      EngineResult engineResult = invokeEngineSync(info, engineContext, null, txContext);

      // Process client settings (e.g. tracing on)
      CustomClientSettings clientSettings = null;
      // Only a result whose reply has an activity template id gets client settings. Without one,
      // clientSettings stays null in the wrapper.
      ATID atid = engineResult.getReplyAtid();
      if (atid != null) {
        Tom tom = TomFactory.getInstance().getTom();
        List settings = tom.getClientSettingTemplatesB(atid, processTemplate.getPTID());

        // Only the first client-setting template found for the reply activity is used.
        if (settings.size() > 0) {
          clientSettings = (CustomClientSettings) ((ClientSettingTemplateB) settings.get(0)).
            getSettings();
        }
      }

      // State is flushed before any fault is thrown, so a fault reply does not discard the work
      // the engine has already done.
      persistResults(engineResult, txContext);

      // Faults are rethrown to the caller here, whereas invokeEngineSync itself only swallowed
      // them.
      throwEngineResultExceptions(engineResult, true, txContext);

      // create ProcessResponseWrapper and return it
      returnValue = new ProcessResponseWrapper((engineResult.getOutputMessage() != null) ?
          engineResult.getOutputMessage().getObject() : null, clientSettings);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(returnValue);
      }
    }
    // The return sits after the finally block, so the exit trace has already recorded returnValue
    // before it is handed back.
    return returnValue;
  }

  /**
   * Task-linked macroflow path. It runs the instance search and the event delivery itself instead
   * of using invokeEngineSync, so that the TKIID reaches both the instance creation and
   * receiveEvent.
   */
  private static PIID invokeForMacroflow(
    ProcessTemplateB processTemplate,
    TKIID tkiid,
    QName portType, String operationName,
    Serializable message, BpelEngine unusedBpelEngine, boolean suspendInstance,
    TransactionalContext txContext)
    throws
    EngineCannotOpenCompensationSphereException, ProcessException,
    JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, tkiid, portType, operationName,
        message, unusedBpelEngine, suspendInstance);
    }

    // add suspend flag
    MessageInfo info = new MessageInfo(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(), null, portType.getNamespaceURI(),
      portType.getLocalPart(), operationName, suspendInstance, message);

    Tom tom = TomFactory.getInstance().getTom();

    // The engine comes from createProcessEngine4TxOrAS, so a pooled engine is used inside a global
    // transaction and a fresh one outside it.
    ProcessEngine processEngine = createProcessEngine4TxOrAS();

    EngineContext engineContext = createEngineContext(processTemplate, txContext);

    // A TKIID is passed so that a newly created instance is linked to that task.
    FoundInstance instance = createOrFindInstance(
      info, tkiid, engineContext, tom, null, processEngine);

    // This path passes the TKIID where invokeEngineSync passes the instance's correlation-set ids.
    EngineResult engineResult = processEngine.receiveEvent(instance.getPIID(),
      tkiid, portType.getLocalPart(),
      operationName, portType.getNamespaceURI(), message, engineContext);

    //process internal messages
    ArrayList messages = engineResult.getMessages();
    try {
      if (suspendInstance) {
        // persist the messages and suspend the instance
        processEngine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
      } else {
        NavigationMessageHandler.sendInternalMessages(messages, tom);
      }
    } catch (JMSException e) {
      // Here every JMSException, including a TransactionRolledBackException, marks the transaction
      // rollback-only and is rethrown. invokeEngineSync instead swallows the rolled-back case.
      // txContext must not be null on this path.
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".invokeForMacroflow()", "588", GenericAPIServicesImpl.class);
      txContext.setRollbackOnly();
      throw e;
    }

    // This is the only flush on this path. It happens only when the result holds no exception or
    // holds a fault or missing-receive exception.
    throwEngineResultExceptions(engineResult, true, txContext);

    PIID result = engineResult.getPiid();

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Task-linked request-response path. It mirrors invokeForMacroflow up to receiveEvent, then
   * throws faults and builds the response from the output message and the reply's client settings.
   */
  private static ProcessResponseWrapper invokeEngine(
    ProcessTemplateB processTemplate,
    TKIID tkiid,
    QName portType, String operationName,
    Serializable message, BpelEngine notUsedEngine,
    TransactionalContext txContext)
    throws
    EngineCannotOpenCompensationSphereException,
    ProcessException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, tkiid, portType, operationName,
        message, notUsedEngine);
    }

    MessageInfo info = new MessageInfo(processTemplate.getName(),
      processTemplate.getValidFrom().toXsdString(), null, portType.getNamespaceURI(),
      portType.getLocalPart(), operationName, false, message);

    Tom tom = TomFactory.getInstance().getTom();

    ProcessEngine processEngine = createProcessEngine4TxOrAS();

    EngineContext engineContext = createEngineContext(processTemplate, txContext);

    FoundInstance instance = createOrFindInstance(
      info, tkiid, engineContext, tom, null, processEngine);

    EngineResult engineResult = processEngine.receiveEvent(instance.getPIID(),
      tkiid, portType.getLocalPart(),
      operationName, portType.getNamespaceURI(), message, engineContext);

    // don't process internal messages, even if flag suspendImmediately is true !

    throwEngineResultExceptions(engineResult, true, txContext);

    // retrieve client custom settings (e.g. tracing)
    CustomClientSettings clientSettings = null;
    ATID atid = engineResult.getReplyAtid();
    if (atid != null) {
      List settings =
        tom.getClientSettingTemplatesB(atid, processTemplate.getPTID());

      // As in the string-based path, an empty settings list leaves clientSettings null, and only
      // the first template found is used.
      if (settings.size() > 0) {
        clientSettings = (CustomClientSettings) ((ClientSettingTemplateB)
            settings.get(0)).
          getSettings();
      }
    }

    ProcessResponseWrapper returnValue = new ProcessResponseWrapper(
      (engineResult.getOutputMessage() != null) ?
      engineResult.getOutputMessage().getObject() : null, clientSettings);

    if (TraceLog.isTracing) {
      TraceLog.exit(returnValue);
    }

    return returnValue;
  }

  /**
   * Public flush step shared by the invoke paths and by throwEngineResultExceptions, so one
   * delivery may flush more than once. txContext must not be null when the result asks for
   * rollback.
   */
  public static void persistResults(
    EngineResult engineResult,
    TransactionalContext txContext) {

    if (TraceLog.isTracing) {
      TraceLog.entry(engineResult);
    }
    
    try {
      // The context class loader is read inside a privileged action, so the read still works when
      // a security manager restricts it for the calling code.
      final ClassLoader cl = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
        public ClassLoader run() {
          return Thread.currentThread().getContextClassLoader();
        }
      });
      // The metadata context is opened on the thread's current class loader around the flush and
      // is always closed in the finally block, even when the flush throws.
      ComponentMetaDataManager.beginContext(cl, false);
      boolean enforceRollback = false;
      // A null result is treated as no rollback request and flushes normally.
      if (engineResult != null) {
        enforceRollback = engineResult.getEnforceRollback();
      }
      // When the engine asks for rollback, the flush is skipped on purpose, so nothing from this
      // step reaches the database before the transaction rolls back.
      if (enforceRollback) {
        // enforce rollback without flushing the persistent state
        txContext.setRollbackOnly();
      } else {
        Tom tom = TomFactory.getInstance().getTom();
        tom.flush();
      }
    } finally {
      ComponentMetaDataManager.endContext(null);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Shorthand for a fresh request: a delivery count of 0 and no family process context.
   */
  private static EngineContext createEngineContext(
    ProcessTemplateB processTemplate, 
    TransactionalContext txContext)
      throws UnexpectedFailureException {
    return createEngineContext(processTemplate, 0, null, txContext);
  }

  /**
   * Fills an EngineContext from the current caller: administrator and monitor roles, principal,
   * groups from the human task manager plugin, and the given transactional context. A new
   * ProcessExecutionContext, the delivery count and the family context are then attached.
   */
  public static EngineContext createEngineContext(ProcessTemplateB processTemplate,
    int requestDeliveryCount, FamilyProcessContext familyProcessContext,
    TransactionalContext txContext)
    throws UnexpectedFailureException {

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplate, requestDeliveryCount, familyProcessContext);

    EngineContext engineContext = null;

    try {

      engineContext = new EngineContextImpl();
      InfrastructureServices ifSvc =
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      engineContext.setSystemAdministrator(ifSvc.isSystemAdministrator());
      engineContext.setSystemMonitor(ifSvc.isSystemMonitor());
      engineContext.setPrincipal(ifSvc.getCallerPrincipal());
      engineContext.setGroupsForPrincipal(
        ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
      engineContext.setTransactionalContext(txContext);

      // Each engine context gets its own new execution context, which is not shared between calls.
      ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding serviceContext to engineContext: " + serviceContext);

      engineContext.setServiceContext(serviceContext);

      engineContext.setRequestDeliveryCount(requestDeliveryCount);
      engineContext.setFamilyProcessContext(familyProcessContext);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created engine context " + engineContext);

    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(engineContext);
    }

    return engineContext;
  }

  /**
   * Synchronous delivery shared by the request-response and macroflow paths. It finds or creates
   * the instance, delivers the event with the instance's correlation-set ids, handles the internal
   * messages, and returns the result with any fault still inside it.
   */
  public static EngineResult invokeEngineSync(
    MessageInfo info,
    EngineContext engineContext,
    PIID eprPIID,
    TransactionalContext txContext)
    throws
    ProcessException,
    EngineCannotOpenCompensationSphereException,
    JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(info, engineContext);
    }

    EngineResult engineResult = null;

    Tom tom = TomFactory.getInstance().getTom();

    ProcessEngine processEngine = createProcessEngine4TxOrAS();

    FoundInstance instance = createOrFindInstance(
      info, null, engineContext, tom, eprPIID, processEngine);

    // A newly created instance carries an empty correlation-set list, so the event for a new
    // instance is delivered with no COIDs.
    engineResult = processEngine.receiveEvent(instance.getPIID(),
      instance.getCOIDs(),
      info.getPortType(), info.getOperation(),
      info.getPortTypeNamespace(), info.getInputMessage(), engineContext);

    // process internal messages, depending on the suspendImmediately flag
    ArrayList messages = engineResult.getMessages();
    try {
      if (info.getSuspendImmediately()) {
        processEngine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
      } else {
        NavigationMessageHandler.sendInternalMessages(messages, tom);
      }
    } catch (TransactionRolledBackException e) {
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".invokeEngineSync()", "740", GenericAPIServicesImpl.class);
      txContext.setRollbackOnly();
    } catch (JMSException e) {
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".invokeEngineSync()", "743", GenericAPIServicesImpl.class);
      txContext.setRollbackOnly();
      throw e;
    }

    // throwFaults is false, so a fault reply stays in the returned result. Any other exception
    // stored in the result is still thrown as a ProcessException.
    throwEngineResultExceptions(engineResult, false, txContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(engineResult);
    }

    return engineResult;
  }

  /**
   * Same flow as invokeEngineSync, but the event is delivered through
   * receiveEventWithReplyContext, which also takes the reply context, the invocation count and the
   * request id.
   */
  public static EngineResult invokeEngineAsync(
    MessageInfo info,
    EngineContext engineContext,
    ReplyContext replyContext,
    String requestId,
    int invocationCount,
    PIID eprPIID,
    TransactionalContext txContext)
    throws
    ProcessException,
    EngineCannotOpenCompensationSphereException,
    JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(info, engineContext, replyContext, requestId, new Integer(invocationCount));
    }

    EngineResult engineResult = null;

    Tom tom = TomFactory.getInstance().getTom();

    ProcessEngine processEngine = createProcessEngine4TxOrAS();

    FoundInstance instance = createOrFindInstance(
      info, null, engineContext, tom, eprPIID, processEngine);

    engineResult = processEngine.receiveEventWithReplyContext(instance.getPIID(),
      instance.getCOIDs(),
      info.getPortType(), info.getOperation(),
      info.getPortTypeNamespace(), info.getInputMessage(),
      replyContext, invocationCount, requestId, engineContext);

    // process internal messages, depending on the suspendImmediately flag
    ArrayList messages = engineResult.getMessages();
    try {
      if (info.getSuspendImmediately()) {
        processEngine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
      } else {
        NavigationMessageHandler.sendInternalMessages(messages, tom);
      }
    } catch (TransactionRolledBackException e) {
      // As in the sync path, a rolled-back transaction is logged and marked but not rethrown,
      // while any other JMSException is rethrown after the rollback mark.
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".invokeEngineAsync()", "781", GenericAPIServicesImpl.class);
      txContext.setRollbackOnly();
    } catch (JMSException e) {
      FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".invokeEngineAsync()", "784", GenericAPIServicesImpl.class);
      txContext.setRollbackOnly();
      throw e;
    }

    throwEngineResultExceptions(engineResult, false, txContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(engineResult);
    }

    return engineResult;
  }

  /**
   * Called after every engine delivery. It flushes when the result allows it, then throws ordinary
   * exceptions and, if throwFaults is set, fault replies. A result with no exception returns after
   * the flush.
   */
  private static void throwEngineResultExceptions(
    EngineResult engineResult,
    boolean throwFaults,
    TransactionalContext txContext)
    throws
    FaultReplyException,
    ProcessException {

    if (TraceLog.isTracing) {
      TraceLog.entry(engineResult, throwFaults);
    }

    try {
      // engineResult must not be null here. The call below would throw a NullPointerException
      // before any flush.
      Exception e = engineResult.getException();
      // Fault replies and missing-receive results still flush the engine's persistent state before
      // being reported. Any other exception leaves the state unflushed, so the caller's
      // transaction decides what happens to it.
      if (e == null
          || e instanceof FaultReplyException
          || e instanceof FaultReplyException2
          || e instanceof StandardFaultException
          || e instanceof EngineMissingReceiveException) {
        persistResults(engineResult, txContext);
      }

      if (e != null) {
        // Both fault reply types are cast to FaultReplyException when thrown, so
        // FaultReplyException2 must remain assignable to it or this throw will fail with a
        // ClassCastException.
        if ((e instanceof FaultReplyException) || (e instanceof FaultReplyException2)) {
          if (throwFaults) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found fault, exception is thrown: " + throwFaults);
            }
            // With throwFaults false, a fault is logged and swallowed, and the caller gets the
            // EngineResult back normally. The sync and async engine calls use that mode, so their
            // callers have to inspect the result themselves.
            throw (FaultReplyException) e;
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found fault, exception is not thrown: " + throwFaults);
            }
          }
          // Reached only when throwFaults is false, so the fault is left in the result for the
          // caller.
          return;
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Throw exception from engine result.");
          }
          // Every non-fault exception is assumed to be a ProcessException. Any other exception
          // type stored in the result would surface as a ClassCastException.
          throw (ProcessException) e;
        }
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Correlates the message to a running instance or starts a new one, and for an
   * endpoint-reference callback checks that the PIID matches the one in the reference.
   */
  private static FoundInstance createOrFindInstance(
    MessageInfo info,
    TKIID oTkiid,
    EngineContext engineContext,
    Tom tom,
    PIID eprPIID, ProcessEngine processEngine) throws
    ProcessException {

    if (TraceLog.isTracing) {
      TraceLog.entry(info, oTkiid, engineContext, tom);
    }

    FoundInstance result = null;

    try {
      // The search uses the template name, the valid-from date, the port type, the operation and
      // the message content. The instance name does not take part in it.
      result = InstanceLocator.findInstance(info.getTemplateName(),
        info.getValidFrom(), info.getPortTypeQName(), info.getOperation(),
        info.getInputMessage(), tom);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Found instance: " + result);
      }

      PIID piid = null;
      // If correlation finds no running instance, a new one is created and started with the
      // incoming message. It is returned with an empty correlation-set list.
      if (result == null) {
        // create a new instance       
        piid = processEngine.createAndStartProcessInstance(
          info.getTemplateName(),
          info.getValidFrom(),
          info.getInstanceName(),
          new QName(info.getPortTypeNamespace(), info.getPortType()),
          info.getOperation(), oTkiid, info.getInputMessage(), engineContext);

        // The new instance is read back only to get its template id for the FoundInstance.
        PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
        result = new FoundInstance(piid, ptid, Collections.EMPTY_LIST);
      } else {
        piid = result.getPIID();
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "PIID: " + piid);

      // if this is a callback for an EPR, check if the PIID from the EPR
      // reference matches the PIID from the 'correlation information'
      if (eprPIID != null && !eprPIID.equals(piid)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Endpoint Reference PIID " + eprPIID + " and located PIID " + piid + " do not match !");

        Catalog catalog = new Catalog();
        String msg = catalog.get("Engine.PIIDMissmatchForEPR",
          new String[]{eprPIID.toString(), piid.toString()});
        throw new ProcessError(msg);
      }

      return result;

    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
  }

  /**
   * Holds the information about a message delivery.
   */
  public static class MessageInfo {

    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * All fields are set once, in the constructor, and this class provides no setters.
     */
    private String _templateName;
    /**
     * Null when no instance name was given. It is used only when a new instance is created.
     */
    private String _instanceName;
    private String _validFrom;
    private String _portTypeNamespace;
    private String _portType;
    private String _operation;
    /**
     * When true, the sync and async paths persist the internal messages and suspend the instance
     * instead of sending the messages on.
     */
    private boolean _suspendImmediately;
    private Serializable _inputMessage;

    public MessageInfo(String templateName, String validFrom, String instanceName,
      String portTypeNamespace, String portType, String operationName,
      boolean suspendImmediately, Serializable message) {
      _templateName = templateName;
      _validFrom = validFrom;
      _instanceName = instanceName;
      _portTypeNamespace = portTypeNamespace;
      _portType = portType;
      _operation = operationName;
      _suspendImmediately = suspendImmediately;
      _inputMessage = message;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Using porttype {" + _portTypeNamespace + "}" + _portType +
          ".");

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Using operation \"" + _operation + "\".");

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "(templateName, validFrom) = (" + _templateName + "," + _validFrom +
          ") with instanceName '" +
          _instanceName + "'");
    }

    // getter methods:
    public QName getPortTypeQName() {
      // A new QName is built on each call from the namespace and the local port type name. It is
      // used as the port type in the instance search.
      return new QName(_portTypeNamespace, _portType);
    }

    public Serializable getInputMessage() {
      return _inputMessage;
    }

    public String getOperation() {
      return _operation;
    }

    public String getPortType() {
      return _portType;
    }

    public String getPortTypeNamespace() {
      return _portTypeNamespace;
    }

    public String getTemplateName() {
      return _templateName;
    }

    // for macroflow propagation
    public String getInstanceName() {
      return _instanceName;
    }

    public boolean getSuspendImmediately() {
      return _suspendImmediately;
    }

    public String getValidFrom() {
      return _validFrom;
    }
  }

  /**
   * Extracts the params required for the macroflow propagation from the given string.
   * The string is in the format
   * <code>[suspensionRequired=true]:templateName[:instance name]</code> or
   * <code>templateName[:instance name]</code>. The returned String[] contains the
   * templateName on 0, the instance name on 1 and the suspensionRequired string on 2.
   */
  public static String[] extractDataFromString(String templateAndInstanceName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(templateAndInstanceName);
    }

    // Every slot starts as null. A slot that the parsing below does not fill stays null, so a
    // string with no ':' returns {name, null, null}.
    String[] result = new String[3];

    // Parsing rules: with no ':' the whole string is the template name. If the text before the
    // first ':' is "suspensionRequired=true" or empty, it goes to slot 2 and the rest is split
    // again at its first ':' into template name and instance name. Otherwise the text before the
    // first ':' is the template name and everything after it is the instance name, so any further
    // ':' stay in the instance name. Example: "suspensionRequired=true:T:I" gives {T, I, flag};
    // "T:I:J" gives {T, "I:J", null}; ":T" gives {T, null, ""}.
    if (templateAndInstanceName.indexOf(":") > -1) { // there's at least one ':'

      // check for the suspension flag
      String token = templateAndInstanceName.substring(0,
        templateAndInstanceName.indexOf(":"));

      // An empty leading token, as in ":T:I", is treated like the flag position so that the
      // template name is still taken from the second token. It leaves "" in slot 2, which does not
      // equal the flag text, so callers read it as no suspension.
      if ("suspensionRequired=true".equals(token) || token.length() < 1) {
        // there's a suspensionRequired flag (or an empty token) in front
        result[2] = token;
        token = templateAndInstanceName.substring(
          templateAndInstanceName.indexOf(":") + 1); // eat first token

        String templateName = token;
        if (token.indexOf(":") > -1) { // instance name present
          result[1] = token.substring(token.indexOf(":") + 1);
          templateName = token.substring(0, token.indexOf(":"));
        }
        result[0] = templateName;
      } else { // templateName:instancename
        result[0] = token;
        token = templateAndInstanceName.substring(
          templateAndInstanceName.indexOf(":") + 1); // eat first token

        // Everything after the first ':' goes to the instance name. For "T:" this is "", which the
        // check below turns into null.
        result[1] = token;
        result[2] = null;
      }
    } else { // there's no ":", assume simply the value to be the template name
      // No ':' at all: the whole string, even an empty one, is taken as the template name.
      result[0] = templateAndInstanceName;
    }

    // An empty instance name, as in "T:", becomes null, so callers never see "" in slot 1.
    if (result[1] != null && result[1].length() == 0) {
      result[1] = null;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result[0] + " " + result[1] + " " + result[2]);
    }

    return result;
  }

  /**
   * Chooses the engine for one delivery. A pooled engine is taken when the call runs in a global
   * transaction, which invokeForMacroflow, invokeEngine and the sync and async paths all rely on.
   */
  private static ProcessEngine createProcessEngine4TxOrAS() {
    // Inside a global transaction a pooled engine is reused. Outside one, each call gets a fresh
    // engine that is not returned to the pool.
    if (dbTxHelper.isInGlobalTransaction()) {
      return ProcessEnginePool.getInstance().acquireReusableEngine();
    }
    return ProcessEnginePool.getInstance().createNonReusableEngine();
  }

}
