/*
 * A JAXB-bound text tagged with a locale string, followed by a required separator element; fields
 * are read and written directly.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A text in one locale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedTextType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "locale", "text", "endOfV7000" })
public class LocalizedTextType {

    // The locale is a plain string, not parsed or checked against any list of locales here.
    @XmlElement(required = true)
    protected String locale;
    @XmlElement(required = true)
    protected String text;
    // Required in the schema, yet a null value is simply left out on marshalling.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

}
