/*
 * Adapts SCA synchronous and asynchronous invocations onto a set of abstract process-engine
 * operations that subclasses implement. The synchronous invoke first stores the incoming Message
 * and creates an empty output object of the operation's output type. A known operation name then
 * goes to its typed handler, which sets an engine context from a key read out of the message. Any
 * other name has the body's properties turned into positional arguments by getArgumentValues and
 * passed to dispatchToTargetMethod. Results reach the output either directly or through
 * setInvokeOutput, which re-types a returned DataObject by serializing and deserializing it
 * against a deployed message definition. The asynchronous invoke answers through the callback
 * proxy found in the message's async interaction header, mostly by delegating to the synchronous
 * path, and every synchronous call ends by resetting the engine context.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperALHelper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.MethodNotApplicableException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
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
import com.ibm.ws.bo.spi.BOTypeSPI;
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
 * Subclasses supply the context setters, the message-definition lookups, dispatchToTargetMethod
 * and the business operations; this class parses the SCA messages, orders the calls and shapes the
 * results. _scaMessage and _replyContext are instance fields overwritten by invoke and not cleared
 * afterwards, so they keep the values from the most recent call on this instance.
 */
public abstract class BFMIFLazyAware implements ServiceImplSyncLazyAware, ServiceImplAsyncLazyAware {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2011.\n\n";

	/**
   * Internal version serial ID.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Static and shared by every instance. The BO factory and XSD helper below are located through
   * it once, when the class is initialised. The synchronous invoke also uses it to look up the
   * BFMCB callback service for callAsync.
   */
  public static ServiceManager _sm = ServiceManager.INSTANCE;
  /**
   * Creates the empty output object at the start of each synchronous invoke. It also creates the
   * VariableData objects that the two variable getters return inside property 0 of that output.
   */
  public static BOFactory _boFactory = (com.ibm.websphere.bo.BOFactory) _sm.locateService("com/ibm/websphere/bo/BOFactory"); 
  /**
   * Used only by setInvokeOutput, to resolve the global element property under which a converted
   * result is appended to the output sequence.
   */
  protected static BOXSDHelper _boXSDHelper  = (com.ibm.websphere.bo.BOXSDHelper) _sm.locateService("com/ibm/websphere/bo/BOXSDHelper");
  
  // keys used to select the argument value from the incoming VariableData DataObject
  private static final String AIID_CONTEXT_KEY = "aiid";
  /**
   * Each key value is the element name handed to SCAHelper.extractKeyElementValue; most handlers
   * then assert that the extracted key equals the input body property of the same name.
   */
  private static final String PIID_CONTEXT_KEY = "piid";
  private static final String PROCESS_TEMPLATE_CONTEXT_KEY = "processTemplateName";
  
  // the incoming (received) message
  protected Message _scaMessage = null;
  
  // the reply context created for callAsync
  protected ReplyContext _replyContext = null;
  
  protected ClassLoader _classLoader = null;
  
  // Maps SCA operation name to its VariableDataObject key 
  private static Map<String,String> anyOperationsMap = null;
  
