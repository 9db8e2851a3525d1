/*
 * Static helpers for the process engine's REST servlets. They build the caller's engine context
 * from the container's security services, wrap UserTransaction calls with tracing, and turn
 * request parameters and bodies into engine option objects and byte arrays. They also render query
 * results, query-table metadata and exceptions as JSON, and wrapped values as XML. Errors flow
 * from handleException through getHttpResponseStatusCode, an optional schema check of the request
 * body in validateXmlDocument, and formatException, then setResponseBody writes the UTF-8 JSON.
 * The cached UserTransaction is the only non-final field; every other field is a constant.
 */
package com.ibm.bpe.api.rest.util;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.MandatoryParameterMissingException;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.StoredQueryNameNotUniqueException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserDoesNotExistException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.api.XMLSchemaValidationException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.query.api.ColumnNotFoundException;
import com.ibm.bpe.query.api.ColumnsReferencedByQueryConditionInvalidException;
import com.ibm.bpe.query.api.ConditionInvalidException;
import com.ibm.bpe.query.api.ConditionParseException;
import com.ibm.bpe.query.api.ConditionProviderInternalException;
import com.ibm.bpe.query.api.NoEntityAttributesSelectedException;
import com.ibm.bpe.query.api.ParameterInvalidException;
import com.ibm.bpe.query.api.ParameterNotFoundException;
import com.ibm.bpe.query.api.QueryConditionInvalidException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.api.QueryTableExecutionSqlException;
import com.ibm.bpe.query.api.QueryTableParameterSqlException;
import com.ibm.bpe.query.api.QueryTablePreparationSqlException;
import com.ibm.bpe.query.api.SelectedAttributesInvalidException;
import com.ibm.bpe.query.api.SortAttributesInvalidForEntityQueryException;
import com.ibm.bpe.query.api.SortAttributesParseException;
import com.ibm.bpe.query.api.SourceAttributeFilterInvalidException;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataObjectWrapper;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.TaskException;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOInstanceValidator;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Every member is static and there is no instance state, so callers use the class directly without
 * creating an object.
 */
public class RestHelper {

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";

  /**
   * Filled by the first successful JNDI lookup in getUserTransaction and then reused by every
   * thread. It stays null while lookups fail, so each later call tries the lookup again.
   */
  private static UserTransaction _userTransaction = null;

  public static final String PARAM_ACTION = "action";

  public static final String PARAM_DURATION = "duration";

  public static final String PARAM_DEADLINE = "deadline";

  public static final String PARAM_NEW = "new";

  /**
   * getAuthorizationOptions compares parameter values with these two literals using equals, so a
   * value such as "True" or "1" matches neither and counts as not set.
   */
  public static final String PARAM_TRUE = "true";

  public static final String PARAM_TYPE = "type";

  public static final String PARAM_FALSE = "false";

  /**
   * Holds the same string as PARAM_FAULTNAME further down, so both constants name the same request
   * parameter.
   */
  public static final String PARAM_FAULT_NAME = "faultName";

  public static final String PARAM_INVOKECOMPENSATION = "invokeCompensation";

  public static final String PARAM_CONTINUEONERROR = "continueOnError";

  public static final String PARAM_FAULTNAME = "faultName";

  public static final String PARAM_PROCESSTEMPLATENAME = "processTemplateName";

  public static final String PARAM_NAMESPACE = "nameSpace";

  public static final String PARAM_PORTTYPE = "portType";

  public static final String PARAM_OPERATION = "operation";

  public static final String PARAM_TARGETACTIVITYNAME = "targetActivityName";

  public static final String PARAM_ACTIVITYNAME = "activityName";

  public static final String PARAM_DISPOSITION = "disposition";

  public static final String VISIBLE = "visible";

  public static final String REFERENCED = "referenced";

  /**
   * Action names used by the REST API. getActionAsString returns six of them for numeric engine
   * action codes.
   */
  public static final String ACTION_SUSPEND = "suspend";

  public static final String ACTION_RESUME = "resume";

  public static final String ACTION_RESTART = "restart";

  public static final String ACTION_FORCETERMINATE = "forceTerminate";

  public static final String ACTION_FORCERETRY = "forceRetry";

  public static final String ACTION_FORCECOMPLETE = "forceComplete";

  public static final String ACTION_SKIP = "skip";

  public static final String ACTION_CANCELSKIP = "cancelSkip";

  public static final String ACTION_SKIPANDJUMP = "skipAndJump";

  public static final String ACTION_COMPLETEANDJUMP = "completeAndJump";

  public static final String ACTION_COMPLETEANDCLAIMSUCCESSOR = "completeAndClaimSuccessor";

  public static final String ACTION_SENDMESSAGE = "sendMessage";

  public static final String ACTION_CALL = "call";

  public static final String TYPE_START = "start";

  public static final String TYPE_WAITING = "waiting";

  public static final String TOKEN_VERSION1 = "v1";

  public static final String TOKEN_PROCESS_TEMPLATE = "processTemplate";

  public static final String TOKEN_PROCESS_TEMPLATES = "processTemplates";

  public static final String TOKEN_PROCESS = "process";

  public static final String TOKEN_PROCESSES = "processes";

  public static final String TOKEN_ACTIVITY = "activity";

  public static final String TOKEN_ACTIVITIES = "activities";

  public static final String TOKEN_START_ACTIVITIES = "startActivities";

  public static final String TOKEN_WAITING_ACTIVITIES = "waitingActivities";

  public static final String TOKEN_PROCESS_MODEL = "processModel";

  public static final String TOKEN_QUERY_PROPERTIES = "queryProperties";

  public static final String TOKEN_STATUS = "status";

  public static final String TOKEN_INPUT = "input";

  public static final String TOKEN_OUTPUT = "output";

  public static final String TOKEN_FAULT = "fault";

  public static final String TOKEN_VARIABLE = "variable";

  public static final String TOKEN_VARIABLES = "variables";

  public static final String TOKEN_FILTER = "filter";

  public static final String TOKEN_QUERY = "query";

  public static final String TOKEN_QUERY_TABLES = "queryTables";

  public static final String TOKEN_QUERY_TABLE = "queryTable";

  public static final String TOKEN_ATTRIBUTES = "attributes";

  public static final String TOKEN_QUERY_COUNT = "queryCount";

  public static final String TOKEN_OPERATION_TEMPLATES = "operationTemplates";

  /**
   * getFilterOptions reads selectedAttributes, queryFilter, sortAttributes, offset and size from
   * the request by these names.
   */
  public static final String PARAM_WHERE_CLAUSE = "whereClause";

  public static final String PARAM_ORDER_CLAUSE = "orderByClause";

  public static final String PARAM_SIZE = "size";

  public static final String PARAM_OFFSET = "offset";

  public static final String PARAM_QUERY_TABLE_NAME = "queryTableName";

  public static final String PARAM_SELECTED_ATTRIBUTES = "selectedAttributes";

  public static final String PARAM_QUERY_FILTER = "queryFilter";

  public static final String PARAM_SORT_ATTRIBUTES = "sortAttributes";

  public static final String PARAM_SOURCE_ATTRIBUTES = "sourceAttributes";

  /**
   * Names read by getAuthorizationOptions. Each flag parameter is tri-state, and onBehalfUser only
   * takes effect when admin is "true".
   */
  public static final String PARAM_EVERYBODY = "everybody";

  public static final String PARAM_INDIVIDUEAL = "individual";

  public static final String PARAM_GROUP = "group";

  public static final String PARAM_INHERITED = "inherited";

  public static final String PARAM_ADMIN = "admin";

  public static final String PARAM_ONBEHALF_USER = "onBehalfUser";

  public static final String PARAM_AUTHORIZATION_TYPE = "authorizationType";

  public static final String PARAM_KIND = "kind";

  public static final String PARAM_USER_PARAMETERS_ALLOWED = "userParametersAllowed";

  public final static String CONTENT_TYPE = "Content-Type";

  /**
   * Yields "Content-Type: ", the header name followed by a separator. setResponseBody passes the
   * bare CONTENT_TYPE to setHeader instead.
   */
  public final static String CONTENT_TYPE_PREFIX = CONTENT_TYPE + ": ";

  public final static String MIME_TYPE_JSON = "application/json";

  public final static String MIME_TYPE_XML = "application/xml";

  public final static String MIME_TYPE_TEXT_PLAIN = "text/plain";

  public final static String MIME_TYPE_MULTIPART_FORM_DATA = "multipart/form-data";

  /**
   * Method-override headers read by the isTunneled methods. X-HTTP-Method-Override is checked
   * first, and X-Method-Override is read only when the first one is absent.
   */
  public final static String X_METHOD_OVERRIDE = "X-Method-Override";

  public final static String X_HTTP_METHOD_OVERRIDE = "X-HTTP-Method-Override";

  /**
   * The isTunneled methods compare these with equals, so only the exact upper-case spelling of the
   * override value is recognised.
   */
  public final static String PUT = "PUT";

  public final static String GET = "GET";

  public final static String DELETE = "DELETE";

  /**
   * serializeObject passes this namespace to wrapSimpleType when a client object is not a
   * DataObject.
   */
  public final static String SIMPLE_TYPE_WRAPPER_NAMESPACE_BFM = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper";

  public final static String SIMPLE_TYPE_WRAPPER_NAMESPACE_HTM = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/htm/v1/simpleTypeWrapper";

  public final static String PROCESS_FAULT_NAMESPACE_BFM = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/processFault";

  public final static String PROCESS_FAULT_ELEMENT_TYPE_BFM = "tProcessFault";

  public final static String PROCESS_FAULT_NAMESPACE_HTM = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/htm/v1/taskFault";

  public final static String PROCESS_FAULT_ELEMENT_TYPE_HTM = "tTaskFault";

  public final static String COMPLETEANDCLAIMSUCCESSOR_NAMESPACE_BFM = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/completeAndClaimSuccessorResult";

  public final static String COMPLETEANDCLAIMSUCCESSOR_ELEMENT_TYPE = "tCompleteAndClaimSuccessorResult";

