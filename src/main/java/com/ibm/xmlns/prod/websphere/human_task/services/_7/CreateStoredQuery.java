/*
 * Wraps one StoredQueryType as the only child of a createStoredQuery element, which JAXB reads and
 * writes directly through the field.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "storedQuery")
@XmlRootElement(name = "createStoredQuery")
public class CreateStoredQuery {
    /**
     * The element is marked required for the schema but is not nillable, so a null field is simply
     * omitted when marshalling.
     */
    @XmlElement(required = true)
    protected StoredQueryType storedQuery;

    public StoredQueryType getStoredQuery() {
        return this.storedQuery;
    }

    public void setStoredQuery(StoredQueryType value) {
        this.storedQuery = value;
    }

}
