/*
 * A JAXB-bound record of one exception: message, message key, any number of message parameters, a
 * timestamp string, stack frames and a trailing separator element, written in that order. The two
 * lists are created on first access, while the other fields are plain get and set pairs.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One exception of a fault chain: message, key, parameters, time and stack trace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultStackType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "message", "messageKey", "messageParameter", "timestamp", "stackTrace", "endOfV7000" })
public class FaultStackType {

    @XmlElement(required = true)
    protected String message;
    @XmlElement(required = true)
    protected String messageKey;
    // Null until a parameter element is read or getMessageParameter is called; each entry becomes
    // one messageParameter element, in list order.
    protected List<String> messageParameter;
    // Kept as the text from the document; nothing here parses or checks its format.
    @XmlElement(required = true)
    protected String timestamp;
    protected List<StackTraceElementType> stackTrace;
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String value) {
        this.messageKey = value;
    }

    /** The live list: add to it to add messageParameter elements. */
    public List<String> getMessageParameter() {
        // Creating the list here means the getter never returns null, and calling it on an empty
        // record adds an empty list that marshals to no elements.
        if (messageParameter == null) {
            messageParameter = new ArrayList<String>();
        }
        return this.messageParameter;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String value) {
        this.timestamp = value;
    }

    /** The live list: add to it to add stackTrace elements. */
    public List<StackTraceElementType> getStackTrace() {
        if (stackTrace == null) {
            stackTrace = new ArrayList<StackTraceElementType>();
        }
        return this.stackTrace;
    }

    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

}
