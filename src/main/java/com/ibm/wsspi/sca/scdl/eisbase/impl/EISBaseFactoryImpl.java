package com.ibm.wsspi.sca.scdl.eisbase.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.eisbase.*;

/**
 * An implementation of the model <b>Factory</b> of the base of the SCDL EIS and messaging bindings: an object of each class (class X: XImpl).
 */
public class EISBaseFactoryImpl extends BindingModelFactoryImpl implements EISBaseFactory {

    /**
     * Each create method returns the Impl of that class, whose constructor sets its EClass from
     * EISBasePackage.
     */
    public AuthenticationType createAuthenticationType() {
        return new AuthenticationTypeImpl();
    }

    public InboundListenerConnection createInboundListenerConnection() {
        return new InboundListenerConnectionImpl();
    }

    public Header createHeader() {
        return new HeaderImpl();
    }

    public EISBasePackage getEISBasePackage() {
        // The cast fails if this factory's package is not an EISBasePackage.
        return (EISBasePackage) getEPackage();
    }
}
