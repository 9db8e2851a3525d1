/*
 * Extends the import method binding, which names the operation, with input and output data binding
 * types, an interaction type name and a nested Interaction holding interaction-spec properties,
 * each stored by its feature name through BindingModelObjectImpl.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>EISImportMethodBinding</b>: its features kept by EMF.
 */
public class EISImportMethodBindingImpl extends ImportMethodBindingImpl implements EISImportMethodBinding {

    public EISImportMethodBindingImpl() {
        super();
        // Binds the object to the EISImportMethodBinding class, which the package gives
        // ImportMethodBinding as its supertype, so the object also carries the inherited method
        // feature.
        eSetClass(EISPackage.eINSTANCE.getEISImportMethodBinding());
    }

    public String getInDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "inDataBindingType");
    }

    public void setInDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "inDataBindingType", value);
    }

    public String getOutDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "outDataBindingType");
    }

    public void setOutDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "outDataBindingType", value);
    }

    /**
     * A plain string kept apart from getInteraction: the package declares interactionType as an
     * attribute and interaction as a reference to an Interaction object.
     */
    public String getInteractionType() {
        return (String) BindingModelObjectImpl.get(this, "interactionType");
    }

    public void setInteractionType(String value) {
        BindingModelObjectImpl.set(this, "interactionType", value);
    }

    public Interaction getInteraction() {
        return (Interaction) BindingModelObjectImpl.get(this, "interaction");
    }

    public void setInteraction(Interaction value) {
        BindingModelObjectImpl.set(this, "interaction", value);
    }
}
