package com.ibm.wbit.comptest.controller.invocation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ParameterUtils;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IInvocationHandler;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Module;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * IInvocationHandler implementation that provides the main/last handling during invocation
 * processing.
 */
public class BaseInvocationHandler implements IInvocationHandler {

    private static final String copyright = 
        "Licensed Material - Property of IBM  "
            .concat("5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. ")
            .concat("Note to U.S. Government Users Restricted Rights - ")
            .concat("Use, duplication or disclosure restricted by GSA ADP Schedule ")
            .concat("Contract with IBM Corp."
                .intern());

    /**
     * Invoke this component implementation with the given request data.
     *
     * @param inContext The Context of the current component/operation invocation.
     * @param outDisposition An out parameter designed to indicate to the invocation manager whether this handler handled
     * the invocation. The invocation manager is responsible for ensuring that the Context is returned correctly. 
     * 
     * @return Context containing response data
     */
    public Context invoke(Context inContext, HandlerDisposition outDisposition) {

        // Set before any work so the manager stops at this handler even when the call below
        // throws.
        outDisposition.setHandled(true);

        // log a start event
        processStartEvent(inContext);

        // Any Throwable from export handling or the Invoker is caught here, so invoke never throws
        // to the invocation manager.
        try {
            // process export component invocation processing, if extant
            processExportInvocation(inContext);

            // run an Invoker to process this request on the current thread

            Invoker invoker = new Invoker(inContext);
            // Runs synchronously on this thread; run() catches its own errors and records them, so
            // failures surface only through getException().
            invoker.run();

            // everything seems fine...
            outDisposition.setHandled(true);

            // check if the Invoker encountered an error,
            Throwable t = invoker.getException();

            // Rethrowing sends the Invoker's failure into the same catch path as any other error,
            // so it gets an ExceptionEvent.
            if (t != null) {
                // yes, rethrow it so that it is logged as an ExceptionEvent below
                throw t;
            }

        } catch (Throwable t) {
            // the operation call failed -- written to the events table via the ExceptionEvent

            // log an exception event in the events table
            processExceptionEvent(inContext, t);

            // A failed call produces no response, so the response is marked done here to make the
            // end event below get logged.
            inContext.setResponseDone(true);

        }

        // For an async call with a non-void callback the response is not done yet, so no end event
        // is logged here.
        if (inContext.isResponseDone()) {
            // log an end event
            processEndEvent(inContext);
        }

        // Returned whether or not the call succeeded; the outcome is in the logged events and
        // context flags.
        return inContext;
    }

    /**
     * Special processing for Export component invocations -- Export.getTargetName is the designator for the implementation
     * component.
     *
     * We save the export name and reset the target name in the InvocationData -- this causes the "rest" of invocation
     * processing to target the implementation component.
     *
     * @param inContext
     */
    private void processExportInvocation(Context inContext) {

        // Export lookup is best effort; any failure leaves the context untouched and the call
        // proceeds with the original component name.
        try {
            // first test for export component invocations
            if (inContext == null || inContext.getInvocationData() == null) {
                return;
            }

            // At this point the component name may be an export name; it is only treated as one if
            // the module has an export by that name.
            String exportName =
                inContext.getInvocationData().getComponentName();

            if (exportName == null) {
                return;
            }

            Module module =
                GeneralUtils.getModuleFor(inContext.getInvocationData().getModuleName());

            if (module == null) {
                return;
            }

            // Looks up by the same component name read into exportName above.
            Export export = module.getExport(inContext.getInvocationData().getComponentName());

            if (export == null) {
                return;
            }

            // since this is an Export component...

            // save the export name so we know what the original caller called in the Context object
            inContext.setInvokedExportName(exportName);

            // set the target component name for this call to the target of the export component
            inContext.getInvocationData().setComponentName(export.getTargetName());

        } catch (Throwable t) {
            // do nothing -- if we crash in Export invocation processing, support for this feature may not
            // be available, but we should still be able do generated something resembling a proper invocation
        }
    }

    /**
     * Logs a trace event for this component operation invocation.
     *
     * @param inContext The Context of the current operation invocation.
     */
    private void processInvocationEvent(Context inContext) {

        // Builds the request trace event with the start event's id as its parent, so
        // processStartEvent must have run first.
        ComponentInvocationEvent invocationEvent =
            EventUtils.createComponentInvocationEvent();

        invocationEvent.setClientID(inContext.getClientID());
        invocationEvent.setModule(inContext.getInvocationData().getModuleName());
        invocationEvent.setPart(inContext.getInvocationData().getComponentName());
        invocationEvent.setOperation(inContext.getInvocationData().getOperationName());
        invocationEvent.setInterface(inContext.getInvocationData().getInterfaceName());
        invocationEvent.setParentID(inContext.getStartID());
        invocationEvent.setTestScopeID(inContext.getTestScopeID());
        invocationEvent.setTimestamp(System.currentTimeMillis());
        invocationEvent.setInvokeCommandId(inContext.getInvocationCommandID());

        //copy the request created during dynamic invoke
        invocationEvent.setRequest((ParameterList) EMFUtils.copy(inContext.getInvocationData().getParms()));

        TestControllerFactory.getTestController().getEventManager().addEvent(invocationEvent);
    }

