/*
 * Turns the outcome of a service call made by a BPMN activity into the next navigation step. For
 * an asynchronous reply, onResponse removes the pending-invocation record, looks up the activity's
 * one service template and then calls handleInvocationResult, which is also the entry point for
 * results delivered directly. handleInvocationResult branches on the result state: an output
 * message is stored on the activity and the node finishes through postInvoke, while timeouts,
 * terminations, declared faults and other exceptions become fault exceptions passed to
 * BpmnFaultHandler.implementationFailed. One invocation handler, built from a shared factory when
 * the class loads, is shared by every instance.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.EngineImplementationInvocationException;
import com.ibm.bpe.api.EngineUncheckedBusinessFaultException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.List;

public class BpmnGenericCallEventService<T> {

    /**
     * Factory to produce InvocationHandler.
     */
    protected static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
    /**
     * Created once during class initialisation from the static factory above, so all instances and
     * subclasses use the same handler object.
     */
    protected static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();

	public static final String COPYRIGHT="\n\n(C) Copyright IBM Corporation 2010.\n\n";

	
	/**
	 * Returns the shared static handler, so every caller gets the same object.
	 */
	public InvocationHandlerInterface getInvocationhandler(){
		return _invocationHandler;
	}
	
    public int initEngineInteractionStyle(ActivityInstanceB activityInstance, ServiceTemplateB serviceTemplate) {
        // Transient instances start at 10 and persistent ones at 20; a one-way service then gives
        // 30 if persistent or 40 if transient. For example, a persistent instance calling a
        // two-way service gives 20, and a transient instance calling a one-way service gives 40.
        int	engineInteractionStyle = 10;
        if (activityInstance.getPIID().isPersistent() ) {
	        engineInteractionStyle = 20;
	        if (!serviceTemplate.getIsTwoWay() ) {
	            engineInteractionStyle = 30;
	        }
        }
        else {
	        if (!serviceTemplate.getIsTwoWay() ) {
	            engineInteractionStyle = 40;
	        }
        }
        return engineInteractionStyle;
    }

    /**
     * This method handles the response message of an Async Response invocation.
     *
     * @param activityInstance current activity instance
     * @param invocationResult holds the response message with all relevant information
     * @param engine engine runtime object
     */
    public void onResponse(ActivityInstanceB activityInstance, InvocationResultB invocationResult, EngineNavigationContext engine) {
        Assert.assertion(invocationResult != null, "result != null");
        Assert.assertion(invocationResult.getCorrelationId() != null, "result.getCorrelationId() != null");
        // The pending-invocation record is found by both the correlation id bytes and the activity
        // instance id, and it is removed before any result handling, including when that handling
        // later raises a fault.
        engine.getTom().deleteAwaitedInvocation(invocationResult.getCorrelationId().getCorrelationIdAsBytes(),activityInstance.getAIID());
        ActivityTemplateB activityTemplate =  activityInstance.getActivityTemplate(engine.getTom());
        Assert.assertion(activityTemplate != null, "activityTemplate != null");
        // Asserts that exactly one service template belongs to the activity; the service it
        // references is then used to build fault details.
        ActivityServiceTemplateB activityService = getActivityServiceTemplate(activityInstance, engine, activityTemplate);
        ServiceTemplateB service = activityService.getServiceTemplateB(engine.getTom());
        Assert.assertion(service != null, "service != null");
        handleInvocationResult(activityInstance, engine, service, invocationResult);
    }

    /**
     * This method handles the result of any of the invocation patterns.
     *
     * @param activityInstance activity instance
     * @param engine engine runtime object
     * @param service service template handling the external service request
     * @param invocationResult results stored in the invocationResult object
     */
    public void handleInvocationResult(ActivityInstanceB activityInstance, 
                                       EngineNavigationContext engine, 
                                       ServiceTemplateB service, 
                                       InvocationResultB invocationResult) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activityInstance.getAIID());
        }
        ProcessException ex;
        Tom tom = engine.getTom();
        ActivityTemplateB activityTemplate =  activityInstance.getActivityTemplate(engine.getTom());
        Assert.assertion(activityTemplate != null, "activityTemplate != null");
        // Only an OUTPUT result that carries a message completes the node here; if the message is
        // null, the later state checks are tried instead.
        if (  (invocationResult.state() == InvocationResultB.OUTPUT)
            &&(invocationResult.getOutputMessage() != null)) {

            Serializable outputMessageObject = invocationResult.getOutputMessage();
            try {
                // If storing the output fails, the error is wrapped with the activity name and
                // reported as a runtime fault, and the method returns without calling postInvoke,
                // so the node does not complete.
                BpmnVariableHandler.getInstance().setActivityOutput(activityInstance, outputMessageObject, engine);
            } catch (ProcessException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
	            ex = new EngineImplementationInvocationException(new Object[] { activityInstance.getActivityTemplate(tom).getName() },e);
                BpmnFaultHandler.getInstance().implementationFailed(activityInstance,new RuntimeFaultException(ex),engine);
                if (TraceLog.isTracing) {
		            TraceLog.exit();
		        }
                return;
            }

            // Runs only after the output has been stored, so later nodes see the activity's data.
            BpmnNodeState.getInstance().postInvoke(activityInstance, engine);
        } else if  (invocationResult.state() == InvocationResultB.ONEWAY)
        { // State 40 is ignored.
		} else if  (invocationResult.state() == InvocationResultB.SERVICE_EXPIRED_FAULT  ) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service expired fault returned from process async response.");
            }
            // A service expiry is reported as the standard fault "timeout", with the activity name
            // as its only insert.
            StandardFaultException standardFaultException = StandardFaultException.create("timeout", new Object[] {activityInstance.getActivityTemplate(tom).getName()},null);
            BpmnFaultHandler.getInstance().implementationFailed(activityInstance,standardFaultException,engine);
        } else if  (invocationResult.state() == InvocationResultB.SERVICE_TERMINATED_FAULT) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service terminated fault returned from process async response.");
            }
            // A terminated service is reported as the standard fault "serviceTerminated", built
            // the same way as the timeout fault.
            StandardFaultException standardFaultException = StandardFaultException.create("serviceTerminated", new Object[] {activityInstance.getActivityTemplate(tom).getName()},null);
            BpmnFaultHandler.getInstance().implementationFailed(activityInstance,standardFaultException,engine);
		} else if (invocationResult.state() == InvocationResultB.FAULT) {
            // A declared fault keeps the raw fault message and all WSDL message and XSD element or
            // type qualifiers, so the fault handler can match it against the model's error
            // definitions.
            Serializable faultMessageObject = invocationResult.getFaultMessage();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Synchronous request response operation execution with exception.");
            }
            String faultName = invocationResult.getFaultName();
            // The port type of the service template is used as the fault's type identifier.
            UTID faultNameUTID = service.getPortTypeUTID();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: "+faultName + " and uti template id " + faultNameUTID);
            }
            ApplicationFaultException2 exception = new ApplicationFaultException2
                            ( new Object[]{ faultName, activityTemplate.getName() },
							  faultName,
							  faultNameUTID,
							  faultMessageObject,
							  invocationResult.getFaultWSDLMessageNamespace(),
							  invocationResult.getFaultWSDLMessageLocalName(),
							  invocationResult.getFaultXSDElementNamespace(),
							  invocationResult.getFaultXSDElementLocalName(),
							  invocationResult.getFaultXSDTypeNamespace(),
							  invocationResult.getFaultXSDTypeLocalName() );
            // The rollback check is logged before implementationFailed runs; the exception branch
            // below keeps the same order.
            BpmnFaultHandler.getInstance().logNavigationExceptionIfRollbackRequired( activityInstance,
                                                                                     exception,
                                                                                     engine );
            BpmnFaultHandler.getInstance().implementationFailed( activityInstance,
                                                                 exception,
                                                                 engine );
        } else if (invocationResult.state() == InvocationResultB.XCP) {
            Exception cause = null;
            // An Exception becomes the cause directly; any other payload gets a descriptive name
            // and is wrapped as an unchecked business fault that names the activity.
            if (invocationResult.getException() instanceof Exception) {
                cause = (Exception) invocationResult.getException();
            } else {
                String exceptionName = null;
                if (invocationResult.getException() instanceof commonj.sdo.DataObject) {
                    Type type = ((DataObject) invocationResult.getException()).getType();
                    // An SDO payload is named by its type as URI, then "#", then type name; for
                    // example, URI "urn:a" and name "Order" give "urn:a#Order".
                    StringBuffer buf = new StringBuffer();
                    buf.append(type.getURI());
                    buf.append("#");
                    buf.append(type.getName());
                    exceptionName = buf.toString();

                } else {
                    // For a payload that is neither an Exception nor a DataObject, its Java class
                    // name is used.
                    exceptionName = invocationResult.getException().getClass().getName();
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "unchecked exception "+exceptionName);
                }
                cause = new EngineUncheckedBusinessFaultException(new Object[] { activityTemplate.getName(), exceptionName});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undefined fault returned " + cause);
            }
            // Every exception path ends with the same two wrappers: an invocation exception naming
            // the activity, then a runtime fault, which is passed to both handler calls.
            ex = new EngineImplementationInvocationException(new Object[] { activityTemplate.getName() },cause);
            RuntimeFaultException runtimeFaultException = new RuntimeFaultException(ex);
            BpmnFaultHandler.getInstance().logNavigationExceptionIfRollbackRequired(activityInstance,runtimeFaultException,engine);
            BpmnFaultHandler.getInstance().implementationFailed(activityInstance,runtimeFaultException,engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method reads the activity service template of the activity.
     */
    public ActivityServiceTemplateB getActivityServiceTemplate(ActivityInstanceB activityInstance, EngineNavigationContext engine,  ActivityTemplateB activityTemplate) {
        // Used by onResponse to reach the service template after an asynchronous reply.
        Tom tessera = engine.getTom();

        //Read service
        List<ActivityServiceTemplateB> activityServiceTemplates = tessera.getActivityServiceTemplatesB(activityInstance.getATID(), 1, activityTemplate.getPTID());
        // The lookup uses the activity template id, the constant 1 and the process template id,
        // and anything other than exactly one match fails the assertion before the first entry is
        // read.
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityService = activityServiceTemplates.get(0);
        return activityService;
    }

}
