package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityResultSetType;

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
    "entityResultSet"
})
@XmlRootElement(name = "queryEntitiesResponse")
public class QueryEntitiesResponse {

    // Required and not nillable; a null result set is left out instead of sent as nil.
    @XmlElement(required = true)
    protected EntityResultSetType entityResultSet;

    /**
     * Gets the value of the entityResultSet property.
     * 
     * @return
     *     possible object is
     *     {@link EntityResultSetType }
     *     
     */
    public EntityResultSetType getEntityResultSet() {
        // May be null if the element was absent on input or never set.
        return entityResultSet;
    }

    /**
     * Sets the value of the entityResultSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityResultSetType }
     *     
     */
    public void setEntityResultSet(EntityResultSetType value) {
        this.entityResultSet = value;
    }

}
