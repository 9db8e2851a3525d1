/*
 * Carries the three parts of a createWorkItem request, which JAXB writes in the fixed order
 * identifier, assignmentReason, userID. The getters and setters only touch the fields JAXB binds
 * directly.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"identifier", "assignmentReason", "userID"})
@XmlRootElement(name = "createWorkItem")
public class CreateWorkItem {
    @XmlElement(required = true)
    protected String identifier;
    // BigInteger maps to an unbounded XML integer, so any whole number, including a negative one,
    // round-trips without overflow.
    @XmlElement(required = true)
    protected BigInteger assignmentReason;
    // None of the three elements is nillable, so a field left null is dropped from the output even
    // though the schema marks it required.
    @XmlElement(required = true)
    protected String userID;

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String value) {
        this.identifier = value;
    }

    public BigInteger getAssignmentReason() {
        return this.assignmentReason;
    }

    public void setAssignmentReason(BigInteger value) {
        this.assignmentReason = value;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

}
