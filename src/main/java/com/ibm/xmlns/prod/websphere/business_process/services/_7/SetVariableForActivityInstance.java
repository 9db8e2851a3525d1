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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}aiid"/&gt;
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
    "aiid",
    "variableName",
    "variableData"
})
@XmlRootElement(name = "setVariableForActivityInstance")
public class SetVariableForActivityInstance {

    // Here the identifier element is aiid rather than piid; the element name comes from the field
    // name, so renaming the field changes the XML element name unless an explicit name is added.
    @XmlElement(required = true)
    protected String aiid;
    // Field access means JAXB bypasses the accessors; the getter returns the same object reference
    // that was set, so changes to a returned VariableDataType affect what is sent.
    @XmlElement(required = true)
    protected String variableName;
    // The element holds a VariableDataType structure, not a string, and JAXB marshals it as a
    // nested element in this class's namespace. Unlike propertyValue elsewhere, this element is
    // not nillable, so a null value omits it entirely.
    @XmlElement(required = true)
    protected VariableDataType variableData;

    /**
     * Gets the value of the aiid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAiid() {
        return aiid;
    }

    /**
     * Sets the value of the aiid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAiid(String value) {
        this.aiid = value;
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