  /**
   * wrapSimpleType creates an instance of this type in the target namespace and stores the wrapped
   * Java value in its "value" property, named by SIMPLE_TYPE_WRAPPER_ELEMENT_NAME.
   */
  public final static String SIMPLE_TYPE_WRAPPER_ELEMENT_TYPE = "tSimpleTypeWrapper";

  public final static String SIMPLE_TYPE_WRAPPER_PROPERTY_NAME = "simpleTypeWrapper";

  public final static String SIMPLE_TYPE_WRAPPER_ELEMENT_NAME = "value";

  /**
   * Creates a fresh engine context for the current caller. The principal and the system
   * administrator and monitor flags come from the infrastructure service, and the group list comes
   * from the human task manager plugin. Nothing is cached, so each request gets its own context
   * object.
   */
  public static EngineContext getEngineContext(HttpServletRequest request) throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.assertion(request != null, "request != null");

    EngineContext context = new EngineContextImpl();

    Assert.assertion(context != null, "context != null");

    // Identity and roles are taken from the container's security services for the current thread,
    // not from headers or parameters of the HTTP request.
    InfrastructureServices infrastructureService = InfrastructureServicesFactory.getInstance()
            .getInfrastructureService(1);

    context.setPrincipal(infrastructureService.getCallerPrincipal());
    context.setSystemAdministrator(infrastructureService.isSystemAdministrator());
    context.setSystemMonitor(infrastructureService.isSystemMonitor());

    // Starts as an empty array so the context always receives a non-null group list, even when no
    // human task manager plugin is registered for the API.
    String[] groups = new String[0];

    HumanTaskManagerPlugin humanTaskManagerPluginForAPI = BpelEngine.getHumanTaskManagerPluginForAPI();
    if (humanTaskManagerPluginForAPI != null) {
      groups = humanTaskManagerPluginForAPI.getGroupsForCurrentUser();
    }

    context.setGroupsForPrincipal(groups);

