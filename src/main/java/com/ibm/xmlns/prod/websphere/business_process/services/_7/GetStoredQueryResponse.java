package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getStoredQuery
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/common/types/7.0}storedQuery"/>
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
@XmlRootElement(name = "getStoredQueryResponse")
public class GetStoredQueryResponse {

    // Required and nillable, so a storedQuery element is always written. A null field produces an
    // explicit nil element instead of omitting it. The element name comes from the referenced
    // global element in the common types namespace.
    @XmlElement(required = true, nillable = true)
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
        // Null can mean an explicit nil storedQuery or a missing element, and the two cannot be
        // distinguished here.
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
        // Null is a legal value and marshals as an explicit nil element.
        this.storedQuery = value;
    }

}
