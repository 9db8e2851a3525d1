package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.CompleteAndClaimSuccessorResultType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0/}completeAndClaimSuccessorResult"/>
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
    "completeAndClaimSuccessorResult"
})
@XmlRootElement(name = "completeAndClaimSuccessorResponse")
public class CompleteAndClaimSuccessorResponse {

    // Required but nillable. The element is always present, yet it can carry xsi:nil, and then
    // this field unmarshals to null. A null value is written as a nil element, not left out.
    @XmlElement(required = true, nillable = true)
    protected CompleteAndClaimSuccessorResultType completeAndClaimSuccessorResult;

    /**
     * Gets the value of the completeAndClaimSuccessorResult property.
     * 
     * @return
     *     possible object is
     *     {@link CompleteAndClaimSuccessorResultType }
     *     
     */
    public CompleteAndClaimSuccessorResultType getCompleteAndClaimSuccessorResult() {
        return completeAndClaimSuccessorResult;
    }

    /**
     * Sets the value of the completeAndClaimSuccessorResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompleteAndClaimSuccessorResultType }
     *     
     */
    public void setCompleteAndClaimSuccessorResult(CompleteAndClaimSuccessorResultType value) {
        this.completeAndClaimSuccessorResult = value;
    }

}
