/*
 * Declares the metadata of an EMF model: a package singleton, integer IDs for the model's
 * classifiers and structural features, and getters that return the matching EClass, EAttribute,
 * EReference, EEnum and EDataType objects. Classifier IDs 0 to 49 name the classes, and 50 to 56
 * name the enums and the single data type. Each feature ID is local to its own class and counts up
 * from 0. Each *_FEATURE_COUNT equals that class's last feature ID plus one. Callers use the int
 * IDs with EMF's reflective calls, such as eGet(int), and the getters with
 * eGet(EStructuralFeature), so the numbers and the getters describe the same features.
 */
package com.ibm.wsspi.sca.scdl;

import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SCDLPackage extends EPackage {

    String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    /**
     * Package name that EMF reports for this model; it is separate from the namespace URI and
     * prefix below.
     */
    String eNAME = "scdl"; //$NON-NLS-1$

    /**
     * Namespace URI that EMF's package registry and XML resources use to identify this model.
     * Documents saved under one URI do not resolve to this package if the value changes.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0"; //$NON-NLS-1$

    /**
     * Prefix that XML serialization uses for elements in the namespace above.
     */
    String eNS_PREFIX = "scdl"; //$NON-NLS-1$

    /**
     * eINSTANCE is not a compile-time constant, so reading it runs interface initialization and
     * with it SCDLPackageImpl.init(). The int constants below are compile-time constants and are
     * inlined, so reading them alone does not build the package.
     */
    SCDLPackage eINSTANCE = SCDLPackageImpl
            .init();

    /**
     * Classifier IDs are declared out of numeric order. DESCRIBABLE is 11, DISPLAYABLE is 10 and
     * COMPONENT is 37, yet each value from 0 to 49 is used by exactly one class. A new class needs
     * the next free value, not the next position in the file.
     */
    int DESCRIBABLE = 11;

    int DISPLAYABLE = 10;

    int COMPONENT = 37;

    int PORT = 26;

    /**
     * Port's four features take IDs 0 to 3. Reference, Service and InterfaceSet start with the
     * same four names at the same four IDs.
     */
    int PORT__NAME = 0;

    int PORT__INTERFACE_QUALIFIER_GROUP = 1;

    int PORT__INTERFACE_QUALIFIERS = 2;

    int PORT__INTERFACES = 3;

    int PORT_FEATURE_COUNT = 4;

    int REFERENCE = 0;

    /**
     * Reference repeats Port's first four IDs, so REFERENCE__NAME and PORT__NAME are both 0.
     * Reference's own features follow from ID 4.
     */
    int REFERENCE__NAME = 0;

    int REFERENCE__INTERFACE_QUALIFIER_GROUP = 1;

    int REFERENCE__INTERFACE_QUALIFIERS = 2;

    int REFERENCE__INTERFACES = 3;

    /**
     * Description is 4 here but 0 in DESCRIBABLE__DESCRIPTION. Code that handles several classes
     * must use the constant for the concrete class, not the Describable one.
     */
    int REFERENCE__DESCRIPTION = 4;

    int REFERENCE__MULTIPLICITY = 5;

    int REFERENCE__REFERENCE_QUALIFIER_GROUP = 6;

    int REFERENCE__REFERENCE_QUALIFIERS = 7;

    int REFERENCE__WIRES = 8;

    int REFERENCE__REFERENCE_SET = 9;

    /**
     * Ten features, IDs 0 through 9, so the count is 9 + 1 = 10.
     */
    int REFERENCE_FEATURE_COUNT = 10;

    int DESCRIBABLE__DESCRIPTION = 0;

    int DESCRIBABLE_FEATURE_COUNT = 1;

    int WIRE = 1;

    /**
     * Wire puts description first at 0 and then numbers its target name, port name, source
     * reference and target port from 1 to 4.
     */
    int WIRE__DESCRIPTION = 0;

    int WIRE__TARGET_NAME = 1;

    int WIRE__PORT_NAME = 2;

    int WIRE__SOURCE_REFERENCE = 3;

    int WIRE__TARGET_PORT = 4;

    int WIRE_FEATURE_COUNT = 5;

    /**
     * Displayable puts description at 0, display name at 1 and icon at 2. Part, Import, Export and
     * Component repeat this order in their first three IDs.
     */
    int DISPLAYABLE__DESCRIPTION = 0;

    int DISPLAYABLE__DISPLAY_NAME = 1;

    int DISPLAYABLE__ICON = 2;

    int DISPLAYABLE_FEATURE_COUNT = 3;

    int IMPORT = 2;

    int EXPORT = 3;

    int IMPLEMENTATION = 4;

    int INTERFACE = 6;

    int OPERATION = 7;

    int QUALIFIER = 8;

    int AGGREGATE = 25;

    int MODULE = 9;

    int DOCUMENT_ROOT = 12;

    int ICON = 14;

    int IMPLEMENTATION_QUALIFIER = 15;

    int INTERFACE_QUALIFIER = 17;

    int INTERFACE_SET = 18;

    int REFERENCE_QUALIFIER = 19;

    int SECURITY_IDENTITY = 20;

    int SECURITY_PERMISSION = 21;

    int TRANSACTION = 22;

    int REFERENCE_SET = 23;

    int SERVICE_SET = 27;

    int EXPIRATION = 28;

    int RELIABILITY = 29;

    int REQUEST_EXPIRATION = 30;

    int RESPONSE_EXPIRATION = 31;

    int SCA_IMPORT_BINDING = 32;

    int INTERFACE_TYPE = 33;

    int OPERATION_TYPE = 34;

    int SERVICE = 35;

    int PART = 36;

    /**
     * Part adds name at 3 after Displayable's three IDs. Import, Export and Component also use 3
     * for name.
     */
    int PART__DESCRIPTION = 0;

    int PART__DISPLAY_NAME = 1;

    int PART__ICON = 2;

    int PART__NAME = 3;

    int PART_FEATURE_COUNT = 4;

    int IMPORT__DESCRIPTION = 0;

    int IMPORT__DISPLAY_NAME = 1;

    int IMPORT__ICON = 2;

    int IMPORT__NAME = 3;

    /**
     * Import's own features run from 4 to 7, after the shared 0 to 3, which gives
     * IMPORT_FEATURE_COUNT 8.
     */
    int IMPORT__DOCUMENT_ROOT = 4;

    int IMPORT__INTERFACE_SET = 5;

    int IMPORT__BINDING = 6;

    int IMPORT__AGGREGATE = 7;

    int IMPORT_FEATURE_COUNT = 8;

    int EXPORT__DESCRIPTION = 0;

    int EXPORT__DISPLAY_NAME = 1;

    int EXPORT__ICON = 2;

    int EXPORT__NAME = 3;

    int EXPORT__TARGET_NAME = 4;

    /**
     * The Default feature of Export sits at 5, between target name and document root.
     */
    int EXPORT__DEFAULT = 5;

    int EXPORT__DOCUMENT_ROOT = 6;

    int EXPORT__AGGREGATE = 7;

    int EXPORT__INTERFACE_SET = 8;

    int EXPORT__BINDING = 9;

    int EXPORT__TARGET_PORT = 10;

    int EXPORT_FEATURE_COUNT = 11;

    /**
     * Implementation shares its first three IDs (description, qualifier group, qualifiers) with
     * Aggregate, Module and Bus. All four also use 3 for component.
     */
    int IMPLEMENTATION__DESCRIPTION = 0;

    int IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    int IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS = 2;

    int IMPLEMENTATION__COMPONENT = 3;

    int IMPLEMENTATION_FEATURE_COUNT = 4;

    int BINDING = 5;

    /**
     * Binding's IDs 0 to 3 are repeated by ExportBinding, ImportBinding and SCAImportBinding. Each
     * of these adds its own owner reference at 4.
     */
    int BINDING__DESCRIPTION = 0;

    int BINDING__CONTEXT_PROPAGATION_ENABLED = 1;

    int BINDING__BINDING_QUALIFIER_GROUP = 2;

    int BINDING__BINDING_QUALIFIERS = 3;

    int BINDING_FEATURE_COUNT = 4;

    int INTERFACE__DESCRIPTION = 0;

    /**
     * Interface numbers preferred interaction style at 1, directly after description, so its
     * qualifier group is 2 rather than Port's 1.
     */
    int INTERFACE__PREFERRED_INTERACTION_STYLE = 1;

    int INTERFACE__INTERFACE_QUALIFIER_GROUP = 2;

    /**
     * INTERFACE__PORT is feature 3 of Interface, backed by getInterface_Port. It is unrelated to
     * the class ID PORT, which is 26.
     */
    int INTERFACE__PORT = 3;

    int INTERFACE__INTERFACE_QUALIFIERS = 4;

    int INTERFACE__OPERATIONS = 5;

    int INTERFACE__INTERFACE_TYPE = 6;

    int INTERFACE_FEATURE_COUNT = 7;

    int OPERATION__DESCRIPTION = 0;

    int OPERATION__NAME = 1;

    int OPERATION__INTERFACE_QUALIFIER_GROUP = 2;

    int OPERATION__INTERFACE = 3;

    int OPERATION__INTERFACE_QUALIFIERS = 4;

    int OPERATION__OPERATION_TYPE = 5;

    int OPERATION_FEATURE_COUNT = 6;

    int QUALIFIER__DESCRIPTION = 0;

    int QUALIFIER_FEATURE_COUNT = 1;

    /**
     * Aggregate's nine IDs, 0 to 8, are repeated one for one by Module and Bus.
     */
    int AGGREGATE__DESCRIPTION = 0;

    int AGGREGATE__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    int AGGREGATE__IMPLEMENTATION_QUALIFIERS = 2;

    int AGGREGATE__COMPONENT = 3;

    int AGGREGATE__NAME = 4;

    int AGGREGATE__COMPONENTS = 5;

    int AGGREGATE__EXPORTS = 6;

    int AGGREGATE__IMPORTS = 7;

    int AGGREGATE__DYNAMIC_IMPORTS = 8;

    int AGGREGATE_FEATURE_COUNT = 9;

    int MODULE__DESCRIPTION = 0;

    int MODULE__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    int MODULE__IMPLEMENTATION_QUALIFIERS = 2;

    int MODULE__COMPONENT = 3;

    int MODULE__NAME = 4;

    int MODULE__COMPONENTS = 5;

    int MODULE__EXPORTS = 6;

    int MODULE__IMPORTS = 7;

    int MODULE__DYNAMIC_IMPORTS = 8;

    /**
     * Module's display name is 9 and its icon is 10, not Displayable's 1 and 2. Aggregate's nine
     * features come first in Module's numbering.
     */
    int MODULE__DISPLAY_NAME = 9;

    int MODULE__ICON = 10;

    int MODULE__DOCUMENT_ROOT = 11;

    int MODULE__REQUIRED_MODULES = 12;

    int MODULE__DEFAULT_COMPONENT = 13;

    /**
     * Module adds five features (9 to 13) to Aggregate's nine, which gives a count of 14.
     */
    int MODULE_FEATURE_COUNT = 14;

    /**
     * The document root starts with mixed content, the namespace prefix map and the schema
     * location at 0 to 2. Each top-level element feature follows from 3.
     */
    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    int DOCUMENT_ROOT__MODULE = 3;

    int DOCUMENT_ROOT__REFERENCE_SET = 4;

    int DOCUMENT_ROOT__IMPORT = 5;

    int DOCUMENT_ROOT__EXPORT = 6;

    int DOCUMENT_ROOT__IMPLEMENTATION_QUALIFIER = 7;

    int DOCUMENT_ROOT__REFERENCE_QUALIFIER = 8;

    int DOCUMENT_ROOT__INTERFACE_QUALIFIER = 9;

    int DOCUMENT_ROOT__TRANSACTION = 10;

    int DOCUMENT_ROOT__SECURITY_PERMISSION = 11;

    int DOCUMENT_ROOT__SECURITY_IDENTITY = 12;

    int DOCUMENT_ROOT__REQUEST_EXPIRATION = 13;

    int DOCUMENT_ROOT__RELIABILITY = 14;

    int DOCUMENT_ROOT__RESPONSE_EXPIRATION = 15;

    int DOCUMENT_ROOT__COMPONENT = 16;

    int DOCUMENT_ROOT__ACTIVITY_SESSION = 17;

    int DOCUMENT_ROOT__JOIN_TRANSACTION = 18;

    int DOCUMENT_ROOT__JOIN_ACTIVITY_SESSION = 19;

    int DOCUMENT_ROOT__SUSPEND_TRANSACTION = 20;

    int DOCUMENT_ROOT__SUSPEND_ACTIVITY_SESSION = 21;

    int DOCUMENT_ROOT__DELIVER_ASYNC_AT = 22;

    int DOCUMENT_ROOT__IS_TARGET_SCA = 23;

    int DOCUMENT_ROOT__BINDING_QUALIFIER = 24;

    /**
     * Twenty-five features, IDs 0 through 24, the last being the binding qualifier.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 25;

    int EXPORT_BINDING = 13;

    int EXPORT_BINDING__DESCRIPTION = 0;

    int EXPORT_BINDING__CONTEXT_PROPAGATION_ENABLED = 1;

    int EXPORT_BINDING__BINDING_QUALIFIER_GROUP = 2;

    int EXPORT_BINDING__BINDING_QUALIFIERS = 3;

    int EXPORT_BINDING__EXPORT = 4;

    int EXPORT_BINDING_FEATURE_COUNT = 5;

    /**
     * Icon has no description feature, so its small and large icon values start at 0.
     */
    int ICON__SMALL_ICON = 0;

    int ICON__LARGE_ICON = 1;

    int ICON__DISPLAYABLE = 2;

    int ICON_FEATURE_COUNT = 3;

    /**
     * ImplementationQualifier puts description at 0 and the implementation reference at 1.
     * Transaction, SecurityIdentity and ActivitySession use the same pair before their own
     * features.
     */
    int IMPLEMENTATION_QUALIFIER__DESCRIPTION = 0;

    int IMPLEMENTATION_QUALIFIER__IMPLEMENTATION = 1;

    int IMPLEMENTATION_QUALIFIER_FEATURE_COUNT = 2;

    int IMPORT_BINDING = 16;

    int IMPORT_BINDING__DESCRIPTION = 0;

    int IMPORT_BINDING__CONTEXT_PROPAGATION_ENABLED = 1;

    int IMPORT_BINDING__BINDING_QUALIFIER_GROUP = 2;

    int IMPORT_BINDING__BINDING_QUALIFIERS = 3;

    int IMPORT_BINDING__IMPORT = 4;

    int IMPORT_BINDING_FEATURE_COUNT = 5;

    /**
     * InterfaceQualifier puts description at 0 and port, interface and operation at 1 to 3.
     * SecurityPermission, JoinTransaction and JoinActivitySession share these four IDs.
     */
    int INTERFACE_QUALIFIER__DESCRIPTION = 0;

    int INTERFACE_QUALIFIER__PORT = 1;

    int INTERFACE_QUALIFIER__INTERFACE = 2;

    int INTERFACE_QUALIFIER__OPERATION = 3;

    int INTERFACE_QUALIFIER_FEATURE_COUNT = 4;

    int INTERFACE_SET__NAME = 0;

    int INTERFACE_SET__INTERFACE_QUALIFIER_GROUP = 1;

    int INTERFACE_SET__INTERFACE_QUALIFIERS = 2;

    int INTERFACE_SET__INTERFACES = 3;

    /**
     * InterfaceSet places description at 4, after the four Port-style IDs. This matches Reference
     * and not Describable.
     */
    int INTERFACE_SET__DESCRIPTION = 4;

    int INTERFACE_SET__IMPORT = 5;

    int INTERFACE_SET__EXPORT = 6;

    int INTERFACE_SET__COMPONENT = 7;

    int INTERFACE_SET_FEATURE_COUNT = 8;

    /**
     * ReferenceQualifier puts description at 0, reference at 1 and reference set at 2. Every
     * expiration, reliability, suspend and deliver-async class in this file repeats these IDs and
     * then puts its value at 3.
     */
    int REFERENCE_QUALIFIER__DESCRIPTION = 0;

    int REFERENCE_QUALIFIER__REFERENCE = 1;

    int REFERENCE_QUALIFIER__REFERENCE_SET = 2;

    int REFERENCE_QUALIFIER_FEATURE_COUNT = 3;

    int SECURITY_IDENTITY__DESCRIPTION = 0;

    int SECURITY_IDENTITY__IMPLEMENTATION = 1;

    int SECURITY_IDENTITY__PRIVILEGE = 2;

    int SECURITY_IDENTITY_FEATURE_COUNT = 3;

    int SECURITY_PERMISSION__DESCRIPTION = 0;

    int SECURITY_PERMISSION__PORT = 1;

    int SECURITY_PERMISSION__INTERFACE = 2;

    int SECURITY_PERMISSION__OPERATION = 3;

    int SECURITY_PERMISSION__ROLE = 4;

    int SECURITY_PERMISSION_FEATURE_COUNT = 5;

    int TRANSACTION__DESCRIPTION = 0;

    int TRANSACTION__IMPLEMENTATION = 1;

    int TRANSACTION__VALUE = 2;

    /**
     * Transaction has two attributes of its own, value at 2 and local transaction boundary at 3,
     * after the ImplementationQualifier-style pair.
     */
    int TRANSACTION__LOCAL_TRANSACTION_BOUNDARY = 3;

    int TRANSACTION_FEATURE_COUNT = 4;

    int REFERENCE_SET__DESCRIPTION = 0;

    int REFERENCE_SET__REFERENCE_QUALIFIER_GROUP = 1;

    int REFERENCE_SET__DOCUMENT_ROOT = 2;

    int REFERENCE_SET__REFERENCE_QUALIFIERS = 3;

    int REFERENCE_SET__REFERENCES = 4;

    int REFERENCE_SET__COMPONENT = 5;

    int REFERENCE_SET_FEATURE_COUNT = 6;

    int BUS = 24;

    /**
     * Bus uses exactly Aggregate's IDs and count (9). It adds no feature of its own.
     */
    int BUS__DESCRIPTION = 0;

    int BUS__IMPLEMENTATION_QUALIFIER_GROUP = 1;

    int BUS__IMPLEMENTATION_QUALIFIERS = 2;

    int BUS__COMPONENT = 3;

    int BUS__NAME = 4;

    int BUS__COMPONENTS = 5;

    int BUS__EXPORTS = 6;

    int BUS__IMPORTS = 7;

    int BUS__DYNAMIC_IMPORTS = 8;

    int BUS_FEATURE_COUNT = 9;

    /**
     * ServiceSet has no description. Its services list is 0 and its owning component is 1.
     */
    int SERVICE_SET__SERVICES = 0;

    int SERVICE_SET__COMPONENT = 1;

    int SERVICE_SET_FEATURE_COUNT = 2;

    int EXPIRATION__DESCRIPTION = 0;

    int EXPIRATION__REFERENCE = 1;

    int EXPIRATION__REFERENCE_SET = 2;

    int EXPIRATION__VALUE = 3;

    int EXPIRATION_FEATURE_COUNT = 4;

    int RELIABILITY__DESCRIPTION = 0;

    int RELIABILITY__REFERENCE = 1;

    int RELIABILITY__REFERENCE_SET = 2;

    int RELIABILITY__VALUE = 3;

    int RELIABILITY_FEATURE_COUNT = 4;

    int REQUEST_EXPIRATION__DESCRIPTION = 0;

    int REQUEST_EXPIRATION__REFERENCE = 1;

    int REQUEST_EXPIRATION__REFERENCE_SET = 2;

    int REQUEST_EXPIRATION__VALUE = 3;

    int REQUEST_EXPIRATION_FEATURE_COUNT = 4;

    int RESPONSE_EXPIRATION__DESCRIPTION = 0;

    int RESPONSE_EXPIRATION__REFERENCE = 1;

    int RESPONSE_EXPIRATION__REFERENCE_SET = 2;

    int RESPONSE_EXPIRATION__VALUE = 3;

    int RESPONSE_EXPIRATION_FEATURE_COUNT = 4;

    int SCA_IMPORT_BINDING__DESCRIPTION = 0;

    int SCA_IMPORT_BINDING__CONTEXT_PROPAGATION_ENABLED = 1;

    int SCA_IMPORT_BINDING__BINDING_QUALIFIER_GROUP = 2;

    int SCA_IMPORT_BINDING__BINDING_QUALIFIERS = 3;

    int SCA_IMPORT_BINDING__IMPORT = 4;

    /**
     * SCAImportBinding keeps ImportBinding's five IDs (0 to 4) and adds module name at 5 and
     * export name at 6, giving 7.
     */
    int SCA_IMPORT_BINDING__MODULE_NAME = 5;

    int SCA_IMPORT_BINDING__EXPORT_NAME = 6;

    int SCA_IMPORT_BINDING_FEATURE_COUNT = 7;

    /**
     * IInterfaceType declares no features, so its count is 0. The same holds for IOperationType,
     * IReference and IComponent.
     */
    int IINTERFACE_TYPE = 43;

    int IINTERFACE_TYPE_FEATURE_COUNT = 0;

    /**
     * InterfaceType's own features start at 0 because no features precede them in this layout.
     */
    int INTERFACE_TYPE__NAME = 0;

    int INTERFACE_TYPE__URI = 1;

    int INTERFACE_TYPE__INSTANCE_CLASS = 2;

    int INTERFACE_TYPE__OPERATION_TYPES = 3;

    int INTERFACE_TYPE_FEATURE_COUNT = 4;

    int IOPERATION_TYPE = 44;

    int IOPERATION_TYPE_FEATURE_COUNT = 0;

    /**
     * OperationType numbers name, wrapped style and owning interface type at 0 to 2. The input,
     * output and exception type references follow at 3 to 5.
     */
    int OPERATION_TYPE__NAME = 0;

    int OPERATION_TYPE__WRAPPED_STYLE = 1;

    int OPERATION_TYPE__INTERFACE_TYPE = 2;

    int OPERATION_TYPE__INPUT_TYPE = 3;

    int OPERATION_TYPE__OUTPUT_TYPE = 4;

    int OPERATION_TYPE__EXCEPTION_TYPES = 5;

    int OPERATION_TYPE_FEATURE_COUNT = 6;

    /**
     * Service shares Port's IDs 0 to 3 and adds its service set at 4.
     */
    int SERVICE__NAME = 0;

    int SERVICE__INTERFACE_QUALIFIER_GROUP = 1;

    int SERVICE__INTERFACE_QUALIFIERS = 2;

    int SERVICE__INTERFACES = 3;

    int SERVICE__SERVICE_SET = 4;

    int SERVICE_FEATURE_COUNT = 5;

    /**
     * Component's first four IDs match Part's. Its own references (aggregate, service set,
     * interface set, reference set, implementation, document root) run from 4 to 9.
     */
    int COMPONENT__DESCRIPTION = 0;

    int COMPONENT__DISPLAY_NAME = 1;

    int COMPONENT__ICON = 2;

    int COMPONENT__NAME = 3;

    int COMPONENT__AGGREGATE = 4;

    int COMPONENT__SERVICE_SET = 5;

    int COMPONENT__INTERFACE_SET = 6;

    int COMPONENT__REFERENCE_SET = 7;

    int COMPONENT__IMPLEMENTATION = 8;

    int COMPONENT__DOCUMENT_ROOT = 9;

    int COMPONENT_FEATURE_COUNT = 10;

    int JOIN_ACTIVITY_SESSION = 38;

    /**
     * JoinActivitySession uses InterfaceQualifier's four IDs and then its value at 4.
     * JoinTransaction has the same layout.
     */
    int JOIN_ACTIVITY_SESSION__DESCRIPTION = 0;

    int JOIN_ACTIVITY_SESSION__PORT = 1;

    int JOIN_ACTIVITY_SESSION__INTERFACE = 2;

    int JOIN_ACTIVITY_SESSION__OPERATION = 3;

    int JOIN_ACTIVITY_SESSION__VALUE = 4;

    int JOIN_ACTIVITY_SESSION_FEATURE_COUNT = 5;

    int ACTIVITY_SESSION = 39;

    int ACTIVITY_SESSION__DESCRIPTION = 0;

    int ACTIVITY_SESSION__IMPLEMENTATION = 1;

    int ACTIVITY_SESSION__VALUE = 2;

    int ACTIVITY_SESSION_FEATURE_COUNT = 3;

    int SUSPEND_TRANSACTION = 40;

    int SUSPEND_TRANSACTION__DESCRIPTION = 0;

    int SUSPEND_TRANSACTION__REFERENCE = 1;

    int SUSPEND_TRANSACTION__REFERENCE_SET = 2;

    int SUSPEND_TRANSACTION__VALUE = 3;

    int SUSPEND_TRANSACTION_FEATURE_COUNT = 4;

    int JOIN_TRANSACTION = 41;

    int JOIN_TRANSACTION__DESCRIPTION = 0;

    int JOIN_TRANSACTION__PORT = 1;

    int JOIN_TRANSACTION__INTERFACE = 2;

    int JOIN_TRANSACTION__OPERATION = 3;

    int JOIN_TRANSACTION__VALUE = 4;

    int JOIN_TRANSACTION_FEATURE_COUNT = 5;

    int SUSPEND_ACTIVITY_SESSION = 42;

    int SUSPEND_ACTIVITY_SESSION__DESCRIPTION = 0;

    int SUSPEND_ACTIVITY_SESSION__REFERENCE = 1;

    int SUSPEND_ACTIVITY_SESSION__REFERENCE_SET = 2;

    int SUSPEND_ACTIVITY_SESSION__VALUE = 3;

    int SUSPEND_ACTIVITY_SESSION_FEATURE_COUNT = 4;

    int IREFERENCE = 45;

    int IREFERENCE_FEATURE_COUNT = 0;

    int ICOMPONENT = 46;

    int ICOMPONENT_FEATURE_COUNT = 0;

    int DELIVER_ASYNC_AT = 47;

    int DELIVER_ASYNC_AT__DESCRIPTION = 0;

    int DELIVER_ASYNC_AT__REFERENCE = 1;

    int DELIVER_ASYNC_AT__REFERENCE_SET = 2;

    int DELIVER_ASYNC_AT__VALUE = 3;

    int DELIVER_ASYNC_AT_FEATURE_COUNT = 4;

    int BINDING_QUALIFIER = 48;

    int BINDING_QUALIFIER__DESCRIPTION = 0;

    int BINDING_QUALIFIER__BINDING = 1;

    int BINDING_QUALIFIER_FEATURE_COUNT = 2;

    int IS_TARGET_SCA = 49;

    /**
     * IsTargetSCA shares BindingQualifier's description (0) and binding (1) and puts its value at
     * 2.
     */
    int IS_TARGET_SCA__DESCRIPTION = 0;

    int IS_TARGET_SCA__BINDING = 1;

    int IS_TARGET_SCA__VALUE = 2;

    int IS_TARGET_SCA_FEATURE_COUNT = 3;

    /**
     * IDs 50 to 56 continue after the last class ID, 49, and belong to the enums and the data
     * type. EMF numbers these classifiers in one sequence with the classes.
     */
    int TRANSACTION_ATTRIBUTE = 50;

    int INTERACTION_STYLE = 51;

    int RELIABILITY_ATTRIBUTE = 52;

    int ACTIVITY_SESSION_ATTRIBUTE = 53;

    int LOCAL_TRANSACTION_BOUNDARY_ATTRIBUTE = 54;

    int DELIVER_ASYNC_AT_ATTRIBUTE = 55;

    /**
     * Multiplicity is the only classifier here returned as a plain EDataType rather than an EEnum.
     */
    int MULTIPLICITY = 56;

    /**
     * Each getter returns a metadata object owned by the package singleton, not a model instance.
     * Passing the returned EReference or EAttribute to eGet reads the same feature as the matching
     * int ID. Component has getters only for its interface set, reference set, implementation,
     * document root, aggregate and service set.
     */
    EClass getComponent();

    EReference getComponent_InterfaceSet();

    EReference getComponent_ReferenceSet();

    EReference getComponent_Implementation();

    EReference getComponent_DocumentRoot();

    EClass getJoinActivitySession();

    EAttribute getJoinActivitySession_Value();

    EClass getActivitySession();

    EAttribute getActivitySession_Value();

    EClass getSuspendTransaction();

    EAttribute getSuspendTransaction_Value();

    EClass getJoinTransaction();

    EAttribute getJoinTransaction_Value();

    EClass getSuspendActivitySession();

    EAttribute getSuspendActivitySession_Value();

    /**
     * These four interface-like classes have feature count 0, so the file has no feature getters
     * for them.
     */
    EClass getIInterfaceType();

    EClass getIOperationType();

    EClass getIReference();

    EClass getIComponent();

    EClass getDeliverAsyncAt();

    EAttribute getDeliverAsyncAt_Value();

    EClass getBindingQualifier();

    EReference getBindingQualifier_Binding();

    EClass getIsTargetSCA();

    EAttribute getIsTargetSCA_Value();

    EReference getComponent_Aggregate();

    EReference getComponent_ServiceSet();

    /**
     * Reference has getters only for the features numbered from 5. Its name, qualifiers and
     * interfaces share IDs 0 to 3 with Port, which has getPort_Name,
     * getPort_InterfaceQualifierGroup, getPort_Interfaces and getPort_InterfaceQualifiers.
     */
    EClass getReference();

    EAttribute getReference_Multiplicity();

    EAttribute getReference_ReferenceQualifierGroup();

    EReference getReference_ReferenceSet();

    EReference getReference_Wires();

    EReference getReference_ReferenceQualifiers();

    EClass getWire();

    EAttribute getWire_TargetName();

    EAttribute getWire_PortName();

    EReference getWire_SourceReference();

    EReference getWire_TargetPort();

    /**
     * Import has getters only for IDs 4 to 7. Its leading IDs match Part's, and Part's name is
     * reached through getPart_Name.
     */
    EClass getImport();

    EReference getImport_DocumentRoot();

    EReference getImport_Aggregate();

    EReference getImport_InterfaceSet();

    EReference getImport_Binding();

    EClass getExport();

    EAttribute getExport_TargetName();

    EAttribute getExport_Default();

    EReference getExport_DocumentRoot();

    EReference getExport_Aggregate();

    EReference getExport_InterfaceSet();

    EReference getExport_Binding();

    EReference getExport_TargetPort();

    EClass getImplementation();

    EAttribute getImplementation_ImplementationQualifierGroup();

    EReference getImplementation_ImplementationQualifiers();

    EReference getImplementation_Component();

    /**
     * Binding's three getters cover IDs 1 to 3. ExportBinding, ImportBinding and SCAImportBinding
     * add only getters for features numbered from 4.
     */
    EClass getBinding();

    EAttribute getBinding_ContextPropagationEnabled();

    EAttribute getBinding_BindingQualifierGroup();

    EReference getBinding_BindingQualifiers();

    EClass getInterface();

    EAttribute getInterface_PreferredInteractionStyle();

    EAttribute getInterface_InterfaceQualifierGroup();

    EReference getInterface_Port();

    EReference getInterface_Operations();

    EReference getInterface_InterfaceQualifiers();

    EReference getInterface_InterfaceType();

    EClass getOperation();

    EAttribute getOperation_Name();

    EAttribute getOperation_InterfaceQualifierGroup();

    EReference getOperation_Interface();

    EReference getOperation_InterfaceQualifiers();

    EReference getOperation_OperationType();

    EClass getQualifier();

    /**
     * Module's getters cover only its document root, required modules and default component. The
     * Aggregate-numbered features go through getAggregate_*.
     */
    EClass getModule();

    EReference getModule_DocumentRoot();

    EReference getModule_RequiredModules();

    EReference getModule_DefaultComponent();

    EClass getDisplayable();

    EAttribute getDisplayable_DisplayName();

    EReference getDisplayable_Icon();

    EClass getDescribable();

    EAttribute getDescribable_Description();

    EClass getDocumentRoot();

    /**
     * The mixed attribute holds the document's content in order. The element references listed
     * after it sit at IDs 3 and up.
     */
    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_Module();

    EReference getDocumentRoot_ReferenceSet();

    EReference getDocumentRoot_Component();

    EReference getDocumentRoot_ActivitySession();

    EReference getDocumentRoot_JoinTransaction();

    EReference getDocumentRoot_JoinActivitySession();

    EReference getDocumentRoot_SuspendTransaction();

    EReference getDocumentRoot_SuspendActivitySession();

    EReference getDocumentRoot_DeliverAsyncAt();

    EReference getDocumentRoot_IsTargetSCA();

    EReference getDocumentRoot_BindingQualifier();

    EClass getExportBinding();

    EReference getExportBinding_Export();

    EReference getDocumentRoot_Import();

    EReference getDocumentRoot_Export();

    EReference getDocumentRoot_ImplementationQualifier();

    EReference getDocumentRoot_ReferenceQualifier();

    EReference getDocumentRoot_InterfaceQualifier();

    EReference getDocumentRoot_Transaction();

    EReference getDocumentRoot_SecurityPermission();

    EReference getDocumentRoot_SecurityIdentity();

    EReference getDocumentRoot_RequestExpiration();

    EReference getDocumentRoot_Reliability();

    EReference getDocumentRoot_ResponseExpiration();

    EClass getIcon();

    EAttribute getIcon_SmallIcon();

    EAttribute getIcon_LargeIcon();

    EReference getIcon_Displayable();

    EClass getImplementationQualifier();

    EReference getImplementationQualifier_Implementation();

    EClass getImportBinding();

    EReference getImportBinding_Import();

    EClass getInterfaceQualifier();

    EReference getInterfaceQualifier_Interface();

    EReference getInterfaceQualifier_Port();

    EReference getInterfaceQualifier_Operation();

    EClass getInterfaceSet();

    EReference getInterfaceSet_Component();

    EReference getInterfaceSet_Import();

    EReference getInterfaceSet_Export();

    EClass getReferenceQualifier();

    EReference getReferenceQualifier_Reference();

    EReference getReferenceQualifier_ReferenceSet();

    EClass getSecurityIdentity();

    EAttribute getSecurityIdentity_Privilege();

    EClass getSecurityPermission();

    EAttribute getSecurityPermission_Role();

    EClass getTransaction();

    EAttribute getTransaction_Value();

    EAttribute getTransaction_LocalTransactionBoundary();

    EClass getReferenceSet();

    EAttribute getReferenceSet_ReferenceQualifierGroup();

    EReference getReferenceSet_References();

    EReference getReferenceSet_Component();

    /**
     * Bus has no getters of its own because all nine of its IDs coincide with Aggregate's.
     */
    EClass getBus();

    EReference getReferenceSet_DocumentRoot();

    EReference getReferenceSet_ReferenceQualifiers();

    EClass getAggregate();

    EAttribute getAggregate_Name();

    EReference getAggregate_Components();

    EReference getAggregate_Imports();

    EReference getAggregate_DynamicImports();

    EReference getAggregate_Exports();

    EClass getPort();

    EAttribute getPort_Name();

    EAttribute getPort_InterfaceQualifierGroup();

    EReference getPort_Interfaces();

    EReference getPort_InterfaceQualifiers();

    EClass getServiceSet();

    EReference getServiceSet_Services();

    EReference getServiceSet_Component();

    EClass getExpiration();

    /**
     * Expiration's value is 3, which is also the value ID of RequestExpiration and
     * ResponseExpiration. Those two classes have no value getter in this file.
     */
    EAttribute getExpiration_Value();

    EClass getReliability();

    EAttribute getReliability_Value();

    EClass getRequestExpiration();

    EClass getResponseExpiration();

    /**
     * Only the two attributes at IDs 5 and 6 have getters here. IDs 0 to 4 repeat ImportBinding's
     * numbering.
     */
    EClass getSCAImportBinding();

    EAttribute getSCAImportBinding_ModuleName();

    EAttribute getSCAImportBinding_ExportName();

    EClass getInterfaceType();

    EAttribute getInterfaceType_Name();

    EAttribute getInterfaceType_URI();

    EAttribute getInterfaceType_InstanceClass();

    EReference getInterfaceType_OperationTypes();

    EClass getOperationType();

    EAttribute getOperationType_Name();

    EAttribute getOperationType_WrappedStyle();

    EReference getOperationType_InterfaceType();

    EReference getOperationType_InputType();

    EReference getOperationType_OutputType();

    EReference getOperationType_ExceptionTypes();

    EClass getService();

    EReference getService_ServiceSet();

    EClass getPart();

    EAttribute getPart_Name();

    /**
     * Enum getters return the EEnum that lists the allowed literals for each attribute type
     * numbered 50 to 55.
     */
    EEnum getTransactionAttribute();

    EEnum getInteractionStyle();

    EEnum getReliabilityAttribute();

    EEnum getActivitySessionAttribute();

    EEnum getLocalTransactionBoundaryAttribute();

    EEnum getDeliverAsyncAtAttribute();

    EDataType getMultiplicity();

    /**
     * Returns the factory paired with this package, typed as SCDLFactory, through which model
     * instances of these classes are created.
     */
    SCDLFactory getSCDLFactory();

}
