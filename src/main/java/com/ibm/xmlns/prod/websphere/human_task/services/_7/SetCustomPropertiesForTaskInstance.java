/*
 * Packs the tkiid, property name and property value for setCustomPropertiesForTaskInstance into
 * one root element, in that order. Despite the plural name, it carries exactly one name and value
 * pair. All values are stored unchecked.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the setCustomPropertiesForTaskInstance operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "propertyName",
    "propertyValue"
})
@XmlRootElement(name = "setCustomPropertiesForTaskInstance")
public class SetCustomPropertiesForTaskInstance {

    // Only the tkiid string is carried; the task it names is not looked up here.
    @XmlElement(required = true, nillable = true)
    protected String tkiid;
    @XmlElement(required = true, nillable = true)
    protected String propertyName;
    // Always text; a null value marshals as an element marked xsi:nil, not as an empty string.
    @XmlElement(required = true, nillable = true)
    protected String propertyValue;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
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
