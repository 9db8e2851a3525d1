package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityResultSetType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the queryEntitiesResponse element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "entityResultSet"

})
@XmlRootElement(name = "queryEntitiesResponse")
public class QueryEntitiesResponse
{

    // This element is required but not nillable, so a null result set is left out of the response
    // rather than sent as nil.
    @XmlElement(required = true)
    protected EntityResultSetType entityResultSet;

    /**
     * The accessor for the entityResultSet property.
     * @return the entityResultSet content
     */
    public EntityResultSetType getEntityResultSet()
    {
        return this.entityResultSet;
    }

    /**
     * The mutator for the entityResultSet property.
     * @param entityResultSet - the entityResultSet to set
     */
    public void setEntityResultSet(EntityResultSetType entityResultSet)
    {
        this.entityResultSet = entityResultSet;
    }
}
