package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}queryResultSet"/>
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
    "queryResultSet"
})
@XmlRootElement(name = "executeStoredQueryResponse")
public class ExecuteStoredQueryResponse {

    // Required. A response without this element is not schema valid, but the field may still be
    // null if validation is off.
    @XmlElement(required = true)
    protected QueryResultSetType queryResultSet;

    /**
     * Gets the value of the queryResultSet property.
     * 
     * @return
     *     possible object is
     *     {@link QueryResultSetType }
     *     
     */
    public QueryResultSetType getQueryResultSet() {
        return queryResultSet;
    }

    /**
     * Sets the value of the queryResultSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryResultSetType }
     *     
     */
    public void setQueryResultSet(QueryResultSetType value) {
        this.queryResultSet = value;
    }

}
