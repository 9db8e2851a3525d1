/*
 * Invokes one component operation described by the Context and records either the returned body or
 * the thrown Throwable in fields that the creator reads after run() returns. run() publishes the
 * Context in a thread local and then picks a path. Inside a managed container it sends a LOCATE
 * message through the module's EJB stub to resolve wire and ports, then sends an INVOKE (or
 * INVOKE_ASYNC) message through the same stub. Outside one it locates the service by part name and
 * calls it directly. Both paths look up module, target part and operation with the same bounded
 * retry loop and build the input body with the module's class loader as context loader. No failure
 * propagates out of run(); each is caught and stored as the exception.
 */
package com.ibm.wbit.comptest.controller.invocation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.EJBStubLocator;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.ServiceUnwiredReferenceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.ws.sca.internal.message.impl.MessageDispatcherImpl;
import com.ibm.wsspi.sca.addressing.AddressingFactory;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.ejb.module.ServiceLocal;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import commonj.sdo.Type;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Object used to do a component invoke. Records the returned data or the exception of the invoke
 * for the code that created the Invoker.
 *
 */
public class Invoker implements Runnable {

    /**
     * copyright
     */
    public static final String copyright =
        "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();

    /**
     * Invocation being executed; it supplies module, component, operation and parameter names, and
     * in the managed async case it is handed to the async manager or marked response-done.
     */
    private Context _context = null;
    /**
     * Set on any failure, including exception-type response messages; a non-null value is how the
     * creator learns the call failed, since run() itself never throws.
     */
    private Throwable _exception = null;
    /**
     * Response body of a synchronous call; it stays null for async calls and on failure, and may
     * also be null on success.
     */
    private Object _data = null;

    /**
     * Pause in milliseconds between lookups in the three retry loops.
     */
    public int MODULE_START_WAIT = 2000;
    /**
     * Total millisecond budget for each retry loop: with 2000 and 15000 the budget goes 15000,
     * 13000, ... 1000, -1000, so there are at most eight sleeps (about 16 seconds) and nine
     * lookups before giving up.
     */
    public int MAX_MODULE_START_TIMEOUT = 15000;

    public Invoker(Context context) {
        super();
        _context = context;
    }

    /**
     * Both run paths catch every Throwable, so the thread-local Context is always reset to null
     * before return; the invoked code sees the Context only on the calling thread.
     */
    public void run() {

        ContextUtils.setContextUsingThreadLocal(_context);

        // Chooses between message-based dispatch through the module's EJB stub and a direct
        // Service.invoke.
        if (Container.INSTANCE.isManaged()) {
            managedRun();
        } else {
            unManagedRun();
        }

        ContextUtils.setContextUsingThreadLocal(null);
    }

