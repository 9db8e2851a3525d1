/*
 * Holds one message header, the JMS correlation id, as a string stored by feature name through the
 * base helpers.
 */
package com.ibm.wsspi.sca.scdl.eisbase.impl;

import com.ibm.wsspi.sca.scdl.eisbase.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>Header</b>: its features kept by EMF.
 */
public class HeaderImpl extends BindingModelObjectImpl implements Header {

    public HeaderImpl() {
        super();
        eSetClass(EISBasePackage.eINSTANCE.getHeader());
    }

    public String getJMSCorrelationID() {
        // The key "JMSCorrelationID" keeps its upper-case start, matching the name given in
        // EISBasePackageImpl.build.
        return (String) BindingModelObjectImpl.get(this, "JMSCorrelationID");
    }

    public void setJMSCorrelationID(String value) {
        BindingModelObjectImpl.set(this, "JMSCorrelationID", value);
    }
}
