package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.InvalidAssignmentReasonException;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.ArchiveUnsupportedOperationException;
import com.ibm.bpe.api.ApplicationNotStartedException;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.CustomPropertyInfo;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BfmConfiguration;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.UserDoesNotExistException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.NoMacroFlowException;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.database.WorkListImpl;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.api.WorkListData;
import com.ibm.bpe.api.WorkListActions;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityTemplateData;
import com.ibm.bpe.api.GraphicalBPELProcessModel;
import com.ibm.bpe.database.ActivityTemplateImpl;
import com.ibm.bpe.database.GraphicalProcessModel;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.GraphicalBPELProcessModelImpl;
import com.ibm.bpe.api.ActivityInstanceActions;
import com.ibm.bpe.api.ActivityServiceTemplateActions;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.CompensationBehaviour;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineActivityWrongKindException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.EventHandlerTemplateActions;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.ExceptionImpl;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.api.StoredQueryNameNotUniqueException;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.database.ActivityInstanceImpl;
import com.ibm.bpe.database.ActivityServiceTemplateImpl;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateImpl;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceAttribute;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.QueryableVariableTemplate;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.StoredQueryImpl;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.EngineClaimNextResult;
import com.ibm.bpe.framework.GenericAPIServicesImpl.MessageInfo;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.TKIID;
import com.ibm.wsspi.al.ALContext;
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
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.TomFactory;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;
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
           EngineParameterNullException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    OID oid = null;
    try {
      oid = IdHelper.newOID(identifier);
    }
    catch (IdWrongFormatException notAnId) {
      // the name of a valid process template
      final String name = identifier;
      PTID ptid;
      try {
        ptid = runEngineOperation("process template named: " + name, context, new EngineOperation<PTID>() {
          public PTID run(ProcessEngine engineB) throws ProcessException {
            return readProcessTemplate(name, engineB.getTom()).getPTID();
          }
        });
      }
      catch (ObjectDoesNotExistException | UnexpectedFailureException xcpt) {
        throw xcpt;
      }
      catch (ProcessException xcpt) {
        throw new UnexpectedFailureException(null, xcpt);
      }
      try {
        return getProcessTemplate(ptid, context);
      }
      catch (IdWrongFormatException xcpt) { // an id in hand: none
        throw new UnexpectedFailureException(null, xcpt);
      }
    }
    if (!(oid instanceof PTID)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PTID");
      }
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    try {
      return getProcessTemplate((PTID) oid, context);
    }
    catch (IdWrongFormatException xcpt) { // an id in hand: none
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the process template with the given id.
   */
  public ProcessTemplateData getProcessTemplate(PTID ptid, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           InvalidLengthException,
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
           EngineParameterNullException,
           IdWrongTypeException,
           InvalidLengthException,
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
      try {
        return getProcessInstance(piid, context);
      }
      catch (IdWrongFormatException xcpt) { // an id in hand: none
        throw new UnexpectedFailureException(null, xcpt);
      }
    }
    if (!(oid instanceof PIID)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PIID");
      }
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    try {
      return getProcessInstance((PIID) oid, context);
    }
    catch (IdWrongFormatException xcpt) { // an id in hand: none
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the process instance of the given PIID, or of the given id or name string.
   */
  public ProcessInstanceData getProcessInstance(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidLengthException,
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
           IdWrongFormatException,
           InvalidLengthException,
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
  public void setContextPIID(Object identifier, int action) throws ProcessException {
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
  public void setContextAIID(Object identifier, int action) throws ProcessException {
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
  public void suspend(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("suspend PIID: " + piid, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.suspend(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Suspends the process instance for the given duration (seconds), after which it resumes.
   */
  public void suspend(Object identifier, final int duration, EngineContext context) throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("suspend PIID: " + piid + " duration: " + duration, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.suspend(piid, Integer.valueOf(duration), null, null, null, null, context);
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Suspends the process instance until the given deadline, when it resumes.
   */
  public void suspend(Object identifier, final Calendar deadline, EngineContext context) throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("suspend PIID: " + piid + " deadline: " + deadline, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.suspend(piid, null, deadline, null, null, null, context);
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Resumes the suspended process instance.
   */
  public void resume(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("resume PIID: " + piid, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.resume(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Restarts the finished, failed or terminated process instance.
   */
  public void restart(Object identifier, EngineContext context) throws ProcessException {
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
  public void delete(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("delete PIID: " + piid, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.delete(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to complete; continueOnError is the engine's continue-on-error flag.
   */
  public void forceComplete(Object identifier, boolean continueOnError, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceComplete(identifier, null, null, continueOnError, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to complete with the given output message.
   */
  public void forceComplete(Object identifier, ClientObjectWrapper output, boolean continueOnError,
                            EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceComplete(identifier, output, null, continueOnError, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to complete with the given fault ({namespace}name) and its message.
   */
  public void forceComplete(Object identifier, final ClientObjectWrapper message, String faultName,
                            final boolean continueOnError, EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      final QName faultQName = faultName == null ? null : QName.valueOf(faultName);
      runEngineOperation("forceComplete AIID: " + aiid + " fault: " + faultQName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceCompleteActivity(aiid, message, faultQName, continueOnError, context);
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to be retried; continueOnError is the engine's continue-on-error flag.
   */
  public void forceRetry(Object identifier, boolean continueOnError, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry(identifier, null, continueOnError, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to be retried with the given input message.
   */
  public void forceRetry(Object identifier, final ClientObjectWrapper input, final boolean continueOnError,
                         EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("forceRetry AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceRetryActivity(aiid, input, continueOnError, context);
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the input message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getInputMessage(Object identifier, EngineContext context) throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getMessage(identifier, MESSAGE_INPUT, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the output message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getOutputMessage(Object identifier, EngineContext context) throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getMessage(identifier, MESSAGE_OUTPUT, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the fault message of the process instance or activity instance with the given id.
   */
  public ClientObjectWrapper getFaultMessage(Object identifier, EngineContext context) throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getMessage(identifier, MESSAGE_FAULT, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the definition of the input message of the activity instance (its service), or of the
   * process instance or the valid process template of the given name (the process's service: its
   * first instance-creating receive or pick); null when there is none or it is not an SDO type.
   */
  public DeployedSDOMessageType getInputMessageDefinition(Object identifier, EngineContext context)
    throws ProcessException {
    return getMessageDefinition(identifier, true, context);
  }

  /**
   * Returns the definition of the output message, found as getInputMessageDefinition finds the input.
   */
  public DeployedSDOMessageType getOutputMessageDefinition(Object identifier, EngineContext context)
    throws ProcessException {
    return getMessageDefinition(identifier, false, context);
  }

  /**
   * Sets the custom property of the process instance or activity instance with the given id.
   */
  public void setCustomProperty(Object identifier, final String propertyName, final String value,
                                EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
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
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the custom property of the activity of the given name in the process instance.
   */
  public void setCustomProperty(Object identifier, final String activityName, final String propertyName,
                                final String value, EngineContext context) throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineOperation("setCustomProperty " + propertyName + " of: " + piid + "/" + activityName, context,
                         new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setCustomProperty(piid, activityName, propertyName, value, context);
          return null;
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the variable of the given name as the process instance or activity instance with the
   * given id sees it.
   */
  public ClientObjectWrapper getVariable(Object identifier, final String variableName, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final OID oid = toInstanceOID(identifier);
      return runEngineOperation("getVariable " + variableName + " of: " + oid, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return oid instanceof PIID ? engineB.getVariable((PIID) oid, variableName, context)
            : engineB.getVariable((AIID) oid, variableName, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the variable of the given name as the process instance or activity instance with the
   * given id sees it.
   */
  public void setVariable(Object identifier, final String variableName, final ClientObjectWrapper message,
                          EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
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
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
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
   * Runs the query on the work items the caller may see (a system administrator sees all), skipping
   * skipTuples rows and returning at most threshold of them.
   */
  public QueryResultSet query(final String selectClause, final String whereClause, final String orderByClause,
                              final Integer skipTuples, final Integer threshold, final TimeZone timeZone,
                              final EngineContext context) throws ProcessException {
    return runEngineOperation("query select: " + selectClause + " where: " + whereClause, context,
                              new EngineOperation<QueryResultSet>() {
      public QueryResultSet run(ProcessEngine engineB) throws ProcessException {
        if (selectClause == null || selectClause.length() == 0) {
          throw new EngineParameterNullException(new Object[]{"selectClause", "query"});
        }
        try {
          return engineB.getTom().getWorkItemManager().query(selectClause, whereClause, orderByClause, skipTuples,
                                                             threshold, timeZone, userInformation(context), true);
        }
        catch (WorkItemManagerException xcpt) { // the query's own exception (an unknown column, ...) as it is
          throw xcpt.getCause() instanceof ProcessException ? (ProcessException) xcpt.getCause() : xcpt;
        }
      }
    });
  }

  /**
   * Runs the query on all objects, regardless of work items: for system administrators and
   * system monitors only.
   */
  public QueryResultSet queryAll(final String selectClause, final String whereClause, final String orderByClause,
                                 final Integer skipTuples, final Integer threshold, final TimeZone timeZone,
                                 final EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return runEngineOperation("queryAll select: " + selectClause + " where: " + whereClause, context,
                                new EngineOperation<QueryResultSet>() {
        public QueryResultSet run(ProcessEngine engineB) throws ProcessException {
          if (!context.isSystemAdministrator() && !context.isSystemMonitor()) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "queryAll", ""});
          }
          if (selectClause == null || selectClause.length() == 0) {
            throw new EngineParameterNullException(new Object[]{"selectClause", "queryAll"});
          }
          return engineB.getTom().getWorkItemManager().queryAll(selectClause, whereClause, orderByClause, skipTuples,
                                                                threshold, timeZone);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Creates a stored query: a private one of the given user, or a public one when the user is
   * null. Only a system administrator may create one for another user or a public one.
   */
  public void createStoredQuery(final String userID, final String storedQueryName, final String selectClause,
                                final String whereClause, final String orderByClause, final Integer threshold,
                                final TimeZone timeZone, final List<StoredQueryProperty> storedQueryProperties,
                                final String clientType, final EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidLengthException,
           InvalidParameterException,
           StoredQueryNameNotUniqueException,
           UnexpectedFailureException {
    try {
      runEngineOperation("createStoredQuery " + storedQueryName + " of: " + userID, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (!context.isSystemAdministrator() && (userID == null || !userID.equals(context.getPrincipal()))) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "createStoredQuery", storedQueryName});
          }
          if (storedQueryName == null || storedQueryName.length() == 0) {
            throw new EngineParameterNullException(new Object[]{"storedQueryName", "createStoredQuery"});
          }
          if (selectClause == null || selectClause.length() == 0) {
            throw new EngineParameterNullException(new Object[]{"selectClause", "createStoredQuery"});
          }
          if (storedQueryProperties != null) {
            for (StoredQueryProperty property : storedQueryProperties) {
              if (property == null || property.getName() == null || property.getName().length() == 0) {
                throw new EngineParameterNullException(new Object[]{"storedQueryProperties", "createStoredQuery"});
              }
            }
          }
          WorkItemManager wim = engineB.getTom().getWorkItemManager();
          int kind = userID == null ? STORED_QUERY_PUBLIC : STORED_QUERY_PRIVATE;
          if (wim.getStoredQuery(storedQueryName, userID, kind) != null) {
            throw new StoredQueryNameNotUniqueException(new Object[]{storedQueryName});
          }
          StoredQuery storedQuery = wim.newStoredQuery(storedQueryName, userID, kind, selectClause, whereClause,
                                                       orderByClause, threshold, timeZone, context.getPrincipal(), clientType);
          if (storedQueryProperties != null) {
            storedQuery.setProperty(new ArrayList<StoredQueryProperty>(storedQueryProperties));
          }
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | InvalidLengthException
           | InvalidParameterException
           | StoredQueryNameNotUniqueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the stored query of the given name: the caller's private one, else the public one.
   */
  public StoredQueryData getStoredQuery(final String storedQueryName, EngineContext context) throws EngineParameterNullException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("getStoredQuery " + storedQueryName, context, new EngineOperation<StoredQueryData>() {
        public StoredQueryData run(ProcessEngine engineB) throws ProcessException {
          StoredQuery query = findStoredQuery(engineB.getTom().getWorkItemManager(), storedQueryName, context);
          List properties = query.getProperty() instanceof List ? (List) query.getProperty() : new ArrayList();
          return new StoredQueryImpl(engineB.getTom(), query, properties,
                                     query.getKind() == STORED_QUERY_PRIVATE ? query.getOwnerId() : null);
        }
      });
    }
    catch (EngineParameterNullException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the caller's private stored queries and of the public ones.
   */
  public String[] getStoredQueryNames(final EngineContext context) throws UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return runEngineOperation("getStoredQueryNames", context, new EngineOperation<String[]>() {
        public String[] run(ProcessEngine engineB) throws ProcessException {
          WorkItemManager wim = engineB.getTom().getWorkItemManager();
          Set<String> names = new LinkedHashSet<String>();
          String[] privateNames = wim.getStoredQueryNames(context.getPrincipal(), STORED_QUERY_PRIVATE);
          if (privateNames != null) {
            names.addAll(Arrays.asList(privateNames));
          }
          String[] publicNames = wim.getStoredQueryNames(null, STORED_QUERY_PUBLIC);
          if (publicNames != null) {
            names.addAll(Arrays.asList(publicNames));
          }
          return names.toArray(new String[names.size()]);
        }
      });
    }
    catch (UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Deletes the private stored query of the given owner, or the public one when the owner is null.
   * Only a system administrator may delete another user's or a public query.
   */
  public void deleteStoredQuery(final String owner, final String storedQueryName, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           UnexpectedFailureException {
    try {
      runEngineOperation("deleteStoredQuery " + storedQueryName + " of: " + owner, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (!context.isSystemAdministrator() && (owner == null || !owner.equals(context.getPrincipal()))) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "deleteStoredQuery", storedQueryName});
          }
          WorkItemManager wim = engineB.getTom().getWorkItemManager();
          int kind = owner == null ? STORED_QUERY_PUBLIC : STORED_QUERY_PRIVATE;
          if (wim.getStoredQuery(storedQueryName, owner, kind) == null) {
            throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
          }
          wim.deleteStoredQuery(storedQueryName, owner, kind);
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the stored query of the given name (the caller's private one, else the public one) with
   * the given parameters.
   */
  public QueryResultSet query(final String storedQueryName, final Integer skipTuples, final Integer threshold,
                              final List<String> parameters, final EngineContext context) throws EngineParameterNullException,
           IdWrongFormatException,
           InvalidStoredQueryParametersException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("query stored: " + storedQueryName, context, new EngineOperation<QueryResultSet>() {
        public QueryResultSet run(ProcessEngine engineB) throws ProcessException {
          WorkItemManager wim = engineB.getTom().getWorkItemManager();
          StoredQuery query = findStoredQuery(wim, storedQueryName, context);
          try {
            return wim.executeStoredQuery(storedQueryName, query.getOwnerId(), query.getKind(), skipTuples, threshold,
                                          userInformation(context), parameters);
          }
          catch (SQLException xcpt) {
            throw new UnexpectedFailureException(null, xcpt);
          }
        }
      });
    }
    catch (EngineParameterNullException
           | IdWrongFormatException
           | InvalidStoredQueryParametersException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the entities of the query table that the caller may see.
   */
  public EntityResultSet queryEntities(final String queryTableName, final FilterOptions filterOptions,
                                       final AuthorizationOptions authorizationOptions, final List<Parameter> parameters,
                                       final EngineContext context) throws ProcessException {
    return runEngineOperation("queryEntities " + queryTableName, context, new EngineOperation<EntityResultSet>() {
      public EntityResultSet run(ProcessEngine engineB) throws ProcessException {
        return engineB.getTom().queryEntities(queryTableName, filterOptions, authorizationOptions, parameters,
                                              queryTableUser(authorizationOptions, context));
      }
    });
  }

  /**
   * Returns the number of the entities of the query table that the caller may see.
   */
  public int queryEntityCount(final String queryTableName, final FilterOptions filterOptions,
                              final AuthorizationOptions authorizationOptions, final List<Parameter> parameters,
                              final EngineContext context) throws ProcessException {
    return runEngineOperation("queryEntityCount " + queryTableName, context, new EngineOperation<Integer>() {
      public Integer run(ProcessEngine engineB) throws ProcessException {
        return engineB.getTom().queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters,
                                                 queryTableUser(authorizationOptions, context));
      }
    }).intValue();
  }

  /**
   * Returns the meta data of the query tables the options select.
   */
  public List<QueryTableMetaData> findQueryTableMetaData(final MetaDataOptions metaDataOptions, EngineContext context)
    throws ProcessException {
    return runEngineOperation("findQueryTableMetaData " + metaDataOptions, context,
                              new EngineOperation<List<QueryTableMetaData>>() {
      public List<QueryTableMetaData> run(ProcessEngine engineB) throws ProcessException {
        return engineB.getTom().findQueryTableMetaData(metaDataOptions);
      }
    });
  }

  /**
   * Returns the meta data of the query table of the given name, its texts in the given locale.
   */
  public QueryTableMetaData getQueryTableMetaData(final String queryTableName, final Locale locale,
                                                  EngineContext context) throws ProcessException {
    return runEngineOperation("getQueryTableMetaData " + queryTableName, context, new EngineOperation<QueryTableMetaData>() {
      public QueryTableMetaData run(ProcessEngine engineB) throws ProcessException {
        if (queryTableName == null || queryTableName.length() == 0) {
          throw new EngineParameterNullException(new Object[]{"queryTableName", "getQueryTableMetaData"});
        }
        return engineB.getTom().getQueryTableMetaData(queryTableName, locale);
      }
    });
  }

  /**
   * Returns the text of the process message of the given key in the given locale, its variables
   * filled in.
   */
  public String getMessageTextOfException(Locale locale, String messageKey, Object[] variableValues,
                                          EngineContext context) throws EngineParameterNullException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    if (messageKey == null || messageKey.length() == 0) {
      EngineParameterNullException xcpt =
        new EngineParameterNullException(new Object[]{"messageKey", "getMessageTextOfException"});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    String text = ExceptionImpl.getMessage(locale, null, messageKey, variableValues);
    if (text == null) {
      ObjectDoesNotExistException xcpt = new ObjectDoesNotExistException(new Object[]{messageKey});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    return text;
  }


  /**
   * Returns the activity instance with the given id.
   */
  public ActivityInstanceData getActivityInstance(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("getActivityInstance AIID: " + aiid, context, new EngineOperation<ActivityInstanceData>() {
        public ActivityInstanceData run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ActivityInstanceB activityB = readActivityInstance(aiid, tom);
          if (!engineB.isAuthorizedForActivityInstance(activityB, ActivityInstanceActions.GETACTIVITYINSTANCE, context)) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getActivityInstance", String.valueOf(aiid)});
          }
          return createActivityInstanceData(activityB, tom, engineB, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the activity instance with the given id.
   */
  public ActivityInstanceData getActivityInstance(AIID aiid, EngineContext context) throws EngineNotAuthorizedException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getActivityInstance(String.valueOf(aiid), context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the template of the activity of the given name in the process instance's template, with
   * the output message type of its service; null when the template has no activity of that name.
   */
  public ActivityTemplateData getActivityTemplate(final PIID piid, final String activityName, final EngineContext context)
    throws ProcessException {
    return runEngineOperation("getActivityTemplate PIID: " + piid + " activity: " + activityName, context,
                              new EngineOperation<ActivityTemplateData>() {
      public ActivityTemplateData run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ProcessInstanceB instanceB = readProcessInstance(piid, tom);
        if (!engineB.isAuthorizedForProcessInstance(instanceB, ProcessInstanceActions.GETPROCESSINSTANCE, context)) {
          throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getActivityTemplate", String.valueOf(piid)});
        }
        List<ActivityTemplateB> templates = tom.getActivityTemplatesB(instanceB.getPTID(), activityName);
        if (templates.isEmpty()) {
          return null;
        }
        if (templates.size() > 1) {
          throw new EngineAmbiguousActivityException(new Object[]{activityName});
        }
        ActivityTemplateB templateB = templates.get(0);
        String outputMessageTypeName = null;
        List<ActivityServiceTemplateB> services = tom.getActivityServiceTemplatesB(templateB.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, templateB.getPTID());
        if (!services.isEmpty() && services.get(0).getOutputCTID() != null) {
          outputMessageTypeName = tom.getVariableTemplateB(services.get(0).getOutputCTID()).getName();
        }
        return new ActivityTemplateImpl(tom, templateB, outputMessageTypeName);
      }
    });
  }

  /**
   * Returns the display id of the activity template (its model id, else its number).
   */
  public String getDisplayId(final ATID atid) throws ProcessException {
    return runEngineOperation("getDisplayId ATID: " + atid, new EngineContextImpl(), new EngineOperation<String>() {
      public String run(ProcessEngine engineB) throws ProcessException {
        ActivityTemplateB templateB = engineB.getTom().getActivityTemplateB(atid);
        if (templateB == null) {
          throw new ObjectDoesNotExistException(new Object[]{String.valueOf(atid)});
        }
        String displayId = templateB.getDisplayIdExt();
        return displayId == null || displayId.length() == 0 ? String.valueOf(templateB.getDisplayId()) : displayId;
      }
    });
  }

  /**
   * Creates an empty message of the named message type of the process instance's or activity
   * instance's template (not stored).
   */
  public ClientObjectWrapper createMessage(Object identifier, final String messageTypeName, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final OID oid = toInstanceOID(identifier);
      if (messageTypeName == null || messageTypeName.length() == 0) {
        throw new EngineParameterNullException(new Object[]{"messageTypeName", "createMessage"});
      }
      return runEngineOperation("createMessage " + messageTypeName + " of: " + oid, context, new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          VariableTemplateB variable = variableTemplate(oid, messageTypeName, engineB.getTom());
          return new ClientObjectWrapper(SDOMessageHandler.initializeMessage(variable.getMessageTemplate(), false));
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity instance, or the process instance, can see.
   */
  public List<String> getAllVariableNames(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final OID oid = toInstanceOID(identifier);
      return runEngineOperation("getAllVariableNames of: " + oid, context, new EngineOperation<List<String>>() {
        public List<String> run(ProcessEngine engineB) throws ProcessException {
          return names(oid instanceof PIID ? engineB.getAllVariableNames((PIID) oid, context)
                       : engineB.getAllVariableNames((AIID) oid, context));
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables that the activity of the given name in the process instance can see.
   */
  public List<String> getAllVariableNames(Object identifier, final String activityName, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      return runEngineOperation("getAllVariableNames PIID: " + piid + " activity: " + activityName, context,
                                new EngineOperation<List<String>>() {
        public List<String> run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getAllVariableNames(piid, activityName, context));
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity instance references.
   */
  public List<String> getVariableNames(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("getVariableNames AIID: " + aiid, context, new EngineOperation<List<String>>() {
        public List<String> run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getVariableNames(aiid, context));
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private static List<String> names(String[] names) {
    return names == null ? new ArrayList<String>() : Arrays.asList(names);
  }

  /**
   * Skips the activity instance, or requests that it be skipped when it is reached.
   */
  public void skip(Object identifier, EngineContext context) throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("skip AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.skip(aiid, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Requests that the activity of the given name of the process instance be skipped.
   */
  public void skip(Object identifier, final String activityName, EngineContext context) throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineOperation("skip PIID: " + piid + " activity: " + activityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.skip(piid, activityName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Withdraws the request to skip the activity instance.
   */
  public void cancelSkipRequest(Object identifier, EngineContext context) throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("cancelSkipRequest AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.cancelSkipRequest(aiid, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Withdraws the request to skip the activity of the given name of the process instance.
   */
  public void cancelSkipRequest(Object identifier, final String activityName, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineActivityDoesNotExistException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineOperation("cancelSkipRequest PIID: " + piid + " activity: " + activityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.cancelSkipRequest(piid, activityName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Skips the activity instance and goes on at the activity of the given name.
   */
  public void skipAndJump(Object identifier, final String targetActivityName, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("skipAndJump AIID: " + aiid + " to: " + targetActivityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.skipAndJump(aiid, targetActivityName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Completes the claimed activity instance and goes on at the activity of the given name.
   */
  public void completeAndJump(Object identifier, String targetActivityName, EngineContext context)
    throws ApplicationVetoException,
           ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      completeAndJump(identifier, null, targetActivityName, context);
    }
    catch (ApplicationVetoException
           | ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Completes the claimed activity instance with the output message and goes on at the activity of
   * the given name.
   */
  public void completeAndJump(Object identifier, final ClientObjectWrapper output, final String targetActivityName,
                              EngineContext context) throws ApplicationVetoException,
           ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("completeAndJump AIID: " + aiid + " to: " + targetActivityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (output == null) {
            engineB.completeActivityAndJump(aiid, targetActivityName, context);
          } else {
            engineB.completeActivityAndJump(aiid, output, targetActivityName, context);
          }
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the graphical process model stored with the process template for the source and kind,
   * or null when it has none.
   */
  public GraphicalProcessModel getGraphicalProcessModel(final PTID ptid, final String source, final String kind,
                                                        final EngineContext context) throws ProcessException {
    return runEngineOperation("getGraphicalProcessModel PTID: " + ptid, context, new EngineOperation<GraphicalProcessModel>() {
      public GraphicalProcessModel run(ProcessEngine engineB) throws ProcessException {
        readProcessTemplate(ptid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context);
        return engineB.getTom().getGraphicalProcessModel(ptid, source, kind);
      }
    });
  }

  /**
   * Returns the BPEL model stored with the process template (by the BPEL model plug-in at its
   * deployment) with its id mapping, or null when it has none.
   */
  public GraphicalBPELProcessModel getGraphicalBPELProcessModel(PTID ptid, EngineContext context) throws ProcessException {
    GraphicalProcessModel model = getGraphicalProcessModel(ptid, BPEL_MODEL_SOURCE, "BPEL", context);
    return model == null ? null
      : new GraphicalBPELProcessModelImpl((byte[]) model.getGraphicalData(), (byte[]) model.getIdMapping());
  }

  /** The source of the graphical process models of the BPEL model and SVG plug-ins. */
  private static final String BPEL_MODEL_SOURCE = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";

  /**
   * Returns the faults the activity instance's services declare: per fault its name and the type
   * of its message.
   */
  public QName[][] getFaults(ActivityInstanceData activity, EngineContext context) throws ProcessException {
    return getFaults(String.valueOf(activity.getID()), context);
  }

  /**
   * Returns the faults the services of the activity instance with the given id declare: per fault
   * its name (in the namespace of the service's port type) and the type of its message.
   */
  public QName[][] getFaults(Object identifier, EngineContext context) throws ProcessException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    return runEngineOperation("getFaults AIID: " + aiid, context, new EngineOperation<QName[][]>() {
      public QName[][] run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ActivityInstanceB activityB = readActivityInstance(aiid, tom);
        List<QName[]> faults = new ArrayList<QName[]>();
        for (ActivityServiceTemplateB service : tom.getActivityServiceTemplatesB(activityB.getATID(), activityB.getPTID())) {
          String namespace = portTypeNamespace(tom.getServiceTemplateB(service.getVTID()), tom);
          for (ServiceFaultTemplateB fault : tom.getServiceFaultTemplatesB(activityB.getPTID(), service.getVTID())) {
            Serializable definition = fault.getMessageDefinition();
            faults.add(new QName[]{new QName(namespace == null ? "" : namespace, fault.getFaultName()),
                                   definition instanceof DeployedSDOMessageType
                                     ? toTypeName((DeployedSDOMessageType) definition) : null});
          }
        }
        return faults.toArray(new QName[faults.size()][]);
      }
    });
  }

  /**
   * Returns the name of the fault the process instance ended with, or null.
   */
  public QName getFaultQName(ProcessInstanceData instance, EngineContext context) throws ProcessException {
    final PIID piid = instance.getID();
    return runEngineOperation("getFaultQName PIID: " + piid, context, new EngineOperation<QName>() {
      public QName run(ProcessEngine engineB) throws ProcessException {
        ProcessInstanceB instanceB = readProcessInstance(piid, engineB.getTom());
        return instanceB.getFaultName() == null ? null : QName.valueOf(instanceB.getFaultName());
      }
    });
  }

  /**
   * Returns the id of the human task that carries out the activity instance, or null.
   */
  public TKIID getParticipatingTaskID(Object identifier, final EngineContext context) throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("getParticipatingTaskID AIID: " + aiid, context, new EngineOperation<TKIID>() {
        public TKIID run(ProcessEngine engineB) throws ProcessException {
          ActivityInstanceB activityB = readActivityInstance(aiid, engineB.getTom());
          if (!engineB.isAuthorizedForActivityInstance(activityB, ActivityInstanceActions.GETACTIVITYINSTANCE, context)) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getParticipatingTaskID", String.valueOf(aiid)});
          }
          return activityB.getPTKIID();
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the query properties the process template declares on its variables.
   */
  public List getQueryProperties(Object identifier, final EngineContext context) throws ProcessException {
    final PTID ptid = (PTID) toOID(identifier, PTID.class);
    return runEngineOperation("getQueryProperties PTID: " + ptid, context, new EngineOperation<List>() {
      public List run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        readProcessTemplate(ptid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context);
        List<QueryProperty> properties = new ArrayList<QueryProperty>();
        for (QueryableVariableTemplate queryable : tom.getQueryableVariableTemplates(ptid)) {
          PropertyAliasTemplateB alias = tom.getPropertyAliasTemplateB(queryable.getPAID(), ptid);
          UriTemplateB namespace = alias.getPropertyUTID() == null ? null : tom.getUriTemplateB(alias.getPropertyUTID());
          properties.add(new QueryPropertyImpl(tom.getVariableTemplateB(queryable.getCTID()).getName(),
                                               alias.getPropertyName(), namespace == null ? null : namespace.getURI(),
                                               queryable.getQueryType(), alias.getPropertyTypeName()));
        }
        return properties;
      }
    });
  }

  /**
   * Returns the custom properties of the process template, process instance or activity instance
   * with the given id.
   */
  public List getCustomProperties(Object identifier, final EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final OID oid = parseOID(identifier);
      if (!(oid instanceof PTID) && !(oid instanceof PIID) && !(oid instanceof AIID)) {
        IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      return runEngineOperation("getCustomProperties of: " + oid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          List<CustomPropertyImpl> properties = new ArrayList<CustomPropertyImpl>();
          if (oid instanceof PTID) {
            ProcessTemplateB templateB = tom.getProcessTemplateB((PTID) oid);
            if (templateB == null) {
              throw new ObjectDoesNotExistException(new Object[]{String.valueOf(oid)});
            }
            if (!engineB.isAuthorizedForProcessTemplate(templateB, ProcessTemplateActions.GETCUSTOMPROPERTY, context)) {
              throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getCustomProperties", String.valueOf(oid)});
            }
            for (ProcessTemplateAttributeB attribute : tom.getProcessTemplateAttributesB((PTID) oid)) {
              properties.add(new CustomPropertyImpl(attribute.getAttrKey(), attribute.getValue()));
            }
            return properties;
          }
          if (oid instanceof PIID) {
            ProcessInstanceB instanceB = readProcessInstance((PIID) oid, tom);
            if (!engineB.isAuthorizedForProcessInstance(instanceB, ProcessInstanceActions.GETCUSTOMPROPERTY, context)) {
              throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getCustomProperties", String.valueOf(oid)});
            }
            for (ProcessInstanceAttribute attribute : tom.getProcessInstanceAttributes((PIID) oid)) {
              properties.add(new CustomPropertyImpl(attribute.getAttrKey(), attribute.getValue()));
            }
            return properties;
          }
          ActivityInstanceB activityB = readActivityInstance((AIID) oid, tom);
          return engineB.getCustomProperties(activityB.getPIID(), activityB.getActivityTemplate(tom).getName(), context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the definition of the message of the variable of the given name in the template of
   * the process instance or activity instance with the given id, or null when it is not an SDO
   * message type.
   */
  public DeployedSDOMessageType getVariableDefinition(Object identifier, final String variableName)
    throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    return runEngineOperation("getVariableDefinition " + variableName + " of: " + oid, new EngineContextImpl(),
                              new EngineOperation<DeployedSDOMessageType>() {
      public DeployedSDOMessageType run(ProcessEngine engineB) throws ProcessException {
        Serializable msgTemplate = variableTemplate(oid, variableName, engineB.getTom()).getMessageTemplate();
        return msgTemplate instanceof DeployedSDOMessageType ? (DeployedSDOMessageType) msgTemplate : null;
      }
    });
  }

  /**
   * Returns the definition of the fault message of the process instance (the fault it ended with,
   * as its template's service declares it) or of the activity instance (its unhandled application
   * fault, as its services declare it); null when there is none or it is not an SDO message type.
   */
  public DeployedSDOMessageType getFaultMessageDefinition(Object identifier, EngineContext context)
    throws ProcessException {
    final OID oid = toInstanceOID(identifier);
    return runEngineOperation("getFaultMessageDefinition of: " + oid, context, new EngineOperation<DeployedSDOMessageType>() {
      public DeployedSDOMessageType run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        PTID ptid;
        String faultName = null;
        List<ActivityServiceTemplateB> services = new ArrayList<ActivityServiceTemplateB>();
        if (oid instanceof PIID) {
          ProcessInstanceB instanceB = readProcessInstance((PIID) oid, tom);
          ptid = instanceB.getPTID();
          faultName = instanceB.getFaultName() == null ? null : QName.valueOf(instanceB.getFaultName()).getLocalPart();
          ActivityServiceTemplateB service = startService(tom.getProcessTemplateB(ptid), tom);
          if (service != null) {
            services.add(service);
          }
        }
        else {
          ActivityInstanceB activityB = readActivityInstance((AIID) oid, tom);
          ptid = activityB.getPTID();
          if (activityB.getUnhandledException() instanceof ApplicationFaultException) {
            faultName = ((ApplicationFaultException) activityB.getUnhandledException()).getFaultName();
          }
          services.addAll(tom.getActivityServiceTemplatesB(activityB.getATID(), ptid));
        }
        if (faultName == null) {
          return null;
        }
        for (ActivityServiceTemplateB service : services) {
          ServiceFaultTemplateB fault = tom.getServiceFaultTemplateB(ptid, service.getVTID(), faultName);
          if (fault != null && fault.getMessageDefinition() instanceof DeployedSDOMessageType) {
            return (DeployedSDOMessageType) fault.getMessageDefinition();
          }
        }
        return null;
      }
    });
  }

  /**
   * Returns the definition of the output message of the given operation of the valid process
   * template of the given name, or null when it has none or it is not an SDO message type.
   */
  public DeployedSDOMessageType getOutputMessageDefinition(final String templateName, final String portTypeNamespace,
                                                           final String portTypeName, final String operationName,
                                                           EngineContext context) throws ProcessException {
    return runEngineOperation("output message definition of: " + templateName + " {" + portTypeNamespace + "}"
                              + portTypeName + "." + operationName, context, new EngineOperation<DeployedSDOMessageType>() {
      public DeployedSDOMessageType run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ActivityServiceTemplateB service =
          withOutput(serviceOf(readProcessTemplate(templateName, tom), portTypeNamespace, portTypeName, operationName, tom), tom);
        if (service == null || service.getOutputCTID() == null) {
          return null;
        }
        Serializable msgTemplate = tom.getVariableTemplateB(service.getOutputCTID()).getMessageTemplate();
        return msgTemplate instanceof DeployedSDOMessageType ? (DeployedSDOMessageType) msgTemplate : null;
      }
    });
  }

  /**
   * Starts a process instance of the valid template of the given name through its service (its
   * first instance-creating receive or pick) and returns its output message; a fault reply is
   * thrown.
   */
  public ClientObjectWrapper call(String templateName, ClientObjectWrapper input, EngineContext context)
    throws ProcessException {
    String[] service = startOperation(templateName, context);
    return call(templateName, service[0], service[1], service[2], input, context);
  }

  /**
   * Sends the input to the given operation of the valid template of the given name (a new instance
   * or the one the message correlates with) and returns the output message; a fault reply is thrown.
   */
  public ClientObjectWrapper call(String templateName, String portTypeNamespace, String portTypeName,
                                  String operationName, ClientObjectWrapper input, EngineContext context)
    throws ProcessException {
    final MessageInfo info = new MessageInfo(templateName, null, null, portTypeNamespace, portTypeName, operationName,
                                             false, input == null ? null : (Serializable) input.getObject());
    return runEngineOperation("call " + templateName + " {" + portTypeNamespace + "}" + portTypeName + "." + operationName,
                              context, new EngineOperation<ClientObjectWrapper>() {
      public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
        EngineResult result = invokeEngine(info, null, context);
        throwFault(result);
        return result.getOutputMessage() == null ? new ClientObjectWrapper() : result.getOutputMessage();
      }
    });
  }

  /**
   * Sends the input to the given operation of the valid template of the given name; the reply
   * goes to the reply context later. Returns the process instance.
   */
  public PIID callWithReplyContext(String templateName, String portTypeNamespace, String portTypeName,
                                   String operationName, ClientObjectWrapper input, final ReplyContextWrapper replyContext,
                                   EngineContext context) throws ProcessException {
    final MessageInfo info = new MessageInfo(templateName, null, null, portTypeNamespace, portTypeName, operationName,
                                             false, input == null ? null : (Serializable) input.getObject());
    return runEngineOperation("callWithReplyContext " + templateName + " {" + portTypeNamespace + "}" + portTypeName
                              + "." + operationName, context, new EngineOperation<PIID>() {
      public PIID run(ProcessEngine engineB) throws ProcessException {
        return invokeEngine(info, replyContext == null ? null : replyContext.getObject(), context).getPiid();
      }
    });
  }

  /**
   * Starts a process instance of the valid template of the given name through its service (its
   * first instance-creating receive or pick) under the given instance name; the reply goes to the
   * reply context later. The engine keeps no reply timeout: timeout and timeoutServiceName are
   * traced only. Returns the process instance.
   */
  public PIID callWithReplyContext(String templateName, String instanceName, ClientObjectWrapper input,
                                   final ReplyContextWrapper replyContext, int timeout, String timeoutServiceName,
                                   EngineContext context) throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeout: " + timeout + " timeoutServiceName: " + timeoutServiceName);
    }
    String[] service = startOperation(templateName, context);
    final MessageInfo info = new MessageInfo(templateName, null, instanceName, service[0], service[1], service[2],
                                             false, input == null ? null : (Serializable) input.getObject());
    return runEngineOperation("callWithReplyContext " + templateName + " '" + instanceName + "'", context,
                              new EngineOperation<PIID>() {
      public PIID run(ProcessEngine engineB) throws ProcessException {
        return invokeEngine(info, replyContext == null ? null : replyContext.getObject(), context).getPiid();
      }
    });
  }

  /**
   * Returns the type of the input message of the template's service, as the SCA interface names it
   * (its XSD element, else its XSD type, else its WSDL message), or null.
   */
  public QName getInputQName(ProcessTemplateData template, EngineContext context) throws ProcessException {
    return getInputType(template, context);
  }

  /**
   * Returns the type of the input message of the activity instance's service, or null.
   */
  public QName getInputQName(ActivityInstanceData activity, EngineContext context) throws ProcessException {
    return getInputType(activity, context);
  }

  /**
   * Returns the type of the input message of the activity service template, or null.
   */
  public QName getInputQName(ActivityServiceTemplateData service, EngineContext context) throws ProcessException {
    return getInputType(service, context);
  }

  /**
   * Returns the type of the output message of the activity instance's service, or null.
   */
  public QName getOutputQName(ActivityInstanceData activity, EngineContext context) throws ProcessException {
    return getOutputType(activity, context);
  }

  /**
   * Returns the names of the variables the activity instance reads its input from.
   */
  public List<String> getInputVariableNames(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("getInputVariableNames AIID: " + aiid, context, new EngineOperation<List<String>>() {
        public List<String> run(ProcessEngine engineB) throws ProcessException {
          String[] names = engineB.getInputVariableNames(aiid, context);
          return names == null ? new ArrayList<String>() : Arrays.asList(names);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity instance writes its output to.
   */
  public List<String> getOutputVariableNames(Object identifier, EngineContext context) throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("getOutputVariableNames AIID: " + aiid, context, new EngineOperation<List<String>>() {
        public List<String> run(ProcessEngine engineB) throws ProcessException {
          String[] names = engineB.getOutputVariableNames(aiid, context);
          return names == null ? new ArrayList<String>() : Arrays.asList(names);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Stores the output message of the claimed activity instance (through the human task manager).
   */
  public void setOutputMessage(Object identifier, final ClientObjectWrapper message, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      runEngineOperation("setOutputMessage AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setOutputMessage(aiid, message, context);
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Stores the fault ({namespace}name or name) and its message of the claimed activity instance
   * (through the human task manager).
   */
  public void setFaultMessage(Object identifier, String faultName, final ClientObjectWrapper message,
                              EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      if (faultName == null) {
        throw new EngineParameterNullException(new Object[]{"faultName", "setFaultMessage"});
      }
      final QName faultQName = QName.valueOf(faultName);
      runEngineOperation("setFaultMessage AIID: " + aiid + " fault: " + faultQName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setFaultMessage(aiid, message, faultQName, context);
          return null;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Deletes the caller's own stored query of the given name.
   */
  public void deleteStoredQuery(String storedQueryName, EngineContext context) throws EngineNotAuthorizedException,
           EngineParameterNullException,
           UnexpectedFailureException {
    try {
      if (storedQueryName == null) {
        throw new EngineParameterNullException(new Object[]{"storedQueryName", "deleteStoredQuery"});
      }
      deleteStoredQuery(context.getPrincipal(), storedQueryName, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Undoes the engine side of setContextPIID/AIID/PTName: in archive mode the application context
   * set there is unset (the caller puts its own class loader back).
   */
  public void resetContext() {
    if (_appContext && Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      ALContext.unset();
    }
  }

  /**
   * Sends the one-way message to the given operation of the valid template of the given name (a
   * new instance or the one the message correlates with) and returns the process instance.
   */
  public PIID sendMessage(String templateName, String portTypeNamespace, String portTypeName, String operationName,
                          ClientObjectWrapper message, EngineContext context) throws ProcessException {
    return callWithReplyContext(templateName, portTypeNamespace, portTypeName, operationName, message, null, context);
  }

  /**
   * Sends the message to the given operation; its reply goes to the reply context. The time it is
   * valid for and the keywords of the caller are traced only: the engine's receive takes none.
   */
  public void sendMessage(String templateName, String portTypeNamespace, String portTypeName, String operationName,
                          ClientObjectWrapper message, ReplyContextWrapper replyContext, int validFor, String keywords,
                          EngineContext context) throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "valid for: " + validFor + " keywords: " + keywords);
    }
    callWithReplyContext(templateName, portTypeNamespace, portTypeName, operationName, message, replyContext, context);
  }

  /**
   * Sends the message to the given operation of the given process instance.
   */
  public void sendMessage(final PIID piid, PTID ptid, final QName portType, final String operationName,
                          final ClientObjectWrapper message, final EngineContext context) throws ProcessException {
    runEngineOperation("sendMessage PIID: " + piid + " " + portType + "." + operationName, context,
                       new EngineOperation<EngineResult>() {
      public EngineResult run(ProcessEngine engineB) throws ProcessException {
        return engineB.receiveEvent(piid, portType.getLocalPart(), operationName, portType.getNamespaceURI(),
                                    message == null ? null : (Serializable) message.getObject(), context);
      }
    });
  }

  /**
   * Starts a process instance of the valid template of the given name through its service and
   * claims its first activity the caller may claim (none: no activity in the result).
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String instanceName,
                                                           ClientObjectWrapper input, EngineContext context)
    throws ProcessException {
    String[] service = startOperation(templateName, context);
    final MessageInfo info = new MessageInfo(templateName, null, instanceName, service[0], service[1], service[2],
                                             false, input == null ? null : (Serializable) input.getObject());
    final PIID piid = runEngineOperation("initiate " + templateName + " '" + instanceName + "'", context,
                                         new EngineOperation<PIID>() {
      public PIID run(ProcessEngine engineB) throws ProcessException {
        EngineResult result = invokeEngine(info, null, context);
        throwFault(result);
        return result.getPiid();
      }
    });
    return runEngineOperation("claimNext PIID: " + piid, context, new EngineOperation<InitiateAndClaimFirstResult>() {
      public InitiateAndClaimFirstResult run(ProcessEngine engineB) throws ProcessException {
        EngineClaimNextResult claimed = engineB.claimNext(piid, context);
        if (claimed == null || claimed.getAiid() == null) {
          return new InitiateAndClaimFirstResultImpl(piid, null, null, null, null);
        }
        ActivityInstanceB activityB = readActivityInstance(claimed.getAiid(), engineB.getTom());
        return new InitiateAndClaimFirstResultImpl(piid, claimed.getAiid(), activityB.getATID(),
                                                   activityB.getActivityTemplate(engineB.getTom()).getName(),
                                                   claimed.getInputMessage());
      }
    });
  }

  /**
   * Completes the claimed activity instance with the given output and claims the next activity of
   * its process instance the caller may claim (none: no activity in the result).
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(Object identifier, final ClientObjectWrapper output,
                                                                   final EngineContext context) throws ApplicationVetoException,
           DataHandlingException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final AIID aiid = (AIID) toOID(identifier, AIID.class);
      return runEngineOperation("completeAndClaimSuccessor AIID: " + aiid, context,
                                new EngineOperation<CompleteAndClaimSuccessorResult>() {
        public CompleteAndClaimSuccessorResult run(ProcessEngine engineB) throws ProcessException {
          EngineClaimNextResult claimed = engineB.completeActivityAndClaimNext(aiid, output, context);
          if (claimed == null || claimed.getAiid() == null) {
            return new CompleteAndClaimSuccessorResultImpl(null, null, null, null);
          }
          ActivityInstanceB activityB = readActivityInstance(claimed.getAiid(), engineB.getTom());
          return new CompleteAndClaimSuccessorResultImpl(claimed.getAiid(), activityB.getATID(),
                                                         activityB.getActivityTemplate(engineB.getTom()).getName(),
                                                         claimed.getInputMessage());
        }
      });
    }
    catch (ApplicationVetoException
           | DataHandlingException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Terminates the process instance at once; with CompensationBehaviour.INVOKE_COMPENSATION its
   * completed work is compensated (the engine's cancel), else not.
   */
  public void forceTerminate(Object identifier, final int compensationBehaviour, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      runEngineResult("forceTerminate PIID: " + piid + " compensation: " + compensationBehaviour, context,
                      new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return compensationBehaviour == CompensationBehaviour.INVOKE_COMPENSATION ? engineB.cancel(piid, context)
            : engineB.forceTerminate(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Tells whether the name can be a process instance name: none (null or empty: the instance is
   * not named), or one not longer than the instance's name column and not of the form of an object
   * id (getProcessInstance reads such a string as an id, so the instance could not be found by its name).
   */
  public boolean processInstanceNameSyntaxCheck(String name) {
    if (name == null || name.length() == 0) {
      return true;
    }
    if (name.length() > PROCESS_INSTANCE_NAME_LENGTH) {
      return false;
    }
    try {
      IdHelper.newOID(name);
      return false;
    }
    catch (IdWrongFormatException notAnId) {
      return true;
    }
  }

  /**
   * Gives the process instance the name; the name must not be another instance's.
   */
  public void makeProcessInstanceNamePersistent(final PIID piid, final String name, EngineContext context)
    throws ProcessException {
    runEngineOperation("name of PIID: " + piid + " '" + name + "'", context, new EngineOperation<Object>() {
      public Object run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ProcessInstanceB named = tom.getProcessInstanceB(name);
        if (named != null && !named.getPIID().equals(piid)) {
          throw new EngineProcessInstanceNameNotUniqueException(new Object[]{name});
        }
        ProcessInstanceB instanceB = tom.getProcessInstanceB(piid, true);
        if (instanceB == null) {
          throw new ObjectDoesNotExistException(new Object[]{String.valueOf(piid)});
        }
        instanceB.setName(name);
        return null;
      }
    });
  }

  /**
   * Returns the services through which the process template can be started (its instance-creating
   * receives and picks) that the caller may use.
   */
  public ActivityServiceTemplateData[] getStartActivities(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      PTID id;
      try {
        id = (PTID) toOID(identifier, PTID.class);
      }
      catch (IdWrongFormatException notAnId) { // the name of a valid process template, as the API's String form takes it
        id = targetOf((String) identifier, context);
      }
      final PTID ptid = id;
      return runEngineOperation("getStartActivities PTID: " + ptid, context, new EngineOperation<ActivityServiceTemplateData[]>() {
        public ActivityServiceTemplateData[] run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ProcessTemplateB templateB = readProcessTemplate(ptid, ProcessTemplateActions.GETSTARTACTIVITIES, engineB, context);
          List<ActivityServiceTemplateData> result = new ArrayList<ActivityServiceTemplateData>();
          for (ActivityTemplateB activityTemplate : templateB.getActivityTemplatesB(tom)) {
            if (activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance()
                && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
                    || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
              for (ActivityServiceTemplateB service
                     : tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, ptid)) {
                addServiceTemplate(service, result, tom, engineB, context);
              }
            }
          }
          return result.toArray(new ActivityServiceTemplateData[result.size()]);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the services the receives and picks of the process instance wait on and the caller may
   * send to.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      return runEngineOperation("getWaitingActivities PIID: " + piid, context, new EngineOperation<ActivityServiceTemplateData[]>() {
        public ActivityServiceTemplateData[] run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          readProcessInstance(piid, tom);
          List<ActivityServiceTemplateData> result = new ArrayList<ActivityServiceTemplateData>();
          for (EventInstanceB event : tom.getEventInstancesBInWaiting(piid)) {
            if (event.getAIID() != null) {
              ActivityInstanceB activityB = readActivityInstance(event.getAIID(), tom);
              for (ActivityServiceTemplateB service : tom.getActivityServiceTemplatesB(event.getVTID(), activityB.getPTID())) {
                if (service.getATID().equals(activityB.getATID())) {
                  addServiceTemplate(service, result, tom, engineB, context);
                }
              }
            }
          }
          return result.toArray(new ActivityServiceTemplateData[result.size()]);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the event handlers of the process instance that wait for a message.
   */
  public EventHandlerTemplateData[] getActiveEventHandlers(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      final PIID piid = (PIID) toOID(identifier, PIID.class);
      return runEngineOperation("getActiveEventHandlers PIID: " + piid, context, new EngineOperation<EventHandlerTemplateData[]>() {
        public EventHandlerTemplateData[] run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ProcessInstanceB instanceB = readProcessInstance(piid, tom);
          List<EventHandlerTemplateData> result = new ArrayList<EventHandlerTemplateData>();
          Set<EHTID> seen = new HashSet<EHTID>();
          for (EventInstanceB event : tom.getEventInstancesBInWaiting(piid)) {
            if (event.getEHTID() != null && seen.add(event.getEHTID())) {
              EventHandlerTemplateB handler = tom.getEventHandlerTemplateB(event.getEHTID(), instanceB.getPTID());
              if (!engineB.isAuthorizedForEventHandler(handler, EventHandlerTemplateActions.SENDMESSAGE, context)) {
                continue;
              }
              int[] actions;
              try {
                actions = engineB.getAvailableActions(handler, context);
              }
              catch (EngineAuthorizationPluginException xcpt) {
                continue;
              }
              ServiceTemplateB serviceB = tom.getServiceTemplateB(handler.getVTID());
              String inputName = handler.getInputCTID() == null ? null : tom.getVariableTemplateB(handler.getInputCTID()).getName();
              result.add(new EventHandlerTemplateImpl(tom, handler, actions, portTypeNamespace(serviceB, tom), inputName));
            }
          }
          return result.toArray(new EventHandlerTemplateData[result.size()]);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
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
          && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
        List<ActivityServiceTemplateB> services =
          tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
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
            tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
          if (!services.isEmpty()) {
            CTID ctid = input ? services.get(0).getInputCTID() : withOutput(services.get(0), tom).getOutputCTID();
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
   * kinds of stored queries: private ones of an owner, public ones
   */
  private static final int STORED_QUERY_PRIVATE = 1;
  private static final int STORED_QUERY_PUBLIC = 2;

  /**
   * length of the name column of process instances
   */
  private static final int PROCESS_INSTANCE_NAME_LENGTH = 220;

  /**
   * The user the queries run for: a system administrator sees all.
   */
  private static UserInformation userInformation(EngineContext context) {
    if (context.isSystemAdministrator()) {
      return UserInformation.SYSADMIN;
    }
    return new UserInformation(context.getPrincipal(), context.getGroupsForPrincipal());
  }

  /**
   * The user whose work items authorize the rows of a query table: the caller (an administrator too, who sees all only
   * with administrator options, which only an administrator or monitor may give), else the user named on whose behalf.
   */
  private static UserInformation queryTableUser(AuthorizationOptions options, EngineContext context)
    throws EngineNotAuthorizedException {
    if (options instanceof AdminAuthorizationOptions) {
      if (!context.isSystemAdministrator() && !context.isSystemMonitor()) {
        throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "query", ""});
      }
      String onBehalfUser = ((AdminAuthorizationOptions) options).getOnBehalfUser();
      if (onBehalfUser != null && onBehalfUser.length() > 0) {
        return new UserInformation(onBehalfUser);
      }
    }
    return new UserInformation(context.getPrincipal(), context.getGroupsForPrincipal());
  }

  /**
   * Returns the caller's private stored query of the given name, else the public one.
   */
  private static StoredQuery findStoredQuery(WorkItemManager wim, String storedQueryName, EngineContext context)
    throws ProcessException {
    if (storedQueryName == null || storedQueryName.length() == 0) {
      throw new EngineParameterNullException(new Object[]{"storedQueryName", "getStoredQuery"});
    }
    StoredQuery query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), STORED_QUERY_PRIVATE);
    if (query == null) {
      query = wim.getStoredQuery(storedQueryName, null, STORED_QUERY_PUBLIC);
    }
    if (query == null) {
      throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
    }
    return query;
  }

  private static ActivityInstanceB readActivityInstance(AIID aiid, Tom tom) throws ObjectDoesNotExistException {
    ActivityInstanceB activityB = tom.getActivityInstanceB(aiid, false);
    if (activityB == null) {
      throw new ObjectDoesNotExistException(new Object[]{String.valueOf(aiid)});
    }
    return activityB;
  }

  /**
   * The variable template of that name as the process instance (its start activity) or the activity instance sees it:
   * in the scope where the install stored it.
   */
  private static VariableTemplateB variableTemplate(OID oid, String name, Tom tom) throws ObjectDoesNotExistException {
    ActivityTemplateB activity = oid instanceof PIID
      ? tom.getStartActivityTemplateB(tom.getProcessTemplateB(readProcessInstance((PIID) oid, tom).getPTID()))
      : readActivityInstance((AIID) oid, tom).getActivityTemplate(tom);
    VariableTemplateB variable = BpelVariableHandler.getVariableTemplateForActivity(activity, name, tom);
    if (variable == null) {
      throw new ObjectDoesNotExistException(new Object[]{name});
    }
    return variable;
  }

  private static ProcessInstanceB readProcessInstance(PIID piid, Tom tom) throws ObjectDoesNotExistException {
    ProcessInstanceB instanceB = tom.getProcessInstanceB(piid, false);
    if (instanceB == null) {
      throw new ObjectDoesNotExistException(new Object[]{String.valueOf(piid)});
    }
    return instanceB;
  }

  /**
   * Returns the process template the caller may use for the action (ProcessTemplateActions).
   */
  private static ProcessTemplateB readProcessTemplate(PTID ptid, int action, ProcessEngine engineB,
                                                      EngineContext context) throws ProcessException {
    ProcessTemplateB templateB = engineB.getTom().getProcessTemplateB(ptid);
    if (templateB == null) {
      throw new ObjectDoesNotExistException(new Object[]{String.valueOf(ptid)});
    }
    if (!engineB.isAuthorizedForProcessTemplate(templateB, action, context)) {
      throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), String.valueOf(action), String.valueOf(ptid)});
    }
    return templateB;
  }

  /**
   * Returns the valid process template of the given name.
   */
  private static ProcessTemplateB readProcessTemplate(String templateName, Tom tom) throws ObjectDoesNotExistException {
    ProcessTemplateB templateB = tom.getProcessTemplateB(templateName);
    if (templateB == null) {
      throw new ObjectDoesNotExistException(new Object[]{templateName});
    }
    return templateB;
  }

  /**
   * Returns the process's service: that of its first instance-creating receive or pick, or null.
   */
  private static ActivityServiceTemplateB startService(ProcessTemplateB templateB, Tom tom) {
    for (ActivityTemplateB activityTemplate : templateB.getActivityTemplatesB(tom)) {
      if (activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance()
          && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
              || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
        List<ActivityServiceTemplateB> services =
          tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
        return services.isEmpty() ? null : services.get(0);
      }
    }
    return null;
  }

  /**
   * Returns the activity service of the template for the given port type and operation (an
   * instance-creating one first), or null.
   */
  private static ActivityServiceTemplateB serviceOf(ProcessTemplateB templateB, String portTypeNamespace,
                                                    String portTypeName, String operationName, Tom tom) {
    UriTemplateB uri = tom.getUriTemplateB(templateB.getPTID(), portTypeNamespace == null ? "" : portTypeNamespace);
    if (uri == null) {
      return null;
    }
    ServiceTemplateB serviceB = tom.getServiceTemplateB(templateB.getPTID(), uri.getUTID(), portTypeName, operationName);
    if (serviceB == null) {
      return null;
    }
    List<ActivityServiceTemplateB> services = tom.getActivityServiceTemplatesB(serviceB.getVTID(), templateB.getPTID());
    for (ActivityServiceTemplateB service : services) {
      if (Boolean.TRUE.equals(tom.getActivityTemplateB(service.getATID()).getCreateInstance())) {
        return service;
      }
    }
    return services.isEmpty() ? null : services.get(0);
  }

  /**
   * The activity service of the same operation that has its output: a receive's output is its reply's variable. The
   * given one when it has an output or none of them has.
   */
  private static ActivityServiceTemplateB withOutput(ActivityServiceTemplateB service, Tom tom) {
    if (service != null && service.getOutputCTID() == null) {
      for (ActivityServiceTemplateB reply : tom.getActivityServiceTemplatesB(service.getVTID(), service.getPTID())) {
        if (reply.getOutputCTID() != null) {
          return reply;
        }
      }
    }
    return service;
  }

  private static String portTypeNamespace(ServiceTemplateB serviceB, Tom tom) {
    if (serviceB == null || serviceB.getPortTypeUTID() == null) {
      return null;
    }
    UriTemplateB uri = tom.getUriTemplateB(serviceB.getPortTypeUTID());
    return uri == null ? null : uri.getURI();
  }

  /**
   * Returns the port type namespace, port type and operation of the service of the valid template
   * of the given name.
   */
  private String[] startOperation(final String templateName, EngineContext context) throws ProcessException {
    return runEngineOperation("service of: " + templateName, context, new EngineOperation<String[]>() {
      public String[] run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ActivityServiceTemplateB service = startService(readProcessTemplate(templateName, tom), tom);
        if (service == null) {
          throw new ObjectDoesNotExistException(new Object[]{templateName});
        }
        ServiceTemplateB serviceB = tom.getServiceTemplateB(service.getVTID());
        return new String[]{portTypeNamespace(serviceB, tom), serviceB.getPortTypeName(), serviceB.getOperationName()};
      }
    });
  }

  /**
   * Delivers the message as the generic API services do (a new instance, or the one it correlates
   * with), in the process's component of its module when it has one (as bpc_invoke runs in it: the
   * process's references reach the components they are wired to); the engine's navigation
   * messages go out there.
   */
  private static EngineResult invokeEngine(final MessageInfo info, final ReplyContext replyContext, final EngineContext context)
    throws ProcessException {
    if (context.getServiceContext() == null) {
      // the execution context of this call, as the engine context of an API call gets one (GenericAPIServicesImpl)
      context.setServiceContext(ProcessExecutionContext.newInstance());
    }
    if (context.getTransactionalContext() == null) {
      // the caller's transaction, where the caller gives none (the REST API's request), as the flow-manager bean gives its own
      context.setTransactionalContext(new CallerTransaction());
    }
    ProcessTemplateB templateB = info.getTemplateName() == null ? null
      : TomFactory.getInstance().getTom().getProcessTemplateB(info.getTemplateName());
    String lookupName = templateB == null ? null : templateB.getSBean60LookupName();
    if (lookupName != null && lookupName.startsWith("sca-module:")) {
      try {
        return InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInScaCScopeTxClassLoaderContextsWithException(
          AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(lookupName), templateB.getApplicationName(),
          info.getInputMessage(), info.getOperation(), new InfrastructureRunnableWithException<EngineResult>() {
            public EngineResult run() throws ProcessException {
              return deliver(info, replyContext, context);
            }
          });
      }
      catch (InfrastructureRunnableException xcpt) {
        if (xcpt.getException() instanceof ProcessException) {
          throw (ProcessException) xcpt.getException();
        }
        throw new UnexpectedFailureException(null, xcpt.getException());
      }
    }
    return deliver(info, replyContext, context);
  }

  private static EngineResult deliver(MessageInfo info, ReplyContext replyContext, EngineContext context)
    throws ProcessException {
    try {
      if (replyContext == null) {
        return GenericAPIServicesImpl.invokeEngineSync(info, context, null, context.getTransactionalContext());
      }
      return GenericAPIServicesImpl.invokeEngineAsync(info, context, replyContext, null, 0, null,
                                                      context.getTransactionalContext());
    }
    catch (JMSException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * The caller's transaction (its thread's user transaction, in which the REST API runs each request) as the engine's
   * transactional context: a rollback that the engine asks for marks it rollback-only.
   */
  private static final class CallerTransaction implements TransactionalContext {
    private int exceptionType;

    private static UserTransaction transaction() throws NamingException {
      return (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
    }

    public void setRollbackOnly() {
      try {
        transaction().setRollbackOnly();
      }
      catch (NamingException | SystemException xcpt) {
        throw new IllegalStateException(xcpt);
      }
    }

    public boolean isRollbackRequired() {
      try {
        return transaction().getStatus() == Status.STATUS_MARKED_ROLLBACK;
      }
      catch (NamingException | SystemException xcpt) {
        throw new IllegalStateException(xcpt);
      }
    }

    public int getExceptionType() {
      return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
      this.exceptionType = exceptionType;
    }
  }

  /**
   * Throws the fault reply the process answered with.
   */
  private static void throwFault(EngineResult result) throws ProcessException {
    if (result.getException() instanceof ProcessException) {
      throw (ProcessException) result.getException();
    }
  }

  /**
   * Adds the data of the service when the caller may send to it.
   */
  private static void addServiceTemplate(ActivityServiceTemplateB service, List<ActivityServiceTemplateData> result,
                                         Tom tom, ProcessEngine engineB, EngineContext context)
    throws ProcessException {
    if (!engineB.isAuthorizedForActivityServiceTemplate(service.getVTID(), service.getATID(),
                                                        ActivityServiceTemplateActions.SENDMESSAGE, context)) {
      return;
    }
    int[] actions;
    try {
      actions = engineB.getAvailableActions(service.getATID(), service.getVTID(), context);
    }
    catch (EngineAuthorizationPluginException xcpt) {
      return;
    }
    String inputName = service.getInputCTID() == null ? null : tom.getVariableTemplateB(service.getInputCTID()).getName();
    result.add(new ActivityServiceTemplateImpl(tom, service, actions,
                                               portTypeNamespace(tom.getServiceTemplateB(service.getVTID()), tom),
                                               inputName, inputName == null ? null : DEFAULT_TYPE_SYSTEM_NAME));
  }

  /**
   * Creates the data of an activity instance: its available actions, the faults and message types
   * of its services, its custom properties, the process administrators.
   */
  private static ActivityInstanceData createActivityInstanceData(ActivityInstanceB activityB, Tom tom,
                                                                 ProcessEngine engineB, EngineContext context)
    throws ProcessException {
    ActivityTemplateB activityTemplate = activityB.getActivityTemplate(tom);
    ProcessInstanceB instanceB = readProcessInstance(activityB.getPIID(), tom);
    ProcessTemplateB templateB = tom.getProcessTemplateB(activityB.getPTID());

    int[] actions;
    try {
      actions = engineB.getAvailableActions(activityB.getAIID(), context);
    }
    catch (EngineAuthorizationPluginException xcpt) {
      throw new EngineNotAuthorizedException(null);
    }

    List<String> faultNames = new ArrayList<String>();
    String inputName = null;
    String outputName = null;
    for (ActivityServiceTemplateB service : tom.getActivityServiceTemplatesB(activityB.getATID(), activityB.getPTID())) {
      if (inputName == null && service.getInputCTID() != null) {
        inputName = tom.getVariableTemplateB(service.getInputCTID()).getName();
      }
      if (outputName == null && service.getOutputCTID() != null) {
        outputName = tom.getVariableTemplateB(service.getOutputCTID()).getName();
      }
      for (ServiceFaultTemplateB fault : tom.getServiceFaultTemplatesB(activityB.getPTID(), service.getVTID())) {
        faultNames.add(fault.getFaultName());
      }
    }

    Map<String, String> customProperties = new HashMap<String, String>();
    try {
      if (activityTemplate.getName() != null) { // the process's own scope has no name: no properties by its name
        for (Object property : engineB.getCustomProperties(activityB.getPIID(), activityTemplate.getName(), context)) {
          customProperties.put(((CustomProperty) property).getName(), ((CustomProperty) property).getValue());
        }
      }
    }
    catch (EngineAmbiguousActivityException | EngineActivityWrongKindException xcpt) {
      // an activity in an event handler or a for-each loop: no properties by its name; a kind without them (a flow)
    }

    StaffResultSet administrators = null;
    HumanTaskManagerPlugin htm = engineB.getHumanTaskManagerPlugin();
    if (htm != null) {
      engineB.setContext(context);
      administrators = htm.getUsersInRole(activityB.getPIID(), PROCESS_ADMINISTRATOR_ROLE,
                                          new HumanTaskManagerPluginContext(engineB));
    }

    return new ActivityInstanceImpl(tom, activityB, activityTemplate.getDisplayName(), activityTemplate.getDescription(),
                                    activityB.getPIID(), activityB.getPTID(), faultNames,
                                    inputName, inputName == null ? null : DEFAULT_TYPE_SYSTEM_NAME,
                                    outputName, outputName == null ? null : DEFAULT_TYPE_SYSTEM_NAME,
                                    actions, customProperties, administrators, templateB.getApplicationName(),
                                    templateB.getName(), instanceB.getName());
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
  private void setApplicationContext(Object identifier, int action, EngineOperation<String> applicationOf)
    throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context of: " + identifier + " action: " + action);
    }
    String applicationName = runEngineOperation(String.valueOf(identifier), new EngineContextImpl(), applicationOf);
    ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
  }

  /**
   * Returns the given id, or the id the given string names.
   */
  private static OID parseOID(Object identifier) throws IdWrongFormatException {
    return identifier instanceof OID ? (OID) identifier : IdHelper.newOID((String) identifier);
  }

  /**
   * Returns the id of the given id or string, which must be of the given kind.
   */
  private OID toOID(Object identifier, Class<? extends OID> kind)
    throws IdWrongFormatException, IdWrongTypeException {
    OID oid = parseOID(identifier);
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
   * Returns the id of the given id or string, which must be a process instance or activity instance id.
   */
  private OID toInstanceOID(Object identifier) throws IdWrongFormatException, IdWrongTypeException {
    OID oid = parseOID(identifier);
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
  private DeployedSDOMessageType getMessageDefinition(final Object identifier, final boolean input,
                                                      EngineContext context) throws ProcessException {
    OID parsed = null;
    try {
      parsed = parseOID(identifier);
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
            templateB = tom.getProcessTemplateB((String) identifier);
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
              services = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
              break; // only the first instance-creating activity is the process's service
            }
          }
        }
        if (services == null || services.isEmpty()) {
          return null;
        }
        CTID ctid = input ? services.get(0).getInputCTID()
                          : (oid instanceof AIID ? services.get(0) : withOutput(services.get(0), tom)).getOutputCTID();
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
  private ClientObjectWrapper getMessage(Object identifier, final int which, EngineContext context)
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

  /**
   * Returns the graphics stored with the process template for the source and format (the
   * graphical process model of that source and kind), or null when it has none.
   */
  public byte[] getGraphics(final PTID ptid, final String source, final String format, final EngineContext context)
    throws ProcessException {
    return runEngineOperation("getGraphics PTID: " + ptid, context, new EngineOperation<byte[]>() {
      public byte[] run(ProcessEngine engineB) throws ProcessException {
        readProcessTemplate(ptid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context);
        com.ibm.bpe.database.GraphicalProcessModel model = engineB.getTom().getGraphicalProcessModel(ptid, source, format);
        return model == null ? null : (byte[]) model.getGraphicalData();
      }
    });
  }

  /**
   * Claims the ready activity instance for the caller and returns its input message.
   */
  public ClientObjectWrapper claim(Object identifier, final EngineContext context)
    throws ApplicationVetoException,
           EngineCannotCreateWorkItemException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("claim AIID: " + aiid, context, new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return engineB.claimActivity(aiid, context);
        }
      });
    }
    catch (ApplicationVetoException
           | EngineCannotCreateWorkItemException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Claims the first ready activity instance that matches the where clause (in the given order,
   * the time stamps of the clauses in the time zone) and returns its data.
   */
  public ActivityInstanceData claim(final String whereClause, final String orderByClause, final TimeZone timeZone,
                                    final EngineContext context)
    throws ApplicationVetoException,
           EngineCannotCreateWorkItemException,
           EngineNotAuthorizedException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return runEngineOperation("claim where: " + whereClause, context, new EngineOperation<ActivityInstanceData>() {
        public ActivityInstanceData run(ProcessEngine engineB) throws ProcessException {
          String where = "ACTIVITY.STATE = " + ActivityInstanceData.STATE_READY
            + (whereClause == null || whereClause.length() == 0 ? "" : " AND (" + whereClause + ")");
          QueryResultSet ready = engineB.getTom().getWorkItemManager().query("DISTINCT ACTIVITY.AIID", where, orderByClause,
                                                                             null, null, timeZone, userInformation(context), true);
          while (ready.next()) {
            AIID aiid = (AIID) ready.getOID(1);
            try {
              engineB.claimActivity(aiid, context);
            }
            catch (EngineWrongStateException | EngineNotAuthorizedException xcpt) {
              continue; // claimed by another meanwhile, or not for this caller: the next one
            }
            return createActivityInstanceData(readActivityInstance(aiid, engineB.getTom()), engineB.getTom(), engineB, context);
          }
          throw new ObjectDoesNotExistException(new Object[]{where});
        }
      });
    }
    catch (ApplicationVetoException
           | EngineCannotCreateWorkItemException
           | EngineNotAuthorizedException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Takes back the caller's claim of the activity instance; its data is dropped.
   */
  public void cancelClaim(Object identifier, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      cancelClaim(identifier, false, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Takes back the claim of the activity instance; keepData keeps the output and fault it has.
   */
  public void cancelClaim(Object identifier, final boolean keepData, final EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("cancelClaim AIID: " + aiid + " keepData: " + keepData, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.cancelClaimActivity(aiid, keepData, context);
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Completes the claimed activity instance with the output it has.
   */
  public void complete(Object identifier, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      complete(identifier, null, null, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Completes the claimed activity instance with the given output message.
   */
  public void complete(Object identifier, ClientObjectWrapper output, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      complete(identifier, output, null, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Completes the claimed activity instance with the given fault ({namespace}name) and its message;
   * without a fault name with the message as its output, without either with the output it has.
   */
  public void complete(Object identifier, final ClientObjectWrapper message, String faultName, final EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    final QName faultQName = faultName == null ? null : QName.valueOf(faultName);
    try {
      runEngineOperation("complete AIID: " + aiid + " fault: " + faultQName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (faultQName != null) {
            engineB.completeActivity(aiid, message, faultQName, context);
          }
          else if (message != null) {
            engineB.completeActivity(aiid, message, context);
          }
          else {
            engineB.completeActivity(aiid, context);
          }
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Creates a work item of the given assignment reason for the user on the process instance or
   * activity instance.
   */
  public void createWorkItem(Object identifier, final int assignmentReason, final String userId, final EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemManagerException {
    final OID oid = toInstanceOID(identifier);
    try {
      runEngineOperation("createWorkItem " + assignmentReason + " " + userId + " on: " + oid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (oid instanceof PIID) {
            engineB.createWorkItem((PIID) oid, assignmentReason, userId, context);
          }
          else {
            engineB.createWorkItem((AIID) oid, assignmentReason, userId, context);
          }
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Deletes the user's work item of the given assignment reason on the process instance or
   * activity instance.
   */
  public void deleteWorkItem(Object identifier, final int assignmentReason, final String userId, final EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineLastAdminWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    final OID oid = toInstanceOID(identifier);
    try {
      runEngineOperation("deleteWorkItem " + assignmentReason + " " + userId + " on: " + oid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (oid instanceof PIID) {
            engineB.deleteWorkItem((PIID) oid, assignmentReason, userId, context);
          }
          else {
            engineB.deleteWorkItem((AIID) oid, assignmentReason, userId, context);
          }
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineLastAdminWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Moves the work item of the given assignment reason on the process instance or activity
   * instance from one user to another.
   */
  public void transferWorkItem(Object identifier, final int assignmentReason, final String fromUserId,
                               final String toUserId, final EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemDoesNotExistException,
           WorkItemManagerException {
    final OID oid = toInstanceOID(identifier);
    try {
      runEngineOperation("transferWorkItem " + assignmentReason + " " + fromUserId + " -> " + toUserId + " on: " + oid, context,
                         new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          if (oid instanceof PIID) {
            engineB.transferWorkItem((PIID) oid, assignmentReason, fromUserId, toUserId, context);
          }
          else {
            engineB.transferWorkItem((AIID) oid, assignmentReason, fromUserId, toUserId, context);
          }
          return null;
        }
      });
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Terminates the process instance at once, without compensation.
   */
  public void forceTerminate(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineResult("forceTerminate PIID: " + piid, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.forceTerminate(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the activity instance of the given activity in the process instance.
   *
   * @exception ActivityNameNotUniqueException more than one instance of that activity is there
   */
  public ActivityInstanceData getActivityInstance(Object identifier, final String activityName, final EngineContext context)
    throws ActivityNameNotUniqueException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    if (activityName == null) {
      throw new EngineParameterNullException(new Object[]{"activityName", "getActivityInstance"});
    }
    try {
      return runEngineOperation("getActivityInstance PIID: " + piid + " " + activityName, context,
                                new EngineOperation<ActivityInstanceData>() {
        public ActivityInstanceData run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          List<ActivityInstanceB> activities = tom.getActivityInstancesB(readProcessInstance(piid, tom), activityName);
          if (activities.isEmpty()) {
            throw new ObjectDoesNotExistException(new Object[]{activityName});
          }
          if (activities.size() > 1) {
            throw new ActivityNameNotUniqueException(new Object[]{activityName});
          }
          ActivityInstanceB activityB = activities.get(0);
          if (!engineB.isAuthorizedForActivityInstance(activityB, ActivityInstanceActions.GETACTIVITYINSTANCE, context)) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getActivityInstance", String.valueOf(activityB.getAIID())});
          }
          return createActivityInstanceData(activityB, tom, engineB, context);
        }
      });
    }
    catch (ActivityNameNotUniqueException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns all activity instances of the process instance, for a caller who may read it, the time
   * stamps in the time zone.
   */
  public QueryResultSet getAllActivities(Object identifier, final TimeZone timeZone, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getAllActivities PIID: " + piid, context, new EngineOperation<QueryResultSet>() {
        public QueryResultSet run(ProcessEngine engineB) throws ProcessException {
          if (!engineB.isAuthorizedForProcessInstance(readProcessInstance(piid, engineB.getTom()), ProcessInstanceActions.GETALLACTIVITIES, context)) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getAllActivities", String.valueOf(piid)});
          }
          return engineB.getTom().getWorkItemManager().queryAll(
            "DISTINCT ACTIVITY.AIID, ACTIVITY.TEMPLATE_NAME, ACTIVITY.STATE, ACTIVITY.KIND, ACTIVITY.OWNER",
            "ACTIVITY.PIID = ID('" + piid + "')", "ACTIVITY.TEMPLATE_NAME", null, null, timeZone);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the work items of all users on the process instance or activity instance (for its
   * administrators, readers and the system administrator).
   */
  public WorkItemData[] getAllWorkItems(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserRegistryException,
           WorkItemManagerException {
    return getWorkItems(identifier, true, context);
  }

  /**
   * Returns the caller's work items on the process instance or activity instance.
   */
  public WorkItemData[] getWorkItems(Object identifier, final EngineContext context)
    throws IdWrongFormatException,
           IdWrongTypeException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return getWorkItems(identifier, false, context);
    }
    catch (EngineNotAuthorizedException | ObjectDoesNotExistException xcpt) { // only for all users' work items
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private WorkItemData[] getWorkItems(Object identifier, final boolean all, final EngineContext context)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
           UnexpectedFailureException, WorkItemManagerException {
    final OID oid = toInstanceOID(identifier);
    try {
      return runEngineOperation("getWorkItems " + (all ? "all " : "") + "of: " + oid, context, new EngineOperation<WorkItemData[]>() {
        public WorkItemData[] run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          int objectType = oid instanceof PIID ? WorkItemData.OBJECT_TYPE_PROCESS_INSTANCE : WorkItemData.OBJECT_TYPE_ACTIVITY;
          if (!all) {
            return tom.getWorkItemManager().getWorkItems(objectType, oid, userInformation(context));
          }
          boolean authorized = oid instanceof PIID
            ? engineB.isAuthorizedForProcessInstance(readProcessInstance((PIID) oid, tom), ProcessInstanceActions.GETALLWORKITEMS, context)
            : engineB.isAuthorizedForActivityInstance(readActivityInstance((AIID) oid, tom), ActivityInstanceActions.GETALLWORKITEMS, context);
          if (!authorized) {
            throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getAllWorkItems", String.valueOf(oid)});
          }
          return tom.getWorkItemManager().getWorkItems(objectType, oid, UserInformation.SYSADMIN);
        }
      });
    }
    catch (EngineNotAuthorizedException | IdWrongFormatException | IdWrongTypeException | ObjectDoesNotExistException
           | UnexpectedFailureException | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }


  /**
   * Returns the actions the caller may take on each of the process instances or activity instances:
   * flags[i][a] for the action of code a within its kind's thousand (ProcessInstanceActions,
   * ActivityInstanceActions).
   */
  public boolean[][] getAvailableActionFlags(Object[] identifiers, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    if (identifiers == null) {
      throw new IdWrongFormatException(new Object[]{"identifiers"});
    }
    final OID[] oids = new OID[identifiers.length];
    for (int i = 0; i < identifiers.length; i++) {
      oids[i] = toInstanceOID(identifiers[i]);
    }
    try {
      return runEngineOperation("getAvailableActionFlags of: " + Arrays.asList(oids), context, new EngineOperation<boolean[][]>() {
        public boolean[][] run(ProcessEngine engineB) throws ProcessException {
          boolean[][] flags = new boolean[oids.length][ACTION_CODES_PER_KIND];
          for (int i = 0; i < oids.length; i++) {
            int[] actions;
            try {
              actions = oids[i] instanceof PIID ? engineB.getAvailableActions((PIID) oids[i], context)
                : engineB.getAvailableActions((AIID) oids[i], context);
            }
            catch (EngineAuthorizationPluginException xcpt) {
              continue; // a failing authorization plug-in: no action
            }
            for (int action : actions) {
              flags[i][action % ACTION_CODES_PER_KIND] = true;
            }
          }
          return flags;
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * codes of actions of one kind of object: ProcessInstanceActions are 2000-2999, ActivityInstanceActions 3000-3999
   */
  private static final int ACTION_CODES_PER_KIND = 1000;

  /**
   * Returns the fault names the activity instance's services declare.
   */
  public List getFaultNames(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("getFaultNames AIID: " + aiid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getFaultNames(aiid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the custom property of the process template, process instance or activity instance;
   * null when it has none of that name.
   */
  public String getCustomProperty(Object identifier, final String propertyName, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = parseOID(identifier);
    if (!(oid instanceof PTID) && !(oid instanceof PIID) && !(oid instanceof AIID)) {
      IdWrongTypeException xcpt = new IdWrongTypeException(new Object[]{identifier});
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    try {
      return runEngineOperation("getCustomProperty " + propertyName + " of: " + oid, context, new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return oid instanceof PTID ? engineB.getCustomProperty((PTID) oid, propertyName, context)
            : oid instanceof PIID ? engineB.getCustomProperty((PIID) oid, propertyName, context)
            : engineB.getCustomProperty((AIID) oid, propertyName, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the custom property of the activity of the given name in the process instance.
   */
  public String getCustomProperty(Object identifier, final String activityName, final String propertyName,
                                  final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getCustomProperty " + propertyName + " of: " + piid + "/" + activityName, context,
                                new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return engineB.getCustomProperty(piid, activityName, propertyName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the custom properties of the activity of the given name in the process instance.
   */
  public List getCustomProperties(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getCustomProperties of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getCustomProperties(piid, activityName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the custom properties of the process template, process instance or
   * activity instance.
   */
  public List getCustomPropertyNames(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      List<String> names = new ArrayList<String>();
      for (Object property : getCustomProperties(identifier, context)) {
        names.add(((CustomProperty) property).getName());
      }
      return names;
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the custom properties of the activity of the given name in the process
   * instance.
   */
  public List getCustomPropertyNames(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getCustomPropertyNames of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getCustomPropertyNames(piid, activityName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * source and kind of the graphical process model that the deployment's SVG plug-in stores with a
   * template (the rendering and its mapping to the process's elements)
   */
  private static final String GRAPHICS_SOURCE = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
  private static final String GRAPHICS_FORMAT = "image/svg+xml";

  /**
   * Returns the SVG rendering of the process template stored at its deployment, or null.
   */
  public byte[] getGraphics(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException {
    try {
      return getGraphics((PTID) toOID(identifier, PTID.class), GRAPHICS_SOURCE, GRAPHICS_FORMAT, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Returns the mapping of the process template's elements to its SVG rendering, or null.
   */
  public byte[] getMappingToGraphics(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException {
    final PTID ptid = (PTID) toOID(identifier, PTID.class);
    try {
      return runEngineOperation("getMappingToGraphics PTID: " + ptid, context, new EngineOperation<byte[]>() {
        public byte[] run(ProcessEngine engineB) throws ProcessException {
          readProcessTemplate(ptid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context);
          com.ibm.bpe.database.GraphicalProcessModel model =
            engineB.getTom().getGraphicalProcessModel(ptid, GRAPHICS_SOURCE, GRAPHICS_FORMAT);
          return model == null ? null : (byte[]) model.getIdMapping();
        }
      });
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Whether the caller is a system administrator of the business processes.
   */
  public boolean isBusinessProcessAdministrator(EngineContext context) {
    return context.isSystemAdministrator();
  }

  /**
   * Whether the caller is a system monitor of the business processes.
   */
  public boolean isBusinessProcessMonitor(EngineContext context) {
    return context.isSystemMonitor();
  }

  /**
   * Returns the activity service template: the operation the activity of the given template offers.
   */
  private static ActivityServiceTemplateB readService(VTID vtid, ATID atid, Tom tom) throws ObjectDoesNotExistException {
    ActivityServiceTemplateB service = tom.getActivityServiceTemplateB(atid, vtid, 1);
    if (service == null) {
      throw new ObjectDoesNotExistException(new Object[]{vtid + "/" + atid});
    }
    return service;
  }

  /**
   * Returns the service of the activity of the given name in the valid template of the given name.
   */
  private static ActivityServiceTemplateB readService(String templateName, String activityName, Tom tom)
    throws ObjectDoesNotExistException {
    ProcessTemplateB templateB = readProcessTemplate(templateName, tom);
    for (ActivityTemplateB activityTemplate : tom.getActivityTemplatesB(templateB.getPTID(), activityName)) {
      List<ActivityServiceTemplateB> services = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, templateB.getPTID());
      if (!services.isEmpty()) {
        return services.get(0);
      }
    }
    throw new ObjectDoesNotExistException(new Object[]{templateName + "/" + activityName});
  }

  /**
   * The message to the operation of the service, for a new instance of the given name or the one
   * it correlates with.
   */
  private static MessageInfo messageTo(ActivityServiceTemplateB service, String instanceName, ClientObjectWrapper input, Tom tom)
    throws ProcessException {
    ServiceTemplateB serviceB = tom.getServiceTemplateB(service.getVTID());
    return new MessageInfo(tom.getProcessTemplateB(service.getPTID()).getName(), null, instanceName,
                           portTypeNamespace(serviceB, tom), serviceB.getPortTypeName(), serviceB.getOperationName(),
                           false, input == null ? null : (Serializable) input.getObject());
  }

  /**
   * The message to the service of the valid template of the given name (its first instance-creating
   * receive or pick, or the activity of the given name).
   */
  private MessageInfo messageTo(final String templateName, final String activityName, final String instanceName,
                                final ClientObjectWrapper input, EngineContext context) throws ProcessException {
    return runEngineOperation("service of: " + templateName + "/" + activityName, context, new EngineOperation<MessageInfo>() {
      public MessageInfo run(ProcessEngine engineB) throws ProcessException {
        Tom tom = engineB.getTom();
        ActivityServiceTemplateB service = activityName == null ? startService(readProcessTemplate(templateName, tom), tom)
          : readService(templateName, activityName, tom);
        if (service == null) {
          throw new ObjectDoesNotExistException(new Object[]{templateName});
        }
        return messageTo(service, instanceName, input, tom);
      }
    });
  }

  /**
   * The message to the operation of the activity service template.
   */
  private MessageInfo messageTo(final VTID vtid, final ATID atid, final String instanceName, final ClientObjectWrapper input,
                                EngineContext context) throws ProcessException {
    return runEngineOperation("service of: " + vtid + "/" + atid, context, new EngineOperation<MessageInfo>() {
      public MessageInfo run(ProcessEngine engineB) throws ProcessException {
        return messageTo(readService(vtid, atid, engineB.getTom()), instanceName, input, engineB.getTom());
      }
    });
  }

  /**
   * Sends the message synchronously; returns the reply, a fault reply is thrown.
   */
  private ClientObjectWrapper call(final MessageInfo info, final EngineContext context) throws ProcessException {
    return runEngineOperation("call " + info.getTemplateName(), context, new EngineOperation<ClientObjectWrapper>() {
      public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
        EngineResult result = invokeEngine(info, null, context);
        throwFault(result);
        return result.getOutputMessage() == null ? new ClientObjectWrapper() : result.getOutputMessage();
      }
    });
  }

  /**
   * Sends the message: a new instance or the one it correlates with; its reply goes to the reply
   * context (none: no reply is kept). Returns the process instance.
   */
  private PIID send(final MessageInfo info, final ReplyContextWrapper replyContext, final EngineContext context)
    throws ProcessException {
    return runEngineOperation("send " + info.getTemplateName(), context, new EngineOperation<PIID>() {
      public PIID run(ProcessEngine engineB) throws ProcessException {
        return invokeEngine(info, replyContext == null ? null : replyContext.getObject(), context).getPiid();
      }
    });
  }

  /**
   * Sends the message synchronously; returns the reply with the client settings of the activity
   * that replied.
   */
  private ProcessResponseWrapper callWithUISettings(final MessageInfo info, final EngineContext context) throws ProcessException {
    return runEngineOperation("callWithUISettings " + info.getTemplateName(), context, new EngineOperation<ProcessResponseWrapper>() {
      public ProcessResponseWrapper run(ProcessEngine engineB) throws ProcessException {
        EngineResult result = invokeEngine(info, null, context);
        throwFault(result);
        CustomClientSettings settings = null;
        if (result.getReplyAtid() != null) {
          Tom tom = engineB.getTom();
          settings = clientSettings(result.getReplyAtid(), tom.getProcessTemplateB(info.getTemplateName()).getPTID(), tom);
        }
        return new ProcessResponseWrapper(result.getOutputMessage() == null ? null : result.getOutputMessage().getObject(), settings);
      }
    });
  }

  /**
   * Returns the client settings of the activity (the first ones stored), or null.
   */
  private static CustomClientSettings clientSettings(ATID atid, PTID ptid, Tom tom) {
    List<ClientSettingTemplateB> settings = tom.getClientSettingTemplatesB(atid, ptid);
    return settings.isEmpty() ? null : (CustomClientSettings) settings.get(0).getSettings();
  }

  /**
   * Calls the valid template of the given name for a new instance of the given name (or the one the
   * message correlates with) and returns the reply.
   */
  public ClientObjectWrapper call(String templateName, String instanceName, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException {
    try {
      return call(messageTo(templateName, null, instanceName, input, context), context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Calls the operation of the activity service template and returns the reply.
   */
  public ClientObjectWrapper call(VTID vtid, ATID atid, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException {
    try {
      return call(messageTo(vtid, atid, null, input, context), context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the valid template offering the operation of the port type; the reply goes
   * to the reply context. The engine keeps no reply timeout: timeout and timeoutServiceName are
   * traced only.
   */
  public void callServiceWithReplyContext(final String portTypeNamespace, final String portTypeName, final String operationName,
                                          final ClientObjectWrapper input, ReplyContextWrapper replyContext, int timeout,
                                          String timeoutServiceName, EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeout: " + timeout + " timeoutServiceName: " + timeoutServiceName);
    }
    try {
      MessageInfo info = runEngineOperation("template of: {" + portTypeNamespace + "}" + portTypeName + "." + operationName,
                                            context, new EngineOperation<MessageInfo>() {
        public MessageInfo run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          List<ProcessTemplateB> templates;
          try {
            templates = tom.queryProcessTemplate(null, null, null, null);
          }
          catch (SQLException xcpt) {
            throw new UnexpectedFailureException(null, xcpt);
          }
          for (ProcessTemplateB templateB : templates) {
            ActivityServiceTemplateB service = serviceOf(templateB, portTypeNamespace, portTypeName, operationName, tom);
            if (service != null && tom.getProcessTemplateB(templateB.getName()) == templateB) {
              return messageTo(service, null, input, tom);
            }
          }
          throw new ObjectDoesNotExistException(new Object[]{"{" + portTypeNamespace + "}" + portTypeName + "." + operationName});
        }
      });
      send(info, replyContext, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the given operation of the activity service template's port type; the
   * reply goes to the reply context (timeout and timeoutServiceName traced only).
   */
  public void callServiceWithReplyContext(final VTID vtid, final ATID atid, final String operationName, ClientObjectWrapper input,
                                          ReplyContextWrapper replyContext, int timeout, String timeoutServiceName,
                                          EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeout: " + timeout + " timeoutServiceName: " + timeoutServiceName);
    }
    try {
      MessageInfo service = messageTo(vtid, atid, null, input, context);
      send(new MessageInfo(service.getTemplateName(), null, null, service.getPortTypeNamespace(), service.getPortType(),
                           operationName == null ? service.getOperation() : operationName, false,
                           input == null ? null : (Serializable) input.getObject()), replyContext, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Starts a process instance of the valid template of the given name through its service; the
   * reply goes to the reply context.
   */
  public void callWithReplyContext(String templateName, ClientObjectWrapper input, ReplyContextWrapper replyContext,
                                   EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      callWithReplyContext(templateName, null, input, replyContext, 0, null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As callWithReplyContext, for the instance of the given name.
   */
  public void callWithReplyContext(String templateName, String instanceName, ClientObjectWrapper input,
                                   ReplyContextWrapper replyContext, EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      callWithReplyContext(templateName, instanceName, input, replyContext, 0, null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As callWithReplyContext, with a reply timeout (traced only).
   */
  public void callWithReplyContext(String templateName, ClientObjectWrapper input, ReplyContextWrapper replyContext,
                                   int timeout, String timeoutServiceName, EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      callWithReplyContext(templateName, null, input, replyContext, timeout, timeoutServiceName, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Calls the valid template of the given name; returns its reply with the client settings of the
   * activity that replied.
   */
  public ProcessResponseWrapper callWithUISettings(String templateName, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           ProcessException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return callWithUISettings(messageTo(templateName, null, null, input, context), context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As callWithUISettings, for a new instance of the given name.
   */
  public ProcessResponseWrapper callWithUISettings(String templateName, String instanceName, ClientObjectWrapper input,
                                                   EngineContext context)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return callWithUISettings(messageTo(templateName, null, instanceName, input, context), context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As callWithUISettings, through the activity service template.
   */
  public ProcessResponseWrapper callWithUISettings(VTID vtid, ATID atid, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException {
    try {
      return callWithUISettings(messageTo(vtid, atid, null, input, context), context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Starts a process instance of the valid template of the given name through its service.
   */
  public PIID initiate(String templateName, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           InvalidObjectNameException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(messageTo(templateName, null, null, input, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Starts a process instance of the given name.
   */
  public PIID initiate(String templateName, String instanceName, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           InvalidObjectNameException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(messageTo(templateName, null, instanceName, input, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Starts a process instance of the given name through the start activity of the given name, or through the activity
   * service template whose ids the first two strings are.
   */
  public PIID initiate(String templateName, String instanceName, String activityName, ClientObjectWrapper input,
                       EngineContext context)
    throws CreateFailedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidObjectNameException,
           MissingPartsException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    OID[] ids = serviceIds(templateName, instanceName);
    if (ids != null) { // the API's String form of initiate(VTID, ATID, instance name, input)
      return initiate((VTID) ids[0], (ATID) ids[1], activityName, input, context);
    }
    try {
      return send(messageTo(templateName, activityName, instanceName, input, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /** The service template and activity template ids given as strings, or null when they are no such ids. */
  private static OID[] serviceIds(String vtid, String atid) {
    try {
      OID[] ids = { IdHelper.newOID(vtid), IdHelper.newOID(atid) };
      return ids[0] instanceof VTID && ids[1] instanceof ATID ? ids : null;
    }
    catch (IdWrongFormatException names) {
      return null;
    }
  }

  /**
   * Starts a process instance of the given name through the activity service template.
   */
  public PIID initiate(VTID vtid, ATID atid, String instanceName, ClientObjectWrapper input, EngineContext context)
    throws CreateFailedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           IdWrongFormatException,
           InvalidObjectNameException,
           MissingPartsException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(messageTo(vtid, atid, instanceName, input, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the receive or pick of the given name in the valid template of the given
   * name (a new instance or the one it correlates with); returns the process instance.
   */
  public PIID sendMessage(String templateName, String activityName, ClientObjectWrapper message, EngineContext context)
    throws CreateFailedException,
           EngineNotAuthorizedException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(messageTo(templateName, activityName, null, message, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the operation of the activity service template; returns the process instance.
   */
  public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper message, EngineContext context)
    throws CreateFailedException,
           EngineNotAuthorizedException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(messageTo(vtid, atid, null, message, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the receive or pick of the given name in the valid template of the given
   * name, for the instance of the given name.
   */
  public void sendMessage(String activityName, String templateName, String instanceName, ClientObjectWrapper message,
                          EngineContext context)
    throws EngineNotAuthorizedException,
           IdAndCorrelationSetMismatchException,
           IdWrongFormatException,
           IdWrongTypeException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      send(messageTo(templateName, activityName, instanceName, message, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the operation of the activity service template in the process instance.
   */
  public void sendMessage(final PIID piid, VTID vtid, ATID atid, final ClientObjectWrapper message, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdAndCorrelationSetMismatchException,
           IdWrongFormatException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      final MessageInfo service = messageTo(vtid, atid, null, message, context);
      runEngineOperation("sendMessage PIID: " + piid + " " + service.getPortType() + "." + service.getOperation(), context,
                         new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.receiveEvent(piid, service.getPortType(), service.getOperation(), service.getPortTypeNamespace(),
                                      message == null ? null : (Serializable) message.getObject(), context);
        }
      });
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the given operation; its reply goes to the reply context.
   */
  public void sendMessage(String templateName, String portTypeNamespace, String portTypeName, String operationName,
                          ClientObjectWrapper message, ReplyContextWrapper replyContext, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdAndCorrelationSetMismatchException,
           IdWrongFormatException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      callWithReplyContext(templateName, portTypeNamespace, portTypeName, operationName, message, replyContext, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Returns a new input message of the operation that the service of the activity of the given
   * name in the valid template of the given name offers (an empty message of its type), or of the
   * activity service template whose ids the first two strings are.
   */
  public ClientObjectWrapper createMessage(final String activityName, final String templateName, final String operationName,
                                           final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    OID[] ids = serviceIds(activityName, templateName);
    if (ids != null) { // the API's String form of createMessage(VTID, ATID, message type name)
      return createMessage((VTID) ids[0], (ATID) ids[1], operationName, context);
    }
    try {
      return runEngineOperation("createMessage " + templateName + "/" + activityName + "." + operationName, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return inputMessage(readService(templateName, activityName, engineB.getTom()), engineB.getTom());
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns a new input message of the activity service template's operation.
   */
  public ClientObjectWrapper createMessage(final VTID vtid, final ATID atid, String operationName, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("createMessage " + vtid + "/" + atid + "." + operationName, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return inputMessage(readService(vtid, atid, engineB.getTom()), engineB.getTom());
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private static ClientObjectWrapper inputMessage(ActivityServiceTemplateB service, Tom tom) throws ProcessException {
    if (service.getInputCTID() == null) {
      throw new ObjectDoesNotExistException(new Object[]{String.valueOf(service.getVTID())});
    }
    return new ClientObjectWrapper(SDOMessageHandler.initializeMessage(tom.getVariableTemplateB(service.getInputCTID()).getMessageTemplate(), false));
  }

  /**
   * Returns the service of the activity of the given name in the valid template of the given name,
   * when the caller may send to it.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(final String templateName, final String activityName,
                                                                final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("getActivityServiceTemplate " + templateName + "/" + activityName, context,
                                new EngineOperation<ActivityServiceTemplateData>() {
        public ActivityServiceTemplateData run(ProcessEngine engineB) throws ProcessException {
          return serviceData(readService(templateName, activityName, engineB.getTom()), engineB, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the activity service template, when the caller may send to it.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(final VTID vtid, final ATID atid, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("getActivityServiceTemplate " + vtid + "/" + atid, context,
                                new EngineOperation<ActivityServiceTemplateData>() {
        public ActivityServiceTemplateData run(ProcessEngine engineB) throws ProcessException {
          return serviceData(readService(vtid, atid, engineB.getTom()), engineB, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private static ActivityServiceTemplateData serviceData(ActivityServiceTemplateB service, ProcessEngine engineB,
                                                         EngineContext context) throws ProcessException {
    List<ActivityServiceTemplateData> result = new ArrayList<ActivityServiceTemplateData>();
    addServiceTemplate(service, result, engineB.getTom(), engineB, context);
    if (result.isEmpty()) {
      throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getActivityServiceTemplate", String.valueOf(service.getVTID())});
    }
    return result.get(0);
  }

  /**
   * Returns the client settings of the process template (those of its service's activity), of a
   * process instance's template, of an activity instance's activity, or of the valid template of
   * the given name; null when none are stored.
   */
  public CustomClientSettings getClientUISettings(final Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    OID parsed = null;
    try {
      parsed = parseOID(identifier);
    }
    catch (IdWrongFormatException notAnId) {
      // not an id: the name of a process template
    }
    final OID oid = parsed;
    try {
      return runEngineOperation("getClientUISettings of: " + identifier, context, new EngineOperation<CustomClientSettings>() {
        public CustomClientSettings run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          if (oid instanceof AIID) {
            ActivityInstanceB activityB = readActivityInstance((AIID) oid, tom);
            return clientSettings(activityB.getATID(), activityB.getPTID(), tom);
          }
          ProcessTemplateB templateB = oid instanceof PIID ? tom.getProcessTemplateB(readProcessInstance((PIID) oid, tom).getPTID())
            : oid instanceof PTID ? readProcessTemplate((PTID) oid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context)
            : oid == null ? readProcessTemplate((String) identifier, tom) : null;
          if (templateB == null) {
            throw new IdWrongTypeException(new Object[]{identifier});
          }
          ActivityServiceTemplateB service = startService(templateB, tom);
          return service == null ? null : clientSettings(service.getATID(), templateB.getPTID(), tom);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | ServiceNotUniqueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the client settings of the activity of the given name in the valid template of the
   * given name.
   */
  public CustomClientSettings getClientUISettings(final String templateName, final String activityName, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("getClientUISettings of: " + templateName + "/" + activityName, context,
                                new EngineOperation<CustomClientSettings>() {
        public CustomClientSettings run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ProcessTemplateB templateB = readProcessTemplate(templateName, tom);
          for (ActivityTemplateB activityTemplate : tom.getActivityTemplatesB(templateB.getPTID(), activityName)) {
            return clientSettings(activityTemplate.getATID(), templateB.getPTID(), tom);
          }
          throw new ObjectDoesNotExistException(new Object[]{templateName + "/" + activityName});
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the client settings of the activity of the activity service template.
   */
  public CustomClientSettings getClientUISettings(final VTID vtid, final ATID atid, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("getClientUISettings of: " + vtid + "/" + atid, context, new EngineOperation<CustomClientSettings>() {
        public CustomClientSettings run(ProcessEngine engineB) throws ProcessException {
          ActivityServiceTemplateB service = readService(vtid, atid, engineB.getTom());
          return clientSettings(atid, service.getPTID(), engineB.getTom());
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the client settings for the input of the activity instance (its activity's settings),
   * or of the process instance (those of its template's service).
   */
  public CustomClientSettings getInputClientUISettings(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getClientUISettings(toInstanceOID(identifier), context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the client settings for the output of the activity instance or process instance: as
   * getInputClientUISettings, the activity's settings cover both.
   */
  public CustomClientSettings getOutputClientUISettings(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getClientUISettings(toInstanceOID(identifier), context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the query on the work items the caller may see, returning at most threshold rows.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold,
                              TimeZone timeZone, EngineContext context)
    throws UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return query(selectClause, whereClause, orderByClause, null, threshold, timeZone, context);
    }
    catch (UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Creates the caller's private stored query.
   */
  public void createStoredQuery(String storedQueryName, String selectClause, String whereClause, String orderByClause,
                                Integer threshold, TimeZone timeZone, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidLengthException,
           StoredQueryNameNotUniqueException,
           UnexpectedFailureException {
    try {
      createStoredQuery(context.getPrincipal(), storedQueryName, selectClause, whereClause, orderByClause, threshold,
                        timeZone, null, null, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | InvalidLengthException
           | StoredQueryNameNotUniqueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Creates the caller's private stored query with its properties and the kind of client it is for.
   */
  public void createStoredQuery(String storedQueryName, String selectClause, String whereClause, String orderByClause,
                                Integer threshold, TimeZone timeZone, List<StoredQueryProperty> storedQueryProperties,
                                String clientType, EngineContext context)
    throws EngineParameterNullException,
           InvalidLengthException,
           InvalidParameterException,
           StoredQueryNameNotUniqueException,
           UnexpectedFailureException {
    try {
      createStoredQuery(context.getPrincipal(), storedQueryName, selectClause, whereClause, orderByClause, threshold,
                        timeZone, storedQueryProperties, clientType, context);
    }
    catch (EngineParameterNullException
           | InvalidLengthException
           | InvalidParameterException
           | StoredQueryNameNotUniqueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the private stored query of the given user (the caller's own, or any for a system
   * administrator).
   */
  public StoredQueryData getStoredQuery(String userId, String storedQueryName, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getStoredQuery(STORED_QUERY_PRIVATE, userId, storedQueryName, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the stored query of the given kind (1: the caller's private one, 2: the public one).
   */
  public StoredQueryData getStoredQuery(int kind, String storedQueryName, EngineContext context)
    throws EngineParameterNullException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getStoredQuery(kind, kind == STORED_QUERY_PRIVATE ? context.getPrincipal() : null, storedQueryName, context);
    }
    catch (EngineParameterNullException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private StoredQueryData getStoredQuery(final int kind, final String owner, final String storedQueryName,
                                         final EngineContext context) throws ProcessException {
    return runEngineOperation("getStoredQuery " + storedQueryName + " of: " + owner, context, new EngineOperation<StoredQueryData>() {
      public StoredQueryData run(ProcessEngine engineB) throws ProcessException {
        if (kind == STORED_QUERY_PRIVATE && !context.isSystemAdministrator() && (owner == null || !owner.equals(context.getPrincipal()))) {
          throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getStoredQuery", storedQueryName});
        }
        StoredQuery query = engineB.getTom().getWorkItemManager().getStoredQuery(storedQueryName, owner, kind);
        if (query == null) {
          throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
        }
        List properties = query.getProperty() instanceof List ? (List) query.getProperty() : new ArrayList();
        return new StoredQueryImpl(engineB.getTom(), query, properties, kind == STORED_QUERY_PRIVATE ? owner : null);
      }
    });
  }

  /**
   * Returns the names of the private stored queries of the given user (the caller's own, or any
   * user's for a system administrator).
   */
  public String[] getStoredQueryNames(String userId, EngineContext context)
    throws EngineNotAuthorizedException,
           UnexpectedFailureException {
    try {
      return getStoredQueryNames(STORED_QUERY_PRIVATE, userId, context);
    }
    catch (EngineNotAuthorizedException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the stored queries of the given kind (1: the caller's private ones, 2: the
   * public ones).
   */
  public String[] getStoredQueryNames(int kind, EngineContext context)
    throws InvalidParameterValueException,
           UnexpectedFailureException {
    try {
      return getStoredQueryNames(kind, kind == STORED_QUERY_PRIVATE ? context.getPrincipal() : null, context);
    }
    catch (InvalidParameterValueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private String[] getStoredQueryNames(final int kind, final String owner, final EngineContext context) throws ProcessException {
    return runEngineOperation("getStoredQueryNames of: " + owner, context, new EngineOperation<String[]>() {
      public String[] run(ProcessEngine engineB) throws ProcessException {
        if (kind == STORED_QUERY_PRIVATE && !context.isSystemAdministrator() && (owner == null || !owner.equals(context.getPrincipal()))) {
          throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "getStoredQueryNames", String.valueOf(owner)});
        }
        String[] names = engineB.getTom().getWorkItemManager().getStoredQueryNames(owner, kind);
        return names == null ? new String[0] : names;
      }
    });
  }

  /**
   * Runs the stored query of the given name, returning at most threshold rows.
   */
  public QueryResultSet query(String storedQueryName, Integer threshold, EngineContext context)
    throws EngineParameterNullException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(storedQueryName, null, threshold, null, context);
    }
    catch (EngineParameterNullException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the stored query of the given name with the given parameters.
   */
  public QueryResultSet query(String storedQueryName, Integer threshold, List<String> parameters, EngineContext context)
    throws EngineParameterNullException,
           IdWrongFormatException,
           InvalidStoredQueryParametersException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(storedQueryName, null, threshold, parameters, context);
    }
    catch (EngineParameterNullException
           | IdWrongFormatException
           | InvalidStoredQueryParametersException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the stored query of the given name, skipping skipTuples rows.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold, EngineContext context)
    throws EngineParameterNullException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(storedQueryName, skipTuples, threshold, null, context);
    }
    catch (EngineParameterNullException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the private stored query of the given user (the caller's own, or any for a system
   * administrator).
   */
  public QueryResultSet query(String userId, String storedQueryName, Integer skipTuples, Integer threshold,
                              List<String> parameters, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidStoredQueryParametersException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(STORED_QUERY_PRIVATE, userId, storedQueryName, skipTuples, threshold, parameters, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidStoredQueryParametersException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the stored query of the given kind (1: the caller's private one, 2: the public one).
   */
  public QueryResultSet query(int kind, String storedQueryName, Integer skipTuples, Integer threshold,
                              List<String> parameters, EngineContext context)
    throws EngineParameterNullException,
           IdWrongFormatException,
           InvalidParameterValueException,
           InvalidStoredQueryParametersException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(kind, kind == STORED_QUERY_PRIVATE ? context.getPrincipal() : null, storedQueryName, skipTuples,
                   threshold, parameters, context);
    }
    catch (EngineParameterNullException
           | IdWrongFormatException
           | InvalidParameterValueException
           | InvalidStoredQueryParametersException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private QueryResultSet query(final int kind, final String owner, final String storedQueryName, final Integer skipTuples,
                               final Integer threshold, final List<String> parameters, final EngineContext context)
    throws ProcessException {
    return runEngineOperation("query stored: " + storedQueryName + " of: " + owner, context, new EngineOperation<QueryResultSet>() {
      public QueryResultSet run(ProcessEngine engineB) throws ProcessException {
        if (kind == STORED_QUERY_PRIVATE && !context.isSystemAdministrator() && (owner == null || !owner.equals(context.getPrincipal()))) {
          throw new EngineNotAuthorizedException(new Object[]{context.getPrincipal(), "query", storedQueryName});
        }
        WorkItemManager wim = engineB.getTom().getWorkItemManager();
        if (wim.getStoredQuery(storedQueryName, owner, kind) == null) {
          throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
        }
        try {
          return wim.executeStoredQuery(storedQueryName, owner, kind, skipTuples, threshold, userInformation(context), parameters);
        }
        catch (SQLException xcpt) {
          throw new UnexpectedFailureException(null, xcpt);
        }
      }
    });
  }

  /**
   * Creates a work list: a public stored query (system administrators only).
   */
  public void newWorkList(String name, String selectClause, String whereClause, String orderByClause, Integer threshold,
                          TimeZone timeZone, EngineContext context)
    throws EngineNotAuthorizedException,
           InvalidLengthException,
           UnexpectedFailureException {
    try {
      createStoredQuery(null, name, selectClause, whereClause, orderByClause, threshold, timeZone, null, null, context);
    }
    catch (EngineNotAuthorizedException
           | InvalidLengthException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the work lists (the public stored queries).
   */
  public String[] getWorkListNames(EngineContext context)
    throws UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return getStoredQueryNames(STORED_QUERY_PUBLIC, null, context);
    }
    catch (UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the work list of the given name.
   */
  public WorkListData getWorkList(final String name, EngineContext context)
    throws UnexpectedFailureException {
    try {
      return runEngineOperation("getWorkList " + name, context, new EngineOperation<WorkListData>() {
        public WorkListData run(ProcessEngine engineB) throws ProcessException {
          StoredQuery query = engineB.getTom().getWorkItemManager().getStoredQuery(name, null, STORED_QUERY_PUBLIC);
          if (query == null) {
            throw new ObjectDoesNotExistException(new Object[]{name});
          }
          return new WorkListImpl(engineB.getTom(), query);
        }
      });
    }
    catch (UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Deletes the work list of the given name (system administrators only).
   */
  public void deleteWorkList(String name, EngineContext context)
    throws EngineNotAuthorizedException,
           UnexpectedFailureException {
    try {
      deleteStoredQuery(null, name, context);
    }
    catch (EngineNotAuthorizedException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Runs the work list of the given name on the work items the caller may see.
   */
  public QueryResultSet executeWorkList(String name, EngineContext context)
    throws IdWrongFormatException,
           ObjectDoesNotExistException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {
    try {
      return query(STORED_QUERY_PUBLIC, null, name, null, null, null, context);
    }
    catch (IdWrongFormatException
           | ObjectDoesNotExistException
           | QueryInvalidOperandException
           | QueryInvalidTimestampException
           | QueryUndefinedParameterException
           | QueryUnknownColumnException
           | QueryUnknownOperatorException
           | QueryUnknownTableException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the work list actions the caller may take: a system administrator all of them, others
   * the reading ones.
   */
  public int[] getWorkListActions(EngineContext context) {
    if (context.isSystemAdministrator()) {
      return new int[]{WorkListActions.NEW_PUBLIC_WORKLIST, WorkListActions.GET_PUBLIC_WORKLIST_NAMES,
                       WorkListActions.GET_PUBLIC_WORKLIST, WorkListActions.DELETE_PUBLIC_WORKLIST,
                       WorkListActions.EXECUTE_PUBLIC_WORKLIST};
    }
    return new int[]{WorkListActions.GET_PUBLIC_WORKLIST_NAMES, WorkListActions.GET_PUBLIC_WORKLIST,
                     WorkListActions.EXECUTE_PUBLIC_WORKLIST};
  }

  /**
   * Returns the rows of the query table that the caller may see.
   */
  public RowResultSet queryRows(final String queryTableName, final FilterOptions filterOptions,
                                final AuthorizationOptions authorizationOptions, final List<Parameter> parameters,
                                final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidParameterException,
           ProcessException,
           UserDoesNotExistException,
           UserRegistryException {
    try {
      return runEngineOperation("queryRows " + queryTableName, context, new EngineOperation<RowResultSet>() {
        public RowResultSet run(ProcessEngine engineB) throws ProcessException {
          return engineB.getTom().queryRows(queryTableName, filterOptions, authorizationOptions, parameters, queryTableUser(authorizationOptions, context));
        }
      });
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Returns the number of the rows of the query table that the caller may see.
   */
  public int queryRowCount(final String queryTableName, final FilterOptions filterOptions,
                           final AuthorizationOptions authorizationOptions, final List<Parameter> parameters,
                           final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidParameterException,
           ProcessException,
           UserDoesNotExistException,
           UserRegistryException {
    try {
      return runEngineOperation("queryRowCount " + queryTableName, context, new EngineOperation<Integer>() {
        public Integer run(ProcessEngine engineB) throws ProcessException {
          return engineB.getTom().queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters, queryTableUser(authorizationOptions, context));
        }
      }).intValue();
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Makes the caller the owner (starter) of the process instance.
   */
  public void claimProcessOwnership(Object identifier, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("claimProcessOwnership PIID: " + piid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.claimProcessOwnership(piid, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to complete with the given output and navigation to continue at
   * the activity of the given name.
   */
  public void forceCompleteAndJump(Object identifier, final ClientObjectWrapper output, final String targetActivityName,
                                   final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInvalidNamespaceURIException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceCompleteAndJump AIID: " + aiid + " to: " + targetActivityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceCompleteActivityAndJump(aiid, output, targetActivityName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineInvalidNamespaceURIException
           | EngineMessageAndCorrelationSetMismatchException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the counters of the for-each activity instance.
   */
  public void forceForEachCounterValues(Object identifier, final int startCounter, final int finalCounter,
                                        final Integer maxCompletedBranches, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineInvalidMaxCompletedBranchesException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceForEachCounterValues AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceForEachCounterValues(aiid, startCounter, finalCounter, maxCompletedBranches, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineInvalidMaxCompletedBranchesException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the value of the join condition of the activity instance waiting on it.
   */
  public void forceJoinCondition(Object identifier, final boolean value, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceJoinCondition AIID: " + aiid + " " + value, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceJoinCondition(aiid, value, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the value of the loop condition of the loop activity instance waiting on it.
   */
  public void forceLoopCondition(Object identifier, final boolean value, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceLoopCondition AIID: " + aiid + " " + value, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceLoopCondition(aiid, value, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Navigates on from the activity instance along the links of the given names.
   */
  public void forceNavigate(Object identifier, final String[] links, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceNavigate AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceNavigate(aiid, links, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Navigates on from the activity instance into the branch at the given position.
   */
  public void forceNavigate(Object identifier, final int branch, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceNavigate AIID: " + aiid + " branch: " + branch, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceNavigate(aiid, branch, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to be retried; the engine's continue-on-error flag and its
   * policy of forced failures.
   */
  public void forceRetry(Object identifier, boolean continueOnError, int forceFailPolicy, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry(identifier, null, continueOnError, forceFailPolicy, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Forces the activity instance to be retried with the given input.
   */
  public void forceRetry(Object identifier, final ClientObjectWrapper input, final boolean continueOnError,
                         final int forceFailPolicy, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("forceRetry AIID: " + aiid + " policy: " + forceFailPolicy, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.forceRetryActivity(aiid, input, continueOnError, forceFailPolicy, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineMessageAndCorrelationSetMismatchException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the basic activities of the process instance.
   */
  public List getAllBasicActivityNames(Object identifier, final EngineContext context)
    throws IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getAllBasicActivityNames PIID: " + piid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getAllBasicActivityNames(piid, context));
        }
      });
    }
    catch (IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the custom properties of the process template or process instance.
   */
  public List getAllCustomProperties(Object identifier, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperties(identifier, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the binary custom property of the process instance or activity instance.
   */
  public BinaryCustomProperty getBinaryCustomProperty(Object identifier, final String propertyName, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = toInstanceOID(identifier);
    try {
      return runEngineOperation("getBinaryCustomProperty " + propertyName + " of: " + oid, context, new EngineOperation<BinaryCustomProperty>() {
        public BinaryCustomProperty run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return oid instanceof PIID ? engineB.getBinaryCustomProperty((PIID) oid, propertyName, context)
            : engineB.getBinaryCustomProperty((AIID) oid, propertyName, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the binary custom property of the activity of the given name in the process instance.
   */
  public BinaryCustomProperty getBinaryCustomProperty(Object identifier, final String activityName, final String propertyName,
                                                      final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getBinaryCustomProperty " + propertyName + " of: " + piid + "/" + activityName, context,
                                new EngineOperation<BinaryCustomProperty>() {
        public BinaryCustomProperty run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return engineB.getBinaryCustomProperty(piid, activityName, propertyName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the binary custom properties of the process instance or activity instance.
   */
  public List getBinaryCustomPropertyNames(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = toInstanceOID(identifier);
    try {
      return runEngineOperation("getBinaryCustomPropertyNames of: " + oid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return oid instanceof PIID ? engineB.getBinaryCustomPropertyNames((PIID) oid, context)
            : engineB.getBinaryCustomPropertyNames((AIID) oid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the binary custom properties of the activity of the given name in the
   * process instance.
   */
  public List getBinaryCustomPropertyNames(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getBinaryCustomPropertyNames of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException, RemoteException {
          return engineB.getBinaryCustomPropertyNames(piid, activityName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the binary custom property of the process instance or activity instance.
   */
  public void setBinaryCustomProperty(Object identifier, final BinaryCustomProperty property, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = toInstanceOID(identifier);
    try {
      runEngineOperation("setBinaryCustomProperty of: " + oid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException, RemoteException {
          try {
            if (oid instanceof PIID) {
              engineB.setBinaryCustomProperty((PIID) oid, property, context);
            }
            else {
              engineB.setBinaryCustomProperty((AIID) oid, property, context);
            }
          }
          catch (java.io.IOException xcpt) {
            throw new UnexpectedFailureException(null, xcpt);
          }
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the binary custom property of the activity of the given name in the process instance.
   */
  public void setBinaryCustomProperty(Object identifier, final String activityName, final BinaryCustomProperty property,
                                      final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("setBinaryCustomProperty of: " + piid + "/" + activityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException, RemoteException {
          try {
            engineB.setBinaryCustomProperty(piid, activityName, property, context);
          }
          catch (java.io.IOException xcpt) {
            throw new UnexpectedFailureException(null, xcpt);
          }
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the branches of the activity instance (a parallel or choice activity).
   */
  public BranchTemplateData[] getBranches(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("getBranches AIID: " + aiid, context, new EngineOperation<BranchTemplateData[]>() {
        public BranchTemplateData[] run(ProcessEngine engineB) throws ProcessException {
          return engineB.getBranches(aiid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the outgoing links of the activity instance.
   */
  public LinkTemplateData[] getOutgoingLinks(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("getOutgoingLinks AIID: " + aiid, context, new EngineOperation<LinkTemplateData[]>() {
        public LinkTemplateData[] run(ProcessEngine engineB) throws ProcessException {
          return engineB.getOutgoingLinks(aiid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the activities navigation may jump to from the activity instance.
   */
  public List getJumpTargetNames(Object identifier, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineUnknownActivityException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("getJumpTargetNames AIID: " + aiid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getJumpTargetNames(aiid, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineUnknownActivityException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Jumps from the activity instance to the activity of the given name.
   */
  public void jump(Object identifier, final String targetActivityName, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineActivityMultipleJumpRequestsException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("jump AIID: " + aiid + " to: " + targetActivityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.jump(aiid, targetActivityName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the correlation set instances of the process instance.
   */
  public List getCorrelationSetInstances(Object identifier, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getCorrelationSetInstances PIID: " + piid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getCorrelationSetInstances(piid, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the instances of the correlation sets the activity instance uses for the given message type.
   */
  public List getCorrelationSetInstances(Object identifier, final String messageTypeName, final EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("getCorrelationSetInstances AIID: " + aiid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return engineB.getCorrelationSetInstances(aiid, messageTypeName, context);
        }
      });
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Initializes the correlation set of the process instance with the given values.
   */
  public void initializeCorrelationSet(Object identifier, final CorrelationSetInstanceData correlationSet,
                                       final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCorrelationSetAlreadyInitializedException,
           EngineCorrelationSetDoesNotExistException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidPropertyAliasTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("initializeCorrelationSet PIID: " + piid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.initializeCorrelationSet(piid, correlationSet, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCorrelationSetAlreadyInitializedException
           | EngineCorrelationSetDoesNotExistException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | InvalidPropertyAliasTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Takes back the values of the correlation set of the process instance.
   */
  public void uninitializeCorrelationSet(Object identifier, final String correlationSetName, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCorrelationSetDoesNotExistException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("uninitializeCorrelationSet PIID: " + piid + " " + correlationSetName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.uninitializeCorrelationSet(piid, correlationSetName, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCorrelationSetDoesNotExistException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the initial value of the variable of the process instance or of the activity instance.
   */
  public ClientObjectWrapper getInitialVariableValue(Object identifier, final String variableName, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = toInstanceOID(identifier);
    try {
      return runEngineOperation("getInitialVariableValue " + variableName + " of: " + oid, context, new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return oid instanceof PIID ? engineB.getInitialVariableValue((PIID) oid, variableName, context)
            : engineB.getInitialVariableValue((AIID) oid, variableName, context);
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the initial value of the variable as the activity of the given name in the process
   * instance sees it.
   */
  public ClientObjectWrapper getInitialVariableValue(Object identifier, final String activityName, final String variableName,
                                                     final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getInitialVariableValue " + variableName + " of: " + piid + "/" + activityName, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return engineB.getInitialVariableValue(piid, activityName, variableName, context);
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the variable as the activity of the given name in the process instance sees it.
   */
  public ClientObjectWrapper getVariable(Object identifier, final String activityName, final String variableName,
                                         final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableDoesNotExistException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getVariable " + variableName + " of: " + piid + "/" + activityName, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          return engineB.getVariable(piid, activityName, variableName, context);
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the variable as the activity of the given name in the process instance sees it.
   */
  public void setVariable(Object identifier, final String activityName, final String variableName,
                          final ClientObjectWrapper message, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableDoesNotExistException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("setVariable " + variableName + " of: " + piid + "/" + activityName, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setVariable(piid, activityName, variableName, message, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity of the given name in the process instance sees.
   */
  public List getVariableNames(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getVariableNames of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getVariableNames(piid, activityName, context));
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity of the given name in the process instance reads
   * its input from.
   */
  public List getInputVariableNames(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getInputVariableNames of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getInputVariableNames(piid, activityName, context));
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the variables the activity of the given name in the process instance
   * writes its output to.
   */
  public List getOutputVariableNames(Object identifier, final String activityName, final EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      return runEngineOperation("getOutputVariableNames of: " + piid + "/" + activityName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          return names(engineB.getOutputVariableNames(piid, activityName, context));
        }
      });
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the templates the process instance may be migrated to: those of the instance's template
   * (a process instance id) or those of the given template.
   */
  public List getMigrationTargets(Object identifier, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = parseOID(identifier);
    try {
      return runEngineOperation("getMigrationTargets of: " + oid, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          PTID ptid = oid instanceof PIID ? readProcessInstance((PIID) oid, engineB.getTom()).getPTID() : (PTID) oid;
          List<ProcessTemplateData> targets = new ArrayList<ProcessTemplateData>();
          for (PTID target : engineB.getMigrationTargetPTIDs(ptid, context)) {
            targets.add(createProcessTemplateData(engineB.getTom().getProcessTemplateB(target), engineB.getTom(), engineB, context));
          }
          return targets;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineProcessWrongBuildVersionException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Migrates the process instance to the valid template of the given name.
   */
  public ProcessInstanceData migrate(Object identifier, String templateName, EngineContext context)
    throws ApplicationNotStartedException,
           ArchiveUnsupportedOperationException,
           EngineDuplicateCorrelationSetValueException,
           EngineInvalidMigrationTargetException,
           EngineNotAuthorizedException,
           EngineProcessCannotBeMigratedException,
           EngineProcessModelStoppedException,
           EngineProcessTemplateDoesNotExistException,
           EngineProcessWrongBuildVersionException,
           EngineScopeInitializationFailureException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return migrate((PIID) toOID(identifier, PIID.class), targetOf(templateName, context), context);
    }
    catch (ApplicationNotStartedException
           | ArchiveUnsupportedOperationException
           | EngineDuplicateCorrelationSetValueException
           | EngineInvalidMigrationTargetException
           | EngineNotAuthorizedException
           | EngineProcessCannotBeMigratedException
           | EngineProcessModelStoppedException
           | EngineProcessWrongBuildVersionException
           | EngineScopeInitializationFailureException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Migrates the process instance to the given template.
   */
  public ProcessInstanceData migrate(final PIID piid, final PTID ptid, final EngineContext context)
    throws ApplicationNotStartedException,
           ArchiveUnsupportedOperationException,
           EngineDuplicateCorrelationSetValueException,
           EngineInvalidMigrationTargetException,
           EngineNotAuthorizedException,
           EngineProcessCannotBeMigratedException,
           EngineProcessModelStoppedException,
           EngineProcessTemplateDoesNotExistException,
           EngineProcessWrongBuildVersionException,
           EngineScopeInitializationFailureException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      runEngineResult("migrate PIID: " + piid + " to: " + ptid, context, new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.migrate(piid, ptid, context);
        }
      });
      return getProcessInstance(piid, context);
    }
    catch (ApplicationNotStartedException
           | ArchiveUnsupportedOperationException
           | EngineDuplicateCorrelationSetValueException
           | EngineInvalidMigrationTargetException
           | EngineNotAuthorizedException
           | EngineProcessCannotBeMigratedException
           | EngineProcessModelStoppedException
           | EngineProcessWrongBuildVersionException
           | EngineScopeInitializationFailureException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Whether the process instance can be migrated to the valid template of the given name.
   */
  public boolean testMigration(Object identifier, String templateName, EngineContext context)
    throws ApplicationNotStartedException,
           ArchiveUnsupportedOperationException,
           EngineInvalidMigrationTargetException,
           EngineNotAuthorizedException,
           EngineProcessModelStoppedException,
           EngineProcessTemplateDoesNotExistException,
           EngineProcessWrongBuildVersionException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return testMigration((PIID) toOID(identifier, PIID.class), targetOf(templateName, context), context);
    }
    catch (ApplicationNotStartedException
           | ArchiveUnsupportedOperationException
           | EngineInvalidMigrationTargetException
           | EngineNotAuthorizedException
           | EngineProcessModelStoppedException
           | EngineProcessWrongBuildVersionException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Whether the process instance can be migrated to the given template.
   */
  public boolean testMigration(final PIID piid, final PTID ptid, final EngineContext context)
    throws ApplicationNotStartedException,
           ArchiveUnsupportedOperationException,
           EngineInvalidMigrationTargetException,
           EngineNotAuthorizedException,
           EngineProcessModelStoppedException,
           EngineProcessTemplateDoesNotExistException,
           EngineProcessWrongBuildVersionException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("testMigration PIID: " + piid + " to: " + ptid, context, new EngineOperation<Boolean>() {
        public Boolean run(ProcessEngine engineB) throws ProcessException {
          return engineB.testMigration(piid, ptid, context);
        }
      }).booleanValue();
    }
    catch (ApplicationNotStartedException
           | ArchiveUnsupportedOperationException
           | EngineInvalidMigrationTargetException
           | EngineNotAuthorizedException
           | EngineProcessModelStoppedException
           | EngineProcessWrongBuildVersionException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  private PTID targetOf(final String templateName, EngineContext context) throws ProcessException {
    return runEngineOperation("template: " + templateName, context, new EngineOperation<PTID>() {
      public PTID run(ProcessEngine engineB) throws ProcessException {
        return readProcessTemplate(templateName, engineB.getTom()).getPTID();
      }
    });
  }

  /**
   * Reschedules the timer of the waiting activity instance.
   */
  public void rescheduleTimer(Object identifier, final TimerSpecification timer, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousOnAlarmBranchException,
           EngineCalendarNotFoundException,
           EngineInvalidDurationException,
           EngineNoExpirationDefinedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      runEngineOperation("rescheduleTimer AIID: " + aiid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.rescheduleTimer(aiid, timer, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCalendarNotFoundException
           | EngineInvalidDurationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Suspends the process instance until the given day of the given month in the given calendar.
   */
  public void suspend(Object identifier, final String calendarName, final String month, final String day,
                      final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCalendarNotFoundException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineResult("suspend PIID: " + piid + " until: " + calendarName + " " + month + " " + day, context,
                      new EngineOperation<EngineResult>() {
        public EngineResult run(ProcessEngine engineB) throws ProcessException {
          return engineB.suspend(piid, null, null, calendarName, month, day, context);
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCalendarNotFoundException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the inline custom property of the process instance.
   */
  public void setInlineCustomProperty(Object identifier, final InlineCustomProperty property, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("setInlineCustomProperty of: " + piid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setInlineCustomProperty(piid, property, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the inline custom properties of the process instance.
   */
  public void setInlineCustomProperties(Object identifier, final List properties, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final PIID piid = (PIID) toOID(identifier, PIID.class);
    try {
      runEngineOperation("setInlineCustomProperties of: " + piid, context, new EngineOperation<Object>() {
        public Object run(ProcessEngine engineB) throws ProcessException {
          engineB.setInlineCustomProperty(piid, properties, context);
          return null;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidLengthException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Sets the inline custom property of each of the process instances; returns the failure of each
   * one that failed (the others are set).
   */
  public List setInlineCustomProperty(Object[] identifiers, InlineCustomProperty property, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineParameterNullException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidParameterValueException,
           UnexpectedFailureException {
    if (identifiers == null) {
      throw new EngineParameterNullException(new Object[]{"identifiers", "setInlineCustomProperty"});
    }
    List<ProcessException> failures = new ArrayList<ProcessException>();
    for (Object identifier : identifiers) {
      try {
        setInlineCustomProperty(identifier, property, context);
      }
      catch (ProcessException xcpt) {
        failures.add(xcpt);
      }
    }
    return failures;
  }

  /**
   * Returns the users in the role (ProcessInstanceActions' roles) of the process instance or
   * activity instance, as the human task manager resolves them.
   */
  public StaffResultSet getUsersInRole(Object identifier, final int role, final EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidAssignmentReasonException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final OID oid = toInstanceOID(identifier);
    try {
      return runEngineOperation("getUsersInRole " + role + " of: " + oid, context, new EngineOperation<StaffResultSet>() {
        public StaffResultSet run(ProcessEngine engineB) throws ProcessException {
          HumanTaskManagerPlugin htm = engineB.getHumanTaskManagerPlugin();
          if (htm == null) {
            return null;
          }
          engineB.setContext(context);
          return oid instanceof PIID ? htm.getUsersInRole((PIID) oid, role, new HumanTaskManagerPluginContext(engineB))
            : htm.getUsersInRole((AIID) oid, role, new HumanTaskManagerPluginContext(engineB));
        }
      });
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | InvalidAssignmentReasonException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Starts a process instance of the given name and suspends it at once.
   */
  public PIID initiateAndSuspend(String templateName, String instanceName, ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(suspended(messageTo(templateName, null, instanceName, input, context)), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndSuspend; the user the instance is started for is traced only (the caller starts it).
   */
  public PIID initiateAndSuspend(String templateName, String instanceName, String userId, ClientObjectWrapper input,
                                 EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "user: " + userId);
    }
    try {
      return send(suspended(messageTo(templateName, null, instanceName, input, context)), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndSuspend; user, role and support id are traced only.
   */
  public PIID initiateAndSuspend(String templateName, String instanceName, String userId, String roleName, String supportId,
                                 ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "user: " + userId + " role: " + roleName + " support id: " + supportId);
    }
    try {
      return send(suspended(messageTo(templateName, null, instanceName, input, context)), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Starts a process instance of the given name through the activity service template and suspends it.
   */
  public PIID initiateAndSuspend(VTID vtid, ATID atid, String instanceName, ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      return send(suspended(messageTo(vtid, atid, instanceName, input, context)), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  private static MessageInfo suspended(MessageInfo info) {
    return new MessageInfo(info.getTemplateName(), info.getValidFrom(), info.getInstanceName(), info.getPortTypeNamespace(),
                           info.getPortType(), info.getOperation(), true, info.getInputMessage());
  }

  /**
   * As initiateAndClaimFirst; the user the instance is started for is traced only.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String instanceName, String userId,
                                                           ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "user: " + userId);
    }
    try {
      return initiateAndClaimFirst(templateName, instanceName, input, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndClaimFirst; user and support id are traced only.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String instanceName, String userId,
                                                           String supportId, ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "user: " + userId + " support id: " + supportId);
    }
    try {
      return initiateAndClaimFirst(templateName, instanceName, input, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndClaimFirst; user, role and support id are traced only.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String instanceName, String userId,
                                                           String roleName, String supportId, ClientObjectWrapper input,
                                                           EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "user: " + userId + " role: " + roleName + " support id: " + supportId);
    }
    try {
      return initiateAndClaimFirst(templateName, instanceName, input, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndClaimFirst, through the activity service template (its template's instance of
   * the given name).
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(VTID vtid, ATID atid, String instanceName, ClientObjectWrapper input,
                                                           EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    try {
      return initiateAndClaimFirst(messageTo(vtid, atid, instanceName, input, context).getTemplateName(), instanceName, input, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * As initiateAndClaimFirst through the activity service template; the name of its start activity
   * is traced only.
   */
  public InitiateAndClaimFirstResult initiateAndClaimFirst(String activityName, VTID vtid, ATID atid, String instanceName,
                                                           ClientObjectWrapper input, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidObjectNameException,
           NoMacroFlowException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity: " + activityName);
    }
    try {
      return initiateAndClaimFirst(vtid, atid, instanceName, input, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Sends the message to the receive or pick of the given name in the given template, for the
   * instance of the given name; the role name is traced only. Returns the process instance.
   */
  public PIID sendMessage(final PTID ptid, final String activityName, String instanceName, String roleName,
                          ClientObjectWrapper message, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           CreateFailedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdAndCorrelationSetMismatchException,
           IdWrongFormatException,
           MissingPartsException,
           ObjectDoesNotExistException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "role: " + roleName);
    }
    try {
      String templateName = runEngineOperation("template: " + ptid, context, new EngineOperation<String>() {
        public String run(ProcessEngine engineB) throws ProcessException {
          return readProcessTemplate(ptid, ProcessTemplateActions.GETPROCESSTEMPLATE, engineB, context).getName();
        }
      });
      return send(messageTo(templateName, activityName, instanceName, message, context), null, context);
    }
    catch (ProcessException xcpt) {
      throw xcpt;
    }
  }

  /**
   * Returns a new input message of the service of the activity service template with the values
   * of the process instance's correlation sets filled in.
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(final VTID vtid, final ATID atid, final PIID piid,
                                                              final String operationName, final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessDoesNotExistException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("createMessageWithCorrelationSets " + vtid + "/" + atid + " PIID: " + piid, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          ClientObjectWrapper message = inputMessage(readService(vtid, atid, engineB.getTom()), engineB.getTom());
          engineB.populateCorrelationSetInstanceData(piid, vtid, atid, operationName, (Serializable) message.getObject(), context);
          return message;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns a new input message of the service of the activity of the given name in the valid
   * template of the given name, with the values of the correlation sets of the process instance
   * of the given name filled in.
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(final String templateName, final String activityName,
                                                              final String operationName, final String instanceName,
                                                              final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessDoesNotExistException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("createMessageWithCorrelationSets " + templateName + "/" + activityName + " '" + instanceName + "'",
                                context, new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ActivityServiceTemplateB service = readService(templateName, activityName, tom);
          ProcessInstanceB instanceB = tom.getProcessInstanceB(instanceName);
          if (instanceB == null) {
            throw new ObjectDoesNotExistException(new Object[]{instanceName});
          }
          ClientObjectWrapper message = inputMessage(service, tom);
          engineB.populateCorrelationSetInstanceData(instanceB.getPIID(), service.getVTID(), service.getATID(), operationName,
                                                     (Serializable) message.getObject(), context);
          return message;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns a new input message for the activity instance (a receive it waits in) with the values
   * of its correlation sets filled in.
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(Object identifier, final String operationName,
                                                              final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    final AIID aiid = (AIID) toOID(identifier, AIID.class);
    try {
      return runEngineOperation("createMessageWithCorrelationSets AIID: " + aiid, context, new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          ActivityInstanceB activityB = readActivityInstance(aiid, tom);
          List<ActivityServiceTemplateB> services = tom.getActivityServiceTemplatesB(activityB.getATID(), activityB.getPTID());
          if (services.isEmpty()) {
            throw new ObjectDoesNotExistException(new Object[]{String.valueOf(aiid)});
          }
          ClientObjectWrapper message = inputMessage(services.get(0), tom);
          engineB.populateCorrelationSetInstanceData(aiid, operationName, (Serializable) message.getObject(), context);
          return message;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the process engine's configuration: the version and build level of this node, the
   * system identifier of its database.
   */
  public BfmConfiguration getBfmConfiguration(EngineContext context) {
    String version = null;
    String buildLevel = null;
    try {
      version = new NodeMetaData().getCapabilityVersion(NodeMetaData.Capability.BPDE);
      buildLevel = JavaUtilities.getImplementationVersionFromManifest(BusinessProcessServiceImpl.class);
    }
    catch (java.io.IOException xcpt) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
    }
    ProcessEngine engineB = ProcessEnginePool.getInstance().acquireReusableEngine();
    return new BfmConfigurationImpl(version, buildLevel, engineB.getTom().getSystemIdentifier());
  }

  /**
   * Returns the mode the engine runs in: 0 archive, 1 runtime (as the task manager answers).
   */
  public int getOperationMode(EngineContext context) {
    return Environment.getOperationMode() == Environment.OperationMode.ARCHIVE ? 0 : 1;
  }

  /**
   * Returns the inline custom property of the process template or process instance: its custom text
   * of that name (customText1 to customText8); null when it has none of that name or it is not set.
   */
  public InlineCustomProperty getInlineCustomProperty(Object identifier, String propertyName, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    if (propertyName == null) {
      throw new EngineParameterNullException(new Object[]{"propertyName", "getInlineCustomProperty"});
    }
    if (!propertyName.matches("customText[1-8]")) {
      return null;
    }
    try {
      OID oid = parseOID(identifier);
      Object data = oid instanceof PTID ? getProcessTemplate((PTID) oid, context) : getProcessInstance((PIID) toOID(oid, PIID.class), context);
      String value = (String) (oid instanceof PTID ? ProcessTemplateData.class : ProcessInstanceData.class)
        .getMethod("getC" + propertyName.substring(1)).invoke(data);
      return value == null ? null : new InlineCustomPropertyImpl(propertyName, value);
    }
    catch (ReflectiveOperationException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the names of the custom properties of the objects of the given kind
   * (CustomPropertyInfo's object types: process template, process instance, activity instance)
   * that the caller's stored query of the given name returns, at most maxResults of them.
   */
  public List getCustomPropertyInfo(final int kind, final String storedQueryName, final Integer maxResults,
                                    final EngineContext context)
    throws InvalidParameterValueException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      QueryResultSet rows = query(storedQueryName, null, maxResults, null, context);
      final List<OID> oids = new ArrayList<OID>();
      while (rows.next()) {
        oids.add(rows.getOID(1));
      }
      return runEngineOperation("getCustomPropertyInfo " + kind + " of: " + storedQueryName, context, new EngineOperation<List>() {
        public List run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          Set<String> names = new LinkedHashSet<String>();
          for (OID oid : oids) {
            if (oid instanceof PTID) {
              for (ProcessTemplateAttributeB attribute : tom.getProcessTemplateAttributesB((PTID) oid)) {
                names.add(attribute.getAttrKey());
              }
            }
            else if (oid instanceof PIID) {
              for (ProcessInstanceAttribute attribute : tom.getProcessInstanceAttributes((PIID) oid)) {
                names.add(attribute.getAttrKey());
              }
            }
          }
          List<CustomPropertyInfo> infos = new ArrayList<CustomPropertyInfo>();
          for (String name : names) {
            infos.add(new CustomPropertyInfoImpl(name, kind, false));
          }
          return infos;
        }
      });
    }
    catch (InvalidParameterValueException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns the query properties of the templates the caller's stored query of the given name
   * returns, at most maxResults templates.
   */
  public List getAllQueryProperties(String storedQueryName, Integer maxResults, EngineContext context)
    throws UnexpectedFailureException,
           WorkItemManagerException {
    try {
      QueryResultSet rows = query(storedQueryName, null, maxResults, null, context);
      List result = new ArrayList();
      while (rows.next()) {
        if (rows.getOID(1) instanceof PTID) {
          result.addAll(getQueryProperties(rows.getOID(1), context));
        }
      }
      return result;
    }
    catch (UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * Returns a new input message of the event handler template's operation with the values of the
   * process instance's correlation sets filled in.
   */
  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(final EHTID ehtid, final PIID piid,
                                                                             final EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return runEngineOperation("createMessageWithCorrelationSetsForEventHandler " + ehtid + " PIID: " + piid, context,
                                new EngineOperation<ClientObjectWrapper>() {
        public ClientObjectWrapper run(ProcessEngine engineB) throws ProcessException {
          Tom tom = engineB.getTom();
          EventHandlerTemplateB handler = tom.getEventHandlerTemplateB(ehtid);
          if (handler == null) {
            throw new ObjectDoesNotExistException(new Object[]{String.valueOf(ehtid)});
          }
          VariableTemplateB variable = handler.getInputCTID() == null ? null : tom.getVariableTemplateB(handler.getInputCTID());
          if (variable == null) {
            throw new ObjectDoesNotExistException(new Object[]{String.valueOf(ehtid)});
          }
          ClientObjectWrapper message = new ClientObjectWrapper(SDOMessageHandler.initializeMessage(variable.getMessageTemplate(), false));
          engineB.populateCorrelationSetInstanceData(readProcessInstance(piid, tom).getPIID(), handler.getVTID(), handler.getImplATID(),
                                                     tom.getServiceTemplateB(handler.getVTID()).getOperationName(),
                                                     (Serializable) message.getObject(), context);
          return message;
        }
      });
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessageWithCorrelationSetsForEventHandler, for the event handler template id and
   * process instance id strings.
   */
  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(String eventHandlerId, String processInstanceId,
                                                                             EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessageWithCorrelationSetsForEventHandler((EHTID) toOID(eventHandlerId, EHTID.class),
                                                             (PIID) toOID(processInstanceId, PIID.class), context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As cancelClaim for the typed id.
   */
  public void cancelClaim(AIID p0, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      cancelClaim((Object) p0, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As cancelClaim for the typed id.
   */
  public void cancelClaim(AIID p0, boolean p1, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      cancelClaim((Object) p0, p1, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As cancelSkipRequest for the typed id.
   */
  public void cancelSkipRequest(AIID p0, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      cancelSkipRequest((Object) p0, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As cancelSkipRequest for the typed id.
   */
  public void cancelSkipRequest(PIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineActivityDoesNotExistException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      cancelSkipRequest((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As claim for the typed id.
   */
  public ClientObjectWrapper claim(AIID p0, EngineContext context)
    throws ApplicationVetoException,
           EngineCannotCreateWorkItemException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return claim((Object) p0, context);
    }
    catch (ApplicationVetoException
           | EngineCannotCreateWorkItemException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As claimProcessOwnership for the typed id.
   */
  public void claimProcessOwnership(PIID p0, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      claimProcessOwnership((Object) p0, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As complete for the typed id.
   */
  public void complete(AIID p0, ClientObjectWrapper p1, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      complete((Object) p0, p1, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As complete for the typed id.
   */
  public void complete(AIID p0, ClientObjectWrapper p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      complete((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As complete for the typed id.
   */
  public void complete(AIID p0, EngineContext context)
    throws ApplicationVetoException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      complete((Object) p0, context);
    }
    catch (ApplicationVetoException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As completeAndClaimSuccessor for the typed id.
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID p0, ClientObjectWrapper p1, EngineContext context)
    throws ApplicationVetoException,
           DataHandlingException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return completeAndClaimSuccessor((Object) p0, p1, context);
    }
    catch (ApplicationVetoException
           | DataHandlingException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As completeAndJump for the typed id.
   */
  public void completeAndJump(AIID p0, ClientObjectWrapper p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      completeAndJump((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As completeAndJump for the typed id.
   */
  public void completeAndJump(AIID p0, String p1, EngineContext context)
    throws ApplicationVetoException,
           ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      completeAndJump((Object) p0, p1, context);
    }
    catch (ApplicationVetoException
           | ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessage for the typed id.
   */
  public ClientObjectWrapper createMessage(AIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessage((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessage for the typed id.
   */
  public ClientObjectWrapper createMessage(EHTID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessage((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessage for the typed id.
   */
  public ClientObjectWrapper createMessage(PIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessage((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessage for the typed id.
   */
  public ClientObjectWrapper createMessage(PTID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessage((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createMessageWithCorrelationSets for the typed id.
   */
  public ClientObjectWrapper createMessageWithCorrelationSets(AIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return createMessageWithCorrelationSets((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createWorkItem for the typed id.
   */
  public void createWorkItem(AIID p0, int p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemManagerException {
    try {
      createWorkItem((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As createWorkItem for the typed id.
   */
  public void createWorkItem(PIID p0, int p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemManagerException {
    try {
      createWorkItem((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As delete for the typed id.
   */
  public void delete(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      delete((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As deleteWorkItem for the typed id.
   */
  public void deleteWorkItem(AIID p0, int p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineLastAdminWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      deleteWorkItem((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineLastAdminWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As deleteWorkItem for the typed id.
   */
  public void deleteWorkItem(PIID p0, int p1, String p2, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineLastAdminWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      deleteWorkItem((Object) p0, p1, p2, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineLastAdminWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceComplete for the typed id.
   */
  public void forceComplete(AIID p0, ClientObjectWrapper p1, String p2, boolean p3, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceComplete((Object) p0, p1, p2, p3, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceComplete for the typed id.
   */
  public void forceComplete(AIID p0, ClientObjectWrapper p1, boolean p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceComplete((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceComplete for the typed id.
   */
  public void forceComplete(AIID p0, boolean p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceComplete((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceCompleteAndJump for the typed id.
   */
  public void forceCompleteAndJump(AIID p0, ClientObjectWrapper p1, String p2, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInvalidNamespaceURIException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceCompleteAndJump((Object) p0, p1, p2, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineInvalidNamespaceURIException
           | EngineMessageAndCorrelationSetMismatchException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceForEachCounterValues for the typed id.
   */
  public void forceForEachCounterValues(AIID p0, int p1, int p2, Integer p3, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineInvalidMaxCompletedBranchesException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceForEachCounterValues((Object) p0, p1, p2, p3, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineInvalidMaxCompletedBranchesException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceJoinCondition for the typed id.
   */
  public void forceJoinCondition(AIID p0, boolean p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceJoinCondition((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceLoopCondition for the typed id.
   */
  public void forceLoopCondition(AIID p0, boolean p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceLoopCondition((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceNavigate for the typed id.
   */
  public void forceNavigate(AIID p0, String[] p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceNavigate((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceNavigate for the typed id.
   */
  public void forceNavigate(AIID p0, int p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceNavigate((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceRetry for the typed id.
   */
  public void forceRetry(AIID p0, ClientObjectWrapper p1, boolean p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceRetry for the typed id.
   */
  public void forceRetry(AIID p0, ClientObjectWrapper p1, boolean p2, int p3, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineMessageAndCorrelationSetMismatchException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry((Object) p0, p1, p2, p3, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineMessageAndCorrelationSetMismatchException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceRetry for the typed id.
   */
  public void forceRetry(AIID p0, boolean p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceRetry for the typed id.
   */
  public void forceRetry(AIID p0, boolean p1, int p2, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceRetry((Object) p0, p1, p2, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceTerminate for the typed id.
   */
  public void forceTerminate(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceTerminate((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceTerminate for the typed id.
   */
  public void forceTerminate(PIID p0, int p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceTerminate((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceTerminate for the typed id.
   */
  public void forceTerminate(String p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceTerminate((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As forceTerminate for the typed id.
   */
  public void forceTerminate(String p0, int p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongTypeException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      forceTerminate((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongTypeException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getActiveEventHandlers for the typed id.
   */
  public EventHandlerTemplateData[] getActiveEventHandlers(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getActiveEventHandlers((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllActivities for the typed id.
   */
  public QueryResultSet getAllActivities(PIID p0, TimeZone p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return getAllActivities((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllBasicActivityNames for the typed id.
   */
  public List getAllBasicActivityNames(PIID p0, EngineContext context)
    throws IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllBasicActivityNames((Object) p0, context);
    }
    catch (IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllCustomProperties for the typed id.
   */
  public List getAllCustomProperties(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllCustomProperties((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllCustomProperties for the typed id.
   */
  public List getAllCustomProperties(PTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllCustomProperties((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllVariableNames for the typed id.
   */
  public List<String> getAllVariableNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllVariableNames for the typed id.
   */
  public List<String> getAllVariableNames(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllVariableNames for the typed id.
   */
  public List<String> getAllVariableNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAllVariableNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllWorkItems for the typed id.
   */
  public WorkItemData[] getAllWorkItems(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserRegistryException,
           WorkItemManagerException {
    try {
      return getAllWorkItems((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | UserRegistryException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAllWorkItems for the typed id.
   */
  public WorkItemData[] getAllWorkItems(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserRegistryException,
           WorkItemManagerException {
    try {
      return getAllWorkItems((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | UserRegistryException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAvailableActionFlags for the typed id.
   */
  public boolean[][] getAvailableActionFlags(AIID[] p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAvailableActionFlags((Object[]) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getAvailableActionFlags for the typed id.
   */
  public boolean[][] getAvailableActionFlags(PIID[] p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getAvailableActionFlags((Object[]) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomProperty for the typed id.
   */
  public BinaryCustomProperty getBinaryCustomProperty(AIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomProperty for the typed id.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomProperty for the typed id.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID p0, String p1, String p2, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomProperty((Object) p0, p1, p2, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomPropertyNames for the typed id.
   */
  public List getBinaryCustomPropertyNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomPropertyNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomPropertyNames for the typed id.
   */
  public List getBinaryCustomPropertyNames(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomPropertyNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBinaryCustomPropertyNames for the typed id.
   */
  public List getBinaryCustomPropertyNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBinaryCustomPropertyNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getBranches for the typed id.
   */
  public BranchTemplateData[] getBranches(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getBranches((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getClientUISettings for the typed id.
   */
  public CustomClientSettings getClientUISettings(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           ServiceNotUniqueException,
           UnexpectedFailureException {
    try {
      return getClientUISettings((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | ServiceNotUniqueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getClientUISettings for the typed id.
   */
  public CustomClientSettings getClientUISettings(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getClientUISettings((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getClientUISettings for the typed id.
   */
  public CustomClientSettings getClientUISettings(PTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getClientUISettings((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCorrelationSetInstances for the typed id.
   */
  public List getCorrelationSetInstances(AIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCorrelationSetInstances((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCorrelationSetInstances for the typed id.
   */
  public List getCorrelationSetInstances(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCorrelationSetInstances((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperties for the typed id.
   */
  public List getCustomProperties(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperties((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperties for the typed id.
   */
  public List getCustomProperties(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperties((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperties for the typed id.
   */
  public List getCustomProperties(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperties((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperties for the typed id.
   */
  public List getCustomProperties(PTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperties((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperty for the typed id.
   */
  public String getCustomProperty(AIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperty for the typed id.
   */
  public String getCustomProperty(PIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperty for the typed id.
   */
  public String getCustomProperty(PIID p0, String p1, String p2, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperty((Object) p0, p1, p2, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomProperty for the typed id.
   */
  public String getCustomProperty(PTID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomPropertyNames for the typed id.
   */
  public List getCustomPropertyNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomPropertyNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomPropertyNames for the typed id.
   */
  public List getCustomPropertyNames(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomPropertyNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomPropertyNames for the typed id.
   */
  public List getCustomPropertyNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomPropertyNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getCustomPropertyNames for the typed id.
   */
  public List getCustomPropertyNames(PTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getCustomPropertyNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getFaultMessage for the typed id.
   */
  public ClientObjectWrapper getFaultMessage(AIID p0, EngineContext context)
    throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getFaultMessage((Object) p0, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getFaultMessage for the typed id.
   */
  public ClientObjectWrapper getFaultMessage(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getFaultMessage((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getFaultNames for the typed id.
   */
  public List getFaultNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getFaultNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInitialVariableValue for the typed id.
   */
  public ClientObjectWrapper getInitialVariableValue(AIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInitialVariableValue((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInitialVariableValue for the typed id.
   */
  public ClientObjectWrapper getInitialVariableValue(PIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInitialVariableValue((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInitialVariableValue for the typed id.
   */
  public ClientObjectWrapper getInitialVariableValue(PIID p0, String p1, String p2, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInitialVariableValue((Object) p0, p1, p2, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInlineCustomProperty for the typed id.
   */
  public InlineCustomProperty getInlineCustomProperty(PIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInlineCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInlineCustomProperty for the typed id.
   */
  public InlineCustomProperty getInlineCustomProperty(PTID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInlineCustomProperty((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInputClientUISettings for the typed id.
   */
  public CustomClientSettings getInputClientUISettings(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInputClientUISettings((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInputMessage for the typed id.
   */
  public ClientObjectWrapper getInputMessage(AIID p0, EngineContext context)
    throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInputMessage((Object) p0, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInputMessage for the typed id.
   */
  public ClientObjectWrapper getInputMessage(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInputMessage((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInputVariableNames for the typed id.
   */
  public List<String> getInputVariableNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInputVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getInputVariableNames for the typed id.
   */
  public List getInputVariableNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getInputVariableNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getJumpTargetNames for the typed id.
   */
  public List getJumpTargetNames(AIID p0, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineUnknownActivityException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getJumpTargetNames((Object) p0, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineUnknownActivityException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getMigrationTargets for the typed id.
   */
  public List getMigrationTargets(PTID p0, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getMigrationTargets((Object) p0, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineProcessWrongBuildVersionException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutgoingLinks for the typed id.
   */
  public LinkTemplateData[] getOutgoingLinks(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutgoingLinks((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutputClientUISettings for the typed id.
   */
  public CustomClientSettings getOutputClientUISettings(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutputClientUISettings((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutputMessage for the typed id.
   */
  public ClientObjectWrapper getOutputMessage(AIID p0, EngineContext context)
    throws DataHandlingException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutputMessage((Object) p0, context);
    }
    catch (DataHandlingException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutputMessage for the typed id.
   */
  public ClientObjectWrapper getOutputMessage(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutputMessage((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutputVariableNames for the typed id.
   */
  public List<String> getOutputVariableNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutputVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getOutputVariableNames for the typed id.
   */
  public List getOutputVariableNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getOutputVariableNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getParticipatingTaskID for the typed id.
   */
  public TKIID getParticipatingTaskID(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getParticipatingTaskID((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getStartActivities for the typed id.
   */
  public ActivityServiceTemplateData[] getStartActivities(PTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getStartActivities((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getUsersInRole for the typed id.
   */
  public StaffResultSet getUsersInRole(AIID p0, int p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           InvalidAssignmentReasonException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getUsersInRole((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | InvalidAssignmentReasonException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getUsersInRole for the typed id.
   */
  public StaffResultSet getUsersInRole(PIID p0, int p1, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           InvalidAssignmentReasonException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getUsersInRole((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | InvalidAssignmentReasonException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariable for the typed id.
   */
  public ClientObjectWrapper getVariable(AIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariable((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariable for the typed id.
   */
  public ClientObjectWrapper getVariable(PIID p0, String p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariable((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariable for the typed id.
   */
  public ClientObjectWrapper getVariable(PIID p0, String p1, String p2, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableDoesNotExistException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariable((Object) p0, p1, p2, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariableNames for the typed id.
   */
  public List<String> getVariableNames(AIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariableNames for the typed id.
   */
  public List<String> getVariableNames(EHTID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariableNames((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getVariableNames for the typed id.
   */
  public List getVariableNames(PIID p0, String p1, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getVariableNames((Object) p0, p1, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getWaitingActivities for the typed id.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      return getWaitingActivities((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getWorkItems for the typed id.
   */
  public WorkItemData[] getWorkItems(AIID p0, EngineContext context)
    throws IdWrongFormatException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return getWorkItems((Object) p0, context);
    }
    catch (IdWrongFormatException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As getWorkItems for the typed id.
   */
  public WorkItemData[] getWorkItems(PIID p0, EngineContext context)
    throws IdWrongFormatException,
           UnexpectedFailureException,
           WorkItemManagerException {
    try {
      return getWorkItems((Object) p0, context);
    }
    catch (IdWrongFormatException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As initializeCorrelationSet for the typed id.
   */
  public void initializeCorrelationSet(PIID p0, CorrelationSetInstanceData p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCorrelationSetAlreadyInitializedException,
           EngineCorrelationSetDoesNotExistException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidPropertyAliasTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      initializeCorrelationSet((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCorrelationSetAlreadyInitializedException
           | EngineCorrelationSetDoesNotExistException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | InvalidPropertyAliasTypeException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As jump for the typed id.
   */
  public void jump(AIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineActivityMultipleJumpRequestsException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      jump((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As rescheduleTimer for the typed id.
   */
  public void rescheduleTimer(AIID p0, TimerSpecification p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousOnAlarmBranchException,
           EngineCalendarNotFoundException,
           EngineInvalidDurationException,
           EngineNoExpirationDefinedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      rescheduleTimer((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCalendarNotFoundException
           | EngineInvalidDurationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As resume for the typed id.
   */
  public void resume(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      resume((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setBinaryCustomProperty for the typed id.
   */
  public void setBinaryCustomProperty(AIID p0, BinaryCustomProperty p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setBinaryCustomProperty((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setBinaryCustomProperty for the typed id.
   */
  public void setBinaryCustomProperty(PIID p0, BinaryCustomProperty p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setBinaryCustomProperty((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setBinaryCustomProperty for the typed id.
   */
  public void setBinaryCustomProperty(PIID p0, String p1, BinaryCustomProperty p2, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setBinaryCustomProperty((Object) p0, p1, p2, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setCustomProperty for the typed id.
   */
  public void setCustomProperty(AIID p0, String p1, String p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setCustomProperty((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setCustomProperty for the typed id.
   */
  public void setCustomProperty(PIID p0, String p1, String p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setCustomProperty((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setCustomProperty for the typed id.
   */
  public void setCustomProperty(PIID p0, String p1, String p2, String p3, EngineContext context)
    throws EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setCustomProperty((Object) p0, p1, p2, p3, context);
    }
    catch (EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setFaultMessage for the typed id.
   */
  public void setFaultMessage(AIID p0, String p1, ClientObjectWrapper p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setFaultMessage((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setInlineCustomProperties for the typed id.
   */
  public void setInlineCustomProperties(PIID p0, List p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setInlineCustomProperties((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidLengthException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setInlineCustomProperty for the typed id.
   */
  public void setInlineCustomProperty(PIID p0, InlineCustomProperty p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setInlineCustomProperty((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidLengthException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setInlineCustomProperty for the typed id.
   */
  public List setInlineCustomProperty(PIID[] p0, InlineCustomProperty p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineParameterNullException,
           IdWrongFormatException,
           InvalidLengthException,
           InvalidParameterValueException,
           UnexpectedFailureException {
    try {
      return setInlineCustomProperty((Object[]) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineParameterNullException
           | IdWrongFormatException
           | InvalidLengthException
           | InvalidParameterValueException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setOutputMessage for the typed id.
   */
  public void setOutputMessage(AIID p0, ClientObjectWrapper p1, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setOutputMessage((Object) p0, p1, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setVariable for the typed id.
   */
  public void setVariable(AIID p0, String p1, ClientObjectWrapper p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setVariable((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setVariable for the typed id.
   */
  public void setVariable(PIID p0, String p1, ClientObjectWrapper p2, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineVariableDoesNotExistException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setVariable((Object) p0, p1, p2, context);
    }
    catch (EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As setVariable for the typed id.
   */
  public void setVariable(PIID p0, String p1, String p2, ClientObjectWrapper p3, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineInitializingScopeNotReachedException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineUnknownActivityException,
           EngineVariableDoesNotExistException,
           EngineVariableNotVisibleException,
           EngineWrongKindException,
           EngineWrongMessageTypeException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      setVariable((Object) p0, p1, p2, p3, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineVariableDoesNotExistException
           | EngineWrongKindException
           | EngineWrongMessageTypeException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As skip for the typed id.
   */
  public void skip(AIID p0, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineProcessWrongBuildVersionException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      skip((Object) p0, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As skip for the typed id.
   */
  public void skip(PIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      skip((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As skipAndJump for the typed id.
   */
  public void skipAndJump(AIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineAmbiguousActivityException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessWrongBuildVersionException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      skipAndJump((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineAmbiguousActivityException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineUnknownActivityException
           | EngineUnsupportedJumpException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As suspend for the typed id.
   */
  public void suspend(PIID p0, Calendar p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      suspend((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As suspend for the typed id.
   */
  public void suspend(PIID p0, EngineContext context)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      suspend((Object) p0, context);
    }
    catch (EngineNotAuthorizedException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As suspend for the typed id.
   */
  public void suspend(PIID p0, String p1, String p2, String p3, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCalendarNotFoundException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      suspend((Object) p0, p1, p2, p3, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCalendarNotFoundException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As suspend for the typed id.
   */
  public void suspend(PIID p0, int p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineNotAuthorizedException,
           EngineSchedulerException,
           EngineSchedulerNotFoundException,
           EngineWrongKindException,
           EngineWrongStateException,
           IdWrongFormatException,
           InvalidParameterValueException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      suspend((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineNotAuthorizedException
           | EngineSchedulerException
           | EngineSchedulerNotFoundException
           | EngineWrongKindException
           | EngineWrongStateException
           | IdWrongFormatException
           | InvalidParameterValueException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As transferWorkItem for the typed id.
   */
  public void transferWorkItem(AIID p0, int p1, String p2, String p3, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemDoesNotExistException,
           WorkItemManagerException {
    try {
      transferWorkItem((Object) p0, p1, p2, p3, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As transferWorkItem for the typed id.
   */
  public void transferWorkItem(PIID p0, int p1, String p2, String p3, EngineContext context)
    throws ApplicationVetoException,
           EngineEverybodyWorkItemException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineProcessReaderWorkItemException,
           EngineWrongKindException,
           EngineWrongStateException,
           HumanTaskManagerException,
           IdWrongFormatException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           UserDoesNotExistException,
           WorkItemDoesNotExistException,
           WorkItemManagerException {
    try {
      transferWorkItem((Object) p0, p1, p2, p3, context);
    }
    catch (ApplicationVetoException
           | EngineEverybodyWorkItemException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineProcessReaderWorkItemException
           | EngineWrongKindException
           | EngineWrongStateException
           | HumanTaskManagerException
           | IdWrongFormatException
           | InvalidLengthException
           | ObjectDoesNotExistException
           | UnexpectedFailureException
           | WorkItemManagerException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }

  /**
   * As uninitializeCorrelationSet for the typed id.
   */
  public void uninitializeCorrelationSet(PIID p0, String p1, EngineContext context)
    throws ArchiveUnsupportedOperationException,
           EngineCorrelationSetDoesNotExistException,
           EngineNotAuthorizedException,
           EngineParameterNullException,
           EngineWrongStateException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    try {
      uninitializeCorrelationSet((Object) p0, p1, context);
    }
    catch (ArchiveUnsupportedOperationException
           | EngineCorrelationSetDoesNotExistException
           | EngineNotAuthorizedException
           | EngineParameterNullException
           | EngineWrongStateException
           | IdWrongFormatException
           | ObjectDoesNotExistException
           | UnexpectedFailureException xcpt) {
      throw xcpt;
    }
    catch (ProcessException xcpt) {
      throw new UnexpectedFailureException(null, xcpt);
    }
  }
}
