package com.ibm.wbit.comptest.controller.handler.impl;

import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.scope.Monitor;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.controller.async.impl.AsyncSupport;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessageHandler;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceTimeoutRuntimeException;
import com.ibm.ws.sca.internal.message.impl.MessageDispatcherImpl;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Wire;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * BaseRuntimeMessageHandler provides a base message handler to process basic SCA       *<BR>
 * messaging. Default handler called by the msg handler factory.                       *<BR>
 *                                                                                     *<BR>                                                            
 */

public class BaseRuntimeMessageHandler  implements IRuntimeMessageHandler
{
    private static final String        CLIENT_SOURCE = "<global>";
    private static final String        EXTERNAL_SOURCE_REF = "sca/dynamic/reference";

    private static final String        EXPORT_REF = "<export>";
 
    private static String AsyncInvokeID  =   "invoked";
    
    /*
     * Main method, invoked by the MessageHandlerManager and passed in the current
     * IRuntimeMessage.
     * 
     * Runs the monitoring for messages that carry a test context, hands the message
     * to the attach manager and, if the message was emulated, processes the
     * emulated response as well.
     */
    public IRuntimeMessage processMessage(IRuntimeMessage message, HandlerDisposition disp) {
    	// Marked handled up front so that an early return on a null message stops the manager from
    	// offering it to further handlers.
    	disp.setHandled(true);
    	// A null message is returned as is, with nothing logged or attached.
    	if (message == null) {
    		return message;
    	}
    	Log.log(5, message);
    	//	
    	// Monitoring only runs for messages with a test context.
    	// Message types: 0 = request, 1 = async response, 2 = response
    	//
    	if ( message.getContext() != null ) {
    		if (message.getMessageType() == 2){
    			processResponseMessage(message);
    		}
    		else if (message.getMessageType() == 0){
    			processRequestMessage(message);
    		}
    		else if (message.getMessageType() == 1 ) // async response
    			processResponseMessage(message);
    	}
    	
    	// Attaching runs for every message type, with or without a test context. Async responses
    	// (1) and responses (2) both go through the response path.
    	if (message.getMessageType() == 0) {
    		processAttachRequestMessage(message);
    	}
    	else if (message.getMessageType() == 1) {
    		processAttachResponseMessage(message);
    	}
    	else if (message.getMessageType() == 2) {
    		processAttachResponseMessage(message);
    	}
    	
    	// Runs after monitoring and attaching, so the request is reported before any emulated
    	// response is reported.
    	if (emulated(message)) {
    		// An emulated message is reported again as a response, so that monitors and the client
    		// see a result even though no real target ran.
    		if ( message.getContext() != null ) {
    			processResponseMessage(message);
    		}  
    		processAttachResponseMessage(message); 
    	}
    	
    	// Cleared before returning, so the manager goes on to offer the message to the handlers of
    	// later factories.
    	disp.setHandled(false);  
    	return message;
    }

    /**
     * processRequestMessage handles a request message before it is sent off.
     * 
     * Requests from the test client are reported as remote invocations, requests
     * coming in through an export are reported to the export monitors, and all
     * other requests are reported to the matching intra-module monitors.
     */
    private IRuntimeMessage processRequestMessage(IRuntimeMessage message) {
        Log.log(5, "In BaseRuntimeMessagehandler.processRequestMessage() "+message.getOperationName() + " [Thread: "+Thread.currentThread().getName()+"]");
        
        // Requests without an interaction header cannot be classified, so they pass through
        // unmonitored.
        InteractionHeader        infcHeader = message.getInteractionHeader();
        
        if (infcHeader == null){
            return message;
        }
        
        int    interactionType = infcHeader.getInteractionType().getValue();
        
        //	
        // Interaction type 10: only patch the emulation
        //
        if (interactionType == 10){
            // Only the emulation is patched for type 10. The message is not monitored here, and
            // emulated() also skips it.
            TestControllerFactory.getTestController().getEmulationManager().patchIfNeeded(message, message.getContext());
            return message;
        }
        
        //	
        // Interaction type 4: nothing to do
        //
        else if (interactionType == 4){
            return message;
        }
        
    
        // Filled in by isFromExport when it returns true. It is read only in that branch.
        ExportNameContainer exportNameContainer = new ExportNameContainer();        

        //
        // Filter out the null operation
        //
        if (message.getOperationName() == null || message.getOperationName().trim().equals("")){
            return message;
        }

        //
        // Now we reach the actual processing
        //
        if (!AsyncSupport.doesAsyncInteractionContainRelevantInformationForMonitoring (message, AsyncInvokeID)) {
            return message;
        }
        
        // Skipped so that a request changing between sync and async is not reported by this
        // handler.
        if (GeneralUtils.willRequestSyncAsyncTransitionOccur(message) ) {
            return message;
        }
        
        //
        // Really 3 types of monitoring
        if (isFromClient(message)) {
            processClientInvocationRequest(message);
        }
        else if (isFromExport(message,exportNameContainer)) {
            processExportInvocationRequest(message,exportNameContainer.getExportName());
        }
        else {
            //
            // Section for intra-module monitor
            if (isMonitored(message, true)) {
                sendRequestMonitor(message,null,null);
            }
        }
        return message;
    }
    
