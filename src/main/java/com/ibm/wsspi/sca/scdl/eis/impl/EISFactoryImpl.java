/*
 * Creates each concrete model object of the EIS and JMS bindings by calling its Impl constructor,
 * and those constructors bind the new object to its EClass in the package. There is no creator for
 * Connection, ImportMethodBinding, AdapterImportBinding or AdapterExportBinding, the four classes
 * that EISPackageImpl declares with true as the second argument to cls.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.eis.*;

/**
 * An implementation of the model <b>Factory</b> of the SCDL EIS and JMS bindings: an object of each class (class X: XImpl).
 */
public class EISFactoryImpl extends BindingModelFactoryImpl implements EISFactory {

    public NProperty createNProperty() {
        return new NPropertyImpl();
    }

    public AuthenticationType createAuthenticationType() {
        return new AuthenticationTypeImpl();
    }

    public ConnectionSpec createConnectionSpec() {
        return new ConnectionSpecImpl();
    }

    public Interaction createInteraction() {
        return new InteractionImpl();
    }

    public ResourceAdapter createResourceAdapter() {
        return new ResourceAdapterImpl();
    }

    /**
     * Returns a plain OutboundConnectionImpl: JMS bindings reference OutboundConnection, while
     * EISImportBinding's connection is typed EISOutboundConnection and comes from
     * createEISOutboundConnection.
     */
    public OutboundConnection createOutboundConnection() {
        return new OutboundConnectionImpl();
    }

    public EISOutboundConnection createEISOutboundConnection() {
        return new EISOutboundConnectionImpl();
    }

    public InboundConnection createInboundConnection() {
        return new InboundConnectionImpl();
    }

    public Destination createDestination() {
        return new DestinationImpl();
    }

    public EISImportMethodBinding createEISImportMethodBinding() {
        return new EISImportMethodBindingImpl();
    }

    public JMSImportMethodBinding createJMSImportMethodBinding() {
        return new JMSImportMethodBindingImpl();
    }

    public ExportMethodBinding createExportMethodBinding() {
        return new ExportMethodBindingImpl();
    }

    public EISImportBinding createEISImportBinding() {
        return new EISImportBindingImpl();
    }

    public JMSImportBinding createJMSImportBinding() {
        return new JMSImportBindingImpl();
    }

    public EISExportBinding createEISExportBinding() {
        return new EISExportBindingImpl();
    }

    public JMSExportBinding createJMSExportBinding() {
        return new JMSExportBindingImpl();
    }

    /**
     * The cast expects this factory to belong to an EISPackage, as does the instance that
     * EISPackageImpl's constructor creates.
     */
    public EISPackage getEISPackage() {
        return (EISPackage) getEPackage();
    }
}
