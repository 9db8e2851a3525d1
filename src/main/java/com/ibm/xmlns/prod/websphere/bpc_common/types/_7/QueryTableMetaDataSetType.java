package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the QueryTableMetaDataSetType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTableMetaDataSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "queryTableMetaData"

})
public class QueryTableMetaDataSetType
{

    // This list is null until first access, and JAXB writes to the field directly during
    // unmarshalling. Null and empty both marshal to zero child elements.
    protected List<QueryTableMetaDataType> queryTableMetaData;

    /**
     * The accessor for the queryTableMetaData property.
     * Gets the value of the queryTableMetaData property.
     * This is a multi-valued field, so it returns the live List; modifications
     * to this list are reflected in the underlying JAXB object.
     * @return the queryTableMetaData content
     */
    public List<QueryTableMetaDataType> getQueryTableMetaData()
    {
        // Lazy creation guarantees that a non-null live list is returned, and edits to it change
        // what is marshalled. No setter exists, so replacement is only possible by mutation.
        if (this.queryTableMetaData == null)
        {
            this.queryTableMetaData = new ArrayList<QueryTableMetaDataType>();
        }
        return this.queryTableMetaData;
    }
}
