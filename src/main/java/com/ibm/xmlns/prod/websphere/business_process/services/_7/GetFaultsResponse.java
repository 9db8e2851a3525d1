package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FaultsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="faults" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}FaultsType" minOccurs="0"/>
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
    "faults"
})
@XmlRootElement(name = "getFaultsResponse")
public class GetFaultsResponse {

    // Optional element, so there is no @XmlElement annotation. Null means the response carried no
    // faults element, which is distinct from an empty FaultsType.
    protected FaultsType faults;

    /**
     * Gets the value of the faults property.
     * 
     * @return
     *     possible object is
     *     {@link FaultsType }
     *     
     */
    public FaultsType getFaults() {
        // May return null, so check before iterating over the contents.
        return faults;
    }

    /**
     * Sets the value of the faults property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultsType }
     *     
     */
    public void setFaults(FaultsType value) {
        // Null drops the element from the output. The value is stored by reference.
        this.faults = value;
    }

}
