/*
 * A JAXB-bound query parameter: a required name and a value of any simple XML type.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A named parameter of a query-table query.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTableParameterType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "name", "value" })
public class QueryTableParameterType {

    // Required in the schema only; a null name is omitted on marshalling.
    @XmlElement(required = true)
    protected String name;
    // Typed Object so it can carry any simple value; the value is optional, so null leaves the
    // element out.
    @XmlSchemaType(name = "anySimpleType")
    protected Object value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
