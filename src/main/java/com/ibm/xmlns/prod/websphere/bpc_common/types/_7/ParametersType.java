package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The string parameters of a query.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametersType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "parameter" })
public class ParametersType {

    protected List<String> parameter;

    /** The live list: add to it to add parameter elements. */
    public List<String> getParameter() {
        // Created on first call, so callers never get null. Elements are written in list order.
        if (parameter == null) {
            parameter = new ArrayList<String>();
        }
        return this.parameter;
    }

}
