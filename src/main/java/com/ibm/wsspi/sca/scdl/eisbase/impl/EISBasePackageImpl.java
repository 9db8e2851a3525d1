/*
 * Builds the base metamodel in code. A synchronized lazy init creates, builds, freezes and
 * registers one instance, and the getters look up classes, attributes and enumerations by the
 * names used in build. The getters depend on build having run, which init does before returning
 * the instance.
 */
package com.ibm.wsspi.sca.scdl.eisbase.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.eisbase.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the base of the SCDL EIS and messaging bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class EISBasePackageImpl extends BindingModelPackageImpl implements EISBasePackage {

    /**
     * Holds the one built instance, and is null until init first runs.
     */
    private static EISBasePackageImpl instance;

    private EISBasePackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new EISBaseFactoryImpl());
    }

    public static synchronized EISBasePackage init() {
        if (instance == null) {
            // Fetches the SCDL package first, so it is initialized before this package is built.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new EISBasePackageImpl();
            instance.build(scdl);
            // The order is build, then freeze, then register under eNS_URI, so the registry only
            // ever receives the package after it is fully built.
            instance.freeze();
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private void build(SCDLPackage scdl) {
        // Enumerations and classes are declared before any attribute, because each attr call finds
        // its owning class with get and its enum type with getEnum, both by name. For example,
        // resAuth needs both AuthenticationType and ResAuthType to exist already.
        enumeration(ResAuthType.class, "ResAuthType");
        enumeration(ResponseCorrelationSchemeType.class, "ResponseCorrelationSchemeType");
        cls(AuthenticationType.class, false);
        cls(InboundListenerConnection.class, false);
        cls(Header.class, false);
        attr(get("AuthenticationType"), "resAuth", getEnum("ResAuthType"), false, null);
        attr(get("AuthenticationType"), "resAuthAlias", string(), false, null);
        attr(get("AuthenticationType"), "authMethod", string(), false, null);
        attr(get("InboundListenerConnection"), "listenerPortName", string(), false, null);
        attr(get("Header"), "JMSCorrelationID", string(), false, null);
    }

    public EClass getAuthenticationType() {
        return get("AuthenticationType");
    }

    public EAttribute getAuthenticationType_ResAuth() {
        // The name passed here must match the one given to attr in build exactly, case included,
        // as with JMSCorrelationID. getEStructuralFeature returns null for an unknown name.
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("resAuth");
    }

    public EAttribute getAuthenticationType_ResAuthAlias() {
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("resAuthAlias");
    }

    public EAttribute getAuthenticationType_AuthMethod() {
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("authMethod");
    }

    public EClass getInboundListenerConnection() {
        return get("InboundListenerConnection");
    }

    public EAttribute getInboundListenerConnection_ListenerPortName() {
        return (EAttribute) get("InboundListenerConnection").getEStructuralFeature("listenerPortName");
    }

    public EClass getHeader() {
        return get("Header");
    }

    public EAttribute getHeader_JMSCorrelationID() {
        return (EAttribute) get("Header").getEStructuralFeature("JMSCorrelationID");
    }

    public EEnum getResAuthType() {
        return getEnum("ResAuthType");
    }

    public EEnum getResponseCorrelationSchemeType() {
        return getEnum("ResponseCorrelationSchemeType");
    }
}
