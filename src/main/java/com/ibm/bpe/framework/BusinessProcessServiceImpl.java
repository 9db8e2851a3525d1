package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceActions;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateActions;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ProcessTemplateImpl;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.ObjectFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.jms.JMSException;
import javax.xml.namespace.QName;

/**
 * Implementation of the process API (the business flow manager's process side). The session beans,
 * the SCA and web service facades create one instance each and pass the caller's engine context
 * with every call. Every public call runs on a pooled engine and records whether its transaction
 * may commit, which rollbackRequired() later reports to the facade.
 */
public class BusinessProcessServiceImpl {

  public static final String COPYRIGHT =
  "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

  /**
   * used to indicate that the last invocation resulted in updates of the runtime state
   */
  private boolean _hasUncommittedDbUpdates = false;

  /**
   * application context flag, read from the "ApplicationContext" environment property
   */
  private boolean _appContext = new Boolean("true").booleanValue();

  /**
   *  an instance of the process factory
   */
  private ProcessFactory _processFactory = null;

  /**
   * default type system name of the message types of templates and instances
   */
  private static final String DEFAULT_TYPE_SYSTEM_NAME = "6.0 Object";

  /**
   * role of the process administrators asked from the human task manager
   */
  private static final int PROCESS_ADMINISTRATOR_ROLE = 7;

  public BusinessProcessServiceImpl() {
    init();
  }

  /**
   * Returns the process templates that match the where clause and that the caller may see, in
   * the given order and at most threshold of them.
   */
  public ProcessTemplateData[] queryProcessTemplates(String whereClause, String orderByClause, Integer threshold,
                                                     TimeZone timeZone, EngineContext context)
    throws IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");

    if (TraceLog.isTracing) {
      TraceLog.entry("Where: " + whereClause + "\nOrder: " + orderByClause + "\nThreshold: " + threshold
                     + "\nTimezone: " + timeZone);
    }

    boolean commit = true;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engineB.getTom();

      // With a threshold the database already limits the rows; a template dropped below then
      // leaves the result short, so the query runs a second time without limit and the
      // authorized templates are counted by hand.
      List<ProcessTemplateB> templates = tom.queryProcessTemplate(whereClause, orderByClause, threshold, timeZone);
      List<ProcessTemplateData> result = new ArrayList<ProcessTemplateData>();
      boolean templateRemoved = !addVisibleTemplates(templates, null, result, tom, engineB, context);

      if (templateRemoved && threshold != null) {
        result.clear();
        templates = tom.queryProcessTemplate(whereClause, orderByClause, null, timeZone);
        addVisibleTemplates(templates, threshold, result, tom, engineB, context);
      }

