/*
 * Creates and starts a task from an incoming SCA message on behalf of a session bean.
 * callPTaskAsync first stores the bean's session context, then invokeTaskManager reads the task
 * namespace, component name and optional valid-from date from the JNDI environment, builds a call
 * context, finds parent process and activity IDs, and hands everything to
 * TaskManagerCore.createAndStartTask. On success the task object manager is flushed; on
 * TaskException the transaction is marked rollback-only. saveSessionContext must run before
 * persistResults and invokeTaskManager, because both assert that the saved session context is
 * non-null.
 */
package com.ibm.task.framework.sca;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.FamilyProcessContextHelper;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskError;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.core.TaskParentProcessContextException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.text.ParseException;

import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

/**
 * The PTaskHandler creates and starts the Task instance. 
 *
 */
public class PTaskHandler {
	
	/**
	 * constant COPYRIGHT
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

	/**
	 * constant PTASK_NAMESPACE_KEY
	 */
	private static final String PTASK_NAMESPACE_KEY    = "TaskNamespace";
	
	/**
	 * constant PTASK_VALIDFROM_KEY
	 */
	private static final String PTASK_VALIDFROM_KEY     = "ValidFrom";
	
	/**
	 * constant PTASK_SCACOMPONENT_KEY
	 */
	private static final String PTASK_SCACOMPONENT_KEY = "sca/componentName";
	
	/**
	 * field _context
	 */
	private InitialContext _context = null;
	
	/**
	 * field _sessionContext
	 */
	private SessionContext _sessionContext = null;
	
	/**
	 * field _htmBean
	 */
	private LocalHumanTaskManager _htmBean = null;
	
	/**
	 * field _workArea
	 */
	private WorkAreaFamilyProcessContextFactory _workArea = null;
	
	/**
	 * constant HTM_LOOKUPNAME
	 */
	private static final String HTM_LOOKUPNAME = "com/ibm/task/api/HumanTaskManagerHome";
	
	/**
	 * Default constructor 
	 */
	public PTaskHandler() {
		// use a processContext factory class
		this._workArea = new WorkAreaFamilyProcessContextFactory();
	}
	
	/**
	 * The method implements the functionality of creating and starting the Task instance.
	 * @param msg
	 * @param sessionBean
	 * @param callbackHandler
	 * @return Message
	 * @throws TaskException
	 */
	protected Message callPTaskAsync(Message msg, PTaskSessionBean sessionBean, SCACallbackReplyHandler callbackHandler) throws TaskException {
		// The asserts run only when one of the arguments is null, and each one reports which
		// argument is missing.
		if (msg == null || sessionBean == null) {
			Assert.assertion(msg != null, "scaMessage != null");
			Assert.assertion(sessionBean != null, "sessionBean != null"); 
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// save the session context for rollback in certain situations
		this.saveSessionContext(sessionBean);
		
		Message result = null;
		
		// The flush runs only after invokeTaskManager returns normally, and rollback is marked
		// only for TaskException; a runtime exception leaves this method with neither step done.
		try {
			result = this.invokeTaskManager(msg, sessionBean, callbackHandler);		
		
        // make globally visible
			this.persistResults(false);
			
		}
		catch (TaskException taskXcpt) {
			// mark for rollback and rethrow
			this.persistResults(true);
			// The original exception is rethrown after rollback is marked, so the caller still
			// sees the task failure itself.
			throw taskXcpt;
		}	
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}	
		return result;
	}
		
	/**
	 * persistResults
	 * @param rollbackOnly
	 */
	private void persistResults(boolean rollbackOnly) {
		// Relies on saveSessionContext having run earlier in callPTaskAsync; there is no other
		// path that sets _sessionContext.
		if (this._sessionContext == null) Assert.assertion(this._sessionContext != null, "_sessionContext != null");
			try {
				if (TraceLog.isTracing) {
					TraceLog.entry();
				}
				// either mark the transaction for rollback or flush the task object manager
				if (rollbackOnly) {
					// setRollbackOnly makes the container roll back the transaction, so the task
					// created in this call is discarded together with everything else in it.
					this._sessionContext.setRollbackOnly();
				}
				else {
					// Writes the pending state held by the task object manager into the current
					// transaction before the response is returned.
					TomFactory.getInstance().getTom().flush();
				}
			}
			finally {
				if (TraceLog.isTracing) {
					TraceLog.exit();
				}
			}
	}
	
