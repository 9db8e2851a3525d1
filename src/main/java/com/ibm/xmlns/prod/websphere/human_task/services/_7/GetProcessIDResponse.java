/*
 * Reply to GetProcessID: the getProcessIDResponse root element with a single piid string.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "piid")
@XmlRootElement(name = "getProcessIDResponse")
public class GetProcessIDResponse {

    /**
     * Nillable, so a null piid still yields a piid element marked xsi:nil, letting a reader tell a
     * null answer from an absent element.
     */
    @XmlElement(required = true, nillable = true)
    protected String piid;

    public String getPiid() {
        return piid;
    }

    public void setPiid(String value) {
        this.piid = value;
    }

}
