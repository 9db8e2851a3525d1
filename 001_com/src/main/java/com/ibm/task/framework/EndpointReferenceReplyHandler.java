package com.ibm.task.framework;

import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;

import java.io.Serializable;

/**
 * Reply handler used for returning asynchronous result data
 * to a SCA service callback endpoint. <br/>
 * This implementation of the <code>ReplyHandler</code> interface sends
 * results and faults to the callback operations of the generic service
 * reference passed to the constructor.
 */
public class EndpointReferenceReplyHandler implements ReplyHandler {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright IBM Corporation 2001, 2007.\n\n";
    
    // the serial version id
    private static final long serialVersionUID = 1L;

    /**
     * the callback operation name to be called
     */
    protected final static String CALLBACK_ASYNC_RESPONSE = "callbackAsyncResponse";

    /**
     * the callback operation name defining the fault to be called
     */
    protected final static String CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT = "callbackAsyncBusinessFault";

    /**
     * the callback operation name defining the error to be called
     */
    protected final static String CALLBACK_ASYNC_RESPONSE_TASKFAULT = "callbackAsyncTaskFault";

    /**
     * the generic service reference used for sending the response message
     */
    protected Service _serviceCallback;

    /**
     * the requested task template name
     */
    protected String _taskTemplateName;

    /**
     * the namespace of the requested task template
     */
    protected String _taskTemplateNamespace;

    /**
     * Create a callback instance for the provided generic service reference.
     * 
     * @param taskTemplateName The task template name used for completing the
     *            task.
     * @param taskTemplateNamespace the task template namespace used for
     *            completing the task.
     * @param serviceCallback the generic service callback instance
     */
    public EndpointReferenceReplyHandler(String taskTemplateName, String taskTemplateNamespace,
            Service serviceCallback) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // check method invocation
        Assert.assertion(serviceCallback != null, "serviceCallback == null");

        // initialize instance
        _taskTemplateName = taskTemplateName;
        _taskTemplateNamespace = taskTemplateNamespace;
        _serviceCallback = serviceCallback;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Get the generic service reference used for sending the response
     * message.
     * 
     * @return the generic service reference
     */
    public Service getServiceCallback() {

        return _serviceCallback;
    }

    /**
     * Report the result of a non-completed request. <br/>
     * If the TaskException is a FaultReplyException, it is sent as a business
     * fault; otherwise it is sent as a task fault.
     * 
     * @param tkiid a unique <code>TKIID</code> reference.
     * @param taskException a {@link com.ibm.task.api.TaskException} instance
     *            encapsulating the reason why the request could not be completed.
     */
    public void replyException(TKIID tkiid, TaskException taskException) {

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, taskException);
        }

        // Looked up on every call; nothing is cached between replies.
        BOFactory factory = (BOFactory) ServiceManager.INSTANCE
                .locateService("com/ibm/websphere/bo/BOFactory");

        // A FaultReplyException goes to the business-fault callback operation; any other exception
        // goes to the task-fault operation.
        if (taskException instanceof FaultReplyException) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "is a FaultReplyException");
            }
            // creates a DataObject to wrap the custom business fault data
            DataObject faultData = SCADataMapping.copyToDataObject(taskException);
            // The element name equals the operation name invoked below, so the two must stay in
            // step.
            DataObject outInvokeW = factory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
                    CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT);
            /* List is 0-based */
            outInvokeW.set(0, faultData);

            if (TraceLog.isTracing) {
                TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
            }

            // Exceptions thrown by the invoke are not caught and reach the caller.
            _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT, outInvokeW);
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "is NOT a FaultReplyException");
            }
            // if no fault information available
            DataObject faultData = SCADataMapping.copyToDataObject(taskException);
            // This branch uses setDataObject while the business-fault branch uses set, for the
            // same index 0.
            DataObject outInvokeW = factory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
                    CALLBACK_ASYNC_RESPONSE_TASKFAULT);
            /* List is 0-based */
            outInvokeW.setDataObject(0, faultData);

            if (TraceLog.isTracing) {
                TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
            }

            _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_TASKFAULT, outInvokeW);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Report the result of a completed request. <br/>
     * An SCA wrapper message is converted to a containment wrapper, and the
     * message is added to the callback response using the output message
     * definition of the task template. If this fails, a task fault is sent
     * instead.
     * 
     * @param tkiid a unique <code>TKIID</code> reference.
     * @param message a {@link Serializable} instance which was returned from
     *        the complete method call of the Task Manager service.
     */
    public void replyResult(TKIID tkiid, Serializable message) {

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, BpelVariableHandler.messageToTraceString(message));
        }

        BOFactory factory = (BOFactory) ServiceManager.INSTANCE
                .locateService("com/ibm/websphere/bo/BOFactory");

        BOXSDHelper helper = (BOXSDHelper) ServiceManager.INSTANCE
                .locateService("com/ibm/websphere/bo/BOXSDHelper");

        try {
            // SCA wrapper types are converted first; if conversion fails the message is sent
            // unconverted, as only a trace is written.
            if (message instanceof DataObject) {
                try {
                    if (WSDLTypeHelper.isSCAType(((DataObject) message).getType())) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                        }

                        message = WSDLTypeHelper.convertToWSDLType((DataObject) message, false);

                    }
                }
                catch (Exception e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }                    
                }
            }

            // create callback response message
            DataObject outInvokeW = factory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/6.1",
                    CALLBACK_ASYNC_RESPONSE);
            // The output message definition is looked up by template name and namespace, so both
            // constructor arguments must identify a deployed template.
            TaskManagerServiceImpl client = new TaskManagerServiceImpl();
            CallContext ctx = HTMIFImpl.createCallContext();
            // A null result sends the response with an empty sequence instead of a fault.
            if (message != null) {
                DeployedSDOMessageType sdoMessageType = client.getOutputMessageDefinition(_taskTemplateName,
                        _taskTemplateNamespace, ctx);
                outInvokeW.getSequence().add(helper.getGlobalProperty(sdoMessageType.getXSDElementNamespace(),
                        sdoMessageType.getXSDElementLocalName(), true), message);
            }

            // invoke generic service with business message
            _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE, outInvokeW);

        }
        catch (Exception e) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            // if no fault information available
            DataObject faultData = SCADataMapping.copyToDataObject(e);
            DataObject outInvokeW = factory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
                    CALLBACK_ASYNC_RESPONSE_TASKFAULT);
            /* List is 0-based */
            outInvokeW.set(0, faultData);

            if (TraceLog.isTracing) {
                TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
            }

            // An exception here leaves the catch block; the finally block still writes the trace
            // exit.
            _serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_TASKFAULT, outInvokeW);

        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

}
