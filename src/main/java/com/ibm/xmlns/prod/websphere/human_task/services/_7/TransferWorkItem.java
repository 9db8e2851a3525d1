package com.ibm.xmlns.prod.websphere.human_task.services._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identifier",
    "assignmentReason",
    "fromOwner",
    "toOwner"
})
@XmlRootElement(name = "transferWorkItem")
public class TransferWorkItem {

    // This identifies a work item, not a task, so it is named identifier rather than tkiid.
    @XmlElement(required = true)
    protected String identifier;
    // Maps to an unbounded XML integer type, so it is held as a BigInteger; a null value omits
    // this required element.
    @XmlElement(required = true)
    protected BigInteger assignmentReason;
    // All four elements are required and are marshalled in the order identifier, assignmentReason,
    // fromOwner, toOwner.
    @XmlElement(required = true)
    protected String fromOwner;
    // Required; the setter does no checking, so a null value produces a message that fails schema
    // validation.
    @XmlElement(required = true)
    protected String toOwner;

    /**
     * The work item identifier
     * 
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the assignmentReason property.
     * 
     */
    public BigInteger getAssignmentReason() {
        return assignmentReason;
    }

    /**
     * Sets the value of the assignmentReason property.
     * 
     */
    public void setAssignmentReason(BigInteger value) {
        this.assignmentReason = value;
    }

    /**
     * The name of user transfering the work item
     * 
     */
    public String getFromOwner() {
        return fromOwner;
    }

    /**
     * Sets the value of the fromOwner property.
     * 
     */
    public void setFromOwner(String value) {
        this.fromOwner = value;
    }

    /**
     * The name of user receiving the transfered work item
     * 
     */
    public String getToOwner() {
        return toOwner;
    }

    /**
     * Sets the value of the toOwner property.
     * 
     */
    public void setToOwner(String value) {
        this.toOwner = value;
    }

}
