/*
 * Binds an import to an EIS through an inherited resource adapter, an EIS outbound connection, a
 * list of EIS method bindings, a data binding type and an application-RAR flag, each kept by its
 * feature name through BindingModelObjectImpl.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * An implementation of the model object <b>EISImportBinding</b>: its features kept by EMF.
 */
public class EISImportBindingImpl extends AdapterImportBindingImpl implements EISImportBinding {

    public EISImportBindingImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getEISImportBinding());
    }

    /**
     * The "connection" feature is declared on this class rather than on AdapterImportBinding, so
     * here it is typed EISOutboundConnection, while JMSImportBinding declares a feature of the
     * same name typed OutboundConnection.
     */
    public EISOutboundConnection getConnection() {
        return (EISOutboundConnection) BindingModelObjectImpl.get(this, "connection");
    }

    public void setConnection(EISOutboundConnection value) {
        BindingModelObjectImpl.set(this, "connection", value);
    }

    public EList getMethodBinding() {
        return (EList) BindingModelObjectImpl.get(this, "methodBinding");
    }

    public String getDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "dataBindingType");
    }

    public void setDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "dataBindingType", value);
    }

    public boolean isApplicationRAR() {
        Object value = BindingModelObjectImpl.get(this, "applicationRAR");
        // A null from get reads as false rather than failing on the cast.
        return value == null ? false : ((Boolean) value).booleanValue();
    }

    public void setApplicationRAR(boolean value) {
        BindingModelObjectImpl.set(this, "applicationRAR", Boolean.valueOf(value));
    }
}