	/**
	 * invokeTaskManager
	 * @param scaMessage
	 * @param sessionBean
	 * @param callbackHandler
	 * @return Message
	 * @throws TaskException
	 */
	private Message invokeTaskManager(Message scaMessage, PTaskSessionBean sessionBean, SCACallbackReplyHandler callbackHandler) throws TaskException {
		// Same guard pattern as callPTaskAsync: _sessionContext must already have been saved by
		// saveSessionContext.
		if (this._sessionContext == null || scaMessage == null || sessionBean == null) {
			Assert.assertion(this._sessionContext != null, "_sessionContext != null");
			Assert.assertion(scaMessage != null, "scaMessage != null");
			Assert.assertion(sessionBean != null, "sessionBean != null");
		}
		try {			
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			
	      // principal - user that called the Task
			this._sessionContext.getCallerPrincipal().getName();
			
			// Task Namespace
			String namespace = (String)TaskImplementationHandlerUtils.lookupEnvironmentEntry(PTASK_NAMESPACE_KEY, this.getInitialContext());
			
			// Task Name    
			String scaComponentName = (String)TaskImplementationHandlerUtils.lookupEnvironmentEntry(PTASK_SCACOMPONENT_KEY, this.getInitialContext());
			// The task name is the text after the last slash of the component name. For example
			// "mod/tasks/Approve" gives "Approve". Without a slash, lastIndexOf returns -1, so
			// substring(0) keeps the whole string. A null lookup result would throw
			// NullPointerException here.
			String lookup = scaComponentName;
			lookup = lookup.substring(lookup.lastIndexOf("/") + 1);
			
			// Valid From  (optional)
			String validFrom = null;
			// ValidFrom is optional, so any exception from this lookup is swallowed and validFrom
			// stays null.
			try {
				validFrom = (String)TaskImplementationHandlerUtils.lookupEnvironmentEntry(PTASK_VALIDFROM_KEY, this.getInitialContext());	
			}
			catch (Exception avoid) {
				// not defined. 
			}
			
			// The date stays null when there is no entry or when the string fails to parse. A
			// parse error is only traced, so the task is still created without a valid-from date.
			UTCDate validFromDate = null;
			if (validFrom != null)
				try { 
					validFromDate = new UTCDate(validFrom);
				} catch (ParseException e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					} 
				}
			
			CallContext contextData = null;
			
			InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
			
			try {
				// The call context combines the bean's session context with four role flags taken
				// from the infrastructure service.
				contextData = CallContextFactory.getInstance().createCallContext(sessionBean.getSessionContext(), ifSvc.isSystemAdministrator(), ifSvc.isSystemMonitor(), ifSvc.isBusinessCategorySystemAdministrator(), ifSvc.isWorkBasketSystemAdministrator());
			}
			catch (UnexpectedFailureException ufe) {
				// The engine's failure type is converted to the task API exception, and its
				// message variables and cause are kept.
				throw new com.ibm.task.api.UnexpectedFailureException(ufe.getMessageVariables(), ufe);
			}
		        			
			// create and start the task
			if (TraceLog.isTracing) {
				// The QName is built only for this trace line and is not passed to task creation.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create and start task : " + new QName(namespace, lookup).toString());
			}
			
			// The SCA body is the task input. A body that is not Serializable causes a
			// ClassCastException here.
			Serializable inputMsg = (Serializable)scaMessage.getBody();
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "inputMessage is : " + (inputMsg == null ? "<null>" : inputMsg.toString()));
			}
			
			// Both IDs stay null when no family context is found, and the call is then handled as
			// a non-child task.
			PIID parentContextID = null;
			AIID parentActivityID = null;
			
			try {
				FamilyProcessContext familyContext = getFamilyContext(scaMessage);
				if (familyContext != null) {
					parentContextID = familyContext.getParentPIID();
					parentActivityID = familyContext.getParentAIID();
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "containmentContextID=" + parentContextID + " and parentContextID=" + parentActivityID);
					}
				}
			} catch (TaskParentProcessContextException e1) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not retrieve Containment and Parent Context IDs");
				}
				// The exception is rethrown after tracing, so a malformed parent context stops
				// task creation before createAndStartTask is reached.
				throw e1;
			}
			// The callback handler goes along with the request; the returned instance ID is used
			// only for tracing, and the caller gets an empty response.
			TKIID taskInstId = TaskManagerCore.createAndStartTask(lookup, namespace, validFromDate, parentContextID, parentActivityID, inputMsg, callbackHandler, contextData);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "created task: " + (taskInstId == null ? "<null>" :  taskInstId.toString()));
			}			
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		// no response data return
		return TaskImplementationHandlerUtils.createEmptyResponseMessage(scaMessage);
	}	
	
	/**
	 * saveSessionContext
	 * @param sessionBean
	 * @throws TaskException
	 */
	private void saveSessionContext(PTaskSessionBean sessionBean) throws TaskException {
		// Copies the bean's session context into this handler so that persistResults can later
		// call setRollbackOnly on it.
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			
			// need to get the sessionContext from the ejb to force rollback on 
			// particular situations  
			this._sessionContext = sessionBean.getSessionContext();
			
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * getInitialContext
	 * @return InitialContext
	 */
	private InitialContext getInitialContext() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// cache the initial context
		if (this._context == null) {
			// The InitialContext is created lazily once per handler and then reused; a
			// NamingException is wrapped in TaskError.
			try {
				this._context = new InitialContext();
				
			} catch (NamingException e) {
				throw new TaskError(e);
			}
		}		
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return this._context;
	}

	/**
	 * Gets the family process context. It first looks for an SCA header. If that does not exist, it
	 * looks for a locally stored family context. If that does not exist then null is returned.
	 * @param message
	 * @return family process context or null
	 * @throws TaskParentProcessContextException
	 */
	private FamilyProcessContext getFamilyContext(Message message) throws TaskParentProcessContextException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		FamilyProcessContext familyContext = null;
		try {
			// An SCA family-context header takes precedence over any family context stored in the
			// work area.
			FamilyProcessContextHeader familyContextHeader = (FamilyProcessContextHeader)message.getHeader(FamilyProcessContextHeader.HEADER_NAME);
			if (familyContextHeader != null) {
				familyContext = FamilyProcessContextHelper.createFromSCAHeader(familyContextHeader);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected FamilyContext:" + familyContext);
				}			
			}
			else {
				// look for a family context stored in the work area
				FamilyProcessContext processContext = this._workArea.getFamilyProcessContext(this._context);
				// The work area is queried with _context, which is only set once getInitialContext
				// has run. In invokeTaskManager the environment lookups always call it before
				// getFamilyContext does.
				familyContext = processContext;
			}
			if ((familyContext == null) && TraceLog.isTracing) { 
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "no FamilyContext detected  -->  assuming non-child task call");
			} 
		} catch (IdWrongFormatException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating the FamilyProcessContext from the SCA header threw an exception.", e);
			}
	        // Each of the three catch blocks traces the error, records it through FFDCFilter with
	        // its own probe id, and wraps it in TaskParentProcessContextException with no message
	        // variables.
	        FFDCFilter.processException( e,
	                "com.ibm.task.framework.sca.PTaskHandler.getFamilyContext",
	                "479",
	                new Object[] { message } );
			throw new TaskParentProcessContextException(new Object[] {}, e);
		} catch (ParseException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating the FamilyProcessContext from the SCA header threw an exception.", e);
			}
	        FFDCFilter.processException( e,
					"com.ibm.task.framework.sca.PTaskHandler.getFamilyContext",
	                "481",
	                new Object[] { message } );
			throw new TaskParentProcessContextException(new Object[] {}, e);
		} catch (EngineParentProcessContextException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Getting the FamilyProcessContext from the work area threw an exception.", e);
			}
	        FFDCFilter.processException( e,
					"com.ibm.task.framework.sca.PTaskHandler.getFamilyContext",
	                "483",
	                new Object[] { message } );
			throw new TaskParentProcessContextException(new Object[] {}, e);
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(familyContext);
			}
		}
		// Returns null when neither the header nor the work area provides a family context.
		return familyContext;
	}
}
