/*
 * Runs BPEL process engine calls on behalf of an SCA process component. The bpc_ entry points pack
 * their arguments into an SCAParameterWrapper and send it through runInComponentContext as an SCA
 * message to the bean's own component, taking the result from the response generic header.
 * processMessage handles incoming SCA messages. It opens a local Tom with a non-reusable engine
 * when no global transaction exists and otherwise uses a pooled engine, runs the engine sync or
 * async by implementation and interaction style, and flushes or rolls back through persistResults.
 * _bLocalTom is shared state: it is set when a local Tom opens and cleared in finally blocks.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineContainerAppNotReachableError;
import com.ibm.bpe.api.EngineLookupBusinessFlowManagerHomeFailedError;
import com.ibm.bpe.api.EngineMissingReceiveException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.AsynchronousResponseMessageFactory;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.FamilyProcessContextHelper;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.sca.headers.MessageKind;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.container.HomeDisabledException;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.ejb.context.EJBInfo;
import com.ibm.wsspi.sca.ejb.context.EJBInfoFactory;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.jms.TransactionRolledBackException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * The base implementation class of the session beans for SCA process component implementations.
 * This Session Bean provides the generic API and SCA services: invocation of the process engine,
 * response callbacks, navigation onMessage and undo action invocation.
 */

public class ProcessSessionBean implements GenericAPIServices, GenericSCAServices, TransactionalContext, SessionBean {

    public static final String COPYRIGHT =
	"\n\n Copyright IBM Corporation 2003, 2010.\n\n";
    
    /**
     * The default instance of the invocation handler factory.
     */
    public static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
    /**
     * The processor for the invocation.
     * Converts response objects and exceptions into invocation results.
     */
    public static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();

    /**
     * Helper instance for the tx handling.
     */
    private static final DbTransactionHelper _helper = new DbTransactionHelperImpl();
  
    private static final long serialVersionUID = 1L;

    /**
     * JNDI name passed to LocalHomeAccessor.lookup by getBusinessFlowManagerHome; the home found
     * there is cached in _bfmApiHome until passivation or a failed admin check clears it.
     */
    private static final String BFM_API_BEAN_LOOKUP_NAME = "com/ibm/bpe/api/BusinessFlowManagerHome";

    /**
     * The message catalog used for getting messages that need to be translated.
     */
    private Catalog _catalog = null;

    /**
     * Use for optimizing the bfmHome lookup.
     */
    private LocalBusinessFlowManagerHome _bfmApiHome = null;

    /**
     * The SCA MessageHandler to call the service in the own component.
     * Used for the context switch into the component.
     */
    private MessageHandler _selfComponentMessageHandler = null;
    
    /** The work area of the session bean. Used to store process instance specific data.
     * Like the family process context.
     */
    private WorkAreaFamilyProcessContextFactory _workArea = new WorkAreaFamilyProcessContextFactory ();
    
    /**
     * The initial context.
     */
    private InitialContext _initialContext = null;

    /*
     * componentName
     */
    private String _componentName = null;

    private int exceptionType = 0;
    
    //  context values
	
    protected String _validFrom = null;
	
    /**
     * Filled lazily by getFallbackTemplateName from the component name, next to _validFrom, which
     * getFallbackValidFrom fills; ejbPassivate does not reset either, so once read they are reused
     * for the life of the bean instance.
     */
    protected String _templateName = null;
	
    protected String _processNamespace = null;
    
    /**
     * Cache for isFamilyProcessContextInWorkareaRequired. Null means not yet determined; once set,
     * the value is reused for every template and validFrom this bean instance handles, because it
     * is not keyed by either.
     */
    protected Boolean _isFamilyProcessContextInWorkareaRequired = null;
  
    /**
     * Set by the container through setSessionContext and read only through getSessionContext; it
     * supplies the caller principal, rollback marking and the rollback query.
     */
    protected SessionContext _mySessionCtx = null;
    /**
     * Indicate if the tom was a local tom created or the system tom
     */
    protected boolean _bLocalTom = false;


	/**
	 * Reads a custom property from the component environment.
	 * @param envEntryName the name of the environment entry
	 * @return the property value or null if it is not defined
	 */
	public String bpc_getCustomProperty(String envEntryName) {
		// A fresh InitialContext is created on every call instead of the cached one. The looked-up
		// name is java:comp/env/, then the naming-convention prefix, a slash and the entry name;
		// for a prefix P and entry x that is java:comp/env/P/x.
		try {
			InitialContext initialContext = new InitialContext();
			Object value = initialContext.lookup("java:comp/env/" + NamingConvention.getCustomPropertyPrefix() + "/" + envEntryName);
			// A bound value of any type is returned through its toString.
			return value == null ? null : value.toString();
		}
		catch (NamingException e) {
			// Any naming failure, including a missing entry, is reported as null, so callers
			// cannot tell an absent property from a lookup error.
			return null;
		}
	}

	/**
	 * Template name and validFrom come from the component defaults; see getFallbackTemplateName
	 * and getFallbackValidFrom.
	 */
	public ProcessResponseWrapper bpc_invoke(QName portType, String operationName, Serializable message)
		throws ProcessException, JMSException {
		return bpc_invoke(getFallbackTemplateName(), getFallbackValidFrom(), portType, operationName, message);
	}

