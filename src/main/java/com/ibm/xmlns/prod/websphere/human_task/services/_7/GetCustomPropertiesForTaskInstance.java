/*
 * Carries the tkiid string of a getCustomPropertiesForTaskInstance request, and JAXB binds it
 * through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "getCustomPropertiesForTaskInstance")
public class GetCustomPropertiesForTaskInstance {
    /**
     * The element is not nillable, so leaving the field null omits the tkiid element.
     */
    @XmlElement(required = true)
    protected String tkiid;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
