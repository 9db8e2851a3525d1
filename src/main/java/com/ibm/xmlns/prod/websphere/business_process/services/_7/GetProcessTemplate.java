/*
 * A JAXB root element carrying the single identifier argument of the getProcessTemplate request.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the getProcessTemplate operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identifier"
})
@XmlRootElement(name = "getProcessTemplate")
public class GetProcessTemplate {

    // Being required and nillable, the element is always sent; null is marked xsi:nil instead of
    // omitted.
    @XmlElement(required = true, nillable = true)
    protected String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String value) {
        this.identifier = value;
    }

}
