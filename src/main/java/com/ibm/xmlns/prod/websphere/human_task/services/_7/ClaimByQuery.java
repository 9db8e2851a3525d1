/*
 * Binds the claimByQuery root element, with the whereClause, orderByClause and timeZone strings
 * written in that order.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "whereClause",
    "orderByClause",
    "timeZone"
})
@XmlRootElement(name = "claimByQuery")
public class ClaimByQuery {

    // With both nillable and required set, a null field is not dropped: JAXB writes the element
    // with xsi:nil="true", and a nil element on input unmarshals back to null. The two fields
    // below behave the same way.
    @XmlElement(nillable = true, required = true)
    protected String whereClause;
    @XmlElement(nillable = true, required = true)
    protected String orderByClause;
    @XmlElement(nillable = true, required = true)
    protected String timeZone;
    public String getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(String value) {
        this.whereClause = value;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String value) {
        this.orderByClause = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

}
