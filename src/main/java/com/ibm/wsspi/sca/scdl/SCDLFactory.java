/*
 * Creates the SCDL model objects, with one create method per model class, from qualifiers and
 * ports through components, modules, wires and buses. It also gives access to the package metadata
 * and holds managed-factory slots that callers can set and read back.
 */
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EDataType;

/**
 * The factory of the model: creates each of its classes.
 */
public interface SCDLFactory extends EFactory {
    /**
     * The shared instance is built when the interface is initialized, by constructing
     * SCDLFactoryImpl directly rather than asking the package for its registered factory.
     */
    SCDLFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.impl.SCDLFactoryImpl();

    Qualifier createQualifier();

    DocumentRoot createDocumentRoot();

    ExportBinding createExportBinding();

    Icon createIcon();

    ImplementationQualifier createImplementationQualifier();

    ImportBinding createImportBinding();

    InterfaceQualifier createInterfaceQualifier();

    SecurityIdentity createSecurityIdentity();

    SecurityPermission createSecurityPermission();

    Transaction createTransaction();

    Aggregate createAggregate();

    Port createPort();

    ServiceSet createServiceSet();

    Expiration createExpiration();

    Reliability createReliability();

    RequestExpiration createRequestExpiration();

    ResponseExpiration createResponseExpiration();

    InterfaceType createInterfaceType();

    OperationType createOperationType();

    Service createService();

    Part createPart();

    /**
     * Returns the package metadata whose EClasses describe the objects that the create methods
     * return.
     */
    SCDLPackage getSCDLPackage();

    JoinActivitySession createJoinActivitySession();

    ActivitySession createActivitySession();

    SuspendTransaction createSuspendTransaction();

    JoinTransaction createJoinTransaction();

    SuspendActivitySession createSuspendActivitySession();

    DeliverAsyncAt createDeliverAsyncAt();

    BindingQualifier createBindingQualifier();

    IsTargetSCA createIsTargetSCA();

    Displayable createDisplayable();

    Describable createDescribable();

    Binding createBinding();

    Interface createInterface();

    ReferenceQualifier createReferenceQualifier();

    /**
     * Stores another SCDLFactory as the managed factory, which getManagedFactory reads back.
     */
    void setManagedFactory(SCDLFactory scdlFactory);

    SCDLFactory getManagedFactory();

    /**
     * Has its own setter and getter, for a factory held as the default managed one.
     */
    void setDefaultManagedFactory(SCDLFactory scdlFactory);

    SCDLFactory getDefaultManagedFactory();

    Component createComponent();

    Reference createReference();

    InterfaceSet createInterfaceSet();

    Import createImport();

    ReferenceSet createReferenceSet();

    Wire createWire();

    Export createExport();

    Module createModule();

    SCAImportBinding createSCAImportBinding();

    Bus createBus();

    Operation createOperation();

    Implementation createImplementation();

}
