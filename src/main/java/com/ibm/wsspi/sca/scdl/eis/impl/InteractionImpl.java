/*
 * Holds an interaction as a string type plus one NProperty for its properties, both kept by
 * feature name through the base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>Interaction</b>: its features kept by EMF.
 */
public class InteractionImpl extends BindingModelObjectImpl implements Interaction {

    public InteractionImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getInteraction());
    }

    public String getType() {
        return (String) BindingModelObjectImpl.get(this, "type");
    }

    public void setType(String value) {
        BindingModelObjectImpl.set(this, "type", value);
    }

    /**
     * Properties are a single NProperty value, not a list, and the setter takes that value whole.
     */
    public NProperty getProperties() {
        return (NProperty) BindingModelObjectImpl.get(this, "properties");
    }

    public void setProperties(NProperty value) {
        BindingModelObjectImpl.set(this, "properties", value);
    }
}
