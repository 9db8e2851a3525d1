package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the FilterOptionsType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterOptionsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "locale", "queryCondition", "selectedAttributes", "skipCount", "sortAttributes", "threshold", "timeZone"

})
public class FilterOptionsType
{

    // Every field here is required and nillable, so each element is always written, as
    // xsi:nil="true" when the field is null, rather than left out. The element order follows
    // propOrder, not the field order.
    @XmlElement(nillable = true, required = true)
    protected String locale;
    @XmlElement(nillable = true, required = true)
    protected String queryCondition;
    @XmlElement(nillable = true, required = true)
    protected String selectedAttributes;
    // BigInteger maps the schema integer type without a fixed range, so values beyond long still
    // round-trip. No sign or bounds check is made here.
    @XmlElement(nillable = true, required = true)
    protected BigInteger skipCount;
    @XmlElement(nillable = true, required = true)
    protected String sortAttributes;
    // Same BigInteger mapping as skipCount. Null is sent as a nil element, not as zero, so a
    // receiver can tell "unset" apart from 0.
    @XmlElement(nillable = true, required = true)
    protected BigInteger threshold;
    // A plain string is stored as given. No parsing or validation of the zone text happens in this
    // class.
    @XmlElement(nillable = true, required = true)
    protected String timeZone;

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
     * The accessor for the queryCondition property.
     * @return the queryCondition content
     */
    public String getQueryCondition()
    {
        return this.queryCondition;
    }

    /**
     * The mutator for the queryCondition property.
     * @param queryCondition - the queryCondition to set
     */
    public void setQueryCondition(String queryCondition)
    {
        this.queryCondition = queryCondition;
    }

    /**
     * The accessor for the selectedAttributes property.
     * @return the selectedAttributes content
     */
    public String getSelectedAttributes()
    {
        return this.selectedAttributes;
    }

    /**
     * The mutator for the selectedAttributes property.
     * @param selectedAttributes - the selectedAttributes to set
     */
    public void setSelectedAttributes(String selectedAttributes)
    {
        this.selectedAttributes = selectedAttributes;
    }

    /**
     * The accessor for the skipCount property.
     * @return the skipCount content
     */
    public BigInteger getSkipCount()
    {
        return this.skipCount;
    }

    /**
     * The mutator for the skipCount property.
     * @param skipCount - the skipCount to set
     */
    public void setSkipCount(BigInteger skipCount)
    {
        // The setter keeps the reference it is given, and null is accepted. Whether a negative
        // count is rejected is left to whoever reads the value.
        this.skipCount = skipCount;
    }

    /**
     * The accessor for the sortAttributes property.
     * @return the sortAttributes content
     */
    public String getSortAttributes()
    {
        return this.sortAttributes;
    }

    /**
     * The mutator for the sortAttributes property.
     * @param sortAttributes - the sortAttributes to set
     */
    public void setSortAttributes(String sortAttributes)
    {
        this.sortAttributes = sortAttributes;
    }

    /**
     * The accessor for the threshold property.
     * @return the threshold content
     */
    public BigInteger getThreshold()
    {
        return this.threshold;
    }

    /**
     * The mutator for the threshold property.
     * @param threshold - the threshold to set
     */
    public void setThreshold(BigInteger threshold)
    {
        this.threshold = threshold;
    }

    /**
     * The accessor for the timeZone property.
     * @return the timeZone content
     */
    public String getTimeZone()
    {
        return this.timeZone;
    }

    /**
     * The mutator for the timeZone property.
     * @param timeZone - the timeZone to set
     */
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }
}
