package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the MetaDataOptionsType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetaDataOptionsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "userParametersAllowed", "locale", "primaryQueryTableFilter", "sourceAttributeFilter"

})
public class MetaDataOptionsType
{

    // This is a primitive boolean with no XmlElement annotation, so it is always marshalled. A
    // missing element unmarshals to false, because a primitive cannot be nil.
    protected boolean userParametersAllowed;
    // The remaining fields are required and nillable, so a null value is sent as an explicit nil
    // element. It is not omitted.
    @XmlElement(nillable = true, required = true)
    protected String locale;
    @XmlElement(nillable = true, required = true)
    protected String primaryQueryTableFilter;
    @XmlElement(nillable = true, required = true)
    protected String sourceAttributeFilter;

    /**
     * The accessor for the userParametersAllowed property.
     * @return the userParametersAllowed content
     */
    public boolean isUserParametersAllowed()
    {
        return this.userParametersAllowed;
    }

    /**
     * The mutator for the userParametersAllowed property.
     * @param userParametersAllowed - the userParametersAllowed to set
     */
    public void setUserParametersAllowed(boolean userParametersAllowed)
    {
        // There is no tri-state here: false cannot be told apart from "not specified" by callers.
        this.userParametersAllowed = userParametersAllowed;
    }

    /**
     * The accessor for the locale property.
     * @return the locale content
     */
    public String getLocale()
    {
        return this.locale;
    }

    /**
     * The mutator for the locale property.
     * @param locale - the locale to set
     */
    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    /**
     * The accessor for the primaryQueryTableFilter property.
     * @return the primaryQueryTableFilter content
     */
    public String getPrimaryQueryTableFilter()
    {
        return this.primaryQueryTableFilter;
    }

    /**
     * The mutator for the primaryQueryTableFilter property.
     * @param primaryQueryTableFilter - the primaryQueryTableFilter to set
     */
    public void setPrimaryQueryTableFilter(String primaryQueryTableFilter)
    {
        this.primaryQueryTableFilter = primaryQueryTableFilter;
    }

    /**
     * The accessor for the sourceAttributeFilter property.
     * @return the sourceAttributeFilter content
     */
    public String getSourceAttributeFilter()
    {
        return this.sourceAttributeFilter;
    }

    /**
     * The mutator for the sourceAttributeFilter property.
     * @param sourceAttributeFilter - the sourceAttributeFilter to set
     */
    public void setSourceAttributeFilter(String sourceAttributeFilter)
    {
        this.sourceAttributeFilter = sourceAttributeFilter;
    }
}