    /**
     * Handles a response message: reports export responses, client invocation
     * responses and responses watched by intra-module monitors.
     * 
     * @param message
     * @return
     */
    private IRuntimeMessage processResponseMessage(IRuntimeMessage message) {
        Log.log(5, "In BaseRuntimeMessagehandler.processResponseMessage() "+message.getOperationName() + " [Thread: "+Thread.currentThread().getName()+"]");
        // Wrapped so that GeneralUtils.isExportResponse can inspect it.
        RuntimeMessage msg = new RuntimeMessage(message);

        /*
         *  Filter out the non-attached Async calls
         */
        if (!AsyncSupport.doesAsyncInteractionContainRelevantInformationForMonitoring (message, AsyncInvokeID)) {
            return message;
        }

        InteractionHeader  infcHeader      = message.getInteractionHeader();
        // No null check on the header here, unlike the request path. Responses are expected to
        // carry one.
        int                interactionType = infcHeader.getInteractionType().getValue();
    
        if (message.getOperationName() == null || message.getOperationName().trim().equals("")){
            return message;
        }
        
        //
        // Now for each of the monitors, at the export
        //
        ExportNameContainer exportNameContainer = new ExportNameContainer();        

        // The export response is reported before the client or export branch below, and the export
        // branch does not report it again once it has been reported here.
        boolean exportResponseSent = false;
        if (GeneralUtils.isExportResponse(msg))
        {
        	// The target module is taken from the aggregate of the target port's part.
        	Module targetModule = (Module)infcHeader.getTargetPort().getPart().getAggregate();
        	for (Iterator iter = targetModule.getExports().iterator(); iter.hasNext();) {
        		Export exp = (Export) iter.next();
        		if (exp.getTargetPort() == infcHeader.getTargetPort()) {
        			processExportInvocationResponse(msg, exp.getName(), targetModule.getName());
        			exportResponseSent = true;
        			break; // only the first export pointing to this target is reported
        		}
        	}
        }

        if (isFromClient(message)) {
            // Only interaction types 1 and 8 produce a client invocation response. Other client
            // responses are ignored.
            if (interactionType == 1 ) {
                processClientInvocationResponse(message);
            }
            
            else if (interactionType == 8 ) {
            	processClientInvocationResponse(message);
            }
        }
        
        else if (isFromExport(message,exportNameContainer)) {
            if (!exportResponseSent) {
                processExportInvocationResponse(message, exportNameContainer.getExportName(),GeneralUtils.getModuleNameFor(message));
            }
        }
        
        else {
            //
            // Now for each of the monitors, at the reference
            //
            if (isMonitored(message, false) ) {
                sendResponseMonitor(message, null, null, GeneralUtils.getModuleNameFor(message));
            }
        }
        
        return message;
    }
    
    /**
     * Passes the request to the attach manager
     */
    private void processAttachRequestMessage(IRuntimeMessage message)
    {
        TestControllerFactory.getTestController().getAttachManager().attach(message);
    }
    
    /**
     * Passes the response to the attach manager
     */
    private void processAttachResponseMessage(IRuntimeMessage  message)
    {
        TestControllerFactory.getTestController().getAttachManager().attach(message);
    }
    
    
    /**
     * Determines whether or not the current message is to be emulated.
     * If so the emulator can get what it needs to work with from the
     * current message itself
     * 
     * @param message
     * @return
     */
    private boolean emulated(IRuntimeMessage message)
    {
        InteractionHeader infcHeader = message.getInteractionHeader();
        if (infcHeader == null) {
            return false;
        }
        int     interactionType = infcHeader.getInteractionType().getValue();

    	// Only requests that are not type 10, plus any type 4 message, are offered for emulation.
    	if (
    			(message.getMessageType() == 0 && interactionType != 10)||
    			 interactionType == 4 )
    	{
    		// The emulation manager is tried first, and the attach manager only when it did not
    		// emulate.
    		boolean emulated = TestControllerFactory.getTestController().getEmulationManager().emulateIfNeeded(message, message.getContext());
    		if (!emulated) {
                emulated = TestControllerFactory.getTestController().getAttachManager().emulate(message);   			
    		}
    		return emulated;
    	}
    	return false;
    }


