package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the getQueryTableMetaDataResponse element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "queryTableMetaData"

})
@XmlRootElement(name = "getQueryTableMetaDataResponse")
public class GetQueryTableMetaDataResponse
{

    // This element is required but not nillable, so a null value drops the element from the output
    // entirely.
    @XmlElement(required = true)
    protected QueryTableMetaDataType queryTableMetaData;

    /**
     * The accessor for the queryTableMetaData property.
     * @return the queryTableMetaData content
     */
    public QueryTableMetaDataType getQueryTableMetaData()
    {
        return this.queryTableMetaData;
    }

    /**
     * The mutator for the queryTableMetaData property.
     * @param queryTableMetaData - the queryTableMetaData to set
     */
    public void setQueryTableMetaData(QueryTableMetaDataType queryTableMetaData)
    {
        // The reference is stored without a copy, and null is accepted here.
        this.queryTableMetaData = queryTableMetaData;
    }
}
