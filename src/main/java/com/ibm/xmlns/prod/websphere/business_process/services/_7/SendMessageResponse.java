/*
 * Carries the piid that answers a sendMessage request, as the sendMessageResponse root element
 * with field access.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message of the sendMessage operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "piid"
})
@XmlRootElement(name = "sendMessageResponse")
public class SendMessageResponse {

    // Nillable and required, so a response whose piid is null still contains the element, flagged
    // xsi:nil, instead of omitting it.
    @XmlElement(required = true, nillable = true)
    protected String piid;

    public String getPiid() {
        return piid;
    }

    public void setPiid(String value) {
        this.piid = value;
    }

}
