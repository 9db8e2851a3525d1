/*
 * Carries the esiid string of a getEscalation request, and JAXB binds it through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "esiid")
@XmlRootElement(name = "getEscalation")
public class GetEscalation {
    /**
     * The element is not nillable, so a null field omits the esiid element.
     */
    @XmlElement(required = true)
    protected String esiid;

    public String getEsiid() {
        return esiid;
    }

    public void setEsiid(String value) {
        this.esiid = value;
    }

}
