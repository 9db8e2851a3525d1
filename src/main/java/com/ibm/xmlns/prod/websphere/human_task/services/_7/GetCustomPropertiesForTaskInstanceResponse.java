/*
 * Wraps the CustomPropertiesType returned in a getCustomPropertiesForTaskInstanceResponse element,
 * which JAXB reads and writes through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "customProperties")
@XmlRootElement(name = "getCustomPropertiesForTaskInstanceResponse")
public class GetCustomPropertiesForTaskInstanceResponse {
    /**
     * With no XmlElement annotation, the customProperties element is optional. Null leaves it out
     * on output, and an absent element leaves this field null.
     */
    protected CustomPropertiesType customProperties;

    public CustomPropertiesType getCustomProperties() {
        return this.customProperties;
    }

    public void setCustomProperties(CustomPropertiesType value) {
        this.customProperties = value;
    }

}
