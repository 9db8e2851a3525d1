/*
 * Builds the mqjms metamodel once and serves it as a singleton. init initialises the SCDL package,
 * creates this package with its factory, declares the TransportType enumeration, seven classes and
 * their features in build, then freezes and registers it under eNS_URI. build links into three
 * other packages: SCDL for the binding superclasses, mqbase for the configuration and encoding
 * types, and eisbase for authentication, headers, listeners and the correlation scheme. The
 * accessors look up classes and features by name on every call, using the strings given in build.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCDL MQ JMS bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class MQJMSPackageImpl extends BindingModelPackageImpl implements MQJMSPackage {

    /**
     * The single package object; set in init under the class lock and never cleared.
     */
    private static MQJMSPackageImpl instance;

    /**
     * Private so init is the only way to create the package; the new factory is handed to the
     * superclass.
     */
    private MQJMSPackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new MQJMSFactoryImpl());
    }

    /**
     * Synchronized on the class, so concurrent first calls build the package once. Since instance
     * is assigned before build, a nested call from the same thread while build runs returns the
     * partly built object rather than recursing. Freezing and registering come last, so the
     * registry entry appears only once build has finished.
     */
    public static synchronized MQJMSPackage init() {
        if (instance == null) {
            // Fetched first because build uses its ImportBinding and ExportBinding classes as
            // superclasses.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new MQJMSPackageImpl();
            instance.build(scdl);
            // Called only after every class and feature is declared.
            instance.freeze();
            // EPackage.Registry maps the namespace URI to this package, so lookups by namespace
            // find it.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * The enumeration and all classes are declared before any feature, since features fetch their
     * owner and target classes with get and getEnum; MQJMSDestination comes before
     * MQJMSSendDestination, which names it as its parent.
     */
    private void build(SCDLPackage scdl) {
        enumeration(TransportType.class, "TransportType");
        cls(MQJMSConnection.class, false);
        cls(MQJMSDestination.class, false);
        // The extra argument is the EClass of the Java interface's parent type: MQJMSDestination
        // here, SCDL ImportBinding and ExportBinding for the two bindings below; the send
        // destination declares no features of its own.
        cls(MQJMSSendDestination.class, false, get("MQJMSDestination"));
        cls(MQJMSImportMethodBinding.class, false);
        cls(MQJMSExportMethodBinding.class, false);
        cls(MQJMSImportBinding.class, false, scdl.getImportBinding());
        cls(MQJMSExportBinding.class, false, scdl.getExportBinding());
        attr(get("MQJMSConnection"), "target", string(), false, null);
        // Touching MQBasePackage.eINSTANCE runs MQBasePackageImpl.init if that interface has not
        // been initialised yet, so mqbase is built before its class becomes a reference target.
        ref(get("MQJMSConnection"), "mqConfiguration", com.ibm.wsspi.sca.scdl.mqbase.MQBasePackage.eINSTANCE.getMQConfiguration(), true, false);
        // An attribute typed by the enumeration declared at the top of build.
        attr(get("MQJMSConnection"), "transportType", getEnum("TransportType"), false, null);
        ref(get("MQJMSConnection"), "authentication", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getAuthenticationType(), true, false);
        attr(get("MQJMSDestination"), "target", string(), false, null);
        attr(get("MQJMSDestination"), "type", string(), false, null);
        attr(get("MQJMSDestination"), "baseName", string(), false, null);
        // The one boolean attribute; MQJMSDestinationImpl reads a null value as false.
        attr(get("MQJMSDestination"), "useNativeEncoding", bool(), false, null);
        ref(get("MQJMSDestination"), "digitEncoding", com.ibm.wsspi.sca.scdl.mqbase.MQBasePackage.eINSTANCE.getMQEncoding(), true, false);
        attr(get("MQJMSImportMethodBinding"), "method", string(), false, null);
        attr(get("MQJMSImportMethodBinding"), "inDataBindingType", string(), false, null);
        attr(get("MQJMSImportMethodBinding"), "outDataBindingType", string(), false, null);
        ref(get("MQJMSImportMethodBinding"), "headers", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getHeader(), true, false);
        attr(get("MQJMSExportMethodBinding"), "method", string(), false, null);
        attr(get("MQJMSExportMethodBinding"), "nativeMethod", string(), false, null);
        attr(get("MQJMSExportMethodBinding"), "inDataBindingType", string(), false, null);
        attr(get("MQJMSExportMethodBinding"), "outDataBindingType", string(), false, null);
        ref(get("MQJMSExportMethodBinding"), "headers", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getHeader(), true, false);
        ref(get("MQJMSImportBinding"), "outboundConnection", get("MQJMSConnection"), true, false);
        ref(get("MQJMSImportBinding"), "responseConnection", get("MQJMSConnection"), true, false);
        ref(get("MQJMSImportBinding"), "responseListener", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getInboundListenerConnection(), true, false);
        ref(get("MQJMSImportBinding"), "send", get("MQJMSSendDestination"), true, false);
        ref(get("MQJMSImportBinding"), "receive", get("MQJMSDestination"), true, false);
        // The last flag is true only here and at the export's methodBinding, the two features
        // whose getters return an EList; every other reference passes false and has a
        // single-object getter.
        ref(get("MQJMSImportBinding"), "methodBinding", get("MQJMSImportMethodBinding"), true, true);
        // The correlation scheme is an attribute whose type comes from the eisbase package, unlike
        // the listener above, which is a reference.
        attr(get("MQJMSImportBinding"), "responseCorrelationScheme", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getResponseCorrelationSchemeType(), false, null);
        // The export binding mirrors the import binding feature for feature, with
        // inboundConnection and inboundListener in place of outboundConnection and
        // responseListener, and export method bindings in its list.
        ref(get("MQJMSExportBinding"), "inboundConnection", get("MQJMSConnection"), true, false);
        ref(get("MQJMSExportBinding"), "responseConnection", get("MQJMSConnection"), true, false);
        ref(get("MQJMSExportBinding"), "inboundListener", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getInboundListenerConnection(), true, false);
        ref(get("MQJMSExportBinding"), "send", get("MQJMSSendDestination"), true, false);
        ref(get("MQJMSExportBinding"), "receive", get("MQJMSDestination"), true, false);
        ref(get("MQJMSExportBinding"), "methodBinding", get("MQJMSExportMethodBinding"), true, true);
        attr(get("MQJMSExportBinding"), "responseCorrelationScheme", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getResponseCorrelationSchemeType(), false, null);
    }

    /**
     * Each class accessor looks the class up by name on every call; the string equals the simple
     * name of the interface passed to cls in build.
     */
    public EClass getMQJMSConnection() {
        return get("MQJMSConnection");
    }

    public EAttribute getMQJMSConnection_Target() {
        // getEStructuralFeature returns null for a name the class lacks, so a misspelt feature
        // name here yields null rather than an exception, and the cast of null succeeds.
        return (EAttribute) get("MQJMSConnection").getEStructuralFeature("target");
    }

    /**
     * Cast to EReference because build declared mqConfiguration with ref; a cast of the wrong kind
     * would throw ClassCastException.
     */
    public EReference getMQJMSConnection_MqConfiguration() {
        return (EReference) get("MQJMSConnection").getEStructuralFeature("mqConfiguration");
    }

    public EAttribute getMQJMSConnection_TransportType() {
        return (EAttribute) get("MQJMSConnection").getEStructuralFeature("transportType");
    }

    public EReference getMQJMSConnection_Authentication() {
        return (EReference) get("MQJMSConnection").getEStructuralFeature("authentication");
    }

    public EClass getMQJMSDestination() {
        return get("MQJMSDestination");
    }

    public EAttribute getMQJMSDestination_Target() {
        return (EAttribute) get("MQJMSDestination").getEStructuralFeature("target");
    }

    public EAttribute getMQJMSDestination_Type() {
        return (EAttribute) get("MQJMSDestination").getEStructuralFeature("type");
    }

    public EAttribute getMQJMSDestination_BaseName() {
        return (EAttribute) get("MQJMSDestination").getEStructuralFeature("baseName");
    }

    public EAttribute getMQJMSDestination_UseNativeEncoding() {
        return (EAttribute) get("MQJMSDestination").getEStructuralFeature("useNativeEncoding");
    }

    public EReference getMQJMSDestination_DigitEncoding() {
        return (EReference) get("MQJMSDestination").getEStructuralFeature("digitEncoding");
    }

    /**
     * Only the class is exposed; its features are inherited from MQJMSDestination, whose feature
     * accessors apply to it.
     */
    public EClass getMQJMSSendDestination() {
        return get("MQJMSSendDestination");
    }

    public EClass getMQJMSImportMethodBinding() {
        return get("MQJMSImportMethodBinding");
    }

    public EAttribute getMQJMSImportMethodBinding_Method() {
        return (EAttribute) get("MQJMSImportMethodBinding").getEStructuralFeature("method");
    }

    public EAttribute getMQJMSImportMethodBinding_InDataBindingType() {
        return (EAttribute) get("MQJMSImportMethodBinding").getEStructuralFeature("inDataBindingType");
    }

    public EAttribute getMQJMSImportMethodBinding_OutDataBindingType() {
        return (EAttribute) get("MQJMSImportMethodBinding").getEStructuralFeature("outDataBindingType");
    }

    public EReference getMQJMSImportMethodBinding_Headers() {
        return (EReference) get("MQJMSImportMethodBinding").getEStructuralFeature("headers");
    }

    public EClass getMQJMSExportMethodBinding() {
        return get("MQJMSExportMethodBinding");
    }

    public EAttribute getMQJMSExportMethodBinding_Method() {
        return (EAttribute) get("MQJMSExportMethodBinding").getEStructuralFeature("method");
    }

    public EAttribute getMQJMSExportMethodBinding_NativeMethod() {
        return (EAttribute) get("MQJMSExportMethodBinding").getEStructuralFeature("nativeMethod");
    }

    public EAttribute getMQJMSExportMethodBinding_InDataBindingType() {
        return (EAttribute) get("MQJMSExportMethodBinding").getEStructuralFeature("inDataBindingType");
    }

    public EAttribute getMQJMSExportMethodBinding_OutDataBindingType() {
        return (EAttribute) get("MQJMSExportMethodBinding").getEStructuralFeature("outDataBindingType");
    }

    public EReference getMQJMSExportMethodBinding_Headers() {
        return (EReference) get("MQJMSExportMethodBinding").getEStructuralFeature("headers");
    }

    public EClass getMQJMSImportBinding() {
        return get("MQJMSImportBinding");
    }

    public EReference getMQJMSImportBinding_OutboundConnection() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("outboundConnection");
    }

    public EReference getMQJMSImportBinding_ResponseConnection() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("responseConnection");
    }

    public EReference getMQJMSImportBinding_ResponseListener() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("responseListener");
    }

    public EReference getMQJMSImportBinding_Send() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("send");
    }

    public EReference getMQJMSImportBinding_Receive() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("receive");
    }

    /**
     * The many-valued reference declared with the last flag true in build.
     */
    public EReference getMQJMSImportBinding_MethodBinding() {
        return (EReference) get("MQJMSImportBinding").getEStructuralFeature("methodBinding");
    }

    /**
     * Cast to EAttribute because build declared this feature with attr, not ref.
     */
    public EAttribute getMQJMSImportBinding_ResponseCorrelationScheme() {
        return (EAttribute) get("MQJMSImportBinding").getEStructuralFeature("responseCorrelationScheme");
    }

    public EClass getMQJMSExportBinding() {
        return get("MQJMSExportBinding");
    }

    public EReference getMQJMSExportBinding_InboundConnection() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("inboundConnection");
    }

    public EReference getMQJMSExportBinding_ResponseConnection() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("responseConnection");
    }

    public EReference getMQJMSExportBinding_InboundListener() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("inboundListener");
    }

    public EReference getMQJMSExportBinding_Send() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("send");
    }

    public EReference getMQJMSExportBinding_Receive() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("receive");
    }

    public EReference getMQJMSExportBinding_MethodBinding() {
        return (EReference) get("MQJMSExportBinding").getEStructuralFeature("methodBinding");
    }

    public EAttribute getMQJMSExportBinding_ResponseCorrelationScheme() {
        return (EAttribute) get("MQJMSExportBinding").getEStructuralFeature("responseCorrelationScheme");
    }

    /**
     * Looks the enumeration up by the name given to enumeration in build.
     */
    public EEnum getTransportType() {
        return getEnum("TransportType");
    }
}
