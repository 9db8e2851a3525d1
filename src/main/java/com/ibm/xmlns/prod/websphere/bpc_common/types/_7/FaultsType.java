package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The faults of an activity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "fault" })
public class FaultsType {

    protected List<FaultType> fault;

    /** The live list: add to it to add fault elements. */
    public List<FaultType> getFault() {
        // Created on first call, so callers never get null. Adding to this list adds fault
        // elements.
        if (fault == null) {
            fault = new ArrayList<FaultType>();
        }
        return this.fault;
    }

}
