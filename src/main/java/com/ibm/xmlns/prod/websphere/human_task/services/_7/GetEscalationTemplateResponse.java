/*
 * Wraps the EscalationTemplateType returned in a getEscalationTemplateResponse element, bound by
 * field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationTemplateType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "escalationTemplate")
@XmlRootElement(name = "getEscalationTemplateResponse")
public class GetEscalationTemplateResponse {
    /**
     * Because this element is nillable, a null template is written as an escalationTemplate
     * element with xsi:nil rather than omitted, and an xsi:nil element reads back as null.
     */
    @XmlElement(required = true, nillable = true)
    protected EscalationTemplateType escalationTemplate;

    public EscalationTemplateType getEscalationTemplate() {
        return escalationTemplate;
    }

    public void setEscalationTemplate(EscalationTemplateType value) {
        this.escalationTemplate = value;
    }

}
