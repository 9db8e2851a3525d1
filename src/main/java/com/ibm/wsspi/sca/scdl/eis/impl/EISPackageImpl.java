/*
 * Builds the metamodel for the EIS and JMS bindings once: three enumerations, the classes with
 * their supertypes, and then their attributes and references, all keyed by name. init creates the
 * single instance, fills it through build, freezes it and registers it under the namespace URI;
 * the many getters then look up classes and features by those same names. Concrete Impl classes
 * such as DestinationImpl call eSetClass with a class from here, and all the Impl classes store
 * values under feature names that must match the ones declared in build.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.eis.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCDL EIS and JMS bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class EISPackageImpl extends BindingModelPackageImpl implements EISPackage {

    /**
     * The one instance: null until init first runs, then reused by every later call.
     */
    private static EISPackageImpl instance;

    private EISPackageImpl() {
        // Pairs the package with a new EISFactoryImpl; the constructor is private, so instances
        // come only from init.
        super(eNS_URI, eNAME, eNS_PREFIX, new EISFactoryImpl());
    }

    /**
     * Synchronized so that two threads calling init at once cannot each build a package; the
     * second thread waits and receives the first one's instance.
     */
    public static synchronized EISPackage init() {
        if (instance == null) {
            // Reads SCDLPackage.eINSTANCE before building, because build takes ImportBinding and
            // ExportBinding from it as the supertypes of the adapter bindings.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new EISPackageImpl();
            // Fills in every class and feature before freezing and registering, so the registry
            // never holds a package that is missing its classes.
            instance.build(scdl);
            // Marks the package as finished, which must follow build; any new feature belongs in
            // build, before this call.
            instance.freeze();
            // Registers the package under eNS_URI in the global EMF package registry, so documents
            // in that namespace resolve to it.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Declares the metamodel in three phases whose order matters. Enumerations come first, because
     * attributes name them through getEnum. Classes come next, each subtype after its supertype,
     * because get looks up a class already declared. Features on those classes come last. Swapping
     * the phases, or moving a subclass above its parent, would look up a class or enumeration that
     * has not been declared yet.
     */
    private void build(SCDLPackage scdl) {
        enumeration(ResAuthType.class, "ResAuthType");
        enumeration(SharedType.class, "SharedType");
        enumeration(DestinationUsage.class, "DestinationUsage");
        // The boolean is true for Connection, ImportMethodBinding, AdapterImportBinding and
        // AdapterExportBinding, the four types that serve only as supertypes here and have no
        // creator in EISFactoryImpl; it is false for all the others.
        cls(NProperty.class, false);
        cls(AuthenticationType.class, false);
        cls(ConnectionSpec.class, false);
        cls(Interaction.class, false);
        cls(ResourceAdapter.class, false);
        // Connection precedes OutboundConnection and InboundConnection, and OutboundConnection
        // precedes EISOutboundConnection, so each get below finds its supertype;
        // EISOutboundConnection therefore inherits target, type, properties, authentication and
        // shared.
        cls(Connection.class, true);
        cls(OutboundConnection.class, false, get("Connection"));
        cls(EISOutboundConnection.class, false, get("OutboundConnection"));
        cls(InboundConnection.class, false, get("Connection"));
        cls(Destination.class, false);
        // ImportMethodBinding gives the EIS and JMS import method bindings their shared method
        // attribute, while ExportMethodBinding has no supertype and declares method itself.
        cls(ImportMethodBinding.class, true);
        cls(EISImportMethodBinding.class, false, get("ImportMethodBinding"));
        cls(JMSImportMethodBinding.class, false, get("ImportMethodBinding"));
        cls(ExportMethodBinding.class, false);
        // The adapter bindings take their supertypes from the SCDL package's ImportBinding and
        // ExportBinding, so every EIS and JMS binding is also an SCDL import or export binding.
        cls(AdapterImportBinding.class, true, scdl.getImportBinding());
        cls(AdapterExportBinding.class, true, scdl.getExportBinding());
        cls(EISImportBinding.class, false, get("AdapterImportBinding"));
        cls(JMSImportBinding.class, false, get("AdapterImportBinding"));
        cls(EISExportBinding.class, false, get("AdapterExportBinding"));
        cls(JMSExportBinding.class, false, get("AdapterExportBinding"));
        // NProperty has a single wildcard feature named any, which its getAny exposes as a
        // FeatureMap of arbitrary elements.
        wildcard(get("NProperty"), "any");
        // resAuth is typed by the ResAuthType enumeration declared above, which is why
        // AuthenticationTypeImpl casts the stored value to that enum.
        attr(get("AuthenticationType"), "resAuth", getEnum("ResAuthType"), false, null);
        attr(get("AuthenticationType"), "resAuthAlias", string(), false, null);
        attr(get("AuthenticationType"), "authMethod", string(), false, null);
        // ref takes an owner, a name, a target class and two flags; the first flag is true on
        // every reference here, and the second is true only for methodBinding and destination, the
        // features whose getters return an EList.
        ref(get("AuthenticationType"), "properties", get("NProperty"), true, false);
        attr(get("ConnectionSpec"), "type", string(), false, null);
        ref(get("ConnectionSpec"), "properties", get("NProperty"), true, false);
        attr(get("Interaction"), "type", string(), false, null);
        ref(get("Interaction"), "properties", get("NProperty"), true, false);
        attr(get("ResourceAdapter"), "name", string(), false, null);
        attr(get("ResourceAdapter"), "type", string(), false, null);
        ref(get("ResourceAdapter"), "properties", get("NProperty"), true, false);
        // Features declared on Connection are inherited by every connection kind, so
        // ConnectionImpl's getters serve OutboundConnection, EISOutboundConnection and
        // InboundConnection objects alike.
        attr(get("Connection"), "target", string(), false, null);
        attr(get("Connection"), "type", string(), false, null);
        ref(get("Connection"), "properties", get("NProperty"), true, false);
        ref(get("Connection"), "authentication", get("AuthenticationType"), true, false);
        // shared is declared only on OutboundConnection, so inbound connections have no sharing
        // setting.
        attr(get("OutboundConnection"), "shared", getEnum("SharedType"), false, null);
        attr(get("EISOutboundConnection"), "interactionType", string(), false, null);
        ref(get("EISOutboundConnection"), "connectionSpec", get("ConnectionSpec"), true, false);
        attr(get("InboundConnection"), "listenerType", string(), false, null);
        attr(get("InboundConnection"), "selectorType", string(), false, null);
        attr(get("Destination"), "target", string(), false, null);
        attr(get("Destination"), "type", string(), false, null);
        attr(get("Destination"), "usage", getEnum("DestinationUsage"), false, null);
        // method is declared once on ImportMethodBinding and inherited by both import method
        // bindings; nativeMethod appears only on the JMS one.
        attr(get("ImportMethodBinding"), "method", string(), false, null);
        attr(get("EISImportMethodBinding"), "inDataBindingType", string(), false, null);
        attr(get("EISImportMethodBinding"), "outDataBindingType", string(), false, null);
        attr(get("EISImportMethodBinding"), "interactionType", string(), false, null);
        ref(get("EISImportMethodBinding"), "interaction", get("Interaction"), true, false);
        attr(get("JMSImportMethodBinding"), "nativeMethod", string(), false, null);
        attr(get("JMSImportMethodBinding"), "inDataBindingType", string(), false, null);
        attr(get("JMSImportMethodBinding"), "outDataBindingType", string(), false, null);
        // ExportMethodBinding has no supertype, so method, nativeMethod and both data binding
        // types are all declared on it directly.
        attr(get("ExportMethodBinding"), "method", string(), false, null);
        attr(get("ExportMethodBinding"), "nativeMethod", string(), false, null);
        attr(get("ExportMethodBinding"), "inDataBindingType", string(), false, null);
        attr(get("ExportMethodBinding"), "outDataBindingType", string(), false, null);
        // resourceAdapter is declared on each adapter base, so all four concrete bindings inherit
        // it.
        ref(get("AdapterImportBinding"), "resourceAdapter", get("ResourceAdapter"), true, false);
        ref(get("AdapterExportBinding"), "resourceAdapter", get("ResourceAdapter"), true, false);
        // The export base also owns connection (an InboundConnection) and methodBinding, so EIS
        // and JMS exports share them; the import base does not, which leaves each import binding
        // to declare these with its own types below.
        ref(get("AdapterExportBinding"), "connection", get("InboundConnection"), true, false);
        ref(get("AdapterExportBinding"), "methodBinding", get("ExportMethodBinding"), true, true);
        // EISImportBinding's connection targets EISOutboundConnection and its methodBinding holds
        // EISImportMethodBinding items; JMSImportBinding below uses the same two names with
        // OutboundConnection and JMSImportMethodBinding.
        ref(get("EISImportBinding"), "connection", get("EISOutboundConnection"), true, false);
        ref(get("EISImportBinding"), "methodBinding", get("EISImportMethodBinding"), true, true);
        attr(get("EISImportBinding"), "dataBindingType", string(), false, null);
        // applicationRAR is typed bool(), and the Impl getters turn a null stored value into
        // false.
        attr(get("EISImportBinding"), "applicationRAR", bool(), false, null);
        ref(get("JMSImportBinding"), "connection", get("OutboundConnection"), true, false);
        // A JMS import pairs an outbound connection with an inbound responseConnection; a JMS
        // export reverses this, inheriting an inbound connection and declaring an outbound
        // responseConnection below.
        ref(get("JMSImportBinding"), "responseConnection", get("InboundConnection"), true, false);
        ref(get("JMSImportBinding"), "destination", get("Destination"), true, true);
        ref(get("JMSImportBinding"), "methodBinding", get("JMSImportMethodBinding"), true, true);
        attr(get("JMSImportBinding"), "dataBindingType", string(), false, null);
        attr(get("EISExportBinding"), "dataBindingType", string(), false, null);
        attr(get("EISExportBinding"), "applicationRAR", bool(), false, null);
        ref(get("JMSExportBinding"), "responseConnection", get("OutboundConnection"), true, false);
        ref(get("JMSExportBinding"), "destination", get("Destination"), true, true);
        // dataBindingType is declared separately on each of the four concrete bindings rather than
        // on a base class.
        attr(get("JMSExportBinding"), "dataBindingType", string(), false, null);
    }

    /**
     * Each class getter looks up the EClass by the name given to cls in build, so renaming a class
     * there means renaming it here as well.
     */
    public EClass getNProperty() {
        return get("NProperty");
    }

    /**
     * Each feature getter asks the class for the feature by name and casts the result; the cast
     * must match how build declared it, and this EAttribute cast assumes that wildcard produced an
     * attribute. An unknown name makes getEStructuralFeature return null instead of throwing.
     */
    public EAttribute getNProperty_Any() {
        return (EAttribute) get("NProperty").getEStructuralFeature("any");
    }

    public EClass getAuthenticationType() {
        return get("AuthenticationType");
    }

    /**
     * resAuth is an attribute even though its type is an enumeration, because build declared it
     * with attr.
     */
    public EAttribute getAuthenticationType_ResAuth() {
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("resAuth");
    }

    public EAttribute getAuthenticationType_ResAuthAlias() {
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("resAuthAlias");
    }

    public EAttribute getAuthenticationType_AuthMethod() {
        return (EAttribute) get("AuthenticationType").getEStructuralFeature("authMethod");
    }

    /**
     * properties is declared with ref, so this getter casts to EReference; the same holds for each
     * properties getter below.
     */
    public EReference getAuthenticationType_Properties() {
        return (EReference) get("AuthenticationType").getEStructuralFeature("properties");
    }

    public EClass getConnectionSpec() {
        return get("ConnectionSpec");
    }

    public EAttribute getConnectionSpec_Type() {
        return (EAttribute) get("ConnectionSpec").getEStructuralFeature("type");
    }

    public EReference getConnectionSpec_Properties() {
        return (EReference) get("ConnectionSpec").getEStructuralFeature("properties");
    }

    public EClass getInteraction() {
        return get("Interaction");
    }

    public EAttribute getInteraction_Type() {
        return (EAttribute) get("Interaction").getEStructuralFeature("type");
    }

    public EReference getInteraction_Properties() {
        return (EReference) get("Interaction").getEStructuralFeature("properties");
    }

    public EClass getResourceAdapter() {
        return get("ResourceAdapter");
    }

    public EAttribute getResourceAdapter_Name() {
        return (EAttribute) get("ResourceAdapter").getEStructuralFeature("name");
    }

    public EAttribute getResourceAdapter_Type() {
        return (EAttribute) get("ResourceAdapter").getEStructuralFeature("type");
    }

    public EReference getResourceAdapter_Properties() {
        return (EReference) get("ResourceAdapter").getEStructuralFeature("properties");
    }

    public EClass getConnection() {
        return get("Connection");
    }

    /**
     * Looked up on Connection itself, so these are the same feature objects that
     * OutboundConnection, EISOutboundConnection and InboundConnection inherit.
     */
    public EAttribute getConnection_Target() {
        return (EAttribute) get("Connection").getEStructuralFeature("target");
    }

    public EAttribute getConnection_Type() {
        return (EAttribute) get("Connection").getEStructuralFeature("type");
    }

    public EReference getConnection_Properties() {
        return (EReference) get("Connection").getEStructuralFeature("properties");
    }

    public EReference getConnection_Authentication() {
        return (EReference) get("Connection").getEStructuralFeature("authentication");
    }

    public EClass getOutboundConnection() {
        return get("OutboundConnection");
    }

    /**
     * The feature exists only on OutboundConnection and its subclass; asking InboundConnection for
     * shared would return null.
     */
    public EAttribute getOutboundConnection_Shared() {
        return (EAttribute) get("OutboundConnection").getEStructuralFeature("shared");
    }

    public EClass getEISOutboundConnection() {
        return get("EISOutboundConnection");
    }

    public EAttribute getEISOutboundConnection_InteractionType() {
        return (EAttribute) get("EISOutboundConnection").getEStructuralFeature("interactionType");
    }

    public EReference getEISOutboundConnection_ConnectionSpec() {
        return (EReference) get("EISOutboundConnection").getEStructuralFeature("connectionSpec");
    }

    public EClass getInboundConnection() {
        return get("InboundConnection");
    }

    public EAttribute getInboundConnection_ListenerType() {
        return (EAttribute) get("InboundConnection").getEStructuralFeature("listenerType");
    }

    public EAttribute getInboundConnection_SelectorType() {
        return (EAttribute) get("InboundConnection").getEStructuralFeature("selectorType");
    }

    public EClass getDestination() {
        return get("Destination");
    }

    public EAttribute getDestination_Target() {
        return (EAttribute) get("Destination").getEStructuralFeature("target");
    }

    public EAttribute getDestination_Type() {
        return (EAttribute) get("Destination").getEStructuralFeature("type");
    }

    public EAttribute getDestination_Usage() {
        return (EAttribute) get("Destination").getEStructuralFeature("usage");
    }

    public EClass getImportMethodBinding() {
        return get("ImportMethodBinding");
    }

    /**
     * method is looked up on ImportMethodBinding, the class that declares it;
     * getEStructuralFeature also finds it by name on the two subclasses.
     */
    public EAttribute getImportMethodBinding_Method() {
        return (EAttribute) get("ImportMethodBinding").getEStructuralFeature("method");
    }

    public EClass getEISImportMethodBinding() {
        return get("EISImportMethodBinding");
    }

    public EAttribute getEISImportMethodBinding_InDataBindingType() {
        return (EAttribute) get("EISImportMethodBinding").getEStructuralFeature("inDataBindingType");
    }

    public EAttribute getEISImportMethodBinding_OutDataBindingType() {
        return (EAttribute) get("EISImportMethodBinding").getEStructuralFeature("outDataBindingType");
    }

    public EAttribute getEISImportMethodBinding_InteractionType() {
        return (EAttribute) get("EISImportMethodBinding").getEStructuralFeature("interactionType");
    }

    public EReference getEISImportMethodBinding_Interaction() {
        return (EReference) get("EISImportMethodBinding").getEStructuralFeature("interaction");
    }

    public EClass getJMSImportMethodBinding() {
        return get("JMSImportMethodBinding");
    }

    public EAttribute getJMSImportMethodBinding_NativeMethod() {
        return (EAttribute) get("JMSImportMethodBinding").getEStructuralFeature("nativeMethod");
    }

    public EAttribute getJMSImportMethodBinding_InDataBindingType() {
        return (EAttribute) get("JMSImportMethodBinding").getEStructuralFeature("inDataBindingType");
    }

    public EAttribute getJMSImportMethodBinding_OutDataBindingType() {
        return (EAttribute) get("JMSImportMethodBinding").getEStructuralFeature("outDataBindingType");
    }

    public EClass getExportMethodBinding() {
        return get("ExportMethodBinding");
    }

    /**
     * This method feature is separate from ImportMethodBinding's, because ExportMethodBinding
     * declares its own.
     */
    public EAttribute getExportMethodBinding_Method() {
        return (EAttribute) get("ExportMethodBinding").getEStructuralFeature("method");
    }

    public EAttribute getExportMethodBinding_NativeMethod() {
        return (EAttribute) get("ExportMethodBinding").getEStructuralFeature("nativeMethod");
    }

    public EAttribute getExportMethodBinding_InDataBindingType() {
        return (EAttribute) get("ExportMethodBinding").getEStructuralFeature("inDataBindingType");
    }

    public EAttribute getExportMethodBinding_OutDataBindingType() {
        return (EAttribute) get("ExportMethodBinding").getEStructuralFeature("outDataBindingType");
    }

    public EClass getAdapterImportBinding() {
        return get("AdapterImportBinding");
    }

    /**
     * Only resourceAdapter is declared on AdapterImportBinding; connection and methodBinding must
     * be requested from EISImportBinding or JMSImportBinding.
     */
    public EReference getAdapterImportBinding_ResourceAdapter() {
        return (EReference) get("AdapterImportBinding").getEStructuralFeature("resourceAdapter");
    }

    public EClass getAdapterExportBinding() {
        return get("AdapterExportBinding");
    }

    public EReference getAdapterExportBinding_ResourceAdapter() {
        return (EReference) get("AdapterExportBinding").getEStructuralFeature("resourceAdapter");
    }

    /**
     * Declared on the export base, which is why EISExportBinding and JMSExportBinding have no
     * getters of their own here for connection or methodBinding.
     */
    public EReference getAdapterExportBinding_Connection() {
        return (EReference) get("AdapterExportBinding").getEStructuralFeature("connection");
    }

    public EReference getAdapterExportBinding_MethodBinding() {
        return (EReference) get("AdapterExportBinding").getEStructuralFeature("methodBinding");
    }

    public EClass getEISImportBinding() {
        return get("EISImportBinding");
    }

    public EReference getEISImportBinding_Connection() {
        return (EReference) get("EISImportBinding").getEStructuralFeature("connection");
    }

    public EReference getEISImportBinding_MethodBinding() {
        return (EReference) get("EISImportBinding").getEStructuralFeature("methodBinding");
    }

    public EAttribute getEISImportBinding_DataBindingType() {
        return (EAttribute) get("EISImportBinding").getEStructuralFeature("dataBindingType");
    }

    public EAttribute getEISImportBinding_ApplicationRAR() {
        return (EAttribute) get("EISImportBinding").getEStructuralFeature("applicationRAR");
    }

    public EClass getJMSImportBinding() {
        return get("JMSImportBinding");
    }

    public EReference getJMSImportBinding_Connection() {
        return (EReference) get("JMSImportBinding").getEStructuralFeature("connection");
    }

    public EReference getJMSImportBinding_ResponseConnection() {
        return (EReference) get("JMSImportBinding").getEStructuralFeature("responseConnection");
    }

    /**
     * A list-valued reference, declared with the second ref flag set to true like the other list
     * features.
     */
    public EReference getJMSImportBinding_Destination() {
        return (EReference) get("JMSImportBinding").getEStructuralFeature("destination");
    }

    public EReference getJMSImportBinding_MethodBinding() {
        return (EReference) get("JMSImportBinding").getEStructuralFeature("methodBinding");
    }

    public EAttribute getJMSImportBinding_DataBindingType() {
        return (EAttribute) get("JMSImportBinding").getEStructuralFeature("dataBindingType");
    }

    public EClass getEISExportBinding() {
        return get("EISExportBinding");
    }

    public EAttribute getEISExportBinding_DataBindingType() {
        return (EAttribute) get("EISExportBinding").getEStructuralFeature("dataBindingType");
    }

    public EAttribute getEISExportBinding_ApplicationRAR() {
        return (EAttribute) get("EISExportBinding").getEStructuralFeature("applicationRAR");
    }

    public EClass getJMSExportBinding() {
        return get("JMSExportBinding");
    }

    public EReference getJMSExportBinding_ResponseConnection() {
        return (EReference) get("JMSExportBinding").getEStructuralFeature("responseConnection");
    }

    public EReference getJMSExportBinding_Destination() {
        return (EReference) get("JMSExportBinding").getEStructuralFeature("destination");
    }

    public EAttribute getJMSExportBinding_DataBindingType() {
        return (EAttribute) get("JMSExportBinding").getEStructuralFeature("dataBindingType");
    }

    /**
     * The enumeration getters call getEnum with the names given to enumeration in build; all three
     * enumerations are registered before any class.
     */
    public EEnum getResAuthType() {
        return getEnum("ResAuthType");
    }

    public EEnum getSharedType() {
        return getEnum("SharedType");
    }

    public EEnum getDestinationUsage() {
        return getEnum("DestinationUsage");
    }
}
