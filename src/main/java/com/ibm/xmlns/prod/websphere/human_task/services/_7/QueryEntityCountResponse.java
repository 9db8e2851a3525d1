package com.ibm.xmlns.prod.websphere.human_task.services._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entityCount"
})
@XmlRootElement(name = "queryEntityCountResponse")
public class QueryEntityCountResponse {

    // BigInteger places no upper limit on the count, so large totals are not cut short; the type
    // itself does not rule out negative values.
    @XmlElement(required = true)
    protected BigInteger entityCount;

    /**
     * Gets the value of the entityCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEntityCount() {
        // May be null when the element was absent on input or never set.
        return entityCount;
    }

    /**
     * Sets the value of the entityCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEntityCount(BigInteger value) {
        this.entityCount = value;
    }

}
