/*
 * Binds the getInputMessage request root element, whose only child is the tkiid string. The reply
 * is GetInputMessageResponse, and field access means JAXB bypasses the getter and setter.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "getInputMessage")
public class GetInputMessage {

    @XmlElement(required = true)
    protected String tkiid;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

}
