package com.ibm.task.framework.sca;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskError;
import com.ibm.task.core.OTaskServiceLauncher;
import com.ibm.task.framework.OTaskServices;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.ejb.context.EJBInfo;
import com.ibm.wsspi.sca.ejb.context.EJBInfoFactory;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * SessionBean used as protocol handler. 
 *
 */
public class OTaskSessionBean implements OTaskServices, MessageHandler, SessionBean  {

	/**
	 * constant serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * constant COPYRIGHT
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

	/**
	 * field _componentName
	 */
	protected String _componentName;
	
	/**
	 * field _context
	 */
	private InitialContext _context;
	
	/**
	 * field _selfComponentMessageHandler
	 */
	private MessageHandler _selfComponentMessageHandler;
	
	/**
	 * field _mySessionCtx
	 */
	protected SessionContext _mySessionCtx = null;
	
	/**
	 * dummy implementation of SCA specific method 
	 * @see com.ibm.wsspi.sca.handler.MessageHandler#processMessage(com.ibm.wsspi.sca.message.Message)
	 */
	public Message processMessage(Message message) {
		if (TraceLog.isTracing) {
			TraceLog.entry(message);
		}
		// Direct SCA invocation of this handler is not supported; messages reach the component
		// through executeInComponentContext instead.
		throw new UnsupportedOperationException();
	}	
	
	/**
	 * protected inner class InternalOTaskMessage
	 */
	protected class InternalOTaskMessage {
		/**
		 * field _sessionBean
		 */
		private OTaskSessionBean _sessionBean = null;
		
		/**
		 * field _startServiceAsync
		 */
		private boolean _startServiceAsync = false;
		
		/**
		 * field _serviceName
		 */
		private String _serviceName = null;
		
		/**
		 * field _operationName
		 */
		private String _operationName = null;
		
		/**
		 * field _inputMessage
		 */
		private Serializable _inputMessage = null;
		
		/**
		 * constructor
		 * @param sessionBean
		 * @param startServiceAsync
		 * @param serviceName
		 * @param operationName
		 * @param inputMessage
		 */
		protected InternalOTaskMessage(OTaskSessionBean sessionBean, boolean startServiceAsync,
				String serviceName, String operationName, Serializable inputMessage) {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

			// The session bean reference is required, since it is carried with the message into
			// the component context.
			Assert.assertion(sessionBean!=null, "sessionBean != null");
			this._sessionBean = sessionBean;
			this._startServiceAsync = startServiceAsync;
			this._serviceName = serviceName;
			this._operationName = operationName;
			this._inputMessage = inputMessage;

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

		/**
		 * getInputMessage
		 * @return Serializable
		 */
		protected Serializable getInputMessage() {
			return _inputMessage;
		}

		/**
		 * getOperationName
		 * @return String
		 */
		protected String getOperationName() {
			return _operationName;
		}

		/**
		 * getServiceName
		 * @return String
		 */
		protected String getServiceName() {
			return _serviceName;
		}
		
		/**
		 * getSessionBean
		 * @return OTaskSessionBean
		 */
		protected OTaskSessionBean getSessionBean() {
			return _sessionBean;
		}

		/**
		 * isStartServiceAsync
		 * @return boolean
		 */
		protected boolean isStartServiceAsync() {
			return _startServiceAsync;
		}
		
		/**
		 * toString
		 * @return String
		 */
		@Override
		public String toString() {			
			// The initial capacity of 300 only sizes the buffer; longer output grows it
			// automatically.
			StringBuffer sb = new StringBuffer(300);
			sb.append("\n----- internal otask message -----");
			sb.append("\n serviceName: ").append(this.getServiceName());
			sb.append("\n operationName: ").append(this.getOperationName());
			sb.append("\n inputMessage: ").append(this.getInputMessage());
			sb.append("\n startServiceAsync: ").append(this.isStartServiceAsync());
			// Appends the bean's own toString, which by default shows the class name and identity
			// hash.
			sb.append("\n sessionBeanInstance (objectHash): ").append(this.getSessionBean());
			sb.append("\n object hash of this message: ").append(super.toString());
			sb.append("\n-------------------------------------\n");
			return sb.toString();
		}
	}

	/*
	 * implementation for the ejb lifecycle methods start from here
	 */

	/**
	 * Default constructor 
	 */
	public OTaskSessionBean() {}
	