    /**
     * Tests to see if the message is coming from a client
     * 
     * @param msg
     * @return
     */
    protected boolean isFromClient(IRuntimeMessage msg)
    {
        String sourceComponentName   = msg.getSourceComponentName();
        String sourceReferenceName   = msg.getSourceReferenceName();
        
        // A message missing either source name is never treated as coming from the client.
        if (sourceComponentName == null || sourceReferenceName == null) {
            return false;
        }
        
        // Client calls arrive with the global source component and the dynamic reference.
        if (sourceComponentName.equals(CLIENT_SOURCE)&& 
            sourceReferenceName.equals(EXTERNAL_SOURCE_REF)) {
            return true;
        }
        return false;
    }
    
    /**
     * Handles a request coming from a client: sends a component invocation
     * event and, if an export was invoked, reports the export invocation.
     * 
     * @param message
     */
    protected void processClientInvocationRequest(IRuntimeMessage message)
    {
        /* 
         * Add the component invoke 
         *
         */
        String exportName = message.getContext().getInvokedExportName();
        // A blank invoked export name is treated as no export, so events name the target component
        // instead.
        if (exportName != null && exportName.trim().length() == 0) {
            exportName = null;
        }
        // The invocation is sent before the export monitor, so events are added in that order.
        sendRemoteInvocation(message, exportName);
        
        /*
         *  Also report the export invocation
         */
        if (exportName != null) {
            processExportInvocationRequest(message, exportName);
        }
    }

    
    /**
     * Handles a response going back to a client: reports the export response,
     * if an export was invoked, and sends the invocation response event unless
     * the message is an exception.
     * 
     * @param message
     */
    protected void processClientInvocationResponse(IRuntimeMessage message)
    {
        // Guards against a second response event for the same invocation. sendRemoteResponse sets
        // this flag.
        if (message.getContext().isResponseDone()) {
            return;
        }
        /*
         *  Also report the export response
         */
        String exportName = message.getContext().getInvokedExportName();
        if (exportName != null && exportName.trim().length() == 0) {
            exportName = null;
        }
        if (exportName != null) {
            //
            // Pull the module name from the source module property on the SCA message
            //
        	Module module = GeneralUtils.getSourceModule(message.getScaMessage());
        	String moduleName = null;
        	if (module != null) {
        		moduleName = module.getName();
        	}
        	else {
        		moduleName = GeneralUtils.getModuleNameFor(message);
        	}
            processExportInvocationResponse(message, exportName, moduleName);
        }
        
        // Exceptions get no invocation response here. Any export response has already been
        // reported above.
        boolean isException = message.getInteractionHeader().getMessageType() == MessageType.EXCEPTION_LITERAL;
        if (!isException) {
            sendRemoteResponse(message, exportName);
        }
    }
    
    /**
     * See if this is coming from an export.
     * 
     * @param message
     * @param info receives the export name
     * @return
     */
    private boolean isFromExport(IRuntimeMessage message, ExportNameContainer info)
    {   
        // Any failure while resolving the module, wire or ports means "not from an export".
        try {
            Module module = GeneralUtils.getModuleFor(message);
            
            InteractionHeader interactionHeader = message.getInteractionHeader();    
            
            // A message with a non-empty source reference came from a component, not from an
            // export.
            if (message.getSourceReferenceName() != null &&
               message.getSourceReferenceName().length() != 0) {
               return false;
            }
               
            Wire wire = interactionHeader.getWire();
                   
                //
                // Ignore normal wire connections in the module.
                //
            if (
                (wire != null &&
                wire.getSourceReference().getPart().getAggregate() == 
                interactionHeader.getTargetPort().getPart().getAggregate()))
            {
                return false;
            }
        
                
                
            for (Iterator iter = module.getExports().iterator(); iter.hasNext();) {
                Export export = (Export) iter.next();
                // Ports are compared by identity. The first matching export wins.
                if (export.getTargetPort() == interactionHeader.getTargetPort()) {
                    info.setExportName(export.getName());
                    return true;
                }
            }
        }
        catch (Throwable e) {
            ;
        }
        return false;
    }

