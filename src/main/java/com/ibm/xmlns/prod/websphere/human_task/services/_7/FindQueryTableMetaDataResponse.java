package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataSetType;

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
    "queryTableMetaDataSet"
})
@XmlRootElement(name = "findQueryTableMetaDataResponse")
public class FindQueryTableMetaDataResponse {

    // Required but not nillable, so a null here gives no nil marker; the element is simply left
    // out and the message may fail schema validation.
    @XmlElement(required = true)
    protected QueryTableMetaDataSetType queryTableMetaDataSet;

    /**
     * Gets the value of the queryTableMetaDataSet property.
     * 
     * @return
     *     possible object is
     *     {@link QueryTableMetaDataSetType }
     *     
     */
    public QueryTableMetaDataSetType getQueryTableMetaDataSet() {
        // May be null if the response was built without calling the setter or arrived without this
        // element.
        return queryTableMetaDataSet;
    }

    /**
     * Sets the value of the queryTableMetaDataSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryTableMetaDataSetType }
     *     
     */
    public void setQueryTableMetaDataSet(QueryTableMetaDataSetType value) {
        this.queryTableMetaDataSet = value;
    }

}