    private void managedRun() {

        try {

            Module module = getModule();
            Message request;

            Part part = getTargetComponent(module);
            Port port = getTargetPort(part);

            // START locate service -------------
            request = locateService(module, port);
            // The LOCATE reply's interaction header supplies the wire, target port and source port
            // that are reused in the INVOKE header below; a null target port means the reply named
            // no port directly.
            InteractionHeader reference = (InteractionHeader) request.getHeader(InteractionHeader.HEADER_NAME);
            Wire wire = reference.getWire();
            Port targetPort = reference.getTargetPort();
            Port sourcePort = reference.getSourcePort();

            // START: add support for dynamic EPRs
            EndpointReference endpointRef = null;
            // If the reply has an endpoint-reference header and gave no target port, the address
            // is resolved to a part in this module and the interface set of a Component or Import
            // becomes the target port; other part kinds leave it null.
            EndpointReferenceType endpointRefHeader = (EndpointReferenceType) request.getHeader(EndpointReferenceType.HEADER_NAME);
            if (endpointRefHeader != null) {
                endpointRef = (EndpointReference) endpointRefHeader;
                if (targetPort == null) {
                    Part eprPart = module.getTarget(URI.createURI(endpointRefHeader.getAddressElement().getValue()));
                    if (eprPart instanceof Component) {
                        targetPort = ((Component) eprPart).getInterfaceSet();
                    } else if (eprPart instanceof Import) {
                        targetPort = ((Import) eprPart).getInterfaceSet();
                    }
                }
            }
            // END: add support for dynamic EPRs

            if (targetPort == null) {
                // START: add support for dynamic EPRs
                if (endpointRef == null || ((EndpointReferenceType) endpointRef).getAddressElement() == null) {
                    // END: add support for dynamic EPRs
                    if (wire == null) {
                        // Reached only with no target port, no usable endpoint address and no
                        // wire; the message names the reference built in locateService. With a
                        // null target port but a non-null wire, the call goes ahead.
                        throw new ServiceUnwiredReferenceRuntimeException("Reference sca/dynamic/reference is not wired.");
                    }
                } else {
                    // An endpoint address that resolved to no Component or Import is reported
                    // together with its address value.
                    throw new ServiceRuntimeException("Endpoint reference cannot be resolved" + ": " + ((EndpointReferenceType) endpointRef).getAddressElement().getValue());
                }
            }

            // Uses the resolved target port, which may differ from the port located at the start;
            // when the reply gives only a wire, the port located at the start is used.
            Port operationPort = (targetPort != null) ? targetPort : port;
            OperationType operationType = getOperationType(operationPort);

            // A new REQUEST message of type INVOKE carries the located source port, target port
            // and wire, plus the resolved operation.
            Message message = MessageFactory.eINSTANCE.createMessage();
            InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
            header.setMessageType(MessageType.REQUEST_LITERAL);
            header.setInteractionType(InteractionType.INVOKE_LITERAL);
            header.setSourcePort(sourcePort);
            header.setTargetPort(targetPort);
            header.setWire(wire);
            header.setOperationType(operationType);
            message.getHeaders().put(InteractionHeader.HEADER_NAME, header);

            // The body is set before isTargetAsync runs, so the async decision sees the same
            // complete message that is then sent.
            Object obj =
                createInputData(module, operationType, operationPort);
            message.setBody(obj);
            boolean asyncInvoked = isTargetAsync(message);
            if (asyncInvoked) {
                // For an async target the interaction type is switched to INVOKE_ASYNC and an
                // empty async header is added before sending.
                header.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
                AsyncInteractionHeader asyncHeader = HeadersFactory.eINSTANCE.createAsyncInteractionHeader();
                message.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, asyncHeader);
            }
            // END targeted processMessage call -------------------------------

            ServiceLocal ejbStub = EJBStubLocator.lookup(module);
            // Without an EJB stub for the module nothing can be dispatched; the TestException
            // becomes the stored exception through the catch below.
            if (ejbStub == null) {
                throw new TestException("%%WID_TEST_EXCEPTION_NO_EJB: " + module.getName());
            }
            // The same stub handles both the LOCATE and the INVOKE message; for async calls the
            // returned message is handed to the async manager rather than read here.
            Message returnMessage = ejbStub.processMessage(message);

            if (asyncInvoked) {
                //identify non-void callbacks
                Type outputType = operationType.getOutputType();

                // An async operation whose output type has at least one property expects a
                // response, so the returned message and the Context go to the async manager and
                // the response stays open. A null output type or one with zero properties means no
                // response, so the Context is marked done here.
                if (outputType != null && outputType.getProperties().size() > 0) {
                    //install messages into the context so we can return the result, even in an async scenario

                    TestControllerFactory.getTestController().getAsyncManager().setDeferredResponses(returnMessage, _context);

                } else {
                    //no response expected, so be done
                    _context.setResponseDone(true);
                }
            } else {
                // Synchronous calls finish here: the response message sets either _data or
                // _exception.
                processResponseMessage(returnMessage);
            }

        } catch (Throwable t) {
            // Catching Throwable keeps every error inside run(), so the caller must check
            // getException().
            setException(t);
        }
    }

    /**
     * Reads the message type from the interaction header: an EXCEPTION message becomes the stored
     * exception, and any other type stores the body as data. Business and runtime SCA exceptions
     * are kept as they are; any other throwable body is wrapped in a ServiceRuntimeException.
     */
    private void processResponseMessage(Message message) {
        InteractionHeader header = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
        Object rootElement = message.getBody();
        if (header.getMessageType() == MessageType.EXCEPTION_LITERAL) {
            if (rootElement instanceof ServiceBusinessException) {
                setException((ServiceBusinessException) rootElement);
            } else if (rootElement instanceof ServiceRuntimeException) {
                setException((ServiceRuntimeException) rootElement);
            } else {
                setException(new ServiceRuntimeException((Throwable) rootElement));
            }
        } else {
            setData(rootElement);
        }
    }

    /**
     * Builds a LOCATE request whose source is a new reference named sca/dynamic/reference holding
     * copies of the target port's interfaces. Its endpoint address is module name, '/', part name:
     * for module M and part C the value is M/C. The stub's reply is returned for managedRun to
     * read.
     */
    private Message locateService(Module module, Port port) throws TestException {
        Message message;
        EndpointReferenceType address = AddressingFactory.eINSTANCE.createEndpointReferenceType();
        AttributedURI attrURI = AddressingFactory.eINSTANCE.createAttributedURI();
        attrURI.setValue(module.getName() + '/' + port.getPart().getName());
        address.setAddressElement(attrURI);
        Reference reference = SCDLFactory.eINSTANCE.createReference();
        reference.setName("sca/dynamic/reference");

        // The caller's context loader is saved and restored in finally, so interface copying runs
        // against the module's classes and the thread's loader is put back even if a copy fails.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(module.getClassLoader());
            for (Object iface : port.getInterfaces()) {
                // The reference gets copies, so the port's own Interface objects are not attached
                // to it.
                Interface interfaceCopy = EcoreUtil.copy((Interface) iface);
                reference.getInterfaces().add(interfaceCopy);
                // The copied interface type is cleared and then read back while the module class
                // loader is current, so any work the getter does to supply the type happens under
                // the module's classes.
                interfaceCopy.setInterfaceType(null);
                interfaceCopy.getInterfaceType();
            }
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }

        message = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
        header.setInteractionType(InteractionType.LOCATE_LITERAL);
        header.setMessageType(MessageType.REQUEST_LITERAL);
        header.setSourcePort(reference);
        header.setWire(null);
        header.setTargetPort(port);
        header.setOperationType(null);

        message.getHeaders().put(InteractionHeader.HEADER_NAME, header);

        // The endpoint-reference header carrying the module/part address travels alongside the
        // interaction header.
        message.getHeaders().put(EndpointReferenceType.HEADER_NAME, address);

        ServiceLocal ejbStub = EJBStubLocator.lookup(module);
        if (ejbStub == null) {
            throw new TestException("%%WID_TEST_EXCEPTION_NO_EJB: " + module.getName());
        }

        message = ejbStub.processMessage(message);

        return message;
    }

    /**
     * Outside a managed container the service is located by the target part's name and invoked
     * directly and synchronously; there is no async handling, and the result goes straight to
     * _data.
     */
    private void unManagedRun() {

        try {

            Module module = getModule();

            Part part = getTargetComponent(module);
            Port port = getTargetPort(part);
            OperationType operationType = getOperationType(port);
            Object input = createInputData(module, operationType, port);

            Service service;
            ClassLoader loader;

            loader = Thread.currentThread().getContextClassLoader();
            try {
                // Lookup and invocation both run with the module class loader as context loader;
                // finally restores the caller's loader even when invoke throws, and the outer
                // catch then stores the error.
                Thread.currentThread().setContextClassLoader(module.getClassLoader());
                service = (Service) module.locateService(part.getName());
                setData(service.invoke(operationType, input));
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }

        } catch (Throwable t) {
            setException(t);
        }

    }

    /**
     * Resolves the invocation's module name, retrying while the module is unavailable; an
     * interrupt during a sleep stops the wait at once and leads to the exception below.
     */
    private Module getModule() throws TestException {

        String moduleName = _context.getInvocationData().getModuleName();
        Module module = GeneralUtils.getModuleFor(moduleName);
        int timeLeft = MAX_MODULE_START_TIMEOUT;

        while (module == null && timeLeft > 0) {

            try {
                Thread.sleep(MODULE_START_WAIT);
                module = GeneralUtils.getModuleFor(moduleName);
                timeLeft -= MODULE_START_WAIT;
            } catch (InterruptedException e) {
                // getting here is a little strange and it likely means the test
                // case was forceably terminated? nice ...
                break;
            }
        }

        if (module == null) {
            // still could not locate the module within the timeout, so punt
            throw new TestException("%%WID_TEST_EXCEPTION_NO_MODULE: " + moduleName);
        }

        return module;
    }

    /**
     * Looks up the invocation's component name as a target in the module, using the same retry
     * schedule and interrupt handling as getModule.
     */
    private Part getTargetComponent(Module module) throws TestException {

        String componentName = _context.getInvocationData().getComponentName();
        Part part = module.getTarget(componentName);

        int timeLeft = MAX_MODULE_START_TIMEOUT;

        while (part == null && timeLeft > 0) {

            try {
                Thread.sleep(MODULE_START_WAIT);
                part = module.getTarget(componentName);
                timeLeft -= MODULE_START_WAIT;
            } catch (InterruptedException e) {
                // getting here is a little strange and it likely means the test
                // case was forceably terminated? nice ...
                break;
            }
        }

        if (part == null) {
            // still could not locate the component within the timeout, so punt
            throw new TestException("%%WID_TEST_EXCEPTION_NO_COMPONENT: " + componentName);
        }

        return part;
    }

    /**
     * Only Components and Imports provide an interface set to invoke, and any other part kind is
     * rejected. Within this class part is never null here, because getTargetComponent throws
     * first.
     */
    private Port getTargetPort(Part part) throws TestException {

        Port port = null;
        if (part instanceof Component) {
            port = ((Component) part).getInterfaceSet();
        } else if (part instanceof Import) {
            port = ((Import) part).getInterfaceSet();
        } else {
            // this is an invalid request
            throw new TestException("%%WID_TEST_EXCEPTION_NO_INVOKE_PART: " + part);
        }
        return port;
    }

    /**
     * Looks up the operation by name on the port, with the same retry schedule as the module and
     * component lookups.
     */
    private OperationType getOperationType(Port port) throws TestException {
        String operationName = _context.getInvocationData().getOperationName();

        OperationType operationType = port.getOperationType_(operationName);

        int timeLeft = MAX_MODULE_START_TIMEOUT;

        while (operationType == null && timeLeft > 0) {

            try {
                Thread.sleep(MODULE_START_WAIT);
                operationType = port.getOperationType_(operationName);
                timeLeft -= MODULE_START_WAIT;
            } catch (InterruptedException e) {
                // getting here is a little strange and it likely means the test
                // case was forceably terminated? nice ...
                break;
            }
        }

        if (operationType == null) {
            // still could not locate the operation within the timeout, so punt
            throw new TestException("%%WID_TEST_EXCEPTION_NO_OPERATION: " + operationName);
        }

        return operationType;
    }

    /**
     * Builds the message body from the invocation parameters under the module class loader. An
     * operation with no input type is allowed only on a Java interface, where the body is null; on
     * any other interface kind it is an error.
     */
    private Object createInputData(Module module, OperationType operationType, Port port) throws TestException {

        Object obj;

        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(module.getClassLoader());

            Type inputType = operationType.getInputType();
            if (inputType == null) {
                if (port.getInterface(operationType.getInterfaceType()) instanceof JavaInterface) {
                    obj = null;
                } else {
                    throw new TestException("%%WID_TEST_EXCEPTION_NO_INPUT_TYPE: " + operationType.getName());
                }
            } else {
                List p = _context.getInvocationData().getParms().getParameters();
                obj = GeneralUtils.createSCADataObject(module, operationType, inputType, p);
            }
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }

        return obj;
    }

    /**
     * The decision is delegated to the SCA dispatcher, which is given the fully assembled message.
     */
    private boolean isTargetAsync(Message message) {
        return MessageDispatcherImpl.isAsync(message);
    }

    public Object getData() {
        return _data;
    }

    public void setData(Object data) {
        this._data = data;
    }

    /**
     * Read by the creator after run(). Null means success; getData then holds the result of a
     * synchronous call.
     */
    public Throwable getException() {
        return _exception;
    }

    public void setException(Throwable exception) {
        this._exception = exception;
    }

}
