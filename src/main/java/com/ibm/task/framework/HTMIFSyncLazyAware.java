/*
 * Routes each incoming SCA operation either to a typed abstract task method or to a generic
 * dispatcher that subclasses supply, and builds the SDO response object for it. invoke looks the
 * operation name up in a static map. For a listed operation it reads a context key from the
 * message, which is a task instance id or a template name, and primes a subclass-managed context
 * with it. It then unpacks named body fields and calls the matching abstract method. An unlisted
 * operation has its body properties turned into positional arguments by getArgumentValues and goes
 * to dispatchToTargetMethod. Typed results are appended to the response by setInvokeOutput under a
 * message definition, and the context is reset in invoke's finally block whichever way the call
 * ends.
 */
package com.ibm.task.framework;

import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperALHelper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.TaskException;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the context methods, the message-definition lookups, the dispatcher and the
 * abstract task operations; this class only routes messages and shapes results.
 */
public abstract class HTMIFSyncLazyAware implements ServiceImplSyncLazyAware {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2011.\n\n";

	public static final long serialVersionUID = 1L;

	// Service Manager defined static for the given component...
	protected static ServiceManager _sm = ServiceManager.INSTANCE;
	/**
	 * Resolved once when the class loads; invoke uses it to create the empty response object for
	 * each operation's output type, so the lookup must succeed before any call can work.
	 */
	public static BOFactory _boFactory = (BOFactory) _sm.locateService("com/ibm/websphere/bo/BOFactory");

	/**
	 * Used by setInvokeOutput to resolve the global element property under which a result is
	 * appended to the response sequence.
	 */
	protected static BOXSDHelper _boXSDHelper = (BOXSDHelper) _sm.locateService("com/ibm/websphere/bo/BOXSDHelper");

	// ---------------------
	// private static fields
	// ---------------------
	// the TKIID is used as the matching context key
	private static final String TKIID_CONTEXT_KEY = "tkiid";
	// the task template name is used as the matching context key
	private static final String TASK_TEMPLATE_NAME = "name";
	// need this one also to construct a unique task template definition name
	private static final String TASK_TEMPLATE_NAMESPACE = "namespaceName";

	/**
	 * Assigned only in the callAsync branch of invoke, to a handler built from the template name,
	 * namespace and callback service; no other path in this class changes it.
	 */
	protected ReplyHandler _replyContext = null;

	protected ClassLoader _classLoader = null;

