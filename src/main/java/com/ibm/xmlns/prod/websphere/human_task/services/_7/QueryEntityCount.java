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
@XmlRootElement(name = "queryEntityCount")
public class QueryEntityCount {

    // Same layout as QueryEntities: the table name is required and not nillable, so it must be set
    // before marshalling; the three option fields after it may be null and are then sent as nil.
    @XmlElement(required = true)
    protected String queryTableName;
    // Required and nillable; a null filter produces an explicit nil element.
    @XmlElement(required = true, nillable = true)
    protected FilterOptionsType filterOptions;
    // Required and nillable; a null value still produces an element, marked nil.
    @XmlElement(required = true, nillable = true)
    protected AuthorizationOptionsType authorizationOptions;
    // Required and nillable; propOrder places this element last on the wire.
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
        // Stored as given with no check for null or empty values.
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