	/**
	 * Same fallback resolution as above, for the variant that passes a reply context, invocation
	 * count and request id.
	 */
	public PIID bpc_invoke(
		QName portType,
		String operationName,
		Serializable message,
		ReplyContextWrapper replyContext,
		int invocationCount,
		String requestId)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		return bpc_invoke(getFallbackTemplateName(), getFallbackValidFrom(), portType, operationName, message,
			replyContext, invocationCount, requestId);
	}

	/**
	 * Synchronous invocation of the process, executed in the context of the own component.
	 */
	public ProcessResponseWrapper bpc_invoke(
		String templateName,
		String validFrom,
		QName portType,
		String operationName,
		Serializable message) throws ProcessException, JMSException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		// The wrapper also carries this bean. runInComponentContext returns the content of the
		// response generic header, which this variant casts to ProcessResponseWrapper.
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeParameterWrapper(templateName, validFrom,
			portType, operationName, this);
		ProcessResponseWrapper response = null;
		try {
			// The initiate flag true marks the outgoing generic header as an initiate message.
			response = (ProcessResponseWrapper) runInComponentContext(wrapper, message, true);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (JMSException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			// Any other failure, including an exception body taken from an exception response,
			// reaches the caller wrapped in ProcessError; ProcessException and JMSException pass
			// through unchanged.
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(response);
		}
		return response;
	}

	/**
	 * Asynchronous invocation of the process with a reply context, executed in the context of the own component.
	 */
	public PIID bpc_invoke(
		String templateAndInstanceName,
		String validFrom,
		QName portType,
		String operationName,
		Serializable message,
		ReplyContextWrapper replyContext,
		int invocationCount,
		String requestId)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		if (TraceLog.isTracing)
			TraceLog.entry(templateAndInstanceName);
		String templateName = null;
		String instanceName = null;
		// The tokens are template name, instance name and suspension marker, in that order; see
		// extractDataFromString for the accepted formats.
		String[] tokens = extractDataFromString(templateAndInstanceName);
		templateName = tokens[0];
		instanceName = tokens[1];
		// Only the exact marker suspensionRequired=true turns suspension on; an empty or missing
		// marker leaves it off.
		boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeWithReplyContextParameterWrapper(templateName,
			instanceName, validFrom, portType, operationName, replyContext, invocationCount, requestId,
			suspendInstance, this);
		PIID piid = null;
		try {
			// The generic-header content is cast to PIID, so the component-side handling of this
			// wrapper has to place a PIID there.
			piid = (PIID) runInComponentContext(wrapper, message, true);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (JMSException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(piid);
		}
		return piid;
	}

	/**
	 * Synchronous invocation of the process for a task instance, executed in the context of the own component.
	 */
	public ProcessResponseWrapper bpc_invoke(
		String templateName,
		String validFrom,
		TKIID oTkiid,
		QName portType,
		String operationName,
		Serializable message,
		BpelEngine engine)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		// The engine argument is cast to ProcessEngine, so only ProcessEngine implementations of
		// BpelEngine are accepted here.
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeWithTkiidParameterWrapper(templateName,
			validFrom, oTkiid, portType, operationName, (ProcessEngine) engine, this);
		ProcessResponseWrapper response = null;
		try {
			response = (ProcessResponseWrapper) runInComponentContext(wrapper, message, true);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "e");
			throw e;
		}
		catch (Exception e) {
			// JMSException has no catch of its own in this variant, so it reaches the caller
			// wrapped in ProcessError like any other non-ProcessException.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "e");
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(response);
		}
		return response;
	}

	public ProcessResponseWrapper bpc_invoke(
		TKIID oTkiid,
		QName portType,
		String operationName,
		Serializable message,
		BpelEngine engine)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		// Fallback template name and validFrom, with the task instance id and engine passed
		// through.
		return bpc_invoke(getFallbackTemplateName(), getFallbackValidFrom(), oTkiid, portType, operationName, message,
			engine);
	}

	public PIID bpc_invokeForMacroflow(QName portType, String operationName, Serializable message)
		throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
		// Fallback resolution for the macroflow variant; the fallback template name carries no
		// instance name or suspension marker.
		return bpc_invokeForMacroflow(getFallbackTemplateName(), getFallbackValidFrom(), portType, operationName,
			message);
	}

	/**
	 * Invocation of a macroflow, executed in the context of the own component.
	 */
	public PIID bpc_invokeForMacroflow(
		String templateAndInstanceName,
		String validFrom,
		QName portType,
		String operationName,
		Serializable message)
		throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
		if (TraceLog.isTracing)
			TraceLog.entry(templateAndInstanceName);
		String templateName = null;
		String instanceName = null;
		// Same parsing as the reply-context bpc_invoke; for example,
		// suspensionRequired=true:Order:o1 yields template Order, instance o1 and suspension on.
		String[] tokens = extractDataFromString(templateAndInstanceName);
		templateName = tokens[0];
		instanceName = tokens[1];
		boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);
		if (TraceLog.isTracing)
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				" templateName  " + templateName + " instanceName " + instanceName + " suspension " + suspendInstance);
		// The suspension flag and instance name travel in the wrapper, where MessageInfo later
		// reads them back.
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeMacroflowParameterWrapper(templateName,
			instanceName, validFrom, portType, operationName, suspendInstance, this);
		PIID piid = null;
		try {
			piid = (PIID) runInComponentContext(wrapper, message, true);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (JMSException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit("PIID: " + piid);
		}
		return piid;
	}

	/**
	 * Invocation of a macroflow for a task instance, executed in the context of the own component.
	 */
	public PIID bpc_invokeForMacroflow(
		String templateName,
		String validFrom,
		TKIID oTkiid,
		QName portType,
		String operationName,
		Serializable message,
		BpelEngine engine)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		// The task instance id and engine travel in the wrapper, so the component-side call runs
		// on the engine the caller already holds.
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeMacroflowWithTKIIDParameterWrapper(templateName,
			validFrom, oTkiid, portType, operationName, (ProcessEngine) engine, this);
		PIID piid = null;
		try {
			piid = (PIID) runInComponentContext(wrapper, message, true);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (JMSException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(piid);
		}
		return piid;
	}

	public PIID bpc_invokeForMacroflow(
		TKIID oTkiid,
		QName portType,
		String operationName,
		Serializable message,
		BpelEngine engine)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		return bpc_invokeForMacroflow(getFallbackTemplateName(), getFallbackValidFrom(), oTkiid, portType,
			operationName, message, engine);
	}

	public InvocationResultB bpc_invokeUndoAction(ATID atid, Serializable message) throws ProcessException {
		// Fallback template name and validFrom for the undo action of the given activity template.
		return bpc_invokeUndoAction(getFallbackTemplateName(), getFallbackValidFrom(), atid, message);
	}

	/**
	 * Invocation of an undo action, executed in the context of the own component.
	 */
	public InvocationResultB bpc_invokeUndoAction(
		String templateName,
		String validFrom,
		ATID atid,
		Serializable message) throws ProcessException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		// Undo actions are sent without the initiate flag, so the generic header keeps its default
		// message kind.
		SCAParameterWrapper wrapper = SCAParameterWrapper.createBpcInvokeUndoActionParameterWrapper(templateName,
			validFrom, atid, this);
		InvocationResultB result = null;
		try {
			result = (InvocationResultB) runInComponentContext(wrapper, message, false);
		}
		catch (ProcessException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw e;
		}
		catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ProcessError(e);
		}
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
		return result;
	}

	/**
	 * Returns if this Session Bean handled an Asynchronous or Synchronous Request
	 * @param scaMessage
	 * @return <code>isAsyncImplementation</code>
	 */
	public boolean isAsync(Message scaMessage) {
		if (TraceLog.isTracing)
			TraceLog.entry(scaMessage);

		// Template, validFrom, port type and operation come either from an SCAParameterWrapper in
		// the generic header or from the interaction header and the endpoint reference; see
		// MessageInfo.
		MessageInfo info = new MessageInfo(scaMessage);
		
		// Defaults to asynchronous and is replaced only when the engine answers.
		boolean isAsyncImplementation = true;
		// Get the ProcessEngine
		ProcessEngine engine = null;
		try {
			// create permanent or non reusable engine, according to transaction context
			if (!_helper.isInGlobalTransaction()) {
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"No global transaction found - createLocalTom4ActivitySession.");
				_bLocalTom = true;
				TomFactory.getInstance().createLocalTom4ActivitySession();
				TomFactory.getInstance().getTom();
				engine = ProcessEnginePool.getInstance().createNonReusableEngine();
			}
			else {
				engine = ProcessEnginePool.getInstance().acquireReusableEngine();
			}
			isAsyncImplementation =
				engine.isAsyncOperation(
					info.getTemplateName(),
					info.getValidFrom(),
					info.getPortType(),
					info.getOperation(),
					info.getPortTypeNamespace()
				);
		}
		catch (EngineProcessModelDoesNotExistException processEngineException) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, processEngineException);
			// A missing process model means the question cannot be answered, so the call fails.
			// Other runtime exceptions pass through unchanged and still run the finally block.
			FFDCFilter.processException(
				processEngineException,
				"com.ibm.bpe.framework.sca.ProcessSessionBean.isAsync",
				"491",
				info);
			// It is returned to the caller as a ServiceRuntimeException.
			throw new ServiceRuntimeException(processEngineException);
		}
		finally {
			// The local Tom is completed before returning, so processMessage, which calls isAsync
			// first, starts with _bLocalTom false and opens its own session.
			if (_bLocalTom) {
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"No global transaction found - completeLocalTom4ActivitySession().");
				TomFactory.getInstance().completeLocalTom4ActivitySession();
				_bLocalTom = false;
			}
			if (TraceLog.isTracing)
				TraceLog.exit("isAsyncImplementation: " + isAsyncImplementation);
		}
		return isAsyncImplementation;
	}

	public boolean isRollbackRequired() {
		// Reads the container's rollback-only mark for the current transaction; the session
		// context must already have been set.
		boolean rollbackRequired = getSessionContext().getRollbackOnly();
		if (TraceLog.isTracing)
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"isRollbackRequired = " + rollbackRequired);
		return rollbackRequired;
	}


	/**
	 * Entry point for messages of incoming calls to this EJB.
	 * 1.	If the implementation is synchronous and the interaction style is synchronous,
	 *		the engine is called synchronously and a sync response message is returned.
	 * 2.	If the implementation is synchronous and the interaction style is asynchronous,
	 * 		the engine is called synchronously, the result is replied via the service callback
	 * 		(unless the operation is one-way) and an empty response is returned.
	 * 3.	If the implementation is asynchronous and the interaction style is asynchronous,
	 * 		one-way operations call the engine synchronously, two-way operations call it asynchronously.
	 * 		An empty response is returned.
	 * 4. 	Synchronous calls to asynchronous implementations are not allowed.
	 */
	public Message processMessage(Message message) {
		if (TraceLog.isTracing)
			TraceLog.entry(message);
		Message result = null;
		InteractionHeader interaction =
			(InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		AsyncInteractionHeader asyncInteraction =
			(AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);

		// The presence of the async interaction header alone decides the interaction style:
		// without it the caller waits synchronously.
		boolean interactionStyleIsSynchronous = (asyncInteraction == null);
		// isAsync opens and completes its own local Tom if needed before this method opens another
		// one below.
		boolean implementationIsSynchronous = !isAsync(message);
		 
		ProcessEngine engine = null;
		
		// create permanent or non reusable engine, according to transaction context
		if (!_helper.isInGlobalTransaction()) {
			if (TraceLog.isTracing)
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"No global transaction found - createLocalTom4ActivitySession.");
			_bLocalTom = true;
			TomFactory.getInstance().createLocalTom4ActivitySession();
			TomFactory.getInstance().getTom();
			engine = ProcessEnginePool.getInstance().createNonReusableEngine();
		}
		else {
			engine = ProcessEnginePool.getInstance().acquireReusableEngine();
		}
		
		try {
			// With a sync implementation and no async header, the engine runs in this transaction,
			// results are flushed or rollback is enforced, and the incoming message itself is
			// turned into the reply.
			if (implementationIsSynchronous && interactionStyleIsSynchronous) {
				// *****  SYNCHRONOUS OPERATION (TWO-WAY)  *****
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"implementationIsSynchronous && interactionStyleIsSynchronous");
					
				EngineResult engineResult = invokeEngineSync(message, engine);
				// persistResults runs before the response is built, so a flush failure or an
				// enforced rollback surfaces instead of a reply.
				persistResults(engineResult);
				result = createSyncResponse(message, engineResult);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			}
			else if (implementationIsSynchronous && !interactionStyleIsSynchronous) {
				// *****  ASYNCHRONOUS OPERATION (ONE WAY + SERVICE CALLBACK)  *****
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"implementationIsSynchronous && !interactionStyleIsSynchronous");
				
				EngineResult engineResult = invokeEngineSync(message, engine);

				// A reply goes through the service callback only for two-way operations. A one-way
				// operation, with no output type and no exception types, gets no reply.
				if (!isOneWayInvoke(interaction.getOperationType())) {
					ServiceCallbackReplyContext replyContext =
						new ServiceCallbackReplyContext(message);

					// An engine exception is sent back as the callback reply instead of being
					// thrown, so the caller receives it asynchronously.
					Exception resultException = engineResult.getException();
					if (resultException != null) {
						try {
							replyContext.replyException(
								-23,
								null,
								resultException);
						}
						catch (Exception exception) {
							// A failed reply becomes a ServiceRuntimeException, which the outer
							// handler below logs and wraps again.
							throw new ServiceRuntimeException(exception);
						}
					}
					else {
						// A missing output message is replied as a null result.
						ClientObjectWrapper resultMessageCOW = engineResult.getOutputMessage();
						Object resultMessage = null;
						if (resultMessageCOW != null) {
							resultMessage = resultMessageCOW.getObject();
						}
						try {
							replyContext.replyProcessResult(
								-23,
								null,
								resultMessage);
						}
						catch (Exception exception) {
							throw new ServiceRuntimeException(exception);
						}
					}
				}
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "clearing callbackproxy");

				// The callback proxy is cleared on the incoming async header before that same
				// message is returned as the empty response.
				asyncInteraction.setCallbackProxy(null);
				persistResults(engineResult);
				result = createEmptyResponse(message);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			}
			else if (!implementationIsSynchronous && !interactionStyleIsSynchronous) {
				// *****  ASYNCHRONOUS OPERATION (ONE WAY + NAVIGATION)  *****
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"!implementationIsSynchronous && !interactionStyleIsSynchronous");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "SCA Redelivery Count is: " + 
							asyncInteraction.getRedeliveredCount());
				}
				EngineResult engineResult = null;
				// One-way operations run synchronously because nothing is replied. Two-way
				// operations run through invokeEngineAsync, which gives the engine a
				// ServiceCallbackReplyContext for replying later.
				if (isOneWayInvoke(interaction.getOperationType())) {
					if (TraceLog.isTracing)
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"This is a ONE_WAY operation so calling the engine sync for FIRE_AND_FORGET");
					engineResult = invokeEngineSync(message, engine);				
				}
				else {
					if (TraceLog.isTracing)
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
								"This is a TWO_WAY operation so calling the engine async.");

						engineResult = invokeEngineAsync(message, engine);
				}
		
				// Results are persisted before the callback proxy is cleared and the empty
				// response is built.
				persistResults(engineResult);				
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "clearing callbackproxy");			
				asyncInteraction.setCallbackProxy(null);
				result = createEmptyResponse(message);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;

			}
			else {
				// *****  SYNCHRONOUS CALL TO AN ASYNCHRONOUS PROCESS  *****
				Assert.assertion(
					false,
					"Synchronous invocation of asynchronous implementations is not supported.");
				result = createEmptyResponse(message);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			}
		}
		catch (Throwable e) {
			// Every Throwable, including errors and ServiceRuntimeExceptions raised above, is
			// logged through FFDC and thrown wrapped in a new ServiceRuntimeException.
			FFDCFilter.processException(
				e,
				"com.ibm.bpe.framework.sca.ProcessSessionBean.processMessage",
				"340", this);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ServiceRuntimeException(e);
		}
		finally {
			// Runs after both return and throw, so a local Tom's activity session is completed on
			// every path, including after persistResults threw to force its rollback.
			if (_bLocalTom) {
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"No global transaction found - completeLocalTom4ActivitySession().");
				TomFactory.getInstance().completeLocalTom4ActivitySession();
				_bLocalTom = false;
			}
		}
	}



	/* (non-Javadoc)
	 * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
	 */
	public void setRollbackOnly() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		// The engine reaches this through the TransactionalContext that createEngineContext
		// registers.
		getSessionContext().setRollbackOnly();
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
  
    public void setSessionContext (SessionContext ctx) {
    	if (TraceLog.isTracing)
    		TraceLog.entry(ctx);
    	// Container callback; the stored context is the only source for getSessionContext.
    	_mySessionCtx = ctx;
    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }
	
    /**
     * Creates an empty SCA response message. Used for OneWay implementations with async or sync engine API calls.
     * @return the message turned into a response
     */
    private Message createEmptyResponse (Message message) {
        if (TraceLog.isTracing)
        	TraceLog.entry();
	// create empty response
	InteractionHeader interactionHeader =
	    (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
	// The incoming message object is reused: its interaction header becomes a response, its body
	// is cleared and the same object is returned.
	interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
	message.setBody(null);
        if (TraceLog.isTracing)
            TraceLog.exit(message);
	return message;
    }

    /**
     * Creates a synchronous response message with in message context.
     * @param message incoming SCA message
     * @param engineResult the EngineResult
     */
    protected Message createSyncResponse(
	Message message,
	EngineResult engineResult)
	throws ProcessException {
	// TRACE
        if (TraceLog.isTracing)
        	TraceLog.entry();
	// create the response message
	InteractionHeader interactionHeader = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);

	// The interaction type is turned into its result counterpart before the message type and body
	// are chosen.
	interactionHeader.setInteractionType(
	    interactionHeader.getInteractionType().toResultInteractionType());
	Exception exception = engineResult.getException();
	if (exception != null) {
	    // Only FaultReplyException2 becomes a business fault response. It is carried as a
	    // ServiceBusinessException body plus a FaultExtensionHeader that names the fault and the
	    // namespace and local name of its message.
	    if (exception instanceof FaultReplyException2) {
		// fault
		    FaultReplyException2 faultReply = (FaultReplyException2) exception;
		    interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
		    String faultName = faultReply.getFaultName();
		    String faultLocalName = null;
		    String faultMessageNamespace = null;
			faultLocalName = faultReply.getFaultMessageLocalName();
			faultMessageNamespace = faultReply.getFaultMessageNamespace();

		    if (TraceLog.isTracing) {
			TraceLog.trace(
			   TraceLogger.TYPE_DEBUG, "faultName             = " + faultName);
			TraceLog.trace(
			   TraceLogger.TYPE_DEBUG,
			   "faultLocalName        = " + faultLocalName);
			TraceLog.trace(
			   TraceLogger.TYPE_DEBUG,
			   "faultMessageNamespace = " + faultMessageNamespace);
		    }
		    ServiceBusinessException businessException =
			new ServiceBusinessException(
			    faultReply.getFaultMessage(), faultName);
		    message.setBody(businessException);
		    FaultExtensionHeader faultHeader =
			HeadersFactory.eINSTANCE.createFaultExtensionHeader();
 		    faultHeader.setFaultName(faultName);
		    faultHeader.setFaultMessageLocalName(faultLocalName);
		    faultHeader.setFaultMessageNamespace(faultMessageNamespace);
		    // The fault header is added to the same message, next to the interaction header that
		    // now says EXCEPTION.
		    message.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultHeader);
		}
		else if ( exception instanceof ProcessException ) {
		    // Any other engine exception is not turned into a reply. It is thrown as
		    // ServiceRuntimeException, and processMessage's handler logs and wraps it again.
		    ProcessException processException = (ProcessException)exception;
		    throw new ServiceRuntimeException(processException);
		}
		else {
		    throw new ServiceRuntimeException(exception);
		}
	    }
	else {
	    // result
	    interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
	    // Normal result: the body is the unwrapped output object, or null when the engine produced
	    // no output message.
	    ClientObjectWrapper resultMessage = engineResult.getOutputMessage();
	    Object obj = null;
	    if (resultMessage != null) {
			obj = resultMessage.getObject();
	    }

	    message.setBody(obj);
	}
        if (TraceLog.isTracing)
    	    TraceLog.exit(message);
	return message;
    }

    /**
     * Creates the exception message for an incorrect PIID.
     * @param parameter the message parameter
     * @return nls message
     */
    protected String getPIIDMissmatchMessageMessage (String[] parameter) {
    	// Looks up the translated text under the key Engine.PIIDMissmatchForEPR;
    	// createOrFindInstance passes the endpoint reference PIID first and the located PIID
    	// second.
    	return getCatalog().get("Engine.PIIDMissmatchForEPR", parameter);
    }

    /**
     * Invocation of an SCA implementation. (Synch call) 
     * The template name may carry the instance name and the suspension flag.
     */
    protected ProcessResponseWrapper invokeEngine(
	String templateAndInstanceName,
	String validFrom,
	QName portType,
	String operationName,
	Serializable message) throws ProcessException,  JMSException
    {
    if (TraceLog.isTracing)
    	TraceLog.entry(templateAndInstanceName);
    String templateName = null;
	String instanceName = null;
	// Same parsing as bpc_invoke. For example, :Order:o1 has an empty first token, which fills the
	// marker slot: template Order, instance o1, suspension off.
	String[] tokens = extractDataFromString(templateAndInstanceName);
	templateName = tokens[0];
	instanceName = tokens[1];
	boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);
	MessageInfo info = new MessageInfo(templateName, validFrom, instanceName, 
	portType, operationName, suspendInstance, message);
	// Get the ProcessEngine
	Tom tom = null;
	ProcessEngine engine = null;        
	ProcessResponseWrapper returnValue;
	try {
		// create permanent or non reusable engine, according to transaction context
		if (!_helper.isInGlobalTransaction()) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No global transaction found - createLocalTom4ActivitySession.");		    
			_bLocalTom = true;
			TomFactory.getInstance().createLocalTom4ActivitySession();
			tom = TomFactory.getInstance().getTom();
			engine = ProcessEnginePool.getInstance().createNonReusableEngine();
		}
		else {
			tom = TomFactory.getInstance().getTom ();
			engine = ProcessEnginePool.getInstance().acquireReusableEngine();
		}
		// There is no SCA message here, so the engine context gets no family context and no
		// redelivery count.
		EngineContext engineContext = createEngineContext(templateName, validFrom, engine);
		// Invoke the operation on the engine	
		EngineResult engineResult = invokeEngineSync(info, engineContext, engine);
		// Return result
		CustomClientSettings clientSettings = null;
		// A reply activity template id selects client settings. The template's PTID is found by
		// name and by validFrom parsed to UTCDate, and the first matching ClientSettingTemplateB
		// supplies the settings; an empty list leaves them null.
		ATID atid = engineResult.getReplyAtid();
		if (atid != null) {
			PTID ptid = tom.getProcessTemplateB(templateName, convertToUTCDate(validFrom)).getPTID();
			// get the client setting client object wrapper
		
			List<ClientSettingTemplateB> settings = tom.getClientSettingTemplatesB(atid, ptid);
			if (settings.size() > 0 ) {
				clientSettings = (CustomClientSettings)settings.get(0).getSettings();
			}
		}
		// invokeEngineSync has already checked the result without throwing faults. Here the result
		// is persisted and checked again with throwFaults true, so reply faults reach the caller
		// as exceptions before a response is built.
		persistResults(engineResult);
		throwEngineResultExceptions(engineResult, true);
		returnValue =
				new ProcessResponseWrapper((engineResult.getOutputMessage() != null ? engineResult.getOutputMessage().getObject() : null), clientSettings); 
	}
	finally {
		// complete the local tom if one was created
		if (_bLocalTom) {
		    if (TraceLog.isTracing)
		    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "No global transaction found - completeLocalTom4ActivitySession().");
		    // The local Tom is completed even when an exception leaves the try block, and the flag
		    // is reset for the next call on this bean.
		    TomFactory.getInstance().completeLocalTom4ActivitySession();
		    _bLocalTom=false;
		}
	}
      if (TraceLog.isTracing)
    	  TraceLog.exit(returnValue);
	return returnValue;
    }
    
    /**
     * Invocation of an SCA implementation. (Asynch call)
     * The invokeEngineAsync returns right away.
     * 
     */
    protected PIID invokeEngine(
	String templateName,
	String validFrom,
	QName portType,
	String operationName,
	Serializable message,
	ReplyContextWrapper replyContextWrapper,
	int invocationCount,
	String requestId)
	throws
	EngineCannotOpenCompensationSphereException,
	ProcessException,
	JMSException
	{

	if (TraceLog.isTracing) {
		TraceLog.entry();
	  }

	// Unlike the synchronous variant, templateName is used as is: the instance name is null and
	// suspension is off.
	MessageInfo info = new MessageInfo(templateName, validFrom, null, portType, operationName, false, message);
		
	// Get the ProcessEngine
	ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
	
	// Always a pooled reusable engine, and no local Tom is opened on this path.
	EngineContext engineContext = createEngineContext(templateName, validFrom, engine);
	// Invoke the operation on the engine
	if(TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "processName = "
											+ templateName
											+ "\nvalidFrom = "
											+ validFrom
											+ "\nptNS      = "
											+ info.getPortTypeNamespace()
											+ "\nptLoc     = "
											+ info.getPortType()
											+ "\nop        = "
											+ operationName
											+ "\ninputMsg  = "
											+ info.getInputMessage()
											+ "\nrepCtxWr  = "
											+ replyContextWrapper
											+ "\ninvCnt    = "
											+ invocationCount
											+ "\nreqId     = "
											+ requestId);
	// The wrapper must not be null; the ReplyContext it holds is handed to the engine for the
	// later reply.
	ReplyContext replyContext = replyContextWrapper.getObject();
	EngineResult engineResult = invokeEngineAsync(info, engineContext, replyContext, requestId, invocationCount, engine);

	// Faults stay in the result on this path, because invokeEngineAsync uses throwFaults false;
	// other engine exceptions have already been thrown there.
	persistResults(engineResult);

      PIID returnPIID = engineResult.getPiid();
      if (TraceLog.isTracing) {
    	  TraceLog.exit(returnPIID);
      }
	return returnPIID;
    }

    /**
     * Invocation of an SCA implementation for a task instance. (Synch call)
     */
    protected ProcessResponseWrapper invokeEngine(
    		String templateName,
    		String validFrom,
    		TKIID oTkiid, 
    		QName portType,
    		String operationName,
    		Serializable message,
    		ProcessEngine engine)
    throws
      EngineCannotOpenCompensationSphereException,
      ProcessException {
  	if (TraceLog.isTracing) {
  		TraceLog.entry();
  	  }
    // Task-driven invocations carry no instance name and never suspend.
    MessageInfo info = new MessageInfo(templateName, validFrom, null, portType, operationName, false, message);
    // Uses the current Tom and the engine passed in; no local Tom is opened here.
    Tom tom = TomFactory.getInstance().getTom ();
    EngineContext engineContext = createEngineContext (templateName, validFrom, engine);
    FoundInstance instance = createOrFindInstance (info, oTkiid, engineContext, tom, engine);
    // The event is routed with the task instance id in place of the correlation ids used by the
    // other receive paths.
    EngineResult engineResult = engine.receiveEvent (instance.getPIID(), oTkiid, portType.getLocalPart(), operationName, portType.getNamespaceURI(), message, engineContext);
    // Return result
    throwEngineResultExceptions(engineResult, true);

    // Client settings are looked up only when the check above threw nothing, with the same
    // first-match rule as the synchronous invokeEngine.
    CustomClientSettings clientSettings = null;
	ATID atid = engineResult.getReplyAtid();
	if (atid != null) {
		PTID ptid = tom.getProcessTemplateB(templateName, convertToUTCDate(validFrom)).getPTID();
		// get the client setting client object wrapper
		
		List<ClientSettingTemplateB> settings = tom.getClientSettingTemplatesB(atid, ptid);
		if (settings.size() > 0 ) {
			clientSettings = (CustomClientSettings)settings.get(0).getSettings();
		}
	}
	
    ProcessResponseWrapper returnValue = new ProcessResponseWrapper((engineResult.getOutputMessage() != null ? engineResult.getOutputMessage().getObject() : null), clientSettings);
    if (TraceLog.isTracing) {
    	TraceLog.exit(returnValue);
      }
    return returnValue;
    }

  

    /**
     * Invocation of a macroflow. (Synch call)
     * The template name may carry the instance name and the suspension flag.
     */
    protected PIID invokeEngineForMacroflow(
    String templateAndInstanceName,
	String validFrom,
	QName portType,
	String operationName,
	Serializable message)
    throws  EngineCannotOpenCompensationSphereException, ProcessException, JMSException
    {
    if (TraceLog.isTracing)
    	TraceLog.entry(templateAndInstanceName);
	String templateName = null;
	String instanceName = null;
	String[] tokens = extractDataFromString(templateAndInstanceName);
	templateName = tokens[0];
	instanceName = tokens[1];
	// For example, Order:o1 gives template Order, instance o1 and no marker, so suspension stays
	// off.
	boolean suspendInstance = "suspensionRequired=true".equals(tokens[2]);

	if (TraceLog.isTracing)
		TraceLog.trace(
			TraceLogger.TYPE_DEBUG,
			" Retrieved template name " + templateName + " instance name " + instanceName +  " suspension required: " + suspendInstance );

	MessageInfo info = new MessageInfo(templateName, validFrom, instanceName, portType, operationName, suspendInstance, message);
	// Uses a reusable engine without checking for a global transaction, unlike the synchronous
	// invokeEngine.
	ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
	EngineContext engineContext = createEngineContext(templateName, validFrom, engine);
	// Invoke the operation on the engine	
	EngineResult engineResult = invokeEngineSync(info, engineContext, engine);
	// invokeEngineSync does not throw faults, so a macroflow that ended in a fault still returns
	// its PIID.
	persistResults(engineResult);
	if(TraceLog.isTracing)
		TraceLog.exit("PIID: " + engineResult.getPiid());
	return engineResult.getPiid();
  } 
  
    /**
     * Invocation of a macroflow for a task instance.
     */
 
    protected PIID invokeForMacroflow(
    String templateName,
	String validFrom,
	TKIID oTkiid, 
	QName portType,
	String operationName,
	Serializable message,
        ProcessEngine processEngine,
        boolean suspendInstance
        )
    throws
	EngineCannotOpenCompensationSphereException,
	ProcessException,
	JMSException {
	if(TraceLog.isTracing)
		TraceLog.entry();
  MessageInfo info = new MessageInfo(templateName, validFrom, null, portType, operationName, suspendInstance, message);
  Tom tom = TomFactory.getInstance().getTom ();
  EngineContext engineContext = createEngineContext(templateName, validFrom, processEngine);
  //find or create an instance
  FoundInstance instance = createOrFindInstance (info, oTkiid, engineContext, tom, processEngine);
    // As in the task-instance invokeEngine, the task id replaces the correlation ids.
    EngineResult engineResult = processEngine.receiveEvent(instance.getPIID(), oTkiid, portType.getLocalPart(), operationName, portType.getNamespaceURI(), message, engineContext);
  //now process and send/persist all messages that were created.
  ArrayList<EngineMessage> messages = engineResult.getMessages();	    
  try {
      // With suspension requested, the engine stores the follow-up messages and suspends the
      // instance instead of sending them for navigation.
      if ( info.getSuspendImmediately()) {
      	  processEngine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
      }
      else {
          NavigationMessageHandler.sendInternalMessages (messages, tom);
      }
  }
  catch (JMSException e) {
      // TransactionRolledBackException is a JMSException, so here it also marks rollback and is
      // rethrown, whereas the private async and sync helpers swallow it.
      getSessionContext().setRollbackOnly();
      throw e;
  }
  // Faults are thrown (throwFaults true) only after the messages have been handed off.
  throwEngineResultExceptions(engineResult, true);
  PIID returnValue = engineResult.getPiid();
  if (TraceLog.isTracing) {
		TraceLog.exit(returnValue);
  }
  return returnValue;
} 

    /**
     * Sends the given parameters as an SCA message to the own component and returns the content
     * of the generic header of the response.
     * @param parameterWrapper the parameters of the call
     * @param inputMessage the message body
     * @param bInitiate true if the message is an initiate message
     * @return the content of the response generic header or null
     * @throws Exception the exception contained in an exception response
     */
    protected Object runInComponentContext(
	SCAParameterWrapper parameterWrapper,
	Serializable inputMessage,
	boolean bInitiate) throws Exception {
	if (TraceLog.isTracing)
		TraceLog.entry("bInitiate= " + bInitiate + "; " + parameterWrapper);
	// The container is started on every invocation, before the module and component are looked up.
	Container.INSTANCE.start();
	Message message = MessageFactory.eINSTANCE.createMessage();
	String componentName = getComponentName();
	MessageHandler messageHandler = null;
	Component component = null;
	// Module, component and message handler are resolved only when a component name is known;
	// getComponentName throws ProcessError when the environment lookup fails.
	if (componentName != null) {
		Module module = Container.INSTANCE.getModule();
		Assert.assertion(module != null, "Module not found");
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Module: " + module.getName());
		component = module.getComponent(componentName);
		Assert.assertion(component != null, "Component not found: " + module.getName() + "/" + componentName);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component: " + component.getName());
		// After the first lookup the handler is cached per bean instance.
		messageHandler = getMessageHandler(componentName, module);
		Assert.assertion(messageHandler != null,
			"Could not create SCA proxy for Component: " + module.getName() + "/" + componentName);
	}
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "calling processMessage() on the SCA proxy.");
	String operationName = parameterWrapper.getOperation();
	InteractionHeader interactionHeader = com.ibm.wsspi.sca.headers.HeadersFactory.eINSTANCE.createInteractionHeader();
	interactionHeader.setInteractionType(InteractionType.INVOKE_LITERAL);
	interactionHeader.setMessageType(MessageType.REQUEST_LITERAL);
	OperationType operationType = null;
	if (operationName != null) {
		// The operation type comes from the handler's Service reference, so the handler has to
		// implement Service as well.
		operationType = (OperationType) ((Service) messageHandler).getReference().getOperationType(operationName);
	}
	interactionHeader.setOperationType(operationType);
	// Targets the component's own interface set, so the call is delivered to this component.
	interactionHeader.setTargetPort(component.getInterfaceSet());
	if (TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Operation : " + interactionHeader.getOperationType());
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: " + interactionHeader.getTargetPort());
	}
	message.getHeaders().put(InteractionHeader.HEADER_NAME, interactionHeader);
	EJBInfo ejbInfoHeader = EJBInfoFactory.eINSTANCE.createEJBInfo();
	message.getHeaders().put(EJBInfo.HEADER_NAME, ejbInfoHeader);
	// The parameter wrapper travels in the generic header. MessageInfo(Message) recognizes it
	// there as an internal message and reads template, validFrom, port type and operation from it
	// instead of from the interaction header.
	GenericHeader genericHeader = HeadersFactory.eINSTANCE.createGenericHeader();
	genericHeader.setContent(parameterWrapper);
	// Without the flag the header keeps its default kind; bpc_onMessage and undo actions send such
	// non-initiate messages.
	if (bInitiate) {
		genericHeader.setKind(MessageKind.INITIATE_MESSAGE_LITERAL);
	}
	message.getHeaders().put(GenericHeader.HEADER_NAME, genericHeader);
	message.setBody(inputMessage);
	// Synchronous call through the SCA proxy; the assertion below accepts only a RESPONSE or an
	// EXCEPTION message back.
	Message responseMessage = messageHandler.processMessage(message);
	InteractionHeader responseInteractionHeader = (InteractionHeader) responseMessage.getHeader(InteractionHeader.HEADER_NAME);
	MessageType msgType = responseInteractionHeader.getMessageType();
	Assert.assertion(msgType == MessageType.RESPONSE_LITERAL || msgType == MessageType.EXCEPTION_LITERAL,
		"unexpected MessageType");
	// An exception response carries the exception as its body, and it is rethrown unchanged; each
	// caller decides which types pass through and which are wrapped.
	if (responseInteractionHeader.getMessageType() == MessageType.EXCEPTION_LITERAL) {
		Exception exception = (Exception) responseMessage.getBody();
		if (TraceLog.isTracing)
			TraceLog.exit(exception);
		throw exception;
	}
	Object returnValue = null;
	// A response without a generic header yields null.
	genericHeader = (GenericHeader) responseMessage.getHeader(GenericHeader.HEADER_NAME);
	if (genericHeader != null) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"GenericHeader != null. genericHeader.kind= " + genericHeader.getMessageKind().toString());
		returnValue = genericHeader.getContent();
	}
	if (TraceLog.isTracing)
		TraceLog.exit(returnValue);
	return returnValue;
    }
    
    /**
     * Callback for the response of an asynchronous invocation.
     * Creates the asynchronous response message for the engine and sends it
     * for navigation in the current transaction.
     */
    public void bpc_onInvokeResponse(
	Ticket ticket,
	Object rspObject,
	Exception rspException,
	FaultExtensionHeader faultHeader,
	OperationType operationType) {
	if (TraceLog.isTracing)
		TraceLog.entry();

	Assert.assertion(ticket != null, "ticket != null");
	// The SCA ticket of the original request becomes the correlation id that identifies the
	// outstanding invocation.
	CorrelationId correlId = new InvocationCorrelationId(ticket);
	if (TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "got response " + correlId);
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "response object: " + BpelVariableHandler.messageToTraceString((Serializable)rspObject));
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationType: " + operationType);
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationType.getName(): " + operationType.getName());
		if (rspException != null) {
	  	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "response exception: " + rspException);
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultExtenesionHeader: " + faultHeader);
		}
	}

	// The shared invocation handler turns a plain response, an exception or a fault header into a
	// single InvocationResultB.
	InvocationResultB outputMessage =
	    _invocationHandler.createInvocationResult(rspObject, rspException, faultHeader, operationType);

	Tom tom = TomFactory.getInstance().getTom(); 
		
	//create navigation message and send it using the navigation libraries
	try {
	    EngineMessage bpeMessage = AsynchronousResponseMessageFactory.createAsynchronousResponseMessage(correlId, outputMessage);
	    // A null engine message means nothing is sent, but the Tom is still flushed.
	    if ( bpeMessage != null ) {
		NavigationMessageHandler.sendInternalMessage (bpeMessage, tom);
	    }
	    // Flushes the Tom in the current transaction whether or not a message was sent.
	    tom.flush();

	}
	catch (JMSException e) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		// A JMS failure marks the transaction for rollback before being wrapped in ProcessError.
		getSessionContext().setRollbackOnly();
		throw new ProcessError(e);
	}
	catch (RuntimeException e) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	    // Runtime exceptions pass through without marking rollback here.
	    throw e;
	}
	finally {
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
    }
    
    /**
     * This call is used by the navigation call back to invoke the engine.
     */
    public void bpc_onMessage(EngineMessage message, BpelEngine engine)
	{
		// Fallback template name and validFrom for navigation messages.
		bpc_onMessage(getFallbackTemplateName(), getFallbackValidFrom(), message, engine);
	}

    
    /**
     * This call is used by the navigation call back to invoke the engine.
     */
    public void bpc_onMessage(
	String templateName,
	String validFrom,
	EngineMessage message,
	BpelEngine engine)
    {
	if (TraceLog.isTracing)
		TraceLog.entry();
    // The engine is cast to ProcessEngine. The engine message travels inside the wrapper, so the
    // SCA body is null.
    SCAParameterWrapper parameterWrapper = SCAParameterWrapper.createOnMessageParameterWrapper(templateName, validFrom, (ProcessEngine)engine, message, this);
    try {
	   // Not an initiate message, and the generic-header return value is ignored.
	   runInComponentContext (parameterWrapper, null, false);
	}
	catch (Exception e) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	// Every failure, including an exception response, becomes ProcessError.
	throw new ProcessError(e);
	}
    finally {
	if (TraceLog.isTracing)
		TraceLog.exit();
    }
}


    
/**
 * The ProcessSessionBean activate method.
 * Initializes the objects that need to be recreated when the object is reactivated.
 */
