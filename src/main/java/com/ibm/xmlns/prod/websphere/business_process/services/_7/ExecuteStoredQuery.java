package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;

import java.math.BigInteger;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}skipTuples"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/}threshold"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0/}parameters" minOccurs="0"/>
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
    "storedQueryName",
    "skipTuples",
    "threshold",
    "parameters"
})
@XmlRootElement(name = "executeStoredQuery")
public class ExecuteStoredQuery {

    // Required. The name is passed through unchanged.
    @XmlElement(required = true)
    protected String storedQueryName;
    // Required but nillable. A null value is written as an explicit nil element, not left out.
    // BigInteger places no bound on the size or sign of the value.
    @XmlElement(required = true, nillable = true)
    protected BigInteger skipTuples;
    // Required but nillable. This field behaves the same as skipTuples: a null value becomes a nil
    // element, and the size of the value is not limited here.
    @XmlElement(required = true, nillable = true)
    protected BigInteger threshold;
    // Optional. A null value omits the parameters element entirely.
    protected ParametersType parameters;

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

    /**
     * Gets the value of the skipTuples property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSkipTuples() {
        return skipTuples;
    }

    /**
     * Sets the value of the skipTuples property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSkipTuples(BigInteger value) {
        this.skipTuples = value;
    }

    /**
     * Gets the value of the threshold property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getThreshold() {
        return threshold;
    }

    /**
     * Sets the value of the threshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setThreshold(BigInteger value) {
        this.threshold = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link ParametersType }
     *     
     */
    public ParametersType getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParametersType }
     *     
     */
    public void setParameters(ParametersType value) {
        this.parameters = value;
    }

}