      return result.toArray(new ProcessTemplateData[result.size()]);
    }
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryInvalidOperandException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryInvalidTimestampException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryUndefinedParameterException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryUnknownColumnException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryUnknownTableException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (QueryCannotJoinException xcpt) {
      // the process API declares no join failure: the caller sees it as an unexpected failure
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (SQLException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Returns the process template with the given id.
   */
  public ProcessTemplateData getProcessTemplate(String identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    OID oid = IdHelper.newOID(identifier);
    if (!(oid instanceof PTID)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
      }
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    return getProcessTemplate((PTID) oid, context);
  }

  /**
   * Returns the process template with the given id.
   */
  public ProcessTemplateData getProcessTemplate(PTID ptid, EngineContext context)
    throws EngineNotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");

    if (TraceLog.isTracing) {
      TraceLog.entry("PTID: " + ptid);
    }

    boolean commit = true;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engineB.getTom();

      ProcessTemplateB templateB = tom.getProcessTemplateB(ptid);
      if (templateB == null) {
        throw new ObjectDoesNotExistException(new Object[]{String.valueOf(ptid)});
      }
      if (!engineB.isAuthorizedForProcessTemplate(templateB, ProcessTemplateActions.GETPROCESSTEMPLATE, context)) {
        throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getProcessTemplate", String.valueOf(ptid)});
      }
      return createProcessTemplateData(templateB, tom, engineB, context);
    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Returns the process instance with the given id or, when the string is no id, with the given
   * name.
   */
  public ProcessInstanceData getProcessInstance(String identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    OID oid = null;
    try {
      oid = IdHelper.newOID(identifier);
    }
    catch (IdWrongFormatException notAnId) {
      // the name of a process instance
      final String name = identifier;
      PIID piid;
      try {
        piid = runEngineOperation("process instance named: " + name, context, new EngineOperation<PIID>() {
          public PIID run(ProcessEngine engineB) throws ProcessException {
            ProcessInstanceB instanceB = engineB.getTom().getProcessInstanceB(name);
            if (instanceB == null) {
              throw new ObjectDoesNotExistException(new Object[]{name});
            }
            return instanceB.getPIID();
          }
        });
      }
      catch (ObjectDoesNotExistException | UnexpectedFailureException xcpt) {
        throw xcpt;
      }
      catch (ProcessException xcpt) {
        throw new UnexpectedFailureException(null, xcpt);
      }
      return getProcessInstance(piid, context);
    }
    if (!(oid instanceof PIID)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PIID");
      }
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    return getProcessInstance((PIID) oid, context);
  }

  /**
   * Returns the process instance of the given PIID, or of the given id or name string.
   */
  public ProcessInstanceData getProcessInstance(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    if (identifier instanceof PIID) {
      return getProcessInstance((PIID) identifier, context);
    }
    return getProcessInstance(String.valueOf(identifier), context);
  }

  /**
   * Returns the process instance with the given id.
   */
  public ProcessInstanceData getProcessInstance(PIID piid, EngineContext context)
    throws EngineNotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");

    if (TraceLog.isTracing) {
      TraceLog.entry("PIID: " + piid);
    }

    boolean commit = true;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engineB.getTom();

      ProcessInstanceB instanceB = tom.getProcessInstanceB(piid, false);
      if (instanceB == null) {
        throw new ObjectDoesNotExistException(new Object[]{String.valueOf(piid)});
      }
      if (!engineB.isAuthorizedForProcessInstance(instanceB, ProcessInstanceActions.GETPROCESSINSTANCE, context)) {
        throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getProcessInstance", String.valueOf(piid)});
      }
      return ObjectFactory.createProcessInstanceData(instanceB, tom, engineB, context);
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Returns the message definition of the fault with the given name that the valid process
   * template of the given name replies with, or null when the template is not there, no reply of
   * it has that fault name, or its message is not an SDO message type.
   */
  public DeployedSDOMessageType getFaultMessageDefinition(String processTemplateName, String faultName,
                                                          EngineContext context)
    throws UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");
    Assert.assertion(processTemplateName != null, "Process template name not passed");
    Assert.assertion(faultName != null, "Fault name not passed");

    if (TraceLog.isTracing) {
      TraceLog.entry("Process template name: " + processTemplateName + " fault name: " + faultName);
    }

    boolean commit = true;
    DeployedSDOMessageType msgDefinition = null;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engineB.getTom();

      ProcessTemplateB templateB = tom.getProcessTemplateB(processTemplateName);
      if (templateB != null) {
        // the fault message is the variable a fault reply of that name sends back
        for (ActivityTemplateB activityTemplate : templateB.getActivityTemplatesB(tom)) {
          if (activityTemplate.getKind() == ActivityTemplateB.KIND_REPLY
              && faultName.equals(activityTemplate.getFaultName())) {
            for (ActivityServiceTemplateB service
                   : tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID())) {
              if (service.getOutputCTID() != null) {
                Serializable msgTemplate = tom.getVariableTemplateB(service.getOutputCTID()).getMessageTemplate();
                if (msgTemplate instanceof DeployedSDOMessageType) {
                  msgDefinition = (DeployedSDOMessageType) msgTemplate;
                  return msgDefinition;
                }
              }
            }
          }
        }
      }
      return msgDefinition;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit(msgDefinition);
      }
    }
  }

  /**
   * Returns the type of the input message of the given template's service (its first
   * instance-creating receive or pick), or null when it has none or it is not an SDO message type.
   */
  public QName getInputType(ProcessTemplateData template, EngineContext context)
    throws UnexpectedFailureException {
    return getServiceMessageType(template, true, context);
  }

  /**
   * Returns the type of the output message of the given template's service (its first
   * instance-creating receive or pick), or null when it has none or it is not an SDO message type.
   */
  public QName getOutputType(ProcessTemplateData template, EngineContext context)
    throws UnexpectedFailureException {
    return getServiceMessageType(template, false, context);
  }

  /**
   * Sets the class loader of the application of the given process instance as the thread's
   * context class loader, so that its messages can be read (the caller puts its own back).
   * The action names the call that follows (ProcessInstanceActions); it is traced only.
   */
  public void setContextPIID(String identifier, int action) throws ProcessException {
    if (_appContext) {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      setApplicationContext(identifier, action, new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException {
          ProcessInstanceB instanceB = engineB.getTom().getProcessInstanceB(piid, false);
          if (instanceB == null) {
            throw new ObjectDoesNotExistException(new Object[]{String.valueOf(piid)});
          }
          return engineB.getTom().getProcessTemplateB(instanceB.getPTID()).getApplicationName();
        }
      });
    }
  }

  /**
   * Sets the class loader of the application of the given activity instance as the thread's
   * context class loader (ActivityInstanceActions names the call that follows; traced only).
   */
  public void setContextAIID(String identifier, int action) throws ProcessException {
    if (_appContext) {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      setApplicationContext(identifier, action, new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException {
          ActivityInstanceB activityB = engineB.getTom().getActivityInstanceB(aiid, false);
          if (activityB == null) {
            throw new ObjectDoesNotExistException(new Object[]{String.valueOf(aiid)});
          }
          return engineB.getTom().getProcessTemplateB(activityB.getPTID()).getApplicationName();
        }
      });
    }
  }

  /**
   * Sets the class loader of the application of the valid process template of the given name as
   * the thread's context class loader.
   */
  public void setContextPTName(final String templateName) throws ProcessException {
    if (_appContext) {
      setApplicationContext(templateName, 0, new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException {
          ProcessTemplateB templateB = engineB.getTom().getProcessTemplateB(templateName);
          if (templateB == null) {
            throw new ObjectDoesNotExistException(new Object[]{templateName});
          }
          return templateB.getApplicationName();
        }
      });
    }
  }

  /**
   * Suspends the process instance.
   */
  public void suspend(String identifier, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("suspend PIID: " + piid, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.suspend(piid, context);
      }
    });
  }

  /**
   * Suspends the process instance for the given duration (seconds), after which it resumes.
   */
  public void suspend(String identifier, final int duration, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("suspend PIID: " + piid + " duration: " + duration, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.suspend(piid, Integer.valueOf(duration), null, null, null, null, context);
      }
    });
  }

  /**
   * Suspends the process instance until the given deadline, when it resumes.
   */
  public void suspend(String identifier, final Calendar deadline, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("suspend PIID: " + piid + " deadline: " + deadline, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.suspend(piid, null, deadline, null, null, null, context);
      }
    });
  }

  /**
   * Resumes the suspended process instance.
   */
  public void resume(String identifier, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("resume PIID: " + piid, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.resume(piid, context);
      }
    });
  }

  /**
   * Restarts the finished, failed or terminated process instance.
   */
  public void restart(String identifier, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("restart PIID: " + piid, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.restart(piid, context);
      }
    });
  }

  /**
   * Deletes the process instance.
   */
  public void delete(String identifier, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineResult("delete PIID: " + piid, context, new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.delete(piid, context);
      }
    });
  }

  /**
   * Forces the activity instance to complete; continueOnError is the engine's continue-on-error flag.
   */
  public void forceComplete(String identifier, boolean continueOnError, EngineContext context)
    throws ProcessException {
    forceComplete(identifier, null, null, continueOnError, context);
  }

  /**
   * Forces the activity instance to complete with the given output message.
   */
  public void forceComplete(String identifier, ClientObjectWrapper output, boolean continueOnError,
                            EngineContext context) throws ProcessException {
    forceComplete(identifier, output, null, continueOnError, context);
  }

  /**
   * Forces the activity instance to complete with the given fault ({namespace}name) and its message.
   */
  public void forceComplete(String identifier, final ClientObjectWrapper message, String faultName,
                            final boolean continueOnError, EngineContext context) throws ProcessException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    final QName faultQName = faultName == null ? null : QName.valueOf(faultName);
    runEngineOperation("forceComplete AIID: " + aiid + " fault: " + faultQName, context, new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException {
        engineB.forceCompleteActivity(aiid, message, faultQName, continueOnError, context);
        return null;
      }
    });
  }

  /**
   * Forces the activity instance to be retried; continueOnError is the engine's continue-on-error flag.
   */
  public void forceRetry(String identifier, boolean continueOnError, EngineContext context)
    throws ProcessException {
    forceRetry(identifier, null, continueOnError, context);
  }

  /**
   * Forces the activity instance to be retried with the given input message.
   */
  public void forceRetry(String identifier, final ClientObjectWrapper input, final boolean continueOnError,
                         EngineContext context) throws ProcessException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    runEngineOperation("forceRetry AIID: " + aiid, context, new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException {
        engineB.forceRetryActivity(aiid, input, continueOnError, context);
        return null;
      }
    });
  }

  /**
   * Returns the input message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getInputMessage(String identifier, EngineContext context) throws ProcessException {
    return getMessage(identifier, MESSAGE_INPUT, context);
  }

  /**
   * Returns the output message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getOutputMessage(String identifier, EngineContext context) throws ProcessException {
    return getMessage(identifier, MESSAGE_OUTPUT, context);
  }

  /**
   * Returns the fault message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getFaultMessage(String identifier, EngineContext context) throws ProcessException {
    return getMessage(identifier, MESSAGE_FAULT, context);
  }

  /**
   * Returns the definition of the input message of the activity instance (its service), or of the
   * process instance or the valid process template of the given name (the process's service: its
   * first instance-creating receive or pick); null when there is none or it is not an SDO type.
   */
  public DeployedSDOMessageType getInputMessageDefinition(String identifier, EngineContext context)
    throws ProcessException {
    return getMessageDefinition(identifier, true, context);
  }

  /**
   * Returns the definition of the output message, found as getInputMessageDefinition finds the input.
   */
  public DeployedSDOMessageType getOutputMessageDefinition(String identifier, EngineContext context)
    throws ProcessException {
    return getMessageDefinition(identifier, false, context);
  }

  /**
   * Sets the custom property of the process instance or activity instance with the given id.
   */
  public void setCustomProperty(String identifier, final String propertyName, final String value,
                                EngineContext context) throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    runEngineOperation("setCustomProperty " + propertyName + " of: " + oid, context, new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException, RemoteException {
        if (oid instanceof PIID) {
          engineB.setCustomProperty((PIID) oid, propertyName, value, context);
        }
        else {
          engineB.setCustomProperty((AIID) oid, propertyName, value, context);
        }
        return null;
      }
    });
  }

  /**
   * Sets the custom property of the activity of the given name in the process instance.
   */
  public void setCustomProperty(String identifier, final String activityName, final String propertyName,
                                final String value, EngineContext context) throws ProcessException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    runEngineOperation("setCustomProperty " + propertyName + " of: " + piid + "/" + activityName, context,
                       new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException {
        engineB.setCustomProperty(piid, activityName, propertyName, value, context);
        return null;
      }
    });
  }

  /**
   * Returns the variable of the given name as the process instance or activity instance with the
   * given id sees it.
   */
  public ClientObjectWrapper getVariable(String identifier, final String variableName, EngineContext context)
    throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    return runEngineOperation("getVariable " + variableName + " of: " + oid, context,
                              new EngineOperation<ClientObjectWrapper>() {
      public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
        return oid instanceof PIID ? engineB.getVariable((PIID) oid, variableName, context)
          : engineB.getVariable((AIID) oid, variableName, context);
      }
    });
  }

  /**
   * Sets the variable of the given name as the process instance or activity instance with the
   * given id sees it.
   */
  public void setVariable(String identifier, final String variableName, final ClientObjectWrapper message,
                          EngineContext context) throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    runEngineOperation("setVariable " + variableName + " of: " + oid, context, new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException {
        if (oid instanceof PIID) {
          engineB.setVariable((PIID) oid, null, null, variableName, message, context);
        }
        else {
          engineB.setVariable((AIID) oid, variableName, message, context);
        }
        return null;
      }
    });
  }

  /**
   * Returns the type of the input message of the process instance's service, or null.
   */
  public QName getInputType(ProcessInstanceData instance, EngineContext context) throws ProcessException {
    return toTypeName(getMessageDefinition(String.valueOf(instance.getID()), true, context));
  }

  /**
   * Returns the type of the output message of the process instance's service, or null.
   */
  public QName getOutputType(ProcessInstanceData instance, EngineContext context) throws ProcessException {
    return toTypeName(getMessageDefinition(String.valueOf(instance.getID()), false, context));
  }

  /**
   * Returns the type of the input message of the activity instance's service, or null.
   */
  public QName getInputType(ActivityInstanceData activity, EngineContext context) throws ProcessException {
    return toTypeName(getMessageDefinition(String.valueOf(activity.getID()), true, context));
  }

  /**
   * Returns the type of the output message of the activity instance's service, or null.
   */
  public QName getOutputType(ActivityInstanceData activity, EngineContext context) throws ProcessException {
    return toTypeName(getMessageDefinition(String.valueOf(activity.getID()), false, context));
  }

  /**
   * Returns the type of the input message of the activity service template, or null.
   */
  public QName getInputType(final ActivityServiceTemplateData service, EngineContext context) throws ProcessException {
    return runEngineOperation("input type of: " + service.getServiceTemplateID(), context, new EngineOperation<QName>() {
      public QName run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        for (ActivityServiceTemplateB serviceB
               : tom.getActivityServiceTemplatesB(service.getServiceTemplateID(), service.getProcessTemplateID())) {
          if (serviceB.getATID().equals(service.getActivityTemplateID()) && serviceB.getInputCTID() != null) {
            Serializable msgTemplate = tom.getVariableTemplateB(serviceB.getInputCTID()).getMessageTemplate();
            return msgTemplate instanceof DeployedSDOMessageType ? toTypeName((DeployedSDOMessageType) msgTemplate) : null;
          }
        }
        return null;
      }
    });
  }

  /**
   * Tells whether the previous invocation on this instance submitted changes that
   * were not committed.
   * @return hasUncommittedDbUpdates  boolean value to indicate that the last invocation
   * resulted in updates of the runtime state
   */
  public boolean rollbackRequired() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollbackRequired: " + _hasUncommittedDbUpdates);
    }
    return _hasUncommittedDbUpdates;
  }

  /**
   * Adds the templates the caller may query and whose application is started to result, at most
   * threshold of them when threshold is set.
   *
   * @return false if a template was left out
   */
  private boolean addVisibleTemplates(List<ProcessTemplateB> templates, Integer threshold,
                                      List<ProcessTemplateData> result, Tom tom, ProcessEngine engineB,
                                      EngineContext context)
    throws ObjectDoesNotExistException, UnexpectedFailureException {
    boolean all = true;
    for (ProcessTemplateB templateB : templates) {
      if (threshold != null && result.size() >= threshold.intValue()) {
        break;
      }
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
        // In archive mode templates are returned to system administrators only
        if (!context.isSystemAdministrator()) {
          all = false;
          continue;
        }
      }
      else if (!engineB.isAuthorizedForProcessTemplate(templateB, ProcessTemplateActions.QUERYPROCESSTEMPLATE, context)
               || (templateB.getApplicationName() != null
                   && !ApplicationClassLoaders.contains(templateB.getApplicationName()))) {
        all = false;
        continue;
      }
      try {
        result.add(createProcessTemplateData(templateB, tom, engineB, context));
      }
      catch (EngineNotAuthorizedException xcpt) {
        all = false;
      }
    }
    return all;
  }

  /**
   * Creates the template data of a persistent template: its available actions, its input and
   * output message types (those of the service of its first instance-creating receive or pick),
   * its administrators.
   */
  private ProcessTemplateData createProcessTemplateData(ProcessTemplateB templateB, Tom tom, ProcessEngine engineB,
                                                        EngineContext context)
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    int[] actions = null;
    try {
      actions = engineB.getAvailableActions(templateB.getPTID(), context);
    }
    catch (EngineAuthorizationPluginException xcpt) {
      // as for instances: a failing authorization plug-in means not authorized
      throw new EngineNotAuthorizedException(null);
    }

    String inputMessageTypeName = null;
    String outputMessageTypeName = null;
    List<ActivityTemplateB> activityTemplates = templateB.getActivityTemplatesB(tom);
    for (ActivityTemplateB activityTemplate : activityTemplates) {
      if (activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance()
          && (activityTemplate.getKind() == 23 || activityTemplate.getKind() == 36)) {
        List<ActivityServiceTemplateB> services =
          tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 1, activityTemplate.getPTID());
        if (!services.isEmpty()) {
          ActivityServiceTemplateB service = services.get(0);
          if (service.getInputCTID() != null) {
            VariableTemplateB variable = tom.getVariableTemplateB(service.getInputCTID());
            Assert.assertion(variable != null, "Input variable not found");
            inputMessageTypeName = variable.getName();
          }
          if (service.getOutputCTID() != null) {
            VariableTemplateB variable = tom.getVariableTemplateB(service.getOutputCTID());
            Assert.assertion(variable != null, "Output variable not found");
            outputMessageTypeName = variable.getName();
          }
        }
        break; // only the first instance-creating activity is the process's service
      }
    }

    StaffResultSet administrators = null;
    HumanTaskManagerPlugin htm = engineB.getHumanTaskManagerPlugin();
    if (htm != null) {
      engineB.setContext(context);
      try {
        administrators = htm.getUsersInRole(templateB.getPTID(), PROCESS_ADMINISTRATOR_ROLE,
                                            new HumanTaskManagerPluginContext(engineB));
      }
      catch (WorkItemManagerException xcpt) {
        throw new UnexpectedFailureException(null, xcpt);
      }
    }

    // an installed template is not changed: it was last modified when it was created
    Calendar lastModificationTime = null;
    if (templateB.getCreated() != null) {
      lastModificationTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      lastModificationTime.setTimeInMillis(templateB.getCreated().getTime());
    }

    return new ProcessTemplateImpl(tom, templateB, actions, lastModificationTime,
                                   templateB.getCompensationSphere() != 1 && templateB.getCompensationSphere() != 4,
                                   inputMessageTypeName, inputMessageTypeName == null ? null : DEFAULT_TYPE_SYSTEM_NAME,
                                   outputMessageTypeName, outputMessageTypeName == null ? null : DEFAULT_TYPE_SYSTEM_NAME,
                                   administrators);
  }

  /**
   * Returns the input or output message type of the template's service, as the task side names a
   * message type: its XSD element, else its XSD type, else its WSDL message.
   */
  private QName getServiceMessageType(ProcessTemplateData template, boolean input, EngineContext context)
    throws UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");
    Assert.assertion(template != null, "Process template not passed");

    if (TraceLog.isTracing) {
      TraceLog.entry("PTID: " + template.getID() + (input ? " input" : " output"));
    }

    boolean commit = true;
    QName qName = null;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engineB.getTom();

      ProcessTemplateB templateB = tom.getProcessTemplateB(template.getID());
      if (templateB == null) {
        return null;
      }
      for (ActivityTemplateB activityTemplate : templateB.getActivityTemplatesB(tom)) {
        if (activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance()
            && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
                || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
          List<ActivityServiceTemplateB> services =
            tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 1, activityTemplate.getPTID());
          if (!services.isEmpty()) {
            CTID ctid = input ? services.get(0).getInputCTID() : services.get(0).getOutputCTID();
            if (ctid != null) {
              Serializable msgTemplate = tom.getVariableTemplateB(ctid).getMessageTemplate();
              if (msgTemplate instanceof DeployedSDOMessageType) {
                DeployedSDOMessageType dSDOmt = (DeployedSDOMessageType) msgTemplate;
                if (dSDOmt.getXSDElementLocalName() != null) {
                  qName = new QName(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
                }
                else if (dSDOmt.getXSDTypeLocalName() != null) {
                  qName = new QName(dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName());
                }
                else if (dSDOmt.getWSDLMessageLocalName() != null) {
                  qName = new QName("wsdl:" + dSDOmt.getWSDLMessageNamespace(), dSDOmt.getWSDLMessageLocalName());
                }
              }
            }
          }
          break; // only the first instance-creating activity is the process's service
        }
      }
      return qName;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit(qName);
      }
    }
  }

  /**
   * One call on a pooled engine, for runEngineOperation.
   */
  private interface EngineOperation<T> {
    T run(ProcessEngine engineB) throws ProcessException, RemoteException;
  }

  /**
   * Runs the operation on a pooled engine: a process exception is logged and passed on, a runtime
   * failure becomes an UnexpectedFailureException; either flags the rollback.
   */
  private <T> T runEngineOperation(String description, EngineContext context, EngineOperation<T> operation)
    throws ProcessException {

    Assert.assertion(context != null, "Principal not set!");

    if (TraceLog.isTracing) {
      TraceLog.entry(description);
    }

    boolean commit = true;
    T result = null;

    try {
      ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
      result = operation.run(engineB);
      if (result instanceof EngineResult) {
        // the engine's navigation messages go out; an exception of the engine is the caller's
        EngineResult engineResult = (EngineResult) result;
        NavigationMessageHandler.sendInternalMessages(engineResult.getMessages(), engineB.getTom());
        commit = !engineResult.getEnforceRollback();
        if (engineResult.getException() instanceof ProcessException) {
          throw (ProcessException) engineResult.getException();
        }
        if (engineResult.getException() != null) {
          throw new UnexpectedFailureException(null, engineResult.getException());
        }
      }
      return result;
    }
    catch (ProcessException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (JMSException | RemoteException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }

  private void runEngineResult(String description, EngineContext context, EngineOperation<EngineResult> operation)
    throws ProcessException {
    runEngineOperation(description, context, operation);
  }

  /**
   * Sets the class loader of the application the operation finds as the thread's context class
   * loader.
   */
  private void setApplicationContext(String identifier, int action, EngineOperation<String> applicationOf)
    throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context of: " + identifier + " action: " + action);
    }
    String applicationName = runEngineOperation(identifier, new EngineContextImpl(), applicationOf);
    ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
  }

  /**
   * Returns the id of the given string, which must be of the given kind.
   */
  private OID toOID(String identifier, Class<? extends OID> kind)
    throws IdWrongFormatException, IdWrongTypeException {
    OID oid = IdHelper.newOID(identifier);
    if (!kind.isInstance(oid)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: " + kind.getName());
      }
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    return oid;
  }

  /**
   * Returns the id of the given string, which must be a process instance or activity instance id.
   */
  private OID toInstanceOID(String identifier) throws IdWrongFormatException, IdWrongTypeException {
    OID oid = IdHelper.newOID(identifier);
    if (!(oid instanceof PIID) && !(oid instanceof AIID)) {
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    return oid;
  }

  /**
   * Returns the input or output message definition of an activity instance's service, or of the
   * service of a process instance's template or of the valid template of the given name.
   */
  private DeployedSDOMessageType getMessageDefinition(final String identifier, final boolean input,
                                                      EngineContext context) throws ProcessException {
    OID parsed = null;
    try {
      parsed = IdHelper.newOID(identifier);
    }
    catch (IdWrongFormatException notAnId) {
      // not an id: the name of a process template
    }
    final OID oid = parsed;
    return runEngineOperation("message definition of: " + identifier + (input ? " input" : " output"), context,
                              new EngineOperation<DeployedSDOMessageType>() {
      public DeployedSDOMessageType run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        List<ActivityServiceTemplateB> services = null;
        if (oid instanceof AIID) {
          ActivityInstanceB activityB = tom.getActivityInstanceB((AIID) oid, false);
          if (activityB == null) {
            throw new ObjectDoesNotExistException(new Object[]{identifier});
          }
          services = tom.getActivityServiceTemplatesB(activityB.getATID(), activityB.getPTID());
        }
        else {
          ProcessTemplateB templateB;
          if (oid instanceof PIID) {
            ProcessInstanceB instanceB = tom.getProcessInstanceB((PIID) oid, false);
            if (instanceB == null) {
              throw new ObjectDoesNotExistException(new Object[]{identifier});
            }
            templateB = tom.getProcessTemplateB(instanceB.getPTID());
          }
          else if (oid == null) {
            templateB = tom.getProcessTemplateB(identifier);
            if (templateB == null) {
              throw new ObjectDoesNotExistException(new Object[]{identifier});
            }
          }
          else {
            throw new IdWrongTypeException(new Object[]{identifier});
          }
          for (ActivityTemplateB activityTemplate : templateB.getActivityTemplatesB(tom)) {
            if (activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance()
                && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
                    || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
              services = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 1, activityTemplate.getPTID());
              break; // only the first instance-creating activity is the process's service
            }
          }
        }
        if (services == null || services.isEmpty()) {
          return null;
        }
        CTID ctid = input ? services.get(0).getInputCTID() : services.get(0).getOutputCTID();
        if (ctid == null) {
          return null;
        }
        Serializable msgTemplate = tom.getVariableTemplateB(ctid).getMessageTemplate();
        return msgTemplate instanceof DeployedSDOMessageType ? (DeployedSDOMessageType) msgTemplate : null;
      }
    });
  }

  /**
   * Names a message type as getServiceMessageType does: its XSD element, else its XSD type, else
   * its WSDL message.
   */
  private static QName toTypeName(DeployedSDOMessageType dSDOmt) {
    if (dSDOmt == null) {
      return null;
    }
    if (dSDOmt.getXSDElementLocalName() != null) {
      return new QName(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    }
    if (dSDOmt.getXSDTypeLocalName() != null) {
      return new QName(dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName());
    }
    if (dSDOmt.getWSDLMessageLocalName() != null) {
      return new QName("wsdl:" + dSDOmt.getWSDLMessageNamespace(), dSDOmt.getWSDLMessageLocalName());
    }
    return null;
  }

  private static final int MESSAGE_INPUT = 0;
  private static final int MESSAGE_OUTPUT = 1;
  private static final int MESSAGE_FAULT = 2;

  /**
   * Returns the input, output or fault message of the process instance or activity instance with
   * the given id.
   */
  private ClientObjectWrapper getMessage(String identifier, final int which, EngineContext context)
    throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    return runEngineOperation("message " + which + " of: " + oid, context, new EngineOperation<ClientObjectWrapper>() {
      public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
        if (oid instanceof PIID) {
          PIID piid = (PIID) oid;
          return which == MESSAGE_INPUT ? engineB.getInputMessage(piid, context)
            : which == MESSAGE_OUTPUT ? engineB.getOutputMessage(piid, context) : engineB.getFaultMessage(piid, context);
        }
        AIID aiid = (AIID) oid;
        return which == MESSAGE_INPUT ? engineB.getInputMessage(aiid, context)
          : which == MESSAGE_OUTPUT ? engineB.getOutputMessage(aiid, context) : engineB.getFaultMessage(aiid, context);
      }
    });
  }

  /**
   * initializes the process factory and the application context flag
   */
  private void init() {
    _processFactory = new ProcessFactory();

    Assert.assertion(_processFactory != null, "ProcessFactory not set!");

    String appContext = Environment.getProperty("ApplicationContext");
    if (appContext != null) {
      _appContext = new Boolean(appContext).booleanValue();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context set: " + _appContext);
    }
  }

  /**
   * records the outcome of an invocation for rollbackRequired()
   */
  private final void completeTransaction(boolean commit) {
    _hasUncommittedDbUpdates = !commit;
  }

  /**
   * Logs expected business failures as info text and unexpected ones as errors with their
   * full exception.
   */
  private void writeLogAndTraceEntry(ProcessException xcpt) {
    MessageLogger messageLogger = _processFactory.getMessageLogger();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    }

    if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {
      final StringBuffer message = new StringBuffer();

      JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor() {
        public void visit(final Throwable exception, final boolean isRootCause) {
          message.append(exception.getMessage()).append("\n        ");
        }
      };
      JavaUtilities.walkExceptionHierarchy(visitor, xcpt);

      messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
    }
    else {
      messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
    }
  }
}
