package com.ibm.xmlns.prod.websphere.business_process.services._7;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0/}storedQueryName"/>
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
    "storedQueryName"
})
@XmlRootElement(name = "deleteStoredQuery")
public class DeleteStoredQuery {

    // Required. The name is stored exactly as given, with no trimming or check.
    @XmlElement(required = true)
    protected String storedQueryName;

    /**
     * Gets the value of the storedQueryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoredQueryName() {
        return storedQueryName;
    }

    /**
     * Sets the value of the storedQueryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoredQueryName(String value) {
        this.storedQueryName = value;
    }

}
