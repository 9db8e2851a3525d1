package com.ibm.xmlns.prod.websphere.business_process.callback_services._7;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.xmlns.prod.websphere.business_process.callback_services._7 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.xmlns.prod.websphere.business_process.callback_services._7
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CallbackAsyncProcessFault }
     * 
     */
    public CallbackAsyncProcessFault createCallbackAsyncProcessFault() {
        // JAXB finds the wrapper classes through this registry; removing a factory method can stop
        // the matching root element from binding.
        return new CallbackAsyncProcessFault();
    }

    /**
     * Create an instance of {@link CallbackAsyncResponse }
     * 
     */
    public CallbackAsyncResponse createCallbackAsyncResponse() {
        // Builds the wrapper used for the callbackAsyncResponse operation.
        return new CallbackAsyncResponse();
    }

    /**
     * Create an instance of {@link CallbackAsyncBusinessFault }
     * 
     */
    public CallbackAsyncBusinessFault createCallbackAsyncBusinessFault() {
        // Builds the wrapper used for the callbackAsyncBusinessFault operation.
        return new CallbackAsyncBusinessFault();
    }

}
