/*
 * Holds the resource adapter, inbound connection and export method bindings that EIS and JMS
 * export bindings share, reading and writing each one by its feature name through
 * BindingModelObjectImpl. Being abstract, it sets no EClass; its concrete subclasses do that in
 * their constructors.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;
import org.eclipse.emf.common.util.EList;

/**
 * An implementation of the model object <b>AdapterExportBinding</b>: its features kept by EMF.
 */
public abstract class AdapterExportBindingImpl extends ExportBindingImpl implements AdapterExportBinding {

    protected AdapterExportBindingImpl() {
        super();
    }

    public ResourceAdapter getResourceAdapter() {
        return (ResourceAdapter) BindingModelObjectImpl.get(this, "resourceAdapter");
    }

    public void setResourceAdapter(ResourceAdapter value) {
        BindingModelObjectImpl.set(this, "resourceAdapter", value);
    }

    public InboundConnection getConnection() {
        return (InboundConnection) BindingModelObjectImpl.get(this, "connection");
    }

    public void setConnection(InboundConnection value) {
        BindingModelObjectImpl.set(this, "connection", value);
    }

    /**
     * There is no setter, so the list is changed in place; the package declares its entries as
     * ExportMethodBinding objects.
     */
    public EList getMethodBinding() {
        return (EList) BindingModelObjectImpl.get(this, "methodBinding");
    }
}
