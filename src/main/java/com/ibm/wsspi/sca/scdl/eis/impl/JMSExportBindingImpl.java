/*
 * Extends the adapter export binding with JMS features: an outbound connection for responses, a
 * many-valued destination list and a data binding type. All are kept by feature name through the
 * base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * An implementation of the model object <b>JMSExportBinding</b>: its features kept by EMF.
 */
public class JMSExportBindingImpl extends AdapterExportBindingImpl implements JMSExportBinding {

    public JMSExportBindingImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getJMSExportBinding());
    }

    /**
     * Responses leave here over an OutboundConnection. This is the reverse of the JMS import
     * binding, which receives its response on an InboundConnection.
     */
    public OutboundConnection getResponseConnection() {
        return (OutboundConnection) BindingModelObjectImpl.get(this, "responseConnection");
    }

    public void setResponseConnection(OutboundConnection value) {
        BindingModelObjectImpl.set(this, "responseConnection", value);
    }

    public EList getDestination() {
        return (EList) BindingModelObjectImpl.get(this, "destination");
    }

    public String getDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "dataBindingType");
    }

    public void setDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "dataBindingType", value);
    }
}