  // static initializer
  static {
    // Only names present in this map take the typed branches of the synchronous invoke; any other
    // operation name goes through reflection via getArgumentValues and dispatchToTargetMethod.
    // Adding a typed operation therefore needs both an entry here, with the right key, and a
    // matching else-if branch in invoke, or it reaches the assertion in the final else.
    BFMIFLazyAware.anyOperationsMap = new HashMap<String,String>();
    BFMIFLazyAware.anyOperationsMap.put("call", PROCESS_TEMPLATE_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("callAsync", PROCESS_TEMPLATE_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("completeAndClaimSuccessor", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("forceCompleteWithFault", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("forceCompleteWithOutput", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("forceRetryWithInput", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("sendMessage", PROCESS_TEMPLATE_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("setFaultMessage", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getFaultMessageForActivityInstance", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getFaultMessageForProcessInstance", PIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("setOutputMessage", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getOutputMessageForProcessInstance", PIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getOutputMessageForActivityInstance", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("setVariableForActivityInstance", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getVariableOfActivityInstance", AIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("setVariableForProcessInstance", PIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getVariableOfProcessInstance", PIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getInputMessageForProcessInstance", PIID_CONTEXT_KEY );
    BFMIFLazyAware.anyOperationsMap.put("getInputMessageForActivityInstance", AIID_CONTEXT_KEY );
  } 
  

  

  /**
   * Invokes the service and passes it the service data object given as the
   * second parameter. The first parameter is the type definition of the 
   * interaction. This method is a blocking call to the service and the 
   * return value in the data object is used to return the reply output.
   *
   * @param invokeOperationType The operation (interaction) type definition
   * @param inSCAMessage The service input data object
   *
   * @return The service data object that contains the result of the service
   * @exception ServiceBusinessException A business application exception 
   *             thrown by the service
   * @exception ServiceRuntimeException A platform exception thrown by the
   *             runtime
   */
  public Object invoke(OperationType invokeOperationType, Message inSCAMessage) throws ServiceBusinessException {
    Assert.assertion(invokeOperationType != null, "invokeOperationType != null");
    Assert.assertion(invokeOperationType.getName() != null, "invokeOperationType.getName() != null");
    String invokeOperationName = invokeOperationType.getName();


    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {"operationName= ", invokeOperationName});
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + inSCAMessage);
    }
    
    // store the inbound message
    _scaMessage = inSCAMessage;
    
    ////////////////////////////////////
    // create the output object
    ////////////////////////////////////
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "BOMODE before _boFactory creating outInvokeW: '"+BOTypeSPI.INSTANCE.getBOMode());
    }
    // The output object is created before any dispatch, so handlers that write nothing still
    // return an empty instance of the operation's output type rather than null. On the reflection
    // path it may later be replaced by the target's own DataObject when that is already of the
    // output type.
    Object outInvokeW = _boFactory.createByType(invokeOperationType.getOutputType());
    
    Object oWtarget = null;
    try {	
    	// Membership in anyOperationsMap chooses between the typed handlers below and the generic
    	// reflection path in the outer else branch.
    	if (anyOperationsMap.containsKey(invokeOperationName)) {
    		// should be a valid operation. (ie. hardcoded)
    		String contextKey = SCAHelper.extractKeyElementValue(inSCAMessage,
    				anyOperationsMap.get(invokeOperationName));
            

            // Filled only by the template-keyed handlers, from the body's processInstanceName
            // property, and passed straight to the business method.
            String processInstanceName = null;
            if ("call".equals(invokeOperationName)) {
                // The engine context is set from the extracted key before the body is read; the
                // assertion then checks that the key read out of the message equals the body's own
                // processTemplateName property.
                this.setContextPTName(contextKey);
                
                DataObject inputBody =(DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("processTemplateName")), "contextKey != processTemplateName");
                
                String portType = inputBody.getString("portType");
                String operationName = inputBody.getString("operation");
                // The business payload travels as the first value in the body's open content, not
                // as a named property, so portType, operation and processInstanceName are the only
                // named inputs.
                Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                processInstanceName = inputBody.getString("processInstanceName");
                
                // invoke business method
                oWtarget = this.call(contextKey, portType, operationName, inputMessage, processInstanceName);
                
                // convert to DataObject
                DeployedSDOMessageType dSDOmt=null;
                // With a port type, the output definition is looked up by template key, namespace,
                // port type name and operation; splitAndValidatePortType throws unless the value
                // is exactly two non-empty parts around one '#'. Without a port type, the template
                // key alone selects the definition.
                if (portType!=null){
                	// PortType is specified, so use it
                	String[] pt = this.splitAndValidatePortType(portType);
                	dSDOmt=this.getOutputMessageDefinition(contextKey,pt[0],pt[1],operationName);
                	Assert.assertion(dSDOmt!=null, "getOutputMessageDefinition(ptn,pt,pt,opN) != null");
                } else {
                	// PortType is not specified, so just use the patn
                	dSDOmt=this.getOutputMessageDefinition(contextKey);
                	Assert.assertion(dSDOmt!=null, "getOutputMessageDefinition(pt) != null");
                }
                // setInvokeOutput unwraps the returned ClientObjectWrapper and appends its content
                // to outInvokeW's sequence under the element named by the definition.
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else if ("callAsync".equals(invokeOperationName)) {
                this.setContextPTName(contextKey);
                               
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("processTemplateName")), "contextKey != processTemplateName");
                
                // parse input arguments
                String portType = inputBody.getString("portType");
                String operationName = inputBody.getString("operation");
                Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                // The replyTo property is a DataObject form of an endpoint reference; the same
                // DataObject is unwrapped below for the callback lookup and is also handed
                // unchanged to callAsync.
                DataObject replyToEndpointReference = inputBody.getDataObject("replyTo");
                processInstanceName = inputBody.getString("processInstanceName");
                
                // The context is cleared while the endpoint reference is unwrapped and the
                // callback service looked up, and is set again by the setContextPTName call
                // further down, so callAsync itself runs with the template context in place.
                this.resetContext();

                // unwrap the incoming EndpointReference OM
                EndpointReference replyToEPR  = SCAHelper.unwrapEndpointReference(replyToEndpointReference, "EndpointReference");

                // look up the callback service for the replyTo endpoint reference
                Service serviceCallback = _sm.getService("BFMCB", replyToEPR);
                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "got service BFMCB and replyToEPR");} 
                
                // create the ReplyContext and store internally
                _replyContext = new EndpointReferenceReplyContext(contextKey, serviceCallback);

                // set the context again
                this.setContextPTName(contextKey);

                // invoke business method
                this.callAsync(contextKey, portType, operationName, inputMessage, replyToEndpointReference, processInstanceName);
                
                // NB there is no output
            }
            else if ("completeAndClaimSuccessor".equals(invokeOperationName)) {
                // The integer passed with each setContextAIID and setContextPIID call goes through
                // unchanged as forLocalizedExceptions; every handler passes its own value, so a
                // new handler needs its own chosen value here.
                this.setContextAIID(contextKey, 3001);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                // Activity-keyed handlers that take input check that the extracted key equals the
                // body's aiid property before doing anything else with the body.
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // The output message is the first open-content value; the object returned by
                // completeAndClaimSuccessor is stored as property 0 of the output object, without
                // going through setInvokeOutput.
                Object outputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                
                // invoke business method
                oWtarget = this.completeAndClaimSuccessor(contextKey, outputMessage);
                ((DataObject)outInvokeW).set(0, oWtarget);
            }
            else if ("forceCompleteWithFault".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3017);
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // faultName and continueOnError are named body properties, while the fault payload
                // itself comes from open content. Nothing is written to outInvokeW, so the caller
                // receives the empty output object.
                String faultName = inputBody.getString("faultName");
                boolean bContinueOnError = inputBody.getBoolean("continueOnError");
                Object faultMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                
                // invoke business method - returns null
                this.forceCompleteWithFault(contextKey, faultMessage, faultName, bContinueOnError);
                // NB there is no output
            }
            else if ("forceCompleteWithOutput".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3017);
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // Same layout as the fault variant without faultName: only the continueOnError
                // flag is a named property, and no output is filled in.
                boolean bContinueOnError = inputBody.getBoolean("continueOnError");
                Object outputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                
                // invoke business method - returns null
                this.forceCompleteWithOutput(contextKey, outputMessage, bContinueOnError);
                // NB there is no output
            }
            else if ("forceRetryWithInput".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3018);
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // Uses the same input shape as forceCompleteWithOutput, except that the
                // open-content value is passed on as the new input message.
                boolean bContinueOnError = inputBody.getBoolean("continueOnError");
                Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                
                // invoke business method - returns null
                this.forceRetryWithInput(contextKey, inputMessage, bContinueOnError);
                // NB there is no output
            }
            else if ("sendMessage".equals(invokeOperationName)) {
                // Reads the same template, portType, operation and processInstanceName properties
                // as call, but stores the returned string in property 0 of the output instead of
                // converting a message through setInvokeOutput.
                this.setContextPTName(contextKey);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("processTemplateName")), "contextKey != processTemplateName");
                