    /**
     * Handle an export invocation
     * 
     * @param message
     * @param exportName
     */
    private void processExportInvocationRequest(IRuntimeMessage message, String exportName)
    {
        List monitors = getMonitorsFor(message);
        
        if (monitors != null) {
            for (Iterator iter = monitors.iterator(); iter.hasNext();) {
                Monitor monitor = (Monitor) iter.next();
                if (monitor.isRequest()) {
                    // Export monitors are matched on the export name as the source component and
                    // on the marker reference.
                    if (exportName.equals(monitor.getSourceComponent()) && EXPORT_REF.equals(monitor.getSourceReference()))
                    {
                        sendRequestMonitor(message, exportName, EXPORT_REF);
                    }
                }
            }
        }
    }

    /**
     * Handle an export response
     * 
     * @param message
     * @param exportName
     * @param moduleName
     */
    private void processExportInvocationResponse(IRuntimeMessage message, String exportName, String moduleName)
    {
        List monitors = getMonitorsFor(message);
        
        if (monitors != null) {
            for (Iterator iter = monitors.iterator(); iter.hasNext();) {
                Monitor monitor = (Monitor) iter.next();
                if (!monitor.isResponse()) {
                    continue;
                }
				if (exportName.equals(monitor.getSourceComponent())
						&& EXPORT_REF.equals(monitor.getSourceReference())) 
				{
					// An invoke result whose body is a ServiceTimeoutRuntimeException is not
					// reported as an export response.
					boolean isDoneException =
                    (message.getInteractionHeader().getInteractionType() == InteractionType.INVOKE_RESPONSE_RESULT_LITERAL)  &&
                    message.getScaMessage().getBody() instanceof ServiceTimeoutRuntimeException;
					
					if (!isDoneException) {
						sendResponseMonitor(
								message,
								exportName,
								EXPORT_REF,
								moduleName);
					}
				}
            }
        }
    }

    
    /**
     * Tests to see if the message is being monitored.
     * 
     * @param message
     * @param isRequest
     * @return
     */
    private boolean isMonitored(IRuntimeMessage message, boolean isRequest)
    {
        List monitors = getMonitorsFor(message);
        if (monitors == null) {
            return false;
        }
        
        for (Iterator iter = monitors.iterator(); iter.hasNext();) {
            Monitor monitor = (Monitor) iter.next();
            // Request and response monitors share the same match rules. A monitor matches on its
            // source component, target component, source reference, and either the target or the
            // source reference interface.
            if (isRequest) {
                if (monitor.isRequest()) {
                    if (compareSourceComponentNames(monitor.getSourceComponent(),
                                                    message.getSourceComponentName()) &&
                        message.getTargetComponentName().equals(monitor.getTargetComponent()) &&
                        monitor.getSourceReference().equals(message.getSourceReferenceName()) &&
                       (monitor.getInterface().equals(message.getTargetInterfaceName()) || 
                        monitor.getInterface().equals(message.getSourceReferenceInterfaceName()))) 
                    {
                        return true;
                    }
                }
            }
            else {
                if  (monitor.isResponse()) {
                    if (compareSourceComponentNames(monitor.getSourceComponent(),
                            message.getSourceComponentName()) &&
                        message.getTargetComponentName().equals(monitor.getTargetComponent()) &&
                        monitor.getSourceReference().equals(message.getSourceReferenceName()) &&
                       (monitor.getInterface().equals(message.getTargetInterfaceName()) || 
                        monitor.getInterface().equals(message.getSourceReferenceInterfaceName()))) 
                    {
                        return true;
                    }
                }
            }
        }   
        return false;
    }

    /*
     * Compares the source component names; false if either is null
     */
    public boolean compareSourceComponentNames(String monitorSourceName, String msgSourceName)
    {
        // Null names never match, even when both are null.
        if (monitorSourceName == null || msgSourceName == null) {
            return false;
        }
        return monitorSourceName.equals(msgSourceName);
    }

