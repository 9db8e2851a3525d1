package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getOutputMessageForProcessInstance.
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
 *         &lt;element name="output" type="{http://www.ibm.com/xmlns/prod/websphere/bpc/common/types/7.0}UserDataType"/>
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
    "output"
})
@XmlRootElement(name = "getOutputMessageForProcessInstanceResponse")
public class GetOutputMessageForProcessInstanceResponse {

    // Marked required, so a schema-validating unmarshaller rejects a response without an output
    // element. JAXB itself does not enforce this when validation is off, so the field can still be
    // null after unmarshalling.
    @XmlElement(required = true)
    protected UserDataType output;

    /**
     * Gets the value of the output property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataType }
     *     
     */
    public UserDataType getOutput() {
        // Returns null if the output element was absent and no schema validation was applied
        // during unmarshalling.
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataType }
     *     
     */
    public void setOutput(UserDataType value) {
        // No check is made on the value, so null is accepted. Marshalling this object with null
        // output then omits a required element.
        this.output = value;
    }

}
