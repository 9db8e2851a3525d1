/*
 * Carries arbitrary reference-parameter elements in a list that JAXB fills with whatever children
 * appear, binding known types under lax mode.
 */
package org.w3._2005._08.addressing;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the ReferenceParametersType complex type of WS-Addressing 1.0 (2005/08).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceParametersType", namespace = "http://www.w3.org/2005/08/addressing", propOrder = { "any" })
public class ReferenceParametersType {

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    // Creates the list lazily on first call and returns the live list, so callers add to it; there
    // is no setter.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
