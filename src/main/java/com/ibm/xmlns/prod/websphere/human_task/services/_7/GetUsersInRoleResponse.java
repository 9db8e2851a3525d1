/*
 * Reply to GetUsersInRole, bound as the getUsersInRoleResponse root element with one
 * staffResultSet child of StaffResultSetType.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "staffResultSet")
@XmlRootElement(name = "getUsersInRoleResponse")
public class GetUsersInRoleResponse {

    /**
     * Nillable, so an unset result still marshals as a staffResultSet element flagged xsi:nil,
     * keeping the element present even with no result.
     */
    @XmlElement(required = true, nillable = true)
    protected StaffResultSetType staffResultSet;

    public StaffResultSetType getStaffResultSet() {
        return staffResultSet;
    }

    public void setStaffResultSet(StaffResultSetType value) {
        this.staffResultSet = value;
    }

}
