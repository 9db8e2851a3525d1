/*
 * Declares the JAX-WS service endpoint interface for three callback operations: a process fault, a
 * business fault, and a normal response carrying user data. Each operation is marked @Oneway, so
 * the caller sends one message and gets neither a reply nor a fault back. On the wire each
 * argument is wrapped in the root element class named in its @RequestWrapper, with the parameter
 * element itself in no namespace. Callers get proxies of this interface from
 * BFMJAXWSCallbackService.getBFMJAXWSCallbackPort.
 */
package com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;

@WebService(name = "BFMJAXWSCallbackPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0")
@XmlSeeAlso({
    // These three ObjectFactory registries are added to the JAXB context built for this interface,
    // so types that no method signature names directly, such as the addressing
    // EndpointReferenceType, can still be bound.
    org.xmlsoap.schemas.ws._2004._08.addressing.ObjectFactory.class,
    com.ibm.xmlns.prod.websphere.business_process.callback_services._7.ObjectFactory.class,
    com.ibm.xmlns.prod.websphere.bpc_common.types._7.ObjectFactory.class
})
public interface BFMJAXWSCallbackPortType {


    /**
     * 
     * @param processFault
     */
    @WebMethod(operationName = "callbackAsyncProcessFault")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncProcessFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.callback_services._7.CallbackAsyncProcessFault")
    public void callbackAsyncProcessFault(
        @WebParam(name = "processFault", targetNamespace = "")
        BPCFaultType processFault);

    /**
     * 
     * @param businessFault
     */
    @WebMethod(operationName = "callbackAsyncBusinessFault")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncBusinessFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.callback_services._7.CallbackAsyncBusinessFault")
    public void callbackAsyncBusinessFault(
        @WebParam(name = "businessFault", targetNamespace = "")
        BusinessFaultType businessFault);

    /**
     * 
     * @param output
     */
    @WebMethod(operationName = "callbackAsyncResponse")
    @Oneway
    @RequestWrapper(localName = "callbackAsyncResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.callback_services._7.CallbackAsyncResponse")
    public void callbackAsyncResponse(
        @WebParam(name = "output", targetNamespace = "")
        UserDataType output);

}
