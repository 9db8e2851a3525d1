package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.ActivityInstanceType;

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
 *         &lt;element name="activityInstance" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}ActivityInstanceType" nillable="true"/>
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
    "activityInstance"
})
@XmlRootElement(name = "getActivityInstanceResponse")
public class GetActivityInstanceResponse {

    // Both required and nillable, so the element is always written. A null value marshals as an
    // element with xsi:nil set to true rather than being dropped.
    @XmlElement(required = true, nillable = true)
    protected ActivityInstanceType activityInstance;

    /**
     * Gets the value of the activityInstance property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityInstanceType }
     *     
     */
    public ActivityInstanceType getActivityInstance() {
        // Null can mean either an explicit nil in the document or a missing element. This class
        // cannot tell the two apart.
        return activityInstance;
    }

    /**
     * Sets the value of the activityInstance property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityInstanceType }
     *     
     */
    public void setActivityInstance(ActivityInstanceType value) {
        // Setting null yields an explicit nil element on output, not an absent one. The object is
        // kept by reference.
        this.activityInstance = value;
    }

}
