/*
 * Binds the getStoredQuery request root element, whose one child is the storedQueryName string;
 * the reply comes back as GetStoredQueryResponse.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "storedQueryName")
@XmlRootElement(name = "getStoredQuery")
public class GetStoredQuery {

    /**
     * Required only in the generated schema: JAXB does not reject a null on its own, it just
     * leaves the element out.
     */
    @XmlElement(required = true)
    protected String storedQueryName;

    public String getStoredQueryName() {
        return storedQueryName;
    }

    public void setStoredQueryName(String value) {
        this.storedQueryName = value;
    }

}
