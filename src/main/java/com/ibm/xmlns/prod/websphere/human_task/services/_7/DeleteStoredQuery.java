/*
 * Names the stored query to remove in a deleteStoredQuery element, and JAXB reads and writes that
 * field directly.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "storedQueryName")
@XmlRootElement(name = "deleteStoredQuery")
public class DeleteStoredQuery {
    /**
     * The element is required but not nillable, so a null name is dropped from the message instead
     * of being sent as xsi:nil.
     */
    @XmlElement(required = true)
    protected String storedQueryName;

    public String getStoredQueryName() {
        return this.storedQueryName;
    }

    public void setStoredQueryName(String value) {
        this.storedQueryName = value;
    }

}
