/*
 * Describes a resource adapter by a name, a type and one NProperty of properties. All three are
 * read and written by feature name through the base get and set helpers, with the model class set
 * once in the constructor.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>ResourceAdapter</b>: its features kept by EMF.
 */
public class ResourceAdapterImpl extends BindingModelObjectImpl implements ResourceAdapter {

    public ResourceAdapterImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getResourceAdapter());
    }

    public String getName() {
        return (String) BindingModelObjectImpl.get(this, "name");
    }

    public void setName(String value) {
        BindingModelObjectImpl.set(this, "name", value);
    }

    public String getType() {
        return (String) BindingModelObjectImpl.get(this, "type");
    }

    public void setType(String value) {
        BindingModelObjectImpl.set(this, "type", value);
    }

    /**
     * As in InteractionImpl, the properties are a single NProperty object rather than a list.
     */
    public NProperty getProperties() {
        return (NProperty) BindingModelObjectImpl.get(this, "properties");
    }

    public void setProperties(NProperty value) {
        BindingModelObjectImpl.set(this, "properties", value);
    }
}
