package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}piid"/&gt;
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}variableName"/&gt;
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}variableData"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "piid",
    "variableName",
    "variableData"
})
@XmlRootElement(name = "setVariableForProcessInstance")
public class SetVariableForProcessInstance {

    // Same shape as the activity-instance request, but keyed by piid; propOrder fixes the output
    // order as piid, variableName, variableData.
    @XmlElement(required = true)
    protected String piid;
    // The setter stores the reference as given; JAXB reads the field directly when marshalling.
    @XmlElement(required = true)
    protected String variableName;
    // Not nillable: leaving this null drops the element from the output instead of sending
    // xsi:nil, although the schema lists it as required.
    @XmlElement(required = true)
    protected VariableDataType variableData;

    /**
     * Gets the value of the piid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiid() {
        return piid;
    }

    /**
     * Sets the value of the piid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiid(String value) {
        this.piid = value;
    }

    /**
     * Gets the value of the variableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVariableName() {
        return variableName;
    }

    /**
     * Sets the value of the variableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVariableName(String value) {
        this.variableName = value;
    }

    /**
     * Gets the value of the variableData property.
     * 
     * @return
     *     possible object is
     *     {@link VariableDataType }
     *     
     */
    public VariableDataType getVariableData() {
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
        this.variableData = value;
    }

}
