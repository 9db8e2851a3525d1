/*
 * A JAXB-bound name and value pair of strings that belongs to a stored query, written name first.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name and value pair a stored query carries (the properties of a stored query).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoredQueryPropertyType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "name", "value" })
public class StoredQueryPropertyType {

    // Both strings are required in the schema only; nothing here rejects null or empty values, and
    // a null one is omitted on marshalling.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
