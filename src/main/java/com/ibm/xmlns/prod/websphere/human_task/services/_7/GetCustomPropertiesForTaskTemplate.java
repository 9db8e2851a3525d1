/*
 * Carries the tktid string of a getCustomPropertiesForTaskTemplate request, and JAXB binds it
 * through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tktid")
@XmlRootElement(name = "getCustomPropertiesForTaskTemplate")
public class GetCustomPropertiesForTaskTemplate {
    /**
     * The element is not nillable, so leaving the field null omits the tktid element.
     */
    @XmlElement(required = true)
    protected String tktid;

    public String getTktid() {
        return this.tktid;
    }

    public void setTktid(String value) {
        this.tktid = value;
    }

}
