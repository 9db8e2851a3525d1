/*
 * Pairs an endpoint's address with optional reference parameters for JAXB binding. Fields are read
 * directly under FIELD access, and propOrder fixes the marshalled order as Address, then
 * ReferenceParameters.
 */
package org.w3._2005._08.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the EndpointReferenceType complex type of WS-Addressing 1.0 (2005/08): the
 * address of an endpoint and the reference parameters sent along to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointReferenceType", namespace = "http://www.w3.org/2005/08/addressing", propOrder = { "address", "referenceParameters" })
public class EndpointReferenceType {

    // required = true shapes only the mapping JAXB derives; the setter accepts null and nothing
    // here checks it.
    @XmlElement(name = "Address", namespace = "http://www.w3.org/2005/08/addressing", required = true)
    protected AttributedURIType address;
    // Optional: when left null, no ReferenceParameters element is written.
    @XmlElement(name = "ReferenceParameters", namespace = "http://www.w3.org/2005/08/addressing")
    protected ReferenceParametersType referenceParameters;

    public AttributedURIType getAddress() {
        return address;
    }

    public void setAddress(AttributedURIType value) {
        this.address = value;
    }

    public ReferenceParametersType getReferenceParameters() {
        return referenceParameters;
    }

    public void setReferenceParameters(ReferenceParametersType value) {
        this.referenceParameters = value;
    }

}
