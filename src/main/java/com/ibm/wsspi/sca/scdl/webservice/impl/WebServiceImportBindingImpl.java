/*
 * Describes a web service import binding with untyped port and service values. Its class is set
 * from the web service package at construction, and every accessor passes a feature name to
 * BindingModelObjectImpl.
 */
package com.ibm.wsspi.sca.scdl.webservice.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl;
import com.ibm.wsspi.sca.scdl.webservice.*;

/**
 * An implementation of the model object <b>WebServiceImportBinding</b>: its features kept by EMF.
 */
public class WebServiceImportBindingImpl extends ImportBindingImpl implements WebServiceImportBinding {

    public WebServiceImportBindingImpl() {
        super();
        eSetClass(WebServicePackage.eINSTANCE.getWebServiceImportBinding());
    }

    /**
     * The names "port" and "service" are strings checked only at run time against the class set in
     * the constructor.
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
