package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableParametersType;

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
    "queryTableName",
    "filterOptions",
    "authorizationOptions",
    "parameters"
})
@XmlRootElement(name = "queryEntities")
public class QueryEntities {

    // The only field here that is not nillable: a null table name drops the element, while the
    // three option fields below are sent as nil when null.
    @XmlElement(required = true)
    protected String queryTableName;
    // Required and nillable: null is sent as xsi:nil="true", so callers can leave the filter unset
    // without breaking the required element rule.
    @XmlElement(required = true, nillable = true)
    protected FilterOptionsType filterOptions;
    // Same rule as filterOptions; a null value still produces an element, marked nil.
    @XmlElement(required = true, nillable = true)
    protected AuthorizationOptionsType authorizationOptions;
    // Same rule as filterOptions; propOrder fixes this element as the last of the four, whatever
    // order the fields are declared in.
    @XmlElement(required = true, nillable = true)
    protected QueryTableParametersType parameters;

    /**
     * Gets the value of the queryTableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryTableName() {
        return queryTableName;
    }

    /**
     * Sets the value of the queryTableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryTableName(String value) {
        this.queryTableName = value;
    }

    /**
     * Gets the value of the filterOptions property.
     * 
     * @return
     *     possible object is
     *     {@link FilterOptionsType }
     *     
     */
    public FilterOptionsType getFilterOptions() {
        // Returns the stored reference, not a copy, so edits through it change the request.
        return filterOptions;
    }

    /**
     * Sets the value of the filterOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterOptionsType }
     *     
     */
    public void setFilterOptions(FilterOptionsType value) {
        this.filterOptions = value;
    }

    /**
     * Gets the value of the authorizationOptions property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorizationOptionsType }
     *     
     */
    public AuthorizationOptionsType getAuthorizationOptions() {
        return authorizationOptions;
    }

    /**
     * Sets the value of the authorizationOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorizationOptionsType }
     *     
     */
    public void setAuthorizationOptions(AuthorizationOptionsType value) {
        this.authorizationOptions = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link QueryTableParametersType }
     *     
     */
    public QueryTableParametersType getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryTableParametersType }
     *     
     */
    public void setParameters(QueryTableParametersType value) {
        this.parameters = value;
    }

}
