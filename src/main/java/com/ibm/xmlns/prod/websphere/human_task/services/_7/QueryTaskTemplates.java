/*
 * Holds the four arguments of a queryTaskTemplates request: where clause, order-by clause,
 * threshold and time zone, marshalled in that order. There is no select clause or skip count.
 * Values are stored without checks.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the queryTaskTemplates operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "whereClause",
    "orderByClause",
    "threshold",
    "timeZone"
})
@XmlRootElement(name = "queryTaskTemplates")
public class QueryTaskTemplates {

    // Both clauses are opaque strings that nothing here parses or escapes.
    @XmlElement(required = true, nillable = true)
    protected String whereClause;
    @XmlElement(required = true, nillable = true)
    protected String orderByClause;
    // BigInteger imposes no upper bound or sign rule, and a null value is sent as a nil element.
    @XmlElement(required = true, nillable = true)
    protected BigInteger threshold;
    // Kept as text, so no zone id is checked.
    @XmlElement(required = true, nillable = true)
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

    public BigInteger getThreshold() {
        return threshold;
    }

    public void setThreshold(BigInteger value) {
        this.threshold = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

}
