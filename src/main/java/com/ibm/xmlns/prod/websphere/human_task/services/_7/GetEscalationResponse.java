/*
 * Wraps the EscalationType returned in a getEscalationResponse element, read and written by JAXB
 * through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "escalation")
@XmlRootElement(name = "getEscalationResponse")
public class GetEscalationResponse {
    /**
     * Because this element is nillable, a null escalation is written as an element with xsi:nil,
     * and such an element reads back as null.
     */
    @XmlElement(required = true, nillable = true)
    protected EscalationType escalation;

    public EscalationType getEscalation() {
        return escalation;
    }

    public void setEscalation(EscalationType value) {
        this.escalation = value;
    }

}
