package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the LocalesType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "locale"

})
public class LocalesType
{

    // This field stays null until first read, and JAXB fills it directly through field access. An
    // empty list and a null field both marshal to no locale elements.
    protected List<String> locale;

    /**
     * The accessor for the locale property.
     * Gets the value of the locale property.
     * This is a multi-valued field, so it returns the live List; modifications
     * to this list are reflected in the underlying JAXB object.
     * @return the locale content
     */
    public List<String> getLocale()
    {
        // Creating the list lazily means callers never see null and can add to the returned list
        // directly. There is no setter, so this list is the only way to change the contents.
        if (this.locale == null)
        {
            this.locale = new ArrayList<String>();
        }
        return this.locale;
    }
}
