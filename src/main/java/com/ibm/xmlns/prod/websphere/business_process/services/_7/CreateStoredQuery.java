package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0/}storedQuery"/>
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
    "storedQuery"
})
@XmlRootElement(name = "createStoredQuery")
public class CreateStoredQuery {

    // Required. This is the single element of the request, and its type comes from the common
    // types package.
    @XmlElement(required = true)
    protected StoredQueryType storedQuery;

    /**
     * Gets the value of the storedQuery property.
     * 
     * @return
     *     possible object is
     *     {@link StoredQueryType }
     *     
     */
    public StoredQueryType getStoredQuery() {
        return storedQuery;
    }

    /**
     * Sets the value of the storedQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoredQueryType }
     *     
     */
    public void setStoredQuery(StoredQueryType value) {
        this.storedQuery = value;
    }

}
