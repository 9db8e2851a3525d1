/*
 * Carries the result of the message-text-of-exception call as the
 * getMessageTextOfExceptionResponse root element, with one messageText string.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "messageText")
@XmlRootElement(name = "getMessageTextOfExceptionResponse")
public class GetMessageTextOfExceptionResponse {

    /**
     * Nillable, so a null string marshals as an explicitly nil messageText element instead of
     * vanishing from the reply.
     */
    @XmlElement(required = true, nillable = true)
    protected String messageText;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String value) {
        this.messageText = value;
    }

}
