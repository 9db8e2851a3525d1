/*
 * Binds the getUsersInRole request root element with two string children, tkiid and role. JAXB
 * writes them in propOrder, tkiid first, and answers arrive as GetUsersInRoleResponse.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tkiid", "role"})
@XmlRootElement(name = "getUsersInRole")
public class GetUsersInRole {

    // Each field is required in the schema, but nothing in the class checks either one. A null
    // simply drops that element.
    @XmlElement(required = true)
    protected String tkiid;

    @XmlElement(required = true)
    protected String role;

    public String getTkiid() {
        return tkiid;
    }

    public void setTkiid(String value) {
        this.tkiid = value;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String value) {
        this.role = value;
    }

}
