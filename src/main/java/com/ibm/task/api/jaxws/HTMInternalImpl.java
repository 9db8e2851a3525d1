/*
 * Implements each web service operation as a lambda passed to call, or to run for
 * createAndCallTask. run executes the lambda inside the infrastructure service, giving it a fresh
 * TaskManagerServiceImpl and a call context built from the transactional context. Incoming
 * UserDataType messages become ClientObjectWrappers through wrapper. Outgoing messages go through
 * helper.getUserDataType with the task's message definition. Other results are copied by
 * SCADataMapping7 into data objects and turned into JAXB types by converter. Operations that touch
 * a specific task's messages first call prepareContext with the task ID and a TaskActions code, or
 * with the template name and namespace. No state is kept between calls beyond the two static
 * singletons.
 */
package com.ibm.task.api.jaxws;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.MethodNotApplicableException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.StoredQueryProperty;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskActions;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.core.CallContext;
import com.ibm.task.framework.TaskManagerServiceImpl;
import com.ibm.task.util.SCADataMapping7;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MessageParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryPropertyType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.BusinessFaultMsg;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.HTMJAXWSPortType;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.TaskFaultMsg;
import com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariablesType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationTemplateType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.HtmConfigurationType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.jws.WebService;
import javax.xml.bind.DatatypeConverter;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The task manager's web service API over the task API, as BFMInternalImpl is the process engine's over the process
 * service: each operation runs through the task container's infrastructure service in its transaction and class loader
 * contexts, on a new task service with a call context for the current caller (HTMJAXWSHelper); the helper and the
 * converter map messages, results and exceptions (a task exception becomes the API's TaskFaultMsg).
 */
@WebService(endpointInterface = "com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.HTMJAXWSPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0/Binding", serviceName = "HTMJAXWSService", portName = "HTMJAXWSPort")
public class HTMInternalImpl implements HTMJAXWSPortType {

  /**
   * Shared by every operation: it creates the call context, maps exceptions to faults, and
   * converts between UserDataType and data objects.
   */
  private static final HTMJAXWSHelper helper = HTMJAXWSHelper.getInstance();
  /**
   * Turns the data objects produced by SCADataMapping7 into the JAXB response types.
   */
  private static final HTMJAXWSConverter converter = HTMJAXWSConverter.getInstance();

  /** An operation on the task service for the caller of the call context. */
  private interface Operation<T> {
    /**
     * Receives a new service object and call context on each invocation. It may throw any
     * exception, because run does the mapping to faults.
     */
    T run(TaskManagerServiceImpl htm, CallContext ctx) throws Exception;
  }

  /** Runs the operation in the task container's contexts; its exception becomes the API's fault (a business fault passes). */
  private static <T> T run(final Operation<T> operation) throws TaskFaultMsg, BusinessFaultMsg {
    // The runnable is what the infrastructure executes within its transaction and class loader
    // contexts. getTransactionalContext comes from InfrastructureRunnableWithException.
    InfrastructureRunnableWithException<T> runnable = new InfrastructureRunnableWithException<T>() {
      public T run() throws TaskFaultMsg, BusinessFaultMsg {
        // The context class loader is saved here and restored in finally on every exit path, so
        // any change the operation makes to it does not outlast the call.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
          // A new TaskManagerServiceImpl and call context per invocation means no service state is
          // shared between concurrent requests.
          return operation.run(new TaskManagerServiceImpl(), helper.createCallContext(getTransactionalContext()));
        } catch (BusinessFaultMsg | TaskFaultMsg e) {
          // Faults that are already in the API's form are rethrown unchanged, so they are not
          // mapped a second time by handleException.
          throw e;
        } catch (Exception e) {
          // Every other exception is mapped with the current transactional context. The null
          // return is reached only if handleException returns without throwing.
          helper.handleException(e, getTransactionalContext());
          return null;
        } finally {
          Thread.currentThread().setContextClassLoader(cl);
        }
      }
    };
    try {
      // runInCScopeTxClassLoaderContextsWithException returns the operation's result or wraps the
      // runnable's checked exception.
      return InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInCScopeTxClassLoaderContextsWithException(null, runnable);
    } catch (UnexpectedFailureException e) {
      // This is an UnexpectedFailureException from the infrastructure itself, raised outside the
      // runnable, so there is no transactional context to pass.
      helper.handleException(e, null);
      return null;
    } catch (InfrastructureRunnableException e) {
      // The runnable's run declares only BusinessFaultMsg and TaskFaultMsg, so the wrapped cause
      // is tested for the business fault and otherwise cast to TaskFaultMsg.
      if (e.getCause() instanceof BusinessFaultMsg) {
        throw (BusinessFaultMsg) e.getCause();
      }
      throw (TaskFaultMsg) e.getCause();
    }
  }

  /** As {@link #run(Operation)} for the operations without a business fault. */
  private static <T> T call(Operation<T> operation) throws TaskFaultMsg {
    try {
      // Keeps BusinessFaultMsg out of the signatures of the operations that do not declare it. A
      // business fault arriving here leaves as an unchecked IllegalStateException carrying it as
      // its cause.
      return run(operation);
    } catch (BusinessFaultMsg e) {
      throw new IllegalStateException(e); // only createAndCallTask answers one
    }
  }

  private static ClientObjectWrapper wrapper(UserDataType message) throws Exception {
    // A null data object stays null instead of becoming a wrapper around null, so the task service
    // receives null for an absent message.
    Object data = helper.getDataObject(message);
    return data == null ? null : new ClientObjectWrapper(data);
  }

  private static Integer integer(BigInteger value) {
    // Null stays null, so the service sees no value. intValue keeps only the low 32 bits: 2^32 + 5
    // becomes 5.
    return value == null ? null : Integer.valueOf(value.intValue());
  }

  private static TimeZone timeZone(String timeZone) {
    // A null zone defaults to GMT. TimeZone.getTimeZone also yields GMT for an ID it does not
    // recognise.
    return TimeZone.getTimeZone(timeZone == null ? "GMT" : timeZone);
  }

  private static int seconds(Duration duration) {
    // A null duration yields -1. Otherwise the converter's value is divided by 1000 and truncated,
    // so 90500 becomes 90, then cast to int.
    return duration == null ? -1 : (int) (Iso8601ToJavaConverter.duration2Millis(duration.toString()) / 1000);
  }

  private static Calendar calendar(XMLGregorianCalendar deadline) {
    // A null deadline passes as null. Otherwise the standard conversion produces a
    // GregorianCalendar.
    return deadline == null ? null : deadline.toGregorianCalendar();
  }

  private static QueryResultSetType resultSet(String selectClause, com.ibm.task.api.QueryResultSet result) throws Exception {
    // The select clause is handed to the mapping along with the rows. The EndOfV7000 separator is
    // set on this result, and likewise in taskInstance and getStoredQuery.
    QueryResultSetType rv = (QueryResultSetType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(selectClause, result));
    rv.setEndOfV7000(new SeparatorType());
    return rv;
  }

  private static TaskInstanceType taskInstance(TaskManagerServiceImpl htm, Task task, CallContext ctx) throws Exception {
    // Requires a non-null task, because task.getID() is called. It makes two further service calls
    // to attach the input and output types of that same task.
    TaskInstanceType rv = (TaskInstanceType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(task,
        htm.getInputType(task.getID(), ctx), htm.getOutputType(task.getID(), ctx)));
    rv.setEndOfV7000(new SeparatorType());
    return rv;
  }

  public UserDataType callTask(final String tkiid, final UserDataType input) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // prepareContext runs before the call itself and receives the ID and the action being
      // performed.
      htm.prepareContext(tkiid, TaskActions.CALLTASK, ctx);
      ClientObjectWrapper output = htm.callTask(tkiid, wrapper(input), ctx);
      // The reply is converted with the output message definition of the same task. A null output
      // is still passed to getUserDataType, as a null object.
      return helper.getUserDataType(output == null ? null : output.getObject(), htm.getOutputMessageDefinition(tkiid, ctx));
    });
  }

  public void cancelClaim(final String tkiid, final boolean keepTaskData) throws TaskFaultMsg {
    // Calls no prepareContext, unlike the operations that carry or return a task message.
    call((htm, ctx) -> {
      htm.cancelClaim(tkiid, keepTaskData, ctx);
      return null;
    });
  }

  public UserDataType claim(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.CLAIM, ctx);
      ClientObjectWrapper input = htm.claim(tkiid, ctx);
      // claim returns the task's input message, so it is converted with the input message
      // definition.
      return helper.getUserDataType(input == null ? null : input.getObject(), htm.getInputMessageDefinition(tkiid, ctx));
    });
  }

  public TaskInstanceType claimByQuery(final String whereClause, final String orderByClause, final String timeZone) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // A null timeZone becomes GMT. When no task matches and claim returns null, the response is
      // null rather than a task instance.
      Task task = htm.claim(whereClause, orderByClause, timeZone(timeZone), ctx);
      return task == null ? null : taskInstance(htm, task, ctx);
    });
  }

  public void complete(final String tkiid) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Each of the three complete operations prepares with the COMPLETE action before calling its
      // matching service overload.
      htm.prepareContext(tkiid, TaskActions.COMPLETE, ctx);
      htm.complete(tkiid, ctx);
      return null;
    });
  }

  public void completeWithOutput(final String tkiid, final UserDataType output) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.COMPLETE, ctx);
      htm.complete(tkiid, wrapper(output), ctx);
      return null;
    });
  }

  public void completeWithFault(final String tkiid, final String faultName, final UserDataType fault) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.COMPLETE, ctx);
      htm.complete(tkiid, faultName, wrapper(fault), ctx);
      return null;
    });
  }

  public void completeWithFollowOnTask(final String tkiid, final String followOnID, final UserDataType output) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Both follow-on operations prepare the completing task with COMPLETEWITHFOLLOWONTASK. The
      // follow-on is named by ID here and by template name and namespace below.
      htm.prepareContext(tkiid, TaskActions.COMPLETEWITHFOLLOWONTASK, ctx);
      htm.completeWithFollowOnTask(tkiid, followOnID, wrapper(output), ctx);
      return null;
    });
  }

  public void completeWithNewFollowOnTask(final String tkiid, final String name, final String namespaceName, final UserDataType output) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.COMPLETEWITHFOLLOWONTASK, ctx);
      htm.completeWithNewFollowOnTask(tkiid, name, namespaceName, wrapper(output), ctx);
      return null;
    });
  }

  public UserDataType createAndCallTask(final String name, final String namespaceName, final UserDataType input) throws BusinessFaultMsg, TaskFaultMsg {
    // Uses run rather than call, because this is the one operation that declares BusinessFaultMsg.
    return run((htm, ctx) -> {
      // Prepared by template name and namespace, because no task instance exists yet.
      htm.prepareContext(name, namespaceName, ctx);
      try {
        ClientObjectWrapper output = htm.createAndCallTask(name, namespaceName, wrapper(input), ctx);
        return helper.getUserDataType(output == null ? null : output.getObject(), htm.getOutputMessageDefinition(name, namespaceName, ctx));
      } catch (FaultReplyException fault) {
        helper.handleBusinessFault(name, namespaceName, fault, ctx, ctx.getTransactionalContext());
        return null;
      }
    });
  }

  public String createAndStartTask(final String name, final String namespaceName, final UserDataType input) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(name, namespaceName, ctx);
      // Objects.toString returns null for a null ID, and otherwise the ID's string form. The
      // fourth argument, left null, is where callAsync passes a reply handler.
      return Objects.toString(htm.createAndStartTask(name, namespaceName, wrapper(input), null, ctx), null);
    });
  }

  public String createAndStartTaskAsSubTask(final String name, final String namespaceName, final String parentTaskID, final UserDataType input) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(name, namespaceName, ctx);
      // The parent task ID is passed through as the given string.
      return Objects.toString(htm.createAndStartTaskAsSubTask(name, namespaceName, parentTaskID, wrapper(input), ctx), null);
    });
  }

  /** As BFMInternalImpl creates a stored query: a private one is the caller's unless a system administrator names another owner. */
  public void createStoredQuery(final StoredQueryType storedQuery) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Checked inside the lambda, so the ParameterNullException is mapped by handleException like
      // a service error.
      if (storedQuery == null) {
        throw new ParameterNullException(new Object[] { "storedQuery", "createStoredQuery" });
      }
      List<StoredQueryProperty> properties = new ArrayList<StoredQueryProperty>();
      for (StoredQueryPropertyType property : storedQuery.getStoredQueryProperty()) {
        properties.add(new StoredQueryProperty(property.getName(), property.getValue()));
      }
      String kind = storedQuery.getKind();
      String userID = storedQuery.getUserID();
      // A private query without a userID belongs to the caller. A private query with a userID
      // keeps that owner.
      if ("KIND_PRIVATE".equals(kind) && userID == null) {
        userID = ctx.getPrincipal();
      } else if ("KIND_PUBLIC".equals(kind)) {
        userID = null;
      } else if (!"KIND_PRIVATE".equals(kind)) {
        throw new InvalidParameterException(new Object[] { "kind: " + kind });
      }
      // A non-administrator may name only themself as owner: caller A asking for a private query
      // owned by B is refused. Public queries, with a null owner, pass for anyone.
      if (!ctx.isSystemAdministrator() && userID != null && !userID.equals(ctx.getPrincipal())) {
        throw new MethodNotApplicableException(new Object[] { "createStoredQuery", "private, on behalf of others" });
      }
      // The time zone is always GMT here, because timeZone(null) applies the default.
      htm.createStoredQuery(userID, storedQuery.getName(), storedQuery.getSelectClause(), storedQuery.getWhereClause(),
          storedQuery.getOrderByClause(), storedQuery.getThreshold(), timeZone(null), properties, null, ctx);
      return null;
    });
  }

  public String createTask(final String name, final String namespaceName, final UserDataType input) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(name, namespaceName, ctx);
      return Objects.toString(htm.createTask(name, namespaceName, wrapper(input), ctx), null);
    });
  }

  public void createWorkItem(final String identifier, final BigInteger workItemType, final String owner) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Must be checked before intValue, which would otherwise fail on null. deleteWorkItem and
      // transferWorkItem repeat this check.
      if (workItemType == null) {
        throw new ParameterNullException(new Object[] { "workItemType", "createWorkItem" });
      }
      htm.createWorkItem(identifier, workItemType.intValue(), owner, ctx);
      return null;
    });
  }

  public void deleteTask(final String tkiid) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.delete(tkiid, ctx);
      return null;
    });
  }

  /** A system administrator deletes the query of whichever owner has it; others their own. */
  public void deleteStoredQuery(final String storedQueryName) throws TaskFaultMsg {
    call((htm, ctx) -> {
      if (ctx.isSystemAdministrator()) {
        // The administrator path looks the query up first to learn its owner, then deletes with
        // that owner named.
        StoredQuery storedQuery = htm.getStoredQuery(storedQueryName, ctx);
        htm.deleteStoredQuery(storedQuery.getOwner(), storedQueryName, ctx);
      } else {
        // The non-administrator path names only the query, leaving the owner to the service's call
        // context.
        htm.deleteStoredQuery(storedQueryName, ctx);
      }
      return null;
    });
  }

  public void deleteWorkItem(final String identifier, final BigInteger workItemType, final String owner) throws TaskFaultMsg {
    call((htm, ctx) -> {
      if (workItemType == null) {
        throw new ParameterNullException(new Object[] { "workItemType", "deleteWorkItem" });
      }
      htm.deleteWorkItem(identifier, workItemType.intValue(), owner, ctx);
      return null;
    });
  }

  public CustomPropertiesType getCustomPropertiesForTaskTemplate(final String tktid) throws TaskFaultMsg {
    // The template and instance operations both call the same getCustomProperties(String, ctx);
    // only the ID passed differs.
    return call((htm, ctx) -> converter.getCustomPropertiesType(htm.getCustomProperties(tktid, ctx)));
  }

  public CustomPropertiesType getCustomPropertiesForTaskInstance(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> converter.getCustomPropertiesType(htm.getCustomProperties(tkiid, ctx)));
  }

  public EscalationType getEscalation(final String esiid) throws TaskFaultMsg {
    // Escalation, escalation template, configuration and task template results are converted
    // without the EndOfV7000 separator.
    return call((htm, ctx) -> (EscalationType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.getEscalation(esiid, ctx))));
  }

  public EscalationTemplateType getEscalationTemplate(final String estid) throws TaskFaultMsg {
    return call((htm, ctx) -> (EscalationTemplateType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.getEscalationTemplate(estid, ctx))));
  }

  public UserDataType getFaultMessage(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // Prepared with GETFAULTMESSAGE. The fault is converted with the task's fault message
      // definition.
      htm.prepareContext(tkiid, TaskActions.GETFAULTMESSAGE, ctx);
      ClientObjectWrapper fault = htm.getFaultMessage(tkiid, ctx);
      return helper.getUserDataType(fault == null ? null : fault.getObject(), htm.getFaultMessageDefinition(tkiid, ctx));
    });
  }

  public HtmConfigurationType getHtmConfiguration() throws TaskFaultMsg {
    // Takes no ID, so nothing is prepared. The configuration is copied and converted like the
    // other plain results.
    return call((htm, ctx) -> (HtmConfigurationType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.getHtmConfiguration(ctx))));
  }

  public UserDataType getInputMessage(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.GETINPUTMESSAGE, ctx);
      ClientObjectWrapper input = htm.getInputMessage(tkiid, ctx);
      return helper.getUserDataType(input == null ? null : input.getObject(), htm.getInputMessageDefinition(tkiid, ctx));
    });
  }

  public String getMessageTextOfException(final String locale, final String messageKey, final MessageParametersType messageParameters) throws TaskFaultMsg {
    // The whole locale string becomes the language of the Locale, so "en" works, but "en_US" is
    // not split into language and country. A null locale or null parameters pass as null.
    return call((htm, ctx) -> htm.getMessageTextOfException(locale == null ? null : new Locale(locale), messageKey,
        messageParameters == null ? null : messageParameters.getMessageParameter().toArray(), ctx));
  }

  public UserDataType getOutputMessage(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.GETOUTPUTMESSAGE, ctx);
      ClientObjectWrapper output = htm.getOutputMessage(tkiid, ctx);
      return helper.getUserDataType(output == null ? null : output.getObject(), htm.getOutputMessageDefinition(tkiid, ctx));
    });
  }

  public StoredQueryType getStoredQuery(final String storedQueryName) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // getStoredQuery, like resultSet and taskInstance, sets the EndOfV7000 separator on its
      // result.
      StoredQueryType rv = (StoredQueryType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.getStoredQuery(storedQueryName, ctx)));
      rv.setEndOfV7000(new SeparatorType());
      return rv;
    });
  }

  public StoredQueryNamesType getStoredQueryNames() throws TaskFaultMsg {
    return call((htm, ctx) -> converter.getStoredQueryNamesType(htm.getStoredQueryNames(ctx)));
  }

  public SubTaskIDsType getSubTaskIDs(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> converter.getSubTaskIDsType(htm.getSubTaskIDs(tkiid, ctx)));
  }

  public TaskInstanceType getTask(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> taskInstance(htm, htm.getTask(tkiid, ctx), ctx));
  }

  public TaskTemplateType getTaskTemplate(final String tktid) throws TaskFaultMsg {
    return call((htm, ctx) -> (TaskTemplateType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.getTaskTemplate(tktid, ctx))));
  }

  public String getActivityID(final String tkiid) throws TaskFaultMsg {
    // A null activity ID stays null. Otherwise it is returned in string form, as getProcessID does
    // below.
    return call((htm, ctx) -> Objects.toString(htm.getActivityID(tkiid, ctx), null));
  }

  public String getProcessID(final String tkiid) throws TaskFaultMsg {
    return call((htm, ctx) -> Objects.toString(htm.getProcessID(tkiid, ctx), null));
  }

  public StaffResultSetType getUsersInRole(final String tkiid, final String role) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // role is required, because it is mapped to an int role code before the call.
      if (role == null) {
        throw new ParameterNullException(new Object[] { "role", "getUsersInRole" });
      }
      return (StaffResultSetType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(
          htm.getUsersInRole(tkiid, SCADataMapping7.getUserRoleForTaskAsInt(role), ctx)));
    });
  }

  public UserSubstitutionDetailType getUserSubstitutionDetail(final String userid) throws TaskFaultMsg {
    // A null userid selects the overload for the caller's own substitution detail.
    return call((htm, ctx) -> (UserSubstitutionDetailType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(
        userid == null ? htm.getUserSubstitutionDetail(ctx) : htm.getUserSubstitutionDetail(userid, ctx))));
  }

  public QueryResultSetType query(final String selectClause, final String whereClause, final String orderByClause, final BigInteger skipTuples, final BigInteger threshold, final String timeZone) throws TaskFaultMsg {
    // Null skipTuples and threshold reach the service as null. A null time zone becomes GMT.
    return call((htm, ctx) -> resultSet(selectClause,
        htm.query(selectClause, whereClause, orderByClause, integer(skipTuples), integer(threshold), timeZone(timeZone), ctx)));
  }

  public QueryResultSetType executeStoredQuery(final String storedQueryName, final BigInteger skipTuples, final BigInteger threshold, final ParametersType parameters) throws TaskFaultMsg {
    // Two service calls: the stored query is fetched first, so its select clause can shape the
    // mapping of the rows. Null parameters become an empty list.
    return call((htm, ctx) -> resultSet(htm.getStoredQuery(storedQueryName, ctx).getSelectClause(), htm.query(storedQueryName,
        integer(skipTuples), integer(threshold), parameters == null ? new ArrayList<String>() : parameters.getParameter(), ctx)));
  }

  public QueryResultSetType queryAll(final String selectClause, final String whereClause, final String orderByClause, final BigInteger skipTuples, final BigInteger threshold, final String timeZone) throws TaskFaultMsg {
    // Same shape as query, but calls queryAll.
    return call((htm, ctx) -> resultSet(selectClause,
        htm.queryAll(selectClause, whereClause, orderByClause, integer(skipTuples), integer(threshold), timeZone(timeZone), ctx)));
  }

  public TaskTemplatesType queryTaskTemplates(final String whereClause, final String orderByClause, final BigInteger threshold, final String timeZone) throws TaskFaultMsg {
    return call((htm, ctx) -> converter.getTaskTemplatesType(htm.queryTaskTemplates(whereClause, orderByClause, integer(threshold), timeZone(timeZone), ctx)));
  }

  public StaffResultSetType resolveStaffQuery(final String parameterizedPeopleAssignmentCriteria, final String jndiNameOfStaffPluginProvider, final String substitutionPolicy, final ContextVariablesType contextVariables) throws TaskFaultMsg {
    return call((htm, ctx) -> {
      // substitutionPolicy is required, because it is mapped to an int policy code.
      if (substitutionPolicy == null) {
        throw new ParameterNullException(new Object[] { "substitutionPolicy", "resolveStaffQuery" });
      }
      return (StaffResultSetType) converter.getJAXBInstance(SCADataMapping7.copyToDataObject(htm.resolveStaffQuery(parameterizedPeopleAssignmentCriteria,
          jndiNameOfStaffPluginProvider, SCADataMapping7.getSubstitutionPolicyAsInt(substitutionPolicy),
          contextVariables == null ? new java.util.HashMap<String, String[]>() : helper.getContextVariables(contextVariables), ctx)));
    });
  }

  public void resume(final String tkiid) throws TaskFaultMsg {
    // resume, suspend and terminate take only the ID and call no prepareContext.
    call((htm, ctx) -> {
      htm.resume(tkiid, ctx);
      return null;
    });
  }

  public void setCustomPropertiesForTaskInstance(final String tkiid, final String propertyName, final String propertyValue) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.setCustomProperty(tkiid, propertyName, propertyValue, ctx);
      return null;
    });
  }

  public void setFaultMessage(final String tkiid, final String faultName, final UserDataType fault) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Each message setter prepares with its own SET action before wrapping and storing the
      // message.
      htm.prepareContext(tkiid, TaskActions.SETFAULTMESSAGE, ctx);
      htm.setFaultMessage(tkiid, faultName, wrapper(fault), ctx);
      return null;
    });
  }

  public void setInputMessage(final String tkiid, final UserDataType input) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.SETINPUTMESSAGE, ctx);
      htm.setInputMessage(tkiid, wrapper(input), ctx);
      return null;
    });
  }

  public void setOutputMessage(final String tkiid, final UserDataType output) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.SETOUTPUTMESSAGE, ctx);
      htm.setOutputMessage(tkiid, wrapper(output), ctx);
      return null;
    });
  }

  public void setUserSubstitutionDetail(final String userid, final UserSubstitutionDetailType detail) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Checked inside the lambda, so the fault comes through handleException.
      if (detail == null) {
        throw new ParameterNullException(new Object[] { "userSubstitutionDetail", "setUserSubstitutionDetail" });
      }
      UserSubstitutionDetail substitution = new UserSubstitutionDetail(
          detail.getSubstitutes() == null ? new ArrayList<String>() : detail.getSubstitutes().getSubstitute(),
          detail.getStartDate() == null ? null : DatatypeConverter.parseDateTime(detail.getStartDate()),
          detail.getEndDate() == null ? null : DatatypeConverter.parseDateTime(detail.getEndDate()));
      // A null userid sets the caller's own substitution detail.
      if (userid == null) {
        htm.setUserSubstitutionDetail(substitution, ctx);
      } else {
        htm.setUserSubstitutionDetail(userid, substitution, ctx);
      }
      return null;
    });
  }

  /** Starts the task; with a reply address, its reply goes to that partner (HTMJAXWSReplyHandler). */
  public void startTask(final String tkiid, final UserDataType input, final ReplyToType replyTo) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.STARTTASK, ctx);
      // Without replyTo the handler is null. Otherwise the reply handler gets the endpoint
      // reference and this task's output message definition.
      htm.startTask(tkiid, wrapper(input), replyTo == null ? null : new ReplyHandlerWrapper(
          new HTMJAXWSReplyHandler(replyTo.getEndpointReference(), htm.getOutputMessageDefinition(tkiid, ctx))), ctx);
      return null;
    });
  }

  public void startTaskAsSubTask(final String tkiid, final String parentTaskID, final UserDataType input) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(tkiid, TaskActions.STARTTASKASSUBTASK, ctx);
      // Prepared with STARTTASKASSUBTASK, then started under the given parent ID.
      htm.startTaskAsSubTask(tkiid, parentTaskID, wrapper(input), ctx);
      return null;
    });
  }

  public void suspend(final String tkiid) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.suspend(tkiid, ctx);
      return null;
    });
  }

  public void suspendFor(final String tkiid, final Duration duration) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // A null duration reaches suspend as -1 seconds.
      htm.suspend(tkiid, seconds(duration), ctx);
      return null;
    });
  }

  public void suspendUntil(final String tkiid, final XMLGregorianCalendar deadline) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // A null deadline reaches suspend as a null Calendar.
      htm.suspend(tkiid, calendar(deadline), ctx);
      return null;
    });
  }

  public void suspendForAndCancelClaim(final String tkiid, final Duration duration, final boolean keepTaskData) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Same duration conversion as suspendFor, with the claim cancelled in the same service call.
      htm.suspendAndCancelClaim(tkiid, seconds(duration), keepTaskData, ctx);
      return null;
    });
  }

  public void suspendUntilAndCancelClaim(final String tkiid, final XMLGregorianCalendar deadline, final boolean keepTaskData) throws TaskFaultMsg {
    call((htm, ctx) -> {
      // Same deadline conversion as suspendUntil, with the claim cancelled in the same service
      // call.
      htm.suspendAndCancelClaim(tkiid, calendar(deadline), keepTaskData, ctx);
      return null;
    });
  }

  public void terminate(final String tkiid) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.terminate(tkiid, ctx);
      return null;
    });
  }

  public void transferWorkItem(final String identifier, final BigInteger workItemType, final String formerOwner, final String owner) throws TaskFaultMsg {
    call((htm, ctx) -> {
      if (workItemType == null) {
        throw new ParameterNullException(new Object[] { "workItemType", "transferWorkItem" });
      }
      // The former owner is passed before the new owner, matching the service's argument order.
      htm.transferWorkItem(identifier, workItemType.intValue(), formerOwner, owner, ctx);
      return null;
    });
  }

  /** Updates the task with the values of the given one that differ from its own (those a task lets change). */
  public void update(final TaskInstanceType task) throws TaskFaultMsg {
    call((htm, ctx) -> {
      if (task == null) {
        throw new ParameterNullException(new Object[] { "task", "update" });
      }
      // The current task is fetched and changed locally. Nothing is stored until htm.update at the
      // end.
      Task updated = htm.getTask(task.getTkiid(), ctx);
      // Texts are compared per locale. A locale missing from the request leaves that text
      // unchanged.
      for (LocalizedTextType text : texts(task.getDisplayName())) {
        if (!Objects.equals(text.getText(), updated.getDisplayName(new Locale(text.getLocale())))) {
          updated.setDisplayName(text.getText(), new Locale(text.getLocale()));
        }
      }
      for (LocalizedTextType text : texts(task.getDescription())) {
        if (!Objects.equals(text.getText(), updated.getDescription(new Locale(text.getLocale())))) {
          updated.setDescription(text.getText(), new Locale(text.getLocale()));
        }
      }
      // For name, namespace and priority, a null in the request means leave unchanged.
      if (task.getName() != null && !task.getName().equals(updated.getName())) {
        updated.setName(task.getName());
      }
      if (task.getNamespaceName() != null && !task.getNamespaceName().equals(updated.getNamespace())) {
        updated.setNamespace(task.getNamespaceName());
      }
      // For type, the two durations, the event handler and the parent context, a null in the
      // request differs from a set value and clears it: a null type against "X" calls
      // setType(null).
      if (!Objects.equals(task.getType(), updated.getType())) {
        updated.setType(task.getType());
      }
      if (task.getPriority() != null && !task.getPriority().equals(updated.getPriority())) {
        updated.setPriority(task.getPriority());
      }
      if (!Objects.equals(task.getDurationUntilDue(), updated.getDurationUntilDue())) {
        updated.setDurationUntilDue(task.getDurationUntilDue());
      }
      if (!Objects.equals(task.getDurationUntilDeleted(), updated.getDurationUntilDeleted())) {
        updated.setDurationUntilDeleted(task.getDurationUntilDeleted());
      }
      if (!Objects.equals(task.getEventHandlerName(), updated.getEventHandlerName())) {
        updated.setEventHandlerName(task.getEventHandlerName());
      }
      // The parent context is compared as a string and, when it differs, converted back to an OID
      // with IdHelper.newOID.
      if (!Objects.equals(task.getParentContextID(), Objects.toString(updated.getParentContextID(), null))) {
        updated.setParentContextID(IdHelper.newOID(task.getParentContextID()));
      }
      // These boolean flags are always compared, so the request's values always prevail.
      if (task.isSupportsClaimIfSuspended() != updated.supportsClaimIfSuspended()) {
        updated.setSupportsClaimIfSuspended(task.isSupportsClaimIfSuspended());
      }
      if (task.isSupportsDelegation() != updated.supportsDelegation()) {
        updated.setSupportsDelegation(task.isSupportsDelegation());
      }
      if (task.isSupportsSubTasks() != updated.supportsSubTasks()) {
        updated.setSupportsSubTasks(task.isSupportsSubTasks());
      }
      if (task.isIsBusinessRelevant() != updated.isBusinessRelevant()) {
        updated.setBusinessRelevance(task.isIsBusinessRelevant());
      }
      // "AUTH_READER" maps to 3, and any other value maps to 0. A null value is skipped by the
      // check below, so the setting is kept.
      int authorization = "AUTH_READER".equals(task.getContextAuthorizationOfOwner()) ? 3 : 0;
      if (task.getContextAuthorizationOfOwner() != null && authorization != updated.getContextAuthorizationOfOwner()) {
        updated.setContextAuthorizationOfOwner(authorization);
      }
      // One update call stores every change made above together.
      htm.update(updated, ctx);
      return null;
    });
  }

  private static List<LocalizedTextType> texts(LocalizedTextsType texts) {
    // A null text list becomes an empty list, so the loops in update simply do nothing.
    return texts == null ? new ArrayList<LocalizedTextType>() : texts.getLocalizedText();
  }

  /** Creates and starts the task; its reply goes to the partner of the reply address (HTMJAXWSReplyHandler). */
  public void callAsync(final String name, final String namespaceName, final UserDataType input, final ReplyToType replyTo) throws TaskFaultMsg {
    call((htm, ctx) -> {
      htm.prepareContext(name, namespaceName, ctx);
      // Unlike createAndStartTask, this passes a reply handler when replyTo is present. The output
      // definition is looked up by template name and namespace.
      htm.createAndStartTask(name, namespaceName, wrapper(input), replyTo == null ? null : new ReplyHandlerWrapper(
          new HTMJAXWSReplyHandler(replyTo.getEndpointReference(), htm.getOutputMessageDefinition(name, namespaceName, ctx))), ctx);
      return null;
    });
  }
}
