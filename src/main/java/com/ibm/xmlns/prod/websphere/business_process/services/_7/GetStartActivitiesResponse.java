package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getStartActivities.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/types/7.0}inboundOperationTemplates"/>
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
@XmlRootElement(name = "getStartActivitiesResponse")
public class GetStartActivitiesResponse {

    // This field has no XmlElement annotation, so JAXB treats the element as optional and omits it
    // when null. Its name is taken from the field in this class's namespace, not from the
    // referenced element's namespace in the schema fragment.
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
        // Returns null when the response carried no inboundOperationTemplates element.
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
        // Null is accepted, and the element is then omitted from marshalled output.
        this.inboundOperationTemplates = value;
    }

}
