package com.ibm.xmlns.prod.websphere.human_task.services._7;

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
    "locale"
})
@XmlRootElement(name = "getQueryTableMetaData")
public class GetQueryTableMetaData {

    // Required and not nillable: a null name drops the element entirely, which the schema does not
    // allow, so a name must be set before marshalling.
    @XmlElement(required = true)
    protected String queryTableName;
    // Nillable, unlike queryTableName, so a null locale is sent as an explicit nil element and the
    // receiver can tell "no locale" apart from a missing element.
    @XmlElement(required = true, nillable = true)
    protected String locale;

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
        // Stored as given; nothing here checks for an empty or blank name.
        this.queryTableName = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

}
