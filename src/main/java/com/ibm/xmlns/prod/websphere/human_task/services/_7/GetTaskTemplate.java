/*
 * Binds the getTaskTemplate request root element, which holds only the tktid string.
 * GetTaskTemplateResponse is its reply, and field access means JAXB bypasses the accessors.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tktid")
@XmlRootElement(name = "getTaskTemplate")
public class GetTaskTemplate {

    @XmlElement(required = true)
    protected String tktid;

    public String getTktid() {
        return tktid;
    }

    public void setTktid(String value) {
        this.tktid = value;
    }

}
