/*
 * Adapts incoming SCA messages for the task service to calls on abstract task operations that a
 * subclass implements, and packs each result into the operation's SDO output wrapper. invoke looks
 * the operation name up in a fixed table. For the seventeen listed names, it extracts a context
 * key from the message, sets an execution context where the branch needs one, unpacks the body
 * wrapper and calls the matching abstract method. Every other name goes through getArgumentValues,
 * which builds a positional argument array, and then dispatchToTargetMethod. Results land either
 * at property index 0 of the wrapper or as a sequence entry whose property comes from a message
 * definition the subclass supplies. The subclass owns all context state; invoke clears it through
 * resetContext before most target calls and again in a finally block on every exit.
 */
package com.ibm.task.framework;

import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ReplyHandler;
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
import commonj.sdo.Type;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <code>ServiceImplSyncLazyAware</code> for the HTMIF service.
 */
public abstract class HTMIFSyncLazyAware implements ServiceImplSyncLazyAware
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corporation 2006, 2007.\n\n";
    /**
     * The serial version UID
     */
    public static final long serialVersionUID = 1L;
    
    /** The service manager. Used to find and access services for processing requests for service invocation. */
    protected static ServiceManager _sm = ServiceManager.INSTANCE;
    /** The Business Object Factory */
    protected static BOFactory _boFactory = (BOFactory)_sm.locateService("com/ibm/websphere/bo/BOFactory");
    /** The Business Object XSD Helper */
    protected static BOXSDHelper _boXSDHelper = (BOXSDHelper)_sm.locateService("com/ibm/websphere/bo/BOXSDHelper");
    
    /**
     * Name of the element that carries the task instance ID, both as the message key and as a
     * field of the body wrapper. It is the value stored in anyOperationsMap for operations that
     * address an existing task.
     */
    private static final String TKIID_CONTEXT_KEY       = "tkiid";
    /**
     * Name of the element that carries the task template name. Operations that create a task or
     * call asynchronously are keyed by it instead of by an instance ID.
     */
    private static final String TASK_TEMPLATE_NAME      = "name";
    /**
     * Name of the element that carries the template namespace. It is read as a second key element
     * and as a body field, because contextKey holds only the template name.
     */
    private static final String TASK_TEMPLATE_NAMESPACE = "namespaceName";

    /**
     * Reply handler for asynchronous calls. Within invoke, only the callAsync branch assigns it,
     * and a later callAsync on the same instance replaces it.
     */
    protected ReplyHandler _replyContext = null; 

    // Maps the operation names to the message element that holds the context key.
    private static Map<String, String> anyOperationsMap = null;
    static {
        // Seventeen entries: twelve operations are keyed by tkiid and five by the template name.
        // Membership alone decides whether invoke takes the per-operation branches or the generic
        // positional path. Each key here needs its own branch in invoke, or the final assertion
        // there fires.
        anyOperationsMap = new HashMap<String, String>();
        anyOperationsMap.put("completeWithOutput",          TKIID_CONTEXT_KEY);
        anyOperationsMap.put("completeWithFault",           TKIID_CONTEXT_KEY);
        anyOperationsMap.put("completeWithFollowOnTask",    TKIID_CONTEXT_KEY);
        anyOperationsMap.put("completeWithNewFollowOnTask", TKIID_CONTEXT_KEY);
        anyOperationsMap.put("callAsync",                   TASK_TEMPLATE_NAME);
        anyOperationsMap.put("callTask",                    TKIID_CONTEXT_KEY);
        anyOperationsMap.put("createTask",                  TASK_TEMPLATE_NAME);
        anyOperationsMap.put("createAndCallTask",           TASK_TEMPLATE_NAME);
        anyOperationsMap.put("createAndStartTask",          TASK_TEMPLATE_NAME);
        anyOperationsMap.put("createAndStartTaskAsSubTask", TASK_TEMPLATE_NAME);
        anyOperationsMap.put("setFaultMessage",             TKIID_CONTEXT_KEY);
        anyOperationsMap.put("getFaultMessage",             TKIID_CONTEXT_KEY);
        anyOperationsMap.put("setOutputMessage",            TKIID_CONTEXT_KEY);
        anyOperationsMap.put("getOutputMessage",            TKIID_CONTEXT_KEY);
        anyOperationsMap.put("getInputMessage",             TKIID_CONTEXT_KEY);
        anyOperationsMap.put("startTaskAsSubTask",          TKIID_CONTEXT_KEY);
        anyOperationsMap.put("claim",                       TKIID_CONTEXT_KEY);
    }

    /** Implementation of the lazy-aware <code>invoke(operationType, scaMessage)</code> <code>Service</code> interface method. 
     * @param invokeOperationType the <code>OperationType</code> to invoke
     * @param scaMessage the <code>Message</code> for the operation
     * @return the response data object
     * @throws ServiceBusinessException if the target operation raises a business exception
     */
    public Object invoke(OperationType invokeOperationType, Message scaMessage) throws ServiceBusinessException
    {
        // The operation name drives the table lookup and every branch below, so both it and its
        // operation type are asserted before any tracing or lookup.
        Assert.assertion(invokeOperationType != null, "invokeOperationType != null");
        Assert.assertion(invokeOperationType.getName() != null, "invokeOperationType.getName() != null");
        
        String operationName = invokeOperationType.getName();
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {"operationName= ", operationName} );
        }
        // The message dump is built only when tracing is on, which keeps that string work off the
        // normal path.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + scaMessage.dumpMessage());
        }

        // The response wrapper is created from the declared output type before any branch runs, so
        // every branch can fill it. Branches whose operation returns nothing leave it empty, and
        // the generic path may replace it with the target's own result.
        DataObject oW = (DataObject)_boFactory.createByType(invokeOperationType.getOutputType());
        // Stays null for table branches that unpack the body themselves. Only the positional
        // extraction paths fill it.
        Object argsArray = null;
        try
        {
            // Table operations get per-operation unpacking. Any name not in the table takes the
            // generic path in the else branch further down.
            if (anyOperationsMap.containsKey(operationName))
            {
                // The map entry names the key element to read. For callTask this is the tkiid
                // element, which yields the instance ID; for createTask it is the name element,
                // which yields the template name. That value serves as contextKey for the whole
                // branch.
                String contextKey = SCAHelper.extractKeyElementValue(scaMessage, (String)anyOperationsMap.get(operationName));
                
                if ("completeWithOutput".equals(operationName))
                {
                    // Sets the task instance as execution context before the body is read. The
                    // message-definition key 3001 is shared with completeWithFault.
                    setContextTKIID(contextKey, 3001);
                    // The body is the wrapper data object that holds the key field, any extra
                    // fields and the payload as open content.
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    // The key read from the message must equal the tkiid field of the body, so a
                    // mismatch fails the assertion before any task operation is called.
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    // Only the first value of the wrapper's open content is passed on as payload.
                    // Any further open-content entries are not forwarded.
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    // The context is cleared before the abstract call, so the operation runs
                    // without it. The finally block clears it a second time.
                    resetContext();

                    // Returns nothing, so the response wrapper stays empty for this operation.
                    completeWithOutput(contextKey, argOutput);
                }
                else if ("completeWithFault".equals(operationName))
                {
                    // Unpacking matches completeWithOutput, except that the fault name is also
                    // read from the body.
                    setContextTKIID(contextKey, 3001);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    // The faultName field of the body is passed unchanged next to the payload.
                    String argFaultName = inInvokeW.getString("faultName");
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    completeWithFault(contextKey, argFaultName, argOutput);
                }
                else if ("completeWithFollowOnTask".equals(operationName))
                {
                    // The follow-on variants pass 3055 as the message-definition key instead of
                    // 3001.
                    setContextTKIID(contextKey, 3055);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    // ID of the existing follow-on task, read from the body field followOnID.
                    String argFollowOnID = inInvokeW.getString("followOnID");
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    completeWithFollowOnTask(contextKey, argFollowOnID, argOutput);
                }
                else if ("completeWithNewFollowOnTask".equals(operationName))
                {
                    setContextTKIID(contextKey, 3055);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    // The name and namespace here describe the follow-on task's template, while
                    // contextKey remains the instance ID of the current task.
                    String argName = inInvokeW.getString(TASK_TEMPLATE_NAME);
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    completeWithNewFollowOnTask(contextKey, argName, argNamespaceName, argOutput);
                }
                else if ("createAndCallTask".equals(operationName))
                {
                    // In this template-keyed branch, the namespace comes from a second key element
                    // of the message and, together with the template name in contextKey, sets the
                    // template as context.
                    setContextTaskTemplateName(contextKey, SCAHelper.extractKeyElementValue(scaMessage, TASK_TEMPLATE_NAMESPACE));
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    // In template-keyed branches, the key must match the body's name field rather
                    // than a tkiid field.
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TASK_TEMPLATE_NAME)), "contextKey != name");
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    // Of the create operations, this is the only one that returns task output
                    // rather than an ID. Its result is wrapped into the response below.
                    Object argOutput = createAndCallTask(contextKey, argNamespaceName, argInput);
                    // Only a data object can be an old-style wrapper, so any other result skips
                    // the conversion check.
                    if (argOutput instanceof DataObject)
                    {
                        try
                        {
                            // in case we have the old SCA wrapper, we convert it to the new containment style
                            if (WSDLTypeHelper.isSCAType(((DataObject)argOutput).getType()))
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                                }
                                // The converted object replaces argOutput, so the
                                // containment-style value is the one added to the response.
                                argOutput = WSDLTypeHelper.convertToWSDLType((DataObject)argOutput, false);
                            }
                        }
                        catch (Exception e)
                        {
                            // conversion failures are only traced
                            if (TraceLog.isTracing)
                            {
                                // After a failed conversion, argOutput keeps the value the call
                                // returned, and that unconverted object is added to the response.
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                        }
                    }
                    DeployedSDOMessageType deployedSDOoWMessageType = null;
                    // Unlike the callTask branch below, this guard tests the response wrapper
                    // rather than the result.
                    if (oW != null)
                    {
                        // The request carries no instance ID, so the output message definition is
                        // looked up by template name and namespace.
                        deployedSDOoWMessageType = getOutputMessageDefinition(contextKey, argNamespaceName);
                        // Resolves the global property for the output message's XSD element. The
                        // true argument asks for an element rather than an attribute.
                        Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOoWMessageType.getXSDElementNamespace(), deployedSDOoWMessageType.getXSDElementLocalName(), true);
                        // Every sequence addition in this class runs under the class lock, so
                        // additions from concurrent invocations on any instance never interleave.
                        synchronized (HTMIFSyncLazyAware.class)
                        {
                            // add result to containment property and then to containement wrapper
                            ((DataObject)oW).getSequence().add(oWp, argOutput);
                        }
                    }
                }
                else if ("callTask".equals(operationName))
                {
                    // Sets the instance as context using message-definition key 3029.
                    setContextTKIID(contextKey, 3029);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    // Returns the task output, which gets the same old-wrapper conversion as in
                    // createAndCallTask.
                    Object argOutput = callTask(contextKey, argInput);
                    if (argOutput instanceof DataObject)
                    {
                        try
                        {
                            // in case we have the old SCA wrapper, we convert it to the new containment style
                            if (WSDLTypeHelper.isSCAType(((DataObject)argOutput).getType()))
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                                }
                                argOutput = WSDLTypeHelper.convertToWSDLType((DataObject)argOutput, false);
                            }
                        }
                        catch (Exception e)
                        {
                            // conversion failures are only traced
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                        }
                    }
                    DeployedSDOMessageType deployedSDOoWMessageType = null;
                    // A null result leaves the response wrapper empty. Otherwise the output
                    // definition is looked up by instance ID, because the task already exists.
                    if (argOutput != null)
                    {
                        deployedSDOoWMessageType = getOutputMessageDefinition(contextKey);
                        Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOoWMessageType.getXSDElementNamespace(), deployedSDOoWMessageType.getXSDElementLocalName(), true);
                        synchronized (HTMIFSyncLazyAware.class)
                        {
                            // add result to containment property and then to containement wrapper
                            ((DataObject)oW).getSequence().add(oWp, argOutput);
                        }
                    }
                }
                else if ("callAsync".equals(operationName))
                {
                    // Template-keyed like createAndCallTask: name and namespace together set the
                    // context.
                    setContextTaskTemplateName(contextKey, SCAHelper.extractKeyElementValue(scaMessage, TASK_TEMPLATE_NAMESPACE));
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TASK_TEMPLATE_NAME)), "contextKey != name");
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);
                    // The replyTo field holds a data object that wraps the caller's endpoint
                    // reference.
                    DataObject argReplyTo = (DataObject)inInvokeW.get("replyTo");
                    
                    resetContext();

                    // prepare Ref for reply handler
                    Service serviceHTMCB = null;
                    // Reads the EndpointReference element out of the replyTo data object.
                    EndpointReference replyToEpr = SCAHelper.unwrapEndpointReference(argReplyTo, "EndpointReference");
                    // Resolves the HTMCB reference against the caller-supplied endpoint, so the
                    // service handle is bound to that address.
                    serviceHTMCB = (Service)_sm.getService("HTMCB", replyToEpr);
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "got service HTMCB and replyToEPR");
                    }
                    // Set the reply context for the current callback.
                    _replyContext = new EndpointReferenceReplyHandler(contextKey, argNamespaceName, serviceHTMCB);
                    // Returns nothing, so the response wrapper stays empty.
                    callAsync(contextKey, argNamespaceName, argInput, argReplyTo);
                }
                else if ("createTask".equals(operationName))
                {
                    // Same template-keyed context setup as createAndCallTask.
                    setContextTaskTemplateName(contextKey, SCAHelper.extractKeyElementValue(scaMessage, TASK_TEMPLATE_NAMESPACE));
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TASK_TEMPLATE_NAME)), "contextKey != name");
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    // The returned task ID goes to property index 0 of the wrapper. A null ID
                    // makes the toString call throw, and the generic catch turns that into a
                    // ServiceRuntimeException.
                    String createTaskID = createTask(contextKey, argNamespaceName, argInput);
                    // add result
                    oW.set(0,  createTaskID.toString());
                }
                else if ("createAndStartTask".equals(operationName))
                {
                    // Unpacking is the same as in createTask; only the abstract method called
                    // differs.
                    setContextTaskTemplateName(contextKey, SCAHelper.extractKeyElementValue(scaMessage, TASK_TEMPLATE_NAMESPACE));
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TASK_TEMPLATE_NAME)), "contextKey != name");
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    // The started task's ID is stored at property index 0 under the same null rule
                    // as createTask.
                    String startTaskID = createAndStartTask(contextKey, argNamespaceName, argInput);
                    // add result
                    oW.set(0,  startTaskID.toString());
                }
                else if ("createAndStartTaskAsSubTask".equals(operationName))
                {
                    // Same as createAndStartTask, plus the parent task ID.
                    setContextTaskTemplateName(contextKey, SCAHelper.extractKeyElementValue(scaMessage, TASK_TEMPLATE_NAMESPACE));
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TASK_TEMPLATE_NAME)), "contextKey != name");
                    String argNamespaceName = inInvokeW.getString(TASK_TEMPLATE_NAMESPACE);
                    // The parentTaskID body field names the task under which the new one starts.
                    String argParentTaskID = inInvokeW.getString("parentTaskID");
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    // The returned ID is stored at index 0, as in the other create branches.
                    String startTaskID = createAndStartTaskAsSubTask(contextKey, argNamespaceName, argParentTaskID, argInput);
                    // add result
                    oW.set(0,  startTaskID.toString());
                }
                else if ("startTaskAsSubTask".equals(operationName))
                {
                    // Instance-keyed context using message-definition key 3056.
                    setContextTKIID(contextKey, 3056);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    // The parent is named by the parentTaskID field, while contextKey identifies
                    // the task being started.
                    String argParentTaskID = inInvokeW.getString("parentTaskID");
                    Object argInput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    startTaskAsSubTask(contextKey, argParentTaskID, argInput);
                }
                else if ("setFaultMessage".equals(operationName))
                {
                    // Instance-keyed context using message-definition key 3015.
                    setContextTKIID(contextKey, 3015);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    String argFaultName = inInvokeW.getString("faultName");
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    setFaultMessage(contextKey, argFaultName, argOutput);
                }
                else if ("setOutputMessage".equals(operationName))
                {
                    // Instance-keyed context using message-definition key 3003.
                    setContextTKIID(contextKey, 3003);
                    DataObject inInvokeW = (DataObject)scaMessage.getBody();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
                    }
                    Assert.assertion(contextKey.equals(inInvokeW.getString(TKIID_CONTEXT_KEY)), "contextKey != tkiid");
                    Object argOutput = SCAHelper.getFirstValueOfOpenContent(inInvokeW);

                    resetContext();

                    setOutputMessage(contextKey, argOutput);
                }
                else if ("claim".equals( operationName ))
                {
                    // Like the three get branches after it, this sets no context and extracts the
                    // arguments positionally, as the generic path does. Here contextKey serves
                    // only to find the message definition.
                    argsArray = getArgumentValues(scaMessage, operationName);
                    Object claimOutput = dispatchToTargetMethod(operationName, (Object[])argsArray);
                    if (claimOutput != null)
                    {
                        // The claimed result is added under the task's input message element,
                        // found by instance ID.
                        DeployedSDOMessageType deployedSDOinMessageType = getInputMessageDefinition(contextKey);
                        Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOinMessageType.getXSDElementNamespace(), deployedSDOinMessageType.getXSDElementLocalName(), true);
                        synchronized (HTMIFSyncLazyAware.class)
                        {
                            oW.getSequence().add(oWp, claimOutput);
                        }
                    }
                }
                else if ("getFaultMessage".equals(operationName))
                {
                    argsArray = getArgumentValues(scaMessage, operationName);
                    Object getFaultMessageOutput = dispatchToTargetMethod(operationName, (Object[])argsArray);
                    if (getFaultMessageOutput != null)
                    {
                        // The fault definition is looked up by the first positional argument, read
                        // as the fault name. If no definition is found, nothing is added and the
                        // response stays empty.
                        DeployedSDOMessageType deployedSDOoWMessageType = getFaultMessageDefinition((String)((Object[])argsArray)[0]);
                        if (deployedSDOoWMessageType != null)
                        {
                            Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOoWMessageType.getXSDElementNamespace(), deployedSDOoWMessageType.getXSDElementLocalName(), true);
                            synchronized (HTMIFSyncLazyAware.class)
                            {
                                oW.getSequence().add(oWp, getFaultMessageOutput);
                            }
                        }
                    }
                }
                else if ("getInputMessage".equals( operationName ))
                {
                    // In order to find out which task (and thus which data object) should be retrieved we need to parse the input to
                    // retrieve the specific data (i.e. the id of the task).
                    // Thus we will use the same mechanism as in the basic case of the default operation mapping.
                    //
                    argsArray = getArgumentValues(scaMessage, operationName);
                    // The result is added under the input message element of the task named by
                    // contextKey.
                    Object getInputMessageOutput = dispatchToTargetMethod(operationName, (Object[])argsArray);
                    if (getInputMessageOutput != null)
                    {
                        // Unlike getFaultMessage, this branch adds no null check on the
                        // definition.
                        DeployedSDOMessageType deployedSDOinMessageType = getInputMessageDefinition(contextKey);
                        Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOinMessageType.getXSDElementNamespace(), deployedSDOinMessageType.getXSDElementLocalName(), true);
                        synchronized (HTMIFSyncLazyAware.class)
                        {
                            oW.getSequence().add(oWp, getInputMessageOutput);
                        }
                    }
                }                                                      
                else if ("getOutputMessage".equals( operationName ))
                {
                    // In order to find out which task (and thus which data object) should be retrieved we need to parse the input to
                    // retrieve the specific data (i.e. the id of the task).
                    // Thus we will use the same mechanism as in the basic case of the default operation mapping.
                    //
                    argsArray = getArgumentValues(scaMessage, operationName);
                    // The result is added under the task's output message element, found by
                    // instance ID.
                    Object getOutputMessageOutput = dispatchToTargetMethod(operationName, (Object[])argsArray);
                    if (getOutputMessageOutput != null)
                    {
                        DeployedSDOMessageType deployedSDOoWMessageType = getOutputMessageDefinition(contextKey);
                        Property oWp = _boXSDHelper.getGlobalProperty(deployedSDOoWMessageType.getXSDElementNamespace(), deployedSDOoWMessageType.getXSDElementLocalName(), true);
                        synchronized (HTMIFSyncLazyAware.class)
                        {
                            oW.getSequence().add(oWp, getOutputMessageOutput);
                        }
                    }
                }
                else
                {
                    // Reached only when anyOperationsMap gains a name that has no branch here.
                    // Every one of the seventeen current names has a branch.
                    Assert.assertion(false, "invalid branch: operationName= " + operationName);
                }
            }
            else
            {
                // Generic path: the body's properties become positional arguments in declared
                // order, and the subclass picks the target method by name.
                argsArray = getArgumentValues(scaMessage, operationName);
                Object output = dispatchToTargetMethod(operationName, (Object[])argsArray);
                Type outObjectType = invokeOperationType.getOutputType();
                // A data object that already matches the output type replaces the prepared wrapper
                // as a whole. Any other value, such as a String, is stored at property index 0 of
                // the prepared wrapper.
                if (output instanceof DataObject && outObjectType.isInstance(output))
                {
                    oW = (DataObject)output;
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "oWtarget= " + (output != null ? output.getClass().getName() : "<null>"));
                    }
                    // A null result leaves the prepared wrapper empty instead of setting index 0
                    // to null.
                    if (output == null)
                    {
                        // the target method returned nothing, so the response message stays empty
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning empty response message");
                        }
                    }
                    else
                    {
                        oW.set(0, output);
                    }
                }
            }
        }
        catch (ServiceBusinessException bex)
        {
            if (TraceLog.isTracing)
            {
                // Business exceptions leave unchanged after the trace exit, so callers see the
                // target's own fault.
                TraceLog.exit( bex );
            }
            throw bex;
        }
        catch (ServiceRuntimeException srex)
        {
            if (TraceLog.isTracing)
            {
                // Runtime exceptions of the SCA type are likewise rethrown unchanged.
                TraceLog.exit( srex );
            }
            throw srex;
        }
        catch (Exception ex)
        {
            // Any other exception, including those from the abstract context and definition
            // methods, is wrapped so that invoke throws only the two SCA types.
            ServiceRuntimeException sre = new ServiceRuntimeException( ex );
            if (TraceLog.isTracing)
            {
                TraceLog.exit( sre );
            }
            throw sre;
        }
        finally
        {
            // Runs on success and on every exception, so the context never outlives the call.
            resetContext();
        }
        
        // Output SCA Data Object tree containing operation result
        if (TraceLog.isTracing)
        {
            // The matching trace exit for the normal path. Exception paths trace their own exit
            // above.
            TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(oW));
        }
        // For table operations this is always the prepared wrapper, while the generic path may
        // return the target's own data object.
        return oW;
    }

    /**
     * Extracts the values of all properties of the message body.
     * @param scaMessage the message to read the arguments from
     * @param operationName the name of the invoked operation
     * @return the parameter objects as array
     * @throws Exception
     */
    protected Object[] getArgumentValues(Message scaMessage, String operationName) throws Exception
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(operationName);
        }
        DataObject inInvokeW = (DataObject)scaMessage.getBody();
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "inInvokeW= " + BpelVariableHandler.messageToTraceString(inInvokeW));
        }
        // The order of the type's properties fixes the argument order, so the i-th body property
        // becomes argument i of the dispatched method.
        List orderedProperties = inInvokeW.getType().getProperties();
        // One slot per declared property. A type with no properties yields an empty array.
        Object[] argArray = new Object[orderedProperties.size()];

        int i = 0;
        // i advances in the loop header, so each property fills exactly one slot, even when a
        // branch stores null.
        for (Iterator it = orderedProperties.iterator(); it.hasNext(); i++)
        {
            Property argp = (Property) it.next();
            // The branch is chosen by the SDO type name alone, not its URI, so any type with one
            // of these names is handled the same way.
            String argpSDOType = argp.getType().getName();
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "argument propertyName = " + argp.getName() + "; type= {" + argp.getType().getURI() + "}" + argp.getType().getName() + "; isManny= " + argp.isMany());
            }
            if ("Boolean".equals(argpSDOType))
            {
                String className = "java.lang.Boolean";
                
                if (argp.isMany())
                {
                    // Many-valued properties are passed on as a new Object array built from the
                    // list rather than as the list itself.
                    argArray[i] = inInvokeW.getList(argp).toArray();
                }
                else
                {
                    argArray[i] = inInvokeW.get(argp);
                } 
            }
            else if ("BigInteger".equals(argpSDOType))
            {
                String className = "java.lang.Integer";

                // This check runs before the many/single split, so an unset property yields a null
                // argument in either case.
                if (inInvokeW.get(argp) == null)
                {
                    argArray[i] = null; // novalue
                }
                else
                {
                    // BigInteger values are passed on as Integer
                    if (argp.isMany())
                    {
                        // Each list element is converted in order into a fresh Object array of the
                        // same length.
                        List bigIntList = inInvokeW.getList(argp);
                        Object[] intArray = new Object[bigIntList.size()];
                        int j = 0;
                        for (Iterator iter = bigIntList.iterator(); iter.hasNext();)
                        {
                            BigInteger currentBigInteger = (BigInteger)iter.next();
                            // intValue keeps only the low 32 bits: 5 stays 5, but 2147483648
                            // becomes -2147483648.
                            Integer intval = new Integer(currentBigInteger.intValue());
                            intArray[j++] = intval;
                        }
                        argArray[i] = intArray;

                    }
                    else
                    {                
                        // The single-valued case gets the same 32-bit narrowing as the list
                        // elements above.
                        Integer intval = new Integer( inInvokeW.getBigInteger(argp).intValue() );
                        if (TraceLog.isTracing)
                        {
                            // Logs both the original and the narrowed value, so any truncation
                            // shows up in the trace.
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "casting BigInteger down to Integer, BigInt: " + inInvokeW.getBigInteger(argp).toString() + " -- Int: " + intval.toString());
                        }
                        argArray[i] = intval;
                    }
                }
            }
            else if ("Integer".equals(argpSDOType))
            {
                String className = "java.lang.Integer";

                // Integer values are passed on as stored, with no conversion.
                if (argp.isMany())
                {
                    argArray[i] = inInvokeW.getList(argp).toArray();
                }
                else
                {
                    argArray[i] = inInvokeW.get(argp);
                } 
            }
            else if ("String".equals(argpSDOType))
            {
                String className = "java.lang.String";
                
                if (argp.isMany())
                {
                    argArray[i] = inInvokeW.getList(argp).toArray();
                }
                else
                {
                    argArray[i] = inInvokeW.get(argp);
                } 
            }
            else if ("URI".equals(argpSDOType))
            {
                String className = "java.lang.String";
                
                // URI values are passed on as stored, exactly like String values.
                if (argp.isMany())
                {
                    argArray[i] = inInvokeW.getList(argp).toArray();
                }
                else
                {
                    argArray[i] = inInvokeW.get(argp);
                } 
            }
            else if ("Date".equals(argpSDOType))
            {
                // Date values are passed on as Calendar
                String className = "java.util.Calendar";
                
                if (argp.isMany())
                {
                    // Each Date in the list becomes its own Calendar, in list order.
                    List dateList = inInvokeW.getList(argp);
                    Object[] calendarArray = new Object[dateList.size()];
                    int j = 0;
                    for (Iterator iter = dateList.iterator(); iter.hasNext();)
                    {
                        Date dateObj = (Date)iter.next();
                        // Calendar.getInstance uses the default time zone and locale; only the
                        // instant is taken from the Date.
                        Calendar xx = Calendar.getInstance();
                        xx.setTime(dateObj);
                        calendarArray[j++] = xx;
                    }
                    argArray[i] = calendarArray;
                }
                else
                {
                    Calendar xx = Calendar.getInstance();
                    // An unset single Date is passed on as a null argument, as in the BigInteger
                    // branch.
                    Date dateObj = inInvokeW.getDate(argp);
                    // An unset date gives a null argument instead of a Calendar set to the current
                    // time.
                    if (dateObj == null)
                    {
                        xx = null; // novalue
                    }
                    else
                    {
                        xx.setTime(dateObj);
                    }
                    argArray[i] = xx;
                }
            }
            else
            {
                // Any other type, including data objects, is passed on as get returns it, with no
                // separate handling for many-valued properties.
                argArray[i] = inInvokeW.get(argp);
            }
        }
        if (TraceLog.isTracing)
        {
            // The exit is traced before returning the filled array.
            TraceLog.exit();
        }
        return argArray;
    }
    
    /**
     * Asks embedding environment to asynchronously invoke call back for provided 
     * callback data object.
     * @param contextKey
     * @param namespaceName
     * @param argInput
     * @param argReplyTo 
     * @throws ServiceBusinessException
     */
    public  abstract void callAsync(String contextKey , String namespaceName, Object argInput, DataObject argReplyTo) throws ServiceBusinessException ;
    /**
     * 
     * @param contextKey
     * @param argInput
     * @return the task output object
     * @throws ServiceBusinessException
     */
    public  abstract Object callTask(String contextKey , Object argInput) throws ServiceBusinessException ;
    /**
     * Asks embedding environment to complete task for provided 
     * callback data object.
     * @param contextKey
     * @param argOutput 
     * @throws ServiceBusinessException
     */
    public  abstract void completeWithOutput(String contextKey , Object argOutput) throws ServiceBusinessException ;
    /**
     * Asks embedding environment to complete task for provided 
     * callback data object with a fault.
     * @param contextKey
     * @param argFaultName
     * @param argOutput
     * @throws ServiceBusinessException
     */
    public  abstract void completeWithFault(String contextKey , String argFaultName, Object argOutput) throws ServiceBusinessException ;
    /**
     * Asks embedding environment to defer completion of the ST for provided 
     * callback data object because it is covered by a FollowOn Task.
     * @param contextKey
     * @param argFollowOnID
     * @param argOutput
     * @throws ServiceBusinessException
     */
    public  abstract void completeWithFollowOnTask(String contextKey, String argFollowOnID, Object argOutput) throws ServiceBusinessException ;
    /**
     * Asks embedding environment to defer completion of the ST for provided 
     * callback data object because it will be covered by starting a new FollowOn Task.
     * @param contextKey
     * @param argName
     * @param argNamespaceName
     * @param argOutput
     * @throws ServiceBusinessException
     */
    public  abstract void completeWithNewFollowOnTask(String contextKey, String argName, String argNamespaceName, Object argOutput) throws ServiceBusinessException ;
    /**
     * Receives the template name as contextKey after the context has been cleared. Its result may
     * be converted and is then added under the template's output element.
     */
    public  abstract Object createAndCallTask( String contextKey, String argNamespaceName, Object argInput ) throws ServiceBusinessException ;
    /**
     * The returned ID is stored at index 0 of the response. argParentTaskID comes from the body
     * field parentTaskID.
     */
    public  abstract String createAndStartTaskAsSubTask( String contextKey, String argNamespaceName, String argParentTaskID, Object argInput ) throws ServiceBusinessException ;
    /**
     * The returned ID is stored at index 0 of the response wrapper.
     */
    public  abstract String createAndStartTask( String contextKey, String argNamespaceName, Object argInput ) throws ServiceBusinessException ;
    /**
     * Called with the template name and namespace. The returned ID becomes the first property of
     * the response.
     */
    public  abstract String createTask( String contextKey, String argNamespaceName, Object argInput ) throws ServiceBusinessException ;
    /**
     * Sets the fault message via the Task Controller.
     * @param contextKey
     * @param argFaultName
     * @param argOutput
     * @throws ServiceBusinessException
     */
    public  abstract void setFaultMessage(String contextKey, String argFaultName, Object argOutput) throws ServiceBusinessException ;
    /**
     * Sets the output message via the Task Controller.
     * @param contextKey
     * @param argOutput
     * @throws ServiceBusinessException
     */
    public  abstract void setOutputMessage( String contextKey, Object argOutput ) throws ServiceBusinessException ;
    /**
     * Called after the context was set with key 3056 and then cleared. It returns nothing, so the
     * response stays empty.
     */
    public  abstract void startTaskAsSubTask(String contextKey, String argParentTaskID, Object argInput) throws ServiceBusinessException ;
    
    /**
     * Executes the target method identified by operationName and the provided arguments.
     * @param operationName
     * @param argsArray
     * @return the result object of the executed operation
     * @throws Exception
     */
    protected abstract Object dispatchToTargetMethod(String operationName, Object[] argsArray) throws Exception;

    /**
     * Cleans up the context after invoke. Also used in the case of an exception.
     */
    protected abstract void resetContext();

    /**
     * sets the TKIID as execution context 
     * @param contextKey
     * @param messageDefinitionKey
     * @throws Exception
     */
    protected abstract void setContextTKIID(String contextKey, int messageDefinitionKey) throws Exception;
    /**
     * sets the Task Template name as execution context 
     * @param contextKey
     * @param templateNamespace the namespace name of the task template
     * @throws Exception
     */
    protected abstract void setContextTaskTemplateName(String contextKey, String templateNamespace) throws Exception;
    /**
     * @param tkiid
     * @return the DeployedSDOMessageType of the task
     * @throws Exception
     */
    protected abstract DeployedSDOMessageType getInputMessageDefinition(String tkiid) throws Exception;
    /**
     * @param tkiid
     * @return the DeployedSDOMessageType of the task
     * @throws Exception
     */
    protected abstract DeployedSDOMessageType getOutputMessageDefinition(String tkiid) throws Exception;
    /**
     * @param name 
     * @param namespaceName 
     * @return the DeployedSDOMessageType of the task template
     * @throws Exception
     */
    protected abstract DeployedSDOMessageType getOutputMessageDefinition(String name, String namespaceName) throws Exception;
    /**
     * @param faultName
     * @return the DeployedSDOMessageType of the fault
     * @throws Exception
     */
    protected abstract DeployedSDOMessageType getFaultMessageDefinition(String faultName) throws Exception;
}
