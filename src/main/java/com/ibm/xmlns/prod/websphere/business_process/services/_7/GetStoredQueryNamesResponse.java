package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getStoredQueryNames.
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/common/types/7.0}storedQueryNames"/>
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
    "storedQueryNames"
})
@XmlRootElement(name = "getStoredQueryNamesResponse")
public class GetStoredQueryNamesResponse {

    // This field has no XmlElement annotation, so JAXB treats storedQueryNames as optional and
    // omits it when null. Its name comes from the field in this class's namespace.
    protected StoredQueryNamesType storedQueryNames;

    /**
     * Gets the value of the storedQueryNames property.
     * 
     * @return
     *     possible object is
     *     {@link StoredQueryNamesType }
     *     
     */
    public StoredQueryNamesType getStoredQueryNames() {
        // Returns null if the response had no storedQueryNames element.
        return storedQueryNames;
    }

    /**
     * Sets the value of the storedQueryNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoredQueryNamesType }
     *     
     */
    public void setStoredQueryNames(StoredQueryNamesType value) {
        // Null is accepted, and the element is then left out when marshalling.
        this.storedQueryNames = value;
    }

}
