/*
 * Builds the SCDL model objects and converts the model's enumeration and multiplicity values to
 * and from strings, acting as the EMF factory for this package. create maps a classifier ID to one
 * create method. Twelve of those methods first ask getManagedFactory for a substitute factory and
 * otherwise fall back to a matching ...Gen method that instantiates the implementation class; the
 * rest always instantiate directly. The substitute is kept in two fields shared by every caller of
 * this instance: a default factory, and a map keyed by thread that is checked before it.
 * createFromString and convertToString dispatch on data-type IDs 50 to 56, turning enumeration
 * literals into enumerator objects and treating multiplicity as an XML Schema string.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.ActivitySessionAttribute;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Expiration;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.LocalTransactionBoundaryAttribute;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;
import com.ibm.wsspi.sca.scdl.SecurityPermission;
import com.ibm.wsspi.sca.scdl.Service;
import com.ibm.wsspi.sca.scdl.ServiceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SCDLFactoryImpl extends EFactoryImpl implements SCDLFactory {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    /**
     * Default substitute factory, set by the first setManagedFactory call or by
     * setDefaultManagedFactory. getManagedFactory returns it when the current thread has no entry
     * of its own. When it is null and no thread entry exists, the delegating create methods build
     * plain implementation objects.
     */
    private SCDLFactory managedFactory;
    // per-thread managed factories, registered once a default one is set
    private Map threadLocalManagedFactory;

    /**
     * Reflective entry point that picks the create method for the class's classifier ID. IDs 0 to
     * 42 and 47 to 49 are model classes; 43 to 46 and any other value reach the default branch.
     * Some cases, such as 0 (Reference) and 37 (Component), go through delegating create methods,
     * so the object may come from a managed factory. Others, such as 8 (Qualifier) and 20
     * (SecurityIdentity), always get a new implementation object built here.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case 0:
            return createReference();
        case 1:
            return createWire();
        case 2:
            return createImport();
        case 3:
            return createExport();
        case 4:
            return createImplementation();
        case 5:
            return createBinding();
        case 6:
            return createInterface();
        case 7:
            return createOperation();
        case 8:
            return createQualifier();
        case 9:
            return createModule();
        case 10:
            return createDisplayable();
        case 11:
            return createDescribable();
        case 12:
            return createDocumentRoot();
        case 13:
            return createExportBinding();
        case 14:
            return createIcon();
        case 15:
            return createImplementationQualifier();
        case 16:
            return createImportBinding();
        case 17:
            return createInterfaceQualifier();
        case 18:
            return createInterfaceSet();
        case 19:
            return createReferenceQualifier();
        case 20:
            return createSecurityIdentity();
        case 21:
            return createSecurityPermission();
        case 22:
            return createTransaction();
        case 23:
            return createReferenceSet();
        case 24:
            return createBus();
        case 25:
            return createAggregate();
        case 26:
            return createPort();
        case 27:
            return createServiceSet();
        case 28:
            return createExpiration();
        case 29:
            return createReliability();
        case 30:
            return createRequestExpiration();
        case 31:
            return createResponseExpiration();
        case 32:
            return createSCAImportBinding();
        case 33:
            return createInterfaceType();
        case 34:
            return createOperationType();
        case 35:
            return createService();
        case 36:
            return createPart();
        case 37:
            return createComponent();
        case 38:
            return createJoinActivitySession();
        case 39:
            return createActivitySession();
        case 40:
            return createSuspendTransaction();
        case 41:
            return createJoinTransaction();
        case 42:
            return createSuspendActivitySession();
        case 47:
            return createDeliverAsyncAt();
        case 48:
            return createBindingQualifier();
        case 49:
            return createIsTargetSCA();
        // Unknown classifier IDs end here with an IllegalArgumentException naming the class. This
        // includes the data-type IDs 50 to 56, which belong to createFromString.
        default:
            throw new IllegalArgumentException(new StringBuffer().append(
                                                                         "The class '").append(eClass.getName()).append(
                                                                                                                        "' is not a valid classifier").toString());
        }
    }

    /**
     * Parses a serialized attribute value according to its data-type ID. IDs 50 to 55 are
     * enumerations, looked up through their static get(String); 56 is multiplicity. Any other ID
     * throws IllegalArgumentException naming the data type.
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
        case 50: {
            TransactionAttribute result = TransactionAttribute.get(initialValue);
            // get returns null for a string that matches no literal. Each enumeration case turns
            // that null into an IllegalArgumentException quoting the bad value and the data type's
            // name, so callers never receive null for a non-matching string.
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        case 51: {
            InteractionStyle result = InteractionStyle.get(initialValue);
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        case 52: {
            ReliabilityAttribute result = ReliabilityAttribute.get(initialValue);
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        case 53: {
            ActivitySessionAttribute result = ActivitySessionAttribute.get(initialValue);
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        case 54: {
            LocalTransactionBoundaryAttribute result = LocalTransactionBoundaryAttribute.get(initialValue);
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        case 55: {
            DeliverAsyncAtAttribute result = DeliverAsyncAtAttribute.get(initialValue);
            if (result == null)
                throw new IllegalArgumentException(new StringBuffer().append(
                                                                             "The value '").append(initialValue).append(
                                                                                                                        "' is not a valid enumerator of '").append(
                                                                                                                                                                   eDataType.getName()).append(
                                                                                                                                                                                               "'").toString());
            return result;
        }
        // Multiplicity is not an enumeration, so it is read through createMultiplicityFromString
        // using the XML Schema string type.
        case 56:
            return createMultiplicityFromString(eDataType, initialValue);
        default:
            throw new IllegalArgumentException(new StringBuffer().append(
                                                                         "The datatype '").append(eDataType.getName()).append(
                                                                                                                              "' is not a valid classifier").toString());
        }
    }

    /**
     * Inverse of createFromString. For IDs 50 to 55 an enumerator becomes its toString form and
     * null stays null. For 56 the value is written through the XML string type. Other IDs throw
     * IllegalArgumentException.
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
        case 50:
            return instanceValue == null ? null : instanceValue.toString();
        case 51:
            return instanceValue == null ? null : instanceValue.toString();
        case 52:
            return instanceValue == null ? null : instanceValue.toString();
        case 53:
            return instanceValue == null ? null : instanceValue.toString();
        case 54:
            return instanceValue == null ? null : instanceValue.toString();
        case 55:
            return instanceValue == null ? null : instanceValue.toString();
        case 56:
            return convertMultiplicityToString(eDataType, instanceValue);
        default:
            throw new IllegalArgumentException(new StringBuffer().append(
                                                                         "The datatype '").append(eDataType.getName()).append(
                                                                                                                              "' is not a valid classifier").toString());
        }
    }

    /**
     * Builds a ComponentImpl directly without consulting any managed factory. createComponent
     * falls back to this when getManagedFactory returns null.
     */
    public Component createComponentGen() {
        ComponentImpl component = new ComponentImpl();
        return component;
    }

    /**
     * Direct fallback for createReference, which create reaches for classifier ID 0.
     */
    public Reference createReferenceGen() {
        ReferenceImpl reference = new ReferenceImpl();
        return reference;
    }

    /**
     * Fallback for createWire (classifier ID 1) when no managed factory is registered for the
     * caller.
     */
    public Wire createWireGen() {
        WireImpl wire = new WireImpl();
        return wire;
    }

    /**
     * Fallback for createImport (classifier ID 2). The local is named import_ because import is a
     * reserved word in Java.
     */
    public Import createImportGen() {
        ImportImpl import_ = new ImportImpl();
        return import_;
    }

    /**
     * Fallback for createExport (classifier ID 3). Like the other Gen methods, it never looks at
     * the managed-factory fields.
     */
    public Export createExportGen() {
        ExportImpl export = new ExportImpl();
        return export;
    }

    /**
     * Fallback for createOperation, which create reaches for classifier ID 7.
     */
    public Operation createOperationGen() {
        OperationImpl operation = new OperationImpl();
        return operation;
    }

    /**
     * Builds the Qualifier implementation directly; create reaches this for classifier ID 8 and no
     * managed factory is consulted.
     */
    public Qualifier createQualifier() {
        QualifierImpl qualifier = new QualifierImpl();
        return qualifier;
    }

    /**
     * Fallback for createModule (classifier ID 9).
     */
    public Module createModuleGen() {
        ModuleImpl module = new ModuleImpl();
        return module;
    }

    /**
     * create maps classifier ID 12 here. The object is always built by this class, whatever
     * managed factory is set.
     */
    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    public ExportBinding createExportBinding() {
        ExportBindingImpl exportBinding = new ExportBindingImpl();
        return exportBinding;
    }

    public Icon createIcon() {
        IconImpl icon = new IconImpl();
        return icon;
    }

    public ImplementationQualifier createImplementationQualifier() {
        ImplementationQualifierImpl implementationQualifier = new ImplementationQualifierImpl();
        return implementationQualifier;
    }

    public ImportBinding createImportBinding() {
        ImportBindingImpl importBinding = new ImportBindingImpl();
        return importBinding;
    }

    public InterfaceQualifier createInterfaceQualifier() {
        InterfaceQualifierImpl interfaceQualifier = new InterfaceQualifierImpl();
        return interfaceQualifier;
    }

    /**
     * Fallback for createInterfaceSet (classifier ID 18).
     */
    public InterfaceSet createInterfaceSetGen() {
        InterfaceSetImpl interfaceSet = new InterfaceSetImpl();
        return interfaceSet;
    }

    /**
     * SecurityIdentityImpl has a protected constructor, so it can be reached from here because
     * both classes share a package. create maps classifier ID 20 here.
     */
    public SecurityIdentity createSecurityIdentity() {
        SecurityIdentityImpl securityIdentity = new SecurityIdentityImpl();
        return securityIdentity;
    }

    public SecurityPermission createSecurityPermission() {
        SecurityPermissionImpl securityPermission = new SecurityPermissionImpl();
        return securityPermission;
    }

    public Transaction createTransaction() {
        TransactionImpl transaction = new TransactionImpl();
        return transaction;
    }

    /**
     * Fallback for createReferenceSet (classifier ID 23).
     */
    public ReferenceSet createReferenceSetGen() {
        ReferenceSetImpl referenceSet = new ReferenceSetImpl();
        return referenceSet;
    }

    public Aggregate createAggregate() {
        AggregateImpl aggregate = new AggregateImpl();
        return aggregate;
    }

    public Port createPort() {
        PortImpl port = new PortImpl();
        return port;
    }

    public ServiceSet createServiceSet() {
        ServiceSetImpl serviceSet = new ServiceSetImpl();
        return serviceSet;
    }

    public Expiration createExpiration() {
        ExpirationImpl expiration = new ExpirationImpl();
        return expiration;
    }

    public Reliability createReliability() {
        ReliabilityImpl reliability = new ReliabilityImpl();
        return reliability;
    }

    public RequestExpiration createRequestExpiration() {
        RequestExpirationImpl requestExpiration = new RequestExpirationImpl();
        return requestExpiration;
    }

    public ResponseExpiration createResponseExpiration() {
        ResponseExpirationImpl responseExpiration = new ResponseExpirationImpl();
        return responseExpiration;
    }

    /**
     * Fallback for createSCAImportBinding (classifier ID 32).
     */
    public SCAImportBinding createSCAImportBindingGen() {
        SCAImportBindingImpl scaImportBinding = new SCAImportBindingImpl();
        return scaImportBinding;
    }

    public InterfaceType createInterfaceType() {
        InterfaceTypeImpl interfaceType = new InterfaceTypeImpl();
        return interfaceType;
    }

    public OperationType createOperationType() {
        OperationTypeImpl operationType = new OperationTypeImpl();
        return operationType;
    }

    public Service createService() {
        ServiceImpl service = new ServiceImpl();
        return service;
    }

    public Part createPart() {
        PartImpl part = new PartImpl();
        return part;
    }

    /**
     * Converts through XMLTypeFactory using the XML Schema string type and casts the result to
     * String. createFromString calls this for data-type ID 56.
     */
    public String createMultiplicityFromString(EDataType eDataType, String initialValue) {
        return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(),
                                                                  initialValue);
    }

    /**
     * Counterpart of createMultiplicityFromString, used by convertToString for data-type ID 56.
     * The value is passed to the XML string type's converter.
     */
    public String convertMultiplicityToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(),
                                                        instanceValue);
    }

    /**
     * Returns the package this factory is attached to, cast to SCDLPackage. The cast requires the
     * owning package to be an SCDLPackage.
     */
    public SCDLPackage getSCDLPackage() {
        return (SCDLPackage) getEPackage();
    }

    /**
     * Static access to the package singleton, independent of the package this particular factory
     * instance is attached to.
     */
    public static SCDLPackage getPackage() {
        return SCDLPackage.eINSTANCE;
    }

    public JoinActivitySession createJoinActivitySession() {
        JoinActivitySessionImpl joinActivitySession = new JoinActivitySessionImpl();
        return joinActivitySession;
    }

    public ActivitySession createActivitySession() {
        ActivitySessionImpl activitySession = new ActivitySessionImpl();
        return activitySession;
    }

    public SuspendTransaction createSuspendTransaction() {
        SuspendTransactionImpl suspendTransaction = new SuspendTransactionImpl();
        return suspendTransaction;
    }

    public JoinTransaction createJoinTransaction() {
        JoinTransactionImpl joinTransaction = new JoinTransactionImpl();
        return joinTransaction;
    }

    public SuspendActivitySession createSuspendActivitySession() {
        SuspendActivitySessionImpl suspendActivitySession = new SuspendActivitySessionImpl();
        return suspendActivitySession;
    }

    /**
     * create reaches this for classifier ID 47, the first ID after the gap at 43 to 46.
     */
    public DeliverAsyncAt createDeliverAsyncAt() {
        DeliverAsyncAtImpl deliverAsyncAt = new DeliverAsyncAtImpl();
        return deliverAsyncAt;
    }

    public BindingQualifier createBindingQualifier() {
        BindingQualifierImpl bindingQualifier = new BindingQualifierImpl();
        return bindingQualifier;
    }

    public IsTargetSCA createIsTargetSCA() {
        IsTargetSCAImpl isTargetSCA = new IsTargetSCAImpl();
        return isTargetSCA;
    }

    public Displayable createDisplayable() {
        DisplayableImpl displayable = new DisplayableImpl();
        return displayable;
    }

    public Describable createDescribable() {
        DescribableImpl describable = new DescribableImpl();
        return describable;
    }

    /**
     * Fallback for createImplementation (classifier ID 4).
     */
    public Implementation createImplementationGen() {
        ImplementationImpl implementation = new ImplementationImpl();
        return implementation;
    }

    public Binding createBinding() {
        BindingImpl binding = new BindingImpl();
        return binding;
    }

    /**
     * The local is named interface_ because interface is a reserved word. create maps classifier
     * ID 6 here.
     */
    public Interface createInterface() {
        InterfaceImpl interface_ = new InterfaceImpl();
        return interface_;
    }

    /**
     * Fallback for createBus (classifier ID 24).
     */
    public Bus createBusGen() {
        BusImpl bus = new BusImpl();
        return bus;
    }

    public ReferenceQualifier createReferenceQualifier() {
        ReferenceQualifierImpl referenceQualifier = new ReferenceQualifierImpl();
        return referenceQualifier;
    }

    /**
     * Sets the default managed factory the first time; later calls register
     * the factory for the current thread only.
     */
    public void setManagedFactory(SCDLFactory scdlFactory) {
        // The first call with a non-null argument becomes the default. While the default is still
        // null, each call sets it again, so registering null first leaves it null and the next
        // call becomes the default.
        if (this.managedFactory == null) {
            this.managedFactory = scdlFactory;
        }
        else {
            // The thread map is created lazily, on the first registration after a default exists.
            // As a WeakHashMap keyed by Thread, it drops an entry once its thread object is
            // garbage collected. The synchronized wrapper serializes put and get calls made from
            // different threads.
            if (this.threadLocalManagedFactory == null) {
                this.threadLocalManagedFactory = Collections.synchronizedMap(new WeakHashMap());
            }
            // Overwrites any earlier entry for this thread. Example: factory A registered first
            // becomes the default. Factory B, registered next on thread T1, is returned only on
            // T1; every other thread still gets A.
            this.threadLocalManagedFactory.put(Thread.currentThread(), scdlFactory);
        }
    }

    /**
     * Returns the factory registered for the current thread, or the default
     * managed factory.
     */
    public SCDLFactory getManagedFactory() {
        // The current thread's entry wins over the default. A null entry for the thread, as stored
        // by setManagedFactory(null) once a default exists, falls through to the default.
        if (this.threadLocalManagedFactory != null) {
            SCDLFactory threadFactory = (SCDLFactory) this.threadLocalManagedFactory.get(Thread.currentThread());
            if (threadFactory != null) {
                return threadFactory;
            }
        }
        // May be null, in which case the delegating create methods use their ...Gen fallbacks.
        return this.managedFactory;
    }

    /**
     * Replaces the default unconditionally and leaves the thread map untouched, so threads with
     * their own entry keep it. Setting null here lets the next setManagedFactory call install a
     * new default.
     */
    public void setDefaultManagedFactory(SCDLFactory scdlFactory) {
        this.managedFactory = scdlFactory;
    }

    /**
     * Returns only the default, ignoring any entry for the current thread, unlike
     * getManagedFactory.
     */
    public SCDLFactory getDefaultManagedFactory() {

        return this.managedFactory;
    }

    /**
     * This is the delegation pattern shared by the twelve methods below. Each asks
     * getManagedFactory once and calls the same create method on the result if there is one;
     * otherwise it builds the plain implementation through the Gen method. Example: with default A
     * and no thread entry, createComponent returns A.createComponent().
     */
    public Component createComponent() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createComponent() : createComponentGen();
    }

    public Reference createReference() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createReference() : createReferenceGen();
    }

    public InterfaceSet createInterfaceSet() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createInterfaceSet() : createInterfaceSetGen();
    }

    public Import createImport() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createImport() : createImportGen();
    }

    public ReferenceSet createReferenceSet() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createReferenceSet() : createReferenceSetGen();
    }

    public Wire createWire() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createWire() : createWireGen();
    }

    public Export createExport() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createExport() : createExportGen();
    }

    public Module createModule() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createModule() : createModuleGen();
    }

    /**
     * Same delegation pattern; create reaches this for classifier ID 32, so reflective creation
     * also honours the managed factory.
     */
    public SCAImportBinding createSCAImportBinding() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createSCAImportBinding()
                                 : createSCAImportBindingGen();
    }

    public Bus createBus() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createBus() : createBusGen();
    }

    public Operation createOperation() {
        SCDLFactory managedObj = getManagedFactory();
        return managedObj != null ? managedObj.createOperation() : createOperationGen();
    }

    public Implementation createImplementation() {
        SCDLFactory managedObj = getManagedFactory();
        // Last of the delegating methods. create uses it for classifier ID 4, so a reflectively
        // created Implementation also comes from the managed factory when one is found.
        return managedObj != null ? managedObj.createImplementation() : createImplementationGen();
    }

}
