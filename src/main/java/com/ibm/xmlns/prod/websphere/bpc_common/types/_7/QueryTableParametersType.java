package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the QueryTableParametersType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTableParametersType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "queryTableParameter"

})
public class QueryTableParametersType
{

    // This list is null until first read and is filled by JAXB field access. Null and empty
    // produce the same output: no parameter elements.
    protected List<QueryTableParameterType> queryTableParameter;

    /**
     * The accessor for the queryTableParameter property.
     * Gets the value of the queryTableParameter property.
     * This is a multi-valued field, so it returns the live List; modifications
     * to this list are reflected in the underlying JAXB object.
     * @return the queryTableParameter content
     */
    public List<QueryTableParameterType> getQueryTableParameter()
    {
        // Callers always get a live, non-null list to add parameters to. There is no setter, so
        // mutating this list is the only way to change the contents.
        if (this.queryTableParameter == null)
        {
            this.queryTableParameter = new ArrayList<QueryTableParameterType>();
        }
        return this.queryTableParameter;
    }
}
