package com.ibm.bpe.invocation;

import com.ibm.bpe.plugins.CorrelationId;

import java.io.Serializable;

/**
 * Result of a service invocation. state() returns one of the constants below and selects which
 * getters return a value.
 */
public interface InvocationResultB extends Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2010.\n\n";//$NON-NLS-1$

    public static final int OUTPUT = 10;
    public static final int FAULT = 20;
    public static final int XCP = 30;
    public static final int ONEWAY = 40;
    public static final int SERVICE_TERMINATED_FAULT = 50;
    public static final int SERVICE_EXPIRED_FAULT = 60;

    /**
     * Returns one of OUTPUT, FAULT, XCP, ONEWAY, SERVICE_TERMINATED_FAULT or
     * SERVICE_EXPIRED_FAULT.
     */
    public int state();

    public CorrelationId getCorrelationId();

    public void setCorrelationId(CorrelationId correlationId);

    public Serializable getCorrelationInfo();

    public void setCorrelationInfo(Serializable correlationInfo);

    /**
     * @return sdo output message, depending on state() 
     */
    public Serializable getOutputMessage();

    /**
     * @return sdo fault message, depending on state() 
     */
    public Serializable getFaultMessage();

    /**
     * @return namespace of the WSDL message of the fault, else NULL  
     */
    public String getFaultWSDLMessageNamespace();

    /**
     * @return local name of the WSDL message of the fault, else NULL   
     */
    public String getFaultWSDLMessageLocalName();

    /**
     * @return fault name, else NULL
     */
    public String getFaultName();

    /**
     * @return namespace of the xsd element name associated with the message fault data, otherwise NULL
     */
    public String getFaultXSDElementNamespace();


    /**
     * @return xsd element name associated with the message fault data, otherwise NULL
     */
    public String getFaultXSDElementLocalName();


    /**
     * @return namespace of the xsd type associated with the message fault data, otherwise NULL
     */
    public String getFaultXSDTypeNamespace();


    /**
     * @return xsd type associated with the message fault data, otherwise NULL
     */
    public String getFaultXSDTypeLocalName();


    /**
     * @return exception, depending on state() 
     */
    public Serializable getException();

}
