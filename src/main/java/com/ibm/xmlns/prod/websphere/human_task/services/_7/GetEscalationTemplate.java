/*
 * Carries the estid string of a getEscalationTemplate request, and JAXB reads and writes the field
 * directly.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "estid")
@XmlRootElement(name = "getEscalationTemplate")
public class GetEscalationTemplate {
    /**
     * The element is not nillable, so leaving the field null omits the estid element.
     */
    @XmlElement(required = true)
    protected String estid;

    public String getEstid() {
        return estid;
    }

    public void setEstid(String value) {
        this.estid = value;
    }

}
