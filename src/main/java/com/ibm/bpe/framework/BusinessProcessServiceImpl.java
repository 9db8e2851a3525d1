package com.ibm.bpe.framework;

import com.ibm.bpe.api.CTID;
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
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ProcessTemplateImpl;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.ProcessEngine;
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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * Implementation of the process API (the business flow manager's process side). The session beans,
 * the SCA and web service facades create one instance each and pass the caller's engine context
 * with every call. Every public call runs on a pooled engine and records whether its transaction
 * may commit, which rollbackRequired() later reports to the facade.
 */
public class BusinessProcessServiceImpl {

  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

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
   * Returns the process instance with the given id.
   */
  public ProcessInstanceData getProcessInstance(String identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    OID oid = IdHelper.newOID(identifier);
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
