/*
 * Declares the JAX-WS endpoint interface for three one-way callback operations: a normal result, a
 * business fault and a task fault. Each operation's single parameter is sent as the child of a
 * request wrapper element in the callback namespace. The JAXB classes for those wrappers live in
 * the callback_services._7 package. Because every operation is one-way, the caller receives no
 * reply over the wire.
 */
package com.ibm.xmlns.prod.websphere.human_task.callback_services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ObjectFactory;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;

/**
 * Listing these factories adds the classes they create to the JAXB context built for this
 * endpoint, including the wrapper classes named by each request wrapper.
 */
@WebService(name = "HTMJAXWSCallbackPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0")
@XmlSeeAlso({
        // This unqualified ObjectFactory is the imported bpc_common one; the other two are written
        // out in full because they share its simple name.
        ObjectFactory.class,
        org.xmlsoap.schemas.ws._2004._08.addressing.ObjectFactory.class,
        com.ibm.xmlns.prod.websphere.human_task.callback_services._7.ObjectFactory.class
})
public interface HTMJAXWSCallbackPortType {

    // The empty parameter namespace keeps the output child element unqualified, as the wrapper
    // class field expects.
    @WebMethod(operationName = "callbackAsyncResponse")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.callback_services._7.CallbackAsyncResponse")
    public void callbackAsyncResponse(
            @WebParam(name = "output", targetNamespace = "")
            UserDataType output);

    @WebMethod(operationName = "callbackAsyncBusinessFault")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncBusinessFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.callback_services._7.CallbackAsyncBusinessFault")
    public void callbackAsyncBusinessFault(
            @WebParam(name = "businessFault", targetNamespace = "")
            BusinessFaultType businessFault);

    @WebMethod(operationName = "callbackAsyncTaskFault")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncTaskFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.callback_services._7.CallbackAsyncTaskFault")
    public void callbackAsyncTaskFault(
            @WebParam(name = "taskFault", targetNamespace = "")
            BPCFaultType taskFault);

}