    if (TraceLog.isTracing) {
      TraceLog.exit(context.toString());
    }
    return context;
  }

  /**
   * Returns the shared container UserTransaction, doing the JNDI lookup under
   * java:comp/UserTransaction only when nothing is cached yet.
   */
  public static UserTransaction getUserTransaction() throws Exception {

    // A cached object is reused without checking it again, so after the first success no JNDI
    // lookup happens for the lifetime of the class.
    if (_userTransaction != null) {
      return _userTransaction;
    }

    String lookupName = "java:comp/UserTransaction";
    InitialContext context;
    try {
      context = new InitialContext();
      _userTransaction = (UserTransaction) context.lookup(lookupName);
    } catch (NamingException e) {
      // The naming failure is reported to FFDC and rethrown unchanged. The cache stays null, so a
      // later call repeats the lookup.
      FFDCFilter.processException(e, RestHelper.class.getName() + ".getUserTransaction", "611");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Lookup failed: " + lookupName);
      }
      throw e;
    }
    return _userTransaction;
  }

  /**
   * Starts a transaction on the given UserTransaction. NotSupportedException, raised for example
   * by a nested begin, and SystemException are traced at debug level and rethrown unchanged. The
   * exit trace is written in the finally block on every path.
   */
  public static void beginTransaction(UserTransaction userTransaction) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      userTransaction.begin();
    } catch (NotSupportedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (SystemException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Commits the transaction and rethrows each JTA or runtime exception as it is, after a debug
   * trace. Callers therefore still see the specific type, for example RollbackException when the
   * transaction could not be committed.
   */
  public static void commitTransaction(UserTransaction userTransaction) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      userTransaction.commit();
    } catch (SecurityException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (IllegalStateException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (RollbackException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (HeuristicMixedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (HeuristicRollbackException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (SystemException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Rolls back the transaction, rethrowing security, state and system exceptions unchanged after a
   * debug trace. validateXmlDocument calls it in its finally block and swallows any failure there.
   */
  public static void rollbackTransaction(UserTransaction userTransaction) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      userTransaction.rollback();
    } catch (SecurityException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (IllegalStateException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } catch (SystemException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Encodes text as UTF-8 for response bodies. A null string yields a zero-length array instead of
   * a NullPointerException.
   */
  public static byte[] getBytes(String string) throws UnsupportedEncodingException {
    byte[] bytes;

    if (string == null) {
      bytes = "".getBytes();
    } else {
      bytes = string.getBytes("UTF-8");
    }
    return bytes;
  }

  /**
   * Null-safe string form of an object id: a null OID gives null, so JSON output can hold a null
   * value for missing ids.
   */
  public static String getOID(OID oid) {
    String id = null;
    if (oid != null) {
      id = oid.toString();
    }
    return id;
  }

  /**
   * Writes one multi-line debug trace entry describing the request: method, URI, query, principal,
   * addresses, content info, parameters, headers and attributes. Only the null assertion runs when
   * tracing is off.
   */
  public static void traceRequest(HttpServletRequest request) {

    Assert.assertion(request != null, "request == null");

    if (TraceLog.isTracing) {
      StringBuffer msg = new StringBuffer();
      // Each item ends with this separator, so in the trace every item starts on a new line
      // prefixed with "  > ".
      String CR = "\n  > ";
      msg.append(CR);

      msg.append("HttpRequest: " + request.getMethod() + CR);
      msg.append("uri: " + request.getRequestURI() + CR);
      msg.append("queryString: " + request.getQueryString() + CR);


      Principal principal = request.getUserPrincipal();

      if (principal != null) {
        msg.append("principal: " + principal.getName() + CR);
      } else {
        msg.append("principal: not set" + CR);
      }

      msg.append("authType: " + request.getAuthType() + CR);
      msg.append("locale: " + request.getLocale() + CR);
      msg.append("local: Addr: " + request.getLocalAddr() + ", Name: " + request.getLocalName() + ", Port: "
              + request.getLocalPort() + CR);
      msg.append("protocol: " + request.getProtocol() + CR);
      msg.append("remote Addr: " + request.getRemoteAddr() + ", Host: " + request.getRemoteHost() + ", Port: "
              + request.getRemotePort() + ", User: " + request.getRemoteUser() + CR);
      msg.append("schema: " + request.getScheme() + CR);
      msg.append("contentLength: " + request.getContentLength() + ", contentType: " + request.getContentType()
              + ", encoding: " + request.getCharacterEncoding() + CR);
      msg.append("method: " + request.getMethod() + ", contentPath: " + request.getContextPath() + ", pathInfo: "
              + request.getPathInfo() + CR);

      int i = 0;
      String line = "";

      for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
        String key = (String) e.nextElement();
        // Only the first parameter gets the "Parameter: " label. Later ones get eleven spaces of
        // the same width, so the names line up under the first one.
        if (i == 0) {
          msg.append("Parameter: " + "");
          i++;
        } else {
          msg.append("           " + "");
        }

        msg.append(key + ": " + request.getParameter(key) + CR);
      }

      i = 0;
      String value = "";

      for (Enumeration e = request.getHeaderNames(); e.hasMoreElements();) {
        String name = (String) e.nextElement();

        value = "";
        // All values of one header are joined, each followed by " , ". For example, two Accept
        // values a and b give "a , b , ".
        for (Enumeration e1 = request.getHeaders(name); e1.hasMoreElements();) {
          value += (String) e1.nextElement() + " , ";
        }

        // credentials are not written to the trace
        if ("Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name)) {
          value = "********";
        }

        if (i == 0) {
          msg.append("header: " + "");
          i++;
        } else {
          msg.append("        " + "");
        }

        msg.append(name + ": " + value + CR);
      }

      // Request attributes are written through string concatenation, so each attribute value
      // appears in its toString form.
      for (Enumeration e = request.getAttributeNames(); e.hasMoreElements();) {
        String name = (String) e.nextElement();
        msg.append("request attribute: " + name + ": " + request.getAttribute(name) + CR);
      }

      TraceLog.trace(TraceLogger.TYPE_DEBUG, msg.toString());
    }
  }

  /**
   * Writes a debug trace of the response's content type, buffer size, character encoding and
   * locale. Nothing is built unless tracing is on.
   */
  public static void traceResponse(HttpServletResponse response) {

    Assert.assertion(response != null, "response == null");

    if (TraceLog.isTracing) {
      StringBuffer msg = new StringBuffer();
      String CR = "\n  > ";

      msg.append("HttpResponse: " + CR);
      msg.append("Content-Type: " + response.getContentType() + CR);
      msg.append("bufferSize: " + response.getBufferSize() + CR);
      msg.append("characterEncoding: " + response.getCharacterEncoding() + CR);
      msg.append("locale: " + response.getLocale().toString());

      TraceLog.trace(TraceLogger.TYPE_DEBUG, msg.toString());
    }
  }

  /**
   * Turns an exception into an HTTP error response: it picks the status code, may re-check the
   * request body against its schema, formats the exception as JSON, and writes the status and
   * body. inputStream and contextId are only used for the schema re-check. Any of inputStream,
   * contextId and context may be null, which skips that step.
   */
  public static void handleException(HttpServletResponse response, byte[] inputStream, String contextId,
          EngineContext context, Exception xcptP) throws IOException {

    Assert.assertion(xcptP != null, "xcpt  != null");
    if (TraceLog.isTracing) {
      TraceLog.entry("xcpt: " + xcptP.getClass().getName());
    }

    Exception xcpt = xcptP;
    String content = null;

    // Always true here, but it only matters for status 500, where formatException then adds the
    // stack trace and root cause under programmersDetails.
    boolean includeStackTrace = true;

    int statusCode = getHttpResponseStatusCode(xcpt);

    // If the body fails schema validation, that XMLSchemaValidationException replaces the original
    // exception. Because it maps to 400, the client gets a bad-request status with the validation
    // diagnostics instead of a 500.
    if (statusCode == 500) {

      if (inputStream != null && inputStream.length > 0 && contextId != null && context != null) {
        try {
          RestHelper.validateXmlDocument(inputStream, contextId, response.getLocale(), context);
        } catch (Exception validationException) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "validation failed, exception: "
                    + validationException.getClass().getName() + ", " + validationException.getLocalizedMessage());
          }

          // Validation failures of any other type are only traced, so the original exception and
          // status 500 are kept.
          if (validationException instanceof XMLSchemaValidationException) {
            statusCode = getHttpResponseStatusCode(validationException);
            xcpt = validationException;
          }
        }
      }
    }

    try {
      // Only 500 responses carry programmer details. For example, a 404 for a missing object
      // returns just errorNumber, errorMessage and any message parameters.
      if (statusCode == 500) {
        content = RestHelper.formatException(xcpt, response.getLocale(), includeStackTrace).toString();
      } else {
        content = RestHelper.formatException(xcpt, response.getLocale()).toString();
      }
    } catch (Exception e) {
      // If formatting fails, the raw exception message becomes the body. When that message is
      // null, setResponseBody writes no body and changes the status to 404.
      content = xcpt.getMessage();
    }

    response.setStatus(statusCode);
    RestHelper.setResponseBody(response, content, RestHelper.MIME_TYPE_JSON);
  }

  /**
   * Variant with no request body, context id or engine context, so handleException skips the
   * schema validation step.
   */
  public static void handleException(HttpServletResponse response, Exception xcptP) throws IOException {
    handleException(response, null, null, null, xcptP);
  }

  /**
   * Parses the request body as a business object document and validates it against its schema in
   * the context of the given id. It throws XMLSchemaValidationException when parsing or validation
   * fails and returns normally when the body is valid.
   */
  public static void validateXmlDocument(byte[] inputStream, String contextId, Locale locale,
          EngineContext context) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // An empty or null body, or a null context id, means nothing is checked and the method returns
    // without exception.
    if (inputStream != null && inputStream.length != 0 && contextId != null) {
      DataObject data = null;
      List<?> diagnosticsList = null;

      BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
      // A transaction is begun so the service lookups below run inside one. It is never committed:
      // the finally block rolls it back whenever begin succeeded.
      UserTransaction userTransaction = getUserTransaction();
      boolean transactionBegun = false;

      try {
        beginTransaction(userTransaction);
        transactionBegun = true;

        OID oid;
        try {
          // The kind of id decides the validation context. An activity instance id and a process
          // instance id are set directly. A process template id is first resolved to its template
          // name. A string that is not in OID format is used as the template name itself.
          oid = IdHelper.newOID(contextId);

          if (oid instanceof AIID) {
            service.setContextAIID(contextId, 3012);
          } else if (oid instanceof PIID) {
            service.setContextPIID(contextId, 2008);
          } else if (oid instanceof PTID) {
            service.setContextPTName(service.getProcessTemplate(contextId, context).getName());
          } else {
            // The early return happens inside the try, so the finally block still resets the
            // service context and rolls back the transaction begun above.
            return;
          }
        } catch (IdWrongFormatException e) {
          service.setContextPTName(contextId);
        }

        // The serializer is located through the SCA ServiceManager and parses the raw bytes into a
        // DataObject. Malformed XML surfaces as IOException and is turned into a validation
        // exception below.
        BOXMLSerializer xmlSerializer;
        ServiceManager serviceManager = new ServiceManager();
        xmlSerializer = (BOXMLSerializer) serviceManager.locateService("com/ibm/websphere/bo/BOXMLSerializer");
        commonj.sdo.helper.XMLDocument xmlDoc = xmlSerializer.readXMLDocument(new ByteArrayInputStream(inputStream));
        data = xmlDoc.getDataObject();

        BOInstanceValidator instanceValidator;
        diagnosticsList = new ArrayList<Object>();
        serviceManager = new ServiceManager();
        instanceValidator = (BOInstanceValidator) serviceManager
                .locateService("com/ibm/websphere/bo/BOInstanceValidator");

        // Valid data returns normally even when diagnostics were produced; those are only traced.
        // Invalid data throws XMLSchemaValidationException with the diagnostics list as its single
        // message variable.
        boolean isValid = instanceValidator.validate(data, diagnosticsList, locale);
        if (isValid) {
          if (!diagnosticsList.isEmpty()) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject is valid, but diagnostics is not empty...");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Messages are: " + diagnosticsList);
            }
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject " + data.getType().getName() + " is not valid. "
                    + "Messages are: " + diagnosticsList);
          }

          XMLSchemaValidationException exception = new XMLSchemaValidationException(new Object[] { diagnosticsList });
          throw exception;
        }
      } catch (XMLSchemaValidationException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + RestHelper.dumpHex(inputStream, 32));
        }
        throw e;
      } catch (IOException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "validation failed, exception: " + e.getClass().getName() + ", "
                  + e.getLocalizedMessage());
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + RestHelper.dumpHex(inputStream, 32));
        }

        // The text joins the exception message and its cause's message. For example, "parse error"
        // caused by "bad tag" gives "parse error, bad tag". A missing cause message, or one equal
        // to the first, leaves just the first text.
        String message1 = e.getLocalizedMessage();
        String message2 = null;
        if (e.getCause() != null) {
          message2 = e.getCause().getLocalizedMessage();
        }

        if (message2 == null || message1.equals(message2)) {
          throw new XMLSchemaValidationException(new Object[] { message1 });
        }

        throw new XMLSchemaValidationException(new Object[] { message1 + ", " + message2 });
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "validation failed, exception: " + e.getClass().getName() + ", "
                  + e.getLocalizedMessage());
        }

        throw e;
      } finally {
        // Resets the service context on every path, including the early return for other id kinds,
        // then rolls back. A rollback failure is only traced, so it cannot replace the exception
        // already being thrown.
        service.resetContext();
        if (transactionBegun) {
          try {
            rollbackTransaction(userTransaction);
          } catch (Exception e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
      }
    }
  }

  /**
   * Order matters: FaultReplyException is tested first and maps to 200; more specific types must be
   * tested before supertypes such as ProcessException.
   */
  private static int getHttpResponseStatusCode(Exception xcpt) throws IOException {

    // Every branch below assigns a value, so the -1 start value is never returned. Types matched
    // by no branch end in the final else with 500.
    int result = -1;

    // A fault reply gets status 200, so handleException sends its formatted fault as a normal
    // response.
    if (xcpt instanceof FaultReplyException) {
      result = HttpServletResponse.SC_OK;
    } else if (xcpt instanceof EngineInvalidNamespaceURIException || xcpt instanceof EngineParameterNullException
            || xcpt instanceof EngineProcessInstanceNameNotUniqueException
            || xcpt instanceof EngineWrongMessageTypeException
            || xcpt instanceof IdAndCorrelationSetMismatchException || xcpt instanceof IdWrongFormatException
            || xcpt instanceof IdWrongTypeException || xcpt instanceof InvalidLengthException
            || xcpt instanceof InvalidObjectNameException || xcpt instanceof InvalidParameterException
            || xcpt instanceof InvalidParameterValueException
            || xcpt instanceof InvalidStoredQueryParametersException || xcpt instanceof MissingPartsException
            || xcpt instanceof ProcessInstanceNotUniqueException || xcpt instanceof QueryCannotJoinException
            || xcpt instanceof QueryInvalidOperandException || xcpt instanceof QueryInvalidTimestampException
            || xcpt instanceof QueryUndefinedParameterException || xcpt instanceof QueryUnknownColumnException
            || xcpt instanceof QueryUnknownOperatorException || xcpt instanceof QueryUnknownTableException
            || xcpt instanceof ServiceNotUniqueException || xcpt instanceof EngineEverybodyWorkItemException
            || xcpt instanceof StoredQueryNameNotUniqueException || xcpt instanceof EngineLastAdminWorkItemException
            || xcpt instanceof GroupWorkItemException || xcpt instanceof UserDoesNotExistException
            || xcpt instanceof XMLSchemaValidationException) {
      // Client-input errors map to 400: malformed or mismatched ids, invalid or null parameters,
      // bad stored or ad-hoc queries, names that are not unique, unknown users, and schema
      // validation failures from validateXmlDocument.
      result = HttpServletResponse.SC_BAD_REQUEST;
    } else if (xcpt instanceof ActivityNameNotUniqueException || xcpt instanceof EngineAmbiguousActivityException
            || xcpt instanceof EngineCannotRunSynchronousException
            || xcpt instanceof EngineProcessModelStoppedException
            || xcpt instanceof EngineProcessReaderWorkItemException
            || xcpt instanceof EngineProcessWrongBuildVersionException
            || xcpt instanceof EngineUnknownActivityException || xcpt instanceof EngineWrongStateException) {
      // Requests that clash with the current state or model of a process or activity map to 409
      // Conflict.
      result = HttpServletResponse.SC_CONFLICT;
    } else if (xcpt instanceof EngineWrongKindException) {
      // An operation applied to an object of the wrong kind maps to 403.
      result = HttpServletResponse.SC_FORBIDDEN;
    } else if (xcpt instanceof CreateFailedException || xcpt instanceof DataHandlingException
            || xcpt instanceof EngineAdministratorCannotBeResolvedException
            || xcpt instanceof EngineCalendarNotFoundException
            || xcpt instanceof EngineCannotCreateWorkItemException
            || xcpt instanceof EngineCannotInitializeVariableException
            || xcpt instanceof EngineCannotOpenCompensationSphereException
            || xcpt instanceof EngineCannotResolveEndpointException
            || xcpt instanceof EngineCannotUnwrapReplyContextException
            || xcpt instanceof EngineProcessModelDoesNotExistException || xcpt instanceof EngineSchedulerException
            || xcpt instanceof EngineSchedulerNotFoundException || xcpt instanceof EngineUnsupportedJumpException
            || xcpt instanceof HumanTaskManagerException || xcpt instanceof SendReplyErrorException
            || xcpt instanceof UnexpectedFailureException || xcpt instanceof UserRegistryException
            || xcpt instanceof WorkItemManagerException) {
      // Failures on the server side, such as failed creation, data handling, scheduler, user
      // registry or work item manager errors, map to 500.
      result = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    } else if (xcpt instanceof EngineActivityDoesNotExistException
            || xcpt instanceof EngineVariableDoesNotExistException  || xcpt instanceof ObjectDoesNotExistException || xcpt instanceof WorkItemDoesNotExistException) {
      // Missing activities, variables, objects or work items map to 404.
      result = HttpServletResponse.SC_NOT_FOUND;
    } else if (xcpt instanceof EngineNotAuthorizedException || xcpt instanceof ApplicationVetoException) {
      // Both missing authorization and an application veto map to 401.
      result = HttpServletResponse.SC_UNAUTHORIZED;
    } else if (xcpt instanceof ColumnNotFoundException
            || xcpt instanceof ColumnsReferencedByQueryConditionInvalidException
            || xcpt instanceof ConditionInvalidException || xcpt instanceof ConditionParseException
            || xcpt instanceof ConditionProviderInternalException
            || xcpt instanceof NoEntityAttributesSelectedException || xcpt instanceof ParameterInvalidException
            || xcpt instanceof ParameterNotFoundException || xcpt instanceof QueryConditionInvalidException
            || xcpt instanceof QueryTableParameterSqlException
            || xcpt instanceof SelectedAttributesInvalidException
            || xcpt instanceof SortAttributesInvalidForEntityQueryException
            || xcpt instanceof SortAttributesParseException || xcpt instanceof SourceAttributeFilterInvalidException) {
      // Errors from the query table API caused by the request, such as bad columns, conditions,
      // parameters, selected or sort attributes, map to 400.
      result = HttpServletResponse.SC_BAD_REQUEST;
    } else if (xcpt instanceof UnknownQueryTableException) {
      // An unknown query table name maps to 404.
      result = HttpServletResponse.SC_NOT_FOUND;
    } else if (xcpt instanceof QueryTableExecutionSqlException || xcpt instanceof QueryTablePreparationSqlException
            || xcpt instanceof QueryTableException) {
      // SQL execution and preparation failures of query tables, and other QueryTableException
      // cases not matched earlier, map to 500.
      result = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    } else if (xcpt instanceof ProcessException) {
      // Any remaining ProcessException maps to 500, the same code as the final else branch.
      result = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    } else
    {
      result = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("statusCode: " + result);
    }

    return result;
  }

  /**
   * Logs an exception for operators and traces it at debug level when tracing is on.
   * UnexpectedFailureException is logged as an error with the exception itself. Every other type
   * is logged at info level as the chain of its messages.
   */
  public static void writeLogAndTraceEntry(Exception ex) {

    MessageLogger messageLogger = new ProcessFactory().getMessageLogger();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    }

    // The check uses exact class equality, so subclasses of UnexpectedFailureException take the
    // info branch, not the error branch.
    if (!ex.getClass().equals(UnexpectedFailureException.class)) {
      final StringBuffer message = new StringBuffer();
      // Walks the exception and its causes, appending each message followed by a newline and eight
      // spaces. For example, "A" caused by "B" gives "A", then "B", each on its own indented line.
      JavaUtilities.walkExceptionHierarchy(new JavaUtilities.ExceptionVisitor() {
        public void visit(Throwable t, boolean isRootCause) {
          message.append(t.getMessage()).append("\n        ");
        }
      }, ex);
      messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
    } else {
      messageLogger.exception(MessageLogger.TYPE_ERROR, ex);
    }
  }

  /**
   * Short form without programmer details, used by handleException for every status other than
   * 500.
   */
  public static JSONObject formatException(Exception xcpt, Locale locale) throws Exception {
    return formatException(xcpt, locale, false);
  }

  /**
   * Builds the JSON error object. ProcessException and TaskException supply a message id, a
   * message localised to the given locale, and their message variables. Other throwables supply
   * their class name and their plain message. With detailed set, a stack trace and root cause are
   * added under programmersDetails.
   */
  public static JSONObject formatException(Throwable xcpt, Locale locale, boolean detailed) throws Exception {

    Assert.assertion(xcpt != null, "result  != null");

    final JSONObject result = new JSONObject();

    // errorMessageParameters is added only when there is at least one message variable. Each
    // variable is stored through toString, so the array always holds strings.
    if (xcpt instanceof ProcessException) {
      result.put("errorNumber", ((ProcessException) xcpt).getMessageID());
      result.put("errorMessage", ((ProcessException) xcpt).getMessage(locale));

      Object[] msgVars = ((ProcessException) xcpt).getMessageVariables();
      if (msgVars != null && msgVars.length > 0) {

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < msgVars.length; i++) {
          jsonArray.add(msgVars[i].toString());
        }
        result.put("errorMessageParameters", jsonArray);
      }
    } else if (xcpt instanceof TaskException) {
      // Same shape as the ProcessException branch, so clients read process and task errors the
      // same way.
      result.put("errorNumber", ((TaskException) xcpt).getMessageID());
      result.put("errorMessage", ((TaskException) xcpt).getMessage(locale));

      Object[] msgVars = ((TaskException) xcpt).getMessageVariables();
      if (msgVars != null && msgVars.length > 0) {

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < msgVars.length; i++) {
          jsonArray.add(msgVars[i].toString());
        }
        result.put("errorMessageParameters", jsonArray);
      }
    }
    else {
      // Without a message id, the class name serves as errorNumber and the message is not
      // localised.
      result.put("errorNumber", xcpt.getClass().getName());
      result.put("errorMessage", xcpt.getMessage());
    }

    // Each stack frame becomes an object with className, fileName, methodName and lineNumber, in
    // the order returned by getStackTrace, innermost frame first.
    if (detailed) {
      JSONObject details = new JSONObject();

      JSONArray stack = new JSONArray();
      StackTraceElement[] elements = (xcpt).getStackTrace();

      for (int i = 0; i < elements.length; i++) {
        JSONObject element = new JSONObject();
        element.put("className", elements[i].getClassName());
        element.put("fileName", elements[i].getFileName());
        element.put("methodName", elements[i].getMethodName());
        element.put("lineNumber", new Integer(elements[i].getLineNumber()));

        stack.add(element);
      }

      details.put("stackTrace", stack);

      // Only ProcessException and TaskException expose a root cause. For other throwables, and
      // when the root cause is null, no rootCause key is written.
      Throwable rootCause = null;

      if (xcpt instanceof ProcessException) {
        rootCause = ((ProcessException) xcpt).getRootCause();
      }

      if (xcpt instanceof TaskException) {
        rootCause = ((TaskException) xcpt).getRootCause();
      }

      if (rootCause != null) {
        details.put("rootCause", rootCause.toString());
      }

      result.put("programmersDetails", details);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result.toString());
    }

    return result;
  }

  /**
   * Maps numeric engine action codes to REST action names. For example, 3017 gives "forceComplete"
   * and 3036 gives "skipAndJump". Any code not listed returns null.
   */
  public static String getActionAsString(int action) {
    String actionString = null;

    switch (action) {
    case 3017:
      actionString = RestHelper.ACTION_FORCECOMPLETE;
      break;
    case 3018:
      actionString = RestHelper.ACTION_FORCERETRY;
      break;
    case 3034:
      actionString = RestHelper.ACTION_SKIP;
      break;
    case 3035:
      actionString = RestHelper.ACTION_CANCELSKIP;
      break;
    case 3036:
      actionString = RestHelper.ACTION_SKIPANDJUMP;
      break;
    case 3037:
      actionString = RestHelper.ACTION_COMPLETEANDJUMP;
      break;
    }
    return actionString;
  }

  /**
   * Writes the body as UTF-8 bytes with the given content type and flushes the stream. A null body
   * writes nothing and sets status 404 instead, which replaces any status already set.
   */
  public static void setResponseBody(HttpServletResponse response, String responseBody, String contentType)
          throws IOException {

    // The header carries the content type exactly as passed; no charset parameter is added,
    // although the bytes are always UTF-8.
    if (responseBody != null) {
      response.setHeader(RestHelper.CONTENT_TYPE, contentType);
      OutputStream outputStream = response.getOutputStream();
      outputStream.write(getBytes(responseBody));
      outputStream.flush();
    } else {
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("response: " + responseBody);
    }
  }

  /**
   * Marks the response as already expired by setting Expires to now, and adds Cache-Control:
   * no-cache.
   */
  public static void setExpiration(HttpServletResponse response) {
    setExpiration(response, 0);
    response.setHeader("Cache-Control", "no-cache");
  }

  /**
   * Sets Expires to the current time plus the given number of hours, at 3,600,000 ms per hour. For
   * example, hours = 2 adds 7,200,000 ms, and hours = 0 sets the current time.
   */
  public static void setExpiration(HttpServletResponse response, int hours) {
    response.setDateHeader("Expires", System.currentTimeMillis() + 3600000 * hours);
  }

  /**
   * Formats a calendar as an XSD timestamp string in UTC. A null calendar gives null, which format
   * writes as a null JSON value for empty timestamp attributes.
   */
  public static String getXsdTimestamp(Calendar calendar) {

    if (calendar == null) {
      return null;
    }


    // Only the instant in milliseconds is kept, so the calendar's own time zone has no effect on
    // the output. A 'Z' suffix is appended to UTCDate's XSD string.
    UTCDate utcDate = new UTCDate(calendar.getTimeInMillis());
    return utcDate.toXsdString() + 'Z';
  }

  /**
   * Turns a request body into a ClientObjectWrapper in two steps. First the bytes become a
   * DataObjectWrapper. That wrapper is then Java-serialized, and the resulting bytes are read back
   * through ClientObjectWrapper.fromByteArray. A null body gives null.
   */
  public static ClientObjectWrapper createClientObjectWrapper(byte[] inputStream) throws InvalidParameterException {

    if (inputStream == null) {
      return null;
    }

    ObjectOutputStream out = null;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();

    try {
      // A body that cannot be read as a DataObjectWrapper throws IOException, which is reported to
      // the caller as an invalid parameter named "inputStream".
      DataObjectWrapper wrapper = DataObjectWrapper.fromByteArray(inputStream);

      out = new ObjectOutputStream(bos);
      out.writeObject(wrapper);
      out.flush();

      return ClientObjectWrapper.fromByteArray(bos.toByteArray());
    } catch (IOException e) {
      if (TraceLog.isTracing) {

        try {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
          FFDCFilter.processException(e1, "com.ibm.bpe.api.rest.util.RestHelper", "0");
        }
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Before this exception is thrown, the body is traced as UTF-8 text when tracing is on, to
      // help find which input was rejected.
      throw new InvalidParameterException(new Object[] { "inputStream" });
    } finally {
      // Both streams are closed on every path. Close failures are only traced, so they never
      // replace the result or the InvalidParameterException.
      try {

        if (out != null) {
          out.close();
        }
        bos.close();

      } catch (IOException ioe) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ioe);
        }
      }
    }
  }

  /**
   * Serializes the object held by a ClientObjectWrapper to XML. A DataObject is serialized
   * directly, and any other value is first wrapped in a simple-type wrapper. A null wrapper or a
   * null wrapped object gives null.
   */
  public static String serializeObject(ClientObjectWrapper clientObjectWrapper) throws ProcessException, IOException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (clientObjectWrapper != null) {
      ClassLoader oldCL = null;

      // The application name chooses the class loader under which the wrapped object is read and
      // serialized.
      final String applicationName = ClientObjectWrapperHelper.getApplicationName(clientObjectWrapper);

      try {

        // Within a privileged action, swaps the thread's context class loader for the
        // application's loader and returns the previous one. When there is no application name,
        // nothing is swapped and null is returned.
        oldCL = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
          public ClassLoader run() {
            if (applicationName != null) {
              ClassLoader applicationCL = (ClassLoader) ApplicationClassLoaders.get(applicationName);
              ClassLoader oldCL = Thread.currentThread().getContextClassLoader();
              Thread.currentThread().setContextClassLoader(applicationCL);
              return oldCL;
            }
            return null;
          }
        });

        String res = null;

        Object object = clientObjectWrapper.getObject();

        // A null object returns from inside the try block, so the finally block below still
        // restores the class loader.
        if (object == null) {
          return null;
        }

        // Non-DataObject values, such as a String or an Integer, are wrapped with the BFM
        // namespace, so the XML always has a schema type.
        if (object instanceof DataObject) {
          res = serialize((DataObject) object);
        } else {
          DataObject wrapper = wrapSimpleType(RestHelper.SIMPLE_TYPE_WRAPPER_NAMESPACE_BFM, object);
          res = serialize(wrapper);
        }

        return res;
      } finally {
        // The previous context class loader is restored only when one was returned by the swap
        // above. With no application name, the thread's loader was never changed.
        if (oldCL != null) {
          final ClassLoader classLoaderToRestore = (ClassLoader) oldCL;
          AccessController.doPrivileged(new PrivilegedAction<Object>() {
            public Object run() {
              Thread.currentThread().setContextClassLoader(classLoaderToRestore);
              return null;
            }
          });
        }
      }
    }
    return null;
  }

  /**
   * Creates a tSimpleTypeWrapper DataObject in the target namespace and stores the value in its
   * "value" property. The typed setter is chosen by the value's runtime class.
   */
  public static DataObject wrapSimpleType(String target, Object object) {

    if (TraceLog.isTracing) {
      TraceLog.entry("object: " + object);
    }

    // The BOFactory is looked up through the shared ServiceManager on each call. It creates the
    // wrapper from the namespace and type name.
    BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    DataObject dataObject = factory.create(target, RestHelper.SIMPLE_TYPE_WRAPPER_ELEMENT_TYPE);

    // Null takes the generic set, so the property ends up unset or null as the data object defines
    // it. Each listed box type uses its matching typed setter, and Date uses setDate.
    if (object == null) {
      dataObject.set(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, object);
    } else if (object instanceof Double) {
      dataObject.setDouble(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Double) object);
    } else if (object instanceof Boolean) {
      dataObject.setBoolean(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Boolean) object);
    } else if (object instanceof String) {
      dataObject.setString(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (String) object);
    } else if (object instanceof Integer) {
      dataObject.setInt(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Integer) object);
    } else if (object instanceof Long) {
      dataObject.setLong(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Long) object);
    } else if (object instanceof Short) {
      dataObject.setShort(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Short) object);
    } else if (object instanceof Float) {
      dataObject.setFloat(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Float) object);
    } else if (object instanceof BigDecimal) {
      dataObject.setBigDecimal(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (BigDecimal) object);
    } else if (object instanceof BigInteger) {
      dataObject.setBigInteger(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (BigInteger) object);
    } else if (object instanceof Date) {
      dataObject.setDate(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, (Date) object);
    } else {
      // Classes not listed above, such as Character or Calendar, go through the generic set, which
      // leaves the conversion to the data object's property type.
      dataObject.set(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, object);
    }

    return dataObject;

  }

  /**
   * Serializes a DataObject to an XML string through the flavor's SDO service. A null DataObject
   * returns null without touching the service.
   */
  public static String serialize(DataObject data) throws IOException {

    if (TraceLog.isTracing) {
      TraceLog.entry(data != null ? data.getType().getName() : "null");
    }

    String xml = null;

    if (data == null) {
      return xml;
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      SDOService sdoService = FlavorManager.getInstance().getSDOService();
      // Types recognised as SCA types are first converted to their WSDL form and then serialized.
      // All other types are serialized as they are.
      if (!sdoService.isSCAType(data.getType())) {
        sdoService.serialize(data, baos);
      } else {
        sdoService.serialize(sdoService.convertToWSDLType(data, true), baos);
      }

      // The bytes are decoded as UTF-8. An IOException from serialization is traced and rethrown
      // to the caller.
      xml = baos.toString("utf8");
    } catch (IOException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "xcpt: \n" + e);
      }
      throw e;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "xml: " + xml);
    }

    return xml;
  }


  /**
   * Reads the request body into a byte array, stopping at Content-Length bytes or at end of
   * stream, whichever comes first. It returns null when the declared length is zero, negative or
   * unknown.
   */
  public static byte[] getRequestInputStreamAsByteArray(HttpServletRequest request) throws IOException {
    ServletInputStream inputStream = request.getInputStream();

    byte[] buffer = null;

    // An unknown length of -1 therefore gives null even if a body was sent; chunked bodies without
    // Content-Length are not read here.
    if ((inputStream != null) && (request.getContentLength() > 0)) {
      int contentLength = request.getContentLength();
      ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
      byte[] chunk = new byte[1024];
      // a single read may return fewer bytes than requested
      int total = 0;
      // Each read asks for at most the bytes still expected. For example, with Content-Length 2500
      // and full reads, the requests are 1024, 1024 and 452 bytes. A read of -1 before that stops
      // early with the shorter array.
      while (total < contentLength) {
        int bytesRead = inputStream.read(chunk, 0, Math.min(chunk.length, contentLength - total));
        if (bytesRead < 0) {
          break;
        }
        baos.write(chunk, 0, bytesRead);
        total += bytesRead;
      }
      // When tracing is on, the buffer is dumped as hex and text in rows of 32 bytes.
      buffer = baos.toByteArray();
    }

    if (TraceLog.isTracing) {
      if (buffer != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + RestHelper.dumpHex(buffer, 32));
      } else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream is null");
      }
    }

    return buffer;
  }

  /**
   * Reads the whole request body until end of stream. Unlike getRequestInputStreamAsByteArray,
   * Content-Length only acts as a gate and does not limit how much is read. It returns null when
   * the length is not positive.
   */
  public static byte[] readInputStream(HttpServletRequest request) throws IOException {

    try {

      byte[] inputData = null;

      ServletInputStream inputStream = request.getInputStream();
      // A body sent without a declared positive Content-Length is ignored and null is returned.
      if ((inputStream != null) && (request.getContentLength() > 0)) {
        byte[] buffer = new byte[1024];
        int bytesRead = -1;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Keeps reading until read returns -1. A zero-byte read writes nothing and the loop
        // continues.
        do {
          bytesRead = inputStream.read(buffer);
          if (bytesRead > 0) {
            baos.write(buffer, 0, bytesRead);
          }
        } while (bytesRead != -1);

        inputData = baos.toByteArray();
      }

      return inputData;

    } catch (IOException e) {
      // Read failures are logged through writeLogAndTraceEntry, at info level since they are not
      // UnexpectedFailureException, and rethrown.
      RestHelper.writeLogAndTraceEntry(e);
      throw e;
    }
  }


  /**
   * True when the override header asks for PUT, so a client limited to POST can tunnel a PUT.
   */
  public static boolean isTunneledPUT(HttpServletRequest request) {
    boolean isPUT = false;

    // X-HTTP-Method-Override takes priority. For example, with X-HTTP-Method-Override: GET and
    // X-Method-Override: PUT, this method returns false.
    String tunnelHeader = request.getHeader(RestHelper.X_HTTP_METHOD_OVERRIDE);
    if (tunnelHeader == null) {
      tunnelHeader = request.getHeader(RestHelper.X_METHOD_OVERRIDE);
    }

    // Case-sensitive comparison: "put" is not recognised as a tunnelled PUT.
    if ((tunnelHeader != null) && tunnelHeader.equals(RestHelper.PUT)) {
      isPUT = true;
    }

    return isPUT;
  }

  /**
   * Same header lookup and priority as isTunneledPUT, but matches exactly "GET".
   */
  public static boolean isTunneledGET(HttpServletRequest request) {
    boolean isGET = false;

    String tunnelHeader = request.getHeader(RestHelper.X_HTTP_METHOD_OVERRIDE);
    if (tunnelHeader == null) {
      tunnelHeader = request.getHeader(RestHelper.X_METHOD_OVERRIDE);
    }

    if ((tunnelHeader != null) && tunnelHeader.equals(RestHelper.GET)) {
      isGET = true;
    }

    return isGET;
  }

  /**
   * Same header lookup and priority as isTunneledPUT, but matches exactly "DELETE".
   */
  public static boolean isTunneledDELETE(HttpServletRequest request) {
    boolean isDELETE = false;

    String tunnelHeader = request.getHeader(RestHelper.X_HTTP_METHOD_OVERRIDE);
    if (tunnelHeader == null) {
      tunnelHeader = request.getHeader(RestHelper.X_METHOD_OVERRIDE);
    }

    if ((tunnelHeader != null) && tunnelHeader.equals(RestHelper.DELETE)) {
      isDELETE = true;
    }

    return isDELETE;
  }

  /**
   * Formats bytes as a trace dump, lineLength bytes per row. Each row has two-digit hex values
   * separated by spaces, two spaces, then the printable-ASCII text of the same bytes. Short last
   * rows are padded so the text column stays aligned.
   */
  public static String dumpHex(byte[] buffer, int lineLength) {
    StringBuffer dump = new StringBuffer();
    // Any exception ends the dump and returns what was built so far. For example, a null buffer
    // returns an empty string, so tracing never fails the request.
    try {
      for (int offset = 0; offset < buffer.length; offset += lineLength) {
        for (int col = 0; col < lineLength; col++) {
          int index = offset + col;
          if (index < buffer.length) {
            dump.append(RestHelper.byte2hex(buffer[index])).append(' ');
          } else {
            dump.append("   ");
          }
        }
        // Two spaces separate the hex column from the text column, and each row then shows its
        // bytes as characters.
        dump.append("  ");
        for (int col = 0; col < lineLength; col++) {
          int index = offset + col;
          if (index < buffer.length) {
            dump.append(RestHelper.byte2char(buffer[index]));
          } else {
            dump.append(' ');
          }
        }
        dump.append('\n');
      }
    } catch (Exception ex) {
    }
    return dump.toString();
  }

  /**
   * Gives exactly two lowercase hex digits for a byte.
   */
  private static String byte2hex(byte b) {
    // toHexString sign-extends negative bytes. For example, byte 0xFF gives "ffffffff" and is cut
    // to its last two digits, "ff". Byte 10 gives "a" and is padded to "0a".
    String st = Integer.toHexString(b);
    if (st.length() < 2) {
      st = "0" + st;
    } else if (st.length() > 2) {
      st = st.substring(st.length() - 2);
    }
    return st;
  }

  /**
   * Keeps bytes in the printable ASCII range 0x20 to 0x7E and shows every other byte, including
   * all negative values, as '.'.
   */
  private static char byte2char(byte b) {
    if ((b > 0x1F) && (b < 0x7F)) {
      byte[] h = new byte[] { b };
      return new String(h).charAt(0);
    }
    return '.';
  }

  /**
   * Returns the container's preferred request locale only when the client sent a non-empty
   * Accept-Language header. Otherwise it returns null, so callers can tell whether the client
   * asked for a locale.
   */
  public static Locale getAcceptedLocale(HttpServletRequest request) {

    Locale locale = null;
    String language = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "request.getLocale(): " + request.getLocale());
    }

    // Scans header names one by one and stops at the first match. Names are compared with equals,
    // so only the exact spelling "Accept-Language" is found.
    for (Enumeration e = request.getHeaderNames(); e.hasMoreElements();) {
      String name = (String) e.nextElement();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "param name: " + name);
      }

      // Only the first value of the header is read, and only to check that it is not empty.
      if (name.equals("Accept-Language")) {
        String value = "";
        for (Enumeration e1 = request.getHeaders(name); e1.hasMoreElements();) {
          value = (String) e1.nextElement();
          break;
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "value: " + value);
        }

        // The locale itself comes from request.getLocale(), which the container parses from the
        // header, not from the raw value read here.
        if ((value != null) && (value.length() > 0)) {
          locale = request.getLocale();
        }
        break;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "locale: " + locale);
    }

    return locale;
  }

  /**
   * Copies the query options from request parameters into a FilterOptions object. Absent string
   * parameters stay null. A non-numeric offset or size throws InvalidParameterException.
   */
  public static FilterOptions getFilterOptions(HttpServletRequest request) throws ProcessException {
    FilterOptions filterOptions;
    String attribute;

    filterOptions = new FilterOptions();

    attribute = request.getParameter(PARAM_SELECTED_ATTRIBUTES);
    filterOptions.setSelectedAttributes(attribute);

    attribute = request.getParameter(PARAM_QUERY_FILTER);
    filterOptions.setQueryCondition(attribute);

    attribute = request.getParameter(PARAM_SORT_ATTRIBUTES);
    filterOptions.setSortAttributes(attribute);

    // offset becomes the skip count and size the threshold. An absent or empty value gives null;
    // for example, "?size=abc" fails with the message "size: abc".
    filterOptions.setSkipCount(getIntegerParameter(request, PARAM_OFFSET));

    filterOptions.setThreshold(getIntegerParameter(request, PARAM_SIZE));

    // The locale is null unless the client sent Accept-Language, as described at
    // getAcceptedLocale.
    filterOptions.setLocale(getAcceptedLocale(request));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "filterOptions: " + filterOptions);
    }

    return filterOptions;
  }

  /**
   * Builds authorization options from tri-state request flags. "true" gives TRUE, "false" gives
   * FALSE, and anything else, including absence, gives null. With admin=true the result becomes an
   * AdminAuthorizationOptions carrying the same flags and the on-behalf user.
   */
  public static AuthorizationOptions getAuthorizationOptions(HttpServletRequest request) {

    AuthorizationOptions result = new AuthorizationOptions();

    // Read up front but used only in the admin case. The on-behalf user may be null even when
    // admin is "true".
    String user = request.getParameter(PARAM_ONBEHALF_USER);

    Boolean onValue = new Boolean(true);
    Boolean offValue = new Boolean(false);
    // A null flag leaves the choice to the options object, as opposed to an explicit TRUE or
    // FALSE.
    Boolean default_ = null;

    String value = request.getParameter(PARAM_EVERYBODY);
    if ((value != null) && value.equals(PARAM_TRUE)) {
      result.setEverybodyUsed(onValue);
    } else if ((value != null) && value.equals(PARAM_FALSE)) {
      result.setEverybodyUsed(offValue);
    } else {
      result.setEverybodyUsed(default_);
    }

    value = request.getParameter(PARAM_INDIVIDUEAL);
    if ((value != null) && value.equals(PARAM_TRUE)) {
      result.setIndividualsUsed(onValue);
    } else if ((value != null) && value.equals(PARAM_FALSE)) {
      result.setIndividualsUsed(offValue);
    } else {
      result.setIndividualsUsed(default_);
    }

    value = request.getParameter(PARAM_GROUP);
    if ((value != null) && value.equals(PARAM_TRUE)) {
      result.setGroupsUsed(onValue);
    } else if ((value != null) && value.equals(PARAM_FALSE)) {
      result.setGroupsUsed(offValue);
    } else {
      result.setGroupsUsed(default_);
    }

    value = request.getParameter(PARAM_INHERITED);
    if ((value != null) && value.equals(PARAM_TRUE)) {
      result.setInheritedUsed(onValue);
    } else if ((value != null) && value.equals(PARAM_FALSE)) {
      result.setInheritedUsed(offValue);
    } else {
      result.setInheritedUsed(default_);
    }

    // The admin object is filled from the getters of the plain object, so the four flags,
    // including null ones, carry over as already parsed.
    value = request.getParameter(RestHelper.PARAM_ADMIN);
    if ((value != null) && value.equals(PARAM_TRUE)) {

      AdminAuthorizationOptions adminResult = new AdminAuthorizationOptions();
      adminResult.setOnBehalfUser(user);
      adminResult.setEverybodyUsed(result.isEverybodyUsed());
      adminResult.setGroupsUsed(result.areGroupsUsed());
      adminResult.setIndividualsUsed(result.areIndividualsUsed());
      adminResult.setInheritedUsed(result.areInheritedWorkItemsUsed());

      result = adminResult;
    }
    return result;
  }

  /**
   * Renders an entity query result as JSON: table and entity type names, the identifier column,
   * attribute descriptions and one item per entity. NUMBER attributes that have symbolic names are
   * reported, and their values written, as strings.
   */
  public static JSONObject format(EntityResultSet rs) {
    JSONObject result = new JSONObject();

    result.put("queryTableName", rs.getQueryTableName());
    result.put("entityTypeName", rs.getEntityTypeName());

    // Only the first key attribute is used, formatted as table and attribute joined by a dot; for
    // example "TASK" and "ID" give "TASK.ID". An entity info with no key attributes would fail
    // here.
    String identifierName = ((AttributeInfo) rs.getEntityInfo().getKeyAttributeInfo().get(0)).getSourceQueryTableName()
            + "." + ((AttributeInfo) rs.getEntityInfo().getKeyAttributeInfo().get(0)).getSourceAttributeName();

    result.put("identifier", identifierName);

    List<?> attributeInfoList = rs.getEntityInfo().getAttributeInfo();

    // An array parallel to attributeInfoList. true marks a NUMBER attribute whose values have
    // names. It is computed once per attribute before any entity is read, and used for both the
    // attribute descriptions and the values.
    Boolean[] isNumberAsStringTypeValue = null;
    isNumberAsStringTypeValue = new Boolean[attributeInfoList.size()];

    for (int i = 0; i < attributeInfoList.size(); i++) {
      AttributeInfo attributeInfo = (AttributeInfo) attributeInfoList.get(i);
      if (attributeInfo.getType().equals(AttributeType.NUMBER)) {

        // Probe value: if getStringRepresentation returns anything other than "-9999", the
        // attribute has a name mapping. An unmapped column reaches the fallback in
        // getStringRepresentation, returns "-9999" and stays numeric.
        Long testValue = new Long(-9999);

        String resolvedValue = RestHelper.getStringRepresentation(attributeInfo, testValue);

        if (!testValue.toString().equals(resolvedValue)) {
          isNumberAsStringTypeValue[i] = new Boolean(true);
        } else {
          isNumberAsStringTypeValue[i] = new Boolean(false);
        }
      } else {
        isNumberAsStringTypeValue[i] = new Boolean(false);
      }
    }

    JSONArray infoJO = new JSONArray();
    for (int i = 0; i < attributeInfoList.size(); i++) {
      JSONObject attributeJO = new JSONObject();

      AttributeInfo attributeInfo = (AttributeInfo) attributeInfoList.get(i);

      attributeJO.put("name", attributeInfo.getName());
      attributeJO.put("sourceAttribute", attributeInfo.getSourceQueryTableName() + "."
              + attributeInfo.getSourceAttributeName());

      attributeJO.put("sourceQueryTableIdentifier", attributeInfo.getSourceQueryTableIdentifier());
      attributeJO.put("isArray", new Boolean(attributeInfo.isArray()));

      // Attributes with a name mapping are reported as STRING, so clients expect the strings
      // written into the items below.
      if (isNumberAsStringTypeValue[i]) {
        attributeJO.put("type", AttributeType.STRING.toString());
      } else {
        attributeJO.put("type", attributeInfo.getType().toString());
      }

      infoJO.add(attributeJO);
    }
    result.put("attributeInfo", infoJO);


    // Each entity becomes one JSON object whose keys are attribute names, plus the identifier key.
    List<?> entityList = rs.getEntities();

    Entity entity;

    JSONArray values = new JSONArray();

    Object o;
    Serializable value;
    Serializable[] arrayValue;
    String jsonObjectValue;
    Boolean booleanValue;
    Byte byteValue;
    Double doubleValue;
    Long longValue;

    for (int i = 0; i < entityList.size(); i++) {
      entity = (Entity) entityList.get(i);

      JSONObject valueJO = new JSONObject();

      // The first key value is cast to OID and written through getOID under the identifier name,
      // for example "TASK.ID".
      o = entity.getKeyAttributes().getValues()[0];
      valueJO.put(identifierName, RestHelper.getOID((OID) o));

      for (int j = 0; j < attributeInfoList.size(); j++) {
        value = null;
        arrayValue = null;

        AttributeInfo attributeInfo = (AttributeInfo) attributeInfoList.get(j);

        String name = attributeInfo.getName();

        if (attributeInfo.isArray()) {
          arrayValue = entity.getAttributeValuesOfArray(name);
        } else {
          value = entity.getAttributeValue(name);
        }
        // Dispatch compares type names as strings. An attribute whose type matches none of the
        // seven branches is left out of the item. Array attributes become JSON arrays of converted
        // elements.
        String type = attributeInfo.getType().toString();
        if (type.equals(AttributeType.STRING.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              jsonObjectValue = (String) arrayValue[m];
              jsonArray.add(jsonObjectValue);
            }
            valueJO.put(name, jsonArray);
          } else {
            jsonObjectValue = (String) value;
            valueJO.put(name, jsonObjectValue);
          }
        } else if (type.equals(AttributeType.BOOLEAN.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              booleanValue = (Boolean) arrayValue[m];
              jsonArray.add(booleanValue);
            }
            valueJO.put(name, jsonArray);
          } else {
            booleanValue = (Boolean) value;
            valueJO.put(name, booleanValue);
          }
        } else if (type.equals(AttributeType.BINARY.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              // BINARY values are cast to Byte and DECIMAL values to Double, so the entity must
              // hold those classes for these types.
              byteValue = (Byte) arrayValue[m];
              jsonArray.add(byteValue);
            }
            valueJO.put(name, jsonArray);
          } else {
            byteValue = (Byte) value;
            valueJO.put(name, byteValue);
          }
        } else if (type.equals(AttributeType.DECIMAL.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              // DECIMAL elements are added as Double objects and written as JSON numbers.
              doubleValue = (Double) arrayValue[m];
              jsonArray.add(doubleValue);
            }
            valueJO.put(name, jsonArray);
          } else {
            doubleValue = (Double) value;
            valueJO.put(name, doubleValue);
          }
        } else if (type.equals(AttributeType.ID.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {


              String oid = RestHelper.getOID((OID) arrayValue[m]);
              jsonArray.add(oid);
            }
            valueJO.put(name, jsonArray);
          } else {
            String oid = RestHelper.getOID((OID) value);
            valueJO.put(name, oid);
          }
        } else if (type.equals(AttributeType.NUMBER.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              // The same flag decides per element: mapped numbers are written as their names and
              // unmapped ones as Long values. getStringRepresentation returns null for a null
              // element.
              if (isNumberAsStringTypeValue[j]) {
                jsonArray.add(RestHelper.getStringRepresentation(attributeInfo, (Long) arrayValue[m]));
              } else {
                longValue = (Long) arrayValue[m];
                jsonArray.add(longValue);
              }
            }
            valueJO.put(name, jsonArray);
          } else {
            if (isNumberAsStringTypeValue[j]) {
              String s = RestHelper.getStringRepresentation(attributeInfo, (Long) value);
              valueJO.put(name, s);
            } else {
              longValue = (Long) value;
              valueJO.put(name, longValue);
            }
          }
        } else if (type.equals(AttributeType.TIMESTAMP.toString())) {
          if (attributeInfo.isArray()) {
            JSONArray jsonArray = new JSONArray();
            for (int m = 0; m < arrayValue.length; m++) {
              // Timestamps are written as XSD strings in UTC with a 'Z' suffix. A null calendar
              // gives a null entry.
              jsonObjectValue = RestHelper.getXsdTimestamp((Calendar) arrayValue[m]);
              jsonArray.add(jsonObjectValue);
            }
            valueJO.put(name, jsonArray);
          } else
          {
            jsonObjectValue = RestHelper.getXsdTimestamp((Calendar) value);
            valueJO.put(name, jsonObjectValue);
          }
        }
      }
      values.add(valueJO);
    }

    result.put("items", values);

    return result;
  }

  /**
   * Lists query tables as JSON items with their names, supported locales, display name and
   * description in the request locale, kind, authorization type, entity type and key attribute.
   * The "identifier" key tells clients that "name" identifies each item.
   */
  public static JSONObject formatQueryTablesMetaData(List metaDataList, Locale requestLocale) {
    JSONObject result = new JSONObject();
    JSONArray items = new JSONArray();

    for (int i = 0; i < metaDataList.size(); i++) {
      JSONObject mdJO = new JSONObject();

      QueryTableMetaData metaData = (QueryTableMetaData) metaDataList.get(i);

      mdJO.put("name", metaData.getName());


      JSONArray localesJA = new JSONArray();
      Locale[] locales = metaData.getLocales();
      for (int j = 0; j < locales.length; j++) {
        localesJA.add((locales[j]).toString());
      }
      mdJO.put("locales", localesJA);

      mdJO.put("displayName", metaData.getDisplayName(requestLocale));
      mdJO.put("description", metaData.getDescription(requestLocale));

      mdJO.put("kind", metaData.getKind().toString());
      mdJO.put("authorizationType", metaData.getAuthorizationInfo().getType().toString());
      mdJO.put("entityTypeName", metaData.getPrimaryQueryTableName());

      // Only the first key attribute is reported, formatted as table and attribute joined by a
      // dot, as in format for result sets.
      AttributeInfo keyAttributeInfo = (AttributeInfo) metaData.getKeyAttributeInfo().get(0);
      mdJO.put("keyAttribute", keyAttributeInfo.getSourceQueryTableName() + "."
              + keyAttributeInfo.getSourceAttributeName());

      items.add(mdJO);
    }

    result.put("items", items);

    // Names the item field that uniquely identifies an entry, here the query table name.
    result.put("identifier", "name");

    return result;
  }

  /**
   * Describes one query table and its attributes as JSON. Display names and descriptions use the
   * locale stored in the metadata, not a request locale. NUMBER attributes with symbolic names are
   * reported as STRING.
   */
  public static JSONObject format(QueryTableMetaData metaData) {

    JSONObject result = new JSONObject();

    result.put("queryTableName", metaData.getName());

    result.put("identifier", "name");

    // The locale from the metadata is used for the table's texts and for each attribute's texts
    // below.
    result.put("description", metaData.getDescription(metaData.getLocale()));
    result.put("displayName", metaData.getDisplayName(metaData.getLocale()));
    result.put("kind", metaData.getKind().toString());
    result.put("authorizationType", metaData.getAuthorizationInfo().getType().toString());
    result.put("entityTypeName", metaData.getPrimaryQueryTableName());

    AttributeInfo keyAttributeInfo = (AttributeInfo) metaData.getKeyAttributeInfo().get(0);
    result.put("keyAttribute", keyAttributeInfo.getSourceQueryTableName() + "."
            + keyAttributeInfo.getSourceAttributeName());

    JSONArray locales = new JSONArray();
    Locale[] ls = metaData.getLocales();
    for (int i = 0; i < ls.length; i++) {
      locales.add(ls[i].toString());
    }
    result.put("locales", locales);


    JSONArray items = new JSONArray();

    JSONObject attributeJO;
    AttributeMetaData attributeMetaData;
    List<?> attributeList = metaData.getAttributeMetaData();

    for (int i = 0; i < attributeList.size(); i++) {
      attributeJO = new JSONObject();

      attributeMetaData = (AttributeMetaData) attributeList.get(i);
      attributeJO.put("name", attributeMetaData.getName());

      attributeJO.put("displayName", attributeMetaData.getDisplayName(metaData.getLocale()));
      attributeJO.put("description", attributeMetaData.getDescription(metaData.getLocale()));


      String attributeType = attributeMetaData.getType().toString();

      // Uses the same -9999 probe as format(EntityResultSet). AttributeMetaData is passed where
      // AttributeInfo is expected, so the same name mappings decide.
      if (attributeType.equals(AttributeType.NUMBER.toString())) {

        Long testValue = new Long(-9999);

        String resolvedValue = RestHelper.getStringRepresentation(attributeMetaData, testValue);

        if (!testValue.toString().equals(resolvedValue)) {
          attributeType = AttributeType.STRING.toString();
        }
      }

      attributeJO.put("type", attributeType);
      attributeJO.put("isArray", new Boolean(attributeMetaData.isArray()));
      attributeJO.put("sourceAttribute", attributeMetaData.getSourceQueryTableName() + "."
              + attributeMetaData.getSourceAttributeName());

      attributeJO.put("sourceQueryTableIdentifier", attributeMetaData.getSourceQueryTableIdentifier());

      items.add(attributeJO);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "attributeJO: " + attributeJO.toString());
      }
    }

    result.put("items", items);

    return result;
  }

  /**
   * Sets the response locale from the query table metadata and the request locale. A metadata
   * locale other than "default" wins. If the metadata locale is "default" or absent and the
   * request gave a locale, the empty locale is used. If neither gave one, the result is the empty
   * locale for "default" and the JVM default locale for an absent metadata locale.
   */
  public static void setLocale(QueryTableMetaData metaData, Locale requestLocale, HttpServletResponse response) {

    Locale atomacLocale = metaData.getLocale();

    if (TraceLog.isTracing) {
      TraceLog.entry("metaDataLocale: " + atomacLocale + ", rclientLocale: " + requestLocale);
    }

    // For example, metadata locale "de" sets German whatever the client asked for.
    if ((atomacLocale != null) && !atomacLocale.toString().equals("default")) {
      response.setLocale(atomacLocale);
    } else {
      // Example: metadata locale null and request locale null give Locale.getDefault(). Metadata
      // locale "default" with request locale "fr" gives new Locale("").
      if (requestLocale == null) {
        if ((atomacLocale != null) && atomacLocale.toString().equals("default")) {
          response.setLocale(new Locale(""));
        } else {
          response.setLocale(Locale.getDefault());
        }
      } else {
        response.setLocale(new Locale(""));
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Loads the query table metadata in the request locale and checks that it belongs to the
   * expected primary query table. Errors from the service propagate unchanged.
   */
  public static QueryTableMetaData checkQueryTable(String queryTableName, Locale requestLocale,
          String primaryQueryTableName, BusinessProcessServiceImpl service, EngineContext context)
          throws TaskException, ProcessException {

    QueryTableMetaData queryTableMetaData = null;

    queryTableMetaData = service.getQueryTableMetaData(queryTableName, requestLocale, context);

    // For example, a table whose primary table is "WORK_ITEM", requested where "TASK" is expected,
    // throws InvalidParameterException with "queryTableName: " plus the name.
    if (!queryTableMetaData.getPrimaryQueryTableName().equals(primaryQueryTableName)) {
      throw new InvalidParameterException(new Object[] { "queryTableName: " + queryTableName });
    }
    return queryTableMetaData;
  }

  /**
   * Converts an internal number into its name for known combinations of source query table and
   * attribute. It returns the decimal string for all other combinations, and null for a null
   * value.
   */
  public static String getStringRepresentation(AttributeInfo attributeInfo, Long internalNumberValue) {

    String result = null;

    if (internalNumberValue == null) {
      return result;
    }

    String sQueryTable = attributeInfo.getSourceQueryTableName();
    String sAttribute = attributeInfo.getSourceAttributeName();

    // Only the int value reaches the name mappings. Long.intValue keeps the low 32 bits of the
    // stored number.
    int value = internalNumberValue.intValue();


    // Each branch returns as soon as the attribute matches. A table with no matching attribute,
    // for example ACTIVITY with an unlisted column, falls through to the decimal string at the
    // end.
    if (sQueryTable.equals("ACTIVITY")) {
      if (sAttribute.equals("KIND")) {
        return ActivityTemplateB.getKindAsString(value);
      } else if (sAttribute.equals("STATE")) {
        return ActivityInstanceB.getStateAsString(value);
      } else if (sAttribute.equals("STOP_REASON")) {
        return ActivityInstanceB.getStopReasonAsString(value);
      } else if (sAttribute.equals("SUB_STATE")) {
        return ActivityInstanceB.getSubStateAsString(value);
      } else if (sAttribute.equals("INVOKED_INST_TYPE")) {
        return ActivityInstanceB.getInvokedInstanceTypeAsString(value);
      }

    }

    else if (sQueryTable.equals("ESCALATION")) {
      if (sAttribute.equals("ACTION")) {
        return EscalationInstance.getActionAsString(value);
      } else if (sAttribute.equals("ACTIVATION_STATE")) {
        return EscalationInstance.getStateAsString(value);
      } else if (sAttribute.equals("AT_LEAST_EXP_STATE")) {
        return EscalationInstance.getAtLeastExpectedStateAsString(value);
      } else if (sAttribute.equals("INCREASE_PRIORITY")) {
        return EscalationInstance.getIncreasePriorityAsString(value);
      } else if (sAttribute.equals("STATE")) {
        return EscalationInstance.getStateAsString(value);
      }

    }

    else if (sQueryTable.equals("ESC_TEMPL")) {
      if (sAttribute.equals("ACTION")) {
        return EscalationTemplate.getActionAsString(value);
      } else if (sAttribute.equals("ACTIVATION_STATE")) {
        return EscalationTemplate.getActivationStateAsString(value);
      } else if (sAttribute.equals("AT_LEAST_EXP_STATE")) {
        return EscalationTemplate.getAtLeastExpectedStateAsString(value);
      } else if (sAttribute.equals("INCREASE_PRIORITY")) {
        return EscalationTemplate.getIncreasePriorityAsString(value);
      }

    }

    else if (sQueryTable.equals("PROCESS_INSTANCE")) {
      if (sAttribute.equals("STATE")) {
        return ProcessInstanceB.getStateAsString(value);
      }

    }

    else if (sQueryTable.equals("PROCESS_TEMPLATE")) {
      if (sAttribute.equals("COMP_SPHERE")) {
        return ProcessTemplateB.getCompensationSphereAsString(value);
      } else if (sAttribute.equals("EXECUTION_MODE")) {
        return ProcessTemplateB.getExecutionModeAsString(value);
      } else if (sAttribute.equals("STATE")) {
        return ProcessTemplateB.getStateAsString(value);
      }

    }

    else if (sQueryTable.equals("TASK")) {
      if (sAttribute.equals("CTX_AUTHORIZATION")) {
        return TaskInstance.getContextAuthorizationAsString(value);
      } else if (sAttribute.equals("HIERARCHY_POSITION")) {
        return TaskInstance.getHierarchyPositionAsString(value);
      } else if (sAttribute.equals("KIND")) {
        return TaskInstance.getKindAsString(value);
      } else if (sAttribute.equals("STATE")) {
        return TaskInstance.getStateAsString(value);
      }

    }

    else if (sQueryTable.equals("TASK_HISTORY")) {
      if (sAttribute.equals("EVENT")) {
        // event values are returned as plain numbers
      } else if (sAttribute.equals("REASON")) {
        return TaskHistory.getReasonAsString(value);
      } else if (sAttribute.equals("WORK_ITEM_KIND")) {
        return TaskHistory.getWorkItemKindAsString(value);
      }

    }

    else if (sQueryTable.equals("TASK_TEMPL")) {
      if (sAttribute.equals("AUTONOMY")) {
        return TaskTemplate.getAutonomyAsString(value);
      } else if (sAttribute.equals("CTX_AUTHORIZATION")) {
        return TaskTemplate.getContextAuthorizationAsString(value);
      } else if (sAttribute.equals("KIND")) {
        return TaskTemplate.getKindAsString(value);
      } else if (sAttribute.equals("STATE")) {
        return TaskTemplate.getStateAsString(value);
      }

    }

    else if (sQueryTable.equals("WORK_ITEM")) {
      if (sAttribute.equals("KIND")) {
        return WorkItem.getKindAsString(value);
      } else if (sAttribute.equals("OBJECT_TYPE")) {
        return WorkItem.getObjectTypeAsString(value);
      } else if (sAttribute.equals("REASON")) {
        return WorkItem.getReasonAsString(value);
      }
    }

    // Fallback for every unmatched pair. It yields "-9999" for the probe value, which is how
    // callers detect attributes without names.
    return internalNumberValue.toString();
  }

  /**
   * True when the parameter name appears among the request's parameter names. A null or empty name
   * always gives false.
   */
  public static boolean isParameterInUrl(HttpServletRequest request, String parameter) {
    if ((parameter == null) || (parameter.length() == 0)) {
      return false;
    }

    // Names are compared with equals, so matching is case-sensitive.
    for (Enumeration<?> enumer = request.getParameterNames(); enumer.hasMoreElements();) {
      String param = (String) enumer.nextElement();
      if (param.equals(parameter)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a required request parameter, or throws when it has no value. An empty string counts
   * as a value and is returned unchanged.
   */
  public static String getMandatoryParameter(HttpServletRequest request, String parameter) throws ProcessException,
          TaskException {
    if (TraceLog.isTracing) {
      TraceLog.entry("parameter: " + parameter);
    }

    String result = request.getParameter(parameter);

    // A name that is absent altogether gives MandatoryParameterMissingException. A name that is
    // present but yields a null value gives EngineParameterNullException. Both carry the parameter
    // and the request URI with its query string.
    if (result == null) {
      if (!RestHelper.isParameterInUrl(request, parameter)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "mandatory parameter missing : " + parameter);
        }

        throw new MandatoryParameterMissingException(new Object[] { parameter,
                request.getRequestURI() + "?" + request.getQueryString() });
      }

      // Reached only when the name is listed among the parameter names but getParameter still
      // returned null.
      throw new EngineParameterNullException(new Object[] { parameter,
              request.getRequestURI() + "?" + request.getQueryString() });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("return: " + result);
    }

    return result;
  }

  /**
   * Parses an optional integer parameter. An absent or empty value gives null, and an unparsable
   * value throws InvalidParameterException naming the parameter and its value.
   */
  public static Integer getIntegerParameter(HttpServletRequest request, String parameterName) throws ProcessException {
    String parameter;

    parameter = request.getParameter(parameterName);

    // An empty value is treated like absence, so "?offset=" leaves the option unset instead of
    // failing.
    if ((parameter == null) || (parameter.length() == 0)) {
      return null;
    }

    Integer result;

    try {
      // The string is parsed exactly as sent. For example, " 5" with a space or "5.0" fails and is
      // reported as "offset: 5.0".
      result = new Integer(parameter);
    } catch (Exception e) {
      throw new InvalidParameterException(new Object[] { parameterName + ": " + parameter });
    }

    return result;
  }

  /**
   * Checks the restBfmDisabled environment property. When it equals "true", the method returns
   * true and sets status 404 on the response if one is given.
   */
  public static boolean isRestDisabled(HttpServletResponse response) {

    boolean isDisabled = false;

    // Only the exact lowercase value "true" disables access. Any other value, or no value, leaves
    // the REST interface enabled.
    if ("true".equals(Environment.getProperty("restBfmDisabled"))) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "access to Servlet is disabled.");
      }

      if (response != null) {
        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
      }
      isDisabled = true;
    }
    return isDisabled;
  }
}
