package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataType;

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
    "queryTableMetaData"
})
@XmlRootElement(name = "getQueryTableMetaDataResponse")
public class GetQueryTableMetaDataResponse {

    // Required and not nillable, so a null value leaves the element out instead of sending a nil
    // marker.
    @XmlElement(required = true)
    protected QueryTableMetaDataType queryTableMetaData;

    /**
     * Gets the value of the queryTableMetaData property.
     * 
     * @return
     *     possible object is
     *     {@link QueryTableMetaDataType }
     *     
     */
    public QueryTableMetaDataType getQueryTableMetaData() {
        // May be null when the element was absent on input or never set.
        return queryTableMetaData;
    }

    /**
     * Sets the value of the queryTableMetaData property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryTableMetaDataType }
     *     
     */
    public void setQueryTableMetaData(QueryTableMetaDataType value) {
        this.queryTableMetaData = value;
    }

}
