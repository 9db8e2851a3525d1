/*
 * Binds the WS-Addressing 2004/08 AttributedURI type to Java; with field access, JAXB reads and
 * writes the field directly rather than through the accessors.
 */
package org.xmlsoap.schemas.ws._2004._08.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A URI with open attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURI", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", propOrder = { "value" })
public class AttributedURI {

    // The element's text content, typed anyURI in the schema but kept as an unparsed String.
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