	// map to store the matching context key for each of the operations > those that have not been listed here
	// are treated as not applying to a lazyaware service
	// if we got a known operationName (that is in the map) we know which context key to look for!
	private static Map<String, String> anyOperationsMap = null;
	static {
		// Keys are operation names; each value names the body element holding the context key:
		// tkiid for operations on an existing task instance, name for operations that start from a
		// template. An operation absent from this map takes the generic dispatch path in invoke,
		// and every key here needs a matching branch there.
		anyOperationsMap = new HashMap<String, String>();
		anyOperationsMap.put("completeWithOutput", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("completeWithFault", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("completeWithFollowOnTask", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("completeWithNewFollowOnTask", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("callAsync", TASK_TEMPLATE_NAME);
		anyOperationsMap.put("callTask", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("createTask", TASK_TEMPLATE_NAME);
		anyOperationsMap.put("createAndCallTask", TASK_TEMPLATE_NAME);
		anyOperationsMap.put("createAndStartTask", TASK_TEMPLATE_NAME);
		anyOperationsMap.put("createAndStartTaskAsSubTask", TASK_TEMPLATE_NAME);
		anyOperationsMap.put("setFaultMessage", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("getFaultMessage", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("setOutputMessage", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("getOutputMessage", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("getInputMessage", TKIID_CONTEXT_KEY);
		anyOperationsMap.put("startTaskAsSubTask", TKIID_CONTEXT_KEY);
		// claim is keyed by tkiid but is still served through the generic dispatcher; only its
		// response shaping uses the extracted key.
		anyOperationsMap.put("claim", TKIID_CONTEXT_KEY);
	}

	// ********************
	// Abstract Definitions
	// ********************
	public abstract ClientObjectWrapper callTask(String contextKey, Object inputMessage) throws ServiceBusinessException;

	/**
	 * invoke has already stored a reply handler built from replyTo in _replyContext before this is
	 * called; the raw replyTo object is passed as well.
	 */
	public abstract void callAsync(String contextKey, String namespace, Object inputMessage, DataObject replyTo) throws ServiceBusinessException;

	public abstract void completeWithOutput(String contextKey, Object outputMessage) throws ServiceBusinessException;

	public abstract void completeWithFault(String contextKey, String faultName, Object faultMessage) throws ServiceBusinessException;

	public abstract void completeWithFollowOnTask(String contextKey, String followOnID, Object inputMessage)
			throws ServiceBusinessException;

	public abstract void completeWithNewFollowOnTask(String contextKey, String name, String namespace, Object inputMessage)
			throws ServiceBusinessException;

	/**
	 * The returned task instance id is written by invoke as property 0 of the response;
	 * parentTaskID is taken from the body element of the same name.
	 */
	public abstract String createAndStartTaskAsSubTask(String contextKey, String namespace, String parentTaskID, Object inputMessage)
			throws ServiceBusinessException;

	/**
	 * The returned id becomes property 0 of the response object; namespace comes from the body's
	 * namespaceName element.
	 */
	public abstract String createAndStartTask(String contextKey, String namespace, Object inputMessage) throws ServiceBusinessException;

	public abstract String createTask(String contextKey, String namespace, Object inputMessage) throws ServiceBusinessException;

	/**
	 * The wrapped result is later appended to the response using the output definition found by
	 * template name and namespace.
	 */
	public abstract ClientObjectWrapper createAndCallTask(String contextKey, String namespace, Object inputMessage) throws ServiceBusinessException;

	public abstract void setFaultMessage(String contextKey, String faultName, Object faultMessage) throws ServiceBusinessException;

	public abstract void setOutputMessage(String contextKey, Object outputMessage) throws ServiceBusinessException;

	/**
	 * Returns nothing, so invoke sends back the empty response of the operation's output type.
	 */
	public abstract void startTaskAsSubTask(String contextKey, String parentTaskID, Object inputMessage) throws ServiceBusinessException;

	// *************
	// Accessors ...
	// *************

	/**
	 * Given the operation and the incoming message, returns the outgoing
	 * message for the operation.
	 */
	public Object invoke(OperationType opType, Message inSCAMessage) throws ServiceBusinessException {

		// The name is both the map key and the selector in the branch chain below, so it must be
		// present.
		Assert.assertion(opType != null, "invokeOperationType != null");
		Assert.assertion(opType.getName() != null, "invokeOperationType.getName() != null");

		String operationName = opType.getName();
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { "operationName= ", operationName });
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + inSCAMessage.dumpMessage());

		// Created before any branch runs, so operations without a result still return an empty
		// instance of the declared output type.
		Object outInvokeW = _boFactory.createByType(opType.getOutputType());
		try {
			// if we got a known operationName (that is in the map) we know which context key to look for!
			if (anyOperationsMap.containsKey(operationName)) {
				// The element name comes from the map: for completeWithOutput it is tkiid, so the
				// key is the task instance id; for createTask it is name, so the key is the
				// template name.
				String contextKey = SCAHelper.extractKeyElementValue(inSCAMessage, anyOperationsMap.get(operationName));

				if ("completeWithOutput".equals(operationName)) {
					// The context is primed before the body is read or the abstract method runs;
					// the integer is an operation id handed unchanged to the subclass.
					setContextTKIID(contextKey, 3001);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					// The body's own tkiid must equal the extracted key; the first open-content
					// value of the body is the payload passed on.
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					Object outputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					completeWithOutput(contextKey, outputMessage);
				} else if ("completeWithFault".equals(operationName)) {
					setContextTKIID(contextKey, 3001);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					String faultName = inputBody.getString("faultName");
					Object faultMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					completeWithFault(contextKey, faultName, faultMessage);
				} else if ("completeWithFollowOnTask".equals(operationName)) {
					// Same pattern as the completion branches above, with a different operation id
					// and the followOnID element read from the body.
					setContextTKIID(contextKey, 3055);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					String followOnID = inputBody.getString("followOnID");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					completeWithFollowOnTask(contextKey, followOnID, inputMessage);
				} else if ("completeWithNewFollowOnTask".equals(operationName)) {
					setContextTKIID(contextKey, 3055);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					String name = inputBody.getString("name");
					String namespace = inputBody.getString("namespaceName");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					completeWithNewFollowOnTask(contextKey, name, namespace, inputMessage);
				} else if ("createAndCallTask".equals(operationName)) {
					// we also need the task template namespace to construct a unique name
					String namespaceName = SCAHelper.extractKeyElementValue(inSCAMessage, "namespaceName");
					setContextTaskTemplateName(contextKey, namespaceName);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("name")), "contextKey != name");
					String namespace = inputBody.getString("namespaceName");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					ClientObjectWrapper cow = createAndCallTask(contextKey, namespace, inputMessage);
					// prepare output message (get type depending on task interface!)
					DeployedSDOMessageType dSDOmt = getOutputMessageDefinition(contextKey, namespace);
					setInvokeOutput(outInvokeW, dSDOmt, cow);
				} else if ("callTask".equals(operationName)) {
					setContextTKIID(contextKey, 3029);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					ClientObjectWrapper cow = callTask(contextKey, inputMessage);
					// Single-argument lookup, keyed by the task instance id.
					DeployedSDOMessageType dSDOmt = getOutputMessageDefinition(contextKey);
					setInvokeOutput(outInvokeW, dSDOmt, cow);
				} else if ("callAsync".equals(operationName)) {
					// we also need the task template namespace to construct a unique name
					String namespaceName = SCAHelper.extractKeyElementValue(inSCAMessage, "namespaceName");
					setContextTaskTemplateName(contextKey, namespaceName);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("name")), "contextKey != name");
					String namespace = inputBody.getString("namespaceName");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					DataObject replyTo = (DataObject) inputBody.get("replyTo");
					// The context is cleared here, before the callback endpoint is unwrapped and
					// the handler built, and the finally block clears it once more.
					resetContext();
					EndpointReference replyToEPR = SCAHelper.unwrapEndpointReference(replyTo, "EndpointReference");
					// callback service addressed by the reply-to endpoint
					Service serviceCallback = _sm.getService("HTMCB", replyToEPR);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "got service HTMCB and replyToEPR");
					// Stored before callAsync runs, so the handler is already in place during that
					// call.
					_replyContext = new EndpointReferenceReplyHandler(contextKey, namespace, serviceCallback);
					callAsync(contextKey, namespace, inputMessage, replyTo);
				} else if ("createTask".equals(operationName)) {
					// we also need the task template namespace to construct a unique name
					String namespaceName = SCAHelper.extractKeyElementValue(inSCAMessage, "namespaceName");
					setContextTaskTemplateName(contextKey, namespaceName);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("name")), "contextKey != name");
					String namespace = inputBody.getString("namespaceName");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					// The id is a plain string, so no message definition is needed; it fills the
					// first property of the response.
					String tkiid = createTask(contextKey, namespace, inputMessage);
					((DataObject) outInvokeW).set(0, tkiid.toString());
				} else if ("createAndStartTask".equals(operationName)) {
					// we also need the task template namespace to construct a unique name
					String namespaceName = SCAHelper.extractKeyElementValue(inSCAMessage, "namespaceName");
					setContextTaskTemplateName(contextKey, namespaceName);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("name")), "contextKey != name");
					String namespace = inputBody.getString("namespaceName");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					String tkiid = createAndStartTask(contextKey, namespace, inputMessage);
					((DataObject) outInvokeW).set(0, tkiid.toString());
				} else if ("createAndStartTaskAsSubTask".equals(operationName)) {
					// we also need the task template namespace to construct a unique name
					String namespaceName = SCAHelper.extractKeyElementValue(inSCAMessage, "namespaceName");
					setContextTaskTemplateName(contextKey, namespaceName);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("name")), "contextKey != name");
					String namespace = inputBody.getString("namespaceName");
					String parentTaskID = inputBody.getString("parentTaskID");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					String tkiid = createAndStartTaskAsSubTask(contextKey, namespace, parentTaskID, inputMessage );
					((DataObject) outInvokeW).set(0, tkiid.toString());
				} else if ("startTaskAsSubTask".equals(operationName)) {
					setContextTKIID(contextKey, 3056);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					String parentTaskID = inputBody.getString("parentTaskID");
					Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					startTaskAsSubTask(contextKey, parentTaskID, inputMessage);
				} else if ("setFaultMessage".equals(operationName)) {
					setContextTKIID(contextKey, 3015);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					String faultName = inputBody.getString("faultName");
					Object faultMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					setFaultMessage(contextKey, faultName, faultMessage);
				} else if ("setOutputMessage".equals(operationName)) {
					setContextTKIID(contextKey, 3003);
					DataObject inputBody = (DataObject) inSCAMessage.getBody();	
					Assert.assertion(contextKey.equals(inputBody.getString("tkiid")), "contextKey != tkiid");
					Object outputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
					setOutputMessage(contextKey, outputMessage);
				} else if ("claim".equals(operationName)) {
					// No typed abstract method exists for claim: arguments come from the body
					// properties and go through the dispatcher, and the result is shaped with the
					// input message definition for the extracted tkiid.
					Object[] argValues = getArgumentValues(inSCAMessage, operationName);
					Object oWtarget = dispatchToTargetMethod(operationName, argValues);	
					// prepare output message
					DeployedSDOMessageType dSDOmt = getInputMessageDefinition(contextKey);
					setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
				} else if ("getFaultMessage".equals(operationName)) {
					Object[] argValues = getArgumentValues(inSCAMessage, operationName);
					Object oWtarget = dispatchToTargetMethod(operationName, argValues);	
					// prepare output message
					DeployedSDOMessageType dSDOmt = getFaultMessageDefinition((String) argValues[0]);
					setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
				} else if ("getInputMessage".equals(operationName)) {
					Object[] argValues = getArgumentValues(inSCAMessage, operationName);
					Object oWtarget = dispatchToTargetMethod(operationName, argValues);	
					// prepare output message
					DeployedSDOMessageType dSDOmt = getInputMessageDefinition(contextKey);
					setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
				} else if ("getOutputMessage".equals(operationName)) {
					Object[] argValues = getArgumentValues(inSCAMessage, operationName);
					Object oWtarget = dispatchToTargetMethod(operationName, argValues);	
					// prepare output message
					DeployedSDOMessageType dSDOmt = getOutputMessageDefinition(contextKey);
					setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
				} else {
					// Reached only if the map lists an operation that has no branch in this chain.
					Assert.assertion(false, "invalid branch: operationName= " + operationName);
				}
			} else { // block for not lazy ones
				// OTHERWISE ... handling for Operations that are unknown to the lazy match or those that don't need context at all
				Object[] argValues = getArgumentValues(inSCAMessage, operationName);
				Object oWtarget = dispatchToTargetMethod(operationName, argValues);
				// these should be not lazy requests: so call reset context here:
				resetContext();
				Type ot = opType.getOutputType();
				// check what we got back from target call	
				if (oWtarget instanceof ClientObjectWrapper) {
					// unwrap the client object wrapper
					oWtarget = ((ClientObjectWrapper) oWtarget).getObject();	
					if (oWtarget instanceof DataObject && ot.isInstance(oWtarget) == true) {
						outInvokeW = oWtarget;
					} else if (oWtarget != null) {
						((DataObject) outInvokeW).set(0, oWtarget);
					} else {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning empty response message");
					}
				} else if (oWtarget instanceof DataObject && ot.isInstance(oWtarget) == true) {
					outInvokeW = oWtarget;
				} else {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "oWtarget= " + (oWtarget != null ? oWtarget.getClass().getName() : "<null>"));
					if (oWtarget != null) {
						((DataObject) outInvokeW).set(0, oWtarget);
					} else {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning empty response message");
					}
				}
			}
			// end of block for not lazy ones
		} catch (ServiceBusinessException e) {
			if (TraceLog.isTracing) {
				TraceLog.exit(e);
			}
			throw e;
		} catch (ServiceRuntimeException e) {
			if (TraceLog.isTracing) {
				TraceLog.exit(e);
			}
			throw e;
		} catch (Exception e) {
			ServiceRuntimeException sre = new ServiceRuntimeException(e);
			if (TraceLog.isTracing) {
				TraceLog.exit(sre);
			}
			throw sre;
		} finally {
			// no matter what ... ensure always to clean up the context...
			resetContext();
		}
		// Either the pre-built response, possibly filled in, or a DataObject returned by the
		// target that replaced it.
		return outInvokeW;
	}

	/**
	 * Appends oWtarget to the response's sequence under the global element property described by
	 * dSDOmt; a null oWtarget does nothing. A wrapper is unwrapped, under the application loader
	 * scope when a definition is given. A DataObject is copied by serializing and deserializing
	 * it, after converting SCA wrapper types. unsetALContext runs in finally with the flag saying
	 * whether setALContext succeeded.
	 */
	public void setInvokeOutput(Object outInvokeW, DeployedSDOMessageType dSDOmt, Object oWtarget) throws Exception {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { outInvokeW, dSDOmt, oWtarget });

		// Passed to unsetALContext in finally, so a scope is only released as set when it really
		// was.
		boolean isALSet = false;			// flag indicating whether we issued setALContext()
		String appName = null;			// name of <MODULE><null> or <MODULE><JAR> that contained our target stub

		// make sure that we're running with the container classloader as thread context class loader
		ensureContainerClassloaderMode();

		if (oWtarget != null) {	// only interested in non-void methods...
			try {
				Property property = null;
				// Without a definition no property is resolved, so the value is unwrapped but
				// nothing is appended to the response.
				if (dSDOmt != null) {	// create property if we have nsLocal...
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace = '" + dSDOmt.getXSDElementNamespace() + "', local name = '" + dSDOmt.getXSDElementLocalName() + "'");
					if (oWtarget instanceof ClientObjectWrapper) {
						// set up application loaderscope which may contain custom SDO impl classes
						appName = ClientObjectWrapperHelper.getApplicationName((ClientObjectWrapper) oWtarget);
						// If setting the scope throws, the scope for appName is forcibly unset and
						// set once more; a second failure propagates out, and the finally still
						// runs.
						try {
							isALSet = ClientObjectWrapperALHelper.setALContext(appName);
						}catch (Exception e){
							ClientObjectWrapperALHelper.unsetALContext(appName, true);
							isALSet= ClientObjectWrapperALHelper.setALContext(appName);
						}
					}
					// get the target response "property" (and add it to server body)
					property = _boXSDHelper.getGlobalProperty(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), true);
				}
				if (oWtarget instanceof ClientObjectWrapper) {
					try {
						// A TaskException while unwrapping is traced and rethrown; the finally
						// block below still releases the loader scope.
						oWtarget = ((ClientObjectWrapper) oWtarget).getObject();
					}
					catch (TaskException xcpt) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
						}
						throw xcpt;
					}
				}
				if (oWtarget instanceof DataObject) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "data object = " + BpelVariableHandler.messageToTraceString((DataObject) oWtarget));
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					ByteArrayInputStream is = null;			// will be created for deserialization

					try {
						// SCA wrapper types are first converted to the WSDL containment form; a
						// null result of the conversion skips serialization.
						if (WSDLTypeHelper.isSCAType(((DataObject) oWtarget).getType()) == true) {
							// SCA wrapper needs to be converted
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
							oWtarget = WSDLTypeHelper.convertToWSDLType((DataObject) oWtarget, false);
						}
						if (oWtarget != null) {
							// do the serialization
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "starting serialize");
							// The element namespace and name are used when the element namespace
							// is set; otherwise the XSD type namespace and name are used.
							if (dSDOmt.getXSDElementNamespace() != null)
								SDOServiceBPC.getInstance().serialize((DataObject) (oWtarget), dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), os);
							else
								SDOServiceBPC.getInstance().serialize((DataObject) (oWtarget), dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName(), os);
							// download to byte array
							byte ba[] = os.toByteArray();
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "serialize successful: " + new String(ba));
							is = new ByteArrayInputStream(ba);
							// deserialize into DataObject
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "starting deserialize");
							// The deserialized copy replaces oWtarget; if any step throws, the
							// exception is only traced and oWtarget keeps whatever value it had
							// then, which is still appended.
							oWtarget = SDOServiceBPC.getInstance().deserialize(is);
						}

					} catch (Exception exception) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
						}
					} finally {
						// Both streams are closed whether or not the round trip succeeded; the
						// input stream exists only if serialization got that far.
						os.flush();
						os.close();
						if (is != null) {
							is.close();
						}
					}
				}
				// The lock is on the class, so appends from all instances of this class are
				// serialized with each other.
				synchronized (HTMIFSyncLazyAware.class) {
					Sequence s = ((DataObject) outInvokeW).getSequence();
					if (property != null) {	// check if we need to append the property
						s.add(property, oWtarget);
					} else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "output property is null!");
						}
					}
				}
			} finally {
				// unset (deregister app specific data)
				ClientObjectWrapperALHelper.unsetALContext(appName, isALSet);
			}
		}
	}

	/**
	 * This method just ensures that the thread context classloader is set to the correct container classloader.
	 */
	protected void ensureContainerClassloaderMode() {
		// Clears the context first, then sets the thread context class loader to the one
		// registered under the TaskContainer_* pattern; if none is found, the current loader
		// stays.
		resetContext();
		// Run as a privileged action because setting a thread's context class loader is
		// permission-checked when a security manager is active.
		AccessController.doPrivileged(new PrivilegedAction<Void>() {
			public Void run() {
				ClassLoader cl = ApplicationClassLoaders.get("TaskContainer_*");
				if (null != cl)
					Thread.currentThread().setContextClassLoader(cl);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "current class loader: " + Thread.currentThread().getContextClassLoader());
				}
				return null;
			}
		});
	}

	// implemented by subclasses: dispatches the operation to the target method
	protected abstract Object dispatchToTargetMethod(String operationName, Object[] argValues) throws Exception;

	/* ****************** */
	/* Context Method ... */
	/* ****************** */	
	protected abstract void resetContext(); 
	
	/**
	 * operationId is the fixed integer that each tkiid-based branch of invoke passes for its
	 * operation.
	 */
	protected abstract void setContextTKIID(String contextKey, int operationId) throws Exception;

	/**
	 * Receives the template name plus its namespace, which together identify the template.
	 */
	protected abstract void setContextTaskTemplateName(String contextKey, String namespaceName) throws Exception;

	protected abstract DeployedSDOMessageType getInputMessageDefinition(String contextKey) throws Exception;

	/**
	 * Called for callTask and getOutputMessage with a tkiid, and for createAndCallTask via the
	 * two-argument overload with name and namespace.
	 */
	protected abstract DeployedSDOMessageType getOutputMessageDefinition(String contextKey) throws Exception;

	// used for createAndCallTask.
	protected abstract DeployedSDOMessageType getOutputMessageDefinition(String contextKey, String namespace) throws Exception;

	/**
	 * Keyed by fault name, which invoke takes from the first argument of getFaultMessage.
	 */
	protected abstract DeployedSDOMessageType getFaultMessageDefinition(String faultName) throws Exception;

	/**
	 * Build the argument list to supply the concrete implementation objects
	 */
	protected Object[] getArgumentValues(Message inSCAMessage, String invokeOperationName) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(invokeOperationName);
		}

		// One array slot per property of the body type, filled in the order getProperties returns
		// them; dispatchToTargetMethod receives the values positionally.
		DataObject inW = (DataObject) inSCAMessage.getBody();

		// use metadata to find property list         

		List lProperties = inW.getType().getProperties();
		Object[] argValues = new Object[lProperties.size()];

		int i = 0;	// current array index
		for (Iterator iter = lProperties.iterator(); iter.hasNext();) {
			Property prop = (Property) iter.next();
			String propTypeName = prop.getType().getName();

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "argument propertyName = " + prop.getName() + "; type= {" + prop.getType().getURI() + "}" + prop.getType().getName() + "; isManny= " + prop.isMany());
			}

			// Boolean, Integer, String, URI and all other types are passed through as raw values,
			// or as an Object[] for many-valued properties; only BigInteger and Date values are
			// converted.
			if ("Boolean".equals(propTypeName)) {
				// we use real Java objects here
				propTypeName = "java.lang.Boolean";
				if (prop.isMany()) {
					argValues[i] = inW.getList(prop).toArray();
				} else {
					argValues[i] = inW.get(prop);
				}
			} else if ("BigInteger".equals(propTypeName)) {
				propTypeName = "java.lang.Integer";
				// A null value gives a null argument; otherwise each BigInteger is narrowed with
				// intValue, so 42 becomes Integer 42, and a many-valued list becomes an Object[]
				// of Integers.
				if (inW.get(prop) == null) {
					argValues[i] = null;
				} else if (prop.isMany()) {
					List lValues = inW.getList(prop);
					Object[] lArray = new Object[lValues.size()];
					int j = 0;
					for (Iterator iterator = lValues.iterator(); iterator.hasNext();) {
						BigInteger ele = (BigInteger) iterator.next();
						Integer downcastedInt = new Integer(ele.intValue());
						lArray[j++] = downcastedInt;
					}
					argValues[i] = lArray;
				} else {
					Integer downcastedInt = new Integer(inW.getBigInteger(prop).intValue());
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "casting BigInteger down to Integer, BigInt: " + inW.getBigInteger(prop).toString() + " -- Int: " + downcastedInt.toString());
					}
					argValues[i] = downcastedInt;
				}
			} else if ("Integer".equals(propTypeName)) {
				propTypeName = "java.lang.Integer";
				if (prop.isMany()) {
					argValues[i] = inW.getList(prop).toArray();
				} else {
					argValues[i] = inW.get(prop);
				}
			} else if ("String".equals(propTypeName)) {
				propTypeName = "java.lang.String";
				if (prop.isMany()) {
					argValues[i] = inW.getList(prop).toArray();
				} else {
					argValues[i] = inW.get(prop);
				}
			} else if ("URI".equals(propTypeName)) {
				propTypeName = "java.lang.String";
				if (prop.isMany()) {
					argValues[i] = inW.getList(prop).toArray();
				} else {
					argValues[i] = inW.get(prop);
				}
			} else if ("Date".equals(propTypeName)) {
				propTypeName = "java.util.Calendar";
				if (prop.isMany()) {
					// Each Date becomes a Calendar set to the same instant, taking the default
					// time zone and locale from Calendar.getInstance; a null single value stays
					// null.
					List lValues = inW.getList(prop);
					Object[] lArray = new Object[lValues.size()];
					int j = 0;
					for (Iterator iterator = lValues.iterator(); iterator.hasNext();) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime((Date) iterator.next());
						lArray[j++] = calendar;
					}
					argValues[i] = lArray;
				} else if (inW.getDate(prop) == null) {
					argValues[i] = null;
				} else {
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(inW.getDate(prop));
					argValues[i] = calendar;
				}
			} else {
				// Types with no special case are passed through unchanged, with many-valued lists
				// turned into an Object[].
				if (prop.isMany()) {
					argValues[i] = inW.getList(prop).toArray();
				} else {
					argValues[i] = inW.get(prop);
				}
			}
			// Advances once per property, so the array keeps the same positions as the property
			// list.
			i++;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		// The array length always equals the number of properties on the body type, including null
		// slots.
		return argValues;

	}

}
