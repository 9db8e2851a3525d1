package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the getQueryTableMetaData element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "queryTableName", "locale"

})
@XmlRootElement(name = "getQueryTableMetaData")
public class GetQueryTableMetaData
{

    // queryTableName is required and not nillable, so it is omitted when null. locale is nillable,
    // so a null locale is sent as an explicit nil element.
    @XmlElement(required = true)
    protected String queryTableName;
    // A nil locale and an empty-string locale produce different XML. Keep null when no locale is
    // intended.
    @XmlElement(nillable = true, required = true)
    protected String locale;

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
}