                String portType = inputBody.getString("portType");
                String operationName = inputBody.getString("operation");
                Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
                processInstanceName = inputBody.getString("processInstanceName");                
                
                // invoke business method
                String piid = this.sendMessage(contextKey, portType, operationName, inputMessage, processInstanceName);
                ((DataObject)outInvokeW).set(0, piid.toString());
            }
            else if ("setFaultMessage".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3015);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // parse input arguments
                String faultName = inputBody.getString("faultName");
                // The fault payload is read positionally: body property index 2, after aiid and
                // faultName, is cast to a Sequence. The arguments then go through
                // dispatchToTargetMethod by operation name rather than through a typed abstract
                // method.
                Sequence seq = (Sequence) inputBody.get(2);
                
                // invoke the target method - void interaction so returns nothing
                Object[] argValues = new Object[] { contextKey, faultName, seq };
                oWtarget = this.dispatchToTargetMethod(invokeOperationName, argValues);
            }
            else if ("setOutputMessage".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3003);
                
                // Here the payload is body property index 1, directly after aiid; reordering the
                // properties of the input type would change what this positional read returns.
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                // the output message is the second property, after the aiid
                Sequence seq = (Sequence) inputBody.get(1);
                                
                // invoke the target method - void interaction so returns nothing
                Object[] argValues = new Object[] { contextKey, seq };
                oWtarget = this.dispatchToTargetMethod(invokeOperationName, argValues);
            }
            else if ("getVariableOfActivityInstance".equals(invokeOperationName)) {
                // Unlike the setters, the getter handlers make no assertion against the body;
                // variableName is the only body property they read.
                this.setContextAIID(contextKey, 3028);

                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                oWtarget = getVariableOfActivityInstance(contextKey, inputBody.getString("variableName"));
                
                // A fresh VariableData object wraps the variable value and is placed into property
                // 0 of the output, whichever conversion branch runs below.
                DataObject variableDataType = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "VariableData");
              
                
                DeployedSDOMessageType dSDOmt=this.getVariableDefinition(contextKey, inputBody.getString("variableName"));
                // A variable whose definition has a global element name is converted through
                // setInvokeOutput into the VariableData sequence. One without an element name is
                // treated as simple content: the wrapper is unwrapped, wrapped again by the
                // flavor's SDO service and set as the value property.
                if (dSDOmt.getXSDElementLocalName()!=null){
                	this.setInvokeOutput(variableDataType, dSDOmt, oWtarget);
                }else{
                	SDOService sdoService = FlavorManager.getInstance().getSDOService();
                	variableDataType.set("value", sdoService.createWrapperForSimpleContent(((ClientObjectWrapper)oWtarget).getObject()));
                }
                
                ((DataObject)outInvokeW).set(0, variableDataType);
            }
            else if ("getVariableOfProcessInstance".equals(invokeOperationName)) {
                // Mirrors the activity-instance variable getter, keyed by the piid element and
                // using the process-instance context setter.
                this.setContextPIID(contextKey, 2004);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                oWtarget = getVariableOfProcessInstance(contextKey, inputBody.getString("variableName"));
                
                DataObject variableDataType = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "VariableData");
                
                DeployedSDOMessageType dSDOmt=this.getVariableDefinition(contextKey, inputBody.getString("variableName"));
                if (dSDOmt.getXSDElementLocalName()!=null){
                	this.setInvokeOutput(variableDataType, dSDOmt, oWtarget);
                }else{
                	SDOService sdoService = FlavorManager.getInstance().getSDOService();
                	variableDataType.set("value", sdoService.createWrapperForSimpleContent(((ClientObjectWrapper)oWtarget).getObject()));
                }
                ((DataObject)outInvokeW).set(0, variableDataType);
            }
            else if ("setVariableForActivityInstance".equals(invokeOperationName)) {
                // The new value is body property index 2, after aiid and variableName, read
                // positionally as a DataObject; nothing is written to the output.
                this.setContextAIID(contextKey, 3029);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("aiid")),"contextKey != aiid");
                
                String variableName = inputBody.getString("variableName");
                DataObject variableValue = inputBody.getDataObject(2);
                
                // invoke business method
                this.setVariableForActivityInstance(contextKey, variableName , variableValue);
                // NB there is no output
            }
            else if ("setVariableForProcessInstance".equals(invokeOperationName)) {
                // Same positional layout as the activity-instance setter, with piid in place of
                // aiid as the first property.
                this.setContextPIID(contextKey, 2018);
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                Assert.assertion(contextKey.equals(inputBody.getString("piid")),"contextKey != aiid");
                
                String variableName = inputBody.getString("variableName");
                DataObject variableValue = inputBody.getDataObject(2);
                
                // invoke business method
                this.setVariableForProcessInstance(contextKey, variableName , variableValue);
                // NB there is no output
            }
            else if ("getFaultMessageForActivityInstance".equals(invokeOperationName)) {
                // The extracted key goes straight to dispatchToTargetMethod in a one-element array
                // and also selects the fault message definition used to shape the output.
                Object[] argValues = new Object[] { contextKey };
                oWtarget = this.dispatchToTargetMethod(invokeOperationName, argValues);
                DeployedSDOMessageType dSDOmt=this.getFaultMessageDefinition((String)argValues[0]);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
                
            }
            else if ("getFaultMessageForProcessInstance".equals(invokeOperationName)) {
                Object[] argValues = new Object[] { contextKey };
                oWtarget = this.dispatchToTargetMethod(invokeOperationName, argValues);
                DeployedSDOMessageType dSDOmt=this.getFaultMessageDefinition((String)argValues[0]);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else if ("getInputMessageForActivityInstance".equals(invokeOperationName)) {
                // Each input or output getter pairs its fetch with the definition lookup of the
                // same kind, so setInvokeOutput appends the result under that definition's
                // element.
                this.setContextAIID(contextKey, 3009);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                // invoke business method
                oWtarget = this.getInputMessageForActivityInstance(contextKey);
                // getInputMessageDefinition receives an activity key here and a process key in the
                // process-instance handler, so implementations must accept either kind.
                DeployedSDOMessageType dSDOmt=this.getInputMessageDefinition(contextKey);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else if ("getOutputMessageForActivityInstance".equals(invokeOperationName)) {
                this.setContextAIID(contextKey, 3008);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                // invoke business method
                oWtarget = this.getOutputMessageForActivityInstance(contextKey);
              //create the outInvokeW                
                DeployedSDOMessageType dSDOmt=this.getOutputMessageDefinition(contextKey);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else if ("getInputMessageForProcessInstance".equals(invokeOperationName)) {
                this.setContextPIID(contextKey, 2001);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                // invoke business method
                oWtarget = this.getInputMessageForProcessInstance(contextKey);
              //create the outInvokeW                
                DeployedSDOMessageType dSDOmt=this.getInputMessageDefinition(contextKey);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else if ("getOutputMessageForProcessInstance".equals(invokeOperationName)) {
                // getOutputMessageDefinition(String) is called with a template key by call, an
                // activity key by the activity output getter and a process key here, so it too
                // must handle each kind.
                this.setContextPIID(contextKey, 2002);
                
                DataObject inputBody = (DataObject) inSCAMessage.getBody();
                
                // invoke business method
                oWtarget = this.getOutputMessageForProcessInstance(contextKey);
              //create the outInvokeW                
                DeployedSDOMessageType dSDOmt=this.getOutputMessageDefinition(contextKey);
                this.setInvokeOutput(outInvokeW, dSDOmt, oWtarget);
            }
            else {
                // Every current anyOperationsMap entry has a branch above, so this is reached only
                // if an entry is added to the map without a matching branch.
                Assert.assertion(false, "invalid branch: operationName= " + invokeOperationName );
            }
    	} else {
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"about to invoke using reflection ...");
    		}
    		
    		// invoke the generic Java implementation using reflection
    		Object[] argValues = this.getArgumentValues(inSCAMessage, invokeOperationName);
    		oWtarget = this.dispatchToTargetMethod(invokeOperationName, argValues);
    		
    		// set the output message
    		this.resetContext();
    		
    		
    		// The result is unwrapped if it is a ClientObjectWrapper. It then replaces the output
    		// outright when it is a DataObject of the output type, or is stored as property 0 of
    		// the prepared output otherwise. For example, a returned String "abc" goes into
    		// property 0, and a null result leaves the empty output in place.
    		Type ot = invokeOperationType.getOutputType();
    		// Both branches apply the same rule; the only difference is that a wrapper is
    		// unwrapped first, and getObject may throw, which the generic catch below wraps.
    		if (oWtarget instanceof ClientObjectWrapper) {
    			oWtarget = ((ClientObjectWrapper)oWtarget).getObject();
    			if (oWtarget instanceof DataObject && ot.isInstance(oWtarget)) {
    				outInvokeW = oWtarget;
    			} else {
    				if(oWtarget != null) {
    					((DataObject)outInvokeW).set(0, oWtarget);
    				} else {
    					if (TraceLog.isTracing) {
    						TraceLog.trace(TraceLogger.TYPE_DEBUG,"returning empty response message");
    					}
    				}
    			}
    		} else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "oWtarget= " + (oWtarget != null ? oWtarget.getClass().getName() : "<null>"));
        }
    			if (oWtarget instanceof DataObject && ot.isInstance(oWtarget)) {
    				outInvokeW = oWtarget;
    			} else {
    				if(oWtarget != null) {
    					((DataObject)outInvokeW).set(0, oWtarget);
    				} else {
    					if (TraceLog.isTracing) {
    						TraceLog.trace(TraceLogger.TYPE_DEBUG,"returning empty response message");
    					}
    				}
    			}
    		}
    	} // end else parsing the operation name
      
  		return outInvokeW;
    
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
      // ServiceBusinessException and ServiceRuntimeException pass through unchanged; any other
      // exception is wrapped in a ServiceRuntimeException, so callers see only those two kinds.
      ServiceRuntimeException se = new ServiceRuntimeException(e);
      if (TraceLog.isTracing) {
          TraceLog.exit(se);
      }
      throw se;
    } finally {
      // Runs on success and on failure alike, so no engine context outlives the call; for
      // callAsync this clears the context as soon as the business call returns.
      this.resetContext();
    }
  }

  /**
   * Invokes the service asynchronously. The 1st parameter represents the 
   * operation type, the 2nd, the input message, the 3rd, the callback
   * handler and the 4th, the ticket supplied by the service proxy for the
   * callback proxy to identify the reply message. The callback proxy and
   * ticket actually used are taken from the async interaction header of the
   * message.
   *
   * @param invokeOperationType The operation (interaction) type definition
   * @param inSCAMessage The service input data object
   * @param inCallback The callback object
   * @param inTicket The ticket given for identifying the reply message
   *
   * @exception ServiceRuntimeException A platform exception thrown by the
   *             runtime
   */
  public void invoke(OperationType invokeOperationType, Message inSCAMessage, ServiceCallback inCallback, Ticket inTicket) {
    Assert.assertion(invokeOperationType != null, "invokeOperationType != null");
    Assert.assertion(invokeOperationType.getName() != null, "invokeOperationType.getName() != null");
    String invokeOperationName = invokeOperationType.getName();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {"operationName= ", invokeOperationName});
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "input scaMessage= " + inSCAMessage);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "in callbackProxy: " + inCallback);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "in ticket: " + inTicket);
    }

    // store the inbound message
    _scaMessage = inSCAMessage;
      
    // the callbackProxy and ticket are taken from the message header, not from the parameters
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) inSCAMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
    // getCallbackProxy is called on the header before any check, so the message must carry an
    // async interaction header; the assertion below then requires that header to hold a proxy.
    ServiceCallback _callbackProxy = (ServiceCallback) asyncInteraction.getCallbackProxy();
    AsyncTicket ticket = asyncInteraction.getTicket();
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + _callbackProxy);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using ticket: " + ticket);
    }
    
    //// must have a callback proxy for the asynch method
    Assert.assertion(_callbackProxy != null, "ServiceCallback != null");
    
    // Failures raised inside this try are reported through onInvokeResponse with the header's
    // ticket rather than thrown to the caller.
    try {
      // call is the only operation dispatched directly here, through a cast to BFMIFAsyncImpl; a
      // receiver of any other type makes the cast fail, and the generic catch reports that to the
      // callback. On success no onInvokeResponse is made for call.
      if ("call".equals(invokeOperationName)) {
        // The key is extracted with the same processTemplateName key that the synchronous path
        // uses for call.
        String contextKey = SCAHelper.extractKeyElementValue(inSCAMessage,
            BFMIFLazyAware.anyOperationsMap.get(invokeOperationName));
        this.setContextPTName(contextKey);

        DataObject inputBody = (DataObject) inSCAMessage.getBody();
        Assert.assertion(contextKey.equals(inputBody.getString("processTemplateName")),
            "contextKey != processTemplateName");

        String portType = inputBody.getString("portType");
        String operationName = inputBody.getString("operation");
        Object inputMessage = SCAHelper.getFirstValueOfOpenContent(inputBody);
        String processInstanceName = inputBody.getString("processInstanceName");

        // invoke business method
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "dispatching " + this.getClass().getName() + ".call(...)");
        }
        ((BFMIFAsyncImpl) this).call(contextKey, portType, operationName, inputMessage, processInstanceName);
        // there is no business output

      } else if ("callAsync".equals(invokeOperationName)
          || "completeAndClaimSuccessor".equals(invokeOperationName)
          || "getParticipatingTaskID".equals(invokeOperationName)) {

        // not applicable over JMS
        MethodNotApplicableException xcpt = new MethodNotApplicableException(new Object[] {
            invokeOperationName, "JMS" });
        // The exception is copied into a DataObject and wrapped as a business exception, logged,
        // and sent to the callback as the fault with a null result. getParticipatingTaskID is
        // answered this way even though it has no entry in anyOperationsMap.
        DataObject processException = SCADataMapping.copyToDataObject(xcpt, false);
        ServiceBusinessException sbeProcessException = new ServiceBusinessException(processException);
        SCADataMapping.writeLogAndTraceEntry(sbeProcessException);
        _callbackProxy.onInvokeResponse(ticket, null, sbeProcessException);

      } else {

        //// call the synchronous BFM implementation
        Object outInvokeW = this.invoke(invokeOperationType, inSCAMessage);
        _callbackProxy.onInvokeResponse(ticket, outInvokeW, null);
      }
    } catch (ServiceBusinessException sbException) {
      // A business exception from the synchronous path is logged and sent as the fault; any other
      // exception, including the ServiceRuntimeException that the synchronous invoke wraps others
      // in, is sent as it is.
      SCADataMapping.writeLogAndTraceEntry(sbException);
      _callbackProxy.onInvokeResponse(ticket, null, sbException);
    } catch (Exception e) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, e);}
      _callbackProxy.onInvokeResponse(ticket, null, e);
    }
    
    if (TraceLog.isTracing) {TraceLog.exit();}
  }
  
  /**
   * Adds the target object to the sequence of the output message.
   * 
   * @param outInvokeW business-level output message DataObject that will be updated with the target object
   * @param dSDOmt deployed message type describing the output element
   * @param oWtarget target object passed to the output message at its principal property
   */
  public void setInvokeOutput(Object outInvokeW, DeployedSDOMessageType dSDOmt, Object oWtarget) throws Exception {
    // Every exception is traced and rethrown unchanged by the outer catch, and the trace exit runs
    // in its finally on every path.
    try {
        
      if (TraceLog.isTracing) {TraceLog.entry(new Object[]{outInvokeW, dSDOmt, oWtarget});}
      
	  // Declared outside the inner try so that its finally can undo the context set by
	  // setALContext, using the flag it reported.
	  boolean isALSet = false;
	  String appName = null;
	  
	  // Runs before the null check, so even a null target resets the engine context and switches
	  // the thread's class loader.
	  ensureContainerClassloaderMode();
	  
	  // A null target leaves outInvokeW untouched.
	  if (oWtarget!=null)
	  {
	      try
	      {
	        Property outputProperty = null;
	        if (dSDOmt!=null){
	        	if (TraceLog.isTracing){
	        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace = '" + dSDOmt.getXSDElementNamespace() 
	                               + "', local name = '" + dSDOmt.getXSDElementLocalName() + "'");
	        	}
	        	
	      	  // Only a wrapped target yields an application name; for it the AL context is set,
	      	  // forcibly unset and set once more if the first attempt throws, and undone in the
	      	  // finally below.
	      	  if (oWtarget instanceof ClientObjectWrapper) {
	              appName = ClientObjectWrapperHelper.getApplicationName((ClientObjectWrapper)oWtarget);
	      	      try {
	                  isALSet = ClientObjectWrapperALHelper.setALContext(appName);
	      	      } catch (Exception e) {
	                  // we'd rather do it again that run it without setting the context.
	                  ClientObjectWrapperALHelper.unsetALContext(appName, true);
	                  isALSet = ClientObjectWrapperALHelper.setALContext(appName);
	      	      }
	      	  }
	        	
	      	  // Looks up the global element property named by the definition's element namespace
	      	  // and local name; if it resolves to null, nothing is appended to the output below.
	      	  outputProperty=this._boXSDHelper.getGlobalProperty(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), true);
	      	}
	      
              // need to unwrap the invoke output in case the invoke method implemented over-returned
              // e.g. wrapped up the output in a ClientObjectWrapper
              // in this case, unwrap so we can wrap again in the business object specificly built by SCA

              if (oWtarget instanceof ClientObjectWrapper) {
                // A ProcessException from getObject is traced and rethrown; it leaves through the
                // outer catch after the inner finally has unset the AL context.
                try {oWtarget = ((ClientObjectWrapper)oWtarget).getObject();} 
                catch (ProcessException xcpt) {
                  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);}
                  throw xcpt;
                }
              }
              
              // if the oWTarget is an SDO, SCA wrappers must have been automatically removed, so convert them back
              // by serializing, then deserializing with the focus on the WSDL type
              if (oWtarget instanceof DataObject){
                 if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "data object = "+BpelVariableHandler.messageToTraceString((DataObject) oWtarget));}
                 // The round trip goes through an in-memory buffer. The target is serialized under
                 // the element name when the definition has an element namespace, otherwise under
                 // its type name. The bytes are then deserialized into a new DataObject that
                 // replaces oWtarget.
                 ByteArrayOutputStream os = new ByteArrayOutputStream();
                 ByteArrayInputStream is = null;                 
                 try {
                  //Check if oWtarget is SCA type
                  if (WSDLTypeHelper.isSCAType(((DataObject) oWtarget).getType())){
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"convert special SCA wrapper to containment wrapper");}
                    oWtarget = WSDLTypeHelper.convertToWSDLType((DataObject) oWtarget, false);
                  }
                  // A null conversion result skips the round trip, and null is what reaches the
                  // sequence below.
                  if (oWtarget != null){
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"starting serialize");}
         	         if (dSDOmt.getXSDElementNamespace()!=null){
        	           SDOServiceBPC.getInstance().serialize((DataObject) oWtarget, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), os);
                    }else{
                       SDOServiceBPC.getInstance().serialize((DataObject) oWtarget, dSDOmt.getXSDTypeNamespace(),dSDOmt.getXSDTypeLocalName(), os);
        	         }
                    byte[] bytes = os.toByteArray();                
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"serialize successful: " + new String(bytes));}                
                    is = new ByteArrayInputStream(bytes);
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"starting deserialize");}
                    oWtarget = SDOServiceBPC.getInstance().deserialize(is);
                  }
                 } catch (Exception exception) {
                   // A failure anywhere in the conversion is only traced; oWtarget keeps whatever
                   // value it held when the exception occurred and is still appended to the
                   // output.
                   if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,exception);}
                 } finally {
                    // Both streams are closed on every path; is stays null when serialization did
                    // not complete, hence the check.
                    os.flush();
                    os.close(); 
                    if (is!=null) is.close();
                 }
              }
              
              // The lock is the class object, shared by every instance of this class and its
              // subclasses, so only one thread at a time appends to an output sequence here.
              synchronized(BFMIFLazyAware.class) {
                // outInvokeW must be a DataObject with a sequenced type; the value is appended,
                // not set, so a second call on the same output adds a second entry.
                Sequence anySeq = ((DataObject) outInvokeW).getSequence();
                if (outputProperty != null) {
                  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(outputProperty));}
                  anySeq.add(outputProperty, oWtarget);
                } else {
                  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"output property is null!");}
                }
              }
	      } finally {
	    	  // Passes isALSet, which stays false when no wrapper was seen or setting failed, so
	    	  // the unset matches what this call did.
	    	  ClientObjectWrapperALHelper.unsetALContext(appName, isALSet);
          }
      }
      
      } catch (Exception xcpt) {
    	  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);}
    	  throw xcpt;
      } finally{
    	  if (TraceLog.isTracing) {TraceLog.exit();}
      }
  }	
  
  /**
   * Clears the engine context, then switches the thread's context class loader inside doPrivileged
   * so the switch is made with this code's own permissions.
   */
  protected void ensureContainerClassloaderMode() {
  	// reset context
  	this.resetContext();
      
  	// ensure it executes in the container classloader mode
	AccessController.doPrivileged(new PrivilegedAction<Void>() {
		@Override
        public Void run() 
		{
			// The loader is fetched under the pattern BPEContainer_*; if none is returned, the
			// thread keeps its current context loader. The previous loader is not restored, so the
			// change stays on the thread after the caller returns.
			ClassLoader classLoader = ApplicationClassLoaders.get("BPEContainer_*");
			if ( classLoader != null) {
		    	final Thread ct = Thread.currentThread();
		    	ct.setContextClassLoader(classLoader);
		   	}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"current class loader: "+Thread.currentThread().getContextClassLoader());
			}
			return null;
		}
	});
  }

  /**
   * Gets the original SCA Message
   * 
   * @return Message
   */
  public Message getScaMessage () {
    // Returns the message stored by the latest invoke call on this instance, or null before the
    // first one; invoke does not clear the field when it ends.
    return this._scaMessage;
  }
  
  
