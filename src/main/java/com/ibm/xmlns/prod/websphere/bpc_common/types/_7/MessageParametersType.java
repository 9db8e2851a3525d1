package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The parameters of a localized message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageParametersType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "messageParameter" })
public class MessageParametersType {

    protected List<String> messageParameter;

    /** The live list: add to it to add parameter elements. */
    public List<String> getMessageParameter() {
        // Created on first call, so callers never get null. Elements are written in list order.
        if (messageParameter == null) {
            messageParameter = new ArrayList<String>();
        }
        return this.messageParameter;
    }

}
