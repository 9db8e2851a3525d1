/*
 * Holds a single URI string that JAXB binds to the text content of the element, not to a child
 * element.
 */
package org.w3._2005._08.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for the AttributedURIType complex type of WS-Addressing 1.0 (2005/08).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURIType", namespace = "http://www.w3.org/2005/08/addressing", propOrder = { "value" })
public class AttributedURIType {

    // FIELD access means JAXB reads and writes this field directly, not through the accessors
    // below.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
