package com.ibm.task.framework;

import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskBusinessException;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.Serializable;

/**
 * This class implements the ReplyHandler interface and allows methods for
 * returning a reply to the caller when the result of an asynchronous request
 * is available, either successfully (replyResult) or with an exception
 * (replyException). Both methods call the service callback
 * for posting the model outcome or system outcome (exception) respectively.
 */
public class EndpointReferenceReplyHandler implements ReplyHandler {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2007.\n\n";

	/**
	 * Per definition of the Serializable interface
	 */
	private static final long serialVersionUID = 1L;

	protected static final String CALLBACK_ASYNC_RESPONSE = "callbackAsyncResponse";

	protected static final String CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT = "callbackAsyncBusinessFault";

	protected static final String CALLBACK_ASYNC_RESPONSE_TASKFAULT = "callbackAsyncTaskFault";

	/**
	 * The template name of the API callback that is provided for reply.
	 */
	protected String _taskTemplateName;

	/**
	 * The namespace of the API callback template.
	 */
	protected String _taskTemplateNamespace;

	/**
	 * The service callback for reply.
	 */
	protected Service _serviceCallback;

	/**
	 * Constructor
	 * 
	 * @param taskTemplateName
	 * @param taskTemplateNamespace
	 * @param serviceCallback
	 */
	public EndpointReferenceReplyHandler(String taskTemplateName,
			String taskTemplateNamespace, Service serviceCallback) {
		// Trace entry
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The callback is invoked by both reply methods, so a null one is rejected at
		// construction.
		Assert.assertion(serviceCallback != null, "serviceCallback == null");

		_taskTemplateName = taskTemplateName;
		_taskTemplateNamespace = taskTemplateNamespace;
		_serviceCallback = serviceCallback;

		// Trace exit
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public Service getServiceCallback() {
		return _serviceCallback;
	}

	/** A task's business fault (completed with a fault) is replied as its fault reply, with its fault name and data. */
	public static TaskException asFaultReply(TaskException exception) {
		if (!(exception instanceof TaskBusinessException)) {
			return exception;
		}
		TaskBusinessException fault = (TaskBusinessException) exception;
		try {
			return new FaultReplyException(new Object[0], fault.getFaultName(), fault.getWSDLMessageNamespace(),
					fault.getWSDLMessageLocalName(), fault.getFaultMessage(), null);
		} catch (DataHandlingException unreadable) {
			return unreadable;
		}
	}

	/**
	 * This method is called in order to return the failure of an asynchronous
	 * interface call, e.g. because the instance id is not known, the action is
	 * not allowed at this point of time etc.
	 * 
	 * @param tkiid
	 *            the ID of the task instance.
	 * @param exception
	 *            the exceptional outcome.
	 */
	public void replyException(TKIID tkiid, TaskException exception) {

		// Trace entry
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, exception);
		}

		ServiceManager sm = ServiceManager.INSTANCE;
		// Located on every reply rather than cached in the handler.
		BOFactory bof = (BOFactory) sm.locateService("com/ibm/websphere/bo/BOFactory");
		exception = asFaultReply(exception);
		if (exception instanceof FaultReplyException) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"is a FaultReplyException");
			}
			// invoke the callbackAsyncBusinessFault
			DataObject replyBusinessFault = SCADataMapping.copyToDataObject((FaultReplyException) exception);
			// Business faults use the business-process callback namespace, the same one the
			// task-fault paths use.
			DataObject outInvokeW = bof.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
							CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT);
			// The fault is placed in the first property of the wrapper element.
			outInvokeW.set(0, replyBusinessFault);

			if (TraceLog.isTracing) {
				// This traces an exit before the invoke; the method traces exit again at the end,
				// so tracing shows two exits.
				TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
			}
			_serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_BUSINESSFAULT, outInvokeW);
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"is NOT a FaultReplyException");
			}
			// invoke the callbackAsyncTaskFault
			DataObject replyTaskFault = SCADataMapping.copyToDataObject(exception);
			DataObject outInvokeW = bof.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
							CALLBACK_ASYNC_RESPONSE_TASKFAULT);
			outInvokeW.setDataObject(0, replyTaskFault);
			if (TraceLog.isTracing) {
				TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
			}
			_serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_TASKFAULT, outInvokeW);
		}

		// Trace exit
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * This method is called in order to return the result of an asynchronous
	 * interface call where a reply is available.
	 * 
	 * @param tkiid
	 *            the ID of the task instance.
	 * @param resultMessage
	 *            the result message (optional).
	 */
	public void replyResult(TKIID tkiid, Serializable resultMessage) {
		// Trace entry
		if (TraceLog.isTracing) {
			TraceLog.entry(	tkiid, BpelVariableHandler.messageToTraceString(resultMessage));
		}

		ServiceManager sm = ServiceManager.INSTANCE;
		BOFactory bof = (BOFactory) sm.locateService("com/ibm/websphere/bo/BOFactory");
		BOXSDHelper boxsd = (BOXSDHelper) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
        
		try {
			try {
				// convert SCA data to containment
				if (resultMessage instanceof DataObject) {
					try {
						if (WSDLTypeHelper.isSCAType(((DataObject) resultMessage).getType())) {
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG,"convert special SCA wrapper to containment wrapper");
							}
							resultMessage = WSDLTypeHelper.convertToWSDLType((DataObject) resultMessage, false);
						}
					} catch (Exception exc) {
						// nothing to do here
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
						}
					}
				}

				// invoke the callbackAsyncResponse
				DataObject outInvokeW = bof.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/6.1",
								CALLBACK_ASYNC_RESPONSE);

				// handle the resultMessage
				TaskManagerServiceImpl taskService = new TaskManagerServiceImpl();
				CallContext context = HTMIFImpl.createCallContext();

				// A null result sends the response wrapper without content, and no output
				// definition is looked up.
				if (resultMessage != null) {
					DeployedSDOMessageType dSDOmt = taskService
							.getOutputMessageDefinition(_taskTemplateName,
									_taskTemplateNamespace, context);
					Sequence anySeq = outInvokeW.getSequence();
					Property outputProperty = boxsd.getGlobalProperty(
							dSDOmt.getXSDElementNamespace(), dSDOmt
									.getXSDElementLocalName(), true);
					// The output element's global property is found by its namespace and local
					// name from the template's output definition, and the result is added to the
					// wrapper's sequence.
					anySeq.add(outputProperty, resultMessage);
				} 

				_serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE, outInvokeW);
			} catch (Exception xcp) {

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
				}

				// invoke the callbackAsyncTaskFault
				DataObject replyProcessFault = SCADataMapping.copyToDataObject(xcp);
				DataObject outInvokeW = bof.createByElement(
								"http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1",
								CALLBACK_ASYNC_RESPONSE_TASKFAULT);
				// An exception thrown from here on is not caught and leaves the method after the
				// finally block.
				outInvokeW.set(0, replyProcessFault);
				if (TraceLog.isTracing) {
					TraceLog.exit("outInvokeW= " + BpelVariableHandler.messageToTraceString(outInvokeW));
				}
				_serviceCallback.invoke(CALLBACK_ASYNC_RESPONSE_TASKFAULT, outInvokeW);
			}
		} finally {
			// Trace exit
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

}