public void ejbActivate() {
	if (TraceLog.isTracing)
		TraceLog.entry();
        // The work area is recreated here because ejbPassivate sets it to null.
        _workArea = new WorkAreaFamilyProcessContextFactory();
	if (TraceLog.isTracing)
		TraceLog.exit();
}
    /**
     * The ProcessSessionBean create method.
     *
     * @exception javax.ejb.CreateException
     */
	public void ejbCreate() throws CreateException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

    /**
     * The ProcessSessionBean passivate method.
     * Releases the objects that must not get serialized during EJB passivation.
     */
	public void ejbPassivate() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// Drops cached handles that their getters recreate lazily; _workArea is rebuilt only in
		// ejbActivate.
		setBusinessFlowManagerHomeNull();
		_selfComponentMessageHandler = null;
		_workArea = null;
		_initialContext = null;

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	public void ejbRemove() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

  public SessionContext getSessionContext () {
    	if (TraceLog.isTracing){
    		TraceLog.entry();
    		TraceLog.exit(_mySessionCtx);
    	}
    	return _mySessionCtx;
    }
  
   private UTCDate convertToUTCDate(String date) {
	   if (TraceLog.isTracing)
			TraceLog.entry();
		UTCDate retVal = null;
		try{
			// validFrom must be in a format UTCDate can parse; a parse error becomes ProcessError
			// and fails the whole invocation.
			retVal = new UTCDate(date);
		}
		catch (ParseException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			throw new ProcessError(e);
	  }
	  if(TraceLog.isTracing)
		TraceLog.exit(retVal);
	  return retVal;
   }

    private EngineContext createEngineContext(String templateName, String validFrom, ProcessEngine engine) {
		// Without a message there is no redelivery count and no family context.
		return createEngineContext (templateName, validFrom, null, engine);
    }
    
    /**
     * Creates the EngineContext including the family context from the message
     * @param templateName
     * @param validFrom
     * @param message the incoming message, may be null
     * @param engine
     * @return The EngineContext
     */
    private EngineContext createEngineContext(
	String templateName,
	String validFrom,
	Message message,
	ProcessEngine engine) {
	if (TraceLog.isTracing)
		TraceLog.entry(message);
	
	EngineContext engineContext = new EngineContextImpl();
	
	SessionContext sessionContext = getSessionContext();
	
	// The caller principal's name goes into the engine context; the session context must already
	// be set.
	String principal = sessionContext.getCallerPrincipal().getName();
	boolean isBPESysAdmin = false;
	boolean isBPEMonitor = false;
	LocalBusinessFlowManager bfm = null;
		// The admin check also tests the cached flow manager home: on any failure the cache is
		// cleared and one fresh lookup is tried.
		try {
		bfm = getBusinessFlowManager();
		isBPESysAdmin = bfm.isBusinessProcessAdministrator();
		}
		catch (Exception e) {
		if (TraceLog.isTracing)
			TraceLog.trace(
			    TraceLogger.TYPE_DEBUG,
			    "getBusinessFlowManager() throwed an exception. Let's try again.",
			    e);
		setBusinessFlowManagerHomeNull();
		bfm = getBusinessFlowManager();
		// Only a HomeDisabledException on the retry becomes EngineContainerAppNotReachableError;
		// any other exception from the retry propagates unchanged.
		try {
			isBPESysAdmin = bfm.isBusinessProcessAdministrator();
		}
		catch (HomeDisabledException hde)
		{
			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.TYPE_DEBUG, "HomeDisabledException caught", e);
            }
            
			// the container application is not reachable
            throw new EngineContainerAppNotReachableError(new Object[0]);
		}
	    }
	    // The monitor check uses the same bean and is not retried.
	    isBPEMonitor = bfm.isBusinessProcessMonitor();

	    if (TraceLog.isTracing) {
		TraceLog.trace(
		    TraceLogger.TYPE_DEBUG,
		    "Caller principal '" + principal + "' is " + (isBPESysAdmin ? "" : " not ") + "BusinessProcessAdministrator");
		TraceLog.trace(
			    TraceLogger.TYPE_DEBUG,
			    "Caller principal '" + principal + "' is " + (isBPEMonitor ? "" : " not ") + "BusinessProcessMonitor");
	    }
	    engineContext.setSystemAdministrator(isBPESysAdmin);
		engineContext.setSystemMonitor(isBPEMonitor);
	    engineContext.setPrincipal(principal);
	    // Group membership of the current user comes from the human task manager plugin.
	    engineContext.setGroupsForPrincipal(ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
	    // Registers this bean so the engine can mark and query the container transaction through
	    // setRollbackOnly and isRollbackRequired.
	    engineContext.setTransactionalContext(this);
	    // A new execution context is created for every engine context.
	    ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
	    
	    if (TraceLog.isTracing){
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding serviceContext to engineContext: " + serviceContext );
	    }
	    engineContext.setServiceContext(serviceContext);
	    
	    if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created engine context "+ engineContext);
		    
	    // add family context to engine context
	    if (message != null) {
			// redelivery counter
			AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);

			// Only async messages carry a redelivery count; a missing header or a null count
			// leaves the engine context's default.
			if (asyncInteraction != null) {
			    Integer redeliveredCount = asyncInteraction.getRedeliveredCount();
					
			    if (redeliveredCount != null) {
				engineContext.setRequestDeliveryCount(redeliveredCount);
			    }
			}

		    // A family context that cannot be parsed is traced and skipped, so the engine runs
		    // without a parent context instead of failing.
		    try {
				
				FamilyProcessContext familyProcessContext =
				    createFamilyContext(templateName, validFrom, message, engine);
				engineContext.setFamilyProcessContext(familyProcessContext);
			}
			catch (EngineParentProcessContextException e) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}		
	    }
	    if (TraceLog.isTracing) {
		TraceLog.exit(engineContext);
	    }
	    return engineContext;
    }

    /**
     * Creates the FamilyProcessContext for the given message.
     * @param templateName the template name
     * @param validFrom the valid from timestamp
     * @param message the incomiming message
     * @param engine the process engine
     * @return the FamilyProcessContext or null if no context is specified in the message.
     * @throws EngineParentProcessContextException when an unrecoverable exception occures.
     */
    private FamilyProcessContext createFamilyContext(String templateName, String validFrom, Message message, ProcessEngine engine)
	    throws EngineParentProcessContextException {
		if (TraceLog.isTracing)
			TraceLog.entry();
	FamilyProcessContext familyContext = null;
	try {
	    FamilyProcessContextHeader familyContextHeader =
		(FamilyProcessContextHeader) message.getHeader(
		    FamilyProcessContextHeader.HEADER_NAME);
	    // Only a FamilyProcessContextHeader produces a context; without it null is returned and
	    // the engine context keeps none.
	    if (familyContextHeader != null) {
			familyContext = FamilyProcessContextHelper.createFromSCAHeader(familyContextHeader);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected FamilyProcessContext message header:"+familyContext);
		// The context is also stored in the work area for process start only when the process
		// counts as long-running, or when that check failed; see
		// isFamilyProcessContextInWorkareaRequired.
		if (isFamilyProcessContextInWorkareaRequired (templateName, validFrom, 	engine) ) {
		    _workArea.setFamilyProcessContextForProcessStart(
			familyContext,
			    getInitialContext());
		    if (TraceLog.isTracing)
			TraceLog.trace(
			    TraceLogger.TYPE_DEBUG,
			    "Setting FamilyProcessContext into workarea.");
		}
	    }
	    else {
		if (TraceLog.isTracing)
		    TraceLog.trace(
			TraceLogger.TYPE_DEBUG,
			"no FamilyContext message header detected");
	    }
	}
	catch (IdWrongFormatException exception) {
	    // Id and date format errors become EngineParentProcessContextException, which
	    // createEngineContext traces and ignores.
	    FFDCFilter.processException(
		exception,
		"com.ibm.bpe.framework.sca.ProcessSessionBean.createFamilyContext",
		"479",
		message);
	    throw new EngineParentProcessContextException(new Object[0], exception);
	}
	catch (ParseException exception) {
	    FFDCFilter.processException(
		exception,
		"com.ibm.bpe.framework.sca.ProcessSessionBean.createFamilyContext",
		"481",
		message);
	    throw new EngineParentProcessContextException(new Object[0], exception);
	}
	catch (EngineParentProcessContextException exception) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
	    // This catch sees only exceptions raised inside the try body, not those thrown by the
	    // catch blocks above. A parent-context failure from the helper or the work area therefore
	    // becomes a ServiceRuntimeException and fails the call.
	    throw new ServiceRuntimeException(exception);
	}
	catch (NamingException exception) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
	    // The NamingException comes from getInitialContext while storing into the work area.
	    throw new ServiceRuntimeException(exception);
	}
	finally {
		if (TraceLog.isTracing)
			TraceLog.exit(familyContext);
	}
	return familyContext;
    }
   
    /**
     * Creates a new instance or finds an already existing instance
     * @throws ProcessException
     */
    private FoundInstance createOrFindInstance(
		MessageInfo info,
        TKIID oTkiid, 
		EngineContext engineContext,
		Tom tom,
		ProcessEngine engine)
    throws ProcessException
    {
	if (TraceLog.isTracing)
		TraceLog.entry();
	// Correlation-based lookup by template, validFrom, port type, operation and input message,
	// using the given Tom.
	FoundInstance foundInstance = null;
	// Attempts to locate the correct instance for the message
	foundInstance = InstanceLocator.findInstance
		(info.getTemplateName(), info.getValidFrom(), info.getPortypeQname(), info.getOperation(),
		info.getInputMessage(), tom);
	if (TraceLog.isTracing){
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found instance = " + foundInstance + ".");
	}
	PIID piid = null;
	// When nothing matches, a new instance is created and started with the instance name and
	// optional task id. Its PTID is read back from the Tom, and it gets an empty correlation id
	// list.
	if (foundInstance == null) {
	    piid = engine.createAndStartProcessInstance(info.getTemplateName(), info.getValidFrom(),
		info.getInstanceName(),
		new QName(info.getPortTypeNamespace(), info.getPortType()),
		info.getOperation(), oTkiid, info.getInputMessage(), engineContext);
	    PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
		// it is empty - nothing found.
	    foundInstance = new FoundInstance(piid, ptid, Collections.EMPTY_LIST);
	}
	else {
	    piid = foundInstance.getPIID();
	}
	if (TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "PIID = " + foundInstance.getPIID());
	}
	// check if PIID matches (Endpoint Reference has been used!)
	
	PIID eprPIID = getEndpointReferencePIID();
	// When the endpoint reference names a PIID, the located or created instance must be that one:
	// EPR piid A with located B throws ProcessError with a catalog message listing A, then B.
	// Without an EPR PIID any instance is accepted.
	if (eprPIID != null && !eprPIID.equals(piid)) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Endpoint Reference PIID " + eprPIID + " and located PIID " + piid + " do not match !");
	    throw new ProcessError(getPIIDMissmatchMessageMessage(new String[] {eprPIID.toString(), piid.toString()}));
	}
	if (TraceLog.isTracing)
		TraceLog.exit("foundInstance: " + foundInstance);
	return foundInstance;
}

    
    private LocalBusinessFlowManager getBusinessFlowManager() {
	if (TraceLog.isTracing)
		TraceLog.entry();
	// A new local flow manager bean is created from the cached home on each call.
	LocalBusinessFlowManagerHome home = getBusinessFlowManagerHome();
	LocalBusinessFlowManager bean = null;
	try {
	    bean = home.create();
	}
	catch (CreateException exception) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
		FFDCFilter.processException(exception, "com.ibm.bpe.framework.sca.ProcessSessionBean.getBusinessFlowManager", "1336", this);
		throw new ProcessError(exception);
	}
	if (TraceLog.isTracing)
		TraceLog.exit(bean);
	return bean;
}
    /**
     * Get the businessFlowManagerHome instance.
     * The home interface is cached.
     * @return LocalBusinessFlowManagerHome.
     */
    private LocalBusinessFlowManagerHome getBusinessFlowManagerHome() {
	if (TraceLog.isTracing)
		TraceLog.entry();
	// The lookup happens on first use and again after setBusinessFlowManagerHomeNull, which both
	// passivation and the admin-check retry call.
	if (_bfmApiHome == null) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "BFM Home not yet cached, need to lookup");
	    try {
            Object result =
                    LocalHomeAccessor.lookup(
                        BFM_API_BEAN_LOOKUP_NAME);
	    _bfmApiHome = (LocalBusinessFlowManagerHome) result;
	    }
	    catch (NamingException e) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		throw new EngineLookupBusinessFlowManagerHomeFailedError(null, e);
	    }
	}
	if (TraceLog.isTracing)
		TraceLog.exit(_bfmApiHome);
	return _bfmApiHome;
}
    /**
     * Get the message catalog.
     * @return Catalog.
     */
    private Catalog getCatalog() {
	// Created on first use and not reset on passivation.
	if (_catalog == null) {
	    _catalog = new Catalog();
	}
	return _catalog;
}

    private String getComponentName() {
	if (TraceLog.isTracing)
		TraceLog.entry();
	// Read once from java:comp/env under sca/componentName and cached; a naming failure throws
	// ProcessError on every call until a lookup succeeds.
	if (_componentName == null) {
	    try {
		InitialContext context = getInitialContext();
		Context environment = (Context) context.lookup("java:comp/env");
		_componentName = (String) environment.lookup("sca/componentName");
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, " _componentName = " + _componentName);
	    }
	    catch (NamingException e) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		throw new ProcessError(e);
	    }
	}
	if (TraceLog.isTracing)
		TraceLog.exit(_componentName);
	return _componentName;
}

    /**
     * Tries to get the PIID of the EndpointReference from the ServiceManager.
     * @return piid or null
     */
    private PIID getEndpointReferencePIID() {
        if (TraceLog.isTracing)
        	TraceLog.entry();
        ServiceManager sm = ServiceManager.INSTANCE;
		Sequence eprParameters = sm.getEndpointReferenceParameters();
		// Without endpoint reference parameters there is no PIID constraint, so null is returned.
		if (eprParameters == null) {
			return null;
		}
		PIID piid = null;
		// Takes the last entry named piid; see getFromEPRParameters.
		String piidAsString = getFromEPRParameters(eprParameters, "piid");
		if (piidAsString != null) {
		    try {
			OID oid = IdHelper.newOID(piidAsString);
			// The string must parse to an OID of PIID type; any other OID type fails the
			// assertion.
			Assert.assertion(oid instanceof PIID, "oid instanceof PIID");
			piid = (PIID) oid;
		    }
		    catch (IdWrongFormatException xcpt) {
			// A malformed id is logged and treated as absent, so the PIID check in
			// createOrFindInstance is skipped.
			FFDCFilter.processException(
			    xcpt,
			    "com.ibm.bpe.framework.sca.ProcessSessionBean.getEndpointReferencePIID",
			    "445",
			    this,
			    new Object[] { piid, piidAsString });
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		}
        if (TraceLog.isTracing)
        	TraceLog.exit("piid = " + piid);
		return piid;
    }

    /**
     * @return The fallback templateName
     */
    private String getFallbackTemplateName() {
            if (TraceLog.isTracing)
                    TraceLog.entry();
            if (_templateName == null) {
                String componentName = getComponentName();
                // Keeps the last path segment of the component name: mod/Order gives Order, and a
                // name without a slash is kept whole because lastIndexOf returns -1 and the
                // substring starts at 0.
                _templateName = componentName.substring(componentName.lastIndexOf("/" ) + 1);
            }
            if (TraceLog.isTracing)
                    TraceLog.exit(_templateName);
            return _templateName;
    }
    /**
     * @return The fallback valid from time.
     */
    private String getFallbackValidFrom() {
            if (TraceLog.isTracing)
                    TraceLog.entry();
            if (_validFrom == null) {
                try {
                    InitialContext context = getInitialContext();
                    Context environment = (Context) context.lookup("java:comp/env");
                    // Read from java:comp/env under validFrom; a naming failure throws
                    // ProcessError.
                    _validFrom = (String) environment.lookup("validFrom");
                    if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, " _validFrom = " + _validFrom);
                }
                catch (NamingException e) {
                    if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    throw new ProcessError(e);
                }
            }
            if (TraceLog.isTracing)
                    TraceLog.exit(_validFrom);
            return _validFrom;
    }

    private String getFromEPRParameters(Sequence seq, String identifier) {
		String valAsString = null;
        int size = seq.size();
        // Scans the whole sequence, so when a name repeats, the last match wins: entries piid=A
        // and piid=B give B. Entries with a null property are skipped.
        for (int i = 0; i < size; ++i) {
            Property property = seq.getProperty(i);
            if (property != null) {
                String name = property.getName();
                if (identifier.equals(name)) {
                    Object valProperty = seq.getValue(i);
                    // Accepted value forms are a plain string, a DataObject whose value property
                    // is read, or a SimpleAnyType raw value; anything else fails the assertion.
                    if (valProperty instanceof String) {
                    	valAsString = (String)valProperty;
                    }
                    else if (valProperty instanceof DataObject) {
						DataObject p = (DataObject)valProperty;
						valAsString = p.getString("value");
                    }
                    else if (valProperty instanceof SimpleAnyType) {
						SimpleAnyType p = (SimpleAnyType)valProperty;
						valAsString = p.getRawValue();
                    }
                    else {
						Assert.assertion(false, "unknown property type");
                    }
                }
            }
        }
        return valAsString;
    }
    
   

    /**
     * Get the initial context (cached)
     * @return InitialContext
     */
    private InitialContext getInitialContext() throws NamingException {
	if (TraceLog.isTracing)
		TraceLog.entry();
	// One InitialContext per bean instance; it is dropped on passivation and recreated on next
	// use.
	if (_initialContext == null) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "creating new initialContext");
	    _initialContext = new InitialContext();
	}
	if (TraceLog.isTracing)
		TraceLog.exit(_initialContext);
	return _initialContext;
}

    /**
     * Gets the MessageHandler always for the same component
     *
     * @param componentName the name of the component for which to get the messageHandler
     * @param module the module containing the component
     */
    private MessageHandler getMessageHandler(	String componentName,
    											Module module) {
    	if (TraceLog.isTracing)
    		TraceLog.entry(componentName, module);
	// After the first call the cache ignores componentName, and the first located service is
	// reused for every later call on this instance.
	if (_selfComponentMessageHandler == null) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "MessageHandler not yet cached, need to lookup a new Proxy for context switch");
	    _selfComponentMessageHandler = (MessageHandler) module.locateService(componentName);
	}
	else {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using cached MessageHandler proxy instance:");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, _selfComponentMessageHandler.toString());
		}
	}
	if (TraceLog.isTracing)
		TraceLog.exit(_selfComponentMessageHandler);
	return _selfComponentMessageHandler;
}


    /**
     * Invocation of an asynchronous SCA implementation. 
     * The invokeEngineAsync returns right away.
     */
    private EngineResult invokeEngineAsync(Message message, ProcessEngine engine) throws ProcessException, JMSException {
	if (TraceLog.isTracing)
		TraceLog.entry(message);
	// Needs the async interaction header: the reply context supplies the request id, and the
	// redelivery count becomes the invocation count.
	MessageInfo info = new MessageInfo(message);
	EngineContext engineContext = createEngineContext(info.getTemplateName(), info.getValidFrom(), message, engine);
	  
	AsyncInteractionHeader asyncInteraction =
	    (AsyncInteractionHeader) message.getHeader(
		AsyncInteractionHeader.HEADER_NAME);

	// ServiceCallbackReplyContext wraps the incoming message so the engine can later reply through
	// the SCA callback; its ticket id serves as the request id.
	ServiceCallbackReplyContext replyContext = new ServiceCallbackReplyContext(message);
	String requestId = replyContext.getTicketId();
	Integer redeliveredCount = asyncInteraction.getRedeliveredCount();

	// A delivery without a count passes 0; a redelivered message passes its count, so a count of 2
	// gives 2.
	int invocationCount = 0;
	if (redeliveredCount != null) {
	    invocationCount = redeliveredCount.intValue();
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found redeliveredCount = " + invocationCount);
	}
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received message with requestId \"" + requestId + "\" and redelivery count " + invocationCount + ".");

	EngineResult engineResult =
						invokeEngineAsync(
								info,
				    engineContext, 
						replyContext,
				    requestId, 
						invocationCount,
				    engine);
	if (TraceLog.isTracing)
		TraceLog.exit(engineResult);
	return engineResult;
    }

    /**
     * Invocation of an asynchronous process implementation.
     * The invokeEngineAsync returns right away.
     */
    private EngineResult invokeEngineAsync(
	    MessageInfo info,
	    EngineContext engineContext,
	    ReplyContext replyContext,
	    String requestId,
	    int invocationCount,
	    ProcessEngine engine)
	throws
	ProcessException,
	EngineCannotOpenCompensationSphereException, JMSException
	{

	if (TraceLog.isTracing) {
		TraceLog.entry();
	}
	// Asynchronous starts never pass a task instance id.
	Tom tom = TomFactory.getInstance().getTom ();
	FoundInstance instance = createOrFindInstance(
		info,
		null, engineContext,
		tom, engine);
	// Receives the event with the found instance's correlation ids and the reply context; the
	// engine answers later through that context.
	EngineResult engineResult =
	    engine.receiveEventWithReplyContext(
				instance.getPIID(),
				instance.getCOIDs(),
		info.getPortType(),
		info.getOperation(),
		info.getPortTypeNamespace(),
		info.getInputMessage(),
		replyContext,
		invocationCount,
		requestId,
		engineContext);

	// send or persist the messages created by the engine
	ArrayList<EngineMessage> messages = engineResult.getMessages();	    
	try {
	    // With suspension requested, the created messages are stored instead of being sent.
	    if ( info.getSuspendImmediately()) {
            engine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
        }
        else {
            NavigationMessageHandler.sendInternalMessages (messages, tom);
        }      
	}
	catch (TransactionRolledBackException e) {
	    //swallow rolled back exception
	    getSessionContext().setRollbackOnly();
	}
	catch (JMSException e) {
	    // TransactionRolledBackException extends JMSException, so its catch above has to stay
	    // first. It marks rollback and swallows the exception, while any other JMS failure marks
	    // rollback and is rethrown.
	    getSessionContext().setRollbackOnly();
	    throw e;
	}
	// Faults stay in the result (throwFaults false); other engine exceptions are thrown after the
	// result has been checked for persisting.
	throwEngineResultExceptions(engineResult, false);
	if (TraceLog.isTracing)
		TraceLog.exit(engineResult);
	return engineResult;
    }

    
    /**
     * Invocation of an SCA implementation.
     */
    private EngineResult invokeEngineSync(Message message, ProcessEngine engine)
		throws ProcessException, JMSException
    {
	if (TraceLog.isTracing)
		TraceLog.entry(message);
	// MessageInfo resolves template, validFrom, port type and operation; the engine context
	// carries this message's redelivery count and family context.
	MessageInfo info = new MessageInfo(message);
	EngineContext engineContext = createEngineContext(info.getTemplateName(), info.getValidFrom(), message, engine);
	EngineResult engineResult =
					invokeEngineSync(info, engineContext, engine);

	if (TraceLog.isTracing)
		TraceLog.exit(engineResult);
	return engineResult;
    }
    /**
     * Invocation of an SCA implementation.
     */
    private EngineResult invokeEngineSync(MessageInfo info, EngineContext engineContext, ProcessEngine engine)
	throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {

	if (TraceLog.isTracing) {
		TraceLog.entry();
	}

	// The engine's own Tom is used both for the instance lookup and for sending the created
	// messages.
	FoundInstance instance = createOrFindInstance(
		    info, null, engineContext, engine.getTom(), engine);
	// Synchronous receive with correlation ids; output and exceptions come back in the
	// EngineResult.
	EngineResult engineResult = engine.receiveEvent(
							instance.getPIID(),
							instance.getCOIDs(),
		    info.getPortType(),
		    info.getOperation(),
		    info.getPortTypeNamespace(),
		    info.getInputMessage(),
		    engineContext);
	ArrayList<EngineMessage> messages = engineResult.getMessages();	    
	try {
	    if ( info.getSuspendImmediately()) {
            engine.persistMessagesAndSuspend(engineResult.getPiid(), messages, engineContext);
        }
        else {
            NavigationMessageHandler.sendInternalMessages (messages, engine.getTom());
        }      
	}
	catch (TransactionRolledBackException e) {
	    //swallow rolled back exception
	    if (!_bLocalTom) {
	    	// Within a local Tom the session context is not marked; the rolled-back exception is
	    	// swallowed in both cases.
	    	getSessionContext().setRollbackOnly();
	    }
	}
	catch (JMSException e) {
	    getSessionContext().setRollbackOnly();
	    throw e;
	}
	// throwFaults false keeps faults in the result so callers can turn them into replies; the
	// result may already have been flushed by persistResults inside this call.
	throwEngineResultExceptions(engineResult, false);
	if (TraceLog.isTracing) {
		TraceLog.exit(engineResult);
	}
	return engineResult;
    }
   
    /**
     * Test wether SessionBean has access to workarea or not
     * @param templateName the template name
     * @param validFrom the valid from timestamp
     * @param engine the process engine
     * @return true if processes for this template and validFrom must access workarea
     */
    private boolean isFamilyProcessContextInWorkareaRequired (
	   	String templateName,
	   	String validFrom,
	   	ProcessEngine engine
    		) {

	// The first successful isLongRunningProcess answer is cached and reused whatever the later
	// arguments.
	if ( _isFamilyProcessContextInWorkareaRequired == null ) {
	    boolean isLongRunning = true;
	    try {
			isLongRunning = engine.isLongRunningProcess(templateName, validFrom);
			_isFamilyProcessContextInWorkareaRequired = new Boolean(isLongRunning);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "_isFamilyProcessContextInWorkareaRequired = " + _isFamilyProcessContextInWorkareaRequired);
	    }
	    catch(Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			// On failure true is returned without caching, so the next call asks the engine again.
			return true;
	    }
	}
	return _isFamilyProcessContextInWorkareaRequired.booleanValue();
    }
    
    /**
     * Calles Tom.flush or Sessioncontext.setRollbackOnly
     * @param engineResult The Result of the ProcessEngine
     */
    private void persistResults(EngineResult engineResult) {
	if (TraceLog.isTracing)
		TraceLog.entry();
	SessionContext sessionContext = getSessionContext();
	Assert.assertion(sessionContext != null, "_sessionContext!=null");
	boolean enforceRollback = false;
	// A null result is treated as one without enforced rollback and leads to a flush.
	if (engineResult != null) {
	  enforceRollback = engineResult.getEnforceRollback();
	}
	if (enforceRollback) {
	    // Without a global transaction there is no container transaction to mark, so a
	    // RuntimeException is thrown to make the activity session roll back. Inside a global
	    // transaction the session context is marked instead.
	    if (!_helper.isInGlobalTransaction()) {
	    	if (TraceLog.isTracing)
	    		TraceLog.exit();
	        throw new RuntimeException("Trigger activity session rollback.");
	    }
	    else {
		sessionContext.setRollbackOnly();
	    }
	}
	else {
	    // Normal case: the current Tom's pending changes are flushed in the current transaction.
	    TomFactory.getInstance().getTom().flush();
	}
	if (TraceLog.isTracing)
		TraceLog.exit();
    }
    private void setBusinessFlowManagerHomeNull() {
	 _bfmApiHome = null;  
    }
  
    
    /**
     * Throws the exception of the engineResult object
     * @param engineResult
     * @param throwFaults True if faults are thrown; False to throw only non-fault ProcessException.
     * @throws ProcessException the exception stored in <code>engineResult</code>
     */    
    private void throwEngineResultExceptions(EngineResult engineResult, boolean throwFaults) throws FaultReplyException, ProcessException {
	if (TraceLog.isTracing) {
		TraceLog.entry();
	}
	// Persisting happens only when there is no exception, a fault reply, a standard fault or a
	// missing receive; any other exception skips the flush.
	Exception e = engineResult.getException();
	if ((e == null)
	    || (e instanceof FaultReplyException)
		|| (e instanceof FaultReplyException2)
	    || (e instanceof StandardFaultException)
	    || (e instanceof EngineMissingReceiveException)) {
	    // persist the results
	    persistResults(engineResult);
	}
	if (e != null) {
	    // Faults are thrown only when throwFaults is true; otherwise the method returns and the
	    // fault stays in the result.
	    if (e instanceof FaultReplyException || e instanceof FaultReplyException2) {
		if (throwFaults) {
		    if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found fault, exception is thrown: " + throwFaults);
		    throw (FaultReplyException)e;
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found fault, exception is not thrown: " + throwFaults);
				TraceLog.exit();
			}
			return;
		}
	    }
	    else {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Throw exception from engine result.");
		// Any non-fault exception is thrown as ProcessException; an EngineMissingReceiveException,
		// for example, is persisted first and then thrown here.
		throw (ProcessException)e;
	    }
	}
	if (TraceLog.isTracing) {
		TraceLog.exit();
	}
    }

    /** 
     * Checks if the Operation is a OneWay invoke or not
     * @param operationType the operation type
     * @return true if the operation is OneWay, false if it is TwoWay
     */
    private static boolean isOneWayInvoke(OperationType operationType)
    {
	if (TraceLog.isTracing) {
		TraceLog.entry(operationType);
	}

	// One-way means no output type and no declared exception types, so an operation that declares
	// only faults still counts as two-way.
	List<?> exceptionList = operationType.getExceptionTypes();
	Type outputType = operationType.getOutputType();
	if (outputType == null && (exceptionList.isEmpty())) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "this is a one-way Invoke");
			TraceLog.exit("returning true");
		}
	    return true;
	}
	else {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "this is a two-way Invoke");
			TraceLog.exit("returning false");
		}
	    return false;
	}
    }
	
    
    /*
     * This method returns the parts from the given string:
     * template name, instance name and suspension flag.
     */
    protected static String[] extractDataFromString(String templateAndInstanceName){
        
    	if ( TraceLog.isTracing) {
        	TraceLog.entry(templateAndInstanceName);
        }
        
        // Slots are 0 template name, 1 instance name and 2 suspension marker. Order gives [Order,
        // null, null]; Order:o1 gives [Order, o1, null]; suspensionRequired=true:Order:o1 gives
        // [Order, o1, the marker]; :Order gives [Order, null, empty].
        String[] result = new String[3];
        
            // The input must not be null; the split starts at its first colon.
            if (templateAndInstanceName.indexOf(":") > -1){
                String token = templateAndInstanceName.substring(0,templateAndInstanceName.indexOf(":"));
                // The first token counts as the marker slot only when it is exactly the suspension
                // marker or empty; any other first token is the template name.
                if ("suspensionRequired=true".equals(token) || token.length()==0){
                    result[2] = token;
                    token = templateAndInstanceName.substring(templateAndInstanceName.indexOf(":")+1);
                    String templateName = token;
                    if (token.indexOf(":") > -1){
                        result[1] = token.substring(token.indexOf(":")+1);
                        templateName =   token.substring(0,token.indexOf(":"));
                    }
                    result[0] = templateName;
                    
                }
                else{
                    // Everything after the first colon becomes the instance name unchanged, so
                    // Order:a:b gives instance a:b.
                    result[0] = token;
                    token = templateAndInstanceName.substring(templateAndInstanceName.indexOf(":")+1);
                    result[1] = token;
                    result[2] = null;
                }
            }
            else {
                result[0] = templateAndInstanceName;
            }
            
            // An empty instance name, as from Order:, becomes null.
            if (result[1] != null){
                if (result[1].length() == 0){
                    result[1] = null;  
                }
            }
        
        if ( TraceLog.isTracing) {
        	TraceLog.exit(result[0] +" " +result[1] + " " + result[2]);
        }
        
        return result;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int newType) {
        exceptionType = newType;
    }

	/**
	 * Inner, non-static class holding what the engine needs for one invocation. Its message
	 * constructor calls the outer bean's fallback and endpoint-reference helpers, so it can only
	 * be built on a bean instance.
	 */
	private class MessageInfo {
	
		public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";
		
		/**
		 * The template (BPEL process name)
		 */
		private String _templateName;
		/**
		 * The instance name  
		 */
		private String _instanceName;
		/**
		 * The process valid from
		 */
		private String _validFrom;
		/**
		 * The portype namespace which is called. 
		 */
		private String _portTypeNamespace;
		/**
		 * The portype name which is called 
		 */
		private String _portType;
		/**
		 * The operation (invocation) which is called.
		 */
		private String _operation;
		/**
		 * True if the instance needs to be suspended
		 */
		private boolean _suspendImmediately;
		/**
		 * The input message
		 */
		private Serializable _inputMessage;

		/**
		 * get the instance name
		 * @return String
		 */
		public String getInstanceName() {
			return _instanceName;
		}
		
		/**
		 * Gets the input message of the message.
		 * @return Serializable
		 */
		public Serializable getInputMessage() {
		return _inputMessage;
		}
		/**
		 * Gets the operation name of the message.
		 * @return String
		 */
		public String getOperation() {
		return _operation;
		}
		/**
		 * Gets the porttype name of the message.
		 * @return String
		 */
		public String getPortType() {
		return _portType;
		}
		/**
		 * Gets the porttype namespace of the message.
		 * @return String
		 */
		public String getPortTypeNamespace() {
		return  _portTypeNamespace;
		}
		
		public QName getPortypeQname() {
		// Builds a new QName from the stored namespace and local name for the correlation-based
		// instance lookup.
		return new QName(_portTypeNamespace, _portType);
		}

		/**
		 * Get the suspendImmediately flag for the message.
		 * This indicates if the process instance needs to be suspended or not.
		 * 
		 * @return boolean true if the flag was set
		 */
		public boolean getSuspendImmediately() {
		return _suspendImmediately;
		}
		
		/**
		 * Gets the template/process name of the message.
		 * @return String
		 */
		public String getTemplateName() {
		return  _templateName;
		}
		/**
		 * Gets the valid from name of the message.
		 * @return String
		 */
		public String getValidFrom() {
		return  _validFrom;
		}

		/**
		 * Contructs a new MessageInfo from the given message.
		 * @param message The SCA message. Not null.
		 */
		MessageInfo(Message message) {
			InteractionHeader interactionHeader = (InteractionHeader)message.getHeader(InteractionHeader.HEADER_NAME);
			GenericHeader genericHeader =
				(GenericHeader) message.getHeader(GenericHeader.HEADER_NAME);
			Object content = null;
			// The generic header's content decides whether the parameters come from a wrapper or
			// from the interaction header.
			if ( genericHeader != null) {
				content = genericHeader.getContent();
			}
			// internal messages carry their parameters in the generic header
			if ( content != null && content instanceof SCAParameterWrapper ) {
				SCAParameterWrapper internalMessage = (SCAParameterWrapper)content;
				if ( TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrapping internal message ..." + internalMessage);
				}
				QName portTypeQName = internalMessage.getPortType();
				_templateName = internalMessage.getTemplateName();
				_instanceName = internalMessage.getInstanceName();
				_validFrom = internalMessage.getValidFrom();
				_portTypeNamespace = portTypeQName.getNamespaceURI();
				_portType = portTypeQName.getLocalPart();
				_operation = internalMessage.getOperation();
				_inputMessage = (Serializable)message.getBody();
				_suspendImmediately = internalMessage.getSuspendImmediately();
			} else {
				// For other messages, port type and operation come from the interaction header,
				// the instance name stays null and suspension is off.
				OperationType currentOperationType = interactionHeader.getOperationType();
				InterfaceType interfaceType = currentOperationType.getInterfaceType();
				_portTypeNamespace = interfaceType.getURI();
				_portType = interfaceType.getName();
				_operation = currentOperationType.getName();
				_inputMessage = (Serializable) message.getBody();
				_suspendImmediately = false;


				// try to obtain process template name and valid from from the
				// endpoint reference parameters.  Fallback to process template naming convention
				// is still allowed.

				Sequence seq =
			    ServiceManager.INSTANCE.getEndpointReferenceParameters();
				String eprTemplateName = null;
				String eprValidFrom = null;
				if (seq != null) {
					eprTemplateName = ProcessSessionBean.this.getFromEPRParameters(seq, "processTemplateName");
					eprValidFrom = ProcessSessionBean.this.getFromEPRParameters(seq, "processTemplateValidFrom");
				}
				// The endpoint reference values are used only when both name and validFrom are
				// present; otherwise both come from the component defaults, never a mix.
				if (eprTemplateName != null && eprValidFrom != null) {
			    _templateName = eprTemplateName;
			    _validFrom = eprValidFrom;
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got templateName ("
						       + eprTemplateName
						       + ") and validFrom ("
						       + eprValidFrom
						       + ") from EPR.");
				}
				}
				else {
					// processTemplateName or validFrom not available from EPR
			    _templateName = getFallbackTemplateName();
					_validFrom = getFallbackValidFrom();
				}
			}

            // Applies to both sources: a namespace wsdl:ns becomes ns.
            String wsdlPrefix = "wsdl:";
            if (_portTypeNamespace.startsWith(wsdlPrefix)) {
            	if ( TraceLog.isTracing) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "stripping PREFIX '"+wsdlPrefix+"' from portTypeNS: '"+_portTypeNamespace+"'");
            	}
                _portTypeNamespace = _portTypeNamespace.substring(wsdlPrefix.length());
            }
            String interfacePrefix = "interface.";
            // A port type interface.Order becomes Order; names without that prefix are kept.
            if (_portType.startsWith(interfacePrefix)) {
				if ( TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "stripping PREFIX '"+interfacePrefix+"' from portType: '"+_portType+"'");
				}
                _portType = _portType.substring(interfacePrefix.length());
            }
	
			if ( TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using porttype {"+_portTypeNamespace+"}"+_portType+".");
			}
			if ( TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using operation \"" + _operation + "\".");
			}
			if ( TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "(templateName, validFrom) = (" + _templateName + ","+ _validFrom + ") with instanceName '" + _instanceName + "'");
			}
		}
		/**
		 * Contructs a new MessageInfo from the given parameters.
		 * @param templateName The name of the template.
		 * @param validFrom The valid from timestamp of the template.
		 * @param instanceName The name of the instance. May be null.
		 * @param portTypeName A porttype. Not null.
		 * @param operationName An operation.
		 * @param suspendImmediately A boolean flag which is true if the instance 
		 * 							needs to be suspended and false otherwise.
		 * @param message A serializable. May be null.
		 */
		public MessageInfo(
			String templateName, 
			String validFrom,
			String instanceName,
			QName portTypeName, 
			String operationName,
			boolean suspendImmediately, 
			Serializable message) {

			_templateName = templateName;
			_validFrom = validFrom;
			_suspendImmediately = suspendImmediately;
			_instanceName = instanceName;

			// portTypeName must not be null, and no prefix stripping is done on this path.
			_portTypeNamespace = portTypeName.getNamespaceURI();
			_portType = portTypeName.getLocalPart();
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using porttype {" + _portTypeNamespace + "}" + _portType + ".");
			_operation = operationName;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using operation \"" + _operation + "\".");
			_inputMessage = message;

			if (TraceLog.isTracing)
				TraceLog.trace(
				    TraceLogger.TYPE_DEBUG,
				    "(templateName, validFrom) = ("
					+ _templateName
					+ ","
					+ _validFrom
					+ ") with instanceName '"
					+ _instanceName
				    + "'");
		}
	}
}
