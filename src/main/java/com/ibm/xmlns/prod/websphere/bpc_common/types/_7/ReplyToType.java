package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType;

/**
 * <p>Java class for ReplyToType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplyToType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "endpointReference"
})
public class ReplyToType {

    // The schema requires this element, but JAXB does not enforce it on unmarshal; a missing
    // element leaves the field null, so callers should check before use.
    @XmlElement(required = true)
    protected EndpointReferenceType endpointReference;

    /**
     * Gets the value of the endpointReference property.
     * 
     * @return
     *     possible object is
     *     {@link EndpointReferenceType }
     *     
     */
    public EndpointReferenceType getEndpointReference() {
        // Returns the live reference, which may be null if the element was absent or never set.
        return endpointReference;
    }

    /**
     * Sets the value of the endpointReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link EndpointReferenceType }
     *     
     */
    public void setEndpointReference(EndpointReferenceType value) {
        // Accepts null; with required=true, marshalling null may emit no element, giving output
        // the schema rejects.
        this.endpointReference = value;
    }

}
