package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataSetType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the findQueryTableMetaDataResponse element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "queryTableMetaDataSet"

})
@XmlRootElement(name = "findQueryTableMetaDataResponse")
public class FindQueryTableMetaDataResponse
{

    // This element is required but not nillable, so a null value leaves it out of the response.
    // That output is not schema-valid.
    @XmlElement(required = true)
    protected QueryTableMetaDataSetType queryTableMetaDataSet;

    /**
     * The accessor for the queryTableMetaDataSet property.
     * @return the queryTableMetaDataSet content
     */
    public QueryTableMetaDataSetType getQueryTableMetaDataSet()
    {
        return this.queryTableMetaDataSet;
    }

    /**
     * The mutator for the queryTableMetaDataSet property.
     * @param queryTableMetaDataSet - the queryTableMetaDataSet to set
     */
    public void setQueryTableMetaDataSet(QueryTableMetaDataSetType queryTableMetaDataSet)
    {
        // The setter stores the given reference as is. Later edits to that object's live list show
        // up in this response.
        this.queryTableMetaDataSet = queryTableMetaDataSet;
    }
}
