package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>NProperty</b>: its features kept by EMF.
 */
public class NPropertyImpl extends BindingModelObjectImpl implements NProperty {

    public NPropertyImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getNProperty());
    }

    /**
     * There is no setter. The properties are an open feature map, changed in place through the
     * returned FeatureMap.
     */
    public FeatureMap getAny() {
        return (FeatureMap) BindingModelObjectImpl.get(this, "any");
    }
}
