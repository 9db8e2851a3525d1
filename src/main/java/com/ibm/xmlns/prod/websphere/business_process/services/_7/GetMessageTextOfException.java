/*
 * A JAXB root element holding the request of the getMessageTextOfException operation: a locale, a
 * message key and the message parameters, written in that order.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MessageParametersType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the getMessageTextOfException operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "locale",
    "messageKey",
    "messageParameters"
})
@XmlRootElement(name = "getMessageTextOfException")
public class GetMessageTextOfException {

    // Required and nillable: the element is always written, and a null field becomes an empty
    // element marked xsi:nil rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected String locale;
    @XmlElement(required = true, nillable = true)
    protected String messageKey;
    // Wraps the parameters in a MessageParametersType, whose list keeps their order.
    @XmlElement(required = true, nillable = true)
    protected MessageParametersType messageParameters;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String value) {
        this.messageKey = value;
    }

    public MessageParametersType getMessageParameters() {
        return messageParameters;
    }

    public void setMessageParameters(MessageParametersType value) {
        this.messageParameters = value;
    }

}
