/*
 * Holds the arguments of a query call as a JAXB root element named query, with its elements
 * written in the propOrder sequence. Field access means JAXB reads and writes the fields directly,
 * so the getters and setters add no checks of their own.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the query operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "selectClause",
    "whereClause",
    "orderByClause",
    "skipTuples",
    "threshold",
    "timeZone"
})
@XmlRootElement(name = "query")
public class Query {

    // Required and nillable, so a null value is marshalled as an element marked xsi:nil rather
    // than left out, and all six elements always appear.
    @XmlElement(required = true, nillable = true)
    protected String selectClause;
    @XmlElement(required = true, nillable = true)
    protected String whereClause;
    @XmlElement(required = true, nillable = true)
    protected String orderByClause;
    @XmlElement(required = true, nillable = true)
    protected BigInteger skipTuples;
    // Stored as given with no range check, so a zero or negative threshold is passed on unchanged.
    @XmlElement(required = true, nillable = true)
    protected BigInteger threshold;
    @XmlElement(required = true, nillable = true)
    protected String timeZone;

    public String getSelectClause() {
        return selectClause;
    }

    public void setSelectClause(String value) {
        this.selectClause = value;
    }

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

    public BigInteger getSkipTuples() {
        return skipTuples;
    }

    public void setSkipTuples(BigInteger value) {
        this.skipTuples = value;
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