    /*
     * Get the monitors of the source and target test modules
     */
    public List getMonitorsFor(IRuntimeMessage message) {
        // Never returns null. An empty list means no test module was found.
        List monitors = new ArrayList();
        Module sourceModule = GeneralUtils.getSourceModule(message.getScaMessage());
        if (sourceModule != null) {
			TestModule testModule = GeneralUtils
					.getTestModule(sourceModule.getName(), message.getContext());
			if (testModule != null) {
				monitors.addAll(testModule.getMonitors());
			}
        }
        Module targetModule = GeneralUtils.getTargetModule(message.getScaMessage());
        // Checked by identity so that a call within one module does not add its monitors twice.
        if (targetModule != null && targetModule != sourceModule) {
			TestModule testModule = GeneralUtils
					.getTestModule(targetModule.getName(), message.getContext());
			if (testModule != null) {
				monitors.addAll(testModule.getMonitors());
			}
        }
        return monitors;
    }

    
    /**
     * This is where we should populate the information for a response monitor event to be sent
     * 
     * @param message
     */
    protected void sendResponseMonitor(IRuntimeMessage message, String exportName, String exportRefName, String moduleName)
    {
        /*
         * If there is no return type, return.
         */
        if (GeneralUtils.getReturnType(message) == null){
        	return;
        }
        
        InteractionHeader infcHeader = message.getInteractionHeader();
        
        boolean isException = infcHeader.getMessageType() == MessageType.EXCEPTION_LITERAL;
    	MonitorResponseEvent responseEvent = null;
    	MonitorExceptionEvent exceptionEvent = null;
        MonitorEvent mEvent = null;
        ParameterList parameterList = null;
        
        // Exactly one of the two typed events is created, and mEvent aliases it so the shared
        // fields are set once.
        if(isException) {
        	mEvent = exceptionEvent = EventUtils.createMonitorExceptionEvent();
        }
        else {
        	mEvent = responseEvent = EventUtils.createMonitorResponseEvent();
        }
        
        mEvent.setClientID(message.getContext().getClientID());
        mEvent.setModule(moduleName);
        mEvent.setInterface(message.getTargetInterfaceName());
        mEvent.setOperation(message.getOperationName());
        // The source component and reference may be overriden because of export
        if (exportName != null) {
            mEvent.setSourceComponent(exportName);
        }
        else {
            mEvent.setSourceComponent(message.getSourceComponentName());
        }
        if (exportRefName != null) {
            mEvent.setSourceReference(exportRefName);
        }
        else {
            mEvent.setSourceReference(message.getSourceReferenceName());
        }
        mEvent.setTargetComponent(message.getTargetComponentName());
        mEvent.setTimestamp(System.currentTimeMillis());

        parameterList = GeneralUtils.createResponseParameterList(message);
        // With no response parameter list, the event is still sent, but without a response or
        // exception details.
        if (parameterList != null)
        {
        	if(isException) {
            	// For an exception message, the body is expected to be a Throwable.
            	Throwable t = (Throwable)message.getScaMessage().getBody();
            	exceptionEvent.setExceptionClass(t.getClass().getName());
            	exceptionEvent.setExceptionText(t.getMessage());
            	StringWriter exStringWriter = new StringWriter();
            	// The full stack trace is kept as text in the event.
            	t.printStackTrace(new PrintWriter(exStringWriter));
            	exceptionEvent.setTrace(exStringWriter.toString());
            	// Business exceptions also carry their fault data as parameters.
            	if (t instanceof ServiceBusinessException) {
                	ParameterList faultList = GeneralUtils.createFaultParameterList((ServiceBusinessException)t);
                	exceptionEvent.setFault(faultList);
            	}
        	}
        	else{
        		responseEvent.setResponse(parameterList);
        	}
        }
        
        mEvent.setParentID(message.getContext().getStartID());
        mEvent.setInvokeCommandId(message.getContext().getInvocationCommandID());
        
        TestControllerFactory.getTestController().getEventManager().addEvent(mEvent);
    }

    
    /**
     * This is where we should populate the information for a request monitor event to be sent
     * 
     * @param message
     */
    protected void sendRequestMonitor(IRuntimeMessage message, String exportName, String exportRefName)
    {
        MonitorRequestEvent mrEvent = EventUtils.createMonitorRequestEvent();
  
        mrEvent.setClientID(message.getContext().getClientID());
        mrEvent.setModule(GeneralUtils.getModuleNameFor(message));
        mrEvent.setInterface(message.getTargetInterfaceName());
        mrEvent.setOperation(message.getOperationName());
        // The source component and reference may be overriden because of export
		if (exportName != null) {
			mrEvent.setSourceComponent(exportName);
		} else {
			mrEvent.setSourceComponent(message.getSourceComponentName());
		}
		if (exportRefName != null) {
			mrEvent.setSourceReference(exportRefName);
		} else {
			mrEvent.setSourceReference(message.getSourceReferenceName());
		}
        mrEvent.setTargetComponent(message.getTargetComponentName());
        mrEvent.setTimestamp(System.currentTimeMillis());

        ParameterList plIn = null;

        plIn = GeneralUtils.createRequestParameterList(message);
        
        if (plIn != null) {
                mrEvent.setRequest(plIn);
        }
        mrEvent.setParentID(message.getContext().getStartID());
        mrEvent.setInvokeCommandId(message.getContext().getInvocationCommandID());
        
        //
        // Append this event to the Event Contaner
        //
        TestControllerFactory.getTestController().getEventManager().addEvent(mrEvent);
    }

    
    /**
     * This is where we should populate the information for an invocation event to be sent
     * 
     * @param message
     */
    protected void sendRemoteInvocation(IRuntimeMessage message,String exportName)
    {
        ComponentInvocationEvent event = EventUtils.createComponentInvocationEvent();
        event.setClientID(message.getContext().getClientID());
        event.setModule(GeneralUtils.getModuleNameFor(message));
        // When an export was invoked, the export is reported as the invoked part.
        if (exportName != null) {
            event.setPart(exportName);
        }
        else {
            event.setPart(message.getTargetComponentName());
        }
        event.setOperation(message.getOperationName());
        event.setInterface(message.getTargetInterfaceName());
        event.setParentID(message.getContext().getStartID());
        event.setTestScopeID(message.getContext().getTestScopeID());
        event.setTimestamp(System.currentTimeMillis());
        event.setInvokeCommandId(message.getContext().getInvocationCommandID());

        ParameterList plIn = null;                     
        plIn = GeneralUtils.createRequestParameterList(message);
        if(plIn != null){
            event.setRequest(plIn);
        }

        TestControllerFactory.getTestController().getEventManager().addEvent(event);
    }
    
    
    /**
     * Send the remote response for the event
     */
    protected void sendRemoteResponse(IRuntimeMessage message, String exportName) {
        
        ParameterList plOut = null;
        // With no return type, the response is marked done without sending any event.
        if (GeneralUtils.getReturnType(message) == null) {
            message.getContext().setResponseDone(true);
        }
        if (message.getContext().isResponseDone()) {
            return;
        }
        InvocationResponseEvent event = EventUtils.createInvocationResponseEvent();
        event.setClientID(message.getContext().getClientID());
        if (exportName != null) {
            event.setComponent(exportName);
        }
        else {
            event.setComponent(message.getTargetComponentName());
        }
        event.setModule(GeneralUtils.getModuleNameFor(message));
        // When the message has no operation name, the name is taken from the context's invocation
        // data.
        if (message.getOperationName() != null && !message.getOperationName().equals("")) {
            event.setOperation(message.getOperationName());
        }
        else {
            event.setOperation(message.getContext().getInvocationData().getOperationName());
        }
        event.setInterface(message.getTargetInterfaceName());
        event.setParentID(message.getContext().getStartID());
        event.setTestScopeID(message.getContext().getTestScopeID());
        event.setTimestamp(System.currentTimeMillis());
        event.setInvokeCommandId(message.getContext().getInvocationCommandID());
        
        plOut = GeneralUtils.createResponseParameterList(message);
        if (plOut != null)
        {
            event.setResponse(plOut);
        }
    
        TestControllerFactory.getTestController().getEventManager().addEvent(event);
        // Set after the event is added, so later responses for the same invocation are suppressed.
        message.getContext().setResponseDone(true);
    }

    private boolean hasResponseSyncAsyncTransitionOccur(IRuntimeMessage message) {
        int interactionType = message.getInteractionHeader().getInteractionType().getValue();
        boolean isScaMsgAsync = MessageDispatcherImpl.isAsync(message.getScaMessage());
        
        if (interactionType == 1 && isScaMsgAsync) {
            return true;
        }

        return false;
    }
    
    /**
     * Small Class that stores and returns the export name.
     */
    public class ExportNameContainer {
        /**
         * Null until isFromExport finds a matching export.
         */
        private String _exportName;

        public String getExportName() {
            return _exportName;
        }

        public void setExportName(String exportName) {
            _exportName = exportName;
        }
        
    }
}
