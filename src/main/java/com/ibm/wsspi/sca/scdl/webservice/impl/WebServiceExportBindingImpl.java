/*
 * Describes a web service export binding whose port and service are held as untyped values. The
 * constructor sets its class from the web service package, and the accessors read and write those
 * values by feature name through BindingModelObjectImpl.
 */
package com.ibm.wsspi.sca.scdl.webservice.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;
import com.ibm.wsspi.sca.scdl.webservice.*;

/**
 * An implementation of the model object <b>WebServiceExportBinding</b>: its features kept by EMF.
 */
public class WebServiceExportBindingImpl extends ExportBindingImpl implements WebServiceExportBinding {

    public WebServiceExportBindingImpl() {
        super();
        eSetClass(WebServicePackage.eINSTANCE.getWebServiceExportBinding());
    }

    /**
     * The feature name is a plain string, so it must match the class's feature exactly; a
     * misspelling shows only at run time.
     */
    public Object getPort() {
        return BindingModelObjectImpl.get(this, "port");
    }

    public void setPort(Object value) {
        BindingModelObjectImpl.set(this, "port", value);
    }

    public Object getService() {
        return BindingModelObjectImpl.get(this, "service");
    }

    public void setService(Object value) {
        BindingModelObjectImpl.set(this, "service", value);
    }
}
