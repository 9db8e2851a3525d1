package com.ibm.xmlns.prod.websphere.business_process.services._7;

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
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}propertyName"/&gt;
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}propertyValue"/&gt;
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
    "propertyName",
    "propertyValue"
})
@XmlRootElement(name = "setCustomPropertyForProcessInstance")
public class SetCustomPropertyForProcessInstance {

    // JAXB writes the elements in propOrder order, so piid, propertyName and propertyValue must
    // stay in that sequence to match the schema. The required flag is recorded in schema
    // generation but unmarshalling does not reject a missing element; the field just stays null.
    @XmlElement(required = true)
    protected String piid;
    // Access is by field, so JAXB reads and writes this field directly without calling the setter
    // below; any checks added to a setter are skipped during unmarshalling.
    @XmlElement(required = true)
    protected String propertyName;
    // Because this element is nillable, a null value is marshalled as an element with
    // xsi:nil="true" and is not dropped. A nil element read back gives null here, so null means
    // "explicitly no value" and is kept distinct from an empty string.
    @XmlElement(required = true, nillable = true)
    protected String propertyValue;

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
     * Gets the value of the propertyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the propertyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    /**
     * Gets the value of the propertyValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyValue() {
        return propertyValue;
    }

    /**
     * Sets the value of the propertyValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyValue(String value) {
        this.propertyValue = value;
    }

}
