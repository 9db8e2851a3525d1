/*
 * Binds a WS-Addressing 2004/08 endpoint reference to Java through JAXB field access; propOrder
 * makes Address come before ReferenceParameters in the XML.
 */
package org.xmlsoap.schemas.ws._2004._08.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A WS-Addressing (2004/08) endpoint reference: address and reference parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointReferenceType", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", propOrder = { "address", "referenceParameters" })
public class EndpointReferenceType {

    // Marked required for the schema, though the setter itself accepts null and nothing here
    // checks it.
    @XmlElement(name = "Address", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", required = true)
    protected AttributedURI address;
    // Optional; when it is null, the element is left out on marshalling.
    @XmlElement(name = "ReferenceParameters", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing")
    protected ReferenceParametersType referenceParameters;

    // Returns the bound object itself, so changes to it show in this reference.
    public AttributedURI getAddress() {
        return address;
    }

    public void setAddress(AttributedURI value) {
        this.address = value;
    }

    public ReferenceParametersType getReferenceParameters() {
        return referenceParameters;
    }

    public void setReferenceParameters(ReferenceParametersType value) {
        this.referenceParameters = value;
    }

}
