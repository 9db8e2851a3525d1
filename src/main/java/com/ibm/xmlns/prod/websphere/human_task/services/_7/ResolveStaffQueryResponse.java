/*
 * Carries the staff result set produced for resolveStaffQuery, as the resolveStaffQueryResponse
 * root element with field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message of the resolveStaffQuery operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "staffResultSet"
})
@XmlRootElement(name = "resolveStaffQueryResponse")
public class ResolveStaffQueryResponse {

    // Required and nillable, so an unset result set is written as an element marked xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected StaffResultSetType staffResultSet;

    public StaffResultSetType getStaffResultSet() {
        return staffResultSet;
    }

    public void setStaffResultSet(StaffResultSetType value) {
        this.staffResultSet = value;
    }

}
