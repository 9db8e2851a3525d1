/*
 * Holds the arbitrary child elements of a WS-Addressing 2004/08 ReferenceParameters element.
 */
package org.xmlsoap.schemas.ws._2004._08.addressing;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The reference parameters of an endpoint reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceParametersType", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", propOrder = { "any" })
public class ReferenceParametersType {

    // With lax set, a child whose element JAXB knows becomes a bound object and any other stays a
    // DOM element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /** The live list: add to it to add any elements. */
    public List<Object> getAny() {
        // Made on first access, so callers never get null; there is no setter.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
