package com.ibm.xmlns.prod.websphere.business_process.services._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the queryEntityCountResponse element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "entityCount"

})
@XmlRootElement(name = "queryEntityCountResponse")
public class QueryEntityCountResponse
{

    // BigInteger holds counts of any size without overflow. Because the element is not nillable,
    // null drops it from the output rather than sending zero.
    @XmlElement(required = true)
    protected BigInteger entityCount;

    /**
     * The accessor for the entityCount property.
     * @return the entityCount content
     */
    public BigInteger getEntityCount()
    {
        return this.entityCount;
    }

    /**
     * The mutator for the entityCount property.
     * @param entityCount - the entityCount to set
     */
    public void setEntityCount(BigInteger entityCount)
    {
        this.entityCount = entityCount;
    }
}
