/*
 * Binds one member of a staff result set: an identifier string, a type string and the endOfV7000
 * element, written in that order. All three are required but not nillable, and the accessors only
 * store and return references.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A member of a staff result set: identifier and type (user or group).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StaffResultMemberType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = { "identifier", "type", "endOfV7000" })
public class StaffResultMemberType {

    // Stored as given; nothing here checks that the identifier is unique or well formed.
    @XmlElement(required = true)
    protected String identifier;
    // Stored as free text; nothing here limits it to user or group.
    @XmlElement(required = true)
    protected String type;
    // Required element that comes last in propOrder. When it is null, JAXB leaves it out of the
    // output.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String value) {
        this.identifier = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

}