//----------------------------------------------------------------------------
  // ----- delegate interfaces called by the generic Java implementation -----
  // ----- ---------------------------------------------------------------------
  // ----- These are to be considered as a middle interface between the generic
  // ----- Java implementation and a given implementation.
  // ----- ---------------------------------------------------------------------

  public abstract ClientObjectWrapper call(String contextKey,String portType,String operationName,Object inputMessage,String processInstanceName)	
  		throws ServiceBusinessException ;
  
  /**
   * Returns nothing; the synchronous invoke records an EndpointReferenceReplyContext in
   * _replyContext before calling it and passes the raw replyTo DataObject here as well.
   */
  public  abstract void callAsync(String contextKey,String portType,String operationName,Object inputMessage,DataObject replyToEndpointReference,String processInstanceName)
  		throws ServiceBusinessException ;

  /**
   * Must return a non-null string, because the synchronous invoke stores its toString() into
   * property 0 of the output.
   */
  public abstract String sendMessage(String contextKey,String portType,String operationName,Object inputMessage,String processInstanceName)
  		throws ServiceBusinessException ;  
  
  // ----- activity instance methods -----
  public  abstract Object completeAndClaimSuccessor(String contextKey,Object outputMessage);
  /**
   * The results of the three force methods are not written anywhere; the synchronous caller
   * returns the empty output object.
   */
  public  abstract void forceCompleteWithFault(String contextKey,Object faultMessage,String faultName,boolean continueOnError)throws ServiceBusinessException ;
  public  abstract void forceCompleteWithOutput(String contextKey,Object outputMessage,boolean continueOnError)throws ServiceBusinessException ;
  public  abstract void forceRetryWithInput(String contextKey,Object inputMessage,boolean continueOnError)throws ServiceBusinessException ;
  /**
   * When the variable definition has no element name, invoke casts and unwraps this result
   * directly, so it must then be a non-null wrapper.
   */
  public  abstract ClientObjectWrapper getVariableOfActivityInstance(String contextKey,String variableName)throws ServiceBusinessException ;
  public  abstract void setVariableForActivityInstance(String contextKey,String variableName,DataObject variableValue)throws ServiceBusinessException ;
  
  // ----- process instance methods -----
  public  abstract ClientObjectWrapper getVariableOfProcessInstance(String contextKey,String variableName)throws ServiceBusinessException ;
  /**
   * variableValue is body property index 2 of the input, read positionally as a DataObject.
   */
  public  abstract void setVariableForProcessInstance(String contextKey,String variableName,DataObject variableValue)throws ServiceBusinessException ;

  // ----- activity instance read methods -----
  public  abstract ClientObjectWrapper getInputMessageForActivityInstance(String contextKey)throws ServiceBusinessException ;
  public  abstract ClientObjectWrapper getOutputMessageForActivityInstance(String contextKey)throws ServiceBusinessException ;

  // ----- process instance read methods -----
  public abstract ClientObjectWrapper getInputMessageForProcessInstance(String contextKey)throws ServiceBusinessException ;
  public abstract ClientObjectWrapper getOutputMessageForProcessInstance(String contextKey)throws ServiceBusinessException ;

  
  // ----- other helper methods -----
  protected abstract void resetContext();
  /**
   * Called with the key extracted for each activity-keyed handler, together with that handler's
   * own integer, passed through unchanged.
   */
  protected abstract void setContextAIID(String aiid, int forLocalizedExceptions) throws Exception ;
  protected abstract void setContextPIID(String piid, int forLocalizedExceptions) throws Exception ;
  /**
   * Called with the template key by call and sendMessage, and twice by callAsync, around the
   * callback lookup.
   */
  protected abstract void setContextPTName(String qname)		throws Exception ;
  /**
   * Receives the operation name and positional arguments; for reflection-routed operations the
   * array comes from getArgumentValues, one element per body property.
   */
  protected abstract Object dispatchToTargetMethod(String operationName, Object[] argValues) throws Exception;
  protected abstract DeployedSDOMessageType getInputMessageDefinition(String qpn) throws Exception;
  protected abstract DeployedSDOMessageType getOutputMessageDefinition(String qpn) throws Exception;
  protected abstract DeployedSDOMessageType getOutputMessageDefinition(String qpn,String ptn,String pt,String opn) throws Exception;
  protected abstract DeployedSDOMessageType getFaultMessageDefinition(String piid) throws Exception;
  /**
   * The getXSDElementLocalName of its result decides how invoke wraps the variable value, so it
   * must not return null.
   */
  protected abstract DeployedSDOMessageType getVariableDefinition(String contextKey,String variableName) throws Exception;
  /**
   * Builds one argument per property of the body's type, in that type's property order, so a
   * target method's parameter order must match the input type's property order.
   */
  protected Object[] getArgumentValues(Message wOrS, String operationName) throws Exception {
	    if (TraceLog.isTracing) {TraceLog.entry(operationName);}
	    // work through the properties
	    // (1) for every property, make out a parameter
	    // (2) add it to the array of parameter objects
	
	    DataObject inW = (DataObject) wOrS.getBody();

	    // process arguments
	    List lProperties = inW.getType().getProperties();
	    // Sized to the property count; i advances once per property, so a null value still takes
	    // its slot.
	    Object[] argValues = new Object[lProperties.size()];
	    int i = 0;
	    for (Iterator iter = lProperties.iterator(); iter.hasNext();) {
	      Property prop = (Property) iter.next();
	      String propTypeName = prop.getType().getName();
	    
          if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"argument propertyName = "
					+ prop.getName()
					+ "; type= {" + prop.getType().getURI() + "}"
					+ prop.getType().getName()
					+ "; isManny= " + prop.isMany());}
	      
	      // XSD built-in types are too different from Java types, unfortunately
	      if ("Boolean".equals(propTypeName)) {
	    	  propTypeName="java.lang.Boolean";
	    	  if( prop.isMany() ) {
	    		  // Multi-valued properties become Object[] arrays copied from the SDO list, never
	    		  // Lists, on every branch.
	    		  argValues[i] = inW.getList(prop).toArray();
	    	  } else {
	    		  argValues[i] = inW.get(prop);
	    	  }
	      } else if ("BigInteger".equals(propTypeName)) {
	    	  propTypeName="java.lang.Integer";
	    	  // A null value yields a null argument for single- and many-valued properties alike;
	    	  // otherwise values are converted element by element.
	    	  if ( inW.get(prop) == null)
	    	  {
	        	  argValues[i] = null;
	    	  } else {
	    		  if (prop.isMany()) {
	    			  List lValues = inW.getList(prop);
	    			  Object[] lArray = new Object[lValues.size()];
	    			  int j=0;
	    			  for (Iterator iterator = lValues.iterator(); iterator.hasNext();) {
	    				  final BigInteger ele = (BigInteger) iterator.next();
	    				  // intValue keeps only the low 32 bits: 4294967301 (2^32 + 5) becomes 5,
	    				  // and 2147483648 becomes -2147483648.
	    				  final Integer downcastedInt = new Integer(ele.intValue());
	    				  lArray[j++] = downcastedInt;
	    			  }
	    			  argValues[i] = lArray;
	    		  } else {
	    			  final Integer downcastedInt = new Integer(inW.getBigInteger(prop).intValue());
	    			  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "casting BigInteger down to Integer, BigInt: "+inW.getBigInteger(prop).toString()+" -- Int: "+downcastedInt.toString());
	    			  argValues[i] = downcastedInt;
	    		  }
	    	  }
	      } else if ("Integer".equals(propTypeName)) {
	    	  propTypeName="java.lang.Integer";
	    	  if( prop.isMany() ) {
	    	      argValues[i] = inW.getList(prop).toArray();
	    	  } else {
	    		  argValues[i] = inW.get(prop);
	    	  }
	      } else if ("String".equals(propTypeName)) {
	    	  propTypeName="java.lang.String";
	    	  if( prop.isMany() ) {
	              argValues[i] = inW.getList(prop).toArray();
	    	  } else {
	    		  argValues[i] = inW.get(prop);
	    	  }
	      } else if ("URI".equals(propTypeName)) {
	    	  // URI properties take the same path as String ones and pass through whatever object
	    	  // the SDO getter returns.
	    	  propTypeName="java.lang.String";  
	    	  if( prop.isMany() ) {
	              argValues[i] = inW.getList(prop).toArray();
	    	  } else {
	    		  argValues[i] = inW.get(prop);
	    	  }
	      } else if ("Date".equals(propTypeName)) {
	    	  // Dates are converted to Calendar in the default time zone and locale. A null
	    	  // single-valued date stays null.
	    	  propTypeName="java.util.Calendar";
	    	  if (prop.isMany()) {
	    		  List lValues = inW.getList(prop);
	    		  Object[] lArray = new Object[lValues.size()];
	    		  int j=0;
	    		  for (Iterator iterator = lValues.iterator(); iterator.hasNext();) {
	    			  // Each list element gets its own Calendar instance, so no two array slots
	    			  // share one object.
	    			  final Calendar calendar = Calendar.getInstance();	    			  
					  calendar.setTime((Date)iterator.next());				
					  lArray[j++] = calendar;
	    		  }
	    		  argValues[i] = lArray;
	    	  }
	    	  else if (inW.getDate(prop) == null) {
	    		  argValues[i] = null;
	    	  }
	    	  else {
	    		  final Calendar calendar = Calendar.getInstance();
				  calendar.setTime(inW.getDate(prop));				
	    		  argValues[i] = calendar;
	    	  }
	      } else {
	    	  // parameter is an object
	    	  if( prop.isMany() ) {
	              // Any other type, including complex DataObjects, passes through unconverted.
	              argValues[i] = inW.getList(prop).toArray();
	    	  } else {
	    		  argValues[i] = inW.get(prop);
	    	  }
	      }
          i++;
	    } // end for loop through invoke attributes

	    if(TraceLog.isTracing) {TraceLog.exit();}
	    return argValues;
	 } // end getArgumentValues
  /**
   * parses portType string into two parts
   * @param portType string in the format of "<nameOfNamespace>#<nameOfPorttType>"
   * @return String[0] = namespace, String[1] = portType
   * @throws ProcessException
   */
  protected String[] splitAndValidatePortType(String portType) throws ProcessException{
	  if(TraceLog.isTracing) {TraceLog.entry(portType);}

	  // A missing port type raises EngineParameterNullException rather than the invalid-value
	  // exception used for malformed input.
	  if (portType==null) throw new EngineParameterNullException(new Object[]{"portType"});
	  
	  // String.split drops trailing empty strings. So "ns#" yields one element and fails the
	  // length check, "a#b#c" yields three and fails too, and "#port" passes the length check but
	  // is rejected by the empty namespace test. By contrast, "urn:x#Port" gives {"urn:x",
	  // "Port"}. A namespace that itself contains '#' cannot be expressed.
	  String[] split = portType.split("#");
	  if (split.length != 2 ) {
		  throw new InvalidParameterValueException(new Object[] {"portType", portType });
	  }
	  String namespace = split[0];
	  String port = split[1];
	  
	  if (namespace==null || namespace.length() == 0){
		  throw new InvalidParameterValueException(new Object[] {"portType", portType });
	  }
	  
	  if (port==null || port.length() ==0){
		  throw new InvalidParameterValueException(new Object[] {"portType", portType });
	  }
	  
	  if(TraceLog.isTracing) {TraceLog.exit(namespace + " " + port);}
	  
	  // The split array itself is returned, so callers read the namespace at index 0 and the port
	  // type at index 1, as call does when looking up its output definition.
	  return split;
  }
}