    /**
     * Logs a trace event for this component operation response.
     *
     * @param inContext The Context of the current operation invocation.
     */
    private void processResponseEvent(Context inContext, Object data) throws Exception {

        // Logs the raw response object at level 5 before it is converted.
        Log.log(5, "BaseInvocationHandler processing return parm: " + data);

        InvocationResponseEvent invocationResponseEvent =
            EventUtils.createInvocationResponseEvent();

        invocationResponseEvent.setClientID(inContext.getClientID());
        invocationResponseEvent.setModule(inContext.getInvocationData().getModuleName());
        invocationResponseEvent.setComponent(inContext.getInvocationData().getComponentName());
        invocationResponseEvent.setOperation(inContext.getInvocationData().getOperationName());
        invocationResponseEvent.setInterface(inContext.getInvocationData().getInterfaceName());
        invocationResponseEvent.setParentID(inContext.getStartID());
        invocationResponseEvent.setTestScopeID(inContext.getTestScopeID());
        invocationResponseEvent.setTimestamp(System.currentTimeMillis());

        ParameterList parmList = ParameterUtils.createParameterList();

        ValueElement ve =
            GeneralUtils.createValueElement(data);

        // When the response cannot be turned into a ValueElement, the event is logged with an
        // empty parameter list.
        if (ve != null) {
            parmList.getParameters().add(ve);
        }

        invocationResponseEvent.setResponse(parmList);

        TestControllerFactory.getTestController().getEventManager().addEvent(invocationResponseEvent);
    }

    /**
     * Logs a trace event indicating the beginning of the processing of this operation invocation.
     * 
     * @param inContext The Context of the current operation invocation.
     */
    protected void processStartEvent(Context inContext) {
        // Opens the event group for this invocation; its id becomes the parent of the events
        // logged inside it.
        StartEvent se = EventUtils.createStartEvent();

        se.setClientID(inContext.getClientID());
        se.setTimestamp(System.currentTimeMillis());
        se.setParentID(inContext.getEventParentID());
        se.setInvokeCommandId(inContext.getInvocationCommandID());

        //record the start event's uuid as a potential parent event for any "sub" events
        inContext.setStartID(se.getID());

        // put it into the events queue
        TestControllerFactory.getTestController().getEventManager().addEvent(se);
    }

    /**
     * Logs a trace event indicating the exception during operation invocation and implementation handling.
     *
     * @param inContext The Context of the current operation invocation.
     */
    protected void processExceptionEvent(Context inContext, Throwable t) {

        // Parented to the start event so the failure appears inside this invocation's group.
        ExceptionEvent exceptionEvent =
            EventUtils.createExceptionEvent();

        exceptionEvent.setClientID(inContext.getClientID());
        exceptionEvent.setParentID(inContext.getStartID());
        exceptionEvent.setModule(inContext.getInvocationData().getModuleName());

        // After export redirection the component name holds the export's target, so the export
        // name the caller used is reported instead.
        if (inContext.getInvokedExportName() != null) {
            // set the component name to be the export name
            exceptionEvent.setComponent(inContext.getInvokedExportName());
        } else {
            // ordinary component name processing
            exceptionEvent.setComponent(inContext.getInvocationData().getComponentName());
        }

        exceptionEvent.setInterface(inContext.getInvocationData().getInterfaceName());
        exceptionEvent.setOperation(inContext.getInvocationData().getOperationName());
        exceptionEvent.setExceptionClass(t.getClass().getName());
        // May be null when the throwable has no message.
        exceptionEvent.setExceptionText(t.getMessage());

        StringWriter sw = new StringWriter();
        // The full stack trace is stored as text in the event.
        t.printStackTrace(new PrintWriter(sw));
        exceptionEvent.setTrace(sw.toString());

        exceptionEvent.setInvokeCommandId(inContext.getInvocationCommandID());
        exceptionEvent.setTimestamp(System.currentTimeMillis());

        // Only business faults carry fault data to record; other throwables leave the fault unset.
        if (t instanceof ServiceBusinessException) {

            // record the business fault as a parameter list
            ServiceBusinessException sbe = (ServiceBusinessException) t;
            ParameterList pl = GeneralUtils.createFaultParameterList(sbe);

            exceptionEvent.setFault(pl);
        }

        // put the event into the queue
        TestControllerFactory.getTestController().getEventManager().addEvent(exceptionEvent);
    }

    /**
     * Logs a trace event indicating the end of the processing of this operation invocation.
     *
     * @param inContext The Context of the current operation invocation.
     */
    protected void processEndEvent(Context inContext) {
        // Uses the same parent as the start event, so start and end are siblings and bracket the
        // invocation's child events.
        EndEvent ee = EventUtils.createEndEvent();

        ee.setClientID(inContext.getClientID());
        ee.setTimestamp(System.currentTimeMillis());
        ee.setParentID(inContext.getEventParentID());
        ee.setInvokeCommandId(inContext.getInvocationCommandID());

        // put it into the events queue
        TestControllerFactory.getTestController().getEventManager().addEvent(ee);
    }

}
