/*
 * Holds the tKIID string returned in a createAndStartTaskResponse element, and JAXB reads and
 * writes it through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "tkiid")
@XmlRootElement(name = "createAndStartTaskResponse")
public class CreateAndStartTaskResponse {
    /**
     * The XML name tKIID differs from the field name, which is what propOrder refers to. Because
     * the element is nillable, null marshals as xsi:nil.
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
