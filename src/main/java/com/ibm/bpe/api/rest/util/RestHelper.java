/*
 * Static helpers shared by the REST servlets of the process engine. They turn servlet requests
 * into engine input and engine results or failures into HTTP output. Request-side helpers build an
 * engine context for the caller, read bodies and parameters, detect tunnelled HTTP methods and
 * parse filter and authorization options. Response-side helpers map exception types to status
 * codes, render errors, query results and query-table metadata as JSON, and serialize business
 * data objects to XML. handleException ties these together: it picks a status with
 * getHttpResponseStatusCode, may re-check the request body with validateXmlDocument inside its own
 * rolled-back transaction, builds the body with formatException and writes it with
 * setResponseBody. The only mutable shared state is the cached UserTransaction, which the
 * transaction helpers use.
 */
package com.ibm.bpe.api.rest.util;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ArchiveUnsupportedOperationException;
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
import com.ibm.bpe.api.EntityInfo;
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
import com.ibm.bpe.api.ProcessTemplateData;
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
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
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
import com.ibm.websphere.bo.BOXMLDocument;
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

import javax.naming.Context;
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
 * Every member is static, so callers use the class directly. The cached transaction field is the
 * only state that outlives a call.
 */
public class RestHelper
{
	
	public static final String COPYRIGHT				= "\n\n(C) Copyright Sample Vendor 2008, 2010.\n\n";

	/**
	 * Filled lazily by getUserTransaction on its first successful lookup and then shared by every
	 * caller. It stays null after a failed lookup, so the next call tries the lookup again.
	 */
	private static UserTransaction _userTransaction		= null;

	public static final String PARAM_ACTION				= "action";
	
	public static final String PARAM_DURATION			= "duration";
	public static final String PARAM_DEADLINE			= "deadline";
	public static final String PARAM_NEW                = "new";
	
	/**
	 * Compared case-sensitively with equals in getAuthorizationOptions, so only the exact
	 * lower-case words "true" and "false" count as a setting.
	 */
	public static final String PARAM_TRUE               = "true";
	public static final String PARAM_TYPE               = "type";
	public static final String PARAM_FALSE              = "false";
	public static final String PARAM_FAULT_NAME         = "faultName";
	public static final String PARAM_INVOKECOMPENSATION = "invokeCompensation";
	public static final String PARAM_CONTINUEONERROR    = "continueOnError";
	public static final String PARAM_FAULTNAME			= "faultName";
	public static final String PARAM_PROCESSTEMPLATENAME = "processTemplateName";
	public static final String PARAM_NAMESPACE          = "nameSpace";
	public static final String PARAM_PORTTYPE			= "portType";
	public static final String PARAM_OPERATION			= "operation";
	public static final String PARAM_TARGETACTIVITYNAME	= "targetActivityName";
    public static final String PARAM_ACTIVITYNAME		= "activityName";
    public static final String PARAM_DISPOSITION		= "disposition";

	public static final String VISIBLE                  = "visible";
	public static final String REFERENCED               = "referenced";

	public static final String ACTION_SUSPEND           = "suspend";
	public static final String ACTION_RESUME            = "resume";
	public static final String ACTION_RESTART           = "restart";
	public static final String ACTION_FORCETERMINATE    = "forceTerminate";
	public static final String ACTION_FORCERETRY        = "forceRetry";
    public static final String ACTION_FORCECOMPLETE		= "forceComplete";
    public static final String ACTION_SKIP				= "skip";
    public static final String ACTION_CANCELSKIP		= "cancelSkip";
    public static final String ACTION_SKIPANDJUMP		= "skipAndJump";
    public static final String ACTION_COMPLETEANDJUMP   = "completeAndJump";
    public static final String ACTION_COMPLETEANDCLAIMSUCCESSOR = "completeAndClaimSuccessor";
    public static final String ACTION_SENDMESSAGE       = "sendMessage";
    public static final String ACTION_CALL              = "call";

    public static final String TYPE_START               = "start";
    public static final String TYPE_WAITING             = "waiting";

	// resource token
	public static final String TOKEN_VERSION1				= "v1";
	public static final String TOKEN_PROCESS_TEMPLATE		= "processTemplate";
    public static final String TOKEN_PROCESS_TEMPLATES		= "processTemplates";
    public static final String TOKEN_PROCESS				= "process";
    public static final String TOKEN_PROCESSES				= "processes";
    public static final String TOKEN_ACTIVITY				= "activity";
    public static final String TOKEN_ACTIVITIES				= "activities";
    public static final String TOKEN_START_ACTIVITIES		= "startActivities";
    public static final String TOKEN_WAITING_ACTIVITIES		= "waitingActivities";
    public static final String TOKEN_PROCESS_MODEL			= "processModel";
    public static final String TOKEN_QUERY_PROPERTIES       = "queryProperties";
    public static final String TOKEN_STATUS					= "status";   
    public static final String TOKEN_INPUT					= "input"; 
    public static final String TOKEN_OUTPUT					= "output"; 
	public static final String TOKEN_FAULT					= "fault";   
    public static final String TOKEN_VARIABLE				= "variable";   
    public static final String TOKEN_VARIABLES				= "variables";   
    public static final String TOKEN_FILTER					= "filter";
    public static final String TOKEN_QUERY					= "query";
    public static final String TOKEN_QUERY_TABLES			= "queryTables";
    public static final String TOKEN_QUERY_TABLE			= "queryTable";
    public static final String TOKEN_ATTRIBUTES				= "attributes";
    public static final String TOKEN_QUERY_COUNT            = "queryCount";
    public static final String TOKEN_OPERATION_TEMPLATES    = "operationTemplates";
    
    /**
     * PARAM_OFFSET and PARAM_SIZE are parsed as integers by getFilterOptions through
     * getIntegerParameter and become the skip count and threshold of the filter.
     */
    public static final String PARAM_WHERE_CLAUSE			= "whereClause";
    public static final String PARAM_ORDER_CLAUSE			= "orderByClause";
    public static final String PARAM_SIZE					= "size";
    public static final String PARAM_OFFSET					= "offset";
   
    /**
     * The selected-attributes, query-filter and sort-attributes names are read as plain strings by
     * getFilterOptions. PARAM_QUERY_TABLE_NAME prefixes the message variable that checkQueryTable
     * puts in its InvalidParameterException.
     */
    public static final String PARAM_QUERY_TABLE_NAME		= "queryTableName";
    public static final String PARAM_SELECTED_ATTRIBUTES	= "selectedAttributes";
    public static final String PARAM_QUERY_FILTER			= "queryFilter";
    public static final String PARAM_SORT_ATTRIBUTES		= "sortAttributes";
    public static final String PARAM_SOURCE_ATTRIBUTES		= "sourceAttributes";
    
	/**
	 * These five names are read by getAuthorizationOptions. The first four become tri-state flags,
	 * and "admin" switches the result to the admin variant of the options.
	 */
	public static final String PARAM_EVERYBODY 			        = "everybody";
	public static final String PARAM_INDIVIDUEAL 				= "individual";
	public static final String PARAM_GROUP 		                = "group";
	public static final String PARAM_INHERITED 					= "inherited";
	public static final String PARAM_ADMIN 						= "admin";
	/**
	 * Read for every request by getAuthorizationOptions, but it only reaches the result when the
	 * admin parameter is "true".
	 */
	public static final String PARAM_ONBEHALF_USER              = "onBehalfUser";
		
	public static final String PARAM_AUTHORIZATION_TYPE         = "authorizationType";
	public static final String PARAM_KIND                       = "kind";
	public static final String PARAM_USER_PARAMETERS_ALLOWED    = "userParametersAllowed";
	
	// request or response header field
	public static final String CONTENT_TYPE			= "Content-Type";
	public static final String CONTENT_TYPE_PREFIX	= "Content-Type: ";
	
	// mime types
	public static final String MIME_TYPE_JSON				= "application/json";
	/**
	 * MIME_TYPE_JSON is the content type handleException gives to every error body it writes.
	 */
	public static final String MIME_TYPE_XML				= "application/xml";
	public static final String MIME_TYPE_TEXT_PLAIN			= "text/plain";
	public static final String MIME_TYPE_MULTIPART_FORM_DATA= "multipart/form-data";
	
	// HTTP method override headers
	public static final String X_METHOD_OVERRIDE		= "X-Method-Override";
	/**
	 * The isTunneled methods read X-HTTP-Method-Override first and consult X-Method-Override only
	 * when that header is absent.
	 */
	public static final String X_HTTP_METHOD_OVERRIDE	= "X-HTTP-Method-Override";
	
	// HTTP methods
	public static final String PUT						= "PUT";
	/**
	 * Matched with equals against the override header value, so a lower-case value such as "put"
	 * is not recognised as a tunnelled method.
	 */
	public static final String GET						= "GET";
	public static final String DELETE					= "DELETE";
	
	// namespaces, types and names of the REST wrapper elements
    public static final String SIMPLE_TYPE_WRAPPER_NAMESPACE_BFM		= "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper"; 
    public static final String SIMPLE_TYPE_WRAPPER_NAMESPACE_HTM		= "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/htm/v1/simpleTypeWrapper"; 
    public static final String PROCESS_FAULT_NAMESPACE_BFM				= "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/processFault";
    public static final String PROCESS_FAULT_ELEMENT_TYPE_BFM			= "tProcessFault";
    public static final String PROCESS_FAULT_ELEMENT_NAME_BFM			= "processFault";
    public static final String PROCESS_FAULT_NAMESPACE_HTM				= "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/htm/v1/taskFault";
    public static final String PROCESS_FAULT_ELEMENT_TYPE_HTM			= "tTaskFault";
    public static final String COMPLETEANDCLAIMSUCCESSOR_NAMESPACE_BFM  = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/completeAndClaimSuccessorResult";
    public static final String COMPLETEANDCLAIMSUCCESSOR_ELEMENT_TYPE   = "tCompleteAndClaimSuccessorResult";
    public static final String COMPLETEANDCLAIMSUCCESSOR_ELEMENT_NAME   = "completeAndClaimSuccessorResult";
    /**
     * wrapSimpleType creates an object of the element type and stores the value under
     * SIMPLE_TYPE_WRAPPER_ELEMENT_NAME. serializeObject then writes that wrapper using the
     * property name as the XML local name.
     */
    public static final String SIMPLE_TYPE_WRAPPER_ELEMENT_TYPE			= "tSimpleTypeWrapper";
    public static final String SIMPLE_TYPE_WRAPPER_PROPERTY_NAME		= "simpleTypeWrapper";
    public static final String SIMPLE_TYPE_WRAPPER_ELEMENT_NAME			= "value";

	/**
	 * Builds the identity the engine uses for authorization checks. The request is only asserted
	 * non-null and is not read. The principal and the administrator and monitor flags come from
	 * the infrastructure service, and the group list comes from the human task plugin when one is
	 * available.
	 */
	public static EngineContext getEngineContext(HttpServletRequest request)
	throws UnexpectedFailureException 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.assertion(request != null, "request != null");
		
        EngineContext context = new EngineContextImpl();
		Assert.assertion(context != null, "context != null");
		
		InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
		context.setPrincipal(ifSvc.getCallerPrincipal());
        context.setSystemAdministrator(ifSvc.isSystemAdministrator());
        context.setSystemMonitor(ifSvc.isSystemMonitor());
        
        // Starts as an empty array so that, when there is no human task plugin, the context gets
        // an empty group list instead of null.
        String[] groupsForPrincipal = new String[0];

        HumanTaskManagerPlugin plugin = BpelEngine.getHumanTaskManagerPluginForAPI();
        if (plugin != null) {
         	groupsForPrincipal = plugin.getGroupsForCurrentUser();
        }
         
        context.setGroupsForPrincipal(groupsForPrincipal);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(context.toString());
		}
		
		return context;
	}

    /**
     * Looks up the container's UserTransaction under the standard JNDI name once and caches it in
     * the static field. Later calls return the cached object without another lookup. A
     * NamingException is recorded through FFDC, traced and rethrown, and the field stays null.
     */
    public static UserTransaction getUserTransaction() throws Exception
    {
        if (_userTransaction != null)
        {
            return _userTransaction;
        }
        String lookup = "java:comp/UserTransaction";
        try
        {
            Context ctx = new InitialContext();
            _userTransaction = (UserTransaction) ctx.lookup(lookup);
        }
        catch (NamingException xcpt)
        {
            FFDCFilter.processException(
                xcpt,
                RestHelper.class.getName()+".getUserTransaction",
                "611");
            if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Lookup failed: "+lookup);
            }
            throw xcpt;
        }
        return _userTransaction;
    }
    
    
	/**
	 * Delegates to UserTransaction.begin. The catch blocks only trace the exception and rethrow it
	 * unchanged, and the finally block writes the exit trace on every path. Under JTA,
	 * NotSupportedException means the thread already has a transaction and nesting is not
	 * supported.
	 */
	public static void beginTransaction(UserTransaction txn) throws Exception
    {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
    	try {
        	txn.begin();
    	}
    	catch(NotSupportedException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(SystemException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
    }
    
	/**
	 * Delegates to UserTransaction.commit with the same trace-and-rethrow pattern. Under JTA, a
	 * RollbackException means the transaction was rolled back instead of committed, and the
	 * heuristic exceptions mean some or all resources decided the outcome on their own.
	 */
	public static void commitTransaction(UserTransaction txn) throws Exception
    {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
    	try {
        	txn.commit();        		
    	}
    	catch(SecurityException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(IllegalStateException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(RollbackException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(HeuristicMixedException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(HeuristicRollbackException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(SystemException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}    	
    }
    
	/**
	 * Delegates to UserTransaction.rollback with the same trace-and-rethrow pattern. An
	 * IllegalStateException means the thread has no transaction. validateXmlDocument calls this
	 * after every validation attempt.
	 */
	public static void rollbackTransaction(UserTransaction txn) throws Exception
    {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		try {
			txn.rollback();
    	}
    	catch(SecurityException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(IllegalStateException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	catch(SystemException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
            throw xcpt;
    	}
    	finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
    }
    
    /**
     * A null string becomes an empty string, so the result is a zero-length array instead of null.
     * The bytes are always UTF-8; for example, "é" gives two bytes.
     */
    public static byte[] getBytes(String output) throws UnsupportedEncodingException
    {
    	String s = (output == null) ? "" : output;
    	return s.getBytes("UTF-8");
    }

    /**
     * Null-tolerant: a null ID maps to null, otherwise to the ID's string form. The JSON
     * formatters use this for key and ID columns.
     */
    public static String getOID(OID oid) 
    {
        return (oid != null) ? oid.toString(): null;
    }

	/**
	 * Trace a http request.
	 * 
	 * @param request A HttpServletRequest.
	 */
	public static void traceRequest(HttpServletRequest request) {
		
		// The assertion runs whether or not tracing is on, so a null request fails here before any
		// tracing check.
		Assert.assertion(request != null, "request == null");
		// The whole dump is built only when tracing is active, so the many request getters cost
		// nothing otherwise.
		if (TraceLog.isTracing) {
			StringBuffer buffer = new StringBuffer();
			// Each entry ends with this separator, so every line of the dump starts on a new line
			// indented with "  > ".
			String nl = "\n  > ";
			
			buffer.append(nl);
			buffer.append("HttpRequest: " + request.getMethod() + nl);
			buffer.append("uri: " + request.getRequestURI() + nl);
			buffer.append("queryString: " + request.getQueryString() + nl);
			Principal principal = request.getUserPrincipal(); 
			if (principal != null) {
				buffer.append("principal: " + principal.getName() + nl);
			}
			else {
				buffer.append("principal: not set" +  nl);
			}
			buffer.append("authType: " + request.getAuthType() + nl);
			buffer.append("locale: " + request.getLocale() + nl);
			buffer.append("local: Addr: " + request.getLocalAddr() + ", Name: " + request.getLocalName() + ", Port: " + request.getLocalPort() + nl);
			buffer.append("protocol: " + request.getProtocol() + nl);
			buffer.append("remote Addr: " + request.getRemoteAddr() + ", Host: " + request.getRemoteHost() + ", Port: " + request.getRemotePort() + ", User: " + request.getRemoteUser() + nl);
			buffer.append("schema: " + request.getScheme() + nl);
			buffer.append("contentLength: " + request.getContentLength() + ", contentType: " + request.getContentType() + ", encoding: " + request.getCharacterEncoding() + nl);
			buffer.append("method: " + request.getMethod()  + ", contentPath: " + request.getContextPath() + ", pathInfo: " + request.getPathInfo() + nl);
			
			// count only decides the label: the first name is prefixed with "Parameter: " and
			// later names get spaces of the same width, so the names line up in one column.
			int count = 0;
			String name = "";
			
		    Enumeration params = request.getParameterNames();
		    while(params.hasMoreElements()) {
		        name = (String)params.nextElement();
				if (count == 0) {
					buffer.append("Parameter: ");
					count++;
				}
				else {
					buffer.append("           ");	
				}
				// getParameter returns only the first value of a multi-valued parameter, so extra
				// values do not show in the dump.
				buffer.append(name  + ": " + request.getParameter(name) + nl);
		    }
		    
			count = 0;
		    Enumeration headers = request.getHeaderNames();
		    while(headers.hasMoreElements()) {
		        name = (String)headers.nextElement();
                String value = "";
                Enumeration values = request.getHeaders(name);
                while (values.hasMoreElements())
                {
                    // All values of a header are joined with " , " including a trailing separator.
                    // For example, the values "a" and "b" print as "a , b , ".
                    value += (String) values.nextElement() + " , ";
                }
                
				if (count == 0) {
					buffer.append("header: ");
					count++;
				}
				else {
					buffer.append("        ");	
				}
			    buffer.append(name + ": " +  value + nl);
		    }
		    
		    // Request attributes are listed one per line without the aligned-label layout used for
		    // parameters and headers.
		    Enumeration attributes = request.getAttributeNames();
		    while(attributes.hasMoreElements()) {
		        name = (String)attributes.nextElement();
	 			buffer.append("request attribute: " + name + ": " + request.getAttribute(name)	 + nl);
		    }

			TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
		}

	}

	/**
	 * Trace a http response.
	 * 
	 * @param response A HttpServletResponse.
	 */
	public static void traceResponse(HttpServletResponse response) {
		
		// Asserted outside the tracing check, like traceRequest, so a null response fails even
		// when tracing is off.
		Assert.assertion(response != null, "response == null");
		if (TraceLog.isTracing) {
			StringBuffer buffer = new StringBuffer();
			String nl = "\n  > ";
			
			buffer.append("HttpResponse: " +  nl);
			buffer.append("Content-Type: " + response.getContentType() + nl);
			buffer.append("bufferSize: " + response.getBufferSize() + nl);
			buffer.append("characterEncoding: " + response.getCharacterEncoding() + nl);
			buffer.append("locale: " + response.getLocale().toString());
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, buffer.toString());
		}
	}

	/**
	 * Turns a failure into an HTTP error response. The status comes from the exception type. When
	 * that status is 500 and the request body, resource token and engine context are all given,
	 * the body is validated. A schema failure then replaces the original exception and its 400
	 * status, on the assumption that bad input caused the error. The JSON body carries a stack
	 * trace only for status 500. The status is set before the body is written.
	 */
	public static void handleException(HttpServletResponse response,
								 byte[] data, String resourceToken, EngineContext context, Exception xcpt) 
	throws IOException 
	{
	    Assert.assertion(xcpt != null, "xcpt  != null");
	    if (TraceLog.isTracing) {
			TraceLog.entry("xcpt: " + xcpt.getClass().getName());
	    }

	    String result = null;
		// Used only in the 500 branch below. Other statuses go through the two-argument
		// formatException, which passes false.
		boolean addStacktrace = true;

		// try to find out the detailed response status code
		int statusCode = getHttpResponseStatusCode(xcpt);

		// check input data: first try to parse xml data
		if (statusCode == HttpServletResponse.SC_INTERNAL_SERVER_ERROR && 
			data != null && data.length > 0 && 
			resourceToken != null && context != null) 
		{ 
			// validate the xml data													
			try {
				// Opens and rolls back its own transaction and sets up a process context from the
				// token. Validation is therefore attempted only when data, token and context are
				// all present.
				validateXmlDocument(data, resourceToken, response.getLocale(), context);
			} 
			catch(Exception exception) {

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "validation failed, exception: " + exception.getClass().getName() + ", " + exception.getLocalizedMessage());
				}
				
				// Only schema failures take over. For example, an UnexpectedFailureException
				// mapped to 500 whose body fails validation is reported as an
				// XMLSchemaValidationException with status 400. Any other validation error is
				// traced and the original exception stands.
				if(exception instanceof XMLSchemaValidationException) {
					statusCode = getHttpResponseStatusCode(exception);
					xcpt = exception;
				}
			}
		}
		
		// Create exception info including a stack trace if the response status code is Internal Server Error (500)
		// otherwise do not add a stack trace.
		try {
			if (statusCode == HttpServletResponse.SC_INTERNAL_SERVER_ERROR) {
				result = formatException(xcpt, response.getLocale(), addStacktrace).toString();	
			}
			else {
				result = formatException(xcpt, response.getLocale()).toString();				
			}
		}
		catch(Exception ex) {
			// If building the JSON body throws, the exception's plain message becomes the body.
			result = xcpt.getMessage();
		}

		// The status must be set before setResponseBody writes and flushes the output stream,
		// because the servlet container ignores status changes after the response is committed.
		response.setStatus(statusCode);
		setResponseBody(response, result, RestHelper.MIME_TYPE_JSON);
	}



	/**
	 * Shorthand for the five-argument form with no body, token or context. Request-body validation
	 * is therefore never attempted.
	 */
	public static void handleException(HttpServletResponse response, Exception xcpt) 
	throws IOException 
	{
		handleException(response, null, null, null, xcpt);
	}
	
    /**
     * Checks request XML against the schema of the process addressed by the token. The token is
     * parsed as an ID: an activity ID, process instance ID or template ID sets the matching
     * context; any other ID kind returns without validating; text that is not an ID is taken as a
     * template name. The document is then parsed and validated. Every failure leaves as an
     * XMLSchemaValidationException or the original exception, and the context and transaction are
     * always reset.
     */
    public static void validateXmlDocument(byte[] data, String resourceToken, 
    									   Locale locale, EngineContext context) 
    throws Exception
    {
   		if (TraceLog.isTracing) {
   			TraceLog.entry();
   		}

   		// Does nothing, and starts no transaction, when there is no data or no token.
   		if (data != null && data.length != 0 && resourceToken != null)
        {
        	String appName = null;
        	String namespace = null;
        	
   			BusinessProcessServiceImpl bprocess = new BusinessProcessServiceImpl ();

        	// set up the process context before the document is validated
            UserTransaction txn = getUserTransaction();
            // Ensures the finally block rolls back only a transaction this method began. If begin
            // throws, no rollback is attempted.
            boolean transactionBegun = false;
        	try { 
	   			try {
	   				
	   				RestHelper.beginTransaction(txn);
	   				transactionBegun = true;
	   				
	   				// A token that is not a well-formed ID throws IdWrongFormatException, which
	   				// the inner catch turns into the template-name case.
	   				OID oid = IdHelper.newOID(resourceToken);
	   				if (oid instanceof AIID) {
	   					bprocess.setContextAIID(resourceToken, 3012);
	   				}
	   				else if (oid instanceof PIID) {
	   					bprocess.setContextPIID(resourceToken, 2008);
	   				}
	   				else if (oid instanceof PTID) {
	   					// A template ID needs a lookup with the caller's context to get the name.
	   					// A lookup failure leaves through the general catch below, traced and
	   					// rethrown.
	   					ProcessTemplateData processTemplate = bprocess.getProcessTemplate(resourceToken, context);
	   					bprocess.setContextPTName(processTemplate.getName());
	   				}
	   				else {
	   					// This return is inside the try, so the finally block still resets the
	   					// context and rolls back the transaction.
	   					return;
	   				}
	   			}
	   			catch (IdWrongFormatException xc) {
	   				// assume we have a process template name
	   				bprocess.setContextPTName(resourceToken);
	   			}
	   			
            	// Read document
            	BOXMLSerializer xmlSerializer = (BOXMLSerializer) new ServiceManager().locateService("com/ibm/websphere/bo/BOXMLSerializer");
            	ByteArrayInputStream in = new ByteArrayInputStream(data);
            	// Parsing the bytes can throw IOException for malformed XML. The catch below turns
            	// it into a validation failure.
            	BOXMLDocument doc = xmlSerializer.readXMLDocument(in);
            	DataObject dataObject = doc.getDataObject();
                       	
            	// Validate dataObject
            	List messages = new ArrayList();
            	BOInstanceValidator boInstanceValidator = (BOInstanceValidator) new ServiceManager().locateService("com/ibm/websphere/bo/BOInstanceValidator");
            	// The validator returns false for an invalid object and fills messages with
            	// diagnostics in the given locale. It can also add messages while still returning
            	// true.
            	boolean result = boInstanceValidator.validate(dataObject, messages, locale); 
   
            	// result is false when dataObject is not valid
            	if (result == false)
            	{		 
    				if (TraceLog.isTracing) {
    					TraceLog.trace(TraceLogger.TYPE_DEBUG,"DataObject "+ dataObject.getType().getName()+" is not valid. Messages are: " + messages);
    				}
    
    				// The whole message list becomes a single message variable of the exception,
    				// which formatException later renders with toString.
    				throw new XMLSchemaValidationException(new Object[]{messages});
            	}
            	else if (!messages.isEmpty()) {
    				if (TraceLog.isTracing) {
    					TraceLog.trace(TraceLogger.TYPE_DEBUG,"DataObject is valid, but diagnostics is not empty...");
    					TraceLog.trace(TraceLogger.TYPE_DEBUG,"Messages are: "+messages);
    				}
            	}
            }
            catch (XMLSchemaValidationException xcpt) {
				if (TraceLog.isTracing) {
					// The raw body is traced as a hex dump of 32 bytes per row to help diagnose
					// the failure, and the exception is rethrown unchanged.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + dumpHex(data,32));
				}	
				throw xcpt;
            }
            catch (IOException xcpt)
            {	
				if (TraceLog.isTracing) { 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"validation failed, exception: " + xcpt.getClass().getName() + ", " + xcpt.getLocalizedMessage());
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + dumpHex(data,32));
				}
				// Combines the parser message with its cause's message. For example, "parse error"
				// with the cause "unexpected end" gives "parse error, unexpected end". If the
				// cause is absent or repeats the text, only the first message is used.
				String msg = null, msg1 = xcpt.getLocalizedMessage(), msg2 = null; 
				if (xcpt.getCause() != null) {
					msg2 = xcpt.getCause().getLocalizedMessage();
				}
				
				if (msg2 != null && !msg1.equals(msg2))
				{
					msg = msg1 + ", " + msg2;
				}
				else {
					msg = msg1;
				}
				
				// Wrapping the parse failure in a schema exception makes getHttpResponseStatusCode
				// map it to 400 instead of 500.
				throw new XMLSchemaValidationException(new Object[]{msg});
            }
            catch (Exception xcpt)
            {	
				// Any other failure, such as an unknown template or a failed service lookup, is
				// traced and rethrown as it is.
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"validation failed, exception: " + xcpt.getClass().getName() + ", " + xcpt.getLocalizedMessage());
				}
            	
				throw xcpt;
            }
            finally {
				// The context is reset and the transaction started above, which only read, is
				// rolled back on every path out of the try block.
				bprocess.resetContext();        		
				// A failing rollback is only traced, so it cannot hide the exception already
				// leaving the try block.
				if (transactionBegun) {
					try {
						RestHelper.rollbackTransaction(txn);
					}
					catch (Exception xcpt) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
						}
					}
				}
            }
        }
    }

	/**
	 * Returns the status code of the http response.
	 * @param xcpt Exception which is to be converted into a status code
	 * @return int 
	 * @throws IOException
	 */
	private static int getHttpResponseStatusCode(Exception xcpt) 
		throws IOException 
	{
		// Initial placeholder only: the final else always assigns a status. The checks use
		// instanceof in the order written, so the first matching branch wins and a subclass falls
		// into its parent's bucket unless it is tested earlier.
		int statusCode = -1;

		// 200 (SC_OK) 
		if (xcpt instanceof FaultReplyException) {
			// Fault replies map to 200, so handleException writes the fault's JSON with a success
			// status and without a stack trace.
			statusCode = HttpServletResponse.SC_OK;
		}
		
		// 400 (Bad Request) 
		else if (xcpt  instanceof EngineInvalidNamespaceURIException ||
			xcpt  instanceof EngineParameterNullException ||
			xcpt  instanceof EngineProcessInstanceNameNotUniqueException ||
			xcpt  instanceof EngineWrongMessageTypeException ||
			xcpt  instanceof IdAndCorrelationSetMismatchException ||
			xcpt  instanceof IdWrongFormatException ||
			xcpt  instanceof IdWrongTypeException ||
			xcpt  instanceof InvalidLengthException ||
			xcpt  instanceof InvalidObjectNameException ||
			xcpt  instanceof InvalidParameterException ||
			xcpt  instanceof InvalidParameterValueException ||
			xcpt  instanceof InvalidStoredQueryParametersException ||
			xcpt  instanceof MissingPartsException ||
			xcpt  instanceof ProcessInstanceNotUniqueException ||
			xcpt  instanceof QueryCannotJoinException ||
			xcpt  instanceof QueryInvalidOperandException ||
			xcpt  instanceof QueryInvalidTimestampException ||
			xcpt  instanceof QueryUndefinedParameterException ||
			xcpt  instanceof QueryUnknownColumnException ||
			xcpt  instanceof QueryUnknownOperatorException ||
			xcpt  instanceof QueryUnknownTableException ||			
			xcpt  instanceof ServiceNotUniqueException || 
			xcpt  instanceof EngineEverybodyWorkItemException ||
			xcpt  instanceof StoredQueryNameNotUniqueException || 
			xcpt  instanceof EngineLastAdminWorkItemException || 
			xcpt  instanceof GroupWorkItemException || 
			xcpt  instanceof UserDoesNotExistException ||
			xcpt  instanceof XMLSchemaValidationException                                                                                                                                                                                                                                               
		) {
			// Malformed input, bad IDs, bad query syntax and schema failures all give 400. This is
			// how a validation failure found by handleException becomes a client error.
			statusCode = HttpServletResponse.SC_BAD_REQUEST;
		}
		
		// 409 (Conflict) 
		else if (xcpt  instanceof ActivityNameNotUniqueException ||			
			xcpt  instanceof EngineAmbiguousActivityException ||
			xcpt  instanceof EngineCannotRunSynchronousException ||
			xcpt  instanceof EngineProcessModelStoppedException ||
			xcpt  instanceof EngineProcessReaderWorkItemException ||
			xcpt  instanceof EngineProcessWrongBuildVersionException ||
			xcpt  instanceof EngineUnknownActivityException ||
			xcpt  instanceof EngineWrongStateException                                                                                                                                                                                                                                        
		) {				
			// Requests that clash with the current state or model of a process or activity give
			// 409.
			statusCode = HttpServletResponse.SC_CONFLICT;
		}
		
		// 403 (Forbidden) 
		else if (xcpt  instanceof EngineWrongKindException ||			
			xcpt  instanceof ArchiveUnsupportedOperationException                                                                                                                                                                                                                        
		) {				
			// An operation on the wrong kind of object, or one not supported on archived data,
			// gives 403.
			statusCode = HttpServletResponse.SC_FORBIDDEN;

		}	

		// status code: 500 (Internal Server Error)
		else if (	
			xcpt  instanceof CreateFailedException ||
			xcpt  instanceof DataHandlingException ||
			xcpt  instanceof EngineAdministratorCannotBeResolvedException ||
			xcpt  instanceof EngineCalendarNotFoundException ||
			xcpt  instanceof EngineCannotCreateWorkItemException ||
			xcpt  instanceof EngineCannotInitializeVariableException ||
			xcpt  instanceof EngineCannotOpenCompensationSphereException ||
			xcpt  instanceof EngineCannotResolveEndpointException ||
			xcpt  instanceof EngineCannotUnwrapReplyContextException ||
			xcpt  instanceof EngineSchedulerException ||
			xcpt  instanceof EngineSchedulerNotFoundException ||
			xcpt  instanceof EngineUnsupportedJumpException ||
			xcpt  instanceof HumanTaskManagerException ||
			xcpt  instanceof SendReplyErrorException ||
			xcpt  instanceof UnexpectedFailureException ||
			xcpt  instanceof UserRegistryException ||
			xcpt  instanceof WorkItemManagerException 
		) {
			// Engine-side failures such as scheduler, endpoint or variable-initialisation problems
			// give 500, which also makes handleException add a stack trace.
			statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }			                                                                                                                                                                                                                                    

		// status code: 404 (Object Not Found)
		else if (
			xcpt  instanceof EngineActivityDoesNotExistException ||
			xcpt  instanceof EngineProcessModelDoesNotExistException ||
			xcpt  instanceof EngineVariableDoesNotExistException ||
			xcpt  instanceof ObjectDoesNotExistException ||
			xcpt  instanceof WorkItemDoesNotExistException 
		) {
			// A missing activity, model, variable, object or work item gives 404.
			statusCode = HttpServletResponse.SC_NOT_FOUND;
        }			                                                                                                                                                                                                                                    

		// status code: 401 (Authentication failed)
		else if (
			xcpt  instanceof EngineNotAuthorizedException ||
			xcpt  instanceof ApplicationVetoException 
		) {
			// Authorization refusals and application vetoes both give 401.
			statusCode = HttpServletResponse.SC_UNAUTHORIZED;
        }			                                                                                                                                                                                                                                    

        // status code: 400 (Bad Request): 
		//    exceptions of the WBI Query Plugin
        else if (
		    xcpt  instanceof ColumnNotFoundException ||
		    xcpt  instanceof ColumnsReferencedByQueryConditionInvalidException ||
		    xcpt  instanceof ConditionInvalidException ||
		    xcpt  instanceof ConditionParseException ||
		    xcpt  instanceof ConditionProviderInternalException ||
		    xcpt  instanceof NoEntityAttributesSelectedException ||
		    xcpt  instanceof ParameterInvalidException ||
		    xcpt  instanceof ParameterNotFoundException ||
		    xcpt  instanceof QueryConditionInvalidException ||
		    xcpt  instanceof QueryTableParameterSqlException ||
		    xcpt  instanceof SelectedAttributesInvalidException ||
		    xcpt  instanceof SortAttributesInvalidForEntityQueryException ||
		    xcpt  instanceof SortAttributesParseException ||
		    xcpt  instanceof SourceAttributeFilterInvalidException
        ) {
            // Condition, parameter, attribute-selection and sort errors from the query API give
            // 400, the same as the engine's own query errors above.
            statusCode = HttpServletResponse.SC_BAD_REQUEST;
        }

        // status code: 404 (not found): 
		// exceptions of the WBI Query Plugin
        else if (xcpt  instanceof UnknownQueryTableException) {
        	// Branch order matters because every test is instanceof. A specific type must be
        	// tested before any supertype listed further down, as this one is before the general
        	// QueryTableException and ProcessException branches.
        	statusCode = HttpServletResponse.SC_NOT_FOUND;
        }

        // status code: 500 (Internal Server Error): 
		// exceptions of the WBI Query Plugin
        else if (xcpt  instanceof QueryTableExecutionSqlException ||
                 xcpt  instanceof QueryTablePreparationSqlException) {
            statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }
        else if (xcpt  instanceof QueryTableException) {
            // Any other query-table exception not caught by the earlier branches gives 500.
            statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }
        // Other exception of the WBI Query API
        else if (xcpt instanceof ProcessException) {
            // Any ProcessException subtype not listed earlier ends here with 500.
            statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }

		// Catch all. If none of the exception was recognized, then this should be an internal error.
		else {
			// Any exception of an unknown type, including runtime exceptions, is treated as an
			// internal error.
			statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;			
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit("statusCode: " + statusCode);
		}	
		
		return statusCode;		
	}
	
	/**
	 * Writes a failure to the message log as well as the trace. The class test compares exact
	 * classes, so only an UnexpectedFailureException itself is logged in full as an error. Any
	 * other exception, including subclasses of that one, is logged as an info text built from the
	 * messages along its cause chain.
	 */
	public static void writeLogAndTraceEntry(Exception xcpt) 
	{
		ProcessFactory processFactory = new ProcessFactory();
		
		MessageLogger messageLogger = processFactory.getMessageLogger();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		}

		if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {
			// Walk through exception hierarchy and collect the messages
			final StringBuffer message = new StringBuffer();
			
			// Each visited exception adds its message plus a newline and eight spaces. For
			// example, an exception "A" caused by "B" gives "A\n        B\n        ".
			JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor() {
				public void visit(Throwable exception, boolean isRootCause) {
					message.append(exception.getMessage())
					       .append("\n        ");
				}
			};
			JavaUtilities.walkExceptionHierarchy(visitor,  xcpt);
			
			// and log them as info text
			messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
		}
		else {
			// for an UnexpectedFailureException, log the entire exception
			messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
		}
	}
	

	/**
	 * Builds the error JSON without stack details. handleException uses it for every status other
	 * than 500.
	 */
	public static JSONObject formatException(Exception xcpt, Locale locale)
	throws Exception
	{
		boolean addStacktrace = false;
		return formatException(xcpt, locale, addStacktrace);
	}
	
	/**
	 * Builds the JSON error object. Process and task exceptions give their message ID, their
	 * message in the given locale and their message variables as strings. Any other throwable
	 * gives its class name and plain message. When addStacktrace is set, a "programmersDetails"
	 * object adds every stack frame and, for the two engine exception types, the root cause text.
	 */
	public static JSONObject formatException(Throwable xcpt, Locale locale, boolean addStacktrace)
		throws Exception
	{
		Assert.assertion(xcpt  != null, "result  != null");
		
		JSONObject exception = new JSONObject();
		
		// 1. Add error number and error message
		
		if (xcpt instanceof ProcessException) {
		    exception.put("errorNumber", ((ProcessException) xcpt).getMessageID());
		    exception.put("errorMessage", (((ProcessException) xcpt).getMessage(locale)));
		    Object [] messageVariables = ((ProcessException) xcpt).getMessageVariables();
		    // The errorMessageParameters key is added only when there is at least one variable, so
		    // clients must treat it as optional.
		    if (messageVariables != null && messageVariables.length > 0) {
		    	JSONArray messageVariablesJA = new JSONArray();
		        for (int indx = 0; indx < messageVariables.length; indx++) {
		        	// Each variable is stored as its toString form. For example, an Integer 5
		        	// becomes the JSON string "5".
		        	messageVariablesJA.add(messageVariables[indx].toString());
		        }
		        exception.put("errorMessageParameters", messageVariablesJA);
		    }
		}
		else if (xcpt instanceof TaskException) {
		    exception.put("errorNumber", ((TaskException) xcpt).getMessageID());
		    exception.put("errorMessage", (((TaskException) xcpt).getMessage(locale)));
		    Object [] messageVariables = ((TaskException) xcpt).getMessageVariables();
		    if (messageVariables != null && messageVariables.length > 0) {
		    	JSONArray messageVariablesJA = new JSONArray();
		        for (int indx = 0; indx < messageVariables.length; indx++) {
		        	messageVariablesJA.add(messageVariables[indx].toString());
		        }
		        exception.put("errorMessageParameters", messageVariablesJA);
		    }
		}
		else {
		    // For example, an IOException with message "x" gives errorNumber "java.io.IOException"
		    // and errorMessage "x".
		    exception.put("errorNumber", xcpt.getClass().getName());
		    exception.put("errorMessage", (xcpt.getMessage()));
		}

		// 2. Add details including stacktrace, if wanted
		if (addStacktrace) {
			// 2.1 add stack trace
			JSONObject details = new JSONObject();			
			JSONArray stackTrace = new JSONArray();
			StackTraceElement[] elements = xcpt.getStackTrace();
			for (int indx = 0; indx < elements.length; indx++) {
				JSONObject stackElement = new JSONObject();
				stackElement.put("className", elements[indx].getClassName());
				stackElement.put("fileName", elements[indx].getFileName());
				stackElement.put("methodName", elements[indx].getMethodName());
				// The line number is boxed for the JSON library. StackTraceElement reports a
				// negative number when the line is not known, for example for native methods.
				stackElement.put("lineNumber", new Integer(elements[indx].getLineNumber()));
				stackTrace.add(stackElement);
			}
			details.put("stackTrace", stackTrace);
			
			// 2.2 try to add the root cause
			Throwable rootCause = null;
			// A root cause is read only from the two engine exception types. For any other
			// throwable, getCause is not included in the details.
			if (xcpt instanceof ProcessException) {
				rootCause = ((ProcessException) xcpt).getRootCause();
			}
			if (xcpt instanceof TaskException) {
				rootCause = ((TaskException) xcpt).getRootCause();
			}
			
			if (rootCause != null) {
				// toString gives the cause's class name followed by its message.
				details.put("rootCause", rootCause.toString());
			}
			
	
			exception.put("programmersDetails", details);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(exception.toString());
		}
		
		return exception;
	}
	
	/**
	 * Maps the numeric action codes shown here to the action strings used in REST URLs. For
	 * example, 3034 gives "skip". Any other code gives null, so callers must handle an unknown
	 * action.
	 */
	public static String getActionAsString(int action)
	{
        String actionAsString = null;
        switch (action)
        {
            case 3017:
                actionAsString =
                    RestHelper.ACTION_FORCECOMPLETE;
                break;
            case 3018:
                actionAsString =
                    RestHelper.ACTION_FORCERETRY;
                break;
            case 3034:
                actionAsString =
                    RestHelper.ACTION_SKIP;
                break;
            case 3035:
                actionAsString =
                    RestHelper.ACTION_CANCELSKIP;
                break;
            case 3036:
                actionAsString =
                    RestHelper.ACTION_SKIPANDJUMP;
                break;
            case 3037:
                actionAsString =
                    RestHelper.ACTION_COMPLETEANDJUMP;
                break;
            default:
                break;
        }
        return actionAsString;
	}
	

	/**
	 * Writes the data as UTF-8 bytes with the given content type and flushes, which commits the
	 * response. Null data writes no body and sets 404 instead, replacing any status set earlier.
	 */
	public static void setResponseBody(HttpServletResponse response, String data, String mimeType) 
	throws IOException 
	{
		if (data != null) {
			// The header must be set before getOutputStream and the write, because once the flush
			// commits the response, header changes are ignored.
			response.setHeader(CONTENT_TYPE, mimeType);
			OutputStream out = response.getOutputStream();
			out.write(getBytes(data));
			out.flush();
		}
		else {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("response: " + data);
		}
	}

	/**
	 * Sets the expiry to the current time and adds "no-cache", so clients and proxies treat the
	 * response as already stale.
	 */
	public static void setExpiration(HttpServletResponse response)
	{
        setExpiration(response, 0);
        response.setHeader("Cache-Control","no-cache");
	}
    
   /**
    * Expires is now plus the given number of hours in milliseconds. For example, hours = 2 gives
    * now + 7,200,000. The product 3600000*hours is computed in int, so hours must stay at 596 or
    * below.
    */
   public static void setExpiration(HttpServletResponse response, int hours)
   {
       long now = System.currentTimeMillis();
       response.setDateHeader("Expires", now+3600000*hours);
   }

    /**
     * Null gives null. Otherwise the calendar's instant is formatted as an XSD timestamp with a
     * trailing "Z" appended.
     */
    public static String getXsdTimestamp(Calendar cal)
    {
        if (cal == null)
            return null;
        else
            return new UTCDate(cal.getTimeInMillis()).toXsdString()+"Z";
    }

    /**
     * Converts raw request bytes into the client wrapper the engine API expects. The bytes are
     * read into a DataObjectWrapper, that wrapper is Java-serialized, and the serialized bytes are
     * handed to ClientObjectWrapper.fromByteArray. Null input gives null. An IOException at any
     * step becomes an InvalidParameterException naming "inputStream".
     */
    public static ClientObjectWrapper createClientObjectWrapper(byte[] ary)
    throws InvalidParameterException
    {
        if (ary == null)
            return null;
            
        ObjectOutputStream oos = null;
        DataObjectWrapper dow = null;
        
        // Created outside the try so that the finally block can always close it, even when the
        // object stream was never opened.
        ByteArrayOutputStream bao = new ByteArrayOutputStream(); 

        try 
        {
            dow = DataObjectWrapper.fromByteArray(ary);
            oos = new ObjectOutputStream(bao);
            oos.writeObject(dow);
            oos.flush();
            return ClientObjectWrapper.fromByteArray(bao.toByteArray());     	
        }
        catch(IOException xcpt) 
        {   
        	if (TraceLog.isTracing)
            {
                try
                {
                    // The offending input is traced as UTF-8 text before the exception is
                    // replaced.
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,new String(ary,"UTF-8"));
                }
                catch(UnsupportedEncodingException error)
                {
                   // UTF-8 is a charset every Java platform must support, so this branch is not
                   // expected to run in practice.
                   FFDCFilter.processException(error, "com.ibm.bpe.api.rest.util.RestHelper", "0");
                }
                TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt); 
            }
        	throw new InvalidParameterException(new Object[]{"inputStream"});
        }
        finally {
    		// Closing failures are only traced, so they cannot replace the result or exception of
    		// the try block.
    		try {
    			if (oos != null) {
    				oos.close();
    			}
    			bao.close();
    		}
			catch(IOException xcpt) 
			{   
				if (TraceLog.isTracing) { 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt); 
				}
			}        			
        }
    }
    
    /**
     * Serializes a wrapped value to XML. A DataObject is written under the caller's namespace and
     * local name. Any other non-null value is first wrapped with wrapSimpleType and written under
     * the wrapper namespace and property name, ignoring the caller's names. A null wrapper or a
     * null wrapped object gives null.
     */
    public static String serializeObject(ClientObjectWrapper wrapper, String namespace, String localName)
    throws ProcessException, IOException
    {
    	if (TraceLog.isTracing) {
    		TraceLog.entry();
    	}
    	
    	if (wrapper == null) {
    		// there is no data to serialize, if the ClientObjectWrapper is null
    		return null;
    	}
    	
        String appName = null;
        ClassLoader loaderCtx = null;
        // The application name is taken from the wrapper. Its class loader becomes the thread's
        // context loader while the wrapped object is read and serialized.
        appName = ClientObjectWrapperHelper.getApplicationName(wrapper);
        try
        {
            final String applicationName = appName;
            // The switch runs in a privileged block because changing the context class loader can
            // be subject to a security check. The block returns the previous loader so that the
            // finally block can restore it.
            loaderCtx = (ClassLoader) AccessController.doPrivileged(
                new PrivilegedAction()
                {
                    public Object run()
                    {
                        ClassLoader classloader = null;
                        ClassLoader loaderCtx = null;
                        // With no application name the context loader is left alone and null is
                        // returned, so the finally block restores nothing.
                        if (applicationName != null)
                        {
                            classloader =
                                ApplicationClassLoaders.get(applicationName);
                            loaderCtx =
                                Thread.currentThread().getContextClassLoader();
                            Thread.currentThread().setContextClassLoader(
                                classloader);
                        }
                        return loaderCtx;
                    }
                });

            Object object = wrapper.getObject(); 
            if (object == null) {
                return null;
            }
            else {
	            // For example, a DataObject is written as is, while an Integer 42 becomes a
	            // wrapper object whose "value" property holds 42.
	            if (object instanceof DataObject) {
	                return serialize((DataObject)object, namespace, localName);
	            }
            	else {
            		 DataObject simpleTypeWrapper = wrapSimpleType(RestHelper.SIMPLE_TYPE_WRAPPER_NAMESPACE_BFM, object);
                	 return serialize(simpleTypeWrapper, RestHelper.SIMPLE_TYPE_WRAPPER_NAMESPACE_BFM, RestHelper.SIMPLE_TYPE_WRAPPER_PROPERTY_NAME);
            	}
            }
        }
        finally
        {
            // Restores the previous context loader on every exit, including the early null
            // returns, so the thread does not keep the application's loader.
            if (loaderCtx != null)
            {
            	final ClassLoader finalCl = loaderCtx;
            	
                AccessController.doPrivileged(
                    new PrivilegedAction()
                    {
                        public Object run()
                        {
                            Thread.currentThread().setContextClassLoader(
                                finalCl);
                            return null;
                        }
                    });
            }    
        }
    }	

    /**
     * Creates a wrapper business object of the wrapper element type in the given namespace and
     * stores the value in its "value" property. The typed setter is chosen by the value's runtime
     * class, and the boxed value is unboxed for the primitive setters. Types with no dedicated
     * setter, and null, use the generic set. The instanceof tests run in order, so any subclass of
     * Date goes through setDate.
     */
    public static DataObject wrapSimpleType(String namespaceURI, Object value)
    {
		if (TraceLog.isTracing) {
			TraceLog.entry("object: " + value);
		}

		BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		DataObject simpleTypeWrapperBO = boFactory.create(namespaceURI, RestHelper.SIMPLE_TYPE_WRAPPER_ELEMENT_TYPE);

		if (value == null) {
			// can not determine the type if value is null -> use null as value here
			simpleTypeWrapperBO.set(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, value);
		}
		else if (value instanceof Double) {
			simpleTypeWrapperBO.setDouble(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Double) value));
		}
		else if (value instanceof Boolean) {
			simpleTypeWrapperBO.setBoolean(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Boolean) value));
		}
		else if (value instanceof String) {
			simpleTypeWrapperBO.setString(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((String) value));
		}
		else if (value instanceof Integer) {
			simpleTypeWrapperBO.setInt(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Integer) value));
		}
		else if (value instanceof Long) {
			simpleTypeWrapperBO.setLong(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Long) value));
		}
		else if (value instanceof Short) {
			simpleTypeWrapperBO.setShort(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Short) value));
		}
		else if (value instanceof Float) {
			simpleTypeWrapperBO.setFloat(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Float) value));
		}
		else if (value instanceof BigDecimal) {
			simpleTypeWrapperBO.setBigDecimal(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((BigDecimal) value));
		}
		else if (value instanceof BigInteger) {
			simpleTypeWrapperBO.setBigInteger(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((BigInteger) value));
		}
		else if (value instanceof Date) {
			simpleTypeWrapperBO.setDate(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, ((Date) value));
		}
		else  {
			// for all other objects the generic set is used
			simpleTypeWrapperBO.set(SIMPLE_TYPE_WRAPPER_ELEMENT_NAME, value);
		}
		
    	return simpleTypeWrapperBO;
    }

    /**
     * Writes a DataObject as an XML string. A null object gives null. Objects whose type the SDO
     * service marks as an SCA type are first converted to their WSDL form. The bytes are decoded
     * with "utf8", which Java accepts as an alias of UTF-8. An IOException is traced and rethrown.
     */
    public static String serialize(DataObject dataObject, String namespaceURI, String localName) 
        throws IOException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry((dataObject != null ? dataObject.getType().getName() : null) + ", " + "namespace: " + namespaceURI + ", localName: " + localName);
		}

		String xml = null;
        if (dataObject == null) {
        	return xml;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
        	
        	SDOService sdoService = FlavorManager.getInstance().getSDOService();
        	if (sdoService.isSCAType(dataObject.getType())) {
        		// The converted object, not the original, is serialized under the caller's
        		// namespace and local name.
        		DataObject simpleTypeWrapperBO = sdoService.convertToWSDLType(dataObject, true);
        	    SDOServiceBPC.getInstance().serialize(simpleTypeWrapperBO, namespaceURI, localName, out);
        	}
        	else {
             	SDOServiceBPC.getInstance().serialize(dataObject, namespaceURI, localName, out);
        	}
        	
            xml = out.toString("utf8");
            if (TraceLog.isTracing)  {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "xml: " + xml);
            }
        }
        catch(IOException xcpt) 
        {   
        	if (TraceLog.isTracing) { 
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "xcpt: \n" + xcpt);		
			}

        	throw xcpt;
        }
        
        return xml;
   }
	
	public static byte[] getRequestInputStreamAsByteArray(HttpServletRequest request)
	throws IOException
	{
		byte[] inputStreamAsByteArray = null;
        ServletInputStream inputStream = request.getInputStream();
		// A body is read only when the container reports a positive Content-Length. If the stream
		// ends early, the loop stops and the remaining positions stay zero. For example, a
		// declared length of 100 with 60 bytes delivered gives 40 trailing zero bytes.
		if (inputStream != null && request.getContentLength() > 0)
        {
			inputStreamAsByteArray = new byte[request.getContentLength()];
			// The body is pre-sized from the declared Content-Length and filled by repeated reads
			// until it is full or the stream ends.
			// Content-Length of 0 or -1 (unknown) returns null here, so callers must treat null as
			// "no body".
			int offset = 0, len = 0;
			while (offset < inputStreamAsByteArray.length &&
				   (len = inputStream.read(inputStreamAsByteArray, offset, inputStreamAsByteArray.length - offset)) > 0) {
				offset += len;
			}
        }
		if (TraceLog.isTracing) {
			if (inputStreamAsByteArray != null) {
				// The body is traced as a hex dump with 32 bytes per row.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream: \n" + dumpHex(inputStreamAsByteArray,32));
			}
			else {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputStream is null");
			}
		}
		
		return inputStreamAsByteArray;
	}

	/**
	 * Reads the whole body in 1024-byte chunks until the stream reports end of data.
	 * Content-Length only acts as a gate: a positive value lets the read start, and the number of
	 * bytes returned is whatever the stream delivers. An unknown length (-1) or 0 gives null. A
	 * read failure is logged and traced through writeLogAndTraceEntry and then rethrown.
	 */
	public static byte[] readInputStream(HttpServletRequest request)
	throws IOException
	{
		try
		{
			byte[] inputStreamAsByteArray = null;
			ServletInputStream inputStream = request.getInputStream();
			if (inputStream != null && request.getContentLength() > 0)
			{
				byte[] tempBuffer = new byte[1024];
				int len = -1;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				do
				{
					len = inputStream.read(tempBuffer);
					// Only positive counts are copied. The loop ends only when read returns -1.
					if (len > 0)
					{
						baos.write(tempBuffer, 0, len);
					}
				} while (len != -1);
				inputStreamAsByteArray = baos.toByteArray();
			}
			return inputStreamAsByteArray;
		}
		catch (IOException xcpt)
		{
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
	}

	
	/**
	 * True only when the override header value is exactly "PUT". X-HTTP-Method-Override takes
	 * precedence: if it is "GET" and X-Method-Override is "PUT", the result is false because the
	 * second header is not consulted.
	 */
	public static boolean isTunneledPUT(HttpServletRequest request)
	{
		boolean isPUT = false;
		
		String header = request.getHeader(X_HTTP_METHOD_OVERRIDE);
		if (header == null) {
			header = request.getHeader(X_METHOD_OVERRIDE);
		}
		if (header != null && header.equals(PUT)) {
			isPUT = true;
		}
		
		return isPUT;
	}
	
	/**
	 * Same lookup order as isTunneledPUT, matching exactly "GET".
	 */
	public static boolean isTunneledGET(HttpServletRequest request)
	{
		boolean isGET = false;
		
		String header = request.getHeader(X_HTTP_METHOD_OVERRIDE);
		if (header == null) {
			header = request.getHeader(X_METHOD_OVERRIDE);
		}
		if (header != null && header.equals(GET)) {
			isGET = true;
		}	
		
		return isGET;
	}
	
	/**
	 * Same lookup order as isTunneledPUT, matching exactly "DELETE".
	 */
	public static boolean isTunneledDELETE(HttpServletRequest request)
	{
		boolean isDELETE = false;
		
		String header = request.getHeader(X_HTTP_METHOD_OVERRIDE);
		if (header == null) {
			header = request.getHeader(X_METHOD_OVERRIDE);
		}
		if (header != null && header.equals(DELETE)) {
			isDELETE = true;
		}	
		
		return isDELETE;
	}

    // dump byte array in hex and in printable characters
    public static String dumpHex(byte[] ba, int width) {
        // Each row shows up to width bytes as two-digit hex with a space after each, padded with
        // three spaces per missing byte, then two spaces and the printable characters. For
        // example, the bytes 0x41 0x42 with width 4 give "41 42" plus padding, then "  AB  " and a
        // newline. A null array throws inside the try and yields an empty string.
        StringBuffer sb = new StringBuffer();
        try {

            // convert each byte
            for(int row = 0; row < ba.length; row+=width) {

                for(int col = 0; col < width; col++) {
                    int pos = row + col;
                    if ( pos < ba.length) {
                        sb.append(byte2hex(ba[pos])).append(' ');
                    }
                    else {
                        sb.append("   ");
                    }
                }
                sb.append("  ");
            
                // characters (byte 32..126) as chars
                // read character must be converted to a string object before you can take the char
                for(int col = 0; col < width; col++) {
                    int pos = row + col;
                    if ( pos < ba.length) {
                        sb.append(byte2char(ba[pos]));
                    }
                    else {
                        sb.append(' ');
                    }
                }
            sb.append('\n');
            }
        }
        catch(Exception ignored)
        {
        }
        return sb.toString();
    }
    
    // convert byte data to hex
    private static String byte2hex(byte b)
    {
        // Bytes are sign-extended, so (byte)0xFF gives "ffffffff" and only the last two digits
        // "ff" are kept. A one-digit result such as "a" for 0x0A is padded to "0a".
        String s = Integer.toHexString(b);
        if (s.length() < 2)
            s = '0' + s;
        else if (s.length() > 2)
            s = s.substring(s.length() - 2);
        return s;
    }

    // convert byte to char
    private static char byte2char(byte b)
    {
        // Only printable ASCII (32 to 126) is shown as itself. Control and high bytes become '.',
        // which keeps each dump row a fixed width.
        if (b > 31 && b < 127)
        {
            String s = new String(new byte[] { b });
            return s.charAt(0);
        }
        else
            return '.';
    }	
  

    /**
     * Returns the container's preferred request locale only when the client sent a non-empty
     * Accept-Language header. Otherwise it returns null, which setLocale reads as "no locale
     * requested". The header name is compared exactly as the container lists it, and only the
     * first header value is checked before the loop stops.
     */
    public static Locale getAcceptedLocale(HttpServletRequest request)
    {
    	Locale locale = null;
    	
    	
    	String name = null;
    	String value = "";
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "request.getLocale(): " + request.getLocale());	            	
        }
    	
        Enumeration headers = request.getHeaderNames();
        while(headers.hasMoreElements()) {
            name = (String)headers.nextElement();
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "param name: " + name);	            	
            }
            
            
            if (name.equals("Accept-Language")) {
            	value = "";
                Enumeration values = request.getHeaders(name);
                if (values.hasMoreElements()) 
                {
                	value = (String) values.nextElement();
                }
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "value: " + value);	            	
                }
                // The header value only shows that a language was requested. The locale returned
                // is the one the container derives from the request.
                if (value != null && value.length() > 0) {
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
     * Collects the query settings from request parameters into one FilterOptions. Absent
     * parameters stay null. Offset and size must be integers, otherwise getIntegerParameter throws
     * InvalidParameterException. The locale is null unless Accept-Language was sent.
     */
    public static FilterOptions getFilterOptions(HttpServletRequest request) throws ProcessException
    {
    	FilterOptions filterOptions = new FilterOptions();
    	
    	filterOptions.setSelectedAttributes(request.getParameter(RestHelper.PARAM_SELECTED_ATTRIBUTES));
		filterOptions.setQueryCondition(request.getParameter(RestHelper.PARAM_QUERY_FILTER));
    	filterOptions.setSortAttributes(request.getParameter(RestHelper.PARAM_SORT_ATTRIBUTES));
		filterOptions.setSkipCount(RestHelper.getIntegerParameter(request, RestHelper.PARAM_OFFSET));
        filterOptions.setThreshold(RestHelper.getIntegerParameter(request, RestHelper.PARAM_SIZE));                
        filterOptions.setLocale(RestHelper.getAcceptedLocale(request));
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "filterOptions: " + filterOptions);	            	
        }
        
		return filterOptions;
    }
    
    /**
     * Reads four tri-state flags. Exactly "true" gives TRUE, exactly "false" gives FALSE, and
     * anything else, including absence or "TRUE", gives null, meaning unset. When admin is exactly
     * "true", the flags are copied into an AdminAuthorizationOptions together with onBehalfUser
     * and that object is returned. Otherwise onBehalfUser is dropped.
     */
    public static AuthorizationOptions getAuthorizationOptions(HttpServletRequest request)
    {
    	AuthorizationOptions authorizationOptions = new AuthorizationOptions();   
    	String onBehalfUser = request.getParameter(RestHelper.PARAM_ONBEHALF_USER);
    	
		Boolean bTrue = new Boolean(true);
		Boolean bFalse = new Boolean(false);
		Boolean bNull = null;
    	
		String parameter = request.getParameter(RestHelper.PARAM_EVERYBODY);		
		if (parameter != null && parameter.equals(RestHelper.PARAM_TRUE)) {
			authorizationOptions.setEverybodyUsed(bTrue);
		}
		else if (parameter != null && parameter.equals(RestHelper.PARAM_FALSE)) {
			authorizationOptions.setEverybodyUsed(bFalse);
		}
		else {
			authorizationOptions.setEverybodyUsed(bNull);
		}
	
		parameter = request.getParameter(RestHelper.PARAM_INDIVIDUEAL);		
		if (parameter != null && parameter.equals(RestHelper.PARAM_TRUE)) {
			authorizationOptions.setIndividualsUsed(bTrue);
		}
		else if (parameter != null && parameter.equals(RestHelper.PARAM_FALSE)) {
			authorizationOptions.setIndividualsUsed(bFalse);
		}
		else {
			authorizationOptions.setIndividualsUsed(bNull);
		}

		parameter = request.getParameter(RestHelper.PARAM_GROUP);		
		if (parameter != null && parameter.equals(RestHelper.PARAM_TRUE)) {
			authorizationOptions.setGroupsUsed(bTrue);
		}
		else if (parameter != null && parameter.equals(RestHelper.PARAM_FALSE)) {
			authorizationOptions.setGroupsUsed(bFalse);
		}
		else {
			authorizationOptions.setGroupsUsed(bNull);
		}
		
		parameter = request.getParameter(RestHelper.PARAM_INHERITED);		
		if (parameter != null && parameter.equals(RestHelper.PARAM_TRUE)) {
			authorizationOptions.setInheritedUsed(bTrue);
		}
		else if (parameter != null && parameter.equals(RestHelper.PARAM_FALSE)) {
			authorizationOptions.setInheritedUsed(bFalse);
		}
		else {
			authorizationOptions.setInheritedUsed(bNull);
		}
		
		
		parameter = request.getParameter(RestHelper.PARAM_ADMIN);		
		if (parameter != null && parameter.equals(RestHelper.PARAM_TRUE)) {

			// The flags are read back through the getters of the plain options so that the admin
			// variant receives the same tri-state values, including nulls.
			AdminAuthorizationOptions adminAuthorizationOptions = new AdminAuthorizationOptions();
			 
			adminAuthorizationOptions.setOnBehalfUser(onBehalfUser);
			adminAuthorizationOptions.setEverybodyUsed(authorizationOptions.isEverybodyUsed());
			adminAuthorizationOptions.setGroupsUsed(authorizationOptions.areGroupsUsed());
			adminAuthorizationOptions.setIndividualsUsed(authorizationOptions.areIndividualsUsed());
			adminAuthorizationOptions.setInheritedUsed(authorizationOptions.areInheritedWorkItemsUsed());

			return adminAuthorizationOptions;
		}

		return authorizationOptions;
    }

    /**
     * Renders a query result as JSON: table and entity names, an "identifier" built from the first
     * key attribute as TABLE.COLUMN, the column descriptions under "attributeInfo" and one object
     * per entity under "items". The result must have at least one key attribute. Each entity
     * object holds the key as an ID string under that identifier plus one entry per attribute,
     * converted by attribute type.
     */
    public static JSONObject format(EntityResultSet result)
    {
	    JSONObject resultJO = new JSONObject();  

	    resultJO.put("queryTableName", result.getQueryTableName());    	
	    resultJO.put("entityTypeName", result.getEntityTypeName());
        String keyAttribute = ((AttributeInfo)result.getEntityInfo().getKeyAttributeInfo().get(0)).getSourceQueryTableName() + "." + ((AttributeInfo)result.getEntityInfo().getKeyAttributeInfo().get(0)).getSourceAttributeName();
	    resultJO.put("identifier", keyAttribute);
	    
		// fill entity info
		EntityInfo entityInfo = result.getEntityInfo();
		List attributes = entityInfo.getAttributeInfo();
		AttributeInfo attributeInfo = null;
		
		// The first pass decides, per column, whether numeric values are shown as symbolic
		// strings. Both the column description and the value rendering use this array, so the type
		// reported to the client always matches the values sent.
		Boolean[] conversion = new Boolean[attributes.size()];
		for (int colIndx = 0; colIndx < attributes.size(); colIndx++) 
		{
			attributeInfo = (AttributeInfo) attributes.get(colIndx);
			if (attributeInfo.getType().equals(AttributeType.NUMBER)) {
				// Probes the column with -9999. If getStringRepresentation returns anything other
				// than "-9999", the column has a symbolic mapping and is rendered as STRING. For
				// example, TASK_HISTORY.EVENT falls through to toString and returns "-9999", so
				// that column stays numeric.
				Long dummy = new Long(-9999);
				String representation = RestHelper.getStringRepresentation(attributeInfo, dummy);
				if (!dummy.toString().equals(representation)) {
					// values are local and can only be displayed as string
					conversion[colIndx] = new Boolean(true);
				}
				else {
					// values are numerical and can only be displayed as numbers
					conversion[colIndx] = new Boolean(false);
				}
			}
			else {
				conversion[colIndx] = new Boolean(false);
			}
		}
		
		JSONArray attibutesJA = new JSONArray();	    
	    for (int colIndx = 0; colIndx < attributes.size(); colIndx++) 
		{
	        JSONObject attibuteJO = new JSONObject();	    		
			attributeInfo = (AttributeInfo) attributes.get(colIndx);
			attibuteJO.put("name", attributeInfo.getName());
			attibuteJO.put("sourceAttribute", attributeInfo.getSourceQueryTableName() + "." + attributeInfo.getSourceAttributeName());
			attibuteJO.put("sourceQueryTableIdentifier", attributeInfo.getSourceQueryTableIdentifier());
			attibuteJO.put("isArray", new Boolean(attributeInfo.isArray()));
			// A converted NUMBER column is announced as STRING so that clients expect the mapped
			// text instead of numbers.
			if (conversion[colIndx]) {
				attibuteJO.put("type", AttributeType.STRING.toString());
			}
			else {
				attibuteJO.put("type", attributeInfo.getType().toString());
			}
			attibutesJA.add(attibuteJO);
	    }
	    resultJO.put("attributeInfo", attibutesJA);	    
		    
	    // fill output with result data
		List entities = result.getEntities();
		JSONArray entityJA = new JSONArray();
		String attributeName = null;
		Serializable [] attributeValues = null;
		Serializable attributeValue = null;
	    String attrType = null;
	    
		for(int rowIndx = 0; rowIndx < entities.size(); rowIndx++) 
		{
	    	Entity entity = (Entity) entities.get(rowIndx);
		
	    	JSONObject entityJO = new JSONObject();    	
	        
	        // add OID to list of values
	        entityJO.put(keyAttribute, RestHelper.getOID(((OID)entity.getKeyAttributes().getValues()[0])));
			
	        for (int colIndx = 0; colIndx < attributes.size(); colIndx++) {
	        	
	        	attributeValues = null;
	        	attributeValue = null;
				attributeInfo = (AttributeInfo) attributes.get(colIndx);
		        attributeName = attributeInfo.getName();
		        // Array columns fill attributeValues and scalar columns fill attributeValue. Both
		        // are reset at the start of each column so a value never carries over from the
		        // previous column.
		        if (attributeInfo.isArray()) {
		        	attributeValues = entity.getAttributeValuesOfArray(attributeName);
		        }
		        else {
		        	attributeValue = entity.getAttributeValue(attributeName);
		        }
		        
		        attrType = attributeInfo.getType().toString();
		        // Types are compared by their string form. A type without a branch here is left
		        // out of the entity object.
		        if (attrType.equals(AttributeType.STRING.toString())) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			valuesJA.add((String) attributeValues[i]);		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
			    		entityJO.put(attributeName, (String) attributeValue);		    	
			        }
			    }
		        else if (attrType.equals(AttributeType.BOOLEAN.toString()) ) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			valuesJA.add((Boolean) attributeValues[i]);		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
		    			entityJO.put(attributeName, (Boolean) attributeValue);		     	
		        	}
			    }
	    		else if (attrType.equals(AttributeType.BINARY.toString()) ) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			// Binary values are passed to the JSON object as Byte objects.
			    			valuesJA.add((Byte) attributeValues[i]);		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
		    			entityJO.put(attributeName, (Byte) attributeValue);		    	
		        	}
			    }
			    else if (attrType.equals(AttributeType.DECIMAL.toString())) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			// DECIMAL values are cast to Double, so the column's values must
			    			// arrive as Double objects.
			    			valuesJA.add((Double) attributeValues[i]);		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
		    			entityJO.put(attributeName, (Double) attributeValue);		       	
		        	}
			    }
			    else if (attrType.equals(AttributeType.ID.toString())) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			// ID values are rendered as strings through getOID, and null IDs stay
			    			// null.
			    			valuesJA.add(RestHelper.getOID(((OID)attributeValues[i])));		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
		    			entityJO.put(attributeName, RestHelper.getOID(((OID)attributeValue)));		    	
		        	}
			    }
			    else if (attrType.equals(AttributeType.NUMBER.toString())) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
		    				// The conversion flag from the first pass decides between the mapped
		    				// text and the raw Long value.
		    				if (conversion[colIndx]) {
		    					// values are local and can only be displayed as string
				    			valuesJA.add(RestHelper.getStringRepresentation(attributeInfo, (Long) attributeValues[i]));	    					
		    				}
		    				else {
				    			valuesJA.add((Long) attributeValues[i]);
		    				}
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
	    				if (conversion[colIndx]) {
	    					// values are local and can only be displayed as string
	    					entityJO.put(attributeName, RestHelper.getStringRepresentation(attributeInfo, (Long) attributeValue) );		    				
	    				}
	    				else {
		    				entityJO.put(attributeName, (Long) attributeValue);
		        		}
			    	}
			    }
			    else if (attrType.equals(AttributeType.TIMESTAMP.toString())) {
		    		if (attributeInfo.isArray()) {
		    			JSONArray valuesJA = new JSONArray();	    		
		    			for (int i=0; i<attributeValues.length; i++) {
			    			// Timestamps are rendered through getXsdTimestamp, so a null calendar
			    			// becomes a JSON null.
			    			valuesJA.add(RestHelper.getXsdTimestamp((Calendar) attributeValues[i]));		    				
		    			}
		    			entityJO.put(attributeName, valuesJA );		    			
		    		}
		    		else {
		    			entityJO.put(attributeName, RestHelper.getXsdTimestamp((Calendar) attributeValue));		    	
		        	}
			    }
	        }                 
	        entityJA.add(entityJO);
	    }	    
	    resultJO.put("items", entityJA);
	    
	    return resultJO;
    }

    /**
     * Lists every query table as one JSON item with its name, supported locales, display name and
     * description in the client's locale, kind, authorization type, primary entity name and first
     * key attribute as TABLE.COLUMN. The top-level "identifier" tells the client that "name" is
     * the item key. Each table must have at least one key attribute.
     */
    public static JSONObject formatQueryTablesMetaData(final List queryTablesMetaData, final Locale clientLocale)
    {
	    JSONObject queryTablesMetaDataJO = new JSONObject();
	    JSONArray queryTableMetaDataJA = new JSONArray();

	    for(int i = 0; i < queryTablesMetaData.size(); i++) 
	    {
	    	QueryTableMetaData queryTableMetaData =	(QueryTableMetaData) queryTablesMetaData.get(i);
		    
	    	JSONObject queryTableMetaDataJO = new JSONObject();

	    	queryTableMetaDataJO.put("name", queryTableMetaData.getName());

	    	JSONArray localeJA = new JSONArray();
	    	Locale[] locales = queryTableMetaData.getLocales();
	        for (int j = 0; j < locales.length; j++) {
	        	localeJA.add(locales[j].toString());
	        }
	        queryTableMetaDataJO.put("locales", localeJA);
	        
            queryTableMetaDataJO.put("displayName", queryTableMetaData.getDisplayName(clientLocale));
            queryTableMetaDataJO.put("description", queryTableMetaData.getDescription(clientLocale));
            
            queryTableMetaDataJO.put("kind", queryTableMetaData.getKind().toString());
            queryTableMetaDataJO.put("authorizationType", queryTableMetaData.getAuthorizationInfo().getType().toString());
            queryTableMetaDataJO.put("entityTypeName", queryTableMetaData.getPrimaryQueryTableName());

			List keyAttributes = queryTableMetaData.getKeyAttributeInfo();  
			AttributeInfo keyAttribute = (AttributeInfo) keyAttributes.get(0);    	
            queryTableMetaDataJO.put("keyAttribute", keyAttribute.getSourceQueryTableName() + "." + keyAttribute.getSourceAttributeName());
            	        
    	    queryTableMetaDataJA.add(queryTableMetaDataJO);
	    }
	    
	    queryTablesMetaDataJO.put("items", queryTableMetaDataJA);    	
	    queryTablesMetaDataJO.put("identifier", "name");
	    		
		return queryTablesMetaDataJO;
    }

    /**
     * Renders one query table: header fields as in formatQueryTablesMetaData, plus one item per
     * attribute with name, texts, type, array flag and source. Display texts use the metadata's
     * own locale instead of a client locale. NUMBER attributes with a symbolic mapping are
     * reported as STRING, using the same -9999 probe as format(EntityResultSet).
     */
    public static JSONObject format(final QueryTableMetaData queryTableMetaData)
    {
		// 1. query table meta data
	    JSONObject queryTableMetaDataJO = new JSONObject();
	    
	    queryTableMetaDataJO.put("queryTableName", queryTableMetaData.getName());
	    queryTableMetaDataJO.put("identifier", "name");
	    
        queryTableMetaDataJO.put("description", queryTableMetaData.getDescription(queryTableMetaData.getLocale()));
        queryTableMetaDataJO.put("displayName", queryTableMetaData.getDisplayName(queryTableMetaData.getLocale()));

        queryTableMetaDataJO.put("kind", queryTableMetaData.getKind().toString());
        queryTableMetaDataJO.put("authorizationType", queryTableMetaData.getAuthorizationInfo().getType().toString());
        queryTableMetaDataJO.put("entityTypeName", queryTableMetaData.getPrimaryQueryTableName());

		List keyAttributes = queryTableMetaData.getKeyAttributeInfo(); 
		AttributeInfo keyAttribute = (AttributeInfo) keyAttributes.get(0);    	
        queryTableMetaDataJO.put("keyAttribute", keyAttribute.getSourceQueryTableName() + "." + keyAttribute.getSourceAttributeName());
        	        
    	JSONArray localeJA = new JSONArray();
    	Locale[] locales = queryTableMetaData.getLocales();
        for (int j = 0; j < locales.length; j++) {
        	localeJA.add(locales[j].toString());
        }
        queryTableMetaDataJO.put("locales", localeJA);
        
        
		// 2. attribute meta data
		AttributeMetaData attribute = null;

	    JSONArray attributesJA = new JSONArray();
	    List attributes = queryTableMetaData.getAttributeMetaData();    
	    
		for (int i = 0; i < attributes.size(); i++) 
		{
	        JSONObject attributeJO = new JSONObject();
	        
			attribute = (AttributeMetaData) attributes.get(i);
			attributeJO.put("name", attribute.getName());
            attributeJO.put("displayName", attribute.getDisplayName(queryTableMetaData.getLocale()));
            attributeJO.put("description", attribute.getDescription(queryTableMetaData.getLocale()));
			String type = attribute.getType().toString();

			if (type.equals(AttributeType.NUMBER.toString())) {
				Long dummy = new Long(-9999);
				// The probe mirrors the one in format(EntityResultSet), so the metadata type
				// agrees with how values are rendered in query results.
				String representation = RestHelper.getStringRepresentation(attribute, dummy);
				if (!dummy.toString().equals(representation)) {
					// values are local and can only be displayed as string
					type = AttributeType.STRING.toString();
				}
			}			
			attributeJO.put("type", type);

			attributeJO.put("isArray", new Boolean(attribute.isArray()));

			attributeJO.put("sourceAttribute", attribute.getSourceQueryTableName() + "." + attribute.getSourceAttributeName());
			attributeJO.put("sourceQueryTableIdentifier", attribute.getSourceQueryTableIdentifier());
			attributesJA.add(attributeJO);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "attributeJO: " + attributeJO.toString());
            }
		}
	   
	    queryTableMetaDataJO.put("items", attributesJA);
      
	    return queryTableMetaDataJO;
	}	

	/**
	 * Picks the response locale. A metadata locale other than "default" always wins. With no
	 * client locale, metadata "default" gives the empty locale and no metadata locale gives the
	 * JVM default. With a client locale, the empty locale is used. For example, metadata "de"
	 * gives de, while metadata "default" with Accept-Language set gives the empty locale.
	 */
	public static void setLocale(QueryTableMetaData queryTableMetaData, final Locale clientLocale, HttpServletResponse response) 
	{	
		Locale metaDataLocale = queryTableMetaData.getLocale();
		if (TraceLog.isTracing) {
			TraceLog.entry("metaDataLocale: " + metaDataLocale + ", rclientLocale: " + clientLocale);
		} 		
		// precedence 1: metadata locale
		if (metaDataLocale != null && !metaDataLocale.toString().equals("default")) {
			response.setLocale(metaDataLocale);
		}
		// precedence 2: requested locale
		else if (clientLocale == null) {
			// no requested locale specified in HTTP request
			if (metaDataLocale != null && metaDataLocale.toString().equals("default")) {
				// metadata locale 'default' 
				response.setLocale(new Locale(""));
			}
			else {
				// no metadata locale
				response.setLocale(Locale.getDefault());
			}
		}
		else {
			// requested locale specified in HTTP request
			response.setLocale(new Locale(""));
		}
		if (TraceLog.isTracing) {  
			TraceLog.exit();
		} 					
	}	
	
	/**
	 * Loads the metadata of the named query table with the caller's context and requires its
	 * primary table to equal the expected one. For example, if "PROCESS_INSTANCE" is expected and
	 * the named table's primary is "TASK", an InvalidParameterException is thrown with
	 * "queryTableName: <name>".
	 */
	public static QueryTableMetaData checkQueryTable(String queryTableName, 
													 Locale locale, String primaryQueryTableName, 
													 BusinessProcessServiceImpl bprocess, EngineContext context) 
	throws TaskException, ProcessException
	{
		QueryTableMetaData queryTable	= null;
		// get metadata
		queryTable = bprocess.getQueryTableMetaData(queryTableName, locale, context);
		
		if (!queryTable.getPrimaryQueryTableName().equals(primaryQueryTableName)) {
			throw new InvalidParameterException(new Object[]{PARAM_QUERY_TABLE_NAME + ": " + queryTableName});
		}
		
		return queryTable;
	}    
	
	/**
	 * Maps a numeric column value to its symbolic name by source table and column, using the
	 * static helpers of the matching database classes. Unmatched pairs give the plain decimal
	 * string, and a null value gives null. The same method also serves as the probe that decides
	 * whether a NUMBER column is shown as text.
	 */
	public static String getStringRepresentation(AttributeInfo attributeInfo, Long attributeValue)
	{
		if (attributeValue == null) {
			return null;
		}
		
		String table	= attributeInfo.getSourceQueryTableName();
		String column	= attributeInfo.getSourceAttributeName();
		// intValue keeps only the low 32 bits. For example, 4294967297L becomes 1 before the
		// lookup.
		int value		= attributeValue.intValue();
		
		if (table.equals("ACTIVITY")) {
			if (column.equals("KIND")) {
				return ActivityTemplateB.getKindAsString(value);
			}	
			else if (column.equals("STATE")) {
				return ActivityInstanceB.getStateAsString(value);
			}	
			else if (column.equals("STOP_REASON")) {
				return ActivityInstanceB.getStopReasonAsString(value);
			}	
			else if (column.equals("SUB_STATE")) {
				return ActivityInstanceB.getSubStateAsString(value);
			}	
			else if (column.equals("INVOKED_INST_TYPE")) {
				return ActivityInstanceB.getInvokedInstanceTypeAsString(value);
			}	
		}
		else if (table.equals("ESCALATION")) {
			if (column.equals("ACTION")) {
				return EscalationInstance.getActionAsString(value);
			}	
			else if (column.equals("ACTIVATION_STATE")) {
				return EscalationInstance.getStateAsString(value);
			}	
			else if (column.equals("AT_LEAST_EXP_STATE")) {
				return EscalationInstance.getAtLeastExpectedStateAsString(value);
			}	
			else if (column.equals("INCREASE_PRIORITY")) {
				return EscalationInstance.getIncreasePriorityAsString(value);
			}	
			else if (column.equals("STATE")) {
				return EscalationInstance.getStateAsString(value);
			}	
		}
		else if (table.equals("ESC_TEMPL")) {
			if (column.equals("ACTION")) {
				return EscalationTemplate.getActionAsString(value);
			}	
			else if (column.equals("ACTIVATION_STATE")) {
				return EscalationTemplate.getActivationStateAsString(value);
			}	
			else if (column.equals("AT_LEAST_EXP_STATE")) {
				return EscalationTemplate.getAtLeastExpectedStateAsString(value);
			}	
			else if (column.equals("INCREASE_PRIORITY")) {
				return EscalationTemplate.getIncreasePriorityAsString(value);
			}			
		}
		else if (table.equals("PROCESS_INSTANCE")) {
			if (column.equals("STATE")) {
				return ProcessInstanceB.getStateAsString(value);
			}
		}
		else if (table.equals("PROCESS_TEMPLATE")) {
			if (column.equals("COMP_SPHERE")) {
				return ProcessTemplateB.getCompensationSphereAsString(value);
			}
			else if (column.equals("EXECUTION_MODE")) {
				return ProcessTemplateB.getExecutionModeAsString(value);
			}			
			else if (column.equals("STATE")) {
				return ProcessTemplateB.getStateAsString(value);
			}						
		}
		else if (table.equals("TASK")) {
			if (column.equals("CTX_AUTHORIZATION")) {
				return TaskInstance.getContextAuthorizationAsString(value);
			}	
			else if (column.equals("HIERARCHY_POSITION")) {
				return TaskInstance.getHierarchyPositionAsString(value);
			}	
			else if (column.equals("KIND")) {
				return TaskInstance.getKindAsString(value);
			}		
			else if (column.equals("STATE")) {
				return TaskInstance.getStateAsString(value);
			}				
		}
		else if (table.equals("TASK_HISTORY")) {
			if (column.equals("EVENT")) {
				// the EVENT column keeps its numeric representation
			}
			else if (column.equals("REASON")) {
				return TaskHistory.getReasonAsString(value);
			}
			else if (column.equals("WORK_ITEM_KIND")) {
				return TaskHistory.getWorkItemKindAsString(value);
			}
		}
		else if (table.equals("TASK_TEMPL")) {
			if (column.equals("AUTONOMY")) {
				return TaskTemplate.getAutonomyAsString(value);
			}
			else if (column.equals("CTX_AUTHORIZATION")) {
				return TaskTemplate.getContextAuthorizationAsString(value);
			}									
			else if (column.equals("KIND")) {
				return TaskTemplate.getKindAsString(value);
			}	
			else if (column.equals("STATE")) {
				return TaskTemplate.getStateAsString(value);
			}				
		}
		else if (table.equals("WORK_ITEM") || 
				 table.equals("SHARED_WORK_ITEM"))  { 
				if (column.equals("KIND")) {
					return WorkItem.getKindAsString(value);
				}
				else if (column.equals("OBJECT_TYPE")) {
					return WorkItem.getObjectTypeAsString(value);
				}	
				else if (column.equals("REASON")) {
					return WorkItem.getReasonAsString(value);
				}								
		}
		
		// The fallback for every unmapped table or column. For example, TASK_HISTORY.EVENT with
		// value 5 gives "5".
		return attributeValue.toString();
	}	
	
	/**
	 * True only when the exact name appears among the request's parameter names. A null or empty
	 * name always gives false. getMandatoryParameter uses it to tell an absent parameter from one
	 * present without a value.
	 */
	public static boolean isParameterInUrl(HttpServletRequest request, String parameter)
	{
		if (parameter == null || parameter.length() == 0) {
			return false;
		}
			
        Enumeration parameterNames = request.getParameterNames();

        while(parameterNames.hasMoreElements())
        {
            String name = (String)parameterNames.nextElement();
            if (name.equals(parameter)) { 
				return true;
            }
        }
        
        return false;
	}
	
	/**
	 * Get a mandatory parameter from an http request.
	 * 
	 * @param request HttpServletRequest.
	 * @param parameter Parameter which is to be read.
	 * @return The parameter value as String.
	 * @throws ProcessException A ProcessException is thrown when the parameter is not set.
	 */
	public static String getMandatoryParameter(HttpServletRequest request, String parameter) throws ProcessException, TaskException {
		if (TraceLog.isTracing) {
			TraceLog.entry("parameter: " + parameter);
		}
		
		// An empty string counts as present and is returned as it is. Only null goes to the checks
		// below.
		String result = request.getParameter(parameter);
		
		// if parameter is not available, check if the parameter is available in the url 
        if (result == null) {
        	boolean available = isParameterInUrl(request, parameter);
        	
        	if (!available) {
        		if (TraceLog.isTracing) {
        			TraceLog.trace(TraceLogger.TYPE_DEBUG, "mandatory parameter missing : " + parameter);
        		}

        		// The message variables are the parameter name and the URI plus query string. A
        		// request without a query string shows "?null".
        		throw new MandatoryParameterMissingException(new Object[]{parameter,
                        request.getRequestURI()+ "?" + request.getQueryString()
                });
        		
        	}
        	else {
        		// The name is listed but has no value, which is reported as a null parameter and
        		// maps to 400.
        		throw new EngineParameterNullException(new Object[]{
        				parameter,
                        request.getRequestURI()+ "?" + request.getQueryString()
                });
        		
        	}
        	
        }
        
		if (TraceLog.isTracing) {
			TraceLog.exit("return: " + result);
		}
		return result;
	}
	
	
	/**
	 * Null or empty values give null, meaning "not given". Otherwise the value is parsed as a
	 * decimal Integer: "25" gives 25, while "2.5", "abc" or "3000000000" throw
	 * InvalidParameterException with a message such as "size: abc".
	 */
	public static Integer getIntegerParameter(HttpServletRequest request, String parameter)
	throws ProcessException
	{
        String sValue = request.getParameter(parameter); 
        if (sValue != null && sValue.length() != 0) {
			try {
				return new Integer(sValue);
			}
			catch(Exception xcpt) {
                throw new InvalidParameterException(new Object[]{parameter + ": " + sValue});
			}
        }	
        
        return null;
	}

	/**
	 * The servlets are switched off only when the environment property restBfmDisabled is exactly
	 * "true". In that case a given response gets status 404 and true is returned. Any other value,
	 * including "TRUE", leaves the servlets on.
	 */
	public static boolean isRestDisabled(HttpServletResponse response) {
		
		boolean disabled = false;
		if ("true".equals( Environment.getProperty("restBfmDisabled"))) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "access to Servlet is disabled.");
			}
			if (response != null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			}
			disabled = true;
		}
		else {
			disabled = false;
		}
	
		return disabled;
	}
}
