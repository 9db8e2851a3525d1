package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object <b>WsDescExtensions</b>: its features kept by EMF.
 */
public class WsDescExtensionsImpl extends BindingModelObjectImpl implements WsDescExtensions {

    public WsDescExtensionsImpl() {
        super();
        eSetClass(Scaj2eePackage.eINSTANCE.getWsDescExtensions());
    }

    public EList getWsDescExt() {
        // The name is wsDescExt, not wsDescExtensions, which is the export's reference to this
        // object.
        return (EList) BindingModelObjectImpl.get(this, "wsDescExt");
    }
}
