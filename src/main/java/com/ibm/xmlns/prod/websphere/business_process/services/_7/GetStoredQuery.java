package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameter class for the Query API getStoredQuery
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
 *         &lt;element name="storedQueryName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlRootElement(name = "getStoredQuery")
public class GetStoredQuery {

    // The storedQueryName element is required and not nillable. A null name drops the element, and
    // the request then fails schema validation.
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
        // Can be null until set, or after unmarshalling without validation. The value is passed
        // through exactly as received, with no case or whitespace normalisation.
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
        // Stores the name as given, with no trimming or null check.
        this.storedQueryName = value;
    }

}
