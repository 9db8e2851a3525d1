/*
 * Receives SCA invocations for a business-process engine interface and routes each one by
 * operation name. The synchronous invoke checks a static table of engine commands: for those it
 * pulls a context key (a template name, activity instance ID or process instance ID) from the
 * request, reads the rest of the parameters from the body, and calls the matching abstract method.
 * It then places the result in an output wrapper built from the operation's output type. Any other
 * operation name is turned into an argument array by getArgumentValues and passed to
 * dispatchToTargetMethod. The asynchronous invoke takes the callback and ticket from the message's
 * async interaction header and sends either a result or an exception to that callback. Subclasses
 * provide the engine actions and a context protocol (setContextPTName, setContextAIID,
 * setContextPIID, resetContext), and the synchronous invoke always calls resetContext on exit.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.MethodNotApplicableException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for both the synchronous and asynchronous lazy-aware SCA service implementations.
 * A concrete subclass supplies every engine action and context hook declared abstract at the end.
 * Each instance keeps per-invocation state in _scaMessage and _replyContext.
 */
public abstract class BFMIFLazyAware implements ServiceImplSyncLazyAware, ServiceImplAsyncLazyAware {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";

	/**
	 * Service locator used at class load for BOFactory and BOXSDHelper, and at call time to get
	 * the reply-to service for callAsync.
	 */
	public static ServiceManager _sm = ServiceManager.INSTANCE;
	/**
	 * Resolved once when the class loads; used only to create an empty output wrapper of the
	 * operation's output type at the start of each synchronous invoke.
	 */
	public static BOFactory _boFactory = (BOFactory) _sm.locateService("com/ibm/websphere/bo/BOFactory");

	public static final long serialVersionUID = 1L;

	/**
	 * These three names serve two purposes: they are the values in anyOperationsMap, and they are
	 * the body element names that each branch checks against the extracted context key.
	 */
	private static final String PROCESS_TEMPLATE_CONTEXT_KEY = "processTemplateName";
	private static final String AIID_CONTEXT_KEY = "aiid";
	private static final String PIID_CONTEXT_KEY = "piid";

	/**
	 * Set at the start of both invoke overloads and never cleared in this class, so after a call
	 * it still holds the last request handled by this instance; getScaMessage returns it.
	 */
	protected Message _scaMessage = null;
	/**
	 * Assigned only in the callAsync branch, before the subclass callAsync runs, so that method
	 * can reach the reply-to proxy built from the request.
	 */
	protected ReplyContext _replyContext = null;

	/**
	 * Filled by the static block at the end of the class; static initializers run in textual
	 * order, so it is set before any instance can call setInvokeOutput.
	 */
	protected static BOXSDHelper _boXSDHelper = null;

	/**
	 * Maps each engine command to the name of the request element that holds its context key; an
	 * operation name that is not a key here takes the generic reflection path in invoke.
	 */
	static private Map<String, String> anyOperationsMap = null;

	static
	{
		// create a map from any operation name to the key element name (in its input message)
		anyOperationsMap = new HashMap<String, String>();
		// Example: for "call", SCAHelper.extractKeyElementValue reads the processTemplateName
		// element, and that value becomes contextKey and is later passed to setContextPTName.
		anyOperationsMap.put("call", PROCESS_TEMPLATE_CONTEXT_KEY);
		anyOperationsMap.put("callAsync", PROCESS_TEMPLATE_CONTEXT_KEY);
		anyOperationsMap.put("completeAndClaimSuccessor", AIID_CONTEXT_KEY);
		anyOperationsMap.put("forceCompleteWithFault", AIID_CONTEXT_KEY);
		anyOperationsMap.put("forceCompleteWithOutput", AIID_CONTEXT_KEY);
		anyOperationsMap.put("forceRetryWithInput", AIID_CONTEXT_KEY);
		anyOperationsMap.put("sendMessage", PROCESS_TEMPLATE_CONTEXT_KEY);
		anyOperationsMap.put("setFaultMessage", AIID_CONTEXT_KEY);
		anyOperationsMap.put("getFaultMessageForActivityInstance", AIID_CONTEXT_KEY);
		anyOperationsMap.put("getFaultMessageForProcessInstance", PIID_CONTEXT_KEY);
		anyOperationsMap.put("setOutputMessage", AIID_CONTEXT_KEY);
		anyOperationsMap.put("getOutputMessageForProcessInstance", PIID_CONTEXT_KEY);
		anyOperationsMap.put("getOutputMessageForActivityInstance", AIID_CONTEXT_KEY);
		anyOperationsMap.put("setVariableForActivityInstance", AIID_CONTEXT_KEY);
		anyOperationsMap.put("getVariableOfActivityInstance", AIID_CONTEXT_KEY);
		anyOperationsMap.put("setVariableForProcessInstance", PIID_CONTEXT_KEY);
		anyOperationsMap.put("getVariableOfProcessInstance", PIID_CONTEXT_KEY);
		anyOperationsMap.put("getInputMessageForProcessInstance", PIID_CONTEXT_KEY);
		anyOperationsMap.put("getInputMessageForActivityInstance", AIID_CONTEXT_KEY);
	}
	
	
	/******************************************************************************************/
	/* Service Implementation Methods                                                         */
	/******************************************************************************************/

