package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.QueryPropertiesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getQueryProperties.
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/types/7.0}queryProperties"/>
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
    "queryProperties"
})
@XmlRootElement(name = "getQueryPropertiesResponse")
public class GetQueryPropertiesResponse {

    // This field has no XmlElement annotation, unlike its siblings in the other classes. JAXB
    // therefore treats it as optional, omits it from output when null, and takes its name from the
    // field in this class's namespace.
    protected QueryPropertiesType queryProperties;

    /**
     * Gets the value of the queryProperties property.
     * 
     * @return
     *     possible object is
     *     {@link QueryPropertiesType }
     *     
     */
    public QueryPropertiesType getQueryProperties() {
        // Returns null when the response had no queryProperties element.
        return queryProperties;
    }

    /**
     * Sets the value of the queryProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryPropertiesType }
     *     
     */
    public void setQueryProperties(QueryPropertiesType value) {
        // Null is accepted, and the element is then left out on marshalling.
        this.queryProperties = value;
    }

}
