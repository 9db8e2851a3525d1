package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inboundOperationTemplates" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}InboundOperationTemplatesType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "inboundOperationTemplates"
})
@XmlRootElement(name = "getActiveEventHandlersResponse")
public class GetActiveEventHandlersResponse {

    // No @XmlElement because the element is optional (minOccurs 0). Null means no element was
    // sent, which callers must handle separately from an empty templates object.
    protected InboundOperationTemplatesType inboundOperationTemplates;

    /**
     * Gets the value of the inboundOperationTemplates property.
     * 
     * @return
     *     possible object is
     *     {@link InboundOperationTemplatesType }
     *     
     */
    public InboundOperationTemplatesType getInboundOperationTemplates() {
        // May legitimately return null, because the response can omit the element.
        return inboundOperationTemplates;
    }

    /**
     * Sets the value of the inboundOperationTemplates property.
     * 
     * @param value
     *     allowed object is
     *     {@link InboundOperationTemplatesType }
     *     
     */
    public void setInboundOperationTemplates(InboundOperationTemplatesType value) {
        // Passing null removes the element from the marshalled output. The object is stored by
        // reference, not copied.
        this.inboundOperationTemplates = value;
    }

}