	/**
	 * getSessionContext 
	 * @return SessionContext 
	 */
	public SessionContext getSessionContext() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this._mySessionCtx);
		}
		return this._mySessionCtx;
	}

	/**
	 * setSessionContext 
	 * @param sc 
	 */
	public void setSessionContext(SessionContext sc) {
		if (TraceLog.isTracing) {
			TraceLog.entry(sc);
		}
		this._mySessionCtx = sc;
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
     * Lifecycle method.
     * 
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "ejbCreate");
			TraceLog.exit();
		}
	}

	/**
     * Lifecycle method.
     * 
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "ejbRemove");
			TraceLog.exit();
		}
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// don't store the context for the InitialContext. 
		// Need to re-initialise the inital context after activation. 		
		this._context = null;
		// flush the handler that holds the component
		// scoped reference to self. Must not keep 
		// this before passivation, because its no serializable. 
		this._selfComponentMessageHandler = null;
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
     * Lifecycle method.
     * 
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit();
		}
	}
	
	/*
	 * implementation for the business interface methods start from here
	 */
	
	/**
	 * @see com.ibm.task.framework.OTaskServices#startService(java.lang.String, java.lang.String, java.io.Serializable, com.ibm.task.api.TKIID, long)
	 */
	public InvocationResultB startService(String serviceName, String operationName, Serializable inputMessage, TKIID oTaskInstanceID, long systemGeneratedToken) throws InvocationException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// check if this is an internal call
		boolean validCall = isValidCall(oTaskInstanceID, systemGeneratedToken);
		// A failed check ends the call through the assertion, so no message is built or sent for a
		// caller that is not internal.
		if (! validCall) {
			// internal behavior. Assert must fail as this method can 
			// only be called indirectly through the TaskManager
			Assert.assertion(false, "access denied !");
		}
		
		// False marks a synchronous start; the flag travels with the message so the component side
		// can tell the two entry points apart.
		InternalOTaskMessage internalMessage = new InternalOTaskMessage(this,  false, serviceName, operationName, inputMessage);
		InvocationResultB result = executeInComponentContext(internalMessage);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;				
	}
	
	/**
	 * @see com.ibm.task.framework.OTaskServices#startServiceAsync(java.lang.String, java.lang.String, java.io.Serializable, com.ibm.task.api.TKIID, long)
	 */
	public InvocationResultB startServiceAsync(String serviceName, String operationName, Serializable inputMessage, TKIID oTaskInstanceID, long systemGeneratedToken) throws InvocationException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// check if this is an internal call
		boolean validCall = isValidCall(oTaskInstanceID, systemGeneratedToken);
		if (! validCall) {
			// internal behavior. Assert must fail as this method can 
			// only be called indirectly through the TaskManager
			Assert.assertion(false, "access denied !");
		}
		
		// True marks an asynchronous start; apart from this flag the path is the same as
		// startService.
		InternalOTaskMessage internalMessage = new InternalOTaskMessage(this,  true, serviceName, operationName, inputMessage);
		InvocationResultB result = executeInComponentContext(internalMessage);

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}
	
	/*
	 * private helper methods start from here 
	 */
	
	/**
	 * executeInComponentContext 
	 * @param internalMessage
	 * @return InvocationResultB
	 * @throws InvocationException
	 */
	private InvocationResultB executeInComponentContext(InternalOTaskMessage internalMessage) throws InvocationException {
		if (internalMessage==null) Assert.assertion(false, "internalMessage != null");
		
		if (TraceLog.isTracing) {
			TraceLog.entry(internalMessage);
		}

		InvocationResultB result = null;
		
		// The container is started before any message or header is created, and before the module
		// is looked up.
		Container.INSTANCE.start();
		Message message = MessageFactory.eINSTANCE.createMessage(); 

		InteractionHeader interactionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
		interactionHeader.setInteractionType(InteractionType.INVOKE_LITERAL);
		interactionHeader.setMessageType(MessageType.REQUEST_LITERAL);
		// The operation type is left null, so the target is chosen only by the port set below.
		interactionHeader.setOperationType(null);
		message.getHeaders().put(InteractionHeader.HEADER_NAME, interactionHeader);

		// add eJBInfo to message headers
		EJBInfo ejbInfoHeader = EJBInfoFactory.eINSTANCE.createEJBInfo();
		message.getHeaders().put(EJBInfo.HEADER_NAME, ejbInfoHeader);
		
		// the internal message is carried in a generic header, the body stays empty
		GenericHeader genericHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE.createGenericHeader();
		// The internal message travels as header content because the body is left null; the reply
		// is also read from this header.
		genericHeader.setContent(internalMessage);
		message.getHeaders().put(GenericHeader.HEADER_NAME, genericHeader);
		
		message.setBody(null);
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "locating messageHandler for component: " + this.getComponentName());
		}		
		
		MessageHandler messageHandler = null;
		String componentName = this.getComponentName();
		// With no component name configured, no handler is found and the assertion below fails.
		if (componentName != null) { 
			Module module = Container.INSTANCE.getModule(); 
			if (module == null) Assert.assertion(false, "Module not found");
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Module: " + module.getName());
			}
			
			Component component = module.getComponent(componentName);
			
			if (component == null) Assert.assertion(false, "Component not found: " + module.getName() + "/" + componentName);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component: " + component.getName());
			}
			
			// The target port is the component's own interface set, so the call is routed back
			// into this same component.
			interactionHeader.setTargetPort(component.getInterfaceSet());
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: " + interactionHeader.getTargetPort());
			}	
			// The handler is cached on the bean, so the module lookup only happens on the first
			// call after creation or activation.
			messageHandler = this.getMessageHandler(componentName, module);
			if (messageHandler == null) Assert.assertion(false, "Could not create SCA proxy for Component: " + module.getName() + "/" + componentName);		
		}
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "calling processMessage() on the SCA proxy.");
		}			
		
		// by invoking the message handler SCA will switch to the correct component context
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to switch to the correct component context for component: " + this.getComponentName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "sending internalOTaskMessage: " + internalMessage);
		}
		
		if (messageHandler==null) Assert.assertion(false, "messageHandler is null");
		Message resultMessage = messageHandler.processMessage(message);
		
		// The response is expected to always carry an interaction header; a missing one ends in a
		// NullPointerException.
		InteractionHeader responseHeader = (InteractionHeader)resultMessage.getHeader(InteractionHeader.HEADER_NAME);
		// On an exception reply the body holds the cause. An InvocationException is rethrown as
		// is; any other cause is wrapped so callers only see InvocationException.
		if (responseHeader.getMessageType() == MessageType.EXCEPTION_LITERAL) {
			Exception cause = (Exception) resultMessage.getBody();
			if (cause instanceof InvocationException) {
				throw (InvocationException) cause;
			}
			else {
				throw new InvocationException(cause);
			}
		}
		
		genericHeader = (GenericHeader)resultMessage.getHeader(GenericHeader.HEADER_NAME);
		if (genericHeader==null) Assert.assertion(false, "genericHeader!=null");
		// A normal reply carries the InvocationResultB in the generic header, in the same slot the
		// request used.
		result = (InvocationResultB) genericHeader.getContent();
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		
		return result;
	}
	
	/**
	 * isValidCall
	 * @param taskInstanceID
	 * @param token
	 * @return boolean
	 */
	private boolean isValidCall(TKIID taskInstanceID, long token) {
		if (TraceLog.isTracing) {
			TraceLog.entry("Checking internal call for TKIID: " + taskInstanceID);
		}
		
		// The instance ID and token must match what the launcher recorded for this call; otherwise
		// the call counts as external.
		boolean result = OTaskServiceLauncher.isInternalCall(taskInstanceID, token);
		
		if (TraceLog.isTracing) {
			TraceLog.exit("is internal call: " + result);
		}
		return result;
	}
	
	/**
	 * getComponentName
	 * @return String
	 */
	private String getComponentName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}		
		// cache the componentName within the instance of the Session Bean
		if (this._componentName == null) {
			_componentName = (String)TaskImplementationHandlerUtils.lookupEnvironmentEntry("sca/componentName", getInitialContext());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, " _componentName = " + _componentName);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(this._componentName);
		}				
		return this._componentName;	
	}
	
	/**
	 * getMessageHandler
	 * @param componentName
	 * @param module
	 * @return MessageHandler
	 */
	private MessageHandler getMessageHandler(String componentName, Module module) {
		if (TraceLog.isTracing) {
			TraceLog.entry(componentName, module);
		}
		// cache the messageHandler within the instance of the Session Bean
		if (this._selfComponentMessageHandler == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "MessageHandler not yet cached, need to lookup a new Proxy for context switch");
			}			
			this._selfComponentMessageHandler = (MessageHandler) module.locateService(componentName);			
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "using cached MessageHandler proxy instance:");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, this._selfComponentMessageHandler.toString());				
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(this._selfComponentMessageHandler);
		}				
		return this._selfComponentMessageHandler;	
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
			try {
				// The context is created lazily, because ejbPassivate sets it to null and it must
				// be rebuilt on first use afterwards.
				this._context = new InitialContext();
			}
			catch (NamingException e) {
				// A naming failure becomes an unchecked TaskError, so callers need no checked
				// exception handling.
				throw new TaskError(e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return this._context;
	}
}