	/**
	 * Synchronous invocation of an operation.
	 */
	public Object invoke(OperationType operationType, Message scaMessage) throws ServiceBusinessException {

		// Preconditions: both the operation type and its name must be non-null, because the name
		// alone selects the branch below.
		Assert.assertion(operationType != null, "invokeOperationType != null");
		Assert.assertion(operationType.getName() != null, "invokeOperationType.getName() != null");
		String operationName = operationType.getName();
		
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new Object[] { "operationName= ", operationName });
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + scaMessage);
		}

		// store the scaMessage in case it is needed by the subclass
		_scaMessage = scaMessage;

		// Created before any branch so every path returns a DataObject of the declared output
		// type; void commands such as callAsync or the force* operations return it empty.
		DataObject invokeOutWrapper = _boFactory.createByType(operationType.getOutputType());
		
		// The finally block below calls resetContext whether a branch returns normally, throws, or
		// fails an assertion, so a subclass context never outlives one invoke call.
		try {
			// Membership in anyOperationsMap, not the branch chain below, decides between the
			// engine-command path and the reflection path.
			if ( anyOperationsMap.containsKey(operationName) )
			{
				// this is a command the engine can handle
	
				/* extract context key from scaMessage */
				String contextKey = SCAHelper.extractKeyElementValue(scaMessage, anyOperationsMap.get(operationName));
	
				/***********************************************************************************************
				 * call (PTN, PortType, Operation, Input, ProcessInstanceName) -> Output
				 ***********************************************************************************************/
				if ( "call".equals(operationName) )
				{
					// The context is set while the request body is read and traced, then cleared
					// before the subclass call, so call itself runs without a context left over
					// from this method.
					setContextPTName(contextKey);
	
					// retrieve callParms from invokeInWrapper
					DataObject callParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "inInvokeW= " + BpelVariableHandler.messageToTraceString(callParmsW));
					
					// Cross-check: the key taken from the message must equal the
					// processTemplateName element in the body itself.
					Assert.assertion(contextKey.equals(callParmsW.getString(PROCESS_TEMPLATE_CONTEXT_KEY)),
							                              "contextKey != processTemplateName");
	
					String portTypeQName = callParmsW.getString("portType");
					String operation = callParmsW.getString("operation");
					// The input for the process is the first value of the wrapper's open content,
					// not a named property.
					Object argument = SCAHelper.getFirstValueOfOpenContent(callParmsW);
					String processInstanceName = callParmsW.getString("processInstanceName");
	
					// Cleared before the engine call; the output phase below sets the context
					// again only around building the response.
					resetContext();
					Object callBOout = call(contextKey, portTypeQName, operation, argument, processInstanceName);
					if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"call output= " + BpelVariableHandler.messageToTraceString((Serializable)callBOout));
	
					// retrieve the matching output message type
					DeployedSDOMessageType dsdoMT = null;
					// With a port type given, the output message type is resolved from template,
					// namespace, port type and operation; without one, the template name alone
					// determines it.
					if (portTypeQName != null) {
						// validate port type specified
						String portTypeURIAndLocalName[] = splitAndValidatePortType(portTypeQName);
						// Example: a portType of "urn:orders#OrderPT" yields namespace
						// "urn:orders" and local name "OrderPT"; splitAndValidatePortType has
						// already rejected any other shape.
						String targetNamespaceURI= portTypeURIAndLocalName[0];
						String portTypeLocalName= portTypeURIAndLocalName[1];
						// get deployed message type
						dsdoMT= getOutputMessageDefinition(contextKey, targetNamespaceURI,
						                                              portTypeLocalName, operation);
						Assert.assertion(dsdoMT != null, "getOutputMessageDefinition(ptn,pt,pt,opN) != null");
					}
					else {
						dsdoMT= getOutputMessageDefinition(contextKey);
						Assert.assertion(dsdoMT != null, "getOutputMessageDefinition(pt) != null");
					}

					// set the scaMessage body to the result BO
					setContextPTName(contextKey);
					// Adds callBOout to the wrapper's sequence as the global element named by
					// dsdoMT; a null result leaves the wrapper empty.
					setInvokeOutput(invokeOutWrapper, dsdoMT, callBOout);
					resetContext();
				}

				/***********************************************************************************************
				 * callAsync (PTN, PortType, Operation, Input, Replyto, ProcessInstanceName) 
				 *         -> void/FaultMessage
				 ***********************************************************************************************/
				else
				if ( "callAsync".equals(operationName) )
				{
					// Same read-and-check sequence as call, plus a replyTo element that identifies
					// where the engine's eventual answer goes.
					setContextPTName(contextKey);
	
					// retrieve callParms from invokeInWrapper
					DataObject callAsyncParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(callAsyncParmsW));
					
					Assert.assertion(contextKey.equals(
							callAsyncParmsW.getString(PROCESS_TEMPLATE_CONTEXT_KEY)),
								"contextKey != processTemplateName");

					String portTypeQName = callAsyncParmsW.getString("portType");
					String operation = callAsyncParmsW.getString("operation");
					Object argument = SCAHelper.getFirstValueOfOpenContent(callAsyncParmsW);
					// replyTo is kept both as a DataObject, passed to the subclass, and unwrapped
					// below into an EndpointReference for the callback service.
					DataObject replyToBO = callAsyncParmsW.getDataObject("replyTo");
					String processInstanceName = callAsyncParmsW.getString("processInstanceName");
					resetContext(); // reset the scaMessage

					EndpointReference replyToEPR = 
						SCAHelper.unwrapEndpointReference(
								                     replyToBO, "EndpointReference");
					// Looks up the service named "BFMCB" and targets it at the reply-to endpoint,
					// so the reply goes to the address the caller supplied.
					Service proxy = (Service) _sm.getService("BFMCB", replyToEPR);
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"got service BFMCB and replyToEPR");
					// Stored in the field before callAsync runs so the subclass can use it; it
					// carries the template name and the resolved proxy.
					_replyContext = new EndpointReferenceReplyContext(contextKey, proxy);

					// Nothing is set on invokeOutWrapper here; the synchronous reply is the empty
					// output wrapper.
					callAsync(contextKey, portTypeQName, operation, argument, replyToBO, processInstanceName);
					// return empty message
				}
				/***********************************************************************************************
				 * completeAndClaimSuccessor (AIID, Output) -> ActivityInstanceID
				 ***********************************************************************************************/
				else
				if ( "completeAndClaimSuccessor".equals(operationName) )
				{
					// Each branch passes its own fixed event ID to setContextAIID or
					// setContextPIID; where a branch sets the context again later, it reuses the
					// same ID (for example 3009 twice for getInputMessageForActivityInstance).
					setContextAIID(contextKey, 3001);

					// retrieve callParms from invokeInWrapper
					DataObject completeAndClaimSuccessorParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(completeAndClaimSuccessorParmsW));

					Assert.assertion(contextKey.equals(
									completeAndClaimSuccessorParmsW.getString(AIID_CONTEXT_KEY)),
								"contextKey != aiid");
			
					// get argument part
					Object argument = SCAHelper.getFirstValueOfOpenContent(completeAndClaimSuccessorParmsW);

					resetContext(); // reset the scaMessage

					Object returnValue = completeAndClaimSuccessor(contextKey, argument);
					// The subclass result becomes the first property of the output wrapper as is,
					// including null.
					invokeOutWrapper.set(0, returnValue);
				}
				/***********************************************************************************************
				 * forceCompleteWithFault (AIID, Output, FaultName, ContinueOnError) -> void 
				 ***********************************************************************************************/
				else
				if ( "forceCompleteWithFault".equals(operationName) )
				{
					setContextAIID(contextKey, 3017);
					
					// retrieve callParms from invokeInWrapper
					DataObject forceCompleteWithFaultParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(forceCompleteWithFaultParmsW));

					// The extracted aiid must match the aiid element in the body; the faultName
					// and continueOnError values read next are passed straight through.
					Assert.assertion(contextKey.equals(
							forceCompleteWithFaultParmsW.getString(AIID_CONTEXT_KEY)),
							"contextKey != aiid");

					// fault name
					String faultName = forceCompleteWithFaultParmsW.getString("faultName");
					// continue On Error
					boolean continueOnError = forceCompleteWithFaultParmsW.getBoolean("continueOnError");
					// get argument part
					Object argument = SCAHelper.getFirstValueOfOpenContent(forceCompleteWithFaultParmsW);

					resetContext(); // reset the scaMessage

					// Runs after resetContext, like every subclass engine call in these branches.
					forceCompleteWithFault(contextKey, argument, faultName, continueOnError);
				}
				/***********************************************************************************************
				 * forceCompleteWithOutput (AIID, Output, ContinueOnError) -> void
				 ***********************************************************************************************/
				else
				if ( "forceCompleteWithOutput".equals(operationName) )
				{
					// Uses the same event ID as forceCompleteWithFault; only the parameters read
					// from the body differ.
					setContextAIID(contextKey, 3017);

					// retrieve callParms from invokeInWrapper
					DataObject forceCompleteWithOutputParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(forceCompleteWithOutputParmsW));

					Assert.assertion(contextKey.equals(
									forceCompleteWithOutputParmsW.getString(AIID_CONTEXT_KEY)),
								"contextKey != aiid");

					// continue On Error
					boolean continueOnError = forceCompleteWithOutputParmsW.getBoolean("continueOnError");
					// get argument part
					Object argument = SCAHelper.getFirstValueOfOpenContent(forceCompleteWithOutputParmsW);
						
					resetContext(); // reset the scaMessage
	
					forceCompleteWithOutput(contextKey, argument, continueOnError);
				}
				/***********************************************************************************************
				 * forceRetryWithInput (AIID, Output, ContinueOnError) -> void
				 ***********************************************************************************************/
				else
				if ( "forceRetryWithInput".equals(operationName) )
				{
					// Same parameter layout as forceCompleteWithOutput, but it invokes
					// forceRetryWithInput.
					setContextAIID(contextKey, 3018);
					
					// retrieve callParms from invokeInWrapper
					DataObject forceRetryWithInputParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(forceRetryWithInputParmsW));

					Assert.assertion(contextKey.equals(forceRetryWithInputParmsW.getString(AIID_CONTEXT_KEY)),
							"contextKey != aiid");

					// continue On Error
					boolean continueOnError = forceRetryWithInputParmsW.getBoolean("continueOnError");
					// get argument part
					Object argument = SCAHelper.getFirstValueOfOpenContent(forceRetryWithInputParmsW);

					resetContext(); // reset the scaMessage

					forceRetryWithInput(contextKey, argument, continueOnError);
				}
				/***********************************************************************************************
				 * sendMessage (PTN, PortType, Operation, Input, ProcessInstanceName) -> messageID
				 ***********************************************************************************************/
				else
				if ( "sendMessage".equals(operationName) )
				{
					setContextPTName(contextKey);
	
					// retrieve callParms from invokeInWrapper
					DataObject sendMessageParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(sendMessageParmsW));
					
					Assert.assertion(contextKey.equals(
								sendMessageParmsW.getString(PROCESS_TEMPLATE_CONTEXT_KEY)),
								"contextKey != processTemplateName");
	
					String portTypeQName = sendMessageParmsW.getString("portType");
					String operation = sendMessageParmsW.getString("operation");
					Object argument = SCAHelper.getFirstValueOfOpenContent(sendMessageParmsW);
					String processInstanceName = sendMessageParmsW.getString("processInstanceName");
	
					resetContext(); // reset the scaMessage
	
					// The message ID string returned by the subclass is set as the first property
					// of the output wrapper.
					String messageIDBO = sendMessage(contextKey, portTypeQName, operation, argument, processInstanceName);
					((DataObject)invokeOutWrapper).set(0, messageIDBO.toString());
				}

				/***********************************************************************************************
				 * setFaultMessage (AIID, FaultName, Fault) -> void
				 ***********************************************************************************************/
				else
				if ( "setFaultMessage".equals(operationName) )
				{
					setContextAIID(contextKey, 3015);

					// retrieve parms from invokeInWrapper
					DataObject setFaultMessageParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(setFaultMessageParmsW));

					Assert.assertion(contextKey.equals(setFaultMessageParmsW.getString(AIID_CONTEXT_KEY)),
							"contextKey != aiid");

					String faultName = setFaultMessageParmsW.getString("faultName");
					// The fault content is read by property index: 2 is the third property of the
					// body type, after aiid and faultName, and it is cast to a Sequence.
					Sequence argumentSequence = (Sequence)setFaultMessageParmsW.get(2);

					resetContext();

					// Unlike the branches above, this one goes through dispatchToTargetMethod with
					// an argument array of aiid, fault name and sequence, not through an abstract
					// method declared here.
					dispatchToTargetMethod(operationName,new Object[] { contextKey, faultName, argumentSequence });
				}
				/***********************************************************************************************
				 * setOutputMessage (AIID, Output) -> void
				 ***********************************************************************************************/
				else
				if ( "setOutputMessage".equals(operationName) )
				{
					setContextAIID(contextKey, 3003);

					// retrieve parms from invokeInWrapper
					DataObject setOutputMessageParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(setOutputMessageParmsW));

					Assert.assertion(contextKey.equals(setOutputMessageParmsW.getString(AIID_CONTEXT_KEY)),
							"contextKey != aiid");

					// get argument part
					Sequence argumentSequence = (Sequence)setOutputMessageParmsW.get(1);

					resetContext();

					// The output content is property index 1 of the body, read as a Sequence and
					// dispatched together with the aiid.
					dispatchToTargetMethod(operationName,new Object[] { contextKey, argumentSequence });
				}
				/***********************************************************************************************
				 * getVariableOfActivityInstance (AIID, VariableName) -> Variable Content
				 ***********************************************************************************************/
				else
				if ( "getVariableOfActivityInstance".equals(operationName) )
				{
					setContextAIID(contextKey, 3028);
	
					// retrieve callParms from invokeInWrapper
					DataObject getVariableOfActivityInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"inInvokeW= " + BpelVariableHandler.messageToTraceString(getVariableOfActivityInstanceParmsW));
					
					// This branch does not cross-check contextKey against the body, and it reads
					// variableName only after the context has been cleared.
					resetContext();
					String argumentName = getVariableOfActivityInstanceParmsW.getString("variableName");
					Object argument = getVariableOfActivityInstance(contextKey, argumentName);
					((DataObject)invokeOutWrapper).set(0, argument);
				}
				/***********************************************************************************************
				 * getVariableOfProcessInstance (PIID, VariableName) -> Variable Content
				 ***********************************************************************************************/
				else
				if ( "getVariableOfProcessInstance".equals(operationName) )
				{
					// The process-instance counterpart of the activity-instance variable read: the
					// context is set by PIID, and the variable content goes to property 0 of the
					// output wrapper.
					setContextPIID(contextKey, 2004);

					// retrieve callParms from invokeInWrapper
					DataObject getVariableOfProcessInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(getVariableOfProcessInstanceParmsW));
					
					resetContext();
					String argumentName = getVariableOfProcessInstanceParmsW.getString("variableName");
	
					Object argument = getVariableOfProcessInstance(contextKey, argumentName);
	
					((DataObject)invokeOutWrapper).set(0, argument);
				}
	
				/***********************************************************************************************
				 * setVariableForActivityInstance (AIID, VariableName, Variable Content) -> void 
				 ***********************************************************************************************/
				else
				if ( "setVariableForActivityInstance".equals(operationName) )
				{
					setContextAIID(contextKey, 3029);

					// retrieve parms from invokeInWrapper
					DataObject setVariableForActivityInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(setVariableForActivityInstanceParmsW));

					Assert.assertion(contextKey.equals(setVariableForActivityInstanceParmsW.getString(AIID_CONTEXT_KEY)),
							"contextKey != aiid");

					String variableName = setVariableForActivityInstanceParmsW.getString("variableName");
					// The variable content is the third property of the body (index 2) and must be
					// a DataObject.
					DataObject argument = setVariableForActivityInstanceParmsW.getDataObject(2);

					resetContext();

					setVariableForActivityInstance(contextKey, variableName, argument);
				}
				/***********************************************************************************************
				 * setVariableForProcessInstance (PIID, VariableName, Variable Content) -> void 
				 ***********************************************************************************************/
				else
				if ( "setVariableForProcessInstance".equals(operationName) )
				{
					setContextPIID(contextKey, 2018);
					
					// retrieve parms from invokeInWrapper
					DataObject setVariableForProcessInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(setVariableForProcessInstanceParmsW));

					// Checks the extracted key against the piid element in the body before the
					// variable is written.
					Assert.assertion(contextKey.equals(setVariableForProcessInstanceParmsW.getString(PIID_CONTEXT_KEY)),
							"contextKey != aiid");

					String variableName = setVariableForProcessInstanceParmsW.getString("variableName");
					DataObject argument = setVariableForProcessInstanceParmsW.getDataObject(2);

					resetContext();

					setVariableForProcessInstance(contextKey, variableName, argument);
				}
				/***********************************************************************************************
				 * getFaultMessageForActivityInstance (AIID) -> fault message
				 ***********************************************************************************************/
				else
				if ( "getFaultMessageForActivityInstance".equals(operationName) ) 
				{
					// The array is kept in a variable so its first element can be read again after
					// the dispatch.
					Object [] parms = new Object[] { contextKey };

					// this is where the subclasses get invoked
					Object argument = dispatchToTargetMethod(operationName,parms);

					// The fault message type is looked up with whatever parms[0] holds once
					// dispatchToTargetMethod returns.
					DeployedSDOMessageType dsdoMT = getFaultMessageDefinition((String)parms[0]);

					// In this branch the context is set only after the subclass call, just for
					// building the output message.
					setContextAIID(contextKey, 3010);

					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * getFaultMessageForProcessInstance (PIID) -> fault message
				 ***********************************************************************************************/
				else
				if ( "getFaultMessageForProcessInstance".equals(operationName) )
				{	// this is where the subclasses get invoked;
					// the fault message definition is looked up by the first parameter after the dispatch
					Object [] parms = new Object[] { contextKey };
					// Same pattern as the activity-instance fault branch, except the context is
					// set by PIID and the lookup uses the process instance key.
					Object argument = dispatchToTargetMethod(operationName,parms);
					String opName = (String) parms[0];
					DeployedSDOMessageType dsdoMT = getFaultMessageDefinition(opName);

					setContextPIID(contextKey, 2003);

					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * getInputMessageForActivityInstance (AIID) -> input message
				 ***********************************************************************************************/
				else
				if ( "getInputMessageForActivityInstance".equals(operationName) )
				{
					setContextAIID(contextKey, 3009);

					// retrieve parms from invokeInWrapper
					DataObject getInputMessageForActivityInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(getInputMessageForActivityInstanceParmsW));

					resetContext();

					// The engine read runs with the context cleared; the message definition is
					// then resolved from the same aiid, and the context is set again only around
					// setInvokeOutput.
					Object argument = getInputMessageForActivityInstance(contextKey);
					DeployedSDOMessageType dsdoMT = getInputMessageDefinition(contextKey);

					setContextAIID(contextKey, 3009);
					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * getOutputMessageForActivityInstance (AIID) -> output message
				 ***********************************************************************************************/
				else
				if ( "getOutputMessageForActivityInstance".equals(operationName) )
				{
					setContextAIID(contextKey, 3008);

					// retrieve parms from invokeInWrapper
					DataObject getOutputMessageForActivityInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(getOutputMessageForActivityInstanceParmsW));

					resetContext();

					// Mirrors the input-message branch, using the output message definition and
					// event ID 3008.
					Object argument = getOutputMessageForActivityInstance(contextKey);
					DeployedSDOMessageType dsdoMT = getOutputMessageDefinition(contextKey);

					setContextAIID(contextKey, 3008);
					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * getInputMessageForProcessInstance (PIID) -> input message
				 ***********************************************************************************************/
				else
				if ( "getInputMessageForProcessInstance".equals(operationName) )
				{
					setContextPIID(contextKey, 2001);
					
					// retrieve parms from invokeInWrapper
					DataObject getInputMessageForProcessInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
						   "inInvokeW= " + BpelVariableHandler.messageToTraceString(getInputMessageForProcessInstanceParmsW));

					resetContext();

					// Process-instance form of the input-message read; the resulting message is
					// wrapped as the global element of the input message type.
					Object argument = getInputMessageForProcessInstance(contextKey);
					DeployedSDOMessageType dsdoMT = getInputMessageDefinition(contextKey);

					setContextPIID(contextKey, 2001);
					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * getOutputMessageForProcessInstance (PIID) -> output message
				 ***********************************************************************************************/
				else
				if ( "getOutputMessageForProcessInstance".equals(operationName) )
				{
					setContextPIID(contextKey, 2002);
		
					// retrieve parms from invokeInWrapper
					DataObject getOutputMessageForProcessInstanceParmsW = (DataObject) scaMessage.getBody();
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(getOutputMessageForProcessInstanceParmsW));
			
					resetContext();

					// Process-instance form of the output-message read, using event ID 2002 for
					// both context settings.
					Object argument = getOutputMessageForProcessInstance(contextKey);
					DeployedSDOMessageType dsdoMT = getOutputMessageDefinition(contextKey);

					setContextPIID(contextKey, 2002);
					setInvokeOutput(invokeOutWrapper, dsdoMT, argument);
					resetContext();
				}
				/***********************************************************************************************
				 * unsupported any operation, should not ever happen
				 ***********************************************************************************************/
				else
				{
					// Reached only if anyOperationsMap holds a key that has no branch here; each
					// of the 19 keys now has one, so adding a map entry needs a matching branch.
					Assert.assertion(false, "invalid branch: operationName= " + operationName);
				}
			}
			else
			{
				// this is not a command the engine can handle,
				// dispatch to downstream method
				
				if ( TraceLog.isTracing )
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"about to invoke using reflection ...");
				
				// Reflection path: the body's properties become a positional argument array, and
				// the subclass resolves and invokes the target method by operation name.
				Object targetIntf = dispatchToTargetMethod(operationName,getArgumentValues(scaMessage, operationName));
		
				// retrieve output data type from operation
				Type oType = operationType.getOutputType();

				// A result that is already an instance of the output type replaces the prepared
				// wrapper entirely; any other non-null result becomes its first property.
				if ( (targetIntf instanceof DataObject) && oType.isInstance(targetIntf) ) 
				{ 
					// so targetIntf is a data object of correct reported type, 
					// so it is a complete output message ...
					invokeOutWrapper = (DataObject)targetIntf;
				} 
				else 
				{
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"oWtarget= " + (targetIntf != null ? targetIntf.getClass().getName() : "<null>"));
	
					// A null result leaves the pre-built wrapper empty, which is the response for
					// void operations.
					if (targetIntf == null) {
						if ( TraceLog.isTracing )
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
						       "returning empty response message");
					}
					else {
						((DataObject)invokeOutWrapper).set(0, targetIntf);
					}
				}
			}	
			if ( TraceLog.isTracing )
				TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString((Serializable)invokeOutWrapper));
			// Returned before the finally block runs, so the caller receives the wrapper after the
			// context has been reset.
			return invokeOutWrapper;
		} 
		catch (ServiceBusinessException e) 
		{
			/* write trace if enabled */
			if ( TraceLog.isTracing )
				TraceLog.exit(e);
			// Business faults are rethrown unchanged so the SCA runtime can deliver them as
			// declared faults.
			throw e;
		} 
		catch (ServiceRuntimeException e) 
		{
			/* write trace if enabled */
			if ( TraceLog.isTracing )
				TraceLog.exit(e);
			// Runtime exceptions from SCA are also passed through without wrapping.
			throw e;
		} 
		catch (Exception e)
		{
			// Any other checked or unchecked exception, such as a ProcessException from port type
			// validation, is wrapped in a ServiceRuntimeException with the original as its cause.
			ServiceRuntimeException e1 = new ServiceRuntimeException(e);
			/* write trace if enabled */
			if ( TraceLog.isTracing )
				TraceLog.exit(e1);
			throw e1;
		}
		finally {
			// reset the context in any case
			resetContext();
		}
	} // invoke


	/**
	 * Asynchronous invocation of an operation; the response is sent to the callback from the message header.
	 */
	public void invoke(OperationType type, Message scaMessage, ServiceCallback callbackProxyParameter, Ticket ticketParameter) 
	{	
		// Same preconditions as the synchronous overload; the operation name decides among the
		// three paths below.
		Assert.assertion(type != null, "invokeOperationType != null");
		Assert.assertion(type.getName() != null, "invokeOperationType.getName() != null");
		String operationName = type.getName();

		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new Object[] { "operationName= ", operationName });
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + scaMessage);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "in callbackProxy: " + callbackProxyParameter);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "in ticket: " + ticketParameter);
		}

		// store the scaMessage in case it is needed by the subclass
		_scaMessage = scaMessage;
		// The callback and ticket used for the reply come from the message header; the
		// callbackProxyParameter and ticketParameter arguments are only traced.
		ServiceCallback callbackProxy = null; 
		AsyncTicket ticket = null;

		// retrieve callback object from header
		AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) scaMessage.
			getHeader(AsyncInteractionHeader.HEADER_NAME);
		// Reads the callback proxy from the AsyncInteractionHeader that the runtime attached to
		// the message.
		callbackProxy = (ServiceCallback) asyncInteractionHeader.getCallbackProxy();

		ticket = asyncInteractionHeader.getTicket();
		if ( TraceLog.isTracing )
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + callbackProxy);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using ticket: " + ticket);
		}
		
		// Every path after this point reports through callbackProxy, including the error paths in
		// the catch blocks.
		Assert.assertion(callbackProxy != null, "ServiceCallback != null");

		try
		{
			// Only "call" is handled directly here; "callAsync", "completeAndClaimSuccessor" and
			// "getParticipatingTaskID" are rejected; every other operation runs through the
			// synchronous invoke, and its result goes to the callback.
			if ( "call".equals(operationName) ) 
			{
				/* extract context key from scaMessage */
				String contextKey = SCAHelper.extractKeyElementValue(scaMessage, anyOperationsMap.get(operationName));

				setContextPTName(contextKey);
	
				// retrieve callParms from invokeInWrapper
				DataObject callParmsW = (DataObject) scaMessage.getBody();
				if ( TraceLog.isTracing )
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"inInvokeW= " + BpelVariableHandler.messageToTraceString(callParmsW));
				
				// Same consistency check as in the synchronous call branch: the header key must
				// equal the body's processTemplateName.
				Assert.assertion(contextKey.equals(callParmsW.getString(
								PROCESS_TEMPLATE_CONTEXT_KEY)), "contextKey != processTemplateName");

				String portTypeQName = callParmsW.getString("portType");
				String operation = callParmsW.getString("operation");
				Object argument = SCAHelper.getFirstValueOfOpenContent(callParmsW);
				String processInstanceName = callParmsW.getString("processInstanceName");

				if ( TraceLog.isTracing ) 
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"dispatching " + this.getClass().getName() + ".call(...)");
				}
				// Context is cleared before the engine call. The cast below requires this instance
				// to be a BFMIFAsyncImpl, and a ClassCastException would reach the generic catch
				// and be sent to the callback. This branch does not call the callback itself.
				resetContext();
				((BFMIFAsyncImpl)this).call(contextKey, portTypeQName, operation, argument, processInstanceName);
			}
			else
			if ( "callAsync".equals(operationName) || "completeAndClaimSuccessor".equals(operationName) || 
			     "getParticipatingTaskID".equals(operationName) )
			{
				// NOT SUPPORTED FOR QUEUE BINDING
				DataObject eDataObject = SCADataMapping.copyToDataObject(
		                new MethodNotApplicableException(new Object[] { operationName, "JMS" }), false);
				        
				// The MethodNotApplicableException, built with the operation name and "JMS", is
				// copied into a DataObject and wrapped as a business exception so it can travel
				// through the callback.
				ServiceBusinessException eSCA = new ServiceBusinessException(
		    	    (DataObject) eDataObject);
				// Logged before the callback is called, the same way as business exceptions caught
				// below.
				SCADataMapping.writeLogAndTraceEntry(eSCA);				 
				// The ticket ties this fault response to the original request; the result argument
				// is null.
				callbackProxy.onInvokeResponse(ticket, null, eSCA);
			}
			else 
			{	//  otherwise a normal "two-way" request-reply operation with a normal service "response"
				// dispatch to the synchronous invoke method
				Object oResult = invoke(type, scaMessage);
				// call the onResponse method of the callbackService
				callbackProxy.onInvokeResponse(ticket, oResult, null);
			}
		} 
		catch (ServiceBusinessException e)
		{
			// Business exceptions, including those rethrown by the synchronous invoke, are logged
			// and returned to the caller as the fault of this ticket.
			SCADataMapping.writeLogAndTraceEntry(e);
			callbackProxy.onInvokeResponse(ticket, null, e);
		} 
		catch (Exception e) 
		{
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			// Other exceptions, including the ServiceRuntimeException the synchronous invoke wraps
			// around checked errors, are only traced and then passed to the callback.
			callbackProxy.onInvokeResponse(ticket, null, e);
		}
		// Unlike the synchronous overload, this method has no finally block; resetContext is
		// reached through the nested invoke or the explicit call in the "call" branch.
		if ( TraceLog.isTracing )
			TraceLog.exit();
	} // invoke


	/******************************************************************************************/
	/* Helper Methods                                                                         */
	/******************************************************************************************/

	/*
	 * adds the argument to the output wrapper as the global element of the message type
	 */
	public static void setInvokeOutput(Object invokeOutObj, DeployedSDOMessageType dsdoMT, Object argument) throws Exception
	{
		// A null argument adds nothing, leaving the output wrapper empty.
		if ( argument != null )
		{
			// if its a containment wrapper, its okay. if its a special sca/task wrapper, convert it ...
			if ( argument instanceof DataObject )
			{
				try
				{
					// If the conversion throws, the exception is only traced and the original
					// argument is added unchanged.
					if ( WSDLTypeHelper.isSCAType(((DataObject) argument).getType()) )
					{
						if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"convert special SCA wrapper to containment wrapper");
						argument = WSDLTypeHelper.convertToWSDLType((DataObject)argument, false);
					}
				} catch (Exception e) {
					if ( TraceLog.isTracing )
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
			}

			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"namespace = '" + dsdoMT.getXSDElementNamespace() + "', local name = '"
						+ dsdoMT.getXSDElementLocalName() + "'"); 
					
			// The target property is the global element named by the message type's XSD namespace
			// and local name; the third argument is passed as true to getGlobalProperty.
			Property property =_boXSDHelper.getGlobalProperty(
					dsdoMT.getXSDElementNamespace(), dsdoMT.getXSDElementLocalName(), true);
	
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				  "property = " + (property != null ? property.toString() : "null"));
	
			// The lock is on the class object, so sequence additions are serialized across all
			// instances and threads, not only per wrapper.
			synchronized (BFMIFLazyAware.class) {
				Sequence sequence = ((DataObject) invokeOutObj).getSequence();
				// If no global property is found, the argument is silently dropped and the wrapper
				// stays empty.
				if ( property != null ) {
					sequence.add(property, argument);
				}
			}
		}
	}


	/**
	 * Builds the positional argument array for dispatchToTargetMethod from the request body: one
	 * slot per property of the body's type, in property order, with some SDO types converted to
	 * Java types that a target method would take.
	 */
	protected Object[] getArgumentValues(Message scaMessage, String operationName) throws Exception
	{
		if ( TraceLog.isTracing )
			TraceLog.entry(operationName);

		Object[] scaArguments = null;

		// The body is expected to be the input wrapper DataObject; its type's property list
		// defines both the array length and the argument order.
		DataObject invokeInWrapper = (DataObject) scaMessage.getBody();
		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
			        "inInvokeW= " + BpelVariableHandler.messageToTraceString(invokeInWrapper));

		// create an object array based on the size of the properties of the sdo type
		List listOfProperties= invokeInWrapper.getType().getProperties();
		// Example: a body type with properties (String name, Date due) gives a two-element array
		// {String, Calendar}.
		scaArguments = new Object[listOfProperties.size()];

		int i= 0;
		String sclassName = null;
		Iterator it= listOfProperties.iterator();
		while ( it.hasNext() )
		{
			Property property= (Property) it.next();
			String propertyObjectTypeName= property.getType().getName();
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				        "argument propertyName = "
				        + property.getName() + "; type= " + "{"
				        + property.getType().getURI() + "}"
				        + property.getType().getName() + "; isManny= "
				        + property.isMany());

			// Boolean, Integer, String and URI values go through unchanged; a many-valued property
			// becomes an Object[] copied from its list.
			if ( "Boolean".equals(propertyObjectTypeName) ) 
			{
				sclassName = "java.lang.Boolean";
				if ( property.isMany() ) 
				{
					scaArguments[i] = 
						invokeInWrapper.getList(property).toArray();
				} 
				else 
				{
					scaArguments[i] = invokeInWrapper.get(property);
				} 				
			} else if ( "BigInteger".equals(propertyObjectTypeName) ) {				
				// BigInteger values are narrowed to Integer; a null value gives a null slot for
				// both single and many-valued properties.
				sclassName = "java.lang.Integer";
				if (invokeInWrapper.get(property) == null)
					scaArguments[i] = null;
				else if ( property.isMany() ) 
				{
					List bigIntegerList = 
						invokeInWrapper.getList(property);
					Object[] objList = new Object[bigIntegerList.size()];
					int j = 0;
					for(BigInteger bigIntegerValue : (List<BigInteger>)bigIntegerList) {
						// intValue keeps only the low-order 32 bits, so a value of 4294967301
						// (2^32 + 5) arrives as 5.
						Integer intValue = new Integer(bigIntegerValue.intValue());
						objList[j++] = intValue;
					}
					scaArguments[i] = objList;
				} 
				else 
				{
					// Single-valued case; the trace entry records both the original and the
					// narrowed value.
					BigInteger bigIntegerValue = invokeInWrapper.getBigInteger(property);
					Integer intValue = new Integer(bigIntegerValue.intValue());
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, 
							"casting BigInteger down to Integer, BigInt: "+bigIntegerValue.toString()+" -- "+"Int: "+intValue.toString()); 
					scaArguments[i] = intValue;
				}
			} else if ( "Integer".equals(propertyObjectTypeName) ) 
			{
				sclassName = "java.lang.Integer";
				if ( property.isMany() ) 
				{
					scaArguments[i] = 
						invokeInWrapper.getList(property).toArray();
				} 
				else 
				{
					scaArguments[i] = invokeInWrapper.get(property);
				} 
			} else if ( "String".equals(propertyObjectTypeName) ) 
			{
				sclassName = "java.lang.String";
				if ( property.isMany() ) 
				{
					scaArguments[i] = invokeInWrapper.getList(property).toArray();
				} 
				else 
				{
					scaArguments[i] = invokeInWrapper.get(property);
				} 
			} else if ( "URI".equals(propertyObjectTypeName) ) 
			{
				sclassName = "java.lang.String";
				if ( property.isMany() ) {
					scaArguments[i] = 
						invokeInWrapper.getList(property).toArray();
				} 
				else {
					scaArguments[i] = invokeInWrapper.get(property);
				} 
			} else if ( "Date".equals(propertyObjectTypeName) ) 
			{
				// SDO Date values are turned into Calendar objects, each created with
				// Calendar.getInstance, so they carry the JVM's default time zone and locale.
				sclassName = "java.util.Calendar";
				if ( property.isMany() ) 
				{
					List dateList = 
						invokeInWrapper.getList(property);
					Object[] objList = new Object[dateList.size()];
					Iterator dateIterator = dateList.iterator();
					int j = 0;
					while ( dateIterator.hasNext() ) 
					{
						Date dateValue = (Date) dateIterator.next();
						// A new Calendar is created per element so the entries in the list do not
						// share one instance.
						Calendar calendarValue = Calendar.getInstance();
						calendarValue.setTime(dateValue);
						objList[j++] = calendarValue;
					}
					scaArguments[i] = objList;
				} 
				else 
				{
					Date dateValue = invokeInWrapper.getDate(property);
					Calendar calendarValue = null;
					// A null single-valued date gives a null argument instead of a Calendar.
					if ( dateValue != null ) {
						calendarValue = Calendar.getInstance();
						calendarValue.setTime(dateValue);
					}
					scaArguments[i] = calendarValue;
				}
			}
			else 
			{ // pass the data object on
				// Any other type, including complex DataObjects, is passed through as returned by
				// get(property).
				scaArguments[i] = invokeInWrapper.get(property);
			}
			// The index advances for every property, so array positions always match the property
			// order.
			i++;
		}
		if ( TraceLog.isTracing )
			TraceLog.exit();

		return scaArguments;
	}

	/******************************************************************************************/
	/* Methods to be implemented in subclass                                                  */
	/******************************************************************************************/
	public abstract Object call(String processTemplateName, String portType, String operation,
			Object argument, String processInstanceName) throws ServiceBusinessException;

	public abstract void callAsync(String processTemplateName, String portType, String operation,
			Object argument, DataObject replyToBO, String processInstanceName) throws ServiceBusinessException;

	/**
	 * The return value is stored unchanged as the first property of the output wrapper.
	 */
	public abstract Object completeAndClaimSuccessor(String contextKey, Object argument);

	public abstract void forceCompleteWithFault(String contextKey, Object argument,
			String faultName, boolean continueOnError) throws ServiceBusinessException;

	public abstract void forceCompleteWithOutput(String contextKey, Object argument,
			boolean continueOnError) throws ServiceBusinessException;

	public abstract void forceRetryWithInput(String contextKey, Object argument,
			boolean continueOnError) throws ServiceBusinessException;

	public abstract Object getInputMessageForActivityInstance(String contextKey) throws ServiceBusinessException;

	public abstract Object getInputMessageForProcessInstance(String contextKey) throws ServiceBusinessException;

	public abstract Object getOutputMessageForActivityInstance(String contextKey) throws ServiceBusinessException;

	public abstract Object getOutputMessageForProcessInstance(String contextKey) throws ServiceBusinessException;

	public abstract Object getVariableOfActivityInstance(String contextKey,
			String argument) throws ServiceBusinessException;

	public abstract Object getVariableOfProcessInstance(String contextKey,
			String argument) throws ServiceBusinessException;

	public abstract void setVariableForActivityInstance(String contextKey, String parm1, DataObject parm2) throws ServiceBusinessException;

	public abstract void setVariableForProcessInstance(String contextKey, String parm1, DataObject parm2) throws ServiceBusinessException;

	public abstract String sendMessage(String processTemplateName, String portType, String operation,
			Object argument, String processInstanceName) throws ServiceBusinessException;

	/**
	 * Called before each subclass engine call, after output wrapping, and in the finally block of
	 * the synchronous invoke, so it may run several times per request.
	 */
	protected abstract void resetContext();

	/**
	 * Receives the activity instance ID and the fixed event ID chosen by each branch; any
	 * exception it throws is wrapped in a ServiceRuntimeException by invoke.
	 */
	protected abstract void setContextAIID(String contextKey, int eventID) throws Exception;

	protected abstract void setContextPIID(String contextKey, int eventID) throws Exception;

	protected abstract void setContextPTName(String contextKey)	throws Exception;

	/**
	 * Used for setFaultMessage, setOutputMessage, both getFaultMessage commands, and every
	 * operation outside anyOperationsMap; a DataObject return of the output type becomes the whole
	 * response.
	 */
	protected abstract Object dispatchToTargetMethod(String operationName,
			Object[] arguments) throws Exception;

	protected abstract DeployedSDOMessageType getInputMessageDefinition(
			String contextKey) throws Exception;
	
	protected abstract DeployedSDOMessageType getOutputMessageDefinition(
			String contextKey) throws Exception;

	/**
	 * Used only by the call branch when a port type is given, with the namespace and local name
	 * produced by splitAndValidatePortType.
	 */
	protected abstract DeployedSDOMessageType getOutputMessageDefinition(
			String contextKey, String portTypeNS, String portTypeName, String operationName) throws Exception;

	/**
	 * Receives the key read back from the parameter array after dispatch in the getFaultMessage
	 * branches.
	 */
	protected abstract DeployedSDOMessageType getFaultMessageDefinition(
			String contextKey) throws Exception;

	/**
	 * Expects "namespace#localName" and returns the two parts split at "#"; a null or malformed
	 * value raises a ProcessException subtype, which the synchronous invoke wraps in a
	 * ServiceRuntimeException.
	 */
	protected String [] splitAndValidatePortType(String portType) throws ProcessException {
		if ( TraceLog.isTracing )
			TraceLog.entry(portType);
		
		if (portType == null) {
			throw new EngineParameterNullException(new Object[] { "portType"} );
		}
		
		// String.split drops trailing empty strings, which changes how some inputs are rejected
		// below.
		String [] strWSDLParts = portType.split("#");
		
		// Examples: "a#b#c" gives 3 parts and "a#" gives 1 part (the trailing empty string is
		// dropped), so both fail here.
		if (strWSDLParts.length != 2) {
			throw new InvalidParameterValueException(new Object[] { "portType", portType });
		}
		String targetNamespaceURI= strWSDLParts[0];
		String portTypeLocalName= strWSDLParts[1];
		// "#b" splits into {"", "b"}, passes the length check, and is rejected here for its empty
		// namespace.
		if (targetNamespaceURI == null || targetNamespaceURI.length() == 0) {
			throw new InvalidParameterValueException(new Object[] { "portType", portType });
		}
		if (portTypeLocalName == null || portTypeLocalName.length() == 0) {
			throw new InvalidParameterValueException(new Object[] { "portType", portType });
		}
		if ( TraceLog.isTracing ) TraceLog.exit(targetNamespaceURI+" "+portTypeLocalName);
		// The returned array comes directly from split: index 0 is the namespace and index 1 is
		// the local name.
		return strWSDLParts;
	}

	static {
		// This second static block runs after the first one has filled anyOperationsMap and before
		// any instance exists, so setInvokeOutput always sees an assigned helper.
		BFMIFLazyAware._boXSDHelper = (BOXSDHelper) _sm.locateService("com/ibm/websphere/bo/BOXSDHelper");
	}

	/**
	 * Returns the SCA message of the current invocation
	 * @return Message
	 */
	public Message getScaMessage() {
		// Returns the message of the most recent invoke on this instance; both overloads assign it
		// on entry.
		return _scaMessage;
	}

}
