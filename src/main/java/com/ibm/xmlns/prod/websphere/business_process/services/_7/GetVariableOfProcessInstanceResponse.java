package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getVariableOfProcessInstance.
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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/types/7.0}variableData"/>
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
    "variableData"
})
@XmlRootElement(name = "getVariableOfProcessInstanceResponse")
public class GetVariableOfProcessInstanceResponse {

    // Required but not nillable, so a null variableData is omitted rather than written as nil. The
    // response then fails schema validation.
    @XmlElement(required = true)
    protected VariableDataType variableData;

    /**
     * Gets the value of the variableData property.
     * 
     * @return
     *     possible object is
     *     {@link VariableDataType }
     *     
     */
    public VariableDataType getVariableData() {
        // Returns null only when the element was absent and validation was off.
        return variableData;
    }

    /**
     * Sets the value of the variableData property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableDataType }
     *     
     */
    public void setVariableData(VariableDataType value) {
        // Null is accepted, but it produces output without a required element.
        this.variableData = value;
    }

}
