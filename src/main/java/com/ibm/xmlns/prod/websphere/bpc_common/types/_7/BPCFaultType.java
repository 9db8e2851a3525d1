package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A system fault: the exception and its causes, first the outermost.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BPCFaultType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "faultStack" })
public class BPCFaultType {

    protected List<FaultStackType> faultStack;

    /** The live list: add to it to add faultStack elements. */
    public List<FaultStackType> getFaultStack() {
        // Created on first call, so callers never get null. The returned list itself is what is
        // marshalled.
        if (faultStack == null) {
            faultStack = new ArrayList<FaultStackType>();
        }
        return this.faultStack;
    }

}
