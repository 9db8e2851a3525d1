/*
 * Binds the cancelClaim root element, with a tkiid string followed by a keepTaskData boolean, in
 * propOrder order.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tkiid",
    "keepTaskData"
})
@XmlRootElement(name = "cancelClaim")
public class CancelClaim {

    @XmlElement(required = true)
    protected String tkiid;
    // This is a primitive with no @XmlElement, so it is always written out, and it stays false
    // when the setter is never called or the element is absent on unmarshal.
    protected boolean keepTaskData;
    public String getTkiid() {
        return tkiid;
    }
    public void setTkiid(String value) {
        this.tkiid = value;
    }

    public boolean isKeepTaskData() {
        return keepTaskData;
    }

    public void setKeepTaskData(boolean value) {
        this.keepTaskData = value;
    }

}
