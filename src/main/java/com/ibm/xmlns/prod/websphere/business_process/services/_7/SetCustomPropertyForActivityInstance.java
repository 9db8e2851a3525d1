/*
 * Packs the aiid, property name and property value for setCustomPropertyForActivityInstance into
 * one root element, written in that order. All three are plain strings with no checks, so any
 * value, empty or null, reaches the marshaller as set.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the setCustomPropertyForActivityInstance operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aiid",
    "propertyName",
    "propertyValue"
})
@XmlRootElement(name = "setCustomPropertyForActivityInstance")
public class SetCustomPropertyForActivityInstance {

    // Only the aiid string is carried; nothing here looks up or validates the activity it names.
    @XmlElement(required = true, nillable = true)
    protected String aiid;
    @XmlElement(required = true, nillable = true)
    protected String propertyName;
    // The value is kept as text whatever it holds. A null value marshals as an element marked
    // xsi:nil, not as an empty string.
    @XmlElement(required = true, nillable = true)
    protected String propertyValue;

    public String getAiid() {
        return aiid;
    }

    public void setAiid(String value) {
        this.aiid = value;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String value) {
        this.propertyValue = value;
    }

}
