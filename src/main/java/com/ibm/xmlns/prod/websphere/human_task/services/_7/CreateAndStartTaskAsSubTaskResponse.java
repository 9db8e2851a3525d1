/*
 * Carries the one tKIID string of a createAndStartTaskAsSubTaskResponse element, and JAXB binds it
 * through the field itself.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "createAndStartTaskAsSubTaskResponse")
public class CreateAndStartTaskAsSubTaskResponse {
    /**
     * propOrder names this Java field, not the tKIID element. A null value is still written, as
     * tKIID with xsi:nil, rather than being left out.
     */
    @XmlElement(name = "tKIID", required = true, nillable = true)
    protected String tkiid;

    
    public String getTKIID() {
        return this.tkiid;
    }

    public void setTKIID(String value) {
        this.tkiid = value;
    }

}
