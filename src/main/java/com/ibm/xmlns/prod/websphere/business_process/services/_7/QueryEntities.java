package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableParametersType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the queryEntities element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "queryTableName", "filterOptions", "authorizationOptions", "parameters"

})
@XmlRootElement(name = "queryEntities")
public class QueryEntities
{

    // The name is required and not nillable, so a null value drops the element. The three option
    // fields below are nillable, so null ones are sent as nil elements.
    @XmlElement(required = true)
    protected String queryTableName;
    // A null filterOptions marshals as xsi:nil rather than being omitted, which keeps the element
    // count fixed in propOrder order.
    @XmlElement(nillable = true, required = true)
    protected FilterOptionsType filterOptions;
    @XmlElement(nillable = true, required = true)
    protected AuthorizationOptionsType authorizationOptions;
    // The parameters object itself may be nil. Inside it, an empty list produces a parameters
    // element with no children, which differs from nil on the wire.
    @XmlElement(nillable = true, required = true)
    protected QueryTableParametersType parameters;

    /**
     * The accessor for the queryTableName property.
     * @return the queryTableName content
     */
    public String getQueryTableName()
    {
        return this.queryTableName;
    }

    /**
     * The mutator for the queryTableName property.
     * @param queryTableName - the queryTableName to set
     */
    public void setQueryTableName(String queryTableName)
    {
        this.queryTableName = queryTableName;
    }

    /**
     * The accessor for the filterOptions property.
     * @return the filterOptions content
     */
    public FilterOptionsType getFilterOptions()
    {
        return this.filterOptions;
    }

    /**
     * The mutator for the filterOptions property.
     * @param filterOptions - the filterOptions to set
     */
    public void setFilterOptions(FilterOptionsType filterOptions)
    {
        this.filterOptions = filterOptions;
    }

    /**
     * The accessor for the authorizationOptions property.
     * @return the authorizationOptions content
     */
    public AuthorizationOptionsType getAuthorizationOptions()
    {
        return this.authorizationOptions;
    }

    /**
     * The mutator for the authorizationOptions property.
     * @param authorizationOptions - the authorizationOptions to set
     */
    public void setAuthorizationOptions(AuthorizationOptionsType authorizationOptions)
    {
        this.authorizationOptions = authorizationOptions;
    }

    /**
     * The accessor for the parameters property.
     * @return the parameters content
     */
    public QueryTableParametersType getParameters()
    {
        return this.parameters;
    }

    /**
     * The mutator for the parameters property.
     * @param parameters - the parameters to set
     */
    public void setParameters(QueryTableParametersType parameters)
    {
        this.parameters = parameters;
    }
}
