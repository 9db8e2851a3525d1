package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object <b>WsDescBindings</b>: its features kept by EMF.
 */
public class WsDescBindingsImpl extends BindingModelObjectImpl implements WsDescBindings {

    public WsDescBindingsImpl() {
        super();
        eSetClass(Scaj2eePackage.eINSTANCE.getWsDescBindings());
    }

    public EList getWsdescBindings() {
        // wsdescBindings with a lowercase d. A name in another case would find no feature.
        return (EList) BindingModelObjectImpl.get(this, "wsdescBindings");
    }
}
