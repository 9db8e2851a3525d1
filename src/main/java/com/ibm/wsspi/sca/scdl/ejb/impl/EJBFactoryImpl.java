package com.ibm.wsspi.sca.scdl.ejb.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.ejb.*;

/**
 * An implementation of the model <b>Factory</b> of the SCDL EJB bindings: an object of each class (class X: XImpl).
 */
public class EJBFactoryImpl extends BindingModelFactoryImpl implements EJBFactory {

    /**
     * The cast fails with ClassCastException if this factory's package is not an EJBPackage.
     */
    public EJBPackage getEJBPackage() {
        return (EJBPackage) getEPackage();
    }
}
